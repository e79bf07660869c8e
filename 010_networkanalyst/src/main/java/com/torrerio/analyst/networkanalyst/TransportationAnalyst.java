/*
 * Wraps a native transportation-network analyst. It holds a license, a native object created
 * through jni_New with three sub-handles, and a TransportationAnalystSetting that describes the
 * network dataset, fields, weights, barriers and rules. The expected order is: construct, fill the
 * setting, call load() (or loadModel for a saved model file), then run analyses such as findPath,
 * findServiceArea, findLocation or findVRPPath. load() sends the setting to the native side
 * through setAnalsytSettingToUGC when it reports getNeedSet(), loads the model and turn model, and
 * records full success in modelLoaded. Each analysis first checks isLoadModelNeeded(), temporarily
 * fills default weight and turn-weight names into the caller's parameter for the native call, then
 * restores them and wraps the returned native handle in a result object.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldInfos;
import com.torrerio.License;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * 交通网络分析类
 * </p>
 */
public class TransportationAnalyst extends InternalHandleDisposable {

    /**
     * Shared configuration read by load() and by every analysis. It is created in the constructor,
     * overwritten in place by setAnalystSetting and getAnalystSettingFromUGC, and set to null by
     * clearHandle during dispose(). Its getNeedSet, getNeedLoadModel and getNeedLoadTurnModel
     * flags decide which steps load() must redo.
     */
    private TransportationAnalystSetting analystSetting = null;

    /**
     * True only after the last load(), loadModel or loadModelFromFile fully succeeded; createModel
     * resets it to false. isLoadModelNeeded() reads it, so while it is false every analysis throws
     * IllegalStateException.
     */
    private boolean modelLoaded = false;

    /**
     * License obtained in the constructor. checkLicense re-verifies it before loading, and
     * releaseLicense disconnects and disposes it in dispose().
     */
    private License license;

    /**
     * Three native sub-handles filled by jni_New alongside the main handle. Index 0 serves the
     * path, TSP, closest facility, service area, weight matrix and critical element calls; index 1
     * serves the MTSP, MTSP-ex and VRP calls; index 2 serves findLocation.
     */
    private long[] handles = null;

    /**
     * Verifies the license for the network analyst products through NetworkLimits and keeps the
     * returned object. It runs first in the constructor, before any native object exists.
     */
    private void initLicense() {
        // 验证组件名对应的License
        this.license = NetworkLimits.verifyLicense(NetworkLimits.managerProducts(NetworkLimits
                .getNetworkAnalystProducts()));
    }

    /**
     * Disconnects and disposes the license, then nulls the field, so a repeated dispose() skips
     * this block.
     */
    private void releaseLicense() {
        if (this.license != null) {
            this.license.disconnect();
            this.license.dispose();
            this.license = null;
        }
    }

    /**
     * Re-verifies the license and turns any nonzero code from verify() into an
     * IllegalStateException carrying License.getErrorMessage for that code. Only load(), loadModel
     * and loadModelFromFile call it, so analyses on an already loaded model do not re-verify.
     */
    private void checkLicense() {
        int result = this.license.verify();
        if (result != 0) {
            String message = License.getErrorMessage(result);
            throw new IllegalStateException(message);
        }
    }

    /**
     * 释放分析对象所占用的资源
     */
    public void dispose() {
        // The license is released first, even when the native object is already gone, so a
        // repeated dispose() call reaches neither the license nor jni_Delete a second time.
        this.releaseLicense();
        // Only a live native object is deleted. jni_Delete receives the handles array together
        // with the main handle; afterwards the main handle and all three sub-handles are zeroed
        // and the array is dropped.
        if (getHandle() != 0) {
            TransportationAnalystNative.jni_Delete(getHandle(), handles);
            setHandle(0);
            handles[0] = 0;
            handles[1] = 0;
            handles[2] = 0;
            handles = null;
            // clearHandle nulls analystSetting. After dispose() getHandle() is 0, so every public
            // method that checks it throws IllegalStateException before touching the setting.
            clearHandle();
        }
    }

