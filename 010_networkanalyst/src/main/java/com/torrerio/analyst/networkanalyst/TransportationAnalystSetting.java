/*
 * Holds the settings for a transportation network analysis: the network dataset, its node and edge
 * field names, weight fields, tolerance, barriers, turn table and rule values for one-way,
 * prohibited and two-way edges. Setters check their input, store their own copy of arrays and
 * raise one or more of three pending flags: needSet, needLoadModel and needLoadTurnModel.
 * Package-level accessors let other code read those flags and clear them. Array getters return
 * clones, while getWeightFieldInfos returns the stored collection itself. Copying goes through the
 * public setters, so a copy passes the same checks and raises the same flags.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * <p> 交通网络设置对象。
 * 
 * <p> 交通网络设置对象包含了交通网络数据集、设置相关的交通网络分析参数等。<br>利用交通网络分析参数设置对象可以对指定的参数进行统一的设置和获取。
 * 
 * <p> 交通网络设置对象包含了网络数据集、结点 ID 字段、弧段 ID 字段、弧段的起始结点 ID 字段、弧段的终止结点 ID 字段、设置的阻碍结点集合、设置的阻碍弧段集合以及耗费字段信息等。
 * 其中，耗费字段信息通过 {@link com.torrerio.analyst.networkanalyst.WeightFieldInfos WeightFieldInfos} 进行设定。可以设置多组耗费字段，分别将这些耗费字段定义为权值或者约束项。分析过程中，对权值字段中的最小权值方向进行分析，将约束项字段满足约束条件的方向作为可走的方向。
*/
public class TransportationAnalystSetting {
	/**
	 * Null until a dataset of type NETWORK is set; setNetworkDataset also accepts null to clear
	 * it.
	 */
	private DatasetVector          networkDataset           = null;         
	private WeightFieldInfos       weightFieldInfos         = null;                
	/**
	 * Default field names; the four ID-field setters reject null or blank strings, so these fields
	 * never become null or empty.
	 */
	private String                 nodeIDField              = "SmNodeID";          
	private String                 edgeIDField              = "SmEdgeID";          
	private String                 fNodeIDField             = "SmFNode";           
	private String                 tNodeIDField             = "SmTNode";           
	private double                 tolerance                = 0.0;                 
	/**
	 * Null means no barriers; the getters turn null into an empty array, and the setters store
	 * only IDs above zero.
	 */
	private int[]                  barrierNodes             = null;                
	private int[]                  barrierEdges             = null;                
	private DatasetVector          turnDataset              = null;                
	/**
	 * The turn-table field names default to empty, and their setters store any value without
	 * checks, including null.
	 */
	private String                 turnNodeIDField          = "";                  
	private String                 turnFEdgeIDField         = "";                  
	private String                 turnTEdgeIDField         = "";                  
	private String                 nodeNameField            = "";
	private String                 edgeNameField            = "";
	/**
	 * Null means unset; unlike the barrier getters, the getters of these arrays return null rather
	 * than an empty array.
	 */
	private String[]               turnWeightFields         = null;                                                       
	private String                 ruleField                = "";                                                         
	private String[]               ftSingleWayRuleValues    = null;                                                       
	private String[]               tfSingleWayRuleValues    = null;                                                       
	private String[]               prohibitedWayRuleValues  = null;                                                       
	private String[]               twoWayRuleValues         = null;                                                             	
	/**
	 * The three flags start true, so a new setting reports its values and both models as pending;
	 * each setter raises only the flags its value affects.
	 */
	private boolean                needSet                  = true;                
	private boolean                needLoadModel            = true;                
	private boolean                needLoadTurnModel        = true;                
	private String                 edgeFilter               = "";                  
	private boolean                useBasicLoad             = false;               

	/**
	 * 构造函数。<br> 用户可以通过调用交通网络分析参数设置对象来实现对交通网络分析的全部参数的设置与获取操作。
	 */
	public TransportationAnalystSetting() {
		// Seeds one weight entry named Length that reads SmLength in both the from-to and to-from
		// direction, so a default setting has a non-empty weight collection.
		weightFieldInfos = new WeightFieldInfos();
		WeightFieldInfo info = new WeightFieldInfo();
		info.setName("Length");
		info.setFTWeightField("SmLength");
		info.setTFWeightField("SmLength");
		weightFieldInfos.add(info);
		// Registers this setting as the collection's owner; the copy constructor does the same
		// before copying.
		weightFieldInfos.setOwner(this);
	}

