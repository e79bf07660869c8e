/*
 * Holds the outcome of a map-matching run: rectified points, route points along the chosen path,
 * network edge IDs and the coordinate system they belong to. The package-private parse builds an
 * instance from a native result handle by reading flat x,y double arrays through
 * MapMatchingResultNative and turning them into Point2D arrays, and it can free the native result
 * afterwards. The two evaluate methods check their inputs, collect the native handles of the truth
 * lines, split the stored route points into x and y arrays, and pass these with the projection
 * handle to a native evaluation call. The getters return the stored arrays themselves.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLine;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.PrjCoordSys;

/**
 * <p>支持一次传入或者实时传入轨迹点，对其进行地图匹配的结果。
 *
 *
 */
public class MapMatchingResult {
    /**
     * One slot per validity flag from the native result, null where that point was not valid, or
     * an empty array when the native arrays do not line up.
     */
    private Point2D[] m_rectifyPoints;
    private Point2D[] m_trackPoints;
    /**
     * Edge IDs exactly as returned by jni_GetEdges.
     */
    private int[] m_edges;
    /**
     * May be null; the evaluate methods then pass handle 0 to native code.
     */
    private PrjCoordSys m_prj;

    /**
     * Private, so instances only come from parse.
     */
    private MapMatchingResult(Point2D[] rectifyPoints, Point2D[] trackPoints, int[] edges, PrjCoordSys prj) {
        this.m_rectifyPoints = rectifyPoints;
        this.m_trackPoints = trackPoints;
        this.m_edges = edges;
        this.m_prj = prj;
    }

    /**
     * 获取纠偏结果点。
     */
    public Point2D[] getRectifiedPoints() {
        // Returns the internal array rather than a copy, so changes made by a caller show in this
        // result.
        return this.m_rectifyPoints;
    }

    /**
     * 获取最佳行驶路径点。
     */
    public Point2D[] getTrackPoints() {
        return this.m_trackPoints;
    }

    /**
     * 获取最佳行驶路径（GeoLine形式）。
     */
    public GeoLine getTrackLine() {
        // A line needs at least two points, so null, empty or single-point routes give null
        // instead of a GeoLine.
        if (this.m_trackPoints != null && this.m_trackPoints.length > 1) {
            return new GeoLine(new Point2Ds(this.m_trackPoints));
        } else {
            return null;
        }
    }

    /**
     * 获取路由线对应的网络分析模型的网络边集合。
     */
    public int[] getEdges() {
        return this.m_edges;
    }

