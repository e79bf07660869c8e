package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Enum;

/**
 * Which attributes of the input layers a multi-layer overlay keeps in its result.
 */
public final class OverlayOutputAttributeType extends Enum {
	private OverlayOutputAttributeType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final OverlayOutputAttributeType ALL = new OverlayOutputAttributeType(0, 0);

	public static final OverlayOutputAttributeType ONLYID = new OverlayOutputAttributeType(1, 1);
}
