package com.torrerio.data.topology;

import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

/**
 * Licence helpers of this package, with the products as a comma-separated list of product codes,
 * and the engine values that callbacks hand over by address.
 */
abstract class InternalToolkitTolopogy extends Toolkit {
	private InternalToolkitTolopogy() {
	}

	static String getTopologyProducts() {
		return String.valueOf(ProductType.TOPOLOGY.value());
	}

	/**
	 * The codes of the listed products, with the core product's code in front, each once.
	 */
	static int[] managerProducts(String identifiers) {
		String[] items = identifiers.split(",");
		int[] codes = new int[items.length];
		for (int i = 0; i < items.length; i++) {
			codes[i] = Integer.parseInt(items[i].trim());
		}
		return Toolkit.managerProducts(codes);
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		Toolkit.setHandleBooleanValue(handle, value);
	}
}
