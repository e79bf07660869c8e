package com.torrerio.data;

/**
 * The fields of a vector dataset.
 */
public class FieldInfos extends InternalHandle {
	FieldInfos(long handle) {
		setHandle(handle);
	}

	public int getCount() {
		checkHandle("getCount()");
		return FieldInfosNative.jni_GetCount(getHandle());
	}

	/**
	 * The field at the index; null if the engine gives none.
	 */
	public FieldInfo get(int index) {
		checkHandle("get(int index)");
		long handle = FieldInfosNative.jni_GetByIndex(getHandle(), index);
		return handle == 0 ? null : new FieldInfo(handle);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
