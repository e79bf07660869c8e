package com.torrerio.ui;

import com.torrerio.data.Enum;

/**
 * What the mouse does in a scene control.
 */
public final class Action3D extends Enum {
	private Action3D(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Moves, turns and zooms the view.
	 */
	public static final Action3D PAN2 = new Action3D(0, 0);

	/**
	 * Selects objects of the scene.
	 */
	public static final Action3D SELECT = new Action3D(1, 1);

	/**
	 * Draws a region on the surface and measures its area; the control sends Tracking3D events
	 * while it is drawn and a Tracked3D event when it is finished.
	 */
	public static final Action3D MeasureArea = new Action3D(2, 2);
}
