/*
 * Two reclassification modes, unique values and ranges, each using the same number for its value
 * and its native code (1 and 2). ReclassMappingTable converts between these constants and the
 * native code.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 *
 * <p>
 * 重分类类型。
 * </p>
 */
public class ReclassType extends com.torrerio.data.Enum {
    
    /**
     * Private, so UNIQUE and RANGE are the only instances.
     */
    private ReclassType( int value, int ugcValue )
    {
        super( value, ugcValue );
    }
    
    /**
     * 唯一值
     */
    public static final ReclassType UNIQUE  = new ReclassType( 1, 1);
    
    
    /**
     * 值域
     */
    public static final ReclassType RANGE = new ReclassType( 2, 2);
    
    /**
     * 返回当前栅格重分类转换类型的字符串表示形式。
     * 
     * @return 栅格重分类转换类型的字符串表示形式。
     */
    public String toString( )
    {
        // Titles come from spatialanalyst_resources; an unmatched instance would give the empty
        // string.
        String returnValue = "";

        if (this == UNIQUE)
        {
            returnValue = InternalResourceSpatialanalyst.loadString( "","UniqueReclass", "spatialanalyst_resources");
        }
        else if (this == RANGE)
        {
            returnValue =InternalResourceSpatialanalyst.loadString( "","RangeReclass", "spatialanalyst_resources");
        }
        return returnValue;
    }
    
    /**
     * 获取栅格重分类转换类型的字符串表示形式。
     * 
     * @return 栅格重分类转换类型的字符串表示形式。
     */
    public String getTitle( )
    {
        return this.toString( );
    }
}
