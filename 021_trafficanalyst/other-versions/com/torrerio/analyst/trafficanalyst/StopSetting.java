/*
 * Holds a point dataset and the three field names (stop ID, name, alias) that describe stops, and
 * moves them to and from a native settings object through a handle. The public setters reject bad
 * values one at a time. check tests the values together against the dataset's own fields, and
 * setToUGC runs it before handing anything over. getFromUGC goes the other way: it splits the
 * three names out of one comma-joined string and finds the dataset in a datasource by matching
 * native handles.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;

public class StopSetting {

    private DatasetVector dataset;

    private String nameField;

    private String aliasField;

    private String stopIDField;

    /**
     * Starts with no dataset and empty names, which check rejects. The dataset, stop ID field and
     * name field must therefore be set before setToUGC is called.
     */
    public StopSetting() {
        this.dataset = null;
        this.nameField = "";
        this.aliasField = "";
        this.stopIDField = "";
    }

    /**
     * Each value goes through its validating setter. The source must already hold a point dataset
     * and non-blank names, or this constructor throws IllegalArgumentException.
     */
    public StopSetting(StopSetting other) {
        setDataset(other.getDataset());
        setNameField(other.getNameField());
        setAliasField(other.getAliasField());
        setStopIDField(other.getStopIDField());
    }

    public DatasetVector getDataset() {
        return this.dataset;
    }

    public void setDataset(DatasetVector dataset) {
        // A null dataset and a non-point dataset both end in the same IllegalArgumentException.
        if (dataset == null || dataset.getType() != DatasetType.POINT) {
            String error = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", "networkanalyst_resources");
            throw new IllegalArgumentException(error);
        }

        this.dataset = dataset;
    }

    public String getNameField() {
        return this.nameField;
    }

    public void setNameField(String value) {
        // Blank means null or whitespace only, so "  " is refused as well as "". An accepted value
        // is stored untrimmed.
        if (value == null || value.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.nameField = value;
    }

    public String getAliasField() {
        return this.aliasField;
    }

    public void setAliasField(String value) {
        if (value == null || value.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.aliasField = value;
    }

    public String getStopIDField() {
        return this.stopIDField;
    }

    public void setStopIDField(String value) {
        if (value == null || value.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        this.stopIDField = value;
    }

    void setToUGC(long handle) {
        // check throws before the native call, so native code never receives a setting that fails
        // validation. Stop ID, name and alias are passed in that order.
        this.check();
        StopSettingNative.jni_SetAllToUGC(handle, InternalHandle.getHandle(this.dataset), this.stopIDField, this.nameField, this.aliasField);
    }

    // The native side returns "stopIDField,nameField,aliasField"
    void getFromUGC(Datasource datasource, long handle) {
        String path = StopSettingNative.jni_GetAllFromUGC(handle);
        // Worked trace for "a,b,c": the first comma is at 1, so stopIDField is substring(0,1) =
        // "a". The next comma is at 3, giving nameField = substring(2,3) = "b".
        int commaBIndex = -1;
        int commaEIndex = path.indexOf(",", commaBIndex + 1);
        this.stopIDField = path.substring(commaBIndex + 1, commaEIndex);
        commaBIndex = commaEIndex;
        commaEIndex = path.indexOf(",", commaBIndex + 1);
        this.nameField = path.substring(commaBIndex + 1, commaEIndex);
        commaBIndex = commaEIndex;
        commaEIndex = path.indexOf(",", commaBIndex + 1);
        // The alias takes everything after the second comma, so an alias that contains commas
        // stays whole. With fewer than two commas, indexOf yields -1 and an earlier substring
        // throws StringIndexOutOfBoundsException.
        this.aliasField = path.substring(commaBIndex + 1);

        // The dataset is found by comparing each dataset's native handle with the one the settings
        // object reports. If none matches, this.dataset keeps its previous value, which is null on
        // a fresh instance.
        long layerSettingHandle = StopSettingNative.jni_GetDataset(handle);
        Datasets datasets = datasource.getDatasets();
        for (int i = 0; i < datasets.getCount(); i++) {
            if (InternalHandle.getHandle(datasets.get(i)) == layerSettingHandle) {
                this.dataset = (DatasetVector) datasets.get(i);
                break;
            }
        }
    }

    /**
     * Checks run in a fixed order: dataset present, dataset is point type, stop ID field
     * non-blank, the field exists, the field is an integer type, then name field non-blank and
     * present. The first failure throws IllegalArgumentException.
     */
    void check() {
        if (this.dataset == null) {
            String message = InternalResource.loadString("m_dataset", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if (this.dataset.getType() != DatasetType.POINT) {
            String message = InternalResource.loadString("datasetVector", "NetworkBuilder_DatasetTypeMustBePoint", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (this.stopIDField == null || this.stopIDField.trim().length() == 0) {
            String message = InternalResource.loadString("m_stopIDField", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if(this.dataset.getFieldInfos().indexOf(this.stopIDField) == -1) {
            String message = InternalResource.loadString("m_stopIDField", "Global_SpecifiedNameNotExist", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if(this.dataset.getFieldInfos().get(this.stopIDField).getType() != FieldType.INT32 && this.dataset.getFieldInfos().get(this.stopIDField).getType() != FieldType.INT64){
            String message = InternalResource.loadString("m_stopIDField", "FieldType_UnSupport", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        if (this.nameField == null || this.nameField.trim().length() == 0) {
            String message = InternalResource.loadString("m_nameField", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        } else if(this.dataset.getFieldInfos().indexOf(this.nameField) == -1) {
            String message = InternalResource.loadString("m_nameField", "Global_SpecifiedNameNotExist", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
    }
}
