/*
 * Holds the options for an overlay analysis: the field names to carry over from the source and
 * operation inputs, a tolerance, an output type and four boolean flags. The field names live in
 * private lists that only the setters fill, after checking every name, and that the getters copy
 * out as new String arrays, so no caller ever holds the internal lists. The copy constructor runs
 * the same setters, so a copy owns separate lists. The field arrays and tolerance match the
 * parameters of OverlayAnalystNative's overlay methods.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ArrayList;

/**
 * 叠加分析参数类。
 */
public class OverlayAnalystParameter {
	/**
	 * Source field names to carry over; a raw list that only setSourceRetainedFields fills, so
	 * each entry is a non-empty String.
	 */
	private ArrayList m_sourceRetainedFields;
	/**
	 * Same as above for the operation input's fields.
	 */
	private ArrayList m_operationRetainedFields;
	/**
	 * Tolerance, set to 0 by the default constructor and never negative, since setTolerance
	 * rejects values below zero.
	 */
	private double m_tolerance;
	private OverlayAnalystOutputType m_outputType = OverlayAnalystOutputType.INPUT;
	private boolean m_isKeepSourceDataOverlaps = true;
	private boolean m_isSingleResult = false;
	private boolean m_isSupportOverlapInLayer = false;
	private boolean m_isPreprocess = true;

	/**
	 * 构造空的叠加分析参数。
	 */
	public OverlayAnalystParameter() {
		m_sourceRetainedFields = new ArrayList();
		m_operationRetainedFields = new ArrayList();
		m_tolerance = 0d;
	}

	/**
	 * 通过参数复制创建一个叠加分析参数。
	 * 
	 * @param overlayAnalystParameter
	 *            用于复制的叠加分析参数。
	 */
	public OverlayAnalystParameter(OverlayAnalystParameter overlayAnalystParameter) {

		// A null source is reported with a resource-loaded message naming overlayAnalystParameter
		// before any of its fields is read.
		if (overlayAnalystParameter == null) {
			String nullParameter = com.torrerio.analyst.spatialanalyst.InternalResourceSpatialanalyst.loadString(
					"overlayAnalystParameter", "Global_ArgumentNull",
					"spatialanalyst_resources");
			throw new NullPointerException(nullParameter);
		}

		// Fresh lists are created before the setters run, because the setters clear and fill these
		// lists; the names arrive as new arrays from the original's getters, so the copy never
		// shares a list with the original.
		m_sourceRetainedFields = new ArrayList();
		m_operationRetainedFields = new ArrayList();

		this.setSourceRetainedFields(overlayAnalystParameter.getSourceRetainedFields());
		this.setOperationRetainedFields(overlayAnalystParameter.getOperationRetainedFields());
		// The remaining fields are read straight from the original's fields, skipping the setters.
		m_tolerance = overlayAnalystParameter.m_tolerance;
		m_outputType = overlayAnalystParameter.m_outputType;
		m_isKeepSourceDataOverlaps = overlayAnalystParameter.m_isKeepSourceDataOverlaps;
		m_isSingleResult = overlayAnalystParameter.m_isSingleResult;
		m_isSupportOverlapInLayer = overlayAnalystParameter.m_isSupportOverlapInLayer;
		m_isPreprocess = overlayAnalystParameter.m_isPreprocess;

	}

	/**
	 * 获取要保留的在源数据集上的字段名称。
	 * 
	 * @return 保留在源数据集上的字段名称。
	 */
	public String[] getSourceRetainedFields() {

		// Builds a new array on each call, so changing the returned array leaves this parameter
		// unchanged; an empty list gives an empty array, not null.
		int numSrcRetainedFieldNames = m_sourceRetainedFields.size();
		String[] srcRetainedFieldNames = new String[numSrcRetainedFieldNames];

		for (int i = 0; i < numSrcRetainedFieldNames; i++) {
			srcRetainedFieldNames[i] = m_sourceRetainedFields.get(i).toString();
		}

		return srcRetainedFieldNames;
	}

