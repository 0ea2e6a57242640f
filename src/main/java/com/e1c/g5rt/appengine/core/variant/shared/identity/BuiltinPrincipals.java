/*
 * Supplies two shared built-in principals, system and anonymous, each wrapping an Identity of its
 * name in the builtin domain, plus the local and builtin domain strings. Only this class can
 * create BuiltinPrincipal, so those two constants are its only instances.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nonnull;

import java.util.Objects;

public final class BuiltinPrincipals {

	private static final String LOCAL_DOMAIN = "local";

	private static final String BUILTIN_DOMAIN = "builtin";

	private static final IPrincipal SYSTEM = new BuiltinPrincipal("system");

	private static final IPrincipal ANONYMOUS = new BuiltinPrincipal("anonymous");

	public static IPrincipal system() {
		return SYSTEM;
	}

	public static IPrincipal anonymous() {
		return ANONYMOUS;
	}

	public static boolean isBuiltinPrincipal(@Nonnull IPrincipal principal) {
		// Uses the given principal's equals, so for other IPrincipal classes the answer rests on
		// their own equality.
		return principal.equals(SYSTEM) || principal.equals(ANONYMOUS);
	}

	/**
	 * @return платформенное значение IIdentityType.domain для IIdentity, которые
	 *         относятся только к текущей установке системы (без Cloud).
	 */
	public static String localDomain() {
		return LOCAL_DOMAIN;
	}

	public static String builtinDomain() {
		return BUILTIN_DOMAIN;
	}

	private static final class BuiltinPrincipal implements IPrincipal {

		private final Identity identity;

		BuiltinPrincipal(String name) {
			// Both constants share the builtin domain, so only the name tells them apart.
			this.identity = new Identity(name, BUILTIN_DOMAIN);
		}

		@Override
		public String presentation() {
			// Presentation is the bare name, for example system, without the domain.
			return identity.name();
		}

		@Override
		public IIdentity identity() {
			return identity;
		}

		@Override
		public boolean equals(Object otherObject) {
			if (this == otherObject) {
				return true;
			}

			if (otherObject == null || getClass() != otherObject.getClass()) {
				return false;
			}

			BuiltinPrincipal that = (BuiltinPrincipal) otherObject;
			return Objects.equals(identity, that.identity);
		}

		@Override
		public int hashCode() {
			return Objects.hash(identity);
		}

	}

	private BuiltinPrincipals() {
		super();
	}

}
