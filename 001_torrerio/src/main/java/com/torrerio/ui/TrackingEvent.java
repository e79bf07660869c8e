package com.torrerio.ui;

import com.torrerio.data.Geometry;

import java.util.EventObject;

/**
 * Tells one step of tracking on a MapControl: the current point, the azimuth of the current
 * segment and the total length. The engine callback gives no angle or area, so getAngle and
 * getArea stay 0.
 */
public class TrackingEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private double x;
	private double y;
	private double oppositeX;
	private double oppositeY;
	private double length;
	private double currentAzimuth;
	private double totalLength;
	private double angle = 0;
	private double area = 0;
	private Geometry geometry;

	/**
	 * The arguments come in the order of MapControl's tracking callback.
	 */
	public TrackingEvent(Object source, double x, double y, double oppositeX, double length, double currentAzimuth, double totalLength,
			double oppositeY, Geometry geometry) {
		super(source);
		this.x = x;
		this.y = y;
		this.oppositeX = oppositeX;
		this.oppositeY = oppositeY;
		this.length = length;
		this.currentAzimuth = currentAzimuth;
		this.totalLength = totalLength;
		this.geometry = geometry;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getCurrentAzimuth() {
		return this.currentAzimuth;
	}

	public double getTotalLength() {
		return this.totalLength;
	}

	public double getAngle() {
		return this.angle;
	}

	public double getArea() {
		return this.area;
	}
}
