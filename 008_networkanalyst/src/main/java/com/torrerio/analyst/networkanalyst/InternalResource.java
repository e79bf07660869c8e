/*
 * Collects the message keys of this package's resource bundle as string constants and builds
 * localized error texts from them. Callers pass a description, one of the key constants and
 * BundleName to loadString. It prefixes the trimmed description and a newline to the text looked
 * up in the bundle. DemandPointInfo and ServiceAreaResult then throw the result as an exception
 * message. The class holds no state and has no instances.
 */
package com.torrerio.analyst.networkanalyst;

import java.util.ResourceBundle;

class InternalResource
{
	/**
	 * Base name given to ResourceBundle.getBundle, so a bundle of this name for the default locale
	 * must be on the classpath for any lookup to return text.
	 */
	public final static String BundleName = "networkanalyst_resources";

	/**
	 * Each constant's value, not its field name, is the lookup key. Several names differ from
	 * their values (FileTypeError holds FileTypeNotMatch), so a value must match the bundle entry
	 * exactly, while a field can be renamed without affecting lookups.
	 */
	public final static String GlobalIndexOutOfBounds = "Global_IndexOutOfBounds";
	public final static String GlobalEnumValueIsError = "Global_EnumValueIsError";
	public final static String GlobalPathIsNotValid = "Global_PathIsNotValid";
	public final static String GlobalEnumInvalidDerivedClass = "Global_EnumInvalidDerivedClass";
	/**
	 * Global_ keys are shared by all analysts in the package rather than tied to one class.
	 */
	public final static String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";
	public final static String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";
	public final static String GlobalArgumentNull = "Global_ArgumentNull";
	public final static String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition";
	public final static String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed";

	/**
	 * Keys with the Handle_ prefix; HandleObjectHasBeenDisposed is the one ServiceAreaResult uses
	 * when its handle reads 0.
	 */
	public final static String HandleDisposableCantCreate = "Handle_DisposableCantCreate";
	public final static String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed";
	public final static String HandleUndisposableObject = "Handle_UndisposableObject";
	public final static String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed";
	public final static String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable";

	/**
	 * Keys prefixed TransportationAnalyst_, NetworkBuilder_ and TrafficTransferAnalyst_ are
	 * interleaved from here on, and nothing depends on their order, so search by value rather than
	 * by position.
	 */
	public final static String TransportationAnalystNetworkDatasetHasNotBeenSet = "TransportationAnalyst_NetworkDatasetHasNotBeenSet";

	public final static String NetworkBuilderDatasetNameIsNotAvailabe = "NetworkBuilder_DatasetNameIsNotAvailabe";
	public final static String NetworkBuilderDatasetTypeMustBeLine = "NetworkBuilder_DatasetTypeMustBeLine";
	public final static String TrafficTransferAnalystDatasetTypeMustBeLine = "TrafficTransferAnalyst_DatasetTypeMustBeLine";

	public final static String NetworkBuilderDatasetTypeMustBePoint = "NetworkBuilder_DatasetTypeMustBePoint";
	public final static String TrafficTransferAnalystDatasetTypeMustBePoint = "TrafficTransferAnalyst_DatasetTypeMustBePoint";
	public final static String TransportationAnalystDatasetTypeMustBeNetwork = "TransportationAnalyst_DatasetTypeMustBeNetwork";
	public final static String TransportationAnalystDatasetTypeMustBeTabular = "TransportationAnalyst_DatasetTypeMustBeTabular";
	public final static String TrafficTransferAnalystDatasetTypeMustBeTabular = "TrafficTransferAnalyst_DatasetTypeMustBeTabular";
	/**
	 * Setting keys carry a Setting suffix on the analyst prefix, so TransportationAnalystSetting_
	 * and TransportationAnalyst_ entries are separate in the bundle.
	 */
	public final static String TransportationAnalystSettingToleranceShouldGreaterThanZero = "TransportationAnalystSetting_ToleranceShouldGreaterThanZero";
	public final static String TrafficTransferAnalystLineDatasetHasNotBeenSet = "TrafficTransferAnalyst_LineDatasetHasNotBeenSet";
	public final static String TrafficTransferAnalystStopDatasetHasNotBeenSet = "TrafficTransferAnalyst_StopDatasetHasNotBeenSet";
	public final static String TrafficTransferAnalystModelDatasetHasNotBeenSet = "TrafficTransferAnalyst_ModelDatasetHasNotBeenSet";
	public final static String TrafficTransferAnalystParameterMaxTransferGuideCountShouldGreaterThanZero = "TrafficTransferAnalystParameter_MaxTransferGuideCountShouldGreaterThanZero";
	public final static String TransportationAnalystMaxWeightMustEqualsOrGreaterThanZero = "TransportationAnalyst_MaxWeightMustEqualsOrGreaterThanZero";
	
