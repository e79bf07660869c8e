/*
 * Wraps a native address search object that matches address strings against an index built by
 * AddressLoad. With the no-argument constructor, the first setSetting call creates the native
 * object from the setting's search directory. The deprecated constructor instead creates it at
 * once from an index path. match(String) sends the address and the current setting to native code
 * and returns a count, and get then fetches results from the same native object. dispose releases
 * the license and frees the native object, and the query methods throw while the handle is 0.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.License;

/**
 * 基于地址字典创建的快速地址查询索引，可用于地址比对及搜索结果获取
 * 
 */
public class AddressSearch extends InternalHandleDisposable {
	/**
	 * Stays null when the object is built with the deprecated constructor, so getSetting returns
	 * null for such an object until setSetting has been called.
	 */
	private AddressSearchSetting setting;
	/**
	 * Acquired in both constructors and released only by dispose.
	 */
	private License license;

	public AddressSearch() {
		initLicense();
		// No native handle is set here; setSetting creates one when getHandle() is 0, and the
		// query methods refuse to run while it is 0.
		setting = new AddressSearchSetting();
	}

	/**
	 * 获取用于地址匹配查询的搜索设置。
	 * 
	 * @return AddressSearchSetting 搜索参数的设置
	 */
	public AddressSearchSetting getSetting() {
		return setting;
	}

	/**
	 * 设置用于地址匹配查询的搜索设置。
	 * 
	 * @param value
	 *            搜索参数
	 */
	public void setSetting(AddressSearchSetting value) {
		if (value == null) {
			String message = InternalResource
					.loadString(
							"setAnalystSetting(NetworkAnalystSetting value)",
							"Global_ArgumentNull",
							"addressmatching_resources");

			throw new NullPointerException(message);
		}
		// The native object is created only when no handle exists, so a later call with a
		// different search directory updates the setting but keeps the object opened from the
		// first directory.
		if (getHandle() == 0) {
			long handle = AddressMatchNative.jni_New(value.getSearchDirectory());
			// A 0 handle is treated as failure, and throwing here happens before any setting value
			// is changed.
			if (handle == 0) {
				String message = InternalResource.loadString("indexDirectory",
						"Global_ArgumentNull",
						"addressmatching_resources");

				throw new IllegalArgumentException(message);
			}
			setHandle(handle, true);
		}
		// Needed for objects built with the deprecated constructor, whose setting starts as null.
		if (setting == null) {
			setting = new AddressSearchSetting();
		}
		// Each value is copied into the setting; value itself is not kept.
		setting.setMaxResultCount(value.getMaxResultCount());
		setting.setSearchDirectory(value.getSearchDirectory());
		setting.setTopGroupName(value.getTopGroupName());
		setting.setSecondaryGroupName(value.getSecondaryGroupName());
		setting.setLowestGroupName(value.getLowestGroupName());
		setting.setAddressSegmented(value.isAddressSegmented());
		setting.setLocationReturn(value.isLocationReturn());
	}

	/**
	 * @deprecated 基于指定目录中的地址匹配查询索引创建对象
	 * @param indexPath
	 *            字典目录
	 */

	@Deprecated
	public AddressSearch(String indexPath) {
		initLicense();
		// Unlike setSetting, this path uses jni_New1 and leaves setting null.
		long handle = AddressMatchNative.jni_New1(indexPath);
		if (handle == 0) {
			String message = InternalResource.loadString("indexDirectory",
					"Global_ArgumentNull",
					"addressmatching_resources");

			throw new IllegalArgumentException(message);
		}
		setHandle(handle, true);
	}

	/**
	 * 初始化 License
	 */
	private void initLicense() {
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
		int code = license.verify();
		if (code != 0) {
			String errMsg = License.getErrorMessage(code);
			throw new IllegalStateException(errMsg);
		}
	}

	/**
	 * 释放资源，包括快速地址查询索引
	 */
	@Override
	public void dispose() {
		// The license is released even when no handle exists; the handle is set to 0 after
		// jni_Delete1, so the handle checks in the query methods report the object as disposed.
		releaseLicense();
		if (getHandle() != 0) {
			AddressMatchNative.jni_Delete1(getHandle());
			setHandle(0);
			clearHandle();
		}
	}

