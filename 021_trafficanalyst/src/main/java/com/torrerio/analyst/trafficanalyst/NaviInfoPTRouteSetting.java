/*
 * Holds an attribute-table dataset and nine field names describing public transport routes (ID,
 * name, kind, length, interval, stop count, stop ID sequence, branch count and branch ID
 * sequence), and sends them to native code in setToUGC. Every name starts at a non-blank default
 * and every setter rejects blank values, so a constructed instance never holds a blank name. That
 * leaves the dataset, which starts null, as the only value setToUGC tests. Copying goes through
 * Reset, which reuses the validating setters.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
 * 该类为导航数据生成过程中，制作公交线路的参数设置类
 * 数据集为属性表。
 *
 */
class NaviInfoPTRouteSetting {
    /**
     * 公交线路导航数据集
     */
    private DatasetVector m_dataset;

    /**
     * 公交线路编号字段
     */
    private String m_routeIDField;

    /**
     * 公交线路名称字段
     */
    private String m_cNameField;

    /**
     * 公交线路类别字段
     */
    private String m_kindField;

    /**
     * 公交线路长度字段
     */
    private String m_routeLengthField;

    /**
     * 公交线路站间距字段
     */
    private String m_intervalField;

    /**
     * 公交线路站点数量字段
     */
    private String m_stopNumberField;

    /**
     * 公交线路站点 ID 序列字段
     */
    private String m_sidSequenceField;

    /**
     * 公交线路包含分支线路的数量字段
     */
    private String m_brlNumberField;

    /**
     * 公交线路所在分支线路的 ID 序列字段
     */
    private String m_rlIDSequenceField;

    /**
     * 构造方法
     */
    public NaviInfoPTRouteSetting() {
        // Default names are used as given until a setter replaces them. The dataset has no default
        // and must be set before setToUGC will call native code.
        m_dataset = null;
        m_routeIDField = "RouteID";
        m_cNameField = "CName";
        m_kindField = "Kind";
        m_routeLengthField = "RouteLength";
        m_intervalField = "Interval";
        m_stopNumberField = "StopNumber";
        m_sidSequenceField = "SIDSequence";
        m_brlNumberField = "BRLNumber";
        m_rlIDSequenceField = "RLIDSequence";
    }

    /**
     * Runs the setters with the dataset first. A source's names are non-blank by construction, so
     * the dataset test is the one that can fail: copying an instance whose dataset was never set
     * throws IllegalArgumentException. On an existing instance, that throw comes before any field
     * changes.
     */
    void Reset(NaviInfoPTRouteSetting pSetting) {
        setDataset(pSetting.getDataset());
        setCNameField(pSetting.getCNameField());
        setRouteIDField(pSetting.getRouteIDField());
        setKindField(pSetting.getKindField());
        setRouteLengthField(pSetting.getRouteLengthField());
        setIntervalField(pSetting.getIntervalField());
        setStopNumberField(pSetting.getStopNumberField());
        setSIDSequenceField(pSetting.getSIDSequenceField());
        setBRLNumberField(pSetting.getBRLNumberField());
        setRLIDSequenceField(pSetting.getRLIDSequenceField());
    }

    /**
     * 复制构造
     *
     * @param pSetting NaviInfoPTRouteSetting
     */
    public NaviInfoPTRouteSetting(NaviInfoPTRouteSetting pSetting) {
        // The no-argument constructor does not run here, so every field gets its value from Reset
        // alone.
        Reset(pSetting);
    }

    /**
     * 获取公交线路导航数据集
     *
     * @return
     */
    public DatasetVector getDataset() {
        return m_dataset;
    }

