/*
 * Passes Toolkit's license, product and handle helpers through to this package. It adds two
 * conversions: an object to a double, and the spatial analyst product list to an array of int
 * codes.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

class InternalToolkitSpatialStatistics extends Toolkit {
    public InternalToolkitSpatialStatistics() {
    }

    public static boolean isDirectoryExisted(String s) {
        return Toolkit.isDirectoryExisted(s);
    }

    /**
     * null gives 0, and a Double is unboxed. Anything else is parsed from its toString, so Integer
     * 5 gives 5.0, while a non-numeric string throws NumberFormatException.
     */
    static double objectToDouble(Object object) {
        if (object == null) {
            return 0d;
        }
        if (object instanceof Double) {
            return (Double) object;
        }
        return Double.valueOf(object.toString());
    }

    protected static License verifyLicense(ArrayList<ProductType> types) {
        return Toolkit.verifyLicense(types);
    }

    protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> types) {
        return Toolkit.managerProducts(types);
    }

    protected static ArrayList<ProductType> getSpatialAnalystProducts() {
        return Toolkit.getSpatialAnalystProducts();
    }

    /**
     * The codes of getSpatialAnalystProducts, for callers that verify by int[] codes.
     */
    static int[] getSpatialAnalystProductCodes() {
        // Codes keep the order of the product list; an empty list gives an empty array.
        ArrayList<ProductType> products = Toolkit.getSpatialAnalystProducts();
        int[] codes = new int[products.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = products.get(i).value();
        }
        return codes;
    }

    protected static void setHandleBooleanValue(long handle, boolean b) {
        Toolkit.setHandleBooleanValue(handle, b);
    }

    protected static boolean getHandleBooleanValue(long handle) {
        return Toolkit.getHandleBooleanValue(handle);
    }
}
