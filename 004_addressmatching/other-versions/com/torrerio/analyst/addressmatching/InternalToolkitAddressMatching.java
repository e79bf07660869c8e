/*
 * Exposes selected static helpers of the data-layer Toolkit to this package by subclassing it and
 * passing each call through unchanged, so address-matching classes can check directories, gather
 * their product types and verify a license.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.License;
import com.torrerio.data.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

/**
* 该类为Toolkit的内部包装类。
* @exclude
 */
class InternalToolkitAddressMatching extends Toolkit {
	
	public InternalToolkitAddressMatching() {
	}

	public static boolean isDirectoryExisted(String directory) {
		return Toolkit.isDirectoryExisted(directory);
	}
	protected static License verifyLicense(ArrayList<ProductType> products) {
		return Toolkit.verifyLicense(products);
	}
	protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> products) {
		return Toolkit.managerProducts(products);
	}
	protected static ArrayList<ProductType> getAddressMatchingProducts() {
		return Toolkit.getAddressMatchingProducts();
	}

}
