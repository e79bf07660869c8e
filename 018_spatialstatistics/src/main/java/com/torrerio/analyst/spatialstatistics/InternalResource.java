/*
 * Builds error messages for this package. loadString joins an optional trimmed prefix, a newline
 * and the text found under a key in a ResourceBundle. The string constants below are that bundle's
 * name and its keys. Setters and constructors pass a field or argument name as the prefix, one of
 * these keys and BundleName, then throw the returned text inside an exception.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ResourceBundle;

class InternalResource {
	/**
	 * Private, so the class is never instantiated and serves only as a holder of static members.
	 */
	private InternalResource() {
	}

	/**
	 * For example, prefix "Neighbors" with key MustLargerThan1 gives "Neighbors", a newline, then
	 * the bundle text stored under Must_Larger_Than_One. A null or blank prefix adds nothing, not
	 * even the newline. A prefix such as " value[1] " is trimmed to "value[1]".
	 */
	static String loadString(String prefix, String key, String bundleName) {
		String string = "";
		if (prefix != null && !prefix.trim().equals("")) {
			string = prefix.trim() + "\n";
		}

		// Any exception from the lookup, such as a missing bundle or key, is caught and ignored.
		// The method then returns only the prefix part, which may be the empty string, instead of
		// throwing while an error is being reported.
		try {
			// getBundle resolves the base name against the default locale, so the same key can
			// yield text in different languages.
			ResourceBundle resBundle = ResourceBundle.getBundle(bundleName);
			string += resBundle.getString(key);
		} catch (Exception e) {
		}

		return string;
	}

	/**
	 * Base name handed to ResourceBundle.getBundle; unless a bundle is found under this name,
	 * loadString returns only its prefix.
	 */
	public static final String BundleName = "spatialstatistics_resources";

	/**
	 * Each constant's value, not its Java name, is the lookup key, so changing a value changes
	 * which bundle entry is read.
	 */
	public static final String GlobalIndexOutOfBounds = "Global_IndexOutOfBounds";
	public static final String GlobalEnumValueIsError = "Global_EnumValueIsError";
	public static final String GlobalPathIsNotValid = "Global_PathIsNotValid";
	public static final String GlobalEnumInvalidDerivedClass = "Global_EnumInvalidDerivedClass";
	public static final String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";
	public static final String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";
	/**
	 * Used by the copy constructors when their argument is null.
	 */
	public static final String GlobalArgumentNull = "Global_ArgumentNull";
	public static final String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition";
	public static final String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed";

	public static final String HandleDisposableCantCreate = "Handle_DisposableCantCreate";
	public static final String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed";
	public static final String HandleUndisposableObject = "Handle_UndisposableObject";
	public static final String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed";
	public static final String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable";

	public static final String BufferAnalystBufferDistanceShouldBePositive = "BufferAnalyst_BufferDistanceShouldBePositive";
	public static final String BufferAnalystBufferDistanceShouldNotBeZero = "BufferAnalyst_BufferDistanceShouldNotBeZero";
	public static final String BufferAnalystBufferGeometryTypeInvalid = "BufferAnalyst_BufferGeometryTypeInvalid";
	public static final String BufferAnalystBufferGeometryTypeShouldBeLine = "BufferAnalyst_BufferGeometryTypeShouldBeLine";
	public static final String BufferAnalystBufferDatasetTypeInvalid = "BufferAnalyst_BufferDatasetTypeInvalid";
	public static final String BufferAnalystBufferDatasetTypeShouldBeLine = "BufferAnalyst_BufferDatasetTypeShouldBeLine";
	public static final String BufferAnalystResultDatasetTypeInvalid = "BufferAnalyst_ResultDatasetTypeInvalid";
	public static final String OverlayAnalystResultDatasetTypeInvalid = "OverlayAnalyst_ResultDatasetTypeInvalid";
	public static final String BufferAnalystSemicircleLineSegmentShouldEqualsOrGreaterThanFour = "BufferAnalyst_SemicircleLineSegmentShouldEqualsOrGreaterThanFour";
	public static final String OverlayAnalystDatsetOrRecordsetTypeInvalidShouldBeRegion = "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion";
	/**
	 * This key's wording differs from the constant name; loadString looks up the value exactly as
	 * written.
	 */
	public static final String BufferAnalystRoundBufferNotSupportDifferBufferDistance = "BufferAnalyst_RoundBufferNotSupportDifferentLeftRightBufferDistance";
	public static final String BufferAnalystBufferDistanceExpressionShouldNotBeNullOrEmpty = "BufferAnalyst_BufferDistanceExpressionShouldNotBeNullOrEmpty";

	public static final String GlobalStringIsEmpty = "Global_StringIsEmpty";
	/**
	 * Used by setters that reject a null, empty or whitespace-only name, and when the
	 * explanatory-field array itself is null.
	 */
	public static final String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";
	public static final String StringIsNullOrEmpty = "StringIsNullOrEmpty";

	public static final String OverlayAnalystParameterToleranceShouldEqualsOrGreaterThanZero = "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero";
	public static final String OverlayAnalystSourceDatasetAndOperationDatasetShouldBeDifferent = "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent";

	public static final String GlobalFileNotFound = "Global_FileNotFound";
	/**
	 * Used by the distance setters when they reject a negative value.
	 */
	public static final String GlobalShouldGreaterThanZero = "Global_ShouldGreaterThanZero";
	public static final String AddressMatchLoadNeeded = "AddressMatch_LoadNeeded";
	public static final String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";
	public static final String AddressMatchSettingSearchDataAlreadyExist = "AddressMatchSetting_SearchDataAlreadyExist";
	public static final String GlobalDirectoryNotFound = "GlobalDirectoryNotFound";

	public static final String AddressDictionaryWordAlreadyExist = "AddressDictionary_WordAlreadyExist";

	public static final String ProximityAnalystNotPointType = "ProximityAnalystNotPointType";
	public static final String GlobalDatasetNameInvalid = "GlobalDatasetNameInvalid";

	public static final String BufferAnalystParameterInvalidObject = "BufferAnalystParameter_InvalidObject";
	public static final String BufferAnalystDistenceOfStringTypeIsInvalidForGeometryBuffer = "BufferAnalyst_DistenceOfStringTypeIsInvalidForGeometryBuffer";
	public static final String BufferAnalystLeftDistenceAndRightDistanceMustBeTheSameType = "BufferAnalyst_LeftDistenceAndRightDistanceMustBeTheSameType";

	public static final String SurfaceExtractParameter_BetweenZeroAndFive = "SurfaceExtractParameter_BetweenZeroAndFive";
	public static final String GlobalDatasetNameInvalide = "GlobalDatasetNameInvalide";
	public static final String GlobalSpecifiedNameNotExists = "GlobalSpecifiedNameNotExists";
	public static final String GlobalGreaterThanZero = "GlobalGreaterThanZero";
	public static final String GlobalHandleObjectHasBeenDisposed = "GlobalHandleObjectHasBeenDisposed";
	public static final String GlobalUnsportedType = "GlobalUnsportedType";

	public static final String SurfaceAnalystNotPointType = "SurfaceAnalystNotPointType";
	public static final String OverlayAnalystGeometryTypeInvalidShouldBeRegion = "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion";

	public static final String InterpolatorUnSupportedDatasetType = "Interpolator_UnsupportedDatasetType";
	public static final String InterpolatorUnsupportedPixelFormat = "InterPolator_UnsupportedPixelFormat";
	public static final String InterpolatorResolutionTooSmall = "InterPolator_Resolution_TooSmall";
	public static final String InterpolationAlgorithmTypeNotMatch = "InterpolationAlgorithmType_NotMatch";
	public static final String GeoCoordSysMustNotBeDifferent = "GeoCoordSys_MustNotBe_Different";
	public static final String OuterRadiusLessThanInnerRadius = "OuterRadius_LessThan_InnerRadius";
	public static final String CountIsNotSame = "Count_of_Vector_Not_Equal_Count_of_Field";
	/**
	 * The lookup uses this exact string, including its space.
	 */
	public static final String Value_BetweenZeroAndNinty = "Value Should_Between_0_And_90";
	public static final String FieldInfosUnsupported = "FieldInfos_Unsupported";
	public static final String InterpolatorUnsupportedFieldType = "InterPolator_UnsupportedFieldType";
	public static final String ZonalDatasetUnsupportedDatasetType = "ZonalDataset_UnsupportedDatasetType";
	public static final String ZonalDatasetUnsupportedPixelType = "ZonalDataset_UnsupportedPixelType";
	public static final String DatasourceMustBeSame = "Datasource_MustBe_Same";
	public static final String RelationHasExist = "Relation_Has_Exist";
	public static final String RelationHasNotExist = "Relation_Has_Not_Exist";
	public static final String ProjectionNotSame = "Projection_Not_Same";
	public static final String RecordsetDatasetTypeIsNotSupported = "RecordsetDatasetTypeIsNotSupported";

	public static final String Unsupport3DDatasetVector = "Unsupport_3D_DatasetVector";
	public static final String GeometryTypeMustBePoint = "GeometryTypeMustBePoint";
	public static final String MaxDistance_CannotBeLess_MinDistance = "MaxDistance_CannotBeLess_MinDistance";
	public static final String MustEqualsOrGreaterThanZero = "MustEqualsOrGreaterThanZero";
	public static final String CanNotBeZero = "CanNotBeZero";

	public static final String IllegalLatitudeValue = "IllegalLatitudeValue";
	public static final String IllegalDayValue = "IllegalDayValue";
	public static final String IllegalHourValue = "IllegalHourValue";
	public static final String ShouldBetweenZeroAndOne = "ShouldBetweenZeroAndOne";
	public static final String StartHourCannotGreaterThanEndHour = "StartHourCannotGreaterThanEndHour";
	/**
	 * Used by setNeighbors when the count is 1 or less.
	 */
	public static final String MustLargerThan1 = "Must_Larger_Than_One";
	public static final String ResultClassFieldAndResultRegionDatasetNotNull = "ResultClassFieldAndResultRegionDatasetNotNull";

	public static final String FieldNotSystemField = "FieldNotSystemField";
	public static final String CannotBeAngleUnit = "CannotBeAngleUnit";
	public static final String InvalidFunctionType = "InvalidFunctionType";
	public static final String DatasetTypeMustBeNetwork = "DatasetTypeMustBeNetwork";
	public static final String NeighbourhoodIsTooLarge = "NeighbourhoodIsTooLarge";
	public static final String StatisticsFieldAndStaticsTypeCountMustEqual = "StatisticsFieldAndStaticsTypeCountMustEqual";
	/**
	 * Used when setIncrementalNumber gets a value outside 2 to 30 and when setBeginDistance gets a
	 * value above 1.0E9.
	 */
	public static final String ArgumentValueOutOfRange = "ArgumentValueOutOfRange";
}
