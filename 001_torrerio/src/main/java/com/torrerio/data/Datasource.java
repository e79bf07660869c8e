package com.torrerio.data;

/**
 * A datasource of a workspace, which holds datasets.
 */
public class Datasource extends InternalHandle {
	private Datasets m_datasets = null;
	private Workspace m_workspace;

	Datasource(long handle, Workspace workspace) {
		setHandle(handle);
		m_workspace = workspace;
	}

	/**
	 * The datasets of the datasource; null if the engine gives none.
	 */
	public Datasets getDatasets() {
		checkHandle("getDatasets()");
		if (m_datasets == null) {
			long handle = DatasourceNative.jni_GetDatasets(getHandle());
			if (handle != 0) {
				m_datasets = new Datasets(handle, this);
			}
		}
		return m_datasets;
	}

	public String getAlias() {
		checkHandle("getAlias()");
		return DatasourceNative.jni_GetAlias(getHandle());
	}

	/**
	 * The engine that stores the datasource; null for an engine this package does not know.
	 */
	public EngineType getEngineType() {
		checkHandle("getEngineType()");
		return (EngineType) Enum.internalParseUGCValue(EngineType.class, DatasourceNative.jni_GetEngineType(getHandle()));
	}

	/**
	 * The top group of the dataset groups of the datasource; null if the engine gives none.
	 */
	public DatasetGroup getRootGroup() {
		checkHandle("getRootGroup()");
		return DatasetGroup.createInstance(DatasourceNative.jni_GetRootGroup(getHandle()));
	}

	/**
	 * The workspace that holds the datasource.
	 */
	public Workspace getWorkspace() {
		return m_workspace;
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
