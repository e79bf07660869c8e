package com.torrerio.data;

import java.util.HashMap;

/**
 * The datasets of a datasource. It hands out one object per engine dataset (kept by handle, with
 * those registered by add); such an object loses its handle when its dataset is deleted through
 * the collection.
 */
public class Datasets extends InternalHandle {
	private Datasource m_datasource;
	private final HashMap<Long, Dataset> m_datasets = new HashMap<Long, Dataset>();

	protected Datasets() {
	}

	Datasets(long handle, Datasource datasource) {
		setHandle(handle);
		m_datasource = datasource;
	}

	/**
	 * Registers a dataset that the engine created in this collection's datasource elsewhere (e.g.
	 * an analysis result), so that get gives that object. Null or a handle of 0 is ignored.
	 */
	protected static void add(Datasets datasets, Dataset dataset) {
		if (datasets != null && dataset != null && dataset.getHandle() != 0) {
			datasets.m_datasets.put(dataset.getHandle(), dataset);
		}
	}

	public int getCount() {
		checkHandle("getCount()");
		return DatasetsNative.jni_GetCount(getHandle());
	}

	/**
	 * The dataset at the index; null if the engine gives none or a kind this package does not
	 * wrap.
	 */
	public Dataset get(int index) {
		checkHandle("get(int index)");
		return wrap(DatasetsNative.jni_GetByIndex(getHandle(), index));
	}

	/**
	 * The dataset with the name; null if the engine gives none or a kind this package does not
	 * wrap.
	 */
	public Dataset get(String name) {
		checkHandle("get(String name)");
		return wrap(DatasetsNative.jni_GetByName(getHandle(), name));
	}

	/**
	 * Whether the datasource holds a dataset with the name.
	 */
	public boolean contains(String name) {
		checkHandle("contains(String name)");
		return DatasetsNative.jni_Contains(getHandle(), name);
	}

	/**
	 * Whether a new dataset may take the name (legal and not yet used).
	 */
	public boolean isAvailableDatasetName(String name) {
		checkHandle("isAvailableDatasetName(String name)");
		return DatasetsNative.jni_IsAvailableDatasetName(getHandle(), name);
	}

	/**
	 * A dataset name, derived from the name, that a new dataset may take.
	 */
	public String getAvailableDatasetName(String name) {
		checkHandle("getAvailableDatasetName(String name)");
		return DatasetsNative.jni_GetAvailableDatasetName(getHandle(), name);
	}

	/**
	 * Creates an empty vector dataset with the info's name and type.
	 * 
	 * @return the dataset; null if the engine could not create it.
	 */
	public DatasetVector create(DatasetVectorInfo info) {
		return create(info, null);
	}

	/**
	 * Creates an empty vector dataset with the info's name and type, in the coordinate system
	 * (null: the engine's default).
	 * 
	 * @return the dataset; null if the engine could not create it.
	 */
	public DatasetVector create(DatasetVectorInfo info, PrjCoordSys prjCoordSys) {
		checkHandle("create(DatasetVectorInfo info, PrjCoordSys prjCoordSys)");
		if (info == null) {
			throw new IllegalArgumentException(InternalResource.loadString("info", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (info.getType() == null) {
			throw new IllegalArgumentException(InternalResource.loadString("info.getType()", "Global_ArgumentNull", InternalResource.BundleName));
		}
		long handle = DatasetsNative.jni_CreateVector(getHandle(), info.getName(), Enum.internalGetUGCValue(info.getType()),
				InternalHandle.getHandle(prjCoordSys));
		DatasetVector dataset = DatasetVector.createInstance(handle, m_datasource);
		add(this, dataset);
		return dataset;
	}

	/**
	 * Creates an empty dataset with the name, with the type, fields and coordinate system of the
	 * template.
	 * 
	 * @return the dataset; null if the engine could not create it.
	 */
	public Dataset createFromTemplate(String name, Dataset template) {
		checkHandle("createFromTemplate(String name, Dataset template)");
		long handle = DatasetsNative.jni_CreateFromTemplate(getHandle(), name, InternalHandle.getHandle(template));
		return wrap(handle);
	}

	/**
	 * Deletes the dataset with the name from the datasource.
	 * 
	 * @return whether the engine deleted it.
	 */
	public boolean delete(String name) {
		checkHandle("delete(String name)");
		long handle = DatasetsNative.jni_GetByName(getHandle(), name);
		boolean deleted = DatasetsNative.jni_Delete(getHandle(), name);
		if (deleted) {
			Dataset dataset = m_datasets.remove(handle);
			if (dataset != null) {
				dataset.setHandle(0);
			}
		}
		return deleted;
	}

	/**
	 * Deletes every dataset of the datasource.
	 * 
	 * @return whether the engine deleted them.
	 */
	public boolean deleteAll() {
		checkHandle("deleteAll()");
		boolean deleted = DatasetsNative.jni_DeleteAll(getHandle());
		if (deleted) {
			for (Dataset dataset : m_datasets.values()) {
				dataset.setHandle(0);
			}
			m_datasets.clear();
		}
		return deleted;
	}

	/**
	 * The object of the dataset handle: the one handed out before, or a new one by the engine's
	 * dataset type.
	 */
	private Dataset wrap(long handle) {
		if (handle == 0) {
			return null;
		}
		Dataset dataset = m_datasets.get(handle);
		if (dataset == null) {
			dataset = Dataset.createInstance(handle, m_datasource);
			add(this, dataset);
		}
		return dataset;
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
