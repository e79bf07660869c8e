package com.torrerio.mapping;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;

/**
 * The layers of a map, in drawing order. The collection lives in the engine.
 */
public class Layers extends com.torrerio.data.InternalHandleDisposable {
	Layers(long handle) {
		setHandle(handle, false);
	}

	private long getLiveHandle(String method) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", "mapping_resources");
			throw new IllegalStateException(message);
		}
		return handle;
	}

	public int getCount() {
		return LayersNative.jni_GetCount(getLiveHandle("getCount()"));
	}

	public Layer get(int index) {
		return Layer.createInstance(LayersNative.jni_GetAt(getLiveHandle("get(int index)"), index), this);
	}

	public Layer get(String name) {
		return Layer.createInstance(LayersNative.jni_GetByName(getLiveHandle("get(String name)"), name), this);
	}

	/**
	 * Finds a layer by name, also inside layer groups; null when there is none.
	 */
	public Layer findLayer(String name) {
		return Layer.createInstance(LayersNative.jni_FindLayer(getLiveHandle("findLayer(String name)"), name), this);
	}

	/**
	 * @return the index of the named layer, or -1.
	 */
	public int indexOf(String name) {
		return LayersNative.jni_IndexOf(getLiveHandle("indexOf(String name)"), name);
	}

	public boolean contains(String name) {
		return indexOf(name) != -1;
	}

	/**
	 * Adds a layer that shows the dataset, on top when addToHead is true.
	 */
	public Layer add(Dataset dataset, boolean addToHead) {
		long handle = getLiveHandle("add(Dataset dataset, boolean addToHead)");
		if (dataset == null) {
			String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		long layerHandle = LayersNative.jni_AddDataset(handle, InternalHandle.getHandle(dataset), addToHead);
		InternalHandleDisposable.makeSureNativeObjectLive(dataset);
		return Layer.createInstance(layerHandle, this);
	}

	/**
	 * Adds a layer that shows the dataset as the theme maps it, on top when addToHead is true. The
	 * engine keeps its own copy of the theme.
	 */
	public Layer add(Dataset dataset, Theme theme, boolean addToHead) {
		long handle = getLiveHandle("add(Dataset dataset, Theme theme, boolean addToHead)");
		if (dataset == null) {
			String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		if (theme == null) {
			String message = InternalResource.loadString("theme", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		long layerHandle = LayersNative.jni_AddDatasetWithTheme(handle, InternalHandle.getHandle(dataset),
				InternalHandle.getHandle(theme), addToHead);
		InternalHandleDisposable.makeSureNativeObjectLive(dataset);
		InternalHandleDisposable.makeSureNativeObjectLive(theme);
		return Layer.createInstance(layerHandle, this);
	}

	/**
	 * Adds a chart layer that shows the chart cells of the dataset group, on top when addToHead is
	 * true.
	 */
	public void addChart(DatasetGroup datasetGroup, boolean addToHead) {
		long handle = getLiveHandle("addChart(DatasetGroup datasetGroup, boolean addToHead)");
		if (datasetGroup == null) {
			String message = InternalResource.loadString("datasetGroup", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		LayersNative.jni_AddChart(handle, InternalHandle.getHandle(datasetGroup), addToHead);
	}

	/**
	 * Adds a layer that shows the dataset with the display values of the image setting, on top
	 * when addToHead is true. The setting stays apart from the layer.
	 */
	public Layer add(Dataset dataset, LayerSettingImage setting, boolean addToHead) {
		if (setting == null) {
			String message = InternalResource.loadString("setting", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		Layer layer = add(dataset, addToHead);
		if (layer != null) {
			long handle = layer.getLiveHandle("add(Dataset dataset, LayerSettingImage setting, boolean addToHead)");
			LayerNative.jni_SetColorTable(handle, InternalHandle.getHandle(setting.getColorTable()));
			LayerNative.jni_SetRasterOpaqueRate(handle, setting.getOpaqueRate());
			LayerNative.jni_SetRasterContrast(handle, setting.getContrast());
			LayerNative.jni_SetRasterBrightness(handle, setting.getBrightness());
			LayerNative.jni_SetRasterTransparentColorTransparent(handle, setting.isTransparent());
			LayerNative.jni_SetRasterBackTransparentColor(handle, setting.getTransparentColor().getRGB());
			LayerNative.jni_SetTransparentColorTolerance(handle, setting.getTransparentColorTolerance());
			// The colour space goes first: the engine counts the band indexes by it.
			LayerNative.jni_SetDispalayColorSpaceType(handle, InternalEnum.getUGCValue(setting.getDisplayColorSpace()));
			if (setting.getDisplayBandIndexes() != null) {
				LayerNative.jni_SetDisplayBandIndexes(handle, setting.getDisplayBandIndexes());
			}
			LayerNative.jni_SetImageDisplayMode(handle, InternalEnum.getUGCValue(setting.getDisplayMode()));
			LayerNative.jni_SetImageInterpolationMode(handle, InternalEnum.getUGCValue(setting.getImageInterpolationMode()));
			if (setting.getVisibleSubLayers() != null) {
				String names = "";
				for (String name : setting.getVisibleSubLayers()) {
					names = names + name + ",";
				}
				LayerNative.jni_setVisibleSubLayers(handle, names);
			}
			LayerNative.jni_SetImageNoDataColor(handle, setting.getSpecialValueColor().getRGB());
			LayerNative.jni_SetImageNoDataValue(handle, setting.getSpecialValue());
			LayerNative.jni_SetImageNoDataTransparent(handle, setting.isSpecialValueTransparent());
			LayerNative.jni_SetImageNoDataReplace(handle, setting.isImageSpecialValueReplace());
			LayerNative.jni_SetImageBackgroundColor(handle, setting.getBackgroundColor().getRGB());
			LayerNative.jni_SetImageBackground(handle, setting.getBackgroundValue());
			LayerNative.jni_SetImageBackgroundTransparent(handle, setting.isBackgroundTransparent());
			LayerNative.jni_SetImageBackgroundReplace(handle, setting.isImageBackgroundReplace());
		}
		return layer;
	}

	/**
	 * Removes every layer.
	 */
	public void clear() {
		LayersNative.jni_Clear(getLiveHandle("clear()"));
	}

	public boolean remove(String name) {
		return LayersNative.jni_Remove(getLiveHandle("remove(String name)"), name);
	}

	public boolean moveUp(int index) {
		return LayersNative.jni_MoveUp(getLiveHandle("moveUp(int index)"), index);
	}

	public boolean moveDown(int index) {
		return LayersNative.jni_MoveDown(getLiveHandle("moveDown(int index)"), index);
	}

	public boolean moveToTop(int index) {
		return LayersNative.jni_MoveToTop(getLiveHandle("moveToTop(int index)"), index);
	}

	public boolean moveToBottom(int index) {
		return LayersNative.jni_MoveToBottom(getLiveHandle("moveToBottom(int index)"), index);
	}

	/**
	 * Declared here so that Map, in this package, can detach the collection.
	 */
	@Override
	protected void clearHandle() {
		super.clearHandle();
	}

	/**
	 * The native collection belongs to its map, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
