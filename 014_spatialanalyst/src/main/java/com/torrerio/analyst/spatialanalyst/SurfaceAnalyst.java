/*
 * Turns a surface of values into contour lines or filled contour regions. The input can be a
 * DatasetGrid, point records (a DatasetVector or Recordset plus the name of a value field), or a
 * Point3Ds list. The result is either a new DatasetVector created in a target Datasource, or
 * arrays of GeoLine, GeoRegion, IsoLineResult or IsoRegionResult geometry. Short overloads fill in
 * defaults (no listener, no clip region, no barrier, TerrainInterpolateType.IDW for point input)
 * and delegate down to one full overload. The full overload registers per-call SteppedListeners
 * with SteppedHelper, validates its arguments, converts the wrappers to native handles and calls
 * SurfaceAnalystNative. It then wraps the returned handles back into Java objects. Most full
 * overloads also verify the shared static License first; the grid-based extractIsoregion overloads
 * and the two ...Geometry methods do not.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.Recordset;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 表面分析工具类，用于对栅格数据进行表面分析处理并返回表面分析的结果。
 * 表面分析功能包括两大部分：提取等值线和提取等值面。在这两类分析中，配套的类还有提取等值线/等值面对象的主要参数
 * {@link SurfaceExtractParameter}、提取等值面几何对象结果类 {@link IsoRegionResult}
 * 和提取等值线几何对象结果类 {@link IsoLineResult}。
 * <p><b>注意：使用该类进行提取处理的栅格数据集大小不能超过20000*20000。</b></p>
 *
 */
public class SurfaceAnalyst {
	/**
	 * Class-wide listener list, shared by every caller in the process. It stays null until
	 * addSteppedListener creates it on first use. fireStepped tests it for null before reading it,
	 * while steppedCallBack hands it to SteppedHelper.fire as it is. The per-call listeners that
	 * the extraction overloads receive are not stored here; those go through
	 * SteppedHelper.addListeners and removeListeners instead.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Built once, when the class is initialised, from the product list that
	 * InternalToolkitSpatialAnalyst returns. Because it is a static initializer, an exception
	 * thrown here makes class initialisation fail, and with it every later use of SurfaceAnalyst.
	 * checkLicense locks on this single object, so all overloads that verify a license share it.
	 */
	private static License license=InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	private SurfaceAnalyst() {
		// 构造函数私有，防止创建对象
	}

