package com.torrerio.analyst.spatialstatistics;

/**
 * One result of B-SHADE sampling, held by the engine.
 */
public class BShadeSamplingResult extends InternalHandle {
	BShadeSamplingResult(long handle) {
		setHandle(handle);
	}
}
