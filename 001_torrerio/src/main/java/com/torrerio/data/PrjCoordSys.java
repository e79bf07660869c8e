package com.torrerio.data;

/**
 * A coordinate system (projected or geographic), held by the engine.
 */
public class PrjCoordSys extends InternalHandleDisposable {
	public PrjCoordSys() {
		setHandle(PrjCoordSysNative.jni_New(), true);
	}

	private PrjCoordSys(long handle, boolean isDisposable) {
		setHandle(handle, isDisposable);
	}

	/**
	 * Wraps a coordinate system that another engine object owns (not disposable); a handle of 0
	 * gives null.
	 */
	static PrjCoordSys createInstance(long handle) {
		return handle == 0 ? null : new PrjCoordSys(handle, false);
	}

	/**
	 * The kind of coordinate system, from the engine; null for a kind this package does not know.
	 */
	public PrjCoordSysType getType() {
		checkHandle("getType()");
		return (PrjCoordSysType) Enum.internalParseUGCValue(PrjCoordSysType.class, PrjCoordSysNative.jni_GetType(getHandle()));
	}

	/**
	 * The unit of the coordinates, from the engine; null for a unit this package does not know.
	 */
	public Unit getCoordUnit() {
		checkHandle("getCoordUnit()");
		return (Unit) Enum.internalParseUGCValue(Unit.class, PrjCoordSysNative.jni_GetCoordUnit(getHandle()));
	}

	/**
	 * The geographic coordinate system under this one, owned by it; null if the engine gives none.
	 */
	public GeoCoordSys getGeoCoordSys() {
		checkHandle("getGeoCoordSys()");
		long handle = PrjCoordSysNative.jni_GetGeoCoordSys(getHandle());
		return handle == 0 ? null : new GeoCoordSys(handle);
	}

	/**
	 * The coordinate system as XML in the given format version.
	 */
	public String toXML(int version) {
		checkHandle("toXML(int version)");
		return PrjCoordSysNative.jni_ToXML(getHandle(), version);
	}

	/**
	 * Replaces the coordinate system with the one the XML describes; false if the engine cannot
	 * read it.
	 */
	public boolean fromXML(String xml, int version) {
		checkHandle("fromXML(String xml, int version)");
		return PrjCoordSysNative.jni_FromXML(getHandle(), xml, version);
	}

	/**
	 * Whether the engine finds both coordinate systems the same.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PrjCoordSys) || getHandle() == 0 || ((PrjCoordSys) obj).getHandle() == 0) {
			return false;
		}
		boolean result = PrjCoordSysNative.jni_Equals(getHandle(), ((PrjCoordSys) obj).getHandle());
		makeSureNativeObjectLive(obj);
		return result;
	}

	/**
	 * Equal systems have the same kind, so the kind's code is the hash.
	 */
	public int hashCode() {
		return getHandle() == 0 ? 0 : PrjCoordSysNative.jni_GetType(getHandle());
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			PrjCoordSysNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
