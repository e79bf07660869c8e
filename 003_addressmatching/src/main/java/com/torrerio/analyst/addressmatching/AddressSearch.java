/*
 * Wraps an address search engine reached through a handle kept by the InternalHandleDisposable
 * base, alongside a License and an owned AddressSearchSetting. The no-argument constructor only
 * verifies the license and builds default settings. The handle comes from setSetting or the
 * deprecated directory constructor, so every search method throws IllegalStateException until one
 * of them has run. match(String) and match(Geometry, double) use the stored settings and return a
 * count, while get(resultCount, startPosition) reads an AddressMatchResults page from the same
 * handle. The overloads taking their own AddressSearchSetting leave the stored settings alone and
 * return a separate AddressSearchResult.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Geometry;
import com.torrerio.data.PrjCoordSys;

import java.util.ArrayList;

/**
 * <p>
 * 地址搜索引擎
 * 
 */
public class AddressSearch extends InternalHandleDisposable {
	/**
	 * Owned settings; setSetting copies values into it field by field instead of keeping the
	 * caller's object, so later changes to that object do not reach the searches.
	 */
	private AddressSearchSetting m_setting;
	/**
	 * Obtained by checkLicense during construction; unLoadLicense disconnects, disposes and clears
	 * it.
	 */
	private License m_license;

	/**
	 * 创建一个搜索引擎对象
	 */
	public AddressSearch() {
		checkLicense();
		// No handle is created here; setSetting creates one when getHandle() reports zero.
		m_setting = new AddressSearchSetting();
	}

	/**
	 * 获取配置
	 * 
	 * @return 搜索配置
	 */
	public AddressSearchSetting getSetting() {
		return m_setting;
	}

