/*
 * Wraps a native transportation-analysis result held by a long handle and exposes its routes,
 * node, edge and stop-index arrays, weights, demand values and stop times. Each getter first
 * throws IllegalStateException if the handle is 0, meaning dispose has run. On the first call it
 * reads the data from TransportationAnalystResultNative and caches it in a field. Later calls
 * return that same cached array, not a copy, so changes made by a caller show up for everyone.
 * Jagged arrays are read in two steps: a count per row, then a fill of arrays sized from those
 * counts.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLineM;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * Title: TransportationAnalystResult
 * </p>
 * <p>
 * Description: 交通网络分析结果<br>
 * 例如，不仅包含有路由集合，而且包含潜在的行驶导引信息。
 * 对于不需要的对象或过期对象，调用Dispose()方法来释放对象占用的系统资源。
 * </p>
 */
public class TransportationAnalystResult extends InternalHandleDisposable {

	/**
	 * Lazily filled caches; null means not yet read. An empty array means the native result had
	 * nothing.
	 */
	private GeoLineM[] routes = null;
	private int[][] nodes = null;
	private int[][] edges = null;
	private int[][] stopIndexes = null;
	private PathGuide[] pathGuides = null;
	private double[] weights = null;
	private double[] demandValues = null;
	private double[][] stopWeights = null;
	private Date[][] times = null;

	/**
	 * Package-private: takes an already created native result handle rather than making one.
	 */
	TransportationAnalystResult(long handle) {
		setHandle(handle, true);
	}

	/**
	 * 释放非托管资源
	 */
	public void dispose() {
		// Frees the native result and zeroes the handle, so every getter throws afterwards even if
		// its cache is filled.
		if (getHandle() != 0) {
			TransportationAnalystResultNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * <p>
	 * Title: getRoutes
	 * </p>
	 * <p>
	 * Description: 获取交通网络分析的路由
	 * </p>
	 * 
	 * @return 路由Route数组对象
	 */
	public com.torrerio.data.GeoLineM[] getRoutes() {
		// The message text comes from the networkanalyst_resources bundle, keyed by the method
		// name and Handle_ObjectHasBeenDisposed.
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getRoutes()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		// Only the first call reaches native code; a count of 0 caches an empty array so the count
		// is not asked for again.
		if (routes == null) {
			int count = TransportationAnalystResultNative.jni_GetRouteCount(getHandle());
			if (count > 0) {
				long[] handles = new long[count];
				TransportationAnalystResultNative.jni_GetRouteHandles(getHandle(), handles);
				routes = new GeoLineM[count];
				for (int i = 0; i < count; i++) {
					// A zero handle leaves that slot null, so the returned array may contain null
					// entries.
					if (handles[i] != 0) {
						routes[i] = (GeoLineM) InternalGeometry.createInstance(handles[i]);
						// The geometries wrap handles that belong to this result, so they are
						// marked as not disposable.
						InternalHandleDisposable.setIsDisposable(routes[i], false);
					}
				}
			} else {
				routes = new GeoLineM[0];
			}
		}
		return routes;
	}

	/**
	 * <p>
	 * Title: getNodes
	 * </p>
	 * <p>
	 * Description: 获取交通网络分析的节点集合
	 * </p>
	 * 
	 * @return 节点集合
	 */
	public int[][] getNodes() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getNodes()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (nodes == null) {
			int count = TransportationAnalystResultNative.jni_GetNodeCount(getHandle());
			if (count > 0) {
				// The native fill writes into arrays that already exist, so each row must be sized
				// from jni_GetNodeCounts before jni_GetNodes runs. For example, counts {3, 5} give
				// rows of length 3 and 5.
				nodes = new int[count][];
				int[] counts = new int[count];
				TransportationAnalystResultNative.jni_GetNodeCounts(getHandle(), counts);
				for (int i = 0; i < count; i++) {
					nodes[i] = new int[counts[i]];
				}
				TransportationAnalystResultNative.jni_GetNodes(getHandle(), nodes);
			} else {
				nodes = new int[0][0];
			}
		}
		return nodes;
	}

	/**
	 * <p>
	 * Title: getEdges
	 * </p>
	 * <p>
	 * Description:获取交通网络分析的边集合
	 * </p>
	 * 
	 * @return 边集合
	 */
	public int[][] getEdges() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getEdges()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (edges == null) {
			int count = TransportationAnalystResultNative.jni_GetEdgeCount(getHandle());
			if (count > 0) {
				edges = new int[count][];
				int[] counts = new int[count];
				TransportationAnalystResultNative.jni_GetEdgeCounts(getHandle(), counts);
				for (int i = 0; i < count; i++) {
					edges[i] = new int[counts[i]];
				}
				// Same two-step read as getNodes: rows are sized from jni_GetEdgeCounts, then
				// filled.
				TransportationAnalystResultNative.jni_GetEdges(getHandle(), edges);
			} else {
				edges = new int[0][0];
			}
		}
		return edges;
	}

