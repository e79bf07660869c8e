/*
 * Samples the vertices and nodes of a region, point or line dataset into a new point dataset in a
 * target datasource through one native call. collectEvents checks the license, validates the
 * arguments, then wraps and registers the returned dataset handle. Progress reaches registered
 * SteppedListeners through steppedCallBack, which also carries their cancel request back through a
 * handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

public class StatisticsUtilities {
	/**
	 * Assigned once in the static initializer and also used as the lock around verify, so
	 * concurrent callers check the license one at a time.
	 */
	private static License license;
	static{
		license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	}
	private StatisticsUtilities(){
		//不提供构造方法
	}
	
	/**
	 * 采样源数据集的要素，构造一个新的数据集，存储在目标数据源中。
	 * @param sourceDataset 被分析的源数据集
	 * @param targetDatasource 存储结果数据集的目标数据源
	 * @param targetDatasetName 用于存储结果的数据集名称
	 * @return 返回通过采样要素的顶点和节点创建的点数据集
	 */
	public static DatasetVector collectEvents(DatasetVector sourceDataset, Datasource targetDatasource, 
			String targetDatasetName) {
		checkLicense();
		
		DatasetVector resultDataset = null;
		// A wrapper with handle 0 fails like null, because only the handle is passed to native
		// code.
		if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
			String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		// An unavailable target name is rejected before any sampling runs.
		if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
			String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		// Region, point and line datasets are accepted; every other type throws before the native
		// call.
		if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT 
				&& sourceDataset.getType() != DatasetType.LINE) {
			String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		
		long srcHandle = InternalHandle.getHandle(sourceDataset);
		long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
		String[] errorMsg = new String[1];
		// The native call returns the new dataset handle, or 0, and may leave an error text in
		// errorMsg[0].
		long returnValue = StatisticsUtilitiesNative.jni_CollectEvents(srcHandle, targetDatasourceHandle, targetDatasetName, errorMsg);
		// A nonzero handle is wrapped and added to the target's Datasets. A 0 handle throws when
		// an error text exists and otherwise returns null.
		if (returnValue != 0) {
			resultDataset = InternalDatasetVector.createInstance(returnValue, targetDatasource);
			InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
		} else {
			if (errorMsg[0] != null && !errorMsg[0].isEmpty()) {
				throw new RuntimeException(errorMsg[0]);
			}
		}
				
		return resultDataset;
	}
	private static void checkLicense() {
		int moduleNum = -1;
		int result = 0;
		synchronized (license) {
			result = license.verify();
		}
		// Any nonzero verify code is turned into an IllegalStateException with that code's License
		// message.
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
	 * The listener Vector is static and created lazily. Registering the same listener twice leaves
	 * a single entry.
	 */
	public synchronized static void addSteppedListener(SteppedListener steppedListener) {
		if(listeners == null) {
			listeners = new Vector();
		}
		if(!listeners.contains(steppedListener)) {
			listeners.add(steppedListener);
		}
	}
	
	public synchronized static void removeSteppedListener(SteppedListener steppedListener) {
		if (listeners != null && listeners.contains(steppedListener)) {
			listeners.remove(steppedListener);
		}
	}
	
	protected static void fireStepped(SteppedEvent steppedEvent) {
		if (listeners != null) {
			// Listeners are called in registration order over a clone, so changing registrations
			// inside a callback does not affect this pass.
			Vector list = (Vector) listeners.clone();
			for (int index = 0, size = list.size(); index < size; index++) {
				SteppedListener listener = (SteppedListener) list.elementAt(index);
				listener.stepped(steppedEvent);
			}
		}
	}
	
	/**
	 * Forwards progress to listeners. It then writes the event's cancel flag, as the last listener
	 * left it, back through cancelHandle; a flag already set there stays set.
	 */
	static void steppedCallBack(int totalProgressPercent, long currentProgressPercent, 
			String message, String componentName, long cancelHandle) {
			String className = "StatisticsUtilities";
			boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
			// The event source is a fresh Object; the class name passed alongside it identifies
			// the sender.
			Object source = new Object();
			SteppedEvent steppedEvent = new SteppedEvent(source, totalProgressPercent, currentProgressPercent, message, componentName, className);
			fireStepped(steppedEvent);
			
			
			InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
	}
}
