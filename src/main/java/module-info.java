/**
 * Exports the shared, application, identity and jobs packages; requires transitive makes
 * utils.common and bytes readable to modules that read this one.
 */
module com.e1c.g5rt.appengine.core.variant.shared {
	requires org.slf4j;
	requires com.e1c.g5i18n;
	requires com.e1c.annotations;
	requires streamsupport;
	requires com.google.common;
	requires transitive com.e1c.g5rt.utils.common;
	requires transitive com.e1c.g5rt.bytes;

	exports com.e1c.g5rt.appengine.core.variant.shared;
	exports com.e1c.g5rt.appengine.core.variant.shared.application;
	exports com.e1c.g5rt.appengine.core.variant.shared.identity;
	exports com.e1c.g5rt.appengine.core.variant.shared.jobs;

	// Grants com.e1c.g5i18n reflective access to this package, where IMessageList lives.
	opens com.e1c.g5rt.appengine.core.variant.shared.application to
			com.e1c.g5i18n;
}
