package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the points put in of a MapControl.
 */
public interface PointInputedListener extends EventListener {
	void pointInputed(PointInputedEvent e);
}
