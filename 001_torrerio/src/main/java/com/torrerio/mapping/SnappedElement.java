package com.torrerio.mapping;

import com.torrerio.data.Point2D;

/**
 * An element that a snap found: its layer, the ID of the geometry, the snap mode and the points.
 */
public class SnappedElement {
	private Layer layer;
	private int geometryID;
	private SnapMode snapMode;
	private Point2D[] snappedPoints;

	public SnappedElement(Layer layer, int geometryID, SnapMode snapMode, Point2D[] snappedPoints) {
		this.layer = layer;
		this.geometryID = geometryID;
		this.snapMode = snapMode;
		this.snappedPoints = snappedPoints;
	}
}
