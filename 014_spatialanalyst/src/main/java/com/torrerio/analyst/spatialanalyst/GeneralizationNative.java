/*
 * Declares static native entry points for vector generalization and related geometry work such as
 * dissolve, eliminate, center-line extraction, polygon completion, point aggregation, edge
 * matching and building regularization. There is no Java logic here: each call goes straight to
 * native code, with datasets, datasources, geometries and recordsets passed as long values. The
 * class is package-private with a private constructor, so only classes in this package call these
 * methods and no instance is ever created.
 */
package com.torrerio.analyst.spatialanalyst;

class GeneralizationNative {
	private GeneralizationNative() {

	}

	/**
	 * Like every method here, its body lives in a native library that must already be loaded, or
	 * the first call throws UnsatisfiedLinkError.
	 */
	public static native long jni_Dissolve(long datasource, long compoundDataset, String path, long aggregationField);

	/**
	 * jni_Eliminate, jni_Eliminate2 and jni_Eliminate3 are separate names rather than overloads;
	 * Eliminate2 takes the first form's arguments plus two parallel string arrays of output field
	 * names and values.
	 */
	public static native boolean jni_Eliminate(long handle, double tolerance, double weedTolerance, int
			index, boolean simplifyPolygon);

	public static native boolean jni_Eliminate2(long handle, double tolerance, double weedTolerance, int
			index, boolean simplifyPolygon, String[] outputFieldNames, String[] outputFieldValues);

	/**
	 * Takes ids and sourceFieldValues as int arrays and the source and target field names as
	 * separate string arrays; nothing on the Java side checks that the array lengths agree.
	 */
	public static native boolean jni_Eliminate3(long handle, int[] ids, int[] sourceFieldValues, double
			minArea, String[] sourceFieldNames, String[] targetFieldNames, boolean deleteOtherDatasets);

	public static native boolean jni_EliminateLine(long handle, String path, String whereClause, double
			length);

	/**
	 * Overloaded with the next declaration, and JNI binds overloaded natives by argument
	 * signature, so each form needs its own native symbol; this form takes an output datasource
	 * and dataset name and returns one long, while the other returns a long array.
	 */
	public static native long jni_dualLineToCenterLine(long geometry, double toliance, double minWidth, long
			outputDatasource, String outputDatasetName);

	public static native long[] jni_dualLineToCenterLine(long geomGeometry, double toliance, double minWidth);

	/**
	 * Three overloads of jni_regionToCenterLine exist with different argument lists, and each is
	 * bound to its own signature-specific native function.
	 */
	public static native long jni_regionToCenterLine(long geometry, long dleDatasource, String resultDatasetName);

	public static native long jni_regionToCenterLine(long geometry, double snapRadius, double snapRatio, double
			kappaAngle, double maxDist);

	public static native long jni_regionToCenterLine(long geometry);

	public static native long[] jni_autoCompletePolygon(long geometry, double computeUnitWidth, double minGapWidth,
			double minSliverPolygonWidth, double maxSliverPolygonWidth, long slivedatasource);

	/**
	 * jni_AggregatePoints takes a double distance and an int aggregation type, while
	 * jni_AggregatePoints1 takes an int distance and a String aggregation type, so the two are not
	 * interchangeable.
	 */
	public static native boolean jni_AggregatePoints(long handle, double distance, int minPointsCount, int
			aggregationType, long oDatasource, String resultDatasetName);

	public static native boolean jni_AggregatePoints1(long handle, int bufferDistance, String aggregationType,
													  long outputDatasource, String resultDatasetName);

	/**
	 * 相邻要素接边处理。
	 */
	public static native boolean jni_edgeMatch(long baseGeometrHandle, long nextGeometrArrayHandles, double
			dTolerance, int segmentIndex, long piLineHandle,
											   boolean value, long pMatchPointHandle);

	/**
	 * 相邻要素接边处理，附带源数据集与目标数据集的字段名。
	 */
	public static native boolean jni_edgeMatch1(long baseGeometrHandle, long nextGeometrArrayHandles, double
			dTolerance, int segmentIndex, long piLineHandle,
												boolean value, long pMatchPointHandle, int attributeMethod, String[]
														sourceFieldNames, String[] targetFieldNames);

	/**
	 * 相邻要素接边处理，附带源数据集、目标数据集及接边线的字段名。
	 */
	public static native boolean jni_edgeMatch2(long baseGeometrHandle, long nextGeometrArrayHandles, double
			dTolerance, int segmentIndex, long piLineHandle,
												boolean value, long pMatchPointHandle, int attributeMethod, String[]
														sourceFieldNames, String[] targetFieldNames, String[] edgeFields);

	/**
	 * fixIds and lineIds reach native code unchanged, and the Java side does not check their
	 * lengths against each other.
	 */
	public static native boolean jni_lineAttachRegion(long linesHandel, long regionHandle, long[] fixIds, int[]
			lineIds, double searchRadius, double fixWeight, double arcMinWeight, boolean safePrecision);


	/**
	 * 将数据集进行节点拓扑。
	 *
	 * @param datasetHandle 输入数据集的指针。
	 * @param Tolerance     节点拓扑的容限。
	 * @param flag          检查种类标识。
	 */
	public static native boolean jni_integrate(long datasetHandle, double Tolerance, int flag);

	public static native long jni_featureEnvelope(long handle, String field, long compound, boolean output);

	/**
	 * 判断两个数据集的坐标系是否相同。
	 *
	 * @param datasetHandle     数据集指针。
	 * @param otherDatasetHandle 要比较的数据集的指针。
	 * @return 两个数据集的坐标系一致则返回 true，否则返回 false。
	 */
	public static native boolean jni_isPrjCoordSysIdentical(long datasetHandle, long otherDatasetHandle);

	/**
	 * 建筑物规则化。
	 */
	public static native long jni_RegularizeBuildingFootprint(long recordsetHandle, long outDatasource,
															  String outDatasetName, double maxAreaOffset,
															  int angleThreshold, double angle, double linePointCount,
															  int isClean, boolean isClean2);

	/**
	 * This long argument list goes through without any Java checks, so callers must keep its
	 * argument order exactly as declared.
	 */
	public static native long jni_createRandomPoints(long rectangleDatasetHandle, String classBoundaryField,
													 long collection, int count, int seed, String constraintDataset,
													 int nearDistacne, double unitOfDistance, String
															 startUnitDistanceCmbox, int endActivated,
													 double maxkDistance, String distance, double minkDistance, double x,
													 double y, double startOffsetX);

	public static native long jni_aggregatePolygons(long mergeSource, long outd, String outputDT, double distancemp,
													int field, double acreageFilter, double distanceFilter, String
															processionCmbox);

	public static native long jni_pointsRegionalization(long sourcePoints, long hDataset, String outputDatasetName, double useCache, int scanRange);

	public static native long jni_createStripMapPages(long sourceDataset, long sourceRect2ds,
													  long mergeSource, String s,
													  double left, double top, double bottom,
													  double right);

	public static native long jni_vectorResample(long src, long template, long pResampleSetting, String
			targetPath);

	public static native boolean jni_createVectorPyramid(long sourceDataset, int imageRectInMap,
														 int targetDevicePoint, int targetDevicePtns,
														 double destination, int isUseMaxLevel);
}
