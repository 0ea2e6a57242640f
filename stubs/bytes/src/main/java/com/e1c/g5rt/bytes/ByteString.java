// Stand-in for com.e1c.g5rt.bytes.ByteString, which no registry serves.
package com.e1c.g5rt.bytes;

/**
 * An immutable sequence of bytes.
 */
public final class ByteString {

	public static final ByteString EMPTY = new ByteString(new byte[0]);

	private final byte[] bytes;

	private ByteString(byte[] bytes) {
		this.bytes = bytes;
	}

	/**
	 * Wraps the array without copying it; the caller must not change it afterwards.
	 */
	public static ByteString wrap(byte[] bytes) {
		return new ByteString(bytes);
	}

	public boolean isEmpty() {
		return bytes.length == 0;
	}

	/**
	 * A copy of the bytes.
	 */
	public byte[] toByteArray() {
		return bytes.clone();
	}
}
