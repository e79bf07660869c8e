package com.torrerio.layout;

import com.torrerio.data.Geometry;
import com.torrerio.data.InternalHandleDisposable;

/**
 * The elements on the page of a layout (maps, north arrows, scale bars and other geometries),
 * held by the engine; each element has a layout ID.
 */
public class LayoutElements extends InternalHandleDisposable {
	LayoutElements(long handle) {
		setHandle(handle, false);
	}

	/**
	 * Adds a copy of the geometry to the page as a new element, which becomes the current one.
	 * 
	 * @return whether the engine added it.
	 */
	public boolean addNew(Geometry geometry) {
		long handle = getLiveHandle("addNew(Geometry geometry)");
		if (geometry == null) {
			throw new IllegalArgumentException(InternalResource.loadString("geometry", "Global_ArgumentNull", InternalResource.BundleName));
		}
		long geometryHandle = InternalHandle.getHandle(geometry);
		if (geometryHandle == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("geometry", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		boolean added = LayoutElementsNative.jni_AddNew(handle, geometryHandle);
		InternalHandleDisposable.makeSureNativeObjectLive(geometry);
		return added;
	}

	/**
	 * The layout ID of the current element (after addNew, the element added).
	 */
	public int getID() {
		return LayoutElementsNative.jni_GetID(getLiveHandle("getID()"));
	}

	public void dispose() {
		clearHandle();
	}

	private long getLiveHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return getHandle();
	}
}
