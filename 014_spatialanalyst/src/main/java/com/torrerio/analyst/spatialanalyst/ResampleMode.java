/*
 * Three raster resampling methods, nearest, bilinear and cubic, each using the same number for its
 * value and its native code (0, 1 and 2). toString compares by identity and looks up a localized
 * title in spatialanalyst_resources.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 *
 * <p>
 * 重采样方法。
 * </p>
 */
public class ResampleMode extends com.torrerio.data.Enum {
    
    /**
     * Private, so NEAREST, BILINEAR and CUBIC are the only instances.
     */
    private ResampleMode( int value,int ugcValue )
    {
        super( value, ugcValue );
    }
    
    /**
     * 邻近点内插法
     */
    public static final ResampleMode NEAREST = new ResampleMode( 0, 0);

    /**
     * 双线性内插法
     */
    public static final ResampleMode BILINEAR = new ResampleMode( 1, 1);

    /**
     * 三次卷积内插方法
     */
    public static final ResampleMode CUBIC = new ResampleMode( 2, 2);
    
    /**
     * 返回当前栅格重采样方法的字符串表示形式。
     * 
     * @return 栅格重采样方法的字符串表示形式。
     */
    public String toString( )
    {
        // An instance matching no branch would give the empty string; the order of the checks does
        // not matter because each constant is distinct.
        String returnValue = "";

        if (this == BILINEAR)
        {
            returnValue = InternalResourceSpatialanalyst.loadString( "","Bilinear", "spatialanalyst_resources");
        }
        else if (this == CUBIC)
        {
            returnValue = InternalResourceSpatialanalyst.loadString( "","Cubic", "spatialanalyst_resources");
        }
        else if (this == NEAREST)
        {
            returnValue = InternalResourceSpatialanalyst.loadString( "","Nearest", "spatialanalyst_resources");
        }
        return returnValue;
    }
    
    /**
     * 获取栅格重采样方法的字符串表示形式。
     * 
     * @return 栅格重采样方法的字符串表示形式。
     */
    public String getTitle( )
    {
        return this.toString( );
    }
}
