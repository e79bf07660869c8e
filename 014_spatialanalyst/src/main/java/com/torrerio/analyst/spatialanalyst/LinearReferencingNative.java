/*
 * Declares static native entry points for linear referencing: building routes from lines, fields
 * or points, calibrating routes, generating event tables and spatial data, dissolving and
 * overlaying route events, creating mark points and rebuilding spatial data. No method has a Java
 * body. Each method except jni_New takes a long handle first, datasets are passed as long handles,
 * and fields are passed by name. The private constructor and package-private class keep it from
 * being instantiated or used outside this package.
 */
package com.torrerio.analyst.spatialanalyst;

class LinearReferencingNative {
	// 不从外部创建对象
	private LinearReferencingNative() {
	}

	public static native long jni_New();
	/**
	 * Flags choose reverse direction and whether attribute fields are added; the result comes back
	 * as a long.
	 */
	public static native long jni_GenerateRoutesByLength(long handle, 
			long lineDataHandle, String routeIDField, double toleranceSubDivide, double toleranceDISubDivide, boolean isReverse, boolean addAttritubeField);
	public static native long jni_GenerateRoutesByField(long handle,
			long lineDataHandle, String routeIDField, String fromMeasureFieldName, String toMeasureFieldName, String toleranceSubDivide, double toleranceDISubDivide, double dTolerance, boolean isReverse, boolean addAttritubeField);	
	/**
	 * Takes dataset handles, field names and a result dataset name, together with progress,
	 * overwrite and errorStop flags; routeHandleMode is passed as a plain int.
	 */
	public static native long jni_CalibrateRoutes(long handle,   
			String routeIDField, long  calibrationPointDataset,   
			String  calibrationIDField,  String  calibrationMeasureField,  
			long  linearDataset,    String  linearIDField,   
			double  tolerance,   int  routeHandleMode,   
			boolean  isAddStart,   boolean  isGenerateNewRoutes,   
			boolean  isSaveSymbol,   boolean  isOverwrite,   String  resultDatasetName,   
			boolean  showProgress,  boolean  errorStop);
	public static native long jni_GenerateEventTable(long handle,
			String routeIDField, long routeData, long locationData, String locationIDField, int locationFeatureType, 
			String locationOffset, String locationRoute, String locationFromField, String locationToField, boolean distanceFrom,
			double toleranceD, boolean saveEventAttritube, boolean showProgress, boolean errorStop);
	public static native long jni_GenerateSpatialData(long handle, 
			long routeDataset, String routeIDField, long eventTableDataset,
			String eventRouteIDField, String eventMeasureField, String eventToMeasureField, String fromMeasureField,
			String toMeasureField, String eventType, String resultDatasetName, String[] valueFields,
			boolean showProgress, boolean errorStop);
	
    /*线性事件融合/叠置  -- 开始*/	
	public static native long jni_DissolveRouteEvents(long handle,
			String[] inputRouteDatasetsName, long inputEventData, String eventIDField,
			String[] inputFromField, String[] inputToField, String[] eventTypeFields,
			int eventValues[], int resultRoutesRadialNumName, double dTolerance,int eDissolveEventType,boolean isShowProgress);
	/**
	 * The route ID, from and to field names are passed as parallel String arrays, with tolerance,
	 * dissolve kind and feature type alongside.
	 */
	public static native long jni_OverlayRouteEvents(long handle,
			long eventData, int resultRoutesRadialNum, long resultRoutesData,
			String outputDatasourceName,
			String  inputRouteIDFields[],  String  inputFromFields[],
			String  inputToFields[], double dTolerance, boolean isSaveAllEvents,
			int dissovledKind, int featureType, boolean errorStop,
			boolean showProgress);
	/*线性事件融合/叠置  -- 结束*/
    /*里程表构建  -- 开始*/
	public static native long jni_GenerateRoutesByPoint(long handle, String  routeIDField, long pointDataHandle, String  pointRouteIDField, String  pointMeasureField, String  lineRouteIDField, long lineDataHandle,
													  String  resultDatasetName, double tolerance, double measureOffset, boolean isReverse, double measureTolerance,boolean showProgress);
	/**
	 * Takes the route dataset handle, its ID and distance field names, and an int point count.
	 */
	public static native long jni_CreateMarkPoints(long handle, String routeIDField, long routeData, 
	        String distanceField, int pointCount);
	/*里程表构建  -- 结束*/

	public static native boolean jni_RebuildSpatialData(long handle, String locationDatasetName, boolean archIfNeed);
	/**
	 * Takes only the handle and returns a long, like the route builders above.
	 */
	public static native long jni_Delete(long handle);
}
