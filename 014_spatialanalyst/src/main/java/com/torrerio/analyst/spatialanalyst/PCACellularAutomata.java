/*
 * Wraps a native principal component analysis cellular automata engine that is reached through a
 * handle. Call pca or loadModel first: either one fills eigenResult, and pcaCellularAutomata,
 * saveModel and checkParameter need that field before they will run. pca unpacks flat native
 * output arrays into a PCAEigenResult. pcaCellularAutomata checks its parameter against the stored
 * component count, passes the nested cellular automata settings to the native object, runs the
 * simulation and registers each grid it produces with its datasource. Static listener lists
 * receive progress and flush events through static callback methods, and both analysis runs check
 * the module license first.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * The native object is usable only while the handle is non-zero; dispose sets it to 0, and pca
 * then reports the object as disposed.
 */
public class PCACellularAutomata extends InternalHandleDisposable {

	// 空间分析模块的许可
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	/**
	 * 默认构造函数
	 */
	public PCACellularAutomata() {
		super();
		// The native engine is created at once, and the native calls in this class pass this
		// handle back to it.
		setHandle(PrincipalComponentAnalysisCANative.jni_New(), true);
	}

	/**
	 * 获得本对象的本地句柄
	 */
	protected long getHandle() {
		return super.getHandle();
	}

