/*
 * Single shared e-mail second factor; the private constructor leaves INSTANCE as its only object.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public class SecondFactorEmail extends SecondFactor
{

    public static final SecondFactorEmail INSTANCE = new SecondFactorEmail();

    private SecondFactorEmail()
    {
        super(SecondFactorType.EMAIL);
    }
}
