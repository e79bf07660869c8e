package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Geometry;

/**
 * One result geometry of an overlay of two geometry arrays, with the indexes of the source and
 * target geometries it came from.
 */
public class OverlayResult {
	private Geometry m_resultGeometry;
	private int m_sourceIndex;
	private int m_targetIndex;

	OverlayResult(Geometry resultGeometry, int sourceIndex, int targetIndex) {
		m_resultGeometry = resultGeometry;
		m_sourceIndex = sourceIndex;
		m_targetIndex = targetIndex;
	}

	public Geometry getResultGeometry() {
		return m_resultGeometry;
	}

	public int getSourceIndex() {
		return m_sourceIndex;
	}

	public int getTargetIndex() {
		return m_targetIndex;
	}
}
