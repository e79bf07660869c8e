/*
 * Maps message keys to localized text and also holds a second set of short name strings, with
 * loadString as the one lookup path. A caller passes a context string such as a method name, one
 * of the key constants and BundleName. loadString loads that bundle, looks up the key and puts the
 * trimmed context on its own line before the text, which InterpolationDensityParameter does before
 * throwing. The class holds no state and cannot be instantiated. A key's text is found only if its
 * value matches a bundle entry exactly, so the values, not the field names, must stay stable.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ResourceBundle;

/**
 * Package-private, so only classes in com.torrerio.analyst.spatialanalyst can reach the keys and
 * loadString.
 */
class InternalResourceSpatialanalyst
{
	/**
	 * Base name passed to ResourceBundle.getBundle, which searches the class path for it under the
	 * default locale, such as a spatialanalyst_resources properties file and its locale variants.
	 * Changing it moves every lookup that passes BundleName to a different bundle.
	 */
	public static final String BundleName = "spatialanalyst_resources"; //$NON-NLS-1$
	/**
	 * From here to the line before MULTIPART, each value is a message key. The bundle is searched
	 * for the value string, so renaming a field does no harm. Editing a value makes loadString
	 * return only the caller's prefix until the bundle entry is renamed to match.
	 */
	public static final String GlobalIndexOutOfBounds = "Global_IndexOutOfBounds"; //$NON-NLS-1$
	public static final String GlobalEnumValueIsError = "Global_EnumValueIsError"; //$NON-NLS-1$
	public static final String GlobalPathIsNotValid = "Global_PathIsNotValid"; //$NON-NLS-1$
	public static final String GlobalEnumInvalidDerivedClass = "Global_EnumInvalidDerivedClass"; //$NON-NLS-1$
	public static final String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed"; //$NON-NLS-1$
	public static final String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid"; //$NON-NLS-1$
	public static final String GlobalArgumentNull = "Global_ArgumentNull"; //$NON-NLS-1$
	/**
	 * The values in this run keep a VectorPyramid_ prefix that the field names drop, so lookups
	 * use the prefixed form.
	 */
	public static final String MinLevelShouldBePositive = "VectorPyramid_MinLevelShouldBePositive"; //$NON-NLS-1$
	public static final String StepShouldBePositive = "VectorPyramid_StepShouldBePositive"; //$NON-NLS-1$
	public static final String TheMinLevelMustBeSmallerThanTheEndLevel = "VectorPyramid_TheMinLevelMustBeSmallerThanTheEndLevel"; //$NON-NLS-1$
	public static final String UnsupportedDatasetType = "VectorPyramid_UnsupportedDatasetType"; //$NON-NLS-1$
	public static final String VectorPyramidSupprotEngineType = "VectorPyramid_SupprotEngineType"; //$NON-NLS-1$
	public static final String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition"; //$NON-NLS-1$
	public static final String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed"; //$NON-NLS-1$
	public static final String HandleDisposableCantCreate = "Handle_DisposableCantCreate"; //$NON-NLS-1$
	public static final String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed"; //$NON-NLS-1$
	public static final String HandleUndisposableObject = "Handle_UndisposableObject"; //$NON-NLS-1$
	public static final String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed"; //$NON-NLS-1$
	public static final String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable"; //$NON-NLS-1$
	/**
	 * BufferAnalyst values keep an underscore after the group name, as in
	 * BufferAnalyst_BufferDistanceShouldBePositive. Later keys such as GlobalDirectoryNotFound
	 * have none. Each style must match the bundle as written.
	 */
	public static final String BufferAnalystBufferDistanceShouldBePositive = "BufferAnalyst_BufferDistanceShouldBePositive"; //$NON-NLS-1$
	public static final String BufferAnalystBufferDistanceShouldNotBeZero = "BufferAnalyst_BufferDistanceShouldNotBeZero"; //$NON-NLS-1$
	public static final String BufferAnalystBufferGeometryTypeInvalid = "BufferAnalyst_BufferGeometryTypeInvalid"; //$NON-NLS-1$
	public static final String BufferAnalystBufferGeometryTypeShouldBeLine = "BufferAnalyst_BufferGeometryTypeShouldBeLine"; //$NON-NLS-1$
	public static final String BufferAnalystBufferDatasetTypeInvalid = "BufferAnalyst_BufferDatasetTypeInvalid"; //$NON-NLS-1$
	public static final String BufferAnalystBufferDatasetTypeShouldBeLine = "BufferAnalyst_BufferDatasetTypeShouldBeLine"; //$NON-NLS-1$
	public static final String BufferAnalystResultDatasetTypeInvalid = "BufferAnalyst_ResultDatasetTypeInvalid"; //$NON-NLS-1$
	public static final String OverlayAnalystResultDatasetTypeInvalid = "OverlayAnalyst_ResultDatasetTypeInvalid"; //$NON-NLS-1$
	public static final String BufferAnalystSemicircleLineSegmentShouldEqualsOrGreaterThanFour = "BufferAnalyst_SemicircleLineSegmentShouldEqualsOrGreaterThanFour"; //$NON-NLS-1$
	public static final String OverlayAnalystDatsetOrRecordsetTypeInvalidShouldBeRegion="OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion";//$NON-NLS-1$
	/**
	 * The value is longer than the field name suggests: it ends in
	 * DifferentLeftRightBufferDistance, and that full text is the bundle key.
	 */
	public static final String BufferAnalystRoundBufferNotSupportDifferBufferDistance="BufferAnalyst_RoundBufferNotSupportDifferentLeftRightBufferDistance";//$NON-NLS-1$
	public static final String BufferAnalystBufferDistanceExpressionShouldNotBeNullOrEmpty="BufferAnalyst_BufferDistanceExpressionShouldNotBeNullOrEmpty";//$NON-NLS-1$
	public static final String GlobalStringIsEmpty="Global_StringIsEmpty";//$NON-NLS-1$
	/**
	 * This constant and StringIsNullOrEmpty below are separate keys, Global_StringIsNullOrEmpty
	 * and StringIsNullOrEmpty, so each can carry its own text.
	 */
	public static final String GlobalStringIsNullOrEmpty="Global_StringIsNullOrEmpty";//$NON-NLS-1$
	public static final String StringIsNullOrEmpty="StringIsNullOrEmpty";//$NON-NLS-1$
	public static final String OverlayAnalystParameterToleranceShouldEqualsOrGreaterThanZero="OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero";//$NON-NLS-1$
	public static final String OverlayAnalystSourceDatasetAndOperationDatasetShouldBeDifferent="OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent";//$NON-NLS-1$
	public static final String GlobalFileNotFound="Global_FileNotFound";//$NON-NLS-1$
	public static final String GlobalShouldGreaterThanZero="Global_ShouldGreaterThanZero";//$NON-NLS-1$
	public static final String GridValueShouldntBeNegative="GridValueShouldntBeNegative"; //$NON-NLS-1$
	public static final String AddressMatchLoadNeeded="AddressMatch_LoadNeeded";//$NON-NLS-1$
	public static final String GlobalArrayLengthShouldGreaterThanZero="Global_ArrayLengthShouldGreaterThanZero";//$NON-NLS-1$
	public static final String AddressMatchSettingSearchDataAlreadyExist="AddressMatchSetting_SearchDataAlreadyExist";//$NON-NLS-1$
	public static final String GlobalDirectoryNotFound="GlobalDirectoryNotFound";//$NON-NLS-1$
	public static final String AddressDictionaryWordAlreadyExist="AddressDictionary_WordAlreadyExist";//$NON-NLS-1$
	public static final String ProximityAnalystNotPointType="ProximityAnalystNotPointType";
	/**
	 * GlobalDatasetNameInvalid and GlobalDatasetNameInvalide further down hold different values,
	 * so they name two separate bundle entries. Merging them would change which text a caller
	 * gets.
	 */
	public static final String GlobalDatasetNameInvalid = "GlobalDatasetNameInvalid"; //$NON-NLS-1$
	public static final String BufferAnalystParameterInvalidObject = "BufferAnalystParameter_InvalidObject"; //$NON-NLS-1$
	public static final String BufferAnalystDistenceOfStringTypeIsInvalidForGeometryBuffer="BufferAnalyst_DistenceOfStringTypeIsInvalidForGeometryBuffer";
	public static final String BufferAnalystLeftDistanceAndRightDistanceMustBeTheSameType="BufferAnalyst_LeftDistanceAndRightDistanceMustBeTheSameType";
	public static final String SurfaceExtractParameter_BetweenZeroAndFive="SurfaceExtractParameter_BetweenZeroAndFive";
	public static final String GlobalDatasetNameInvalide="GlobalDatasetNameInvalide";
	public static final String GlobalSpecifiedNameNotExists="GlobalSpecifiedNameNotExists";
	public static final String GlobalSpecifiedNameInvalide="GlobalSpecifiedNameInvalide";
	/**
	 * This is separate from GlobalShouldGreaterThanZero above, whose value is
	 * Global_ShouldGreaterThanZero. A caller picks one entry or the other by the constant it
	 * passes.
	 */
	public static final String GlobalGreaterThanZero="GlobalGreaterThanZero";
	/**
	 * This is separate from HandleObjectHasBeenDisposed, whose value is
	 * Handle_ObjectHasBeenDisposed. InterpolationDensityParameter passes this one when its handle
	 * is zero.
	 */
	public static final String GlobalHandleObjectHasBeenDisposed="GlobalHandleObjectHasBeenDisposed";
	public static final String GlobalUnsportedType="GlobalUnsportedType";
	public static final String SurfaceAnalystNotPointType="SurfaceAnalystNotPointType";
	public static final String OverlayAnalystGeometryTypeInvalidShouldBeRegion="OverlayAnalyst_GeometryTypeInvalidShouldBeRegion";
	public static final String InterpolatorUnSupportedDatasetType="Interpolator_UnsupportedDatasetType";
	/**
	 * The group mixes Interpolator_ in the line above with InterPolator_ in this value and the
	 * next. Bundle keys are compared case-sensitively, so each value must match its entry letter
	 * for letter.
	 */
	public static final String InterpolatorUnsupportedPixelFormat="InterPolator_UnsupportedPixelFormat";
	public static final String InterpolatorResolutionTooSmall="InterPolator_Resolution_TooSmall";
	public static final String InterpolationAlgorithmTypeNotMatch="InterpolationAlgorithmType_NotMatch";
	public static final String GeoCoordSysMustNotBeDifferent="GeoCoordSys_MustNotBe_Different";
	public static final String OuterRadiusLessThanInnerRadius="OuterRadius_LessThan_InnerRadius";
	/**
	 * The field name and value are worded differently; callers reach the entry
	 * Count_of_Vector_Not_Equal_Count_of_Field through CountIsNotSame.
	 */
	public static final String CountIsNotSame="Count_of_Vector_Not_Equal_Count_of_Field";
	public static final String CountMustEqual="PointsCount_MustEqual_ValuesCount";
	public static final String Value_BetweenZeroAndNinty="Value Should_Between_0_And_90";
	public static final String FieldInfosUnsupported="FieldInfos_Unsupported";
	public static final String InterpolatorUnsupportedFieldType="InterPolator_UnsupportedFieldType";
	public static final String ZonalDatasetUnsupportedDatasetType="ZonalDataset_UnsupportedDatasetType";
	public static final String ZonalDatasetUnsupportedPixelType="ZonalDataset_UnsupportedPixelType";  
	public static final String FieldInfoNameIsNotExist="FieldInfo_NameIsNotExist";
	public static final String FieldInfoNameIsNotAvaliable="FieldInfo_NameIsNotAvaliable";
	public static final String DatasourceMustBeSame="Datasource_MustBe_Same";
	public static final String RelationHasExist="Relation_Has_Exist";
	public static final String RelationHasNotExist="Relation_Has_Not_Exist";
	public static final String ProjectionNotSame="Projection_Not_Same";
	public static final String RecordsetDatasetTypeIsNotSupported="RecordsetDatasetTypeIsNotSupported";
	public static final String Unsupport3DDatasetVector="Unsupport_3D_DatasetVector";
	public static final String GeometryTypeMustBePoint="GeometryTypeMustBePoint";
	public static final String MaxDistance_CannotBeLess_MinDistance="MaxDistance_CannotBeLess_MinDistance";
	public static final String MustEqualsOrGreaterThanZero="MustEqualsOrGreaterThanZero";
	public static final String OverlapDistanceMustBeLessThanHalfOfLengthAlongTheLine="OverlapDistance_Must_Be_Less_Than_Half_Of_LengthAlongTheLine";
	public static final String CanNotBeZero="CanNotBeZero";
	public static final String NumberCannotLessTwo="NumberCannotLessTwo";
	public static final String IllegalLatitudeValue="IllegalLatitudeValue";
	public static final String IllegalDayValue="IllegalDayValue";
	public static final String IllegalHourValue="IllegalHourValue";
	public static final String ShouldBetweenZeroAndOne="ShouldBetweenZeroAndOne";
	public static final String StartHourCannotGreaterThanEndHour="StartHourCannotGreaterThanEndHour";
	/**
	 * The value spells the number as a word, Must_Larger_Than_One, while the field name uses the
	 * digit.
	 */
	public static final String MustLargerThan1="Must_Larger_Than_One";
	public static final String ResultClassFieldAndResultRegionDatasetNotNull="ResultClassFieldAndResultRegionDatasetNotNull";
	public static final String FieldNotSystemField="FieldNotSystemField";
	public static final String CannotBeAngleUnit="CannotBeAngleUnit";
	public static final String InvalidFunctionType="InvalidFunctionType";
	public static final String DatasetTypeMustBeNetwork="DatasetTypeMustBeNetwork";
	public static final String NeighbourhoodIsTooLarge="NeighbourhoodIsTooLarge";
	public static final String NeighbourhoodIsTooSmall="NeighbourhoodIsTooSmall";
	public static final String StatisticsFieldAndStaticsTypeCountMustEqual="StatisticsFieldAndStaticsTypeCountMustEqual";
	public static final String GridDatasetIsTooLarge="GridDatasetIsTooLarge";
	public static final String DatasetsCountLessThanTwo="DatasetsCountLessThanTwo";
	public static final String InvalidFieldType="InvalidFieldType";
	public static final String ShouldBetweenZeroAndHundred="ShouldBetweenZeroAndHundred";
	public static final String GlobalGreaterThanHundred="GlobalGreaterThanHundred";
	public static final String ArgumentInvalid="ArgumentInvalid";
	public static final String PointsCountMustBeGreaterThanThree = "PointsCountMustBeGreaterThanThree";
	public static final String MustBeDatasetRegion="MustBeDatasetRegion";
	public static final String AngleMusBeGreater0AndLesser180="AngleMusBeGreater0AndLesser180";
	public static final String GeometryTypeMustBeRegion="GeometryTypeMustBeRegion";
	public static final String GlobalFileAlreadyExist="Global_FileAlreadyExist";
	public static final String EarthLongitudeLatitudeSupportLinerUnit="Earth_Longitude_Latitude_Support_Liner_Unit";
	public static final String QueryObjectNotMatchTargetObjectInRelation="QueryObjectNotMatchTargetObjectInRelation";
	public static final String MustBeLongitudeLatitudeCoord="MustBeLongitudeLatitudeCoord";
	public static final String DissolveParameterInvalid="DissolveParameterInvalid";
	
