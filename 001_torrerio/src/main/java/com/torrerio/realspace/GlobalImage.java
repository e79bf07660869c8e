package com.torrerio.realspace;

import com.torrerio.data.GeoRegion3D;

/**
 * The image that covers the globe of a scene, with its transparency and its excavation regions (parts cut away to show what lies below the surface).
 */
public class GlobalImage extends com.torrerio.data.InternalHandleDisposable {
	GlobalImage(long handle) {
		setHandle(handle, false);
	}

	/**
	 * The transparency of the surface, in percent.
	 */
	public void setTransparency(int value) {
		GlobalImageNative.jni_SetTransparency(InternalResource.liveHandle(getHandle(), "setTransparency(int value)"), value);
	}

	/**
	 * Cuts the region away from the surface under the tag.
	 * 
	 * @return the index of the new region.
	 */
	public int addExcavationRegion(GeoRegion3D region, String tag) {
		long handle = InternalResource.liveHandle(getHandle(), "addExcavationRegion(GeoRegion3D region, String tag)");
		if (region == null) {
			throw InternalResource.argumentNull("region");
		}
		return GlobalImageNative.jni_AddExcavationRegion(handle, InternalHandle.getHandle(region), tag);
	}

	public int getExcavationRegionCount() {
		return GlobalImageNative.jni_GetExcavationRegionCount(InternalResource.liveHandle(getHandle(), "getExcavationRegionCount()"));
	}

	public void clearExcavationRegions() {
		GlobalImageNative.jni_ClearExcavationRegions(InternalResource.liveHandle(getHandle(), "clearExcavationRegions()"));
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
