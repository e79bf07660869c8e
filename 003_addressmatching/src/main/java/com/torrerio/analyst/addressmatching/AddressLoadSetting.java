/*
 * Holds the inputs for building an address library: a list of address datasets, a list of index
 * field names, a list of save field names, a dictionary file path, an output directory, three
 * nested group field names, a BIN distance and two flags. The add methods check their argument,
 * append it to one of the three lists and return its position. The get methods hand back fresh
 * arrays, so callers cannot alter the lists through them. The group fields must be set top, then
 * secondary, then lowest, since the last two setters check that the level above is non-null.
 * copyFrom replaces all state with another instance's, keeping the same DatasetVector references.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * <p>
 * 地址匹配加载准备数据的设置，包括地址数据集、地址索引字段、保存字段、字典文件等。
 * </p>
 */
public class AddressLoadSetting {
	/**
	 * AddressLoadSetting 的构造函数。
	 */
	public AddressLoadSetting() {
		// The three lists start empty and are never reassigned afterwards, so the add, clear and
		// get methods always have a list to work on; the string fields stay null until their
		// setters run.
		m_datasets = new ArrayList<DatasetVector>();
		m_fields = new ArrayList<String>();
		m_fieldsSave = new ArrayList<String>();
		m_dBINDistance = 0.0d;
		m_bLoadPoint = false;
		m_IsTraditional = false;
	}

