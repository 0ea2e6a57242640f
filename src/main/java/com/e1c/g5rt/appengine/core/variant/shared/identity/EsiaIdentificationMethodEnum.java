/*
 * value() gives the lower-case text stored in the settings; upper-casing it yields the constant
 * name, as inn gives INN.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public enum EsiaIdentificationMethodEnum
{
    EMAIL("email"),
    PHONE("phone"),
    SNILS("snils"),
    INN("inn");

    private final String value;

    EsiaIdentificationMethodEnum(String value)
    {
        this.value = value;
    }

    public String value()
    {
        return this.value;
    }
}
