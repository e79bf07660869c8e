/*
 * Static entry points for vector generalization on datasets and geometries: dissolving,
 * eliminating small regions or line branches, center lines, point and polygon aggregation, edge
 * matching, envelopes, random points, resampling, building regularization, strip map pages and
 * vector pyramids. Most public operations follow the same path: add the caller's progress
 * listeners through SteppedHelper, check the module license, validate arguments and native
 * handles, pass raw handles to GeneralizationNative, then wrap any returned handle as a
 * DatasetVector registered in the target datasource or as a geometry. Listeners are removed in a
 * finally block, so they are dropped even when validation throws. Shared state is the static
 * license object and the static listener Vector, which steppedCallBack feeds when native code
 * reports progress.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.AggregatePolygonParameter;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.EngineType;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.FieldType;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.PrjCoordSysType;
import com.torrerio.data.Recordset;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.RegularizeParameter;
import com.torrerio.data.ResampleInformation;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Unit;

import java.util.List;
import java.util.Vector;

/**
 * @brief 数据综合类。
 *        提供数据的融合、消除、中心线提取、点的聚合、接边、包络、随机点及矢量金字塔等功能。
 * 
 */
public class Generalization {

	/**
	 * Resolved once, when the class is initialized, from the spatial analyst product list.
	 * checkLicense locks on this object and calls verify on it before each licensed operation, so
	 * every licensed call shares this one instance.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	/**
	 * The class holds only static members, so instances serve no purpose and cannot be created
	 * outside it.
	 */
	private Generalization() {
		// 默认构造函数,不允许外部创建。
	}

	/**
	 * @brief 对数据集进行按属性融合操作。融合操作是对数据集按字段过滤条件分组，进行聚合，使相同属性的对象聚合在一起。
	 * @param sourceDatasetVector 要融合的源数据集。
	 * @param targetDatasource 融合结果数据集所在的数据源。
	 * @param targetDatasetName 融合结果的数据集名称。
	 * @param dissolveParameter 数据集融合时所需要的参数。
	 * @return 融合完成后存储融合结果的数据集对象。
	 * @exception NullPointerException 参数为null时。
	 * @exception IllegalArgumentException 参数为不合法时。
	 */
	public static DatasetVector dissolve(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, DissolveParameter dissolveParameter) {
		// The cast selects the varargs overload and passes an array that holds one null element,
		// not an empty array. The listener overload therefore receives a non-empty array, and how
		// it treats the null entry is up to SteppedHelper.
		return dissolve(sourceDatasetVector, targetDatasource, targetDatasetName, dissolveParameter, (SteppedListener) null);
	}

	/**
	 * @brief 对数据集进行按属性融合操作。融合操作是对数据集按字段过滤条件分组，进行聚合，使相同属性的对象聚合在一起。
	 * @param sourceDatasetVector 要融合的源数据集。
	 * @param targetDatasource 融合结果数据集所在的数据源。
	 * @param targetDatasetName 融合结果的数据集名称。
	 * @param dissolveParameter 数据集融合时所需要的参数。
	 * @param listeners 进度条
	 * @return 融合完成后存储融合结果的数据集对象。
	 * @exception NullPointerException 参数为null时。
	 * @exception IllegalArgumentException 参数为不合法时。
	 */
	public static DatasetVector dissolve(DatasetVector sourceDatasetVector, Datasource targetDatasource, String targetDatasetName, DissolveParameter dissolveParameter, SteppedListener... listeners) {
		// The try/finally pairs addListeners with removeListeners, so listeners registered for
		// this call are removed again even when the license check or a validation step throws.
		try {
			// Listeners are added before the license check, so a license failure still passes
			// through the finally block that removes them.
			SteppedHelper.addListeners(listeners);
			// 是否存在该模块的许可
			checkLicense();

			DatasetVector resultDataset = null;
			String strError = null;
			// A handle of 0 means the Java wrapper has no live native object behind it. That case
			// is reported with the same null-argument message and exception as a null reference.
			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new NullPointerException(strError);
			}
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new NullPointerException(strError);
			}
			// The requested name is not adjusted here. If isAvailableDatasetName rejects it, for
			// example because a dataset of that name already exists, the call fails instead of
			// picking another name.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				strError = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");// GlobalDatasetNameInvalide

