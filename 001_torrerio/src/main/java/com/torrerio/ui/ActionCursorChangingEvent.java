package com.torrerio.ui;

import java.awt.Cursor;
import java.util.EventObject;

/**
 * Tells that a MapControl is about to change its cursor. A listener may set another following
 * cursor; the control then shows that one.
 */
public class ActionCursorChangingEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private Cursor currentCursor;
	private Cursor followingCursor;

	public ActionCursorChangingEvent(Object source, Cursor currentCursor, Cursor followingCursor) {
		super(source);
		this.currentCursor = currentCursor;
		this.followingCursor = followingCursor;
	}

	public Cursor getFollowingCursor() {
		return this.followingCursor;
	}

	public void setFollowingCursor(Cursor followingCursor) {
		this.followingCursor = followingCursor;
	}
}
