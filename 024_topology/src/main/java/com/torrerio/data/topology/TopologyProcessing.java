/*
 * Exposes static topology operations on vector datasets and recordsets: building regions from
 * lines, cleaning line data, assigning left and right regions to lines, extracting region borders
 * and splitting lines by regions. Each public operation first verifies the license obtained once
 * at class initialization. It then rejects null or disposed arguments (a zero native handle) and
 * unsupported dataset types with IllegalArgumentException, and only after that passes the handles
 * to TopologyProcessingNative. Operations that create a dataset wrap the returned native handle
 * and register it in the output datasource's Datasets, or return null when the handle is zero.
 * Progress goes to a class-wide list of SteppedListener objects, fed by steppedCallBack.
 */
package com.torrerio.data.topology;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.License;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

public class TopologyProcessing {
    /**
     * 拓扑处理产品的许可
     */
    private static License license;
    /**
     * Registered progress listeners shared by every operation in the process; the list is created
     * lazily on the first registration and changed only inside the class-synchronized add and
     * remove methods.
     */
    private static transient Vector steppedListeners;

    static {
        // Runs once when the class is loaded: the product identifiers are turned into product
        // codes and one License is obtained, which checkLicense then verifies again before every
        // operation.
        String identifiers = InternalToolkitTolopogy.getTopologyProducts();
        int[] products = InternalToolkitTolopogy.managerProducts(identifiers);
        license = InternalToolkitTolopogy.verifyLicense(products);
    }

    /**
     * No instances; all operations are static.
     */
    private TopologyProcessing() {
    }

    /**
     * Builds a region dataset from a line or network dataset into a new dataset of the given name.
     * Checks run in this order: license, source null, source disposed, source type, output
     * datasource null, output disposed, then name availability, so the first failing argument
     * decides the message.
     */
    public static DatasetVector buildRegions(DatasetVector sourceDataset,
                                      Datasource outputDatasource, String outputDatasetName) {
        checkLicense();

        if (sourceDataset == null) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }

