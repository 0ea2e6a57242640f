/*
 * Checks how ApplicationFormatBase.of maps a number to an ApplicationFormat constant or an
 * UnknownApplicationFormat. It also covers the supported range and the compatibility check with
 * their exceptions, the change flags between two formats, ArchiveVersion lookup, and the number
 * each constant takes from its name.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class ApplicationFormatTest {

	@Test
	void lookupAndSupportCheck() {
		assertSame(ApplicationFormat.VERSION_2020_05_001, ApplicationFormatBase.of(202005001L));
		ApplicationFormatBase.of(202005001L).checkSupported();
		// 202005016 has no constant, so of yields an UnknownApplicationFormat. Its next() is the
		// following known constant, VERSION_2020_05_017.
		assertInstanceOf(UnknownApplicationFormat.class, ApplicationFormatBase.of(202005016L));
		assertSame(ApplicationFormat.VERSION_2020_05_017, ApplicationFormatBase.of(202005016L).next());
		assertSame(ApplicationFormat.VERSION_02_00_079, ApplicationFormat.CURRENT);
		assertSame(ApplicationFormat.VERSION_1, ApplicationFormat.MIN_SUPPORTED);

		// One above CURRENT's 1000200079 is outside the range, and of itself refuses it.
		// canBeConverted is false here, unlike the below-current case in the next test.
		final var e = assertThrows(IncompatibleApplicationFormatException.class,
				() -> ApplicationFormatBase.of(1000200080L));
		assertEquals("Формат приложения (1000200080) не входит в интервал поддерживаемых [1 - 1000200079]",
				e.getMessage());
		assertFalse(e.canBeConverted());
	}

	@Test
	void changesAndCompatibility() {
		// From VERSION_30 to VERSION_32 only metadata and access keys change; from 30 to 31 the
		// metadata is untouched.
		final var changes = ApplicationFormat.VERSION_32.changesSince(ApplicationFormat.VERSION_30);
		assertTrue(changes.changesMd());
		assertTrue(changes.changesAccessKeys());
		assertFalse(changes.changesSysMd());
		assertFalse(changes.changesAccessDescriptors());
		assertFalse(ApplicationFormat.VERSION_31.changesSince(ApplicationFormat.VERSION_30).changesMd());

		ApplicationFormat.CURRENT.checkCompatibility();
		final var e = assertThrows(IncompatibleApplicationFormatException.class,
				ApplicationFormat.VERSION_02_00_078::checkCompatibility);
		assertEquals("Формат приложения (1000200078) меньше формата, совместимого с текущей версией платформы "
				+ "(1000200079). Необходимо выполнить конвертацию приложения.", e.getMessage());
		assertTrue(e.canBeConverted());
	}

	@Test
	void archiveVersions() {
		assertSame(ArchiveVersion.Versions.VERSION_7, ArchiveVersion.latest());
		assertSame(ArchiveVersion.Versions.VERSION_3, ArchiveVersion.fromNumber(3));
		assertTrue(ArchiveVersion.isSupportedNumber(7));
		assertFalse(ArchiveVersion.isSupportedNumber(8));
		assertThrows(IllegalArgumentException.class, () -> ArchiveVersion.fromNumber(8));
	}

	@Test
	void versionNumberComesFromTheNameAndTwoDigitMajorsAreShiftedPastYears() {
		// VERSION_2021_01_031 gives 202101031 and VERSION_01_00_001 gives 1000100001. So the
		// two-digit-major forms sort after the dated ones, and next() steps from the last dated
		// format to the first of them.
		assertEquals(38L, ApplicationFormat.VERSION_38.toLong());
		assertEquals(202101031L, ApplicationFormat.VERSION_2021_01_031.toLong());
		assertEquals(1000100001L, ApplicationFormat.VERSION_01_00_001.toLong());
		assertSame(ApplicationFormat.VERSION_01_00_001, ApplicationFormat.VERSION_2021_01_031.next());
	}

	@Test
	void outsideTheSupportedRange() {
		// 0 lies below the range start of 1, so both the lookup and an UnknownApplicationFormat
		// built directly for 0 fail the support check. CURRENT is its own next().
		assertThrows(IncompatibleApplicationFormatException.class, () -> ApplicationFormatBase.of(0));
		assertThrows(IncompatibleApplicationFormatException.class, () -> new UnknownApplicationFormat(0).checkSupported());
		assertSame(ApplicationFormat.CURRENT, ApplicationFormat.CURRENT.next());
	}

	@Test
	void unknownFormatReportsEveryChangeAndNewerFormatHasNoChangesSince() {
		final var unknown = ApplicationFormatBase.of(202005016L);
		assertTrue(unknown.getManifest().changesSysMd() && unknown.getManifest().changesAccessDescriptors());
		// The test fails rather than hanging if changesSince on an unknown format does not finish
		// within five seconds. Asking a format for changes since a newer one throws
		// IllegalStateException.
		assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> assertTrue(unknown.changesSince(ApplicationFormat.VERSION_2020_05_015).changesAccessKeys()));
		assertThrows(IllegalStateException.class,
				() -> ApplicationFormat.VERSION_30.changesSince(ApplicationFormat.VERSION_32));
	}
}
