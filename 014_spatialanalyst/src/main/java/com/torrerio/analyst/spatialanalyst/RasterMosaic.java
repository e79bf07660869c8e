/*
 * Builds one raster dataset from two or more source datasets. It passes their native handles, a
 * background value and tolerance, a join method, pixel format, cell size, encoding and extent to a
 * single native mosaic call. The returned handle is wrapped as an image or grid dataset and
 * registered in the target datasource. Each call first verifies the class-wide license, and any
 * listeners passed in are registered with SteppedHelper only for the duration of that call.
 * Progress from native code arrives through steppedCallBack, which fires a SteppedEvent to the
 * static listener list and writes any cancel request back through a native handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;
import com.torrerio.data.EncodeType;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 *
 * <p>
 * 栅格镶嵌类。
 * </p>
 */
public class RasterMosaic {

	/**
	 * Shared license object assigned once in the static initializer; checkLicense synchronizes on
	 * it around each verification.
	 */
	private static License license;

	/**
	 * Private so the class is used only through its static methods.
	 */
	private RasterMosaic() {
	}

	static {
		// Runs once at class load, so license is assigned before any static method can call
		// checkLicense.
		license = InternalToolkitSpatialAnalyst
				.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst
						.getSpatialAnalystProducts()));
	}

	/**
	 * 多源数据镶嵌。生成的镶嵌数据集重叠部分由<code>RasterJoinType</code> 参数决定。
	 * 
	 * @param sourceDatasets
	 *            源数据集集合。
	 * @param backOrNoValue
	 *            输出镶嵌数据集背景值/无效值。
	 * @param backTolerance
	 *            输出镶嵌数据集背景值/无效值的误差阈限大小。
	 * @param rasterJoinMethod
	 *            生成镶嵌数据集的拼接方法，决定了镶嵌数据集重叠部分的像元值。
	 * @param rasterJoinPixelFormatType
	 *            生成镶嵌数据集的像元类型。
	 * @param cellSize
	 *            生成镶嵌数据集的分辨率。
	 * @param encodeType
	 *            生成镶嵌数据集的编码类型。
	 * @param validRect
	 *            生成镶嵌数据集的获取范围。
	 * @param targetDatasource
	 *            生成镶嵌数据集所在数据源。
	 * @param targetDatasetName
	 *            生成镶嵌数据集名称。
	 * @return DatasetImage或DatasetGrid。
	 * 
	 */
	public static Dataset mosaic(Dataset[] sourceDatasets, double backOrNoValue, double backTolerance,
			RasterJoinType rasterJoinMethod, RasterJoinPixelFormat rasterJoinPixelFormatType, double cellSize,
			EncodeType encodeType, Rectangle2D validRect, Datasource targetDatasource, String targetDatasetName) {
		// Casting null to the component type makes the varargs overload receive an array holding
		// one null element rather than a null array.
		return mosaic(sourceDatasets, backOrNoValue, backTolerance, rasterJoinMethod, rasterJoinPixelFormatType,
				cellSize, encodeType, validRect, targetDatasource, targetDatasetName, (SteppedListener) null);
	}



	
	
	/**
	 * 多源数据镶嵌。生成的镶嵌数据集重叠部分由<code>RasterJoinType</code> 参数决定。
	 * 
	 * @param sourceDatasets
	 *            源数据集集合。
	 * @param backOrNoValue
	 *            输出镶嵌数据集背景值/无效值。
	 * @param backTolerance
	 *            输出镶嵌数据集背景值/无效值的误差阈限大小。
	 * @param rasterJoinMethod
	 *            生成镶嵌数据集的拼接方法，决定了镶嵌数据集重叠部分的像元值。
	 * @param rasterJoinPixelFormatType
	 *            生成镶嵌数据集的像元类型。
	 * @param cellSize
	 *            生成镶嵌数据集的分辨率。
	 * @param encodeType
	 *            生成镶嵌数据集的编码类型。
	 * @param validRect
	 *            生成镶嵌数据集的获取范围。
	 * @param targetDatasource
	 *            生成镶嵌数据集所在数据源。
	 * @param targetDatasetName
	 *            生成镶嵌数据集名称。
	 * @param listeners
	 *            SteppedEvent 事件的监听者。
	 * @return DatasetImage或DatasetGrid。
	 * 
	 */	
	public static Dataset mosaic(Dataset[] sourceDatasets, double backOrNoValue, double backTolerance,
			RasterJoinType rasterJoinMethod, RasterJoinPixelFormat rasterJoinPixelFormatType, double cellSize,
			EncodeType encodeType, Rectangle2D validRect, Datasource targetDatasource, String targetDatasetName,
			SteppedListener... listeners) {
		// The try/finally pairs addListeners with removeListeners, so the listeners are detached
		// even when validation throws or the native call fails.
		try {
			SteppedHelper.addListeners(listeners);
			// The license is checked before any argument, so an invalid license throws
			// IllegalStateException even when the arguments are also bad.
			checkLicense();
			if (sourceDatasets == null) {
				String resName = "sourceDatasets";
				String resPrope = "Global_ArgumentNull";
				String resFile = "spatialanalyst_resources";
				String msg = InternalResourceSpatialanalyst.loadString(resName, resPrope, resFile);
				throw new NullPointerException(msg);
			}

			// A mosaic needs at least two sources; an empty or one-element array is rejected with
			// IllegalArgumentException.
			if (sourceDatasets.length < 2) {
				String resName = "sourceDatasets";
				String resPrope = "DatasetsCountLessThanTwo";
				String resFile = "spatialanalyst_resources";
				String msg = InternalResourceSpatialanalyst.loadString(resName, resPrope, resFile);
				throw new IllegalArgumentException(msg);
			}

			// Handles are collected in the same order as sourceDatasets, and the native call
			// receives them in that order.
			long[] handles = new long[sourceDatasets.length];
			for (int i = 0; i < sourceDatasets.length; i++) {
				// A null element or one whose handle is 0 aborts the whole call with
				// NullPointerException, and handles gathered for earlier elements are discarded.
				if (sourceDatasets[i] == null || InternalHandleSpatialanalyst.getHandle(sourceDatasets[i]) == 0) {
					String resName = "sourceDatasets";
					String resPrope = "Global_ArgumentNull";
					String resFile = "spatialanalyst_resources";
					String msg = InternalResourceSpatialanalyst.loadString(resName, resPrope, resFile);
					throw new NullPointerException(msg);
				}
				handles[i] = InternalHandleSpatialanalyst.getHandle(sourceDatasets[i]);
			}
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				String resName = "targetDatasource";
				String resPrope = "Global_ArgumentNull";
				String resFile = "spatialanalyst_resources";
				String msg = InternalResourceSpatialanalyst.loadString(resName, resPrope, resFile);
				throw new NullPointerException(msg);
			}
			// The output name must be available in the target datasource; otherwise the call stops
			// before any native work is done.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String resName = "targetDatasetName";
				String resPrope = "GlobalDatasetNameInvalide";
				String resFile = "spatialanalyst_resources";
				String msg = InternalResourceSpatialanalyst.loadString(resName, resPrope, resFile);
				throw new IllegalArgumentException(msg);
			}
			// Each enum is converted to the integer code the native call expects.
			int joinType = InternalEnum.getUGCValue(rasterJoinMethod);
			int pixelFormatType = InternalEnum.getUGCValue(rasterJoinPixelFormatType);
			int encodeTypeValue = InternalEnum.getUGCValue(encodeType);
			long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			// The extent is flattened into the fixed order left, right, top, bottom, which the
			// native call reads by position; validRect is not null-checked, so null throws
			// NullPointerException here.
			double[] rect = new double[4];
			rect[0] = validRect.getLeft();
			rect[1] = validRect.getRight();
			rect[2] = validRect.getTop();
			rect[3] = validRect.getBottom();
			long handle = RasterMosaicNative.jni_Mosaic(handles, backOrNoValue, backTolerance, joinType, pixelFormatType,
					cellSize, encodeTypeValue, rect, targetDatasourceHandle, targetDatasetName);
			// A 0 handle means the native call produced no dataset, and the caller gets null
			// rather than an exception.
			if (handle == 0) {
				return null;
			}
			// Only the first source decides the wrapper type: an image first source yields
			// DatasetImage, anything else yields DatasetGrid, whatever the other sources are.
			if (sourceDatasets[0].getType() == DatasetType.IMAGE) {
				DatasetImage datasetImage = InternalDatasetImage.createInstance(handle, targetDatasource);
				// The new dataset is added to the target datasource's collection so that later
				// lookups there can see it.
				InternalDatasets.add(targetDatasource.getDatasets(), datasetImage);

				return datasetImage;
			}

			DatasetGrid datasetGrid = InternalDatasetGrid.createInstance(handle, targetDatasource);
			InternalDatasets.add(targetDatasource.getDatasets(), datasetGrid);
			return datasetGrid;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}


	/**
	 * A verify result of 0 means valid; any other code is turned into its error text and thrown as
	 * IllegalStateException.
	 */
	private static void checkLicense() {
		int licenseValidity = 0;

		// Verification is serialized because every thread shares the one static license object.
		synchronized (license) {
			licenseValidity = license.verify();
		}

		if (licenseValidity != 0)// 许可无效
		{
			String err = License.getErrorMessage(licenseValidity);
			throw new IllegalStateException(err);
		}
	}

	/**
	 * Listeners added through addSteppedListener; it stays null until the first add, and
	 * steppedCallBack fires events to it.
	 */
	private static transient Vector steppedListeners;

	/**
	 * 添加 SteppedEvent 事件的监听者
	 * 
	 * @param l
	 *            SteppedEvent
	 */
	public static synchronized void addSteppedListener(SteppedListener l) {
		if (null == steppedListeners) {
			steppedListeners = new Vector();
		}

		// Duplicates are ignored, so each listener is held at most once and gets each event once.
		if (!steppedListeners.contains(l)) {
			steppedListeners.add(l);
		}
	}

	/**
	 * 移除 SteppedEvent 事件的监听者
	 * 
	 * @param l
	 *            SteppedListener
	 */
	public static synchronized void removeSteppedListener(SteppedListener l) {
		// Removing a listener that was never added, or removing before any add, does nothing.
		if (null != steppedListeners) {
			if (steppedListeners.contains(l)) {
				steppedListeners.remove(l);
			}
		}
	}

	protected static void fireStepped(SteppedEvent event) {
		if (null != steppedListeners) {
			int count = 0;
			// Iterating a clone lets a listener add or remove listeners during notification
			// without disturbing this loop.
			Vector listeners = (Vector) steppedListeners.clone();
			count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(event);
			}
		}
	}

	/**
	 * The native side passes progress and a cancel handle. The current cancel flag is read first,
	 * the event is fired, and the flag is written back ORed with the event's cancel, so a cancel
	 * already set can never be cleared by a listener.
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {
		String methodName = "RasterMosaic";
		boolean cancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// The event source is a fresh Object; methodName "RasterMosaic" identifies which operation
		// is reporting.
		SteppedEvent steppedEvent = new SteppedEvent(new Object(), percent, remainTime, title, message, methodName);
		SteppedHelper.fire(steppedListeners, steppedEvent);
		cancel = cancel || steppedEvent.getCancel();
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancel);

	}
}
