/*
 * Mutable ESIA account data: the accounts service plus id, email, phone, snils and inn strings,
 * with setters that return this for chaining. The constructors turn null strings into empty ones,
 * but the setters store values as given, so a field may later hold null; equals, hashCode and
 * toString go through Objects helpers and string concatenation, which accept null. Only the
 * one-argument constructor checks that the service kind is ESIA.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

public final class EsiaAccount {

	private AccountsService accountsService;
	private String esiaId;
	private String email;
	private String phone;
	private String snils;
	private String inn;

	public EsiaAccount(AccountsService accountsService) {
		if (accountsService.kind != AccountsServiceKindEnum.ESIA) {
			// A service of another kind, for example LOCAL, throws IllegalArgumentException whose
			// localized message carries the kind name; a null service fails earlier, on the field
			// access.
			throw new IllegalArgumentException(
					IMessageList.Messages.wrong_account_service_kind(accountsService.kind.name()));
		}
		this.accountsService = accountsService;
		esiaId = "";
		email = "";
		phone = "";
		snils = "";
		inn = "";
	}

	public EsiaAccount(AccountsService accountsService, String esiaId, String email, String phone, String snils,
			String inn) {
		// This constructor makes no kind check, and setAccountsService makes none either, so an
		// account can hold a non-ESIA or null service.
		this.accountsService = accountsService;
		this.esiaId = esiaId == null ? "" : esiaId;
		this.email = email == null ? "" : email;
		this.phone = phone == null ? "" : phone;
		this.snils = snils == null ? "" : snils;
		this.inn = inn == null ? "" : inn;
	}

	public AccountsService getAccountsService() {
		return accountsService;
	}

	public EsiaAccount setAccountsService(AccountsService accountsService) {
		this.accountsService = accountsService;
		return this;
	}

	public String getEsiaId() {
		return esiaId;
	}

	public EsiaAccount setEsiaId(String esiaId) {
		this.esiaId = esiaId;
		return this;
	}

	public String getEmail() {
		return email;
	}

	public EsiaAccount setEmail(String email) {
		this.email = email;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	public EsiaAccount setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public String getSnils() {
		return snils;
	}

	public EsiaAccount setSnils(String snils) {
		this.snils = snils;
		return this;
	}

	public String getInn() {
		return inn;
	}

	public EsiaAccount setInn(String inn) {
		this.inn = inn;
		return this;
	}

	@Override
	public boolean equals(Object otherObject) {
		if (this == otherObject) {
			return true;
		}
		if (otherObject == null || getClass() != otherObject.getClass()) {
			return false;
		}
		EsiaAccount that = (EsiaAccount) otherObject;
		// A field set to null by a setter equals only null, not the empty string.
		return Objects.equals(accountsService, that.accountsService) &&
				Objects.equals(esiaId, that.esiaId) &&
				Objects.equals(email, that.email) &&
				Objects.equals(phone, that.phone) &&
				Objects.equals(snils, that.snils) &&
				Objects.equals(inn, that.inn);
	}

	@Override
	public int hashCode() {
		return Objects.hash(accountsService, esiaId, email, phone, snils, inn);
	}

	@Override
	public String toString() {
		return "EsiaAccount{" +
				"accountsService=" + accountsService +
				", esiaId='" + esiaId + '\'' +
				", email='" + email + '\'' +
				", phone='" + phone + '\'' +
				", snils='" + snils + '\'' +
				", inn='" + inn + '\'' +
				'}';
	}
}
