package com.torrerio.data;

/**
 * The datasets of a datasource.
 */
public class Datasets extends InternalHandle {
	private Datasource m_datasource;

	protected Datasets() {
	}

	Datasets(long handle, Datasource datasource) {
		setHandle(handle);
		m_datasource = datasource;
	}

	public int getCount() {
		checkHandle("getCount()");
		return DatasetsNative.jni_GetCount(getHandle());
	}

	/**
	 * The dataset at the index; null if the engine gives none or a kind this package does not
	 * wrap.
	 */
	public Dataset get(int index) {
		checkHandle("get(int index)");
		return Dataset.createInstance(DatasetsNative.jni_GetByIndex(getHandle(), index), m_datasource);
	}

	/**
	 * The dataset with the name; null if the engine gives none or a kind this package does not
	 * wrap.
	 */
	public Dataset get(String name) {
		checkHandle("get(String name)");
		return Dataset.createInstance(DatasetsNative.jni_GetByName(getHandle(), name), m_datasource);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
