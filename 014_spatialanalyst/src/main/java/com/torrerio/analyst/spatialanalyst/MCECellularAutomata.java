/*
 * Wraps a native MCE-CA engine whose handle is created in the constructor and released by dispose.
 * A run goes through mceCellularAutomata, which registers the caller's listeners and checks the
 * license and parameters. It then pushes the cellular-automata settings to native code, flattens
 * the conversion-rule map into parallel arrays and calls the native simulation. Finally it
 * registers the returned grid and any iteration result grids with their datasources.
 * checkAHPConsistent can be called alone and is also reused by parameter validation, while
 * getKappa reads a value from the native object after a run. Static listener lists shared by every
 * instance receive progress and flush notifications through steppedCallBack and CAFlushedCallBack.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Map;
import java.util.Vector;

/**
 * <p/>
 * <p> MCECellularAutomata 将多准则评估（MCE）模型与元胞自动机（Cellular Automata）模型结合进行模拟。</p>
 * <p/>
 * <p>提供AHP判断矩阵的一致性检验，并返回因子权重</p>
 * <p/>
 * <br/>
 * </br>
 */

public class MCECellularAutomata extends InternalHandleDisposable {

	/**
	 * Built once when the class loads and shared by all instances; checkLicense locks on this
	 * object while verifying.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
	/**
	 * Null until the first addSteppedListener call creates it; fireStepped and steppedCallBack
	 * read it.
	 */
	private static transient Vector steppedListeners;
	/**
	 * Null until the first addCAFlushedListener call creates it; only fireCAFlushed reads it.
	 */
	private static transient Vector caFlushedListeners;

	public MCECellularAutomata() {
		// Each instance owns one native object, and every later native call passes this handle.
		setHandle(MultiCriteriaEvaluationCANative.jni_New(), true);
	}

	@Override
	protected long getHandle() {
		return super.getHandle();
	}

