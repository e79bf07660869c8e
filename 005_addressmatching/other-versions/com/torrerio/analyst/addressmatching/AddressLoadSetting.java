/*
 * Holds the inputs for building an address matching index: the datasets to read, the fields to
 * index, the fields to keep with results, the dictionary file, the output directory and up to
 * three group fields. The add methods validate each entry, reject duplicates and return the new
 * entry's position in its list. The getters hand back fresh arrays built from those lists.
 * copyFrom replaces all contents from another instance, while clearData empties only the three
 * lists. Group fields must be set in order: top, then secondary, then lowest.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * 引导地址信息从字典数据源返回到地址字典数据集所用到的一些设置参数，包括数据集、字段等的设置
 */
public class AddressLoadSetting {

	private ArrayList<DatasetVector> datasets;
	/**
	 * Shared by addField and addIndexField and read by both getFields and getIndexFields, so the
	 * two pairs always see the same entries.
	 */
	private ArrayList<String> fields;
	private String dictionaryFile;
	private String loadDirectory;
	private ArrayList<String> saveFields;

	/**
	 * These stay null until their setters run; setSecondaryGroupField needs topGroupField set, and
	 * setLowestGroupField needs secondaryGroupField set.
	 */
	private String topGroupField;
	private String secondaryGroupField;
	private String lowestGroupField;

	public AddressLoadSetting() {
		datasets = new ArrayList<DatasetVector>();
		fields = new ArrayList<String>();
		saveFields = new ArrayList<String>();
	}

