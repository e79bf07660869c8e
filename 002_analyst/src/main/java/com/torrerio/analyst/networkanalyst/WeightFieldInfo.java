/*
 * Describes one named weight as a pair of forward and backward field names, and tells its owning
 * WeightFieldInfos about every setter call so the collection can mark its linked settings as
 * changed. The owner is set by the collection when the entry is added. An entry built standalone
 * or by the copy constructor has no owner, and its setters then only store values. Names must be
 * non-blank and, within an owner, unique regardless of case.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 网络分析时用以描述阻力的字段名称的类。
 * <p>
 * WeightFieldInfo 类是一个用来描述弧段阻力字段或名称的集合，描述路径分析时的阻力特性。
 * WeightFieldInfo 类由名称、加权弧段字段、弧段方向等信息构成。WeightFieldInfo
 * 类代表了穿行网络的一种阻力的评判标准。如，在行车时间最少的基础上再根据费用最低的原则选择下一步行走的路线。
 */
public class WeightFieldInfo {
    /**
     * 构造阻力字段类实例。
     * <p>
     * 将会创建一个阻力字段名称与描述加权弧段字段均为默认值的阻力字段实例，其中的阻力字段名称默认值为 UntitledWeightFieldInfo
     * 。用来描述加权弧段字段(正向和反向)的阻力字段, 正向和反向的阻力字段均为空字符串。
     */
    public WeightFieldInfo() {
        // Both direction fields start empty, so the weight names no field until they are set.
        name = "UntitledWeightFieldInfo";
        ftWeightField = "";
        tfWeightField = "";
    }

    void setOwner(WeightFieldInfos owners) {
        owner = owners;
    }

    void notifyOwner() {
        if (owner != null) {
            owner.notifyChanged();
        }
    }

    /**
     * 根据已有的阻力字段描述类 WeightFieldInfo 构建实例。
     *
     * @param value 阻力字段描述类
     */
    public WeightFieldInfo(WeightFieldInfo value) {
        // Copies the three strings only; the owner stays null, so the copy is not linked to any
        // collection until it is added to one.
        name = value.name;
        ftWeightField = value.ftWeightField;
        tfWeightField = value.tfWeightField;
    }

    /**
     * 获取用于分析时确定正向阻力的网络要素字段。
     * 正向阻力字段用以描述网络要素按照其节点号码增加的方向，穿越网络时的阻力。
     *
     * @return 用于分析时确定正向阻力的网络要素字段
     */
    public String getFTWeightField() {
        return ftWeightField;
    }

    /**
     * 设置用于分析时确定正向阻力的网络要素字段。
     * <p>
     * 正向阻力字段用以描述网络要素按照其节点号码增加的方向，穿越网络时的阻力。
     *
     * @param value 用于分析时确定正向阻力的网络要素字段
     */
    public void setFTWeightField(String value) {
        
        // Null is stored as an empty string, so getFTWeightField never returns null.
        if (value == null) {
            value = "";
        }

        // The comparison ignores case, so a change of case alone, such as SmLength to SMLENGTH,
        // keeps the old spelling; the owner is notified either way.
        if (!ftWeightField.equalsIgnoreCase(value)) {
            ftWeightField = value;
        }

        notifyOwner();
    }

    /**
     * 获取用于分析时确定反向阻力的网络要素字段。
     * <p>
     * 反向阻力字段用以描述网络要素按照其节点号码减少的方向，穿越网络时的阻力。
     *
     * @return 用于分析时确定反向阻力的网络要素字段
     */
    public String getTFWeightField() {
        return tfWeightField;
    }

    /**
     * 设置用于分析时确定反向阻力的网络要素字段。
     * <p>
     * 反向阻力字段用以描述网络要素按照其节点号码减少的方向，穿越网络时的阻力。
     *
     * @param value 用于分析时确定反向阻力的网络要素字段
     */
    public void setTFWeightField(String value) {
        // Null becomes an empty string here too, so getTFWeightField never returns null.
        if (value == null) {
            value = "";
        }

        // Same case-insensitive rule as the forward field.
        if (!tfWeightField.equalsIgnoreCase(value)) {
            tfWeightField = value;
        }

        notifyOwner();
    }

    /**
     * 获取指定的用于分析时确定阻力的字段的名称。
     *
     * @return 指定的用于分析时确定阻力的字段的名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置用于分析时确定阻力的字段的名称。
     * <p>
     * 该字段名称不能用于一个阻力评判的两个字段，并且不能在该阻力字段集合中重复，且不能为空字符。
     *
     * @param value 用于分析时确定阻力的字段的名称
     */
    public void setName(String value) {
        // A blank or null name throws before any state changes.
        if (value == null || value.trim().length() == 0) {
            String message = InternalResource.loadString("value", "Global_StringIsNullOrEmpty",
                    "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // A different name is checked against the owner's entries regardless of case, so taking a
        // name another entry already uses throws; a change in case only is neither checked nor
        // stored.
        if (!name.equalsIgnoreCase(value)) {
            if (owner != null && owner.indexOf(value) > -1) {
                String message = InternalResource.loadString("value", "Global_SpecifiedNameAlreadyExist",
                        "networkanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            name = value;
        }

        notifyOwner();
    }

    private String name;
    private String ftWeightField;
    private String tfWeightField;
    /**
     * Null until WeightFieldInfos.add attaches this entry to a collection.
     */
    private WeightFieldInfos owner = null;
}
