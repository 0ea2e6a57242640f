/*
 * Wraps a job's return value in one of two private variants, chosen by the static factory called:
 * a plain Java object or a ByteString that may be null. Callers read result() and use
 * isSerializedByteString() to tell which form it holds.
 */
package com.e1c.g5rt.appengine.core.variant.shared.jobs;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

public abstract class JobResult {
	/**
	 * The private constructor limits subclasses to the two nested variants, so the flag fully
	 * determines the form of result().
	 */
	private JobResult() {}

	public static JobResult fromNoneSerializedObject(Object object) {
		return new NonSerializedJobResult(object);
	}

	public static JobResult fromSerializedObject(@Nullable ByteString byteString) {
		return new SerializedJobResult(byteString);
	}

	public abstract Object result();

	public abstract boolean isSerializedByteString();

	private static class NonSerializedJobResult extends JobResult {
		private final Object object;

		NonSerializedJobResult(Object object) {
			this.object = object;
		}

		@Override
		public Object result() {
			return object;
		}

		@Override
		public boolean isSerializedByteString() {
			return false;
		}
	}

	private final static class SerializedJobResult extends JobResult {
		private final ByteString byteString;

		SerializedJobResult(@Nullable ByteString byteString) {
			this.byteString = byteString;
		}

		/**
		 * Returns the return value of a task in a serialized form
		 *
		 * @return the return value of a task in a serialized form
		 */
		@Nullable
		public ByteString byteString() {
			return byteString;
		}

		@Override
		public boolean isSerializedByteString() {
			return true;
		}

		@Nullable
		@Override
		public Object result() {
			// Returns the ByteString itself, which is null when the factory was given null.
			return byteString();
		}
	}
}
