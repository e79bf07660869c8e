package com.torrerio.ui;

import java.util.EventObject;

/**
 * Tells that the selection of a MapControl changed; carries the number of selected geometries.
 */
public class GeometrySelectChangedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private int count;

	public GeometrySelectChangedEvent(Object source, int count) {
		super(source);
		this.count = count;
	}

	public int getCount() {
		return this.count;
	}
}
