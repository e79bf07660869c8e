/*
 * Turns message keys into display text for the exceptions thrown across this package. Callers pass
 * a method-name heading, one of the key constants below and BundleName to loadString, which reads
 * the text from a Java ResourceBundle. The class holds no state beyond these constants and cannot
 * be instantiated, so every use is a static call. Lookup failures never propagate; they only
 * shorten the returned text, so an error path that builds its message here still reaches its
 * throw.
 */
package com.torrerio.analyst.trafficanalyst;

import java.util.ResourceBundle;

/**
 * Holds only static members; the private constructor below blocks instances, and the class stays
 * package-private so only this package's code builds messages through it.
 */
class InternalResource {
	private InternalResource() {
	}

	/**
	 * Builds an error message from an optional heading and a bundle entry. The heading is trimmed
	 * and, if anything remains, followed by a newline, and the bundle text is appended after it.
	 * For example, loadString(" getID() ", HandleObjectHasBeenDisposed, BundleName) gives
	 * "getID()" plus a newline plus that key's text, while a null or all-blank heading yields the
	 * bundle text alone. If the lookup fails for any reason, the caller gets just the heading
	 * part, or an empty string when there was no heading, and never null or an exception.
	 */
	static String loadString(String head, String name, String bundle) {
		// Starts empty so that a blank heading combined with a failed lookup returns "" rather
		// than null.
		String resultString = "";

		// The null check comes first so a null heading is skipped instead of throwing
		// NullPointerException on trim().
		if (head != null && !head.trim().equals("")) {
			resultString = head.trim() + "\n";
		}

		// getBundle resolves the base name through the classpath and the default locale, so the
		// text depends on which localized properties are packaged. A missing bundle throws
		// MissingResourceException, and a null bundle name or key throws NullPointerException;
		// both are caught below.
		try {
			ResourceBundle rb = ResourceBundle.getBundle(bundle);

			// The text is appended only after getString succeeds, so a missing key leaves the
			// heading part untouched rather than half-built.
			resultString += rb.getString(name);
		} catch(Exception e) {
			// 资源包或键不存在时只返回前缀部分
		}

		return resultString;
	}
	
	/**
	 * Base name of the bundle that every key below is looked up in; callers pass it as the third
	 * argument of loadString.
	 */
	public final static String BundleName = "networkanalyst_resources";

	//-- Global
	public final static String GlobalIndexOutOfBounds = "Global_IndexOutOfBounds";
	/**
	 * Each constant from here on is a key into BundleName, not message text. The value has to
	 * match a key in the properties files exactly, or loadString quietly returns only the heading.
	 */
	public final static String GlobalEnumValueIsError = "Global_EnumValueIsError";
	public final static String GlobalPathIsNotValid = "Global_PathIsNotValid";
	public final static String GlobalEnumInvalidDerivedClass = "Global_EnumInvalidDerivedClass";
	public final static String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";
	public final static String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";
	public final static String GlobalArgumentNull = "Global_ArgumentNull";
	public final static String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition";
	public final static String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed";
	
	
	//-- Handle
	public final static String HandleDisposableCantCreate = "Handle_DisposableCantCreate";
	/**
	 * Keys for lifecycle errors on native-handle wrappers. LineInfo, for example, uses
	 * HandleObjectHasBeenDisposed when an accessor runs after dispose and HandleUndisposableObject
	 * when dispose is refused.
	 */
	public final static String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed";
	public final static String HandleUndisposableObject = "Handle_UndisposableObject";
	public final static String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed";
	public final static String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable";
	
	
	//TrafficAnalyst

	public final static String TransportationAnalystNetworkDatasetHasNotBeenSet = "TransportationAnalyst_NetworkDatasetHasNotBeenSet";
	
