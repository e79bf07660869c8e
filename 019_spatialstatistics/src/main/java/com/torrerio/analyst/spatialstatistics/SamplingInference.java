/*
 * Runs spatial sampling, sampling inference, SPA and BShade estimation and sampling by checking
 * arguments in Java and then calling SamplingInferenceNative on the native handles of the datasets
 * and parameters. Every operation follows the same sequence: verify the shared static license,
 * register the per-call listeners with SteppedHelper, validate the inputs, pass handles plus a
 * one-element String array for the native error text, then wrap any returned handle and remove the
 * listeners in finally. The six sampling methods and the six inference methods all go through two
 * private workers, internalSampling and internalSamplingInference, which branch on an integer
 * sampling code from 1 to 6. Progress reaches the listeners in the static steppedListeners vector
 * through steppedCallBack, which also passes a cancel flag back through a native handle.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 抽样调查类
 * 抽样调查类主要实现抽样调查与推断功能，包括六种抽样方法（简单随机抽样、等距随机抽样、空间简单随机抽样、分层随机抽样、空间分层随机抽样及方型抽样）
 * 和四种推算结果（主要用于计算相应抽样方法下的抽样总量的推算值、抽样总量推算值的总体标准差、总体标准误、总体允许误差、总体保证范围）。
 */
public class SamplingInference {
	/**
	 * Built once at class initialisation from the spatial-analyst product list. checkLicense
	 * verifies it before every operation and also uses it as the lock, so the license object has
	 * to be non-null for any method to run.
	 */
	private static License license =InternalToolkitSpatialStatistics.verifyLicense(InternalToolkitSpatialStatistics.managerProducts( InternalToolkitSpatialStatistics.getSpatialAnalystProducts()));
	/**
	 * Stays null until the first addSteppedListener call creates it. fireStepped and
	 * steppedCallBack read it, and removeSteppedListener does nothing while it is still null.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Every member is static, so the class is never instantiated and all state lives in the two
	 * static fields above.
	 */
	private SamplingInference() {
		
	}	
	
