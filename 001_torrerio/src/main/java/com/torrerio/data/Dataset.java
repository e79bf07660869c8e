package com.torrerio.data;

/**
 * Base of the datasets of a datasource.
 */
public abstract class Dataset extends InternalHandle {
	private Datasource m_datasource;

	protected Dataset() {
	}

	/**
	 * Wraps a dataset handle by the engine's dataset type: the vector types give a DatasetVector,
	 * IMAGE a DatasetImage, and any other type (or a handle of 0) null.
	 */
	protected static Dataset createInstance(long handle, Datasource datasource) {
		if (handle == 0) {
			return null;
		}
		DatasetType type = (DatasetType) Enum.internalParseUGCValue(DatasetType.class, DatasetNative.jni_GetType(handle));
		Dataset dataset;
		if (type == null || type == DatasetType.GRID || type == DatasetType.VOLUME || type == DatasetType.VIDEO) {
			return null;
		} else if (type == DatasetType.IMAGE) {
			dataset = new DatasetImage();
		} else {
			dataset = new DatasetVector();
		}
		dataset.setHandle(handle);
		dataset.m_datasource = datasource;
		return dataset;
	}

	public String getName() {
		checkHandle("getName()");
		return DatasetNative.jni_GetName(getHandle());
	}

	public DatasetType getType() {
		checkHandle("getType()");
		return (DatasetType) Enum.internalParseUGCValue(DatasetType.class, DatasetNative.jni_GetType(getHandle()));
	}

	/**
	 * The datasource that holds the dataset.
	 */
	public Datasource getDatasource() {
		return m_datasource;
	}

	void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
