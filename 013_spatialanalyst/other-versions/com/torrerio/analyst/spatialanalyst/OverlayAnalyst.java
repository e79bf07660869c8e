/*
 * Runs overlay operations (clip, erase, identity, intersect, xOR, union, update) through
 * OverlayAnalystNative. Each operation comes in three forms that write into a caller-supplied
 * result dataset and return the native success flag: dataset against dataset, recordset against
 * recordset, and dataset against an array of region geometries. A fourth form overlays two
 * geometry arrays and returns OverlayResult objects. Every public method first calls verifyLicense
 * against the License built once at class load, then checks its arguments. Null references and
 * zero native handles become exceptions with messages from InternalResource. steppedCallBack turns
 * progress values into SteppedEvents for the listeners held in one shared static Vector.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.License;
import com.torrerio.data.ProductType;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Holds only static members, and the constructor is private, so callers never create an instance.
 * Every operation reads its inputs from arguments. The class-wide state is the license object and
 * the listener list; both are set up once and reused by every call.
 */
public class OverlayAnalyst {
	/**
	 * Stays null until the first addSteppedListener call creates it. Additions and removals happen
	 * under the class lock because those two methods are static synchronized. fireStepped reads it
	 * without that lock and iterates over a clone instead.
	 */
	private static transient Vector m_steppedListeners;

	/**
	 * 静态license对象
	 */
	private static License m_license;
	static {
		// Runs once when the class is initialised, before any static method can execute. The
		// product list is passed through managerProducts, and the License returned by
		// verifyLicense is then shared by every call in the class.
		ArrayList<ProductType> product = InternalToolkitSpatialAnalyst.getSpatialAnalystProducts();
		product = InternalToolkitSpatialAnalyst.managerProducts(product);
		// m_license is later both the object that verify() is called on and the monitor that
		// verifyLicense synchronizes on. This assignment must therefore complete before any
		// analysis method is used.
		m_license = InternalToolkitSpatialAnalyst.verifyLicense(product);
	}

	/**
	 * 私有OverlayAnalyst构造函数
	 */
	private OverlayAnalyst() {

	}

