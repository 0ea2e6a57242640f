/*
 * Immutable pairing of a UserId with a reference UUID. Either may be null, and equality and
 * hashing use both, so the same user with two different references gives two unequal objects.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;
import java.util.UUID;

public final class ReconnectUser
{
    private final UserId userId;
    private final UUID referenceId;

    public ReconnectUser(UserId userId, UUID referenceId)
    {
        this.userId = userId;
        this.referenceId = referenceId;
    }

    public UserId getUserId()
    {
        return userId;
    }

    public UUID getReferenceId()
    {
        return referenceId;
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
        ReconnectUser that = (ReconnectUser)o;
        // Compares the users first and looks at the reference only when the users match.
        if (!Objects.equals(userId, that.userId))
        {
            return false;
        }
        return Objects.equals(referenceId, that.referenceId);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(userId, referenceId);
    }
}
