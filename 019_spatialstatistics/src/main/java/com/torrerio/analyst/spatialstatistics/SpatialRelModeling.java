/*
 * Static entry points for ordinary least squares, geographically weighted regression,
 * geographically and temporally weighted regression, and polynomial surface fitting of a point
 * dataset. Each one checks its inputs, passes native handles of datasets, datasources and
 * parameter objects to SpatialRelModelingNative, and wraps what comes back as result objects.
 * Every analysis method first verifies the shared License under a lock and then registers the
 * caller's listeners with SteppedHelper. It removes those listeners in a finally block, so they
 * are dropped even when validation throws. Native results come back through one-element or
 * fixed-size arrays: a nonzero dataset handle is wrapped and added to its datasource's Datasets
 * collection, and a nonempty error string becomes a RuntimeException.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 地理空间关系建模
 * </p>
 * 
 * <p>
 * 地理空间关系建模工具通过研究或量化地理事物间的关系，识别地理现象之间的相互关系和空间变化，支持普通最小二乘法回归、地理加权回归、地理和时间加权回归三种回归模型，以及点数据集的线性拟合。用户只需给定数据集及参数，即可执行回归分析，结果输出到矢量数据集中，同时给出模型参数。
 * </p>
 * 
 */
public class SpatialRelModeling {
	/**
	 * Built once when the class loads; checkLicense shares this one object across threads and
	 * locks on it for each verify.
	 */
	private static License license = InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts(InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	/**
	 * Holds listeners registered through addSteppedListener; it is created lazily on the first
	 * add, so it stays null until then and every reader checks for that.
	 */
	private static transient Vector steppedListeners;

	private SpatialRelModeling() {
	}

	/*
	 * OrdinaryLeastSquares is a method for constructing a linear regression model. It establishes a linear model between a dependent variable (model field) and one or more independent
	 * variables (explanatory fields). Based on that model, each feature's dependent variable (model field) can be predicted from its explanatory fields. The difference between the dependent variable
	 * (model field) and its estimate is called the residual.
	 * sourceDatasetVector--the datasetVector source of the sample data source
	 * targetDatasource--Where the results stored datasource
	 * targetDatasetName--The results stored dataset name
	 * olsParameter--Ordinary least square method parameter setting class, such as setting explanatory fields or dependent fields
	 * return: OLSAnalystResult--The ordinary least square method fitting result,include data for fitting and summary parameter
	 */
	@Deprecated
	public static OLSAnalystResult ordinaryLeastSquares(DatasetVector sourceDatasetVector,Datasource targetDatasource,String targetDatasetName,OLSParameter olsParameter) {
		// Casting null to SteppedListener makes the varargs array hold one null element instead of
		// being null itself, so the listener-taking overload still receives a one-element array.
		return ordinaryLeastSquares(sourceDatasetVector, targetDatasource, targetDatasetName, olsParameter, (SteppedListener)null);
	}
	
	/**
	 * <p>
	 * 普通最小二乘法(OLS)
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            需要做拟合的样本数据集
	 * @param targetDatasource
	 *            结果存储的数据源
	 * @param targetDatasetName
	 *            结果存储的数据集名称
	 * @param olsParameter
	 *            最小二乘法的设置参数信息类对象
	 * @return 普通最小二乘法的运算结果
	 */
	public static OLSAnalystResult ordinaryLeastSquares(DatasetVector sourceDatasetVector, Datasource targetDatasource,String targetDatasetName, OLSParameter olsParameter, SteppedListener... listeners) {
		// Checks run in this order: license, null or zero-handle inputs, target name, parameter,
		// dataset type; the first check that fails decides which exception the caller sees.
		try {
			checkLicense();
			SteppedHelper.addListeners(listeners);

			// A wrapper whose native handle is 0 is rejected the same way as null, with
			// NullPointerException; a null olsParameter gives IllegalArgumentException instead.
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector","Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource","Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(error);
			}

			// The name is checked against targetDatasource here, before any native work, because
			// it is handed to the native call together with that datasource's handle.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName","GlobalDatasetNameInvalide", "spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			if (olsParameter == null) {
				String error = InternalResource.loadString("olsParameter", "Global_ArgumentNull","spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			// Only region, point and line datasets pass; any other DatasetType throws
			// IllegalArgumentException.
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector","RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			// The summary starts empty. The native call fills it through summaryHandle, and the
			// returned result holds this same object.
			OLSSummary olsSummary = new OLSSummary();
			long summaryHandle = InternalHandle.getHandle(olsSummary);

			// The model and explanatory fields are read out of olsParameter here; this method
			// passes only these values, not the parameter object, to the native call.
			String modelField = olsParameter.getModelField();
			String[] explanatoryField = olsParameter.getExplanatoryFields();

			// Slot 0 receives the result dataset handle, and the checks below read 0 as "no
			// dataset".
			long[] resultHandle = new long[1];
			resultHandle[0] = 0;
			// One-slot out-parameter for the native error text; null or empty means there is no
			// message.
			String[] errorMessage = new String[1];
			OLSAnalystResult analystResult = null;
			boolean results = SpatialRelModelingNative.jni_ordinaryLeastSquares(sourceHandle, targetHandle,targetDatasetName, modelField, explanatoryField, resultHandle, summaryHandle,	errorMessage);
			// Outcomes: success with a handle gives a wrapped, registered dataset; success without
			// a handle but with a message throws; success with neither gives a result whose
			// dataset is null; failure with a message throws; failure without a message returns
			// null.
			if (results) {
				DatasetVector resultDataset = null;
				if (resultHandle[0] != 0) {
					resultDataset = InternalDatasetVector.createInstance(resultHandle[0], targetDatasource);
					// The wrapper is added to the Datasets collection of targetDatasource, the
					// same collection that accepted the name above.
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
				} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
					throw new RuntimeException(errorMessage[0]);
				}
				// Built even when resultDataset is null, so a success without a dataset still
				// returns the summary.
				analystResult = new OLSAnalystResult(olsSummary,resultDataset);
			} 
			else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}
			return analystResult;
		} finally {
			// Runs on every exit, including the validation throws, so the listeners added above
			// are always removed again.
			SteppedHelper.removeListeners(listeners);
		}
	}
	
	/*
	 * GeographicWeightedRegression can fit a model between a dependent variable (Model Field) and multiple independent variables (Explanatory Fields). For each explanatory field, there is a 
	 * corresponding output field. The results of these fields are referred to as coefficient fields. In addition, the result also outputs the dependent (model field) and standard residual value of 
	 * each observation point.
	 * returns: GWRAnalystResult,geographic weighted regression results include the observed value of study feature, predicted value of study feature and the model parameter related object
	 * 		sourceDatasetVector--Source dataset for geographic weighted regression
	 * 		targetDatasource--The results stored datasource
	 *  	targetDatasetName--The results stored new dataset name
	 *  	gwrParameter--Geographic weighted regression setting class 
	 */
	@Deprecated
	public static GWRAnalystResult geographicWeightedRegression(DatasetVector sourceDatasetVector, Datasource targetDatasource,String targetDatasetName, GWRParameter gwrParameter) {
		// Passes the same one-null-element listener array as the deprecated OLS overload.
		return geographicWeightedRegression(sourceDatasetVector, targetDatasource, targetDatasetName, gwrParameter, (SteppedListener)null);
	}

	/**
	 * <p>
	 * 地理加权回归(GWR)
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            需要做拟合的样本数据集
	 * @param targetDatasource
	 *            结果存储的数据源
	 * @param targetDatasetName
	 *            结果存储的数据集名称
	 * @param gwrParameter
	 *            地理加权回归的设置参数信息类对象
	 * @return 地理加权回归的运算结果
	 */
	public static GWRAnalystResult geographicWeightedRegression(DatasetVector sourceDatasetVector, Datasource targetDatasource,String targetDatasetName, GWRParameter gwrParameter, SteppedListener... listeners) {
		// Validation mirrors ordinaryLeastSquares, then adds prediction checks that run only when
		// a prediction dataset is set.
		try {
			checkLicense();
			SteppedHelper.addListeners(listeners);

			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector","Global_ArgumentNull","spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource","Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(error);
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName","GlobalDatasetNameInvalide", "spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			if (gwrParameter == null) {
				String error = InternalResource.loadString("gwrParameter", "Global_ArgumentNull","spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector","RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			// Prediction is requested only when the prediction dataset is non-null and has a
			// nonzero handle; a zero-handle dataset means no prediction, not an error.
			if (gwrParameter.getPredictionDataset() != null&& InternalHandle.getHandle(gwrParameter.getPredictionDataset()) != 0) {
				// With prediction on, the predicted-output datasource must be live, otherwise
				// IllegalArgumentException is thrown, not NullPointerException as for the main
				// inputs.
				if (gwrParameter.getTargetPredictedDatasource() == null|| InternalHandle.getHandle(gwrParameter.getTargetPredictedDatasource()) == 0) {
					String error = InternalResource.loadString("gwrParameter.getTargetPredictedDatasource()","Global_ArgumentNull","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}

				if (gwrParameter.getTargetPredictedDatasetName() == null|| gwrParameter.getTargetPredictedDatasetName().isEmpty()) {
					String error = InternalResource.loadString("gwrParameter.getTargetPredictedDatasetName()","Global_StringIsNullOrEmpty","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}

				// The two outputs may not collide: the same datasource object, compared by
				// identity, with names equal ignoring case (e.g. "Result" and "result") is
				// rejected; different datasource objects skip this check.
				if (gwrParameter.getTargetPredictedDatasource() == targetDatasource&& gwrParameter.getTargetPredictedDatasetName().compareToIgnoreCase(targetDatasetName) == 0) {
					String error = InternalResource.loadString("gwrParameter.getTargetPredictedDatasetName() and targetDatasetName","GlobalDatasetNameInvalide","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}

				// Runs after the collision test, so a clash with targetDatasetName is reported as
				// the pair of names rather than as this single name.
				if (!gwrParameter.getTargetPredictedDatasource().getDatasets().isAvailableDatasetName(gwrParameter.getTargetPredictedDatasetName())) {
					String error = InternalResource.loadString("gwrParameter.getTargetPredictedDatasetName()","GlobalDatasetNameInvalide","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			// Unlike OLS, the whole parameter object goes to native code by handle, so its
			// settings are not read out here.
			long parameterHandle = InternalHandle.getHandle(gwrParameter);
			// Both prediction handles stay 0 and layoutDatasetName stays null when no prediction
			// is requested; that is what the native call receives in that case.
			long predictionDatasetHandle = 0;
			long predictedDatasourceHandle = 0;
			String layoutDatasetName = null;

			String[] errorMessage = new String[1];

			// Out-parameters for the native call: one observation count, nine summary values for
			// GWRSummary, and two dataset handles, slot 0 for the regression result and slot 1 for
			// the prediction output.
			int[] sourceCount = new int[1];
			double[] summary_result = new double[9];
			long[] resultHandle = new long[2];

			String[] explanatoryFields = null;
			String[] explanatoryFieldsMatching = null;
			// Same prediction condition as in the validation above, so both handles taken here are
			// nonzero and the name is non-empty.
			if (gwrParameter.getPredictionDataset() != null
					&& InternalHandle.getHandle(gwrParameter.getPredictionDataset()) != 0) {
				predictionDatasetHandle = InternalHandle.getHandle(gwrParameter.getPredictionDataset());
				predictedDatasourceHandle = InternalHandle.getHandle(gwrParameter.getTargetPredictedDatasource());
				layoutDatasetName = gwrParameter.getTargetPredictedDatasetName();

				// A null or empty matching map leaves both field arrays null, and the native call
				// receives them that way.
				if (gwrParameter.getExplanatoryFieldsMatching() != null&& gwrParameter.getExplanatoryFieldsMatching().size() > 0) {

					// Map entries become two parallel arrays in keySet iteration order; e.g.
					// {pop=population} gives explanatoryFields [pop] and explanatoryFieldsMatching
					// [population], and index i always pairs a key with its own value.
					Object[] key = gwrParameter.getExplanatoryFieldsMatching().keySet().toArray();
					explanatoryFields = new String[key.length];
					explanatoryFieldsMatching = new String[key.length];
					for (int i = 0; i < key.length; i++) {
						explanatoryFields[i] = (String) key[i];

						// Every key and its value must be non-empty; the first bad entry throws
						// before any native work, and for a bad value the message names its key.
						if (explanatoryFields[i] == null|| explanatoryFields[i].length() == 0) {
							String error = InternalResource.loadString("gwrParameter.getExplanatoryFieldsMatching() key","Global_StringIsNullOrEmpty","spatialstatistics_resources");
							throw new IllegalArgumentException(error);
						}

						explanatoryFieldsMatching[i] = gwrParameter.getExplanatoryFieldsMatching().get(explanatoryFields[i]);
						if (explanatoryFieldsMatching[i] == null|| explanatoryFieldsMatching[i].length() == 0) {
							String error = InternalResource.loadString("gwrParameter.getExplanatoryFieldsMatching().get(\""+ explanatoryFields[i] + "\")","Global_StringIsNullOrEmpty","spatialstatistics_resources");
							throw new IllegalArgumentException(error);
						}
					}
				}
			}

			// The prediction arguments are 0 or null when prediction is off; the field arrays are
			// null when prediction is off or when no matching map is set.
			boolean results = SpatialRelModelingNative.jni_geographicWeightedRegression(
					sourceHandle,
					targetHandle,
					targetDatasetName,
					parameterHandle,
					predictionDatasetHandle,
					predictedDatasourceHandle,
					layoutDatasetName,
					explanatoryFields,
					explanatoryFieldsMatching,
					sourceCount,
					summary_result,
					resultHandle,
					errorMessage);
			GWRAnalystResult analystResult = null;
			if (results) {
				// Built from the count and the nine values only when the call reports success.
				GWRSummary gwrSummary = new GWRSummary(sourceCount[0], summary_result);
				// 用于承放对变量数据回归得来的结果数据集，例如因变量的拟合值
				DatasetVector resultDataset = null;
				if (resultHandle[0] != 0) {
					resultDataset = InternalDatasetVector.createInstance(resultHandle[0], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
				} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
					throw new RuntimeException(errorMessage[0]);
				}
				DatasetVector resultLayout = null;

				// The prediction output is looked for only when prediction was requested;
				// otherwise resultHandle[1] is ignored and resultLayout stays null.
				if (gwrParameter.getPredictionDataset() != null&& InternalHandle.getHandle(gwrParameter.getPredictionDataset()) != 0) {
					if (resultHandle[1] != 0) {
						// The prediction dataset is wrapped for, and added to, the predicted
						// datasource rather than targetDatasource.
						resultLayout = InternalDatasetVector.createInstance(resultHandle[1], gwrParameter.getTargetPredictedDatasource());
						InternalDatasets.add(gwrParameter.getTargetPredictedDatasource().getDatasets(),resultLayout);
					} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
						throw new RuntimeException(errorMessage[0]);
					}
				}
				// resultDataset and resultLayout can each be null here when the native call left
				// its handle at 0 without an error message.
				analystResult = new GWRAnalystResult(gwrSummary, resultDataset,resultLayout);
			} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}
			// Placed after the native call and the result wrapping, so gwrParameter stays
			// referenced by this method until those steps finish; any exception above skips it.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(gwrParameter);
			return analystResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/*
	 * GeographicallyAndTemporallyWeightedRegression(GTWR)is a linear regression tool that extends geographically weighted regression (GWR) by incorporating time as a third dimension,
	 * thereby enabling time-specific as well as time-averaged estimates of all the explanatory variables and the dependent variable.
	 */
	@Deprecated
	public static GWRAnalystResult geographicallyAndTemporallyWeightedRegression(DatasetVector sourceDatasetVector, Datasource targetDatasource,String targetDatasetName, GTWRParameter gtwrParameter) {
		// Delegates with a one-null-element listener array, like the other deprecated overloads.
		return geographicallyAndTemporallyWeightedRegression(sourceDatasetVector, targetDatasource, targetDatasetName, gtwrParameter, (SteppedListener)null);
	}

	/**
	 * <p>
	 * 地理和时间加权回归(GTWR)
	 * </p>
	 * 
	 * @param sourceDatasetVector
	 *            需要做拟合的样本数据集
	 * @param targetDatasource
	 *            结果数据集的上级数据源
	 * @param targetDatasetName
	 *            结果数据集的名称
	 * @param gtwrParameter
	 *            地理和时间加权回归的设置参数信息类对象
	 * @return 地理和时间加权回归的运算结果
	 */
	public static GWRAnalystResult geographicallyAndTemporallyWeightedRegression(DatasetVector sourceDatasetVector, Datasource targetDatasource,String targetDatasetName, GTWRParameter gtwrParameter, SteppedListener... listeners) {
		// Validation, prediction checks, field matching and result handling repeat the GWR path
		// step for step with gtwrParameter; only the native entry point differs, and the result
		// type is the same GWRAnalystResult.
		try {
			checkLicense();
			SteppedHelper.addListeners(listeners);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String error = InternalResource.loadString("sourceDatasetVector","Global_ArgumentNull","spatialstatistics_resources");
				throw new NullPointerException(error);
			}
			if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
				String error = InternalResource.loadString("targetDatasource","Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(error);
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String error = InternalResource.loadString("targetDatasetName","GlobalDatasetNameInvalide", "spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			if (gtwrParameter == null) {
				String error = InternalResource.loadString("gtwrParameter", "Global_ArgumentNull","spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}
			if (sourceDatasetVector.getType() != DatasetType.REGION
					&& sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String error = InternalResource.loadString("sourceDatasetVector","RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(error);
			}

			if (gtwrParameter.getPredictionDataset() != null&& InternalHandle.getHandle(gtwrParameter.getPredictionDataset()) != 0) {
				if (gtwrParameter.getTargetPredictedDatasource() == null|| InternalHandle.getHandle(gtwrParameter.getTargetPredictedDatasource()) == 0) {
					String error = InternalResource.loadString("gtwrParameter.getTargetPredictedDatasource()","Global_ArgumentNull","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}

				if (gtwrParameter.getTargetPredictedDatasetName() == null|| gtwrParameter.getTargetPredictedDatasetName().isEmpty()) {
					String error = InternalResource.loadString("gtwrParameter.getTargetPredictedDatasetName()","Global_StringIsNullOrEmpty","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}

				// Same identity-and-ignore-case collision rule as in the GWR path.
				if (gtwrParameter.getTargetPredictedDatasource() == targetDatasource&& gtwrParameter.getTargetPredictedDatasetName().compareToIgnoreCase(targetDatasetName) == 0) {
					String error = InternalResource.loadString("gtwrParameter.getTargetPredictedDatasetName() and targetDatasetName","GlobalDatasetNameInvalide","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}

				if (!gtwrParameter.getTargetPredictedDatasource().getDatasets().isAvailableDatasetName(gtwrParameter.getTargetPredictedDatasetName())) {
					String error = InternalResource.loadString("gtwrParameter.getTargetPredictedDatasetName()","GlobalDatasetNameInvalide","spatialstatistics_resources");
					throw new IllegalArgumentException(error);
				}
			}
			
			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandle.getHandle(targetDatasource);
			long parameterHandle = InternalHandle.getHandle(gtwrParameter);
			long predictionDatasetHandle = 0;
			long predictedDatasourceHandle = 0;
			String layoutDatasetName = null;

			String[] errorMessage = new String[1];

			int[] sourceCount = new int[1];
			double[] summary_result = new double[9];
			long[] resultHandle = new long[2];

			String[] explanatoryFields = null;
			String[] explanatoryFieldsMatching = null;
			if (gtwrParameter.getPredictionDataset() != null
					&& InternalHandle.getHandle(gtwrParameter.getPredictionDataset()) != 0) {
				predictionDatasetHandle = InternalHandle.getHandle(gtwrParameter.getPredictionDataset());
				predictedDatasourceHandle = InternalHandle.getHandle(gtwrParameter.getTargetPredictedDatasource());
				layoutDatasetName = gtwrParameter.getTargetPredictedDatasetName();

				if (gtwrParameter.getExplanatoryFieldsMatching() != null&& gtwrParameter.getExplanatoryFieldsMatching().size() > 0) {

					Object[] key = gtwrParameter.getExplanatoryFieldsMatching().keySet().toArray();
					explanatoryFields = new String[key.length];
					explanatoryFieldsMatching = new String[key.length];
					for (int i = 0; i < key.length; i++) {
						explanatoryFields[i] = (String) key[i];

						if (explanatoryFields[i] == null|| explanatoryFields[i].length() == 0) {
							String error = InternalResource.loadString("gtwrParameter.getExplanatoryFieldsMatching() key","Global_StringIsNullOrEmpty","spatialstatistics_resources");
							throw new IllegalArgumentException(error);
						}

						explanatoryFieldsMatching[i] = gtwrParameter.getExplanatoryFieldsMatching().get(explanatoryFields[i]);
						if (explanatoryFieldsMatching[i] == null|| explanatoryFieldsMatching[i].length() == 0) {
							String error = InternalResource.loadString("gtwrParameter.getExplanatoryFieldsMatching().get(\""+ explanatoryFields[i] + "\")","Global_StringIsNullOrEmpty","spatialstatistics_resources");
							throw new IllegalArgumentException(error);
						}
					}
				}
			}

			// Takes the same argument layout as the GWR native call: one count slot, nine summary
			// slots and two result handle slots.
			boolean results = SpatialRelModelingNative.jni_geographicallyAndTemporallyWeightedRegression(
					sourceHandle,
					targetHandle,
					targetDatasetName,
					parameterHandle,
					predictionDatasetHandle,
					predictedDatasourceHandle,
					layoutDatasetName,
					explanatoryFields,
					explanatoryFieldsMatching,
					sourceCount,
					summary_result,
					resultHandle,
					errorMessage);
			GWRAnalystResult analystResult = null;
			if (results) {
				GWRSummary gwrSummary = new GWRSummary(sourceCount[0], summary_result);
				DatasetVector resultDataset = null;
				if (resultHandle[0] != 0) {
					resultDataset = InternalDatasetVector.createInstance(resultHandle[0], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
				} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
					throw new RuntimeException(errorMessage[0]);
				}
				DatasetVector resultLayout = null;

				if (gtwrParameter.getPredictionDataset() != null&& InternalHandle.getHandle(gtwrParameter.getPredictionDataset()) != 0) {
					if (resultHandle[1] != 0) {
						resultLayout = InternalDatasetVector.createInstance(resultHandle[1], gtwrParameter.getTargetPredictedDatasource());
						InternalDatasets.add(gtwrParameter.getTargetPredictedDatasource().getDatasets(),resultLayout);
					} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
						throw new RuntimeException(errorMessage[0]);
					}
				}

				// Wrapped in GWRAnalystResult just as for GWR, so callers read GTWR output through
				// GWRSummary's nine values.
				analystResult = new GWRAnalystResult(gwrSummary, resultDataset,resultLayout);
			} else if (errorMessage[0] != null && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}
			// Same placement as in the GWR path: after the last use of gtwrParameter's handle.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(gtwrParameter);
			return analystResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/*
	 * linearFitting returns the parameters of the plane or surface fitted to the point dataset
	 * pointDataset：point dataset
	 * degree：the degree of the polynomial fitting, 1 or 2
	 * return : the parameters of the plane or surface equation
	 */
	public static double[] linearFitting(DatasetVector pointDataset, int degree, SteppedListener... listeners){
		try{
			checkLicense();
			SteppedHelper.addListeners(listeners);
			
			if(pointDataset == null || InternalHandle.getHandle(pointDataset) == 0)
			{
				String strError = InternalResource.loadString("pointDataset", "Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(strError);
			}
			
			if(pointDataset.getType() != DatasetType.POINT)
			{
				String strError = InternalResource.loadString("pointDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strError);
			}
			// Any degree other than 1 or 2, e.g. 0 or 3, throws IllegalArgumentException before
			// the native call.
			if(degree != 1 && degree != 2)
			{
				String strError = InternalResource.loadString("degree", "ArgumentValueOutOfRange", "spatialstatistics_resources");
				throw new IllegalArgumentException(strError);
			}
			long handle = InternalHandle.getHandle(pointDataset);
			String [] strErrorMessage = new String[1];
			double [] parameter = SpatialRelModelingNative.jni_LinearFitting(handle, degree, strErrorMessage);
			// A null or empty array throws only when the native call left a message; without one,
			// that null or empty array is returned to the caller as is.
			if(parameter == null ||parameter.length == 0)
			{
				if ( strErrorMessage[0] != null && !strErrorMessage[0].isEmpty() ){
					throw new RuntimeException(strErrorMessage[0]);
				}
			}
			// Reached only when nothing above has thrown, after the native call has returned.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(pointDataset);
			return parameter;
		}finally{
			SteppedHelper.removeListeners(listeners);
		}
		
	}
	
	/**
	 * Verification runs under the license object's monitor, so concurrent analysis calls verify
	 * one at a time; any nonzero code is turned into its message and thrown as
	 * IllegalStateException before the caller's listeners are added.
	 */
	private static void checkLicense() {
		int result = -1;
		synchronized (SpatialRelModeling.license) {
			result = SpatialRelModeling.license.verify();
		}
		if (result != 0) {
			String strError = License.getErrorMessage(result);
			throw new IllegalStateException(strError);
		}
	}
	
	/**
	 * <p>
	 * 增加一个事件监听器。
	 * </p>
	 * 
	 * <p>
	 * 该事件监听器主要用来监听该类方法的计算过程中的事件。
	 * </p>
	 * 
	 * @param l
	 *            要注册的事件监听器
	 */
	public static synchronized void addSteppedListener(SteppedListener l) {
		// Synchronized on the class, so the lazy creation and the contains-then-add pair do not
		// interleave with another add or remove; adding a listener that is already present (by
		// equals) does nothing.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		
		if(!steppedListeners.contains(l)){
			steppedListeners.add(l);
		}
	}

	/**
	 * <p>
	 * 移除一个事件监听器。
	 * </p>
	 * 
	 * <p>
	 * 该事件监听器主要用来监听该类方法的计算过程中的事件。
	 * </p>
	 * 
	 * @param l
	 *            要移除的事件监听器。
	 */
	public static synchronized void removeSteppedListener(
			SteppedListener l) {
		// Does nothing when no listener was ever added or when l is not registered.
		if (steppedListeners != null&&steppedListeners.contains(l)) {
			steppedListeners.remove(l);
		}
	}
	
	/**
	 * Reads the shared Vector once into a local and fixes the count before looping, calling each
	 * registered listener in insertion order with the same event; it does nothing until the first
	 * addSteppedListener.
	 */
	protected static void fireStepped(SteppedEvent e) {
		if (SpatialRelModeling.steppedListeners != null) {
			Vector listeners = SpatialRelModeling.steppedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(e);
			}
		}
	}
	
	/**
	 * Turns one progress report into a SteppedEvent for the class-level listeners, with source
	 * name "SpatialRelModeling" and a fresh Object as its source.
	 */
	static void steppedCallBack(int percent, long remainTime, String strProgressTitle,String strMessage, long cancelHandle) {
		String sourcename = "SpatialRelModeling";
		// The flag read here is OR-ed with the event's cancel state below, so once the handle
		// reads true no listener can set it back to false; e.g. false plus a listener cancel
		// writes true.
		boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
		Object source = new Object();
		SteppedEvent event = new SteppedEvent(source, percent, remainTime, strProgressTitle,strMessage, sourcename);
		SteppedHelper.fire(steppedListeners, event); 
		// 将监听器设置的取消状态回写给本地进度句柄
		InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle,cancelled || event.getCancel());
	}
	
	
}
