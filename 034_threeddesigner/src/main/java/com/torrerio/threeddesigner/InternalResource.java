/*
 * Builds error-message text by putting an optional detail before a string looked up in a resource
 * bundle. Also holds the bundle name and the lookup keys that callers in this package pass in.
 */
package com.torrerio.threeddesigner;

import java.util.ResourceBundle;

class InternalResource {
	/**
	 * 私有构造函数，使该类型的对象不能被创建。
	 */
	private InternalResource() {
	}

	/**
	 * 以指定的格式加载字符串
	 * 
	 * @param message
	 *            信息
	 * @param nameResource
	 *            资源名称
	 * @param sourceName
	 *            源名称
	 * @return 返回指定源名称资源文件中指定名称的字符串
	 */
	static String loadString(String message, String nameResource,
			String sourceName) {
		// Starting empty means a null or blank message adds nothing. Otherwise the trimmed message
		// ends in a newline, so "  model " becomes "model\n".
		String strMsg = "";
		if (null != message && !message.trim().equals("")) {
			strMsg = message.trim() + "\n";
		}
		// Any failure here, such as a missing bundle or key, is swallowed. The result is then only
		// the message part, e.g. "model\n", or an empty string if the message was blank too.
		try {
			// The bundle is resolved by base name for the default locale, so BundleName must match
			// the base name of the resource file.
			ResourceBundle resource = ResourceBundle.getBundle(sourceName);
			strMsg += resource.getString(nameResource);
		} catch (Exception e) {
			// 资源不可用时只返回信息部分
		}
		return strMsg;
	}

	/**
	 * Each constant below is a bundle key, not display text. The string value is what gets looked
	 * up, not the field name; GlobalArgumentNull, for example, looks up "Global_ArgumentNull".
	 */
	public static final String GridMatchUnsupportedFieldType = "GridMatch_UnsupportedFieldType";
	public static final String GridMatchArgumentOutOfRange = "GridMatch_ArgumentOutOfRange";

	public static final String GlobalSpecifiedNameNotExists = "GlobalSpecifiedNameNotExists";

	/**
	 * Base name that every caller in this package passes to loadString.
	 */
	public static final String BundleName = "ThreeDDesigner_resources";

	public static final String Global_DatasetNameInvalid = "Global_DatasetNameInvalid";

	/**
	 * Used both for a model whose native handle is 0 and for a ModelFileSetting whose FilePath is
	 * null.
	 */
	public static final String Global_ArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";

	// error Message
	public static final String GlobalArgumentNull = "Global_ArgumentNull";
	public static final String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";
	public static final String PolyhedronNotClosed = "PolyhedronNotClosed";
	public static final String ArgumentOutOfRange = "ArgumentOutOfRange";
	public static final String StartPointCannotEqualToEndPoint = "StartPoint_CannotEqualTo_EndPoint";
	public static final String NoValidDataset = "NoValidDataset";
	public static final String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";
    public static final String GlobalToleranceShouldGreaterThanZero       = "Global_ToleranceShouldGreaterThanZero";
    public static final String GeometristSmoothPointsCountShouldNotSmallThanFour= "Geometrist_SmoothPointsCountShouldNotSmallThanFour";
    public static final String GlobalArgumentShouldNotSmallerThanTwo     = "Global_ArgumentShouldNotSmallerThanTwo";
    public static final String UnsupprotDatasetType     = "UnsupprotDatasetType";
    
	public static final String UnsupportedGeometryType = "UnsupportedGeometryType";
	public static final String EndTypeShoudNotBeFlat = "EndTypeShoudNotBeFlat";
	public static final String SegmentShoudNotSmallerThanFourorGreaterThanTwoHundred = "SegmentShoudNotSmallerThanFourorGreaterThanTwoHundred ";
	public static final String BufferAnalystDistenceOfStringTypeIsInvalidForGeometryBuffer = "BufferAnalystDistenceOfStringTypeIsInvalidForGeometryBuffer ";
	public static final String BufferDistanceShouldBeGreaterThanZero = "BufferDistanceShouldBeGreaterThanZero";   
	public static final String GlobalGreaterThanZero = "GlobalGreaterThanZero";
	public static final String InterpolationAlgorithmTypeNotMatch = "InterpolationAlgorithmType_NotMatch";
	public static final String GlobalUnsportedType = "GlobalUnsportedType";
	public static final String InterpolatorUnSupportedDatasetType = "Interpolator_UnsupportedDatasetType";
	
	public static final String InterpolatorUnsupportedPixelFormat = "InterPolator_UnsupportedPixelFormat";
	public static final String InterpolatorUnsupportedFieldType = "InterPolator_UnsupportedFieldType";	
	public static final String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";
	
	public static final String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed";	
	public static final String ArgumentInvalid = "ArgumentInvalid";	
	/**
	 * Key used by each parseUGCValue in this package when a code has no matching constant.
	 */
	public static final String GlobalEnumValueIsError = "Global_EnumValueIsError";
	public static final String HandleUndisposableObject = "Handle_UndisposableObject";
	/**
	 * Key used by ModelConvertor.fromFile when the input path does not exist.
	 */
	public static final String FileNotFound = "File_NotFound";

}
