/*
 * Holds what a facility network analysis needs: the network dataset, the node and edge ID field
 * names, the weight fields, a search tolerance, the barrier nodes and edges, and a direction
 * field. The public setters check their argument where a rule applies, store it and raise dirty
 * flags. setTolerance raises only m_needSet, and the other setters raise both m_needSet and
 * m_needLoadModel. copyFrom replays another setting through those same setters, so a copy passes
 * the same checks as direct calls. The package-private accessors at the end expose the two flags
 * and set them.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * 该类定义了设施网络分析的参数及约束设置。
 * <p></p>
 * <p>设施网络分析中使用这些参数构建网络模型和定义网络分析的限制条件。</p>
 * <p></p>
 * <p>设施网络分析要求必须设置 NodeIDField，EdgeIDField，FNodeIDField，TNodeIDField，WeightFieldInfos 属性。
 * 使用者可以依次单独调用 SetNodeIDField、SetEdgeIDField、SetFNodeIDField、SetTNodeIDField 函数进行设置。
 * WeightFieldInfos 默认包含一个名称为 Length 的 WeightFieldInfo，正向权重字段和反向权重字段均为 SmLength。</p>
 */
public class FacilityAnalystSetting {
    private DatasetVector m_datasetVector = null;
    private String m_nodeIDField = "SmNodeID";
    private String m_edgeIDField = "SmID";
    private String m_fNodeIDField = "SmFNode";
    private String m_tNodeIDField = "SmTNode";
    private WeightFieldInfos m_weightFieldInfos = null;
    private double m_tolerance = 0.0;
    private int[] m_barrierNodes;
    private int[] m_barrierEdges;
    private String m_directionField = null;
    /**
     * Both flags start true, so a new instance counts as changed. Nothing in this class sets them
     * to false except setNeedSet and setNeedLoadModel.
     */
    private boolean m_needSet = true;
    private boolean m_needLoadModel = true;

    /**
     * 创建 FacilityAnalystSetting 实例
     */
    public FacilityAnalystSetting() {
        // Seeds the collection with one entry named Length whose forward and backward weight
        // fields are both SmLength, so a new setting has a usable weight without further calls.
        m_weightFieldInfos = new WeightFieldInfos();
        WeightFieldInfo weightFieldInfo = new WeightFieldInfo();
        weightFieldInfo.setName("Length");
        weightFieldInfo.setFTWeightField("SmLength");
        weightFieldInfo.setTFWeightField("SmLength");

        m_weightFieldInfos.add(weightFieldInfo);
        // setOwner2 is called with this setting on each collection this class stores: here, in the
        // copy constructor, and in setWeightFieldInfos.
        m_weightFieldInfos.setOwner2(this);
    }

