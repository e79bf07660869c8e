/*
 * Builds a spatial weight matrix file from a vector dataset and converts such a file into a table
 * dataset, each through a single native call. Both operations run checkLicense first, against a
 * license fetched once when the class loads. buildWeightMatrix reports success as a boolean, while
 * converToTableDataset wraps and registers the returned dataset handle. steppedCallBack forwards
 * progress to the registered SteppedListeners and writes their cancel request back through a
 * handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfos;
import com.torrerio.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

public class WeightsUtilities {
	/**
	 * Fetched once when the class loads; checkLicense also locks on it, so verify runs for one
	 * caller at a time.
	 */
	private static License license;
	static {
		license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	}
	
	private WeightsUtilities() {
		//不提供构造方法
	}
	
	/**
	 * 构建空间权重矩阵。用于构建空间权重矩阵。空间权重用于表达要素之间存在的相互关系的数值。
	 * @param sourceDataset 要用于构建空间权重矩阵的数据集
	 * @param uniqueIDFieldName 对数据集要素IDField唯一标识字段名称
	 * @param weightMatrixFileName 生成的空间权重矩阵文件名
	 * @param wmParameter 构建空间权重矩阵的参数信息
	 * @return 构建成功则返回true，否则返回false。
	 */
	public static boolean buildWeightMatrix(DatasetVector sourceDataset, 
			String uniqueIDFieldName, String weightMatrixFileName, PatternsParameter wmParameter) {
		checkLicense();
		
		// A zero handle counts as missing, just as null does.
		if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
			String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		// The ID field must exist in the source dataset; indexOf returning -1 means no field with
		// that name. This check runs before the parameter check, so a missing field is reported
		// even when wmParameter is null.
		FieldInfos listFields = sourceDataset.getFieldInfos();
		int index = listFields.indexOf(uniqueIDFieldName);
		if (index == -1) {
			String message = InternalResource.loadString("uniqueIDFieldName", "GlobalSpecifiedNameNotExists", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		
		// A null parameter object raises IllegalArgumentException rather than
		// NullPointerException.
		if (wmParameter == null) {
			String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		long srcHandle = InternalHandle.getHandle(sourceDataset);
		// The parameter object is passed by handle; the output file name goes to native code as
		// given, without a check here.
		long wmHandle = InternalHandle.getHandle(wmParameter);
		String[] errorMsg = new String[1];
		boolean returnValue = WeightsUtilitiesNative.jni_BuildWeightMatrix(srcHandle, uniqueIDFieldName, weightMatrixFileName, wmHandle, errorMsg);
		// A failed build throws only when the native side left an error text. A failure without
		// text returns false.
		if (!returnValue && (errorMsg[0] != null && !errorMsg[0].isEmpty())) {
			throw new RuntimeException(errorMsg[0]);
		}
		// Using wmParameter after the native call keeps it reachable until that call has returned,
		// so the object behind wmHandle stays alive.
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(wmParameter);
		return returnValue;

	}
	
	/**
	 * 将权重矩阵文件转换为空间表格数据集。用于将权重矩阵文件转换为空间表格数据集。
	 * @param weightMatrixFileName 源权重矩阵文件名
	 * @param targetDatasource 要存放产生的空间表格数据集的目标数据源
	 * @param targetTableName 转换的结果数据集名
	 * @return 结果数据集
	 */
	public static DatasetVector converToTableDataset(String weightMatrixFileName, 
			Datasource targetDatasource, String targetTableName) {
		checkLicense();
		
		DatasetVector resultDataset = null;
		// Only the target datasource is checked; the matrix file name is passed on to native code
		// as given.
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		// The table name must be free in the target datasource before the conversion starts.
		if (!targetDatasource.getDatasets().isAvailableDatasetName(targetTableName)) {
			String message = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String message = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		
		long targetDatasourceHandle = InternalHandle.getHandle(targetDatasource);
		String[] errorMsg = new String[1];
		// Returns the new dataset handle, or 0 on failure, with any error text left in
		// errorMsg[0].
		long returnValue = WeightsUtilitiesNative.jni_ConverToTable(weightMatrixFileName, targetDatasourceHandle, targetTableName, errorMsg);
		// A nonzero handle is wrapped and registered in the target's Datasets. A 0 handle throws
		// if an error text exists and otherwise returns null.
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
		// Any nonzero verify code becomes an IllegalStateException with the matching License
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
	 * One static Vector is shared by all callers and created lazily; a listener already present by
	 * equals is not added again.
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
	 * Removing a listener that is absent, or removing before any was added, has no effect.
	 */
	public synchronized static void removeSteppedListener(SteppedListener steppedListener) {
		if (listeners != null && listeners.contains(steppedListener)) {
			listeners.remove(steppedListener);
		}
	}
	
	protected static void fireStepped(SteppedEvent steppedEvent) {
		if (listeners != null) {
			// Iterating over a clone lets callbacks change registrations without disturbing this
			// loop.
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
			String className = "WeightsUtilities";
			// Example: a flag already true stays true even if every listener leaves cancel false.
			boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
			// A fresh Object is the source; className is what names the sending class.
			Object source = new Object();
			SteppedEvent steppedEvent = new SteppedEvent(source, totalProgressPercent, currentProgressPercent, message, componentName, className);
			fireStepped(steppedEvent);
			
			
			InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
	}
}
