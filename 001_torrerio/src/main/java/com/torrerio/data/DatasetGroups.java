package com.torrerio.data;

/**
 * The child groups of a dataset group.
 */
public class DatasetGroups extends InternalHandle {
	DatasetGroups(long handle) {
		setHandle(handle);
	}

	/**
	 * The child group with the name; null if the engine gives none.
	 */
	public DatasetGroup get(String name) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("get(String name)", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return DatasetGroup.createInstance(DatasetGroupsNative.jni_GetByName(getHandle(), name));
	}
}