	/**
	 * From here on the values are short names rather than message-style keys. If one is passed as
	 * the key, loadString resolves it the same way as any message key.
	 */
	public static final String MULTIPART="Multipart";
	public static final String ONLYMULTIPART="OnlyMultipart";
	public static final String SINGLE="Single";
	
	public static final String MAX="Max";
	public static final String MIN="Min";
	public static final String SUM="Sum";
	public static final String MEAN="Mean";
	public static final String FIRST="First";
	public static final String LAST="Last";
	public static final String CONNECT="Connect";
	
	public static final String DEGREE="Degree";
	public static final String RADIAN="Radian";
	public static final String PERCENT="Percent";
	
	public static final String EVENT_INTERSECT="EventIntersect";
	public static final String EVENT_UNION="EventUnion";
	/**
	 * NONE, NONE1 and NONE2 hold None, None1 and None2, so one word can map to three separate
	 * bundle entries; only the suffix keeps them apart.
	 */
	public static final String NONE="None";
	
	public static final String LOG="Log";
	
	public static final String ARCSIN="Arcsin";
	public static final String NONE1="None1";
	
	public static final String QUADTREE="QuadTree";
	public static final String KDTREE_FIXED_RADIUS="KdTreeFixedRadius";
	public static final String KDTREE_FIXED_COUNT="KdTreeFixedCount";
	public static final String CELL="Cell";
	public static final String MAP="Map";
	
