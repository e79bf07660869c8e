/*
 * Holds one GeoRegion with the maximum and minimum Z given at construction; there are no setters,
 * and only this package can create instances.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.GeoRegion;

public class IsoRegionResult {
	private double maxZ;
	private double minZ;
	private GeoRegion isoRegion;

	IsoRegionResult(double maxZ, double minZ, GeoRegion isoRegion) {
		this.maxZ = maxZ;
		this.minZ = minZ;
		this.isoRegion = isoRegion;
	}

	public double getMaxZ() {
		return maxZ;
	}

	public double getMinZ() {
		return minZ;
	}

	public GeoRegion getIsoRegion() {
		return isoRegion;
	}

}
