/*
 * Plain holder for a Geometry, an ID, two node fields and a flag; integers default to -1.
 */
package com.torrerio.samplecode.realspace;

import com.torrerio.data.Geometry;

class NetworkGeometry {
	public Geometry geometry;
	public int nID;
	public boolean bIsIn;
	public int nFNode, nTNode;
	public NetworkGeometry() {
		nID = -1;
		nFNode = -1;
		nTNode = -1;
		geometry = null;
		bIsIn = true;
	}
}