	/**
	 * <p>
	 * Title: getStopIndexes
	 * </p>
	 * <p>
	 * Description: 获取设置的停靠点在分析后的路由结果中，各占哪个位置
	 * </p>
	 * 
	 * @return 设置的停靠点在分析后的路由结果中，各占哪个位置
	 */
	public int[][] getStopIndexes() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getStops()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopIndexes == null) {
			// The same stop count and per-row counts are used again by getTimes, so times has the
			// same shape as this array.
			int count = TransportationAnalystResultNative.jni_GetStopCount(getHandle());
			if (count > 0) {
				stopIndexes = new int[count][];
				int[] counts = new int[count];
				TransportationAnalystResultNative.jni_GetStopCounts(getHandle(), counts);
				for (int i = 0; i < count; i++) {
					stopIndexes[i] = new int[counts[i]];
				}
				TransportationAnalystResultNative.jni_GetStops(getHandle(), stopIndexes);
			} else {
				stopIndexes = new int[0][0];
			}
		}
		return stopIndexes;
	}

	/**
	 * <p>
	 * Title: getStopWeights
	 * </p>
	 * <p>
	 * Description: 获取设置的停靠点在分析后的路由结果中，各弧段对应的权值
	 * </p>
	 * 
	 * @return 设置的停靠点在分析后的路由结果中，各弧段对应的权值
	 */
	public double[][] getStopWeights() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getStopWeights()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (this.stopWeights == null) {
			// The native call builds and returns the whole array; if it returns null, nothing is
			// cached and the next call asks again.
			this.stopWeights = TransportationAnalystResultNative.jni_GetStopWeights(getHandle());
		}
		return stopWeights;
	}

	/**
	 * <p>
	 * Title: getPathGuides
	 * </p>
	 * <p>
	 * Description: 返回交通网络分析的路由分段行驶信息
	 * </p>
	 * 
	 * @return PathGuide对象数组
	 */
	public PathGuide[] getPathGuides() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getPathGuides()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (pathGuides == null) {
			int count = TransportationAnalystResultNative.jni_GetPathGuideCount(getHandle());
			if (count > 0) {
				long[] handles = new long[count];
				TransportationAnalystResultNative.jni_GetPathGuideHandles(getHandle(), handles);
				this.pathGuides = new PathGuide[count];
				for (int i = 0; i < count; i++) {
					// Each handle is wrapped in a new PathGuide, and the wrappers are cached with
					// the array.
					this.pathGuides[i] = new PathGuide(handles[i]);
				}
			} else {
				this.pathGuides = new PathGuide[0];
			}
		}
		return pathGuides;
	}

	/**
	 * <p>
	 * Title: getWeights
	 * </p>
	 * <p>
	 * Description: 获取路由对应的权值集合
	 * </p>
	 * 
	 * @return 路由对应的权值集合
	 */
	public double[] getWeights() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getWeights()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (this.weights == null) {
			// Sized from jni_GetWeightCount and then filled natively; a count of 0 gives an empty
			// array.
			int count = TransportationAnalystResultNative.jni_GetWeightCount(getHandle());
			if (count > 0) {
				this.weights = new double[count];
				TransportationAnalystResultNative.jni_GetWeights(getHandle(), weights);
			} else {
				this.weights = new double[0];
			}
		}
		return this.weights;
	}

	/**
	 * <p>
	 * Title: getDemandValues
	 * </p>
	 * <p>
	 * Description: 获取配送路由所对应的需求量值数组
	 * </p>
	 * 
	 * @return 配送路由所对应的需求量值数组
	 */
	public double[] getDemandValues() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getDemandValue()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (demandValues == null) {
			// Uses jni_GetDemandArrCount for the size, then jni_GetDemandValue to fill.
			int count = TransportationAnalystResultNative.jni_GetDemandArrCount(getHandle());
			if (count > 0) {
				demandValues = new double[count];
				TransportationAnalystResultNative.jni_GetDemandValue(getHandle(), demandValues);
			} else {
				demandValues = new double[0];
			}
		}
		return demandValues;
	}

	/**
	 * <p>
	 * Title: getTimes
	 * </p>
	 * <p>
	 * Description: 获取结果路由中，经过各停靠点的时间数组
	 * </p>
	 * 
	 * @return 结果路由中，经过各停靠点的时间数组
	 */
	public Date[][] getTimes() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getTimes()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (times==null) {
			int count = TransportationAnalystResultNative.jni_GetStopCount(getHandle());
			// With no stops this returns null rather than an empty array and caches nothing, so
			// each later call asks native code again.
			if (count <= 0) {
				return times;
			}
			// The raw native values are read into a temporary double array shaped by the stop
			// counts, then converted row by row.
			double[][] time = new double[count][];
			int[] counts = new int[count];
			TransportationAnalystResultNative.jni_GetStopCounts(getHandle(), counts);

			for (int i = 0; i < count; i++) {
				time[i] = new double[counts[i]];
			}
			TransportationAnalystResultNative.jni_GetTimes(getHandle(), time);
			
			times = new Date[count][];
			for (int i = 0; i < time.length; i++) {
				times[i] = new Date[counts[i]];
				
				for (int j = 0; j < times[i].length; j++) {

					// the native times are in minutes
					int hour = (int) (time[i][j] / 60);
					// E.g. 615.0 gives hour 10 and minute 15; the date comes from the current
					// moment, and seconds and milliseconds are zero.
					int minute = (int) (time[i][j] % 60);
					// Calendar is lenient by default, so an hour past 23 rolls into the next day:
					// 1500.0 gives hour 25 and minute 0, which is 01:00 the next day. Fractions of
					// a minute are dropped by the int cast: 615.9 gives 10:15.
					Calendar calendar = Calendar.getInstance();
					calendar.set(Calendar.HOUR_OF_DAY, hour);
					calendar.set(Calendar.MINUTE, minute);
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);
					times[i][j] = calendar.getTime();
				}
			}
		}
		
		return times;
	}
}