	/**
	 * Keys for the dataset, tolerance and count checks of network building and of transport,
	 * transfer and facility analysis. The constant name and the key string are not always
	 * identical, so match properties entries by the string value.
	 */
	public final static String NetworkBuilderDatasetNameIsNotAvailabe = "NetworkBuilder_DatasetNameIsNotAvailabe";
	public final static String NetworkBuilderDatasetTypeMustBeLine = "NetworkBuilder_DatasetTypeMustBeLine";
	public final static String TransferAnalystDatasetTypeMustBeLine = "TransferAnalyst_DatasetTypeMustBeLine";
	public final static String NetworkBuilderDatasetTypeMustBePoint = "NetworkBuilder_DatasetTypeMustBePoint";
	public final static String TransferAnalystDatasetTypeMustBePoint = "TransferAnalyst_DatasetTypeMustBePoint";
	public final static String TransportationAnalystDatasetTypeMustBeNetwork = "TransportationAnalyst_DatasetTypeMustBeNetwork";
	public final static String TransportationAnalystDatasetTypeMustBeTabular = "TransportationAnalyst_DatasetTypeMustBeTabular";
	public final static String TransferAnalystDatasetTypeMustBeTabular = "TransferAnalyst_DatasetTypeMustBeTabular";
	
	public final static String TransportationAnalystSettingToleranceShouldGreaterThanZero = "TransportationAnalystSetting_ToleranceShouldGreaterThanZero";
	
	public final static String TransferAnalystLineDatasetHasNotBeenSet = "TransferAnalyst_LineDatasetHasNotBeenSet";
	public final static String TransferAnalystStopDatasetHasNotBeenSet = "TransferAnalyst_StopDatasetHasNotBeenSet";
	public final static String TransferAnalystModelDatasetHasNotBeenSet = "TransferAnalyst_ModelDatasetHasNotBeenSet";
	public final static String TransferAnalystParameterMaxTransferGuideCountShouldGreaterThanZero = "TransferAnalystParameter_MaxTransferGuideCountShouldGreaterThanZero";

	public final static String TransportationAnalystMaxWeightMustEqualsOrGreaterThanZero = "TransportationAnalyst_MaxWeightMustEqualsOrGreaterThanZero";

	public final static String GlobalStringIsEmpty = "Global_StringIsEmpty";
	public final static String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";
	public final static String GlobalSpecifiedNameNotExist = "Global_SpecifiedNameNotExist";
	public final static String GlobalSpecifiedNameAlreadyExist = "Global_SpecifiedNameAlreadyExist";
	public final static String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";

	public final static String TransportationAnalystWeightShouldGreaterThanZero = "TransportationAnalyst_WeightShouldGreaterThanZero";
	public final static String GlobalIDShouldGreaterThanZero = "Global_IDShouldGreaterThanZero";
	public final static String TransportationAnalystNodeCountOrPointCountShouldGreaterThanZero = "TransportationAnalyst_NodeCountOrPointCountShouldGreaterThanZero";
	public final static String TransportationAnalystSpecifiedWeightNameNotExist = "TransportationAnalyst_SpecifiedWeightNameNotExist";
	public final static String TransportationAnalystWeightFieldInfoCountShouldGreaterThanZero = "TransportationAnalyst_WeightFieldInfoCountShouldGreaterThanZero";
	public final static String TransferAnalystSettingWeightFieldCountShouldGreaterThanZero = "TransferAnalystSetting_WeightFieldCountShouldGreaterThanZero";
	public final static String TransferAnalystSpecifiedWeightFieldNotExist = "TransferAnalyst_SpecifiedWeightFieldNotExist";
	
	public final static String TransportationAnalystFacilityCountShouldGreaterThanZero = "TransportationAnalyst_FacilityCountShouldGreaterThanZero";

	public final static String NetworkBuilderStopMergeToleranceShouldGreaterThanZero = "NetworkBuilder_StopMergeToleranceShouldGreaterThanZero";
	public final static String NetworkBuilderStopSnapToleranceShouldGreaterThanZero = "NetworkBuilder_StopSnapToleranceShouldGreaterThanZero";

	public final static String NetworkBuilderStopMergeToleranceShouldGreaterThanSnapTolerance = "NetworkBuilder_StopMergeToleranceShouldGreaterThanSnapTolerance";

	public final static String TransportationAnalystLoadModelNeeded = "TransportationAnalyst_LoadModelNeeded";
	public final static String TransferAnalystLoadModelNeeded = "TransferAnalyst_LoadModelNeeded";
	
