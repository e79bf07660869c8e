/*
 * Holds the resource bundle base name and the message keys used for exception texts across this
 * package, plus loadString, which joins an operation label with the localized text for a key. The
 * constants are keys looked up in the bundle, not the messages themselves. A message is built from
 * the trimmed label, a newline, then the bundle text. When the bundle or the key cannot be read,
 * only the label part remains.
 */
package com.torrerio.analyst.addressmatching;

import java.util.ResourceBundle;

/**
 * 地址匹配模块本地化用到的字符串
 */
class InternalResource {

	/**
	 * Private constructor, so the class serves only through its static members.
	 */
	private InternalResource() {

	}

	/**
	 * 资源文件名
	 */
	public static final String BundleName = "addressmatching_resources";

	public static final String GlobalIndexOutOfBounds = "Global_IndexOutOfBounds";
	public static final String GlobalEnumValueIsError = "Global_EnumValueIsError";
	public static final String GlobalPathIsNotValid = "Global_PathIsNotValid";
	public static final String GlobalEnumInvalidDerivedClass = "Global_EnumInvalidDerivedClass";
	public static final String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";
	public static final String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";
	public static final String GlobalArgumentNull = "Global_ArgumentNull";
	public static final String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition";
	public static final String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed";
	public static final String HandleDisposableCantCreate = "Handle_DisposableCantCreate";
	public static final String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed";
	public static final String HandleUndisposableObject = "Handle_UndisposableObject";
	public static final String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed";
	public static final String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable";

	public static final String GlobalStringIsEmpty = "Global_StringIsEmpty";
	public static final String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";
	public static final String GlobalFileNotFound = "Global_FileNotFound";
	public static final String GlobalShouldGreaterThanZero = "Global_ShouldGreaterThanZero";
	public static final String AddressMatchLoadNeeded = "AddressMatch_LoadNeeded";
	public static final String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";
	public static final String AddressMatchSettingSearchDataAlreadyExist = "AddressMatchSetting_SearchDataAlreadyExist";
	public static final String GlobalDirectoryNotFound = "GlobalDirectoryNotFound";
	public static final String AddressDictionaryWordAlreadyExist = "AddressDictionary_WordAlreadyExist";
	public static final String ProximityAnalystNotPointType = "ProximityAnalystNotPointType";
	public static final String GlobalDatasetNameInvalid = "GlobalDatasetNameInvalid";
	public static final String GlobalSpecifiedNameNotExists = "GlobalSpecifiedNameNotExists";
	
	public static final String AddressDictionaryWordAlreadyExistNotExist = "AddressDictionary_WordNotExist";
	

	/**
	 * 根据字符串资源的ID，返回此字符串。operateId为空时直接返回id关联字符串；
	 * 资源无法读取时只返回operateId部分
	 */
	static String loadString(String operateId, String id, String baseName) {

		String operateMessage = "";
		// A null or blank label adds nothing; for example, loadString("getCount()",
		// HandleObjectHasBeenDisposed, BundleName) yields "getCount()" and a newline, followed by
		// the bundle text for that key.
		if (operateId != null && !operateId.trim().equals("")) {
			operateMessage = operateId.trim() + "\n";
		}

		try {
			// baseName为资源的基名称，locale未指定，以使用默认的语言环境
			ResourceBundle rb = ResourceBundle.getBundle(baseName);
			return operateMessage + rb.getString(id);
		} catch (Exception e) {
			// Any failure, such as a missing bundle or key, falls back to the label alone, which
			// is an empty string when no label was given, so callers always get a non-null
			// message.
			return operateMessage;
		}
	}

}
