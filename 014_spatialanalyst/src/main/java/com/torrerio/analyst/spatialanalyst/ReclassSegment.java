/*
 * Plain value holder for one reclassification rule: a source range from start to end, the value it
 * maps to, and how the range's ends are treated. ReclassMappingTable copies arrays of these to and
 * from its native table. It holds no native resource and does not check its values, so any doubles
 * and any segment type, including null, are stored as given.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 *
 * <p>
 * 重分类段。
 * </p>
 */
public class ReclassSegment {
	private double startValue ;
	private double endValue ;
	private double newValue ;
	private ReclassSegmentType segmentType ;
	
	/**
     * 构造方法
     */
    public ReclassSegment( )
    {
        this.startValue = 0.0;
        this.endValue = 0.0;
        this.newValue = 0.0;
        // Defaults are all zero with CLOSEOPEN, the same type getSegments assigns for any nonzero
        // native code.
        this.segmentType = ReclassSegmentType.CLOSEOPEN;
    }
    
    /**
     * 重分类段拷贝构造函数。
     * 
     * @param reclassSegment 重分类段。
     */
    public ReclassSegment( ReclassSegment reclassSegment )
    {
        // Copies the four fields one by one; a null argument throws NullPointerException.
        this.startValue = reclassSegment.getStartValue();
        this.endValue = reclassSegment.getEndValue();
        this.newValue = reclassSegment.getNewValue();
        this.segmentType = reclassSegment.getSegmentType();
    }

    /**
     * 获取转换的原始数据的开始值。
     * 
     * @return   转换的原始数据的开始值。
     */
    public double getStartValue( )
    {
        return this.startValue;
    }
    
    /**
     * 设置转换的原始数据的开始值。
     * 
     * @param startValue 转换的原始数据的开始值。
     */
    public void setStartValue(double startValue )
    {
        this.startValue = startValue;
    }

    /**
     * 获取转换的原始数据的结束值。
     * 
     * @return   转换的原始数据的结束值。
     */
    public double getEndValue( )
    {
        return this.endValue;
    }
    
    /**
     * 设置转换的原始数据的结束值。
     * @param endValue   转换的原始数据的结束值。
     */
    public void setEndValue(double endValue )
    {
        this.endValue = endValue;
    }
    
    /**
     * 获取转换的新值。
     * 
     * @return   转换的新值。
     */
    public double getNewValue( )
    {
        return this.newValue;
    }
    
    /**
     * 设置转换的新值。
     * @param newValue   转换的新值。
     */
    public void setNewValue(double newValue )
    {
        this.newValue = newValue;
    }

    /**
     * 获取重分类段类型。
     * 
     * @return   重分类段类型。
     */
    public ReclassSegmentType getSegmentType( )
    {
        return this.segmentType;
    }
    
    /**
     * 设置重分类段类型。
     * 
     * @param type   重分类段类型。
     */
    public void setSegmentType(ReclassSegmentType type)
    {
        this.segmentType = type;
    }
}
