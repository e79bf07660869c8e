/*
 * Acts as a static front end to native topology routines: it checks the arguments, turns each Java
 * wrapper into a native handle with InternalHandle.getHandle, and passes those handles together
 * with the tolerances and option flags to TopologyValidatorNative. The preprocess overloads accept
 * a topology, relation items, datasets, recordsets or single geometries. Two of the dataset-array
 * overloads build relation items and hand them to the items overload, while the others call their
 * own native entry point. The validate overloads either check a whole topology or write error
 * records into a new dataset, which is wrapped and added to the output datasource's collection.
 * Native progress comes back through steppedCallBack, which builds a SteppedEvent, hands it to
 * every registered listener and writes the cancel decision back to native code.
 */
package com.torrerio.data.topology;

import com.torrerio.data.DatasetTopology;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Geometry;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.TopologyDatasetRelationItem;
import com.torrerio.data.TopologyRule;

import java.util.Vector;

/**
 * Has no instance state. The one static listener list is shared by every caller, by every thread
 * and by every native operation that reports progress.
 */
public class TopologyValidator {
	/**
	 * Stays null until the first addSteppedListener call, so every reader checks it for null
	 * first. It holds listeners in the order they were added.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Private so that no instances can be made. Callers only ever use the static methods.
	 */
	private TopologyValidator() {
	}

