/*
 * Exposes protected static helpers of the data Toolkit to this package. Chief among them is the
 * license check that ModelConvertor and ModelTools run in their static initializers. It also adds
 * a numeric conversion helper.
 */
package com.torrerio.threeddesigner;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

class InternalToolkitThreeDDesigner extends Toolkit {
	/**
	 * 构造 InternalToolkitThreeDDesigner 类的新实例。
	 */
	public InternalToolkitThreeDDesigner() {
		// 不需要实现的方法
	}

	public static boolean isDirectoryExisted(String path) {
		return Toolkit.isDirectoryExisted(path);
	}

	/**
	 * Null yields 0. Otherwise the result always comes from parsing obj.toString(), so Integer 3
	 * gives 3.0 and "2.5" gives 2.5, while non-numeric text throws NumberFormatException.
	 */
	static double objectToDouble(Object obj) {
		double value = 0;
		if (obj == null) {
			return value;
		}
		if (obj instanceof Double) {
			value = (double) obj;
		}
		Double newValue = Double.valueOf(obj.toString());
		value = newValue.doubleValue();
		return value;
	}

	protected static License verifyLicense(ArrayList<ProductType> products) {
		return Toolkit.verifyLicense(products);
	}

	protected static ArrayList<ProductType> managerProducts(
			ArrayList<ProductType> products) {
		return Toolkit.managerProducts(products);
	}

	protected static ArrayList<ProductType> getThreeDDesignerProducts() {
		return Toolkit.getRealspaceThreeDDesignerProducts();
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		Toolkit.setHandleBooleanValue(handle, value);
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

}
