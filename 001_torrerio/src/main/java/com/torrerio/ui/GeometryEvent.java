package com.torrerio.ui;

import com.torrerio.mapping.Layer;

import java.util.EventObject;

/**
 * Tells that a geometry of a layer is being or was added, deleted or modified. For the events
 * sent before the change, a listener may set cancel to stop it.
 */
public class GeometryEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private int id;
	private boolean cancel;
	private Layer layer;

	public GeometryEvent(Object source, int id, boolean cancel, Layer layer) {
		super(source);
		this.id = id;
		this.cancel = cancel;
		this.layer = layer;
	}

	public int getID() {
		return this.id;
	}

	public Layer getLayer() {
		return this.layer;
	}

	public boolean getCancel() {
		return this.cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
}
