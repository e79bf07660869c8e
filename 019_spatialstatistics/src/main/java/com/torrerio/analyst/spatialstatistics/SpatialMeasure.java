/*
 * Runs six centrality and spatial-distribution analyses on point, line or region vector datasets.
 * It passes native handles to SpatialMeasureNative and wraps each returned handle as a new
 * DatasetVector in the target datasource. Each listener-taking method follows one sequence: check
 * the shared license, register the given listeners with SteppedHelper, validate arguments, call
 * native code with a one-slot error array, register any result in the target's dataset collection,
 * keep the parameter object reachable, and unregister the listeners in a finally block. Each
 * deprecated four-argument overload delegates with a single null listener. A static listener
 * Vector and steppedCallBack relay native progress events and pass cancellation back.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 中心性与空间分布分析
 * </p>
 */
public class SpatialMeasure {
	/**
	 * Resolved once, when the class is initialised, and shared by every analysis method;
	 * checkLicense locks on this object, so it must stay non-null for the class to work.
	 */
	private static License license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

	/**
	 * Only static members exist, so the class is never instantiated.
	 */
	private SpatialMeasure() {
	}

	/**
	 * <p>
	 * 执行平均中心点分析。根据指定的数据集计算平均中心点。
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要计算平均中心点的矢量数据集。支持线、面、点数据集。如果为线、面数据集，
	 *            则使用线或面的中心点进行分析。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的平均中心点数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称，用于保存计算出来的平均中心点数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @return DatasetVector |平均中心点矢量点数据集
	 * @category 平均中心性
	 */
	@Deprecated
	public static DatasetVector measureMeanCenter(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
		// The cast makes the varargs parameter an array holding one null element, not a null
		// array, so the full overload always receives a non-null listeners array.
		return measureMeanCenter(sourceDatasetVector, targetDatasource, targetDatasetName, measureParameter, (SteppedListener) null);
	}

