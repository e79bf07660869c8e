/*
 * Fixed set of four neighbourhood shape kinds that the shape classes return from getShapeType.
 * Each constant passes the same number for both constructor values.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 地图代数拟合类的邻域形状类型。
 */

public class NeighbourShapeType extends com.torrerio.data.Enum {

    /**
     * The constructor is private, so the four constants below are the only instances.
     */
    private NeighbourShapeType(int value, int ugcValue) {
		super(value, ugcValue);
	}

    /**
     * 矩形邻域
     */
	public final static NeighbourShapeType RECTANGLE = new NeighbourShapeType(1, 1);
	
	/**
	 * 圆形邻域
	 */
	public final static NeighbourShapeType CIRCLE = new NeighbourShapeType(2, 2);
	
	/**
	 * 圆环邻域
	 */
	public final static NeighbourShapeType ANNULUS = new NeighbourShapeType(3, 3);
	
	/**
	 * 扇形邻域
	 */
	public final static NeighbourShapeType WEDGE = new NeighbourShapeType(4, 4);
}
