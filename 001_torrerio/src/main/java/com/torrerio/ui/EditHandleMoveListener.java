package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the edit-handle moves of a MapControl.
 */
public interface EditHandleMoveListener extends EventListener {
	void editHandleMove(EditHandleEvent e);
}
