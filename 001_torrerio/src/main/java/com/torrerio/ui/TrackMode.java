package com.torrerio.ui;

/**
 * How a MapControl handles the objects drawn on it: edited into layers (EDIT), only tracked
 * (TRACK), or edited on a map layout (EDITGEOMAP).
 */
public final class TrackMode extends com.torrerio.data.Enum {
	private TrackMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TrackMode EDIT = new TrackMode(0, 0);
	public static final TrackMode TRACK = new TrackMode(1, 1);
	public static final TrackMode EDITGEOMAP = new TrackMode(2, 2);
}
