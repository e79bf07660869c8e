package com.torrerio.analyst.spatialstatistics;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/** 
	 * @brief 分析模式工具类：分析点、线或面要素数据集的空间分布模式。
	 * AnalyzingPatterns 类用于分析数据集的空间分布模式，提供以下分析
	 * 方法：平均最邻近指数、空间自相关指数莫兰指数、高/低聚类、增量空间自相关、地理探测器分析。
	*/
public class AnalyzingPatterns {
	/**
	 * Shared by all analyses. It is set once by the static block and checked on every call through
	 * checkLicense.
	 */
	private static License license = null;
	/**
	 * Class-level listeners registered through addSteppedListener. steppedCallBack dispatches
	 * native progress events to these.
	 */
	private static transient Vector steppedListeners = null;
	
	static{
		// Runs once at class load, so the license object exists before any static method can reach
		// checkLicense, which synchronizes on it.
		int[] nModualCodes = InternalToolkitSpatialStatistics.getSpatialAnalystProductCodes();
		nModualCodes = InternalToolkitSpatialStatistics.managerProducts(nModualCodes);
		license = InternalToolkitSpatialStatistics.verifyLicense(nModualCodes);
	}
	
	/**
	 * Static entry points only; the class is never instantiated.
	 */
	private AnalyzingPatterns() {

	}

	

	/**
	 * @brief 空间自相关分析即莫兰指数(Morans I Index),莫兰指数可用来分析数据集要素的空间分布模式，Moran's
	 *        Index 是空间自相关分析指标中最经典的一个，该方法是度量空间自相关的一种方法，它可以判断出空间分异的存在并对其进行分析。
	 * 
	 *        空间自相关指的是要素之间由于空间分布位置接近而导致的属性数据相似（正自相关）或不相似（负自相关）。
	 *        正自相关是指同值要素空间分布趋于集聚的程度，即高值要素的附近高值要素相对集聚、低值要素集聚现象，反之则为负自相关。
	 *        如果同值要素集聚模式接近随机分布，则空间自相关现象（集聚现象）不明显，则趋于零
	 *        自相关系数(A)的范围在[-1,1]。 值接近0则说明自相关性很小； 值接近1说明具有良好的正自相关性(同值要素集聚程度高)；
	 *        值接近-1说明负自相关(同值要素数据间距越大)。
	 * 
	 *        对于分析BIRCP(BuildEdgeIndex, Regulate,Cluster, Pattern) 聚类，单纯的均匀分布、随机分布与聚类的定义难以加以区分。
	 *        这时候莫兰指数分析方法可用来分析空间分布的模式和方法。
	 * 
	 *        莫兰指数分析结果含有Z得分和P 值，均为输出结果提供了统计意义上的检验。是否接受零空间模式的原假设（随机性）取决于Z 值或 P
	 *        值。 如果Z分值很小，比如小于(–1.96)，则说明分析数据的空间分布符合均匀分布。如果Z分值很大，比如大于(1.96)，则说明分析数据的空间分布符合凝聚分布。
	 * 
	 *        莫兰指数分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        分析对象为空间数据集sourceDatasetVector，需要分析的属性字段为sourceFieldName，
	 *        如何判断各要素之间的"空间关系"，即"待分析要素之间的空间关系模型" PatternsParameter parameter = new
	 *        PatternsParameter(); //parameter.setCombinedType(CombinedType.SUM); 
	 *        parameter.setSpaceRelationshipType(SpaceRelationshipType.EUCLIDEANDISTANCE); //可选
	 *        parameter.setSourceFieldName(sourceFieldName);
	 * 
	 *        AnalyzingPatternsResult result =
	 *        AnalyzingPatterns.autoCorrelation(sourceDatasetVector,parameter, null);
	 *        getTipInforRadioGroup().setText("P 检验:"+result.pValue+", Z 检验:" + result.zValue);
	 *        getTipInforRadioGroup().redraw();
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param patternsParameter
	 *            空间自相关参数类。
	 * @return 空间自相关分析结果。
	 * @deprecated  This function will delete and the suggested alternative is use  autoCorrelation(DatasetVector sourceDatasetVector, PatternsParameter patternsParameter, SteppedListener... propListener)
	 */
	@Deprecated
	public static AnalyzingPatternsResult autoCorrelation(DatasetVector sourceDatasetVector,
			PatternsParameter patternsParameter) {
		// The cast makes the varargs call pass an array holding one null listener, not a null
		// array.
		return autoCorrelation(sourceDatasetVector, patternsParameter, (SteppedListener) null);
	}

