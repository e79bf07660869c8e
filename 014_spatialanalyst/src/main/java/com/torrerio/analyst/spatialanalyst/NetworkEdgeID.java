package com.torrerio.analyst.spatialanalyst;

/**
 * 网络弧段ID对象类。
 * The class of the ID object(unionID) of the network edge.
 */
public class NetworkEdgeID {

	/**
	 * This is a plain value holder with no validation. Negative IDs, duplicates and equal from/to
	 * node IDs are all accepted.
	 */
	private int m_edgeID;
	private int m_fromNodeID;
	private int m_toNodeID;
	
	/**
	 * NetworkEdgeID的构造函数。
	 * Constructor of NetworkEdgeID class.
	 */
	public NetworkEdgeID()
	{
		// All three IDs start at 0, which matches the Java default for int fields.
		m_edgeID = 0;
		m_fromNodeID = 0;
		m_toNodeID = 0;
	}

	/**
	 * NetworkEdgeID的构造函数。
	 * Constructor of NetworkEdgeID class.
	 * @param edgeID 网络弧段的ID。
	 * The ID of the network edge.
	 * @param fromNodeID 网络弧段的起始节点ID。
	 * The ID of the from node of the network edge.
	 * @param toNodeID 网络弧段的结束节点ID。
	 * The ID of the to node of the network edge.
	 */
	public NetworkEdgeID(int edgeID, int fromNodeID, int toNodeID)
	{
		// The values are stored in argument order: edge ID, from node, to node. Swapping the last
		// two would reverse the edge's direction.
		m_edgeID = edgeID;
		m_fromNodeID = fromNodeID;
		m_toNodeID = toNodeID;
	}
	
	/**
	 * 获取网络弧段的ID。
	 * Gets the ID of the network edge.
	 * @return int 网络弧段的ID。The ID of the network edge.
	 */
	public int getEdgeID()
	{
		return m_edgeID;
	}

	/**
	 * 设置网络弧段的ID。
	 * Sets the ID of the network edge.
	 * @param edgeID 网络弧段的ID。The ID of the network edge.
	 */
	public void setEdgeID(int edgeID)
	{
		// equals is not overridden, so two instances holding the same IDs are still distinct
		// objects.
		m_edgeID = edgeID;
	}
	
	/**
	 * 获取网络弧段的起始节点ID。
	 * Gets the ID of the from node of the network edge.
	 * @return int 网络弧段的起始节点ID。The ID of the from node of the network edge.
	 */
	public int getFromNodeID()
	{
		return m_fromNodeID;
	}

	/**
	 * 设置网络弧段的起始节点ID。
	 * Sets the ID of the from node of the network edge.
	 * @param nodeID 网络弧段的起始节点ID。The ID of the from node of the network edge.
	 */
	public void setFromNodeID(int nodeID)
	{
		m_fromNodeID = nodeID;
	}
	
	/**
	 * 获取网络弧段的结束节点ID。
	 * Gets the ID of the to node of the network edge.
	 * @return int 网络弧段的结束节点ID。The ID of the to node of the network edge.
	 */
	public int getToNodeID()
	{
		return m_toNodeID;
	}

	/**
	 * 设置网络弧段的结束节点ID。
	 * Sets the ID of the to node of the network edge.
	 * @param nodeID 网络弧段的结束节点ID。The ID of the to node of the network edge.
	 */
	public void setToNodeID(int nodeID)
	{
		m_toNodeID = nodeID;
	}
}
