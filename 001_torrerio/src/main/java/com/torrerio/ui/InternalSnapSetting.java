/*
 * Subclasses SnapSetting only to reach its protected static createInstance and clearHandle from
 * this package. The private constructor means it is never built.
 */
package com.torrerio.ui;

import com.torrerio.mapping.SnapSetting;

/**
 * Gives this package the internals of SnapSetting.
 */
abstract class InternalSnapSetting extends SnapSetting {
	private InternalSnapSetting() {
	}

	protected static SnapSetting createInstance(long handle) {
		return SnapSetting.createInstance(handle);
	}

	protected static void clearHandle(SnapSetting setting) {
		SnapSetting.clearHandle(setting);
	}
}
