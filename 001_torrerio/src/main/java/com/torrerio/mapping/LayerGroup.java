/*
 * get wraps each child handle through Layer.createInstance, so nested groups come back as
 * LayerGroup and a 0 handle as null.
 */
package com.torrerio.mapping;

/**
 * A layer that holds other layers.
 */
public class LayerGroup extends Layer {
	LayerGroup(long handle, Layers layers) {
		super(handle, layers);
	}

	public int getCount() {
		return LayerGroupNative.jni_GetCount(getLiveHandle("getCount()"));
	}

	public Layer get(int index) {
		return Layer.createInstance(LayerGroupNative.jni_GetAt(getLiveHandle("get(int index)"), index), layers);
	}
}
