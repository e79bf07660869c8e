package com.torrerio.data;

/**
 * A dataset of three-dimensional cells (a voxel volume).
 */
public class DatasetVolume extends Dataset {
	protected DatasetVolume(long handle, Datasource datasource) {
		super(handle, datasource);
	}
}
