/*
 * Runs zonal tabulation of a zone dataset against a class dataset in native code and returns the
 * new vector table that the native code creates in the target datasource. Each public call checks
 * the shared license and validates the TabulateParameter fields in a fixed order. It then creates
 * a native event handle bound to this analyst, runs jni_TabulateArea, deletes the handle and wraps
 * any nonzero result. Progress reaches Java through the static steppedCallBack, which turns it
 * into a SteppedEvent for the sender's listeners and writes their cancel choice back through
 * pCancel. tabulateArea and tabulateCount differ only in the boolean they pass to the native call.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 区域分析类。通过叠加分析思想 {@link ZonalAnalyst}可以从类分布数据中提取分区信息。利用区域分析可以实现这样一个过程，将
 * 提取的分区与类数据进行叠加，结果表中每个编码地物的面积就是在每个分区中的面积。区域分析又是一种分级汇总的过程，把细化的类
 * 地物按照有关的分区情况进行集合统计，得到各分区的类地物的情况，从这个结果统计中，可以了解分区的地理属性。 我们以一个假设的
 * 例子来说明区域分析的过程：当我们已经获得各个土地利用等级在上海市的分布情况，但是现在我们需要知道浦东、浦西各个土地利用等级
 * 的详细情况，那么利用区域分析就可以从这种分布图中提取分区信息，将称之为的人口分布图和土地利用类型分布图进行区域分析后的结果
 * 将把人口的分布、土地利用类型情况，按照不同的分区计算出来。
 * </p>
 */
public class ZonalAnalyst {

	/**
	 * One license object shared by every instance, set once by the static initializer below and
	 * used as the lock in checkLicense.
	 */
	private static License license = null;

	static {
		// The three calls depend on each other, so their order is fixed: first the products, then
		// the products to verify, then the license built from them.
		license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst
				.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
	}

	/**
	 * Re-verifies the shared license on every tabulate call. verify runs inside a lock on the
	 * license, so concurrent analysts never call it at the same moment. Any nonzero code becomes
	 * an IllegalStateException carrying the message that License maps that code to.
	 */
	private void checkLicense() {
		int errorCode = -1;
		synchronized (license) {
			errorCode = license.verify();
		}

		// Zero is the only success code; any other value throws before a single argument is
		// examined.
		if (errorCode != 0) {
			String errorString = License.getErrorMessage(errorCode);
			throw new IllegalStateException(errorString);
		}
	}

	/**
	 * Created lazily by the first addSteppedListener, so null means no listener was ever added.
	 */
	private transient Vector steppedListeners;

	/**
	 * Synchronized on this analyst; a listener already in the list is not added twice, so each
	 * listener receives one callback per event.
	 */
	public synchronized void addSteppedListener(SteppedListener l) {
		if (steppedListeners == null)
			steppedListeners = new Vector();

		if (!steppedListeners.contains(l))
			steppedListeners.add(l);
	}

	/**
	 * Removing a listener that was never added, or calling this before any listener exists,
	 * changes nothing.
	 */
	public synchronized void removeSteppedListener(SteppedListener l) {
		if (steppedListeners != null && steppedListeners.contains(l))
			steppedListeners.remove(l);
	}

	/**
	 * Delivers the event to every listener in registration order. It iterates a clone, so a
	 * listener that adds or removes listeners during its callback affects only later events, not
	 * the current loop.
	 */
	protected void fireStepped(SteppedEvent event) {
		if (steppedListeners != null) {
			Vector clonetosteppedlisteners = (Vector) steppedListeners.clone();
			int count = clonetosteppedlisteners.size();
			SteppedListener steppedlistener = null;
			for (int i = 0; i < count; i++) {
				steppedlistener = (SteppedListener) clonetosteppedlisteners
						.elementAt(i);
				steppedlistener.stepped(event);
			}
		}
	}