	/**
	 * 用指定的AddressLoadSetting对象实例化一个新的AddressLoadSetting对象
	 * 
	 * @param value
	 *            想要实例化一个新的AddressLoadSetting对象所根据的AddressLoadSetting对象。
	 *            新对象包含该AddressLoadSetting对象中的设置参数的副本。
	 */
	public AddressLoadSetting(AddressLoadSetting value) {
		if (value == null) {
			String message = InternalResource.loadString("addressLoadSetting",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}

		// The lists must exist before copyFrom, which clears them and then fills them.
		datasets = new ArrayList<DatasetVector>();
		fields = new ArrayList<String>();
		saveFields = new ArrayList<String>();
		copyFrom(value);
	}

	/**
	 * 把其他地址载入设置对象的所有属性复制到当前的地址载入设置对象中。
	 * 
	 * @param value
	 *            用来复制的其他地址载入设置对象。
	 */
	void copyFrom(AddressLoadSetting value) {
		// A null source is ignored here and leaves this object unchanged, while the copy
		// constructor rejects null before it gets this far.
		if (value == null) {
			return;
		}

		// 判断两个地址载入设置是否相等
		if (this.equals(value)) {
			// No equals override exists in this class, so this matches only the same object;
			// returning matters because the clear below would otherwise empty the source before it
			// is read.
			return;
		}

		// 清空原始地址载入设置中的数据
		datasets.clear();
		fields.clear();
		saveFields.clear();

		// 将value中的数据复制到当前的对象中
		DatasetVector[] datasetVectors = value.getDatasets();
		DatasetVector dataVector;
		DatasetVector[] newDatasetVectors;
		String[] indexFields;
		String[] saveAttributeFields;
		int vectorCount, fieldCount, saveFieldCount, i;

		// The DatasetVector objects are shared with the source rather than duplicated; only the
		// list holding them is new.
		newDatasetVectors = datasetVectors;
		vectorCount = newDatasetVectors.length;
		for (i = 0; i < vectorCount; i++) {
			dataVector = newDatasetVectors[i];
			this.datasets.add(dataVector);
		}

		indexFields = value.getIndexFields();
		fieldCount = indexFields.length;
		for (i = 0; i < fieldCount; i++) {
			String indexField = indexFields[i];
			this.fields.add(indexField);
		}

		saveAttributeFields = value.getSaveFields();
		saveFieldCount = saveAttributeFields.length;
		for (i = 0; i < saveFieldCount; i++) {
			String field = saveAttributeFields[i];
			this.saveFields.add(field);
		}
		// Private fields are read directly, so the strings are copied as they stand, nulls
		// included, without the checks the setters apply.
		this.dictionaryFile = value.dictionaryFile;
		this.loadDirectory = value.loadDirectory;
		this.topGroupField = value.topGroupField;
		this.secondaryGroupField = value.secondaryGroupField;
		this.lowestGroupField = value.lowestGroupField;
	}

	/**
	 * 获取地址字典数据集
	 * 
	 * @return DatasetVector 地址字典数据集数组
	 */
	public DatasetVector[] getDatasets() {
		// A new array is built on each call, so changing it leaves the list untouched.
		int count = datasets.size();
		DatasetVector[] results = new DatasetVector[count];

		for (int i = 0; i < count; i++) {
			results[i] = datasets.get(i);
		}

		return results;
	}

	/**
	 * @deprecated 获取地址所拥有的字段
	 * @return 地址字段名称数组
	 */
	@Deprecated
	public String[] getFields() {
		int count = fields.size();
		String[] results = new String[count];
		for (int i = 0; i < count; i++) {
			results[i] = fields.get(i);
		}

		return results;
	}

	/**
	 * 获取用于加入到匹配结果的字典库文件名称
	 * 
	 * @return String 字典库文件名称
	 */
	public String getDictionaryFile() {
		return dictionaryFile;
	}

	/**
	 * 设置用于加入到匹配结果的字典库文件名称，文件不存在时抛出异常
	 * 
	 * @param value
	 *            字典库文件名称
	 */
	public void setDictionaryFile(String value) throws FileNotFoundException {
		// new File throws NullPointerException for a null value; an existing path is stored as
		// given, and a missing one leaves the old value in place.
		File file = new File(value);
		if (file.exists()) {
			dictionaryFile = value;
		} else {
			String message = InternalResource.loadString("value",
					"Global_FileNotFound",
					"addressmatching_resources");

			throw new FileNotFoundException(message);
		}

	}

	/**
	 * 获取要被创建匹配索引的地址对应字典的存储路径
	 * 
	 * @return String 要被创建匹配索引的地址字典存储路径
	 */
	public String getLoadDirectory() {
		return loadDirectory;
	}

	/**
	 * 设置要被创建匹配索引的地址对应字典的存储路径
	 * 
	 * @param value
	 *            字典目录
	 */
	public void setLoadDirectory(String value) {
		if (value == null) {
			String message = InternalResource.loadString(
					"setLoadDirectory(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}

		loadDirectory = value;
	}

	/**
	 * 添加用于地址生成字典数据集,据此生成地址字典
	 * 
	 * @param dataset
	 *            地址字典数据集
	 */
	public int addDataset(DatasetVector dataset) {
		// A dataset whose handle is 0 is rejected like null, so only datasets backed by a native
		// object can be added.
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
			String message = InternalResource.loadString("dataset",
					"Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(message);
		}

		int count = datasets.size();
		for (int i = 0; i < count; i++) {
			if (dataset.equals(datasets.get(i))) {
				String message = InternalResource.loadString("dataset:",
						"AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");

				throw new IllegalArgumentException(message);
			}
		}

		// Positions count from 0: the first dataset added returns 0 and the second returns 1.
		datasets.add(dataset);
		// 新增的dataset放在list的最后一个，因此index= list的count-1
		return datasets.size() - 1;
	}

	/**
	 * @deprecated 添加地址所拥有的字段
	 * @param field
	 *            地址所拥有的字段
	 */
	@Deprecated
	public int addField(String field) {
		if (field == null || field.trim().length() == 0) {
			String message = InternalResource.loadString("addressField",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(message);
		}

		int count = fields.size();
		for (int i = 0; i < count; i++) {
			// The comparison ignores case, so after adding "Name", adding "NAME" throws
			// IllegalArgumentException.
			if (field.equalsIgnoreCase(fields.get(i).toString())) {
				String message = InternalResource.loadString("addressField:",
						"AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");

				throw new IllegalArgumentException(message);
			}
		}

		fields.add(field);
		// 新增的field放在list的最后一个，因此index= list的count-1
		return fields.size() - 1;
	}

	/**
	 * 清空参数列表
	 */
	public void clearData() {
		// dictionaryFile, loadDirectory and the group fields survive this call.
		datasets.clear();
		fields.clear();
		saveFields.clear();
	}

	/**
	 * 添加地址所拥有的字段,用于地址字典索引名称
	 * 
	 * @param field
	 *            地址所拥有的字段
	 */
	public int addIndexField(String field) {
		if (field == null || field.trim().length() == 0) {
			String message = InternalResource.loadString("indexField",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(message);
		}

		// Duplicates are checked against the list shared with addField, so a name added through
		// either method cannot be added again through the other.
		int count = fields.size();
		for (int i = 0; i < count; i++) {
			if (field.equalsIgnoreCase(fields.get(i).toString())) {
				String message = InternalResource.loadString("indexField:",
						"AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");

				throw new IllegalArgumentException(message);
			}
		}

		fields.add(field);
		// 新增的field放在list的最后一个，因此index= list的count-1
		return fields.size() - 1;
	}

	/**
	 * 获取用于地址匹配的字段列表
	 * 
	 * @return 字段名称
	 */

	public String[] getIndexFields() {
		int count = fields.size();
		String[] results = new String[count];
		for (int i = 0; i < count; i++) {
			results[i] = fields.get(i);
		}
		return results;
	}

	/**
	 * 添加地址所拥有的字段，用于地址匹配查询结果中
	 * 
	 * @param field
	 *            地址所拥有的字段
	 */
	public int addSaveField(String field) {
		if (field == null || field.trim().length() == 0) {
			// Blank names such as "  " are rejected along with null and empty ones.
			String message = InternalResource.loadString("saveField",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(message);
		}

		int count = saveFields.size();
		for (int i = 0; i < count; i++) {
			// Save fields are checked only against each other, so one name can be both an index
			// field and a save field.
			if (field.equalsIgnoreCase(saveFields.get(i).toString())) {
				String message = InternalResource.loadString("saveField:",
						"AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");

				throw new IllegalArgumentException(message);
			}
		}

		saveFields.add(field);
		// 新增的field放在list的最后一个，因此index= list的count-1
		return saveFields.size() - 1;
	}

	/**
	 * 获取匹配结果中关联的属性信息列表
	 * 
	 * @return 字段名称
	 */

	public String[] getSaveFields() {
		int count = saveFields.size();
		String[] results = new String[count];
		for (int i = 0; i < count; i++) {
			results[i] = saveFields.get(i);
		}

		return results;
	}

	public String getTopGroupField() {
		return topGroupField;
	}

	public void setTopGroupField(String value) {
		if (value == null) {
			String message = InternalResource.loadString(
					"setTopGroupField(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}
		topGroupField = value;
	}

	public String getSecondaryGroupField() {
		return secondaryGroupField;
	}

	public void setSecondaryGroupField(String value) {
		if (value == null) {
			String message = InternalResource.loadString(
					"setSecondaryGroupField(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}

		// The top group field has to be set first; otherwise this throws without storing the
		// value.
		if (topGroupField == null) {
			String message = InternalResource.loadString(
					"setTopGroupField(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}
		secondaryGroupField = value;
	}

	public String getLowestGroupField() {
		return lowestGroupField;
	}

	public void setLowestGroupField(String value) {
		if (value == null) {
			String message = InternalResource.loadString(
					"setLowestGroupField(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}
		// The secondary group field has to be set first, and it in turn needs the top group field.
		if (secondaryGroupField == null) {
			String message = InternalResource.loadString(
					"setSecondaryGroupField(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new NullPointerException(message);
		}
		lowestGroupField = value;
	}

}
