/*
 * Typed view over the string map of additional settings that an ESIA accounts service keeps in the
 * base class. Each getter reads one key and turns an absent value into an empty string, an empty
 * list or an empty byte string. Each setter writes its key only when the new value is non-empty,
 * so a setter can add or replace a value but never remove one. Identification methods are stored
 * as comma-separated lower-case names and the certificate as URL-safe Base64 text. Construction
 * always passes the map through defaultAdditionalSettings, which fills in the key store name and
 * the identification method when those keys are missing.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.bytes.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class EsiaAccountServiceSettings extends AccountsServiceSettings
{
    private static final String DEFAULT_STORE_NAME = "HDImageStore";
    private static final String DEFAULT_IDENTIFICATION_METHOD = "snils";

    private static final String AUTHORIZATION_ENDPOINT_PARAM_NAME = "authorization-endpoint";
    private static final String TOKEN_ENDPOINT_PARAM_NAME = "token-endpoint";
    private static final String USER_INFO_ENDPOINT_PARAM_NAME = "userinfo-endpoint";
    private static final String CLIENT_ID_PARAM_NAME = "client-id";
    private static final String KEY_STORE_PARAM_NAME = "key-store-name";
    private static final String KEY_STORE_PASSWORD_PARAM_NAME = "key-store-password";
    private static final String ALIAS_PARAM_NAME = "alias";
    private static final String PRIVATE_KEY_PASSWORD_PARAM_NAME = "private-key-password";
    private static final String IDENTIFY_BY_PARAM_NAME = "identify-by";
    private static final String ESIA_CERTIFICATE_PARAM_NAME = "esia-response-certificate";

    /**
     * Builds settings for an existing service record with user creation on authentication off, the
     * service enabled and only the default additional settings. A null service gives
     * IllegalArgumentException, and any kind other than ESIA gives EsiaAccountsServiceException
     * carrying the kind's name.
     */
    public static EsiaAccountServiceSettings of(AccountsService accountsService)
    {
        if (accountsService == null)
        {
            throw new IllegalArgumentException("Given account service is null.");
        }
        if (accountsService.kind != AccountsServiceKindEnum.ESIA)
        {
            throw new EsiaAccountsServiceException(
                IMessageList.Messages.wrong_account_service_kind(accountsService.kind.name()));
        }

        // Defaults are applied here and again in the constructor; the second pass changes nothing
        // because both keys are already present by then.
        return new EsiaAccountServiceSettings(accountsService, false, defaultAdditionalSettings(new LinkedHashMap<>()),
            true);
    }

    /**
     * The caller's map is not handed on: defaultAdditionalSettings passes a filled copy to the
     * base class, so later changes to the caller's map do not reach these settings.
     */
    protected EsiaAccountServiceSettings(AccountsService accountsService, boolean createUserOnAuth,
        LinkedHashMap<String, String> additionalSettings,
        boolean enabled)
    {
        super(accountsService, createUserOnAuth, defaultAdditionalSettings(additionalSettings), enabled);
    }

    /**
     * Returns an empty string when the key is absent; the same holds for every string getter
     * below.
     */
    public @Nonnull String authorizationEndpoint()
    {
        return nullToEmpty(additionalSettings.get(AUTHORIZATION_ENDPOINT_PARAM_NAME));
    }

    public @Nonnull String tokenEndpoint()
    {
        return nullToEmpty(additionalSettings.get(TOKEN_ENDPOINT_PARAM_NAME));
    }

    @Nonnull
    public String userinfoEndpoint()
    {
        return nullToEmpty(additionalSettings.get(USER_INFO_ENDPOINT_PARAM_NAME));
    }

    public @Nonnull String clientId()
    {
        return nullToEmpty(additionalSettings.get(CLIENT_ID_PARAM_NAME));
    }

    /**
     * Construction sets this to the default store name when the key is missing, but an empty value
     * already in the map is kept and returned as is.
     */
    public @Nonnull String keyStoreName()
    {
        return nullToEmpty(additionalSettings.get(KEY_STORE_PARAM_NAME));
    }

    public @Nonnull String keyStorePassword()
    {
        return nullToEmpty(additionalSettings.get(KEY_STORE_PASSWORD_PARAM_NAME));
    }

    public @Nonnull String alias()
    {
        return nullToEmpty(additionalSettings.get(ALIAS_PARAM_NAME));
    }

    public @Nonnull String privateKeyPassword()
    {
        return nullToEmpty(additionalSettings.get(PRIVATE_KEY_PASSWORD_PARAM_NAME));
    }

    /**
     * Parses the stored text by dropping square brackets and spaces, splitting on commas,
     * upper-casing each piece and matching it to a constant name. For example, "email, snils" or
     * "[email, snils]" becomes "email,snils" and then EMAIL, SNILS. A piece that matches no
     * constant makes valueOf throw IllegalArgumentException.
     */
    public @Nonnull List<EsiaIdentificationMethodEnum> identifyBy()
    {
        final String identifyByString = additionalSettings.get(IDENTIFY_BY_PARAM_NAME);
        // An empty stored value gives an empty list rather than the default, because defaults are
        // filled in only when the key is absent.
        if (identifyByString == null || identifyByString.isEmpty())
        {
            return new ArrayList<>();
        }

        return Arrays.stream(identifyByString.replace("[", "").replace("]", "").replace(" ", "").split(","))
            .map(String::toUpperCase)
            .map(EsiaIdentificationMethodEnum::valueOf)
            .collect(Collectors.toList());
    }

    /**
     * Decodes with the URL-safe Base64 alphabet, matching setEsiaCertificate; text that is not
     * valid in that alphabet makes the decoder throw IllegalArgumentException.
     */
    public @Nonnull ByteString esiaCertificate()
    {
        final String esiaCertificateBase64 = additionalSettings.get(ESIA_CERTIFICATE_PARAM_NAME);
        if (esiaCertificateBase64 == null || esiaCertificateBase64.isEmpty())
        {
            return ByteString.EMPTY;
        }

        return ByteString.wrap(Base64.getUrlDecoder().decode(esiaCertificateBase64.getBytes()));
    }

    /**
     * Like every setter below, an empty value is ignored, so a stored entry cannot be cleared
     * through these methods.
     */
    public void setAuthorizationEndpoint(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(AUTHORIZATION_ENDPOINT_PARAM_NAME, value);
        }
    }

    public void setTokenEndpoint(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(TOKEN_ENDPOINT_PARAM_NAME, value);
        }
    }

    public void setUserInfoEndpoint(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(USER_INFO_ENDPOINT_PARAM_NAME, value);
        }
    }

    public void setClientId(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(CLIENT_ID_PARAM_NAME, value);
        }
    }

    public void setKeyStoreName(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(KEY_STORE_PARAM_NAME, value);
        }
    }

    public void setKeyStorePassword(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(KEY_STORE_PASSWORD_PARAM_NAME, value);
        }
    }

    public void setAlias(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(ALIAS_PARAM_NAME, value);
        }
    }

    public void setPrivateKeyPassword(String value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(PRIVATE_KEY_PASSWORD_PARAM_NAME, value);
        }
    }

    /**
     * Stores the constants' lower-case values joined by ", "; for example, [PHONE, INN] becomes
     * "phone, inn", which identifyBy reads back as the same list.
     */
    public void setIdentifyBy(List<EsiaIdentificationMethodEnum> value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(IDENTIFY_BY_PARAM_NAME,
                value.stream().map(EsiaIdentificationMethodEnum::value).collect(Collectors.joining(", ")));
        }
    }

    /**
     * Encodes with the URL-safe Base64 alphabet so that esiaCertificate can decode it; an empty
     * byte string leaves any stored certificate in place.
     */
    public void setEsiaCertificate(ByteString value)
    {
        if (!value.isEmpty())
        {
            additionalSettings.put(ESIA_CERTIFICATE_PARAM_NAME, Base64.getUrlEncoder().encodeToString(value.toByteArray()));
        }
    }

    /**
     * Equality and hashing are left to the base class; this class adds only static constants, no
     * instance fields.
     */
    @Override
    public boolean equals(Object o)
    {
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    /**
     * Returns a copy of the given map with the key store name set to HDImageStore and the
     * identification method set to snils when those keys are missing. Keys are tested for null, so
     * a key mapped to an empty string keeps its empty value. Existing entries keep their order,
     * and added defaults go at the end.
     */
    private static LinkedHashMap<String, String> defaultAdditionalSettings(LinkedHashMap<String, String> additionalSettings)
    {
        LinkedHashMap<String, String> defaultSettings = new LinkedHashMap<>(additionalSettings);
        if (additionalSettings.get(KEY_STORE_PARAM_NAME) == null)
        {
            defaultSettings.put(KEY_STORE_PARAM_NAME, DEFAULT_STORE_NAME);
        }
        if (additionalSettings.get(IDENTIFY_BY_PARAM_NAME) == null)
        {
            defaultSettings.put(IDENTIFY_BY_PARAM_NAME, DEFAULT_IDENTIFICATION_METHOD);
        }
        return defaultSettings;
    }

    private static String nullToEmpty(String value)
    {
        return value == null ? "" : value;
    }
}
