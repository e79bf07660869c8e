package com.torrerio.ui;

import java.util.EventObject;

/**
 * Tells that geometries were selected on a MapControl; carries the number the engine reports.
 */
public class GeometrySelectedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private int count;

	public GeometrySelectedEvent(Object source, int count) {
		super(source);
		this.count = count;
	}

	public int getCount() {
		return this.count;
	}
}
