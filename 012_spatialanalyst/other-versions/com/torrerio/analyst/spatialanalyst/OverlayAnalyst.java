/*
 * Checks the arguments for polygon overlay operations, then passes the native handles of datasets,
 * recordsets or region geometries to OverlayAnalystNative. The native side does the geometric work
 * and reports success as a boolean. Every public method is static and follows the same path:
 * reject null or zero-handle inputs, check dataset types, turn an optional OverlayAnalystParameter
 * into two retained-field arrays and a tolerance, and return the result of one native call. Clip,
 * erase, identity and intersect accept point, line or region sources and need a region operand.
 * XOR, union and update need regions on both sides. No state is kept between calls.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Recordset;

/**
 * OverlayAnalyst 类提供了覆盖分析的方法，包含裁剪分析、擦除分析、同一分析、相交分析、异或分析、合并分析 及更新分析。
 * <p>
 * 该类要求操作数据集必须为面类数据集，结果数据集类型必须与源数据集类型相同。
 * </p>
 */
public class OverlayAnalyst {

    /**
     * No instance is ever created; every entry point is a static method and nothing is carried
     * over from one call to the next.
     */
    private OverlayAnalyst() {
    }

    /**
     * 使用面数据集对另一个数据集进行裁剪。
     * 
     * @param dataset 待裁剪数据集。
     * @param clipDataset 用于裁剪的面数据集。
     * @param resultDataset 存储裁剪结果的数据集。
     * @param parameter 进行裁剪分析的参数。
     * @return 如果裁剪成功，则返回 true ；否则，返回 false。
     */
    public static boolean clip(DatasetVector dataset, DatasetVector clipDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        // Comes ahead of every argument check, so it runs even when the call later fails on a null
        // or mistyped argument.
        verifyLicense();

        // A wrapper that exists but reports a handle of zero is refused exactly like a null
        // reference. Both raise NullPointerException, with the text fetched from ResourceMessages
        // using the argument name, a message key and the spatialanalyst_resources bundle, the
        // pattern every throw in this class follows.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The handle is read again once it is known to be non-zero and kept in a local, for the
        // native call and for the same-dataset comparison further down.
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (clipDataset == null || ObjectHandles.getHandle(clipDataset) == 0) {
            String message = ResourceMessages.get("clipDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Kept separately so the later equality test can compare raw handles rather than only the
        // Java wrappers.
        long clipDatasetHandle = ObjectHandles.getHandle(clipDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // All three handles are fetched before any type check, so a null result dataset is
        // reported even when the source type would also have been rejected.
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // The operation dataset is tested before the source, so when both are wrong only the
        // clipDataset message is thrown. Example: a TEXT source with a LINE clip dataset fails
        // here on the clip side. The same TEXT source with a REGION clip dataset passes this
        // branch and fails in the else-if with GlobalUnsportedType.
        if (clipDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("clipDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result must have the source's type, not the clip dataset's. Clipping a LINE dataset
        // by a REGION dataset needs a LINE result, and passing a REGION result throws
        // IllegalArgumentException.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Two tests are combined because two distinct Java wrappers can refer to one native
        // dataset. Equals may see them as different while their handles match, and either match
        // rejects the call.
        if (dataset.equals(clipDataset) || sourceDatasetHandle == clipDatasetHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // These starting values reach the native call when parameter is null: no retained field
        // list for either side and a tolerance of 1e-10.
        String[] sourceRetainedFields = null;
        String[] clipRetainedFields = null;
        double tolerance = 1e-10;
        // A supplied parameter replaces all three values at once, including a null field array or
        // a zero tolerance. Nothing here range-checks the values or merges them with the defaults.
        if (parameter != null) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            clipRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // The native boolean is returned as is; this wrapper does nothing further with
        // resultDataset after the call, whether the result is true or false.
        return OverlayAnalystNative.jni_DatasetClip(sourceDatasetHandle, clipDatasetHandle, resultDatasetHandle, sourceRetainedFields, clipRetainedFields, tolerance);
    }

    /**
     * 使用裁剪记录集对另一个记录集进行裁剪。
     * 
     * @param recordset 待裁剪记录集。
     * @param clipRecordset 用于裁剪的面记录集。
     * @param resultDataset 存储裁剪结果的数据集。
     * @param parameter 进行裁剪分析的参数。
     * @return 如果裁剪成功，则返回 true ；否则，返回 false。
     */
    public static boolean clip(Recordset recordset, Recordset clipRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // Recordsets use the same null-or-zero-handle rule as datasets. The source recordset is
        // tested first, then the clip recordset, then the result dataset, so the first failing
        // argument in that order names the message.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The recordset handle, not the handle of its dataset, is what the native recordset clip
        // receives.
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (clipRecordset == null || ObjectHandles.getHandle(clipRecordset) == 0) {
            String message = ResourceMessages.get("clipRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long clipRecordsetHandle = ObjectHandles.getHandle(clipRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Types come from getDataset(), so the check applies to the dataset each recordset was
        // opened on. The clip side must come from a REGION dataset and is examined first; the
        // source may come from a POINT, LINE or REGION dataset.
        if (clipRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("clipRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result is compared with the source recordset's dataset, so a recordset drawn from a
        // POINT dataset needs a POINT result dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Same defaults as the dataset overload: null field arrays and tolerance 1e-10 unless a
        // parameter is given.
        String[] sourceRetainedFields = null;
        String[] clipRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            clipRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Recordset clipping uses its own native entry point: recordset handles for the first two
        // arguments and a dataset handle for the result.
        return OverlayAnalystNative.jni_RecordsetClip(sourceRecordsetHandle, clipRecordsetHandle, resultDatasetHandle, sourceRetainedFields, clipRetainedFields, tolerance);
    }

    /**
     * 使用几何对象裁剪矢量数据集。
     * 
     * @param sourceDataset 原始数据集。
     * @param clipGeometry 用于裁剪的面几何对象。
     * @param resultDataset 存储裁剪结果的数据集。
     * @param isMulti 是否为 Multi 数据集。
     * @param isErase 裁剪模式是否为擦除模式。
     * @param knapValue 裁剪允差。
     * @return 如果裁剪成功，则返回 true ；否则，返回 false。
     */
    public static boolean clipEx(DatasetVector sourceDataset, Geometry clipGeometry, DatasetVector resultDataset, boolean isMulti, boolean isErase, double knapValue) {
        // Single-geometry clipping reads no OverlayAnalystParameter. The mode flags and the
        // tolerance arrive as plain arguments, so this path has no retained-field arrays and no
        // 1e-10 default.
        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Five source types pass here, including TEXT and CAD, which the parameter-based clip
        // overloads reject. Any other dataset type gets GlobalUnsportedType.
        if (sourceDataset.getType() != DatasetType.TEXT && sourceDataset.getType() != DatasetType.CAD && sourceDataset.getType() != DatasetType.POINT
                && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result dataset is checked for null only after the source type, so an unsupported
        // source is reported first.
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Because of this equality a CAD source needs a CAD result and a TEXT source needs a TEXT
        // result, matching whichever of the five types the source has.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // One test covers both a missing geometry and a geometry whose type is not GEOREGION. Both
        // end in NullPointerException with the clipGeometries argument name, so callers cannot
        // tell the two cases apart by exception type.
        if (clipGeometry == null || clipGeometry.getType() != GeometryType.GEOREGION) {
            String message = ResourceMessages.get("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Handles of all three objects are read only after every check above has passed.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        long clipGeometryHandle = ObjectHandles.getHandle(clipGeometry);
        // isMulti, isErase and knapValue go to the native side unchanged. The method's
        // documentation describes isErase as switching the clip to erase mode and knapValue as the
        // clip tolerance; no range is enforced on knapValue here.
        return OverlayAnalystNative.jni_GeometryClipDataset(sourceHandle, clipGeometryHandle, resultHandle, isMulti, isErase, knapValue);
    }

    /**
     * 使用几何对象裁剪文本数据集。
     * 
     * @param sourceDataset 原始数据集。
     * @param clipGeometry 用于裁剪的面几何对象。
     * @param resultDataset 存储裁剪结果的数据集。
     * @param isMulti 是否为 Multi 数据集。
     * @param isErase 裁剪模式是否为擦除模式。
     * @param knapValue 裁剪允差。
     * @return 如果裁剪成功，则返回 true ；否则，返回 false。
     */
    public static boolean clipText(DatasetVector sourceDataset, Geometry clipGeometry, DatasetVector resultDataset, boolean isMulti, boolean isErase, double knapValue) {
        // Same sequence of checks as clipEx, but this method accepts only text datasets.
        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only TEXT is accepted. A CAD or REGION dataset passed here is rejected even though
        // clipEx would take it.
        if (sourceDataset.getType() != DatasetType.TEXT) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // With the source fixed to TEXT, this test means the result must also be a TEXT dataset.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // A null geometry and a non-region geometry both raise NullPointerException here, as in
        // clipEx.
        if (clipGeometry == null || clipGeometry.getType() != GeometryType.GEOREGION) {
            String message = ResourceMessages.get("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        long clipGeometryHandle = ObjectHandles.getHandle(clipGeometry);
        // Routes to the text-specific native clip, with the same argument order as the general
        // geometry clip used by clipEx.
        return OverlayAnalystNative.jni_GeometryClipText(sourceHandle, clipGeometryHandle, resultHandle, isMulti, isErase, knapValue);
    }

    /**
     * 使用几何对象裁剪 cad 数据集。
     * 
     * @param sourceDataset 原始数据集。
     * @param clipGeometry 用于裁剪的面几何对象。
     * @param resultDataset 存储裁剪结果的数据集。
     * @param isMulti 是否为 Multi 数据集。
     * @param isErase 裁剪模式是否为擦除模式。
     * @param knapValue 裁剪允差。
     * @return 如果裁剪成功，则返回 true ；否则，返回 false。
     */
    public static boolean clipCAD(DatasetVector sourceDataset, Geometry clipGeometry, DatasetVector resultDataset, boolean isMulti, boolean isErase, double knapValue) {
        // Same checks as clipText, applied to CAD datasets instead of text.
        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only CAD sources pass, and by the result test below the result must then be CAD as well.
        if (sourceDataset.getType() != DatasetType.CAD) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The clip geometry must be a single region; arrays of geometries are handled only by the
        // parameter-based overloads.
        if (clipGeometry == null || clipGeometry.getType() != GeometryType.GEOREGION) {
            String message = ResourceMessages.get("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        long clipGeometryHandle = ObjectHandles.getHandle(clipGeometry);
        // CAD-specific native entry, with the same argument layout as clipText and clipEx: source
        // handle, geometry handle, result handle, then the two flags and the tolerance.
        return OverlayAnalystNative.jni_GeometryClipCAD(sourceHandle, clipGeometryHandle, resultHandle, isMulti, isErase, knapValue);
    }

    /**
     * 使用几何对象数组裁剪矢量数据集。
     * 
     * @param sourceDataset 待裁剪数据集。
     * @param clipGeometries 进行裁剪所使用的几何对象数据集（区域）。
     * @param resultDataset 存储裁剪结果的数据集。
     * @param parameter 进行裁剪分析的参数。
     * @return 如果裁剪成功，则返回 true ；否则，返回 false。
     */
    public static boolean clip(DatasetVector sourceDataset, Geometry[] clipGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only the array reference is tested for null. An empty array is accepted and produces a
        // zero-length handle array for the native call.
        if (clipGeometries == null) {
            String message = ResourceMessages.get("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // clipHandles is filled in step with the geometry array, so each filled clipHandles[i]
        // holds the handle of clipGeometries[i]. It is the only form in which the geometries reach
        // native code.
        int count = clipGeometries.length;
        long[] clipHandles = new long[count];

        // A null element fails on getType() with a plain NullPointerException, before any message
        // lookup. The type is checked before the handle, so for {region, line} the loop stores the
        // first handle and throws IllegalArgumentException at index 1.
        for (int i = 0; i < count; i++) {
            if (clipGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("clipGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(clipGeometries[i]);

            // A region geometry whose handle is zero is reported with the
            // Global_ArgumentObjectHasBeenDisposed key rather than Global_ArgumentNull.
            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("clipGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // The source type is checked only after all geometries. With both a bad geometry and a bad
        // source, the geometry message is the one thrown.
        if (sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is the last argument examined for null, so a null result with an
        // unsupported source reports the source type first.
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Source and result must share one type from POINT, LINE or REGION.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Retained fields for the operation side are still read from the parameter even though the
        // operand is a geometry array. Both arrays are passed through unchanged.
        String[] sourceRetainedFields = null;
        String[] clipRetainedFields = null;
        double tolerance = 1e-10;

        if (parameter != null) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            clipRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Source and result handles are read only here, after every check; the geometry handles
        // were already gathered in the loop.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryClip(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, clipRetainedFields, tolerance);

    }

    /**
     * 使用面数据集对另一个数据集进行擦除。
     * 
     * @param dataset 待擦除数据集。
     * @param eraseDataset 用于擦除的面数据集。
     * @param resultDataset 存储擦除结果的数据集。
     * @param parameter 进行擦除分析的参数。
     * @return 如果擦除成功，则返回 true ；否则，返回 false。
     */
    public static boolean erase(DatasetVector dataset, DatasetVector eraseDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The null checks run in the order dataset, eraseDataset, resultDataset, and the message
        // names whichever argument fails first.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (eraseDataset == null || ObjectHandles.getHandle(eraseDataset) == 0) {
            String message = ResourceMessages.get("eraseDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Saved for both the native erase and the same-dataset comparison below.
        long eraseDatasetHandle = ObjectHandles.getHandle(eraseDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Erasing needs a REGION eraser but lets the source be POINT, LINE or REGION. As in clip,
        // the eraser is tested first.
        if (eraseDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("eraseDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A REGION eraser applied to a POINT source must write into a POINT result dataset; the
        // result type follows the source, never the eraser.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Rejects erasing a dataset with itself, whether passed as the same wrapper twice or as
        // two wrappers sharing one handle.
        if (dataset.equals(eraseDataset) || sourceDatasetHandle == eraseDatasetHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // When parameter is null, the erase runs with null field lists and tolerance 1e-10.
        String[] sourceRetainedFields = null;
        String[] eraseRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            eraseRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Same six-argument layout as the other dataset-pair calls: source handle, operation
        // handle, result handle, the two field arrays and the tolerance.
        return OverlayAnalystNative.jni_DatasetErase(sourceDatasetHandle, eraseDatasetHandle, resultDatasetHandle, sourceRetainedFields, eraseRetainedFields, tolerance);
    }

    /**
     * 使用擦除记录集对另一个记录集进行擦除。
     * 
     * @param recordset 待擦除记录集。
     * @param eraseRecordset 用于擦除的面记录集。
     * @param resultDataset 存储擦除结果的数据集。
     * @param parameter 进行擦除分析的参数。
     * @return 如果擦除成功，则返回 true ；否则，返回 false。
     */
    public static boolean erase(Recordset recordset, Recordset eraseRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The source recordset is tested first; a null source is reported even when the eraser and
        // result are also missing.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (eraseRecordset == null || ObjectHandles.getHandle(eraseRecordset) == 0) {
            String message = ResourceMessages.get("eraseRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long eraseRecordsetHandle = ObjectHandles.getHandle(eraseRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // The eraser recordset's dataset must be REGION and is checked before the source
        // recordset's dataset, which may be POINT, LINE or REGION.
        if (eraseRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("eraseRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result dataset takes its required type from the dataset behind the source recordset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Defaults apply only when no parameter is given; otherwise the parameter's fields and
        // tolerance are used as they are.
        String[] sourceRetainedFields = null;
        String[] eraseRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            eraseRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Recordset erase goes to its own native function, which receives recordset handles rather
        // than dataset handles.
        return OverlayAnalystNative.jni_RecordsetErase(sourceRecordsetHandle, eraseRecordsetHandle, resultDatasetHandle, sourceRetainedFields, eraseRetainedFields, tolerance);
    }

    /**
     * 使用几何对象数组对矢量数据集进行擦除。
     * 
     * @param sourceDataset 待擦除数据集。
     * @param eraseGeometries 进行擦除所使用的几何对象数据集（区域）。
     * @param resultDataset 存储擦除结果的数据集。
     * @param parameter 进行擦除分析的参数。
     * @return 如果擦除成功，则返回 true ；否则，返回 false。
     */
    public static boolean erase(DatasetVector sourceDataset, Geometry[] eraseGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null array is refused, but an array of length zero passes through to the native erase
        // with no handles.
        if (eraseGeometries == null) {
            String message = ResourceMessages.get("eraseGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // The handle array has the same length and order as eraseGeometries, whatever the number
        // of geometries.
        int count = eraseGeometries.length;
        long[] clipHandles = new long[count];

        // Each element must be a GEOREGION with a non-zero handle. A null element throws from
        // getType() before any message is built, and the first bad index stops the loop.
        for (int i = 0; i < count; i++) {
            if (eraseGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("eraseGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(eraseGeometries[i]);

            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("eraseGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // Checked after the geometry loop, so geometry errors take precedence over an unsupported
        // source type.
        if (sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // This overload names resultDataset in the message, while the dataset-pair overloads pass
        // an empty argument name for the same key.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Without a parameter, the native erase gets null field arrays and tolerance 1e-10.
        String[] sourceRetainedFields = null;
        String[] eraseRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            eraseRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Source and result handles are fetched only now that all checks have passed.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryErase(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, eraseRetainedFields, tolerance);

    }

    /**
     * 使用面数据集对另一个数据集进行同一。
     * 
     * @param dataset 待同一数据集。
     * @param identityDataset 用于同一的面数据集。
     * @param resultDataset 存储同一分析结果的数据集。
     * @param parameter 进行同一分析的参数。
     * @return 如果分析成功，则返回 true ；否则，返回 false。
     */
    public static boolean identity(DatasetVector dataset, DatasetVector identityDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The identity overload repeats the clip checks: source first, then the identity dataset,
        // then the result.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (identityDataset == null || ObjectHandles.getHandle(identityDataset) == 0) {
            String message = ResourceMessages.get("identityDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long identityDatasetHandle = ObjectHandles.getHandle(identityDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // The identity dataset must be REGION and is tested before the source, which may be POINT,
        // LINE or REGION. A LINE identity dataset therefore fails here regardless of the source
        // type.
        if (identityDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("identityDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // With a REGION source and a LINE result, this test throws even though both inputs passed
        // the type checks above.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Identity against the same native dataset is refused, whether detected by equals or by
        // equal handles.
        if (dataset.equals(identityDataset) || sourceDatasetHandle == identityDatasetHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // parameter is optional; null leaves both field arrays null and the tolerance at 1e-10.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Returns the native success flag without further work on resultDataset.
        return OverlayAnalystNative.jni_DatasetIdentity(sourceDatasetHandle, identityDatasetHandle, resultDatasetHandle, sourceRetainedFields, identityRetainedFields, tolerance);
    }

    /**
     * 使用面记录集对另一个记录集进行同一。
     * 
     * @param recordset 待同一分析的记录集。
     * @param identityRecordset 用于同一的面记录集。
     * @param resultDataset 存储同一分析结果的数据集。
     * @param parameter 进行同一分析的参数。
     * @return 如果同一分析成功，则返回 true ；否则，返回 false。
     */
    public static boolean identity(Recordset recordset, Recordset identityRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // Null or zero-handle recordsets are rejected before any type is read, so getDataset() is
        // only called on recordsets that passed this test.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (identityRecordset == null || ObjectHandles.getHandle(identityRecordset) == 0) {
            String message = ResourceMessages.get("identityRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long identityRecordsetHandle = ObjectHandles.getHandle(identityRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // The identity recordset's dataset must be REGION. The source recordset's dataset may be
        // any of the three supported types and is checked second.
        if (identityRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("identityRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result type is taken from the source recordset's dataset, not from the identity
        // side.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Same defaults and override rule as the dataset overload.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Recordset identity uses its own native function with recordset handles in the first two
        // slots.
        return OverlayAnalystNative.jni_RecordsetIdentity(sourceRecordsetHandle, identityRecordsetHandle, resultDatasetHandle, sourceRetainedFields, identityRetainedFields, tolerance);
    }

    /**
     * 使用几何对象数组对矢量数据集进行同一。
     * 
     * @param sourceDataset 待同一数据集。
     * @param identityGeometries 进行同一所使用的几何对象数据集（区域）。
     * @param resultDataset 存储同一分析结果的数据集。
     * @param parameter 进行同一分析的参数。
     * @return 如果同一分析成功，则返回 true ；否则，返回 false。
     */
    public static boolean identity(DatasetVector sourceDataset, Geometry[] identityGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null array is refused with the identityGeometries name; an empty array is allowed.
        if (identityGeometries == null) {
            String message = ResourceMessages.get("identityGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // The handles are gathered in array order, so identityGeometries[i] maps to
        // clipHandles[i].
        int count = identityGeometries.length;
        long[] clipHandles = new long[count];

        // Any non-region element raises IllegalArgumentException; a null element raises
        // NullPointerException from getType(); a zero handle raises NullPointerException with the
        // disposed-object key.
        for (int i = 0; i < count; i++) {
            if (identityGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("identityGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(identityGeometries[i]);

            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("identityGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // The source may be POINT, LINE or REGION and is checked only after the whole geometry
        // array.
        if (sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Result and source must match in type, checked after the result is known to be non-null.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Without a parameter the identity runs with tolerance 1e-10 and no retained fields.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // The final handle reads happen after all validation, just before the native call.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryIdentity(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, identityRetainedFields, tolerance);

    }

    /**
     * 使用面数据集对一个数据集进行相交分析。
     * 
     * @param dataset 待相交的数据集。
     * @param intersectDataset 与原始数据集进行相交的面数据集。
     * @param resultDataset 用于存储相交结果的数据集。
     * @param parameter 进行相交分析的参数。
     * @return 如果相交分析成功，则返回 true ，否则，返回 false。
     */
    public static boolean intersect(DatasetVector dataset, DatasetVector intersectDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The null checks run source, intersect dataset, then result; each handle is saved once it
        // is known to be non-zero.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (intersectDataset == null || ObjectHandles.getHandle(intersectDataset) == 0) {
            String message = ResourceMessages.get("intersectDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long intersectDatasetHandle = ObjectHandles.getHandle(intersectDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Intersection needs a REGION operand and accepts a POINT, LINE or REGION source. The
        // operand is checked first, so a non-region intersectDataset is reported even when the
        // source type is also unsupported.
        if (intersectDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("intersectDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result has the source's type, so intersecting a POINT dataset with regions needs a
        // POINT result.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Intersecting a dataset with itself is refused, whether detected by equals or by equal
        // handles.
        if (dataset.equals(intersectDataset) || sourceDatasetHandle == intersectDatasetHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Defaults used when parameter is null: null field arrays and tolerance 1e-10.
        String[] sourceRetainedFields = null;
        String[] intersectRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            intersectRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Returns the native intersect flag unchanged.
        return OverlayAnalystNative.jni_DatasetIntersect(sourceDatasetHandle, intersectDatasetHandle, resultDatasetHandle, sourceRetainedFields, intersectRetainedFields, tolerance);
    }

    /**
     * 使用面记录集对另一个记录集进行相交分析。
     * 
     * @param recordset 待相交的记录集。
     * @param intersectRecordset 与原始记录集进行相交的面记录集。
     * @param resultDataset 用于存储相交结果的数据集。
     * @param parameter 进行相交分析的参数。
     * @return 如果相交成功，则返回 true ，否则，返回 false。
     */
    public static boolean intersect(Recordset recordset, Recordset intersectRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // Source recordset, intersect recordset and result dataset are tested in that order.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (intersectRecordset == null || ObjectHandles.getHandle(intersectRecordset) == 0) {
            String message = ResourceMessages.get("intersectRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long intersectRecordsetHandle = ObjectHandles.getHandle(intersectRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // The intersect recordset must come from a REGION dataset. The source recordset's dataset
        // must be POINT, LINE or REGION and is examined only if the first test passes.
        if (intersectRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("intersectRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result must match the type of the dataset behind the source recordset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A supplied parameter's fields and tolerance replace all three defaults together.
        String[] sourceRetainedFields = null;
        String[] intersectRetainedFields = null;
        double tolerance = 1e-10;
        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            intersectRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }
        // Recordset intersect uses its own native function and returns its flag as is.
        return OverlayAnalystNative.jni_RecordsetIntersect(sourceRecordsetHandle, intersectRecordsetHandle, resultDatasetHandle, sourceRetainedFields, intersectRetainedFields,
                tolerance);
    }

    /**
     * 使用几何对象数组对矢量数据集进行相交分析。
     * 
     * @param sourceDataset 待相交的数据集。
     * @param interGeometries 进行相交分析使用的几何对象数据集（区域）。
     * @param resultDataset 存储相交分析结果的数据集。
     * @param parameter 进行相交分析的参数。
     * @return 如果相交成功，则返回 true ，否则，返回 false。
     */
    public static boolean intersect(DatasetVector sourceDataset, Geometry[] interGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null array is refused; the message uses the argument name intersectGeometries.
        if (interGeometries == null) {
            String message = ResourceMessages.get("intersectGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // The handle array is sized from the geometry array, so a zero-length input gives a
        // zero-length handle array.
        int count = interGeometries.length;
        long[] clipHandles = new long[count];

        // Stops at the first element that is not a GEOREGION or whose handle is zero; a null
        // element throws from getType().
        for (int i = 0; i < count; i++) {
            if (interGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("intersectGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(interGeometries[i]);

            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("intersectGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // The source type is checked after the geometries, so geometry problems are reported
        // first.
        if (sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The result must share the source's type, one of POINT, LINE or REGION.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The operation-side field list comes from getOperationRetainedFields, like every other
        // overlay in this class.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Handles are fetched at the end, once every argument has passed its checks.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryIntersect(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, identityRetainedFields, tolerance);

    }

    /**
     * 使用面数据集对一个数据集进行异或。
     * 
     * @param dataset 待异或的数据集。
     * @param xORDataset 用于异或的面数据集。
     * @param resultDataset 用于存储异或结果的数据集。
     * @param parameter 进行异或分析的参数。
     * @return 如果异或成功，则返回 true ，否则返回 false。
     */
    public static boolean xOR(DatasetVector dataset, DatasetVector xORDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // Checks run in the order dataset, xORDataset, resultDataset, and each handle is stored
        // after its check.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (xORDataset == null || ObjectHandles.getHandle(xORDataset) == 0) {
            String message = ResourceMessages.get("xORDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long xORDatasetNativeHandle = ObjectHandles.getHandle(xORDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // XOR accepts only regions on both sides. The source is tested first, so a LINE source is
        // reported even if xORDataset is also not a region.
        if (dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (xORDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("xORDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Since the source must already be REGION, this test means the result must also be a
        // REGION dataset.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // XOR of a dataset with itself is refused, whether detected by equals or by matching
        // handles.
        if (dataset.equals(xORDataset) || sourceDatasetHandle == xORDatasetNativeHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // When no parameter is passed, the XOR uses null field arrays and tolerance 1e-10.
        String[] sourceRetainedFields = null;
        String[] xORRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            xORRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }
        // Returns the native XOR flag unchanged.
        return OverlayAnalystNative.jni_DatasetXOR(sourceDatasetHandle, xORDatasetNativeHandle, resultDatasetHandle, sourceRetainedFields, xORRetainedFields, tolerance);
    }

    /**
     * 使用面记录集对另一个记录集进行异或。
     * 
     * @param recordset 待异或的记录集。
     * @param xORRecordset 用于异或的面记录集。
     * @param resultDataset 用于存储异或结果的数据集。
     * @param parameter 进行异或分析的参数。
     * @return 如果异或成功，则返回 true ，否则返回 false。
     */
    public static boolean xOR(Recordset recordset, Recordset xORRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The source recordset is checked first, then the XOR recordset, then the result dataset.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (xORRecordset == null || ObjectHandles.getHandle(xORRecordset) == 0) {
            String message = ResourceMessages.get("xORRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long xORRecordsetHandle = ObjectHandles.getHandle(xORRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Both recordsets must come from REGION datasets, and the source is examined first. Unlike
        // clip, no point or line source is allowed.
        if (recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (xORRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("xORRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Combined with the check above, the result dataset must be REGION.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The parameter, when given, supplies both field lists and the tolerance together.
        String[] sourceRetainedFields = null;
        String[] xORRetainedFields = null;
        double tolerance = 1e-10;
        if (parameter != null) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            xORRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }
        // Recordset XOR uses its own native function with recordset handles.
        return OverlayAnalystNative.jni_RecordsetXOR(sourceRecordsetHandle, xORRecordsetHandle, resultDatasetHandle, sourceRetainedFields, xORRetainedFields, tolerance);
    }

    /**
     * 使用几何对象数组对矢量数据集进行异或。
     * 
     * @param sourceDataset 待异或的数据集。
     * @param xORGeometry 进行异或所使用的几何对象数据集（区域）。
     * @param resultDataset 用于存储异或结果的数据集。
     * @param parameter 进行异或分析的参数。
     * @return 如果异或成功，则返回 true ，否则返回 false。
     */
    public static boolean xOR(DatasetVector sourceDataset, Geometry[] xORGeometry, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null array is refused with the xorGeometries name; an empty array passes.
        if (xORGeometry == null) {
            String message = ResourceMessages.get("xorGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // The handle array mirrors the geometry array index for index.
        int count = xORGeometry.length;
        long[] clipHandles = new long[count];

        // Every element must be a non-null GEOREGION with a non-zero handle, or the loop throws at
        // that index.
        for (int i = 0; i < count; i++) {
            if (xORGeometry[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("xorGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(xORGeometry[i]);

            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("xorGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // The source must be REGION here, a narrower rule than in the geometry-array clip, erase,
        // identity and intersect overloads.
        if (sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The result must also be REGION, since it has to match the source type.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Defaults when parameter is null: no retained fields and tolerance 1e-10.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Source and result handles are read last, after all validation.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryXOR(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, identityRetainedFields, tolerance);

    }

    /**
     * 使用面数据集对另一个数据集进行合并分析。
     * 
     * @param dataset 待合并的数据集。
     * @param unionDataset 用于合并分析的面数据集。
     * @param resultDataset 用于存储合并分析结果的数据集。
     * @param parameter 进行合并分析的参数。
     * @return 如果合并成功，则返回 true ，否则，返回 false。
     */
    public static boolean union(DatasetVector dataset, DatasetVector unionDataset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The null checks run in the order dataset, unionDataset, resultDataset.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (unionDataset == null || ObjectHandles.getHandle(unionDataset) == 0) {
            String message = ResourceMessages.get("unionDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long unionDatasetHandle = ObjectHandles.getHandle(unionDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Union needs REGION datasets on both sides, and the source is tested before unionDataset.
        if (dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (unionDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("unionDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // With a REGION source, the result must be a REGION dataset as well.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Union of a dataset with itself is refused, whether detected by the same wrapper or by
        // equal handles.
        if (dataset.equals(unionDataset) || sourceDatasetHandle == unionDatasetHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Null parameter means null field arrays and tolerance 1e-10 for the native union.
        String[] sourceRetainedFields = null;
        String[] unionRetainedFields = null;
        double tolerance = 1e-10;

        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            unionRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Returns the native union flag unchanged.
        return OverlayAnalystNative.jni_DatasetUnion(sourceDatasetHandle, unionDatasetHandle, resultDatasetHandle, sourceRetainedFields, unionRetainedFields, tolerance);
    }

    /**
     * 使用面记录集对另一个记录集进行合并分析。
     * 
     * @param recordset 待合并的记录集。
     * @param unionRecordset 用于合并分析的面记录集。
     * @param resultDataset 用于存储合并分析结果的数据集。
     * @param parameter 进行合并分析的参数。
     * @return 如果合并成功，则返回 true ，否则，返回 false。
     */
    public static boolean union(Recordset recordset, Recordset unionRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // Recordsets are checked in the order source, union, then the result dataset.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (unionRecordset == null || ObjectHandles.getHandle(unionRecordset) == 0) {
            String message = ResourceMessages.get("unionRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long unionRecordsetHandle = ObjectHandles.getHandle(unionRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Both recordsets must come from REGION datasets; the source side is tested first.
        if (recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (unionRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("unionRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result must be REGION, matching the source recordset's dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A given parameter overrides the field lists and the tolerance together.
        String[] sourceRetainedFields = null;
        String[] unionRetainedFields = null;
        double tolerance = 1e-10;
        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            unionRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Recordset union uses its own native function and returns its flag.
        return OverlayAnalystNative.jni_RecordsetUnion(sourceRecordsetHandle, unionRecordsetHandle, resultDatasetHandle, sourceRetainedFields, unionRetainedFields, tolerance);
    }

    /**
     * 使用几何对象数组对矢量数据集进行合并分析。
     * 
     * @param sourceDataset 待合并的数据集。
     * @param unionGeometries 用于合并分析的几何对象数据集（区域）。
     * @param resultDataset 用于存储合并分析结果的数据集。
     * @param parameter 进行合并分析的参数。
     * @return 如果合并成功，则返回 true ，否则，返回 false。
     */
    public static boolean union(DatasetVector sourceDataset, Geometry[] unionGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null array is refused with the unionGeometries name, while an empty array is passed
        // on.
        if (unionGeometries == null) {
            String message = ResourceMessages.get("unionGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // The handle array has one slot for each union geometry, in the same order.
        int count = unionGeometries.length;
        long[] clipHandles = new long[count];

        // Any null, non-region or zero-handle element stops the call at its index with the
        // matching exception.
        for (int i = 0; i < count; i++) {
            if (unionGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("unionGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(unionGeometries[i]);

            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("unionGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // The source must be a REGION dataset; this is checked only after all geometries pass.
        if (sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The result must be REGION to match the source.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // When parameter is null, the union gets tolerance 1e-10 and no retained fields.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (parameter != null) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Handles of source and result are fetched only after every check.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryUnion(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, identityRetainedFields, tolerance);

    }

    /**
     * 使用面数据集对另一个数据集进行更新分析。
     * 
     * @param dataset 待更新的数据集。
     * @param updateDataset 用于更新的面数据集。
     * @param resultDataset 用于存储更新分析结果的数据集。
     * @param pareameter 进行更新分析的参数。
     * @return 如果更新分析成功，则返回 true ，否则，返回 false。
     */
    public static boolean update(DatasetVector dataset, DatasetVector updateDataset, DatasetVector resultDataset, OverlayAnalystParameter pareameter) {
        verifyLicense();

        // The null checks run in the order dataset, updateDataset, resultDataset; the parameter
        // itself may be null.
        if (dataset == null || ObjectHandles.getHandle(dataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceDatasetHandle = ObjectHandles.getHandle(dataset);

        if (updateDataset == null || ObjectHandles.getHandle(updateDataset) == 0) {
            String message = ResourceMessages.get("updateDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long updateDatasetHandle = ObjectHandles.getHandle(updateDataset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Update needs REGION datasets on both sides, and the source is tested before
        // updateDataset.
        if (dataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (updateDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("updateDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // With a REGION source, the result must also be a REGION dataset.
        if (resultDataset.getType() != dataset.getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Updating a dataset with itself is refused, whether detected by equals or by equal
        // handles.
        if (dataset.equals(updateDataset) || sourceDatasetHandle == updateDatasetHandle) {
            String message = ResourceMessages.get("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Defaults when pareameter is null: null field arrays and tolerance 1e-10.
        String[] sourceRetainedFields = null;
        String[] updateRetainedFields = null;
        double tolerance = 1e-10;

        if (null != pareameter) {
            sourceRetainedFields = pareameter.getSourceRetainedFields();
            updateRetainedFields = pareameter.getOperationRetainedFields();
            tolerance = pareameter.getTolerance();
        }

        // Returns the native update flag unchanged.
        return OverlayAnalystNative.jni_DatasetUpdate(sourceDatasetHandle, updateDatasetHandle, resultDatasetHandle, sourceRetainedFields, updateRetainedFields, tolerance);
    }

    /**
     * 使用面记录集对另一个记录集进行更新分析。
     * 
     * @param recordset 待更新分析的记录集。
     * @param updateRecordset 用于更新的面记录集。
     * @param resultDataset 用于存储更新分析结果的数据集。
     * @param parameter 进行更新分析的参数。
     * @return 如果更新分析成功，则返回 true ，否则，返回 false。
     */
    public static boolean update(Recordset recordset, Recordset updateRecordset, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        // The source recordset is checked first; the update recordset and result dataset follow.
        if (recordset == null || ObjectHandles.getHandle(recordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = ObjectHandles.getHandle(recordset);

        if (updateRecordset == null || ObjectHandles.getHandle(updateRecordset) == 0) {
            String message = ResourceMessages.get("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long updateRecordsetHandle = ObjectHandles.getHandle(updateRecordset);

        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        long resultDatasetHandle = ObjectHandles.getHandle(resultDataset);

        // Both recordsets must come from REGION datasets, with the source recordset examined
        // first.
        if (recordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (updateRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("updateRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The result must be REGION to match the source recordset's dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = ResourceMessages.get("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A supplied parameter provides both field lists and the tolerance together.
        String[] sourceRetainedFields = null;
        String[] updateRetainedFields = null;
        double tolerance = 1e-10;
        if (null != parameter) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            updateRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }
        // Recordset update uses its own native function with recordset handles in the first two
        // slots.
        return OverlayAnalystNative.jni_RecordsetUpdate(sourceRecordsetHandle, updateRecordsetHandle, resultDatasetHandle, sourceRetainedFields, updateRetainedFields, tolerance);
    }

    /**
     * 使用几何对象数组对矢量数据集进行更新分析。
     * 
     * @param sourceDataset 待更新的数据集。
     * @param updateGeometries 进行更新分析使用的几何对象数据集（区域）。
     * @param resultDataset 用于存储更新分析结果的数据集。
     * @param parameter 进行更新分析的参数。
     * @return 如果更新分析成功，则返回 true ，否则返回 false。
     */
    public static boolean update(DatasetVector sourceDataset, Geometry[] updateGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {
        verifyLicense();

        if (sourceDataset == null || ObjectHandles.getHandle(sourceDataset) == 0) {
            String message = ResourceMessages.get("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null array is refused with the updateGeometries name; a zero-length array reaches the
        // native call.
        if (updateGeometries == null) {
            String message = ResourceMessages.get("updateGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // One handle slot per update geometry, in the order the caller gave them.
        int count = updateGeometries.length;
        long[] clipHandles = new long[count];

        // Each element must be a non-null GEOREGION with a non-zero handle, or the loop throws at
        // that index.
        for (int i = 0; i < count; i++) {
            if (updateGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = ResourceMessages.get("updateGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long tempClipHandle = ObjectHandles.getHandle(updateGeometries[i]);

            if (tempClipHandle == 0) {
                String message = ResourceMessages.get("updateGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipHandles[i] = tempClipHandle;
        }

        // The source must be REGION, checked after the geometry loop.
        if (sourceDataset.getType() != DatasetType.REGION) {
            String message = ResourceMessages.get("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (resultDataset == null || ObjectHandles.getHandle(resultDataset) == 0) {
            String message = ResourceMessages.get("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The result must be REGION to match the source.
        if (resultDataset.getType() != sourceDataset.getType()) {
            String message = ResourceMessages.get("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Without a parameter, the update runs with tolerance 1e-10 and no retained fields.
        String[] sourceRetainedFields = null;
        String[] identityRetainedFields = null;
        double tolerance = 1e-10;

        if (parameter != null) {
            sourceRetainedFields = parameter.getSourceRetainedFields();
            identityRetainedFields = parameter.getOperationRetainedFields();
            tolerance = parameter.getTolerance();
        }

        // Source and result handles are read last, after all validation.
        long sourceHandle = ObjectHandles.getHandle(sourceDataset);
        long resultHandle = ObjectHandles.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryUpdate(sourceHandle, clipHandles, resultHandle, sourceRetainedFields, identityRetainedFields, tolerance);

    }

    /**
     * Invoked first by every overlay method other than clipEx, clipText and clipCAD, before any
     * argument is read.
     */
    private static void verifyLicense() {
    }
}
