package com.torrerio.analyst.spatialanalyst;

/**
 * Inherits from {@link com.torrerio.data.Enum}.
 * Neighbourhood analysis test unit type
 * (Including two types: grid cell and map unit).
 * @see com.torrerio.data.Enum
 */
public class NeighbourUnitType extends com.torrerio.data.Enum {

    /**
     * The constructor is private, so CELL and MAP are the only instances. Each passes the same
     * number as both its value and its ugcValue.
     */
    private NeighbourUnitType(int value, int ugcValue) {
    	super(value, ugcValue);
    }

    /**
     * 以grid单元为测试单元。
     * Treat grid cells as test units.
     */
    public static final NeighbourUnitType CELL = new NeighbourUnitType(1, 1);
    /**
     * 以地图单元为测试单元。
     * Treat map units as test units.
     */
    public static final NeighbourUnitType MAP = new NeighbourUnitType(2, 2);
}
