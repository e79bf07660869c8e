package com.torrerio.analyst.networkanalyst;

import java.util.ArrayList;

/**
 * 用于分析时确定阻力字段的集合。
 * <p>
 * 该类是一个拥有多个字段信息的集合，每一个字段信息都确定了一种穿越网络的阻力。用户可以在相同的网络分析中使用这几种不同的阻力评判标准。如，在行车时间最少的基础上再根据费用最低的原则选择下一步行走的路线。
 * </p>
 */
public class WeightFieldInfos {
    void setOwner(TransportationAnalystSetting owner) {
        transportationSetting = owner;
    }

    /**
     * Raises needSet and needLoadModel on the linked transportation setting, and needSet on the
     * linked facility setting. Does nothing while no setting is linked.
     */
    void notifyChanged() {
        if (transportationSetting != null) {
            transportationSetting.setNeedSet(true);
            transportationSetting.setNeedLoadModel(true);
        }
        if (facilitySetting != null) {
            facilitySetting.setNeedSet(true);
        }
    }

    void copyFrom(WeightFieldInfos value) {
        if (value != null) {
            // equals is the identity check from Object, so copying onto itself is skipped. Without
            // this check, clear would empty the source before it is read.
            if (!equals(value)) {
                clear();

                int count = value.getCount();
                for (int i = 0; i < count; i++) {
                    // The same entry objects are added, not copies, and add makes this collection
                    // their owner.
                    add(value.get(i));
                }

                notifyChanged();
            }
        }
    }

    public WeightFieldInfos() {
        items = new ArrayList();
    }

    /**
     * 基于已有的阻力字段集合创建一个新的实例。
     * <p>
     * 将会以参数指定的阻力字段集合来创建一个阻力字段集合实例。参数为 null 时将创建一个空集合。
     * </p>
     * @param value 已有的阻力字段集合
     */
    public WeightFieldInfos(WeightFieldInfos value) {
        // A null argument gives an empty collection. As in copyFrom, entries are shared with the
        // argument, and their owner moves to the new collection.
        items = new ArrayList();
        if (value != null) {
            if (!equals(value)) {
                clear();
                
                int count = value.getCount();
                
                for (int i = 0; i < count; i++){
                    add(value.get(i));
                }
                
                notifyChanged();
            }
        }
    }

    /**
     * 清除集合中所有的用来描述阻力的字段信息。
     * 此方法可以将集合清空。
     */
    public void clear() {
        // Notifies even when the collection is already empty.
        items.clear();
        notifyChanged();
    }

    /**
     * 向集合内添加用来描述阻力的字段。
     * <p>
     * 将会把一个描述阻力字段的 WeightFieldInfo 加入到 WeightFieldInfos 中,并返回该阻力字段类型在集合中的索引。需要注意的是，不能向集合内添加具有相同名字的字段，否则将抛出异常。
     * </p>
     * @param value 用来描述阻力的字段信息
     * @return 添加的阻力字段在集合中的索引
     */
    public int add(WeightFieldInfo value) {
        int result = -1;
        if (value == null) {
            String message = InternalResource.loadString("value", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // Names are compared ignoring case, so "LENGTH" is rejected when "Length" is present.
        if (indexOf(value.getName()) > -1) {
            String message = InternalResource.loadString("value.getName()",
                    "Global_SpecifiedNameAlreadyExist", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        items.add(value);
        // The new entry is always last, so its index is the count minus one.
        result = getCount() - 1;
        value.setOwner(this);

        notifyChanged();
        
        return result;
    }

    /**
     * 从集合中移除给定名称的用来描述阻力的字段。
     * <p>
     * 若成功，移除给定名称的阻力字段并返回 True；失败则返回 False。
     * </p>
     * @param value 用来描述阻力的字段的名称
     * @return 是否成功地移除了给定名称的阻力字段
     */
    public boolean remove(String value) {
        boolean result = false;

        // Returns false for an unknown, null or blank name.
        int index = indexOf(value);
        if (index > -1) {
            result = remove(index);
        }
        return result;
    }

    /**
     * 从集合中移除给定索引的用来描述阻力的字段。
     * 通过索引可以移除指定的用来描述阻力的字段。
     *
     * @param index 用来描述阻力的字段的索引
     * @return 是否成功地移除了给定索引的阻力字段
     */
    public boolean remove(int index) {
        // An index outside 0..count-1 throws from ArrayList rather than returning false. Otherwise
        // the result is always true.
        items.remove(index);
        notifyChanged();

        return true;
    }

    /**
     * 获取由给定名称标识的用来描述阻力的字段的索引。
     * <p>
     * 若成功，返回阻力字段的索引；失败则返回 -1。
     * </p>
     * @param value 用来描述阻力的字段的名称
     * @return 用来描述阻力的字段的索引
     */
    public int indexOf(String value) {
        // Attention: 下标是从0开始的，如果没有成功返回值将小于0
        int result = -1;

        // Null and blank names never match, so -1 is returned without searching.
        if (value == null || value.trim().length() == 0) {
            return result;
        }

        int count = getCount();
        for (int i = 0; i < count; i++){
            // The first match wins, and case is ignored.
            if (value.equalsIgnoreCase(get(i).getName())){
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * 获取集合中阻力字段的个数。
     * 通过索引获取阻力字段信息时,索引范围是基于0,1,2,...,count-1的
     * @return 集合中阻力字段的个数
     */
    public int getCount() {
        return items.size();
    }

    /**
     * 获取给定索引的阻力字段信息。
     * 通过此方法可根据集合索引获取阻力字段信息对象，这里索引是从0开始到count-1。
     * @param index 用来描述阻力的字段的索引
     * @return 阻力字段信息
     */
    public WeightFieldInfo get(int index) {
        // The index must be in 0..count-1. The cast holds because add is the only way entries
        // enter.
        return (WeightFieldInfo) items.get(index);
    }

    /**
     * 获取给定名称的阻力字段信息。
     * 通过此方法可根据阻力字段名称获取阻力字段信息对象。
     * @param key 用来描述阻力的字段的名称
     * @return 阻力字段信息
     */
    public WeightFieldInfo get(String key) {
        WeightFieldInfo result = null; // 未找到时返回 null

        int index = indexOf(key);
        if (index > -1) {
            result = get(index);
        }
        return result;
    }

    private ArrayList items = null;
    private TransportationAnalystSetting transportationSetting = null;
    private FacilityAnalystSetting facilitySetting = null;

    void setOwner2(FacilityAnalystSetting value) {
        facilitySetting = value;
    }
}
