/*
 * Wraps a native neural-network cellular automaton object whose handle this instance owns and
 * releases in dispose. The required call order is initializeAnn, then annTrain (or loadModel),
 * then annCellularAutomata. The initialized and trained flags enforce that order, and each step
 * throws if its flag is false. initializeAnn and annTrain pass Java grids and parameters to native
 * calls as handles, and decode the flat arrays that come back into result objects. Native code
 * reports progress through three static callbacks. Stepped and CA-flushed listeners are static
 * lists shared by every instance, while ann-trained listeners belong to one instance.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

/**
 * <p>
 * {@link ANNCellularAutomata} 类在时空模拟中被用来建立人工神经网络的转换规则及概率。通常是先通过 {@link ANNCellularAutomata#initializeAnn} 方法初始化人工神经网络的拓扑结构，即构造网络和配置参数，然后通过 {@link ANNCellularAutomata#annTrain} 训练人工神经网络，得到转换规则和概率，将这些规则作为参数传入 {@link ANNCellularAutomataParameter} 类的对象，最后通过 {@link ANNCellularAutomata#annCellularAutomata} 方法进行人工神经网络的细胞自动机模拟。
 * </p>
 */
public class ANNCellularAutomata extends InternalHandleDisposable {

	/**
	 * Static license shared by all instances; only initializeAnn verifies it, through
	 * checkLicense, so training, loading and simulation do not check it themselves.
	 */
	private static License license = InternalToolkitSpatialAnalyst
			.verifyLicense(InternalToolkitSpatialAnalyst
					.managerProducts(InternalToolkitSpatialAnalyst
							.getSpatialAnalystProducts()));
	/**
	 * Holds the latest decoded training result, written by annTrain and loadModel; annTrain sets
	 * it to null before each run.
	 */
	ANNTrainResult trainResult;
	/**
	 * Mirrors the boolean returned by the latest native initialization, so a failed
	 * re-initialization makes annTrain throw again.
	 */
	private boolean initialized;
	/**
	 * True only after annTrain produced a result or loadModel decoded a model; gates
	 * annCellularAutomata and saveModel.
	 */
	private boolean trained;

	public ANNCellularAutomata() {
		// The native object is created here, before any other call, so every later method works on
		// this handle until dispose sets it to 0.
		this.setHandle(ArtificialNeuralNetworkCANative.jni_New(), true);

		// A new instance can neither train nor simulate until initializeAnn succeeds.
		initialized = false;
		trained = false;
		this.trainResult = null;
	}

	@Override
	protected long getHandle() {
		return super.getHandle();
	}

	/**
	 * The non-zero check makes repeated dispose calls no-ops; after the handle is zeroed, later
	 * native calls on this instance receive 0.
	 */
	public void dispose() {
		if (super.getHandle() != 0L) {
			ArtificialNeuralNetworkCANative.jni_Delete(super.getHandle());
			this.setHandle(0L);
		}
	}

	/**
	 * Converts the cellular-automaton settings into native handles and plain values and stores
	 * them on this instance's native object; annCellularAutomata calls it just before jni_annCA so
	 * the run sees them.
	 */
	private void applyCellularAutomataParameter(
			CellularAutomataParameter parameter) {
		long handle, cellGridHandle, outputDataSourceHandle;
		handle = getHandle();
		cellGridHandle = (InternalHandleSpatialanalyst
				.getHandle(parameter.getCellGrid()));

		// One handle per spatial variable grid, kept in the same order as the parameter's array.
		DatasetGrid[] gridArray = parameter.getSpatialVariableGrids();
		long[] gridHandleArray = new long[gridArray.length];
		for (int i = 0; i < gridArray.length; i++) {
			gridHandleArray[i] = InternalHandleSpatialanalyst
					.getHandle(gridArray[i]);
		}

		// The output data source and its handle are optional; all other values are forwarded as
		// read from the parameter.
		outputDataSourceHandle = 0;// 默认为0，表示不要新结果数据集
		if (parameter.getOutputDataSource() != null)
			outputDataSourceHandle = InternalHandleSpatialanalyst
					.getHandle(parameter.getOutputDataSource());

		PrincipalComponentAnalysisCANative.jni_setCellularAutomataParameter(
				handle, cellGridHandle, gridHandleArray,
				outputDataSourceHandle, parameter.getOutputDatasetName(),
				parameter.IsSave(), parameter.getSaveFrequency(),
				parameter.getFlushFrequency(), parameter.getSimulationCount(),
				parameter.getFlushFilePathName(), parameter.getIterations());
	}

	/**
	 * 获取人工神经网络训练的结果。
	 * 
	 * @return 人工神经网络训练结果集。
	 */
	private ANNTrainResult getTrainResult() {
		return this.trainResult;
	}

	/**
	 * Convenience overload: passing a single null listener gives the varargs overload an array
	 * holding one null element.
	 */
	public boolean initializeAnn(DatasetGrid trainStartCellGrid,
			DatasetGrid trainEndCellGrid, int[] annTrainValues,
			DatasetGrid[] spatialVariableGrids, ANNParameter annParameter) {
		return initializeAnn(trainStartCellGrid, trainEndCellGrid,
				annTrainValues, spatialVariableGrids, annParameter,
				(SteppedListener) null);
	}

