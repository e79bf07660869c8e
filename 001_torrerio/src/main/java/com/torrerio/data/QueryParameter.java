package com.torrerio.data;

/**
 * Conditions of a query or display filter.
 */
public class QueryParameter {
	private String m_attributeFilter = "";

	public QueryParameter() {
	}

	/**
	 * The attribute condition, for example "Pop > 100"; "" selects every record.
	 */
	public String getAttributeFilter() {
		return m_attributeFilter;
	}

	public void setAttributeFilter(String value) {
		m_attributeFilter = value;
	}
}
