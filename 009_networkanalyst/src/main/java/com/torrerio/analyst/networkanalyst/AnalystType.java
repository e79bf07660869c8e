/*
 * Enumerates three analysis types numbered 0 to 2. Each constant passes the same number as its
 * value and its ugcValue.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 分析类型
 */
public class AnalystType extends com.torrerio.data.Enum {
    private AnalystType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    /**
     * 最短路径
     */
    public final static AnalystType LEASTCOST = new AnalystType(0, 0);

    /**
     * 多点最优路径
     */
    public final static AnalystType AVERAGECOST = new AnalystType(1, 1);

    /**
     * 资源分配
     */
    public final static AnalystType AREAANALYST = new AnalystType(2, 2);
}
