/*
 * Holds the clean settings as plain fields behind getters and setters. Only the three tolerance
 * setters check their argument. They throw IllegalArgumentException, with a message loaded through
 * InternalResource, before the field is written, so a rejected value leaves the old one in place.
 */
package com.torrerio.data.topology;

import com.torrerio.data.Recordset;

/**
 * The steps and tolerances of TopologyProcessing.clean. Every step is on by default; the
 * tolerances are 0 until set, and a set tolerance must be greater than zero.
 */
public class TopologyProcessingOptions {
	private boolean pseudoNodesCleaned = true;
	private boolean overshootsCleaned = true;
	private boolean redundantVerticesCleaned = true;
	private boolean undershootsExtended = true;
	private boolean duplicatedLinesCleaned = true;
	private boolean linesIntersected = true;
	private boolean adjacentEndpointsMerged = true;
	private double overshootsTolerance;
	private double undershootsTolerance;
	private double vertexTolerance;
	/**
	 * Kept by reference, with no copy. Null until set.
	 */
	private Recordset vertexFilterRecordset;
	private String arcFilterString = "";
	/**
	 * With both filters set, this default makes an arc match the expression and the recordset.
	 */
	private ArcAndVertexFilterMode filterMode = ArcAndVertexFilterMode.ARC_AND_VERTEX;

	public TopologyProcessingOptions() {
	}

	public boolean arePseudoNodesCleaned() {
		return pseudoNodesCleaned;
	}

	public void setPseudoNodesCleaned(boolean value) {
		pseudoNodesCleaned = value;
	}

	public boolean areOvershootsCleaned() {
		return overshootsCleaned;
	}

	public void setOvershootsCleaned(boolean value) {
		overshootsCleaned = value;
	}

	public boolean areRedundantVerticesCleaned() {
		return redundantVerticesCleaned;
	}

	public void setRedundantVerticesCleaned(boolean value) {
		redundantVerticesCleaned = value;
	}

	public boolean areUndershootsExtended() {
		return undershootsExtended;
	}

	public void setUndershootsExtended(boolean value) {
		undershootsExtended = value;
	}

	public boolean areDuplicatedLinesCleaned() {
		return duplicatedLinesCleaned;
	}

	public void setDuplicatedLinesCleaned(boolean value) {
		duplicatedLinesCleaned = value;
	}

	public boolean areLinesIntersected() {
		return linesIntersected;
	}

	public void setLinesIntersected(boolean value) {
		linesIntersected = value;
	}

	public boolean areAdjacentEndpointsMerged() {
		return adjacentEndpointsMerged;
	}

	public void setAdjacentEndpointsMerged(boolean value) {
		adjacentEndpointsMerged = value;
	}

	public double getOvershootsTolerance() {
		return overshootsTolerance;
	}

	public void setOvershootsTolerance(double value) {
		// Zero is rejected as well as negatives. For example, 0.5 is stored and both 0 and -1
		// throw, so the default 0 can be read but never set back.
		if (value <= 0) {
			throw new IllegalArgumentException(InternalResource.loadString("value",
					InternalResource.TopologyProcessingOptionsOvershootsToleranceShouldGreaterThanZero,
					InternalResource.BundleName));
		}
		overshootsTolerance = value;
	}

	public double getUndershootsTolerance() {
		return undershootsTolerance;
	}

	public void setUndershootsTolerance(double value) {
		// The same check as the overshoots tolerance: 0 and below throw, and the field keeps its
		// last value.
		if (value <= 0) {
			throw new IllegalArgumentException(InternalResource.loadString("value",
					InternalResource.TopologyProcessingOptionsUndershootsToleranceShouldGreaterThanZero,
					InternalResource.BundleName));
		}
		undershootsTolerance = value;
	}

	/**
	 * The tolerance within which adjacent endpoints are merged.
	 */
	public double getVertexTolerance() {
		return vertexTolerance;
	}

	public void setVertexTolerance(double value) {
		// The same check again, with its own message key. This is the tolerance applied to
		// adjacentEndpointsMerged.
		if (value <= 0) {
			throw new IllegalArgumentException(InternalResource.loadString("value",
					InternalResource.TopologyProcessingOptionsAdjacentEndpointsToleranceceShouldGreaterThanZero,
					InternalResource.BundleName));
		}
		vertexTolerance = value;
	}

	/**
	 * The points whose positions filter the arcs; null for none.
	 */
	public Recordset getVertexFilterRecordset() {
		return vertexFilterRecordset;
	}

	/**
	 * No check: null is accepted and clears the filter, and the given recordset is stored as is.
	 */
	public void setVertexFilterRecordset(Recordset value) {
		vertexFilterRecordset = value;
	}

	/**
	 * The expression that filters the arcs; "" for none.
	 */
	public String getArcFilterString() {
		return arcFilterString;
	}

	/**
	 * Stored without a check, so null is accepted as well as any expression.
	 */
	public void setArcFilterString(String value) {
		arcFilterString = value;
	}

	public ArcAndVertexFilterMode getFilterMode() {
		return filterMode;
	}

	/**
	 * Stored without a check. A null mode is accepted here.
	 */
	public void setFilterMode(ArcAndVertexFilterMode value) {
		filterMode = value;
	}
}
