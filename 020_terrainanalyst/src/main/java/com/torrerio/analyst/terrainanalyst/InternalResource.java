/*
 * Builds user-facing messages from a resource bundle and holds the bundle name and the lookup keys
 * for them. Argument checks in this package pass a parameter name and one of these keys to
 * loadString, then throw with the result.
 */
package com.torrerio.analyst.terrainanalyst;

import java.util.ResourceBundle;

class InternalResource {

	private InternalResource() {

	}

	/**
	 * Returns the trimmed message plus a newline, followed by the bundle text for key. For
	 * example, a message of " rowCount " yields rowCount, a newline, then the looked-up text,
	 * while a null or blank message adds no prefix at all.
	 */
	static String loadString(String message, String key, String bundleName) {
		String m = "";
		if (message != null && !message.trim().equals("")) {
			m = message.trim() + "\n";
		}
		// Any lookup failure, such as a missing bundle or key, is swallowed. The caller then gets
		// the prefix alone, or an empty string, instead of an exception.
		try {
			ResourceBundle resource = ResourceBundle.getBundle(bundleName);
			m += resource.getString(key);
		} catch (Exception e) {
		}
		return m;
	}

	public final static String BundleName = "terrainanalyst_resources";

	public final static String GlobalArgumentNull = "Global_ArgumentNull";

	public final static String Global_ArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";
	public final static String Global_DatasetNameInvalid = "Global_DatasetNameInvalid";
	public final static String QuadMeshParameterArgumentShouldEqualsOrGreaterThanTwo = "QuadMeshParameter_ArgumentShouldEqualsOrGreaterThanTwo";
	public final static String QuadMeshParameterArgumentShouldEqualsOrGreaterThanZero = "QuadMeshParameter_ArgumentShouldEqualsOrGreaterThanZero";
	public final static String QuadMeshParameterArgumentPointIsEmpty = "QuadMeshParameter_ArgumentPointIsEmpty";
	public final static String QuadMeshParameterArgumentFieldIsEmpty = "QuadMeshParameter_ArgumentFieldIsEmpty";
	public final static String UnsupportedDatasetType = "UnSupportedDatasetType";
	public final static String WidthAndHeightInvalid = "WidthAndHeightInvalid";
	public final static String GlobalShouldGreaterThanZero = "Global_ShouldGreaterThanZero";
	public final static String ProjectionNotSame = "Projection_Not_Same";
	/**
	 * Keys for the stream order labels that StreamOrderType.toString looks up.
	 */
	public static final String STRAHLER = "Strahler";
	public static final String SHREVE = "Shreve";
}
