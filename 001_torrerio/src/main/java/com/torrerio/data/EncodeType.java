package com.torrerio.data;

/**
 * Compressions of stored raster data.
 */
public final class EncodeType extends Enum {
	private EncodeType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final EncodeType NONE = new EncodeType(0, 0);
}
