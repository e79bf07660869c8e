package com.torrerio.ui;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Receives the undo notices of a MapControl.
 */
public interface UndoneListener extends EventListener {
	void undone(EventObject e);
}
