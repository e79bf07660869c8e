/*
 * Wraps a native result set: the count is read once at construction, and get creates each
 * AddressMatchResult on first access and caches it in an array of that size. dispose deletes the
 * native set, zeroes the handle and drops the count and cache, after which getCount and get throw
 * IllegalStateException.
 */
package com.torrerio.analyst.addressmatching;

import java.util.HashMap;

public class AddressMatchResults extends InternalHandleDisposable
{
	// 按需创建并缓存的结果对象
	private AddressMatchResult[] m_results;
	private int m_count;
	// 数据集索引到对应 DatasetVector 的哈希表
	private HashMap m_datasetHashMap;

	/**
	 * 构造函数
	 * 
	 * @param handle		 结果集句柄
	 * @param datasetHashMap Index 关联至对应的 DatasetVector
	 * 
	 */
	AddressMatchResults(long handle, HashMap datasetHashMap)
	{
		super();
		this.setHandle(handle, true);
		m_count = AddressMatchResultsNative.jni_GetResultCount(handle);
		m_results = new AddressMatchResult[m_count];
		m_datasetHashMap = datasetHashMap;
	}

	public void dispose()
	{
		if (this.getHandle() != 0)
		{
			AddressMatchResultsNative.jni_Delete(this.getHandle());
			this.setHandle(0);
			clearHandle();
		}
	}

	public int getCount()
	{
		if (this.getHandle() == 0)
		{
			String strMessage = InternalResource.loadString("getCount()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(strMessage);
		}
		return m_count;
	}

	public AddressMatchResult get(int index)
	{
		if (this.getHandle() == 0)
		{
			String strMessage = InternalResource.loadString("get(int index)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(strMessage);
		}
		// getCount checks the handle again and returns the cached size, so with 3 results only
		// indices 0, 1 and 2 pass.
		if (index < 0 || index >= this.getCount())
		{
			String strMessage = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new IndexOutOfBoundsException(strMessage);
		}
		AddressMatchResult result;
		// A slot stays null until the first get for that index, so later calls return the same
		// object.
		result = m_results[index];
		if (result == null)
		{
			// Each result receives the same dataset table as this set.
			long AddressMatchResultHandle = AddressMatchResultsNative.jni_GetResultHandle(this.getHandle(), index);
			result = new AddressMatchResult(AddressMatchResultHandle, m_datasetHashMap);
			m_results[index] = result;
		}
		return result;
	}

	@Override
	protected void clearHandle()
	{
		m_count = 0;
		if (m_results != null)
		{
			m_results = null;
		}
	}
}