	/**
	 * 判断顶级分组字段是否有效
	 * 
	 * @param topGroupName
	 * @return true or false
	 */
	public boolean isValidTopGroupName(String topGroupName) {
		// The disposed check comes before the argument check, so a disposed object reports that
		// state even when the name is null.
		if (getHandle() == 0) {
			String message = InternalResource.loadString(
					"isTopGroupNameSetValid(String value)",
					"Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		if (topGroupName == null) {
			String message = InternalResource.loadString(
					"isTopGroupNameSetValid(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(message);
		}

		return AddressMatchNative.jni_IsValidTopGroupName(getHandle(),
				topGroupName);

	}

	/**
	 * 判断二级分组字段是否有效
	 * 
	 * @param secondaryGroupName
	 * @return true or false
	 */
	public boolean isValidSecondaryGroupName(String secondaryGroupName) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString(
					"isSecondaryGroupNameSetValid(String value)",
					"Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		if (secondaryGroupName == null) {
			String message = InternalResource.loadString(
					"isSecondaryGroupNameSetValid(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(message);
		}

		return AddressMatchNative.jni_IsValidSecondaryGroupName(getHandle(),
				secondaryGroupName);
	}

	/**
	 * 判断三级分组字段是否有效
	 * 
	 * @param lowestGroupName
	 * @return true or false
	 */
	public boolean isValidLowestGroupName(String lowestGroupName) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString(
					"isLowestGroupNameSetValid(String value)",
					"Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		if (lowestGroupName == null) {
			String message = InternalResource.loadString(
					"isLowestGroupNameSetValid(String value)",
					"Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(message);
		}

		return AddressMatchNative.jni_IsValidLowestGroupName(getHandle(),
				lowestGroupName);

	}

	/**
	 * @deprecated 在指定城市中匹配地址，返回地址匹配结果
	 * @param address
	 *            需要匹配的地址
	 * @return 地址匹配结果，没有结果时为 null
	 */
	@Deprecated
	public AddressMatchResults match(String cityName, String address,
			int maxReturnCount) {
		if (getHandle() == 0) {
			String message = InternalResource
					.loadString(
							"match(String searchCity, String searchAddress, int resultCount)",
							"Handle_ObjectHasBeenDisposed",
							"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		// Whitespace-only addresses such as "   " are rejected as empty, while cityName is passed
		// on without a check.
		if (address == null || address.trim().length() == 0) {
			String message = InternalResource.loadString("searchAddress",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(message);
		}

		if (maxReturnCount <= 0) {
			String message = InternalResource.loadString("resultCount",
					"Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		AddressMatchResults results = null;

		long handle = AddressMatchNative.jni_Match1(getHandle(), address,
				cityName, maxReturnCount);

		// A 0 handle from native code means no results, which this method reports as null.
		if (handle != 0) {
			results = new AddressMatchResults(handle, null);
		}

		return results;
	}

	/**
	 * 按当前搜索设置匹配地址，结果通过 get 方法获取
	 * 
	 * @param address
	 *            需要匹配的地址
	 * @return 匹配到的结果数目
	 */
	public int match(String address) {
		if (getHandle() == 0) {
			String message = InternalResource
					.loadString(
							"match(String searchAddress)",
							"Handle_ObjectHasBeenDisposed",
							"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		if (address == null || address.trim().length() == 0) {
			String message = InternalResource.loadString("searchAddress",
					"Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(message);
		}

		// The result count, group names and flags are read from setting at call time, so changes
		// made through setSetting apply to the next match.
		return AddressMatchNative
				.jni_Match2(getHandle(), address, setting.getMaxResultCount(),
						setting.getTopGroupName(),
						setting.getSecondaryGroupName(),
						setting.getLowestGroupName(), setting.isLocationReturn(),
						setting.isAddressSegmented());
	}

	/**
	 * 获取地址搜索的地理结果，包括属性信息以及对应的位置信息
	 * 
	 * @return 地址匹配查询的结果集
	 */
	public AddressMatchResults get(int maxReturnCount, int startPosition) {
		if (getHandle() == 0) {
			String message = InternalResource
					.loadString(
							"match(String searchAddress)",
							"Handle_ObjectHasBeenDisposed",
							"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		if (maxReturnCount <= 0) {
			String message = InternalResource.loadString("resultCount",
					"Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		// startPosition 0 is accepted and only negative values throw, while maxReturnCount must be
		// at least 1.
		if (startPosition < 0) {
			String message = InternalResource.loadString("startPosition",
					"Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalStateException(message);
		}

		AddressMatchResults results = null;

		// No address is passed, so this reads the results the native object holds from a preceding
		// match(String) call.
		long resultsHandle = AddressMatchNative.jni_GetMatchResults(
				getHandle(), maxReturnCount, startPosition);

		// As in the deprecated match, a 0 handle yields null rather than an empty result set.
		if (resultsHandle != 0) {
			results = new AddressMatchResults(resultsHandle, null);
		}

		return results;
	}

}
