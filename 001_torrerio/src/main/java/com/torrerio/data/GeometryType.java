/*
 * Constants for the engine's geometry type codes. Geometry.getType and internalCreateInstance
 * parse a code with Enum.internalParseUGCValue, and internalCreateInstance then picks the wrapper
 * class from the result.
 */
package com.torrerio.data;

/**
 * Kinds of geometry; the UGC value is the engine's geometry type code.
 */
public final class GeometryType extends Enum {
	/**
	 * The constructor is private, so no kinds exist beyond these; in each one the value equals the
	 * UGC code.
	 */
	private GeometryType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * UGC code 0; internalCreateInstance wraps a handle of this type as a GeoPoint.
	 */
	public static final GeometryType GEOPOINT = new GeometryType(0, 0);
	public static final GeometryType GEOLINE = new GeometryType(1, 1);
	public static final GeometryType GEOREGION = new GeometryType(2, 2);
	public static final GeometryType GEOTEXT = new GeometryType(3, 3);
	public static final GeometryType GEOCOMPOUND = new GeometryType(4, 4);
	public static final GeometryType GEOLINEM = new GeometryType(5, 5);
	public static final GeometryType GEOPOINT3D = new GeometryType(6, 6);
	public static final GeometryType GEOLINE3D = new GeometryType(7, 7);
	public static final GeometryType GEOREGION3D = new GeometryType(8, 8);
	public static final GeometryType GEOTEXT3D = new GeometryType(9, 9);
	/**
	 * Code 10 is the last kind listed; a code with no constant here gives null from getType and
	 * from internalCreateInstance.
	 */
	public static final GeometryType GEOMODEL3D = new GeometryType(10, 10);
}
