/*
 * Mutable double 3D vector with products and static conversions to Euler angles, sphere points and
 * angle-axis rotations. Normalize alters the receiver; other methods return new vectors.
 */
package com.torrerio.samplecode.realspace;

class Vector3d {
	public double x, y, z;
	public Vector3d(){
		x = 0.0;
		y = 0.0;
		z = 0.0;
	}
	public 	Vector3d(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3d Sub(){
		Vector3d result = new Vector3d();
		result.x = -x;
		result.y = -y;
		result.z = -z;
		return result;
	}
	public double Length(){
		return Math.sqrt(x * x + y * y + z * z);
	}
	/**
	 * Also divides the receiver in place; zero length yields NaN fields.
	 */
	public Vector3d Normalize(){
		double length = 0.0;
		length = Length();
		x /= length;
		y /= length;
		z /= length;
		return (new Vector3d(x, y, z));
	}
	public double DotProduct(Vector3d value){
		return x * value.x + y * value.y + z * value.z;
	}
	/**
	 * Example: (1,0,0) x (0,1,0) gives (0,0,1).
	 */
	public Vector3d CrossProduct(Vector3d value){
		Vector3d result = new Vector3d();
		result.x = y * value.z - z * value.y;
		result.y = z * value.x - x * value.z;
		result.z = x * value.y - y * value.x;
		return result;
	}
	public static Vector3d toEulerAnglesXYZ(Vector3d xAxis, Vector3d yAxis, Vector3d zAxis) {
		double x = 0.0, y = 0.0, z = 0.0;

		Vector3d rot = null;
		try {
			y = Math.asin(xAxis.z);
			double yc = 0.0;

			// Math.asin bounds y to [-pi/2, pi/2], so the else branches run only at an exact bound
			// or when y is NaN.
			if (y < (Math.PI / 2)) {
				if (y > -(Math.PI / 2)) {
					x= Math.atan2(-yAxis.z, zAxis.z);
					z = Math.atan2(-xAxis.y, xAxis.x);
				} else {
					// At a bound x and z are not separable, so z is fixed at 0; yc is always 0.
					x = yc - Math.atan2(yAxis.x, yAxis.y);
					z = 0.0;
				}
			} else {
				x = Math.atan2(yAxis.x, yAxis.y) - yc;
				z = 0.0;
			}
			rot = new Vector3d(x, y, z);
		}
		catch (Exception e)
		{
			// After an exception rot stays null, so null is returned.
			System.out.println(e.getMessage());
		}

		return rot;
	}
	// 6378137.0 is the earth's equatorial radius in metres
	public static Vector3d sphericalToCartesian(double lon, double lat, double height)
	{
		// Angles are in radians; y is the polar axis, e.g. lon 0, lat 0, height 0 gives (0, 0,
		// 6378137).
		double xy = (6378137.0 + height) * Math.cos(lat);
		return new Vector3d(xy * Math.sin(lon), (6378137.0 + height) * Math.sin(lat), xy * Math.cos(lon));
	}
	// Rotates "from" by "angle" around "axis" using the quaternion form v + 2w(q x v) + 2(q x (q x v))
	public static Vector3d fromAngleAxis(Vector3d from, double angle, Vector3d axis)
	{

		// Angle is in radians; a pure rotation needs a unit-length axis.
		double fHalfAngle = 0.5f * angle;
		double fSin = Math.sin(fHalfAngle);
		double w = Math.cos(fHalfAngle);
		double x = fSin * axis.x;
		double y = fSin * axis.y;
		double z  = fSin * axis.z;

		Vector3d rotate = new Vector3d(x, y, z);
		Vector3d uv = rotate.CrossProduct(from);
		Vector3d uuv = rotate.CrossProduct(uv);
		uv.x *= (2.0f * w);
		uv.y *= (2.0f * w);
		uv.z *= (2.0f * w);
		uuv.x *= 2.0f;
		uuv.y *= 2.0f;
		uuv.z *= 2.0f;

		return new Vector3d(from.x + uv.x + uuv.x, from.y + uv.y + uuv.y, from.z + uv.z + uuv.z);
	}

}
