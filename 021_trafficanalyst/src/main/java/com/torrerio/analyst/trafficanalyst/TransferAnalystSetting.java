/*
 * Keeps the line, stop and relation settings plus three tolerances and a unit, and moves them to
 * and from a native setting object. setToUGC frees any earlier native object, builds temporary
 * child handles from the setting collections, passes them with the scaled tolerances in one call,
 * then deletes the temporary handles. getFromUGC does the reverse: it rebuilds each collection
 * from native handles and divides the tolerances back by the same scale. The scale depends on the
 * current unit and on the coordinate unit of the first line dataset, so lineSettings must hold a
 * line with a dataset before either call.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Unit;

/**
 * <p>
 * 城市公交换乘分析设置类。
 * </p>
 * <p>
 * 公交换乘分析参数设置包括用户进行换乘分析时所需要使用的线路设置、站点设置、关系设置，
 * 以及步行容限、吸附容限、合并容限和单位等配置参数。
 * </p>
 * 
 */
public class TransferAnalystSetting {
	// //////////////////////////////////////////
	// 字段信息
	// //////////////////////////////////////////
	private long networkHandle;
	/**
	 * Native setting handle from the last setToUGC call, 0 when none exists; dispose frees it.
	 */
	private long handle;
	private LineSettings lineSettings;// 多个路线设置
	private StopSettings stopSettings; // 多个站点设置
	private double walkingTolerance; // 步行容限
	private double snapTolerance; // 吸附容限
	private double mergeTolerance; // 合并容限
	private RelationSettings relationSettings;
	
	private Unit unit;
	/**
	 * Ratio of unit.value() to the coordinate unit value of the first line dataset; it is
	 * recomputed by setToUGC and getFromUGC.
	 */
	private double unitScale;

	/**
	 * 创建一个公交换乘分析参数设置类的新实例。
	 */
	public TransferAnalystSetting() {
		// Defaults: walking tolerance 1000, snap tolerance 10 and merge tolerance 100, all in
		// meters.
		networkHandle = 0;
		handle = 0;
		this.walkingTolerance = 1000;
		this.snapTolerance = 10;
		this.mergeTolerance = 100;
		this.stopSettings = new StopSettings();
		this.lineSettings = new LineSettings();
		this.unit = Unit.METER;
		this.relationSettings = new RelationSettings();
	}

	/**
	 * 以一个已有的公交换乘分析参数设置对象为参照创建新实例。
	 * 
	 * @param setting
	 *            已存在的公交换乘分析参数设置对象。
	 */
	public TransferAnalystSetting(TransferAnalystSetting setting) {
		// Starts with both handles at 0 so the copy never shares the source's native object.
		// Tolerances pass through the validating setters, and each settings collection is rebuilt
		// with its own copy constructor.
		networkHandle = 0;
		handle = 0;
		setWalkingTolerance(setting.getWalkingTolerance());
		setSnapTolerance(setting.getSnapTolerance());
		setMergeTolerance(setting.getMergeTolerance());
		this.unit = setting.getUnit();
		this.stopSettings = new StopSettings(
				setting.getStopSettings());
		this.lineSettings = new LineSettings(
				setting.getLineSettings());
		this.relationSettings = new RelationSettings(setting.getRelationSettings());
	}

	/**
	 * Resets handle to 0 after deleting, so a second call does nothing instead of deleting twice.
	 */
	protected void dispose() {
		if (this.handle != 0) {
			TransferAnalystSettingNative.jni_Delete(this.handle);
			this.handle = 0;
		}
	}

	LineSettings getLineSettings() {
		return lineSettings;
	}
	
	/**
	 * 获取路线设置。
	 * 
	 * @return 路线设置。
	 */
	public LineSetting getLineSetting() {
		// Returns element 0 of the line collection.
		return lineSettings.get(0);
	}

