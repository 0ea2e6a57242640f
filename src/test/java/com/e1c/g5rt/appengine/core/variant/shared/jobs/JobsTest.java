/*
 * Checks that JobParams and JobResult carry either plain objects or serialized ByteString values.
 * Each keeps a flag telling which, and hands back what it was given.
 */
package com.e1c.g5rt.appengine.core.variant.shared.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.e1c.g5rt.bytes.ByteString;

class JobsTest {

	@Test
	void plainAndSerializedParamsAndResults() {
		final var bytes = ByteString.wrap(new byte[] {1, 2});

		// The plain factory takes varargs objects, and the serialized one takes a ByteString
		// array. params() returns the elements unchanged in both cases.
		final var plainParams = JobParams.fromNoneSerializedObjects("a", 1);
		assertArrayEquals(new Object[] {"a", 1}, plainParams.params());
		assertFalse(plainParams.isSerializedByteString());
		final var serializedParams = JobParams.fromSerializedObjects(new ByteString[] {bytes});
		assertArrayEquals(new Object[] {bytes}, serializedParams.params());
		assertTrue(serializedParams.isSerializedByteString());

		final var plainResult = JobResult.fromNoneSerializedObject("done");
		// result() returns the very object passed in, which assertSame checks by identity.
		assertSame("done", plainResult.result());
		assertFalse(plainResult.isSerializedByteString());
		final var serializedResult = JobResult.fromSerializedObject(bytes);
		assertSame(bytes, serializedResult.result());
		assertTrue(serializedResult.isSerializedByteString());
	}
}
