/*
 * Wraps native navigation-data compilation steps: base roads, guide data, topology, map IDs,
 * packaging, road-name updates, admin codes, road directions and SSC data. Most public methods
 * first check the shared static license and validate their inputs, throwing
 * IllegalArgumentException or IllegalStateException with a message loaded from
 * navigation_resources. They then store a per-instance event handle in m_selfEventHandle, make one
 * DataCompilerNative call and clear the handle afterwards. Progress reaches Java through
 * steppedCallBack, which sends a SteppedEvent to the registered listeners and writes their cancel
 * choice back. Non-zero dataset handles returned by native code are wrapped as DatasetVector
 * objects and added to the datasource's dataset collection.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.io.File;
import java.util.Vector;

/**
 * 
 * <p>数据编译器，编译生成最基础的导航要素</p>
 * <p>编译类包括全路径的编译、导引要素的编译、拓扑数据的编译和数据打包等。</p>
 * <p><b>继承关系</b><br>
 *  java.lang.Object<br>
 *      └ com.torrerio.analyst.navigation.DataCompiler
 * </p>
 *
 */
public class DataCompiler 
{
	/**
	 * Built once when the class loads and shared by every instance, so verifyLicense synchronizes
	 * on it before calling verify().
	 */
	static private License m_license = InternalToolkitNavigation.verifyLicense(InternalToolkitNavigation.managerProducts(InternalToolkitNavigation.getNavigationProducts()));


	/**
	 * Checks only the parent of the path, not the path itself, and returns true when there is no
	 * parent. For example, "out" has a null parent and passes. "/data/out/pkg" passes only if
	 * "/data/out" exists, whether or not "pkg" exists.
	 */
	static protected boolean isDirectoryExisted(String filePath)
	{
		boolean isExist = false;
		File file = new File(filePath);
		if (file.getParent() == null)
		{
			isExist = true;
		}
		else if (new File(file.getParent()).exists())
		{
			isExist = true;
		}

		return isExist;
	}

