package com.torrerio.data;

/**
 * A dataset that takes part in a topology check, with its precision order.
 */
public class TopologyDatasetRelationItem {
	private DatasetVector m_dataset;
	private int m_precisionOrder;

	public TopologyDatasetRelationItem(DatasetVector dataset, int precisionOrder) {
		m_dataset = dataset;
		m_precisionOrder = precisionOrder;
	}

	public DatasetVector getDataset() {
		return m_dataset;
	}

	public int getPrecisionOrder() {
		return m_precisionOrder;
	}
}
