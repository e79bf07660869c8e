/*
 * Provides static statistics operations over raster and image datasets: histograms, basic
 * statistics, cell-by-cell comparisons, neighbourhood and block statistics, and zonal statistics.
 * The public methods share one call pattern. They register the caller's progress listeners with
 * SteppedHelper, verify the licence in most cases, and validate arguments, throwing exceptions
 * whose text is loaded from the "spatialanalyst_resources" bundle. They then call a
 * StatisticsAnalystNative function with native handles, wrap any non-zero result handle in a Java
 * object, and remove the listeners in a finally block. Three static fields hold shared state: the
 * licence checked by checkLicense, an optional GridAnalystSetting that supplies a fallback output
 * datasource and output name prefixes, and a listener list that steppedCallBack uses to report
 * native progress and carry cancellation back.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 统计分析工具类。
 * </p>
 */
public class StatisticsAnalyst {

	/**
	 * Built once when the class loads, by passing the spatial-analyst product list through the
	 * toolkit's product manager and licence verifier. checkLicense locks on this object and calls
	 * verify before each guarded operation, so it must not be null once the class is initialised.
	 */
	private static License license = InternalToolkitSpatialAnalyst
			.verifyLicense(InternalToolkitSpatialAnalyst
					.managerProducts(InternalToolkitSpatialAnalyst
							.getSpatialAnalystProducts()));
	/**
	 * Stays null until the first addSteppedListener call creates it. fireStepped and
	 * steppedCallBack both read it, so code that uses it has to allow for the null state.
	 */
	private static transient Vector steppedListeners;
	/**
	 * Shared by every operation that writes a dataset. When it is non-null it can supply the
	 * output datasource where a call gives none, and name prefixes that are prepended to the
	 * requested dataset name.
	 */
	private static GridAnalystSetting gridAnalystSetting;

	/**
	 * Every member is static, so the class is never instantiated.
	 */
	private StatisticsAnalyst() {
	}

	/**
	 * Returns the shared instance itself, not a copy, so changing the returned object changes what
	 * later operations use.
	 */
	private static GridAnalystSetting getSetting() {
		return gridAnalystSetting;
	}

	/**
	 * Passing null clears the shared setting, which turns off the fallback datasource and the name
	 * prefixes for every later call. Otherwise each property is copied through the setters, so the
	 * class keeps its own instance rather than the caller's object.
	 */
	private static void setSetting(GridAnalystSetting setting) {
		if (setting == null) {
			gridAnalystSetting = null;
			return;
		}
		// An existing instance is reused, so only the properties listed below are overwritten;
		// anything else already stored on it stays as it was.
		if (gridAnalystSetting == null) {
			gridAnalystSetting = new GridAnalystSetting();
		}
		// The copies run in a fixed order, bounds first and then the remaining properties, each
		// read from the incoming setting and written to the shared one.
		gridAnalystSetting.setBounds(setting.getBounds());
		gridAnalystSetting.setBoundsType(setting.getBoundsType());
		gridAnalystSetting.setCellSizeType(setting.getCellSizeType());
		gridAnalystSetting.setCellSize(setting.getCellSize());
		gridAnalystSetting.setOutputDatasource(setting.getOutputDatasource());
		gridAnalystSetting
				.setGridOutputNamePrefix(setting.getGridOutputNamePrefix());
		gridAnalystSetting.setVectorOutputNamePrefix(setting
				.getVectorOutputNamePrefix());
		gridAnalystSetting.setValidRegion(setting.getValidRegion());
		gridAnalystSetting.setShowProgress(setting.isShowProgress());
	}

	/**
	 * 返回 {@link DatasetGrid} 的统计直方图。函数类型为{@link FunctionType#NONE
	 * FunctionType.NONE}。
	 * 
	 * @param statisticsGrid
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @return 返回 {@link DatasetGrid} 的统计直方图。
	 */
	public static GridHistogram createHistogram(DatasetGrid statisticsGrid,
			int groupCount) {
		// Casting null to SteppedListener makes the varargs array hold one null element instead of
		// being a null array. That one-element array is what SteppedHelper.addListeners and
		// removeListeners receive.
		return createHistogram(statisticsGrid, groupCount,
				(SteppedListener) null);
	}

	/**
	 * 返回 {@link DatasetGrid} 的统计直方图。函数类型为{@link FunctionType#NONE
	 * FunctionType.NONE}。
	 * 
	 * @param statisticsGrid
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 返回 {@link DatasetGrid} 的统计直方图。
	 */
	public static GridHistogram createHistogram(DatasetGrid statisticsGrid,
			int groupCount, SteppedListener... listeners) {
		// FunctionType.NONE means no transform is applied to the values, so the LOG and ARCSIN
		// range checks in the full overload never trigger on this path.
		return createHistogram(statisticsGrid, groupCount, FunctionType.NONE,
				listeners);
	}

	/**
	 * 返回 {@link DatasetGrid} 的统计直方图。
	 * 
	 * @param statisticsGrid
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @return 返回 {@link DatasetGrid} 的统计直方图。
	 */
	public static GridHistogram createHistogram(DatasetGrid statisticsGrid,
			int groupCount, FunctionType functionType) {
		// Keeps the chosen function type and passes a single null listener, so no caller-specific
		// progress listener is registered.
		return createHistogram(statisticsGrid, groupCount, functionType,
				(SteppedListener) null);
	}