	/**
	 * 预处理拓扑数据
	 */
	public static boolean preprocess(DatasetTopology topology) {

		// A null topology and a topology whose native handle is 0 are both rejected with the same
		// resource key, so the two cases produce the same message.
		if (topology == null) {
			String message = InternalResource.loadString("datasetTopology",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long topologyHandle = InternalHandle.getHandle(topology);
		if (topologyHandle == 0) {
			String message = InternalResource.loadString("datasetTopology",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The boolean from native code is returned unchanged. This overload runs no type checks
		// because the topology itself carries its datasets.
		return TopologyValidatorNative.jni_preprocess(topologyHandle);
	}

	/**
	 * 预处理数据集关联集合
	 * <p>
	 * 根据所给的数据集关联集合并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param items
	 *            进行预处理的数据集关联集合。
	 * @param tolerance
	 *            容差距离，即对节点进行捕捉的距离。单位为当前点数据集所在坐标系的单位。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(TopologyDatasetRelationItem items[],
			double tolerance) {

		// Only the array reference is checked for null. Its elements are read in the loop below
		// without a null test.
		if (items == null) {
			String message = InternalResource.loadString("items",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// Starts true and becomes false at the first bad item. The loop then stops, so later items
		// are never examined.
		boolean isValide = true;
		// The two arrays run in parallel: geometryHandles[i] and precisionOrder[i] both come from
		// items[i], so native code can pair them by index.
		long[] geometryHandles = new long[items.length];
		int[] precisionOrder = new int[geometryHandles.length];

		for (int index = 0; index < geometryHandles.length; index++) {
			// This is the handle of the item's dataset, not of the relation item. A dataset whose
			// handle is 0 makes the whole call fail.
			geometryHandles[index] = InternalHandle.getHandle(items[index]
					.getDataset());
			if (geometryHandles[index] == 0) {
				isValide = false;
				break;
			}
			// Only point, line and region datasets are accepted. For example, an array of a line
			// dataset and a dataset of any other type fails at index 1 after index 0 has been
			// filled.
			if (items[index].getDataset().getType() != DatasetType.POINT
					&& items[index].getDataset().getType() != DatasetType.LINE
					&& items[index].getDataset().getType() != DatasetType.REGION) {
				isValide = false;
				break;
			}
			// Each item's own precision order is stored at the same index as its handle.
			precisionOrder[index] = items[index].getPrecisionOrder();
		}
		// A zero handle and an unsupported type both end here with one message key, so the
		// exception does not say which check failed or at which index.
		if (!isValide) {
			String message = InternalResource.loadString("items",
					"TopologyValidator_TopologyDatasetRelationItemInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		boolean result = false;
		if (isValide) {
			// The handle and precision arrays always have items.length entries, and the tolerance
			// is passed through unchanged.
			result = TopologyValidatorNative.jni_preprocess1(geometryHandles,
					precisionOrder, tolerance);
		}
		return result;

	}

	/**
	 * 预处理数据集数组
	 * <p>
	 * 根据所给的数据集组并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param datasetVectors
	 *            进行预处理的数据集数组。
	 * @param precisionOrders
	 *            进行预处理数据集对应的精度数组，与数值数组一一对应。即参数数据集数组中的第一个数据集对应的精度是参数精度数组中第一个位置对应的的精度。
	 *            精度一般为 8- 12 ， 8 为原始精度。
	 * @param tolerance
	 *            容差距离，即对节点进行捕捉的距离。单位为当前点数据集所在坐标系的单位。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(DatasetVector[] datasetVectors,
			int[] precisionOrders, double tolerance) {
		// The two arrays are checked for null separately, so the message names whichever argument
		// is missing. datasetVectors is checked first.
		if (datasetVectors == null) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (precisionOrders == null) {
			String message = InternalResource.loadString("precisionOrders",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The counts must match one to one. For example, three datasets with two precision orders
		// throw here before any dataset is inspected.
		if (datasetVectors.length != precisionOrders.length) {
			String message = InternalResource.loadString(
					"datasetVectors  &  precisionOrders",
					"TopologyValidator_TheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// Each dataset is paired with the precision order at the same index in a relation item,
		// which lets this overload reuse the items overload below.
		TopologyDatasetRelationItem[] datasetRelationItems = new TopologyDatasetRelationItem[datasetVectors.length];
		for (int i = 0; i < datasetRelationItems.length; i++) {
			// The type is checked here with the Global_ArgumentTypeInvalid key, so an unsupported
			// dataset reports that key. A zero handle is only caught later, inside the items
			// overload, under its relation-item key.
			if (datasetVectors[i].getType() != DatasetType.POINT
					&& datasetVectors[i].getType() != DatasetType.LINE
					&& datasetVectors[i].getType() != DatasetType.REGION) {
				String message = InternalResource.loadString("datasetVectors",
						"Global_ArgumentTypeInvalid",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
			datasetRelationItems[i] = new TopologyDatasetRelationItem(
					datasetVectors[i], precisionOrders[i]);
		}
		// Delegates to the items overload, which gets each dataset's handle, checks its type again
		// and makes the native call.
		return preprocess(datasetRelationItems, tolerance);
	}

	/**
	 * 预处理数据集数组
	 * <p>
	 * 根据所给的数据集组并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param datasetVectors
	 *            进行预处理的数据集数组。
	 * @param precisionOrders
	 *            进行预处理数据集对应的精度数组，与数值数组一一对应。即参数数据集数组中的第一个数据集对应的精度是参数精度数组中第一个位置对应的的精度。
	 *            精度一般为 8- 12 ， 8 为原始精度。
	 * @param options
	 *            预处理时拓扑处理选项。
	 * @param tolerance
	 *            容差，即对节点进行捕捉的容差。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(DatasetVector[] datasetVectors,
			int[] precisionOrders, TopologyPreprocessOptions options,
			double tolerance) {
		// Checks run in a fixed order (datasets, precision orders, counts, then options), so when
		// several arguments are bad the first failing check decides which message is thrown.
		if (datasetVectors == null) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (precisionOrders == null) {
			String message = InternalResource.loadString("precisionOrders",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (datasetVectors.length != precisionOrders.length) {
			String message = InternalResource.loadString(
					"datasetVectors  &  precisionOrders",
					"TopologyValidator_TheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// options is needed because its five flags are read below. It is checked last among the
		// arguments, after the length comparison.
		if (options == null) {
			String message = InternalResource.loadString("options",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		boolean isValide = true;
		long[] geometryHandles = new long[datasetVectors.length];
		// In this loop the type is checked before the handle is fetched, the reverse of the items
		// overload. The loop stops at the first failure.
		for (int index = 0; index < geometryHandles.length; index++) {
			if (datasetVectors[index].getType() != DatasetType.POINT
					&& datasetVectors[index].getType() != DatasetType.LINE
					&& datasetVectors[index].getType() != DatasetType.REGION) {
				isValide = false;
				break;
			}
			geometryHandles[index] = InternalHandle
					.getHandle(datasetVectors[index]);
			if (geometryHandles[index] == 0) {
				isValide = false;
				break;
			}
		}
		// A wrong type and a zero handle both end here with the type-invalid key.
		if (!isValide) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentTypeInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		boolean result = false;
		if (isValide) {
			// Unlike the shorter overload, no relation items are built: the precision array goes
			// to native code as given. The options object is flattened into five booleans in a
			// fixed order (arcs inserted, vertex arcs inserted, vertexes snapped, polygons
			// checked, vertex adjusted), with the tolerance last.
			result = TopologyValidatorNative.jni_preprocess2(geometryHandles,
					precisionOrders, options.areArcsInserted(),
					options.areVertexArcInserted(),
					options.areVertexesSnapped(),
					options.arePolygonsChecked(),
					options.areVertexAdjusted(), tolerance);
		}
		return result;
	}

	/**
	 * 预处理记录集数组
	 * <p>
	 * 根据所给的记录集数组并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param recordsets
	 *            进行预处理的记录集数组。
	 * @param precisionOrders
	 *            进行预处理记录集对应的数据集的精度数组，与数值数组一一对应。即参数记录集数组中的第一个记录集对应的精度是参数精度数组中第一个位置对应的的精度。
	 *            精度一般为 8- 12 ， 8 为原始精度。
	 * @param options
	 *            预处理时拓扑处理选项。
	 * @param tolerance
	 *            容差，即对节点进行捕捉的容差。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(Recordset[] recordsets,
			int[] precisionOrders, TopologyPreprocessOptions options,
			double tolerance) {
		// Same argument checks as the dataset-array overload, applied to recordsets. The length
		// test compares recordsets with precision orders.
		if (recordsets == null) {
			String message = InternalResource.loadString("recordsets",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (precisionOrders == null) {
			String message = InternalResource.loadString("precisionOrders",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (recordsets.length != precisionOrders.length) {
			String message = InternalResource.loadString(
					"datasetVectors  &  precisionOrders",
					"TopologyValidator_TheNumberOfTheDatasetVectorsAndPrecisionOrdersIsNoEqual",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (options == null) {
			String message = InternalResource.loadString("options",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		boolean isValide = true;
		long[] geometryHandles = new long[recordsets.length];
		for (int index = 0; index < geometryHandles.length; index++) {
			// The type comes from the dataset behind each recordset, while the handle collected
			// below belongs to the recordset itself. Native code therefore receives recordset
			// handles.
			if (recordsets[index].getDataset().getType() != DatasetType.POINT
					&& recordsets[index].getDataset().getType() != DatasetType.LINE
					&& recordsets[index].getDataset().getType() != DatasetType.REGION) {
				isValide = false;
				break;
			}
			// A recordset whose handle is 0 stops the loop just as an unsupported type does.
			geometryHandles[index] = InternalHandle
					.getHandle(recordsets[index]);
			if (geometryHandles[index] == 0) {
				isValide = false;
				break;
			}
		}
		// Both kinds of failure are reported under the recordsets argument name with the
		// type-invalid key.
		if (!isValide) {
			String message = InternalResource.loadString("recordsets",
					"Global_ArgumentTypeInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		boolean result = false;
		if (isValide) {
			// Takes the same flag order and trailing tolerance as the dataset-array call, but uses
			// a separate native entry point for recordsets.
			result = TopologyValidatorNative.jni_preprocess3(geometryHandles,
					precisionOrders, options.areArcsInserted(),
					options.areVertexArcInserted(),
					options.areVertexesSnapped(),
					options.arePolygonsChecked(),
					options.areVertexAdjusted(), tolerance);
		}
		return result;
	}

	/**
	 * 预处理几何对象
	 * <p>
	 * 根据所给的目标几何对象并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param datasetVector
	 *            几何对象所在的数据集。
	 * @param geometryTarget
	 *            进行预处理的目标几何对象。
	 * @param options
	 *            预处理时拓扑处理选项。
	 * @param tolerance
	 *            容差，即对节点进行捕捉的容差。
	 * @param isOnlyProcess
	 *            是否只处理几何对象的表达式所限定的空间关联的对象。
	 *            当为 true 时，只与参数 datasetVector 表达式所关联的对象中做检查。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(DatasetVector datasetVector,
			Geometry geometryTarget, TopologyPreprocessOptions options,
			double tolerance, boolean isOnlyProcess) {
		// This overload rejects null arguments only. It runs no dataset type check, and both
		// handles go straight to the native call.
		if (datasetVector == null) {
			String message = InternalResource.loadString("datasetVector",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (geometryTarget == null) {
			String message = InternalResource.loadString("geometryTarget",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (options == null) {
			String message = InternalResource.loadString("options",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The dataset handle comes first and the target geometry handle second, followed by the
		// five option flags in the same order as the array overloads. The tolerance and
		// isOnlyProcess come last.
		return TopologyValidatorNative.jni_preprocess4(
				InternalHandle.getHandle(datasetVector),
				InternalHandle.getHandle(geometryTarget),
				options.areArcsInserted(), options.areVertexArcInserted(),
				options.areVertexesSnapped(), options.arePolygonsChecked(),
				options.areVertexAdjusted(), tolerance, isOnlyProcess);
	}

	/**
	 * 预处理 Recordset 对象
	 * <p>
	 * 根据所给的目标记录集并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param recordset
	 *            需要进行预处理的 Recordset 对象。
	 * @param geometryTarget
	 *            进行预处理的目标几何对象。
	 * @param options
	 *            预处理时拓扑处理选项。
	 * @param tolerance
	 *            容差，即对节点进行捕捉的容差。
	 * @param isOnlyProcess
	 *            是否只处理几何对象的表达式所限定的空间关联的对象。
	 *            当为 true 时，只与参数 datasetVector 表达式所关联的对象中做检查。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(Recordset recordset,
			Geometry geometryTarget, TopologyPreprocessOptions options,
			double tolerance, boolean isOnlyProcess) {
		// Same checks as the single-dataset overload, but the first argument is a recordset.
		if (recordset == null) {
			String message = InternalResource.loadString("recordset",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (geometryTarget == null) {
			String message = InternalResource.loadString("geometryTarget",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (options == null) {
			String message = InternalResource.loadString("options",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// Differs from the single-dataset call only in passing a recordset handle as the first
		// argument.
		return TopologyValidatorNative.jni_preprocess5(
				InternalHandle.getHandle(recordset),
				InternalHandle.getHandle(geometryTarget),
				options.areArcsInserted(), options.areVertexArcInserted(),
				options.areVertexesSnapped(), options.arePolygonsChecked(),
				options.areVertexAdjusted(), tolerance, isOnlyProcess);
	}

	/**
	 * 预处理几何对象
	 * <p>
	 * 根据所给的目标几何对象并带有拓扑规则的容差对其进行预处理。该方法根据情况可自动指定维持纯点、纯线、纯面不相交所需要的处理内容。
	 * </p>
	 * 
	 * @param geometrySource
	 *            进行预处理的几何对象；。
	 * @param geometryTarget
	 *            进行预处理需要的目标几何对象；
	 * @param options
	 *            预处理时拓扑处理选项。
	 * @param tolerance
	 *            容差，即对节点进行捕捉的容差。
	 * @param isOnlyProcess
	 *            是否只处理几何对象的表达式所限定的空间关联的对象。
	 *            当为 true 时，只与参数 datasetVector 表达式所关联的对象中做检查。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocess(Geometry geometrySource,
			Geometry geometryTarget, TopologyPreprocessOptions options,
			double tolerance, boolean isOnlyProcess) {
		// Here both inputs are geometries. Each is checked for null and then converted to a handle
		// without a zero check.
		if (geometrySource == null) {
			String message = InternalResource.loadString("geometrySource",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (geometryTarget == null) {
			String message = InternalResource.loadString("geometryTarget",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		if (options == null) {
			String message = InternalResource.loadString("options",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// Argument order is source geometry handle, target geometry handle, the five flags,
		// tolerance and isOnlyProcess.
		return TopologyValidatorNative.jni_preprocess6(
				InternalHandle.getHandle(geometrySource),
				InternalHandle.getHandle(geometryTarget),
				options.areArcsInserted(), options.areVertexArcInserted(),
				options.areVertexesSnapped(), options.arePolygonsChecked(),
				options.areVertexAdjusted(), tolerance, isOnlyProcess);
	}

	/**
	 * 预处理自结点
	 * <p>
	 * 对所给的自结点进行预处理。拓扑检查时可根据需要指定是否对自结点进行检查，默认情况下自结点是允许的。如果所给出的面对象有拓扑自结点，
	 * 通过此方法可以获取自结点情况，然后通过离散点化或删除多余结点的方法进行处理。 同时，由于 SuperMap 对面的自身拓扑做了优化，所以对面在自身是不允许拓扑结点的。
	 * 所以当发现自结点时，该过程默认情况下直接将自结点进行了处理，这样不会影响后面其他处理步骤。
	 * </p>
	 * 
	 * @param datasetVectors
	 *            需要预处理面对象所在的数据集数组。
	 * @param tolerance
	 *            容差，即对节点进行捕捉的容差。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocessAdjustVertex(DatasetVector[] datasetVectors,
			double tolerance) {
		// Only the array is checked for null. Its elements are tested inside the loop.
		if (datasetVectors == null) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		boolean isValide = true;
		long[] geometryHandles = new long[datasetVectors.length];
		for (int index = 0; index < geometryHandles.length; index++) {
			// Unlike every other dataset check in this class, only line and region datasets are
			// accepted here, so a point dataset is rejected.
			if (datasetVectors[index].getType() != DatasetType.LINE
					&& datasetVectors[index].getType() != DatasetType.REGION) {
				isValide = false;
				break;
			}
			geometryHandles[index] = InternalHandle
					.getHandle(datasetVectors[index]);
			// A zero handle stops the loop as well. The type test runs first, so an unsupported
			// type is found before its handle is fetched.
			if (geometryHandles[index] == 0) {
				isValide = false;
				break;
			}
		}
		// Both kinds of failure are reported under the type-invalid key for datasetVectors.
		if (!isValide) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentTypeInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		boolean result = false;

		if (isValide) {
			// The only parameter besides the handles is the single tolerance. Unlike the other
			// array overloads, no precision orders are passed.
			result = TopologyValidatorNative.jni_preprocessAdjustVertex(
					geometryHandles, tolerance);
		}
		return result;
	}

	/**
	 * 预处理捕捉节点
	 * <p>
	 * 对所给的节点进行捕捉预处理。
	 * </p>
	 * 
	 * @param datasetVectors
	 *            需要预处理捕捉进行所在的数据集数组。
	 * @param type
	 *            对节点进行捕捉时的处理类型。
	 * @param tolerance1
	 *            一级容差，即对节点进行捕捉的第一容差。
	 * @param tolerance2
	 *            二级容差。
	 * @return 返回预处理是否成功。
	 */
	public static boolean preprocessVertexSnap(DatasetVector[] datasetVectors,
			VertexSnapType type, double tolerance1, double tolerance2) {
		// Accepts point, line and region datasets, the same set as the general preprocess
		// overloads.
		if (datasetVectors == null) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		boolean isValide = true;
		long[] geometryHandles = new long[datasetVectors.length];
		for (int index = 0; index < geometryHandles.length; index++) {
			if (datasetVectors[index].getType() != DatasetType.POINT
					&& datasetVectors[index].getType() != DatasetType.LINE
					&& datasetVectors[index].getType() != DatasetType.REGION) {
				isValide = false;
				break;
			}
			geometryHandles[index] = InternalHandle
					.getHandle(datasetVectors[index]);
			if (geometryHandles[index] == 0) {
				isValide = false;
				break;
			}
		}
		if (!isValide) {
			String message = InternalResource.loadString("datasetVectors",
					"Global_ArgumentTypeInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		boolean result = false;

		if (isValide) {
			// The snap type goes to native code as its integer value(). The two tolerances keep
			// their positional order: tolerance1 first, then tolerance2.
			result = TopologyValidatorNative.jni_preprocessVertexSnap(
					geometryHandles, type.value(), tolerance1, tolerance2);
		}
		return result;
	}

	/**
	 * 根据拓扑类型对数据集中的数据进行检查<br>
	 * <p>
	 * 对数据集中的内容与其绑定的拓扑数据集或者是所给定的检查区域进行检查获得拓扑错误的结果，
	 * 并且使用拓扑错误自动处理业务逻辑对所检查的数据进行处理，从而形成拓扑关系正确的数据。
	 * 拓扑规则被包含在 DatasetTopology 的 DatasetRelationCollection 集合中。<br>
	 * 其需要的返回结果包括：<br>
	 * 1、原始检查图层 2、原始检查图层中有问题的对象<br>
	 * 3、被原始检查图层当中的对象，依赖参数进行调整或者被删除的对象集合<br>
	 * 4、选中这些被调整或删除的对象从而形成的图层<br>
	 * 5、出现的拓扑问题标识<br>
	 * 6、可以被处理拓扑错误的图层<br>
	 * 本处理将返回原始检查图层。 检查<br>
	 * 结果返回后的编辑操作请通过 TransactionManager 事务管理类的相关方法与 Transaction 事务类的相关方法进行实现
	 * </p>
	 * 
	 * @param topology
	 *            给定的拓扑检查数据集。
	 * @param region
	 *            检查出拓扑错误的范围。
	 * @return 返回拓扑检查的结果是否被处理。
	 */
	public static boolean validate(DatasetTopology topology, GeoRegion region) {

		// A null topology uses Global_ArgumentNull. A topology whose handle is 0 uses
		// Handle_ObjectHasBeenDisposed, so the two cases give different messages.
		if (topology == null) {
			String message = InternalResource.loadString("datasetTopology",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long topologyHandle = InternalHandle.getHandle(topology);
		if (topologyHandle == 0) {
			String message = InternalResource.loadString("datasetTopology",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The region is optional. A null region is sent as handle 0, while a non-null region whose
		// handle is 0 is rejected, so 0 reaches native code only when no region was given.
		long regionHandle = 0;
		if (region != null) {
			regionHandle = InternalHandle.getHandle(region);
			if (regionHandle == 0) {
				String message = InternalResource.loadString("validateRegion",
						"Handle_ObjectHasBeenDisposed",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
		}
		// The native call returns a single boolean. No dataset is created by this overload.
		boolean result = TopologyValidatorNative.jni_validate(topologyHandle,
				regionHandle);
		// Called only after the native call has returned. region may be null here, when no region
		// was passed.
		InternalHandleDisposable.makeSureNativeObjectLive(region);
		return result;
	}

	/**
	 * 提取所给的源数据集中的拓扑错误
	 * <p>
	 * 对参数 sourceDataset 的内容与其绑定的拓扑数据集 validatingDataset 或者是所给定的检查区域进行检查获得拓扑错误的结果。
	 * 拓扑规则被包含在参数 rule 中。<br>
	 * 其需要的返回结果包括：<br>
	 * 1、原始检查图层 2、原始检查图层中有问题的对象<br>
	 * 3、被原始检查图层当中的对象，依赖参数进行调整或者被删除的对象集合<br>
	 * 4、选中这些被调整或删除的对象从而形成的图层<br>
	 * 5、出现的拓扑问题标识<br>
	 * 6、可以被处理拓扑错误的图层<br>
	 * 本处理将返回原始检查图层。 检查<br>
	 * 结果返回后的编辑操作请通过 TransactionManager 事务管理类的相关方法与 Transaction 事务类的相关方法进行实现
	 * </p>
	 * 
	 * @param sourceDataset
	 *            给定的被检查拓扑错误数据集。
	 * @param validatingDataset
	 *            给定的与之进行拓扑检查依赖的数据集。
	 * @param rule
	 *            检查拓扑错误使用的拓扑规则。
	 * @param tolerance
	 *            拓扑检查容限。
	 * @param region
	 *            拓扑检查的范围。
	 * @param outputDatasource
	 *            拓扑检查获得的拓扑错误信息内容的数据源。
	 * @param outputDatasetName
	 *            拓扑错误信息内容按照拓扑关系来源被组织的面结果数据集名称。
	 * @return 返回拓扑检查获得的拓扑错误数据。<br>
	 *         需要说明的是，被检查的数据对象本身不会被取到结果集中。
	 */
	public static DatasetVector validate(DatasetVector sourceDataset,
			DatasetVector validatingDataset, TopologyRule rule,
			double tolerance, GeoRegion region, Datasource outputDatasource,
			String outputDatasetName) {

		// Arguments are checked in this order: source, validating dataset, rule, region, output
		// datasource, output name. The first failure decides the message.
		if (sourceDataset == null) {
			String message = InternalResource.loadString("sourceDataset",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long sourceDatasetHandle = InternalHandle.getHandle(sourceDataset);
		if (sourceDatasetHandle == 0) {
			String message = InternalResource.loadString("sourceDataset",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		// The type is checked after the handle, so a disposed source is reported as disposed even
		// if its type would also be rejected.
		if (sourceDataset.getType() != DatasetType.POINT
				&& sourceDataset.getType() != DatasetType.LINE
				&& sourceDataset.getType() != DatasetType.REGION) {
			String message = InternalResource.loadString("sourceDataset",
					"Global_ArgumentTypeInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		// validatingDataset is optional. When null it is sent as handle 0. When present it must
		// have a live handle and a point, line or region type.
		long validatingDatasetHandle = 0;
		if (validatingDataset != null) {
			validatingDatasetHandle = InternalHandle.getHandle(
					validatingDataset);
			if (validatingDatasetHandle == 0) {
				String message = InternalResource.loadString(
						"validatingDataset",
						"Handle_ObjectHasBeenDisposed",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
			if (validatingDataset.getType() != DatasetType.POINT
					&& validatingDataset.getType() != DatasetType.LINE
					&& validatingDataset.getType() != DatasetType.REGION) {
				String message = InternalResource.loadString(
						"validatingDataset",
						"Global_ArgumentTypeInvalid",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
		}

		// rule is required because its integer value() is passed to native code.
		if (rule == null) {
			String message = InternalResource.loadString("rule",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		// Follows the same optional-region rule as the topology overload: null becomes 0, and a
		// non-null region with handle 0 throws.
		long regionHandle = 0;
		if (region != null) {
			regionHandle = InternalHandle.getHandle(region);
			if (regionHandle == 0) {
				String message = InternalResource.loadString("validateRegion",
						"Handle_ObjectHasBeenDisposed",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (outputDatasource == null) {
			String message = InternalResource.loadString("outputDatasource",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long datasourceHandle = InternalHandle.getHandle(outputDatasource);
		if (datasourceHandle == 0) {
			String message = InternalResource.loadString("outputDatasource",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The output name must be available in the target datasource's dataset collection. A name
		// that fails this check throws before any native work starts, so nothing is written.
		if (!outputDatasource
				.getDatasets().isAvailableDatasetName(outputDatasetName)) {
			String message = InternalResource.loadString("outputDatasetName",
					"GlobalDatasetNameInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The rule is passed as its integer value. The name is passed as given, having already
		// passed the availability check.
		long resultHandle = TopologyValidatorNative.jni_validate1(
				sourceDatasetHandle, validatingDatasetHandle, rule.value(),
				tolerance, regionHandle, datasourceHandle, outputDatasetName);
		// Stays null when native code returns handle 0, so callers must handle a null result
		// instead of an exception.
		DatasetVector resultDataset = null;
		if (resultHandle != 0) {
			// The new handle is wrapped as a DatasetVector tied to outputDatasource. It is then
			// added to that datasource's Datasets so the collection holds the returned object.
			resultDataset = InternalDatasetVector
					.createInstance(resultHandle, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
		}

		// Runs after the result has been wrapped and registered. region may be null.
		InternalHandleDisposable.makeSureNativeObjectLive(region);
		return resultDataset;
	}

	/**
	 * 提取所给的源数据记录集中的拓扑错误
	 * <p>
	 * 对参数 sourceRecordset 的内容与其绑定的拓扑数据集 validatingDataset 和所给定的检查区域进行检查获得拓扑错误的结果。
	 * 拓扑规则被包含在参数 rule 中。<br>
	 * 其需要的返回结果包括：<br>
	 * 1、原始检查图层 2、原始检查图层中有问题的对象<br>
	 * 3、被原始检查图层当中的对象，依赖参数进行调整或者被删除的对象集合<br>
	 * 4、选中这些被调整或删除的对象从而形成的图层<br>
	 * 5、出现的拓扑问题标识<br>
	 * 6、可以被处理拓扑错误的图层<br>
	 * 本处理将返回原始检查图层。 检查<br>
	 * 结果返回后的编辑操作请通过 TransactionManager 事务管理类的相关方法与 Transaction 事务类的相关方法进行实现
	 * </p>
	 * 
	 * @param sourceRecordset
	 *            给定的被检查拓扑错误数据记录集。
	 * @param validatingRecordset
	 *            给定的与之进行拓扑检查依赖的数据集。
	 * @param rule
	 *            检查拓扑错误使用的拓扑规则。
	 * @param tolerance
	 *            拓扑检查容限。
	 * @param region
	 *            拓扑检查的范围。
	 * @param outputDatasource
	 *            拓扑检查获得的拓扑错误信息内容的数据源。
	 * @param outputDatasetName
	 *            拓扑错误信息内容按照拓扑关系来源被组织的面结果数据集名称。
	 * @return 返回拓扑检查获得的拓扑错误数据。<br>
	 *         需要说明的是，被检查的数据对象本身不会被取到结果集中。
	 */

	public static DatasetVector validate(Recordset sourceRecordset,
			Recordset validatingRecordset, TopologyRule rule, double tolerance,
			GeoRegion region, Datasource outputDatasource,
			String outputDatasetName) {

		// Mirrors the dataset overload, except that types are read from each recordset's dataset
		// and handles are taken from the recordsets themselves.
		if (sourceRecordset == null) {
			String message = InternalResource.loadString("sourceRecordset",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long sourceRecordsetHandle = InternalHandle.getHandle(sourceRecordset);
		if (sourceRecordsetHandle == 0) {
			String message = InternalResource.loadString("sourceRecordset",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		if (sourceRecordset.getDataset().getType() != DatasetType.POINT
				&& sourceRecordset.getDataset().getType() != DatasetType.LINE
				&& sourceRecordset.getDataset().getType() != DatasetType.REGION) {
			String message = InternalResource.loadString("sourceRecordset",
					"Global_ArgumentTypeInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		// validatingRecordset is optional. When present, its handle must be nonzero and its
		// dataset must be point, line or region.
		long validatingRecordsetHandle = 0;
		if (validatingRecordset != null) {
			validatingRecordsetHandle = InternalHandle
					.getHandle(validatingRecordset);
			if (validatingRecordsetHandle == 0) {
				String message = InternalResource.loadString(
						"validatingRecordset",
						"Handle_ObjectHasBeenDisposed",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
			if (validatingRecordset.getDataset().getType() != DatasetType.POINT
					&& validatingRecordset.getDataset()
							.getType() != DatasetType.LINE
					&& validatingRecordset.getDataset()
							.getType() != DatasetType.REGION) {
				String message = InternalResource.loadString(
						"validatingRecordset",
						"Global_ArgumentTypeInvalid",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (rule == null) {
			String message = InternalResource.loadString("rule",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		long regionHandle = 0;
		if (region != null) {
			regionHandle = InternalHandle.getHandle(region);
			if (regionHandle == 0) {
				String message = InternalResource.loadString("validateRegion",
						"Handle_ObjectHasBeenDisposed",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (outputDatasource == null) {
			String message = InternalResource.loadString("outputDatasource",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long datasourceHandle = InternalHandle.getHandle(outputDatasource);
		if (datasourceHandle == 0) {
			String message = InternalResource.loadString("outputDatasource",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// The same name-availability check as the dataset overload, run before native work starts.
		if (!outputDatasource
				.getDatasets().isAvailableDatasetName(outputDatasetName)) {
			String message = InternalResource.loadString("outputDatasetName",
					"GlobalDatasetNameInvalid",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}

		// The argument layout matches jni_validate1 except that recordset handles replace dataset
		// handles.
		long resultHandle = TopologyValidatorNative.jni_validate2(
				sourceRecordsetHandle, validatingRecordsetHandle, rule.value(),
				tolerance, regionHandle, datasourceHandle, outputDatasetName);
		DatasetVector resultDataset = null;
		// As in the dataset overload, a zero result handle leaves resultDataset null and registers
		// nothing.
		if (resultHandle != 0) {
			resultDataset = InternalDatasetVector
					.createInstance(resultHandle, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
		}
		// Unlike the dataset overload, both recordsets are also passed here after the native call,
		// along with the region. validatingRecordset and region may be null at this point.
		InternalHandleDisposable.makeSureNativeObjectLive(sourceRecordset);
		InternalHandleDisposable.makeSureNativeObjectLive(validatingRecordset);
		InternalHandleDisposable.makeSureNativeObjectLive(region);
		return resultDataset;
	}

	/**
	 * 根据拓扑类型对数据集中的数据进行自动修改，处理拓扑错误
	 * <p>
	 * 此方法能够根据拓扑错误的类型对源数据集进行自动修改操作，其中所包含的拓扑错误类型包括： MUSTNOTOVERLAP ,
	 * MUSTNOTINTERSECT , MUSTNOTHAVEDANGLES , ONELEMENTPERAREAOVERLAP , MUSTNOTHAVEPSEUDONODES ,
	 * MUSTBESINGLEPART 。 其中最复杂的操作为 MUSTNOTOVERLAP 的处理。
	 * </p>
	 * 
	 * @param datasetVector
	 *            给定的数据集。
	 * @param datasetVectorDepend
	 *            给定的依赖数据集。
	 * @param datasetVectorError
	 *            给定的错误拓扑数据集。
	 * @return 返回修改是否成功。
	 */
	public static boolean fixTopoError(DatasetVector datasetVector,
			DatasetVector datasetVectorDepend, DatasetVector datasetVectorError) {
		// The source dataset and the error dataset are required and must have live handles. The
		// dependent dataset is optional and is checked only when given.
		if (datasetVector == null) {
			String message = InternalResource.loadString("sourceDataset",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long sourceDatasetHandle = InternalHandle.getHandle(datasetVector);
		if (sourceDatasetHandle == 0) {
			String message = InternalResource.loadString("sourceDataset",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// A null dependent dataset is sent as handle 0. A non-null one with handle 0 throws.
		long validatingDatasetHandle = 0;
		if (datasetVectorDepend != null) {
			validatingDatasetHandle = InternalHandle
					.getHandle(datasetVectorDepend);
			if (validatingDatasetHandle == 0) {
				String message = InternalResource.loadString(
						"validatingDataset",
						"Handle_ObjectHasBeenDisposed",
						"topology_resources");
				throw new IllegalArgumentException(message);
			}
		}
		if (datasetVectorError == null) {
			String message = InternalResource.loadString("topoErrorDataset",
					"Global_ArgumentNull",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		long datasetVectorErrorHandle = InternalHandle
				.getHandle(datasetVectorError);
		if (datasetVectorErrorHandle == 0) {
			String message = InternalResource.loadString("topoErrorDataset",
					"Handle_ObjectHasBeenDisposed",
					"topology_resources");
			throw new IllegalArgumentException(message);
		}
		// 错误数据集为空时无需修复
		if (datasetVectorError.getRecordCount() <= 0) {
			// This false looks the same to the caller as a native failure. The check runs only
			// after all handle checks have passed.
			return false;
		}
		// The three handles go in positional order: source, dependent (possibly 0), then error
		// dataset.
		return TopologyValidatorNative.jni_fixErrorAuto(sourceDatasetHandle,
				validatingDatasetHandle, datasetVectorErrorHandle);
	}

	/**
	 * 添加 <em>SteppedEvent</em> 事件
	 * <p>
	 * 通过添加一个继承 SteppedListener 接口的类来处理 <em>Stepped</em> 事件, 例如：
	 * 
	 * <pre class="example">
	 * <code>private datasetVectorProcesses( )
	 *  {
	 *  	mTopologys.addSteppedListener( new SteppedListener( )
	 *  		{
	 *  			public void stepped( SteppedEvent event )
	 *  			{
	 *  				metalStep2.setValue( (int)event.getPercent( ) );
	 *  				metalStep2.getShape( ).refresh( );
	 *  				lStatr2.setText( event.getMessage( ) );
	 *  				lStatr2.getShape( ).refresh( );
	 *  			}
	 *  		} );
	 *  }</code>
	 * </pre>
	 * </p>
	 * 
	 * @param listener
	 *            <em>Stepped</em> 事件的处理类
	 */
	public synchronized static void addSteppedListener(
			SteppedListener listener) {
		// The list is created lazily inside this synchronized method, so two threads adding their
		// first listeners at once cannot create two lists.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}
		// Duplicates are detected with contains, which compares by equals. Adding the same
		// listener twice leaves one entry, so it is notified once per event.
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * 移除 <em>SteppedEvent</em> 事件
	 * <p>
	 * 移除 <b>SteppedEvent</b> 监听。
	 * </p>
	 * 
	 * @param listener
	 *            <em>Stepped</em> 事件的处理类
	 */
	public synchronized static void removeSteppedListener(
			SteppedListener listener) {
		// Does nothing if the list was never created or the listener was never added. Equality is
		// judged by equals, as in add.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * Not synchronized. It works on a clone of the list, so listeners added or removed while
	 * events are being delivered do not affect the pass already under way.
	 */
	protected static void fireStepped(SteppedEvent event) {
		if (steppedListeners != null) {
			// The count is taken from the clone. For example, with two listeners registered, a
			// listener that removes the other during its callback still leaves that second
			// listener notified on this pass.
			Vector listeners = (Vector) steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(event);
			}
		}
	}

	/**
	 * Entry point for progress reports from native code. After every listener has run, the event's
	 * cancel flag is written back through cancelHandle, so a listener's request to cancel reaches
	 * native code only through that write. The source string is fixed and the sender is a new
	 * Object each time, so a listener cannot tell from the event which call reported progress.
	 * A cancel already set in cancelHandle stays set.
	 */
	static void steppedCallBack(int percent, long remainTime,
			String title, String message, long cancelHandle) {
		String strSource = "TopologyValidator";
		// The cancel state is read before any listener runs, so the value written back is the old
		// state OR-ed with the event's flag.
		boolean cancelled = InternalToolkitTolopogy.getHandleBooleanValue(cancelHandle);
		Object sender = new Object();
		SteppedEvent sEvent = new SteppedEvent(sender, percent, remainTime,
				title, message, strSource);
		fireStepped(sEvent);
		// Worked cases: a previous value of true with a listener leaving cancel false writes true.
		// A previous value of false with any listener setting cancel writes true. Only false with
		// false writes false.
		InternalToolkitTolopogy.setHandleBooleanValue(cancelHandle,
				cancelled || sEvent.getCancel());
	}
}
