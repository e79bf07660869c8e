/*
 * Expects the OLS, GWR, GTWR and linear fitting calls to end at the licence refusal, and checks
 * that the GWR and GTWR copy constructors give the copy its own explanatory fields.
 */
package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class SpatialRelModelingTest extends SpatialStatisticsInputs {

	// Job: regression (OLS, GWR, GTWR, linear fitting)
	@Test
	void regressionsEndAtTheLicenceRefusal() {
		OLSParameter ols = new OLSParameter();
		ols.setModelField("Price");
		ols.setExplanatoryFields(new String[] { "Area" });
		GWRParameter gwr = new GWRParameter();
		gwr.setModelField("Price");
		gwr.setExplanatoryFields(new String[] { "Area" });
		GTWRParameter gtwr = new GTWRParameter();
		gtwr.setModelField("Price");
		// GTWR also gets a time field, and its explanatory fields stay unset in this test.
		gtwr.setTimeField("Sold");
		assertRefused(() -> SpatialRelModeling.ordinaryLeastSquares(points, datasource, "Ols", ols));
		assertRefused(() -> SpatialRelModeling.geographicWeightedRegression(points, datasource, "Gwr", gwr));
		assertRefused(() -> SpatialRelModeling.geographicallyAndTemporallyWeightedRegression(points, datasource, "Gtwr", gtwr));
		// linearFitting takes only the points and the count 2, with no datasource or parameter
		// object.
		assertRefused(() -> SpatialRelModeling.linearFitting(points, 2));
	}

	// A copied parameter keeps its own explanatory fields
	@Test
	void copiesDoNotShareExplanatoryFields() {
		GWRParameter gwr = new GWRParameter();
		gwr.setExplanatoryFields(new String[] { "Area" });
		// The copy is set to Rooms and dropped at once; the originals must still read Area
		// afterwards.
		new GWRParameter(gwr).setExplanatoryFields(new String[] { "Rooms" });
		GTWRParameter gtwr = new GTWRParameter();
		gtwr.setExplanatoryFields(new String[] { "Area" });
		new GTWRParameter(gtwr).setExplanatoryFields(new String[] { "Rooms" });
		assertArrayEquals(new String[] { "Area" }, gwr.getExplanatoryFields());
		assertArrayEquals(new String[] { "Area" }, gtwr.getExplanatoryFields());
	}
}
