/*
 * Keeps pattern-assessment and clustering settings in Java fields and writes all of them into a
 * native parameter object through PatternsParameterNative whenever getHandle is called. Setters
 * store values without checks. Each constructor creates the native object and resets it, every
 * handle read pushes the current fields, and dispose deletes the object and zeroes the handle.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 空间分布模式评估和空间聚类分析计算参数设置类。
 *
 */
public class PatternsParameter extends InternalHandleDisposable {

    private String assessmentFieldName;
    private ConceptualizationModel conceptModel = ConceptualizationModel.INVERSEDISTANCE;
    /**
     * These initial values reach the native object unless changed, because getHandle overwrites
     * every native field: -1 for the distance tolerance, 1 for the exponent and 0 neighbors.
     */
    private double distanceTolerance = -1;
    private double exponent = 1;
    private int kNeighbors = 0;
    private boolean standardization = false;
    private String selfWeightFieldName;
    private boolean fdrAdjusted = false;
    private String filePath;
    private DistanceMethod distanceMethod = DistanceMethod.EUCLIDEAN;

    /**
     * 构造一个新的 PatternsParameter 对象。
     */
    public PatternsParameter() {
        // The native object must exist before reset, which does nothing on a 0 handle.
        super.setHandle(PatternsParameterNative.jni_New(), true);
        reset();
    }

    /**
     * Restores the native defaults only while a native object exists.
     */
    void reset() {
        long handle = super.getHandle();
        if (handle != 0) {
            PatternsParameterNative.jni_Reset(handle);
        }
    }

    /**
     * 从已有对象进行复制的PatternsParameter类构造函数。
     *
     * @param patternsParameter 其他 PatternsParameter 对象
     */
    public PatternsParameter(PatternsParameter patternsParameter) {
        // Checked before allocating, so a null source creates no native object.
        if (patternsParameter == null) {
            String ret = InternalResource.loadString("patternsParameter",
                    InternalResource.GlobalArgumentNull, InternalResource.BundleName);
            throw new NullPointerException(ret);
        }
        super.setHandle(PatternsParameterNative.jni_New(), true);
        reset();

        // All ten fields are copied through the getters and setters. None of them is a mutable
        // collection, so later changes to the source do not reach the copy.
        setAssessmentFieldName(patternsParameter.getAssessmentFieldName());
        setConceptModel(patternsParameter.getConceptModel());
        setDistanceTolerance(patternsParameter.getDistanceTolerance());
        setExponent(patternsParameter.getExponent());
        setKNeighbors(patternsParameter.getKNeighbors());
        setStandardization(patternsParameter.isStandardization());
        setSelfWeightFieldName(patternsParameter.getSelfWeightFieldName());
        setFDRAdjusted(patternsParameter.isFDRAdjusted());
        setFilePath(patternsParameter.getFilePath());
        setDistanceMethod(patternsParameter.getDistanceMethod());
    }

    /**
     * Every call pushes all ten fields in this order, so values set after an earlier read reach
     * the native object at the next read. With a 0 handle nothing is sent and 0 is returned.
     */
    @Override
    protected long getHandle() {
        long handle = super.getHandle();
        if (handle != 0) {
            PatternsParameterNative.jni_SetAssessmentField(handle, assessmentFieldName);
            // Enum fields are sent as their UGC codes.
            PatternsParameterNative.jni_SetConceptModel(handle, InternalEnum.getUGCValue(conceptModel));
            PatternsParameterNative.jni_SetDistTolerance(handle, distanceTolerance);
            PatternsParameterNative.jni_SetExponent(handle, exponent);
            PatternsParameterNative.jni_SetKNeighbos(handle, kNeighbors);
            PatternsParameterNative.jni_SetStandardization(handle, standardization);
            PatternsParameterNative.jni_SetSelfWeightField(handle, selfWeightFieldName);
            PatternsParameterNative.jni_SetFDRAdjusted(handle, fdrAdjusted);
            PatternsParameterNative.jni_SetFilePath(handle, filePath);
            PatternsParameterNative.jni_SetDistanceMethod(handle, InternalEnum.getUGCValue(distanceMethod));
        }
        return handle;
    }

    /**
     * dispose 对象
     */
    public void dispose() {
        // Uses super.getHandle so no fields are pushed while deleting. The zeroed handle makes a
        // repeat call do nothing.
        if (super.getHandle() != 0) {
            PatternsParameterNative.jni_Delete(super.getHandle());
            super.setHandle(0);
        }
    }

    /**
     * 获取或设置进行评估和聚类分析的字段名。
     *
     * @return 字段名
     */
    public String getAssessmentFieldName() {
        return this.assessmentFieldName;
    }

    public void setAssessmentFieldName(String value) {
        this.assessmentFieldName = value;
    }

    /**
     * 获取或设置空间权重矩阵构造方式。默认为反距离。
     *
     * @return 构造方式
     */
    public ConceptualizationModel getConceptModel() {
        return this.conceptModel;
    }

    public void setConceptModel(ConceptualizationModel value) {
        this.conceptModel = value;
    }

    /**
     * 获取或设置距离容差，即最小距离阈值。默认值为-1。
     *
     * @return 距离容差
     */
    public double getDistanceTolerance() {
        return this.distanceTolerance;
    }

    public void setDistanceTolerance(double value) {
        this.distanceTolerance = value;
    }

    /**
     * 获取或设置指数。当矩阵构造采用反距离模型时，需要采用此参数指定指数，默认值为1。
     *
     * @return 指数
     */
    public double getExponent() {
        return this.exponent;
    }

    public void setExponent(double value) {
        this.exponent = value;
    }

    /**
     * 获取或设置需要参与分析的邻域个数。用于K最近邻的矩阵构造方式。
     *
     * @return 邻域个数
     */
    public int getKNeighbors() {
        return this.kNeighbors;
    }

    public void setKNeighbors(int value) {
        this.kNeighbors = value;
    }

    /**
     * 获取或设置是否行和标准化。默认为不标准化。
     *
     * @return 行和标准化
     */
    public boolean isStandardization() {
        return this.standardization;
    }

    public void setStandardization(boolean value) {
        this.standardization = value;
    }

    /**
     * 获取或设置自身权重字段名。
     *
     * @return 权重字段名
     */
    public String getSelfWeightFieldName() {
        return this.selfWeightFieldName;
    }

    public void setSelfWeightFieldName(String value) {
        this.selfWeightFieldName = value;
    }

    /**
     * 获取或设置对显著性检验的P_值进行错误发现率校正。默认为不校正。
     *
     * @return 错误发现率校正
     */
    public boolean isFDRAdjusted() {
        return this.fdrAdjusted;
    }

    public void setFDRAdjusted(boolean value) {
        this.fdrAdjusted = value;
    }

    /**
     * 获取或设置存储空间权重矩阵文件的路径。
     *
     * @return 文件路径
     */
    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String value) {
        this.filePath = value;
    }

    /**
     * 获取或设置计算距离的方式。默认为欧氏距离。
     *
     * @return 计算距离方式
     */
    public DistanceMethod getDistanceMethod() {
        return this.distanceMethod;
    }

    public void setDistanceMethod(DistanceMethod value) {
        this.distanceMethod = value;
    }
}
