/*
 * Snap kinds whose codes are the powers of two from 1 to 8192, the same on both sides, so any set
 * of them fits one int as a bitmask. For example, POINT_ON_ENDPOINT with POINT_ON_MIDPOINT gives 1
 * | 4 = 5.
 */
package com.torrerio.mapping;

/**
 * Kind of a snap; the codes are bit values.
 */
public final class SnapMode extends com.torrerio.data.Enum {
	private SnapMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final SnapMode POINT_ON_ENDPOINT = new SnapMode(1, 1);

	public static final SnapMode POINT_ON_POINT = new SnapMode(2, 2);

	public static final SnapMode POINT_ON_MIDPOINT = new SnapMode(4, 4);

	public static final SnapMode LINE_WITH_PERPENDICULAR = new SnapMode(8, 8);

	public static final SnapMode LINE_WITH_PARALLEL = new SnapMode(16, 16);

	public static final SnapMode POINT_ON_EXTENSION = new SnapMode(32, 32);

	public static final SnapMode LINE_WITH_FIXED_ANGLE = new SnapMode(64, 64);

	public static final SnapMode LINE_WITH_FIXED_LENGTH = new SnapMode(128, 128);

	public static final SnapMode POINT_ON_LINE = new SnapMode(256, 256);

	public static final SnapMode POINT_WITH_FIXED_ANGLE = new SnapMode(512, 512);

	public static final SnapMode LINE_WITH_HORIZONTAL = new SnapMode(1024, 1024);

	public static final SnapMode LINE_WITH_VERTICAL = new SnapMode(2048, 2048);

	public static final SnapMode POINT_ON_INTERSECTION = new SnapMode(4096, 4096);

	/**
	 * The fourteen codes use bits 0 to 13, so all of them together make 16383.
	 */
	public static final SnapMode POINT_ON_CENTER = new SnapMode(8192, 8192);
}
