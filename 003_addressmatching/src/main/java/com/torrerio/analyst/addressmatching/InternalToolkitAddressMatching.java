/*
 * Exposes Toolkit's static helpers to this package under the same names, with each static method
 * forwarding its argument and returning Toolkit's result unchanged. AddressSearch.checkLicense
 * calls three of them in order: getAddressMatchingProducts, then managerProducts on that list,
 * then verifyLicense.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

/**
 * 工具类
 */
class InternalToolkitAddressMatching extends Toolkit {

	public InternalToolkitAddressMatching() {

	}

	/**
	 * 判断文件夹是否存在
	 *
	 * @param fileName 文件夹路径
	 * @return 存在返回true，否则返回false
	 */
	public static boolean isDirectoryExisted(String fileName) {
		return Toolkit.isDirectoryExisted(fileName);
	}

	protected static License verifyLicense(ArrayList<ProductType> products) {
		return Toolkit.verifyLicense(products);
	}

	protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> pros) {
		return Toolkit.managerProducts(pros);
	}

	protected static ArrayList<ProductType> getAddressMatchingProducts() {
		return Toolkit.getAddressMatchingProducts();
	}
}