	/**
	 * Global_ keys resume here after the analyst-specific ones.
	 */
	public final static String GlobalStringIsEmpty = "Global_StringIsEmpty";
	public final static String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";
	public final static String GlobalSpecifiedNameNotExist = "Global_SpecifiedNameNotExist";
	public final static String GlobalSpecifiedNameAlreadyExist = "Global_SpecifiedNameAlreadyExist";
	public final static String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";
	public final static String TransportationAnalystWeightShouldGreaterThanZero = "TransportationAnalyst_WeightShouldGreaterThanZero";
	/**
	 * DemandPointInfo uses this key for both the demand ID and the unload time, and both of its
	 * setters accept zero.
	 */
	public final static String GlobalIDShouldGreaterThanZero = "Global_IDShouldGreaterThanZero";

	/**
	 * More TransportationAnalyst_ keys mixed with NetworkBuilder_ and TrafficTransferAnalyst_
	 * ones.
	 */
	public final static String TransportationAnalystNodeCountOrPointCountShouldGreaterThanZero = "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero";
	public final static String TransportationAnalystSpecifiedWeightNameNotExist = "TransportationAnalyst_SpecifiedWeightNameNotExist";
	public final static String TransportationAnalystWeightFieldInfoCountShouldGreaterThanZero = "TransportationAnalyst_WeightFieldInfoCountShouldGreaterThanZero";
	public final static String TrafficTransferAnalystSettingWeightFieldCountShouldGreaterThanZero = "TrafficTransferAnalystSetting_WeightFieldCountShouldGreaterThanZero";
	public final static String TrafficTransferAnalystSpecifiedWeightFieldNotExist = "TrafficTransferAnalyst_SpecifiedWeightFieldNotExist";
	public final static String TransportationAnalystFacilityCountShouldGreaterThanZero = "TransportationAnalyst_FacilityCountShouldGreaterThanZero";
	public final static String NetworkBuilderStopMergeToleranceShouldGreaterThanZero = "NetworkBuilder_StopMergeToleranceShouldGreaterThanZero";
	public final static String NetworkBuilderStopSnapToleranceShouldGreaterThanZero = "NetworkBuilder_StopSnapToleranceShouldGreaterThanZero";
	public final static String NetworkBuilderStopMergeToleranceShouldGreaterThanSnapTolerance = "NetworkBuilder_StopMergeToleranceShouldGreaterThanSnapTolerance";
	/**
	 * The two LoadModelNeeded keys differ only in prefix, so each analyst must pass its own
	 * constant to get its own message.
	 */
	public final static String TransportationAnalystLoadModelNeeded = "TransportationAnalyst_LoadModelNeeded";
	public final static String TrafficTransferAnalystLoadModelNeeded = "TrafficTransferAnalyst_LoadModelNeeded";
	public final static String TransportationAnalystSettingWeightFieldInfoCountShouldGreaterThanZero = "TransportationAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero";
	public final static String TransportationAnalystFindServiceAreaWeightCountShouldEqualsCenterPointCount = "TransportationAnalyst_FindServiceAreaWeightCountShouldEqualsCenterPointCount";
	public final static String TransportationAnalystTurnWeightFieldsShouldBeSet = "TransportationAnalyst_TurnWeightFieldsShouldBeSet";
	
	/**
	 * Supply center keys. SupplyCenterMaxWeightShouldNotBeNegative holds a SupplyCenters_ value
	 * while the constant below holds SupplyCenter_, so the bundle needs entries under both
	 * spellings.
	 */
	public final static String SupplyCentersIndexOutOfBounds = "SupplyCenters_IndexOutOfBounds";
	public final static String SupplyCenterMaxWeightShouldNotBeNegative = "SupplyCenters_MaxWeightShouldNotBeNegative";
	public final static String SupplyCenterResourceValueShouldNotBeNegative = "SupplyCenter_ResourceValueShouldNotBeNegative";
	
	/**
	 * FacilityAnalyst_ and FacilityAnalystSetting_ keys.
	 */
	public final static String FacilityAnalystDatasetTypeMustBeNetwork = "FacilityAnalyst_DatasetTypeMustBeNetwork";
	public final static String FacilityAnalystSettingWeightFieldInfoCountShouldGreaterThanZero = "FacilityAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero";
	public final static String FacilityAnalystSettingToleranceShouldGreaterThanZero = "FacilityAnalystSetting_ToleranceShouldGreaterThanZero";
	public final static String FacilityAnalystNetworkDatasetHasNotBeenSet = "FacilityAnalyst_NetworkDatasetHasNotBeenSet";
	public final static String FacilityAnalystSpecifiedWeightNameNotExist = "FacilityAnalyst_SpecifiedWeightNameNotExist";
	public final static String FacilityAnalystLoadModelNeeded = "FacilityAnalyst_LoadModelNeeded";
	public final static String FacilityAnalystSettingFieldIsNotInNetworkDataset = "FacilityAnalystSetting_FieldIsNotInNetworkDataset";
	
