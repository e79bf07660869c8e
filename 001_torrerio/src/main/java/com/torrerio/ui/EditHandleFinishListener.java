package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the ends of edit-handle drags of a MapControl.
 */
public interface EditHandleFinishListener extends EventListener {
	void editHandleFinish(EditHandleEvent e);
}
