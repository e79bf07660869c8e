package com.torrerio.data;

/**
 * The names of the maps saved in a workspace.
 */
public class Maps extends InternalHandle {
	Maps(long handle) {
		setHandle(handle);
	}

	public int getCount() {
		checkHandle("getCount()");
		return MapsNative.jni_GetCount(getHandle());
	}

	/**
	 * The name of the map at the index.
	 */
	public String get(int index) {
		checkHandle("get(int index)");
		return MapsNative.jni_GetAt(getHandle(), index);
	}

	/**
	 * Removes the map at the index from the workspace.
	 * 
	 * @return whether the engine removed it.
	 */
	public boolean remove(int index) {
		checkHandle("remove(int index)");
		return MapsNative.jni_Remove(getHandle(), index);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
