/*
 * Holds the inputs of a quad-mesh grid: a bounding region, row and column counts, four corner
 * points and two field names. The validating constructor and the copy constructor reject a null
 * region, counts below 2 and empty corner points, and each setter applies the matching check to
 * its own value. A failed check throws IllegalArgumentException with a message that
 * InternalResource.loadString builds from a parameter name and a bundle key. Field names are
 * stored without checks. The default constructor skips validation, and the getters return the
 * stored references rather than copies.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;

/**
 * <p>
 * 类功能描述：四边网格分析参数类
 * </p>
 * 
 * 
 */
public class QuadMeshParameter {
	/**
	 * @exclude
	 * 默认构造函数。
	 */
	public QuadMeshParameter() {
		// Starts from counts of 2, the smallest allowed, with empty corners and a null region.
		// Passing such an instance to the copy constructor throws at the region check until
		// setQuadMeshRegion and the corner setters have been called.
		quadMeshRegion = null;
		rowCount = 2;
		colCount = 2;
		leftBottomPoint = Point2D.getEMPTY();
		rightBottomPoint = Point2D.getEMPTY();
		rightTopPoint = Point2D.getEMPTY();
		leftTopPoint = Point2D.getEMPTY();
		rowField = "";
		colField = "";
	}

	/**
	 * @exclude
	 * 带参数构造函数
	 * 
	 * @param quadMeshRegion
	 *            :格网区域。
	 * @param rowCount
	 *            :行数。
	 * @param colCount
	 *            :列数.
	 * @param leftBottomPoint
	 *            :左下角点。
	 * @param rightBottomPoint
	 *            :右下角点。
	 * @param rightTopPoint
	 *            :右上角点。
	 * @param leftTopPoint
	 *            :左上角点。
	 * @param rowField
	 *            :待内插的数据集中的行控制点字段。
	 * @param colField
	 *            :待内插的数据集中的列控制点字段。
	 */
	public QuadMeshParameter(GeoRegion quadMeshRegion, int rowCount,
			int colCount, Point2D leftBottomPoint, Point2D rightBottomPoint,
			Point2D rightTopPoint, Point2D leftTopPoint, String rowField,
			String colField) {
		// Checks run in a fixed order: region, row count, column count, then corners left-bottom,
		// right-bottom, right-top, left-top. The first failure throws before any field is
		// assigned, so the message names only that argument; for example, rowCount 1 with colCount
		// 0 reports only rowCount.
		if (quadMeshRegion == null) {
			String m = InternalResource.loadString("quadMeshRegion",
					InternalResource.GlobalArgumentNull,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (rowCount < 2) {
			String m = InternalResource.loadString(
					"rowCount",
					InternalResource.QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}

		if (colCount < 2) {
			String m = InternalResource.loadString(
					"colCount",
					InternalResource.QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}

		// A null corner point is not caught as an argument error here, because calling isEmpty on
		// it raises NullPointerException rather than IllegalArgumentException.
		if (leftBottomPoint.isEmpty()) {
			String m = InternalResource.loadString(
					"leftBottomPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (rightBottomPoint.isEmpty()) {
			String m = InternalResource.loadString(
					"rightBottomPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (rightTopPoint.isEmpty()) {
			String m = InternalResource.loadString(
					"rightTopPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (leftTopPoint.isEmpty()) {
			String m = InternalResource.loadString(
					"leftTopPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.quadMeshRegion = quadMeshRegion;
		this.rowCount = rowCount;
		this.colCount = colCount;
		this.leftBottomPoint = leftBottomPoint;
		this.rightBottomPoint = rightBottomPoint;
		this.rightTopPoint = rightTopPoint;
		this.leftTopPoint = leftTopPoint;
		// Field names are stored as given, so null or empty names are kept.
		this.rowField = rowField;
		this.colField = colField;
	}


	/**
	 * @exclude
	 * 拷贝构造函数，复制各参数的引用。
	 * 
	 * @param quadMeshParameter
	 *            :要拷贝的QuadMeshParameter对象。
	 */
	public QuadMeshParameter(QuadMeshParameter quadMeshParameter) {
		// Reads every value through the source's getters and repeats the same checks in the same
		// order. A source built with the default constructor therefore fails on its null region.
		if (quadMeshParameter == null) {
			String m = InternalResource.loadString("quadMeshParameter",
					InternalResource.GlobalArgumentNull,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (quadMeshParameter.getQuadMeshRegion() == null) {
			String m = InternalResource.loadString("quadMeshRegion",
					InternalResource.GlobalArgumentNull,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (quadMeshParameter.getRowCount() < 2) {
			String m = InternalResource.loadString(
					"rowCount",
					InternalResource.QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}

		if (quadMeshParameter.getColCount() < 2) {
			String m = InternalResource.loadString(
					"colCount",
					InternalResource.QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}

		if (quadMeshParameter.getLeftBottomPoint().isEmpty()) {
			String m = InternalResource.loadString(
					"leftBottomPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (quadMeshParameter.getRightBottomPoint().isEmpty()) {
			String m = InternalResource.loadString(
					"rightBottomPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (quadMeshParameter.getRightTopPoint().isEmpty()) {
			String m = InternalResource.loadString(
					"rightTopPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		if (quadMeshParameter.getLeftTopPoint().isEmpty()) {
			String m = InternalResource.loadString(
					"leftTopPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}

		// The region and corner objects become shared with the source, so any change made to those
		// objects is seen through both parameters.
		this.quadMeshRegion = quadMeshParameter.getQuadMeshRegion();
		this.rowCount = quadMeshParameter.getRowCount();
		this.colCount = quadMeshParameter.getColCount();
		this.leftBottomPoint = quadMeshParameter.getLeftBottomPoint();
		this.rightBottomPoint = quadMeshParameter.getRightBottomPoint();
		this.rightTopPoint = quadMeshParameter.getRightTopPoint();
		this.leftTopPoint = quadMeshParameter.getLeftTopPoint();
		this.rowField = quadMeshParameter.getRowField();
		this.colField = quadMeshParameter.getColField();
	}

	/**
	 * rowCount and colCount are at least 2 in every instance, because each constructor and setter
	 * enforces that bound. The region and corners are checked only when they pass through the
	 * validating constructors or setters, not when the default constructor sets them.
	 */
	private GeoRegion quadMeshRegion;
	private int rowCount;
	private int colCount;
	private Point2D leftBottomPoint;
	private Point2D rightBottomPoint;
	private Point2D rightTopPoint;
	private Point2D leftTopPoint;
	private String rowField;
	private String colField;

	/**
	 * 得到四边网格分析中范围内的区域。
	 * 
	 * @return 格网区域。
	 */
	public GeoRegion getQuadMeshRegion() {
		// Null only for an instance made with the default constructor that has never been given a
		// region, since every other path rejects null.
		return quadMeshRegion;
	}

	/**
	 * 得到四边网格分析中的行数。
	 * 
	 * @return 格网行数。
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * 得到四边网格分析中的列数。
	 * 
	 * @return 格网列数。
	 */
	public int getColCount() {
		return colCount;
	}

	/**
	 * 得到四边网格分析中的左下角点。
	 * 
	 * @return 格网左下角点。
	 */
	public Point2D getLeftBottomPoint() {
		// Returns the stored Point2D itself, so a caller that modifies it also modifies this
		// parameter.
		return leftBottomPoint;
	}

	/**
	 * 得到四边网格分析中的右下角点。
	 * 
	 * @return 格网右下角点。
	 */
	public Point2D getRightBottomPoint() {
		return rightBottomPoint;
	}

	/**
	 * 得到四边网格分析中的右上角点。
	 * 
	 * @return 格网右上角点。
	 */
	public Point2D getRightTopPoint() {
		return rightTopPoint;
	}

	/**
	 * 得到四边网格分析中的左上角点。
	 * 
	 * @return 格网左上角点。
	 */
	public Point2D getLeftTopPoint() {
		return leftTopPoint;
	}

	/**
	 * 得到四边网格分析中待内插数据集的行控制点字段名。
	 * 
	 * @return 数据集行的控制字段名。
	 */
	public String getRowField() {
		// May be null or empty, because neither the constructors nor setRowField check it.
		return rowField;
	}

	/**
	 * 得到四边网格分析中待内插数据集的列控制点字段名。
	 * 
	 * @return 数据集的列控制字段名。
	 */
	public String getColField() {
		return colField;
	}

	/**
	 * 四边网格分析的范围设置
	 */
	public void setQuadMeshRegion(GeoRegion value) {
		// Rejects null so that a region set here meets the same rule as the constructors. The
		// message is prefixed with value rather than the field name.
		if (value == null) {
			String m = InternalResource.loadString("value",
					InternalResource.GlobalArgumentNull,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.quadMeshRegion = value;
	}

	/**
	 * 四边网格分析中的行数设置
	 */
	public void setRowCount(int value) {

		// Same lower bound of 2 as the constructors; for example, setRowCount(1) throws and the
		// old count stays in place.
		if (value < 2) {
			String m = InternalResource.loadString(
					"value",
					InternalResource.QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.rowCount = value;
	}

	/**
	 * 四边网格分析中的列数设置
	 */
	public void setColCount(int value) {

		if (value < 2) {
			String m = InternalResource.loadString(
					"value",
					InternalResource.QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.colCount = value;
	}

	/**
	 * 设置四边网格分析中格网的左下角点
	 */
	public void setLeftBottomPoint(Point2D value) {
		// Unlike the count setters, the message names the corner rather than value. A null
		// argument fails with NullPointerException at isEmpty.
		if (value.isEmpty()) {
			String m = InternalResource.loadString(
					"leftBottomPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.leftBottomPoint = value;
	}

	/**
	 * 设置四边网格分析中格网的右下角点
	 */
	public void setRightBottomPoint(Point2D value) {
		if (value.isEmpty()) {
			String m = InternalResource.loadString(
					"rightBottomPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.rightBottomPoint = value;
	}

	/**
	 * 设置四边网格分析中格网的右上角点
	 */
	public void setRightTopPoint(Point2D value) {
		if (value.isEmpty()) {
			String m = InternalResource.loadString(
					"rightTopPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.rightTopPoint = value;
	}

	/**
	 * 设置四边网格分析中格网的左上角点
	 */
	public void setLeftTopPoint(Point2D value) {
		if (value.isEmpty()) {
			String m = InternalResource.loadString(
					"leftTopPoint",
					InternalResource.QuadMeshParameterArgumentPointIsEmpty,InternalResource.BundleName);
			throw new IllegalArgumentException(m);
		}
		this.leftTopPoint = value;
	}

	/**
	 * 设置四边网格分析中待内插数据集的行控制字段名
	 */
	public void setRowField(String value) {
		this.rowField = value;
	}

	/**
	 * 设置四边网格分析中待内插数据集的列控制字段名
	 */
	public void setColField(String value) {

		this.colField = value;
	}

}
