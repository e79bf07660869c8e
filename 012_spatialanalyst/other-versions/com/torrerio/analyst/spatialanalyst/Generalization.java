/*
 * Runs geometry and dataset generalization operations as static methods: dissolving, eliminating
 * region objects, center-line extraction, polygon completion, point aggregation, edge matching,
 * integration, envelopes and a projection comparison. Each method checks its Java arguments, turns
 * the objects into handles with InternalHandleSpatialanalyst.getHandle and passes them to a
 * GeneralizationNative call. A zero handle is rejected on input and treated as "no result" on
 * output. Returned dataset handles are wrapped with InternalDatasetVector.createInstance and
 * registered in the target Datasets, while geometry handles are wrapped with
 * InternalGeometrySpatialanalyst.createInstance. Progress reporting shares one static listener
 * list, which addSteppedListener and removeSteppedListener edit and which steppedCallBack reaches
 * through fireStepped.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.Recordset;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Unit;

import java.util.List;
import java.util.Vector;

/**
 * 综合模块
 */

public class Generalization {

	/**
	 * Listener registry shared by the whole class because it is static. It stays null until the
	 * first addSteppedListener call, so every reader checks for null first. The add and remove
	 * methods are synchronized on the class, and fireStepped iterates over a clone.
	 */
	private transient static Vector steppedListeners;

	/**
	 * 私有构造函数，不提供该类对象的初始化。
	 */
	private Generalization() {

	}

