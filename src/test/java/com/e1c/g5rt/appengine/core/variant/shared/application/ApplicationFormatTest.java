package com.e1c.g5rt.appengine.core.variant.shared.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ApplicationFormatTest {

	@Test
	void lookupAndSupportCheck() {
		assertSame(ApplicationFormat.VERSION_2020_05_001, ApplicationFormatBase.of(202005001L));
		ApplicationFormatBase.of(202005001L).checkSupported();
		assertInstanceOf(UnknownApplicationFormat.class, ApplicationFormatBase.of(202005016L));
		assertSame(ApplicationFormat.VERSION_2020_05_017, ApplicationFormatBase.of(202005016L).next());
		assertSame(ApplicationFormat.VERSION_02_00_079, ApplicationFormat.CURRENT);
		assertSame(ApplicationFormat.VERSION_1, ApplicationFormat.MIN_SUPPORTED);

		final var e = assertThrows(IncompatibleApplicationFormatException.class,
				() -> ApplicationFormatBase.of(1000200080L));
		assertEquals("Формат приложения (1000200080) не входит в интервал поддерживаемых [1 - 1000200079]",
				e.getMessage());
		assertFalse(e.canBeConverted());
	}
}
