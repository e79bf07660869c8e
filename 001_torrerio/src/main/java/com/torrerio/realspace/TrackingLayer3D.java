package com.torrerio.realspace;

import com.torrerio.data.Geometry;

/**
 * The tracking layer of a scene: geometries drawn over the scene without being saved, each under a tag.
 */
public class TrackingLayer3D extends com.torrerio.data.InternalHandleDisposable {
	TrackingLayer3D(long handle) {
		setHandle(handle, false);
	}

	/**
	 * Adds the geometry under the tag.
	 * 
	 * @return the index of the geometry in the layer.
	 */
	public int add(Geometry geometry, String tag) {
		long handle = InternalResource.liveHandle(getHandle(), "add(Geometry geometry, String tag)");
		if (geometry == null) {
			throw InternalResource.argumentNull("geometry");
		}
		return TrackingLayer3DNative.jni_Add(handle, InternalHandle.getHandle(geometry), tag);
	}

	/**
	 * @return the index of the first geometry under the tag, or -1.
	 */
	public int indexOf(String tag) {
		return TrackingLayer3DNative.jni_IndexOf(InternalResource.liveHandle(getHandle(), "indexOf(String tag)"), tag);
	}

	public boolean remove(int index) {
		return TrackingLayer3DNative.jni_Remove(InternalResource.liveHandle(getHandle(), "remove(int index)"), index);
	}

	/**
	 * Removes every geometry of the layer.
	 */
	public void clear() {
		TrackingLayer3DNative.jni_Clear(InternalResource.liveHandle(getHandle(), "clear()"));
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
