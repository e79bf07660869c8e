/*
 * A package-private subclass of Toolkit whose static methods just call the Toolkit methods with
 * the same or similar names. This lets classes in the navigation package reach them without any
 * extra logic.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

class InternalToolkitNavigation extends Toolkit {

	public InternalToolkitNavigation() {

	}

	public static boolean isDirectoryExisted(String path) {
		return Toolkit.isDirectoryExisted(path);
	}

	protected static License verifyLicense(ArrayList<ProductType> list) {
		return Toolkit.verifyLicense(list);
	}
	
	protected static ArrayList<ProductType> managerProducts(
			ArrayList<ProductType> moduleArray) {
		return Toolkit.managerProducts(moduleArray);
	}

	protected static ArrayList<ProductType> getNavigationProducts() {
		// Returns the same list as Toolkit.getNetworkAnalystProducts; there is no separate list of
		// navigation products.
		return Toolkit.getNetworkAnalystProducts();
	}
	
	protected static void setHandleBooleanValue(long handle,boolean value){
		Toolkit.setHandleBooleanValue(handle, value);
	}
	
	protected static boolean getHandleBooleanValue(long handle){
		return Toolkit.getHandleBooleanValue(handle);
	}

}
