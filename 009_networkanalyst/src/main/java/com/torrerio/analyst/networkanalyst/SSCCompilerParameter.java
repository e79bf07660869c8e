/*
 * Holds the SSC compilation inputs as plain mutable fields: each getter returns its field and each
 * setter overwrites it without any check, so null, blank or repeated values are stored as given.
 * Network field names default to the Sm* names with SmLength as weight. The file path, turn
 * fields, rule field, level field and speed field start blank, and the datasets and rule arrays
 * start null. Arrays are shared by reference in both directions.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetVector;

/**
 * The inputs of DataCompiler.compileSSCData: the network dataset and its fields, the turn table,
 * the rule values, the weight, level and speed fields, and the SSC file to write. The speed field
 * is optional (blank).
 */
public class SSCCompilerParameter {
	private DatasetVector m_networkDataset = null;
	private String m_filePath = "";
	private String m_nodeIDField = "SmNodeID";
	private String m_edgeIDField = "SmEdgeID";
	private String m_fNodeIDField = "SmFNode";
	private String m_tNodeIDField = "SmTNode";
	private DatasetVector m_turnDataset = null;
	/**
	 * The turn table fields have no default name, unlike the network node and edge fields above.
	 */
	private String m_turnNodeIDField = "";
	private String m_turnFEdgeIDField = "";
	private String m_turnTEdgeIDField = "";
	/**
	 * Defaults to the same column name as m_edgeIDField.
	 */
	private String m_edgeNameField = "SmEdgeID";
	private String m_ruleField = "";
	/**
	 * The four rule value arrays start null rather than empty, so a reader gets null until the
	 * matching setter runs.
	 */
	private String[] m_fTSingleWayRuleValues = null;
	private String[] m_tFSingleWayRuleValues = null;
	private String[] m_prohibitedWayRuleValues = null;
	private String[] m_twoWayRuleValues = null;
	private String m_weightField = "SmLength";
	private String m_levelField = "";
	private String m_speedField = "";

	/**
	 * Leaves every field at its declared default.
	 */
	public SSCCompilerParameter() {
	}

	public DatasetVector getNetworkDataset() {
		return m_networkDataset;
	}

	public void setNetworkDataset(DatasetVector value) {
		m_networkDataset = value;
	}

	public String getFilePath() {
		return m_filePath;
	}

	public void setFilePath(String value) {
		m_filePath = value;
	}

	public String getNodeIDField() {
		return m_nodeIDField;
	}

	public void setNodeIDField(String value) {
		m_nodeIDField = value;
	}

	public String getEdgeIDField() {
		return m_edgeIDField;
	}

	public void setEdgeIDField(String value) {
		m_edgeIDField = value;
	}

	public String getFNodeIDField() {
		return m_fNodeIDField;
	}

	public void setFNodeIDField(String value) {
		m_fNodeIDField = value;
	}

	public String getTNodeIDField() {
		return m_tNodeIDField;
	}

	public void setTNodeIDField(String value) {
		m_tNodeIDField = value;
	}

	public DatasetVector getTurnDataset() {
		return m_turnDataset;
	}

	public void setTurnDataset(DatasetVector value) {
		m_turnDataset = value;
	}

	public String getTurnNodeIDField() {
		return m_turnNodeIDField;
	}

	public void setTurnNodeIDField(String value) {
		m_turnNodeIDField = value;
	}

	public String getTurnFEdgeIDField() {
		return m_turnFEdgeIDField;
	}

	public void setTurnFEdgeIDField(String value) {
		m_turnFEdgeIDField = value;
	}

	public String getTurnTEdgeIDField() {
		return m_turnTEdgeIDField;
	}

	public void setTurnTEdgeIDField(String value) {
		m_turnTEdgeIDField = value;
	}

	public String getEdgeNameField() {
		return m_edgeNameField;
	}

	public void setEdgeNameField(String value) {
		m_edgeNameField = value;
	}

	public String getRuleField() {
		return m_ruleField;
	}

	public void setRuleField(String value) {
		m_ruleField = value;
	}

	/**
	 * Returns the stored array itself, not a copy; the same holds for the other rule value
	 * getters.
	 */
	public String[] getFTSingleWayRuleValues() {
		return m_fTSingleWayRuleValues;
	}

	/**
	 * Keeps a reference to the caller's array, so later edits to that array change what this
	 * parameter holds.
	 */
	public void setFTSingleWayRuleValues(String[] value) {
		m_fTSingleWayRuleValues = value;
	}

	public String[] getTFSingleWayRuleValues() {
		return m_tFSingleWayRuleValues;
	}

	public void setTFSingleWayRuleValues(String[] value) {
		m_tFSingleWayRuleValues = value;
	}

	public String[] getProhibitedWayRuleValues() {
		return m_prohibitedWayRuleValues;
	}

	public void setProhibitedWayRuleValues(String[] value) {
		m_prohibitedWayRuleValues = value;
	}

	public String[] getTwoWayRuleValues() {
		return m_twoWayRuleValues;
	}

	public void setTwoWayRuleValues(String[] value) {
		m_twoWayRuleValues = value;
	}

	public String getWeightField() {
		return m_weightField;
	}

	public void setWeightField(String value) {
		m_weightField = value;
	}

	public String getLevelField() {
		return m_levelField;
	}

	public void setLevelField(String value) {
		m_levelField = value;
	}

	public String getSpeedField() {
		return m_speedField;
	}

	public void setSpeedField(String value) {
		m_speedField = value;
	}
}
