package com.torrerio.ui;

import com.torrerio.data.Geometry;

import java.util.EventObject;

/**
 * Tells that an edit handle is being dragged: where, and the picked vertices (indexes within the
 * sub-part subPartIndex, -1 when none). A listener of the begin and move events may set cancel.
 */
public class EditHandleEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private double x;
	private double y;
	private EditHandleType handleType;
	private boolean cancel;
	private int[] vertexIndexes;
	private int subPartIndex;
	private Geometry[] geometries;

	public EditHandleEvent(Object source, double x, double y, EditHandleType handleType, boolean cancel, int[] vertexIndexes,
			int subPartIndex, Geometry[] geometries) {
		super(source);
		this.x = x;
		this.y = y;
		this.handleType = handleType;
		this.cancel = cancel;
		this.vertexIndexes = vertexIndexes;
		this.subPartIndex = subPartIndex;
		this.geometries = geometries;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public int[] getVertexIndexes() {
		return this.vertexIndexes;
	}

	public int getSubPartIndex() {
		return this.subPartIndex;
	}

	public boolean getCancel() {
		return this.cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
}
