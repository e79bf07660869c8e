package com.torrerio.data;

/**
 * A dataset of one image with one or more bands.
 */
public class DatasetImage extends Dataset {
	protected DatasetImage() {
	}

	public int getBandCount() {
		checkHandle("getBandCount()");
		return DatasetImageNative.jni_GetBandCount(getHandle());
	}
}