	public final static String TransportationAnalystSettingWeightFieldInfoCountShouldGreaterThanZero = "TransportationAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero";	
	public final static String TransportationAnalystFindServiceAreaWeightCountShouldEqualsCenterPointCount = "TransportationAnalyst_FindServiceAreaWeightCountShouldEqualsCenterPointCount";
  
  public final static String TransportationAnalystTurnWeightFieldsShouldBeSet = "TransportationAnalyst_TurnWeightFieldsShouldBeSet";
	//SupplyCenters 
	public final static String SupplyCentersIndexOutOfBounds = "SupplyCenters_IndexOutOfBounds";
	/**
	 * Keys for supply-center validation: index range, maximum weight and resource value.
	 */
	public final static String SupplyCenterMaxWeightShouldNotBeNegative = "SupplyCenters_MaxWeightShouldNotBeNegative";
	public final static String SupplyCenterResourceValueShouldNotBeNegative = "SupplyCenter_ResourceValueShouldNotBeNegative";
	
	//facility analysis
	public final static String FacilityAnalystDatasetTypeMustBeNetwork = "FacilityAnalyst_DatasetTypeMustBeNetwork";
	public final static String FacilityAnalystSettingWeightFieldInfoCountShouldGreaterThanZero = "FacilityAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero";
	public final static String FacilityAnalystSettingToleranceShouldGreaterThanZero = "FacilityAnalystSetting_ToleranceShouldGreaterThanZero";
	public final static String FacilityAnalystNetworkDatasetHasNotBeenSet = "FacilityAnalyst_NetworkDatasetHasNotBeenSet";
	public final static String FacilityAnalystSpecifiedWeightNameNotExist = "FacilityAnalyst_SpecifiedWeightNameNotExist";
	public final static String FacilityAnalystLoadModelNeeded = "FacilityAnalyst_LoadModelNeeded";
	public final static String FacilityAnalystSettingFieldIsNotInNetworkDataset = "FacilityAnalystSetting_FieldIsNotInNetworkDataset";// 错误消息
	
  public final static String NetworkBuilderToleranceShouldGreaterThanZero = "NetworkBuilder_ToleranceShouldGreaterThanZero";
  
  public final static String TransportationAnalystLocationAnalystSupplyCentersCountShouldGreaterThanZero = "TransportationAnalyst_LocationAnalystSupplyCentersCountShouldGreaterThanZero";
  
  public final static String TransportationAnalystLocationAnalystSupplyCentersCountShouldGreaterThanExpectedCount = "TransportationAnalyst_LocationAnalystSupplyCentersCountShouldGreaterThanExpectedCount";
  
  public final static String TransportationAnalystLocationAnalystWeightNameNotExist = "TransportationAnalyst_LocationAnalystWeightNameNotExist";
  
  public final static String TransportationAnalystLocationAnalystTurnWeightFieldNotExist = "TransportationAnalyst_LocationAnalystTurnWeightFieldNotExist";
  
  public final static String TransportationAnalystLocationAnalystNodeDemnadFieldNotExist = "TransportationAnalyst_LocationAnalystNodeDemnadFieldNotExist";
  
  public final static String TransportationAnalystAllocationAnalystSupplyCentersCountShouldGreaterThanZero = "TransportationAnalyst_AllocationAnalystSupplyCentersCountShouldGreaterThanZero";
  
  /**
   * Shares its key string with TransportationAnalystLocationAnalystWeightNameNotExist, so
   * allocation and location analysis show the same message for a weight name; the next constant
   * likewise shares the turn-weight key.
   */
  public final static String TransportationAnalystAllocationAnalystWeightNameNotExist = "TransportationAnalyst_LocationAnalystWeightNameNotExist";
  
  public final static String TransportationAnalystAllocationAnalystTurnWeightFieldNotExist = "TransportationAnalyst_LocationAnalystTurnWeightFieldNotExist";
  
  /**
   * The key strings of this constant and the next two use the LocationAnalyst prefix and the
   * spelling Demand, so they are separate properties entries from the LocationAnalyst NodeDemnad
   * key above.
   */
  public final static String TransportationAnalysAllocationAnalystNodeDemnadFieldNotExist = "TransportationAnalyst_LocationAnalystNodeDemandFieldNotExist";
  
