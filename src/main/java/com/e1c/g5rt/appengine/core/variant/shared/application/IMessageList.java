/*
 * Declares localized message templates; LocalizableFactory supplies the implementation held in
 * Messages, and the placeholders {0}, {1}, {2} of each @RuString line up with the method's
 * parameters.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Формат приложения ({0}) не входит в интервал поддерживаемых [{1} - {2}]")
    String app_format__0__is_not_in_supported_range__1__2(
    		long format, long minSupportedFormat, long maxSupportedFormat);

    /**
     * IncompatibleApplicationFormatException pairs this message with canBeConverted set to true.
     */
    @RuString("Формат приложения ({0}) меньше формата, совместимого с текущей версией платформы ({1}). Необходимо выполнить конвертацию приложения.")
    String app_format__0__is_lower_then_compatible__1(long format, long compatibleFormat);
}
