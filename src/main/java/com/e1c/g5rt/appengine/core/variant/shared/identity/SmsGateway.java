package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * Parameters for sending text messages through an SMS gateway.
 */
public final class SmsGateway
{
    private final String address;
    private final String user;
    private final String password;
    private final String senderName;

    /**
     * Constructor.
     *
     * @param address Address of the SMS gateway.
     * @param user The user name on the gateway.
     * @param password The user password on the gateway.
     * @param senderName The sender name shown to recipients.
     */
    public SmsGateway(String address, String user, String password, String senderName)
    {
        this.address = address;
        this.user = user;
        this.password = password;
        this.senderName = senderName;
    }

    public String address()
    {
        return address;
    }

    public String user()
    {
        return user;
    }

    public String password()
    {
        return password;
    }

    public String senderName()
    {
        return senderName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;
        SmsGateway that = (SmsGateway)o;
        return Objects.equals(address, that.address) &&
            Objects.equals(user, that.user) &&
            Objects.equals(password, that.password) &&
            Objects.equals(senderName, that.senderName);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(address, user, password, senderName);
    }
}
