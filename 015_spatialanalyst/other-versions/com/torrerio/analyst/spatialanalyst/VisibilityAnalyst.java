/*
 * Static entry points for line-of-sight and viewshed analysis on a grid dataset. Each analysis
 * method first checks the source dataset's native handle. It then flattens Point3D coordinates
 * into double arrays and calls VisibilityAnalystNative, and wraps the returned handles or filled
 * output arrays in Java objects. A shared static GridAnalystSetting, set through
 * setAnalystSetting, supplies the fallback output datasource, the name prefixes and the progress
 * flag, so it must be set before the analysis calls that read it. Progress reports pass through
 * steppedCallBack, which sends a SteppedEvent to the registered listeners and writes any cancel
 * request back through a native boolean handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.Point3D;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 视觉分析。视觉分析主要包括视线分析和视域分析。
 * 
 */
public class VisibilityAnalyst {

	/**
	 * Created on the first addSteppedListener call and null until then; fireStepped treats null as
	 * having no listeners.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Shared by every caller as static state. Null means no fallback output datasource, no name
	 * prefixes and no progress display.
	 */
	private static GridAnalystSetting analystSetting = null;
	
	/**
	 * Private, so the class is only used through its static members.
	 */
	private VisibilityAnalyst() {
		analystSetting = null;
	}

	/**
	 * 获取进行视域分析或者视线分析时需要设置的一些参数，包括要创建的记录集的数据源，记
	 * 录集名称前缀以及要进行分析的地图范围等。
	 * 
	 * @return 进行视域分析或者视线分析时需要设置的一些参数
	 */
	public static GridAnalystSetting getAnalystSetting() {
		// Returns the held instance itself, so setters called on the returned object change what
		// later analyses read.
		return analystSetting;
	}

	/**
	 * 设置进行视域分析或者视线分析时需要设置的一些参数，包括要创建的记录集的数据源，记录
	 * 集名称前缀以及要进行分析的地图范围等。
	 * 
	 * @param value
	 *            进行视域分析或者视线分析时需要设置的一些参数
	 */
	public static void setAnalystSetting(GridAnalystSetting value) {
		// Null clears the shared setting entirely instead of copying into it.
		if (value == null) {
			analystSetting = null;
			return;
		}
		// The first non-null value creates the held instance. Later calls overwrite its fields in
		// place, one by one, so the caller's object itself is never kept.
		if (analystSetting == null) {
			analystSetting = new GridAnalystSetting();
		}
		analystSetting.setBounds(value.getBounds());
		analystSetting.setBoundsType(value.getBoundsType());
		analystSetting.setCellSizeType(value.getCellSizeType());
		analystSetting.setCellSize(value.getCellSize());

		analystSetting.setOutputDatasource(value.getOutputDatasource());
		analystSetting.setGridOutputNamePrefix(value
				.getGridOutputNamePrefix());
		analystSetting.setVectorOutputNamePrefix(value
				.getVectorOutputNamePrefix());
		analystSetting.setValidRegion(value.getValidRegion());
		analystSetting.setShowProgress(value.isShowProgress());
	}

