/*
 * Runs topology preprocessing of 3D line datasets through native code and relays native progress
 * to registered listeners. Both preprocess3D overloads check their arguments in the same way. The
 * arrays must be non-null and of equal length, the tolerance positive, the projection type the
 * same as the first dataset's, and every dataset LINE3D with a non-zero native handle. The
 * overload with options passes handles, precision orders and four option flags straight to
 * jni_preprocess3D2. The other wraps each dataset in a TopologyDatasetRelationItem and goes
 * through preprocessItems to jni_preprocess3D1. steppedCallBack builds a SteppedEvent, fires it to
 * the listeners in one static Vector shared by all calls, and writes the cancel flag back through
 * its handle.
 */
package com.torrerio.data.topology;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.TopologyDatasetRelationItem;

import java.util.Vector;

/**
 * <p>
 * TopologyValidator3D 是拓扑三维处理类。
 * </p>
 * <p>
 * TopologyValidator3D
 * 用于对三维线类型的矢量数据集进行拓扑处理，目前只能进行简单的三维线对象的插入，该处理可以是将一个或多个三维线对象所组成的数据集在空间上的相交部分进行插入，而变成一个新的简单
 * (即连接之间的连接部分，而非相交部分)的三维线对象集合。
 * </p>
 */
public class TopologyValidator3D {
	/**
	 * All members are static, so the private constructor keeps the class from being instantiated.
	 */
	private TopologyValidator3D() {
		
	}

	/**
	 * Walks a clone of the listener Vector, so a listener that adds or removes listeners inside
	 * stepped() does not change the list being walked. Until the first listener is added the field
	 * is null and nothing is fired.
	 */
	@SuppressWarnings("unused")
	protected static void fireStepped(SteppedEvent e) {
		if (steppedListeners != null) {
			Vector<?> clone = (Vector<?>) steppedListeners.clone();
			int count = clone.size();
			for (int i = 0; i < count; i++) {
				SteppedListener client = (SteppedListener) clone.elementAt(i);
				client.stepped(e);
			}
		}
	}

	/**
	 * 供调用native方法的内部方法
	 * 
	 * @param percent 进度百分比
	 * @param remainTime 剩余时间
	 * @param title 进度描述
	 * @param message 进度信息
	 * @param hCancel 取消标志的句柄
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long hCancel) {
		String sSource = "TopologyValidator3D";

		// Read before any listener runs, so that the write below keeps this earlier value.
		boolean cancelled = InternalToolkitTolopogy.getHandleBooleanValue(hCancel);

		// There is no instance to use as the sender, so a fresh Object stands in for it, and the
		// source is named by the string sSource instead.
		Object sender = new Object();
		SteppedEvent e = new SteppedEvent(sender, percent, remainTime, title, message, sSource);

		fireStepped(e);

		// The cancel flag is written back only after every listener has run. Whatever value the
		// event holds at that point is what the native side sees, unless a cancel was already set.
		InternalToolkitTolopogy.setHandleBooleanValue(hCancel, cancelled || e.getCancel());
	}

	/**
	 * Created lazily by addSteppedListener and null until then; fireStepped and
	 * removeSteppedListener both check for that. It holds SteppedListener objects in a raw Vector.
	 */
	private transient static Vector steppedListeners; // 进度条事件

	/**
	 * 添加进度条事件
	 * 
	 * @param client 进度条事件监听器
	 */
	public synchronized static void addSteppedListener(SteppedListener client) {
		// Synchronized on the class, so lazy creation and the contains check cannot interleave
		// with removeSteppedListener. Adding a listener that is already present keeps a single
		// entry, so it is notified once per step.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}

		if (!steppedListeners.contains(client)) {
			steppedListeners.add(client);
		}
	}

	/**
	 * 删除进度条事件
	 * 
	 * @param client 进度条事件监听器
	 */
	public synchronized static void removeSteppedListener(SteppedListener client) {
		// Removing a listener that was never added, or removing before any add, does nothing.
		if ((steppedListeners != null) && steppedListeners.contains(client)) {
			steppedListeners.removeElement(client);
		}
	}