	/**
	 * 构造函数。<br> 根据给定的 {@link com.torrerio.analyst.networkanalyst.TransportationAnalystSetting}，构造一个新的对象。
	 * @param setting {@link com.torrerio.analyst.networkanalyst.TransportationAnalystSetting}。
	 */
	public TransportationAnalystSetting(TransportationAnalystSetting setting) {
		// A null source fails here with NullPointerException, unlike copyFrom, which returns
		// quietly on null.
		if (setting == null) {
			String message = InternalResource.loadString("networkAnalystSetting", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Starts from an empty collection without the Length entry; copyFrom then fills it through
		// setWeightFieldInfos, which throws if the source's collection is empty.
		weightFieldInfos = new WeightFieldInfos();
		weightFieldInfos.setOwner(this);
		copyFrom(setting);
		// needLoadTurnModel is not set here; it keeps its initial true value, and setTurnDataset
		// inside copyFrom raises it as well.
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取网络数据集。<br> 将需要进行网络分析的网络数据集对象。
	 * @return {@link com.torrerio.data.DatasetNetwork DatasetNetwork}。
	 */
	public DatasetVector getNetworkDataset() {
		return networkDataset;
	}

	/**
	 * 设置网络数据集。<br> 设置需要进行网络分析的网络数据集对象。
	 * @param value {@link com.torrerio.data.DatasetNetwork DatasetNetwork}。
	 */
	public void setNetworkDataset(DatasetVector value) {
		// Null passes and clears the dataset; any other dataset must report DatasetType.NETWORK,
		// or IllegalArgumentException is thrown before the field changes.
		if (value != null && value.getType() != DatasetType.NETWORK) {
			String message = InternalResource.loadString("value", "TransportationAnalyst_DatasetTypeMustBeNetwork", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		//新设置的网络数据集需要进行设置，并重新加载网络分析模型。
		networkDataset = value;
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取网络数据集的结点 ID 字段。
	 * @return {@link String String}。
	 */
	public String getNodeIDField() {
		return nodeIDField;
	}

	/**
	 * 设置网络数据集的结点 ID 字段。<p> 结点 ID 必须为唯一的 ID，否则会导致设置出错。
	 * @param value {@link String String}
	 */
	public void setNodeIDField(String value) {
		// Blankness is judged after trim, so a value of only spaces is rejected just like null or
		// an empty string; the same check guards the edge, from-node and to-node ID fields.
		if (value == null || value.trim().length() == 0) {
			String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		nodeIDField = value;
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取网络数据集的弧段 ID 字段。
	 * @return {@link String String}。
	 */
	public String getEdgeIDField() {
		return edgeIDField;
	}

	/**
	 * 设置网络数据集的弧段 ID 字段。<p> 弧段 ID 必须为唯一的 ID，否则会导致设置出错。
	 * @param value {@link String String}。
	 */
	public void setEdgeIDField(String value) {
		if (value == null || value.trim().length() == 0) {
			String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		edgeIDField = value;
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取网络数据集的弧段的起始结点 ID 字段。
	 * @return {@link String String}。
	 */
	public String getFNodeIDField() {
		return fNodeIDField;
	}

	/**
	 * 设置网络数据集的弧段的起始结点 ID 字段。
	 * @param value {@link String String}。
	 */
	public void setFNodeIDField(String value) {
		if (value == null || value.trim().length() == 0) {
			String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		fNodeIDField = value;
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取网络数据集的弧段的终止结点 ID 字段。
	 * @return {@link String String}。
	 */
	public String getTNodeIDField() {
		return tNodeIDField;
	}

	/**
	 * 设置网络数据集的弧段的终止结点 ID 字段。
	 * @param value {@link String String}。
	 */
	public void setTNodeIDField(String value) {
		if (value == null || value.trim().length() == 0) {
			String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		tNodeIDField = value;
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取 {@link com.torrerio.analyst.networkanalyst.WeightFieldInfos WeightFieldInfos}。
	 * @return {@link com.torrerio.analyst.networkanalyst.WeightFieldInfos WeightFieldInfos}。  	
	 */
	public WeightFieldInfos getWeightFieldInfos() {
		// Returns the stored collection, not a copy.
		return weightFieldInfos;
	}

	/**
	 * 设置 {@link com.torrerio.analyst.networkanalyst.WeightFieldInfos WeightFieldInfos}。
	 * @param value {@link com.torrerio.analyst.networkanalyst.WeightFieldInfos WeightFieldInfos}。
	 */
	public void setWeightFieldInfos(WeightFieldInfos value) {
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// A collection with zero entries is rejected, so this setter never installs an empty
		// collection.
		if (value.getCount() <= 0) {
			String message = InternalResource.loadString("value", "TransportationAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// Fills the existing collection through its copyFrom instead of replacing the reference,
		// so the collection linked to this owner in the constructor stays the one in use.
		weightFieldInfos.copyFrom(value);
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取网络分析时的结点捕捉容限。<br> 避免由于网络数据集中结点容差过小带来的分析结果的失败。默认容限为 0.0，表示不设置容限，按照数据集自带容限进行分析。
	 * @return 此处直接返回double类型的值。
	 */
	public double getTolerance() {
		return tolerance;
	}

	/**
	 * 设置网络分析时的结点捕捉容限。
	 * @param value double 类型的值。
	 */
	public void setTolerance(double value) {
		// Zero is allowed and is the default; only negative values throw.
		if (value < 0) {
			String message = InternalResource.loadString("value", "TransportationAnalystSetting_ToleranceShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		tolerance = value;
		// Tolerance raises needSet only; the network model is not marked for reload.
		needSet = true;
	}

	/**
	 * 获取设置的阻碍结点集合。<br> 分析过程中设置阻碍结点集合，通过阻碍的结点 ID 集合对阻碍结点进行设置。
	 * @return 此处直接返回int型的结点ID集合。
	 */
	public int[] getBarrierNodes() {
		// A null field reads as an empty array, so callers cannot tell an unset barrier list from
		// an empty one.
		if (barrierNodes != null) {
			return barrierNodes.clone();
		} else {
			return new int[0];
		}
	}

	/**
	 * 设置阻碍结点 ID 集合。
	 * @param nodes int型的结点ID集合。
	 */
	public void setBarrierNodes(int[] nodes) {
		if (nodes == null) {
			barrierNodes = null;
		} else {
			int nodesLength = nodes.length;
			// Values go into a new array that replaces the field only after every ID passes, so a
			// rejected call leaves the previous barriers and flags as they were. Example: {3, 0,
			// 5} throws at index 1 with the message keyed value[1].
			int[] values = new int[nodesLength];
			for (int i = 0; i < nodesLength; i++) {
				if (nodes[i] <= 0) {
					String message = InternalResource.loadString("value[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				values[i] = nodes[i];
			}
			barrierNodes = values;
		}
		// Flags are raised for a null argument too, so clearing the barriers is also reported as
		// pending.
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取设置的阻碍弧段集合。
	 * @return 此处直接返回int型的阻碍弧段ID集合。
	 */
	public int[] getBarrierEdges() {
		if (barrierEdges != null) {
			return barrierEdges.clone();
		} else {
			return new int[0];
		}
	}

	/**
	 * 设置阻碍弧段 ID 集合。
	 * @param edges int型的阻碍弧段ID集合。
	 */
	public void setBarrierEdges(int[] edges) {
		// Same rules as setBarrierNodes: null clears, each edge ID must be above zero, and the
		// field changes only after the whole array passes.
		if (edges == null) {
			barrierEdges = null;
		} else {
			int edgesLength = edges.length;
			int[] values = new int[edgesLength];
			for (int i = 0; i < edgesLength; i++) {
				if (edges[i] <= 0) {
					String message = InternalResource.loadString("value[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
					throw new IllegalArgumentException(message);
				}
				values[i] = edges[i];
			}
			barrierEdges = values;
		}
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取关联交通网络的弧段转向表。
	 * @return 此处直接返回 {@link com.torrerio.data.DatasetVector DatasetVector}。
	 */
	public DatasetVector getTurnDataset() {
		return turnDataset;
	}

	/**
	 * 设置关联交通网络的弧段转向表。
	 * @param value {@link com.torrerio.data.DatasetVector DatasetVector}。
	 */
	public void setTurnDataset(DatasetVector value) {
		// Null clears the turn table; any other dataset must be of type TABULAR.
		if (value != null && value.getType() != DatasetType.TABULAR){
			String message = InternalResource.loadString("value", "TransportationAnalyst_DatasetTypeMustBeTabular", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		turnDataset = value;
		needSet = true;
		// Turn-table changes raise needLoadTurnModel rather than needLoadModel, so only the turn
		// model is marked for reload.
		needLoadTurnModel = true;
	}

	/**
	 * 获取转向表字段名，此字段的值与网络数据集中的结点 ID 字段值一致。
	 * @return 此处直接返回String类型的结点ID字段名。
	 */
	public String getTurnNodeIDField() {
		return turnNodeIDField;
	}

	/**
	 * 设置转向表字段名，此字段的值与网络数据集中的结点 ID 字段值一致。
	 * @param value String类型的结点ID字段名。
	 */
	public void setTurnNodeIDField(String value) {
		turnNodeIDField = value;
		needSet = true;
		needLoadTurnModel = true;
	}

	/**
	 * 获取转向表字段名，此字段值与网络数据集中的弧段 ID 字段值一致。
	 * @return String类型的字段名。
	 */
	public String getTurnFEdgeIDField() {
		return turnFEdgeIDField;
	}

	/**
	 * 设置转向表字段名，此字段值与网络数据集中的弧段 ID 字段值一致。<br> 
	 * @param value String 类型的字段名。
	 */
	public void setTurnFEdgeIDField(String value) {
		turnFEdgeIDField = value;
		needSet = true;
		needLoadTurnModel = true;
	}

	/**
	 * 获取转向表字段名。<br> 此字段值与网络数据集中的弧段 ID 字段值一致。
	 * @return String  类型的字段名。
	 */
	public String getTurnTEdgeIDField() {
		return turnTEdgeIDField;
	}

	/**
	 * 设置转向表字段名。<br> 此字段值与网络数据集中的弧段 ID 字段值一致。
	 * @param value String 类型的字段名。
	 */
	public void setTurnTEdgeIDField(String value) {
		turnTEdgeIDField = value;
		needSet = true;
		needLoadTurnModel = true;
	}

	/**
	 * 获取指定转向表中参与转向耗费分析的耗费字段名集合。
	 * @return 耗费字段名。
	 */
	public String[] getTurnWeightFields() {
		if (turnWeightFields != null) { 
			return turnWeightFields.clone();
		} else {
			return null;
		}
	}

	/**
	 * 设置在转向耗费分析过程中参与计算的耗费字段。
	 * @param values 耗费字段集合。
	 */
	public void setTurnWeightFields(String[] values) {
		// Copies element by element into a new array; null elements are kept as they are.
		if (values == null) {
			turnWeightFields = null;
		} else {
			int valuesLength = values.length;
			turnWeightFields = new String[valuesLength];
			for (int i = 0; i < valuesLength; i++) {
				turnWeightFields[i] = values[i];
			}
		}
		needSet = true;
		needLoadTurnModel = true;
	}
	
	public String getNodeNameField(){
		return nodeNameField;
	}
	
	public void setNodeNameField(String value){
		nodeNameField = value;
		// The name fields raise needSet only, not either model flag.
		needSet = true;
	}
	
	public String getEdgeNameField(){
		return edgeNameField;
	}
	
	public void setEdgeNameField(String value){
		edgeNameField = value;
		needSet = true;
	}

	/**
	 * 获取约束性耗费分析的约束规则字段名。<br> 该字段名所对应的值与所设定的单行线及禁行弧段的方向值相对应，分析过程中根据此字段的值构建约束关系。
	 * @return String 类型的字段名。
	 */
	public String getRuleField() {
		return ruleField;
	}

	/**
	 * 设置约束性耗费分析的约束规则字段名。
	 * @param value String 类型的字段名。
	 */
	public void setRuleField(String value) {
		// The rule field and the four rule-value arrays raise both needSet and needLoadModel.
		ruleField = value;
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取设置单行线的规则值，即弧段的方向，从起始结点到终止结点。<br> 从起始结点到终止结点的方向的通行将受到限制，即不可通行。<br>
	 * <br>若设置不可通行，只能由终止结点到起始结点的方向进行正常的分析计算。<br>单行线，即通向只有一个方向的线路。
	 * <p> 此处单行线的方向值需与弧段规则字段值相匹配，方可设置弧段方向。否则在分析时，无法构建弧段方向的约束性。
	 * @return String[] 类型的规则值数组。
	 */
	public String[] getFTSingleWayRuleValues() {
		// Null when unset, otherwise a clone, so edits to the returned array do not reach this
		// setting.
		String[] rulesFT = null;
		if (ftSingleWayRuleValues != null) {
			rulesFT = ftSingleWayRuleValues.clone();
		}
		return rulesFT;
	}

	/**
	 * 设置单行线的规则值，即弧段的方向，从起始结点到终止结点。<br>从起始结点到终止结点的方向的通行将受到限制，即不可通行。<br>
	 * <br>若设置不可通行，只能由终止结点到起始结点的方向进行正常的分析计算。<br>单行线，即通向只有一个方向的线路。<br>
	 * <p>此处单行线的方向值需与弧段规则字段值相匹配，方可设置弧段方向。否则在分析时，无法构建弧段方向的约束性。
	 * @param values String[] 类型的规则值数组。
	 */
	public void setFTSingleWayRuleValues(String[] values) {
		if (values == null) {
			ftSingleWayRuleValues = null;
		} else {
			// Stores a fresh array, so later edits to the caller's array do not change the stored
			// rules.
			int rulesLength = values.length;
			ftSingleWayRuleValues = new String[rulesLength];
			for (int i = 0; i < rulesLength; i++) {
				ftSingleWayRuleValues[i] = values[i];
			}
		}
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取设置单行线的规则值，即弧段的方向，从终止结点到起始结点。<br>从终止结点到起始结点的方向的通行将受到限制，即不可通行。<br>
	 * <br>若设置不可通行，只能由起始结点到终止结点的方向进行正常的分析计算。<br>单行线，即通向只有一个方向的线路。<br>
	 * <p>此处单行线的方向值需与弧段规则字段值相匹配，方可设置弧段方向。否则在分析时，无法构建弧段方向的约束性。
	 * @return String[] 类型的规则值数组。
	 */
	public String[] getTFSingleWayRuleValues() {
		String[] rulesTF = null;
		if (tfSingleWayRuleValues != null) {
			rulesTF = tfSingleWayRuleValues.clone();
		}
		return rulesTF;
	}

	/**
	 * 设置单行线的规则值，即弧段的方向，从终止结点到起始结点。<br>从终止结点到起始结点的方向的通行将受到限制，即不可通行。<br>
	 * <br>若设置不可通行，只能由起始结点到终止结点的方向进行正常的分析计算。<br>单行线，即通向只有一个方向的线路。<br>
	 * <p>此处单行线的方向值需与弧段规则字段值相匹配，方可设置弧段方向。否则在分析时，无法构建弧段方向的约束性。
	 * @param values String[] 类型的规则值数组。
	 */
	public void setTFSingleWayRuleValues(String[] values) {
		if (values == null) {
			tfSingleWayRuleValues = null;
		} else {
			int rulesLength = values.length;
			tfSingleWayRuleValues = new String[rulesLength];
			for (int i = 0; i < rulesLength; i++) {
				tfSingleWayRuleValues[i] = values[i];
			}
		}
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取设置禁行弧段的规则值。<br> 该弧段的所有方向都不可通行。<br>禁行弧段，即表示在分析过程中，该弧段所有的方向都不可通行。
	 * @return String[] 类型的规则值数组。
	 */
	public String[] getProhibitedWayRuleValues() {
		String[] rulesForbidden = null;
		if (prohibitedWayRuleValues != null) {
			rulesForbidden = prohibitedWayRuleValues.clone();
		}
		return rulesForbidden;
	}

	/**
	 * 设置禁行弧段的规则值。<br> 该弧段的所有方向都不可通行。<br>禁行弧段，即表示在分析过程中，该弧段所有的方向都不可通行。
	 * @param values String[] 类型的规则值数组。
	 */
	public void setProhibitedWayRuleValues(String[] values) {
		if (values == null) {
			prohibitedWayRuleValues = null;
		} else {
			int rulesLength = values.length;
			prohibitedWayRuleValues = new String[rulesLength];
			for (int i = 0; i < rulesLength; i++) {
				prohibitedWayRuleValues[i] = values[i];
			}
		}
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取设置两向通行弧段的规则值。<br> 该弧段的所有方向都可以通行，两向通行弧段，即分析过程中，该弧段所有方向都可以通行。
	 * @return String[] 类型的规则值数组。
	 */
	public String[] getTwoWayRuleValues() {
		String[] rulesTwoWay = null;
		if (twoWayRuleValues != null) {
			rulesTwoWay = twoWayRuleValues.clone();
		}
		return rulesTwoWay;
	}

	/**
	 * 设置两向通行弧段的规则值。<br> 该弧段的所有方向都可以通行，两向通行弧段，即分析过程中，该弧段所有方向都可以通行。
	 * @param values String[] 类型的规则值数组。
	 */
	public void setTwoWayRuleValues(String[] values) {
		if (values == null) {
			twoWayRuleValues = null;
		} else {
			int rulesLength = values.length;
			twoWayRuleValues = new String[rulesLength];
			for (int i = 0; i < rulesLength; i++) {
				twoWayRuleValues[i] = values[i];
			}
		}
		needSet = true;
		needLoadModel = true;
	}

	/**
	 * 获取进行运输网络分析时，需要过滤的弧段字段信息。
	 * @return String 类型的弧段查询条件。
	 */
	public String getEdgeFilter() {
		return edgeFilter;
	}

	/**
	 * 设置进行运输网络分析时，需要过滤掉的弧段字段信息。
	 * @param value String 类型的弧段查询条件。
	 */
	public void setEdgeFilter(String value) {
		// The filter string is stored without checks; an empty string is the default.
		edgeFilter = value;
		needSet = true;
		needLoadModel = true;
	}
	
	// 复制分析参数。
	void copyFrom(TransportationAnalystSetting setting) {
		// Returns without copying or raising flags when the source is null or equals this setting;
		// the equals check keeps an object from copying itself.
		if (setting == null || equals(setting)) {
			return;
		}
		// Each value goes through its public setter, so the copy gets the same checks, fresh
		// arrays and raised flags that direct calls would give.
		setNetworkDataset(setting.getNetworkDataset());
		setNodeIDField(setting.getNodeIDField());
		setEdgeIDField(setting.getEdgeIDField());
		setEdgeNameField(setting.getEdgeNameField());
		setNodeNameField(setting.getNodeNameField());
		setFNodeIDField(setting.getFNodeIDField());
		setTNodeIDField(setting.getTNodeIDField());
		// Throws if the source's weight collection has no entries; fields copied before this point
		// stay changed.
		setWeightFieldInfos(setting.getWeightFieldInfos());
		setTolerance(setting.getTolerance());
		// getBarrierNodes turns a null source list into an empty array, so the copy stores an
		// empty array rather than null; the getters read both the same.
		setBarrierNodes(setting.getBarrierNodes());
		setBarrierEdges(setting.getBarrierEdges());
		setTurnDataset(setting.getTurnDataset());
		setTurnNodeIDField(setting.getTurnNodeIDField());
		setTurnFEdgeIDField(setting.getTurnFEdgeIDField());
		setTurnTEdgeIDField(setting.getTurnTEdgeIDField());
		setTurnWeightFields(setting.getTurnWeightFields());
		setRuleField(setting.getRuleField());
		setFTSingleWayRuleValues(setting.getFTSingleWayRuleValues());
		setTFSingleWayRuleValues(setting.getTFSingleWayRuleValues());
		setProhibitedWayRuleValues(setting.getProhibitedWayRuleValues());
		setTwoWayRuleValues(setting.getTwoWayRuleValues());
		setEdgeFilter(setting.getEdgeFilter());
		// Set again after the setter calls; needLoadTurnModel is raised by the turn setters above.
		needSet = true;
		needLoadModel = true;
		// Copied last; its setter raises only needSet.
		setUseBasicLoad(setting.getUseBasicLoad());
	}

	// 获取分析参数是否重新设置的标志。
	boolean getNeedSet() {
		// Package-level flag accessors; the matching setters let other code in the package clear a
		// flag.
		return needSet;
	}

	// 设置分析参数是否重新设置的标志。
	void setNeedSet(boolean value) {
		needSet = value;
	}

	// 获取分析模型是否需要重新加载的标志。
	boolean getNeedLoadModel() {
		return needLoadModel;
	}

	// 设置分析模型是否需要重新加载的标志。
	void setNeedLoadModel(boolean value) {
		needLoadModel = value;
	}

	// 获取转向耗费分析的模型是否需要重新加载的标志。
	boolean getNeedLoadTurnModel() {
		return needLoadTurnModel;
	}

	// 设置转向耗费分析的模型是否需要重新加载的标志。
	void setNeedLoadTurnModel(boolean value) {
		needLoadTurnModel = value;
	}
	
	protected boolean getUseBasicLoad() {
		return useBasicLoad;
	}
	
	/**
	 * Raises needSet only, leaving both model flags as they are.
	 */
	protected void setUseBasicLoad(boolean value) {
		useBasicLoad = value;
		needSet = true;
	}
}
