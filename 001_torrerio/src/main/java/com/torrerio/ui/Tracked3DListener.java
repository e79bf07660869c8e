/*
 * Receives SceneControl's end-of-drawing events, sent from its tracked call-back.
 */
package com.torrerio.ui;

import java.util.EventListener;

public interface Tracked3DListener extends EventListener {
	void tracked(Tracked3DEvent event);
}
