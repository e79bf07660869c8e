/*
 * Validates a vector dataset and a code field name, then hands both to one of three native grid
 * encoders and returns their boolean result. Each short overload supplies a default field name and
 * delegates to its three-argument form. That form registers the given progress listeners with
 * SteppedHelper, checks the dataset and the field name, resolves the name through the dataset, and
 * calls the native encoder. The listeners are removed in a finally block on every exit path,
 * including thrown argument exceptions. No instance state exists: steppedCallBack builds a
 * progress event, fires it to the static steppedListeners vector and writes the cancel result back
 * to a native flag handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Unit;

import java.util.Vector;

/**
 * <p>
 * Desc 空间格网编码类
 * </p>
 */

public class SpatialGridCoding {

	/**
	 * A static initializer runs once when the class is initialized, so this license lookup happens
	 * before any encode method executes.
	 */
	private static final License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst
			.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));


	// 进度条事件监听者
	private static transient Vector steppedListeners;

	/**
	 * Every member is static, so the private constructor keeps the class from being instantiated
	 * elsewhere.
	 */
	private SpatialGridCoding() {
	}

	/**
	 * <p>
	 * Desc 用 GeoSOT 地理剖分码对点、线和面数据进行空间单元格网的编码 <br/>
	 *      隐含参数：codeFieldName 名为"GeoSOT_2D_Code"
	 * </p>
	 *
	 * @param sourceDataset 要进行格网编码的原始数据集
	 * @param listeners 进度条事件监听者
	 * @return 格网编码是否成功
	 */
	public static boolean geoSOTEncode(DatasetVector sourceDataset, SteppedListener... listeners) {
		// The default name goes through the same checks and name resolution as a caller-supplied
		// one.
		return geoSOTEncode(sourceDataset, "GeoSOT_2D_Code", listeners);
	}

	/**
	 * @param sourceDataset 要进行格网编码的原始数据集
	 * @param codeFieldName 编码值的存储字段名。
	 * @param listeners 进度条事件监听者
	 * @return 格网编码是否成功
	 */
	public static boolean geoSOTEncode(DatasetVector sourceDataset, String codeFieldName, SteppedListener... listeners) {
		try {
			// Listeners are registered before any check, so the finally block that removes them
			// stays balanced on every path, including the exceptions thrown below.
			SteppedHelper.addListeners(listeners);

			// A dataset whose native handle is 0 is rejected with the same null-argument message
			// as a null reference, because the native encoder needs a live handle.
			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Seven types pass: point, line and region in 2D and 3D, plus MODEL; any other type,
			// such as TEXT, is rejected.
			if (sourceDataset.getType() != DatasetType.POINT && sourceDataset.getType() != DatasetType.LINE
					&& sourceDataset.getType() != DatasetType.REGION && sourceDataset.getType() != DatasetType.POINT3D
					&& sourceDataset.getType() != DatasetType.LINE3D && sourceDataset.getType() != DatasetType.REGION3D
					&& sourceDataset.getType() != DatasetType.MODEL) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The coordinate unit must be DEGREE, so a dataset with any other unit fails here
			// before any native work starts.
			if (sourceDataset.getPrjCoordSys().getCoordUnit() != Unit.DEGREE) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"MustBeLongitudeLatitudeCoord", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// The field name is checked after the dataset, so when both are bad the dataset error
			// is the one reported; null and "" are both rejected.
			if (null == codeFieldName || codeFieldName.isEmpty()) {
				String message = InternalResourceSpatialanalyst.loadString("codeFieldName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The name actually handed to the encoder is whatever getAvailableFieldName returns
			// for the request; the caller gets back only the boolean and never sees that name.
			codeFieldName=sourceDataset.getAvailableFieldName(codeFieldName);
			return SpatialGridCodingNative.jni_GeoSOTEncode(InternalHandleSpatialanalyst.getHandle(sourceDataset), codeFieldName);
		} finally {
			// Removal runs even when a check throws, so listeners passed to one call are not left
			// registered for later calls.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>
	 * Desc 用 GeoEntity 全国统一实体地理编码对点、线和面数据进行空间单元格网的编码 <br/>
	 *      隐含参数: codeFieldName名为"GeoEntity_2D_Code"
	 * </p>
	 *
	 * @param sourceDataset 要进行格网编码的原始数据集
	 * @param listeners 进度条事件监听者
	 * @return 格网编码是否成功
	 */
	public static boolean geoEntityEncode(DatasetVector sourceDataset, SteppedListener... listeners) {
		// Same flow as geoSOTEncode, with its own default field name.
		return geoEntityEncode(sourceDataset, "GeoEntity_2D_Code", listeners);
	}

	/**
	 * @param sourceDataset 要进行格网编码的原始数据集
	 * @param codeFieldName 编码值的存储字段名。
	 * @param listeners 进度条事件监听者
	 * @return 格网编码是否成功
	 */
	public static boolean geoEntityEncode(DatasetVector sourceDataset, String codeFieldName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);

			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

		    // The accepted types and the check order match geoSOTEncode exactly, so all three
		    // encoders reject the same inputs with the same messages.
		    if(sourceDataset.getType() != DatasetType.POINT
		        &&sourceDataset.getType() != DatasetType.LINE
		        &&sourceDataset.getType() != DatasetType.REGION
		        &&sourceDataset.getType() != DatasetType.POINT3D
		        &&sourceDataset.getType() != DatasetType.LINE3D
		        &&sourceDataset.getType() != DatasetType.REGION3D
		        &&sourceDataset.getType() != DatasetType.MODEL)
		    {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
		    }

			if (sourceDataset.getPrjCoordSys().getCoordUnit() != Unit.DEGREE) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"MustBeLongitudeLatitudeCoord", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (null == codeFieldName || codeFieldName.isEmpty()) {
				String message = InternalResourceSpatialanalyst.loadString("codeFieldName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			codeFieldName=sourceDataset.getAvailableFieldName(codeFieldName);
			// Only this native entry point differs from the other two encoders.
			return SpatialGridCodingNative.jni_GeoEntityEncode(InternalHandleSpatialanalyst.getHandle(sourceDataset), codeFieldName);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * <p>Desc北斗格网编码
	 *     </p>
	 *
	 * @param sourceDataset 要进行格网编码的原始数据集
	 * @param listeners 进度条事件监听者
	 * @return 格网编码是否成功
	 */
	public static boolean beidouGridEncode(DatasetVector sourceDataset, SteppedListener... listeners) {
	// Delegates with "BeiDou_2D_Code" as the default field name.
	return beidouGridEncode(sourceDataset, "BeiDou_2D_Code", listeners);
    }

	/**
	 * @param sourceDataset 要进行格网编码的原始数据集
	 * @param codeFieldName 编码值的存储字段名。
	 * @param listeners 进度条事件监听者
	 * @return 格网编码是否成功
	 */
	public static boolean beidouGridEncode(DatasetVector sourceDataset, String codeFieldName, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if(sourceDataset.getType() != DatasetType.POINT
			&&sourceDataset.getType() != DatasetType.LINE
			&&sourceDataset.getType() != DatasetType.REGION
			&&sourceDataset.getType() != DatasetType.POINT3D
			&&sourceDataset.getType() != DatasetType.LINE3D
			&&sourceDataset.getType() != DatasetType.REGION3D
			&&sourceDataset.getType() != DatasetType.MODEL)
			{
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if (sourceDataset.getPrjCoordSys().getCoordUnit() != Unit.DEGREE) {
				String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
						"MustBeLongitudeLatitudeCoord", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if (null == codeFieldName || codeFieldName.isEmpty()) {
				String message = InternalResourceSpatialanalyst.loadString("codeFieldName",
						"Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			codeFieldName=sourceDataset.getAvailableFieldName(codeFieldName);
			// As in the other encoders, the native boolean becomes the return value.
			return SpatialGridCodingNative.jni_BeiDouGridEncode(InternalHandleSpatialanalyst.getHandle(sourceDataset), codeFieldName);
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}


	/**
	 * Package-private and static: the event source is a fresh Object because no SpatialGridCoding
	 * instance exists, and listeners come from the static steppedListeners vector rather than from
	 * a per-call list.
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long cancelHandle) {
		String serviceName = "SpatialGridCoding";
		// The flag is read before listeners run so that its earlier value can be combined with
		// their choice below.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		SteppedEvent steppedEvent = new SteppedEvent(new Object(), percent, remainTime, title,
				message, serviceName);
		SteppedHelper.fire(steppedListeners, steppedEvent);
		// Writing the event's cancel flag back is how a listener's cancel request reaches the
		// native encoder. A flag already set stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
	}

}