	/**
	 * @brief 空间自相关分析即莫兰指数(Morans I Index),莫兰指数可用来分析数据集要素的空间分布模式，Moran's
	 *        Index 是空间自相关分析指标中最经典的一个，该方法是度量空间自相关的一种方法，它可以判断出空间分异的存在并对其进行分析。
	 * 
	 *        空间自相关指的是要素之间由于空间分布位置接近而导致的属性数据相似（正自相关）或不相似（负自相关）。
	 *        正自相关是指同值要素空间分布趋于集聚的程度，即高值要素的附近高值要素相对集聚、低值要素集聚现象，反之则为负自相关。
	 *        如果同值要素集聚模式接近随机分布，则空间自相关现象（集聚现象）不明显，则趋于零
	 *        自相关系数(A)的范围在[-1,1]。 值接近0则说明自相关性很小； 值接近1说明具有良好的正自相关性(同值要素集聚程度高)；
	 *        值接近-1说明负自相关(同值要素数据间距越大)。
	 * 
	 *        对于分析BIRCP(BuildEdgeIndex, Regulate,Cluster, Pattern) 聚类，单纯的均匀分布、随机分布与聚类的定义难以加以区分。
	 *        这时候莫兰指数分析方法可用来分析空间分布的模式和方法。
	 * 
	 *        莫兰指数分析结果含有Z得分和P 值，均为输出结果提供了统计意义上的检验。是否接受零空间模式的原假设（随机性）取决于Z 值或 P
	 *        值。 如果Z分值很小，比如小于(–1.96)，则说明分析数据的空间分布符合均匀分布。如果Z分值很大，比如大于(1.96)，则说明分析数据的空间分布符合凝聚分布。
	 * 
	 *        莫兰指数分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        分析对象为空间数据集sourceDatasetVector，需要分析的属性字段为sourceFieldName，
	 *        如何判断各要素之间的"空间关系"，即"待分析要素之间的空间关系模型" PatternsParameter parameter = new
	 *        PatternsParameter(); //parameter.setCombinedType(CombinedType.SUM); 
	 *        parameter.setSpaceRelationshipType(SpaceRelationshipType.EUCLIDEANDISTANCE); //可选
	 *        parameter.setSourceFieldName(sourceFieldName);
	 * 
	 *        AnalyzingPatternsResult result =
	 *        AnalyzingPatterns.autoCorrelation(sourceDatasetVector,parameter, null);
	 *        getTipInforRadioGroup().setText("P 检验:"+result.pValue+", Z 检验:" + result.zValue);
	 *        getTipInforRadioGroup().redraw();
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param patternsParameter
	 *            空间自相关参数类。
	 * @return 空间自相关分析结果。
	 * @param propListener
	 *            进度条设置。
	 */
	public static AnalyzingPatternsResult autoCorrelation(DatasetVector sourceDatasetVector,
			PatternsParameter patternsParameter, SteppedListener... propListener) {
		try{
			checkLicense();
			// Listeners are attached before any argument check so that the finally block, which
			// detaches them, always pairs with this call, even when a check throws.
			SteppedHelper.addListeners(propListener);
			// A wrapper whose handle is 0 is rejected like null with NullPointerException. A null
			// parameter object below raises IllegalArgumentException instead.
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new NullPointerException(message));
			}

