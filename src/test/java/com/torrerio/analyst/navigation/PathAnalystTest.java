/*
 * Checks PathAnalyst route planning, map matching, trace rectifying and data preparation. Planning
 * runs either on data connected from a file or on an SSC environment given through
 * setSSCEnvironment; matching and rectifying give empty results without that environment. trace()
 * builds the one-point GPS trace the matching tests share, and the argument tests fix which inputs
 * are refused before the engine is reached.
 */
package com.torrerio.analyst.navigation;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.TestFields;
import com.torrerio.data.Workspace;

import org.junit.jupiter.api.Test;

class PathAnalystTest {

	/**
	 * One point with a time value is enough for the matching calls; an empty array is refused
	 * further down.
	 */
	private static GPSData[] trace() {
		GPSData data = new GPSData();
		data.setPoint(new Point2D(116.3, 39.9));
		data.setTimeValue(10);
		return new GPSData[] { data };
	}

	// Job: route planning on local data (the stand-in connects nothing and finds no route)
	@Test
	void planOnLocalData() {
		PathAnalyst analyst = new PathAnalyst();
		// Before any data or points are set, plan returns false rather than throwing.
		assertFalse(analyst.plan());
		assertFalse(analyst.connectData("roads.dat"));
		// After connectData, even one that returned false, plan throws IllegalArgumentException
		// where it returned false before.
		assertThrows(IllegalArgumentException.class, () -> analyst.plan());
		analyst.setStartPoint(new Point2D(1, 1));
		analyst.setEndPoint(new Point2D(5, 5));
		analyst.setRouteMode(RouteType.MINLENGTH);
		analyst.setPoints(new Point2Ds(new Point2D[] { new Point2D(3, 3) }));
		// No plan has succeeded, so the path is empty: zero points, null infos and length 0.
		assertEquals(0, analyst.getPathPoints().getCount());
		assertNull(analyst.getPathInfos());
		assertEquals(0, analyst.getPathLength());
		analyst.dispose();
		// A second dispose is accepted.
		analyst.dispose();
		// after dispose there is no engine object left to plan on
		assertFalse(analyst.plan());
	}

	// Job: route planning on an SSC data environment, alternatives asked for
	@Test
	void planOnAnSSCEnvironment() {
		PathAnalyst analyst = new PathAnalyst();
		SSCDataEnvironment environment = new SSCDataEnvironment();
		// A fresh environment is accepted, and setSSCEnvironment reports that with true.
		assertTrue(analyst.setSSCEnvironment(environment));
		analyst.setStartPoint(new Point2D(1, 1));
		analyst.setEndPoint(new Point2D(5, 5));
		analyst.setPoints(new Point2Ds(new Point2D[] { new Point2D(3, 3) }));
		// With alternatives on, the alternative path getters are read; with no plan they give an
		// empty set and null.
		analyst.setAlternative(true);
		assertFalse(analyst.plan());
		assertEquals(0, analyst.getAltPathPoints().getCount());
		assertNull(analyst.getAltPathInfos());
		analyst.dispose();
		environment.dispose();
		// The analyst is already disposed, so setSSCEnvironment throws IllegalStateException here
		// and for null on the next line.
		assertThrows(IllegalStateException.class, () -> analyst.setSSCEnvironment(environment));
		assertThrows(IllegalStateException.class, () -> analyst.setSSCEnvironment(null));
	}

	// Job: GPS map matching and trace rectifying run on the SSC engine; without it they give nothing
	@Test
	void mapMatchAndTraceRectify() {
		PathAnalyst analyst = new PathAnalyst();
		// Without an environment, mapMatch gives an empty result and getLatestInfo an info with a
		// null arc, not an exception.
		assertEquals(0, analyst.mapMatch(trace(), 3).getCount());
		assertNull(analyst.getLatestInfo(trace(), 3).getArc());
		SSCDataEnvironment environment = new SSCDataEnvironment();
		analyst.setSSCEnvironment(environment);
		// With an unconnected environment the results are still empty.
		assertEquals(0, analyst.mapMatch(trace(), 3).getCount());
		assertEquals(0, analyst.traceRectify(trace(), 3).getCount());
		analyst.dispose();
		environment.dispose();
	}

	@Test
	void matchingRefusesNoPointsAndNoCandidates() {
		PathAnalyst analyst = new PathAnalyst();
		// An empty or null trace is refused, and the candidate count must be at least 1, so 0 and
		// -1 are refused too.
		assertThrows(IllegalArgumentException.class, () -> analyst.mapMatch(new GPSData[0], 3));
		assertThrows(IllegalArgumentException.class, () -> analyst.mapMatch(trace(), 0));
		assertThrows(IllegalArgumentException.class, () -> analyst.traceRectify(null, 3));
		assertThrows(IllegalArgumentException.class, () -> analyst.traceRectify(trace(), -1));
		assertThrows(IllegalArgumentException.class, () -> analyst.getLatestInfo(trace(), 0));
	}

	// Job: data preparation; with its time field it reaches the engine, which creates no dataset
	@Test
	void prepareDataReachesTheEngineWithItsTimeField() {
		// A parameter with no dataset set is refused as a state error.
		assertThrows(IllegalStateException.class, () -> PathAnalyst.prepareData(new MapMatchParameter(), "Prepared"));
		Workspace workspace = new Workspace();
		DatasetVector points = workspace.getDatasources().get(0).getDatasets().create(new DatasetVectorInfo("Gps", DatasetType.POINT));
		MapMatchParameter parameter = new MapMatchParameter();
		parameter.setDatasetVector(points);
		parameter.setTime("GpsTime");
		// The message gives the field name, a newline, then the reason.
		assertEquals("GpsTime\nThe field does not exist in the dataset.",
				assertThrows(IllegalArgumentException.class, () -> PathAnalyst.prepareData(parameter, "Prepared")).getMessage());
		TestFields.withFields(points, FieldType.INT32, "GpsTime");
		// With the time field present, the call reaches the engine, which creates no dataset and
		// gives null.
		assertNull(PathAnalyst.prepareData(parameter, "Prepared"));
		workspace.dispose();
	}
}
