package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

/**
 * 该类用于存储待分组点的信息，包括点的坐标和负荷权值。
 */
public class GroupPointInfo{
    private Point2D m_pnt;
    private int m_load;
    
    /**
     * 创建 GroupPointInfo 的实例。
     */
    public GroupPointInfo() {
            // -1 is a value setLoad would reject, so it stays until setLoad is called.
            m_load = -1;
            m_pnt = new Point2D(0, 0);
        }

    /**
     * 根据 GroupPointInfo 创建 GroupPointInfo 的实例。此构造函数是拷贝构造函数。
     *
     * @param info （GroupPointInfo）用来构造当前 GroupPointInfo 的对象。
     */
    public GroupPointInfo(GroupPointInfo info) {
        // Shares the same Point2D object as info rather than copying it. A null info throws
        // NullPointerException.
        m_load = info.m_load;
        m_pnt = info.m_pnt;
    }
    
    /**
     * 获取当前待分组中所带的权值
     * @return 待分组中所带的权值
     */
    public int getLoad() {
        return m_load;
    }
    
    /**
     * 设置待分组点的权值，负荷权重值不能小于零
     * @param value  待分组点的权值。
     */
    public void setLoad(int value){
        // Zero is accepted; only negative loads are rejected.
        if(value < 0){
            String message = InternalResource.loadString("Load", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        m_load = value;
    }
    
    /**
     * 获取待分组点的坐标
     * @return 待分组点的坐标
     */
    public Point2D getPoint() {
        return m_pnt;
    }
    
    /**
     * 设置待分组点的坐标
     * @param value  待分组点的坐标
     */
    public void setPoint(Point2D value){
        // Stored as given, with no copy and no null check.
        m_pnt = value;
    }
}
