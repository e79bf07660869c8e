package com.torrerio.data;

import java.util.EventListener;

/**
 * Receives the progress of a running operation.
 */
public interface SteppedListener extends EventListener {
	void stepped(SteppedEvent event);
}
