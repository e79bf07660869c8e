/*
 * Package-private helper that hands a dataset handle and its datasource to
 * DatasetGrid.createInstance and returns the resulting grid unchanged.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;

class InternalDatasetGrid extends DatasetGrid {

    /**
     * Private constructor, so only the static factory is used.
     */
    private InternalDatasetGrid() {
    }

    public static DatasetGrid createInstance(long datasetHandle, Datasource datasource) {
        return DatasetGrid.createInstance(datasetHandle, datasource);
    }
}
