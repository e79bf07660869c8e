/*
 * Holds the settings for random point generation: a point count, a per-point minimum distance, a
 * global minimum distance and an optional bounding rectangle. The three numeric settings are
 * stored as Object, so each may be a boxed number or a String. Every numeric setter rejects null
 * and range-checks only a boxed Integer or Double. Any other type must have a toString() that
 * parses as a number, and the original object is then stored unchanged.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Rectangle2D;

/**
 * 将点要素随机分布的功能进行参数设置的类
 * <p>
 * 随机点的分布要素 .本类的主要功能是设置将点要素随机分布的功能的参数，只有通过设置参数这些功能才可以完成。
 * 例如　要生成的点要素数目randomNumber ，每个点之间的最小距离minDistance，全局最小距离globalMinDistance， 		
 * 产生的随机点仅在矩形范围内生成rectBounds
 */
public class RandomPointsParameter {
	/**
	 * 随机点要素的数目
	 */
	private Object randomNumber;
	/**
	 * 每个随机点要素之间的最小距离
	 */
	private Object minDistance;
	/**
	 * 全局最小距离
	 */
	private Object globalMinDistance;

	/**
	 * 产生的随机点位于指定的矩形范围内
	 */
	private Rectangle2D rectBounds;

	/**
	 * 构造函数
	 */
	public RandomPointsParameter() {
		// The literals autobox, so a new object starts with Integer 10 and Double 0.0 values, and
		// rectBounds stays null until a rectangle is set.
		randomNumber = 10;
		minDistance = 0.0;
		rectBounds = null;
		globalMinDistance = 0.0;

	}

