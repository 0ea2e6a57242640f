/*
 * Mutable settings for one accounts service: the service, whether to create a user on
 * authentication, ordered extra key-value settings and an enabled flag. The of factories choose
 * the class by kind, giving EsiaAccountServiceSettings for ESIA services and this class otherwise.
 * Equality and hashing cover all four fields, so changing a public flag changes the hash of an
 * instance already stored in a hash-based collection.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.LinkedHashMap;
import java.util.Objects;

public class AccountsServiceSettings {

	public final AccountsService service;
	public boolean createUserOnAuth;
	public final LinkedHashMap<String, String> additionalSettings;
	public boolean enabled;

	public static AccountsServiceSettings of(AccountsService service,
			boolean createUserOnAuth,
			LinkedHashMap<String, String> additionalSettings,
			boolean enabled) {

		if (service == null || additionalSettings == null) {
			throw new IllegalArgumentException();
		}

		return service.kind == AccountsServiceKindEnum.ESIA
				? new EsiaAccountServiceSettings(service, createUserOnAuth, additionalSettings, enabled)
				: new AccountsServiceSettings(service, createUserOnAuth, additionalSettings, enabled);
	}

	public static AccountsServiceSettings of(AccountsService service) {
		// A null service falls into the base branch, where the constructor throws
		// IllegalArgumentException; the defaults are no user creation, an empty map and enabled.
		return service == null || service.kind != AccountsServiceKindEnum.ESIA
				? new AccountsServiceSettings(
				service, false,
				new LinkedHashMap<>(), true)
				: EsiaAccountServiceSettings.of(service);
	}

	protected AccountsServiceSettings(AccountsService service, boolean createUserOnAuth,
			LinkedHashMap<String, String> additionalSettings, boolean enabled) {

		if (service == null || additionalSettings == null) {
			throw new IllegalArgumentException();
		}

		this.service = service;
		this.createUserOnAuth = createUserOnAuth;
		// The map is stored without copying, so the caller's map and this object stay shared.
		this.additionalSettings = additionalSettings;
		this.enabled = enabled;
	}

	@Override
	public boolean equals(Object otherObject) {
		if (this == otherObject) {
			return true;
		}
		if (otherObject == null || getClass() != otherObject.getClass()) {
			return false;
		}
		AccountsServiceSettings that = (AccountsServiceSettings) otherObject;
		return createUserOnAuth == that.createUserOnAuth && service.equals(that.service)
				&& additionalSettings.equals(that.additionalSettings) && enabled == that.enabled;
	}

	@Override
	public int hashCode() {
		return Objects.hash(service, additionalSettings, createUserOnAuth, enabled);
	}
}
