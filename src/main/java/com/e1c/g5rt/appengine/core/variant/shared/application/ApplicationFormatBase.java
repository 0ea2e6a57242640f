package com.e1c.g5rt.appengine.core.variant.shared.application;

/**
 *
 * <p>Базовый интерфейс версии формата приложения.
 * Оперирует свойствами формата версии.
 */
public interface ApplicationFormatBase {
	/**
	 * Accepts 1 to CURRENT and does not check MIN_SUPPORTED, which checkSupported does. Known
	 * numbers give their constant, others an UnknownApplicationFormat.
	 */
	static ApplicationFormatBase of(long formatNumber) {
		if (formatNumber < 1 || formatNumber > ApplicationFormat.CURRENT.toLong()) {
			throw IncompatibleApplicationFormatException.formatNotInSupportedRangeException(formatNumber);
		}
		for (ApplicationFormat it: ApplicationFormat.reversedCachedValues()) {
			if (it.toLong() == formatNumber) {
				return it;
			}
		}
		return new UnknownApplicationFormat(formatNumber);
	}

	default int compareNumber(ApplicationFormatBase other) {
		return Long.compare(this.toLong(), other.toLong());
	}

	/**
	 *
	 * @return набор изменений этой версии формата относительно предыдущей.
	 */
	ApplicationFormatChangesManifest getManifest();

	long toLong();

	/**
	 * Returns the first cached constant above this number, or this itself once at or past CURRENT.
	 */
	default ApplicationFormatBase next() {
		if (this.toLong() >= ApplicationFormat.CURRENT.toLong()) {
			return this;
		}
		for (ApplicationFormat it: ApplicationFormat.cachedValues()) {
			if (it.toLong() > toLong()) {
				return it;
			}
		}
		throw new IllegalStateException("" + this.toLong());
	}

	default void checkSupported() {
		if (toLong() < ApplicationFormat.MIN_SUPPORTED.toLong()) {
			throw IncompatibleApplicationFormatException.formatNotInSupportedRangeException(toLong());
		}
	}

	/**
	 * Starts with this format's manifest and merges every step after last up to this.
	 * From 3 to 5 it merges manifests 4 and 5 into manifest 5.
	 */
	default ApplicationFormatChangesManifest changesSince(ApplicationFormatBase last) {
		if (last.toLong() > toLong()) {
			throw new IllegalStateException("ApplicationFormat " + last + " > " + this);
		}
		var result = getManifest();
		while (last.toLong() < this.toLong()) {
			last = last.next();
			result = result.merge(last.getManifest());
		}
		return result;
	}

	/**
	 *
	 * <p>Находит ближайшую версию формата приложения, совместимую с версией платформы.
	 * В случае, если версия приложения ниже версии формата, совместимой с версией платформы - выбрасывает исключение.
	 */
	default void checkCompatibility() {
		// Walks down from CURRENT to just above this. The highest format with a non-empty manifest
		// fails the check. For example, with this at 7 and format 9 changed, the exception names
		// format 9.
		for (long format = ApplicationFormat.CURRENT.toLong(); format > toLong(); format--) {
			final var applicationFormat = ApplicationFormatBase.of(format);
			final var manifest = applicationFormat.getManifest();
			if (!manifest.isEmpty()) {
				throw IncompatibleApplicationFormatException.formatLowerThenCompatibleException(
						this, applicationFormat);
			}
		}
	}

}
