/*
 * Package-private helper that passes a dataset handle and its datasource to
 * DatasetVector.createInstance, returning that vector dataset as is.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

class InternalDatasetVector extends DatasetVector {

    /**
     * Private constructor blocks instantiation; callers use the static factory.
     */
    private InternalDatasetVector() {
    }

    public static DatasetVector createInstance(long datasetHandle, Datasource datasource) {
        return DatasetVector.createInstance(datasetHandle, datasource);
    }
}
