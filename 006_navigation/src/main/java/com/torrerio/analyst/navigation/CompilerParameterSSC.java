/*
 * Collects the settings for a network build: the network dataset, node and edge ID fields, from-
 * and to-node fields, an optional turn table with its fields, a rule field, the four groups of
 * rule values, and the weight, level and speed fields plus an output path. Some setters check
 * their input: the name fields reject blank strings, the two dataset setters check the dataset
 * type, and the level setter rejects blanks. Other setters store what they are given. The rule
 * value arrays are copied on the way in and cloned on the way out, so callers never share them
 * with this object. copyFrom moves every exposed setting from another instance, and the copy
 * constructor uses it.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * @deprecated
 * @exclude
 */
@Deprecated
public class CompilerParameterSSC {

	/**
	 * A null dataset is allowed here and clears the setting. A non-null dataset must be of type
	 * NETWORK.
	 */
	private DatasetVector m_networkDataset = null;	//网络数据集
	/**
	 * These defaults are non-blank, so copyFrom can pass them through the validating setters of a
	 * default object without throwing.
	 */
	private String m_nodeIDField = "SmNodeID";
	private String m_edgeIDField = "SmEdgeID"; 
	private String m_fNodeIDField = "SmFNode";  						//fromNodeID
	private String m_tNodeIDField = "SmTNode";							//toNodeID
	private DatasetVector m_turnDataset = null;						//转向表;
	/**
	 * The three turn-table field names start empty. Their setters accept any value, including null
	 * and "".
	 */
	private String m_turnNodeIDField = "" ;
	private String m_turnFEdgeIDField = "";
	private String m_turnTEdgeIDField = "";
	/**
	 * Starts as the same field name as the edge ID field until setEdgeNameField changes it.
	 */
	private String m_edgeNameField = "SmEdgeID";
	private String m_turnWeightField = "";
	private String m_ruleField = "";	
	/**
	 * The four rule value arrays are null until their setters are called. Their getters return
	 * null in that case.
	 */
	private String[] m_FTSingleWayRuleValues = null;
	private String[] m_TFSingleWayRuleValues = null;
	private String[] m_prohibitedWayRuleValues = null;
	private String[] m_twoWayRuleValues = null;
	
	/**
	 * Read and written by getWeightField and setWeightField. These are the only weight accessors
	 * here.
	 */
	private String m_ftWeightField = "SmLength"; // 正向权值
	private String m_tfWeightField = "SmLength"; // 反向权值	
	private String m_filePath = "";
	/**
	 * Starts as "", although setLevelField refuses blank values. A default object therefore cannot
	 * pass this value back through its own setter.
	 */
	private String m_levelField = "";
	private String m_speedField = "";
	/**
	 * 构造函数
	 */
	public CompilerParameterSSC() {

	}

	/**
	 * 拷贝构造函数
	 * @param value 源对象
	 */
	public CompilerParameterSSC(CompilerParameterSSC value) {
		// A null source throws NullPointerException, unlike the argument checks in the setters,
		// which throw IllegalArgumentException.
		if (null == value) {
			String strErroInfo = InternalResource.loadString(
					"networkAnalystSetting", InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new NullPointerException(strErroInfo);
		}

		copyFrom(value);
	}

	/**
	 * 获取输入的网络数据集
	 */
	public DatasetVector getNetworkDataset() {
		return m_networkDataset;
	}

	/**
	 * 设置输入的网络数据集
	 * @param value 网络数据集

	 */
	public void setNetworkDataset(DatasetVector value) {
		// The type check runs only for a non-null dataset. Passing null is the way to clear the
		// network dataset.
		if (null != value && value.getType() != DatasetType.NETWORK) {
			String strErroInfo = InternalResource.loadString("value",
					InternalResource.DatasetTypeMustBeNetwork,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strErroInfo);
		}
		m_networkDataset = value;
		return;
	}

	/**
	 * 问题域：获取结点ID字段的名称
	 */
	public String getNodeIDField() {

		return m_nodeIDField;
	}

	/**
	 * 问题域：设置结点ID字段的名称
	 * @param value
	 *             结点ID字段的名称
	 */
	public void setNodeIDField(String value) {
		// Null, empty and whitespace-only names are refused. The untrimmed value is what gets
		// stored.
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_nodeIDField = value;
	}

	/**
	 * 问题域：获取弧段ID字段的名称
	 */
	public String getEdgeIDField() {

		return m_edgeIDField;
	}

	/**
	 * 问题域：设置弧段ID字段的名称
	 * @param value
	 *            弧段ID字段的名称
	 */
	public void setEdgeIDField(String value){
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_edgeIDField = value;
	}
	
	/**
	 * 问题域：获取弧段起始点结点ID字段的名称
	 */
	
	public String getFNodeIDField() {

		return m_fNodeIDField;
	}

	/**
	 * 问题域：设置弧段起始点结点ID字段的名称
	 * @param value
	 *            弧段起始点结点ID字段的名称
	 */
	public void setFNodeIDField(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_fNodeIDField = value;
	}

	/**
	 * 问题域：获取弧段终止点结点ID字段的名称
	 */
	public String getTNodeIDField() {        
		return m_tNodeIDField;
	}

	/**
	 * 问题域：设置弧段终止点结点ID字段的名称
	 * @param value
	 *             弧段终止点结点ID字段的名称
	 */
	public void setTNodeIDField(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}	
		m_tNodeIDField = value;
	}

