package com.torrerio.ui;

import com.torrerio.data.Geometry;

import java.util.EventObject;

/**
 * Tells that tracking ended on a MapControl, with the tracked geometry. MapControl also sets the
 * measures of the last tracking step before it sends the event.
 */
public class TrackedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private Geometry geometry;
	private double length;
	private double angle;
	private double azimuth;
	private double area;

	public TrackedEvent(Object source, Geometry geometry, double length, double angle, double azimuth, double area) {
		super(source);
		this.geometry = geometry;
		this.length = length;
		this.angle = angle;
		this.azimuth = azimuth;
		this.area = area;
	}

	public Geometry getGeometry() {
		return this.geometry;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public void setAzimuth(double azimuth) {
		this.azimuth = azimuth;
	}

	public void setArea(double area) {
		this.area = area;
	}
}
