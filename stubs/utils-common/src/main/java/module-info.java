// Stand-in for the com.e1c.g5rt.utils.common module, which no registry serves.
module com.e1c.g5rt.utils.common {
	exports com.e1c.g5rt.utils.common;
}
