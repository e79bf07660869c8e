package com.torrerio.data;

/**
 * Units of length and angle. value() is the size of the unit, which callers divide by another
 * unit's value() to convert: a length unit in tenths of a millimetre (METER is 10000), an angle unit
 * as 1000000000 plus its size in radians times 100000000 (DEGREE is 1000000000 + 1745329).
 */
public final class Unit extends Enum {
	private Unit(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final Unit MILIMETER = new Unit(10, 10);
	public static final Unit CENTIMETER = new Unit(100, 100);
	public static final Unit DECIMETER = new Unit(1000, 1000);
	public static final Unit METER = new Unit(10000, 10000);
	public static final Unit KILOMETER = new Unit(10000000, 10000000);
	public static final Unit INCH = new Unit(254, 254);
	public static final Unit FOOT = new Unit(3048, 3048);
	public static final Unit YARD = new Unit(9144, 9144);
	public static final Unit MILE = new Unit(16093440, 16093440);
	public static final Unit RADIAN = new Unit(1100000000, 1100000000);
	public static final Unit DEGREE = new Unit(1001745329, 1001745329);
	public static final Unit MINUTE = new Unit(1000029089, 1000029089);
	public static final Unit SECOND = new Unit(1000000485, 1000000485);
}
