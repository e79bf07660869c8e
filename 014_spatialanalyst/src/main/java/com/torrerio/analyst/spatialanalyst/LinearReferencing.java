/*
 * Wraps native linear-referencing routines. They build measured routes from lines, calibrate
 * routes against points, turn line or point features into event tables, and build geometry from
 * event tables. They also dissolve and overlay route events, rebuild spatial data and create mark
 * points. Each listener-taking operation does the same steps in order: register its per-call
 * listeners, validate datasets and field names and types in Java, resolve the output datasource
 * and check that the output name is available, pass handles to LinearReferencingNative, wrap a
 * non-zero returned handle as a DatasetVector added to that datasource, and remove the listeners
 * in finally. A static listener Vector filled by addSteppedListener is what steppedCallBack fires
 * progress events to, and it reports cancellation back through a handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.DynamicSegmentManager;
import com.torrerio.data.FieldType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 
 * 提供动态分段数据集相关操作
 * 
 */
public class LinearReferencing {

	/**线性参考与动态分段相关的进度条**/
	private static transient Vector steppedListeners;
	/** 实例化 LinearReferencing 类的一个新实例。 */
	private LinearReferencing() {

	}

	/**
	 * 生成路由数据集,以线数据集为参考数据集，以某一字段为路由 ID 字段，以距离(或字段作为量算值)作为路由的量算值生成路由数据集
	 * 
	 * @param referenceLine
	 *            指定的线数据集
	 * @param parameter
	 *            生成路由参数对象
	 * @return DatasetVector
	 */
	public static DatasetVector generateRoutes(DatasetVector referenceLine, GenerateRoutesParameter parameter) {
		// The cast makes Java build a one-element varargs array that holds null, rather than
		// passing a null array. Every listener-free overload in the class uses this same pattern.
		return generateRoutes(referenceLine, parameter, (SteppedListener) null);
	}

