/*
 * Collects the inputs for an SSC path query: start and end points, optional ordered midpoints,
 * route type, an alternative-route flag and three ratios. Public setters return the object itself
 * so calls can be chained. The ratios and the start and end set flags are package-visible for code
 * in this package to read. Route type starts as RECOMMEND and the ratios start as 0.15, 0.8 and
 * 0.4.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

/**
 * <p>
 * SSC路径分析参数类。
 * </p>
 * 用于进行 SSC 路径分析的参数设置或信息获取。属性 RouteType 可获取路径分析的路由点间行驶方式；属性StartPoint 可获取路径分析的起始点；属性EndPoint 可获取路径分析的结束点；属性 MidPoints属性可获取路径分析的所有中间点；属性 Alternative 可获取或设置是否进行多路由分析。
 */
public class SSCPathAnalystParameter {
	/**
	 * 起始点。
	 */
	protected Point2D m_pntStart;

	/**
	 * 结束点。
	 */
	protected Point2D m_pntEnd;

	/**
	 * 途径点。
	 */
	protected Point2Ds m_arrPoints = null;

	/**
	 * 当前路由点间行驶方式。
	 */
	protected RouteType m_routeType;

	protected boolean m_bAlternative = false;
	protected double m_dRatio1 = 0.15, m_dRatio2 = 0.8, m_dRatio3 = 0.4;

	/**
	 * These flags become true only after a non-null point passes its setter. That lets package
	 * code tell an unset point from a set one, since the point fields start as null.
	 */
	protected boolean m_bSetStartPoint, m_bSetEndPoint;
	/**
	 * 默认构造函数。
	 */
	public SSCPathAnalystParameter()
	{
		m_routeType = RouteType.RECOMMEND;
	}

	/**
	 * 设置最短路径查询的起始点。
	 * 
	 * @param pnt
	 *            起始点的坐标
	 * @return 设置后的最短路径查询对象本身
	 */
	public SSCPathAnalystParameter setStartPoint(Point2D pnt) {
		if (pnt == null) {
			String message = InternalResource.loadString("StartPoint", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		m_pntStart = pnt;
		m_bSetStartPoint = true;
		return this;
	}

	/**
	 * 获取最短路径查询的起始点。
	 * 
	 * @return 起始点的坐标
	 */
	public Point2D getStartPoint() {
		return m_pntStart;
	}

	/**
	 * 设置最短路径查询的结束点。
	 * 
	 * @param pnt
	 *            结束点的坐标，不能为 null。
	 * @return 设置后的最短路径查询对象本身。
	 */
	public SSCPathAnalystParameter setEndPoint(Point2D pnt) {
		if (pnt == null) {
			String message = InternalResource.loadString("EndPoint", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		m_pntEnd = pnt;
		m_bSetEndPoint = true;
		return this;
	}

	/**
	 * 获取最短路径查询的结束点。
	 * 
	 * @return 结束点的坐标
	 */
	public Point2D getEndPoint() {
		return m_pntEnd;
	}

	/**
	 * 设置路径分析途经点，即分析时按顺序经过的中间点集合。
	 * 
	 * @param pnts
	 *            途经点集合。
	 * @return 设置后的最短路径查询对象本身。
	 */
	public SSCPathAnalystParameter setMidpoints(Point2Ds pnts) {
		// Null removes all midpoints. Otherwise a clone is stored, so later changes to the
		// caller's collection do not reach this object.
		if (pnts == null) {
			this.m_arrPoints = null;
		} else {
			if (this.m_arrPoints != null) {
				this.m_arrPoints.clear();
			}
			this.m_arrPoints = pnts.clone();
		}
		return this;
	}

	/**
	 * 获取路径分析的所有中间点
	 * 
	 * @return 返回参与路径分析的中间点的集合。
	 */
	public Point2Ds getMidpoints() {
		// Returns a clone for the same reason, so edits to the result leave the stored midpoints
		// unchanged.
		if (m_arrPoints != null) {
			return m_arrPoints.clone();
		} else {
			return null;
		}
	}
	
	/**
	 * 设置路由点间的行驶方式。
	 * 
	 * @param mode
	 *            路由点间的行驶方式。
	 * @return 设置后的最短路径查询对象本身。
	 */
	public SSCPathAnalystParameter setRouteType(RouteType mode) {
		// Accepts any value, including null, without checking.
		this.m_routeType = mode;
		return this;
	}

	/**
	 * 获取路由点间的行驶方式。
	 * 
	 * @return 路由点间的行驶方式。
	 */
	public RouteType getRouteType() {
		return this.m_routeType;
	}
	
	boolean isSetStartPoint() {
		return m_bSetStartPoint;
	}
	
	boolean isSetEndPoint() {
		return m_bSetEndPoint;
	}
	
	public boolean isAlternative() {
		return m_bAlternative;
	}

	public SSCPathAnalystParameter setAlternative(boolean value) {
		m_bAlternative = value;
		return this;
	}

	/**
	 * These package-visible ratio setters store the value as given, with no range check.
	 */
	void setRatio1(double dValue) {
		m_dRatio1 = dValue;
	}
	
	double getRatio1() {
		return m_dRatio1;
	}

	void setRatio2(double dValue) {
		m_dRatio2 = dValue;
	}
	
	double getRatio2() {
		return m_dRatio2;
	}

	void setRatio3(double dValue) {
		m_dRatio3 = dValue;
	}
	
	double getRatio3() {
		return m_dRatio3;
	}
}
