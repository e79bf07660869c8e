package com.torrerio.ui;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Receives the redo notices of a MapControl.
 */
public interface RedoneListener extends EventListener {
	void redone(EventObject e);
}
