/*
 * Mutable holder that pairs a source field, a result field and a statistics mode. The fields start
 * as empty strings and AVERAGE, and the setters store any value, including null, without checks.
 */
package com.torrerio.analyst.spatialanalyst;

public class StatisticsField {
	private String sourceField = new String();
	private String resultField = new String();
	private StatisticsFieldType mode = StatisticsFieldType.AVERAGE;

	public void setSourceField(String value) {
		this.sourceField = value;
	}

	public String getSourceField() {
		return sourceField;
	}

	public void setResultField(String value) {
		this.resultField = value;
	}

	public String getResultField() {
		return resultField;
	}

	/**
	 * 
	 * @param value
	 *            字段统计模式
	 */
	public void setMode(StatisticsFieldType value) {
		this.mode = value;
	}

	public StatisticsFieldType getMode() {
		return mode;
	}
}
