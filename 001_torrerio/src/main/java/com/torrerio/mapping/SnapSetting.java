package com.torrerio.mapping;

/**
 * Snap settings of a map control; the settings live in the engine.
 */
public class SnapSetting extends com.torrerio.data.InternalHandleDisposable {
	protected SnapSetting() {
	}

	/**
	 * Wraps a setting that its owner hands out (not disposable); 0 gives null.
	 */
	protected static SnapSetting createInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		SnapSetting setting = new SnapSetting();
		setting.setHandle(handle, false);
		return setting;
	}

	protected static void clearHandle(SnapSetting setting) {
		if (setting != null) {
			setting.clearHandle();
		}
	}

	public void dispose() {
		clearHandle();
	}
}
