/*
 * Native calls for the layer collection of a map. Layers checks that its handle is not 0 before
 * each call. Handles that come back as layers are wrapped by Layer.createInstance.
 */
package com.torrerio.mapping;

class LayersNative {
	private LayersNative() {
	}

	public native static int jni_GetCount(long instance);

	public native static long jni_GetAt(long instance, int index);

	public native static long jni_GetByName(long instance, String name);

	public native static long jni_FindLayer(long instance, String name);

	/**
	 * Layers.contains reads -1 as no layer of that name.
	 */
	public native static int jni_IndexOf(long instance, String name);

	/**
	 * Returns the handle of the new layer. Layers keeps the dataset wrapper reachable until this
	 * call has returned.
	 */
	public native static long jni_AddDataset(long instance, long dataset, boolean addToHead);

	public native static long jni_AddDatasetWithTheme(long instance, long dataset, long theme, boolean addToHead);

	public native static void jni_AddChart(long instance, long datasetGroup, boolean addToHead);

	public native static boolean jni_Remove(long instance, String name);

	public native static boolean jni_MoveUp(long instance, int index);

	public native static boolean jni_MoveDown(long instance, int index);

	public native static boolean jni_MoveToTop(long instance, int index);

	public native static boolean jni_MoveToBottom(long instance, int index);

	public native static void jni_Clear(long instance);
}
