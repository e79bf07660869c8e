/*
 * Static entry points for proximity work on point data: building Thiessen (Voronoi) polygons,
 * finding nearest or in-range reference objects, thinning points within a radius, and summarising
 * attributes of nearby points. Public operations come in pairs, a short form that forwards one
 * null listener and a varargs form that registers listeners with SteppedHelper, checks arguments,
 * turns Java objects into native handles, calls ProximityAnalystNative and removes the listeners
 * in a finally block. Datasets the native side fills are wrapped and registered in the output
 * datasource's collection, or deleted again when the native call reports failure. Every Thiessen
 * form first passes checkLicense. Native progress goes through steppedCallBack to the shared
 * listener list, and any cancel request is written back to the native flag.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.QueryParameter;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Unit;

import java.util.ArrayList;
import java.util.Vector;

/**
 * <p>
 * Proximity Analysis Class
 * </p>
 * <p>
 * ProximityAnalyst provides proximity analysis results, such as the computation
 * of Voronoi Diagram and distance between geometry objects. Voronoi Diagram is
 * the partition of a plane with n objects into n polygons within which every
 * point is closer to its associated points than to any other points where the n
 * regions are called Thiessen polygons or Voronoi polygons. The distance
 * between geometry objects can be the shortest distance or within the distance
 * range.
 * </p>
 */
public class ProximityAnalyst {

	/**
	 * Class-wide listener list shared by all calls. It is created lazily by addSteppedListener.
	 * Only addSteppedListener and removeSteppedListener lock the class; fireStepped and
	 * steppedCallBack read the list without taking that lock.
	 */
	private static transient Vector<SteppedListener> steppedListeners;

	private ProximityAnalyst() {
		// 防止外部通过new方明生成对象
	}

