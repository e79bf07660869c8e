package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the tracking steps of a MapControl.
 */
public interface TrackingListener extends EventListener {
	void tracking(TrackingEvent e);
}
