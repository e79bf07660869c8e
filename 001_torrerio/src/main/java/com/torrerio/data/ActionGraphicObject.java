package com.torrerio.data;

/**
 * An action code and four parameters that the map control hands to the engine as they are.
 */
public class ActionGraphicObject {
	public int action;
	public double param1;
	public double param2;
	public double param3;
	public double param4;

	public ActionGraphicObject() {
	}
}
