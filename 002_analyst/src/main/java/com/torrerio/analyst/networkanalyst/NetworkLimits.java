/*
 * Holds the numeric bounds used by the package and gives package code access to a few static
 * Toolkit methods, each forwarding unchanged to the method of the same name. The minimums are the
 * negated maximums because Double.MIN_VALUE and Float.MIN_VALUE are the smallest positive values,
 * not the most negative.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

/**
 * 数值上下限常量。
 */
class NetworkLimits extends Toolkit
{
	static double DOUBLE_MAX = Double.MAX_VALUE;
	static double DOUBLE_MIN = -Double.MAX_VALUE;
	static float FLOAT_MAX = Float.MAX_VALUE;
	static float FLOAT_MIN = -Float.MAX_VALUE;

	// The Toolkit members that the package calls, re-exported to it.
	protected static License verifyLicense(ArrayList<ProductType> products) {
		return Toolkit.verifyLicense(products);
	}

	protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> products) {
		return Toolkit.managerProducts(products);
	}

	protected static ArrayList<ProductType> getNetworkAnalystProducts() {
		return Toolkit.getNetworkAnalystProducts();
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		Toolkit.setHandleBooleanValue(handle, value);
	}
}