	/**
	 * Cell1 keeps this constant apart from CELL, whose value is Cell, in the same way that ALL1
	 * (All1) is kept apart from ALL (All).
	 */
	public static final String CELL1="Cell1";
	public static final String ZONE="Zone";
	
	public static final String ALL="All";
	public static final String EVENT_OVERLAP="EventOverlap";
	public static final String EVENT_CONCATENATE="EventConcatenate";
	
	public static final String NOSORT="NoSort";
	public static final String DESCEND="Descend";
	public static final String ASCEND="Ascend";
	
	public static final String POINT_EVENT="PointEvent";
	public static final String LINE_EVENT="LineEvent";
	
	public static final String STDEV="StdEv";
	public static final String RANGE="Range";
	public static final String VARIETY="Variety";
	public static final String MAJORITY="Majority";
	public static final String MINORITY="Minority";
	public static final String MEDIAN="Median";
	/**
	 * TerrainMedian here and TerrainUnique below are values of their own, separate from Median and
	 * Unique.
	 */
	public static final String TERRAIN_MEDIAN="TerrainMedian";
	
	public static final String ROUND="Round";
	public static final String FLAT="Flat";
	public static final String IllUMINATION_AND_SHADOW="IlluminationAndShadow";
	public static final String SHADOW="Shadow";
	public static final String IllUMINATION="Illumination";
	