	/**
	 * Resolved once when the class is initialised, from the spatial-analyst product list.
	 * checkLicense locks on this object and verifies it again on every Thiessen call.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst
            .managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

    /**
	 * 在数据源中生成Voronoi图并将它保存为一个面类型的数据集 并放入数据源中。
	 * 
	 * @param sourcePoint
	 *            点数据集对象
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            生成的结果数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(DatasetVector sourcePoint, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion) {
		// Casting null to SteppedListener makes Java build a one-element varargs array that holds
		// null, not a null array. The full overload therefore always gets a non-null listeners
		// array to pass to SteppedHelper.
		return createThiessenPolygon(sourcePoint, outputDatasource, outputDatasetName, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 在数据源中生成Voronoi图并将它保存为一个面类型的数据集 并放入数据源中。
	 * 
	 * @param sourcePoint
	 *            点数据集对象
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            生成的结果数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(DatasetVector sourcePoint, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion, SteppedListener... listeners) {
		// The try starts before addListeners so the finally removes these listeners on every exit
		// path, including a license failure or an argument exception thrown further down.
		try {
			// Listeners are registered before the license check, so progress from every later
			// step, the native computation included, can reach them.
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();

			// The handle is read before the null test, and the combined test rejects both a null
			// dataset and one whose handle is 0. Both cases raise the same NullPointerException
			// message.
			long sourcePointHandle = InternalHandleSpatialanalyst.getHandle(sourcePoint);
			if (sourcePoint == null || sourcePointHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// Only point datasets can seed the diagram. A line or region dataset is rejected with
			// IllegalArgumentException before anything is written to the output datasource.
			if (!sourcePoint.getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoint", "ProximityAnalystNotPointType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The output datasource gets the same null-or-zero-handle test as the source. Its
			// handle is kept because the native call needs it to create the result dataset.
			long outDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			if (outputDatasource == null || outDatasourceHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// A taken or otherwise unusable name is rejected here rather than replaced, so the
			// native side receives exactly the name the caller gave.
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The clip region is optional. Zero stands for no clip region and is sent when the
			// region is null or its handle is 0, so a region without a live handle is quietly
			// ignored instead of raising an error.
			long clipregionHandle = 0;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0) {
				clipregionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// The native side creates the polygon dataset inside the output datasource and returns
			// its handle. The code below treats a 0 handle as no result.
			long voronoidatasetHandle = ProximityAnalystNative.jni_CreateThiessenPolygon(sourcePointHandle,
					outDatasourceHandle, outputDatasetName, clipregionHandle);

			// Placed after the native call so the clipRegion wrapper stays reachable until that
			// call has returned. If it were placed earlier, the garbage collector could reclaim
			// the region while native code still reads it.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);

			// Stays null when the native call returns 0, so a failed build gives the caller null
			// rather than an exception, and callers must test the result.
			DatasetVector dvResult = null;
			if (voronoidatasetHandle != 0) {
				// The wrapper is tied to outputDatasource. The registration that follows is what
				// makes the new dataset show up in getDatasets(), where later lookups and deletes
				// by name can find it.
				dvResult = InternalDatasetVector.createInstance(voronoidatasetHandle, outputDatasource);
				// 新生成的voronoi图加入到数据源的数据集集合中
				InternalDatasets.add(outputDatasource.getDatasets(), dvResult);
			}

			// Returned only after the dataset is registered, so the caller can delete it through
			// outputDatasource.getDatasets() like any other dataset.
			return dvResult;
		} finally {
			// Pairs with the addListeners call at the top, so the listeners given to this call
			// stay registered only while it runs.
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 生成Voronoi图并保存到输出数据源中。
	 * 
	 * @param sourcePointRecordset
	 *            点数据集
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            输出数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(Recordset sourcePointRecordset, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion) {
		// Delegates with a single null listener, so argument checking and the license check happen
		// only in the full overload.
		return createThiessenPolygon(sourcePointRecordset, outputDatasource, outputDatasetName, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 生成Voronoi图并保存到输出数据源中。
	 * 
	 * @param sourcePointRecordset
	 *            点数据集
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            输出数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(Recordset sourcePointRecordset, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion, SteppedListener... listeners) {
		// Same flow as the dataset form, except that the input is a recordset and the native entry
		// point reads that recordset's handle.
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();

			// A null recordset and one with a 0 handle are both rejected with the same
			// NullPointerException message.
			long sourcePointRsetHandle = InternalHandleSpatialanalyst.getHandle(sourcePointRecordset);
			if (sourcePointRecordset == null || sourcePointRsetHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePointRecordset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// The type check goes through the recordset's dataset, because a recordset carries no
			// type of its own. Only point datasets are accepted.
			if (!sourcePointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePointRecordset", "ProximityAnalystNotPointType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long outDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			if (outputDatasource == null || outDatasourceHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long clipregionHandle = 0;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0) {
				clipregionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// Passes the recordset handle rather than a dataset handle, so the native side works
			// from the recordset it is given.
			long voronoidatasetHandle = ProximityAnalystNative.jni_CreateThiessenPolygonByRecordset(sourcePointRsetHandle,
					outDatasourceHandle, outputDatasetName, clipregionHandle);
			// Both the source recordset and the clip region are kept reachable past the native
			// call, because the native side read both handles. The dataset form keeps only the
			// clip region alive, since its source wrapper is still in use by the caller.
			InternalHandleDisposable.makeSureNativeObjectLive(sourcePointRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector dvResult = null;

			if (voronoidatasetHandle != 0) {
				dvResult = InternalDatasetVector.createInstance(voronoidatasetHandle, outputDatasource);
				// 新生成的voronoi图加入到数据源的数据集集合中
				InternalDatasets.add(outputDatasource.getDatasets(), dvResult);
			}

			return dvResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 由点集合生成Voronoi图并保存到输出数据源中。
	 * 
	 * @param sourcePoints
	 *            点集合
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            输出数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(Point2Ds sourcePoints, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion) {
		// Delegates with a single null listener. This form writes a dataset, and unlike the
		// array-returning Point2Ds form it accepts fewer than three points.
		return createThiessenPolygon(sourcePoints, outputDatasource, outputDatasetName, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 由点集合生成Voronoi图并保存到输出数据源中。
	 * 
	 * @param sourcePoints
	 *            点集合
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            输出数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(Point2Ds sourcePoints, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();

			// A null or empty collection is rejected with NullPointerException. One or two points
			// pass this check; the array-returning Point2Ds overload requires at least three.
			if (sourcePoints == null || sourcePoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			long outDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			if (outputDatasource == null || outDatasourceHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long clipregionHandle = 0;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0) {
				clipregionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// The collection is copied into two parallel coordinate arrays, because the native
			// call takes plain doubles instead of a handle. For points (0,0), (4,0) and (0,3), xs
			// becomes {0,4,0} and ys becomes {0,0,3}.
			int length = sourcePoints.getCount();
			double[] xs = new double[length];
			double[] ys = new double[length];

			// getItem is called twice for each index, once for X and once for Y. Index i of xs and
			// ys always describes the same point.
			for (int i = 0; i < length; i++) {
				xs[i] = sourcePoints.getItem(i).getX();
				ys[i] = sourcePoints.getItem(i).getY();
			}

			// The native side creates the dataset in the output datasource from the coordinate
			// arrays. There is no source dataset, so no source wrapper needs to be kept alive
			// afterwards.
			long voronoidatasetHandle = ProximityAnalystNative.jni_CreateThiessPolygonByPoints2Ds(xs, ys, outDatasourceHandle,
					outputDatasetName, clipregionHandle);

			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);

			DatasetVector dvResult = null;
			if (voronoidatasetHandle != 0) {
				dvResult = InternalDatasetVector.createInstance(voronoidatasetHandle, outputDatasource);
				// 新生成的voronoi图加入到数据源的数据集集合中
				InternalDatasets.add(outputDatasource.getDatasets(), dvResult);
			}
			return dvResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 将点集合生成Voronoi多边形，返回这些多边形对象组成的数组
	 * 
	 * @param sourcePoint
	 *            用来生成Voronoi多边形的点数据集
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 返回Voronoi多边形构成的面对象数组
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static GeoRegion[] createThiessenPolygon(DatasetVector sourcePoint, GeoRegion clipRegion) {
		// Delegates with a single null listener. The full overload reuses the Recordset path,
		// which builds a temporary dataset.
		return createThiessenPolygon(sourcePoint, clipRegion, (SteppedListener) null);
	}

	/**
	 * 将点集合生成Voronoi多边形，返回这些多边形对象组成的数组
	 * 
	 * @param sourcePoint
	 *            用来生成Voronoi多边形的点数据集
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 返回Voronoi多边形构成的面对象数组
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static GeoRegion[] createThiessenPolygon(DatasetVector sourcePoint, GeoRegion clipRegion, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();
			long sourcePointHandle = InternalHandleSpatialanalyst.getHandle(sourcePoint);
			if (sourcePoint == null || sourcePointHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!sourcePoint.getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoint", "ProximityAnalystNotPointType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Opens a static-cursor recordset over the dataset and hands it to the Recordset
			// overload. The caller never sees this recordset, so the inner finally disposes it
			// even when that overload throws.
			Recordset sourcePointRecordset = sourcePoint.getRecordset(false, CursorType.STATIC);
			try {
				// Goes through the listener-less Recordset overload, which does its own license
				// and argument checks, builds a temporary dataset and reads its regions back.
				GeoRegion[] geoResult = createThiessenPolygon(sourcePointRecordset, clipRegion);
				// Keeps the clip region reachable until the nested call that used its handle has
				// returned.
				InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
				return geoResult;
			} finally {
				// Disposal comes before the outer finally removes the listeners, so the recordset
				// is released whether the region array was built or an exception escaped.
				sourcePointRecordset.dispose();
			}
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 将点集合生成Voronoi多边形，返回这些多边形对象组成的数组
	 * 
	 * @param sourcePointRecordset
	 *            用来生成Voronoi多边形的点数据记录集
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 返回Voronoi多边形构成的面对象数组
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static GeoRegion[] createThiessenPolygon(Recordset sourcePointRecordset, GeoRegion clipRegion) {
		// Delegates with a single null listener. The full overload writes a temporary dataset,
		// reads it back and deletes it.
		return createThiessenPolygon(sourcePointRecordset, clipRegion, (SteppedListener) null);
	}

	/**
	 * 将点集合生成Voronoi多边形，返回这些多边形对象组成的数组
	 * 
	 * @param sourcePointRecordset
	 *            用来生成Voronoi多边形的点数据记录集
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 返回Voronoi多边形构成的面对象数组
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static GeoRegion[] createThiessenPolygon(Recordset sourcePointRecordset, GeoRegion clipRegion, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();
			long sourcePointRsetHandle = InternalHandleSpatialanalyst.getHandle(sourcePointRecordset);
			if (sourcePointRecordset == null || sourcePointRsetHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePointRecordset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!sourcePointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePointRecordset", "ProximityAnalystNotPointType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The temporary polygon dataset is placed in the source recordset's own datasource, so
			// this path needs no output datasource from the caller.
			Datasource datasourceTmp = sourcePointRecordset.getDataset().getDatasource();
			// The name comes from getAvailableDatasetName with "name" as the base, so that it
			// passes the name check in the dataset-writing overload.
			String DtName = datasourceTmp.getDatasets().getAvailableDatasetName("name");
			// The dataset-writing overload does the real work and repeats the license and argument
			// checks, so both checks run twice on this path.
			DatasetVector dvVoronoiPolygon = createThiessenPolygon(sourcePointRecordset, datasourceTmp, DtName, clipRegion);

			// When no dataset was produced, an empty array is returned rather than null, so
			// callers can loop over the result without a null test.
			if (dvVoronoiPolygon == null) {
				return new GeoRegion[0];
			}

			// A list is used because the number of polygons is only known after scanning the
			// temporary dataset's records.
			ArrayList<GeoRegion> resultList = new ArrayList<GeoRegion>();

			// A static cursor over the temporary dataset, which holds one region record per
			// Voronoi cell.
			Recordset recordset = dvVoronoiPolygon.getRecordset(false, CursorType.STATIC);

			// Moves to the first record explicitly before the EOF loop. On an empty dataset isEOF
			// is true at once and the result is an empty array.
			recordset.moveFirst();
			while (!recordset.isEOF()) {
				// Each geometry is cast to GeoRegion because the Thiessen output dataset holds
				// regions. A record with another geometry type would throw ClassCastException
				// here.
				GeoRegion region = (GeoRegion) recordset.getGeometry();
				resultList.add(region);
				recordset.moveNext();
			}

			// The list is copied into a plain array of exactly the collected size. Three records,
			// for example, give an array of length 3 in record order.
			int length = resultList.size();
			GeoRegion[] geoResult = new GeoRegion[length];
			for (int i = 0; i < length; i++) {
				geoResult[i] = resultList.get(i);
			}

			// The recordset is disposed before its dataset is deleted, so no open recordset still
			// refers to the dataset being removed.
			recordset.dispose();
			// Deletes the temporary dataset by its actual name, so the source datasource ends up
			// with the same datasets it had before, and only the in-memory regions are returned.
			datasourceTmp.getDatasets().delete(dvVoronoiPolygon.getName());

			return geoResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 将点集合生成Voronoi多边形，返回这些多边形对象组成的数组
	 * 
	 * @param sourcePoints
	 *            用来生成Voronoi多边形的点集合
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 返回Voronoi多边形构成的面对象数组
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者点数少于3个，抛出此异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static GeoRegion[] createThiessenPolygon(Point2Ds sourcePoints, GeoRegion clipRegion) {
		// Delegates with a single null listener. The full overload returns regions directly from
		// native handles, without any dataset.
		return createThiessenPolygon(sourcePoints, clipRegion, (SteppedListener) null);
	}

	/**
	 * 将点集合生成Voronoi多边形，返回这些多边形对象组成的数组
	 * 
	 * @param sourcePoints
	 *            用来生成Voronoi多边形的点集合
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @return 返回Voronoi多边形构成的面对象数组
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者点数少于3个，抛出此异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static GeoRegion[] createThiessenPolygon(Point2Ds sourcePoints, GeoRegion clipRegion, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();
			GeoRegion[] geoResult;
			// Fewer than three points are rejected with NullPointerException and the ArgumentNull
			// message, even though the collection itself is not null. Two points, for example,
			// fail here.
			if (sourcePoints == null || sourcePoints.getCount() < 3) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The clip region is optional, as in the other Thiessen forms. Zero stands for none.
			long clipregionHandle = 0;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0) {
				clipregionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// Coordinates are copied into parallel arrays in collection order, the same way as in
			// the dataset-writing Point2Ds overload.
			int length = sourcePoints.getCount();
			double[] xs = new double[length];
			double[] ys = new double[length];
			for (int i = 0; i < length; i++) {
				xs[i] = sourcePoints.getItem(i).getX();
				ys[i] = sourcePoints.getItem(i).getY();
			}
			// 将voronoi多边形handle值都放入到这个数组中
			long[] handles = ProximityAnalystNative.jni_CreateThiessPolygonByPoints2DsSecond(xs, ys, clipregionHandle);
			// Keeps the clip region reachable until the native call that read its handle has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// A null handle array gives an empty region array rather than null, matching the
			// Recordset path's result on failure.
			if (handles == null) {
				geoResult = new GeoRegion[0];
			} else {
				int handlesLength = handles.length;
				geoResult = new GeoRegion[handlesLength];
				for (int i = 0; i < handlesLength; i++) {
					// Each native handle becomes a geometry wrapper and is cast to GeoRegion.
					// Output order follows the order of the handles the native call returned.
					geoResult[i] = (GeoRegion) InternalGeometrySpatialanalyst.createInstance(handles[i]);
				}
			}
			return geoResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源数据集中的对象与参考数据集之间最短距离，并将结果保存到结果数据集中
	 * 
	 * @param sourceRecordset
	 *            用来生成最短距离的数据集
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeMinDistance(Recordset sourceRecordset, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName) {
		// Delegates with a single null listener. The result is a table written to the output
		// datasource.
		return computeMinDistance(sourceRecordset, referenceRecordset, minDistance, maxDistance, outputDatasource,
				outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 计算源数据集中的对象与参考数据集之间最短距离，并将结果保存到结果数据集中
	 * 
	 * @param sourceRecordset
	 *            用来生成最短距离的数据集
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeMinDistance(Recordset sourceRecordset, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);

			// Only the mode MINDISTANCE separates this call from computeRangeDistance, which
			// forwards the same arguments with RANGEDISTANCE.
			return computeDistanceToDataset(sourceRecordset, referenceRecordset, minDistance, maxDistance, outputDatasource,
					outputDatasetName, ComputeDistanceType.MINDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源几何对象与参考数据集之间最短距离，并将结果保存到结果数据集中
	 * 
	 * @param sourceGeometries
	 *            用来生成最短距离的几何对象
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeMinDistance(Geometry[] sourceGeometries, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName) {
		// Delegates with a single null listener to the Geometry[] form, whose sources must all be
		// points.
		return computeMinDistance(sourceGeometries, referenceRecordset, minDistance, maxDistance, outputDatasource,
				outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 计算源几何对象与参考数据集之间最短距离，并将结果保存到结果数据集中
	 * 
	 * @param sourceGeometries
	 *            用来生成最短距离的几何对象
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeMinDistance(Geometry[] sourceGeometries, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {

		try {
			SteppedHelper.addListeners(listeners);

			// Only non-null array elements are used. The helper rejects an array with no usable
			// elements and any non-point element.
			return computeDistanceToDataset(sourceGeometries, referenceRecordset, minDistance, maxDistance, outputDatasource,
					outputDatasetName, ComputeDistanceType.MINDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源数据集中的对象与参考数据集之间最短距离，并返回计算结果
	 * 
	 * @param sourceRecordset
	 *            用来生成最短距离的数据集
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeMinDistance(Recordset sourceRecordset, Recordset referenceRecordset,
			double minDistance, double maxDistance) {
		// Delegates with a single null listener. The result is returned in memory rather than
		// written to a datasource.
		return computeMinDistance(sourceRecordset, referenceRecordset, minDistance, maxDistance, (SteppedListener) null);
	}

	/**
	 * 计算源数据集中的对象与参考数据集之间最短距离，并返回计算结果
	 * 
	 * @param sourceRecordset
	 *            用来生成最短距离的数据集
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeMinDistance(Recordset sourceRecordset, Recordset referenceRecordset,
			double minDistance, double maxDistance, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// The returned array may be null when the native side gives no results, and it may
			// contain null slots for sources with no matching reference object.
			return computeDistanceResults(sourceRecordset, referenceRecordset, minDistance, maxDistance, ComputeDistanceType.MINDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源几何对象与参考数据集之间最短距离，并返回计算结果
	 * 
	 * @param sourceGeometries
	 *            用来生成最短距离的几何对象
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeMinDistance(Geometry[] sourceGeometries, Recordset referenceRecordset,
			double minDistance, double maxDistance) {
		// Delegates with a single null listener to the in-memory Geometry[] form.
		return computeMinDistance(sourceGeometries, referenceRecordset, minDistance, maxDistance, (SteppedListener) null);
	}

	/**
	 * 计算源几何对象与参考数据集之间最短距离，并返回计算结果
	 * 
	 * @param sourceGeometries
	 *            用来生成最短距离的几何对象
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeMinDistance(Geometry[] sourceGeometries, Recordset referenceRecordset,
			double minDistance, double maxDistance, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// Same conversion as the Recordset form, but the sources are passed as a packed array
			// of point handles.
			return computeDistanceResults(sourceGeometries, referenceRecordset, minDistance, maxDistance, ComputeDistanceType.MINDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源数据集的对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并将结果保存到结果数据集中
	 * 
	 * @param sourceRecordset
	 *            用来生成距离范围结果的数据集
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeRangeDistance(Recordset sourceRecordset, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName) {
		// Delegates with a single null listener. Range mode requires a positive maxDistance.
		return computeRangeDistance(sourceRecordset, referenceRecordset, minDistance, maxDistance, outputDatasource,
				outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 计算源数据集的对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并将结果保存到结果数据集中
	 * 
	 * @param sourceRecordset
	 *            用来生成距离范围结果的数据集
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeRangeDistance(Recordset sourceRecordset, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {

		try {
			SteppedHelper.addListeners(listeners);
			// RANGEDISTANCE makes checkDistanceArguments demand maxDistance greater than zero. A
			// negative maxDistance is set to -1 first and then fails that check.
			return computeDistanceToDataset(sourceRecordset, referenceRecordset, minDistance, maxDistance, outputDatasource,
					outputDatasetName, ComputeDistanceType.RANGEDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源几何对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并将结果保存到结果数据集中
	 * 
	 * @param sourceGeometries
	 *            用来生成距离范围结果的几何对象
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeRangeDistance(Geometry[] sourceGeometries, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName) {
		// Delegates with a single null listener to the range form that writes a table.
		return computeRangeDistance(sourceGeometries, referenceRecordset, minDistance, maxDistance, outputDatasource,
				outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 计算源几何对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并将结果保存到结果数据集中
	 * 
	 * @param sourceGeometries
	 *            用来生成距离范围结果的几何对象
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static boolean computeRangeDistance(Geometry[] sourceGeometries, Recordset referenceRecordset, double minDistance,
			double maxDistance, Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// Uses the same packing of non-null point geometries as the minimum-distance form.
			// Only the mode value passed to native differs.
			return computeDistanceToDataset(sourceGeometries, referenceRecordset, minDistance, maxDistance, outputDatasource,
					outputDatasetName, ComputeDistanceType.RANGEDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源数据集的对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并返回计算结果
	 * 
	 * @param sourceRecordset
	 *            用来生成距离范围结果的数据集
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeRangeDistance(Recordset sourceRecordset, Recordset referenceRecordset,
			double minDistance, double maxDistance) {
		// Delegates with a single null listener to the in-memory range form.
		return computeRangeDistance(sourceRecordset, referenceRecordset, minDistance, maxDistance, (SteppedListener) null);
	}

	/**
	 * 计算源数据集的对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并返回计算结果
	 * 
	 * @param sourceRecordset
	 *            用来生成距离范围结果的数据集
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeRangeDistance(Recordset sourceRecordset, Recordset referenceRecordset,
			double minDistance, double maxDistance, SteppedListener... listeners) {

		try {
			SteppedHelper.addListeners(listeners);
			// Returns null when the native side reports no results. Otherwise the array can hold
			// null slots for skipped sources.
			return computeDistanceResults(sourceRecordset, referenceRecordset, minDistance, maxDistance, ComputeDistanceType.RANGEDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算源几何对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并返回计算结果
	 * 
	 * @param sourceGeometries
	 *            用来生成距离范围结果的几何对象
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeRangeDistance(Geometry[] sourceGeometries, Recordset referenceRecordset,
			double minDistance, double maxDistance) {
		// Delegates with a single null listener to the in-memory range form for geometries.
		return computeRangeDistance(sourceGeometries, referenceRecordset, minDistance, maxDistance, (SteppedListener) null);
	}

	/**
	 * 计算源几何对象与参考数据集之间在指定距离范围内的对象，记录指定距离范围内的几何对象的几何ID，并返回计算结果
	 * 
	 * @param sourceGeometries
	 *            用来生成距离范围结果的几何对象
	 * @param referenceRecordset
	 *            用来生成距离范围结果的参考数据集
	 * @param minDistance
	 *            用来计算两个对象之间的最小距离
	 * @param maxDistance
	 *            用来计算两个对象之间的最大距离
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	public static ComputeDistanceResult[] computeRangeDistance(Geometry[] sourceGeometries, Recordset referenceRecordset,
			double minDistance, double maxDistance, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// Range mode with a geometry array. Every non-null element must be a point.
			return computeDistanceResults(sourceGeometries, referenceRecordset, minDistance, maxDistance, ComputeDistanceType.RANGEDISTANCE);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 计算最短距离和范围的内部方法。计算结果输出到结果数据集里
	 * 
	 * @param pSourceRSet
	 *            用来生成距离结果的数据集
	 * @param pReferenceRSet
	 *            用来生成距离结果的参考数据集
	 * @param pMinDistance
	 *            用来计算两个对象之间的最小距离
	 * @param pMaxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param pOutputDatasource
	 *            用来承接结果数据集的数据源
	 * @param pOutputDatasetName
	 *            结果数据集的名称
	 * @param pMode
	 *            距离计算方式
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	private static boolean computeDistanceToDataset(Recordset pSourceRSet, Recordset pReferenceRSet, double pMinDistance,
			double pMaxDistance, Datasource pOutputDatasource, String pOutputDatasetName, ComputeDistanceType pMode) {
		// 参数合法性检查
		checkDistanceArguments(pSourceRSet, pReferenceRSet, pMinDistance, pMaxDistance, pMode);

		// The recordset travels as a one-element handle array with count 1 and sourceIsArray
		// false. The Geometry[] overload calls the same native function with sourceIsArray true
		// and one handle per point.
		int nSourceGeoCount = 1;
		boolean sourceIsArray = false;
		long[] sourceGeometries = new long[1];
		sourceGeometries[0] = InternalHandleSpatialanalyst.getHandle(pSourceRSet);

		// The output checks run after checkDistanceArguments, so a bad reference recordset or
		// distance is reported before a bad output datasource.
		if (pOutputDatasource == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (InternalHandleSpatialanalyst.getHandle(pOutputDatasource) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// A null name fails with NullPointerException here. A non-null name that is taken or
		// unusable fails with IllegalArgumentException just below.
		if (pOutputDatasetName == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (!pOutputDatasource.getDatasets().isAvailableDatasetName(pOutputDatasetName)) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The result is a TABULAR dataset without geometry. The native call fills its rows with
		// the distance results.
		DatasetVectorInfo info = new DatasetVectorInfo();
		info.setName(pOutputDatasetName);
		info.setType(DatasetType.TABULAR);
		DatasetVector pResultDataset = pOutputDatasource.getDatasets().create(info);
		// If the datasource cannot create the table, the method returns false without ever calling
		// the native code.
		if (pResultDataset == null) {
			return false;
		}
		long pResultDatasetHandle = InternalHandleSpatialanalyst.getHandle(pResultDataset);

		// The distances reach the native side as the caller gave them. The -1 substitution inside
		// checkDistanceArguments changes only that method's own parameter copy.
		boolean bSuccess = ProximityAnalystNative.jni_ComputeDistance(sourceGeometries, nSourceGeoCount, sourceIsArray,
				InternalHandleSpatialanalyst.getHandle(pReferenceRSet), pResultDatasetHandle, pMinDistance, pMaxDistance,
                pMode.value());

		// 确保被对象不被垃圾回收
		InternalHandleDisposable.makeSureNativeObjectLive(pSourceRSet);
		// Keeps both recordset wrappers reachable until the native call that used their handles
		// has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(pReferenceRSet);

		// On failure the table created above is deleted, so the name is free again and no empty
		// result table is left behind.
		if (!bSuccess) {
			pOutputDatasource.getDatasets().delete(pOutputDatasetName);
		}
		return bSuccess;

	}

	/**
	 * 计算最短距离和范围的内部方法。计算结果输出到结果数据集里
	 * 
	 * @param pSourceGeometries
	 *            用来生成距离结果的几何对象
	 * @param pReferenceRSet
	 *            用来生成距离结果的参考数据集
	 * @param pMinDistance
	 *            用来计算两个对象之间的最小距离
	 * @param pMaxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param pOutputDatasource
	 *            用来承接结果数据集的数据源
	 * @param pOutputDatasetName
	 *            结果数据集的名称
	 * @param pMode
	 *            距离计算方式
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法
	 */
	private static boolean computeDistanceToDataset(Geometry[] pSourceGeometries, Recordset pReferenceRSet,
			double pMinDistance, double pMaxDistance, Datasource pOutputDatasource, String pOutputDatasetName,
			ComputeDistanceType pMode) {
		checkDistanceArguments(pSourceGeometries, pReferenceRSet, pMinDistance, pMaxDistance, pMode);

		// The first pass only counts non-null elements, so the handle array can be sized exactly
		// before it is filled.
		int pCountCanUse = 0;
		for (int i = 0; i < pSourceGeometries.length; i++) {
			if (pSourceGeometries[i] != null) {
				pCountCanUse++;
			}
		}
		// An empty array, or one holding only nulls, leaves the count at 0 and is rejected with
		// IllegalArgumentException.
		if (pCountCanUse == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceGeometries",
					"Global_ArrayLengthShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		boolean sourceIsArray = true;
		int nSourceGeoCount = pCountCanUse;
		// Handles are packed without gaps. For [p0, null, p2] the count is 2 and the array is
		// [handle(p0), handle(p2)].
		long[] sourceGeometries = new long[pCountCanUse];
		int nSourceArrayIndex = 0;
		for (int i = 0; i < pSourceGeometries.length; i++) {
			if (pSourceGeometries[i] != null) {
				// The type check covers only non-null elements. The first non-point element aborts
				// the call before any output dataset is created.
				if (pSourceGeometries[i].getType() != GeometryType.GEOPOINT) {
					String message = InternalResourceSpatialanalyst.loadString("sourceGeometries", "GeometryTypeMustBePoint",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				sourceGeometries[nSourceArrayIndex++] = InternalHandleSpatialanalyst.getHandle(pSourceGeometries[i]);
			}
		}

		// The output checks come after source packing, so source errors are reported before output
		// datasource errors.
		if (pOutputDatasource == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (InternalHandleSpatialanalyst.getHandle(pOutputDatasource) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (pOutputDatasetName == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (!pOutputDatasource.getDatasets().isAvailableDatasetName(pOutputDatasetName)) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		DatasetVectorInfo info = new DatasetVectorInfo();
		info.setName(pOutputDatasetName);
		info.setType(DatasetType.TABULAR);
		// Created as a TABULAR table, like the Recordset overload. A null return from create makes
		// the method return false.
		DatasetVector pResultDataset = pOutputDatasource.getDatasets().create(info);

		if (pResultDataset == null) {
			return false;
		}
		long pResultDatasetHandle = InternalHandleSpatialanalyst.getHandle(pResultDataset);

		boolean bSuccess = ProximityAnalystNative.jni_ComputeDistance(sourceGeometries, nSourceGeoCount, sourceIsArray,
				InternalHandleSpatialanalyst.getHandle(pReferenceRSet), pResultDatasetHandle, pMinDistance, pMaxDistance,
                pMode.value());

		// 确保被对象不被垃圾回收
		InternalHandleDisposable.makeSureNativeObjectLive(pSourceGeometries);
		// The source array is kept reachable by the call above; this one keeps the reference
		// recordset alive past the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(pReferenceRSet);

		// Deletes the table created above when the native call fails, leaving the datasource as it
		// was before the call.
		if (!bSuccess) {
			pOutputDatasource.getDatasets().delete(pOutputDatasetName);
		}
		return bSuccess;
	}

	/**
	 * 计算最短距离和范围的内部方法。返回计算结果
	 * 
	 * @param pSourceRSet
	 *            用来生成距离结果的数据集
	 * @param pReferenceRSet
	 *            用来生成距离结果的参考数据集
	 * @param pMinDistance
	 *            用来计算两个对象之间的最小距离
	 * @param pMaxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param pMode
	 *            距离计算方式
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 */
	private static ComputeDistanceResult[] computeDistanceResults(Recordset pSourceRSet, Recordset pReferenceRSet,
			double pMinDistance, double pMaxDistance, ComputeDistanceType pMode) {
		// 参数合法性检查
		checkDistanceArguments(pSourceRSet, pReferenceRSet, pMinDistance, pMaxDistance, pMode);

		// Same one-element handle packing as computeDistanceToDataset, but with no output dataset:
		// the native call returns result handles instead.
		int nSourceGeoCount = 1;
		boolean sourceIsArray = false;
		long[] sourceGeometries = new long[1];
		sourceGeometries[0] = InternalHandleSpatialanalyst.getHandle(pSourceRSet);

		// Each returned long is a handle to a native result object that is read and disposed in
		// the loop below.
		long[] naResults = ProximityAnalystNative.jni_ComputeDistance1(sourceGeometries, nSourceGeoCount, sourceIsArray,
				InternalHandleSpatialanalyst.getHandle(pReferenceRSet), pMinDistance, pMaxDistance, pMode.value());

		// 确保被对象不被垃圾回收
		InternalHandleDisposable.makeSureNativeObjectLive(pSourceRSet);
		// Keeps both recordsets reachable until the native call has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(pReferenceRSet);

		// No results give null, not an empty array, so callers must test for null before reading
		// the length.
		if (naResults == null || naResults.length == 0) {
			return null;
		}
		// 产生计算的结果
		ComputeDistanceResult[] results = new ComputeDistanceResult[naResults.length];

		for (int i = 0; i < naResults.length; i++) {
			// A short-lived wrapper around one native result. It is disposed on both paths of the
			// loop body so no native result object is left undisposed.
			ComputeDistanceResultInternal resultHandle = new ComputeDistanceResultInternal(naResults[i]);

			// A negative source ID marks a result to skip. The slot results[i] then stays null
			// rather than the array being compacted.
			if (resultHandle.getSourceGeometryID() < 0) {
				// 源几何对象获取最短距离时没有找到满足条件的参考几何对象
				resultHandle.dispose();
				continue;
			}
			// The values are copied into a plain ComputeDistanceResult so the returned object
			// holds no link to the native result, which is disposed right after.
			double dblDistance = resultHandle.getDistance();
			int[] nReferences = resultHandle.getReferenceGeometryIDs();

			ComputeDistanceResult result = new ComputeDistanceResult();
			result.setSourceGeometryID(resultHandle.getSourceGeometryID());
			result.setReferenceGeometryIDs(nReferences);
			result.setDistance(dblDistance);
			results[i] = result;
			// Disposed only after its distance, source ID and reference IDs have been copied out.
			resultHandle.dispose();
		}
		return results;
	}

	/**
	 * 计算最短距离和范围的内部方法。返回计算结果
	 * 
	 * @param pSourceGeometries
	 *            用来生成距离结果的几何对象
	 * @param pReferenceRSet
	 *            用来生成距离结果的参考数据集
	 * @param pMinDistance
	 *            用来计算两个对象之间的最小距离
	 * @param pMaxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param pMode
	 *            距离计算方式
	 * @return 返回距离计算结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法
	 */
	private static ComputeDistanceResult[] computeDistanceResults(Geometry[] pSourceGeometries, Recordset pReferenceRSet,
			double pMinDistance, double pMaxDistance, ComputeDistanceType pMode) {
		// The array form is checked first. Null elements are allowed here and only counted below.
		checkDistanceArguments(pSourceGeometries, pReferenceRSet, pMinDistance, pMaxDistance, pMode);

		int pCountCanUse = 0;
		for (int i = 0; i < pSourceGeometries.length; i++) {
			if (pSourceGeometries[i] != null) {
				pCountCanUse++;
			}
		}
		// An all-null or empty array fails here, after checkDistanceArguments has already accepted
		// the reference and distances.
		if (pCountCanUse == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceGeometries",
					"Global_ArrayLengthShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		boolean sourceIsArray = true;
		int nSourceGeoCount = pCountCanUse;
		// Handles are packed in array order with null elements skipped, as in
		// computeDistanceToDataset.
		long[] sourceGeometries = new long[pCountCanUse];
		int nSourceArrayIndex = 0;
		for (int i = 0; i < pSourceGeometries.length; i++) {
			if (pSourceGeometries[i] != null) {
				if (pSourceGeometries[i].getType() != GeometryType.GEOPOINT) {
					String message = InternalResourceSpatialanalyst.loadString("sourceGeometries", "GeometryTypeMustBePoint",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				sourceGeometries[nSourceArrayIndex++] = InternalHandleSpatialanalyst.getHandle(pSourceGeometries[i]);
			}
		}

		// Same native entry point as the Recordset form, with sourceIsArray true and the count of
		// packed points.
		long[] naResults = ProximityAnalystNative.jni_ComputeDistance1(sourceGeometries, nSourceGeoCount, sourceIsArray,
				InternalHandleSpatialanalyst.getHandle(pReferenceRSet), pMinDistance, pMaxDistance, pMode.value());

		// 确保被对象不被垃圾回收
		InternalHandleDisposable.makeSureNativeObjectLive(pSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(pReferenceRSet);

		// Null or empty native output gives null, just as in the Recordset form.
		if (naResults == null || naResults.length == 0) {
			return null;
		}
		// 产生计算的结果
		ComputeDistanceResult[] results = new ComputeDistanceResult[naResults.length];

		for (int i = 0; i < naResults.length; i++) {
			ComputeDistanceResultInternal resultHandle = new ComputeDistanceResultInternal(naResults[i]);

			// A negative source ID leaves the slot null, so the returned array can contain null
			// entries.
			if (resultHandle.getSourceGeometryID() < 0) {
				// 源几何对象获取最短距离时没有找到满足条件的参考几何对象
				resultHandle.dispose();
				continue;
			}
			double dblDistance = resultHandle.getDistance();
			int[] nReferences = resultHandle.getReferenceGeometryIDs();

			ComputeDistanceResult result = new ComputeDistanceResult();
			result.setSourceGeometryID(resultHandle.getSourceGeometryID());
			result.setReferenceGeometryIDs(nReferences);
			result.setDistance(dblDistance);
			results[i] = result;
			resultHandle.dispose();
		}
		return results;
	}

	/**
	 * 计算最短距离和范围的计算参数合法性检查内部方法。
	 * 
	 * @param pSourceGeometries
	 *            用来生成距离结果的几何对象
	 * @param pReferenceRSet
	 *            用来生成距离结果的参考数据集
	 * @param pMinDistance
	 *            用来计算两个对象之间的最小距离
	 * @param pMaxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param pMode
	 *            距离计算方式
	 * @return 参数合法返回true
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法
	 */
	private static boolean checkDistanceArguments(Geometry[] pSourceGeometries, Recordset pReferenceRSet, double pMinDistance,
			double pMaxDistance, ComputeDistanceType pMode) {
		// Null and a zero handle both fail with the same NullPointerException message, checked
		// before anything else.
		if (pReferenceRSet == null) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (InternalHandleSpatialanalyst.getHandle(pReferenceRSet) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Reference objects must come from a point, line, region or network dataset. Any other
		// dataset type is rejected.
		DatasetType referenceDatasetType = pReferenceRSet.getDataset().getType();
		if (referenceDatasetType != DatasetType.POINT && referenceDatasetType != DatasetType.LINE
				&& referenceDatasetType != DatasetType.REGION && referenceDatasetType != DatasetType.NETWORK) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset",
					"RecordsetDatasetTypeIsNotSupported",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// For a network, its child dataset must be a point dataset. The child is read only for
		// NETWORK, because the && stops early for the other types.
		if (referenceDatasetType == DatasetType.NETWORK
				&& pReferenceRSet.getDataset().getChildDataset().getType() != DatasetType.POINT) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset", "Unsupport_3D_DatasetVector",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// minDistance must be zero or more. For example 0 passes and -1 fails.
		if (pMinDistance < 0) {
			String message = InternalResourceSpatialanalyst.loadString("minDistance", "MustEqualsOrGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// A negative maxDistance becomes -1 for the checks below. It then passes the minimum-mode
		// zero check and the max-versus-min check, and it fails the range-mode check.
		if (pMaxDistance < 0) {
			pMaxDistance = -1;
		}

		// In minimum mode only exactly zero is rejected. maxDistance 5 passes, and so does -3
		// after becoming -1.
		if (pMode == ComputeDistanceType.MINDISTANCE && pMaxDistance == 0) {
			String message = InternalResourceSpatialanalyst.loadString("maxDistance", "CanNotBeZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Range mode needs a positive maximum. For example maxDistance 0 fails, and maxDistance -2
		// becomes -1 and fails too.
		if (pMode == ComputeDistanceType.RANGEDISTANCE && pMaxDistance <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("maxDistance", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Applies only when the maximum is positive. min 10 with max 5 fails, min 10 with max 10
		// passes, and max -1 skips this check.
		if (pMaxDistance > 0 && pMaxDistance < pMinDistance) {
			String message = InternalResourceSpatialanalyst.loadString("maxDistance", "MaxDistance_CannotBeLess_MinDistance",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The source array is checked last, so when several arguments are bad the reference or
		// distance error is reported first.
		if (pSourceGeometries == null) {
			String message = InternalResourceSpatialanalyst.loadString("sourceGeometries", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Every failure is an exception, so true is the only possible return. The callers here
		// ignore the value.
		return true;
	}

	/**
	 * 计算最短距离和范围的计算参数合法性检查内部方法。
	 * 
	 * @param pSourceRSet
	 *            用来生成距离结果的数据集
	 * @param pReferenceRSet
	 *            用来生成距离结果的参考数据集
	 * @param pMinDistance
	 *            用来计算两个对象之间的最小距离
	 * @param pMaxDistance
	 *            用来计算两个对象之间的最大距离
	 * @param pMode
	 *            距离计算方式
	 * @return 参数合法返回true
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法
	 */
	private static boolean checkDistanceArguments(Recordset pSourceRSet, Recordset pReferenceRSet, double pMinDistance,
			double pMaxDistance, ComputeDistanceType pMode) {
		// The reference recordset is checked first, then distances, then the source, then the
		// reference type, and finally the projections.
		if (pReferenceRSet == null) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (InternalHandleSpatialanalyst.getHandle(pReferenceRSet) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// 判断最小空间距离检测的可执行性
		if (pMinDistance < 0) {
			String message = InternalResourceSpatialanalyst.loadString("minDistance", "MustEqualsOrGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (pMaxDistance < 0) {
			pMaxDistance = -1;
		}

		// Zero is rejected only in minimum mode. For example min 0 with max 0 in MINDISTANCE
		// fails.
		if (pMode == ComputeDistanceType.MINDISTANCE && pMaxDistance == 0) {
			String message = InternalResourceSpatialanalyst.loadString("maxDistance", "CanNotBeZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (pMode == ComputeDistanceType.RANGEDISTANCE && pMaxDistance <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("maxDistance", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// With a positive maximum below the minimum, for example min 3 and max 2, the call fails.
		if (pMaxDistance > 0 && pMaxDistance < pMinDistance) {
			String message = InternalResourceSpatialanalyst.loadString("maxDistance", "MaxDistance_CannotBeLess_MinDistance",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 源数据集
		if (pSourceRSet == null) {
			String message = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// 源数据集(pSourceRSet)不允许是非点类型
		DatasetType sDatasetType = pSourceRSet.getDataset().getType();
		// Source recordsets must come from point datasets. Lines and regions are not accepted as
		// sources.
		if (sDatasetType != DatasetType.POINT) {
			String message = InternalResourceSpatialanalyst.loadString("sourceRecordset", "RecordsetDatasetTypeIsNotSupported",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 参考数据集(pReferenceRSet)只允许是点,线,面和网络类型
		DatasetType referenceDatasetType = pReferenceRSet.getDataset().getType();
		// Reference type rules match the Geometry[] overload: point, line, region, or a network
		// whose child dataset is a point dataset.
		if (referenceDatasetType != DatasetType.POINT && referenceDatasetType != DatasetType.LINE
				&& referenceDatasetType != DatasetType.REGION && referenceDatasetType != DatasetType.NETWORK) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset",
					"RecordsetDatasetTypeIsNotSupported",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (referenceDatasetType == DatasetType.NETWORK
				&& pReferenceRSet.getDataset().getChildDataset().getType() != DatasetType.POINT) {
			String message = InternalResourceSpatialanalyst.loadString("referenceRecordset", "Unsupport_3D_DatasetVector",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 坐标系是否一致的检查
		if (!Generalization.isPrjCoordSysIdentical(pSourceRSet.getDataset().getPrjCoordSys(),
				pReferenceRSet.getDataset().getPrjCoordSys())) {
			String message = InternalResourceSpatialanalyst.loadString("sourceRecordset and referenceRecordset",
					"Projection_Not_Same",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Every failure is an exception, so true is the only possible return.
		return true;
	}

	/**
	 * 根据点对象之间的距离来定义分割的半径大小。在半径内,舍弃一个点对象，留下中心位置的点对象。
	 * 
	 * @param sourceDataset
	 *            源点数据集
	 * @param radius
	 *            分割半径
	 * @param resultDatasetName
	 *            结果数据集名字
	 * @param outputDatasource
	 *            结果数据源
	 * @param isSaveAttributes
	 *            是否需要其他属性
	 * @return 返回点的数据集，失败时返回null
	 * @exception 抛出如下情况的异常
	 *            NullPointerException:数据集不能为空
	 *            NullPointerException:输出数据源不能为空
	 *            IllegalArgumentException:结果数据集类型不合法
	 */
	public static DatasetVector rarefyPoints(DatasetVector sourceDataset, double radius, String resultDatasetName,
			Datasource outputDatasource, boolean isSaveAttributes) {
		// Delegates with a single null listener to the dataset form of point thinning.
		return rarefyPoints(sourceDataset, radius, resultDatasetName, outputDatasource, isSaveAttributes, (SteppedListener) null);
	}

	/**
	 * 根据点对象之间的距离来定义分割的半径大小。在半径内,舍弃一个点对象，留下中心位置的点对象。
	 * 
	 * @param sourceDataset
	 *            源点数据集
	 * @param radius
	 *            分割半径
	 * @param resultDatasetName
	 *            结果数据集名字
	 * @param outputDatasource
	 *            结果数据源
	 * @param isSaveAttributes
	 *            是否需要其他属性
	 * @return 返回点的数据集，失败时返回null
	 * @exception 抛出如下情况的异常
	 *            NullPointerException:数据集不能为空
	 *            NullPointerException:输出数据源不能为空
	 *            IllegalArgumentException:结果数据集类型不合法
	 */
	public static DatasetVector rarefyPoints(DatasetVector sourceDataset, double radius, String resultDatasetName,
			Datasource outputDatasource, boolean isSaveAttributes, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);

			// The null test and the zero-handle test are separate steps here, but they raise the
			// same NullPointerException message.
			if (sourceDataset == null) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			long datasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			if (datasetHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (outputDatasource == null) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (InternalHandleSpatialanalyst.getHandle(outputDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// An empty or null name fails with IllegalArgumentException. A non-empty name that is
			// already taken is not rejected, because it goes through getAvailableDatasetName
			// below.
			if (resultDatasetName == null || resultDatasetName.isEmpty()) {
				String message = InternalResourceSpatialanalyst.loadString("resultDatasetName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The radius must be strictly positive. For example 0.0 and -1.0 fail and 0.5 passes.
			if (radius < 0.0 || radius == 0.0) {
				String message = InternalResourceSpatialanalyst.loadString("radius", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Only point datasets can be thinned. The check comes after all null and value checks.
			if (sourceDataset.getType() != DatasetType.POINT) {
				String message = InternalResourceSpatialanalyst.loadString("pointDataset", "GlobalUnsportedType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			DatasetVectorInfo info = new DatasetVectorInfo();
			// The requested name goes through getAvailableDatasetName instead of being rejected,
			// so the result may carry a different name; read it from the returned dataset's
			// getName().
			info.setName(outputDatasource.getDatasets().getAvailableDatasetName(resultDatasetName));
			// Copies the source type, which is always POINT after the check above.
			info.setType(sourceDataset.getType());
			DatasetVector pResultDataset = outputDatasource.getDatasets().create(info);

			// A failed create returns null before any native work is done.
			if (pResultDataset == null) {
				return null;
			}
			// The dataset is opened and given the source's coordinate system before the native
			// call fills it, so the thinned points use the source projection.
			pResultDataset.open();
			pResultDataset.setPrjCoordSys(sourceDataset.getPrjCoordSys());

			long pResultDatasetHandle = InternalHandleSpatialanalyst.getHandle(pResultDataset);

			// The native side writes the kept points into the dataset created above, copying
			// attributes when isSaveAttributes is true.
			boolean bSuccess = ProximityAnalystNative.jni_RarefyDt(datasetHandle, pResultDatasetHandle, radius, isSaveAttributes);

			if (bSuccess) {
				return pResultDataset;
			} else {
				// Deletes by the dataset's actual name, which may differ from resultDatasetName,
				// so the failed result does not stay in the datasource.
				outputDatasource.getDatasets().delete(pResultDataset.getName());
				return null;
			}
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 在给出半径的范围内，对结果的点数据按照给定的统计方式计算统计结果，舍弃一个点对象，留下中心位置的点对象。由结果点对象附加返回。
	 * 
	 * @param sourceDataset
	 *            源点数据集
	 * @param radius
	 *            分割半径
	 * @param unit
	 *            长度单位
	 * @param statisticFields
	 *            统计字段集合
	 * @param outputDatasource
	 *            结果数据源
	 * @param resultDatasetName
	 *            结果数据集名字
	 * @param isRandomSavePnt
	 *            是否要随机保留点
	 * @param isSaveAttributes
	 *            是否需要其他属性
	 * @return 返回点的数据集，失败时返回null
	 * @exception 抛出如下情况的异常
	 *            NullPointerException:数据集不能为空
	 *            NullPointerException:输出数据源不能为空
	 *            IllegalArgumentException:结果数据集类型不合法
	 */
	public static DatasetVector summaryPoints(DatasetVector sourceDataset, double radius, Unit unit,
			StatisticsField[] statisticFields, Datasource outputDatasource, String resultDatasetName,
			boolean isRandomSavePnt, boolean isSaveAttributes) {
		// Delegates with a single null listener to the dataset form of summaryPoints.
		return summaryPoints(sourceDataset, radius, unit, statisticFields, outputDatasource, resultDatasetName,
				isRandomSavePnt, isSaveAttributes, (SteppedListener) null);
	}

	/**
	 * 根据点对象之间的距离来定义分割的半径大小。在半径内,舍弃一个点对象，留下中心位置的点对象。
	 * 
	 * @param sourceDataset
	 *            源点数据集
	 * @param radius
	 *            分割半径
	 * @param unit
	 *            长度单位
	 * @param statisticFields
	 *            统计字段集合
	 * @param outputDatasource
	 *            结果数据源
	 * @param resultDatasetName
	 *            结果数据集名字
	 * @param isRandomSavePnt
	 *            是否要随机保留点
	 * @param isSaveAttributes
	 *            是否需要其他属性
	 * @return 返回点的数据集，失败时返回null
	 * @exception 抛出如下情况的异常
	 *            NullPointerException:数据集不能为空
	 *            NullPointerException:输出数据源不能为空
	 *            IllegalArgumentException:结果数据集类型不合法
	 */
	public static DatasetVector summaryPoints(DatasetVector sourceDataset, double radius, Unit unit,
			StatisticsField[] statisticFields, Datasource outputDatasource, String resultDatasetName,
			boolean isRandomSavePnt, boolean isSaveAttributes, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);

			if (sourceDataset == null) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			long datasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			if (datasetHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A static-cursor query over the whole dataset produces the recordset that the
			// Recordset overload works on.
			QueryParameter queryParam = new QueryParameter();
			queryParam.setCursorType(CursorType.STATIC);
			Recordset sourceRecordset = sourceDataset.query(queryParam);

			// The listener-less Recordset overload checks the output datasource, radius, name and
			// fields. This method only validates the source dataset.
			DatasetVector dvResult = summaryPoints(sourceRecordset, radius, unit, statisticFields, outputDatasource, resultDatasetName, isRandomSavePnt, isSaveAttributes);

			// The recordset is disposed here after the summary has been built, because the caller
			// never sees it.
			if (sourceRecordset != null) {
				sourceRecordset.dispose();
			}

			return dvResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}


	/**
	 * 根据点对象之间的距离来定义分割的半径大小。在半径内,舍弃一个点对象，留下中心位置的点对象。
	 * @param recordset 点集合的记录集
	 * @param radius 分割半径
	 * @param unit 长度单位
	 * @param statisticFields 统计字段集合
	 * @param outputDatasource 结果数据源
	 * @param resultDatasetName 结果数据集名字
	 * @param isRandomSavePnt 是否要随机保留点
	 * @param isSaveAttributes 是否需要其他属性
	 * @return 返回点的数据集，失败时返回null
	 * @exception 抛出如下情况的异常
	 *          NullPointerException:数据集不能为空
	 *          NullPointerException:输出数据源不能为空
	 *          IllegalArgumentException:结果数据集类型不合法
	 */
	public static DatasetVector summaryPoints(Recordset recordset, double radius, Unit unit,
										   StatisticsField[] statisticFields, Datasource outputDatasource, String resultDatasetName,
										   boolean isRandomSavePnt, boolean isSaveAttributes) {
		// Delegates with a single null listener to the Recordset form.
		return summaryPoints(recordset, radius, unit, statisticFields, outputDatasource, resultDatasetName, isRandomSavePnt,
				isSaveAttributes, (SteppedListener) null);
	}

	/**
	 * 根据点对象之间的距离来定义分割的半径大小。在半径内,舍弃一个点对象，留下中心位置的点对象。
	 * @param recordset 点集合的记录集
	 * @param radius 分割半径
	 * @param unit 长度单位
	 * @param statisticFields 按照给定统计方式统计
	 * @param outputDatasource 结果数据源
	 * @param resultDatasetName 结果数据集名字
	 * @param isRandomSavePnt 是否要随机保留点
	 * @param isSaveAttributes 是否需要其他属性
	 * @return 返回点的数据集，失败时返回null
	 * @exception 抛出如下情况的异常
	 *          NullPointerException:数据集不能为空
	 *          NullPointerException:输出数据源不能为空
	 *          IllegalArgumentException:结果数据集类型不合法
	 */
	public static DatasetVector summaryPoints(Recordset recordset, double radius, Unit unit,
											StatisticsField[] statisticFields, Datasource outputDatasource, String resultDatasetName,
											boolean isRandomSavePnt, boolean isSaveAttributes, SteppedListener... listeners) {
		// Unlike rarefyPoints, this form rejects a taken result name instead of adjusting it, and
		// the native side creates the dataset itself.
		try {
			SteppedHelper.addListeners(listeners);

			if (recordset == null) {
				String message = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// A null recordset and one with a zero handle both raise the same NullPointerException
			// message.
			long recordsetHandle = InternalHandleSpatialanalyst.getHandle(recordset);
			if (recordsetHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (outputDatasource == null) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			long outDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);

			if (outDatasourceHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// An empty or null name fails with IllegalArgumentException before the availability
			// check further down.
			if (resultDatasetName == null || resultDatasetName.isEmpty()) {
				String message = InternalResourceSpatialanalyst.loadString("resultDatasetName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The radius must be strictly positive. The value is given in the unit passed to this
			// method.
			if (radius < 0.0 || radius == 0.0) {
				String message = InternalResourceSpatialanalyst.loadString("radius", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if (recordset.getDataset().getType() != DatasetType.POINT) {
				String message = InternalResourceSpatialanalyst.loadString("pointDataset", "GlobalUnsportedType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 数据集名称为空或者包含非法字符的处理
			if (!outputDatasource.getDatasets().isAvailableDatasetName(resultDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("resultDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 获取统计字段和统计方式
			int nCount = statisticFields.length;
			String[] strSourceFields = new String[nCount];
			String[] strResultFields = new String[nCount];
			int[] propStatisticTypes = new int[nCount];
			// Field names are looked up in the recordset's field list. indexOf returns -1 for a
			// missing name.
			FieldInfos fieldInfos = recordset.getFieldInfos();

			DatasetVector datasetVector = recordset.getDataset();

			for (int i = 0; i < statisticFields.length; i++) {
				// Every source field must exist in the recordset. The first missing one aborts the
				// call before any dataset is created.
				if (fieldInfos.indexOf(statisticFields[i].getSourceField()) == -1) {
					String message = InternalResourceSpatialanalyst.loadString("SourceField", "FieldInfo_NameIsNotExist",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}

				strSourceFields[i] = statisticFields[i].getSourceField();
				// 保留属性时结果字段名须是源数据集中可用的字段名，否则不能为空且不能以sm开头
				if (isSaveAttributes) {
					if (!datasetVector.isAvailableFieldName(statisticFields[i].getResultField())) {
						String message = InternalResourceSpatialanalyst.loadString("ResultField", "FieldInfo_NameIsNotAvaliable",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
				} else {
					// Without kept attributes, a result field name must be non-null and must not
					// start with "sm". For example "smCount" fails and "countSum" passes.
					if (statisticFields[i].getResultField() == null || statisticFields[i].getResultField().startsWith("sm")) {
						String message = InternalResourceSpatialanalyst.loadString("ResultField", "FieldInfo_NameIsNotAvaliable",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
				}

				// The source name, result name and statistic mode for field i all share index i
				// across the three parallel arrays.
				strResultFields[i] = statisticFields[i].getResultField();
				propStatisticTypes[i] = statisticFields[i].getMode().value();
			}

			long longResultdatasetHandle = 0;
			// unit must be non-null, because its value is read here. The native side takes
			// isSaveAttributes before isRandomSavePnt, the reverse of this method's parameter
			// order, and creates the dataset under resultDatasetName.
			longResultdatasetHandle = ProximityAnalystNative.jni_summaryPoints(recordsetHandle, radius, unit.value(),
					strSourceFields, strResultFields, propStatisticTypes, outDatasourceHandle, resultDatasetName, isSaveAttributes,
					isRandomSavePnt);

			DatasetVector dvResult = null;
			// A zero handle leaves dvResult null, so a failed summary returns null instead of
			// throwing.
			if (longResultdatasetHandle != 0) {
				dvResult = InternalDatasetVector.createInstance(longResultdatasetHandle, outputDatasource);
				// 新生成的dataset加入到数据源的数据集集合中
				InternalDatasets.add(outputDatasource.getDatasets(), dvResult);
			}
			return dvResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}


	/**
	 * 进行空间抽稀。根据点对象之间的距离来定义分割的半径大小。在半径内舍弃一个点对象，留下中心位置的点对象。
	 * 
	 * @param sourcePoints
	 *            待抽稀的点集合
	 * @param radius
	 *            抽稀半径，必须大于0
	 * @return 返回抽稀后的点集合
	 * @exception java.lang.NullPointerException
	 *            当参数为 null，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *            当点集合为空或半径不大于0，抛出此异常
	 */
	public static StatisticsPoint[] rarefyPoints(StatisticsPoint[] sourcePoints, double radius) {
		// Delegates with a single null listener to in-memory point thinning.
		return rarefyPoints(sourcePoints, radius, (SteppedListener) null);
	}

	/**
	 * 进行空间抽稀。根据点对象之间的距离来定义分割的半径大小。在半径内舍弃一个点对象，留下中心位置的点对象。
	 * 
	 * @param sourcePoints
	 *            待抽稀的点集合
	 * @param radius
	 *            抽稀半径，必须大于0
	 * @return 返回抽稀后的点集合
	 * @exception java.lang.NullPointerException
	 *            当参数为 null，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *            当点集合为空或半径不大于0，抛出此异常
	 */
	public static StatisticsPoint[] rarefyPoints(StatisticsPoint[] sourcePoints, double radius, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);

			if (sourcePoints == null) {

				String message = InternalResourceSpatialanalyst.loadString("sourcePoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// An empty array is rejected with IllegalArgumentException, which is a different
			// exception from the one thrown for null.
			if (sourcePoints.length == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoints", "Global_ArrayLengthShouldGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The radius must be strictly positive. For example 0.0 fails.
			if (radius < 0.0 || radius == 0.0) {
				String message = InternalResourceSpatialanalyst.loadString("radius", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Three parallel input arrays are built, where index i holds the X, Y and count of
			// source point i.
			int ptCount = sourcePoints.length;
			double[] sourcePntXs = new double[ptCount];
			double[] sourcePntYs = new double[ptCount];
			int[] sourcePntCounts = new int[ptCount];

			for (int i = 0; i < ptCount; i++) {
				// An entry without a point keeps coordinates 0.0 from the array defaults and gets
				// count 0, so it stays in the input arrays with a zero count.
				if (sourcePoints[i].getPoint() != null) {
					sourcePntXs[i] = sourcePoints[i].getPoint().getX();
					sourcePntYs[i] = sourcePoints[i].getPoint().getY();
					sourcePntCounts[i] = sourcePoints[i].getStatisticsCount();
				} else {
					sourcePntCounts[i] = 0;
				}
			}

			// The output buffers have the input's length, and the native side fills them. Its
			// return value tells how many leading slots hold results.
			double[] resultPntXs = new double[ptCount];
			double[] resultPntYs = new double[ptCount];
			int[] resultPntCounts = new int[ptCount];

			int resultCount = ProximityAnalystNative.jni_RarefyDt2(sourcePntXs, sourcePntYs, sourcePntCounts, ptCount, radius, resultPntXs, resultPntYs,
					resultPntCounts);
			// Zero or a negative count gives null rather than an empty array.
			if (resultCount <= 0) {
				return null;
			}
			StatisticsPoint[] statisPnt = new StatisticsPoint[resultCount];
			// Only the first resultCount slots are read. For example, 5 inputs and resultCount 2
			// turn resultXs[0..1] and friends into two StatisticsPoint objects.
			for (int i = 0; i < resultCount; i++) {
				statisPnt[i] = new StatisticsPoint(new Point2D(resultPntXs[i], resultPntYs[i]), resultPntCounts[i]);
			}
			return statisPnt;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * 验证密钥
	 * </p>
	 */
	private static void checkLicense() {
		// Verification runs while holding the license object's lock, so concurrent calls verify
		// one after another.
		int result = -1;
		synchronized (license) {
			result = license.verify();
		}
		// Zero means the license verified. Any other code is turned into a message by
		// License.getErrorMessage and thrown as IllegalStateException.
		if (result != 0) {
			String message = License.getErrorMessage(result);
			throw new IllegalStateException(message);
		}
	}

	/**
	 * <p>
	 * 添加进度条事件监听器
	 * </p>
	 * 
	 * @param l
	 *            待添加的进度条事件监听器
	 */
	public static synchronized void addSteppedListener(SteppedListener l) {
		// The list is created on the first add and never cleared, so later checks only need to
		// handle the null state before that first add.
		if (steppedListeners == null) {
			steppedListeners = new Vector<SteppedListener>();
		}
		// contains prevents duplicates, so adding the same listener twice leaves one entry and one
		// notification per event.
		if (!steppedListeners.contains(l)) {
			steppedListeners.add(l);
		}
	}

	/**
	 * <p>
	 * 删除进度条事件监听器
	 * </p>
	 * 
	 * @param l
	 *            待删除的进度条事件监听器
	 */
	public static synchronized void removeSteppedListener(SteppedListener l) {
		// Removing a listener that was never added, or removing before any add, does nothing.
		if (steppedListeners != null && steppedListeners.contains(l)) {
			steppedListeners.remove(l);
		}
	}

	/**
	 * 将进度事件依次通知给已添加的监听器
	 * 
	 * @param e
	 *            进度事件
	 */
	protected static void fireStepped(SteppedEvent e) {
		if (steppedListeners != null) {
			// This is the same Vector, not a copy. The count is read once, and listeners are
			// called in the order they were added.
			Vector<SteppedListener> listeners = steppedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				listeners.elementAt(i).stepped(e);
			}
		}
	}

	/**
	 * Takes progress values and a native cancel handle. The cancel flag is read before the
	 * listeners run and written back afterwards.
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancel) {
		// Each event gets a new Object as its sender, so listeners cannot tell calls apart by
		// sender. The source name is fixed.
		Object sender = new Object();
		String sourceName = "ProximityAnalyst";

		// The flag is read before dispatch so that a cancel already set on the native handle is
		// kept when the value is written back.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancel);
		SteppedEvent event = new SteppedEvent(sender, percent, remainTime, title, message, sourceName);
		// Dispatch goes through SteppedHelper with the class-wide list, not through fireStepped.
		SteppedHelper.fire(steppedListeners, event);
		// This runs after every listener has seen the event, so a cancel set by any of them is
		// written back. A cancel already set on the handle stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancel, cancelled || event.getCancel());
	}

	/**
	 * 在数据源中生成Voronoi图并将它保存为一个面类型的数据集 并放入数据源中，同时按给定方式统计字段。
	 * <p>
	 * statisticsFields 与statisticsTypes数组的个数必须相等。
	 * </p>
	 *
	 * @param sourcePoint
	 *            点数据集对象
	 * @param outputDatasource
	 *            结果数据源
	 * @param outputDatasetName
	 *            生成的结果数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @param statisticsFields
	 *            统计字段名称，可以为多个字段
	 * @param statisticsTypes
	 *            统计字段方式，数组中的统计项目可以为多个
	 * @return 生成的Voronoi的结果，失败时返回null
	 * @exception java.lang.NullPointerException
	 *            当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *            当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(DatasetVector sourcePoint, Datasource outputDatasource,
													  String outputDatasetName, GeoRegion clipRegion, String[] statisticsFields,
													  StatisticsType[] statisticsTypes) {
		// Delegates with a single null listener to the dataset form that also computes field
		// statistics.
		return createThiessenPolygon(sourcePoint, outputDatasource, outputDatasetName, clipRegion, statisticsFields,
				statisticsTypes, (SteppedListener) null);
	}

	/**
	 * 在数据源中生成Voronoi图并将它保存为一个面类型的数据集 并放入数据源中，同时按给定方式统计字段。
	 * <p>
	 * statisticsFields 与statisticsTypes数组的个数必须相等。
	 * </p>
	 *
	 * @param sourcePoint
	 *            点数据集对象
	 * @param outputDatasource
	 *            结果数据源
	 * @param outputDatasetName
	 *            生成的结果数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @param statisticsFields
	 *            统计字段名称，可以为多个字段
	 * @param statisticsTypes
	 *            统计字段方式，数组中的统计项目可以为多个
	 * @return 生成的Voronoi的结果，失败时返回null
	 * @exception java.lang.NullPointerException
	 *            当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *            当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(DatasetVector sourcePoint, Datasource outputDatasource,
													  String outputDatasetName, GeoRegion clipRegion, String[] statisticsFields,
													  StatisticsType[] statisticsTypes, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();

			// A null dataset and one with a zero handle both raise the same NullPointerException
			// message.
			long sourcePointHandle = InternalHandleSpatialanalyst.getHandle(sourcePoint);
			if (sourcePoint == null || sourcePointHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!sourcePoint.getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePoint", "ProximityAnalystNotPointType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long outDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			if (outputDatasource == null || outDatasourceHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// The output name must be available. A taken name fails instead of being replaced.
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			//检查字段
			checkStatistics(sourcePoint, statisticsFields, statisticsTypes);

			// statisticsTypes must be non-null here, because its length is read. Each type becomes
			// its int code at the same index as its field name.
			int[] statisticsTypeProp = new int[statisticsTypes.length];
			for (int i = 0; i < statisticsTypes.length; i++) {
				statisticsTypeProp[i] = statisticsTypes[i].value();
			}

			long clipregionHandle = 0;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0) {
				clipregionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// Field names and statistic codes go to the native call as parallel arrays, so index i
			// of both describes one statistic.
			long voronoidatasetHandle = ProximityAnalystNative.jni_CreateThiessenPolygon2(sourcePointHandle,
					outDatasourceHandle, outputDatasetName, clipregionHandle, statisticsFields, statisticsTypeProp);

			// Keeps the clip region reachable until the native call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);

			DatasetVector dvResult = null;
			if (voronoidatasetHandle != 0) {
				dvResult = InternalDatasetVector.createInstance(voronoidatasetHandle, outputDatasource);
				// 新生成的voronoi图加入到数据源的数据集集合中
				InternalDatasets.add(outputDatasource.getDatasets(), dvResult);
			}

			return dvResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 生成Voronoi图并保存到输出数据源中，同时按给定方式统计字段。
	 * 
	 * @param sourcePointRecordset
	 *            点数据集
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            输出数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @param statisticsFields
	 *            统计字段名称，可以为多个字段
	 * @param statisticsTypes
	 *            统计字段方式，数组中的统计项目可以为多个
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(Recordset sourcePointRecordset, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion, String[] statisticsFields, StatisticsType[] statisticsTypes) {
		// Delegates with a single null listener to the Recordset form with statistics.
		return createThiessenPolygon(sourcePointRecordset, outputDatasource, outputDatasetName, clipRegion,
				statisticsFields, statisticsTypes, (SteppedListener) null);
	}

	/**
	 * 生成Voronoi图并保存到输出数据源中，同时按给定方式统计字段。
	 * 
	 * @param sourcePointRecordset
	 *            点数据集
	 * @param outputDatasource
	 *            用于输出的数据源
	 * @param outputDatasetName
	 *            输出数据集的名称
	 * @param clipRegion
	 *            用来裁剪Voronoi图的裁剪区域
	 * @param statisticsFields
	 *            统计字段名称，可以为多个字段
	 * @param statisticsTypes
	 *            统计字段方式，数组中的统计项目可以为多个
	 * @return 生成的Voronoi的结果
	 * @exception java.lang.NullPointerException
	 *                当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *                当传入的参数非法，抛出异常
	 * @exception	IllegalStateException
	 * 	              密钥验证失败时抛出异常
	 */
	public static DatasetVector createThiessenPolygon(Recordset sourcePointRecordset, Datasource outputDatasource,
			String outputDatasetName, GeoRegion clipRegion, String[] statisticsFields, StatisticsType[] statisticsTypes,
			SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 验证密钥
			checkLicense();

			long sourcePointRsetHandle = InternalHandleSpatialanalyst.getHandle(sourcePointRecordset);
			if (sourcePointRecordset == null || sourcePointRsetHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePointRecordset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!sourcePointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("sourcePointRecordset", "ProximityAnalystNotPointType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long outDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			if (outputDatasource == null || outDatasourceHandle == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			//检查字段
			checkStatistics(sourcePointRecordset.getDataset(), statisticsFields, statisticsTypes);

			long clipregionHandle = 0;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0) {
				clipregionHandle = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// statisticsTypes must be non-null here. The codes keep the same order as
			// statisticsFields.
			int[] statisticsTypeProp = new int[statisticsTypes.length];
			for (int i = 0; i < statisticsTypes.length; i++) {
				statisticsTypeProp[i] = statisticsTypes[i].value();
			}

			// The recordset handle, the clip handle and the parallel statistics arrays go to the
			// native side, which creates the dataset in the output datasource.
			long voronoidatasetHandle = ProximityAnalystNative.jni_CreateThiessenPolygonByRecordset2(sourcePointRsetHandle,
					outDatasourceHandle, outputDatasetName, clipregionHandle, statisticsFields, statisticsTypeProp);
			// Keeps the recordset and the clip region reachable until the native call has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(sourcePointRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector dvResult = null;
			if (voronoidatasetHandle != 0) {
				dvResult = InternalDatasetVector.createInstance(voronoidatasetHandle, outputDatasource);
				// 新生成的voronoi图加入到数据源的数据集集合中
				InternalDatasets.add(outputDatasource.getDatasets(), dvResult);
			}
			return dvResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>统计字段验证</p>
	 * @param sourcePoint 点数据集
	 * @param statisticsFields 统计字段名称
	 * @param statisticsTypes 统计方式
	 */
	private static void checkStatistics(DatasetVector sourcePoint, String[] statisticsFields, StatisticsType[] statisticsTypes) {
		// If either array is null, all checks are skipped and the method returns without an error.
		if(statisticsFields == null || statisticsTypes == null) {
			return;
		}

		// A null dataset also skips the checks.
		if(sourcePoint == null) {
			return;
		}

		if(statisticsFields == null && statisticsTypes != null|| statisticsFields != null && statisticsTypes == null ) {
			String message = InternalResourceSpatialanalyst.loadString("statisticFields && statisticTypes", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The counts must match. For example two fields with one type fail.
		if(statisticsFields.length != statisticsTypes.length) {
			String message = InternalResourceSpatialanalyst.loadString("statisticFields && statisticTypes", "StatisticsFieldAndStaticsTypeCountMustEqual",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Each field name must be non-null and non-empty. The error message names the position,
		// for example statisticFields[1].
		for (int i = 0; i < statisticsFields.length; i++) {
			if (statisticsFields[i] == null || statisticsFields[i].isEmpty()) {
				String message = InternalResourceSpatialanalyst.loadString(String.format("statisticFields[%d]", i), "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}
	}


	/**
	 * 计算源数据集中的对象与参考数据集之间最短距离的投影点，并将结果保存到结果数据集中。
	 *
	 * @param sourceRecordset
	 *            要搜索对应最近几何对象的点数据集
	 * @param referenceRecordset
	 *            参考数据集
	 * @param maxDistance
	 *            计算对象与参考数据集之间的最大距离，不能为0
	 * @param outputDatasource
	 *            结果数据集所在的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *             当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *             当传入的参数非法，抛出异常
	 */
	public static boolean autoComputeProjectPoint(Recordset sourceRecordset, Recordset referenceRecordset,
													   double maxDistance, Datasource outputDatasource, String outputDatasetName) {
		// Delegates with a single null listener to the projection-point computation.
		return autoComputeProjectPoint(sourceRecordset, referenceRecordset, maxDistance, outputDatasource,
				outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 计算源数据集中的对象与参考数据集之间最短距离的投影点，并将结果保存到结果数据集中。
	 *
	 * @param sourceRecordset
	 *            用来生成最短距离的数据集
	 * @param referenceRecordset
	 *            用来生成最短距离的参考数据集
	 * @param maxDistance
	 *            计算对象与参考数据集之间的最大距离，不能为0
	 * @param outputDatasource
	 *            用来承接结果数据集的数据源
	 * @param outputDatasetName
	 *            结果数据集的名称
	 * @return 生成是否成功
	 * @exception java.lang.NullPointerException
	 *             当参数为 null 或者它是空，抛出此异常
	 * @exception java.lang.IllegalArgumentException
	 *             当传入的参数非法，抛出异常
	 */
	public static boolean autoComputeProjectPoint(Recordset sourceRecordset, Recordset referenceRecordset, double maxDistance,
				  Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);

			// minDistance is fixed at 0 and the mode at MINDISTANCE, so maxDistance 0 is rejected
			// and a negative maxDistance passes the checks.
			double minDistance = 0.0;
			ComputeDistanceType pMode = ComputeDistanceType.MINDISTANCE;

			//minDistance, maxDistance范围检查
			checkDistanceArguments(sourceRecordset, referenceRecordset, minDistance, maxDistance, pMode);

			// The recordset is sent as a one-element handle array with sourceIsArray false, the
			// same layout computeDistanceToDataset uses.
			int nSourceGeoCount = 1;
			boolean sourceIsArray = false;
			long[] sourceGeometries = new long[1];
			sourceGeometries[0] = InternalHandleSpatialanalyst.getHandle(sourceRecordset);

			if (outputDatasource == null) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (InternalHandleSpatialanalyst.getHandle(outputDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A null name fails with NullPointerException. A taken name fails with
			// IllegalArgumentException just below.
			if (outputDatasetName == null) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			DatasetVectorInfo info = new DatasetVectorInfo();
			info.setName(outputDatasetName);
			info.setType(DatasetType.TABULAR);
			// The result is a TABULAR table. A null return from create makes the method return
			// false before any native call.
			DatasetVector pResultDataset = outputDatasource.getDatasets().create(info);
			if (pResultDataset == null) {
				return false;
			}
			long pResultDatasetHandle = InternalHandleSpatialanalyst.getHandle(pResultDataset);

			// maxDistance goes to the native side as the caller gave it. The -1 substitution
			// happens only inside checkDistanceArguments.
			boolean bSuccess = ProximityAnalystNative.jni_autoComputeProjectPoint(sourceGeometries, nSourceGeoCount, sourceIsArray,
					InternalHandleSpatialanalyst.getHandle(referenceRecordset), pResultDatasetHandle, minDistance, maxDistance, pMode.value());

			// 确保被对象不被垃圾回收
			InternalHandleDisposable.makeSureNativeObjectLive(sourceRecordset);
			// Keeps both recordsets reachable until the native call that used their handles has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(referenceRecordset);

			// When the native call fails, the table created above is deleted, so the name can be
			// used again.
			if (!bSuccess) {
				outputDatasource.getDatasets().delete(outputDatasetName);
			}
			return bSuccess;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

}
