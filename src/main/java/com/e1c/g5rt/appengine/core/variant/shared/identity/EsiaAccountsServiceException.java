/*
 * Unchecked exception thrown by EsiaAccountServiceSettings.of when the service kind is not ESIA.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public final class EsiaAccountsServiceException extends RuntimeException
{
    public EsiaAccountsServiceException(String message)
    {
        super(message);
    }
}
