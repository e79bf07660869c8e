/*
 * Provides the spatial distance analyses as static methods: straight-line, cost and surface
 * distance grids, cost path grids, and path lines between points. Each analysis method verifies
 * the license, checks its inputs, picks a target datasource and dataset names, and creates a
 * native analyzer handle. It runs one native call, frees the analyzer, and wraps any returned
 * handles as grid, vector or line results. Newly created datasets are registered in the target
 * datasource's dataset collection. All methods share the static analystSetting, which supplies a
 * fallback output datasource, name prefixes, bounds, cell size and the progress flag. Native
 * progress reports come back through steppedCallBack, which fans them out to the static listener
 * list and writes a cancel request back to the native side.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.Point2D;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 距离分析
 * <p>
 * 距离分析是重要的空间分析功能，用于计算、分析空间对象之间的两点距离。距离分析拥有丰富的功能，可以以阻力（耗费）栅格或三维表面为基础，计算源点对象在水平面或者三维表面的等距离带或者等耗费表面，
 * 以及计算路径连线、生成路径网络等。
 * （DistanceAnalyst）是SuperMap SDX+提供的一个距离分析工具类，通过这个类可以设置分析环境，进行距离分析。
 * <p>
 * 距离分析包括：直线距离，耗费距离，三维表面距离，耗费路径和路径线等。
 * 1.直线距离： 直线距离或者称作 Euclidean（欧几里德）距离，是通过欧几里德算法计算每一个格网单元区域到源点的最短距离所形成的网格表面。
 * 利用直线距离主要可以回答如下问题：从目标点到可达区域的最短欧几里德距离是多少？从缓存区源点到点的最短距离是多少？
 * 2.耗费距离： 耗费距离计算的是通过耗费距离算法计算每一个格网单元区域到源点的最小累积耗费值所形成的网格表面。
 * 耗费距离分析可以回答一个目标如何到达另一个目标的最佳距离，或者采用什么样的路线能够使在整个路径上的累积耗费最小。
 * 3．三维表面距离： 三维表面距离是指以三维模型为基础，以三维模型表面的耗费网格数据为阻力（耗费），结合上下坡的限制，
 * 计算某一源点对象在该表面上的耗费距离网格、耗费方向网格、耗费分配网格。 三维表面距离的分析结果为三维模型数据集的影像耗费距离、影像耗费方向、影像耗费分配网格数据集。
 * 4.耗费路径和路径线： 耗费路径分析是根据距离分析中的耗费距离网格或耗费方向网格反算形成一条最优路径网格。通常采用最小耗费算法来计算最小累积耗费距离。
 * 路径线分析即“从源点出发到目标点所经过的沿最小累积耗费算法所得到的路径或路线的最短耗费距离”。 5.路径网络
 * 路径分析是产生一个网络分析的路网数据集——树状网络数据集或连接庞大的系统数据集，以用于网络分析的小的子网组合。
 * 树状网络数据集是将源点和各目的地有机地输出联系起来的网络数据集，通过路径分析的网络，可以直接产生多种最优路径的结果。
 * </p>
 */
public class DistanceAnalyst {

	/**
	 * Built once, when the class is initialised, from the spatial analyst product list.
	 * checkLicense verifies it at the start of every analysis method and synchronizes on it, so it
	 * must never be null.
	 */
	private static License license = InternalToolkitSpatialAnalyst
			.verifyLicense(InternalToolkitSpatialAnalyst
					.managerProducts(InternalToolkitSpatialAnalyst
							.getSpatialAnalystProducts()));
	// 存储 Stepped 事件监听器的列表
	private static transient Vector steppedListeners;
	// 距离分析环境设置对象
	private static GridAnalystSetting analystSetting;

	/**
	 * 距离分析构造函数
	 */
	private DistanceAnalyst() {
		// Assigns the static field, so running this would clear the setting shared by all callers.
		// It has no per-instance effect, and nothing in this class constructs an instance.
		analystSetting = null;
	}

	/**
	 * 获取分析参数设置对象
	 * 
	 * @return 返回分析参数设置对象 GridAnalystSetting
	 */
	public static GridAnalystSetting getAnalystSetting() {
		// Returns the internally held object itself, not a copy. Setters called on it change the
		// settings that later analyses use, and null means no setting is in force.
		return analystSetting;
	}

	/**
	 * 设置分析参数设置对象
	 * 
	 * @param gridAnalystSetting
	 *            分析参数设置对象，如果使用默认参数，则置为null。
	 */
	public static void setAnalystSetting(GridAnalystSetting gridAnalystSetting) {
		// Passing null drops the stored setting. Later analyses then add no name prefixes, skip
		// bounds, cell-size and progress configuration, and fall back straight to the source
		// dataset's datasource for output.
		if (gridAnalystSetting == null) {
			analystSetting = null;
			return;
		}
		// Reuses the existing internal object when there is one, so a reference returned earlier
		// by getAnalystSetting sees the newly copied values.
		if (analystSetting == null) {
			analystSetting = new GridAnalystSetting();
		}
		// Values are copied one by one through getters and setters instead of keeping the caller's
		// object. Later setter calls on the caller's own GridAnalystSetting therefore do not
		// change the stored one.
		analystSetting.setBounds(gridAnalystSetting.getBounds());
		analystSetting.setBoundsType(gridAnalystSetting.getBoundsType());

		analystSetting.setCellSizeType(gridAnalystSetting.getCellSizeType());
		analystSetting.setCellSize(gridAnalystSetting.getCellSize());
		analystSetting.setOutputDatasource(gridAnalystSetting
				.getOutputDatasource());
		analystSetting.setGridOutputNamePrefix(gridAnalystSetting
				.getGridOutputNamePrefix());
		analystSetting.setVectorOutputNamePrefix(gridAnalystSetting
				.getVectorOutputNamePrefix());
		analystSetting.setValidRegion(gridAnalystSetting.getValidRegion());
		analystSetting.setShowProgress(gridAnalystSetting.isShowProgress());
	}

	/**
	 * 直线距离分析
	 * 
	 * @param sourceDataset
	 *            用于提取分析源对象的数据集，可以是点、线、面数据集
	 * @param targetDatasource
	 *            结果数据源
	 * @param distanceGridName
	 *            距离网格数据集名称
	 * @param directionGridName
	 *            方向网格数据集名称
	 * @param allocationGridName
	 *            分配网格数据集名称
	 * @param cellSize
	 *            扫描分辨率
	 * @param maxDistance
	 *            最大的搜索距离
	 * @return DistanceAnalystResult 距离分析结果
	 */
	@Deprecated
	public static DistanceAnalystResult straightDistance(Dataset sourceDataset,
			Datasource targetDatasource, String distanceGridName,
			String directionGridName, String allocationGridName,
			double cellSize, double maxDistance) {
		// Marked deprecated and forwards with no progress listener. The cast makes Java pass a
		// one-element array holding null, not a null array, to the varargs overload.
		return straightDistance(sourceDataset, targetDatasource,
				distanceGridName, directionGridName, allocationGridName,
				cellSize, maxDistance, (SteppedListener) null);
	}

