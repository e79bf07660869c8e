package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the starts of edit-handle drags of a MapControl.
 */
public interface EditHandleBeginListener extends EventListener {
	void editHandleBegin(EditHandleEvent e);
}
