/*
 * Wraps a native allocation-analysis result and exposes its routes, node groups, edge groups and
 * demand results as Java arrays. Each getter first checks that the handle is not zero. It builds
 * its array from native calls on the first call and caches it in a field; later calls return that
 * same array. dispose deletes the native result and zeroes the handle. After that, every getter
 * throws IllegalStateException even when a cached array exists.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLineM;

/**
 * <p>
 * 该类对资源分配分析结果进行封装，其中包括：最佳路由结果、结点结果、弧段结果，
 * 以及需求信息结果。
 * </p>
 */
public class AllocationAnalystResult extends InternalHandleDisposable {

    /**
     * Lazily filled caches; null means the matching getter has not run yet.
     */
    private DemandResult[] m_demandResult = null;
    private GeoLineM[] m_routes = null;
    private int[][] m_nodes = null;
    private int[][] m_edges = null;

    /**
     * Takes a handle to a native result created elsewhere; the object is released through dispose.
     */
    AllocationAnalystResult(long handle) {
        this.setHandle(handle, true);
    }

    /**
     * 返回路由对象数组，这些路由为负责区域内各需求点到资源中心点的最佳路由组成。
     * <p>
     * 如服务分析，以消防分析为例，消防单位到各个建筑物的消防路由，该路由为在“需求点-资源中心点”间的最佳路由为基础的。
     * </p>
     * 
     * @return 该路由为负责区域内各需求点到资源中心点所组成的路由。
     */
    public GeoLineM[] getRoutes() {
        if (this.getHandle() == 0) {
            String message = InternalResource.loadString("getRoutes()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");

            throw new IllegalStateException(message);
        }

        // The native call runs on every invocation, but its handles are used only while the cache
        // is still empty.
        long[] handles = AllocationAnalystResultNative
                .jni_GetRoutes(this.getHandle());

        if (m_routes == null) {
            if (handles.length > 0) {
                m_routes = new GeoLineM[handles.length];
                for (int i = 0; i < handles.length; i++) {
                    m_routes[i] = (GeoLineM) InternalGeometry
                            .createInstance(handles[i]);
                    // Each route wraps one native handle and is flagged non-disposable.
                    InternalHandleDisposable.setIsDisposable(m_routes[i], false);
                }
            } else {
                // An empty result yields a zero-length array rather than null, and that array is
                // cached too.
                m_routes = new GeoLineM[0];
            }
        }
        return m_routes;
    }

    /**
     * 返回二维需求结点数组，每个结点为参与本次网络分析运算中的需求结点。
     * 
     * @return 每个结点为参与本次网络分析运算中的二维需求结点。
     */
    public int[][] getNodes() {
        if (this.getHandle() == 0) {
            String message = InternalResource.loadString("getNodes()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // Builds a jagged array in two native passes. For example, if there are 2 groups and the
        // counts are {3, 1}, the rows get lengths 3 and 1, and the native side then fills them in
        // place.
        if (m_nodes == null) {
            int size = AllocationAnalystResultNative.jni_GetNodeCount(getHandle());
            if (size > 0) {
                m_nodes = new int[size][];
                int[] counts = new int[size];

                // The native side writes each group's length into counts before any row is
                // allocated.
                AllocationAnalystResultNative.jni_GetNodeCounts(getHandle(), counts);
                for (int i = 0; i < size; i++) {
                    m_nodes[i] = new int[counts[i]];
                }

                // The rows must already have the right lengths, because the native side writes
                // into them.
                AllocationAnalystResultNative.jni_GetNodes(getHandle(), m_nodes);

            } else {
                // With no groups, an empty outer array is cached.
                m_nodes = new int[0][0];
            }
        }

        return m_nodes;
    }

    /**
     * 返回二维弧段数组，每个弧段数组为构成参与本次网络分析的二维路由。
     * <p>
     * 这些弧段信息均为参与分析的弧段所组成的路由，这些路由为负责区域内各需求点到资源中心点的最佳路由。
     * </p>
     * 
     * @return 构成参与本次网络分析的二维路由。
     */
    public int[][] getEdges() {
        if (this.getHandle() == 0) {
            String message = InternalResource.loadString("getEdges()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        if (m_edges == null) {
            int size = AllocationAnalystResultNative.jni_GetEdgeCount(getHandle());
            if (size > 0) {
                m_edges = new int[size][];
                int[] counts = new int[size];

                AllocationAnalystResultNative.jni_GetEdgeCounts(getHandle(), counts);
                for (int i = 0; i < size; i++) {
                    m_edges[i] = new int[counts[i]];
                }

                AllocationAnalystResultNative.jni_GetEdges(getHandle(), m_edges);

            } else {
                m_edges = new int[0][0];
            }
        }

        return m_edges;
    }

    /**
     * Only zeroes the handle; the cached arrays are kept, but the handle checks in the getters
     * make them unreachable.
     */
    @Override
    protected void clearHandle() {
        setHandle(0);
    }

    /**
     * 释放结果数据。
     */
    public void dispose() {
        if (!this.getIsDisposable()) {
            String message = InternalResource.loadString("dispose()",
                    "Handle_UndisposableObject",
                    "networkanalyst_resources");
            throw new UnsupportedOperationException(message);
        }

        // The native result is deleted only once; later calls see handle 0 and skip this block.
        if (getHandle() != 0) {
            AllocationAnalystResultNative.jni_Delete(getHandle());
            setHandle(0);
            clearHandle();
        }
    }

    /**
     * 返回需求点关系结果集。
     * <p>
     * 该需求点关系结果集中，包含当前资源分析结果中的各需求结点与其对应的最佳路由之间的关系。
     * </p>
     * 
     * @return 当前资源分配结果中的需求点关系结果集。
     */
    public DemandResult[] getDemandResults() {
        if (this.getHandle() == 0) {
            String message = InternalResource.loadString("GetDemandResults()",
                    "Handle_ObjectHasBeenDisposed",
                    "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        long[] handles = AllocationAnalystResultNative
                .jni_GetDemandResults(this.getHandle());

        if (m_demandResult == null) {
            if (handles.length > 0) {
                m_demandResult = new DemandResult[handles.length];
                for (int i = 0; i < handles.length; i++) {
                    // Each entry wraps one native demand-result handle, in the order the native
                    // side returns them.
                    m_demandResult[i] = new DemandResult(handles[i]);
                }
            } else {
                m_demandResult = new DemandResult[0];
            }
        }

        return m_demandResult;
    }
}
