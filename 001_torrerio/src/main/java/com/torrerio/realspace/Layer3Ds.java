package com.torrerio.realspace;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;

/**
 * The layers of a scene. The collection lives in the engine.
 */
public class Layer3Ds extends com.torrerio.data.InternalHandleDisposable {
	Layer3Ds(long handle) {
		setHandle(handle, false);
	}

	public Layer3D get(int index) {
		return createLayer(Layer3DsNative.jni_GetAt(InternalResource.liveHandle(getHandle(), "get(int index)"), index));
	}

	public Layer3D get(String name) {
		return createLayer(Layer3DsNative.jni_GetByName(InternalResource.liveHandle(getHandle(), "get(String name)"), name));
	}

	public boolean contains(String name) {
		return Layer3DsNative.jni_Contains(InternalResource.liveHandle(getHandle(), "contains(String name)"), name);
	}

	/**
	 * Adds a layer that shows the file, of the given kind, on top when addToHead is true.
	 */
	public Layer3D add(String fileName, Layer3DType type, boolean addToHead) {
		long handle = InternalResource.liveHandle(getHandle(), "add(String fileName, Layer3DType type, boolean addToHead)");
		if (type == null) {
			throw InternalResource.argumentNull("type");
		}
		return createLayer(Layer3DsNative.jni_AddFile(handle, fileName, InternalEnum.getUGCValue(type), addToHead));
	}

	/**
	 * Adds a layer named name that draws the dataset with the style of the setting, on top when
	 * addToHead is true.
	 */
	public Layer3DDataset add(DatasetVector dataset, Layer3DSettingVector setting, boolean addToHead, String name) {
		long handle = InternalResource.liveHandle(getHandle(), "add(DatasetVector dataset, Layer3DSettingVector setting, boolean addToHead, String name)");
		if (dataset == null) {
			throw InternalResource.argumentNull("dataset");
		}
		if (setting == null) {
			throw InternalResource.argumentNull("setting");
		}
		long layer = Layer3DsNative.jni_AddDatasetWithStyle(handle, InternalHandle.getHandle(dataset), InternalHandle.getHandle(setting.getStyle()), addToHead, name);
		return layer == 0 ? null : new Layer3DDataset(layer);
	}

	/**
	 * Adds a layer named name that draws the dataset with the theme, on top when addToHead is
	 * true.
	 */
	public Layer3DDataset add(DatasetVector dataset, Theme3DCustom theme, boolean addToHead, String name) {
		long handle = InternalResource.liveHandle(getHandle(), "add(DatasetVector dataset, Theme3DCustom theme, boolean addToHead, String name)");
		if (dataset == null) {
			throw InternalResource.argumentNull("dataset");
		}
		if (theme == null) {
			throw InternalResource.argumentNull("theme");
		}
		long layer = Layer3DsNative.jni_AddDatasetWithTheme(handle, InternalHandle.getHandle(dataset), InternalHandle.getHandle(theme), addToHead, name);
		return layer == 0 ? null : new Layer3DDataset(layer);
	}

	/**
	 * Adds a layer named name that draws the grid with its colour table, on top when addToHead is
	 * true.
	 */
	public Layer3DDataset add(DatasetGrid dataset, boolean addToHead, String name) {
		long handle = InternalResource.liveHandle(getHandle(), "add(DatasetGrid dataset, boolean addToHead, String name)");
		if (dataset == null) {
			throw InternalResource.argumentNull("dataset");
		}
		long layer = Layer3DsNative.jni_AddDatasetGrid(handle, InternalHandle.getHandle(dataset), addToHead, name);
		return layer == 0 ? null : new Layer3DDataset(layer);
	}

	public boolean remove(String name) {
		return Layer3DsNative.jni_Remove(InternalResource.liveHandle(getHandle(), "remove(String name)"), name);
	}

	/**
	 * Removes every layer.
	 */
	public void clear() {
		Layer3DsNative.jni_Clear(InternalResource.liveHandle(getHandle(), "clear()"));
	}

	private static Layer3D createLayer(long handle) {
		return handle == 0 ? null : new Layer3D(handle);
	}

	/**
	 * The native collection belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
