/*
 * Carries a source geometry ID, a distance and an array of reference geometry IDs. Only code in
 * this package can construct it or set its values; everyone else reads them through the public
 * getters.
 */
package com.torrerio.analyst.spatialanalyst;

/**
  * 该类存放空间距离计算结果。
  */
public class ComputeDistanceResult {
    /**
     * The fields start at -1, -1.0 and null and keep those values until the protected setters run.
     */
    private int m_dwSourceGeometryID = -1;              // 参考物Id
    private double m_dbDistance = -1.0;                 // 距离
    private int[] m_pReferenceGeometryIDs = null;       // 要参考的对象关联的Id数组


    protected ComputeDistanceResult ()
    {
    }

    /**
      * 返回参考几何对象的ID。
      *
      * @return 参考几何对象的ID。
      */
    public int getSourceGeometryID()
    {
        return m_dwSourceGeometryID;
    }

    protected void setSourceGeometryID(int value)
    {
        m_dwSourceGeometryID = value;
    }


    /**
      * 返回参考几何对象与要参考的对象数组之间的距离。
      *
      * @return 参考几何对象与要参考的对象数组之间的距离。
      */
    public double getDistance()
    {
        return m_dbDistance;
    }

    protected void setDistance(double value)
    {
        m_dbDistance = value;
    }

    /**
      * 返回与参考几何对象具有最小距离的要参考的几何对象的 ID 数组。
      *
      * @return 与参考几何对象具有最小距离的要参考的几何对象的 ID 数组。
      */
    public int[] getReferenceGeometryIDs()
    {
        // Returns the very array given to setReferenceGeometryIDs, not a copy, so changes made
        // through it show up in this object.
        return m_pReferenceGeometryIDs;
    }

    protected void setReferenceGeometryIDs(int[] value)
    {
        m_pReferenceGeometryIDs = value;
    }

}