	/**
	 * 从指定的栅格数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数以及被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter             提取等值面的参数集合。
	 * @param extractedGrid         被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param clipRegion     裁剪区域。
	 * @return 提取等值面操作所产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
												 GeoRegion clipRegion) {
		// Casting null to SteppedListener makes the varargs parameter receive a one-element array
		// holding null, not a null array. SteppedHelper.addListeners and removeListeners in the
		// full overload therefore always get an array object. This overload resolves to the
		// DatasetGrid-to-DatasetVector isoregion overload that takes listeners.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedGrid, targetDatasource, targetDatasetName,
				clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的栅格数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数以及被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * @param parameter             提取等值面的参数集合。
	 * @param extractedGrid         被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param clipRegion            裁剪区域。
	 * @param listeners            获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
												 GeoRegion clipRegion, SteppedListener... listeners) {
		// The try/finally spans validation, the native call and result wrapping. Listeners
		// registered on the next line are therefore removed even when a check throws or the native
		// call fails. Any change that adds an early return must stay inside this block.
		try {
			SteppedHelper.addListeners(listeners);
			// Every check below throws before any native call or handle lookup is made, so a
			// rejected call leaves the target Datasource untouched. The parameter object is tested
			// first because each later step reads its interval, datum value, smoothness, smooth
			// method, resample tolerance or expected Z values.
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A wrapper whose native handle is 0 is rejected exactly like null, since there would
			// be nothing to pass to the native extraction. The handle is read again after
			// validation, and at that point it is known to be non-zero.
			if (extractedGrid == null || InternalHandleSpatialanalyst.getHandle(extractedGrid) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Height and width are widened to long before multiplying, so a large grid cannot
			// overflow int and slip past the test. 400000000 equals 20000*20000, matching the
			// class note. For example, 20000 x 20000 passes, while 20000 x 20001 gives 400020000
			// cells and throws IllegalArgumentException.
			if((long)extractedGrid.getHeight()*(long)extractedGrid.getWidth()>400000000){
				String message = InternalResourceSpatialanalyst.loadString("GridDatasetIsTooLarge", "GridDatasetIsTooLarge",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// This check has to come before the name check on the next line, which reads
			// targetDatasource.getDatasets() and would fail on a null Datasource or one without a
			// native object.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The requested name is tested against the target's Datasets before any native work
			// starts. A taken or unusable name therefore surfaces as IllegalArgumentException
			// here, with nothing yet created in the Datasource.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 0 means no clipping. A null region and a region with no native object both leave the
			// handle at 0, so a clip region is optional and never causes an error in this method.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// Both handles are fetched only after validation, so each is non-zero when passed on.
			// The Datasource handle tells the native side where to create the new dataset named
			// targetDatasetName.
			long extractedGridHandle = InternalHandleSpatialanalyst.getHandle(extractedGrid);
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long barrierReginHandle = 0L;

			long surfaceResultDatasetVectorHandle ;
			// The level source is chosen by whether expected Z values are set. Without them,
			// levels are derived from the interval and datum value. With them, the explicit Z list
			// is sent instead, and interval and datum are not passed at all. Smoothness, smooth
			// method and resample tolerance go to both calls.
			if (parameter.getExpectedZValues() == null) {
			surfaceResultDatasetVectorHandle =
						SurfaceAnalystNative.jni_ExtractIsoRegionWithOutZ(extractedGridHandle, nClipRegion, sourceDatasourceHandle, targetDatasetName, parameter.getInterval(),
								parameter.getDatumValue(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
								parameter.getResampleTolerance());
			}
			else{
				// The Z-list call has the same leading handles and name as the interval call. The
				// Z array takes the place of interval and datum value, and smoothness, the smooth
				// method code from InternalEnum and resample tolerance follow in the same order.
				surfaceResultDatasetVectorHandle =
						SurfaceAnalystNative.jni_ExtractIsoRegionWithZ(extractedGridHandle, nClipRegion, sourceDatasourceHandle, targetDatasetName, parameter.getExpectedZValues(),
								parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
								parameter.getResampleTolerance());
			}
			// Keeps clipRegion referenced until after the native call has returned, so the object
			// behind the handle passed as nClipRegion stays reachable while native code may still
			// be using it. This call belongs after the native call, not before it.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle means the native side produced no dataset. The method then returns null
			// rather than throwing, so callers must check the result for null.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				// The new wrapper is added to the target Datasource's Datasets collection, so the
				// Java collection includes the dataset the native call created. It is created with
				// targetDatasource as its owner.
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			// Runs on every exit path, including the validation throws above, so the per-call
			// listeners are dropped as soon as this call ends.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 通过指定从栅格数据集中提取等值面的参数，获取结果等值面的几何对象和等值面的最小值，并根据裁剪区域，将在裁剪区域之外的部分剔除，剩下的为结果等值面区域。
	 *
	 * @param parameter         提取等值面的参数集合。
	 * @param extractedGrid     用于提取等值面的栅格数据集。
	 * @param clipRegion 裁剪区域。
	 * @return 提取等值面产生的结果数组。
	 */
	public static IsoRegionResult[] extractIsoregionGeometry(SurfaceExtractParameter parameter,
															 DatasetGrid extractedGrid, GeoRegion clipRegion) {

		// This method registers no listeners and performs no license check. It applies the same
		// parameter, grid-handle and grid-size checks as the dataset overloads, and returns
		// results paired with values instead of a dataset.
		if (parameter == null) {
			String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (extractedGrid == null || InternalHandleSpatialanalyst.getHandle(extractedGrid) == 0L) {
			String message = InternalResourceSpatialanalyst.loadString("extractedGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Same 20000*20000 cell limit as the dataset overloads. The long casts keep the product
		// exact for any int height and width.
		if((long)extractedGrid.getHeight()*(long)extractedGrid.getWidth()>400000000){
			String message = InternalResourceSpatialanalyst.loadString("GridDatasetIsTooLarge", "GridDatasetIsTooLarge",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Clip handle stays 0 when no usable region is given, which the native call treats as no
		// clipping.
		long nClipRegion = 0L;
		if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
			nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
		}
		long extractedGridHandle = InternalHandleSpatialanalyst.getHandle(extractedGrid);
		// Argument order matters here. This native call takes resample tolerance before smoothness
		// and the smooth method code. jni_ExtractIsoLineGeometry instead takes smoothness, smooth
		// method, then tolerance. Swapping them would compile but send the wrong values.
		long[] points = SurfaceAnalystNative.jni_ExtractIsoRegionGeometry(extractedGridHandle,nClipRegion,parameter.getInterval(),parameter.getDatumValue(),
				parameter.getResampleTolerance(),parameter.getSmoothness(),InternalEnum.getUGCValue(parameter.getSmoothMethod()));
		// Keeps the clip region object reachable until the native geometry extraction has finished
		// with its handle.
		InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
		// A null array means nothing was extracted. This method returns an empty array, not null,
		// so callers can loop over the result without a null check.
		if (points ==null){
			return new IsoRegionResult[0];
		}
		IsoRegionResult[] isoRegions = null;
		// The native array holds one handle per region followed by one extra handle: a line whose
		// points carry the minimum values. With 5 handles there are 4 regions, and handle 4 is the
		// value line. An array of length 1 yields 0 regions.
		int regionCount = points.length -1;
		int number = 0;
		GeoRegion[] geoRegions =new GeoRegion[regionCount];
		GeoLine minValueGeoLine =new GeoLine();
		// Handles 0 to regionCount-1 are wrapped as GeoRegion objects in native order. That index
		// order is kept in the returned array and is what ties each region to its value point.
		for(int i=0;i<regionCount;i++){
			geoRegions[i]=(GeoRegion) InternalGeometrySpatialanalyst
					.createInstance(points[i]);
		}
		//获取等值面最小值
		minValueGeoLine=(GeoLine) InternalGeometrySpatialanalyst
				.createInstance(points[regionCount]);
		// Reads the number of points in the value line's first part. Point i of that part belongs
		// to region i.
		number= minValueGeoLine.getPart(0).getCount();
		Point2D[] minValuePoint = new Point2D[regionCount];
		for (int i=0;i<number;i++){
			minValuePoint[i]=minValueGeoLine.getPart(0).getItem(i);
		}
		// The value line is needed only to read its points, so it is disposed once they have been
		// taken. The GeoRegion wrappers are not disposed, because they are handed to the results.
		minValueGeoLine.dispose();
		isoRegions=new IsoRegionResult[regionCount];
		for(int i = 0;i<regionCount;i++){
			// Each result gets X and Y from the point with the same index, together with that
			// region. A region at index 2 gets minValuePoint[2]'s coordinates.
			isoRegions[i]= new IsoRegionResult(minValuePoint[i].getX(),minValuePoint[i].getY(), geoRegions[i]);
		}
		return isoRegions;
	}

	/**
	 * 通过指定从栅格数据集中提取等值线的参数，获取结果等值线的几何对象和等值线的最小值，并根据裁剪区域，将在裁剪区域之外的部分剔除，剩下的为结果等值线区域。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     用于提取等值线的栅格数据集。
	 * @param clipRegion 裁剪区域。
	 * @return 提取等值线产生的结果数组。
	 */
	public static IsoLineResult[] extractIsolineGeometry(SurfaceExtractParameter parameter,
														 DatasetGrid extractedGrid, GeoRegion clipRegion) {

		// Same checks and behaviour as extractIsoregionGeometry: no listeners, no license check,
		// and an empty array when the native side returns nothing.
		if (parameter == null) {
			String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (extractedGrid == null || InternalHandleSpatialanalyst.getHandle(extractedGrid) == 0L) {
			String message = InternalResourceSpatialanalyst.loadString("extractedGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Cell-count limit computed in long, as in every grid overload; more than 400000000 cells
		// is refused before the native call.
		if((long)extractedGrid.getHeight()*(long)extractedGrid.getWidth()>400000000){
			String message = InternalResourceSpatialanalyst.loadString("GridDatasetIsTooLarge", "GridDatasetIsTooLarge",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// An absent clip region, or one with no native object, is sent as 0.
		long nClipRegion = 0L;
		if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
			nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
		}
		long extractedGridHandle = InternalHandleSpatialanalyst.getHandle(extractedGrid);
		// The line call's order is interval, datum value, smoothness, smooth method code, then
		// resample tolerance. This differs from the region geometry call above, so keep the two in
		// step only by name, not by position.
		long[] points = SurfaceAnalystNative.jni_ExtractIsoLineGeometry(extractedGridHandle,nClipRegion,parameter.getInterval(),parameter.getDatumValue(),
				parameter.getSmoothness(),InternalEnum.getUGCValue(parameter.getSmoothMethod()),parameter.getResampleTolerance());
		// Holds the clip region reachable until the native line extraction returns.
		InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
		// No result gives an empty IsoLineResult array rather than null.
		if (points ==null){
			return new IsoLineResult[0];
		}
		IsoLineResult[] isoLineResults = null;
		// As for regions, the last handle is the line of minimum values, so regionCount counts
		// contour lines only. A 3-element array gives 2 contour lines plus the value line.
		int regionCount = points.length -1;
		int number = 0;
		GeoLine[] geoLines =new GeoLine[regionCount];
		GeoLine minValueGeoLine =new GeoLine();
		// Contour handles are wrapped in native order, and that order is kept in the results.
		for(int i=0;i<regionCount;i++){
			geoLines[i]=(GeoLine) InternalGeometrySpatialanalyst
					.createInstance(points[i]);
		}
		//获取等值线最小值
		minValueGeoLine=(GeoLine) InternalGeometrySpatialanalyst
				.createInstance(points[regionCount]);
		// Reads the number of points in the value line's first part, to be matched by index to
		// contour line i.
		number= minValueGeoLine.getPart(0).getCount();
		Point2D[] minValuePoint = new Point2D[regionCount];
		for (int i=0;i<number;i++){
			minValuePoint[i]=minValueGeoLine.getPart(0).getItem(i);
		}
		// Disposed once its points have been read; the contour GeoLine wrappers live on in the
		// results.
		minValueGeoLine.dispose();
		isoLineResults=new IsoLineResult[regionCount];
		for(int i = 0;i<regionCount;i++){
			// Only the X coordinate of the paired point is kept for an isoline result. The Y the
			// native line carries is not used here, unlike the region version, which keeps both.
			isoLineResults[i]= new IsoLineResult(minValuePoint[i].getX(), geoLines[i]);
		}
		return isoLineResults;
	}

	/**
	 * 从指定的栅格数据集中提取等值面，返回GeoRegion对象数组，设定提取等值面的主要参数。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter     提取等值面的参数集合。
	 * @param extractedGrid 被提取的栅格数据集。
	 * @param clipRegion    裁剪区域。
	 * @return 提取等值面产生的面对象数组或 null。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, GeoRegion clipRegion) {
		// Resolves to the grid overload returning GeoRegion[], with a one-null listener array.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedGrid, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的栅格数据集中提取等值面，返回GeoRegion对象数组，设定提取等值面的主要参数。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter     提取等值面的参数集合。
	 * @param extractedGrid 被提取的栅格数据集。
	 * @param clipRegion    裁剪区域。
	 * @param listeners     获取计算进度事件。
	 * @return 提取等值面产生的面对象数组或 null。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, GeoRegion clipRegion, SteppedListener... listeners) {
		// Listeners are registered for the whole call and removed in finally, including when a
		// check throws.
		try {
			SteppedHelper.addListeners(listeners);
			// No license check is made in this overload; validation is the same as in
			// extractIsoregionGeometry.
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (extractedGrid == null || InternalHandleSpatialanalyst.getHandle(extractedGrid) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// More than 400000000 cells (20000*20000) is refused; the product is taken in long.
			if((long)extractedGrid.getHeight()*(long)extractedGrid.getWidth()>400000000){
				String message = InternalResourceSpatialanalyst.loadString("GridDatasetIsTooLarge", "GridDatasetIsTooLarge",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 0 clip handle means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			long extractedGridHandle = InternalHandleSpatialanalyst.getHandle(extractedGrid);

			// Same native call, in the same argument order, as extractIsoregionGeometry. This
			// overload keeps only the region handles and ignores the minimum values.
			long[] regionsHandle = SurfaceAnalystNative.jni_ExtractIsoRegionGeometry(extractedGridHandle,
					nClipRegion, parameter.getInterval(), parameter.getDatumValue(),parameter.getResampleTolerance(), parameter.getSmoothness(),
					InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// Here a null native result returns null. extractIsoregionGeometry returns an empty
			// array in the same case, so callers of this overload must test for null.
			if (regionsHandle == null) {
				return null;
			}
			GeoRegion[] returnRegions = null;
			// The last handle is the minimum-value line, not a region, so it is left out. With 4
			// handles, 3 GeoRegion objects are returned; with 1 handle the array is empty.
			int regionCount = regionsHandle.length - 1;
			int i = 0;
			returnRegions = new GeoRegion[regionCount];
			for (i = 0; i < regionCount; i++) {
				returnRegions[i] = (GeoRegion) InternalGeometrySpatialanalyst
						.createInstance(regionsHandle[i]);
			}
			return returnRegions;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}

	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName) {
		// Resolves to the grid isoline overload that takes listeners, passing a one-null listener
		// array; that overload in turn adds null clip and barrier.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, targetDatasource, targetDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param listeners     获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
											   SteppedListener... listeners) {

		// Both nulls fill the clip region and barrier dataset slots of the full grid isoline
		// overload, so the extraction runs without clipping and without a barrier.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, targetDatasource, targetDatasetName, null, null,
				listeners);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param barrierDataset    提取等值线的障碍矢量面数据。
	 * @param listeners     获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
											   DatasetVector barrierDataset, SteppedListener... listeners) {

		// The null here is the clip region; the barrier dataset is passed on in the following
		// position.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, targetDatasource, targetDatasetName, null,
				barrierDataset, listeners);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param clipRegion    裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
											   GeoRegion clipRegion) {
		// Adds a one-null listener array and resolves to the overload taking a clip region and
		// listeners.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, targetDatasource, targetDatasetName,
				clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param clipRegion    裁剪区域。
	 * @param listeners     获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
											   GeoRegion clipRegion, SteppedListener... listeners) {

		// The null fills the barrier dataset slot, so clipping applies but no barrier does.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, targetDatasource, targetDatasetName, clipRegion,
				null, listeners);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、被提取的Grid数据（Int16、Int32、Single或Double类型）和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param targetDatasource      保存结果数据集的数据源。
	 * @param targetDatasetName     结果数据集名称。
	 * @param clipRegion    裁剪区域。
	 * @param barrierDataset    提取等值线的障碍矢量面数据。
	 * @param listeners     获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetGrid extractedGrid, Datasource targetDatasource, String targetDatasetName,
											   GeoRegion clipRegion, DatasetVector barrierDataset, SteppedListener... listeners) {
		// Full grid isoline overload that every DatasetVector-returning grid isoline method ends
		// in. The finally removes the listeners even when the license or argument checks throw.
		try {
			SteppedHelper.addListeners(listeners);
			// The license is checked after listeners are registered, so a failed check still
			// passes through finally. A non-zero verify result surfaces as IllegalStateException.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Unlike the grid isoregion overloads, no cell-count limit is applied to the grid
			// here; only null and empty handles are rejected.
			if (extractedGrid == null || InternalHandleSpatialanalyst.getHandle(extractedGrid) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Must pass before the next check reads the Datasource's Datasets.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A name the target Datasource cannot take is refused before any native work.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Clip handle stays 0 unless a region with a native object is supplied.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			long barrierReginHandle = 0L;
			// The barrier dataset is optional. A null dataset or one without a native object is
			// sent as 0, just like an absent clip region.
			if (barrierDataset != null && InternalHandleSpatialanalyst.getHandle(barrierDataset) != 0L) {
				barrierReginHandle = InternalHandleSpatialanalyst.getHandle(barrierDataset);
			}

			// Both handles are known non-zero here, because validation above already rejected null
			// and empty ones.
			long extractedGridHandle = InternalHandleSpatialanalyst.getHandle(extractedGrid);
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			long surfaceResultDatasetVectorHandle ;
			// Both native variants take the barrier handle last. Only the level source differs:
			// interval plus datum value, or the explicit expected Z values.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle =
						SurfaceAnalystNative.jni_ExtractIsoline1(extractedGridHandle, nClipRegion, sourceDatasourceHandle, targetDatasetName, parameter.getInterval(),
								parameter.getDatumValue(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
								parameter.getResampleTolerance(), barrierReginHandle);
			}
			else{
				// The Z-list variant drops interval and datum value and sends the Z array in their
				// place; smoothness, smooth method, tolerance and barrier follow unchanged.
				surfaceResultDatasetVectorHandle =
						SurfaceAnalystNative.jni_ExtractIsoline2(extractedGridHandle, nClipRegion, sourceDatasourceHandle, targetDatasetName, parameter.getExpectedZValues(),
								parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
								parameter.getResampleTolerance(), barrierReginHandle);
			}
			// Keeps the clip region reachable until the native call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle gives a null result instead of an exception.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				// The new dataset is registered in the target's Datasets so the Java collection
				// reflects it.
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			// Removes exactly the array that was added at the start of this call.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter          提取等值线的参数集合。
	 * @param extractedPoint     提取等值线的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single 型字段。
	 * @param targetDatasource       保存结果数据集的数据源。
	 * @param targetDatasetName      结果数据集名称。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName, Datasource targetDatasource,
											   String targetDatasetName, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and resolves to the DatasetVector overload below, which
		// opens a Recordset over the points.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoint, zValueFieldName, targetDatasource,
				targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter          提取等值线的参数集合。
	 * @param extractedPoint     提取等值线的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                           Single 型字段。
	 * @param targetDatasource       保存结果数据集的数据源。
	 * @param targetDatasetName      结果数据集名称。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     提取等值线的裁剪区域。
	 * @param listeners      获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName, Datasource targetDatasource,
											   String targetDatasetName, double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// The outer try/finally owns listener registration. The inner one owns the Recordset this
		// method opens.
		try {
			SteppedHelper.addListeners(listeners);
			// Tested before getRecordset is called on it. The license and the remaining arguments
			// are checked later, inside the Recordset overload.
			if (extractedPoint == null) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// This method opens the Recordset and is responsible for it. It is disposed in the
			// inner finally whether the extraction returns a dataset, returns null or throws.
			Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);

			try {
				// The inner overload has no listener argument and supplies a one-null array
				// itself, so the listeners registered here are the ones added by the caller.
				return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
						targetDatasource, targetDatasetName, resolution, clipRegion);
			} finally {
				// Disposed after the nested call returns, because that call and its native
				// extraction read the records through this Recordset's handle.
				extractedPointRecordset.dispose();
			}
		} finally {
			// Listener removal runs after the Recordset has been disposed, since the inner finally
			// completes first.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoint         提取等值线的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                               Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
											   double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoint, zValueFieldName, terrainInterpolateType,
				targetDatasource, targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoint         提取等值线的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                               Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @param listeners      获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
											   double resolution, GeoRegion clipRegion, SteppedListener... listeners) {

		// This overload registers no listeners itself. It hands them on to the Recordset overload,
		// which adds and removes them around the extraction.
		if (extractedPoint == null) {
			String message = InternalResourceSpatialanalyst.loadString("extractedPoint", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// The Recordset opened here belongs to this method and is released in the finally below.
		Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);

		try {
			// The caller's listeners and interpolation type are passed straight through.
			return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
					terrainInterpolateType, targetDatasource, targetDatasetName, resolution, clipRegion, listeners);
		} finally {
			// Released even when the nested call throws, so a failed extraction does not keep the
			// cursor open.
			extractedPointRecordset.dispose();
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName, Datasource targetDatasource,
											   String targetDatasetName, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and resolves to the Recordset overload without an
		// interpolation type.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName, targetDatasource,
				targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName, Datasource targetDatasource,
											   String targetDatasetName, double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// Full Recordset isoline overload for the case without an interpolation type. It
		// validates, checks the grid size the points imply, and asks the native side to
		// interpolate and contour in one call.
		try {
			SteppedHelper.addListeners(listeners);
			// Verified after listeners are added, so a failing license still reaches the finally.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A Recordset with a 0 handle is treated as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Only point datasets are accepted. The type is read from the dataset behind the
			// Recordset, so a Recordset over lines or regions is refused even when its records
			// have the named field.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// indexOf returns -1 when no field has that name. The field's data type is not checked
			// here.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Must pass before the name check reads the Datasource's Datasets.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A name the target cannot take is refused before any interpolation work.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Zero or a negative cell size is refused here, before checkResolution divides the
			// extent by it.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, extractedPointRecordset.getBounds());

			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// The Recordset handle tells the native side which points and field to interpolate.
			long extractedPointRecordsetHandle = InternalHandleSpatialanalyst.getHandle(extractedPointRecordset);
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			long barrierReginHandle = 0L;

			long surfaceResultDatasetVectorHandle ;
			// This overload has no interpolation argument, so it always uses
			// TerrainInterpolateType.IDW, converted to its native code by InternalEnum.
			int ugcValue = InternalEnum.getUGCValue(TerrainInterpolateType.IDW);

			// Picks the level source: interval plus datum value when no expected Z values are set,
			// or the explicit Z list otherwise. The cell size is passed in both cases.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint1(
						extractedPointRecordsetHandle, zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), sourceDatasourceHandle, targetDatasetName,
						parameter.getResampleTolerance(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			} else {
				// The Z-list variant keeps every other argument in place and swaps interval and
				// datum for the Z array.
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint2(
						extractedPointRecordsetHandle, zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), sourceDatasourceHandle, targetDatasetName, parameter.getResampleTolerance(),
						parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			}
			// Keeps the clip region reachable until the native call is done.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// The Recordset is kept reachable too, because the native call worked from its handle
			// rather than from the Java object.
			InternalHandleDisposable.makeSureNativeObjectLive(extractedPointRecordset);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle returns null, with nothing added to the target Datasource.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				// The created dataset is added to the target's Datasets collection.
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
											   double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
				terrainInterpolateType, targetDatasource, targetDatasetName, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
											   double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// Full Recordset isoline overload with an interpolation type. Its steps match the overload
		// above except for where the interpolation code comes from.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified inside the try so listeners are still removed on failure.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0-handle Recordset counts as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Only point datasets are accepted; the test reads the type of the dataset behind the
			// Recordset.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The named value field must exist; -1 from indexOf means it does not.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Checked before the Datasource's Datasets are read on the next line.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Guards the division in checkResolution and the native interpolation against a zero
			// or negative cell size.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, extractedPointRecordset.getBounds());

			// Clip handle defaults to 0, meaning no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			long extractedPointRecordsetHandle = InternalHandleSpatialanalyst.getHandle(extractedPointRecordset);
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			long barrierReginHandle = 0L;
			long surfaceResultDatasetVectorHandle ;
			// Unlike the overload above, the caller's interpolation type is converted and passed
			// through instead of IDW.
			int ugcValue = InternalEnum.getUGCValue(terrainInterpolateType);

			// Interval and datum drive the levels unless expected Z values are set.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint1(
						extractedPointRecordsetHandle, zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), sourceDatasourceHandle, targetDatasetName,
						parameter.getResampleTolerance(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			} else {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint2(
						extractedPointRecordsetHandle, zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), sourceDatasourceHandle, targetDatasetName, parameter.getResampleTolerance(),
						parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			}
			// Both the clip region and the Recordset are kept reachable until the native call has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			InternalHandleDisposable.makeSureNativeObjectLive(extractedPointRecordset);
			DatasetVector surfaceResultDatasetVector = null;
			// No dataset handle gives a null return.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的点几何对象数组中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter       提取等值线的参数集合。
	 * @param extractedPoints 提取等值线的点三维对象。
	 * @param targetDatasource    保存结果数据集的数据源。
	 * @param targetDatasetName   结果数据集名称。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, Datasource targetDatasource, String targetDatasetName, double resolution,
											   GeoRegion clipRegion) {
		// Adds a one-null listener array; the Point3Ds overload below applies IDW.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoints, targetDatasource, targetDatasetName,
				resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的点几何对象数组中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter       提取等值线的参数集合。
	 * @param extractedPoints 提取等值线的点三维对象。
	 * @param targetDatasource    保存结果数据集的数据源。
	 * @param targetDatasetName   结果数据集名称。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, Datasource targetDatasource, String targetDatasetName, double resolution,
											   GeoRegion clipRegion, SteppedListener... listeners) {
		// Full Point3Ds isoline overload without an interpolation type. It flattens the points
		// into arrays, derives their bounding box for the cell-count check, and creates the result
		// dataset natively.
		try {
			SteppedHelper.addListeners(listeners);
			// Verified after listener registration so failures still reach the finally.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// An empty point list is refused along with null, and both throw NullPointerException.
			// The min/max scan below reads element 0 and relies on this.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Must pass before the Datasource's Datasets are read.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Result name is tested against the target before any native work.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Zero or a negative cell size is refused before checkResolution divides by it.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// Only the Datasource needs a handle here; the points themselves go over as plain
			// arrays.
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long barrierReginHandle = 0L;

			long surfaceResultDatasetVectorHandle ;

			// The points are split into three parallel arrays indexed by point: X, Y, and Z, where
			// Z is the value being contoured. Index i in all three refers to the same point.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			// getCount is called on each pass. Each point is fetched three times, once for each
			// coordinate.
			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Each bound starts from point 0, so no sentinel values are needed and a single point
			// gives a zero-size box.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// Each later point can only widen the box. For points (3,1), (-2,5), (4,0) this gives
			// minX -2, maxX 4, minY 0 and maxY 5.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// This overload has no interpolation argument, so it always uses
			// TerrainInterpolateType.IDW.
			int ugcValue = InternalEnum.getUGCValue(TerrainInterpolateType.IDW);

			// Without expected Z values the levels come from interval and datum value. Otherwise
			// the Z list takes their place and all other arguments keep their positions.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint3D1(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint3D2(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			}
			// The points were passed as arrays, so only the clip region needs to stay reachable
			// past the native call.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle means no dataset was created, and null is returned.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				// Registers the new dataset in the target's Datasets collection.
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的点几何对象数组中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoints        提取等值线的点三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType,
											   Datasource targetDatasource, String targetDatasetName, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoints, terrainInterpolateType, targetDatasource,
				targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的点几何对象数组中提取等值线，返回矢量数据集，可以设定提取等值线的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoints        提取等值线的点三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @param listeners      获取计算进度事件。
	 * @return 提取等值线产生的线数据集。
	 */
	public static DatasetVector extractIsoline(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType,
											   Datasource targetDatasource, String targetDatasetName, double resolution, GeoRegion clipRegion,
											   SteppedListener... listeners) {
		// Full Point3Ds isoline overload with an interpolation type; its steps match the IDW
		// overload above except for the interpolation code.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified within the try so listeners are removed on failure.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null or empty points are refused; the bounds scan needs at least one point.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Checked before the Datasource's Datasets are used.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The result name must be available in the target.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A positive cell size is required before the extent is divided by it.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Clip handle stays 0 unless a region with a native object is supplied.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long barrierReginHandle = 0L;

			long surfaceResultDatasetVectorHandle ;

			// Parallel arrays hold X, Y and the Z value for each point, all indexed the same way.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Bounds are seeded from the first point, which the empty check above guarantees
			// exists.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// One pass from the second point onward widens the box. Points (0,0) and (10,2) give a
			// box 10 wide and 2 high.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// The caller's interpolation type is converted to its native code instead of the IDW
			// default.
			int ugcValue = InternalEnum.getUGCValue(terrainInterpolateType);

			// Level source chosen by whether expected Z values are set.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint3D1(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsolineByPoint3D2(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			}
			// Only the clip region is a wrapper whose handle went to native code, so only it is
			// kept reachable.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle returns null; otherwise the new dataset is wrapped and registered.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的点几何对象数组中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter       提取等值面的参数集合。
	 * @param extractedPoints 提取等值面的点三维对象。
	 * @param targetDatasource    保存结果数据集的数据源。
	 * @param targetDatasetName   结果数据集名称。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Point3Ds extractedPoints, Datasource targetDatasource, String targetDatasetName, double resolution,
												 GeoRegion clipRegion) {
		// Adds a one-null listener array; the Point3Ds isoregion overload below applies IDW.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoints, targetDatasource, targetDatasetName,
				resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的点几何对象数组中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter       提取等值面的参数集合。
	 * @param extractedPoints 提取等值面的点三维对象。
	 * @param targetDatasource    保存结果数据集的数据源。
	 * @param targetDatasetName   结果数据集名称。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Point3Ds extractedPoints, Datasource targetDatasource, String targetDatasetName, double resolution,
												 GeoRegion clipRegion, SteppedListener... listeners) {
		// Full Point3Ds isoregion overload without an interpolation type. It mirrors the Point3Ds
		// isoline dataset overload but calls the region variants of the native function.
		try {
			SteppedHelper.addListeners(listeners);
			// A failed license check throws IllegalStateException, and the finally still removes
			// the listeners.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Refuses null or empty input, which the bounds scan below depends on.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Checked before reading the target's Datasets.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The result name must be free in the target Datasource.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Cell size must be positive before it is used as a divisor.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long barrierReginHandle = 0L;

			long surfaceResultDatasetVectorHandle ;

			// Three arrays of equal length: X, Y and Z per point.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// All four bounds start at point 0.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// Each point after the first can only widen the box. With a single point the loop does
			// not run and the extent is zero on both axes.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// This overload always interpolates with TerrainInterpolateType.IDW.
			int ugcValue = InternalEnum.getUGCValue(TerrainInterpolateType.IDW);

			if (parameter.getExpectedZValues() == null) {
				// The region call takes the same arguments, in the same order, as the isoline
				// point call: arrays, interpolation, clip, datasource, name, cell size, interval,
				// datum, smoothness, smooth method and tolerance.
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoregionByPoint3D(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				// The WithZ variant swaps interval and datum for the expected Z values; every
				// other argument stays in place.
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoregionByPoint3DWithZ(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			}
			// Keeps the clip region reachable until the native call completes.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle returns null; a real one is wrapped and added to the Datasets collection.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的点几何对象数组中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoints        提取等值面的点三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType,
												 Datasource targetDatasource, String targetDatasetName, double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoints, terrainInterpolateType, targetDatasource,
				targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的点几何对象数组中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、点几何对象数组和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoints        提取等值面的点三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @param listeners              获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType,
												 Datasource targetDatasource, String targetDatasetName, double resolution, GeoRegion clipRegion,
												 SteppedListener... listeners) {
		// Full Point3Ds isoregion overload with an interpolation type. It matches the overload
		// above except that the interpolation code comes from the caller.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified within the try so listeners are removed on failure.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null and empty point lists are both refused.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Target Datasource must exist and have a native object.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The result name must be available.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A positive cell size is required.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Clip handle is 0 when no usable region is given.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long barrierReginHandle = 0L;

			long surfaceResultDatasetVectorHandle ;

			// X, Y and Z are copied into arrays so the native call receives plain doubles.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Bounds are seeded from point 0.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// Widens the box point by point; (1,1) then (4,3) gives a 3 by 2 box.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// The caller's interpolation type is used instead of IDW.
			int ugcValue = InternalEnum.getUGCValue(terrainInterpolateType);

			// Interval and datum drive the levels unless expected Z values are present.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoregionByPoint3D(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoregionByPoint3DWithZ(domainX, domainY,
						particularValue, ugcValue, nClipRegion, sourceDatasourceHandle, targetDatasetName, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			}
			// Keeps the clip region reachable past the native call.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			DatasetVector surfaceResultDatasetVector = null;
			// No dataset handle means a null return.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter          提取等值面的参数集合。
	 * @param extractedPoint     提取等值面的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值面的属性字段名称。可以是 Double 或 Single 型字段。
	 * @param targetDatasource       保存结果数据集的数据源。
	 * @param targetDatasetName      结果数据集名称。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 DatasetVector extractedPoint, String zValueFieldName, Datasource targetDatasource,
												 String targetDatasetName, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and resolves to the DatasetVector isoregion overload that
		// opens a Recordset.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoint, zValueFieldName, targetDatasource,
				targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter          提取等值面的参数集合。
	 * @param extractedPoint     提取等值面的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值面的属性字段名称。可以是 Double 或 Single 型字段。
	 * @param targetDatasource       保存结果数据集的数据源。
	 * @param targetDatasetName      结果数据集名称。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @param listeners      获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 DatasetVector extractedPoint, String zValueFieldName, Datasource targetDatasource,
												 String targetDatasetName, double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// Listeners are registered here, around the whole Recordset lifetime. The inner call is
		// given a null listener, so these are not added a second time.
		try {
			SteppedHelper.addListeners(listeners);
			// This method opens the Recordset and disposes it in the inner finally. The license
			// and argument checks run later, in the Recordset overload.
			Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);
			try {
				// A one-null listener array is passed, because the caller's listeners are already
				// registered for the span of this call.
				return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
						targetDatasource, targetDatasetName, resolution, clipRegion, (SteppedListener) null);
			} finally {
				// Released after the nested extraction returns or throws, since that call reads
				// the points through this Recordset's handle.
				extractedPointRecordset.dispose();
			}
		} finally {
			// Runs after the Recordset has been disposed, because the inner finally completes
			// first.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoint         提取等值面的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                               Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 DatasetVector extractedPoint, String zValueFieldName,
												 TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
												 double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoint, zValueFieldName, terrainInterpolateType,
				targetDatasource, targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoint         提取等值面的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                               Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param targetDatasource           保存结果数据集的数据源。
	 * @param targetDatasetName          结果数据集名称。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion     裁剪区域。
	 * @param listeners      获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 DatasetVector extractedPoint, String zValueFieldName,
												 TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
												 double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// Same layout as the wrapper above: listeners around everything, and the Recordset owned
		// by the inner try.
		try {
			SteppedHelper.addListeners(listeners);
			// Opened here, and disposed in the finally below whatever the outcome.
			Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);
			try {
				// The caller's interpolation type is passed on, with a one-null listener array,
				// since listeners are already registered.
				return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
						terrainInterpolateType, targetDatasource, targetDatasetName, resolution, clipRegion,
						(SteppedListener) null);
			} finally {
				// Released even when the nested extraction throws.
				extractedPointRecordset.dispose();
			}
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Rs。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Recordset extractedPointRecordset, String zValueFieldName, Datasource targetDatasource,
												 String targetDatasetName, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and resolves to the Recordset isoregion overload without
		// an interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName, targetDatasource,
				targetDatasetName, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Recordset extractedPointRecordset, String zValueFieldName, Datasource targetDatasource,
												 String targetDatasetName, double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// Full Recordset isoregion overload without an interpolation type. It interpolates the
		// named field over the point records and creates the region dataset natively.
		try {
			SteppedHelper.addListeners(listeners);
			// Checked after listener registration so a failure still passes through the finally.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0-handle Recordset is treated as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecrodset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Here the field name is checked before the point type, the reverse of the isoline
			// Recordset overloads. A non-point Recordset that also lacks the field therefore
			// reports the missing field first.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The type of the dataset behind the Recordset must be POINT.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecrodset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Must pass before the Datasource's Datasets are read below.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The result name must be free in the target.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A positive cell size is required before checkResolution uses it as a divisor.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, extractedPointRecordset.getBounds());

			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// The native call reads the points and the value field through this handle.
			long extractedPointRecordsetHandle = InternalHandleSpatialanalyst.getHandle(extractedPointRecordset);
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			long surfaceResultDatasetVectorHandle ;
			// This overload always interpolates with TerrainInterpolateType.IDW.
			int ugcValue = InternalEnum.getUGCValue(TerrainInterpolateType.IDW);

			if (parameter.getExpectedZValues() == null) {
				// Without expected Z values the levels come from interval and datum value.
				// Resample tolerance, smoothness and smooth method follow, in the same order as
				// the isoline Recordset calls.
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoregion(extractedPointRecordsetHandle,
						zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), sourceDatasourceHandle, targetDatasetName,
						parameter.getResampleTolerance(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			} else {
				// The Z-list variant replaces interval and datum with the expected Z values and
				// keeps all other positions.
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoRegionByRsWithZ(
						extractedPointRecordsetHandle, zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), sourceDatasourceHandle, targetDatasetName, parameter.getResampleTolerance(),
						parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			}
			// The clip region stays reachable until the native call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// The Recordset is also kept reachable, since its handle was what the native side
			// read.
			InternalHandleDisposable.makeSureNativeObjectLive(extractedPointRecordset);
			DatasetVector surfaceResultDatasetVector = null;
			// A 0 handle gives null; otherwise the dataset is wrapped and registered in the
			// target's Datasets.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Recordset extractedPointRecordset, String zValueFieldName,
												 TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
												 double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
				terrainInterpolateType, targetDatasource, targetDatasetName, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回矢量数据集，可以设定提取等值面的主要参数、矢量点数据集和结果矢量数据集所载
	 * Datasource。当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Recordset。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param targetDatasource            保存结果数据集的数据源。
	 * @param targetDatasetName           结果数据集名称。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值面产生的面数据集。
	 */
	public static DatasetVector extractIsoregion(SurfaceExtractParameter parameter,
												 Recordset extractedPointRecordset, String zValueFieldName,
												 TerrainInterpolateType terrainInterpolateType, Datasource targetDatasource, String targetDatasetName,
												 double resolution, GeoRegion clipRegion, SteppedListener... listeners) {
		// Full Recordset isoregion overload with an interpolation type; it matches the overload
		// above except for the interpolation code.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified inside the try so listeners are always removed.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0 handle counts as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecrodset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The field is checked before the point type, as in the overload above.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Only point datasets are accepted.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecrodset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Checked before the Datasets are read.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The result name must be available in the target.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Cell size must be positive.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, extractedPointRecordset.getBounds());

			// Clip handle stays 0 unless a region with a native object is supplied.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			long extractedPointRecordsetHandle = InternalHandleSpatialanalyst.getHandle(extractedPointRecordset);
			long sourceDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			long surfaceResultDatasetVectorHandle ;
			// The caller's interpolation type is converted to its native code instead of IDW.
			int ugcValue = InternalEnum.getUGCValue(terrainInterpolateType);

			// Interval and datum are used unless expected Z values are set.
			if (parameter.getExpectedZValues() == null) {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoregion(extractedPointRecordsetHandle,
						zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), sourceDatasourceHandle, targetDatasetName,
						parameter.getResampleTolerance(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			} else {
				surfaceResultDatasetVectorHandle = SurfaceAnalystNative.jni_ExtractIsoRegionByRsWithZ(
						extractedPointRecordsetHandle, zValueFieldName, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), sourceDatasourceHandle, targetDatasetName, parameter.getResampleTolerance(),
						parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()));
			}
			// Both the clip region and the Recordset stay reachable until the native call returns.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			InternalHandleDisposable.makeSureNativeObjectLive(extractedPointRecordset);
			DatasetVector surfaceResultDatasetVector = null;
			// No dataset handle gives null; a real one is wrapped and added to the target.
			if (surfaceResultDatasetVectorHandle != 0L) {
				surfaceResultDatasetVector = InternalDatasetVector.createInstance(surfaceResultDatasetVectorHandle,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), surfaceResultDatasetVector);
			}
			return surfaceResultDatasetVector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回 GeoLine 二维对象数组，可以设定提取等值线的主要参数。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @return 提取等值线产生的线对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetGrid extractedGrid) {

		// Adds a one-null listener array and resolves to the grid overload returning GeoLine[]
		// with listeners.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, (SteppedListener) null);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回 GeoLine 二维对象数组，可以设定提取等值线的主要参数。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param listeners         获取计算进度事件。
	 * @return 提取等值线产生的线对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetGrid extractedGrid, SteppedListener... listeners) {

		// The null fills the clip region slot of the grid GeoLine overload, so no clipping is
		// applied.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, null, listeners);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回 GeoLine 二维对象数组，可以设定提取等值线的主要参数。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param clipRegion    裁剪区域。
	 * @return 提取等值线产生的线对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetGrid extractedGrid, GeoRegion clipRegion) {
		// Adds a one-null listener array to the clipped grid GeoLine call.
		return SurfaceAnalyst.extractIsoline(parameter, extractedGrid, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的栅格数据集中提取等值线，返回 GeoLine 二维对象数组，可以设定提取等值线的主要参数。当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter         提取等值线的参数集合。
	 * @param extractedGrid     被提取的栅格数据集。
	 * @param clipRegion        裁剪区域。
	 * @param listeners         获取计算进度事件。
	 * @return 提取等值线产生的线对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetGrid extractedGrid, GeoRegion clipRegion, SteppedListener... listeners) {

		// Full grid overload returning GeoLine[]. It uses the same native geometry call as
		// extractIsolineGeometry but keeps only the lines.
		try {
			SteppedHelper.addListeners(listeners);
			// Unlike extractIsolineGeometry, this overload does verify the license.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null or empty-handle grids are refused.
			if (extractedGrid == null || InternalHandleSpatialanalyst.getHandle(extractedGrid) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Refuses grids over 20000*20000 cells; the product is taken in long so it cannot
			// wrap.
			if((long)extractedGrid.getHeight()*(long)extractedGrid.getWidth()>400000000){
				String message = InternalResourceSpatialanalyst.loadString("GridDatasetIsTooLarge", "GridDatasetIsTooLarge",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The grid handle is known non-zero after the check above.
			long extractedGridHandle = InternalHandleSpatialanalyst.getHandle(extractedGrid);
			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// Same argument order as extractIsolineGeometry: interval, datum value, smoothness,
			// smooth method code, then resample tolerance.
			long[] surfaceResultIsolines = SurfaceAnalystNative.jni_ExtractIsoLineGeometry(extractedGridHandle,
					nClipRegion, parameter.getInterval(), parameter.getDatumValue(),
					parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			// Keeps the clip region reachable until the native call finishes.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// A null native result returns null here, whereas extractIsolineGeometry returns an
			// empty array in the same case.
			if (surfaceResultIsolines == null) {
				return null;
			}
			GeoLine[] returngeoLines = null;
			// The last handle is the minimum-value line, so it is left out. For example, 4 handles
			// give 3 GeoLine objects.
			int arrayCount = surfaceResultIsolines.length - 1;
			returngeoLines = new GeoLine[arrayCount];

			// Lines are wrapped in native order.
			for (int i = 0; i < arrayCount; i++) {
				returngeoLines[i] = (GeoLine) InternalGeometrySpatialanalyst
						.createInstance(surfaceResultIsolines[i]);
			}
			return returngeoLines;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter          提取等值线的参数集合。
	 * @param extractedPoint     提取等值线的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single型字段。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion         裁剪区域。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetVector extractedPoint, String zValueFieldName,
										   double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array and resolves to the DatasetVector overload returning
		// GeoLine[].
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoint, zValueFieldName, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter          提取等值线的参数集合。
	 * @param extractedPoint     提取等值线的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single型字段。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion         裁剪区域。
	 * @param listeners          获取计算进度事件。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetVector extractedPoint, String zValueFieldName, double resolution,
										   GeoRegion clipRegion, SteppedListener... listeners) {

		// This wrapper registers no listeners itself; they pass through to the Recordset overload.
		if (extractedPoint == null) {
			String message = InternalResourceSpatialanalyst.loadString("extractedPoint", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// The Recordset opened here is owned by this method and disposed in the finally.
		Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);
		try {
			// The listeners and all other arguments pass through unchanged.
			return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
					resolution, clipRegion, listeners);
		} finally {
			// Released whether the nested call returns lines or throws.
			extractedPointRecordset.dispose();
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoint         提取等值线的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetVector extractedPoint, String zValueFieldName,
										   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoint, zValueFieldName, terrainInterpolateType,
				resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoint         提取等值线的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @param listeners              获取计算进度事件。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   DatasetVector extractedPoint, String zValueFieldName,
										   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion,
										   SteppedListener... listeners) {

		// The DatasetVector is checked before a Recordset is opened on it.
		if (extractedPoint == null) {
			String message = InternalResourceSpatialanalyst.loadString("extractedPoint", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Owned by this method and released in the finally below.
		Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);
		try {
			// Passes the caller's interpolation type and listeners to the Recordset overload.
			return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
					terrainInterpolateType, resolution, clipRegion, listeners);
		} finally {
			// Disposed after the nested extraction, success or failure.
			extractedPointRecordset.dispose();
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recrodset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single型字段。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @param listeners               获取计算进度事件。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Recordset extractedPointRecordset, String zValueFieldName, double resolution,
										   GeoRegion clipRegion, SteppedListener... listeners) {

		// Builds GeoLine[] by way of a dataset. It writes an intermediate isoline dataset, reads
		// every line from it, and then deletes it.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified here, and again by the nested dataset overload.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0-handle Recordset is treated as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Only point datasets are accepted.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The named value field must exist in the Recordset.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A positive cell size is required; the nested call checks it again.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The intermediate dataset is created in the Datasource that holds the point data, not
			// in one chosen by the caller, so that Datasource must be able to take a new dataset.
			Datasource datasource = extractedPointRecordset.getDataset().getDatasource();
			// getAvailableDatasetName supplies a name derived from tempDataset that is free in
			// that Datasource, so no existing dataset is replaced. The nested call gets a one-null
			// listener array and runs its own validation, license check and cell-count check.
			DatasetVector tempDataset = SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
					datasource, datasource.getDatasets().getAvailableDatasetName("tempDataset"), resolution, clipRegion);

			// A null dataset means the extraction created nothing, so an empty array is returned
			// and there is nothing to delete.
			if (tempDataset == null) {
				return new GeoLine[0];
			}
			ArrayList list = new ArrayList();
			// Reads from the first record to EOF, taking one geometry per record. Each geometry is
			// cast to GeoLine, so the intermediate dataset must hold line records.
			Recordset rs=tempDataset.getRecordset(false, CursorType.STATIC);
			while (!rs.isEOF()) {
				list.add((GeoLine) rs.getGeometry());
				rs.moveNext();
			}
			// The list is copied into an array of exactly its size; zero records give an empty
			// array.
			int num = list.size();
			GeoLine[] arrays = new GeoLine[num];
			for (int i = 0; i < num; i++) {

				arrays[i] = (GeoLine) list.get(i);
			}
			// The cursor is disposed first. Then the intermediate dataset is deleted by name,
			// leaving only the collected GeoLine objects.
			rs.dispose();
			datasource.getDatasets().delete(tempDataset.getName());
			return arrays;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recrodset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Recordset extractedPointRecordset, String zValueFieldName,
										   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion) {

		return SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
				terrainInterpolateType, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值线，返回二维对象数组，可以设定提取等值线的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 *
	 * @param parameter               提取等值线的参数集合。
	 * @param extractedPointRecordset 提取等值线的矢量点数据集Recrodset。
	 * @param zValueFieldName         点数据集用于生成等值线的属性字段名称。可以是 Double 或 Single型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @param listeners               获取计算进度事件。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Recordset extractedPointRecordset, String zValueFieldName,
										   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion,
										   SteppedListener... listeners) {

		// Same dataset-backed flow as the overload above, with the caller's interpolation type
		// passed to the nested extraction.
		try {
			SteppedHelper.addListeners(listeners);
			// License checked inside the try so listeners are removed even when it fails.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0 handle counts as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The dataset behind the Recordset must be of type POINT.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// -1 from indexOf means the value field is absent.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Cell size must be positive.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The intermediate dataset goes into the Datasource of the point data.
			Datasource datasource = extractedPointRecordset.getDataset().getDatasource();
			// A free name derived from tempDataset is used, so existing datasets are untouched.
			// The interpolation type reaches the nested dataset overload along with a one-null
			// listener array.
			DatasetVector tempDataset = SurfaceAnalyst.extractIsoline(parameter, extractedPointRecordset, zValueFieldName,
					terrainInterpolateType, datasource, datasource.getDatasets().getAvailableDatasetName("tempDataset"), resolution,
					clipRegion);

			// No dataset means no lines; an empty array is returned.
			if (tempDataset == null) {
				return new GeoLine[0];
			}
			ArrayList list = new ArrayList();
			// Iterates every record of the intermediate dataset in cursor order, casting each
			// geometry to GeoLine.
			Recordset rs=tempDataset.getRecordset(false, CursorType.STATIC);
			while (!rs.isEOF()) {
				list.add((GeoLine) rs.getGeometry());
				rs.moveNext();
			}
			// Copies the collected lines into a GeoLine array of matching length.
			int num = list.size();
			GeoLine[] arrays = new GeoLine[num];
			for (int i = 0; i < num; i++) {

				arrays[i] = (GeoLine) list.get(i);
			}
			// Closes the cursor, then deletes the intermediate dataset by the name it was given.
			rs.dispose();
			datasource.getDatasets().delete(tempDataset.getName());
			return arrays;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 表面分析对象，使用点-三维对象进行处理，提取等值线，返回 GeoLine 对象数组，可以设定提取等值线的主要参数，点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter       提取等值线的参数集合。
	 * @param extractedPoints 提取等值线的点-三维对象。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Point3Ds extractedPoints, double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array; the Point3Ds GeoLine overload below applies IDW.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoints, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 表面分析对象，使用点-三维对象进行处理，提取等值线，返回 GeoLine 对象数组，可以设定提取等值线的主要参数，点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter       提取等值线的参数集合。
	 * @param extractedPoints 提取等值线的点-三维对象。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Point3Ds extractedPoints, double resolution, GeoRegion clipRegion,
										   SteppedListener... listeners) {
		// Full Point3Ds overload returning GeoLine[]. The native call returns line handles
		// directly, so no dataset or Datasource is involved.
		try {
			SteppedHelper.addListeners(listeners);
			// Verified inside the try so listeners are removed on failure.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null and empty point lists are refused; the bounds scan reads element 0.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A positive cell size is required before checkResolution divides by it.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Clip handle is 0 unless a region with a native object is given.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// X, Y and Z are copied into three parallel arrays, all indexed by point.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Bounds are seeded from the first point.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// Widens the box one point at a time; (2,2), (5,-1) and (3,4) give X from 2 to 5 and Y
			// from -1 to 4.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}
			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// This overload always interpolates with TerrainInterpolateType.IDW.
			int ugcValue = InternalEnum.getUGCValue(TerrainInterpolateType.IDW);
			// Filled by one of the two native calls below; both return line handles rather than a
			// dataset handle.
			long[] tempSurfaceResults;

			// No Datasource or dataset name is passed, because nothing is written; the call takes
			// only points, interpolation, clip, cell size and level settings.
			if (parameter.getExpectedZValues() == null) {
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoLine1(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				// The Z-list variant swaps interval and datum for the expected Z values; all other
				// arguments stay in place.
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoLine2(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
						parameter.getResampleTolerance());

			}
			// Keeps the clip region reachable until the native call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// A null result gives an empty array, not null.
			if (tempSurfaceResults == null) {
				return new GeoLine[0];
			}

			// Unlike the grid geometry calls, there is no trailing value line here. Every handle
			// is a contour line, so the whole array is wrapped: 3 handles give 3 GeoLine objects.
			int arrayCount = tempSurfaceResults.length;
			GeoLine[] returngeoLines = new GeoLine[arrayCount];
			for (int i = 0; i < arrayCount; i++) {
				returngeoLines[i] = (GeoLine) InternalGeometrySpatialanalyst
						.createInstance(tempSurfaceResults[i]);
			}
			return returngeoLines;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 表面分析对象，使用点-三维对象进行处理，提取等值线，返回 GeoLine 对象数组，可以设定提取等值线的主要参数，点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoints        提取等值线的点-三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType, double resolution,
										   GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoline(parameter, extractedPoints, terrainInterpolateType, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 表面分析对象，使用点-三维对象进行处理，提取等值线，返回 GeoLine 对象数组，可以设定提取等值线的主要参数，点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值线进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值线的参数集合。
	 * @param extractedPoints        提取等值线的点-三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @param listeners              获取计算进度事件。
	 * @return 提取等值线的二维对象。
	 */
	public static GeoLine[] extractIsoline(SurfaceExtractParameter parameter,
										   Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType, double resolution,
										   GeoRegion clipRegion, SteppedListener... listeners) {
		// Same as the IDW GeoLine overload above, except that the interpolation code comes from
		// the caller.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified within the try.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null and empty point lists are refused.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Cell size must be positive.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// One array per coordinate, with matching indexes.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Bounds start from point 0.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// Each later point can only widen the extent that checkResolution tests.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}
			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// The caller's interpolation type is converted instead of IDW.
			int ugcValue = InternalEnum.getUGCValue(terrainInterpolateType);
			long[] tempSurfaceResults;

			// Interval and datum drive the levels unless expected Z values are set.
			if (parameter.getExpectedZValues() == null) {
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoLine1(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoLine2(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
						parameter.getResampleTolerance());

			}
			// Keeps the clip region reachable past the native call.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// Nothing extracted gives an empty array.
			if (tempSurfaceResults == null) {
				return new GeoLine[0];
			}

			// Every returned handle is a line; no trailing element is skipped here.
			int arrayCount = tempSurfaceResults.length;
			GeoLine[] returngeoLines = new GeoLine[arrayCount];
			for (int i = 0; i < arrayCount; i++) {
				returngeoLines[i] = (GeoLine) InternalGeometrySpatialanalyst
						.createInstance(tempSurfaceResults[i]);
			}
			return returngeoLines;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter          提取等值面的参数集合。
	 * @param extractedPoint     提取等值面的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值面的属性字段名称。可以是 Double 或 Single 型字段。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion         裁剪区域。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName, double resolution,
											   GeoRegion clipRegion) {
		// Adds a one-null listener array and resolves to the DatasetVector overload returning
		// GeoRegion[].
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoint, zValueFieldName, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter          提取等值面的参数集合。
	 * @param extractedPoint     提取等值面的矢量点数据集。
	 * @param zValueFieldName    点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                           Single 型字段。
	 * @param resolution         插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion         裁剪区域。
	 * @param listeners          获取计算进度事件。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName, double resolution,
											   GeoRegion clipRegion, SteppedListener... listeners) {

		// This wrapper only opens the Recordset; the listeners are registered by the overload it
		// calls.
		if (extractedPoint == null) {
			String message = InternalResourceSpatialanalyst.loadString("extractedPoint", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// The Recordset opened here is released in the finally below.
		Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);
		try {
			// Listeners and all other arguments pass through to the Recordset overload.
			return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
					resolution, clipRegion, listeners);
		} finally {
			// Released whether the nested extraction returns or throws.
			extractedPointRecordset.dispose();
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoint         提取等值面的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                               Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoint, zValueFieldName, terrainInterpolateType,
				resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoint         提取等值面的矢量点数据集。
	 * @param zValueFieldName        点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                               Single 型字段。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @param listeners              获取计算进度事件。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   DatasetVector extractedPoint, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion,
											   SteppedListener... listeners) {

		// The dataset is checked before a Recordset is opened on it.
		if (extractedPoint == null) {
			String message = InternalResourceSpatialanalyst.loadString("extractedPoint", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Owned by this method until the finally releases it.
		Recordset extractedPointRecordset = extractedPoint.getRecordset(false, CursorType.STATIC);
		try {
			// Passes the interpolation type and listeners on unchanged.
			return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
					terrainInterpolateType, resolution, clipRegion, listeners);
		} finally {
			// Always released after the nested call.
			extractedPointRecordset.dispose();
		}
	}

	/**
	 * 从指定的点-三维对象中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter       提取等值面的参数集合。
	 * @param extractedPoints 提取等值面的点-三维对象。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, double resolution, GeoRegion clipRegion) {
		// Adds a one-null listener array; the Point3Ds GeoRegion overload below applies IDW.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoints, resolution, clipRegion,
				(SteppedListener) null);
	}

	/**
	 * 从指定的点-三维对象中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter       提取等值面的参数集合。
	 * @param extractedPoints 提取等值面的点-三维对象。
	 * @param resolution      插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion      裁剪区域。
	 * @param listeners       获取计算进度事件。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, double resolution, GeoRegion clipRegion,
											   SteppedListener... listeners) {

		// Full Point3Ds overload returning GeoRegion[]. It returns region handles straight from
		// native code, without creating a dataset.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified within the try so listeners are removed on failure.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null and empty inputs are refused, which protects the element-0 reads below.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A positive cell size is required before it is used as a divisor.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 0 means no clipping.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}

			// Points are flattened into X, Y and Z arrays with a shared index.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Bounds are seeded from the first point.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// One pass widens the box; a single point leaves a zero-size extent that passes the
			// cell-count check.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}
			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// This overload always interpolates with TerrainInterpolateType.IDW.
			int ugcValue = InternalEnum.getUGCValue(TerrainInterpolateType.IDW);
			// Filled by one of the two native region calls below.
			long[] tempSurfaceResults;

			if (parameter.getExpectedZValues() == null) {
				// The region call takes exactly the same arguments as jni_ExtractIsolineRGeoLine1
				// and returns region handles.
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoRegion1(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				// The WithZ variant replaces interval and datum with the expected Z values.
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoRegion1WithZ(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
						parameter.getResampleTolerance());

			}
			// Keeps the clip region reachable until the native call completes.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// No result gives an empty array, not null.
			if (tempSurfaceResults == null) {
				return new GeoRegion[0];
			}

			// Every handle is a region; there is no trailing value element to drop.
			int arrayCount = tempSurfaceResults.length;
			GeoRegion[] returnRegions = new GeoRegion[arrayCount];
			for (int i = 0; i < arrayCount; i++) {
				returnRegions[i] = (GeoRegion) InternalGeometrySpatialanalyst
						.createInstance(tempSurfaceResults[i]);
			}
			return returnRegions;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的点-三维对象中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoints        提取等值面的点-三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType, double resolution,
											   GeoRegion clipRegion) {
		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPoints, terrainInterpolateType, resolution,
				clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的点-三维对象中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、点-三维对象。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter              提取等值面的参数集合。
	 * @param extractedPoints        提取等值面的点-三维对象。
	 * @param terrainInterpolateType 插值方法类型。
	 * @param resolution             插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion             裁剪区域。
	 * @param listeners              获取计算进度事件。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Point3Ds extractedPoints, TerrainInterpolateType terrainInterpolateType, double resolution,
											   GeoRegion clipRegion, SteppedListener... listeners) {

		// Matches the IDW GeoRegion overload above except for the interpolation code.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified inside the try.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Null and empty point lists are refused.
			if (extractedPoints == null || extractedPoints.getCount() == 0) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPoints", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Cell size must be positive.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Clip handle is 0 unless a usable region is given.
			long nClipRegion = 0L;
			if (clipRegion != null && InternalHandleSpatialanalyst.getHandle(clipRegion) != 0L) {
				nClipRegion = InternalHandleSpatialanalyst.getHandle(clipRegion);
			}
			// X, Y and Z arrays share the point index.
			double[] domainX = new double[extractedPoints.getCount()];
			double[] domainY = new double[extractedPoints.getCount()];
			double[] particularValue = new double[extractedPoints.getCount()];

			for (int i = 0; i < extractedPoints.getCount(); i++) {
				domainX[i] = extractedPoints.getItem(i).getX();
				domainY[i] = extractedPoints.getItem(i).getY();
				particularValue[i] = extractedPoints.getItem(i).getZ();
			}

			// 查找某一轴向上的最大最小值
			double maxX = domainX[0];
			// Bounds are seeded from point 0.
			double minX = domainX[0];
			double maxY = domainY[0];
			double minY = domainY[0];

			// Widens the extent to cover every point.
			for (int i = 1; i < domainX.length; i++) {
				minX = minX <= domainX[i] ? minX : domainX[i];
				maxX = maxX >= domainX[i] ? maxX : domainX[i];
				minY = minY <= domainY[i] ? minY : domainY[i];
				maxY = maxY >= domainY[i] ? maxY : domainY[i];
			}
			// 检查网格单元是否过小导致移动显示的栅格数量超出10000*10000
			checkResolution(resolution, new Rectangle2D(minX, minY, maxX, maxY));

			// The caller's interpolation type is converted to its native code.
			int ugcValue = InternalEnum.getUGCValue(terrainInterpolateType);
			long[] tempSurfaceResults;

			// Interval and datum are used unless expected Z values are set.
			if (parameter.getExpectedZValues() == null) {
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoRegion1(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getInterval(), parameter.getDatumValue(), parameter.getSmoothness(),
						InternalEnum.getUGCValue(parameter.getSmoothMethod()), parameter.getResampleTolerance());
			} else {
				tempSurfaceResults = SurfaceAnalystNative.jni_ExtractIsolineRGeoRegion1WithZ(domainX, domainY,
						particularValue, ugcValue, nClipRegion, resolution,
						parameter.getExpectedZValues(), parameter.getSmoothness(), InternalEnum.getUGCValue(parameter.getSmoothMethod()),
						parameter.getResampleTolerance());

			}
			// Keeps the clip region reachable past the native call.
			InternalHandleDisposable.makeSureNativeObjectLive(clipRegion);
			// Nothing extracted gives an empty array.
			if (tempSurfaceResults == null) {
				return new GeoRegion[0];
			}

			// All handles are wrapped as regions, in native order.
			int arrayCount = tempSurfaceResults.length;
			GeoRegion[] returnRegions = new GeoRegion[arrayCount];
			for (int i = 0; i < arrayCount; i++) {
				returnRegions[i] = (GeoRegion) InternalGeometrySpatialanalyst
						.createInstance(tempSurfaceResults[i]);
			}
			return returnRegions;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Recrodset。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName, double resolution,
											   GeoRegion clipRegion) {
		// Adds a one-null listener array and resolves to the Recordset overload returning
		// GeoRegion[].
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName, resolution,
				clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Recrodset。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @param listeners               获取计算进度事件。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName, double resolution,
											   GeoRegion clipRegion, SteppedListener... listeners) {

		// Builds GeoRegion[] by way of a dataset. It writes an intermediate isoregion dataset
		// beside the points, reads every region, then deletes the dataset.
		try {
			SteppedHelper.addListeners(listeners);
			// Verified here, and again inside the nested dataset overload.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0-handle Recordset counts as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// Only point datasets are accepted.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}
			// The value field must exist in the Recordset.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A positive cell size is required; the nested call checks it again.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The intermediate dataset is written into the Datasource holding the point data.
			Datasource datasource = extractedPointRecordset.getDataset().getDatasource();
			// Uses a free name derived from tempDataset, so no existing dataset is replaced. The
			// nested call repeats validation, the license check and the cell-count check, with a
			// one-null listener array.
			DatasetVector tempDataset = SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
					datasource, datasource.getDatasets().getAvailableDatasetName("tempDataset"), resolution, clipRegion);

			// A null dataset means nothing was created; an empty array is returned and nothing
			// needs deleting.
			if (tempDataset == null) {
				return new GeoRegion[0];
			}
			ArrayList list = new ArrayList();
			// Reads every record from first to EOF, casting each geometry to GeoRegion.
			Recordset rs = tempDataset.getRecordset(false, CursorType.STATIC);
			while (!rs.isEOF()) {
				list.add((GeoRegion) rs.getGeometry());
				rs.moveNext();
			}
			// Copies the list into an array of exactly its length; zero records give an empty
			// array.
			int num = list.size();
			GeoRegion[] arrays = new GeoRegion[num];
			for (int i = 0; i < num; i++) {

				arrays[i] = (GeoRegion) list.get(i);
			}
			// The cursor is disposed first, then the intermediate dataset is deleted by name.
			rs.dispose();
			datasource.getDatasets().delete(tempDataset.getName());
			return arrays;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Rs。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion) {

		// Adds a one-null listener array and keeps the caller's interpolation type.
		return SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
				terrainInterpolateType, resolution, clipRegion, (SteppedListener) null);
	}

	/**
	 * 从指定的矢量点数据集中提取等值面，返回 GeoRegion 二维对象数组，可以设定提取等值面的主要参数、矢量点数据集。
	 * 当抽稀容限大于0时，将对提取出的等值面进行抽稀操作。如果指定了裁剪区域，提取出的数据将被裁剪到该区域内。
	 * <p><b>使用该方法需要空间分析模块的授权。</b></p>
	 * @param parameter               提取等值面的参数集合。
	 * @param extractedPointRecordset 提取等值面的矢量点数据集Rs。
	 * @param zValueFieldName         点数据集用于生成等值面的属性字段名称。可以是 Double 或
	 *                                Single 型字段。
	 * @param terrainInterpolateType  插值方法类型。
	 * @param resolution              插值分析生成的栅格数据的精度，取值需大于0，对于数据的界限值为精确值，单位与结果数据集单位一致。
	 * @param clipRegion              裁剪区域。
	 * @param listeners               获取计算进度事件。
	 * @return 等值面的二维对象。
	 */
	public static GeoRegion[] extractIsoregion(SurfaceExtractParameter parameter,
											   Recordset extractedPointRecordset, String zValueFieldName,
											   TerrainInterpolateType terrainInterpolateType, double resolution, GeoRegion clipRegion,
											   SteppedListener... listeners) {

		// Same dataset-backed flow as the overload above, with the caller's interpolation type
		// given to the nested extraction.
		try {
			SteppedHelper.addListeners(listeners);
			// License verified inside the try.
			checkLicense();
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// A 0 handle counts as missing.
			if (extractedPointRecordset == null || InternalHandleSpatialanalyst.getHandle(extractedPointRecordset) == 0L) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The dataset behind the Recordset must be a point dataset.
			if (!extractedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("extractedPointRecordset",
						"SurfaceAnalystNotPointType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// -1 from indexOf means no such field.
			if (extractedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName",
						"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Cell size must be positive.
			if (resolution <= 0) {
				String message = InternalResourceSpatialanalyst.loadString("resolution", "GlobalGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The intermediate dataset is placed in the points' own Datasource.
			Datasource datasource = extractedPointRecordset.getDataset().getDatasource();
			// A free name derived from tempDataset is used, and the interpolation type is passed
			// to the nested dataset overload.
			DatasetVector tempDataset = SurfaceAnalyst.extractIsoregion(parameter, extractedPointRecordset, zValueFieldName,
					terrainInterpolateType, datasource, datasource.getDatasets().getAvailableDatasetName("tempDataset"), resolution,
					clipRegion);

			// No dataset means no regions; an empty array is returned.
			if (tempDataset == null) {
				return new GeoRegion[0];
			}
			ArrayList list = new ArrayList();
			// Each record's geometry is collected in cursor order as a GeoRegion.
			Recordset rs=tempDataset.getRecordset(false, CursorType.STATIC);
			while (!rs.isEOF()) {
				list.add((GeoRegion) rs.getGeometry());
				rs.moveNext();
			}
			// Copies the regions into a correctly sized array.
			int num = list.size();
			GeoRegion[] arrays = new GeoRegion[num];
			for (int i = 0; i < num; i++) {

				arrays[i] = (GeoRegion) list.get(i);
			}
			// Closes the cursor before deleting the intermediate dataset.
			rs.dispose();
			datasource.getDatasets().delete(tempDataset.getName());
			return arrays;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * Verifies the shared License while holding its monitor, so concurrent calls verify one at a
	 * time. 0 lets the caller continue. Any other code becomes an IllegalStateException whose
	 * message License.getErrorMessage provides for that code.
	 */
	private static void checkLicense() {
		int nRet=-1;
		synchronized (license) {
			nRet = license.verify();
		}
		// Only 0 counts as success; negative and positive codes both throw.
		if (nRet != 0) {
			String errorMessage = License.getErrorMessage(nRet);
			throw new java.lang.IllegalStateException(errorMessage);
		}
	}

	/**
	 * 添加执行过程中的事件监听器。
	 *
	 * @param listener 要添加的事件监听器。
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// The list is created on first use. A listener that is already present is not added again,
		// so each one is notified once per event.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * 移除指定的执行过程事件监听器。
	 *
	 * @param listener 要移除的事件监听器。
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		// Removing a listener that is absent, or removing before any listener was added, does
		// nothing.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * Delivers an event to the class-wide listeners, with nothing delivered while the list is
	 * still null. It iterates over a clone, so a listener that adds or removes listeners during
	 * delivery changes only later events, not this one.
	 */
	protected static void fireStepped(SteppedEvent steppedEvent) {
		if (steppedListeners != null) {
			Vector listeners;
			listeners = (Vector) steppedListeners.clone();

			// The count comes from the copy, so it cannot change during the loop.
			int nCount = listeners.size();
			for (int nIndex = 0; nIndex < nCount; nIndex++) {
				SteppedListener steppedListener = (SteppedListener) (listeners.elementAt(nIndex));
				// Listeners are called in the order they were added; an exception from one stops
				// delivery to the rest.
				steppedListener.stepped(steppedEvent);
			}
		}
	}

	/**
	 * Turns one progress report into a SteppedEvent and sends it to the class-wide listeners. The
	 * event uses a new Object as its source and the class name SurfaceAnalyst as its analyst name.
	 * The cancel flag is then stored back through hCancel.
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long hCancel) {
		String analystClassName = "SurfaceAnalyst";
		// Reads the cancel flag already held behind hCancel, before the listeners are called.
		boolean isCancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue(hCancel);
		Object inObject = new Object();
		SteppedEvent e = new SteppedEvent(inObject, percent, remainTime, title, message, analystClassName);
		// Passes the list kept by addSteppedListener to SteppedHelper.fire; fireStepped is not
		// used on this path.
		SteppedHelper.fire(steppedListeners, e);
		// A flag already set in hCancel stays set; otherwise a listener's cancel is written back.
		isCancel = isCancel || e.getCancel();
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(hCancel, isCancel);

	}

	/**
	 * 根据当前分辨率和数据集查询范围检查是否会移动生成的栅格；
	 * 如果移动显示的栅格的范围超出栅格大小限制则抛出异常警告
	 *
	 * @param resolution      精度
	 * @param dataSetBounds   数据集查询范围
	 */
	private static void checkResolution(double resolution, Rectangle2D dataSetBounds) {
		// Cells per side are the extent divided by the cell size, truncated by the int cast, and
		// each side may reach 10000 but not exceed it. A 5000-wide extent passes at resolution 0.5
		// (10000 cells) and fails at 0.4 (12500 cells). Callers refuse a zero or negative
		// resolution before calling this.
		int maxWidthNum = 10000;
		int maxHeightNum = 10000;
		double dataSetWidth=dataSetBounds.getWidth();
		double dataSetHeight=dataSetBounds.getHeight();
		// Width and height are tested separately, so one long side alone is enough to throw. A
		// huge quotient saturates at Integer.MAX_VALUE when cast to int and still fails the test.
		if (((int) (dataSetWidth / resolution) > maxWidthNum) || ((int) (dataSetHeight / resolution) > maxHeightNum)) {
			String message = InternalResourceSpatialanalyst.loadString("Resolution", "InterPolator_Resolution_TooSmall",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
	}
}
