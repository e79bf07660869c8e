package com.torrerio.data;

import java.util.Vector;

/**
 * Keeps the listeners given to the running call (addListeners before the call, removeListeners
 * after it) and hands progress events to listeners.
 */
public class SteppedHelper {
	private static final Vector<SteppedListener> s_listeners = new Vector<SteppedListener>();

	private SteppedHelper() {
	}

	/**
	 * Registers the listeners of the running call; null entries and listeners already registered
	 * are skipped. A null array adds nothing.
	 */
	public static synchronized void addListeners(SteppedListener[] listeners) {
		if (listeners == null) {
			return;
		}
		for (SteppedListener listener : listeners) {
			if (listener != null && !s_listeners.contains(listener)) {
				s_listeners.add(listener);
			}
		}
	}

	/**
	 * Removes the listeners of a call that has ended. A null array removes nothing.
	 */
	public static synchronized void removeListeners(SteppedListener[] listeners) {
		if (listeners == null) {
			return;
		}
		for (SteppedListener listener : listeners) {
			s_listeners.remove(listener);
		}
	}

	/**
	 * Calls stepped on each listener of the vector (a null vector has none), in order, then on
	 * each listener of the running call that the vector does not hold.
	 */
	public static void fire(Vector listeners, SteppedEvent event) {
		if (listeners != null) {
			Object[] entries = listeners.toArray();
			for (Object entry : entries) {
				((SteppedListener) entry).stepped(event);
			}
		}
		Object[] running = s_listeners.toArray();
		for (Object entry : running) {
			if (listeners == null || !listeners.contains(entry)) {
				((SteppedListener) entry).stepped(event);
			}
		}
	}
}
