/*
 * Defines a closed set of interpolation algorithm constants as instances of a shared Enum base
 * class, and each constant carries two integer codes. The codes skip numbers (0 to 3, then 6, 9
 * and 10), and every constant passes the same number for both codes.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 插值算法类型。
 * </p>
 */
public class InterpolationAlgorithmType extends com.torrerio.data.Enum{

	
	/**
	 * Private, so the static constants declared below are the only instances that can exist.
	 */
	private InterpolationAlgorithmType(int value, int ugcValue)
	{
		// Both codes go to the base Enum constructor, so RBF, for example, passes 6 and 6.
		super(value,ugcValue);
	}
	/**
	 * 距离反比加权插值方法。
	 */
	public final static InterpolationAlgorithmType IDW = new InterpolationAlgorithmType(0, 0);
	/**
	 * 简单克里金插值方法。
	 */
	public final static InterpolationAlgorithmType SimpleKRIGING = new InterpolationAlgorithmType(1, 1);
	/**
	 * 普通克里金插值方法。
	 */
	public final static InterpolationAlgorithmType KRIGING = new InterpolationAlgorithmType(2, 2);
	/**
	 * 通用克里金插值方法。
	 */
	public final static InterpolationAlgorithmType UniversalKRIGING = new InterpolationAlgorithmType(3, 3);
	/**
	 * 径向基函数插值方法。
	 */
	public final static InterpolationAlgorithmType RBF = new InterpolationAlgorithmType(6, 6);
	/**
	 * 点密度插值方法。
	 */
	public final static InterpolationAlgorithmType DENSITY = new InterpolationAlgorithmType(9, 9);
	/**
	 * Cressman interpolation: successive corrections within the search radius.
	 */
	public final static InterpolationAlgorithmType Cressman = new InterpolationAlgorithmType(10, 10);
}
