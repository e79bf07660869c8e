/*
 * Holds the inputs for a distributed address load: the vector datasets to index, their address
 * field names, the dictionary file path and the output directory. The two lists are filled one
 * item at a time through addDataset and addField, which reject null, disposed, blank or duplicate
 * entries. They are handed out only as freshly built arrays, so callers cannot change the lists
 * through them. copyFrom replaces all four values from another setting and backs both the copy
 * constructor and AddressLoad.setSetting. clearData empties just the lists.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * <p>
 * 加载上报文件参数类，主要用于设置创建地址索引的数据集、地址字段、词典文件等信息。
 * </p>
 * <p>
 * 加载分布式上报文件请参见 {@link AddressLoad#setSetting(AddressLoadSetting)}。
 * </p>
 */

public class AddressLoadSetting {

    /**
     * Insertion order is kept; the indices returned by addDataset and addField are positions in
     * these lists.
     */
    private ArrayList<DatasetVector> datasets;
    private ArrayList<String> fields;
    private String dictionaryFile;
    private String loadDirectory;

    /**
     * 创建空 <code>AddressLoadSetting</code> 类对象。
     */
    public AddressLoadSetting() {
        datasets = new ArrayList<DatasetVector>();
        fields = new ArrayList<String>();
    }

    /**
     * The lists must exist before copyFrom runs, because copyFrom clears them and appends to them.
     */
    public AddressLoadSetting(AddressLoadSetting addressLoadSetting) {
        if (addressLoadSetting == null) {
            String exception = InternalResource.loadString("addressLoadSetting", "Global_ArgumentNull",
                    "addressmatching_resources");
            throw new NullPointerException(exception);
        } else {
            datasets = new ArrayList<DatasetVector>();
            fields = new ArrayList<String>();
            copyFrom(addressLoadSetting);
        }
    }


    void copyFrom(AddressLoadSetting addressLoadSetting) {
        // Copying from itself is skipped, since clearing first would also empty the source.
        // Dataset objects are shared with the source, not duplicated.
        if (addressLoadSetting != null && !this.equals(addressLoadSetting)) {
            datasets.clear();
            fields.clear();

            DatasetVector[] tempDatasets = addressLoadSetting.getDatasets();
            for (int i = 0, count = tempDatasets.length; i < count; i++) {
                datasets.add(tempDatasets[i]);
            }

            String[] tempFields = addressLoadSetting.getFields();
            for (int i = 0, count = tempFields.length; i < count; i++) {
                fields.add(tempFields[i]);
            }

            this.dictionaryFile = addressLoadSetting.dictionaryFile;

            this.loadDirectory = addressLoadSetting.loadDirectory;
        }
    }

    /**
     * 获取用于创建地址索引的数据集对象。
     *
     * @return DatasetVector[] 创建地址索引的数据集对象
     */
    public DatasetVector[] getDatasets() {
        // Builds a new array on each call. With two datasets added it returns a length-2 array in
        // insertion order; an empty setting gives a length-0 array, which AddressLoad.load
        // rejects.
        int len = datasets.size();
        DatasetVector[] ds = new DatasetVector[len];
        for (int i = 0; i < len; i++)
            ds[i] = datasets.get(i);

        return ds;
    }

    /**
     * 获取数据集的地址字段信息。
     *
     * @return DatasetVector数组所对应的中文地址字段信息
     */
    public String[] getFields() {
        int len = fields.size();
        String f[] = new String[len];
        for (int i = 0; i < len; i++)
            f[i] = fields.get(i);

        return f;
    }

    /**
     * 获取中文地址字典文件。
     *
     * @return 中文地址字典文件
     */
    public String getDictionaryFile() {
        return dictionaryFile;
    }

    /**
     * 设置中文地址字典文件。
     *
     * @param value 中文地址字典文件
     * @throws FileNotFoundException 找不到指定字典
     */
    public void setDictionaryFile(String value) throws FileNotFoundException {
        // new File(null) throws NullPointerException, so a null value never reaches the exists
        // check. The path must exist at call time and is stored exactly as given.
        File file = new File(value);
        if (!file.exists()) {
            String exception = InternalResource.loadString("value", "Global_FileNotFound",
                    "addressmatching_resources");
            throw new FileNotFoundException(exception);
        }
        dictionaryFile = value;
    }

    /**
     * 获取分布式地址索引保存的路径
     *
     * @return loadDirectory
     */
    public String getLoadDirectory() {
        return loadDirectory;
    }

    /**
     * 设置分布式地址索引保存的路径
     *
     * @param value String
     */
    public void setLoadDirectory(String value) {
        // Only null is rejected; an empty or nonexistent directory string is stored unchanged.
        if (value == null) {
            String exception = InternalResource.loadString("setLoadDirectory(String value)", "Global_ArgumentNull",
                    "addressmatching_resources");
            throw new NullPointerException(exception);
        }
        loadDirectory = value;
    }

    /**
     * 添加地址数据集
     *
     * @param dataset 用于创建地址匹配数据集
     * @return 返回数据集的索引
     */
    public int addDataset(DatasetVector dataset) {
        // A dataset whose handle is 0 is treated like null and reported with the null-argument
        // message.
        if (dataset != null && InternalHandle.getHandle(dataset) != 0) {
            for (int i = 0, count = datasets.size(); i < count; i++)
                if (dataset.equals(datasets.get(i))) {
                    String exception = InternalResource.loadString("dataset:", "AddressMatchSetting_SearchDataAlreadyExist",
                            "addressmatching_resources");
                    throw new IllegalArgumentException(exception);
                }

            datasets.add(dataset);
            // Returns the new position, for example 0 for the first dataset and 2 for the third.
            return datasets.size() - 1;
        } else {
            String exception = InternalResource.loadString("dataset", "Global_ArgumentNull", "addressmatching_resources");
            throw new NullPointerException(exception);
        }
    }

    /**
     * 添加数据集地址字段信息。
     *
     * @param field 数据集所对应的地址字段信息
     * @return 地址匹配对应地址字段信息索引
     */
    public int addField(String field) {
        if (field != null && field.trim().length() != 0) {
            for (int i = 0, count = fields.size(); i < count; i++) {
                String fieldItem = fields.get(i);
                // The comparison ignores case, so adding "Address" after "address" throws.
                if (field.equalsIgnoreCase(fieldItem)) {
                    String exception = InternalResource.loadString("addressField:",
                            "AddressMatchSetting_SearchDataAlreadyExist", "addressmatching_resources");
                    throw new IllegalArgumentException(exception);
                }
            }
            // The field is stored untrimmed; trimming is used only for the blank check.
            fields.add(field);
            return fields.size() - 1;
        } else {
            String exception = InternalResource.loadString("addressField", "Global_StringIsNullOrEmpty",
                    "addressmatching_resources");
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * 清空AddressLoadSetting加载数据
     */
    public void clearData() {
        // Leaves dictionaryFile and loadDirectory untouched.
        datasets.clear();
        fields.clear();
    }
}
