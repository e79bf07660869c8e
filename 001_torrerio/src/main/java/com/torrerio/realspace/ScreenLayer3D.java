package com.torrerio.realspace;

import com.torrerio.data.Geometry;

/**
 * The screen layer of a scene: geometries drawn in pixel coordinates of the view (e.g. legends),
 * which stay in place while the camera moves; each geometry is kept under a tag.
 */
public class ScreenLayer3D extends com.torrerio.data.InternalHandleDisposable {
	ScreenLayer3D(long handle) {
		setHandle(handle, false);
	}

	/**
	 * Adds the geometry, in pixel coordinates, under the tag.
	 * 
	 * @return the index of the geometry in the layer.
	 */
	public int add(Geometry geometry, String tag) {
		long handle = InternalResource.liveHandle(getHandle(), "add(Geometry geometry, String tag)");
		if (geometry == null) {
			throw InternalResource.argumentNull("geometry");
		}
		return ScreenLayer3DNative.jni_Add(handle, InternalHandle.getHandle(geometry), tag);
	}

	/**
	 * Removes every geometry of the layer.
	 */
	public void clear() {
		ScreenLayer3DNative.jni_Clear(InternalResource.liveHandle(getHandle(), "clear()"));
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
