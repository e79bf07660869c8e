/*
 * Validates the inputs of seven vector overlay operations (clip, erase, identity, intersect, XOR,
 * union and update) and hands them to OverlayAnalystNative as native handles, returning the native
 * boolean unchanged. Every public method follows one path: null and zero-handle checks that throw
 * NullPointerException, then type checks that throw IllegalArgumentException, then unpacking the
 * optional OverlayAnalystParameter into two retained-field arrays and a tolerance. Each operation
 * comes in three forms: two datasets, two recordsets, or a dataset with a Geometry array whose
 * elements become a parallel long array of handles. Clip, erase, identity and intersect accept
 * point, line or region sources, while XOR, union and update accept only region sources. Error
 * texts come from InternalResource lookups in the spatialanalyst_resources table, and the methods
 * read no fields, so calls share no state.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Recordset;

import java.util.Vector;

/**
 * <p>
 * 叠加分析类：提供用于获取叠加分析结果的方法，包括裁剪分析（Clip）、擦除分析（Erase）、同一分析（Identity）、相交分析（Intersect）、对称差分析（XOR）、合并分析（Union）和更新分析（Update）。
 * </p>
 * <p>
 * 叠加分析将两个数据集（或一个数据集与一组几何对象）叠加，分析结果存储于结果数据集中。
 * </p>
 * <p>
 * 叠加分析方法包括三种：数据集与数据集的分析、记录集与记录集的分析和数据集与几何对象数组的分析。其中有如下限制。
 * <ol>
 * <li>参与分析的两个数据集不能是同一个数据集。</li>
 * <li>用于分析的数据集、记录集或几何对象必须为面类型。</li>
 * <li>结果数据集必须与被操作数据集类型相同。</li>
 * <li>另外，本组叠加分析不支持文本数据集的叠加分析，被操作数据集只能是点、线或面数据集。</li>
 * </ol>
 * </p>
 * 
 * <p>
 * 叠加分析的参数类由 {@link OverlayAnalystParameter} 提供。其中包括源数据集参与叠加分析的字段和分析参数集参与叠加分析的字段，此外还有叠加分析时计算对象相交时的容限。
 * </p>
 */
public class OverlayAnalyst {
    private static transient Vector m_steppedListeners = null;

    /**
     * Private and empty, so the class cannot be instantiated; every operation is reached through a
     * static method.
     */
    private OverlayAnalyst() {

    }