	/**
	 * 直线距离分析
	 * 
	 * @param sourceDataset
	 *            用于提取分析源对象的数据集，可以是点、线、面数据集
	 * @param targetDatasource
	 *            结果数据源
	 * @param distanceGridName
	 *            距离网格数据集名称
	 * @param directionGridName
	 *            方向网格数据集名称
	 * @param allocationGridName
	 *            分配网格数据集名称
	 * @param cellSize
	 *            扫描分辨率
	 * @param maxDistance
	 *            最大的搜索距离
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult straightDistance(Dataset sourceDataset,
			Datasource targetDatasource, String distanceGridName,
			String directionGridName, String allocationGridName,
			double cellSize, double maxDistance, SteppedListener... listeners) {
		// The finally block removes the listeners that were added on the next line, even when
		// validation throws or the native call fails, so listeners do not outlive a single call.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			// Holds the localized message for whichever check fails. Each message is loaded from
			// the resource bundle using the argument name and an error key.
			String errormsg = "";
			long sourceDatasetHandle = 0;
			long targetDatasourceHandle = 0;
			// A dataset whose handle is 0 is treated the same as null and reported as a
			// NullPointerException.
			if (sourceDataset == null
					|| InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}

			// This overload gives no fallback for the target datasource. A missing or released
			// datasource is an error here, unlike in the parameter-based overload.
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}

			// Only the distance grid name is required. The direction and allocation names are
			// optional, and a null or empty value means that grid is not produced.
			if (distanceGridName == null || distanceGridName.length() == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// An optional name is checked only when it is given, and it is rejected when the
			// target datasource reports it as unavailable.
			if (directionGridName != null && directionGridName.length() > 0) {
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						directionGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"directionGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			if (allocationGridName != null && allocationGridName.length() > 0) {
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						allocationGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"allocationGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			// This overload adds no name prefix and does not check whether the three names repeat
			// one another. Only each name's availability in the target datasource is tested.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					distanceGridName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			// A zero handle means the native analyzer could not be created. The method then
			// returns null without throwing, and the finally block still removes the listeners.
			long handle = DistanceAnalystNative.jni_New();
			if (handle == 0) {
				return null;
			}
			// 直线距离分析，在Native中添加相应的代码
			long[] hResult = DistanceAnalystNative.jni_StraightDistance(handle,
					sourceDatasetHandle, targetDatasourceHandle, distanceGridName, directionGridName,
					allocationGridName, cellSize, maxDistance);
			// Frees the analyzer as soon as the call returns. Only the handles in hResult are used
			// from here on.
			DistanceAnalystNative.jni_Delete(handle);
			DistanceAnalystResult result = null;
			DatasetGrid distanceGrid = null;
			DatasetGrid directionsGrid = null;
			DatasetGrid allocationGrid = null;
			// hResult is read as three handles, in order: distance grid, direction grid and
			// allocation grid. Any other shape leaves the result null. In this overload the
			// optional grids are wrapped according to whether their names were given, not
			// according to their handle values.
			if (hResult != null && hResult.length == 3) {
				// Wraps the native handle as a grid bound to the target datasource. The following
				// add registers it in that datasource's dataset collection, so it can be found
				// there like any other dataset.
				distanceGrid = InternalDatasetGrid.createInstance(hResult[0],
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets
						.add(targetDatasource.getDatasets(), distanceGrid);
				if (directionGridName != null
						&& directionGridName.length() > 0) {
					directionsGrid = InternalDatasetGrid.createInstance(
							hResult[1], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							directionsGrid);
				}
				if (allocationGridName != null
						&& allocationGridName.length() > 0) {
					allocationGrid = InternalDatasetGrid.createInstance(
							hResult[2], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							allocationGrid);
				}
				// Grids that were not requested stay null in the result.
				result = new DistanceAnalystResult(distanceGrid,
						directionsGrid, allocationGrid);
			}
			return result;
		} finally {
			// Removes exactly the listeners this call added.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 直线距离分析
	 * 
	 * @param parameter
	 *            距离分析参数设置类
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult straightDistance(
			DistanceAnalystParameter parameter) {
		// Forwards with no progress listener; the null cast yields a one-element array holding
		// null.
		return straightDistance(parameter, (SteppedListener) null);
	}

	/**
	 * 直线距离分析
	 * 
	 * @param parameter
	 *            距离分析参数设置类
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult straightDistance(
			DistanceAnalystParameter parameter, SteppedListener... listeners) {
		// Same add/remove listener pairing as the other overloads: listeners are registered for
		// the duration of this call only.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			String errormsg = "";
			long sourceDatasetHandle = 0l;
			long targetDatasourceHandle = 0l;
			// parameter must not be null, because calling getSourceDataset on a null reference
			// throws NullPointerException. A released source dataset (handle 0) is reported the
			// same way as a missing one.
			if (parameter.getSourceDataset() == null
					|| InternalHandleSpatialanalyst.getHandle(parameter
							.getSourceDataset()) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"getSourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// The target datasource is chosen in this order: the parameter's own datasource, then
			// the shared setting's output datasource, then the source dataset's datasource. Each
			// later choice is used only when the earlier one is null or has a zero handle.
			Datasource targetDatasource = parameter.getTargetDatasource();
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				if (null != analystSetting
						&& null != analystSetting.getOutputDatasource()) {
					targetDatasource = analystSetting.getOutputDatasource();
				} else {
					targetDatasource = parameter.getSourceDataset()
							.getDatasource();
				}
			}
			// Re-checks after the fallback, because the chosen datasource may itself be released.
			// That case raises IllegalArgumentException rather than NullPointerException.
			if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			String distanceGridName = parameter.getDistanceGridName();
			String directionsGridName = parameter.getDirectionGridName();
			String allocationGridName = parameter.getAllocationGridName();
			// Only null is rejected here. An empty name is not refused at this point; it still
			// passes through the prefix and availability check below.
			if (null == distanceGridName) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// The prefix is added before the availability check, so the check and the native call
			// both see the final name. For example, prefix "r_" and name "dist" means "r_dist" is
			// checked and created.
			if (null != analystSetting
					&& null != analystSetting.getGridOutputNamePrefix()) {
				distanceGridName = analystSetting.getGridOutputNamePrefix()
						+ distanceGridName;
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					distanceGridName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// Optional names get the prefix only when they are non-empty, so null or empty still
			// means the grid is not requested.
			if (directionsGridName != null && directionsGridName.length() > 0) {
				if (null != analystSetting
						&& null != analystSetting.getGridOutputNamePrefix()) {
					directionsGridName = analystSetting
							.getGridOutputNamePrefix() + directionsGridName;
				}
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						directionsGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"directionGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			if (allocationGridName != null && allocationGridName.length() > 0) {
				if (null != analystSetting
						&& null != analystSetting.getGridOutputNamePrefix()) {
					allocationGridName = analystSetting
							.getGridOutputNamePrefix() + allocationGridName;
				}
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						allocationGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"allocationGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}
			// Rejects final names that collide. With distance "d" and direction "d" this throws.
			// Direction and allocation are compared only when direction is non-empty, so two
			// absent optional names do not count as a clash. Comparing after prefixing is
			// consistent, because every given name receives the same prefix.
			if (distanceGridName.equals(directionsGridName)
					|| distanceGridName.equals(allocationGridName)
					|| ((directionsGridName != null && !directionsGridName
							.isEmpty()) && directionsGridName
							.equals(allocationGridName))) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(parameter
					.getSourceDataset());
			targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			// A cellSize of 0 or less lets the shared setting's cell size take over below, but
			// only when a setting exists.
			double cellSize = parameter.getCellSize();
			double maxDistance = parameter.getMaxDistance();
			long handle = DistanceAnalystNative.jni_New();

			if (handle == 0) {
				return null;
			}
			// Settings are pushed into the analyzer only when a shared setting exists: the
			// progress flag, then the bounds if they are non-empty, then the cell size. For
			// example, a parameter cellSize of 0 with a setting cell size of 30 sends the
			// setting's type and 30. A parameter cellSize of 10 ignores the setting's cell size.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
				Rectangle2D bounds = analystSetting.getBounds();
				// Bounds are sent as left, bottom, right, top together with the numeric value of
				// the bounds type. Empty bounds leave the analyzer's own extent unchanged.
				if (!bounds.isEmpty()) {
					DistanceAnalystNative.jni_SetTargetBounds(handle,
							analystSetting.getBoundsType().value(),
							bounds.getLeft(), bounds.getBottom(),
							bounds.getRight(), bounds.getTop());
				}
				if (cellSize <= 0) {
					DistanceAnalystNative.jni_SetTargetCellSize(handle,
							analystSetting.getCellSizeType().value(),
							analystSetting.getCellSize());
				}
			}
			// 直线距离分析，在Native中添加相应的代码
			long[] hResult = DistanceAnalystNative.jni_StraightDistance(handle,
					sourceDatasetHandle, targetDatasourceHandle, distanceGridName, directionsGridName,
					allocationGridName, cellSize, maxDistance);
			DistanceAnalystNative.jni_Delete(handle);
			DistanceAnalystResult result = null;
			DatasetGrid distanceGrid = null;
			DatasetGrid directionsGrid = null;
			DatasetGrid allocationGrid = null;
			// Unlike the first overload, a zero distance handle yields a null result. The optional
			// grids are wrapped only when their own handle is non-zero, whatever names were
			// passed.
			if (hResult != null && hResult.length == 3 && hResult[0] != 0) {
				distanceGrid = InternalDatasetGrid.createInstance(hResult[0],
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets
						.add(targetDatasource.getDatasets(), distanceGrid);
				if (hResult[1] != 0) {
					directionsGrid = InternalDatasetGrid.createInstance(
							hResult[1], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							directionsGrid);
				}
				if (hResult[2] != 0) {
					allocationGrid = InternalDatasetGrid.createInstance(
							hResult[2], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							allocationGrid);
				}
				result = new DistanceAnalystResult(distanceGrid,
						directionsGrid, allocationGrid);
			}
			return result;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 根据已存在的阻力网格进行耗费距离分析
	 * 
	 * @param sourceDataset
	 *            分析源源对象数据集，用于提取分析的源对象，可以是点、线、面数据集
	 * @param costGrid
	 *            已存在的阻力网格
	 * @param targetDatasource
	 *            结果数据源
	 * @param distanceGridName
	 *            结果距离网格数据集名称
	 * @param directionGridName
	 *            结果方向网格数据集名称，值为null表示，不需要生成该数据集
	 * @param allocationGridName
	 *            结果分配网格数据集名称，值为null表示，不需要生成该数据集
	 * @param cellSize
	 *            分析网格像元大小
	 * @param maxDistance
	 *            距离分析计算的最大范围
	 * @return DistanceAnalystResult 距离分析结果
	 */
	@Deprecated
	public static DistanceAnalystResult costDistance(Dataset sourceDataset,
			DatasetGrid costGrid, Datasource targetDatasource,
			String distanceGridName, String directionGridName,
			String allocationGridName, double cellSize, double maxDistance) {
		// Marked deprecated and forwards with a one-element listener array holding null.
		return costDistance(sourceDataset, costGrid, targetDatasource,
				distanceGridName, directionGridName, allocationGridName,
				cellSize, maxDistance, (SteppedListener) null);
	}

