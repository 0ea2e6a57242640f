/*
 * Holds the set of change kinds that one format step brings relative to the previous step, with a
 * query per kind and a merge that unions two manifests. Every instance keeps an unmodifiable set,
 * and merge builds a new instance, so manifests can be shared as constants: ALL_CHANGES has every
 * kind and NO_CHANGES has none.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import java8.util.Sets;

/**
 *
 * <p>Определяет изменения, произошедшие в конкретной версии формата приложения,
 * относительно предыдущей версии.
 */
public final class ApplicationFormatChangesManifest {

	/**
	 *
	 * <p>Доступные типы изменений.
	 */
	public enum ChangeKind {
		/**
		 *
		 * <p>Изменился файл с состоянием конфигурации: Configuration.sys.md.
		 */
		SYS_MD,

		/**
		 *
		 * <p>Изменился файл Configuration.md.
		 */
		MD,

		/**
		 *
		 * <p>Изменился файл AccessKeys.md.
		 */
		ACCESS_KEYS,

		/**
		 *
		 * <p>Изменился файл AccessDescriptors.md.
		 */
		ACCESS_DESCRIPTORS
	}

	private final Set<ChangeKind> changes;

	private ApplicationFormatChangesManifest(Set<ChangeKind> changes) {
		this.changes = changes;
	}

	/**
	 * Sets.of builds an immutable set and, like Set.of, rejects a kind given twice.
	 */
	ApplicationFormatChangesManifest(ChangeKind... changes) {
		this.changes = Sets.of(changes);
	}

	/**
	 *
	 * <p>{@link ApplicationFormatChangesManifest} без изменений.
	 *
	 * @return {@link ApplicationFormatChangesManifest} без изменений.
	 */
	public static ApplicationFormatChangesManifest none() {
		return NO_CHANGES;
	}

	public ApplicationFormatChangesManifest merge(ApplicationFormatChangesManifest other) {
		// Copying first leaves both operands untouched; for example, {SYS_MD} merged with {MD,
		// SYS_MD} yields {SYS_MD, MD}.
		final var thisChanges = new HashSet<>(this.changes);
		thisChanges.addAll(other.changes);
		return new ApplicationFormatChangesManifest(Collections.unmodifiableSet(thisChanges));
	}

	public boolean isEmpty() {
		return changes.isEmpty();
	}

	public boolean changesSysMd() {
		return changes.contains(ChangeKind.SYS_MD);
	}

	public boolean changesMd() {
		return changes.contains(ChangeKind.MD);
	}

	public boolean changesAccessKeys() {
		return changes.contains(ChangeKind.ACCESS_KEYS);
	}

	public boolean changesAccessDescriptors() {
		return changes.contains(ChangeKind.ACCESS_DESCRIPTORS);
	}

	/**
	 * Package-private; an unknown format returns it, so that format reports every kind of change.
	 */
	static final ApplicationFormatChangesManifest ALL_CHANGES =
			new ApplicationFormatChangesManifest(ChangeKind.values());
	private static final ApplicationFormatChangesManifest NO_CHANGES =
			new ApplicationFormatChangesManifest(Collections.emptySet());

}
