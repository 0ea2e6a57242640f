package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nonnull;

import java.io.Serializable;

/**
 * Represents a user's identity.
 */
public interface IIdentity extends Serializable
{
    /**
     * Returns the user's id.
     *
     * @return The user's id.
     */
    @Nonnull
    String name();

    /**
     * <em>Technical method.</em>
     * Returns the accounts service id that created this identity.
     *
     * @return The accounts service id.
     */
    @Nonnull
    String accountsService();
}