	/**
	 * 设置要保留的在源数据集上的字段名称。
	 * 
	 * @param sourceRetainedFields
	 *            保留在源数据集上的字段名称。
	 */
	public void setSourceRetainedFields(String[] sourceRetainedFields) {

		if (sourceRetainedFields == null) {
			String nullParameter = com.torrerio.analyst.spatialanalyst.InternalResourceSpatialanalyst.loadString("value",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(nullParameter);
		}

		// Every name is checked before the list is cleared, so a bad entry leaves the previous
		// names in place; for {"A", " "} trimming makes the second name empty and the exception
		// names value[1].
		int numSrcRetainedFieldNames = sourceRetainedFields.length;
		for (int i = 0; i < numSrcRetainedFieldNames; i++) {
			if (sourceRetainedFields[i] == null || sourceRetainedFields[i].trim().equalsIgnoreCase("")) {
				String stringIsNullOrEmpty = com.torrerio.analyst.spatialanalyst.InternalResourceSpatialanalyst.loadString(
						"value[" + i + "]", "Global_StringIsNullOrEmpty",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(stringIsNullOrEmpty);
			}

		}

		// Clear-then-add replaces the names rather than appending; an empty array leaves no names
		// retained.
		m_sourceRetainedFields.clear();

		for (int i = 0; i < numSrcRetainedFieldNames; i++) {
			m_sourceRetainedFields.add(sourceRetainedFields[i]);
		}

	}

	/**
	 * 获取要保留的在叠加数据集上的字段名称。
	 * 
	 * @return 保留在叠加数据集上的字段名称。
	 */
	public String[] getOperationRetainedFields() {

		int numOpRetainedFieldNames = m_operationRetainedFields.size();
		String[] opRetainedFieldNames = new String[numOpRetainedFieldNames];

		for (int i = 0; i < numOpRetainedFieldNames; i++) {
			opRetainedFieldNames[i] = m_operationRetainedFields.get(i).toString();
		}

		return opRetainedFieldNames;
	}

	/**
	 * 设置要保留的在叠加数据集上的字段名称。
	 * 
	 * @param operationRetainedFields
	 *            保留在叠加数据集上的字段名称。
	 */
	public void setOperationRetainedFields(String[] operationRetainedFields) {
		if (operationRetainedFields == null) {
			String nullParameter = com.torrerio.analyst.spatialanalyst.InternalResourceSpatialanalyst.loadString("value",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(nullParameter);
		}

		// Validates all names before touching the list, exactly as setSourceRetainedFields does,
		// so a failed call changes nothing.
		int numOpRetainedFieldNames = operationRetainedFields.length;
		for (int i = 0; i < numOpRetainedFieldNames; i++) {
			if (operationRetainedFields[i] == null || operationRetainedFields[i].trim().equalsIgnoreCase("")) {
				String StringIsNullOrEmpty = com.torrerio.analyst.spatialanalyst.InternalResourceSpatialanalyst.loadString(
						"value[" + i + "]", "Global_StringIsNullOrEmpty",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(StringIsNullOrEmpty);
			}

		}

		m_operationRetainedFields.clear();

		for (int i = 0; i < numOpRetainedFieldNames; i++) {
			m_operationRetainedFields.add(operationRetainedFields[i]);
		}

	}

	/**
	 * 获取容限值。
	 * 
	 * @return 容限值。
	 */
	public double getTolerance() {
		return m_tolerance;
	}

	/**
	 * 设置容限值。
	 * 
	 * @param tolerance
	 *            容限值。
	 */
	public void setTolerance(double tolerance) {
		// Zero is allowed and is the default; any negative value throws and keeps the old
		// tolerance.
		if (tolerance < 0) {
			String strMsg = com.torrerio.analyst.spatialanalyst.InternalResourceSpatialanalyst.loadString("value",
					"OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strMsg);
		}
		m_tolerance = tolerance;
	}

	/**
	 * What an intersect writes: INPUT (the default) keeps the source's type; POINT, for two line
	 * layers, writes the crossing points into a point dataset.
	 */
	public OverlayAnalystOutputType getOutputType() {
		return m_outputType;
	}

	public void setOutputType(OverlayAnalystOutputType outputType) {
		m_outputType = outputType;
	}

	/**
	 * Whether overlapping source objects are each kept in a dataset overlay (true by default).
	 */
	public boolean isKeepSourceDataOverlaps() {
		return m_isKeepSourceDataOverlaps;
	}

	public void setKeepSourceDataOverlaps(boolean isKeepSourceDataOverlaps) {
		m_isKeepSourceDataOverlaps = isKeepSourceDataOverlaps;
	}

	/**
	 * Whether a recordset or geometry overlay merges its results into one object (false by default).
	 */
	public boolean isSingleResult() {
		return m_isSingleResult;
	}

	public void setSingleResult(boolean isSingleResult) {
		m_isSingleResult = isSingleResult;
	}

	/**
	 * Whether objects of one layer may overlap each other (false by default).
	 */
	public boolean isSupportOverlapInLayer() {
		return m_isSupportOverlapInLayer;
	}

	public void setSupportOverlapInLayer(boolean isSupportOverlapInLayer) {
		m_isSupportOverlapInLayer = isSupportOverlapInLayer;
	}

	/**
	 * Whether the inputs are cleaned before the overlay (true by default).
	 */
	public boolean isPreprocess() {
		return m_isPreprocess;
	}

	public void setPreprocess(boolean isPreprocess) {
		m_isPreprocess = isPreprocess;
	}
}