	/**
	 * 计算某个点是否能被观测到。
	 * 
	 * @param sourceDataset
	 *            源栅格数据集。
	 * @param observer
	 *            观察点。
	 * @param target
	 *            目标点。
	 * @return 该对象包含了用来计算点是否可视的一些属性信息，如潜在的阻挡点，最大的张角等。
	 */
	public static VisibleResult isVisible(DatasetGrid sourceDataset,
			com.torrerio.data.Point3D observer, com.torrerio.data.Point3D target) {
		// A null dataset and a dataset whose native handle is 0 are both reported as a null
		// argument.
		if (sourceDataset == null
				|| InternalHandleHelper.getHandle(sourceDataset) == 0) {
			String message = ResourceHelper.getMessage("sourceDataset",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long handle = InternalHandleHelper.getHandle(sourceDataset);

		// Single-element arrays act as out-parameters that the native call fills in.
		boolean[] isVisible = new boolean[1];
		double[] vCoor = new double[3];
		vCoor[0] = observer.getX();
		vCoor[1] = observer.getY();
		vCoor[2] = observer.getZ();

		double[] tCoor = new double[3];
		tCoor[0] = target.getX();
		tCoor[1] = target.getY();
		tCoor[2] = target.getZ();

		// Two ints receive the pair of point indexes and three doubles receive the blocking
		// vertex; the batch overload uses the same layout for each result.
		int[] pointIndexes = new int[2];
		double[] blockVertex = new double[3];
		double[] barrierAlterHeights = new double[1];
		VisibilityAnalystNative.jni_IsVisible(handle, vCoor, tCoor, isVisible,
				pointIndexes, blockVertex, barrierAlterHeights);

		// The blocking vertex comes back as x, y, z in slots 0 to 2 and is rebuilt as a new
		// Point3D.
		com.torrerio.data.Point3D tmpBlockVertex = new com.torrerio.data.Point3D();
		tmpBlockVertex.setX(blockVertex[0]);
		tmpBlockVertex.setY(blockVertex[1]);
		tmpBlockVertex.setZ(blockVertex[2]);
		return new VisibleResult(isVisible[0], pointIndexes[0], pointIndexes[1],
				tmpBlockVertex, barrierAlterHeights[0]);
	}
	
	/**
	 * Writes the sight line into a new vector dataset in the target datasource. Returns that
	 * dataset, or null when the native call gives handle 0.
	 */
	private static DatasetVector lineOfSight(DatasetGrid sourceDataset,
			com.torrerio.data.Point3D observer, com.torrerio.data.Point3D target,
			Datasource targetDataSource, String targetDatasetName) {
		if (sourceDataset == null
				|| InternalHandleHelper.getHandle(sourceDataset) == 0) {
			String message = ResourceHelper.getMessage("sourceDataset",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Fallback order for the output datasource: the argument, then the shared setting's output
		// datasource, then the source dataset's own datasource.
		if (targetDataSource == null
				|| InternalHandleHelper.getHandle(targetDataSource) == 0) {
			if (analystSetting != null
					&& analystSetting.getOutputDatasource() != null) {
				targetDataSource = analystSetting.getOutputDatasource();
			} else {
				targetDataSource = sourceDataset.getDatasource();
			}
		}
		// Checked again after the fallback, because the datasource chosen there may itself have a
		// 0 handle.
		if (InternalHandleHelper.getHandle(targetDataSource) == 0) {
			String message = ResourceHelper.getMessage("targetDatasource",
					"Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}
		if (null == targetDatasetName) {
			String message = ResourceHelper.getMessage("targetDatasetName",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The vector prefix is prepended before the availability check, so prefix "v_" and name
		// "los" test and create "v_los".
		if (null != analystSetting
				&& null != analystSetting.getVectorOutputNamePrefix()) {
			targetDatasetName = analystSetting.getVectorOutputNamePrefix()
					+ targetDatasetName;
		}
		// A name the datasource rejects fails here, before any native work is done.
		if (!targetDataSource.getDatasets().isAvailableDatasetName(
				targetDatasetName)) {
			String message = ResourceHelper.getMessage(
					"targetDatasetName",
					"GlobalDatasetNameInvalid", 
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		long handle = InternalHandleHelper.getHandle(sourceDataset);
		long targetHandle = InternalHandleHelper.getHandle(targetDataSource);

		double[] vCoor = new double[3];
		vCoor[0] = observer.getX();
		vCoor[1] = observer.getY();
		vCoor[2] = observer.getZ();

		double[] tCoor = new double[3];
		tCoor[0] = target.getX();
		tCoor[1] = target.getY();
		tCoor[2] = target.getZ();

		long targetDatasetHandle = VisibilityAnalystNative
				.jni_LineOfSight(handle, vCoor, tCoor,
						targetHandle, targetDatasetName);

		DatasetVector dataSetVector = null;
		// A 0 handle means no dataset was created; the result is then null and nothing is
		// registered.
		if (targetDatasetHandle != 0) {
			dataSetVector = DatasetVectorFactory.create(targetDatasetHandle,
					targetDataSource);
			// Registers the new wrapper in the datasource's dataset collection so it is listed
			// with the other datasets.
			DatasetsHelper.addDataset(targetDataSource.getDatasets(), dataSetVector);
		}
		return dataSetVector;
	}
	
	/**
	 * 计算给定两个点在栅格数据集上的视线。
	 *  
	 * @param sourceDataset
	 *            源栅格数据集
	 * @param observer
	 *            观察点
	 * @param target
	 *            目标点
	 * @return 两点之间视线
	 */
	public static GeoLine[] lineOfSight(DatasetGrid sourceDataset,
			com.torrerio.data.Point3D observer, com.torrerio.data.Point3D target) {
		if (sourceDataset == null
				|| InternalHandleHelper.getHandle(sourceDataset) == 0) {
			String message = ResourceHelper.getMessage("sourceDataset",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		double[] vCoor = new double[3];
		vCoor[0] = observer.getX();
		vCoor[1] = observer.getY();
		vCoor[2] = observer.getZ();

		double[] tCoor = new double[3];
		tCoor[0] = target.getX();
		tCoor[1] = target.getY();
		tCoor[2] = target.getZ();
		// The native call returns one geometry handle per line; an empty array gives an empty
		// result.
		long[] geoLineHandles = VisibilityAnalystNative
				.jni_LineOfSightGeoLine(InternalHandleHelper
						.getHandle(sourceDataset), vCoor, tCoor);
		int len = geoLineHandles.length;
		GeoLine[] result = new GeoLine[len];
		for (int i = 0; i < len; i++) {
			// Each handle is wrapped through GeometryFactory and cast to GeoLine, so the native
			// side must return line geometries.
			result[i] = (GeoLine) GeometryFactory.createInstance(geoLineHandles[i]);
		}
		return result;
	}

	/**
	 * 判断观察点集合到目标点集合之间的一系列通视情况。
	 * 
	 * @param sourceDataset
	 *            源栅格数据集。
	 * @param observers
	 *            观察点集合。
	 * @param targets
	 *            目标点集合。
	 * @return 观察点集合到目标点集合中每个点的视线是否可视的一系列信息。
	 */
	public static VisibleResult[] isVisible(DatasetGrid sourceDataset,
			Point3Ds observers, Point3Ds targets) {
		if (sourceDataset == null
				|| InternalHandleHelper.getHandle(sourceDataset) == 0) {
			String message = ResourceHelper.getMessage("sourceDataset",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		long handle = InternalHandleHelper.getHandle(sourceDataset);

		// Observers are packed as consecutive x, y, z triples: observer i occupies slots 3i to
		// 3i+2, so 2 observers need 6 doubles.
		double[] vCoor = new double[observers.getCount() * 3];
		for (int i = 0; i < observers.getCount(); i++) {
			vCoor[3 * i] = observers.getItem(i).getX();
			vCoor[3 * i + 1] = observers.getItem(i).getY();
			vCoor[3 * i + 2] = observers.getItem(i).getZ();
		}

		// Targets use the same triple layout as the observers.
		double[] tCoor = new double[targets.getCount() * 3];
		for (int i = 0; i < targets.getCount(); i++) {
			tCoor[3 * i] = targets.getItem(i).getX();
			tCoor[3 * i + 1] = targets.getItem(i).getY();
			tCoor[3 * i + 2] = targets.getItem(i).getZ();
		}

		// One result per observer–target pair: 2 observers and 3 targets give 6 results, 12 index
		// ints and 18 vertex doubles.
		int size = observers.getCount() * targets.getCount();

		boolean[] isVisible = new boolean[size];
		int[] pointIndexes = new int[size * 2];
		double[] blockVertex = new double[size * 3];
		double[] barrierAlterHeights = new double[size];
		VisibilityAnalystNative.jni_IsVisible(handle, vCoor, tCoor, isVisible,
				pointIndexes, blockVertex, barrierAlterHeights);

		VisibleResult[] resultArray = new VisibleResult[size];
		// Result i reads index slots 2i and 2i+1 and vertex slots 3i to 3i+2, matching the sizes
		// allocated above.
		for (int i = 0; i < size; i++) {
			com.torrerio.data.Point3D tmpBlockVertex = new com.torrerio.data.Point3D();
			tmpBlockVertex.setX(blockVertex[3 * i]);
			tmpBlockVertex.setY(blockVertex[3 * i + 1]);
			tmpBlockVertex.setZ(blockVertex[3 * i + 2]);

			resultArray[i] = new VisibleResult(isVisible[i], pointIndexes[2 * i],
					pointIndexes[2 * i + 1], tmpBlockVertex, barrierAlterHeights[i]);
		}
		return resultArray;
	}

	/**
	 * 对栅格数据集进行单个观察点的视域分析。
	 * 
	 * @param sourceDataset
	 *            源栅格数据集。
	 * @param observer
	 *            观察点。
	 * @param h0
	 *            观察点的附加高度。
	 * @param angle1
	 *            视域分析中可视角的横向扫描角度范围。
	 * @param angle2
	 *            视域分析中可视角的纵向扫描角度范围。
	 * @param targetDatasource
	 *            创建结果栅格数据集的数据源
	 * @param targetDatasetName
	 *            结果栅格数据集的名称
	 * @return 表示分析结果的栅格数据集
	 */
	public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset,
			com.torrerio.data.Point3D observer, double h0, double angle1, double angle2,
			Datasource targetDatasource, String targetDatasetName) {
		// Same source check as the other analyses; the datasource and name rules below match the
		// vector line-of-sight path but use the grid prefix.
		if (sourceDataset == null
				|| InternalHandleHelper.getHandle(sourceDataset) == 0) {
			String message = ResourceHelper.getMessage("sourceDataset",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Fallback order for the output datasource: the argument, then the shared setting's output
		// datasource, then the source dataset's datasource.
		if (targetDatasource == null
				|| InternalHandleHelper.getHandle(targetDatasource) == 0) {
			if (analystSetting != null
					&& analystSetting.getOutputDatasource() != null) {
				targetDatasource = analystSetting.getOutputDatasource();
			} else {
				targetDatasource = sourceDataset.getDatasource();
			}
		}
		// The fallback datasource may also have a 0 handle, so it is checked again here.
		if (InternalHandleHelper.getHandle(targetDatasource) == 0) {
			String message = ResourceHelper.getMessage("targetDatasource",
					"Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}
		if (null == targetDatasetName) {
			String message = ResourceHelper.getMessage("targetDatasetName",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The grid prefix, not the vector prefix, is prepended; the availability check below then
		// runs on the prefixed name.
		if (null != analystSetting
				&& null != analystSetting.getGridOutputNamePrefix()) {
			targetDatasetName = analystSetting.getGridOutputNamePrefix()
					+ targetDatasetName;
		}
		if (!targetDatasource.getDatasets().isAvailableDatasetName(
				targetDatasetName)) {
			String message = ResourceHelper.getMessage(
					"targetDatasetName",
					"GlobalDatasetNameInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Progress display stays off unless the shared setting turns it on.
		boolean isShowProgress = false;
		if (null != analystSetting) {
			isShowProgress = analystSetting.isShowProgress();
		}

		long handle = InternalHandleHelper.getHandle(sourceDataset);
		long targetHandle = InternalHandleHelper.getHandle(targetDatasource);

		double[] vCoor = new double[3];
		vCoor[0] = observer.getX();
		vCoor[1] = observer.getY();
		vCoor[2] = observer.getZ();

		long targetDatasetHandle = VisibilityAnalystNative
				.jni_CalculateViewShed(handle, vCoor, h0,
						angle1, angle2, targetHandle, targetDatasetName, isShowProgress);

		DatasetGrid datasetGrid = null;
		// A 0 handle yields null and nothing is added to the datasource.
		if (targetDatasetHandle != 0) {
			datasetGrid = GridDatasetFactory.create(targetDatasetHandle, targetDatasource);
			DatasetsHelper.addDataset(targetDatasource.getDatasets(), datasetGrid);
		}
		return datasetGrid;
	}
	
	/**
	 * 对栅格数据集进行视域分析。
	 * 
	 * @param sourceDataset
	 *            源栅格数据集。
	 * @param observers
	 *            观察点集合。
	 * @param h0
	 *            假设观察点在空间中其平面上方c位置处存在一个观察点h0。
	 * @param angle1
	 *            视域分析中可视角的横向扫描角度范围。
	 * @param angle2
	 *            视域分析中可视角的纵向扫描角度范围。
	 * @param targetDatasource
	 *            创建结果栅格数据集的数据源
	 * @param targetDatasetName
	 *            结果栅格数据集的名称
	 * @param viewShedType
	 *            视域显示类型
	 * @return 表示分析结果的栅格数据集
	 */
	public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset,
			Point3Ds observers, double[] h0, double[] angle1, double[] angle2,
			Datasource targetDatasource, String targetDatasetName,
			ViewShedType viewShedType) {
		// The multi-observer variant follows the same order of checks as the single-observer one.
		if (sourceDataset == null
				|| InternalHandleHelper.getHandle(sourceDataset) == 0) {
			String message = ResourceHelper.getMessage("sourceDataset",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Same three-step fallback for the output datasource as the single-observer overload.
		if (targetDatasource == null
				|| InternalHandleHelper.getHandle(targetDatasource) == 0) {
			if (analystSetting != null
					&& analystSetting.getOutputDatasource() != null) {
				targetDatasource = analystSetting.getOutputDatasource();
			} else {
				targetDatasource = sourceDataset.getDatasource();
			}
		}
		if (InternalHandleHelper.getHandle(targetDatasource) == 0) {
			String message = ResourceHelper.getMessage("targetDatasource",
					"Global_ArgumentObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);

		}
		if (null == targetDatasetName) {
			String message = ResourceHelper.getMessage("targetDatasetName",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Grid prefix applied before the name availability check, as in the single-observer
		// overload.
		if (null != analystSetting
				&& null != analystSetting.getGridOutputNamePrefix()) {
			targetDatasetName = analystSetting.getGridOutputNamePrefix()
					+ targetDatasetName;
		}
		if (!targetDatasource.getDatasets().isAvailableDatasetName(
				targetDatasetName)) {
			String message = ResourceHelper.getMessage(
					"targetDatasetName",
					"GlobalDatasetNameInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		boolean isShowProgress = false;
		if (null != analystSetting) {
			isShowProgress = analystSetting.isShowProgress();
		}

		long handle = InternalHandleHelper.getHandle(sourceDataset);
		long targetHandle = InternalHandleHelper.getHandle(targetDatasource);

		// Observer i fills slots 3i to 3i+2. h0, angle1 and angle2 go to native code as given, as
		// arrays.
		double[] vCoor = new double[observers.getCount() * 3];
		for (int i = 0; i < observers.getCount(); i++) {
			vCoor[3 * i] = observers.getItem(i).getX();
			vCoor[3 * i + 1] = observers.getItem(i).getY();
			vCoor[3 * i + 2] = observers.getItem(i).getZ();
		}

		// viewShedType is reduced to its int value here, so a null viewShedType throws only after
		// all the name and datasource checks have passed.
		long targetDatasetHandle = VisibilityAnalystNative
				.jni_CalculateViewShed2(handle, vCoor, h0,
						angle1, angle2, targetHandle, targetDatasetName, viewShedType.value(), isShowProgress);

		DatasetGrid datasetGrid = null;
		if (targetDatasetHandle != 0) {
			datasetGrid = GridDatasetFactory.create(targetDatasetHandle, targetDatasource);
			DatasetsHelper.addDataset(targetDatasource.getDatasets(), datasetGrid);
		}
		return datasetGrid;
	}

	/**
	 * 添加进度条事件监听器。可以一次添加多个监听器。
	 * 
	 * @param listener
	 *            进度条事件监听器
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// Duplicates are ignored, so a listener added twice is still called once per event.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * 移除进度条事件监听器。
	 * 
	 * @param listener
	 *            进度条事件监听器
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		// Removing a listener that was never added, or removing before any add, does nothing.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * 引发进度条事件。
	 * 
	 * @param e
	 *            进度条事件。
	 */
	@SuppressWarnings("rawtypes")
	protected static void fireStepped(SteppedEvent e) {
		if (steppedListeners != null) {
			// The loop runs over a clone, so a listener that adds or removes listeners during the
			// loop does not disturb this pass.
			Vector listeners = (Vector) steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				SteppedListener listener = (SteppedListener) listeners
						.elementAt(i);
				listener.stepped(e);
			}
		}
	}

	static void steppedCallBack(int percent, long remainTime,
			String title, String message, long cancelHandle) {
		// The event source is a new placeholder Object and the method name is fixed, so listeners
		// cannot tell which analysis is reporting.
		Object obj = new Object();
		String methodName = "VisibilityAnalyst";
		// The current flag is read before firing. The value written back is the old flag OR the
		// event's cancel, so true OR false stays true: a listener can request cancel but cannot
		// clear it.
		boolean cancelled = ToolkitHelper.getBooleanValue(cancelHandle);
		SteppedEvent steppedEvent = new SteppedEvent(obj, percent, remainTime,
				title, message, methodName);
		fireStepped(steppedEvent);
		ToolkitHelper.setBooleanValue(cancelHandle, cancelled || steppedEvent
				.getCancel());
	}

}
