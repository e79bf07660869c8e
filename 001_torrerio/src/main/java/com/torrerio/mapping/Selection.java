package com.torrerio.mapping;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Recordset;

/**
 * The geometries selected in a layer. The engine keeps the selection; the layer hands it out.
 */
public class Selection extends com.torrerio.data.InternalHandleDisposable {
	private Layer m_layer;

	Selection(long handle, Layer layer) {
		setHandle(handle, false);
		m_layer = layer;
	}

	/**
	 * The selected records, as a new recordset of the layer's dataset that the caller closes; null
	 * when the engine gives none.
	 */
	public Recordset toRecordset() {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResource.loadString("toRecordset()", "Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalStateException(message);
		}
		long recordset = SelectionNative.jni_ToRecordset(handle);
		if (recordset == 0) {
			return null;
		}
		// Only a vector layer has a selection, so the layer's dataset is a vector dataset.
		return InternalRecordset.createInstance(recordset, (DatasetVector) m_layer.getDataset());
	}

	/**
	 * The native selection belongs to its layer, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
