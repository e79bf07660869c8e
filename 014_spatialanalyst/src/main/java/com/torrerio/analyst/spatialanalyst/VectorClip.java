package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 根据 Region 对象对矢量数据集进行裁剪。
 * 支持的源数据集类型为点、线、面、文本或 CAD。
 * 裁剪时可以选择是在裁剪区域内或者区域外进行裁剪，也可以设置是否删除被裁剪数据集中的原有对象。
 */
public class VectorClip {

	/**
	 * Only static members are used, so the class is never instantiated.
	 */
	private VectorClip() {
		// 私有化构造函数
	}

	// 保存事件监听器的集合。
	private static transient Vector<SteppedListener> steppedListeners;

	/**
	 * <p>
	 * 矢量数据裁剪，结果保存到指定数据源中的指定名称的数据集。
	 * </p>
	 *
	 * @param srcDataset
	 *            源数据集。进行裁剪的数据集。
	 * @param userRegion
	 *            用户指定的裁剪 Region，可以看作源数据集的裁剪源。
	 * @param isClipInRegion
	 *            裁减区域内或外。true 则源数据集裁剪在用户指定的 Region 内部，false 则相反。
	 * @param isEraseSource
	 *            是否删除被裁剪数据集中的原对象数据。
	 * @param targetDatasource
	 *            结果数据集所在的数据源。
	 * @param targetDatasetName
	 *            结果数据集名称。
	 * @return 裁剪结果数据集，失败时返回 null。
	 * @exception NullPointerException
	 *                源数据集或结果数据源为空，或源数据集类型不受支持。
	 * @exception IllegalArgumentException
	 *                结果数据集名称不可用。
	 * @exception IllegalStateException
	 *                当前组件无使用权限。
	 */
	public static DatasetVector clipDatasetVector(DatasetVector srcDataset, GeoRegion userRegion, boolean isClipInRegion, boolean isEraseSource, Datasource targetDatasource,
	                                              String targetDatasetName) {
		return clipDatasetVector(srcDataset, userRegion, isClipInRegion, isEraseSource, targetDatasource, targetDatasetName, null);
	}

	/**
	 * <p>
	 * 矢量数据裁剪，结果保存到指定数据源中的指定名称的数据集。
	 * </p>
	 *
	 * @param srcDataset
	 *            源数据集。进行裁剪的数据集。
	 * @param userRegion
	 *            用户指定的裁剪 Region，可以看作源数据集的裁剪源。
	 * @param isClipInRegion
	 *            裁减区域内或外。true 则源数据集裁剪在用户指定的 Region 内部，false 则相反。
	 * @param isEraseSource
	 *            是否删除被裁剪数据集中的原对象数据。
	 * @param targetDatasource
	 *            结果数据集所在的数据源。
	 * @param targetDatasetName
	 *            结果数据集名称。
	 * @param listeners
	 *            <p>
	 *            指定监听的事件集合，一般指定为进度条监听，例如：
	 *
	 *            <pre>
	 *            SteppedListener stepListener = new SteppedListener() {
	 *            	&#064;Override
	 *            	public void stepped(SteppedEvent steppedEvent) {
	 *            		progressBar1.setValue(steppedEvent.getPercent());
	 *            		textArea1.setText(steppedEvent.getMessage());
	 *            		steppedEvent.setCancel(false);
	 *            	}
	 *            };
	 *            </pre>
	 *
	 * @return 裁剪结果数据集，失败时返回 null。
	 * @exception NullPointerException
	 *                源数据集或结果数据源为空，或源数据集类型不受支持。
	 * @exception IllegalArgumentException
	 *                结果数据集名称不可用。
	 * @exception IllegalStateException
	 *                当前组件无使用权限。
	 */
	public static DatasetVector clipDatasetVector(DatasetVector srcDataset, GeoRegion userRegion, boolean isClipInRegion, boolean isEraseSource, Datasource targetDatasource,
	                                              String targetDatasetName, SteppedListener... listeners) {

		// Listeners are registered before any check so that the native call can report progress to
		// them. The finally block removes them even when validation or the license check throws.
		try {
			SteppedHelper.addListeners(listeners);
			// The license is checked before the arguments, so an unlicensed call throws
			// IllegalStateException even when the arguments are bad.
			checkLicense();

			if (srcDataset == null || InternalHandleSpatialanalyst.getHandle(srcDataset) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("srcDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// An unsupported dataset type is reported as NullPointerException, matching the
			// documented contract.
			if (srcDataset.getType() != DatasetType.POINT && srcDataset.getType() != DatasetType.LINE && srcDataset.getType() != DatasetType.REGION && srcDataset.getType() != DatasetType.TEXT
					&& srcDataset.getType() != DatasetType.CAD) {
				String message = InternalResourceSpatialanalyst.loadString("srcDataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			// An unusable target name fails here with IllegalArgumentException, before any native
			// work starts.
			if (targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName) == false) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			long srcDatasetHandle = InternalHandleSpatialanalyst.getHandle(srcDataset);
			long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			// A null region is passed to native code as handle 0.
			long userRegionHandle = 0;
			if (userRegion != null) {
				userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
			}
			long retHandle = VectorClipNative.jni_ClipDatasetVector(srcDatasetHandle, userRegionHandle, isClipInRegion, isEraseSource, targetDatasourceHandle, targetDatasetName);
			DatasetVector vector = null;
			// A returned handle of 0 means the clip failed, and null is returned. On success the
			// new dataset is added to the target datasource's collection.
			if (retHandle != 0) {
				vector = InternalDatasetVector.createInstance(retHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), vector);
			}
			// userRegion is referenced after the native call so that it stays reachable while its
			// handle is in use.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);

			return vector;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * A single license object is built when the class loads and is shared by every call.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	private static void checkLicense() {
		int verifyResult = -1;
		// Verification is serialized on the shared license. Any non-zero result becomes an
		// IllegalStateException carrying the license error message.
		synchronized (license) {
			verifyResult = license.verify();
		}
		if (verifyResult != 0) {
			String errorMessage = License.getErrorMessage(verifyResult);
			throw new IllegalStateException(errorMessage);
		}
	}

	/**
	 * 监听进度消息。检测当前操作的进度，进度的百分比等。
	 *
	 * @param listener
	 *            要添加的监听。
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {
		// The list is created on the first add. Adding a listener that is already present has no
		// effect.
		if (steppedListeners == null) {
			steppedListeners = new Vector<SteppedListener>();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * 移除指定的进度信息的监听。
	 *
	 * @param listener
	 *            要移除的监听。
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * 触发事件。
	 *
	 * @param e
	 *            进度条事件。
	 */
	protected static void fireStepped(SteppedEvent e) {
		if (steppedListeners != null) {
			@SuppressWarnings("rawtypes")
			Vector listeners = steppedListeners;
			// The count is read once, and listeners are then called in the order they were added.
			int count = listeners.size();

			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(e);
			}
		}
	}

	// 由本地代码回调，转发进度并回写监听器设置的取消标志。
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {

		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// Each event gets a new Object as its sender, so listeners can identify the source only
		// through sourceName.
		Object sender = new Object();
		String sourceName = "VectorClip";

		SteppedEvent steppedEvent = new SteppedEvent(sender, percent, remainTime, title, message, sourceName);
		SteppedHelper.fire(steppedListeners, steppedEvent);

		// A cancel flag set by any listener is written back through cancelHandle, which is how
		// cancellation reaches the native operation. A flag already set stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());

	}

}
