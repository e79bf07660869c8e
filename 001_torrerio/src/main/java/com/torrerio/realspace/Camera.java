/*
 * Plain value holder for a scene viewpoint with no engine handle. Scene.getCamera fills a new one
 * from the engine, and Scene.fly reads its fields back, so changing a Camera moves nothing until
 * it is passed to fly.
 */
package com.torrerio.realspace;

import com.torrerio.data.AltitudeMode;

/**
 * A viewpoint of a scene: position (longitude, latitude in degrees, altitude), how the altitude is
 * measured, heading and tilt in degrees.
 */
public class Camera {
	private double m_longitude;
	private double m_latitude;
	private double m_altitude;
	/**
	 * The no-argument constructor leaves this as ABSOLUTE. The six-argument constructor and the
	 * setter accept null, which Scene.fly rejects with an IllegalArgumentException.
	 */
	private AltitudeMode m_altitudeMode = AltitudeMode.ABSOLUTE;
	private double m_heading;
	private double m_tilt;

	public Camera() {
	}

	/**
	 * Arguments are stored as given, with no range checks.
	 */
	public Camera(double longitude, double latitude, double altitude, AltitudeMode altitudeMode, double heading, double tilt) {
		m_longitude = longitude;
		m_latitude = latitude;
		m_altitude = altitude;
		m_altitudeMode = altitudeMode;
		m_heading = heading;
		m_tilt = tilt;
	}

	public double getLongitude() {
		return m_longitude;
	}

	public void setLongitude(double value) {
		m_longitude = value;
	}

	public double getLatitude() {
		return m_latitude;
	}

	public void setLatitude(double value) {
		m_latitude = value;
	}

	public double getAltitude() {
		return m_altitude;
	}

	public void setAltitude(double value) {
		m_altitude = value;
	}

	public AltitudeMode getAltitudeMode() {
		return m_altitudeMode;
	}

	public void setAltitudeMode(AltitudeMode value) {
		m_altitudeMode = value;
	}

	public double getHeading() {
		return m_heading;
	}

	public void setHeading(double value) {
		m_heading = value;
	}

	public double getTilt() {
		return m_tilt;
	}

	public void setTilt(double value) {
		m_tilt = value;
	}
}
