/*
 * Fixed set of pixel formats for a reclassification result. Each constant uses the same number for
 * its value and its native code. toString finds the constant by identity comparison and looks up
 * its localized title in spatialanalyst_resources.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 
 * <p>
 * 栅格重分类转换矩阵的像元类型。直接决定重分类结果栅格数据集的像元格式。
 * </p>
 */
public class ReclassPixelFormat extends com.torrerio.data.Enum {

	/**
	 * Private, so the six constants below are the only instances.
	 */
	private ReclassPixelFormat(int value, int ugcValue) {
		super(value, ugcValue);

	}

	/**
	 * 无符号1字节
	 */
	public static final ReclassPixelFormat UBIT8 = new ReclassPixelFormat(0X08, 0X08);

	/**
	 * 无符号2字节
	 */
	public static final ReclassPixelFormat UBIT16 = new ReclassPixelFormat(0XA0, 0XA0);

	/**
	 * 4字节整型
	 */
	public static final ReclassPixelFormat BIT32 = new ReclassPixelFormat(0X140, 0X140);

	/**
	 * 8字节整型
	 */
	public static final ReclassPixelFormat BIT64 = new ReclassPixelFormat(0X40, 0X40);

	/**
	 * 4字节浮点型
	 */
	public static final ReclassPixelFormat SINGLE = new ReclassPixelFormat(0XC80, 0XC80);

	/**
	 * 8字节浮点型
	 */
	public static final ReclassPixelFormat DOUBLE = new ReclassPixelFormat(0X1900, 0X1900);
	
	/**
	 * 返回当前栅格重分类转换矩阵的像元类型的字符串表示形式。
	 * 
	 * @return 栅格重分类转换矩阵的像元类型的字符串表示形式。
	 */

	public String toString() {
		// An instance matching no branch would yield the empty string; with the private
		// constructor, every existing instance matches one.
		String returnValue = "";

		if (this == UBIT8) {
			returnValue = InternalResourceSpatialanalyst.loadString("", "UBit8", "spatialanalyst_resources");
		} else if (this == UBIT16) {
			returnValue = InternalResourceSpatialanalyst.loadString("", "UBit16", "spatialanalyst_resources");
		} else if (this == BIT32) {
			returnValue = InternalResourceSpatialanalyst.loadString("", "Bit32", "spatialanalyst_resources");
		} else if (this == BIT64) {
			returnValue = InternalResourceSpatialanalyst.loadString("", "Bit64", "spatialanalyst_resources");
		} else if (this == SINGLE) {
			returnValue = InternalResourceSpatialanalyst.loadString("", "SingleReclass", "spatialanalyst_resources");
		} else if (this == DOUBLE) {
			returnValue = InternalResourceSpatialanalyst.loadString("", "Double", "spatialanalyst_resources");
		}
		return returnValue;
	}
	
	

	/**
	 * 获取栅格重分类转换矩阵的像元类型的字符串表示形式。
	 * 
	 * @return 栅格重分类转换矩阵的像元类型的字符串表示形式。
	 */
	public String getTitle() {
		// Same localized text as toString.
		return toString();
	}
}
