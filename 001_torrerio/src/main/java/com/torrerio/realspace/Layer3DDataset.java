package com.torrerio.realspace;

/**
 * A layer of a scene that shows a dataset, drawn with a setting or a theme.
 */
public class Layer3DDataset extends Layer3D {
	Layer3DDataset(long handle) {
		super(handle);
	}

	/**
	 * The theme the layer draws its data with; null if it has none.
	 */
	public Theme3DCustom getTheme() {
		return Theme3DCustom.createInstance(Layer3DDatasetNative.jni_GetTheme(InternalResource.liveHandle(getHandle(), "getTheme()")));
	}

	/**
	 * Makes the layer read its data again, for example after its theme has changed.
	 */
	public void updateData() {
		Layer3DDatasetNative.jni_UpdateData(InternalResource.liveHandle(getHandle(), "updateData()"));
	}
}