				throw new IllegalArgumentException(strError);
			}
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull	

				throw new NullPointerException(strError);
			}
			// A missing parameter object is reported as IllegalArgumentException, while the
			// dataset and datasource checks above throw NullPointerException.
			if (dissolveParameter == null) {
				strError = InternalResourceSpatialanalyst.loadString("dissolveParameter", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");// OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion

				throw new IllegalArgumentException(strError);
			}

			// Statistics are optional. When no field names are set, none of the field checks below
			// run and the parameter goes to native code as it is.
			String[] statisticsFieldNames = dissolveParameter.getStatisticsFieldNames();

			if (statisticsFieldNames != null) {
				FieldInfos fieldInfos = sourceDatasetVector.getFieldInfos();

				StatisticsType[] statisticsTypes = dissolveParameter.getStatisticsTypes();

				// Names and types pair up by index, so a names array requires a types array of the
				// same length. For example, names {"POP", "NAME"} with types {SUM} fail the length
				// test that follows.
				if (statisticsTypes == null) {
					strError = InternalResourceSpatialanalyst.loadString("statisticsTypes", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

					throw new IllegalArgumentException(strError);
				}

				if (statisticsFieldNames.length != statisticsTypes.length) {
					strError = InternalResourceSpatialanalyst.loadString("dissolveParameter", "DissolveParameterInvalid", "spatialanalyst_resources");// DissolveParameterInvalid

					throw new IllegalArgumentException(strError);
				}

				// Each statistics field is looked up by name in the source dataset. A name with no
				// matching field stops the call before any type is examined.
				for (int i = 0; i < statisticsFieldNames.length; i++) {
					FieldInfo fieldInfoTemp = null;
					fieldInfoTemp = fieldInfos.get((statisticsFieldNames[i]));

					if (fieldInfoTemp == null) {
						strError = InternalResourceSpatialanalyst.loadString("GlobalSpecifiedNameNotExists", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");// GlobalSpecifiedNameNotExists

						throw new IllegalArgumentException(strError);
					} else {
						StatisticsType statType = statisticsTypes[i];
						// SUM, MAX, MIN and MEAN reject TEXT, WTEXT, JSONB, CHAR and BOOLEAN
						// fields. Any other field type passes this test: SUM on an INT32 field
						// passes, and SUM on a TEXT field throws. The message names the offending
						// field.
						if (statType == StatisticsType.SUM || statType == StatisticsType.MAX || statType == StatisticsType.MIN || statType == StatisticsType.MEAN) {
							FieldType type = fieldInfoTemp.getType();
							if (type == FieldType.TEXT || type == FieldType.WTEXT || type == FieldType.JSONB || type == FieldType.CHAR || type == FieldType.BOOLEAN) {
								strError = InternalResourceSpatialanalyst.loadString("StatisticsField: " + statisticsFieldNames[i] + " unsported statistics type.The type FieldType.INT16、FieldType.INT32、FieldType.INT64、FieldType.DOUBLE", "GlobalUnsportedType", "spatialanalyst_resources");//GlobalUnsportedType

								throw new IllegalArgumentException(strError);
							}
						} else if (statType == StatisticsType.CONNECT) {
							FieldType type = fieldInfoTemp.getType();
							if (type != FieldType.TEXT && type != FieldType.WTEXT) {
								strError = InternalResourceSpatialanalyst.loadString("StatisticsField: " + statisticsFieldNames[i] + " unsported statistics type.The type FieldType.TEXT、FieldType.WTEXT", "GlobalUnsportedType", "spatialanalyst_resources");//GlobalUnsportedType

								throw new IllegalArgumentException(strError);
							}
						}
					}
				}
			}

			// The native call receives the source dataset, target datasource and parameter only as
			// handles. It returns the handle of the new dataset, or 0 when nothing was produced.
			long resultDatasetHandle = GeneralizationNative.jni_Dissolve(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), InternalHandleSpatialanalyst.getHandle(targetDatasource), targetDatasetName, InternalHandleSpatialanalyst.getHandle(dissolveParameter));

			// A result of 0 leaves resultDataset null, so callers must check for null. Otherwise
			// the handle is wrapped with the target datasource as owner and added to that
			// datasource's Datasets collection.
			if (resultDatasetHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			}
			// The parameter is referenced again after the native call, whose only link to it was a
			// raw handle, so the Java object stays reachable for the whole call.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(dissolveParameter);

			return resultDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @本功能对面类型数据进行消除。
	 * @param sourceDatasetVector 面类型 DatasetVector。
	 * @param regionTolerance 消除面面积阈值，取值范围大于等于0。
	 * @param vertexTolerance 顶点消除阈值，取值范围大于等于0。
	 * @param eliminateMode 面消除模式。
	 * @param isDeleteSingleRegion 消除后是否删除多边形内部单拓扑面。
	 * @return 操作结果。此功能是对数据集本身进行操作。
	 */
	public static boolean eliminate(DatasetVector sourceDatasetVector, double regionTolerance, double vertexTolerance, EliminateMode eliminateMode, boolean isDeleteSingleRegion) {
		// Same delegation as in dissolve: the cast passes a one-element array containing null as
		// the listener list.
		return eliminate(sourceDatasetVector, regionTolerance, vertexTolerance, eliminateMode, isDeleteSingleRegion, (SteppedListener) null);
	}

	/**
	 * @本功能对面类型数据进行消除。
	 * @param sourceDatasetVector 面类型 DatasetVector。
	 * @param regionTolerance 消除面面积阈值，取值范围大于等于0。
	 * @param vertexTolerance 顶点消除阈值，取值范围大于等于0。
	 * @param eliminateMode 面消除模式。
	 * @param isDeleteSingleRegion 消除后是否删除多边形内部单拓扑面。
	 * @param listeners 数据进度事件监听器
	 * @return 操作结果。此功能是对数据集本身进行操作。
	 */
	public static boolean eliminate(DatasetVector sourceDatasetVector, double regionTolerance, double vertexTolerance, EliminateMode eliminateMode, boolean isDeleteSingleRegion, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strError = null;
			// Here a null or disposed source is reported as IllegalArgumentException, not
			// NullPointerException as in dissolve. Only REGION datasets pass the type test.
			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);

			} else if (sourceDatasetVector.getType() != DatasetType.REGION) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

				throw new IllegalArgumentException(strError);
			}
			// Zero is an allowed tolerance and only negative values fail. A regionTolerance of
			// -0.5 throws, while 0 passes. The same rule applies to vertexTolerance below.
			if (regionTolerance < 0) {
				strError = InternalResourceSpatialanalyst.loadString("regionTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			if (vertexTolerance < 0) {
				strError = InternalResourceSpatialanalyst.loadString("vertexTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			if (eliminateMode == null) {
				strError = InternalResourceSpatialanalyst.loadString("eliminateMode", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}
			// The mode goes to native code as its int value(). The dataset is changed in place, so
			// the boolean result is the only report the caller gets back.
			return GeneralizationNative.jni_Eliminate(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), regionTolerance, vertexTolerance, eliminateMode.value(), isDeleteSingleRegion);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @本功能对线类型数据进行树枝消除。
	 * @param sourceDatasetVector 线类型DatasetVector。
	 * @param newDatasetName 输出数据集名称，如果名称不可用，则使用数据源给出的可用名称。
	 * @param groupField 树枝消除字段。
	 * @param noteLineTolerance 树枝消除阈值。
	 * @return 操作结果
	 */
	public static boolean eliminateLine(DatasetVector sourceDatasetVector, String newDatasetName, String groupField, double noteLineTolerance) {
		return eliminateLine(sourceDatasetVector, newDatasetName, groupField, noteLineTolerance, (SteppedListener) null);
	}

	/**
	 * @本功能对线类型数据进行树枝消除。
	 * @param sourceDatasetVector 线类型DatasetVector。
	 * @param newDatasetName 输出数据集名称，如果名称不可用，则使用数据源给出的可用名称。
	 * @param groupField 树枝消除字段。
	 * @param noteLineTolerance 树枝消除阈值。
	 * @param listeners 数据进度事件监听器
	 * @return 操作结果
	 */
	public static boolean eliminateLine(DatasetVector sourceDatasetVector, String newDatasetName, String groupField, double noteLineTolerance, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strError = null;
			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			} else if (sourceDatasetVector.getType() != DatasetType.LINE) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

				throw new IllegalArgumentException(strError);
			}
			if (noteLineTolerance < 0) {
				strError = InternalResourceSpatialanalyst.loadString("noteLineTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			// Both halves of the test below mean that groupField would still be free to use as a
			// new field name. Either one being true means no existing field carries that name, so
			// the call fails, and only a groupField naming an existing field gets past.
			String strDataset = sourceDatasetVector.getAvailableFieldName(groupField);

			if (sourceDatasetVector.isAvailableFieldName(groupField) || strDataset.equals(groupField)) {
				strError = InternalResourceSpatialanalyst.loadString("groupField", "GlobalSpecifiedNameInvalide", "spatialanalyst_resources");//GlobalSpecifiedNameInvalide

				throw new IllegalArgumentException(strError);
			}

			// The requested output name is run through the source datasource's
			// getAvailableDatasetName. Because of the assignment below, whatever name that returns
			// is the one the native call receives, so a taken name is replaced rather than
			// rejected.
			strDataset = sourceDatasetVector.getDatasource().getDatasets().getAvailableDatasetName(newDatasetName);

			if (!newDatasetName.equals(strDataset)) {
				newDatasetName = strDataset;
			}
			return GeneralizationNative.jni_EliminateLine(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), newDatasetName, groupField, noteLineTolerance);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @本功能对面类型数据进行消除。
	 * @param sourceDatasetVector 面类型 DatasetVector。
	 * @param groupFields 分组字段数组。为 null 或空时按不分组消除。
	 * @param priorityFields 优先级字段。
	 * @param regionTolerance 消除面面积阈值，取值范围大于等于0。
	 * @param vertexTolerance 顶点消除阈值，取值范围大于等于0。
	 * @param eliminateMode 面消除模式。
	 * @param isDeleteSingleRegion 消除后是否删除多边形内部单拓扑面。
	 * @return 操作结果。此功能是对数据集本身进行操作。
	 */
	public static boolean eliminate(DatasetVector sourceDatasetVector, String[] groupFields, String[] priorityFields, double regionTolerance, double vertexTolerance, EliminateMode eliminateMode, boolean isDeleteSingleRegion) {

		// Delegates with a one-element null listener array, as the other convenience overloads do.
		return eliminate(sourceDatasetVector, groupFields, priorityFields, regionTolerance, vertexTolerance, eliminateMode, isDeleteSingleRegion, (SteppedListener) null);

	}

	/**
	 * @本功能对面类型数据进行消除。
	 * @param sourceDatasetVector 面类型 DatasetVector。
	 * @param groupFields 分组字段数组。为 null 或空时按不分组消除。
	 * @param priorityFields 优先级字段。
	 * @param regionTolerance 消除面面积阈值，取值范围大于等于0。
	 * @param vertexTolerance 顶点消除阈值，取值范围大于等于0。
	 * @param eliminateMode 面消除模式。
	 * @param isDeleteSingleRegion 消除后是否删除多边形内部单拓扑面。
	 * @param listeners 数据进度事件监听器
	 * @return 操作结果。此功能是对数据集本身进行操作。
	 */
	public static boolean eliminate(DatasetVector sourceDatasetVector, String[] groupFields, String[] priorityFields, double regionTolerance, double vertexTolerance, EliminateMode eliminateMode, boolean isDeleteSingleRegion, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strError = null;

			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);

			} else if (sourceDatasetVector.getType() != DatasetType.REGION) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

				throw new IllegalArgumentException(strError);
			}
			if (regionTolerance < 0) {
				strError = InternalResourceSpatialanalyst.loadString("regionTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			if (vertexTolerance < 0) {
				strError = InternalResourceSpatialanalyst.loadString("vertexTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			if (eliminateMode == null) {
				strError = InternalResourceSpatialanalyst.loadString("eliminateMode", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}
			// With no group fields the call falls back to the simpler eliminate overload, which
			// repeats the argument checks and ignores priorityFields. The caller's listeners stay
			// registered during that nested call, because this method's finally block has not run
			// yet.
			if (groupFields == null || groupFields.length == 0) {
				return eliminate(sourceDatasetVector, regionTolerance, vertexTolerance, eliminateMode, isDeleteSingleRegion);
			} else {
				// Each group field must exist in the source dataset; indexOf returns -1 for an
				// absent name. The message embeds the name, for example "group field `ZONE` ".
				FieldInfos fieldInfos = sourceDatasetVector.getFieldInfos();
				for (int i = 0; i < groupFields.length; ++i) {
					int index = fieldInfos.indexOf(groupFields[i]);
					if (index == -1)// 输入的字段名称不存在
					{
						strError = InternalResourceSpatialanalyst.loadString(String.format("group field `%s` ", groupFields[i]), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");// FieldInfo_NameIsNotExist

						throw new IllegalArgumentException(strError);
					}
				}

				// Priority fields are optional; null skips this check. They are validated only on
				// this branch, with at least one group field.
				if (priorityFields != null) {
					for (int i = 0; i < priorityFields.length; ++i) {
						int index = fieldInfos.indexOf(priorityFields[i]);
						if (index == -1)// 输入的字段名称不存在
						{
							strError = InternalResourceSpatialanalyst.loadString(String.format("priority field `%s` ", priorityFields[i]), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");// FieldInfo_NameIsNotExist

							throw new IllegalArgumentException(strError);
						}
					}
				}
			}

			// Reached only when groupFields holds at least one existing field. priorityFields may
			// still be null here and is passed on unchanged.
			return GeneralizationNative.jni_Eliminate2(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), regionTolerance, vertexTolerance, eliminateMode.value(), isDeleteSingleRegion, groupFields, priorityFields);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @本功能对面类型数据进行指定面消除。
	 * @param sourceDatasetVector 面类型 DatasetVector。
	 * @param smallRegionIDs 要消除的ID数组。
	 * @param excludeRegionIDs 要排除的ID数组。
	 * @param groupFields 分组字段数组。
	 * @param priorityFields 优先级字段。
	 * @param isMaxBorder 是否使用最大公共边界消除。
	 * @param vertexTolerance 顶点消除阈值，取值范围大于等于0。
	 * @return 操作结果。此功能是对数据集本身进行操作。
	 */
	public static boolean eliminateSpecifiedRegions(DatasetVector sourceDatasetVector, int[] smallRegionIDs, int[] excludeRegionIDs, String[] groupFields, String[] priorityFields, boolean isMaxBorder, double vertexTolerance) {
		return eliminateSpecifiedRegions(sourceDatasetVector, smallRegionIDs, excludeRegionIDs, groupFields, priorityFields, isMaxBorder, vertexTolerance, (SteppedListener) null);
	}

	/**
	 * @本功能对面类型数据进行指定面消除。
	 * @param sourceDatasetVector 面类型 DatasetVector。
	 * @param smallRegionIDs 要消除的ID数组。
	 * @param excludeRegionIDs 要排除的ID数组。
	 * @param groupFields 分组字段数组。
	 * @param priorityFields 优先级字段。
	 * @param isMaxBorder 是否使用最大公共边界消除。
	 * @param vertexTolerance 顶点消除阈值，取值范围大于等于0。
	 * @param listeners 数据进度事件监听器
	 * @return 操作结果。此功能是对数据集本身进行操作。
	 */
	public static boolean eliminateSpecifiedRegions(DatasetVector sourceDatasetVector, int[] smallRegionIDs, int[] excludeRegionIDs, String[] groupFields, String[] priorityFields, boolean isMaxBorder, double vertexTolerance, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strError = null;

			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);

			} else if (sourceDatasetVector.getType() != DatasetType.REGION) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

				throw new IllegalArgumentException(strError);
			}

			if (vertexTolerance < 0) {
				strError = InternalResourceSpatialanalyst.loadString("vertexTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			// The IDs to remove must be given: a null array and an empty array both throw.
			// excludeRegionIDs has no check and is passed to native code as it is, null included.
			if (smallRegionIDs == null) {
				strError = InternalResourceSpatialanalyst.loadString("smallRegionIDs", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}
			if (smallRegionIDs.length == 0) {
				strError = InternalResourceSpatialanalyst.loadString("smallRegionIDs", "Global_ArrayLengthShouldGreaterThanZero", "spatialanalyst_resources");// Global_ArrayLengthShouldGreaterThanZero

				throw new IllegalArgumentException(strError);
			}
			FieldInfos fieldInfos = sourceDatasetVector.getFieldInfos();

			// Unlike the eliminate overload above, group fields are optional here. A null array
			// skips the loop, and an empty array passes it without any lookups.
			if (groupFields != null) {
				for (int i = 0; i < groupFields.length; ++i) {
					int index = fieldInfos.indexOf(groupFields[i]);
					if (index == -1)// 输入的字段名称不存在
					{
						strError = InternalResourceSpatialanalyst.loadString(String.format("group field `%s` ", groupFields[i]), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");// FieldInfo_NameIsNotExist

						throw new IllegalArgumentException(strError);
					}
				}

			}

			if (priorityFields != null) {
				for (int i = 0; i < priorityFields.length; ++i) {
					int index = fieldInfos.indexOf(priorityFields[i]);
					if (index == -1)// 输入的字段名称不存在
					{
						strError = InternalResourceSpatialanalyst.loadString(String.format("priority field `%s` ", priorityFields[i]), "FieldInfo_NameIsNotExist", "spatialanalyst_resources");// FieldInfo_NameIsNotExist

						throw new IllegalArgumentException(strError);
					}
				}
			}

			// isMaxBorder comes last in the native argument list, after the field arrays, although
			// it comes before vertexTolerance in this method's signature. Keep that order when
			// changing either side.
			return GeneralizationNative.jni_Eliminate3(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), smallRegionIDs, excludeRegionIDs, vertexTolerance, groupFields, priorityFields, isMaxBorder);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 对输入的 Recordset 生成中心线。
	 * @param sourceRecordset 源 Recordset。
	 * @param maxWidth 最大宽度值。
	 * @param minWidth 最小宽度值。
	 * @param outputDatasource 输出的数据源。
	 * @param outputDatasetName 输出的数据集名。
	 * @return 中心线结果数据集。
	 */
	public static DatasetVector dualLineToCenterLine(Recordset sourceRecordset, double maxWidth, double minWidth, Datasource outputDatasource, String outputDatasetName) {
		return dualLineToCenterLine(sourceRecordset, maxWidth, minWidth, outputDatasource, outputDatasetName, (SteppedListener) null);
	}

	/**
	 * @brief 对输入的 Recordset 生成中心线。
	 * @param sourceRecordset 源 Recordset。
	 * @param maxWidth 最大宽度值。
	 * @param minWidth 最小宽度值。
	 * @param outputDatasource 输出的数据源。
	 * @param outputDatasetName 输出的数据集名。
	 * @param listeners 进度条
	 * @return 中心线结果数据集。
	 */
	public static DatasetVector dualLineToCenterLine(Recordset sourceRecordset, double maxWidth, double minWidth, Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 是否存在该模块的许可
			checkLicense();
			DatasetVector resultDataset = null;
			String strError = null;

			if (sourceRecordset == null) {
				strError = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}
			// The handle is read once and reused for the native call. A disposed recordset is
			// reported with its own message rather than the null message.
			long sourceRecordsetHandle = InternalHandleSpatialanalyst.getHandle(sourceRecordset);

			if (sourceRecordsetHandle == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed

				throw new IllegalArgumentException(strError);
			}

			if (outputDatasource == null) {
				strError = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}
			long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);

			if (outputDatasourceHandle == 0) {
				strError = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed

				throw new IllegalArgumentException(strError);
			}

			// As in dissolve, the output name is validated, never replaced, so a name already in
			// use stops the call.
			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				strError = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");// GlobalDatasetNameInvalid

				throw new IllegalArgumentException(strError);
			}

			// maxWidth must be strictly positive, while minWidth may be 0. For example, maxWidth 0
			// throws, and maxWidth 10 with minWidth 0 passes. Both values share the single label
			// "width" in the message.
			if (maxWidth <= 0 || minWidth < 0) {
				strError = InternalResourceSpatialanalyst.loadString("width", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}

			long resultDatasetHandle = GeneralizationNative.jni_dualLineToCenterLine(sourceRecordsetHandle, maxWidth, minWidth, outputDatasourceHandle, outputDatasetName);

			if (resultDatasetHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
			}
			// The recordset is referenced after the native call, which held only its raw handle,
			// so the Java object cannot be collected mid-call.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceRecordset);

			return resultDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 对输入的线类型的Recordset 生成一个或多个中心线数组。
	 * @param sourceRecordset 源 Recordset。
	 * @param maxWidth 最大宽度值。
	 * @param minWidth 最小宽度值。
	 * @return 中心线数组，无结果时为 null。
	 */
	public static GeoLine[] dualLineToCenterLine(Recordset sourceRecordset, double maxWidth, double minWidth) {
		return dualLineToCenterLine(sourceRecordset, maxWidth, minWidth, (SteppedListener) null);
	}

	/**
	 * @brief 对输入的线类型的Recordset 生成一个或多个中心线数组。
	 * @param sourceRecordset 源 Recordset。
	 * @param maxWidth 最大宽度值。
	 * @param minWidth 最小宽度值。
	 * @param listeners 进度条
	 * @return 中心线数组，无结果时为 null。
	 */
	public static GeoLine[] dualLineToCenterLine(Recordset sourceRecordset, double maxWidth, double minWidth, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strError = null;

			// 对传入记录集进行判空操作
			if (sourceRecordset == null) {
				strError = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}
			long sourceRecordsetHandle = InternalHandleSpatialanalyst.getHandle(sourceRecordset);

			if (sourceRecordsetHandle == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceRecordset", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed

				throw new IllegalArgumentException(strError);
			}

			// 对输入的宽度参数进行检查
			if (maxWidth <= 0 || minWidth < 0) {

				strError = InternalResourceSpatialanalyst.loadString("width", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}

			// 用本地方法实现功能，返回一个几何对象句柄数组
			long[] geoGeometryHandles = GeneralizationNative.jni_dualLineToCenterLine(sourceRecordsetHandle, maxWidth, minWidth);

			// No result is reported as null, not as an empty array. Callers must test for null
			// before iterating.
			if (geoGeometryHandles == null || geoGeometryHandles.length == 0) {
				return null;
			}
			// Each returned handle is wrapped as a geometry and cast to GeoLine. The cast relies
			// on every handle being a line, and a different geometry type would throw
			// ClassCastException.
			GeoLine[] resultGeoLineArray = new GeoLine[geoGeometryHandles.length];

			for (int i = 0; i < geoGeometryHandles.length; ++i) {
				resultGeoLineArray[i] = (GeoLine) InternalGeometrySpatialanalyst.createInstance(geoGeometryHandles[i]);
			}

			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceRecordset);

			return resultGeoLineArray;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 将记录集内的面转换为中心线。
	 * @param regionRecordset 源 Recordset, 其数据集类型为面。
	 * @param outputDatasource 输出的数据源。
	 * @param outputDatasetName 输出的线数据集名称。
	 * @return 中心线结果数据集。
	 */
	public static DatasetVector regionToCenterLine(Recordset regionRecordset, Datasource outputDatasource, String outputDatasetName) {
		return regionToCenterLine(regionRecordset, outputDatasource, outputDatasetName, (SteppedListener) null);
	}

	/**
	 * @brief 将记录集内的面转换为中心线。
	 * @param regionRecordset 源 Recordset, 其数据集类型为面。
	 * @param outputDatasource 输出的数据源。
	 * @param outputDatasetName 输出的线数据集名称。
	 * @param listeners 进度条
	 * @return 中心线结果数据集。
	 */
	public static DatasetVector regionToCenterLine(Recordset regionRecordset, Datasource outputDatasource, String outputDatasetName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 是否存在该模块的许可
			checkLicense();
			DatasetVector resultDataset = null;
			String strError = null;

			if (regionRecordset == null) {
				strError = InternalResourceSpatialanalyst.loadString("regionRecordset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}

			// The handle is checked for 0 before any dataset lookup, so a disposed recordset fails
			// with the disposed message and not with an error from getDataset.
			long regionRecordsetHandle = InternalHandleSpatialanalyst.getHandle(regionRecordset);

			if (regionRecordsetHandle == 0) {
				strError = InternalResourceSpatialanalyst.loadString("regionRecordset", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed

				throw new IllegalArgumentException(strError);
			}

			if (outputDatasource == null) {
				strError = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}

			long outputDatasourceHandle = InternalHandleSpatialanalyst.getHandle(outputDatasource);

			if (outputDatasourceHandle == 0) {
				strError = InternalResourceSpatialanalyst.loadString("outputDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed

				throw new IllegalArgumentException(strError);
			}

			if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
				strError = InternalResourceSpatialanalyst.loadString("outputDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources");// GlobalDatasetNameInvalid

				throw new IllegalArgumentException(strError);
			}

			// The region-type test runs last, after the datasource and name checks, and reads the
			// type through the recordset's dataset.
			if (regionRecordset.getDataset().getType() != DatasetType.REGION) {
				strError = InternalResourceSpatialanalyst.loadString("regionRecordset", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

				throw new IllegalArgumentException(strError);
			}

			long resultDatasetHandle = GeneralizationNative.jni_regionToCenterLine(regionRecordsetHandle, outputDatasourceHandle, outputDatasetName);

			if (resultDatasetHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, outputDatasource);
				InternalDatasets.add(outputDatasource.getDatasets(), resultDataset);
			}
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(regionRecordset);

			return resultDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 将面转换为中心线，中心线的起止点由输入参数决定。
	 * @param sourceRegion 源面
	 * @param pointFrom 中心线的起点 只使用X,Y坐标
	 * @param pointTo 中心线的终点 只使用X,Y坐标
	 * @return 中心线结果线对象。
	 */
	public static GeoLine regionToCenterLine(GeoRegion sourceRegion, Point2D pointFrom, Point2D pointTo) {
		// 是否存在该模块的许可
		checkLicense();
		String strError = null;
		// Geometry-level overload: it takes no listeners and returns the line directly, without
		// writing any dataset.
		if (sourceRegion == null) {
			strError = InternalResourceSpatialanalyst.loadString("region", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
			throw new IllegalArgumentException(strError);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(sourceRegion);
		if (handle == 0L) {
			strError = InternalResourceSpatialanalyst.loadString("region", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");// Handle_ObjectHasBeenDisposed
			throw new IllegalArgumentException(strError);
		}

		// Only the X and Y of each end point are passed. pointFrom and pointTo have no null test,
		// so a null point throws NullPointerException at this line.
		long centerLineHandle = GeneralizationNative.jni_regionToCenterLine(handle, pointFrom.getX(), pointFrom.getY(), pointTo.getX(), pointTo.getY());
		GeoLine result = null;

		// A 0 handle means no center line was produced, and the method then returns null.
		if (centerLineHandle != 0L) {
			result = (GeoLine) InternalGeometrySpatialanalyst.createInstance(centerLineHandle);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceRegion);

		return result;
	}

	/**
	 * @brief 将面转换为中心线。
	 * @param sourceRegion 源面
	 * @return 中心线结果线对象。
	 */
	public static GeoLine regionToCenterLine(GeoRegion sourceRegion) {
		// 是否存在该模块的许可
		checkLicense();
		String strError = null;
		if (sourceRegion == null) {
			strError = InternalResourceSpatialanalyst.loadString("region", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
			throw new IllegalArgumentException(strError);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(sourceRegion);
		if (handle == 0L) {
			strError = InternalResourceSpatialanalyst.loadString("region", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");// Handle_ObjectHasBeenDisposed
			throw new IllegalArgumentException(strError);
		}
		// Without end points, native code picks the line's ends itself. The rest of the method
		// matches the overload above.
		long centerLineHandle = GeneralizationNative.jni_regionToCenterLine(handle);
		GeoLine result = null;

		if (centerLineHandle != 0L) {
			result = (GeoLine) InternalGeometrySpatialanalyst.createInstance(centerLineHandle);
		}
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(sourceRegion);
		return result;
	}

	/**
	 * @brief 以线对象为边界，在面数据集中自动完成封闭面。
	 * @param regionDataset 面数据集
	 * @param bounds 范围，为 null 时使用空范围
	 * @param geoLine 用于构面的线对象
	 * @return 构成的面数组，无结果时为 null。
	 */
	public static GeoRegion[] autoCompletePolygon(DatasetVector regionDataset, Rectangle2D bounds, GeoLine geoLine) {
		// 是否存在该模块的许可
		checkLicense();
		String strError = null;
		if (regionDataset == null) {
			strError = InternalResourceSpatialanalyst.loadString("regionDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(strError);
		}
		long handle = InternalHandleSpatialanalyst.getHandle(regionDataset);
		if (handle == 0L) {
			strError = InternalResourceSpatialanalyst.loadString("regionDataset", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed
			throw new IllegalArgumentException(strError);
		}
		if (regionDataset.getType() != DatasetType.REGION) {
			strError = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

			throw new IllegalArgumentException(strError);
		}
		if (geoLine == null) {
			strError = InternalResourceSpatialanalyst.loadString("geoLine", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
			throw new IllegalArgumentException(strError);
		}
		long geoLineHandle = InternalHandleSpatialanalyst.getHandle(geoLine);
		if (geoLineHandle == 0L) {
			strError = InternalResourceSpatialanalyst.loadString("geoLineHandle", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed
			throw new IllegalArgumentException(strError);
		}

		// A null bounds becomes a Rectangle2D built from four zeros, so native code always gets
		// four numbers. Note the native argument order: left, right, top, bottom.
		Rectangle2D tempBound = new Rectangle2D(0, 0, 0, 0);
		if (bounds != null) {
			tempBound = bounds;
		}

		long[] result = GeneralizationNative.jni_autoCompletePolygon(handle, tempBound.getLeft(), tempBound.getRight(), tempBound.getTop(), tempBound.getBottom(), geoLineHandle);
		// As with the center-line arrays, an empty result is reported as null, and every handle is
		// cast to GeoRegion.
		if (result == null || result.length == 0) {
			return null;
		}
		GeoRegion[] resultGeoRegionArray = new GeoRegion[result.length];

		for (int i = 0; i < result.length; ++i) {
			resultGeoRegionArray[i] = (GeoRegion) InternalGeometrySpatialanalyst.createInstance(result[i]);
		}

		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(geoLine);

		return resultGeoRegionArray;
	}

	/**
	 * @brief 进行点聚合。即把分布较为密集的点,按给定的最小桩点个数及聚合距离聚合成面。
	 * @param pointDataset 点数据集。
	 * @param distance 距离阈值，取值大于0。
	 * @param unit 距离阈值单位，非地理坐标系时不可为角度单位。
	 * @param minPilePointCount 最小桩点个数,最小值为2。
	 * @param outDatasource 用于保存结果面数据集的数据源。
	 * @param resultRegionDatasetName 结果面数据集名称。
	 * @param resultClassFieldName 保存聚类结果的字段名称，须为点数据集中已存在的非系统字段。
	 * @return 聚合是否成功，true为聚合成功，false为不成功。
	 * @exception IllegalArgumentException 参数为非法数据(null或字段名不存在等)时。
	 */
	public static boolean aggregatePoints(DatasetVector pointDataset, double distance, Unit unit, int minPilePointCount, Datasource outDatasource, String resultRegionDatasetName,
			String resultClassFieldName) {
		return aggregatePoints(pointDataset, distance, unit, minPilePointCount, outDatasource, resultRegionDatasetName, resultClassFieldName, (SteppedListener) null);
	}

	/**
	 * @brief 进行点聚合。即把分布较为密集的点,按给定的最小桩点个数及聚合距离聚合成面。
	 * @param pointDataset 点数据集。
	 * @param distance 距离阈值，取值大于0。
	 * @param unit 距离阈值单位，非地理坐标系时不可为角度单位。
	 * @param minPilePointCount 最小桩点个数,最小值为2。
	 * @param outDatasource 用于保存结果面数据集的数据源。
	 * @param resultRegionDatasetName 结果面数据集名称。
	 * @param resultClassFieldName 保存聚类结果的字段名称，须为点数据集中已存在的非系统字段。
	 * @param listeners 进度条
	 * @return 聚合是否成功，true为聚合成功，false为不成功。
	 * @exception IllegalArgumentException 参数为非法数据(null或字段名不存在等)时。
	 */
	public static boolean aggregatePoints(DatasetVector pointDataset, double distance, Unit unit, int minPilePointCount, Datasource outDatasource, String resultRegionDatasetName,
			String resultClassFieldName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strError = null;
			if (pointDataset == null) {
				strError = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}

			long pointDatasetHandle = InternalHandleSpatialanalyst.getHandle(pointDataset);

			if (pointDatasetHandle == 0) {
				strError = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed										

				throw new IllegalArgumentException(strError);
			}

			if (pointDataset.getType() != DatasetType.POINT) {
				strError = InternalResourceSpatialanalyst.loadString("pointDataset", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

				throw new IllegalArgumentException(strError);
			}

			// At least two points are needed for a pile. A minPilePointCount of 1 throws and 2
			// passes. distance must be strictly positive, so 0 also throws.
			if (minPilePointCount < 2) {
				strError = InternalResourceSpatialanalyst.loadString("minPilePointCount", "Must_Larger_Than_One", "spatialanalyst_resources");// 最小桩点个数取值范围大于等于2

				throw new IllegalArgumentException(strError);
			}

			if (distance <= 0) {
				strError = InternalResourceSpatialanalyst.loadString("distance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

				throw new IllegalArgumentException(strError);
			}

			// The point dataset is opened before its field list is read and before the native
			// call.
			pointDataset.open();

			// resultClassFieldName is optional. When it is given, the field must already exist in
			// the point dataset and must not be a system field, so results are never written into
			// a system column.
			if (resultClassFieldName != null) {
				FieldInfos fieldInfos = pointDataset.getFieldInfos();

				int index = fieldInfos.indexOf(resultClassFieldName);

				if (index == -1) {
					strError = InternalResourceSpatialanalyst.loadString("GlobalSpecifiedNameNotExists", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");// GlobalSpecifiedNameNotExists										

					throw new IllegalArgumentException(strError);
				}

				FieldInfo info = fieldInfos.get(index);

				if (info.isSystemField()) {
					strError = InternalResourceSpatialanalyst.loadString("FieldNotSystemField", "FieldNotSystemField", "spatialanalyst_resources");// FieldNotSystemField											

					throw new IllegalArgumentException(strError);
				}
			}

			// Angular units are refused unless the points use the PCS_EARTH_LONGITUDE_LATITUDE
			// system. For example, a projected dataset with Unit.DEGREE throws, while Unit.METER
			// passes. A null unit passes this test but throws NullPointerException at unit.value()
			// in the native call.
			if (pointDataset.getPrjCoordSys().getType() != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE && (unit == Unit.SECOND || unit == Unit.MINUTE || unit == Unit.DEGREE
					|| unit == Unit.RADIAN)) {
				strError = InternalResourceSpatialanalyst.loadString("unit", "CannotBeAngleUnit", "spatialanalyst_resources");// CannotBeAngleUnit

				throw new IllegalArgumentException(strError);
			}

			long resultRegionDatasetHandle = 0;

			// Unlike dissolve, the region dataset is created here in Java before the native call:
			// REGION type, opened, and given the point dataset's coordinate system. With no name,
			// the handle stays 0 and no region output is requested.
			if (resultRegionDatasetName != null) {
				if (outDatasource == null) {
					strError = InternalResourceSpatialanalyst.loadString("outDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

					throw new IllegalArgumentException(strError);
				}

				if (!outDatasource.getDatasets().isAvailableDatasetName(resultRegionDatasetName)) {
					strError = InternalResourceSpatialanalyst.loadString("resultRegionDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");// GlobalDatasetNameInvalide

					throw new IllegalArgumentException(strError);
				}

				DatasetVectorInfo newDatasetVectorInfo = new DatasetVectorInfo();
				newDatasetVectorInfo.setName(resultRegionDatasetName);
				newDatasetVectorInfo.setType(DatasetType.REGION);

				DatasetVector newDatasetVector = outDatasource.getDatasets().create(newDatasetVectorInfo);
				newDatasetVector.open();
				newDatasetVector.setPrjCoordSys(pointDataset.getPrjCoordSys());
				resultRegionDatasetHandle = InternalHandleSpatialanalyst.getHandle(newDatasetVector);
			}

			boolean result = GeneralizationNative.jni_AggregatePoints(pointDatasetHandle, distance, unit.value(), minPilePointCount, resultRegionDatasetHandle, resultClassFieldName);

			// If aggregation fails, the region dataset created above is deleted by name, so a
			// failed run leaves no empty dataset behind. When no name was given, there is nothing
			// to delete.
			if (!result && resultRegionDatasetHandle != 0) {
				outDatasource.getDatasets().delete(resultRegionDatasetName);
			}

			return result;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @deprecated
	 * @brief 进行点聚合。将点数据集所有点，按给定的聚合个数聚合成面。
	 * @param pointDataset 点数据集。
	 * @param aggregateCount 聚合个数,最小值为1。
	 * @param weightFieldName 权重字段名称。
	 * @param outDatasource 用于保存结果面数据集的数据源。
	 * @param resultRegionDatasetName 聚合结果数据集名称。
	 * @param resultClassFieldName 保存聚类结果的字段名称，须为点数据集中已存在的非系统字段。
	 * @return 聚合是否成功，true为聚合成功，false为不成功。
	 * @exception IllegalArgumentException 参数为非法数据(null或字段名不存在等)时。
	 */
	@Deprecated
	public static boolean aggregatePoints(DatasetVector pointDataset, int aggregateCount, String weightFieldName, Datasource outDatasource, String resultRegionDatasetName,
			String resultClassFieldName) {
		// Deprecated count-based overload. It takes no listeners and does not call checkLicense.
		String strError = null;

		if (pointDataset == null) {
			strError = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

			throw new IllegalArgumentException(strError);
		}

		long pointDatasetHandle = InternalHandleSpatialanalyst.getHandle(pointDataset);

		if (pointDatasetHandle == 0) {
			strError = InternalResourceSpatialanalyst.loadString("pointDataset", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed										

			throw new IllegalArgumentException(strError);
		}

		if (pointDataset.getType() != DatasetType.POINT) {
			strError = InternalResourceSpatialanalyst.loadString("pointDataset", "GlobalUnsportedType", "spatialanalyst_resources");// GlobalUnsportedType

			throw new IllegalArgumentException(strError);
		}

		// aggregateCount must be at least 1. A null or empty weightFieldName skips the existence
		// check and goes to native code unchanged.
		if (aggregateCount <= 0) {
			strError = InternalResourceSpatialanalyst.loadString("aggregateCount", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero

			throw new IllegalArgumentException(strError);
		}

		if (weightFieldName != null && !weightFieldName.isEmpty()) {
			FieldInfos fieldInfos = pointDataset.getFieldInfos();
			int index = fieldInfos.indexOf(weightFieldName);

			if (index == -1) {
				strError = InternalResourceSpatialanalyst.loadString("weightFieldName", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");// GlobalSpecifiedNameNotExists										

				throw new IllegalArgumentException(strError);
			}
		}

		// At least one output is required, either a class field or a region dataset name, so a
		// call that would produce nothing is refused. The distance-based overload has no such
		// test.
		if (resultClassFieldName == null && resultRegionDatasetName == null) {
			strError = InternalResourceSpatialanalyst.loadString("resultClassFieldName && resultRegionDatasetName", "ResultClassFieldAndResultRegionDatasetNotNull", "spatialanalyst_resources");// ResultClassFieldAndResultRegionDatasetNotNull

			throw new IllegalArgumentException(strError);
		}

		pointDataset.open();

		if (resultClassFieldName != null) {
			FieldInfos fieldInfos = pointDataset.getFieldInfos();

			int index = fieldInfos.indexOf(resultClassFieldName);

			if (index == -1) {
				strError = InternalResourceSpatialanalyst.loadString("GlobalSpecifiedNameNotExists", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");// GlobalSpecifiedNameNotExists										

				throw new IllegalArgumentException(strError);
			}

			FieldInfo info = fieldInfos.get(index);

			if (info.isSystemField()) {
				strError = InternalResourceSpatialanalyst.loadString("FieldNotSystemField", "FieldNotSystemField", "spatialanalyst_resources");// FieldNotSystemField											

				throw new IllegalArgumentException(strError);
			}
		}

		long resultRegionDatasetHandle = 0;

		if (resultRegionDatasetName != null) {
			if (outDatasource == null) {
				strError = InternalResourceSpatialanalyst.loadString("outDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull

				throw new IllegalArgumentException(strError);
			}

			if (!outDatasource.getDatasets().isAvailableDatasetName(resultRegionDatasetName)) {
				strError = InternalResourceSpatialanalyst.loadString("resultRegionDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");// GlobalDatasetNameInvalide

				throw new IllegalArgumentException(strError);
			}

			DatasetVectorInfo newDatasetVectorInfo = new DatasetVectorInfo();
			newDatasetVectorInfo.setName(resultRegionDatasetName);
			newDatasetVectorInfo.setType(DatasetType.REGION);

			DatasetVector newDatasetVector = outDatasource.getDatasets().create(newDatasetVectorInfo);
			newDatasetVector.open();
			newDatasetVector.setPrjCoordSys(pointDataset.getPrjCoordSys());
			resultRegionDatasetHandle = InternalHandleSpatialanalyst.getHandle(newDatasetVector);
		}

		// Output creation and cleanup on failure follow the same pattern as the distance-based
		// overload.
		boolean result = GeneralizationNative.jni_AggregatePoints1(pointDatasetHandle, aggregateCount, weightFieldName, resultRegionDatasetHandle, resultClassFieldName);

		if (!result && resultRegionDatasetHandle != 0) {
			outDatasource.getDatasets().delete(resultRegionDatasetName);
		}

		return result;
	}

	/**
	 * @brief 使一个数据集中的对象要素与一个参考数据集中的要素接边，前者为源数据集，后者为目标数据集。
	 * @param sourceDatasetVector 源数据集。
	 * @param targetDatasetVector 目标数据集。
	 * @param edgeMatchParameter 接边参数信息类。
	 * @return 接边处理是否成功，true成功，false失败。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static boolean edgeMatch(DatasetVector sourceDatasetVector, DatasetVector targetDatasetVector, EdgeMatchParameter edgeMatchParameter) {

		return edgeMatch(sourceDatasetVector, targetDatasetVector, edgeMatchParameter, (SteppedListener) null);
	}

	/**
	 * @brief 使一个数据集中的对象要素与一个参考数据集中的要素接边，前者为源数据集，后者为目标数据集。
	 * @param sourceDatasetVector 源数据集。
	 * @param targetDatasetVector 目标数据集。
	 * @param edgeMatchParameter 接边参数信息类。
	 * @param listeners 进度条
	 * @return 接边处理是否成功，true成功，false失败。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static boolean edgeMatch(DatasetVector sourceDatasetVector, DatasetVector targetDatasetVector, EdgeMatchParameter edgeMatchParameter, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			checkLicense();
			String strValue = null;
			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			if (targetDatasetVector == null || InternalHandleSpatialanalyst.getHandle(targetDatasetVector) == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("targetDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			if (edgeMatchParameter == null) {
				strValue = InternalResourceSpatialanalyst.loadString("edgeMatchParameter", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			long sourceHandle = InternalHandleSpatialanalyst.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandleSpatialanalyst.getHandle(targetDatasetVector);

			// A tolerance of 0 is allowed and only negatives fail. The mode and attribute method
			// below are passed as int value()s, and a null mode or method throws
			// NullPointerException there.
			double tolerance = edgeMatchParameter.getTolerance();

			if (tolerance < 0) {
				strValue = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");// GlobalGreaterThanZero
				throw new IllegalArgumentException(strValue);
			}

			int edgeMatchMode = edgeMatchParameter.getEdgeMatchMode().value();

			int attributeMethod = edgeMatchParameter.getEdgeMatchAttributeMethod().value();

			// The edge-match line is optional; without one, 0 goes to native code. A line object
			// that is present but disposed is rejected, not silently ignored.
			long linkEdgetHandle = 0;
			GeoLine linkEdgeLine = edgeMatchParameter.getEdgeMatchLine();

			if (linkEdgeLine != null) {
				if (InternalHandleSpatialanalyst.getHandle(linkEdgeLine) == 0) {
					strValue = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getEdgeMatchLine", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");// Handle_ObjectHasBeenDisposed
					throw new IllegalArgumentException(strValue);
				}

				linkEdgetHandle = InternalHandleSpatialanalyst.getHandle(linkEdgeLine);
			}

			long outDatasetHandle = 0;
			// When an output datasource is set, a LINE dataset named by getOutputDatasetLinkName
			// is created and opened with the source's coordinate system, and its handle goes to
			// native code. With no datasource, outDatasetHandle stays 0.
			Datasource outputDatasource = edgeMatchParameter.getOutputDatasource();

			if (outputDatasource != null) {
				if (InternalHandleSpatialanalyst.getHandle(outputDatasource) == 0) {
					strValue = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getOutputDatasource", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");// Handle_ObjectHasBeenDisposed
					throw new IllegalArgumentException(strValue);
				}
				InternalHandleSpatialanalyst.getHandle(outputDatasource);

				String linkDatasetName = edgeMatchParameter.getOutputDatasetLinkName();
				if (!outputDatasource.getDatasets().isAvailableDatasetName(linkDatasetName)) {
					strValue = InternalResourceSpatialanalyst.loadString("edgeMatchParameter.getOutputDatasetLinkName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");// GlobalDatasetNameInvalide
					throw new IllegalArgumentException(strValue);
				}

				DatasetVectorInfo datasetVectorInfo = new DatasetVectorInfo();
				datasetVectorInfo.setName(linkDatasetName);
				datasetVectorInfo.setType(DatasetType.LINE);

				DatasetVector linkDataset = outputDatasource.getDatasets().create(datasetVectorInfo);
				linkDataset.open();
				linkDataset.setPrjCoordSys(sourceDatasetVector.getPrjCoordSys());

				outDatasetHandle = InternalHandleSpatialanalyst.getHandle(linkDataset);
			}

			// The union flag, the attribute method and the three field-name arrays go to native
			// code as read from the parameter, with no checks here.
			boolean result = GeneralizationNative.jni_edgeMatch2(sourceHandle, targetHandle, tolerance, edgeMatchMode, linkEdgetHandle, edgeMatchParameter.isUnion(), outDatasetHandle, attributeMethod,
					edgeMatchParameter.getSourceFieldNames(), edgeMatchParameter.getTargetFieldNames(), edgeMatchParameter.getEdgeFields());

			// On failure, the link dataset created above is deleted by the same name, and only if
			// one was created.
			if (!result && outDatasetHandle != 0) {
				outputDatasource.getDatasets().delete(edgeMatchParameter.getOutputDatasetLinkName());
			}

			return result;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @param geoLine 输入的线对象
	 * @param geoRegion 输入的面对象
	 * @param listRegionCompare 待比较的面对象集合，处理成功后标记为0的面会从集合中移除并释放
	 * @param toleranceLineAttachRegion 线与面比较时的容限值
	 * @param toleranceRegionMerge 面与面合并时的容限值
	 * @param toleranceChange 两对象之间允许调整位置的最大范围，单位同数据集单位
	 * @param isUsePreProcess 是否进行预处理
	 * @return 连接是否成功，true为成功，false代表失败
	 */
	public static boolean lineAttachRegion(GeoLine geoLine, GeoRegion geoRegion, List<GeoRegion> listRegionCompare, double toleranceLineAttachRegion, double toleranceRegionMerge,
			double toleranceChange, boolean isUsePreProcess) {
		String strValue = null;
		// 是否存在该模块的许可
		checkLicense();

		if (geoLine == null) {
			strValue = InternalResourceSpatialanalyst.loadString("geoLine", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strValue);
		}
		if (InternalHandleSpatialanalyst.getHandle(geoLine) == 0) {
			strValue = InternalResourceSpatialanalyst.loadString("geoLine", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalArgumentException(strValue);
		}
		if (geoRegion == null) {
			strValue = InternalResourceSpatialanalyst.loadString("geoRegion", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(strValue);
		}
		if (InternalHandleSpatialanalyst.getHandle(geoRegion) == 0) {
			strValue = InternalResourceSpatialanalyst.loadString("geoRegion", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed										

			throw new IllegalArgumentException(strValue);
		}

		long[] compareRegionHandles = null;
		int[] flagRegion = null;
		// A null or empty compare list leaves both compareRegionHandles and flagRegion null, so
		// native code gets no candidates, and the clean-up after the call is skipped.
		if (listRegionCompare != null) {
			if (listRegionCompare.size() > 0) {
				compareRegionHandles = new long[listRegionCompare.size()];
				for (int i = 0; i < listRegionCompare.size(); ++i) {

					// Each list entry must be non-null and live. A disposed entry gets the same
					// null-argument message, with its index as in "listRegionCompare[2]".
					if (listRegionCompare.get(i) == null) {
						strValue = InternalResourceSpatialanalyst.loadString(String.format("%s[%d]", "listRegionCompare", i), "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
						throw new IllegalArgumentException(strValue);
					} else {
						if (InternalHandleSpatialanalyst.getHandle(listRegionCompare.get(i)) == 0) {
							strValue = InternalResourceSpatialanalyst.loadString(String.format("%s[%d]", "listRegionCompare", i), "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
							throw new IllegalArgumentException(strValue);
						}
					}

					compareRegionHandles[i] = InternalHandleSpatialanalyst.getHandle(listRegionCompare.get(i));
				}
				// flagRegion has one slot per compare region, starts at all zeros, and is handed
				// to native code as an int array next to the handles. The clean-up below acts on
				// whatever values it holds after the call.
				flagRegion = new int[compareRegionHandles.length];
				for (int i = 0; i < flagRegion.length; ++i) {
					flagRegion[i] = 0;
				}
			}
		}
		// Both tolerances accept 0 and refuse negatives. toleranceChange is not checked and is
		// passed on as given.
		if (toleranceLineAttachRegion < 0) {
			strValue = InternalResourceSpatialanalyst.loadString("toleranceLineAttachRegion", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strValue);
		}
		if (toleranceRegionMerge < 0) {
			strValue = InternalResourceSpatialanalyst.loadString("toleranceRegionMerge", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(strValue);
		}
		long geoRegionHandle = InternalHandleSpatialanalyst.getHandle(geoRegion);
		boolean result = GeneralizationNative.jni_lineAttachRegion(InternalHandleSpatialanalyst.getHandle(geoLine), geoRegionHandle, compareRegionHandles, flagRegion, toleranceLineAttachRegion, toleranceRegionMerge, toleranceChange, isUsePreProcess);
		// The list is changed only when the call succeeds. After a false result, every compare
		// region stays in the list and none is disposed.
		if (result) {
			if (flagRegion != null) {
				// Walking from the end keeps the indexes of unvisited entries stable while entries
				// are removed. With flags {0, 1, 0}, index 2 is removed and disposed, index 1 is
				// kept and index 0 is removed, leaving only the former middle region.
				for (int j = flagRegion.length - 1; j >= 0; --j) {
					if (flagRegion[j] == 0) {
						GeoRegion regionTemp = listRegionCompare.get(j);
						listRegionCompare.remove(j);
						regionTemp.dispose();
					}
				}
			}
		}

		return result;
	}

	/**
	 * @deprecated
	 * @brief 对面、线、点或网络数据集进行整合处理。
	 * @param sourceDatasetVector 面、线、点或网络数据集。
	 * @param tolerance 输入容限，容限值大于 0。
	 * @param unit 容限值单位。
	 * @return 处理是否成功。
	 * @exception NullPointerException 参数为null时。
	 * @exception IllegalArgumentException 参数为不合法时。
	 */
	@Deprecated
	public static boolean integrate(DatasetVector sourceDatasetVector, double tolerance, Unit unit) {
		return integrate(sourceDatasetVector, tolerance, unit, (SteppedListener) null);
	}

	/**
	 * @deprecated
	 * @brief 对面、线、点或网络数据集进行整合处理。
	 * @param sourceDatasetVector 面、线、点或网络数据集。
	 * @param tolerance 输入容限，容限值大于 0。
	 * @param unit 容限值单位。
	 * @param listeners 进度条
	 * @return 处理是否成功。
	 * @exception NullPointerException 参数为null时。
	 * @exception IllegalArgumentException 参数为不合法时。
	 */
	@Deprecated
	public static boolean integrate(DatasetVector sourceDatasetVector, double tolerance, Unit unit, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 是否存在该模块的许可
			checkLicense();
			String strValue = null;

			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			// Only REGION, POINT, LINE and NETWORK datasets can be integrated. The tolerance must
			// be strictly positive, so 0 throws here, unlike in the eliminate methods.
			if (sourceDatasetVector.getType() != DatasetType.REGION && sourceDatasetVector.getType() != DatasetType.POINT && sourceDatasetVector.getType() != DatasetType.LINE
					&& sourceDatasetVector.getType() != DatasetType.NETWORK) {
				strValue = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}

			if (tolerance <= 0) {
				strValue = InternalResourceSpatialanalyst.loadString("tolerance", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}

			// The angular-unit rule matches aggregatePoints: SECOND, MINUTE, DEGREE or RADIAN only
			// with a PCS_EARTH_LONGITUDE_LATITUDE coordinate system.
			if (sourceDatasetVector.getPrjCoordSys().getType() != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE && (unit == Unit.SECOND || unit == Unit.MINUTE || unit == Unit.DEGREE || unit == Unit.RADIAN)) {
				strValue = InternalResourceSpatialanalyst.loadString("unit", "CannotBeAngleUnit", "spatialanalyst_resources");// CannotBeAngleUnit
				throw new IllegalArgumentException(strValue);
			}

			return GeneralizationNative.jni_integrate(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), tolerance, unit.value());
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 对线或面数据集生成要素包络。
	 * @param sourceDataset 源数据集，类型为线或面。
	 * @param targetDatasetName 结果数据集名称。
	 * @param targetDatasource 结果数据源。
	 * @param isSinglePart 结果是否拆分为单一部件。
	 * @return 结果数据集。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector featureEnvelope(DatasetVector sourceDataset, String targetDatasetName, Datasource targetDatasource, boolean isSinglePart) {
		// Builds the one-null-element listener array explicitly, which matches the
		// (SteppedListener) null cast used by the other overloads.
		return (featureEnvelope(sourceDataset, targetDatasetName, targetDatasource, isSinglePart, new SteppedListener[] { null }));
	}

	/**
	 * @brief 对线或面数据集生成要素包络。
	 * @param sourceDataset 源数据集，类型为线或面。
	 * @param targetDatasetName 结果数据集名称
	 * @param targetDatasource 结果数据源
	 * @param isSinglePart 结果是否拆分为单一部件。
	 * @param listeners 进度条
	 * @return 结果数据集。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector featureEnvelope(DatasetVector sourceDataset, String targetDatasetName, Datasource targetDatasource, boolean isSinglePart, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 是否存在该模块的许可
			checkLicense();

			DatasetVector resultDataset = null;
			String strError = null;

			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strError);
			}

			// Envelopes are built only for REGION or LINE sources. Any other type throws before
			// the target datasource is checked.
			if (sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.LINE) {
				strError = InternalResourceSpatialanalyst.loadString("sourceDataset", "RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");// RecordsetDatasetTypeIsNotSupported
				throw new IllegalArgumentException(strError);
			}

			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				strError = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strError);
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				strError = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");// GlobalDatasetNameInvalide
				throw new IllegalArgumentException(strError);
			}

			// The native argument order is source handle, dataset name, then target datasource
			// handle, which differs from the order in this method's signature.
			long resultDatasetHandle = GeneralizationNative.jni_featureEnvelope(InternalHandleSpatialanalyst.getHandle(sourceDataset), targetDatasetName, InternalHandleSpatialanalyst.getHandle(targetDatasource),
					isSinglePart);

			if (resultDatasetHandle != 0) {
				resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
			}

			return resultDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 对线或面数据集生成要素包络，结果为单一部件。
	 * @param sourceDataset 源数据集，类型为线或面。
	 * @param targetDatasetName 结果数据集名称
	 * @param targetDatasource 结果数据源
	 * @return 结果数据集。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector featureEnvelope(DatasetVector sourceDataset, String targetDatasetName, Datasource targetDatasource) {
		// Convenience form: the result is split into single parts (isSinglePart true), with no
		// listeners.
		return (featureEnvelope(sourceDataset, targetDatasetName, targetDatasource, true, new SteppedListener[] { null }));
	}

	/**
	 * @brief 对线或面数据集生成要素包络，结果为单一部件。
	 * @param sourceDataset 源数据集，类型为线或面。
	 * @param targetDatasetName 结果数据集名称
	 * @param targetDatasource 结果数据源
	 * @param listeners 进度条
	 * @return 结果数据集。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector featureEnvelope(DatasetVector sourceDataset, String targetDatasetName, Datasource targetDatasource, SteppedListener... listeners) {
		// Same single-part default, but keeps the caller's listeners.
		return (featureEnvelope(sourceDataset, targetDatasetName, targetDatasource, true, listeners));
	}

	/**
	 * @brief 判断两个投影坐标系是否相同。
	 * @param sourcePrjCoordSys 源投影坐标系。
	 * @param targetPrjCoordSys 目标投影坐标系。
	 * @return 相同返回 true，否则返回 false。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static boolean isPrjCoordSysIdentical(PrjCoordSys sourcePrjCoordSys, PrjCoordSys targetPrjCoordSys) {
		// Needs no license and no listeners. Each coordinate system must be non-null
		// (NullPointerException) and live (IllegalArgumentException) before native code compares
		// them.
		String strValue = null;

		if (sourcePrjCoordSys == null) {
			strValue = InternalResourceSpatialanalyst.loadString("sourcePrjCoordSys", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
			throw new NullPointerException(strValue);
		}

		long sourcePrjCoordHandle = InternalHandleSpatialanalyst.getHandle(sourcePrjCoordSys);

		if (sourcePrjCoordHandle == 0) {
			strValue = InternalResourceSpatialanalyst.loadString("sourcePrjCoordSys", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed
			throw new IllegalArgumentException(strValue);
		}

		if (targetPrjCoordSys == null) {
			strValue = InternalResourceSpatialanalyst.loadString("targetPrjCoordSys", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
			throw new NullPointerException(strValue);
		}

		long targetPrjCoordHandle = InternalHandleSpatialanalyst.getHandle(targetPrjCoordSys);

		if (targetPrjCoordHandle == 0) {
			strValue = InternalResourceSpatialanalyst.loadString("targetPrjCoordSys", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");// Global_ArgumentObjectHasBeenDisposed
			throw new IllegalArgumentException(strValue);
		}

		return GeneralizationNative.jni_isPrjCoordSysIdentical(sourcePrjCoordHandle, targetPrjCoordHandle);
	}

	/**
	 * @brief 创建随机点。
	 * @param sourceDatasetVector 源数据集。
	 * @param randomPointsParameter 随机点参数信息类。
	 * @param targetDatasource 结果数据源。
	 * @param targetDatasetName 结果数据集名称。
	 * @return 结果数据集。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector createRandomPoints(DatasetVector sourceDatasetVector, RandomPointsParameter randomPointsParameter, Datasource targetDatasource, String targetDatasetName) {
		return (createRandomPoints(sourceDatasetVector, randomPointsParameter, targetDatasource, targetDatasetName, (SteppedListener) null));
	}

	/**
	 * @brief 创建随机点。
	 * @param sourceDatasetVector 源数据集。
	 * @param randomPointsParameter 随机点参数信息类。
	 * @param targetDatasource 结果数据源。
	 * @param targetDatasetName 结果数据集名称。
	 * @param listeners 进度条
	 * @return 结果数据集。
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector createRandomPoints(DatasetVector sourceDatasetVector, RandomPointsParameter randomPointsParameter, Datasource targetDatasource, String targetDatasetName,
			SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			String strValue = null;

			if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				strValue = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");// GlobalDatasetNameInvalide
				throw new IllegalArgumentException(strValue);
			}

			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strValue);
			}

			// Each of the three settings is an Object: a String is used as a field name, and
			// anything else is read as a number. A null randomPointsParameter throws
			// NullPointerException here.
			Object randomNumber = randomPointsParameter.getRandomNumber();
			Object minDistance = randomPointsParameter.getMinDistance();
			Object globalMinDistance = randomPointsParameter.getGlobalMinDistance();

			int nNumber = 0;
			double dMinDistance = 0d;
			double dGlobalMinDistance = 0d;
			String strNumber = null;
			String strMinDistance = null;
			String strGlobalMinDistance = null;

			// An Integer is used directly, and any other non-String is parsed from toString(). A
			// Long 50 becomes "50" and then 50, but a Double 50.0 becomes "50.0" and
			// Integer.valueOf throws NumberFormatException. A null value throws at toString().
			if (randomNumber instanceof String) {
				strNumber = (String) randomNumber;
			} else if (randomNumber instanceof Integer) {
				nNumber = (Integer) randomNumber;
			} else {
				nNumber = Integer.valueOf(randomNumber.toString());
			}

			// Distances given as a field name keep their numeric slot at 0, and the name goes in
			// the string slot. Other values are converted by objectToDouble.
			if (minDistance instanceof String) {
				strMinDistance = (String) minDistance;
			} else {
				dMinDistance = InternalToolkitSpatialAnalyst.objectToDouble(minDistance);
			}

			if (globalMinDistance instanceof String) {
				strGlobalMinDistance = (String) globalMinDistance;
			} else {
				dGlobalMinDistance = InternalToolkitSpatialAnalyst.objectToDouble(globalMinDistance);
			}

			// Point sources require numeric values: a String count leaves nNumber at 0 and fails
			// the test below. A String minDistance leaves dMinDistance at 0 and passes. The global
			// minimum distance is not checked for points.
			if (sourceDatasetVector.getType() == DatasetType.POINT) {
				if (nNumber <= 0) {
					strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getRandomNumber()", "MustEqualsOrGreaterThanZero", "spatialanalyst_resources");// MustEqualsOrGreaterThanZero
					throw new IllegalArgumentException(strValue);
				}

				if (dMinDistance < 0) {
					strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getMinDistance()", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");// Global_ShouldGreaterThanZero
					throw new IllegalArgumentException(strValue);
				}
			} else {
				// Other source types may take each setting from a field. A name must be non-empty,
				// a count must be positive, and a distance must not be negative. For example,
				// minDistance -1 throws, and minDistance "" throws with the null message.
				if (strNumber == null) {
					if (nNumber <= 0) {
						strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getRandomNumber()", "MustEqualsOrGreaterThanZero", "spatialanalyst_resources");// MustEqualsOrGreaterThanZero
						throw new IllegalArgumentException(strValue);
					}
				} else {
					if (strNumber.length() == 0) {
						strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getRandomNumber()", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
						throw new IllegalArgumentException(strValue);
					}
				}

				if (strMinDistance == null) {
					if (dMinDistance < 0) {
						strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getMinDistance()", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");// Global_ShouldGreaterThanZero
						throw new IllegalArgumentException(strValue);
					}
				} else {
					if (strMinDistance.length() == 0) {
						strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getMinDistance() ", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
						throw new IllegalArgumentException(strValue);
					}
				}

				if (strGlobalMinDistance == null) {
					if (dGlobalMinDistance < 0) {
						strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getGlobalMinDistance()", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");// Global_ShouldGreaterThanZero
						throw new IllegalArgumentException(strValue);
					}
				} else {
					if (strGlobalMinDistance.length() == 0) {
						strValue = InternalResourceSpatialanalyst.loadString("randomPointsParameter.getGlobalMinDistance() ", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
						throw new IllegalArgumentException(strValue);
					}
				}
			}

			long sourceHandle = InternalHandleSpatialanalyst.getHandle(sourceDatasetVector);
			long targetHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			DatasetVector datasetResult = null;
			// 1 表示数值，2 表示字段名
			int numberType = strNumber == null ? 1 : 2;
			// Each setting travels to native code as a triple: the type code, the number and the
			// field name. The half that is not in use stays 0 or null.
			int minDistanceType = strMinDistance == null ? 1 : 2;
			int globalMinDistanceType = strGlobalMinDistance == null ? 1 : 2;
			double left = 0;
			double bottom = 0;
			double right = 0;
			double top = 0;

			// A missing or empty rectangle leaves all four edges at 0. Note that native code takes
			// them as left, bottom, right, top.
			if (randomPointsParameter.getRectBounds() != null && !randomPointsParameter.getRectBounds().isEmpty()) {
				left = randomPointsParameter.getRectBounds().getLeft();
				bottom = randomPointsParameter.getRectBounds().getBottom();
				right = randomPointsParameter.getRectBounds().getRight();
				top = randomPointsParameter.getRectBounds().getTop();
			}

			long handle = GeneralizationNative.jni_createRandomPoints(sourceHandle, targetDatasetName, targetHandle, numberType, nNumber, strNumber, minDistanceType, dMinDistance, strMinDistance,
					globalMinDistanceType, dGlobalMinDistance, strGlobalMinDistance, left, bottom, right, top);

			// A 0 handle leaves datasetResult null. Otherwise the new dataset is wrapped and
			// registered with the target datasource's Datasets collection.
			if (handle != 0) {
				datasetResult = InternalDatasetVector.createInstance(handle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), datasetResult);
			}

			return datasetResult;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * @brief 对矢量数据集进行重采样
	 * @param srcDataset 源数据集
	 * @param resampleInformation 重采样参数信息
	 * @param targetDatasource 结果数据集存放的数据源
	 * @param targetDatasetName 结果数据集名称，不可用时使用数据源给出的可用名称
	 * @param listeners 进度条
	 * @return 结果数据集，失败时为 null
	 * @exception NullPointerException 参数为null时抛出该异常。
	 * @exception IllegalArgumentException 参数不合法时抛出该异常。
	 */
	public static DatasetVector vectorResample(DatasetVector srcDataset, ResampleInformation resampleInformation, Datasource targetDatasource, String targetDatasetName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			// 是否存在该模块的许可
			checkLicense();

			if (null == srcDataset || InternalHandleSpatialanalyst.getHandle(srcDataset) == 0) {
				String strError = InternalResourceSpatialanalyst.loadString("srcDataset", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new NullPointerException(strError);
			}

			if (null == targetDatasource || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				String strError = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new IllegalArgumentException(strError);
			}

			// A null name is refused, but a taken name is not. The line below swaps it for the
			// datasource's suggested name, so the result may carry a different name than
			// requested.
			if (null == targetDatasetName) {
				String strError = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");// Global_ArgumentNull
				throw new IllegalArgumentException(strError);
			}

			targetDatasetName = targetDatasource.getDatasets().getAvailableDatasetName(targetDatasetName);

			long srcDatasetHandle = InternalHandleSpatialanalyst.getHandle(srcDataset);
			long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);

			long resultDatasetHandle = GeneralizationNative.jni_vectorResample(srcDatasetHandle, InternalHandleSpatialanalyst.getHandle(resampleInformation), targetDatasourceHandle, targetDatasetName);

			// Native failure returns null straight away, skipping the wrapping and registration
			// below.
			if (resultDatasetHandle == 0) {
				return null;
			}

			DatasetVector resultDataset = InternalDatasetVector.createInstance(resultDatasetHandle, targetDatasource);
			InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);

			return resultDataset;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * 检查当前模块是否获取了许可，如果没有或已过有效期，则抛出异常。
	 */
	private static void checkLicense() {
		// verify runs while holding the license object's lock, so concurrent operations check one
		// at a time. Only 0 counts as valid; any other code is mapped to its message by
		// License.getErrorMessage outside the lock and thrown as IllegalStateException.
		int result = -1;
		synchronized (license) {
			// 验证当前模块是否可用
			result = license.verify();
		}
		if (result != 0) {
			String message = License.getErrorMessage(result);
			throw new IllegalStateException(message);
		}
	}

	/*
	 * 进度事件监听器集合
	 */
	private static transient Vector steppedListeners;

	/**
	 * The Vector is created on first use. contains skips a listener that is already registered, so
	 * it cannot be added twice. The synchronized static method locks on the class.
	 */
	public synchronized static void addSteppedListener(SteppedListener listener) {
		if (null == steppedListeners) {
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * Removing a listener that was never added, or removing before any was added, does nothing.
	 */
	public synchronized static void removeSteppedListener(SteppedListener listener) {
		if (null != steppedListeners && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * Listeners are called from a shallow copy of the Vector, so one that adds or removes
	 * listeners during its stepped callback neither changes this round nor disturbs the loop.
	 */
	protected static void fireStepped(SteppedEvent steppedEvent) {

		if (null != steppedListeners) {
			Vector<?> tempListeners = (Vector<?>) steppedListeners.clone();
			int size = tempListeners.size();
			for (int i = 0; i < size; i++) {
				((SteppedListener) tempListeners.elementAt(i)).stepped(steppedEvent);
			}
		}
	}

	/*
	 * 本地代码回调的进度方法。percent：进度条百分比 remainTime：剩余时间 cancelHandle：进度条cancel变量句柄
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {
		// Native code calls this with a handle to its cancel flag. The flag is read before any
		// listener runs, so a cancellation already requested is combined with the listeners'
		// answer below.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		Object object = new Object();
		// The event gets a fresh Object as source and carries the module label "Generalization".
		// It is fired to the static steppedListeners Vector through SteppedHelper.fire.
		SteppedEvent steppedEvent = new SteppedEvent(object, percent, remainTime, title, message, "Generalization");
		SteppedHelper.fire(steppedListeners, steppedEvent);
		boolean isCancel = cancelled || steppedEvent.getCancel();
		// The cancel flag a listener set on the event is written back through cancelHandle, so the
		// native side can read whether cancelling was asked for. A flag already set stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, isCancel);
	}

	/**
	 * 面状建筑物规则化
	 * @param sourceDataset       输入面数据集
	 * @param targetDatasource    结果数据源
	 * @param targetDatasetName   结果数据集名称
	 * @param param               规则化参数
	 * @param isAttributeRetained 是否保留属性
	 * @param listeners           进度条
	 * @return 结果数据集
	 */
	public static DatasetVector regularizeBuildingFootprint(DatasetVector sourceDataset, Datasource targetDatasource, String targetDatasetName, RegularizeParameter param, boolean isAttributeRetained, SteppedListener...listeners) {    	
    	// Here the listeners are added only after all validation passes. The finally block still
    	// calls removeListeners when an early check throws, handing it listeners that were never
    	// added.
    	String strValue = null;    	
    	try {
    	 // 是否存在该模块的许可
            checkLicense();
            //判断目标dataSource是否合法
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
           if (targetDatasource != null
            && !targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            		// The message uses the requested dataset name itself as its label, not the
            		// parameter name.
            		strValue = InternalResourceSpatialanalyst.loadString(targetDatasetName, "GlobalDatasetNameInvalid", "spatialanalyst_resources");
            		throw new IllegalArgumentException(strValue);
            }
			
			long targetDataSourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			
			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
			
			if (param == null) {
				strValue = InternalResourceSpatialanalyst.loadString("RegularizeParameter", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
			}
			
			//判断源数据集类型是否合法
			if(sourceDataset.getType() != DatasetType.REGION) {
				strValue = InternalResourceSpatialanalyst.loadString("", "BufferAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
	        	throw new IllegalArgumentException(strValue);
	        }
			
			
			SteppedHelper.addListeners(listeners);
			
			DatasetVector result = null;

			// The parameter is unpacked into plain values: offset distance with its unit as int,
			// minimum area, minimum hole area and the regularize method as int. A null unit or
			// method throws NullPointerException here.
			long resultDataset = GeneralizationNative.jni_RegularizeBuildingFootprint(sourceDatasetHandle, targetDataSourceHandle,
					targetDatasetName, param.getOffsetDistance(), param.getOffsetDistanceUnit().value(), param.getMinArea(),
					param.getMinHoleArea(), param.getRegularizeMethod().value(), isAttributeRetained);

			if (resultDataset != 0) {
				result = InternalDatasetVector.createInstance(resultDataset, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
			}
			
			// The target datasource stays referenced until the native call and the wrapping are
			// done.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(targetDatasource);
			
			return result;
    	} finally {
            SteppedHelper.removeListeners(listeners);
        }
		
	}
	
	/**
	 * 面聚合
	 * 
	 * @param sourceDataset     输入面数据集
	 * @param targetDatasource  结果数据源
	 * @param targetDatasetName 结果数据集名称
	 * @param param             面聚合参数
	 * @param listeners         进度条
	 * @return 结果数据集
	 */
	public static DatasetVector aggregatePolygons(DatasetVector sourceDataset, Datasource targetDatasource, String targetDatasetName, AggregatePolygonParameter param, SteppedListener... listeners) {
		String strValue = null;
    	
    	try {
    		 // 是否存在该模块的许可
            checkLicense();
            //判断目标dataSource是否合法
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
            
           if (targetDatasource != null
            && !targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            		strValue = InternalResourceSpatialanalyst.loadString(targetDatasetName, "GlobalDatasetNameInvalid", "spatialanalyst_resources");
            		throw new IllegalArgumentException(strValue);
            }
			
			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
			
			if (param == null) {
				strValue = InternalResourceSpatialanalyst.loadString("AggregatePolygonParameter", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
			}
			
			// Distance, minimum area and minimum hole area may each be 0, and only negatives are
			// refused. For example, minArea -1 throws and minArea 0 passes.
			if(param.getDistance() < 0) {
				strValue = InternalResourceSpatialanalyst.loadString("AggregatePolygonParameter.getTolerance", "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero", "spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}
			
			if(param.getMinArea() < 0) {
				strValue = InternalResourceSpatialanalyst.loadString("AggregatePolygonParameter.getMinArea", "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero", "spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}
			
			if(param.getMinHoleArea() < 0) {
				strValue = InternalResourceSpatialanalyst.loadString("AggregatePolygonParameter.getMinHoleArea", "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero", "spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}
			
			// The aggregate field is optional; null or empty skips these checks. When it is set,
			// it must exist and must not be a system field.
			if(param.getAggregateFeild() != null && !param.getAggregateFeild().isEmpty()) {
				FieldInfos fieldInfos = sourceDataset.getFieldInfos();
				int index = fieldInfos.indexOf(param.getAggregateFeild());
				
				if(index == -1) {
					strValue = InternalResourceSpatialanalyst.loadString("GlobalSpecifiedNameNotExists", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
					throw new IllegalArgumentException(strValue);
				} else {
					FieldInfo info = fieldInfos.get(index);
	                if (info.isSystemField()) {
	                	strValue = InternalResourceSpatialanalyst.loadString("FieldNotSystemField", "FieldNotSystemField", "spatialanalyst_resources");
						throw new IllegalArgumentException(strValue);	                   
	                } 
	                // Only ten field types qualify: INT16, INT32, INT64, TEXT, WTEXT, BYTE,
	                // BOOLEAN, DATE, CHAR and TIME, compared by value(). A DOUBLE field throws,
	                // and so does any other type missing from the list.
	                if (info.getType().value() != FieldType.INT16.value() && info.getType().value() != FieldType.INT32.value()
	                		&& info.getType().value() != FieldType.INT64.value() && info.getType().value() != FieldType.TEXT.value() && info.getType().value() != FieldType.WTEXT.value()
	                		&& info.getType().value() != FieldType.BYTE.value() && info.getType().value() != FieldType.BOOLEAN.value() && info.getType().value() != FieldType.DATE.value()
	                		&& info.getType().value() != FieldType.CHAR.value() && info.getType().value() != FieldType.TIME.value()) {
	                	strValue = InternalResourceSpatialanalyst.loadString("FieldTypeInvalidType", "InvalidFieldType", "spatialanalyst_resources");
						throw new IllegalArgumentException(strValue);
	                }
				}
			}
    	
			
			// Listeners are added after the field checks but before the type test, so a non-region
			// source fails with its listeners already registered. The finally block then removes
			// them.
			SteppedHelper.addListeners(listeners);
			
			//判断源数据集类型是否合法
			if(sourceDataset.getType() != DatasetType.REGION) {
				strValue = InternalResourceSpatialanalyst.loadString("", "BufferAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
	        	throw new IllegalArgumentException(strValue);
	        }
			
			long targetDataSourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			DatasetVector result = null;

			// The distance unit travels as its int value(), and a null unit throws
			// NullPointerException here. The aggregate field name goes as given, null included.
			long resultDataset = GeneralizationNative.jni_aggregatePolygons(InternalHandleSpatialanalyst.getHandle(sourceDataset), targetDataSourceHandle,
					targetDatasetName, param.getDistance(), param.getDistanceUnit().value(), param.getMinArea(), param.getMinHoleArea(),
					param.getAggregateFeild());
			
			if (resultDataset != 0) {
				result = InternalDatasetVector.createInstance(resultDataset, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
			}
			
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(targetDatasource);
			
			return result;
		} finally {
            SteppedHelper.removeListeners(listeners);
        }
	}
	
	
	/**
	 * 密集点分区
	 * 
	 * @param sourceDataset     输入点数据集
	 * @param targetDatasource  结果数据源
	 * @param targetDatasetName 结果数据集名称
	 * @param dDistance         距离容限，取值大于0
	 * @param distanceUnit      距离单位
	 * @param listeners         进度条
	 * @return 结果数据集
	 */
	public static DatasetVector pointsRegionalization(DatasetVector sourceDataset, Datasource targetDatasource,
			String targetDatasetName, double dDistance, Unit distanceUnit, SteppedListener...listeners) {
		String strValue = null;
    	
    	try {
    	 // 是否存在该模块的许可
            checkLicense();
            //判断目标dataSource是否合法
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
            
           if (targetDatasource != null
            && !targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
            		strValue = InternalResourceSpatialanalyst.loadString(targetDatasetName, "GlobalDatasetNameInvalid", "spatialanalyst_resources");
            		throw new IllegalArgumentException(strValue);
            }
			
			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
			
			// The distance must be strictly positive: 0 throws, 0.1 passes. distanceUnit is not
			// checked, and a null unit throws NullPointerException at value() in the native call.
			if(dDistance <= 0) {
				strValue = InternalResourceSpatialanalyst.loadString("dDistance", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
			   	throw new IllegalArgumentException(strValue);
			}
			
			SteppedHelper.addListeners(listeners);
			
			//判断源数据集类型是否合法
			if(sourceDataset.getType() != DatasetType.POINT) {
				strValue = InternalResourceSpatialanalyst.loadString("", "BufferAnalyst_ResultDatasetTypeInvalid", "spatialanalyst_resources");
	        	throw new IllegalArgumentException(strValue);
	        }
			
			long targetDataSourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			
			DatasetVector result = null;

			long resultDataset = GeneralizationNative.jni_pointsRegionalization(InternalHandleSpatialanalyst.getHandle(sourceDataset), 
					targetDataSourceHandle, targetDatasetName, dDistance, distanceUnit.value());
			
			if (resultDataset != 0) {
				result = InternalDatasetVector.createInstance(resultDataset, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
			}
			
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(targetDatasource);
			
			return result;
    	} finally {
            SteppedHelper.removeListeners(listeners);
        }
	}
	
	/**
	 * True only for the nine linear units MILIMETER through MILE. Angular units and anything else
	 * return false, for example Unit.DEGREE gives false and Unit.FOOT gives true. A null unit also
	 * returns false, because only == comparisons are made.
	 */
	protected static boolean isDistanceUnit(Unit unit) {
		boolean retBool = false;

		if (unit == Unit.MILIMETER) {
			retBool = true;
		} else if (unit == Unit.CENTIMETER) {
			retBool = true;
		} else if (unit == Unit.DECIMETER) {
			retBool = true;
		} else if (unit == Unit.METER) {
			retBool = true;
		} else if (unit == Unit.KILOMETER) {
			retBool = true;
		} else if (unit == Unit.INCH) {
			retBool = true;
		} else if (unit == Unit.FOOT) {
			retBool = true;
		} else if (unit == Unit.YARD) {
			retBool = true;
		} else if (unit == Unit.MILE) {
			retBool = true;
		}

		return retBool;
	}
	
	
	/**
	 * 沿线创建条带地图页
	 * @param sourceDataset				输入线数据集
	 * @param barriersDataset			障碍数据集，可为 null
	 * @param targetDatasource			结果数据源
	 * @param outputDatasetName			结果数据集名称
	 * @param aLengthAlongTheLine		沿线长度，为0时使用默认值
	 * @param aLengthPerpendicularToTheLine		垂直于线的长度，为0时使用默认值
	 * @param dDistanceFromFirstPointOfTheEdge	距起点的距离
	 * @param dOverlapDistance			重叠距离，须小于沿线长度的一半
	 * @param listeners					进度条
	 * @return 结果数据集
	 */
	public static DatasetVector createStripMapPages(DatasetVector sourceDataset, DatasetVector barriersDataset, Datasource targetDatasource,
			String outputDatasetName, double aLengthAlongTheLine, double aLengthPerpendicularToTheLine, 
			double dDistanceFromFirstPointOfTheEdge, double dOverlapDistance, SteppedListener...listeners) {
		String strValue = null;
    	
    	try {
    	 // 是否存在该模块的许可
            checkLicense();
            //判断目标dataSource是否合法
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
            if (targetDatasource != null
            && !targetDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
            		strValue = InternalResourceSpatialanalyst.loadString(outputDatasetName, "GlobalDatasetNameInvalid", "spatialanalyst_resources");
            		throw new IllegalArgumentException(strValue);
            }

			// An empty line dataset is refused together with null and disposed ones, and all three
			// cases get the same null-argument message.
			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0 || sourceDataset.getRecordCount() == 0) {
				strValue = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(strValue);
			}

			//判断源数据集类型是否合法
			if (sourceDataset.getType() != DatasetType.LINE) {
				strValue = InternalResourceSpatialanalyst.loadString("", "BufferAnalyst_BufferDatasetTypeShouldBeLine",
						"spatialanalyst_resources");
        		throw new IllegalArgumentException(strValue);
			}

			// A length of 0 selects a default that depends on the coordinate system: 1500 along
			// and 1000 across when not PCS_EARTH_LONGITUDE_LATITUDE, and 0.015 along and 0.01
			// across for longitude/latitude. Only exact 0 is replaced, and negatives fall through
			// to the tests below.
			PrjCoordSysType coordSysType = sourceDataset.getPrjCoordSys().getType();
			if (aLengthPerpendicularToTheLine == 0) {
				if (coordSysType != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE) {
					aLengthPerpendicularToTheLine = 1000;
				} else {
					aLengthPerpendicularToTheLine = 0.01;
				}
			}

			if (aLengthAlongTheLine == 0) {
				if (coordSysType != PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE) {
					aLengthAlongTheLine = 1500;
				} else {
					aLengthAlongTheLine = 0.015;
				}
			}

			if (aLengthAlongTheLine <= 0) {
				strValue = InternalResourceSpatialanalyst.loadString("dLengthAlongTheLine :", "Global_ShouldGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}

			if (aLengthPerpendicularToTheLine <= 0) {
				strValue = InternalResourceSpatialanalyst.loadString("dLengthPerpendicularToTheLine :", "Global_ShouldGreaterThanZero",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(strValue);
			}

			// Both the start distance and the overlap must be at least 0, and a failure is thrown
			// as NullPointerException. The message includes the rejected value, for example
			// "dOverlapDistance: -2.0".
			if (dDistanceFromFirstPointOfTheEdge < 0) {
				strValue = InternalResourceSpatialanalyst.loadString("dDistanceFromFirstPointOfTheEdge: " + dDistanceFromFirstPointOfTheEdge,
						"MustEqualsOrGreaterThanZero", "spatialanalyst_resources");
				throw new NullPointerException(strValue);
			}

			if (dOverlapDistance < 0) {
				strValue = InternalResourceSpatialanalyst.loadString("dOverlapDistance: " + dOverlapDistance,
						"MustEqualsOrGreaterThanZero", "spatialanalyst_resources");
				throw new NullPointerException(strValue);
			}

			// The overlap is compared after any default was applied. With along-length 0 on a
			// projected dataset, the length becomes 1500, so the overlap must stay below 750: 750
			// throws and 749.9 passes.
			if (dOverlapDistance >= aLengthAlongTheLine / 2) {
				strValue = InternalResourceSpatialanalyst.loadString("dOverlapDistance: " + dOverlapDistance,
						"OverlapDistance_Must_Be_Less_Than_Half_Of_LengthAlongTheLine", "spatialanalyst_resources");
				throw new NullPointerException(strValue);
			}

			long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			// Barriers are optional. Without a barriers dataset, native code gets a 0 handle.
			long barrierdatasetHandle = 0;
			if (barriersDataset != null) {
				barrierdatasetHandle = InternalHandleSpatialanalyst.getHandle(barriersDataset);
			}
			long targetDataSourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			
			// Listeners are added only once every check has passed, just before the native call.
			SteppedHelper.addListeners(listeners);
			
			DatasetVector result = null;

			long resultDataset = GeneralizationNative.jni_createStripMapPages(sourceDatasetHandle, barrierdatasetHandle, targetDataSourceHandle,
					outputDatasetName, aLengthAlongTheLine, aLengthPerpendicularToTheLine, dDistanceFromFirstPointOfTheEdge, dOverlapDistance);
			
			if (resultDataset != 0) {
				result = InternalDatasetVector.createInstance(resultDataset, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
			}
			
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(targetDatasource);
			
			return result;
    	} finally {
            SteppedHelper.removeListeners(listeners);
        }
	}

	/**
	 * 沿线创建条带地图页，距起点距离与重叠距离均为0
	 * @param sourceDataset				输入线数据集
	 * @param barriersDataset			障碍数据集，可为 null
	 * @param targetDatasource			结果数据源
	 * @param outputDatasetName			结果数据集名称
	 * @param aLengthAlongTheLine		沿线长度，为0时使用默认值
	 * @param aLengthPerpendicularToTheLine		垂直于线的长度，为0时使用默认值
	 * @param listeners					进度条
	 * @return 结果数据集
	 */
	public static DatasetVector createStripMapPages(DatasetVector sourceDataset, DatasetVector barriersDataset, Datasource targetDatasource,
			String outputDatasetName, double aLengthAlongTheLine, double aLengthPerpendicularToTheLine, SteppedListener...listeners) {
		// Uses 0 for both the start distance and the overlap. An overlap of 0 always passes the
		// half-length test, because the along-length is positive by then.
		return createStripMapPages(sourceDataset, barriersDataset, targetDatasource, outputDatasetName,
				aLengthAlongTheLine, aLengthPerpendicularToTheLine, 0.0, 0.0, listeners);
	}


	/**
	 * 创建矢量金字塔
	 * @param targetDataset		目标数据集
	 * @param nMinLevel			最小层级
	 * @param nMaxLevel			最大层级
	 * @param nStep				层级步长
	 * @param weight 			权重
	 * @param method			金字塔算法
	 * @param listeners			进度条
	 * @return 成功时返回目标数据集，否则为 null
	 */
	public static DatasetVector createVectorPyramid(DatasetVector targetDataset,int nMinLevel, int nMaxLevel, int nStep, double weight,
			VectorPyramidMethod method, SteppedListener...listeners) {
		String strValue = null;
    	
    	try {
    	 // 是否存在该模块的许可
            checkLicense();
            
            if (targetDataset == null || InternalHandleSpatialanalyst.getHandle(targetDataset) == 0) {
            	strValue = InternalResourceSpatialanalyst.loadString("targetDatasource :", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
            
            // Only 2D and 3D point, line and region datasets are accepted. A failure message
            // carries the dataset name.
            DatasetType type = targetDataset.getType();
            if (type != DatasetType.POINT
					&& type != DatasetType.LINE
					&& type != DatasetType.REGION
					&& type != DatasetType.POINT3D
					&& type != DatasetType.LINE3D
					&& type != DatasetType.REGION3D) { //只支持点、线、面及三维点、线、面
            	strValue = InternalResourceSpatialanalyst.loadString(targetDataset.getName(), "VectorPyramid_UnsupportedDatasetType", "spatialanalyst_resources");
                throw new IllegalArgumentException(strValue);
            }
            
            // The engine is read from the dataset's own datasource, and a rejection message names
            // both the dataset and the engine type.
            EngineType eType = targetDataset.getDatasource().getEngineType();
             //只支持 UDBX、PGGIS、YUKON 引擎类型
            if (eType != EngineType.UDBX 
            		&& eType != EngineType.PGGIS 
            		&& eType != EngineType.YUKON) {
            	String info = "targetDatasource :" + targetDataset.getName() + " EngineType :" + eType.name();
            	strValue = InternalResourceSpatialanalyst.loadString(info, "VectorPyramid_SupprotEngineType", "spatialanalyst_resources");
                throw new IllegalArgumentException(strValue);
            }
            
            // Levels must satisfy nMinLevel >= 0, nStep > 0 and nMinLevel < nMaxLevel, each
            // failure thrown as NullPointerException. For example, 0, 5, 1 passes and 3, 3 throws.
            // The level span need not be a multiple of nStep, and weight is not checked.
            if (nMinLevel < 0) {
            	String info = "nStartLevel: " + nMinLevel;
            	strValue = InternalResourceSpatialanalyst.loadString(info, "VectorPyramid_MinLevelShouldBePositive", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
            
            
            if(nStep <= 0) {
            	String info = "nStep: " + nStep;
            	strValue = InternalResourceSpatialanalyst.loadString(info, "VectorPyramid_StepShouldBePositive", "spatialanalyst_resources");
                throw new NullPointerException(strValue);
            }
            	
			if (nMinLevel >= nMaxLevel) {
				String info = "nStartLevel: " + nMinLevel;
				strValue = InternalResourceSpatialanalyst.loadString(info, "VectorPyramid_TheMinLevelMustBeSmallerThanTheEndLevel", "spatialanalyst_resources");
				throw new NullPointerException(strValue);
            }
			
			long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(targetDataset);
			
			SteppedHelper.addListeners(listeners);
			
			// The method goes to native code as its int value(), and a null method throws
			// NullPointerException here. The pyramid is built into the given dataset itself.
			boolean result = GeneralizationNative.jni_createVectorPyramid(sourceDatasetHandle, nMinLevel, nMaxLevel, nStep, weight, method.value());
			
			// Success returns the same targetDataset object that was passed in, and failure
			// returns null.
			if (result) {
				return targetDataset;
			}
			
			return null;
			
    	} finally {
            SteppedHelper.removeListeners(listeners);
        }
	}

}
