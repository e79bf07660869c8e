/*
 * Holds the configuration for a transportation network analysis: the network dataset, the node and
 * edge ID field names, a weight field collection, the node tolerance, barrier IDs, turn table
 * settings, and rule values for one-way and prohibited travel. Each setter validates its input,
 * stores it (arrays are copied into new ones), and raises dirty flags. modified marks any change,
 * weightModified marks changes to the network, weights, barriers or rules, and turnModified marks
 * turn table changes. The copy constructor and copyFrom replay each property's getter through
 * these setters, so copies pass the same validation. Each instance keeps one weight collection for
 * its lifetime, and assignments copy into it.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * 交通网络分析设置类。
 * <p>
 * 交通网络分析设置类 TransportationAnalystSetting 主要用于设置以下属性：
 * <ul>
 * <li>网络数据集</li>
 * <li>用于创建阻力字段的信息</li>
 * <li>转向表数据集</li>
 * <li>路由节点、弧段等网络要素与字段的映射</li>
 * <li>增减用于分析的网络元素 </li>
 * </ul>
 * 应根据需要进行对这些属性的设置,从而满足客户对交通网络分析所需要的不同要求。
 */

public class TransportationAnalystSetting {

    /**
     * 构造一个新的交通网络分析设置对象。
     * <p>
     * 默认包含一个名为 Length、正向和反向阻力字段均为 SmLength 的阻力字段信息。
     */

    public TransportationAnalystSetting() {

        // The collection is created before the default entry so the entry can be added to it;
        // setWeightFieldInfos later copies into this same object, so a reference returned by
        // getWeightFieldInfos stays current.
        weightFieldInfos = new WeightFieldInfos();

        // The default weight named Length reads the SmLength field in both travel directions, so a
        // fresh setting already holds one weight and meets the non-empty rule that
        // setWeightFieldInfos enforces.
        WeightFieldInfo info = new WeightFieldInfo();
        info.setName("Length");
        info.setFTWeightField("SmLength");
        info.setTFWeightField("SmLength");
        weightFieldInfos.add(info);

        weightFieldInfos.setTransportationSetting(this);
    }

