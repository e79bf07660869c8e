/*
 * Wraps a native geographical detector result together with four result datasets passed in at
 * construction. The detector results are fetched from native code on each call and wrapped in new
 * objects, while the datasets are plain stored references. Each native getter first checks the
 * handle and throws IllegalStateException once it is 0. The dataset getters have no such check, so
 * they still return their references after dispose.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;

/**
 * @ClassName GeographicalDetectorResult
 *
 * @Description 因子探测器用于测量样区的空间分异性，探测和解释因变量Y的空间分异性；
 *              风险区探测器用于检验在样区中两个子样区之间的均值是否有显著的差别；
 *              交互探测器用于识别不同风险因子Xs之间的交互作用，即评估不同风险因子Xs对某属性的影响是独立的还是非独立的；
 *              生态探测器用于比较两个因子X1和X2对属性Y的空间分布的影响是否有显著的差异。
 */

public class GeographicalDetectorResult extends InternalHandleDisposable {
    
    private DatasetVector factorDetectorResultDataset=null;
    private DatasetVector riskDetectorResultDataset=null;
    private DatasetVector interactionDetectorResultDataset=null;
    private DatasetVector ecologicalDetectorResultDataset=null;
    
    GeographicalDetectorResult(long handle,
            DatasetVector factorDetectorResultDataset,
            DatasetVector riskDetectorResultDataset,
            DatasetVector interactionDetectorResultDataset,
            DatasetVector ecologicalDetectorResultDataset) {
        // The four datasets are stored without checks, so a getter returns null for any dataset
        // passed as null.
        setHandle(handle, false);
        this.factorDetectorResultDataset=factorDetectorResultDataset;
        this.riskDetectorResultDataset=riskDetectorResultDataset;
        this.interactionDetectorResultDataset=interactionDetectorResultDataset;
        this.ecologicalDetectorResultDataset=ecologicalDetectorResultDataset;
        
    }
    
    /**
     * 功能：获取探测器分析中使用的变量全称，包括探测分析的因变量以及自变量的字段名称
     * 
     * @return 变量全称，例如：["Y", "X1", "X2", "X3", "X4", "X5"], String[]
     */
    public String[] getVariables() {
        // A zero handle, whether passed in or left by dispose, stops the call before it reaches
        // native code.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getVariables()", "Handle_ObjectHasBeenDisposed",
                    "spatialstatistics_resources");
            throw new IllegalStateException(message);
        }

        return GeographicalDetectorResultNative.jni_GDVariables(getHandle());
    }

    /**
     * 功能：因子探测器分析结果
     * 
     * @return 因子探测器分析结果,FactorDetectorResult []
     */
    public FactorDetectorResult[] getFactorDetectorResults() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getFactorDetectorResults()",
                    "Handle_ObjectHasBeenDisposed", "spatialstatistics_resources");
            throw new IllegalStateException(message);
        }

        // Each call asks native code again and builds new FactorDetectorResult wrappers, one per
        // returned handle.
        long[] handles = GeographicalDetectorResultNative.jni_GDFactorDetector(getHandle());
        FactorDetectorResult[] results = null;
        // A null or empty handle array gives null, not an empty array, so callers must check for
        // null.
        if (handles != null && handles.length != 0) {
            results = new FactorDetectorResult[handles.length];
            for (int i = 0; i < handles.length; i++) {
                results[i] = new FactorDetectorResult(handles[i]);
            }
        }

        return results;
    }
    
    /**
     * 功能：风险探测器分析结果
     * 
     * @return 风险探测器分析结果, RiskDetectorResult
     */
    public RiskDetectorResult getRiskDetectorResult() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("geRiskDetectorResult()",
                    "Handle_ObjectHasBeenDisposed", "spatialstatistics_resources");
            throw new IllegalStateException(message);
        }

        // A zero handle from native code yields null instead of a wrapper; the interaction and
        // ecological getters follow the same rule.
        long res = GeographicalDetectorResultNative.jni_GDRiskDetector(getHandle());
        RiskDetectorResult results = null;
        if (res != 0) {
            results = new RiskDetectorResult(res);
        }

        return results;
    }


    /**
     * 功能：交互探测器分析结果
     * 
     * @return 交互探测器分析结果, InteractionDetectorResult
     */
    public InteractionDetectorResult getInteractionDetectorResult() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("geInteractionDetectorResult()",
                    "Handle_ObjectHasBeenDisposed", "spatialstatistics_resources");
            throw new IllegalStateException(message);
        }

        long res = GeographicalDetectorResultNative.jni_GDInteractionDetector(getHandle());
        InteractionDetectorResult results = null;
        if (res != 0) {
            results = new InteractionDetectorResult(res);
        }

        return results;
    }
    
    /**
     * 功能：生态探测器分析结果
     * 
     * @return 生态探测器分析结果, EcologicalDetectorResult
     */
    public EcologicalDetectorResult getEcologicalDetectorResult() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("geEcologicalDetectorResult()",
                    "Handle_ObjectHasBeenDisposed", "spatialstatistics_resources");
            throw new IllegalStateException(message);
        }

        long res = GeographicalDetectorResultNative.jni_GDEcologicalDetector(getHandle());
        EcologicalDetectorResult results = null;
        if (res != 0) {
            results = new EcologicalDetectorResult(res);
        }

        return results;
    }
    
    /**
     * 功能：获取因子探测器分析结果数据集
     * 
     * @return 因子探测器分析结果数据集, DatasetVector
     */
    public DatasetVector getFactorDetectorResultDataset() {
        // Returns the reference given at construction with no handle check, so it still works
        // after dispose.
        return factorDetectorResultDataset;
    }


    /**
     * 功能：获取风险探测器分析结果数据集
     * 
     * @return 风险探测器分析结果数据集, DatasetVector
     */
    public DatasetVector getRiskDetectorResultDataset() {
        return riskDetectorResultDataset;
    }


    /**
     * 功能：获取交互探测器分析结果数据集
     * 
     * @return 交互探测器分析结果数据集, DatasetVector
     */
    public DatasetVector getInteractionDetectorResultDataset() {
        return interactionDetectorResultDataset;
    }


    /**
     * 功能：获取生态探测器分析结果数据集
     * 
     * @return 生态探测器分析结果数据集, DatasetVector
     */
    public DatasetVector getEcologicalDetectorResultDataset() {
        return ecologicalDetectorResultDataset;
    }



    public void dispose() {

        // Frees the native result and sets the handle to 0, which makes later native getters throw
        // and a repeated dispose do nothing. Wrappers returned earlier and the four datasets are
        // not touched by this call.
        if (super.getHandle() != 0) {
            GeographicalDetectorResultNative.jni_GDRDelete(super.getHandle());
            setHandle(0);
        }
    }
    
    
    

}
