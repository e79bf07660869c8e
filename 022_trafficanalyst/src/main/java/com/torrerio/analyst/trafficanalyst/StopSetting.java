/*
 * Holds the dataset and field names that describe transit stops, checks them, and moves them to
 * and from a native settings object through a handle. The public setters reject bad values as they
 * arrive: a dataset that is not a point dataset, or a field name that is null or blank. check()
 * repeats these tests and also looks the fields up in the dataset. setToUGC runs check() before
 * writing anything, and getFromUGC reads the settings back without the setters' tests.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;

/**
 * <p>增强型交通网络中站点设置类，即提供给站点网络创建时所需的基本字段名字
 */
public class StopSetting {
	private DatasetVector dataset;			// 站点数据集，必须是点类型
	private String nameField;				// 站点名称字段
	private String aliasField;				// 备用字段
	private String stopIDField;	// 站点编号字段
	
	/**
	 * <p>设置默认构造函数
	 */
	public StopSetting() {
		// A default instance has no dataset, so check() and setToUGC throw until setDataset is
		// called.
		this.dataset = null;
		this.nameField = "";
		this.aliasField = "";
		this.stopIDField = "";
	}
	
	/**
	 * <p>设置构造函数
	 * <p>保持出参与入参不互相影响
	 * @param stopSetting 站点设置类
	 */
	public StopSetting(StopSetting stopSetting) {
		// Copying goes through the setters, so a source with no point dataset, or a blank name or
		// stop ID field, makes this constructor throw. A default-constructed source is one such
		// case.
		setDataset(stopSetting.getDataset());
		setNameField(stopSetting.getNameField());
		// Without this guard, setAliasField would throw on a blank or null alias. The alias is
		// then copied as it is, because this constructor does not run the default one.
		if(stopSetting.getAliasField() != null && stopSetting.getAliasField().trim().length() != 0) {
			setAliasField(stopSetting.getAliasField());
		} else {
			this.aliasField = stopSetting.getAliasField();
		}
		setStopIDField(stopSetting.getStopIDField());
	}
	
	/**
	 * <p>获取站点数据集
	 * @return 返回站点数据集
	 */
	public DatasetVector getDataset() {
		return this.dataset;
	}
	
	/**
	 * <p>设置站点数据集，必需为点数据集
	 * @param datasetVector 站点数据集
	 */
	public void setDataset(DatasetVector datasetVector) {
		// A null argument is rejected the same way as a non-point dataset, so the field can never
		// be cleared through this setter.
		if(datasetVector != null && datasetVector.getType() == DatasetType.POINT) {
			this.dataset = datasetVector;
		} else {
			String info = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
	}
	
	/**
	 * <p>获取站点名称字段(String)
	 * @return 返回站点名称字段
	 */
	public String getNameField() {
		return this.nameField;
	}
	
	/**
	 * <p>设置站点名称字段
	 * @param nameField 站点名称字段
	 */
	public void setNameField(String nameField) {
		// A whitespace-only name counts as blank, but an accepted name is stored untrimmed, with
		// its spaces kept.
		if(nameField != null && nameField.trim().length() != 0) {
			this.nameField = nameField;
		} else {
			String info = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
	}
	
	/**
	 * <p>获取备用字段(String)
	 * @return 返回备用字段
	 */
	public String getAliasField() {
		return this.aliasField;
	}
	
	/**
	 * <p>设置备用字段
	 * @param aliasField 备用字段
	 */
	public void setAliasField(String aliasField) {
		if(aliasField != null && aliasField.trim().length() != 0) {
			this.aliasField = aliasField;
		} else {
			String info = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		
	}
	
	/**
	 * <p>获取站点编号字段(Int32 或 Int64)
	 * @return 返回站点编号字段
	 */
	public String getStopIDField() {
		return this.stopIDField;
	}
	
	/**
	 * <p>设置站点编号字段
	 * @param stopIDField 站点编号字段
	 */
	public void setStopIDField(String stopIDField) {
		if(stopIDField != null && stopIDField.trim().length() != 0) {
			this.stopIDField = stopIDField;
		} else {
			String info = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
	}
	
	// 检查后将站点设置写入底层对象
	void setToUGC(long handle) {
		// check
		check();
		// set
		StopSettingNative.jni_SetAllToUGC(handle, InternalHandle.getHandle(this.dataset), this.stopIDField, this.nameField, this.aliasField);
	}
	
	// 从底层对象读取站点设置，字段串格式为 "编号字段,名称字段,备用字段"
	void getFromUGC(Datasource datasource, long handle) {
		// get
		String fields = StopSettingNative.jni_GetAllFromUGC(handle);
		// The fields are assigned directly rather than through the setters, so blank parts are
		// accepted. For "ID,Name,Alias", indexFirst is 2, which gives stopIDField "ID". Then index
		// is 7, which gives nameField "Name".
		int index = -1, indexFirst = -1;
		indexFirst = fields.indexOf(",", index + 1);
		this.stopIDField = fields.substring(index + 1, indexFirst);
		index = fields.indexOf(",", indexFirst + 1);
		this.nameField = fields.substring(indexFirst + 1, index);
		// Takes everything after the second comma, so "ID,Name," gives an empty alias. A string
		// with fewer than two commas makes substring throw StringIndexOutOfBoundsException.
		this.aliasField = fields.substring(index + 1);
		// dataset
		long datasetHandle = StopSettingNative.jni_GetDataset(handle);
		Datasets datasets = datasource.getDatasets();
		// The dataset is matched by comparing native handles. If no dataset in the datasource
		// matches, the previous dataset is kept.
		for(int i = 0; i < datasets.getCount(); i++) {
			if(InternalHandle.getHandle(datasets.get(i)) == datasetHandle) {
				this.dataset = (DatasetVector) datasets.get(i);
				break;
			}
		}
	}
	
	// 增强型交通网络中站点设置类成员检查
	void check() {
		// The tests run in order and stop at the first failure. The dataset comes first because
		// the field lookups below need it. The alias field is not tested.
		if(this.dataset == null) {
			String info = InternalResource.loadString("m_dataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		if(this.dataset.getType() != DatasetType.POINT) {
			String info = InternalResource.loadString("datasetVector", "NetworkBuilder_DatasetTypeMustBePoint", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		if(this.stopIDField == null || this.stopIDField.trim().length() == 0) {
			String info = InternalResource.loadString("m_stopIDField", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		// Existence is tested before the type lookup, so the get(...) calls below are only reached
		// for a field the dataset has.
		if(this.dataset.getFieldInfos().indexOf(stopIDField) == -1) {
			String info = InternalResource.loadString("m_stopIDField", "Global_SpecifiedNameNotExist", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		// The stop ID field must be a 32-bit or 64-bit integer field. Any other type is rejected.
		if(this.dataset.getFieldInfos().get(this.stopIDField).getType() != FieldType.INT32 &&
				this.dataset.getFieldInfos().get(this.stopIDField).getType() != FieldType.INT64) {
			String info = InternalResource.loadString("m_stopIDField", "FieldType_UnSupport", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		// The name field is only checked for being present in the dataset. Its field type is not
		// checked.
		if(this.nameField == null || this.nameField.trim().length() == 0) {
			String info = InternalResource.loadString("m_nameField", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		if(this.dataset.getFieldInfos().indexOf(this.nameField) == -1) {
			String info = InternalResource.loadString("m_nameField", "Global_SpecifiedNameNotExist", "networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}
	}
}
