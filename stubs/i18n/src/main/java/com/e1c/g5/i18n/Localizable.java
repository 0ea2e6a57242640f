// Stand-in for com.e1c.g5.i18n.Localizable, which no registry serves.
package com.e1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface of messages that LocalizableFactory implements.
 */
@Target(ElementType.TYPE)
public @interface Localizable {
}
