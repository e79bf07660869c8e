package com.torrerio.analyst.spatialanalyst;

/**
 * Class for managing the parameters of neighbourhood statistics using a rectangle.
 * The class for neighborhood statistics analysis parameter setting based on the rectangle,
 * which provides setting and extracting relevant parameters based on the neighborhood statistics analysis rectangle method.
 */
public class NeighbourStatisticsRectangleParameter extends NeighbourStatisticsParameter {
	/**
	 * Width and height default to 0.0 and are stored without range checks, so an unconfigured
	 * rectangle has zero size.
	 */
	private double m_Width = 0.0;
	private double m_Height = 0.0;
    /**
     * 默认构造函数。
     * Default constructor.
     */
    public NeighbourStatisticsRectangleParameter() {
    	super();
    }

	/**
	 *
	 * Copy constructor.
	 * @param parameter Class for parameter settings for neighbourhood analysis with rectangular method.
	 * @see NeighbourStatisticsRectangleParameter
	 */
	public NeighbourStatisticsRectangleParameter(NeighbourStatisticsRectangleParameter parameter) {
		super(parameter);
		m_Width = parameter.m_Width;
		// The rectangle size is copied after the base constructor has copied the shared fields.
		m_Height = parameter.m_Height;
	}
    /**
     * Get the shape type of the neighborhood analysis, which is a rectangle.
     * @see NeighbourShapeType
     * @return the shape type
     */
    @Override
    public NeighbourShapeType getShapeType() {
    	// Each subclass fixes its shape type, so the base class has no setter for it. RECTANGLE
    	// always goes with the width and height fields.
    	return NeighbourShapeType.RECTANGLE;
    }

	/**
	 * Get the width of the rectangle(the unit is as same as the resolution of the grid data set).
	 * @return Return the width of the rectangle(the unit is as same as the resolution of the grid data set).
	 */
    public double getWidth() {
    	return m_Width;
    }
	/**
	 * Get the height of the rectangle(the unit is as same as the resolution of the grid data set).
	 * @return Return the height of the rectangle(the unit is as same as the resolution of the grid data set).
	 */
    public double getHeight() {
    	return m_Height;
    }

	/**
	 * Set the width of the rectangle (in the unit of grid).
	 * @param value
	 */
    public void setWidth(double value) {
    	// No check is made here, so zero or negative widths are accepted. The same applies to
    	// setHeight.
    	m_Width = value;
    }

	/**
	 * Set the height of the rectangle (in the unit of grid).
	 * @param value
	 */
    public void setHeight(double value) {
    	m_Height = value;
    }
}
