package com.torrerio.data;

/**
 * A datasource of a workspace, which holds datasets.
 */
public class Datasource extends InternalHandle {
	private Datasets m_datasets = null;

	Datasource(long handle) {
		setHandle(handle);
	}

	/**
	 * The datasets of the datasource; null if the engine gives none.
	 */
	public Datasets getDatasets() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("getDatasets()", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		if (m_datasets == null) {
			long handle = DatasourceNative.jni_GetDatasets(getHandle());
			if (handle != 0) {
				m_datasets = new Datasets(handle, this);
			}
		}
		return m_datasets;
	}
}
