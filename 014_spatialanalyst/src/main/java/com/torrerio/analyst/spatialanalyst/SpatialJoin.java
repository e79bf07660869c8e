/*
 * Joins attributes from a source vector dataset onto a target dataset by a spatial relation and
 * returns the result as a new dataset in an output datasource. execute first runs checkArguments,
 * which ends by calling checkQueryRelation. It then allocates a native job handle, flattens the
 * FieldMapping array into three parallel arrays, and creates a self-event handle from this
 * instance that lasts only for the native join. steppedCallBack takes a SpatialJoin sender, fires
 * the event to that instance's listeners through fireStepped and writes the cancel result back to
 * the native flag. The job handle is deleted on each of the three exit paths after the join.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.SpatialQueryMode;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.HashSet;
import java.util.Vector;

/**
 * <p>
 * Desc 空间连接类
 * </p>
 */

public class SpatialJoin {
	// 进度条事件
	private transient Vector listeners;

	/**
	 * Set by each execute call just before the native join and released just after it; the value
	 * is not cleared after release.
	 */
	protected long m_selfEventHandle;

	/**
	 * <p>
	 * Desc 执行空间连接
	 * </p>
	 * 
	 * @param sourceDataset
	 *            ：“源”数据集，用以指定众多对象中的哪些可向统计数据集连接。
	 * @param targetDataset
	 *            ：目标数据集，即被连接的统计数据集。
	 * @param spatialRelationMode
	 *            ：空间查询模式，枚举类型 SpatialQueryMode 中指定的值，即指定两个被连接数据集的空间几何对象关系，以便正确地连接数据
	 * @param fieldMappings
	 *            ：字段映射数组，用以统计和累加被连接源数据数据集中相关或相应的属性字段值，再连接到目标数据集。
	 * @param isSaveAllTargetFeature
	 *            ：设置是否保留目标数据集中未链接到源数据集的记录。 true 表示保留所有目标数据集中的记录。false 表示不保留任何目标数据集中未被链接上源数据集记录的记录。
	 * @param tolerance
	 *            ：当两个被连接的数据集进行空间连接时，使用此容限值修正对象间的空间关系。
	 * @param outputDatasource
	 *            ：用来存放新数据集的数据源。
	 * @param outputDatasetName
	 *            ：用以指定生成的目标数据集名称。
	 * @return 创建的数据集。
	 */
	public DatasetVector execute(DatasetVector sourceDataset, DatasetVector targetDataset,
			SpatialQueryMode spatialRelationMode, FieldMapping[] fieldMappings, boolean isSaveAllTargetFeature,
			double tolerance, Datasource outputDatasource, String outputDatasetName) {
		// 检查参数信息
		this.checkArguments(sourceDataset, targetDataset, fieldMappings, spatialRelationMode, tolerance,
				outputDatasource, outputDatasetName);

		// Each call gets a fresh job handle; 0 is treated as a failure to create one and reported
		// as a state error before any other native call.
		long handle = SpatialJoinNative.jni_NewHandle();
		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("SpatialJoin",
					"Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}
		long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
		long targetDatasetHandle = InternalHandleSpatialanalyst.getHandle(targetDataset);
		long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);
		int spatialQueryMode = spatialRelationMode.value();
		// Index i in all three arrays describes fieldMappings[i]; with two mappings each array has
		// length 2, and the native side reads source field, merge-rule value and output field
		// position by position. checkArguments has already rejected null entries, so this loop
		// never meets one.
		String[] SourceFields = new String[fieldMappings.length];
		int[] modes = new int[fieldMappings.length];
		String[] targeFields = new String[fieldMappings.length];
		for (int i = 0; i < fieldMappings.length; i++) {
			SourceFields[i] = fieldMappings[i].getSourceField();
			modes[i] = fieldMappings[i].getMergeValueRule().value();
			targeFields[i] = fieldMappings[i].getOutputField();
		}

		// The self-event handle is created from this instance just before the join and deleted
		// just after it, so it spans only the jni_SpatialJoin call.
		m_selfEventHandle = SpatialJoinNative.jni_NewSelfEventHandle(this);
		// 执行空间连接
		long datasetVectorhandle = SpatialJoinNative.jni_SpatialJoin(m_selfEventHandle, handle, sourceDatasetHandle,
				targetDatasetHandle, spatialQueryMode, SourceFields, modes, targeFields, isSaveAllTargetFeature,
				tolerance, outputDatasourceHandle, outputDatasetName);
		// A 0 handle was never created, so there is nothing to delete.
		if (m_selfEventHandle != 0) {
			SpatialJoinNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
		}

		// 返回执行结果
		DatasetVector spatialJoinResultDatasetTagrget = null;
		// A nonzero result handle is wrapped as a DatasetVector tied to outputDatasource and added
		// to that datasource's Datasets collection before the job handle is freed.
		if (datasetVectorhandle != 0) {
			spatialJoinResultDatasetTagrget = InternalDatasetVector.createInstance(datasetVectorhandle,
					outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), spatialJoinResultDatasetTagrget);
			SpatialJoinNative.jni_DeleteHandle(handle);
			return spatialJoinResultDatasetTagrget;
		} else {
			// With no result handle, the job state decides the outcome: -1 returns null without an
			// exception, and any other state throws.
			int state = SpatialJoinNative.jni_GetExecuteState(handle);
			if (state == -1) {
				SpatialJoinNative.jni_DeleteHandle(handle);
				return null;
			} else {
				// The error text is fetched through the job handle, so it must be read before that
				// handle is deleted.
				String error = SpatialJoinNative.jni_GetErrorMessage(handle);
				SpatialJoinNative.jni_DeleteHandle(handle);
				throw new RuntimeException(error);
			}

		}

	}

	/**
	 * <p>
	 * Desc 检查执行方法中参数信息
	 * </p>
	 */
	private void checkArguments(DatasetVector sourceDataset, DatasetVector targetDataset, FieldMapping[] fieldMappings,
			SpatialQueryMode spatialQueryMode, double tolerance, Datasource outputDatasource,
			String outputDatasetName) {
		// 源数据集为空
		if (sourceDataset == null) {
			// Missing objects raise NullPointerException, while bad values raise
			// IllegalArgumentException; the checks run in order, so the first one that fails
			// decides the message.
			String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// 目标数据集为空
		if (targetDataset == null) {
			String message = InternalResourceSpatialanalyst.loadString("targetDataset", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// 字段映射数组为空
		if (fieldMappings == null) {
			String message = InternalResourceSpatialanalyst.loadString("fieldMappings", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// 字段映射数组长度为 0
		if (fieldMappings.length == 0) {
			String message = InternalResourceSpatialanalyst.loadString("fieldMappings",
					"Global_ArrayLengthShouldGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 不相交和无空间关系是不支持的
		if (spatialQueryMode == SpatialQueryMode.DISJOINT || spatialQueryMode == SpatialQueryMode.NONE) {
			String message = InternalResourceSpatialanalyst.loadString("spatialQueryMode", "GlobalUnsportedType",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 判断容限值
		if (tolerance <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("tolerance", "Global_ShouldGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 目标数据源为空
		if (outputDatasource == null) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// 判断目标数据集是否有重名
		if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
			String message = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The same five types are allowed for both source and target, so 3D, EPS, TEXT and VIDEO
		// datasets are rejected here, even though checkQueryRelation can classify them.
		HashSet supportedTypes = new HashSet();
		supportedTypes.add(DatasetType.POINT);
		supportedTypes.add(DatasetType.LINE);
		supportedTypes.add(DatasetType.REGION);
		supportedTypes.add(DatasetType.LINEM);
		supportedTypes.add(DatasetType.NETWORK);
		// 检查数据集
		if (!supportedTypes.contains(sourceDataset.getType())) {
			// 源数据集数据集类型不支持
			String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
					"RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (!supportedTypes.contains(targetDataset.getType())) {
			// 目标数据集类型不支持
			String message = InternalResourceSpatialanalyst.loadString("updatedDataset",
					"RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 循环判断每一个字段映射是否可以被执行
		for (int i = 0; i < fieldMappings.length; i++) {
			if (fieldMappings[i] == null) {
				// 第 i 个字段映射为空
				String message = InternalResourceSpatialanalyst.loadString("statisticsFields[" + i + "]",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			FieldMapping fieldMapping = fieldMappings[i];
			// A COUNT mapping skips the field-existence check, so its source field need not exist
			// in the source dataset; every other rule needs it.
			if (fieldMapping.getMergeValueRule() == MergeValueRule.COUNT) {
				continue;
			}
			String sourceField = fieldMapping.getSourceField();
			// 判断字段是否存在
			int fieldIndex = sourceDataset.getFieldInfos().indexOf(sourceField);
			// indexOf gives -1 when the source dataset has no field of that name, and the message
			// then names the missing field.
			if (fieldIndex == -1) {
				String message = InternalResourceSpatialanalyst.loadString(sourceField + " of sourceDataset",
						"FieldInfo_NameIsNotExist", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}
		// 检查空间关系
		checkQueryRelation(sourceDataset, targetDataset, spatialQueryMode);

	}

	// 对目标数据集和被链接数据集空间关系的检查
	private void checkQueryRelation(DatasetVector sourceDataset, DatasetVector targetDataset,
			SpatialQueryMode spatialQueryModes) {
		// A result of true means the relation is rejected. Categories are 0 for point, 1 for line
		// and 2 for region.
		boolean result = false;
		// -1 marks a type that matches none of the lists below.
		int targetCategory = -1;
		int sourceCategory = -1;
		// 获取目标数据集进行空间查询的类型
		if (targetDataset.getType().equals(DatasetType.POINT) || targetDataset.getType().equals(DatasetType.POINT3D)
				|| targetDataset.getType().equals(DatasetType.POINTEPS)) {
			targetCategory = 0;
		} else if (targetDataset.getType().equals(DatasetType.LINE) || targetDataset.getType().equals(DatasetType.NETWORK)
				|| targetDataset.getType().equals(DatasetType.NETWORK3D) || targetDataset.getType().equals(DatasetType.LINE3D)
				|| targetDataset.getType().equals(DatasetType.LINEM) || targetDataset.getType().equals(DatasetType.LINEEPS)) {
			targetCategory = 1;
		} else if (targetDataset.getType().equals(DatasetType.REGION) || targetDataset.getType().equals(DatasetType.TEXT)
				|| targetDataset.getType().equals(DatasetType.REGION3D)
				|| targetDataset.getType().equals(DatasetType.TEXTEPS)
				|| targetDataset.getType().equals(DatasetType.REGIONEPS)
				|| targetDataset.getType().equals(DatasetType.VIDEO)) {
			targetCategory = 2;
		}

		// 获取源数据集进行空间查询的类型
		if (sourceDataset.getType().equals(DatasetType.POINT) || sourceDataset.getType().equals(DatasetType.POINT3D)
				|| sourceDataset.getType().equals(DatasetType.POINTEPS)) {
			sourceCategory = 0;
		} else if (sourceDataset.getType().equals(DatasetType.LINE) || sourceDataset.getType().equals(DatasetType.LINE3D)
				|| sourceDataset.getType().equals(DatasetType.LINEM)
				|| sourceDataset.getType().equals(DatasetType.LINEEPS)) {
			sourceCategory = 1;
		} else if (sourceDataset.getType().equals(DatasetType.REGION)
				|| sourceDataset.getType().equals(DatasetType.REGION3D)
				|| sourceDataset.getType().equals(DatasetType.TEXT)
				|| sourceDataset.getType().equals(DatasetType.TEXTEPS)
				|| sourceDataset.getType().equals(DatasetType.REGIONEPS)
				|| sourceDataset.getType().equals(DatasetType.VIDEO)) {
			sourceCategory = 2;
		}
		// Either category stays -1 for a type outside the lists above, for example a NETWORK
		// source, since only the target lists include NETWORK; both cases throw
		// IllegalStateException naming targetDataset.
		if (targetCategory == -1 || sourceCategory == -1) {
			// 被查询数据集中对象类型不支持
			String message = InternalResourceSpatialanalyst.loadString("targetDataset",
					"RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		// IDENTITY needs equal categories: line against line passes, while line (1) against region
		// (2) is rejected.
		if (spatialQueryModes.equals(SpatialQueryMode.IDENTITY)) {
			result = targetCategory == sourceCategory ? false : true;
		} else if (spatialQueryModes.equals(SpatialQueryMode.TOUCH)) {
			// 如果源被查询数据集和目标被查询数据集 都是点，则不符合
			if (targetCategory == 0 && sourceCategory == 0) {
				result = true;
			} else {
				result = false;
			}
		} else if (spatialQueryModes.equals(SpatialQueryMode.OVERLAP)) {
			// OVERLAP passes only for two lines or two regions: line/line (1,1) passes, while
			// point/point (0,0) and line/region fail.
			if (targetCategory != 0 && targetCategory == sourceCategory) {
				result = false;
			} else {
				result = true;
			}
		} else if (spatialQueryModes.equals(SpatialQueryMode.CROSS)) {
			// CROSS needs a line source and a non-point target: a line source against a region
			// target passes, while a region source or a point target fails.
			if (targetCategory == 0 || sourceCategory != 1) {
				result = true;
			} else {
				result = false;
			}
		} else if (spatialQueryModes.equals(SpatialQueryMode.WITHIN)) {
			// WITHIN is rejected when the target's category is lower: a region source within a
			// point target (0 < 2) fails, while a point source within a region target passes.
			if (targetCategory < sourceCategory) {
				result = true;
			} else {
				result = false;
			}
		} else if (spatialQueryModes.equals(SpatialQueryMode.CONTAIN)) {
			// CONTAIN mirrors WITHIN and is rejected when the target's category is higher, as with
			// a region target (2) and a point source (0); any mode not tested in this chain leaves
			// result false and passes.
			if (targetCategory > sourceCategory) {
				result = true;
			} else {
				result = false;
			}
		}

		if (result) {
			// 给定的空间关系不能用于此两类几何对象之间。
			String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
					"QueryObjectNotMatchTargetObjectInRelation",
					"spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

	}

	// 进度条事件
	public synchronized void addSteppedListener(SteppedListener steppedListener) {
		// The Vector is created on the first add; null and already-held listeners are ignored, so
		// each listener is held at most once.
		if (listeners == null) {
			listeners = new Vector();
		}

		if (steppedListener != null && !listeners.contains(steppedListener))
			listeners.add(steppedListener);
	}

	/**
	 * <p>
	 * Desc 移除分析进度条事件
	 * </p>
	 */
	public synchronized void removeSteppedListener(SteppedListener steppedListener) {
		// Removing before any add, or removing a listener that is not held, does nothing.
		if (listeners == null) {
			return;
		}
		if (listeners.contains(steppedListener))
			listeners.remove(steppedListener);
	}

	/**
	 * <p>
	 * Desc 进度条监听事件
	 * </p>
	 */
	protected void fireStepped(SteppedEvent e) {
		if (listeners == null) {
			return;
		}

		// Iterating over a clone lets a listener add or remove listeners during its callback
		// without disturbing this loop, even though fireStepped itself is not synchronized.
		Vector targets = (Vector) listeners.clone();
		int count = targets.size();
		for (int i = 0; i < count; i++) {
			((SteppedListener) targets.elementAt(i)).stepped(e);
		}
	}

	/**
	 * <p>
	 * Desc 在引擎层执行进度条监听的回调方法
	 * </p>
	 * 
	 * @param sender
	 * @param percent
	 * @param remainTime
	 * @param title
	 * @param message
	 * @param cancelHandle
	 */
	static void steppedCallBack(SpatialJoin sender, int percent, long remainTime, String title,
			String message, long cancelHandle) {
		String serviceName = "SpatialJoin";
		// The native cancel flag seeds the event's cancel state. The listener's decision is
		// written back to the same handle.
		boolean cancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// The event's source is the SpatialJoin passed in, so listeners can tell which instance is
		// reporting.
		SteppedEvent steppedEvent = new SteppedEvent(sender, percent, remainTime, title, message,
				serviceName, cancel);
		// Listeners run synchronously here, so any cancel they set on the event is already visible
		// when the flag is written back.
		sender.fireStepped(steppedEvent);
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, steppedEvent.getCancel());
	}
}
