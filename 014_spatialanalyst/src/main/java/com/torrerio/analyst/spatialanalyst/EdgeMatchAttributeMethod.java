/*
 * Lists three choices for which attribute value an edge match keeps: the source's, the target's,
 * or the non-null one of the two. They are the only instances of this com.torrerio.data.Enum
 * subclass, with value and ugc value both 1, 2 or 3. toString picks a localized title from
 * spatialanalyst_resources by identity, and getTitle returns that text.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 接边、接沿时属性取值方法。
 */
public class EdgeMatchAttributeMethod extends com.torrerio.data.Enum {

	private EdgeMatchAttributeMethod(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 *  对应相邻的源数据集的属性值
	 */
	public final static EdgeMatchAttributeMethod THESOURCEATTRIBUTE = new EdgeMatchAttributeMethod(
			1, 1);

	/**
	 *  对应相邻的目标数据集的属性值
	 */
	public final static EdgeMatchAttributeMethod THETARGETATTRIBUTE = new EdgeMatchAttributeMethod(
			2, 2);
	
	/**
	 *  取相邻的源数据集或目标数据集中的非空属性值
	 */
	public final static EdgeMatchAttributeMethod THENOTNULL = new EdgeMatchAttributeMethod(
			3, 3);
	

	@Override
	public String toString() {
		String des = "";
		if (this == THESOURCEATTRIBUTE) {
			des = InternalResourceSpatialanalyst
					.loadString("", "TheSourceAttribute",
							"spatialanalyst_resources");
		} else if (this == THETARGETATTRIBUTE) {
			des = InternalResourceSpatialanalyst
					.loadString("", "TheTargetAttribute",
							"spatialanalyst_resources");
		} else if (this == THENOTNULL) {
			des = InternalResourceSpatialanalyst.loadString("", "TheNotNull",
					"spatialanalyst_resources");
		}
		return des;
	}

	/**
	 * 获取当前 EdgeMatchAttributeMethod 的字符串描述。
	 * @return  返回当前 EdgeMatchAttributeMethod 的字符串描述
	 */
	public String getTitle() {
		return this.toString();
	}

}
