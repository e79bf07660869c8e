package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.Point2D;

/**
 * 中心点基础信息类： 包括中心点的 ID 和坐标
 */
public class CenterPointInfo {
    private long m_handle;
    private int m_ID;
    private Point2D m_pnt;

    /**
     * 中心点信息类的构造函数
     */
    public CenterPointInfo() {
        // -1 can only come from here or from a copy, since setCenterID rejects negative values.
        this.m_ID = -1;
        this.m_pnt = new Point2D(0, 0);
    }

    // 每次调用都按当前 ID 和坐标重新生成本地对象并返回其句柄
    protected long getHandle() {
        m_handle = VRPAnalystInfoNative.jni_SetCenterPointInfo(m_ID, m_pnt.getX(), m_pnt.getY());
        return m_handle;
    }

    /**
     * 中心点信息类的构造函数
     * 
     * @param info
     *            需要复制的中心点信息对象
     */
    public CenterPointInfo(CenterPointInfo info) {
        this.m_ID = info.m_ID;
        // Copies the coordinates into a new Point2D. A null info throws NullPointerException.
        this.m_pnt = info.m_pnt == null ? null : new Point2D(info.m_pnt.getX(), info.m_pnt.getY());
    }

    /**
     * 获取中心点的 ID
     * 
     * @return 中心点的 ID
     */
    public int getCenterID() {
        return m_ID;
    }

    /**
     * 设置中心点的 ID
     * @param value 中心点的 ID
     */
    public void setCenterID(int value) {
        // 0 is accepted; only negative IDs are rejected.
        if (value < 0) {
            String message = InternalResource.loadString("ID",
                    "Global_IDShouldGreaterThanZero",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        this.m_ID = value;
    }

    /**
     * 获取中心点的坐标
     * 
     * @return 中心点的坐标
     */
    public Point2D getCenterPoint() {
        return this.m_pnt;
    }

    /**
     * 设置中心点的坐标
     * 
     * @param value 中心点的坐标
     */
    public void setCenterPoint(Point2D value) {
        // Null is stored as is, and getHandle() then fails when reading its coordinates.
        this.m_pnt = value;
    }
}
