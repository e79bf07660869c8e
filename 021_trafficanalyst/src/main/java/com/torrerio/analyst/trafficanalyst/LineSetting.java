/*
 * Holds a line dataset, the names of its attribute fields (ID, name, alias, first and last time,
 * interval, speed, line type, length) and a fare field set, and moves them to and from a native
 * settings object. The setters reject blank names and non-line datasets, but the no-argument
 * constructor and getFromUGC can leave fields empty. That makes check the gate before export:
 * setToUGC runs it, then hands the dataset handle, every field name and the fare field names to
 * native code in one call. getFromUGC does the reverse: it parses a comma-separated field list,
 * finds the dataset by native handle in a given datasource and rebuilds the fare info.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;

/**
 * 该类设置线数据集模型参数
 *
 */
public class LineSetting {
    /***
     * 数据集
     */
    private DatasetVector m_dataset;
    /**
     * 线模型名称字段名称
     */
    private String m_nameField;

    /**
     * 线模型别名字段名称
     */
    private String m_aliasField;

    /**
     * 起始时间字段名称
     */
    private String m_firstTimeField;

    /**
     * 终止时间字段名称
     */
    private String m_lastTimeField;
    /**
     * 执行间隔字段名称
     */
    private String m_intervalField;

    /**
     * 运行速度字段名称
     */
    private String m_speedField;

    /**
     * 线路级别字段名称
     */
    private String m_lineTypeField;

    /**
     * 票价模型参数设置
     */
    private FareFieldInfo m_fareFieldInfo;

    /**
     * 线模型ID字段
     */
    private String m_lineIDField;

    /**
     * 线模型长度字段
     */
    private String m_lengthField;

    /**
     * 构造方法
     */
    public LineSetting() {
        // Text fields start empty rather than null, so getters return "" until set. An empty name
        // means the field is not configured, and check rejects an empty ID or name.
        m_dataset = null;
        m_nameField = "";
        m_aliasField = "";
        m_firstTimeField = "";
        m_lastTimeField = "";
        m_intervalField = "";
        m_speedField = "";
        m_lineTypeField = "";
        m_lineIDField = "";
        m_lengthField = "";
        // The fare info is created here, and every later assignment (copy constructor,
        // setFareFieldInfo, getFromUGC) installs a non-null object, so setToUGC can read its
        // fields without a null test.
        m_fareFieldInfo = new FareFieldInfo();
    }

    /**
     * 复制构造方法
     *
     * @param lineSettingValue
     */
    public LineSetting(LineSetting lineSettingValue) {
        // The dataset, name and ID go through the validating setters, so the source must already
        // hold a line dataset and non-blank names for them. Copying a freshly constructed instance
        // therefore throws IllegalArgumentException at the first step. The optional names are
        // copied as they stand. The dataset object is shared, not copied.
        setDataset(lineSettingValue.getDataset());
        setNameField(lineSettingValue.getNameField());
        m_aliasField = lineSettingValue.getAliasField();
        m_firstTimeField = lineSettingValue.getFirstTimeField();
        m_lastTimeField = lineSettingValue.getLastTimeField();
        m_intervalField = lineSettingValue.getIntervalField();
        m_speedField = lineSettingValue.getSpeedField();
        m_lineTypeField = lineSettingValue.getLineTypeField();
        setLineIDField(lineSettingValue.getLineIDField());
        setLengthField(lineSettingValue.getLengthField());
        // The copy gets a new FareFieldInfo built from the source's, not the source's own
        // instance, so fare field edits on one setting do not show up on the other.
        m_fareFieldInfo = new FareFieldInfo(lineSettingValue.getFareFieldInfo());
    }

    /**
     * 获取数据集
     *
     * @return
     */
    public DatasetVector getDataset() {
        return m_dataset;
    }

