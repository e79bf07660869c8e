package com.torrerio.data;

/**
 * Colour spaces of a multiband image display. RGB, CMY, YIQ, YUV and YCC use three bands; CMYK
 * and RGBA use four.
 */
public final class ColorSpaceType extends Enum {
	private ColorSpaceType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final ColorSpaceType RGB = new ColorSpaceType(1, 1);
	public static final ColorSpaceType CMYK = new ColorSpaceType(2, 2);
	public static final ColorSpaceType CMY = new ColorSpaceType(3, 3);
	public static final ColorSpaceType RGBA = new ColorSpaceType(4, 4);
	public static final ColorSpaceType YIQ = new ColorSpaceType(5, 5);
	public static final ColorSpaceType YUV = new ColorSpaceType(6, 6);
	public static final ColorSpaceType YCC = new ColorSpaceType(7, 7);
}
