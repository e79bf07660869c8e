package com.torrerio.data;

/**
 * Storage types of the cell values of a raster: UBITn unsigned and BITn signed integers of n bits,
 * SINGLE and DOUBLE floating point.
 */
public final class PixelFormat extends Enum {
	private PixelFormat(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final PixelFormat UBIT1 = new PixelFormat(0, 0);
	public static final PixelFormat UBIT4 = new PixelFormat(1, 1);
	public static final PixelFormat UBIT8 = new PixelFormat(2, 2);
	public static final PixelFormat BIT8 = new PixelFormat(3, 3);
	public static final PixelFormat UBIT16 = new PixelFormat(4, 4);
	public static final PixelFormat BIT16 = new PixelFormat(5, 5);
	public static final PixelFormat UBIT32 = new PixelFormat(6, 6);
	public static final PixelFormat BIT32 = new PixelFormat(7, 7);
	public static final PixelFormat BIT64 = new PixelFormat(8, 8);
	public static final PixelFormat SINGLE = new PixelFormat(9, 9);
	public static final PixelFormat DOUBLE = new PixelFormat(10, 10);
}
