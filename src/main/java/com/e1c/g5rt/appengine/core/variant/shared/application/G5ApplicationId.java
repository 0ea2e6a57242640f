package com.e1c.g5rt.appengine.core.variant.shared.application;

import java.util.UUID;

/**
 * Identifier of an application. Its text form is what LoggingContext puts into the MDC.
 */
public final class G5ApplicationId {

	private final UUID id;

	public G5ApplicationId(UUID id) {
		this.id = id;
	}

	public String serializeToString() {
		return id.toString();
	}
}
