package com.torrerio.analyst.networkanalyst;

/**
 * 事故分析结果，包括断流点集合、非断流点集合、受停防阀关闭影响的弧段。 停防阀是指当管网发生爆管事故时用来关闭管线的阀门。
 */
public class BurstAnalyseResult {
    private int[] m_criticalNodes = null;
    private int[] m_normalNodes = null;
    private int[] m_edges = null;

    /**
     * Keeps the given arrays without copying, and the getters return them as stored. A null
     * argument comes back as null, and changes made by a caller are shared.
     */
    BurstAnalyseResult(int[] critical, int[] normal, int[] edges) {
        m_criticalNodes = critical;
        m_normalNodes = normal;
        m_edges = edges;
    }

    /**
     * 获取断流点结点的 ID 集合，即断流的点集合。
     * <p>判断某点是否受到影响，即供水中断的判断是判断某节点到停防阀后的任一水源点的水流是否连通。
     * 若某点经过某停防阀到水源的通路为唯一一条并且该条通路中含有该停防阀，则该点受停防阀影响，供水被中断。
     * </p>
     * 
     * @return 断流点结点的 ID 集合
     */
    public int[] getCriticalNodes() {
        return m_criticalNodes;
    }

    /**
     * 获取非断流点结点的 ID 集合，即不是断流的点集合。
     * <p>判断某点是否受到影响，即供水中断的判断是判断某节点到停防阀后的任一水源点的水流是否连通。
     * 若某点经过某停防阀到水源的通路存在有多条，则该点受影响的可能不大，判定为非断流点 
     * </p>
     * 
     * @return 非断流点结点的 ID 集合
     */
    public int[] getNormalNodes() {
        return m_normalNodes;
    }

    /**
     * 获取受停防阀关闭影响的弧段 ID 集合。
     * 
     * @return 弧段 ID 集合
     */
    public int[] getEdges() {
        return m_edges;
    }
}
