package com.torrerio.ui;

/**
 * How a selection rectangle picks geometries.
 */
public final class SelectionMode extends com.torrerio.data.Enum {
	private SelectionMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final SelectionMode CONTAIN_INNER_POINT = new SelectionMode(0, 0);
}
