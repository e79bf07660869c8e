/*
 * Runs terrain analyses on grid datasets as static methods: slope, aspect, hillshade,
 * colour-stretched images, profiles, extremes, flooding, cut/fill volumes, surface measures and
 * curvature. Each analysis follows the same path: it registers progress listeners, verifies the
 * license, validates the source grid, and resolves the output datasource and dataset name from the
 * arguments or the shared analystSetting. It then decides whether to show progress, calls a native
 * routine with object handles, and wraps and registers any nonzero result handle. Native progress
 * comes back through steppedCallBack, which fires events to listeners added with
 * addSteppedListener and writes cancellation back into a handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.ColorDictionary;
import com.torrerio.data.Colors;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoLine3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.GeoRegion3D;
import com.torrerio.data.Geometry;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.awt.Color;
import java.util.Vector;

/**
 * Has no instance state; every member is static and every analysis reads the same analystSetting,
 * so a change to that setting affects all later calls from all threads.
 */
public class CalculationTerrain {
	/**
	 * Verified once when the class loads; checkLicense verifies it again on each guarded call and
	 * also uses it as a lock, so license checks from different threads run one after another.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst
			.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
	// 步进监听器
	private static transient Vector steppedListeners;
	/**
	 * Null means there are no shared defaults. In that case most methods send output to the source
	 * grid's datasource, add no name prefix, use no default valid region, and keep their own
	 * starting value for the progress flag. Only setAnalystSetting and the private constructor
	 * assign it.
	 */
	private static TerrainAnalystSetting analystSetting;

	/**
	 * Private, so the class is used only through its static members; if it were ever run it would
	 * clear the shared setting for every caller.
	 */
	private CalculationTerrain() {
		analystSetting = null;
	}

	/**
	 * 
	 * @return 当前该类使用的全局分析参数。CalculationTerrain类的静态方法的行为会像自定义的分析参数中的某些属性一样，例如输出结果数据源，输出数据名称前缀，分析的范围，栅格单元大小以及是否显示进度条等。返回默认值为空。
	 */
	public static TerrainAnalystSetting getAnalystSetting() {
		// Returns the stored instance itself, not a copy, so setter calls on the returned object
		// change the defaults that every later analysis reads.
		return analystSetting;
	}

	/**
	 * 
	 * @param setting
	 *            设置CalculationTerrain使用的全局分析参数。设置该参数会影响CalculationTerrain类所有静态方法的行为，例如分析结果的数据源，输出数据的名称前缀，是否显示进度条等效果。
	 */
	public static void setAnalystSetting(TerrainAnalystSetting setting) {
		// A null argument clears the shared defaults. Otherwise the values are copied into an
		// instance this class owns, which is created on first use and reused after that. Calling
		// setters on the caller's own object later does not change the stored values.
		if (setting == null) {
			analystSetting = null;
		} else {
			// On a second call the existing instance is overwritten in place rather than replaced,
			// so an object obtained earlier from getAnalystSetting sees the new values.
			if (analystSetting == null) {
				analystSetting = new TerrainAnalystSetting();
			}
			analystSetting.setBounds(setting.getBounds());
			analystSetting.setBoundsType(setting.getBoundsType());
			analystSetting.setCellSizeType(setting.getCellSizeType());
			analystSetting.setCellSize(setting.getCellSize());
			analystSetting.setOutputDatasource(setting.getOutputDatasource());
			analystSetting.setGridOutputNamePrefix(setting.getGridOutputNamePrefix());
			analystSetting.setVectorOutputNamePrefix(setting.getVectorOutputNamePrefix());
			analystSetting.setValidRegion(setting.getValidRegion());
			analystSetting.setShowProgress(setting.isShowProgress());
		}
	}

