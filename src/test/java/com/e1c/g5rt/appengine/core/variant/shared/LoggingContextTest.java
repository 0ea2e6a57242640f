/*
 * Checks that the LoggingContext put methods set MDC keys only for the span of a
 * try-with-resources block. It covers nested puts of the same value and a put over a value already
 * in the MDC.
 */
package com.e1c.g5rt.appengine.core.variant.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

class LoggingContextTest {

	@Test
	void putsValuesForTheBlock() {
		final var id = UUID.randomUUID();
		try (var app = LoggingContext.putApplicationId(new G5ApplicationId(id));
				var request = LoggingContext.putRequestId("r-1");
				var other = LoggingContext.put("tenant", "t-1")) {
			assertEquals(id.toString(), MDC.get(LoggingContext.APP_ID_KEY));
			assertEquals("r-1", MDC.get(LoggingContext.REQUEST_ID_KEY));
			assertEquals("t-1", MDC.get("tenant"));
		}
		assertNull(MDC.get(LoggingContext.APP_ID_KEY));
		assertNull(MDC.get(LoggingContext.REQUEST_ID_KEY));
		assertNull(MDC.get("tenant"));
	}

	@Test
	void theSameValueAgainIsLeftToTheOuterOwner() {
		try (var outer = LoggingContext.putAppId("a")) {
			final var inner = LoggingContext.putAppId("a");
			assertSame(LoggingContext.EMPTY_CLOSEABLE, inner);
			inner.close();
			assertEquals("a", MDC.get(LoggingContext.APP_ID_KEY));
		}
		assertNull(MDC.get(LoggingContext.APP_ID_KEY));
	}

	@Test
	void anotherValueReplacesTheOldOne() {
		// A value set directly in the MDC is replaced. Closing the handle then removes the key
		// rather than restoring "left-open".
		MDC.put(LoggingContext.APP_ID_KEY, "left-open");
		try (var handle = LoggingContext.putAppId("b")) {
			assertEquals("b", MDC.get(LoggingContext.APP_ID_KEY));
		}
		assertNull(MDC.get(LoggingContext.APP_ID_KEY));
	}
}
