/*
 * Declares the native calls behind sampling inference. Datasets, datasources and parameters go in
 * as long handles next to field names, and enum settings go in as ints. Each call ends with a
 * String[] whose slot 0 receives the error text, so the caller must pass an array of at least one
 * element and read slot 0 afterwards.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * JNI entry points of SamplingInference. Error text comes back in the last argument's slot 0.
 */
class SamplingInferenceNative {
	private SamplingInferenceNative() {
	}

	/**
	 * Pairs the source dataset's ID and data fields with the reference dataset's ID field and data
	 * fields, and names an output dataset in outputDatasource.
	 */
	public native static long jni_SPA(long sourceDataset, long referenceDataset, String srcUniqueIDFieldName,
			String srcDataFieldName, String refUniqueIDFieldName, String[] refDataFieldNames,
			long outputDatasource, String outputDatasetName, String[] errorMsg);

	/**
	 * analysisResult gets the RMSE in slot 0 and one adjustment per source field after it.
	 */
	public native static long jni_BShadeEstimation(long sourceDataset, long historicalDataset,
			String[] srcDataFieldNames, String[] histDataFieldNames, int estimateMethod, long outputDatasource,
			String outputDatasetName, double[] analysisResult, String[] errorMsg);

	/**
	 * Receives every BShadeSamplingParameter setting as a separate argument in that class's field
	 * order, and answers with an array of longs.
	 */
	public native static long[] jni_BShadeSampling(long historicalDataset, String[] histDataFieldNames,
			int sampleNumberMethod, int estimateMethod, int selectSampleNumber, int selectSampleRangeL,
			int selectSampleRangeU, int selectSampleRangeStep, double initialTemperature, double minTemperature,
			double minEnergy, double coolRate, int maxConsecutiveRejection, int maxTry, int maxSuccess,
			int maxFullCombination, String[] errorMsg);

	/**
	 * A SamplingParameter handle should come from its getHandle, which writes the Java-side
	 * settings into the native object before returning it.
	 */
	public native static long jni_InternalSpatialSampling(long dataset, long sampleRangeDataset,
			long reportingUnitDataset, long outputDatasource, String outputDatasetName, long samplingParameter,
			int samplingType, String[] errorMsg);

	/**
	 * The double[] answer is what SamplingInference decodes into SamplingInferenceValues, whose
	 * six scalars include the confidence level passed in here.
	 */
	public native static double[] jni_InternalSpatialSamplingInference(long pointDataset, long layeredDataset,
			long reportingUnitsDataset, String sampleFieldName, double confidenceLevel, int samplingType,
			String layeredIDFieldName, String populationFieldName, String[] errorMsg);
}
