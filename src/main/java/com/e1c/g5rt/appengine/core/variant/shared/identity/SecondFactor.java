/*
 * Base for second authentication factors; the package-private constructor limits subclasses to
 * this package and fixes each one's type.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public abstract class SecondFactor
{
    public final SecondFactorType type;

    SecondFactor(SecondFactorType type)
    {
        this.type = type;
    }
}
