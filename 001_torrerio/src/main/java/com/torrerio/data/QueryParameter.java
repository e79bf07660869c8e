package com.torrerio.data;

/**
 * Conditions of a query or display filter.
 */
public class QueryParameter {
	private String m_attributeFilter = "";
	private CursorType m_cursorType = CursorType.DYNAMIC;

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

	/**
	 * The cursor of the recordset that the query gives; DYNAMIC unless set.
	 */
	public CursorType getCursorType() {
		return m_cursorType;
	}

	public void setCursorType(CursorType value) {
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		m_cursorType = value;
	}
}