	/**
	 * 根据已存在的阻力网格进行耗费距离分析
	 * 
	 * @param sourceDataset
	 *            分析源对象数据集，用于提取分析的源对象，可以是点、线、面数据集
	 * @param costGrid
	 *            已存在的阻力网格
	 * @param targetDatasource
	 *            结果数据源
	 * @param distanceGridName
	 *            结果距离网格数据集名称
	 * @param directionGridName
	 *            结果方向网格数据集名称，值为null表示，不需要生成该数据集
	 * @param allocationGridName
	 *            结果分配网格数据集名称，值为null表示，不需要生成该数据集
	 * @param cellSize
	 *            分析网格像元大小
	 * @param maxDistance
	 *            距离分析计算的最大范围
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult costDistance(Dataset sourceDataset,
			DatasetGrid costGrid, Datasource targetDatasource,
			String distanceGridName, String directionGridName,
			String allocationGridName, double cellSize, double maxDistance,
			SteppedListener... listeners) {
		// Same check order as the first straightDistance overload, plus an optional cost grid.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			String errormsg = "";
			long sourceDatasetHandle = 0l;
			long targetDatasourceHandle = 0l;
			long costGridHandle = 0l;
			// A released source dataset counts as missing and raises NullPointerException.
			if (sourceDataset == null
					|| InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}

			// This overload does not fall back to another datasource: a missing or released target
			// datasource is an error.
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}

			// The distance name must be non-null and non-empty. The two optional names may be null
			// or empty to skip those grids.
			if (distanceGridName == null || distanceGridName.length() == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// Checks an optional name only when it is given.
			if (directionGridName != null && directionGridName.length() > 0) {
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						directionGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"directionGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			if (allocationGridName != null && allocationGridName.length() > 0) {
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						allocationGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"allocationGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			// The distance name is checked last, with no prefix applied and no duplicate-name
			// check across the three names.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					distanceGridName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			// The cost grid is not validated. When it is null, a handle of 0 is passed to the
			// native call.
			if (null != costGrid) {
				costGridHandle = InternalHandleSpatialanalyst.getHandle(costGrid);
			}
			targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			// A failed analyzer creation returns null instead of throwing.
			long handle = DistanceAnalystNative.jni_New();
			if (handle == 0) {
				return null;
			}
			// 根据已存在的阻力网格进行耗费距离分析
			long[] hResult = DistanceAnalystNative.jni_CostDistance(handle,
					sourceDatasetHandle, costGridHandle, targetDatasourceHandle, distanceGridName,
					directionGridName, allocationGridName, cellSize,
					maxDistance);
			// Frees the analyzer immediately; only the returned handles are used afterwards.
			DistanceAnalystNative.jni_Delete(handle);
			DistanceAnalystResult result = null;
			DatasetGrid distanceGrid = null;
			DatasetGrid directionsGrid = null;
			DatasetGrid allocationGrid = null;
			// Expects three handles in the order distance, direction, allocation. The optional
			// grids are wrapped according to the names given, as in the first straightDistance
			// overload.
			if (hResult != null && hResult.length == 3) {
				distanceGrid = InternalDatasetGrid.createInstance(hResult[0],
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets
						.add(targetDatasource.getDatasets(), distanceGrid);
				if (directionGridName != null
						&& directionGridName.length() > 0) {
					directionsGrid = InternalDatasetGrid.createInstance(
							hResult[1], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							directionsGrid);
				}
				if (allocationGridName != null
						&& allocationGridName.length() > 0) {
					allocationGrid = InternalDatasetGrid.createInstance(
							hResult[2], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							allocationGrid);
				}
				// Grids that were not requested are null in the result.
				result = new DistanceAnalystResult(distanceGrid,
						directionsGrid, allocationGrid);
			}
			return result;
		} finally {
			// Removes the listeners added for this call, on every exit path.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 根据已存在的阻力网格进行耗费距离分析
	 * 
	 * @param parameter
	 *            距离分析参数设置类
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult costDistance(
			DistanceAnalystParameter parameter) {
		// Forwards with a one-element listener array holding null.
		return costDistance(parameter, (SteppedListener) null);
	}

	/**
	 * 根据已存在的阻力网格进行耗费距离分析
	 * 
	 * @param parameter
	 *            距离分析参数设置类
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult costDistance(
			DistanceAnalystParameter parameter, SteppedListener... listeners) {
		// Follows the same validation, target fallback and prefixing steps as the parameter form
		// of straightDistance. The differences are the optional cost grid and the native call that
		// is made.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			String errormsg = "";
			long sourceDatasetHandle = 0l;
			long targetDatasourceHandle = 0l;
			long costGridHandle = 0l;
			// A null parameter fails here with NullPointerException.
			if (parameter.getSourceDataset() == null
					|| InternalHandleSpatialanalyst.getHandle(parameter
							.getSourceDataset()) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"getSourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// Falls back to the shared setting's output datasource, then to the source dataset's
			// datasource.
			Datasource targetDatasource = parameter.getTargetDatasource();
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				if (null != analystSetting
						&& null != analystSetting.getOutputDatasource()) {
					targetDatasource = analystSetting.getOutputDatasource();
				} else {
					targetDatasource = parameter.getSourceDataset()
							.getDatasource();
				}
			}
			// A fallback datasource that has been released raises IllegalArgumentException.
			if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			String distanceGridName = parameter.getDistanceGridName();
			String directionsGridName = parameter.getDirectionGridName();
			String allocationGridName = parameter.getAllocationGridName();
			// Only a null distance name is rejected at this point.
			if (null == distanceGridName) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// With a prefix such as "c_", the name "dist" becomes "c_dist" before it is checked
			// and passed to the native call.
			if (null != analystSetting
					&& null != analystSetting.getGridOutputNamePrefix()) {
				distanceGridName = analystSetting.getGridOutputNamePrefix()
						+ distanceGridName;
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					distanceGridName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// The prefix is added only to optional names that are given, so absent grids stay
			// absent.
			if (directionsGridName != null && directionsGridName.length() > 0) {
				if (null != analystSetting
						&& null != analystSetting.getGridOutputNamePrefix()) {
					directionsGridName = analystSetting
							.getGridOutputNamePrefix() + directionsGridName;
				}
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						directionsGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"directionGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			if (allocationGridName != null && allocationGridName.length() > 0) {
				if (null != analystSetting
						&& null != analystSetting.getGridOutputNamePrefix()) {
					allocationGridName = analystSetting
							.getGridOutputNamePrefix() + allocationGridName;
				}
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						allocationGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"allocationGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}
			// The final names must all differ. Two absent optional names are not treated as equal,
			// because the direction name must be non-empty before it is compared with the
			// allocation name.
			if (distanceGridName.equals(directionsGridName)
					|| distanceGridName.equals(allocationGridName)
					|| ((directionsGridName != null && !directionsGridName
							.isEmpty()) && directionsGridName
							.equals(allocationGridName))) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			sourceDatasetHandle = InternalHandleSpatialanalyst
					.getHandle(parameter.getSourceDataset());
			targetDatasourceHandle = InternalHandleSpatialanalyst
					.getHandle(targetDatasource);
			// The cost grid comes from the parameter and is optional. Without it, a handle of 0 is
			// passed on.
			if (null != parameter.getCostGrid()) {
				costGridHandle = InternalHandleSpatialanalyst
						.getHandle(parameter.getCostGrid());
			}

			double cellSize = parameter.getCellSize();
			double maxDistance = parameter.getMaxDistance();
			long handle = DistanceAnalystNative.jni_New();

			if (handle == 0) {
				return null;
			}
			// Applied only when a shared setting exists. The setting's cell size is used only when
			// the parameter's cellSize is 0 or less.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
				Rectangle2D bounds = analystSetting.getBounds();
				if (!bounds.isEmpty()) {
					DistanceAnalystNative.jni_SetTargetBounds(handle,
							analystSetting.getBoundsType().value(),
							bounds.getLeft(), bounds.getBottom(),
							bounds.getRight(), bounds.getTop());
				}
				if (cellSize <= 0) {
					DistanceAnalystNative.jni_SetTargetCellSize(handle,
							analystSetting.getCellSizeType().value(),
							analystSetting.getCellSize());
				}
			}
			// 根据已存在的阻力网格进行耗费距离分析
			long[] hResult = DistanceAnalystNative.jni_CostDistance(handle,
					sourceDatasetHandle, costGridHandle, targetDatasourceHandle,
					distanceGridName, directionsGridName, allocationGridName,
					cellSize, maxDistance);
			DistanceAnalystNative.jni_Delete(handle);
			DistanceAnalystResult result = null;
			DatasetGrid distanceGrid = null;
			DatasetGrid directionsGrid = null;
			DatasetGrid allocationGrid = null;
			// A zero distance handle yields null. The optional grids are wrapped only when their
			// handles are non-zero.
			if (hResult != null && hResult.length == 3 && hResult[0] != 0) {
				distanceGrid = InternalDatasetGrid.createInstance(hResult[0],
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets
						.add(targetDatasource.getDatasets(), distanceGrid);
				if (hResult[1] != 0) {
					directionsGrid = InternalDatasetGrid.createInstance(
							hResult[1], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							directionsGrid);
				}
				if (hResult[2] != 0) {
					allocationGrid = InternalDatasetGrid.createInstance(
							hResult[2], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							allocationGrid);
				}
				result = new DistanceAnalystResult(distanceGrid,
						directionsGrid, allocationGrid);
			}
			return result;
		} finally {
			// Listener removal runs on every exit path.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 根据已存在的三维表面网格进行表面距离分析 三维表面距离：以指定三维表面网格为阻力表面，以指定数据集为源对象，计算源对象在表面上的距离
	 * 
	 * @param parameter
	 *            距离分析参数设置类
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult surfaceDistance(
			DistanceAnalystParameter parameter) {
		// Forwards with a one-element listener array holding null.
		return surfaceDistance(parameter, (SteppedListener) null);
	}

	/**
	 * 根据已存在的三维表面网格进行表面距离分析
	 * 
	 * @param parameter
	 *            距离分析参数设置类
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return DistanceAnalystResult 距离分析结果
	 */
	public static DistanceAnalystResult surfaceDistance(
			DistanceAnalystParameter parameter, SteppedListener... listeners) {
		// Same flow as the parameter form of costDistance, but with a surface grid in place of the
		// cost grid and two slope limits passed to the native call.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			String errormsg = "";
			long sourceDatasetHandle = 0;
			long targetDatasourceHandle = 0;
			long surfaceGridHandle = 0;
			// A null parameter fails here with NullPointerException. A released source dataset is
			// reported as missing.
			if (parameter.getSourceDataset() == null
					|| InternalHandleSpatialanalyst.getHandle(parameter
							.getSourceDataset()) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"getSourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// Target datasource order: the parameter's, then the shared setting's output
			// datasource, then the source dataset's datasource.
			Datasource targetDatasource = parameter.getTargetDatasource();
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				if (null != analystSetting
						&& null != analystSetting.getOutputDatasource()) {
					targetDatasource = analystSetting.getOutputDatasource();
				} else {
					targetDatasource = parameter.getSourceDataset()
							.getDatasource();
				}
			}
			// A released fallback datasource raises IllegalArgumentException.
			if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			String distanceGridName = parameter.getDistanceGridName();
			String directionsGridName = parameter.getDirectionGridName();
			String allocationGridName = parameter.getAllocationGridName();
			// An empty distance name is not rejected here; only null is.
			if (null == distanceGridName) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// The grid prefix is added before the availability check, so the check tests the final
			// name.
			if (null != analystSetting
					&& null != analystSetting.getGridOutputNamePrefix()) {
				distanceGridName = analystSetting.getGridOutputNamePrefix()
						+ distanceGridName;
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					distanceGridName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceGridName", "GlobalDatasetNameInvalid",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// Optional grids get the prefix only when named.
			if (directionsGridName != null && directionsGridName.length() > 0) {
				if (null != analystSetting
						&& null != analystSetting.getGridOutputNamePrefix()) {
					directionsGridName = analystSetting
							.getGridOutputNamePrefix() + directionsGridName;
				}
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						directionsGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"directionGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}

			if (allocationGridName != null && allocationGridName.length() > 0) {
				if (null != analystSetting
						&& null != analystSetting.getGridOutputNamePrefix()) {
					allocationGridName = analystSetting
							.getGridOutputNamePrefix() + allocationGridName;
				}
				if (!targetDatasource.getDatasets().isAvailableDatasetName(
						allocationGridName)) {
					errormsg = InternalResourceSpatialanalyst.loadString(
							"allocationGridName", "GlobalDatasetNameInvalide",
							"spatialanalyst_resources");
					throw new IllegalArgumentException(errormsg);
				}
			}
			// Rejects collisions among the final, prefixed names. Absent optional names never
			// collide with each other.
			if (distanceGridName.equals(directionsGridName)
					|| distanceGridName.equals(allocationGridName)
					|| ((directionsGridName != null && !directionsGridName
							.isEmpty()) && directionsGridName
							.equals(allocationGridName))) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			sourceDatasetHandle = InternalHandleSpatialanalyst
					.getHandle(parameter.getSourceDataset());
			targetDatasourceHandle = InternalHandleSpatialanalyst
					.getHandle(targetDatasource);
			// The surface grid is optional here; without it, a handle of 0 is passed to the native
			// call.
			if (null != parameter.getSurfaceGrid()) {
				surfaceGridHandle = InternalHandleSpatialanalyst
						.getHandle(parameter.getSurfaceGrid());
			}

			double cellSize = parameter.getCellSize();
			double maxDistance = parameter.getMaxDistance();
			// The up-slope and down-slope limits are passed to the native call as given, with no
			// range check in this method.
			double maxUpSlopeDegree = parameter.getMaxUpslopeDegree();
			double maxDownSlopeDegree = parameter.getMaxDownslopeDegree();
			long handle = DistanceAnalystNative.jni_New();

			if (handle == 0) {
				return null;
			}
			// Progress flag, non-empty bounds, and the setting's cell size only when the
			// parameter's cellSize is 0 or less. None of these are applied without a shared
			// setting.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
				Rectangle2D bounds = analystSetting.getBounds();
				if (!bounds.isEmpty()) {
					DistanceAnalystNative.jni_SetTargetBounds(handle,
							analystSetting.getBoundsType().value(),
							bounds.getLeft(), bounds.getBottom(),
							bounds.getRight(), bounds.getTop());
				}
				if (cellSize <= 0) {
					DistanceAnalystNative.jni_SetTargetCellSize(handle,
							analystSetting.getCellSizeType().value(),
							analystSetting.getCellSize());
				}
			}
			// 根据三维表面网格进行表面距离分析
			long[] hResult = DistanceAnalystNative.jni_SurfaceDistance(handle,
					sourceDatasetHandle, surfaceGridHandle,
					targetDatasourceHandle, distanceGridName,
					directionsGridName, allocationGridName, cellSize,
					maxDistance, maxUpSlopeDegree, maxDownSlopeDegree);
			DistanceAnalystNative.jni_Delete(handle);
			DistanceAnalystResult result = null;
			DatasetGrid distanceGrid = null;
			DatasetGrid directionsGrid = null;
			DatasetGrid allocationGrid = null;
			// A null result when the distance handle is zero. Optional grids are wrapped only for
			// non-zero handles.
			if (hResult != null && hResult.length == 3 && hResult[0] != 0) {
				distanceGrid = InternalDatasetGrid.createInstance(hResult[0],
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets
						.add(targetDatasource.getDatasets(), distanceGrid);
				if (hResult[1] != 0) {
					directionsGrid = InternalDatasetGrid.createInstance(
							hResult[1], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							directionsGrid);
				}
				if (hResult[2] != 0) {
					allocationGrid = InternalDatasetGrid.createInstance(
							hResult[2], targetDatasource);
					// 将创建的数据集添加到数据源数据集中
					InternalDatasets.add(targetDatasource.getDatasets(),
							allocationGrid);
				}
				result = new DistanceAnalystResult(distanceGrid,
						directionsGrid, allocationGrid);
			}
			return result;
		} finally {
			// Removes the listeners added for this call.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 耗费路径分析
	 * 
	 * @param sourceDataset
	 *            分析源对象数据集，用于提取分析的源对象，可以是点、线、面数据集
	 * @param distanceDataset
	 *            耗费距离网格
	 * @param directionDataset
	 *            耗费方向网格
	 * @param computeType
	 *            指定计算方式
	 * @param targetDatasource
	 *            结果数据源
	 * @param targetDatasetName
	 *            结果数据集名称
	 * @return 耗费路径分析结果
	 */
	public static DatasetGrid costPath(Dataset sourceDataset,
			DatasetGrid distanceDataset, DatasetGrid directionDataset,
			ComputeType computeType, Datasource targetDatasource,
			String targetDatasetName) {
		// Forwards with a one-element listener array holding null.
		return costPath(sourceDataset, distanceDataset, directionDataset,
				computeType, targetDatasource, targetDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 耗费路径分析
	 * 
	 * @param sourceDataset
	 *            分析源对象数据集，用于提取分析的源对象，可以是点、线、面数据集
	 * @param distanceDataset
	 *            耗费距离网格
	 * @param directionDataset
	 *            耗费方向网格
	 * @param computeType
	 *            指定计算方式
	 * @param targetDatasource
	 *            结果数据源
	 * @param targetDatasetName
	 *            结果数据集名称
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return DatasetGrid 耗费路径分析结果
	 */
	public static DatasetGrid costPath(Dataset sourceDataset,
			DatasetGrid distanceDataset, DatasetGrid directionDataset,
			ComputeType computeType, Datasource targetDatasource,
			String targetDatasetName, SteppedListener... listeners) {
		// Produces a single grid from existing distance and direction grids. Only the progress
		// flag and the grid name prefix are taken from the shared setting.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			String errormsg = "";
			long sourceDatasetHandle = 0l;
			long distanceDatasetHandle = 0l;
			long directionDatasetHandle = 0l;
			long targetDatasourceHandle = 0l;
			// Every input grid is checked for null and for a zero handle, and either failure
			// raises NullPointerException.
			if (sourceDataset == null
					|| InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"sourceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			if (distanceDataset == null
					|| InternalHandleSpatialanalyst.getHandle(distanceDataset) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"distanceDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}

			if (directionDataset == null
					|| InternalHandleSpatialanalyst.getHandle(directionDataset) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"directionDataset", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// Falls back to the shared setting's output datasource, then to the source dataset's
			// datasource.
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				if (null != analystSetting
						&& null != analystSetting.getOutputDatasource()) {
					targetDatasource = analystSetting.getOutputDatasource();
				} else {
					targetDatasource = sourceDataset.getDatasource();
				}
			}
			// A released fallback datasource raises IllegalArgumentException.
			if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			// Only null is rejected; an empty name goes on to the prefix and availability check.
			if (null == targetDatasetName) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// Uses the grid prefix, because the result is a grid dataset.
			if (null != analystSetting
					&& null != analystSetting.getGridOutputNamePrefix()) {
				targetDatasetName = analystSetting.getGridOutputNamePrefix()
						+ targetDatasetName;
			}
			// The availability check tests the final name, after the prefix has been added.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					targetDatasetName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			distanceDatasetHandle = InternalHandleSpatialanalyst.getHandle(distanceDataset);
			directionDatasetHandle = InternalHandleSpatialanalyst.getHandle(directionDataset);
			targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			// Converts the compute type to the integer the native layer expects.
			int computeTypeInt = InternalEnum.getUGCValue(computeType);
			long handle = DistanceAnalystNative.jni_New();
			if (handle == 0) {
				return null;
			}
			// Only the progress flag is applied; the setting's bounds and cell size are not used
			// by this analysis.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
			}
			// Returns a single handle; 0 means no grid was produced.
			long hResult = DistanceAnalystNative.jni_CostPath(handle, sourceDatasetHandle,
					distanceDatasetHandle, directionDatasetHandle, computeTypeInt,
					targetDatasourceHandle, targetDatasetName);
			// Frees the analyzer before the result handle is wrapped.
			DistanceAnalystNative.jni_Delete(handle);
			DatasetGrid result = null;
			// A zero handle returns null without throwing. Otherwise the grid is wrapped and
			// registered in the target datasource's dataset collection.
			if (hResult != 0) {

				result = InternalDatasetGrid.createInstance(hResult,
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets.add(targetDatasource.getDatasets(), result);
			}
			return result;
		} finally {
			// Listener removal runs on every exit path.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 耗费最短路径连线分析
	 * 
	 * @param sourcePoint
	 *            耗费最短路径分析起点
	 * @param targetPoint
	 *            耗费最短路径分析终点
	 * @param costGrid
	 *            选用的耗费阻力网格
	 * @param smoothMethod
	 *            选用的光滑算法
	 * @param smoothDegree
	 *            光滑阻力顶点
	 * @param targetDatasource
	 *            结果数据源
	 * @param targetDatasetName
	 *            结果数据集名称
	 * @return CostPathLineResult 耗费最短路径连线分析结果
	 */
	@Deprecated
	public static CostPathLineResult costPathLine(Point2D sourcePoint,
			Point2D targetPoint, DatasetGrid costGrid,
			SmoothMethod smoothMethod, int smoothDegree,
			Datasource targetDatasource, String targetDatasetName) {
		// Marked deprecated and forwards with a one-element listener array holding null.
		return costPathLine(sourcePoint, targetPoint, costGrid, smoothMethod,
				smoothDegree, targetDatasource, targetDatasetName,
				(SteppedListener) null);
	}

	/**
	 * 耗费最短路径连线分析
	 * 
	 * @param sourcePoint
	 *            耗费最短路径分析起点
	 * @param targetPoint
	 *            耗费最短路径分析终点
	 * @param costGrid
	 *            选用的耗费阻力网格
	 * @param smoothMethod
	 *            选用的光滑算法
	 * @param smoothDegree
	 *            光滑阻力顶点
	 * @param targetDatasource
	 *            结果数据源
	 * @param targetDatasetName
	 *            结果数据集名称
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return CostPathLineResult 耗费最短路径连线分析结果
	 */
	public static CostPathLineResult costPathLine(Point2D sourcePoint,
			Point2D targetPoint, DatasetGrid costGrid,
			SmoothMethod smoothMethod, int smoothDegree,
			Datasource targetDatasource, String targetDatasetName,
			SteppedListener... listeners) {
		// Writes the path between two points as a new vector dataset in a target datasource. Total
		// cost comes back through an out-array.
		try {
			SteppedHelper.addListeners(listeners);
			// 权限检查
			checkLicense();

			String errormsg = "";
			long costGridHandle = 0l;
			long targetDatasourceHandle = 0l;
			// Both points are required; either one being null raises NullPointerException.
			if (sourcePoint == null || targetPoint == null) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"sourcePoint or targetPoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// A released cost grid is reported the same way as a missing one.
			if (costGrid == null
					|| InternalHandleSpatialanalyst.getHandle(costGrid) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"costGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// Falls back to the shared setting's output datasource, then to the cost grid's own
			// datasource.
			if (targetDatasource == null
					|| InternalHandleSpatialanalyst
							.getHandle(targetDatasource) == 0) {
				if (null != analystSetting
						&& null != analystSetting.getOutputDatasource()) {
					targetDatasource = analystSetting.getOutputDatasource();
				} else {
					targetDatasource = costGrid.getDatasource();
				}
			}
			// A released fallback datasource raises IllegalArgumentException.
			if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasource",
						"Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			// Only a null name is rejected at this point.
			if (null == targetDatasetName) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// Uses the vector prefix rather than the grid prefix, because the result is a vector
			// dataset.
			if (null != analystSetting
					&& null != analystSetting.getVectorOutputNamePrefix()) {
				targetDatasetName = analystSetting.getVectorOutputNamePrefix()
						+ targetDatasetName;
			}
			// The availability check uses the final, prefixed name.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(
					targetDatasetName)) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"targetDatasetName", "GlobalDatasetNameInvalide",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}
			costGridHandle = InternalHandleSpatialanalyst.getHandle(costGrid);
			targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			// Converts the smoothing method to its native integer value.
			int smoothMethodInt = InternalEnum.getUGCValue(smoothMethod);
			// A one-element array acts as an out-parameter for the native call. Its single value
			// is read as the path's total cost when the result is built.
			double[] resistanceSum = new double[1];
			long handle = DistanceAnalystNative.jni_New();
			if (handle == 0) {
				return null;
			}
			// Only the progress flag is taken from the shared setting.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
			}
			// Points are passed as separate x and y values. The native call creates the dataset
			// named targetDatasetName in the target datasource.
			long hResult = DistanceAnalystNative.jni_CostPathLineDeprecated(
					handle, sourcePoint.getX(), sourcePoint.getY(),
					targetPoint.getX(), targetPoint.getY(), costGridHandle,
					smoothMethodInt, smoothDegree, targetDatasourceHandle, targetDatasetName,
					resistanceSum);
			// Frees the analyzer before the result is wrapped.
			DistanceAnalystNative.jni_Delete(handle);
			CostPathLineResult result = null;
			DatasetVector pathDataset = null;
			// A zero handle returns null. Otherwise the dataset is wrapped as a vector dataset and
			// registered, and resistanceSum[0] is read as the path's total cost.
			if (hResult != 0) {
				pathDataset = InternalDatasetVector.createInstance(hResult,
						targetDatasource);
				// 将创建的数据集添加到数据源数据集中
				InternalDatasets.add(targetDatasource.getDatasets(), pathDataset);
				result = new CostPathLineResult(pathDataset, resistanceSum[0]);
			}
			return result;
		} finally {
			// Removes the listeners added for this call.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 耗费最短路径连线分析
	 * 
	 * @param sourcePoint
	 *            耗费最短路径分析起点
	 * @param targetPoint
	 *            耗费最短路径分析终点
	 * @param parameter
	 *            距离分析参数设置类
	 * @return PathLineResult 耗费最短路径连线分析结果
	 */
	public static PathLineResult costPathLine(Point2D sourcePoint,
			Point2D targetPoint, DistanceAnalystParameter parameter) {
		// Forwards with a one-element listener array holding null.
		return costPathLine(sourcePoint, targetPoint, parameter,
				(SteppedListener) null);
	}

	/**
	 * 耗费最短路径连线分析
	 * 
	 * @param sourcePoint
	 *            耗费最短路径分析起点
	 * @param targetPoint
	 *            耗费最短路径分析终点
	 * @param parameter
	 *            距离分析参数设置类
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return PathLineResult 耗费最短路径连线分析结果
	 */
	public static PathLineResult costPathLine(Point2D sourcePoint,
			Point2D targetPoint, DistanceAnalystParameter parameter,
			SteppedListener... listeners) {
		// 权限检查
		try {
			// Returns the path as an in-memory line plus its total cost; nothing is written to a
			// datasource, so no target name or prefix is involved.
			SteppedHelper.addListeners(listeners);
			checkLicense();

			String errormsg = "";
			long costGridHandle = 0l;
			long barrierHandle = 0l;
			// Both points must be non-null.
			if (sourcePoint == null || targetPoint == null) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"sourcePoint or targetPoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// Only the cost grid is read from the parameter. Null raises NullPointerException,
			// while a released grid raises IllegalArgumentException below.
			DatasetGrid costGrid = parameter.getCostGrid();
			if (costGrid == null) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"CostGrid and SurfaceGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			if (InternalHandleSpatialanalyst.getHandle(costGrid) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"CostGrid", "Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			costGridHandle = InternalHandleSpatialanalyst.getHandle(costGrid);
			// The barrier region is optional; without it, a handle of 0 is passed to the native
			// call.
			if (null != parameter.getBarrierRegion()) {
				barrierHandle = InternalHandleSpatialanalyst
						.getHandle(parameter.getBarrierRegion());
			}

			// Smoothing method and smoothing degree are both taken from the parameter.
			int smoothMethodInt = InternalEnum.getUGCValue(parameter
					.getPathLineSmoothMethod());

			// Out-parameter that receives the total cost of the path.
			double[] resistanceSum = new double[1];
			long handle = DistanceAnalystNative.jni_New();
			if (handle == 0) {
				return null;
			}
			// Only the progress flag is taken from the shared setting.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
			}
			long hResult = DistanceAnalystNative.jni_CostPathLine(handle,
					sourcePoint.getX(), sourcePoint.getY(), targetPoint.getX(),
					targetPoint.getY(), costGridHandle, smoothMethodInt,
					parameter.getPathLineSmoothDegree(), resistanceSum,
					barrierHandle);
			// Frees the analyzer before the returned geometry handle is wrapped.
			DistanceAnalystNative.jni_Delete(handle);
			PathLineResult result = null;
			GeoLine pathLine = null;
			if (hResult != 0) {
				// A non-zero handle is wrapped as a geometry and cast to GeoLine. A zero handle
				// leaves the result null.
				pathLine = (GeoLine) InternalGeometrySpatialanalyst
						.createInstance(hResult);
				result = new PathLineResult(pathLine, resistanceSum[0]);
			}
			return result;
		} finally {
			// Listener removal runs on every exit path.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 表面最短距离线分析
	 * 
	 * @param sourcePoint
	 *            耗费最短路径分析起点
	 * @param targetPoint
	 *            耗费最短路径分析终点
	 * @param parameter
	 *            距离分析参数设置类
	 * @return PathLineResult 耗费最短路径连线分析结果
	 */
	public static PathLineResult surfacePathLine(Point2D sourcePoint,
			Point2D targetPoint, DistanceAnalystParameter parameter) {
		// Forwards with a one-element listener array holding null.
		return surfacePathLine(sourcePoint, targetPoint, parameter,
				(SteppedListener) null);
	}

	/**
	 * 表面最短距离线分析
	 * 
	 * @param sourcePoint
	 *            耗费最短路径分析起点
	 * @param targetPoint
	 *            耗费最短路径分析终点
	 * @param parameter
	 *            距离分析参数设置类
	 * @param listeners
	 *            可以添加多个进度条监听事件，当这些事件发生时，回调函数将被执行。
	 * @return PathLineResult 耗费最短路径连线分析结果
	 */
	public static PathLineResult surfacePathLine(Point2D sourcePoint,
			Point2D targetPoint, DistanceAnalystParameter parameter,
			SteppedListener... listeners) {
		// 权限检查
		try {
			// Same shape as the parameter form of costPathLine, but it reads the surface grid and
			// passes the up-slope and down-slope limits from the parameter.
			SteppedHelper.addListeners(listeners);
			checkLicense();

			String errormsg = "";
			long surfaceGridHandle = 0l;
			long barrierHandle = 0l;
			// 起点、终点未赋值
			if (sourcePoint == null || targetPoint == null) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"sourcePoint or targetPoint", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// Only the surface grid is required; a null grid raises NullPointerException.
			DatasetGrid surfaceGrid = parameter.getSurfaceGrid();
			if (surfaceGrid == null) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"SurfaceGrid", "Global_ArgumentNull",
						"spatialanalyst_resources");
				throw new NullPointerException(errormsg);
			}
			// 表面网格已被释放时报错
			if (InternalHandleSpatialanalyst.getHandle(surfaceGrid) == 0) {
				errormsg = InternalResourceSpatialanalyst.loadString(
						"CostGrid", "Global_ArgumentObjectHasBeenDisposed",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(errormsg);
			}

			// Taken after the zero-handle check above, so a non-zero handle is what reaches the
			// native call.
			surfaceGridHandle = InternalHandleSpatialanalyst
					.getHandle(surfaceGrid);
			// An optional barrier region; without it, 0 is passed to the native call.
			if (null != parameter.getBarrierRegion()) {
				barrierHandle = InternalHandleSpatialanalyst
						.getHandle(parameter.getBarrierRegion());
			}
			// 光滑方式
			int smoothMethodInt = InternalEnum.getUGCValue(parameter
					.getPathLineSmoothMethod());
			// 路径的总耗费
			double[] resistanceSum = new double[1];
			long handle = DistanceAnalystNative.jni_New();
			if (handle == 0) {
				return null;
			}
			// Only the progress flag is taken from the shared setting.
			if (null != analystSetting) {
				DistanceAnalystNative.jni_SetShowProgress(handle,
						analystSetting.isShowProgress());
			}
			// 分析过程在Native中
			long hResult = DistanceAnalystNative.jni_SurfacePathLine(handle,
					sourcePoint.getX(), sourcePoint.getY(), targetPoint.getX(),
					targetPoint.getY(), surfaceGridHandle,
					parameter.getMaxUpslopeDegree(),
					parameter.getMaxDownslopeDegree(), smoothMethodInt,
					parameter.getPathLineSmoothDegree(), resistanceSum,
					barrierHandle);
			// Frees the analyzer before the result is wrapped.
			DistanceAnalystNative.jni_Delete(handle);
			PathLineResult result = null;
			GeoLine pathLine = null;
			// A zero handle gives a null result. Otherwise the line and resistanceSum[0] form the
			// result.
			if (hResult != 0) {
				pathLine = (GeoLine) InternalGeometrySpatialanalyst
						.createInstance(hResult);
				result = new PathLineResult(pathLine, resistanceSum[0]);
			}
			return result;
		} finally {
			// Removes the listeners added for this call.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/***
	 * 路径连线分析。</br> 根据指定目标点地理坐标及已生成的耗费距离网格，计算最短路径状态下，源区到目标点的连线。</br>
	 * 由于连线为线要素，因此生成的结果为地理线对象。在该结果中还携带有该最短路径的最短耗费距离。
	 * 
	 * @param targetPoint
	 *            目标点地理坐标
	 * @param distanceGrid
	 *            耗费距离网格
	 * @param directionGrid
	 *            耗费方向网格
	 * @param smoothMethod
	 *            光滑处理算法
	 * @param smoothDegree
	 *            阻值光滑处理的阈值。
	 * @return PathLineResult 最短路径连线分析结果（结果中携带有最短路径、最短路径的耗费距离两个结果）
	 */
	public static PathLineResult pathLine(Point2D targetPoint,
			DatasetGrid distanceGrid, DatasetGrid directionGrid,
			SmoothMethod smoothMethod, int smoothDegree) {
		// 权限检查
		checkLicense();

		// Unlike the other analyses, this method takes no listeners and has no try/finally. It
		// uses nothing from the shared setting, not even the progress flag.
		String errormsg = "";
		// Null inputs raise NullPointerException. Grids that are present but released (handle 0)
		// raise IllegalArgumentException instead.
		if (targetPoint == null) {
			errormsg = InternalResourceSpatialanalyst.loadString("targetPoint",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errormsg);
		}
		if (distanceGrid == null) {
			errormsg = InternalResourceSpatialanalyst.loadString(
					"distanceGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(errormsg);
		}
		if (InternalHandleSpatialanalyst.getHandle(distanceGrid) == 0) {
			errormsg = InternalResourceSpatialanalyst.loadString(
					"distanceGrid", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(errormsg);
		}
		if (directionGrid == null) {
			errormsg = InternalResourceSpatialanalyst.loadString(
					"directionGrid", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(errormsg);
		}
		if (InternalHandleSpatialanalyst.getHandle(directionGrid) == 0) {
			errormsg = InternalResourceSpatialanalyst.loadString(
					"directionGrid", "Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(errormsg);
		}

		long distanceGridHandle = InternalHandleSpatialanalyst.getHandle(distanceGrid);
		long directionGridHandle = InternalHandleSpatialanalyst.getHandle(directionGrid);
		// Converts the smoothing method to its native integer value.
		int smoothMethodInt = InternalEnum.getUGCValue(smoothMethod);
		// Out-parameter that receives the shortest path's total cost.
		double[] resistanceSum = new double[1];
		// A failed analyzer creation returns null.
		long handle = DistanceAnalystNative.jni_New();
		if (handle == 0) {
			return null;
		}
		// Uses the target point together with the existing distance and direction grids; no source
		// data is passed.
		long hResult = DistanceAnalystNative.jni_PathLine(handle,
				targetPoint.getX(), targetPoint.getY(), distanceGridHandle, directionGridHandle,
				smoothMethodInt, smoothDegree, resistanceSum);
		// Frees the analyzer before the geometry handle is wrapped.
		DistanceAnalystNative.jni_Delete(handle);
		PathLineResult result = null;
		GeoLine pathLine = null;
		// A zero handle returns null. Otherwise the result holds the GeoLine and resistanceSum[0].
		if (hResult != 0) {
			pathLine = (GeoLine) InternalGeometrySpatialanalyst
					.createInstance(hResult);
			result = new PathLineResult(pathLine, resistanceSum[0]);
		}
		return result;
	}

	/**
	 * 验证License有效性
	 */
	private static void checkLicense() {
		// Holds the code from verify; only 0 counts as success. The starting value of -1 is always
		// overwritten.
		int nRet = -1;
		// Locking on the shared license object makes concurrent analyses verify it one at a time.
		synchronized (license) {
			nRet = license.verify();
		}
		// Any non-zero code stops the analysis before input checks, with an IllegalStateException
		// carrying the License message for that code.
		if (nRet != 0) {
			String errormsg = License.getErrorMessage(nRet);
			throw new IllegalStateException(errormsg);
		}
	}

	/**
	 * 添加 SteppedListener 事件 如果是重复添加的 listener， 内部会去重
	 * 
	 * @param listener
	 *            要添加的进度监听器
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// Creates the list lazily on the first add. The method is synchronized on the class, as is
		// removal.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}

		// Adding the same listener twice keeps a single entry, because contains matches by equals.
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * 移除 SteppedEvent 事件
	 * 
	 * @param listener
	 *            要移除的进度监听器
	 */
	public static synchronized void removeSteppedListener(
			SteppedListener listener) {
		// Removing a listener that was never added, or removing before any add, does nothing.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * 激活 SteppedEvent 事件
	 * 
	 * @param e
	 *            要分发给各监听器的进度事件
	 */
	protected static void fireStepped(SteppedEvent e) {
		// Does nothing before the first listener is added. Each listener receives the same event
		// object, in the order the listeners were added.
		if (steppedListeners != null) {
			Vector tempListeners = steppedListeners;
			// The size is read once, before the loop begins.
			int size = tempListeners.size();
			for (int i = 0; i < size; i++) {
				SteppedListener listener = (SteppedListener) tempListeners
						.elementAt(i);
				listener.stepped(e);
			}
		}
	}

	/**
	 * use in native code;
	 */
	static void steppedCallBack(int percent, long remainTime, String title,
			String message, long handle) {
		// Reads the cancel flag already stored under the native handle before any listener runs,
		// so the write-back below can keep a cancel that was set earlier.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(handle);
		// The event's source is a fresh, anonymous Object. Listeners can tell which analysis
		// reported progress only from the "DistanceAnalyst" label passed in the event.
		Object source = new Object();
		SteppedEvent se = new SteppedEvent(source, percent, remainTime,
				title, message, "DistanceAnalyst");
		// Dispatches through SteppedHelper with this class's static listener list. The percent,
		// remaining time, title and message are passed on unchanged from the native report.
		SteppedHelper.fire(steppedListeners, se);
		// A listener may set the cancel flag on the event. The flag is written back into the
		// native handle so the running native analysis can read whether cancellation was
		// requested. A flag already set there stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(handle,
				cancelled || se.getCancel());
	}
}
