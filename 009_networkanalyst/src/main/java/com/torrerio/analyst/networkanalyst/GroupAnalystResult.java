/*
 * Wraps a native grouping result handle and exposes its failed points and its per-group items.
 * Both getters first check that the handle is not 0. They then read their data from native code
 * once, cache it in a field, and return that same array on later calls. dispose deletes the native
 * result and sets the handle to 0, which the getters check for.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * <p>交通网络分组分析的分析结果</p>
 * <P></P>
 * <p>用于存储交通网络分组分析的分析结果，其中包含每个分组的分析信息分析结果集合，和分析失败的点</p>
 */
public class GroupAnalystResult extends InternalHandle{

    private GroupAnalystResultItem[] m_items = null;
    private int[] m_errors = null;

    /**
     * Package-private, so only classes in this package can build a result from a raw handle.
     */
    GroupAnalystResult(long handle) {
        setHandle(handle);
    }

    /**
     * 获取交通网络分组失败的点
     * @return 交通网络分组失败的点
     */
    public int[] getErrors() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("getErrors()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // Errors are fetched once: the count is read first, then an array of that size is filled.
        // A count of 0 or less caches an empty array, so the result is never null.
        if (m_errors == null) {
            int count = GroupAnalystResultNative.jni_GetErrorCount(getHandle());
            if (count > 0) {
                m_errors = new int[count];
                GroupAnalystResultNative.jni_GetErrors(getHandle(), m_errors);
            } else {
                m_errors = new int[0];
            }
        }

        return m_errors;
    }
    
    /**
     * 获取交通网络分组分析结果集合
     * @return 交通网络分组分析结果集合
     */
    public GroupAnalystResultItem[] getGroupAnalystResultItems() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GroupAnalystResultItem()",
                    "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // Each child handle becomes a GroupAnalystResultItem in the same order. For example, a
        // count of 3 fills three handles and builds three items.
        if (m_items == null) {
            int nCount = GroupAnalystResultNative.jni_GetItemCount(getHandle());
            if (nCount > 0) {
                long[] handles = new long[nCount];
                GroupAnalystResultNative.jni_GetItems(getHandle(), handles);
                m_items = new GroupAnalystResultItem[nCount];
                for (int i = 0; i < nCount; i++) {
                    m_items[i] = new GroupAnalystResultItem(handles[i]);
                }
            } else {
                m_items = new GroupAnalystResultItem[0];
            }
        }

        return m_items;
    }
    
    /**
     * 释放该对象。
     */
    public void dispose() {
        if (getHandle() != 0) {
            GroupAnalystResultNative.jni_Delete(getHandle());
            setHandle(0);
            clearHandle();
        }
    }
}
