package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * Parameters for sending mail messages to SMTP servers.
 */
public final class SmtpGateway
{
    /**
     * Every field can be changed through a setter after construction.
     */
    private String server;
    private int port;
    private boolean useSSL;
    private String senderAddress;
    private String senderName;
    private boolean allowSTARTTLS;
    private String user;
    private String password;

    /**
     * Constructor.
     *
     * @param server SMTP server address to be used.
     * @param port A port number of SMTP Server.
     * @param user The user name for SMTP Auth mechanism.
     * @param senderAddress Sender e-mail address.
     * @param senderName Sender presentation. May be null.
     * @param password The user password for SMTP Auth mechanism.
     */
    public SmtpGateway(String server, int port, String senderAddress, @Nullable String senderName, String user,
        String password)
    {
        // The short form allows STARTTLS and turns on the SSL wrapper.
        this(server, port, senderAddress, senderName, true, true, user, password);
    }

    /**
     * Constructor.
     *
     * @param server SMTP server address to be used.
     * @param port A port number of SMTP Server.
     * @param user The user name for SMTP Auth mechanism.
     * @param senderAddress Sender e-mail address.
     * @param senderName Sender presentation. May be null.
     * @param allowSTARTTLS Allow STARTTLS mechanism.
     * @param useSSL Allow using SSL-wrapper.
     * @param password The user password for SMTP Auth mechanism.
     */
    public SmtpGateway(String server, int port, String senderAddress, @Nullable String senderName, boolean allowSTARTTLS,
        boolean useSSL, String user, String password)
    {
        // allowSTARTTLS comes before useSSL in the parameters, the reverse of the field order.
        // Both are boolean, so swapped arguments still compile.
        this.server = server;
        this.port = port;
        this.useSSL = useSSL;
        this.senderAddress = senderAddress;
        this.senderName = senderName;
        this.allowSTARTTLS = allowSTARTTLS;
        this.user = user;
        this.password = password;
    }

    public String server()
    {
        return server;
    }

    public void setServer(String server)
    {
        this.server = server;
    }

    public int port()
    {
        return port;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public boolean useSSL()
    {
        return useSSL;
    }

    public void setUseSSL(boolean useSsl)
    {
        this.useSSL = useSsl;
    }

    public String senderAddress()
    {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress)
    {
        this.senderAddress = senderAddress;
    }

    public @Nullable String senderName()
    {
        return senderName;
    }

    public void setSenderName(@Nullable String senderName)
    {
        this.senderName = senderName;
    }

    public boolean allowSTARTTLS()
    {
        return allowSTARTTLS;
    }

    public void setAllowSTARTTLS(boolean allowSTARTTLS)
    {
        this.allowSTARTTLS = allowSTARTTLS;
    }

    /**
     * user is read as nullable, although nothing here checks it.
     */
    public @Nullable String user()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public String password()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * All eight fields, password included, take part in equality and hash. An instance used as a
     * map key must not be changed through its setters.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;
        SmtpGateway that = (SmtpGateway)o;
        return port == that.port &&
            useSSL == that.useSSL &&
            allowSTARTTLS == that.allowSTARTTLS &&
            Objects.equals(server, that.server) &&
            Objects.equals(senderAddress, that.senderAddress) &&
            Objects.equals(senderName, that.senderName) &&
            Objects.equals(user, that.user) &&
            Objects.equals(password, that.password);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(server, port, useSSL, senderAddress, senderName, allowSTARTTLS, user, password);
    }

    @Override
    public String toString()
    {
        // Strings are quoted, and a null senderName or user prints as 'null'. The password is masked.
        return "SmtpGateway{" +
            "server='" + server + '\'' +
            ", port=" + port +
            ", useSSL=" + useSSL +
            ", senderAddress='" + senderAddress + '\'' +
            ", senderName='" + senderName + '\'' +
            ", allowSTARTTLS=" + allowSTARTTLS +
            ", user='" + user + '\'' +
            ", password='***'" +
            '}';
    }
}
