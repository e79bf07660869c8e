/*
 * Runs six spatial measurements on a vector dataset: mean center, median center, central element,
 * directional, standard distance and linear directional mean. Each one passes native handles to
 * SpatialMeasureNative, then wraps the handle it gets back as a new DatasetVector and registers it
 * in the target datasource. Every public measure keeps the same order: license check, argument
 * checks that throw before any native work, the native call with a one-element error array, then
 * wrapping or throwing, and finally keeping the parameter's native object alive. Progress flows
 * back the other way: steppedCallBack builds a SteppedEvent, fireStepped hands it to a static
 * listener list, and the cancel flag is written back through a handle. The license object and the
 * listener list are static state shared by all callers and threads.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * Only static members and a private constructor, so there are no instances. The license field
 * below is set once when the class is first initialized, so an exception thrown while looking up
 * the license surfaces as a class initialization error on the first use of any member.
 */
public class SpatialMeasure {
	
	/**
	 * The single License shared by every measure method. checkLicense locks on this object, so
	 * concurrent measures verify the license one at a time.
	 */
	private static License license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	
	// 私有构造函数，不允许实例化
	private SpatialMeasure() {
	}
	
	/**
	 * 计算数据集的中心。
	 * @param dataset 要进行量测另存为的源数据集。
	 * @param dataSource 要输出结果数据集所在的数据源。
	 * @param resultDatasetName 要输出结果数据集的名称。
	 * @param parameter 空间量测参数设置类。
	 * @return 结果数据集。
	 */
	public static DatasetVector measureMeanCenter(DatasetVector dataset,Datasource dataSource, String resultDatasetName,MeasureParameter parameter){
		
		// 验证证书
		checkLicense();
		
		// A wrapper whose handle is 0 is rejected the same way as a null reference. Both give
		// NullPointerException with a message loaded from the spatialstatistics_resources bundle.
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) { // 源数据集对象为null
			String error = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		// Placed after the datasource check because it dereferences dataSource. A name the
		// datasource's Datasets collection does not accept stops the call before any native work
		// and before any handle is read.
		if (!dataSource.getDatasets().isAvailableDatasetName(resultDatasetName)) { //输出结果数据集不合法
			String error = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		// Only REGION, POINT and LINE datasets pass. Any other DatasetType throws
		// IllegalArgumentException here.
		if (dataset.getType() != DatasetType.REGION && dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE) { //当前数据集的类型不支持
			String error = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		// A null parameter gives IllegalArgumentException, unlike the NullPointerException used
		// for dataset and datasource. Here the type check runs first, so a bad type together with
		// a null parameter reports the type error.
		if (parameter == null) {
			String error = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		// Handles are read only after all checks pass, so each of them belongs to a validated,
		// non-null wrapper.
		long datasetHandle = InternalHandle.getHandle(dataset);
		long datasoureceHandle = InternalHandle.getHandle(dataSource);
		long parameterHandle = InternalHandle.getHandle(parameter);
		// One-element array used as an out-parameter that the native side can fill with an error
		// message. It stays null if nothing is written.
		String[] strError = new String[1];
		DatasetVector result = null;
		// A nonzero return is the handle of the newly created result dataset. Zero means no
		// dataset was produced.
		long resultHandle = SpatialMeasureNative.jni_MeasureMeanCenter(datasetHandle, datasoureceHandle, resultDatasetName, parameterHandle, strError);
		if (resultHandle != 0) {
			// Wraps the native dataset with dataSource as its owner, then adds the wrapper to that
			// datasource's Datasets collection. After this the returned object is also reachable
			// through the collection.
			result = InternalDatasetVector.createInstance(resultHandle, dataSource);
			InternalDatasets.add(dataSource.getDatasets(), result);
		}
		else if (strError[0] != null && !strError[0].isEmpty()) {
			// Zero handle with a non-empty message gives a RuntimeException carrying that text.
			// Zero handle with a null or empty message throws nothing, and the method returns
			// null.
			throw new RuntimeException(strError[0]);
		}
		// Called after the native call so the parameter object is still referenced at this point.
		// Per the method's name, this keeps the native object behind parameterHandle alive for the
		// whole call.
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
		// Either the registered result dataset, or null when the native side failed without a
		// message.
		return result;
	}
	
	/**
	 * 计算数据集的几何中心。 
	 * @param dataset 要进行量测另存为的源数据集。
	 * @param dataSource  要输出结果数据集所在的数据源。
	 * @param resultDatasetName 要输出结果数据集的名称。
	 * @param parameter 几何中心计算参数。
	 * @return 若成功则返回结果数据集，否则返回空。
	 */
	public static DatasetVector measureMedianCenter(DatasetVector dataset,Datasource dataSource, String resultDatasetName,MeasureParameter parameter){
		
		// 验证证书
		checkLicense();
		
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) { // 源数据集对象为null
			String error = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (!dataSource.getDatasets().isAvailableDatasetName(resultDatasetName)) { //输出结果数据集不合法
			String error = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		// In this method the parameter check comes before the type check, the reverse of
		// measureMeanCenter. With a null parameter and an unsupported type, the parameter error is
		// reported.
		if (parameter == null) {
			String error = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataset.getType() != DatasetType.REGION && dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE) { //当前数据集的类型不支持
			String error = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		long datasetHandle = InternalHandle.getHandle(dataset);
		long datasoureceHandle = InternalHandle.getHandle(dataSource);
		long parameterHandle = InternalHandle.getHandle(parameter);
		String[] strError = new String[1];
		DatasetVector result = null;
		// Same wrap, register or throw flow as measureMeanCenter; only the native entry point
		// differs.
		long resultHandle = SpatialMeasureNative.jni_MeasureMedianCenter(datasetHandle, datasoureceHandle, resultDatasetName, parameterHandle, strError);
		if (resultHandle != 0) {
			result = InternalDatasetVector.createInstance(resultHandle, dataSource);
			InternalDatasets.add(dataSource.getDatasets(), result);
		}
		else if (strError[0] != null && !strError[0].isEmpty()) {
			throw new RuntimeException(strError[0]);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
		return result;
	}
	
	/**
	 * 计算数据集的中心元素。
	 * @param dataset 要进行量测另存为的源数据集。
	 * @param dataSource 要输出结果数据集所在的数据源。
	 * @param resultDatasetName 要输出结果数据集的名称。
	 * @param parameter 空间量测参数设置类。
	 * @return 结果数据集。
	 */
	public static DatasetVector measureCentralElement(DatasetVector dataset,Datasource dataSource, String resultDatasetName,MeasureParameter parameter){
		
		// 验证证书
		checkLicense();
		
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) { // 源数据集对象为null
			String error = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (!dataSource.getDatasets().isAvailableDatasetName(resultDatasetName)) { // 输出结果数据集不合法
			String error = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (parameter == null) {
			String error = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataset.getType() != DatasetType.REGION && dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE) { //当前数据集的类型不支持
			String error = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		long datasetHandle = InternalHandle.getHandle(dataset);
		long datasoureceHandle = InternalHandle.getHandle(dataSource);
		long parameterHandle = InternalHandle.getHandle(parameter);
		String[] strError = new String[1];
		DatasetVector result = null;
		// Same result handling as the other measures: a nonzero handle is wrapped and registered,
		// and a zero handle throws only when a message was returned.
		long resultHandle = SpatialMeasureNative.jni_MeasureCentralElement(datasetHandle, datasoureceHandle, resultDatasetName, parameterHandle, strError);
		if (resultHandle != 0) {
			result = InternalDatasetVector.createInstance(resultHandle, dataSource);
			InternalDatasets.add(dataSource.getDatasets(), result);
		}
		else if (strError[0] != null && !strError[0].isEmpty()) {
			throw new RuntimeException(strError[0]);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
		return result;
	}
	
	/**
	 * 计算数据集的方向因子。
	 * @param dataset 要进行量测另存为的源数据集。
	 * @param dataSource 要输出结果数据集所在的数据源。
	 * @param resultDatasetName 要输出结果数据集的名称。
	 * @param parameter 空间量测参数设置类。
	 * @return 结果数据集。
	 */
	public static DatasetVector measureDirectional(DatasetVector dataset,Datasource dataSource, String resultDatasetName,MeasureParameter parameter){
		
		// 验证证书
		checkLicense();
		
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) { // 源数据集对象为null
			String error = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (!dataSource.getDatasets().isAvailableDatasetName(resultDatasetName)) { // 输出结果数据集不合法
			String error = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (parameter == null) {
			String error = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataset.getType() != DatasetType.REGION && dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE) { //当前数据集的类型不支持
			String error = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		long datasetHandle = InternalHandle.getHandle(dataset);
		long datasoureceHandle = InternalHandle.getHandle(dataSource);
		long parameterHandle = InternalHandle.getHandle(parameter);
		String[] strError = new String[1];
		DatasetVector result = null;
		// Calls jni_MeasureDirection. The public name measureDirectional differs from the native
		// name, so keep the two in step when renaming.
		long resultHandle = SpatialMeasureNative.jni_MeasureDirection(datasetHandle, datasoureceHandle, resultDatasetName, parameterHandle, strError);
		if (resultHandle != 0) {
			result = InternalDatasetVector.createInstance(resultHandle, dataSource);
			InternalDatasets.add(dataSource.getDatasets(), result);
		}
		else if (strError[0] != null && !strError[0].isEmpty()) {
			throw new RuntimeException(strError[0]);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
		return result;
	}
	
	/**
	 * 计算数据集的标准距离。
	 * @param dataset 要进行量测另存为的源数据集。
	 * @param dataSource 要输出结果数据集所在的数据源。
	 * @param resultDatasetName 要输出结果数据集的名称。
	 * @param parameter 空间量测参数设置类。
	 * @return 结果数据集。
	 */
	public static DatasetVector measureStandardDistance(DatasetVector dataset,Datasource dataSource, String resultDatasetName,MeasureParameter parameter){
		
		// 验证证书
		checkLicense();
		
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) { // 源数据集对象为null
			String error = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (!dataSource.getDatasets().isAvailableDatasetName(resultDatasetName)) { // 输出结果数据集不合法
			String error = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (parameter == null) {
			String error = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataset.getType() != DatasetType.REGION && dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE) { //当前数据集的类型不支持
			String error = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		long datasetHandle = InternalHandle.getHandle(dataset);
		long datasoureceHandle = InternalHandle.getHandle(dataSource);
		long parameterHandle = InternalHandle.getHandle(parameter);
		String[] strError = new String[1];
		DatasetVector result = null;
		// Same contract as the other measures: a nonzero handle is registered in dataSource, and a
		// silent zero returns null.
		long resultHandle = SpatialMeasureNative.jni_MeasureStandardDistance(datasetHandle, datasoureceHandle, resultDatasetName, parameterHandle, strError);
		if (resultHandle != 0) {
			result = InternalDatasetVector.createInstance(resultHandle, dataSource);
			InternalDatasets.add(dataSource.getDatasets(), result);
		}
		else if (strError[0] != null && !strError[0].isEmpty()) {
			throw new RuntimeException(strError[0]);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
		return result;
	}
	
	/**
	 * 计算数据集的线性方向平均值。
	 * @param dataset 要进行量测另存为的源数据集。
	 * @param dataSource 要输出结果数据集所在的数据源。
	 * @param resultDatasetName 要输出结果数据集的名称。
	 * @param parameter 空间量测参数设置类。
	 * @return 结果数据集。
	 */
	public static DatasetVector measureLinearDirectionalMean(DatasetVector dataset,Datasource dataSource, String resultDatasetName,MeasureParameter parameter){
		
		// 验证证书
		checkLicense();
		
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) { // 源数据集对象为null
			String error = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (!dataSource.getDatasets().isAvailableDatasetName(resultDatasetName)) { // 输出结果数据集不合法
			String error = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataSource == null || InternalHandle.getHandle(dataSource) == 0) { // 目标数据源为null
			String error = InternalResource.loadString("targetDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(error);
		}
		if (parameter == null) {
			String error = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		if (dataset.getType() != DatasetType.REGION && dataset.getType() != DatasetType.POINT && dataset.getType() != DatasetType.LINE) { //当前数据集的类型不支持
			String error = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(error);
		}
		long datasetHandle = InternalHandle.getHandle(dataset);
		long datasoureceHandle = InternalHandle.getHandle(dataSource);
		long parameterHandle = InternalHandle.getHandle(parameter);
		// The only measure that sends a value besides the parameter handle. It reads isOrientation
		// from parameter in Java and passes it as a separate argument, so the flag is taken at
		// call time.
		boolean isShowDeviationLeft = parameter.isOrientation();
		String[] strError = new String[1];
		DatasetVector result = null;
		// The argument list has one extra boolean before strError. It must match the native
		// signature in SpatialMeasureNative.
		long resultHandle = SpatialMeasureNative.jni_MeasureLinearDirectionalMean(datasetHandle, datasoureceHandle, resultDatasetName, parameterHandle, isShowDeviationLeft, strError);
		if (resultHandle != 0) {
			result = InternalDatasetVector.createInstance(resultHandle, dataSource);
			InternalDatasets.add(dataSource.getDatasets(), result);
		}
		else if (strError[0] != null && !strError[0].isEmpty()) {
			throw new RuntimeException(strError[0]);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
		return result;
	}
	
	//注册组件算法时，需要验证证书
	private static void checkLicense()	{
		
		// Always overwritten by verify inside the lock. It is declared outside so the result can
		// be checked after the lock is released.
		int licenseResult = -1;
		// Locks on the shared license object so verify never runs on two threads at once. Any
		// caller entering any measure waits here.
		synchronized (license) {
			licenseResult = license.verify();
		}

		// Zero is success; any other code is turned into a message by License.getErrorMessage.
		// That message is thrown as IllegalStateException before any argument is checked, so a
		// license failure hides argument errors.
		if (licenseResult !=0 ){
			String errorInfo = License.getErrorMessage(licenseResult);
			throw new IllegalStateException(errorInfo);
		}
	}
	
	// 以下代码为SteppedEvent事件监听支持
	private static transient Vector steppedListeners;
	/**
	 * Lazily creates the vector on first use. A listener already present is not added again, so it
	 * receives each event once and a single remove detaches it. Synchronized on the class together
	 * with removeSteppedListener.
	 */
	public static synchronized void addSteppedListener(SteppedListener listener){
		if (steppedListeners == null)
		{
			steppedListeners = new Vector();
		}

		if (!steppedListeners.contains(listener))
		{
			steppedListeners.addElement(listener);
		}
	}
	/**
	 * Removing a listener that was never added, or removing before any add, does nothing.
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener){
		if (steppedListeners != null && steppedListeners.contains(listener))
		{
			steppedListeners.removeElement(listener);
		}
	}

	/**
	 * Not synchronized, but it dispatches to a clone of the vector. Listeners added or removed
	 * while events are being delivered do not change the current round, and count stays fixed for
	 * the loop.
	 */
	protected static void fireStepped(SteppedEvent e){
		if (steppedListeners != null)
		{
			// The clone decouples this loop from concurrent addSteppedListener and
			// removeSteppedListener calls. For example, a listener that removes itself inside
			// stepped still lets the rest of this round be delivered.
			Vector targets = (Vector) steppedListeners.clone();
			int count = targets.size();

			for (int i = 0; i < count; i++)
			{
				SteppedListener client = (SteppedListener)targets.elementAt(i);
				// Listeners are called in the order they were added. An exception from one
				// listener stops delivery to the rest and propagates out to steppedCallBack's
				// caller, so the cancel flag is not written back.
				client.stepped(e);
			}
		}
	}

	/**
	 * Turns one progress report into a SteppedEvent and returns any cancel request through the
	 * boolean value stored at cancelHandle. This is the only point in the class where that flag is
	 * read or written.
	 */
	static void steppedCallBack(int progressPercent, long remainTime, String message, String title, long cancelHandle)	{
		
		// Identifies this class as the sender in the event's remark field, since the event source
		// itself carries no identity.
		String remark = "SpatialMeasure";
		// Read before the listeners run. Its value is combined with the event's cancel state at
		// the end.
		boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
		// A new plain Object serves as the event source because the class has no instances.
		// Listeners cannot tell calls apart by source and should use remark, title or message
		// instead.
		Object parentobject = new Object();

		// Progress percent, remaining time, message and title are passed through unchanged; this
		// method does no range checking on progressPercent.
		SteppedEvent steppedEvent = new SteppedEvent(parentobject, progressPercent, remainTime, message, title, remark);

		// Runs listeners synchronously on the caller's thread. A slow listener delays the code
		// that reported progress.
		fireStepped(steppedEvent);

		// Writes the event's cancel flag back through cancelHandle. A listener that cancels the
		// event is how a running measure learns it should stop. A flag already set stays set.
		InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
	}

}