	/**
	 * 根据已有的地址加载设置构造一个新的 AddressLoadSetting 实例。
	 * 
	 * @param addressLoadSetting
	 *            已存在的地址加载设置的实例。
	 * @throws NullPointerException
	 *             当参数 addressLoadSetting 为空时，将抛出该异常。
	 */
	public AddressLoadSetting(AddressLoadSetting addressLoadSetting) {
		// copyFrom returns quietly on null and would leave an empty setting, so the copy
		// constructor rejects null itself.
		if (addressLoadSetting == null) {
			String strMsg = InternalResource.loadString("addressLoadSetting", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}

		// The lists must exist before copyFrom runs, because it clears and then fills them.
		m_datasets = new ArrayList<DatasetVector>();
		m_fields = new ArrayList<String>();
		m_fieldsSave = new ArrayList<String>();
		copyFrom(addressLoadSetting);
	}

	/**
	 * 将所有的信息复制给本对象
	 * 
	 * @param addressLoadSetting
	 *            已存在的地址加载设置的实例。
	 */
	void copyFrom(AddressLoadSetting addressLoadSetting) {
		// The class does not override equals, so this is an identity test: copying an instance
		// onto itself returns early, since the clear calls below would otherwise empty the source
		// before it is read.
		if (addressLoadSetting == null || equals(addressLoadSetting)) {
			return;
		}

		m_datasets.clear();
		m_fields.clear();
		m_fieldsSave.clear();
		// The source's getters return new arrays, so these loops put the same element references
		// into this object's own lists; the DatasetVector objects themselves are shared between
		// the two settings.
		DatasetVector[] datasets = addressLoadSetting.getDatasets();
		for (DatasetVector elem : datasets) {
			m_datasets.add(elem);
		}
		String[] fields = addressLoadSetting.getIndexFields();
		for (String elem : fields) {
			m_fields.add(elem);
		}
		String[] fieldsSave = addressLoadSetting.getSaveFields();
		for (String elem : fieldsSave) {
			m_fieldsSave.add(elem);
		}
		// Remaining fields are assigned directly, bypassing the setters, so the file-exists check
		// and the group-order checks are not applied again to copied values.
		m_dictionaryFile = addressLoadSetting.m_dictionaryFile;
		m_loadDirectory = addressLoadSetting.m_loadDirectory;
		m_fieldTopGroup = addressLoadSetting.m_fieldTopGroup;
		m_fieldSecondaryGroup = addressLoadSetting.m_fieldSecondaryGroup;
		m_fieldLowestGroup = addressLoadSetting.m_fieldLowestGroup;
		m_dBINDistance = addressLoadSetting.m_dBINDistance;
		m_bLoadPoint = addressLoadSetting.m_bLoadPoint;
		m_IsTraditional = addressLoadSetting.m_IsTraditional;
	}

	/**
	 * 获取要进行地址加载的数据集数组。
	 * 
	 * @return 返回要加载的数据集数组。
	 */
	public DatasetVector[] getDatasets() {
		// Copies the list into a new array in insertion order, so since the last clearData index i
		// matches the value addDataset returned; an empty list gives a zero-length array, never
		// null.
		DatasetVector[] result = new DatasetVector[m_datasets.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = m_datasets.get(i);
		}
		return result;
	}

	/**
	 * 获取要加载的地址属性字段名的数组。
	 * 
	 * @return 返回要加载的地址属性字段名的数组。
	 */
	@java.lang.Deprecated
	public String[] getFields() {
		// Reads the same list as getIndexFields, which both addField and addIndexField fill.
		String[] result = new String[m_fields.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = m_fields.get(i);
		}
		return result;
	}

	/**
	 * 获取要加载的相关核心词典。
	 * 
	 * @return String 返回要加载的相关核心词典。
	 */
	public String getDictionaryFile() {
		// Null until setDictionaryFile succeeds or copyFrom brings in a value.
		return m_dictionaryFile;
	}

	/**
	 * 设置要加载的相关核心词典。
	 * 
	 * @param value
	 *            要加载的相关核心词典。
	 * @exception FileNotFoundException
	 *                指定的核心词典不存在。
	 */
	public void setDictionaryFile(String value) throws FileNotFoundException {
		// The path must exist at the time of the call; a missing path throws and leaves the
		// previous dictionary path unchanged, and a null value throws NullPointerException from
		// the File constructor.
		File file = new File(value);
		if (!file.exists()) {
			String strMsg = InternalResource.loadString("value", "Global_FileNotFound",
					"addressmatching_resources");
			throw new FileNotFoundException(strMsg);
		}
		m_dictionaryFile = value;
	}

	/**
	 * 获取要生成的匹配文件的存放路径。
	 * 
	 * @return String 返回要生成的匹配文件的存放路径。
	 */
	public String getLoadDirectory() {
		return m_loadDirectory;
	}

	/**
	 * 设置要生成的匹配文件的存放路径。
	 * 
	 * @param value
	 *            要生成的匹配文件的存放路径。
	 * @throws NullPointerException
	 *             当参数为空时抛出该异常。
	 */
	public void setLoadDirectory(String value) {
		// Only null is rejected; whether the directory exists is not checked here.
		if (value == null) {
			String strMsg = InternalResource.loadString("setLoadDirectory(String value)", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}
		m_loadDirectory = value;
	}

	/**
	 * 添加用于建立地址库的地址空间数据集。
	 * 
	 * @param dataset
	 *            待增加的地址空间数据集。
	 * @return int 返回添加的数据集的索引号。
	 * @throws NullPointerException
	 *             当 dataset 的属性值为空时，将抛出该异常。
	 * @throws IllegalArgumentException
	 *             当 dataset 已在集合中存在时，将抛出该异常。
	 */
	public int addDataset(DatasetVector dataset) {
		// A dataset whose internal handle is 0 is rejected with the same exception as a null one.
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
			String strMsg = InternalResource.loadString("dataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}

		// Duplicates are found by a linear scan using DatasetVector.equals; for example, with two
		// datasets held, a new third one returns index 2, while adding either held one again
		// throws.
		int size = m_datasets.size();
		for (int i = 0; i < size; i++) {
			if (dataset.equals(m_datasets.get(i))) {
				String strMsg = InternalResource.loadString("dataset:", "AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");
				throw new IllegalArgumentException(strMsg);
			}
		}

		m_datasets.add(dataset);
		return m_datasets.size() - 1;
	}

	/**
	 * 添加要加载的地址属性字段名。
	 * 
	 * @param addressField
	 *            要加载的地址属性字段名。
	 * @return int 返回添加的地址字段的索引号。
	 * @throws IllegalArgumentException
	 *             当 addressField 为空或已在集合中存在时，将抛出该异常。
	 */
	@java.lang.Deprecated
	public int addField(String addressField) {
		// Because of trim, blank strings such as three spaces are rejected, but a name that passes
		// is stored with its original spacing.
		if (addressField == null || addressField.trim().length() == 0) {
			String strMsg = InternalResource.loadString("addressField", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMsg);
		}

		// The comparison ignores case, so after "Name" has been added, "NAME" is refused.
		int size = m_fields.size();
		for (int i = 0; i < size; i++) {
			if (addressField.equalsIgnoreCase(m_fields.get(i).toString())) {
				String strMsg = InternalResource.loadString("addressField:", "AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");
				throw new IllegalArgumentException(strMsg);
			}
		}

		m_fields.add(addressField);
		return m_fields.size() - 1;
	}

	/**
	 * 清空地址数据集、地址索引字段和保存字段。
	 * 
	 */
	public void clearData() {
		// Only the three lists are emptied; dictionary, directory, group fields, BIN distance and
		// both flags keep their values.
		m_datasets.clear();
		m_fields.clear();
		m_fieldsSave.clear();
	}

	/**
	 * 添加要加载的地址字段，该字段是已包含在要加载的地址数据集中。
	 * 
	 * @param indexField
	 *            要加载的地址字段名。
	 * @return int 返回添加的地址字段的索引号。
	 * @throws IllegalArgumentException
	 *             当 indexField 为空或已在集合中存在时，将抛出该异常。
	 */
	public int addIndexField(String indexField) {
		// Same checks as addField against the same list, so a name added through either method
		// blocks the other from adding it again in any casing.
		if (indexField == null || indexField.trim().length() == 0) {
			String strMsg = InternalResource.loadString("indexField", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMsg);
		}

		int size = m_fields.size();
		for (int i = 0; i < size; i++) {
			if (indexField.equalsIgnoreCase(m_fields.get(i).toString())) {
				String strMsg = InternalResource.loadString("indexField:", "AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");
				throw new IllegalArgumentException(strMsg);
			}
		}

		m_fields.add(indexField);
		return m_fields.size() - 1;
	}

	/**
	 * 获取要建立地址库的地址索引字段
	 * 
	 * @return String[] 返回要建立地址库的地址索引字段。
	 */
	public String[] getIndexFields() {
		// Index i of the result is the position addIndexField or addField returned for that name.
		String[] result = new String[m_fields.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = m_fields.get(i);
		}
		return result;
	}

	/**
	 * 添加要匹配结果中保存的数据集字段
	 * 
	 * @param saveField
	 *            要保存的数据集字段名
	 * @return int 返回添加保存字段的索引号。
	 * @throws IllegalArgumentException
	 *             当 saveField 为空或已在集合中存在时，将抛出该异常。
	 */
	public int addSaveField(String saveField) {
		// Save fields have their own list, so one name may be both an index field and a save
		// field; duplicates are only checked case-insensitively within this list.
		if (saveField == null || saveField.trim().length() == 0) {
			String strMsg = InternalResource.loadString("saveField", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMsg);
		}

		int size = m_fieldsSave.size();
		for (int i = 0; i < size; i++) {
			if (saveField.equalsIgnoreCase(m_fieldsSave.get(i).toString())) {
				String strMsg = InternalResource.loadString("saveField:", "AddressMatchSetting_SearchDataAlreadyExist",
						"addressmatching_resources");
				throw new IllegalArgumentException(strMsg);
			}
		}

		m_fieldsSave.add(saveField);
		return m_fieldsSave.size() - 1;
	}

	/**
	 * 获取要匹配结果中保存的数据集字段名
	 * 
	 * @return String[] 返回要保存数据集字段名。
	 */
	public String[] getSaveFields() {
		// The returned array is independent of the list; clearData empties the list but not arrays
		// already returned.
		String[] result = new String[m_fieldsSave.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = m_fieldsSave.get(i);
		}
		return result;
	}

	/**
	 * 获取级别最大的分组字段名。
	 * 
	 * @return String 级别最大的分组字段名。
	 */
	public String getTopGroupField() {
		return m_fieldTopGroup;
	}

	/**
	 * 设置级别最大的分组字段名。
	 * 
	 * @param value
	 *            级别最大的分组字段名。
	 * @throws NullPointerException
	 *             当参数为空时抛出该异常。
	 */
	public void setTopGroupField(String value) {
		// Changing the top group later does not clear secondary or lowest group fields already
		// stored.
		if (value == null) {
			String strMsg = InternalResource.loadString("setTopGroupField(String value)", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}
		m_fieldTopGroup = value;
	}

	/**
	 * 获取级别中间的分组字段名。
	 * 
	 * @return String 级别中间的分组字段名。
	 */
	public String getSecondaryGroupField() {
		return m_fieldSecondaryGroup;
	}

	/**
	 * 设置级别中间的分组字段名。
	 * 
	 * @param value
	 *            级别中间的分组字段名。
	 * @throws NullPointerException
	 *             当参数为空或级别最大的分组字段为空时抛出该异常。
	 */
	public void setSecondaryGroupField(String value) {
		// The top group must already be set, so calls go top, then secondary; setting secondary
		// first throws, with a message keyed to setTopGroupField.
		if (value == null) {
			String strMsg = InternalResource.loadString("setSecondaryGroupField(String value)", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		} else if (m_fieldTopGroup == null) {
			String strMsg = InternalResource.loadString("setTopGroupField(String value)", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}
		m_fieldSecondaryGroup = value;
	}

	/**
	 * 获取级别最小的分组字段名。
	 * 
	 * @return String 级别最小的分组字段名。
	 */
	public String getLowestGroupField() {
		return m_fieldLowestGroup;
	}

	/**
	 * 设置级别最小的分组字段名。
	 * 
	 * @param value
	 *            级别最小的分组字段名。
	 * @throws NullPointerException
	 *             当参数为空或级别中间的分组字段为空时抛出该异常。
	 */
	public void setLowestGroupField(String value) {
		// Requires the secondary group, which in turn required the top group, so a lowest group
		// can only be stored after both higher levels.
		if (value == null) {
			String strMsg = InternalResource.loadString("setLowestGroupField(String value)", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		} else if (m_fieldSecondaryGroup == null) {
			String strMsg = InternalResource.loadString("setSecondaryGroupField(String value)", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}
		m_fieldLowestGroup = value;
	}

	/**
	 * 设置创建 BIN 文件的间距，默认为 0.0。
	 * 
	 * @param value
	 *            BIN 文件的间距。
	 * @throws IllegalArgumentException
	 *             当参数小于0时，抛出该异常。
	 */
	public void setBINDistance(Double value) {
		// Zero is accepted and only negative values throw; the Double is unboxed for the
		// comparison, so null throws NullPointerException.
		if (value < 0.0f) {
			String strMsg = InternalResource.loadString("BINDistance", "Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMsg);
		}
		m_dBINDistance = value;
	}

	/**
	 * 获取创建 BIN 文件的间距。
	 * 
	 * @return Double 返回创建 BIN 文件的间距。
	 */
	public Double getBINDistance() {
		// Boxes the stored primitive, so the result is never null and is 0.0 unless set.
		return m_dBINDistance;
	}

	/**
	 * 设置是否要加载地址中的点坐标，即是否使用加载空间数据的点。
	 * 
	 * @param value
	 *            是否加载地址空间坐标点。
	 */
	public void setLoadPoint(Boolean value) {
		// The Boolean is unboxed into a primitive field, so passing null throws
		// NullPointerException.
		m_bLoadPoint = value;
	}

	/**
	 * 获取是否要加载地址中的点坐标。
	 * 
	 * @return Boolean 返回点坐标否加载的状态。
	 */
	public Boolean getLoadPoint() {
		return m_bLoadPoint;
	}

	/**
	 * 指定是否采用传统加载模式。
	 * 
	 * @param value
	 *            是否要采用传统加载模式。
	 */
	public void setTraditional(Boolean value) {
		// Unboxed like setLoadPoint, so null throws NullPointerException; the default is false.
		m_IsTraditional = value;
	}

	/**
	 * 是否是传统加载模式。
	 * 
	 * @return Boolean 返回是否是传统加载模式。
	 */
	public Boolean isTraditional() {
		return m_IsTraditional;
	}

	/**
	 * 地址数据集集合
	 */
	private ArrayList<DatasetVector> m_datasets;

	/**
	 * 地址索引字段集合
	 */
	private ArrayList<String> m_fields;

	/**
	 * 地址保存字段集合
	 */
	private ArrayList<String> m_fieldsSave;

	/**
	 * 相关核心词典。
	 */
	private String m_dictionaryFile;

	/**
	 * 要生成的匹配文件的存放路径。
	 */
	private String m_loadDirectory;

	/**
	 * 级别最大的分组字段
	 */
	private String m_fieldTopGroup;

	/**
	 * 级别中间的分组字段
	 */
	private String m_fieldSecondaryGroup;

	/**
	 * 级别最小的分组字段
	 */
	private String m_fieldLowestGroup;

	/**
	 * 创建 BIN 文件的间距
	 */
	private double m_dBINDistance;

	/**
	 * 是否加载点地址
	 */
	private boolean m_bLoadPoint;

	/**
	 * 加载数据是否采用传统模式
	 */
	private boolean m_IsTraditional;

}
