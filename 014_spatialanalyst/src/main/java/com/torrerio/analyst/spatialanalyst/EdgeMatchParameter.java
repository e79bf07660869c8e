/*
 * Gathers the settings for one edge-matching run into a mutable object that callers fill through
 * setters. Scalar and object settings are stored and returned as given, so an object built with
 * the copy constructor shares the same GeoLine and Datasource instances as its source. The three
 * field-name lists start out null and only their setters create them. Each setter checks every
 * entry before it replaces the list contents. Each getter returns a fresh String array on every
 * call, so changing a returned array never changes the stored list.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;

import java.util.ArrayList;

/**
 * <p>接边参数类
 */
public class EdgeMatchParameter {

	private EdgeMatchMode mode;
	private boolean union;
	private double tolerance;
	private GeoLine edgeMatchLine;
	private Datasource outputDatasource;
	private String outputDatasetLinkName;
	private EdgeMatchAttributeMethod edgeMatchAttributeMethod;
	/**
	 * Raw list of field-name strings that stays null until setSourceFieldNames succeeds; while it
	 * is null the getter returns null, not an empty array, and the copy constructor checks for
	 * that null.
	 */
	private ArrayList sourceFieldNames;
	private ArrayList targetFieldNames;
	private ArrayList edgeFields;

	/**
	 * 接边参数类的默认构造函数，用户可以通过设置属性给接边参数对象赋值。
	 */
	public EdgeMatchParameter() {
		// Only these seven settings get defaults; the three field-name lists stay null, so their
		// getters return null on a freshly built object.
		this.mode = EdgeMatchMode.THEMIDPOINT;
		this.union = false;
		this.tolerance = 0.0;
		this.edgeMatchLine = null;
		this.outputDatasource = null;
		this.outputDatasetLinkName = null;
		this.edgeMatchAttributeMethod = EdgeMatchAttributeMethod.THENOTNULL;
	}

	/**
	 * 使用接边参数对象，创建一个新的接边参数对象
	 * 
	 * @param parameter - 要复制的接边参数
	 */
	public EdgeMatchParameter(EdgeMatchParameter parameter) {
		// Each value goes through its setter. A null parameter fails here with
		// NullPointerException at the first getter call. The copy ends up sharing the GeoLine and
		// the Datasource with the source rather than duplicating them.
		setEdgeMatchMode(parameter.getEdgeMatchMode());
		setUnion(parameter.isUnion());
		setTolerance(parameter.getTolerance());
		setEdgeMatchLine(parameter.getEdgeMatchLine());
		setOutputDatasource(parameter.getOutputDatasource());
		setOutputDatasetLinkName(parameter.getOutputDatasetLinkName());
		setEdgeMatchAttributeMethod(parameter.getEdgeMatchAttributeMethod());
		// 字段名数组未设置时保持为空，不调用会拒绝 null 的设置方法
		if (parameter.getSourceFieldNames() != null)
			setSourceFieldNames(parameter.getSourceFieldNames());
		if (parameter.getTargetFieldNames() != null)
			setTargetFieldNames(parameter.getTargetFieldNames());
		if (parameter.getEdgeFields() != null)
			setEdgeFields(parameter.getEdgeFields());
	}

	/**
	 * 判断是否输出接边线数据集
	 * 
	 * @return 返回true表示输出结果中包括接边线数据集，否则不输出接边线数据集。
	 */
	public boolean isUnion() {
		return union;
	}

	/**
	 * 设置是否输出接边线数据集
	 * 
	 * @param value - true表示输出结果中包括接边线数据集，false表示不输出接边线数据集。
	 */
	public void setUnion(boolean value) {
		union = value;
	}

	/**
	 * 返回接边模式。
	 * 
	 * @return 返回接边模式
	 */
	public EdgeMatchMode getEdgeMatchMode() {
		return mode;
	}

	/**
	 * 设置接边模式。
	 * 
	 * @param value - 接边模式
	 */
	public void setEdgeMatchMode(EdgeMatchMode value) {
		mode = value;
	}

	/**
	 * 获得接边容限
	 * 
	 * @return 返回接边容限
	 */
	public double getTolerance() {
		return tolerance;
	}

	/**
	 * 设置接边容限
	 * 
	 * @param value - 接边容限
	 */
	public void setTolerance(double value) {
		tolerance = value;
	}

	/**
	 * 获取接边处理的接边线
	 * 
	 * @return 返回接边线
	 */
	public GeoLine getEdgeMatchLine() {
		return edgeMatchLine;
	}

	/**
	 * 设置接边处理的接边线
	 * 
	 * @param value - 接边线
	 */
	public void setEdgeMatchLine(GeoLine value) {
		edgeMatchLine = value;
	}

	/**
	 * 返回接边结果的数据源。
	 * 
	 * @return 返回接边结果的数据源
	 */
	public Datasource getOutputDatasource() {
		return outputDatasource;
	}

	/**
	 * 设置接边结果的数据源。
	 * 
	 * @param value - 接边结果数据源
	 */
	public void setOutputDatasource(Datasource value) {
		outputDatasource = value;
	}

	/**
	 * 返回接边结果输出的数据集链接名字
	 * 
	 * @return 返回接边结果输出的数据集链接名字
	 */
	public String getOutputDatasetLinkName() {
		return outputDatasetLinkName;
	}

	/**
	 * 设置接边结果输出的数据集链接名字
	 * 
	 * @param value - 接边结果输出的数据集链接名字
	 */
	public void setOutputDatasetLinkName(String value) {
		outputDatasetLinkName = value;
	}

