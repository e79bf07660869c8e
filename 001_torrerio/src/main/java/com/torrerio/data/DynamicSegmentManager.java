package com.torrerio.data;

/**
 * Reads and removes the dynamic segmentation relations that the engine keeps in a datasource.
 */
public class DynamicSegmentManager {
	static {
		Environment.LoadWrapJ();
	}

	private DynamicSegmentManager() {
	}

	/**
	 * The relations that the dataset (a route dataset or an event table) takes part in; null when
	 * it takes part in none.
	 */
	public static DynamicSegmentInfo[] getDynamicSegmentInfos(DatasetVector dataset) {
		long handle = checkDataset(dataset);
		// The engine gives the names in pairs: route dataset, then event table.
		String[] names = DynamicSegmentManagerNative.jni_GetDynamicSegmentInfos(handle);
		if (names == null || names.length < 2) {
			return null;
		}
		DynamicSegmentInfo[] infos = new DynamicSegmentInfo[names.length / 2];
		for (int i = 0; i < infos.length; i++) {
			infos[i] = new DynamicSegmentInfo(names[2 * i], names[2 * i + 1]);
		}
		return infos;
	}

	/**
	 * Removes the relations that the dataset takes part in.
	 * 
	 * @return whether the engine removed them.
	 */
	public static boolean removeDynamicSegmentInfos(DatasetVector dataset) {
		return DynamicSegmentManagerNative.jni_RemoveDynamicSegmentInfos(checkDataset(dataset));
	}

	/**
	 * Removes every relation kept in the datasource.
	 * 
	 * @return whether the engine removed them.
	 */
	public static boolean removeAllDynamicSegmentInfos(Datasource datasource) {
		if (datasource == null) {
			throw new IllegalArgumentException(InternalResource.loadString("datasource", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (datasource.getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("datasource", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return DynamicSegmentManagerNative.jni_RemoveAllDynamicSegmentInfos(datasource.getHandle());
	}

	private static long checkDataset(DatasetVector dataset) {
		if (dataset == null) {
			throw new IllegalArgumentException(InternalResource.loadString("dataset", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (dataset.getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("dataset", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return dataset.getHandle();
	}
}
