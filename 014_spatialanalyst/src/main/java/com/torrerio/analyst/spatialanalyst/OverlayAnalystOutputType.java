package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Enum;

/**
 * What an intersect overlay writes: geometries of the input's type, or the points where lines
 * cross.
 */
public final class OverlayAnalystOutputType extends Enum {
	private OverlayAnalystOutputType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final OverlayAnalystOutputType INPUT = new OverlayAnalystOutputType(0, 0);

	public static final OverlayAnalystOutputType POINT = new OverlayAnalystOutputType(1, 1);
}
