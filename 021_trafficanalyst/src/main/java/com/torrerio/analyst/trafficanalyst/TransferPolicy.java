/*
 * Three fixed TransferPolicy constants whose value equals their index, running from 1 to 3.
 */
package com.torrerio.analyst.trafficanalyst;

/**
 * 该枚举类型表示换乘策略。
 *
 */
class TransferPolicy extends com.torrerio.data.Enum
{
    /**
     * Private, so no policy can exist beyond the three constants.
     */
    private TransferPolicy(int value,int index)
    {
        super(value,index);
    }

    public static final TransferPolicy FIRST = new TransferPolicy(1,1);

    public static final TransferPolicy SECOND = new TransferPolicy(2,2);

    public static final TransferPolicy THIRD = new TransferPolicy(3,3);
}
