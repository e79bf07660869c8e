package com.torrerio.analyst.spatialanalyst;

/**
 * Class for managing the parameters of neighbourhood statistics using a circle shape.
 */
public class NeighbourStatisticsCircleParameter extends NeighbourStatisticsParameter {
	/**
	 * The radius defaults to 0.0 until setRadius is called. No range check is made, so a zero or
	 * negative radius is stored as given.
	 */
	private double m_Radius = 0.0;

    /**
     * 默认构造函数。
     * Default constructor.
     */
    public NeighbourStatisticsCircleParameter() {
    	super();
    }
    
    /**
     * 拷贝构造函数。
     * Copy constructor.<br>
     * @param parameter 被复制的圆形参数。
     * Circle parameter to copy.<br>
     * @see NeighbourStatisticsCircleParameter
     */
    public NeighbourStatisticsCircleParameter(NeighbourStatisticsCircleParameter parameter) {
    	super(parameter);
    	// Only the radius is copied here, because the base constructor has already copied the
    	// shared fields.
    	m_Radius = parameter.m_Radius;
    }
    
    /**
     * 获取邻域形状类型。
     * Get the shape type of the neighbourhood.<br>
     * @return 邻域形状类型。
     * The shape type of the neighbourhood.<br>
     * @see NeighbourShapeType
     */
    @Override
    public NeighbourShapeType getShapeType() {
    	return NeighbourShapeType.CIRCLE;
    }

    /**
     * 获取缓冲区域的半径。
     * Get the radius of the buffer zone.<br>
     */
    public double getRadius() {
    	return m_Radius;
    }

    /**
     * 设置缓冲区域的半径。
     * Set the radius of the buffer zone.<br>
     * @param value <code>double</code>
     */
    public void setRadius(double value) {
    	m_Radius = value;
    }
}
