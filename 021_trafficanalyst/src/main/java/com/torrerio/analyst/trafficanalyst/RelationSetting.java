/*
 * Holds the settings for a transfer analysis in three groups: a tabular relation dataset with
 * line, stop and serial-number field names; a line dataset of stops and exits with ID and name
 * fields; and a network dataset with node, edge, from-node and to-node field names. The public
 * setters check each argument as it is set. Each package-level setXToUGC method runs the matching
 * checkX method and then passes the dataset's native handle and its field names to
 * RelationSettingNative. Each getXFromUGC method works the other way: it splits a comma-separated
 * field string returned by native code, then searches a given datasource for the dataset whose
 * handle matches the one native code reports. The three groups are sent and read separately, so a
 * caller only has to fill in the groups it actually sends.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;

public class RelationSetting {

	// 换乘线路点数据集中线路ID字段的字段名。
	private String lineIDField;

	// 换乘线路点数据集中换乘点ID字段的字段名。
	private String stopIDField;

	// 记录同一公交车路线上换乘点之间的先后顺序的字段名。
	private String serialNumField;

	// 公交车路线出入点的数据集。
	private DatasetVector datasetPath;

	// 公交车路线出入点数据集中路线ID字段的字段名。
	private String exitIDField;

	// 公交车路线出入点数据集中站点ID字段的字段名。
	private String stationIDField;

	// 公交车路线出入点数据集中站点名字段的字段名。
	private String exitNameCField;

	// 公交车路线出入点数据集中站点名拼音字段的字段名。
	private String exitNamePYField;

	// 网络数据集对象。
	private DatasetVector datasetNetwork;

	// 节点ID字段名
	private String nodeIDField;

	// 弧段ID字段名
	private String edgeIDField;

	// 弧段起始点字段名
	private String fNodeIDField;

	// 弧段终止点字段名
	private String tNodeIDField;
	
	// 换乘线路点数据集
	private DatasetVector dataset;

	/**
	 * Starts with null datasets and empty field names, so none of the three groups passes its
	 * check until the caller fills it in. For example, calling setRelationToUGC straight after
	 * construction throws IllegalArgumentException from checkRelation.
	 */
	public RelationSetting() {
		dataset = null;
		lineIDField = "";
		stopIDField = "";
		serialNumField = "";
		datasetPath = null;
		exitIDField = "";
		stationIDField = "";
		exitNameCField = "";
		exitNamePYField = "";
		datasetNetwork = null;
		nodeIDField = "";
		edgeIDField = "";
		fNodeIDField = "";
		tNodeIDField = "";
	}

	/**
	 * The relation part and the network fields are copied through their setters, so the source
	 * must already pass those setter checks. Copying a default-constructed setting throws
	 * IllegalArgumentException at setDataset, because its dataset is null. The optional stop-exit
	 * part and network dataset are copied as they stand. The copy shares the same dataset objects
	 * as the source.
	 */
	public RelationSetting(RelationSetting relationSetting) {
		setDataset(relationSetting.getDataset());
		setLineIDField(relationSetting.getLineIDField());
		setStopIDField(relationSetting.getStopIDField());
		setSerialNumField(relationSetting.getSerialNumField());

		datasetPath = relationSetting.getDatasetPath();
		exitIDField = relationSetting.getExitIDField();
		stationIDField = relationSetting.getStationIDField();
		exitNameCField = relationSetting.getExitNameCField();
		exitNamePYField = relationSetting.getExitNamePYField();

		datasetNetwork = relationSetting.getDatasetNetwork();
		// The four network field setters reject only null, so empty names from a
		// default-constructed source copy without error here. They fail later, in checkNetwork.
		setNodeIDField(relationSetting.getNodeIDField());
		setEdgeIDField(relationSetting.getEdgeIDField());
		setFNodeIDField(relationSetting.getFNodeIDField());
		setTNodeIDField(relationSetting.getTNodeIDField());
	}

	/**
	 * 获取换乘线路点数据集。
	 * 
	 * @return
	 */
	public DatasetVector getDataset() {
		return this.dataset;
	}

	/**
	 * 设置换乘线路点数据集，必须为属性表数据集。
	 * 
	 * @param value
	 */
	public void setDataset(DatasetVector value) {
		// A null dataset and a non-tabular dataset are rejected with the same message. When the
		// call throws, the previous dataset is kept.
		if ((value == null) || (value.getType() != DatasetType.TABULAR)) {
			String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeTabular",  
						"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		dataset = value;
	}

	/**
	 * 获取换乘点数据集中线路ID字段的字段名。
	 * 
	 * @return
	 */
	public String getLineIDField() {
		return this.lineIDField;
	}

	/**
	 * 设置换乘点数据集中线路ID字段的字段名。
	 * 
	 * @param value
	 */
	public void setLineIDField(String value) {
		// Because the value is trimmed before the length test, a whitespace-only name such as "  "
		// is rejected as well. An accepted value is stored as given, without trimming.
		if (value == null || value.trim().length() == 0) {
			String message = InternalResource.loadString("value",
						"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		this.lineIDField = value;
	}

	/**
	 * 获取换乘线路点数据集中换乘点ID字段的字段名。
	 * 
	 * @return
	 */
	public String getStopIDField() {
		return this.stopIDField;
	}

	/**
	 * 设置换乘点数据集中换乘点ID字段的字段名。
	 * 
	 * @param value
	 */
	public void setStopIDField(String value) {
		if (value == null || value.trim().length() == 0) {
			String message = InternalResource.loadString("value",
						"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		this.stopIDField = value;
	}

	/**
	 * 获取换乘点数据集中序号字段的字段名。
	 * 
	 * @return
	 */
	public String getSerialNumField() {
		return this.serialNumField;
	}

	/**
	 * 设置换乘点数据集中序号字段的字段名。
	 * 
	 * @param value
	 */
	public void setSerialNumField(String value) {
		// No check is made, so null or empty is accepted. checkRelation does not test this field
		// either, so it reaches native code exactly as set.
		this.serialNumField = value;
	}
	/**
	 * 获取公交车路线出入点数据集对象。
	 * 
	 * @return
	 */
	public DatasetVector getDatasetPath() {
		return this.datasetPath;
	}
	
	/**
	 * 设置公交车路线出入点数据集对象。
	 * 
	 * @param value
	 */
	public void setDatasetPath(DatasetVector value) {
		// Only a dataset of type LINE is accepted. A null argument fails the same way and leaves
		// the old value in place.
		if ((value == null) || (value.getType() != DatasetType.LINE)) {
			String message = InternalResource.loadString("datasetVector", "TransferAnalyst_DatasetTypeMustBeLine", 
						"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		datasetPath = value;
	}
	
	/**
	 * 获取公交车路线出入点数据集中路线ID字段的字段名。
	 * 
	 * @return
	 */
	public String getExitIDField() {
		return this.exitIDField;
	}

	/**
	 * 设置公交车路线出入点数据集中路线ID字段的字段名。
	 * 
	 * @param pValue
	 */
	public void setExitIDField(String pValue) {
		// Applies the same blank-name rule as setLineIDField, and the station and name setters
		// below repeat it. checkStopExit later re-tests only the exit and station ID names against
		// the dataset.
		if (pValue == null || pValue.trim().length() == 0) {
			String message = InternalResource.loadString("value",
						"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			 throw new IllegalArgumentException(message);
		}

		exitIDField = pValue;
	}

	/**
	 * 获取公交车路线出入点数据集中站点ID字段的字段名。
	 * 
	 * @return
	 */
	public String getStationIDField() {
		return this.stationIDField;
	}
	
	/**
	 * 设置公交车路线出入点数据集中站点ID字段的字段名。
	 * 
	 * @param pValue
	 */
	public void setStationIDField(String pValue) {
		if (pValue == null || pValue.trim().length() == 0) {
			String message = InternalResource.loadString("value",
						"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			 throw new IllegalArgumentException(message);
		}

		stationIDField = pValue;
	}

	/**
	 * 获取公交车路线出入点数据集中站点名字段的字段名。
	 * 
	 * @return
	 */
	public String getExitNameCField() {
		return this.exitNameCField;
	}

	/**
	 * 设置公交车路线出入点数据集中站点名字段的字段名。
	 * 
	 * @param pValue
	 */
	public void setExitNameCField(String pValue) {
		if (pValue == null || pValue.trim().length() == 0) {
			String message = InternalResource.loadString("value",
						"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			 throw new IllegalArgumentException(message);
		}

		exitNameCField = pValue;
	}

	/**
	 * 获取公交车路线出入点数据集中站点名拼音字段的字段名。
	 * 
	 * @return
	 */
	public String getExitNamePYField() {
		return this.exitNamePYField;
	}
	
	/**
	 * 设置公交车路线出入点数据集中站点名拼音字段的字段名
	 * 
	 * @param pValue
	 */
	public void setExitNamePYField(String pValue) {
		if (pValue == null || pValue.trim().length() == 0) {
			String message = InternalResource.loadString("value",
					"Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		exitNamePYField = pValue;
	}
	
	/**
	 * 设置网络数据集。
	 * 
	 * @param value
	 */
	public void setDatasetNetwork(DatasetVector value) {
		// Null is rejected with NullPointerException, not IllegalArgumentException. The dataset
		// type is not tested here; checkNetwork later requires NETWORK.
		if (value == null) {
			String message = InternalResource.loadString("NetworkDataset",
					"Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		this.datasetNetwork = value;
	}

	/**
	 * 获取网络数据集
	 * 
	 * @return
	 */
	public DatasetVector getDatasetNetwork() {
		return this.datasetNetwork;
	}

	/**
	 * 设置节点ID字段名。
	 * 
	 * @param value
	 */
	public void setNodeIDField(String value) {
		// Only null is rejected here, so an empty or blank name is accepted and fails only when
		// checkNetwork runs. The edge, from-node and to-node setters follow the same rule.
		if (value == null) {
			String message = InternalResource.loadString("NodeIDField",
						"Global_ArgumentNull", "networkanalyst_resources");
			 throw new NullPointerException(message);
		}
		nodeIDField = value;
	}

	/**
	 * 获取节点ID字段名
	 * 
	 * @return
	 */
	public String getNodeIDField() {
		return this.nodeIDField;
	}

	/**
	 * 设置弧段ID字段名
	 * 
	 * @param value
	 */
	public void setEdgeIDField(String value) {
		if (value == null) {
			String message = InternalResource.loadString("EdgeIDField",
						"Global_ArgumentNull", "networkanalyst_resources");
			 throw new NullPointerException(message);
		}
		edgeIDField = value;
	}

	/**
	 * 获取弧段ID字段名
	 * 
	 * @return
	 */
	public String getEdgeIDField() {
		return this.edgeIDField;
	}

	/**
	 * 设置弧段起始点字段名。
	 * 
	 * @param value
	 */
	public void setFNodeIDField(String value) {
		if (value == null) {
			String message = InternalResource.loadString("FNodeIDField",
					"Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		fNodeIDField = value;
	}

	/**
	 * 获取弧段起始点字段名。
	 * 
	 * @return
	 */
	public String getFNodeIDField() {
		return this.fNodeIDField;
	}

	/**
	 * 设置弧段终止点字段名。
	 * 
	 * @param value
	 */
	public void setTNodeIDField(String value) {
		if (value == null) {
			String message = InternalResource.loadString("TNodeIDField",
					"Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		tNodeIDField = value;
	}

	/**
	 * 获取弧段终止点字段名。
	 * 
	 * @return
	 */
	public String getTNodeIDField() {
		return this.tNodeIDField;
	}
	
	/**
	 * 设置换乘设置到UGC对象
	 * 
	 * @param pUGCHandle
	 */
	void setRelationToUGC(long pUGCHandle){
    	// The check runs first, so native code only receives a non-null tabular dataset whose stop
    	// and line fields exist and are 32- or 64-bit integers.
    	checkRelation();
    	// Native code receives the dataset's native handle together with the three field names, in
    	// the order line, stop, serial number.
    	RelationSettingNative.jni_SetRelationToUGC(pUGCHandle, 
    			InternalHandle.getHandle(dataset), lineIDField,
    			stopIDField, serialNumField);
	}
	
	/**
	 * 设置公交站和出入点设置到UGC对象。
	 * 
	 * @param pUGCHandle
	 */
	void setStopExitToUGC(long pUGCHandle){
		// As with the relation group, checkStopExit must pass before anything is handed to native
		// code.
		checkStopExit();
		RelationSettingNative.jni_SetStopAndExitRelationToUGC(pUGCHandle, 
				InternalHandle.getHandle(datasetPath), exitIDField,
				stationIDField, exitNameCField, exitNamePYField);
	}
	
	/**
	 * 设置网络设置到UGC对象。
	 * 
	 * @param pUGCHandle
	 */
	void setNetworkToUGC(long pUGCHandle){
		// Once checkNetwork has passed, the dataset is non-null and of type NETWORK. What the
		// branch below adds is the test that its handle is nonzero. When the handle is 0, nothing
		// is sent and no exception is raised.
		checkNetwork();
        DatasetVector tempNetwork = getDatasetNetwork();
        long networkHandle = 0;
        if (tempNetwork != null && InternalHandle.getHandle(tempNetwork) != 0){
            if (tempNetwork.getType() != DatasetType.NETWORK){
            	String message = InternalResource.loadString("m_analystSetting.getNetworkDataset().getType()",
            			"TransportationAnalyst_DatasetTypeMustBeNetwork", "networkanalyst_resources"); 
                throw new IllegalStateException(message);
            }
            
            networkHandle = InternalHandle.getHandle(tempNetwork);
            // The order of this array matters. isAvailableFieldNames looks up element 0, the node
            // field, in the child dataset and the rest in the network dataset itself.
            // getNetworkFromUGC reads the names back in the same order: node, edge, from-node,
            // to-node.
            String[] strFields = { getNodeIDField(), getEdgeIDField(), getFNodeIDField(), getTNodeIDField()};
            // A name counts as available when the dataset does not already use it, so an available
            // name here means the configured field is absent and the call throws.
            if (!isAvailableFieldNames(strFields,tempNetwork)){
            	String message = InternalResource.loadString("fields",
            			"TransportationAnalystSetting_FieldIsNotInNetworkDataset", "networkanalyst_resources"); 
                throw new IllegalArgumentException(message);
            }
            
            RelationSettingNative.jni_SetNetworkToUGC(pUGCHandle, 
            		networkHandle, strFields);
        }
	}
	
	/**
	 * 从UGC对象中获取换乘设置
	 * @param pDatasource
	 * @param pUGCHandle
	 */
	void getRelationFromUGC(Datasource pDatasource, long pUGCHandle){
		// 获得字段的名字，字段名之间用逗号分隔。
		String ReturnResult = RelationSettingNative.jni_GetRelationFieldsFromUGC(pUGCHandle);
		// 重新构造字段名
		int addPos = -1;
		// Java evaluates arguments left to right, so addPos + 1 is computed before the second
		// argument moves addPos on to the next comma. For "LineID,StopID,Seq": indexOf(",", 0) is
		// 6, giving "LineID"; indexOf(",", 7) is 13, giving "StopID"; substring(14) gives "Seq".
		// If a comma is missing, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		lineIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		stopIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		serialNumField = ReturnResult.substring(addPos + 1);
		//从 JNI 中获取设置数据集
		long datasetHander = RelationSettingNative.jni_GetRelationDataset(pUGCHandle);
		Datasets datasets = pDatasource.getDatasets();
		for (int i = 0; i < datasets.getCount(); i++){
			long datasetHanderTemp = InternalHandle.getHandle(datasets.get(i));
			if (datasetHanderTemp == datasetHander){
				// The first match wins, and the loop stops there.
				dataset = (DatasetVector)datasets.get(i);
				break;
			}
		}
	}
	
	/**
	 * 从UGC对象中获取公交站和出入点
	 * @param pDatasource
	 * @param pUGCHandle
	 */
	void getStopExitFromUGC(Datasource pDatasource, long pUGCHandle){
		// 获得字段的名字，字段名之间用逗号分隔。
		String ReturnResult = RelationSettingNative.jni_GetStopAndExitFieldsFromUGC(pUGCHandle);

		// 重新构造字段名
		int addPos = -1;
		// Applies the same parsing as getRelationFromUGC, but to four names. For "A,B,C,D" it
		// gives exit ID "A", station ID "B", name "C" and pinyin name "D"; the last part runs to
		// the end of the string.
		exitIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		stationIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		exitNameCField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		exitNamePYField = ReturnResult.substring(addPos + 1);

		//从 JNI 中获取设置数据集
		long datasetHander = RelationSettingNative.jni_GetStopAndExitDataset(pUGCHandle);
		Datasets datasets = pDatasource.getDatasets();
		for (int i = 0; i < datasets.getCount(); i++){
			long datasetHanderTemp = InternalHandle.getHandle(datasets.get(i));
			if (datasetHanderTemp == datasetHander){
				datasetPath = (DatasetVector)datasets.get(i);

				break;
			}

		}
	}
	
	/**
	 * 从UGC对象中获取网络设置
	 * @param pDatasource
	 * @param pUGCHandle
	 */
	void getNetworkFromUGC(Datasource pDatasource, long pUGCHandle){
		// 获得字段的名字，字段名之间用逗号分隔。
		String ReturnResult = RelationSettingNative.jni_GetNetworkFieldsFromUGC(pUGCHandle);

		// 重新构造字段名
		int addPos = -1;
		// The four names come back in the order node, edge, from-node, to-node, matching the
		// strFields array that setNetworkToUGC sends.
		nodeIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		edgeIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		fNodeIDField = ReturnResult.substring(addPos + 1, addPos = ReturnResult.indexOf(",", addPos + 1));
		tNodeIDField = ReturnResult.substring(addPos + 1);

		//从 JNI 中获取设置数据集
		long datasetHander = RelationSettingNative.jni_GetNetworkDataset(pUGCHandle);
		Datasets datasets = pDatasource.getDatasets();
		for (int i = 0; i < datasets.getCount(); i++){
			long datasetHanderTemp = InternalHandle.getHandle(datasets.get(i));
			if (datasetHanderTemp == datasetHander){
				datasetNetwork = (DatasetVector)datasets.get(i);

				break;
			}

		}
	}
	
	/**
	 * 检查不通过时，抛出异常
	 */
    void checkRelation(){
    	 // Tests run in a fixed order and the first failure throws: the dataset, then the stop
    	 // field, then the line field. Each field must be non-blank, present in the dataset's
    	 // field infos, and of type INT32 or INT64. serialNumField is not checked.
    	 if (dataset == null)
         {
     		String message = InternalResource.loadString("m_dataset",
 					"Global_ArgumentNull", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (dataset.getType() != DatasetType.TABULAR)
         {
     		String message = InternalResource.loadString("datasetVector",
     					"TransferAnalyst_DatasetTypeMustBeTabular", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (stopIDField == null || stopIDField.trim().length() == 0)
         {
     		String message = InternalResource.loadString("m_stopIDField",
     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         // Presence is tested before get, so the type test below is reached only for a name the
         // dataset actually has.
         if (dataset.getFieldInfos().indexOf(stopIDField) == -1)
         {
     		String message = InternalResource.loadString("m_stopIDField",
     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         // Only 32- and 64-bit integer fields pass, so a field of any other type, such as a text
         // field holding IDs, is rejected.
         if (dataset.getFieldInfos().get(stopIDField).getType() != FieldType.INT32 && dataset.getFieldInfos().get(stopIDField).getType() != FieldType.INT64)
         {
     		String message = InternalResource.loadString("m_stopIDField",
     				"FieldType_UnSupport", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (lineIDField == null || lineIDField.trim().length() == 0)
         {
     		String message = InternalResource.loadString("m_lineIDField",
     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (dataset.getFieldInfos().indexOf(lineIDField) == -1)
         {
     		String message = InternalResource.loadString("m_lineIDField",
     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (dataset.getFieldInfos().get(lineIDField).getType() != FieldType.INT32 && dataset.getFieldInfos().get(lineIDField).getType() != FieldType.INT64)
         {
     		String message = InternalResource.loadString("m_LineIDField",
     				"FieldType_UnSupport", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
    }
    
    /**
     * 检查不通过时，抛出异常
     */
    void checkStopExit(){
    	 // Only the station and exit ID fields are checked, each for non-blank, present and
    	 // integer type. The two name fields are passed on without any check against the dataset.
    	 if (datasetPath == null)
         {
     		String message = InternalResource.loadString("m_dataset",
 					"Global_ArgumentNull", "networkanalyst_resources"); 
 			throw new IllegalArgumentException(message);
         }
         // Any dataset type other than LINE is rejected here, matching what setDatasetPath
         // accepts.
         if (datasetPath.getType() != DatasetType.LINE)
         {
     		String message = InternalResource.loadString("datasetVector",
     					"TransferAnalyst_DatasetTypeMustBeTabular", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (stationIDField == null || stationIDField.trim().length() == 0)
         {
     		String message = InternalResource.loadString("m_stationIDField",
     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (datasetPath.getFieldInfos().indexOf(stationIDField) == -1)
         {
     		String message = InternalResource.loadString("m_stationIDField",
     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (datasetPath.getFieldInfos().get(stationIDField).getType() != FieldType.INT32 && datasetPath.getFieldInfos().get(stationIDField).getType() != FieldType.INT64)
         {
     		String message = InternalResource.loadString("m_stationIDField",
     				"FieldType_UnSupport", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (exitIDField == null || exitIDField.trim().length() == 0)
         {
     		String message = InternalResource.loadString("m_lineIDField",
     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (datasetPath.getFieldInfos().indexOf(exitIDField) == -1)
         {
     		String message = InternalResource.loadString("m_lineIDField",
     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
         if (datasetPath.getFieldInfos().get(exitIDField).getType() != FieldType.INT32 && datasetPath.getFieldInfos().get(exitIDField).getType() != FieldType.INT64)
         {
     		String message = InternalResource.loadString("m_LineIDField",
     				"FieldType_UnSupport", "networkanalyst_resources");
 			throw new IllegalArgumentException(message);
         }
    }
    
    /**
     * 检查网络数据集及其字段设置，不通过时抛出异常
     */
    void checkNetwork(){
    	 // The edge, from-node and to-node fields are looked up in the network dataset itself,
    	 // while the node field is looked up in its child dataset. Each must be non-blank, present
    	 // and INT32 or INT64.
    	 if (datasetNetwork == null)
	         {
	     		String message = InternalResource.loadString("m_dataset",
	 					"Global_ArgumentNull", "networkanalyst_resources"); 
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getType() != DatasetType.NETWORK)
	         {
	     		String message = InternalResource.loadString("datasetVector",
	     					"NetworkBuilder_DatasetTypeMustBePoint", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (edgeIDField == null || edgeIDField.trim().length() == 0)
	         {
	     		String message = InternalResource.loadString("m_edgeIDField",
	     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getFieldInfos().indexOf(edgeIDField) == -1)
	         {
	     		String message = InternalResource.loadString("m_edgeIDField",
	     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getFieldInfos().get(edgeIDField).getType() != FieldType.INT32 && datasetNetwork.getFieldInfos().get(edgeIDField).getType() != FieldType.INT64)
	         {
	     		String message = InternalResource.loadString("m_edgeIDField",
	     				"FieldType_UnSupport", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (fNodeIDField == null || fNodeIDField.trim().length() == 0)
	         {
	     		String message = InternalResource.loadString("m_fNodeIDField",
	     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getFieldInfos().indexOf(fNodeIDField) == -1)
	         {
	     		String message = InternalResource.loadString("m_fNodeIDField",
	     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getFieldInfos().get(fNodeIDField).getType() != FieldType.INT32 && datasetNetwork.getFieldInfos().get(fNodeIDField).getType() != FieldType.INT64)
	         {
	     		String message = InternalResource.loadString("m_fNodeIDField",
	     				"FieldType_UnSupport", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (tNodeIDField == null || tNodeIDField.trim().length() == 0)
	         {
	     		String message = InternalResource.loadString("m_tNodeIDField",
	     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getFieldInfos().indexOf(tNodeIDField) == -1)
	         {
	     		String message = InternalResource.loadString("m_tNodeIDField",
	     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (datasetNetwork.getFieldInfos().get(tNodeIDField).getType() != FieldType.INT32 && datasetNetwork.getFieldInfos().get(tNodeIDField).getType() != FieldType.INT64)
	         {
	     		String message = InternalResource.loadString("m_tNodeIDField",
	     				"FieldType_UnSupport", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         if (nodeIDField == null || nodeIDField.trim().length() == 0)
	         {
	     		String message = InternalResource.loadString("m_nodeIDField",
	     				"Global_StringIsNullOrEmpty", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         // Node fields are read from getChildDataset, which is why this lookup differs from
	         // the three before it.
	         if (datasetNetwork.getChildDataset().getFieldInfos().indexOf(nodeIDField) == -1)
	         {
	     		String message = InternalResource.loadString("m_nodeIDField",
	     				"Global_SpecifiedNameNotExist", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
	         // Uses the same integer-type rule as the edge fields, applied to the child dataset's
	         // node field.
	         if (datasetNetwork.getChildDataset().getFieldInfos().get(nodeIDField).getType() != FieldType.INT32 && datasetNetwork.getChildDataset().getFieldInfos().get(nodeIDField).getType() != FieldType.INT64)
	         {
	     		String message = InternalResource.loadString("m_nodeIDField",
	     				"FieldType_UnSupport", "networkanalyst_resources");
	 			throw new IllegalArgumentException(message);
	         }
    }
    
    // 第一个字段名在子数据集（节点）中检查，其余在网络数据集中检查；
    // 任一字段名仍可用（即不存在于数据集中）时返回 false。
    private static boolean isAvailableFieldNames(String[] pFieldNames, DatasetVector datasetVector){
        // The result starts as true and becomes false as soon as any name is still available, that
        // is, not used by its dataset.
        boolean flag = true;
        // The dataset is opened before its field names are read. When open returns false, open is
        // called one more time.
        if (!datasetVector.open())datasetVector.open();
        
        // Element 0 is checked against the child dataset and ends the method at once when that
        // name is available.
        if (datasetVector.getChildDataset().isAvailableFieldName(pFieldNames[0]))
            return false;
        // The loop starts at index 1 because index 0 was handled above, and it stops at the first
        // name the network dataset does not use.
        for (int i = 1; i < pFieldNames.length; i++){
            if (datasetVector.isAvailableFieldName(pFieldNames[i])){
                flag = false;
                break;
            }
        }

        return flag;
    }
}
