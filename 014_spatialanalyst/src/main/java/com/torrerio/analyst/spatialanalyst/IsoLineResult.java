/*
 * Pairs one contour value with its GeoLine; both are fixed at construction, and only this package
 * can create instances.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.GeoLine;

public class IsoLineResult {
	IsoLineResult(double value, GeoLine isoLine) {
		this.value = value;
		this.isoLine = isoLine;
	}

	private double value;

	public double getValue() {
		return this.value;
	}

	private GeoLine isoLine;

	public GeoLine getIsoLine() {
		return this.isoLine;
	}
}
