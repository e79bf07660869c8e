/*
 * Runs two spatial regression analyses, ordinary least squares and geographically weighted
 * regression. Each one validates its Java arguments, passes their native handles to
 * SpatialRelModelingNative, and wraps the returned dataset handle and summary into a result
 * object. Every public analysis first passes checkLicense, which checks a license fetched once
 * when the class loads. steppedCallBack turns progress values into a SteppedEvent for the
 * registered listeners and writes their cancel request back through a handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

public class SpatialRelModeling {
	/**
	 * Shared by every checkLicense call. It is assigned once when the class loads and serves as
	 * the lock that serializes verify calls.
	 */
	private static License license;
	static {
		license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	}
	
	private SpatialRelModeling() {
		//不提供构造方法
	}
	
	/**
	 * 普通最小二乘法，用于空间回归建模。
	 * 普通最小二乘法主要用于回归建模，回归建模在建模过程中，通过一个或者多个定量的解释变量来预测或者解释一个因变量的响应或者影响。
	 * @param sourceDataset 被分析的源数据集
	 * @param targetDatasource 存储结果数据集的目标数据源
	 * @param targetDatasetName 用于存储结果的数据集名称
	 * @param olsParameter 普通最小二乘法回归分析参数
	 * @return 用于存储普通最小二乘法回归分析结果的OLSAnalystResult对象
	 */
	public static OLSAnalystResult ordinaryLeastSquares(DatasetVector sourceDataset, 
			Datasource targetDatasource, String targetDatasetName, OLSParameter olsParameter) {
		checkLicense();
		
		OLSAnalystResult analystResult = null;
		// A wrapper whose handle is 0 is rejected just like null, since only the handle reaches
		// the native routine.
		if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
			String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		// The name must be free in the target datasource before any native work starts, so a name
		// clash fails here rather than after the regression has run.
		if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
			String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		// Unlike the null checks above, a missing parameter object is reported as
		// IllegalArgumentException; the parameter supplies the model field and explanatory field
		// names read at the native call.
		if (olsParameter == null) {
			String message = InternalResource.loadString("olsParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		
		// Only region, point and line datasets pass; any other dataset type is rejected before the
		// native call.
		if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT 
				&& sourceDataset.getType() != DatasetType.LINE) {
			String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		
		long sourceHandle = InternalHandle.getHandle(sourceDataset);
		long targetHandle = InternalHandle.getHandle(targetDatasource);
		// A fresh summary is created on the Java side. Its handle goes to the native routine, and
		// the same object is returned inside the result.
		OLSSummary olsSummary = new OLSSummary();
		long summaryHandle = InternalHandle.getHandle(olsSummary);
		// One-element arrays serve as output parameters: the native routine can leave the new
		// dataset handle and an error text in slot 0.
		long[] returnValue = new long[1];
		String[] errorMsg = new String[1];						
		boolean result = SpatialRelModelingNative.jni_ordinaryLeastSquares(sourceHandle, targetHandle, targetDatasetName,
				olsParameter.getModelField(), olsParameter.getExplanatoryFields(),returnValue, summaryHandle, errorMsg);		
		
		// Outcomes: true with a nonzero handle wraps the dataset and registers it. True with
		// handle 0 throws if an error text was set, and otherwise yields a result whose dataset is
		// null. False throws with the error text, or returns null when none was given.
		if (result) {
			DatasetVector datasetVector = null;
			long resultValue = returnValue[0];
			if (resultValue != 0) {
				datasetVector = InternalDatasetVector.createInstance(resultValue, targetDatasource);
				// Registering the wrapper keeps the target datasource's dataset collection in step
				// with the dataset the native side created.
				InternalDatasets.add(targetDatasource.getDatasets(), datasetVector);
			} else {
				if (errorMsg[0] != null && !errorMsg[0].isEmpty()) {
					throw new RuntimeException(errorMsg[0]);
				}
			}			
			analystResult = new OLSAnalystResult(olsSummary, datasetVector);	
		} else {
			if (errorMsg[0] != null && !errorMsg[0].isEmpty()) {
				throw new RuntimeException(errorMsg[0]);
			}
		}
		return analystResult;
	}
	
	/**
	 * 地理加权回归，用于空间局部回归建模。
	 * @param sourceDataset 被分析的源数据集
	 * @param targetDatasource 存储结果数据集的数据源
	 * @param targetDatasetName 用于存储结果的数据集名称
	 * @param gwrParameter 地理加权回归分析的参数
	 * @return 地理加权回归分析的结果
	 */
	public static GWRAnalystResult geographicWeightedRegression(DatasetVector sourceDataset, 
			Datasource targetDatasource, String targetDatasetName, GWRParameter gwrParameter) {
		checkLicense();
		
		GWRAnalystResult analystResult = null;
		if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
			String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
			String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		if (gwrParameter == null) {
			String message = InternalResource.loadString("gwrParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		
		if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT 
				&& sourceDataset.getType() != DatasetType.LINE) {
			String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		
		long sourceHandle = InternalHandle.getHandle(sourceDataset);
		long targetHandle = InternalHandle.getHandle(targetDatasource);
		// Unlike the least squares path, the whole parameter object travels by handle rather than
		// as separate field names.
		long gwrHandle = InternalHandle.getHandle(gwrParameter);
		String[] errorMsg = new String[1];
		int[] resultCount = new int[1];
		// The count in resultCount[0] and these nine doubles are read back after the native call
		// and handed unchanged to GWRSummary.
		double[] resultparams = new double[9];
		long[] datasetHandle = new long[1];
		boolean result = SpatialRelModelingNative.jni_geographicWeightedRegression(sourceHandle, targetHandle, targetDatasetName, gwrHandle, 
				resultCount, resultparams, datasetHandle, errorMsg);		
		if (result) {
			GWRSummary gwrSummary = new GWRSummary(resultCount[0], resultparams);	
			DatasetVector datasetVector = null;
			long resultValue = datasetHandle[0];
			if (resultValue != 0) {
				datasetVector = InternalDatasetVector.createInstance(resultValue, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), datasetVector);
			} else {
				if (errorMsg[0] != null && !errorMsg[0].isEmpty()) {
					throw new RuntimeException(errorMsg[0]);
				}
			}			
			analystResult = new GWRAnalystResult(gwrSummary, datasetVector);	
		} else {
			if (errorMsg[0] != null && !errorMsg[0].isEmpty()) {
				throw new RuntimeException(errorMsg[0]);
			}
		}
		// Referencing gwrParameter after the native call keeps it reachable until that call has
		// returned, so the object behind gwrHandle stays alive while the handle is in use.
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(gwrParameter);
		
		return analystResult;
	}
	
	private static void checkLicense() {
		int moduleNum = -1;
		int result = 0;
		synchronized (license) {
			result = license.verify();
		}
		// Any nonzero code from verify counts as failure and becomes an IllegalStateException
		// carrying the License message for that code.
		if (result != 0) {
			String errorMsg = License.getErrorMessage(result);
			throw new IllegalStateException(errorMsg);
		}
	}
	
	//**********************************************
	//事件处理
	//**********************************************
	private static transient Vector listeners;
	/**
	 * All callers share one static Vector, created on first registration. A listener that is
	 * already present (by equals) is not added a second time.
	 */
	public synchronized static void addSteppedListener(SteppedListener steppedListener) {
		if(listeners == null) {
			listeners = new Vector();
		}
		if(!listeners.contains(steppedListener)) {
			listeners.add(steppedListener);
		}
	}
	
	/**
	 * Removing a listener that was never registered, or removing one before any listener was
	 * added, does nothing.
	 */
	public synchronized static void removeSteppedListener(SteppedListener steppedListener) {
		if (listeners != null && listeners.contains(steppedListener)) {
			listeners.remove(steppedListener);
		}
	}
	
	protected static void fireStepped(SteppedEvent steppedEvent) {
		if (listeners != null) {
			// Walking a clone lets a listener add or remove listeners during its callback without
			// changing the list being iterated.
			Vector list = (Vector) listeners.clone();
			for (int index = 0, size = list.size(); index < size; index++) {
				SteppedListener listener = (SteppedListener) list.elementAt(index);
				listener.stepped(steppedEvent);
			}
		}
	}
	
	static void steppedCallBack(int totalProgressPercent, long currentProgressPercent, 
			String message, String componentName, long cancelHandle) {
			String className = "SpatialRelModeling";
			// Example: if the flag is already true and the listeners leave cancel false, true is
			// written back. If the flag is false and one listener sets cancel, true is also
			// written back.
			boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
			// The source is a new plain Object that says nothing about the caller; className is
			// what identifies this class in the event.
			Object source = new Object();
			SteppedEvent steppedEvent = new SteppedEvent(source, totalProgressPercent, currentProgressPercent, message, componentName, className);
			fireStepped(steppedEvent);
			
			
			// One event object passes through every listener. The value written back is the cancel
			// flag as the last listener left it, or a flag already set.
			InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
	}
}
