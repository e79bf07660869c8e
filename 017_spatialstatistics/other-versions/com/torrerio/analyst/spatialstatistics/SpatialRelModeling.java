/*
 * Runs geographically weighted regression on a vector dataset through one native call and packs
 * its output into a GWRAnalystResult holding a GWRSummary and the output DatasetVector. The method
 * checks the license and validates its arguments. It then passes handles and preallocated
 * out-arrays that the native side fills with one int, nine doubles and the result dataset handle.
 * Progress comes back through steppedCallBack, which notifies the static listener Vector and
 * writes the cancel choice back through a handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 空间关系建模分析类。
 * </p>
 * 
 * <p>
 * 该分析类包含地理加权回归（GWR）算子。
 * </p>
 * 
 */
public class SpatialRelModeling {
	/**
	 * Created when the class loads; checkLicense locks on it before each verify.
	 */
	private static License license = InternalToolkitSpatialStatistics .verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	private static transient Vector steppedListeners;
	
	private SpatialRelModeling() {

	}
	
	/**
	 * <p>
	 * 地理加权回归函数。 地理加权回归用特定的回归模型拟合样本，模型参数是有空间变化的。
	 * </p>
	 * 
	 * @param sourceDatasetVector 源数据集。
	 * @param targetDatasource 目标数据源。
	 * @param targetDatasetName 结果数据集名称。
	 * @param analystParameter 地理加权回归分析参数。
	 * @return 回归分析结果，包括结果数据集和统计信息。
	 */
	public static GWRAnalystResult geographicWeightedRegression(
			DatasetVector sourceDatasetVector, Datasource targetDatasource,
			String targetDatasetName, GWRParameter analystParameter) {
		checkLicense();
		
		if (null == sourceDatasetVector
				|| 0 == InternalHandle.getHandle(sourceDatasetVector)) {
			String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
			throw new NullPointerException(message);
		}

		if (null == targetDatasource
				|| 0 == InternalHandle.getHandle(targetDatasource)) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "SpatialStatistics_resources");
			throw new NullPointerException(message);
		}

		// The result name must be usable in the target datasource, because the native call creates
		// the output dataset under it.
		if (!targetDatasource.getDatasets().isAvailableDatasetName(
				targetDatasetName)) {
			String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "SpatialStatistics_resources");
			throw new IllegalArgumentException(message);
		}

		// A null parameter is reported as IllegalArgumentException under the name "gwrParameter".
		if (null == analystParameter) {
			String message = InternalResource.loadString("gwrParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
			throw new IllegalArgumentException(message);
		}

		long sourceHandle = InternalHandle
				.getHandle(sourceDatasetVector);
		long datasourceHandle = InternalHandle.getHandle(targetDatasource);
		long parameterHandle = InternalHandle.getHandle(analystParameter);
		String[] error = new String[1];

		// Out-arrays the native call fills in place: one int of analysis info, nine doubles of
		// statistics and the output dataset handle.
		int[] analysisInfo = new int[1];
		double[] statisticInfo = new double[9];
		long[] resultHandle = new long[1];
		boolean executeResult = SpatialRelModelingNative.jni_geographicWeightedRegression(
				sourceHandle, datasourceHandle, targetDatasetName,
				parameterHandle, analysisInfo, statisticInfo, resultHandle,
				error);
		GWRAnalystResult result = null;
		// Success builds the summary from the filled arrays; if no dataset handle came back and no
		// message either, the result still holds the summary with a null dataset.
		if (executeResult) {
			GWRSummary summary = new GWRSummary(analysisInfo[0],
					statisticInfo);
			DatasetVector outputDataset = null;
			long resultDatasetHandle = resultHandle[0];
			if (0 != resultDatasetHandle) {
				outputDataset = InternalDatasetVector
						.createInstance(resultDatasetHandle, targetDatasource);
				Datasets datasets = targetDatasource.getDatasets();
				InternalDatasets.add(datasets, outputDataset);
			} else {
				if (null != error[0] && !error[0].isEmpty()) {
					throw new RuntimeException(error[0]);
				}
			}
			result = new GWRAnalystResult(summary, outputDataset);
			
		} else {
			// A failed call with no message throws nothing, so null is returned.
			if (null != error[0] && !error[0].isEmpty()) {
				throw new RuntimeException(error[0]);
			}
		}
		// Keeps analystParameter reachable until after the native call that used its handle.
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(analystParameter);
		return result;
	}
	
	private static void checkLicense() {
		int status = -1;
		// Locked so concurrent calls do not run verify on the shared License together; a status
		// other than 0 becomes IllegalStateException.
		synchronized(license){
			status = license.verify();
		}
		if (status != 0)
		{
			String errorMessage = License.getErrorMessage(status);
			throw new IllegalStateException(errorMessage);
		}
	}
	
	
	/**
	 * Synchronized with removal; the Vector is created on first use and a listener already present
	 * is not added again.
	 */
	public static synchronized void addSteppedListener(
			SteppedListener steppedListener) {
		if (null == steppedListeners) {
			steppedListeners = new Vector();
		}

		if (!steppedListeners.contains(steppedListener)) {
			steppedListeners.add(steppedListener);
		}
	}

	public static synchronized void removeSteppedListener(
			SteppedListener steppedListener) {
		if (null != steppedListeners && steppedListeners.contains(steppedListener)) {
			steppedListeners.remove(steppedListener);
		}
	}

	protected static void fireStepped(SteppedEvent steppedEvent) {
		if (null != steppedListeners) {
			// Notifies a copy, so listeners changing the list during stepped do not affect this
			// loop.
			Vector listeners = (Vector) steppedListeners.clone();
			int count = listeners.size();

			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
			}

		}
	}

	/**
	 * Wraps progress in a SteppedEvent named "SpatialRelModeling" and writes the listeners' cancel
	 * flag back through cancelHandle; a flag already set there stays set.
	 */
	static void steppedCallBack(int percent, long remainTime, String message,
			String msg, long cancelHandle) {
		String className = "SpatialRelModeling";
		boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
		Object object = new Object();
		SteppedEvent e = new SteppedEvent(object, percent, remainTime, message,
				msg, className);
          
		fireStepped(e);
		// Example: the flag was false and one listener set cancel, so true is written; it stays
		// true once true.
		InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle,
				cancelled || e.getCancel());
	}
}
