/*
 * Checks arguments for linear referencing operations on vector datasets and then passes dataset
 * and datasource handles to LinearReferencingNative. The operations build measured routes,
 * calibrate them, build event tables, turn event tables into spatial data, dissolve and overlay
 * route events, and create mark points. Most public operations follow the same path: null checks,
 * then existence and type checks through getFieldInfos, then a fallback for the output datasource
 * and a check that the output name is available, then one native call. When that call returns a
 * nonzero handle, it is wrapped with InternalDatasetVector.createInstance and registered in the
 * output datasource's datasets. Progress goes through one static SteppedListener list shared by
 * all calls. isShowProgress tells native code whether to report, and native code calls
 * steppedCallBack, which dispatches through fireStepped and writes the cancel flag back through a
 * handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.CalibrateMode;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.DynamicSegmentInfo;
import com.torrerio.data.DynamicSegmentManager;
import com.torrerio.data.FieldType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 线性参考分析类。
 * </p>
 * <p>
 * 线性分析是以М值表示线或路由上的位置，并且将М值与路由上的相应位置进行关联和联系的数学方法和技术。它在与道路和水文模型相关的专门应用中得到了最广泛的使用。
 * </p>
 * 
 */
public class LinearReferencing 
{
		/**
		 * Every member is static, so no instance is ever needed; the private constructor stops
		 * other classes from creating one.
		 */
		private LinearReferencing()
		{
		}