    /**
     * 将两个数据集叠加，得出被分析数据集与分析数据集进行剪切分析后的结果数据集。
     * 
     * @param dataset 被剪切分析的数据集。
     * @param clipDataset 进行剪切分析的数据集，即，该数据集中的对象将用来剪切被分析数据集。
     * @param resultDataset 剪切结果数据集。
     * @param parameter 剪切分析参数设置。
     * @return 进行剪切分析成功时，返回true，否则返回false。
     */
    public static boolean clip(DatasetVector dataset, DatasetVector clipDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // A null reference and a wrapper whose handle is 0 are rejected the same way, with
        // NullPointerException naming "dataset". Every check in this method runs before the native
        // call, so a rejected call never reaches native code.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // The handle is fetched again only after the zero test has passed. It is kept for both the
        // native call and the same-dataset comparison further down.
        long datasetHandle = InternalHandle.getHandle(dataset);
        if (clipDataset == null || InternalHandle.getHandle(clipDataset) == 0) {
            String message = InternalResource.loadString("clipDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long clipDatasetHandle = InternalHandle.getHandle(clipDataset);
        // All three null checks come before any type check. With a null resultDataset and a LINE
        // clipDataset, the caller therefore gets the NullPointerException for resultDataset, not
        // the type error.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The clipping layer must be a region dataset. A LINE or POINT clipDataset throws
        // IllegalArgumentException whatever the source type is.
        if (clipDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("clipDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Only point, line and region sources pass. A text dataset, or any other type, throws
        // IllegalArgumentException naming "dataset".
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result type must equal the source type, not the clip type. Clipping a LINE dataset
        // by regions needs a LINE result, and a REGION result throws here.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Comparing handles as well as calling equals catches two distinct wrapper objects that
        // carry the same native handle. Either test alone is enough to throw, so one dataset
        // cannot act as both source and clipper.
        if (dataset.equals(clipDataset) || datasetHandle == clipDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // These are the defaults used when parameter is null: both retained-field arrays are sent
        // as null and the tolerance is 0.0000000001, that is 1e-10.
        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        double dTolerance = 0.0000000001;

        // A non-null parameter overrides all three values at once. Its tolerance is passed exactly
        // as returned, so a parameter whose getTolerance returns 0 sends 0, not the 1e-10 default.
        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Only the three handles, the two optional field arrays and the tolerance cross to native
        // code, and the boolean that comes back is returned as is.
        return OverlayAnalystNative.jni_DatasetClip(datasetHandle, clipDatasetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 将一个记录集参与剪切的对象叠加到数据集中，得出被剪切的数据集与记录集进行剪切分析后的结果数据集。
     * 
     * @param recordset 被剪切分析的记录集。
     * @param clipRecordset 进行剪切分析的记录集，即，该记录集中的对象将用来剪切被分析记录集。
     * @param resultDataset 分析结果数据集。
     * @param parameter 剪切分析参数设置。
     * @return 进行剪切分析成功时，返回true，否则返回false。
     */
    public static boolean clip(Recordset recordset, Recordset clipRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // Recordsets are validated like datasets: null or a zero handle throws
        // NullPointerException, here naming "recordset", before any other rule runs.
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        // clipRecordset is checked second and resultDataset third. When several arguments are
        // null, the earliest in this order is the one reported.
        if (clipRecordset == null || InternalHandle.getHandle(clipRecordset) == 0) {
            String message = InternalResource.loadString("clipRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long clipRecordsetHandle = InternalHandle.getHandle(clipRecordset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // Types are read through getDataset, so the rule concerns the dataset each recordset
        // belongs to. A recordset over a region dataset passes, and one over a line dataset
        // throws.
        if (clipRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("clipRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The source recordset's dataset must be point, line or region, the same rule the dataset
        // form of clip applies to its source.
        if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is compared with the source recordset's dataset type. For example, a
        // recordset drawn from a POINT dataset needs a POINT result dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The defaults match the other forms: null field lists and a 1e-10 tolerance unless a
        // parameter is supplied.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The two recordset handles and the result dataset handle are passed to jni_RecordsetClip,
        // and its boolean is returned unchanged.
        return OverlayAnalystNative.jni_RecordsetClip(recordsetHandle, clipRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 使用给定的一个或多个普通几何对象（Geometry）类数组将数据集裁剪。最终产生的结果数据集中包含所有被裁剪数据集进行剪切的对象。
     * 
     * 
     * @param dataset 被剪切分析的数据集。
     * @param clipGeometries 给定的进行剪切的几何对象数组。
     * @param resultDataset 剪切结果数据集。
     * @param parameter 剪切分析参数设置。
     * @return 进行剪切分析成功时，返回true，否则返回false。
     */
    public static boolean clip(DatasetVector dataset, Geometry[] clipGeometries, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // The dataset is checked first, but unlike the two-dataset form its handle is not stored
        // until every later check has passed.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only the array reference is tested for null. An empty array passes every check and sends
        // a zero-length handle array to native code.
        if (clipGeometries == null) {
            String message = InternalResource.loadString("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The handle array parallels the input: slot i holds the handle of clipGeometries[i].
        // Three region geometries therefore give three handles in the same order.
        long[] clipGeosHandle = new long[clipGeometries.length];
        for (int i = 0; i < clipGeometries.length; i++) {
            // Each element must be a GEOREGION, and the first element that fails aborts the call,
            // so a partial handle array is never sent. A null element throws NullPointerException
            // from getType itself, without a resource message.
            if (clipGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("clipGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long handle = InternalHandle.getHandle(clipGeometries[i]);
            // A zero handle marks a disposed geometry. It is reported with NullPointerException
            // and the disposed-object message rather than the null-argument one.
            if (handle == 0) {
                String message = InternalResource.loadString("clipGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            clipGeosHandle[i] = handle;
        }

        // The source type is tested only after the whole array has been checked. A text dataset
        // paired with a line geometry therefore reports the geometry type error first.
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Here resultDataset is null-checked late, after the geometry loop and the source type
        // test. In the dataset and recordset forms it is among the first checks.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Result and source types must match. For example, a REGION dataset clipped by geometries
        // needs a REGION result dataset.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        double dTolerance = 0.0000000001;
        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Both handles are taken only now, after every check has passed, and both have already
        // been shown to be non-zero.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);

        return OverlayAnalystNative.jni_GeometryClip(datasetHandle, clipGeosHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 将数据集与进行擦除分析的数据集叠加，得出被擦除数据集与擦除数据集叠加后进行擦除分析的结果数据集。
     * 
     * 
     * @param dataset 被擦除操作的数据集。
     * @param eraseDataset 执行擦除操作用于擦除的数据集。
     * @param resultDataset 擦除操作结果集。
     * @param parameter 擦除分析参数设置。
     * @return 执行擦除操作成功时，返回true，否则返回false。
     */
    public static boolean erase(DatasetVector dataset, DatasetVector eraseDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {

        verifyLicense();

        // Arguments are null-checked in signature order (dataset, eraseDataset, resultDataset)
        // before any type rule runs.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long datasetHandle = InternalHandle.getHandle(dataset);
        if (eraseDataset == null || InternalHandle.getHandle(eraseDataset) == 0) {
            String message = InternalResource.loadString("eraseDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Kept for the native call and for the comparison below that stops a dataset from being
        // erased by itself.
        long eraseDatasetHandle = InternalHandle.getHandle(eraseDataset);

        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The eraser must be a REGION dataset, while the source may be point, line or region, as
        // the next check enforces.
        if (eraseDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("eraseDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result must repeat the source type. Erasing regions from a POINT dataset needs a
        // POINT result dataset.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Two wrappers with equal handles count as the same dataset even if equals returns false,
        // and either test alone throws IllegalArgumentException.
        if (dataset.equals(eraseDataset) || datasetHandle == eraseDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The 1e-10 tolerance and the null field lists apply only when parameter is null.
        // Otherwise all three come from the parameter.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The boolean from jni_DatasetErase is returned unchanged.
        return OverlayAnalystNative.jni_DatasetErase(datasetHandle, eraseDatasetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 将一个记录集与数据集叠加后进行擦除分析，得出擦除后的数据集。
     * 
     * 
     * @param recordset 被擦除操作的记录集。
     * @param eraseRecordset 执行擦除操作用于擦除的记录集。
     * @param resultDataset 擦除操作结果集。
     * @param parameter 擦除分析参数设置。
     * @return 执行擦除操作成功时，返回true，否则返回false。
     */
    public static boolean erase(Recordset recordset, Recordset eraseRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {

        verifyLicense();

        // A null or zero-handle source recordset throws NullPointerException naming "recordset"
        // before the eraser is looked at.
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        if (eraseRecordset == null || InternalHandle.getHandle(eraseRecordset) == 0) {
            String message = InternalResource.loadString("eraseRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The eraser's handle is stored only after its null and zero checks have passed.
        long eraseRecordsetHandle = InternalHandle.getHandle(eraseRecordset);

        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The eraser is judged by its owning dataset's type, which must be REGION.
        if (eraseRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("eraseRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The source recordset's dataset may be point, line or region. Any other type throws
        // IllegalArgumentException naming "recordset".
        if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The comparison uses the source recordset's dataset. A recordset from a LINE dataset
        // therefore needs a LINE result.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // Without a parameter, nothing is sent for retained fields and the tolerance is 1e-10.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Recordset handles go to jni_RecordsetErase, and its boolean result is returned as is.
        return OverlayAnalystNative.jni_RecordsetErase(recordsetHandle, eraseRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 参数Geometry[]对象做为裁剪对象或叠加对象，对数据集进行擦除分析，得出擦除后的数据集。
     * 
     * 
     * @param dataset 被擦除操作的数据集。
     * @param eraseGeometries 执行擦除操作用于擦除的几何对象。Geometry[]
     * @param resultDataset 擦除操作结果集。
     * @param parameter 擦除分析参数设置。
     * @return 执行擦除操作成功时，返回true，否则返回false。
     */
    public static boolean erase(DatasetVector dataset, Geometry[] eraseGeometries, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only a null array is rejected here. A zero-length eraseGeometries array passes and
        // becomes an empty handle array.
        if (eraseGeometries == null) {
            String message = InternalResource.loadString("eraseGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Sized to the input so that each geometry's handle lands at the same index it had in
        // eraseGeometries.
        long[] eraseGeosHandle = new long[eraseGeometries.length];
        for (int i = 0; i < eraseGeometries.length; i++) {
            // The type test precedes the handle test for each element. A line geometry at index 0
            // therefore throws IllegalArgumentException even if it has also been disposed.
            if (eraseGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("eraseGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long handle = InternalHandle.getHandle(eraseGeometries[i]);
            // A disposed geometry, one with handle 0, throws NullPointerException with the
            // disposed-object message, and no later element is examined.
            if (handle == 0) {
                String message = InternalResource.loadString("eraseGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            eraseGeosHandle[i] = handle;
        }

        // The source type is checked only after all geometries have passed. A point, line or
        // region dataset is accepted.
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is validated after the geometries and the source type, so a geometry error
        // hides a missing result dataset.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Here the type-mismatch message names "resultDataset", while the dataset and recordset
        // forms load it with an empty argument name.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        double dTolerance = 0.0000000001;
        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Handles are read at the end, once every rule has passed. Both are known to be non-zero
        // here.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);

        return OverlayAnalystNative.jni_GeometryErase(datasetHandle, eraseGeosHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 求数据集与其识别数据集的交集。分析结果是数据集中分别在识别数据集中进行空间分析。
     * 
     * 
     * @param dataset 输入数据集。
     * @param identityDataset 识别数据集。
     * @param resultDataset 识别分析结果数据集。
     * @param parameter 识别分析参数设置。
     * @return 执行同一分析成功时，返回true，否则返回false。
     */
    public static boolean identity(DatasetVector dataset, DatasetVector identityDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // The identity form uses the same gatekeeping as clip and erase: a null or zero-handle
        // dataset fails first with NullPointerException.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long datasetHandle = InternalHandle.getHandle(dataset);
        if (identityDataset == null || InternalHandle.getHandle(identityDataset) == 0) {
            String message = InternalResource.loadString("identityDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Stored for the native call and for the same-dataset comparison below.
        long identityDatasetHandle = InternalHandle.getHandle(identityDataset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The identifying layer must be REGION. A POINT identityDataset throws
        // IllegalArgumentException even though POINT is allowed as the source.
        if (identityDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("identityDataset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The source may be point, line or region, and the result must then have that same type.
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // For example, identifying a LINE dataset against regions needs a LINE result dataset, and
        // a REGION one throws.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Equality by equals or by handle both count. The same native dataset cannot be both input
        // and identifier.
        if (dataset.equals(identityDataset) || datasetHandle == identityDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The defaults are null retained-field arrays and a 1e-10 tolerance. Both are replaced
        // together when parameter is non-null.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The native boolean is returned unchanged.
        return OverlayAnalystNative.jni_DatasetIdentity(datasetHandle, identityDatasetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 求记录集与数据集的交集。分析结果是记录集中分别在数据集中进行识别分析。
     * 
     * 
     * @param recordset 输入记录集。
     * @param identityRecordset 识别记录集。
     * @param resultDataset 识别分析结果数据集。
     * @param parameter 识别分析参数设置。
     * @return 执行同一分析成功时，返回true，否则返回false。
     */
    public static boolean identity(Recordset recordset, Recordset identityRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // Source recordset first: null or a zero handle throws NullPointerException naming
        // "recordset".
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        if (identityRecordset == null || InternalHandle.getHandle(identityRecordset) == 0) {
            String message = InternalResource.loadString("identityRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Kept for the native call once the null and zero checks have passed.
        long identityRecordsetHandle = InternalHandle.getHandle(identityRecordset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // Only the identifying recordset's owning dataset must be REGION. Its type is read through
        // getDataset.
        if (identityRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("identityRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The source recordset's dataset must be point, line or region, and any other type throws
        // IllegalArgumentException.
        if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result type is compared with the source recordset's dataset, so a POINT-based
        // recordset needs a POINT result dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // A 1e-10 tolerance and no retained-field arrays apply unless a parameter is given.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The three handles go to jni_RecordsetIdentity, and its boolean is returned as is.
        return OverlayAnalystNative.jni_RecordsetIdentity(recordsetHandle, identityRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 求数据集与Geometry数组叠加的交集。分析结果是数据集中分别在Geometry中进行识别分析。
     * 
     * 
     * @param dataset 输入数据集。
     * @param identityGeometries 识别Geometry数组。
     * @param resultDataset 识别分析结果数据集。
     * @param parameter 识别分析参数设置。
     * @return 执行同一分析成功时，返回true，否则返回false。
     */
    public static boolean identity(DatasetVector dataset, Geometry[] identityGeometries, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null identityGeometries array throws, but an empty one is allowed and yields an empty
        // handle array.
        if (identityGeometries == null) {
            String message = InternalResource.loadString("identityGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Slot i of identityGeosHandle receives the handle of identityGeometries[i], so order is
        // preserved for native code.
        long[] identityGeosHandle = new long[identityGeometries.length];
        for (int i = 0; i < identityGeometries.length; i++) {
            // Every element must be a GEOREGION, and the first failing element ends the call. A
            // null element fails inside getType with a plain NullPointerException.
            if (identityGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("identityGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long handle = InternalHandle.getHandle(identityGeometries[i]);
            // A zero handle means the geometry has been disposed. This is reported with
            // NullPointerException and the disposed-object message key.
            if (handle == 0) {
                String message = InternalResource.loadString("identityGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            identityGeosHandle[i] = handle;
        }

        // The source type is tested after the geometry loop, so geometry errors are reported ahead
        // of a text source dataset.
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is checked only after the source type, later than in the two-dataset and
        // two-recordset forms.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The result must share the source type. A REGION source with region identifiers needs a
        // REGION result.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The default tolerance is 1e-10, and the field lists stay null unless a parameter
        // overrides all three values.
        double dTolerance = 0.0000000001;
        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Handles are collected last, after every rule has passed, and are then passed straight to
        // jni_GeometryIdentity.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryIdentity(datasetHandle, identityGeosHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 求数据集与分析数据集的交集。
     * 
     * 
     * @param dataset 被分析数据集。
     * @param intersectDataset 分析数据集。
     * @param resultDataset 分析结果数据集。
     * @param parameter 相交分析参数设置。
     * @return 执行相交分析成功时，返回true，否则返回false。
     */
    public static boolean intersect(DatasetVector dataset, DatasetVector intersectDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // Intersect validates in the same sequence as the other dataset forms: nulls and zero
        // handles first, then types, then sameness.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long datasetHandle = InternalHandle.getHandle(dataset);
        if (intersectDataset == null || InternalHandle.getHandle(intersectDataset) == 0) {
            String message = InternalResource.loadString("intersectDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The intersecting dataset's handle is kept for the native call and for the sameness test
        // below.
        long intersectDatasetHandle = InternalHandle.getHandle(intersectDataset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);

        // The intersecting layer must be REGION. A LINE intersectDataset throws
        // IllegalArgumentException.
        if (intersectDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("intersectDataset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The source may be point, line or region. A text or other dataset throws
        // IllegalArgumentException naming "dataset".
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result type must equal the source type. For example, intersecting a POINT dataset
        // with regions requires a POINT result.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Rejects one dataset used on both sides, whether detected by equals or by matching native
        // handles.
        if (dataset.equals(intersectDataset) || datasetHandle == intersectDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The defaults are a 1e-10 tolerance and no retained-field arrays, used only when
        // parameter is null.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The boolean from jni_DatasetIntersect is returned without change.
        return OverlayAnalystNative.jni_DatasetIntersect(datasetHandle, intersectDatasetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);

    }

    /**
     * 求数据集与记录集的交集。
     * 
     * 
     * @param recordset 被分析记录集。
     * @param intersectRecordset 分析记录集。
     * @param resultDataset 相交分析结果数据集。
     * @param parameter 相交分析参数设置。
     * @return 执行相交分析成功时，返回true，否则返回false。
     */
    public static boolean intersect(Recordset recordset, Recordset intersectRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // A null or zero-handle source recordset is rejected before the other arguments are
        // examined.
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        if (intersectRecordset == null || InternalHandle.getHandle(intersectRecordset) == 0) {
            String message = InternalResource.loadString("intersectRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Stored after its null and zero checks, for the native call.
        long intersectRecordsetHandle = InternalHandle.getHandle(intersectRecordset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);

        // The intersecting recordset must come from a REGION dataset, and its type is read through
        // getDataset.
        if (intersectRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("intersectRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The source recordset's dataset must be point, line or region.
        if (recordset.getDataset().getType() != DatasetType.POINT && recordset.getDataset().getType() != DatasetType.LINE
                && recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result must match the source recordset's dataset type. A LINE-based source requires
        // a LINE result dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // A 1e-10 tolerance and null field lists are sent when parameter is null.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Recordset and result handles are passed to jni_RecordsetIntersect, and its boolean is
        // returned.
        return OverlayAnalystNative.jni_RecordsetIntersect(recordsetHandle, intersectRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 求数据集与Geometry数组的交集。
     * 
     * 
     * @param dataset 输入被分析的数据集。
     * @param intersectGeometries 分析Geometry数组。
     * @param resultDataset 相交分析结果数据集。
     * @param parameter 相交分析参数设置。
     * @return 执行叠加分析成功时，返回true，否则返回false。
     */
    public static boolean intersect(DatasetVector dataset, Geometry[] intersectGeometries, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only null is refused here. An empty intersectGeometries array reaches native code as a
        // zero-length handle array.
        if (intersectGeometries == null) {
            String message = InternalResource.loadString("intersectGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Handles are stored at the same index as their geometry, so the native side sees the
        // caller's order.
        long[] intersectGeosHandle = new long[intersectGeometries.length];
        for (int i = 0; i < intersectGeometries.length; i++) {
            // Each element is type-checked before its handle is read. The first non-GEOREGION
            // element throws IllegalArgumentException, and a null element throws
            // NullPointerException from getType.
            if (intersectGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("intersectGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long handle = InternalHandle.getHandle(intersectGeometries[i]);
            // A geometry with handle 0 has been disposed and is rejected with NullPointerException
            // and the disposed-object message.
            if (handle == 0) {
                String message = InternalResource.loadString("intersectGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            intersectGeosHandle[i] = handle;
        }

        // The source type is validated after all geometries, so geometry problems are reported
        // first.
        if (dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE && dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // resultDataset is null-checked late, after the geometries and the source type.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Result and source must share a type. For example, a LINE dataset intersected with
        // regions needs a LINE result.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The 1e-10 default tolerance applies only without a parameter object.
        double dTolerance = 0.0000000001;
        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Both handles are read once every rule has passed, right before the native call.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);

        return OverlayAnalystNative.jni_GeometryIntersect(datasetHandle, intersectGeosHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 数据集叠加分析数据集，得出两个数据集异或后的结果数据集。
     * 
     * 
     * @param dataset 被叠加分析的数据集。
     * @param xORDataset 叠加分析用的数据集，即，该数据集中的对象将被叠加在被分析数据集之上。
     * @param resultDataset 分析结果数据集。
     * @param parameter 异或分析参数设置。
     * @return 进行叠加分析成功时，返回true，否则返回false。
     */
    public static boolean xOR(DatasetVector dataset, DatasetVector xORDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {

        verifyLicense();

        // XOR applies the usual null and zero-handle checks in signature order: dataset,
        // xORDataset, resultDataset.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long datasetHandle = InternalHandle.getHandle(dataset);
        if (xORDataset == null || InternalHandle.getHandle(xORDataset) == 0) {
            String message = InternalResource.loadString("xORDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Kept for the native call and for the sameness test further down.
        long xORDatasetHandle = InternalHandle.getHandle(xORDataset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // Unlike clip, erase, identity and intersect, XOR requires the source itself to be REGION.
        // A LINE dataset throws IllegalArgumentException here.
        if (dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The other operand must be REGION as well.
        if (xORDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("xORDataset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Because the source must be REGION, this rule makes REGION the only accepted result type.
        // A LINE result throws.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // One dataset cannot be combined with itself, whether detected through equals or through
        // equal handles.
        if (dataset.equals(xORDataset) || datasetHandle == xORDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The defaults are null retained-field arrays and a 1e-10 tolerance.
        double dTolerance = 0.0000000001;
        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The native boolean is returned unchanged.
        return OverlayAnalystNative.jni_DatasetXOR(datasetHandle, xORDatasetHandle, resultDatasetHandle, sourceRetainField, operationRetainField,
                dTolerance);
    }

    /**
     * 记录集叠加分析数据集，得出两个数据集异或后的结果数据集。
     * 
     * 
     * @param recordset 被分析记录集。
     * @param xORRecordset 分析记录集。
     * @param resultDataset 分析结果数据集。
     * @param parameter 异或分析参数设置。
     * @return 执行异或分析成功时，返回true，否则返回false。
     */
    public static boolean xOR(Recordset recordset, Recordset xORRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // A null or zero-handle source recordset fails first with NullPointerException naming
        // "recordset".
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        if (xORRecordset == null || InternalHandle.getHandle(xORRecordset) == 0) {
            String message = InternalResource.loadString("xORRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The handle is stored once xORRecordset has passed its null and zero checks.
        long xORRecordsetHandle = InternalHandle.getHandle(xORRecordset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The source recordset's dataset must be REGION. The resource lookup here uses the
        // argument name "dataset".
        if (recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The second recordset's dataset must also be REGION.
        if (xORRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("xORRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // With both inputs region-based, the result dataset must be REGION to match the source
        // recordset's dataset.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The tolerance defaults to 1e-10 and the field lists stay null without a parameter.
        double dTolerance = 0.0000000001;

        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The handles go to jni_RecordsetXOR, and its boolean is returned as is.
        return OverlayAnalystNative.jni_RecordsetXOR(recordsetHandle, xORRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 数据集求与Geometry数组的非叠区（对称差分析）。
     * 
     * 
     * @param dataset 被异或分析数据集。
     * @param xorGeometries 异或分析Geometry数组。
     * @param resultDataset 异或分析结果数据集。
     * @param parameter 异或分析参数设置。
     * @return 执行异或分析成功时，返回true，否则返回false。
     */
    public static boolean xOR(DatasetVector dataset, Geometry[] xorGeometries, DatasetVector resultDataset, OverlayAnalystParameter parameter) {

        verifyLicense();

        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null xorGeometries array is refused, while an empty array is accepted and sent as an
        // empty handle array.
        if (xorGeometries == null) {
            String message = InternalResource.loadString("xorGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The handle array mirrors the geometry array index for index.
        long[] xorGeosHandle = new long[xorGeometries.length];
        for (int i = 0; i < xorGeometries.length; i++) {
            // Each element must be a GEOREGION, and the loop stops at the first one that is not. A
            // null element throws NullPointerException from getType.
            if (xorGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("xorGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long handle = InternalHandle.getHandle(xorGeometries[i]);
            // A zero handle marks a disposed geometry, reported with NullPointerException and the
            // disposed-object message.
            if (handle == 0) {
                String message = InternalResource.loadString("xorGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            xorGeosHandle[i] = handle;
        }

        // The source dataset must be REGION for XOR. This is checked only after all geometries
        // have passed.
        if (dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is null-checked after the source type test, so a LINE source is reported
        // before a missing result.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Since the source must be REGION, only a REGION result dataset gets through.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // A 1e-10 tolerance and null field lists apply unless parameter supplies all three.
        double dTolerance = 0.0000000001;
        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Handles are read after validation and passed directly to jni_GeometryXOR.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryXOR(datasetHandle, xorGeosHandle, resultDatasetHandle, sourceRetainField, operationRetainField,
                dTolerance);
    }

    /**
     * 对两个数据集执行合并分析，得出合并后的结果数据集。
     * 
     * 
     * @param dataset 被操作数据集。
     * @param unionDataset 合并操作数据集。
     * @param resultDataset 合并操作结果数据集。
     * @param parameter 合并分析参数设置。
     * @return 执行合并分析成功时，返回true，否则返回false。
     */
    public static boolean union(DatasetVector dataset, DatasetVector unionDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // Union checks nulls and zero handles first, in signature order.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long datasetHandle = InternalHandle.getHandle(dataset);
        if (unionDataset == null || InternalHandle.getHandle(unionDataset) == 0) {
            String message = InternalResource.loadString("unionDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Stored for the native call and for the self-union test below.
        long unionDatasetHandle = InternalHandle.getHandle(unionDataset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // Union requires a REGION source, and a POINT or LINE dataset throws
        // IllegalArgumentException.
        if (dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The union operand must be REGION too.
        if (unionDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("unionDataset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Combined with the REGION source rule, the result dataset must be REGION.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // A dataset cannot be united with itself, detected either by equals or by identical native
        // handles.
        if (dataset.equals(unionDataset) || datasetHandle == unionDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The defaults are a 1e-10 tolerance and no retained-field arrays unless parameter is
        // non-null.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The boolean from jni_DatasetUnion is returned unchanged.
        return OverlayAnalystNative.jni_DatasetUnion(datasetHandle, unionDatasetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);

    }

    /**
     * 对一个记录集与一个数据集执行合并分析，得出合并后的结果数据集。
     * 
     * 
     * @param recordset 被操作记录集。
     * @param unionRecordset 合并操作记录集。
     * @param resultDataset 合并操作结果数据集。
     * @param parameter 合并分析参数设置。
     * @return 执行合并分析成功时，返回true，否则返回false。
     */
    public static boolean union(Recordset recordset, Recordset unionRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // The source recordset is null- and zero-checked before the union recordset and the result
        // dataset.
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        if (unionRecordset == null || InternalHandle.getHandle(unionRecordset) == 0) {
            String message = InternalResource.loadString("unionRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The handle is kept after unionRecordset passes its null and zero checks.
        long unionRecordsetHandle = InternalHandle.getHandle(unionRecordset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The source recordset must belong to a REGION dataset, read through getDataset.
        if (recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The union recordset's dataset must also be REGION.
        if (unionRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("unionRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result must match the source recordset's dataset type, which the rules above force
        // to be REGION.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // A 1e-10 tolerance and null field lists are the fallback when parameter is null.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The handles are passed to jni_RecordsetUnion, and its boolean is returned.
        return OverlayAnalystNative.jni_RecordsetUnion(recordsetHandle, unionRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 对Geometry与数据集进行合并分析。
     * 
     * 
     * @param dataset 被操作数据集。
     * @param unionGeometries 合并操作Geometry数组。
     * @param resultDataset 合并操作结果数据集。
     * @param parameter 合并分析参数设置。
     * @return 执行合并分析成功时，返回true，否则返回false。
     */
    public static boolean union(DatasetVector dataset, Geometry[] unionGeometries, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null unionGeometries array throws, but a zero-length array passes and is sent as an
        // empty handle array.
        if (unionGeometries == null) {
            String message = InternalResource.loadString("unionGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Each handle is stored at its geometry's index, keeping the caller's order.
        long[] unionGeosHandle = new long[unionGeometries.length];
        for (int i = 0; i < unionGeometries.length; i++) {
            // Non-region elements abort the call at the first occurrence, and a null element
            // throws NullPointerException from getType.
            if (unionGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("unionGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long handle = InternalHandle.getHandle(unionGeometries[i]);
            // A disposed geometry, one with handle 0, is rejected with NullPointerException and
            // the disposed-object message.
            if (handle == 0) {
                String message = InternalResource.loadString("unionGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            unionGeosHandle[i] = handle;
        }

        // The source must be REGION for union. This is checked only after all geometries have
        // passed.
        if (dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is null-checked after the source type, later than in the other union
        // forms.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only a REGION result can match here, because the source has already been required to be
        // REGION.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The 1e-10 default tolerance and null field lists hold unless a parameter is passed.
        double dTolerance = 0.0000000001;
        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // Both handles are read after every check has passed and go straight to jni_GeometryUnion.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryUnion(datasetHandle, unionGeosHandle, resultDatasetHandle, sourceRetainField, operationRetainField,
                dTolerance);
    }

    /**
     * 利用更新叠加数据集对源数据集进行更新。
     * 
     * 
     * @param dataset 被更新数据集。
     * @param updateDataset 执行更新用数据集。
     * @param resultDataset 更新操作结果数据集。
     * @param parameter 更新分析参数设置。
     * @return 执行更新分析成功时，返回true，否则返回false。
     */
    public static boolean update(DatasetVector dataset, DatasetVector updateDataset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        // Update validates the dataset, updateDataset and resultDataset for null or a zero handle,
        // in that order.
        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long datasetHandle = InternalHandle.getHandle(dataset);
        if (updateDataset == null || InternalHandle.getHandle(updateDataset) == 0) {
            String message = InternalResource.loadString("updateDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Kept for the native call and for the check that forbids updating a dataset with itself.
        long updateDatasetHandle = InternalHandle.getHandle(updateDataset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // Update requires a REGION source. Point and line datasets are refused here.
        if (dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The updating dataset must also be REGION.
        if (updateDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("updateDataset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result type must equal the REGION source, so a LINE or POINT result dataset throws.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Equal handles or equals both count as the same dataset, and either one throws
        // IllegalArgumentException.
        if (dataset.equals(updateDataset) || datasetHandle == updateDatasetHandle) {
            String message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // The tolerance is 1e-10 and the field lists are null unless parameter is non-null.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The native boolean is returned without change.
        return OverlayAnalystNative.jni_DatasetUpdate(datasetHandle, updateDatasetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 利用更新叠加的数据集对源数据集进行更新，得到更新后的结果数据集。
     * 
     * 
     * @param recordset 被更新记录集。
     * @param updateRecordset 执行更新用记录集。
     * @param resultDataset 更新操作结果数据集。
     * @param parameter 更新分析参数设置。
     * @return 执行更新分析成功时，返回true，否则返回false。
     */
    public static boolean update(Recordset recordset, Recordset updateRecordset, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();
        // The source recordset is rejected first if it is null or its handle is 0.
        if (recordset == null || InternalHandle.getHandle(recordset) == 0) {
            String message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long recordsetHandle = InternalHandle.getHandle(recordset);
        if (updateRecordset == null || InternalHandle.getHandle(updateRecordset) == 0) {
            String message = InternalResource.loadString("updateRecordset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Stored once updateRecordset passes its null and zero checks.
        long updateRecordsetHandle = InternalHandle.getHandle(updateRecordset);
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        // The source recordset must come from a REGION dataset.
        if (recordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The updating recordset must also come from a REGION dataset.
        if (updateRecordset.getDataset().getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("updateRecordset",
                    "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result must match the source recordset's dataset type, which here is necessarily
        // REGION.
        if (resultDataset.getType() != recordset.getDataset().getType()) {
            String message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // Without a parameter, the native call receives null field lists and a 1e-10 tolerance.
        double dTolerance = 0.0000000001;

        if (null != parameter) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }

        // The three handles go to jni_RecordsetUpdate, and its boolean is returned as is.
        return OverlayAnalystNative.jni_RecordsetUpdate(recordsetHandle, updateRecordsetHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    /**
     * 对数据集进行更新，并得到更新后的结果数据集。
     * 
     * 
     * @param dataset 被更新数据集。
     * @param updateGeometries 执行更新用Geometry数组。
     * @param resultDataset 更新操作结果数据集。
     * @param parameter 更新分析参数设置。
     * @return 执行更新分析成功时，返回true，否则返回false。
     */
    public static boolean update(DatasetVector dataset, Geometry[] updateGeometries, DatasetVector resultDataset,
            OverlayAnalystParameter parameter) {
        verifyLicense();

        if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
            String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only a null updateGeometries array is refused. An empty one yields an empty handle
        // array.
        if (updateGeometries == null) {
            String message = InternalResource.loadString("updateGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The handle array mirrors updateGeometries, so geometry i is at index i on the native
        // side.
        long[] updateGeosHandle = new long[updateGeometries.length];
        for (int i = 0; i < updateGeometries.length; i++) {
            // The first non-GEOREGION element ends the call with IllegalArgumentException before
            // its handle is read. A null element throws NullPointerException from getType.
            if (updateGeometries[i].getType() != GeometryType.GEOREGION) {
                String message = InternalResource.loadString("updateGeometries",
                        "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long handle = InternalHandle.getHandle(updateGeometries[i]);
            // A zero handle indicates a disposed geometry, reported with NullPointerException and
            // the disposed-object message.
            if (handle == 0) {
                String message = InternalResource.loadString("updateGeometries", "Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            updateGeosHandle[i] = handle;
        }

        // The source must be REGION for update. This is tested after the geometry loop, so
        // geometry errors come first.
        if (dataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // resultDataset is null-checked after the source type, so a LINE source with a null result
        // reports the type error.
        if (resultDataset == null || InternalHandle.getHandle(resultDataset) == 0) {
            String message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // With a REGION source, only a REGION result dataset passes this equality test.
        if (resultDataset.getType() != dataset.getType()) {
            String message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid",
                    "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String[] sourceRetainField = null;
        String[] operationRetainField = null;
        // A 1e-10 tolerance applies unless a parameter replaces it along with both field lists.
        double dTolerance = 0.0000000001;
        if (parameter != null) {
            sourceRetainField = parameter.getSourceRetainedFields();
            operationRetainField = parameter.getOperationRetainedFields();
            dTolerance = parameter.getTolerance();
        }
        // Handles are read last, both known to be non-zero, and passed to jni_GeometryUpdate,
        // whose boolean is returned.
        long datasetHandle = InternalHandle.getHandle(dataset);
        long resultDatasetHandle = InternalHandle.getHandle(resultDataset);
        return OverlayAnalystNative.jni_GeometryUpdate(datasetHandle, updateGeosHandle, resultDatasetHandle, sourceRetainField,
                operationRetainField, dTolerance);
    }

    private static void verifyLicense() {
    }

}
