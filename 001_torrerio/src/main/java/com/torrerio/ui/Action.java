package com.torrerio.ui;

/**
 * The interaction action of a MapControl: what a mouse drag or click on the map does.
 */
public final class Action extends com.torrerio.data.Enum {
	private Action(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final Action NULL = new Action(0, 0);
	public static final Action SELECT = new Action(1, 1);
	public static final Action SELECT2 = new Action(2, 2);
	public static final Action PAN = new Action(3, 3);
	public static final Action ZOOMIN = new Action(4, 4);
	public static final Action ZOOMOUT = new Action(5, 5);
	public static final Action ZOOMFREE2 = new Action(6, 6);
	public static final Action CREATEPOINT = new Action(7, 7);
	public static final Action CREATELINE = new Action(8, 8);
	public static final Action CREATERECTANGLE = new Action(9, 9);
	public static final Action CREATETEXT = new Action(10, 10);
	public static final Action CREATE_ALONG_LINE_TEXT = new Action(11, 11);
	public static final Action VERTEXADD = new Action(12, 12);
	public static final Action VERTEXEDIT = new Action(13, 13);
	public static final Action CREATE_NORTHARROW = new Action(14, 14);
	public static final Action CREATE_MAPSCALE = new Action(15, 15);
	public static final Action CREATE_GEOLEGEND = new Action(16, 16);

	/**
	 * Wraps an action code that no constant carries (as the engine may report it); the code is
	 * both its value and its engine code.
	 */
	static Action newInstance(int value) {
		Action action = new Action(value, value);
		action.setCustom(true);
		return action;
	}
}
