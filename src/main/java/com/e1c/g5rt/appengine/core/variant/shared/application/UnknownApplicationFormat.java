/*
 * Stands for an in-range format number that no ApplicationFormat constant matches, as
 * ApplicationFormatBase.of builds it; its manifest claims every kind of change.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

final class UnknownApplicationFormat implements ApplicationFormatBase {

	private final long value;

	UnknownApplicationFormat(long value) {
		super();
		this.value = value;
	}

	@Override
	public ApplicationFormatChangesManifest getManifest() {
		return ApplicationFormatChangesManifest.ALL_CHANGES;
	}

	@Override
	public long toLong() {
		return value;
	}

}
