package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Geometry;

/**
 * 网络节点几何对象类。
 * The class of network node geometric object .
 */
public class NetworkNode {

	private Geometry m_geoNode;
	private int m_nodeID;
	
	/**
	 * NetworkNode的构造函数。
	 * Constructor of NetworkNode class.
	 */
	public NetworkNode()
	{
		// The geometry starts null and the node ID keeps its default of 0.
		m_geoNode = null;
	}

	/**
	 * NetworkNode的构造函数。
	 * Constructor of NetworkNode class.
	 * @param geoNode 节点的几何对象。
	 * The geometric object of the node.
	 * @param nodeID 节点的ID。
	 * The ID of the node.
	 */
	public NetworkNode(Geometry geoNode, int nodeID)
	{
		// Unlike setNode, this constructor makes no null check, so it can produce a node with null
		// geometry.
		m_geoNode = geoNode;
		m_nodeID = nodeID;
	}
	
	/**
	 * 获取网络节点几何对象。
	 * Gets the geometric object of the node.
	 * @return Geometry 网络节点几何对象。The geometric object of the node.
	 */
	public Geometry getNode()
	{
		return m_geoNode;
	}
	
	/**
	 * 设置网络节点几何对象。
	 * Sets the geometric object of the node.
	 * @param node 网络节点几何对象。The geometric object of the node.
	 */
	public void setNode(Geometry node)
	{
		// setNode rejects null with a resource-based NullPointerException, while setNodeID accepts
		// any int.
		if(node==null)
		{
			String info = InternalResourceSpatialanalyst.loadString(
					"Node",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(info);
		}
		m_geoNode = node;
	}
	
	/**
	 * 获取网络节点ID。
	 * Gets the ID of the node.
	 * @return int 网络节点ID。The ID of the node.
	 */
	public int getNodeID()
	{
		return m_nodeID;
	}

	/**
	 * 设置网络节点ID。
	 * Sets the ID of the node.
	 * @param nodeID 网络节点ID。The ID of the node.
	 */
	public void setNodeID(int nodeID)
	{
		m_nodeID = nodeID;
	}
}
