/*
 * Value type pairing an account service kind with an id; the kind must be non-null and a null id
 * becomes empty, so equals can call id.equals directly.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

/**
 * Сервис аутентификации: вид и идентификатор.
 */
public final class AccountsService {

	public final AccountsServiceKindEnum kind;
	public final String id;

	public AccountsService(AccountsServiceKindEnum kind, String id) {
		if (kind == null)
			throw new IllegalArgumentException();
		this.kind = kind;
		this.id = id == null ? "" : id;
	}

	public AccountsService(AccountsServiceKindEnum kind) {
		this(kind, "");
	}

	@Override
	public boolean equals(Object otherObject) {
		if (this == otherObject) {
			return true;
		}
		if (otherObject == null || getClass() != otherObject.getClass()) {
			return false;
		}
		AccountsService that = (AccountsService) otherObject;
		return kind == that.kind && id.equals(that.id);
	}

	@Override
	public int hashCode() {
		// Hashes only id, which stays consistent with equals; services that differ only by kind
		// collide.
		return id.hashCode();
	}

}