    /**
     * <p>根据纠偏结果评估纠偏有效性。</p>
     * 输入为已知真值线对应的网络分析模型的边，评估所有纠偏点中的正确点占比。
     *
     * @param truthEdges 已知真值线对应的网络分析模型的边。
     * @return 所有纠偏点中的正确点占比。
     */
    public double evaluateTruth(GeoLine[] truthEdges) {

        // Checks run in a fixed order: null truth array, null route points, then empty lengths,
        // then each element; each message is looked up by resource key.
        if (truthEdges == null) {
            String message = InternalResource.loadString("truthEdges", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        if (m_trackPoints == null) {
            String message = InternalResource.loadString("TrackPoints", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        //判断数组长度
        if (truthEdges.length == 0) {
            String message = InternalResource.loadString("truthEdges", "Global_ArrayLengthShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (m_trackPoints.length == 0) {
            String message = InternalResource.loadString("TrackPoints", "Global_ArrayLengthShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // All handles are gathered before any native call, so a null or disposed element aborts
        // the method before native work starts.
        long[] truthEdgeHandles = new long[truthEdges.length];

        for (int i = 0; i < truthEdges.length; i++) {
            if (truthEdges[i] == null) {
                String message = InternalResource.loadString(String.format("truthEdges[%d]", i), "Global_ArgumentNull", "networkanalyst_resources");
                throw new NullPointerException(message);
            }
            // A zero handle marks a disposed GeoLine and raises IllegalStateException rather than
            // passing 0 to native code.
            if (InternalHandle.getHandle(truthEdges[i]) == 0) {
                String message = InternalResource.loadString(String.format("truthEdges[%d]", i), "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
                throw new IllegalStateException(message);
            }
            truthEdgeHandles[i] = InternalHandle.getHandle(truthEdges[i]);
        }

        // 0 stands for no coordinate system.
        long prjHandle = 0;
        if (m_prj != null) {
            prjHandle = InternalHandle.getHandle(m_prj);
        }

        // Route points become parallel coordinate arrays, e.g. (1,2),(3,4) give x {1,3} and y
        // {2,4}.
        double[] xWorld = new double[m_trackPoints.length];
        double[] yWorld = new double[m_trackPoints.length];

        for (int i = 0; i < m_trackPoints.length; i++) {
            xWorld[i] = m_trackPoints[i].x;
            yWorld[i] = m_trackPoints[i].y;
        }

        return MapMatchingResultNative.jni_EvaluationTruth(truthEdgeHandles, xWorld, yWorld, prjHandle);
    }

    /**
     * 评估纠偏误差有效性。
     *
     * 计算纠偏点到参考轨迹的平均距离。
     *
     * @param truthEdges 已知真值线对应的网络分析模型的边。
     * @return 纠偏点到参考轨迹的平均距离。
     */
    public double evaluateError(GeoLine[] truthEdges) {

        // Preparation matches evaluateTruth step for step; only the native entry point at the end
        // differs.
        if (truthEdges == null) {
            String message = InternalResource.loadString("truthEdges", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        if (m_trackPoints == null) {
            String message = InternalResource.loadString("TrackPoints", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

        //判断数组长度
        if (truthEdges.length == 0) {
            String message = InternalResource.loadString("truthEdges", "Global_ArrayLengthShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (m_trackPoints.length == 0) {
            String message = InternalResource.loadString("TrackPoints", "Global_ArrayLengthShouldGreaterThanZero", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        long[] truthEdgeHandles = new long[truthEdges.length];

        for (int i = 0; i < truthEdges.length; i++) {
            if (truthEdges[i] == null) {
                String message = InternalResource.loadString(String.format("truthEdges[%d]", i), "Global_ArgumentNull", "networkanalyst_resources");
                throw new NullPointerException(message);
            }
            if (InternalHandle.getHandle(truthEdges[i]) == 0) {
                String message = InternalResource.loadString(String.format("truthEdges[%d]", i), "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
                throw new IllegalStateException(message);
            }
            truthEdgeHandles[i] = InternalHandle.getHandle(truthEdges[i]);
        }

        long prjHandle = 0;
        if (m_prj != null) {
            prjHandle = InternalHandle.getHandle(m_prj);
        }

        double[] xWorld = new double[m_trackPoints.length];
        double[] yWorld = new double[m_trackPoints.length];

        for (int i = 0; i < m_trackPoints.length; i++) {
            xWorld[i] = m_trackPoints[i].x;
            yWorld[i] = m_trackPoints[i].y;
        }

        return MapMatchingResultNative.jni_EvaluationError(truthEdgeHandles, xWorld, yWorld, prjHandle);
    }

    /**
     * Returns null for handle 0; when onlyParam is true the native result is deleted after all
     * reads, so the caller must not use that handle again, otherwise the caller keeps ownership of
     * it.
     */
    static MapMatchingResult parse(long mapMatchingResultHandle, boolean onlyParam, PrjCoordSys prj) {
        if (mapMatchingResultHandle == 0) {
            return null;
        }

        boolean[] valids = null;
        valids = MapMatchingResultNative.jni_GetMatchingResultValid(mapMatchingResultHandle);
        double[] rectifyPoints;
        rectifyPoints = MapMatchingResultNative.jni_GetMatchingResultRectifyPoints(mapMatchingResultHandle);

        Point2D[] point2DRectifyPoints = null;
        // The rectified array holds x,y pairs and is used only when it has two values per validity
        // flag, e.g. 3 flags need 6 doubles; any other length yields an empty array.
        if (rectifyPoints.length == valids.length * 2) {
            point2DRectifyPoints = new Point2D[valids.length];
            for (int i = 0; i < valids.length; i++) {
                // Invalid points stay as null slots so each index still matches its validity flag.
                if (valids[i]) {
                    point2DRectifyPoints[i] = new Point2D(rectifyPoints[2 * i], rectifyPoints[2 * i + 1]);
                } else {
                    point2DRectifyPoints[i] = null;
                }
            }

        } else {
            point2DRectifyPoints = new Point2D[0];
        }

        Point2D[] trackPoints = null;
        double[] trackPoints1d = MapMatchingResultNative.jni_GetMatchingResultRoutePoints(mapMatchingResultHandle);
        // Integer division drops a trailing odd value, e.g. 5 doubles give 2 points.
        trackPoints = new Point2D[trackPoints1d.length / 2];
        for (int i = 0; i < trackPoints.length; i++) {
            trackPoints[i] = new Point2D(trackPoints1d[2 * i], trackPoints1d[2 * i + 1]);
        }

        int[] edges = MapMatchingResultNative.jni_GetEdges(mapMatchingResultHandle);
        // Edges are read before the delete because every native read must come first.
        if (onlyParam) {
            MapMatchingResultNative.jni_Delete(mapMatchingResultHandle);
        }
        return new MapMatchingResult(point2DRectifyPoints, trackPoints, edges, prj);
    }
}