	/**
	 * <p>
	 * 溶解操作。
	 * </p>
	 * <p>
	 * 按溶解参数合并源数据集中的对象，结果保存为目标数据源中的新数据集。
	 * </p>
	 * 
	 * @param pSourceDatasetVector
	 *            源数据集。
	 * @param pTargetDatasource
	 *            目标数据源。
	 * @param strTargetDatasetName
	 *            目标数据集名称。
	 * @param dissolveParameter
	 *            溶解参数设置。
	 * @return 返回生成的溶解结果数据集，失败则返回 null。
	 * @see DissolveParameter
	 */
	public static DatasetVector dissolve(DatasetVector pSourceDatasetVector, Datasource pTargetDatasource,
			String strTargetDatasetName, DissolveParameter dissolveParameter) {
		DatasetVector pDatasetVector = null;

		// A null source and a source whose handle is 0 both produce the Global_ArgumentNull
		// message and a NullPointerException. The handle test runs only when the reference is
		// non-null, because the || operator short-circuits.
		if (pSourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (pTargetDatasource == null || InternalHandleSpatialanalyst.getHandle(pTargetDatasource) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// The name is checked against the target datasource's own Datasets collection before any
		// native work starts. A name that collection reports as unavailable stops the call with an
		// IllegalArgumentException.
		if (!pTargetDatasource.getDatasets().isAvailableDatasetName(strTargetDatasetName)) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}

		if (pTargetDatasource == null || InternalHandleSpatialanalyst.getHandle(pTargetDatasource) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if (dissolveParameter == null) {

			String message = InternalResourceSpatialanalyst.loadString("dissolveParameter", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The dissolve parameter goes down as a handle too, so the method passes four handles and
		// one name string. The native call returns the new dataset's handle.
		long handle = GeneralizationNative.jni_Dissolve(InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector),
				InternalHandleSpatialanalyst.getHandle(pTargetDatasource), strTargetDatasetName, InternalHandleSpatialanalyst.getHandle(dissolveParameter));
		// Only a non-zero handle produces a result. Otherwise the method returns null, and nothing
		// is handed to InternalDatasets.add.
		if (handle != 0) {
			// The handle is first bound to pTargetDatasource, and the resulting DatasetVector is
			// then added to that datasource's Datasets. This keeps the Java-side collection in
			// step with the dataset the native call created. The same two-step pattern is used in
			// dualLineToCenterLine, regionToCenterLine and featureEnvelope.
			pDatasetVector = InternalDatasetVector.createInstance(handle, pTargetDatasource);
			InternalDatasets.add(pTargetDatasource.getDatasets(), pDatasetVector);
		}

		return pDatasetVector;
	}

	/**
	 * <p>
	 * 消除操作。
	 * </p>
	 * <p>
	 * 对面数据集中不合格的面对象进行消除处理。
	 * </p>
	 * 
	 * @param pSourceDatasetVector
	 *            待处理的面数据集。
	 * @param dTargetRegionTolerance
	 *            面容限，不能小于 0。
	 * @param dTargetPolygonTolerance
	 *            节点容限，不能小于 0。
	 * @param eliminateMode
	 *            消除模式。
	 * @param bPreserveOrphanPoint
	 *            是否保留孤立点。
	 * @return 成功返回 true，否则返回 false。
	 * @see EliminateMode
	 */

	public static boolean eliminate(DatasetVector pSourceDatasetVector, double dTargetRegionTolerance,
			double dTargetPolygonTolerance, EliminateMode eliminateMode, boolean bPreserveOrphanPoint) {
		// Unlike dissolve, this method reports a null or disposed source with an
		// IllegalArgumentException.
		if (pSourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Only region datasets are accepted. The type is read after the handle check, so getType
		// runs only on a live dataset.
		if (pSourceDatasetVector.getType() != DatasetType.REGION) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(messageInfo);
		}

		// Only negative tolerances are rejected. For example, -0.1 throws here, while 0.0 for
		// either tolerance passes on to the native call.
		if (dTargetRegionTolerance < 0) {
			String message = InternalResourceSpatialanalyst.loadString("regionTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (dTargetPolygonTolerance < 0) {
			String message = InternalResourceSpatialanalyst.loadString("vertexTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (eliminateMode == null) {
			String message = InternalResourceSpatialanalyst.loadString("eliminateMode", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// No target datasource or name is involved. The source handle, both tolerances, the mode
		// code and the orphan-point flag are all that is passed, and the caller gets back only the
		// boolean.
		long handle = InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector);
		int nMode = 0;
		// eliminateMode.value() turns the enum into the integer code that the native signature
		// takes.
		return GeneralizationNative.jni_Eliminate(handle, dTargetRegionTolerance, dTargetPolygonTolerance,
				eliminateMode.value(), bPreserveOrphanPoint);
	}

	/**
	 * <p>
	 * 双线生成中心线，结果保存为线数据集。
	 * </p>
	 * 
	 * @param pSourceRecordset
	 *            源记录集。
	 * @param dMaxWidth
	 *            宽度，必须大于 0。
	 * @param dChopAngle
	 *            第二个容限参数，不能小于 0。
	 * @param pTargetDatasource
	 *            结果数据源。
	 * @param strTargetLineName
	 *            结果线数据集名称。
	 * @return 返回生成的线数据集，失败返回 null。
	 */
	public static DatasetVector dualLineToCenterLine(Recordset pSourceRecordset, double dMaxWidth, double dChopAngle,
			Datasource pTargetDatasource, String strTargetLineName) {
		// A null recordset and a recordset whose handle is 0 get different message keys
		// (ArgumentNull versus ObjectHasBeenDisposed), but both raise IllegalArgumentException.
		if (pSourceRecordset == null) {
			String message = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(pSourceRecordset);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		if (pTargetDatasource == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The target datasource is checked the same way, first for null and then for a zero
		// handle, before its Datasets collection is used for the name check.
		long hTarget = InternalHandleSpatialanalyst.getHandle(pTargetDatasource);
		if (hTarget == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		if (!pTargetDatasource.getDatasets().isAvailableDatasetName(strTargetLineName)) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		// The width must be strictly positive, so 0 throws. The chop angle only has to be
		// non-negative, so 0 passes.
		if (dMaxWidth <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("width", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (dChopAngle < 0) {
			String message = InternalResourceSpatialanalyst.loadString("width", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Four values plus the name go down: the recordset handle, both numbers, the datasource
		// handle and the name. A returned handle of 0 leaves the result null.
		long hTargetDataset = GeneralizationNative.jni_dualLineToCenterLine(handle, dMaxWidth, dChopAngle, hTarget,
				strTargetLineName);
		DatasetVector pDatasetVector1 = null;
		if (hTargetDataset != 0) {
			// Same wrap-and-register step as in dissolve. Without InternalDatasets.add, the new
			// line dataset would not appear in the datasource's Java Datasets collection.
			pDatasetVector1 = InternalDatasetVector.createInstance(hTargetDataset, pTargetDatasource);
			InternalDatasets.add(pTargetDatasource.getDatasets(), pDatasetVector1);
		}
		return pDatasetVector1;
	}

	/**
	 * <p>
	 * 双线生成中心线，结果以线对象数组返回。
	 * </p>
	 * 
	 * @param pSourceRecordset
	 *            源记录集。
	 * @param dMaxWidth
	 *            宽度，必须大于 0。
	 * @param dChopAngle
	 *            第二个容限参数，不能小于 0。
	 * @return 返回生成的中心线线对象的数组，没有结果时返回 null。
	 */
	public static GeoLine[] dualLineToCenterLine(Recordset pSourceRecordset, double dMaxWidth, double dChopAngle) {
		// This overload has the same recordset and numeric checks as the dataset-producing one,
		// but it needs no datasource or name. The lines come back as geometry objects and are not
		// stored anywhere.
		if (pSourceRecordset == null) {
			String message = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(pSourceRecordset);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		if (dMaxWidth <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("width", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (dChopAngle < 0) {
			String message = InternalResourceSpatialanalyst.loadString("width", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The native call returns one handle per generated center line, or null.
		long[] hGeoLine = GeneralizationNative.jni_dualLineToCenterLine(handle, dMaxWidth, dChopAngle);
		// A null or empty handle array becomes a null return, never an empty array. For example,
		// if the native call returns long[0], the caller gets null and must check for it.
		if (hGeoLine != null && hGeoLine.length != 0) {
			GeoLine[] lineCollection = new GeoLine[hGeoLine.length];
			for (int i = 0; i < hGeoLine.length; i++) {
				// Each handle is wrapped as a geometry and cast to GeoLine. A handle that wraps
				// some other geometry type would fail here with a ClassCastException.
				lineCollection[i] = (GeoLine) InternalGeometrySpatialanalyst.createInstance(hGeoLine[i]);
			}
			return lineCollection;
		}
		return null;
	}

	/**
	 * <p>
	 * 面对象生成中心线数据集。
	 * </p>
	 * 
	 * @param pSourceRecordset
	 *            待提取中心线的面记录集。
	 * @param pTargetDatasource
	 *            结果数据源。
	 * @param strTargetLineName
	 *            结果线数据集名称。
	 * @return 返回生成的中心线数据集，失败返回 null。
	 * @see Recordset
	 */
	public static DatasetVector regionToCenterLine(Recordset pSourceRecordset, Datasource pTargetDatasource,
			String strTargetLineName) {
		// Validation order here is: recordset null, recordset disposed, datasource null,
		// datasource disposed, name available, and finally the region type.
		if (pSourceRecordset == null) {
			String message = InternalResourceSpatialanalyst.loadString("regionRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(pSourceRecordset);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("regionRecordset", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		if (pTargetDatasource == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long hTarget = InternalHandleSpatialanalyst.getHandle(pTargetDatasource);
		if (hTarget == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		if (!pTargetDatasource.getDatasets().isAvailableDatasetName(strTargetLineName)) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		// The type check comes last and goes through getDataset(). A non-region recordset paired
		// with an unavailable name therefore reports the name error, not the type error.
		if (pSourceRecordset.getDataset().getType() != DatasetType.REGION) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("regionRecordset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(messageInfo);
		}
		// Only the recordset handle, datasource handle and name are passed. A non-zero return is a
		// dataset handle that is wrapped and registered below.
		long hTargetDataset = GeneralizationNative.jni_regionToCenterLine(handle, hTarget, strTargetLineName);
		DatasetVector pDatasetVector1 = null;
		if (hTargetDataset != 0) {
			pDatasetVector1 = InternalDatasetVector.createInstance(hTargetDataset, pTargetDatasource);
			InternalDatasets.add(pTargetDatasource.getDatasets(), pDatasetVector1);
		}
		return pDatasetVector1;
	}

	/**
	 * <p>
	 * 提取面对象在两个指定点之间的中心线。
	 * </p>
	 * 
	 * @param pSourceRegion
	 *            源面对象。
	 * @param pStartPoint
	 *            起点。
	 * @param pEndPoint
	 *            终点。
	 * @return 返回生成的中心线，失败返回 null。
	 */
	public static GeoLine regionToCenterLine(GeoRegion pSourceRegion, Point2D pStartPoint, Point2D pEndPoint) {
		// The region is checked for null and disposal, but the two points are not checked. A null
		// point would raise a NullPointerException from getX before the native call.
		if (pSourceRegion == null) {
			String message = InternalResourceSpatialanalyst.loadString("region", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(pSourceRegion);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("region", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		// Each point is flattened into its x and y doubles, in the order start x, start y, end x,
		// end y.
		long hGeoLine = GeneralizationNative.jni_regionToCenterLine(handle, pStartPoint.getX(), pStartPoint.getY(),
				pEndPoint.getX(), pEndPoint.getY());
		GeoLine pGeoLine = null;
		// A handle of 0 means no line was produced, and the method returns null without creating
		// any wrapper.
		if (hGeoLine != 0) {
			pGeoLine = (GeoLine) InternalGeometrySpatialanalyst.createInstance(hGeoLine);
		}
		return pGeoLine;
	}

	/**
	 * <p>
	 * 提取面对象的中心线。
	 * </p>
	 * 
	 * @param pSourceRegion
	 *            源面对象。
	 * @return 返回生成的中心线，失败返回 null。
	 */
	public static GeoLine regionToCenterLine(GeoRegion pSourceRegion) {
		// This overload has no start or end point, so only the region handle is passed down.
		if (pSourceRegion == null) {
			String message = InternalResourceSpatialanalyst.loadString("region", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(pSourceRegion);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("region", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		// The result is handled the same way as in the two-point overload: 0 gives null, and any
		// other value is wrapped and cast to GeoLine.
		long hGeoLine = GeneralizationNative.jni_regionToCenterLine(handle);
		GeoLine pGeoLine = null;
		if (hGeoLine != 0) {
			pGeoLine = (GeoLine) InternalGeometrySpatialanalyst.createInstance(hGeoLine);
		}
		return pGeoLine;
	}

	/**
	 * 生成闭合面对象数组。
	 * 
	 * @param pDatasetVector
	 *            需要补面的面数据集
	 * @param pClipRect
	 *            结果面的范围，为 null 时使用空矩形
	 * @param pLine
	 *            补面所用的线对象
	 * @return 返回补面得到的面对象数组，没有结果时返回 null。
	 */
	public static GeoRegion[] autoCompletePolygon(DatasetVector pDatasetVector, Rectangle2D pClipRect, GeoLine pLine) {
		// Both locals start as null. If the native call yields nothing, the method returns null.
		GeoRegion[] pGeoRegionCollection = null;
		long[] handles = null;
		if (pDatasetVector == null) {
			String message = InternalResourceSpatialanalyst.loadString("regionDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(pDatasetVector);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("regionDataset", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		// The dataset must be of region type. This check follows the handle check, so getType runs
		// on a live dataset.
		if (pDatasetVector.getType() != DatasetType.REGION) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (pLine == null) {
			String message = InternalResourceSpatialanalyst.loadString("geoLine", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// When pClipRect is null, a rectangle built with four zero coordinates is passed in its
		// place. A non-null argument is used as given and is not copied.
		Rectangle2D clipRect = new Rectangle2D(0.0, 0.0, 0.0, 0.0);
		if (pClipRect != null)
			clipRect = pClipRect;

		// The line is checked for disposal only after the clip rectangle is settled. A disposed
		// line therefore fails here even when every earlier argument is valid.
		long lineHandle = InternalHandleSpatialanalyst.getHandle(pLine);
		if (lineHandle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("geoLineHandle", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The rectangle is flattened into its edges in the order left, right, top, bottom,
		// followed by the line handle.
		handles = GeneralizationNative.jni_autoCompletePolygon(handle, clipRect.getLeft(), clipRect.getRight(),
				clipRect.getTop(), clipRect.getBottom(), lineHandle);
		// A null or zero-length array leaves pGeoRegionCollection null. Otherwise there is one
		// GeoRegion per handle, in the order the native call returned them.
		if (handles != null && handles.length != 0) {
			pGeoRegionCollection = new GeoRegion[handles.length];
			for (int i = 0; i < handles.length; i++) {
				pGeoRegionCollection[i] = (GeoRegion) InternalGeometrySpatialanalyst.createInstance(handles[i]);
			}
		}
		return pGeoRegionCollection;
	}

	/**
	 * 生成点对象聚合面对象。
	 * 
	 * @param pPointDataset
	 *            点数据集。
	 * @param dDistance
	 *            两个对象之间的最大距离值。
	 * @param enumUnit
	 *            距离单位。
	 * @param nPilePointCount
	 *            构成区域对象至少需要的点目标的个数，不能小于 2。
	 * @param pResultDatasource
	 *            结果数据源。
	 * @param strResultRegionDatasetName
	 *            结果面数据集名称。
	 * @param strResultClassFieldName
	 *            点数据集中保存聚合结果的字段名称。
	 * @return 聚合成功返回 true，否则返回 false。
	 */
	public static boolean aggregatePoints(DatasetVector pPointDataset, double dDistance, Unit enumUnit, int nPilePointCount,
			Datasource pResultDatasource, String strResultRegionDatasetName, String strResultClassFieldName) {
		// Distance-based aggregation. The result can go to a class field in the point dataset, to
		// a new region dataset, or to both.
		boolean isSuccessful = false;
		long handle = 0;
		DatasetVector pResultRegionDataset = null;
		if (pPointDataset == null) {
			String message = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		handle = InternalHandleSpatialanalyst.getHandle(pPointDataset);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		// Only point datasets are accepted. The type is read after the handle check.
		if (pPointDataset.getType() != DatasetType.POINT) {
			String message = InternalResourceSpatialanalyst.loadString("pointDataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// At least two points are needed per group. For example, 1 throws here and 2 passes.
		if (nPilePointCount < 2) {
			String message = InternalResourceSpatialanalyst.loadString("minPilePointCount", "Must_Larger_Than_One", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The distance must be strictly positive, so 0.0 throws.
		if (dDistance <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("distance", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// At least one output must be named. Both names null throws, and either one alone is
		// enough.
		if (strResultClassFieldName == null && strResultRegionDatasetName == null) {
			String message = InternalResourceSpatialanalyst.loadString("resultClassFieldName && resultRegionDatasetName",
					"ResultClassFieldAndResultRegionDatasetNotNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The point dataset is opened before its field infos are read for the class-field checks
		// below.
		pPointDataset.open();

		// If a class field is named, it must already exist in the point dataset (indexOf returns
		// -1 otherwise) and must not be a system field.
		if (strResultClassFieldName != null) {
			FieldInfos fieldInfos = pPointDataset.getFieldInfos();
			int index = fieldInfos.indexOf(strResultClassFieldName);
			if (index == -1) {
				String message = InternalResourceSpatialanalyst.loadString("GlobalSpecifiedNameNotExists", "GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			FieldInfo fieldinfo = fieldInfos.get(index);
			if (fieldinfo.isSystemField()) {
				String messageInfo = InternalResourceSpatialanalyst.loadString("FieldNotSystemField", "FieldNotSystemField", "spatialanalyst_resources");
				throw new IllegalArgumentException(messageInfo);
			}
		}
		// Angle units (SECOND, MINUTE, DEGREE or RADIAN) are allowed only when the dataset's
		// coordinate system is of type PCS_EARTH_LONGITUDE_LATITUDE. For example, a dataset of any
		// other type with Unit.DEGREE throws.
		if (pPointDataset.getPrjCoordSys().getType() != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE
				&& (enumUnit == Unit.SECOND || enumUnit == Unit.MINUTE || enumUnit == Unit.DEGREE || enumUnit == Unit.RADIAN)) {
			String message = InternalResourceSpatialanalyst.loadString("unit", "CannotBeAngleUnit", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The datasource is required only when a region dataset name is given. With only a class
		// field name, pResultDatasource may be null.
		if (strResultRegionDatasetName != null) {
			if (pResultDatasource == null) {
				String message = InternalResourceSpatialanalyst.loadString("outDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if (!pResultDatasource.getDatasets().isAvailableDatasetName(strResultRegionDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("resultRegionDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The region dataset is created, opened and given the point dataset's coordinate
			// system here in Java, before the native call. So it already exists if the call fails,
			// which is why the method deletes it afterwards.
			DatasetVectorInfo pDatasetVectorInfo = new DatasetVectorInfo();
			pDatasetVectorInfo.setName(strResultRegionDatasetName);
			pDatasetVectorInfo.setType(DatasetType.REGION);
			pResultRegionDataset = pResultDatasource.getDatasets().create(pDatasetVectorInfo);
			pResultRegionDataset.open();
			pResultRegionDataset.setPrjCoordSys(pPointDataset.getPrjCoordSys());

		}

		// With no region dataset requested, 0 is passed as the dataset handle. The failure cleanup
		// below also tests this value, so nothing is deleted in that case.
		long hDataset = pResultRegionDataset == null ? 0 : InternalHandleSpatialanalyst.getHandle(pResultRegionDataset);
		// The unit goes down as its integer value(). strResultClassFieldName may be null here when
		// only the region dataset was requested.
		isSuccessful = GeneralizationNative.jni_AggregatePoints(handle, dDistance, enumUnit.value(), nPilePointCount, hDataset,
				strResultClassFieldName);

		// 失败时删除已创建的结果面数据集
		if (!isSuccessful && hDataset != 0)
			pResultDatasource.getDatasets().delete(strResultRegionDatasetName);

		// On failure, any region dataset created above has already been deleted by name, so only a
		// successful call leaves a new dataset behind.
		return isSuccessful;
	}

	/**
	 * 生成点对象聚合面对象。
	 * 
	 * @param pPointDataset
	 *            点数据集。
	 * @param nAggregateCount
	 *            点数据聚合个数值，必须大于 0。
	 * @param strWeightField
	 *            点数据集的权重字段。
	 * @param pResultDatasource
	 *            结果数据源，指定结果面数据集名称时不能为 null。
	 * @param strResultRegionDatasetName
	 *            结果面数据集名称。
	 * @param strResultClassFieldName
	 *            点数据集中保存聚合结果的字段名称。
	 * @return 聚合成功返回 true，否则返回 false。
	 */
	public static boolean aggregatePoints(DatasetVector pPointDataset, int nAggregateCount, String strWeightField,
			Datasource pResultDatasource, String strResultRegionDatasetName, String strResultClassFieldName) {
		// Count-based aggregation. It shares the null, disposal, point-type and output-name rules
		// of the distance overload, but it has no unit and so no coordinate-system check.
		boolean isSuccessful = false;
		long handle = 0;
		DatasetVector pResultRegionDataset = null;
		if (pPointDataset == null) {
			String message = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		handle = InternalHandleSpatialanalyst.getHandle(pPointDataset);
		if (handle == 0) {
			String messageInfo = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(messageInfo);
		}
		if (pPointDataset.getType() != DatasetType.POINT) {
			String message = InternalResourceSpatialanalyst.loadString("pointDataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The count must be at least 1, so 0 or any negative value throws.
		if (nAggregateCount <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("aggregateCount", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The weight field is optional: null or "" skips the lookup. A non-empty name must exist
		// in the dataset. For example, a name absent from the field infos throws here.
		if (strWeightField != null && !strWeightField.isEmpty() && pPointDataset.getFieldInfos().indexOf(strWeightField) == -1) {
			String message = InternalResourceSpatialanalyst.loadString("weightFieldName", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// As in the other overload, at least one output name must be given.
		if (strResultClassFieldName == null && strResultRegionDatasetName == null) {
			String message = InternalResourceSpatialanalyst.loadString("resultClassFieldName && resultRegionDatasetName",
					"ResultClassFieldAndResultRegionDatasetNotNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The dataset is opened before the class-field lookup, in the same order as the distance
		// overload.
		pPointDataset.open();

		if (strResultClassFieldName != null) {
			FieldInfos fieldInfos = pPointDataset.getFieldInfos();
			int index = fieldInfos.indexOf(strResultClassFieldName);
			if (index == -1) {
				String message = InternalResourceSpatialanalyst.loadString("GlobalSpecifiedNameNotExists", "GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}
			FieldInfo fieldinfo = fieldInfos.get(index);
			if (fieldinfo.isSystemField()) {
				String messageInfo = InternalResourceSpatialanalyst.loadString("FieldNotSystemField", "FieldNotSystemField", "spatialanalyst_resources");
				throw new IllegalArgumentException(messageInfo);
			}
		}
		// When a region dataset name is given, a datasource is required and the name must be
		// available there. The dataset is then created with the point dataset's coordinate system.
		if (strResultRegionDatasetName != null) {

			if (pResultDatasource == null) {
				String message = InternalResourceSpatialanalyst.loadString("outDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if (!pResultDatasource.getDatasets().isAvailableDatasetName(strResultRegionDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("resultRegionDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}

			DatasetVectorInfo pDatasetVectorInfo = new DatasetVectorInfo();
			pDatasetVectorInfo.setName(strResultRegionDatasetName);
			pDatasetVectorInfo.setType(DatasetType.REGION);
			pResultRegionDataset = pResultDatasource.getDatasets().create(pDatasetVectorInfo);
			pResultRegionDataset.open();
			pResultRegionDataset.setPrjCoordSys(pPointDataset.getPrjCoordSys());

		}
		// A zero hDataset tells the native call there is no region output, and it also keeps the
		// failure branch below from deleting anything.
		long hDataset = pResultRegionDataset == null ? 0 : InternalHandleSpatialanalyst.getHandle(pResultRegionDataset);
		// The weight field name is passed exactly as received, including null or "".
		isSuccessful = GeneralizationNative.jni_AggregatePoints1(handle, nAggregateCount, strWeightField, hDataset,
				strResultClassFieldName);

		// 失败时删除已创建的结果面数据集
		if (!isSuccessful && hDataset != 0) {

			// Deletion is by name in the result datasource, which is the same name just used to
			// create the dataset.
			pResultDatasource.getDatasets().delete(strResultRegionDatasetName);
		}
		return isSuccessful;
	}

	/**
	 * 接边操作：在容限范围内将相邻两个数据集的对象在边界处连接起来。
	 * 
	 * @param pSourceDatasetVector
	 *            源数据集。
	 * @param pTargetDatasetVector
	 *            目标数据集。
	 * @param edgeMatchParameter
	 *            接边参数。
	 * @return 成功返回 true，否则返回 false。
	 * @see EdgeMatchParameter
	 */
	public static boolean edgeMatch(DatasetVector pSourceDatasetVector, DatasetVector pTargetDatasetVector,
			EdgeMatchParameter edgeMatchParameter) {
		// A null or disposed dataset on either side, or a null parameter object, raises a
		// NullPointerException. A negative tolerance or a disposed line or datasource raises an
		// IllegalArgumentException.
		if (pSourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (pTargetDatasetVector == null || InternalHandleSpatialanalyst.getHandle(pTargetDatasetVector) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if (edgeMatchParameter == null) {
			String message = InternalResourceSpatialanalyst.loadString("edgeMatchParameter", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);

		}
		// The handles are read again after validation. Both are known to be non-zero at this
		// point.
		long hSource = InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector);
		long hTarget = InternalHandleSpatialanalyst.getHandle(pTargetDatasetVector);
		// Only a negative tolerance is rejected. For example, 0.0 passes and -1.0 throws.
		double dTolerance = edgeMatchParameter.getTolerance();
		if (dTolerance < 0) {
			String message = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getTolerance", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}
		// The edge-match mode enum goes down as its integer code.
		int nEdgeMatchMode = edgeMatchParameter.getEdgeMatchMode().value();

		long hEdgeMatchLine = 0;
		// The edge-match line is optional. When it is null, 0 is passed as its handle. When it is
		// given, it must not be disposed.
		GeoLine pEdgeMathcLine = edgeMatchParameter.getEdgeMatchLine();
		if (pEdgeMathcLine != null) {

			if (InternalHandleSpatialanalyst.getHandle(pEdgeMathcLine) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getEdgeMatchLine", "Handle_ObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}
			hEdgeMatchLine = InternalHandleSpatialanalyst.getHandle(pEdgeMathcLine);
		}

		long hLine = 0;
		boolean bUnion = edgeMatchParameter.isUnion();
		DatasetVector pOutputDatasetVector = null;

		// The output datasource is optional. Only when one is set is a line dataset created to
		// receive the link lines. Otherwise hLine stays 0.
		Datasource pOutputDatasource = edgeMatchParameter.getOutputDatasource();
		if (pOutputDatasource != null) {
			if (InternalHandleSpatialanalyst.getHandle(pOutputDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getOutputDatasource", "Handle_ObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			long hOutputDatasource = InternalHandleSpatialanalyst.getHandle(pOutputDatasource);

			String strLineDataset = edgeMatchParameter.getOutputDatasetLinkName();
			Datasets pDatasets = pOutputDatasource.getDatasets();
			// The link dataset name must be available in the output datasource before anything is
			// created in it.
			if (pDatasets.isAvailableDatasetName(strLineDataset) == false) {
				String message = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getOutputDatasetLinkName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			DatasetVectorInfo lineDatasetInfo = new DatasetVectorInfo();
			lineDatasetInfo.setName(strLineDataset);
			lineDatasetInfo.setType(DatasetType.LINE);

			// The line dataset is created and opened with the source dataset's coordinate system
			// before the native call, so it exists whether or not the edge match succeeds.
			pOutputDatasetVector = pDatasets.create(lineDatasetInfo);
			pOutputDatasetVector.open();
			pOutputDatasetVector.setPrjCoordSys(pSourceDatasetVector.getPrjCoordSys());
			hLine = InternalHandleSpatialanalyst.getHandle(pOutputDatasetVector);
		}

		// The arguments passed are the source and target handles, the tolerance, the mode code,
		// the optional line handle (or 0), the union flag and the output line dataset handle (or
		// 0).
		boolean isSuccess = GeneralizationNative.jni_edgeMatch(hSource, hTarget, dTolerance, nEdgeMatchMode, hEdgeMatchLine,
				bUnion, hLine);
		// Cleanup runs only when a link dataset was created (hLine != 0). The dataset is deleted
		// by the name read from the parameter again.
		if (isSuccess == false && hLine != 0) {

			pOutputDatasource.getDatasets().delete(edgeMatchParameter.getOutputDatasetLinkName());
		}

		return isSuccess;
	}

	/**
	 * 线面接边操作：面对象和线对象的接边。
	 * 
	 * @param pGeoLine
	 *            边界线
	 * @param pGeoRegion
	 *            参与接边操作的面对象，可能因为接边而有所变化。
	 * @param pListRegionCompare
	 *            与pGeoRegion相邻的面对象集合；操作成功后，未被标记的面对象会从集合中移除并释放。
	 * @param dToleranceLineAttachRegion
	 *            线面接边容限，不能小于 0。
	 * @param dToleranceRegionMerge
	 *            面合并容限，不能小于 0。
	 * @param dToleranceRegionLine
	 *            判别线面是否接边的距离。
	 * @param isUnion
	 *            是否合并。
	 * @return 成功返回 true，否则返回 false。
	 */

	public static boolean lineAttachRegion(GeoLine pGeoLine, GeoRegion pGeoRegion, List<GeoRegion> pListRegionCompare,
			double dToleranceLineAttachRegion, double dToleranceRegionMerge, double dToleranceRegionLine,
			boolean isUnion) {
		// The native call needs these arrays to be null when no comparison regions are given, so
		// they start as null.
		long hGeoLine = 0;
		long hGeoRegion = 0;
		long[] hListRegionCompare = null;
		int[] isMerged = null;

		// A null line raises a NullPointerException, but a disposed line (handle 0) raises an
		// IllegalArgumentException. The region below follows the same split.
		if (pGeoLine == null) {
			String message = InternalResourceSpatialanalyst.loadString("geoLine", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);

		} else {

			hGeoLine = InternalHandleSpatialanalyst.getHandle(pGeoLine);
			if (hGeoLine == 0) {
				String message = InternalResourceSpatialanalyst.loadString("geoLine", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}
		}

		if (pGeoRegion == null) {
			String message = InternalResourceSpatialanalyst.loadString("geoRegion", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		} else {
			hGeoRegion = InternalHandleSpatialanalyst.getHandle(pGeoRegion);
			if (hGeoRegion == 0) {
				String message = InternalResourceSpatialanalyst.loadString("geoRegion", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}
		}

		// A null or empty comparison list leaves both hListRegionCompare and isMerged null, and
		// both are passed to the native call as null.
		if (pListRegionCompare != null && pListRegionCompare.size() > 0) {
			hListRegionCompare = new long[pListRegionCompare.size()];
			for (int index = 0; index < pListRegionCompare.size(); index++) {
				// Each element must be non-null with a live handle. The message names the
				// position, for example listRegionCompare[2] for the third element.
				if (pListRegionCompare.get(index) == null || InternalHandleSpatialanalyst.getHandle(pListRegionCompare.get(index)) == 0) {
					String message = InternalResourceSpatialanalyst.loadString(String.format("%s[%d]", "listRegionCompare", index), "Global_ArgumentNull",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				hListRegionCompare[index] = InternalHandleSpatialanalyst.getHandle(pListRegionCompare.get(index));
			}
			// isMerged has one slot per comparison region and is passed alongside the handles.
			// After the call, an entry still at 0 marks a region that this method removes and
			// disposes.
			isMerged = new int[hListRegionCompare.length];
			for (int index = 0; index < isMerged.length; index++) {
				isMerged[index] = 0;
			}
		}

		// Only these two tolerances are checked for being negative. dToleranceRegionLine is passed
		// on as given.
		if (dToleranceLineAttachRegion < 0) {
			String message = InternalResourceSpatialanalyst.loadString("toleranceLineAttachRegion", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}

		if (dToleranceRegionMerge < 0) {
			String message = InternalResourceSpatialanalyst.loadString("toleranceRegionMerge", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}

		// The region and list elements are passed as handles, so changes made by the native call
		// show up through the same Java objects.
		boolean result = GeneralizationNative.jni_lineAttachRegion(hGeoLine, hGeoRegion, hListRegionCompare, isMerged,
				dToleranceLineAttachRegion, dToleranceRegionMerge, dToleranceRegionLine, isUnion);

		// The list is walked from the end so that remove(int) does not shift entries not yet
		// visited. For example, with three regions and isMerged {0,1,0}, index 2 and then index 0
		// are removed, leaving only the original middle region.
		if (result == true && isMerged != null) {
			for (int index = isMerged.length - 1; index >= 0; index--) {
				if (isMerged[index] == 0) {
					// The region is fetched before removal so it can be disposed after it leaves
					// the list. The caller's list then holds only regions whose flag came back
					// non-zero.
					GeoRegion pGeo = pListRegionCompare.get(index);
					pListRegionCompare.remove(index);
					pGeo.dispose();
				}
			}
		}

		return result;
	}

	/**
	 * 在容限范围内对数据集进行整合处理，支持面、点、线和网络数据集。
	 * 
	 * @param pDatasetVector
	 *            源数据集。
	 * @param dAggregateDegree
	 *            容限，必须大于 0。
	 * @param enumUnit
	 *            容限所用单位。
	 * @return 成功返回 true，否则返回 false。
	 */
	public static boolean integrate(DatasetVector pDatasetVector, double dAggregateDegree, Unit enumUnit) {
		// A null or disposed dataset raises a NullPointerException. A bad type, tolerance or unit
		// raises an IllegalArgumentException.
		if (pDatasetVector == null || InternalHandleSpatialanalyst.getHandle(pDatasetVector) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Region, point, line and network datasets are accepted, and any other dataset type
		// throws.
		if (pDatasetVector.getType() != DatasetType.REGION && pDatasetVector.getType() != DatasetType.POINT
				&& pDatasetVector.getType() != DatasetType.LINE && pDatasetVector.getType() != DatasetType.NETWORK) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
					"spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// The tolerance must be strictly positive, so 0 throws.
		if (dAggregateDegree <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("tolerance", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Same unit rule as the distance-based aggregatePoints: angle units need a coordinate
		// system of type PCS_EARTH_LONGITUDE_LATITUDE.
		if (pDatasetVector.getPrjCoordSys().getType() != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE
				&& (enumUnit == Unit.SECOND || enumUnit == Unit.MINUTE || enumUnit == Unit.DEGREE
						|| enumUnit == Unit.RADIAN)) {
			String message = InternalResourceSpatialanalyst.loadString("unit", "CannotBeAngleUnit", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}

		// The dataset handle is taken again here and passed with the tolerance and the unit's
		// integer value. The caller gets only the boolean result.
		return GeneralizationNative.jni_integrate(InternalHandleSpatialanalyst.getHandle(pDatasetVector), dAggregateDegree, enumUnit.value());

	}

	/**
	 * <p>
	 * 生成对象的外包面。
	 * </p>
	 * 
	 * @param pSourceDatasetVector
	 *            源数据集，支持面和线数据集。
	 * @param strTargetDatasetName
	 *            目标数据集名称。
	 * @param pTargetDatasource
	 *            目标数据源。
	 * @param bIntact
	 *            传给底层的布尔选项。
	 * @return 返回生成的结果数据集，失败返回 null。
	 */
	public static DatasetVector featureEnvelope(DatasetVector pSourceDatasetVector, String strTargetDatasetName,
			Datasource pTargetDatasource, boolean bIntact) {
		// The result stays null unless the native call returns a non-zero dataset handle.
		DatasetVector pDatasetVector = null;
		if (pSourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);

		}

		// Only region and line sources are accepted. The type is read after the null and disposal
		// check.
		if (pSourceDatasetVector.getType() != DatasetType.REGION && pSourceDatasetVector.getType() != DatasetType.LINE) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (pTargetDatasource == null || InternalHandleSpatialanalyst.getHandle(pTargetDatasource) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// The target name must be available in the target datasource before the native call.
		if (pTargetDatasource.getDatasets().isAvailableDatasetName(strTargetDatasetName) == false) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// In this native signature the target name comes before the datasource handle, which is
		// the reverse of the Java parameter order for the datasource.
		long hTarget = GeneralizationNative.jni_featureEnvelope(InternalHandleSpatialanalyst.getHandle(pSourceDatasetVector), strTargetDatasetName,
				InternalHandleSpatialanalyst.getHandle(pTargetDatasource), bIntact);
		// A non-zero handle is wrapped against the target datasource and registered in its
		// Datasets. With 0, the method returns null.
		if (hTarget != 0) {
			pDatasetVector = InternalDatasetVector.createInstance(hTarget, pTargetDatasource);
			InternalDatasets.add(pTargetDatasource.getDatasets(), pDatasetVector);
		}

		return pDatasetVector;
	}

	/**
	 * <p>
	 * 生成对象的外包面，布尔选项取 true。
	 * </p>
	 * 
	 * @param pSourceDatasetVector
	 *            源数据集，支持面和线数据集。
	 * @param strTargetDatasetName
	 *            目标数据集名称。
	 * @param pTargetDatasource
	 *            目标数据源。
	 * @return 返回生成的结果数据集，失败返回 null。
	 */
	public static DatasetVector featureEnvelope(DatasetVector pSourceDatasetVector, String strTargetDatasetName,
			Datasource pTargetDatasource) {
		// All validation and wrapping happens in the four-argument overload. This one only fixes
		// bIntact to true.
		return featureEnvelope(pSourceDatasetVector, strTargetDatasetName, pTargetDatasource, true);
	}

	/**
	 * 判断两个投影信息是否一致。
	 * 
	 * @param pSourcePrjCoordSys
	 *            投影信息 1。
	 * @param pTargetPrjCoordSys
	 *            投影信息 2。
	 * @return 若投影信息一致，则返回 true，否则返回 false。
	 */
	public static boolean isPrjCoordSysIdentical(PrjCoordSys pSourcePrjCoordSys, PrjCoordSys pTargetPrjCoordSys) {
		// Each argument is checked in turn for null (NullPointerException) and then for a zero
		// handle (IllegalArgumentException), source first.
		if (pSourcePrjCoordSys == null) {
			String message = InternalResourceSpatialanalyst.loadString("sourcePrjCoordSys", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long hSourcePrjCoordSys = InternalHandleSpatialanalyst.getHandle(pSourcePrjCoordSys);
		if (hSourcePrjCoordSys == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourcePrjCoordSys", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (pTargetPrjCoordSys == null) {
			String message = InternalResourceSpatialanalyst.loadString("targetPrjCoordSys", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long hTargetPrjCoordSys = InternalHandleSpatialanalyst.getHandle(pTargetPrjCoordSys);
		if (hTargetPrjCoordSys == 0) {
			String message = InternalResourceSpatialanalyst.loadString("targetPrjCoordSys", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The comparison itself is done entirely by the native call, which receives the two
		// handles.
		return GeneralizationNative.jni_isPrjCoordSysIdentical(hSourcePrjCoordSys, hTargetPrjCoordSys);
	}

	/**
	 * 添加一个 SteppedListener 接口的处理函数。该处理函数将在相应的事件触发后被调用。
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// The list is created lazily on the first registration. The method is synchronized on the
		// class, so two first registrations cannot each create a list.
		if (Generalization.steppedListeners == null) {
			Generalization.steppedListeners = new Vector();
		}
		// Duplicates, judged by Vector.contains, are ignored. Registering the same listener twice
		// means it is called once per event.
		if (!Generalization.steppedListeners.contains(listener)) {
			Generalization.steppedListeners.add(listener);
		}
	}

	/**
	 * 从触发列表中移除一个 SteppedListener 接口处理函数。重复移除或移除没有事先注册过的函数,不影响程序运行。
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		// Removing a listener that is absent, or removing one before any list exists, changes
		// nothing and throws nothing.
		if (Generalization.steppedListeners != null && Generalization.steppedListeners.contains(listener)) {
			Generalization.steppedListeners.remove(listener);
		}
	}

	/**
	 * 触发所有订阅了本事件的方法
	 */
	protected static void fireStepped(SteppedEvent eve) {
		// The listener list may still be null if nobody has registered, in which case the event is
		// dropped.
		if (Generalization.steppedListeners != null) {
			// The loop runs over a clone, so listeners added or removed while the event is being
			// handled do not change the current pass. The count is fixed when the copy is made.
			Vector listeners = (Vector) Generalization.steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(eve);
			}
		}
	}

	/**
	 * 由底层回调的进度函数，转发给已注册的监听器。
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancel) {
		// This name is passed into the event as its last constructor argument, marking the event
		// as coming from this class.
		String strClassName = "Generalization";
		// InternalToolkitSpatialAnalyst.getHandleBooleanValue reads the cancel flag before
		// listeners run. After all listeners have run, setHandleBooleanValue writes it back with
		// the event's getCancel() result, so a cancel already set stays set and a listener's
		// cancel request counts if it was set during stepped().
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancel);
		// The event source is a fresh Object, not a particular caller or class instance.
		Object pCaller = new Object();
		SteppedEvent pSteppedEvent = new SteppedEvent(pCaller, percent, remainTime, title, message, strClassName);
		// Listeners run in registration order on the calling thread. An exception from a listener
		// stops the rest and leaves the method before the cancel flag is written back.
		fireStepped(pSteppedEvent);

		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancel, cancelled || pSteppedEvent.getCancel());
	}

}
