// Stand-in for the com.e1c.g5rt.bytes module, which no registry serves.
module com.e1c.g5rt.bytes {
	exports com.e1c.g5rt.bytes;
}
