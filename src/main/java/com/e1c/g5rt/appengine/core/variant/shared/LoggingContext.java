/*
 * Sets SLF4J MDC entries and returns a Closeable wrapping MDC.putCloseable, whose close removes
 * the key; the application-id and request-id helpers all go through put. If the key already holds
 * a different value, a warning is logged and the value is replaced.
 */
package com.e1c.g5rt.appengine.core.variant.shared;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.utils.common.Closeable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public abstract class LoggingContext {

	private static final Logger LOG = LoggerFactory.getLogger("LoggingConstants");

	public static final String APP_ID_KEY = "appId";
	public static final String REQUEST_ID_KEY = "requestId";

	public static final Closeable EMPTY_CLOSEABLE = () -> {
		// Do nothing
	};

	private LoggingContext() {
		super();
	}

	@Nonnull
	public static Closeable putApplicationId(G5ApplicationId appId) {
		return putAppId(appId.serializeToString());
	}

	@Nonnull
	public static Closeable putAppId(String appId) {
		return put(APP_ID_KEY, appId);
	}

	@Nonnull
	public static Closeable putRequestId(String requestId) {
		return put(REQUEST_ID_KEY, requestId);
	}

	@Nonnull
	public static Closeable put(String key, String value) {
		final var oldValue = MDC.get(key);
		if (oldValue == null) {
			return Closeable.wrap(MDC.putCloseable(key, value));
		} else if (!oldValue.equals(value)) {
			// Не логируем, если значения совпадают
			LOG.warn("Somewhere context {} was not closed! Old value {} new value {}", key, oldValue, value);
			return Closeable.wrap(MDC.putCloseable(key, value));
		}
		// The same value is already present, so nothing is put, and this no-op closeable keeps a
		// later close from removing the outer scope's entry.
		return EMPTY_CLOSEABLE;
	}
}
