/*
 * Wraps a native address-matching engine: the constructor acquires a license and a native handle,
 * load() hands the setting's datasets, fields and dictionary to the engine, and match() and
 * segmentAddress() query it. Every public method except dispose checks the native handle, and
 * load, match and segmentAddress first re-verify the license. match() refuses to run until load()
 * has succeeded with no setting change since, tracked through m_isLoaded and the setting's changed
 * flag. dispose() releases the license and the native object, then zeroes the handle and drops the
 * setting.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.License;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoRegion;

import java.util.HashMap;

/**
 * <p>
 * AddressMatch 是地址匹配类，使用该类可加载地址库、进行地址匹配以及地址分词。<br>
 * 地址库加载的相关参数通过 {@link AddressMatchSetting} 设置。<br>
 * </p>
 */
public class AddressMatch extends InternalHandleDisposable {

	/**
	 * 许可对象
	 */
	private License m_license;

	/**
	 * AddressMatch 类构造函数。
	 */
	public AddressMatch() {
		// The license is obtained before the native object is created; m_isLoaded starts false, so
		// match() throws until load() succeeds.
		checkLicense();
		setHandle(AddressMatchNative.jni_New(), true);
		m_setting = new AddressMatchSetting();
		m_isLoaded = false;
	}

	/**
	 * 校验许可
	 * 
	 */
	private void checkLicense() {
		// The product list goes through managerProducts before verification; the returned License
		// is kept so later calls can re-verify it and dispose can release it.
		m_license = InternalToolkitAddressMatching.verifyLicense(InternalToolkitAddressMatching
				.managerProducts(InternalToolkitAddressMatching.getAddressMatchingProducts()));
	}

	/**
	 * 回收时释放授权信息
	 * 
	 */
	private void unLoadLicense() {
		// The field is nulled after disconnect and dispose, so a second call does nothing.
		if (m_license != null) {
			m_license.disconnect();
			m_license.dispose();
			m_license = null;
		}
	}

	/**
	 * 校验验证的有效性
	 * 
	 */
	private void verifyLicense() {
		// A verify() result of 0 means valid; any other code is turned into its message by
		// License.getErrorMessage and thrown, so the calling operation stops before touching the
		// engine.
		int result = m_license.verify();
		boolean isVerified = (result == 0);
		if (!isVerified) {
			String errorInfo = License.getErrorMessage(result);
			throw new IllegalStateException(errorInfo);
		}
	}

	/**
	 * 释放 AddressMatch 占用的系统资源，该释放是彻底的，释放后，AddressMatch 将不具有<br>
	 * 任何功能，其任何属性值都将不能访问。
	 */
	public void dispose() {
		// The license is released first whatever the handle state; the native delete runs only
		// while the handle is non-zero, so a repeated dispose() does no further work.
		unLoadLicense();
		if (getHandle() != 0) {
			AddressMatchNative.jni_Delete(getHandle());
			setHandle(0);
			clearHandle();
		}
	}

	/**
	 * 清空 AddressMatch 占用的关联的对象。
	 * 
	 */
	@Override
	protected void clearHandle() {
		// Runs from dispose after the handle is zeroed; getSetting then throws before it could
		// return this null field.
		if (m_setting != null) {
			m_setting = null;
		}
	}