	/**
	 * 问题域：获取输入的转向表
	 */
	public DatasetVector getTurnDataset() {
		return m_turnDataset;
	}

	/**
	 * 问题域：设置输入的转向表
	 * @param value  转向表

	 */
	public void setTurnDataset(DatasetVector value) {
		// Turn tables must be of type TABULAR. null is allowed and clears the table.
		if (null != value && value.getType() != DatasetType.TABULAR) {
			String strErroInfo = InternalResource.loadString("value",
					InternalResource.DatasetTypeMustBeTabular,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strErroInfo);
		}

		m_turnDataset = value;
	}

	/**
	 * 问题域：获取转向表中的结点ID字段的名称
	 */
	public String getTurnNodeIDField() {
		return m_turnNodeIDField;
	}

	/**
	 * 问题域：设置转向表中的结点ID字段的名称
	 * @param value  转向表中的结点ID字段的名称

	 */
	public void setTurnNodeIDField(String value) {
		// Stored without a check. An empty or null name is kept as given.
		m_turnNodeIDField = value;
	}

	/**
	 * 问题域：获取转向表中的转入弧段ID字段的名称
	 */
	public String getTurnFEdgeIDField() {
		return m_turnFEdgeIDField;
	}

	/**
	 * 问题域：设置转向表中的转入弧段ID字段的名称
	 * @param value  转向表中的转入弧段ID字段的名称

	 */
	public void setTurnFEdgeIDField(String value) {
		m_turnFEdgeIDField = value;
	}

	/**
	 * 问题域：获取转向表中的转出弧段ID字段的名称
	 */
	public String getTurnTEdgeIDField() {
		return m_turnTEdgeIDField;
	}


	/**
	 * 问题域：设置转向表中的转出弧段ID字段的名称
	 * @param value  转向表中的转出弧段ID字段的名称
	 */
	public void setTurnTEdgeIDField(String value) {
		m_turnTEdgeIDField = value;
	}
	
	/**
	 * 问题域：获取弧段名字字段的名字
	 */
	
