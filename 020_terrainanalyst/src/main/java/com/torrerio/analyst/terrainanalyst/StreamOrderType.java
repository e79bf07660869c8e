/*
 * Defines two fixed stream order constants on the shared Enum base. Because the constructor is
 * private, STRAHLER and SHREVE are the only instances, which lets toString compare by identity and
 * fetch a label from the resource bundle by key.
 */
package com.torrerio.analyst.terrainanalyst;

/**
 * <p>
 * 类功能描述：流向分级类
 * </p>
 * 
 * 
 */
public class StreamOrderType extends com.torrerio.data.Enum {

	private StreamOrderType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * @return 获取此枚举的说明
	 */
	public String toString() {
		String m = "";
		if (this == StreamOrderType.STRAHLER) {
			m = InternalResource.loadString("", InternalResource.STRAHLER,InternalResource.BundleName);
		}

		else if (this == StreamOrderType.SHREVE) {
			m = InternalResource.loadString("",InternalResource.SHREVE,InternalResource.BundleName);
		}

		// Empty when the bundle lookup fails, because loadString swallows the error and no prefix
		// is passed.
		return m;
	}

	/**
	 * @return 获取此枚举的说明
	 */
	public String getTitle() {
		return toString();
	}

	/**
	 * 流向分级类型：STRAHLER。
	 */
	public final static StreamOrderType STRAHLER = new StreamOrderType(
			1, 1);

	/**
	 * 流向分级类型：SHREVE。
	 */
	public final static StreamOrderType SHREVE = new StreamOrderType(
			2, 2);
}