	public static final String ALL1="All1";
	public static final String ONLYID="OnlyID";
	public static final String ONLYATTRIBUTES="OnlyAttributes";
	
	public static final String BY_POINT="ByPoint";
	public static final String BY_SINGLE_FIELD="BySingleField";
	public static final String BY_DOUBLE_FIELDS="ByDoubleFirelds";
	public static final String BY_LENGTH="ByLength";
	
	public static final String NONE2="None2";
	public static final String BSPLINE="BSPLine";
	public static final String POLISH="Polish";
	
	/**
	 * Unlike the other fields, these two are named in lower case, and their values equal their
	 * names.
	 */
	public static final String exp1="exp1";
	public static final String exp2="exp2";
	
	public static final String UNIQUE="Unique";
	public static final String TERRAIN_UNIQUE="TerrainUnique";
	
	public static final String WITHINDAY="WithinDay";
	public static final String MULTIDAYS="MultiDays";
	
	public static final String HALF="Half";
	
	public static final String EXPONENTIAL="Exponential";
	public static final String GAUSSIAN="Gaussian";
	public static final String SPHERICAL="Spherical";
	
	public static final String FOUR="Four";
	public static final String EIGHT="Eight";
	
	public static final String IDW="IDW";
	public static final String KRIGING="Kriging";
	public static final String TIN="TIN";
	