  public final static String TransportationAnalysAllocationAnalystEdgeDemnadFieldNotExist = "TransportationAnalyst_LocationAnalystEdgeDemandFieldNotExist";
  
  public final static String TransportationAnalysAllocationAnalystNodeAndEdgeDemnadFieldNotExist = "TransportationAnalyst_LocationAnalystNodeAndEdgeDemandFieldNotExist";
  
  public final static String DatasourceDatasetNameIsInvalid = "Datasource_DatasetNameIsInvalid";
  
  public final static String TransportationAnalystFindLinesDatasetTypeMustBePoint = "TransportationAnalyst_FindLinesDatasetTypeMustBePoint";
  
  public final static String TransportationAnalystFindStopsDatasetTypeMustBeLine = "TransportationAnalyst_FindStopsDatasetTypeMustBeLine";
  
  public final static String TransportationAnalystSettingFieldIsNotInNetworkDataset = "TransportationAnalystSetting_FieldIsNotInNetworkDataset";//  错误消息
  public final static String TransportationAnalystSettingFieldIsNotInTurnDataset = "TransportationAnalystSetting_FieldIsNotInTurnDataset";// 错误消息
  
  public final static String TransferAnalystSettingSnapToleranceShouldNotBeNegative = "TransferAnalystSetting_SnapToleranceShouldNotBeNegative";
  
  public final static String TransferAnalystSettingMergeToleranceShouldNotBeNegative = "TransferAnalystSetting_MergeToleranceShouldNotBeNegative";
  
  public final static String TransferAnalystSettingWalkingToleranceShouldNotBeNegative = "TransferAnalystSetting_WalkingToleranceShouldNotBeNegative";
  
  /**
   * Keys for transfer guide items that lack stop, line, index or pass-count data when the segment
   * is walking.
   */
  public final static String TransferGuideItemWithoutStartStopInfoWhenWalking = "TransferGuideItem_WithoutStartStopInfoWhenWalking";
  
  public final static String TransferGuideItemWithoutEndStopInfoWhenWalking = "TransferGuideItem_WithoutEndStopInfoWhenWalking";
  
  public final static String TransferGuideItemWithoutStartLineInfoWhenWalking = "TransferGuideItem_WithoutLineInfoWhenWalking";
  
  public final static String TransferGuideItemWithoutStartStartIndexWhenWalking = "TransferGuideItem_WithoutStartIndexInfoWhenWalking";
  
  public final static String TransferGuideItemWithoutEndIndexWhenWalking = "TransferGuideItem_WithoutEndIndexWhenWalking";
  
  public final static String TransferGuideItemWithoutPassStopCountWhenWalking = "TransferGuideItem_WithoutPassStopCountWhenWalking";
  
  /**
   * Keys for the facility-network build calls when neither source nor sink IDs are given: one for
   * directions and one for hierarchies.
   */
  public final static String NetworkBuilderBuildFacilityNetworkDirectionsBothSourceIDsAndSinkIDsAreNull = "NetworkBuilder_BuildFacilityNetworkDirectionsBothSourceIDsAndSinkIDsAreNull";
  
  public final static String NetworkBuilderBuildFacilityNetworkHierarchiesBothSourceIDsAndSinkIDsAreNull = "NetworkBuilder_BuildFacilityNetworkHierarchiesBothSourceIDsAndSinkIDsAreNull";
  
  public final static String NetworkBuilderDatasetNameLengthMoreThanThirty = "NetworkBuilder_DatasetNameNameLengthMoreThanThirty";
  
  public final static String NetworkBuilderCreateTurnTableDatasetTypeMustBeNetwork = "NetworkBuilder_CreateTurnTableDatasetTypeMustBeNetwor";
  
  public final static String TransportationAnalystLocationAnalystExceptCentersShouldNotBeNegative = "TransportationAnalyst_LocationAnalystExceptCentersShouldNotBeNegative";
  
  public final static String FieldTypeUnSupport = "FieldType_UnSupport";

}