	/**
	 * Location and allocation keys follow, all under the TransportationAnalyst_ prefix apart from
	 * this NetworkBuilder_ one.
	 */
	public final static String NetworkBuilderToleranceShouldGreaterThanZero = "NetworkBuilder_ToleranceShouldGreaterThanZero";
	public final static String TransportationAnalystLocationAnalystSupplyCentersCountShouldGreaterThanZero = "TransportationAnalyst_LocationAnalystSupplyCentersCountShouldGreaterThanZero";
	public final static String TransportationAnalystLocationAnalystSupplyCentersCountShouldGreaterThanExpectedCount = "TransportationAnalyst_LocationAnalystSupplyCentersCountShouldGreaterThanExpectedCount";
	public final static String TransportationAnalystLocationAnalystWeightNameNotExist = "TransportationAnalyst_LocationAnalystWeightNameNotExist";
	public final static String TransportationAnalystLocationAnalystTurnWeightFieldNotExist = "TransportationAnalyst_LocationAnalystTurnWeightFieldNotExist";
	public final static String TransportationAnalystLocationAnalystNodeDemnadFieldNotExist = "TransportationAnalyst_LocationAnalystNodeDemnadFieldNotExist";
	
	public final static String TransportationAnalystAllocationAnalystSupplyCentersCountShouldGreaterThanZero = "TransportationAnalyst_AllocationAnalystSupplyCentersCountShouldGreaterThanZero";
	public final static String TransportationAnalystAllocationAnalystWeightNameNotExist = "TransportationAnalyst_AllocationAnalystWeightNameNotExist";
	public final static String TransportationAnalysAllocationAnalystNodeDemnadFieldNotExist = "TransportationAnalyst_AllocationAnalystNodeDemandFieldNotExist";
	public final static String TransportationAnalysAllocationAnalystEdgeDemnadFieldNotExist = "TransportationAnalyst_AllocationAnalystEdgeDemandFieldNotExist";
	public final static String TransportationAnalysAllocationAnalystNodeAndEdgeDemnadFieldNotExist = "TransportationAnalyst_AllocationAnalystNodeAndEdgeDemandFieldNotExist";
	
	/**
	 * Keys about dataset names, dataset types and setting fields.
	 */
	public final static String DatasourceDatasetNameIsInvalid = "Datasource_DatasetNameIsInvalid";
	public final static String TransportationAnalystFindLinesDatasetTypeMustBePoint = "TransportationAnalyst_FindLinesDatasetTypeMustBePoint";
	public final static String TransportationAnalystFindStopsDatasetTypeMustBeLine = "TransportationAnalyst_FindStopsDatasetTypeMustBeLine";
	public final static String TransportationAnalystSettingFieldIsNotInNetworkDataset = "TransportationAnalystSetting_FieldIsNotInNetworkDataset";
	public final static String TransportationAnalystSettingFieldIsNotInTurnDataset = "TransportationAnalystSetting_FieldIsNotInTurnDataset";
	
	/**
	 * TrafficTransferAnalystSetting_ tolerance keys.
	 */
	public final static String TrafficTransferAnalystSettingSnapToleranceShouldNotBeNegative = "TrafficTransferAnalystSetting_SnapToleranceShouldNotBeNegative";
	public final static String TrafficTransferAnalystSettingMergeToleranceShouldNotBeNegative = "TrafficTransferAnalystSetting_MergeToleranceShouldNotBeNegative";
	public final static String TrafficTransferAnalystSettingWalkingToleranceShouldNotBeNegative = "TrafficTransferAnalystSetting_WalkingToleranceShouldNotBeNegative";
	
