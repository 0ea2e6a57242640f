/*
 * Kinds of second factor.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Locale;

public enum SecondFactorType
{
    SMS, EMAIL;

    public static SecondFactorType valueOfIgnoreCase(String value)
    {
        // Upper-cases with Locale.ROOT, so sms or Email match whatever the default locale is;
        // unknown names throw IllegalArgumentException.
        return SecondFactorType.valueOf(value.toUpperCase(Locale.ROOT));
    }
}