	/**
	 * 获取 AddressMatch 的地址匹配相关设置，这些设置包括地址库加载的相关信息等。
	 * 
	 * @return {@link AddressMatchSetting} 返回地址匹配的相关设置信息。
	 * @throws IllegalStateException
	 *             当其内部 C++ 对象已被释放时，将返回该异常。
	 */
	public AddressMatchSetting getSetting() {
		if ((getHandle() == 0)) {
			String strMsg = InternalResource.loadString("getSetting()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}
		return m_setting;
	}

	/**
	 * 设置 AddressMatch 的地址匹配相关设置，这些设置包括地址库加载的相关信息等，相关设置值，<br>
	 * 将会影响 AddressMatch 的构建地址库和地址匹配等功能。
	 * 
	 * @param value
	 *            设置 AddressMatch 的地址匹配相关设置信息。
	 * @throws IllegalStateException
	 *             当其内部 C++ 对象已被释放时，将返回该异常。
	 * @throws NullPointerException
	 *             当 value 为空时，将返回该异常。
	 */
	public void setSetting(AddressMatchSetting value) throws NullPointerException {
		// The handle check comes before the null check, so a disposed object reports disposal even
		// for a null argument.
		if ((getHandle() == 0)) {
			String strMsg = InternalResource.loadString("setSetting(AddressMatchSetting value)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		if (value == null) {
			String strMsg = InternalResource.loadString("setSetting(AddressMatchSetting value)",
					"Global_ArgumentNull", "addressmatching_resources");
			throw new NullPointerException(strMsg);
		}

		// The held setting object is kept and updated through copyFrom rather than replaced by
		// value, so a reference returned earlier by getSetting stays current; an equal value is
		// skipped.
		if (!m_setting.equals(value)) {
			m_setting.copyFrom(value);
		}
	}

	/**
	 * Checks run in order: license, handle, at least one dataset, at least one field, then a
	 * non-blank dictionary path; the first failure throws and the engine is not called. Each
	 * dataset is reduced to its internal handle, so two datasets become a two-element long array
	 * in getDatasets order.
	 */
	public boolean load() {
		this.verifyLicense();
		if ((getHandle() == 0)) {
			String strMsg = InternalResource.loadString("load()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}
		DatasetVector[] datasetVectors = m_setting.getDatasets();
		int datasetCount = datasetVectors.length;
		if (datasetCount <= 0) {
			String strMsg = InternalResource.loadString("getSetting().getDatasets().length",
					"Global_ArrayLengthShouldGreaterThanZero", "addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		long[] datasetHandles = new long[datasetCount];
		for (int i = 0; i < datasetCount; i++) {
			datasetHandles[i] = InternalHandle.getHandle(datasetVectors[i]);
		}

		String[] fields = m_setting.getFields();
		int fieldsCount = fields.length;
		if (fieldsCount <= 0) {
			String strMsg = InternalResource.loadString("getSetting().getFields().length",
					"Global_ArrayLengthShouldGreaterThanZero", "addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		String dictionaryFile = m_setting.getDictionaryFile();
		if (dictionaryFile == null || dictionaryFile.trim().length() == 0) {
			String strMsg = InternalResource.loadString("getSetting().getDictionaryFile()", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMsg);
		}
		
		boolean result = AddressMatchNative.jni_Load(getHandle(),datasetHandles, fields, dictionaryFile);

		// The changed flag is cleared whether or not the native load succeeds. m_isLoaded follows
		// the result of the latest load.
		m_setting.setChanged(false);
		m_isLoaded = result;

		return result;
	}

	/**
	 * 使用对象进行地址匹配，完成空间对象和位置信息的对应关系，并返回匹配的结果。
	 * 
	 */
	public AddressMatchResults match(AddressMatchParameter parameter) {
		// The load check comes before the argument checks, so an unloaded engine throws
		// IllegalStateException even when parameter is null.
		this.verifyLicense();
		if ((this.getHandle() == 0)) {
			String strMsg = InternalResource.loadString("match(AddressMatchParameter parameter)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		if (isLoadNeeded()) {
			String strMsg = InternalResource.loadString("", "AddressMatch_LoadNeeded",
					"addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		if (parameter == null) {
			String strMsg = InternalResource.loadString("parameter", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMsg);
		}

		String strAddress = parameter.getSearchAddress();
		if (strAddress == null || strAddress.trim().length() == 0) {
			String strMsg = InternalResource.loadString("parameter.getSearchAddress()", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMsg);
		}

		DatasetVector[] searchDatasets = null;

		// Datasets on the parameter take priority; a null or empty array falls back to every
		// dataset in the setting.
		if (parameter.getSearchDatasets() != null && parameter.getSearchDatasets().length > 0) {
			searchDatasets = parameter.getSearchDatasets();
		} else {
			searchDatasets = this.getSetting().getDatasets();
		}

		int datasetsCount = searchDatasets.length;
		long[] datasets = new long[datasetsCount];
		// Maps each native layer ID to its dataset for AddressMatchResults, and the first dataset
		// to report an ID keeps it: if dataset A reports IDs 1 and 2 and dataset B reports 2 and
		// 3, the map holds 1 to A, 2 to A and 3 to B.
		HashMap<Integer, DatasetVector> datasetsDictionay = new HashMap<Integer, DatasetVector>();
		for (int i = 0; i < datasetsCount; i++) {
			datasets[i] = InternalHandle.getHandle(searchDatasets[i]);
			int[] layerIds = AddressMatchNative.jni_GetDatasetLayerIDs(this.getHandle(), datasets[i]);
			// A dataset with no ID array is still sent to the match call but gets no map entry.
			if (layerIds == null) {
				continue;
			}
			for (int j = 0; j < layerIds.length; j++) {
				Integer layerId = new Integer(layerIds[j]);
				if (!datasetsDictionay.containsKey(layerId)) {
					datasetsDictionay.put(layerId, searchDatasets[i]);
				}
			}
		}

		int resultCount = parameter.getResultCount();

		// A region handle of 0 is passed when the parameter has no search region.
		long region = 0;
		GeoRegion searchRegion = parameter.getSearchRegion();
		if (searchRegion != null) {
			region = InternalHandle.getHandle(searchRegion);
		}

		boolean locationReturn = parameter.isLocationReturn();
		boolean addressSegmented = parameter.isAddressSegmented();

		long resultHandle = AddressMatchNative.jni_Match(this.getHandle(), strAddress, datasets, resultCount, region,
				locationReturn, addressSegmented);

		AddressMatchResults results = null;
		// A zero result handle yields null, so callers must test for null rather than expect an
		// empty result object.
		if (resultHandle != 0) {
			results = new AddressMatchResults(resultHandle, datasetsDictionay);
		}

		return results;
	}

	/**
	 * 给定一个按照标准地址格式输入的字符串，对该字符串进行分词。
	 * 
	 * @param address
	 *            标准的地址字符串。
	 * @return String 返回对标准地址格式字符串的分词结果。
	 */
	public String segmentAddress(String address) {
		// Needs only a verified license and a live handle; unlike match it does not require a
		// prior load, and the address goes to the engine without a null or blank check.
		this.verifyLicense();
		if ((this.getHandle() == 0)) {
			String strMsg = InternalResource.loadString("getSetting()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		return AddressMatchNative.jni_SegmentAddress(this.getHandle(), address);
	}

	/**
	 * AddressMatch 类中的成员对象，用于保存地址匹配的相关信息设置。
	 */
	private AddressMatchSetting m_setting;

	/**
	 * 辅助方法，判断是否需要重新加载地址库
	 */
	private boolean isLoadNeeded() {
		// True when the setting reports a change since the last load, or when no load has run or
		// the latest one failed; load() clears the changed flag and records its result, which is
		// what makes this false.
		if (getHandle() == 0) {
			String strMsg = InternalResource.loadString("isLoadNeeded()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(strMsg);
		}

		return (m_setting.isChanged() || (!m_isLoaded));
	}

	/**
	 * 地址库加载标识位
	 */
	private boolean m_isLoaded;
}
