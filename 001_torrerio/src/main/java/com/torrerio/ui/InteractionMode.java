package com.torrerio.ui;

/**
 * Which input a MapControl handles itself: mouse and keyboard (DEFAULT), or only the one the
 * caller does not take over (CUSTOMKEYBOARD, CUSTOMMOUSE); CUSTOMALL leaves both to the caller.
 */
public final class InteractionMode extends com.torrerio.data.Enum {
	private InteractionMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final InteractionMode DEFAULT = new InteractionMode(0, 0);
	public static final InteractionMode CUSTOMKEYBOARD = new InteractionMode(1, 1);
	public static final InteractionMode CUSTOMMOUSE = new InteractionMode(2, 2);
	public static final InteractionMode CUSTOMALL = new InteractionMode(3, 3);
}
