/*
 * Immutable identifier of a user within a user list, made of two UUIDs that must both be non-null.
 * Equality and hashing use both, so the same id in two lists gives two different UserIds.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;
import java.util.UUID;

public final class UserId
{
    public final UUID id;
    public final UUID userListId;

    public static UserId random()
    {
        return new UserId(UUID.randomUUID(), UUID.randomUUID());
    }

    /**
     * Keeps the given id and draws a new random list id; a null id fails in the constructor with
     * IllegalArgumentException.
     */
    public static UserId inRandomList(UUID id)
    {
        return new UserId(id, UUID.randomUUID());
    }

    public UserId(UUID id, UUID userListId)
    {
        if (id == null || userListId == null)
        {
            throw new IllegalArgumentException();
        }
        this.id = id;
        this.userListId = userListId;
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
        UserId userId = (UserId)o;
        return Objects.equals(id, userId.id) && Objects.equals(userListId, userId.userListId);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id, userListId);
    }

    @Override
    public String toString()
    {
        // Prints the two UUIDs as id/userListId.
        return id + "/" + userListId;
    }
}
