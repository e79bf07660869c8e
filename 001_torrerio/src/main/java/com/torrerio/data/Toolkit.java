package com.torrerio.data;

import com.torrerio.License;
import com.torrerio.ProductType;

import java.io.File;
import java.util.ArrayList;

/**
 * Helpers shared by the packages: licence verification, the engine's error record, and reading
 * or writing values that the engine hands over by address. Each package re-exports the ones it
 * needs through a subclass.
 */
public class Toolkit {

	public Toolkit() {
	}

	/**
	 * The products to verify: the given ones with the core product in front, each once.
	 */
	protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> products) {
		ArrayList<ProductType> result = new ArrayList<ProductType>();
		result.add(ProductType.CORE);
		for (ProductType product : products) {
			if (!result.contains(product)) {
				result.add(product);
			}
		}
		return result;
	}

	/**
	 * The product codes to verify: the given ones with the core product's code in front, each once.
	 */
	public static int[] managerProducts(int[] productCodes) {
		ArrayList<ProductType> products = new ArrayList<ProductType>();
		for (int code : productCodes) {
			products.add((ProductType) Enum.parse(ProductType.class, code));
		}
		return toCodes(managerProducts(products));
	}

	protected static License verifyLicense(ArrayList<ProductType> products) {
		return new License(toCodes(products));
	}

	public static License verifyLicense(int[] productCodes) {
		return new License(productCodes);
	}

	protected static ArrayList<ProductType> getAddressMatchingProducts() {
		return products(ProductType.ADDRESS_MATCHING);
	}

	protected static ArrayList<ProductType> getNetworkAnalystProducts() {
		return products(ProductType.NETWORK_ANALYST);
	}

	protected static ArrayList<ProductType> getSpatialAnalystProducts() {
		return products(ProductType.SPATIAL_ANALYST);
	}

	protected static ArrayList<ProductType> getTrafficAnalystProducts() {
		return products(ProductType.TRAFFIC_ANALYST);
	}

	protected static ArrayList<ProductType> getRealspaceThreeDDesignerProducts() {
		return products(ProductType.REALSPACE_THREEDDESIGNER);
	}

	/**
	 * Whether the directory that a file path goes in exists; a bare name goes in the working
	 * directory (as the navigation DataCompiler tests an export path).
	 */
	public static boolean isDirectoryExisted(String path) {
		if (path == null) {
			return false;
		}
		File parent = new File(path).getAbsoluteFile().getParentFile();
		return parent != null && parent.isDirectory();
	}

	public static boolean isZero(double value) {
		return Math.abs(value) < 1E-10;
	}

	/**
	 * The message of the engine's last error ("" when there is none).
	 */
	public static String getLastError() {
		return ToolkitNative.jni_GetLastError();
	}

	public static void clearErrors() {
		ToolkitNative.jni_ClearErrors();
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return ToolkitNative.jni_GetHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		ToolkitNative.jni_SetHandleBooleanValue(handle, value);
	}

	protected static double getHandleDoubleValue(long handle) {
		return ToolkitNative.jni_GetHandleDoubleValue(handle);
	}

	private static ArrayList<ProductType> products(ProductType product) {
		ArrayList<ProductType> result = new ArrayList<ProductType>();
		result.add(product);
		return result;
	}

	private static int[] toCodes(ArrayList<ProductType> products) {
		int[] codes = new int[products.size()];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = products.get(i).value();
		}
		return codes;
	}
}
