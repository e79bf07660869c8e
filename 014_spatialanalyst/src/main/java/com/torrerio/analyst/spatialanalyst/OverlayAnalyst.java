/*
 * Provides static overlay analysis in seven modes by checking the Java-side inputs and passing
 * their native handles to OverlayAnalystNative. Each two-input mode comes in several forms: a
 * source with an operation dataset, a recordset pair, or a dataset with a geometry array, all
 * writing into a caller-supplied result dataset and returning the native boolean. A further form
 * takes two geometry arrays and unpacks a flat long array into OverlayResult objects. Multi-input
 * intersect and union either create a new region dataset in a datasource or return
 * MultilayerOverlayResult objects for lists of geometry layers. Every overlay path verifies the
 * shared license before its native call, and listener-taking overloads register their listeners
 * with SteppedHelper only for the duration of the call. Progress reported from native code arrives
 * through steppedCallBack, which fires the static listener vector and writes the cancel decision
 * back through a native flag handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Holds only static members: the private constructor blocks instances, so the shared state is the
 * license field and the static listener vector that steppedCallBack fires.
 */
public class OverlayAnalyst {
	/**
	 * Built once during class initialization by feeding the toolkit's product lookup into
	 * verifyLicense; every operation later locks this same object in checkLicense and calls verify
	 * on it, so all threads share one License instance.
	 */
	private static License license= InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	/**
	 * Private and empty, so the analyst is reached only through its static methods.
	 */
	private OverlayAnalyst() {	
	}

