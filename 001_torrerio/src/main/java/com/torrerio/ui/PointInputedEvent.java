package com.torrerio.ui;

import java.util.EventObject;

/**
 * Tells the point put in on a MapControl and its distance as the engine reports them.
 */
public class PointInputedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private double x;
	private double y;
	private double distance;

	public PointInputedEvent(Object source, double x, double y, double distance) {
		super(source);
		this.x = x;
		this.y = y;
		this.distance = distance;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getDistance() {
		return this.distance;
	}
}
