/*
 * A package-local subclass that gives this package access to DatasetVector.createInstance,
 * wrapping a native handle with its parent datasource; it is never instantiated.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class  InternalDatasetVector extends DatasetVector{
	private InternalDatasetVector(){}
	
    public static DatasetVector createInstance(long handle, Datasource parent){
        return DatasetVector.createInstance(handle, parent);
    }
}