    /**
     * 设置数据集
     *
     * @param dataset 数据集
     */
    public void setDataset(DatasetVector dataset) {
        // A null dataset and a dataset of any type other than LINE are both rejected with the same
        // message, and the stored dataset is left unchanged when this throws.
        if (dataset == null || dataset.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        m_dataset = dataset;
    }

    /**
     * 获取线模型名称字段
     *
     * @return
     */
    public String getNameField() {
        return m_nameField;
    }

    /**
     * 设置线模型名称字段
     */
    public void setNameField(String nameField) {
        // Null, empty and whitespace-only names throw IllegalArgumentException and keep the old
        // name; other names are stored untrimmed. Whether the field exists in the dataset is
        // tested only in check.
        if (nameField == null || nameField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_nameField = nameField;
    }

    /**
     * 获取线模型别名字段
     *
     * @return
     */
    public String getAliasField() {
        return m_aliasField;
    }

    /**
     * 设置线模型别名字段
     */
    public void setAliasField(String aliasField) {
        // Once set, the alias cannot be cleared back to empty through this setter, although the
        // constructor and getFromUGC can leave it empty.
        if (aliasField == null || aliasField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_aliasField = aliasField;
    }

    /**
     * 获取线模型开始时间字段
     *
     * @return
     */
    public String getFirstTimeField() {
        return m_firstTimeField;
    }

    /**
     * 设置线模型开始时间字段
     */
    public void setFirstTimeField(String firstTimeField) {
        if (firstTimeField == null || firstTimeField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_firstTimeField = firstTimeField;
    }

    /**
     * 获取线模型结束时间字段
     *
     * @return
     */
    public String getLastTimeField() {
        return m_lastTimeField;
    }

    /**
     * 设置线模型结束时间字段
     */
    public void setLastTimeField(String lastTimeField) {
        if (lastTimeField == null || lastTimeField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_lastTimeField = lastTimeField;
    }

    /**
     * 获取线模型发车间隔字段
     *
     * @return
     */
    public String getIntervalField() {
        return m_intervalField;
    }

    /**
     * 设置线模型发车间隔字段
     */
    public void setIntervalField(String intervalField) {
        if (intervalField == null || intervalField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_intervalField = intervalField;
    }

    /**
     * 获取线模型线路级别字段
     *
     * @return
     */
    public String getLineTypeField() {
        return m_lineTypeField;
    }

    /**
     * 设置线模型线路级别字段
     */
    public void setLineTypeField(String lineTypeField) {
        if (lineTypeField == null || lineTypeField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_lineTypeField = lineTypeField;
    }

    /**
     * 获取线模型运行速度字段
     *
     * @return
     */
    public String getSpeedField() {
        return m_speedField;
    }

    /**
     * 设置线模型运行速度字段
     */
    public void setSpeedField(String speedField) {
        if (speedField == null || speedField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_speedField = speedField;
    }

    /**
     * 获取票价模型参数设置
     *
     * @return
     */
    public FareFieldInfo getFareFieldInfo() {
        return m_fareFieldInfo;
    }


    /**
     * 设置线模型ID字段
     */
    public void setLineIDField(String lineIDField) {
        if (lineIDField == null || lineIDField.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_lineIDField = lineIDField;
    }

    /**
     * 获取线模型ID字段
     *
     * @return
     */
    public String getLineIDField() {
        return m_lineIDField;
    }

    /**
     * 设置线模型长度字段
     */
    public void setLengthField(String lengthField) {
        // Unlike the other field setters, this one stores null and blank values as given, and
        // setToUGC passes them to native code unchanged.
        m_lengthField = lengthField;
    }

    /**
     * 获取线模型长度字段
     *
     * @return
     */
    public String getLengthField() {
        return m_lengthField;
    }

    /**
     * 设置票价模型参数
     *
     * @param fareFieldInfo
     */
    public void setFareFieldInfo(FareFieldInfo fareFieldInfo) {
        // Null is rejected with NullPointerException rather than IllegalArgumentException. The
        // object is stored by reference, so later edits to it change this setting.
        if (fareFieldInfo == null) {
            String message = InternalResource.loadString("fareFieldInfo", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        m_fareFieldInfo = fareFieldInfo;
    }

    /**
     * Validation comes first, so the native call never gets a handle from a null or non-line
     * dataset, or an ID field that is missing or not an integer type. The nine field names are
     * passed in the order ID, name, alias, first time, last time, interval, speed, line type,
     * length, followed by the five fare field names; the native parameters are positional.
     */
    void setToUGC(long lineSettingsHandle, int index) {
        check();
        LineSettingNative.jni_SetAllToUGC(lineSettingsHandle, InternalHandle.getHandle(m_dataset), m_lineIDField, m_nameField, m_aliasField, m_firstTimeField, m_lastTimeField,
                m_intervalField, m_speedField, m_lineTypeField, m_lengthField, m_fareFieldInfo.getFareTypeField(), m_fareFieldInfo.getStartFareRangeField(), m_fareFieldInfo.getStartFareField(),
                m_fareFieldInfo.getFareStepField(), m_fareFieldInfo.getFareStepRangeField());
    }

    /**
     * Overwrites every field name and the fare info from a native settings object, but replaces
     * the dataset only when a matching one is found.
     */
    void getFromUGC(Datasource datasource, long lineSettingsHandle) {
        // 字段名以逗号分隔，依次为：ID、名称、别名、开始时间、结束时间、间隔、速度、线路级别、长度
        String fields = LineSettingNative.jni_GetFieldsFromUGC(lineSettingsHandle);
        // first and second walk the commas in step, so each substring lies between two consecutive
        // commas. For "LID,LName,A,T1,T2,I,S,K,L" the commas at 3 and 9 give "LID" and then
        // "LName", and so on. The input needs at least eight commas; with fewer, an indexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException. Empty entries become
        // empty strings, and a comma inside a field name shifts every later field.
        int first = -1;
        int second = fields.indexOf(",", 0);
        m_lineIDField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        second = fields.indexOf(",", second + 1);
        m_nameField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        second = fields.indexOf(",", second + 1);
        m_aliasField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        second = fields.indexOf(",", second + 1);
        m_firstTimeField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        second = fields.indexOf(",", second + 1);
        m_lastTimeField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        second = fields.indexOf(",", second + 1);
        m_intervalField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        second = fields.indexOf(",", second + 1);
        m_speedField = fields.substring(first + 1, second);
        first = fields.indexOf(",", first + 1);
        // The line type ends at the eighth comma and the length takes everything after it, so any
        // further commas become part of the length name.
        m_lineTypeField = fields.substring(first + 1, fields.indexOf(",", second + 1));
        m_lengthField = fields.substring(fields.indexOf(",", first + 1) + 1);

        // The dataset is found by comparing the native handle of each dataset in the given
        // datasource. If none matches, m_dataset keeps its previous value, which is null for a
        // newly constructed setting.
        long handle = LineSettingNative.jni_GetDataset(lineSettingsHandle);
        Datasets datasets = datasource.getDatasets();
        for (int i = 0; i < datasets.getCount(); i++) {
            if (InternalHandle.getHandle(datasets.get(i)) == handle) {
                m_dataset = (DatasetVector) datasets.get(i);
                break;
            }
        }
        // A fresh fare info replaces the old one before being filled, so a FareFieldInfo passed in
        // earlier through setFareFieldInfo is not written to.
        m_fareFieldInfo = new FareFieldInfo();
        m_fareFieldInfo.fromUGC(lineSettingsHandle);

    }

    /**
     * Tests in a fixed order and throws IllegalArgumentException at the first failure: dataset
     * present; dataset of type LINE; ID field non-blank, present in the dataset's fields and of
     * type INT32 or INT64; name field non-blank and present. The other field names, including
     * empty ones, are not tested.
     */
    void check() {
        if (m_dataset == null) {
            String message = InternalResource.loadString("m_dataset", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Needed even though setDataset tests the type, because getFromUGC assigns m_dataset
        // directly.
        if (m_dataset.getType() != DatasetType.LINE) {
            String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        if (m_lineIDField == null || m_lineIDField.trim().length() == 0) {
            String message = InternalResource.loadString("m_lineIDField", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (m_dataset.getFieldInfos().indexOf(m_lineIDField) == -1) {
            String message = InternalResource.loadString("m_LineIDField", "Global_SpecifiedNameNotExist", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Only 32- and 64-bit integer ID fields pass; any other field type is rejected.
        if (m_dataset.getFieldInfos().get(m_lineIDField).getType() != FieldType.INT32
                && m_dataset.getFieldInfos().get(m_lineIDField).getType() != FieldType.INT64) {
            String message = InternalResource.loadString("m_LineIDField", "FieldType_UnSupport", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        if (m_nameField == null || m_nameField.trim().length() == 0) {
            String message = InternalResource.loadString("m_nameField", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (m_dataset.getFieldInfos().indexOf(m_nameField) == -1) {
            String message = InternalResource.loadString("m_nameField", "Global_SpecifiedNameNotExist", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

    }
}
