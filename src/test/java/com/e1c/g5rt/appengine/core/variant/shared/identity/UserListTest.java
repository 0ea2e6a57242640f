/*
 * Checks the identity value types. It covers built-in and user principals, UserList defaults, and
 * UserList with-methods, which return changed copies. It also covers gateway equality,
 * second-factor settings, and the null checks and set copying in UserList.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class UserListTest {

	private static final UUID ID = UUID.randomUUID();

	@Test
	void principalsAndIdentities() {
		// system and anonymous count as built-in and a UserPrincipal does not. Two user principals
		// are equal when their UserId matches, even if name and identity differ.
		assertEquals("system", BuiltinPrincipals.system().presentation());
		assertEquals(new Identity("anonymous", "builtin"), BuiltinPrincipals.anonymous().identity());
		assertTrue(BuiltinPrincipals.isBuiltinPrincipal(BuiltinPrincipals.system()));
		assertTrue(BuiltinPrincipals.isBuiltinPrincipal(BuiltinPrincipals.anonymous()));

		final var userId = UserId.random();
		final var user = new UserPrincipal(userId, "Alice", new Identity("alice", "main"));
		// An Identity's text is its second constructor argument, a slash, then its first.
		assertEquals("main/alice", user.identity().toString());
		assertFalse(BuiltinPrincipals.isBuiltinPrincipal(user));
		assertEquals(user, new UserPrincipal(userId, "A.", new Identity("a", "other")));
	}

	@Test
	void userListDefaultsCopiesAndGateways() {
		final var list = new UserList(ID, "Users");
		// A new list has self-registration and the password policy off and personal data in
		// messages on. It also has the default policy and no gateways.
		assertFalse(list.selfRegistrationEnabled || list.passwordPolicyEnabled);
		assertTrue(list.includePersonalDataInMessages);
		assertEquals(PasswordPolicy.createDefault(), list.passwordPolicy);
		assertTrue(list.smsGateways.isEmpty() && list.smtpGateways.isEmpty());

		// The original list keeps its name. The changed policy keeps its default maximum of 99
		// while the minimum goes from the default 6 to 8.
		final var policy = PasswordPolicy.createDefault().withMinimumNumberOfCharacters(8).withMustContainDigit(true);
		final var changed = list.withName("Staff").withPasswordPolicy(policy).withPasswordPolicyEnabled(true);
		assertEquals("Users", list.name);
		assertEquals("Staff", changed.name);
		assertEquals(8, changed.passwordPolicy.minimumNumberOfCharacters);
		assertEquals(99, changed.passwordPolicy.maximumNumberOfCharacters);
		assertEquals(6, PasswordPolicy.createDefault().minimumNumberOfCharacters);

		// UserList equality covers gateway contents. Lists that differ only in an SMS sender name
		// are unequal, and so is a copy with self-registration switched off.
		final var full = userList(new SmsGateway("https://sms.example", "u", "p", "Shop"));
		assertEquals(full, userList(new SmsGateway("https://sms.example", "u", "p", "Shop")));
		assertNotEquals(full, userList(new SmsGateway("https://sms.example", "u", "p", "Bank")));
		assertNotEquals(full, full.withSelfRegistration(false));
		// The text form of SmtpGateway must not include its password argument.
		assertFalse(new SmtpGateway("smtp.example", 465, "shop@example", "Shop", "u", "s3cret").toString().contains("s3cret"));
	}

	@Test
	void secondFactorSettings() {
		// valueOfIgnoreCase accepts any letter case and throws IllegalArgumentException for a name
		// with no constant.
		assertSame(SecondFactorType.SMS, SecondFactorType.valueOfIgnoreCase("sms"));
		assertSame(SecondFactorType.EMAIL, SecondFactorType.valueOfIgnoreCase("Email"));
		// Settings keep their list order, so index 1 is the email factor. Equal flag and list give
		// equal objects, and the no-argument form differs.
		final var auth = new SecondFactorAuthentication(true, List.of(SecondFactorSms.INSTANCE, SecondFactorEmail.INSTANCE));
		assertEquals(SecondFactorType.EMAIL, auth.getSettings().get(1).type);
		assertEquals(auth, new SecondFactorAuthentication(true, List.of(SecondFactorSms.INSTANCE, SecondFactorEmail.INSTANCE)));
		assertNotEquals(auth, new SecondFactorAuthentication());
		assertThrows(IllegalArgumentException.class, () -> SecondFactorType.valueOfIgnoreCase("push"));
	}

	@Test
	void userListChecksForNullAndCopiesTheSettingsSet() {
		final var list = new UserList(ID, "Users");
		assertThrows(IllegalArgumentException.class, () -> list.withName(null));
		// A null in the SMS gateway position is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new UserList(ID, "Users", false, Set.of(),
				PasswordPolicy.createDefault(), false, true, null, new ArrayList<>()));

		final Set<AccountsServiceSettings> settings = new HashSet<>();
		final var withSettings = list.withAccountServicesSettings(settings);
		// Adding to the caller's set after withAccountServicesSettings does not reach the list,
		// which holds its own copy.
		settings.add(AccountsServiceSettings.of(new AccountsService(AccountsServiceKindEnum.LOCAL)));
		assertTrue(withSettings.accountServicesSettings.isEmpty());
	}

	private static UserList userList(SmsGateway sms) {
		return new UserList(ID, "Users", true, Set.of(), PasswordPolicy.createDefault(), true, false,
				List.of(sms), List.of(new SmtpGateway("smtp.example", 465, "shop@example", "Shop", "u", "p")));
	}
}
