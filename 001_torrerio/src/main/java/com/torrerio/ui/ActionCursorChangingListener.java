package com.torrerio.ui;

import java.util.EventListener;

/**
 * Receives the cursor changes (a listener may pick another cursor) of a MapControl.
 */
public interface ActionCursorChangingListener extends EventListener {
	void actionCursorChanging(ActionCursorChangingEvent e);
}
