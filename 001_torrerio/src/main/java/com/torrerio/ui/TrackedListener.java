package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the ends of tracking of a MapControl.
 */
public interface TrackedListener extends EventListener {
	void tracked(TrackedEvent e);
}
