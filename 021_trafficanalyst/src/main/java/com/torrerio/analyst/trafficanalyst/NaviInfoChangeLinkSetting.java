/*
 * Holds a line dataset and four field names (change link ID, from-stop ID, to-stop ID and kind)
 * for building navigation change links, and hands them to native code in one call. The setters
 * reject blank names and non-line datasets. The constructor starts every name empty, and Reset
 * copies values without validation. setToUGC returns 0 when no dataset is set, and otherwise
 * returns the handle the native call produces.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

class NaviInfoChangeLinkSetting {
    /**
     * 导航换乘线模型数据集
     */
    private DatasetVector m_dataset;

    /**
     * 导航换乘线模型ID字段
     */
    private String m_changeLinkIDField;


    /**
     * 导航换乘线模型开始站点ID字段
     */
    private String m_fromStopIDField;

    /**
     * 导航换乘线模型结束站点ID字段
     */
    private String m_toStopIDField;

    /**
     * 导航换乘线模型类别字段
     */
    private String m_kindField;

    /**
     * 构造方法
     */
    public NaviInfoChangeLinkSetting() {
        // Names start empty. setToUGC tests only the dataset, so unset names reach the native call
        // as empty strings.
        m_dataset = null;
        m_changeLinkIDField = "";
        m_fromStopIDField = "";
        m_toStopIDField = "";
        m_kindField = "";
    }

    /**
     * Copies the dataset reference and the four names straight into the fields, bypassing the
     * setters, so empty names and a null dataset are copied as they are. Called on an existing
     * instance, it overwrites every field.
     */
    void Reset(NaviInfoChangeLinkSetting pSetting) {
        m_dataset = pSetting.getDataset();
        m_changeLinkIDField = pSetting.getChangeLinkIDField();
        m_fromStopIDField = pSetting.getFromStopIDField();
        m_toStopIDField = pSetting.getToStopIDField();
        m_kindField = pSetting.getKindField();
    }

    /**
     * 复制构造
     *
     * @param pSetting
     */
    public NaviInfoChangeLinkSetting(NaviInfoChangeLinkSetting pSetting) {
        // Unlike LineSetting's copy constructor, this does not throw for an unconfigured source,
        // because Reset skips validation.
        Reset(pSetting);
    }

    /**
     * 获取导航换乘线模型数据集
     *
     * @return
     */
    public DatasetVector getDataset() {
        return m_dataset;
    }


    /**
     * 设置导航换乘线模型数据集
     */
    public void setDataset(DatasetVector dataset) {

        // A rejected dataset leaves the previous value in place.
        if (dataset == null || dataset.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        m_dataset = dataset;
    }


    /**
     * 获取导航换乘线模型ID字段
     */
    public String getChangeLinkIDField() {
        return m_changeLinkIDField;
    }

    /**
     * 设置导航换乘线模型ID字段
     */
    public void setChangeLinkIDField(String interneticIDField) {
        // Null, empty and whitespace-only names are rejected and the old name is kept; others are
        // stored untrimmed. The same rule holds for the other name setters here.
        if (interneticIDField == null || interneticIDField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_changeLinkIDField = interneticIDField;
    }


    /**
     * 获取导航换乘线模型开始站点ID字段
     *
     * @return
     */
    public String getFromStopIDField() {
        return m_fromStopIDField;
    }

    /**
     * 设置导航换乘线模型开始站点ID字段
     */
    public void setFromStopIDField(String fromStopIDField) {
        if (fromStopIDField == null || fromStopIDField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_fromStopIDField = fromStopIDField;
    }

    /**
     * 获取导航换乘线模型结束站点ID字段
     *
     * @return
     */
    public String getToStopIDField() {
        return m_toStopIDField;
    }


    /**
     * 设置导航换乘线模型结束站点ID字段
     */
    public void setToStopIDField(String toStopIDField) {
        if (toStopIDField == null || toStopIDField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_toStopIDField = toStopIDField;
    }

    /**
     * 获取导航换乘线模型类别字段
     *
     * @return
     */
    public String getKindField() {
        return m_kindField;
    }

    /**
     * 设置导航换乘线模型类别字段
     */
    public void setKindField(String kindField) {
        if (kindField == null || kindField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_kindField = kindField;
    }

    long setToUGC() {
        // Without a dataset, no native call is made and 0 is returned in place of a handle.
        if (m_dataset == null) {
            return 0;
        }
        return NaviInfoChangeLinkSettingNative.jni_SetAllToUGC(InternalHandle.getHandle(m_dataset), m_changeLinkIDField, m_fromStopIDField, m_toStopIDField, m_kindField);
    }
}