	/**
	 * 创建一个与指定的 RandomPointsParameter 对象完全相同的新的 RandomPointsParameter 对象。
	 * 
	 * @param randomPointsParameter
	 *            要创建副本的 RandomPointsParameter 对象。
	 */
	public RandomPointsParameter(RandomPointsParameter randomPointsParameter) {
		// Fields are copied by reference, so the copy and the source share the same Rectangle2D
		// instance; a null argument throws NullPointerException on the first field read.
		this.randomNumber = randomPointsParameter.randomNumber;

		this.minDistance = randomPointsParameter.minDistance;

		this.rectBounds = randomPointsParameter.rectBounds;
		this.globalMinDistance = randomPointsParameter.globalMinDistance;
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// / <properMember> 随机点要素的数目</properMember>
	// ///////////////////////////////////////////////////////////////////////////////
	/**
	 * 随机点要素的数目。
	 * 
	 * @return 返回随机点要素的数目
	 */
	public Object getRandomNumber() {
		return randomNumber;
	}

	/**
	 * 随机点要素的数目。
	 * 
	 * @param randomNumber
	 *            需要生成的随机点的数量。
	 */
	public void setRandomNumber(Object randomNumber) {
		if (null == randomNumber) {

			String strInfo = InternalResourceSpatialanalyst
					.loadString(
							"randomPointsParameter.setRandomNumber()",
							"Global_ArgumentNull",
							"spatialanalyst_resources");
			throw new NullPointerException(strInfo);
		}
		boolean bISOK = false;

		// String and Integer take this branch, and only an Integer is range-checked: 0 and -3
		// throw, while 1 passes.
		if (randomNumber instanceof java.lang.String
				|| randomNumber instanceof java.lang.Integer) {
			if (randomNumber instanceof java.lang.Integer
					&& (Integer) randomNumber <= 0) {
				String strInfo = InternalResourceSpatialanalyst.loadString(
						"value", "Global_ShouldGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strInfo);
			}
			bISOK = true;
		} else {
			// Any other type passes only if its text parses as an int. A Long 5 gives "5" and is
			// stored as the Long. A Double 3.0 gives "3.0", parseInt throws, bISOK stays false,
			// and the check below throws IllegalArgumentException.
			try {
				Integer.parseInt(randomNumber.toString());
				bISOK = true;
			} catch (Exception e) {

			}
		}

		if (!bISOK) {
			String strInfo = InternalResourceSpatialanalyst.loadString("value",
					"Global_ArgumentTypeInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strInfo);
		}
		this.randomNumber = randomNumber;
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// / <properMember> 每个随机点要素之间的最小距离最小距离 </properMember>
	// ///////////////////////////////////////////////////////////////////////////////
	/**
	 * 获取每个随机点之间的最小距离
	 * 
	 * @return 返回随机点之间的最小距离
	 */
	public Object getMinDistance() {
		return minDistance;
	}

	/**
	 * 设置每个随机点之间的最小距离
	 * 
	 * 
	 */
	public void setMinDistance(Object value) {
		if (null == value) {

			String strInfo = InternalResourceSpatialanalyst
					.loadString(
							"randomPointsParameter.setMinDistance()",
							"Global_ArgumentNull",
							"spatialanalyst_resources");
			throw new NullPointerException(strInfo);
		}
		boolean bISOK = false;

		// Works like setRandomNumber with Double in place of Integer and a bound that allows zero:
		// Double 0.0 passes, and Double -0.5 throws.
		if (value instanceof java.lang.String
				|| value instanceof java.lang.Double) {
			if (value instanceof java.lang.Double && (Double) value < 0) {
				String strInfo = InternalResourceSpatialanalyst.loadString(
						"value", "MustEqualsOrGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strInfo);
			}
			bISOK = true;
		} else {
			// For other types the text must parse as a double, so Integer 5 ("5") is accepted and
			// kept as an Integer, not converted to Double.
			try {
				Double.parseDouble(value.toString());
				bISOK = true;
			} catch (Exception e) {

			}

		}
		if (!bISOK) {
			String strInfo = InternalResourceSpatialanalyst.loadString("value",
					"Global_ArgumentTypeInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strInfo);
		}
		minDistance = value;
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// / <properMember> 全局最小距离 </properMember>
	// ///////////////////////////////////////////////////////////////////////////////
	/**
	 * 获取全局最小距离。
	 * 
	 * @return 返回全局最小距离
	 */
	public Object getGlobalMinDistance() {
		return globalMinDistance;
	}

	/**
	 * 设置全局最小距离。
	 * 
	 * @param value
	 *            全局最小距离值。
	 */
	public void setGlobalMinDistance(Object value) {
		if (null == value) {

			String strInfo = InternalResourceSpatialanalyst
					.loadString(
							"randomPointsParameter.setGlobalMinDistance()",
							"Global_ArgumentNull",
							"spatialanalyst_resources");
			throw new NullPointerException(strInfo);
		}

		boolean bISOK = false;

		// Uses the same checks as setMinDistance: a Double must be zero or more, and any type
		// other than String or Double must parse with Double.parseDouble.
		if (value instanceof java.lang.String
				|| value instanceof java.lang.Double) {
			if (value instanceof java.lang.Double && (Double) value < 0) {
				String strInfo = InternalResourceSpatialanalyst.loadString(
						"value", "MustEqualsOrGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strInfo);
			}
			bISOK = true;
		} else {
			try {
				Double.parseDouble(value.toString());
				bISOK = true;
			} catch (Exception e) {

			}

		}
		if (!bISOK) {
			String strInfo = InternalResourceSpatialanalyst.loadString("value",
					"Global_ArgumentTypeInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strInfo);
		}
		globalMinDistance = value;
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// / <properMember> 矩形范围，在矩形范围内生成随机点</properMember>
	// ///////////////////////////////////////////////////////////////////////////////
	/**
	 * 获取在指定的矩形范围内生成随机点。
	 * 
	 * @return 选择需要生成随机点的矩形范围。
	 */
	public Rectangle2D getRectBounds() {
		return rectBounds;
	}

	/**
	 * 设置产生的随机点的位置限制在指定矩形范围。
	 * 
	 * @param value
	 *            要设置的需要生成随机点的矩形范围。
	 */
	public void setRectBounds(Rectangle2D value) {

		// No validation is done: null is accepted and returns the object to the constructor's
		// state with no bounding rectangle.
		rectBounds = value;
	}

}
