package com.torrerio.data;

/**
 * The datasources of a workspace.
 */
public class Datasources extends InternalHandle {
	private Workspace m_workspace;

	Datasources(long handle, Workspace workspace) {
		setHandle(handle);
		m_workspace = workspace;
	}

	public int getCount() {
		checkHandle("getCount()");
		return DatasourcesNative.jni_GetCount(getHandle());
	}

	/**
	 * The datasource at the index; null if the engine gives none.
	 */
	public Datasource get(int index) {
		checkHandle("get(int index)");
		return wrap(DatasourcesNative.jni_GetByIndex(getHandle(), index));
	}

	/**
	 * The datasource with the alias; null if the engine gives none.
	 */
	public Datasource get(String alias) {
		checkHandle("get(String alias)");
		return wrap(DatasourcesNative.jni_GetByName(getHandle(), alias));
	}

	/**
	 * Opens the datasource that the info names (path or server, alias, password and engine type)
	 * and adds it to the workspace.
	 * 
	 * @return the datasource; null if the engine could not open it.
	 */
	public Datasource open(DatasourceConnectionInfo info) {
		checkHandle("open(DatasourceConnectionInfo info)");
		checkInfo(info);
		return wrap(DatasourcesNative.jni_Open(getHandle(), info.getServer(), info.getAlias(), info.getPassword(),
				Enum.internalGetUGCValue(info.getEngineType())));
	}

	/**
	 * Creates a new datasource as the info describes and adds it to the workspace.
	 * 
	 * @return the datasource; null if the engine could not create it.
	 */
	public Datasource create(DatasourceConnectionInfo info) {
		checkHandle("create(DatasourceConnectionInfo info)");
		checkInfo(info);
		return wrap(DatasourcesNative.jni_Create(getHandle(), info.getServer(), info.getAlias(), info.getPassword(),
				Enum.internalGetUGCValue(info.getEngineType())));
	}

	private static void checkInfo(DatasourceConnectionInfo info) {
		if (info == null) {
			throw new IllegalArgumentException(InternalResource.loadString("info", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (info.getEngineType() == null) {
			throw new IllegalArgumentException(InternalResource.loadString("info.getEngineType()", "Global_ArgumentNull", InternalResource.BundleName));
		}
	}

	private Datasource wrap(long handle) {
		return handle == 0 ? null : new Datasource(handle, m_workspace);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