	/**
	 * Replaces the whole collection; null is rejected with a localized NullPointerException.
	 */
	void setLineSettings(LineSettings value) {
		if (value == null) {
			String message = InternalResource.loadString("lineSettings",
					"Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);

		}
		this.lineSettings = value;
	}

	/**
	 * 设置路线。
	 * 
	 * @param lineSetting
	 *            路线设置。
	 */
	public void setLineSetting(LineSetting lineSetting) {
		if (lineSetting == null) {
			String message = InternalResource.loadString("lineSetting",
					"Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Adds to the existing collection instead of replacing it, while getLineSetting keeps
		// reading element 0.
		lineSettings.add(lineSetting);
	}

	StopSettings getStopSettings() {
		return this.stopSettings;
	}

	/**
	 * 获取站点设置。
	 * 
	 * @return 站点设置。
	 */
	public StopSetting getStopSetting() {
		return stopSettings.get(0);
	}

	void setStopSettings(StopSettings value) {
		if (value == null) {
			String message = InternalResource.loadString("stopSettings",
					"Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		this.stopSettings = value;
	}

	/**
	 * 设置站点。
	 * 
	 * @param stopSetting
	 *            站点设置。
	 */
	public void setStopSetting(StopSetting stopSetting) {
		if (stopSetting == null) {
			String message = InternalResource.loadString("stopSettings",
					"Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Appended like the line setting; getStopSetting reads element 0.
		stopSettings.add(stopSetting);
	}

	RelationSettings getRelationSettings() {
		return relationSettings;
	}

	/**
	 * 获取关系设置。
	 * 
	 * @return 关系设置。
	 */
	public RelationSetting getRelationSetting() {
		return relationSettings.get(0);
	}

	void setRelationSettings(RelationSettings value) {
		if (value == null) {
			String message = InternalResource.loadString("relationSettings",
					"Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		this.relationSettings = value;
	}

	/**
	 * 设置关系。
	 * 
	 * @param relationSetting
	 *            关系设置。
	 */
	public void setRelationSetting(RelationSetting relationSetting) {
		if (relationSetting == null) {
			String message = InternalResource.loadString("relationSettings",
					"Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Appended to the relation collection; getRelationSetting reads element 0.
		relationSettings.add(relationSetting);
	}

	/**
	 * 获取公交换乘分析的吸附容限。
	 * 
	 * @return 吸附容限。
	 */
	public double getSnapTolerance() {
		return snapTolerance;
	}

	/**
	 * 设置公交换乘分析的吸附容限。
	 * 
	 * @param value
	 *            吸附容限。
	 */
	public void setSnapTolerance(double value) {
		// Only negative values are rejected; zero is accepted.
		if (value < 0) {
			String message = InternalResource.loadString("value",
					"TransferAnalystSetting_SnapToleranceShouldNotBeNegative",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		this.snapTolerance = value;
	}

	/**
	 * 获取公交换乘分析的合并容限。
	 * 
	 * @return 合并容限。
	 */
	public double getMergeTolerance() {
		return mergeTolerance;
	}

	/**
	 * 设置公交换乘分析的合并容限。
	 * 
	 * @param value
	 *            合并容限。
	 */
	public void setMergeTolerance(double value) {
		if (value < 0) {
			String message = InternalResource.loadString("value",
					"TransferAnalystSetting_MergeToleranceShouldNotBeNegative",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		this.mergeTolerance = value;
	}

	/**
	 * 获取公交换乘分析中的步行容限。
	 * 
	 * @return 步行容限。
	 */
	public double getWalkingTolerance() {
		return walkingTolerance;
	}

	/**
	 * 设置公交换乘分析中的步行容限。
	 * 
	 * @param value
	 *            步行容限。
	 */
	public void setWalkingTolerance(double value) {
		if (value < 0) {
			String message = InternalResource.loadString("value",
					"TransferAnalystSetting_WalkingToleranceShouldNotBeNegative",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
			
		}

		this.walkingTolerance = value;
	}

	/**
	 * 设置单位。
	 * 
	 * @param value
	 *            单位。
	 */
	public void setUnit(Unit value) {
		this.unit = value;

	}

	/**
	 * 获取单位。
	 * 
	 * @return 单位。
	 */
	public Unit getUnit() {
		return this.unit;
	}

	/**
	 * Calls dispose first so that a repeated call frees the previous native object before storing
	 * a new one in handle.
	 */
	long setToUGC() {
		dispose();
		handle = TransferAnalystSettingNative.jni_New();
		long lineSettingHandle = lineSettings.setToUGC();
		long stopSettingHandle = stopSettings.setToUGC();
		long relationSettingHandle = 0;
		if(relationSettings != null) {
			relationSettingHandle = relationSettings.setRelationToUGC();			
		}
		long stopExitSettingHandle = 0;
		// A stop-exit handle is built only when the first relation has a dataset path; otherwise 0
		// is passed.
		if(relationSettings.get(0).getDatasetPath() != null) {
		    stopExitSettingHandle = relationSettings.setStopExitToUGC();
		}
		long networkSettingHandle = 0;
		// The network handle is built only when the first relation has a network dataset.
		if(relationSettings.get(0).getDatasetNetwork() != null) {
			networkSettingHandle = relationSettings.setNetworkToUGC();
		}
		networkHandle = networkSettingHandle;
		// 设置单位与线路数据集坐标单位的换算比例
		unitScale = unit.value()*1.0 / lineSettings.get(0).getDataset().getPrjCoordSys().getCoordUnit().value();
		
		// Tolerances are multiplied by unitScale before they are sent. For example, with a ratio
		// of 0.5 the default walking tolerance of 1000 goes across as 500.
		TransferAnalystSettingNative.jni_SetAllToUGC(handle, lineSettingHandle, stopSettingHandle,relationSettingHandle, stopExitSettingHandle, networkSettingHandle,
				walkingTolerance * unitScale, snapTolerance * unitScale, mergeTolerance * unitScale);
		// The child handles are needed only for the jni_SetAllToUGC call, so they are deleted
		// right after it; the main handle stays owned by this object.
		TransferAnalystSettingNative.jni_DeleteLinesInfoHandle(lineSettingHandle);
		TransferAnalystSettingNative.jni_DeleteStopsInfoHandle(stopSettingHandle);
		TransferAnalystSettingNative.jni_DeleteRelationsHandle(relationSettingHandle);
		TransferAnalystSettingNative.jni_DeleteStopExitRelationsHandle(stopExitSettingHandle);
		TransferAnalystSettingNative.jni_DeleteNetworksHandle(networkSettingHandle);

		return handle;
	}

	/**
	 * Slots 0 to 4 of settingHandles hold the line, stop, relation, stop-exit and network handles,
	 * and doubleValueArr holds the walking, snap and merge tolerances. Each child handle is
	 * deleted as soon as its collection has read it.
	 */
	void getFromUGC(Datasource datasource, long handle) {
		double[] doubleValueArr = new double[3];
		long[] settingHandles = new long[5];
		TransferAnalystSettingNative.jni_GetAllFromUGC(handle, settingHandles,
				doubleValueArr);

		this.lineSettings = new LineSettings();
		this.lineSettings.getFromUGC(datasource, settingHandles[0]);
		TransferAnalystSettingNative
				.jni_DeleteLinesInfoHandle(settingHandles[0]);
		
		this.stopSettings = new StopSettings();
		stopSettings.getFromUGC(datasource,settingHandles[1]);
		TransferAnalystSettingNative.jni_DeleteStopsInfoHandle(settingHandles[1]);
		
		this.relationSettings = new RelationSettings();
		relationSettings.getRelationFromUGC(datasource,settingHandles[2]);
		TransferAnalystSettingNative.jni_DeleteRelationsHandle(settingHandles[2]);
		relationSettings.getStopExitFromUGC(datasource,settingHandles[3]);
		TransferAnalystSettingNative.jni_DeleteStopExitRelationsHandle(settingHandles[3]);
		relationSettings.getNetworkFromUGC(datasource,settingHandles[4]);
		TransferAnalystSettingNative.jni_DeleteNetworksHandle(settingHandles[4]);
		// This must run after lineSettings is reloaded, because the scale uses the new first line
		// dataset; unit itself is not read from the native side.
		unitScale = unit.value()*1.0 / lineSettings.get(0).getDataset().getPrjCoordSys().getCoordUnit().value();

		
		// Dividing by unitScale undoes setToUGC: a stored 500 with a ratio of 0.5 becomes 1000. A
		// negative result makes the setter throw.
		this.setWalkingTolerance(doubleValueArr[0] / unitScale);
		this.setSnapTolerance(doubleValueArr[1] / unitScale);
		this.setMergeTolerance(doubleValueArr[2] / unitScale);
	}

	private static boolean checkFieldNames(String[] names, DatasetVector dataset) {
		boolean isAvailable = true;
		if(!dataset.open()) {
			dataset.open();
		}
		if(dataset.getChildDataset().isAvailableFieldName(names[0])) {
			return false;
		}
		
		int len = names.length;
		for(int i = 1; i < len; ++i) {
			if(dataset.isAvailableFieldName(names[i])) {
				isAvailable = false;
				break;
			}
		}
		
		return isAvailable;
	}
}
