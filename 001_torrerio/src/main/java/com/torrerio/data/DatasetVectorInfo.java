package com.torrerio.data;

/**
 * The name and type of a vector dataset to create.
 */
public class DatasetVectorInfo {
	private String m_name = "";
	private DatasetType m_type = null;

	public DatasetVectorInfo() {
	}

	public DatasetVectorInfo(String name, DatasetType type) {
		m_name = name;
		m_type = type;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String value) {
		m_name = value;
	}

	public DatasetType getType() {
		return m_type;
	}

	public void setType(DatasetType value) {
		m_type = value;
	}
}
