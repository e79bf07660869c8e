/*
 * Lets this package wrap a native handle and parent datasource as a volume dataset, through
 * DatasetVolume.createInstance with DatasetType.VOLUME.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVolume;
import com.torrerio.data.Datasource;

class InternalDatasetVolume extends DatasetVolume {
	InternalDatasetVolume(long handle, Datasource parent) {
		super(handle, parent);
	}

	public static DatasetVolume createInstance(long handle, Datasource parent) {
		return (DatasetVolume) DatasetVolume.createInstance(handle, DatasetType.VOLUME, parent);
	}
}
