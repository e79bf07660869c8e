package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the changes of the selection of a MapControl.
 */
public interface GeometrySelectChangedListener extends EventListener {
	void geometrySelectChanged(GeometrySelectChangedEvent e);
}
