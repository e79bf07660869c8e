/*
 * Holds the settings for a transport network analysis: the network dataset, its ID and name field
 * names, weight fields, tolerance, barriers, a turn table, one-way rule values and an edge filter.
 * Every public setter validates its input, stores it (copying arrays), and raises dirty flags.
 * needSet is raised on any change, needLoadModel on changes that affect the network model, and
 * needLoadTurnModel on turn-table changes. Package code reads and clears these flags through the
 * package-private accessors at the end. The copy constructor and copyFrom route every value back
 * through the setters, so the same checks apply to copies.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * 交通网络分析参数设置。
 * 
 */
public class TransportationAnalystSetting {

	/**
	 * Null until set; setNetworkDataset accepts only null or a dataset whose type is NETWORK.
	 */
	private DatasetVector networkDataset = null;
	/**
	 * Created in each constructor and never reassigned afterwards, with this setting as owner;
	 * setWeightFieldInfos copies into it rather than replacing it, so a reference obtained from
	 * getWeightFieldInfos stays bound to this object.
	 */
	private WeightFieldInfos weightFieldInfos = null;

	/**
	 * The four network ID field names have defaults and their setters reject null or blank values,
	 * so these fields are never null or blank.
	 */
	private String nodeIDField = "SmNodeID";

	private String edgeIDField = "SmEdgeID";

	private String fNodeIDField = "SmFNode";

	private String tNodeIDField = "SmTNode";

	/**
	 * Kept at zero or above; setTolerance rejects negatives.
	 */
	private double tolerance = 0;

	/**
	 * Null means no barriers; each stored ID is greater than zero, as the setter checks.
	 */
	private int[] barrierNodes = null;

	private int[] barrierEdges = null;

	// 转向数据集信息
	private DatasetVector turnDataset = null;

	/**
	 * The turn-table field names default to empty and their setters accept any value, including
	 * null, without checks.
	 */
	private String turnNodeIDField = "";

	private String turnFEdgeIDField = "";

	private String turnTEdgeIDField = "";

	private String nodeNameField = "";

	private String edgeNameField = "";

	/**
	 * Unlike the barrier arrays, a null here is returned as null by the getter, not as an empty
	 * array.
	 */
	private String[] turnWeightFields = null;

	private String ruleField = "";

	/**
	 * The four rule-value arrays are null until set, and their getters return null in that case.
	 */
	private String[] fTSingleWayRuleValues = null;

	private String[] tFSingleWayRuleValues = null;

	private String[] prohibitedWayRuleValues = null;

	private String[] twoWayRuleValues = null;

	/**
	 * Raised by every public setter; lowered only by package code through setNeedSet.
	 */
	private boolean needSet = true;

	/**
	 * Raised by the dataset, ID field, weight, barrier, rule and edge-filter setters; setTolerance
	 * and the name-field setters leave it unchanged.
	 */
	private boolean needLoadModel = true;

	/**
	 * Raised only by setTurnDataset and the turn field setters.
	 */
	private boolean needLoadTurnModel = true;

	/**
	 * Stored as given with no check; the class comments describe it as an SQL statement filtering
	 * edges.
	 */
	private String edgeFilter = "";

	/**
	 * 构造函数
	 * <p>
	 * 默认权值名称为 Length，正反向权值字段均为 SmLength。
	 * </p>
	 */
	public TransportationAnalystSetting() {
		// The default collection holds one weight named Length that reads SmLength in both
		// directions, so setWeightFieldInfos's rule of at least one entry already holds after
		// construction.
		this.weightFieldInfos = new WeightFieldInfos();
		WeightFieldInfo weightFieldInfo = new WeightFieldInfo();
		weightFieldInfo.setName("Length");
		weightFieldInfo.setFTWeightField("SmLength");
		weightFieldInfo.setTFWeightField("SmLength");
		this.weightFieldInfos.add(weightFieldInfo);
		weightFieldInfos.setOwner(this);
	}

	/**
	 * 构造函数
	 * 
	 * @param setting
	 *            交通网络分析参数。
	 */