	/**
	 * 返回 {@link DatasetGrid} 的统计直方图。
	 * 
	 * @param statisticsGrid
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 返回 {@link DatasetGrid} 的统计直方图。
	 */
	public static GridHistogram createHistogram(DatasetGrid statisticsGrid,
			int groupCount, FunctionType functionType,
			SteppedListener... listeners) {
		// The finally block removes the listeners added on the next line. It runs even when a
		// validation step below throws, so listeners do not pile up across failed calls.
		try {
			// Listeners are attached before any check, so they are already registered when the
			// native histogram call runs and reports progress.
			SteppedHelper.addListeners(listeners);

			// The licence check comes before argument validation. A failed licence therefore
			// surfaces as IllegalStateException even when the arguments are also invalid.
			checkLicense();
			// A dataset whose native handle is zero is rejected exactly like a null reference,
			// with a NullPointerException. The native call below would otherwise receive handle 0.
			if (statisticsGrid == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsGrid) == 0) {
				// Each error message is looked up by three keys: the argument tag, the message key
				// and the resource bundle name. The thrown text is therefore localised and not
				// hard-coded.
				String statisticsGrid_Tag = "statisticsGrid";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsGrid_Message = InternalResourceSpatialanalyst
						.loadString(statisticsGrid_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsGrid_Message);
			}

			// The group count is the number of histogram rows, so the smallest accepted value is
			// 1; 0 and negative values throw IllegalArgumentException.
			if (groupCount <= 0) {
				String groupCount_Tag = "groupCount";
				String Global_ShouldGreaterThanZero_Tag = "Global_ShouldGreaterThanZero";
				String strResource = "spatialanalyst_resources";
				String groupCount_Message = InternalResourceSpatialanalyst
						.loadString(groupCount_Tag,
								Global_ShouldGreaterThanZero_Tag, strResource);
				throw new IllegalArgumentException(groupCount_Message);
			}

			// A logarithm needs every value to be positive, and the dataset's minimum is used as
			// the test. For example, a minimum of 0 is rejected and a minimum of 0.5 passes.
			if (functionType == FunctionType.LOG
					&& statisticsGrid.getMinValue() <= 0) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			// The arcsine is only defined on [-1, 1], so both ends of the value range are checked.
			// A minimum of -1 with a maximum of 1 passes, while a maximum of 1.2 throws.
			if (functionType == FunctionType.ARCSIN
					&& (statisticsGrid.getMinValue() < -1 || statisticsGrid
							.getMaxValue() > 1)) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			// The function type is converted to its native integer value through InternalEnum
			// before crossing into native code, together with the grid's handle and the group
			// count.
			long histogramHandle = StatisticsAnalystNative.jni_CreateHistogram(
					InternalHandleSpatialanalyst.getHandle(statisticsGrid),
					groupCount, InternalEnum.getUGCValue(functionType));

			// A zero handle from native code yields a null return rather than an exception, so
			// callers have to check the result for null.
			GridHistogram rtnhistogram = null;
			if (0 != histogramHandle) {
				rtnhistogram = new GridHistogram(histogramHandle);
			}
			return rtnhistogram;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 返回 {@link DatasetImage} 指定波段的统计图。
	 * 
	 * @param statisticsImage
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param bandIndex
	 *            指定的波段索引。
	 * @return 返回 {@link DatasetImage} 指定波段的统计图。
	 */
	public static GridHistogram createImageHistogram(
			DatasetImage statisticsImage, int groupCount,
			FunctionType functionType, int bandIndex) {
		// Delegates with a single null listener; the band index and all other arguments pass
		// through unchanged.
		return createImageHistogram(statisticsImage, groupCount, functionType,
				bandIndex, (SteppedListener) null);
	}

	/**
	 * 返回 {@link DatasetImage} 指定波段的统计图。
	 * 
	 * @param statisticsImage
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param bandIndex
	 *            指定的波段索引。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 返回 {@link DatasetImage} 指定波段的统计图。
	 */
	public static GridHistogram createImageHistogram(
			DatasetImage statisticsImage, int groupCount,
			FunctionType functionType, int bandIndex,
			SteppedListener... listeners) {
		// Follows the same try/finally listener pattern as the grid histogram. The sequence below
		// has no licence check.
		try {
			SteppedHelper.addListeners(listeners);

			// As with grids, a zero native handle counts as a missing dataset and raises
			// NullPointerException.
			if (statisticsImage == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsImage) == 0) {
				String statisticsImage_Tag = "statisticsImage";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsImage_Message = InternalResourceSpatialanalyst
						.loadString(statisticsImage_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsImage_Message);
			}

			// The same group count rule applies here: at least one row.
			if (groupCount <= 0) {
				String groupCount_Tag = "groupCount";
				String Global_ShouldGreaterThanZero_Tag = "Global_ShouldGreaterThanZero";
				String strResource = "spatialanalyst_resources";
				String groupCount_Message = InternalResourceSpatialanalyst
						.loadString(groupCount_Tag,
								Global_ShouldGreaterThanZero_Tag, strResource);
				throw new IllegalArgumentException(groupCount_Message);
			}

			// The valid band indices are 0 to bandCount - 1. For an image with 3 bands, indices 0,
			// 1 and 2 pass, while 3 or -1 throw IllegalArgumentException carrying the
			// index-out-of-bounds message.
			if (bandIndex >= statisticsImage.getBandCount() || bandIndex < 0) {
				String bandIndex_Tag = "bandIndex";
				String Global_IndexOutOfBounds_Tag = "Global_IndexOutOfBounds";
				String strResource = "spatialanalyst_resources";
				String bandIndex_Message = InternalResourceSpatialanalyst
						.loadString(bandIndex_Tag, Global_IndexOutOfBounds_Tag,
								strResource);
				throw new IllegalArgumentException(bandIndex_Message);
			}

			// The range checks use the chosen band's own minimum and maximum, so another band with
			// out-of-range values does not block this call.
			if (functionType == FunctionType.LOG
					&& statisticsImage.getMinValue(bandIndex) <= 0) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			if (functionType == FunctionType.ARCSIN
					&& (statisticsImage.getMinValue(bandIndex) < -1 || statisticsImage
							.getMaxValue(bandIndex) > 1)) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			// The band index is passed to the native call after the bounds check above, so native
			// code only receives indices in [0, bandCount).
			long histogramHandle = StatisticsAnalystNative.jni_CreateImageHistogram(
					InternalHandleSpatialanalyst.getHandle(statisticsImage),
					groupCount, InternalEnum.getUGCValue(functionType),
					bandIndex);

			// A zero handle gives null, the same as the grid version.
			GridHistogram rtnhistogram = null;
			if (0 != histogramHandle) {
				rtnhistogram = new GridHistogram(histogramHandle);
			}
			return rtnhistogram;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 返回 {@link DatasetImage} 所有波段的统计图。
	 * 
	 * @param statisticsImage
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @return 返回 {@link DatasetImage} 所有波段的统计图。
	 */
	public static GridHistogram[] createImageHistogram(
			DatasetImage statisticsImage, int groupCount,
			FunctionType functionType) {
		// Delegates with a single null listener to the overload that builds one histogram per
		// band.
		return createImageHistogram(statisticsImage, groupCount, functionType,
				(SteppedListener) null);
	}

	/**
	 * 返回 {@link DatasetImage} 所有波段的统计图。
	 * 
	 * @param statisticsImage
	 *            统计数据集。
	 * @param groupCount
	 *            统计时的分段数，即统计结果的行数，应该大于 0。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 返回 {@link DatasetImage} 所有波段的统计图。
	 */
	public static GridHistogram[] createImageHistogram(
			DatasetImage statisticsImage, int groupCount,
			FunctionType functionType, SteppedListener... listeners) {
		// Produces one histogram per band, reusing the per-band native call.
		try {
			SteppedHelper.addListeners(listeners);

			// The image must be non-null and have a non-zero handle before its band count is read
			// below.
			if (statisticsImage == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsImage) == 0) {
				String statisticsImage_Tag = "statisticsImage";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsImage_Message = InternalResourceSpatialanalyst
						.loadString(statisticsImage_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsImage_Message);
			}

			if (groupCount <= 0) {
				String groupCount_Tag = "groupCount";
				String Global_ShouldGreaterThanZero_Tag = "Global_ShouldGreaterThanZero";
				String strResource = "spatialanalyst_resources";
				String groupCount_Message = InternalResourceSpatialanalyst
						.loadString(groupCount_Tag,
								Global_ShouldGreaterThanZero_Tag, strResource);
				throw new IllegalArgumentException(groupCount_Message);
			}

			// The image handle is read once and reused for every band in the loop.
			long handle = InternalHandleSpatialanalyst
					.getHandle(statisticsImage);

			// The array length equals the band count, so an image reporting 0 bands returns an
			// empty array.
			int bandCount = statisticsImage.getBandCount();
			GridHistogram[] histograms = new GridHistogram[bandCount];

			// Validation and computation are interleaved band by band. If band 2 fails the LOG
			// check, bands 0 and 1 already have native histograms, but the exception means no
			// array is returned.
			for (int i = 0; i < bandCount; i++) {
				if (functionType == FunctionType.LOG
						&& statisticsImage.getMinValue(i) <= 0) {
					String functionType_Tag = "functionType";
					String InvalidFunctionType_Tag = "InvalidFunctionType";
					String strResource = "spatialanalyst_resources";
					String functionType_Message = InternalResourceSpatialanalyst
							.loadString(functionType_Tag,
									InvalidFunctionType_Tag, strResource);
					throw new IllegalArgumentException(functionType_Message);
				}

				if (functionType == FunctionType.ARCSIN
						&& (statisticsImage.getMinValue(i) < -1 || statisticsImage
								.getMaxValue(i) > 1)) {
					String functionType_Tag = "functionType";
					String InvalidFunctionType_Tag = "InvalidFunctionType";
					String strResource = "spatialanalyst_resources";
					String functionType_Message = InternalResourceSpatialanalyst
							.loadString(functionType_Tag,
									InvalidFunctionType_Tag, strResource);
					throw new IllegalArgumentException(functionType_Message);
				}

				long histogramHandle = StatisticsAnalystNative
						.jni_CreateImageHistogram(handle, groupCount,
								InternalEnum.getUGCValue(functionType), i);

				GridHistogram rtnhistogram = null;
				if (0 != histogramHandle) {
					rtnhistogram = new GridHistogram(histogramHandle);
				}
				// A band whose native call returned zero is left as a null entry, so callers must
				// check each element and not only the array.
				histograms[i] = rtnhistogram;
			}
			return histograms;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 计算 {@link DatasetGrid} 的基本统计信息，包括最大值、最小值、均值、标准差等。函数类型为
	 * {@link FunctionType#NONE FunctionType.NONE}。
	 * 
	 * @param statisticsGrid
	 *            数据集。
	 * @return 基本统计结果。
	 */
	public static BasicStatisticsAnalystResult basicStatistics(
			DatasetGrid statisticsGrid) {
		// Defaults to no listener, then in the next overload to FunctionType.NONE.
		return basicStatistics(statisticsGrid, (SteppedListener) null);
	}

	/**
	 * 计算 {@link DatasetGrid} 的基本统计信息，包括最大值、最小值、均值、标准差等。函数类型为
	 * {@link FunctionType#NONE FunctionType.NONE}。
	 * 
	 * @param statisticsGrid
	 *            数据集。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 基本统计结果。
	 */
	public static BasicStatisticsAnalystResult basicStatistics(
			DatasetGrid statisticsGrid, SteppedListener... listeners) {
		// With FunctionType.NONE no range check applies, so any grid that passes the null and
		// handle check reaches native code.
		return basicStatistics(statisticsGrid, FunctionType.NONE, listeners);
	}

	/**
	 * 计算 {@link DatasetGrid} 的基本统计信息，包括最大值、最小值、均值、标准差等。
	 * 
	 * @param statisticsGrid
	 *            数据集。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @return 基本统计结果。
	 */
	public static BasicStatisticsAnalystResult basicStatistics(
			DatasetGrid statisticsGrid, FunctionType functionType) {
		// Keeps the chosen function type and passes a single null listener.
		return basicStatistics(statisticsGrid, functionType,
				(SteppedListener) null);
	}

	/**
	 * 计算 {@link DatasetGrid} 的基本统计信息，包括最大值、最小值、均值、标准差等。
	 * 
	 * @param statisticsGrid
	 *            数据集。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 基本统计结果。
	 */
	public static BasicStatisticsAnalystResult basicStatistics(
			DatasetGrid statisticsGrid, FunctionType functionType,
			SteppedListener... listeners) {
		// Uses the same ordering as createHistogram: listeners, licence, dataset check,
		// function-type range checks, native call.
		try {
			SteppedHelper.addListeners(listeners);

			checkLicense();

			// A zero handle is treated as a missing grid and rejected with NullPointerException.
			if (statisticsGrid == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsGrid) == 0) {
				String statisticsGrid_Tag = "statisticsGrid";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsGrid_Message = InternalResourceSpatialanalyst
						.loadString(statisticsGrid_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsGrid_Message);
			}

			// LOG is refused when the minimum is 0 or below, for the same reason as in the
			// histogram method.
			if (functionType == FunctionType.LOG
					&& statisticsGrid.getMinValue() <= 0) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			// ARCSIN is refused when any part of the value range lies outside [-1, 1].
			if (functionType == FunctionType.ARCSIN
					&& (statisticsGrid.getMinValue() < -1 || statisticsGrid
							.getMaxValue() > 1)) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			// Native code returns the statistics as a plain double array, and
			// BasicStatisticsAnalystResult decides what each position means.
			double[] statistics = StatisticsAnalystNative.jni_BasicStatistics(
					InternalHandleSpatialanalyst.getHandle(statisticsGrid),
					InternalEnum.getUGCValue(functionType));

			BasicStatisticsAnalystResult basicStatisticsAnalystResult = null;
			// A null or empty array from native code gives a null result instead of an exception.
			if (null != statistics && statistics.length > 0) {
				basicStatisticsAnalystResult = new BasicStatisticsAnalystResult(
						statistics);
			}
			return basicStatisticsAnalystResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 返回 {@link DatasetImage} 指定波段的基本信息，包括最大值、最小值、均值、标准差等参数。
	 * 
	 * @param statisticsImage
	 *            数据集。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param bandIndex
	 *            指定的波段索引。
	 * @return 返回 {@link DatasetImage} 指定波段的基本信息。
	 */
	public static BasicStatisticsAnalystResult imageBasicStatistics(
			DatasetImage statisticsImage, FunctionType functionType,
			int bandIndex) {
		// Delegates with a single null listener; the band index passes through for the bounds
		// check in the full overload.
		return imageBasicStatistics(statisticsImage, functionType, bandIndex,
				(SteppedListener) null);
	}

	/**
	 * 返回 {@link DatasetImage} 指定波段的基本信息，包括最大值、最小值、均值、标准差等参数。
	 * 
	 * @param statisticsImage
	 *            数据集。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param bandIndex
	 *            指定的波段索引。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return 返回 {@link DatasetImage} 指定波段的基本信息。
	 */
	public static BasicStatisticsAnalystResult imageBasicStatistics(
			DatasetImage statisticsImage, FunctionType functionType,
			int bandIndex, SteppedListener... listeners) {
		// Unlike the image histogram methods, this path does verify the licence.
		try {
			SteppedHelper.addListeners(listeners);

			checkLicense();

			// The image must be non-null and have a non-zero handle before its band count is used.
			if (statisticsImage == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsImage) == 0) {
				String statisticsImage_Tag = "statisticsImage";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsImage_Message = InternalResourceSpatialanalyst
						.loadString(statisticsImage_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsImage_Message);
			}

			// The bound is the same as for image histograms: index 0 to bandCount - 1, so with 4
			// bands the index 4 throws.
			if (bandIndex >= statisticsImage.getBandCount() || bandIndex < 0) {
				String bandIndex_Tag = "bandIndex";
				String Global_IndexOutOfBounds_Tag = "Global_IndexOutOfBounds";
				String strResource = "spatialanalyst_resources";
				String bandIndex_Message = InternalResourceSpatialanalyst
						.loadString(bandIndex_Tag, Global_IndexOutOfBounds_Tag,
								strResource);
				throw new IllegalArgumentException(bandIndex_Message);
			}

			// The LOG and ARCSIN checks read only the requested band's range.
			if (functionType == FunctionType.LOG
					&& statisticsImage.getMinValue(bandIndex) <= 0) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			if (functionType == FunctionType.ARCSIN
					&& (statisticsImage.getMinValue(bandIndex) < -1 || statisticsImage
							.getMaxValue(bandIndex) > 1)) {
				String functionType_Tag = "functionType";
				String InvalidFunctionType_Tag = "InvalidFunctionType";
				String strResource = "spatialanalyst_resources";
				String functionType_Message = InternalResourceSpatialanalyst
						.loadString(functionType_Tag, InvalidFunctionType_Tag,
								strResource);
				throw new IllegalArgumentException(functionType_Message);
			}

			// The request is for one band, passed by index together with the converted function
			// type.
			double[] statistics = StatisticsAnalystNative
					.jni_ImageBasicStatistics(
							InternalHandleSpatialanalyst
									.getHandle(statisticsImage),
							InternalEnum.getUGCValue(functionType), bandIndex);

			// A null or empty native array gives null, as in the grid version.
			BasicStatisticsAnalystResult basicStatisticsAnalystResult = null;
			if (null != statistics && statistics.length > 0) {
				basicStatisticsAnalystResult = new BasicStatisticsAnalystResult(
						statistics);
			}
			return basicStatisticsAnalystResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 返回 {@link DatasetImage} 的所有波段的基本信息，包括最大值、最小值、均值、标准差等参数。
	 * 
	 * @param statisticsImage
	 *            数据集。
	 * @param functionType
	 *            表示需要对栅格数据集值进行的运算的类型。可选取对数运算
	 *            <code> FunctionType.LOG </code> 与反正弦函数运算
	 *            <code> FunctionType.ARCSIN </code> 等。
	 * @param listeners
	 *            指定的进度条接口。返回 <code>StatisticsAnalyst</code> 的分析信息数组。
	 * @return {@link DatasetImage} 的所有波段的基本信息。
	 */
	public static BasicStatisticsAnalystResult[] imageBasicStatistics(
			DatasetImage statisticsImage, FunctionType functionType,
			SteppedListener... listeners) {
		// The licence is checked, then the image, then every band is validated before any
		// statistics are computed.
		try {
			SteppedHelper.addListeners(listeners);

			checkLicense();

			if (statisticsImage == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsImage) == 0) {
				String statisticsImage_Tag = "statisticsImage";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsImage_Message = InternalResourceSpatialanalyst
						.loadString(statisticsImage_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsImage_Message);
			}

			// The band count sets both the validation loop and the size of the result array.
			int bandCount = statisticsImage.getBandCount();

			// This first loop only validates. Because every band's range is checked before the
			// second loop starts, an out-of-range band throws before any native statistics are
			// computed; the histogram version behaves differently.
			for (int i = 0; i < bandCount; i++) {
				if (functionType == FunctionType.LOG
						&& statisticsImage.getMinValue(i) <= 0) {
					String functionType_Tag = "functionType";
					String InvalidFunctionType_Tag = "InvalidFunctionType";
					String strResource = "spatialanalyst_resources";
					String functionType_Message = InternalResourceSpatialanalyst
							.loadString(functionType_Tag,
									InvalidFunctionType_Tag, strResource);
					throw new IllegalArgumentException(functionType_Message);
				}

				if (functionType == FunctionType.ARCSIN
						&& (statisticsImage.getMinValue(i) < -1 || statisticsImage
								.getMaxValue(i) > 1)) {
					String functionType_Tag = "functionType";
					String InvalidFunctionType_Tag = "InvalidFunctionType";
					String strResource = "spatialanalyst_resources";
					String functionType_Message = InternalResourceSpatialanalyst
							.loadString(functionType_Tag,
									InvalidFunctionType_Tag, strResource);
					throw new IllegalArgumentException(functionType_Message);
				}
			}

			// An image with 0 bands skips both loops and returns an empty array.
			BasicStatisticsAnalystResult[] basicStatisticsAnalystResultes = new BasicStatisticsAnalystResult[bandCount];

			// The image handle is read again on each iteration and passed with the band index i.
			for (int i = 0; i < bandCount; i++) {
				double[] statistics = StatisticsAnalystNative
						.jni_ImageBasicStatistics(
								InternalHandleSpatialanalyst
										.getHandle(statisticsImage),
								InternalEnum.getUGCValue(functionType), i);

				BasicStatisticsAnalystResult basicStatisticsAnalystResult = null;
				if (null != statistics && statistics.length > 0) {
					basicStatisticsAnalystResult = new BasicStatisticsAnalystResult(
							statistics);
				}
				// A band with a null or empty native result leaves a null element at its index.
				basicStatisticsAnalystResultes[i] = basicStatisticsAnalystResult;
			}
			return basicStatisticsAnalystResultes;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 对整个栅格数据集中的栅格值与一给定的常量值按一定的比较模式进行比较。
	 * 
	 * @param statisticsGrid
	 *            统计数据集。
	 * @param comparedValue
	 *            与栅格值相比较的常量值。
	 * @param type
	 *            比较类型。
	 * @param isIgnoreNoValue
	 *            是否忽略无值区。
	 * @param targetDatasource
	 *            结果数据集所在的数据源。
	 * @param targetDatasetName
	 *            结果数据集的名称，即通一数据源下的结果数据集名称不能重复。
	 * @return 返回一个最新分析结果数据集。
	 */
	public static DatasetGrid commonStatistics(DatasetGrid statisticsGrid,
			double comparedValue, StatisticsCompareType type,
			boolean isIgnoreNoValue, Datasource targetDatasource,
			String targetDatasetName) {
		// Delegates with a single null listener; the comparison value and flags pass through.
		return commonStatistics(statisticsGrid, comparedValue, type,
				isIgnoreNoValue, targetDatasource, targetDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 对整个栅格数据集中的栅格值与一给定的常量值按一定的比较模式进行比较。
	 * 
	 * @param statisticsGrid
	 *            统计数据集。
	 * @param comparedValue
	 *            与栅格值相比较的常量值。
	 * @param type
	 *            比较类型。
	 * @param isIgnoreNoValue
	 *            是否忽略无值区。
	 * @param targetDatasource
	 *            结果数据集所在的数据源。
	 * @param targetDatasetName
	 *            结果数据集的名称，即通一数据源下的结果数据集名称不能重复。
	 * @param listeners
	 *            进度条接口，返回 <code>StatisticsAnalyst</code> 的分析结果数组 。
	 * @return 返回一个最新分析结果数据集。
	 */
	public static DatasetGrid commonStatistics(DatasetGrid statisticsGrid,
			double comparedValue, StatisticsCompareType type,
			boolean isIgnoreNoValue, Datasource targetDatasource,
			String targetDatasetName, SteppedListener... listeners) {
		// Compares every cell with one constant and writes the outcome to a new grid dataset. The
		// steps are: licence, argument checks, output resolution, name check, native call,
		// registration.
		try {
			SteppedHelper.addListeners(listeners);

			checkLicense();

			// Local copies let the fallback datasource and the prefixed name replace the caller's
			// values without changing the parameters used in the checks below.
			Datasource datasource = targetDatasource;
			String datasetName = targetDatasetName;

			// The source grid must be non-null with a non-zero handle.
			if (statisticsGrid == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsGrid) == 0) {
				String statisticsGrid_Tag = "statisticsGrid";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsGrid_Message = InternalResourceSpatialanalyst
						.loadString(statisticsGrid_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsGrid_Message);
			}

			// A missing target datasource, whether null or with a zero handle, falls back to the
			// shared setting's output datasource. NullPointerException is thrown only when neither
			// is available.
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				if (gridAnalystSetting == null
						|| gridAnalystSetting.getOutputDatasource() == null) {
					String targetDatasource_Tag = "targetDatasource";
					String Global_ArgumentNull_Tag = "Global_ArgumentNull";
					String strResource = "spatialanalyst_resources";
					String targetDatasource_Message = InternalResourceSpatialanalyst
							.loadString(targetDatasource_Tag,
									Global_ArgumentNull_Tag, strResource);
					throw new NullPointerException(targetDatasource_Message);
				} else {
					datasource = gridAnalystSetting.getOutputDatasource();
				}
			}

			// The target name has no fallback, unlike the datasource, so a null name always
			// throws.
			if (targetDatasetName == null) {
				String targetDatasetName_Tag = "targetDatasetName";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String targetDatasetName_Message = InternalResourceSpatialanalyst
						.loadString(targetDatasetName_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(targetDatasetName_Message);
			}

			// This overload prepends the vector output prefix. For example, prefix "v_" and name
			// "out" give "v_out", and the prefixed name is the one checked and created.
			if (gridAnalystSetting != null
					&& gridAnalystSetting.getVectorOutputNamePrefix() != null) {
				datasetName = gridAnalystSetting
						.getVectorOutputNamePrefix()
						+ targetDatasetName;
			}

			// Availability is checked against the resolved datasource using the final, possibly
			// prefixed name, so an existing dataset named "v_out" blocks the call even if "out" is
			// free.
			if (!datasource.getDatasets().isAvailableDatasetName(datasetName)) {
				String targetDatasetName_Tag = "targetDatasetName";
				String Global_DatasetNameInvalide_Tag = "GlobalDatasetNameInvalide";
				String strResource = "spatialanalyst_resources";
				String targetDatasetName_Message = InternalResourceSpatialanalyst
						.loadString(targetDatasetName_Tag,
								Global_DatasetNameInvalide_Tag, strResource);
				throw new IllegalArgumentException(targetDatasetName_Message);
			}

			// The comparison type goes through InternalEnum like the function types; the
			// datasource handle and name are the resolved ones, not the raw arguments.
			long resultHandle = StatisticsAnalystNative.jni_CommonStatistics(
					InternalHandleSpatialanalyst.getHandle(statisticsGrid),
					comparedValue, InternalEnum.getUGCValue(type),
					isIgnoreNoValue, InternalHandleSpatialanalyst
							.getHandle(datasource), datasetName);

			// A non-zero handle is wrapped and added to the datasource's dataset collection, so
			// the new dataset is reachable there as well as through the return value. A zero
			// handle gives null.
			DatasetGrid rtnDataset = null;
			if (resultHandle != 0) {
				rtnDataset = InternalDatasetGrid.createInstance(resultHandle,
						datasource);
				InternalDatasets.add(datasource.getDatasets(), rtnDataset);
			}

			return rtnDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 将源数据集中的栅格值与给定的常量值按一定的比较模式进行比较(若无值数据也参数比较，则返回整个源数据集)。
	 * 
	 * @param statisticsGrid
	 *            源数据集。
	 * @param compareDatasets
	 *            被比较的参数数据集。
	 * @param compareType
	 *            比较类型。
	 * @param isIgnoreNoValue
	 *            是否忽略无值区。
	 * @param targetDatasource
	 *            结果数据集所在的数据源。
	 * @param targetDatasetName
	 *            结果数据集的名称，即通一数据源下的结果数据集名称不能重复。
	 * @return 返回一个最新分析结果数据集。
	 */
	public static DatasetGrid commonStatistics(DatasetGrid statisticsGrid,
			DatasetGrid[] compareDatasets, StatisticsCompareType compareType,
			boolean isIgnoreNoValue, Datasource targetDatasource,
			String targetDatasetName) {
		// Delegates with a single null listener to the overload that compares against a set of
		// grids.
		return commonStatistics(statisticsGrid, compareDatasets, compareType,
				isIgnoreNoValue, targetDatasource, targetDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 将源数据集中的栅格值与给定的常量值按一定的比较模式进行比较。(若无值数据也参数比较，则返回整个源数据集)。
	 * 
	 * @param statisticsGrid
	 *            源数据集。
	 * @param compareDatasets
	 *            被比较的参数数据集。
	 * @param compareType
	 *            比较类型。
	 * @param isIgnoreNoValue
	 *            是否忽略无值区。
	 * @param targetDatasource
	 *            结果数据集所在的数据源。
	 * @param targetDatasetName
	 *            结果数据集的名称，即通一数据源下的结果数据集名称不能重复。
	 * @param listeners
	 *            进度条接口，返回 <code>StatisticsAnalyst</code> 的分析结果数组 。
	 * @return 返回一个最新分析结果数据集。
	 */
	public static DatasetGrid commonStatistics(DatasetGrid statisticsGrid,
			DatasetGrid[] compareDatasets, StatisticsCompareType compareType,
			boolean isIgnoreNoValue, Datasource targetDatasource,
			String targetDatasetName, SteppedListener... listeners) {
		// Compares the source grid with a set of grids instead of a constant. Output resolution
		// follows the constant overload, apart from which prefix is used.
		try {
			SteppedHelper.addListeners(listeners);

			checkLicense();

			Datasource datasource = targetDatasource;
			String datasetName = targetDatasetName;

			if (statisticsGrid == null
					|| InternalHandleSpatialanalyst.getHandle(statisticsGrid) == 0) {
				String statisticsGrid_Tag = "statisticsGrid";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String statisticsGrid_Message = InternalResourceSpatialanalyst
						.loadString(statisticsGrid_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(statisticsGrid_Message);
			}

			// The same fallback applies: the setting's output datasource is used only when the
			// argument is null or has a zero handle.
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				if (gridAnalystSetting == null
						|| gridAnalystSetting.getOutputDatasource() == null) {
					String targetDatasource_Tag = "targetDatasource";
					String Global_ArgumentNull_Tag = "Global_ArgumentNull";
					String strResource = "spatialanalyst_resources";
					String targetDatasource_Message = InternalResourceSpatialanalyst
							.loadString(targetDatasource_Tag,
									Global_ArgumentNull_Tag, strResource);
					throw new NullPointerException(targetDatasource_Message);
				} else {
					datasource = gridAnalystSetting.getOutputDatasource();
				}
			}

			// A null target name throws here as well; there is no fallback name.
			if (targetDatasetName == null) {
				String targetDatasetName_Tag = "targetDatasetName";
				String Global_ArgumentNull_Tag = "Global_ArgumentNull";
				String strResource = "spatialanalyst_resources";
				String targetDatasetName_Message = InternalResourceSpatialanalyst
						.loadString(targetDatasetName_Tag,
								Global_ArgumentNull_Tag, strResource);
				throw new NullPointerException(targetDatasetName_Message);
			}

			// This overload prepends the grid output prefix, so one shared setting can give the
			// two comparison overloads different final names for the same requested name.
			if (gridAnalystSetting != null
					&& gridAnalystSetting.getGridOutputNamePrefix() != null) {
				datasetName = gridAnalystSetting.getGridOutputNamePrefix()
						+ targetDatasetName;
			}

			// The name check uses the prefixed name against the resolved datasource.
			if (!datasource.getDatasets().isAvailableDatasetName(datasetName)) {
				String targetDatasetName_Tag = "targetDatasetName";
				String Global_DatasetNameInvalide_Tag = "GlobalDatasetNameInvalide";
				String strResource = "spatialanalyst_resources";
				String targetDatasetName_Message = InternalResourceSpatialanalyst
						.loadString(targetDatasetName_Tag,
								Global_DatasetNameInvalide_Tag, strResource);
				throw new IllegalArgumentException(targetDatasetName_Message);
			}

			// The handle array matches the input array one to one. A null compareDatasets array
			// fails here with the JVM's own NullPointerException before the loop runs.
			long[] compareTargetDataHandles = new long[compareDatasets.length];
			for (int i = 0; i < compareDatasets.length; i++) {
				// Each comparison grid contributes its native handle at the same index in the
				// handle array.
				long compareValue = InternalHandleSpatialanalyst
						.getHandle(compareDatasets[i]);
				compareTargetDataHandles[i] = compareValue;
				// The first element whose handle is zero stops the call with
				// IllegalArgumentException tagged "dataset"; no native comparison starts.
				if (0 == compareValue) {
					String dataset_Tag = "dataset";
					String Global_ArgumentNull_Tag = "Global_ArgumentNull";
					String strResource = "spatialanalyst_resources";
					String dataset_Message = InternalResourceSpatialanalyst
							.loadString(dataset_Tag, Global_ArgumentNull_Tag,
									strResource);
					throw new IllegalArgumentException(dataset_Message);
				}
			}

			// The full handle array goes to native code in the same order as compareDatasets.
			long resultHandle = StatisticsAnalystNative.jni_CommonStatistics2(
					InternalHandleSpatialanalyst.getHandle(statisticsGrid),
					compareTargetDataHandles,
					InternalEnum.getUGCValue(compareType), isIgnoreNoValue,
					InternalHandleSpatialanalyst.getHandle(datasource),
					datasetName);

			// As in the constant overload, the result is registered with the datasource's datasets
			// only when the handle is non-zero.
			DatasetGrid rtnDataset = null;
			if (resultHandle != 0) {
				rtnDataset = InternalDatasetGrid.createInstance(resultHandle,
						datasource);
				InternalDatasets.add(datasource.getDatasets(), rtnDataset);
			}

			return rtnDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * Builds a native neighbourhood parameter object from the Java parameter and checks the
	 * neighbourhood size against the source grid. The caller owns the returned handle and has to
	 * release it with jni_Dispose.
	 */
	private static long createNeighbourParameter(
			NeighbourStatisticsParameter param) {
		// The native object is created before the try block so the catch block can dispose of it
		// whenever a later step throws.
		long hNeighbourParam = NeighbourStatisticsParameterNative.jni_New();
		try {
		// The unit type is set first, because the size checks below branch on it to choose cell or
		// map-unit limits.
		NeighbourStatisticsParameterNative.jni_SetUnitType(hNeighbourParam,
				InternalEnum.getUGCValue(param.getUnitType()));
		// The shape is converted once to its native integer. The switch dispatches on that integer
		// and casts the parameter to the matching subclass, so the shape type and the parameter's
		// class have to agree.
		int shapType = InternalEnum.getUGCValue(param.getShapeType());
		NeighbourStatisticsParameterNative
				.jni_SetShapeType(hNeighbourParam, shapType);

		// The grid size in cells gives the bounds for neighbourhoods measured in cells.
		int nRow = param.getSourceDataset().getHeight();
		int nCol = param.getSourceDataset().getWidth();
		// The largest map-unit radius is half the smaller geographic extent. For bounds 1000 high
		// and 600 wide this is 300.
		double maxRadius = Math.min(param.getSourceDataset().getBounds()
				.getHeight(), param.getSourceDataset().getBounds().getWidth()) / 2;
		// Integer division gives the largest radius in cells. For 101 rows and 60 columns it is
		// 30.
		int maxCellNum = Math.min(nRow, nCol) / 2;

		// The per-axis cell size is extent divided by cells, and the larger one becomes the
		// minimum map-unit neighbourhood. For height 1000 over 100 rows (10) and width 600 over 50
		// columns (12), size is 12.
		double size1 = param.getSourceDataset().getBounds().getHeight() / nRow;
		double size2 = param.getSourceDataset().getBounds().getWidth() / nCol;
		double size = Math.max(size1, size2);

		// Cases 1 to 4 match the shape values noted beside each label. Every case validates
		// against the limits computed above and then writes the shape-specific dimensions into the
		// native object.
		switch (shapType) {
		case 1:// 1 : RECTANGLE;
		{
			// If the parameter is not actually this subclass, the cast throws ClassCastException.
			// That is a RuntimeException, so the catch block disposes of the native object before
			// rethrowing.
			NeighbourStatisticsRectangleParameter rectParam = (NeighbourStatisticsRectangleParameter) param;
			if (rectParam.getUnitType() == NeighbourUnitType.CELL) {
				// In cell units each side must cover at least 1 cell.
				if (rectParam.getHeight() < 1 || rectParam.getWidth() < 1) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				// The too-large test needs both sides to exceed the grid. On a 200 by 200 grid,
				// height 250 with width 150 passes, and only 250 by 250 is rejected.
				if (rectParam.getHeight() > nRow && rectParam.getWidth() > nCol) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			} else {
				// In map units each side must be at least one cell size, the larger of the two
				// axis sizes.
				if (rectParam.getHeight() < size
						|| rectParam.getWidth() < size) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				// As in the cell branch, both sides must exceed the dataset's geographic extent
				// before the rectangle counts as too large.
				if (rectParam.getHeight() > param.getSourceDataset()
						.getBounds().getHeight()
						&& rectParam.getWidth() > param.getSourceDataset()
								.getBounds().getWidth()) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			}
			// Width and height are written only after both checks pass.
			NeighbourStatisticsParameterNative.jni_SetWidthHeight(
					hNeighbourParam, rectParam.getWidth(),
					rectParam.getHeight());
		}
			break;
		case 2:// 2 : CIRCLE;
		{
			// The same cast rule applies: a mismatched class ends in the catch block.
			NeighbourStatisticsCircleParameter circleParam = (NeighbourStatisticsCircleParameter) param;
			if (circleParam.getUnitType() == NeighbourUnitType.CELL) {
				// A circle radius in cells must be between 1 and maxCellNum inclusive. With
				// maxCellNum 30, radius 30 passes and 31 throws.
				if (circleParam.getRadius() < 1) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				if (circleParam.getRadius() > maxCellNum) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			} else {
				// A map-unit radius must be between the cell size and maxRadius. With size 12 and
				// maxRadius 300, radius 11.9 is too small.
				if (circleParam.getRadius() < size) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				if (circleParam.getRadius() > maxRadius) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			}

			// One radius fully defines the circle, so nothing else is set for this case.
			NeighbourStatisticsParameterNative.jni_SetRadius(hNeighbourParam,
					circleParam.getRadius());
		}
			break;
		case 3:// 3 : ANNULUS;
		{
			// The annulus uses both radii.
			NeighbourStatisticsAnnulusParameter annulusParam = (NeighbourStatisticsAnnulusParameter) param;
			if (annulusParam.getUnitType() == NeighbourUnitType.CELL) {
				// The lower bound is applied to the inner radius, and both radii share the upper
				// bound maxCellNum.
				if (annulusParam.getInnerRadius() < 1) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				if (annulusParam.getInnerRadius() > maxCellNum
						|| annulusParam.getOuterRadius() > maxCellNum) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			} else {
				// In map units the inner radius must reach the cell size, and neither radius may
				// exceed maxRadius.
				if (annulusParam.getInnerRadius() < size) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				if (annulusParam.getInnerRadius() > maxRadius
						|| annulusParam.getOuterRadius() > maxRadius) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			}

			// Both radii are written together in one native call, inner first and outer second.
			NeighbourStatisticsParameterNative.jni_SetAnnulusRadius(
					hNeighbourParam, annulusParam.getInnerRadius(),
					annulusParam.getOuterRadius());
		}
			break;
		case 4:// 4 : WEDGE;
		{
			// A wedge is a circle sector, so its size checks follow the circle case.
			NeighbourStatisticsWedgeParameter wedgeParam = (NeighbourStatisticsWedgeParameter) param;
			if (wedgeParam.getUnitType() == NeighbourUnitType.CELL) {
				// A wedge radius in cells has the same 1 to maxCellNum range as a circle.
				if (wedgeParam.getRadius() < 1) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				if (wedgeParam.getRadius() > maxCellNum) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			} else {
				// A map-unit wedge radius uses the same size and maxRadius bounds as a circle.
				if (wedgeParam.getRadius() < size) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooSmall_Tag = "NeighbourhoodIsTooSmall";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooSmall_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
				if (wedgeParam.getRadius() > maxRadius) {
					String parameter_Tag = "parameter";
					String NeighbourhoodIsTooLarge_Tag = "NeighbourhoodIsTooLarge";
					String strResource = "spatialanalyst_resources";
					String parameter_Message = InternalResourceSpatialanalyst
							.loadString(parameter_Tag,
									NeighbourhoodIsTooLarge_Tag, strResource);
					throw new IllegalArgumentException(parameter_Message);
				}
			}
			// The radius goes into the native object first, then the angles.
			NeighbourStatisticsParameterNative.jni_SetRadius(hNeighbourParam,
					wedgeParam.getRadius());
			// The start and end angles are passed exactly as the parameter holds them; no range
			// check is made on them here.
			NeighbourStatisticsParameterNative.jni_SetWedgeAngle(
					hNeighbourParam, wedgeParam.getStartAngle(),
					wedgeParam.getEndAngle());
		}
			break;

		// Any other shape value skips dimension setup, so the native object holds only the unit
		// type and shape type.
		default:
			break;
		}
		} catch (RuntimeException e) {
			// Releases the native object before rethrowing, so a failed validation does not leave
			// the handle allocated.
			NeighbourStatisticsParameterNative.jni_Dispose(hNeighbourParam);
			throw e;
		}

		// On success the handle goes to the caller, which disposes of it after the native
		// statistics call.
		return hNeighbourParam;
	}

	/**
	 * 以每一栅格单元为中心定义一邻域，然后根据邻域值计算一个新的 {@link DatasetGrid}，该栅格数据集的值即为此邻域内的统计值。
	 * 
	 * @param parameter
	 *            邻域参数信息。
	 * @return 返回一个与原栅格数据集大小相同的新的量算结果数据集。
	 */
	public static DatasetGrid neighbourStatistics(
			NeighbourStatisticsParameter parameter) {
		// Delegates with a single null listener.
		return neighbourStatistics(parameter, (SteppedListener) null);
	}

	/**
	 * 以每一栅格单元为中心定义一邻域，然后根据邻域值计算一个新的 {@link DatasetGrid}，该栅格数据集的值即为此邻域内的统计值。
	 * @param parameter 邻域参数信息。
	 * @param listeners
	 *            进度条接口，返回 <code>StatisticsAnalyst</code> 的分析结果数组 。
	 * @return 返回一个与原栅格数据集大小相同的新的量算结果数据集。
	 */
	public static DatasetGrid neighbourStatistics(
			NeighbourStatisticsParameter parameter, SteppedListener... listeners) {
		// Resolves the output first, then builds the native neighbourhood object, runs the
		// statistics, disposes of the object and registers the result.
		try {
			SteppedHelper.addListeners(listeners);
			checkLicense();

			// The whole parameter must be present before any of its getters are called.
			if (parameter == null) {
				String parameterTag = "parameter";
				String globalArgumentnull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String parameterMessage = InternalResourceSpatialanalyst
						.loadString(parameterTag, globalArgumentnull, resource);
				throw new NullPointerException(parameterMessage);
			}

			// These local copies may be replaced below by the fallback datasource and the prefixed
			// name.
			Datasource targetDatasource = parameter.getTargetDatasource();
			String targetDatasetName = parameter.getTargetDatasetName();

			// The source dataset is checked only for null here, and its handle is passed to native
			// code unchanged further down.
			if (parameter.getSourceDataset() == null) {
				String parameterTag = "SourceDataset";
				String globalArgumentnull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String parameterMessage = InternalResourceSpatialanalyst
						.loadString(parameterTag, globalArgumentnull, resource);
				throw new NullPointerException(parameterMessage);
			}

			// Only a null target datasource triggers the fallback; this path does not test the
			// handle.
			if (parameter.getTargetDatasource() == null) {
				if (gridAnalystSetting == null
						|| gridAnalystSetting.getOutputDatasource() == null) {
					String targetDatasourcetag = "targetDatasource";
					String globalArgumentnull = "Global_ArgumentNull";
					String resource = "spatialanalyst_resources";
					String targetDatasourceMessage = InternalResourceSpatialanalyst
							.loadString(targetDatasourcetag,
									globalArgumentnull, resource);
					throw new NullPointerException(targetDatasourceMessage);
				}
				targetDatasource = gridAnalystSetting.getOutputDatasource();
			}

			// The target name is mandatory; no fallback name exists.
			if (targetDatasetName == null) {
				String targetDatasetNameTag = "targetDatasetName";
				String globalArgumentNull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String targetDatasetNameMessage = InternalResourceSpatialanalyst
						.loadString(targetDatasetNameTag, globalArgumentNull,
								resource);
				throw new NullPointerException(targetDatasetNameMessage);
			}

			// The grid output prefix is prepended when the shared setting defines one, in the same
			// way as for the grid comparison.
			if (gridAnalystSetting != null
					&& gridAnalystSetting.getGridOutputNamePrefix() != null) {
				targetDatasetName = gridAnalystSetting
						.getGridOutputNamePrefix()
						+ targetDatasetName;
			}

			// Availability is checked on the final prefixed name in the resolved datasource.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					targetDatasetName)) {
				String targetDatasetNameTag = "targetDatasetName";
				String datasetNameInvalid = "GlobalDatasetNameInvalide";
				String resource = "spatialanalyst_resources";
				String targetDatasetNameMessage = InternalResourceSpatialanalyst
						.loadString(targetDatasetNameTag, datasetNameInvalid,
								resource);
				throw new IllegalArgumentException(targetDatasetNameMessage);
			}

			// The native parameter is built only after every other check has passed, so those
			// failures never allocate it. createNeighbourParameter can still throw its own size
			// errors, and it disposes of the object itself when it does.
			long hNeighbourParam = createNeighbourParameter(parameter);

			// The statistics mode is converted to its native value, and the ignore-no-value flag
			// passes straight through.
			long hDataset = StatisticsAnalystNative
					.jni_NeighbourStatistics(
							InternalHandleSpatialanalyst.getHandle(parameter
									.getSourceDataset()),
							hNeighbourParam,
							InternalEnum.getUGCValue(parameter
									.getStatisticsMode()),
							parameter.isIgnoreNoValue(),
							InternalHandleSpatialanalyst
									.getHandle(targetDatasource),
							targetDatasetName);

			// 销毁临时的邻域参数对象
			NeighbourStatisticsParameterNative.jni_Dispose(hNeighbourParam);

			// A zero result handle returns null. A non-zero handle is wrapped and added to the
			// target datasource's datasets.
			DatasetGrid rtnDataset = null;
			if (hDataset != 0) {
				rtnDataset = InternalDatasetGrid.createInstance(hDataset,
						targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(),
						rtnDataset);
			}

			return rtnDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 根据给定的邻域分析信息对一个栅格数据集的值进行按块统计分析,并把统计分析结果值输出到一个新的栅格数据集中。其中新的栅格数据集中的值即为每一邻域块中对原栅格数据集进行统计分析得出的值。</p>
	 * 如参数中定义的邻域形状为矩形，则以源数据集的左下角为参考进行块邻域的划分；如定义形状为圆形、环形或扇形，则以源数据集的中心为参考进行块邻域的划分。
	 * 
	 * @param parameter
	 *            邻域分析信息。
	 * @return 返回一个新的数据集。
	 */
	public static DatasetGrid blockStatistics(
			NeighbourStatisticsParameter parameter) {
		// Delegates with a single null listener.
		return blockStatistics(parameter, (SteppedListener) null);
	}

	/**
	 * 根据给定的邻域分析信息对一个栅格数据集的值进行按块统计分析,并把统计分析结果值输出到一个新的栅格数据集中。其中新的栅格数据集中的值即为每一邻域块中对原栅格数据集进行统计分析得出的值。</p>
	 * 如参数中定义的邻域形状为矩形，则以源数据集的左下角为参考进行块邻域的划分；如定义形状为圆形、环形或扇形，则以源数据集的中心为参考进行块邻域的划分。
	 * 
	 * @param parameter
	 *            邻域分析信息。
	 * @param listeners
	 *            进度条接口，返回 <code>StatisticsAnalyst</code> 的分析结果数组 。
	 * @return 返回一个新的数据集。
	 */
	public static DatasetGrid blockStatistics(
			NeighbourStatisticsParameter parameter,
			SteppedListener... listeners) {
		// Follows the same validation, output resolution and native-parameter lifetime as
		// neighbourStatistics; only the native function differs.
		try {
			SteppedHelper.addListeners(listeners);
			checkLicense();

			// A null parameter throws before any of its getters is used.
			if (parameter == null) {
				String parameterTag = "parameter";
				String globalArgumentnull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String parameterMessage = InternalResourceSpatialanalyst
						.loadString(parameterTag, globalArgumentnull, resource);
				throw new NullPointerException(parameterMessage);
			}

			Datasource targetDatasource = parameter.getTargetDatasource();
			String targetDatasetName = parameter.getTargetDatasetName();

			if (parameter.getSourceDataset() == null) {
				String parameterTag = "SourceDataset";
				String globalArgumentnull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String parameterMessage = InternalResourceSpatialanalyst
						.loadString(parameterTag, globalArgumentnull, resource);
				throw new NullPointerException(parameterMessage);
			}

			// The fallback datasource is used only when the parameter's datasource is null.
			if (parameter.getTargetDatasource() == null) {
				if (gridAnalystSetting == null
						|| gridAnalystSetting.getOutputDatasource() == null) {
					String targetDatasourcetag = "targetDatasource";
					String globalArgumentnull = "Global_ArgumentNull";
					String resource = "spatialanalyst_resources";
					String targetDatasourceMessage = InternalResourceSpatialanalyst
							.loadString(targetDatasourcetag,
									globalArgumentnull, resource);
					throw new NullPointerException(targetDatasourceMessage);
				}
				targetDatasource = gridAnalystSetting.getOutputDatasource();
			}

			// The target name has no fallback.
			if (targetDatasetName == null) {
				String targetDatasetNameTag = "targetDatasetName";
				String globalArgumentNull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String targetDatasetNameMessage = InternalResourceSpatialanalyst
						.loadString(targetDatasetNameTag, globalArgumentNull,
								resource);
				throw new NullPointerException(targetDatasetNameMessage);
			}

			// The grid prefix is applied here as in neighbourStatistics.
			if (gridAnalystSetting != null
					&& gridAnalystSetting.getGridOutputNamePrefix() != null) {
				targetDatasetName = gridAnalystSetting
						.getGridOutputNamePrefix()
						+ targetDatasetName;
			}

			// The prefixed name must be free in the resolved datasource.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					targetDatasetName)) {
				String targetDatasetNameTag = "targetDatasetName";
				String datasetNameInvalid = "GlobalDatasetNameInvalide";
				String resource = "spatialanalyst_resources";
				String targetDatasetNameMessage = InternalResourceSpatialanalyst
						.loadString(targetDatasetNameTag, datasetNameInvalid,
								resource);
				throw new IllegalArgumentException(targetDatasetNameMessage);
			}

			// The parameter is created after validation, and createNeighbourParameter's own
			// failures release it.
			long hNeighbourParam = createNeighbourParameter(parameter);

			// The argument list matches jni_NeighbourStatistics exactly, so the two methods differ
			// only in how native code groups the cells.
			long hDataset = StatisticsAnalystNative
					.jni_BlockStatistics(
							InternalHandleSpatialanalyst.getHandle(parameter
									.getSourceDataset()),
							hNeighbourParam,
							InternalEnum.getUGCValue(parameter
									.getStatisticsMode()),
							parameter.isIgnoreNoValue(),
							InternalHandleSpatialanalyst
									.getHandle(targetDatasource),
							targetDatasetName);

			// 销毁临时的邻域参数对象
			NeighbourStatisticsParameterNative.jni_Dispose(hNeighbourParam);

			// The result is registered with the datasource only for a non-zero handle.
			DatasetGrid rtnDataset = null;
			if (hDataset != 0) {
				rtnDataset = InternalDatasetGrid.createInstance(hDataset,
						targetDatasource);
				// 增加到数据集列表
				InternalDatasets.add(targetDatasource.getDatasets(),
						rtnDataset);
			}

			return rtnDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 该方法用于进行分区统计分析，统计区域为参数中指定的分区数据，目的是计算统计每个分区内的各栅格值的信息(最大值最小值，均值等)。
	 * 
	 * @param parameter
	 *            分区统计参数信息。
	 * @return 返回分区统计结果，其中包含了分区的统计结果数据集和分区统计区域作为属性字段的分区图的结果数据集。
	 */
	public static ZonalStatisticsAnalystResult zonalStatisticsOnRasterValue(
			ZonalStatisticsAnalystParameter parameter) {
		// Delegates with a single null listener.
		return zonalStatisticsOnRasterValue(parameter, (SteppedListener) null);
	}

	/**
	 * Listener overload of the zonal statistics call. It resolves the output datasource and grid
	 * name, then asks native code for two results: a statistics grid and a table dataset, both
	 * created in the same datasource.
	 */
	public static ZonalStatisticsAnalystResult zonalStatisticsOnRasterValue(
			ZonalStatisticsAnalystParameter parameter,
			SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			checkLicense();

			// The parameter must be present before its datasource, name and datasets are read.
			if (parameter == null) {
				String parameterTag = "parameter";
				String globalArgumentnull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String parameterMessage = InternalResourceSpatialanalyst
						.loadString(parameterTag, globalArgumentnull, resource);
				throw new NullPointerException(parameterMessage);
			}

			// The datasource is copied before the null test so the fallback below can replace it.
			Datasource targetDatasource = parameter.getTargetDatasource();

			// The fallback is taken only when the parameter's datasource is null.
			if (parameter.getTargetDatasource() == null) {
				if (gridAnalystSetting == null
						|| gridAnalystSetting.getOutputDatasource() == null) {
					String targetDatasourcetag = "targetDatasource";
					String globalArgumentnull = "Global_ArgumentNull";
					String resource = "spatialanalyst_resources";
					String targetDatasourceMessage = InternalResourceSpatialanalyst
							.loadString(targetDatasourcetag,
									globalArgumentnull, resource);
					throw new NullPointerException(targetDatasourceMessage);
				}
				targetDatasource = gridAnalystSetting.getOutputDatasource();
			}

			// The grid name is required, with no fallback.
			String targetDatasetName = parameter.getTargetDatasetName();
			if (targetDatasetName == null) {
				String targetDatasetNameTag = "targetDatasetName";
				String globalArgumentNull = "Global_ArgumentNull";
				String resource = "spatialanalyst_resources";
				String targetDatasetNameMessage = InternalResourceSpatialanalyst
						.loadString(targetDatasetNameTag, globalArgumentNull,
								resource);
				throw new NullPointerException(targetDatasetNameMessage);
			}

			// Only the grid output name receives the prefix.
			if (gridAnalystSetting != null
					&& gridAnalystSetting.getGridOutputNamePrefix() != null) {
				targetDatasetName = gridAnalystSetting
						.getGridOutputNamePrefix()
						+ targetDatasetName;
			}

			// The availability check covers the prefixed grid name.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					targetDatasetName)) {
				String targetDatasetNameTag = "targetDatasetName";
				String datasetNameInvalid = "GlobalDatasetNameInvalide";
				String resource = "spatialanalyst_resources";
				String targetDatasetNameMessage = InternalResourceSpatialanalyst
						.loadString(targetDatasetNameTag, datasetNameInvalid,
								resource);
				throw new IllegalArgumentException(targetDatasetNameMessage);
			}

			// The target datasource handle is used twice in the native call below, once for the
			// grid output and once for the table output.
			long targetDatasourceHandle = InternalHandleSpatialanalyst
					.getHandle(targetDatasource);
			// The zonal and value dataset handles are taken from the parameter as they are, with
			// no null or zero check at this point.
			long zonalDatasetHandle = InternalHandleSpatialanalyst
					.getHandle(parameter.getZonalDataset());
			long valueDatasetHandle = InternalHandleSpatialanalyst
					.getHandle(parameter.getValueDataset());
			int nStatisticsMode = InternalEnum.getUGCValue(parameter
					.getStatisticsMode());
			// The table name is passed unchanged from the parameter; neither the prefix nor the
			// availability check applies to it here.
			long[] resultHandles = StatisticsAnalystNative
					.jni_ZonalStatisticsOnRasterValue(zonalDatasetHandle,
							parameter.getZonalFieldName(), valueDatasetHandle,
							nStatisticsMode, targetDatasourceHandle,
							targetDatasetName, targetDatasourceHandle,
							parameter.getTargetTableName(),
							parameter.isIgnoreNoValue());

			ZonalStatisticsAnalystResult result = null;
			// Only a two-element result is accepted: index 0 becomes the statistics grid and index
			// 1 the table dataset. Any other length, or null, gives a null result.
			if (null != resultHandles && resultHandles.length == 2) {
				DatasetGrid statisticsDataset = InternalDatasetGrid
						.createInstance(resultHandles[0], targetDatasource);
				// 增加到数据集列表
				InternalDatasets.add(targetDatasource.getDatasets(),
						statisticsDataset);

				DatasetVector tabularDataset = InternalDatasetVector
						.createInstance(resultHandles[1], targetDatasource);
				// 增加到数据集列表
				InternalDatasets.add(targetDatasource.getDatasets(),
						tabularDataset);

				// Both datasets have already been added to the datasource before being paired in
				// the result object.
				result = new ZonalStatisticsAnalystResult(statisticsDataset,
						tabularDataset);
			}

			return result;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * Checks the licence, the parameter, an explicit target datasource and the target name, then
	 * returns the boolean from the native vector-on-vector zonal call. The native call receives
	 * null in place of two string arguments and 0.0 for its numeric argument.
	 */
	private static boolean validateZonalParameter(
			ZonalStatisticsAnalystParameter parameter) {
		checkLicense();
		if (parameter == null) {
			String parameterTag = "parameter";
			String globalArgumentnull = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String parameterMessage = InternalResourceSpatialanalyst
					.loadString(parameterTag, globalArgumentnull, resource);
			throw new NullPointerException(parameterMessage);
		}

		// This check has no fallback to the shared setting: a null target datasource always throws
		// here.
		if (parameter.getTargetDatasource() == null) {
			String targetDatasourcetag = "TargetDatasource";
			String globalArgumentnull = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String targetDatasourceMessage = InternalResourceSpatialanalyst
					.loadString(targetDatasourcetag, globalArgumentnull,
							resource);
			throw new NullPointerException(targetDatasourceMessage);
		}

		// The name is used as given, without any output prefix.
		String targetDatasetName = parameter.getTargetDatasetName();

		// The name must be free in the parameter's own datasource.
		if (!parameter.getTargetDatasource().getDatasets()
				.isAvailableDatasetName(targetDatasetName)) {
			String targetDatasetNameTag = "TargetDatasetName";
			String datasetNameInvalid = "GlobalDatasetNameInvalide";
			String resource = "spatialanalyst_resources";
			String targetDatasetNameMessage = InternalResourceSpatialanalyst
					.loadString(targetDatasetNameTag, datasetNameInvalid,
							resource);
			throw new IllegalArgumentException(targetDatasetNameMessage);
		}

		// The dataset handles are read straight from the parameter before the native call.
		long zonalDatasetHandle = InternalHandleSpatialanalyst.getHandle(parameter
				.getZonalDataset());
		long valueDatasetHandle = InternalHandleSpatialanalyst.getHandle(parameter
				.getValueDataset());
		// The pixel format and statistics mode are both converted to native integers through
		// InternalEnum.
		int pixelFormat = InternalEnum
				.getUGCValue(parameter.getPixelFormat());
		int statisticsMode = InternalEnum.getUGCValue(parameter
				.getStatisticsMode());
		// The call returns whatever boolean the native function produces.
		return StatisticsAnalystNative.jni_ZonalStatisticVectorOnVector(
				zonalDatasetHandle, parameter.getZonalFieldName(), null, valueDatasetHandle, null,
				0.0, pixelFormat, statisticsMode);
	}

	/**
	 * Verifies the licence with the shared object locked, so concurrent callers run verify one at
	 * a time. A non-zero code becomes an IllegalStateException whose text comes from
	 * License.getErrorMessage.
	 */
	private static void checkLicense() {
		// -1 is only a starting value; verify always overwrites it before the test.
		int errCode = -1;
		synchronized (license) {
			errCode = license.verify();
		}
		if (errCode != 0) {
			String message = License.getErrorMessage(errCode);
			throw new IllegalStateException(message);
		}
	}

	/**
	 * 添加进度条接口<code> SteppedListener </code>
	 * 
	 * @param listener
	 *            进度条接口
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// The list is created on first use. The method is synchronized on the class, so two
		// threads cannot each create a separate list.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}

		// Duplicates are ignored, so adding the same listener twice stores it once, and one
		// removal takes it out completely.
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}

	}

	/**
	 * 删除已有的进度信息产生接口。如没有相应的接口，则操作不起效。
	 * 
	 * @param listener
	 *            接口对象。
	 */
	public static synchronized void removeSteppedListener(
			SteppedListener listener) {

		// Removing before any listener was added does nothing.
		if (steppedListeners == null) {
			return;
		}

		// Removing a listener that was never added also does nothing.
		if (steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}

	}

	/**
	 * 进度信息响应。
	 * 
	 * @param stepped
	 *            进度描述类。
	 */
	protected static void fireStepped(SteppedEvent stepped) {
		// The listeners are iterated over a cloned Vector, so a listener that adds or removes
		// listeners during notification does not change the loop's length or order.
		if (steppedListeners != null) {
			Vector tempVector = (Vector) steppedListeners.clone();
			int count = tempVector.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) tempVector.elementAt(i)).stepped(stepped);
			}
		}
	}

	/**
	 * Called with native progress. The handle holds a shared cancel flag. The method reads the
	 * flag, sends an event to the registered listeners through SteppedHelper, then writes the flag
	 * back OR'd with the event's cancel state. If the flag is false and a listener cancels, true
	 * is written; if it is already true, it stays true.
	 */
	static void steppedCallBack(int percent, long remainTime, String title,
			String message, long handle) {
		// The fixed source name lets listeners tell that this class produced the event.
		String tempSource = "StatisticsAnalyst";
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(handle);
		// A new plain Object serves as the event's source object, so listeners can identify the
		// caller only through the source string.
		Object tempObject = new Object();
		SteppedEvent stepped = new SteppedEvent(tempObject, percent, remainTime,
				title, message, tempSource);

		// The event goes to the list kept by addSteppedListener, which may still be null if no
		// listener was ever added.
		SteppedHelper.fire(steppedListeners, stepped);
		// Because the flag is OR'd, no listener can clear a cancellation that is already set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(handle,
				cancelled || stepped.getCancel());
	}

}