    /**
     * 在对网络模型进行交通网络分析之前调用该方法将网络模型信息装载到内存中。
     * 
     * @return 网络模型及转向模型均加载成功时返回 true
     */
    public boolean load() {
        // The license check comes before the disposed check, so a failing license is reported even
        // on a disposed object.
        this.checkLicense();
        if (getHandle() == 0) {
            String message = InternalResource.loadString("load()", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // isSuccessLoad tracks the network model and loadNWRecord tracks the turn model. A step
        // that is not needed counts as success, so the final result depends only on the steps
        // actually run.
        boolean isSuccessLoad = false, loadNWRecord = false;
        boolean needLoadModel = false, needLoadTurnModel = false;
        // Pending settings are sent before jni_LoadModel so the native side loads with the current
        // fields, weights, barriers and rules. setAnalsytSettingToUGC also validates the datasets
        // and throws on a bad configuration, which aborts the load here.
        if (analystSetting.getNeedSet()) {
            // 将分析设置同步到底层
            setAnalsytSettingToUGC();
        }
        // Both flags are read after the settings are sent. Each flag is cleared only when its own
        // load step succeeds.
        needLoadModel = analystSetting.getNeedLoadModel();
        needLoadTurnModel = analystSetting.getNeedLoadTurnModel();
        if (needLoadModel) {
            // 读入网络数据集
            Toolkit.clearErrors();
            // Errors are cleared just before this call, so Toolkit.getLastError in the failure
            // branch reports this load's error. On failure needLoadModel stays true and the error
            // text is thrown as IllegalArgumentException, leaving modelLoaded at its previous
            // value because the assignment below is never reached.
            isSuccessLoad = TransportationAnalystNative.jni_LoadModel(getHandle());

            if (!isSuccessLoad) {
                analystSetting.setNeedLoadModel(true);
                String message = Toolkit.getLastError();
                throw new IllegalArgumentException(message);
            } else {
                analystSetting.setNeedLoadModel(false);
            }

        } else {
            // No model reload is needed, so the earlier load stands and this step counts as done.
            isSuccessLoad = true;
        }

        if (needLoadTurnModel) {
            // 读入转向表
            DatasetVector datasetVector = analystSetting.getTurnDataset();
            // A missing turn dataset, or one whose native handle is 0, is not an error. The turn
            // model is unloaded and the step counts as success, so later analyses run with no turn
            // model loaded.
            if (null == datasetVector
                    || (null != datasetVector && InternalHandle.getHandle(datasetVector) == 0)) {
                // 转向表为空时卸载转向模型
                TransportationAnalystNative.jni_UnLoadTurnModel(getHandle());
                loadNWRecord = true;
            } else {
                // Otherwise the turn table is loaded natively. Its success decides whether
                // needLoadTurnModel is cleared or kept for the next load().
                loadNWRecord = TransportationAnalystNative.jni_LoadTurnModel(getHandle());
            }
            if (loadNWRecord) {
                analystSetting.setNeedLoadTurnModel(false);
            } else {
                analystSetting.setNeedLoadTurnModel(true);
            }
        } else {
            // The turn model is not flagged for reload, so the current one is treated as valid.
            loadNWRecord = true;
        }

        // 将模型是否是读到UGC的信息保存到modelLoaded中，方法isLoadModelNeeded()中需要用到。
        if (isSuccessLoad && loadNWRecord) {
            // Example: the network model loads, but jni_LoadTurnModel fails. loadNWRecord is
            // false, so modelLoaded becomes false and load() returns false. Analyses stay blocked
            // until a later load() succeeds, and since needLoadModel was already cleared, that
            // later call retries only the turn model.
            modelLoaded = true;
        } else {
            modelLoaded = false;
        }
        if (isSuccessLoad && loadNWRecord) {
            return true;
        }
        return false;
    }

    /**
     * 获取交通网络分析设置参数信息
     * 
     * @return 返回交通网络分析设置参数信息
     */
    public TransportationAnalystSetting getAnalystSetting() {
        // Returns the live setting object, not a copy. Changes made through it act directly on the
        // configuration that load() and the analyses read.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getAnalystSetting()", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return analystSetting;
    }

    /**
     * 设置交通网络分析参数信息
     * 
     * @param analystSetting 分析参数信息
     */
    public void setAnalystSetting(TransportationAnalystSetting analystSetting) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("setAnalystSetting(NetworkAnalystSetting value)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // A null argument is rejected with NullPointerException. A disposed object is detected
        // first and gives IllegalStateException instead.
        if (analystSetting == null) {
            String message = InternalResource.loadString("setAnalystSetting(NetworkAnalystSetting value)",
                    "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // Values are copied into the existing setting rather than replacing the reference, so
        // objects already obtained from getAnalystSetting keep pointing at the active
        // configuration. An argument equal to the current setting skips the copy.
        if (!getAnalystSetting().equals(analystSetting)) {
            this.analystSetting.copyFrom(analystSetting);
        }
    }

    /**
     * <p>
     * 用来更新网络模型中指定弧段的阻力
     * </p>
     * 
     * @param arcId 弧段ID
     * @param startNodeId 弧段的起始结点ID
     * @param endNodeId 弧段的结束结点ID
     * @param weightFieldName 要更新的费用字段的名称
     * @param weightValue 新的阻力值
     * @return 底层返回的阻力值；底层返回 -1000 时为 DBL_MIN_VALUE
     */
    public double updateEdgeWeight(int arcId, int startNodeId, int endNodeId, String weightFieldName, double weightValue) {
        // Checks run in this order: disposed handle, current loaded model, the three IDs, then the
        // field name. Each ID must be strictly positive, so 0 is rejected.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("updateEdgeWeight(int edgeID,int fromNodeID,int toNodeID,String weightField,Double weight)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (arcId <= 0) {
            String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (startNodeId <= 0) {
            String message = InternalResource.loadString("fromNodeID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (endNodeId <= 0) {
            String message = InternalResource.loadString("toNodeID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // A name made only of spaces counts as empty after trim().
        if (null == weightFieldName || weightFieldName.trim().length() == 0) {
            String message = InternalResource.loadString("weightField", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // The result starts at NetworkLimits.DOUBLE_MIN and takes the native value unless that
        // value is exactly -1000. Example: if the native call returns 12.5, the method returns
        // 12.5; if it returns -1000, the method returns NetworkLimits.DOUBLE_MIN.
        double result = NetworkLimits.DOUBLE_MIN;
        double jni_result = TransportationAnalystNative.jni_UpdateEdgeWeight(getHandle(), arcId, startNodeId, endNodeId, weightFieldName, weightValue);
        if (jni_result != -1000) {
            result = jni_result;
        }
        return result;
    }

    /**
     * <p>
     * 用来更新网络模型中转向表中指定的某项转向的阻力
     * </p>
     * 
     * @param nodeId 指定的某项转向所关联的结点 ID。
     * @param lastArcId 某项转向的前继弧段 ID。
     * @param nextArcId 某项转向的后续弧段 ID。
     * @param weightField 转向费用字段的名称。
     * @param weightValue 费用字段的新值。
     * @return 底层返回的阻力值；底层返回 -1000 时为 DBL_MIN_VALUE
     */
    public double updateTurnNodeWeight(int nodeId, int lastArcId, int nextArcId, String weightField, double weightValue) {
        // Same checks as updateEdgeWeight, applied to a turn identified by its node and its two
        // arc IDs. The new value goes through jni_UpdateTurnWeightField instead of the edge call.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("updateTurnNodeWeight(int nodeID,int fromEdgeID,int toEdgeID,String turnWeightField,double weight)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (nodeId <= 0) {
            String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (lastArcId <= 0) {
            String message = InternalResource.loadString("fromEdgeID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (nextArcId <= 0) {
            String message = InternalResource.loadString("toEdgeID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        if (null == weightField || weightField.trim().length() == 0) {
            String message = InternalResource.loadString("turnWeightField", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        double result = NetworkLimits.DOUBLE_MIN;
        // As in updateEdgeWeight, a native -1000 is reported as NetworkLimits.DOUBLE_MIN and any
        // other value is returned unchanged.
        double jni_result = TransportationAnalystNative.jni_UpdateTurnWeightField(getHandle(), nodeId, lastArcId, nextArcId, weightField, weightValue);
        if (jni_result != -1000) {
            result = jni_result;
        }
        return result;
    }

    /**
     * 最佳路径分析：查找网络中指定的多点间的最佳单一路径。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param hasLeastEdgeCount 是否按弧段数最少查找路径。
     * @return 交通网络分析结果类对象
     */
    public TransportationAnalystResult findPath(TransportationAnalystParameter parameter, boolean hasLeastEdgeCount) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("findPath(TransportationAnalystParameter parameter, boolean hasLeastEdgeCount)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // At least one of the node ID array and the point collection must be non-empty; either one
        // alone passes this check.
        if (((parameter.getNodes() == null || parameter.getNodes().length == 0) && (parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A blank weight name is replaced by the first WeightFieldInfo's name for the native call;
        // a non-blank name must appear among the setting's weight infos. Example: with infos named
        // Length and Time, an empty name becomes Length, while Cost throws
        // IllegalArgumentException.
        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        // The caller's turn weight value is kept so it can be restored later. A null value is
        // replaced by an empty string only for the duration of the native call.
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        // A parameter whose native handle is 0 is reported the same way as a null argument.
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // Only negative node IDs are rejected here; 0 passes this loop.
        for (int i = 0; i < parameter.getNodes().length; i++) {
            if (parameter.getNodes()[i] < 0) {
                String message = InternalResource.loadString("Nodes", "Global_IDShouldGreaterThanZero",
                        "networkanalyst_resources");
                throw new NullPointerException(message);
            }
        }

        // Errors are cleared so that a zero result handle can be explained by Toolkit.getLastError
        // for this call alone.
        Toolkit.clearErrors();
        // Path analysis runs on sub-handle 0, using the parameter's native handle, which now
        // carries the resolved weight name and turn weight field.
        long resultHandle = TransportationAnalystNative.jni_FindPath(handles[0], InternalHandle.getHandle(parameter), hasLeastEdgeCount);

        // The caller's original weight name and turn weight field are put back, including null or
        // blank values. Both the successful and the failed native call reach this restore.
        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        // Using the parameter after the native call keeps it referenced until jni_FindPath has
        // returned, since only its handle was passed.
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);

        // A zero handle means the native search failed, and its last error becomes an
        // IllegalArgumentException. Any nonzero handle is wrapped in a new
        // TransportationAnalystResult.
        if (resultHandle == 0) {
            String message = Toolkit.getLastError();
            throw new IllegalArgumentException(message);
        }
        return new TransportationAnalystResult(resultHandle);
    }

    /**
     * TSP 路径分析：在网络模型上查找经过所有指定结点的路径。一般地，这个结点集为旅行推销员在旅游中必须前往的城市。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param isEndNodeAssigned 是否指定终点。
     * @return 交通网络分析结果类对象，分析失败时返回 null
     */
    public TransportationAnalystResult findTSPPath(TransportationAnalystParameter parameter, boolean isEndNodeAssigned) {
        // Same validation and parameter defaulting as findPath, except that node IDs are not
        // scanned for negatives. Failure is signalled by a null return rather than an exception.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("findTSPPath(TransportationAnalystParameter,parameter, boolean isEndNodeAssigned)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (((parameter.getNodes() == null || parameter.getNodes().length == 0) && (parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // The TSP search uses sub-handle 0 and receives isEndNodeAssigned unchanged.
        long resultHandle = TransportationAnalystNative.jni_FindTSPPath(handles[0], InternalHandle.getHandle(parameter), isEndNodeAssigned);

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);

        // Unlike findPath, a zero handle gives null here, so callers must test the result before
        // use.
        if (resultHandle == 0) {
            return null;
        }
        return new TransportationAnalystResult(resultHandle);
    }

    /**
     * 最近设施分析：查找从事件点到所有设施点之间的最佳路径中按费用排序的前 k 条最短路径。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param nodeId 事件结点ID。
     * @param nearestFacilityCount 设施点数目，表示返回多少条最佳路径。
     * @param isFromEvent 表示分析方向，即分析的起始点设置为事件点还是设施点。如为true表示从事件点到设施点的最近设施分析，如为 false 表示从设施点到事件点的最近设施分析。
     * @param maxWeight 设施搜索的最大范围，即费用回溯路径的终止条件。
     * @return 交通网络分析结果类对象
     */
    public TransportationAnalystResult findClosestFacility(TransportationAnalystParameter parameter, int nodeId, int nearestFacilityCount,
            boolean isFromEvent, double maxWeight) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString(
                    "findClosestFacility(TransportationAnalystParameter parameter, int eventID, int facilityCount, boolean isFromEvent,double maxImpedance)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        if (((parameter.getNodes() == null || parameter.getNodes().length == 0) && (parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // maxWeight may be 0; only negative values are rejected. The facility count and the event
        // node ID must both be at least 1.
        if (maxWeight < 0) {
            String message = InternalResource.loadString("maxWeight",
                    "TransportationAnalyst_MaxWeightMustEqualsOrGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (nearestFacilityCount <= 0) {
            String message = InternalResource.loadString("facilityCount", "TransportationAnalyst_FacilityCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (nodeId <= 0) {
            String message = InternalResource.loadString("eventID", "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The event node, result count, direction flag and search limit go to
        // jni_FindClosestFacility together with the parameter handle on sub-handle 0.
        long resultHandle = TransportationAnalystNative.jni_FindClosestFacility(handles[0], InternalHandle.getHandle(parameter), nodeId, nearestFacilityCount,
                isFromEvent, maxWeight);

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        // A zero handle yields null rather than an exception, so callers must check the result.
        TransportationAnalystResult result = null;
        if (resultHandle != 0) {
            result = new TransportationAnalystResult(resultHandle);
        }
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * 最近设施分析：查找从事件点到所有设施点之间的最佳路径中按费用排序的前 k 条最短路径。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param clientPoint 事件坐标点。
     * @param nearestFacilityCount 设施点数目，表示返回多少条最佳路径。
     * @param isFromEvent 表示分析方向，即分析的起始点设置为事件点还是设施点。如为true表示从事件点到设施点的最近设施分析，如为 false 表示从设施点到事件点的最近设施分析。
     * @param maxWeight 设施搜索的最大范围，即费用回溯路径的终止条件。
     * @return 交通网络分析结果类对象
     */
    public TransportationAnalystResult findClosestFacility(TransportationAnalystParameter parameter, Point2D clientPoint, int nearestFacilityCount,
            boolean isFromEvent, double maxWeight) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString(
                    "findClosestFacility(TransportationAnalystParameter parameter, Point2D eventPoint, int facilityCount,boolean isFromEvent,double maxImpedance)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (((parameter.getNodes() == null || parameter.getNodes().length == 0) && (parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // Unlike the node overload, there is no event ID check. The event point only has to be
        // non-null, and only its X and Y are passed to jni_FindClosestFacility2.
        if (clientPoint == null) {
            String message = InternalResource.loadString("eventPoint", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        if (maxWeight < 0) {
            String message = InternalResource.loadString("maxWeight",
                    "TransportationAnalyst_MaxWeightMustEqualsOrGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (nearestFacilityCount <= 0) {
            String message = InternalResource.loadString("facilityCount", "TransportationAnalyst_FacilityCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        long resultHandle = TransportationAnalystNative.jni_FindClosestFacility2(handles[0], InternalHandle.getHandle(parameter), clientPoint.getX(),
                clientPoint.getY(), nearestFacilityCount, isFromEvent, maxWeight);

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        // As in the node overload, native failure produces a null result, not an exception.
        TransportationAnalystResult result = null;
        if (resultHandle != 0) {
            result = new TransportationAnalystResult(resultHandle);
        }

        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * 多旅行员分析：为多个旅行推销员分配一定数目的旅游城市，并且让每个旅客都走花费最小的路程。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param centerNodes 一组中心结点集合ID。
     * @param hasLeastTotalCost 是否以总花费最小为目标。
     * @return 交通网络分析结果类对象
     */
    public TransportationAnalystResult findMTSPPath(TransportationAnalystParameter parameter, int[] centerNodes, boolean hasLeastTotalCost) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("FindMTSPPath(TransportationAnalystParameter parameter, int[] centerNodes, boolean hasLeastTotalCost)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // The parameter's native handle is checked before its contents here, the reverse of the
        // order used in findPath.
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // This overload needs node IDs in the parameter; points alone are not accepted, unlike
        // findPath.
        if (((parameter.getNodes() == null || parameter.getNodes().length == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }

        // Center nodes go to jni_findMTSPPath on sub-handle 1, the handle shared with the VRP and
        // MTSP-ex calls.
        long resultHandle = TransportationAnalystNative.jni_findMTSPPath(handles[1], InternalHandle.getHandle(parameter), centerNodes, hasLeastTotalCost);

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        TransportationAnalystResult result = null;
        // Failure throws NullPointerException with the native last error, whereas
        // findClosestFacility returns null. The parameter's weight fields have already been
        // restored when this throws.
        if (resultHandle == 0) {
            String message = Toolkit.getLastError();
            throw new NullPointerException(message);
        }
        result = new TransportationAnalystResult(resultHandle);
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * 多旅行员分析：为多个旅行推销员分配一定数目的旅游城市，并且让每个旅客都走花费最小的路程。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param centerPoints 一组中心结点坐标点。
     * @param hasLeastTotalCost 是否以总花费最小为目标。
     * @return 交通网络分析结果类对象
     */
    public TransportationAnalystResult findMTSPPath(TransportationAnalystParameter parameter, Point2Ds centerPoints, boolean hasLeastTotalCost) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("FindMTSPPath(TransportationAnalystParameter parameter, int[] centerNodes, boolean hasLeastTotalCost)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        // This overload needs the parameter's points; its node IDs are not consulted.
        if (((parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }

        long resultHandle = 0;
        // With a null or empty centerPoints the native call is skipped. resultHandle then stays 0
        // and the method throws below.
        if (centerPoints != null && centerPoints.getCount() != 0) {

            // The center points are split into parallel coordinate arrays. Example: centers (1,2)
            // and (3,4) give xArray {1,3} and yArray {2,4}, so index i in both arrays refers to
            // the same center.
            int len = centerPoints.getCount();
            double[] xArray = new double[len];
            double[] yArray = new double[len];

            for (int i = 0; i < len; i++) {
                xArray[i] = centerPoints.getItem(i).getX();
                yArray[i] = centerPoints.getItem(i).getY();
            }
            resultHandle = TransportationAnalystNative.jni_findMTSPPath1(handles[1], InternalHandle.getHandle(parameter), xArray, yArray, hasLeastTotalCost);
        }
        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        if (resultHandle == 0) {
            String message = Toolkit.getLastError();
            throw new NullPointerException(message);
        }
        TransportationAnalystResult result = new TransportationAnalystResult(resultHandle);
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * 服务区分析：在网络模型上与指定站点 ID 相关的链接的最小资源耗费区域，就叫做该站点的服务区。需要注意服务区分析中的站点可以是中心结点。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @param weights 服务范围的权值集合（可以存在多个），对应每个中心结点的权值，即中心结点到服务点的费用。
     * @param isFromCenter 如果为true表示为中心点到子结点的服务区分析，否则为子结点到中心点的服务区分析。
     * @param isCenterMutuallyExclusive 多个服务区是否相排斥。
     * @return 交通网络分析结果类对象
     */
    public ServiceAreaResult findServiceArea(TransportationAnalystParameter parameter, double[] weights, boolean isFromCenter, boolean isCenterMutuallyExclusive) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString(
                    "findServiceArea(TransportationAnalystParameter parameter,double[] weights,boolean isFromCenter,boolean isCenterMutuallyExclusive)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (((parameter.getNodes() == null || parameter.getNodes().length == 0) && (parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // At least one weight is needed, and each must be strictly positive. The message names the
        // first offending index; for example, weights {300, 0} fails at weights[1].
        if ((weights == null) || (weights.length == 0)) {
            String message = InternalResource.loadString("weights", "Global_ArrayLengthShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        int len = weights.length;
        for (int i = 0; i < len; i++) {
            if (weights[i] <= 0) {
                String message = InternalResource.loadString("weights[" + i + "]",
                        "TransportationAnalyst_WeightShouldGreaterThanZero", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }

        // Weights pair one-to-one with centers. When node IDs are present they set the required
        // count and points are ignored; only without nodes does the point count apply. Example:
        // nodes {3, 7} with weights {500} fails, while nodes {3, 7} with weights {500, 800} passes
        // even if the parameter also holds five points.
        if (parameter.getNodes() != null && parameter.getNodes().length > 0) {
            if (parameter.getNodes().length != len) {
                String message = InternalResource.loadString("", "TransportationAnalyst_FindServiceAreaWeightCountShouldEqualsCenterPointCount",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        } else if (parameter.getPoints() != null && parameter.getPoints().getCount() > 0) {
            if (parameter.getPoints().getCount() != len) {
                String message = InternalResource.loadString("", "TransportationAnalyst_FindServiceAreaWeightCountShouldEqualsCenterPointCount",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // Service area analysis uses sub-handle 0. A zero handle yields a null ServiceAreaResult
        // rather than an exception.
        long resultHandle = TransportationAnalystNative.jni_FindServiceArea(handles[0], InternalHandle.getHandle(parameter), weights, isFromCenter,
                isCenterMutuallyExclusive);
        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        ServiceAreaResult result = null;
        if (resultHandle != 0) {
            result = new ServiceAreaResult(resultHandle);
        }
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * 选址分析：计算网络模型某个子图上结点到一个或多个供给中心的资源耗费，然后根据耗费数据将这个结点分配给耗费最小的一个供给中心。
     * 
     * @param parameter 交通网络分析参数信息类 。
     * @return 地址分析结果类实例
     */
    public LocationAnalystResult findLocation(LocationAnalystParameter parameter) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("FindLocation(LocationAnalystParameter parameter)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("LoadModel", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // Unlike the other analyses, a null or disposed parameter raises IllegalArgumentException
        // here.
        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        // At least one supply center is required, and the expected center count must be
        // non-negative and no larger than the available centers. Example: 3 centers with an
        // expected count of 5 fails, while 3 with 3 and 3 with 0 both pass.
        if (parameter.getSupplyCenters().getCount() <= 0) {
            String message = InternalResource.loadString("parameter",
                    "TransportationAnalyst_LocationAnalystSupplyCentersCountShouldGreaterThanZero", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (parameter.getExpectedSupplyCenterCount() < 0) {
            String message = InternalResource.loadString("parameter",
                    "TransportationAnalyst_LocationAnalystExceptCentersShouldNotBeNegative", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (parameter.getSupplyCenters().getCount() < parameter.getExpectedSupplyCenterCount()) {
            String message = InternalResource.loadString("parameter",
                    "TransportationAnalyst_LocationAnalystSupplyCentersCountShouldGreaterThanExpectedCount", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        // The resolved weight name is read back after defaulting, so jni_findLocation receives it
        // explicitly as well as through the parameter.
        String weightFieldName = parameter.getWeightName();

        // Each supply center is flattened into four parallel arrays at the same index: its type
        // code, node ID, resource value and maximum weight.
        SupplyCenters centers = parameter.getSupplyCenters();
        int len = centers.getCount();
        int[] typeArray = new int[len];
        int[] nodeIdArray = new int[len];
        double[] resourceArray = new double[len];
        double[] maxWeightValueArray = new double[len];
        for (int i = 0; i < len; i++) {
            typeArray[i] = centers.get(i).getType().value();
            nodeIdArray[i] = centers.get(i).getID();
            resourceArray[i] = centers.get(i).getResourceValue();
            maxWeightValueArray[i] = centers.get(i).getMaxWeight();
        }
        // Location analysis runs on sub-handle 2; a zero handle yields null instead of an
        // exception.
        long resultHandle = TransportationAnalystNative.jni_findLocation(handles[2], InternalHandle.getHandle(parameter), typeArray, nodeIdArray, resourceArray,
                maxWeightValueArray, weightFieldName);

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        LocationAnalystResult result = null;
        if (resultHandle != 0) {
            result = new LocationAnalystResult(resultHandle);
        }

        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * 获取权重矩阵
     * 
     * @param parameter 网络分析参数信息类 。
     * @return 二维的权重矩阵
     */
    public double[][] computeWeightMatrix(TransportationAnalystParameter parameter) {
        // Besides the main handle, this method requires sub-handle 0, the one the matrix is
        // computed on, to be nonzero.
        if (getHandle() == 0 || handles[0] == 0) {
            String message = InternalResource.loadString("computeWeightMatrix(TransportationAnalystParameter parameter)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (((parameter.getNodes() == null || parameter.getNodes().length == 0) && (parameter.getPoints() == null || parameter.getPoints().getCount() == 0))) {
            String message = InternalResource.loadString("parameter", "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }

        String oldTurnWeght = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        double[][] weight = null;
        int len = 0;
        // The matrix side is the point count when points exist, otherwise the node count, so
        // points take precedence here; findServiceArea orders the two the other way.
        if (parameter.getPoints() != null && parameter.getPoints().getCount() != 0) {
            len = parameter.getPoints().getCount();
        } else {
            len = parameter.getNodes().length;
        }

        // The native call fills a flat array of len*len costs. Example: 3 nodes give a 9-element
        // array, allocated here before the call.
        double[] matrixArray = new double[len * len];

        boolean result = TransportationAnalystNative.jni_GetWeightMatrixArray(handles[0],
                InternalHandle.getHandle(parameter), matrixArray);

        // On native failure an empty 0-by-0 array is returned rather than null, so callers can
        // test weight.length.
        weight = new double[0][0];
        if (result) {
            weight = new double[len][len];
            // The flat array is laid out row by row: entry (i, j) sits at index i*len+j. Example
            // with len 3: weight[1][2] comes from matrixArray[5] and weight[2][0] from
            // matrixArray[6].
            for (int i = 0; i < len; i++) {
                for (int j = 0; j < len; j++) {
                    weight[i][j] = matrixArray[i * len + j];
                }
            }
        }

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeght);
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return weight;
    }

    /**
     * Called from dispose() after the native object is deleted. Dropping the setting reference
     * means it can no longer be read or sent from this analyst.
     */
    @Override
    protected void clearHandle() {
        if (analystSetting != null) {
            analystSetting = null;
        }
    }

    /**
     * 默认构造函数
     */
    public TransportationAnalyst() {
        // The license is obtained first, then the native object: jni_New fills the three
        // sub-handles in place and returns the main handle. A fresh setting and a false
        // modelLoaded mean load() or loadModel must run before any analysis.
        this.initLicense();
        handles = new long[3];
        // handles[0] 用于路径类分析, handles[1] 用于多旅行商及车辆路径分析, handles[2] 用于选址分析
        this.setHandle(TransportationAnalystNative.jni_New(handles), true);
        analystSetting = new TransportationAnalystSetting();
        modelLoaded = false;
    }

    /**
     * Validates the current setting and sends it to the native object, then clears the setting's
     * need-set flag. The network dataset must be live and of type NETWORK, and its node, edge,
     * from-node and to-node fields must exist. At least one weight info is required, and a turn
     * dataset, when set, must be TABULAR with all turn fields present. Any failure throws before
     * the native call, leaving the flag set.
     */
    void setAnalsytSettingToUGC() {
        // Returning early when nothing is pending lets load() and check() call this freely without
        // repeating the native push.
        if (!analystSetting.getNeedSet()) {
            return;
        }
        boolean result = false;
        DatasetVector networkDataset = analystSetting.getNetworkDataset();
        // The dataset must exist with a nonzero native handle before its type is read.
        if (networkDataset == null || InternalHandle.getHandle(networkDataset) == 0) {
            String message = InternalResource.loadString("m_analystSetting.getNetworkDataset()", "TransportationAnalyst_NetworkDatasetHasNotBeenSet",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        } else {
            if (networkDataset.getType() != DatasetType.NETWORK) {
                String message = InternalResource.loadString("m_analystSetting.getNetworkDataset().getType()",
                        "TransportationAnalyst_DatasetTypeMustBeNetwork", "networkanalyst_resources");
                throw new IllegalStateException(message);
            }
        }
        long networkHandle = InternalHandle.getHandle(networkDataset);
        // The ten field names are passed to jni_SetAnalystSettingToUGC by position, in this order:
        // node ID, edge ID, from node, to node, turn node, turn from-edge, turn to-edge, node
        // name, edge name, rule.
        String[] fields = new String[10];
        fields[0] = analystSetting.getNodeIDField();
        fields[1] = analystSetting.getEdgeIDField();
        fields[2] = analystSetting.getFNodeIDField();
        fields[3] = analystSetting.getTNodeIDField();
        fields[4] = analystSetting.getTurnNodeIDField();
        fields[5] = analystSetting.getTurnFEdgeIDField();
        fields[6] = analystSetting.getTurnTEdgeIDField();
        fields[7] = analystSetting.getNodeNameField();
        fields[8] = analystSetting.getEdgeNameField();
        fields[9] = analystSetting.getRuleField();
        DatasetVector tDataset = analystSetting.getTurnDataset();
        int len;

        // A closed turn dataset is opened here, before its fields are read below.
        if (tDataset != null && !tDataset.isOpen()) {
            tDataset.open();
        }
        // The turn weight names and the four rule-value arrays are read once and sent unchanged;
        // of these, only turnWeightFields is checked against the turn table.
        String[] turnWeightFields = analystSetting.getTurnWeightFields();
        String[] ftSingleWayRuleValues = analystSetting.getFTSingleWayRuleValues();
        String[] tfSingleWayRuleValues = analystSetting.getTFSingleWayRuleValues();
        String[] prohibitedWayRuleValues = analystSetting.getProhibitedWayRuleValues();
        String[] twoWayRuleValues = analystSetting.getTwoWayRuleValues();

        // 检查网络数据集
        String[] strNetWorkFieldsCheck = { fields[0], fields[1], fields[2], fields[3] };
        // Only the first four field names are checked against the network; the name and rule
        // fields are not checked here.
        result = checkNetworkFields(strNetWorkFieldsCheck, networkDataset);
        if (!result) {
            String message = InternalResource.loadString("fields", "TransportationAnalystSetting_FieldIsNotInNetworkDataset",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // 检查转向表
        long turnDatasetHandle = 0;
        // Without a turn dataset the handle stays 0 and none of the turn checks run. With one, its
        // three ID fields must be non-blank and present, and every listed turn weight field must
        // exist.
        if (tDataset != null) {
            turnDatasetHandle = InternalHandle.getHandle(tDataset);
            // A turn dataset of any type other than TABULAR is rejected before its fields are
            // examined.
            if (tDataset.getType() != DatasetType.TABULAR) {
                String message = InternalResource.loadString("m_analystSetting.getTurnDataset().getType()",
                        "TransportationAnalyst_DatasetTypeMustBeTabular", "networkanalyst_resources");
                throw new IllegalStateException(message);
            }

            if (fields[4] == null || fields[4].trim().length() == 0) {
                String message = InternalResource.loadString("m_analystSetting.getTurnNodeIDField()", "Global_StringIsNullOrEmpty",
                        "networkanalyst_resources");
                throw new IllegalStateException(message);
            }
            if (fields[5] == null || fields[5].trim().length() == 0) {
                String message = InternalResource.loadString("m_analystSetting.getTurnFEdgeIDField()", "Global_StringIsNullOrEmpty",
                        "networkanalyst_resources");
                throw new IllegalStateException(message);
            }
            if (fields[6] == null || fields[6].trim().length() == 0) {
                String message = InternalResource.loadString("m_analystSetting.getTurnTEdgeIDField()", "Global_StringIsNullOrEmpty",
                        "networkanalyst_resources");
                throw new IllegalStateException(message);
            }

            String[] strFieldsCheck = { fields[4], fields[5], fields[6] };
            result = checkFieldsExist(strFieldsCheck, tDataset);
            if (!result) {
                String message = InternalResource.loadString("fields", "TransportationAnalystSetting_FieldIsNotInTurnDataset",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // A null turnWeightFields array is allowed; a non-null one must have every name
            // present in the turn table.
            result = turnWeightFields == null || checkFieldsExist(turnWeightFields, tDataset);
            if (!result) {
                String message = InternalResource.loadString("turnWeightFields", "TransportationAnalystSetting_FieldIsNotInTurnDataset",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);

            }
        }

        // 检查权值字段
        WeightFieldInfos weightFieldInfos = analystSetting.getWeightFieldInfos();
        // At least one weight info is required. The analyses also fall back to the first one when
        // a parameter leaves its weight name blank.
        if (weightFieldInfos == null || weightFieldInfos.getCount() <= 0) {
            String message = InternalResource.loadString("m_analystSetting.getWeightFieldInfos()",
                    "TransportationAnalyst_WeightFieldInfoCountShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        String[] weightName = null;
        String[] ftWeight = null;
        String[] tfWeight = null;
        int[] barrierNodes = null;
        int[] barrierEdges = null;
        double tolerance = 0;
        String edgeFilter = null;

        // The weight infos are split into three parallel arrays, so index i gives one info's name
        // and its FT and TF weight fields.
        len = weightFieldInfos.getCount();
        weightName = new String[len];
        ftWeight = new String[len];
        tfWeight = new String[len];
        for (int i = 0; i < len; i++) {
            weightName[i] = weightFieldInfos.get(i).getName();
            ftWeight[i] = weightFieldInfos.get(i).getFTWeightField();
            tfWeight[i] = weightFieldInfos.get(i).getTFWeightField();
        }
        // Barriers, tolerance and edge filter are forwarded exactly as the setting returns them;
        // null barrier arrays are passed through as null.
        barrierNodes = analystSetting.getBarrierNodes();
        barrierEdges = analystSetting.getBarrierEdges();
        tolerance = analystSetting.getTolerance();
        edgeFilter = analystSetting.getEdgeFilter();

        // The basic-load flag is sent with the rest of the setting; createModel turns it on around
        // its own load() call.
        boolean basicLoad = analystSetting.getUseBasicLoad();

        TransportationAnalystNative.jni_SetAnalystSettingToUGC(getHandle(), networkHandle, turnDatasetHandle, fields, weightName, ftWeight, tfWeight, turnWeightFields,
                barrierNodes, barrierEdges, ftSingleWayRuleValues, tfSingleWayRuleValues, prohibitedWayRuleValues, twoWayRuleValues, tolerance, edgeFilter,
                basicLoad);

        // The flag is cleared only after the native call returns, so a validation exception leaves
        // the setting marked for another push.
        analystSetting.setNeedSet(false);
    }

    /**
     * Reports whether analyses must wait for a load: true when the setting still has unsent
     * changes or when the last load did not fully succeed. It throws IllegalStateException on a
     * disposed object, so callers checking it also detect disposal. Example: right after a
     * successful createModel, modelLoaded is false and the need-set flag is true, so this returns
     * true until load() runs.
     */
    private boolean isLoadModelNeeded() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("isLoadModelNeeded()", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        return analystSetting.getNeedSet() || !modelLoaded;
    }

    /**
     * Matches names case-insensitively. fieldName[0] must be a field of the network's child
     * dataset, and each later name must be a field of the network dataset itself; the method
     * returns false at the first missing name. Example: for {"nodeid","EDGEID","fnode","tnode"}, a
     * child field named NodeID satisfies the first entry, and the network must hold EdgeID, FNode
     * and TNode in any letter case.
     */
    private static boolean checkNetworkFields(String[] fieldName, DatasetVector vNetDataset) {
        boolean result = true;
        if (!vNetDataset.open()) {
            vNetDataset.open();
        }
        // 结点ID字段位于子数据集（结点数据集）中
        DatasetVector childDataset = vNetDataset.getChildDataset();
        FieldInfos fields = childDataset.getFieldInfos();

        boolean isExit = false;
        for (int i = 0; i < fields.getCount(); i++) {
            if (fields.get(i).getName().compareToIgnoreCase(fieldName[0]) == 0) {
                isExit = true;
                break;
            }
        }
        if (!isExit) {
            return isExit;
        }

        // 网络数据集
        FieldInfos subFields = vNetDataset.getFieldInfos();
        // From index 1 onward, each name is matched separately against the network dataset's own
        // fields.
        for (int i = 1, count = fieldName.length; i < count; i++) {
            isExit = false;
            for (int j = 0; j < subFields.getCount(); j++) {
                if (subFields.get(j).getName().compareToIgnoreCase(fieldName[i]) == 0) {
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                return isExit;
            }
        }
        return result;
    }

    /**
     * Returns true only if every name matches some field of the dataset, compared
     * case-insensitively, and stops at the first name with no match. An empty name array returns
     * true.
     */
    private static boolean checkFieldsExist(String[] fieldNames, DatasetVector dataset) {
        boolean result = true;

        FieldInfos subFields = dataset.getFieldInfos();
        for (int i = 0, count = fieldNames.length; i < count; i++) {
            result = false;
            for (int j = 0; j < subFields.getCount(); j++) {
                if (subFields.get(j).getName().compareToIgnoreCase(fieldNames[i]) == 0) {
                    result = true;
                    break;
                }
            }
            if (!result) {
                return result;
            }
        }
        return result;
    }

    /**
     * 网络数据集拓扑错误检查
     * 
     * @return 拓扑检查结果
     */
    public TransportationAnalystCheckResult check() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("check()", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // Pending settings are sent first so the native check runs on the current configuration.
        if (analystSetting.getNeedSet()) {
            setAnalsytSettingToUGC();
        }
        // Field names are passed in this call's own order, with edge ID first and turn node ID
        // last, unlike the ten-slot array of setAnalsytSettingToUGC.
        int[] checkResult = TransportationAnalystNative.jni_CheckNew(getHandle(), analystSetting.getEdgeIDField(), analystSetting.getFNodeIDField(),
                analystSetting.getTNodeIDField(), analystSetting.getNodeIDField(), analystSetting.getTurnFEdgeIDField(), analystSetting.getTurnTEdgeIDField(),
                analystSetting.getTurnNodeIDField());
        HashMap<Integer, Integer> circleLines = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> lineDeadEnds = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> turnLinkErrors = new HashMap<Integer, Integer>();
        // An array of exactly three elements yields three empty maps without parsing any section.
        if (checkResult.length == 3) {
            return new TransportationAnalystCheckResult(circleLines, lineDeadEnds, turnLinkErrors);
        }
        // 结果依次为三段：每段首个元素为该段数据个数，其后为成对的数据
        int base = 1;
        // Each count is the number of array elements in its section, not the number of pairs, and
        // each pair goes into its map as key and value, so a repeated key keeps its last value.
        // Example: [4, a,b,c,d, 2, e,f, 0] gives circleLines {a:b, c:d}; base 5 then reads count
        // 2, base 6 puts e:f into lineDeadEnds, and base 8 reads a turn count of 0.
        int numCircleLines = checkResult[0];
        int stopCircleLines = numCircleLines;
        for (int i = base; i < stopCircleLines; i += 2) {
            int startNode = checkResult[i];
            int endNode = checkResult[i + 1];
            circleLines.put(startNode, endNode);
        }

        // Moves past the first section's elements so base points at the second section's count.
        base = base + numCircleLines;
        int numLineDeadEnds = checkResult[base];
        base += 1;
        int stopLineDeadEnds = base + numLineDeadEnds - 1;
        for (int i = base; i < stopLineDeadEnds; i += 2) {
            int startNode = checkResult[i];
            int endNode = checkResult[i + 1];
            lineDeadEnds.put(startNode, endNode);
        }

        // Repeats the same step for the third section: skip the previous section, read its count,
        // then its pairs.
        base = base + numLineDeadEnds;
        int numTurnLinkErrors = checkResult[base];
        base += 1;
        int stopTurnLinkErrors = base + numTurnLinkErrors - 1;
        for (int i = base; i < stopTurnLinkErrors; i += 2) {
            int startNode = checkResult[i];
            int endNode = checkResult[i + 1];
            turnLinkErrors.put(startNode, endNode);
        }
        return new TransportationAnalystCheckResult(circleLines, lineDeadEnds, turnLinkErrors);
    }

    /**
     * 网络数据集拓扑错误检查
     * 
     * @param circleLineIDs 环线的ID数组
     * @param deadEndNodeIDs 拓扑点的ID数组
     * @return true 成功
     */
    @Deprecated
    public boolean check(ArrayList<Integer> circleLineIDs, ArrayList<Integer> deadEndNodeIDs) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("check()", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (analystSetting.getNeedSet()) {
            setAnalsytSettingToUGC();
        }
        // Both lists are required. They are appended to, not cleared, so entries already in them
        // remain.
        if (circleLineIDs == null) {
            String message = InternalResource.loadString("networks", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (deadEndNodeIDs == null) {
            String message = InternalResource.loadString("turns", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        int[] checkResult = TransportationAnalystNative.jni_Check(getHandle(), analystSetting.getEdgeIDField(), analystSetting.getFNodeIDField(),
                analystSetting.getTNodeIDField(), analystSetting.getNodeIDField(), analystSetting.getTurnFEdgeIDField(), analystSetting.getTurnTEdgeIDField(),
                analystSetting.getTurnNodeIDField());
        // result becomes false when the native array has more than two elements; exactly two
        // elements return true at once with nothing added.
        boolean result = true;
        if (checkResult.length > 2) {
            result = false;
        } else if (checkResult.length == 2) {
            return result;
        }
        // The first element counts the circle-line IDs that follow it. The element right after
        // them is skipped, and every later element is a dead-end node ID. Example: [2, 10, 11, 1,
        // 40] adds 10 and 11 to circleLineIDs and 40 to deadEndNodeIDs, and returns false.
        int numberofLine = checkResult[0];

        for (int i = 1; i <= numberofLine; i++) {
            circleLineIDs.add(checkResult[i]);
        }

        for (int i = numberofLine + 2; i < checkResult.length; i++) {
            deadEndNodeIDs.add(checkResult[i]);
        }

        return result;
    }

    /**
     * Confirms that every weight info's FT and TF fields exist on the network dataset, compared
     * case-insensitively, and throws IllegalArgumentException naming the first missing one. It
     * returns false only when no network dataset is set, and true otherwise, including when there
     * are no weight infos. Example: an info whose TF field names a column the network lacks throws
     * with that name, even if its FT field exists.
     */
    boolean checkWeightField() {
        DatasetVector tmpDatasetVector = analystSetting.getNetworkDataset();
        if (tmpDatasetVector == null) {
            return false;
        }
        for (int i = 0; i < analystSetting.getWeightFieldInfos().getCount(); i++) {
            String ftWeightField = analystSetting.getWeightFieldInfos().get(i).getFTWeightField();
            String tfWeightField = analystSetting.getWeightFieldInfos().get(i).getTFWeightField();
            FieldInfos fieldInfos = tmpDatasetVector.getFieldInfos();
            int fieldCount = fieldInfos.getCount();

            boolean isFTFieldExist = false;
            for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
                if (fieldInfos.get(fieldIndex).getName().equalsIgnoreCase(ftWeightField)) {
                    isFTFieldExist = true;
                }
            }
            if (false == isFTFieldExist) {
                String message = InternalResource.loadString(ftWeightField, "Global_EnumValueIsError",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            boolean isTFFieldExist = false;
            for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
                if (fieldInfos.get(fieldIndex).getName().equalsIgnoreCase(tfWeightField)) {
                    isTFFieldExist = true;
                }
            }
            if (false == isTFFieldExist) {
                String message = InternalResource.loadString(tfWeightField, "Global_EnumValueIsError",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        return true;
    }

    /**
     * Loads a model file with no dataset, passing 0 as the dataset handle. On success it rebuilds
     * the setting from the native side and clears the need-set flag so nothing is pushed over it.
     * Files for which getFileType gives 1 or -1 are rejected with IllegalArgumentException,
     * whereas loadModel rejects 0 and -1. On failure the setting is marked for a push and
     * modelLoaded becomes false.
     */
    private boolean loadModelFromFile(String modelPath) {
        this.checkLicense();
        boolean returnValue = false;
        if (getHandle() == 0) {
            String message = InternalResource.loadString("loadModel", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        boolean isSuccessLoad = true;
        if (getFileType(modelPath) == 1) {
            String message = InternalResource.loadString("loadModel", "FileTypeNotMatch", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (getFileType(modelPath) == -1) {
            String message = InternalResource.loadString("loadModel", "FileError", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        isSuccessLoad = TransportationAnalystNative.jni_LoadModelFromFile(getHandle(), modelPath, 0);

        if (isSuccessLoad) {
            getAnalystSettingFromUGC();
            analystSetting.setNeedSet(false);
            returnValue = true;
            modelLoaded = true;
        } else {
            analystSetting.setNeedSet(true);
            modelLoaded = false;
        }
        return returnValue;
    }

    /**
     * 将网络模型文件加载进网络数据集。
     * 
     * @param netFilePath 加载网络分析模型文件的路径
     * @param netDataset 加载进去的网络模型将关联此数据集。
     * @return 加载成功返回 true
     */
    public boolean loadModel(String netFilePath, DatasetVector netDataset) {
        this.checkLicense();
        // The license and file type checks come before the disposed check; getFileType results 0
        // and -1 are rejected with IllegalStateException.
        if (getFileType(netFilePath) == 0) {
            String message = InternalResource.loadString("loadModel", "FileTypeNotMatch", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (getFileType(netFilePath) == -1) {
            String message = InternalResource.loadString("loadModel", "FileError", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (getHandle() == 0) {
            String message = InternalResource.loadString("loadModel", "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // The target must be a live NETWORK dataset. Its handle is passed to jni_LoadModelFromFile
        // so the loaded model is tied to it.
        if (null == netDataset || (null != netDataset && InternalHandle.getHandle(netDataset) == 0)) {
            String message = InternalResource.loadString("m_analystSetting.getNetworkDataset()",
                    "TransportationAnalyst_NetworkDatasetHasNotBeenSet", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (netDataset.getType() != DatasetType.NETWORK) {
            String message = InternalResource.loadString("m_analystSetting.getNetworkDataset().getType()",
                    "TransportationAnalyst_DatasetTypeMustBeNetwork", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        long handle = InternalHandle.getHandle(netDataset);
        boolean isSuccessLoad = false;

        isSuccessLoad = TransportationAnalystNative.jni_LoadModelFromFile(getHandle(), netFilePath, handle);

        // On success the setting is rebuilt from what the native side now holds, the given dataset
        // becomes the network dataset, and the need-set flag is cleared so load() does not push
        // the setting back over the loaded model. Failure marks the setting for a push and leaves
        // analyses blocked.
        if (isSuccessLoad) {
            getAnalystSettingFromUGC();
            analystSetting.setNetworkDataset(netDataset);
            analystSetting.setNeedSet(false);
            modelLoaded = true;
        } else {
            analystSetting.setNeedSet(true);
            modelLoaded = false;
        }
        return isSuccessLoad;
    }

    /**
     * 用指定文件保存网络分析模型。
     * 
     * @param utbFilePath 网络分析模型保存路径。
     * @return 保存网络分析模型是否成功。
     */
    public boolean createModel(String utbFilePath) {
        // Basic load is switched on for the load and save below and switched back off once they
        // end, however they end.
        analystSetting.setUseBasicLoad(true);

        boolean result;
        try {
            // Loading happens only when either load flag is set; otherwise the model already in
            // memory is saved as it is.
            boolean needLoadModel = false;
            boolean needLoadTurnModel = false;
            needLoadModel = analystSetting.getNeedLoadModel();
            needLoadTurnModel = analystSetting.getNeedLoadTurnModel();
            if (needLoadModel || needLoadTurnModel) {
                // If load() returns false, the method returns false before any save, and the
                // finally block still turns basic load off. An exception from load() also passes
                // through after finally runs.
                if (!load()) {
                    return false;
                }
                if (getHandle() == 0) {
                    String message = InternalResource.loadString("createModelFile", "Handle_ObjectHasBeenDisposed",
                            "networkanalyst_resources");
                    throw new IllegalStateException(message);
                }
            }

            // Writes the loaded native model to utbFilePath; result is the native success flag.
            result = TransportationAnalystNative.jni_SaveModelToFile(getHandle(), utbFilePath);
        } finally {
            analystSetting.setUseBasicLoad(false);
        }

        // 保存成功后释放当前分析对象并重新创建
        if (result) {
            // After a successful save the native object is deleted and recreated. jni_New refills
            // the same handles array in place; the new object holds neither settings nor model, so
            // both must be pushed and loaded again.
            TransportationAnalystNative.jni_Delete(getHandle(), handles);
            // The handle is zeroed between jni_Delete and the new jni_New. After the flags below
            // are set, isLoadModelNeeded() is true and the next load() runs all three of its
            // steps.
            this.setHandle(0);
            this.setHandle(TransportationAnalystNative.jni_New(handles), true);
            analystSetting.setNeedSet(true);
            analystSetting.setNeedLoadModel(true);
            analystSetting.setNeedLoadTurnModel(true);
            modelLoaded = false;
        }

        return result;
    }

    /**
     * Reads the configuration held by the native object back into analystSetting, replacing its
     * field names, weight infos, tolerance, barriers, turn weights, rules and edge filter.
     * jni_GetAnalystFromUGC first fills 13 field names, 8 counts and the tolerance, and each count
     * then sizes an array filled by its own native getter. Sections with a zero count are left
     * null; for example, no barrier nodes gives setBarrierNodes(null). Callers clear the need-set
     * flag afterwards so this restored state is not pushed again.
     */
    void getAnalystSettingFromUGC() {
        String[] fields = new String[13];
        // The param slots hold, in order: weight count, barrier node count, barrier edge count,
        // turn weight count, then the counts for the FT, TF, prohibited and two-way rule values.
        int[] param = new int[8];
        double[] tolerance = new double[1];

        TransportationAnalystNative.jni_GetAnalystFromUGC(getHandle(), fields, param, tolerance);

        String nodeIDField, edgeIDField, tNodeField, fNodeField;
        String recallTurnNodeIDField, recallTurnFEdgeIDField, recallTurnTEdgeIDField;
        String recallNodeName, recallEdgeName, recallRuleField, edgeFilter;

        // fields[0] 与 fields[5] 不使用
        edgeIDField = fields[1];
        // These name slots differ from the ten-slot order used by setAnalsytSettingToUGC: here
        // edge ID comes before node ID, and the from and to nodes sit at 3 and 4, so the two
        // layouts must not be interchanged.
        nodeIDField = fields[2];
        fNodeField = fields[3];
        tNodeField = fields[4];
        recallTurnNodeIDField = fields[6];
        recallTurnFEdgeIDField = fields[7];
        recallTurnTEdgeIDField = fields[8];
        recallNodeName = fields[9];
        recallEdgeName = fields[10];
        recallRuleField = fields[11];
        edgeFilter = fields[12];

        int weightCount, barrierCount, barrierEdgeCount, turnCount, ftRuleCount, tfRuleCount, prohibitedRuleCount, twoWayRuleCount;
        double tolerancetmp;
        tolerancetmp = tolerance[0];
        weightCount = param[0];
        barrierCount = param[1];
        barrierEdgeCount = param[2];
        turnCount = param[3];
        ftRuleCount = param[4];
        tfRuleCount = param[5];
        prohibitedRuleCount = param[6];
        twoWayRuleCount = param[7];

        String[] pWeightFields = null, ftWeightFields = null, tfWeightFields = null;
        String[] pTurnWeightFields = null;
        String[] pRuleFT = null, pRuleTF = null, pRuleProhibit = null, pRuleTwoWay = null;
        int[] pNodeIDs = null, pEdgeIDs = null;
        // 初始化权值信息,取权值信息
        if (weightCount != 0) {

            pWeightFields = new String[weightCount];
            ftWeightFields = new String[weightCount];
            tfWeightFields = new String[weightCount];
            TransportationAnalystNative.jni_GetWeightInfo(getHandle(), pWeightFields, ftWeightFields, tfWeightFields);

        }

        // 初始化路障点列表取路障点列表
        if (barrierCount != 0) {
            pNodeIDs = new int[barrierCount];
            TransportationAnalystNative.jni_GetBarrierNodeID(getHandle(), pNodeIDs);
        }

        // 初始化路障边列表取路障边列表
        if (barrierEdgeCount != 0) {
            pEdgeIDs = new int[barrierEdgeCount];
            TransportationAnalystNative.jni_GetBarrierEdgeID(getHandle(), pEdgeIDs);
        }

        // 初始化转向权值信息，取转向权值信息
        if (turnCount != 0) {
            pTurnWeightFields = new String[turnCount];
            TransportationAnalystNative.jni_GetTurnWeightField(getHandle(), pTurnWeightFields);

        }

        // 初始化规则信息
        if (ftRuleCount != 0 || tfRuleCount != 0 || prohibitedRuleCount != 0 || twoWayRuleCount != 0) {

            // All four rule arrays are allocated together once any rule count is nonzero, so a
            // kind with count 0 gets an empty array rather than null. Example: counts 2, 0, 0, 1
            // give arrays of length 2, 0, 0 and 1.
            pRuleFT = new String[ftRuleCount];
            pRuleTF = new String[tfRuleCount];
            pRuleProhibit = new String[prohibitedRuleCount];
            pRuleTwoWay = new String[twoWayRuleCount];

            // 取规则信息
            TransportationAnalystNative.jni_GetRuleInfo(getHandle(), pRuleFT, pRuleTF, pRuleProhibit, pRuleTwoWay);
        }

        int i;// 指定索引

        // Core field names are written first. setAnalsytSettingToUGC reads these same getters when
        // the setting is next sent.
        analystSetting.setEdgeIDField(edgeIDField);
        analystSetting.setNodeIDField(nodeIDField);
        analystSetting.setFNodeIDField(fNodeField);
        analystSetting.setTNodeIDField(tNodeField);

        // 更新权值信息
        WeightFieldInfos weightFieldInfosTmp = new WeightFieldInfos();
        // Weight infos are rebuilt only when the three name arrays exist and match the count.
        // Otherwise the setting receives an empty collection, which setAnalsytSettingToUGC rejects
        // on the next push.
        if (pWeightFields != null && pWeightFields.length == weightCount && ftWeightFields.length == weightCount && tfWeightFields.length == weightCount) {

            for (i = 0; i < weightCount; i++) {
                WeightFieldInfo weightFieldInfo = new WeightFieldInfo();
                weightFieldInfo.setName(pWeightFields[i]);
                weightFieldInfo.setFTWeightField(ftWeightFields[i]);
                weightFieldInfo.setTFWeightField(tfWeightFields[i]);
                weightFieldInfosTmp.add(weightFieldInfo);

            }
        }
        analystSetting.setWeightFieldInfos(weightFieldInfosTmp);

        // 更新容差
        analystSetting.setTolerance(tolerancetmp);

        // 更新路障点信息
        analystSetting.setBarrierNodes(pNodeIDs);

        // 更新路障边信息
        analystSetting.setBarrierEdges(pEdgeIDs);

        // 更新转向点ID字段
        analystSetting.setTurnNodeIDField(recallTurnNodeIDField);
        // 更新转向弧段ID字段
        analystSetting.setTurnFEdgeIDField(recallTurnFEdgeIDField);

        // 更新转向弧段ID字段
        analystSetting.setTurnTEdgeIDField(recallTurnTEdgeIDField);

        // 更新转向权字段
        analystSetting.setTurnWeightFields(pTurnWeightFields);

        // 更新结点名
        analystSetting.setNodeNameField(recallNodeName);

        // 更新弧段名字段
        analystSetting.setEdgeNameField(recallEdgeName);

        // 更新规则字段
        analystSetting.setRuleField(recallRuleField);

        // 更新规则字段信息
        // 正向单行线规
        analystSetting.setFTSingleWayRuleValues(pRuleFT);
        // 反向单行线规
        analystSetting.setTFSingleWayRuleValues(pRuleTF);
        // 禁止通行
        analystSetting.setProhibitedWayRuleValues(pRuleProhibit);
        // 双向通行
        analystSetting.setTwoWayRuleValues(pRuleTwoWay);

        // 更新弧段的过滤条件
        analystSetting.setEdgeFilter(edgeFilter);
    }

    /**
     * Asks the native object to classify the file at modelPath. loadModel rejects the results 0
     * and -1, and loadModelFromFile rejects 1 and -1; every other value passes.
     */
    int getFileType(String modelPath) {
        return TransportationAnalystNative.jni_GetFileType(getHandle(), modelPath);
    }

    /**
     * MTSP variant on sub-handle 1 that takes a start coordinate, end node IDs, a moving cost, a
     * traveller count and flags fixing the start and end. It defaults and restores the weight and
     * turn-weight names like findPath, but does not check the parameter's nodes or points. A zero
     * native handle throws NullPointerException with the native last error.
     */
    private TransportationAnalystResult findMTSPPathEx(TransportationAnalystParameter parameter, Point2D startPoint, int[] endNode, double moveCost,
            int travelNum, boolean isStartNodeFixed, boolean isEndNodeFixed) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("FindMTSPPath(TransportationAnalystParameter parameter, int[] centerNodes, boolean hasLeastTotalCost)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (parameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (InternalHandle.getHandle(parameter) == 0) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        String oldWeightName = parameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            parameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = parameter.getTurnWeightField();
        if (null == parameter.getTurnWeightField()) {
            parameter.setTurnWeightField("");
        }

        // Only the start point's X and Y are passed; endNode, moveCost, travelNum and the two
        // fixed flags go to the native call unchanged.
        long resultHandle = TransportationAnalystNative.jni_findMTSPPathEx(handles[1], InternalHandle.getHandle(parameter), startPoint.getX(),
                startPoint.getY(), endNode, moveCost, travelNum, isStartNodeFixed, isEndNodeFixed);

        parameter.setWeightName(oldWeightName);
        parameter.setTurnWeightField(oldTurnWeight);

        TransportationAnalystResult result = null;
        if (resultHandle != 0) {
            result = new TransportationAnalystResult(resultHandle);
        } else {
            String message = Toolkit.getLastError();
            throw new NullPointerException(message);
        }
        InternalHandleDisposable.makeSureNativeObjectLive(parameter);
        return result;
    }

    /**
     * <p>
     * 车辆路径问题(VRP)<br/>
     * 车辆路径问题（简称 VRP ）是指给定一系列配送点所属的位置和需求，以及一系列的可供利用的车辆，通过采取适当的行车路线，使车辆有序的通过它们，在满足一定的约束条件下（例如所有车辆容量的限制等），达到一定的优化目标（例如运输时长最小或成本最低等）。
     * </p>
     * 
     * @param vRPAnalystParameter 车辆路径问题(VRP)参数类。
     * @param vehicleInfos 车辆集。
     * @param centerPointInfos 中心点集。
     * @param demandPointInfos 需求点集。
     * @return 车辆路径问题(VRP)分析结果类。
     */
    public TransportationAnalystResult findVRPPath(VRPAnalystParameter vRPAnalystParameter, VehicleInfo[] vehicleInfos, CenterPointInfo[] centerPointInfos,
            DemandPointInfo[] demandPointInfos) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("findPath(TransportationAnalystParameter parameter, boolean hasLeastEdgeCount)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (vRPAnalystParameter == null) {
            String message = InternalResource.loadString("parameter", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        String oldWeightName = vRPAnalystParameter.getWeightName();
        if ((oldWeightName == null) || (oldWeightName.trim().length() == 0)) {
            vRPAnalystParameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        } else {
            if (analystSetting.getWeightFieldInfos().indexOf(oldWeightName) < 0) {
                String message = InternalResource.loadString("parameter.getWeightName()",
                        "TransportationAnalyst_SpecifiedWeightNameNotExist", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }
        }
        String oldTurnWeight = vRPAnalystParameter.getTurnWeightField();
        if (null == vRPAnalystParameter.getTurnWeightField()) {
            vRPAnalystParameter.setTurnWeightField("");
        }

        // All VRP input rules are enforced in checkVRPInfos, which throws on the first violation;
        // its return value is not used.
        checkVRPInfos(vRPAnalystParameter, vehicleInfos, centerPointInfos, demandPointInfos);

        // Only the native handles of the info objects are passed, with element i of each info
        // array becoming element i of its handle array.
        long[] vehicleHandles = new long[vehicleInfos.length];
        long[] centerHandles = new long[centerPointInfos.length];
        long[] demandHandles = new long[demandPointInfos.length];
        for (int i = 0; i < vehicleInfos.length; i++) {

            vehicleHandles[i] = vehicleInfos[i].getHandle();
        }

        for (int i = 0; i < centerPointInfos.length; i++) {

            centerHandles[i] = centerPointInfos[i].getHandle();
        }

        for (int i = 0; i < demandPointInfos.length; i++) {

            demandHandles[i] = demandPointInfos[i].getHandle();
        }

        // VRP runs on sub-handle 1, shared with the MTSP calls. The analysis, route, stop and
        // vehicle types are sent as their integer values, and a zero result handle throws
        // NullPointerException with the native last error.
        long resultHandle = TransportationAnalystNative.jni_findVRPPath(handles[1], InternalHandle.getHandle(vRPAnalystParameter), vehicleHandles, centerHandles,
                demandHandles, vRPAnalystParameter.getAnalystType().value(), vRPAnalystParameter.getRouteType().value(), vRPAnalystParameter.getStopType()
                        .value(), vRPAnalystParameter.getVehicleType().value());

        vRPAnalystParameter.setWeightName(oldWeightName);
        vRPAnalystParameter.setTurnWeightField(oldTurnWeight);

        TransportationAnalystResult result = null;

        if (resultHandle != 0) {
            result = new TransportationAnalystResult(resultHandle);
        } else {
            String message = Toolkit.getLastError();
            throw new NullPointerException(message);
        }

        InternalHandleDisposable.makeSureNativeObjectLive(vRPAnalystParameter);

        return result;

    }

    /**
     * Enforces VRP input consistency, throwing IllegalArgumentException on the first violation and
     * returning true otherwise. All three arrays need at least one element. Whether the first
     * center has ID -1 sets the mode: every center and demand point must then match it. Vehicles
     * need a positive load weight. On a round route each vehicle's SE flag is set to false and SE
     * IDs go unchecked; on other routes SE IDs follow the same mode. Demands must be non-negative.
     */
    private boolean checkVRPInfos(VRPAnalystParameter vRPAnalystParameter, VehicleInfo[] vehicleInfos, CenterPointInfo[] centerPointInfos,
            DemandPointInfo[] demandPointInfos) {

        if (vehicleInfos.length < 1 || centerPointInfos.length < 1 || demandPointInfos.length < 1) {

            String message = InternalResource.loadString("VehicleInfo[],CenterPointInfo[],DemandPointInfo[]",
                    "Global_ArrayLengthShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);

        }

        boolean isSetCenter = false;
        int centerHasID = 0;
        int centerHasNoID = 0;

        // Example: centers with IDs 5 and -1 set isSetCenter from the 5, count one center with an
        // ID out of two, and fail below.
        if (centerPointInfos[0].getCenterID() == -1) {

            isSetCenter = false;
        } else {
            isSetCenter = true;
        }

        for (int i = 0; i < centerPointInfos.length; i++) {
            if (centerPointInfos[i].getCenterID() == -1) {

                centerHasNoID++;
            } else {
                centerHasID++;
            }
        }

        if (isSetCenter) {

            if (centerHasID != centerPointInfos.length) {
                String message = InternalResource.loadString("centerInfos", "TheTypeShouldBeSame", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

        } else {

            if (centerHasNoID != centerPointInfos.length) {
                String message = InternalResource.loadString("centerInfos", "TheTypeShouldBeSame", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

        }

        int vehicleHasID = 0;
        int vehicleHasNoID = 0;

        // Only ROUNDROUTE counts as a round route; every other route type goes through the SE ID
        // check.
        RouteType routeType = vRPAnalystParameter.getRouteType();

        boolean isRoundRoute = false;

        if (routeType == RouteType.ROUNDROUTE) {

            isRoundRoute = true;
        } else {
            isRoundRoute = false;
        }

        for (int i = 0; i < vehicleInfos.length; i++) {
            if (vehicleInfos[i].getLoadWeight() <= 0) {
                String message = InternalResource.loadString("vehicleInfos[" + i + "].getLoadWeight()", "VehicleLoadWeightGreaterThanZero",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // Inside this branch !isRoundRoute is false, so every vehicle on a round route gets SE
            // set to false.
            if (isRoundRoute) {
                vehicleInfos[i].setSE(!isRoundRoute);
            } else {

                if (vehicleInfos[i].getSEID() == -1) {
                    vehicleHasNoID++;
                } else {
                    vehicleHasID++;
                }
            }
        }

        // Example: on a non-round route with all centers having IDs, vehicles with SE IDs 3 and -1
        // give vehicleHasID 1 of 2 and throw.
        if (!isRoundRoute) {

            if (isSetCenter) {

                if (vehicleHasID != vehicleInfos.length) {
                    String message = InternalResource.loadString("vehicleInfos", "TheTypeShouldBeSame",
                            "networkanalyst_resources");
                    throw new IllegalArgumentException(message);
                }

            } else {

                if (vehicleHasNoID != vehicleInfos.length) {
                    String message = InternalResource.loadString("vehicleInfos", "TheTypeShouldBeSame",
                            "networkanalyst_resources");
                    throw new IllegalArgumentException(message);
                }

            }

        }

        int demandHasID = 0;
        int demandHasNoID = 0;

        for (int i = 0; i < demandPointInfos.length; i++) {
            // A demand of 0 passes; only negative demands are rejected.
            if (demandPointInfos[i].getDemand() < 0) {
                String message = InternalResource.loadString("demandInfos[" + i + "].getDemand()", "DemandGreaterThanZero",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            if (demandPointInfos[i].getDemandID() == -1) {
                demandHasNoID++;
            } else {
                demandHasID++;
            }
        }

        // Demand IDs follow the mode set by the first center, whatever the route type. Example:
        // centers all with ID -1 and demands with IDs -1, -1 and 8 fail, since only two of three
        // demands have no ID.
        if (isSetCenter) {

            if (demandHasID != demandPointInfos.length) {
                String message = InternalResource.loadString("demandInfos", "TheTypeShouldBeSame", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

        } else {

            if (demandHasNoID != demandPointInfos.length) {
                String message = InternalResource.loadString("demandInfos", "TheTypeShouldBeSame", "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

        }

        return true;

    }

    /**
     * 关键点分析
     * 
     * @param fromNodeID 起始结点ID
     * @param toNodeID 终止结点ID
     * @return 关键结点ID数组
     */
    public int[] findCriticalNodes(int fromNodeID, int toNodeID) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("findCriticalNodes(int startPoint, int endPoint)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String message = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // A temporary parameter is built here rather than taken from the caller. It holds the
        // first weight info's name and, when the setting lists any, its first turn weight field.
        TransportationAnalystParameter transportationAnalystParameter = new TransportationAnalystParameter();
        transportationAnalystParameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        if (analystSetting.getTurnWeightFields() != null && analystSetting.getTurnWeightFields().length > 0) {
            transportationAnalystParameter.setTurnWeightField(analystSetting.getTurnWeightFields()[0]);
        }

        // The two node IDs are passed without range checks and node output is switched on. The
        // true flag sent to jni_FindCriticalElement distinguishes this call from
        // findCriticalEdges, which sends false.
        int[] pathNodes = new int[] { fromNodeID, toNodeID };
        transportationAnalystParameter.setNodes(pathNodes);
        transportationAnalystParameter.setNodesReturn(true);

        // 关键点分析
        return TransportationAnalystNative.jni_FindCriticalElement(handles[0], InternalHandle.getHandle(transportationAnalystParameter), true);
    }

    /**
     * 关键边分析
     * 
     * @param fromNodeID 起始结点ID
     * @param toNodeID 终止结点ID
     * @return 关键弧段ID数组
     */
    public int[] findCriticalEdges(int fromNodeID, int toNodeID) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("findCriticalNodes(int startPoint, int endPoint)",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        if (isLoadModelNeeded()) {
            String m = InternalResource.loadString("", "TransportationAnalyst_LoadModelNeeded", "networkanalyst_resources");
            throw new IllegalStateException(m);
        }
        // Builds the same temporary parameter as findCriticalNodes, but switches edge output on
        // and sends false to jni_FindCriticalElement on sub-handle 0.
        TransportationAnalystParameter transportationAnalystParameter = new TransportationAnalystParameter();
        transportationAnalystParameter.setWeightName(analystSetting.getWeightFieldInfos().get(0).getName());
        if (analystSetting.getTurnWeightFields() != null && analystSetting.getTurnWeightFields().length > 0) {
            transportationAnalystParameter.setTurnWeightField(analystSetting.getTurnWeightFields()[0]);
        }

        int[] pathNodes = new int[] { fromNodeID, toNodeID };
        transportationAnalystParameter.setNodes(pathNodes);
        transportationAnalystParameter.setEdgesReturn(true);

        // 关键边分析
        return TransportationAnalystNative.jni_FindCriticalElement(handles[0], InternalHandle.getHandle(transportationAnalystParameter), false);
    }
}
