/*
 * Unchecked exception that carries only a message and, optionally, its cause.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

public final class ApplicationLoadingException extends RuntimeException {

	public ApplicationLoadingException(String message) {
		super(message);
	}

	public ApplicationLoadingException(String message, Throwable cause) {
		super(message, cause);
	}
}
