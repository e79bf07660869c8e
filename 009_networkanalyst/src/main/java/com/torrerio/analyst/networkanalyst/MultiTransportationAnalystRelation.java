/*
 * Holds one floor transition for multi-path analysis: an entry point and an exit point, each with
 * an index and a coordinate, a cost and a link type. A new object starts with both indexes at -1,
 * both points at the origin, cost 0 and STAIRS as the type. The copy constructor copies each field
 * value but shares the two Point2D objects with the source, so changing one of those points
 * through either object affects both. The setters do no checks, so a null point or type is stored
 * as given.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

/**
 * MultiTransportationAnalystRelation 表示多路径分析中的不同楼层的转换信息。
 * 
 * 包括楼层转换信息所对应的进入点索引和进入点坐标，退出点索引和退出点坐标，所对应的权重以及连接边类型。
 * 
 * @see MultiRelationType
 * @see MultiTransportationAnalyst
 */
public class MultiTransportationAnalystRelation {

    /**
     * 构造多路径分析的转换的楼层信息类型的新对象。
     * 
     */
    public MultiTransportationAnalystRelation() {
        m_nSIndex = -1;
        m_pointS = new Point2D(0, 0);
        m_nEIndex = -1;
        m_pointE = new Point2D(0, 0);
        m_dCost = 0.0;
        m_type = MultiRelationType.STAIRS;
    }

    public MultiTransportationAnalystRelation(MultiTransportationAnalystRelation info) {

        m_nSIndex = info.m_nSIndex;
        // Same Point2D reference as the source, not a new point.
        m_pointS = info.m_pointS;
        m_nEIndex = info.m_nEIndex;
        m_pointE = info.m_pointE;
        m_dCost = info.m_dCost;
        m_type = info.m_type;
    }

    private int m_nSIndex;
    private Point2D m_pointS;
    private int m_nEIndex;
    private Point2D m_pointE;
    /**
     * Stored boxed; every constructor and setCost assign a value, so getCost never unboxes null.
     */
    private Double m_dCost;
    private MultiRelationType m_type;

    /**
     * 设置楼层转换的进入点的索引。
     * 
     * @param value 索引。
     */
    public void setStartIndex(int value) {
        m_nSIndex = value;
    }

    /**
     * 获取楼层转换的进入点的索引。
     * 
     * @return 索引。
     */
    public int getStartIndex() {
        return m_nSIndex;
    }

    /**
     * 设置楼层转换的进入点的坐标。
     * 
     * @param value 坐标值。
     */
    public void setStartPoint(Point2D value) {
        m_pointS = value;
    }

    /**
     * 获取楼层转换的进入点的坐标。
     * 
     * @return 坐标值。
     */
    public Point2D getStartPoint() {
        return m_pointS;
    }

    /**
     * 设置楼层转换的退出点的索引。
     * 
     * @param value 索引。
     */
    public void setEndIndex(int value) {
        m_nEIndex = value;
    }

    /**
     * 获取楼层转换的退出点的索引。
     * 
     * @return 索引。
     */
    public int getEndIndex() {
        return m_nEIndex;
    }

    /**
     * 设置楼层转换的退出点的坐标。
     * 
     * @param value 坐标值。
     */
    public void setEndPoint(Point2D value) {
        m_pointE = value;
    }

    /**
     * 获取楼层转换的退出点的坐标。
     * 
     * @return 坐标值。
     */
    public Point2D getEndPoint() {
        return m_pointE;
    }

    /**
     * 设置楼层转换的权重。
     * 
     * @param value 权值。
     */
    public void setCost(double value) {
        m_dCost = value;
    }

    /**
     * 获取楼层转换的权重。
     * 
     * @return 权值。
     */
    public double getCost() {
        return m_dCost;
    }

    /**
     * 设置楼层转换的连接边类型。
     * 
     * @param value 连接边类型。
     */
    public void setRelationType(MultiRelationType value) {
        // No null check; getRelationType then returns null.
        m_type = value;
    }

    /**
     * 获取楼层转换的连接边类型。
     * 
     * @return 连接边类型。
     */
    public MultiRelationType getRelationType() {
        return m_type;
    }

}
