/*
 * Holds the resource-bundle name and the message keys that the topology classes pass to loadString
 * when they build exception messages. loadString joins an optional caller-supplied prefix with the
 * localized text looked up under a key.
 */
package com.torrerio.data.topology;

import java.util.ResourceBundle;

class InternalResource {

	/**
	 * Base name given to ResourceBundle.getBundle; each key below must match an entry in this
	 * bundle for its text to appear in a message.
	 */
	public static final String BundleName = "topology_resources";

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

	public static final String GlobalDatasetNameInvalid = "GlobalDatasetNameInvalid";

	public static final String TopoloygProcessingInavlidDatasetType = "TopoloygProcessing_InavlidDatasetType";

	public static final String TopologyValidatorTheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual = "TopologyValidator_TheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual";

	public static final String TopologyValidatorTopologyDatasetRelationItemInvalid = "TopologyValidator_TopologyDatasetRelationItemInvalid";

	public static final String TopologyProcessingOptionsOvershootsToleranceShouldGreaterThanZero = "TopologyProcessingOptions_OvershootsToleranceShouldGreaterThanZero";

	public static final String TopologyProcessingOptionsUndershootsToleranceShouldGreaterThanZero = "TopologyProcessingOptions_UndershootsToleranceShouldGreaterThanZero";

	public static final String TopologyProcessingOptionsAdjacentEndpointsToleranceceShouldGreaterThanZero = "TopologyProcessingOptions_AdjacentEndpointsToleranceShouldGreaterThanZero";

	public static final String TopologyProcessingToleranceShouldGreaterThanZero = "TopologyProcessingToleranceShouldGreaterThanZero";

	public static final String ProjectionNotSame = "Projection_Not_Same";

	/**
	 * Private so the class is used only through its static members.
	 */
	private InternalResource() {

	}

	/**
	 * Builds a message from the trimmed prefix, a newline, then the bundle text for id. For
	 * example, front " sourceDataset " with a found key gives "sourceDataset\n" followed by that
	 * key's text; a null or blank front gives the bundle text alone.
	 */
	static String loadString(String front, String id, String bundleName) {
		String str = "";

		if (front != null && !front.trim().equals("")) {
			str = front.trim() + "\n";
		}

		// Any failure in the lookup, such as a missing bundle or key, is swallowed and only the
		// prefix, or an empty string, is returned, so building an error message never throws
		// itself.
		try {
			ResourceBundle rb = ResourceBundle.getBundle(bundleName);
			str = str + rb.getString(id);
		} catch (Exception ex) {
			return str;
		}
		return str;
	}

}
