/*
 * Holds the inputs for tabulating area by zone: a zone dataset and a class dataset with the field
 * used from each, an analysis resolution, and the datasource and name for the output dataset. It
 * is a plain mutable holder whose setters store whatever they receive without validation. A copy
 * constructor makes a second holder that shares the same dataset and datasource objects.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasource;

/**
 * 使用栅格定义每个分区的面积等值信息。
 */
public class TabulateParameter {
    private Dataset zoneDataset;
    private Dataset classDataset;
    private String zoneFieldName;
    private String classFieldName;
    private double resolution;
    private Datasource targetDatasource;
    private String targetDatasetName;

    /**
     * 构造新实例
     */
    public TabulateParameter() {
        this.zoneDataset = null;
        this.classDataset = null;
        // Both field names default to "SmID", so a caller who sets only the two datasets uses that
        // field for both zones and classes.
        this.zoneFieldName = "SmID";
        this.classFieldName = "SmID";
        // The resolution, both datasets, the target datasource and the target name start as zero
        // or null and stay that way until set.
        this.resolution = 0;
        this.targetDatasource = null;
        this.targetDatasetName = null;
    }

    /**
     * 通过现有参数，新建实例
     * 
     * @param tabulateParameter
     *            TabulateParameter 类型
     */
    public TabulateParameter(TabulateParameter tabulateParameter) {
        // Copies field by field, so the Dataset and Datasource references are shared rather than
        // duplicated, and changes made to those objects are visible through both holders. A null
        // argument throws NullPointerException here.
        this.zoneDataset = tabulateParameter.zoneDataset;
        this.classDataset = tabulateParameter.classDataset;
        this.zoneFieldName = tabulateParameter.zoneFieldName;
        this.classFieldName = tabulateParameter.classFieldName;
        this.resolution = tabulateParameter.resolution;
        this.targetDatasource = tabulateParameter.targetDatasource;
        this.targetDatasetName = tabulateParameter.targetDatasetName;
    }

    /**
     * 获取分析类别数据集
     * 
     * @return 返回分析类别数据集
     */
    public Dataset getClassDataset() {
        return this.classDataset;
    }

    /**
     * 设置分析类别数据集
     * 
     * @param classDataset
     *            Dataset 类型
     */
    public void setClassDataset(Dataset classDataset) {
        this.classDataset = classDataset;
    }

    /**
     * 获取分析分区数据集
     * 
     * @return 返回分析分区数据集
     */
    public Dataset getZoneDataset() {
        return this.zoneDataset;
    }

    /**
     * 设置分析分区数据集
     * 
     * @param zoneDataset
     *            Dataset 类型
     */
    public void setZoneDataset(Dataset zoneDataset) {
        this.zoneDataset = zoneDataset;
    }

    /**
     * 获取分类别字段
     * 
     * @return 返回分类别字段名
     */
    public String getClassFieldName() {
        return this.classFieldName;
    }

    /**
     * 设置分类别字段
     * 
     * @param classFieldName
     *            分类别字段名
     */
    public void setClassFieldName(String classFieldName) {
        // The name is not checked against the fields of the class dataset; any string, including
        // null, is stored.
        this.classFieldName = classFieldName;
    }

    /**
     * 获得分区字段
     * 
     * @return 返回分区字段名
     */
    public String getZoneFieldName() {
        return this.zoneFieldName;
    }

    /**
     * 设置分区字段
     * 
     * @param zoneFieldName
     *            分区字段名
     */
    public void setZoneFieldName(String zoneFieldName) {
        this.zoneFieldName = zoneFieldName;
    }

    /**
     * 获得输出的数据源
     * 
     * @return 目标数据源
     */
    public Datasource getTargetDatasource() {
        return this.targetDatasource;
    }

    /**
     * 设置输出的数据源
     * 
     * @param targetDatasource
     *            目标数据源
     */
    public void setTargetDatasource(Datasource targetDatasource) {
        this.targetDatasource = targetDatasource;
    }

    /**
     * 获得分析分辨率
     * 
     * @return 分析分辨率
     */
    public double getResolution() {
        return this.resolution;
    }

    /**
     * 设置分析分辨率
     * 
     * @param resolution
     *            分析分辨率
     */
    public void setResolution(double resolution) {
        // There is no range check, so zero and negative values are stored as given.
        this.resolution = resolution;
    }

    /**
     * 获取输出数据集名
     * 
     * @return 目标数据集名
     */
    public String getTargetDatasetName() {
        return this.targetDatasetName;
    }

    /**
     * 设置输出数据集名
     * 
     * @param targetDatasetName
     *            目标数据集名
     */
    public void setTargetDatasetName(String targetDatasetName) {
        // Null is accepted, which matches the default.
        this.targetDatasetName = targetDatasetName;
    }
}
