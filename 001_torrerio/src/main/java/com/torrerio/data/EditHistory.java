package com.torrerio.data;

/**
 * The undo and redo record of edits, held by the engine for a map control.
 */
public class EditHistory extends InternalHandle {
	protected EditHistory() {
	}

	/**
	 * Wraps an edit history handle; a handle of 0 gives null.
	 */
	protected static EditHistory createInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		EditHistory history = new EditHistory();
		history.setHandle(handle);
		return history;
	}
}
