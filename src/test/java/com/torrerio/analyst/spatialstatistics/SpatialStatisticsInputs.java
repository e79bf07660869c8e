package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.function.Executable;

/**
 * Inputs for the spatial statistics tests: a datasource of a new workspace and a point dataset in
 * it, and the licence service's refusal that every analysis ends at.
 */
abstract class SpatialStatisticsInputs {
	static final String REFUSAL = License.getErrorMessage(Toolkit.verifyLicense(
			Toolkit.managerProducts(new int[] { ProductType.SPATIAL_ANALYST.value() })).verify());

	final Workspace workspace = new Workspace();
	final Datasource datasource = workspace.getDatasources().get(0);
	final DatasetVector points = datasource.getDatasets().create(new DatasetVectorInfo("Points", DatasetType.POINT));

	@AfterEach
	void closeWorkspace() {
		workspace.dispose();
	}

	static void assertRefused(Executable analysis) {
		assertEquals(REFUSAL, assertThrows(IllegalStateException.class, analysis).getMessage());
	}
}