	public TransportationAnalystSetting(TransportationAnalystSetting setting) {
		// A null source fails with a NullPointerException carrying a message loaded from the
		// resources.
		if (setting == null) {
			String msg = InternalResource.loadString(
					"networkAnalystSetting", "Global_ArgumentNull", //$NON-NLS-1$ //$NON-NLS-2$
					"networkanalyst_resources");
			throw new NullPointerException(msg);
		}
		// The collection must exist before copyFrom runs, because setWeightFieldInfos copies into
		// this.weightFieldInfos; skipping this line would make the copy throw a
		// NullPointerException.
		this.weightFieldInfos = new WeightFieldInfos();
		weightFieldInfos.setOwner(this);
		// Goes through the setters, so the source's values are validated again and copied, not
		// shared, for arrays and weights.
		copyFrom(setting);
		// The setters have already raised these flags; they are set again so a fresh copy always
		// needs setting and model loading.
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取待分析的网络数据集。
	 * 
	 * @return 网络数据集。
	 */
	public DatasetVector getNetworkDataset() {
		return networkDataset;
	}

	/**
	 * 设置待分析的网络数据集。
	 * 
	 * @param value
	 *            网络数据集。
	 */
	public void setNetworkDataset(DatasetVector value) {
		// A null value is accepted and clears the dataset.
		if (value != null && value.getType() != DatasetType.NETWORK) {
			String msg = InternalResource
					.loadString(
							"value", //$NON-NLS-1$
							"TransportationAnalyst_DatasetTypeMustBeNetwork", //$NON-NLS-1$
							"networkanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		this.networkDataset = value;
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取数据集中表示节点ID号字段的字段名称。
	 * 
	 * @return 表示节点ID的字段名称
	 */
	public String getNodeIDField() {
		return this.nodeIDField;
	}

	/**
	 * 设置数据集中表示节点ID号字段的字段名称。
	 * 
	 * @param value
	 *            字段的字段名称
	 */
	public void setNodeIDField(String value) {
		// Blank means empty after trimming, so "  " is rejected, but an accepted value is stored
		// untrimmed; " SmNodeID " is kept with its spaces.
		if (value != null && value.trim().length() != 0) {
			this.nodeIDField = value;
			this.needSet = true;
			this.needLoadModel = true;
		} else {
			String msg = InternalResource.loadString("value",//$NON-NLS-1$
					"Global_StringIsNullOrEmpty", "networkanalyst_resources");//$NON-NLS-1$
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * 获取数据集中表示弧段ID号的字段的字段名称。
	 * 
	 * @return 表示弧段ID号的字段名称
	 */
	public String getEdgeIDField() {
		return this.edgeIDField;
	}

	/**
	 * 设置数据集中表示弧段ID号的字段的字段名称。
	 * 
	 * @param value
	 *            表示弧段ID号的字段名称
	 */
	public void setEdgeIDField(String value) {
		if (value != null && value.trim().length() != 0) {
			this.edgeIDField = value;
			this.needSet = true;
			this.needLoadModel = true;
		} else {
			String msg = InternalResource.loadString("value",//$NON-NLS-1$
					"Global_StringIsNullOrEmpty", "networkanalyst_resources");//$NON-NLS-1$
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * 获取数据集中表示弧段起始节点ID号字段的字段名称。
	 * 
	 * @return 表示弧段起始节点ID号的字段名称
	 */
	public String getFNodeIDField() {
		return this.fNodeIDField;
	}

	/**
	 * 设置数据集中表示弧段起始节点ID号字段的字段名称。
	 * 
	 * @param value
	 *            表示弧段起始节点ID号的字段名称
	 */
	public void setFNodeIDField(String value) {
		if (value != null && value.trim().length() != 0) {
			this.fNodeIDField = value;
			this.needSet = true;
			this.needLoadModel = true;
		} else {
			String msg = InternalResource.loadString("value",//$NON-NLS-1$
					"Global_StringIsNullOrEmpty", "networkanalyst_resources");//$NON-NLS-1$
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * 获取数据集中表示弧段终止节点ID号的字段的字段名称。
	 * 
	 * @return 表示弧段终止节点ID号的字段名称
	 */
	public String getTNodeIDField() {
		return this.tNodeIDField;
	}

	/**
	 * 设置数据集中表示弧段终止节点ID号字段的字段名称。
	 * 
	 * @param value
	 *            表示弧段终止节点ID号的字段名称
	 */
	public void setTNodeIDField(String value) {
		if (value != null && value.trim().length() != 0) {
			this.tNodeIDField = value;
			this.needSet = true;
			this.needLoadModel = true;
		} else {
			String msg = InternalResource.loadString("value",//$NON-NLS-1$
					"Global_StringIsNullOrEmpty", "networkanalyst_resources");//$NON-NLS-1$
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * 获取权值信息的集合。
	 * 
	 * @return 权值信息集合。即 WeightFieldInfos 对象。
	 */
	public WeightFieldInfos getWeightFieldInfos() {
		return this.weightFieldInfos;
	}

	/**
	 * 设置权值信息集合
	 * 
	 * @param value
	 *            权值信息集合。即 WeightFieldInfos 对象。
	 */
	public void setWeightFieldInfos(WeightFieldInfos value) {
		// The value must be non-null and hold at least one entry; its entries are copied into the
		// existing collection, which keeps its owner.
		if (value == null) {
			String msg = InternalResource.loadString("value",//$NON-NLS-1$
					"Global_ArgumentNull", "networkanalyst_resources");//$NON-NLS-1$
			throw new NullPointerException(msg);
		}
		if (value.getCount() <= 0) {
			String msg = InternalResource
					.loadString(
							"value",//$NON-NLS-1$
							"TransportationAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero",//$NON-NLS-1$
							"networkanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		this.weightFieldInfos.copyFrom(value);
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取容限值，即两节点之间的容限范围。
	 * <p>
	 * 网络分析过程中，会自动从节点的容限范围内搜索其它可用的节点重新构建网络。
	 * </P>
	 * 
	 * @return 容限值。
	 */
	public double getTolerance() {
		return tolerance;
	}

	/**
	 * 设置容限值， 即两节点之间的容限范围.
	 * <p>
	 * 网络分析过程中，会自动从节点的容限范围内搜索其它可用的节点重新构建网络。
	 * </p>
	 * 
	 * @param value
	 *            容限值。
	 */
	public void setTolerance(double value) {
		// Zero is accepted. Only needSet is raised here, not needLoadModel.
		if (value < 0) {
			String msg = InternalResource
					.loadString("value",//$NON-NLS-1$
							"TransportationAnalystSetting_ToleranceShouldGreaterThanZero",//$NON-NLS-1$
							"networkanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		this.tolerance = value;
		this.needSet = true;
	}

	/**
	 * 获取屏障点集合的数组。
	 * <p>
	 * 屏障点即是网络分析中不可访性一些点
	 * </p>
	 * 
	 * @return 屏障点集合的数组。
	 */
	public int[] getBarrierNodes() {
		// Returns a copy so callers cannot change the stored array; when nothing is stored an
		// empty array comes back, so callers see no difference between null and empty.
		if (barrierNodes != null) {
			return barrierNodes.clone();
		}
		return new int[0];
	}

	/**
	 * 设置屏障点集合的数组。
	 * <p>
	 * 屏障点即是网络分析中不可访性一些点
	 * </p>
	 * 
	 * @param value
	 *            屏障点集合的数组。
	 */
	public void setBarrierNodes(int[] value) {
		// Null clears the barriers. Otherwise the IDs are checked into a new array that replaces
		// the old one only after every check passes; {3, 0} throws at index 1 with a message
		// naming value[1], and the old barriers and flags stay as they were.
		if (value == null) {
			this.barrierNodes = null;
		} else {
			int n = value.length;
			int[] nodes = new int[n];
			for (int i = 0; i < n; i++) {
				if (value[i] <= 0) {
					String msg = InternalResource.loadString("value[" + i + "]",//$NON-NLS-1$ //$NON-NLS-2$
							"Global_IDShouldGreaterThanZero",//$NON-NLS-1$
							"networkanalyst_resources");
					throw new IllegalArgumentException(msg);
				}
				nodes[i] = value[i];
			}
			this.barrierNodes = nodes;
		}
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取屏障弧段集合。
	 * <p>
	 * 屏障弧段即是网络分析中不可访性一些弧段
	 * </p>
	 * 
	 * @return int[] 屏障弧段集合的数组
	 */
	public int[] getBarrierEdges() {
		// Same copy-out rule as getBarrierNodes: an empty array stands in for null.
		if (barrierEdges != null) {
			return barrierEdges.clone();
		}
		return new int[0];
	}

	/**
	 * 设置屏障弧段集合
	 * <p>
	 * 屏障弧段即是网络分析中不可访性一些弧段
	 * </p>
	 * 
	 * @param value
	 *            屏障弧段集合
	 */
	public void setBarrierEdges(int[] value) {
		// Same rules as setBarrierNodes: null clears, every ID must be above zero, and a failed
		// check leaves the previous edges and the flags untouched.
		if (value == null) {
			this.barrierEdges = null;
		} else {
			int n = value.length;
			int[] edges = new int[n];
			for (int i = 0; i < n; i++) {
				if (value[i] <= 0) {
					String msg = InternalResource.loadString("value[" + i + "]",//$NON-NLS-1$ //$NON-NLS-2$
							"Global_IDShouldGreaterThanZero",//$NON-NLS-1$
							"networkanalyst_resources");
					throw new IllegalArgumentException(msg);
				}
				edges[i] = value[i];
			}
			this.barrierEdges = edges;
		}
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取转向表数据集。
	 * 
	 * @return 转向表数据集。
	 */
	public DatasetVector getTurnDataset() {
		return turnDataset;
	}

	/**
	 * 设置转向表数据集。
	 * 
	 * @param value
	 *            转向表数据集。
	 */
	public void setTurnDataset(DatasetVector value) {
		// A null value clears the turn table; any other dataset must be of type TABULAR.
		if (value != null && value.getType() != DatasetType.TABULAR) {
			String msg = InternalResource
					.loadString(
							"value",//$NON-NLS-1$
							"TransportationAnalyst_DatasetTypeMustBeTabular",//$NON-NLS-1$
							"networkanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		this.turnDataset = value;

		this.needSet = true;
		this.needLoadTurnModel = true;
	}

	/**
	 * 获取转向表数据集中表示节点ID号的字段名称。
	 * 
	 * @return 字段名称。
	 */
	public String getTurnNodeIDField() {
		return turnNodeIDField;
	}

	/**
	 * 设置转向表数据集中表示节点ID号的字段名称。
	 * 
	 * @param value
	 *            字段名称。
	 */
	public void setTurnNodeIDField(String value) {
		// Any value is stored, null included.
		this.turnNodeIDField = value;
		this.needSet = true;
		this.needLoadTurnModel = true;
	}

	/**
	 * 获取转向表数据集中表示起始弧段ID号的字段的字段名称。
	 * 
	 * @return 字段名称。
	 */
	public String getTurnFEdgeIDField() {
		return turnFEdgeIDField;
	}

	/**
	 * 设置转向表数据集中表示起始弧段ID号的字段的字段名称
	 * 
	 * @param value
	 *            字段名称。
	 */
	public void setTurnFEdgeIDField(String value) {
		this.turnFEdgeIDField = value;
		this.needSet = true;
		this.needLoadTurnModel = true;
	}

	/**
	 * 获取转向表数据集中表示终止弧段ID号的字段的字段名称。
	 * 
	 * @return 字段名称。
	 */

	public String getTurnTEdgeIDField() {
		return turnTEdgeIDField;
	}

	/**
	 * 设置转向表数据集中表示终止弧段号的字段的字段名称。
	 * 
	 * @param value
	 *            字段名称。
	 */
	public void setTurnTEdgeIDField(String value) {
		this.turnTEdgeIDField = value;
		this.needSet = true;
		this.needLoadTurnModel = true;
	}

	/**
	 * 获取转向表数据集中表示转向权值字段的字段名称数组。
	 * 
	 * @return 字段名称数组。
	 */
	public String[] getTurnWeightFields() {
		// Returns a copy, or null when no turn weight fields are set.
		if (turnWeightFields != null) {
			return turnWeightFields.clone();
		}
		return null;
	}

	/**
	 * 设置转向表数据集中表示转向权值字段的字段名称数组
	 * 
	 * @param value
	 *            字段名称数组
	 */
	public void setTurnWeightFields(String[] value) {
		// Copies element by element so later changes to the caller's array do not reach this
		// setting; null elements are kept as they are.
		if (value == null) {
			this.turnWeightFields = null;
		} else {
			int n = value.length;
			this.turnWeightFields = new String[n];
			for (int i = 0; i < n; i++) {
				this.turnWeightFields[i] = value[i];
			}
		}
		this.needSet = true;
		this.needLoadTurnModel = true;
	}

	/**
	 * 获取节点名称字段名称。
	 * 
	 * @return 字段名称。
	 */
	public String getNodeNameField() {
		return nodeNameField;
	}

	/**
	 * 设置节点名称字段名称
	 * 
	 * @param value
	 *            字段名称
	 */
	public void setNodeNameField(String value) {
		// The name-field setters raise only needSet, not needLoadModel.
		nodeNameField = value;
		needSet = true;
	}

	/**
	 * 获取弧段名称字段名称。
	 * 
	 * @return 字段名称
	 */
	public String getEdgeNameField() {
		return edgeNameField;
	}

	/**
	 * 设置弧段名称字段名称
	 * 
	 * @param value
	 *            字段名称
	 */
	public void setEdgeNameField(String value) {
		edgeNameField = value;
		needSet = true;
	}

	/**
	 * 获取单双向设置字段的字段名称
	 * 
	 * @return 字段名称
	 */
	public String getRuleField() {
		return ruleField;
	}

	/**
	 * 设置单双向设置字段的字段名称
	 * 
	 * @param value
	 *            字段名称
	 */
	public void setRuleField(String value) {
		// Stored without checks and raises both needSet and needLoadModel.
		this.ruleField = value;
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取单向正方向通行值
	 * 
	 * @return 字段值数组
	 */
	public String[] getFTSingleWayRuleValues() {
		// Returns a copy, or null when unset; the other rule-value getters follow the same
		// pattern.
		String[] result = null;
		if (fTSingleWayRuleValues != null) {
			result = fTSingleWayRuleValues.clone();
		}
		return result;
	}

	/**
	 * 设置单向正方向通行值
	 * 
	 * @param value
	 *            字段值数组
	 */
	public void setFTSingleWayRuleValues(String[] value) {
		// Null clears the values; otherwise the array is copied, and the rule-value setters below
		// work the same way.
		if (value == null) {
			this.fTSingleWayRuleValues = null;
		} else {
			int n = value.length;
			this.fTSingleWayRuleValues = new String[n];
			for (int i = 0; i < n; i++) {
				this.fTSingleWayRuleValues[i] = value[i];
			}
		}
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取单向反方向通行值
	 * 
	 * @return 字段值数组
	 */
	public String[] getTFSingleWayRuleValues() {
		String[] result = null;
		if (tFSingleWayRuleValues != null) {
			result = tFSingleWayRuleValues.clone();
		}
		return result;
	}

	/**
	 * 设置单向反方向通行值
	 * 
	 * @param value
	 *            字段值数组
	 */
	public void setTFSingleWayRuleValues(String[] value) {
		if (value == null) {
			this.tFSingleWayRuleValues = null;
		} else {
			int n = value.length;
			this.tFSingleWayRuleValues = new String[n];
			for (int i = 0; i < n; i++) {
				this.tFSingleWayRuleValues[i] = value[i];
			}
		}
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取禁止通行值
	 * 
	 * @return 字段值数组
	 */
	public String[] getProhibitedWayRuleValues() {
		String[] result = null;
		if (prohibitedWayRuleValues != null) {
			result = prohibitedWayRuleValues.clone();
		}
		return result;
	}

	/**
	 * 设置禁止通行值
	 * 
	 * @param value
	 *            字段值数组
	 */
	public void setProhibitedWayRuleValues(String[] value) {
		if (value == null) {
			this.prohibitedWayRuleValues = null;
		} else {
			int n = value.length;
			this.prohibitedWayRuleValues = new String[n];
			for (int i = 0; i < n; i++) {
				this.prohibitedWayRuleValues[i] = value[i];
			}
		}
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取双向通行的取值
	 * 
	 * @return 字段值数组
	 */
	public String[] getTwoWayRuleValues() {
		String[] result = null;
		if (twoWayRuleValues != null) {
			result = twoWayRuleValues.clone();
		}
		return result;
	}

	/**
	 * 设置双向通行属性设置值
	 * 
	 * @param value
	 *            字段值数组
	 */
	public void setTwoWayRuleValues(String[] value) {
		if (value == null) {
			this.twoWayRuleValues = null;
		} else {
			int n = value.length;
			this.twoWayRuleValues = new String[n];
			for (int i = 0; i < n; i++) {
				this.twoWayRuleValues[i] = value[i];
			}
		}
		this.needSet = true;
		this.needLoadModel = true;
	}

	/**
	 * 获取弧段过滤的SQL语句
	 * 
	 * @return 字符串
	 */
	public String getEdgeFilter() {
		return edgeFilter;
	}

	/**
	 * 设置弧段过滤的SQL语句
	 * 
	 * @param value
	 *            字符串
	 */
	public void setEdgeFilter(String value) {
		// Any value, including null, is stored as is.
		edgeFilter = value;
		this.needSet = true;
		this.needLoadModel = true;

	}

	/**
	 * Copies every setting from value through the public setters, in order. It does nothing when
	 * value is null or the same object; equals is not overridden here, so the check is identity.
	 * Since the source's barrier getters return empty arrays for null, a copy stores empty barrier
	 * arrays where the source held null. Null turn weight fields and rule values copy as null. Any
	 * setter check that fails throws part-way, leaving the earlier fields already copied.
	 */
	void copyFrom(TransportationAnalystSetting value) {
		if (value != null && !this.equals(value)) {
			this.setNetworkDataset(value.getNetworkDataset());
			this.setNodeIDField(value.getNodeIDField());
			this.setEdgeIDField(value.getEdgeIDField());

			this.setEdgeNameField(value.getEdgeNameField());
			this.setNodeNameField(value.getNodeNameField());

			this.setFNodeIDField(value.getFNodeIDField());
			this.setTNodeIDField(value.getTNodeIDField());
			this.setWeightFieldInfos(value.getWeightFieldInfos());
			this.setTolerance(value.getTolerance());
			this.setBarrierNodes(value.getBarrierNodes());
			this.setBarrierEdges(value.getBarrierEdges());
			this.setTurnDataset(value.getTurnDataset());
			this.setTurnNodeIDField(value.getTurnNodeIDField());
			this.setTurnFEdgeIDField(value.getTurnFEdgeIDField());
			this.setTurnTEdgeIDField(value.getTurnTEdgeIDField());
			this.setTurnWeightFields(value.getTurnWeightFields());
			this.setRuleField(value.getRuleField());
			this.setFTSingleWayRuleValues(value.getFTSingleWayRuleValues());
			this.setTFSingleWayRuleValues(value.getTFSingleWayRuleValues());
			this.setProhibitedWayRuleValues(value
					.getProhibitedWayRuleValues());
			this.setTwoWayRuleValues(value.getTwoWayRuleValues());
			this.setEdgeFilter(value.getEdgeFilter());
			// The setters have already raised these flags; they are repeated so the copy needs
			// both setting and model loading. needLoadTurnModel is raised only through the turn
			// setters.
			this.needSet = true;
			this.needLoadModel = true;
		}
	}

	/**
	 * Package-private flag accessors let code in the package see whether settings changed and
	 * clear the flags once it has used them.
	 */
	boolean getNeedSet() {
		return needSet;
	}

	void setNeedSet(boolean value) {
		needSet = value;
	}

	boolean getNeedLoadModel() {
		return needLoadModel;
	}

	void setNeedLoadModel(boolean value) {
		needLoadModel = value;
	}

	boolean getNeedLoadTurnModel() {
		return needLoadTurnModel;
	}

	void setNeedLoadTurnModel(boolean value) {
		needLoadTurnModel = value;
	}
}