    /**
     * 根据 FacilityAnalystSetting 创建 FacilityAnalystSetting 实例。此构造函数是拷贝构造函数。
     *
     * @param facilityAnalystSetting （FacilityAnalystSetting）用来构造当前 FacilityAnalystSetting 的对象。
     */
    public FacilityAnalystSetting(FacilityAnalystSetting facilityAnalystSetting) {
        // A null source is rejected with a NullPointerException whose message comes from the
        // networkanalyst_resources bundle.
        if (facilityAnalystSetting == null) {
            String message = InternalResource.loadString("facilityAnalystSetting", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        m_weightFieldInfos = new WeightFieldInfos();
        m_weightFieldInfos.setOwner2(this);
        // copyFrom goes through setWeightFieldInfos, which stores the source's collection itself.
        // The collection created just above is therefore replaced, and afterwards the source and
        // the copy share one WeightFieldInfos object.
        copyFrom(facilityAnalystSetting);
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析选项设置中网络模型中存在的被设置为障碍边的编号，这些边在设施网络分析过程中不可以被经过。
     *
     * @return 被设置为障碍边的边的 ID 的集合，它为网络数据集弧记录集字段 SmId 包含的值。
     */
    public int[] getBarrierEdges() {
        // Returns the stored array itself, not a copy. It is null when no barrier edges were set.
        return m_barrierEdges;
    }

    /**
     * 设置设施网络分析中的障碍边，这些边在设施网络分析过程中不可以被经过。
     *
     * @param edges （int[]）新的设施网络分析中的障碍边集合。
     */
    public void setBarrierEdges(int[] edges) {
        // A null argument clears the barriers. Otherwise the IDs are copied one by one into a
        // fresh array, so later edits to the caller's array do not reach this setting.
        if (edges == null) {
            m_barrierEdges = null;
        } else {
            int size = edges.length;
            m_barrierEdges = new int[size];
            for (int i = 0; i < size; i++) {
                // IDs must be above zero. For {3, 0} the second element fails and the message
                // names value[1]. An empty array passes and is stored as an empty array.
                if (edges[i] <= 0) {
                    String message = InternalResource.loadString("value[" + i + "]", "Global_IDShouldGreaterThanZero",
                            "networkanalyst_resources");
                    throw new IllegalArgumentException(message);
                } else {
                    m_barrierEdges[i] = edges[i];
                }
            }
        }
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取设施网络分析中的障碍点，这些障碍点在设施网络分析中不可以被经过，其为网络数据集结点记录集字段 SmNodeId 包含的值。
     *
     * @return 设施网络分析中的障碍点，其为网络数据集结点记录集字段 SmNodeId 包含的值。
     */
    public int[] getBarrierNodes() {
        return m_barrierNodes;
    }

    /**
     * 设置设施网络分析中的障碍点，这些障碍点在设施网络分析中不可以被经过。
     *
     * @param nodes （int[]）设置设施网络分析中的障碍点集合。
     */
    public void setBarrierNodes(int[] nodes) {
        // Same rules as setBarrierEdges: null clears the barriers, each ID must be above zero, and
        // a copy of the array is stored.
        if (nodes == null) {
            m_barrierNodes = null;
        } else {
            int size = nodes.length;
            m_barrierNodes = new int[size];
            for (int i = 0; i < size; i++) {
                if (nodes[i] <= 0) {
                    String message = InternalResource.loadString("value[" + i + "]", "Global_IDShouldGreaterThanZero",
                            "networkanalyst_resources");
                    throw new IllegalArgumentException(message);
                } else {
                    m_barrierNodes[i] = nodes[i];
                }
            }
        }
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析选项设置中网络模型所在的网络数据集，此网络数据集的数据类型必须是 NETWORK 类型的。
     *
     * @return 返回当前设施网络分析设置中网络数据集。
     */
    public DatasetVector getNetworkDataset() {
        return m_datasetVector;
    }

    /**
     * 设置设施网络分析使用的网络数据集，此网络数据集的数据类型必须是 NETWORK 类型的
     *
     * @param datasetVector （DatasetVector）设置新的设施网络分析使用的网络数据集。
     */
    public void setNetworkDataset(DatasetVector datasetVector) {
        // null is accepted and clears the dataset. A non-null dataset must have type NETWORK, or
        // an IllegalArgumentException is thrown before any field changes.
        if (datasetVector != null && datasetVector.getType() != DatasetType.NETWORK) {
            String message = InternalResource.loadString("datasetVector", "FacilityAnalyst_DatasetTypeMustBeNetwork",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_datasetVector = datasetVector;
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取网络数据集方向字段信息。
     *
     * @return 该字段保存了网络数据集中记录的方向值，其中1表示正向通行，0表示不允许通行，-1表示反向通行。
     */
    public String getDirectionField() {
        return m_directionField;
    }

    /**
     * 设置设施网络分析中的弧段的方向权字段，该字段保存了网络数据集中记录的方向值，其中1表示正向通行，0表示不允许通行，-1表示反向通行。
     *
     * @param directionField （String）新的代表网络方向的字段值，一般为 SmDirection。
     */
    public void setDirectionField(String directionField) {
        // No check is made here, so null or an empty name is stored as given, unlike in the ID
        // field setters.
        m_directionField = directionField;
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析选项设置中网络模型所在的网络数据集中记录的弧段 ID 字段名称。
     *
     * @return 记录的弧段 ID 字段名称。
     */
    public String getEdgeIDField() {
        return m_edgeIDField;
    }

    /**
     * 设置设施网络分析配置中弧记录集中弧段的 ID 字段名称。
     *
     * @param edgeIDfield （String）新的弧段的 ID 字段的字段名称。
     */
    public void setEdgeIDField(String edgeIDfield) {
        // Rejects null and whitespace-only names, for example "  ", which trims to length 0. The
        // node, from-node and to-node field setters use the same check.
        if (edgeIDfield == null || edgeIDfield.trim().length() == 0) {
            String message = InternalResource.loadString("edgeIDfield", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_edgeIDField = edgeIDfield;
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析选项设置中网络模型所在的网络数据集中记录的弧段需要经过的起始结点的 ID 字段名称。
     *
     * @return 记录的弧段需要经过的起始结点的 ID 字段名称。
     */
    public String getFNodeIDField() {
        return m_fNodeIDField;
    }

    /**
     * 设置网络数据集中网络弧段经过的起始结点的 ID 字段名称。
     *
     * @param fNodeIDField （String）新的网络记录弧经过的的起始结点的 ID 字段名的名称。
     */
    public void setFNodeIDField(String fNodeIDField) {
        if (fNodeIDField == null || fNodeIDField.trim().length() == 0) {
            String message = InternalResource.loadString("fNodeIDField", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_fNodeIDField = fNodeIDField;
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析选项设置中网络模型所在的网络数据集中结点记录集中记录结点 ID 字段名称。
     *
     * @return 结点记录集中记录结点 ID 字段名称。
     */
    public String getNodeIDField() {
        return m_nodeIDField;
    }

    /**
     * 设置网络数据集中记录的设施网络分析结点的 ID 字段名称。
     *
     * @param nodeIDField （String）新的网络结点的 ID 字段名称。
     */
    public void setNodeIDField(String nodeIDField) {
        if (nodeIDField == null || nodeIDField.trim().length() == 0) {
            String message = InternalResource.loadString("nodeIDField", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_nodeIDField = nodeIDField;
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析选项设置中网络模型所在的网络数据集中弧段记录集字段中记录的弧段经过的终止结点的 ID 字段名的名称。
     *
     * @return 弧段记录集字段中记录的弧段经过的终止结点的 ID 字段名的名称。
     */
    public String getTNodeIDField() {
        return m_tNodeIDField;
    }

    /**
     * 设置网络数据集中网络弧段将要到达的终止结点的 ID 字段名称。
     *
     * @param tNodeIDField （String）新的网络记录弧将要到达的终止结点的 ID 字段名称。
     */
    public void setTNodeIDField(String tNodeIDField) {
        if (tNodeIDField == null || tNodeIDField.trim().length() == 0) {
            String message = InternalResource.loadString("tNodeIDField", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_tNodeIDField = tNodeIDField;
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * 获取当前设施网络分析中搜索最邻近结点的容限：若网络模型中结点与事件点之间的最短距离不超过该容限值，
     * 并且符合设置的条件，则认为该结点匹配成功。该容限以地图单位，也就是网络数据集所设置的坐标系的单位为标准。
     * <p><b>Item</b></p>
     * <table>
     * <tr><td><b>值 </b></td><td><b>备注 </b></td></tr>
     * <tr><td>0</td><td>不指定容限值，进行最邻近弧段查找。</td></tr>
     * <tr><td>&gt;0</td><td>按照设定的距离容限值进行邻近结点查找。</td></tr>
     * </table>
     *
     * @return 返回设施网络分析中搜索最邻近结点的容限，默认值为0。
     */
    public double getTolerance() {
        return m_tolerance;
    }

    /**
     * 设置设施网络分析中搜索最邻近结点的容限。该容限以地图单位，也就是网络数据集所设置的坐标系的单位为标准。
     * @param tolerance  (double)搜索最邻近结点的容限。
     * <p></p>
     * <p><b>取值范围：</b></p>
     * <table>
     * <tr><td><b>值 </b></td><td><b>备注 </b></td></tr>
     * <tr><td>0</td><td>不指定容限值，进行最邻近弧段查找。</td></tr>
     * <tr><td>&gt;0</td><td>按照设定的距离容限值进行邻近结点查找。</td></tr>
     * </table>
     * 
     */
    public void setTolerance(double tolerance) {
        // Negative values are rejected and zero is allowed. For example, -0.5 throws, while 0.0
        // and 2.5 are stored.
        if (tolerance < 0) {
            String message = InternalResource.loadString("tolerance",
                    "FacilityAnalystSetting" + "_ToleranceShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_tolerance = tolerance;

        // Only m_needSet is raised here. The model-load flag keeps its current value, unlike in
        // the other setters.
        m_needSet = true;
    }

    /**
     * 网络分析权重字段信息集合信息。
     * <P></P>
     * <p>通常而言，用于网络分析的权重字段只有一个，但是存在某些特殊情况，用于网络分析的权重字段存在多个。</p>
     * <p><Strong>注意：</Strong>网络加权字段集合作为网络分析参数的成员属性使用时，
     * 权重字段集合对象及其所包含的权重字段对象都是以引用对象方式使用。</P>
     */
    public WeightFieldInfos getWeightFieldInfos() {
        // Returns the held collection by reference, so edits made through it change this setting
        // directly without raising either flag.
        return m_weightFieldInfos;
    }

    /**
     * 设置设施网络分析权重字段信息集合的信息，WeightField 指定网络数据集属性表中用于网络分析代价计算的字段。
     * 通常，该字段为长度字段，在这种情况下，设施选址分析结果中将输出经过路线的长度; 此处可以在权重字段中填入花费的时间，
     * 这样设施选址分析的结果中将输出从设施到需求点的点到点的最小时间路线。 权重字段可以设置多个，第一个为默认的权重字段。
     *
     * @param weightFieldInfos （WeightFieldInfos）权重字段信息集合。
     */
    public void setWeightFieldInfos(WeightFieldInfos weightFieldInfos) {

        if (weightFieldInfos == null) {
            String message = InternalResource.loadString("weightFieldInfos", "Global_ArgumentNull",
                    "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // A null collection throws NullPointerException and an empty one throws
        // IllegalArgumentException, so a collection with no entries is never accepted here.
        if (weightFieldInfos.getCount() <= 0) {
            String message = InternalResource.loadString("weightFieldInfos",
                    "FacilityAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The argument is kept by reference, not copied, and setOwner2 is then called on it with
        // this setting.
        m_weightFieldInfos = weightFieldInfos;
        m_weightFieldInfos.setOwner2(this);
        m_needSet = true;
        m_needLoadModel = true;
    }

    void copyFrom(FacilityAnalystSetting value) {
        // Returns without change for null or for this same instance. equals is not overridden in
        // this class, so it compares identity.
        if (value == null || equals(value)) {
            return;
        }

        // Each value is replayed through its public setter, so each passes the same validation.
        // The barrier arrays end up in new arrays, while the weight collection becomes shared with
        // the source.
        setNetworkDataset(value.getNetworkDataset());
        setNodeIDField(value.getNodeIDField());
        setEdgeIDField(value.getEdgeIDField());
        setFNodeIDField(value.getFNodeIDField());
        setTNodeIDField(value.getTNodeIDField());
        setWeightFieldInfos(value.getWeightFieldInfos());
        setTolerance(value.getTolerance());
        setBarrierNodes(value.getBarrierNodes());
        setBarrierEdges(value.getBarrierEdges());
        setDirectionField(value.getDirectionField());

        // Both flags are set explicitly after the setters run, so the copied setting is marked as
        // needing both the set step and the model load.
        m_needSet = true;
        m_needLoadModel = true;
    }

    /**
     * Package-private accessors for the two dirty flags. Only setNeedSet and setNeedLoadModel can
     * set them back to false.
     */
    boolean getNeedSet() {
        return m_needSet;
    }

    void setNeedSet(boolean value) {
        m_needSet = value;
    }

    boolean getNeedLoadModel() {
        return m_needLoadModel;
    }

    void setNeedLoadModel(boolean value) {
        m_needLoadModel = value;
    }

}
