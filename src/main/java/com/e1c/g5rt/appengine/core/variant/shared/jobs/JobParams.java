package com.e1c.g5rt.appengine.core.variant.shared.jobs;

import com.e1c.g5rt.bytes.ByteString;

public abstract class JobParams {
	/**
	 * The private constructor limits subclasses to the two nested variants below.
	 */
	private JobParams() {}

	/**
	 * The varargs array is kept without copying. With no arguments it is empty.
	 */
	public static JobParams fromNoneSerializedObjects(Object... objects) {
		return new NonSerializedJobParams(objects);
	}

	public static JobParams fromSerializedObjects(ByteString[] byteStrings) {
		return new SerializedJobParams(byteStrings);
	}

	/**
	 * Returns task execution parameter set as Java Objects.
	 *
	 * @return this task execution parameter set as Java Objects
	 */
	public abstract Object[] params();

	/**
	 * Returns boolean flag designating whether task execution parameter set is serialized byte strings.
	 *
	 * @return boolean flag designating whether task execution parameter set is serialized byte strings
	 */
	public abstract boolean isSerializedByteString();


	private static class NonSerializedJobParams extends JobParams {
		private final Object[] objects;

		NonSerializedJobParams(Object[] objects) {
			this.objects = objects;
		}

		@Override
		public Object[] params() {
			return objects;
		}

		@Override
		public boolean isSerializedByteString() {
			return false;
		}
	}

	private final static class SerializedJobParams extends JobParams {
		private final ByteString[] byteStrings;

		SerializedJobParams(ByteString[] byteStrings) {
			this.byteStrings = byteStrings;
		}

		/**
		 * Returns task execution parameter set as Byte strings.
		 *
		 * @return parameter set as Byte string
		 */
		public ByteString[] byteStrings() {
			return byteStrings;
		}

		@Override
		public boolean isSerializedByteString() {
			return true;
		}

		@Override
		public Object[] params() {
			// Returns the ByteString array typed as Object[]. Storing a non-ByteString element
			// into it throws ArrayStoreException.
			return byteStrings();
		}
	}
}