			if (patternsParameter == null) {
				String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			// Only region, point and line datasets are accepted. Any other type raises
			// IllegalArgumentException.
			if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String message = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long patternsParameterHandle = InternalHandle.getHandle(patternsParameter);

			// Single-slot out parameter that the native call fills with error text on failure.
			String[] errorMessage = new String[1];
			double[] result = AnalyzingPatternsNative.jni_Autocorrelation(sourceHandle, patternsParameterHandle,
					errorMessage);
			AnalyzingPatternsResult autocorrelationResult = null;

			// There are three outcomes. A non-empty array becomes the result. A null or empty
			// array with an error text throws RuntimeException. A null or empty array with no
			// error text makes the method return null.
			if (null != result && result.length > 0) {
				autocorrelationResult = new AnalyzingPatternsResult(result);
			} else if (null != errorMessage[0] && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}

			// Keeps the parameter wrapper reachable until after the native call returns, so its
			// native object is not released while its handle is in use.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);

			return autocorrelationResult;
		}finally{
			// Runs on every exit path, including failed checks and native errors.
			SteppedHelper.removeListeners(propListener);
		}
	}

	/**
	 * @brief 高/低聚类，在指定距离带，分别统计某一点周围要素值等于 1 的要素值总和。意味着：值为 1
	 *        的要素，在指定范围内要素值等于 1 的要素总值越高，该图斑聚类类型为高聚类(HH)，反之为低聚类(LL)。
	 *        低聚类(LL)和高聚类(HH)均反应每一个局部单元的聚类状况。
	 * 
	 *        高/低聚类分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        分析对象为空间数据集sourceDatasetVector，需要分析的属性字段为sourceFieldName，
	 *        如何判断各要素之间的"空间关系"，即"待分析要素之间的空间关系模型" PatternsParameter parameter = new
	 *        PatternsParameter(); //parameter.setCombinedType(CombinedType.SUM); 
	 *        parameter.setSpaceRelationshipType(SpaceRelationshipType.EUCLIDEANDISTANCE); //可选
	 *        parameter.setSourceFieldName(sourceFieldName);
	 * 
	 *        AnalyzingPatternsResult result =
	 *        AnalyzingPatterns.highOrLowClustering(sourceDatasetVector,parameter, null);
	 *        getTipInforRadioGroup().setText("P 检验:"+result.pValue+", Z 检验:" + result.zValue);
	 *        getTipInforRadioGroup().redraw();
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param patternsParameter
	 *            空间自相关参数类。
	 * @return 高/低聚类分析结果。
	 * @deprecated  This function will delete and the suggested alternative is use  highOrLowClustering(DatasetVector sourceDatasetVector,
			PatternsParameter propPatternsParameter, SteppedListener... propListener)
	 */
	@Deprecated
	public static AnalyzingPatternsResult highOrLowClustering(DatasetVector sourceDatasetVector,
			PatternsParameter patternsParameter) {
		// The cast makes the varargs call pass an array holding one null listener, not a null
		// array.
		return highOrLowClustering(sourceDatasetVector, patternsParameter, (SteppedListener) null);
	}

	/**
	 * @brief 高/低聚类，在指定距离带，分别统计某一点周围要素值等于 1 的要素值总和。意味着：值为 1
	 *        的要素，在指定范围内要素值等于 1 的要素总值越高，该图斑聚类类型为高聚类(HH)，反之为低聚类(LL)。
	 *        低聚类(LL)和高聚类(HH)均反应每一个局部单元的聚类状况。
	 * 
	 *        高/低聚类分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        分析对象为空间数据集sourceDatasetVector，需要分析的属性字段为sourceFieldName，
	 *        如何判断各要素之间的"空间关系"，即"待分析要素之间的空间关系模型" PatternsParameter parameter = new
	 *        PatternsParameter(); //parameter.setCombinedType(CombinedType.SUM); 
	 *        parameter.setSpaceRelationshipType(SpaceRelationshipType.EUCLIDEANDISTANCE); //可选
	 *        parameter.setSourceFieldName(sourceFieldName);
	 * 
	 *        AnalyzingPatternsResult result =
	 *        AnalyzingPatterns.highOrLowClustering(sourceDatasetVector,parameter, null);
	 *        getTipInforRadioGroup().setText("P 检验:"+result.pValue+", Z 检验:" + result.zValue);
	 *        getTipInforRadioGroup().redraw();
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param patternsParameter
	 *            空间自相关参数类。
	 * @param propListener
	 *            进度条设置。
	 * @return 高/低聚类分析结果。
	 */
	public static AnalyzingPatternsResult highOrLowClustering(DatasetVector sourceDatasetVector,
			PatternsParameter patternsParameter, SteppedListener... propListener) {
		try{
			checkLicense();
			SteppedHelper.addListeners(propListener);
			// Same ordering and checks as autoCorrelation: listeners first, then dataset,
			// parameter and type.
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new NullPointerException(message));
			}

			if (patternsParameter == null) {
				String message = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String message = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long patternsParameterHandle = InternalHandle.getHandle(patternsParameter);

			String[] errorMessage = new String[1];
			double[] result = AnalyzingPatternsNative.jni_HighOrLowClustering(sourceHandle, patternsParameterHandle,
					errorMessage);
			AnalyzingPatternsResult highOrLowClusteringResult = null;

			// Same three outcomes as autoCorrelation: result, RuntimeException, or null.
			if (null != result && result.length > 0) {
				highOrLowClusteringResult = new AnalyzingPatternsResult(result);
			} else if (null != errorMessage[0] && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}

			// Keeps the parameter wrapper reachable until after the native call returns.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(patternsParameter);

			return highOrLowClusteringResult;
		}finally{
			// Runs on every exit path, including failed checks and native errors.
			SteppedHelper.removeListeners(propListener);
		}
		
	}

	/**
	 * @brief 增量空间自相关分析计算一系列距离带的空间自相关系数、Z 得分和 P
	 *        值。可生成距离带与对应的空间自相关系数和z值表格、折线图。折线图提供Z
	 *        分值峰值情况，这些峰值表明高度聚类出现时的距离。也可以用于确定合适的距离带或距离阈值。
	 * 
	 *        增量空间自相关分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        分析对象为空间数据集sourceDatasetVector，需要分析的属性字段为sourceFieldName，
	 *        如何判断各要素之间的"空间关系"，即"待分析要素之间的空间关系模型"
	 *        ControlVerticesProvider sourceProvider = new
	 *        ControlVerticesProvider(sourceDatasetVector); double maxDistance =
	 *        sourceProvider.getExtent().getBounds().getWidth(); int
	 *        bandNumberValue = 10; IncrementalParameter parameter = new
	 *        IncrementalParameter(); //parameter.setCombinedType(CombinedType.
	 *        SUM); parameter.setSpaceRelationshipType(SpaceRelationshipType.
	 *        EUCLIDEANDISTANCE); //可选 parameter.setSourceFieldName(sourceFieldName);
	 *        parameter.setStartDistance(maxDistance/100);
	 *        parameter.setIntervalValue
	 *        (maxDistance/100/bandNumberValue);//建议自己修改此参数，默认脱离数据 IncrementalResult[]
	 *        results = AnalyzingPatterns.incrementalAutoCorrelation(
	 *        sourceDatasetVector,parameter, null);
	 * 
	 *        17、将结果存为自定义txt文件(格式为.excel)
	 *        StringBuilder strTemp = new StringBuilder(); for (int i = 0; i <
	 *        results.length; i++) { AnalyzingPatternsResult tempResult =
	 *        results[i].result; strTemp.append(results[i].distance+"/"+
	 *        tempResult.zValue+"/"+tempResult.pValue+"/"+tempResult.index);
	 *        strTemp.append("\r\n"); }
	 *        saveTextFiles(strTemp.toString(),"d://area.txt");
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param incrementalParameter
	 *            增量空间自相关分析的参数类。
	 * @return 增量空间自相关分析结果。
	 * @deprecated  This function will delete and the suggested alternative is use  incrementalAutoCorrelation(DatasetVector sourceDatasetVector,
			IncrementalParameter incrementalParameter, SteppedListener... propListener)
	 */
	@Deprecated
	public static IncrementalResult[] incrementalAutoCorrelation(DatasetVector sourceDatasetVector,
			IncrementalParameter incrementalParameter) {

		// The cast makes the varargs call pass an array holding one null listener, not a null
		// array.
		return incrementalAutoCorrelation(sourceDatasetVector, incrementalParameter, (SteppedListener) null);
	}

	/**
	 * @brief 增量空间自相关分析计算一系列距离带的空间自相关系数、Z 得分和 P
	 *        值。可生成距离带与对应的空间自相关系数和z值表格、折线图。折线图提供Z
	 *        分值峰值情况，这些峰值表明高度聚类出现时的距离。也可以用于确定合适的距离带或距离阈值。
	 * 
	 *        增量空间自相关分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        分析对象为空间数据集sourceDatasetVector，需要分析的属性字段为sourceFieldName，
	 *        如何判断各要素之间的"空间关系"，即"待分析要素之间的空间关系模型"
	 *        ControlVerticesProvider sourceProvider = new
	 *        ControlVerticesProvider(sourceDatasetVector); double maxDistance =
	 *        sourceProvider.getExtent().getBounds().getWidth(); int
	 *        bandNumberValue = 10; IncrementalParameter parameter = new
	 *        IncrementalParameter(); //parameter.setCombinedType(CombinedType.
	 *        SUM); parameter.setSpaceRelationshipType(SpaceRelationshipType.
	 *        EUCLIDEANDISTANCE); //可选 parameter.setSourceFieldName(sourceFieldName);
	 *        parameter.setStartDistance(maxDistance/100);
	 *        parameter.setIntervalValue
	 *        (maxDistance/100/bandNumberValue);//建议自己修改此参数，默认脱离数据 IncrementalResult[]
	 *        results = AnalyzingPatterns.incrementalAutoCorrelation(
	 *        sourceDatasetVector,parameter, null);
	 * 
	 *        17、将结果存为自定义txt文件(格式为.excel)
	 *        StringBuilder strTemp = new StringBuilder(); for (int i = 0; i <
	 *        results.length; i++) { AnalyzingPatternsResult tempResult =
	 *        results[i].result; strTemp.append(results[i].distance+"/"+
	 *        tempResult.zValue+"/"+tempResult.pValue+"/"+tempResult.index);
	 *        strTemp.append("\r\n"); }
	 *        saveTextFiles(strTemp.toString(),"d://area.txt");
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param incrementalParameter
	 *            增量空间自相关分析的参数类。
	 * @param propListener
	 *            进度条设置。
	 * @return 增量空间自相关分析结果。
	 */
	public static IncrementalResult[] incrementalAutoCorrelation(DatasetVector sourceDatasetVector,
			IncrementalParameter incrementalParameter, SteppedListener... propListener) {
		try{
			checkLicense();
			SteppedHelper.addListeners(propListener);
			// Same ordering and checks as autoCorrelation: listeners first, then dataset,
			// parameter and type.
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new NullPointerException(message));
			}

			if (incrementalParameter == null) {
				String message = InternalResource.loadString("incrementalParameter",
						"Global_ArgumentNull", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String message = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			long incrementalParameterHandle = InternalHandle.getHandle(incrementalParameter);

			String[] errorMessage = new String[1];
			double[] result = AnalyzingPatternsNative.jni_IncrementalAutoCorrelation(sourceHandle,
					incrementalParameterHandle, errorMessage);
			IncrementalResult[] incrementalResults = null;

			// The native array is flat, six doubles per distance band. For example, a length of 18
			// gives 3 results. A length of 20 also gives 3, because integer division drops the
			// last two values.
			if (null != result && result.length > 0) {
				// 6为返回数组的元素个数值/IncrementalResult
				//格式， 增量值| 莫兰指数 | EI指数 | VarI | ZICORE | PICORE /增量值| 莫兰指数 | EI指数 | VarI |
				// ZICORE | PICORE/...../内存分配
				int valuesPerResult = 6;
				int incrementalResultCount = result.length / valuesPerResult;
				incrementalResults = new IncrementalResult[incrementalResultCount];

				double[] tempValues = new double[5];
				double tempDistance = 0.0;
				int i = 0;
				for (int j = 0; j < incrementalResultCount; j++) {
					// The first value of each group is the band distance. The next five go into
					// tempValues in order. The index i moves by six per group, so after j groups
					// it equals 6*j.
					tempDistance = result[i++];
					tempValues[0] = result[i++];
					tempValues[1] = result[i++];
					tempValues[2] = result[i++];
					tempValues[3] = result[i++];
					tempValues[4] = result[i++];
					AnalyzingPatternsResult temp = new AnalyzingPatternsResult(tempValues);
					incrementalResults[j] = new IncrementalResult(tempDistance, temp);
				}
			} else if (null != errorMessage[0] && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}

			// Keeps the parameter wrapper reachable until after the native call returns.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(incrementalParameter);

			return incrementalResults;
		}finally{
			// Runs on every exit path, including failed checks and native errors.
			SteppedHelper.removeListeners(propListener);
		}
	}

	/**
	 * @brief 平均最邻近指数分析数据集要素的空间分布模式和方法，通过测量每个要素与其最邻近要素之间的距离来区别完全随机模式、聚类模式及均匀分散模式。
	 *        返回的结果中包括最邻近比例 0(即值域[0,2.1491])。当值为 1
	 *        时，则可表明为随机分布模式，最邻近比例如果小于 1 ，则聚类模式，最邻近比例如果大于 1
	 *        时为均匀分散模式。例如总用地(面状数据集) 以及各类电梯(点状要素)来对用地进行各类评价(居住、商业等)一类。
	 *        这时候平均最邻近指数分析方法可用来分析空间分布的模式和方法。
	 * 
	 *        平均最邻近指数分析结果含有Z得分和P 值，均为输出结果提供了统计意义上的检验。是否接受零空间模式的原假设（随机性）取决于Z 值或 P
	 *        值。 如果Z分值很小，比如小于(–1.96)，则说明分析数据的空间分布符合均匀分布。如果Z分值很大，比如大于(1.96)，则说明分析数据的空间分布符合凝聚分布。
	 * 
	 *        均最邻近指数分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        DatasetVector theDatasetVector = null;
	 *        if(theDatasetVector.getType() ==
	 *        com.torrerio.data.DatasetType.REGION) { double studyArea =
	 *        theDatasetVector.computeGeodesicAreaEx(); AnalyzingPatternsResult
	 *        result =
	 *        AnalyzingPatterns.averageNearestNeighbor(theDatasetVector, studyArea,
	 *        DistanceMethod.EUCLIDEAN) ; } else if (theDatasetVector.getType() ==
	 *        com.torrerio.data.DatasetType.POINT) {
	 *        ControlVerticesProvider sourceProvider = new
	 *        ControlVerticesProvider(theDatasetVector); double studyArea =
	 *        sourceProvider.getExtent().getBounds().getWidth() *
	 *        sourceProvider.getExtent().getBounds().getHeight(); AnalyzingPatternsResult
	 *        result =
	 *        AnalyzingPatterns.averageNearestNeighbor(theDatasetVector, studyArea,
	 *        DistanceMethod.EUCLIDEAN) ; }
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param studyArea
	 *            源数据集的面积大小。
	 * @param distanceMethod
	 *            距离计算方法类型。
	 * @return 平均最邻近指数分析结果。
	 * @deprecated  This function will delete and the suggested alternative is use averageNearestNeighbor(DatasetVector sourceDatasetVector, double studyArea,
			DistanceMethod distanceMethod, SteppedListener... propListener)
	 */
	@Deprecated
	public static AnalyzingPatternsResult averageNearestNeighbor(DatasetVector sourceDatasetVector, double studyArea,
			DistanceMethod distanceMethod) {
		// The cast makes the varargs call pass an array holding one null listener, not a null
		// array.
		return averageNearestNeighbor(sourceDatasetVector, studyArea, distanceMethod, (SteppedListener) null);
	}

	/**
	 * @brief 平均最邻近指数分析数据集要素的空间分布模式和方法，通过测量每个要素与其最邻近要素之间的距离来区别完全随机模式、聚类模式及均匀分散模式。
	 *        返回的结果中包括最邻近比例 0(即值域[0,2.1491])。当值为 1
	 *        时，则可表明为随机分布模式，最邻近比例如果小于 1 ，则聚类模式，最邻近比例如果大于 1
	 *        时为均匀分散模式。例如总用地(面状数据集) 以及各类电梯(点状要素)来对用地进行各类评价(居住、商业等)一类。
	 *        这时候平均最邻近指数分析方法可用来分析空间分布的模式和方法。
	 * 
	 *        平均最邻近指数分析结果含有Z得分和P 值，均为输出结果提供了统计意义上的检验。是否接受零空间模式的原假设（随机性）取决于Z 值或 P
	 *        值。 如果Z分值很小，比如小于(–1.96)，则说明分析数据的空间分布符合均匀分布。如果Z分值很大，比如大于(1.96)，则说明分析数据的空间分布符合凝聚分布。
	 * 
	 *        均最邻近指数分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。 任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 *        DatasetVector theDatasetVector = null;
	 *        if(theDatasetVector.getType() ==
	 *        com.torrerio.data.DatasetType.REGION) { double studyArea =
	 *        theDatasetVector.computeGeodesicAreaEx(); AnalyzingPatternsResult
	 *        result =
	 *        AnalyzingPatterns.averageNearestNeighbor(theDatasetVector, studyArea,
	 *        DistanceMethod.EUCLIDEAN) ; } else if (theDatasetVector.getType() ==
	 *        com.torrerio.data.DatasetType.POINT) {
	 *        ControlVerticesProvider sourceProvider = new
	 *        ControlVerticesProvider(theDatasetVector); double studyArea =
	 *        sourceProvider.getExtent().getBounds().getWidth() *
	 *        sourceProvider.getExtent().getBounds().getHeight(); AnalyzingPatternsResult
	 *        result =
	 *        AnalyzingPatterns.averageNearestNeighbor(theDatasetVector, studyArea,
	 *        DistanceMethod.EUCLIDEAN, null) ; }
	 * 
	 * @param sourceDatasetVector
	 *            待分析的数据集。
	 * @param studyArea
	 *            源数据集的面积大小。
	 * @param distanceMethod
	 *            距离计算方法类型。
	 * @param propListener
	 *            进度条设置。
	 * @return 平均最邻近指数分析结果。
	 */
	public static AnalyzingPatternsResult averageNearestNeighbor(DatasetVector sourceDatasetVector, double studyArea,
			DistanceMethod distanceMethod, SteppedListener... propListener) {
		try{
			checkLicense();
			SteppedHelper.addListeners(propListener);
			if (sourceDatasetVector == null || InternalHandle.getHandle(sourceDatasetVector) == 0) {
				String message = InternalResource.loadString("sourceDatasetVector", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new NullPointerException(message));
			}

			// The type is checked before the study area, so an unsupported dataset is reported
			// first.
			if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT
					&& sourceDatasetVector.getType() != DatasetType.LINE) {
				String message = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			// Only negative areas are rejected; zero passes this check.
			if (studyArea < 0) {
				String message = InternalResource.loadString("studyArea",
						"Global_ShouldGreaterThanZero", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			// 经纬度坐标系下只使用欧式距离
			DistanceMethod tempDistanceMethod = distanceMethod;
			// The method is replaced only when the coordinate system is geographic
			// longitude/latitude. The caller's argument itself is left unchanged.
			if (sourceDatasetVector.getPrjCoordSys().getType() == PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE
					&& distanceMethod != DistanceMethod.EUCLIDEAN) {
				tempDistanceMethod = DistanceMethod.EUCLIDEAN;
			}
			// The native call takes the enum's native code rather than the Java object.
			int distanceMethodCode = InternalEnum.getUGCValue(tempDistanceMethod);

			long sourceHandle = InternalHandle.getHandle(sourceDatasetVector);
			String[] errorMessage = new String[1];

			double[] result = AnalyzingPatternsNative.jni_AverageNearestNeighbor(sourceHandle, studyArea,
					distanceMethodCode, errorMessage);
			AnalyzingPatternsResult averageNearestNeighborResult = null;

			// Same three outcomes as autoCorrelation: result, RuntimeException, or null.
			if (null != result && result.length > 0) {
				averageNearestNeighborResult = new AnalyzingPatternsResult(result);
			} else if (null != errorMessage[0] && !errorMessage[0].isEmpty()) {
				throw new RuntimeException(errorMessage[0]);
			}

			return averageNearestNeighborResult;
		}finally{
			// Runs on every exit path, including failed checks and native errors.
			SteppedHelper.removeListeners(propListener);
		}
	}

	/**
	 * @brief
	 * 
	 *        地理探测器（Geographical Detector）， 输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector  地理探测器分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。
	 *        任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集。
	 * @param modelField
	 *            模型字段名称
	 * @param arrExplanatory
	 *            输入分析数据集用于统计分析的自变量集。
	 * @param isFactorDetector
	 *            是否进行因子探测分析。
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析。
	 * @param isInteractionDetector
	 *            是否进行交互探测分析。
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @return 地理探测器分析结果。
	 * @deprecated  This function will delete and the suggested alternative is use  geographicalDetector(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector,boolean isEcologicalDetector, boolean isInteractionDetector,
			boolean isRiskDetector, Datasource targetDatasource, String filePath,
			SteppedListener... propListener)
	 */
	@Deprecated
	public static GeographicalDetectorResult geographicalDetector(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource) {
		// The cast picks the overload without filePath. An uncast null could also bind to the
		// String filePath parameter of the other overload and make the call ambiguous.
		return geographicalDetector(sourceDataset, modelField, arrExplanatory, isFactorDetector, isEcologicalDetector, isInteractionDetector, 
				isRiskDetector, targetDatasource, (SteppedListener) null);
	}
	
	/**
	 * @brief
	 * 
	 *        地理探测器（Geographical Detector）， 输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector  地理探测器分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。
	 *        任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集。
	 * @param modelField
	 *            模型字段名称
	 * @param arrExplanatory
	 *            输入分析数据集用于统计分析的自变量集。
	 * @param isFactorDetector
	 *            是否进行因子探测分析。
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析。
	 * @param isInteractionDetector
	 *            是否进行交互探测分析。
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @param propListener
	 *            进度条设置。
	 * @return 地理探测器分析结果。
	 */
	public static GeographicalDetectorResult geographicalDetector(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource,
			SteppedListener... propListener) {
		// Delegates with filePath set to null, so the field-based entry runs without a report
		// path.
		return geographicalDetectorFields(sourceDataset, modelField, arrExplanatory, isFactorDetector, isEcologicalDetector,
				isInteractionDetector, isRiskDetector, targetDatasource, null, propListener);
	}

	/**
	 * @brief 
	 * 
	 *        地理探测器（Geographical Detector），
	 *        输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector  地理探测器分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。
	 *        任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集。
	 * @param modelField
	 *            模型字段名称
	 * @param arrExplanatory
	 *            输入分析数据集用于统计分析的自变量集。
	 * @param isFactorDetector
	 *            是否进行因子探测分析。
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析。
	 * @param isInteractionDetector
	 *            是否进行交互探测分析。
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @param filePath
	 *            输出报告路径
	 * @return 地理探测器分析结果。
	 * @deprecated  This function will delete and the suggested alternative is use  geographicalDetector(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector,boolean isEcologicalDetector, boolean isInteractionDetector,
			boolean isRiskDetector, Datasource targetDatasource, String filePath,
			SteppedListener... propListener)
	 */
	@Deprecated
	public static GeographicalDetectorResult geographicalDetector(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource, String filePath) {
		// Passing filePath through with a cast null listener selects the overload that takes the
		// report path.
		return geographicalDetector(sourceDataset, modelField, arrExplanatory, isFactorDetector, isEcologicalDetector,
				isInteractionDetector, isRiskDetector, targetDatasource, filePath, (SteppedListener) null);
	}

	/**
	 * @brief
	 * 
	 *        地理探测器（Geographical Detector）， 输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector  地理探测器分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。
	 *        任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集。
	 * @param modelField
	 *            模型字段名称
	 * @param arrExplanatory
	 *            输入分析数据集用于统计分析的自变量集。
	 * @param isFactorDetector
	 *            是否进行因子探测分析。
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析。
	 * @param isInteractionDetector
	 *            是否进行交互探测分析。
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @param filePath
	 *            输出报告路径
	 * @param propListener
	 *            进度条设置。
	 * @return 地理探测器分析结果。
	 */
	public static GeographicalDetectorResult geographicalDetector(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector, boolean isEcologicalDetector, boolean isInteractionDetector, 
			boolean isRiskDetector, Datasource targetDatasource, String filePath, SteppedListener... propListener) {
		
		// Delegates with the given report path. Validation and result wrapping happen in
		// geographicalDetectorFields.
		return geographicalDetectorFields(sourceDataset, modelField, arrExplanatory, isFactorDetector, isEcologicalDetector, isInteractionDetector,
				isRiskDetector, targetDatasource, filePath, propListener);
	}
	
	/**
	 * @brief 地理探测器（Geographical Detector）， 输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector  地理探测器分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。
	 *        任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集
	 * @param arrExplanatoryGrid
	 *            输入分析数据集用于统计分析的自变量集
	 * @param nSampleCount
	 *            用户设置的采样点个数，默认-1；若需要进行风险或交互探测时，默认设置为100
	 * @param isFactorDetector
	 *            是否进行因子探测分析
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析
	 * @param isInteractionDetector
	 *            是否进行交互探测分析
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @param filePath
	 *            输出报告路径
	 * @return 地理探测器分析结果
	 * @deprecated  This function will delete and the suggested alternative is use  geographicalDetector(DatasetGrid sourceDataset,
			DatasetGrid[] arrExplanatoryGrid, int nSampleCount, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource, String filePath,
			SteppedListener... propListener)
	 */
	@Deprecated
	public static GeographicalDetectorResult geographicalDetector(DatasetGrid sourceDataset,
			DatasetGrid[] arrExplanatoryGrid, int nSampleCount, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource, String filePath) {
		// The cast makes the varargs call pass an array holding one null listener, not a null
		// array.
		return geographicalDetector(sourceDataset, arrExplanatoryGrid, nSampleCount, isFactorDetector, isEcologicalDetector, 
				isInteractionDetector, isRiskDetector, targetDatasource, filePath,  (SteppedListener) null);
	}
	
	/**
	 * @brief 地理探测器（Geographical Detector），
	 *        输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集
	 * @param arrExplanatoryGrid
	 *            输入分析数据集用于统计分析的自变量集
	 * @param nSampleCount
	 *            用户设置的采样点个数，默认-1；若需要进行风险或交互探测时，默认设置为100
	 * @param isFactorDetector
	 *            是否进行因子探测分析
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析
	 * @param isInteractionDetector
	 *            是否进行交互探测分析
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @param filePath
	 *            另存为路径
	 * @param propListener
	 *            进度条设置
	 * @return 地理探测器分析结果
	 */
	public static GeographicalDetectorResult geographicalDetector(DatasetGrid sourceDataset,
			DatasetGrid[] arrExplanatoryGrid, int nSampleCount, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource, String filePath,
			SteppedListener... propListener) {
		try {
			checkLicense();
			SteppedHelper.addListeners(propListener);
			
			if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
				String message = InternalResource.loadString("sourceDataset", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new NullPointerException(message));
			}

			// At least one explanatory grid is required. The loop below also rejects any element
			// that is null or has a zero handle.
			if (arrExplanatoryGrid == null || arrExplanatoryGrid.length == 0) {
				String message = InternalResource.loadString("arrExplanatoryGrid",
						"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			int explanatoryCount = arrExplanatoryGrid.length;
			for (int i = 0; i < explanatoryCount; i++) {
				if (arrExplanatoryGrid[i] == null || InternalHandle.getHandle(arrExplanatoryGrid[i]) == 0) {
					String message = InternalResource.loadString("arrExplanatoryGrid[" + i + "]",
							"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw (new IllegalArgumentException(message));
				}
			}

			// Only -1 or a value of at least 100 is accepted. For example, -1, 100 and 500 pass,
			// while -5, 0, 50 and 99 are rejected.
			if (nSampleCount != -1 && nSampleCount < 100) {
				String message = InternalResource.loadString("nSampleCount",
						"ArgumentValueOutOfRange", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			// At least one of the four detectors must be enabled, or there is nothing to compute.
			if (!isFactorDetector && !isEcologicalDetector && !isInteractionDetector && !isRiskDetector) {
				String message = InternalResource.loadString("isFactorDetector,isEcologicalDetector,isInteractionDetector,isRiskDetector",
						"Global_ArgumentTypeInvalid", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			long sourceDatasetHandle = InternalHandle.getHandle(sourceDataset);
			// Collected only after validation, so every handle passed to the native call is
			// nonzero.
			long[] explanatoryDatasetHandles = new long[explanatoryCount];
			for (int i = 0; i < explanatoryCount; i++) {
				explanatoryDatasetHandles[i] = InternalHandle.getHandle(arrExplanatoryGrid[i]);
			}

			String[] strErrorMsg = new String[1];

			// Stays 0 when no target datasource is given or its handle is 0. The native call
			// receives 0 in that case.
			long nRetDataSourceHandel = 0;
			if (targetDatasource != null && InternalHandle.getHandle(targetDatasource) != 0) {
				nRetDataSourceHandel = InternalHandle.getHandle(targetDatasource);
			}

			// The native call fills four slots in a fixed order: factor, ecological, interaction,
			// risk. A slot stays 0 when that detector was not computed.
			long[] datasetHandles = new long[4];
			// 输出参数一次返回因子探测、生态探测、交互探测、风险探测结果视图，未计算视图返回其句柄为0
			long nHandle = AnalyzingPatternsNative.jni_GeographicalDetector1(sourceDatasetHandle,
					explanatoryDatasetHandles, nSampleCount, isFactorDetector, isEcologicalDetector,
					isInteractionDetector, isRiskDetector, nRetDataSourceHandel, filePath, datasetHandles, strErrorMsg);
			GeographicalDetectorResult result = null;
			// A nonzero handle means success. With a zero handle, an error text throws
			// RuntimeException, and no error text returns null.
			if (nHandle != 0) {
				DatasetVector factorResult = null;
				DatasetVector ecoResult = null;
				DatasetVector interactionResult = null;
				DatasetVector riskResult = null;
				// A result dataset is wrapped and added to the target datasource's dataset
				// collection only when the native call gave a nonzero handle and a target
				// datasource was passed. Otherwise that part of the result stays null.
				if (datasetHandles[0] != 0 && targetDatasource != null) {
					factorResult = InternalDatasetVector.createInstance(datasetHandles[0], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), factorResult);
				}
				if (datasetHandles[1] != 0 && targetDatasource != null) {
					ecoResult = InternalDatasetVector.createInstance(datasetHandles[1], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), ecoResult);
				}
				if (datasetHandles[2] != 0 && targetDatasource != null) {
					interactionResult = InternalDatasetVector.createInstance(datasetHandles[2], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), interactionResult);
				}
				if (datasetHandles[3] != 0 && targetDatasource != null) {
					riskResult = InternalDatasetVector.createInstance(datasetHandles[3], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), riskResult);
				}
				result = new GeographicalDetectorResult(nHandle, factorResult, riskResult, interactionResult, ecoResult);
			} else if (null != strErrorMsg[0] && !strErrorMsg[0].isEmpty()) {
				throw new RuntimeException(strErrorMsg[0]);
			}

			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceDataset);
			return result;
		} finally {
			// Runs on every exit path, including failed checks and native errors.
			SteppedHelper.removeListeners(propListener);
		}
	}

	/**
	 * @brief 
	 * 
	 *        地理探测器（Geographical Detector）， 输入数据集自动用于因子探测(P自变量众数或X解释变量)、生态探测(X1与X2交互关系为无显著差异时)、
	 *        交互探测(X1与X2交互关系为双因素增强、非线性增强、单因素非线性削弱、独立等相互作用或关系时)、风险探测等4种探测器。
	 *        地理探测器借助地理变量的空间分异性，揭示地理要素的影响因子。假设：一个地理变量在空间上越相似，则地理变量可解释的变异性越大；如果消费者的地理位置不同，地理位置将与经纬度关联，当商品数量与消费人群密度高度相关，则表明商品数量与消费人群密度的经纬度具有显著的交互效应。
	 * 
	 *        分析对象为空间数据集sourceDatasetVector  地理探测器分析示例。分析结果最优需要有：数据集字段具有统计特性；样本数据采用平面投影坐标系等。
	 *        任意数据采用默认投影坐标系等分析结果有可能也是相对比较理想的。
	 * 
	 *        GeographicalDetectorResult result = AnalyzingPatterns
										.geographicalDetector
										(sourceDatasetVector,modelField, arrExplanatory, 
										true, true, true, true,  datasource, null);
	 * 
	 * @param sourceDataset
	 *            待分析的数据集。
	 * @param modelField
	 *            模型字段名称
	 * @param arrExplanatory
	 *            输入分析数据集用于统计分析的自变量集。
	 * @param isFactorDetector
	 *            是否进行因子探测分析。
	 * @param isEcologicalDetector
	 *            是否进行生态探测分析。
	 * @param isInteractionDetector
	 *            是否进行交互探测分析。
	 * @param isRiskDetector
	 *            是否进行因子风险分析
	 * @param targetDatasource
	 *            分析结果的返回结果节点结果所结果的数据源
	 * @param filePath
	 *            默认为null,值存在时进行报告输出
	 * @param propListener
	 *            进度条设置。
	 * @return 地理探测器分析结果。
	 */
	private static GeographicalDetectorResult geographicalDetectorFields(DatasetVector sourceDataset, String modelField,
			String[] arrExplanatory, boolean isFactorDetector, boolean isEcologicalDetector,
			boolean isInteractionDetector, boolean isRiskDetector, Datasource targetDatasource, String filePath,
			SteppedListener... propListener) {
		try {
			checkLicense();
			SteppedHelper.addListeners(propListener);
			if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
				String message = InternalResource.loadString("sourceDataset", "Global_ArgumentNull",
						"spatialstatistics_resources");
				throw (new NullPointerException(message));
			}

			// Unlike the other analyses, tabular datasets are accepted here as well as region,
			// point and line.
			if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT
					&& sourceDataset.getType() != DatasetType.LINE && sourceDataset.getType() != DatasetType.TABULAR) {
				String message = InternalResource.loadString("sourceDatasetVector",
						"RecordsetDatasetTypeIsNotSupported", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			// The name is trimmed before the test, so a whitespace-only field name is rejected
			// just like null or empty.
			if (modelField == null || modelField.trim().equalsIgnoreCase("")) {
				String message = InternalResource.loadString("modelField",
						"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			if (arrExplanatory == null || arrExplanatory.length == 0) {
				String message = InternalResource.loadString("arrExplanatory",
						"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			int explanatoryCount = arrExplanatory.length;
			for (int i = 0; i < explanatoryCount; i++) {
				// Each explanatory field name must be non-null and non-blank. The message names
				// the failing index, for example "arrExplanatory[2]".
				if (arrExplanatory[i] == null || arrExplanatory[i].trim().equalsIgnoreCase("")) {
					String message = InternalResource.loadString("arrExplanatory[" + i + "]",
							"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw (new IllegalArgumentException(message));
				}
			}

			// At least one of the four detectors must be enabled, or there is nothing to compute.
			if (!isFactorDetector && !isEcologicalDetector && !isInteractionDetector && !isRiskDetector) {
				String message = InternalResource.loadString("isFactorDetector,isEcologicalDetector,isInteractionDetector,isRiskDetector",
						"Global_ArgumentTypeInvalid", "spatialstatistics_resources");
				throw (new IllegalArgumentException(message));
			}

			long sourceDatasetHandle = InternalHandle.getHandle(sourceDataset);
			String[] strErrorMsg = new String[1];

			long nRetDataSourceHandel = 0;
			if (targetDatasource != null && InternalHandle.getHandle(targetDatasource) != 0) {
				nRetDataSourceHandel = InternalHandle.getHandle(targetDatasource);
			}

			long[] datasetHandles = new long[4];
			// 输出参数一次返回因子探测、生态探测、交互探测、风险探测结果视图，未计算视图返回其句柄为0
			long nHandle = AnalyzingPatternsNative.jni_GeographicalDetector(sourceDatasetHandle, modelField,
					arrExplanatory, isFactorDetector, isEcologicalDetector, isInteractionDetector, isRiskDetector,
					nRetDataSourceHandel, filePath, datasetHandles, strErrorMsg);
			GeographicalDetectorResult result = null;
			// A nonzero handle means success. With a zero handle, an error text throws
			// RuntimeException, and no error text returns null.
			if (nHandle != 0) {
				DatasetVector factorResult = null;
				DatasetVector ecoResult = null;
				DatasetVector interactionResult = null;
				DatasetVector riskResult = null;
				// Same slot order and wrapping rule as the grid variant: factor, ecological,
				// interaction, risk. A zero handle or a null target datasource leaves that part
				// null.
				if (datasetHandles[0] != 0 && targetDatasource != null) {
					factorResult = InternalDatasetVector.createInstance(datasetHandles[0], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), factorResult);
				}
				if (datasetHandles[1] != 0 && targetDatasource != null) {
					ecoResult = InternalDatasetVector.createInstance(datasetHandles[1], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), ecoResult);
				}
				if (datasetHandles[2] != 0 && targetDatasource != null) {
					interactionResult = InternalDatasetVector.createInstance(datasetHandles[2], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), interactionResult);
				}
				if (datasetHandles[3] != 0 && targetDatasource != null) {
					riskResult = InternalDatasetVector.createInstance(datasetHandles[3], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), riskResult);
				}
				result = new GeographicalDetectorResult(nHandle, factorResult, riskResult, interactionResult, ecoResult);
			} else if (null != strErrorMsg[0] && !strErrorMsg[0].isEmpty()) {
				throw new RuntimeException(strErrorMsg[0]);
			}
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceDataset);

			return result;
		} finally {
			// Runs on every exit path, including failed checks and native errors.
			SteppedHelper.removeListeners(propListener);
		}
	}

	/**
	 * Verification is serialized on the shared license object. Any nonzero code from verify is
	 * treated as failure and becomes an IllegalStateException carrying the license's own error
	 * text.
	 */
	private static void checkLicense() {
		int licenseResult = -1;
		synchronized (license) {
			licenseResult = license.verify();
		}
		if (licenseResult != 0) {
			String errorMessage = License.getErrorMessage(licenseResult);
			throw (new IllegalStateException(errorMessage));
		}
	}

	/**
	 * @brief 添加进度条监听者
	 * @param listener
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// The vector is created on first use. A listener already present is not added twice.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * @brief 删除进度条监听者
	 * @param listener
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		// Removing a listener that was never added, or removing before any was added, does
		// nothing.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * @brief 触发进度条监听者事件
	 * @param evt
	 */
	protected static void fireStepped(SteppedEvent evt) {
		if (steppedListeners != null) {
			Vector listeners = (Vector) steppedListeners.clone();
			// The size is read once before dispatch begins.
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(evt);
			}
		}
	}

	/**
	 * @brief 进度条回调函数
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancel) {
		// Fixed source name placed on every progress event raised by this class.
		String typeName = "AnalyzingPatterns";
		boolean cancelled = InternalToolkitSpatialStatistics.getHandleBooleanValue(cancel);
		Object obj = new Object();
		SteppedEvent stepped = new SteppedEvent(obj, percent, remainTime, title, message, typeName);
		// After the listeners run, the event's cancel flag is written back through the cancel
		// handle. A listener that sets cancel is therefore seen by the native side; a flag already
		// set stays set.
		SteppedHelper.fire(steppedListeners, stepped);
		InternalToolkitSpatialStatistics.setHandleBooleanValue(cancel, cancelled || stepped.getCancel());
	}
}
