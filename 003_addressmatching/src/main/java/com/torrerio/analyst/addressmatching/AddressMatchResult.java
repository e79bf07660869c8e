/*
 * Wraps one native address-match result handle and reads every property through a fresh native
 * call, caching nothing on the Java side. The dataset lookup uses the index-to-dataset table
 * passed in by the results object that created it.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Point2D;

import java.util.HashMap;

public class AddressMatchResult extends InternalHandle
{
	// 数据集索引到对应 DatasetVector 的哈希表
	private HashMap m_datasetHashMap;

	AddressMatchResult(long handle, HashMap datasetHashMap)
	{
		super();
		this.setHandle(handle);
		m_datasetHashMap = datasetHashMap;
	}

	/**
	 * Maps the native dataset index through the table handed over by the result set. Returns null
	 * when that index has no entry, or when there is no table (search results).
	 */
	public DatasetVector getDataset()
	{
		int index = AddressMatchResultNative.jni_GetDatasetIndex(this.getHandle());
		// Boxed so the lookup in the raw HashMap uses an Integer key.
		Integer i = new Integer(index);
		return m_datasetHashMap == null ? null : (DatasetVector) m_datasetHashMap.get(i);
	}

	/**
	 * The same native index that getDataset maps; it is returned even when the table has no
	 * dataset for it.
	 */
	public int getDatasetIndex()
	{
		return AddressMatchResultNative.jni_GetDatasetIndex(this.getHandle());
	}

	public int getID()
	{
		return AddressMatchResultNative.jni_GetID(this.getHandle());
	}

	public double getScore()
	{
		return AddressMatchResultNative.jni_GetScore(this.getHandle());
	}

	public String getAddress()
	{
		return AddressMatchResultNative.jni_GetAddress(this.getHandle());
	}

	@Deprecated
	public String getProvince()
	{
		return AddressMatchResultNative.jni_GetProvince(this.getHandle());
	}

	@Deprecated
	public String getCity()
	{
		return AddressMatchResultNative.jni_GetCity(this.getHandle());
	}

	@Deprecated
	public String getCounty()
	{
		return AddressMatchResultNative.jni_GetCounty(this.getHandle());
	}

	/**
	 * Reads the same native value as the deprecated getProvince; getSecondaryGroupName and
	 * getLowestGroupName likewise mirror getCity and getCounty.
	 */
	public String getTopGroupName()
	{
		return AddressMatchResultNative.jni_GetProvince(this.getHandle());
	}

	public String getSecondaryGroupName()
	{
		return AddressMatchResultNative.jni_GetCity(this.getHandle());
	}

	public String getLowestGroupName()
	{
		return AddressMatchResultNative.jni_GetCounty(this.getHandle());
	}

	public Point2D getLocation()
	{
		// The native call fills this two-slot buffer; slot 0 and slot 1 become the point's two
		// constructor arguments.
		double[] values = new double[2];
		AddressMatchResultNative.jni_GetLocation(this.getHandle(), values);
		return new Point2D(values[0], values[1]);
	}

	/**
	 * 获取分词结果
	 */
	public String[] getAddresses()
	{
		return AddressMatchResultNative.jni_GetAddresses(this.getHandle());
	}
}