	/**
	 * 多源数据融合
	 * 该方法可以实现利用多源数据融合实现信息集中
	 *
	 * @param sourceDataset 源数据集，用作样本的源数据集，数据集类型必须为点、线、面或属性表数据
	 * @param referenceDataset 参考数据集，根据空间距离为源数据集提供信息的数据集，数据集类型必须为点、线、面或属性表数据
	 * @param srcUniqueIDFieldName 源数据样本ID字段名
	 * @param srcDataFieldName 源数据样本数据字段名
	 * @param refUniqueIDFieldName 参考数据样本ID字段名
	 * @param refDataFieldNames 参考数据样本数据字段，可输入多个参考数据字段名称,注意：不能输入属性系统字段及与源数据集相同的属性字段。
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @return 返回一个新数据集，包含源数据集属性和通过与参考数据集融合产生的新加属性，如Mean为与参考数据集拟合情况的系数，Shape为源数据自身的平滑程度。
	 */
	@Deprecated
	public static DatasetVector SPA(DatasetVector sourceDataset, DatasetVector referenceDataset, String srcUniqueIDFieldName, String srcDataFieldName, String refUniqueIDFieldName, String[] refDataFieldNames, Datasource outputDatasource, String outputDatasetName )
	{
		// The cast makes the varargs parameter a one-element array holding null, not an empty
		// array. The listener overload therefore registers and removes that single null entry
		// through SteppedHelper.
		return SPA(sourceDataset,  referenceDataset,  srcUniqueIDFieldName,  srcDataFieldName,  refUniqueIDFieldName,  refDataFieldNames,  outputDatasource,  outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 多源数据融合
	 * 该方法可以实现利用多源数据融合实现信息集中
	 *
	 * @param sourceDataset 源数据集，用作样本的源数据集，数据集类型必须为点、线、面或属性表数据
	 * @param referenceDataset 参考数据集，根据空间距离为源数据集提供信息的数据集，数据集类型必须为点、线、面或属性表数据
	 * @param srcUniqueIDFieldName 源数据样本ID字段名
	 * @param srcDataFieldName 源数据样本数据字段名
	 * @param refUniqueIDFieldName 参考数据样本ID字段名
	 * @param refDataFieldNames 参考数据样本数据字段，可输入多个参考数据字段名称,注意：不能输入属性系统字段及与源数据集相同的属性字段。
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @param listeners   事件监听器
	 * @return 返回一个新数据集，包含源数据集属性和通过与参考数据集融合产生的新加属性，如Mean为与参考数据集拟合情况的系数，Shape为源数据自身的平滑程度。
	 */

	public static DatasetVector SPA(DatasetVector sourceDataset, DatasetVector referenceDataset, String srcUniqueIDFieldName, String srcDataFieldName, String refUniqueIDFieldName, String[] refDataFieldNames, Datasource outputDatasource, String outputDatasetName, SteppedListener ...listeners)
	{
		 // The try opens before the license check, so the finally block calls removeListeners even
		 // when checkLicense or a validation step throws before addListeners has run.
		 try 
		 {
			 // Checking the license first means an unlicensed call fails with
			 // IllegalStateException before any argument is examined, and the caller never sees an
			 // argument error in that case.
			 checkLicense();
			 SteppedHelper.addListeners(listeners);

			// A dataset whose handle reads 0 is treated exactly like a null reference and gets the
			// same NullPointerException with a localised Global_ArgumentNull message. A disposed
			// wrapper therefore cannot reach the native call.
			if(null==sourceDataset||InternalHandle.getHandle(sourceDataset)==0)
			{
				String strException = InternalResource.loadString("sourceDataset", "Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
			 if(null==referenceDataset||InternalHandle.getHandle(referenceDataset)==0)
			 {
				 String strException = InternalResource.loadString("referenceDataset", "Global_ArgumentNull", "spatialstatistics_resources");
				 throw new NullPointerException(strException);
			 }
			 // The output datasource must be live before its Datasets collection is queried on the
			 // next check. Reversing these two checks would dereference a null datasource.
			 if(null==outputDatasource||InternalHandle.getHandle(outputDatasource)==0)
			 {
				 String strException = InternalResource.loadString("outputDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
				 throw new NullPointerException(strException);
			 }
			 // The output name is checked against the target datasource before any native work
			 // starts. A name that isAvailableDatasetName refuses, for example one already in use,
			 // ends in IllegalArgumentException.
			 if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
			 {
				 String strException = InternalResource.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 // Only REGION, POINT, LINE and TABULAR datasets pass here. A GRID source, for
			 // instance, fails with RecordsetDatasetTypeIsNotSupported.
			 if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.TABULAR) {
				 String strException = InternalResource.loadString("sourceDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 if (referenceDataset.getType() != DatasetType.REGION && referenceDataset.getType() != DatasetType.POINT && referenceDataset.getType() != DatasetType.LINE && referenceDataset.getType() != DatasetType.TABULAR) {
				 String strException = InternalResource.loadString("referenceDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 // Because of the trim before the comparison, a whitespace-only name such as "   " is
			 // rejected just like null or "".
			 if (srcUniqueIDFieldName == null || srcUniqueIDFieldName.trim().equalsIgnoreCase("")) {
				 String strException = InternalResource.loadString("srcUniqueIDFieldName", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 if (srcDataFieldName == null || srcDataFieldName.trim().equalsIgnoreCase("")) {
				 String strException = InternalResource.loadString("srcDataFieldName", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 if (refUniqueIDFieldName == null || refUniqueIDFieldName.trim().equalsIgnoreCase("")) {
				 String strException = InternalResource.loadString("refUniqueIDFieldName", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 // An empty array is rejected first. The loop after it then checks each entry and puts
			 // the index into the message key, so a blank third entry reports
			 // "refDataFieldNames[2]".
			 if (refDataFieldNames == null || refDataFieldNames.length == 0) {
				 String strException = InternalResource.loadString("refDataFieldNames", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				 throw new IllegalArgumentException(strException);
			 }
			 for(int i = 0;i < refDataFieldNames.length;i+=1){
				 if(null == refDataFieldNames[i] || refDataFieldNames[i].trim().equalsIgnoreCase("")){
					 String strException = InternalResource.loadString("refDataFieldNames[" + i + "]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					 throw new IllegalArgumentException(strException);
				 }
			 }
			// Handles are read only after every check has passed, so each one is known to be
			// nonzero when it goes to native code.
			long sourceDatasetHandle = InternalHandle.getHandle(sourceDataset);
			long referenceDatasetHandle = InternalHandle.getHandle(referenceDataset);
			 long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			 // A one-element array acts as an out-parameter: the native call can store an error
			 // text in slot 0, and the Java side reads it only when the returned handle is 0.
			 String[] errorMsg = new String[1];
			 long datasetHandle = SamplingInferenceNative.jni_SPA(sourceDatasetHandle,  referenceDatasetHandle,  srcUniqueIDFieldName,  srcDataFieldName,  refUniqueIDFieldName,  refDataFieldNames,  outputDatasourceHandle,  outputDatasetName,  errorMsg);
			 DatasetVector datasetVector = null;
			 // On success the new native dataset is wrapped against outputDatasource and added to
			 // that datasource's Datasets collection, so the returned object is also reachable
			 // through the collection.
			 if (datasetHandle != 0) {
				 datasetVector = InternalDatasetVector.createInstance(datasetHandle, outputDatasource);
				 InternalDatasets.add(outputDatasource.getDatasets(), datasetVector);
			 }
			 else
			 {
				 // A zero handle with no error text raises nothing and the method returns null, so
				 // callers must handle a null result as well as a RuntimeException.
				 if (errorMsg[0] != null && !errorMsg[0].isEmpty()) {
					 throw new RuntimeException(errorMsg[0]);
				 }
			 }
			 // Using sourceDataset after the native call keeps the Java object reachable until
			 // that call has returned, so it cannot be collected while native code still uses its
			 // handle.
			 com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceDataset);
			 return datasetVector;
		 }
		 finally {
			 // Removes exactly the listeners added at the start. Because this runs in finally,
			 // per-call listeners never outlive the call, whether it succeeds or throws.
			 SteppedHelper.removeListeners(listeners);
		 }
	}

	/**
	 * 底质预测
	 * 预测出测试点的底质，并输出预测结果及误差情况
	 *
	 * @param sourceDataset 源数据集，用作核算的源数据集，数据集类型必须为点、线、面或属性表数据
	 * @param historicalDataset 历史数据集，为源数据提供历史数据的同区域数据集
	 * @param srcDataFieldNames 源数据字段，用以和历史数据进行回归分析确定关联的字段
	 * @param histDataFieldNames 历史数据字段，用以和源数据进行回归分析确定关联的字段
	 * @param estimateMethod 底质预测模型
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @return 预测结果和相关的统计误差等信息
	 */
	@Deprecated
	public static BShadeEstimationResult BShadeEstimation(DatasetVector sourceDataset, DatasetVector historicalDataset, String[] srcDataFieldNames, String[] histDataFieldNames, BShadeEstimateMethod estimateMethod, Datasource outputDatasource, String outputDatasetName )
	{
		// Forwards with a one-element null listener array, the same way as the deprecated SPA
		// overload.
		return BShadeEstimation(sourceDataset,  historicalDataset,  srcDataFieldNames,  histDataFieldNames,  estimateMethod,  outputDatasource,  outputDatasetName, (SteppedListener) null);
	}

	/**
	 * 底质预测
	 * 预测出测试点的底质，并输出预测结果及误差情况
	 *
	 * @param sourceDataset 源数据集，用作核算的源数据集，数据集类型必须为点、线、面或属性表数据
	 * @param historicalDataset 历史数据集，为源数据提供历史数据的同区域数据集
	 * @param srcDataFieldNames 源数据字段，用以和历史数据进行回归分析确定关联的字段
	 * @param histDataFieldNames 历史数据字段，用以和源数据进行回归分析确定关联的字段
	 * @param estimateMethod 底质预测模型
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集名称
	 * @param listeners   事件监听器
	 * @return 预测结果和相关的统计误差等信息
	 */
	public static BShadeEstimationResult BShadeEstimation(DatasetVector sourceDataset, DatasetVector historicalDataset, String[] srcDataFieldNames, String[] histDataFieldNames, BShadeEstimateMethod estimateMethod, Datasource outputDatasource, String outputDatasetName, SteppedListener ...listeners)
	{
		try
		{
			// The license check comes before listener registration, as in SPA, so a licensing
			// failure never registers anything, although the finally block still calls
			// removeListeners.
			checkLicense();
			SteppedHelper.addListeners(listeners);
			// The null and zero-handle checks on all three objects run before the type and field
			// checks. With several bad arguments, the first failing check in this order decides
			// which exception is thrown.
			if(null==sourceDataset||InternalHandle.getHandle(sourceDataset)==0)
			{
				String strException = InternalResource.loadString("sourceDataset", "Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
			if(null==historicalDataset||InternalHandle.getHandle(historicalDataset)==0)
			{
				String strException = InternalResource.loadString("historicalDataset", "Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
			if(null==outputDatasource||InternalHandle.getHandle(outputDatasource)==0)
			{
				String strException = InternalResource.loadString("outputDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
			if(!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
			{
				String strException = InternalResource.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.TABULAR) {
				String strException = InternalResource.loadString("sourceDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			// The historical dataset has the same four allowed types as the source: REGION, POINT,
			// LINE or TABULAR.
			if (historicalDataset.getType() != DatasetType.REGION && historicalDataset.getType() != DatasetType.POINT && historicalDataset.getType() != DatasetType.LINE && historicalDataset.getType() != DatasetType.TABULAR) {
				String strException = InternalResource.loadString("historicalDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}

			// Each field array must be non-empty and free of blank entries. The Java side does not
			// compare the lengths of the two arrays, so any pairing rule between them is left to
			// the native call.
			if (srcDataFieldNames == null || srcDataFieldNames.length == 0) {
				String strException = InternalResource.loadString("srcDataFieldNames", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			for(int i=0;i<srcDataFieldNames.length;i++)
			{
				if(null==srcDataFieldNames[i]||srcDataFieldNames[i].trim().equalsIgnoreCase(""))
				{
					String strException = InternalResource.loadString("srcDataFieldNames["+i+"]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw new IllegalArgumentException(strException);
				}
			}
			if (histDataFieldNames == null || histDataFieldNames.length == 0) {
				String strException = InternalResource.loadString("histDataFieldNames", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			for(int i=0;i<histDataFieldNames.length;i++)
			{
				if(null==histDataFieldNames[i]||histDataFieldNames[i].trim().equalsIgnoreCase(""))
				{
					String strException = InternalResource.loadString("histDataFieldNames["+i+"]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw new IllegalArgumentException(strException);
				}
			}


			// Stays null unless the native call returns a nonzero handle, which gives the method
			// its null return on a silent failure.
			BShadeEstimationResult result = null;

			long sourceDatasetHandle = InternalHandle.getHandle(sourceDataset);
			long historicalDatasetHandle = InternalHandle.getHandle(historicalDataset);
			long outputDatasourceHandle = InternalHandle.getHandle(outputDatasource);
			// The Java enum is converted to the integer code the native layer expects with
			// InternalEnum.getUGCValue.
			int UGEstimateMethod=InternalEnum.getUGCValue(estimateMethod);
			String[] errMsg = new String[1];
			// The buffer is sized to one slot plus one per source field, and native code fills it.
			// With three source fields it has four doubles: index 0 for the error value and
			// indices 1 to 3 for the per-field values.
			double[] analysisResult = new double[1+srcDataFieldNames.length];
			long datasetHandle = SamplingInferenceNative.jni_BShadeEstimation(sourceDatasetHandle,historicalDatasetHandle,( srcDataFieldNames),( histDataFieldNames),UGEstimateMethod, outputDatasourceHandle,outputDatasetName,analysisResult, errMsg);
			// The result object is built only on success. On failure the buffer is left unread,
			// because its contents are meaningless without a dataset.
			if (datasetHandle != 0) {
				DatasetVector datasetVector = InternalDatasetVector.createInstance(datasetHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), datasetVector);
				// Slot 0 of the buffer is taken as RMSE and passed as the second constructor
				// argument of BShadeEstimationResult.
				double RMSE = analysisResult[0];
				double[] ajust = new double[srcDataFieldNames.length];
				// Copies the remaining slots shifted down by one. With three fields, ajust[0] =
				// analysisResult[1], ajust[1] = analysisResult[2] and ajust[2] =
				// analysisResult[3].
				for (int i = 0; i < ajust.length; i++) {
					ajust[i] = analysisResult[i + 1];
				}
				result = new BShadeEstimationResult(datasetVector, RMSE,ajust);
			}else{
				// As in SPA, a zero handle throws only when native code wrote a non-empty message;
				// otherwise the method returns null.
				if (errMsg[0] != null && !errMsg[0].isEmpty()) {
					throw new RuntimeException(errMsg[0]);
				}

			}
			// Keeps sourceDataset reachable until after the native call has completed.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceDataset);
			return result;
		}
		finally {
			// Removes the listeners registered at the start of this call on every exit path.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 底质抽样
	 * 自动抽选历史数据中的代表性数据样本作为底质预测的精度评价点
	 *
	 * @param historicalDataset 历史数据集，为源数据提供历史数据的同区域数据集
	 * @param histDataFieldNames 历史数据字段名，用以进行抽样的数据字段名
	 * @param para 底质抽样参数
	 * @return 抽样结果数组，包含抽样样本数据及相关的统计信息
	 */
	@Deprecated
	public static BShadeSamplingResult[] BShadeSampling(DatasetVector historicalDataset, String[] histDataFieldNames, BShadeSamplingParameter para)
	{
		// Forwards with a one-element null listener array, so the deprecated form reports progress
		// only to listeners registered through addSteppedListener and SteppedHelper.
		return BShadeSampling(historicalDataset,  histDataFieldNames,  para, (SteppedListener) null);
	}

	/**
	 * 底质抽样
	 * 自动抽选历史数据中的代表性数据样本作为底质预测的精度评价点
	 * 
	 * @param historicalDataset 历史数据集，为源数据提供历史数据的同区域数据集
	 * @param histDataFieldNames 历史数据字段名，用以进行抽样的数据字段名
	 * @param para 底质抽样参数
	 * @param listener 事件监听器
	 * @return 抽样结果数组，包含抽样样本数据及相关的统计信息
	 */
	public static BShadeSamplingResult[] BShadeSampling(DatasetVector historicalDataset, String[] histDataFieldNames, BShadeSamplingParameter para, SteppedListener ...listener)
	{
		try
		{
			// Same order as the other operations: license, then listener registration, then
			// argument checks, all inside the try so cleanup always runs.
			checkLicense();
			SteppedHelper.addListeners(listener);
		if(null==historicalDataset||InternalHandle.getHandle(historicalDataset)==0)
		{
			String strException = InternalResource.loadString("historicalDataset", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}
		// The historical dataset must be REGION, POINT, LINE or TABULAR, the same rule that
		// BShadeEstimation applies.
		if (historicalDataset.getType() != DatasetType.REGION && historicalDataset.getType() != DatasetType.POINT && historicalDataset.getType() != DatasetType.LINE && historicalDataset.getType() != DatasetType.TABULAR) {
			String strException = InternalResource.loadString("historicalDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		if (histDataFieldNames == null || histDataFieldNames.length == 0) {
			String strException = InternalResource.loadString("histDataFieldNames", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		for(int i=0;i<histDataFieldNames.length;i++)
		{
			if(null==histDataFieldNames[i]||histDataFieldNames[i].trim().equalsIgnoreCase(""))
			{
				String strException = InternalResource.loadString("histDataFieldNames["+i+"]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
		}
		// The parameter object is checked last, so with both a bad dataset and a null para the
		// caller sees the dataset error.
		if(null==para)
		{
			String strException = InternalResource.loadString("para", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}

		BShadeSamplingResult[] results = null;

		// Only one dataset handle is needed here; everything else goes to native code as plain
		// values read from para.
		long historicalDatasetHandle = InternalHandle.getHandle(historicalDataset);

		String[] errMsg = new String[1];

		// Unpacks para into primitives in a fixed positional order, with the two enum getters
		// converted by InternalEnum.getUGCValue. Changing the order of these getters would feed
		// values into the wrong native parameters. The native side returns an array of result
		// handles.
		long[] datasetHandle = SamplingInferenceNative.jni_BShadeSampling(historicalDatasetHandle,  histDataFieldNames,
				InternalEnum.getUGCValue(para.getBShadeSampleNumberMethod()),
				InternalEnum.getUGCValue(para.getBShadeEstimateMethod()),
				para.getSelectSampleNumber(),
				para.getSelectSampleRangeL(),
				para.getSelectSampleRangeU(),
				para.getSelectSampleRangeStep(),
				para.getInitialTemperature(),
				para.getMinTemperature(),
				para.getMinEnergy(),
				para.getCoolRate(),
				para.getMaxConsecutiveRejection(),
				para.getMaxTry(),
				para.getMaxSuccess(),
				para.getMaxFullCombination(),
				errMsg);
		// A null array with a message throws RuntimeException. A null array without a message
		// returns null. A non-null empty array returns an empty results array.
		if (null == datasetHandle) {
			if (errMsg[0] != null && !errMsg[0].isEmpty()) {
				throw new RuntimeException(errMsg[0]);
			}
		}else{

			// Each returned handle becomes one BShadeSamplingResult, at the same index it had in
			// the native array.
			results = new BShadeSamplingResult[datasetHandle.length];
			for (int i = 0; i < datasetHandle.length; i += 1) {
				results[i] = new BShadeSamplingResult(datasetHandle[i]);
			}
		}
			// Keeps historicalDataset reachable through the native call, the only Java object
			// whose handle the call received.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(historicalDataset);
			return results;
		}
		finally {
			SteppedHelper.removeListeners(listener);
		}
	}

	// 按抽样类型执行空间抽样，返回结果数据集
	private static DatasetVector internalSampling(Dataset dataset, DatasetVector sampleRangeDataset, Datasource oOutputDatasource, String sOutputDatasetName, SamplingParameter samplingParameter, int samplingType,DatasetVector reportingUnitDataset, SteppedListener ...listener) {
		// samplingType is the code the public wrappers pass: 1 simple random, 2 systematic, 3
		// layered, 4 spatial simple, 5 spatial layered and 6 sandwich. The checks below branch on
		// these codes, and the same code goes unchanged to the native call.
		try
		{
		// The license is checked before the listeners are registered, as in the public operations.
		checkLicense();
		SteppedHelper.addListeners(listener);
		// 判断传递进来的源数据是否合法
		if(null==dataset||InternalHandle.getHandle(dataset)==0)
		{
			String strException = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}
		if(null==dataset||InternalHandle.getHandle(dataset)==0)
		{
			String strException = InternalResource.loadString("dataset", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}
		// Sampling accepts REGION, POINT or GRID inputs, which differs from SPA and the BShade
		// methods: LINE and TABULAR are rejected here, while GRID is allowed.
		if(dataset.getType()!=DatasetType.REGION && dataset.getType()!=DatasetType.POINT && dataset.getType()!=DatasetType.GRID)
		{
			String strException = InternalResource.loadString("dataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		// 判断传递进来的抽样区域是否合法
		if (sampleRangeDataset != null) {
			// The sample range is optional for codes 1, 2 and 4. When a range is given, though, it
			// must have a live handle and be a REGION dataset.
			if(InternalHandle.getHandle(sampleRangeDataset)==0)
			{
				String strException = InternalResource.loadString("sampleRangeDataset", "GlobalHandleObjectHasBeenDisposed", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}

			if(sampleRangeDataset.getType()!=DatasetType.REGION)
			{
				String strException = InternalResource.loadString("sampleRangeDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}

		}
		// 分层抽样和方型抽样必须提供有效的分层数据集
		if (samplingType == 3 || samplingType == 5 || samplingType == 6) {

			// Codes 3, 5 and 6 need the range dataset as their layering input, so a null or
			// disposed range fails here even though the optional check above accepted null.
			if (null == sampleRangeDataset || InternalHandle.getHandle(sampleRangeDataset) == 0) {
				String strException = InternalResource.loadString("sampleRangeDataset", "GlobalHandleObjectHasBeenDisposed", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}

		}
		//判断空间相关系数是否在有效范围内
		if (samplingType == 4 ) {
			// Reads the spatial relation field directly, and only for code 4. The bounds are
			// inclusive, so 0 and 1 pass while a value such as 1.2 or -0.1 is rejected.
			if (samplingParameter.m_dSpatialRelation  < 0 || samplingParameter.m_dSpatialRelation > 1) {
				String strException = InternalResource.loadString("SpatialSimpleRandomSamplingParameter.SpatialAutocorrelationCoefficient", "ShouldBetweenZeroAndOne", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}

		}

		if(samplingType==6)
		{
			// For code 6 the reporting-unit dataset must be live and of type REGION. For every
			// other code the wrappers pass null, and it goes to native code as handle 0.
			if(null==reportingUnitDataset||InternalHandle.getHandle(reportingUnitDataset)==0)
			{
				String strException = InternalResource.loadString("reportingUnitDataset", "GlobalHandleObjectHasBeenDisposed", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
			if(reportingUnitDataset.getType()!=DatasetType.REGION)
			{
				String strException = InternalResource.loadString("reportingUnitDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
		}

		// Resolution is enforced only for REGION inputs. A POINT or GRID dataset with resolution 0
		// passes this check.
		if (dataset.getType() == DatasetType.REGION && samplingParameter.getResolution()<=0) {
			String strException = InternalResource.loadString("SamplingParameter.Resolution", "Global_ShouldGreaterThanZero", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		// ExpandRatio is accepted on the closed range 0 to 1, so both ends are valid.
		if (samplingParameter.getExpandRatio()<0 || samplingParameter.getExpandRatio()>1) {
			String strException = InternalResource.loadString("SamplingParameter.ExpandRatio", "ShouldBetweenZeroAndOne", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		// Two conditions are needed: the m_SetFunction flag must be true and the function
		// parameter must be non-null. Failing either one raises NullPointerException before the
		// proportion check reads getFunctionType.
		if(!samplingParameter.m_SetFunction||null==samplingParameter.getSamplingFunctionParameter())
		{
			String strException = InternalResource.loadString("SamplingParameter.SamplingFunctionParameter", "GlobalHandleObjectHasBeenDisposed", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}

		// isProportion and the function type must agree. When it is true, the type must be one of
		// seven: FUNCTIONPROPORTIONA to E, LAYEREDFUNCTIONPROPORTIONA or
		// LAYEREDFUNCTIONPROPORTIONB. Any other type is rejected with a NullPointerException
		// carrying the Global_ArgumentTypeInvalid message.
		if(samplingParameter.isProportion())
		{
			if(samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.FUNCTIONPROPORTIONA&&samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.FUNCTIONPROPORTIONB&&
					samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.FUNCTIONPROPORTIONC&&samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.FUNCTIONPROPORTIOND&&
					samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.FUNCTIONPROPORTIONE&&samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.LAYEREDFUNCTIONPROPORTIONA&&
					samplingParameter.getSamplingFunctionParameter().getFunctionType()!=SamplingFunctionType.LAYEREDFUNCTIONPROPORTIONB
					)
			{
				String strException = InternalResource.loadString("SamplingParameter.IsProportion", "Global_ArgumentTypeInvalid", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
		}
		else
		{
			// This is the mirror of the check above and uses the same seven types. If isProportion
			// is false, any of them is rejected, so FUNCTIONPROPORTIONC with isProportion false
			// fails. Both lists must stay identical when a proportion type is added.
			if(samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.FUNCTIONPROPORTIONA||samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.FUNCTIONPROPORTIONB||
					samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.FUNCTIONPROPORTIONC||samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.FUNCTIONPROPORTIOND||
					samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.FUNCTIONPROPORTIONE||samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.LAYEREDFUNCTIONPROPORTIONA||
					samplingParameter.getSamplingFunctionParameter().getFunctionType()==SamplingFunctionType.LAYEREDFUNCTIONPROPORTIONB
					)
			{
				String strException = InternalResource.loadString("SamplingParameter.IsProportion", "Global_ArgumentTypeInvalid", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}
		}

		// Unlike SPA, the output datasource is checked only after all parameter checks. A call
		// with a null datasource and a bad parameter therefore reports the parameter problem.
		if (null == oOutputDatasource||InternalHandle.getHandle(oOutputDatasource)==0)
		{
			String strException = InternalResource.loadString("outputDatasource", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}

		if(!oOutputDatasource.getDatasets().isAvailableDatasetName(sOutputDatasetName))
		{
			String strException = InternalResource.loadString("outputDatasetName", "GlobalDatasetNameInvalide", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}

		long datasetHandle = InternalHandle.getHandle(dataset);

		// 0 marks an absent optional dataset for the native call, so codes 1, 2 and 4 without a
		// range send 0 here.
		long sampleRangeDatasetHandle = 0;
		if(sampleRangeDataset!=null)
		{
			sampleRangeDatasetHandle= InternalHandle.getHandle(sampleRangeDataset);
		}
		// Reporting units are sent only for code 6; every other caller passes null, which becomes
		// 0.
		long reportingUnitHandle=0;

		if(reportingUnitDataset!=null)
		{
			reportingUnitHandle=InternalHandle.getHandle(reportingUnitDataset);
		}

		long outputDatasourceHandle = InternalHandle.getHandle(oOutputDatasource);
		// The whole parameter object goes to native code as a single handle, so any setting not
		// checked above is read by native code directly from that object.
		long parameterHandle = InternalHandle.getHandle(samplingParameter);

		// 接收C++返回值
		String[] errMsg = new String[1];
			// 传递参数
		long  resultDatasetHandle = SamplingInferenceNative.jni_InternalSpatialSampling(datasetHandle,
														sampleRangeDatasetHandle,
				reportingUnitHandle,
														outputDatasourceHandle,
														sOutputDatasetName,
														parameterHandle,
				samplingType,
														errMsg);

		DatasetVector resultDataSet = null;
		// On success the dataset is wrapped against the output datasource and added to its
		// Datasets collection. A zero handle throws only when an error text came back; otherwise
		// the method returns null.
		if (resultDatasetHandle != 0) {
			resultDataSet = InternalDatasetVector.createInstance(resultDatasetHandle, oOutputDatasource);
			InternalDatasets.add(oOutputDatasource.getDatasets(), resultDataSet);
		}
		else
		{
			if (errMsg[0] != null && !errMsg[0].isEmpty()) {
				throw new RuntimeException(errMsg[0]);
			}
		}

			// Using samplingParameter after the call keeps it reachable while native code reads
			// its handle. The datasets are not referenced again here.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(samplingParameter);
		return resultDataSet;
		}
		finally {
			// Removes this call's listeners on every exit path, including a failed license check
			// before they were added.
			SteppedHelper.removeListeners(listener);
		}
	}

	/**
	 * Validates the inference inputs for one sampling code, then unpacks the flat double array
	 * returned by native code into a SamplingInferenceValues. The array always starts with six
	 * scalars, followed by optional layer and reporting-unit blocks that depend on the code.
	 */
	private static SamplingInferenceValues internalSamplingInference(DatasetVector pointDataset, String strSampleFieldName, double dConfidenceLevel,  int samplingType, String strLayeredIDFieldName,  String strPopulationFieldName,  DatasetVector layeredDataset,  DatasetVector ReportingUnitsDataset, SteppedListener ...listener)
	{
		try
		{
			checkLicense();
			SteppedHelper.addListeners(listener);
		// A point dataset whose handle is 0 is treated as null. No dataset-type check follows, so
		// any vector type reaches native code.
		if(null == pointDataset|| InternalHandle.getHandle(pointDataset) == 0)
		{
			String strException = InternalResource.loadString("pointDataset", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(strException);
		}
		if (strSampleFieldName == null || strSampleFieldName.trim().equalsIgnoreCase(""))
		{
			String strException = InternalResource.loadString("strSampleFieldName", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		// The confidence level is accepted on the closed range 0 to 1. The public wrappers take a
		// Double, so a null level fails with NullPointerException on unboxing before this method
		// runs.
		if (dConfidenceLevel < 0 || dConfidenceLevel > 1)
		{
			String strException = InternalResource.loadString("dConfidenceLevel", "ShouldBetweenZeroAndOne", "spatialstatistics_resources");
			throw new IllegalArgumentException(strException);
		}
		// 分层抽样和方型抽样分层ID字段和分层总体数字段有效性判断
		if (samplingType == 3 || samplingType == 5 || samplingType == 6) {
			if (strLayeredIDFieldName == null || strLayeredIDFieldName.trim().equalsIgnoreCase("")) {
				String strException = InternalResource.loadString("strLayeredIDFieldName", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			if (strPopulationFieldName == null || strPopulationFieldName.trim().equalsIgnoreCase("")) {
				String strException = InternalResource.loadString("strPopulationFieldName", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}

			// 分层ID字段是否存在
			if (pointDataset.getFieldInfos().indexOf(strLayeredIDFieldName) == -1) {
				String strException = InternalResource.loadString("strLayeredIDFieldName", "GlobalSpecifiedNameNotExists", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			// 分层总体数字段是否存在
			if (pointDataset.getFieldInfos().indexOf(strPopulationFieldName) == -1) {
				String strException = InternalResource.loadString("strPopulationFieldName", "GlobalSpecifiedNameNotExists", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			// 分层ID字段类型是否合法
			FieldInfo fieldInfo = pointDataset.getFieldInfos().get(strLayeredIDFieldName);

			if(null==fieldInfo||(fieldInfo.getType() != FieldType.INT16&&fieldInfo.getType() != FieldType.INT32&&fieldInfo.getType() != FieldType.INT64))
			{
				String strException = InternalResource.loadString("strLayeredIDFieldName", "InterPolator_UnsupportedFieldType", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}

			// 分层总体数字段类型是否合法
			FieldInfo fieldInfo2 = pointDataset.getFieldInfos().get(strPopulationFieldName);

			if (null==fieldInfo2||(fieldInfo2.getType() != FieldType.INT16&&fieldInfo2.getType() != FieldType.INT32&&fieldInfo2.getType() != FieldType.INT64))
			{
				String strException = InternalResource.loadString("strPopulationFieldName", "InterPolator_UnsupportedFieldType", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
		}

		// Only code 6 validates the reporting-unit and layered datasets, and both must be REGION.
		// Codes 3 and 5 receive null for both from their wrappers, and those become handle 0.
		if(samplingType==6) {
			// 判断传递进来的抽样单元数据集是否合法
			if (null == ReportingUnitsDataset || InternalHandle.getHandle(ReportingUnitsDataset) == 0) {
				String strException = InternalResource.loadString("reportingUnitDataset", "GlobalHandleObjectHasBeenDisposed", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}

			if (ReportingUnitsDataset.getType() != DatasetType.REGION) {
				String strException = InternalResource.loadString("reportingUnitDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}
			// 判断传递进来的分层数据集是否合法
			if (null== layeredDataset||InternalHandle.getHandle(layeredDataset)==0) {
				String strException = InternalResource.loadString("layeredDataset", "GlobalHandleObjectHasBeenDisposed", "spatialstatistics_resources");
				throw new NullPointerException(strException);
			}

			if (layeredDataset.getType() != DatasetType.REGION) {
				String strException = InternalResource.loadString("layeredDataset", "RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw new IllegalArgumentException(strException);
			}

		}
		long dataSetHandle = InternalHandle.getHandle(pointDataset);

		// 获得抽样单元指针
		long reportingUnitsHandle = 0;
		// Absent optional datasets go to native code as handle 0, the same convention used by
		// internalSampling.
		if (ReportingUnitsDataset!= null) {
			reportingUnitsHandle = InternalHandle.getHandle(ReportingUnitsDataset);
		}
		long layerDatasetHandle=0;
				if(layeredDataset!=null)
				{
					layerDatasetHandle=InternalHandle.getHandle(layeredDataset);
				}
		// 接收C++返回值
		String[] strErrorMsg = new String[1];
		// 存储导出统计的结果
		// 传递参数
		double[] samplingInfo = SamplingInferenceNative.jni_InternalSpatialSamplingInference(dataSetHandle, layerDatasetHandle, reportingUnitsHandle, strSampleFieldName, dConfidenceLevel, samplingType, strLayeredIDFieldName, strPopulationFieldName, strErrorMsg);
		SamplingInferenceValues resultSamplingInference = null;
		// A null or empty array means failure. With a message this throws RuntimeException;
		// without one the method returns null, and the public wrappers still construct a result
		// object around that null.
		if (null==samplingInfo||samplingInfo.length == 0)
		{
			if (strErrorMsg[0] != null && !strErrorMsg[0].isEmpty()) {
				throw new RuntimeException(strErrorMsg[0]);
			}
		}else{
			// 防止指针数组越界
			if (samplingInfo.length > 0) {
				// Indices 0 to 5 always hold the six scalar values passed first to the constructor
				// below. The layer and reporting blocks are read only for the codes that produce
				// them, and stay null otherwise.
				int[] layeredIDsArray = null;
				double[] populationsArray = null;
				int layeredArrayLen = 0;
				// 填充分层数组
				if (samplingType == 3 || samplingType == 5 || samplingType == 6){
					// Index 6 holds the layer count L, followed by L ids and then L populations.
					// With L = 2, ids sit at 7 and 8 and populations at 9 and 10. The ids are cast
					// from double to int.
					layeredArrayLen = (int) samplingInfo[6];
					layeredIDsArray = new int[layeredArrayLen];
					populationsArray = new double[layeredArrayLen];
					for(int i=0;i<layeredArrayLen;i++) {
						layeredIDsArray[i] = (int)samplingInfo[i+6+1];
						populationsArray[i] = samplingInfo[i+layeredArrayLen+6+1];
					
					}
				}

				int[] ReportingUnitIDsArray = null;
				double[] ReportingUnitPopulationsArray1 = null;
				double[] ReportingUnitPopulationsArray2 = null;
				int reportingArrayLen = 0;
				if (samplingType == 6)
				{
					// The reporting block begins right after the layer block: its count R sits at
					// 7 + 2L and the data at start = 8 + 2L. With L = 2 and R = 3, R is at 11, ids
					// at 12 to 14, first populations at 15 to 17, second populations at 18 to 20,
					// for a total length of 21.
					reportingArrayLen = (int) samplingInfo[6 + layeredArrayLen * 2 + 1];
					int startLen=6 + layeredArrayLen * 2 + 2;
					ReportingUnitIDsArray = new int[reportingArrayLen];
					ReportingUnitPopulationsArray1 = new double[reportingArrayLen];
					ReportingUnitPopulationsArray2 = new double[reportingArrayLen];
					for(int i=0;i<reportingArrayLen;i++) {
						ReportingUnitIDsArray[i] = (int)samplingInfo[i+startLen];
						ReportingUnitPopulationsArray1[i] = samplingInfo[i+reportingArrayLen+startLen];
						ReportingUnitPopulationsArray2[i] = samplingInfo[i+2*reportingArrayLen+startLen];
					
					}

				}
				// The six leading scalars go in index order, followed by the layer arrays and the
				// reporting-unit arrays, which are null for codes that do not fill them.
				resultSamplingInference = new SamplingInferenceValues(samplingInfo[0], samplingInfo[1], samplingInfo[2], samplingInfo[3], samplingInfo[4], samplingInfo[5], layeredIDsArray, populationsArray, ReportingUnitIDsArray, ReportingUnitPopulationsArray1, ReportingUnitPopulationsArray2);
			
			}
		}
		// The result is null when native code returned nothing and no error text.
		return resultSamplingInference;
		}
		finally {
			// Removes the per-call listeners on every exit path.
			SteppedHelper.removeListeners(listener);
		}
	}
	/**
	 * 简单随机抽样
	 * 该方法是按完全随机形式抽样样本，即遵循了随机原则，对抽样总体不进行任何的划分，完全排除了任何主观因素的影响。
	 * @param pDataset 数据集，抽样的数据集名称，数据集类型必须为面、点或栅格数据集。
	 * @param pSampleRangeDataset 抽样区域数据集名称，应为面数据集，用户可自行将此项设置为Nothing，即不进行区域约束
	 * @param pOutputDatasource 即保存结果数据的数据源
	 * @param sOutputDatasetName 输出数据集
	 * @param pSimpleRandomSamplingParameter 简单随机抽样分析参数设置
	 * @return 简单随机抽样的结果数据集
	 */
	public static DatasetVector simpleRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SimpleRandomSamplingParameter pSimpleRandomSamplingParameter) {
		// Code 1 selects simple random sampling. There is no reporting-unit dataset, and the
		// listener array holds a single null.
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSimpleRandomSamplingParameter, 1,null, (SteppedListener) null);
	}

	/**
	 * 系统随机抽样
	 * 系统抽样又称等距抽样，是最简便易操作的一种抽样方法，常用于总体单元已按某种顺序排列并且均匀分布的情况。
	 * @param pDataset 数据集，抽样的数据集名称，数据集类型必须为面、点或栅格数据集。
	 * @param pSampleRangeDataset 抽样区域数据集名称，应为面数据集，用户可自行将此项设置为Nothing，即不进行区域约束
	 * @param pOutputDatasource 即保存结果数据的数据源
	 * @param sOutputDatasetName 输出数据集
	 * @param pSystematicRandomSamplingParameter 系统随机抽样分析参数设置
	 * @return 系统随机抽样的结果数据集
	 */
	public static DatasetVector systematicRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SystematicRandomSamplingParameter pSystematicRandomSamplingParameter) {
		// Code 2 selects systematic sampling. Apart from the code, the checks are the same as for
		// simple random sampling.
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSystematicRandomSamplingParameter , 2,null, (SteppedListener) null);
	}

	/**
	 * 空间简单随机抽样
	 * 该方法可用于基于空间相关性进行抽样分析。抽样点的提取应尽量避开空间自相关较强的区域
	 * 且抽样样本不一定是离散的。使用该方法需要考虑空间相关性，因此算法比较耗时。
	 * @param pDataset 数据集，抽样的数据集名称，数据集类型必须为面、点或栅格数据集。
	 * @param pSampleRangeDataset 抽样区域数据集名称，应为面数据集，用户可自行将此项设置为Nothing，即不进行区域约束
	 * @param pOutputDatasource 即保存结果数据的数据源
	 * @param sOutputDatasetName 输出数据集
	 * @param pSpatialSimpleRandomSamplingParameter 空间简单随机抽样分析参数设置
	 * @return 空间简单随机抽样的结果数据集
	 */
	public static DatasetVector spatialSimpleRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SpatialSimpleRandomSamplingParameter pSpatialSimpleRandomSamplingParameter) {
		// Code 4, not 3, selects spatial simple sampling, which turns on the spatial-relation
		// range check in internalSampling.
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSpatialSimpleRandomSamplingParameter,4, null, (SteppedListener) null);
	}

	/**
	 * 分层随机抽样
	 * 该方法可以依据事先进行的分层来进行随机抽样，区域不应重叠，各区域不少于3个样本点。
	 * @param pDataset 数据集，抽样的数据集名称，数据集类型必须为面、点或栅格数据集。
	 * @param pSampleRangeDataset 分层数据集名称，应为面数据集，且该数据集必须含有整型字段
	 * @param pOutputDatasource 即保存结果数据的数据源
	 * @param sOutputDatasetName 输出数据集
	 * @param pLayeredRandomSamplingParameter 分层随机抽样分析参数设置
	 * @return 分层随机抽样的结果数据集
	 */
	public static DatasetVector layeredRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, LayeredRandomSamplingParameter pLayeredRandomSamplingParameter) {
		// Code 3 selects layered sampling, which makes pSampleRangeDataset mandatory.
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pLayeredRandomSamplingParameter, 3, null, (SteppedListener) null);
	}

	/**
	 * 空间分层随机抽样
	 * 该方法可以依据事先进行的分层来进行空间随机抽样，区域不应重叠，各区域不少于3个样本点。区域内应避开空间自相关较强的区域，且样本不一定是离散的。。
	 * @param pDataset 数据集，抽样的数据集名称，数据集类型必须为面、点或栅格数据集。
	 * @param pSampleRangeDataset 分层数据集名称，应为面数据集，且该数据集必须含有整型字段
	 * @param pOutputDatasource 即保存结果数据的数据源
	 * @param sOutputDatasetName 输出数据集
	 * @param pSpatialLayeredRandomSamplingParameter 空间分层随机抽样分析参数设置
	 * @return 空间分层随机抽样的结果数据集
	 */
	public static DatasetVector spatialLayeredRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SpatialLayeredRandomSamplingParameter pSpatialLayeredRandomSamplingParameter) {
		// Code 5 selects spatial layered sampling, which also makes the range dataset mandatory.
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName, pSpatialLayeredRandomSamplingParameter,5, null, (SteppedListener) null);
	}

	/**
	 * 方型抽样
	 * 方型抽样分为基本单元抽取及抽选图斑两个步骤。
	 *
	 * @param pDataset 数据集，抽样的数据集名称，数据集类型必须为面、点或栅格数据集。
	 * @param pSampleRangeDataset 分层数据集名称，应为面数据集，且该数据集必须含有整型字段
	 * @param pReportingUnitDataset 抽样单元数据集名称，应为面数据集，且该数据集含有整型字段
	 * @param pOutputDatasource 即保存结果数据的数据源
	 * @param sOutputDatasetName 输出数据集
	 * @param pSandwichRandomSamplingParameter 方型分层随机抽样分析参数设置
	 * @return 方型分层随机抽样的结果数据集
	 */
	public static DatasetVector sandwichRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, DatasetVector pReportingUnitDataset, Datasource pOutputDatasource, String sOutputDatasetName, SandwichRandomSamplingParameter pSandwichRandomSamplingParameter) {
		// Code 6 is the only code that passes a reporting-unit dataset, and internalSampling
		// requires it to be a live REGION dataset.
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName, pSandwichRandomSamplingParameter,6,pReportingUnitDataset, (SteppedListener) null);
	}

	/**
	 * *推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，由于简单随机抽样对抽样图形类型没有限制，因此对此数据集的数据类型也没有限制。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SimpleRandomSamplingInferenceResult simpleRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel) {
		// Code 1 with no layer fields or datasets. The values object is wrapped even when it is
		// null.
		SamplingInferenceValues values= internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel, 1, null,  null,  null,  null, (SteppedListener) null);
		return new SimpleRandomSamplingInferenceResult(values);
	}

	/**
	 * 推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，由于简单随机抽样对抽样图形类型没有限制，因此对此数据集的数据类型也没有限制。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel  可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SystematicRandomSamplingInferenceResult systematicRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel)
	{
		// Code 2 for systematic inference. Apart from the code, the checks are the same as for
		// simple inference.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,2, null,  null,  null,  null, (SteppedListener) null);

		return new SystematicRandomSamplingInferenceResult(values);

	}

	/**
	 * 空间简单、系统随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset  数据集，推算的数据集名称。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SpatialSimpleRandomSamplingInferenceResult spatialSimpleRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel) {
		// Code 4 for spatial simple inference. Both layer arguments are null because this code
		// skips the layer checks.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,4, null,  null,  null,  null, (SteppedListener) null);

		return new SpatialSimpleRandomSamplingInferenceResult(values);
	}

	/**
	 * 分层随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset  数据集，推算的数据集名称，数据集类型可为矢量数据集，其对应的抽样结果可以是栅格数据集。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @param strLayeredIDFieldName 分层ID字段名称，分层ID字段名称必须为整型
	 * @param strPopulationFieldName 总体数字段名称，总体数字段名称必须为整型
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static LayeredRandomSamplingInferenceResult layeredRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, String strLayeredIDFieldName, String strPopulationFieldName) {
		// Code 3, which requires the layer-ID and population fields to exist in pPointDataset with
		// an integer type.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,3, strLayeredIDFieldName,  strPopulationFieldName,  null,  null, (SteppedListener) null);

		return new LayeredRandomSamplingInferenceResult(values);
	}

	/**
	 * 空间分层随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称。
	 * @param strSampleFieldName  数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel  可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @param strLayeredIDFieldName  分层ID字段名称，分层ID字段名称必须为整型
	 * @param strPopulationFieldName 总体数字段名称，总体数字段名称必须为整型
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SpatialLayeredRandomSamplingInferenceResult spatialLayeredRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, String strLayeredIDFieldName, String strPopulationFieldName) {
		// Code 5 has the same field requirements as code 3. No layered dataset is passed, so
		// native code receives handle 0.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,5, strLayeredIDFieldName,  strPopulationFieldName,  null,  null, (SteppedListener) null);

		return new SpatialLayeredRandomSamplingInferenceResult(values);
	}

	/**
	 * 方型分层随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，数据集类型可为矢量数据集，其对应的抽样结果可以是栅格数据集
	 * @param pLayeredDataset 分层数据集名称，此数据集为面数据集，且必须含有整型字段
	 * @param pReportingUnitDataset 抽样单元数据集名称，此数据集为面数据集，且必须含有整型字段
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @param strLayeredIDFieldName 分层ID字段名称，分层ID字段名称必须为整型
	 * @param strPopulationFieldName 总体数字段名称，总体数字段名称必须为整型
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SandwichRandomSamplingInferenceResult sandwichRandomSamplingInference(DatasetVector pPointDataset, DatasetVector pLayeredDataset, DatasetVector pReportingUnitDataset, String strSampleFieldName, Double dConfidenceLevel, String strLayeredIDFieldName, String strPopulationFieldName) {
		// Code 6 passes both extra datasets. Note the order in internalSamplingInference: layered
		// dataset first, then reporting units.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,6, strLayeredIDFieldName,  strPopulationFieldName,  pLayeredDataset,  pReportingUnitDataset, (SteppedListener) null);

		return new SandwichRandomSamplingInferenceResult(values);
	}


	/**
	 * With exactly five arguments, Java picks the non-varargs overload first. This overload is
	 * chosen only when listeners are passed explicitly, and it forwards the caller's array
	 * unchanged.
	 */
	public static DatasetVector simpleRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SimpleRandomSamplingParameter pSimpleRandomSamplingParameter, SteppedListener ...listener) {
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSimpleRandomSamplingParameter, 1, null,listener);
	}
	/**
	 * Forwards the caller's listener array with code 2.
	 */
	public static DatasetVector systematicRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SystematicRandomSamplingParameter pSystematicRandomSamplingParameter, SteppedListener ...listener) {
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSystematicRandomSamplingParameter, 2, null,listener);
	}
	/**
	 * Forwards with code 4, the same code as the non-listener spatial simple overload.
	 */
	public static DatasetVector spatialSimpleRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SpatialSimpleRandomSamplingParameter pSpatialSimpleRandomSamplingParameter, SteppedListener ...listener) {
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSpatialSimpleRandomSamplingParameter, 4, null,listener);
	}
	/**
	 * Forwards with code 3, so the range dataset is required.
	 */
	public static DatasetVector layeredRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, LayeredRandomSamplingParameter pLayeredRandomSamplingParameter, SteppedListener ...listener) {
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName, pLayeredRandomSamplingParameter, 3, null,listener);
	}
	/**
	 * Forwards with code 5, so the range dataset is required.
	 */
	public static DatasetVector spatialLayeredRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, Datasource pOutputDatasource, String sOutputDatasetName, SpatialLayeredRandomSamplingParameter pSpatialLayeredRandomSamplingParameter, SteppedListener ...listener) {
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName,pSpatialLayeredRandomSamplingParameter, 5, null,listener);
	}
	/**
	 * Forwards with code 6 and the reporting-unit dataset, which goes in as the seventh
	 * internalSampling argument after the parameter object.
	 */
	public static DatasetVector sandwichRandomSampling(Dataset pDataset, DatasetVector pSampleRangeDataset, DatasetVector pReportingUnitDataset, Datasource pOutputDatasource, String sOutputDatasetName, SandwichRandomSamplingParameter pSandwichRandomSamplingParameter, SteppedListener ...listener) {
		return internalSampling(pDataset, pSampleRangeDataset, pOutputDatasource, sOutputDatasetName, pSandwichRandomSamplingParameter,6, pReportingUnitDataset,listener);
	}

	/**
	 * *推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，由于简单随机抽样对抽样图形类型没有限制，因此对此数据集的数据类型也没有限制。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SimpleRandomSamplingInferenceResult simpleRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, SteppedListener ...listener) {
		// Java chooses this overload over the three-argument form only when at least one listener
		// is written in the call.
		SamplingInferenceValues values= internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel, 1, null,  null,  null,  null,listener);
		return new SimpleRandomSamplingInferenceResult(values);
	}

	/**
	 * *推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，由于简单随机抽样对抽样图形类型没有限制，因此对此数据集的数据类型也没有限制。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SystematicRandomSamplingInferenceResult systematicRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, SteppedListener ...listener)
	{
		// Code 2 with the caller's listeners, which are registered only while
		// internalSamplingInference is running.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,2, null,  null,  null,  null,listener);

		return new SystematicRandomSamplingInferenceResult(values);

	}

	/**
	 * 空间简单、系统随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，由于简单随机抽样对抽样图形类型没有限制，因此对此数据集的数据类型也没有限制。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SpatialSimpleRandomSamplingInferenceResult spatialSimpleRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, SteppedListener ...listener) {
		// Code 4 with the caller's listeners.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,4, null,  null,  null,  null,listener);

		return new SpatialSimpleRandomSamplingInferenceResult(values);
	}

	/**
	 * 分层随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset  数据集，推算的数据集名称，数据集类型可为矢量数据集，其对应的抽样结果可以是栅格数据集。
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @param strLayeredIDFieldName 分层ID字段名称，分层ID字段名称必须为整型
	 * @param strPopulationFieldName 总体数字段名称，总体数字段名称必须为整型
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static LayeredRandomSamplingInferenceResult layeredRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, String strLayeredIDFieldName, String strPopulationFieldName, SteppedListener ...listener) {
		// Code 3 with the caller's listeners; the layer fields are validated as in the
		// non-listener form.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,3, strLayeredIDFieldName,  strPopulationFieldName,  null,  null,listener);

		return new LayeredRandomSamplingInferenceResult(values);
	}

	/**
	 * 空间分层随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称。
	 * @param strSampleFieldName  数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel  可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @param strLayeredIDFieldName  分层ID字段名称，分层ID字段名称必须为整型
	 * @param strPopulationFieldName 总体数字段名称，总体数字段名称必须为整型
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SpatialLayeredRandomSamplingInferenceResult spatialLayeredRandomSamplingInference(DatasetVector pPointDataset, String strSampleFieldName, Double dConfidenceLevel, String strLayeredIDFieldName, String strPopulationFieldName,SteppedListener ...listener) {
		// Code 5 with the caller's listeners.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,5, strLayeredIDFieldName,  strPopulationFieldName,  null,  null,listener);

		return new SpatialLayeredRandomSamplingInferenceResult(values);
	}

	/**
	 * 方型分层随机抽样推断统计，计算总体的推算值、标准误、可靠性误差及保证范围。
	 * @param pPointDataset 数据集，推算的数据集名称，数据集类型可为矢量数据集，其对应的抽样结果可以是栅格数据集
	 * @param pLayeredDataset 分层数据集名称，此数据集为面数据集，且必须含有整型字段
	 * @param pReportingUnitDataset 抽样单元数据集名称，此数据集为面数据集，且必须含有整型字段
	 * @param strSampleFieldName 数据集字段名称，字段类型必须为短整型、长整型、单浮点型、双浮点型等数值型或为表达式(多字段计算)
	 * @param dConfidenceLevel 可靠性百分比，可靠性百分比数值的范围是：0--1
	 * @param strLayeredIDFieldName 分层ID字段名称，分层ID字段名称必须为整型
	 * @param strPopulationFieldName 总体数字段名称，总体数字段名称必须为整型
	 * @return 推断结果，包括总体的推算值、标准误、可靠性误差及保证范围
	 */
	public static SandwichRandomSamplingInferenceResult sandwichRandomSamplingInference(DatasetVector pPointDataset, DatasetVector pLayeredDataset, DatasetVector pReportingUnitDataset, String strSampleFieldName, Double dConfidenceLevel, String strLayeredIDFieldName, String strPopulationFieldName, SteppedListener ...listener) {
		// Code 6 with the caller's listeners; both extra datasets must be live REGION datasets.
		SamplingInferenceValues values=internalSamplingInference(pPointDataset, strSampleFieldName, dConfidenceLevel,6, strLayeredIDFieldName,  strPopulationFieldName,  pLayeredDataset,  pReportingUnitDataset,listener);

		return new SandwichRandomSamplingInferenceResult(values);
	}

	/**
	 * Verification runs under a lock on the shared license, so concurrent operations call verify
	 * one at a time.
	 */
	private static void checkLicense() {
		int result = -1;
		synchronized (license) {
			result = license.verify();
		}
		// 0 means the license is valid. Any other code is turned into a message by
		// License.getErrorMessage and thrown as IllegalStateException.
		if (result != 0) {
			String strErr = License.getErrorMessage(result);
			throw new IllegalStateException(strErr);
		}
	}

	/**
	 * Synchronized on the class, so creating the vector lazily cannot race with another add or
	 * remove. A listener equal to one already present is not added again, which means it is
	 * notified once per event.
	 */
	public synchronized static void addSteppedListener(SteppedListener l) {
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}

		if (!steppedListeners.contains(l)) {
			steppedListeners.add(l);
		}
	}

	/**
	 * Removing before any listener was added is a no-op, and removing one that is not registered
	 * leaves the vector unchanged.
	 */
	public synchronized static void removeSteppedListener(SteppedListener l) {
		if (steppedListeners == null) {
			return;
		}

		if (steppedListeners.contains(l)) {
			steppedListeners.remove(l);
		}
	}

	/**
	 * Notifies the static listeners in registration order. The count is read once before the loop,
	 * so the loop visits only the listeners present when it starts.
	 */
	protected static void fireStepped(SteppedEvent event) {
		if (steppedListeners != null) {
			Vector listeners = steppedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(event);
			}
		}
	}

	/**
	 * Builds a progress event from the native progress values and delivers it to the static
	 * listener vector, which may be null when none were added. The sender is a fresh Object, and
	 * the source is always "SamplingInference".
	 */
	static void steppedCallBack(int percent, long remainTime, String sTitle, String sMessage, long cancelHandle) {
		// The current cancel state is read before the listeners run, so a cancel requested on an
		// earlier step is carried forward by the OR below.
		boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancelHandle);
		Object sender = new Object();
		String source = "SamplingInference";
		SteppedEvent event = new SteppedEvent(sender, percent, remainTime, sTitle, sMessage, source);
		SteppedHelper.fire(steppedListeners, event);
		// Cancel requests are passed back through this call. If any listener sets cancel on the
		// event, that value is written into cancelHandle after all listeners have run. A flag
		// already set stays set.
		InternalToolkitSpatialStatistics.setHandleBooleanValue(cancelHandle, cancelled || event.getCancel());
	}
}
