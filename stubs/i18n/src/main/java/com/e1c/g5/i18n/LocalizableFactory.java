// Stand-in for com.e1c.g5.i18n.LocalizableFactory, which no registry serves.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;

/**
 * Builds the implementation of a message interface at run time.
 */
public final class LocalizableFactory {

	/**
	 * Each method of the result returns its {@link RuString} text, with {0}, {1}, ... replaced by
	 * its arguments in order, as plain text.
	 */
	public static <T> T create(Class<T> messages) {
		return messages.cast(Proxy.newProxyInstance(messages.getClassLoader(), new Class<?>[] {messages},
				(proxy, method, args) -> {
					String text = method.getAnnotation(RuString.class).value();
					for (int i = 0; args != null && i < args.length; i++) {
						text = text.replace("{" + i + "}", String.valueOf(args[i]));
					}
					return text;
				}));
	}

	private LocalizableFactory() {
	}
}
