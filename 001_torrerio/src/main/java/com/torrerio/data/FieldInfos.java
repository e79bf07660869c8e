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

	/**
	 * The field with the name; null if the engine gives none.
	 */
	public FieldInfo get(String name) {
		checkHandle("get(String name)");
		long handle = FieldInfosNative.jni_GetByName(getHandle(), name);
		return handle == 0 ? null : new FieldInfo(handle);
	}

	/**
	 * The index of the field with the name, as the engine gives it (-1 when there is none).
	 */
	public int indexOf(String name) {
		checkHandle("indexOf(String name)");
		return FieldInfosNative.jni_IndexOf(getHandle(), name);
	}

	/**
	 * Adds a copy of the field to the dataset.
	 * 
	 * @return the index of the new field, as the engine gives it (-1 when it could not add it).
	 */
	public int add(FieldInfo fieldInfo) {
		checkHandle("add(FieldInfo fieldInfo)");
		if (fieldInfo == null) {
			throw new IllegalArgumentException(InternalResource.loadString("fieldInfo", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (fieldInfo.getHandle() == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("fieldInfo", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return FieldInfosNative.jni_Add(getHandle(), fieldInfo.getHandle());
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
