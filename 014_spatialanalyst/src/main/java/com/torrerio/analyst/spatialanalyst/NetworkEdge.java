package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Geometry;

/**
 * 网络弧段几何对象类。
 * Network edge geometric object class.
 */
public class NetworkEdge {

	private Geometry m_geoEdge;
	private NetworkEdgeID m_netwrokEdgeID;
	
	/**
	 * NetworkEdge的构造函数。
	 * Constructor of NetworkEdge class.
	 */
	public NetworkEdge()
	{
		// This constructor leaves both the geometry and the ID null, even though the setters
		// reject null.
		m_geoEdge = null;
	}

	/**
	 * NetworkEdge的构造函数。
	 * Constructor of NetworkEdge class.
	 * @param geoEdge 弧段的几何对象。
	 * The geometric object of the network edge. 
	 * @param networkEdgeID 弧段的ID的对象。
	 * The ID object of the network edge. 
	 */
	public NetworkEdge(Geometry geoEdge, NetworkEdgeID networkEdgeID)
	{
		// This constructor accepts null for either argument because it makes no check.
		m_geoEdge = geoEdge;
		m_netwrokEdgeID = networkEdgeID;
	}
	
	/**
	 * 获取网络弧段几何对象。
	 * Gets the geometric object of the network edge.
	 * @return Geometry 网络弧段几何对象。The geometric object of the network edge.
	 */
	public Geometry getEdge()
	{
		return m_geoEdge;
	}
	
	/**
	 * 设置网络弧段几何对象。
	 * Sets the geometric object of the network edge.
	 * @param geoEdge 网络弧段几何对象。The geometric object of the network edge.
	 */
	public void setEdge( Geometry geoEdge)
	{
		// Null is rejected with a NullPointerException whose message is loaded from the resource
		// table. After this, getEdge returns null only if the object was built with null or left
		// unset.
		if(geoEdge==null)
		{
			String info = InternalResourceSpatialanalyst.loadString(
					"Edge",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(info);
		}
		m_geoEdge = geoEdge;
	}
	
	/**
	 * 获取网络弧段的ID对象。
	 * Gets the ID object of the network edge.
	 * @return 网络弧段的ID对象。The ID object of the network edge.
	 */
	public NetworkEdgeID getNetworkEdgeID()
	{
		return m_netwrokEdgeID;
	}
	
	/**
	 * 设置网络弧段的ID对象。
	 * Sets the ID object of the network edge.
	 * @param networkEdgeID
	 */
	public void setNetworkEdgeID(NetworkEdgeID networkEdgeID)
	{
		// This applies the same null rule as setEdge, using the argument name as the message key.
		if(networkEdgeID==null)
		{
			String info = InternalResourceSpatialanalyst.loadString(
					"NetworkEdgeID",
					"Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(info);
		}
		m_netwrokEdgeID = networkEdgeID;
	}
}