	/**
	 * 对三维线类型的矢量数据集进行拓扑处理,目前只能进行简单的三维线对象的插入。
	 * 该处理可以是将一个或多个三维线对象所组成的数据集在空间上的相交部分进行插入，
	 * 而变成一个新的简单(即连接之间的连接部分，而非相交部分)的三维线对象集合。
	 * 
	 * @param datasetVectors  DatasetVector[]
	 *            拓扑处理的对象，三维线矢量数据集的集合。
	 * @param precisionOrders  int[]
	 *            与数据集相对应的精度等级。
	 * @param options  TopologyPreprocessOptions
	 *            TopologyPreprocessOptions 类型,拓扑处理的选项。
	 * @param tolerance  double  从几何角度
	 *            有一定差别的对象间隔小于该值则认为是同一对象。
	 * @return boolean  如果拓扑处理成功，返回 true；否则，返回 false。
	 */
	public static boolean preprocess3D(DatasetVector[] datasetVectors, int[] precisionOrders, TopologyPreprocessOptions options, double tolerance) {
		// Checks run in this order and the first failure throws an IllegalArgumentException whose
		// text is loaded from topology_resources by argument name and message key.
		if (datasetVectors == null) {
			String sTmp = InternalResource.loadString("datasetVectors", "Global_ArgumentNull", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		if (precisionOrders == null) {
			String sTmp = InternalResource.loadString("precisionOrders", "Global_ArgumentNull", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		// Precision orders are matched to datasets by index, so three datasets need an int[3].
		if (datasetVectors.length != precisionOrders.length) {
			String sTmp = InternalResource.loadString("datasetVectors  &  precisionOrders", "TopologyValidator_TheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		if (options == null) {
			String sTmp = InternalResource.loadString("options", "Global_ArgumentNull", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		// Zero and negative values are rejected: 0.0 throws, 0.001 passes.
		if (tolerance <= 0) {
			String sTmp = InternalResource.loadString("tolerance", "TopologyProcessingToleranceShouldGreaterThanZero", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		// 有多个数据集时，检查各数据集的投影类型是否与第一个数据集一致
		if (datasetVectors.length > 1) {
			// With a single dataset this check is skipped. Only the projection type is compared,
			// not other projection settings.
			DatasetVector datasetVector1 = datasetVectors[0];
			datasetVector1.open();
			PrjCoordSys prj1 = datasetVector1.getPrjCoordSys();
			for (int i = 1; i < datasetVectors.length; i++) {
				if (datasetVectors[i].getPrjCoordSys().getType() != prj1.getType()) {
					String str2 = InternalResource.loadString("datasetVectors", "Projection_Not_Same", "topology_resources");
					throw new IllegalArgumentException(str2);
				}
			}
		}

		// 判断参数的正确性
		boolean isValided = true;
		DatasetType pType = null;// 数据集类型
		// handleArr[i] stays aligned with datasetVectors[i] and precisionOrders[i], since the
		// native call pairs them by position.
		long[] handleArr = new long[datasetVectors.length];
		for (int i = 0; i < handleArr.length; i++) {
			pType = datasetVectors[i].getType();
			if (pType != DatasetType.LINE3D) {// 数据集类型必须为三维线类型
				isValided = false;
				break;
			} else {
				handleArr[i] = InternalHandle.getHandle(datasetVectors[i]);
				// A zero handle is treated like a wrong dataset type and leads to the same
				// Global_ArgumentTypeInvalid exception.
				if (handleArr[i] == 0) {
					isValided = false;
					break;
				}
			}

		}
		if (!isValided) {
			String sTmp = InternalResource.loadString("datasetVectors", "Global_ArgumentTypeInvalid", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		// jni_preprocess3D2
		boolean result = false;
		if (isValided) {
			// Any invalid input has already thrown, so this call always runs. The flags are passed
			// by position in the order arcs inserted, vertex arc inserted, vertexes snapped,
			// polygons checked, and the native boolean is returned unchanged.
			result = TopologyValidatorNative3D.jni_preprocess3D2(handleArr, precisionOrders, options.areArcsInserted(), options.areVertexArcInserted(), options.areVertexesSnapped(), options.arePolygonsChecked(), tolerance);
		}
		return result;
	}
	
	/**
	 * 对三维线类型的矢量数据集进行拓扑处理，目前只能进行简单的三维线对象的插入。
	 * 该处理可以是将一个或多个三维线对象所组成的数据集在空间上的相交部分进行插入，
	 * 而变成一个新的简单(即连接之间的连接部分，而非相交部分)的三维线对象集合。
	 * 
	 * @param datasetVectors  DatasetVector[]  拓扑处理的对象，三维线矢量数据集的集合。
	 * @param precisionOrders  int[]  与数据集相对应的精度等级。
	 * @param tolerance  double 从几何角度有一定差别的对象间隔小于该值则认为是同一对象。
	 * @return boolean  如果拓扑处理成功，返回 true；否则，返回 false。
	 */
	
	public static boolean preprocess3D(DatasetVector[] datasetVectors, int[] precisionOrders, double tolerance) {
		// Does the same checks as the overload with options, except for options. Here a non-LINE3D
		// dataset throws at once in the loop, before any native handle is read.
		if (datasetVectors == null) {
			String sTmp = InternalResource.loadString("datasetVectors", "Global_ArgumentNull", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		if (precisionOrders == null) {
			String sTmp = InternalResource.loadString("precisionOrders", "Global_ArgumentNull", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		if (datasetVectors.length != precisionOrders.length) {
			String sTmp = InternalResource.loadString("datasetVectors  &  precisionOrders", "TopologyValidator_TheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		if (tolerance <= 0) {
			String sTmp = InternalResource.loadString("tolerance", "TopologyProcessingToleranceShouldGreaterThanZero", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}
		// 有多个数据集时，检查各数据集的投影类型是否与第一个数据集一致
		if (datasetVectors.length > 1) {
			DatasetVector datasetVector1 = datasetVectors[0];
			datasetVector1.open();
			PrjCoordSys prj1 = datasetVector1.getPrjCoordSys();
			for (int i = 1; i < datasetVectors.length; i++) {
				if (datasetVectors[i].getPrjCoordSys().getType() != prj1.getType()) {
					String str2 = InternalResource.loadString("datasetVectors", "Projection_Not_Same", "topology_resources");
					throw new IllegalArgumentException(str2);
				}
			}
		}
		//调用接口中的preprocess
		DatasetType pType = null;// 数据集类型
		TopologyDatasetRelationItem[] items = new TopologyDatasetRelationItem[datasetVectors.length];
		for (int i = 0; i < items.length; i++) {
			pType = datasetVectors[i].getType();
			if (pType != DatasetType.LINE3D) {// 数据集类型必须为三维线类型
				String str = InternalResource.loadString("datasetVectors", "Global_ArgumentTypeInvalid", "topology_resources");
				throw new IllegalArgumentException(str);
			} else {
				// 参数预处理
				items[i] = new TopologyDatasetRelationItem(datasetVectors[i], precisionOrders[i]);
			}

		}
		//调用预处理
		return preprocessItems(items, tolerance);
	}
	/**
	 * Turns items into parallel handle and precision arrays for jni_preprocess3D1. For each item
	 * it reads the handle first, then checks the type. Either failure stops the loop and throws
	 * with the TopologyValidator_TopologyDatasetRelationItemInvalid message, so native code is
	 * reached only when every item passes.
	 */
	private static boolean preprocessItems(TopologyDatasetRelationItem[] items, double tolerance) {
		if (items == null) {
			String sTmp = InternalResource.loadString("items", "Global_ArgumentNull", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}

		boolean isValided = true;
		long[] handleArr = new long[items.length];
		int[] precisionOrderArr = new int[items.length];

		// 1.判断参数的正确性
		for (int i = 0; i < handleArr.length; i++) {
			handleArr[i] = InternalHandle.getHandle(items[i].getDataset());
			if (handleArr[i] == 0) {
				isValided = false;
				break;
			} else {
				// 数据集的类型必须为三维线类型
				if (items[i].getDataset().getType() != DatasetType.LINE3D) {
					isValided = false;
					break;
				}
				precisionOrderArr[i] = items[i].getPrecisionOrder();
			}

		}
		if (!isValided) {
			String sTmp = InternalResource.loadString("items", "TopologyValidator_TopologyDatasetRelationItemInvalid", "topology_resources");
			throw new IllegalArgumentException(sTmp);
		}

		// 2. 调用jni_preprocess

		boolean result = false;
		if (isValided) {
			// Unlike jni_preprocess3D2, this entry point takes no option flags, only handles,
			// precision orders and tolerance.
			result = TopologyValidatorNative3D.jni_preprocess3D1(handleArr, precisionOrderArr, tolerance);
		}
		return result;
	}}
