package com.torrerio.analyst.networkanalyst;

/**
 * 交通网络弧段流向类。
 * <p>
 * 该类定义了弧段的各种流向，可以用来制定路线指南等实用性要求。
 * </p>
 */
public class TurnType extends com.torrerio.data.Enum {
    /**
     * 构造函数
     *
     * @param value 流向代表的值
     * @param ordinal 索引号
     */
    private TurnType(int value, int ordinal) {
        // Value and ordinal are equal for every constant: END to BACK use 0 to 4, and NONE uses
        // 0xFF. The constructor is private, so these six are the only instances.
        super(value, ordinal);
    }

    /**
     * 无转向类型
     */
    public static final TurnType NONE = new TurnType(0xFF, 0xFF);
    /**
     * 末尾类型
     */
    public static final TurnType END = new TurnType(0x00, 0x00);
    /**
     * 左转类型
     */
    public static final TurnType LEFT = new TurnType(0x01, 0x01);
    /**
     * 右转类型
     */
    public static final TurnType RIGHT = new TurnType(0x02, 0x02);
    /**
     * 直行类型
     */
    public static final TurnType AHEAD = new TurnType(0x03, 0x03);
    /**
     * 后退类型
     */
    public static final TurnType BACK = new TurnType(0x04, 0x04);
}
