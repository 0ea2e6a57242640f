/*
 * Checks how AccountsServiceSettings.of picks the settings class from the service kind. It covers
 * the defaults and setters of EsiaAccountServiceSettings and how identify-by is parsed from a
 * settings map. It also covers the exceptions for a null service or one of another kind. ESIA and
 * LOCAL are shared fixtures used across the tests.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.e1c.g5rt.bytes.ByteString;

class AccountsServiceSettingsTest {

	private static final AccountsService ESIA = new AccountsService(AccountsServiceKindEnum.ESIA, "esia");
	private static final AccountsService LOCAL = new AccountsService(AccountsServiceKindEnum.LOCAL, "local");

	@Test
	void esiaServiceGetsTypedSettings() {
		// A LOCAL service gets the base class itself, while both overloads of of give an ESIA
		// service the typed subclass.
		assertSame(AccountsServiceSettings.class,
				AccountsServiceSettings.of(LOCAL, false, new LinkedHashMap<>(), true).getClass());
		final var settings = (EsiaAccountServiceSettings) AccountsServiceSettings.of(ESIA);
		// The defaults are key store "HDImageStore", identification by SNILS alone, an empty token
		// endpoint, and the shared ByteString.EMPTY as certificate.
		assertEquals("HDImageStore", settings.keyStoreName());
		assertEquals(List.of(EsiaIdentificationMethodEnum.SNILS), settings.identifyBy());
		assertEquals("", settings.tokenEndpoint());
		assertSame(ByteString.EMPTY, settings.esiaCertificate());

		settings.setAuthorizationEndpoint("https://esia.example/auth");
		settings.setKeyStoreName("Store");
		settings.setIdentifyBy(List.of(EsiaIdentificationMethodEnum.EMAIL, EsiaIdentificationMethodEnum.INN));
		// 0xfb and 0xff become negative byte values. assertArrayEquals compares the copy from
		// toByteArray by content.
		final byte[] certificate = {(byte) 0xfb, (byte) 0xff, 1, 2};
		settings.setEsiaCertificate(ByteString.wrap(certificate));
		assertEquals("https://esia.example/auth", settings.authorizationEndpoint());
		assertEquals("Store", settings.keyStoreName());
		assertEquals(List.of(EsiaIdentificationMethodEnum.EMAIL, EsiaIdentificationMethodEnum.INN),
				settings.identifyBy());
		assertArrayEquals(certificate, settings.esiaCertificate().toByteArray());
		assertInstanceOf(EsiaAccountServiceSettings.class,
				AccountsServiceSettings.of(ESIA, false, new LinkedHashMap<>(), true));
	}

	@Test
	void esiaAccountOnlyForAnEsiaService() {
		// EsiaAccount applies the same kind check as the settings factory but reports it as
		// IllegalArgumentException, with the same message.
		assertEquals("", new EsiaAccount(ESIA).getSnils());
		final var e = assertThrows(IllegalArgumentException.class, () -> new EsiaAccount(LOCAL));
		assertEquals("Неверный тип сервис учетных записей \"LOCAL\", ожидается НастройкиСервисаУчетныхЗаписей.Есиа",
				e.getMessage());
	}

	@Test
	void identifyByReadsBothWrittenFormsAndRejectsUnknownMethods() {
		final var map = new LinkedHashMap<String, String>();
		// Lowercase names in brackets map to the enum constants in order. The map still holds one
		// entry after of reads it.
		map.put("identify-by", "[email, phone]");
		final var bracketed = (EsiaAccountServiceSettings) AccountsServiceSettings.of(ESIA, false, map, true);
		assertEquals(List.of(EsiaIdentificationMethodEnum.EMAIL, EsiaIdentificationMethodEnum.PHONE),
				bracketed.identifyBy());
		assertEquals(1, map.size());

		// The bare comma-separated form is also read. An unknown name such as passport fails only
		// when identifyBy() is called, not when of builds the settings.
		map.put("identify-by", "snils, passport");
		final var unknown = (EsiaAccountServiceSettings) AccountsServiceSettings.of(ESIA, false, map, true);
		assertThrows(IllegalArgumentException.class, unknown::identifyBy);
	}

	@Test
	void emptyValuesLeaveTheSettingsAsTheyWere() {
		final var settings = EsiaAccountServiceSettings.of(ESIA);
		// An empty key store name, empty list or empty certificate leaves each default in place,
		// so the result equals freshly built settings.
		settings.setKeyStoreName("");
		settings.setIdentifyBy(List.of());
		settings.setEsiaCertificate(ByteString.EMPTY);
		assertEquals(EsiaAccountServiceSettings.of(ESIA), settings);
	}

	@Test
	void refusesNullAndOtherKinds() {
		assertThrows(IllegalArgumentException.class, () -> AccountsServiceSettings.of(null));
		assertThrows(IllegalArgumentException.class,
				() -> AccountsServiceSettings.of(null, false, new LinkedHashMap<>(), true));
		assertThrows(IllegalArgumentException.class, () -> EsiaAccountServiceSettings.of(null));
		// Null is refused with IllegalArgumentException by each factory. For a LOCAL service,
		// however, EsiaAccountServiceSettings.of throws EsiaAccountsServiceException.
		final var e = assertThrows(EsiaAccountsServiceException.class, () -> EsiaAccountServiceSettings.of(LOCAL));
		assertEquals("Неверный тип сервис учетных записей \"LOCAL\", ожидается НастройкиСервисаУчетныхЗаписей.Есиа",
				e.getMessage());
	}
}
