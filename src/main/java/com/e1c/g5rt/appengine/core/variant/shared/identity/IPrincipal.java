package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.io.Serializable;

/**
 * Represents an entity that can be authenticated and authorized to access applications resources.
 */
public interface IPrincipal extends Serializable
{
    /**
     * Provides the presentation of this IPrincipal. This may be to provide the name of a user for
     * displaying in application or to provide other information intended to be viewed by the user.
     *
     * @return Presentation for display purpose.
     */
    String presentation();

    /**
     * Provides the identity representing this IPrincipal. This may to provide ID information that
     * uniquely identifies a principal. For examples, there can be, People, Devices, Organizations,
     * Pilot Users, AD/LDAP Entities, Processes and etc.
     *
     * @return An IIdentity instance that represents this IPrincipal.
     */
    IIdentity identity();
}