	/**
	 * <p>
	 * 执行平均中心点分析。根据指定的数据集计算平均中心点。
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要计算平均中心点的矢量数据集。支持线、面、点数据集。如果为线、面数据集，则使用线或面的中心点进行分析。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的平均中心点数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称，用于保存计算出来的平均中心点数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @param listeners
	 *            SteppedListener[] 指定的进度条信息。
	 * @return 平均中心点矢量点数据集
	 * @category 平均中心性
	 */
	public static DatasetVector measureMeanCenter(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter, SteppedListener... listeners) {
		// The whole body sits in try so that removeListeners in finally runs even when the license
		// check, validation or native call throws. The finally block runs even if checkLicense
		// fails before addListeners, so removeListeners can be called for listeners that were
		// never added.
		try {
			checkLicense();
			com.torrerio.data.SteppedHelper.addListeners(listeners);
			// A wrapper whose native handle is 0 is rejected just like a null reference, because a
			// zero handle would be meaningless to the native call.
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			// Checked before any native work, so a name the target collection reports as
			// unavailable fails with IllegalArgumentException instead of reaching native code.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			// Only region, point and line datasets pass; any other dataset type is rejected before
			// native code runs.
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			if (measureParameter == null) {
				String error = InternalResource.loadString("measureParameter",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			// Handles are read only after every check has passed, so none of them is 0 or taken
			// from a null reference.
			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long measureParameterHandle = InternalHandle.getHandle(measureParameter);

			// One-element array used as an out-parameter: native code can place an error message
			// in slot 0, which stays null otherwise.
			String[] error = new String[1];
			long resultHandle = SpatialMeasureNative.jni_MeasureMeanCenter(sourceHandle, targetHandle, targetDatasetName, measureParameterHandle, error);

			DatasetVector resultDataset = null;
			// A non-zero handle is wrapped and added to the target's dataset collection, so the
			// new dataset is visible through targetDatasource.getDatasets() as well as returned.
			if (resultHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			} else {
				// A zero handle with a null or empty message does not throw; the method then
				// returns null, so callers must check the result for null.
				if (error[0] != null && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}
			}
			// Referencing measureParameter after the native call keeps it reachable until then, so
			// its native object is not released while its handle is still in use.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
			return resultDataset;
		} finally {
			// Removes the same listeners array that was added, so per-call listeners do not
			// receive progress from later analyses.
			com.torrerio.data.SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * 执行中值中心点分析，也称中位数。中值中心点是距离所有要素最短距离之和最小的一个要素。
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要计算中值中心点的矢量数据集。支持线、面、点数据集。如果为线、面数据集，
	 *            则使用线或面的中心点进行分析。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的中值中心点数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称，用于保存计算出来的中值中心点数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @return 中值中心点矢量点数据集
	 * @category 中值中心点
	 */
	@Deprecated
	public static DatasetVector measureMedianCenter(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
		// Same delegation as the other deprecated overloads: one null listener in the varargs
		// array.
		return measureMedianCenter(sourceDatasetVector, targetDatasource, targetDatasetName, measureParameter, (SteppedListener) null);
	}

	/**
	 * <p>
	 * 执行中值中心点分析，也称中位数。中值中心点是距离所有要素最短距离之和最小的一个要素。
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要计算中值中心点的矢量数据集。支持线、面、点数据集。如果为线、面数据集，则使用线或面的中心点进行分析。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的中值中心点数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称，用于保存计算出来的中值中心点数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @param listeners
	 *            SteppedListener[] 指定的进度条信息。
	 * @return 中值中心点矢量点数据集
	 * @category 中值中心点
	 */
	public static DatasetVector measureMedianCenter(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter, SteppedListener... listeners) {
		// Same sequence as measureMeanCenter, except that measureParameter is checked before the
		// dataset type here. Input with both faults therefore fails on the parameter first.
		try {
			checkLicense();
			com.torrerio.data.SteppedHelper.addListeners(listeners);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			// A null parameter is reported with IllegalArgumentException, unlike the null source
			// and target, which raise NullPointerException.
			if (measureParameter == null) {
				String error = InternalResource.loadString("measureParameter",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long measureParameterHandle = InternalHandle.getHandle(measureParameter);

			String[] error = new String[1];
			// Only the native entry point differs from the other analyses; the input checks, error
			// handling and result registration are the same.
			long resultHandle = SpatialMeasureNative.jni_MeasureMedianCenter(sourceHandle, targetHandle, targetDatasetName, measureParameterHandle, error);

			DatasetVector resultDataset = null;
			if (resultHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			} else {
				// As in the other analyses, a zero handle with no message yields a null return
				// rather than an exception.
				if (error[0] != null && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}
			}

			// Must stay after the native call; moving it earlier would no longer keep the
			// parameter reachable through that call.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
			return resultDataset;
		} finally {
			com.torrerio.data.SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * 执行中心要素分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的中心要素。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的中心要素。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @return 中心要素
	 * @category 中心要素
	 */
	@Deprecated
	public static DatasetVector measureCentralElement(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
		// Delegates with a single null listener like the other deprecated overloads.
		return measureCentralElement(sourceDatasetVector, targetDatasource, targetDatasetName, measureParameter, (SteppedListener) null);

	}

	/**
	 * <p>
	 * 执行中心要素分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的中心要素。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的中心要素。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @param listeners
	 *            SteppedListener[] 指定的进度条信息。
	 * @return 中心要素
	 * @category 中心要素
	 */
	public static DatasetVector measureCentralElement(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter, SteppedListener... listeners) {
		// Same checks in the same order as measureMedianCenter, then jni_MeasureCentralElement.
		try {
			checkLicense();
			com.torrerio.data.SteppedHelper.addListeners(listeners);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (measureParameter == null) {
				String error = InternalResource.loadString("measureParameter",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long measureParameterHandle = InternalHandle.getHandle(measureParameter);

			String[] error = new String[1];
			// The result is a dataset created under targetDatasetName in the target datasource
			// when the handle is non-zero.
			long resultHandle = SpatialMeasureNative.jni_MeasureCentralElement(sourceHandle, targetHandle, targetDatasetName, measureParameterHandle, error);

			DatasetVector resultDataset = null;
			if (resultHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			} else {
				if (error[0] != null && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}
			}
			// Keeps the parameter reachable past the native call, as in the other analyses.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
			return resultDataset;
		} finally {
			com.torrerio.data.SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * 方向分布分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的方向分布数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的方向分布数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @return 方向分布结果数据集
	 * @category 方向分布分析
	 */
	@Deprecated
	public static DatasetVector measureDirectional(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
		// Delegates with a single null listener.
		return measureDirectional(sourceDatasetVector, targetDatasource, targetDatasetName, measureParameter, (SteppedListener) null);

	}

	/**
	 * <p>
	 * 方向分布分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的方向分布数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的方向分布数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @param listeners
	 *            SteppedListener[] 指定的进度条信息。
	 * @return 方向分布结果数据集
	 * @category 方向分布分析
	 */
	public static DatasetVector measureDirectional(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter, SteppedListener... listeners) {
		// Same sequence as measureMedianCenter; only the native call, jni_MeasureDirection,
		// differs.
		try {
			checkLicense();
			com.torrerio.data.SteppedHelper.addListeners(listeners);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (measureParameter == null) {
				String error = InternalResource.loadString("measureParameter",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long measureParameterHandle = InternalHandle.getHandle(measureParameter);

			String[] error = new String[1];
			// The native side reads every setting it needs from the parameter handle; no settings
			// are passed as separate Java values.
			long resultHandle = SpatialMeasureNative.jni_MeasureDirection(sourceHandle, targetHandle, targetDatasetName, measureParameterHandle, error);

			DatasetVector resultDataset = null;
			if (resultHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			} else {
				if (error[0] != null && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}
			}

			// Keeps the parameter reachable past the native call.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
			return resultDataset;
		} finally {
			com.torrerio.data.SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * 标准距离分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的标准距离圆数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的标准距离圆数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @return 标准距离圆
	 * @category 标准距离
	 */
	@Deprecated
	public static DatasetVector measureStandardDistance(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
		// Delegates with a single null listener.
		return measureStandardDistance(sourceDatasetVector, targetDatasource, targetDatasetName, measureParameter, (SteppedListener) null);

	}

	/**
	 * <p>
	 * 标准距离分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的标准距离圆数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的标准距离圆数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @param listeners
	 *            SteppedListener[] 指定的进度条信息。
	 * @return 标准距离圆
	 * @category 标准距离
	 */
	public static DatasetVector measureStandardDistance(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter, SteppedListener... listeners) {
		// Same sequence as measureMedianCenter, calling jni_MeasureStandardDistance.
		try {
			checkLicense();
			com.torrerio.data.SteppedHelper.addListeners(listeners);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (measureParameter == null) {
				String error = InternalResource.loadString("measureParameter",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long measureParameterHandle = InternalHandle.getHandle(measureParameter);

			String[] error = new String[1];
			// A zero return with no message in error[0] falls through to a null result.
			long resultHandle = SpatialMeasureNative.jni_MeasureStandardDistance(sourceHandle, targetHandle, targetDatasetName, measureParameterHandle, error);

			DatasetVector resultDataset = null;
			if (resultHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			} else {
				if (error[0] != null && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}

			}

			// Keeps the parameter reachable past the native call.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
			return resultDataset;
		} finally {
			com.torrerio.data.SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * 执行线性方向平均分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的线性方向平均结果数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的线性方向平均结果数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @return 线性方向平均线
	 * @category 线性方向平均
	 */
	@Deprecated
	public static DatasetVector measureLinearDirectionalMean(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter) {
		// Delegates with a single null listener.
		return measureLinearDirectionalMean(sourceDatasetVector, targetDatasource, targetDatasetName, measureParameter, (SteppedListener) null);

	}

	/**
	 * <p>
	 * 执行线性方向平均分析
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            DatasetVector 指定需要分析的矢量数据集。支持线、面、点数据集。
	 * @param targetDatasource
	 *            Datasource 指定的输出数据源，用于存储计算出来的线性方向平均结果数据集。
	 * @param targetDatasetName
	 *            String 指定的输出数据集名称。用于保存计算出来的线性方向平均结果数据集。
	 * @param measureParameter
	 *            MeasureParameter 指定执行中心性与空间分布分析的参数。
	 * @param listeners
	 *            SteppedListener[] 指定的进度条信息。
	 * @return 线性方向平均线
	 * @category 线性方向平均
	 */
	public static DatasetVector measureLinearDirectionalMean(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, MeasureParameter measureParameter, SteppedListener... listeners) {
		// Same checks as measureMedianCenter; this method differs only in also passing an
		// orientation flag to native code.
		try {
			checkLicense();
			com.torrerio.data.SteppedHelper.addListeners(listeners);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (measureParameter == null) {
				String error = InternalResource.loadString("measureParameter",
						"Global_ArgumentNull",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported",
						"spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long measureParameterHandle = InternalHandle.getHandle(measureParameter);
			// Unlike the other analyses, the orientation setting is read in Java from
			// measureParameter and passed as a separate native argument alongside the parameter
			// handle.
			boolean orientation = measureParameter.isOrientation();
			String[] error = new String[1];
			long resultHandle = SpatialMeasureNative.jni_MeasureLinearDirectionalMean(sourceHandle, targetHandle, targetDatasetName, measureParameterHandle, orientation, error);

			DatasetVector resultDataset = null;
			if (resultHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			} else {
				if (error[0] != null && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}

			}

			// Keeps the parameter reachable past the native call, which also reads it through
			// measureParameterHandle.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(measureParameter);
			return resultDataset;
		} finally {
			com.torrerio.data.SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * Called first by every analysis method, so an invalid license stops the work before any
	 * argument is checked or native code runs.
	 */
	private static void checkLicense() {
		// The initial -1 is always overwritten by verify(); 0 is the only code that counts as
		// success.
		int error = -1;
		// Locking on the shared license object serialises concurrent verify calls from different
		// analyses.
		synchronized (license) {
			error = license.verify();
		}

		if (error != 0) {
			// Any non-zero code becomes an IllegalStateException, with License.getErrorMessage
			// supplying the message text for that code.
			String message = License.getErrorMessage(error);
			throw new IllegalStateException(message);
		}
	}

	/**
	 * Stays null until the first addSteppedListener call; Vector's own methods are synchronized,
	 * and steppedCallBack fires these listeners.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Synchronized on the class, so concurrent first calls cannot create two Vectors. contains()
	 * uses equals, so adding a listener equal to one already present has no effect.
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * Safe to call before any listener was added or for a listener that was never added; both
	 * cases do nothing.
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * Notifies listeners in registration order. The size is read once at loop start, so a listener
	 * added during the loop is not notified for this event.
	 */
	protected static void fireStepped(SteppedEvent event) {
		if (steppedListeners != null) {
			Vector listenerSet = steppedListeners;
			for (int i = 0, size = listenerSet.size(); i < size; i++) {
				SteppedListener listener = (SteppedListener) listenerSet.elementAt(i);
				listener.stepped(event);
			}
		}
	}

	/**
	 * 用于将C++的进度条信息传递到java
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {
		// A new Object is used as the event source on every call, so listeners cannot identify
		// events by source identity; the fixed tag marks their origin instead.
		Object source = new Object();
		String tag = "SpatialMeasure";
		// Read before the listeners run, so a cancellation already requested on the native side is
		// preserved in the value written back.
		boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
		SteppedEvent event = new SteppedEvent(source, percent, remainTime, title, message, tag);
		// Notifies the listeners registered through addSteppedListener by way of
		// SteppedHelper.fire, not fireStepped. Listeners passed to the analysis methods are
		// registered separately through SteppedHelper.addListeners.
		SteppedHelper.fire(steppedListeners, event);
		// The cancel state the listeners leave on the event is written back to the native
		// flag behind cancelHandle, which is how a listener requests cancellation. A flag
		// already set there stays set.
		InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || event.getCancel());
	}

}
