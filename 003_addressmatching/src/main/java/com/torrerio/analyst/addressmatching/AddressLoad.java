/*
 * Builds an address library from datasets described by an AddressLoadSetting, with a license
 * check. The constructor acquires a license and creates an empty setting, which callers fill
 * through getSetting or setSetting before calling load. Each load verifies the license, converts
 * the datasets to native handles, checks the field arrays and the dictionary path, and then runs
 * the native build. Afterwards it clears the setting's data and releases the license.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.License;
import com.torrerio.data.DatasetVector;

/**
 * @brief 地址加载类。 地址加载类用于维护地址匹配所加载的地址库信息。 在创建了地址库之后，即可通过地址加载地址信息用于地址库的变更。
 */
public class AddressLoad {

	/**
	 * @brief 构造函数
	 */
	public AddressLoad() {
		// The license is acquired at construction; later loads use it until unLoadLicense releases
		// it.
		this.checkLicense();
		m_setting = new AddressLoadSetting();

	}

	private void checkLicense() {
		m_license = InternalToolkitAddressMatching
				.verifyLicense(InternalToolkitAddressMatching.managerProducts(InternalToolkitAddressMatching
						.getAddressMatchingProducts()));
	}

	private void unLoadLicense() {
		// After release m_license is null; verifyLicense then acquires a new one for the next
		// load.
		if (null != m_license) {
			m_license.disconnect();
			m_license.dispose();
			m_license = null;
		}
	}

	/**
	 * Called at the start of each load. It reacquires the license if a previous load released it,
	 * then turns any non-zero verify result into IllegalStateException carrying License's message
	 * for that code.
	 */
	private void verifyLicense() {
		if (m_license == null) {
			checkLicense();
		}
		int result = m_license.verify();
		if (result != 0) {
			throw new IllegalStateException(License.getErrorMessage(result));
		}
	}

	/**
	 * @brief 返回导入地址信息的设置
	 * @return 返回导入地址信息的设置
	 */
	public AddressLoadSetting getSetting() {
		return m_setting;
	}

	/**
	 * @brief 设置导入地址信息。
	 * @param value
	 *            AddressLoadSetting 对象
	 */
	public void setSetting(AddressLoadSetting value) {
		if (value == null) {
			String desc = InternalResource.loadString("setSetting(AddressLoadSetting value)",
					"Global_ArgumentNull", "addressmatching_resources");
			throw new NullPointerException(desc);
		}
		// The setting is copied into the existing object instead of replacing the reference, so a
		// setting obtained earlier from getSetting is still the one load reads. Equal settings
		// skip the copy.
		if (!m_setting.equals(value)) {
			m_setting.copyFrom(value);
		}
	}

