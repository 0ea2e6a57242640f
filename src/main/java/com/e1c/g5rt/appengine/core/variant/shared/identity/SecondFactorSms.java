/*
 * Single shared SMS second factor; the private constructor leaves INSTANCE as its only object.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public class SecondFactorSms extends SecondFactor
{
    public static final SecondFactorSms INSTANCE = new SecondFactorSms();

    private SecondFactorSms()
    {
        super(SecondFactorType.SMS);
    }
}
