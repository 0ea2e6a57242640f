// Stand-in for com.e1c.g5rt.utils.common.Closeable, which no registry serves.
package com.e1c.g5rt.utils.common;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A resource for try-with-resources whose close() throws no checked exception.
 */
@FunctionalInterface
public interface Closeable extends AutoCloseable {

	@Override
	void close();

	/**
	 * Closing the result closes the given resource; an IOException comes out unchecked.
	 */
	static Closeable wrap(java.io.Closeable closeable) {
		return () -> {
			try {
				closeable.close();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}
}
