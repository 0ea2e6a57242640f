/*
 * Lists the supported archive versions as enum constants with their numbers and looks them up by
 * number; the class itself cannot be instantiated.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import java.util.Arrays;
import java.util.Optional;

public abstract class ArchiveVersion {

	public enum Versions {
		VERSION_0(0),
		VERSION_1(1),
		VERSION_2(2),
		VERSION_3(3),
		VERSION_4(4),
		VERSION_5(5),
		VERSION_6(6),
		VERSION_7(7),
		;
		private final int number;

		Versions(int number) {
			this.number = number;
		}

		public int getNumber() {
			return number;
		}
	}

	public static Versions latest() {
		final var versions = Versions.values();
		// Relies on declaration order: the last constant, VERSION_7 here, is the latest, so new
		// versions must go at the end.
		return versions[versions.length - 1];
	}

	public static Versions fromNumber(int number) {
		Optional<Versions> version = Arrays.stream(Versions.values())
				.filter(it -> it.getNumber() == number)
				.findFirst();
		// An unknown number such as 8 throws IllegalArgumentException with no message.
		return version.orElseThrow(IllegalArgumentException::new);
	}

	public static boolean isSupportedNumber(int number) {
		return Arrays.stream(Versions.values())
				.map(Versions::getNumber)
				.anyMatch(it -> it == number);
	}

	private ArchiveVersion() {
		super();
	}
}
