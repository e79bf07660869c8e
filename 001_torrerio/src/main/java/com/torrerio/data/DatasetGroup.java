package com.torrerio.data;

/**
 * A named group of datasets in a datasource (e.g. the cells of a nautical chart); groups nest.
 */
public class DatasetGroup extends InternalHandle {
	private DatasetGroups m_childGroups = null;

	private DatasetGroup(long handle) {
		setHandle(handle);
	}

	/**
	 * Wraps a group handle; a handle of 0 gives null.
	 */
	static DatasetGroup createInstance(long handle) {
		return handle == 0 ? null : new DatasetGroup(handle);
	}

	/**
	 * The groups directly below this one; null if the engine gives none.
	 */
	public DatasetGroups getChildGroups() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("getChildGroups()", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		if (m_childGroups == null) {
			long handle = DatasetGroupNative.jni_GetChildGroups(getHandle());
			if (handle != 0) {
				m_childGroups = new DatasetGroups(handle);
			}
		}
		return m_childGroups;
	}
}
