/*
 * Collects the options for a Chinese address match: the vector datasets to search, the result
 * count, the query string, an optional search region, and flags for returning locations and
 * segmenting the address. Setters validate their input, so a default object has no address and a
 * result count of zero until filled. Whenever a region is held, it is a private clone flagged as
 * not disposable. setSearchRegion swaps geometry into that clone, and finalize marks it disposable
 * again and frees it. The region's lifetime therefore follows this parameter object.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoRegion;

import java.util.ArrayList;

/**
 * 该类主要构造中文地址匹配的参数信息，包括搜索范围、返回结果数、搜索的数据集、搜索地址等信息。
 * 
 */

public class AddressMatchParameter {

	/**
	 * Declared as Dataset, but only DatasetVector instances are ever added, which lets
	 * getSearchDatasets cast each entry.
	 */
	private ArrayList<Dataset> searchDatasets;
	private int resultCount;
	private String searchAddress;
	private GeoRegion searchRegion;
	private boolean locationReturn;
	private boolean addressSegmented;

	/**
	 * 构造一个初始化的 <code>AddressMatchParameter</code> 类。
	 *
	 */
	public AddressMatchParameter() {
		searchRegion = null;
		locationReturn = false;
		addressSegmented = false;
		searchDatasets = new ArrayList<Dataset>();
		resultCount = 0;
	}

