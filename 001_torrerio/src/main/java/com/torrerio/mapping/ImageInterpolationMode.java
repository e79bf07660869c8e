package com.torrerio.mapping;

/**
 * Resampling used when an image layer is drawn.
 */
public final class ImageInterpolationMode extends com.torrerio.data.Enum {
	private ImageInterpolationMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final ImageInterpolationMode NEARESTNEIGHBOR = new ImageInterpolationMode(0, 0);
}
