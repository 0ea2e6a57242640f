/*
 * Holds one user's identity and login state: a user id, display text, a reference UUID, admin and
 * login flags, a token-access flag and a map of string claims. All eight public final fields are
 * set once by the constructor. equals, hashCode and toString each read all eight fields, so two
 * instances are equal only when every field matches.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class UserInfo {

	/** A user Id */
	public final UserId userId;
	/** A user presentation for user interfaces */
	public final String presentation;
	public final UUID userRef;
	/** Administrator.*/
	public final boolean isAdmin;
	/** Forbidden to log on */
	public final boolean loginForbidden;
	/** The <code>true</code> value means that the last login was successful. */
	public final boolean wasSuccessfulLogin;
	public final boolean enableAccessByToken;
	/**
	 * The caller's map instance is stored as given, not copied. Later changes to that map
	 * therefore show up in equals, hashCode and toString.
	 */
	public final Map<String, String> claims;

	/**
	 * Performs no checks, so any reference argument, including claims, may be null. equals and
	 * hashCode tolerate null fields through Objects.equals and Objects.hash.
	 */
	public UserInfo(UserId userId, String presentation, UUID userRef, boolean isAdmin, boolean loginForbidden,
	                boolean wasSuccessfulLogin, boolean enableAccessByToken, Map<String, String> claims)
	{
		this.userId = userId;
		this.presentation = presentation;
		this.userRef = userRef;
		this.isAdmin = isAdmin;
		this.loginForbidden = loginForbidden;
		this.wasSuccessfulLogin = wasSuccessfulLogin;
		this.enableAccessByToken = enableAccessByToken;
		this.claims = claims;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final UserInfo userInfo = (UserInfo) o;
		return isAdmin == userInfo.isAdmin
				&& wasSuccessfulLogin == userInfo.wasSuccessfulLogin
				&& loginForbidden == userInfo.loginForbidden
				&& Objects.equals(userId, userInfo.userId)
				&& Objects.equals(presentation, userInfo.presentation)
				&& Objects.equals(userRef, userInfo.userRef)
				&& enableAccessByToken == userInfo.enableAccessByToken
				&& Objects.equals(claims, userInfo.claims);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal instances always get equal
		// hashes. The field order here differs from equals, which has no effect on correctness.
		return Objects.hash(userId, isAdmin, loginForbidden, wasSuccessfulLogin, presentation,
		                    userRef, enableAccessByToken, claims);
	}

	@Override
	public String toString() {
		return "UserInfo{" + "userId=" + userId + ", isAdmin=" + isAdmin
				+ ", loginForbidden=" + loginForbidden + ", wasSuccessfulLogin=" + wasSuccessfulLogin
				+ ", presentation='" + presentation + '\'' + ", userRef=" + userRef
				+ ", enableAccessByToken=" + enableAccessByToken + ", claims=" + claims + '}';
	}
}