	/* public clip(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean clip(DatasetVector dataset, DatasetVector clipDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Casting null to SteppedListener makes Java build a one-element varargs array holding
		// null, so the full overload and SteppedHelper receive an array of length one rather than
		// a null array.
		return clip(dataset, clipDataset, resultDataset, parameter, (SteppedListener)null);	
	}

	/* public clip(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean clip(DatasetVector dataset, DatasetVector clipDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		// The try/finally pairs SteppedHelper.addListeners with removeListeners, so the listeners
		// given for this call are unregistered whether validation throws, the license check throws
		// or the native call returns normally.
		try {
			// In this overload the license is verified before listeners are added, while most
			// sibling overloads add listeners first; either way a failed verify throws
			// IllegalStateException before any argument is inspected.
			checkLicense();
			SteppedHelper.addListeners(listener);
			// The three handles start at 0 and are assigned only after each argument passes its
			// null-and-live check, so by the time the native call runs none of them is 0.
			long handleSource = 0L;
			long handleOperation = 0L;
			long handleResult = 0L;
			// A wrapper whose native handle is 0 is rejected with the same NullPointerException as
			// a null reference; the message comes from the Global_ArgumentNull resource combined
			// with the parameter name dataset.
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				handleSource = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}
			// The clip dataset goes through the same null-or-zero-handle rule; all three handles
			// are checked before any type check, so a null result dataset is reported ahead of a
			// clip dataset of the wrong type.
			if (clipDataset != null && InternalHandleSpatialanalyst.getHandle(clipDataset) != 0) {
				handleOperation = InternalHandleSpatialanalyst.getHandle(clipDataset);
			} else {
				/* 裁剪源数据集不能为 null */
				String clipString = InternalResourceSpatialanalyst.loadString("clipDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(clipString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				handleResult = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				/* 裁剪结果数据集不能为 null */
				String clipResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(clipResultString);
			}
			/* 数据集间的逻辑错误判断 */
			if(clipDataset.getType() != DatasetType.REGION){
				/* 裁剪数据集的类型只能是 DatasetType.REGION */
				String clipTypeString = InternalResourceSpatialanalyst.loadString("clipDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				// Thrown when the clip dataset is not REGION; only a region dataset is accepted as
				// the cutting layer, whatever the source type is.
				throw new IllegalArgumentException(clipTypeString);
			}
			// The source may be POINT, LINE or REGION; any other DatasetType value is refused with
			// the GlobalUnsportedType message keyed to dataset.
			if(!(dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset must share the source type, matching the INPUT output type passed
			// to the native call below; a LINE source therefore needs a LINE result, and a REGION
			// result with a LINE source throws here.
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Refuses clipping a dataset by itself: either Java equality or two wrappers that
			// share one native handle count as the same dataset.
			if(dataset.equals(clipDataset) || (handleSource == handleOperation)){
				/* 参与叠加的是同一个数据集 */
				String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Defaults used when parameter is null: no retained-field lists, tolerance 1E-10, and
			// source overlaps kept.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			boolean isKeepSourceDataOverlaps = true;
			// Every value is taken from parameter only when it is present; checkRetainedFields
			// then confirms each named field exists in the matching dataset and throws
			// IllegalArgumentException at the first missing name.
			if (parameter != null) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				isKeepSourceDataOverlaps = parameter.isKeepSourceDataOverlaps();
				checkRetainedFields(parameter,dataset, clipDataset);	
			}
			// Output type is fixed to INPUT and mode to CLIP; the overlap-in-layer flag falls back
			// to false and the preprocess flag to true without a parameter, so a null parameter
			// means tolerance 1E-10, overlaps kept, no in-layer overlap support and preprocessing
			// on.
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(handleSource, handleOperation, handleResult, sourceRetainedFields,
					operationRetainedFields, tolerance, isKeepSourceDataOverlaps, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.CLIP.value(), isSupportOverlapInLayer(parameter) , parameter == null || parameter.isPreprocess());
			// Touching the three Java wrappers after the native call keeps them reachable until it
			// has returned, so none of them can become unreachable while native code still works
			// with their handles.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(clipDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			// The native boolean comes back unchanged; a false result is not turned into an
			// exception, so callers have to check it themselves.
			return result;
		} finally{
			// Runs on every exit path, including each exception thrown by the checks above.
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public clip(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean clip(Recordset recordset, Recordset clipRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {	
		// Delegates with a one-element listener array holding null, the same way the dataset
		// overload does.
		return clip(recordset, clipRecordset, resultDataset, parameter, (SteppedListener)null);
	}

	/* public clip(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean clip(Recordset recordset, Recordset clipRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {	
		try {
			// Listeners are registered before the license check in this overload; the finally
			// block still removes them if the check throws.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long handleSource = 0L;
			long handleOperation = 0L;
			long handleResult = 0L;
			// The recordset's own handle is what the native call receives, not the handle of its
			// parent dataset.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				handleSource = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				/* 源记录集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}
			if (clipRecordset != null && InternalHandleSpatialanalyst.getHandle(clipRecordset) != 0) {
				handleOperation = InternalHandleSpatialanalyst.getHandle(clipRecordset);
			} else {
				/* 裁剪源记录集不能为 null */
				String clipString = InternalResourceSpatialanalyst.loadString("clipRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(clipString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				 handleResult = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				/* 裁剪结果数据集不能为 null */
				String clipResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(clipResultString);
			}
			/* 数据集间的逻辑错误判断 */
			if(clipRecordset.getDataset().getType() != DatasetType.REGION){
				/* 裁剪记录集的类型只能是 DatasetType.REGION */
				String clipTypeString = InternalResourceSpatialanalyst.loadString("clipRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				// Type rules are read from each recordset's parent dataset through getDataset, so
				// the clip recordset must come from a REGION dataset.
				throw new IllegalArgumentException(clipTypeString);
			}
			if(!(recordset.getDataset().getType() == DatasetType.POINT || recordset.getDataset().getType() == DatasetType.LINE || recordset.getDataset().getType() == DatasetType.REGION)){
				/* 源记录集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// Compares the result dataset with the source recordset's parent type; a recordset
			// drawn from a POINT dataset needs a POINT result dataset.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Recordset defaults differ from the dataset overload: the seventh native argument is
			// isSingleResult, true when parameter is null, instead of the keep-overlaps flag.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			boolean isSingleResult = true;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				isSingleResult = parameter.isSingleResult();
				// The Recordset overload of checkRetainedFields looks names up in each recordset's
				// own field infos.
				checkRetainedFields(parameter,recordset, clipRecordset);
			}
			// Both recordset handles and the result dataset handle go to jni_RecordsetOverlay with
			// CLIP mode and INPUT output; the last two arguments use the same null-parameter
			// fallbacks as the dataset overload.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(handleSource, handleOperation, handleResult, sourceRetainedFields,
					operationRetainedFields, tolerance, isSingleResult,OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.CLIP.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps both recordsets and the result dataset reachable until the native call has
			// finished with their handles.
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(clipRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public clip(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter) */
	public static boolean clip(DatasetVector dataset, Geometry[] clipGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Wrapper that supplies a one-element listener array holding null.
		return clip(dataset,clipGeometries,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public clip(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean clip(DatasetVector dataset, Geometry[] clipGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners are added first and removed in finally, so every exception below still
			// unregisters them.
			SteppedHelper.addListeners(listener);
			checkLicense();			
			// Stays null until the geometry array has been validated; the native call then
			// receives one handle per clipping geometry, in array order.
			long[] handleOperations = null;
			// Only the source dataset is checked up front in this form; the result dataset is
			// checked after the geometries and the source type.
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}
	
			// A null array is rejected in the else branch; an empty array passes and produces a
			// zero-length handle array for the native call.
			if (clipGeometries != null) {
				int length = clipGeometries.length;
				handleOperations = new long[length];
	
				for (int i = 0; i < length; ++i) {
					// Each element must be a GEOREGION; its type is checked before its handle is
					// read, and the message names clipGeometries without the index.
					if (clipGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 裁剪几何对象的类型不是 Region，请修正 */
						String clipString = InternalResourceSpatialanalyst.loadString("clipGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						throw new IllegalArgumentException(clipString);
					} else {
						// A zero handle marks a geometry whose native object is gone; it is
						// reported with the Global_ArgumentObjectHasBeenDisposed message and the
						// loop stops at the first such element.
						long handle = InternalHandleSpatialanalyst.getHandle(clipGeometries[i]);
						if (0 != handle) {
							handleOperations[i] = handle;
						} else {
							/* 裁剪几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String clipGeometriesString = InternalResourceSpatialanalyst.loadString("clipGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							throw new NullPointerException(clipGeometriesString);
						}
					}
				}
			} else {
				/* 裁剪几何对象不能为 null */
				String clipGeometriesString = InternalResourceSpatialanalyst.loadString("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				// Reached only when clipGeometries itself is null.
				throw new NullPointerException(clipGeometriesString);
			}
			// The source type check comes after the geometry loop, so when both a geometry and the
			// source type are bad, the geometry error is the one reported.
			if(!(dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is checked late in this overload; a null result is reported only
			// after the source and every geometry have passed.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 裁剪结果数据集不能为 null */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(resultString);
			}
			/* 检查数据集间的逻辑错误 */
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// Thrown when the result type differs from the source type, for example a REGION
				// source with a LINE result dataset.
				throw new IllegalArgumentException(resultString);
			}
			// Defaults for a null parameter: no retained fields, tolerance 1E-10, and single
			// result on.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			boolean isSingleResult = true;
			if (parameter != null) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				isSingleResult = parameter.isSingleResult();
				// The operation side is passed as null, so only source retained fields are
				// checked; names from getOperationRetainedFields reach native code without a field
				// lookup.
				checkRetainedFields(parameter,dataset, null);
			}
			// Dataset handles are read again through getHandle rather than held in locals; the
			// clipping geometries travel as the long array built above, with CLIP mode and INPUT
			// output.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset), handleOperations, 
					InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, isSingleResult, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.CLIP.value() ,isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps the geometry array and both datasets reachable until the native call has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(clipGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public clip(Geometry[], Geometry[], double) */
	public static OverlayResult[] clip(Geometry[] clipSourceGeometries, Geometry[] clipTargetGeometries, double tolerance){
		// Passes false for isSupportOverlapInLayer.
		return clip(clipSourceGeometries,clipTargetGeometries,tolerance,false);
	}
	
	/* public clip(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] clip(Geometry[] clipSourceGeometries, Geometry[] clipTargetGeometries,
			double tolerance, boolean isSupportOverlapInLayer) {
		// The license is verified first; the geometry-array forms take no listeners and do not
		// touch SteppedHelper.
		checkLicense();
		// 数据验证开始
		if(clipSourceGeometries == null){
			// Null arrays throw IllegalArgumentException in this form, whereas the dataset forms
			// throw NullPointerException for null inputs.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("clipSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(clipTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("clipTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// Empty arrays are rejected with the GlobalGreaterThanZero message, so each side needs at
		// least one geometry.
		if(clipSourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("clipSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(clipTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("clipTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// The first element of each array is checked for null and then for GEOREGION before either
		// loop runs; with source {region, line} and target {null}, the null target[0] is reported
		// before the LINE at source[1].
		if(clipSourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("clipSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(clipTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("clipTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}

		// 判断类型是否是面
		GeometryType type = clipSourceGeometries[0].getType();
		// A non-region first source geometry stops the call here, before any handle is collected.
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("clipSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = clipTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("clipTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕
		// 将参数中的 Geometry 数组传入算法
		long[] sourceHandle = new long[clipSourceGeometries.length];
		// Walks every source element, index 0 included, reporting the first null or non-region
		// entry by position, such as clipSourceGeometries[2], and storing each handle at the same
		// index.
		for(int i = 0; i < clipSourceGeometries.length; i++){
			if(clipSourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("clipSourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = clipSourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("clipSourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(clipSourceGeometries[i]);
		}

		// 将裁剪操作 Geometry 传入算法
		long[] operationHandle = new long[clipTargetGeometries.length];
		// Same walk for the clip side; positions in operationHandle match positions in
		// clipTargetGeometries.
		for(int i = 0; i < clipTargetGeometries.length; i++){
			if(clipTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("clipTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = clipTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("clipTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(clipTargetGeometries[i]);
		}
		// The trailing true is passed unconditionally, since these forms take no parameter object
		// that could change it.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle,
				operationHandle, tolerance, OverlayMode.CLIP.value(), isSupportOverlapInLayer, true);
		// Both input arrays are referenced after the native call so they stay reachable until it
		// has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(clipSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(clipTargetGeometries);
		// Stays null when the native array is null or empty, so callers get null rather than an
		// empty array when nothing is produced.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// Integer division drops any values beyond the last full triple; six values give two
			// results, and seven values would still give two.
			result = new OverlayResult[count];
			// j walks the flat array three values per result: for {h0, 0, 1, h1, 2, 0}, result 0
			// wraps h0 with source 0 and target 1, and result 1 wraps h1 with source 2 and target
			// 0.
			int j = 0;
			for(int i = 0;i<count;i++){
				// The geometry handle becomes a Java Geometry through
				// InternalGeometrySpatialanalyst.createInstance.
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				// Both indexes are narrowed from long to int with a plain cast.
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		return result;
	}

	/* public erase(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean erase(DatasetVector dataset, DatasetVector eraseDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Delegates with a one-element listener array holding null.
		return erase(dataset,eraseDataset,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public erase(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean erase(DatasetVector dataset, DatasetVector eraseDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		try {
			// Listeners are registered before the license check here and removed in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();
			// Source, erase and result handles are collected in that order, so with several bad
			// arguments the first one reported is dataset, then eraseDataset, then resultDataset.
			long handleSource = 0L;
			long handleOperation = 0L;
			long handleResult = 0L;
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				handleSource = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				// 源数据集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// A zero handle on the erase dataset is reported exactly like a null reference.
			if (eraseDataset != null && InternalHandleSpatialanalyst.getHandle(eraseDataset) != 0) {
				handleOperation = InternalHandleSpatialanalyst.getHandle(eraseDataset);
			} else {
				// 擦除源数据集不能为 null
				String eraseString = InternalResourceSpatialanalyst.loadString("eraseDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(eraseString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				handleResult = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 擦除结果数据集不能为 null
				String eraseResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(eraseResultString);
			}
			/* 对输入数据集和结果数据集进行验证 */
			if(eraseDataset.getType() != DatasetType.REGION){
				/* 擦除数据集的类型只能是 DatasetType.REGION */
				String eraseTypeString = InternalResourceSpatialanalyst.loadString("eraseDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				// The erase layer must be REGION; point and line datasets are accepted only on the
				// source side.
				throw new IllegalArgumentException(eraseTypeString);
			}
			if(!(dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset must match the source type, for instance a REGION result for a
			// REGION source.
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Same-dataset guard: either equals or equal handles trigger it, so erasing a dataset
			// with itself is refused before any native work.
			if(dataset.equals(eraseDataset) || (handleSource == handleOperation)){
				/* 参与叠加的是同一个数据集 */
				String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Unlike clip, no overlap flag is read from parameter; the defaults are no retained
			// fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,dataset, eraseDataset);
			}
			// The seventh argument is the constant true whatever parameter holds, with INPUT
			// output and ERASE mode; only the overlap-in-layer and preprocess flags still come
			// from parameter.
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(handleSource, handleOperation, handleResult, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.ERASE.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// References all three wrappers after the native call so they remain reachable until
			// it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(eraseDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			// A false native result is returned as is, not thrown.
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public erase(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean erase(Recordset recordset, Recordset eraseRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Wrapper passing a one-element listener array holding null.
		return erase(recordset,eraseRecordset,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public erase(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean erase(Recordset recordset, Recordset eraseRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners go on before the license check and come off in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();			
			long handleSource = 0L;
			long handleOperation = 0L;
			long handleResult = 0L;
			// Each argument must be non-null with a live handle; the messages name recordset,
			// eraseRecordset and resultDataset in turn.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				handleSource = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				// 源记录集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}
			if (eraseRecordset != null && InternalHandleSpatialanalyst.getHandle(eraseRecordset) != 0) {
				handleOperation = InternalHandleSpatialanalyst.getHandle(eraseRecordset);
			} else {
				// 擦除源记录集不能为 null
				String eraseString = InternalResourceSpatialanalyst.loadString("eraseRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(eraseString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				handleResult = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 擦除结果数据集不能为 null
				String eraseResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(eraseResultString);
			}
			/* 对输入数据集和结果数据集进行验证 */
			if(eraseRecordset.getDataset().getType() != DatasetType.REGION){
				/* 擦除记录集的类型只能是 DatasetType.REGION */
				String eraseTypeString = InternalResourceSpatialanalyst.loadString("eraseRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				// Thrown when the erase recordset's parent dataset is not REGION.
				throw new IllegalArgumentException(eraseTypeString);
			}
			// Source recordsets drawn from POINT, LINE or REGION datasets are accepted.
			if(!(recordset.getDataset().getType() == DatasetType.POINT || recordset.getDataset().getType() == DatasetType.LINE || recordset.getDataset().getType() == DatasetType.REGION)){
				/* 源记录集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset type is compared with the type of the source recordset's parent
			// dataset.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// No isSingleResult is read here; tolerance and the retained-field lists are the only
			// values taken from parameter.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// Retained field names are checked against the recordsets' own field infos.
				checkRetainedFields(parameter,recordset, eraseRecordset);
			}
			// The seventh slot receives the constant true, so isSingleResult on the parameter is
			// not consulted for erase.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(handleSource, handleOperation, handleResult, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.ERASE.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps the recordsets and the result dataset reachable until jni_RecordsetOverlay has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(eraseRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public erase(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter) */
	public static boolean erase(DatasetVector dataset, Geometry[] eraseGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Supplies a one-element listener array holding null.
		return erase(dataset,eraseGeometries,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public erase(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean erase(DatasetVector dataset, Geometry[] eraseGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners are added first, so the finally block has them to remove on every path.
			SteppedHelper.addListeners(listener);
			checkLicense();			
			// Filled from eraseGeometries only after the source dataset passes its null-and-live
			// check.
			long[] handleOperations = null;
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				// 源数据集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}
			// An empty eraseGeometries array is accepted and yields an empty handle array; a null
			// one is rejected in the else branch.
			if (eraseGeometries != null) {
				int length = eraseGeometries.length;
				handleOperations = new long[length];
				for (int i = 0; i < length; ++i) {
					// Every element must be GEOREGION; a LINE geometry at any position throws with
					// a message keyed to eraseGeometries, without its index.
					if (eraseGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 擦除几何对象的类型不是 Region，请修正 */
						String eraseString = InternalResourceSpatialanalyst.loadString("eraseGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						throw new IllegalArgumentException(eraseString);
					} else {
						// A geometry whose handle reads 0 throws NullPointerException with the
						// disposed-object message, ending the loop.
						long handle = InternalHandleSpatialanalyst.getHandle(eraseGeometries[i]);
						if (0 != handle) {
							handleOperations[i] = handle;
						} else {
							/* 擦除几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String eraseGeometriesString = InternalResourceSpatialanalyst.loadString("eraseGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							throw new NullPointerException(eraseGeometriesString);
						}
					}
				}
			} else {
				/* 擦除几何对象不能为 null */
				String eraseGeometriesString = InternalResourceSpatialanalyst.loadString("eraseGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(eraseGeometriesString);
			}

			// The source type is validated only after every erase geometry has passed.
			if(!(dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is the last argument checked for null or a zero handle.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 擦除结果数据集不能为 null */
				String eraseResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(eraseResultString);
			}
			/* 检查数据集间的逻辑错误 */
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// This overload names resultDataset in the type message, where the two-dataset
				// overloads pass an empty name.
				throw new IllegalArgumentException(resultString);
			}
			// Defaults when parameter is null: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// The operation side is a geometry array, so null is passed for the operation
				// dataset and operation retained fields go forward without a field lookup.
				checkRetainedFields(parameter,dataset, null);
			}
			// Constant true fills the seventh slot and ERASE selects the mode; the dataset and
			// result handles are fetched again through getHandle.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset),
					handleOperations, InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.ERASE.value() ,isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// The erase geometries and both datasets are referenced after the call so they stay
			// reachable until it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(eraseGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public erase(Geometry[], Geometry[], double) */
	public static OverlayResult[] erase(Geometry[] eraseSourceGeometries, Geometry[] eraseTargetGeometries, double tolerance){
		// Uses false for isSupportOverlapInLayer.
		return erase(eraseSourceGeometries, eraseTargetGeometries, tolerance,false);
	}
	
	/* public erase(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] erase(Geometry[] eraseSourceGeometries, Geometry[] eraseTargetGeometries,
			double tolerance, boolean isSupportOverlapInLayer) {
		// License first; this form takes no listeners.
		checkLicense();
		// 数据验证开始
		if(eraseSourceGeometries == null){
			// A null array throws IllegalArgumentException naming eraseSourceGeometries.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("eraseSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(eraseTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("eraseTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// Zero-length arrays are rejected, so each side needs at least one geometry.
		if(eraseSourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("eraseSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(eraseTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("eraseTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// Index 0 of both arrays is screened for null and then for region type before the loops,
		// so an error at position 0 is reported with the fixed name ending in [0].
		if(eraseSourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("eraseSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(eraseTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("eraseTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// 判断类型是否是面
		GeometryType type = eraseSourceGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("eraseSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = eraseTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("eraseTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕

		// 源数据 Geometry 传入算法
		long[] sourceHandle = new long[eraseSourceGeometries.length];
		// Each source entry is screened and its handle stored at the same index; a null at
		// position 3 is reported as eraseSourceGeometries[3].
		for(int i=0;i<eraseSourceGeometries.length;i++){
			if(eraseSourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("eraseSourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = eraseSourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("eraseSourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(eraseSourceGeometries[i]);
		}

		// 操作数据 Geometry 传入算法
		long[] operationHandle = new long[eraseTargetGeometries.length];
		// Erase targets get the same per-index check, and their handles keep array order.
		for(int i=0;i<eraseTargetGeometries.length;i++){
			if(eraseTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("eraseTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = eraseTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("eraseTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(eraseTargetGeometries[i]);
		}
		// jni_GeometriesOverlay receives both handle arrays, the caller's tolerance without a
		// range check in this method, the ERASE mode, the overlap flag and a fixed true.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle,
				operationHandle, tolerance, OverlayMode.ERASE.value(), isSupportOverlapInLayer, true);
		// Both arrays are referenced after the call so they remain reachable until it has
		// returned.
		InternalHandleDisposable.makeSureNativeObjectLive(eraseSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(eraseTargetGeometries);
		// Remains null unless the native array holds at least one value.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// One OverlayResult per full triple; a nine-value array yields three results.
			result = new OverlayResult[count];
			int j = 0;
			// Each pass consumes three values through the shared counter j: the geometry handle,
			// then the source index, then the target index.
			for(int i = 0;i<count;i++){
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		// May return null when the native side produced nothing.
		return result;
	}

	/* public identity(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean identity(DatasetVector dataset, DatasetVector identityDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Delegates with a one-element listener array holding null.
		return identity(dataset, identityDataset, resultDataset, parameter, (SteppedListener)null);
	}
	
	/* public identity(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean identity(DatasetVector dataset, DatasetVector identityDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		try {
			// Listeners are added here and removed in finally on every path.
			SteppedHelper.addListeners(listener);
			checkLicense();
			// Source, identity and result handles, each filled by the same null-or-zero-handle
			// rule as the other overloads.
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				// 源数据集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An identity dataset that is null or has a zero handle throws NullPointerException
			// naming identityDataset.
			if (identityDataset != null && InternalHandleSpatialanalyst.getHandle(identityDataset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(identityDataset);
			} else {
				// 强制叠加源数据集不能为 null
				String identityString = InternalResourceSpatialanalyst.loadString("identityDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(identityString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 强制叠加结果数据集不能为 null
				String identityResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(identityResultString);
			}
			/* 对输入数据集和结果数据集进行验证 */
			if(identityDataset.getType() != DatasetType.REGION){
				/* 强制叠加数据集的类型只能是 DatasetType.REGION */
				String identityTypeString = InternalResourceSpatialanalyst.loadString("identityDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				// Thrown unless the identity layer is REGION.
				throw new IllegalArgumentException(identityTypeString);
			}
			// Source datasets of type POINT, LINE or REGION pass this check.
			if(!(dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// For identity too the result type must equal the source type; a POINT source requires
			// a POINT result dataset.
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Identity against itself is refused, whether by equality or by a shared native
			// handle.
			if(dataset.equals(identityDataset) || (sourceHandle == operationHandle)){
				/* 参与叠加的是同一个数据集 */
				String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Defaults are no retained fields and tolerance 1E-10; the keep-overlaps value is read
			// directly in the native call arguments rather than into a local.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				parameter.isKeepSourceDataOverlaps();
				// Validates retained field names against the source and identity datasets.
				checkRetainedFields(parameter,dataset, identityDataset);
			}
	
			// The seventh argument is isKeepSourceDataOverlaps, read from parameter (true without one).
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, parameter == null || parameter.isKeepSourceDataOverlaps(),
					OverlayAnalystOutputType.INPUT.value(), OverlayMode.IDENTITY.value(),
					isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// All three wrappers are referenced after the native call so they stay reachable until
			// it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(identityDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			// Returns the boolean from jni_DatasetOverlay without translation.
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public identity(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean identity(Recordset recordset, Recordset identityRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Wrapper with a one-element listener array holding null.
		return identity(recordset, identityRecordset, resultDataset, parameter, (SteppedListener)null);
	}
	
	/* public identity(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean identity(Recordset recordset, Recordset identityRecordset, DatasetVector resultDataset,
			OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners first, then the license check; finally removes the listeners either way.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Handles come from the recordsets themselves and are validated in argument order.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				// 源记录集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			if (identityRecordset != null && InternalHandleSpatialanalyst.getHandle(identityRecordset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(identityRecordset);
			} else {
				// 强制叠加源记录集不能为 null
				String identityString = InternalResourceSpatialanalyst.loadString("identityRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(identityString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 强制叠加结果数据集不能为 null
				String identityResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(identityResultString);
			}
			/* 对输入数据集和结果数据集进行验证 */
			if(identityRecordset.getDataset().getType() != DatasetType.REGION){
				/* 强制叠加记录集的类型只能是 DatasetType.REGION */
				String identityTypeString = InternalResourceSpatialanalyst.loadString("identityRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				// The identity recordset's parent dataset must be REGION.
				throw new IllegalArgumentException(identityTypeString);
			}
			// A source recordset from a POINT, LINE or REGION dataset passes.
			if(!(recordset.getDataset().getType() == DatasetType.POINT || recordset.getDataset().getType() == DatasetType.LINE || recordset.getDataset().getType() == DatasetType.REGION)){
				/* 源记录集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result type must match the source recordset's parent type.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Defaults when parameter is null: no retained fields, tolerance 1E-10, single result
			// on.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			boolean isSingleResult = true;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// isSingleResult is read here, whereas the identity dataset overload puts the
				// keep-overlaps flag in that native slot.
				isSingleResult = parameter.isSingleResult();
				checkRetainedFields(parameter,recordset, identityRecordset);
			}
	
			// Calls jni_RecordsetOverlay with IDENTITY mode, INPUT output and isSingleResult in
			// the seventh slot.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, isSingleResult, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.IDENTITY.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps both recordsets and the result dataset reachable until the native call
			// returns.
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(identityRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public identity(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter) */
	public static boolean identity(DatasetVector dataset, Geometry[] identityGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Supplies a one-element listener array holding null.
		return identity(dataset, identityGeometries, resultDataset, parameter, (SteppedListener)null);
	}
	
	/* public identity(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean identity(DatasetVector dataset, Geometry[] identityGeometries, DatasetVector resultDataset,
			OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners are registered before anything else, so the finally block covers every
			// check.
			SteppedHelper.addListeners(listener);
			// Declared before the license check; it is assigned only once the geometry array is
			// known to be non-null.
			long[] operationHandle = null;
			checkLicense();
			// The source dataset is checked for null or a zero handle before the geometries.
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				// 源数据集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// A null array falls to the else branch; an empty one passes and yields a zero-length
			// handle array.
			if (identityGeometries != null) {
				int length = identityGeometries.length;
				operationHandle = new long[length];
				for (int i = 0; i < length; ++i) {
					/* 如果不是面几何对象则抛异常 */
					if (identityGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 强制叠加几何对象的类型不是 Region，请修正 */
						String identityString = InternalResourceSpatialanalyst.loadString("identityGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						// Thrown for the first element that is not GEOREGION; the message names
						// identityGeometries without the index.
						throw new IllegalArgumentException(identityString);
					} else {
						// The handle is read only after the element passed the region check.
						long handle = InternalHandleSpatialanalyst.getHandle(identityGeometries[i]);
						if (0 != handle) {
							operationHandle[i] = handle;
						} else {
							/* 强制叠加几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String geometriesString = InternalResourceSpatialanalyst.loadString("identityGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							// A zero handle marks a disposed geometry and stops the loop.
							throw new NullPointerException(geometriesString);
						}
					}
				}
			} else {
				/* 强制叠加几何对象不能为 null */
				String identityGeometriesString = InternalResourceSpatialanalyst.loadString("identityGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				// Reached only when identityGeometries itself is null.
				throw new NullPointerException(identityGeometriesString);
			}
			// The source type must be LINE, POINT or REGION; this is checked after all geometries
			// pass.
			if(!(dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is checked after the source, so a null result is reported only
			// when everything before it is valid.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 强制叠加结果数据集不能为 null */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(resultString);
			}
			/* 检查数据集间的逻辑错误 */
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// The message for a mismatched result type names resultDataset here.
				throw new IllegalArgumentException(resultString);
			}
			// Null-parameter defaults: no retained fields, tolerance 1E-10 and single result true.
			String []sourceRetainedFields = null;
			String[] operationRetainedFields = null;
			double tolerance = 1E-10;
			boolean isSingleResult = true;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				isSingleResult = parameter.isSingleResult();
				// Operation retained fields are not checked, because null is passed for the
				// operation dataset.
				checkRetainedFields(parameter,dataset, null);
			}
	
			// The operation side travels as the long array of geometry handles; IDENTITY selects
			// the mode and INPUT the output.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset),
					operationHandle, InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, isSingleResult, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.IDENTITY.value(),isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// References the geometry array and both datasets after the native call so they remain
			// reachable until it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(identityGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public identity(Geometry[], Geometry[], double) */
	public static OverlayResult[] identity(Geometry[] identitySourceGeometries, Geometry[] identityTargetGeometries,
			double tolerance) {
		// Passes false for isSupportOverlapInLayer.
		return identity(identitySourceGeometries, identityTargetGeometries, tolerance,false);
	}
	
	/* public identity(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] identity(Geometry[] identitySourceGeometries, Geometry[] identityTargetGeometries,
			double tolerance, boolean isSupportOverlapInLayer) {
		// License check comes first; no listeners are involved in this form.
		checkLicense();
		// 数据验证开始
		if(identitySourceGeometries == null){
			// Null arrays throw IllegalArgumentException naming the array.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("identitySourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(identityTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("identityTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// An empty array on either side is refused with the GlobalGreaterThanZero message.
		if(identitySourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("identitySourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(identityTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("identityTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// Position 0 of each array is checked for null before any type is read.
		if(identitySourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("identitySourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(identityTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("identityTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// 判断类型是否是面
		GeometryType type = identitySourceGeometries[0].getType();
		// The first source and first target must be regions before either loop starts.
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("identitySourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = identityTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("identityTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕

		// 将源几何对象传入算法
		long[] sourceHandle = new long[identitySourceGeometries.length];
		// Every source position is checked for null and region type, and its handle is stored at
		// the same index.
		for(int i=0;i<identitySourceGeometries.length;i++){
			if(identitySourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("identitySourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = identitySourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("identitySourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(identitySourceGeometries[i]);
		}

		// 将目标几何对象传入算法
		long[] operationHandle = new long[identityTargetGeometries.length];
		// Target geometries are screened the same way; a bad entry at index 4 is reported as
		// identityTargetGeometries[4].
		for(int i=0;i<identityTargetGeometries.length;i++){
			if(identityTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("identityTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = identityTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("identityTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(identityTargetGeometries[i]);
		}
		// Sends both handle arrays to jni_GeometriesOverlay in IDENTITY mode with a fixed trailing
		// true.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle, operationHandle, tolerance,
				OverlayMode.IDENTITY.value(), isSupportOverlapInLayer, true);
		// Both arrays are referenced after the call so they stay reachable until it has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(identitySourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(identityTargetGeometries);
		// Null unless the native call returned at least one value.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// Sized by whole triples only; a six-value array gives two results.
			result = new OverlayResult[count];
			int j = 0;
			// j advances three times per result, reading the geometry handle, the source index and
			// the target index in that order.
			for(int i = 0;i<count;i++){
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		// Returns null when no triple was produced.
		return result;
	}

	/* public intersect(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean intersect(DatasetVector dataset, DatasetVector intersectDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Delegates with a one-element listener array holding null.
		return intersect(dataset, intersectDataset, resultDataset, parameter,(SteppedListener)null);
	}
	
	/* public intersect(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean intersect(DatasetVector dataset, DatasetVector intersectDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		try {
			// Listeners are added first and removed in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Source, intersect and result handles follow the same null-or-zero-handle rule,
			// checked in that order.
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				// 源数据集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An intersect dataset with a zero handle is reported like a null one.
			if (intersectDataset != null && InternalHandleSpatialanalyst.getHandle(intersectDataset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(intersectDataset);
			} else {
				// 相交操作源数据集不能为 null
				String intersectString = InternalResourceSpatialanalyst.loadString("intersectDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(intersectString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 相交结果数据集不能为 null
				String intersectResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(intersectResultString);
			}
			/*
			 * 如果不满足线线求交生成点，则相交数据集的类型只能是 DatasetType.REGION
			 */
			if( !((intersectDataset.getType() == DatasetType.LINE) && (dataset.getType() == DatasetType.LINE)
					&& (resultDataset.getType() == DatasetType.POINT) && (parameter != null && parameter.getOutputType() == OverlayAnalystOutputType.POINT)) ){
				// Reached unless all four hold: intersect dataset LINE, source LINE, result POINT,
				// and a parameter with POINT output; outside that line-with-line case the
				// intersect layer must be REGION. LINE source, LINE intersect layer, POINT result
				// and a null parameter therefore throw here, because LINE is not REGION.
				if(intersectDataset.getType() != DatasetType.REGION){
					String sourceString = InternalResourceSpatialanalyst.loadString("intersectDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
					throw new IllegalArgumentException(sourceString);
				}
			}
			// The source must be LINE, POINT or REGION in every case.
			if(!(dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// 输出类型为点时，结果数据集必须是点数据集，否则须与源数据集类型一致
			OverlayAnalystOutputType outputType = parameter == null ? OverlayAnalystOutputType.INPUT : parameter.getOutputType();
			// The output type is INPUT when parameter is null, so only an explicit POINT output
			// takes this branch, which then demands a POINT result dataset even when both inputs
			// are REGION.
			if (outputType == OverlayAnalystOutputType.POINT) {
				if (resultDataset.getType() != DatasetType.POINT) {
					String strOverlayAnalyst_ResultDatasetTypeInvalid = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
					throw new IllegalArgumentException(strOverlayAnalyst_ResultDatasetTypeInvalid);
				}
			} else if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// For every other output type the result must match the source type, as in the
				// other two-dataset overloads.
				throw new IllegalArgumentException(resultString);
			}
			// Intersecting a dataset with itself is refused, by equality or by shared handle.
			if(dataset.equals(intersectDataset) || (sourceHandle == operationHandle)){
				/* 参与叠加的是同一个数据集 */
				String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Defaults for a null parameter: no retained fields, tolerance 1E-10, output code 0
			// and overlaps kept.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			int outputType1 = 0;
			boolean isKeepSourceDataOverlaps = true;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// The parameter's output type is converted to its native integer through
				// InternalEnum.getUGCValue and passed where the other modes pass the fixed INPUT
				// code.
				outputType1 = InternalEnum.getUGCValue(parameter.getOutputType());
				isKeepSourceDataOverlaps = parameter.isKeepSourceDataOverlaps();
				checkRetainedFields(parameter,dataset, intersectDataset);
			}
	
			// The output argument is that converted value, or 0 when parameter is null; the
			// seventh slot carries the keep-overlaps flag.
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, isKeepSourceDataOverlaps, outputType1,
					OverlayMode.INTERSECT.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// All three wrappers are referenced after the call so they remain reachable until it
			// has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(intersectDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			// Returns the native boolean unchanged.
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public intersect(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean intersect(Recordset recordset, Recordset intersectRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {	
		// Wrapper with a one-element listener array holding null.
		return intersect(recordset, intersectRecordset, resultDataset,parameter, (SteppedListener)null);
	}
	
	/* public intersect(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean intersect(Recordset recordset, Recordset intersectRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {	
		try {
			// Listeners are added before the license check and removed in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Recordset handles are validated in argument order: recordset, intersectRecordset,
			// resultDataset.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				// 源记录集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			if (intersectRecordset != null && InternalHandleSpatialanalyst.getHandle(intersectRecordset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(intersectRecordset);
			} else {
				// 相交操作源记录集不能为 null
				String intersectString = InternalResourceSpatialanalyst.loadString("intersectRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(intersectString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 相交结果数据集不能为 null
				String intersectResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(intersectResultString);
			}
			// In the recordset form the intersect side must come from a REGION dataset in every
			// case, including when both inputs are line recordsets.
			if(intersectRecordset.getDataset().getType() != DatasetType.REGION){
				/* 相交记录集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("intersectRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The source recordset's parent may be LINE, POINT or REGION.
			if(!(recordset.getDataset().getType() == DatasetType.LINE || recordset.getDataset().getType() == DatasetType.POINT || recordset.getDataset().getType() == DatasetType.REGION)){
				/* 源记录集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result must match the source recordset's parent type whatever output type
			// parameter asks for.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields, tolerance 1E-10, output code 0 and single result true.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			int outputType1 = 0;
			boolean isSingleResult = true;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// The output type is converted the same way as in the dataset overload.
				outputType1 = InternalEnum.getUGCValue(parameter.getOutputType());
				isSingleResult = parameter.isSingleResult();
				checkRetainedFields(parameter,recordset, intersectRecordset);
			}
	
			// isSingleResult fills the seventh slot and the converted output type the eighth, with
			// INTERSECT mode.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, isSingleResult, outputType1, OverlayMode.INTERSECT.value(),
					isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// The intersect recordset, the source and the result are all referenced after the
			// call; what matters is that each is still reachable until the native call has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(intersectRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public intersect(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter) */
	public static boolean intersect(DatasetVector dataset, Geometry[] intersectGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Supplies a one-element listener array holding null.
		return intersect(dataset, intersectGeometries, resultDataset,parameter, (SteppedListener)null);
	}
	
	/* public intersect(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean intersect(DatasetVector dataset, Geometry[] intersectGeometries, DatasetVector resultDataset,
			OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners are registered first so every exception path still removes them.
			SteppedHelper.addListeners(listener);
			checkLicense();
			// Filled only once the geometry array is known to be non-null.
			long[] operationHandle = null;
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				// 源数据集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An empty intersectGeometries array passes and gives an empty handle array; null is
			// refused in the else branch.
			if (intersectGeometries != null) {
				int length = intersectGeometries.length;
				operationHandle = new long[length];
				for (int i = 0; i < length; ++i) {
					/* 如果不是面几何对象则抛异常 */
					if (intersectGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 相交几何对象的类型不是 Region，请修正 */
						String intersectString = InternalResourceSpatialanalyst.loadString("intersectGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						// Thrown for the first non-region element; the message names
						// intersectGeometries without the index.
						throw new IllegalArgumentException(intersectString);
					} else {
						// The handle is fetched only after the region check passed.
						long handle = InternalHandleSpatialanalyst.getHandle(intersectGeometries[i]);
						if (0 != handle) {
							operationHandle[i] = handle;
						} else {
							/* 相交几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String geometriesString = InternalResourceSpatialanalyst.loadString("intersectGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							// A zero handle means a disposed geometry and ends the loop with
							// NullPointerException.
							throw new NullPointerException(geometriesString);
						}
					}
				}
			} else {
				/* 相交几何对象不能为 null */
				String intersectGeometriesString = InternalResourceSpatialanalyst.loadString("intersectGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(intersectGeometriesString);
			}
			// The source must be LINE, POINT or REGION; this runs after all geometries pass.
			if(!(dataset.getType() == DatasetType.LINE || dataset.getType() == DatasetType.POINT || dataset.getType() == DatasetType.REGION)){
				/* 源数据集的类型只能是 DatasetType.POINT 、DatasetType.LINE或者 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is checked last for null or a zero handle.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 相交结果数据集不能为 null */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(resultString);
			}
			/* 检查数据集间的逻辑错误 */
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// In this form the result type must always equal the source type, even when
				// parameter asks for POINT output.
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields, tolerance 1E-10, output code 0, single result true.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			int outputType = 0;
			boolean isSingleResult = true;
			if (parameter != null) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// The parameter's output type is converted with InternalEnum.getUGCValue before it
				// reaches native code.
				outputType = InternalEnum.getUGCValue(parameter.getOutputType());
				isSingleResult = parameter.isSingleResult();
				checkRetainedFields(parameter,dataset, null);
			}
	
			// The converted output code and isSingleResult reach jni_DatasetGeometryOverlay along
			// with INTERSECT mode.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset),
					operationHandle, InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, isSingleResult, outputType,
					OverlayMode.INTERSECT.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// The geometry array and both datasets are referenced after the call so they stay
			// reachable until it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(intersectGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public intersect(Geometry[], Geometry[], double) */
	public static OverlayResult[] intersect(Geometry[] intersectSourceGeometries, Geometry[] intersectTargetGeometries,
			double tolerance) {
		// Passes false for isSupportOverlapInLayer.
		return intersect(intersectSourceGeometries, intersectTargetGeometries, tolerance, false);
	}
	
	/* public intersect(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] intersect(Geometry[] intersectSourceGeometries, Geometry[] intersectTargetGeometries,
			double tolerance, boolean isSupportOverlapInLayer) {
		// License first; this form uses no listeners.
		checkLicense();
		// 数据验证开始
		if(intersectSourceGeometries == null){
			// Null arrays throw IllegalArgumentException naming the missing argument.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("intersectSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(intersectTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("intersectTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// Both arrays must hold at least one geometry.
		if(intersectSourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("intersectSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(intersectTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("intersectTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// Index 0 of each array is checked for null before its type is read.
		if(intersectSourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("intersectSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(intersectTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("intersectTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// 判断类型是否是面
		GeometryType type = intersectSourceGeometries[0].getType();
		// The first source geometry must be a region before any handle is collected.
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("intersectSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = intersectTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("intersectTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕

		// 将源几何对象传入算法
		long[] sourceHandle = new long[intersectSourceGeometries.length];
		// Each source entry is checked and its handle stored at the matching index.
		for(int i=0;i<intersectSourceGeometries.length;i++){
			if(intersectSourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("intersectSourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = intersectSourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("intersectSourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(intersectSourceGeometries[i]);
		}

		// 将目标几何对象传入算法
		long[] operationHandle = new long[intersectTargetGeometries.length];
		// Targets are checked the same way; their handle positions mirror
		// intersectTargetGeometries.
		for(int i=0;i<intersectTargetGeometries.length;i++){
			if(intersectTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("intersectTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = intersectTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("intersectTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(intersectTargetGeometries[i]);
		}
		// INTERSECT mode with the caller's tolerance and overlap flag, plus a fixed trailing true.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle, operationHandle, tolerance,
				OverlayMode.INTERSECT.value(), isSupportOverlapInLayer, true);
		// Both arrays stay referenced past the call so they remain reachable until it has
		// returned.
		InternalHandleDisposable.makeSureNativeObjectLive(intersectSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(intersectTargetGeometries);
		// Left null when the native array is null or empty.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// One slot per full triple; trailing values short of three are ignored.
			result = new OverlayResult[count];
			int j = 0;
			// For {h0, 3, 0}, the single result wraps h0 with source index 3 and target index 0.
			for(int i = 0;i<count;i++){
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		// May return null when nothing was produced.
		return result;
	}

	/* public intersect(DatasetVector[], OverlayOutputAttributeType, double, Datasource, String) */
	public static DatasetVector intersect(DatasetVector[] datasets,OverlayOutputAttributeType outputAttributeType,double tolerance,Datasource resultDatasource,String resultDatasetName){
		// Delegates with a one-element listener array holding null.
		return intersect(datasets,outputAttributeType,tolerance,resultDatasource,resultDatasetName,(SteppedListener)null);
	}
	/* public intersect(DatasetVector[], OverlayOutputAttributeType, double, Datasource, String, SteppedListener...) */
	public static DatasetVector intersect(DatasetVector[] datasets, OverlayOutputAttributeType outputAttributeType, double tolerance, Datasource resultDatasource, String resultDatasetName, SteppedListener... listener){
		try {
			SteppedHelper.addListeners(listener);
			// overlayDatasets creates the result dataset in resultDatasource and returns it, or
			// deletes it and returns null when the native overlay reports failure; isSingleResult
			// is fixed to true.
			return overlayDatasets( datasets, resultDatasource, resultDatasetName, tolerance, OverlayMode.INTERSECT, outputAttributeType, true);
		} finally{
			// Listeners are removed even when overlayDatasets throws during validation.
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public intersect(Recordset[], OverlayOutputAttributeType, double, Datasource, String) */
	public static DatasetVector intersect(Recordset[] recordsets, OverlayOutputAttributeType outputAttributeType, double tolerance,Datasource resultDatasource, String resultDatasetName) {
		// Wrapper with a one-element listener array holding null.
		return intersect(recordsets,outputAttributeType,tolerance,resultDatasource,resultDatasetName,(SteppedListener)null);
	}
	
	/* public intersect(Recordset[], OverlayOutputAttributeType, double, Datasource, String, SteppedListener...) */
	public static DatasetVector intersect(Recordset[] recordsets, OverlayOutputAttributeType outputAttributeType, double tolerance,Datasource resultDatasource, String resultDatasetName, SteppedListener... listener) {
		try {
			SteppedHelper.addListeners(listener);
			// The recordset form goes through overlayRecordsets with INTERSECT mode and
			// isSingleResult true.
			return overlayRecordsets(recordsets, resultDatasource, resultDatasetName, tolerance,
					OverlayMode.INTERSECT, outputAttributeType, true);
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public intersect(List<Geometry[]>, double) */
	public static MultilayerOverlayResult[] intersect(List<Geometry[]> geometries, double tolerance) {
		// Takes no listeners; the list-of-layers form goes straight to overlayGeometryLists with
		// INTERSECT.
		return overlayGeometryLists(geometries, tolerance, OverlayMode.INTERSECT);
	}

	/* public xOR(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean xOR(DatasetVector dataset, DatasetVector xORDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Delegates with a one-element listener array holding null.
		return xOR(dataset, xORDataset, resultDataset, parameter,(SteppedListener)null);
	}
	
	/* public xOR(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean xOR(DatasetVector dataset, DatasetVector xORDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		try {
			// Listeners are added first and removed in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Source, xOR and result handles are validated in that order.
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// A null xORDataset or one with a zero handle is rejected.
			if (xORDataset != null && InternalHandleSpatialanalyst.getHandle(xORDataset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(xORDataset);
			} else {
				/* 对称差源数据集不能为 null */
				String xOrString = InternalResourceSpatialanalyst.loadString("xORDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(xOrString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				/* 对称差结果数据集不能为 null */
				String xORResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(xORResultString);
			}
			// The symmetric difference requires the source itself to be REGION, not only the
			// operation layer.
			if(dataset.getType() != DatasetType.REGION){
				/* 对称差源数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The operation dataset must be REGION too.
			if(xORDataset.getType() != DatasetType.REGION){
				/* 对称差操作数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("xORDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// With both inputs REGION, this check amounts to requiring a REGION result dataset.
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// A dataset cannot be combined with itself, by equality or by shared handle.
			if(dataset.equals(xORDataset) || (sourceHandle == operationHandle)){
					/* 参与叠加的是同一个数据集 */
					String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
					throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,dataset, xORDataset);
			}
			// Uses OverlayMode.SYMMETRIC with a constant true seventh argument and INPUT output.
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.SYMMETRIC.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps the three wrappers reachable until the native call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(xORDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public xOR(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean xOR(Recordset recordset, Recordset xORRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Wrapper with a one-element listener array holding null.
		return xOR(recordset,xORRecordset,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public xOR(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean xOR(Recordset recordset, Recordset xORRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners go on before the license check.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Recordset handles are validated in argument order.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				// 源记录集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			if (xORRecordset != null && InternalHandleSpatialanalyst.getHandle(xORRecordset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(xORRecordset);
			} else {
				// 对称差源记录集不能为 null
				String xOrString = InternalResourceSpatialanalyst.loadString("xORRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(xOrString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 对称差结果数据集不能为 null
				String xORResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(xORResultString);
			}
			// Both recordsets must come from REGION datasets; the source message here is keyed
			// with the name dataset.
			if(recordset.getDataset().getType() != DatasetType.REGION){
				/* 对称差源数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The xOR recordset's parent dataset must also be REGION.
			if(xORRecordset.getDataset().getType() != DatasetType.REGION){
				/* 对称差操作数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("xORRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}

			// Given the two checks above, this requires a REGION result dataset.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,recordset, xORRecordset);
			}
			// Constant true fills the seventh slot and SYMMETRIC the mode slot.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(sourceHandle, operationHandle, resultHandle,
					sourceRetainedFields, operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.SYMMETRIC.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// The recordsets and result dataset stay reachable until the call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(xORRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public xOR(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean xOR(DatasetVector dataset, Geometry[] xorGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		// Listeners are added here and removed in finally on every path.
		try {
			SteppedHelper.addListeners(listener);
			checkLicense();
			// Assigned only once xorGeometries is known to be non-null.
			long[] operationHandle  = null;
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An empty array passes and gives an empty handle array; null is refused in the else
			// branch.
			if (xorGeometries != null) {
				int length = xorGeometries.length;
				operationHandle = new long[length];
				for (int i = 0; i < length; ++i) {
					/* 如果不是面几何对象则抛异常 */
					if (xorGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 对称差几何对象的类型不是 Region，请修正 */
						String xorString = InternalResourceSpatialanalyst.loadString("xorGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						throw new IllegalArgumentException(xorString);
					} else {
						// The handle is read only after the element passed the region check.
						long handle = InternalHandleSpatialanalyst.getHandle(xorGeometries[i]);
						if (0 != handle) {
							operationHandle[i] = handle;
						} else {
							/* 对称差几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String geometriesString = InternalResourceSpatialanalyst.loadString("xorGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							throw new NullPointerException(geometriesString);
						}
					}
				}
			} else {
				/* 对称差几何对象不能为 null */
				String xorGeometriesString = InternalResourceSpatialanalyst.loadString("xorGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				// Reached only when xorGeometries itself is null.
				throw new NullPointerException(xorGeometriesString);
			}
			// Checked after the geometries: the source dataset must be REGION, like every xOR
			// geometry.
			if(dataset.getType() != DatasetType.REGION){
				/* 对称差源数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is checked for null or a zero handle after the source.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 对称差结果数据集不能为 null */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(resultString);
			}
			/* 检查数据集间的逻辑错误 */
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// Thrown when the result type is not the source type, which here means not REGION.
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (parameter != null) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// Only source retained fields are checked, since null is passed for the operation
				// dataset.
				checkRetainedFields(parameter,dataset, null);
			}
			// The geometry handles go to jni_DatasetGeometryOverlay in SYMMETRIC mode with a
			// constant true seventh argument.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset),
					operationHandle, InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.SYMMETRIC.value(),isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// The geometry array and both datasets are referenced after the call so they stay
			// reachable until it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(xorGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public xOR(Geometry[], Geometry[], double) */
	public static OverlayResult[] xOR(Geometry[] xORSourceGeometries, Geometry[] xORTargetGeometries, double tolerance){
		// Passes false for isSupportOverlapInLayer.
		return xOR(xORSourceGeometries, xORTargetGeometries,tolerance,false);
	}
	
	/* public xOR(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] xOR(Geometry[] xORSourceGeometries, Geometry[] xORTargetGeometries, double tolerance, boolean isSupportOverlapInLayer) {
		// License first; no listeners in this form.
		checkLicense();
		// 数据验证开始
		if(xORSourceGeometries == null){
			// A null array throws IllegalArgumentException naming it.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("xORSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(xORTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("xORTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// Empty arrays are refused on both sides.
		if(xORSourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("xORSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(xORTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("xORTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// Position 0 of each array is checked for null first.
		if(xORSourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("xORSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(xORTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("xORTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}

		// 判断类型是否是面
		GeometryType type = xORSourceGeometries[0].getType();
		// The first source and target geometries must be regions.
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("xORSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = xORTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("xORTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕

		// 将源数据中的 Geometry 传入算法
		long[] sourceHandle = new long[xORSourceGeometries.length];
		// Every source entry is checked and its handle stored in array order.
		for(int i=0;i<xORSourceGeometries.length;i++){
			if(xORSourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("xORSourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = xORSourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("xORSourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(xORSourceGeometries[i]);
		}

		// 将对称差操作数据中的 Geometry 传入算法
		long[] operationHandle = new long[xORTargetGeometries.length];
		// Every xOR target entry gets the same null and region checks.
		for(int i=0;i<xORTargetGeometries.length;i++){
			if(xORTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("xORTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = xORTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("xORTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(xORTargetGeometries[i]);
		}

		// SYMMETRIC mode with the caller's tolerance and overlap flag and a fixed trailing true.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle, operationHandle, tolerance,
				OverlayMode.SYMMETRIC.value(), isSupportOverlapInLayer, true);
		// Keeps both arrays reachable until the call has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(xORSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(xORTargetGeometries);
		// Null unless the native side returned values.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// Sized by whole triples of geometry handle, source index and target index.
			result = new OverlayResult[count];
			int j = 0;
			// Each iteration reads three consecutive values starting at j.
			for(int i = 0;i<count;i++){
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		// Returns null when no triple was produced.
		return result;
	}

	/* public union(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean union(DatasetVector dataset, DatasetVector unionDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Delegates with a one-element listener array holding null.
		return union(dataset,unionDataset,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public union(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean union(DatasetVector dataset, DatasetVector unionDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		try {
			// Listeners are added first and removed in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Source, union and result handles are checked in that order for null or zero.
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// A union dataset with a zero handle is treated like a null one.
			if (unionDataset != null && InternalHandleSpatialanalyst.getHandle(unionDataset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(unionDataset);
			} else {
				/* 联合源数据集不能为 null */
				String unionString = InternalResourceSpatialanalyst.loadString("unionDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(unionString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				/* 联合结果数据集不能为 null */
				String unionResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(unionResultString);
			}
			// Union needs a REGION source, not only a REGION operation layer.
			if(dataset.getType() != DatasetType.REGION){
				/* 联合源数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The union operation dataset must be REGION as well.
			if(unionDataset.getType() != DatasetType.REGION){
				/* 联合操作数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("unionDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// With both inputs REGION, this check requires a REGION result dataset.
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// A dataset cannot be unioned with itself, by equality or by shared handle.
			if(dataset.equals(unionDataset) || (sourceHandle == operationHandle)){
					/* 参与叠加的是同一个数据集 */
					String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
					throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,dataset, unionDataset);
			}
			// UNION mode with a constant true seventh argument and INPUT output.
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.UNION.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// All three wrappers are referenced after the call so they remain reachable until it
			// has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(unionDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public union(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean union(Recordset recordset, Recordset unionRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {	
		// Wrapper with a one-element listener array holding null.
		return union(recordset,unionRecordset,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public union(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean union(Recordset recordset, Recordset unionRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {	
		try {
			// Listeners first, then the license check.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Recordset handles are validated in argument order.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				// 源记录集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			if (unionRecordset != null && InternalHandleSpatialanalyst.getHandle(unionRecordset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(unionRecordset);
			} else {
				// 联合源记录集不能为 null
				String unionString = InternalResourceSpatialanalyst.loadString("unionRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(unionString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 联合结果数据集不能为 null
				String unionResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(unionResultString);
			}
			// The source recordset's parent must be REGION; its message is keyed with the name
			// dataset.
			if(recordset.getDataset().getType() != DatasetType.REGION){
				/* 联合源数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The union recordset's parent must be REGION as well.
			if(unionRecordset.getDataset().getType() != DatasetType.REGION){
				/* 联合操作数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("unionRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}

			// Given the checks above, the result dataset must be REGION.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,recordset, unionRecordset);
			}
			// UNION mode, constant true in the seventh slot, INPUT output.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.UNION.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps the recordsets and result dataset reachable until the native call has
			// returned.
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(unionRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public union(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter) */
	public static boolean union(DatasetVector dataset, Geometry[] unionGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Supplies a one-element listener array holding null.
		return union(dataset,unionGeometries,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public union(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean union(DatasetVector dataset, Geometry[] unionGeometries, DatasetVector resultDataset,
			OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners are registered first so the finally block covers every check.
			SteppedHelper.addListeners(listener);
			checkLicense();
			// Filled only after unionGeometries is known to be non-null.
			long[] operationHandle  = null;
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An empty array gives an empty handle array; null is refused in the else branch.
			if (unionGeometries != null) {
				int length = unionGeometries.length;
				operationHandle = new long[length];
				for (int i = 0; i < length; ++i) {
					/* 如果不是面几何对象则抛异常 */
					if (unionGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 联合几何对象的类型不是 Region，请修正 */
						String unionString = InternalResourceSpatialanalyst.loadString("unionGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						throw new IllegalArgumentException(unionString);
					} else {
						// Read only for elements that passed the region check; a zero value throws
						// the disposed-object error.
						long handle = InternalHandleSpatialanalyst.getHandle(unionGeometries[i]);
						if (0 != handle) {
							operationHandle[i] = handle;
						} else {
							/* 联合几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String geometriesString = InternalResourceSpatialanalyst.loadString("unionGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							throw new NullPointerException(geometriesString);
						}
					}
				}
			} else {
				/* 联合几何对象不能为 null */
				String unionGeometriesString = InternalResourceSpatialanalyst.loadString("unionGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(unionGeometriesString);
			}
			// The source dataset must be REGION, checked after the geometries.
			if(dataset.getType() != DatasetType.REGION){
				/* 联合源数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is checked last for null or a zero handle.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 联合结果数据集不能为 null */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(resultString);
			}
			/* 检查数据集间的逻辑错误 */
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// The result type must equal the source type, so REGION here.
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (parameter != null) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// The operation dataset argument is null, so only source retained fields are
				// checked.
				checkRetainedFields(parameter,dataset, null);
			}
			// UNION mode with a constant true seventh argument, operating on the geometry handle
			// array.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset),
					operationHandle, InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.UNION.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// The geometry array and both datasets stay referenced after the call so they remain
			// reachable until it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(unionGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);
	
			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public union(Geometry[], Geometry[], double) */
	public static OverlayResult[] union(Geometry[] unionSourceGeometries, Geometry[] unionTargetGeometries,
			double tolerance) {
		// Passes false for isSupportOverlapInLayer.
		return union(unionSourceGeometries, unionTargetGeometries,tolerance, false);
	}
	
	/* public union(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] union(Geometry[] unionSourceGeometries, Geometry[] unionTargetGeometries,
			double tolerance, boolean isSupportOverlapInLayer) {
		// License first; no listeners in this form.
		checkLicense();
		// 数据验证开始
		if(unionSourceGeometries == null){
			// Null arrays throw IllegalArgumentException.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("unionSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(unionTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("unionTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// Both arrays need at least one element.
		if(unionSourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("unionSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(unionTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("unionTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// Index 0 of each array is checked for null before its type is read.
		if(unionSourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("unionSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(unionTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("unionTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// 判断类型是否是面
		GeometryType type = unionSourceGeometries[0].getType();
		// The first source and target geometries must be regions.
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("unionSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = unionTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("unionTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕

		// 将源几何对象传入算法
		long[] sourceHandle = new long[unionSourceGeometries.length];
		// Every source position is checked and its handle stored at that index.
		for(int i=0;i<unionSourceGeometries.length;i++){
			if(unionSourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("unionSourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = unionSourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("unionSourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(unionSourceGeometries[i]);
		}

		// 将目标几何对象传入算法
		long[] operationHandle = new long[unionTargetGeometries.length];
		// Union targets are checked the same way, keeping array order.
		for(int i=0;i<unionTargetGeometries.length;i++){
			if(unionTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("unionTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = unionTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("unionTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(unionTargetGeometries[i]);
		}
		// UNION mode with the caller's tolerance and overlap flag and a fixed trailing true.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle, operationHandle, tolerance,
				OverlayMode.UNION.value(),isSupportOverlapInLayer, true);
		InternalHandleDisposable.makeSureNativeObjectLive(unionSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(unionTargetGeometries);
		// Null unless the native array holds values.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// One result per full triple of values.
			result = new OverlayResult[count];
			int j = 0;
			// Reads geometry handle, source index and target index in sequence through j.
			for(int i = 0;i<count;i++){
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		// May return null when nothing was produced.
		return result;
	}

	/* public union(DatasetVector[], OverlayOutputAttributeType, double, Datasource, String) */
	public static DatasetVector union(DatasetVector[] datasets, OverlayOutputAttributeType outputAttributeType,double tolerance, Datasource resultDatasource,String resultDatasetName){
		// Delegates with a one-element listener array holding null.
		return union(datasets,outputAttributeType,tolerance,resultDatasource,resultDatasetName,(SteppedListener)null);
	}
	/* public union(DatasetVector[], OverlayOutputAttributeType, double, Datasource, String, SteppedListener...) */
	public static DatasetVector union(DatasetVector[] datasets, OverlayOutputAttributeType outputAttributeType, double tolerance, Datasource resultDatasource, String resultDatasetName, SteppedListener... listener){
		try {
			SteppedHelper.addListeners(listener);
			// overlayDatasets runs in UNION mode with isSingleResult true and returns the new
			// dataset, or null after deleting it on native failure.
			return overlayDatasets( datasets, resultDatasource, resultDatasetName, tolerance, OverlayMode.UNION, outputAttributeType, true);
		} finally{
			// Listeners are removed even when validation inside overlayDatasets throws.
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public union(Recordset[], OverlayOutputAttributeType, double, Datasource, String) */
	public static DatasetVector union(Recordset[] recordsets, OverlayOutputAttributeType outputAttributeType, double tolerance,Datasource resultDatasource, String resultDatasetName) {
		// Wrapper with a one-element listener array holding null.
		return union(recordsets,outputAttributeType,tolerance, resultDatasource, resultDatasetName,(SteppedListener)null);
	}
	
	/* public union(Recordset[], OverlayOutputAttributeType, double, Datasource, String, SteppedListener...) */
	public static DatasetVector union(Recordset[] recordsets, OverlayOutputAttributeType outputAttributeType, double tolerance,Datasource resultDatasource, String resultDatasetName, SteppedListener... listener) {
		try {
			SteppedHelper.addListeners(listener);
			// The recordset form goes through overlayRecordsets in UNION mode with isSingleResult
			// true.
			return overlayRecordsets(recordsets, resultDatasource, resultDatasetName, tolerance,
					OverlayMode.UNION, outputAttributeType, true);
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public union(List<Geometry[]>, double) */
	public static MultilayerOverlayResult[] union(List<Geometry[]> geometries, double tolerance) {
		// The list-of-layers form goes to overlayGeometryLists with UNION, without listeners.
		return overlayGeometryLists(geometries, tolerance, OverlayMode.UNION);
	}

	/* public update(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter) */
	public static boolean update(DatasetVector dataset, DatasetVector updateDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter){
		// Delegates with a one-element listener array holding null.
		return update(dataset, updateDataset, resultDataset, parameter,(SteppedListener)null);
	}
	
	/* public update(DatasetVector, DatasetVector, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean update(DatasetVector dataset, DatasetVector updateDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener){
		try {
			// Listeners are added first and removed in finally.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Source, update and result handles are checked in that order for null or zero.
			if (dataset != null && InternalHandleSpatialanalyst.getHandle(dataset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(dataset);
			} else {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An update dataset with a zero handle is treated like a null one.
			if (updateDataset != null && InternalHandleSpatialanalyst.getHandle(updateDataset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(updateDataset);
			} else {
				/* 更新源数据集不能为 null */
				String updateString = InternalResourceSpatialanalyst.loadString("updateDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(updateString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				/* 更新结果数据集不能为 null */
				String updateResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(updateResultString);
			}
			// Update needs a REGION source dataset.
			if(dataset.getType() != DatasetType.REGION){
				/* 更新源数据集的类型只能是 DatasetType.REGION*/
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The update operation dataset must be REGION too.
			if(updateDataset.getType() != DatasetType.REGION){
				/* 更新操作数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("updateDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}

			// Given both REGION checks, the result dataset must be REGION.
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}

			// Updating a dataset with itself is refused, by equality or by shared handle.
			if(dataset.equals(updateDataset) || (sourceHandle == operationHandle)){
					/* 参与叠加的是同一个数据集 */
					String sourceEqualOperationString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
					throw new IllegalArgumentException(sourceEqualOperationString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,dataset, updateDataset);
			}
			// UPDATE mode, a constant true seventh argument and INPUT output.
			boolean result = OverlayAnalystNative.jni_DatasetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.UPDATE.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// All three wrappers stay referenced after the call so they remain reachable until it
			// has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(updateDataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public update(Recordset, Recordset, DatasetVector, OverlayAnalystParameter) */
	public static boolean update(Recordset recordset, Recordset updateRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Wrapper with a one-element listener array holding null.
		return update(recordset,updateRecordset,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public update(Recordset, Recordset, DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean update(Recordset recordset, Recordset updateRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners go on before the license check.
			SteppedHelper.addListeners(listener);
			checkLicense();
			long sourceHandle = 0L;
			long operationHandle = 0L;
			long resultHandle = 0L;
			// Recordset handles are validated in argument order.
			if (recordset != null && InternalHandleSpatialanalyst.getHandle(recordset) != 0) {
				sourceHandle = InternalHandleSpatialanalyst.getHandle(recordset);
			} else {
				// 源记录集不能为 null
				String sourceString = InternalResourceSpatialanalyst.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			if (updateRecordset != null && InternalHandleSpatialanalyst.getHandle(updateRecordset) != 0) {
				operationHandle = InternalHandleSpatialanalyst.getHandle(updateRecordset);
			} else {
				// 更新源记录集不能为 null
				String updateString = InternalResourceSpatialanalyst.loadString("updateRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(updateString);
			}
			if (resultDataset != null && InternalHandleSpatialanalyst.getHandle(resultDataset) != 0) {
				resultHandle = InternalHandleSpatialanalyst.getHandle(resultDataset);
			} else {
				// 更新结果数据集不能为 null
				String updateResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(updateResultString);
			}
			// The source recordset's parent must be REGION; the message is keyed with the name
			// dataset.
			if(recordset.getDataset().getType() != DatasetType.REGION){
				/* 更新源数据集的类型只能是 DatasetType.REGION*/
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The update recordset's parent must be REGION as well.
			if(updateRecordset.getDataset().getType() != DatasetType.REGION){
				/* 更新操作数据集的类型只能是 DatasetType.REGION */
				String sourceString = InternalResourceSpatialanalyst.loadString("updateRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// Given the checks above, this requires a REGION result dataset.
			if(resultDataset.getType() != recordset.getDataset().getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (null != parameter) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				checkRetainedFields(parameter,recordset, updateRecordset);
			}
			// UPDATE mode with constant true in the seventh slot and INPUT output.
			boolean result = OverlayAnalystNative.jni_RecordsetOverlay(sourceHandle, operationHandle, resultHandle, sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.UPDATE.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// Keeps the recordsets and the result dataset reachable until the call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(recordset);
			InternalHandleDisposable.makeSureNativeObjectLive(updateRecordset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public update(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter) */
	public static boolean update(DatasetVector dataset, Geometry[] updateGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
		// Supplies a one-element listener array holding null.
		return update(dataset,updateGeometries,resultDataset,parameter,(SteppedListener)null);
	}
	
	/* public update(DatasetVector, Geometry[], DatasetVector, OverlayAnalystParameter, SteppedListener...) */
	public static boolean update(DatasetVector dataset, Geometry[] updateGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter, SteppedListener... listener) {
		try {
			// Listeners are registered first so every exception path removes them.
			SteppedHelper.addListeners(listener);
			checkLicense();
			// Filled only once updateGeometries is known to be non-null.
			long[] operationHandle  = null;
			if (dataset == null || InternalHandleSpatialanalyst.getHandle(dataset) == 0) {
				/* 源数据集不能为 null */
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(sourceString);
			}

			// An empty array gives an empty handle array; null is refused in the else branch.
			if (updateGeometries != null) {
				int length = updateGeometries.length;
				operationHandle = new long[length];
				for (int i = 0; i < length; ++i) {
					/* 如果不是面几何对象则抛异常 */
					if (updateGeometries[i].getType() != GeometryType.GEOREGION) {
						/* 更新几何对象的类型不是 Region，请修正 */
						String updateString = InternalResourceSpatialanalyst.loadString("updateGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
						throw new IllegalArgumentException(updateString);
					} else {
						// Read only for region elements; a zero handle throws the disposed-object
						// error.
						long handle = InternalHandleSpatialanalyst.getHandle(updateGeometries[i]);
						if (0 != handle) {
							operationHandle[i] = handle;
						} else {
							/* 更新几何对象不能为 null，请保证每一个成员没有被 Dispose */
							String geometriesString = InternalResourceSpatialanalyst.loadString("updateGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
							throw new NullPointerException(geometriesString);
						}
					}
				}
			} else {
				/* 更新几何对象不能为 null */
				String updateGeometriesString = InternalResourceSpatialanalyst.loadString("updateGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(updateGeometriesString);
			}
			// The source dataset must be REGION, checked after the geometries.
			if(dataset.getType() != DatasetType.REGION){
				/* 更新源数据集的类型只能是 DatasetType.REGION*/
				String sourceString = InternalResourceSpatialanalyst.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(sourceString);
			}
			// The result dataset is checked last for null or a zero handle.
			if (resultDataset == null || InternalHandleSpatialanalyst.getHandle(resultDataset) == 0) {
				/* 更新结果数据集不能为 null */
				String updateResultString = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(updateResultString);
			}
			if(resultDataset.getType() != dataset.getType()){
				/* 输出数据集的数据类型不正确 */
				String resultString = InternalResourceSpatialanalyst.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
				// The result type must equal the source type, which here means REGION.
				throw new IllegalArgumentException(resultString);
			}
			// Defaults: no retained fields and tolerance 1E-10.
			String []sourceRetainedFields = null;
			String []operationRetainedFields = null;
			double tolerance = 1E-10;
			if (parameter != null) {
				sourceRetainedFields = parameter.getSourceRetainedFields();
				operationRetainedFields = parameter.getOperationRetainedFields();
				tolerance = parameter.getTolerance();
				// Null is passed for the operation dataset, so only source retained fields are
				// checked.
				checkRetainedFields(parameter,dataset, null);
			}
			// UPDATE mode with a constant true seventh argument, operating on the geometry handle
			// array.
			boolean result = OverlayAnalystNative.jni_DatasetGeometryOverlay(InternalHandleSpatialanalyst.getHandle(dataset),
					operationHandle, InternalHandleSpatialanalyst.getHandle(resultDataset), sourceRetainedFields,
					operationRetainedFields, tolerance, true, OverlayAnalystOutputType.INPUT.value(),
					OverlayMode.UPDATE.value(), isSupportOverlapInLayer(parameter), parameter == null || parameter.isPreprocess());
			// References the geometry array and both datasets after the call so they stay
			// reachable until it has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(updateGeometries);
			InternalHandleDisposable.makeSureNativeObjectLive(dataset);
			InternalHandleDisposable.makeSureNativeObjectLive(resultDataset);

			return result;
		} finally{
			SteppedHelper.removeListeners(listener);
		}
	}

	/* public update(Geometry[], Geometry[], double) */
	public static OverlayResult[] update(Geometry[] updateSourceGeometries, Geometry[] updateTargetGeometries,
			double tolerance){
		// Passes false for isSupportOverlapInLayer.
		return update(updateSourceGeometries,updateTargetGeometries,tolerance,false);
	}
	
	/* public update(Geometry[], Geometry[], double, boolean) */
	public static OverlayResult[] update(Geometry[] updateSourceGeometries, Geometry[] updateTargetGeometries,
			double tolerance, boolean isSupportOverlapInLayer) {
		// License first; no listeners in this form.
		checkLicense();
		// 数据验证开始
		if(updateSourceGeometries == null){
			// Null arrays throw IllegalArgumentException naming the array.
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("updateSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(updateTargetGeometries == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("updateTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// Both arrays must hold at least one geometry.
		if(updateSourceGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("updateSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		if(updateTargetGeometries.length == 0){
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("updateTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_NumberCannotLessTwo);
		}
		// Index 0 of each array is checked for null before its type is read.
		if(updateSourceGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("updateSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		if(updateTargetGeometries[0] == null){
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("updateTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// 判断类型是否是面
		GeometryType type = updateSourceGeometries[0].getType();
		// The first source and target geometries must be regions before the loops start.
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("updateSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}

		type = updateTargetGeometries[0].getType();
		if(type != GeometryType.GEOREGION){
			String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString("updateTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
		}
		// 类型判断完毕

		// 将源数据中的所有数据转换成 Geometry 传入算法
		long[] sourceHandle = new long[updateSourceGeometries.length];
		// Each source entry is checked and its handle stored at the same index.
		for(int i=0;i<updateSourceGeometries.length;i++){
			if(updateSourceGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("updateSourceGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = updateSourceGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("updateSourceGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			sourceHandle[i] = InternalHandleSpatialanalyst.getHandle(updateSourceGeometries[i]);
		}

		// 将更新操作数据中的所有数据转换成 Geometry 传入算法
		long[] operationHandle = new long[updateTargetGeometries.length];
		// Update targets get the same checks, keeping array order.
		for(int i=0;i<updateTargetGeometries.length;i++){
			if(updateTargetGeometries[i] == null){
				String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString(String.format("updateTargetGeometries[%d]",i), "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
			}
			type = updateTargetGeometries[i].getType();
			if(type != GeometryType.GEOREGION){
				String strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion = InternalResourceSpatialanalyst.loadString(String.format("updateTargetGeometries[%d]",i), "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(strOverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion);
			}
			// 记录几何对象句柄
			operationHandle[i] = InternalHandleSpatialanalyst.getHandle(updateTargetGeometries[i]);
		}
		// UPDATE mode with the caller's tolerance and overlap flag and a fixed trailing true.
		long[] resultHandle = null;
		resultHandle = OverlayAnalystNative.jni_GeometriesOverlay(sourceHandle, operationHandle, tolerance,
				OverlayMode.UPDATE.value(), isSupportOverlapInLayer, true);
		InternalHandleDisposable.makeSureNativeObjectLive(updateSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(updateTargetGeometries);
		// Null unless the native array holds values.
		OverlayResult[] result = null;
		if(resultHandle!= null && resultHandle.length>0){
			// 每个结果占三个元素：几何对象句柄、源索引、目标索引
			int count = resultHandle.length/3;
			// One result per full triple; leftover values short of three are ignored.
			result = new OverlayResult[count];
			int j = 0;
			// j advances by three per result: geometry handle, source index, target index.
			for(int i = 0;i<count;i++){
				Geometry geometry = InternalGeometrySpatialanalyst.createInstance(resultHandle[j++]);
				int sourceIndex = (int)resultHandle[j++];
				int targetIndex = (int)resultHandle[j++];
				result[i] = new OverlayResult(geometry, sourceIndex, targetIndex);
			}
		}

		// Returns null when no triple was produced.
		return result;
	}

	/* private checkLicense() */
	private static void checkLicense() {
		// Overwritten by verify before it is compared.
		int nCheck = -1;
		// verify runs while holding the license object's monitor, so concurrent operations verify
		// one at a time.
		synchronized (OverlayAnalyst.license) {
			nCheck = license.verify();
		}
		// Any nonzero code throws IllegalStateException carrying License.getErrorMessage for that
		// code; 0 lets the operation continue.
		if (nCheck != 0) {
			throw new IllegalStateException(License.getErrorMessage(nCheck));
		}
	}

	/* 进度事件监听器 */
	private static transient Vector steppedListeners;
	/**
	 * Adds l to the static vector that steppedCallBack fires, creating the vector on first use;
	 * contains relies on equals, so adding the same listener twice keeps one entry. Synchronized
	 * on the class, like removeSteppedListener.
	 */
	public static synchronized void addSteppedListener(SteppedListener l) {
		if(steppedListeners == null)
		{
			// Created lazily, so the vector stays null until the first listener is added.
			steppedListeners = new Vector();
		}
		
		if(!steppedListeners.contains(l))
		{
			steppedListeners.add(l);
		}
	}
	/**
	 * Removes l when it is present; with no vector yet or an unknown listener it does nothing.
	 */
	public static synchronized void removeSteppedListener(SteppedListener l) {
		if(steppedListeners != null && steppedListeners.contains(l))
		{
			steppedListeners.remove(l);
		}
	}

	/* static void steppedCallBack(int, long, String, String, long) */
	static void steppedCallBack(int percentage, long remainTime, String title, String message, long cancelhandle){
		// Builds a SteppedEvent from the reported percentage, remaining time, title and message
		// with the owner name OverlayAnalyst, fires it to the static listener vector, then writes
		// the combined cancel decision back through cancelhandle.
		String ownerName = "OverlayAnalyst";
		// A flag behind cancelhandle that is already set stays set when it is written below.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelhandle);
		// A new owner object is made for each event, so no two events share a source object.
		Object owner = new Object();
		SteppedEvent event = new SteppedEvent(owner,percentage,remainTime,title,message,ownerName);
		SteppedHelper.fire(steppedListeners, event);
		// A cancel requested by any listener or already set on the handle is written back;
		// cancelled false with getCancel true writes true.
		boolean cancel = cancelled || event.getCancel();
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelhandle, cancel);

	}

	/* private static overlayDatasets(DatasetVector[], Datasource, String, double, OverlayMode, OverlayOutputAttributeType, boolean) */
	private static DatasetVector overlayDatasets(DatasetVector[] datasets, Datasource datasource, String resultDatasetName, double tolerance, OverlayMode operationType, OverlayOutputAttributeType outputAttributeType, boolean isSingleResult) {
		// Every argument is validated before the result dataset is created, so a bad argument
		// never leaves a new dataset behind.
		checkLicense();
		// 数据验证开始
		if (null == datasets) {
			// A null datasets array throws NullPointerException naming datasets.
			String strOverlayAnalyst_NOTNullDatasets = InternalResourceSpatialanalyst.loadString("datasets", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDatasets);
		}

		if (null == datasource) {
			String strOverlayAnalyst_NOTNullDestination = InternalResourceSpatialanalyst.loadString("datasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDestination);
		}

		// A datasource whose native handle is 0 throws IllegalStateException, separate from the
		// null case above.
		if (InternalHandleSpatialanalyst.getHandle(datasource) == 0) {
			String strOverlayAnalyst_DestinationDisposed = InternalResourceSpatialanalyst.loadString("datasource", "Global_OwnerHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(strOverlayAnalyst_DestinationDisposed);
		}

		if (null == resultDatasetName) {
			String strOverlayAnalyst_NOTNullDatasetName = InternalResourceSpatialanalyst.loadString("resultDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDatasetName);
		}

		if (null == outputAttributeType) {
			String strOverlayAnalyst_NOTNullFieldAttribute = InternalResourceSpatialanalyst.loadString("outputAttributeType", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullFieldAttribute);
		}

		// Fewer than two datasets are rejected, with a NullPointerException carrying the
		// NumberCannotLessTwo message.
		if (datasets.length < 2) {
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("datasets.length", "NumberCannotLessTwo", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NumberCannotLessTwo);
		}

		// Zero tolerance passes; only negative values are refused.
		if (tolerance < 0.0) {
			String strOverlayAnalyst_ToleranceShouldLargerThanZero = InternalResourceSpatialanalyst.loadString("tolerance", "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_ToleranceShouldLargerThanZero);
		}

		// The result name must be available in the datasource's datasets; this runs before any
		// input dataset is opened.
		if (!datasource.getDatasets().isAvailableDatasetName(resultDatasetName)) {
			String strOverlayAnalyst_RecordsetNullOrGeometryNull = InternalResourceSpatialanalyst.loadString("resultDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNullOrGeometryNull);
		}
		// 验证完毕
		long[] lDatasetHandles = new long[datasets.length];
		// Each dataset must be non-null, live and REGION; the index appears in any message, such
		// as dataset[1].
		for (int i = 0; i < datasets.length; ++i) {
			if (null == datasets[i] || InternalHandleSpatialanalyst.getHandle(datasets[i]) == 0) {
				/* 数据集数组中第 {0} 个数据集为空或被释放 */
				String strOverlayAnalyst_DatsetArrayDisposedOrUninitialized = InternalResourceSpatialanalyst.loadString(String.format("dataset[%d]", i), "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strOverlayAnalyst_DatsetArrayDisposedOrUninitialized);
			}
			if (datasets[i].getType() != DatasetType.REGION) {
				/* 多图层叠加分析只接收面数据集 */
				String strOverlayAnalyst_DatsetArrayButNotAllRegion = InternalResourceSpatialanalyst.loadString(String.format("dataset[%d]", i), "MustBeDatasetRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(strOverlayAnalyst_DatsetArrayButNotAllRegion);
			}
			// Opening happens inside the loop, so datasets before a failing index have already
			// been opened when the exception is thrown.
			datasets[i].open();
			// The handle is read after open, in index order.
			lDatasetHandles[i] = InternalHandleSpatialanalyst.getHandle(datasets[i]);
		}

		// The result is always a new REGION dataset named resultDatasetName.
		DatasetVectorInfo info = new DatasetVectorInfo(resultDatasetName, DatasetType.REGION);
		// Its coordinate system comes from datasets[0]; the other datasets' systems are not
		// consulted.
		DatasetVector resultDataset = datasource.getDatasets().create(info, datasets[0].getPrjCoordSys());
		// A null from create throws NullPointerException before the native call.
		if (resultDataset == null) {
			/* 结果数据集为 Null */
			String strOverlayAnalyst_NULLResultDatset = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NULLResultDatset);
		}
		// 返回值
		boolean result = OverlayAnalystNative.jni_OverlayDatasetInternal(lDatasetHandles, InternalHandleSpatialanalyst.getHandle(resultDataset), tolerance, operationType.value(), outputAttributeType.value(), isSingleResult);

		// On success the new dataset is returned to the caller.
		if (result) {
			return resultDataset;
		} else {
			// On a false native result the new dataset is deleted by name and null is returned.
			datasource.getDatasets().delete(resultDatasetName);
			return null;
		}
	}

	/* private static overlayRecordsets(Recordset[], Datasource, String, double, OverlayMode, OverlayOutputAttributeType, boolean)*/
	private static DatasetVector overlayRecordsets(Recordset[] recordsets, Datasource datasource, String resultDatasetName, double tolerance, OverlayMode operationType, OverlayOutputAttributeType outputAttributeType, boolean isSingleResult) {
		// Runs the same sequence of checks as overlayDatasets, for recordsets.
		checkLicense();
		// 数据验证开始
		if (null == recordsets) {
			String strOverlayAnalyst_NOTNullDatasets = InternalResourceSpatialanalyst.loadString("recordsets", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDatasets);
		}

		if (null == datasource) {
			String strOverlayAnalyst_NOTNullDestination = InternalResourceSpatialanalyst.loadString("datasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDestination);
		}

		// A datasource with a zero handle throws IllegalStateException.
		if (InternalHandleSpatialanalyst.getHandle(datasource) == 0) {
			String strOverlayAnalyst_DestinationDisposed = InternalResourceSpatialanalyst.loadString("datasource", "Global_OwnerHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(strOverlayAnalyst_DestinationDisposed);
		}

		if (null == resultDatasetName) {
			String strOverlayAnalyst_NOTNullDatasetName = InternalResourceSpatialanalyst.loadString("resultDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDatasetName);
		}

		if (null == outputAttributeType) {
			String strOverlayAnalyst_NOTNullresult = InternalResourceSpatialanalyst.loadString("outputAttributeType", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullresult);
		}

		// Fewer than two recordsets throw NullPointerException with the NumberCannotLessTwo
		// message.
		if (recordsets.length < 2) {
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("recordsets.length", "NumberCannotLessTwo", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NumberCannotLessTwo);
		}

		// Negative tolerance is refused; zero passes.
		if (tolerance < 0.0) {
			String strOverlayAnalyst_ToleranceShouldLargerThanZero = InternalResourceSpatialanalyst.loadString("tolerance", "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_ToleranceShouldLargerThanZero);
		}

		// The result name must be available before anything is created.
		if (!datasource.getDatasets().isAvailableDatasetName(resultDatasetName)) {
			String strOverlayAnalyst_RecordsetNameInvalid = InternalResourceSpatialanalyst.loadString("resultDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_RecordsetNameInvalid);
		}
		// 验证完毕
		long[] lRecordsetHandles = new long[recordsets.length];
		// Recordsets are not opened; each must be non-null, live and from a REGION dataset, and
		// its handle is stored in index order.
		for (int i = 0; i < recordsets.length; ++i) {
			if (null == recordsets[i] || InternalHandleSpatialanalyst.getHandle(recordsets[i]) == 0) {
				/* 记录集数组中第 {0} 个记录集为空或被释放 */
				String strOverlayAnalyst_RecordsetArrayDisposedOrUninitialized = InternalResourceSpatialanalyst.loadString(String.format("recordsets[%d]", i), "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strOverlayAnalyst_RecordsetArrayDisposedOrUninitialized);
			}
			if (recordsets[i].getDataset().getType() != DatasetType.REGION) {
				/* 多图层叠加分析只接收面数据集 */
				String strOverlayAnalyst_RecordsetArrayButNotAllRegion = InternalResourceSpatialanalyst.loadString(String.format("recordsets[%d]", i), "MustBeDatasetRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(strOverlayAnalyst_RecordsetArrayButNotAllRegion);
			}
			lRecordsetHandles[i] = InternalHandleSpatialanalyst.getHandle(recordsets[i]);
		}

		// The result is a new REGION dataset named resultDatasetName.
		DatasetVectorInfo info = new DatasetVectorInfo(resultDatasetName, DatasetType.REGION);
		// The projection comes from the first recordset's parent dataset.
		DatasetVector result = datasource.getDatasets().create(info, recordsets[0].getDataset().getPrjCoordSys());
		// A null from create throws before the native call.
		if (result == null) {
			/* 结果数据集为 Null */
			String strOverlayAnalyst_NULLResultDatset = InternalResourceSpatialanalyst.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NULLResultDatset);
		}
		// 返回值
		boolean flag = OverlayAnalystNative.jni_OverlayRecordsetInternal(lRecordsetHandles, 
				InternalHandleSpatialanalyst.getHandle(result), tolerance, operationType.value(), 
				outputAttributeType.value(), isSingleResult);

		// A true flag returns the new dataset to the caller.
		if (flag) {
			return result;
		} else {
			// A false flag deletes the freshly created dataset by name and returns null.
			datasource.getDatasets().delete(resultDatasetName);
			return null;
		}
	}

	/* private static overlayGeometryLists(List<Geometry[]>, double, OverlayMode) */
	private static MultilayerOverlayResult[] overlayGeometryLists(List<Geometry[]> geometries, double tolerance, OverlayMode operationType) {
		// Flattens every layer's geometry handles into one array, with layerCounts describing how
		// that array splits into layers, then turns each native result into a
		// MultilayerOverlayResult.
		checkLicense();
		// 数据验证开始
		if (null == geometries) {
			String strOverlayAnalyst_NOTNullDatasets = InternalResourceSpatialanalyst.loadString("geometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NOTNullDatasets);
		}
		// Fewer than two layers throw; a list of two layers where one is empty passes this check.
		if (geometries.size() < 2) {
			String strOverlayAnalyst_NumberCannotLessTwo = InternalResourceSpatialanalyst.loadString("geometries.size", "NumberCannotLessTwo", "spatialanalyst_resources");
			throw new NullPointerException(strOverlayAnalyst_NumberCannotLessTwo);
		}

		// Negative tolerance is refused; zero passes.
		if (tolerance < 0.0) {
			String strOverlayAnalyst_ToleranceShouldLargerThanZero = InternalResourceSpatialanalyst.loadString("tolerance", "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strOverlayAnalyst_ToleranceShouldLargerThanZero);
		}

		// 每一层几何对象的个数
		int[] layerCounts = new int[geometries.size()];
		// Handles from all layers are appended in layer order; with layers of 2 and 3 geometries
		// the list holds 5 handles and layerCounts is {2, 3}.
		ArrayList<Long> geometryHandleList = new ArrayList<Long>();
		Geometry[] geos = null;
		for (int i = 0; i < geometries.size(); ++i) {
			// A null layer is reported as geometries[i].
			if (null == geometries.get(i)) {
				String strOverlayAnalyst_NOTNullresult = InternalResourceSpatialanalyst.loadString(String.format("geometries[%d]", i), "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(strOverlayAnalyst_NOTNullresult);
			}
			geos = geometries.get(i);
			// Each element must be non-null and GEOREGION; messages name both indexes, such as
			// geometries[1][0].
			for (int j = 0; j < geos.length; j++) {
				if (null == geos[j]) {
					String strOverlayAnalyst_NOTNullresult = InternalResourceSpatialanalyst.loadString(String.format("geometries[%d][%d]", i, j), "Global_ArgumentNull",
							"spatialanalyst_resources");
					throw new NullPointerException(strOverlayAnalyst_NOTNullresult);
				} else if (geos[j].getType() != GeometryType.GEOREGION) {
					String strOverlayAnalyst_RecordsetArrayButNotAllRegion = InternalResourceSpatialanalyst.loadString(String.format("geometries[%d][%d]", i, j), "GeometryTypeMustBeRegion",
							"spatialanalyst_resources");
					// A non-region element also surfaces as NullPointerException, carrying the
					// GeometryTypeMustBeRegion message.
					throw new NullPointerException(strOverlayAnalyst_RecordsetArrayButNotAllRegion);
				}
				geometryHandleList.add(InternalHandleSpatialanalyst.getHandle(geos[j]));
			}
			// An empty layer records 0 and adds no handles.
			layerCounts[i] = geos.length;
		}
		// 验证完毕
		long[] geometryHandles = new long[geometryHandleList.size()];
		// Unboxes the list into the primitive array the native call takes.
		for (int i = 0; i < geometryHandleList.size(); ++i) {
			geometryHandles[i] = geometryHandleList.get(i);
		}
		// The last argument is a fixed true.
		long[] result = OverlayAnalystNative.jni_OverlayGeometryInternal(geometryHandles, layerCounts, tolerance,
				operationType.value(), true);
		// A null native result gives a null return; otherwise there is one MultilayerOverlayResult
		// per returned handle.
		if (result != null) {
			MultilayerOverlayResult[] resultValues = new MultilayerOverlayResult[result.length];
			// The layer count is passed to both index reading and deletion, for example 3 for
			// three input layers.
			int size = geometries.size();
			for (int i = 0; i < result.length; ++i) {
				// The geometry and the index array are both read from result[i] before jni_delete
				// is called on it, so the handle is not used after deletion.
				long geoHandle = MultilayerOverlayResultNative.jni_getGeometry(result[i]);
				int[] indexes = MultilayerOverlayResultNative.jni_getIndexes(result[i], size);
				// The geometry handle is wrapped through
				// InternalGeometrySpatialanalyst.createInstance.
				resultValues[i] = new MultilayerOverlayResult(InternalGeometrySpatialanalyst.createInstance(geoHandle), indexes);
				MultilayerOverlayResultNative.jni_delete(result[i], size);
			}
			return resultValues;
		} else {
			return null;
		}
	}
	/**
	 * Returns false when no parameter is given, otherwise the parameter's own flag; every
	 * parameterized overlay passes this value to its native call.
	 */
	private static boolean isSupportOverlapInLayer(OverlayAnalystParameter param){
		if(param == null){
			return false;
		}
		return param.isSupportOverlapInLayer();
	}
	
	/**
	 * Checks that every source retained field exists in sourceDataset and every operation retained
	 * field in operationDataset, treating FieldInfos.indexOf below 0 as missing. A null param,
	 * null field array or null dataset skips that side, which is how the geometry-array overloads
	 * skip operation fields. With source fields {"A","B"} where B is absent, it throws
	 * IllegalArgumentException built from "SourceRetainedField: B " and FieldInfo_NameIsNotExist.
	 */
	private static void checkRetainedFields(OverlayAnalystParameter param, DatasetVector sourceDataset, DatasetVector operationDataset){
		if(param == null){
			return;
		}
		String []sourceRetainedFields = null;
		String []operationRetainedFields = null;
		if(param.getSourceRetainedFields()!=null && sourceDataset!=null){
			sourceRetainedFields = param.getSourceRetainedFields();
			FieldInfos fieldInfos = sourceDataset.getFieldInfos();
			// Stops at the first missing name; later names are not examined.
			for (String retainedField : sourceRetainedFields) {
				if(fieldInfos.indexOf(retainedField)<0){
					String strMsg = InternalResourceSpatialanalyst.loadString(String.format("SourceRetainedField: %s ", retainedField), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");
					throw new IllegalArgumentException(strMsg);
				}
			}
		}
		// Operation fields are checked only when an operation dataset is given.
		if(param.getOperationRetainedFields() != null && operationDataset!=null){
			operationRetainedFields = param.getOperationRetainedFields();
			FieldInfos fieldInfos = operationDataset.getFieldInfos();
			for (String retainedField : operationRetainedFields) {
				if(fieldInfos.indexOf(retainedField)<0){
					String strMsg = InternalResourceSpatialanalyst.loadString(String.format("OperationRetainedField: %s ", retainedField), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");
					throw new IllegalArgumentException(strMsg);
				}
			}
		}
	}
	
	/**
	 * Recordset counterpart with the same rules and messages, but names are looked up in each
	 * recordset's getFieldInfos; a null recordset skips its side.
	 */
	private static void checkRetainedFields(OverlayAnalystParameter param, Recordset sourceRecordset, Recordset operationRecordset){
		if(param == null){
			return;
		}
		String []sourceRetainedFields = null;
		String []operationRetainedFields = null;
		if(param.getSourceRetainedFields()!=null && sourceRecordset!=null){
			sourceRetainedFields = param.getSourceRetainedFields();
			FieldInfos fieldInfos = sourceRecordset.getFieldInfos();
			// The first source field absent from the recordset's field infos throws.
			for (String retainedField : sourceRetainedFields) {
				if(fieldInfos.indexOf(retainedField)<0){
					String strMsg = InternalResourceSpatialanalyst.loadString(String.format("SourceRetainedField: %s ", retainedField), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");
					throw new IllegalArgumentException(strMsg);
				}
			}
		}
		// Operation names are checked only when an operation recordset is given.
		if(param.getOperationRetainedFields() != null && operationRecordset!=null){
			operationRetainedFields = param.getOperationRetainedFields();
			FieldInfos fieldInfos = operationRecordset.getFieldInfos();
			for (String retainedField : operationRetainedFields) {
				if(fieldInfos.indexOf(retainedField)<0){
					String strMsg = InternalResourceSpatialanalyst.loadString(String.format("OperationRetainedField: %s ", retainedField), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");
					throw new IllegalArgumentException(strMsg);
				}
			}
		}
	}
}
