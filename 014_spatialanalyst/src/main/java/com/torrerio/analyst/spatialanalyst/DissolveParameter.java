/*
 * Holds dissolve settings in Java fields and mirrors them into a native parameter object. Both
 * constructors allocate the native object and reset it. The setters only validate and store values
 * on the Java side. The overridden getHandle writes the current settings into the native object on
 * every call before returning the handle, so native work sees the latest values. dispose frees the
 * native object and zeroes the handle, after which getHandle returns 0 and writes nothing.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ArrayList;

/**
 * 溶解参数类。
 */
public class DissolveParameter extends InternalHandleDisposable {

	/**
	 * Defaults are SINGLE with preprocessing on, and null values and all-field saving off.
	 * Tolerance starts at 0.0 and filterString at null from the field defaults.
	 */
	private DissolveType dissolveType = DissolveType.SINGLE;
	private boolean preProcess = true;
	private boolean nullValue = false;
	private boolean saveAllField = false;
	private double tolerance;
	private String filterString;
	/**
	 * Null means the names were never set; getHandle then sends no field names to native code.
	 */
	private ArrayList fieldNames;
	/**
	 * A null list is sent to native code as an empty array, and an empty list reads back as null.
	 */
	private ArrayList statisticsFieldNames;
	/**
	 * Holds only StatisticsType objects, because setStatisticsTypes rejects null elements.
	 */
	private ArrayList statisticsTypes;

/**
 * DissolveParameter 的默认构造函数，创建一个新的溶解所需参数。
 * FilterString:为null;StatisticsFields:为null;StatisticsTypes:为null;
 * NullValue:为false;Tolerance:为0.0;DissolveType:为DissolveType.SINGLE;
 * SaveAllField;为false;PreProcess:为true。
 */
	public DissolveParameter() {
		// The handle must be stored first, since reset does nothing while the handle is 0.
		this.setHandle(DissolveParameterNative.jni_New(), true);
		this.reset();
	}

