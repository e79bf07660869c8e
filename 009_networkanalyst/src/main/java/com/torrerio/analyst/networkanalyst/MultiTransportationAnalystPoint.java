/*
 * Holds one stop for multi-path analysis as an index, default -1, and a coordinate, default the
 * origin; MultiTransportationAnalystParameter reads only the coordinate when it sends points to
 * native code.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

/**
 * MultiTransportationAnalystPoint 表示多路径分析中的站点信息。
 * 
 * @see MultiTransportationAnalyst
 */
public class MultiTransportationAnalystPoint {

    /**
     * 构造多路径分析的站点信息类型的新对象。
     * 
     */
    public MultiTransportationAnalystPoint() {
        m_nIndex = -1;
        m_point = new Point2D(0, 0);
    }

    /**
     * Copies the index but shares the Point2D object with the source, and throws
     * NullPointerException if info is null.
     */
    public MultiTransportationAnalystPoint(MultiTransportationAnalystPoint info) {

        m_nIndex = info.m_nIndex;
        m_point = info.m_point;
    }

    private int m_nIndex;
    private Point2D m_point;

    /**
     * 设置中转站点的索引。
     * 
     * @param value 索引。
     */
    public void setIndex(int value) {
        m_nIndex = value;
    }

    /**
     * 获取中转站点的索引。
     * 
     * @return 索引。
     */
    public int getIndex() {
        return m_nIndex;
    }

    /**
     * 设置中转站点的坐标。
     * 
     * @param value 坐标值。
     */
    public void setPoint(Point2D value) {
        m_point = value;
    }

    /**
     * 获取中转站点的坐标。
     * 
     * @return 坐标值。
     */
    public Point2D getPoint() {
        return m_point;
    }

}
