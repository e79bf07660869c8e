package com.torrerio.mapping;

import com.torrerio.data.Dataset;
import com.torrerio.data.QueryParameter;

/**
 * A layer of a map. Its properties live in the engine; the wrapper is handed out by Layers and
 * does not own the native layer.
 */
public class Layer extends com.torrerio.data.InternalHandleDisposable {
	Layers layers = null;

	Layer(long handle, Layers layers) {
		setHandle(handle, false);
		this.layers = layers;
	}

	/**
	 * Wraps a layer handle of the engine as a Layer or, when the engine says it is a group, as a
	 * LayerGroup; 0 gives null.
	 */
	static Layer createInstance(long handle, Layers layers) {
		if (handle == 0) {
			return null;
		}
		if (LayerNative.jni_IsLayerGroup(handle)) {
			return new LayerGroup(handle, layers);
		}
		return new Layer(handle, layers);
	}

	/**
	 * The handle of the layer; throws when the layer has been disposed.
	 */
	long getLiveHandle(String method) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", "mapping_resources");
			throw new IllegalStateException(message);
		}
		return handle;
	}

	public String getName() {
		return LayerNative.jni_GetName(getLiveHandle("getName()"));
	}

	public boolean isVisible() {
		return LayerNative.jni_GetVisible(getLiveHandle("isVisible()"));
	}

	public void setVisible(boolean value) {
		LayerNative.jni_SetVisible(getLiveHandle("setVisible(boolean value)"), value);
	}

	public boolean isSelectable() {
		return LayerNative.jni_GetSelectable(getLiveHandle("isSelectable()"));
	}

	public void setSelectable(boolean value) {
		LayerNative.jni_SetSelectable(getLiveHandle("setSelectable(boolean value)"), value);
	}

	public boolean isEditable() {
		return LayerNative.jni_GetEditable(getLiveHandle("isEditable()"));
	}

	public void setEditable(boolean value) {
		LayerNative.jni_SetEditable(getLiveHandle("setEditable(boolean value)"), value);
	}

	public int getOpaqueRate() {
		return LayerNative.jni_GetOpaqueRate(getLiveHandle("getOpaqueRate()"));
	}

	public void setOpaqueRate(int value) {
		LayerNative.jni_SetOpaqueRate(getLiveHandle("setOpaqueRate(int value)"), value);
	}

	public double getMinVisibleScale() {
		return LayerNative.jni_GetMinVisibleScale(getLiveHandle("getMinVisibleScale()"));
	}

	public void setMinVisibleScale(double value) {
		LayerNative.jni_SetMinVisibleScale(getLiveHandle("setMinVisibleScale(double value)"), value);
	}

	public double getMaxVisibleScale() {
		return LayerNative.jni_GetMaxVisibleScale(getLiveHandle("getMaxVisibleScale()"));
	}

	public void setMaxVisibleScale(double value) {
		LayerNative.jni_SetMaxVisibleScale(getLiveHandle("setMaxVisibleScale(double value)"), value);
	}

	public double getMinVisibleGeometrySize() {
		return LayerNative.jni_GetMinVisibleGeometrySize(getLiveHandle("getMinVisibleGeometrySize()"));
	}

	public void setMinVisibleGeometrySize(double value) {
		LayerNative.jni_SetMinVisibleGeometrySize(getLiveHandle("setMinVisibleGeometrySize(double value)"), value);
	}

	/**
	 * @return a new QueryParameter holding the attribute filter that the engine keeps for the
	 *         layer.
	 */
	public QueryParameter getDisplayFilter() {
		long handle = getLiveHandle("getDisplayFilter()");
		QueryParameter parameter = new QueryParameter();
		parameter.setAttributeFilter(LayerNative.jni_GetDisplayFilter(handle));
		return parameter;
	}

	/**
	 * Pushes the attribute filter of the parameter to the engine; the caller keeps its object.
	 */
	public void setDisplayFilter(QueryParameter value) {
		long handle = getLiveHandle("setDisplayFilter(QueryParameter value)");
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		LayerNative.jni_SetDisplayFilter(handle, value.getAttributeFilter());
	}

	/**
	 * @return the dataset the layer shows, or null when the engine gives none.
	 */
	public Dataset getDataset() {
		long datasetHandle = LayerNative.jni_GetDataset(getLiveHandle("getDataset()"));
		return InternalDataset.createInstance(datasetHandle, null);
	}

	/**
	 * @return a setting bound to this layer, of the kind the engine reports (image or vector), or
	 *         null when the layer has none.
	 */
	public LayerSetting getAdditionalSetting() {
		int type = LayerNative.jni_GetAdditionalSettingType(getLiveHandle("getAdditionalSetting()"));
		LayerSettingType settingType = (LayerSettingType) InternalEnum.parseUGCValue(LayerSettingType.class, type);
		if (settingType == LayerSettingType.IMAGE) {
			return new LayerSettingImage(this, layers);
		}
		if (settingType == LayerSettingType.VECTOR) {
			return new LayerSettingVector(this, layers);
		}
		return null;
	}

	/**
	 * @return the thematic map of the layer, or null when it has none.
	 */
	public Theme getTheme() {
		long themeHandle = LayerNative.jni_GetTheme(getLiveHandle("getTheme()"));
		if (themeHandle == 0) {
			return null;
		}
		return new Theme(themeHandle);
	}

	/**
	 * @return the selected geometries of the layer, or null when the engine gives none.
	 */
	public Selection getSelection() {
		long selectionHandle = LayerNative.jni_GetSelection(getLiveHandle("getSelection()"));
		if (selectionHandle == 0) {
			return null;
		}
		return new Selection(selectionHandle, this);
	}

	/**
	 * The native layer belongs to its map, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
