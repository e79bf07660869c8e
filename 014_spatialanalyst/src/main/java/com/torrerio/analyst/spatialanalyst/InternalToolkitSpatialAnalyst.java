package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

/**
 * Re-exposes the Toolkit statics that this package uses: the licence of the spatial analyst
 * product and the values that the engine hands over by address.
 */
class InternalToolkitSpatialAnalyst extends Toolkit {
	private InternalToolkitSpatialAnalyst() {
	}

	protected static ArrayList<ProductType> getSpatialAnalystProducts() {
		return Toolkit.getSpatialAnalystProducts();
	}

	protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> products) {
		return Toolkit.managerProducts(products);
	}

	protected static License verifyLicense(ArrayList<ProductType> products) {
		return Toolkit.verifyLicense(products);
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		Toolkit.setHandleBooleanValue(handle, value);
	}

	/**
	 * Null gives 0 and a Number gives its double value; anything else is parsed from its text.
	 */
	static double objectToDouble(Object object) {
		if (object == null) {
			return 0d;
		}
		if (object instanceof Number) {
			return ((Number) object).doubleValue();
		}
		return Double.parseDouble(object.toString());
	}
}
