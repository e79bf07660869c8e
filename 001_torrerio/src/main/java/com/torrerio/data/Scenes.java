package com.torrerio.data;

/**
 * The scenes saved in a workspace, by name; each is stored as the XML text of a scene.
 */
public class Scenes extends InternalHandle {
	Scenes(long handle) {
		setHandle(handle);
	}

	public int getCount() {
		checkHandle("getCount()");
		return ScenesNative.jni_GetCount(getHandle());
	}

	/**
	 * The name of the scene at the index.
	 */
	public String get(int index) {
		checkHandle("get(int index)");
		return ScenesNative.jni_GetAt(getHandle(), index);
	}

	/**
	 * @return the index of the scene with this name, or -1.
	 */
	public int indexOf(String name) {
		checkHandle("indexOf(String name)");
		int count = getCount();
		for (int i = 0; i < count; i++) {
			if (get(i).equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Adds a scene with this name, given as the XML text of a scene.
	 * 
	 * @return the index of the new scene.
	 */
	public int add(String name, String xml) {
		checkHandle("add(String name, String xml)");
		return ScenesNative.jni_Add(getHandle(), name, xml);
	}

	/**
	 * Removes the scene with this name from the workspace.
	 * 
	 * @return whether the engine removed it.
	 */
	public boolean remove(String name) {
		checkHandle("remove(String name)");
		return ScenesNative.jni_Remove(getHandle(), name);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
