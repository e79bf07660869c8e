/*
 * Runs two global spatial-pattern statistics, spatial autocorrelation and high/low clustering, on
 * a vector dataset. It passes native handles of the dataset and a PatternsParameter to
 * AnalyzingPatternsNative and wraps the returned numbers in an AnalyzingPatternsResult. Both entry
 * points follow the same order: license check, argument checks, native call, then a result, an
 * exception carrying the native error text, or null. Progress from the native run arrives through
 * steppedCallBack, which sends it to one listener list shared by every call on the class and lets
 * listeners request cancellation.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.License;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 
 * 该类用于空间分布模式分析。 空间统计是通过分析数据空间分布特征，帮助用户获得数据的较全面分布情况。<br>
 * 空间分布模式分析主要是度量空间数据分布的集聚或分散程度。<br>
 * 
 */
public class AnalyzingPatterns {

    /**
     * Resolved once when the class loads. checkLicense verifies it before every analysis and also
     * locks on it, so verify calls never overlap.
     */
    private static License license =
            InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(
                    InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));

    /**
     * Created by the first addSteppedListener and null until then, which fireStepped treats as
     * having no listeners.
     */
    private static transient Vector listeners;

    /**
     * Private, so the class is used only through its static methods.
     */
    private AnalyzingPatterns() {

    }

    /**
     * <p>
     * 空间自相关分析。
     * </p>
     * 
     * <p>
     * 其结果为一个表示空间分布模式聚集或是发散程度的数值型变量。
     * </p>
     * 
     * @param sourceDatasetVector 参数表述一个矢量数据集，该参数必须被指定。
     * @param patternsParameter 参数表示空间模式分析的参数，该参数必须被指定。
     * @return 返回一个 AnalyzingPatternsResult 对象，保存了空间模式分析的结果值。
     */
    public static AnalyzingPatternsResult autoCorrelation(DatasetVector sourceDatasetVector,
                                                          PatternsParameter patternsParameter) {
        // Runs before the argument checks, so an unlicensed call fails with IllegalStateException
        // even when the arguments are also bad.
        checkLicense();
        // A dataset whose handle is 0 is rejected the same way as null, with NullPointerException,
        // while a null parameter gets IllegalArgumentException.
        if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
            String errorMessage = InternalResource.loadString(
                    "sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (null == patternsParameter) {
            String errorMessage = InternalResource.loadString(
                    "patternsParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new IllegalArgumentException(errorMessage);
        }

        long sourceDatasetVectorHandle = InternalHandle.getHandle(sourceDatasetVector);
        long hPatternsParameter = InternalHandle.getHandle(patternsParameter);
        // One-slot out parameter; the native call may put an error message in slot 0.
        String[] resultInfo = new String[1];
        double[] values = AnalyzingPatternsNative.jni_Autocorrelation(sourceDatasetVectorHandle,
                hPatternsParameter,
                resultInfo);
        AnalyzingPatternsResult result = null;
        // A non-empty array counts as success; AnalyzingPatternsResult reads its first five
        // entries.
        if (null != values && values.length > 0) {
            result = new AnalyzingPatternsResult(values);
        } else if (null != resultInfo[0] && !resultInfo[0].isEmpty()) {
            throw new RuntimeException(resultInfo[0]);
        }

        // Called after the native call so patternsParameter stays referenced until the native code
        // has finished with its handle.
        com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);
        return result;
    }

    /**
     * 执行高/低聚类
     * 
     * @param sourceDatasetVector 参数表述一个矢量数据集，该参数必须被指定。
     * @param patternsParameter 参数表示空间模式分析的参数，该参数必须被指定。
     * @return 返回一个 AnalyzingPatternsResult 对象，保存了高低聚类的结果值。
     */
    public static AnalyzingPatternsResult highOrLowClustering(DatasetVector sourceDatasetVector,
                                                              PatternsParameter patternsParameter) {
        checkLicense();
        if (null == sourceDatasetVector || 0 == InternalHandle.getHandle(sourceDatasetVector)) {
            String errorMessage = InternalResource.loadString(
                    "sourceDatasetVector", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new NullPointerException(errorMessage);
        } else if (null == patternsParameter) {
            String errorMessage = InternalResource.loadString(
                    "patternsParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
            throw new IllegalArgumentException(errorMessage);
        }

        long sourceDatasetVectorHandle = InternalHandle.getHandle(sourceDatasetVector);
        long hPatternsParameter = InternalHandle.getHandle(patternsParameter);
        String[] resultInfo = new String[1];
        // Only this native function differs from autoCorrelation; the checks, result wrapping and
        // error handling are the same.
        double[] values = AnalyzingPatternsNative.jni_HighOrLowClustering(sourceDatasetVectorHandle,
                hPatternsParameter,
                resultInfo);
        AnalyzingPatternsResult result = null;
        if (null != values && values.length > 0) {
            result = new AnalyzingPatternsResult(values);
        } else if (null != resultInfo[0] && !resultInfo[0].isEmpty()) {
            throw new RuntimeException(resultInfo[0]);
        }

        com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);
        return result;
    }

    /**
     * verify returns 0 when the license is valid; any other code is turned into its message and
     * thrown as IllegalStateException.
     */
    private static void checkLicense() {
        int errorCode = -1;
        synchronized (license) {
            errorCode = license.verify();
        }
        if (errorCode != 0) {
            String message = License.getErrorMessage(errorCode);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Synchronized on the class so two concurrent adds can't both create the Vector. A listener
     * already present (by equals) is not added twice.
     */
    public synchronized static void addSteppedListener(SteppedListener e) {
        if (listeners == null) {
            listeners = new Vector();
        }
        if (!listeners.contains(e)) {
            listeners.add(e);
        }
    }

    /**
     * Removing a listener that was never added, or removing before any list exists, does nothing.
     */
    public synchronized static void removeSteppedListener(SteppedListener e) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(e)) {
            listeners.remove(e);
        }
    }

    protected static void fireStepped(SteppedEvent e) {
        if (listeners != null) {
            // Iterates over a copy, so a listener that adds or removes listeners inside stepped()
            // doesn't change who receives this event.
            Vector targets = (Vector) listeners.clone();
            int len = targets.size();
            for (int i = 0; i < len; i++) {
                SteppedListener target = (SteppedListener) targets.elementAt(i);
                target.stepped(e);
            }
        }
    }

    /**
     * Called with progress from the native run. Listeners may set cancel on the event, and its
     * final value is written back through cancelHandle; a cancel already set stays set.
     */
    static void steppedCallBack(int percent, long remainTime, String messageInfo, String messageType, long cancelHandle) {
        String strClassName = "AnalyzingPatterns";
        boolean cancel = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
        Object o = new Object();
        // The class name passed here differs from the one ClusteringDistributions passes, and the
        // event source is a fresh placeholder object.
        SteppedEvent event = new SteppedEvent(o, percent, remainTime, messageInfo, messageType, strClassName);
        // Listeners run synchronously, before the flag is written back, so a cancel they request
        // reaches cancelHandle within this same callback.
        fireStepped(event);
        cancel = cancel || event.getCancel();
        InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancel);
    }
}
