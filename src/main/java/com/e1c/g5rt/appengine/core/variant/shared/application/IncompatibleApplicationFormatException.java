package com.e1c.g5rt.appengine.core.variant.shared.application;

/**
 *
 * <p>Исключение, возникающее при несовместимости версии приложения с текущей версией платформы.
 */
public class IncompatibleApplicationFormatException extends RuntimeException {

	/**
	 * True only from formatLowerThenCompatibleException; formats outside the supported range are
	 * never convertible.
	 */
	private final boolean canBeConverted;

	private IncompatibleApplicationFormatException(boolean canBeConverted, String msg) {
		super(msg);
		this.canBeConverted = canBeConverted;
	}

	/**
	 *
	 * <p>Исключение, которое выбрасывается при загрузке приложения, версия которого выходит за диапазон поддерживаемых платформой.
	 *
	 * @param format версия приложения, которая вызвала исключение
	 * @return {@link IncompatibleApplicationFormatException}
	 */
	public static IncompatibleApplicationFormatException formatNotInSupportedRangeException(long format) {
		// The reported range is always MIN_SUPPORTED to CURRENT, whatever check failed, including
		// numbers below 1 rejected by of().
		return new IncompatibleApplicationFormatException(
				false,
				IMessageList.Messages.app_format__0__is_not_in_supported_range__1__2(
						format,
						ApplicationFormat.MIN_SUPPORTED.toLong(),
						ApplicationFormat.CURRENT.toLong()
						)
				);
	}

	/**
	 *
	 * <p>Исключение, которое выбрасывается при загрузке приложения, если его версия меньше совместимого с текущей версией Платформы.
	 *
	 * @param format версия приложения, которая вызвала исключение
	 * @param compatibleFormat ближайшая версия формата совместимого с версией платформы (СОВМЕСТИМЫЙ)
	 * @return {@link IncompatibleApplicationFormatException}
	 */
	public static IncompatibleApplicationFormatException formatLowerThenCompatibleException(
			ApplicationFormatBase format, ApplicationFormatBase compatibleFormat) {
		// compatibleFormat is the format the application should be converted to; this exception
		// always allows conversion.
		return new IncompatibleApplicationFormatException(
				true,
				IMessageList.Messages.app_format__0__is_lower_then_compatible__1(
						format.toLong(),
						compatibleFormat.toLong()
						)
				);
	}

	/**
	 *
	 * <p>Возвращает признак возможности конвертации приложения в совместимый с текущей платформой формат.
	 *
	 * @return true, если можно выполнить конвертацию
	 */
	public boolean canBeConverted() {
		return canBeConverted;
	}
}