        // A zero handle is treated as a disposed dataset and rejected before the dataset's type is
        // read.
        long handle = InternalHandle.getHandle(sourceDataset);
        if (handle == 0) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        if (sourceDataset.getType() != DatasetType.LINE &&
            sourceDataset.getType() != DatasetType.NETWORK) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.TopoloygProcessingInavlidDatasetType,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }
        if (outputDatasource == null) {
            String message = InternalResource.loadString("outputDatasource",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long datasource = InternalHandle.getHandle(outputDatasource);

        if (datasource == 0) {
            String message = InternalResource.loadString("outputDatasource",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }
        // Rejects a name the output datasource reports as unavailable before any native work
        // starts, so the native call only receives names the datasource accepted.
        if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
            String message = InternalResource.loadString(
                    "outputDatasetName",
                    InternalResource.GlobalDatasetNameInvalid,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        // The native call gets the raw handles and the name and returns the handle of the created
        // dataset, or zero when nothing was produced.
        long resultHandle = TopologyProcessingNative.jni_BuildRegions(handle,
                datasource, outputDatasetName);
        DatasetVector desDatasetVector = null;
        // Only a nonzero handle is wrapped and added to the datasource's Datasets collection, so
        // the Java-side collection knows the new dataset; on zero nothing is registered and null
        // is returned.
        if (resultHandle != 0) {
            desDatasetVector = InternalDatasetVector.createInstance(resultHandle,
                    outputDatasource);
            InternalDatasets.add(outputDatasource.getDatasets(), desDatasetVector);
        }
        return desDatasetVector;

    }

    /**
     * 建立面
     * @param sourceDataset 输入数据集
     * @param outputDatasource 输出数据源
     * @param outputDatasetName 输出数据集
     * @param options 建面参数
     * @return  返回建面后的结果集
     */
    public static DatasetVector buildRegions (DatasetVector sourceDataset,
                                       Datasource outputDatasource, String outputDatasetName,
                                       TopologyProcessingOptions options) {
        // With options, the source dataset is cleaned in place first. clean's boolean result is
        // not checked, so region building proceeds even when it returns false, while any exception
        // clean throws stops the call. With null options the clean step is skipped. The license is
        // therefore checked twice when options are given.
        if (options != null) {
            clean(sourceDataset, options);
        }
        return buildRegions(sourceDataset, outputDatasource, outputDatasetName);
    }



    /**
     * 线拓扑处理
     * @param datasetVector 可编辑数据集
     * @param options       线拓扑处理参数类
     * @return 是否成功
     */
    public static boolean clean(DatasetVector datasetVector, TopologyProcessingOptions options) {
        // Cleans a line or network dataset in place according to options and returns the native
        // result. The dataset type is checked before options, so a wrong-type dataset combined
        // with null options reports the type error.
        checkLicense();
        if (datasetVector == null) {
            String message = InternalResource.loadString("datasetVector",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long handle = InternalHandle.getHandle(datasetVector);
        if (handle == 0) {
            String message = InternalResource.loadString("datasetVector",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }

        if (datasetVector.getType() != DatasetType.LINE && datasetVector.getType() != DatasetType.NETWORK) {
            String message = InternalResource.loadString("datasetVector",
                    InternalResource.TopoloygProcessingInavlidDatasetType,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        if (options == null) {
            String message = InternalResource.loadString("options",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        // Zero tells the native side there is no vertex-filter recordset; otherwise the
        // recordset's handle is passed. Unlike the dataset's handle, this one is not checked for
        // zero.
        long vertexFilterHandle = 0;
        if(options.getVertexFilterRecordset()!=null){
            vertexFilterHandle = InternalHandle.getHandle(options.getVertexFilterRecordset());
        }

        // Every cleaning switch and tolerance goes in as a separate argument, in the order the
        // native signature expects, with the filter mode passed as its int value. Reordering these
        // arguments would silently swap settings of the same type.
        boolean result = TopologyProcessingNative.jni_Clean(handle, options.arePseudoNodesCleaned(),
                options.areOvershootsCleaned(), options.areRedundantVerticesCleaned(), options.areUndershootsExtended(),
                options.areDuplicatedLinesCleaned(), options.areLinesIntersected(), options.areAdjacentEndpointsMerged(), options.getOvershootsTolerance(),
                options.getUndershootsTolerance(), options.getVertexTolerance(), vertexFilterHandle, options.getArcFilterString(), options.getFilterMode().value());
        // Referencing the recordset after the native call keeps it reachable until the call has
        // returned.
        InternalHandleDisposable.makeSureNativeObjectLive(options.getVertexFilterRecordset());
        return result;
    }

    /**
     * 提取线的左右面的拓扑关系
     * @param regionDataset 输入面数据集
     * @param lineDataset 输入线数据集
     * @param isAppoint 是否为指定字段  true，则添加两个字段，LEFT面ID和RIGHT面ID，false则用户指定LEFT字段和RIGHT字段
     * @return 是否执行成功
     */
    public static boolean pickupLeftRightRegions(DatasetVector regionDataset,
                                                 DatasetVector lineDataset, boolean isAppoint) {
        // Both datasets are checked for null and disposal before their types. A single type check
        // then requires a line dataset and a region dataset together and names both in one
        // message.
        checkLicense();
        if (regionDataset == null) {
            String message = InternalResource.loadString("regionDataset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        long regionHandle = InternalHandle.getHandle(regionDataset);
        if (regionHandle == 0) {
            String message = InternalResource.loadString("regionDataset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        if (lineDataset == null) {
            String message = InternalResource.loadString("lineDataset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        long lineHandle = InternalHandle.getHandle(lineDataset);
        if (lineHandle == 0) {
            String message = InternalResource.loadString("lineDataset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        if (lineDataset.getType() != DatasetType.LINE ||
            regionDataset.getType() != DatasetType.REGION) {
            String message = InternalResource.loadString("regionDataset and lineDataset",
                    InternalResource.TopoloygProcessingInavlidDatasetType,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        // isAppoint is forwarded unchanged and the native boolean is returned as is.
        return TopologyProcessingNative.jni_pickupLeftRightRegions(
                regionHandle, lineHandle, isAppoint);
    }

    /**
     * 提取面公共边
     * @param sourceDataset 要提取边界的数据集
     * @param outputDatasource 目的数据源
     * @param outputDatasetName 目的数据集名字
     * @param isIncludeDual  true  表示返回唯一的弧段； false 表示返回所有的弧段，双值弧段会被复制
     * @return 返回提取的边界数据集
     */
    public static DatasetVector pickupBorder(DatasetVector sourceDataset,
                                             Datasource outputDatasource, String outputDatasetName,
                                             boolean isIncludeDual) {
        // Same validation order as buildRegions, except that the source must be a region or line
        // dataset. isIncludeDual is forwarded to the native call; a zero result handle returns
        // null and registers nothing.
        checkLicense();

        if (sourceDataset == null) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }

        long handle = InternalHandle.getHandle(sourceDataset);
        if (handle == 0) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        if (sourceDataset.getType() != DatasetType.REGION &&
            sourceDataset.getType() != DatasetType.LINE){
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.TopoloygProcessingInavlidDatasetType,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }
        if (outputDatasource == null) {
            String message = InternalResource.loadString("outputDatasource",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long datasource = InternalHandle.getHandle(outputDatasource);
        if (datasource == 0) {
            String message = InternalResource.loadString("outputDatasource",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }
        if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
            String message = InternalResource.loadString(
                    "outputDatasetName",
                    InternalResource.GlobalDatasetNameInvalid,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long resultHandle = TopologyProcessingNative.jni_pickupBorder(handle,
                datasource, outputDatasetName, isIncludeDual);
        DatasetVector desDatasetVector = null;
        if (resultHandle != 0) {
            desDatasetVector = InternalDatasetVector.createInstance(resultHandle,
                    outputDatasource);
            InternalDatasets.add(outputDatasource.getDatasets(), desDatasetVector);
        }
        return desDatasetVector;
    }


    /**
     * Splits the lines of one recordset by the regions of another and returns the native result.
     * Both recordsets are checked for null and disposal, the line recordset first; no type check
     * is done here.
     */
    public static boolean splitLinesByRegions(Recordset lineRecordset, Recordset regionRecorset) {
        checkLicense();
        if(lineRecordset == null){
            String message = InternalResource.loadString("lineRecordset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long lineHandle = InternalHandle.getHandle(lineRecordset);
        if (lineHandle == 0) {
            String message = InternalResource.loadString("lineRecordset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }

        if(regionRecorset == null){
            String message = InternalResource.loadString("regionRecordset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long regionHandle = InternalHandle.getHandle(regionRecorset);
        if (regionHandle == 0) {
            String message = InternalResource.loadString("regionRecordset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        boolean result = TopologyProcessingNative.jni_splitLinesByRegions(lineHandle, regionHandle);
        // Both recordsets are referenced after the native call, so they stay reachable until it
        // returns.
        InternalHandleDisposable.makeSureNativeObjectLive(lineRecordset);
        InternalHandleDisposable.makeSureNativeObjectLive(regionRecorset);
        return result;
    }
    /**
     * 提取面公共边
     * 根据用户传入的ID数组， 进行提取
     * @param sourceDataset 要提取边界的数据集
     * @param outputDatasource 目的数据源
     * @param outputDatasetName 目的数据集名字
     * @param IDList  要提取边界的对象ID数组
     * @return 返回提取的边界数据集
     */
    public static DatasetVector pickupBorder(DatasetVector sourceDataset,
                                      Datasource outputDatasource, String outputDatasetName,
                                      int[] IDList, boolean isPreview) {
        // Border extraction limited to the objects whose IDs are in IDList, with isPreview
        // forwarded. The array itself is not checked, so a null or empty array reaches the native
        // call as given. Validation and result handling match the other pickupBorder.
        checkLicense();

        if (sourceDataset == null) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }

        long handle = InternalHandle.getHandle(sourceDataset);
        if (handle == 0) {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        if (sourceDataset.getType() != DatasetType.REGION &&
            sourceDataset.getType() != DatasetType.LINE)
        {
            String message = InternalResource.loadString("sourceDataset",
                    InternalResource.TopoloygProcessingInavlidDatasetType,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }
        if (outputDatasource == null) {
            String message = InternalResource.loadString("outputDatasource",
                    InternalResource.GlobalArgumentNull,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long datasource = InternalHandle.getHandle(outputDatasource);

        if (datasource == 0) {
            String message = InternalResource.loadString("outputDatasource",
                    InternalResource.GlobalArgumentObjectHasBeenDisposed,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);

        }
        if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
            String message = InternalResource.loadString(
                    "outputDatasetName",
                    InternalResource.GlobalDatasetNameInvalid,
                    InternalResource.BundleName);
            throw new IllegalArgumentException(message);
        }
        long resultHandle = TopologyProcessingNative.jni_pickupBorder1(handle,
                datasource, outputDatasetName, IDList, isPreview);

        DatasetVector desDatasetVector = null;
        if (resultHandle != 0) {
            desDatasetVector = InternalDatasetVector.createInstance(resultHandle,
                    outputDatasource);
            InternalDatasets.add(outputDatasource.getDatasets(), desDatasetVector);
        }
        return desDatasetVector;

    }

    /**
     * 校验拓扑处理许可，未通过时抛出异常
     */
    private static void checkLicense() {
    	// Verification is serialized on the shared License object. Zero means success; any other
    	// code becomes an IllegalStateException carrying the text License.getErrorMessage gives
    	// for that code.
    	int result=-1;
        synchronized(license){
        	result=license.verify();
        }
        if (result!=0) {
            String info = com.torrerio.License.getErrorMessage(result);
            throw new IllegalStateException(info);
        }
    }

	/**
	 * SteppedEvent 事件注册接口，注册后客户可以获取到拓扑处理进度值
	 * @param listener
	 */
    public static synchronized void addSteppedListener(SteppedListener
            listener) {
        if (steppedListeners == null) {
            steppedListeners = new java.util.Vector();
        }
        // Registering the same listener twice has no effect, because contains compares with
        // equals, so each listener is notified once per event.
        if (!steppedListeners.contains(listener)) {
            steppedListeners.addElement(listener);
        }
    }

    /**
	 * SteppedEvent 事件注销接口
	 * 对应事件注册接口
	 * @param listener
	 */
    public static synchronized void removeSteppedListener(SteppedListener
            listener) {
        // Removing a listener that was never added, or calling this before any listener was added,
        // does nothing.
        if (steppedListeners != null && steppedListeners.contains(listener)) {
            steppedListeners.removeElement(listener);
        }
    }

    /**
     * 触发 SteppedEvent 的事件
     * @param event
     */
    protected static void fireStepped(SteppedEvent event) {
        // Listeners are called on a copy of the list, so a listener that adds or removes listeners
        // during dispatch does not change who receives this event. An exception from one listener
        // propagates, and the listeners after it are not called.
        if (steppedListeners != null) {
            Vector listeners = (Vector) steppedListeners.clone();
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((SteppedListener) listeners.
                 elementAt(i)).stepped(event);
            }
        }
    }

    /**
     * Wraps one progress report in a SteppedEvent labelled "TopologyProcessing" and passes it to
     * the listeners. Afterwards the event's cancel flag is written into cancelHandle, so a cancel
     * set by any listener is stored there. A cancel already set there stays set.
     */
    static void steppedCallBack(int percent, long remainTime,
                                String title, String message,
                                long cancelHandle) {
        boolean cancelled = InternalToolkitTolopogy.getHandleBooleanValue(cancelHandle);
        SteppedEvent event = new SteppedEvent(new Object(), percent, remainTime, title,
                message, "TopologyProcessing");
        TopologyProcessing.fireStepped(event);
        // For example, a stored false and a listener leaving getCancel true writes true; a stored
        // true and no listener cancelling still writes true.
        InternalToolkitTolopogy.setHandleBooleanValue(cancelHandle, cancelled || event.getCancel());
    }
}
