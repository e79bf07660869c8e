/*
 * Receives SceneControl's in-progress drawing events, one per tracking call-back.
 */
package com.torrerio.ui;

import java.util.EventListener;

public interface Tracking3DListener extends EventListener {
	void tracking(Tracking3DEvent event);
}
