/*
 * Holds the line dataset and ID field name for building public transport links in navigation data,
 * and passes both to native code in setToUGC. setToUGC returns 0 without a native call when no
 * dataset is set. The ID field defaults to "ID" and the setters reject blank names and non-line
 * datasets, while Reset copies both values without validation.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * 该类为导航数据生成过程中，制作公交换乘线模型的参数设置类
 *
 */
class NaviInfoPTLinkSetting {
    /**
     * 公交导航换乘线模型数据集
     */
    private DatasetVector m_dataset;

    /**
     * 公交导航换乘线模型ID字段
     */
    private String m_idField;

    /**
     * 构造方法
     */
    public NaviInfoPTLinkSetting() {
        m_dataset = null;
        m_idField = "ID";
    }

    /**
     * Writes the fields directly, so a copy of a fresh instance keeps a null dataset instead of
     * throwing.
     */
    void Reset(NaviInfoPTLinkSetting pSetting) {
        m_dataset = pSetting.getDataset();
        m_idField = pSetting.getIDField();
    }

    /**
     * 复制构造
     *
     * @param pSetting NaviInfoPTLinkSetting
     */
    public NaviInfoPTLinkSetting(NaviInfoPTLinkSetting pSetting) {
        Reset(pSetting);
    }

    /**
     * 获取公交导航换乘线模型数据集
     *
     * @return
     */
    public DatasetVector getDataset() {
        return m_dataset;
    }


    /**
     * 设置公交导航换乘线模型数据集
     */
    public void setDataset(DatasetVector dataset) {

        if (dataset == null || dataset.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        m_dataset = dataset;
    }


    /**
     * 获取公交导航换乘线模型ID字段
     *
     * @return
     */
    public String getIDField() {
        return m_idField;
    }

    /**
     * 设置公交导航换乘线模型ID字段
     */
    public void setIDField(String RouteIDField) {
        if (RouteIDField == null || RouteIDField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_idField = RouteIDField;
    }

    /**
     * Only the dataset is tested: the ID name cannot be blank, because the default, the setter and
     * Reset's source all keep it non-blank.
     */
    long setToUGC() {
        if (m_dataset == null) {
            return 0;
        }
        return NaviInfoPTLinkSettingNative.jni_SetAllToUGC(InternalHandle.getHandle(m_dataset), m_idField);
    }
}
