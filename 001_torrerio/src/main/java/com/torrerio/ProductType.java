/*
 * Licensed product kinds as fixed constants; each one passes the same number as its value and its
 * engine value, counting from 1.
 */
package com.torrerio;

/**
 * The products that a licence covers.
 */
public final class ProductType extends com.torrerio.data.Enum {
	/**
	 * Private, so the seven constants below are the only instances of this final class.
	 */
	private ProductType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final ProductType CORE = new ProductType(1, 1);
	public static final ProductType SPATIAL_ANALYST = new ProductType(2, 2);
	public static final ProductType NETWORK_ANALYST = new ProductType(3, 3);
	public static final ProductType ADDRESS_MATCHING = new ProductType(4, 4);
	public static final ProductType TRAFFIC_ANALYST = new ProductType(5, 5);
	public static final ProductType REALSPACE_THREEDDESIGNER = new ProductType(6, 6);
	public static final ProductType TOPOLOGY = new ProductType(7, 7);
}