	/**
	 * Shared precondition check for the compile methods that read the road, point, condition-point
	 * and admin-code datasets. Checks run in a fixed order, and the first failure throws
	 * IllegalArgumentException, so a caller sees only one problem at a time. It does not check
	 * district name, source data version or package types.
	 */
	private void checkParameter(CompilerParameter parameter)
	{
		// 参数判空
		String message = "";
		// A null parameter is rejected before any getter is called on it.
		if (parameter == null)
		{
			message = InternalResource.loadString("parameter", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		Datasource datasource = parameter.getDatasource();
		if (datasource == null)
		{
			message = InternalResource.loadString("parameter.getDatasource", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameRoadLine = parameter.getNameRoadLine();
		if (nameRoadLine == null || nameRoadLine.isEmpty())
		{
			message = InternalResource.loadString("NameRoadLine", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// 数据集判空及是否存在于数据源
		if (null == datasource.getDatasets().get(nameRoadLine))
		{
			message = InternalResource.loadString("NameRoadLine", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameRoadPoint = parameter.getNameRoadPoint();
		if (nameRoadPoint == null || nameRoadPoint.isEmpty())
		{
			message = InternalResource.loadString("NameRoadPoint", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// 数据集判空及是否存在于数据源
		if (null == datasource.getDatasets().get(nameRoadPoint))
		{
			message = InternalResource.loadString("NameRoadPoint", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameCondPoint = parameter.getNameCondPoint();
		if (nameCondPoint == null || nameCondPoint.isEmpty())
		{
			message = InternalResource.loadString("NameCondPoint", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// 数据集判空及是否存在于数据源
		if (null == datasource.getDatasets().get(nameCondPoint))
		{
			message = InternalResource.loadString("NameCondPoint", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameAdminCode = parameter.getNameAdminCode();
		if (nameAdminCode == null || nameAdminCode.isEmpty())
		{
			message = InternalResource.loadString("NameAdminCode", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// 数据集判空及是否存在于数据源
		if (null == datasource.getDatasets().get(nameAdminCode))
		{
			message = InternalResource.loadString("NameAdminCode", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		String exportPath = parameter.getExportPath();
		if (exportPath == null || exportPath.isEmpty())
		{
			message = InternalResource.loadString("ExportPath", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// 目录是否存在
		if (!isDirectoryExisted(exportPath))
		{
			message = InternalResource.loadString("ExportPath", "GlobalDirectoryNotFound", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
	}

	/**
     * <p>编译最基础的行政编码和最基础的路名编码，相当于编译生成全路径</p>
     * @param parameter 编译 全路径的参数{@link com.torrerio.analyst.navigation.CompilerParameter}，即用于编译生成全路径所需的参数信息。
     * @param mapIDs 地图编码。
     * @return 编译是否成功。
     */
	public boolean compileBaseRoad(CompilerParameter parameter, int[] mapIDs)
	{
		// The license is checked before parameter validation, so an invalid license wins over a
		// bad argument.
		verifyLicense();

		checkParameter(parameter);

		// 操作数据集，编译数据集 获取数据集数据
		Datasource datasource = parameter.getDatasource();
		// The native layer works on raw handles, so the Java datasource is turned into its handle
		// here.
		long datasourceHandle = InternalHandle.getHandle(datasource);

		// 接收编译生成的数据集句柄
		long[] datasetVectorHandles = new long[10];
		// The handle ties native progress callbacks to this instance. It must be set before the
		// native call and cleared afterwards by clearSelfEventHandle.
		m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

		// The source data version enum is passed as its int value(). The native method receives
		// the export path and district name unchecked beyond what checkParameter covers.
		boolean result = DataCompilerNative.jni_compileBaseRoad(datasourceHandle, parameter.getNameRoadLine(), parameter.getNameRoadPoint(), 
				parameter.getNameCondPoint(), parameter.getNameAdminCode(), 
				parameter.getExportPath(), parameter.getDistrictName(), m_selfEventHandle, parameter.getSourceDataVersion().value(), datasetVectorHandles, mapIDs);

		// 生成数据集 
		for (int i = 0; i < 10; i++)
		{
			if (datasetVectorHandles[i] != 0)
			{
				DatasetVector datasetVector = InternalDatasetVector.createInstance(datasetVectorHandles[i], datasource);
				InternalDatasets.add(datasource.getDatasets(), datasetVector);
			}           
		}

		// Runs after the datasets are registered. It releases the native event handle and resets
		// the field to 0.
		clearSelfEventHandle();
		return result;

	}

	/**
	 * <p>导引数据编译方法</p>
	 * <p>基于编译的全路径和进入点数据生成导引数据集。</p>
	 * @param parameter 编译 导引的参数{@link com.torrerio.analyst.navigation.CompilerParameter}。
	 * @param mapIDs 地图编码。
	 * @return 编译是否成功。
	 */
	public boolean compileGuideData(CompilerParameter parameter, int[] mapIDs)
	{
		verifyLicense();
		// Uses the full checkParameter even though only the datasource, export path and district
		// name are passed to native code below.
		checkParameter(parameter);
		
		Datasource datasource = parameter.getDatasource();
        long datasourceHandle =  InternalHandle.getHandle(datasource);

        // Same 10-slot output convention as compileBaseRoad: zero entries are skipped.
        long[] datasetVectorHandle = new long[10];

        m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

        boolean result = DataCompilerNative.jni_compileGuideData(datasourceHandle, parameter.getExportPath(), parameter.getDistrictName(), m_selfEventHandle, datasetVectorHandle, mapIDs);

        for (int i = 0; i < 10; i++)
        {
            if (datasetVectorHandle[i] != 0)
            {
                DatasetVector datasetVector = InternalDatasetVector.createInstance(datasetVectorHandle[i], datasource);
                InternalDatasets.add(datasource.getDatasets(), datasetVector);
            }
        }
        clearSelfEventHandle();
        return result;
	}

    /**
     * <p>拓扑数据编译方法</p>
     * <p>编译生成拓扑数据。</p>
     * @param parameter 编译 拓扑数据的参数{@link com.torrerio.analyst.navigation.CompilerParameter}，即用于编译生成拓扑数据所需的参数信息。
     * @param mapIDs 地图编码。
     * @return 编译是否成功。
     */
	public boolean compileTopologyData(CompilerParameter parameter, int[] mapIDs)
	{
			verifyLicense();
			
			checkParameter(parameter);
			
            // Unlike the base-road and guide methods, no output handle array is passed, so no
            // datasets are registered by this call.
            long dataSourceHandle = InternalHandle.getHandle(parameter.getDatasource());
            m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

            boolean result = DataCompilerNative.jni_compileTopologyData(dataSourceHandle, parameter.getExportPath(), parameter.getDistrictName(), m_selfEventHandle, mapIDs);

            clearSelfEventHandle();
            return result;
	}

	/**
     * <p>数据打包</p>
     * <p>按指定的打包类型将导出目录中的数据打包。</p>
     * @param parameter 数据打包的参数{@link com.torrerio.analyst.navigation.CompilerParameter}，即用于编译生成数据包所需的参数信息。
     * @param mapIDs 地图编码。
     * @return 是否打包成功。
     */
	public boolean packageData(CompilerParameter parameter, int[] mapIDs)
	{
		verifyLicense();

		// Does not use checkParameter: packaging needs only package types and an export path, not
		// a datasource or road datasets.
		if (parameter == null)
		{
			String message = InternalResource.loadString("parameter", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// A null or zero-length package type array is rejected before the export path is checked.
		if (parameter.getPackageTypes() == null || parameter.getPackageTypes().length == 0)
		{
			String message = InternalResource.loadString("packageTypes", "Global_ArrayLengthShouldGreaterThanZero", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		String exportPath = parameter.getExportPath();
		if (exportPath == null || exportPath.isEmpty())
		{
			String message = InternalResource.loadString("ExportPath", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		
		// 目录是否存在
		if (!isDirectoryExisted(exportPath))
		{
			String message = InternalResource.loadString("ExportPath", "GlobalDirectoryNotFound", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		// Each package type is converted to its int value() for the native call. The order of the
		// caller's array is kept, so index i of the result matches index i of getPackageTypes().
		int[] packageTypes = new int[parameter.getPackageTypes().length];
		for (int i = 0; i < packageTypes.length; i++)
		{
			packageTypes[i] = parameter.getPackageTypes()[i].value();
		}
		m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

		boolean result = DataCompilerNative.jni_packageData(parameter.getExportPath(), packageTypes, m_selfEventHandle, mapIDs);

		clearSelfEventHandle();
		return result;
	}

	/**
     * <p>路名联动更新方法</p>
     * <p>根据路名关联表和路名表更新道路线数据集中的路名。</p>
     * @param parameter 更新路名的参数{@link com.torrerio.analyst.navigation.CompilerParameter}。
     * @return 是否更新成功。
     */
	public boolean updatePathName(CompilerParameter parameter)
	{
		// Validation differs from checkParameter. It needs the road-line, road-name-link and
		// road-name datasets, not the point, condition or admin-code datasets, and no export path.
		verifyLicense();

		// 源数据参数判空
		String message = "";
		if (parameter == null)
		{
			message = InternalResource.loadString("parameter", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		Datasource datasource = parameter.getDatasource();
		if (datasource == null)
		{
			message = InternalResource.loadString("parameter.getDatasource", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameRoadLine = parameter.getNameRoadLine();
		if (nameRoadLine == null || nameRoadLine.isEmpty())
		{
			message = InternalResource.loadString("NameRoadLine", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == datasource.getDatasets().get(nameRoadLine))
		{
			message = InternalResource.loadString("NameRoadLine", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameRoadNameLink = parameter.getNameRoadNameLink();
		if (nameRoadNameLink == null || nameRoadNameLink.isEmpty())
		{
			message = InternalResource.loadString("NameRoadNameLink", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == datasource.getDatasets().get(nameRoadNameLink))
		{
			message = InternalResource.loadString("NameRoadNameLink", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		String nameRoadName = parameter.getNameRoadName();
		if (nameRoadName == null || nameRoadName.isEmpty())
		{
			message = InternalResource.loadString("NameRoadName", "Global_StringIsNullOrEmpty", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		if (null == datasource.getDatasets().get(nameRoadName))
		{
			message = InternalResource.loadString("NameRoadName", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		
		// Only the values 1, 2, 3 and 4 are accepted. Any other value throws before any native
		// handle is created.
		int language = parameter.getLanguage();
		if (language != 1 && language != 2 && language != 3 && language != 4){
			throw new IllegalArgumentException("language value is invalid");
		}

		long datasourceHandle = InternalHandle.getHandle(datasource);
		m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

		boolean result = DataCompilerNative.jni_updatePathName(datasourceHandle, parameter.getNameRoadLine(), parameter.getNameRoadNameLink(), 
				parameter.getNameRoadName(),m_selfEventHandle, language);

		clearSelfEventHandle();

		return result;
	}

	/**
	 * <p>地图编码生成</p>
	 * <p>用于编译生成地图编码，并返回编译得到的地图编码。</p>
	 * @param parameter {@link com.torrerio.analyst.navigation.CompilerParameter}，即用于编译生成地图编码所需的参数信息。
	 * @param resultCoverageDatasetName 结果覆盖范围数据集名称。
	 * @return 地图编码。
	 */
	public int[] compileMapID(CompilerParameter parameter, String resultCoverageDatasetName)
	{
		verifyLicense();
		
		// Validates the same inputs as compileBaseRoad. resultCoverageDatasetName is passed to
		// native code without any check here.
		checkParameter(parameter);
		
		// 操作数据集，编译数据集 获取数据集数据
        Datasource datasource = parameter.getDatasource();
        long datasourceHandle = InternalHandle.getHandle(datasource);

        // Up to 10 output dataset handles, handled with the same skip-zero rule as the other
        // compile methods.
        long[] datasetVecHandle = new long[10];

        m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);
        // The returned int array is the map ID result and is passed back to the caller unchanged
        // after the datasets are registered.
        int[] code = DataCompilerNative.jni_compileMapID(datasourceHandle, 
        		parameter.getNameRoadLine(), 
        		parameter.getNameRoadPoint(), 
        		parameter.getNameCondPoint(), 
        		parameter.getNameAdminCode(), 
        		parameter.getExportPath(), 
        		parameter.getDistrictName(), 
        		resultCoverageDatasetName, 
        		m_selfEventHandle, 
        		datasetVecHandle);

        // 生成数据集 
        for (int i = 0; i < 10; i++)
        {
            if (datasetVecHandle[i] != 0)
            {
                DatasetVector datasetVector = InternalDatasetVector.createInstance(datasetVecHandle[i], datasource);
                InternalDatasets.add(datasource.getDatasets(), datasetVector);
            }
        }

        clearSelfEventHandle();

        return code;
	}

	/**
     * <p>编译生成行政区编码</p>
     * @param datasetAdmin 行政区。
     * @param datasetFName 路名码表。
     * @param outputDatasource 数据源。
     * @param resultDatasetName 结果数据集。
     * @return 数据集。
     */
	public DatasetVector extractAdminCode(DatasetVector datasetAdmin, DatasetVector datasetFName,
			Datasource outputDatasource, String resultDatasetName)
	{
		// Delegates with language fixed at 1.
		return extractAdminCode(datasetAdmin, datasetFName, outputDatasource, resultDatasetName, 1);
	}

	
	/**
     * <p>编译生成行政区编码</p>
     * @param datasetAdmin 行政区。
     * @param datasetFName 路名码表。
     * @param outputDatasource 数据源。
     * @param resultDatasetName 结果数据集。
     * @param language 语言类型，取值为1到4。
     * @return 数据集。
     */
	public DatasetVector extractAdminCode(DatasetVector datasetAdmin, DatasetVector datasetFName,
			Datasource outputDatasource, String resultDatasetName, int language)
	{
		// Each dataset and the datasource are checked in two steps. A null object throws
		// Global_ArgumentNull, and a non-null object whose handle is 0 throws
		// Global_ArgumentObjectHasBeenDisposed.
		verifyLicense();

		if (datasetAdmin == null)
		{
			String message = InternalResource.loadString("datasetAdmin", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		long datasetAdminHandle = InternalHandle.getHandle(datasetAdmin);
		if (datasetAdminHandle == 0)
		{
			String message = InternalResource.loadString("datasetAdmin", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		if (datasetFName == null)
		{
			String message = InternalResource.loadString("datasetFName", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		long datasetFNameHandle = InternalHandle.getHandle(datasetFName);
		if (datasetFNameHandle == 0)
		{
			String message = InternalResource.loadString("datasetFName", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		if (outputDatasource == null)
		{
			String message = InternalResource.loadString("outputDatasource", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
		if (outputDatasourceHandle == 0)
		{
			String message = InternalResource.loadString("outputDatasource", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

        // The name must be non-empty and accepted by isAvailableDatasetName on the output
        // datasource. Otherwise it throws before native work starts.
        if(resultDatasetName == null || resultDatasetName.isEmpty() || !outputDatasource.getDatasets().isAvailableDatasetName(resultDatasetName))
        {
	        	String message = InternalResource.loadString("resultDatasetName", "Global_DatasetNameInvalide", "navigation_resources");
            throw new IllegalArgumentException(message);
        }
		
		if (language != 1 && language != 2 && language != 3 && language != 4){
			throw new IllegalArgumentException("language value is invalid");
		}

		// Unlike most other compile methods, no event handle is created here, so this call does
		// not fire stepped events.
		long outputDatasetHandle = DataCompilerNative.jni_ExtractAdminCode(datasetAdminHandle, datasetFNameHandle, outputDatasourceHandle, resultDatasetName, language);

		DatasetVector outputDataset = null;

		// A zero handle means native code produced no dataset. The method then returns null
		// instead of throwing.
		if(outputDatasetHandle != 0)
        {
            outputDataset = InternalDatasetVector.createInstance(outputDatasetHandle, outputDatasource);
            InternalDatasets.add(outputDatasource.getDatasets(), outputDataset);
        }
		return outputDataset;
	}

	/**
     * <p>编译生成车道方向</p>
     * @param datasetRoad 路网。
     * @param segmentLength 分段长。
     * @param spacingLength 间隔长。
     * @param roadKinds 道路种类。
     * @param outputDatasource 数据源。
     * @param resultDatasetName 结果数据集名称。
     * @return 数据集。
     */
	public DatasetVector extractRoadDirection(DatasetVector datasetRoad,
			double segmentLength, double spacingLength, String[] roadKinds, 
			Datasource outputDatasource, String resultDatasetName)
	{
		verifyLicense();

		if (datasetRoad == null)
		{
			String message = InternalResource.loadString("datasetRoad", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		long datasetRoadHandle = InternalHandle.getHandle(datasetRoad);
		if (datasetRoadHandle == 0)
		{
			String message = InternalResource.loadString("datasetRoad", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		if (outputDatasource == null)
		{
			String message = InternalResource.loadString("outputDatasource", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
		if (outputDatasourceHandle == 0)
		{
			String message = InternalResource.loadString("outputDatasource", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		if (resultDatasetName == null || resultDatasetName.isEmpty() || !outputDatasource.getDatasets().isAvailableDatasetName(resultDatasetName))
		{
			String message = InternalResource.loadString("resultDatasetName", "Global_DatasetNameInvalide", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// Zero and negative values both fail, so only strictly positive lengths reach native code.
		// For example, segmentLength 0.0 throws, and 0.5 passes.
		if (segmentLength == 0 || segmentLength < 0)
		{ 
			String message = InternalResource.loadString("segmentLength", "Must_Larger_Than_Zero", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		if (spacingLength == 0 || spacingLength < 0)
		{ 
			String message = InternalResource.loadString("spacingLength", "Must_Larger_Than_Zero", "navigation_resources");
			throw new IllegalArgumentException(message);
		}
		// roadKinds is passed through without validation.
		m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);
		long outputDatasetHandle = DataCompilerNative.jni_ExtractRoadDirection(datasetRoadHandle, segmentLength, spacingLength, roadKinds, outputDatasourceHandle, resultDatasetName, m_selfEventHandle);

		DatasetVector outputDataset = null;
		// The event handle is cleared before the result handle is wrapped. Dataset registration
		// below does not depend on it.
		clearSelfEventHandle();

		if (outputDatasetHandle != 0)
		{
			outputDataset = InternalDatasetVector.createInstance(outputDatasetHandle, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), outputDataset);
		}
		return outputDataset;
	}
	
	/**
	 * 编译智寻数据
	 * @param parameter  {@link com.torrerio.analyst.navigation.CompilerParameterSSC}，即用于编译生成智寻数据包所需的参数信息。
	 * @return 是否成功。
	 */
	@Deprecated
	public boolean compileSSCData(CompilerParameterSSC parameter)
	{
		// No license check is made in this method. Network validation comes first: a null network
		// or one whose handle is 0 throws IllegalStateException.
		DatasetVector network = parameter.getNetworkDataset();
		if (network == null || InternalHandle.getHandle(network) == 0)
		{
			String message = InternalResource.loadString("setting.getNetworkDataset()", "Global_OwnerHasBeenDisposed", "navigation_resources");
			throw new IllegalStateException(message);
		}

		// Only a NETWORK dataset is accepted, because the field checks below read its child
		// dataset.
		if (network.getType() != DatasetType.NETWORK)
		{
			String message = InternalResource.loadString("setting.getNetworkDataset().getType()", "DatasetTypeMustBeNetwork", "navigation_resources");
			throw new IllegalStateException(message);
		}

		String filePath = parameter.getFilePath();
		// A path that is blank after trimming is rejected. Whether the file or folder exists is
		// not checked here.
		if (filePath.trim().equals(""))
		{
			String message = InternalResource.loadString("setting.getFilePath()", "FilePathNotExist", "navigation_resources");
			throw new IllegalStateException(message);
		}

		long networkDatasetHandle = InternalHandle.getHandle(network);

		// Fixed layout the native call relies on: 0 node ID, 1 edge ID, 2 from-node, 3 to-node, 4
		// turn node, 5 turn from-edge, 6 turn to-edge, 7 edge name, 8 rule field.
		String[] fields = new String[9];

		fields[0] = parameter.getNodeIDField();
		fields[1] = parameter.getEdgeIDField();
		fields[2] = parameter.getFNodeIDField();
		fields[3] = parameter.getTNodeIDField();
		fields[4] = parameter.getTurnNodeIDField();
		fields[5] = parameter.getTurnFEdgeIDField();
		fields[6] = parameter.getTurnTEdgeIDField();
		fields[7] = parameter.getEdgeNameField();
		fields[8] = parameter.getRuleField();

		long turnDatasetHandle = 0;
		DatasetVector turnDataset = parameter.getTurnDataset();
		// An optional turn dataset is opened here, before the field checks below, if it is not
		// already open.
		if (turnDataset != null)
		{
			if(!turnDataset.isOpen())
			{
				turnDataset.open();
			}
		}

		String[] ftSingleRuleValue = parameter.getFTSingleWayRuleValues();
		String[] tfSingleRuleValue = parameter.getTFSingleWayRuleValues();
		String[] prohibitRuleValue = parameter.getProhibitedWayRuleValues();
		String[] twoWayRuleValue = parameter.getTwoWayRuleValues();
		String weightField = parameter.getWeightField();
		String levelField = parameter.getLevelField();

		// The node ID field comes first because isNetworkFieldsAllRight looks up index 0 in the
		// child dataset and the rest in the network itself. The rule field (index 8) is not in
		// this check.
		String[] networkFields = new String[]{ fields[0], fields[1], fields[2], fields[3], weightField, fields[7] };

		if (!isNetworkFieldsAllRight(networkFields, network))
		{
			String message = InternalResource.loadString("fields", "FieldNotInDatasetVector", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

		// The level field is checked on its own so that a missing level field gives a LevelField
		// message instead of the general fields message.
		String[] netFields = new String[]{ fields[0], levelField };

		if (!isNetworkFieldsAllRight(netFields, network))
		{
			String message = InternalResource.loadString("LevelField", "FieldNotInDatasetVector", "navigation_resources");
			throw new IllegalArgumentException(message);
		}

      String speedField = parameter.getSpeedField();

		String[] speedFields = new String[]{ fields[0], speedField };

		// The speed field is optional: a blank value skips the existence check and is still passed
		// to native code.
		if(!parameter.getSpeedField().trim().equals("") && !isNetworkFieldsAllRight(speedFields, network))
		{
				String message = InternalResource.loadString("SpeedField", "FieldNotInDatasetVector", "navigation_resources");
				throw new IllegalArgumentException(message);
		}

		// Turn validation runs only when a turn dataset was supplied. Otherwise turnDatasetHandle
		// stays 0 for the native call.
		if (turnDataset != null)
		{
			turnDatasetHandle = InternalHandle.getHandle(turnDataset);
			// The turn dataset must be TABULAR, and each of the three turn fields must be
			// non-blank before their existence is checked.
			if(turnDataset.getType() != DatasetType.TABULAR)
			{
				String message = InternalResource.loadString("m_analystSetting.getTurnDataset().getType()", "DatasetTypeMustBeTabular", "navigation_resources");
				throw new IllegalStateException(message);
			}

			if(fields[4] == null || fields[4].trim().length() == 0)
			{
				String message = InternalResource.loadString("m_analystSetting.getTurnNodeIDField()", "Global_StringIsNullOrEmpty", "navigation_resources");
				throw new IllegalStateException(message);
			}

			if(fields[5] == null || fields[5].trim().length() == 0)
			{
				String message = InternalResource.loadString("m_analystSetting.getTurnFEdgeIDField()", "Global_StringIsNullOrEmpty", "navigation_resources");
				throw new IllegalStateException(message);
			}

			if(fields[6] == null || fields[6].trim().length() == 0)
			{
				String message = InternalResource.loadString("m_analystSetting.getTurnTEdgeIDField()", "Global_StringIsNullOrEmpty", "navigation_resources");
				throw new IllegalStateException(message);
			}

			// Holds fields[4], fields[5] and fields[6], in that order, for the existence check
			// against the turn table.
			String[] turnFields = new String[]{ fields[4], fields[5], fields[6] };
			if (!isTurnFieldsAllRight(turnFields, turnDataset))
			{
				String message = InternalResource.loadString("fields", "FieldNotInDatasetVector", "navigation_resources");
				throw new IllegalArgumentException(message);
			}
		}

		m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

		// Besides the nine-field array, weight, level and speed fields are passed separately,
		// together with the four rule-value arrays taken as given.
		boolean result = DataCompilerNative.jni_CompileSSCData(networkDatasetHandle, turnDatasetHandle, fields, weightField, ftSingleRuleValue, tfSingleRuleValue, 
				prohibitRuleValue, twoWayRuleValue, filePath, levelField, speedField, m_selfEventHandle);

				clearSelfEventHandle();
				return result;
	}

	// 第一个字段在子数据集（结点）中查找，其余字段在网络数据集本身中查找
	private static boolean isNetworkFieldsAllRight(String[] fields, DatasetVector dataset)
	{
		boolean result = true;
		if (!dataset.open()){
			dataset.open();
		}
		// Only fields[0] is looked up in the child dataset. Name comparison ignores case, so
		// "NodeID" matches "NODEID".
		FieldInfos fieldInfos = dataset.getChildDataset().getFieldInfos();
		boolean fieldExist = false;
		for (int i = 0; i < fieldInfos.getCount(); i++)
		{
			if (fieldInfos.get(i).getName().compareToIgnoreCase(fields[0]) == 0)
			{
				fieldExist = true;
				break;
			}
		}
		if (!fieldExist)
		{
			result = fieldExist;
			return result;
		}
		// From index 1 on, each name is looked up in the network dataset's own fields. The loop
		// stops at the first name not found, and the method returns false.
		fieldInfos = dataset.getFieldInfos();
		for (int i = 1, count = fields.length; i < count; i++)
		{
			fieldExist = false;
			for (int j = 0; j < fieldInfos.getCount(); j++)
			{
				if (fieldInfos.get(j).getName().compareToIgnoreCase(fields[i]) == 0)
				{
					fieldExist = true;
					break;
				}
			}

			if (!fieldExist)
			{
				result = fieldExist;
				break;
			}
		}

		return result;
	}

	/**
	 * Returns true only if every name is found in the table, ignoring case. It stops at the first
	 * missing one. An empty array returns false, because fieldExist starts false and the loop body
	 * never runs.
	 */
	private static boolean isTurnFieldsAllRight(String[] fields, DatasetVector tableDataset)
	{
		boolean fieldExist = false;
		FieldInfos fieldInfos = tableDataset.getFieldInfos();
		for (int i = 0, count = fields.length; i < count; i++)
		{
			fieldExist = false;
			for (int j = 0; j < fieldInfos.getCount(); j++)
			{
				if (fieldInfos.get(j).getName().compareToIgnoreCase(fields[i]) == 0)
				{
					fieldExist = true;
					break;
				}
			}

			if (!fieldExist)
			{
				break;
			}
		}
		return fieldExist;
	}

	/**
	 * The static license is shared by all instances, so verify() runs under its lock. Any non-zero
	 * error code becomes an IllegalStateException with the license's own message.
	 */
	private static void verifyLicense()
	{
		int errorCode = -1;
		synchronized (m_license)
		{
			errorCode = m_license.verify();
		}
		if (errorCode != 0)
		{
			String errorMessage = License.getErrorMessage(errorCode);
			throw new IllegalStateException(errorMessage);
		}
	}
	
	/**
	 * Native event handle for the running call. The compile methods assign it just before their
	 * native call, and clearSelfEventHandle resets it to 0.
	 */
	protected long m_selfEventHandle;
	
	/**
	 * 添加SteppedEvent事件监听
	 */
	public synchronized void addSteppedListener(SteppedListener l)
	{
		if (m_steppedListeners == null)
		{
			m_steppedListeners = new Vector();
		}
		if (!m_steppedListeners.contains(l))
		{
			m_steppedListeners.add(l);
		}
		
	}
	
	/**
	 * 移除SteppedEvent事件监听
	 */
	public synchronized void removeSteppedListener(SteppedListener l)
	{
		if (m_steppedListeners != null)
		{
			if (m_steppedListeners.contains(l))
			{
				m_steppedListeners.remove(l);
			}
		}
	}
	
	/**
	 * Listeners are called in the order they were added. The same event object goes to each one,
	 * so a cancel set by an earlier listener is visible to later ones.
	 */
	protected void fireStepped(SteppedEvent steppedEvent)
	{
		if (m_steppedListeners != null)
		{
			Vector listeners = (Vector) m_steppedListeners.clone();
			// The count is read once before the loop, and dispatch runs on a copy of the list.
			int count = listeners.size();
			SteppedListener listener;
			for (int i = 0; i < count; i++)
			{
				listener = (SteppedListener)listeners.elementAt(i);
				listener.stepped(steppedEvent);
			}
		}
	}
	
	/**
	 * Builds an event from the progress values and the current cancel flag stored behind
	 * cancelHandle. It dispatches the event, then writes the event's final cancel value back to
	 * that handle, so any listener can request cancellation. With a null self, no event is fired
	 * and the flag is left unchanged.
	 */
	static void steppedCallBack(DataCompiler self, int percent, long remains, String title, String message,long cancelHandle)
	{
		if (self != null)
		{
			boolean cancel = InternalToolkitNavigation.getHandleBooleanValue(cancelHandle);
			SteppedEvent steppedEvent = new SteppedEvent(self, percent, remains, title,message,null,cancel);
			self.fireStepped(steppedEvent);
			InternalToolkitNavigation.setHandleBooleanValue(cancelHandle, steppedEvent.getCancel());
		}
		// Called even when self is null, after dispatch has finished.
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(self);
	}
	
	/**
	 * Marked transient and left null until addSteppedListener first runs.
	 */
	transient Vector m_steppedListeners;
	
	/**
	 * The guard makes repeated calls harmless: after the first call the field is 0, so the native
	 * delete is not called again.
	 */
	protected void clearSelfEventHandle()
	{
		if (m_selfEventHandle != 0)
		{
			DataCompilerNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
			m_selfEventHandle = 0;
		}
	}
}