    /**
     * 设置公交线路导航数据集
     */
    public void setDataset(DatasetVector dataset) {

        // Only TABULAR datasets pass, so a line dataset like the one LineSetting needs is rejected
        // here; null fails the same test.
        if (dataset == null || dataset.getType() != DatasetType.TABULAR) {
            String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        m_dataset = dataset;
    }


    /**
     * 获取公交线路名称字段
     *
     * @return
     */
    public String getCNameField() {
        return m_cNameField;
    }

    /**
     * 设置公交线路名称字段
     *
     * @param cNameField
     */
    public void setCNameField(String cNameField) {
        // Like every name setter in this class, this throws IllegalArgumentException for null,
        // empty or whitespace-only names and keeps the old name; other names are stored untrimmed.
        if (cNameField == null || cNameField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_cNameField = cNameField;
    }


    /**
     * 获取公交线路 ID 字段
     *
     * @return
     */
    public String getRouteIDField() {
        return m_routeIDField;
    }

    /**
     * 设置公交线路ID字段
     *
     * @param routeIDField
     */
    public void setRouteIDField(String routeIDField) {
        if (routeIDField == null || routeIDField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_routeIDField = routeIDField;
    }

    /**
     * 获取公交线路级别字段
     *
     * @return
     */
    public String getKindField() {
        return m_kindField;
    }

    /**
     * 设置公交线路级别字段
     */
    public void setKindField(String kindField) {
        if (kindField == null || kindField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_kindField = kindField;
    }


    /**
     * 获取公交线路长度字段
     *
     * @return
     */
    public String getRouteLengthField() {
        return m_routeLengthField;
    }

    /**
     * 设置公交线路长度字段
     */
    public void setRouteLengthField(String routeLengthField) {
        if (routeLengthField == null || routeLengthField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_routeLengthField = routeLengthField;
    }

    /**
     * 获取公交线路站间距字段
     *
     * @return
     */
    public String getIntervalField() {
        return m_intervalField;
    }

    /**
     * 设置公交线路站间距字段
     */
    public void setIntervalField(String intervalField) {
        if (intervalField == null || intervalField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_intervalField = intervalField;
    }

    /**
     * 获取公交线路站点数量字段
     *
     * @return
     */
    public String getStopNumberField() {
        return m_stopNumberField;
    }

    /**
     * 设置公交线路站点数量字段
     */
    public void setStopNumberField(String stopNumber) {
        if (stopNumber == null || stopNumber.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_stopNumberField = stopNumber;
    }

    /**
     * 获取公交线路站点 ID 序列字段
     *
     * @return
     */
    public String getSIDSequenceField() {
        return m_sidSequenceField;
    }

    /**
     * 设置公交线路站点 ID 序列字段
     */
    public void setSIDSequenceField(String sidSequenceField) {
        if (sidSequenceField == null || sidSequenceField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_sidSequenceField = sidSequenceField;
    }


    /**
     * 获取公交线路包含公交分支线路数量字段
     *
     * @return
     */
    public String getBRLNumberField() {
        return m_brlNumberField;
    }

    /**
     * 设置公交线路包含公交分支线路数量字段
     */
    public void setBRLNumberField(String brlNumber) {
        if (brlNumber == null || brlNumber.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_brlNumberField = brlNumber;
    }

    /**
     * 获取公交线路所在公交分支线路的 ID 序列字段
     *
     * @return
     */
    public String getRLIDSequenceField() {
        return m_rlIDSequenceField;
    }

    /**
     * 设置公交线路所在公交分支线路的 ID 序列字段
     */
    public void setRLIDSequenceField(String rlIDSequenceField) {
        if (rlIDSequenceField == null || rlIDSequenceField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_rlIDSequenceField = rlIDSequenceField;
    }

    void getFromUGC(Datasource datasource, long handle) {

    }

    long setToUGC() {
        // Without a dataset, no native call is made and 0 is returned in place of a handle.
        if (m_dataset == null) {
            return 0;
        }
        // The nine names go to native code in the fixed order route ID, name, kind, length,
        // interval, stop number, stop ID sequence, branch number, branch ID sequence. The
        // parameters are positional, so this order must match the native declaration.
        return NaviInfoPTRouteSettingNative.jni_SetAllToUGC(InternalHandle.getHandle(m_dataset), m_routeIDField, m_cNameField, m_kindField, m_routeLengthField, m_intervalField,
                m_stopNumberField, m_sidSequenceField, m_brlNumberField, m_rlIDSequenceField);
    }
}
