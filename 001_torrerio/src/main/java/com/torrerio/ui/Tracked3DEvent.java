package com.torrerio.ui;

import com.torrerio.data.Geometry;

import java.util.EventObject;

/**
 * Tells that drawing a geometry in a scene control has ended, with the geometry drawn.
 */
public class Tracked3DEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private transient Geometry geometry;

	public Tracked3DEvent(Object source, Geometry geometry) {
		super(source);
		this.geometry = geometry;
	}

	public Geometry getGeometry() {
		return this.geometry;
	}
}
