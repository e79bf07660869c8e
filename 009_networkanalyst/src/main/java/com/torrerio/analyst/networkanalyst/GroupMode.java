/*
 * Defines the two grouping modes, MINGROUPS and MAXLOAD. The private constructor means no other
 * instances can exist.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * <p>交通网络分组分析的分组模式</p>
 */
class  GroupMode extends com.torrerio.data.Enum{

    private GroupMode(int value, int ugcValue) {
        super(value, ugcValue);
    }

    /**
     * 分组，组间个数最小
     */
    public final static GroupMode MINGROUPS = new GroupMode(0, 0);

    /**
     * 分组，组间负荷最大
     */
    public final static GroupMode MAXLOAD = new GroupMode(1, 1);
}
