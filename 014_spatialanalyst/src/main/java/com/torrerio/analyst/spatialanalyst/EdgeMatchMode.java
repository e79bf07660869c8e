/*
 * Lists three ways to place a matched edge: on the other feature's edge, at the midpoint between
 * the two edges, or where the other edge's bisector meets the current edge. The private
 * constructor limits the instances to these three constants, valued 1, 2 and 3 for both codes.
 * toString matches by identity to load a localized title, and getTitle returns it.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 接边的类型。
 */
public class EdgeMatchMode extends com.torrerio.data.Enum {

	private EdgeMatchMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 以另一个目标要素的边为参考边进行接边
	 */
	public final static EdgeMatchMode THEOTHEREDGE = new EdgeMatchMode(1, 1);

	/**
	 * 以两个相邻边的中点为参考点进行接边
	 */
	public final static EdgeMatchMode THEMIDPOINT = new EdgeMatchMode(2, 2);

	/**
	 * 在其它目标边的中分线与当前目标边的交点处接边
	 */
	public final static EdgeMatchMode THEINTERSECTION = new EdgeMatchMode(3, 3);

	@Override
	public String toString() {
		String des = "";
		if (this == THEOTHEREDGE) {
			des = InternalResourceSpatialanalyst
					.loadString("", "TheOtherEdge",
							"spatialanalyst_resources");
		} else if (this == THEMIDPOINT) {
			des = InternalResourceSpatialanalyst
					.loadString("", "TheMidpoint",
							"spatialanalyst_resources");
		} else if (this == THEINTERSECTION) {
			des = InternalResourceSpatialanalyst
					.loadString("", "TheIntersection",
							"spatialanalyst_resources");
		}
		return des;
	}

	/**
	 * 获取当前 EdgeMatchMode 的字符串描述。
	 * @return  返回当前 EdgeMatchMode 的字符串描述
	 */
	public String getTitle() {
		return this.toString();
	}

}
