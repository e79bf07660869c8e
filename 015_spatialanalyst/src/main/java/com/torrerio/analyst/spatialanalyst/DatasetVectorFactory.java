/*
 * Subclasses DatasetVector so this package can call createInstance to wrap a native handle as a
 * vector dataset.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class DatasetVectorFactory extends DatasetVector {
	public static DatasetVector create(long handle, Datasource datasource) {
		return DatasetVector.createInstance(handle, datasource);
	}
}