	/**
	 * @brief 从地址数据集导入地址信息生成地址库文件
	 * @return 如果加载成功则返回 true,否则返回 false.
	 *         <p>
	 *         调用该方法前必须通过 [{@link AddressLoadSetting#setDatasets(DatasetVector[]) getSetting().setDatasets(...)}]
	 *         方法设置加载的地址数据集。调用该方法后将从设置参数中获取的数据集地址信息生成地址库文件。
	 *         </p>
	 *         <p>
	 *         调用本方法之前必须通过 （{@link #setSetting(AddressLoadSetting) setSetting(AddressLoadSetting)}）
	 *         方法设置AddressLoadSetting对象。设置数据集名、字段名、创建的地址库路径及名称等信息。
	 *         </p>
	 * 
	 *         <p>
	 *         此方法已过期，使用时请用另一个参数的load方法。
	 *         </p>
	 */
	@Deprecated
	public boolean load() {
		verifyLicense();
		boolean result = false;
		DatasetVector[] datasets = m_setting.getDatasets();
		int count = datasets.length;
		// An empty dataset array throws IllegalStateException before any native work or cleanup.
		if (count <= 0) {
			String desc = InternalResource.loadString("getSetting().getDatasets().length", "Global_ArrayLengthShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}
		long[] datasetsHandle = new long[count];
		for (int i = 0; i < count; i++) {
			datasetsHandle[i] = InternalHandle.getHandle(datasets[i]);
		}

		// 获取保存的字段名
		String[] fields = m_setting.getFields();
		int fieldsCount = fields.length;
		if (fieldsCount <= 0) {
			String desc = InternalResource.loadString("getSetting().getFields().length", "Global_ArrayLengthShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}
		// 地址库文件
		String dictionaryFile = m_setting.getDictionaryFile();
		if (dictionaryFile == null || dictionaryFile.trim().length() == 0) {
			String desc = InternalResource.loadString("getSetting().getDictionaryFile()", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		// Validation failures above throw before this point, so in those cases the setting keeps
		// its data and the license stays held.
		result = AddressMatchNative.jni_Load2(datasetsHandle, fields, dictionaryFile, m_setting.getLoadDirectory());
		// Setting data is cleared and the license released whatever the native result. Datasets
		// and fields must be set again before loading again.
		m_setting.clearData();
		this.unLoadLicense();
		return result;
	}

	/**
	 * @brief 从地址数据集导入地址信息生成地址库文件。
	 * @param isAppend
	 *            是否增量，true 为增量创建地址库，false 为重新创建一个地址库
	 * @return 如果加载成功则返回 true,否则返回 false.
	 *         <p>
	 *         调用该方法前必须通过 [{@link AddressLoadSetting#setDatasets(DatasetVector[]) getSetting().setDatasets(...)}]
	 *         方法设置加载的地址数据集。调用该方法后将从设置参数中获取的数据集地址信息生成地址库文件。
	 *         </p>
	 *         <p>
	 *         调用本方法之前必须通过 （{@link #setSetting(AddressLoadSetting) setSetting(AddressLoadSetting)}）
	 *         方法设置AddressLoadSetting对象。设置数据集名、字段名、创建的地址库路径及名称等信息。
	 *         </p>
	 */
	public boolean load(boolean isAppend) {
		verifyLicense();
		boolean result = false;
		DatasetVector[] datasets = m_setting.getDatasets();
		int count = datasets.length;
		if (count <= 0) {
			String desc = InternalResource.loadString("getSetting().getDatasets().length", "Global_ArrayLengthShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}
		long[] datasetsHandle = new long[count];
		for (int i = 0; i < count; i++) {
			datasetsHandle[i] = InternalHandle.getHandle(datasets[i]);
		}

		// 获取索引字段名
		String[] indexFields = m_setting.getIndexFields();
		int fieldsCount = indexFields.length;
		if (fieldsCount <= 0) {
			String desc = InternalResource.loadString("getSetting().getIndexFields().length",
					"Global_ArrayLengthShouldGreaterThanZero", "addressmatching_resources");
			throw new IllegalStateException(desc);
		}
		String[] saveFields = m_setting.getSaveFields();

		// 地址库文件
		String dictionaryFile = m_setting.getDictionaryFile();
		if (dictionaryFile == null || dictionaryFile.trim().length() == 0) {
			String desc = InternalResource.loadString("getSetting().getDictionaryFile()", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		// A fresh build sends the group fields, BIN distance, load point and traditional flag.
		// Appending sends only the load directory and load point, so the grouping settings have no
		// effect when isAppend is true.
		if (!isAppend) {
			result = AddressMatchNative.jni_Load3(datasetsHandle, indexFields, saveFields, dictionaryFile,
					m_setting.getLoadDirectory(), m_setting.getTopGroupField(), m_setting.getSecondaryGroupField(), m_setting
							.getLowestGroupField(), m_setting.getBINDistance(), m_setting.getLoadPoint(), m_setting
							.isTraditional());
		} else {
			result = AddressMatchNative.jni_Load4(datasetsHandle, indexFields, saveFields, dictionaryFile,
					m_setting.getLoadDirectory(), m_setting.getLoadPoint());
		}
		// Same cleanup as the deprecated load, applied after either branch.
		m_setting.clearData();
		this.unLoadLicense();
		return result;
	}

	/**
	 * Shared by both load overloads and emptied by clearData after each one; setSetting rejects
	 * null, so it is never replaced by null.
	 */
	private AddressLoadSetting m_setting;
	/**
	 * Null between a finished load and the next verifyLicense call, which acquires a new license.
	 */
	private License m_license;

}
