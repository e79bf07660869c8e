package com.torrerio.ui;

/**
 * Which edit handles a MapControl shows, per handle type. MapControl.setHandleOptions pushes the
 * value of every EditHandleType to the engine.
 */
public class EditHandleOptions {
	private MapControl mapControl;

	public EditHandleOptions(MapControl mapControl) {
		this.mapControl = mapControl;
	}

	/**
	 * Whether handles of the given type are shown. Nothing changes an entry yet, so every type is
	 * shown.
	 */
	public boolean get(EditHandleType type) {
		return true;
	}
}
