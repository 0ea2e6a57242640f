/*
 * Mutable holder for the second-factor setup: a useAlways flag and a list of factors. The list is
 * stored and returned by reference, with no copy, so changes made through getSettings, or to a
 * list passed in, alter this object and its hash code. The no-argument constructor starts with
 * false and an empty list.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SecondFactorAuthentication
{
    private boolean useAlways;
    private List<SecondFactor> settings;

    public SecondFactorAuthentication()
    {
        this(false, new ArrayList<>());
    }

    public SecondFactorAuthentication(boolean useAlways, List<SecondFactor> settings)
    {
        this.useAlways = useAlways;
        this.settings = settings;
    }

    public List<SecondFactor> getSettings()
    {
        return settings;
    }

    public void setSettings(List<SecondFactor> settings)
    {
        this.settings = settings;
    }

    public boolean getUseAlways()
    {
        return useAlways;
    }

    public void setUseAlways(boolean useAlways)
    {
        this.useAlways = useAlways;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(settings, useAlways);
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
        SecondFactorAuthentication that = (SecondFactorAuthentication)o;
        // List equality compares elements one by one in order. The e-mail and SMS factor classes
        // each have a single instance, so for them this compares which factors are present and in
        // what order.
        return useAlways == that.useAlways && Objects.equals(settings, that.settings);
    }

    @Override
    public String toString()
    {
        return "SecondFactorAuthentication{settings=" + settings + ", useAlways=" + useAlways + '}';
    }
}
