/*
 * Defines the three dissolve modes as fixed constants built on com.torrerio.data.Enum, with value
 * and ugc value equal at 1, 2 or 3. The private constructor keeps these the only instances. That
 * lets toString compare by identity to load a localized title from spatialanalyst_resources, and
 * getTitle returns the same text.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 溶解的类型。
 */
public class DissolveType extends com.torrerio.data.Enum {

	private DissolveType(int value, int ugcValue) {
		super(value, ugcValue);
	}

/**
 *  合并每个部件。
 *  每个部件在叠加拓扑的过程中要分离出来进行拓扑处理，之后输出。
  */
	public final static DissolveType ONLYMULTIPART = new DissolveType(1, 1);
	
/**
 *  合并部件为一个整体。
 *  所有部件在拓扑处理的过程中会进行相互之间的拓扑合并，之后所有部件合并到一起输出。
 */
	public final static DissolveType SINGLE = new DissolveType(2, 2);
	
/**
 *  合并多个部件为一个整体，单个部件之间互不影响。
 *  单个部件分别合并成为独立的区域，之后输出。
 */
	public final static DissolveType MULTIPART = new DissolveType(3, 3);

	@Override
	public String toString() {
		String des = "";
		if (this == ONLYMULTIPART) {
			des = InternalResourceSpatialanalyst.loadString("",
					"OnlyMultipart",
					"spatialanalyst_resources");
		} else if (this == MULTIPART) {
			des = InternalResourceSpatialanalyst.loadString("",
					"Multipart",
					"spatialanalyst_resources");
		}else if (this == SINGLE) {
			des = InternalResourceSpatialanalyst.loadString("", "Single",
					"spatialanalyst_resources");
		}
		return des;
	}

/**
 * 获取当前 DissolveType 的字符串描述。
 * @return  返回当前 DissolveType 的字符串描述
 */
	public String getTitle() {
		return this.toString();
	}
}