	/**
	 * 根据AddressSearchSetting 设置参数
	 * 
	 * @param value 搜索配置
	 */
	public void setSetting(AddressSearchSetting value) {
		// The null check comes first, so a null argument changes neither the handle nor the stored
		// settings.
		if (null == value) {
			String message = InternalResource.loadString("setSetting(AddressSearchSetting value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		// The handle is created only on the first call; a later call with another directory
		// updates the stored directory but keeps the handle opened on the first one.
		if (0 == getHandle()) {
			long handle = AddressMatchNative.jni_New(value.getSearchDirectory());
			// A zero handle from jni_New means creation failed, which is reported as
			// IllegalArgumentException.
			if (0 == handle) {
				String message = InternalResource.loadString("indexDirectory", InternalResource.GlobalArgumentNull,
						InternalResource.BundleName);
				throw new IllegalArgumentException(message);
			}
			// Registering the handle on the base class is what lets the getHandle() checks in the
			// search methods pass.
			this.setHandle(handle, true);
		}
		// Each value passes through the stored setting's setters, which reject null strings and
		// counts below 1. A setting whose directory was never set returns null, so
		// setSearchDirectory throws NullPointerException with only the count already copied.
		m_setting.setMaxResultCount(value.getMaxResultCount());
		m_setting.setSearchDirectory(value.getSearchDirectory());
		m_setting.setTopGroupName(value.getTopGroupName());
		m_setting.setSecondaryGroupName(value.getSecondaryGroupName());
		m_setting.setLowestGroupName(value.getLowestGroupName());
		m_setting.setAddressSegmented(value.isAddressSegmented());
		m_setting.setLocationReturn(value.isLocationReturn());

	}

	/**
	 * 创建一个搜索引擎对象
	 *
	 *
	 * @param indexDirectory 需要搜索的目录
	 */
	@Deprecated
	public AddressSearch(String indexDirectory) {
		// Unlike the no-argument constructor, this one opens the handle at once through jni_New1,
		// so searches work without setSetting, while the stored settings keep their defaults,
		// including a null directory.
		checkLicense();
		m_setting = new AddressSearchSetting();
		long handle = AddressMatchNative.jni_New1(indexDirectory);
		if (0 == handle) {
			String message = InternalResource.loadString("indexDirectory", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		this.setHandle(handle, true);
	}

	/**
	 * Builds the product list, passes it through managerProducts, and keeps the License that
	 * verifyLicense returns; both constructors call this before anything else.
	 */
	private void checkLicense() {

		ArrayList<ProductType> products = InternalToolkitAddressMatching.getAddressMatchingProducts();
		products = InternalToolkitAddressMatching.managerProducts(products);
		m_license = InternalToolkitAddressMatching.verifyLicense(products);
	}

	private void unLoadLicense() {
		if (m_license != null) {
			m_license.disconnect();
			m_license.dispose();
			m_license = null;
		}
	}

	/**
	 * Asks the held license for a status; any value other than zero becomes an
	 * IllegalStateException carrying License.getErrorMessage for that status.
	 */
	private void verifyLicense() {
		int status = m_license.verify();
		if (status != 0) {
			String errorString = License.getErrorMessage(status);
			throw new IllegalStateException(errorString);
		}
	}

	/**
	 * 释放资源
	 */
	@Override
	public void dispose() {
		// The license is released before the handle. Both steps check their own state, so a second
		// dispose does nothing, and afterwards every method that checks the handle throws
		// IllegalStateException.
		this.unLoadLicense();
		if (this.getHandle() != 0) {
			AddressMatchNative.jni_Delete1(this.getHandle());
			this.setHandle(0);
			this.clearHandle();
		}
	}

	/**
	 * 
	 * 地址匹配函数
	 *
	 * @param searchCity    查询的城市
	 * 
	 * @param searchAddress 需要查询的地址
	 *
	 * @param resultCount   查询结果数量
	 *
	 * @return 查询结果的AddressMatchResults对象
	 */
	@Deprecated
	public AddressMatchResults match(String searchCity, String searchAddress, int resultCount) {
		// Checks run in order: disposed handle, blank address, then resultCount. searchCity is not
		// checked, and it is passed after the address, the reverse of the parameter order.
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match(String searchCity, String searchAddress, int resultCount)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (searchAddress == null || searchAddress.trim().length() == 0) {
			String message = InternalResource.loadString("searchAddress", InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		if (resultCount <= 0) {
			String message = InternalResource.loadString("resultCount", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		AddressMatchResults addressMatchResults = null;
		long addressResultsHandle = AddressMatchNative.jni_Match1(this.getHandle(), searchAddress, searchCity,
				resultCount);
		// A zero result handle gives null rather than an empty result object, so callers must
		// check for null.
		if (addressResultsHandle != 0) {
			addressMatchResults = new AddressMatchResults(addressResultsHandle, null);
		}
		return addressMatchResults;
	}

	/**
	 * 判断一个顶层分组名称是否合法
	 * 
	 * @param value 要判断的名称
	 * @return 若合法返回true，否则返回false
	 */
	public boolean isValidTopGroupName(String value) {
		// The three group-name checks share one shape: disposed handle first, then a null name,
		// then the engine's answer for the current handle.
		if (this.getHandle() == 0) {
			String message = InternalResource
					.loadString("isTopGroupNameSetValid(String value)", InternalResource.HandleObjectHasBeenDisposed,
							InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (null == value) {
			String message = InternalResource.loadString("isTopGroupNameSetValid(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		return AddressMatchNative.jni_IsValidTopGroupName(this.getHandle(), value);
	}

	/**
	 * 判断一个次顶层分组名称是否合法
	 * 
	 * @param value 要判断的名称
	 * @return 若合法返回true，否则返回false
	 */
	public boolean isValidSecondaryGroupName(String value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("isSecondaryGroupNameSetValid(String value)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (null == value) {
			String message = InternalResource.loadString("isSecondaryGroupNameSetValid(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		return AddressMatchNative.jni_IsValidSecondaryGroupName(this.getHandle(), value);
	}

	/**
	 * 判断一个最低层分组名称是否合法
	 * 
	 * @param value 要判断的名称
	 * @return 若合法返回true，否则返回false
	 */
	public boolean isValidLowestGroupName(String value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("isLowestGroupNameSetValid(String value)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (null == value) {
			String message = InternalResource.loadString("isLowestGroupNameSetValid(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		return AddressMatchNative.jni_IsValidLowestGroupName(this.getHandle(), value);
	}

	/**
	 * 地址匹配函数
	 * 
	 * @param searchAddress 需要查询的地址
	 * 
	 * @return 结果数量
	 */
	public int match(String searchAddress) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match(String searchAddress)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (searchAddress == null || searchAddress.trim().length() == 0) {
			String message = InternalResource.loadString("searchAddress", InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// Sends the address with every stored setting except the directory, which was fixed when
		// the handle was made; with defaults that is 10 results, empty group names, location
		// returned and no segmentation.
		return AddressMatchNative.jni_Match2(this.getHandle(), searchAddress, m_setting.getMaxResultCount(),
				m_setting.getTopGroupName(), m_setting.getSecondaryGroupName(), m_setting.getLowestGroupName(),
				m_setting.isLocationReturn(), m_setting.isAddressSegmented());
	}

	/**
	 * 根据空间信息匹配
	 * 
	 * @param geometry   几何范围
	 * @param dDistance 要查询的距离
	 * 
	 * @return 结果数量
	 */
	public int match(Geometry geometry, double dDistance) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match(String searchAddress)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (geometry == null) {
			String message = InternalResource.loadString("geometry", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		// A Geometry whose own handle is zero is rejected before the distance is checked.
		long geometryHandle = com.torrerio.data.InternalHandle.getHandle(geometry);
		if (geometryHandle == 0) {
			String message = InternalResource.loadString("geometry", InternalResource.HandleObjectHasBeenDisposed,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		// A distance of zero passes; only negative values are rejected.
		if (dDistance < 0) {
			String message = InternalResource.loadString("dDistance", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// Only the maximum result count comes from the stored settings; group names and the
		// location and segmentation flags are not sent for spatial matches.
		return AddressMatchNative.jni_Match3(this.getHandle(), m_setting.getMaxResultCount(), geometryHandle,
				dDistance);
	}

	/**
	 * 获取匹配结果
	 * 
	 * @param resultCount 结果数量
	 * @param startPosition 开始索引
	 * 
	 * @return AddressMatchResults对象
	 */
	public AddressMatchResults get(int resultCount, int startPosition) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match(String searchAddress)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		// resultCount must be at least 1 and startPosition at least 0; for example, get(10, 20)
		// asks the engine for 10 results beginning at position 20.
		if (resultCount <= 0) {
			String message = InternalResource.loadString("resultCount", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (startPosition < 0) {
			String message = InternalResource.loadString("startPosition", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		AddressMatchResults addressmatchResults = null;
		long handle = AddressMatchNative.jni_GetMatchResults(this.getHandle(), resultCount, startPosition);
		// As in the deprecated match, a zero handle from the engine gives null.
		if (handle != 0) {
			addressmatchResults = new AddressMatchResults(handle, null);
		}
		return addressmatchResults;
	}

	/**
	 * 获取坐标系
	 * 
	 * @return PrjCoordSys
	 */
	public PrjCoordSys getPrjCoordSys() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getPrjCoordSys()", InternalResource.HandleObjectHasBeenDisposed,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		// A new PrjCoordSys is created so the engine can fill it through its handle. On failure it
		// is disposed here, because the caller never receives it, and null is returned.
		PrjCoordSys prjCoordSys = new PrjCoordSys();
		long prjCoordSysHandle = com.torrerio.data.InternalHandle.getHandle(prjCoordSys);
		boolean result = AddressMatchNative.jni_GetPrjCoordSys(this.getHandle(), prjCoordSysHandle);
		if (!result) {
			prjCoordSys.dispose();
			return null;
		}
		return prjCoordSys;
	}

	/**
	 * 地址匹配函数
	 * 
	 * @param searchAddress      需要查询的地址
	 * 
	 * @param addressSearchSetting 地址查询设置
	 * 
	 * @return 查询结果的AddressSearchResult对象
	 */
	public AddressSearchResult match(String searchAddress, AddressSearchSetting addressSearchSetting) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match(String searchAddress)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (searchAddress == null || searchAddress.trim().length() == 0) {
			String message = InternalResource.loadString("searchAddress", InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		if (addressSearchSetting == null) {
			String message = InternalResource.loadString("addressSearchSetting", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		// The passed setting applies to this call only: its directory is not sent, and the stored
		// m_setting is not changed.
		long resultHandle = AddressMatchNative.jni_Match4(this.getHandle(), searchAddress,
				addressSearchSetting.getMaxResultCount(), addressSearchSetting.getTopGroupName(),
				addressSearchSetting.getSecondaryGroupName(), addressSearchSetting.getLowestGroupName(),
				addressSearchSetting.isLocationReturn(), addressSearchSetting.isAddressSegmented());
		AddressSearchResult addressSearchResult = null;
		// The returned object takes ownership of its handle, which its own dispose releases; a
		// zero handle gives null.
		if (resultHandle != 0) {
			addressSearchResult = new AddressSearchResult(resultHandle);
		}
		return addressSearchResult;
	}

	/**
	 *根据空间信息匹配
	 * 
	 * @param geometry 几何对象
	 * @param dDistance 搜索半径
	 * @param addressSearchSetting 地址查询设置
	 * 
	 * @return 查询结果的AddressSearchResult对象
	 */
	public AddressSearchResult match(Geometry geometry, double dDistance, AddressSearchSetting addressSearchSetting) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match(String searchAddress)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}

		if (geometry == null) {
			String message = InternalResource.loadString("geometry", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		long geometryHandle = com.torrerio.data.InternalHandle.getHandle(geometry);
		if (geometryHandle == 0) {
			String message = InternalResource.loadString("geometry", InternalResource.HandleObjectHasBeenDisposed,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (dDistance < 0) {
			String message = InternalResource.loadString("dDistance", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// The setting is checked after the geometry and the distance, so a call with several bad
		// arguments reports the geometry first; only its maximum result count is sent.
		if (addressSearchSetting == null) {
			String message = InternalResource.loadString("addressSearchSetting", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		long resultHandle = AddressMatchNative.jni_Match5(this.getHandle(), addressSearchSetting.getMaxResultCount(),
				geometryHandle, dDistance);
		AddressSearchResult addressSearchResult = null;
		if (resultHandle != 0) {
			addressSearchResult = new AddressSearchResult(resultHandle);
		}
		return addressSearchResult;

	}

}
