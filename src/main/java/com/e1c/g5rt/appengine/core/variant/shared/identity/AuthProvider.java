package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * Данные аутентификационного провайдера, для которого выполняется проверка подлинности.
 * <p>
 * Содержит:
 * <ul>
 * <li>providerType - тип провайдера. Его содержимое определено контрактом
 * провайдера.
 * <li>id - идентификатор провайдера.
 * </ul>
 */
public final class AuthProvider {

	private final String providerType;

	private final String id;

	public AuthProvider(String providerType) {
		this(providerType, null);
	}

	/**
	 * A null id becomes "", so AuthProvider(t) equals AuthProvider(t, ""). providerType is kept as
	 * is, possibly null, and compared null-safely.
	 */
	public AuthProvider(String providerType, @Nullable String id) {
		this.providerType = providerType;
		this.id = id == null ? "" : id;
	}

	public String getProviderType() {
		return providerType;
	}

	public String getId() {
		return id;
	}

	@Override
	public boolean equals(Object otherObject) {
		if (this == otherObject) {
			return true;
		}

		if (otherObject == null || getClass() != otherObject.getClass()) {
			return false;
		}

		AuthProvider that = (AuthProvider) otherObject;
		return Objects.equals(providerType, that.providerType) && Objects.equals(id, that.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(providerType, id);
	}

}
