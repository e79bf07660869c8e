package com.torrerio.ui;

import com.torrerio.data.EditHistory;

/**
 * Gives this package the internals of EditHistory.
 */
abstract class InternalEditHistory extends EditHistory {
	private InternalEditHistory() {
	}

	protected static EditHistory createInstance(long handle) {
		return EditHistory.createInstance(handle);
	}
}
