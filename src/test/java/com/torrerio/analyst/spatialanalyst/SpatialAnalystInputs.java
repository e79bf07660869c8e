package com.torrerio.analyst.spatialanalyst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.function.Executable;

/**
 * Inputs that the spatial analysis tests hand to the jobs: a workspace's datasource and datasets
 * created in it (regions unless a type is given), and the check that a licence-gated job ends at
 * the licence service's refusal.
 */
class SpatialAnalystInputs {
	final Workspace workspace = new Workspace();
	final Datasource datasource = workspace.getDatasources().get(0);

	DatasetVector vector(String name) {
		return vector(name, DatasetType.REGION);
	}

	DatasetVector vector(String name, DatasetType type) {
		return datasource.getDatasets().create(new DatasetVectorInfo(name, type));
	}

	DatasetGrid grid() {
		return InternalDatasetGrid.createInstance(7, datasource);
	}

	DatasetImage image() {
		return InternalDatasetImage.createInstance(7, datasource);
	}

	void dispose() {
		workspace.dispose();
	}

	/**
	 * The job throws the licence service's refusal, as License words it.
	 */
	static void assertRefused(Executable job) {
		int code = Toolkit.verifyLicense(Toolkit.managerProducts(new int[] { ProductType.SPATIAL_ANALYST.value() })).verify();
		assertEquals(License.getErrorMessage(code), assertThrows(IllegalStateException.class, job).getMessage());
	}

	/**
	 * The message that the package gives for an argument and a key of its bundle.
	 */
	static String message(String argument, String text) {
		return argument + "\n" + text;
	}
}
