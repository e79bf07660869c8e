package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Point2D;

/**
 * <p>
 * 点密度中的栅格点，包括用来统计的栅格点的的中心位置和该点的数值。
 * </p>
 */
public class StatisticsPoint {
	/**
	 * 构造对象
	 */
	public StatisticsPoint() {
		// Point stays null here, yet the count starts at 1, the same default as the point-only
		// constructor.
		statisticsCount = 1;
	}

	/**
	 * 用指定坐标点构造对象
	 * 
	 * @param pnt
	 *            Point2D 类型
	 */
	public StatisticsPoint(Point2D pnt) {
		point = pnt;
		statisticsCount = 1;
	}

	/**
	 * 用指定点和统计数构造对象
	 * 
	 * @param pnt
	 *            Point2D的值
	 * @param statisticsCount
	 *            统计点的数目
	 */
	public StatisticsPoint(Point2D pnt, int statisticsCount) {
		point = pnt;
		// The count is stored as given. Zero or negative values are not rejected, here or in the
		// setter.
		this.statisticsCount = statisticsCount;
	}

	/**
	 * 获取统计点的坐标值
	 * 
	 * @return 返回用于统计点的坐标值
	 */
	public Point2D getPoint() {
		return point;
	}

	/**
	 * 设置统计点的坐标值
	 * 
	 * @param pnt
	 *            Point2D 的值
	 */
	public void setPoint(Point2D pnt) {
		point = pnt;
	}

	/**
	 * 获取在统计中使用的点数
	 * 
	 * @return 返回在统计中使用的点数
	 */
	public int getStatisticsCount() {
		return statisticsCount;
	}

	/**
	 * 设置在统计中使用的点数
	 * 
	 * @param statisticsCount
	 *            统计数
	 */
	public void setStatisticsCount(int statisticsCount) {
		this.statisticsCount = statisticsCount;
	}

	private Point2D point;
	private int statisticsCount;
}
