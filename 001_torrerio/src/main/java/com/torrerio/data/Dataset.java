package com.torrerio.data;

/**
 * Base of the datasets of a datasource.
 */
public abstract class Dataset extends InternalHandle {
	private Datasource m_datasource;

	protected Dataset() {
	}

	Dataset(long handle, Datasource datasource) {
		setHandle(handle);
		m_datasource = datasource;
	}

	/**
	 * Wraps a dataset handle by the engine's dataset type (see the three-argument form); a handle
	 * of 0 gives null.
	 */
	protected static Dataset createInstance(long handle, Datasource datasource) {
		if (handle == 0) {
			return null;
		}
		DatasetType type = (DatasetType) Enum.internalParseUGCValue(DatasetType.class, DatasetNative.jni_GetType(handle));
		return createInstance(handle, type, datasource);
	}

	/**
	 * Wraps a dataset handle as the class of the type: IMAGE gives a DatasetImage, GRID a
	 * DatasetGrid, VOLUME a DatasetVolume, TOPOLOGY a DatasetTopology, the vector types a
	 * DatasetVector; VIDEO, a null type or a handle of 0 give null.
	 */
	protected static Dataset createInstance(long handle, DatasetType type, Datasource datasource) {
		if (handle == 0 || type == null || type == DatasetType.VIDEO) {
			return null;
		}
		Dataset dataset;
		if (type == DatasetType.IMAGE) {
			dataset = new DatasetImage();
		} else if (type == DatasetType.GRID) {
			dataset = new DatasetGrid();
		} else if (type == DatasetType.VOLUME) {
			return new DatasetVolume(handle, datasource);
		} else if (type == DatasetType.TOPOLOGY) {
			dataset = new DatasetTopology();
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

	/**
	 * Opens the dataset so that its content can be read.
	 * 
	 * @return whether the engine opened it.
	 */
	public boolean open() {
		checkHandle("open()");
		return DatasetNative.jni_Open(getHandle());
	}

	public boolean isOpen() {
		checkHandle("isOpen()");
		return DatasetNative.jni_IsOpen(getHandle());
	}

	/**
	 * Closes the dataset; the object stays usable and can be opened again.
	 */
	public void close() {
		checkHandle("close()");
		DatasetNative.jni_Close(getHandle());
	}

	/**
	 * The extent of the dataset's content, from the engine.
	 */
	public Rectangle2D getBounds() {
		checkHandle("getBounds()");
		double[] bounds = new double[4];
		DatasetNative.jni_GetBounds(getHandle(), bounds);
		return new Rectangle2D(bounds[0], bounds[1], bounds[2], bounds[3]);
	}

	/**
	 * The coordinate system of the dataset; null if the engine gives none.
	 */
	public PrjCoordSys getPrjCoordSys() {
		checkHandle("getPrjCoordSys()");
		return PrjCoordSys.createInstance(DatasetNative.jni_GetPrjCoordSys(getHandle()));
	}

	static void setDatasource(Dataset dataset, Datasource datasource) {
		dataset.m_datasource = datasource;
	}

	void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}

	static void checkArgument(Object argument, String name) {
		if (argument == null) {
			throw new IllegalArgumentException(InternalResource.loadString(name, "Global_ArgumentNull", InternalResource.BundleName));
		}
	}
}
