/*
 * Builds raster surface (grid) datasets from point and line vector datasets, and draws lakes onto
 * an existing grid, through static methods that check arguments in Java and pass native handles to
 * TerrainBuilderNative. Each build or lake path runs checkLicense against the class's shared
 * license object before it validates its inputs. It then rejects null or zero-handle inputs and
 * makes one native call. For builds, a non-zero result handle is wrapped as a DatasetGrid and
 * registered in the target datasource. The overloads that take SteppedListener varargs hand them
 * to SteppedHelper for the length of the call and remove them in a finally block, while
 * steppedCallBack fires the class-level list filled by addSteppedListener and writes the cancel
 * flag back through a handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.EncodeType;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 表面建模类。
 */
public class TerrainBuilder {

	/**
	 * Resolved once when the class is loaded, from the spatial analyst product list passed through
	 * the toolkit's manager and verify calls. Every call shares it, and checkLicense also uses it
	 * as a lock.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
	/**
	 * Listeners added through addSteppedListener; null until the first add, and read by
	 * fireStepped and steppedCallBack.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private TerrainBuilder() {

	}

	/**
	 * 根据指定的参数创建表面数据。
	 * @param sourceDatasetVector 指定的点数据集。
	 * @param altitudeField 源数据中用来插值的字段名。
	 * @param terrainInterpolateType 插值方法。
	 * @param terrainStatisticType 统计模型。
	 * @param cellSize 表面模型单元格子大小。
	 * @param zFactor Z值展开比例。
	 * @param pixelFormat 表面模型存储数据的像素格式。
	 * @param enCodeType 指定的进行栅格数据集的压缩编码方式。
	 * @param outputDatasource 结果数据集所在数据源。
	 * @param outputDatasetName 结果栅格数据集名称。
	 * @return 表面数据。
	 */
	@Deprecated
	public static DatasetGrid buildTerrain(DatasetVector sourceDatasetVector, String altitudeField, TerrainInterpolateType terrainInterpolateType, TerrainStatisticType terrainStatisticType, double cellSize, double zFactor, PixelFormat pixelFormat, EncodeType enCodeType,
			Datasource outputDatasource, String outputDatasetName) {
		// The license is checked before any argument, so an invalid license throws
		// IllegalStateException even when the inputs are also bad.
		checkLicense();
		// A dataset object whose native handle is 0 is treated the same as null, because the
		// native call needs a live handle.
		if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector)==0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		if (outputDatasource == null || InternalHandleSpatialanalyst.getHandle(outputDatasource)==0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		// The output name must be accepted by the target datasource's dataset collection; a
		// rejected name fails here before any native work starts.
		if (!(outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
			throw new IllegalArgumentException(errorMsg);
		}
		long dataset = InternalHandleSpatialanalyst.getHandle(sourceDatasetVector);
		long datasource = InternalHandleSpatialanalyst.getHandle(outputDatasource);
		// Enum arguments are turned into native integer codes with InternalEnum.getUGCValue and
		// sent to the single-dataset native builder along with a fixed false flag.
		long result = TerrainBuilderNative.jni_BuildTerrain(dataset, altitudeField, InternalEnum.getUGCValue(terrainInterpolateType),
				InternalEnum.getUGCValue(terrainStatisticType), cellSize, zFactor, InternalEnum.getUGCValue(pixelFormat), InternalEnum.getUGCValue(enCodeType), false, datasource, outputDatasetName);
		DatasetGrid datasetGrid = null;
		// A zero handle means the native build produced nothing, and the method returns null
		// instead of throwing. Otherwise the new grid is wrapped and added to the datasource's
		// dataset collection.
		if (result != 0L) {
			datasetGrid = InternalDatasetGrid.createInstance(result, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), datasetGrid);
		}		
		return datasetGrid;
	}

