package com.torrerio.analyst.spatialanalyst;

/**
 * Class for managing the parameters of neighbourhood statistics using a wedge shape.
 */
public class NeighbourStatisticsWedgeParameter extends NeighbourStatisticsParameter {
	/**
	 * Radius and both angles default to 0.0, so an unconfigured wedge has zero radius and zero
	 * sweep.
	 */
	private double m_Radius = 0.0;
	private double m_StartAngle = 0.0;
	private double m_EndAngle = 0.0;
    /**
     * 默认构造函数。
     * Default constructor.
     */
    public NeighbourStatisticsWedgeParameter() {
    	super();
    }

	/**
	 * Copy constructor.
	 *
	 * @param parameter Class for parameter settings for neighbourhood analysis with wedge method.
	 * @see NeighbourStatisticsWedgeParameter
	 */
	public NeighbourStatisticsWedgeParameter(NeighbourStatisticsWedgeParameter parameter) {
		super(parameter);
		m_Radius = parameter.m_Radius;
		m_StartAngle = parameter.m_StartAngle;
		// All three wedge values are copied after the base constructor has copied the shared
		// fields.
		m_EndAngle = parameter.m_EndAngle;
	}

	/**
	 * @return return the shape type
	 * @see	NeighbourShapeType
	 */
    @Override
    public NeighbourShapeType getShapeType() {
    	return NeighbourShapeType.WEDGE;
    }

	/**
	 * Get the radius of the buffer zone (in the unit of grid).
	 * @return the radius of the buffer zone.
	 */
    public double getRadius() {
    	return m_Radius;
    }

	/**
	 * Set the radius of the buffer zone(the unit is as same as the resolution of the grid data set).
	 */
    public void setRadius(double value) {
    	m_Radius = value;
    }

	/**
	 * Get the starting angle of the sector fan.
	 * @return the starting angle.
	 */
    public double getStartAngle() {
    	return m_StartAngle;
    }

	/**
	 * Set the starting angle of the sector fan.
	 * @param value
	 */
    public void setStartAngle(double value) {
    	m_StartAngle = value;
    }

	/**
	 * Get the termination angle of the sector fan,
	 * negative means counterclockwise.
	 * @return the termination angle.
	 */
    public double getEndAngle() {
    	return m_EndAngle;
    }

	/**
	 * Set the termination angle of the sector fan, negative means counterclockwise.
	 */
    public void setEndAngle(double value) {
		// The end angle is stored as given, with no sign normalisation. A negative value is
		// documented as counterclockwise, so keeping the sign matters.
		m_EndAngle = value;
	}
}
