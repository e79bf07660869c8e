/*
 * Wraps a native VRP result handle and copies its data into Java arrays on demand. Every getter
 * first throws IllegalStateException once dispose has zeroed the handle, then normally fills its
 * cache field on the first call and returns that cached array on later calls, so callers share it.
 * Jagged results are read in three steps: a row count, a count for each row, then one native call
 * that fills rows preallocated to those sizes.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLineM;

import java.util.Calendar;
import java.util.Date;

public class VRPAnalystResult extends InternalHandleDisposable {

	private GeoLineM[] routes = null;
	private int[][] nodes = null;
	private int[][] edges = null;
	private int[][] stopIndexes = null;
	private PathGuide[] pathGuides = null;
	private double[] weights = null;
	private double[] reserved = null;
	private double[][] stopWeights = null;
	private Date[][] times = null;
	private double[][] demandValues = null;
	private int[] vehicleIndexes = null;

	/**
	 * The constructor is package-private; only code in this package can wrap a handle.
	 */
	VRPAnalystResult(long handle) {
		this.setHandle(handle, true);
	}

	/**
	 * Deletes the native result only while the handle is nonzero, so a second call does nothing.
	 */
	public void dispose() {
		if (getHandle() != 0) {
			TransportationAnalystResultNative.jni_Delete(getHandle());
			setHandle(0);
		}

	}

	public GeoLineM[] getRoutes() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getRoutes()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (routes == null) {
			// Route count first, then all geometry handles in one call into an array of that size.
			int routeCount = TransportationAnalystResultNative
					.jni_GetRouteCount(getHandle());
			if (routeCount > 0) {
				long[] handles = new long[routeCount];
				TransportationAnalystResultNative.jni_GetRouteHandles(
						getHandle(), handles);
				routes = new GeoLineM[routeCount];
				for (int i = 0; i < routeCount; i++) {
					// A zero handle leaves a null entry in the returned array.
					if (handles[i] != 0) {

						routes[i] = (GeoLineM) InternalGeometry
								.createInstance(handles[i]);
						InternalHandleDisposable.setIsDisposable(routes[i], false);
					}
				}
			} else {
				// An empty array, not null, is cached, so the count is not queried again.
				routes = new GeoLineM[0];
			}
		}
		return routes;
	}

	public int[][] getNodes() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getNodes()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (nodes == null) {
			int nodeCount = TransportationAnalystResultNative
					.jni_GetNodeCount(getHandle());
			if (nodeCount > 0) {
				nodes = new int[nodeCount][];
				// Row sizes are fetched before jni_GetNodes so each row is allocated to its
				// length, e.g. 2 rows with counts {3,5} give rows of 3 and 5 node IDs.
				int[] nodeCounts = new int[nodeCount];

				TransportationAnalystResultNative.jni_GetNodeCounts(getHandle(),
						nodeCounts);

				for (int i = 0; i < nodeCount; i++) {
					nodes[i] = new int[nodeCounts[i]];
				}
				TransportationAnalystResultNative.jni_GetNodes(getHandle(),
						nodes);
			} else {
				nodes = new int[0][0];
			}
		}
		return nodes;
	}

	public int[][] getEdges() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getEdges()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (edges == null) {
			int edgeCount = TransportationAnalystResultNative
					.jni_GetEdgeCount(getHandle());
			if (edgeCount > 0) {
				edges = new int[edgeCount][];
				// Same two-pass sizing as getNodes, applied to edge IDs.
				int[] edgeCounts = new int[edgeCount];

				TransportationAnalystResultNative.jni_GetEdgeCounts(getHandle(),
						edgeCounts);

				for (int i = 0; i < edgeCount; i++) {
					edges[i] = new int[edgeCounts[i]];
				}
				TransportationAnalystResultNative.jni_GetEdges(getHandle(),
						edges);
			} else {
				edges = new int[0][0];
			}
		}
		return edges;
	}

	public int[][] getStopIndexes() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getStops()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (stopIndexes == null) {
			int stationCount = TransportationAnalystResultNative
					.jni_GetStopCount(getHandle());
			if (stationCount > 0) {
				stopIndexes = new int[stationCount][];
				// Stop rows are sized from jni_GetStopCounts, the same counts getTimes uses for
				// its rows.
				int[] stationCounts = new int[stationCount];

				TransportationAnalystResultNative.jni_GetStopCounts(
						getHandle(), stationCounts);

				for (int i = 0; i < stationCount; i++) {
					stopIndexes[i] = new int[stationCounts[i]];
				}
				TransportationAnalystResultNative.jni_GetStops(getHandle(),
						stopIndexes);
			} else {
				stopIndexes = new int[0][0];
			}
		}
		return stopIndexes;
	}

	public double[][] getStopWeights() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getStopWeights()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (stopWeights == null) {
			// Taken straight from native code; if it returns null, nothing is cached and every
			// call queries again.
			this.stopWeights = TransportationAnalystResultNative
					.jni_GetStopWeights(getHandle());
		}

		return stopWeights;
	}

	public PathGuide[] getPathGuides() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getPathGuides()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (pathGuides == null) {
			int pathGuideCount = TransportationAnalystResultNative
					.jni_GetPathGuideCount(getHandle());
			if (pathGuideCount > 0) {
				long[] handles = new long[pathGuideCount];
				TransportationAnalystResultNative.jni_GetPathGuideHandles(
						getHandle(), handles);
				pathGuides = new PathGuide[pathGuideCount];
				for (int i = 0; i < pathGuideCount; i++) {
					// Unlike getRoutes, zero handles are not skipped, so each slot gets a
					// PathGuide.
					pathGuides[i] = new PathGuide(handles[i]);
				}
			} else {
				pathGuides = new PathGuide[0];
			}
		}
		return pathGuides;
	}

	public double[] getWeights() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getWeights()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (weights == null) {
			int routeCount = TransportationAnalystResultNative
					.jni_GetWeightCount(getHandle());
			if (routeCount > 0) {
				// jni_GetWeights fills an array presized to jni_GetWeightCount; a zero or negative
				// count caches an empty array.
				weights = new double[routeCount];
				TransportationAnalystResultNative.jni_GetWeights(getHandle(),
						weights);
			} else {
				weights = new double[0];
			}
		}
		return weights;
	}

	public Date[][] getTimes() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getTimes()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (times == null) {
			int stationCount = TransportationAnalystResultNative
					.jni_GetStopCount(getHandle());

			// No stops yields null rather than an empty array, and since nothing is cached the
			// native count is read on every such call.
			if (stationCount <= 0) {
				return null;
			} else {

				double[][] timeArrays = new double[stationCount][];
				int[] stationCounts = new int[stationCount];

				TransportationAnalystResultNative.jni_GetStopCounts(
						getHandle(), stationCounts);

				for (int i = 0; i < stationCount; i++) {
					timeArrays[i] = new double[stationCounts[i]];
				}
				// Raw times arrive as doubles in the stop-sized rows and are converted below into
				// Dates of the same shape.
				TransportationAnalystResultNative.jni_GetTimes(getHandle(),
						timeArrays);

				times = new Date[stationCount][];
				for (int i = 0; i < timeArrays.length; i++) {
					times[i] = new Date[stationCounts[i]];
					for (int j = 0; j < times[i].length; j++) {
						// 时间值以分钟计，换算为当天的时和分
						int hour = (int) (timeArrays[i][j] / 60);
						// Both parts are truncated: 510.75 gives hour 8 and minute 30, since
						// 510.75 % 60 = 30.75.
						int minute = (int) (timeArrays[i][j] % 60);
						// The Calendar starts at the current moment, so the date comes from when
						// getTimes runs. The hour and minute are set, seconds and milliseconds are
						// zero.
						Calendar cal = Calendar.getInstance();
						// Calendar is lenient by default, so a value of 1500 minutes (hour 25)
						// rolls over to 01:00 the following day.
						cal.set(Calendar.HOUR_OF_DAY, hour);
						cal.set(Calendar.MINUTE, minute);
						cal.set(Calendar.SECOND, 0);
						cal.set(Calendar.MILLISECOND, 0);
						times[i][j] = cal.getTime();
					}
				}
			}
		}
		return times;
	}

	public double[][] getVRPDemandValues() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getVRPDemandValue()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (demandValues == null) {
			int routeCount = TransportationAnalystResultNative
					.jni_GetVRPRouteCount(getHandle());
			// The result is routeCount rows of demandCount values each, e.g. 2 routes and 3 demand
			// values give a 2x3 matrix; either count at zero gives an empty 0x0 array.
			if (routeCount > 0) {
				int demandCount = TransportationAnalystResultNative
						.jni_GetDemandCount(getHandle());
				if (demandCount > 0) {
					demandValues = new double[routeCount][];
					for (int i = 0; i < routeCount; i++) {
						demandValues[i] = new double[demandCount];
					}
					// jni_GetDemandNodes writes into the preallocated rows in place.
					TransportationAnalystResultNative.jni_GetDemandNodes(
							getHandle(), demandValues);
				} else {
					demandValues = new double[0][0];
				}
			} else {
				demandValues = new double[0][0];
			}
		}
		return demandValues;
	}

	public int[] getVehicleIndexs() {
		if (getHandle() == 0) {
			String info = InternalResource.loadString("getIDs()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(info);
		}

		if (vehicleIndexes == null) {
			// Sized by the VRP route count, the same count getVRPDemandValues uses for its rows.
			int routeCount = TransportationAnalystResultNative
					.jni_GetVRPRouteCount(getHandle());
			if (routeCount > 0) {
				// jni_GetVRPRouteIDs writes into this preallocated array in place.
				vehicleIndexes = new int[routeCount];
				TransportationAnalystResultNative.jni_GetVRPRouteIDs(
						getHandle(), vehicleIndexes);
			} else {
				vehicleIndexes = new int[0];
			}
		}
		return vehicleIndexes;
	}

}
