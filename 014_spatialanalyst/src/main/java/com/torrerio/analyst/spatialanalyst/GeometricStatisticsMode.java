/*
 * Defines four fixed instances of a torrerio Enum subclass for geometric statistics modes, each
 * built with matching value and ugcValue from 1 to 4. toString maps an instance to a localized
 * label from spatialanalyst_resources, and getTitle reuses that label.
 */
package com.torrerio.analyst.spatialanalyst;

/** 
 GeometricStatisticsMode提供了几何属性统计方法的枚举类。
 
*/

public class GeometricStatisticsMode extends com.torrerio.data.Enum
{
    /**
     * Private, so the four static constants below are the only instances, which lets toString
     * compare them with ==.
     */
    private GeometricStatisticsMode(int value, int ugcValue) {
        super(value, ugcValue);
    }
	/**
	 获取字符串格式的枚举值。
	 @return 返回字符串格式的枚举值。
	*/

    public String toString(){
        String strValue = "";
        if (this==GeometricStatisticsMode.AREA) {
            strValue = InternalResourceSpatialanalyst.loadString("","Area","spatialanalyst_resources");
        }
        else if (this==GeometricStatisticsMode.PERIMETER) {
            strValue=InternalResourceSpatialanalyst.loadString("","Perimeter","spatialanalyst_resources");
        }
        else if (this==GeometricStatisticsMode.CENTROID) {
            strValue=InternalResourceSpatialanalyst.loadString("","Centroid","spatialanalyst_resources");
        }
        else if (this==GeometricStatisticsMode.THICKNESS) {
            strValue=InternalResourceSpatialanalyst.loadString("","Thickness","spatialanalyst_resources");
        }
        // An instance that matches none of the four branches gets an empty string.
        return strValue;
    }
	/**
	 获取枚举值的标题。

	 @return 返回枚举值的标题。
	*/

    public String getTitle(){
        return toString();
    }
    public static final GeometricStatisticsMode AREA = new GeometricStatisticsMode(1,1);
	public static final GeometricStatisticsMode PERIMETER = new GeometricStatisticsMode(2,2);
	public static final GeometricStatisticsMode CENTROID = new GeometricStatisticsMode(3,3);
	public static final GeometricStatisticsMode THICKNESS = new GeometricStatisticsMode(4,4);
}
