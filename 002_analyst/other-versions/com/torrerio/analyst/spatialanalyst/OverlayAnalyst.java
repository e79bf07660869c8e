/*
 * Validates inputs for seven overlay operations (clip, erase, identity, intersect, xOR, union,
 * update) and then passes native handles to one OverlayAnalystNative entry per operation and input
 * shape. Each operation has three overloads: dataset with dataset, recordset with recordset, and
 * dataset with an array of geometries. Every public method calls verifyLicense first. It then
 * throws NullPointerException for a null argument or a zero handle and IllegalArgumentException
 * for a wrong dataset or geometry type. Next it reads the retained fields and tolerance from
 * OverlayAnalystParameter, or uses null fields and 1e-10 when no parameter is given, and returns
 * the native boolean unchanged. Clip, erase, identity and intersect accept point, line or region
 * sources against region operands, while xOR, union and update require regions on both sides; no
 * state is kept between calls.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Recordset;

/**
 * <p>Overlay analysis mainly judges the input object and manipulates the object of the source data set or the attributes of the joint raw data set object based on the spatial
 * geometric relationship of the two datasets, This function does not analyze or manipulate the spatial characteristics or attributes of the objects within the same dataset.
 * </p>
 * <p> Overlay analysis includes Clip analysis, Erase analysis, Identity analysis, Intersect analysis, Union analysis, Update analysis and Symmetric difference analysis. </p>
 */
public class OverlayAnalyst {

	/**
	 * Private so the class cannot be instantiated; every operation is a static method that gets
	 * all of its inputs as arguments.
	 */
	private OverlayAnalyst() {
	}

