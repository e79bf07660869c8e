package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the action changes of a MapControl.
 */
public interface ActionChangedListener extends EventListener {
	void actionChanged(ActionChangedEvent e);
}
