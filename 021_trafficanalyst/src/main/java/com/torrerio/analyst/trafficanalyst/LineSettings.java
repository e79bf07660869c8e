/*
 * Keeps an ordered list of LineSetting objects, with bounds-checked access and insertion that
 * rejects null, and converts the whole list to and from a native line settings collection.
 * setToUGC creates a new native collection and has each element write itself into it in list
 * order. getFromUGC replaces the list with one new LineSetting per native handle. toArray and the
 * copy constructor copy elements through LineSetting's copy constructor, so they require every
 * element to already have a line dataset, a name and an ID.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Datasource;

import java.util.ArrayList;

/**
 * 线模型参数集合类
 *
 */
class LineSettings {
    private ArrayList<LineSetting> m_transferLineSettings = new ArrayList<LineSetting>();

    /**
     * 构造方法
     */
    public LineSettings() {
    }

    /**
     * 复制构造
     *
     * @param lineSettingsValue
     */
    public LineSettings(LineSettings lineSettingsValue) {
        // Each element arrives as a new LineSetting from toArray, so the new collection shares no
        // setting objects with the source, though it does share their datasets.
        this.addRange(lineSettingsValue.toArray());
    }

    /**
     * 获取线模型数量
     *
     * @return
     */
    public int getCount() {
        return m_transferLineSettings.size();
    }

    /**
     * 获取指定位置的线模型
     *
     * @return
     */
    public LineSetting get(int index) {
        if (index < 0 || index >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        return m_transferLineSettings.get(index);
    }

    /**
     * 修改指定位置的线模型
     *
     * @param index 需要替换的对象位置索引
     * @param item  新的数据
     */
    public void set(int index, LineSetting item) {
        if (item == null) {
            String message = InternalResource.loadString("transferLineSetting", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (index < 0 || index >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }

        m_transferLineSettings.set(index, item);
    }

    /**
     * 添加一个线模型信息
     *
     * @param item 需要添加的对象
     * @return 返回添加后集合中的线模型数量
     */
    public int add(LineSetting item) {
        if (item == null) {
            String message = InternalResource.loadString("transferLineSetting", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        m_transferLineSettings.add(item);
        // Returns the new size, not an index: adding to an empty list returns 1.
        return m_transferLineSettings.size();
    }

    /**
     * 添加多个线模型
     *
     * @param items 需要添加的对象数组
     * @return 返回添加的线模型数量
     */
    public int addRange(LineSetting[] items) {
        if (items == null) {
            String message = InternalResource.loadString("transferLineSettings", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        // Every item is checked for null before any is added, so a null anywhere leaves the list
        // unchanged. An empty array adds nothing and returns 0.
        boolean hasNull = false;
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                hasNull = true;
                break;
            }
        }
        if (hasNull) {
            String message = InternalResource.loadString("transferLineSettings", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        for (int i = 0; i < items.length; i++) {
            // Items are stored by reference, unlike the copies that toArray hands out.
            m_transferLineSettings.add(items[i]);
        }
        return items.length;
    }

    /**
     * 删除指定索引上的元素
     *
     * @param index 要删除的元素位置索引
     * @return 删除成功返回true
     */
    public boolean remove(int index) {
        if (index < 0 || index >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        m_transferLineSettings.remove(index);
        return true;
    }

    /**
     * 从指定位置开始删除特定数量的元素
     *
     * @return 返回删除的元素个数
     */
    public int removeRange(int index, int count) {
        // index must point at an existing element, while index + count may equal the size:
        // removing the last two of five items takes index 3 and count 2.
        if (index < 0 || index >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }

        int endIndex = index + count;
        if (endIndex < 0 || endIndex > getCount()) {
            String message = InternalResource.loadString("index+count", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }

        // Removal runs from the end backwards, so earlier positions do not shift during the loop;
        // index 1 with count 2 removes position 2 and then position 1. A count of zero removes
        // nothing and returns 0.
        for (int i = endIndex - 1; i >= index; i--) {
            m_transferLineSettings.remove(i);
        }
        return count;
    }

    /**
     * 清空线模型集合
     */
    public void clear() {
        m_transferLineSettings.clear();
    }

    /**
     * 返回LineSetting类型的数组对象
     *
     * @return
     */
    public LineSetting[] toArray() {
        LineSetting[] lineSettings = new LineSetting[m_transferLineSettings.size()];
        for (int i = 0; i < lineSettings.length; i++) {
            // Each entry is a copy, so changing a returned setting does not change the stored one.
            // A copy throws IllegalArgumentException if its element has no line dataset or a blank
            // name or ID.
            lineSettings[i] = new LineSetting(m_transferLineSettings.get(i));
        }
        return lineSettings;
    }

    long setToUGC() {
        int count = m_transferLineSettings.size();
        // An empty list still gets a new native collection handle, with nothing written into it.
        long returnHandle = LineSettingsNatvie.jni_New();
        for (int i = 0; i < count; i++) {
            // Each element runs its own check first, so one invalid setting throws
            // IllegalArgumentException partway through this loop.
            m_transferLineSettings.get(i).setToUGC(returnHandle, i);
        }
        return returnHandle;
    }

    void getFromUGC(Datasource datasource, long lineSettings) {
        long[] handlers = LineSettingsNatvie.jni_GetHandls(lineSettings);
        // The list is replaced, not cleared, so arrays from earlier toArray calls are unaffected.
        m_transferLineSettings = new ArrayList<LineSetting>();

        for (int i = 0; i < handlers.length; i++) {
            LineSetting setting = new LineSetting();
            setting.getFromUGC(datasource, handlers[i]);
            m_transferLineSettings.add(setting);
        }
    }
}
