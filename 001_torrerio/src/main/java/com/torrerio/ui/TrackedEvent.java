package com.torrerio.ui;

import com.torrerio.data.Geometry;

import java.util.EventObject;

/**
 * Tells that tracking ended on a MapControl, with the tracked geometry and the measures of the
 * last tracking step (MapControl sets them before it sends the event).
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

	public double getLength() {
		return this.length;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public double getAngle() {
		return this.angle;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public double getAzimuth() {
		return this.azimuth;
	}

	public void setAzimuth(double azimuth) {
		this.azimuth = azimuth;
	}

	public double getArea() {
		return this.area;
	}

	public void setArea(double area) {
		this.area = area;
	}
}
