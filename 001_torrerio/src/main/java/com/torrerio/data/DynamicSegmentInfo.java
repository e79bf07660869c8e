package com.torrerio.data;

/**
 * A dynamic segmentation relation that the engine keeps between a route dataset and an event
 * table, given by their names.
 */
public class DynamicSegmentInfo {
	private String m_routeDatasetName;
	private String m_eventTableName;

	DynamicSegmentInfo(String routeDatasetName, String eventTableName) {
		m_routeDatasetName = routeDatasetName;
		m_eventTableName = eventTableName;
	}
}