	/**
	 * 生成路由数据集,以线数据集为参考数据集，以某一字段为路由 ID 字段，以距离(或字段作为量算值)作为路由的量算值生成路由数据集
	 * 
	 * @param referenceLine
	 *            指定的线数据集
	 * @param parameter
	 *            生成路由参数对象
	 * @param steppedListeners
	 * 			  用于接收指定线数据集生成路由数据集的进度信息
	 * @return DatasetVector
	 */
	public static DatasetVector generateRoutes(DatasetVector referenceLine, GenerateRoutesParameter parameter,
			SteppedListener... steppedListeners) {
		// Listeners are added before any argument check so that the finally block removes them on
		// every exit path, including the NullPointerException and IllegalArgumentException thrown
		// during validation below.
		try {
			SteppedHelper.addListeners(steppedListeners);
			if (referenceLine == null) {
				// Each validation message comes from the spatialanalyst_resources bundle. The
				// first argument names the failing parameter and the second selects the message
				// key.
				String message = InternalResourceSpatialanalyst.loadString("referenceLine", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			 // If the parameter names no output datasource, the result is written beside the
			 // reference lines, in the same datasource.
			 Datasource outputDatasource =null;
			if (parameter.getOutputDatasource() != null) {
				outputDatasource = parameter.getOutputDatasource();
			} else {
				outputDatasource =referenceLine.getDatasource();
			}
			long outputDatasourceHandle =InternalHandleSpatialanalyst.getHandle(outputDatasource);
			String datasetName =parameter.getOutputDatasetName();
			// The output name is checked before any native work starts. A name that the target
			// datasource cannot accept stops the call here with IllegalArgumentException.
			if(!outputDatasource.getDatasets().isAvailableDatasetName(datasetName))
			{
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Native calls take handles, not Java objects. This handle and the output datasource
			// handle above are passed on whichever generate type is chosen below.
			long referenceLineHandle =InternalHandleSpatialanalyst.getHandle(referenceLine);
			// These values are shared by all four branches and are read once. The offset and ratio
			// are passed to native code unchanged.
			double startOffSet = parameter.getMeasureOffset();
			double ratio = parameter.getRatio();
			boolean isIgnoreGap = parameter.getIgnoringGaps();
			// isEnabled always returns true as written, so progress display is always requested
			// from the native side.
			boolean displayProgress = isEnabled();
			long result =0;
			// Only four generate types are handled. Any other value, including null, matches no
			// branch, so result stays 0 and the method returns null without a native call.
			GenerateType generateType = parameter.getType();
			
			if (generateType == GenerateType.BY_LENGTH) {
				result = LinearReferencingNative.jni_GenerateRoutesByLength(referenceLineHandle,
						outputDatasourceHandle, datasetName, startOffSet, ratio, isIgnoreGap, displayProgress);
			}
			else if(generateType == GenerateType.BY_SINGLE_FIELD)
			{	String measureEndField=parameter.getMeasureEndField();
			    // In the single-field branch the measure comes from the end field alone, so only
			    // that field has to exist on the reference line dataset.
			    if(referenceLine.getFieldInfos().indexOf(measureEndField)==-1)
			    {
			    	String message = InternalResourceSpatialanalyst.loadString("measureEndField", "GlobalSpecifiedNameNotExists",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
			    }
			    else {
					// Measure fields reject BOOLEAN, BYTE, DATETIME and LONGBINARY and allow the
					// other field types. Route ID checks further down also reject DOUBLE and
					// SINGLE.
					FieldType type1 = referenceLine.getFieldInfos().get(measureEndField).getType();
					if ((type1 == FieldType.BOOLEAN) || (type1 == FieldType.BYTE)
							||(type1 == FieldType.DATETIME)||(type1 == FieldType.LONGBINARY) ) {
						String message = InternalResourceSpatialanalyst.loadString("measureEndField", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}

				}
			    // In the field-based branches the route ID field is optional. If the name is not
			    // found, it is replaced by null instead of raising an error, and the native call
			    // gets null.
			    String routeIDField=parameter.getLineRouteIDField();
			    if(referenceLine.getFieldInfos().indexOf(routeIDField)!=-1)
			    { 
			    	FieldType type2= referenceLine.getFieldInfos().get(routeIDField).getType();
			    	// Route ID fields must not be floating point. DOUBLE and SINGLE are rejected
			    	// here in addition to the four types measure fields reject.
			    	if (type2 == FieldType.BOOLEAN || type2 == FieldType.BYTE ||
			    		type2 == FieldType.DATETIME||type2 == FieldType.LONGBINARY || type2==FieldType.DOUBLE||type2==FieldType.SINGLE){
						String message = InternalResourceSpatialanalyst.loadString("strFieldRoadRouteID", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
			    	
			    	
			    }
			    else {
					routeIDField=null;

				}
			    // The single end field travels in the argument slot that the two-field branch uses
			    // for its start field, and null fills the slot for the second field.
			    result = LinearReferencingNative.jni_GenerateRoutesByField(referenceLineHandle,
						outputDatasourceHandle, datasetName,measureEndField,null,routeIDField, startOffSet,
						ratio, isIgnoreGap, displayProgress);

			}
			else if(generateType == GenerateType.BY_DOUBLE_FIELDS)
			{
			    // Both measure fields must exist. The start field is checked first, so when both
			    // are missing the error names measureStartField.
			    String measureStartField=parameter.getMeasureStartField();
			    String measureEndField=parameter.getMeasureEndField();
			    if(referenceLine.getFieldInfos().indexOf(measureStartField)==-1)
			    {
			    	String message = InternalResourceSpatialanalyst.loadString("measureStartField", "GlobalSpecifiedNameNotExists",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
			    }
			    if(referenceLine.getFieldInfos().indexOf(measureEndField)==-1)
			    { 
			    	String message = InternalResourceSpatialanalyst.loadString("measureEndField", "GlobalSpecifiedNameNotExists",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
			    }
			    else {
					// Types are checked only after both fields are known to exist, which keeps
					// FieldInfos.get from being called for a missing name.
					FieldType type1 = referenceLine.getFieldInfos().get(measureStartField).getType();
					if ((type1 == FieldType.BOOLEAN) || (type1 == FieldType.BYTE)
							||(type1 == FieldType.DATETIME)||(type1 == FieldType.LONGBINARY) ) {
						String message = InternalResourceSpatialanalyst.loadString("measureStartField", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
					FieldType type2 = referenceLine.getFieldInfos().get(measureEndField).getType();
					if ((type2 == FieldType.BOOLEAN) || (type2 == FieldType.BYTE)
							||(type2 == FieldType.DATETIME)||(type2 == FieldType.LONGBINARY) ) {
						String message = InternalResourceSpatialanalyst.loadString("measureEndField", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}

				}
			    // The route ID is optional here as in the single-field branch: a name not found
			    // becomes null.
			    String routeIDField=parameter.getLineRouteIDField();
			    if(referenceLine.getFieldInfos().indexOf(routeIDField)!=-1)
			    { 
			    	FieldType type3= referenceLine.getFieldInfos().get(routeIDField).getType();
			    	if (type3 == FieldType.BOOLEAN || type3 == FieldType.BYTE ||
			    		type3 == FieldType.DATETIME||type3 == FieldType.LONGBINARY || type3==FieldType.DOUBLE||type3==FieldType.SINGLE){
						String message = InternalResourceSpatialanalyst.loadString("strFieldRoadRouteID", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
			    	
			    	
			    }
			    else {
					routeIDField=null;

				}
			    // Start and end fields are passed in their own slots, unlike the single-field call
			    // above, which fills the first slot with the end field.
			    result = LinearReferencingNative.jni_GenerateRoutesByField(referenceLineHandle,
						outputDatasourceHandle, datasetName,measureStartField,measureEndField,routeIDField, startOffSet,
						ratio, isIgnoreGap, displayProgress);
			}
			else if(generateType == GenerateType.BY_POINT)
			{   
				// The point-based branch needs a second dataset of points that carry measure
				// values. It is taken from the parameter and cannot be null.
				DatasetVector referencePoint = parameter.getDatasetPoint();
              if(referencePoint==null)
              {
            	  String message = InternalResourceSpatialanalyst.loadString("referencePoint", "Global_ArgumentNull",
							"spatialanalyst_resources");
					throw new NullPointerException(message);
              }
              String measureField = parameter.getMeasureField();
              // The measure field is looked up in the point dataset, not in the reference lines,
              // and must hold a numeric-like type.
              if (referencePoint.getFieldInfos().indexOf(measureField)==-1)
              {
            	  String message = InternalResourceSpatialanalyst.loadString("measureField", "GlobalSpecifiedNameNotExists",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
              }
              else {
				FieldType type4= referencePoint.getFieldInfos().get(measureField).getType();
				if ((type4 == FieldType.BOOLEAN) || (type4 == FieldType.BYTE)
						||(type4 == FieldType.DATETIME)||(type4 == FieldType.LONGBINARY) ) {
					String message = InternalResourceSpatialanalyst.loadString("measureField", "FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}

			}
             
             // Unlike the field-based branches, here the route ID field on the lines is required.
             // A missing name throws instead of being replaced by null.
             String routeIDField = parameter.getLineRouteIDField();
             if (referenceLine.getFieldInfos().indexOf(routeIDField)==-1)
             {
            	
            	 String message = InternalResourceSpatialanalyst.loadString("strFieldRoadRouteID", "GlobalSpecifiedNameNotExists",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
             }
             else
             {   
            	 FieldType type5= referenceLine.getFieldInfos().get(routeIDField).getType();
					if ((type5 == FieldType.BOOLEAN) || (type5 == FieldType.BYTE)
							||(type5 == FieldType.DATETIME)||(type5 == FieldType.LONGBINARY)||(type5 == FieldType.DOUBLE)||(type5 == FieldType.SINGLE) ) {
						String message = InternalResourceSpatialanalyst.loadString("strFieldRoadRouteID", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
             }
				// The points need their own route ID field, read from getPointRouteIDField. Its
				// type rules are the same as those for the line route ID field.
				String pointRouteIDField = parameter.getPointRouteIDField();
				if (referencePoint.getFieldInfos().indexOf(pointRouteIDField) == -1) {
					String message = InternalResourceSpatialanalyst.loadString("strFieldPointRouteID",
							"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}

				else {
					FieldType type6 = referencePoint.getFieldInfos().get(pointRouteIDField).getType();
					if ((type6 == FieldType.BOOLEAN) || (type6 == FieldType.BYTE)
							|| (type6 == FieldType.DATETIME) || (type6 == FieldType.LONGBINARY)||(type6 == FieldType.DOUBLE)||(type6 == FieldType.SINGLE)) {
						String message = InternalResourceSpatialanalyst.loadString("strFieldPointRouteID", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
				}
				long pointDatasetHandle = InternalHandleSpatialanalyst.getHandle(referencePoint);
				// The error info field name goes to the native routine unchecked. Java does not
				// look for it in either dataset.
				String errorInfoField = parameter.getErrorInfoField();
				// The tolerance is used as-is when no unit is given. When a unit is set, it is
				// scaled into the coordinate unit of the reference lines.
				double minDistance = parameter.getTolerance();
				
				if (parameter.getToleranceUnit()!= null) {
					// Worked example: tolerance 2, a tolerance unit value of 10 and a coordinate
					// unit value of 1000 give 2 * 10 / 1000 = 0.02 in the units of the line
					// dataset.
					minDistance = (minDistance * parameter.getToleranceUnit().value())
							/ referenceLine.getPrjCoordSys().getCoordUnit().value();
				}
				// The native routine matches points to lines by the two route ID fields and takes
				// measures from measureField. It returns a handle to the new dataset, or 0.
				result = LinearReferencingNative.jni_GenerateRoutesByPoint(referenceLineHandle, routeIDField,
						pointDatasetHandle, pointRouteIDField, measureField, errorInfoField, outputDatasourceHandle,
						datasetName, startOffSet, ratio, isIgnoreGap, minDistance, displayProgress);
			// The point dataset is closed and reopened right after the native call, whatever the
			// result, and only in this branch.
			referencePoint.close();
			referencePoint.open();
			   }
		
			DatasetVector output =null;
		// A result of 0 means no dataset was produced. The method then returns null rather than
		// throwing.
		if(result!=0)
		{
           // The native handle is wrapped as a Java DatasetVector bound to the output datasource
           // and then added to that datasource's dataset collection, so it can be reached there
           // under its name.
           output =InternalDatasetVector.createInstance(result,outputDatasource);
           InternalDatasets.add(outputDatasource.getDatasets(), output);
			
		}
		return output;
		}finally {
			// Runs after the return value has been computed and also after any exception, so the
			// listeners registered at the start never stay attached past this call.
			SteppedHelper.removeListeners(steppedListeners);
		}

	}

	/**
	 * 根据指定的参数校验路由。
	 * 
	 * @param referenceLineM
	 *            需要校验的路由数据集。
	 * @param routeIDField
	 *            路由ID字段名。为了区分各个路由对象，需要指定路由ID字段。
	 * @param calibratePointDataset
	 *            校验所需的要素点数据集。
	 * @param calibrateRouteID
	 *            需要校验的要素点数据集中的路由ID字段名。根据这个字段可以找到路由数据集中对应的路由对象。
	 * @param measureField
	 *            要素点数据集中的量测字段名。
	 * @param options
	 *            路由校验过程中所使用的其它参数的对象。
	 * @param outputDatasource
	 *            结果数据源
	 * @param outputDatasetName
	 *            结果数据集名称
	 * @return DatasetVector
	 */
	public static DatasetVector calibrateRoutes(DatasetVector referenceLineM, String routeIDField,
			DatasetVector calibratePointDataset, String calibrateRouteID, String measureField, CalibrateOptions options,
			Datasource outputDatasource, String outputDatasetName) {
		// Delegates with a one-element array that holds a null listener, exactly like the other
		// listener-free overloads.
		return calibrateRoutes(referenceLineM, routeIDField, calibratePointDataset, calibrateRouteID, measureField,
				options, outputDatasource, outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 根据指定的参数校验路由。
	 * 
	 * @param referenceLineM
	 *            需要校验的路由数据集。
	 * @param routeIDField
	 *            路由ID字段名。为了区分各个路由对象，需要指定路由ID字段。
	 * @param calibratePointDataset
	 *            校验所需的要素点数据集。
	 * @param calibrateRouteID
	 *            需要校验的要素点数据集中的路由ID字段名。根据这个字段可以找到路由数据集中对应的路由对象。
	 * @param measureField
	 *            要素点数据集中的量测字段名。
	 * @param options
	 *            路由校验过程中所使用的其它参数的对象。
	 * @param outputDatasource
	 *            结果数据源
	 * @param outputDatasetName
	 *            结果数据集名称
	 * @param steppedListeners
	 * 				接收路由校验的路由数据集进度信息
	 * @return DatasetVector
	 */
	public static DatasetVector calibrateRoutes(DatasetVector referenceLineM, String routeIDField,
			DatasetVector calibratePointDataset, String calibrateRouteID, String measureField, CalibrateOptions options,
			Datasource outputDatasource, String outputDatasetName, SteppedListener... steppedListeners) {
		// Listeners are registered first so that the finally block clears them even when
		// validation fails.
		try {
			SteppedHelper.addListeners(steppedListeners);
			if (referenceLineM == null) {
				String message = InternalResourceSpatialanalyst.loadString("referenceLineM", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (calibratePointDataset == null) {
				String message = InternalResourceSpatialanalyst.loadString("calibratePointDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// The route ID field must exist on the measured route dataset. Its type is checked
			// only after this existence check passes.
			if (referenceLineM.getFieldInfos().indexOf(routeIDField) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("routeIDField", "GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			else {
				// Route ID types are limited to non-floating, non-binary, non-date and non-boolean
				// types. DOUBLE and SINGLE are rejected along with BOOLEAN, BYTE, DATETIME and
				// LONGBINARY.
				FieldType type1 = referenceLineM.getFieldInfos().get(routeIDField).getType();
				if ((type1 == FieldType.BOOLEAN) || (type1 == FieldType.BYTE) || (type1 == FieldType.DATETIME)
						|| (type1 == FieldType.LONGBINARY) ||(type1 == FieldType.DOUBLE) ||(type1 == FieldType.SINGLE)) {
					String message = InternalResourceSpatialanalyst.loadString("routeIDField", "FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}
			// The calibration points need their own route ID field so that each point can be tied
			// to a route. It follows the same existence and type rules.
			if (calibratePointDataset.getFieldInfos().indexOf(calibrateRouteID) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("calibrateRouteID", "GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			else {
				FieldType type2 = calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType();
				if ((type2 == FieldType.BOOLEAN) || (type2 == FieldType.BYTE) || (type2 == FieldType.DATETIME)
						|| (type2 == FieldType.LONGBINARY)||(type2 == FieldType.DOUBLE) ||(type2 == FieldType.SINGLE)) {
					String message = InternalResourceSpatialanalyst.loadString("calibrateRouteID", "FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}
			// The measure field on the calibration points accepts floating types, so only the four
			// non-numeric-like types are rejected.
			if (calibratePointDataset.getFieldInfos().indexOf(measureField) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("measureField", "GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			else {
				FieldType type3 = calibratePointDataset.getFieldInfos().get(measureField).getType();
				if ((type3 == FieldType.BOOLEAN) || (type3 == FieldType.BYTE) || (type3 == FieldType.DATETIME)
						|| (type3 == FieldType.LONGBINARY) ) {
					String message = InternalResourceSpatialanalyst.loadString("measureField", "FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}
			
			// A null output datasource falls back to the datasource of the measured route dataset.
			// The name check below runs against whichever datasource is chosen.
			if(outputDatasource ==null)
			{
				outputDatasource =referenceLineM.getDatasource();
			}

			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The calibration mode is passed to native code as its integer value() rather than as
			// the enum.
			int routeCalibrationMode = options.getRouteCalibrationMode().value();
			long referenceLineMHandle = InternalHandleSpatialanalyst.getHandle(referenceLineM);
			long calibratePointDatasetHandle = InternalHandleSpatialanalyst.getHandle(calibratePointDataset);
			long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			// The variable holds the calibration tolerance from the options. It is unit-scaled
			// below before it goes to native code.
			double maxRouteNameLength = options.getTolerance();
			boolean retainRoutesWithoutEvents = options.getRetainingAllRoutes();
			String flagField = options.getErrorInfoField();
			// These three flags are passed as true on every call. CalibrateOptions has no way to
			// change them.
			boolean isExtendEnable = true;
			boolean isCalibrateFromEndToStart = true; 
			boolean isIgnoreBadPointDataset = true;
			// The gap-ignoring option is passed in the slot for ignoring errored calibration
			// points.
			boolean ignoreErroredCaliPoint = options.getIgnoringGaps();	
			boolean displayProgress = isEnabled();
			// 指定了容差单位时，将容差换算为数据集坐标系统的单位
			if (options.getToleranceUnit() != null) {
				// Worked example: tolerance 5, a unit value of 10 and a coordinate unit value of
				// 1000 give 5 * 10 / 1000 = 0.05. Without a unit, 5 is passed as-is.
				maxRouteNameLength = (maxRouteNameLength * options.getToleranceUnit().value())
						/ referenceLineM.getPrjCoordSys().getCoordUnit().value();
			}

			// Argument order matters to the native routine: the route inputs, then the calibration
			// points, then the output, then the tolerance and mode, then the flags.
			long result = LinearReferencingNative.jni_CalibrateRoutes(referenceLineMHandle, routeIDField,
					calibratePointDatasetHandle, calibrateRouteID, measureField, outputDatasourceHandle,
					outputDatasetName, maxRouteNameLength, routeCalibrationMode, retainRoutesWithoutEvents,
					isExtendEnable, isCalibrateFromEndToStart, isIgnoreBadPointDataset, flagField,ignoreErroredCaliPoint, displayProgress);
			// The calibration point dataset is closed and reopened after the native call, on both
			// the success and the failure path.
			calibratePointDataset.close();
			calibratePointDataset.open();

			DatasetVector outputDataset =null;
		// A 0 result gives a null return. Otherwise the new dataset is wrapped and added to the
		// chosen output datasource.
		if(result!=0)
		{
			outputDataset = InternalDatasetVector.createInstance(result, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), outputDataset);
			
		}
			
		return outputDataset;
		}finally {
			// Clears the listeners added at the start, both on the normal return and on any
			// exception thrown above.
			SteppedHelper.removeListeners(steppedListeners);
		}

	}

	/**
	 * 基于静态分段数据生成动态分段事件表
	 * 
	 * @param referenceLineM
	 *            参考的量测路由数据集
	 * @param parameter
	 *            生成事件表的参数对象
	 * @return DatasetVector
	 */
	public static DatasetVector generateEventTable(DatasetVector referenceLineM,GenerateEventTableParameter parameter ) {
		// Delegates with a single null listener, as the other listener-free overloads do.
		return generateEventTable(referenceLineM, parameter, (SteppedListener) null);
	}

	/**
	 * 基于静态分段数据生成动态分段事件表
	 * 
	 * @param referenceLineM
	 *            参考的量测路由数据集
	 * @param parameter
	 *            生成事件表的参数对象
	 *@param steppedListeners
	 *           从参考的量测路由数据集生成路由事件表的处理过程信息
	 * @return DatasetVector
	 */
	public static DatasetVector generateEventTable(DatasetVector referenceLineM,GenerateEventTableParameter parameter ,
			SteppedListener... steppedListeners) {
		// As in the other operations, listeners go in before validation, and the finally block is
		// the only place that removes them.
		try {
			SteppedHelper.addListeners(steppedListeners);
			if (referenceLineM == null) {
				String message = InternalResourceSpatialanalyst.loadString("referenceLineM", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (parameter == null) {
				String message = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// The route ID field is read from the parameter and must exist on the measured route
			// dataset.
			if (referenceLineM.getFieldInfos().indexOf(parameter.getRouteIDField()) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("routeIDField", "GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			} else {
				// getRouteIDField is called again here instead of through a local. Both calls name
				// the same field only as long as the parameter is not changed in between.
				FieldType type1 = referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType();
				if ((type1 == FieldType.BOOLEAN) || (type1 == FieldType.BYTE) || (type1 == FieldType.DATETIME)
						|| (type1 == FieldType.LONGBINARY) ||(type1 == FieldType.DOUBLE) ||(type1 == FieldType.SINGLE)) {
					String message = InternalResourceSpatialanalyst.loadString("routeIDField", "FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}

			 // The output goes to the parameter's datasource when one is set, and otherwise to the
			 // datasource of the measured routes.
			 Datasource outputDatasource =null;
			if (parameter.getOutputDatasource()!=null)
			{
				outputDatasource = parameter.getOutputDatasource();
			}
			else
			{
				outputDatasource = referenceLineM.getDatasource();
			}
			
			long referenceLineMHandle =InternalHandleSpatialanalyst.getHandle(referenceLineM);
			long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);

			// The event dataset comes from the parameter and is not null-checked here. Its handle
			// and its type are both used below.
			long pointOrLineDatasetHandle = InternalHandleSpatialanalyst.getHandle(parameter.getEventDataset());

			String outputDatasetName = parameter.getOutputDatasetName();
			// The name check runs after the handles are taken but before any native work, so an
			// unusable name still prevents output from being created.
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The names of the output route field and the three measure fields are read from the
			// parameter and passed through. Java does not check whether they exist.
			String outputDatasetRoadID = parameter.getOutputDatasetRouteField();
			String measureStartField = parameter.getMeasureStartField();
			String measureEndField = parameter.getMeasureEndField();
			String measureField = parameter.getMeasureField();
			String roadField = parameter.getRouteIDField();

			boolean retainingAllFields = parameter.getRetainingAllFields();
			// The search radius is scaled into the coordinate unit of the routes inside the native
			// call. For example, radius 3 with a unit value of 10 and a coordinate unit value of
			// 1000 is passed as 3 * 10 / 1000 = 0.03.
			double maxOffSet = parameter.getSearchRadius();
			// Whether a distance field is wanted is passed in the slot named zeroOffSetFlagField.
			boolean zeroOffSetFlagField = parameter.hasDistanceField();
			boolean findingClosestRoute = parameter.getFindingClosestRoute();
			
			boolean displayProgress = isEnabled();
			// The native call gets the event dataset type as a code: POINT gives 1, LINE gives 2,
			// and any other dataset type leaves 0.
			int pointOrLineDataSetType = 0;
			if (parameter.getEventDataset().getType() == DatasetType.POINT)
			{
				pointOrLineDataSetType = 1;
			}
			else if (parameter.getEventDataset().getType() == DatasetType.LINE)
			{
				pointOrLineDataSetType = 2;
			}
			//将最大偏移距离换算为数据集坐标系统的单位
			long result = LinearReferencingNative.jni_GenerateEventTable(referenceLineMHandle, roadField,
					pointOrLineDatasetHandle, outputDatasourceHandle, outputDatasetName, pointOrLineDataSetType,
					outputDatasetRoadID, measureStartField, measureEndField, measureField, retainingAllFields,
					maxOffSet * parameter.getSearchRadiusUnit().value()
					/ referenceLineM.getPrjCoordSys().getCoordUnit().value(),
					zeroOffSetFlagField, findingClosestRoute, displayProgress);
		
			DatasetVector outputDataset =null;
			// A zero handle gives a null return. A non-zero one is wrapped and added to the output
			// datasource.
			if(result!=0)
			{
				outputDataset = InternalDatasetVector.createInstance(result, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), outputDataset);
				
			}
				
			return outputDataset;
			}finally {
				SteppedHelper.removeListeners(steppedListeners);
			}		
	}

	/**
	 * 根据路由数据集、事件表、生成空间数据生成新的几何对象数据集
	 * 
	 * @param parameter
	 *            生成空间数据的参数对象
	 * @return DatasetVector
	 */
	public static DatasetVector generateSpatialData(GenerateSpatialDataParameter parameter) {
		// Delegates with a one-element array that holds a null listener.
		return generateSpatialData(parameter, (SteppedListener) null);
	}

	/**
	 * 根据路由数据集、事件表、生成空间数据生成新的几何对象数据集
	 * 
	 * @param parameter
	 *            生成空间数据的参数对象
	 *@param steppedListeners
	 *           接受生成的空间数据的处理过程信息           
	 * @return DatasetVector
	 */
	public static DatasetVector generateSpatialData(GenerateSpatialDataParameter parameter,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			 // The parameter is checked before its getters are used, because everything after this
			 // reads from it.
			 if(parameter == null) {
			        String message = InternalResourceSpatialanalyst.loadString("parameter",  "Global_ArgumentNull","spatialanalyst_resources");
			        throw new NullPointerException(message);
			      }
			    if ( parameter.getReferenceLineM() == null) {
			        String message = InternalResourceSpatialanalyst.loadString("referenceLineM",  "Global_ArgumentNull","spatialanalyst_resources");
			        throw new NullPointerException(message);
			      }
			    // The route ID field is checked against the measured route dataset taken from the
			    // parameter. Later checks read the event table instead.
			    String routeIdField =parameter.getRouteIDField();
			    if ( parameter.getReferenceLineM().getFieldInfos().indexOf(routeIdField) == -1) {
			        String message = InternalResourceSpatialanalyst.loadString("RouteIDField",  "GlobalSpecifiedNameNotExists",
			        		"spatialanalyst_resources");
			        throw new IllegalArgumentException(message);
			      } else {
			        // The route ID type rules match those of the other operations: DOUBLE and
			        // SINGLE are rejected along with BOOLEAN, BYTE, DATETIME and LONGBINARY.
			        FieldType type1 = parameter.getReferenceLineM().getFieldInfos().get(routeIdField).getType();
			        if ((type1 == FieldType.BOOLEAN) || (type1 == FieldType.BYTE) || (type1 == FieldType.DATETIME)
							|| (type1 == FieldType.LONGBINARY) || (type1 == FieldType.DOUBLE) ||(type1 == FieldType.SINGLE)) {
			          String message = InternalResourceSpatialanalyst.loadString("routeIDField", "FieldInfos_Unsupported",
			        		  "spatialanalyst_resources");
			          throw new IllegalArgumentException(message);
			        }
			      }

			     // Both handles are taken before the same-datasource check below, so the event
			     // table is used here before that check runs.
			     long referenceLineMHandle =InternalHandleSpatialanalyst.getHandle(parameter.getReferenceLineM());
			      long eventTableHandle = InternalHandleSpatialanalyst.getHandle(parameter.getEventTable());
			     //动态分段数据集和事件表需要在同一个数据源下
			      if(parameter.getReferenceLineM().getDatasource()!=parameter.getEventTable().getDatasource())
			      {
			    	  // The datasources are compared with != on the references, not with equals,
			    	  // so the check passes only when both datasets return the very same
			    	  // Datasource object.
			    	  String message = InternalResourceSpatialanalyst.loadString("ReferenceLineM and EventTable",  "Datasource_MustBe_Same",
			        		  "spatialanalyst_resources");
			          throw new IllegalArgumentException(message);
			      }
			     
			      // An event table that already has dynamic segment info is refused here.
			      // rebuildSpatialData applies the opposite rule and requires that info to exist.
			      if(DynamicSegmentManager.getDynamicSegmentInfos(parameter.getEventTable())!=null)
			      {
			    	  String message = InternalResourceSpatialanalyst.loadString("EventTable",  "Relation_Has_Exist",
			        		  "spatialanalyst_resources");
			          throw new IllegalArgumentException(message);			    	  
			      }
			      
			    String flagField = parameter.getErrorInfoField();
			    Datasource outputDatasource =null;
			    // Unlike the other operations, no output datasource is taken from the parameter.
			    // The result always goes to the datasource of the measured routes, which the check
			    // above made the same as the event table's.
			    outputDatasource=parameter.getReferenceLineM().getDatasource();
			   
			    long outputHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			    String outputDatasetName = parameter.getOutputDatasetName();
			    // The output name is validated against that fixed datasource.
			    if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
			    {
			    	String message = InternalResourceSpatialanalyst.loadString("outputDatasetName",
			    			"GlobalDatasetNameInvalid", "spatialanalyst_resources");
			    	throw new IllegalArgumentException(message);
			    }
			    String eventTableRoadIdField = parameter.getEventRouteIDField();
			    String startMeasureField = parameter.getMeasureStartField();
			    String endMeasureField = parameter.getMeasureEndField();
			    String pointMeasureField = parameter.getMeasureField();
			    String measureOffsetField = parameter.getMeasureOffsetField();
			    // The measure offset field is optional. It is type-checked only when it is
			    // non-null and not blank after trimming.
			    if((measureOffsetField != null && !measureOffsetField.trim().equals("")))
			    {
			    	if((parameter.getEventTable().getFieldInfos().get(measureOffsetField).getType() == FieldType.BOOLEAN)
			    			|| (parameter.getEventTable().getFieldInfos().get(measureOffsetField).getType() == FieldType.BYTE)
			    			|| (parameter.getEventTable().getFieldInfos().get(measureOffsetField).getType() == FieldType.DATETIME)
			    			|| (parameter.getEventTable().getFieldInfos().get(measureOffsetField).getType() == FieldType.LONGBINARY))
			    	{
			    		
			    		  String message = InternalResourceSpatialanalyst.loadString("MeasureOffsetField", "FieldInfos_Unsupported",
				        		  "spatialanalyst_resources");
				          throw new IllegalArgumentException(message);
			    	}
			    }
			   boolean displayProgress = isEnabled();
			   //事件量测字段有maxmeasure和minmeasure确定，或者measures确定（spatialbinding）
			    boolean isSingleMeasure = true;
			    // The chosen mode decides which fields are checked. A non-null point measure field
			    // selects single-measure mode and leaves isSingleMeasure true. Otherwise both
			    // start and end fields are required, and it becomes false.
			    if(pointMeasureField==null)
			    {  
			    	// Only null is rejected here. Both names are then looked up directly in the
			    	// event table's field infos.
			    	if((startMeasureField==null)||(endMeasureField==null))
			    	{	String message = InternalResourceSpatialanalyst.loadString("MeasureStartField or measureEndField",
				    			"GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				    	throw new IllegalArgumentException(message);
			    		
			    	}
			    	if((parameter.getEventTable().getFieldInfos().get(startMeasureField).getType() == FieldType.BOOLEAN)
			    			|| (parameter.getEventTable().getFieldInfos().get(startMeasureField).getType() == FieldType.BYTE)
			    			|| (parameter.getEventTable().getFieldInfos().get(startMeasureField).getType() == FieldType.DATETIME)
			    			|| (parameter.getEventTable().getFieldInfos().get(startMeasureField).getType() == FieldType.LONGBINARY))
			    	{
			    		
			    		  String message = InternalResourceSpatialanalyst.loadString("MeasureStartField", "FieldInfos_Unsupported",
				        		  "spatialanalyst_resources");
				          throw new IllegalArgumentException(message);
			    	}
			    	if((parameter.getEventTable().getFieldInfos().get(endMeasureField).getType() == FieldType.BOOLEAN)
			    			|| (parameter.getEventTable().getFieldInfos().get(endMeasureField).getType() == FieldType.BYTE)
			    			|| (parameter.getEventTable().getFieldInfos().get(endMeasureField).getType() == FieldType.DATETIME)
			    			|| (parameter.getEventTable().getFieldInfos().get(endMeasureField).getType() == FieldType.LONGBINARY))
			    	{
			    		
			    		  String message = InternalResourceSpatialanalyst.loadString("MeasureEndField", "FieldInfos_Unsupported",
				        		  "spatialanalyst_resources");
				          throw new IllegalArgumentException(message);
			    	}
			    	// Example: with no point measure field and start and end field names given,
			    	// the native call gets isSingleMeasure false and uses the start and end fields
			    	// as the measure range.
			    	isSingleMeasure =false;
			    }
			    else {
					// In single-measure mode only the point measure field is type-checked. Any
					// start or end names on the parameter are still passed to native code
					// unchecked.
					if ((parameter.getEventTable().getFieldInfos().get(pointMeasureField).getType() == FieldType.BOOLEAN)
							|| (parameter.getEventTable().getFieldInfos().get(pointMeasureField).getType() == FieldType.BYTE)
							|| (parameter.getEventTable().getFieldInfos().get(pointMeasureField).getType() == FieldType.DATETIME)
							|| (parameter.getEventTable().getFieldInfos().get(pointMeasureField).getType() == FieldType.LONGBINARY)) {

						String message = InternalResourceSpatialanalyst.loadString("MeasureField", "FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}

				}

				// The retained field list comes straight from the parameter. The flag for single
				// or range measure is passed last.
				long result = LinearReferencingNative.jni_GenerateSpatialData(referenceLineMHandle, eventTableHandle,
						flagField, outputHandle, outputDatasetName, eventTableRoadIdField, startMeasureField,
						endMeasureField, pointMeasureField, routeIdField, measureOffsetField,
						parameter.getRetainedFields(), displayProgress, isSingleMeasure);
					// The event table is closed and reopened after the native call, whether or not
					// it produced a dataset.
					parameter.getEventTable().close();
					parameter.getEventTable().open();
			    DatasetVector outputDataset =null;
			    // A zero handle gives a null return. A non-zero one is wrapped and added to the
			    // datasource of the measured routes.
			    if(result!=0)
				{
					outputDataset = InternalDatasetVector.createInstance(result, outputDatasource);
					InternalDatasets.add(outputDatasource.getDatasets(), outputDataset);
					
				}
					
				return outputDataset;
		}finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}
	/**
	 * 把事件集中的动态分段事件按照路由ID和其他指定的字段进行融合。
	 * @param inputEventsParameter  事件参数对象，包括被融合的事件数据集和用于融合事件的信息。
	 * @param dissolveFields 用于融合事件的字段名组，融合的事件记录在这些字段上对应的字段值相同。
	 * @param eventDissolveType 指定动态分段事件的融合方式。
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @param resultEventsParameter 事件融合结果的参数对象
	 * @param statisticFields 需要统计的字段名称组
	 * @param statisticModes 统计字段组中对应的统计方式数组，与每一个字段名对应。
	 * @param tolerance 容限值
	 * @return DatasetVector
	 */
	public static DatasetVector dissolveRouteEvents(RouteEventsParameter inputEventsParameter, String[] dissolveFields,
			EventDissolveType eventDissolveType, Datasource outputDatasource, String outputDatasetName, RouteEventsParameter resultEventsParameter,
			String[] statisticFields, StatisticsType[] statisticModes, double tolerance) {
				
		// Delegates with a single null listener.
		return dissolveRouteEvents(inputEventsParameter, dissolveFields, eventDissolveType, outputDatasource, outputDatasetName, 
				resultEventsParameter, statisticFields, statisticModes, tolerance, (SteppedListener) null);
	}
	/**
	 * 把事件集中的动态分段事件按照路由ID和其他指定的字段进行融合。
	 * @param inputEventsParameter  事件参数对象，包括被融合的事件数据集和用于融合事件的信息。
	 * @param dissolveFields 用于融合事件的字段名组，融合的事件记录在这些字段上对应的字段值相同。
	 * @param eventDissolveType 指定动态分段事件的融合方式。
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @param resultEventsParameter 事件融合结果的参数对象
	 * @param statisticFields 需要统计的字段名称组
	 * @param statisticModes 统计字段组中对应的统计方式数组，与每一个字段名对应。
	 * @param tolerance 容限值
	 * @param steppedListeners 处理事件融合过程的信息
	 * @return DatasetVector
	 */
	public static DatasetVector dissolveRouteEvents(RouteEventsParameter inputEventsParameter, String[] dissolveFields,
			EventDissolveType eventDissolveType, Datasource outputDatasource, String outputDatasetName, RouteEventsParameter resultEventsParameter,
			String[] statisticFields, StatisticsType[] statisticModes, double tolerance, SteppedListener... steppedListeners) {
				// Listeners are registered first so that the finally block clears them on every
				// exit, including the argument errors below.
				try {
					SteppedHelper.addListeners(steppedListeners);
						//参数检查
						if(inputEventsParameter == null) {
							// A null events parameter or a null event dataset throws
							// NullPointerException, not IllegalArgumentException.
							String message = InternalResourceSpatialanalyst.loadString("routeEventsParameter", "Global_ArgumentNull", "spatialanalyst_resources");
							throw new  NullPointerException(message);
						}
						if(inputEventsParameter.getEventDataset() == null) {
							String message = InternalResourceSpatialanalyst.loadString("inputEventsParameter.getEventDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
							throw new  NullPointerException(message);
						}
						// A null output datasource falls back to the datasource of the input event
						// dataset. The name check below then runs against it.
						if(outputDatasource == null) {
							outputDatasource = inputEventsParameter.getEventDataset().getDatasource();
						}
						if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
							String message = InternalResourceSpatialanalyst.loadString("datasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
							throw  new IllegalArgumentException(message);
						}

						
						// An empty dissolve field array is reported with the Global_ArgumentNull
						// message and a NullPointerException.
						if (dissolveFields.length < 1) {
							String message = InternalResourceSpatialanalyst.loadString("dissolveFields", "Global_ArgumentNull", "spatialanalyst_resources");
							throw  new NullPointerException(message);
						} 

						

						// Both arrays use one fixed layout: index 0 is the route ID, 1 the single
						// measure, 2 the start measure and 3 the end measure. The native routine
						// receives them in that order.
						String[] inputEventFields = new String[4];
						String[] resultEventFields = new String[4];
						String roadIDField=null;
						String measareField=null;
						String beginMeasField=null;
						String endMeasField =null;
						String roadIDResultField=null;
						String measareResultField =null;
						String beginMeasResultField = null;
						String endMeasResultField = null;
						// The event type is reduced to its integer value. The skip rule in the
						// loop below depends on it.
						int inputEventType =inputEventsParameter.getType().value();
						roadIDField = inputEventsParameter.getRouteIDField();	
						measareField = inputEventsParameter.getMeasureField();
						beginMeasField = inputEventsParameter.getMeasureStartField();
						endMeasField = inputEventsParameter.getMeasureEndField();
						
						inputEventFields[0] = roadIDField;
						inputEventFields[1] = measareField;
						inputEventFields[2] = beginMeasField;
						inputEventFields[3] = endMeasField;	
						for (int i = 0; i < 4; i++) {
							// When the type value is 1, indices 2 and 3 (start and end) are
							// skipped. When it is 2, index 1 (single measure) is skipped. For
							// example, type value 2 checks the route ID, start and end fields
							// only.
							if(((inputEventType == 1)&&((i == 2) || (i == 3))) || ((inputEventType == 2)&&(i == 1)))continue;
							// Each field still being checked must be a non-blank name. The message
							// names the field value itself, so a null entry passes null to
							// loadString.
							if(inputEventFields[i] == null ||inputEventFields[i].trim().length()==0) {
								String message = InternalResourceSpatialanalyst.loadString(inputEventFields[i], "Global_StringIsNullOrEmpty",
				        		  "spatialanalyst_resources");
								throw new IllegalArgumentException(message);
							}
							// The name must exist in the input event dataset before its type can
							// be read with get.
							int idx = inputEventsParameter.getEventDataset().getFieldInfos().indexOf(inputEventFields[i]);
							if(idx == -1) {
								String message = InternalResourceSpatialanalyst.loadString(inputEventFields[i], "GlobalSpecifiedNameNotExists",
				        		  "spatialanalyst_resources");
								throw new IllegalArgumentException(message);
							}
							// Index 0, the route ID, uses the stricter rule that also rejects
							// DOUBLE and SINGLE. The measure indices reject only the four
							// non-numeric-like types.
							if (i == 0) {
								if((inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BOOLEAN)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BYTE)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.DATETIME)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.LONGBINARY)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.DOUBLE)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.SINGLE))
						    	{
						    		
						    		  String message = InternalResourceSpatialanalyst.loadString("routeIDField", "FieldInfos_Unsupported",
							        		  "spatialanalyst_resources");
							          throw new IllegalArgumentException(message);
						    	}
							} else {
								if((inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BOOLEAN)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BYTE)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.DATETIME)
						    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.LONGBINARY)
										) {
									String message = InternalResourceSpatialanalyst.loadString(inputEventFields[i], "FieldInfos_Unsupported",
											"spatialanalyst_resources");
									throw new IllegalArgumentException(message);
								}
							}
						}						
											
						// The dissolve type goes to native code as its integer value().
						int dissolveType = eventDissolveType.value();
						// The result field names are read without a null check, and each is
						// trimmed just below.
						roadIDResultField = resultEventsParameter.getRouteIDField();	
						measareResultField = resultEventsParameter.getMeasureField();
						beginMeasResultField = resultEventsParameter.getMeasureStartField();
						endMeasResultField = resultEventsParameter.getMeasureEndField();
						resultEventFields[0] = roadIDResultField;
						resultEventFields[1] = measareResultField;
						resultEventFields[2] = beginMeasResultField;
						resultEventFields[3] = endMeasResultField;
						// Blank result names fall back to the input field at the same index. For
						// example, if the result start field is blank and the input start field is
						// a field called FROM_M, the output uses FROM_M.
						if (roadIDResultField.trim().equals("") ) {
							resultEventFields[0] = inputEventFields[0];
						}
						if (measareResultField.trim().equals("") ) {
							resultEventFields[1] = inputEventFields[1];
						}
						if (beginMeasResultField.trim().equals("") ) {
							resultEventFields[2] = inputEventFields[2];
						}
						if (endMeasResultField.trim().equals("")) {
							resultEventFields[3] = inputEventFields[3];
						}
						long inputEventsHandle= InternalHandleSpatialanalyst.getHandle(inputEventsParameter.getEventDataset());
						long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
						// Statistic modes become their integer values one by one. The array keeps
						// the same length and order as statisticModes, so each entry stays paired
						// with statisticFields at the same index.
						int length = statisticModes.length;
						int[] intStatisticModes = new int[length];
						for(int i = 0;i < length;i ++) {
							intStatisticModes[i] = statisticModes[i].value();
						}
						// The inputEventType and isEnabled() values go last. The skipped field
						// slots are passed with whatever the parameter returned for them.
						long result= LinearReferencingNative.jni_DissolveRouteEvents(inputEventsHandle, dissolveFields, outputDatasourceHandle,
								outputDatasetName, inputEventFields, resultEventFields, statisticFields, intStatisticModes, dissolveType, tolerance, inputEventType, isEnabled());
						DatasetVector output = null;
						// A non-zero handle is wrapped and added to the output datasource. Zero
						// gives a null return.
						if(result != 0) {
							output = InternalDatasetVector.createInstance(result, outputDatasource);
							InternalDatasets.add(outputDatasource.getDatasets(), output);
						}
						return output;
						
				}finally {
					SteppedHelper.removeListeners(steppedListeners);
				}
	}
	/**
	 * 将输入的动态分段事件与覆盖事件按照用户指定的叠加规则叠加。
	 * @param inputEventsParameter  输入的动态分段事件参数对象，包括动态分段事件数据集和用于选择叠加事件的信息。
	 * @param overlayEventParameter 覆盖事件参数对象，包括叠加事件对象和用于选择叠加事件的信息。
	 * @param eventOverlayType 事件叠加方式
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @param resultEventsParameter 事件叠加结果的参数对象
	 * @param tolerance 容限值
	 * @param isKeepField 是否保留非结果字段。
	 * @param isKeepZeroLengthEvents 是否保留零长度事件。
	 * @return DatasetVector 
	 */
	public static DatasetVector overlayRouteEvents(RouteEventsParameter inputEventsParameter, RouteEventsParameter overlayEventParameter,
			EventOverlayType eventOverlayType, Datasource outputDatasource, String outputDatasetName, RouteEventsParameter resultEventsParameter,
			double tolerance, boolean isKeepField, boolean isKeepZeroLengthEvents ) {
		// Delegates with a one-element array that holds a null listener.
		return overlayRouteEvents(inputEventsParameter, overlayEventParameter, eventOverlayType, outputDatasource, 
				outputDatasetName, resultEventsParameter, tolerance, isKeepField, isKeepZeroLengthEvents, (SteppedListener) null);
	}
	
	/**
	 * 将输入的动态分段事件与覆盖事件按照用户指定的叠加规则叠加。
	 * @param inputEventsParameter  输入的动态分段事件参数对象，包括动态分段事件数据集和用于选择叠加事件的信息。
	 * @param overlayEventParameter 覆盖事件参数对象，包括叠加事件对象和用于选择叠加事件的信息。
	 * @param eventOverlayType 事件叠加方式
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @param resultEventsParameter 事件叠加结果的参数对象
	 * @param tolerance 容限值
	 * @param isKeepField 是否保留非结果字段。
	 * @param isKeepZeroLengthEvents 是否保留零长度事件。
	 * @param steppedListeners 接收事件叠加进度信息的监听器
	 * 			
	 * @return DatasetVector 
	 */
	public static DatasetVector overlayRouteEvents(RouteEventsParameter inputEventsParameter, RouteEventsParameter overlayEventParameter,
			EventOverlayType eventOverlayType, Datasource outputDatasource, String outputDatasetName, RouteEventsParameter resultEventsParameter,
			double tolerance, boolean isKeepField, boolean isKeepZeroLengthEvents, SteppedListener... steppedListeners) {
						try {
							// If either events parameter is null, the method returns null right
							// after adding the listeners, without throwing, and the finally block
							// still removes them.
							SteppedHelper.addListeners(steppedListeners);
								//参数检查
								if((inputEventsParameter == null) || (overlayEventParameter == null ))return null;
								// Each events parameter must carry an event dataset. Missing ones
								// throw NullPointerException, checked on the input side first.
								if(inputEventsParameter.getEventDataset() == null) {
									String message = InternalResourceSpatialanalyst.loadString("inputEventsParameter.getEventDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
									throw new  NullPointerException(message);
								}
								if(overlayEventParameter.getEventDataset() == null) {
									String message = InternalResourceSpatialanalyst.loadString("overlayEventParameter.getEventDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
									throw new  NullPointerException(message);
								}
								// Without an explicit output datasource, the result goes to the
								// datasource of the input event dataset.
								if(outputDatasource == null) {
									outputDatasource = inputEventsParameter.getEventDataset().getDatasource();
								}
								if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
									String message = InternalResourceSpatialanalyst.loadString("datasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
									throw  new IllegalArgumentException(message);
								}
								
		
								
								// The three arrays share the layout route ID, single measure,
								// start measure, end measure, indexed 0 to 3.
								String[] inputEventFields = new String[4];
								String[] overlayEventFields = new String[4];
								String[] resultEventFields = new String[4];
								int overlayType = 0;
								// The overlay operation and both event types are passed as integer
								// value() codes. The two type codes drive the skip rule and the
								// result name fallback.
								int operationType = eventOverlayType.value();
								int inputEventType =inputEventsParameter.getType().value();
								int overlayevType = overlayEventParameter.getType().value();
								String roadIDField=null;
								String measareField=null;
								String beginMeasField=null;
								String endMeasField =null;
								String roadIDResultField=null;
								String measareResultField =null;
								String beginMeasResultField = null;
								String endMeasResultField = null;
								roadIDField = inputEventsParameter.getRouteIDField();	
								measareField = inputEventsParameter.getMeasureField();
								beginMeasField = inputEventsParameter.getMeasureStartField();
								endMeasField = inputEventsParameter.getMeasureEndField();
								
								inputEventFields[0] = roadIDField;
								inputEventFields[1] = measareField;
								inputEventFields[2] = beginMeasField;
								inputEventFields[3] = endMeasField;	
								// The input fields are validated with the same skip rule used in
								// dissolveRouteEvents: type value 1 skips indices 2 and 3, and
								// type value 2 skips index 1.
								for (int i = 0; i < 4; i++) {
									if(((inputEventType == 1)&&((i == 2) || (i == 3))) || ((inputEventType == 2)&&(i == 1)))continue;
									if(inputEventFields[i] == null ||inputEventFields[i].trim().length()==0) {
										String message = InternalResourceSpatialanalyst.loadString(inputEventFields[i], "Global_StringIsNullOrEmpty",
						        		  "spatialanalyst_resources");
										throw new IllegalArgumentException(message);
									}
									int idx = inputEventsParameter.getEventDataset().getFieldInfos().indexOf(inputEventFields[i]);
									if(idx == -1) {
										String message = InternalResourceSpatialanalyst.loadString(inputEventFields[i], "GlobalSpecifiedNameNotExists",
						        		  "spatialanalyst_resources");
										throw new IllegalArgumentException(message);
									}
									// The route ID at index 0 rejects floating types. The measure
									// fields accept them.
									if (i == 0) {
										if((inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BOOLEAN)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BYTE)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.DATETIME)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.LONGBINARY)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.DOUBLE)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.SINGLE))
								    	{
								    		
								    		  String message = InternalResourceSpatialanalyst.loadString("routeIDField", "FieldInfos_Unsupported",
									        		  "spatialanalyst_resources");
									          throw new IllegalArgumentException(message);
								    	}
									} else {
										if((inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BOOLEAN)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.BYTE)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.DATETIME)
								    			|| (inputEventsParameter.getEventDataset().getFieldInfos().get(inputEventFields[i]).getType() == FieldType.LONGBINARY)
												) {
											String message = InternalResourceSpatialanalyst.loadString(inputEventFields[i], "FieldInfos_Unsupported",
													"spatialanalyst_resources");
											throw new IllegalArgumentException(message);
										}
									}
								}					
								// The same local variables are reused for the overlay names.
								// inputEventFields already holds the input names, so overwriting
								// the locals does not change it.
								roadIDField = overlayEventParameter.getRouteIDField();
								measareField = overlayEventParameter.getMeasureField();	
								beginMeasField = overlayEventParameter.getMeasureStartField();
								endMeasField = overlayEventParameter.getMeasureEndField();								
								overlayEventFields[0] = roadIDField;
								overlayEventFields[1] = measareField;
								overlayEventFields[2] = beginMeasField;
								overlayEventFields[3] = endMeasField;
								// The overlay fields are checked with the same skip rule, but it
								// is driven by overlayevType, so the two datasets may be of
								// different event types.
								for (int i = 0; i < 4; i++) {
									if(((overlayevType == 1)&&((i == 2) || (i == 3))) || ((overlayevType == 2)&&(i == 1)))continue;
									if(overlayEventFields[i] == null || overlayEventFields[i].trim().length()==0) {
										String message = InternalResourceSpatialanalyst.loadString(overlayEventFields[i], "Global_StringIsNullOrEmpty",
						        		  "spatialanalyst_resources");
										throw new IllegalArgumentException(message);
									}
									int idx = overlayEventParameter.getEventDataset().getFieldInfos().indexOf(overlayEventFields[i]);
									if(idx == -1) {
										String message = InternalResourceSpatialanalyst.loadString(overlayEventFields[i], "GlobalSpecifiedNameNotExists",
						        		  "spatialanalyst_resources");
										throw new IllegalArgumentException(message);
									}
									if (i == 0) {
										if((overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.BOOLEAN)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.BYTE)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.DATETIME)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.LONGBINARY)
										    	|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.DOUBLE)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.SINGLE))
								    	{
								    		
								    		  String message = InternalResourceSpatialanalyst.loadString("routeIDField", "FieldInfos_Unsupported",
									        		  "spatialanalyst_resources");
									          throw new IllegalArgumentException(message);
								    	}
									} else {
										if((overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.BOOLEAN)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.BYTE)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.DATETIME)
								    			|| (overlayEventParameter.getEventDataset().getFieldInfos().get(overlayEventFields[i]).getType() == FieldType.LONGBINARY)
											    	) {
											String message = InternalResourceSpatialanalyst.loadString(overlayEventFields[i], "FieldInfos_Unsupported",
													"spatialanalyst_resources");
											throw new IllegalArgumentException(message);
										}
									}
								}
								// The result names are trimmed below without a null check. Blank
								// entries are then filled from either the overlay or the input
								// names.
								roadIDResultField = resultEventsParameter.getRouteIDField();	
								measareResultField = resultEventsParameter.getMeasureField();
								beginMeasResultField = resultEventsParameter.getMeasureStartField();
								endMeasResultField = resultEventsParameter.getMeasureEndField();
								resultEventFields[0] = roadIDResultField;
								resultEventFields[1] = measareResultField;
								resultEventFields[2] = beginMeasResultField;
								resultEventFields[3] = endMeasResultField;							
								// When the input type value is 1, blank result names come from the
								// overlay fields. For any other input type they come from the
								// input fields. For example, an input of type 1 with a blank
								// result start name takes the overlay's start field.
								if(inputEventType == 1) {
									if(roadIDResultField.trim().equals("") ) {
										resultEventFields[0] = overlayEventFields[0];
									}
									if(measareResultField.trim().equals("") ) {
										resultEventFields[1] = overlayEventFields[1];
									}
									if(beginMeasResultField.trim().equals("") ) {
										resultEventFields[2] = overlayEventFields[2];
									}
									if(endMeasResultField.trim().equals("")) {
										resultEventFields[3] = overlayEventFields[3];
									}
								}else {
									if(roadIDResultField.trim().equals("") ) {
										resultEventFields[0] = inputEventFields[0];
									}
									if(measareResultField.trim().equals("") ) {
										resultEventFields[1] = inputEventFields[1];
									}
									if(beginMeasResultField.trim().equals("") ) {
										resultEventFields[2] = inputEventFields[2];
									}
									if(endMeasResultField.trim().equals("")) {
										resultEventFields[3] = inputEventFields[3];
									}
								}
								
								// Handles of both event datasets and of the output datasource are
								// taken just before the native call, after all name checks have
								// passed.
								long handleInputEvents = InternalHandleSpatialanalyst.getHandle(inputEventsParameter.getEventDataset());
								long handleOverlayEvents = InternalHandleSpatialanalyst.getHandle(overlayEventParameter.getEventDataset());
								long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
								// The keep-zero-length-events flag is passed to native code under
								// the local name jumpOverId.
								boolean jumpOverId = isKeepZeroLengthEvents;
								// The native routine gets the operation code, the three name
								// arrays, the tolerance, the keep-field flag, both event type
								// codes, the zero-length flag and the progress flag, in that
								// order.
								long result = LinearReferencingNative.jni_OverlayRouteEvents(handleInputEvents, handleOverlayEvents, operationType,   outputDatasourceHandle,outputDatasetName,
										inputEventFields, overlayEventFields, resultEventFields, tolerance, isKeepField, inputEventType, overlayevType,
										jumpOverId, isEnabled());
								DatasetVector output = null;
								// A zero handle gives a null return. Otherwise the new dataset is
								// wrapped and added to the output datasource.
								if(result != 0) {
									output = InternalDatasetVector.createInstance(result, outputDatasource);
									InternalDatasets.add(outputDatasource.getDatasets(), output);
								}
								return output;
								
						}finally {
							SteppedHelper.removeListeners(steppedListeners);
						}
	}
	/**
	 * 在路由关系数据集、事件关系数据集和动态分段数据集中移除空间数据集的动态分段数据集和事件表数据集的动态分段数据之间的关联关系，并在路由关系数据集中恢复静态分段数据
	 * @param eventTable 用于移除动态分段关联关系的空间数据集和事件数据集。
	 * @return boolean
	 */
	public static boolean rebuildSpatialData(DatasetVector eventTable) {
		// Delegates with a single null listener.
		return rebuildSpatialData(eventTable, (SteppedListener) null);
	}
	/**
	 * 在路由关系数据集、事件关系数据集和动态分段数据集中移除空间数据集的动态分段数据集和事件表数据集的动态分段数据之间的关联关系，并在路由关系数据集中恢复静态分段数据
	 * @param eventTable 用于移除动态分段关联关系的空间数据集和事件数据集。
	 * @param steppedListeners 处理移除动态分段关联关系和事件表数据集的动态分段数据之间的关联关系。
	 * @return boolean
	 */
	public static boolean rebuildSpatialData(DatasetVector eventTable, SteppedListener... steppedListeners) {
		// Listeners are registered before the null check, so the finally block removes them even
		// when eventTable is null.
		try {
			SteppedHelper.addListeners(steppedListeners);
			if (eventTable == null) {
				String message = InternalResourceSpatialanalyst.loadString("eventTable", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			  // The handle is taken before the relation check, so even a table that is about to be
			  // refused is passed through getHandle.
			  long eventTableHandle = InternalHandleSpatialanalyst.getHandle(eventTable);
			  // The public overload always sends a null route ID field to the native routine. Only
			  // the package-level overload lets a caller supply one.
			  String routeIDField=null;
			 //事件表未建立动态分段关联时不能重建
		      if(DynamicSegmentManager.getDynamicSegmentInfos(eventTable)==null) {
		      String message = InternalResourceSpatialanalyst.loadString("EventTable",  "Relation_Has_Not_Exist",
		        		  "spatialanalyst_resources");
		          throw new IllegalArgumentException(message);			    	  
		      }
			
			  // Returns the native routine's boolean directly. No dataset is wrapped or added
			  // here.
			  return LinearReferencingNative.jni_RebuildSpatialData( eventTableHandle, routeIDField, isEnabled());
		}finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
		
	}

	/**
	 * 在路由关系数据集、事件关系数据集和动态分段数据集中移除空间数据集的动态分段数据集和事件表数据集的动态分段数据之间的关联关系，并在路由关系数据集中恢复静态分段数据。
	 * @param eventTable 用于移除动态分段关联关系的空间数据集和事件数据集。
	 * @param routeIDField 路由ID字段
	 * @return boolean
	 */
	static boolean rebuildSpatialData(DatasetVector eventTable,String routeIDField) {
		// Package-level entry point that supplies a route ID field and delegates with a single
		// null listener.
		return rebuildSpatialData(eventTable, routeIDField,(SteppedListener) null);
	}
	/**
	 * 在路由关系数据集、事件关系数据集和动态分段数据集中移除空间数据集的动态分段数据集和事件表数据集的动态分段数据之间的关联关系，并在路由关系数据集中恢复静态分段数据。
	 * @param eventTable 用于移除动态分段关联关系的空间数据集和事件数据集。
	 * @param routeIDField 路由ID字段
	 * @param steppedListeners 处理移除动态分段关联关系和事件表数据集的动态分段数据之间的关联关系。
	 * @return boolean
	 */
	static boolean rebuildSpatialData(DatasetVector eventTable,String routeIDField,SteppedListener... steppedListeners) {
		// Same flow as the public overload, except that the given routeIDField is passed on
		// unchanged, null included.
		try {
			SteppedHelper.addListeners(steppedListeners);
			if (eventTable == null) {
				String message = InternalResourceSpatialanalyst.loadString("eventTable", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			  long eventTableHandle = InternalHandleSpatialanalyst.getHandle(eventTable);
			 //事件表未建立动态分段关联时不能重建
		      if(DynamicSegmentManager.getDynamicSegmentInfos(eventTable)==null) {
		      String message = InternalResourceSpatialanalyst.loadString("EventTable",  "Relation_Has_Not_Exist",
		        		  "spatialanalyst_resources");
		          throw new IllegalArgumentException(message);			    	  
		      }
	
			  // The route ID field is not checked against the event table in Java. The native
			  // routine gets it as given.
			  return LinearReferencingNative.jni_RebuildSpatialData( eventTableHandle, routeIDField, isEnabled());
		}finally {
			SteppedHelper.removeListeners(steppedListeners);
		}

	}
	
	/**
	 * 根据量测路由线数据集和用户指定的点间隔为参数的标记点，标记点的量测值以标记点间隔值为分段间隔。
	 * @param parameter  生成标记点的参数对象。
	 * @return DatasetVector
	 */
	public static DatasetVector createMarkPoints(CreateMarkPointsParameter parameter) {
		// Delegates with a one-element array that holds a null listener.
		return createMarkPoints(parameter, (SteppedListener) null);
	}
	/**
	 * 根据量测路由线数据集和用户指定的点间隔为参数的标记点，标记点的量测值以标记点间隔值为分段间隔。
	 * @param parameter  生成标记点的参数对象。
	 * @param steppedListeners 处理生成的标记点数据集参数信息
	 * @return DatasetVector
	 */
	public static DatasetVector createMarkPoints(CreateMarkPointsParameter parameter, SteppedListener... steppedListeners) {
		// The parameter itself is not null-checked. Only the line dataset it carries is.
		try {
			SteppedHelper.addListeners(steppedListeners);
		   // Despite its name, inputMarkPointsHandle is set to the measured line dataset's handle,
		   // and markPointsDatasetHandle to the output datasource's handle.
		   long markPointsDatasetHandle = 0;
           long inputMarkPointsHandle = 0;
		   DatasetVector lineDataset = parameter.getLineMDataset();
		   if (lineDataset == null)
		   {
			   String message = InternalResourceSpatialanalyst.loadString("parameter.getLineMDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
			   throw new NullPointerException(message);   
		   }
		   inputMarkPointsHandle = InternalHandleSpatialanalyst.getHandle(lineDataset);
		   
		   String strFieldRoadRouteID = parameter.getRouteIDField();
		   // The route ID field only has to exist on the line dataset. No type rule is applied
		   // here, unlike the other operations.
		   int nRoadRouteIDIndex = lineDataset.getFieldInfos().indexOf(strFieldRoadRouteID);
		   if (nRoadRouteIDIndex == -1)
		   {
			   String message = InternalResourceSpatialanalyst.loadString("routeIDField", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
			 throw new IllegalArgumentException(message); 
		   }
		   
		   // A null output datasource falls back to the line dataset's datasource.
		   Datasource datasource = parameter.getOutputDatasource();
		   if(datasource == null) {
			   datasource = lineDataset.getDatasource();
		   }

		   
		   // The output name is read from the parameter for this check and read again for the
		   // native call.
		   if (!datasource.getDatasets().isAvailableDatasetName(parameter.getOutputDatasetName())) {
		    	String message = InternalResourceSpatialanalyst.loadString("datasetName", "GlobalDatasetNameInvalid",
		    			"spatialanalyst_resources");
		    	throw new IllegalArgumentException(message);
		    }
		  
		   markPointsDatasetHandle =InternalHandleSpatialanalyst.getHandle(datasource);
		   
	    // getRouteIDField and getOutputDatasetName are called again instead of reusing the values
	    // already read. The mark scale sets the interval between marks, and no progress flag is
	    // passed to this native call.
	    long result = LinearReferencingNative.jni_CreateMarkPoints(inputMarkPointsHandle, parameter.getRouteIDField(),
	    		markPointsDatasetHandle, parameter.getOutputDatasetName(), parameter.getMarkScale());
	    DatasetVector output = null;
	    // A non-zero handle is wrapped and added to the chosen datasource. Zero gives a null
	    // return.
	    if (result != 0) {
			output = InternalDatasetVector.createInstance(result, datasource);
			InternalDatasets.add(datasource.getDatasets(),output);
		}
		   return output;
		}finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}
	/**
	 * 增加进度条
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// The shared Vector is created on the first add. The method is synchronized, so two first
		// calls cannot each create their own Vector.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		// Duplicates are ignored according to Vector.contains, which uses equals, so adding the
		// same listener twice registers it once.
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}
	/**
	 * 移除进度条
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		// Removing a listener that was never added, or calling this before any add, does nothing.
		if (null != steppedListeners && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}
	/**
	 * 触发进度条
	 */
	protected static void fireStepped(SteppedEvent event) {
		// This method is not synchronized and walks the shared Vector directly, without copying
		// it.
		if (steppedListeners != null) {
			Vector targets;
			targets = steppedListeners;
			// The size is read once before the loop, so the loop runs over the count of listeners
			// present when it starts.
			int size = targets.size();
			for (int i = 0; i < size; i++) {
				SteppedListener l = (SteppedListener) targets.elementAt(i);
				l.stepped(event);
			}
		}
	}
	/**
	 * 处理进度条
	 */
	static void steppedCallBack(int percent, long remainingTime, String title, String message, long cancelHandle) {
		// Every event is tagged with this fixed source name, whichever operation produced the
		// progress report.
		String sourceName = "LinearReferencing";
		// The native cancel flag is read before the listeners run. It is combined with the event's
		// flag afterwards.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// A fresh plain Object is the sender of each event, so listeners cannot use the sender to
		// tell callers apart.
		Object sender = new Object();
		SteppedEvent event = new SteppedEvent(sender, percent, remainingTime, title, message, sourceName);
		// Fires to the static Vector filled by addSteppedListener. Listeners passed per call are
		// handled only through SteppedHelper's add and remove calls.
		SteppedHelper.fire(steppedListeners, event);
		// Hands the event's cancel flag back to the native side through the same pointer. It runs
		// after firing, so it reflects whatever the listeners set on the event. A flag already set
		// stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || event.getCancel());
	}
	/**
	 * Always returns true, so every native call that takes a progress flag gets true.
	 */
	private static boolean isEnabled() {
		return true;
	}
}
