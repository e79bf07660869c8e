/*
 * Runs pattern statistics on a vector dataset by handing native handles to AnalyzingPatternsNative
 * and turning the returned double array into result objects. Every public analysis first checks
 * the license held in a static field, then validates its arguments, then calls native code with a
 * one-slot error array that the native side may fill. A null or empty native array becomes a
 * RuntimeException when that slot holds text, and a null return otherwise. Progress reaches
 * callers through steppedCallBack during a native run; it passes a SteppedEvent to the listeners
 * in the shared static vector and writes any cancel request back.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.License;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * SpatialStatistics 空间模式分析工具类。
 */
public class AnalyzingPatterns {

    /**
     * Private and empty, so the class is used only through its static members.
     */
    private AnalyzingPatterns() {
    }

    /**
     * 空间分析产品的许可
     */
    private static License license = InternalToolkitSpatialStatistics.verifyLicense(
            InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

    /**
     * 对事件进行空间自相关分析，用户只需传入分析所需的参数即可。
     *
     * @param sourceDatasetVector 待分析的事件数据集
     * @param patternsParameter   分析参数
     * @return 空间自相关分析的结果
     */
    public static AnalyzingPatternsResult autoCorrelation(DatasetVector sourceDatasetVector, PatternsParameter patternsParameter) {
        // The license is checked before any argument, so an unlicensed call throws
        // IllegalStateException whatever its inputs are.
        checkLicense();

        // A dataset whose native handle is 0 is treated like null and reported with
        // NullPointerException, whereas a null parameter object below gets
        // IllegalArgumentException.
        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (patternsParameter == null) {
            String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // Only region, point and line datasets pass; any other type is rejected before native code
        // sees it.
        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        // Only the raw handle reaches native code, so the parameter object itself must stay
        // reachable until the native call has returned.
        long handleParameter = InternalHandle.getHandle(patternsParameter);

        // One-element array used as an out parameter: native code can place an error message in
        // error[0].
        String[] error = new String[1];
        double[] result = AnalyzingPatternsNative.jni_Autocorrelation(handleDatasetVector, handleParameter, error);

        AnalyzingPatternsResult res = null;
        // No values and no message means the method returns null rather than throwing, so callers
        // must check the result for null.
        if (null == result || result.length <= 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            res = new AnalyzingPatternsResult(result);
        }
        InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);        // 防止提前释放
        return res;
    }

    /**
     * 对事件进行高/低值聚类分析。
     *
     * @param sourceDatasetVector 待分析的事件数据集
     * @param patternsParameter   分析参数
     * @return 高/低值聚类分析的结果
     */
    public static AnalyzingPatternsResult highOrLowClustering(DatasetVector sourceDatasetVector, PatternsParameter patternsParameter) {
        // Same order as autoCorrelation: license, source dataset, parameter, dataset type, native
        // call, then wrapping or error; only the native entry point differs.
        checkLicense();

        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (patternsParameter == null) {
            String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        long handleParameter = InternalHandle.getHandle(patternsParameter);

        String[] error = new String[1];
        double[] result = AnalyzingPatternsNative.jni_HighOrLowClustering(handleDatasetVector, handleParameter, error);

        AnalyzingPatternsResult res = null;
        if (null == result || result.length <= 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            res = new AnalyzingPatternsResult(result);
        }
        InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);        // 防止提前释放
        return res;
    }

    /**
     * 增量空间自相关分析，计算一系列距离上的空间自相关结果。
     *
     * @param sourceDatasetVector  待分析的事件数据集
     * @param incrementalParameter 增量自相关分析参数
     * @return 增量自相关分析结果对象，包括各距离段的自相关分析结果
     */
    public static IncrementalResult[] incrementalAutoCorrelation(DatasetVector sourceDatasetVector, IncrementalParameter incrementalParameter) {
        // Validation and error handling match autoCorrelation; the difference is that the native
        // array holds several distance bands and is split into one result per band.
        checkLicense();

        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (incrementalParameter == null) {
            String message = InternalResource.loadString("incrementalParameter", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        long handleParameter = InternalHandle.getHandle(incrementalParameter);

        String[] error = new String[1];
        // All distance bands come back flattened into one double array.
        double[] result = AnalyzingPatternsNative.jni_IncrementalAutoCorrelation(handleDatasetVector, handleParameter, error);

        IncrementalResult[] res = null;
        if (null == result || result.length <= 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            // 每个结果占 6 个值：距离及 5 个自相关分析结果值
            int numResults = result.length / 6;
            // Integer division drops trailing values that do not fill a whole group: 13 values
            // give 2 results and the last value is ignored.
            res = new IncrementalResult[numResults];

            double distance = 0;
            double[] values = new double[5];

            // index walks the flat array six values at a time; with 12 values, band 0 reads its
            // distance from result[0] and statistics from result[1..5], and band 1 starts at
            // result[6].
            int index = 0;
            for (int i = 0; i < numResults; i++) {
                distance = result[index++];
                values[0] = result[index++];
                values[1] = result[index++];
                values[2] = result[index++];
                values[3] = result[index++];
                values[4] = result[index++];
                AnalyzingPatternsResult patternsResult = new AnalyzingPatternsResult(values);

                // Pairs each band's distance with its statistics; res stays null when native code
                // returned nothing and reported no error.
                res[i] = new IncrementalResult(distance, patternsResult);
            }
        }
        InternalHandleDisposable.makeSureNativeObjectLive(incrementalParameter);        // 防止提前释放
        return res;
    }

    /**
     * 平均最近邻分析，通过将每个要素的位置与其最近的相邻要素的位置进行比较，来测量要素的聚类程度。
     *
     * @param sourceDatasetVector     待分析的数据集
     * @param studyArea               表示研究分析的区域的面积，不能为负数。
     * @param neighborDistanceMethod  用于计算距离的算法。
     * @return 平均最邻近分析结果对象
     */
    public static AnalyzingPatternsResult averageNearestNeighbor(DatasetVector sourceDatasetVector, double studyArea, DistanceMethod neighborDistanceMethod) {
        checkLicense();

        if (sourceDatasetVector == null||InternalHandle.getHandle(sourceDatasetVector)==0) {
            String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
                    "spatialstatistics_resources");
            throw new NullPointerException(message);
        }

        if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // Only negative areas are rejected; 0 passes this check and is sent to native code
        // unchanged.
        if (studyArea < 0) {
            String message = InternalResource.loadString("studyArea", "Global_ShouldGreaterThanZero",
                    "spatialstatistics_resources");
            throw new IllegalArgumentException(message);
        }

        // 经纬度坐标系下只使用欧式距离
        DistanceMethod tempDistanceMethod = neighborDistanceMethod;
        // When this override applies, the caller's choice is dropped without notice; for every
        // other coordinate system neighborDistanceMethod is passed through as given.
        if (sourceDatasetVector.getPrjCoordSys().getType() == PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE && neighborDistanceMethod != DistanceMethod.EUCLIDEAN) {
            tempDistanceMethod = DistanceMethod.EUCLIDEAN;
        }
        // The enum is turned into the integer code the native call takes via
        // InternalEnum.getUGCValue.
        int intNeighborDistanceType = InternalEnum.getUGCValue(tempDistanceMethod);
        long handleDatasetVector = InternalHandle.getHandle(sourceDatasetVector);
        String[] error = new String[1];
        // No parameter object is involved here, so unlike the other analyses nothing needs to be
        // kept alive after the call.
        double[] result =  AnalyzingPatternsNative.jni_AverageNearestNeighbor(handleDatasetVector, studyArea, intNeighborDistanceType, error);

        AnalyzingPatternsResult res = null;
        if (null == result || result.length <= 0) {
            if (error[0] != null && !error[0].isEmpty()) {
                throw new RuntimeException(error[0]);
            }
        } else {
            res = new AnalyzingPatternsResult(result);
        }
        return res;
    }

    /*+
     * <p/>
     * 校验许可是否有效
     * <p/>
     */
    private static void checkLicense() {
        // -1 is only a starting value; verify() overwrites it before it is tested.
        int state = -1;
        // The static license, set once when the class loads from InternalToolkitSpatialStatistics,
        // is verified while holding its monitor, so concurrent analyses in this class check it one
        // at a time.
        synchronized (license) {
            state = license.verify();
        }
        // Any state other than 0 counts as failure and becomes an IllegalStateException carrying
        // License.getErrorMessage's text for that state.
        if (state != 0) {
            String mesage = License.getErrorMessage(state);
            throw new IllegalStateException(mesage);
        }
    }

    //region 进度条事件

    private static transient Vector steppedListeners;


    /**
     * The listener vector is created on first registration and shared by every analysis in this
     * class; a listener already present is not added twice. Being static synchronized, this locks
     * the class object.
     */
    public synchronized static void addSteppedListener(SteppedListener steppedListener) {
        if (steppedListeners == null) {
            steppedListeners = new Vector();
        }

        if (!steppedListeners.contains(steppedListener)) {
            steppedListeners.add(steppedListener);
        }
    }

    /**
     * Removing a listener that was never added, or before any listener exists, does nothing.
     */
    public synchronized static void removeSteppedListener(
            SteppedListener steppedListener) {
        if ((steppedListeners != null) && steppedListeners.contains(steppedListener)) {
            steppedListeners.remove(steppedListener);
        }
    }

    /**
     * Listeners are called on a cloned snapshot, so a listener that adds or removes listeners
     * while handling the event does not disturb this loop; they run in the order they were added,
     * on the calling thread.
     */
    protected static void fireStepped(SteppedEvent steppedEvent) {
        if (steppedListeners != null) {
            Vector listeners = (Vector) steppedListeners.clone();
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
            }
        }
    }

    /**
     * Called during a native run. After all listeners have seen the event, its cancel flag is
     * written back through cancelHandle, so any one listener can ask the run to stop. A
     * flag already set there stays set.
     */
    static void steppedCallBack(int steppedPercent, long remainTime,
                                String message1, String message2, long cancelHandle) {
        boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
        // A fresh Object is the sender on every call, so listeners cannot tell runs apart by
        // sender; the tag string names this class instead.
        Object sender = new Object();
        String tag = "AnalyzingPatterns";
        SteppedEvent steppedEvent = new SteppedEvent(sender, steppedPercent, remainTime, message1, message2, tag);
        fireStepped(steppedEvent);
        // Example: stored flag false and one listener cancels gives true; stored flag true and no
        // listener cancels still gives true.
        InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
    }
    //endregion


}
