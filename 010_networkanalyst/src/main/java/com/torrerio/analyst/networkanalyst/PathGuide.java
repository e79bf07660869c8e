package com.torrerio.analyst.networkanalyst;

/**
 * The driving guide of one route of an analysis result, held by the engine.
 */
public class PathGuide extends InternalHandle {
	PathGuide(long handle) {
		setHandle(handle);
	}
}