	/**
	 * 根据已有的地址匹配参数构造一个新的对象。
	 *
	 * @param addressMatchParameter 被复制的地址匹配参数
	 */
	public AddressMatchParameter(AddressMatchParameter addressMatchParameter) {
		if (addressMatchParameter == null) {
			String exception = InternalResource.loadString("addressMatchParameter",
					"Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(exception);
		}

		// The datasets are shared with the source, but the list is new, so later adds or removes
		// on either object do not affect the other.
		int i = 0;
		searchDatasets = new ArrayList<Dataset>();
		for (i = 0; i < addressMatchParameter.searchDatasets.size(); ++i) {
			searchDatasets.add(addressMatchParameter.searchDatasets.get(i));
		}

		resultCount = addressMatchParameter.resultCount;
		searchAddress = addressMatchParameter.searchAddress;
		locationReturn = addressMatchParameter.locationReturn;
		addressSegmented = addressMatchParameter.addressSegmented;
		// The region is cloned and marked not disposable, so the copy owns separate geometry that
		// its own finalize frees.
		if (addressMatchParameter.getSearchRegion() != null) {
			GeoRegion clone = addressMatchParameter.getSearchRegion().clone();
			InternalHandleDisposable.setIsDisposable(clone, false);
			searchRegion = clone;
		} else {
			searchRegion = null;
		}
	}

	/**
	 * 获取地址搜索数据集。
	 *
	 * @return 地址搜索数据集数组
	 */
	public DatasetVector[] getSearchDatasets() {
		int count = searchDatasets.size();
		DatasetVector[] datasetArray = new DatasetVector[count];
		for (int i = 0; i < count; i++) {
			datasetArray[i] = (DatasetVector) searchDatasets.get(i);
		}
		return datasetArray;
	}

	/**
	 * 获取返回记录数。
	 *
	 * @return 返回记录数
	 */
	public int getResultCount() {
		return resultCount;
	}

	/**
	 * 设置返回记录数。
	 *
	 * @param resultCount 返回记录数
	 */
	public void setResultCount(int resultCount) {
		// Zero is accepted; only negative counts are rejected.
		if (resultCount < 0) {
			String exception = InternalResource.loadString("value", "Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalArgumentException(exception);
		}

		this.resultCount = resultCount;
	}

	/**
	 * 获取地址匹配关键字。
	 *
	 * @return 地址匹配关键字
	 */
	public String getSearchAddress() {
		return searchAddress;
	}

	/**
	 * 设置搜索字符串。
	 *
	 * @param searchAddress 地址匹配关键字
	 */
	public void setSearchAddress(String searchAddress) {
		// Blank strings such as "  " are rejected along with null; the accepted value is stored
		// untrimmed.
		if (searchAddress == null || searchAddress.trim().length() == 0) {
			String exception = InternalResource.loadString("value", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(exception);
		}

		this.searchAddress = searchAddress;
	}

	/**
	 * 返回搜索区域。
	 *
	 * @return 搜索区域范围
	 */
	public GeoRegion getSearchRegion() {
		return searchRegion;
	}

	/**
	 * 设置搜索区域。
	 *
	 * @param geoRegion 搜索区域
	 */
	public void setSearchRegion(GeoRegion geoRegion) {
		if (geoRegion != null) {
			// A handle of 0 means the region was already disposed, so it is refused before
			// cloning.
			long handle = InternalHandle.getHandle(geoRegion);
			if (handle == 0) {
				String exceptionMsg = InternalResource.loadString("geoRegion",
						"Global_ArgumentObjectHasBeenDisposed",
						"addressmatching_resources");
				throw new IllegalArgumentException(exceptionMsg);
			}
			// Cloning keeps this object independent of the caller's region, which the caller may
			// dispose later.
			GeoRegion clone = geoRegion.clone();
			InternalHandleDisposable.setIsDisposable(clone, false);
			handle = InternalHandle.getHandle(clone);
			// When a region is already held, the existing GeoRegion object receives the clone's
			// handle instead of being replaced. A reference obtained earlier from getSearchRegion
			// therefore reflects the new geometry.
			if (searchRegion != null) {
				InternalGeoRegion.changeHandle(searchRegion, handle);
			} else {
				searchRegion = clone;
			}
		} else {
			if (searchRegion != null) {
				// The flag must be set back to true before dispose, because the held region was
				// marked not disposable.
				InternalHandleDisposable.setIsDisposable(searchRegion, true);
				searchRegion.dispose();
			}
			searchRegion = null;
		}
	}

	/**
	 * 地址匹配是否返回几何点位置。
	 *
	 * @return 地址匹配是否返回几何点位置
	 */
	public boolean isLocationReturn() {
		return locationReturn;
	}

	/**
	 * 设置地址匹配是否返回几何点位置。
	 *
	 * @param locationReturn 地址匹配是否返回几何点位置
	 */
	public void setLocationReturn(boolean locationReturn) {
		this.locationReturn = locationReturn;
	}

	/**
	 * 搜索关键字段是否切词。 <br/>
	 * 返回true表示搜索字段进行切词处理。
	 *
	 * @return 搜索关键字段是否切词
	 */
	public boolean isAddressSegmented() {
		return addressSegmented;
	}

	/**
	 * 设置搜索关键字段是否切词。返回true表示搜索字段进行切词处理。
	 *
	 * @param addressSegmented 搜索关键字段是否切词
	 */
	public void setAddressSegmented(boolean addressSegmented) {
		this.addressSegmented = addressSegmented;
	}

	/**
	 * 添加一个搜索数据集。
	 *
	 * @param dataset 搜索数据集
	 * @return 返回数据集的索引
	 */
	public int addSearchDataset(DatasetVector dataset) {
		// Unlike AddressLoadSetting.addDataset, there is no duplicate check, so the same dataset
		// can appear twice.
		if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
			String exception = InternalResource.loadString("dataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(exception);
		}

		searchDatasets.add(dataset);
		return searchDatasets.size() - 1;
	}

	/**
	 * 设置搜索数据集数组。
	 * @param index 索引
	 * @param dataset 地址数据集
	 * @return 是否设置搜索数据集成功。
	 */
	public boolean setSearchDataset(int index, DatasetVector dataset) {
		// Valid indices run from 0 to size-1; with three datasets, index 3 throws
		// ArrayIndexOutOfBoundsException.
		if (index >= searchDatasets.size() || index < 0) {
			String exception = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new ArrayIndexOutOfBoundsException(exception);
		}

		if (dataset == null || InternalHandle.getHandle(dataset) == 0) {
			String exception = InternalResource.loadString("dataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(exception);
		}

		searchDatasets.set(index, dataset);
		return searchDatasets.get(index).equals(dataset);
	}

	/**
	 * 删除指定索引的数据集。
	 *
	 * @param index 数据集索引。
	 * @return 是否删除成功。
	 */
	public boolean removeSearchDataset(int index) {
		if (index >= searchDatasets.size() || index < 0) {
			String exception = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new ArrayIndexOutOfBoundsException(exception);
		}
		int count = searchDatasets.size();
		// Later datasets shift down one place: removing index 0 from [a, b, c] leaves [b, c]. The
		// result compares the sizes before and after.
		searchDatasets.remove(index);
		return searchDatasets.size() == count - 1;
	}

	/**
	 * 清空搜索数据集数组。
	 *
	 */
	public void clearSearchDataset() {
		searchDatasets.clear();
	}

	@Override
	protected void finalize() {
		if (searchRegion != null) {
			InternalHandleDisposable.setIsDisposable(searchRegion, true);
			searchRegion.dispose();
		}
	}
}
