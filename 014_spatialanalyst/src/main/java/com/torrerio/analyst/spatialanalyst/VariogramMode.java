/*
 * Defines the fixed set of variogram models as enum-like constants, each carrying the same number
 * as its value and its second code, and gives each a localized title.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 协方差模型，用于栅格插值。
 */
public class VariogramMode extends com.torrerio.data.Enum {

	/**
	 * 指数模型。
	 */
	public static final VariogramMode EXPONENTIAL = new VariogramMode(0, 0);

	/**
	 * 高斯模型。
	 */
	public static final VariogramMode GAUSSIAN = new VariogramMode(1, 1);

	/**
	 * 球面模型。
	 */
	public static final VariogramMode SPHERICAL = new VariogramMode(9, 9);

	private VariogramMode(int value, int ugcValue) {
		super(value, ugcValue);

	}

	@Override
	public String toString() {
		String title = "";
		// The title resource key is chosen by identity with the three constants; for any other
		// instance the title stays empty.
		if (this == EXPONENTIAL) {
			title = InternalResourceSpatialanalyst.loadString("", "Exponential", "spatialanalyst_resources");
		} else if (this == GAUSSIAN) {
			title = InternalResourceSpatialanalyst.loadString("", "Gaussian", "spatialanalyst_resources");
		} else if (this == SPHERICAL) {
			title = InternalResourceSpatialanalyst.loadString("", "Spherical", "spatialanalyst_resources");
		}
		return title;
	}

	/**
	 * @return 返回 <code>VariogramMode</code> 的标题。
	 *
	 */
	public String getTitle() {
		return toString();
	}

}
