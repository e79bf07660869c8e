package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Geometry;

/**
 * One result geometry of a multi-layer overlay, with the index of the geometry it came from in
 * each layer.
 */
public class MultilayerOverlayResult {
	private Geometry m_resultGeometry;
	private int[] m_indexes;

	MultilayerOverlayResult(Geometry resultGeometry, int[] indexes) {
		m_resultGeometry = resultGeometry;
		m_indexes = indexes;
	}

	public Geometry getResultGeometry() {
		return m_resultGeometry;
	}

	public int[] getIndexes() {
		return m_indexes;
	}
}