	/**
	 * 释放对象占有的本地资源
	 */
	public void dispose() {
		// The zero check makes a second dispose call do nothing, so the native object is never
		// deleted twice.
		if (super.getHandle() != 0) {
			PrincipalComponentAnalysisCANative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/**
	 * Turns a CellularAutomataParameter into native handles and plain values and stores them on
	 * the native object; pcaCellularAutomata calls this just before jni_pcaCA so the simulation
	 * uses these settings.
	 */
	private void applyCellularAutomataParameter(CellularAutomataParameter parameter){
		long nHandle = this.getHandle();
		long nCellGridHandle = InternalHandleSpatialanalyst.getHandle(parameter.getCellGrid());
		DatasetGrid[] spatialVariableGrids =  parameter.getSpatialVariableGrids();
		// Gives one native handle per spatial variable grid, kept in the same order as the
		// parameter's array.
		long[] arrSpaceVariableHandle = new long[spatialVariableGrids.length];
		for (int i=0;i<spatialVariableGrids.length;i++){
			arrSpaceVariableHandle[i]=InternalHandleSpatialanalyst.getHandle(spatialVariableGrids[i]);
		}

		// An output datasource that is not set is passed as handle 0 instead of being rejected
		// here.
		long nOutDatasourceHandle = 0;
		if(parameter.getOutputDataSource()!=null)
		{
			nOutDatasourceHandle = InternalHandleSpatialanalyst.getHandle(parameter.getOutputDataSource());
		}

		PrincipalComponentAnalysisCANative.jni_setCellularAutomataParameter(nHandle,nCellGridHandle,
				arrSpaceVariableHandle,nOutDatasourceHandle,parameter.getOutputDatasetName(),
				parameter.IsSave(),parameter.getSaveFrequency(),parameter.getFlushFrequency(),
				parameter.getSimulationCount(),parameter.getFlushFilePathName(),
				parameter.getIterations());
	}

	/**
	 * Set by pca or loadModel; null means no model exists yet, and the simulation and save paths
	 * refuse to run in that state.
	 */
	private PCAEigenResult eigenResult; 
	/**
	 * 获得本次主成分分析的结果
	 */
	private PCAEigenResult getEigenResult() {
		return this.eigenResult;
	}

	/**
	 * 主成分分析
	 * 
	 * @param spatialVariableGrids 待参与分析的栅格数据
	 * @param nSampleCount 样本点总数，不能小于 100
	 * @param dComponentRatio 分量比例阈值，取值范围为 (0, 1]
	 * @return 分析结果 PCAEigenResult
	 */
	public PCAEigenResult pca(DatasetGrid[] spatialVariableGrids, int nSampleCount, double dComponentRatio)
	{
		// Passes no real listener and delegates to the overload that takes listeners.
		return pca(spatialVariableGrids, nSampleCount, dComponentRatio, (SteppedListener)null);
	}

	public PCAEigenResult pca(DatasetGrid[] spatialVariableGrids, int nSampleCount, double dComponentRatio, SteppedListener... listeners)
	{
		try
		{
			// Listeners are registered only for this run, and the finally block removes them even
			// when a check or the native call throws.
			SteppedHelper.addListeners(listeners);
			checkLicense();
			if(this.getHandle() == 0)
			{
				String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomata", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			// The ratio must lie in (0, 1]: 0 is rejected and 1 is accepted. The sample count must
			// be at least 100, so 99 fails.
			if(dComponentRatio <= 0 || dComponentRatio > 1)
			{
				String strError = InternalResourceSpatialanalyst.loadString("dComponentRatio", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			if(nSampleCount < 100)
			{
				String strError = InternalResourceSpatialanalyst.loadString("nSampleCount", "GlobalGreaterThanHundred", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			if(spatialVariableGrids == null || spatialVariableGrids.length == 0)
			{
				String strError = InternalResourceSpatialanalyst.loadString("spatialVariableGrids", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
			for(int i = 0; i < spatialVariableGrids.length; i++)
			{
				// Each grid must be non-null and must still hold a live native handle, or the
				// error message names its index.
				if(null == spatialVariableGrids[i] || 0 == InternalHandleSpatialanalyst.getHandle(spatialVariableGrids[i]))
				{
					String strError = InternalResourceSpatialanalyst.loadString("spatialVariableGrids["+i+"]", "Global_ArgumentNull", "spatialanalyst_resources");
					throw new IllegalArgumentException(strError);
				}
			}
			
			int nGridCount = spatialVariableGrids.length;
			long[] handles = new long[nGridCount];
			for (int i = 0; i < nGridCount; i++)
			{
				handles[i] = InternalHandleSpatialanalyst.getHandle(spatialVariableGrids[i]);
			}
			
			// Output buffers for the native call to fill: three doubles per grid for eigenvalues
			// and nGridCount squared loadings. With 4 grids that is 12 eigenvalue slots and 16
			// loading slots. There is also a one-slot array for the error text.
			String[] spatialDatasetRasterNames = new String[nGridCount];
			double eigenValues[] = new double[nGridCount*3];
			String[] primaryComponentLoadingNames = new String[nGridCount];
			double loadings[] = new double[nGridCount*nGridCount];
			String []strErrorMessage = new String[1];
			// The return value is the number of retained components; zero or less means the
			// analysis failed.
			int nLoadingCount = PrincipalComponentAnalysisCANative.jni_principalComponentAnalysis(this.getHandle(), handles, nSampleCount,
					dComponentRatio, spatialDatasetRasterNames, eigenValues,
					primaryComponentLoadingNames, loadings, strErrorMessage);
			
			// The field is cleared before the outcome is checked, so a failed run does not leave
			// an earlier model in place for pcaCellularAutomata.
			this.eigenResult = null;
			if(nLoadingCount > 0)
			{
				int componentCount = nLoadingCount;
				ArrayList<String> arrSpatialDatasetRasterName = new ArrayList<String>();
				for(int i=0; i< primaryComponentLoadingNames.length; i++)
				{
					arrSpatialDatasetRasterName.add(primaryComponentLoadingNames[i]);
				}
				ArrayList<Double> arrPrimaryComponentLoading = new ArrayList<Double>();
				// Only componentCount times nGridCount loadings are kept. For example, 4 grids
				// with 2 retained components keep the first 8 of the 16 slots.
				for(int i=0; i< componentCount * nGridCount; i++)
				{
					arrPrimaryComponentLoading.add(loadings[i]);
				}
				ArrayList<PCAEigenValue> arrPrimaryComponentEigenValue = new ArrayList<PCAEigenValue>();
				for(int i=0; i< spatialDatasetRasterNames.length; i++)
				{
					// Each grid has a triple of eigenvalue, contribution rate and cumulative rate
					// at offsets 0, 1 and 2. For i = 2 the code reads indexes 6, 7 and 8.
					PCAEigenValue eigenValue = new PCAEigenValue(eigenValues[i*3+0], spatialDatasetRasterNames[i], eigenValues[i*3+1], eigenValues[i*3+2]);
					arrPrimaryComponentEigenValue.add(eigenValue);
				}
				
				String[] spatialVariableNames = PrincipalComponentAnalysisCANative.jni_getPCASpatialVariableNames(this.getHandle());
				this.eigenResult = new PCAEigenResult(componentCount , arrSpatialDatasetRasterName, arrPrimaryComponentEigenValue, arrPrimaryComponentLoading, spatialVariableNames);
			}
			else // 返回的是错误信息字符串
			{
				// If the native side returns no components and no message, no exception is thrown
				// and the method returns null.
				if (strErrorMessage[0] != null && !strErrorMessage[0].isEmpty()) {
					throw new RuntimeException(strErrorMessage[0]);
				}
			}
			
			return this.eigenResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 元胞自动机模拟
	 * 
	 * @param outputDatasource 元胞自动机模拟结果的输出数据源
	 * @param outputDatasetName 元胞自动机模拟结果的输出数据集名称
	 * @param parameter 元胞自动机的配置参数对象
	 * @return 模拟结果 DatasetGrid
	 */
	public DatasetGrid pcaCellularAutomata(Datasource outputDatasource, String outputDatasetName, PCACellularAutomataParameter parameter)
	{
		return pcaCellularAutomata(outputDatasource, outputDatasetName, parameter, (SteppedListener)null);
	}

	public DatasetGrid pcaCellularAutomata(Datasource outputDatasource, String outputDatasetName, PCACellularAutomataParameter parameter, SteppedListener... listeners)
	{
		try
		{
			SteppedHelper.addListeners(listeners);
			checkLicense();
			// 参数检查
			if (parameter == null)
			{
				String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			
			// pca or loadModel must have run first, because the weights are checked against the
			// stored component count.
			if (this.eigenResult == null)
			{
				String strError = InternalResourceSpatialanalyst.loadString("Please execute 'pca()' method first.", "Global_EnumValueIsError", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			// checkParameter reads eigenResult, so it has to run after the null check above.
			checkParameter(parameter);
			if(null == outputDatasource || 0 == InternalHandleSpatialanalyst.getHandle(outputDatasource))
			{
				String strError = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
			if(outputDatasetName == null || outputDatasetName.trim().equalsIgnoreCase(""))
			{
				String strError = InternalResourceSpatialanalyst.loadString("outputDatasetName", "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
			// The output name must not already be in use in the target datasource.
			if(outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName) == false)
			{
				String strError = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
			// The nested settings are sent to the native object before the run so that jni_pcaCA
			// uses them.
			applyCellularAutomataParameter(parameter.getCellularAutomataParameter());
			
			long nDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			// The rules map is flattened into two parallel arrays in key-set iteration order, so
			// the same index in both arrays gives a rule's key and its flag.
			Map<Integer, Boolean> maps = parameter.getConversionRules();
			Object[] keys = maps.keySet().toArray();
			int[] intKey = new int[maps.size()];
			boolean[] booleanValue = new boolean[maps.size()];
			for(int i = 0; i < keys.length; i++){
				intKey[i] = (Integer)keys[i];
				booleanValue[i] = maps.get(keys[i]);
			}
			
			String []strErrorMessage = new String[1];
			long nNativeHandle = PrincipalComponentAnalysisCANative.jni_pcaCA(this.getHandle(),  nDatasourceHandle, 
					outputDatasetName, parameter.getComponentWeights(), parameter.getIndexK(), 
					parameter.getAlpha(), intKey, booleanValue , parameter.getConversionTarget(),strErrorMessage);
			
			DatasetGrid dataset = null;
			// A non-zero handle is the result grid. It is wrapped and added to the output
			// datasource's dataset collection so that the caller's datasource lists it.
			if(nNativeHandle != 0)
			{
				dataset = InternalDatasetGrid.createInstance(nNativeHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), dataset);
				// Grids from individual iterations are registered with the nested parameter's
				// output datasource, which can differ from outputDatasource.
				long[] results = PrincipalComponentAnalysisCANative.jni_getIterationResults(this.getHandle());
				if(results != null && results.length != 0){
					for(int i = 0 ;i <results.length; i++){
						DatasetGrid datasetGrid = InternalDatasetGrid.createInstance(results[i], parameter.getCellularAutomataParameter().getOutputDataSource());
						InternalDatasets.add(parameter.getCellularAutomataParameter().getOutputDataSource().getDatasets(), datasetGrid);
					}
				}
			}
			else // 返回的是错误信息字符串
			{
				// A zero handle with an empty message returns null instead of throwing.
				if (strErrorMessage[0] != null && !strErrorMessage[0].isEmpty()) {
					throw new RuntimeException(strErrorMessage[0]);
				}
			}
			
			return dataset;
		}
		finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 保存PCA模型
	 * 
	 * @param modelFile PCA模型文件的路径，包括文件名和扩展名
	 * @return 保存成功返回 true；否则返回 false。
	 */
	public boolean saveModel(String modelFile)
	{
		// A model must exist, and an existing file is never overwritten; in that case the call
		// throws instead of returning false.
		if (this.eigenResult == null)
		{
			String strError = InternalResourceSpatialanalyst.loadString("Please execute 'pca()' method first.", "Global_EnumValueIsError", "spatialanalyst_resources");
			throw new NullPointerException(strError);
		}
		if(modelFile == null || modelFile.trim().equalsIgnoreCase(""))
		{
			String strError = InternalResourceSpatialanalyst.loadString("modelFile", "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		else //判断该文件是否已存在
		{
			File file = new File(modelFile);
			if(file.exists() == true)
			{
				String strError = InternalResourceSpatialanalyst.loadString("modelFile", "Global_FileAlreadyExist", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
		}
		
		// The native side writes the model, and its boolean result is the return value.
		return PrincipalComponentAnalysisCANative.jni_savePCAModel(this.getHandle() ,modelFile);
	}

	/**
	 * 加载PCA模型
	 * 
	 * @param modelFile PCA模型文件的路径，包括文件名和扩展名 
	 * @return PCAEigenResult
	 */
	public PCAEigenResult loadModel(String modelFile)
	{
		if(modelFile == null || modelFile.trim().equalsIgnoreCase(""))
		{
			String strError = InternalResourceSpatialanalyst.loadString("modelFile", "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		else //判断该文件是否存在
		{
			File file = new File(modelFile);
			if(file.exists() == false)
			{
				String strError = InternalResourceSpatialanalyst.loadString("modelFile", "Global_FileNotFound", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
		}
		
		// The native result is a flat string array. It holds the component count, then a name
		// count and the names, then an eigenvalue length and four strings per eigenvalue record,
		// then a loading count and the loadings. With 2 grids: index 0 is the count, 1 is "2", 2
		// and 3 are names, 4 is "8", 5 to 12 are two records, 13 is the loading count, and the
		// loadings start at 14.
		String [] result = PrincipalComponentAnalysisCANative.jni_loadPCAModel(this.getHandle(),modelFile);
		if(result != null && result.length > 0){
			int index = 0;
			// Every number arrives as text, so a malformed entry makes parseInt or parseDouble
			// throw NumberFormatException.
			int componentCount = Integer.parseInt(result[index++]);
			//取数组成员
			ArrayList<String> arrSpatialDatasetRasterName = new ArrayList<String>();
			int length = Integer.parseInt(result[index++]);
			for(int i = 0 ; i < length ;i++)
			{
				arrSpatialDatasetRasterName.add(result[i + index]);
			}
			index+=length;
			
			ArrayList<PCAEigenValue> arrPrimaryComponentEigenValue = new ArrayList<PCAEigenValue>();
			int eigenLength = Integer.parseInt(result[index++]);
			// Each eigenvalue record takes four strings. index still advances by the full
			// eigenLength, so the loading section stays aligned.
			length = eigenLength/4;
			for(int i = 0; i < length ; i++)
			{
				// Inside a record the order is eigenvalue, contribution rate, cumulative rate,
				// then the raster name at offset 3. This differs from the triple order in pca.
				PCAEigenValue pcaEigenValue = new PCAEigenValue(Double.parseDouble(result[i*4+index]),result[3+i*4+index],Double.parseDouble(result[1+i*4+index]),Double.parseDouble(result[2+i*4+index]));
				arrPrimaryComponentEigenValue.add(pcaEigenValue);
			}
			index+=eigenLength;
			
			ArrayList<Double> arrPrimaryComponentLoading = new ArrayList<Double>();
			int loadinglength = Integer.parseInt(result[index++]);
			for(int i = 0; i < loadinglength; i++)
			{
				arrPrimaryComponentLoading.add(Double.parseDouble(result[i+index]));
			}

			String[] spatialVariableNames = PrincipalComponentAnalysisCANative.jni_getPCASpatialVariableNames(this.getHandle());
			// A successful load replaces any model from an earlier pca or load.
			this.eigenResult = new PCAEigenResult(componentCount, arrSpatialDatasetRasterName, arrPrimaryComponentEigenValue, arrPrimaryComponentLoading, spatialVariableNames);
			return this.eigenResult;
		}
		else
		{
			// An empty or null native result leaves eigenResult unchanged.
			return null;
		}
	}

	// 检查参数属性的合法性
	private void checkParameter(PCACellularAutomataParameter parameter)
	{
		if (parameter == null)
		{
			String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strError);
		}
		CellularAutomataParameter.CheckParameter(parameter.getCellularAutomataParameter());
		if (null != parameter.getComponentWeights() && 0 != parameter.getComponentWeights().length)
		{
			if(eigenResult.getComponentCount() != parameter.getComponentWeights().length)
			{
				String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter.getComponentWeights() and PrimaryComponentEigenResult.getComponentCount() must be the same length.", "ArgumentInvalid", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			
			double[] componentWeights = parameter.getComponentWeights();
			for (int i = 0; i< componentWeights.length; i++)
			{	
				if(componentWeights[i] <= 0 || componentWeights[i] > 1){
					String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter.getComponentWeights()["+i+"]", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
					throw new IllegalArgumentException(strError);
				}
			}
			if(parameter.getIndexK() <= 0 || parameter.getIndexK() >= 100)
			{
				String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter.getIndexK()", "ShouldBetweenZeroAndHundred", "spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
			if(parameter.getConversionRules() == null || parameter.getConversionRules().size() == 0)
			{
				String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter.getConversionRules()", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(strError);
			}
			}
		else
		{
			String strError = InternalResourceSpatialanalyst.loadString("PCACellularAutomataParameter.getComponentWeights()", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strError);
		}
	}

	/**
	 * Synchronizing on the shared license object makes concurrent verify calls run one at a time.
	 * Any non-zero code becomes an IllegalStateException carrying the license's message.
	 */
	private static void checkLicense() {
		int nRet = -1;
		synchronized (license) {
			nRet = license.verify();
		}
		if (nRet != 0) {
			String errorMessage = License.getErrorMessage(nRet);
			throw new IllegalStateException(errorMessage);
		}
	}

	/**
	 * Shared by all instances and created on first registration; null means no listener has ever
	 * been added.
	 */
	private static transient Vector steppedListeners = null;

	public synchronized static void addSteppedListener(SteppedListener l) {

		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		// Adding a listener that is already registered does nothing, so it is notified once per
		// event.
		if (!steppedListeners.contains(l)) {
			steppedListeners.add(l);
		}
	}

	public synchronized static void removeSteppedListener(SteppedListener l) {
		if (steppedListeners != null && steppedListeners.contains(l)) {
			steppedListeners.remove(l);
		}
	}

	protected static void fireStepped(SteppedEvent evt) {

		if (steppedListeners != null) {
			// Dispatch goes through a copy, so a listener that adds or removes listeners during
			// the loop does not change the current pass.
			Vector listeners = (Vector) steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(evt);
			}
		}
	}

	/**
	 * Called from native code with progress. The event's cancel flag is written back to hCancel,
	 * which lets a listener stop the running operation. A cancel already set there stays set.
	 */
	static void steppedCallBack(int percent, long nTimeRemaining,
			String strTitle, String strMessage, long hCancel) {

		String sourceName = "PCACellularAutomata";
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(hCancel);

		// The callback is static, so a new Object is used as the event source instead of an
		// instance.
		SteppedEvent evt = new SteppedEvent(new Object(), percent,
				nTimeRemaining, strTitle, strMessage, sourceName);
		SteppedHelper.fire(steppedListeners, evt);
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(hCancel,
				cancelled || evt.getCancel());
	}
	
	/**
	 * Shared by all instances and filled lazily, with the same no-duplicate rule as the progress
	 * listeners.
	 */
	private static transient Vector caFlushedListeners = null;

	public synchronized static void addCAFlushedListener(CAFlushedListener l) {
		if (caFlushedListeners == null) {
			caFlushedListeners = new Vector();
		}
		if (!caFlushedListeners.contains(l)) {
			caFlushedListeners.add(l);
		}
	}

	public synchronized static void removeCAFlushedListener(CAFlushedListener l) {
		if (caFlushedListeners != null && caFlushedListeners.contains(l)) {
			caFlushedListeners.remove(l);
		}
	}

	protected static void fireCAFlushed(CAFlushedEvent evt) {
		if (caFlushedListeners != null) {
			// The listeners are copied before iteration for the same reason as in fireStepped.
			Vector listeners = (Vector) caFlushedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((CAFlushedListener) listeners.elementAt(i)).CAFlushed(evt);
			}
		}
	}

	/**
	 * Passes the flushed file path to the listeners registered at that moment, using a fresh
	 * Object as the source.
	 */
	static void CAFlushedCallBack( String strFlushFilePathName) {
		Object sourceObject = new Object();
		fireCAFlushed(new CAFlushedEvent(sourceObject, strFlushFilePathName));
	}
}
