/*
 * Binds a user id and display text to an identity as an IPrincipal. Equality and hashing depend on
 * the user id alone, so two principals with the same id but different identities or presentations
 * are equal.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * User identity bound to a user
 */
public final class UserPrincipal implements IPrincipal {
	private final UserId userId;
	private final String presentation;
	private final IIdentity identity;

	public UserPrincipal(UserId userId, String presentation, IIdentity identity) {
		this.userId = userId;
		this.presentation = presentation;
		this.identity = identity;
	}

	@Override
	public String presentation() {
		return presentation;
	}

	@Override
	public IIdentity identity() {
		return identity;
	}

	@Override
	public String toString() {
		return "UserPrincipal{" + "userId=" + userId + ", presentation='" + presentation + '\''
				+ ", identity=" + identity + '}';
	}

	public UserId getUserId() {
		return userId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final UserPrincipal that = (UserPrincipal) o;
		return Objects.equals(userId, that.userId);
	}

	@Override
	public int hashCode() {
		// Expects userId to be non-null, as the package-wide non-null parameter default asks of
		// the constructor argument.
		return userId.hashCode();
	}
}
