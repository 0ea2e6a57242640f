/*
 * Describes a user list: its id and name, self-registration and password-policy settings,
 * account-service settings, and SMS and SMTP gateway lists. Instances are built only through the
 * general constructor, which rejects null references. The with* methods never modify an instance;
 * each one passes the current fields, with one value replaced, back through that constructor, so
 * the same checks and the copy of the settings set apply to every derived list.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Descriptor of user list
 */
public final class UserList {
	public final UUID id;
	public final String name;
	public final boolean selfRegistrationEnabled;
	public final Set<AccountsServiceSettings> accountServicesSettings;
	public final PasswordPolicy passwordPolicy;
	public final boolean passwordPolicyEnabled;
	public final boolean includePersonalDataInMessages;
	public final List<SmsGateway> smsGateways;
	public final List<SmtpGateway> smtpGateways;

	/**
	 * Simplified constructor
	 *
	 * @param id   identifier of this list
	 * @param name presentable name of this list
	 */
	public UserList(UUID id, String name) {
		// Defaults: self-registration off, no account services, the default password policy with
		// enforcement off, personal data included in messages, and a fresh empty ArrayList for
		// each gateway list.
		this(id, name, false, Collections.emptySet(), PasswordPolicy.createDefault(), false,
		     true, new ArrayList<>(), new ArrayList<>());
	}

	/** General constructor */
	public UserList(UUID id, String name, boolean selfRegistrationEnabled,
	                Set<AccountsServiceSettings> accountServicesSettings, PasswordPolicy passwordPolicy,
	                boolean passwordPolicyEnabled, boolean includePersonalDataInMessages,
	                List<SmsGateway> smsGateways, List<SmtpGateway> smtpGateways)
	{
		// Assigned before the null check. If the check throws, no instance is produced, so this
		// ordering changes nothing.
		this.passwordPolicyEnabled = passwordPolicyEnabled;
		// Any of the six reference arguments being null raises an IllegalArgumentException with no
		// message. The boolean flags need no check.
		if (id == null || name == null || accountServicesSettings == null ||
		    passwordPolicy == null || smsGateways == null || smtpGateways == null)
			throw new IllegalArgumentException();
		this.id = id;
		this.name = name;
		this.selfRegistrationEnabled = selfRegistrationEnabled;
		// The settings set is copied into a new HashSet, so later changes to the caller's set do
		// not reach this list. The gateway lists below are stored as passed.
		this.accountServicesSettings = new HashSet<>(accountServicesSettings);
		this.passwordPolicy = passwordPolicy;
		this.includePersonalDataInMessages = includePersonalDataInMessages;
		this.smtpGateways = smtpGateways;
		this.smsGateways = smsGateways;
	}


	/**
	 * Goes through the general constructor, so withName(null) throws IllegalArgumentException. The
	 * gateway lists are shared between the old and the new instance.
	 */
	public UserList withName(String newName) {
		return new UserList(id, newName, selfRegistrationEnabled, accountServicesSettings,
		                    passwordPolicy, passwordPolicyEnabled, includePersonalDataInMessages,
		                    smsGateways, smtpGateways);
	}

	public UserList withSelfRegistration(boolean newSelfRegistrationEnabled) {
		return new UserList(id, name, newSelfRegistrationEnabled, accountServicesSettings,
		                    passwordPolicy, passwordPolicyEnabled, includePersonalDataInMessages,
		                    smsGateways, smtpGateways);
	}

	/**
	 * The constructor copies the given set again, so the new instance does not alias the argument.
	 */
	public UserList withAccountServicesSettings(Set<AccountsServiceSettings> newAccountServicesSettings) {
		return new UserList(id, name, selfRegistrationEnabled, newAccountServicesSettings,
		                    passwordPolicy, passwordPolicyEnabled, includePersonalDataInMessages,
		                    smsGateways, smtpGateways);
	}

	public UserList withPasswordPolicyEnabled(boolean newPasswordPolicyEnabled) {
		return new UserList(id, name, selfRegistrationEnabled, accountServicesSettings,
		                    passwordPolicy, newPasswordPolicyEnabled, includePersonalDataInMessages,
		                    smsGateways, smtpGateways);
	}

	public UserList withPasswordPolicy(PasswordPolicy newPasswordPolicy) {
		return new UserList(id, name, selfRegistrationEnabled, accountServicesSettings,
		                    newPasswordPolicy, passwordPolicyEnabled, includePersonalDataInMessages,
		                    smsGateways, smtpGateways);
	}

	public UserList withPersonalDataInMessages(boolean newIncludePersonalDataInMessages) {
		return new UserList(id, name, selfRegistrationEnabled, accountServicesSettings,
		                    passwordPolicy, passwordPolicyEnabled, newIncludePersonalDataInMessages,
		                    smsGateways, smtpGateways);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final UserList that = (UserList) o;
		// The gateway lists are compared with a direct equals call because the constructor
		// guarantees they are non-null.
		return selfRegistrationEnabled == that.selfRegistrationEnabled &&
		       passwordPolicyEnabled == that.passwordPolicyEnabled &&
		       Objects.equals(id, that.id) &&
		       Objects.equals(name, that.name) &&
		       Objects.equals(accountServicesSettings, that.accountServicesSettings) &&
		       Objects.equals(passwordPolicy, that.passwordPolicy) &&
		       includePersonalDataInMessages == that.includePersonalDataInMessages &&
		       smtpGateways.equals(that.smtpGateways) &&
		       smsGateways.equals(that.smsGateways);
	}

	@Override
	public int hashCode() {
		// Uses only id, which stays consistent with equals because equal lists have equal ids. Two
		// lists that share an id but differ in name get the same hash.
		return id.hashCode();
	}

}
