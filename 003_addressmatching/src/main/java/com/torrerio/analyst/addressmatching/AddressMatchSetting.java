/*
 * Holds the search data for address matching as two parallel lists, where entry i pairs a vector
 * dataset with the name of its address field, plus an optional dictionary file path. Every public
 * change to those lists or to the dictionary sets m_isChanged, which package code reads through
 * isChanged and resets through setChanged. A second group of protected setters holds key and
 * reference tables, reference names, three CLS field names, a minimum score and two offsets; these
 * neither mark the setting changed nor get copied by copyFrom.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class AddressMatchSetting
{
	// 标识搜索数据等参数是否已更改
	private boolean m_isChanged;

	private DatasetVector m_keyDT;
	private DatasetVector m_refDT;
	/**
	 * Filled at declaration and only appended to by setRefNames; nothing here removes names.
	 */
	private ArrayList<String> m_arrRefName = new ArrayList<String>();
	private String m_strCLSAbField = null;
	private String m_strCLSWordField = null;
	private String m_strCLSTypeField = null;

	// 最小的评分得分
	private int m_minMatchScore;
	// 偏移量
	private double m_offset;

	/**
	 * m_minMatchScore, m_offset and this field keep Java's zero defaults until their protected
	 * setters run, and those setters accept any value.
	 */
	private double m_endOffset;

	/**
	 * Parallel to m_fields: every add, set and remove touches both lists at the same index, so
	 * their sizes stay equal.
	 */
	private ArrayList<DatasetVector> m_datasets;
	private ArrayList<String> m_fields;

	private String m_dictionaryFile;

	public AddressMatchSetting()
	{
		m_keyDT = null;
		m_refDT = null;

		m_strCLSAbField = null;
		m_strCLSWordField = null;
		m_strCLSTypeField = null;

		m_datasets = new ArrayList<DatasetVector>();
		m_fields = new ArrayList<String>();
		// A new setting starts out marked as changed.
		m_isChanged = true;
	}

	public AddressMatchSetting(AddressMatchSetting addressMatchSetting)
	{
		String strMessage;
		if (addressMatchSetting == null)
		{
			strMessage = InternalResource.loadString("addressMatchSetting", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		// Only datasets, fields and the dictionary path come from the source via copyFrom; the
		// other members keep these defaults.
		m_keyDT = null;
		m_refDT = null;

		m_strCLSAbField = null;
		m_strCLSWordField = null;
		m_strCLSTypeField = null;

		m_datasets = new ArrayList<DatasetVector>();
		m_fields = new ArrayList<String>();
		copyFrom(addressMatchSetting);
		m_isChanged = true;
	}

	void copyFrom(AddressMatchSetting addressMatchSetting)
	{
		// Skipping a source equal to this object matters: equals is not overridden here, so this
		// is the identity case, and clearing the lists first would empty the very lists about to
		// be read.
		if (addressMatchSetting != null && !equals(addressMatchSetting))
		{
			m_datasets.clear();
			m_fields.clear();
			int length = addressMatchSetting.getDatasets().length;
			for (int i = 0; i < length; i++)
			{
				m_datasets.add(addressMatchSetting.getDatasets()[i]);
				// Both values come from the source's own parallel lists at the same index, keeping
				// each pair aligned.
				m_fields.add(addressMatchSetting.getFields()[i]);
			}
			m_dictionaryFile = addressMatchSetting.m_dictionaryFile;
			m_isChanged = true;
		}
	}

	boolean isChanged()
	{
		return m_isChanged;
	}

	void setChanged(boolean value)
	{
		m_isChanged = value;
	}

	public DatasetVector[] getDatasets()
	{
		int length = m_datasets.size();
		DatasetVector[] datasets = new DatasetVector[length];

		for (int i = 0; i < length; i++)
		{
			datasets[i] = m_datasets.get(i);
		}
		return datasets;
	}

	public String[] getFields()
	{
		int nCount = m_fields.size();
		String[] addressFields = new String[nCount];
		for (int i = 0; i < nCount; i++)
		{
			addressFields[i] = m_fields.get(i);
		}
		return addressFields;
	}

	public String getDictionaryFile()
	{
		return m_dictionaryFile;
	}

	public void setDictionaryFile(String value) throws FileNotFoundException
	{
		String strMessage;
		// new File(null) throws NullPointerException before the check; exists() also accepts a
		// directory, and the path is stored exactly as given.
		File file = new File(value);
		if (!file.exists())
		{
			strMessage = InternalResource.loadString("value", "Global_FileNotFound",
					"addressmatching_resources");
			throw new FileNotFoundException(strMessage);
		}
		m_dictionaryFile = value;
		m_isChanged = true;
	}

	public int addSearchData(DatasetVector dataset, String addressField)
	{
		String strMessage;
		if (dataset == null || InternalHandle.getHandle(dataset) == 0)
		{
			strMessage = InternalResource.loadString("dataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}

		if (addressField == null || addressField.trim().length() == 0)
		{
			strMessage = InternalResource.loadString("addressField", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMessage);
		}

		int nLength = m_datasets.size();
		for (int i = 0; i < nLength; i++)
		{
			// A duplicate needs both the same dataset and the same field ignoring case: with (A,
			// "Addr") stored, (A, "ADDR") is rejected while (A, "Name") or (B, "Addr") is added.
			if (dataset.equals(m_datasets.get(i)))
			{
				if (addressField.equalsIgnoreCase(m_fields.get(i).toString()))
				{
					strMessage = InternalResource.loadString("dataset & addressField:",
							"AddressMatchSetting_SearchDataAlreadyExist",
							"addressmatching_resources");
					throw new IllegalArgumentException(strMessage);
				}

			}
		}
		m_datasets.add(dataset);
		m_fields.add(addressField);
		m_isChanged = true;
		// Returns the new pair's index, e.g. 2 when two pairs were already stored.
		return m_datasets.size() - 1;
	}

	public boolean setSearchData(int index, DatasetVector dataset, String addressField)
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

		if (addressField == null || addressField.trim().length() == 0)
		{
			strMessage = InternalResource.loadString("addressField", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(strMessage);
		}

		boolean needSet = true;
		int nLength = m_datasets.size();
		// The whole list is scanned, including the target slot: with [(A, "addr"), (B, "name")],
		// setSearchData(0, A, "ADDR") matches slot 0 itself and changes nothing, while
		// setSearchData(0, B, "name") matches slot 1 and throws.
		for (int i = 0; i < nLength; i++)
		{
			if (dataset.equals(m_datasets.get(i)))
			{
				if (addressField.equalsIgnoreCase(m_fields.get(i).toString()))
				{
					//如果在原位置找到相同的数据和字段，则不用设置
					if (i == index)
					{
						needSet = false;
					}
					else// 如果找到的是不同位置但数据和字段一样的，则抛出数据已存在的异常。
					{
						strMessage = InternalResource.loadString("dataset & addressField:",
								"AddressMatchSetting_SearchDataAlreadyExist",
								"addressmatching_resources");
						throw new IllegalArgumentException(strMessage);
					}

				}
			}
		}
		// When needSet is false the stored casing is kept and m_isChanged is left as it was;
		// either way the method returns true.
		if (needSet)
		{
			m_datasets.set(index, dataset);
			m_fields.set(index, addressField);
			m_isChanged = true;
		}
		return true;
	}

	public boolean removeSearchData(int index)
	{
		String strMessage;
		if (index >= m_datasets.size() || index < 0)
		{
			strMessage = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new ArrayIndexOutOfBoundsException(strMessage);
		}
		// Both lists drop the same index, so later pairs shift down together and stay aligned.
		m_datasets.remove(index);
		m_fields.remove(index);
		m_isChanged = true;
		return true;
	}

	public void clearSearchData()
	{
		m_datasets.clear();
		m_fields.clear();
		m_isChanged = true;
	}

	/**
	 * 设置关键字表
	 */
	protected void setKeyDT(DatasetVector value)
	{
		// Rejects null only; the table is stored without the handle check that addSearchData uses,
		// and m_isChanged is not touched.
		if (value == null)
		{
			String strMessage = InternalResource.loadString("setKeyDT", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		this.m_keyDT = value;
	}

	protected DatasetVector getKeyDT()
	{
		return this.m_keyDT;
	}

	/**
	 * 设置参考表
	 */
	protected void setRefDT(DatasetVector value)
	{
		if (value == null)
		{
			String strMessage = InternalResource.loadString("setRefDT", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		this.m_refDT = value;
	}

	protected DatasetVector getRefDT()
	{
		return this.m_refDT;
	}

	/**
	 * 追加参考名称
	 */
	protected void setRefNames(String[] value)
	{
		// A null array fails here with the language's own NullPointerException; an empty one gets
		// the resource message.
		if (value.length == 0)
		{
			String strMessage = InternalResource.loadString("setRefName", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		int nCount = value.length;
		// Names are appended to any already held, so two calls with [a] and then [b] leave [a, b].
		for (int i = 0; i < nCount; ++i)
		{
			this.m_arrRefName.add(value[i]);
		}

	}

	protected String[] getRefNames()
	{
		int nCount = m_arrRefName.size();
		String[] values = new String[nCount];
		for (int i = 0; i < nCount; i++)
		{
			values[i] = m_arrRefName.get(i);
		}
		return values;
	}

	protected void setCLSAbField(String value)
	{
		if (value == null)
		{
			String strMessage = InternalResource.loadString("setCLSAbField", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		this.m_strCLSAbField = value;
	}

	protected String getCLSAbField()
	{
		return this.m_strCLSAbField;
	}

	protected void setCLSWordField(String value)
	{
		if (value == null)
		{
			String strMessage = InternalResource.loadString("setCLSWordField", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		this.m_strCLSWordField = value;
	}

	protected String getCLSWordField()
	{
		return this.m_strCLSWordField;
	}

	protected void setCLSTypeField(String value)
	{
		if (value == null)
		{
			String strMessage = InternalResource.loadString("setCLSTypeField", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(strMessage);
		}
		this.m_strCLSTypeField = value;
	}

	protected String getCLSTypeField()
	{
		return this.m_strCLSTypeField;
	}

	/**
	 *设置最小的评分的得分
	 */
	protected void setMinMatchScore(int value)
	{
		m_minMatchScore = value;
	}

	protected int getMinMatchScore()
	{
		return this.m_minMatchScore;
	}

	/**
	 *设置偏移量
	 */
	protected void setOffset(double value)
	{
		m_offset = value;
	}

	protected double getOffset()
	{
		return this.m_offset;
	}

	protected void setEndOffset(double value)
	{
		m_endOffset = value;
	}

	protected double getEndOffset()
	{
		return this.m_endOffset;
	}

}
