/*
 * Wraps one group of a native grouping result and reads its center, members, cost, lines and load
 * sum through native calls. Every getter first checks that the handle is not 0 and throws
 * IllegalStateException if it is. Nothing is cached, so each call makes fresh native calls and
 * returns new arrays.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLineM;

/**
 * <p>交通网络分组分析的分组分析结果</p>
 * <P></P>
 * <p>用于存储每一组的分析结果，包括组中心点，主要用于获取各分组的线路信息</p>
 */
public class GroupAnalystResultItem extends InternalHandle {

    GroupAnalystResultItem(long handle) {
        setHandle(handle);
    }

    /**
     * 获取该组的中心点的返回点索引
     * @return 该组的中心点的返回点索引
     */
    public int getGroupCenter() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getID()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return GroupAnalystResultItemNative.jni_GetGroupCenter(getHandle());
    }
    
    /**
     * 获取该组的所有点的返回点索引
     * @return 该组的所有点的返回点索引
     */
    public int[] getGroupMember() {
       
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getGroupMember()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        
        // The member count is read first and sizes the array that the native call fills. With a
        // count of 0 or less, the fill is skipped and an empty array is returned.
        int count = GroupAnalystResultItemNative.jni_GetGroupMemberCount(getHandle());
        int[] id = new int[0];
        if (count > 0) {
            id = new int[count];
            GroupAnalystResultItemNative.jni_GetGroupMember(getHandle(), id);
        }
        return id;
    }

    /**
     * 获取该组的花费
     * @return 该组的花费
     */
    public double getCost() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getCost()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return GroupAnalystResultItemNative.jni_GetCost(getHandle());
    }

    /**
     * 获取交通网络分组分析中该组所包含的所有路线（GeoLineM数组）
     * @return 交通网络分组分析中该组所包含的所有路线
     */
    public GeoLineM[] getLines() {

        if (getHandle() == 0) {
            String message = InternalResource.loadString("getLines()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // Lines are fetched one at a time by index. Slot i stays null when the native side returns
        // a 0 handle, so callers must allow null entries.
        GeoLineM lineM = null;
        int count = GroupAnalystResultItemNative.jni_GetLineCount(getHandle());
        GeoLineM[] arrLine = new GeoLineM[count];

        for (int i = 0; i < count; i++) {
            lineM = null;
            long lineHandle = GroupAnalystResultItemNative.jni_GetGeoLine(getHandle(), i);
            if (lineHandle != 0) {
                lineM = (GeoLineM) InternalGeometry.createInstance(lineHandle);
                // Each line wrapper built from a handle obtained through this item is marked not
                // disposable by calling setIsDisposable with false.
                InternalHandleDisposable.setIsDisposable(lineM, false);
            }
            arrLine[i] = lineM;
        }
        return arrLine;
    }
    
    /**
     * 获取该组中所有点的负荷和
     * @return 该组中所有点的负荷和
     */
    public int getLoadSum() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getLoadNum()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // getLoadSum reads its value through jni_GetLoadNum.
        return GroupAnalystResultItemNative.jni_GetLoadNum(getHandle());
    }
}
