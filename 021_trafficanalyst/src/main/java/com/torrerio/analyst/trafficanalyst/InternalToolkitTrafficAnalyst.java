/*
 * Lets classes in this package reach Toolkit's static license verification, product management and
 * traffic-analyst product list by passing each call straight through. It also holds the numeric
 * limits for float and double values.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Toolkit;

import java.util.ArrayList;

/**
 * 包内部公共类：方便其它包调用 管理系统
 *
 */
class InternalToolkitTrafficAnalyst extends Toolkit {

    public InternalToolkitTrafficAnalyst() {
    }

    /**
     * 验证套件产品对应的许可有效性，例如套件内部函数有授权保护代码时可以调用此函数进行授权验证
     *
     * @param productTypeList 要验证的产品类型的 ArrayList 集合
     * @return 验证有效后生成的许可对象
     */
    protected static License verifyLicense(ArrayList<ProductType> productTypeList) {
        return Toolkit.verifyLicense(productTypeList);
    }

    /**
     * 为套件产品对应的许可进行管理，对已验证的许可调配模块，例如套件内部函数有授权调配代码时可以调用此函数进行管理
     *
     * @param productTypeList 要管理的产品类型的 ArrayList 集合
     */
    protected static ArrayList<ProductType> managerProducts(ArrayList<ProductType> productTypeList) {
        return Toolkit.managerProducts(productTypeList);
    }

    protected static ArrayList<ProductType> getTrafficAnalystProducts() {
        return Toolkit.getTrafficAnalystProducts();
    }

    static double DBL_MAX_VALUE = Double.MAX_VALUE;
    /**
     * This minimum is the most negative finite double, -Double.MAX_VALUE, not Double.MIN_VALUE,
     * which is the smallest positive value; the float pair follows the same rule.
     */
    static double DBL_MIN_VALUE = -Double.MAX_VALUE;
    static float FLT_MAX_VALUE = Float.MAX_VALUE;
    static float FLT_MIN_VALUE = -Float.MAX_VALUE;

}