	public String getEdgeNameField() {
		return this.m_edgeNameField;
	}
	/**
	 *  设置弧段名字字段的名字
	 */
	public void setEdgeNameField(String value){
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}	
		m_edgeNameField = value;
	}

	/**
	 * 问题域：获取规则字段名称
	 */
	public String getRuleField() {
		return m_ruleField;
	}

	/**
	 * 问题域：设置规则字段名称
	 * @param value  设置规则字段名称
	 */
	public void setRuleField(String value) {
		// Stored without a check, unlike the ID field setters.
		m_ruleField = value;
	}

	/**
	 * 问题域：获取代表弧段从起始点到终止点方向上为单行弧段类型的值
	 */
	public String[] getFTSingleWayRuleValues() {
		// Returns a clone so a caller cannot change the stored rule values. A null array stays
		// null rather than becoming an empty one.
		String[] copy = null;
		if (m_FTSingleWayRuleValues != null) {
			copy = m_FTSingleWayRuleValues.clone();
		}
		return copy;
	}

	/**
	 * 问题域：设置代表弧段从起始点到终止点方向上为单行弧段类型的值
	 * @param value 代表弧段从起始点到终止点方向上为单行弧段类型的值
	 */
	public void setFTSingleWayRuleValues(String[] value) {
		if (null == value) {
			m_FTSingleWayRuleValues = null;
		} else {
			int len = value.length;
			// Copies element by element into a new array. Changes the caller later makes to its
			// array do not reach this object, and an empty array is kept as empty, not null.
			m_FTSingleWayRuleValues = new String[len];
			for (int index = 0; index < len; index++) {
				m_FTSingleWayRuleValues[index] = value[index];
			}
		}
	}
	
	/**
	 * 问题域：获取代表弧段从终止点到起始点方向上为单行弧段类型的值
	 */
	public String[] getTFSingleWayRuleValues() {
		String[] copy = null;
		if (m_TFSingleWayRuleValues != null) {
			copy = m_TFSingleWayRuleValues.clone();
		}
		return copy;
	}

	/**
	 * 问题域：设置代表弧段从终止点到起始点方向上为单行弧段类型的值
	 * @param value 代表弧段从终止点到起始点方向上为单行弧段类型的值
	 */
	public void setTFSingleWayRuleValues(String[] value) {
		if (null == value) {
			m_TFSingleWayRuleValues = null;
		} else {
			int len = value.length;
			m_TFSingleWayRuleValues = new String[len];
			for (int index = 0; index < len; index++) {
				m_TFSingleWayRuleValues[index] = value[index];
			}
		}
	}

	/**
	 * 问题域：获得代表弧段为禁行的值
	 */
	public String[] getProhibitedWayRuleValues() {
		String[] copy = null;
		if (m_prohibitedWayRuleValues != null) {
			copy = m_prohibitedWayRuleValues.clone();
		}
		return copy;
	}

	/**
	 * 问题域：设置代表弧段为禁行的值
	 * @param value  代表弧段为禁行的值
	 */
	public void setProhibitedWayRuleValues(String[] value) {
		if (null == value) {
			m_prohibitedWayRuleValues = null;
		} else {
			int len = value.length;
			m_prohibitedWayRuleValues = new String[len];
			for (int index = 0; index < len; index++) {
				m_prohibitedWayRuleValues[index] = value[index];
			}
		}
	}

	/**
	 * 问题域：获得代表弧段为双行弧段的值
	 */
	public String[] getTwoWayRuleValues() {
		String[] copy = null;
		if (m_twoWayRuleValues != null) {
			copy = m_twoWayRuleValues.clone();
		}
		return copy;
	}

	/**
	 * 问题域：设置代表弧段为双行弧段的值
	 * @param value 代表弧段为双行弧段的值
	 */
	public void setTwoWayRuleValues(String[] value) {
		if (null == value) {
			m_twoWayRuleValues = null;
		} else {
			int len = value.length;
			m_twoWayRuleValues = new String[len];
			for (int index = 0; index < len; index++) {
				m_twoWayRuleValues[index] = value[index];
			}
		}
	}
	
	/**
	 * 问题域：获取权值字段的名称
	 */
	public String getWeightField() {
		return m_ftWeightField;
	}

	/**
	 * 问题域：设置权值字段的名称
	 * @param value  权值字段的名称
	 */
	public void setWeightField(String value) {
		// Sets only m_ftWeightField, the forward weight field that getWeightField returns.
		m_ftWeightField = value;
	}

	/**
	 * 获取输出文件路径
	 */
	public String getFilePath() {
		return m_filePath;
	}

	/**
	 * 设置输出文件路径
	 * @param value 文件路径

	 */
	public void setFilePath(String value) {
		// Stored unchecked; the path is not tested for existence here.
		m_filePath = value;
	}
	
	/**
	 * 问题域：获取结点的等级字段的名称
	 */
	public String getLevelField() {
		return m_levelField;
	}

	/**
	 * 问题域：设置结点的等级字段的名称
	 * @param value 结点的等级字段的名称
	 */
	public void setLevelField(String value) {
		// Refuses null and blank input. Once set, the level field can no longer be cleared through
		// this method.
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("value",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_levelField = value;
	}
	
	/**
	 * 获取速度字段的名称
	 */
	public String getSpeedField() {
		return m_speedField;
	}

	/**
	 * 设置速度字段的名称
	 * @param speedField 速度字段的名称
	 */
	public void setSpeedField(String speedField) {
		m_speedField = speedField;
	}
	


	
	/**
	 * 从另一个参数对象复制设置
	 * @param otherNS 源对象
	 */
	void copyFrom(CompilerParameterSSC otherNS) {
		// equals is not overridden in this class, so this is an identity test: copying an object
		// onto itself, or copying from null, returns at once without any change.
		if (otherNS == null||equals(otherNS)) {
			return;
		}

		// Each setter checks its value again. The name fields can only hold non-blank values,
		// because they start non-blank and their setters refuse blanks, so these calls do not
		// throw for a source built through its setters.
		setNetworkDataset(otherNS.getNetworkDataset());
		setNodeIDField(otherNS.getNodeIDField());
		setEdgeIDField(otherNS.getEdgeIDField());
		setEdgeNameField(otherNS.getEdgeNameField());
		setFNodeIDField(otherNS.getFNodeIDField());
		setTNodeIDField(otherNS.getTNodeIDField());
		setTurnDataset(otherNS.getTurnDataset());
		setTurnNodeIDField(otherNS.getTurnNodeIDField());
		setTurnFEdgeIDField(otherNS.getTurnFEdgeIDField());
		setTurnTEdgeIDField(otherNS.getTurnTEdgeIDField());
		setRuleField(otherNS.getRuleField());
		// The getter returns a clone and the setter copies it again. The two objects therefore end
		// up with separate arrays holding the same element references.
		setFTSingleWayRuleValues(otherNS.getFTSingleWayRuleValues());
		setTFSingleWayRuleValues(otherNS.getTFSingleWayRuleValues());
		setProhibitedWayRuleValues(otherNS.getProhibitedWayRuleValues());
		setTwoWayRuleValues(otherNS.getTwoWayRuleValues());
		setWeightField(otherNS.getWeightField());
		setFilePath(otherNS.getFilePath());
		// Assigned directly because setLevelField would throw on the default empty level field.
		m_levelField = otherNS.getLevelField();
		setSpeedField(otherNS.getSpeedField());


		return;
	}
}