	/**
	 * Progress entry point taking the analyst and a cancel flag handle. The current flag is read
	 * from pCancel into the event, and every listener may change it through the event. The final
	 * value is then written back through pCancel. With a null sender nothing is fired and pCancel
	 * is left unchanged.
	 */
	static void steppedCallBack(ZonalAnalyst sender, int percent,
			long remainTime, String caption, String message, long pCancel) {
		if (sender != null) {
			boolean cancel = InternalToolkitSpatialAnalyst
					.getHandleBooleanValue(pCancel);
			SteppedEvent e = null;
			// The event source name is the plain class name, "ZonalAnalyst".
			String sourceName = ZonalAnalyst.class.getSimpleName();
			e = new SteppedEvent(sender, percent, remainTime, caption, message,
					sourceName, cancel);

			sender.fireStepped(e);
			InternalToolkitSpatialAnalyst.setHandleBooleanValue(pCancel,
					e.getCancel());
		}
	}

	// self event handle
	protected long m_selfEventHandle;

	/**
	 * @param parameters
	 *            提取分析的参数
	 * @return 返回一个数据集矢量，其中包含了统计的区域信息。
	 * @category 区域统计
	 */
	public DatasetVector tabulateArea(TabulateParameter parameters) {
		// The license check comes first, so an unlicensed call fails with IllegalStateException
		// even when the parameters are also invalid.
		checkLicense();
		// Each argument failure builds its message through loadString from the argument name, a
		// resource key and the spatialanalyst_resources bundle. Null arguments raise
		// NullPointerException and bad values raise IllegalArgumentException.
		if (parameters == null) {
			String message = "parameter", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (parameters.getTargetDatasource() == null) {
			String message = "targetDatasource", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Target checks precede the dataset checks, so a null target datasource is reported before
		// a null zone dataset.
		if (parameters.getTargetDatasetName() == null) {
			String message = "targetDatasetName", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// The target name must be accepted as available by the target datasource's datasets; a
		// rejected name stops the call before any native work starts.
		if (parameters.getTargetDatasource().getDatasets()
				.isAvailableDatasetName(parameters.getTargetDatasetName()) == false) {
			String message = "targetDatasetName", xmlKey = "GlobalDatasetNameInvalide";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (parameters.getZoneDataset() == null) {
			String message = "zoneDataset", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if (parameters.getClassDataset() == null) {
			String message = "classDataset", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// Handles are taken before the type checks below, but they are only used by the native
		// call, which runs after every check has passed.
		long zoneDatasetHandle = InternalHandleSpatialanalyst
				.getHandle(parameters.getZoneDataset());
		long classDatasetHandle = InternalHandleSpatialanalyst
				.getHandle(parameters.getClassDataset());
		long targetDatasourceHandle = InternalHandleSpatialanalyst
				.getHandle(parameters.getTargetDatasource());

		// A point, line or region zone dataset needs a zone field that exists and has one of seven
		// text or integer field types. A grid zone dataset needs an integer pixel format instead,
		// and its field name is not checked here.
		if (parameters.getZoneDataset().getType() == DatasetType.POINT
				|| parameters.getZoneDataset().getType() == DatasetType.LINE
				|| parameters.getZoneDataset().getType() == DatasetType.REGION) {
			if (parameters.getZoneFieldName() == null) {
				String message = "zoneFieldName", xmlKey = "Global_ArgumentNull";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			DatasetVector zoneDatasetVec = (DatasetVector) (parameters
					.getZoneDataset());
			// indexOf returns -1 for a missing field, which is rejected before get is called with
			// that name.
			if (zoneDatasetVec.getFieldInfos().indexOf(
					parameters.getZoneFieldName()) == -1) {
				String message = "zoneFieldName", xmlKey = "FieldInfo_NameIsNotExist";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			FieldInfo fieldInfo = zoneDatasetVec.getFieldInfos().get(
					parameters.getZoneFieldName());
			// Allowed field types are TEXT, WTEXT, CHAR, BYTE and INT16 to INT64; any other field
			// type ends in IllegalArgumentException.
			if (fieldInfo.getType() != FieldType.TEXT
					&& fieldInfo.getType() != FieldType.INT16
					&& fieldInfo.getType() != FieldType.INT32
					&& fieldInfo.getType() != FieldType.INT64
					&& fieldInfo.getType() != FieldType.BYTE
					&& fieldInfo.getType() != FieldType.CHAR
					&& fieldInfo.getType() != FieldType.WTEXT) {
				String message = "zoneFieldName", xmlKey = "GlobalUnsportedType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		} else if (parameters.getZoneDataset().getType() == DatasetType.GRID) {
			// 对栅格做检测
			DatasetGrid zoneDataset = (DatasetGrid) (parameters.getZoneDataset());
			// Nine integer formats pass: signed BIT8 to BIT64 and unsigned UBIT1 to UBIT32. A
			// SINGLE grid, for example, fails this test and throws.
			if (zoneDataset.getPixelFormat() != PixelFormat.BIT8
					&& zoneDataset.getPixelFormat() != PixelFormat.BIT16
					&& zoneDataset.getPixelFormat() != PixelFormat.BIT32
					&& zoneDataset.getPixelFormat() != PixelFormat.BIT64
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT1
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT4
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT8
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT16
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT32) {
				String message = "ZoneDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		} else {
			// Any dataset type other than point, line, region or grid is rejected here.
			String message = "zoneDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The class dataset goes through the same rules as the zone dataset, with classFieldName
		// in place of zoneFieldName and "classDataset" as the argument name.
		if (parameters.getClassDataset().getType() == DatasetType.POINT
				|| parameters.getClassDataset().getType() == DatasetType.LINE
				|| parameters.getClassDataset().getType() == DatasetType.REGION) {
			if (parameters.getClassFieldName() == null) {
				String message = "classFieldName", xmlKey = "Global_ArgumentNull";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			DatasetVector classDatasetVec = (DatasetVector) (parameters
					.getClassDataset());
			if (classDatasetVec.getFieldInfos().indexOf(
					parameters.getClassFieldName()) == -1) {
				String message = "classFieldName", xmlKey = "FieldInfo_NameIsNotExist";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			FieldInfo fieldInfo = classDatasetVec.getFieldInfos().get(
					parameters.getClassFieldName());
			if (fieldInfo.getType() != FieldType.TEXT
					&& fieldInfo.getType() != FieldType.INT16
					&& fieldInfo.getType() != FieldType.INT32
					&& fieldInfo.getType() != FieldType.INT64
					&& fieldInfo.getType() != FieldType.BYTE
					&& fieldInfo.getType() != FieldType.CHAR
					&& fieldInfo.getType() != FieldType.WTEXT) {
				String message = "classFieldName", xmlKey = "GlobalUnsportedType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		} else if (parameters.getClassDataset().getType() == DatasetType.GRID) {
			// 栅格检测
			DatasetGrid classDataset = (DatasetGrid) (parameters
					.getClassDataset());
			if (classDataset.getPixelFormat() != PixelFormat.BIT8
					&& classDataset.getPixelFormat() != PixelFormat.BIT16
					&& classDataset.getPixelFormat() != PixelFormat.BIT32
					&& classDataset.getPixelFormat() != PixelFormat.BIT64
					&& classDataset.getPixelFormat() != PixelFormat.UBIT1
					&& classDataset.getPixelFormat() != PixelFormat.UBIT4
					&& classDataset.getPixelFormat() != PixelFormat.UBIT8
					&& classDataset.getPixelFormat() != PixelFormat.UBIT16
					&& classDataset.getPixelFormat() != PixelFormat.UBIT32) {
				String message = "classDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		} else {
			String message = "classDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The event handle ties native progress reports to this analyst, so listeners registered
		// on it receive the SteppedEvents for this run. It is held in the field until it is
		// deleted below.
		m_selfEventHandle = ZonalAnalystNative
				.jni_NewSelfEventHandle(ZonalAnalyst.this);

		// Passes both field names, the resolution, the target datasource handle and name, and true
		// as the flag that sets this call apart from tabulateCount. For grid datasets the field
		// names go through as the parameters hold them, possibly null.
		long result = ZonalAnalystNative.jni_TabulateArea(zoneDatasetHandle,
				parameters.getZoneFieldName(), classDatasetHandle,
				parameters.getClassFieldName(), parameters.getResolution(),
				targetDatasourceHandle, parameters.getTargetDatasetName(), true,
				m_selfEventHandle);
		// Once the native call returns, the handle is deleted and the field is reset to 0, so the
		// next call starts with a fresh handle.
		if (0 != m_selfEventHandle) {
			ZonalAnalystNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
			m_selfEventHandle = 0;
		}

		// A native result of 0 means no dataset was produced, and the method then returns null
		// instead of throwing.
		DatasetVector returnValue = null;

		// The nonzero pointer is wrapped as a DatasetVector belonging to the target datasource and
		// added to that datasource's dataset collection, so the collection includes the new table.
		if (result != 0) {
			returnValue = InternalDatasetVector.createInstance(result,
					parameters.getTargetDatasource());
			InternalDatasets.add(parameters.getTargetDatasource()
					.getDatasets(), returnValue);
		}

		return returnValue;
	}

	/**
	 * @param parameters
	 *            提取分析的参数
	 * @return 返回一个数据集矢量，其中包含了统计的区域信息
	 * @category 区域统计
	 */
	public DatasetVector tabulateCount(TabulateParameter parameters) {
		// Runs the same license check and the same argument checks as tabulateArea, in the same
		// order and with the same exceptions.
		checkLicense();
		if (parameters == null) {
			String message = "parameter", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (parameters.getTargetDatasource() == null) {
			String message = "targetDatasource", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		if (parameters.getTargetDatasetName() == null) {
			String message = "targetDatasetName", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		// A target name that is not available stops the call here, before any dataset handle is
		// taken.
		if (parameters.getTargetDatasource().getDatasets()
				.isAvailableDatasetName(parameters.getTargetDatasetName()) == false) {
			String message = "targetDatasetName", xmlKey = "GlobalDatasetNameInvalide";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (parameters.getZoneDataset() == null) {
			String message = "zoneDataset", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}

		if (parameters.getClassDataset() == null) {
			String message = "classDataset", xmlKey = "Global_ArgumentNull";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		long zoneDatasetHandle = InternalHandleSpatialanalyst
				.getHandle(parameters.getZoneDataset());
		long classDatasetHandle = InternalHandleSpatialanalyst
				.getHandle(parameters.getClassDataset());
		long targetDatasourceHandle = InternalHandleSpatialanalyst
				.getHandle(parameters.getTargetDatasource());

		// The zone and class checks mirror tabulateArea. Changing the accepted field types or
		// pixel formats in one method leaves the other unchanged, so both methods must be edited
		// together.
		if (parameters.getZoneDataset().getType() == DatasetType.POINT
				|| parameters.getZoneDataset().getType() == DatasetType.LINE
				|| parameters.getZoneDataset().getType() == DatasetType.REGION) {
			if (parameters.getZoneFieldName() == null) {
				String message = "zoneFieldName", xmlKey = "Global_ArgumentNull";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			DatasetVector zoneDatasetVec = (DatasetVector) (parameters
					.getZoneDataset());
			if (zoneDatasetVec.getFieldInfos().indexOf(
					parameters.getZoneFieldName()) == -1) {
				String message = "zoneFieldName", xmlKey = "FieldInfo_NameIsNotExist";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			FieldInfo fieldInfo = zoneDatasetVec.getFieldInfos().get(
					parameters.getZoneFieldName());
			if (fieldInfo.getType() != FieldType.TEXT
					&& fieldInfo.getType() != FieldType.INT16
					&& fieldInfo.getType() != FieldType.INT32
					&& fieldInfo.getType() != FieldType.INT64
					&& fieldInfo.getType() != FieldType.BYTE
					&& fieldInfo.getType() != FieldType.CHAR
					&& fieldInfo.getType() != FieldType.WTEXT) {
				String message = "zoneFieldName", xmlKey = "GlobalUnsportedType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}else if (parameters.getZoneDataset().getType() == DatasetType.GRID) {
			// 对栅格做检测
			DatasetGrid zoneDataset = (DatasetGrid) (parameters.getZoneDataset());
			if (zoneDataset.getPixelFormat() != PixelFormat.BIT8
					&& zoneDataset.getPixelFormat() != PixelFormat.BIT16
					&& zoneDataset.getPixelFormat() != PixelFormat.BIT32
					&& zoneDataset.getPixelFormat() != PixelFormat.BIT64
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT1
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT4
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT8
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT16
					&& zoneDataset.getPixelFormat() != PixelFormat.UBIT32) {
				String message = "ZoneDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}else {
			String message = "zoneDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (parameters.getClassDataset().getType() == DatasetType.POINT
				|| parameters.getClassDataset().getType() == DatasetType.LINE
				|| parameters.getClassDataset().getType() == DatasetType.REGION) {
			if (parameters.getClassFieldName() == null) {
				String message = "classFieldName", xmlKey = "Global_ArgumentNull";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			DatasetVector classDatasetVec = (DatasetVector) (parameters
					.getClassDataset());
			if (classDatasetVec.getFieldInfos().indexOf(
					parameters.getClassFieldName()) == -1) {
				String message = "classFieldName", xmlKey = "FieldInfo_NameIsNotExist";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			FieldInfo fieldInfo = classDatasetVec.getFieldInfos().get(
					parameters.getClassFieldName());
			if (fieldInfo.getType() != FieldType.TEXT
					&& fieldInfo.getType() != FieldType.INT16
					&& fieldInfo.getType() != FieldType.INT32
					&& fieldInfo.getType() != FieldType.INT64
					&& fieldInfo.getType() != FieldType.BYTE
					&& fieldInfo.getType() != FieldType.CHAR
					&& fieldInfo.getType() != FieldType.WTEXT) {
				String message = "classFieldName", xmlKey = "GlobalUnsportedType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}else if (parameters.getClassDataset().getType() == DatasetType.GRID) {
			// 栅格检测
			DatasetGrid classDataset = (DatasetGrid) (parameters
					.getClassDataset());
			if (classDataset.getPixelFormat() != PixelFormat.BIT8
					&& classDataset.getPixelFormat() != PixelFormat.BIT16
					&& classDataset.getPixelFormat() != PixelFormat.BIT32
					&& classDataset.getPixelFormat() != PixelFormat.BIT64
					&& classDataset.getPixelFormat() != PixelFormat.UBIT1
					&& classDataset.getPixelFormat() != PixelFormat.UBIT4
					&& classDataset.getPixelFormat() != PixelFormat.UBIT8
					&& classDataset.getPixelFormat() != PixelFormat.UBIT16
					&& classDataset.getPixelFormat() != PixelFormat.UBIT32) {
				String message = "classDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
				message = InternalResourceSpatialanalyst.loadString(message,
						xmlKey, "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}else{
			String message = "classDataset", xmlKey = "ZonalDataset_UnsupportedDatasetType";
			message = InternalResourceSpatialanalyst.loadString(message,
					xmlKey, "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Same lifecycle as in tabulateArea: create the handle, run the native call, then delete
		// the handle and reset the field.
		m_selfEventHandle = ZonalAnalystNative
				.jni_NewSelfEventHandle(ZonalAnalyst.this);

		// Calls the same native function as tabulateArea with identical arguments except the flag,
		// which is false here; that flag is the only difference between the two results.
		long result = ZonalAnalystNative.jni_TabulateArea(zoneDatasetHandle,
				parameters.getZoneFieldName(), classDatasetHandle,
				parameters.getClassFieldName(), parameters.getResolution(),
				targetDatasourceHandle, parameters.getTargetDatasetName(),
				false, m_selfEventHandle);
		if (0 != m_selfEventHandle) {
			ZonalAnalystNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
			m_selfEventHandle = 0;
		}

		DatasetVector returnValue = null;

		// As in tabulateArea, a zero result gives null, and a nonzero one is wrapped and
		// registered in the target datasource.
		if (result != 0) {
			returnValue = InternalDatasetVector.createInstance(result,
					parameters.getTargetDatasource());
			InternalDatasets.add(parameters.getTargetDatasource()
					.getDatasets(), returnValue);
		}

		return returnValue;
	}

}
