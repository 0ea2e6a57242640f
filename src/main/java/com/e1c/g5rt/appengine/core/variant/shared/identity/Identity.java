/*
 * Immutable pair of a user id and the id of the accounts service that issued it. Equality and
 * hashing cover both, and the text form is service/name; for example, service esia and name u1
 * give esia/u1.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * A default implementation of IIdentity.
 */
public final class Identity implements IIdentity
{
    private static final int serialVersionUID = 1;

    private final String name;
    private final String accountsService;

    /**
     * Constructs a new Identity named with the given name.
     *
     * @param name The user's id.
     * @param accountsService The accounts service id.
     */
    public Identity(String name, String accountsService)
    {
        // Neither value is checked, so null is accepted; equals and hashCode handle null through
        // Objects.
        this.name = name;
        this.accountsService = accountsService;
    }

    @Override
    public String name()
    {
        return name;
    }

    @Override
    public String accountsService()
    {
        return accountsService;
    }

    @Override
    public String toString()
    {
        return accountsService + "/" + name;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        Identity identity = (Identity)o;
        return Objects.equals(name, identity.name) && Objects.equals(accountsService, identity.accountsService);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name, accountsService);
    }
}
