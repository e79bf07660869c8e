/*
 * Gives the terrain analysis package its own subclass of the shared Toolkit. Each static method
 * forwards its arguments unchanged to the Toolkit method of the same name and returns that result.
 * Together they cover license verification, product lists, a directory check, and reading or
 * writing a boolean through a long handle.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

/**
 * @exclude
 * 
 */
class InternalToolkitTerrainAnalyst extends Toolkit {
	public InternalToolkitTerrainAnalyst() {
		super();
	}
	public static boolean isDirectoryExisted(String fileName) {
		return Toolkit.isDirectoryExisted(fileName);
	}
	protected static License verifyLicense(ArrayList<ProductType> products) {
		return Toolkit.verifyLicense(products);
	}
	protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> pros) {
		return Toolkit.managerProducts(pros);
	}
	protected static ArrayList<ProductType> getSpatialAnalystProducts() {
		return Toolkit.getSpatialAnalystProducts();
	}
	protected static void setHandleBooleanValue(long handle, boolean value) {
		Toolkit.setHandleBooleanValue(handle, value);
	}
	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

}