	/**
	 * 根据指定的参数创建表面数据。
	 * @param sourcePointDataset 构建表面的点数据集。
	 * @param altitudePointField 源点数据中用来插值的字段名。
	 * @param sourceLineDataset 构建表面的线数据集。
	 * @param altitudeLineField 源线数据中用来插值的字段。
	 * @param terrainInterpolateType 插值方法。
	 * @param terrainStatisticType 统计模型。
	 * @param cellSize 表面模型单元格子大小。
	 * @param zFactor Z值展开比例。
	 * @param pixelFormat 表面模型存储数据的像素格式。
	 * @param enCodeType 指定的进行栅格数据集的压缩编码方式。
	 * @param outputDatasource 结果数据集所在数据源。
	 * @param outputDatasetName 结果栅格数据集名称。
	 * @return 表面数据。
	 */
	@Deprecated
	public static DatasetGrid buildTerrain(DatasetVector sourcePointDataset, String altitudePointField, DatasetVector sourceLineDataset, String altitudeLineField, TerrainInterpolateType terrainInterpolateType, TerrainStatisticType terrainStatisticType,
			double cellSize, double zFactor, PixelFormat pixelFormat, EncodeType enCodeType, Datasource outputDatasource, String outputDatasetName) {
		checkLicense();
		// At least one source is required, and when both are null the error names the point
		// dataset. Either source alone is allowed, but a supplied one must still have a non-zero
		// handle.
		if ( (sourceLineDataset == null) && (sourcePointDataset == null) ) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("sourcePointDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		if (sourcePointDataset != null && InternalHandleSpatialanalyst.getHandle(sourcePointDataset) == 0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("sourcePointDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		if (sourceLineDataset != null && InternalHandleSpatialanalyst.getHandle(sourceLineDataset) == 0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("sourceLineDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		if (outputDatasource == null || InternalHandleSpatialanalyst.getHandle(outputDatasource) == 0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		if (!(outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
			throw new IllegalArgumentException(errorMsg);
		}
		// A handle stays 0 for an absent source, and the branches below use that 0 to choose
		// between a one-element array and an empty one.
		long pointDatasetHandle = 0, lineDatasetHandle = 0;
		if (sourcePointDataset != null) {
			pointDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourcePointDataset);
		}
		if (sourceLineDataset != null) {
			lineDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceLineDataset);
		}
		long datasource = InternalHandleSpatialanalyst.getHandle(outputDatasource);
		int interpolateType = InternalEnum.getUGCValue(terrainInterpolateType);
		int statisticType = InternalEnum.getUGCValue(terrainStatisticType);
		int pixelFormatTmp = InternalEnum.getUGCValue(pixelFormat);
		int encodeType = InternalEnum.getUGCValue(enCodeType);
		
		long[] pntDatasets = null;
		
		long[] lineDatasets = null;
		
		// The native builder takes arrays of handles, so a present source becomes a one-element
		// array and an absent one an empty array, never null.
		if(pointDatasetHandle != 0) {
			pntDatasets = new long[1];
			pntDatasets[0] = pointDatasetHandle;
		} else {
			pntDatasets=new long[0];
			// With no point dataset, a non-null field name is replaced by an empty string, while a
			// null name is passed on as null; the line branch below does the same.
			if (altitudePointField != null) {
				altitudePointField = "";
			}
		}
		if(lineDatasetHandle != 0) {
			lineDatasets = new long[1];
			lineDatasets[0] = lineDatasetHandle;
		}else {
			lineDatasets = new long[0];
			if(altitudeLineField != null) {
				altitudeLineField = "";
			}
		}
		// Arguments line up with the call in the parameter-based overload. Here the clip, erase
		// and lake handles are 0, the lake field is null, the resample length is 0.0 and the last
		// flag is false.
		long result = TerrainBuilderNative.jni_BuilTerrain2(pntDatasets, altitudePointField, lineDatasets, altitudeLineField,
				0, 0, 0, null, interpolateType, statisticType, cellSize, 0.0, zFactor, datasource, outputDatasetName, pixelFormatTmp, encodeType, false);
		DatasetGrid datasetGrid = null;
		if (result != 0L) {
			datasetGrid = InternalDatasetGrid.createInstance(result, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), datasetGrid);
		}
		return datasetGrid;
	} 
	
	/**
	 * 构建管理。
	 * @param parameter 表面构建参数管理类。
	 * @param targetDatasource 结果数据集所在数据源。
	 * @param targetDatasetName 结果栅格数据集名称。
	 * @return 成功返回构建生成的栅格数据集，否则返回null。
	 */
	public static DatasetGrid buildTerrain(TerrainBuilderParameter parameter, Datasource targetDatasource, String targetDatasetName) {
		// The cast makes null a single varargs element, so the delegate receives a one-element
		// array holding null, not a null array.
		return buildTerrain(parameter, targetDatasource, targetDatasetName,(SteppedListener) null);
	}
	/**
	 * 构建管理。
	 * @param parameter 表面构建参数管理类。
	 * @param targetDatasource 结果数据集所在数据源。
	 * @param targetDatasetName 结果栅格数据集名称。
     * @param steppedListeners 进度传递接口。
	 * @return 成功返回构建生成的栅格数据集，否则返回null。
	 */
	public static DatasetGrid buildTerrain(TerrainBuilderParameter parameter, Datasource targetDatasource, String targetDatasetName,SteppedListener... steppedListeners) {
		// Listeners are handed over before any check, and the finally block removes them on every
		// exit, including exceptions thrown by validation.
		try {
            SteppedHelper.addListeners(steppedListeners);
			checkLicense();
			int lineDatasetCount = 0;
	
			String[] pntFields = parameter.getPointAltitudeFileds();
			// Fails only when both the point and the line field arrays are null or empty; either
			// kind alone is enough.
			if ((pntFields == null || pntFields.length==0) && ((parameter.getLineAltitudeFileds() == null || parameter.getLineAltitudeFileds().length==0))) {
				String errorMsg = InternalResourceSpatialanalyst.loadString("Altitude Fields", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMsg);
			}
			DatasetVector[] pntDatasetVector = parameter.getPointDatasets();
			DatasetVector[] lineDatasetVector = parameter.getLineDatasets();
			// Likewise, the build needs a non-empty point or line dataset array.
			if ((pntDatasetVector == null || pntDatasetVector.length==0) && (lineDatasetVector == null || lineDatasetVector.length == 0)) {
				String errorMsg = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMsg);
			}
			if (pntDatasetVector != null) {
				// Datasets and fields are paired by index, so the counts must match. For example,
				// two point datasets need exactly two field names, the first naming the height
				// field of the first dataset.
				if (pntDatasetVector.length != pntFields.length) {
					String errorMsg = InternalResourceSpatialanalyst.loadString("sourceDataset", "Count_of_Vector_Not_Equal_Count_of_Field", "spatialanalyst_resources");
					throw new IllegalArgumentException(errorMsg);
				}
				for (int i = 0; i < pntDatasetVector.length; i++) {
					// Every entry must be non-null with a live handle and must have a non-empty
					// field name; an empty array skips the loop.
					if (pntDatasetVector[i] == null || InternalHandleSpatialanalyst.getHandle(pntDatasetVector[i]) == 0L) {
						String errorMsg = InternalResourceSpatialanalyst.loadString("pntDatasets", "Global_ArgumentNull", "spatialanalyst_resources");
						throw new NullPointerException(errorMsg);
					}
					if (pntFields[i] == null || pntFields[i].isEmpty()) {
						String errorMsg = InternalResourceSpatialanalyst.loadString("PointAltitudeFiled", "Global_ArgumentNull", "spatialanalyst_resources");
						throw new IllegalArgumentException(errorMsg);
					}
				}
			}
			if(lineDatasetVector != null) {
				// Lines follow the same pairing rule, with the field array read from the parameter
				// on each access.
				if (lineDatasetVector.length != parameter.getLineAltitudeFileds().length) {
					String errorMsg = InternalResourceSpatialanalyst.loadString("sourceDataset", "Count_of_Vector_Not_Equal_Count_of_Field", "spatialanalyst_resources");
					throw new IllegalArgumentException(errorMsg);
				}
				for (int j = 0; j < lineDatasetVector.length; j++) {
					if (lineDatasetVector[j] == null || InternalHandleSpatialanalyst.getHandle(lineDatasetVector[j]) == 0L) {
						String errorMsg = InternalResourceSpatialanalyst.loadString("lineDatasets", "Global_ArgumentNull", "spatialanalyst_resources");
						throw new NullPointerException(errorMsg);
					}
					String altitudeField = parameter.getLineAltitudeFileds()[j];
					if (altitudeField == null || altitudeField.isEmpty()) {
						String errorMsg = InternalResourceSpatialanalyst.loadString("LineAltitudeFiled", "Global_ArgumentNull", "spatialanalyst_resources");
						throw new IllegalArgumentException(errorMsg);
					}
				}
			}
	
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
				String errorMsg = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull","spatialanalyst_resources");
				throw new NullPointerException(errorMsg);
			}
			if (!(targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName))) {
				String errorMsg = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMsg);
			}
	
			// 判断输入的数据集是否在同一个地理坐标系下
			if (lineDatasetVector == null || lineDatasetVector.length == 0) {
				// With no line datasets, the checks above guarantee a non-empty point array here.
				// Each pair of point datasets is compared by coordinate system type.
				for (int i = 0; i < pntDatasetVector.length; i++) {
					for (int j = i + 1; j < pntDatasetVector.length; j++) {
						if (pntDatasetVector[i].getPrjCoordSys().getType() != pntDatasetVector[j].getPrjCoordSys().getType()) {
							String errorMsg = InternalResourceSpatialanalyst.loadString("PointDatasets", "GeoCoordSys_MustNotBe_Different", "spatialanalyst_resources");
							throw new IllegalArgumentException(errorMsg);
						}
					}
				}
			} else {
				// With line datasets present, each line dataset is compared with every later line
				// dataset and with every point dataset, and any type mismatch among those pairs
				// throws.
				for (int i = 0; i < lineDatasetVector.length; i++) {
					for (int j = i + 1; j < lineDatasetVector.length; j++) {
						if (lineDatasetVector[i].getPrjCoordSys().getType() != lineDatasetVector[j].getPrjCoordSys().getType()) {
							String errorMsg = InternalResourceSpatialanalyst.loadString("LineDatasets", "GeoCoordSys_MustNotBe_Different", "spatialanalyst_resources");
							throw new IllegalArgumentException(errorMsg);
						}
					}
					if (pntDatasetVector != null) {
						for (int j = 0; j < pntDatasetVector.length; j++) {
							if (lineDatasetVector[i].getPrjCoordSys().getType() != pntDatasetVector[j].getPrjCoordSys().getType()) {
								String errorMsg = InternalResourceSpatialanalyst.loadString("LineDatasets,PointDatasets", "GeoCoordSys_MustNotBe_Different", "spatialanalyst_resources");
								throw new IllegalArgumentException(errorMsg);
							}
						}
					}
				}
			}
	
			long[] pntDatasets = null;
			String lineFieldsStr = "", pointFiledsStr = "";
	
			long[] lineDatasets = null;

			// Handles and field names are gathered in the same order, so the n-th handle and the
			// n-th comma-separated name stay paired for the native call.
			if (lineDatasetVector != null) {
				lineDatasets = new long[lineDatasetVector.length];
				for (int i = 0; i < lineDatasetVector.length; i++) {
					lineDatasets[i] = InternalHandleSpatialanalyst.getHandle(lineDatasetVector[i]);
					lineFieldsStr = lineFieldsStr + parameter.getLineAltitudeFileds()[i]+ ",";
				}
	
			} else {
				lineDatasets = new long[0];
			}
	
			if (pntDatasetVector != null) {
				pntDatasets = new long[pntDatasetVector.length];
				for (int i = 0; i < pntDatasetVector.length; i++) {
					pntDatasets[i] = InternalHandleSpatialanalyst.getHandle(pntDatasetVector[i]);
					pointFiledsStr = pointFiledsStr + pntFields[i] + ",";
				}
			} else {
				pntDatasets = new long[0];
			}
			String lineFieldsStrTmp = "", pointFieldsStrTmp = "";
			// Drops the trailing comma: for fields Z and H the loop builds "Z,H," and this yields
			// "Z,H", while no fields leaves an empty string.
			if (pointFiledsStr.length() > 0) {
				pointFieldsStrTmp = pointFiledsStr.substring(0, pointFiledsStr.length() - 1);
			}
			if (lineFieldsStr.length() > 0) {
				lineFieldsStrTmp = lineFieldsStr.substring(0, lineFieldsStr.length() - 1);
			}
			// Clip and erase are optional, and an absent one is sent as handle 0.
			long clipDataset = 0;
			if ((parameter.getClipDataset() != null)) {
				clipDataset = InternalHandleSpatialanalyst.getHandle(parameter.getClipDataset());
			}
	
			long eraseDataset = 0;
			if ((parameter.getEraseDataset() != null)) {
				eraseDataset = InternalHandleSpatialanalyst.getHandle(parameter.getEraseDataset());
			}
	
			long lakeDataset = 0;
			// A lake dataset needs a non-empty lake height field. The field value is still passed
			// on when no lake dataset is set, possibly as null.
			if (parameter.getLakeDataset() != null ) {
				lakeDataset = InternalHandleSpatialanalyst.getHandle(parameter.getLakeDataset());
				if(parameter.getLakeAltitudeFiled() == null || parameter.getLakeAltitudeFiled().length() == 0) {
					String errorMsg = InternalResourceSpatialanalyst.loadString("LakeAltitudeFiled", "Global_ArgumentNull", "spatialanalyst_resources");
					throw new IllegalArgumentException(errorMsg);
				}
			}
			String lakeFiled=parameter.getLakeAltitudeFiled();
			long datasource = InternalHandleSpatialanalyst.getHandle(targetDatasource);
	
			// One native call does the whole build, using the gathered handles, the comma-joined
			// field lists and every setting from the parameter, with enums again converted by
			// getUGCValue.
			long result = TerrainBuilderNative.jni_BuilTerrain2(pntDatasets, pointFieldsStrTmp, lineDatasets, lineFieldsStrTmp,
					clipDataset, eraseDataset, lakeDataset, lakeFiled,
					InternalEnum.getUGCValue(parameter.getInterpolateType()), InternalEnum.getUGCValue(parameter.getStatisticType()), parameter.getCellSize(), parameter.getResampleLen(),
					parameter.getZFactor(), datasource, targetDatasetName, InternalEnum.getUGCValue(parameter.getPixelFormat()),
					InternalEnum.getUGCValue(parameter.getEncodeType()), parameter.isProcessFlatArea());
			DatasetGrid datasetGrid = null;
			// As in the other overloads, a zero result yields null, and a non-zero one is wrapped
			// and registered in the target datasource.
			if (result != 0L) {
				datasetGrid = InternalDatasetGrid.createInstance(result, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), datasetGrid);
			}
			return datasetGrid;
		}finally{
			SteppedHelper.removeListeners(steppedListeners);
		}
	} 
	
	/**
	 * 在表面数据表面模型上绘制湖面。(不带进度条监听)
	 * @param demDatasetGrid 表面数据集。
	 * @param lakeDatasetVector 湖面数据集合。
	 * @param lakeField 湖面数据集合中用来标识是否绘制湖面的字段名。
	 * @return 返回是否绘制成功。
	 */
	public static boolean buildLake(DatasetGrid demDatasetGrid, DatasetVector lakeDatasetVector, String lakeField) {
		// Passes an array holding one null listener, which the varargs overload hands to
		// SteppedHelper before the lake build and removes after it.
		return buildLake(demDatasetGrid,lakeDatasetVector,lakeField,new SteppedListener[]{null});
	}
	/**
	 * 在表面数据表面模型上绘制湖面。(带进度条监听)
	 * @param demDatasetGrid 表面数据集。
	 * @param lakeDatasetVector 湖面数据集合。
	 * @param lakeField 湖面数据集合中用来标识是否绘制湖面的字段名。
	 * @param steppedListeners 进度传递接口。
	 * @return 返回是否绘制成功。
	 */
	public static boolean buildLake(DatasetGrid demDatasetGrid, DatasetVector lakeDatasetVector, String lakeField,SteppedListener... steppedListeners) {
		try{
			SteppedHelper.addListeners(steppedListeners);
			// In field mode the lake height comes from lakeField, so the altitude flag is false
			// and 0 fills the altitude slot.
			return buildLakeWith(demDatasetGrid, lakeDatasetVector, lakeField, false, 0);
		}finally {
			SteppedHelper.removeListeners(steppedListeners);
		}

	}
	
	/**
	 * 在表面数据表面模型上绘制湖面（不带进度条）
	 * @param demDatasetGrid 表面数据集。
	 * @param lakeDatasetVector 湖面数据集合。
	 * @param lakeAthitude 指定湖面的高程值。
	 * @return 返回是否成功绘制湖面。
	 */
	public static boolean buildLake(DatasetGrid demDatasetGrid, DatasetVector lakeDatasetVector, double lakeAthitude) {
		return buildLake(demDatasetGrid,lakeDatasetVector,lakeAthitude,new SteppedListener[]{null});
	}
	/**
	 * 在表面数据表面模型上绘制湖面（带进度条）
	 * @param demDatasetGrid 表面数据集。
	 * @param lakeDatasetVector 湖面数据集合。
	 * @param lakeAthitude 指定湖面的高程值。
	 * @param steppedListeners 进度传递接口。
	 * @return 返回是否成功绘制湖面。
	 */
	public static boolean buildLake(DatasetGrid demDatasetGrid, DatasetVector lakeDatasetVector, double lakeAthitude,SteppedListener... steppedListeners) {
		try{
			SteppedHelper.addListeners(steppedListeners);
			// In altitude mode an empty field name is sent with the flag set to true and the
			// caller's height.
			return buildLakeWith(demDatasetGrid, lakeDatasetVector,"" , true,lakeAthitude);
		}finally{
			SteppedHelper.removeListeners(steppedListeners);
		}
	}
	/**
	 * 在表面数据表面模型上绘制湖面。
	 * 根据传入的构建方式进行湖面的构建。
	 *
	 * @param demDatasetGrid 表面数据集。
	 * @param lakeDatasetVector 湖面数据集合。
	 * @param lakeField 湖面数据集合中用来标识是否绘制湖面的字段名。
	 * @param isLakeAthitude 是否是指定高度绘制湖面。
	 * @param lakeAthitude 指定湖面的高程值。
	 */
	private static boolean buildLakeWith(DatasetGrid demDatasetGrid,DatasetVector lakeDatasetVector, String lakeField, boolean isLakeAthitude,double lakeAthitude){
		// The license is checked before the grid and lake datasets, and both of those need
		// non-zero handles.
		checkLicense();

		if (demDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(demDatasetGrid) == 0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("demDatasetGrid", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		if (lakeDatasetVector == null || InternalHandleSpatialanalyst.getHandle(lakeDatasetVector) == 0L) {
			String errorMsg = InternalResourceSpatialanalyst.loadString("lakeDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMsg);
		}
		// The boolean comes straight from the native lake call, and no new dataset is registered
		// because the existing grid is modified in place.
		return TerrainBuilderNative.jni_BuildLake(InternalHandleSpatialanalyst.getHandle(demDatasetGrid), InternalHandleSpatialanalyst.getHandle(lakeDatasetVector), lakeField, isLakeAthitude, lakeAthitude);
	}
	private static void checkLicense() {
		// The -1 is only a starting value, since verify replaces it. Any non-zero code counts as
		// an error, and its message comes from License.getErrorMessage.
		int verifyLicense = -1;
		// Locking on the shared license object stops concurrent calls from running verify on it at
		// the same time.
		synchronized (license) {
			verifyLicense = license.verify();
		}
		if (verifyLicense != 0) {
			String errorMessage = License.getErrorMessage(verifyLicense);
			throw new IllegalStateException(errorMessage);
		}
	}
	
	
	/**
     * 用于添加类型为SteppedListener的监听。
     * 
     * @param listener 进度传递接口。
     */
	public static synchronized void addSteppedListener(SteppedListener listener) {
        // Created on the first add, and the class-level lock taken by synchronized stops two first
        // adds from creating two vectors.
        if (TerrainBuilder.steppedListeners == null) {
        	TerrainBuilder.steppedListeners = new Vector();
        }
        // Duplicates are ignored, so adding the same listener twice leaves one entry and one
        // removal clears it.
        if (!TerrainBuilder.steppedListeners.contains(listener)) {
        	TerrainBuilder.steppedListeners.add(listener);
        }
    }

    /**
     * 用于移除类型为SteppedListener的监听。
     * 
     * @param listener 进度传递接口。
     */
    public static synchronized void removeSteppedListener(SteppedListener listener) {
        // There is nothing to remove before the first add.
        if (TerrainBuilder.steppedListeners == null) {
            return;
        }
        if (TerrainBuilder.steppedListeners.contains(listener)) {
        	TerrainBuilder.steppedListeners.remove(listener);
        }
    }

    /**
     * 发送进度传递函数。
     * 
     * @param steppedEvent 进度传递事件。
     */
    protected static void fireStepped(SteppedEvent steppedEvent) {
        if (TerrainBuilder.steppedListeners != null) {
            @SuppressWarnings("rawtypes")
			Vector listeners = (Vector) TerrainBuilder.steppedListeners.clone();
            int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++) {
                SteppedListener processingListener = (SteppedListener) listeners.elementAt(i);
                processingListener.stepped(steppedEvent);
            }
        }
    }

    /**
     * 用于消息回传。
     * 
     * @param percent 进度百分比。
     * @param remainingTime 剩余时间。
     * @param title 进度标题。
     * @param message 进度消息。
     * @param cancel 是否取消的句柄。
     */
    static void steppedCallBack(int percent, long remainingTime, String title, String message, long cancel) {
    	// Sent as the sender name of each event.
    	String senderName="TerrainBuilder";
        // A flag that is already set stays set; otherwise the listeners' cancel is taken from the
        // event after they run.
        boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancel);
        // A fresh Object serves as the event source.
        Object obj = new Object();
        SteppedEvent steppedEvent = new SteppedEvent(obj, percent, remainingTime, title, message, senderName);
        // Passes the class-level list filled by addSteppedListener.
        SteppedHelper.fire(TerrainBuilder.steppedListeners, steppedEvent);
        InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancel, cancelled || steppedEvent.getCancel());
    }
	
}
