package com.torrerio.data;

/**
 * The datasources of a workspace.
 */
public class Datasources extends InternalHandle {
	Datasources(long handle) {
		setHandle(handle);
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

	private static Datasource wrap(long handle) {
		return handle == 0 ? null : new Datasource(handle);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
