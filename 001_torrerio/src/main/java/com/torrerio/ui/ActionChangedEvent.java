/*
 * Records the action a MapControl had before a change and the one it has after. Both are set when
 * the event is built and are only read after that.
 */
package com.torrerio.ui;

import java.util.EventObject;

/**
 * Tells that the action of a MapControl changed.
 */
public class ActionChangedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned only by the constructor and never changed afterwards; the getters return exactly
	 * what was passed in.
	 */
	private Action oldAction;
	private Action newAction;

	public ActionChangedEvent(Object source, Action oldAction, Action newAction) {
		super(source);
		this.oldAction = oldAction;
		this.newAction = newAction;
	}

	public Action getOldAction() {
		return this.oldAction;
	}

	public Action getNewAction() {
		return this.newAction;
	}
}
