package com.torrerio.data.topology;

/**
 * How the arc filter expression and the vertex filter recordset of TopologyProcessingOptions
 * pick the arcs that line intersection leaves alone.
 */
public final class ArcAndVertexFilterMode extends com.torrerio.data.Enum {
	private ArcAndVertexFilterMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Only the arc filter expression applies.
	 */
	public static final ArcAndVertexFilterMode ARC = new ArcAndVertexFilterMode(0, 0);

	/**
	 * Only the vertex filter recordset applies.
	 */
	public static final ArcAndVertexFilterMode VERTEX = new ArcAndVertexFilterMode(1, 1);

	/**
	 * An arc must match both filters.
	 */
	public static final ArcAndVertexFilterMode ARC_AND_VERTEX = new ArcAndVertexFilterMode(2, 2);

	/**
	 * An arc must match either filter.
	 */
	public static final ArcAndVertexFilterMode ARC_OR_VERTEX = new ArcAndVertexFilterMode(3, 3);
}
