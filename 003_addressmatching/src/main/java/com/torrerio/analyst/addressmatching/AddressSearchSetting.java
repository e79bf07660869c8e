/*
 * Plain holder for search parameters that AddressSearch copies or reads when matching; nothing
 * here talks to the engine. Defaults are 10 results, location returned, no segmentation, empty
 * group names and a null search directory. Setters reject null strings and counts below 1. Once
 * built through them, every field except the directory is non-null and the count is positive. The
 * copy constructor reads another instance's getters directly, so it keeps those rules.
 */
package com.torrerio.analyst.addressmatching;

/**
 * 地址搜索属性设置类
 */
public class AddressSearchSetting {
	/**
	 * Defaults to 10; setMaxResultCount accepts only values of 1 or more.
	 */
	private int m_maxResultCount;
	private String m_searchDirectory; // 搜索目录
	private String m_nameTopGroup; // 顶层进行分组的字段
	private String m_nameSecondaryGroup; // 次顶层进行分组的字段
	private String m_nameLowestGroup; // 最底层进行分组的字段
	private boolean m_isLocationReturn;
	private boolean m_isAddressSegmented; // 是否进行分词

	/**
	 * 创建搜索属性对象
	 */
	public AddressSearchSetting() {
		// The directory is not set here, so getSearchDirectory returns null until
		// setSearchDirectory is called, and AddressSearch.setSetting then fails on it.
		this.m_isLocationReturn = true;
		this.m_isAddressSegmented = false;
		this.m_maxResultCount = 10;
		// Group names start empty rather than null, so copying them through the null-rejecting
		// setters in AddressSearch.setSetting succeeds.
		this.m_nameTopGroup = "";
		this.m_nameSecondaryGroup = "";
		this.m_nameLowestGroup = "";
	}

	/**
	 * 用AddressSearchSetting创建搜索属性对象
	 * 
	 * @param addressSearchSetting 搜索属性对象
	 */
	public AddressSearchSetting(AddressSearchSetting addressSearchSetting) {
		if (addressSearchSetting == null) {
			String message = InternalResource.loadString("addressLoadSetting", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		// Fields are assigned directly rather than through the setters, so a null directory in the
		// source is copied without error.
		this.m_maxResultCount = addressSearchSetting.getMaxResultCount();
		this.m_searchDirectory = addressSearchSetting.getSearchDirectory();
		this.m_nameTopGroup = addressSearchSetting.getTopGroupName();
		this.m_nameSecondaryGroup = addressSearchSetting.getSecondaryGroupName();
		this.m_nameLowestGroup = addressSearchSetting.getLowestGroupName();
		this.m_isLocationReturn = addressSearchSetting.isLocationReturn();
		this.m_isAddressSegmented = addressSearchSetting.isAddressSegmented();
	}

	/**
	 * 获取需要进行查询的数据目录
	 * 
	 * @return 查询数据目录
	 */
	public String getSearchDirectory() {
		return m_searchDirectory;
	}

	/**
	 * 设置需要进行查询的数据目录
	 * 
	 * @param value 查询数据目录
	 */
	public void setSearchDirectory(String value) {
		if (value == null) {
			String message = InternalResource.loadString("setLoadDirectory(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		// Stored as given, with no check that the directory exists; AddressSearch uses it only
		// when it first creates the engine handle.
		this.m_searchDirectory = value;
	}

	/**
	 * 获取最大的查询数量。默认值是10
	 * 
	 * @return 最大的查询数
	 */
	public int getMaxResultCount() {
		return m_maxResultCount;
	}

	/**
	 * 设置最大的查询数量
	 * 
	 * @param value 最大的查询数量
	 */
	public void setMaxResultCount(int value) {
		// For example, 0 and -5 throw IllegalArgumentException while 1 is stored; the count is
		// passed to the match overloads that take no explicit count.
		if (value <= 0) {
			String message = InternalResource.loadString("value", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		this.m_maxResultCount = value;
	}

	/**
	 * 获取搜索时用于顶层分组的字段名。
	 * 
	 * @return 用于顶层分组的字段名
	 */
	public String getTopGroupName() {
		return m_nameTopGroup;
	}

	/**
	 * 设置搜索时用于顶层分组的字段名。
	 * 
	 * @param value 用于顶层分组的字段名
	 */
	public void setTopGroupName(String value) {
		// An empty string is accepted and only null is rejected; the other two group-name setters
		// behave the same way.
		if (value == null) {
			String message = InternalResource.loadString("setTopGroupName(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		this.m_nameTopGroup = value;
	}

	/**
	 * 获取搜索时用于次顶层分组的字段名。
	 * 
	 * @return 用于次顶层分组的字段名
	 */
	public String getSecondaryGroupName() {
		return m_nameSecondaryGroup;
	}

	/**
	 * 设置搜索时用于次顶层分组的字段名。
	 * 
	 * @param value 用于次顶层分组的字段名
	 */
	public void setSecondaryGroupName(String value) {
		if (value == null) {
			String message = InternalResource.loadString("setSecondaryGroupName(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		this.m_nameSecondaryGroup = value;
	}

	/**
	 * 获取搜索时用于最底层分组的字段名。
	 * 
	 * @return 用于最底层分组的字段名
	 */
	public String getLowestGroupName() {
		return m_nameLowestGroup;
	}

	/**
	 * 设置搜索时用于最底层分组的字段名。
	 * 
	 * @param value 用于最底层分组的字段名
	 */
	public void setLowestGroupName(String value) {
		if (value == null) {
			String message = InternalResource.loadString("setLowestGroupName(String value)",
					InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new NullPointerException(message);
		}
		this.m_nameLowestGroup = value;
	}

	/**
	 * 获取地址查询结果中是否包含经纬度信息。
	 * 
	 * @return 包含经纬度信息返回true，否则返回false
	 */
	public boolean isLocationReturn() {
		return m_isLocationReturn;
	}

	/**
	 * 设置地址查询结果中是否包含经纬度信息。
	 * 
	 * @param value 包含经纬度信息为true，否则为false
	 */
	public void setLocationReturn(boolean value) {
		this.m_isLocationReturn = value;
	}

	/**
	 * 获取需要进行查询的数据是否已经进行分词
	 * 
	 * @return boolean 分词结果
	 */
	public boolean isAddressSegmented() {
		return m_isAddressSegmented;
	}

	/**
	 * 设置需要进行查询的数据是否已经进行分词
	 * 
	 * @param value 是否分词
	 */
	public void setAddressSegmented(boolean value) {
		// Not validated; the flag is passed as is to the address match calls.
		this.m_isAddressSegmented = value;
	}

}