	/**
	 * TransferGuideItem_ keys. TransferGuideItemWithoutStartLineInfoWhenWalking and
	 * TransferGuideItemWithoutStartStartIndexWhenWalking hold values without the same wording as
	 * their names, so look them up by value.
	 */
	public final static String TransferGuideItemWithoutStartStopInfoWhenWalking = "TransferGuideItem_WithoutStartStopInfoWhenWalking";
	public final static String TransferGuideItemWithoutEndStopInfoWhenWalking = "TransferGuideItem_WithoutEndStopInfoWhenWalking";
	public final static String TransferGuideItemWithoutStartLineInfoWhenWalking = "TransferGuideItem_WithoutLineInfoWhenWalking";
	public final static String TransferGuideItemWithoutStartStartIndexWhenWalking = "TransferGuideItem_WithoutStartIndexInfoWhenWalking";
	public final static String TransferGuideItemWithoutEndIndexWhenWalking = "TransferGuideItem_WithoutEndIndexWhenWalking";
	public final static String TransferGuideItemWithoutPassStopCountWhenWalking = "TransferGuideItem_WithoutPassStopCountWhenWalking";

	/**
	 * NetworkBuilder_ keys for building facility networks and turn tables.
	 */
	public final static String NetworkBuilderBuildFacilityNetworkDirectionsBothSourceIDsAndSinkIDsAreNull = "NetworkBuilder_BuildFacilityNetworkDirectionsBothSourceIDsAndSinkIDsAreNull";
	public final static String NetworkBuilderBuildFacilityNetworkHierarchiesBothSourceIDsAndSinkIDsAreNull = "NetworkBuilder_BuildFacilityNetworkHierarchiesBothSourceIDsAndSinkIDsAreNull";
	public final static String NetworkBuilderDatasetNameLengthMoreThanThirty = "NetworkBuilder_DatasetNameNameLengthMoreThanThirty";
	public final static String NetworkBuilderCreateTurnTableDatasetTypeMustBeNetwork = "NetworkBuilder_CreateTurnTableDatasetTypeMustBeNetwor";
	public final static String TransportationAnalystLocationAnalystExceptCentersShouldNotBeNegative = "TransportationAnalyst_LocationAnalystExceptCentersShouldNotBeNegative";
	
	/**
	 * Keys from here on carry no prefix, and the bundle must hold them exactly as written.
	 */
	public final static String FieldTypeUnSupport = "FieldType_UnSupport";
	public final static String ProjectionNotSame = "ProjectionNotSame";
	public final static String DatasetFieldNameIsInvalid = "DatasetFieldNameIsInvalid";
	
	public final static String NotSupport3DNetworkDataset = "NotSupport3DNetworkDataset";
	public final static String WeightFieldInvalid = "WeightFieldInvalid";

	public final static String FileTypeError = "FileTypeNotMatch";
	public final static String FileError = "FileError";
	
	public final static String VehicleLoadWeightGreaterThanZero = "VehicleLoadWeightGreaterThanZero";
	public final static String DemandGreaterThanZero = "DemandGreaterThanZero";
	
	public final static String TheTypeShouldBeSame = "TheTypeShouldBeSame";
	public final static String CostShouldGreaterThanZero = "CostShouldGreaterThanZero";

	public final static String UseErrorLoadInterface = "UseErrorLoadInterface";
	public final static String BoundsInvalid = "BoundsInvalid";
	
	/**
	 * Used by DemandPointInfo.getHandle when a set time window ends at or before its start.
	 */
	public final static String EndTimeMustLargerThanStartTime = "EndTimeMustLargerThanStartTime";
	public final static String ServerTimeIllegal = "ServerTimeIllegal";
	
    /**
     * Private, so no code outside the class can create an instance; only the static members are
     * used.
     */
    private InternalResource()
	{

	}

	/**
	 * Builds description, newline, bundle text. For example, loadString("DemandPointInfo.Time",
	 * EndTimeMustLargerThanStartTime, BundleName) returns DemandPointInfo.Time, a line break, and
	 * the bundle text stored under EndTimeMustLargerThanStartTime.
	 */
	static String loadString(String description, String id, String bundleName)
	{
		String errorAndDes = "";
		// A null, empty or whitespace-only description adds no prefix, so the result may be the
		// bare bundle text.
		if (description == null || description.trim().equals(""))
		{
			errorAndDes = "";
		}
		else
		{
			// Surrounding whitespace is trimmed, so " getX() " becomes getX() followed by a single
			// newline.
			errorAndDes = description.trim() + "\n";
		}
		try
		{
			// The bundle is requested on every call with the default locale, and
			// MissingResourceException is thrown when no bundle of this base name exists.
			ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
			// getString throws MissingResourceException for an absent key before the
			// concatenation, so the prefix is kept unchanged.
			errorAndDes = errorAndDes + bundle.getString(id);
		}
		catch (Exception e)
		{
			// 在没有找到资源文件时，仅返回description，不额外抛出异常
		}
		// With no bundle or no key, the result is only the prefix, still ending in a newline, or
		// an empty string when no description was given; callers throw with that text anyway.
		return errorAndDes;
	}
}