	public void dispose() {

		// The zero check makes repeated dispose calls harmless, and resetting the handle to 0
		// makes getKappa throw afterwards.
		if (super.getHandle() != 0) {
			MultiCriteriaEvaluationCANative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/**
	 * Converts the cellular-automata settings to native handles and primitives and attaches them
	 * to this object's native handle. It is called only after checkParameter has run
	 * CellularAutomataParameter.CheckParameter on the same object.
	 */
	private void setNativeCellularAutomataParameter(CellularAutomataParameter parameter) {

		long cellularAutomataHandle = super.getHandle();
		long cellGridHandle = InternalHandleSpatialanalyst.getHandle(parameter.getCellGrid());
		DatasetGrid[] spatialVariableGrids = parameter.getSpatialVariableGrids();
		// The handle array keeps the same order as getSpatialVariableGrids, so position i on the
		// native side is grid i.
		long[] spatialVariableGridsHandle = new long[spatialVariableGrids.length];
		for (int i = 0; i < spatialVariableGrids.length; i++) {
			spatialVariableGridsHandle[i] = InternalHandleSpatialanalyst.getHandle(spatialVariableGrids[i]);
		}
		// An output datasource is optional, and 0 is passed when there is none.
		long dataSourceHandle = 0;
		if (parameter.getOutputDataSource() != null) {
			dataSourceHandle = InternalHandleSpatialanalyst.getHandle(parameter.getOutputDataSource());
		}
		// The first argument is this object's handle, so these settings apply to the engine that
		// jni_mceCA later runs.
		PrincipalComponentAnalysisCANative.jni_setCellularAutomataParameter(cellularAutomataHandle, cellGridHandle, spatialVariableGridsHandle, dataSourceHandle, parameter.getOutputDatasetName(),
				parameter.IsSave(), parameter.getSaveFrequency(), parameter.getFlushFrequency(), parameter.getSimulationCount(), parameter.getFlushFilePathName(), parameter.getIterations());
	}

	/**
	 * @param AHPComparisonMatrix
	 * @return
	 * @category AHP
	 * <p>
	 * <p>AHP一致性检验，并返回因子权重</p> <p>[in] AHPComparisonMatrix 判断矩阵，应为方阵</p>
	 * <p>
	 * <p>若检验通过，则返回因子权重；否则抛出异常。</p>
	 */

	public double[] checkAHPConsistent(double[][] AHPComparisonMatrix) {
		// A null or zero-row matrix is rejected before any native call.
		if (AHPComparisonMatrix == null || AHPComparisonMatrix.length == 0) {
			String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		// 判断矩阵应为方阵
		for (int i = 0; i < AHPComparisonMatrix.length; i++) {

			// Each row must be non-null and as long as the matrix has rows. For example, a 3-row
			// matrix whose row 1 has 2 entries throws with index 1 in the message.
			if (AHPComparisonMatrix[i] == null) {
				String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix[" + i + "]", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			if (AHPComparisonMatrix.length != AHPComparisonMatrix[i].length) {
				String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix[" + i + "].length and AHPComparisonMatrix.length must be the same length.",
						"ArgumentInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
		}
		// The native check returns the factor weights, and null means the matrix failed the
		// consistency test. That failure is turned into an exception, so this method never returns
		// null.
		double[] results = MultiCriteriaEvaluationCANative.jni_checkAHPConsistent(super.getHandle(), AHPComparisonMatrix);
		if (results == null) {
			String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix", "ArgumentInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		return results;
	}

	/**
	 * @param outputDatasource
	 * @param outputDatasetName
	 * @param parameter
	 * @return DatasetGrid
	 * @category MCE
	 * <p>
	 * <p>MCE-CA模拟</p>
	 * <p>
	 * <p> 多准则评估(Multi - Criteria Evaluation，简称MCE)模型通过AHP计算因子权重。</p> <p>
	 * CA（Cellular Automata）模型以MCE模型结果作为输入进行迭代；验证结果时与真实结果比较，得到Kappa系数。</p>
	 * </p>
	 * <p>使用说明:</p>
	 * <p>用于设置具体参数，包含MCE参数和对应参数验证: 参数检查
	 * </p>
	 * <p>
	 * <p> [in] outputDatasource 指定结果栅格数据集的数据源。</p>
	 * <p> [in] outputDatasetName 指定结果栅格数据集的名称。</p>
	 * <p> [in] parameter 参数</p>
	 * <p>
	 * <p>若成功，则返回栅格数据集。</p>
	 */
	public DatasetGrid mceCellularAutomata(Datasource outputDatasource, String outputDatasetName, MCECellularAutomataParameter parameter) {
		// The cast selects the varargs overload with a one-element array holding null, not a null
		// array.
		return mceCellularAutomata(outputDatasource, outputDatasetName, parameter, (SteppedListener) null);
	}

	/**
	 * @param outputDatasource
	 * @param outputDatasetName
	 * @param parameter
	 * @param listeners
	 * @return DatasetGrid
	 * @category MCE
	 * <p>
	 * <p>MCE-CA模拟</p>
	 * <p>
	 * <p> 多准则评估(Multi - Criteria Evaluation，简称MCE)模型通过AHP计算因子权重。</p> <p>
	 * CA（Cellular Automata）模型以MCE模型结果作为输入进行迭代；验证结果时与真实结果比较，得到Kappa系数。</p>
	 * </p>
	 * <p>使用说明:</p>
	 * <p>用于设置具体参数，包含MCE参数和对应参数验证: 参数检查
	 * </p>
	 * <p>
	 * <p> [in] outputDatasource 指定结果栅格数据集的数据源。</p>
	 * <p> [in] outputDatasetName 指定结果栅格数据集的名称。</p>
	 * <p> [in] parameter 参数</p> <p> [in] listeners 事件监听器</p>
	 * <p>
	 * <p>若成功，则返回栅格数据集。</p>
	 */

	public DatasetGrid mceCellularAutomata(Datasource outputDatasource, String outputDatasetName, MCECellularAutomataParameter parameter, SteppedListener... listeners) {
		// The finally block removes the listeners even when a check below throws.
		try {
			SteppedHelper.addListeners(listeners);
			// The license is checked before any argument, so a license failure surfaces as
			// IllegalStateException even when the arguments are also bad.
			checkLicense();
			if (parameter == null) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(info);
			}

			// Validates everything in the parameter, including a native AHP consistency check,
			// before the output arguments are looked at.
			checkParameter(parameter);

			// A datasource whose native handle is 0 is treated the same as null.
			if (null == outputDatasource || 0 == InternalHandleSpatialanalyst.getHandle(outputDatasource)) {
				String info = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			// The name is trimmed before the empty test, so a name of only spaces such as "  " is
			// rejected.
			if (outputDatasetName == null || outputDatasetName.trim().equalsIgnoreCase("")) {
				String info = InternalResourceSpatialanalyst.loadString("outputDatasetName", "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			// The name must not clash with a dataset already in the output datasource.
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				String info = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}

			// Must run before jni_mceCA so the native engine holds the cell grid, variables and
			// iteration settings for this run.
			setNativeCellularAutomataParameter(parameter.getCellularAutomataParameter());

			long handle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
			// Stays 0 when validation is off, so native code gets no end grid.
			long endGridHandle = 0;
			if (parameter.isCheckResult()) {
				endGridHandle = InternalHandleSpatialanalyst.getHandle(parameter.getEndCellGrid());
			}

			// The map is split into two arrays filled from the same key, so keys[i] and values[i]
			// always belong together; their order follows the map's key-set iteration. For
			// example, an insertion-ordered {1=true, 3=false} gives keys [1, 3] and values [true,
			// false].
			Map<Integer, Boolean> map = parameter.getConversionRules();
			Object[] items = map.keySet().toArray();
			int[] keys = new int[map.size()];
			boolean[] values = new boolean[map.size()];
			for (int i = 0; i < items.length; i++) {
				keys[i] = (int) items[i];
				values[i] = map.get(items[i]);
			}

			// A one-element array serves as an out-parameter into which native code may write an
			// error text.
			String[] errorMessage = new String[1];
			long gridHandle = MultiCriteriaEvaluationCANative.jni_mceCA(super.getHandle(), handle, outputDatasetName, parameter.isCheckResult(), endGridHandle, parameter.getAHPComparisonMatrix(),
					parameter.getGlobalValue(), parameter.getLocalValue(), parameter.getAlpha(), keys, values, parameter.getConversionTarget(), errorMessage);

			DatasetGrid grid = null;
			// A nonzero handle is wrapped as a grid owned by outputDatasource and added to its
			// dataset collection, so it shows up there as a normal dataset.
			if (gridHandle != 0) {
				grid = InternalDatasetGrid.createInstance(gridHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), grid);

				// Iteration grids are registered with the cellular-automata parameter's output
				// datasource, which is not necessarily outputDatasource.
				long[] mapHandles = MultiCriteriaEvaluationCANative.jni_getIterationResults(super.getHandle());
				if (mapHandles != null && mapHandles.length != 0) {
					for (int i = 0; i < mapHandles.length; i++) {
						DatasetGrid datasetGrid = InternalDatasetGrid.createInstance(mapHandles[i], parameter.getCellularAutomataParameter().getOutputDataSource());

						InternalDatasets.add(parameter.getCellularAutomataParameter().getOutputDataSource().getDatasets(), datasetGrid);
					}
				}

			} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
				// A zero handle with a message becomes a RuntimeException carrying that text.
				throw new RuntimeException(errorMessage[0]);
			}

			// Null when native code returned no grid and wrote no message.
			return grid;
		} finally {
			// Listeners added for this call are detached whether the run succeeded or threw.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @return
	 * @category MCE结果Kappa系数
	 * <p>
	 * <p>
	 * <p> CA（Cellular Automata）模型迭代结果与真实结果比较得到的Kappa系数。</p>
	 * <p>
	 * <p>若对象已释放，则抛出异常。</p>
	 */
	public double getKappa() {
		// Throws once dispose has zeroed the handle; otherwise the value comes straight from the
		// native object.
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("MultiCriteriaEvaluationCA", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return MultiCriteriaEvaluationCANative.jni_getKappa(super.getHandle());
	}

	/**
	 * Checks, in order: the cellular-automata settings, the end grid when validation is on, then
	 * the AHP matrix, the weights, alpha and the conversion rules. The first failure throws.
	 */
	private void checkParameter(MCECellularAutomataParameter parameter) {
		if (parameter == null) {
			String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(info);
		}
		CellularAutomataParameter.CheckParameter(parameter.getCellularAutomataParameter());

		if (parameter.isCheckResult()) {
			if (null == parameter.getEndCellGrid() || 0 == InternalHandleSpatialanalyst.getHandle(parameter.getEndCellGrid())) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getEndCellGrid", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			// The end grid's pixel format must be one of the nine listed integer formats, UBIT1
			// through UBIT32 or BIT8 through BIT64, and any other format is rejected.
			if (parameter.getEndCellGrid().getPixelFormat() != PixelFormat.BIT8 && parameter.getEndCellGrid().getPixelFormat() != PixelFormat.BIT16
					&& parameter.getEndCellGrid().getPixelFormat() != PixelFormat.BIT32 && parameter.getEndCellGrid().getPixelFormat() != PixelFormat.BIT64
					&& parameter.getEndCellGrid().getPixelFormat() != PixelFormat.UBIT1 && parameter.getEndCellGrid().getPixelFormat() != PixelFormat.UBIT4
					&& parameter.getEndCellGrid().getPixelFormat() != PixelFormat.UBIT8 && parameter.getEndCellGrid().getPixelFormat() != PixelFormat.UBIT16
					&& parameter.getEndCellGrid().getPixelFormat() != PixelFormat.UBIT32) {
				String info = InternalResourceSpatialanalyst.loadString("CellularAutomataParameter.getCellGrid()", "ZonalDataset_UnsupportedDatasetType", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}

		}
		if (null == parameter.getAHPComparisonMatrix() || 0 == parameter.getAHPComparisonMatrix().length) {
			String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getAHPComparisonMatrix", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(info);
		} else if (null == checkAHPConsistent(parameter.getAHPComparisonMatrix())) {
			String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.geAHPComparisonMatrix", "ArgumentInvalid", "spatialanalyst_resources");
			throw new NullPointerException(info);
		} else {
			// Each weight must lie strictly between 0 and 1, so both 0.0 and 1.0 are rejected.
			if (0.0 >= parameter.getLocalValue() || 1.0 <= parameter.getLocalValue()) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getLocalValue", "ShouldBetweenZeroAndOne",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			if (0.0 >= parameter.getGlobalValue() || 1.0 <= parameter.getGlobalValue()) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getGlobalValue", "ShouldBetweenZeroAndOne",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}

			// The sum may equal 1 but not exceed it. The defaults 0.5 + 0.5 = 1.0 pass, while 0.6
			// + 0.5 = 1.1 throws.
			double ruleSum = parameter.getGlobalValue() + parameter.getLocalValue();
			if (0.0 >= ruleSum || 1.0 < ruleSum) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getGlobalValue + MCECellularAutomataParameter.getLocalValue",
						"ShouldBetweenZeroAndOne", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			// Because alpha is an int, this allows only 1 through 10.
			if (parameter.getAlpha() <= 0 || parameter.getAlpha() > 10) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getAlpha", "ArgumentInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			if (parameter.getConversionRules() == null || parameter.getConversionRules().size() == 0) {
				String info = InternalResourceSpatialanalyst.loadString("MCECellularAutomataParameter.getConversionRules()", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(info);
			}
		}
	}

	/**
	 * A verify result of 0 counts as valid. Any other state is turned into an
	 * IllegalStateException with License's message for that state.
	 */
	private static void checkLicense() {
		int validState = -1;
		synchronized (license) {
			validState = license.verify();
		}

		if (validState != 0) {
			String exceptionMessage = License.getErrorMessage(validState);
			throw new IllegalStateException(exceptionMessage);
		}
	}

	/**
	 * 添加用于拦截和计算工具处理每一步消息句柄的监听器
	 *
	 * @param l 要添加的事件监听器
	 */
	public static synchronized void addSteppedListener(SteppedListener l) {
		// The list is created on first use, and a listener already present (by equals) is not
		// added twice.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(l)) {
			steppedListeners.add(l);
		}
	}

	/**
	 * 移除用于拦截和计算工具处理每一步消息句柄的监听器
	 *
	 * @param l 要移除的事件监听器
	 */
	public static synchronized void removeSteppedListener(SteppedListener l) {
		// Removing a listener that was never added does nothing.
		if (steppedListeners != null && steppedListeners.contains(l)) {
			steppedListeners.remove(l);
		}
	}

	/**
	 * 触发Stepped
	 *
	 * @param event
	 */
	protected static void fireStepped(SteppedEvent event) {
		if (steppedListeners != null) {
			// Dispatch runs over a copy, so listeners that add or remove listeners during the loop
			// do not disturb it.
			Vector targets = (Vector) steppedListeners.clone();

			int size = targets.size();
			for (int i = 0; i < size; i++) {
				SteppedListener target = (SteppedListener) targets.elementAt(i);
				target.stepped(event);
			}
		}
	}

	/**
	 * @param percent      当前进度百分比
	 * @param remainTime   剩余时间
	 * @param title        进度信息标题
	 * @param message      进度信息消息
	 * @param cancelHandle 存放取消标志的句柄
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {
		// After the listeners run, the event's cancel state is written back through cancelHandle
		// for the native side to read. A cancel already set there stays set.
		String operation = "MCECellularAutomata";
		// Reads the cancel flag already stored behind the native handle before the listeners run.
		boolean cancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// Because this callback is static, the event's sender is a fresh placeholder object rather
		// than an instance of this class.
		Object sender = new Object();

		SteppedEvent event = new SteppedEvent(sender, percent, remainTime, title, message, operation);

		// Dispatch goes through SteppedHelper over the static list rather than through
		// fireStepped.
		SteppedHelper.fire(steppedListeners, event);

		cancel = cancel || event.getCancel();
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancel);
	}

	/**
	 * 添加用于通知元胞自动机刷新输出文件的监听器
	 *
	 * @param l 要添加的事件监听器
	 */
	public static synchronized void addCAFlushedListener(CAFlushedListener l) {
		// Same lazy creation and duplicate guard as addSteppedListener, applied to flush
		// listeners.
		if (caFlushedListeners == null) {
			caFlushedListeners = new Vector();
		}
		if (!caFlushedListeners.contains(l)) {
			caFlushedListeners.add(l);
		}
	}

	public static synchronized void removeCAFlushedListener(CAFlushedListener l) {
		// Removing a listener that is not registered does nothing.
		if (caFlushedListeners != null && caFlushedListeners.contains(l)) {
			caFlushedListeners.remove(l);
		}
	}

	protected static void fireCAFlushed(CAFlushedEvent event) {
		if (caFlushedListeners != null) {
			// Iterates over a copy for the same reason as fireStepped.
			Vector targets = (Vector) caFlushedListeners.clone();

			int size = targets.size();
			for (int i = 0; i < size; i++) {
				CAFlushedListener target = (CAFlushedListener) targets.elementAt(i);
				target.CAFlushed(event);
			}
		}
	}

	/**
	 * @param strFlushFilePathName 输出文件路径
	 */
	static void CAFlushedCallBack(String strFlushFilePathName) {
		// Wraps the flushed file path in an event and notifies flush listeners. Unlike
		// steppedCallBack, nothing is written back.
		Object sender = new Object();
		CAFlushedEvent event = new CAFlushedEvent(sender, strFlushFilePathName);
		fireCAFlushed(event);
	}
}