		/**
		 * <p>生成路由。</p>
		 * <p>此方法将根据路由线对象，生成路由。在生成路由的过程中，用户可以设置生成路由所需的线对象的字段信息。最后，此方法将返回一个新建的有M值的几何对象。如果指定的输出数据集名称不可用或者指定了一些无效参数，将会抛出 <code>IllegalArgumentException</code>。</p>
		 * @param referenceLine 待生成路由的数据集。要求输入的数据集类型为线数据集或者已经存在的路由数据集。
		 * @param parameter 生成路由参数类。
		 * @return 返回路由数据集。生成失败时返回 <code>null</code>。
		 */
		public static DatasetVector generateRoutes(DatasetVector referenceLine, GenerateRoutesParameter parameter)
		{
            // Both arguments are required. A missing one raises NullPointerException with a
            // message loaded from spatialanalyst_resources; the method does not return null in
            // that case.
            if(referenceLine == null)
            {
            	 String message = InternalResource.loadString("referenceLine", "Global_ArgumentNull", "spatialanalyst_resources");
                 throw new NullPointerException(message);
            }
            if (parameter == null)
            {
            	 String message = InternalResource.loadString("parameter", "Global_ArgumentNull", "spatialanalyst_resources");
                 throw new NullPointerException(message);
            }
            // When the parameter names no output datasource, the new route dataset goes into the
            // datasource that already holds referenceLine.
            Datasource outputDatasource = null;
            if (parameter.getOutputDatasource() != null) 
            {
				outputDatasource = parameter.getOutputDatasource();
			}
			else
			{
				outputDatasource = referenceLine.getDatasource();
			}
            
            long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
            String outputDatasetName = parameter.getOutputDatasetName();
            // The name check runs before the generate type is examined. An unavailable or taken
            // name is therefore rejected even for a type that would later produce nothing.
            if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
            {
            	  String message = InternalResource.loadString("outputDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            
            // This input handle is used by each of the four native routines below. The offset,
            // ratio and gap flag read next are also passed unchanged to whichever routine the type
            // selects.
            long DatasetHandle = InternalHandle.getHandle(referenceLine);
            double MeasureOffset = parameter.getMeasureOffset();//获取偏移值;
           
            double Ratio = parameter.getRatio();
            
            boolean IgnoringGaps = parameter.getIgnoringGaps();
            // Progress is requested from native code only when a listener list exists. During the
            // native call, progress then arrives through steppedCallBack.
            boolean IsShowProgress = LinearReferencing.isShowProgress();
            GenerateType generateType = parameter.getType();
            
            // Stays 0 when the type matches none of the four branches, including a null type. In
            // that case no native routine runs and the method returns null.
            long resultDatasetHandle = 0;
            // The length variant needs no field checks. Only the dataset, the output target and
            // the shared numeric settings go to native code.
            if (generateType==GenerateType.BY_LENGTH) 
            {
				//长度
            	resultDatasetHandle = LinearReferencingNative.jni_GenerateRoutesByLength(DatasetHandle, outputDatasourceHandle, outputDatasetName, MeasureOffset, Ratio, IgnoringGaps,IsShowProgress);
			}
            else if (generateType ==GenerateType.BY_SINGLE_FIELD) 
            {
                //字段
                //判断结束点值字段是否存在，不存在则抛出异常
                String measureEndField=parameter.getMeasureEndField();
                // The end measure field must exist in referenceLine. Measure fields accept every
                // type except BOOLEAN, BYTE, DATETIME and LONGBINARY, so integer, floating point
                // and text fields pass.
                if (referenceLine.getFieldInfos().indexOf(measureEndField)==-1) 
                {
                	 String message = InternalResource.loadString("measureEndField","GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
                     throw new IllegalArgumentException(message);
                }
                //判断结束点字段是否为支持的字段类型
                if(referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.BOOLEAN||referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.BYTE||referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.DATETIME||referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.LONGBINARY)
                {
                	 String message=InternalResource.loadString("measureEndField", "FieldInfos_Unsupported", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
				}
   
                // The route ID field is optional in this mode: if referenceLine lacks it, null is
                // sent instead of the name. A field that is present must also not be DOUBLE or
                // SINGLE, so route IDs are held to a stricter type list than measures.
                String strFieldRoadRouteID = parameter.getLineRouteIDField();
                if(referenceLine.getFieldInfos().indexOf(strFieldRoadRouteID)!=-1)
                {
                	//判断此字段是否为支持的字段类型
                	if (referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.BOOLEAN||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.BYTE||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.DATETIME||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.LONGBINARY||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.DOUBLE||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.SINGLE)
                    {
                		 String message=InternalResource.loadString("strFieldRoadRouteID", "FieldInfos_Unsupported", "spatialanalyst_resources");
                     	throw new IllegalArgumentException(message);
                    }
                }
                else
                {
                	strFieldRoadRouteID=null;
                }
                
                // The end field goes into the start-field slot and null goes into the end-field
                // slot. This is the only difference from the double-field call below, which fills
                // both slots.
                resultDatasetHandle = LinearReferencingNative.jni_GenerateRoutesByField(DatasetHandle, outputDatasourceHandle, outputDatasetName, measureEndField,null,strFieldRoadRouteID, MeasureOffset, Ratio, IgnoringGaps, IsShowProgress);
                
			}
            else if (generateType ==GenerateType.BY_DOUBLE_FIELDS) 
            {
                //双字段
                //判断起点字段和结束点字段是否存在，不存在则抛出异常
                String measureStartField=parameter.getMeasureStartField();
                String measureEndField=parameter.getMeasureEndField();
                
                // Both names are checked for existence before either type is checked. A missing
                // end field is therefore reported ahead of an unsupported start-field type.
                if (referenceLine.getFieldInfos().indexOf(measureStartField)==-1) 
                {
                	String message = InternalResource.loadString("measureStartField","GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
                }
                if (referenceLine.getFieldInfos().indexOf(measureEndField)==-1) 
                {
                	String message = InternalResource.loadString("measureEndField","GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
                }
                //判断起点字段和结束点字段是否为支持的字段类型
                if(referenceLine.getFieldInfos().get(measureStartField).getType()==FieldType.BOOLEAN||referenceLine.getFieldInfos().get(measureStartField).getType()==FieldType.BYTE||referenceLine.getFieldInfos().get(measureStartField).getType()==FieldType.DATETIME||referenceLine.getFieldInfos().get(measureStartField).getType()==FieldType.LONGBINARY)
                {
                	String message = InternalResource.loadString("measureStartField","FieldInfos_Unsupported", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
				}
                if(referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.BOOLEAN||referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.BYTE||referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.DATETIME||referenceLine.getFieldInfos().get(measureEndField).getType()==FieldType.LONGBINARY)
                {
                	String message = InternalResource.loadString("measureEndField","FieldInfos_Unsupported", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
				}
                
                // The route ID handling here matches the single-field branch: a missing field
                // becomes null, and a present one must pass the stricter route ID type list.
                String strFieldRoadRouteID = parameter.getLineRouteIDField();
                if(referenceLine.getFieldInfos().indexOf(strFieldRoadRouteID)!=-1)
                {
                	//判断此字段是否为支持的字段类型
                	if (referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.BOOLEAN||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.BYTE||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.DATETIME||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.LONGBINARY||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.DOUBLE||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.SINGLE)
                    {
                		 String message=InternalResource.loadString("strFieldRoadRouteID", "FieldInfos_Unsupported", "spatialanalyst_resources");
                     	throw new IllegalArgumentException(message);
                    }
                }
                else
                {
                	strFieldRoadRouteID=null;
                }
                
                // Here the start and end names go into their own slots, unlike the single-field
                // call, which reuses the start slot for the end field.
                resultDatasetHandle = LinearReferencingNative.jni_GenerateRoutesByField(DatasetHandle, outputDatasourceHandle, outputDatasetName, measureStartField, measureEndField,strFieldRoadRouteID, MeasureOffset, Ratio, IgnoringGaps, IsShowProgress);
			}
            else if (generateType==GenerateType.BY_POINT) 
            {
                //点
            	//点转路由
            	DatasetVector DatasetPoint= parameter.getDatasetPoint();
            	// Point mode draws on a second dataset, the points from the parameter, and it is
            	// the only extra dataset that must be non-null.
            	if (DatasetPoint == null) 
            	{
            		 String message=InternalResource.loadString("referencePoint", "Global_ArgumentNull", "spatialanalyst_resources");
                    throw new NullPointerException(message);
				}
            	
            	//判断路由的刻度字段是否在点数据集中
            	String measureField = parameter.getMeasureField();
            	// The measure field is looked up in the point dataset, not in referenceLine, and
            	// accepts the same types as the other measure fields.
            	if (DatasetPoint.getFieldInfos().indexOf(measureField)==-1) 
            	{
            		String message = InternalResource.loadString("measureField","GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
				}
            	//这个字段不能为4种不支持的类型
            	if (DatasetPoint.getFieldInfos().get(measureField).getType()==FieldType.BOOLEAN||DatasetPoint.getFieldInfos().get(measureField).getType()==FieldType.BYTE||DatasetPoint.getFieldInfos().get(measureField).getType()==FieldType.DATETIME||DatasetPoint.getFieldInfos().get(measureField).getType()==FieldType.LONGBINARY)
            	{
            		String message = InternalResource.loadString("measureField","FieldInfos_Unsupported", "spatialanalyst_resources");
                	throw new IllegalArgumentException(message);
				}
            	
            	String strFieldRoadRouteID = parameter.getLineRouteIDField();
            	//判断此字段是否在数据集中
            	if (referenceLine.getFieldInfos().indexOf(strFieldRoadRouteID)==-1) 
            	{
            		 String message = InternalResource.loadString("strFieldRoadRouteID","GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
                    throw new IllegalArgumentException(message);
				}
            	//判断此字段是否为支持的字段类型
            	if (referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.BOOLEAN||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.BYTE||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.DATETIME||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.LONGBINARY||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.DOUBLE||referenceLine.getFieldInfos().get(strFieldRoadRouteID).getType()==FieldType.SINGLE)
                {
                	String message = InternalResource.loadString("strFieldRoadRouteID","FieldInfos_Unsupported", "spatialanalyst_resources");
               	throw new IllegalArgumentException(message);
                }
            	
            	//判断点的id字段是否在点数据集中
            	String strFieldPointRouteID = parameter.getPointRouteIDField();
            	// The point dataset has its own route ID field, checked with the same stricter
            	// type list (no BOOLEAN, BYTE, DATETIME, LONGBINARY, DOUBLE or SINGLE) as the
            	// line's route ID field.
            	if (DatasetPoint.getFieldInfos().indexOf(strFieldPointRouteID)==-1) 
            	{
            		 String message = InternalResource.loadString("strFieldPointRouteID","GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
                 	throw new IllegalArgumentException(message);
				}
            	//判断此字段是否为支持的字段类型
            	if (DatasetPoint.getFieldInfos().get(strFieldPointRouteID).getType()==FieldType.BOOLEAN||DatasetPoint.getFieldInfos().get(strFieldPointRouteID).getType()==FieldType.BYTE||DatasetPoint.getFieldInfos().get(strFieldPointRouteID).getType()==FieldType.DATETIME||DatasetPoint.getFieldInfos().get(strFieldPointRouteID).getType()==FieldType.LONGBINARY||DatasetPoint.getFieldInfos().get(strFieldPointRouteID).getType()==FieldType.DOUBLE||DatasetPoint.getFieldInfos().get(strFieldPointRouteID).getType()==FieldType.SINGLE)
                {
                	String message = InternalResource.loadString("strFieldPointRouteID","FieldInfos_Unsupported", "spatialanalyst_resources");
               	throw new IllegalArgumentException(message);
                }
            	
            	long pointDatasetHandle = InternalHandle.getHandle(DatasetPoint);
            	
            	// The error info field name is passed to native code as read; no existence or type
            	// check is made on it.
            	String strFieldError=parameter.getErrorInfoField();//错误信息参数
            	
            	double Tolerance = parameter.getTolerance();
	            //设置了容限单位时，换算为路由数据集坐标单位下的距离
	            if( parameter.getToleranceUnit()!=null)
	        	{
	        		// Scales the tolerance by the ratio of the two unit values so it is expressed
	        		// in the route dataset's coordinate units. With a tolerance of 3, a tolerance
	        		// unit value of 1000 and a coordinate unit value of 10, 3 × 1000 / 10 gives
	        		// 300. With no unit set, the raw value is used.
	        		Tolerance = Tolerance * parameter.getToleranceUnit().value() / referenceLine.getPrjCoordSys().getCoordUnit().value();
	        	}
	            
	            // Receives the line dataset with its route ID field, the point dataset with its
	            // route ID, measure and error fields, the output target, the shared numeric
	            // settings and the converted tolerance.
	            resultDatasetHandle = LinearReferencingNative.jni_GenerateRoutesByPoint(
	    				DatasetHandle, strFieldRoadRouteID, pointDatasetHandle, strFieldPointRouteID, measureField, strFieldError, outputDatasourceHandle, outputDatasetName, MeasureOffset, Ratio, IgnoringGaps,Tolerance, IsShowProgress);
	            //重新打开点数据集
	            DatasetPoint.close();
	            // The reopen runs before the handle is tested, so it also happens when point mode
	            // produces no dataset and the method returns null.
	            DatasetPoint.open();
			}
            
            DatasetVector resultDataset = null;
            // A zero handle means nothing was produced: the method returns null and leaves the
            // output datasets untouched. A nonzero handle is wrapped, then registered, so the new
            // dataset appears in outputDatasource.getDatasets().
            if(resultDatasetHandle != 0)
            {
                resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, outputDatasource);
                InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
		}
		
		
		/**
		 * <p>
		 * 根据参考基线路由和待校分点生成路由。
		 * </p>
		 * <p>
		 * 此方法将根据参考基线路由和待校分点数据集生成路由。在校分路由的过程中，用户可以设置校分参数的字段信息。校分成功后此方法将返回一个新建的数据集，并将数据拷贝到其中。
		 * </p>
		 * <p>
		 * 如果指定的参考基线路由字段不存在，或者待校分点路由字段不存在，或者指定的输出数据集名称不可用或者指定了一些无效参数，将会抛出
		 * <code>IllegalArgumentException</code>。
		 * </p>
		 * 
		 * @param referenceLineM
		 *            参考基线路由数据集。要求输入的数据集类型为路由数据集
		 * @param routeIDField
		 *            参考基线路由字段。路由字段包含路由的ID值。
		 * @param calibratePointDataset
		 *            待校分点数据集。
		 * @param calibrateRouteID
		 *            待校分数据集编号字段。
		 * @param measureField
		 *            待校分点的元素值在数据表中的字段名称。
		 * @param options
		 *            校分参数。
		 * @param outputDatasource
		 *            生成新路由的数据源。
		 * @param outputDatasetName
		 *            生成新路由的名字。数据源中如果有同名数据集则抛出异常。
		 * @return 校分成功则返回输出的路由数据集，失败则返回 <code>null</code>。
		 */
		public static DatasetVector calibrateRoutes(DatasetVector referenceLineM, String routeIDField, 
			DatasetVector calibratePointDataset, String calibrateRouteID, String measureField, 
            CalibrateOptions options, Datasource outputDatasource, String outputDatasetName)
		{
			// Only the two datasets are checked for null here. The field names are validated below
			// by looking them up in the datasets that must hold them.
			if(referenceLineM == null)
			{
				String message = InternalResource.loadString("referenceLineM", "Global_ArgumentNull", 
						"spatialanalyst_resources");	
				throw new NullPointerException(message);
			}
			if(calibratePointDataset == null)
			{
				String message = InternalResource.loadString("calibratePointDataset", "Global_ArgumentNull", 
						"spatialanalyst_resources");	
				throw new NullPointerException(message);
			}

			//检查传入的字段是否合法
			if (referenceLineM.getFieldInfos().indexOf(routeIDField)==-1) 
			{
				String message = InternalResource.loadString("routeIDField", "GlobalSpecifiedNameNotExists", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A route ID field rejects DOUBLE and SINGLE as well as the four base types that
			// measure fields reject.
			if(referenceLineM.getFieldInfos().get(routeIDField).getType()==FieldType.BOOLEAN
					||referenceLineM.getFieldInfos().get(routeIDField).getType()==FieldType.BYTE
					||referenceLineM.getFieldInfos().get(routeIDField).getType()==FieldType.DATETIME
					||referenceLineM.getFieldInfos().get(routeIDField).getType()==FieldType.LONGBINARY
					||referenceLineM.getFieldInfos().get(routeIDField).getType()==FieldType.DOUBLE
					||referenceLineM.getFieldInfos().get(routeIDField).getType()==FieldType.SINGLE)
			{
				String message = InternalResource.loadString("routeIDField", "FieldInfos_Unsupported", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (calibratePointDataset.getFieldInfos().indexOf(calibrateRouteID)==-1) 
			{
				String message = InternalResource.loadString("calibrateRouteID", "GlobalSpecifiedNameNotExists", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if(calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType()==FieldType.BOOLEAN
					||calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType()==FieldType.BYTE
					||calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType()==FieldType.DATETIME
					||calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType()==FieldType.LONGBINARY
					||calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType()==FieldType.DOUBLE
					||calibratePointDataset.getFieldInfos().get(calibrateRouteID).getType()==FieldType.SINGLE)
			{
				String message = InternalResource.loadString("calibrateRouteID", "FieldInfos_Unsupported", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (calibratePointDataset.getFieldInfos().indexOf(measureField)==-1) 
			{
				String message = InternalResource.loadString("measureField", "GlobalSpecifiedNameNotExists", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The measure field may be floating point, because this check rejects only BOOLEAN,
			// BYTE, DATETIME and LONGBINARY.
			if(calibratePointDataset.getFieldInfos().get(measureField).getType()==FieldType.BOOLEAN
					||calibratePointDataset.getFieldInfos().get(measureField).getType()==FieldType.BYTE
					||calibratePointDataset.getFieldInfos().get(measureField).getType()==FieldType.DATETIME
					||calibratePointDataset.getFieldInfos().get(measureField).getType()==FieldType.LONGBINARY)
			{
				String message = InternalResource.loadString("measureField", "FieldInfos_Unsupported", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A null output datasource falls back to the datasource holding referenceLineM, before
			// the name availability check.
			if(outputDatasource == null)
			{
				outputDatasource = referenceLineM.getDatasource();
			}
			if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
			{
				String message = InternalResource.loadString("outputDatasetName", "GlobalDatasetNameInvalid", 
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The calibration mode is reduced to its int value, which is the form the native
			// routine takes.
			CalibrateMode mode = options.getRouteCalibrationMode();
			int CalMethodbydis = mode.value();
			
			//获取参数
			long lineDatasetHandle = InternalHandle.getHandle(referenceLineM);
			long pointDatasetHandle = InternalHandle.getHandle(calibratePointDataset);
			if(outputDatasource == null)
			{
				outputDatasource = referenceLineM.getDatasource();
			}
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			double Tolerance = options.getTolerance();//Tolerance;
			// The retainingAllRoutes option is passed in the argument named checkDistance.
			boolean checkDistance = options.getRetainingAllRoutes();//retainingAllRoutes
			// These three flags are set to true on every call; no option or parameter of this
			// method changes them.
			boolean deleteCalibrateFailedRecord=true;
			boolean fillMValueFromStartPoint=true;
			boolean IsSetFieldValue=true;
			String errorInfoField=options.getErrorInfoField();
			boolean IgnoringGaps = options.getIgnoringGaps();//ignoringGaps
			boolean IsShowProgress = LinearReferencing.isShowProgress();
			
			//如果设置路由校分最小距离单位，则根据单位设置传入实际距离值。
			if( options.getToleranceUnit()!=null)
        	{    		
        		// Conversion happens only when a tolerance unit is set. It reads the tolerance
        		// from options again and applies the same unit ratio as generateRoutes: 0.5 with a
        		// unit value of 1000 and a coordinate unit value of 1 becomes 500.
        		Tolerance = options.getTolerance() * options.getToleranceUnit().value() / referenceLineM.getPrjCoordSys().getCoordUnit().value();
        	}

			//校分后重新打开待校分点数据集
			long resultDatasetHandle = LinearReferencingNative.jni_CalibrateRoutes(lineDatasetHandle, routeIDField, pointDatasetHandle, calibrateRouteID, measureField, outputDatasourceHandle, outputDatasetName, Tolerance, CalMethodbydis, checkDistance, deleteCalibrateFailedRecord, fillMValueFromStartPoint, IsSetFieldValue, errorInfoField, IgnoringGaps, IsShowProgress);
			calibratePointDataset.close();
			calibratePointDataset.open();
			
			DatasetVector resultDataset = null;
			// Wrapping follows generateRoutes: a zero handle yields null and registers nothing,
			// while a nonzero one is wrapped and added to the output datasets.
			if(resultDatasetHandle != 0)
			{
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
			}
			return resultDataset;
		}
		
		/**
		 * <p>
		 * 生成事件表。
		 * </p>
		 * <p>
		 * 此方法将根据事件数据集在指定的路由数据集上生成含 M 值的事件表。当用户设置了分配点到路由时允许的最大距离后，系统会自动将最接近待分配点事件的路由作为结果。最后，此方法将返回一个新建的数据集，并将数据拷贝到其中。
		 * </p>
		 * <p>
		 * 如果指定的输出数据集名称不可用将会抛出 <code>IllegalArgumentException</code>。
		 * </p>
		 * 
		 * @param referenceLineM
		 *            路由数据集。
		 * @param parameter
		 *            生成事件表参数类。
		 * @return 返回DatasetVector，为事件表对应数据集。失败时返回 <code>null</code>。
		 */
		public static DatasetVector generateEventTable(DatasetVector referenceLineM,
				GenerateEventTableParameter parameter)
		{
			// 对传入值进行判断
			if (referenceLineM == null) 
			{
				// The route dataset and the parameter are both required; either one missing raises
				// NullPointerException with a resource message.
				String message = InternalResource.loadString("referenceLineM",
						"Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (parameter == null) 
			{
				String message = InternalResource.loadString("parameter",
						"Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			
			// 判断路由数据集是否存在此字段
			if (referenceLineM.getFieldInfos().indexOf(parameter.getRouteIDField()) == -1) 
			{
				String message = InternalResource.loadString(
						"routeIDField",
						"GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType() == FieldType.BOOLEAN
					|| referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType() == FieldType.BYTE
					|| referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType() == FieldType.DATETIME
					|| referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType() == FieldType.LONGBINARY
					|| referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType() == FieldType.DOUBLE
					|| referenceLineM.getFieldInfos().get(parameter.getRouteIDField()).getType() == FieldType.SINGLE) 
			{
				String message = InternalResource.loadString("routeIDField",
						"FieldInfos_Unsupported",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			

			// 判断outputDataSource的取值
			Datasource outputDatasource = null;
			// Without an output datasource in the parameter, the event table is created beside the
			// route dataset.
			if (parameter.getOutputDatasource() != null) 
			{
				outputDatasource = parameter.getOutputDatasource();
			}
			else
			{
				outputDatasource = referenceLineM.getDatasource();
			}
			long lineDatasetHandle = InternalHandle.getHandle(referenceLineM);
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);

			// The event dataset's handle is taken here. Its fields are not validated in this
			// method; only its dataset type is read below.
			long enentHandle = InternalHandle.getHandle(parameter.getEventDataset());
			String outputDatasetName = parameter.getOutputDatasetName();
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) 
			{
				String message = InternalResource.loadString("outputDatasetName","GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			
			// 获取其他数据
			String outputDatasetRouteField = parameter.getOutputDatasetRouteField();
			String measureStartField = parameter.getMeasureStartField();
			String measureEndField = parameter.getMeasureEndField();
			String measureField = parameter.getMeasureField();
			String routeIDField = parameter.getRouteIDField();
			boolean retainingAllFields = parameter.getRetainingAllFields();
			double searchRadius = parameter.getSearchRadius();
			boolean creatDisField = parameter.hasDistanceField();
			boolean findingClosestRoute = parameter.getFindingClosestRoute();
			boolean IsShowProgress = LinearReferencing.isShowProgress();
			// The event dataset type becomes an int code: POINT gives 1, LINE gives 2, and any
			// other type leaves 0.
			int type = 0;
			if (parameter.getEventDataset().getType() == DatasetType.POINT) 
			{
				type = 1;
			}else if (parameter.getEventDataset().getType() == DatasetType.LINE) 
			{
				type = 2;
			}
			// Unlike the tolerance conversions elsewhere, this one runs on every call with no
			// branch for a missing unit, so getSearchRadiusUnit() must return a value. A radius of
			// 50, with a unit value of 1 and a coordinate unit value of 1000, becomes 0.05.
			searchRadius = (searchRadius*parameter.getSearchRadiusUnit().value()/referenceLineM.getPrjCoordSys().getCoordUnit().value());

			long resultDatasetHandle = LinearReferencingNative.jni_GenerateEventTable(lineDatasetHandle, routeIDField, enentHandle, outputDatasourceHandle, outputDatasetName, type, outputDatasetRouteField, measureStartField, measureEndField, measureField, retainingAllFields, searchRadius, creatDisField, findingClosestRoute, IsShowProgress);
			
			DatasetVector resultDataset = null;
			// A zero handle means no event table was produced and null is returned; otherwise the
			// dataset is wrapped and registered in the output datasource.
			if (resultDatasetHandle != 0) 
			{
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
			}
			
			return resultDataset;
		}
		
		
		/**
		 * <p>
		 * 根据事件表反算空间数据。
		 * </p>
		 * <p>
		 * 此方法将根据输入的路由数据集和事件表反算空间数据，并将反算的空间数据作为结果。
		 * </p>
		 * <p>
		 * 如果指定的输出数据集名称不可用，或者指定了一些无效的参数将会抛出 <code> IllegalArgumentException </code> 。
		 * </p>
		 * 
		 * @param parameter
		 *            反算事件表参数类
		 * @return 返回DatasetVector，反算结果数据集。失败时返回 <code>null</code>。
		 */
		public static DatasetVector generateSpatialData(
				GenerateSpatialDataParameter parameter) {
			// 检查传入参数
			if (parameter == null) 
			{
				// Both the parameter and its route dataset are required. Each missing one throws
				// NullPointerException before any field is examined.
				String message = InternalResource.loadString("parameter",
						"Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (parameter.getReferenceLineM() == null) 
			{
				String message = InternalResource.loadString("referenceLineM",
						"Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			String RouteIDField = parameter.getRouteIDField();// 路由数据集的路由字段名称
			// 对路由ID字段合法性检查
			if (parameter.getReferenceLineM().getFieldInfos().indexOf(RouteIDField)==-1)
			{
				String message = InternalResource.loadString(
						"RouteIDField",
						"GlobalSpecifiedNameNotExists",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (parameter.getReferenceLineM().getFieldInfos().get(RouteIDField).getType() == FieldType.BOOLEAN||
					parameter.getReferenceLineM().getFieldInfos().get(RouteIDField).getType() == FieldType.BYTE||
					parameter.getReferenceLineM().getFieldInfos().get(RouteIDField).getType() == FieldType.DATETIME||
					parameter.getReferenceLineM().getFieldInfos().get(RouteIDField).getType() == FieldType.LONGBINARY||
					parameter.getReferenceLineM().getFieldInfos().get(RouteIDField).getType() == FieldType.DOUBLE||
					parameter.getReferenceLineM().getFieldInfos().get(RouteIDField).getType() == FieldType.SINGLE) 
			{
				String message = InternalResource.loadString("routeIDField",
						"FieldInfos_Unsupported",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			long lineDatasetHandle = InternalHandle.getHandle(parameter.getReferenceLineM());
			long eventTableHandle = InternalHandle.getHandle(parameter.getEventTable());
			// The route dataset and the event table must belong to the same Datasource. The test
			// uses !=, so it compares object identity rather than calling equals.
			if (parameter.getReferenceLineM().getDatasource() != parameter.getEventTable().getDatasource()) 
			{
				String message = InternalResource.loadString("ReferenceLineM and EventTable", "Datasource_MustBe_Same","spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			//判断是否已经关联过数据集，如果关联过，直接抛出异常
			DynamicSegmentInfo[] infos = DynamicSegmentManager.getDynamicSegmentInfos(parameter.getEventTable());
			// An event table that already has dynamic segment infos is rejected; any non-null
			// array counts, even an empty one. rebuildSpatialData requires the opposite state.
			if (infos!=null) 
			{
				String message = InternalResource.loadString("EventTable", "Relation_Has_Exist","spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			String errorfield=parameter.getErrorInfoField();
			// 结果数据源取路由数据集所在的数据源
			Datasource outputDatasource = null;
			// No output datasource is taken from the parameter; the result always goes into the
			// route dataset's datasource, where the name is then checked.
			outputDatasource = parameter.getReferenceLineM().getDatasource();
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			String OutputDatasetName = parameter.getOutputDatasetName();
			if (!outputDatasource.getDatasets().isAvailableDatasetName(OutputDatasetName)) 
			{
				String message = InternalResource.loadString(
						"outputDatasetName",
						"GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 取数据表各字段名
			String EventRouteIDField = parameter.getEventRouteIDField();
			String MeasureStartField = parameter.getMeasureStartField();
			String MeasureEndField = parameter.getMeasureEndField();
			String MeasureField = parameter.getMeasureField();
			String MeasureOffsetField = parameter.getMeasureOffsetField();
			// The offset field is optional: null or empty skips its check. When it is given, its
			// type must not be BOOLEAN, BYTE, DATETIME or LONGBINARY.
			if (MeasureOffsetField!=null && !MeasureOffsetField.isEmpty()) 
			{
				if(parameter.getEventTable().getFieldInfos().get(MeasureOffsetField).getType()
						==FieldType.BOOLEAN||
						parameter.getEventTable().getFieldInfos().get(MeasureOffsetField).getType()== FieldType.BYTE||
						parameter.getEventTable().getFieldInfos().get(MeasureOffsetField).getType()== FieldType.DATETIME||
						parameter.getEventTable().getFieldInfos().get(MeasureOffsetField).getType()== FieldType.LONGBINARY)
				{
					String message = InternalResource.loadString("MeasureOffsetField",
							"FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}
			
			// 判断事件表是按段事件还是按点事件
			boolean Ispointevent = true; // true 按点事件
			// 检查字段合法性
			if (MeasureField == null)
			{
				// If either the start or the end name is null, one exception is thrown that names
				// both fields.
				if (MeasureStartField == null || MeasureEndField == null) 
				{
					String message = InternalResource.loadString(
							"MeasureStartField or measureEndField",
							"GlobalSpecifiedNameNotExists",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				else 
				{
					//判断字段是否为不支持的四类字段
					if (parameter.getEventTable().getFieldInfos().get(MeasureStartField).getType() == FieldType.BOOLEAN
							||parameter.getEventTable().getFieldInfos().get(MeasureStartField).getType() == FieldType.BYTE
							||parameter.getEventTable().getFieldInfos().get(MeasureStartField).getType() == FieldType.DATETIME
							||parameter.getEventTable().getFieldInfos().get(MeasureStartField).getType() == FieldType.LONGBINARY)
					{
						String message = InternalResource.loadString(
								"MeasureStartField",
								"FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);

					}
					if (parameter.getEventTable().getFieldInfos().get(MeasureEndField).getType() == FieldType.BOOLEAN
							||parameter.getEventTable().getFieldInfos().get(MeasureEndField).getType() == FieldType.BYTE
							||parameter.getEventTable().getFieldInfos().get(MeasureEndField).getType() == FieldType.DATETIME
							||parameter.getEventTable().getFieldInfos().get(MeasureEndField).getType() == FieldType.LONGBINARY)
					{
						String message = InternalResource.loadString(
								"MeasureEndField",
								"FieldInfos_Unsupported",
								"spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
					// Segment mode is set only after both the start and end field types have
					// passed.
					Ispointevent = false;
				}
			} 
			else 
			{				
				if (parameter.getEventTable().getFieldInfos().get(MeasureField).getType() == FieldType.BOOLEAN
						||parameter.getEventTable().getFieldInfos().get(MeasureField).getType() == FieldType.BYTE
						||parameter.getEventTable().getFieldInfos().get(MeasureField).getType() == FieldType.DATETIME
						||parameter.getEventTable().getFieldInfos().get(MeasureField).getType() == FieldType.LONGBINARY) 
				{
					String message = InternalResource.loadString("MeasureField",
							"FieldInfos_Unsupported",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				Ispointevent = true;
			}
			// Retained field names go to native code as given, with no check in this method.
			String[] RetainedFields = parameter.getRetainedFields();
			boolean IsShowProgress = LinearReferencing.isShowProgress();

			// The point-or-segment flag is the last argument, after the progress flag. All three
			// measure names are passed whichever kind was chosen.
			long resultDatasetHandle = LinearReferencingNative.jni_GenerateSpatialData(
					lineDatasetHandle, eventTableHandle, errorfield,
					outputDatasourceHandle, OutputDatasetName,
					EventRouteIDField, MeasureStartField, MeasureEndField,
					MeasureField, RouteIDField, MeasureOffsetField,RetainedFields, IsShowProgress,Ispointevent);
			// 重新打开事件表
			parameter.getEventTable().close();
			// As in point mode of generateRoutes, the event table is reopened before the result
			// handle is checked, so this also happens when no dataset comes back.
			parameter.getEventTable().open();
		
			DatasetVector resultDataset = null;
			if (resultDatasetHandle != 0)
			{
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(),resultDataset);
			}
			return resultDataset;
		}
		
		/**
		 * <p>
		 * 根据 M 值对输入的事件数据进行溶解，并提取关键字字段及指定字段统计结果保存到输出事件数据集中。实质上，溶解类似于分类汇总的操作。
		 * </p>
		 * <p>
		 * 可选择按点、线、路由三种对象进行指定字段值的溶解。按点对象溶解，即只要点事件对象的空间位置序相同，无论M值是否相同都溶解，即构造全新的离散值构成的M值；按线对象溶解，即只要线事件对象的M值是连续的，无论空间位置序是否相同都融为一条线，即构造全新的起始M值和截止M值来构成M值，保持原有路由字段和关键字字段信息；按路由对象溶解，即只要线事件对象的路由相同并且M值是连续的，无论路由空间位置是否相同都融为一条线，即构造全新的起始M值和截止M值来构成M值，保持原有关键字字段信息。
		 * </p>
		 * 
		 * @param inputEventsParameter
		 *            待溶解的事件数据参数。
		 * @param dissolveFields
		 *            当输入待溶解事件类型为点或线时，表示待溶解字段数组；当输入待溶解事件类型为路由时，表示排序字段数组。
		 * @param eventDissolveType
		 *            根据M值对事件数据进行的溶解类型，可选择指定字段值按点、线、路由进行溶解。
		 * @param outputDatasource
		 *            结果数据源。若值为 <code> null </code>，则将结果数据集输出到与输入事件数据相同的数据源。
		 * @param outputDatasetName
		 *            结果数据集名称。若名称在目标数据源中存在，则不允许插入结果数据集。
		 * @param resultEventsParameter
		 *            保存溶解结果的输出事件数据参数。
		 * @param statisticFields
		 *            统计字段名称数组，在结果数据集中若已包含这些字段，则统计字段名称后将自动附加数字。若不需要进行分组统计，则传入空数组。
		 * @param statisticModes
		 *            统计模式数组。若不需要进行分组统计，则传入空数组
		 * @param tolerance
		 *            点溶解类型设置的容限。若输入事件对象为线或路由，则不参与溶解。
		 * @return 指定字段值的溶解结果数据集。
		 */
		public static DatasetVector dissolveRouteEvents(RouteEventsParameter inputEventsParameter,
				String[] 				         dissolveFields,
				EventDissolveType 			     eventDissolveType,
				Datasource 				         outputDatasource,
				String 					         outputDatasetName,
				RouteEventsParameter 	   		 resultEventsParameter,
				String[] 			  			 statisticFields,
				StatisticsType[]   			     statisticModes,
				double 							    tolerance)
		{
			// Only the input parameter and its event dataset are checked for null here. A null
			// output datasource is allowed and is replaced next.
			if (inputEventsParameter == null)
			{
				 String message = InternalResource.loadString("routeEventsParameter", "Global_ArgumentNull", "spatialanalyst_resources");
				 throw new NullPointerException(message);
			}
			if (inputEventsParameter.getEventDataset() == null)
			{
				 String message = InternalResource.loadString("inputEventsParameter.getEventDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
				 throw new NullPointerException(message);
			}
			if (outputDatasource == null)
			{
				// A null output datasource falls back to the one holding the input event dataset.
				outputDatasource = inputEventsParameter.getEventDataset().getDatasource();
			}
			if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
			{
				String message = InternalResource.loadString("datasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}	
			// An empty dissolveFields array is reported as NullPointerException with the
			// argument-null message, not as IllegalArgumentException.
			if (dissolveFields.length < 1)
			{
				String message = InternalResource.loadString("dissolveFields", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);	
			}
			
			//对字段进行校验
			
			int j=0;
			int eventType = 0;
			eventType = inputEventsParameter.getType().value();
			// The slot order is fixed: 0 route ID, 1 measure, 2 measure start, 3 measure end. The
			// result array below and the native call use the same order.
			String []inStringParam = new String[4];//输入字符型参数，有3种情况即4个值：1）事件类型是点 2）事件类型是路由 3）事件类型是线
			
			//获取输入字符型参数
			inStringParam[0] = inputEventsParameter.getRouteIDField();
			inStringParam[1] = inputEventsParameter.getMeasureField();
			inStringParam[2] = inputEventsParameter.getMeasureStartField();
			inStringParam[3] = inputEventsParameter.getMeasureEndField();
			//进行字段校验操作
			for(j=0; j<4 ;j++)
			{
				if ((eventType==1) && ((j==2)||(j==3)))
				{
					continue;
				}
				if ((eventType==2) && (j==1))
				{
					continue;
				}
				// Blank means null, or only whitespace after trim. The name itself is used as the
				// message key, so the message is built from that null or blank value.
				if (inStringParam[j]==null || inStringParam[j].trim().length() == 0)
				{
					String message = InternalResource.loadString(inStringParam[j], "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				
				//判断字段名是否存在
				if (inputEventsParameter.getEventDataset().getFieldInfos().indexOf(inStringParam[j])==-1) 
				{
					String message = InternalResource.loadString(inStringParam[j], "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				
				//判断字段类型是否为不支持的类型
				if (j==0) 
				{
					if ((inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BOOLEAN)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BYTE)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType() ==FieldType.DATETIME)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.LONGBINARY)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.DOUBLE)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.SINGLE))
					{
						String message = InternalResource.loadString("routeIDField", "FieldInfos_Unsupported", "spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
				}
				else 
				{
					if ((inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BOOLEAN)||
							(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BYTE)||
							(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType() ==FieldType.DATETIME)||
							(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.LONGBINARY))
						{
							String message = InternalResource.loadString(inStringParam[j], "FieldInfos_Unsupported", "spatialanalyst_resources");
							throw new IllegalArgumentException(message);
						}				
				}
			}
			
			int dissolveType = 0;
			// The dissolve type is reduced to its int value for the native call.
			dissolveType = eventDissolveType.value();			
			
			// Result field names are collected in the same four-slot order as the input names.
			String []resStringParam = new String[4];//存放结果事件数据参数 字符型参数

			resStringParam[0] = resultEventsParameter.getRouteIDField();
			resStringParam[1] = resultEventsParameter.getMeasureField();
			resStringParam[2] = resultEventsParameter.getMeasureStartField();
			resStringParam[3] = resultEventsParameter.getMeasureEndField();

			// A result name that is exactly an empty string falls back to the input name in the
			// same slot. A null result name is not replaced and goes to native code as null.
			// Whitespace-only names are kept as they are.
			if("".equals(resStringParam[0]))
			{
				resStringParam[0] = inStringParam[0];
			}
			if("".equals(resStringParam[1]))
			{
				resStringParam[1]=inStringParam[1];
			}
			if("".equals(resStringParam[2]))
			{
				resStringParam[2]=inStringParam[2];
			}
			if("".equals(resStringParam[3]))
			{
				resStringParam[3]=inStringParam[3];
			}
	
			long inDatasetHandle = InternalHandle.getHandle(inputEventsParameter.getEventDataset());
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			
			// 存放统计类型
			int staticLength = statisticModes.length;
			int [] statisticType=new int[staticLength];
			for (int i = 0; i < staticLength; i++) 
			{
				statisticType[i]=statisticModes[i].value();
			}
			
			boolean IsShowProgress = LinearReferencing.isShowProgress();
			// Both the input and result name arrays go down whole, along with the dissolve type,
			// the tolerance and the input event type value.
			long resultHandle =LinearReferencingNative.jni_DissolveRouteEvents(inDatasetHandle,dissolveFields,outputDatasourceHandle,outputDatasetName,inStringParam,resStringParam,statisticFields,statisticType,dissolveType,tolerance,eventType,IsShowProgress);
			DatasetVector resultDataset = null;
			if (resultHandle!=0) 
			{
				resultDataset = InternalDatasetVector.createInstance(resultHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
			}
			return resultDataset;
		}
		
		/**
		 * 叠加两个事件数据集中的对象。 <br>
		 * @param inputEventsParameter 输入事件数据参数
		 * @param overlayEventParameter 叠加事件数据参数
		 * @param eventOverlayType 事件叠加类型
		 * @param outputDatasource 结果数据源
		 * @param outputDatasetName 结果数据集名称
		 * @param resultEventsParameter 结果事件数据参数
		 * @param tolerance 容限
		 * @param isKeepField 指定来源于对象是否保留字段
		 * @param isKeepZeroLengthEvents 是否保留零长度事件
		 * @return 叠加结果数据集；输入或叠加事件数据参数为 <code>null</code> 时返回 <code>null</code>。
		 */
		public static DatasetVector overlayRouteEvents(RouteEventsParameter inputEventsParameter, RouteEventsParameter overlayEventParameter,
				EventOverlayType eventOverlayType,
				Datasource outputDatasource,
				String outputDatasetName,
				RouteEventsParameter resultEventsParameter,
				double tolerance,
				boolean isKeepField,
				boolean isKeepZeroLengthEvents)
		{
			// Unlike the other operations, a null input or overlay parameter returns null instead
			// of throwing. A null event dataset inside either parameter still throws
			// NullPointerException.
			if(inputEventsParameter == null ||overlayEventParameter == null )
			{
				return null;
			}
			if (inputEventsParameter.getEventDataset() == null)
			{
				String message = InternalResource.loadString("inputEventsParameter.getEventDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (overlayEventParameter.getEventDataset() == null)
			{
				String message = InternalResource.loadString("overlayEventParameter.getEventDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if(outputDatasource == null)
			{
				// A null output datasource falls back to the one holding the input event dataset,
				// not the overlay one.
				outputDatasource = inputEventsParameter.getEventDataset().getDatasource();
			}	
			if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
			{
				String message = InternalResource.loadString("datasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
				
			int j = 0;
			int type = 0;
			// The overlay type is reduced to its int value for the native call.
			type = eventOverlayType.value();
			int 		inEventType 	= 0;
			int 		overEventType 	= 0;
			String  [] inStringParam 	= new String[4];//输入字符型参数,有3种情况即4个值,事件类型为点；事件类型为路由；事件类型为线。
			String  [] overStringParam 	= new String[4];//叠加字符型参数.有3种情况即4个值,事件类型为点；事件类型为路由；事件类型为线.
			
			String  [] resStringParam 		= new String[4];//结果字符型参数.4个值。
			
			inEventType 	= inputEventsParameter.getType().value();
			overEventType 	= overlayEventParameter.getType().value();
			
			//进行输入字符型参数 字段校验操作
			//获取输入字符型参数
			inStringParam[0] = inputEventsParameter.getRouteIDField();
			inStringParam[1] = inputEventsParameter.getMeasureField();
			inStringParam[2] = inputEventsParameter.getMeasureStartField();
			inStringParam[3] = inputEventsParameter.getMeasureEndField();
			// Input fields are validated with the same slot rules as in dissolveRouteEvents, keyed
			// on the input type value and checked against the input dataset.
			for(j=0; j<4 ;j++)
			{
				if ((inEventType==1) && ((j==2)||(j==3)))
				{
					continue;
				}
				if ((inEventType==2) && (j==1))
				{
					continue;
				}
				if (inStringParam[j]==null || inStringParam[j].trim().length() == 0)
				{
					String message = InternalResource.loadString(inStringParam[j], "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				
				//判断字段名是否存在
				if (inputEventsParameter.getEventDataset().getFieldInfos().indexOf(inStringParam[j])==-1) 
				{
					String message = InternalResource.loadString(inStringParam[j], "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				
				//判断字段类型
				if (j==0) 
				{
					if ((inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BOOLEAN)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BYTE)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType() ==FieldType.DATETIME)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.LONGBINARY)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.DOUBLE)||
						(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.SINGLE))
					{
						String message = InternalResource.loadString("routeIDField", "FieldInfos_Unsupported", "spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
				}
				else 
				{
					if ((inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BOOLEAN)||
							(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.BYTE)||
							(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType() ==FieldType.DATETIME)||
							(inputEventsParameter.getEventDataset().getFieldInfos().get(inStringParam[j]).getType()==FieldType.LONGBINARY))
						{
							String message = InternalResource.loadString(inStringParam[j], "FieldInfos_Unsupported", "spatialanalyst_resources");
							throw new IllegalArgumentException(message);
						}				
				}				
			}
		
			//进行叠加事件数据参数字符型参数 的字段校验操作
			//获取叠加字符型参数
			overStringParam[0] = overlayEventParameter.getRouteIDField();
			overStringParam[1] = overlayEventParameter.getMeasureField();
			overStringParam[2] = overlayEventParameter.getMeasureStartField();
			overStringParam[3] = overlayEventParameter.getMeasureEndField();
			// The overlay fields go through the same checks, keyed on the overlay type value and
			// checked against the overlay dataset. Input and overlay types may differ.
			for(j=0; j<4 ;j++)
			{
				if ((overEventType==1) && ((j==2)||(j==3)))
				{
					continue;
				}
				if ((overEventType==2) && (j==1))
				{
					continue;
				}
				if (overStringParam[j]==null || overStringParam[j].trim().length() == 0)
				{
					String message = InternalResource.loadString(overStringParam[j], "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				
				//判断字段名是否存在
				if (overlayEventParameter.getEventDataset().getFieldInfos().indexOf(overStringParam[j])==-1) 
				{
					String message = InternalResource.loadString(overStringParam[j], "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				
				//判断字段类型
				if (j==0) 
				{
					if ((overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.BOOLEAN)||
						(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.BYTE)||
						(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType() ==FieldType.DATETIME)||
						(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.LONGBINARY)||
						(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.DOUBLE)||
						(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.SINGLE))
					{
						String message = InternalResource.loadString("routeIDField", "FieldInfos_Unsupported", "spatialanalyst_resources");
						throw new IllegalArgumentException(message);
					}
				}
				else 
				{
					if ((overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.BOOLEAN)||
							(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.BYTE)||
							(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType() ==FieldType.DATETIME)||
							(overlayEventParameter.getEventDataset().getFieldInfos().get(overStringParam[j]).getType()==FieldType.LONGBINARY))
						{
							String message = InternalResource.loadString(overStringParam[j], "FieldInfos_Unsupported", "spatialanalyst_resources");
							throw new IllegalArgumentException(message);
						}				
				}				
			}
			
			//========================================================
			//保存结果事件数据参数 字符型参数 
			//========================================================
			
			resStringParam[0] = resultEventsParameter.getRouteIDField();
			resStringParam[1] = resultEventsParameter.getMeasureField();
			resStringParam[2] = resultEventsParameter.getMeasureStartField();
			resStringParam[3] = resultEventsParameter.getMeasureEndField();
			
			// Empty result names fall back to the overlay parameter's names when the input type
			// value is 1, and to the input parameter's names otherwise. Only exact empty strings
			// are replaced, so nulls go to native code as null.
			if (inEventType==1) 
			{
				if("".equals(resStringParam[0]))
				{
					resStringParam[0] = overStringParam[0];
				}
				if("".equals(resStringParam[1]))
				{
					resStringParam[1]=overStringParam[1];
				}
				if("".equals(resStringParam[2]))
				{
					resStringParam[2]=overStringParam[2];
				}
				if("".equals(resStringParam[3]))
				{
					resStringParam[3]=overStringParam[3];
				}
			}
			else 
			{
				if("".equals(resStringParam[0]))
				{
					resStringParam[0] = inStringParam[0];
				}
				if("".equals(resStringParam[1]))
				{
					resStringParam[1]=inStringParam[1];
				}
				if("".equals(resStringParam[2]))
				{
					resStringParam[2]=inStringParam[2];
				}
				if("".equals(resStringParam[3]))
				{
					resStringParam[3]=inStringParam[3];
				}
			}
			
			//==============================================================
			// 调用Native层方法,返回数据集对象句柄。
			//==============================================================
			long inDatasetHandle = InternalHandle.getHandle(inputEventsParameter.getEventDataset());	
			long overDatasetHandle = InternalHandle.getHandle(overlayEventParameter.getEventDataset());
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			boolean IsShowProgress = LinearReferencing.isShowProgress();
			// Both type values are sent so native code can tell which slots of each name array
			// apply. The tolerance and both keep flags pass through unchanged.
			long resultHandle = LinearReferencingNative.jni_OverlayRouteEvents(inDatasetHandle,overDatasetHandle, type, outputDatasourceHandle, outputDatasetName, inStringParam, overStringParam, resStringParam, tolerance, isKeepField,inEventType, overEventType, isKeepZeroLengthEvents, IsShowProgress);
			//根据句柄，创建数据集对象。
			DatasetVector resultDataset = null;
			
			if (resultHandle!=0) 
			{
				// A nonzero handle is wrapped and registered in the output datasource; a zero
				// handle leaves the result null.
				resultDataset = InternalDatasetVector.createInstance(resultHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
			}
			
			return resultDataset;
		}	
		
		/***
		 * <p>
		 * 随着路由和事件的修改，后台构建的反算结果集没有实时作出更新。因此可以调用重构空间数据这个方法，来更新反算结果。
		 * </p>
		 * @param eventTable 事件表数据集
		 * @return 是否更新成功
		 */
		public static boolean rebuildSpatialData(DatasetVector eventTable)
		{
			// The event table is required; a null one throws before its handle or relations are
			// read.
			if(eventTable == null)
			{
				String message = InternalResource.loadString("eventTable", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			long eventTableHandle =InternalHandle.getHandle(eventTable);
			DynamicSegmentInfo[] infos =DynamicSegmentManager.getDynamicSegmentInfos(eventTable);
			// The event table must already have dynamic segment infos, the state that
			// generateSpatialData refuses to start from. A null array throws
			// IllegalArgumentException.
			if(infos == null)
			{
				String message = InternalResource.loadString("EventTable", "Relation_Has_Not_Exist", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			
			boolean IsShowProgress = LinearReferencing.isShowProgress();
			// This public form passes null as the error field. The package-private overload below
			// forwards a caller-supplied name instead.
			return LinearReferencingNative.jni_RebuildSpatialData(eventTableHandle, null, IsShowProgress);
		}
		
		/**
	     * <p>
		 * 随着路由和事件数据的修改，后台构建的反算结果集没有实时作出更新，从而导致反算结果失效。此时用户可以调用重构空间数据方法，来更新反算结果。<br>该方法增加了错误字段参数，若传入了该参数(可以为null)则会对该字段数据作更新处理。</p>
		 * @param eventTable 事件表数据集
		 * @param Errorfield String类型，错误信息（可以为null）
		 * @return boolean
		 */
		static boolean rebuildSpatialData(DatasetVector eventTable,String Errorfield){
			// Performs the same null and relation checks as the public overload; only the error
			// field argument differs.
			if(eventTable == null)
			{
				String message = InternalResource.loadString("eventTable", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			long eventTableHandle =InternalHandle.getHandle(eventTable);
			DynamicSegmentInfo[] infos =DynamicSegmentManager.getDynamicSegmentInfos(eventTable);
			if(infos == null)
			{
				String message = InternalResource.loadString("EventTable", "Relation_Has_Not_Exist", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			
			boolean IsShowProgress = LinearReferencing.isShowProgress();
			// Errorfield may be null, which is the value the public overload always sends.
			return LinearReferencingNative.jni_RebuildSpatialData(eventTableHandle, Errorfield, IsShowProgress);
		}
		
		/**
		 * 根据线对象创建刻度点，返回结果数据集。
		 * @param parameter 创建刻度点的参数类
		 * @return 返回一个结果数据集
		 * 线对象必须为有m值的数据集。线中的id字段的值可以在刻度点结果数据集的刻度点字段中，找到唯一的一个相对应的点记录。
		 */
		public static DatasetVector createMarkPoints(CreateMarkPointsParameter parameter)
		{
			// The parameter's line dataset is read first, so the parameter must be non-null. A
			// null line dataset throws NullPointerException.
			DatasetVector inputDataset = parameter.getLineMDataset();
			if (inputDataset == null) 
			{
				String message = InternalResource.loadString("parameter.getLineMDataset()", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			
			long inputHandle = InternalHandle.getHandle(inputDataset);
			//检查routeIDField字段
			if (inputDataset.getFieldInfos().indexOf(parameter.getRouteIDField())==-1) 
			{
				String message = InternalResource.loadString("routeIDField", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
	
			Datasource outputDatasource = parameter.getOutputDatasource();
			// A null output datasource falls back to the one holding the line dataset.
			if (outputDatasource == null) 
			{
				outputDatasource = inputDataset.getDatasource();
			}
			
			//检查输出数据集名称
			if (!outputDatasource.getDatasets().isAvailableDatasetName(parameter.getOutputDatasetName())) 
			{
				String message = InternalResource.loadString("datasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			
			//获得结果数据源的指针
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			// No progress flag is passed, so this operation does not consult isShowProgress. The
			// mark scale goes through unchanged.
			long resultHandle = LinearReferencingNative.jni_CreateMarkPoints(inputHandle, parameter.getRouteIDField(), outputDatasourceHandle, parameter.getOutputDatasetName(), parameter.getMarkScale());
			
			//根据句柄，创建数据集对象。
			DatasetVector resultDataset = null;
			if (resultHandle != 0) 
			{
				resultDataset = InternalDatasetVector.createInstance(resultHandle,outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(),resultDataset);
			}
			return resultDataset;
		}	
		
		////////////////////////////////////////////////////////////////////////////
		//
		//	java和native代码交互，java实现steppedListener的部分
		//
		/////////////////////////////////////////////////////////////////////////////
		
		/**
		 * <p>
		 * 添加事件监听器。
		 * </p>
		 * <p>
		 * 通过实现 <br>
		 * <code> SteppedListener </code> <br>
		 * 接口，客户端可以查看 <code> LinearReferencing </code> 中
		 * <code>generateRoutes、calibrateRoutes、generateEventTable、generateSpatialData、dissolveRouteEvents、overlayRouteEvents、rebuildSpatialData</code>
		 * 执行时的进度状态，并设置是否要退出执行操作。<br>
		 * 关于该接口的具体使用方法请参见{@link SteppedEvent SteppedEvent}.
		 * </p>
		 * 
		 * @param l
		 *            <code> SteppedListener </code> 接口对象
		 * @see <code>SteppedEvent</code>
		 * @see <code>removeSteppedListener(SteppedListener l)</code>
		 */
		public static synchronized void addSteppedListener(SteppedListener l)
		{
			// The list is created on first registration. Until then isShowProgress returns false,
			// and the native calls run without progress reporting.
			if (m_steppedListeners == null)
			{
				m_steppedListeners = new Vector();
			}
			// Duplicates are ignored through Vector.contains, which compares with equals, so a
			// listener registered twice still gets one callback per step.
			if (!m_steppedListeners.contains(l))
			{
				m_steppedListeners.add(l);
			}
		}
		
		/**
		 * <p>
		 * 移除事件监听器。
		 * </p>
		 * 
		 * @param l
		 *            <code> SteppedListener </code> 接口对象
		 * @see <code>addSteppedListener(SteppedListener l)</code>
		 * @see <code>SteppedEvent</code>
		 */
		public static synchronized void removeSteppedListener(SteppedListener l)
		{
			// Removal leaves the Vector in place even when it becomes empty, so isShowProgress
			// keeps returning true after the last listener is gone.
			if (m_steppedListeners!=null&&m_steppedListeners.contains(l))
			{
				m_steppedListeners.remove(l);
			}
		}
		
		/**
		 * <p>
		 * 触发函数。
		 * </p>
		 * 
		 * @param event
		 */
		protected static void fireStepped(SteppedEvent event)
		{
			// If no listener was ever registered, nothing is dispatched.
			if (m_steppedListeners!=null)
			{
				// Listeners are called from a copy taken here, so one that adds or removes
				// listeners inside stepped does not disturb this loop; such changes take effect
				// from the next event.
				Vector listeners = (Vector) m_steppedListeners.clone();
				int count = listeners.size();
				for (int i = 0; i < count; i++)
				{
					((SteppedListener) listeners.elementAt(i)).stepped(event);
				}
			}
		}
		
		/**
		 * native回调java的函数。
		 * 
		 * @param percent
		 *            进度百分比
		 * @param remainTime
		 *            剩余时间
		 * @param title
		 *            标题
		 * @param message
		 *            自定义信息
		 * @param cancelHandle
		 *            存放是否取消操作的句柄
		 * 
		 */
		static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle)
		{	
			// The sender name is a constant and the event source is a new Object, so these two
			// values do not tell listeners which operation is running.
			String m_senderMethodName = "LinearReferencing";
			boolean cancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
			
			// percent, remainTime, title and message come straight from native code and are not
			// range-checked here.
			SteppedEvent event = new SteppedEvent(new Object(), percent,remainTime, title, message, m_senderMethodName);
			
			fireStepped(event);
			// All listeners share one event. The cancel value left after the last listener runs is
			// written back through cancelHandle, which is how the native operation learns it
			// should stop. A cancel already set there stays set.
			cancel = cancel || event.getCancel();
			InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancel);
		}
		
		//判断当前有没有监听事件
		private static boolean isShowProgress()
		{
			// Returns true whenever the Vector exists, whatever its size; an empty list still
			// counts.
			if(m_steppedListeners != null)
			{
				return true;
			}
			return false;
		}
		
		//注册监听器的vector；
		private static transient Vector m_steppedListeners;
}
