/*
 * Defines four fixed event-generation kinds as singleton constants on the library's Enum base,
 * each with equal public and native values from 0 to 3. Display text comes from the spatialanalyst
 * resource bundle and is chosen by comparing this instance against each constant.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 指定生成事件的类型。
 * </p>
 */
public class GenerateType extends com.torrerio.data.Enum {
    /**
     * <p>
     * 构造函数
     * </p>
     */
    private GenerateType(int value, int ugcValue) {
        // The constructor is private, so the set stays closed to the four constants below.
        super(value, ugcValue);
    }

    /**
     * 按点生成。
     */
    public static final GenerateType BY_POINT = new GenerateType(0, 0);
    /**
     * 按单个字段生成。
     */
    public static final GenerateType BY_SINGLE_FIELD = new GenerateType(1, 1);
    /**
     * 按两个字段生成。
     */
    public static final GenerateType BY_DOUBLE_FIELDS = new GenerateType(2, 2);
    /**
     * 按长度生成。
     */
    public static final GenerateType BY_LENGTH = new GenerateType(3, 3);


    /**
     * <p>
     * 返回此类型的类型名
     * </p>
     * 
     * @return 此类型的类型名
     */
    @Override
	public java.lang.String toString() {
        String title = "";
        // Reference comparison is enough because the private constructor leaves only these four
        // instances.
        if (this == BY_POINT) {
            title = InternalResourceSpatialanalyst.loadString("",
                    "ByPoint", "spatialanalyst_resources");
        } else if (this == BY_SINGLE_FIELD) {
            title = InternalResourceSpatialanalyst.loadString("",
                    "BySingleField", "spatialanalyst_resources");
        } else if (this == BY_DOUBLE_FIELDS) {
            title = InternalResourceSpatialanalyst.loadString("",
                    "ByDoubleFirelds", "spatialanalyst_resources");
        } else if (this == BY_LENGTH) {
            title = InternalResourceSpatialanalyst.loadString("",
                    "ByLength", "spatialanalyst_resources");
        }

        return title;
    }

    /**
     * Delegates to toString, so both return the same localized string.
     */
    public java.lang.String getTitle() {
        return this.toString();
    }
}
