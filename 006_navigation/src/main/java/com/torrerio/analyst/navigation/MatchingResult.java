/*
 * Copies a native map-matching result into Java objects once, in the constructor, and then frees
 * the native result, so later reads touch only Java data. The constructor reads a per-point
 * validity flag array, interleaved x,y corrected coordinates and a separate interleaved route
 * coordinate array, all from the same handle. The two getters return those fields directly. A zero
 * handle gives an empty array and an empty point list instead of nulls.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

/**
 * 地图匹配结果。该类只支持获取。
 */

@Deprecated
class MatchingResult
{
    /**
     * Indexed like the input points when sizes agree; entries whose flag is false stay null, so
     * positions keep matching the input.
     */
    private Point2D[] m_rectityPoints;
    private Point2Ds m_trackPoints;

    /**
     * 由底层匹配结果句柄构造返回数据，读取完成后释放该句柄。
     */
    MatchingResult(long jniResultPoints)
    {
        if (jniResultPoints != 0)
        {
            boolean[] valids = PathAnalystNative.jni_GetMatchingResultValid(jniResultPoints);
            double[] rectityCoords = PathAnalystNative.jni_GetMatchingResultRectityPoints(jniResultPoints);
            // Corrected coordinates are used only with exactly two doubles per flag, e.g. 3 flags
            // need 6 values; any other size leaves an empty array rather than points misaligned
            // with the input.
            if (rectityCoords.length == valids.length * 2)
            {
                m_rectityPoints = new Point2D[valids.length];
                for (int index = 0; index < valids.length; index++)
                {
                    if (valids[index])
                    {
                        m_rectityPoints[index] = new Point2D(rectityCoords[index * 2], rectityCoords[index * 2 + 1]);
                    }
                    else
                    {
                        m_rectityPoints[index] = null;
                    }
                }
            }
            else
            {
                m_rectityPoints = new Point2D[0];
            }

            double[] routeCoords = PathAnalystNative.jni_GetMatchingResultRoutePoints(jniResultPoints);
            m_trackPoints = new Point2Ds();
            // Integer division drops an odd trailing value, so 7 doubles give 3 track points.
            int trackPointCount = routeCoords.length / 2;
            for (int index = 0; index < trackPointCount; index++)
            {
                m_trackPoints.add(new Point2D(routeCoords[index * 2], routeCoords[index * 2 + 1]));
            }
            // Freed last, because the flag, corrected and route reads above all use this handle.
            PathAnalystNative.jni_deleteMatchingResult(jniResultPoints);
        }
        else
        {
            m_rectityPoints = new Point2D[0];
            m_trackPoints = new Point2Ds();
        }
    }

    /**
     * 获取匹配后的矫正点。与输入点序列一一对应，匹配失败的点其矫正点为空。
     */
    public Point2D[] getRectityPoints()
    {
        return m_rectityPoints;
    }

    /**
     * 获取地图匹配的路由轨迹点串。是地图匹配计算后生成的一条完整的路由轨迹信息。
     */
    public Point2Ds getTrackPoints()
    {
        return m_trackPoints;
    }
}
