package com.torrerio.ui;

import com.torrerio.data.Geometry3D;

import java.util.EventObject;

/**
 * Tells, while a geometry is drawn in a scene control, where the mouse is (longitude, latitude and
 * height), the area measured so far and the geometry drawn so far.
 */
public class Tracking3DEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private double x;
	private double y;
	private double currentHeight;
	private double totalArea;
	private transient Geometry3D geometry;

	public Tracking3DEvent(Object source, double x, double y, double currentHeight, double totalArea, Geometry3D geometry) {
		super(source);
		this.x = x;
		this.y = y;
		this.currentHeight = currentHeight;
		this.totalArea = totalArea;
		this.geometry = geometry;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getCurrentHeight() {
		return this.currentHeight;
	}

	public double getTotalArea() {
		return this.totalArea;
	}

	public Geometry3D getGeometry() {
		return this.geometry;
	}
}