	/**
	 * 返回接边属性处理方式
	 * 
	 * @return 返回接边属性处理方式
	 */
	public EdgeMatchAttributeMethod getEdgeMatchAttributeMethod() {
		return edgeMatchAttributeMethod;
	}

	/**
	 * 设置接边属性处理方式
	 * 
	 * @param value - 接边属性处理方式
	 */
	public void setEdgeMatchAttributeMethod(EdgeMatchAttributeMethod value) {
		edgeMatchAttributeMethod = value;
	}

	/**
	 * 返回源数据集的字段名数组
	 * 
	 * @return 源数据集的字段名数组
	 */
	public String[] getSourceFieldNames() {
		if (sourceFieldNames == null)
			return null;

		// Builds a new array of the current size on every call and fills it with toString of each
		// element; a stored list of NAME and CODE gives a new two-element array, and writing into
		// that array leaves the list unchanged.
		String[] strs = new String[sourceFieldNames.size()];
		for (int index = 0, length = strs.length; index < length; index++)
			strs[index] = sourceFieldNames.get(index).toString();

		return strs;
	}

	/**
	 * 设置源数据集的字段名数组。
	 * 
	 * @param value - 源数据集的字段名数组
	 */
	public void setSourceFieldNames(String[] value) {
		// A null array is rejected outright with a NullPointerException whose message comes from
		// the Global_ArgumentNull resource, and the stored list keeps its previous contents.
		if (value == null) {
			String message = InternalResourceSpatialanalyst.loadString("value", //$NON-NLS-1$
					"Global_ArgumentNull", "spatialanalyst_resources"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new NullPointerException(message);
		}

		// Every entry is checked before the list is touched, so one bad entry leaves the earlier
		// names intact; for example {"NAME", "  "} fails at index 1 because the blank string trims
		// to empty, and the exception message names value[1].
		int valueLength = value.length;
		for (int i = 0; i < valueLength; i++) {
			if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
				String message = InternalResourceSpatialanalyst.loadString("value[" + i + "]",
						"Global_StringIsNullOrEmpty", "spatialanalyst_resources"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				throw new IllegalArgumentException(message);
			}
		}

		// The existing list is cleared and reused, so each call replaces the earlier names instead
		// of appending to them; an empty array passes validation and leaves an empty, non-null
		// list that the getter returns as a zero-length array.
		if (sourceFieldNames != null) {
			sourceFieldNames.clear();
		} else {
			sourceFieldNames = new ArrayList<String>();
		}

		// Only the strings are kept, not the caller's array, so later writes into that array do
		// not reach this object.
		for (int i = 0; i < valueLength; i++) {
			sourceFieldNames.add(value[i]);
		}
	}

	/**
	 * 返回目标数据集的字段名数组
	 * 
	 * @return 目标数据集的字段名数组
	 */
	public String[] getTargetFieldNames() {
		if (this.targetFieldNames == null)
			return null;

		String[] strs = new String[this.targetFieldNames.size()];
		for (int index = 0, length = strs.length; index < length; index++)
			strs[index] = this.targetFieldNames.get(index).toString();

		return strs;
	}

	/**
	 * 设置目标数据集的字段名数组。
	 * 
	 * @param value - 目标数据集的字段名数组
	 */
	public void setTargetFieldNames(String[] value) {
		// Same rules as setSourceFieldNames: a null array throws NullPointerException, and any
		// null or blank entry throws IllegalArgumentException before the list changes.
		if (value == null) {
			String message = InternalResourceSpatialanalyst.loadString("value", //$NON-NLS-1$
					"Global_ArgumentNull", "spatialanalyst_resources"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new NullPointerException(message);
		}

		int valueLength = value.length;
		for (int i = 0; i < valueLength; i++) {
			if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
				String message = InternalResourceSpatialanalyst.loadString("value[" + i + "]",
						"Global_StringIsNullOrEmpty", "spatialanalyst_resources"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				throw new IllegalArgumentException(message);
			}
		}

		if (this.targetFieldNames != null) {
			this.targetFieldNames.clear();
		} else {
			this.targetFieldNames = new ArrayList<String>();
		}

		for (int i = 0; i < valueLength; i++) {
			this.targetFieldNames.add(value[i]);
		}
	}

	/**
	 * 返回接边线的字段名数组。
	 * 
	 * @return 接边线的字段名数组
	 */
	public String[] getEdgeFields() {
		if (edgeFields == null)
			return null;

		String[] strs = new String[edgeFields.size()];
		for (int index = 0, length = strs.length; index < length; index++)
			strs[index] = edgeFields.get(index).toString();

		return strs;
	}

	/**
	 * 设置接边线的字段名数组。
	 * 
	 * @param value - 接边线的字段名数组
	 */
	public void setEdgeFields(String[] value) {
		// Follows the same validate-then-replace order as the other two field-name setters, so a
		// failed call keeps the earlier edge field names.
		if (value == null) {
			String message = InternalResourceSpatialanalyst.loadString("value", //$NON-NLS-1$
					"Global_ArgumentNull", "spatialanalyst_resources"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new NullPointerException(message);
		}

		int valueLength = value.length;
		for (int i = 0; i < valueLength; i++) {
			if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
				String message = InternalResourceSpatialanalyst.loadString("value[" + i + "]",
						"Global_StringIsNullOrEmpty", "spatialanalyst_resources"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				throw new IllegalArgumentException(message);
			}
		}

		if (edgeFields != null) {
			edgeFields.clear();
		} else {
			edgeFields = new ArrayList<String>();
		}

		for (int i = 0; i < valueLength; i++) {
			edgeFields.add(value[i]);
		}
	}
}
