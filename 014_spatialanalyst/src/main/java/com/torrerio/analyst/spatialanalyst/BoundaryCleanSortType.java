/*
 * Offers three sort modes for unit boundaries as fixed constants with values 1 to 3, with value
 * equal to ugcValue; the private constructor allows no other instances. toString and getTitle give
 * the localized name from spatialanalyst_resources.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 缓冲区排序枚举类。提供多边形缓冲区边界的排序模式设置。
 * 
 * 
 */
public class BoundaryCleanSortType extends com.torrerio.data.Enum {
	/**
	 * 构造一个BoundaryCleanSortType的实例。
	 * 
	 * @param value
	 *            BoundaryCleanSortType的值
	 * @param ugcValue
	 *            BoundaryCleanSortType的ugcValue
	 */
	private BoundaryCleanSortType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 不排序模式：表示不对Unit边界进行排序
	 */
	public static final BoundaryCleanSortType NOSORT = new BoundaryCleanSortType(
			1, 1);
	/**
	 * 降序模式：表示Unit边界按照降序进行排序
	 */
	public static final BoundaryCleanSortType DESCEND = new BoundaryCleanSortType(
			2, 2);
	/**
	 * 升序模式：表示Unit边界按照升序进行排序
	 */
	public static final BoundaryCleanSortType ASCEND = new BoundaryCleanSortType(3, 3);

	/**
	 * 将缓冲区排序类型枚举类的值转换成字符串。
	 * 
	 * @return 缓冲区排序类型枚举类类型的字符串
	 */
	@Override
	public String toString() {
		String sortType = "";
		// Identity comparison picks the resource key; the empty string is returned only if no
		// constant matches.
		if (this == NOSORT)
			sortType = InternalResourceSpatialanalyst.loadString("",
					"NoSort", "spatialanalyst_resources");
		else if (this == DESCEND)
			sortType = InternalResourceSpatialanalyst.loadString("",
					"Descend", "spatialanalyst_resources");
		else if (this == ASCEND)
			sortType = InternalResourceSpatialanalyst.loadString("",
					"Ascend", "spatialanalyst_resources");
		return sortType;
	}

	/**
	 * 获取缓冲区排序模式枚举类型的字符串表示形式。
	 * 
	 * @return 缓冲区排序模式枚举类型的字符串表示形式
	 */
	public String getTitle() {
		return this.toString();
	}
}
