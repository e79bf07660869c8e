package com.torrerio.realspace;

import com.torrerio.data.Enum;

/**
 * The kind of data a 3D layer shows.
 */
public final class Layer3DType extends Enum {
	private Layer3DType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * A layer that shows an image file (for example a terrain image) directly.
	 */
	public static final Layer3DType IMAGEFILE = new Layer3DType(0, 0);
}
