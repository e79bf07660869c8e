/*
 * Converts a native handle of single-point match candidates into a Java array, reading each
 * candidate's fields by index and optionally deleting the native object afterwards.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;

import java.util.ArrayList;

class MapMatchingLikelyResults {

	private MapMatchingLikelyResults() {

	}

	public static MapMatchingLikelyResult[] parse(long handle,
			boolean bDisposeHandle, PrjCoordSys prj) {
		// A zero handle yields null rather than an empty array.
		if (handle == 0) {
			return null;
		}

		int nCount = MapMatchingLikelyResultsNative.jni_GetCount(handle);
		ArrayList<MapMatchingLikelyResult> lstResults = new ArrayList<MapMatchingLikelyResult>();

		// One two-element buffer is reused; native code fills it with x then y for each candidate
		// before a new Point2D copies the values.
		double[] onRoadXY = new double[2];
		for (int i = 0; i < nCount; i++) {
			MapMatchingLikelyResultsNative.jni_GetPointOnRoad(handle, i,
					onRoadXY);
			Point2D pntOnRoad = new Point2D(onRoadXY[0], onRoadXY[1]);
			double dDistanceToRoad = MapMatchingLikelyResultsNative
					.jni_GetDistanceToRoad(handle, i);
			double dProbability = MapMatchingLikelyResultsNative
					.jni_GetProbability(handle, i);
			int[] edges = MapMatchingLikelyResultsNative.jni_GetEdges(handle, i);
			
			double[] routePoints = MapMatchingLikelyResultsNative.jni_GetRoutePoints(handle, i);
			// Route points arrive flattened as x,y pairs, so 6 values give 3 points; an odd
			// trailing value would be ignored.
			int nRouteCount = routePoints.length / 2;
			Point2D[] anchors = new Point2D[nRouteCount];
			for (int n = 0; n < nRouteCount; n++) {
				anchors[n] = new Point2D(routePoints[2 * n],
						routePoints[2 * n + 1]);
			}

			MapMatchingLikelyResult result = new MapMatchingLikelyResult(
					pntOnRoad, dDistanceToRoad, edges, dProbability, anchors, prj);
			lstResults.add(result);
		}

		// Deletion happens only after every candidate is read; with false the caller keeps owning
		// the handle.
		if (bDisposeHandle) {
			MapMatchingLikelyResultsNative.jni_Delete(handle);
		}
		MapMatchingLikelyResult[] resultArray = new MapMatchingLikelyResult[lstResults
				.size()];
		lstResults.toArray(resultArray);
		return resultArray;
	}

}