	/**
	 * 
	 * @param sourceDatasetGrid
	 *            表示指定进行坡度分析的数据集栅格数据。
	 * @param slopeType
	 *            表示坡度类型，包含百分比和角度两种类型。
	 * @param zFactor
	 *            表示Z 缩放系数。
	 * @param resultDatasource
	 *            表示指定存放结果栅格数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示坡度分析结果数据集。
	 */
	public static DatasetGrid calculateSlope(DatasetGrid sourceDatasetGrid, SlopeType slopeType, double zFactor,
			Datasource resultDatasource, String resultDatasetName) {
		// The cast null becomes a one-element array holding null. The listener check in the full
		// overload therefore sees length 1, and progress stays on unless the setting turns it off.
		return calculateSlope(sourceDatasetGrid, slopeType, zFactor, resultDatasource, resultDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 
	 * @param sourceDatasetGrid
	 *            表示指定进行坡度分析的数据集栅格数据。
	 * @param slopeType
	 *            表示坡度类型，包含百分比和角度两种类型。
	 * @param zFactor
	 *            表示Z 缩放系数。
	 * @param resultDatasource
	 *            表示指定存放结果栅格数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示坡度分析结果数据集。
	 */
	public static DatasetGrid calculateSlope(DatasetGrid sourceDatasetGrid, SlopeType slopeType, double zFactor,
			Datasource resultDatasource, String resultDatasetName, SteppedListener... steppedListeners) {
		// Listeners are registered first and removed in the finally block. They are detached
		// whether the method returns a grid, returns null, or throws during any of the checks
		// below.
		try {
			SteppedHelper.addListeners(steppedListeners);
			DatasetGrid result = null;
			// Runs after the listeners are added, so a license failure still goes through the
			// finally block that removes them.
			checkLicense();
			// The datasource and name are copied into locals because both may be replaced below,
			// by a fallback datasource or by a prefixed name.
			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;
			// 判断坡度计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				// A null grid and a grid whose native handle is 0 are handled the same way: both
				// raise NullPointerException with the null-argument message.
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// A missing datasource argument, or one with handle 0, falls back first to the
				// setting's output datasource and then to the source grid's own datasource. A live
				// datasource passed explicitly always wins.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			// Checks again whichever datasource was chosen, because the fallback datasource can
			// also have handle 0. This case throws IllegalArgumentException with the
			// disposed-object message rather than the null-argument one.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 判断目标数据集是否为空。
			if (null == tempName) {
				// Only null is rejected at this point; an empty string goes on to the availability
				// check below.
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The prefix is added before the availability check, so the check tests the final
				// name. For example, prefix "dem_" with name "slope" is checked and created as
				// "dem_slope".
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				// Fails when the target datasource's datasets report the prefixed name as
				// unavailable, before any native work starts.
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// showProgress starts true, the setting can turn it off, and an empty or null listener
			// array turns it off in every case. With no setting and one listener it stays true;
			// with a setting whose flag is false it is false.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			// When called through the five-argument overload the array is {null}, with length 1,
			// so this branch is skipped.
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			// 调用底层 JNI 进行坡度计算。
			long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			long handleTargetDatatsource = InternalHandleSpatialanalyst.getHandle(tempDatasource);

			// The slope type is passed to native code as its integer from InternalEnum, with
			// zFactor unchanged. The native routine creates the grid under tempName in the chosen
			// datasource and returns its handle, or 0 when nothing was created.
			long handle = CalculationTerrainNative.jni_CalculateSlope(handleExtentDatasetGrid,
					InternalEnum.getUGCValue(slopeType), zFactor, handleTargetDatatsource, tempName, showProgress);
			// A zero handle leaves result null, so callers have to check for null. A nonzero
			// handle is wrapped with the target datasource as owner and then added to that
			// datasource's datasets collection.
			if (handle != 0) {
				result = InternalDatasetGrid.createInstance(handle, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), result);
			}
			return result;
		} finally {
			// Removes the same array that was added, including the {null} array passed by the
			// short overload.
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 
	 * @param sourceDatasetGrid
	 *            表示指定地形坡向分析的数据集栅格数据。
	 * @param resultDatasource
	 *            表示指定存放结果栅格数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示坡向分析结果数据集。
	 */
	public static DatasetGrid calculateAspect(DatasetGrid sourceDatasetGrid, Datasource resultDatasource,
			String resultDatasetName) {
		// Same delegation as the slope overload: the cast null arrives as a one-element array, so
		// the listener check does not switch progress off.
		return calculateAspect(sourceDatasetGrid, resultDatasource, resultDatasetName, (SteppedListener) null);
	}

	/**
	 * 
	 * @param sourceDatasetGrid
	 *            表示指定地形坡向分析的数据集栅格数据。
	 * @param resultDatasource
	 *            表示指定存放结果栅格数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示坡向分析结果数据集。
	 */
	public static DatasetGrid calculateAspect(DatasetGrid sourceDatasetGrid, Datasource resultDatasource,
			String resultDatasetName, SteppedListener... steppedListeners) {
		// Follows the same checks, in the same order, as calculateSlope; the only difference is
		// that no slope type or zFactor reaches the native call.
		try {
			SteppedHelper.addListeners(steppedListeners);
			DatasetGrid result = null;
			checkLicense();
			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				// Checked before the datasource, so a null grid is reported even when the
				// datasource argument is also invalid.
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// The setting's output datasource is used only when the argument is null or has
				// handle 0; otherwise the source grid's datasource is the final fallback.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			// The datasource chosen by the fallback is checked again, since it can also have
			// handle 0.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The prefix is added to the aspect name before the availability check, so the
				// name actually created is prefix plus argument.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// An existing setting sets the flag; listeners passed to the call can only turn it
			// off.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			// 调用底层 JNI 进行坡向计算。
			long handle = CalculationTerrainNative.jni_CalculateAspect(
					InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid),
					InternalHandleSpatialanalyst.getHandle(tempDatasource), tempName, showProgress);
			// Returns null when the native routine reports no grid; only a real grid is added to
			// the datasets collection.
			if (handle != 0) {
				result = InternalDatasetGrid.createInstance(handle, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), result);
			}
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 根据地形数据生成地形晕渲。
	 * 
	 * @param sourceDatasetGrid
	 *            表示地形晕渲分析源数据。
	 * @param shadowMode
	 *            表示阴影模式。
	 * @param azimuth
	 *            表示方位角，当前光源方向与正北方向之间的水平角度，范围为0～360 度。
	 * @param altitude
	 *            表示高度角，当前光源平面与地形表面之间的垂直角度，范围为0～90 度。
	 * @param zFactor
	 *            表示Z 缩放系数。表示与表面Z 值单位的垂直单位转换因子。
	 * @param resultDatasource
	 *            表示指定存放结果栅格数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示地形晕渲结果数据集。
	 */
	public static DatasetGrid calculateHillShade(DatasetGrid sourceDatasetGrid, ShadowMode shadowMode, double azimuth,
			double altitude, double zFactor, Datasource resultDatasource, String resultDatasetName) {
		// Passes the fully qualified SteppedListener type as a cast null, which has the same
		// effect as the other short overloads: a one-element array.
		return calculateHillShade(sourceDatasetGrid, shadowMode, azimuth, altitude, zFactor, resultDatasource,
				resultDatasetName, (com.torrerio.data.SteppedListener) null);
	}

	/**
	 * 根据地形数据生成地形晕渲。
	 * 
	 * @param sourceDatasetGrid
	 *            表示地形晕渲分析源数据。
	 * @param shadowMode
	 *            表示阴影模式。
	 * @param azimuth
	 *            表示方位角，当前光源方向与正北方向之间的水平角度，范围为0～360 度。
	 * @param altitude
	 *            表示高度角，当前光源平面与地形表面之间的垂直角度，范围为0～90 度。
	 * @param zFactor
	 *            表示Z 缩放系数。表示与表面Z 值单位的垂直单位转换因子。
	 * @param resultDatasource
	 *            表示指定存放结果栅格数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示地形晕渲结果数据集。
	 */
	public static DatasetGrid calculateHillShade(DatasetGrid sourceDatasetGrid, ShadowMode shadowMode, double azimuth,
			double altitude, double zFactor, Datasource resultDatasource, String resultDatasetName,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			DatasetGrid result = null;
			// The license is checked after listener registration and before any argument is looked
			// at, so a missing license hides argument errors.
			checkLicense();
			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;

			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// Output datasource resolution is the same as in the other grid-producing methods.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The grid prefix applies to the hillshade name too, even though it is computed
				// from the same source as slope and aspect.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 高度角必须在0～90 度之间。
			if (altitude > 90 || altitude < 0) {
				// Altitude is checked after the name checks, so an invalid name is reported first.
				// Both bounds are inclusive: 0 and 90 pass, while -1 and 90.5 throw. Azimuth has
				// no range check here.
				String message = InternalResourceSpatialanalyst.loadString("altitude",
						"Value Should_Between_0_And_90", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// The same rule as the slope method: true by default, overridden by the setting, and
			// turned off when no listeners are given.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			long handleTargetDatatsource = InternalHandleSpatialanalyst.getHandle(tempDatasource);

			// Shadow mode goes to native code as its InternalEnum integer, followed by azimuth,
			// altitude and zFactor unchanged, then the datasource handle, the prefixed name and
			// the progress flag.
			long handle = CalculationTerrainNative.jni_CalculateHillShade(handleExtentDatasetGrid,
					InternalEnum.getUGCValue(shadowMode), azimuth, altitude, zFactor, handleTargetDatatsource,
					tempName, showProgress);
			// A zero handle means no hillshade grid was produced, and the method returns null.
			if (handle != 0) {
				result = InternalDatasetGrid.createInstance(handle, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), result);
			}
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 地形专题图分析。将指定数据集栅格数据按照指定最小值和最大值之间的线性拉伸，进行分级赋色。例如，最小值330 对应的是红色，最大值950 对应
	 * 的是绿色，其它高程值按照比例映射出相应的颜色。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行地形专题图分析的数据集栅格数据。
	 * @param colors
	 *            表示专题图的分级模式。
	 * @param zFactor
	 *            未使用。
	 * @param resultDatasource
	 *            表示指定存放结果影像数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示地形专题图分析结果数据集。
	 */
	@Deprecated
	public static DatasetImage calculateOrthoImage(DatasetGrid sourceDatasetGrid, Colors colors, double zFactor,
			Datasource resultDatasource, String resultDatasetName) {
		// Runs without listeners and without try/finally, so there is nothing to clean up on exit.
		Datasource tempDatasource = resultDatasource;
		String tempName = resultDatasetName;
		// Unlike the newer overloads, the license is checked after the locals are copied; since
		// those are plain assignments, the order has no visible effect.
		checkLicense();
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			// A null grid or a grid with handle 0 throws NullPointerException before the
			// datasource is examined.
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// 判断结果数据源的合法性。
		if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
			// There is no fallback to the source grid's datasource here. A missing datasource
			// argument works only when the setting provides an output datasource; otherwise it
			// throws NullPointerException.
			if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			tempDatasource = analystSetting.getOutputDatasource();
		}

		// 判断目标数据集是否为空。
		if (null == tempName) {
			// A null name throws NullPointerException here, whereas the newer overloads throw
			// IllegalArgumentException for the same case.
			String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// 结果名称前缀
		if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
			// The grid prefix is added even though the output is an image dataset.
			tempName = analystSetting.getGridOutputNamePrefix() + tempName;
		}

		// 检查数据集名称的合法性
		if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
					"GlobalDatasetNameInvalide", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		DatasetImage result = null;

		// The third argument is passed as 0 where the newer overload passes a handle to a no-value
		// colour table, progress is always off, and zFactor is not forwarded.
		long handle = CalculationTerrainNative.jni_CalculateOrthoImage(
				InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid), InternalHandleSpatialanalyst.getHandle(colors),
				0, InternalHandleSpatialanalyst.getHandle(tempDatasource), tempName, false);
		// The result is wrapped as a DatasetImage and registered only when the handle is nonzero.
		if (handle != 0) {
			result = InternalDatasetImage.createInstance(handle, tempDatasource);
			InternalDatasets.add(tempDatasource.getDatasets(), result);
		}
		return result;
	}

	/**
	 * 地形专题图分析。将指定数据集栅格数据按照指定最小值和最大值之间的线性拉伸，进行分级赋色。例如，最小值330 对应的是红色，最大值950 对应
	 * 的是绿色，其它高程值按照比例映射出相应的颜色。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行地形专题图分析的数据集栅格数据。
	 * @param colors
	 *            表示专题图的分级模式。
	 * @param noValueColor
	 *            表示无值填充色。
	 * @param zFactor
	 *            未使用。
	 * @param resultDatasource
	 *            表示指定存放结果影像数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示地形专题图分析结果数据集。
	 */
	@Deprecated
	public static DatasetImage calculateOrthoImage(DatasetGrid sourceDatasetGrid, Colors colors, Color noValueColor,
			double zFactor, Datasource resultDatasource, String resultDatasetName) {
		// Drops zFactor and delegates to the five-argument overload, which in turn delegates to
		// the varargs form.
		return calculateOrthoImage(sourceDatasetGrid, colors, noValueColor, resultDatasource, resultDatasetName);
	}

	/**
	 * 地形专题图分析。将指定数据集栅格数据按照指定最小值和最大值之间的线性拉伸，进行分级赋色。例如，最小值330 对应的是红色，最大值950 对应
	 * 的是绿色，其它高程值按照比例映射出相应的颜色。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行地形专题图分析的数据集栅格数据。
	 * @param colors
	 *            表示专题图的分级模式。
	 * @param noValueColor
	 *            表示无值填充色。
	 * @param resultDatasource
	 *            表示指定存放结果影像数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示地形专题图分析结果数据集。
	 */
	public static DatasetImage calculateOrthoImage(DatasetGrid sourceDatasetGrid, Colors colors, Color noValueColor,
			Datasource resultDatasource, String resultDatasetName) {
		// The cast null arrives in the varargs overload as a one-element array, so progress
		// follows the setting, or stays on when there is no setting.
		return calculateOrthoImage(sourceDatasetGrid, colors, noValueColor, resultDatasource, resultDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 地形专题图分析。将指定数据集栅格数据按照指定最小值和最大值之间的线性拉伸，进行分级赋色。例如，最小值330 对应的是红色，最大值950 对应
	 * 的是绿色，其它高程值按照比例映射出相应的颜色。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行地形专题图分析的数据集栅格数据。
	 * @param colors
	 *            表示专题图的分级模式。
	 * @param noValueColor
	 *            表示无值填充色。
	 * @param resultDatasource
	 *            表示指定存放结果影像数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示地形专题图分析结果数据集。
	 */
	public static DatasetImage calculateOrthoImage(DatasetGrid sourceDatasetGrid, Colors colors, Color noValueColor,
			Datasource resultDatasource, String resultDatasetName, SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;
			// The license check comes after the listeners are added, so the finally block removes
			// them when the check throws.
			checkLicense();
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// The usual fallback order applies: an explicit live datasource, then the
				// setting's output datasource, then the source grid's datasource.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			// Checks the chosen datasource for handle 0, which can happen when a fallback
			// datasource has already been released.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The grid prefix is also used for this image output; the vector prefix is never
				// consulted.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// Progress is on by default, then set by the setting, then turned off when the
			// listener array is null or empty.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			DatasetImage result = null;
			// 无值颜色以只含一个颜色的颜色表传入底层
			Colors noValueColors = new Colors();
			// Wraps the single no-value colour in a new Colors table, because the native routine
			// takes a table handle for it rather than a colour value.
			noValueColors.add(noValueColor);
			// Takes four handles: the source grid, the colour table that drives the stretch, the
			// one-colour no-value table, and the target datasource.
			long handle = CalculationTerrainNative.jni_CalculateOrthoImage(
					InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid),
					InternalHandleSpatialanalyst.getHandle(colors), InternalHandleSpatialanalyst.getHandle(noValueColors),
					InternalHandleSpatialanalyst.getHandle(tempDatasource), tempName, showProgress);
			// An image is created and added only for a nonzero handle; otherwise result stays
			// null.
			if (handle != 0) {
				result = InternalDatasetImage.createInstance(handle, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), result);
			}
			// Both colour tables stay referenced until after the native call has returned, so
			// their native objects are not released while their handle values are in use.
			InternalHandleDisposable.makeSureNativeObjectLive(colors);
			InternalHandleDisposable.makeSureNativeObjectLive(noValueColors);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 两颜色模式的地形专题图分析。将指定数据集栅格数据按照指定最小值和最大值之间的线性拉伸，进行分级赋色。例如，正高程值按照比例线性渐变
	 * 为红色，负数表示深度，按照比例线性渐变为绿色。同样，最大值对应红色渐变的结束，最小值对于的是绿色渐变的结束。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行双色模式地形专题图分析的数据集栅格数据。
	 * @param colorDictionary
	 *            表示专题图的分级模式。
	 * @param noValueColor
	 *            表示无值渲染色。
	 * @param resultDatasource
	 *            表示指定存放结果影像数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @return 表示地形专题图分析结果数据集。
	 */
	public static DatasetImage calculateOrthoImage(DatasetGrid sourceDatasetGrid, ColorDictionary colorDictionary,
			Color noValueColor, Datasource resultDatasource, String resultDatasetName) {
		// Delegates with a cast null, which makes a one-element listener array in the varargs
		// form.
		return calculateOrthoImage(sourceDatasetGrid, colorDictionary, noValueColor, resultDatasource,
				resultDatasetName, (SteppedListener) null);
	}

	/**
	 * 两颜色模式的地形专题图分析。将指定数据集栅格数据按照指定最小值和最大值之间的线性拉伸，进行分级赋色。例如，正高程值按照比例线性渐变
	 * 为红色，负数表示深度，按照比例线性渐变为绿色。同样，最大值对应红色渐变的结束，最小值对于的是绿色渐变的结束。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行双色模式地形专题图分析的数据集栅格数据。
	 * @param colorDictionary
	 *            表示专题图的分级模式。
	 * @param noValueColor
	 *            表示无值渲染色。
	 * @param resultDatasource
	 *            表示指定存放结果影像数据集的数据源。
	 * @param resultDatasetName
	 *            表示指定结果数据集的名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示地形专题图分析结果数据集。
	 */
	public static DatasetImage calculateOrthoImage(DatasetGrid sourceDatasetGrid, ColorDictionary colorDictionary,
			Color noValueColor, Datasource resultDatasource, String resultDatasetName,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// Here the license is checked before the locals are assigned; either order has the
			// same effect.
			checkLicense();
			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;

			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// Falls back to the setting's datasource, then to the source grid's datasource,
				// when the argument is null or has handle 0.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			// This check also covers a fallback datasource whose handle is 0.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);

			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The grid prefix is added before the availability check, the same as for the
				// other outputs.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = false;
			// This overload starts showProgress as false and never looks at the listener array, so
			// progress shows only when a setting exists and its flag is true.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}

			long dataGridHandle = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			long colorsHandle = InternalHandleSpatialanalyst.getHandle(colorDictionary);
			// noValueColor must not be null: getRGB on null throws NullPointerException, and that
			// happens after the name has been validated. The packed ARGB int from java.awt.Color
			// is passed directly rather than as a colour table.
			int noValueRGB = noValueColor.getRGB();
			long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(tempDatasource);
			// The dictionary variant of the native routine takes the colour dictionary handle and
			// the raw RGB int in place of two table handles.
			long handle = CalculationTerrainNative.jni_CalculateOrthoImageColorDictionary(dataGridHandle,
					colorsHandle, noValueRGB, targetDatasourceHandle, tempName, showProgress);

			DatasetImage result = null;
			// A nonzero handle is wrapped as an image and added to the target datasets; a zero
			// handle returns null.
			if (handle != 0) {
				result = InternalDatasetImage.createInstance(handle, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), result);
			}
			// Keeps colorDictionary referenced until the native call has finished with its handle.
			InternalHandleDisposable.makeSureNativeObjectLive(colorDictionary);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	@Deprecated
	public static ProfileResult calculateProfile(DatasetGrid sourceDatasetGrid, GeoLine profileLine,
			double resampleTolerance) {
		// Discards resampleTolerance and forwards only the grid and the line.
		return calculateProfile(sourceDatasetGrid, profileLine);
	}

	/**
	 * 根据指定的线，从地形表面分析出一条剖面线。剖面线是指通过指定的线，在地形表面渲染出一个垂直于水平面的渲染模型。例如通过2D 线模拟出的结果就
	 * 类似于地表横切一刀，形成一个剖切面，无论该剖切面开口有多大，我们都能通过剖切面的剖切线看到整条剖切线的情况。 该剖面线叠加在地形晕渲图
	 * 上，就能渲染出一个漂亮的效果图。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行剖面线分析的数据集栅格数据。
	 * @param profileLine
	 *            表示剖面线分析的线对象。
	 * @return 表示剖面线分析方法返回的参数类型，存放了剖面线分析后返回的结果信息。
	 */
	public static ProfileResult calculateProfile(DatasetGrid sourceDatasetGrid, GeoLine profileLine) {
		// Takes no listeners and writes no dataset; only the license and the source grid are
		// checked before the native call.
		checkLicense();
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
		// The third argument is passed as 0. The native routine returns an array of geometry
		// handles rather than a single handle.
		long[] handles = CalculationTerrainNative.jni_CalculateProfile(handleExtentDatasetGrid,
				InternalHandleSpatialanalyst.getHandle(profileLine), 0);

		ProfileResult result = null;
		// Only an array of exactly two handles produces a result; null or any other length returns
		// null.
		if (handles != null && handles.length == 2) {
			Geometry surfaceLine = null;
			// Handle 0 becomes the first ProfileResult argument and handle 1 the second. Both are
			// cast to GeoLine, so a geometry that is not a line would raise ClassCastException.
			surfaceLine = InternalGeometrySpatialanalyst.createInstance(handles[0]);

			Geometry projectPolyline = null;
			projectPolyline = InternalGeometrySpatialanalyst.createInstance(handles[1]);

			result = new ProfileResult((GeoLine) surfaceLine, (GeoLine) projectPolyline);
		}
		// Keeps profileLine referenced until after the native call that used its handle.
		InternalHandleDisposable.makeSureNativeObjectLive(profileLine);
		return result;
	}

	/**
	 * 根据所指定的栅格数据表面（一般为地形表面）和量算区域的范围，计算该区域内的极值的大小和位置。极值包括最大值(如一个地区的高程数据中的最高
	 * 点的高度值)和最小值(如最低的高度值)，该极值分析并不是基于当前地图窗口中的可见范围，而是以整个栅格数据表面作为考虑的范围。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行极值分析的数据集栅格数据。
	 * @param validRegion
	 *            表示极值分析的范围，以Region 量算区域表示，极值量算只在该量算区域内的栅格进行计算，默认以整个栅格数据的外接矩形作为量算范围。
	 * @param number
	 *            表示进行极值分析结果的最大数量。
	 * @return 表示极值信息。
	 */
	public static ExtremumInfo findExtremum(DatasetGrid sourceDatasetGrid, GeoRegion validRegion, long number) {
		// Delegates with a cast null; findExtremum does not compute a progress flag, so the
		// listener array only affects SteppedHelper registration.
		return findExtremum(sourceDatasetGrid, validRegion, number, (SteppedListener) null);
	}

	/**
	 * 根据所指定的栅格数据表面（一般为地形表面）和量算区域的范围，计算该区域内的极值的大小和位置。极值包括最大值(如一个地区的高程数据中的最高
	 * 点的高度值)和最小值(如最低的高度值)，该极值分析并不是基于当前地图窗口中的可见范围，而是以整个栅格数据表面作为考虑的范围。
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行极值分析的数据集栅格数据。
	 * @param validRegion
	 *            表示极值分析的范围，以Region 量算区域表示，极值量算只在该量算区域内的栅格进行计算，默认以整个栅格数据的外接矩形作为量算范围。
	 * @param number
	 *            表示进行极值分析结果的最大数量。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示极值信息。
	 */
	public static ExtremumInfo findExtremum(DatasetGrid sourceDatasetGrid, GeoRegion validRegion, long number,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// The license check comes after listener registration, so the listeners are still
			// removed if it throws.
			checkLicense();
			ExtremumInfo result = null;
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			long dataHandle = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);

			// Region precedence: the explicit argument, then the setting's valid region, and
			// otherwise 0, which means no region handle is passed to native code.
			long regionHandle = 0;
			if (validRegion != null) {
				regionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
			} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
				regionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
			}

			// The native routine returns a flat double array. Index 0 is a success flag compared
			// with 1, indexes 1 and 2 hold the number of maximum and minimum points, indexes 3 and
			// 4 go to ExtremumInfo, and coordinate pairs start at index 5.
			double[] temp = CalculationTerrainNative.jni_FindExtremum(dataHandle, regionHandle, number);
			boolean succeed = false;
			// Any flag value other than 1 leaves result null.
			if (temp[0] == 1) {
				succeed = true;
			}
			if (succeed) {
				// 最大值点的数量。
				int max = (int) temp[1];
				// 最小值点的数量。
				int min = (int) temp[2];

				// Worked layout for 2 maxima and 1 minimum: the maxima read x,y from indexes 5,6
				// and 7,8. offSet then moves to 5 + 2*2 = 9 and the minimum reads 9,10, so the
				// array needs at least 11 entries.
				int offSet = 5;
				// One Point2D is reused for every pair; each add call receives the same object
				// holding the current coordinates.
				Point2D point = new Point2D();
				Point2Ds centers = new Point2Ds();
				Point2Ds bounds = new Point2Ds();

				// Maximum points go into centers, read two doubles at a time from the start of the
				// coordinate block.
				for (int i = 0; i < max; i++) {
					point.setX(temp[offSet + 2 * i]);
					point.setY(temp[offSet + 2 * i + 1]);
					centers.add(point);
				}

				// Skips past the max pairs, two doubles each, so the minimum pairs are read from
				// directly after them.
				offSet = offSet + max * 2;
				// Minimum points go into bounds in the order the native array lists them.
				for (int i = 0; i < min; i++) {
					point.setX(temp[offSet + 2 * i]);
					point.setY(temp[offSet + 2 * i + 1]);
					bounds.add(point);
				}

				// ExtremumInfo receives temp[3], temp[4] and the two point lists, in that order.
				result = new ExtremumInfo(temp[3], temp[4], centers, bounds);
			}
			// Keeps validRegion referenced until after the native search; when the setting's
			// region was used, the null argument is passed here instead.
			InternalHandleDisposable.makeSureNativeObjectLive(validRegion);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 淹没分析。根据所指定的栅格数据表面（一般为地形表面）和Z 值来提取Region(经过该Z 值的所有连通面积的范围)
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行淹没分析的数据集栅格数据。
	 * @param zValue
	 *            表示淹没面的高度值。
	 * @param validRegion
	 *            表示淹没分析的范围，以Region 量算区域表示，淹没分析只在该量算区域内的栅格进行计算，默认以整个栅格数据的外接矩形作为量算范围。
	 * @return 表示新的区域。
	 */
	public static GeoRegion flood(DatasetGrid sourceDatasetGrid, double zValue, GeoRegion validRegion) {
		// Delegates with a cast null; flood decides progress from the setting alone.
		return flood(sourceDatasetGrid, zValue, validRegion, (SteppedListener) null);
	}

	/**
	 * 淹没分析。根据所指定的栅格数据表面（一般为地形表面）和Z 值来提取Region(经过该Z 值的所有连通面积的范围)
	 * 
	 * @param sourceDatasetGrid
	 *            表示进行淹没分析的数据集栅格数据。
	 * @param zValue
	 *            表示淹没面的高度值。
	 * @param validRegion
	 *            表示淹没分析的范围，以Region 量算区域表示，淹没分析只在该量算区域内的栅格进行计算，默认以整个栅格数据的外接矩形作为量算范围。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示新的区域。
	 */
	public static GeoRegion flood(DatasetGrid sourceDatasetGrid, double zValue, GeoRegion validRegion,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// The license check comes after listener registration, inside the try block.
			checkLicense();
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			long handleDataGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = false;
			// Starts false and ignores the listener array, so progress shows only when a setting
			// exists and its flag is true.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}

			// Same precedence as in findExtremum: the argument, then the setting's valid region,
			// and otherwise 0.
			long validRegionHandle = 0;
			if (validRegion != null) {
				validRegionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
			} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
				validRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
			}

			// zValue is passed unchanged. The native routine returns a handle to a region
			// geometry, or 0 when it produced none.
			long handleRegion = CalculationTerrainNative.jni_Flood(handleDataGrid, zValue, validRegionHandle,
					showProgress);

			GeoRegion result = null;
			if (handleRegion != 0L) {
				// The handle is wrapped as a geometry and cast to GeoRegion; no dataset is created
				// and nothing is added to a datasource.
				result = (GeoRegion) InternalGeometrySpatialanalyst.createInstance(handleRegion);
			}
			// Keeps validRegion referenced until the native flood call is done with its handle.
			InternalHandleDisposable.makeSureNativeObjectLive(validRegion);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 削坡填挖分析。通过计算两个数据集中的同名栅格对应同一位置的单元格之间的差值进行填挖分析，按照栅格单元的差值大小分别进行填挖分析结果的分类。
	 * 
	 * @param preCutFillDataGrid
	 *            表示作为填挖方量计算基准面的栅格。
	 * @param afterCutFillDataGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid preCutFillDataGrid, DatasetGrid afterCutFillDataGrid,
			Datasource resultDatasource, String resultDatasetName) {
		// Delegates with a cast null, which becomes a one-element listener array in the varargs
		// overload.
		return cutFill(preCutFillDataGrid, afterCutFillDataGrid, resultDatasource, resultDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 削坡填挖分析。通过计算两个数据集中的同名栅格对应同一位置的单元格之间的差值进行填挖分析，按照栅格单元的差值大小分别进行填挖分析结果的分类。
	 * 
	 * @param preCutFillDataGrid
	 *            表示作为填挖方量计算基准面的栅格。
	 * @param afterCutFillDataGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid preCutFillDataGrid, DatasetGrid afterCutFillDataGrid,
			Datasource resultDatasource, String resultDatasetName, SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// The license check runs before either grid is validated.
			checkLicense();
			// 判断计算源的合法性。
			if (preCutFillDataGrid == null || InternalHandleSpatialanalyst.getHandle(preCutFillDataGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("preCutFillDataGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			// 判断计算源的合法性。
			if (afterCutFillDataGrid == null || InternalHandleSpatialanalyst.getHandle(afterCutFillDataGrid) == 0) {
				// Both grids are validated before the datasource, so a bad after-grid is reported
				// even when the datasource argument is also invalid.
				String message = InternalResourceSpatialanalyst.loadString("afterCutFillDataGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			Datasource tempDatasource = resultDatasource;
			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					// The final fallback is the datasource of preCutFillDataGrid, not that of
					// afterCutFillDataGrid.
					tempDatasource = preCutFillDataGrid.getDatasource();
				}
			}

			// Checks the chosen datasource for handle 0, which covers fallbacks that have already
			// been released.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			String tempName = resultDatasetName;
			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The prefix is added before the availability check, so the cut/fill grid is
				// created under prefix plus name.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// Progress is on by default, set by the setting, and turned off when the listener
			// array is null or empty.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}
			long handlePreCutFillDataGrid = InternalHandleSpatialanalyst.getHandle(preCutFillDataGrid);
			long handleAfterCutFillDataGrid = InternalHandleSpatialanalyst.getHandle(afterCutFillDataGrid);

			long handleTargetDatatsource = InternalHandleSpatialanalyst.getHandle(tempDatasource);

			// A buffer of five elements that the native routine fills. Its values go into
			// CutFillResult in index order, together with the new grid.
			double[] temp = new double[5];
			CutFillResult result = null;

			// Takes both grid handles, the datasource handle, the final name, the output buffer
			// and the progress flag, and returns the handle of the created grid.
			long handleDataset = CalculationTerrainNative.jni_CutFill(handlePreCutFillDataGrid,
					handleAfterCutFillDataGrid, handleTargetDatatsource, tempName, temp, showProgress);
			// The buffered values are read only when a grid was created; with handle 0 the method
			// returns null even if the buffer was filled.
			if (handleDataset != 0) {
				DatasetGrid dst = null;
				dst = InternalDatasetGrid.createInstance(handleDataset, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), dst);
				result = new CutFillResult(temp[0], temp[1], temp[2], temp[3], temp[4], dst);
			}
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 根据指定高度计算指定数据集栅格数据，并相对于指定的多边形Region 的区域的削去/填补的体积。
	 * 
	 * @param preCutFillDataGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param validRegion
	 *            表示削去/填补体积计算的多边形Region 的区域。
	 * @param height
	 *            表示进行填挖分析的基准高度。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid preCutFillDataGrid, GeoRegion validRegion, double height,
			Datasource resultDatasource, String resultDatasetName) {
		// Delegates with a cast null to the region-and-height overload that writes a result grid.
		return cutFill(preCutFillDataGrid, validRegion, height, resultDatasource, resultDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 根据指定方量计算指定数据集栅格数据填充/削去该方量后达到的高度。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param volume
	 *            表示填充/削去的方量，必须大于0。
	 * @param isFill
	 *            表示是填充还是削去。
	 * @return 表示计算结果。
	 */
	public static double cutFill(DatasetGrid sourceDatasetGrid, double volume, boolean isFill) {
		// Passes a null region, so the setting's valid region applies when one is set, and
		// otherwise no region is used.
		return cutFill(sourceDatasetGrid, volume, isFill, null);
	}

	/**
	 * 根据指定高度计算指定数据集栅格数据，并相对于指定的多边形Region 的区域的削去/填补的体积。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param validRegion
	 *            表示削去/填补体积计算的多边形Region 的区域。
	 * @param height
	 *            表示进行填挖分析的基准高度。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoRegion validRegion, double height,
			Datasource resultDatasource, String resultDatasetName, SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// The license check comes after listener registration, inside the try block.
			checkLicense();
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			Datasource tempDatasource = resultDatasource;
			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// The same fallback order as the other grid outputs: argument, then the setting's
				// output datasource, then the source grid's datasource.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			String tempName = resultDatasetName;
			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The grid prefix is added before the availability check for this result grid too.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// Resolved after the name checks, with the usual precedence: argument region, then the
			// setting's region, and otherwise 0.
			long validRegionHandle = 0;
			if (validRegion != null) {
				validRegionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
			} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
				validRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// Progress is on by default, set by the setting, and turned off when the listener
			// array is null or empty.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			long handleTargetDatatsource = InternalHandleSpatialanalyst.getHandle(tempDatasource);

			// Output buffer for the five values that go into CutFillResult, read in index order.
			double[] temp = new double[5];
			CutFillResult result = null;
			// The select variant adds the region handle and the base height to the usual grid,
			// datasource and name arguments.
			long handleDataset = CalculationTerrainNative.jni_CutFillSelect(handleExtentDatasetGrid, validRegionHandle,
					height, handleTargetDatatsource, tempName, temp, showProgress);
			// Only a nonzero dataset handle produces a CutFillResult with its grid; otherwise the
			// method returns null.
			if (handleDataset != 0) {
				DatasetGrid dst = null;
				dst = InternalDatasetGrid.createInstance(handleDataset, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), dst);
				result = new CutFillResult(temp[0], temp[1], temp[2], temp[3], temp[4], dst);
			}
			// Keeps validRegion referenced until the native routine has finished with its handle.
			InternalHandleDisposable.makeSureNativeObjectLive(validRegion);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 根据指定高度计算指定数据集栅格数据，并相对于指定的多边形Region 的区域的削去/填补的体积。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param validRegion
	 *            表示削去/填补体积计算的多边形Region 的区域。
	 * @param height
	 *            表示进行填挖分析的基准高度。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoRegion validRegion, double height) {
		// Passes no datasource or name, so no result grid is created; the call goes to the varargs
		// overload with a one-element null array.
		return cutFill(sourceDatasetGrid, validRegion, height, (SteppedListener) null);
	}

	/**
	 * 根据指定高度计算指定数据集栅格数据，并相对于指定的多边形Region 的区域的削去/填补的体积。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param validRegion
	 *            表示削去/填补体积计算的多边形Region 的区域。
	 * @param height
	 *            表示进行填挖分析的基准高度。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoRegion validRegion, double height,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			checkLicense();
			// Stays null unless the native routine reports success.
			CutFillResult result = null;
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				// Only the source grid is validated here; the output datasource and name checks
				// are not needed because nothing is written.
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// The region comes from the argument, then the setting, and otherwise 0.
			long validRegionHandle = 0;
			if (validRegion != null) {
				validRegionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
			} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
				validRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = false;
			// Starts false and ignores the listeners, so progress follows the setting's flag
			// alone.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}

			long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			double[] temp = new double[5];
			// Returns a boolean instead of a handle. On true, the five buffered values form a
			// CutFillResult with a null grid; on false, the method returns null.
			if (CalculationTerrainNative.jni_CutFillSelectNoGridResult(handleExtentDatasetGrid, validRegionHandle,
					height, temp, showProgress)) {
				result = new CutFillResult(temp[0], temp[1], temp[2], temp[3], temp[4], null);
			}
			// Keeps validRegion referenced until after the native computation.
			InternalHandleDisposable.makeSureNativeObjectLive(validRegion);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 将原始地形表面上求得的一个基准线，以该基准线为基准进行投影，画出一个基准面，在该基准面以上的方向为填，在该基准面以下的方向为挖，将该填挖
	 * 的结果分别带入到初始的数据集栅格中，从而进一步得到相应的填挖的土方量。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param line3D
	 *            表示于表面垂直的填挖分析的基准线 。
	 * @param bufferRadius
	 *            表示填挖分析的栅格单元范围。
	 * @param isRoundHead
	 *            表示是否将线的首尾连接而成面。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoLine3D line3D, double bufferRadius,
			boolean isRoundHead, Datasource resultDatasource, String resultDatasetName) {
		// Delegates with a cast null to the varargs form, which creates a result grid.
		return cutFill(sourceDatasetGrid, line3D, bufferRadius, isRoundHead, resultDatasource, resultDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 将原始地形表面上求得的一个基准线，以该基准线为基准进行投影，画出一个基准面，在该基准面以上的方向为填，在该基准面以下的方向为挖，将该填挖
	 * 的结果分别带入到初始的数据集栅格中，从而进一步得到相应的填挖的土方量。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param line3D
	 *            表示于表面垂直的填挖分析的基准线 。
	 * @param bufferRadius
	 *            表示填挖分析的栅格单元范围。
	 * @param isRoundHead
	 *            表示是否将线的首尾连接而成面。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示填挖分析结果对象。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoLine3D line3D, double bufferRadius,
			boolean isRoundHead, Datasource resultDatasource, String resultDatasetName,
			SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// The license check comes after listener registration, so a failure still removes the
			// listeners.
			checkLicense();
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// The 3D line is validated before the datasource and name, and a handle of 0 counts as
			// null.
			if (line3D == null || InternalHandleSpatialanalyst.getHandle(line3D) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("line3D", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;
			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// The usual fallback: the setting's output datasource, then the source grid's
				// datasource.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			// Catches a chosen datasource whose handle is 0.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The grid prefix is added before the availability check.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// Progress is on by default, set by the setting, and turned off when the listener
			// array is null or empty.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			long handleGeometry = InternalHandleSpatialanalyst.getHandle(line3D);

			long handleTargetDatatsource = InternalHandleSpatialanalyst.getHandle(tempDatasource);

			// Five-element buffer that the native routine fills; its values go into CutFillResult
			// in order.
			double[] temp = new double[5];
			CutFillResult result = null;
			// bufferRadius and isRoundHead are passed unchanged along with the line handle; the
			// native routine returns the handle of the created grid, or 0.
			long handleDataset = CalculationTerrainNative.jni_CutFillIncline(handleExtentDatasetGrid, handleGeometry,
					bufferRadius, isRoundHead, handleTargetDatatsource, tempName, temp, showProgress);

			// The result and its grid exist only for a nonzero handle; otherwise the method
			// returns null.
			if (handleDataset != 0) {
				DatasetGrid dst = null;
				dst = InternalDatasetGrid.createInstance(handleDataset, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), dst);
				result = new CutFillResult(temp[0], temp[1], temp[2], temp[3], temp[4], dst);
			}
			// Keeps line3D referenced until the native call that used its handle has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(line3D);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 计算三维多面体模型的与地形（即数据集栅格数据）所围成的面积和体积的填充（方向在多面体模型之上）和削割（方向在多面体模型之下）。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param sourceGeometry
	 *            表示三维多面区域（GeoRegion3D）。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @return 填挖分析计算结果。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoRegion3D sourceGeometry,
			Datasource resultDatasource, String resultDatasetName) {
		// Delegates with a cast null; this overload's progress depends only on the setting.
		return cutFill(sourceDatasetGrid, sourceGeometry, resultDatasource, resultDatasetName, (SteppedListener) null);
	}

	/**
	 * 计算三维多面体模型的与地形（即数据集栅格数据）所围成的面积和体积的填充（方向在多面体模型之上）和削割（方向在多面体模型之下）。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param region3D
	 *            表示三维多面区域（GeoRegion3D）。
	 * @param resultDatasource
	 *            表示填挖分析的结果数据源。
	 * @param resultDatasetName
	 *            表示填挖分析的结果数据名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 填挖分析计算结果。
	 */
	public static CutFillResult cutFill(DatasetGrid sourceDatasetGrid, GeoRegion3D region3D,
			Datasource resultDatasource, String resultDatasetName, SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			// The license check comes after listener registration, inside the try block.
			checkLicense();
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// The 3D region is validated before the output datasource, and a handle of 0 counts as
			// null.
			if (region3D == null || InternalHandleSpatialanalyst.getHandle(region3D) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("region3D", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			Datasource tempDatasource = resultDatasource;
			String tempName = resultDatasetName;
			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// The same datasource fallback as the other cut/fill forms.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 判断目标数据集是否为空。
			if (null == tempName) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// The prefix is added to the result name before the availability check.
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}

			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = false;
			// Starts false and ignores the listener array, so only a setting whose flag is true
			// turns progress on.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}

			long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
			long handleGeometry = InternalHandleSpatialanalyst.getHandle(region3D);

			long handleTargetDatatsource = InternalHandleSpatialanalyst.getHandle(tempDatasource);

			// Output buffer that the native routine fills; its five values go into CutFillResult.
			double[] temp = new double[5];
			CutFillResult result = null;
			// Takes the grid handle, the 3D region handle, the datasource handle, the final name,
			// the buffer and the progress flag.
			long handleDataset = CalculationTerrainNative.jni_CutFillRegion3D(handleExtentDatasetGrid, handleGeometry,
					handleTargetDatatsource, tempName, temp, showProgress);

			// A zero handle returns null; a nonzero handle is wrapped, registered, and returned
			// inside the result.
			if (handleDataset != 0) {
				DatasetGrid dst = null;
				dst = InternalDatasetGrid.createInstance(handleDataset, tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), dst);
				result = new CutFillResult(temp[0], temp[1], temp[2], temp[3], temp[4], dst);
			}
			// Keeps region3D referenced until after the native computation.
			InternalHandleDisposable.makeSureNativeObjectLive(region3D);
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * 根据指定方量计算指定数据集栅格数据在指定多边形Region 区域内填充/削去该方量后达到的高度。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与填挖方量计算的栅格。
	 * @param volume
	 *            表示填充/削去的方量，必须大于0。
	 * @param isFill
	 *            表示是填充还是削去。
	 * @param validRegion
	 *            表示削去/填补计算的多边形Region 的区域。
	 * @return 表示计算结果。
	 */
	public static double cutFill(DatasetGrid sourceDatasetGrid, double volume, boolean isFill, GeoRegion validRegion) {
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			// Only the grid and the volume are validated; there is no listener handling and no
			// output dataset.
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Zero and negative volumes are rejected: 0 and -5 throw, while 0.001 passes. NaN compares
		// false with 0, so this check does not stop it.
		if (volume <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("volume", "Global_ShouldGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Region precedence: the argument, then the setting's valid region, and otherwise 0.
		long validRegionHandle = 0;
		if (validRegion != null) {
			validRegionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
		} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
			validRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
		}

		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
		// Returns the native double directly, without wrapping it; isFill selects the direction
		// and the region handle limits the area.
		return CalculationTerrainNative.jni_CutFillByVolume(handleExtentDatasetGrid, volume, isFill, validRegionHandle);
	}

	/**
	 * 根据所指定的线，在栅格数据表面上（一般为地形表面）计算线的实际表面距离。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param line
	 *            表示计算表面距离的线。
	 * @return 表示计算得到的表面距离。
	 */
	public static double computeSurfaceDistance(DatasetGrid sourceDatasetGrid, GeoLine line) {
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			// A null grid, or one with handle 0, throws NullPointerException before the line is
			// examined.
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// 判断线对象的合法性。
		if (line == null || InternalHandleSpatialanalyst.getHandle(line) == 0) {
			// The line is checked after the grid; a line with handle 0 counts as null.
			String message = InternalResourceSpatialanalyst.loadString("line", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
		long handleGeoLine = InternalHandleSpatialanalyst.getHandle(line);
		// The native routine measures along the line over the grid surface and returns the
		// distance as a double.
		double distance = CalculationTerrainNative.jni_ComputeSurfaceDistance(handleExtentDatasetGrid, handleGeoLine);
		// Keeps line referenced until the native measurement has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(line);
		return distance;
	}

	/**
	 * 计算指定数据集栅格数据在给定区域范围的表面积
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param validRegion
	 *            表示计算表面积的多边形Region 的区域。
	 * @return 表示计算得到的表面积。
	 */
	public static double computeSurfaceArea(DatasetGrid sourceDatasetGrid, GeoRegion validRegion) {
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			// Only the grid is validated; the region is optional.
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);

		// The region comes from the argument, then the setting's valid region, and otherwise 0.
		long validRegionHandle = 0;
		if (validRegion != null) {
			validRegionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
		} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
			validRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
		}

		// Returns the surface area from native code as a plain double, with no result object.
		double area = CalculationTerrainNative.jni_ComputeSurfaceArea(handleExtentDatasetGrid, validRegionHandle);
		// Keeps validRegion referenced until after the native call.
		InternalHandleDisposable.makeSureNativeObjectLive(validRegion);
		return area;
	}

	/**
	 * 根据基本面高度值，计算指定数据集在给定区域范围的体积
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param validRegion
	 *            表示计算体积的多边形Region 的区域。
	 * @param baseValue
	 *            表示基本面高度值。
	 * @return 表示计算得到的体积。
	 */
	public static double computeSurfaceVolume(DatasetGrid sourceDatasetGrid, GeoRegion validRegion, double baseValue) {
		// Unlike the area and distance methods, this one checks the license first.
		checkLicense();
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);

		// Same precedence: the argument, then the setting's valid region, and otherwise 0.
		long validRegionHandle = 0;
		if (validRegion != null) {
			validRegionHandle = InternalHandleSpatialanalyst.getHandle(validRegion);
		} else if (analystSetting != null && analystSetting.getValidRegion() != null) {
			validRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
		}

		// baseValue is passed unchanged as the reference height for the volume.
		double volume = CalculationTerrainNative.jni_ComputeSurfaceVolume(handleExtentDatasetGrid, validRegionHandle,
				baseValue);
		// Keeps validRegion referenced until the native volume call has returned.
		InternalHandleDisposable.makeSureNativeObjectLive(validRegion);
		return volume;
	}

	/**
	 * 根据指定的点，在指定的栅格地形数据中，计算指定点对应坡度。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param specifiedPoint
	 *            表示计算的点。
	 * @param slopeType
	 *            表示坡度类型。角度/百分比。
	 * @param zFactor
	 *            表示坡度计算的Z缩放系数，表现和水平面单位的转换因子。例如，如果所需要的结果GridResult 中Z 值的单位是米，而X,Y
	 *            值的单位是千米，那么zFactor 应该为0.001。所有的坡度Z 值计算时都会乘上这个zFactor。
	 * @return 表示指定点的坡度。
	 */
	public static double computePointSlope(DatasetGrid sourceDatasetGrid, Point2D specifiedPoint, SlopeType slopeType,
			double zFactor) {
		// The license is checked before the grid; the point itself is not validated.
		checkLicense();
		// 判断坡度计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
		// The slope type is converted to its integer with InternalEnum, the same as in
		// calculateSlope.
		int type = InternalEnum.getUGCValue(slopeType);
		// A null specifiedPoint throws NullPointerException here, after the license and grid
		// checks have passed.
		return CalculationTerrainNative.jni_ComputePointSlope(handleExtentDatasetGrid, specifiedPoint.getX(),
				specifiedPoint.getY(), type, zFactor);
	}

	/**
	 * 根据指定的点，在指定的栅格地形数据中，计算指定点坡向。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param specifiedPoint
	 *            表示坡向计算的点。
	 * @return 表示指定点的坡向。
	 */
	public static double computePointAspect(DatasetGrid sourceDatasetGrid, Point2D specifiedPoint) {
		// The license is checked before the grid is validated.
		checkLicense();
		// 判断计算源的合法性。
		if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
			String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long handleExtentDatasetGrid = InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid);
		// Passes the point's x and y; a null point throws NullPointerException when its
		// coordinates are read.
		return CalculationTerrainNative.jni_ComputePointAspect(handleExtentDatasetGrid, specifiedPoint.getX(),
				specifiedPoint.getY());
	}

	/**
	 * 曲率分析。计算地形曲率信息。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param zFactor
	 *            表示Z缩放系数，表现和水平面单位的转换因子。例如，如果所需要的结果GridResult 中Z 值的单位是米，而X,Y
	 *            值的单位是千米，那么zFactor 应该为0.001。
	 * @param resultDatasource
	 *            表示结果数据集所在的数据源。
	 * @param curvatureGridName
	 *            表示计算出的平均曲率结果的栅格名称，不能为Null。
	 * @param profileCurvatureGridName
	 *            表示计算出的剖面曲率结果的栅格名称。
	 * @param planCurvatureGridName
	 *            表示计算出的平面曲率结果的栅格名称。
	 * @return 表示平均曲率结果数据集。
	 */
	public static DatasetGrid calculateCurvature(DatasetGrid sourceDatasetGrid, double zFactor,
			Datasource resultDatasource, String curvatureGridName, String profileCurvatureGridName,
			String planCurvatureGridName) {
		// Delegates with a cast null, making a one-element listener array in the varargs form.
		return calculateCurvature(sourceDatasetGrid, zFactor, resultDatasource, curvatureGridName,
				profileCurvatureGridName, planCurvatureGridName, (SteppedListener) null);
	}

	/**
	 * 曲率分析。计算地形曲率信息。
	 * 
	 * @param sourceDatasetGrid
	 *            表示参与计算的栅格。
	 * @param zFactor
	 *            表示Z缩放系数，表现和水平面单位的转换因子。例如，如果所需要的结果GridResult 中Z 值的单位是米，而X,Y
	 *            值的单位是千米，那么zFactor 应该为0.001。
	 * @param resultDatasource
	 *            表示结果数据集所在的数据源。
	 * @param curvatureGridName
	 *            表示计算出的平均曲率结果的栅格名称，不能为Null。
	 * @param profileCurvatureGridName
	 *            表示计算出的剖面曲率结果的栅格名称。
	 * @param planCurvatureGridName
	 *            表示计算出的平面曲率结果的栅格名称。
	 * @param steppedListeners
	 *            SteppedListener参数是已注册的进度信息接受类对象来接收进度值。
	 * @return 表示平均曲率结果数据集。
	 */
	public static DatasetGrid calculateCurvature(DatasetGrid sourceDatasetGrid, double zFactor,
			Datasource resultDatasource, String curvatureGridName, String profileCurvatureGridName,
			String planCurvatureGridName, SteppedListener... steppedListeners) {
		try {
			SteppedHelper.addListeners(steppedListeners);
			DatasetGrid result = null;
			// The license is checked after listener registration, inside the try block.
			checkLicense();
			Datasource tempDatasource = resultDatasource;
			// Only the mean curvature name goes through the null check and the prefix; the profile
			// and plan names are passed exactly as given.
			String tempName = curvatureGridName;
			// 判断计算源的合法性。
			if (sourceDatasetGrid == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// 判断结果数据源的合法性。
			if (tempDatasource == null || InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				// The same fallback order for the output datasource as in the other grid methods.
				if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
					tempDatasource = analystSetting.getOutputDatasource();
				} else {
					tempDatasource = sourceDatasetGrid.getDatasource();
				}
			}

			// Catches a chosen datasource whose handle is 0.
			if (InternalHandleSpatialanalyst.getHandle(tempDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// 判断目标数据集是否为空。
			if (null == tempName) {
				// The null-argument message names curvatureGridName, because this name is
				// required.
				String message = InternalResourceSpatialanalyst.loadString("curvatureGridName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 结果名称前缀
			if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
				// For example, prefix "dem_" with mean name "curv" creates "dem_curv", while a
				// profile name "prof" stays "prof".
				tempName = analystSetting.getGridOutputNamePrefix() + tempName;
			}
			// 检查数据集名称的合法性
			if (!tempDatasource.getDatasets().isAvailableDatasetName(tempName)) {
				// Checks the prefixed mean name against the target datasets.
				String message = InternalResourceSpatialanalyst.loadString("averageCurvatureName",
						"GlobalDatasetNameInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// 检查剖面曲率数据集名称的合法性
			if (null != profileCurvatureGridName && !profileCurvatureGridName.isEmpty()) {
				// A null or empty profile name skips this check; a non-empty name must be
				// available in the target datasource without any prefix.
				if (!tempDatasource.getDatasets().isAvailableDatasetName(profileCurvatureGridName)) {
					String message = InternalResourceSpatialanalyst.loadString("profileCurvatureName",
							"GlobalDatasetNameInvalid", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}

			// 检查平面曲率数据集名称的合法性
			if (null != planCurvatureGridName && !planCurvatureGridName.isEmpty()) {
				// The plan curvature name follows the same rule as the profile name: it is checked
				// only when non-null and non-empty.
				if (!tempDatasource.getDatasets().isAvailableDatasetName(planCurvatureGridName)) {
					String message = InternalResourceSpatialanalyst.loadString("planCurvatureName",
							"GlobalDatasetNameInvalid", "spatialanalyst_resources");
					throw new IllegalArgumentException(message);
				}
			}
			// 如果调用者忘了设置分析参数，则在这里默认更新界面。
			boolean showProgress = true;
			// Progress is on by default, set by the setting, and turned off when the listener
			// array is null or empty.
			if (null != analystSetting) {
				showProgress = analystSetting.isShowProgress();
			}
			if (steppedListeners == null || steppedListeners.length == 0) {
				showProgress = false;
			}

			// 计算曲率
			long[] handles = CalculationTerrainNative.jni_CalculateCurvature(InternalHandleSpatialanalyst
					.getHandle(sourceDatasetGrid), zFactor, InternalHandleSpatialanalyst.getHandle(tempDatasource),
					tempName, profileCurvatureGridName, planCurvatureGridName, showProgress);

			// Results are read only when three handles come back and the first is nonzero. The
			// profile and plan grids are each registered when their handle is nonzero, but only
			// the mean grid is returned, so callers find the others through the datasource's
			// datasets.
			if (handles != null && handles.length == 3 && handles[0] != 0) {
				result = InternalDatasetGrid.createInstance(handles[0], tempDatasource);
				InternalDatasets.add(tempDatasource.getDatasets(), result);
				// A zero handle here means no profile grid was created, so nothing extra is
				// registered.
				if (handles[1] != 0) {
					DatasetGrid temp = InternalDatasetGrid.createInstance(handles[1], tempDatasource);
					InternalDatasets.add(tempDatasource.getDatasets(), temp);
				}
				// A zero handle here means no plan grid was created, so nothing extra is
				// registered.
				if (handles[2] != 0) {
					DatasetGrid temp = InternalDatasetGrid.createInstance(handles[2], tempDatasource);
					InternalDatasets.add(tempDatasource.getDatasets(), temp);
				}
			}
			// Returns null when the array is null, has a length other than 3, or has 0 as its
			// first handle.
			return result;
		} finally {
			SteppedHelper.removeListeners(steppedListeners);
		}
	}

	/**
	 * Shared by nearly every analysis; throws IllegalStateException rather than returning a
	 * status, so callers need no check of their own.
	 */
	private static void checkLicense() {
		// The initial -1 is always overwritten inside the lock; any nonzero result from verify,
		// negative or positive, fails the check.
		int errorCode = -1;
		// 对象加锁
		synchronized (license) {
			// verify runs while holding the license object's monitor, so concurrent analyses
			// verify one at a time.
			errorCode = license.verify();
		}

		// Zero means success; any other code becomes an IllegalStateException carrying License's
		// message for that code.
		if (errorCode != 0) {
			String message = License.getErrorMessage(errorCode);
			throw new IllegalStateException(message);
		}
	}

	/**
	 * Synchronized on the class, with the Vector created on first use. The contains check means
	 * adding the same listener twice registers it only once.
	 */
	public static synchronized void addSteppedListener(SteppedListener l) {
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(l)) {
			steppedListeners.add(l);
		}
	}

	/**
	 * Removes only a listener that is registered; when the Vector was never created, or the
	 * listener is absent, nothing happens.
	 */
	public static synchronized void removeSteppedListener(SteppedListener l) {
		if (steppedListeners != null && steppedListeners.contains(l)) {
			steppedListeners.remove(l);
		}
	}

	/**
	 * Calls each listener in the class-level Vector in registration order, passing the same event
	 * to each one.
	 */
	protected static void fireStepped(SteppedEvent e) {
		if (steppedListeners != null) {
			// Copies only the reference, so the loop reads the same Vector that add and remove
			// change.
			Vector targets = steppedListeners;
			SteppedListener l;
			// size is read once, so a listener added during the loop is not called in that pass.
			for (int i = 0, size = targets.size(); i < size; i++) {
				l = (SteppedListener) targets.elementAt(i);
				l.stepped(e);
			}
		}
	}

	/**
	 * This method is executed in native code through JNI, and is used to
	 * receive the stepping progress of the native thread. For more details on
	 * the parameter, see SteppedEvent class.
	 */
	static void steppedCallBack(int percent, long remainingTime, String message, String details, long handle) {
		// Every event carries this fixed name and a new Object as its source, so listeners cannot
		// tell which analysis call produced it.
		String objectName = "CalculationTerrain";
		// Read before the listeners run, so the value written back combines the earlier flag with
		// what the listeners decide.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(handle);
		SteppedEvent event = new com.torrerio.data.SteppedEvent(new Object(), percent, remainingTime, message,
				details, objectName);
		// Fires to the class-level listener Vector, which addSteppedListener fills; a listener can
		// request cancellation by setting the event's cancel flag.
		SteppedHelper.fire(steppedListeners, event);
		// Writes the listener's cancel request into the handle so the running native computation
		// can see it. A flag already set stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(handle, cancelled || event.getCancel());
	}
}