	/**
	 * 初始化人工神经网络模型的模型训练参数，包括指定神经网络训练的初始图层和最终图层、指定地物类别及其ID 等，同时初始化网络的拓扑结构，即神经网络构建以及训练参数的配置。
	 * 
	 * @param trainStartCellGrid
	 *            指定训练使用的初始图层的栅格数据集。
	 * @param trainEndCellGrid
	 *            指定训练使用的最终图层的栅格数据集。
	 * @param annTrainValues
	 *            指定地物类别所对应的栅格值。
	 * @param spatialVariableGrids
	 *            指定空间因子的栅格数据集。
	 * @param annParameter
	 *            神经网络模型参数。
	 * @return 如果初始化神经网络成功则返回真，否则返回假。
	 */
	public boolean initializeAnn(DatasetGrid trainStartCellGrid,
			DatasetGrid trainEndCellGrid, int[] annTrainValues,
			DatasetGrid[] spatialVariableGrids, ANNParameter annParameter,
			SteppedListener... listeners) {
		// The finally block removes the per-call listeners whether validation throws, the native
		// call fails, or the method returns normally.
		try {
			//// 判断license授权
			checkLicense();

			// 添加监听者,
			SteppedHelper.addListeners(listeners);

			//// 判断参数有效性
			if (null == trainStartCellGrid
					|| 0 == InternalHandleSpatialanalyst
							.getHandle(trainStartCellGrid)) {
				String strError = InternalResourceSpatialanalyst
						.loadString("trainStartCellGrid",
								"Global_ArgumentNull",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// Only the nine pixel formats listed are accepted for the start grid; any other format
			// throws before anything reaches native code.
			if (trainStartCellGrid.getPixelFormat() != PixelFormat.BIT8
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.BIT16
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.BIT32
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.BIT64
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.UBIT1
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.UBIT4
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.UBIT8
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.UBIT16
					&& trainStartCellGrid.getPixelFormat() != PixelFormat.UBIT32) {
				String strError = InternalResourceSpatialanalyst
						.loadString(
								"trainStartCellGrid",
								"ZonalDataset_UnsupportedDatasetType",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// The end grid gets the same null, handle and pixel-format checks as the start grid.
			if (null == trainEndCellGrid
					|| 0 == InternalHandleSpatialanalyst
							.getHandle(trainEndCellGrid)) {
				String strError = InternalResourceSpatialanalyst
						.loadString("trainEndCellGrid",
								"Global_ArgumentNull",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			if (trainEndCellGrid.getPixelFormat() != PixelFormat.BIT8
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.BIT16
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.BIT32
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.BIT64
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.UBIT1
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.UBIT4
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.UBIT8
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.UBIT16
					&& trainEndCellGrid.getPixelFormat() != PixelFormat.UBIT32) {
				String strError = InternalResourceSpatialanalyst.loadString(
						"trainEndCellGrid",
						"ZonalDataset_UnsupportedDatasetType",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// Null and empty are both reported as a missing argument. Length 1 is rejected by the
			// next check, so at least two class values are needed, e.g. {1, 2}.
			if (null == annTrainValues || 0 == annTrainValues.length) {
				String strError = InternalResourceSpatialanalyst
						.loadString("annTrainValues",
								"Global_ArgumentNull",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			if (annTrainValues.length < 2) {
				String strError = InternalResourceSpatialanalyst
						.loadString("annTrainValues",
								"Must_Larger_Than_One",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			if (null == spatialVariableGrids || 0 == spatialVariableGrids.length) {
				String strError = InternalResourceSpatialanalyst
						.loadString("spatialVariableGrids",
								"Global_ArgumentNull",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// Every factor grid must be non-null and have a live handle. The failing index goes
			// into the message, e.g. spatialVariableGrids[2].
			for (int i = 0; i < spatialVariableGrids.length; i++) {
				if (null == spatialVariableGrids[i]
						|| 0 == InternalHandleSpatialanalyst
								.getHandle(spatialVariableGrids[i])) {
					String strError = InternalResourceSpatialanalyst
							.loadString("spatialVariableGrids[" + i + "]",
									"Global_ArgumentNull",
									"spatialanalyst_resources");
					throw new IllegalArgumentException(strError);
				}
			}

			// The ANN parameter is validated last, so every input has been checked before any
			// handle is gathered for the native call.
			checkAnnParameter(annParameter);

			long handle, annTrainStartCellGrid, annTrainEndCellGrid;
			handle = getHandle();
			annTrainStartCellGrid = (InternalHandleSpatialanalyst
					.getHandle(trainStartCellGrid));
			annTrainEndCellGrid = (InternalHandleSpatialanalyst
					.getHandle(trainEndCellGrid));

			// Factor grid handles keep the caller's order.
			long[] gridHandleArray = new long[spatialVariableGrids.length];
			for (int i = 0; i < spatialVariableGrids.length; i++) {
				gridHandleArray[i] = InternalHandleSpatialanalyst
						.getHandle(spatialVariableGrids[i]);
			}
			// The value passed in the single-hidden-layer node count slot is read from
			// getSampleCount.
			int nNeighborhoodNumber;
			double dLearningRate;
			int nNodeCountSingleHiddenLayer;
			nNeighborhoodNumber = annParameter.getNeighborhoodNumber();
			dLearningRate = annParameter.getLearningRate();
			nNodeCountSingleHiddenLayer = annParameter.getSampleCount();
			// One-element array used as an out parameter; native code may put an error message in
			// slot 0.
			String[] strErrorInfoArr = new String[1];
			boolean bValue = ArtificialNeuralNetworkCANative
					.jni_initializationAnn(handle, annTrainStartCellGrid,
							annTrainEndCellGrid, annTrainValues,
							gridHandleArray,
							annParameter.isCustomNeighborhood(),
							annParameter.getCustomNeighborhoods(),
							nNeighborhoodNumber, dLearningRate,
							nNodeCountSingleHiddenLayer, strErrorInfoArr);
			// A failure with a message throws RuntimeException. A failure with no message falls
			// through, returns false and leaves initialized false.
			if (!bValue && null != strErrorInfoArr[0]
					&& !strErrorInfoArr[0].isEmpty()) {
				throw new RuntimeException(strErrorInfoArr[0]);
			}
			initialized = bValue;
			return bValue;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 执行人工神经网络的模型训练。此方法要在 initializeAnn 方法之后执行，只有执行了 initializeAnn 方法才可以执行模型训练。
	 * 
	 * @param dErrorRate
	 *            指定模型预测的精度，为大于 0 且不大于 1 的浮点数。
	 * @param nMaxTimes
	 *            指定模型预测模型最大迭代次数，不小于 10。
	 * @return 人工神经网络训练结果集。
	 */
	public ANNTrainResult annTrain(double dErrorRate, int nMaxTimes) {
		// Delegates with a single null listener, like the initializeAnn overload.
		return annTrain(dErrorRate, nMaxTimes, (SteppedListener) null);
	}

	/**
	 * 执行人工神经网络的模型训练。此方法要在 initializeAnn 方法之后执行，只有执行了 initializeAnn 方法才可以执行模型训练。
	 * 
	 * @param dErrorRate
	 *            指定模型预测的精度，为大于 0 且不大于 1 的浮点数。
	 * @param nMaxTimes
	 *            指定模型预测模型最大迭代次数，不小于 10。
	 * @return 人工神经网络训练结果集。
	 */
	public ANNTrainResult annTrain(double dErrorRate, int nMaxTimes,
			SteppedListener... listeners) {
		try {
			// 添加监听者,
			SteppedHelper.addListeners(listeners);

			// Checked after listeners are added, so the finally block still removes them when this
			// throws.
			if (!initialized) {
				String strMessage = InternalResourceSpatialanalyst
						.loadString(
								"Please execute 'initializationAnn()' method first.",
								"Global_EnumValueIsError",
								"spatialanalyst_resources");
				throw new NullPointerException(strMessage);
			}
			// Rejects an error rate outside (0, 1] or fewer than 10 iterations before the native
			// call.
			checkTrainArguments(dErrorRate, nMaxTimes);
			// Cleared first, so a native call that returns nothing and no message makes this
			// method return null and leaves trained false.
			this.trainResult = null;
			String[] strErrorInfoArr = new String[1];
			// The instance is passed along with its handle; annTrainedCallBack takes an instance
			// of this class and fires that instance's ann-trained listeners.
			double[] dErrorArr = ArtificialNeuralNetworkCANative
					.jni_annTrain(this, getHandle(), dErrorRate, nMaxTimes,
							strErrorInfoArr);

			if (null != dErrorArr && 0 < dErrorArr.length) {
				// The last element is the final error; the elements before it are (iteration
				// number, error) pairs. For a length of 7 there are 3 pairs at indices 0-1, 2-3
				// and 4-5, and the error is at index 6.
				double dError = dErrorArr[dErrorArr.length - 1];
				// Integer division: a length of 1 gives size 0, so only the final error is known.
				int size = (dErrorArr.length - 1) / 2;
				if (size != 0) {
					ArrayList<ANNTrainIterationResult> iterationResults = new ArrayList<ANNTrainIterationResult>();
					// 首先取得每个训练过程的结果，然后封装到 trainResult 中
					for (int i = 0; i < size; i++) {
						// dErrorArr 的第 2*i个值表示 第i次迭代，
						// 第2*i+1 个值表示 第i次迭代 的误差
						ANNTrainIterationResult iterationResult = new ANNTrainIterationResult(
								(int) dErrorArr[2 * i],
								dErrorArr[2 * i + 1]);
						iterationResults.add(iterationResult);
					}
					// Class values and spatial variable names are read back from native code after
					// training and stored with the iterations.
					trainResult = new ANNTrainResult(iterationResults, dError,
							ArtificialNeuralNetworkCANative
									.jni_getAnnTrainValues(getHandle()),
							ArtificialNeuralNetworkCANative
									.jni_getAnnTrainSpatialVariableNames(getHandle()));
				} else {
					// With no pairs, the iteration list is null rather than empty.
					trainResult = new ANNTrainResult(null, dError,
							ArtificialNeuralNetworkCANative
									.jni_getAnnTrainValues(getHandle()),
							ArtificialNeuralNetworkCANative
									.jni_getAnnTrainSpatialVariableNames(getHandle()));
				}
			} else {
				// An empty or null array with a message throws. Without a message, the method
				// returns null.
				if (null != strErrorInfoArr[0] && !strErrorInfoArr[0].isEmpty()) {
					throw new RuntimeException(strErrorInfoArr[0]);
				}
			}
			// Derived from the result, so a run that returns nothing also blocks
			// annCellularAutomata and saveModel.
			trained = null != trainResult;
			return trainResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 执行人工神经网络的细胞自动机模拟。此方法需要在执行完模型训练之后执行，只有执行了 AnnTrain 方法才可以执行细胞自动机的模拟。
	 * 
	 * @param outputDatasource
	 *            指定模型输出数据集的数据源。
	 * @param outputDatasetName
	 *            指定模型输出数据集名称。
	 * @param annCAParameter
	 *            人工神经网络细胞自动机模型参数。
	 * @return 人工神经网络细胞自动机模拟结果。
	 */
	public ANNCellularAutomataResult annCellularAutomata(
			Datasource outputDatasource, String outputDatasetName,
			ANNCellularAutomataParameter annCAParameter) {
		// Delegates with a single null listener.
		return annCellularAutomata(outputDatasource, outputDatasetName,
				annCAParameter, (SteppedListener) null);
	}

	/**
	 * 执行人工神经网络的细胞自动机模拟。此方法需要在执行完模型训练之后执行，只有执行了 AnnTrain 方法才可以执行细胞自动机的模拟。
	 * 
	 * @param outputDatasource
	 *            指定模型输出数据集的数据源。
	 * @param outputDatasetName
	 *            指定模型输出数据集名称。
	 * @param annCAParameter
	 *            人工神经网络细胞自动机模型参数。
	 * @return 人工神经网络细胞自动机模拟结果。
	 */
	public ANNCellularAutomataResult annCellularAutomata(
			Datasource outputDatasource, String outputDatasetName,
			ANNCellularAutomataParameter annCAParameter,
			SteppedListener... listeners) {
		try {
			// 添加监听者,
			SteppedHelper.addListeners(listeners);

			// Parameters are validated before the trained flag, so an invalid parameter is
			// reported even on an untrained instance.
			checkAnnCellularAutomataParameter(annCAParameter);
			if (!trained) {
				String strMessage = InternalResourceSpatialanalyst
						.loadString(
								"Please execute 'annTrain()' method first.",
								"Global_EnumValueIsError",
								"spatialanalyst_resources");
				throw new NullPointerException(strMessage);
			}
			// The output data source must exist and have a live handle.
			if (null == outputDatasource
					|| 0 == InternalHandleSpatialanalyst
							.getHandle(outputDatasource)) {
				String strError = InternalResourceSpatialanalyst
						.loadString("outputDatasource",
								"Global_ArgumentNull",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// A name that is only whitespace counts as empty.
			if (null == outputDatasetName
					|| outputDatasetName.trim().equalsIgnoreCase("")) {
				String strError = InternalResourceSpatialanalyst
						.loadString("outputDatasetName",
								"Global_StringIsNullOrEmpty",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// The name must be accepted by the data source's dataset collection, for example not
			// already in use.
			if (!(outputDatasource.getDatasets()
					.isAvailableDatasetName(outputDatasetName))) // 检查数据集名是否合法
			{
				String strError = InternalResourceSpatialanalyst.loadString(
						"outputDatasetName",
						"GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}

			// Native simulation settings must be in place before jni_annCA runs.
			this.applyCellularAutomataParameter(annCAParameter
					.getCellularAutomataParameter());

			// check stays 0 and endCellGrid stays 0 unless result checking is on; check is passed
			// to native code as check == 1.
			long check, endCellGrid;
			check = 0;
			endCellGrid = 0;
			if (annCAParameter.isCheckResult()) {
				check = 1;
				endCellGrid = (InternalHandleSpatialanalyst
						.getHandle(annCAParameter.getEndCellGrid()));
			}
			long outputDatasourceHandle = (InternalHandleSpatialanalyst
					.getHandle(outputDatasource));
			// Out parameter for the handle of the result grid; 0 after the call means no grid was
			// produced.
			long[] validGridHandle = new long[1];
			validGridHandle[0] = 0;
			String[] strErrorInfoArr = new String[1];
			double[] dResultArr = ArtificialNeuralNetworkCANative
					.jni_annCA(getHandle(), outputDatasourceHandle,
							outputDatasetName, check == 1, endCellGrid,
							annCAParameter.getThreshold(),
							annCAParameter.getAlpha(),
							annCAParameter.getConversionRules(),
							annCAParameter.getConversionClassIDs(),
							validGridHandle, strErrorInfoArr);

			ANNCellularAutomataResult result = null;
			DatasetGrid validGrid = null;
			// A non-zero handle is wrapped as a grid of outputDatasource and added to its dataset
			// collection, so callers can find it there.
			if (0 != validGridHandle[0]) {
				validGrid = InternalDatasetGrid.createInstance(
						validGridHandle[0], outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), validGrid);

				// 取模拟的中间叠加图层
				long[] middleDataset = ArtificialNeuralNetworkCANative
						.jni_getIterationResults(getHandle());
				if (null != middleDataset && 0 != middleDataset.length) {
					for (int i = 0; i < middleDataset.length; i++) {
						DatasetGrid intermediateGrid = InternalDatasetGrid
								.createInstance(
										middleDataset[i],
										annCAParameter
												.getCellularAutomataParameter()
												.getOutputDataSource());
						InternalDatasets
								.add(annCAParameter
										.getCellularAutomataParameter()
										.getOutputDataSource().getDatasets(),
										intermediateGrid);
					}
				}
			}
			// A result object is built only when a result grid exists.
			if (0 != validGridHandle[0]) {
				if (null != dResultArr && 1 < dResultArr.length) {

					ArrayList<Double> arrValidRates = new ArrayList<Double>();
					ArrayList<Double> arrTotalRates = new ArrayList<Double>();

					// The array alternates valid and total rates. For [v0, t0, v1, t1], nCount is
					// 2, giving valid [v0, v1] and total [t0, t1]; an odd trailing element is
					// ignored.
					int nCount = dResultArr.length / 2;
					for (int i = 0; i < nCount; i++) {
						arrValidRates.add(dResultArr[i * 2]);
						arrTotalRates.add(dResultArr[i * 2 + 1]);
					}
					result = new ANNCellularAutomataResult(arrValidRates,
							arrTotalRates, validGrid);
				} else {
					// With one element or none, the result carries the grid but null rate lists.
					result = new ANNCellularAutomataResult(null, null, validGrid);
				}
			} else {
				// No grid with a message throws. No grid and no message returns null.
				if (null != strErrorInfoArr[0] && !strErrorInfoArr[0].isEmpty()) {
					throw new RuntimeException(strErrorInfoArr[0]);
				}
			}
			return result;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 保存神经网络训练模型。
	 * 
	 * @param modelFile
	 *            模型文件。
	 * @return 如果训练模型保存成功则返回真，否则返回假。
	 */
	public boolean saveModel(String modelFile) {
		// Saving needs a trained model, from annTrain or loadModel.
		if (!trained) {
			String strMessage = InternalResourceSpatialanalyst.loadString(
					"Please execute 'annTrain()' method first.",
					"Global_EnumValueIsError",
					"spatialanalyst_resources");
			throw new NullPointerException(strMessage);
		}
		if (null == modelFile || modelFile.trim().equalsIgnoreCase("")) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"modelFile", "Global_StringIsNullOrEmpty",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		// An existing file is never overwritten: the method throws instead.
		if ((new File(modelFile)).exists()) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"modelFile", "Global_FileAlreadyExist",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		// Returns whatever the native save reports.
		return ArtificialNeuralNetworkCANative.jni_saveAnnTrainModel(
				getHandle(), modelFile);
	}

	/**
	 * 打开训练完成的神经网络模型。
	 * 
	 * @param modelFile
	 *            模型文件。
	 * @return 神经网络训练结果集。
	 */
	public ANNTrainResult loadModel(String modelFile) {
		// Loading does not require initializeAnn or annTrain, and it does not change the
		// initialized flag.
		if (null == modelFile || modelFile.trim().equalsIgnoreCase("")) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"modelFile", "Global_StringIsNullOrEmpty",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		// The file must already exist on disk before the native load is attempted.
		if (!(new File(modelFile)).exists()) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"modelFile", "Global_FileNotFound",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		// Cleared before the load, so a load that returns no data leaves the instance untrained.
		trained = false;
		// 返回的double 数组中最后一个数是 模型的最终误差，其他数组成员，每两个表示 一个 train
		// 过程的结果：第一个数表示train序号，第二个数表示误差。例如 index=2 时，annTrainProcess[2*2]:
		// train 的序号；annTrainProcess[2*2+1]:表示误差
		double[] annTrainProcess = ArtificialNeuralNetworkCANative
				.jni_loadAnnTrainModel(this.getHandle(), modelFile);

		// Decoded with the same layout as in annTrain: pairs followed by the final error.
		if (null != annTrainProcess && 0 < annTrainProcess.length) {
			// 得到 模型的最终误差值
			double dError = annTrainProcess[annTrainProcess.length - 1];
			// 首先取得模型训练过程的结果，然后封装到 trainResult 中
			int size = (annTrainProcess.length - 1) / 2;

			if (size != 0) {
				ArrayList<ANNTrainIterationResult> iterationResults = new ArrayList<ANNTrainIterationResult>();
				for (int i = 0; i < size; i++) {
					// annTrainProcess 的第 2*i个值表示 第i次迭代，
					// 第2*i+1 个值表示 第i次迭代 的误差
					ANNTrainIterationResult iterationResult = new ANNTrainIterationResult(
							(int) annTrainProcess[2 * i],
							annTrainProcess[2 * i + 1]);
					iterationResults.add(iterationResult);
				}
				trainResult = new ANNTrainResult(iterationResults, dError,
						ArtificialNeuralNetworkCANative
								.jni_getAnnTrainValues(getHandle()),
						ArtificialNeuralNetworkCANative
								.jni_getAnnTrainSpatialVariableNames(getHandle()));
			} else {
				trainResult = new ANNTrainResult(null, dError,
						ArtificialNeuralNetworkCANative
								.jni_getAnnTrainValues(getHandle()),
						ArtificialNeuralNetworkCANative
								.jni_getAnnTrainSpatialVariableNames(getHandle()));
			}
			// A successful load enables saveModel and annCellularAutomata, just as training does.
			trained = true;
			return trainResult;
		}
		// An empty or null load result returns null without throwing.
		return null;
	}

	/**
	 * Examples: an error rate of 0.01 or 1 passes and 0 or 1.5 throws; nMaxTimes of 10 passes and
	 * 9 throws.
	 */
	private void checkTrainArguments(double dErrorRate, int nMaxTimes) {
		if (dErrorRate <= 0 || dErrorRate > 1) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"dErrorRate",
					"ShouldBetweenZeroAndOne",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}

		if (nMaxTimes < 10) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"nMaxTimes",
					"ArgumentInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
	}

	/**
	 * 用来判断神经网络参数设置是否合法 如果合法，则可以进行初始化
	 * 
	 * @param annParameter
	 */
	private void checkAnnParameter(ANNParameter annParameter) {
		// Null is reported as NullPointerException; range failures below throw
		// IllegalArgumentException.
		if (null == annParameter) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ArtificialNeuralNetworkParameter",
					"Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(strError);
		}

		// The learning rate must lie in (0, 1]; 0.5 passes, 0 and 1.2 throw.
		if (annParameter.getLearningRate() <= 0
				|| annParameter.getLearningRate() > 1) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ArtificialNeuralNetworkParameter.getLearningRate()",
					"ShouldBetweenZeroAndOne",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}

		// Without a custom neighborhood, only the neighborhood count is checked, and it must be
		// positive.
		if (!annParameter.isCustomNeighborhood()) {
			if (annParameter.getNeighborhoodNumber() <= 0) {
				String strError = InternalResourceSpatialanalyst.loadString(
						"ArtificialNeuralNetworkParameter.getLearningRate()",
						"Global_ShouldGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
		} else {
			// A custom neighborhood must be a non-empty square matrix: every row non-null,
			// non-empty, and as long as the number of rows, e.g. 3 rows of 3.
			boolean[][] customNeighborhoods = annParameter
					.getCustomNeighborhoods();
			if (null == customNeighborhoods || 0 == customNeighborhoods.length) {
				String strError = InternalResourceSpatialanalyst.loadString(
						"ArtificialNeuralNetworkParameter.getCustomNeighborhoods",
						"Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(strError);
			}

			for (int i = 0; i < customNeighborhoods.length; i++) {
				if (null == customNeighborhoods[i]
						|| 0 == customNeighborhoods[i].length) {
					String strError = InternalResourceSpatialanalyst
							.loadString(
									"ANNCellularAutomataParameter."
											+ "getCustomNeighborhoods[" + i
											+ "]",
									"Global_ArgumentNull",
									"spatialanalyst_resources");
					throw new NullPointerException(strError);
				}
				if (customNeighborhoods[i].length != customNeighborhoods.length) {
					String strError = InternalResourceSpatialanalyst
							.loadString(
									"ANNCellularAutomataParameter."
											+ "getCustomNeighborhoods["
											+ i
											+ "] and ANNCellularAutomataParameter"
											+ ".getCustomNeighborhoods must have the same length.",
									"ArgumentInvalid",
									"spatialanalyst_resources");
					throw new NullPointerException(strError);
				}
			}
		}

		// Sample count must be at least 1.
		if (annParameter.getSampleCount() <= 0) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ArtificialNeuralNetworkParameter.getSampleCount()",
					"GlobalGreaterThanHundred",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
	}

	/**
	 * 判断提供的模型参数是否合法
	 * 
	 * @param annCAParameter
	 */
	private void checkAnnCellularAutomataParameter(
			ANNCellularAutomataParameter annCAParameter) {
		// Null is rejected first, then the shared cellular-automaton parameter is checked by
		// CellularAutomataParameter.CheckParameter.
		if (null == annCAParameter) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ANNCellularAutomataParameter",
					"Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(strError);
		}

		CellularAutomataParameter.CheckParameter(annCAParameter
				.getCellularAutomataParameter());

		// The end grid is required only when result checking is on; otherwise it may be null.
		if (annCAParameter.isCheckResult()) {
			if (null == annCAParameter.getEndCellGrid()
					|| 0 == InternalHandleSpatialanalyst
							.getHandle(annCAParameter.getEndCellGrid())) {
				String strError = InternalResourceSpatialanalyst.loadString(
						"ANNCellularAutomataParameter.getEndCellGrid",
						"Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strError);
			}
		}

		// The threshold must lie in (0, 1]. Alpha must be an integer from 1 to 10 inclusive.
		double fThreshold = annCAParameter.getThreshold();
		if (fThreshold <= 0 || fThreshold > 1) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ANNCellularAutomataParameter.getThreshold()",
					"ShouldBetweenZeroAndOne",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}

		int nAlpha = annCAParameter.getAlpha();
		if (nAlpha <= 0 || nAlpha > 10) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ANNCellularAutomataParameter.getAlpha()",
					"ArgumentInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}

		// Conversion rules must form a square matrix whose size equals the number of class IDs,
		// e.g. IDs {1, 2, 3} with a 3×3 rule matrix.
		boolean[][] conversionRules = annCAParameter.getConversionRules();
		int[] IDs = annCAParameter.getConversionClassIDs();
		if (null == conversionRules || 0 == conversionRules.length) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ANNCellularAutomataParameter.getConversionRules()",
					"Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(strError);
		}
		if (null == IDs || 0 == IDs.length) {
			String strError = InternalResourceSpatialanalyst.loadString(
					"ANNCellularAutomataParameter.getConversionClassIDs()",
					"Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(strError);
		}
		// Row checks run only when the ID count matches the rule row count.
		if (null != IDs && IDs.length == conversionRules.length) {
			for (int i = 0; i < conversionRules.length; i++) {
				if (null == conversionRules[i]
						|| 0 == conversionRules[i].length) {
					String strError = InternalResourceSpatialanalyst
							.loadString(
									"ANNCellularAutomataParameter."
											+ "getConversionRules[" + i + "]",
									"Global_ArgumentNull",
									"spatialanalyst_resources");
					throw new NullPointerException(strError);
				}
				if (conversionRules[i].length != conversionRules.length) {
					String strError = InternalResourceSpatialanalyst
							.loadString(
									"ANNCellularAutomataParameter."
											+ "ConversionRules["
											+ i
											+ "] "
											+ "and ANNCellularAutomataParameter.ConversionRules"
											+ " must have the same length.",
									"ArgumentInvalid",
									"spatialanalyst_resources");
					throw new NullPointerException(strError);
				}
			}

			// 判断id是否重复
			for (int i = 0; i < IDs.length; i++) {
				// Compares each pair once, with j > i; the message names the first index of the
				// pair, so {4, 7, 4} reports index 0.
				for (int j = i+1; j < IDs.length; j++) {
					if (IDs[i] == IDs[j]) {
						String strError = InternalResourceSpatialanalyst
								.loadString("ANNCellularAutomataParameter."
										+ "ConversionClassIDs["
										+ i
										+ "] repeat.",
										"ArgumentInvalid",
										"spatialanalyst_resources");
						throw new NullPointerException(strError);
					}
				}
			}
		} else if (null == IDs) {
			String strError = InternalResourceSpatialanalyst
					.loadString("ANNCellularAutomataParameter"
							+ ".getConversionClassIDs and ANNCellularAutomataParameter"
							+ ".getConversionRules must have the same length.",
							"ArgumentInvalid",
							"spatialanalyst_resources");
			throw new NullPointerException(strError);
		} else {
			// Reached when both arrays are non-empty but their lengths differ, e.g. three IDs with
			// two rule rows.
			String strError = InternalResourceSpatialanalyst
					.loadString(
							"ANNCellularAutomataParameter."
									+ "getConversionClassIDs and ANNCellularAutomataParameter"
									+ ".getConversionRules must have the same length.",
							"ArgumentInvalid",
							"spatialanalyst_resources");
			throw new NullPointerException(strError);
		}
	}

	/**
	 * 验证License文件
	 */
	private static void checkLicense() {
		// The shared license is verified under its own lock. Any non-zero code is turned into a
		// message by License.getErrorMessage and thrown as IllegalStateException.
		int nError = -1;
		synchronized (license) {
			nError = license.verify();
		}
		if (nError != 0) {
			String strError = License.getErrorMessage(nError);
			throw new IllegalStateException(strError);
		}
	}

	/**
	 * The stepped and CA-flushed lists are static and shared by every instance; the ann-trained
	 * list belongs to one instance. Each list is created on first add.
	 */
	private static transient Vector steppedListeners;
	private static transient Vector caFlushedListeners;
	private transient Vector annTrainedListeners;

	/**
	 * 添加进度条事件监听者
	 * 
	 * @param listener
	 */
	public static synchronized void addSteppedListener(
			SteppedListener listener) {
		// Created lazily; a listener already present is not added a second time.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * 移除进度条事件监听者
	 * 
	 * @param listener
	 */
	public static synchronized void removeSteppedListener(
			SteppedListener listener) {
		// Removing a listener that was never added does nothing.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * Dispatch runs over a clone, so listeners added or removed during a callback do not change
	 * the current pass.
	 */
	protected static void fireStepped(SteppedEvent e) {
		if (steppedListeners != null) {
			Vector listener_list = null;
			listener_list = (Vector) steppedListeners.clone();
			int listenerCount = listener_list.size();
			for (int i = 0; i < listenerCount; i++) {
				((SteppedListener) listener_list.elementAt(i)).stepped(e);
			}
		}
	}

	/***
	 * 回调方法。 用于进度条事件。
	 * 
	 * @param nPercent
	 * @param nRemainTime
	 * @param strMessage
	 * @param strTitle
	 */
	static void steppedCallBack(int nPercent, long nRemainTime, String strTitle,
			String strMessage, long cancelHandle) {
		// The tag ANNCellularAutomata is attached to every progress event from this class.
		String strTag = "ANNCellularAutomata";
		// The current cancel flag is read first and combined with the event's cancel flag
		// afterwards, so once set it stays set and a listener cannot clear it.
		Boolean cancelValue = InternalToolkitSpatialAnalyst
				.getHandleBooleanValue(cancelHandle);

		// Static context: the event source is a fresh Object, not an instance.
		Object object = new Object();
		SteppedEvent e = new SteppedEvent(object, nPercent, nRemainTime,
				strTitle, strMessage, strTag);
		// Dispatch goes through SteppedHelper.fire with the static list, not through fireStepped.
		SteppedHelper.fire(steppedListeners, e);

		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle,
				cancelValue || e.getCancel());
	}

	/**
	 * 添加叠加后结果集存储过程中地址监听者
	 * 
	 * @param listener
	 */
	public static synchronized void addCAFlushedListener(
			CAFlushedListener listener) {
		// Created lazily; duplicates are ignored.
		if (caFlushedListeners == null) {
			caFlushedListeners = new Vector();
		}
		if (!caFlushedListeners.contains(listener)) {
			caFlushedListeners.add(listener);
		}
	}

	/**
	 * 移除叠加后结果集存储过程中地址监听者
	 * 
	 * @param listener
	 */
	public static synchronized void removeCAFlushedListener(
			CAFlushedListener listener) {
		if (caFlushedListeners != null && caFlushedListeners.contains(listener)) {
			caFlushedListeners.remove(listener);
		}
	}

	/**
	 * Iterates over a clone, like fireStepped.
	 */
	protected static void fireCAFlushed(CAFlushedEvent e) {
		if (caFlushedListeners != null) {
			Vector listener_list = null;
			listener_list = (Vector) caFlushedListeners.clone();
			int listenerCount = listener_list.size();
			for (int i = 0; i < listenerCount; i++) {
				((CAFlushedListener) listener_list.elementAt(i))
						.CAFlushed(e);
			}
		}
	}

	/***
	 * 回调方法。 用于通知叠加后结果数据集的存储地址。
	 * 
	 * @param strFlushFilePathName
	 */

	static void CAFlushedCallBack(String strFlushFilePathName) {
		// Wraps the path that native code reports in an event with a fresh Object source and sends
		// it to the shared static listeners.
		Object object = new Object();

		CAFlushedEvent e = new CAFlushedEvent(object, strFlushFilePathName);
		fireCAFlushed(e);
	}

	/**
	 * 添加神经网络训练事件监听者
	 * 
	 * @param listener
	 */
	public synchronized void addAnnTrainedListener(AnnTrainedListener listener) {
		// Synchronized on this instance; duplicates are ignored.
		if (annTrainedListeners == null) {
			annTrainedListeners = new Vector();
		}
		if (!annTrainedListeners.contains(listener)) {
			annTrainedListeners.add(listener);
		}
	}

	/**
	 * 移除神经网络训练事件监听者
	 * 
	 * @param listener
	 */
	public synchronized void removeAnnTrainedListener(AnnTrainedListener listener) {
		if (annTrainedListeners != null && annTrainedListeners.contains(listener)) {
			annTrainedListeners.remove(listener);
		}
	}

	/**
	 * Per-instance dispatch over a clone, so listeners can unregister while handling the event.
	 */
	protected void fireAnnTrained(AnnTrainedEvent e) {
		if (annTrainedListeners != null) {
			Vector listener_list = null;
			listener_list = (Vector) annTrainedListeners.clone();
			int listenerCount = listener_list.size();
			for (int i = 0; i < listenerCount; i++) {
				((AnnTrainedListener) listener_list.elementAt(i))
						.annTrained(e);
			}
		}
	}

	/***
	 * 回调方法。 用于通知神经网络训练的迭代次数及误差。
	 * 
	 * @param annTrain
	 */

	static void annTrainedCallBack(ANNCellularAutomata annTrain,
			int nTrainNumber, double dEror) {
		// A null instance is ignored; otherwise the event source is that instance, carrying the
		// training iteration number and its error.
		if (annTrain != null) {
			annTrain.fireAnnTrained(new AnnTrainedEvent(annTrain,
					nTrainNumber, dEror));
		}
	}
}