	/**
	 * Uses super.getHandle so that no Java field values are written before the reset; after
	 * dispose this is a no-op. Java fields are left unchanged, and getHandle later writes the
	 * scalar ones over the reset values.
	 */
	void reset() {
		long handle = super.getHandle();
		if (handle != 0) {
			DissolveParameterNative.jni_Reset(handle);
		}
	}

/**
 * DissolveParameter 的带参构造函数，创建一个新的溶解所需参数。
 * @param value 要复制的溶解参数
 */
	public DissolveParameter(DissolveParameter value) {
		if (value == null) {
			String info = InternalResourceSpatialanalyst.loadString(
					"DissolveParameter", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(info);
		}
		this.setHandle(DissolveParameterNative.jni_New(), true);
		this.reset();
		// Goes through the setters, so lists are validated and copied rather than shared with the
		// source.
		this.setPreProcess(value.isPreProcess());
		this.setDissolveType(value.getDissolveType());
		this.setNullValue(value.isNullValue());
		this.setSaveAllField(value.isSaveAllField());
		this.setTolerance(value.getTolerance());
		this.setFilterString(value.getFilterString());
		// Needed because getFieldNames returns null when unset, while setFieldNames throws on
		// null.
		if (value.getFieldNames() != null) {
			this.setFieldNames(value.getFieldNames());
		}
		// These setters take null as clearing, so an unset source list stays unset. An empty
		// statistics field-name list also reads as null and is copied as unset.
		this.setStatisticsFieldNames(value.getStatisticsFieldNames());
		this.setStatisticsTypes(value.getStatisticsTypes());
	}

	/**
	 * Every call rewrites the scalar settings and any set lists into the native object, then
	 * returns the handle.
	 */
	@Override
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {

			DissolveParameterNative.jni_SetPreProcess(handle, this.preProcess);
			DissolveParameterNative.jni_SetDissolveType(handle, InternalEnum
							.getUGCValue(dissolveType));
			DissolveParameterNative.jni_SetNullValue(handle, this.nullValue);
			DissolveParameterNative.jni_SetTolerance(handle, this.tolerance);
			DissolveParameterNative.jni_SetFilterString(handle,
					this.filterString);
			DissolveParameterNative.jni_SetSaveAllField(handle,
					this.saveAllField);

			// Once set, field names cannot go back to null because setFieldNames rejects null.
			// When this step is skipped, the native side keeps its value from reset.
			if (this.fieldNames != null) {
				int nSize = this.fieldNames.size();
				String[] fieldNames = new String[nSize];
				for (int i = 0; i < nSize; i++) {
					fieldNames[i] = this.fieldNames.get(i).toString();
				}
				DissolveParameterNative.jni_SetFieldNames(handle, fieldNames);
			}
			
			if (this.statisticsFieldNames != null) {
				int nSize = this.statisticsFieldNames.size();
				String[] statisticsFieldNames = new String[nSize];
				for (int i = 0; i < nSize; i++) {
					statisticsFieldNames[i] = this.statisticsFieldNames.get(i).toString();
				}
				DissolveParameterNative.jni_SetStatisticsFieldNames(handle, statisticsFieldNames);
			}else{
				DissolveParameterNative.jni_SetStatisticsFieldNames(handle, new String[0]);
			}
			
			if (this.statisticsTypes != null) {
				int nSize = this.statisticsTypes.size();
				int[] statisticsTypes = new int[nSize];
				for (int i = 0; i < statisticsTypes.length; i++) {
					// Each type becomes its integer code, keeping the list's order and length.
					StatisticsType type = (StatisticsType) this.statisticsTypes.get(i);
					statisticsTypes[i] = InternalEnum.getUGCValue(type);
				}
				DissolveParameterNative.jni_SetStatisticsTypes(handle, statisticsTypes);
			}else{
				DissolveParameterNative.jni_SetStatisticsTypes(handle, new int[0]);
			}
		}
		return handle;
	}

/**
 * 释放此 DissolveParameter 对象所占用的资源。
 */
	public void dispose() {
		// A second dispose is a no-op. Zeroing the handle also stops reset and getHandle from
		// using the freed object.
		if (super.getHandle() != 0) {
			DissolveParameterNative.jni_Delete(super.getHandle());
			this.setHandle(0);
		}
	}

/**
 * 获取溶解后结果数据集是否拓扑处理。
 * @return 溶解后结果数据集是否拓扑处理
 */
	public boolean isPreProcess() {
		return this.preProcess;
	}

/**
 * 设置溶解后结果数据集是否拓扑处理。
 * @param value 结果数据集是否拓扑处理
 */
	public void setPreProcess(boolean value) {
		this.preProcess = value;
	}
	
/**
 * 获取溶解过程中是否考虑空值面 。
 * @return 溶解过程中是否考虑空值面
 */
	public boolean isNullValue(){
		return this.nullValue;
	}

/**
 * 设置溶解过程中是否考虑空值面。
 * @param value 溶解过程中是否考虑空值面
 */
	public void setNullValue(boolean value){
		this.nullValue = value;
	}
	
/**
 * 获取溶解是否保留原始数据属性表中的所有字段。
 * @return 溶解是否保留原始数据属性表中的所有字段
 */
	public boolean isSaveAllField(){
		return this.saveAllField;
	}
	
/**
 * 设置溶解是否保留原始数据属性表中的所有字段。
 * @param value 溶解是否保留原始数据属性表中的所有字段
 */
	public void setSaveAllField(boolean value){
		this.saveAllField = value;
	}
	
/**
 * 获取溶解的类型。
 * @return 溶解的类型
 */
	public DissolveType getDissolveType() {
		return this.dissolveType;
	}

/**
 * 设置溶解的类型。
 * @param value 溶解的类型
 */
	public void setDissolveType(DissolveType value) {
		this.dissolveType = value;
	}

	
/**
 * 返回溶解的容限值。
 * @return 溶解的容限值
 */
	public double getTolerance(){
		return this.tolerance;
	}
	
/**
 * 设置溶解的容限值。
 * @param value 溶解的容限值
 */
	public void setTolerance(double value){
		this.tolerance = value;
	}
	
/**
 * 获取数据过滤条件。
 * @return 数据过滤条件
 */
	public String getFilterString(){
		return this.filterString;
	}
	
/**
 * 设置数据过滤条件。
 * @param value 数据过滤条件
 */
	public void setFilterString(String value){
		this.filterString = value;
	}
	
/**
 * 获取字段名称数组。
 * @return 字段名称
 */
	public String[] getFieldNames(){
		// Builds a new array on each call, so editing the result does not change this parameter.
		if (this.fieldNames == null) {
			return null;
		}
		int nSize = this.fieldNames.size();
		String[] fieldNames = new String[nSize];
		for(int i = 0;i < nSize;i++){
			fieldNames[i] = this.fieldNames.get(i).toString();
		}
		return fieldNames;
	}

/**
 * 设置字段名称数组。
 * @param value 字段名称
 */
	public void setFieldNames(String[] value) {
		if (value == null) {
			String info = InternalResourceSpatialanalyst.loadString("value",
					"Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(info);
		}

		// Every element is checked before anything is stored, so a failure keeps the previous
		// names. For example, {"A", " "} throws IllegalArgumentException for value[1], because
		// trim leaves an empty string.
		int nLength = value.length;
		for (int i = 0; i < nLength; i++) {
			if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
				String info = InternalResourceSpatialanalyst
						.loadString("value[" + i + "]",
								"Global_StringIsNullOrEmpty",
								"spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
		}

		if (this.fieldNames != null) {
			this.fieldNames.clear();
		}

		this.fieldNames = new ArrayList();
		for (int i = 0; i < nLength; i++) {
			this.fieldNames.add(value[i]);
		}
	}
	
/**
 * 获取统一参与计算的字段名称数组，由字段名称组成。
 * @return 统一参与计算的字段名称数组
 */
	public String[] getStatisticsFieldNames(){
		String[] strFieldsName = null;
		// Returns null both when unset and when empty. For example, after
		// setStatisticsFieldNames(new String[0]) this returns null, where getFieldNames would give
		// an empty array.
		if (this.statisticsFieldNames != null && this.statisticsFieldNames.size() != 0){
			int nSize = this.statisticsFieldNames.size();
			strFieldsName = new String[nSize];
			for (int i = 0; i < nSize; i++) {
				strFieldsName[i] = this.statisticsFieldNames.get(i).toString();
			}
		}
		return strFieldsName;
	}
	
/**
 * 设置的统一参与计算的字段名称数组，由字段名称组成。
 * @param value 要设置的统一参与计算的字段名称数组
 */
	public void setStatisticsFieldNames(String[] value){
		// Null clears the list; otherwise every element is validated before the list is replaced.
		if (value == null) {
			this.statisticsFieldNames = null;
		} else {	
			int nLength = value.length;
			for (int i = 0; i < nLength; i++) {
				if (value[i] == null || value[i].trim()
						.equalsIgnoreCase("")) {
					String info = InternalResourceSpatialanalyst
							.loadString("value[" + i + "]",
									"Global_StringIsNullOrEmpty",
									"spatialanalyst_resources");
					throw new IllegalArgumentException(info);
				}
			}
	
			if (this.statisticsFieldNames!= null) {
				this.statisticsFieldNames.clear();
			}
	
			this.statisticsFieldNames = new ArrayList();
			for (int i = 0; i < nLength; i++) {
				this.statisticsFieldNames.add(value[i]);
			}
		}
	}
	
/**
 * 获取字段统计类型数组。
 * @return 字段统计类型
 */
	public StatisticsType[] getStatisticsTypes() {
		if (this.statisticsTypes == null) {
			return null;
		}
		int nSize = this.statisticsTypes.size();
		StatisticsType[] types = new StatisticsType[nSize];
		for (int i = 0; i < nSize; i++) {
			types[i] = (StatisticsType) this.statisticsTypes.get(i);
		}
		return types;
	}

/**
 * 设置字段统计类型数组。
 * @param value 字段统计类型
 */
	public void setStatisticsTypes(StatisticsType[] value){
		// Null clears the list; a null element throws before the stored list changes.
		if (value == null) {
			this.statisticsTypes = null;
		} else {	
			int nLength = value.length;
			for (int i = 0; i < nLength; i++) {
				if (value[i] == null) {
					String info = InternalResourceSpatialanalyst
							.loadString("value[" + i + "]",
									"Global_StringIsNullOrEmpty",
									"spatialanalyst_resources");
					throw new IllegalArgumentException(info);
				}
			}
	
			if (this.statisticsTypes!= null) {
				this.statisticsTypes.clear();
			}
	
			this.statisticsTypes = new ArrayList();
			for (int i = 0; i < nLength; i++) {
				this.statisticsTypes.add(value[i]);
			}
		}
	}
}
