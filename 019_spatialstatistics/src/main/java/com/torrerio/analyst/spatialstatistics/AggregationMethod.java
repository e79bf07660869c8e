/*
 * Defines a fixed set of aggregation-method constants on top of com.torrerio.data.Enum, each
 * passing the same number as both its int value and its UGC value. It maps each constant to
 * display text loaded from the spatialstatistics_resources bundle.
 */
package com.torrerio.analyst.spatialstatistics;

/** 
	 * @brief 聚合方法类
	*/
public class AggregationMethod extends com.torrerio.data.Enum {

	/**
	 * Private, so the only instances are the constants declared below.
	 */
	private AggregationMethod(int intValue, int ugcEnumValue) {
		super(intValue, ugcEnumValue);
	}

	/**
	 * @brief 产生从属于每个聚类的条状多边形。
	 */
	public static final AggregationMethod NETWORKPOLYGONS = new AggregationMethod(1, 1);
	/**
	 * @brief 产生在绘图范围内描述所有点技术的聚合多边形。
	 */
	public static final AggregationMethod AGGREGATIONPOLYGONS = new AggregationMethod(2, 2);
	/**
	 * @brief 聚合所有足够靠得近的点为一组，用于把彼此之间很接近的点合并到一起处理。
	 */
	public static final AggregationMethod SNAPNEARBYPOINTS = new AggregationMethod(3, 3);

	/**
	 * @return 枚举值的字符串
	 */
	public String toString() {
		// Stays empty when no branch below matches this instance.
		String aggregationMethod = "";

		// Identity comparison works because each constant is a single shared instance.
		if (this == AggregationMethod.NETWORKPOLYGONS) {
			aggregationMethod = InternalResource.loadString("", "NetworkPolygons",
					"spatialstatistics_resources");
		} else if (this == AggregationMethod.AGGREGATIONPOLYGONS) {
			aggregationMethod = InternalResource.loadString("", "AggregationPolygons",
					"spatialstatistics_resources");
		} else if (this == AggregationMethod.SNAPNEARBYPOINTS) {
			aggregationMethod = InternalResource.loadString("", "SnapNearbyPoints",
					"spatialstatistics_resources");
		}

		return aggregationMethod;
	}

	/**
	 * @brief 获取聚合方法的本地化字符串。
	 * @return 枚举值的字符串
	 */
	public String getTitle() {
		// Delegates so the title and toString always give the same localized text.
		return toString();
	}
}