    /**
     * 通过TransportationAnalystSetting创建交通网络分析设置类实例
     *
     * @param setting 要更新的交通网络分析设置
     */
    public TransportationAnalystSetting(TransportationAnalystSetting setting) {
        // A null source is rejected here because copyFrom ignores null and would leave an object
        // whose weight collection is empty, with no default Length entry.
        if (setting == null) {
            String message = ResourceMessages.getMessage("networkAnalystSetting", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // Unlike the default constructor, no Length entry is added; copyFrom fills the collection
        // from the source, and setWeightFieldInfos throws if the source collection has no entries.
        weightFieldInfos = new WeightFieldInfos();
        weightFieldInfos.setTransportationSetting(this);

        // copyFrom runs every value through the public setters, so a source holding a value they
        // reject makes this constructor throw. Barrier arrays arrive as empty arrays rather than
        // null, because their getters never return null.
        copyFrom(setting);

        // Both flags already start true from their field initializers; raising them again keeps
        // the copy marked as changed whatever copyFrom did.
        modified = true;
        weightModified = true;

    }

    /**
     * 获取交通网络分析使用的网络数据集。
     *
     * @return 交通网络分析使用的网络数据集
     */
    public DatasetVector getNetworkDataset() {
        return networkDataset;
    }

    /**
     * 设置交通网络分析要使用的网络数据集。
     *
     * @param value 交通网络分析要使用的网络数据集
     */
    public void setNetworkDataset(DatasetVector value) {
        // Null is accepted and clears the dataset; a non-null dataset must be of type NETWORK,
        // otherwise IllegalArgumentException is thrown and the old value is kept.
        if (value != null && value.getType() != DatasetType.NETWORK) {
            String message = ResourceMessages.getMessage("value", "TransportationAnalyst_DatasetTypeMustBeNetwork",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        networkDataset = value;

        // The setters for the network, ID fields, weights, barriers, rule field, rule values and
        // edge filter raise modified together with weightModified; tolerance and the two name
        // fields raise modified alone, and the turn setters pair it with turnModified.
        modified = true;
        weightModified = true;

    }

    /**
     * 获取节点ID字段名称。
     *
     * @return 节点ID字段名称
     */
    public String getNodeIDField() {
        return nodeIDField;
    }

    /**
     * 设置节点ID字段名称。
     *
     * @param name 节点ID字段名称
     */
    public void setNodeIDField(String name) {
        // Null, empty or whitespace-only names such as "  " are rejected; the trim is used only
        // for the test, and an accepted name is stored untrimmed.
        if (name == null || name.trim().length() == 0) {
            String message = ResourceMessages.getMessage("value", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        nodeIDField = name;

        modified = true;
        weightModified = true;

    }

    /**
     * 获取弧段ID字段名称。
     *
     * @return 弧段ID字段名称
     */
    public String getEdgeIDField() {
        return edgeIDField;
    }

    /**
     * 设置弧段ID字段名称。
     *
     * @param name 弧段ID字段名称
     */
    public void setEdgeIDField(String name) {
        // Same rule as setNodeIDField: a blank name throws and leaves the previous field name,
        // SmEdgeID by default, in place.
        if (name == null || name.trim().length() == 0) {
            String message = ResourceMessages.getMessage("value", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        edgeIDField = name;

        modified = true;
        weightModified = true;

    }

    /**
     * 获取一个弧段开始结点的ID字段名。
     *
     * @return 一个弧段开始结点的ID字段名
     */
    public String getFNodeIDField() {
        return fNodeIDField;
    }

    /**
     * 设置一个弧段开始结点的ID字段名。
     *
     * @param name 一个弧段开始结点的ID字段名
     */
    public void setFNodeIDField(String name) {
        // A blank name throws and the previous name, SmFNode by default, stays.
        if (name == null || name.trim().length() == 0) {
            String message = ResourceMessages.getMessage("value", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        fNodeIDField = name;

        modified = true;
        weightModified = true;

    }

    /**
     * 获取一个弧段终止结点的ID字段名。
     *
     * @return 一个弧段终止结点的ID字段名
     */
    public String getTNodeIDField() {
        return tNodeIDField;
    }

    /**
     * 设置一个弧段终止结点的ID字段名。
     *
     * @param name 一个弧段终止结点的ID字段名
     */
    public void setTNodeIDField(String name) {
        // A blank name throws and the previous name, SmTNode by default, stays.
        if (name == null || name.trim().length() == 0) {
            String message = ResourceMessages.getMessage("value", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        tNodeIDField = name;

        modified = true;
        weightModified = true;

    }

    /**
     * 获取用于分析的阻力字段信息。
     * <p>
     * weightFields 是一个拥有多个字段信息的集合，每一个字段信息都确定了一种穿越网络的阻力。用户可以在相同的网络分析中使用这几种不同的阻力评判标准。如，在行车时间最少的基础上再根据费用最低的原则选择下一步行走的路线。在设置用于创建阻力字段的信息时，需要同时设置以下几项：
     * <ul>
     * <li>字段信息的名称</li>
     * <li>正向通行的权值字段 它反映了从弧段的 FromNode 到弧段的 ToNode 的通行阻力</li>
     * <li>反向通行的权值字段 它反映了从弧段的 ToNode 到弧段的 FromNode 的通行阻力</li>
     * </ul>
     * 当该属性包含的权值字段是立交桥、地道等立体交叉的权值字段信息时，即须使用TransportationAnalystSetting.
     * RuleField、TransportationAnalystSetting. FTSingleWayRuleValues 和
     * TransportationAnalystSetting.TFSingleWayRuleValues 进行相应地设置。
     * 关于立体交叉的相关内容，详见TransportationAnalystSetting. RuleField 属性。
     *
     * @return 用于分析的阻力字段信息
     */
    public WeightFieldInfos getWeightFieldInfos() {
        // Returns the collection owned by this setting itself, not a copy, so editing it changes
        // this setting directly.
        return weightFieldInfos;
    }

    /**
     * 设置用于分析的阻力字段信息。
     * <p>
     * weightFields 是一个拥有多个字段信息的集合，每一个字段信息都确定了一种穿越网络的阻力。用户可以在相同的网络分析中使用这几种不同的阻力评判标准。如，在行车时间最少的基础上再根据费用最低的原则选择下一步行走的路线。在设置用于创建阻力字段的信息时，需要同时设置以下几项：
     * <ul>
     * <li>字段信息的名称</li>
     * <li>正向通行的权值字段 它反映了从弧段的 FromNode 到弧段的 ToNode 的通行阻力</li>
     * <li>反向通行的权值字段 它反映了从弧段的 ToNode 到弧段的 FromNode 的通行阻力</li>
     * </ul>
     * 当该属性包含的权值字段是立交桥、地道等立体交叉的权值字段信息时，即须使用TransportationAnalystSetting.
     * RuleField、TransportationAnalystSetting. FTSingleWayRuleValues 和
     * TransportationAnalystSetting.TFSingleWayRuleValues 进行相应地设置。
     * 关于立体交叉的相关内容，详见TransportationAnalystSetting. RuleField 属性。
     *
     * @param value 用于分析的阻力字段信息
     */
    public void setWeightFieldInfos(WeightFieldInfos value) {
        // The argument must be non-null and hold at least one entry; both checks run before the
        // copy, so a rejected call leaves the current weights intact.
        if (value == null) {
            String message = ResourceMessages.getMessage("value", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        if (value.getCount() <= 0) {
            String message = ResourceMessages.getMessage("value",
                    "TransportationAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // Copies into this object's own collection instead of adopting value. The WeightFieldInfos
        // copy re-adds value's entry objects themselves, and passing this setting's own collection
        // leaves it unchanged.
        weightFieldInfos.copyFrom(value);

        modified = true;
        weightModified = true;
    }

    /**
     * 获取网络分析中的节点容限距离。
     *
     * @return 网络分析中的节点容限距离
     */
    public double getTolerance() {
        return tolerance;
    }

    /**
     * 设置网络分析中的节点容限距离。
     * <p>
     * 该参数专门用于存在于节点出错的数据集中。 就交通网络分析作用的图层来说，在 Tolerance 为 0
     * 的情况下，每一个节点都只是与终止于这一节点的弧段有关联，而与始于这一节点的弧段无关联。在一个完全正确的数据集中，节点和弧段应该都有正确的连接性能，即
     * FNode 和 TNode 关联于正确的节点。然而在用户处理过的数据集中，经常出现这样的问题：一些终止于同一点的弧段上的 FNode 和
     * TNode 不在同一点上，当用户进行交通路径分析时，一些站点之间原本存在的连接就被切断了。为了解决这一问题，我们应在容限的范围内，通过一些方法
     * ，使节点在它们各自所属的弧段中产生联系，即使在节点和弧段之间构造拓扑关系。节点的拓扑关系包括如下两个内容：
     * <ul>
     * <li>节点 邻接于/ 关联于 其弧段</li>
     * <li>节点 邻接于/ 关联于 其弧段的FNode和TNode</li>
     * </ul>
     * 加入容限之后的网络构建，一方面能够处理一部分有错误的网络图层数据，以期能得到一些分析结果；而另一方面也可能会在构建网络的时候，在原本不相联的地方建立了联系，从而使分析结果产生一定的偏差。
     * <p>
     * 例如：如果存在一个站点落在一条公路中间，一般情况下，会存在三条弧段，在 Tolerance 为 0
     * 的情况下，只有这个站点终止的这条弧段与站点相联，从而切断了另外两条弧段的交通联系，或者说，站点本身也没有和另外的弧段建立真实的连接。如果设置了一定的
     * Tolerance，则这个站点既和自己的弧段之间建立了联系，同时也建立了和另外两条公路的连接，这样站点与其它的网络构成了一个整体。
     *
     * @param value 网络分析中的节点容限距离
     */
    public void setTolerance(double value) {
        // Zero, the default, is allowed; only negative distances are rejected.
        if (value < 0) {
            String message = ResourceMessages.getMessage("value", "TransportationAnalystSetting_ToleranceShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        tolerance = value;

        modified = true;
    }

    /**
     * 获取网络分析中的障碍站点集合。
     *
     * @return 网络分析中的障碍站点集合
     */
    public int[] getBarrierNodes() {
        // Returns a clone, so changing the returned array leaves the stored IDs untouched, and an
        // empty array instead of null when no barriers are set.
        if (barrierNodes != null) {
            return barrierNodes.clone();
        } else {
            return new int[0];
        }
    }

    /**
     * 设置网络分析中的障碍站点集合。
     * <p>
     * 参与交通网络分析的障碍站点代表执行某个分析时不能途经的站点,即穿越障碍站点代表的位置不可能从它的一条弧段进入而从它的另一条弧段出去。
     * 在交通路径时间分析中,这个参数设置有助于排除一些在允许通行时间内无法到达的站点。
     *
     * @param value 网络分析中的障碍站点集合
     */
    public void setBarrierNodes(int[] value) {
        // Null clears the barriers. Otherwise each ID must be positive: for {3, 0, 5} the loop
        // throws at index 1 with a message prefixed "value[1]", and since the new array is
        // assigned only after the loop, the previous barriers stay in force.
        if (value == null) {
            barrierNodes = null;
        } else {
            int count = value.length;
            // Filling a fresh array means later changes to the caller's array do not reach this
            // setting.
            int[] nodes = new int[count];

            for (int i = 0; i < count; i++) {
                if (value[i] <= 0) {
                    String message = ResourceMessages.getMessage("value[" + i + "]",
                            "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
                    throw new IllegalArgumentException(message);
                }

                nodes[i] = value[i];
            }
            barrierNodes = nodes;
        }

        modified = true;
        weightModified = true;

    }

    /**
     * 获取网络分析中的障碍弧段集合。
     *
     * @return 网络分析中的障碍弧段集合
     */
    public int[] getBarrierEdges() {
        // Same clone and empty-array behaviour as getBarrierNodes.
        if (barrierEdges != null) {
            return barrierEdges.clone();
        } else {
            return new int[0];
        }
    }

    /**
     * 设置网络分析中的障碍弧段集合。
     * <p>
     * 参与交通网络分析的障碍弧段代表一些在执行某种分析时不能途经的弧段。在交通路径分析中，这个参数设置有助于排除一些在允许通行时间内无法到达的弧段。
     *
     * @param value 网络分析中的障碍弧段集合
     */
    public void setBarrierEdges(int[] value) {
        // Same rules as setBarrierNodes, applied to edge IDs: null clears, any ID of zero or less
        // throws, and valid input is copied into a new array.
        if (value == null) {
            barrierEdges = null;
        } else {
            int count = value.length;
            int[] edges = new int[count];

            for (int i = 0; i < count; i++) {
                if (value[i] <= 0) {
                    String message = ResourceMessages.getMessage("value[" + i + "]",
                            "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
                    throw new IllegalArgumentException(message);
                }

                edges[i] = value[i];
            }
            barrierEdges = edges;
        }

        modified = true;
        weightModified = true;
    }

    /**
     * 获取转向表数据集。
     * <p>
     * 转向表记录了网络数据集中的转向信息,通过设置 TransportationAnalystSetting.TurnDataset 可以使用户在进行路径分析时考虑到转向耗费。
     *
     * @return 转向表数据集
     */
    public DatasetVector getTurnDataset() {
        return turnDataset;
    }

    /**
     * 设置转向表数据集。
     * <p>
     * 转向表记录了网络数据集中的转向信息,通过设置 TransportationAnalystSetting.TurnDataset 可以使用户在进行路径分析时考虑到转向耗费。
     * 关于转向耗费的信息可参考 TransportationAnalyst
     *
     * @param value 转向表数据集
     */
    public void setTurnDataset(DatasetVector value) {
        // Null clears the turn table; a non-null dataset must be TABULAR, otherwise the old value
        // is kept and an exception is thrown.
        if (value != null && value.getType() != DatasetType.TABULAR) {
            String message = ResourceMessages.getMessage("value", "TransportationAnalyst_DatasetTypeMustBeTabular", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        turnDataset = value;

        modified = true;
        turnModified = true;
    }

    /**
     * 获取转向信息中各转向点字段的名称。
     *
     * @return 转向信息中各转向点字段的名称
     */
    public String getTurnNodeIDField() {
        return turnNodeIDField;
    }

    /**
     * 设置转向信息中各转向点字段的名称。
     *
     * @param name 转向信息中各转向点字段的名称
     */
    public void setTurnNodeIDField(String name) {
        // Turn field names are stored as given, null and empty included, with none of the
        // blank-name checks the node and edge ID fields have.
        turnNodeIDField = name;

        modified = true;
        turnModified = true;

    }

    /**
     * 获取转向信息中与转向点相关联的起始弧段字段名称。
     *
     * @return 转向信息中与转向点相关联的起始弧段字段名称
     */
    public String getTurnFEdgeIDField() {
        return turnFEdgeIDField;
    }

    /**
     * 设置转向信息中与转向点相关联的起始弧段字段名称。
     *
     * @param name 转向信息中与转向点相关联的起始弧段字段名称
     */
    public void setTurnFEdgeIDField(String name) {
        turnFEdgeIDField = name;

        modified = true;
        turnModified = true;
    }

    /**
     * 获取转向信息中与转向点相关联的终止弧段字段名称。
     *
     * @return 转向信息中与转向点相关联的终止弧段字段名称
     */
    public String getTurnTEdgeIDField() {
        return turnTEdgeIDField;
    }

    /**
     * 设置转向信息中与转向点相关联的终止弧段字段名称。
     *
     * @param name 转向信息中与转向点相关联的终止弧段字段名称
     */
    public void setTurnTEdgeIDField(String name) {
        turnTEdgeIDField = name;

        modified = true;
        turnModified = true;
    }

    /**
     * 获取转向表中的耗费字段名称集合。转向耗费的概念,参考TransportationAnalyst类。
     *
     * @return 转向表中的耗费字段名称集合。
     */
    public String[] getTurnWeightFields() {
        // Unlike the barrier getters, this returns null rather than an empty array when no turn
        // weight fields are set, so callers must check for null.
        if (turnWeightFields != null) {
            return turnWeightFields.clone();
        } else {
            return null;
        }
    }
    /**
	 *设置转向表中的耗费字段名称集合。转向耗费的概念,参考TransportationAnalyst类。
	 *
	 *@param value  - 耗费字段名称集合。
	 */
    public void setTurnWeightFields(String[] value) {
        // Null clears the list; otherwise the string references are copied into a new array.
        // Elements are not checked, so null entries are kept.
        if (value == null) {
            turnWeightFields = null;
        } else {
            int count = value.length;
            turnWeightFields = new String[count];

            for (int i = 0; i < count; i++) {
                turnWeightFields[i] = value[i];
            }
        }

        modified = true;
        turnModified = true;

    }

    /**
     * 获取网络要素设定的站点名称字段。
     * <p>
     * 所有实体或查询结果返回的站点数据集中用以描述站点所表征的真实地理事物的字段。
     *
     * @return 网络要素设定的站点名称字段
     */
    public String getNodeNameField() {
        return nodeNameField;
    }

    /**
     * 设置网络要素设定的站点名称字段。
     * <p>
     * 所有实体或查询结果返回的站点数据集中用以描述站点所表征的真实地理事物的字段。
     *
     * @param name 网络要素设定的站点名称字段
     */
    public void setNodeNameField(String name) {
        // Name fields raise only modified, not the weight or turn flags.
        nodeNameField = name;

        modified = true;
    }

    /**
     * 获取网络要素设定的弧段名称字段。
     * <p>
     * 所有实体或查询结果返回的弧段数据集中用以描述弧段所表征的真实地理事物的字段。
     *
     * @return 网络要素设定的弧段名称字段
     */
    public String getEdgeNameField() {
        return edgeNameField;
    }

    /**
     * 设置网络要素设定的弧段名称字段。
     * <p>
     * 所有实体或查询结果返回的弧段数据集中用以描述弧段所表征的真实地理事物的字段。
     *
     * @param name 网络要素设定的弧段名称字段
     */
    public void setEdgeNameField(String name) {
        edgeNameField = name;

        modified = true;
    }

    /**
     * 获取当网络数据集中存在有关弧段立体交叉的记录信息时,用于描述弧段信息的字段名称。
     * <p>
     * 网络数据集中的弧段存在立体交叉的情况,代表这些弧段在其它弧段穿过的同时,会在不同高度的面上通过。所谓面,就是与 TINModel(即 TIN
     * 曲面)对应的概念。一个弧段或是处于 TINModel 上、或是处于 TINModel
     * 下,同时参与网络分析的弧段,在网络分析时,如果存在立体交叉情况下的弧段进行投影处理,这个投影之后的弧段就可能会存在交叉的可能,因而程序会自动引入一个或多个节点,并且自动区分每个节点就处在这些弧段中的哪一个弧段上,由此实现了网络数据集立交桥功能的自动处理。用户可以就需要完成的网络分析类型和网络数据的类型,来决定是否进行该项设置。同时在设置了这一属性后,用户可以在查询结果中获取对该弧段的描述信息,从而了解这个弧段是立交桥的哪个部分。
     * <p>
     * 具体看一下它与其它相关属性的设置:该字段用以描述弧段信息,通过 TransportationAnalystSetting.RuleField
     * 关联到 TransportationAnalystSetting.FTSingleWayRuleValues 或
     * TransportationAnalystSetting.TFSingleWayRuleValues 中，再通过
     * TransportationAnalystSetting.ProhibitedWayRuleValues 来设置禁止穿行的信息，即处于这个字段的弧段将不能通过
     * TransportationAnalystSetting. ProhibitedWayRuleValues
     * 设定的高度,而必须从另一个高度的面上穿行。同样的,在使用弧段名称字段来确定路径分析中所用经过的公路名称时,可以根据弧段名称字段的变化而取得相应的结果。
     * <p>
     * 该属性要配合使用的属性如下：
     * <ul>TransportationAnalystSetting.RuleField</ul>：一个由于描述弧段立交桥信息的字段。
     * <ul>TransportationAnalystSetting.FTSingleWayRuleValues</ul>：用以设置带方向弧段的高度,其值会与字段 RuleField 的进行比较,由此设置当通过弧段穿越地描述当前处于 TINModel 的位置。
     * <ul>TransportationAnalystSetting.TFSingleWayRuleValues</ul>：用以设置带方向弧段的高度,其值会与字段 RuleField 的进行比较,由此设置当通过弧段穿越地描述当前处于TINModel的位置。
     * <ul>TransportationAnalystSetting.ProhibitedWayRuleValues</ul>：由此指定禁止通过的高度,以此实现禁止通过弧段的某些高度部分的功能。
     *
     * @return 用于描述弧段信息的字段名称
     */
    public String getRuleField() {
        return ruleField;
    }

    /**
     * 设置当网络数据集中存在有关弧段立体交叉的记录信息时,用于描述弧段信息的字段名称。
     * <p>
     * 网络数据集中的弧段存在立体交叉的情况,代表这些弧段在其它弧段穿过的同时,会在不同高度的面上通过。所谓面,就是与 TINModel(即 TIN
     * 曲面)对应的概念。一个弧段或是处于 TINModel 上、或是处于 TINModel
     * 下,同时参与网络分析的弧段,在网络分析时,如果存在立体交叉情况下的弧段进行投影处理,这个投影之后的弧段就可能会存在交叉的可能,因而程序会自动引入一个或多个节点,并且自动区分每个节点就处在这些弧段中的哪一个弧段上,由此实现了网络数据集立交桥功能的自动处理。用户可以就需要完成的网络分析类型和网络数据的类型,来决定是否进行该项设置。同时在设置了这一属性后,用户可以在查询结果中获取对该弧段的描述信息,从而了解这个弧段是立交桥的哪个部分。
     * <p>
     * 具体看一下它与其它相关属性的设置:该字段用以描述弧段信息,通过 TransportationAnalystSetting.RuleField
     * 关联到 TransportationAnalystSetting.FTSingleWayRuleValues 或
     * TransportationAnalystSetting.TFSingleWayRuleValues 中，再通过
     * TransportationAnalystSetting.ProhibitedWayRuleValues 来设置禁止穿行的信息，即处于这个字段的弧段将不能通过
     * TransportationAnalystSetting. ProhibitedWayRuleValues
     * 设定的高度,而必须从另一个高度的面上穿行。同样的,在使用弧段名称字段来确定路径分析中所用经过的公路名称时,可以根据弧段名称字段的变化而取得相应的结果。
     * <p>
     * 该属性要配合使用的属性如下：
     * <li>＋TransportationAnalystSetting.RuleField</li>：一个由于描述弧段立交桥信息的字段。
     * <li>＋TransportationAnalystSetting.FTSingleWayRuleValues</li>：用以设置带方向弧段的高度,其值会与字段 RuleField 的进行比较,由此设置当通过弧段穿越地描述当前处于 TINModel 的位置。
     * <li>＋TransportationAnalystSetting.TFSingleWayRuleValues</li>：用以设置带方向弧段的高度,其值会与字段 RuleField 的进行比较,由此设置当通过弧段穿越地描述当前处于 TINModel 的位置。
     * <li>＋TransportationAnalystSetting.ProhibitedWayRuleValues</li>：由此指定禁止通过的高度,以此实现禁止通过弧段的某些高度部分的功能。
     *
     * @param name 用于描述弧段信息的字段名称
     */
    public void setRuleField(String name) {
        // Stored without validation; it raises weightModified like the rule value arrays it is
        // used with.
        ruleField = name;

        modified = true;
        weightModified = true;
    }

    /**
     * 获取在使用禁止穿越功能时，在正向通行的情况下被描述经过的高度值的集合。
     *
     * @return 指定正向通行时高度值的集合
     */
    public String[] getFTSingleWayRuleValues() {
        // Returns null while the values are unset, otherwise a clone of the stored array.
        String[] result = null;

        if (fTSingleWayRuleValues != null) {
            result = fTSingleWayRuleValues.clone();
        }

        return result;
    }

    /**
     * 设置在使用禁止穿越功能时,在正向通行的情况下被描述经过的高度值的集合。
     *
     * @param value 指定正向通行时高度值的集合
     */
    public void setFTSingleWayRuleValues(String[] value) {
        // Same copy rule as setTurnWeightFields: null clears, otherwise a new array holding the
        // same string references.
        if (value == null) {
            fTSingleWayRuleValues = null;
        } else {
            int count = value.length;
            fTSingleWayRuleValues = new String[count];

            for (int i = 0; i < count; i++) {
                fTSingleWayRuleValues[i] = value[i];
            }
        }

        modified = true;
        weightModified = true;

    }

    /**
     * 获取在使用禁止穿越功能时,在反向通行的情况下被描述经过的高度值的集合。
     *
     * @return 指定反向通行时高度值的集合
     */
    public String[] getTFSingleWayRuleValues() {
        // Null while unset, otherwise a clone.
        String[] result = null;

        if (tfSingleWayRuleValues != null) {
            result = tfSingleWayRuleValues.clone();
        }

        return result;
    }

    /**
     * 设置在使用禁止穿越功能时,在反向通行的情况下被描述经过的高度值的集合。
     *
     * @param value 指定反向通行时高度值的集合
     */
    public void setTFSingleWayRuleValues(String[] value) {
        // Copied the same way as the forward values; null clears.
        if (value == null) {
            tfSingleWayRuleValues = null;
        } else {
            int count = value.length;
            tfSingleWayRuleValues = new String[count];

            for (int i = 0; i < count; i++) {
                tfSingleWayRuleValues[i] = value[i];
            }
        }

        modified = true;
        weightModified = true;

    }

    /**
     * 获取在使用交通网络分析功能时，被禁止通过的高度的集合。
     *
     * @return 被禁止通过的高度的集合
     */
    public String[] getProhibitedWayRuleValues() {
        String[] result = null;

        if (prohibitedWayRuleValues != null) {
            result = prohibitedWayRuleValues.clone();
        }

        return result;
    }

    /**
     * 设置在使用交通网络分析功能时,被禁止通过的高度的集合。
     * <p>
     * 当在网络数据集中存在有关弧段立体交叉的记录信息时,在使用交通网络分析功能时,禁止通过的高度的集合。设置在此处的高度的集合,即不证允许进行交通网络分析中的路径查找、资源调配等一些相关分析。
     *
     * @param value 被禁止通过的高度的集合
     */
    public void setProhibitedWayRuleValues(String[] value) {
        // Copied the same way as the other rule values; null clears.
        if (value == null) {
            prohibitedWayRuleValues = null;
        } else {
            int count = value.length;
            prohibitedWayRuleValues = new String[count];

            for (int i = 0; i < count; i++) {
                prohibitedWayRuleValues[i] = value[i];
            }
        }

        modified = true;
        weightModified = true;
    }

    /**
     * 获取弧段是单向通行和双向通行的相关信息。
     *
     * @return 弧段是单向通行和双向通行的相关信息
     */
    public String[] getTwoWayRuleValues() {
        String[] result = null;

        if (twoWayRuleValues != null) {
            result = twoWayRuleValues.clone();
        }

        return result;
    }

    /**
     * 设置弧段是单向通行和双向通行的相关信息。
     *
     * @param value 弧段是单向通行和双向通行的相关信息
     */
    public void setTwoWayRuleValues(String[] value) {
        // Copied the same way as the other rule values; null clears.
        if (value == null) {
            twoWayRuleValues = null;
        } else {
            int count = value.length;
            twoWayRuleValues = new String[count];

            for (int i = 0; i < count; i++) {
                twoWayRuleValues[i] = value[i];
            }
        }

        modified = true;
        weightModified = true;

    }

    /**
     * 获取弧段过滤条件。
     *
     * @return 弧段过滤条件
     */
    public String getEdgeFilter() {
        return edgeFilter;
    }

    /**
     * 设置弧段过滤条件。
     *
     * @param value 弧段过滤条件
     */
    public void setEdgeFilter(String value) {
        // The filter text is stored as given, with no parsing or validation; null is accepted.
        edgeFilter = value;

        modified = true;
        weightModified = true;

    }

    /**
     * Copies each property of setting through the public setters, so every value is validated as
     * if set by hand. Null, or this same object (equals is not overridden here, so it compares
     * identity), leaves everything untouched. If a setter throws partway, for example because the
     * source has no weights, the properties set before it have already been replaced.
     */
    void copyFrom(TransportationAnalystSetting setting) {
        if (setting != null) {
            if (!equals(setting)) {
                setNetworkDataset(setting.getNetworkDataset());
                setNodeIDField(setting.getNodeIDField());
                setEdgeIDField(setting.getEdgeIDField());
                setEdgeNameField(setting.getEdgeNameField());
                setNodeNameField(setting.getNodeNameField());
                setFNodeIDField(setting.getFNodeIDField());
                setTNodeIDField(setting.getTNodeIDField());
                setWeightFieldInfos(setting.getWeightFieldInfos());
                setTolerance(setting.getTolerance());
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

                // Raises both flags once more after the setters; turnModified is raised only by
                // the turn setters above.
                modified = true;
                weightModified = true;
            }
        }
    }

    /**
     * The three flags are package-private so code in this package can read them and clear them
     * after acting on a change; this class itself only ever sets them to true.
     */
    boolean isModified() {
        return modified;
    }

    void setModified(boolean value) {
        modified = value;
    }

    boolean isWeightModified() {
        return weightModified;
    }

    void setWeightModified(boolean value) {
        weightModified = value;
    }

    boolean isTurnModified() {
        return turnModified;
    }

    void setTurnModified(boolean value) {
        turnModified = value;
    }

    /**
     * Null until a network dataset is assigned; setNetworkDataset accepts null to return to this
     * state.
     */
    private DatasetVector networkDataset = null;
    /**
     * Assigned in both constructors and never replaced afterwards; all weight changes go into this
     * object.
     */
    private WeightFieldInfos weightFieldInfos = null;
    /**
     * Defaults for the four ID field names; their setters reject blank names, so only a non-blank
     * name can replace these.
     */
    private String nodeIDField = "SmNodeID";
    private String edgeIDField = "SmEdgeID";
    private String fNodeIDField = "SmFNode";
    private String tNodeIDField = "SmTNode";
    private double tolerance = 0.0;
    /**
     * Null means no barriers; the getters report this as an empty array.
     */
    private int[] barrierNodes = null;
    private int[] barrierEdges = null;

    private DatasetVector turnDataset = null;
    /**
     * Turn table field names default to empty strings, and their setters also accept null.
     */
    private String turnNodeIDField = "";
    private String turnFEdgeIDField = "";
    private String turnTEdgeIDField = "";

    private String nodeNameField = "";
    private String edgeNameField = "";

    /**
     * Null means unset, and the string array getters return null in that case.
     */
    private String[] turnWeightFields = null;

    private String ruleField = "";

    private String[] fTSingleWayRuleValues = null;
    private String[] tfSingleWayRuleValues = null;
    private String[] prohibitedWayRuleValues = null;
    private String[] twoWayRuleValues = null;
    /**
     * All three dirty flags start true, so a newly built setting counts as changed before any
     * setter runs.
     */
    private boolean modified = true;
    private boolean weightModified = true;
    private boolean turnModified = true;
    private String edgeFilter = "";

}
