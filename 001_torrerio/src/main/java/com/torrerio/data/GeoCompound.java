package com.torrerio.data;

/**
 * A geometry made of other geometries.
 */
public class GeoCompound extends Geometry {
	public GeoCompound() {
		setHandle(GeoCompoundNative.jni_New(), true);
	}

	GeoCompound(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Adds a copy of the geometry as the last part.
	 */
	public void addPart(Geometry geometry) {
		checkHandle("addPart(Geometry geometry)");
		if (geometry == null) {
			throw new IllegalArgumentException(InternalResource.loadString("geometry", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (geometry.getHandle() == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("geometry", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		GeoCompoundNative.jni_AddPart(getHandle(), geometry.getHandle());
		makeSureNativeObjectLive(geometry);
	}

	/**
	 * The part at the index, owned by this compound (not disposable); null if the engine gives
	 * none or a kind this package does not wrap.
	 */
	public Geometry getPart(int index) {
		checkHandle("getPart(int index)");
		Geometry part = internalCreateInstance(GeoCompoundNative.jni_GetPart(getHandle(), index));
		if (part != null) {
			setIsDisposable(part, false);
		}
		return part;
	}
}