	/**
	 * 对点数据集、线数据集或面数据集，执行裁剪分析（相当于给源地理数据集做裁剪，<br>
	 * 它会保存在某一确定的点（或线或面）数据集的完整的地理对象，并捕捉它下面的完整区域，<br>
	 * 产生一个新的数据集，该新数据集不仅包含了选中的地理对象，还可以保留源数据集的属性表文件）。
	 * 
	 * @param dataset
	 *            进行几何运算的数据集。
	 * @param clipDataset
	 *            用于裁剪的面数据集。
	 * @param resultDataset
	 *            进行几何运算裁剪之后保存结果的数据集。
	 * @param param
	 *            叠加分析参数类。
	 * @return 裁剪分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean clip(DatasetVector dataset, DatasetVector clipDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// The license check runs before any argument is touched. An unlicensed call therefore
		// fails with IllegalStateException even when its arguments are also invalid.
		verifyLicense();
		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			// A zero handle is rejected exactly like a null reference. Either way the message is
			// looked up from the "spatialanalyst_resources" table using the parameter name plus a
			// key, and thrown as NullPointerException rather than IllegalArgumentException.
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Read only after the null and zero checks, so the value passed to the native call later
		// is non-zero.
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == clipDataset) || (0 == InternalHandle.getHandle(clipDataset))) {
			message = InternalResource.loadString("clipDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Each of the three handles is fetched and checked in turn: source, clip, result. The
		// first one that is missing decides which parameter name appears in the exception message.
		long clipHandle = InternalHandle.getHandle(clipDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException

		if (!(clipDataset.getType() == DatasetType.REGION)) {
			// Only a region dataset can act as the clipping layer. A point or line clip dataset is
			// rejected here, before the source type is examined.
			message = InternalResource.loadString("clipDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The source may be point, line or region. Any other DatasetType fails here with the
		// "GlobalUnsportedType" message naming "dataset".
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The result must have the same type as the source. For example, clipping a LINE source
		// needs a LINE result dataset; a REGION result would be rejected even though the clip
		// layer is a region.
		if (!(resultDataset.getType() == dataset.getType())) {
			// An empty parameter name is passed because the message concerns the relation between
			// two arguments rather than a single argument.
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Both comparisons guard the same rule. equals catches the same Java object, and the
		// handle comparison also catches distinct objects whose native handles are equal, so a
		// dataset can never be clipped by itself.
		if ((dataset.equals(clipDataset)) || (SourceHandle == clipHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		// These defaults apply when param is null: no retained fields are named, and the tolerance
		// is 1E-10.
		double tolerance = 1E-10;
		boolean result;
		// When param is present, all three values come from it, including whatever tolerance it
		// holds. Null field arrays returned by the getters are passed through unchanged.
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}

		// The native side receives only handles, field-name arrays and the tolerance. The boolean
		// it returns is handed back to the caller as is, and no exception is raised for a false
		// result.
		result = OverlayAnalystNative.jni_DatasetClip(SourceHandle, clipHandle, resultHandle, sourceFields, operationFields, tolerance);

		return result;
	}

	/**
	 * 对点记录集、线记录集或面记录集，执行裁剪分析（相当于给源地理数据集做裁剪，<br>
	 * 它会保存在某一确定的点（或线或面）数据集的完整的地理对象，并捕捉它下面的完整区域，<br>
	 * 产生一个新的数据集，该新数据集不仅包含了选中的地理对象，还可以保留源数据集的属性表文件）。
	 * 
	 * @param recordset
	 *            进行几何运算的记录集。
	 * @param clipRecordset
	 *            用于裁剪的面记录集。
	 * @param resultDataset
	 *            进行几何运算裁剪之后保存结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 裁剪分析结果，若执行成功则返回 True，否则返回 False。
	 * 
	 */
	public static boolean clip(Recordset recordset, Recordset clipRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Same order as the dataset form: license first, then null/handle checks for source, clip
		// and result, then type checks, then the native call.
		verifyLicense();
		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// The handle is the recordset's own handle, not its dataset's. The native recordset clip
		// can therefore work on just the records the recordset holds.
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == clipRecordset) || (0 == InternalHandle.getHandle(clipRecordset))) {
			message = InternalResource.loadString("clipRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long clipHandle = InternalHandle.getHandle(clipRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Like the other handles, this one is captured before the type checks. It is used only if
		// all of those checks pass.
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException
		if (!(clipRecordset.getDataset().getType() == DatasetType.REGION)) {
			// Recordset types are read through getDataset(). The clip recordset must therefore
			// come from a REGION dataset.
			message = InternalResource.loadString("clipRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// The source recordset's parent dataset must be point, line or region. getDataset() is
		// called up to three times here, once per comparison that short-circuits.
		if (!((recordset.getDataset().getType() == DatasetType.POINT) || (recordset.getDataset().getType() == DatasetType.LINE) || (recordset.getDataset().getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// The result dataset type is compared with the source recordset's dataset type, not with
		// the recordset itself.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		String[] sourceFields = null;
		String[] operationFields = null;
		// The default tolerance of 1E-10 matches the dataset form, so both forms behave the same
		// when param is omitted.
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}

		// Recordset handles go to jni_RecordsetClip; the result is still a dataset handle.
		result = OverlayAnalystNative.jni_RecordsetClip(SourceHandle, clipHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Referring to both recordsets after the native call keeps the Java objects reachable
		// until the call has returned. Moving these lines above the call would remove that
		// guarantee.
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		InternalHandleDisposable.makeSureNativeObjectLive(clipRecordset);
		return result;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行裁剪分析（相当于给源地理数据集做裁剪，<br>
	 * 它会保存在某一确定的点（或线或面）数据集的完整的地理对象，并捕捉它下面的完整区域，<br>
	 * 产生一个新的数据集，该新数据集不仅包含了选中的地理对象，还可以保留源数据集的属性表文件）。
	 * 
	 * @param dataset
	 *            进行几何运算的数据集。
	 * @param clipGeometries
	 *            用于裁剪的面地理对象数组。
	 * @param resultDataset
	 *            进行几何运算之后，保存结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 裁剪分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean clip(DatasetVector dataset, com.torrerio.data.Geometry[] clipGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// The clip layer here is an array of region geometries rather than a dataset. Each
		// geometry is checked and its handle collected before the source dataset's type is
		// examined.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// A null array is rejected. An empty array is not: count becomes 0, the loop is skipped
		// and an empty handle array reaches the native call.
		if (null == clipGeometries) {
			message = InternalResource.loadString("clipGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = clipGeometries.length;
		// Filled in step with the loop below. Index i of clipHandles always corresponds to
		// clipGeometries[i].
		long[] clipHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// Each element must report GEOREGION. The message names the array as a whole, not the
			// failing index.
			if (!(clipGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("clipGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A zero handle for a geometry is reported with the
			// "Global_ArgumentObjectHasBeenDisposed" message, which differs from the null-argument
			// message used for datasets. It is still thrown as NullPointerException.
			long clipHandle = InternalHandle.getHandle(clipGeometries[i]);
			if (0 != clipHandle) {
				clipHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("clipGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}
		// The source type check comes after the geometry loop. If the array holds a non-region
		// geometry and the dataset also has a bad type, the geometry error is the one reported.
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The result dataset is checked only after all geometries and the source type pass. With
		// several bad arguments, the reported error follows this order.
		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// Here too the result type must equal the source type, for example POINT with POINT.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Both handles are read again at this point; the earlier checks only compared them against
		// zero.
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);

		// The collected handle array is passed as is, in the caller's array order.
		result = OverlayAnalystNative.jni_GeometryClip(sHandle, clipHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the whole geometry array reachable until after the native clip has finished with
		// their handles.
		InternalHandleDisposable.makeSureNativeObjectLive(clipGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个裁剪区域进行裁剪运算操作
	 * 
	 * @param clipSourceGeometries
	 *            用于裁剪的简单对象
	 * @param clipTargetGeometries
	 *            裁剪区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] clip(com.torrerio.data.Geometry[] clipSourceGeometries, com.torrerio.data.Geometry[] clipTargetGeometries, double tolerance) {
		// Both arrays must be non-empty and hold only region geometries. The native call returns a
		// flat long array, which is unpacked into OverlayResult entries.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == clipSourceGeometries) {

			// In this form a null array raises IllegalArgumentException, not NullPointerException
			// as in the dataset forms.
			message = InternalResource.loadString("clipSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == clipTargetGeometries) {
			message = InternalResource.loadString("clipTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (clipSourceGeometries.length == 0) {
			// An empty source array is rejected with the "GlobalGreaterThanZero" message, which
			// names the length expression.
			message = InternalResource.loadString("clipSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (clipTargetGeometries.length == 0) {
			message = InternalResource.loadString("clipTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Element 0 is checked on its own because its type becomes the reference type for the rest
		// of the array.
		if (null == clipSourceGeometries[0]) {
			message = InternalResource.loadString("clipSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == clipTargetGeometries[0]) {
			message = InternalResource.loadString("clipTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = clipSourceGeometries[0].getType();
		// Since element 0 must be GEOREGION and every later element must match element 0, the
		// loops below effectively require all elements to be regions.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("clipSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = clipTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("clipTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Sized to the source array. Position i holds the handle of clipSourceGeometries[i].
		long[] clipSourceGeometryHandles = new long[clipSourceGeometries.length];
		// The loop revisits index 0. That element passes trivially because it was already checked
		// as non-null and its type equals itself.
		for (int i = 0; i < clipSourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = clipSourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// The index is formatted into the parameter name, so a null third element is
				// reported as "clipSourceGeometries[2]".
				String subPath = String.format("clipSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// A type mismatch with element 0 is reported with the same "should be region" message
			// used for element 0.
			if (tempType != tempSrcType) {
				String subPath = String.format("clipSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			clipSourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Built exactly like the source handle array, but checked against the type of the first
		// target element.
		long[] clipTargetGeometryHandles = new long[clipTargetGeometries.length];
		for (int i = 0; i < clipTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = clipTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("clipTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("clipTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			clipTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// The native call receives two handle arrays and the tolerance, with no parameter object
		// and no result dataset. Its results come back in the returned long array.
		long[] handle = OverlayAnalystNative.jni_GeometrysClip(clipSourceGeometryHandles, clipTargetGeometryHandles, tolerance);

		// Both input arrays are referenced after the native call, so their geometries stay
		// reachable while it runs.
		InternalHandleDisposable.makeSureNativeObjectLive(clipSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(clipTargetGeometries);
		// Stays null when the native side returns null or an empty array. Callers therefore get
		// null, not an empty array, when nothing is produced.
		OverlayResult[] res = null;
		if (null != handle && handle.length > 0) {
			// 每个结果占三项：几何对象句柄、源对象索引、目标对象索引
			int ncount = handle.length / 3;
			// kk is the read cursor into the flat array. Each pass through the loop advances it by
			// exactly three, so pass i starts at 3*i.
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// The first value of each triple is turned into a Java Geometry through
				// InternalGeometry.createInstance.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				// The second and third values are narrowed from long to int. With triples [h, 0,
				// 2], the entry pairs source index 0 with target index 2.
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// Results keep the order the native side returned them in; no sorting or grouping
				// happens here.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行擦除分析。
	 * 
	 * @param dataset
	 *            进行几何运算的数据集。
	 * @param eraseDataset
	 *            用于擦除的面数据集。
	 * @param resultDataset
	 *            进行几何运算之后，保存结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 擦除分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean erase(DatasetVector dataset, DatasetVector eraseDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Follows the same order as the dataset clip: license check, three null/handle checks,
		// type rules, a distinctness check, then jni_DatasetErase.
		verifyLicense();
		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == eraseDataset) || (0 == InternalHandle.getHandle(eraseDataset))) {
			message = InternalResource.loadString("eraseDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Handle of the erasing layer. Later it is compared against SourceHandle so that a dataset
		// cannot erase itself.
		long eraseHandle = InternalHandle.getHandle(eraseDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException

		if (!(eraseDataset.getType() == DatasetType.REGION)) {
			// The erase layer must be a REGION dataset. The source may still be point, line or
			// region, as checked next.
			message = InternalResource.loadString("eraseDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// The result type must match the source type; for example, a REGION source needs a REGION
		// result.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// Same-object and same-handle inputs are both rejected before any native work starts.
		if ((dataset.equals(eraseDataset)) || (SourceHandle == eraseHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Returns the native flag directly. The dataset form does not call
		// makeSureNativeObjectLive afterwards.
		result = OverlayAnalystNative.jni_DatasetErase(SourceHandle, eraseHandle, resultHandle, sourceFields, operationFields, tolerance);

		return result;
	}

	/**
	 * 对点记录集、线记录集或面记录集，执行擦除分析。
	 * 
	 * @param recordset
	 *            进行几何运算的记录集。
	 * @param eraseRecordset
	 *            用于擦除的面记录集。
	 * @param resultDataset
	 *            进行几何运算之后，保存结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 进行擦除分析的结果，若执行成功则返回 True，否则返回 False。
	 * 
	 */
	public static boolean erase(Recordset recordset, Recordset eraseRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// The recordset erase validates parent dataset types through getDataset() and then calls
		// jni_RecordsetErase with the recordsets' own handles.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == eraseRecordset) || (0 == InternalHandle.getHandle(eraseRecordset))) {
			message = InternalResource.loadString("eraseRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Taken only after eraseRecordset has passed its null and zero-handle check.
		long eraseHandle = InternalHandle.getHandle(eraseRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException

		if (!(eraseRecordset.getDataset().getType() == DatasetType.REGION)) {
			// The erasing recordset has to belong to a REGION dataset.
			message = InternalResource.loadString("eraseRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// Point, line and region sources are accepted here, the same set as the dataset erase.
		if (!((recordset.getDataset().getType() == DatasetType.POINT) || (recordset.getDataset().getType() == DatasetType.LINE) || (recordset.getDataset().getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// A result dataset of a different type than the source recordset's dataset stops the call
		// with IllegalArgumentException.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}

		// The source handle, the erase handle and the result handle are passed in that order.
		result = OverlayAnalystNative.jni_RecordsetErase(SourceHandle, eraseHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Both recordsets are referenced after the native erase returns, which keeps them
		// reachable for its whole duration.
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		InternalHandleDisposable.makeSureNativeObjectLive(eraseRecordset);
		return result;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行擦除分析。
	 * 
	 * @param dataset
	 *            进行几何运算的数据集。
	 * @param eraseGeometries
	 *            用于擦除的面地理对象数组。
	 * @param resultDataset
	 *            进行几何运算之后，保存结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 擦除分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean erase(DatasetVector dataset, com.torrerio.data.Geometry[] eraseGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Erases a dataset with an array of region geometries. Each geometry handle is checked and
		// collected before the dataset and result types are validated.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// Only a null array is refused. A zero-length array yields an empty handle array for the
		// native erase.
		if (null == eraseGeometries) {
			message = InternalResource.loadString("eraseGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = eraseGeometries.length;
		// The array is named clipHandles, but here it holds the erase geometries' handles, in the
		// same order as eraseGeometries.
		long[] clipHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// Each element's type is tested directly against GEOREGION. No per-index message is
			// built, unlike the geometry-array form.
			if (!(eraseGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("eraseGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A zero handle is reported with the "ObjectHasBeenDisposed" message, not as an
			// ordinary null argument.
			long clipHandle = InternalHandle.getHandle(eraseGeometries[i]);
			if (0 != clipHandle) {
				clipHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("eraseGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}
		// Point, line and region sources are accepted, checked only after every erase geometry has
		// passed.
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// This result-type message names "resultDataset", while the dataset and recordset erase
		// forms pass an empty name.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Handles are fetched just before the native call; both have already been verified as
		// non-zero.
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);

		// Passes the source dataset handle, the erase geometry handles and the result handle,
		// together with the retained fields and the tolerance.
		result = OverlayAnalystNative.jni_GeometryErase(sHandle, clipHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the erase geometries reachable until after their handles have been used by the
		// native call.
		InternalHandleDisposable.makeSureNativeObjectLive(eraseGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个擦除区域进行擦除操作
	 * 
	 * @param eraseSourceGeometries
	 *            被擦除的简单对象
	 * @param eraseTargetGeometries
	 *            擦除区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] erase(com.torrerio.data.Geometry[] eraseSourceGeometries, com.torrerio.data.Geometry[] eraseTargetGeometries, double tolerance) {
		// Validates the two erase arrays element by element and then unpacks native triples into
		// OverlayResult objects, in the same layout as the geometry-array clip.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == eraseSourceGeometries) {

			message = InternalResource.loadString("eraseSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == eraseTargetGeometries) {
			message = InternalResource.loadString("eraseTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (eraseSourceGeometries.length == 0) {
			// A zero-length source array fails before any element is inspected.
			message = InternalResource.loadString("eraseSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (eraseTargetGeometries.length == 0) {
			message = InternalResource.loadString("eraseTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Element 0 must be present before its type is read on the following lines.
		if (null == eraseSourceGeometries[0]) {
			message = InternalResource.loadString("eraseSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == eraseTargetGeometries[0]) {
			message = InternalResource.loadString("eraseTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = eraseSourceGeometries[0].getType();
		// Element 0 of the source array must be a region. Its type then becomes the standard for
		// every other source element.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("eraseSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = eraseTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("eraseTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// One slot per source geometry. Index i maps to eraseSourceGeometries[i].
		long[] eraseSourceGeometryHandles = new long[eraseSourceGeometries.length];
		for (int i = 0; i < eraseSourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = eraseSourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// The index is built into the message path, for example "eraseSourceGeometries[1]"
				// for the second element.
				String subPath = String.format("eraseSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// Comparing against tempSrcType, which must be GEOREGION, is the same as requiring
			// every element to be a region.
			if (tempType != tempSrcType) {
				String subPath = String.format("eraseSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			eraseSourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// The target handles are collected separately and checked against the type of the first
		// target element.
		long[] eraseTargetGeometryHandles = new long[eraseTargetGeometries.length];
		for (int i = 0; i < eraseTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = eraseTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("eraseTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("eraseTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			eraseTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// The returned array is read below as consecutive triples: geometry handle, source index,
		// target index.
		long[] handle = OverlayAnalystNative.jni_GeometrysErase(eraseSourceGeometryHandles, eraseTargetGeometryHandles, tolerance);

		// Both arrays are referenced after the native erase so that their geometries remain
		// reachable while it runs.
		InternalHandleDisposable.makeSureNativeObjectLive(eraseSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(eraseTargetGeometries);
		OverlayResult[] res = null;
		// An empty or null native result leaves res as null.
		if (null != handle && handle.length > 0) {
			// For example, a length of 3 gives one result, made from entries 0, 1 and 2.
			int ncount = handle.length / 3;
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// Each first entry of a triple is turned into a Geometry through
				// InternalGeometry.createInstance. The following two entries are read as indices.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// Each OverlayResult pairs the produced geometry with the two indices read from
				// the same triple.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行同一分析。
	 * 
	 * @param dataset
	 *            参与同一叠加的数据集。
	 * @param identityDataset
	 *            用于同一操作的面数据集。
	 * @param resultDataset
	 *            保存同一分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 同一分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean identity(DatasetVector dataset, DatasetVector identityDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Identity on datasets follows the same validation order as clip and erase: license, null
		// and handle checks, a REGION identity layer, a supported source type, a matching result
		// type, then distinct inputs.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == identityDataset) || (0 == InternalHandle.getHandle(identityDataset))) {
			message = InternalResource.loadString("identityDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Handle of the identity layer. It is compared with SourceHandle further down.
		long identityHandle = InternalHandle.getHandle(identityDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException

		if (!(identityDataset.getType() == DatasetType.REGION)) {
			// Only a REGION dataset can be the identity layer.
			message = InternalResource.loadString("identityDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// Point, line and region sources pass; any other type fails with the "GlobalUnsportedType"
		// message.
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// Rejects a dataset paired with itself, whether as the same object or through an equal
		// handle.
		if ((dataset.equals(identityDataset)) || (SourceHandle == identityHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		// Named identityFields here, but it holds param.getOperationRetainedFields(), just as
		// operationFields does in the other methods.
		String[] identityFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			identityFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}

		// The identity layer's retained fields go in the same argument position as the operation
		// fields in the other native calls.
		result = OverlayAnalystNative.jni_DatasetIdentity(SourceHandle, identityHandle, resultHandle, sourceFields, identityFields, tolerance);

		return result;
	}

	/**
	 * 对点记录集、线记录集或面记录集，执行同一分析。
	 * 
	 * @param recordset
	 *            参与同一叠加的记录集。
	 * @param identityRecordset
	 *            用于同一叠加的面记录集。
	 * @param resultDataset
	 *            保存同一分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 同一分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean identity(Recordset recordset, Recordset identityRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// The recordset identity checks its handles and parent dataset types, then calls
		// jni_RecordsetIdentity with the recordset handles.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == identityRecordset) || (0 == InternalHandle.getHandle(identityRecordset))) {
			message = InternalResource.loadString("identityRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Captured after its null and zero-handle check, like the other handles.
		long identityHandle = InternalHandle.getHandle(identityRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException

		if (!(identityRecordset.getDataset().getType() == DatasetType.REGION)) {
			// The identity recordset must belong to a REGION dataset. This check runs before the
			// source type check.
			message = InternalResource.loadString("identityRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The source recordset's dataset must be point, line or region.
		if (!((recordset.getDataset().getType() == DatasetType.POINT) || (recordset.getDataset().getType() == DatasetType.LINE) || (recordset.getDataset().getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The result type is compared with the source recordset's dataset type.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Source, identity and result handles are passed in that order, followed by the two field
		// lists and the tolerance.
		result = OverlayAnalystNative.jni_RecordsetIdentity(SourceHandle, identityHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Both recordsets are referenced after the native call, keeping them reachable until it
		// returns.
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		InternalHandleDisposable.makeSureNativeObjectLive(identityRecordset);
		return result;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行同一分析。
	 * 
	 * @param dataset
	 *            参与同一叠加的数据集。
	 * @param identityGeometries
	 *            用于同一叠加的面地理对象数组。
	 * @param resultDataset
	 *            保存同一分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 同一分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean identity(DatasetVector dataset, com.torrerio.data.Geometry[] identityGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Runs identity between a dataset and an array of region geometries. The geometry handles
		// are gathered before the dataset and result are validated.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// A null identityGeometries array raises NullPointerException. An empty one passes through
		// as zero handles.
		if (null == identityGeometries) {
			message = InternalResource.loadString("identityGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = identityGeometries.length;
		// Slot i receives the handle of identityGeometries[i] once that element passes both of its
		// checks.
		long[] identityHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// Any element that is not GEOREGION stops the loop and the whole call.
			if (!(identityGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("identityGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Called clipHandle here, but it holds the handle of the current identity geometry.
			long clipHandle = InternalHandle.getHandle(identityGeometries[i]);

			// Only a non-zero handle is stored. Zero means the geometry can no longer be used, and
			// an exception follows.
			if (0 != clipHandle) {
				identityHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("identityGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}

		// The dataset type is validated only after all geometries have passed.
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// The result type must equal the source type. This message names "resultDataset".
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);

		// The geometry handles go in the position that the dataset form uses for the identity
		// dataset handle.
		result = OverlayAnalystNative.jni_GeometryIdentity(sHandle, identityHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the identity geometries reachable through the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(identityGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个区域进行同一分析
	 * 
	 * @param identitySourceGeometries
	 *            参与同一分析的简单对象
	 * @param identityTargetGeometries
	 *            用于同一分析的区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] identity(com.torrerio.data.Geometry[] identitySourceGeometries, com.torrerio.data.Geometry[] identityTargetGeometries, double tolerance) {
		// Geometry-array identity: both arrays are validated and their handles collected,
		// jni_GeometrysIdentity runs, and each returned triple becomes an OverlayResult.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == identitySourceGeometries) {

			// A null array is reported as IllegalArgumentException in this form.
			message = InternalResource.loadString("identitySourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == identityTargetGeometries) {
			message = InternalResource.loadString("identityTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (identitySourceGeometries.length == 0) {
			// Zero-length arrays are rejected before any element is read, so indexing element 0
			// below is always in range.
			message = InternalResource.loadString("identitySourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (identityTargetGeometries.length == 0) {
			message = InternalResource.loadString("identityTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Guards the getType call on element 0 of the source array a few lines below.
		if (null == identitySourceGeometries[0]) {
			message = InternalResource.loadString("identitySourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == identityTargetGeometries[0]) {
			message = InternalResource.loadString("identityTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = identitySourceGeometries[0].getType();
		// A non-region element 0 stops the call. Later elements are then compared against this
		// type.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("identitySourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = identityTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("identityTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// One handle per source geometry, stored at the same index as the geometry.
		long[] identitySourceGeometryHandles = new long[identitySourceGeometries.length];
		for (int i = 0; i < identitySourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = identitySourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// The message names the exact index, for example "identitySourceGeometries[0]".
				String subPath = String.format("identitySourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// Each later element must have exactly the type of element 0.
			if (tempType != tempSrcType) {
				String subPath = String.format("identitySourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			identitySourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Target handles are built the same way, against the type of the first target element.
		long[] identityTargetGeometryHandles = new long[identityTargetGeometries.length];
		for (int i = 0; i < identityTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = identityTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("identityTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("identityTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			identityTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Returns a flat array whose length is expected to hold groups of three.
		long[] handle = OverlayAnalystNative.jni_GeometrysIdentity(identitySourceGeometryHandles, identityTargetGeometryHandles, tolerance);

		// Both inputs are referenced after the native call, so they stay reachable for its
		// duration.
		InternalHandleDisposable.makeSureNativeObjectLive(identitySourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(identityTargetGeometries);
		OverlayResult[] res = null;
		if (null != handle && handle.length > 0) {
			// For example, a length of 12 gives four OverlayResult entries.
			int ncount = handle.length / 3;
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// kk moves through the array three positions per result. The geometry handle is
				// always the first of each triple.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// The two indices come from the same triple as the geometry they are stored with.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行相交分析。
	 * 
	 * @param dataset
	 *            进行相交的数据集。
	 * @param intersectDataset
	 *            用于相交的面数据集。
	 * @param resultDataset
	 *            保存相交分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 相交分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean intersect(DatasetVector dataset, DatasetVector intersectDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Dataset intersect: after the license check and argument checks, jni_DatasetIntersect
		// receives source, intersect and result handles.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == intersectDataset) || (0 == InternalHandle.getHandle(intersectDataset))) {
			message = InternalResource.loadString("intersectDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// intersectlHandle holds the intersect layer's handle. It is also used in the same-dataset
		// comparison below.
		long intersectlHandle = InternalHandle.getHandle(intersectDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);
		// ArgumentException

		if (!(intersectDataset.getType() == DatasetType.REGION)) {
			// The intersecting layer must be a REGION dataset.
			message = InternalResource.loadString("intersectDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// Point, line and region sources are allowed, so point or line features can be intersected
		// with regions.
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// The result type must be the same as the source type. Intersecting a POINT source needs a
		// POINT result.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		// A dataset cannot be intersected with itself. Both object equality and handle equality
		// are rejected.
		if ((dataset.equals(intersectDataset)) || (SourceHandle == intersectlHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// The native return value is the method's result; a false value is not turned into an
		// exception.
		result = OverlayAnalystNative.jni_DatasetIntersect(SourceHandle, intersectlHandle, resultHandle, sourceFields, operationFields, tolerance);

		return result;
	}

	/**
	 * 对点记录集、线记录集或面记录集，执行相交分析。
	 * 
	 * @param recordset
	 *            进行相交分析的记录集。
	 * @param intersectRecordset
	 *            用于相交分析的面记录集。
	 * @param resultDataset
	 *            保存相交分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 相交分析的结果，若执行成功则返回 True，否则返回 False。
	 * 
	 */
	public static boolean intersect(Recordset recordset, Recordset intersectRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// The recordset intersect validates through the parent datasets and passes the recordsets'
		// own handles to jni_RecordsetIntersect.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == intersectRecordset) || (0 == InternalHandle.getHandle(intersectRecordset))) {
			message = InternalResource.loadString("intersectRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Read only after the intersect recordset has passed its null and zero-handle check.
		long intersectHandle = InternalHandle.getHandle(intersectRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);
		// ArgumentException

		if (!(intersectRecordset.getDataset().getType() == DatasetType.REGION)) {
			// The intersect recordset must come from a REGION dataset.
			message = InternalResource.loadString("intersectRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The source recordset's dataset must be point, line or region.
		if (!((recordset.getDataset().getType() == DatasetType.POINT) || (recordset.getDataset().getType() == DatasetType.LINE) || (recordset.getDataset().getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("recordset", "GlobalUnsportedType", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The result dataset type must match the source recordset's dataset type.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Recordset handles are passed together with the result dataset handle, the field lists
		// and the tolerance.
		result = OverlayAnalystNative.jni_RecordsetIntersect(SourceHandle, intersectHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Both recordsets are referenced after the call; the order of these two calls has no
		// effect on the result.
		InternalHandleDisposable.makeSureNativeObjectLive(intersectRecordset);
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		return result;
	}

	/**
	 * 对点数据集、线数据集或面数据集，执行相交分析。
	 * 
	 * @param dataset
	 *            进行相交的数据集。
	 * @param intersectGeometries
	 *            用于相交的面地理对象数组。
	 * @param resultDataset
	 *            保存相交分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 相交分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean intersect(DatasetVector dataset, com.torrerio.data.Geometry[] intersectGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Intersects a dataset with an array of region geometries. The handles are collected and
		// checked before the dataset and result types are validated.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// A null array fails here, but a zero-length array continues to the native call.
		if (null == intersectGeometries) {
			message = InternalResource.loadString("intersectGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = intersectGeometries.length;
		// Receives the handle of each intersect geometry at the same index as in the input array.
		long[] intersectHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// Each geometry is tested against GEOREGION on its own, with a message that names the
			// array.
			if (!(intersectGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("intersectGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A zero handle for an intersect geometry triggers the "disposed" message in the else
			// branch.
			long clipHandle = InternalHandle.getHandle(intersectGeometries[i]);

			if (0 != clipHandle) {
				intersectHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("intersectGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}

		// Point, line and region sources are accepted, checked after the geometry loop.
		if (!((dataset.getType() == DatasetType.POINT) || (dataset.getType() == DatasetType.LINE) || (dataset.getType() == DatasetType.REGION))) {
			message = InternalResource.loadString("dataset", "GlobalUnsportedType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// The result must have the source's type; this message names "resultDataset".
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);

		// The geometry handles take the place of a second dataset handle in the native intersect.
		result = OverlayAnalystNative.jni_GeometryIntersect(sHandle, intersectHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the intersect geometries reachable through the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(intersectGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个区域进行相交操作
	 * 
	 * @param intersectSourceGeometries
	 *            参与相交的简单对象
	 * @param intersectTargetGeometries
	 *            用于相交的区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] intersect(com.torrerio.data.Geometry[] intersectSourceGeometries, com.torrerio.data.Geometry[] intersectTargetGeometries, double tolerance) {
		// Geometry-array intersect: validation, handle collection, a native call and unpacking of
		// triples, in the same pattern as the other geometry-array forms.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == intersectSourceGeometries) {

			// A null array is rejected with IllegalArgumentException.
			message = InternalResource.loadString("intersectSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == intersectTargetGeometries) {
			message = InternalResource.loadString("intersectTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (intersectSourceGeometries.length == 0) {
			// Each array needs at least one element, so reading index 0 below cannot go out of
			// range.
			message = InternalResource.loadString("intersectSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (intersectTargetGeometries.length == 0) {
			message = InternalResource.loadString("intersectTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// A null first element would otherwise fail at the getType call below.
		if (null == intersectSourceGeometries[0]) {
			message = InternalResource.loadString("intersectSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == intersectTargetGeometries[0]) {
			message = InternalResource.loadString("intersectTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = intersectSourceGeometries[0].getType();
		// Only region geometries are accepted, because element 0 sets the type that all others
		// must match.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("intersectSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = intersectTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("intersectTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Filled with handles in array order for the native call.
		long[] intersectSourceGeometryHandles = new long[intersectSourceGeometries.length];
		for (int i = 0; i < intersectSourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = intersectSourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// For example, a null at index 4 is reported as "intersectSourceGeometries[4]".
				String subPath = String.format("intersectSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// Any element whose type differs from element 0 is rejected.
			if (tempType != tempSrcType) {
				String subPath = String.format("intersectSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			intersectSourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Target handles are collected the same way and compared with the type of the first
		// target.
		long[] intersectTargetGeometryHandles = new long[intersectTargetGeometries.length];
		for (int i = 0; i < intersectTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = intersectTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("intersectTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("intersectTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			intersectTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// The native intersect returns its results as a single long array.
		long[] handle = OverlayAnalystNative.jni_GeometrysIntersect(intersectSourceGeometryHandles, intersectTargetGeometryHandles, tolerance);

		// Both geometry arrays are referenced after the native call returns, so they stay
		// reachable.
		InternalHandleDisposable.makeSureNativeObjectLive(intersectSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(intersectTargetGeometries);
		OverlayResult[] res = null;
		if (null != handle && handle.length > 0) {
			// For example, a length of 6 gives two results.
			int ncount = handle.length / 3;
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// Reads the geometry handle and advances the cursor. The next two reads supply the
				// indices for this result.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// Each new OverlayResult carries the geometry and its two indices from one triple.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * 对面数据集执行异或分析。
	 * 
	 * @param dataset
	 *            进行异或分析的面数据集。
	 * @param xORDataset
	 *            用于异或分析的面数据集。
	 * @param resultDataset
	 *            保存异或分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 异或分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean xOR(DatasetVector dataset, DatasetVector xORDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Dataset xOR requires both the source and the xOR dataset to be REGION. This is stricter
		// than clip, erase, identity or intersect, which accept point and line sources.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == xORDataset) || (0 == InternalHandle.getHandle(xORDataset))) {
			message = InternalResource.loadString("xORDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Handle of the xOR layer, compared with SourceHandle below.
		long xORlHandle = InternalHandle.getHandle(xORDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);
		// ArgumentException

		if (!(dataset.getType() == DatasetType.REGION)) {
			// Unlike the earlier operations, the source itself must be a region dataset; point and
			// line sources are refused.
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The second layer must also be a region.
		if (!(xORDataset.getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("xORDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// Since the source is a region by this point, the result must also be REGION.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// An xOR between a dataset and itself is rejected before the native call.
		if ((dataset.equals(xORDataset)) || (SourceHandle == xORlHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Calls jni_DatasetXOR with both region handles and the result handle.
		result = OverlayAnalystNative.jni_DatasetXOR(SourceHandle, xORlHandle, resultHandle, sourceFields, operationFields, tolerance);

		return result;
	}

	/**
	 * 对面记录集执行异或分析。
	 * 
	 * @param recordset
	 *            进行异或分析的面记录集。
	 * @param xORRecordset
	 *            用于异或分析的面记录集。
	 * @param resultDataset
	 *            保存异或分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 异或分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean xOR(Recordset recordset, Recordset xORRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Recordset xOR requires both recordsets to come from REGION datasets, and then calls
		// jni_RecordsetXOR.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == xORRecordset) || (0 == InternalHandle.getHandle(xORRecordset))) {
			message = InternalResource.loadString("xORRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Taken after the null and zero-handle check on xORRecordset.
		long xORHandle = InternalHandle.getHandle(xORRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);
		// ArgumentException

		if (!(recordset.getDataset().getType() == DatasetType.REGION)) {
			// The source recordset's dataset must be a region. The message names "dataset" here,
			// not "recordset".
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The xOR recordset must belong to a REGION dataset as well.
		if (!(xORRecordset.getDataset().getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("xORRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// With a region source, only a REGION result dataset passes this check.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Passes the recordset handles; the result is still written to a dataset.
		result = OverlayAnalystNative.jni_RecordsetXOR(SourceHandle, xORHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Keeps both recordsets reachable until the native xOR has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		InternalHandleDisposable.makeSureNativeObjectLive(xORRecordset);
		return result;
	}

	/**
	 * 对面数据集执行异或分析。
	 * 
	 * @param dataset
	 *            进行异或分析的面数据集。
	 * @param xorGeometries
	 *            用于异或分析的面地理对象数组。
	 * @param resultDataset
	 *            保存异或分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 异或分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean xOR(DatasetVector dataset, com.torrerio.data.Geometry[] xorGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Runs xOR between a region dataset and an array of region geometries. The geometries are
		// checked first, then the dataset and result.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// A null array stops the call, while an empty array is passed on as zero handles.
		if (null == xorGeometries) {
			message = InternalResource.loadString("xorGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = xorGeometries.length;
		// Index i holds the handle of xorGeometries[i].
		long[] xORHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// Each xOR geometry must be GEOREGION.
			if (!(xorGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("xorGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A zero handle means the geometry was disposed, and a NullPointerException follows.
			long clipHandle = InternalHandle.getHandle(xorGeometries[i]);

			if (0 != clipHandle) {
				xORHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("xorGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}

		// The source dataset must be a region in this form too.
		if (!(dataset.getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// The result must match the source type, which has to be REGION at this point.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);

		// Geometry handles are passed where the dataset form passes the xOR dataset handle.
		result = OverlayAnalystNative.jni_GeometryXOR(sHandle, xORHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the xOR geometries reachable through the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(xorGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个区域进行异或操作
	 * 
	 * @param xORSourceGeometries
	 *            参与异或的简单对象
	 * @param xORTargetGeometries
	 *            用于异或的区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] xOR(com.torrerio.data.Geometry[] xORSourceGeometries, com.torrerio.data.Geometry[] xORTargetGeometries, double tolerance) {
		// Geometry-array xOR: both arrays are validated as non-empty region arrays, then the
		// native output is unpacked into OverlayResult objects.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == xORSourceGeometries) {

			// A null array raises IllegalArgumentException here.
			message = InternalResource.loadString("xORSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == xORTargetGeometries) {
			message = InternalResource.loadString("xORTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (xORSourceGeometries.length == 0) {
			// An empty source array is rejected before element 0 is read.
			message = InternalResource.loadString("xORSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (xORTargetGeometries.length == 0) {
			message = InternalResource.loadString("xORTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Element 0 must be non-null before its type is taken as the reference.
		if (null == xORSourceGeometries[0]) {
			message = InternalResource.loadString("xORSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == xORTargetGeometries[0]) {
			message = InternalResource.loadString("xORTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = xORSourceGeometries[0].getType();
		// A non-region element 0 is rejected. Since later elements must match it, every source
		// must be a region.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("xORSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = xORTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("xORTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Handles are stored in source-array order.
		long[] xORSourceGeometryHandles = new long[xORSourceGeometries.length];
		for (int i = 0; i < xORSourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = xORSourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// The message path names the failing index, for example "xORSourceGeometries[3]".
				String subPath = String.format("xORSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// A type mismatch with element 0 fails with the "should be region" message.
			if (tempType != tempSrcType) {
				String subPath = String.format("xORSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			xORSourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Target handles are built in target-array order and checked against the type of the first
		// target.
		long[] xORTargetGeometryHandles = new long[xORTargetGeometries.length];
		for (int i = 0; i < xORTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = xORTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("xORTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("xORTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			xORTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// The tolerance is the only option passed; there are no retained field lists in this form.
		long[] handle = OverlayAnalystNative.jni_GeometrysXOR(xORSourceGeometryHandles, xORTargetGeometryHandles, tolerance);

		// Both arrays are referenced after the call, keeping their geometries reachable.
		InternalHandleDisposable.makeSureNativeObjectLive(xORSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(xORTargetGeometries);
		OverlayResult[] res = null;
		if (null != handle && handle.length > 0) {
			// For example, a length of 15 gives five results.
			int ncount = handle.length / 3;
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// Turns the first entry of each triple into a Geometry; the following two entries
				// are the indices.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// Results are stored in the order the native side returned them.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * 对面数据集执行合并分析。
	 * 
	 * @param dataset
	 *            进行合并分析的面数据集。
	 * @param unionDataset
	 *            用于合并分析的面数据集。
	 * @param resultDataset
	 *            保存合并分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 合并分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean union(DatasetVector dataset, DatasetVector unionDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Dataset union requires region inputs on both sides. Like xOR, it refuses point and line
		// sources.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == unionDataset) || (0 == InternalHandle.getHandle(unionDataset))) {
			message = InternalResource.loadString("unionDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Handle of the union layer, used in the same-dataset check.
		long unionHandle = InternalHandle.getHandle(unionDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// The source dataset must be a region.
		if (!(dataset.getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The union dataset must be a region as well.
		if (!(unionDataset.getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("unionDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// Given the region source, the result dataset must also be REGION.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// A dataset cannot be merged with itself, whether through the same object or an equal
		// handle.
		if ((dataset.equals(unionDataset)) || (SourceHandle == unionHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Calls jni_DatasetUnion and returns its success flag.
		result = OverlayAnalystNative.jni_DatasetUnion(SourceHandle, unionHandle, resultHandle, sourceFields, operationFields, tolerance);

		return result;
	}

	/**
	 * 对面记录集执行合并分析。
	 * 
	 * @param recordset
	 *            进行合并分析的面记录集。
	 * @param unionRecordset
	 *            用于合并分析的面记录集。
	 * @param resultDataset
	 *            保存合并分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 合并分析结果，若执行成功则返回 True，否则返回 False。
	 * 
	 */
	public static boolean union(Recordset recordset, Recordset unionRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Recordset union: both parent datasets must be regions, and the recordsets' own handles
		// go to jni_RecordsetUnion.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == unionRecordset) || (0 == InternalHandle.getHandle(unionRecordset))) {
			message = InternalResource.loadString("unionRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Captured after unionRecordset has passed its null and handle check.
		long unionHandle = InternalHandle.getHandle(unionRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		if (!(recordset.getDataset().getType() == DatasetType.REGION)) {
			// The source recordset's dataset must be a region; the message names "dataset".
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The union recordset must also belong to a REGION dataset.
		if (!(unionRecordset.getDataset().getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("unionRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The result type is compared with the source recordset's dataset type, which is REGION at
		// this point.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}

		// Source, union and result handles are passed with the field lists and the tolerance.
		result = OverlayAnalystNative.jni_RecordsetUnion(SourceHandle, unionHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Both recordsets are referenced after the native union returns.
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		InternalHandleDisposable.makeSureNativeObjectLive(unionRecordset);
		return result;
	}

	/**
	 * 对面数据集执行合并分析。
	 * 
	 * @param dataset
	 *            进行合并分析的面数据集。
	 * @param unionGeometries
	 *            用于合并分析的面地理对象数组。
	 * @param resultDataset
	 *            保存合并分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 合并分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean union(DatasetVector dataset, com.torrerio.data.Geometry[] unionGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Unions a region dataset with an array of region geometries. Each geometry is checked
		// before the dataset type.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// Rejects a null array. An empty array reaches the native union as no handles.
		if (null == unionGeometries) {
			message = InternalResource.loadString("unionGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = unionGeometries.length;
		// Each slot receives the handle of the matching union geometry.
		long[] unionHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// A non-region union geometry stops the call with IllegalArgumentException.
			if (!(unionGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("unionGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The variable is named clipHandle but holds the current union geometry's handle.
			long clipHandle = InternalHandle.getHandle(unionGeometries[i]);

			// Only non-zero handles are stored; zero leads to the "disposed" message.
			if (0 != clipHandle) {
				unionHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("unionGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}

		// The source dataset must be a region.
		if (!(dataset.getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// The result must share the source's REGION type.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}
		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);

		// Union geometry handles are passed where the dataset form passes the union dataset
		// handle.
		result = OverlayAnalystNative.jni_GeometryUnion(sHandle, unionHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the union geometries reachable through the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(unionGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个区域进行合并操作
	 * 
	 * @param unionSourceGeometries
	 *            参与合并的简单对象
	 * @param unionTargetGeometries
	 *            用于合并的区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] union(com.torrerio.data.Geometry[] unionSourceGeometries, com.torrerio.data.Geometry[] unionTargetGeometries, double tolerance) {
		// Geometry-array union: both arrays are validated, handles are collected, and returned
		// triples become OverlayResult entries.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == unionSourceGeometries) {

			// A null array gives IllegalArgumentException.
			message = InternalResource.loadString("unionSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == unionTargetGeometries) {
			message = InternalResource.loadString("unionTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (unionSourceGeometries.length == 0) {
			// Each array needs at least one element before index 0 is read.
			message = InternalResource.loadString("unionSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (unionTargetGeometries.length == 0) {
			message = InternalResource.loadString("unionTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// A null first element is reported with the index written as "[0]".
		if (null == unionSourceGeometries[0]) {
			message = InternalResource.loadString("unionSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == unionTargetGeometries[0]) {
			message = InternalResource.loadString("unionTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = unionSourceGeometries[0].getType();
		// Element 0 must be a region; every other element has to match its type.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("unionSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = unionTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("unionTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Holds the source handles in array order.
		long[] unionSourceGeometryHandles = new long[unionSourceGeometries.length];
		for (int i = 0; i < unionSourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = unionSourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// The path includes the index, for example "unionSourceGeometries[2]".
				String subPath = String.format("unionSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// An element that differs from element 0 in type fails the call.
			if (tempType != tempSrcType) {
				String subPath = String.format("unionSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			unionSourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Target handles are built in the same way and checked against the first target's type.
		long[] unionTargetGeometryHandles = new long[unionTargetGeometries.length];
		for (int i = 0; i < unionTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = unionTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("unionTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("unionTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			unionTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// The native union returns handles and indices packed into one long array.
		long[] handle = OverlayAnalystNative.jni_GeometrysUnion(unionSourceGeometryHandles, unionTargetGeometryHandles, tolerance);

		// Both input arrays are referenced after the call so that they stay reachable.
		InternalHandleDisposable.makeSureNativeObjectLive(unionSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(unionTargetGeometries);
		OverlayResult[] res = null;
		if (null != handle && handle.length > 0) {
			// For example, a length of 3 gives one result.
			int ncount = handle.length / 3;
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// kk moves forward three positions per result, reading the geometry first and then
				// the two indices.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// Builds each OverlayResult from one triple.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * 对面数据集执行更新分析。
	 * 
	 * @param dataset
	 *            进行更新分析的面数据集。
	 * @param updateDataset
	 *            用于更新分析的面数据集。
	 * @param resultDataset
	 *            保存更新分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 更新分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean update(DatasetVector dataset, DatasetVector updateDataset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Dataset update requires both the source and the update layer to be REGION, with the same
		// validation order as union.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(dataset);

		if ((null == updateDataset) || (0 == InternalHandle.getHandle(updateDataset))) {
			message = InternalResource.loadString("updateDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// updatelHandle holds the update layer's handle. It is compared with SourceHandle below.
		long updatelHandle = InternalHandle.getHandle(updateDataset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException
		if (!(dataset.getType() == DatasetType.REGION)) {
			// The source dataset must be a region.
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (!(updateDataset.getType() == DatasetType.REGION)) {
			// The update dataset must be a region too.
			message = InternalResource.loadString("updateDataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Given a region source, the result must be REGION.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Rejects updating a dataset with itself.
		if ((dataset.equals(updateDataset)) || (SourceHandle == updatelHandle)) {
			message = InternalResource.loadString("", "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		// Calls jni_DatasetUpdate and returns the native flag unchanged.
		result = OverlayAnalystNative.jni_DatasetUpdate(SourceHandle, updatelHandle, resultHandle, sourceFields, operationFields, tolerance);

		return result;
	}

	/**
	 * 对面记录集执行更新分析。
	 * 
	 * @param recordset
	 *            进行更新分析的面记录集。
	 * @param updateRecordset
	 *            用于更新分析的面记录集。
	 * @param resultDataset
	 *            保存更新分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 更新分析结果，若执行成功则返回 True，否则返回 False。
	 * 
	 */
	public static boolean update(Recordset recordset, Recordset updateRecordset, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Recordset update requires both parent datasets to be regions, then calls
		// jni_RecordsetUpdate with the recordset handles.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == recordset) || (0 == InternalHandle.getHandle(recordset))) {
			message = InternalResource.loadString("recordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long SourceHandle = InternalHandle.getHandle(recordset);

		if ((null == updateRecordset) || (0 == InternalHandle.getHandle(updateRecordset))) {
			message = InternalResource.loadString("updateRecordset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		// Read after updateRecordset has passed its null and handle check.
		long updateHandle = InternalHandle.getHandle(updateRecordset);

		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		long resultHandle = InternalHandle.getHandle(resultDataset);

		// ArgumentException

		if (!(recordset.getDataset().getType() == DatasetType.REGION)) {
			// The source recordset's dataset must be a region; the message names "dataset".
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The update recordset must come from a REGION dataset.
		if (!(updateRecordset.getDataset().getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("updateRecordset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		// The result must match the source recordset's dataset type, which is REGION at this
		// point.
		if (!(resultDataset.getType() == recordset.getDataset().getType())) {
			message = InternalResource.loadString("", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}

		// Passes the source, update and result handles with the field lists and the tolerance.
		result = OverlayAnalystNative.jni_RecordsetUpdate(SourceHandle, updateHandle, resultHandle, sourceFields, operationFields, tolerance);

		// Keeps both recordsets reachable until the native update returns.
		InternalHandleDisposable.makeSureNativeObjectLive(recordset);
		InternalHandleDisposable.makeSureNativeObjectLive(updateRecordset);
		return result;
	}

	/**
	 * 对面数据集执行更新分析。
	 * 
	 * @param dataset
	 *            参与更新分析的面数据集。
	 * @param updateGeometries
	 *            用于更新分析的面地理对象数组。
	 * @param resultDataset
	 *            保存更新分析结果的数据集。
	 * @param param
	 *            叠加分析公用参数类。
	 * @return 更新分析结果，若执行成功则返回 True，否则返回 False。
	 */
	public static boolean update(DatasetVector dataset, com.torrerio.data.Geometry[] updateGeometries, DatasetVector resultDataset, OverlayAnalystParameter param) {
		// Updates a region dataset with an array of region geometries. The geometries are
		// validated before the dataset and result.
		verifyLicense();

		String message;
		// ArgumentNullException
		if ((null == dataset) || (0 == InternalHandle.getHandle(dataset))) {
			message = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// A null array fails; an empty one is passed on with no handles.
		if (null == updateGeometries) {
			message = InternalResource.loadString("updateGeometries", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}
		int count = updateGeometries.length;
		// Slot i holds the handle of updateGeometries[i].
		long[] updateHandles = new long[count];

		// ArgumentException
		for (int i = 0; i < count; i++) {
			// Every update geometry must be GEOREGION.
			if (!(updateGeometries[i].getType() == GeometryType.GEOREGION)) {
				message = InternalResource.loadString("updateGeometries", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A zero handle here leads to the "disposed" NullPointerException.
			long clipHandle = InternalHandle.getHandle(updateGeometries[i]);

			if (0 != clipHandle) {
				updateHandles[i] = clipHandle;
			} else {
				message = InternalResource.loadString("updateGeometries", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
		}

		// The source dataset must be a region.
		if (!(dataset.getType() == DatasetType.REGION)) {
			message = InternalResource.loadString("dataset", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if ((null == resultDataset) || (0 == InternalHandle.getHandle(resultDataset))) {
			message = InternalResource.loadString("resultDataset", "Global_ArgumentNull", "spatialanalyst_resources");

			throw new NullPointerException(message);
		}

		// The result type must equal the source's REGION type.
		if (!(resultDataset.getType() == dataset.getType())) {
			message = InternalResource.loadString("resultDataset", "OverlayAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");

			throw new IllegalArgumentException(message);
		}

		String[] sourceFields = null;
		String[] operationFields = null;
		double tolerance = 1E-10;
		boolean result;
		if (null != param) {
			sourceFields = param.getSourceRetainedFields();
			operationFields = param.getOperationRetainedFields();
			tolerance = param.getTolerance();
		}
		long sHandle = InternalHandle.getHandle(dataset);
		long rHandle = InternalHandle.getHandle(resultDataset);
		// The geometry handles replace the update dataset handle used in the dataset form.
		result = OverlayAnalystNative.jni_GeometryUpdate(sHandle, updateHandles, rHandle, sourceFields, operationFields, tolerance);

		// Keeps the update geometries reachable through the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(updateGeometries);
		return result;
	}

	/**
	 * 对多个简单对象与多个区域进行更新操作
	 * 
	 * @param updateSourceGeometries
	 *            被更新的简单对象
	 * @param updateTargetGeometries
	 *            用于更新的区域
	 * @param tolerance
	 *            重复点容限。
	 */
	public static OverlayResult[] update(com.torrerio.data.Geometry[] updateSourceGeometries, com.torrerio.data.Geometry[] updateTargetGeometries, double tolerance) {
		// Geometry-array update: validates both arrays, calls jni_GeometrysUpdate, and unpacks the
		// returned triples into OverlayResult objects.
		verifyLicense();

		String message;
		// ArgumentNullException
		if (null == updateSourceGeometries) {

			// A null array raises IllegalArgumentException in this form.
			message = InternalResource.loadString("updateSourceGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == updateTargetGeometries) {
			message = InternalResource.loadString("updateTargetGeometries", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		if (updateSourceGeometries.length == 0) {
			// An empty array fails before element 0 is accessed.
			message = InternalResource.loadString("updateSourceGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (updateTargetGeometries.length == 0) {
			message = InternalResource.loadString("updateTargetGeometries.length", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Element 0 is checked for null before its type is read.
		if (null == updateSourceGeometries[0]) {
			message = InternalResource.loadString("updateSourceGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (null == updateTargetGeometries[0]) {
			message = InternalResource.loadString("updateTargetGeometries[0]", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// ArgumentException
		GeometryType tempSrcType = updateSourceGeometries[0].getType();
		// Element 0 must be a region, and every later source element must match its type.
		if (tempSrcType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("updateSourceGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		GeometryType tempTagType = updateTargetGeometries[0].getType();
		if (tempTagType != GeometryType.GEOREGION) {
			message = InternalResource.loadString("updateTargetGeometries[0]", "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Source handles are kept in the same order as the input array.
		long[] updateSourceGeometryHandles = new long[updateSourceGeometries.length];
		for (int i = 0; i < updateSourceGeometries.length; i++) {
			com.torrerio.data.Geometry geo = updateSourceGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				// The index appears in the message, for example "updateSourceGeometries[1]".
				String subPath = String.format("updateSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			// A later element whose type differs from element 0 is rejected.
			if (tempType != tempSrcType) {
				String subPath = String.format("updateSourceGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			updateSourceGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Target handles are collected in order and checked against the type of the first target.
		long[] updateTargetGeometryHandles = new long[updateTargetGeometries.length];
		for (int i = 0; i < updateTargetGeometries.length; i++) {
			com.torrerio.data.Geometry geo = updateTargetGeometries[i];

			// ArgumentNullException
			if (null == geo) {
				String subPath = String.format("updateTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// ArgumentException
			GeometryType tempType = geo.getType();
			if (tempType != tempTagType) {
				String subPath = String.format("updateTargetGeometries[%d]", Integer.valueOf(i));
				message = InternalResource.loadString(subPath, "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			updateTargetGeometryHandles[i] = InternalHandle.getHandle(geo);
		}

		// Returns the flat result array, which is read below as triples.
		long[] handle = OverlayAnalystNative.jni_GeometrysUpdate(updateSourceGeometryHandles, updateTargetGeometryHandles, tolerance);

		// Both inputs are referenced after the call, so they stay reachable while the native
		// update runs.
		InternalHandleDisposable.makeSureNativeObjectLive(updateSourceGeometries);
		InternalHandleDisposable.makeSureNativeObjectLive(updateTargetGeometries);
		OverlayResult[] res = null;
		if (null != handle && handle.length > 0) {
			// For example, a length of 6 gives two results.
			int ncount = handle.length / 3;
			int kk = 0;
			res = new OverlayResult[ncount];
			for (int i = 0; i < ncount; i++) {
				// Turns each triple's first entry into a Geometry, then reads the two indices that
				// follow.
				com.torrerio.data.Geometry geo = InternalGeometry.createInstance(handle[kk++]);
				int srcIndex = (int) handle[kk++];
				int tarIndex = (int) handle[kk++];
				// Stores the geometry and its indices in native order.
				res[i] = new OverlayResult(geo, srcIndex, tarIndex);
			}
		}
		return res;
	}

	/**
	 * Shared gate for every public operation. A non-zero code from License.verify() becomes an
	 * IllegalStateException whose text comes from License.getErrorMessage.
	 */
	private static void verifyLicense() {
		// Starts at -1, so only a verify() call that actually returns 0 counts as success.
		int code = -1;
		// Locking on the shared License object means concurrent analysis calls run verify() one at
		// a time.
		synchronized (m_license) {
			code = m_license.verify();
		}
		if (code != 0) {
			String message = License.getErrorMessage(code);
			throw new IllegalStateException(message);
		}
	}

	/**
	 * Being static synchronized, this locks the class. It creates the list on first use and
	 * ignores a listener that is already registered, so each listener receives each event at most
	 * once.
	 */
	public synchronized static void addSteppedListener(SteppedListener l) {
		if (m_steppedListeners == null) {
			m_steppedListeners = new Vector();
		}

		if (!m_steppedListeners.contains(l)) {
			m_steppedListeners.add(l);
		}
	}

	/**
	 * Also holds the class lock. A listener that was never added, or a call made before any
	 * listener exists, leaves the list unchanged.
	 */
	public synchronized static void removeSteppedListener(SteppedListener l) {
		if (m_steppedListeners != null && m_steppedListeners.contains(l)) {
			m_steppedListeners.remove(l);
		}
	}

	/**
	 * Dispatches one event to every registered listener, in the order they were added.
	 */
	protected static void fireStepped(SteppedEvent event) {
		if (m_steppedListeners != null) {
			// The clone is a snapshot, so a listener that adds or removes listeners while handling
			// the event does not change this loop.
			Vector listeners = (Vector) m_steppedListeners.clone();
			// The count is taken from the snapshot, keeping the loop bounds fixed during dispatch.
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((SteppedListener) listeners.elementAt(i)).stepped(event);
		}
	}

	/**
	 * 分析进度回调函数
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {
		// Progress callback with package visibility. Each call creates a new SteppedEvent carrying
		// the percent, the remaining time, the title and the message, with "OverlayAnalyst" as the
		// sender name.
		String m_senderMethodName = "OverlayAnalyst";
		// The cancel flag is read from cancelHandle before listeners run, so a cancel that was
		// already set is preserved in the write-back below.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// A fresh plain Object serves as the event source; listeners cannot use it to tell which
		// operation is reporting.
		Object obj = new Object();
		SteppedEvent event = new SteppedEvent(obj, percent, remainTime, title, message, m_senderMethodName);
		// Listeners are called synchronously on this thread. Any cancel they set on the event is
		// visible when the write-back below runs.
		fireStepped(event);

		// After all listeners have returned, the event's cancel state is written back through
		// cancelHandle. This is how a cancel request from a listener reaches the native side. A
		// native cancel flag that was already set stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || event.getCancel());
	}
}
