/*
 * Builds an address matching index on disk from the datasets and fields held in an
 * AddressLoadSetting. The constructor acquires a license and an empty setting. Callers fill that
 * setting through getSetting, or copy one in with setSetting, and then call one of the load
 * methods. Each load verifies the license and checks that datasets, fields and a dictionary file
 * are present. It then turns every dataset into a native handle and hands everything to a native
 * load call. Afterwards it clears the setting's lists and releases the license, so each load needs
 * a new AddressLoad.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.License;

/**
 * <p>
 * 用于引导地址信息从字典数据源返回到地址字典数据集的类，基于所设置的地址字典数据集和字段创建地址匹配索引。
 * </p>
 * <p>
 * 创建索引前需通过许可验证，创建完成后释放许可。
 * </p>
 */

public class AddressLoad {
	/**
	 * Created in the constructor and never replaced; setSetting copies into it, so a reference
	 * taken from getSetting stays current.
	 */
	private AddressLoadSetting setting;
	private License license;

	public AddressLoad() {
		initLicense();
		setting = new AddressLoadSetting();
	}

	/**
	 * 初始化 License
	 */
	private void initLicense() {
		// The products from getAddressMatchingProducts pass through managerProducts and
		// verifyLicense, and the License that comes back is held until a load releases it.
		license = InternalToolkitAddressMatching
				.verifyLicense(InternalToolkitAddressMatching
						.managerProducts(InternalToolkitAddressMatching
								.getAddressMatchingProducts()));
	}

	/**
	 * 将 license 解除并释放
	 */
	private void releaseLicense() {
		if (license != null) {
			license.disconnect();
			license.dispose();
			license = null;
		}
	}

	/**
	 * 检查 license 是否可用，不可用时抛出异常
	 */
	private void checkLicense() {
		// verify returns 0 when the license is usable; any other code is turned into its error
		// message and thrown.
		int code = license.verify();
		if (code != 0) {
			String errMsg = License.getErrorMessage(code);
			throw new IllegalStateException(errMsg);
		}
	}

	/**
	 * 获取用于地址匹配查询的索引创建的设置参数。
	 * 
	 * @return AddressLoadSetting 用于地址匹配查询的索引创建的设置参数。
	 */
	public AddressLoadSetting getSetting() {
		return setting;
	}

	/**
	 * 设置用于地址匹配查询的索引创建的设置参数，AddressLoadSetting中的获取或设置此次地址字典生成所需要的数据及字段
	 * 
	 * @param value
	 *            用于地址匹配查询的索引创建的设置参数。
	 */
	public void setSetting(AddressLoadSetting value) {
		if (value == null) {
			String message = InternalResource
					.loadString(
							"setAnalystSetting(NetworkAnalystSetting value)",
							"Global_ArgumentNull",
							"addressmatching_resources");

			throw new NullPointerException(message);
		}
		// AddressLoadSetting inherits equals from Object, so passing in the object returned by
		// getSetting leaves it untouched instead of copying it onto itself.
		if (!setting.equals(value)) {
			setting.copyFrom(value);
		}
	}

	/**
	 * <p>
	 * 基于所设置的地址字典和对应的字段生成地址能够较快速索引检索的存储结构
	 * </p>
	 * 
	 * @return boolean 一切准备顺利就true，否则为false.
	 */

	public boolean load() {
		checkLicense();
		int count = 0;
		// Datasets are checked first, then fields, then the dictionary file, so the first missing
		// item decides which exception is thrown; the load directory is passed on without a check.
		DatasetVector[] dataVecArr = setting.getDatasets();
		count = dataVecArr.length;
		if (count <= 0) {
			String msg = InternalResource.loadString(
					"getSetting().getDatasets().length",
					"Global_ArrayLengthShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(msg);
		}
		long[] handles = new long[count];
		for (int i = 0; i < count; i++) {
			handles[i] = InternalHandle.getHandle(dataVecArr[i]);
		}
		// getFields reads the same list that addIndexField fills, so index fields added by callers
		// reach jni_Load2 here.
		String[] fields = setting.getFields();
		count = fields.length;
		if (count <= 0) {
			String msg = InternalResource.loadString(
					"getSetting().getFields().length",
					"Global_ArrayLengthShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(msg);
		}
		String dicFile = setting.getDictionaryFile();
		if (dicFile == null || dicFile.trim().length() == 0) {
			String msg = InternalResource.loadString(
					"getSetting().getDictionaryFile()",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(msg);
		}

		boolean result = AddressMatchNative.jni_Load2(handles, // 所要查询的所有数据集的句柄
				fields, dicFile, setting.getLoadDirectory());
		// Clearing empties the dataset and field lists but keeps the dictionary file, the
		// directory and the group fields; releasing leaves the license field null, which
		// checkLicense needs on any later load.
		setting.clearData();
		releaseLicense();
		return result;
	}

	/**
	 * 基于设置创建索引，可同时使用分组字段
	 * 
	 * @param bAddressSegmented
	 *            为 true 时不使用分组字段创建索引
	 * @return 创建索引是否成功
	 */
	public boolean load(boolean bAddressSegmented) {
		checkLicense();
		int count = 0;
		long[] handles = null;

		DatasetVector[] dataVecArr = setting.getDatasets();
		count = dataVecArr.length;
		if (count <= 0) {
			String msg = InternalResource.loadString(
					"getSetting().getDatasets().length",
					"Global_ArrayLengthShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(msg);
		}
		handles = new long[count];
		for (int i = 0; i < count; i++) {

			handles[i] = InternalHandle.getHandle(dataVecArr[i]);
		}
		String[] indexFields = null;
		count = 0;
		indexFields = setting.getIndexFields();
		count = indexFields.length;
		if (count <= 0) {
			String msg = InternalResource
					.loadString(
							"getSetting().getIndexFields().length",
							"Global_ArrayLengthShouldGreaterThanZero",
							"addressmatching_resources");
			throw new IllegalStateException(msg);
		}

		// Save fields are not checked, so an empty array is passed on when none were added.
		String[] saveFields = setting.getSaveFields();

		String dicFile = setting.getDictionaryFile();
		if (dicFile == null || dicFile.trim().length() == 0) {
			String msg = InternalResource.loadString(
					"getSetting().getDictionaryFile()",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(msg);
		}
		boolean result = false;
		// false passes the three group fields to jni_Load3; true calls jni_Load4, which takes no
		// group fields.
		if (!bAddressSegmented)
			result = AddressMatchNative.jni_Load3(handles, // 所要查询的所有数据集的句柄
					indexFields, saveFields, dicFile, setting.getLoadDirectory(),
					setting.getTopGroupField(), setting.getSecondaryGroupField(),
					setting.getLowestGroupField());
		else
			result = AddressMatchNative.jni_Load4(handles, // 所要查询的所有数据集的句柄
					indexFields, saveFields, dicFile, setting.getLoadDirectory());
		setting.clearData();
		releaseLicense();
		return result;
	}

}
