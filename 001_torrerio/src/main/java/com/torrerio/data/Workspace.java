package com.torrerio.data;

/**
 * A workspace: the engine object that holds the datasources and maps of a workspace file.
 */
public class Workspace extends InternalHandleDisposable {
	private Maps m_maps = null;
	private Datasources m_datasources = null;
	private Scenes m_scenes = null;

	public Workspace() {
		setHandle(WorkspaceNative.jni_New(), true);
	}

	/**
	 * Opens the workspace that the info names, with the info's path and type.
	 * 
	 * @return whether the engine opened it.
	 */
	public boolean open(WorkspaceConnectionInfo info) {
		checkHandle("open(WorkspaceConnectionInfo info)");
		if (info == null) {
			throw new IllegalArgumentException(InternalResource.loadString("info", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (info.getType() == null) {
			throw new IllegalArgumentException(InternalResource.loadString("info.getType()", "Global_ArgumentNull", InternalResource.BundleName));
		}
		return WorkspaceNative.jni_Open(getHandle(), info.getServer(), Enum.internalGetUGCValue(info.getType()));
	}

	/**
	 * The names of the maps saved in the workspace; null if the engine gives none.
	 */
	public Maps getMaps() {
		checkHandle("getMaps()");
		if (m_maps == null) {
			long handle = WorkspaceNative.jni_GetMaps(getHandle());
			if (handle != 0) {
				m_maps = new Maps(handle);
			}
		}
		return m_maps;
	}

	/**
	 * The datasources of the workspace; null if the engine gives none.
	 */
	public Datasources getDatasources() {
		checkHandle("getDatasources()");
		if (m_datasources == null) {
			long handle = WorkspaceNative.jni_GetDatasources(getHandle());
			if (handle != 0) {
				m_datasources = new Datasources(handle, this);
			}
		}
		return m_datasources;
	}

	/**
	 * The names of the scenes saved in the workspace; null if the engine gives none.
	 */
	public Scenes getScenes() {
		checkHandle("getScenes()");
		if (m_scenes == null) {
			long handle = WorkspaceNative.jni_GetScenes(getHandle());
			if (handle != 0) {
				m_scenes = new Scenes(handle);
			}
		}
		return m_scenes;
	}

	/**
	 * Saves the workspace to the file it was opened from.
	 * 
	 * @return whether the engine saved it.
	 */
	public boolean save() {
		checkHandle("save()");
		return WorkspaceNative.jni_Save(getHandle());
	}

	/**
	 * Releases the workspace. The collections handed out before become unusable.
	 */
	public void dispose() {
		if (m_maps != null) {
			m_maps.setHandle(0);
			m_maps = null;
		}
		if (m_datasources != null) {
			m_datasources.setHandle(0);
			m_datasources = null;
		}
		if (m_scenes != null) {
			m_scenes.setHandle(0);
			m_scenes = null;
		}
		if (getIsDisposable() && getHandle() != 0) {
			WorkspaceNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
