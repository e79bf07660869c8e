package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetVector;

/**
 * Base of the path analysis settings that map matching runs on (transportation network or SSC
 * data).
 */
public abstract class PathAnalystSetting extends InternalHandleDisposable {
	/**
	 * The road network dataset of the path analysis.
	 */
	public abstract DatasetVector getNetworkDataset();

	/**
	 * Readies the native object that the handle names; false when that fails.
	 */
	abstract boolean load();
}
