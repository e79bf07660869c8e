/*
 * Holds the inputs of one address search: the text to match, a result count, two boolean options,
 * an optional search region and a list of vector datasets to search. Datasets are kept as shared
 * references in insertion order, and indices returned by addSearchDataset move when earlier
 * entries are removed. The stored region is always a clone that this object manages itself:
 * setSearchRegion swaps or releases it, the copy constructor clones it again, and finalize
 * disposes whatever is left.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoRegion;

import java.util.ArrayList;

public class AddressMatchParameter
{

	private GeoRegion m_geoRegion;
	private boolean m_isLocationReturn;
	private boolean m_isAddressSegmented;
	private ArrayList<Dataset> m_datasets;
	/**
	 * Zero until set; setResultCount accepts zero and rejects only negative values.
	 */
	private int m_resultCount;
	/**
	 * Null until setSearchAddress stores a non-blank value; the copy constructor can carry over a
	 * null.
	 */
	private String m_searchAddress;

	public AddressMatchParameter()
	{
		m_geoRegion = null;
		m_isLocationReturn = false;
		m_isAddressSegmented = false;
		m_datasets = new ArrayList<Dataset>();
		m_resultCount = 0;
	}

	public AddressMatchParameter(AddressMatchParameter addressMatchParameter)
	{
		if (addressMatchParameter == null)
		{
			String strMessage = InternalResource.loadString("addressMatchParameter", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}

		// A new list holding the same dataset references, so later adds or removes on either
		// object leave the other object's list alone.
		m_datasets = new ArrayList<Dataset>();
		int nCount = addressMatchParameter.m_datasets.size();
		for (int i = 0; i < nCount; i++)
		{
			m_datasets.add(addressMatchParameter.m_datasets.get(i));
		}
		m_resultCount = addressMatchParameter.m_resultCount;
		m_searchAddress = addressMatchParameter.m_searchAddress;
		m_isLocationReturn = addressMatchParameter.m_isLocationReturn;
		m_isAddressSegmented = addressMatchParameter.m_isAddressSegmented;
		GeoRegion sourceRegion = addressMatchParameter.getSearchRegion();
		// 源对象未设置搜索区域时不复制
		if (sourceRegion != null)
		{
			GeoRegion geoRegion = sourceRegion.clone();
			// Cloned again rather than shared, so each parameter object holds and later disposes
			// its own region.
			InternalHandleDisposable.setIsDisposable(geoRegion, false);
			m_geoRegion = geoRegion;
		}
	}

	/**
	 * Builds a new array on each call; the cast holds because entries arrive only through
	 * DatasetVector arguments or from another instance's list.
	 */
	public DatasetVector[] getSearchDatasets()
	{
		int nCount = m_datasets.size();
		DatasetVector[] datasetVectors = new DatasetVector[nCount];
		for (int i = 0; i < nCount; i++)
		{
			datasetVectors[i] = (DatasetVector) m_datasets.get(i);
		}
		return datasetVectors;
	}

	public int getResultCount()
	{
		return m_resultCount;
	}

	public void setResultCount(int value)
	{
		if (value < 0)
		{
			String strMessage = InternalResource.loadString("value", "Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMessage);
		}

		m_resultCount = value;
	}

	public String getSearchAddress()
	{
		return m_searchAddress;
	}

	public void setSearchAddress(String value)
	{
		// A whitespace-only value such as "  " is rejected too; an accepted value is stored
		// untrimmed.
		if (value == null || value.trim().length() == 0)
		{
			String strMessage = InternalResource.loadString("value", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMessage);
		}

		m_searchAddress = value;
	}

	public GeoRegion getSearchRegion()
	{
		return m_geoRegion;
	}

	public void setSearchRegion(GeoRegion geoRegion)
	{
		if (geoRegion != null)
		{
			// 源对象已被释放，就直接抛异常提示
			if (InternalHandle.getHandle(geoRegion) == 0)
			{
				String strMessage = InternalResource.loadString("geoRegion", "Global_ArgumentObjectHasBeenDisposed",
						"addressmatching_resources");
				throw new IllegalArgumentException(strMessage);
			}

			// The caller's object is never stored; only this clone is.
			GeoRegion geoRegionClone = geoRegion.clone();

			// 将 clone 的对象设置成非托管的
			InternalHandleDisposable.setIsDisposable(geoRegionClone, false);
			long lGeoRegionHandle = InternalHandle.getHandle(geoRegionClone);

			// With a region already held, the existing object is kept and given the clone's
			// handle, so the field still refers to the same Java object that earlier
			// getSearchRegion calls returned.
			if (m_geoRegion != null)
			{
				InternalGeoRegion.changeHandle(m_geoRegion, lGeoRegionHandle);
			}
			else
			{
				m_geoRegion = geoRegionClone;
			}

		}
		else
		{
			if (m_geoRegion != null)
			{
				// The disposable flag is set back to true just before dispose(), reversing the
				// false set when the region was stored; finalize follows the same order.
				InternalHandleDisposable.setIsDisposable(m_geoRegion, true);
				m_geoRegion.dispose();
			}
			m_geoRegion = null;
		}
	}

	public boolean isLocationReturn()
	{
		return m_isLocationReturn;
	}

	public void setLocationReturn(boolean value)
	{
		m_isLocationReturn = value;
	}

	public boolean isAddressSegmented()
	{
		return m_isAddressSegmented;
	}

	public void setAddressSegmented(boolean value)
	{
		m_isAddressSegmented = value;
	}

	public int addSearchDataset(DatasetVector dataset)
	{
		String strMessage;
		if (dataset == null || InternalHandle.getHandle(dataset) == 0)
		{
			strMessage = InternalResource.loadString("dataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}

		// Duplicates are not checked here; appending gives the new entry index size minus one,
		// e.g. 0 for the first dataset and 2 for the third.
		this.m_datasets.add(dataset);
		return this.m_datasets.size() - 1;
	}

	public boolean setSearchDataset(int index, DatasetVector dataset)
	{
		String strMessage;
		if (index >= m_datasets.size() || index < 0)
		{
			strMessage = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new ArrayIndexOutOfBoundsException(strMessage);
		}

		if (dataset == null || InternalHandle.getHandle(dataset) == 0)
		{
			strMessage = InternalResource.loadString("dataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}

		m_datasets.set(index, dataset);
		if (m_datasets.get(index).equals(dataset))
		{
			return true;
		}

		return false;
	}

	public boolean removeSearchDataset(int index)
	{
		String strMessage;
		if (index >= m_datasets.size() || index < 0)
		{
			strMessage = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new ArrayIndexOutOfBoundsException(strMessage);
		}

		// 若m_datasets.size()的长度相差1则移除成功
		int beforeLength = this.m_datasets.size();
		// Later entries shift down one place: removing index 0 from [A, B, C] leaves B at 0 and C
		// at 1.
		this.m_datasets.remove(index);
		if (this.m_datasets.size() == beforeLength - 1)
		{
			return true;
		}

		return false;
	}

	public void clearSearchDataset()
	{
		m_datasets.clear();
	}

	/**
	 * 重写finalize方法，释放搜索区域。
	 */
	@Override
	protected void finalize()
	{
		if (m_geoRegion != null)
		{
			InternalHandleDisposable.setIsDisposable(m_geoRegion, true);
			m_geoRegion.dispose();
		}
	}

}
