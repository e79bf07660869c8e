/*
 * Enumerates the three link kinds used for floor changes in MultiTransportationAnalystRelation,
 * each with equal Java and native values.
 */
package com.torrerio.analyst.networkanalyst;

public class MultiRelationType extends com.torrerio.data.Enum {
    private MultiRelationType(int value, int ugcValue){
        super(value,ugcValue);
    }
    public static final MultiRelationType STRAIGHTLADDER = new MultiRelationType(1, 1);
    public static final MultiRelationType ESCALATOR = new MultiRelationType(2, 2);
    public static final MultiRelationType STAIRS = new MultiRelationType(3, 3);
}