	public static final String RECTANGLE="Rectangle";
	public static final String CIRCLE="Circle";
	public static final String ANNULUS="Annulus";
	public static final String WEDGE="Wedge";
	
	public static final String LESS="Less";
	public static final String LESS_OR_EQUAL="LessOrEqual";
	public static final String EQUAL="Equal";
	public static final String GREATER="Greater";
	public static final String GREATER_OR_EQUAL	="GreaterOrEqual";
	
	public static final String INPUT="Input";
	public static final String POINT="Point";
	
	public static final String BILINEAR="Bilinear";
	public static final String CUBIC="Cubic";
	public static final String NEAREST="Nearest";
	public static final String AVERAGE="Average";
	
	public static final String THESOURCEATTRIBUTE="TheSourceAttribute";
	public static final String THETARGETATTRIBUTE="TheTargetAttribute";
	public static final String THENOTNULL="TheNotNull";
	
	/**
	 * UniqueReclass, RangeReclass and SingleReclass further down are three separate values; none
	 * of them is built from UNIQUE, RANGE or SINGLE.
	 */
	public static final String UNIQUE_RECLASS="UniqueReclass";
	public static final String RANGE_RECLASS="RangeReclass";
	
	public static final String ELIMINATE_BY_AREA="EliminateByArea";
	public static final String ELIMINATE_BY_BORDER="EliminateByBorder";
	
	public static final String THEOTHEREDGE="TheOtherEdge";
	public static final String THEMIDPOINT="TheMidpoint";
	public static final String THEINTERSECTION="TheIntersection";
	
	public static final String BIT32="Bit32";
	public static final String BIT64="Bit64";
	
	public static final String SINGLE_RECLASS="SingleReclass";
	
	public static final String DOUBLE="Double";
	
	public static final String UBIT8="UBit8";
	public static final String UBIT16="UBit16";
	
	/**
	 * Private and empty, so no instance can be created and the class serves only as a holder for
	 * its static members.
	 */
	private InternalResourceSpatialanalyst() {
	}
	
	/**
	 * Builds a message from an optional prefix and a bundle lookup, and never returns null. The
	 * bundle used is whatever the caller passes as bundleName, not necessarily the constant above.
	 */
	static String loadString(String message, String key, String bundleName ) {
		// Starts as the empty string, so with no usable message the result is the bare bundle
		// text, or an empty string if the lookup fails.
		String strExtra = ""; //$NON-NLS-1$
		// Null, empty and whitespace-only messages all count as absent. Any other message is
		// trimmed and followed by a newline, so " getType() " becomes the prefix "getType()\n".
		if(message!=null && !message.trim().equals("")) {//$NON-NLS-1$
			strExtra = message.trim() + "\n"; //$NON-NLS-1$
		}
		String result = null;
		try{
			// getBundle uses the default locale and caches the bundles it loads. A missing bundle
			// raises MissingResourceException and a null bundleName raises NullPointerException;
			// both land in the catch below.
			ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
			// Prefix and text are joined with no other separator, so message "getType()" and entry
			// text T give "getType()\nT". An unknown key throws MissingResourceException, a null
			// key NullPointerException, and a non-String value ClassCastException.
			result = strExtra + bundle.getString(key);
		}catch(Exception e){
			result = strExtra;
		}
		return result;
	}
}