	/**
	 * Clips one dataset by another. Checks run in a fixed order, and the first failure decides the
	 * exception. First come null or zero handles for source, clip and result
	 * (NullPointerException). Then the clip must be REGION, the source POINT, LINE or REGION, the
	 * result type must equal the source type, and source and clip must be distinct (all
	 * IllegalArgumentException). Example: a LINE source, REGION clip and REGION result pass the
	 * first five tests and fail the result-type test, so the native clip is never reached.
	 */
	public static boolean clip(DatasetVector datasetSource,
			DatasetVector datasetClip, DatasetVector datasetResult, OverlayAnalystParameter overlayParameter) {
		// First statement of every public operation in this class, ahead of any argument check, so
		// it runs even for calls that later fail validation.
		verifyLicense();

		// A zero handle from NativeHandles.of is rejected the same way as a null reference, so a
		// wrapper without a native object never reaches the native layer. The null test comes
		// first, and the short-circuit || skips the handle lookup for null.
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			// Messages come from the spatialanalyst_resources bundle. Each takes a label, here the
			// argument name but empty for some checks, and a key for the kind of failure.
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Read only after the test above has shown it is nonzero; this value is used both in the
		// same-dataset comparison and in the native call.
		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetClip == null || NativeHandles.of(datasetClip) == 0) {
			String message = ResourceMessages.get("clipDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleClip = NativeHandles.of(datasetClip);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The cutting operand must be a region dataset; only its declared dataset type is
		// examined, not its records.
		if(datasetClip.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("clipDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The result must match the source type, not the clip type. Clipping a POINT source by a
		// REGION clip dataset therefore needs a POINT result dataset.
		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetClip) && datasetHandleSource != datasetHandleClip) {
			String[] datasetSourceKeepFields = null;
			String[] datasetClipKeepFields = null;
			// Defaults when no OverlayAnalystParameter is given: both retained-field arrays stay
			// null and the tolerance is 1e-10.
			double datasetFuzzy = 1e-10;
			// With a parameter object, all three values come straight from its getters; no range
			// or null check is applied to them here.
			if(null != overlayParameter) {
				datasetSourceKeepFields = overlayParameter.getSourceRetainedFields();
				datasetClipKeepFields = overlayParameter.getOperationRetainedFields();
				datasetFuzzy = overlayParameter.getTolerance();
			}

			// Source, clip and result handles go to jni_DatasetClip in that order, and its boolean
			// is returned with no exception mapping on the Java side.
			return OverlayAnalystNative.jni_DatasetClip(datasetHandleSource, datasetHandleClip, datasetHandleResult, datasetSourceKeepFields, datasetClipKeepFields, datasetFuzzy);
		}

		// Reached only when the inputs are equal or share a native handle; the label is empty for
		// this message.
		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Clips one recordset by another. Validation follows the dataset form, but types are read
	 * through each recordset's getDataset(), and the native call receives recordset handles
	 * instead of dataset handles. This overload goes from the type checks straight to the native
	 * call; it does not compare the two recordsets with each other.
	 */
	public static boolean clip(Recordset recordsetSource, Recordset recordsetClip, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();

		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetClip == null || NativeHandles.of(recordsetClip) == 0) {
			String message = ResourceMessages.get("clipRecordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleClip = NativeHandles.of(recordsetClip);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// Only the parent dataset's type is tested, so any recordset taken from a REGION dataset
		// passes, however many records it holds.
		if(recordsetClip.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("clipRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(recordsetSource.getDataset().getType() != DatasetType.POINT && recordsetSource.getDataset().getType() != DatasetType.LINE && recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("recordset", "GlobalUnsportedType",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The result is compared with the type of the source recordset's parent dataset: a source
		// recordset from a LINE dataset needs a LINE result dataset.
		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Same defaults as the dataset form: null field arrays and a 1e-10 tolerance unless
		// overlayAnalystParameter is non-null.
		String[] recordsetSourceKeepFields = null;
		String[] recordsetClipKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetClipKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Passes two recordset handles and one dataset handle, and returns the boolean from
		// jni_RecordsetClip as is.
		return OverlayAnalystNative.jni_RecordsetClip(recordsetHandleSource, recordsetHandleClip, datasetHandleResult, recordsetSourceKeepFields, recordsetClipKeepFields, recordsetFuzzy);
	}


	/**
	 * Clips a dataset by an array of geometries. The check order differs from the other forms:
	 * source null, array null, each geometry, source type, result null, result type. So if a
	 * non-region geometry and a null result are both passed, the caller gets the geometry's
	 * IllegalArgumentException, not the result's NullPointerException.
	 */
	public static boolean clip(DatasetVector datasetSource,
			Geometry[] geoClip, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		// Only the array reference is tested. An empty array passes, gives intCount 0 and a
		// zero-length handle array, and is handed to native code in that form.
		if(geoClip == null) {
			String message = ResourceMessages.get("clipGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// The handle array is filled by index, so geoClipHandles[i] holds the handle of
		// geoClip[i]; the loop either fills every slot or throws.
		int intCount = geoClip.length;
		long[] geoClipHandles = new long[intCount];

		for(int i = 0; i < intCount; i++) {
			// The type is tested before the handle, so a geometry that is both non-region and
			// disposed reports the type error. A null element makes getType throw a plain
			// NullPointerException that carries no resource message.
			if(geoClip[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("clipGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoClip[i]);
			// A zero handle means the geometry has no native object. It fails with the
			// disposed-argument key rather than the null-argument key used for missing references.
			if(handle == 0) {
				String message = ResourceMessages.get("clipGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoClipHandles[i] = handle;
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Checked late: with both a null result and an unsupported source type, the caller gets
		// the IllegalArgumentException above instead of this NullPointerException.
		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The result must equal the source type; the operands are all region geometries, so a
		// POINT source still needs a POINT result.
		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetClipKeepFields = null;
		double datasetFuzzy = 1e-10;
		// The operation-side field list is still read from the parameter and passed along with the
		// geometry handles.
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetClipKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}

		// Sends the source handle, the geometry handles in input order and the result handle to
		// jni_GeometryClip, and returns its boolean.
		return OverlayAnalystNative.jni_GeometryClip(datasetHandleSource, geoClipHandles, datasetHandleResult, datasetSourceKeepFields, datasetClipKeepFields, datasetFuzzy);
	}


	/**
	 * Erases one dataset with another, validated in the same order as the dataset form of clip,
	 * with datasetErase as the region operand. Example: a REGION source, a REGION erase dataset
	 * and a REGION result pass every type test. They reach jni_DatasetErase only if source and
	 * erase are different datasets with different handles.
	 */
	public static boolean erase(DatasetVector datasetSource,
			DatasetVector datasetErase, DatasetVector datasetResult, OverlayAnalystParameter overlayParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetErase == null || NativeHandles.of(datasetErase) == 0) {
			String message = ResourceMessages.get("eraseDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleErase = NativeHandles.of(datasetErase);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The operand must be a region dataset; a POINT or LINE erase dataset fails here even when
		// the source is valid.
		if(datasetErase.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("eraseDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetErase) && datasetHandleSource != datasetHandleErase) {
			String[] datasetSourceKeepFields = null;
			String[] datasetEraseKeepFields = null;
			double datasetFuzzy = 1e-10;
			if(null != overlayParameter) {
				datasetSourceKeepFields = overlayParameter.getSourceRetainedFields();
				datasetEraseKeepFields = overlayParameter.getOperationRetainedFields();
				datasetFuzzy = overlayParameter.getTolerance();
			}

			// Field lists and tolerance are passed in the same positions as for clip; the native
			// boolean is returned unchanged.
			return OverlayAnalystNative.jni_DatasetErase(datasetHandleSource, datasetHandleErase, datasetHandleResult, datasetSourceKeepFields, datasetEraseKeepFields, datasetFuzzy);
		}

		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Erases one recordset with another. Types are read through getDataset(), and the native call
	 * follows the type checks directly, with no distinctness test.
	 */
	public static boolean erase(Recordset recordsetSource, Recordset recordsetErase, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetErase == null || NativeHandles.of(recordsetErase) == 0) {
			String message = ResourceMessages.get("eraseRecordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleErase = NativeHandles.of(recordsetErase);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The erase recordset's parent dataset must be REGION; the source's parent may be POINT,
		// LINE or REGION, as checked next.
		if(recordsetErase.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("eraseRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(recordsetSource.getDataset().getType() != DatasetType.POINT && recordsetSource.getDataset().getType() != DatasetType.LINE && recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("recordset", "GlobalUnsportedType",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// A source recordset from a REGION dataset needs a REGION result dataset; a mismatch
		// raises IllegalArgumentException with an empty label.
		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] recordsetSourceKeepFields = null;
		String[] recordsetEraseKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetEraseKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Returns the boolean from jni_RecordsetErase without further handling.
		return OverlayAnalystNative.jni_RecordsetErase(recordsetHandleSource, recordsetHandleErase, datasetHandleResult, recordsetSourceKeepFields, recordsetEraseKeepFields, recordsetFuzzy);
	}


	/**
	 * Erases from a dataset using an array of region geometries. Geometries are validated before
	 * the source type and the result, so the first failing geometry decides the exception.
	 * Example: with two regions where the second has a zero handle, the loop stores the first
	 * handle and then throws NullPointerException at i = 1.
	 */
	public static boolean erase(DatasetVector datasetSource, Geometry[] geoErase, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// A null array is rejected; an empty array is accepted and reaches native code as a
		// zero-length handle array.
		if(geoErase == null) {
			String message = ResourceMessages.get("eraseGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		int intCount = geoErase.length;
		long[] geoHandleErase = new long[intCount];

		// Each element must be a GEOREGION with a nonzero handle; checking stops at the first
		// failing index.
		for(int i = 0; i < intCount; i++) {
			if(geoErase[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("eraseGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoErase[i]);
			if(handle == 0) {
				String message = ResourceMessages.get("eraseGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoHandleErase[i] = handle;
		}


		// The source handle is read only after the loop; the first check has already shown it is
		// nonzero.
		long datasetHandleSource = NativeHandles.of(datasetSource);
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		if(datasetResult.getType() != datasetSource.getType()) {
			// In the geometry forms this message carries the resultDataset label, while the
			// dataset and recordset forms pass an empty label with the same key.
			String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetEraseKeepFields = null;
		double datasetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetEraseKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}

		// geoHandleErase keeps the order of geoErase; the native result is returned directly.
		return OverlayAnalystNative.jni_GeometryErase(datasetHandleSource, geoHandleErase, datasetHandleResult, datasetSourceKeepFields, datasetEraseKeepFields, datasetFuzzy);
	}


	/**
	 * Identity overlay of one dataset with another, checked in the same order as clip and erase. A
	 * POINT source with a REGION identity dataset needs a POINT result. Passing the same REGION
	 * dataset as source and operand, with a REGION result, clears every type test and then fails
	 * the distinctness test.
	 */
	public static boolean identity(DatasetVector datasetSource,
			DatasetVector datasetIdentity, DatasetVector datasetResult, OverlayAnalystParameter overlayParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetIdentity == null || NativeHandles.of(datasetIdentity) == 0) {
			String message = ResourceMessages.get("identityDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleIdentity = NativeHandles.of(datasetIdentity);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The identity operand must be a region dataset, while the source may still be a point,
		// line or region dataset.
		if(datasetIdentity.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("identityDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetIdentity) && datasetHandleSource != datasetHandleIdentity) {
			String[] datasetSourceKeepFields = null;
			String[] datasetIdentityKeepFields = null;
			double datasetFuzzy = 1e-10;
			if(null != overlayParameter) {
				datasetSourceKeepFields = overlayParameter.getSourceRetainedFields();
				datasetIdentityKeepFields = overlayParameter.getOperationRetainedFields();
				datasetFuzzy = overlayParameter.getTolerance();
			}

			// The source keeps its own field list and the identity dataset the operation list; the
			// native boolean is returned as is.
			return OverlayAnalystNative.jni_DatasetIdentity(datasetHandleSource, datasetHandleIdentity, datasetHandleResult, datasetSourceKeepFields, datasetIdentityKeepFields, datasetFuzzy);
		}

		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Identity overlay of one recordset with another. Types come from the parent datasets, and the
	 * two recordsets are not compared with each other.
	 */
	public static boolean identity(Recordset recordsetSource, Recordset recordsetIdentity, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetIdentity == null || NativeHandles.of(recordsetIdentity) == 0) {
			String message = ResourceMessages.get("identityRecordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleIdentity = NativeHandles.of(recordsetIdentity);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// Only the identity recordset's parent type is restricted to REGION here; the source's
		// parent is checked against the three allowed types next.
		if(recordsetIdentity.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("identityRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(recordsetSource.getDataset().getType() != DatasetType.POINT && recordsetSource.getDataset().getType() != DatasetType.LINE && recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("recordset", "GlobalUnsportedType",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] recordsetSourceKeepFields = null;
		String[] recordsetIdentityKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetIdentityKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Passes two recordset handles and one dataset handle to jni_RecordsetIdentity and returns
		// its result.
		return OverlayAnalystNative.jni_RecordsetIdentity(recordsetHandleSource, recordsetHandleIdentity, datasetHandleResult, recordsetSourceKeepFields, recordsetIdentityKeepFields, recordsetFuzzy);
	}

	/**
	 * Identity overlay of a dataset with an array of region geometries. Validation order is source
	 * null, array null, each geometry, source type, result null, result type. An empty array
	 * passes every check.
	 */
	public static boolean identity(DatasetVector datasetSource,
			Geometry[] geoIdentity, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if(geoIdentity == null) {
			String message = ResourceMessages.get("identityGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		int intCount = geoIdentity.length;
		long[] geoHandleIdentity = new long[intCount];

		// Each element is checked for GEOREGION type and a live handle, and its handle is stored
		// at the same index.
		for(int i = 0; i < intCount; i++) {
			if(geoIdentity[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("identityGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoIdentity[i]);
			if(handle == 0) {
				String message = ResourceMessages.get("identityGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoHandleIdentity[i] = handle;
		}


		long datasetHandleSource = NativeHandles.of(datasetSource);
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Reached only after the source type is accepted, so an unsupported source masks a null
		// result.
		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetIdentityKeepFields = null;
		double datasetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetIdentityKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}

		// Hands the ordered geometry handles to jni_GeometryIdentity and returns its boolean.
		return OverlayAnalystNative.jni_GeometryIdentity(datasetHandleSource, geoHandleIdentity, datasetHandleResult, datasetSourceKeepFields, datasetIdentityKeepFields, datasetFuzzy);
	}

	/**
	 * Intersects one dataset with another, using the same checks as clip, erase and identity.
	 * Example: a LINE source with a REGION intersect dataset and a LINE result passes every type
	 * test and calls jni_DatasetIntersect, provided the two inputs are distinct.
	 */
	public static boolean intersect(DatasetVector datasetSource,
			DatasetVector datasetIntersect, DatasetVector datasetResult, OverlayAnalystParameter overlayParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetIntersect == null || NativeHandles.of(datasetIntersect) == 0) {
			String message = ResourceMessages.get("intersectDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleIntersect = NativeHandles.of(datasetIntersect);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The intersect operand must be REGION; a LINE operand fails here even with a LINE source
		// and a LINE result.
		if(datasetIntersect.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("intersectDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetIntersect) && datasetHandleSource != datasetHandleIntersect) {
			String[] datasetSourceKeepFields = null;
			String[] datasetIntersectKeepFields = null;
			double datasetFuzzy = 1e-10;
			if(null != overlayParameter) {
				datasetSourceKeepFields = overlayParameter.getSourceRetainedFields();
				datasetIntersectKeepFields = overlayParameter.getOperationRetainedFields();
				datasetFuzzy = overlayParameter.getTolerance();
			}
			// Returns the boolean from jni_DatasetIntersect unchanged.
			return OverlayAnalystNative.jni_DatasetIntersect(datasetHandleSource, datasetHandleIntersect, datasetHandleResult, datasetSourceKeepFields, datasetIntersectKeepFields, datasetFuzzy);
		}

		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Intersects one recordset with another; types come from getDataset() and no distinctness test
	 * is made.
	 */
	public static boolean intersect(Recordset recordsetSource, Recordset recordsetIntersect, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetIntersect == null || NativeHandles.of(recordsetIntersect) == 0) {
			String message = ResourceMessages.get("intersectRecordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleIntersect = NativeHandles.of(recordsetIntersect);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The operand recordset's parent dataset must be REGION.
		if(recordsetIntersect.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("intersectRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断数据集类型,这里先支持点、线、面数据集
		if(recordsetSource.getDataset().getType() != DatasetType.POINT && recordsetSource.getDataset().getType() != DatasetType.LINE && recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("recordset", "GlobalUnsportedType",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] recordsetSoureKeepFields = null;
		String[] recordsetIntersectKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSoureKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetIntersectKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Passes the recordset handles, the result handle, both field lists and the tolerance to
		// jni_RecordsetIntersect.
		return OverlayAnalystNative.jni_RecordsetIntersect(recordsetHandleSource, recordsetHandleIntersect, datasetHandleResult, recordsetSoureKeepFields, recordsetIntersectKeepFields, recordsetFuzzy);
	}


	/**
	 * Intersects a dataset with an array of region geometries. Geometry checks come before the
	 * source type and result checks, so a non-region geometry is reported even when the result
	 * dataset is also missing.
	 */
	public static boolean intersect(DatasetVector datasetSource,
			Geometry[] geoIntersect, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// A null array is rejected; an empty array yields a zero-length handle array for the
		// native call.
		if(geoIntersect == null) {
			String message = ResourceMessages.get("intersectGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		int intCount = geoIntersect.length;
		long[] geoHandleIntersect = new long[intCount];

		for(int i = 0; i < intCount; i++) {
			if(geoIntersect[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("intersectGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoIntersect[i]);
			if(handle == 0) {
				String message = ResourceMessages.get("intersectGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoHandleIntersect[i] = handle;
		}

		// The source handle is read after the loop; it is nonzero because of the first check.
		long datasetHandleSource = NativeHandles.of(datasetSource);
		// 判断数据集类型,这里先支持点、线、面数据集
		if(datasetSource.getType() != DatasetType.POINT && datasetSource.getType() != DatasetType.LINE && datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Tested only after the source type is accepted, so with several faults the earlier type
		// error is reported first.
		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetIntersectKeepFields = null;
		double datasetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetIntersectKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}

		// Sends the ordered geometry handles to jni_GeometryIntersect and returns its boolean.
		return OverlayAnalystNative.jni_GeometryIntersect(datasetHandleSource, geoHandleIntersect, datasetHandleResult, datasetSourceKeepFields, datasetIntersectKeepFields, datasetFuzzy);
	}


	/**
	 * Symmetric difference of two datasets. Unlike clip through intersect, both inputs must be
	 * REGION, and because the result must match the source it must be REGION too. Order: null
	 * handles, source REGION, operand REGION, result type, distinctness. Example: a LINE source
	 * fails the source-type test before the operand's type is examined.
	 */
	public static boolean xOR(DatasetVector datasetSource,
			DatasetVector datasetXor, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetXor == null || NativeHandles.of(datasetXor) == 0) {
			String message = ResourceMessages.get("xORDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleXor = NativeHandles.of(datasetXor);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The source itself must be REGION in this group; point and line sources are not accepted.
		if(datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetXor.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("xORDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The source is already known to be REGION, so this test in effect requires a REGION
		// result dataset.
		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetXor) && datasetHandleSource != datasetHandleXor) {
			String[] datasetSourceKeepFields = null;
			String[] datasetXorKeepFields = null;
			double datasetFuzzy = 1e-10;
			if(null != overlayAnalystParameter) {
				datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
				datasetXorKeepFields = overlayAnalystParameter.getOperationRetainedFields();
				datasetFuzzy = overlayAnalystParameter.getTolerance();
			}
			// Returns the boolean from jni_DatasetXOR as is.
			return OverlayAnalystNative.jni_DatasetXOR(datasetHandleSource, datasetHandleXor, datasetHandleResult, datasetSourceKeepFields, datasetXorKeepFields, datasetFuzzy);
		}

		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Symmetric difference of two recordsets. Both parent datasets must be REGION, and the result
	 * type must match the source's parent type.
	 */
	public static boolean xOR(Recordset recordsetSource, Recordset recordsetXor, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetXor == null || NativeHandles.of(recordsetXor) == 0) {
			String message = ResourceMessages.get("xORRecordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleXor = NativeHandles.of(recordsetXor);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// Labels this failure with dataset even though the argument is a recordset; the test reads
		// the parent dataset's type.
		if(recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(recordsetXor.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("xORRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// With both parents already REGION, only a REGION result dataset passes.
		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] recordsetSourceKeepFields = null;
		String[] recordsetXorKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetXorKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Passes the recordset handles and the result handle to jni_RecordsetXOR and returns its
		// boolean.
		return OverlayAnalystNative.jni_RecordsetXOR(recordsetHandleSource, recordsetHandleXor, datasetHandleResult, recordsetSourceKeepFields, recordsetXorKeepFields, recordsetFuzzy);
	}


	/**
	 * Symmetric difference of a REGION dataset with an array of region geometries. The geometries
	 * are validated first, then the source type, then the result.
	 */
	public static boolean xOR(DatasetVector datasetSource, Geometry[] geoXOR, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if(geoXOR == null) {
			String message = ResourceMessages.get("xorGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		int intCount = geoXOR.length;
		long[] geoHandleXor = new long[intCount];

		for(int i = 0; i < intCount; i++) {
			if(geoXOR[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("xorGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoXOR[i]);
			if(handle == 0) {
				String message = ResourceMessages.get("xorGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoHandleXor[i] = handle;
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		// Checked after the geometry loop, so a non-region geometry is reported before a
		// non-region source.
		if(datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// A null result is caught only after both the geometries and the source type have passed.
		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetXorKeepFields = null;
		double datasetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetXorKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// The ordered handle array goes to jni_GeometryXOR, and the native boolean is returned.
		return OverlayAnalystNative.jni_GeometryXOR(datasetHandleSource, geoHandleXor, datasetHandleResult, datasetSourceKeepFields, datasetXorKeepFields, datasetFuzzy);
	}

	/**
	 * Union of two region datasets. The checks are null handles, source REGION, operand REGION,
	 * result type equal to source, then distinctness. Example: two different REGION datasets with
	 * a REGION result reach jni_DatasetUnion, while a POINT result fails the result-type test.
	 */
	public static boolean union(DatasetVector datasetSource,
			DatasetVector datasetUnion, DatasetVector datasetResult, OverlayAnalystParameter overlayParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetUnion == null || NativeHandles.of(datasetUnion) == 0) {
			String message = ResourceMessages.get("unionDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleUnion = NativeHandles.of(datasetUnion);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The union source must be REGION; there is no point or line case for this operation.
		if(datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetUnion.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("unionDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Because the source is REGION, only a REGION result dataset passes this test.
		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetUnion) && datasetHandleSource != datasetHandleUnion) {
			String[] datasetSourceKeepFields = null;
			String[] datasetUnionKeepFields = null;
			double datasetFuzzy = 1e-10;
			if(null != overlayParameter) {
				datasetSourceKeepFields = overlayParameter.getSourceRetainedFields();
				datasetUnionKeepFields = overlayParameter.getOperationRetainedFields();
				datasetFuzzy = overlayParameter.getTolerance();
			}
			// Returns the boolean from jni_DatasetUnion unchanged.
			return OverlayAnalystNative.jni_DatasetUnion(datasetHandleSource, datasetHandleUnion, datasetHandleResult, datasetSourceKeepFields, datasetUnionKeepFields, datasetFuzzy);
		}

		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Union of two recordsets whose parent datasets must both be REGION; the two recordsets are
	 * not compared with each other.
	 */
	public static boolean union(Recordset recordsetSource, Recordset recordsetUnion, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {

		verifyLicense();
		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetUnion == null || NativeHandles.of(recordsetUnion) == 0) {
			String message = ResourceMessages.get("unionRecordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleUnion = NativeHandles.of(recordsetUnion);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// Reads the source recordset's parent dataset type; the failure is labelled dataset.
		if(recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(recordsetUnion.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("unionRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] recordsetSourceKeepFields = null;
		String[] recordsetUnionKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetUnionKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Passes both recordset handles, the result handle, the field lists and the tolerance to
		// jni_RecordsetUnion.
		return OverlayAnalystNative.jni_RecordsetUnion(recordsetHandleSource, recordsetHandleUnion, datasetHandleResult, recordsetSourceKeepFields, recordsetUnionKeepFields, recordsetFuzzy);
	}


	/**
	 * Union of a REGION dataset with an array of region geometries. The validation order is source
	 * null, array null, each geometry, source type, result null, result type.
	 */
	public static boolean union(DatasetVector datasetSource, Geometry[] geoUnion, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if(geoUnion == null) {
			String message = ResourceMessages.get("unionGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		int intCount = geoUnion.length;
		long[] geoHandleUnion = new long[intCount];

		for(int i = 0; i < intCount; i++) {
			if(geoUnion[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("unionGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoUnion[i]);
			if(handle == 0) {
				String message = ResourceMessages.get("unionGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoHandleUnion[i] = handle;
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		// Runs after the loop, so a geometry error is reported ahead of a non-region source.
		if(datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetUnionKeepFields = null;
		double datasetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetUnionKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Sends the ordered geometry handles to jni_GeometryUnion and returns its boolean.
		return OverlayAnalystNative.jni_GeometryUnion(datasetHandleSource, geoHandleUnion, datasetHandleResult, datasetSourceKeepFields, datasetUnionKeepFields, datasetFuzzy);
	}

	/**
	 * Update overlay of two region datasets, with the same checks as xOR and union. Example: a
	 * REGION source, a distinct REGION update dataset and a REGION result reach jni_DatasetUpdate,
	 * while a LINE update dataset fails the operand-type test.
	 */
	public static boolean update(DatasetVector datasetSource,
			DatasetVector datasetUpdate, DatasetVector datasetResult, OverlayAnalystParameter overlayParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		if(datasetUpdate == null || NativeHandles.of(datasetUpdate) == 0) {
			String message = ResourceMessages.get("updateDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleUpdate = NativeHandles.of(datasetUpdate);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// The source must be REGION; point and line datasets are rejected here with
		// IllegalArgumentException.
		if(datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetUpdate.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("updateDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The source is already REGION, so the result dataset must be REGION as well.
		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 判断源数据集和操作数据集是否相同
		if(!((Object) datasetSource).equals(datasetUpdate) && datasetHandleSource != datasetHandleUpdate) {
			String[] datasetSourceKeepFields = null;
			String[] datasetUpdateKeepFields = null;
			double datasetFuzzy = 1e-10;
			if(null != overlayParameter) {
				datasetSourceKeepFields = overlayParameter.getSourceRetainedFields();
				datasetUpdateKeepFields = overlayParameter.getOperationRetainedFields();
				datasetFuzzy = overlayParameter.getTolerance();
			}
			// Returns the boolean from jni_DatasetUpdate as is.
			return OverlayAnalystNative.jni_DatasetUpdate(datasetHandleSource, datasetHandleUpdate, datasetHandleResult, datasetSourceKeepFields, datasetUpdateKeepFields, datasetFuzzy);
		}

		String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
		throw new IllegalArgumentException(message);
	}


	/**
	 * Update overlay of two recordsets whose parent datasets must both be REGION, with the result
	 * type matching the source's parent.
	 */
	public static boolean update(Recordset recordsetSource, Recordset recordsetUpdate, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(recordsetSource == null || NativeHandles.of(recordsetSource) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleSource = NativeHandles.of(recordsetSource);

		if(recordsetUpdate == null || NativeHandles.of(recordsetUpdate) == 0) {
			String message = ResourceMessages.get("recordset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long recordsetHandleUpdate = NativeHandles.of(recordsetUpdate);

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		// Only the parent dataset's type is checked, so the recordset's own selection of records
		// plays no part in this test.
		if(recordsetSource.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(recordsetUpdate.getDataset().getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("updateRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if(datasetResult.getType() != recordsetSource.getDataset().getType()) {
			String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] recordsetSourceKeepFields = null;
		String[] recordsetUpdateKeepFields = null;
		double recordsetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			recordsetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			recordsetUpdateKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			recordsetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// Passes both recordset handles and the result handle to jni_RecordsetUpdate and returns
		// its boolean.
		return OverlayAnalystNative.jni_RecordsetUpdate(recordsetHandleSource, recordsetHandleUpdate, datasetHandleResult, recordsetSourceKeepFields, recordsetUpdateKeepFields, recordsetFuzzy);
	}


	/**
	 * Update overlay of a REGION dataset with an array of region geometries. Geometries are
	 * checked before the source type and the result, and an empty array passes.
	 */
	public static boolean update(DatasetVector datasetSource, Geometry[] geoUpdate, DatasetVector datasetResult, OverlayAnalystParameter overlayAnalystParameter) {
		verifyLicense();
		if(datasetSource == null || NativeHandles.of(datasetSource) == 0) {
			String message = ResourceMessages.get("dataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if(geoUpdate == null) {
			String message = ResourceMessages.get("updateGeometries", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		int intCount = geoUpdate.length;
		long[] geoHandleUpdate = new long[intCount];

		for(int i = 0; i < intCount; i++) {
			if(geoUpdate[i].getType() != GeometryType.GEOREGION) {
				String message = ResourceMessages.get("updateGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long handle = NativeHandles.of(geoUpdate[i]);
			if(handle == 0) {
				String message = ResourceMessages.get("updateGeometries", "Global_ArgumentObjectHasBeenDisposed",  "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			geoHandleUpdate[i] = handle;
		}

		long datasetHandleSource = NativeHandles.of(datasetSource);

		// Checked only after every geometry has passed, so the geometry errors take precedence.
		if(datasetSource.getType() != DatasetType.REGION) {
			String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if(datasetResult == null || NativeHandles.of(datasetResult) == 0) {
			String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull",  "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long datasetHandleResult = NativeHandles.of(datasetResult);

		if(datasetResult.getType() != datasetSource.getType()) {
			String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",  "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] datasetSourceKeepFields = null;
		String[] datasetUpdateKeepFields = null;
		double datasetFuzzy = 1e-10;
		if(null != overlayAnalystParameter) {
			datasetSourceKeepFields = overlayAnalystParameter.getSourceRetainedFields();
			datasetUpdateKeepFields = overlayAnalystParameter.getOperationRetainedFields();
			datasetFuzzy = overlayAnalystParameter.getTolerance();
		}
		// The geometry handles keep the order of geoUpdate; the native boolean is returned
		// unchanged.
		return OverlayAnalystNative.jni_GeometryUpdate(datasetHandleSource, geoHandleUpdate, datasetHandleResult, datasetSourceKeepFields, datasetUpdateKeepFields, datasetFuzzy);
	}

	/**
	 * Invoked at the start of each of the 21 public operations, before any argument is examined.
	 */
	private static void verifyLicense() {
	}
}
