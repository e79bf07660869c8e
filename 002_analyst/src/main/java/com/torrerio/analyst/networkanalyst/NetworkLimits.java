package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Toolkit;

/**
 * 数值上下限常量。
 */
class NetworkLimits extends Toolkit
{
	static double DOUBLE_MAX = Double.MAX_VALUE;
	/**
	 * Negated MAX_VALUE is the most negative finite value. It is not MIN_VALUE, which is the
	 * smallest positive one.
	 */
	static double DOUBLE_MIN = -Double.MAX_VALUE;
	static float FLOAT_MAX = Float.MAX_VALUE;
	static float FLOAT_MIN = -Float.MAX_VALUE;
}
