/*
 * Exercises the ungated linear-referencing calls in order. Route generation checks nulls, then the
 * measure field's type. Its output then feeds route calibration, which adds a RouteID field to the
 * routes. A separate flow builds an event table from LINEM routes and line segments from a tabular
 * event table. Every result is expected to land in the workspace's first datasource.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static com.torrerio.data.TestFields.withFields;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LinearReferencingTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: linear referencing (not gated): route generation by a measure field checks its inputs and the field's type, then hands back the engine's routes, which calibrating hands on
	@Test
	void routeGenerationChecksItsInputs() {
		// Only the end measure field is set for BY_SINGLE_FIELD generation. The output datasource
		// and name decide where the routes go.
		GenerateRoutesParameter parameter = new GenerateRoutesParameter();
		parameter.setType(GenerateType.BY_SINGLE_FIELD);
		parameter.setMeasureEndField("SHAPE_LENG");
		parameter.setOutputDatasource(inputs.datasource);
		parameter.setOutputDatasetName("Route");
		// The field SHAPE_LENG exists here but is a DATETIME, so the only failure left is the
		// field type.
		DatasetVector dates = withFields(inputs.vector("Dates", DatasetType.LINE), FieldType.DATETIME, "SHAPE_LENG");
		// Both null checks fire before any field is looked at.
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateRoutes(null, parameter));
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateRoutes(dates, null));
		Exception type = assertThrows(IllegalArgumentException.class, () -> LinearReferencing.generateRoutes(dates, parameter));
		// The message is keyed by the parameter property, measureEndField, not by the field name
		// SHAPE_LENG.
		assertEquals(message("measureEndField", "The field type is not supported."), type.getMessage());
		// The same field name typed DOUBLE is accepted.
		DatasetVector routes = LinearReferencing.generateRoutes(withFields(inputs.vector("Roads", DatasetType.LINE), FieldType.DOUBLE, "SHAPE_LENG"), parameter);
		assertSame(inputs.datasource, routes.getDatasource());
		// The point events carry an INT32 RouteID and a DOUBLE Measure, matching the names passed
		// to calibrateRoutes.
		DatasetVector points = withFields(withFields(inputs.vector("Points", DatasetType.POINT), FieldType.INT32, "RouteID"), FieldType.DOUBLE, "Measure");
		// The routes get a RouteID field before calibration. The argument before the output name
		// is null, yet the result is still expected in the shared datasource.
		DatasetVector calibrated = LinearReferencing.calibrateRoutes(withFields(routes, FieldType.INT32, "RouteID"), "RouteID", points, "RouteID", "Measure", new CalibrateOptions(), null, "Calibrated");
		assertSame(inputs.datasource, calibrated.getDatasource());
	}

	// Event tables from the routes, and line segments from an event table with its measure fields
	@Test
	void eventTableAndSpatialDataComeFromTheRoutes() {
		// generateSpatialData refuses a null parameter.
		assertThrows(NullPointerException.class, () -> LinearReferencing.generateSpatialData(null));
		// The routes are LINEM with an INT32 ROUTEID, the field named in both parameters.
		DatasetVector routes = withFields(inputs.vector("Route", DatasetType.LINEM), FieldType.INT32, "ROUTEID");
		GenerateEventTableParameter events = new GenerateEventTableParameter();
		events.setRouteIDField("ROUTEID");
		events.setEventDataset(inputs.vector("Stakes", DatasetType.POINT));
		events.setOutputDatasetName("PointEventTab");
		assertSame(inputs.datasource, LinearReferencing.generateEventTable(routes, events).getDatasource());
		GenerateSpatialDataParameter parameter = new GenerateSpatialDataParameter();
		parameter.setReferenceLineM(routes);
		parameter.setRouteIDField("ROUTEID");
		// The event table is TABULAR, with two DOUBLE fields that serve as the start and end
		// measures set below.
		parameter.setEventTable(withFields(inputs.vector("LineEventTab", DatasetType.TABULAR), FieldType.DOUBLE, "STARTMEASURE", "ENDMEASURE"));
		parameter.setMeasureStartField("STARTMEASURE");
		parameter.setMeasureEndField("ENDMEASURE");
		parameter.setOutputDatasetName("LineSpatialData");
		assertSame(inputs.datasource, LinearReferencing.generateSpatialData(parameter).getDatasource());
	}
}
