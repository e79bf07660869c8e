/*
 * Builds the messages used in the package's argument exceptions. It reads text from the resource
 * bundle named by BundleName, looked up by a key constant, and puts an argument name in front of
 * it. The constants below are lookup keys for that bundle, not message texts.
 */
package com.torrerio.analyst.navigation;

import java.util.ResourceBundle;

/**
 * @exclude
 */
class InternalResource {

	/**
	 * Private and empty, so the class is never created; only its static members are used.
	 */
	private InternalResource() {

	}

	// 传入参数名、key 和 BundleName 的值，返回参数名与资源文本拼接成的提示字符串
	static String loadString(String strParamName, String strID,
			String strBundleName) {
		// Starts with an empty prefix. A non-blank parameter name becomes "name\n"; for example
		// "value" gives "value\n" before the resource text.
		String strTip = "";
		if (strParamName != null && !strParamName.trim().equals("")) {
			strTip = strParamName.trim() + "\n";
		}

		try {
			// Looked up on each call. A missing bundle or key throws inside the try, and the catch
			// then skips the resource text.
			ResourceBundle resourceBundle = ResourceBundle.getBundle(strBundleName);
			return strTip + resourceBundle.getString(strID);
		}catch(Exception xp) {
			// 资源缺失时只返回参数名部分
		}
		// Reached only when the lookup fails. The result is just the prefix, or "" when the name
		// was null or blank, so callers always get a non-null string.
		return strTip;
	}

	/**
	 * The base name passed to ResourceBundle.getBundle. It must match a bundle on the classpath,
	 * or every message falls back to the argument name alone.
	 */
	public static final String BundleName = "navigation_resources";

	public static final String GlobalPathIsNotValid = "Global_PathIsNotValid";

	public static final String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";

	public static final String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";

	public static final String GlobalArgumentNull = "Global_ArgumentNull";

	public static final String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition";

	public static final String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed";

	public static final String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed";

	public static final String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable";

	public static final String TrafficTransferAnalystParameterMaxTransferGuideCountShouldGreaterThanZero = "TrafficTransferAnalystParameter_MaxTransferGuideCountShouldGreaterThanZero";

	public static final String TransportationAnalystMaxWeightMustEqualsOrGreaterThanZero = "TransportationAnalyst_MaxWeightMustEqualsOrGreaterThanZero";

	public static final String GlobalStringIsEmpty = "Global_StringIsEmpty";

	public static final String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";

	public static final String GlobalSpecifiedNameNotExist = "Global_SpecifiedNameNotExist";

	public static final String GlobalSpecifiedNameAlreadyExist = "Global_SpecifiedNameAlreadyExist";

	public static final String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";

	public static final String GlobalDatasetNameInvalide = "Global_DatasetNameInvalide";

	public static final String MustLargerThan0 = "Must_Larger_Than_Zero";

	public static final String MustEqualsOrGreaterThanZero = "MustEqualsOrGreaterThanZero";

	public static final String GlobalDirectoryNotFound = "GlobalDirectoryNotFound";

	public static final String DatasetTypeMustBeNetwork = "DatasetTypeMustBeNetwork";

	public static final String DatasetTypeMustBePoint = "DatasetTypeMustBePoint";

	public static final String ToleranceMustEqualsOrGreaterThanZero = "ToleranceMustEqualsOrGreaterThanZero";

	public static final String DatasetTypeMustBeTabular = "DatasetTypeMustBeTabular";

	public static final String FieldNotInDatasetVector = "FieldNotInDatasetVector";

	public static final String FilePathNotExist = "FilePathNotExist";

	public static final String SSCEnvironmentNotInitialize = "SSCEnvironmentNotInitialize";

	public static final String TransportationAnalystNetworkDatasetHasNotBeenSet = "TransportationAnalyst_NetworkDatasetHasNotBeenSet";

	public static final String TransportationAnalystDatasetTypeMustBeNetwork = "TransportationAnalyst_DatasetTypeMustBeNetwork";

	public static final String SSCEnvironmentConnectedDataCannotChangeTolerance = "SSCEnvironmentConnectedDataCannotChangeTolerance";

}
