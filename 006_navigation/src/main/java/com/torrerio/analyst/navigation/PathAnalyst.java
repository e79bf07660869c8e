/*
 * Exposes two native route planners behind one API: a file-based planner created by connectData
 * and a CH planner built from an environment handle by setSSCEnvironment. The setters keep Java
 * copies of start, end, waypoints and route mode, and push them at once to the file-based handle
 * when it exists; plan hands the copies to the CH planner in one coordinate array. plan records
 * whether the last route succeeded (m_bFind) and which engine made it (m_bCHPath), and each result
 * getter checks both to choose a native call or return an empty value. Map matching, trace
 * rectifying and latest-info queries use only the CH handle; dispose frees both handles.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

import java.util.List;

/**
 * 基于SuperMap SSC数据引擎的路径分析算法
 *             通过设置路径分析参数，如起始点、途经点、终点等；获取构建包含路径分析必要数据的SSCDataEnvironment，并将其传入PathAnalyst；计算出路径结果。
 *             之后，可通过相应获取方法得到路径中顶点坐标、长度等相关信息。
 */
public class PathAnalyst extends InternalHandleDisposable
{
    /**
     * Native handle of the file-based planner; 0 until connectData and reset to 0 by dispose.
     */
    protected long m_handle;
    /**
     * True once either engine is ready; plan throws while it is false and a handle exists.
     */
    protected boolean m_bConnect;
    protected boolean m_bSetStartPoint;
    protected boolean m_bSetEndPoint;
    /**
     * True only after the most recent plan succeeded; result getters return empty, zero or null
     * while it is false.
     */
    protected boolean m_bFind;

    // CH 模块
    protected long m_CHhandle = 0;
    /**
     * Chooses the engine plan uses: set by a successful setSSCEnvironment, cleared by connectData.
     */
    protected boolean m_bUseCH;
    /**
     * Passed as its int value to jni_SetRouteMode or jni_PlanCH.
     */
    protected RouteType m_type;
    /**
     * Java copies of start and end, needed because the CH planner receives points only inside
     * plan.
     */
    protected Point2D m_pntStart;
    protected Point2D m_pntEnd;
    /**
     * Java copy of the waypoints; null means none.
     */
    protected Point2Ds m_arrPoints;
    /**
     * True when the last successful route came from the CH planner; selects the handle every
     * result getter reads and gates the alternative-route getters.
     */
    protected boolean m_bCHPath;
    protected boolean m_bAlternative;
    /**
     * Forwarded unchanged to jni_PlanCH; only the private accessors below change them.
     */
    protected double m_dRatio1;
    protected double m_dRatio2;
    protected double m_dRatio3;

    /**
     * Both handles start at 0, so nothing can be planned until connectData or setSSCEnvironment
     * succeeds.
     */
    public PathAnalyst()
    {
        m_bConnect = false;
        m_bSetStartPoint = false;
        m_bSetEndPoint = false;
        m_bFind = false;
        m_bUseCH = false;
        m_bCHPath = false;
        m_arrPoints = null;

        m_bAlternative = false;
        m_dRatio1 = 0.15;
        m_dRatio2 = 0.8;
        m_dRatio3 = 0.4;
        m_type = RouteType.RECOMMEND;
    }

    public void dispose()
    {
        if (m_handle != 0)
        {
            // Segment infos are released while m_handle is still valid, because releasePathInfos
            // does nothing once the handle is 0.
            releasePathInfos();
            PathAnalystNative.jni_Delete(m_handle);
            // Zeroing each handle makes a second dispose call skip the native deletes.
            m_handle = 0;
        }
        if (m_CHhandle != 0)
        {
            PathAnalystNative.jni_DeleteCH(m_CHhandle);
            m_CHhandle = 0;
        }
        if (null != m_arrPoints)
        {
            m_arrPoints.clear();
        }
    }

    /**
     * 加载本地数据用于路径分析
     * 
     * @param strPath
     *            string 需要加载的数据路径
     * @return boolean 加载成功返回true，否则返回false
     */
    public boolean connectData(String strPath)
    {
        // Any earlier planner is deleted and a fresh one created, so start, end, waypoints and
        // mode set before this call are not sent to the new handle; set them after connecting.
        if (m_handle != 0)
        {
            PathAnalystNative.jni_Delete(m_handle);
            m_handle = 0;
        }
        m_handle = PathAnalystNative.jni_New();
        // The CH handle, if any, stays allocated, but plan no longer uses it.
        m_bUseCH = false;
        // A failed connect leaves m_bConnect false, so plan then throws even when a CH handle
        // exists.
        m_bConnect = PathAnalystNative.jni_ConnectData(m_handle, strPath);
        return m_bConnect;
    }

    /**
     * 加载SSC分析环境
     * 
     * @param environment
     *            加载的环境对象
     * @return 环境加载成功返回true，否则false
     */
    @Deprecated
    public boolean setSSCEnvironment(SSCDataEnvironment environment)
    {
        // Both a null environment and one with a zero handle are rejected with
        // IllegalStateException.
        if (environment == null)
        {
            String strMessage = InternalResource.loadString("environment", "Global_ArgumentNull", "navigation_resources");
            throw new IllegalStateException(strMessage);
        }
        if (InternalHandle.getHandle(environment) == 0)
        {
            String strMessage = InternalResource.loadString("environment", "SSCEnvironmentNotInitialize",
                    "navigation_resources");
            throw new IllegalStateException(strMessage);
        }
        // The old CH planner is deleted before a new one is made; a route it produced is forgotten
        // so getters do not read a freed handle. E.g. m_bFind true with m_bCHPath true becomes
        // false, while a route from the file-based planner stays readable.
        if (m_CHhandle != 0)
        {
            PathAnalystNative.jni_DeleteCH(m_CHhandle);
            m_CHhandle = 0;
            m_bUseCH = false;
            m_bFind = m_bFind && !m_bCHPath;
            m_bCHPath = false;
        }
        // On failure m_CHhandle is 0 and m_bUseCH is false, while m_bConnect keeps its previous
        // value.
        m_CHhandle = PathAnalystNative.jni_NewCH(InternalHandle.getHandle(environment));
        if (m_CHhandle != 0)
        {
            m_bConnect = true;
            m_bUseCH = true;
            return true;
        }
        return false;
    }

    /**
     * 设置路径分析起始点
     * 
     * @param pnt
     *            起始点坐标
     */
    public void setStartPoint(Point2D pnt)
    {
        // The Java copy is kept for the CH planner; the file-based planner gets the point only if
        // its handle exists now.
        m_pntStart = pnt;
        if (m_handle != 0)
        {
            PathAnalystNative.jni_SetStartPoint(m_handle, pnt.getX(), pnt.getY());
        }
        // The flag is set even without a handle, so plan's point check passes for either engine.
        m_bSetStartPoint = true;
    }

    /**
     * 设置路径分析终点
     * 
     * @param pnt
     *            终点坐标
     */
    public void setEndPoint(Point2D pnt)
    {
        m_pntEnd = pnt;
        if (m_handle != 0)
        {
            PathAnalystNative.jni_SetDestinationtPoint(m_handle, pnt.getX(), pnt.getY());
        }
        m_bSetEndPoint = true;
    }

    /**
     * 路径分析方法
     * 
     * @return boolean 一条路径分析成功返回true，否则返回false
     */
    public boolean plan()
    {
        // With neither handle, plan returns false without throwing.
        if (m_handle != 0 || m_CHhandle != 0)
        {
            if (m_bConnect && m_bSetStartPoint && m_bSetEndPoint)
            {
                // Both flags are cleared first, so a failed plan leaves the getters empty rather
                // than showing the previous route.
                m_bCHPath = false;
                m_bFind = false;
                if (m_bUseCH)
                {
                    // CH
                    int count = 0;
                    if (m_arrPoints != null)
                    {
                        count = m_arrPoints.getCount();
                    }
                    // The CH input orders start, waypoints, end: with 2 waypoints the arrays have
                    // length 4, start at 0, waypoints at 1 and 2, end at 3.
                    double[] dX = new double[count + 2];
                    double[] dY = new double[count + 2];
                    // 第一个点是起始点
                    dX[0] = m_pntStart.getX();
                    dY[0] = m_pntStart.getY();
                    // 最后一个点是终点
                    dX[count + 1] = m_pntEnd.getX();
                    dY[count + 1] = m_pntEnd.getY();
                    // 中间是途经点
                    for (int i = 0; i < count; i++)
                    {
                        dX[i + 1] = m_arrPoints.getItem(i).getX();
                        dY[i + 1] = m_arrPoints.getItem(i).getY();
                    }
                    // The alternative flag and the three ratios reach the native planner only
                    // through this call.
                    boolean result = PathAnalystNative.jni_PlanCH(m_CHhandle, dX, dY, m_type.value(), m_bAlternative, m_dRatio1, m_dRatio2, m_dRatio3);
                    if (result)
                    {
                        m_bCHPath = true;
                        m_bFind = true;
                        return true;
                    }
                }
                else
                {
                    // The file-based planner reports success as 1; any other value falls through
                    // to false.
                    if (PathAnalystNative.jni_Plan(m_handle) == 1)
                    {
                        m_bFind = true;
                        return true;
                    }
                }

            }
            else
            {
                // The connection check comes first, so a call missing both the connection and the
                // points reports the connection.
                if (m_bConnect == false)
                {
                    String strMessage = InternalResource.loadString("connectData", "Global_ArgumentNull", "navigation_resources");
                    throw new IllegalArgumentException(strMessage);
                }
                if (m_bSetStartPoint == false || m_bSetEndPoint == false)
                {
                    String strMessage = InternalResource.loadString("StartPoint or EndPoint", "Global_ArgumentNull",
                            "navigation_resources");
                    throw new IllegalArgumentException(strMessage);
                }
            }
        }
        return false;
    }

    /**
     * 设置添加途经点
     * 
     * @param pnts
     *            Point2Ds 途经点序列
     */
    public void setPoints(Point2Ds pnts)
    {
        // The previous copy is cleared and a clone of the input stored; null removes all
        // waypoints.
        if (m_arrPoints != null)
        {
            m_arrPoints.clear();
        }
        m_arrPoints = pnts != null ? pnts.clone() : null;
        if (m_handle != 0)
        {
            // Native waypoints are replaced, not appended: all are removed, then each new point is
            // added in order.
            PathAnalystNative.jni_RemovePoints(m_handle);
            if (pnts != null)
            {
                for (int i = 0; i < pnts.getCount(); i++)
                {
                    PathAnalystNative.jni_SetAddWayPoint(m_handle, pnts.getItem(i).getX(), pnts.getItem(i).getY());
                }
            }
        }
    }

    /**
     * 设置路径模式
     * 
     * @param mode
     *            RouteType 路径的规划模式
     */
    public void setRouteMode(RouteType mode)
    {
        // Stored for the next CH plan and pushed now to the file-based planner when it exists.
        m_type = mode;
        if (m_handle != 0)
        {
            PathAnalystNative.jni_SetRouteMode(m_handle, mode.value());
        }
    }

    /**
     * 获取路径分析结果路点坐标
     * 
     * @return Point2Ds 返回路径路点集合
     */
    public Point2Ds getPathPoints()
    {
        // Returns an empty list, never null, when no route is available.
        Point2Ds points = new Point2Ds();
        if ((m_handle != 0 || m_CHhandle != 0) && m_bFind)
        {
            if (m_bCHPath)
            {
                // CH
                double[] coords = PathAnalystNative.jni_GetPathPointCH(m_CHhandle);
                int count = coords.length;
                // The index advances twice per pass, once in the body and once in the header,
                // reading x,y pairs: 6 doubles give 3 points.
                for (int i = 0; i < count; i++)
                {
                    Point2D temPoint = new Point2D();
                    temPoint.setX(coords[i++]);
                    temPoint.setY(coords[i]);
                    points.add(temPoint);
                }
            }
            else
            {
                double[] coords = PathAnalystNative.jni_GetPathPoint(m_handle);
                int count = coords.length;
                for (int i = 0; i < count; i++)
                {
                    Point2D temPoint = new Point2D();
                    temPoint.setX(coords[i++]);
                    temPoint.setY(coords[i]);
                    points.add(temPoint);
                }
            }
        }
        return points;
    }

    /**
     * 获取路径分析结果路径长度
     * 
     * @return double 返回路径长度
     */
    public double getPathLength()
    {
        // Returns 0 when no route is available.
        double length = 0;
        if ((m_handle != 0 || m_CHhandle != 0) && m_bFind)
        {
            if (m_bCHPath)
            {
                // CH
                length = PathAnalystNative.jni_GetPathLengthCH(m_CHhandle);
            }
            else
            {
                length = PathAnalystNative.jni_GetPathLength(m_handle);
            }
        }
        return length;
    }

    /**
     * 获取路径分析结果分段信息集合
     * 
     * @return PathInfo [] 获取路径路径段集合对象
     */
    public PathInfo[] getPathInfos()
    {
        // Null when no route is available; otherwise an array with one PathInfo per native segment
        // handle.
        PathInfo[] infos = null;
        if ((m_handle != 0 || m_CHhandle != 0) && m_bFind)
        {
            if (m_bCHPath)
            {
                // CH
                long[] handles = PathAnalystNative.jni_GetPathInfosCH(m_CHhandle);
                infos = new PathInfo[handles.length];
                for (int i = 0; i < handles.length; i++)
                {
                    // Passing m_bCHPath makes each PathInfo call the CH-variant accessors.
                    infos[i] = new PathInfo(handles[i], m_bCHPath);
                }
            }
            else
            {
                // Releases the file-based planner's earlier segment infos before fetching the
                // current ones.
                releasePathInfos();
                long[] handles = PathAnalystNative.jni_GetPathInfos(m_handle);
                infos = new PathInfo[handles.length];
                for (int i = 0; i < handles.length; i++)
                {
                    infos[i] = new PathInfo(handles[i], m_bCHPath);
                }
            }
        }
        return infos;
    }

    /**
     * 获取路径查询或路径重新规划操作的耗时信息
     * 
     * @return double 耗时信息
     */
    public double getPathTime()
    {
        // Reads only the CH planner and does not check m_bFind; returns 0 without a CH handle.
        double time = 0;
        if (m_CHhandle != 0)
        {
            time = PathAnalystNative.jni_GetPathTimeCH(m_CHhandle);
        }
        return time;
    }

    /**
     * Does nothing when there is no file-based handle.
     */
    private void releasePathInfos()
    {
        if (m_handle != 0)
        {
            PathAnalystNative.jni_ReleasePathInfos(m_handle);
        }
    }

    /**
     * 获取一个值，表示路径分析完成后是否计算替代路线
     * 
     * @return boolean 是否计算替代路线
     */
    public boolean isAlternative()
    {
        return m_bAlternative;
    }

    /**
     * 设置路径分析完成后是否计算替代路线
     * 
     * @param value
     *            是否计算替代路线
     */
    public void setAlternative(boolean value)
    {
        // Takes effect on the next plan, and only for the CH planner, since only jni_PlanCH
        // receives it.
        m_bAlternative = value;
    }

    /**
     * 获取替代路线的路径路点坐标
     * 
     * @return Point2Ds 替代路线的路点集合
     */
    public Point2Ds getAltPathPoints()
    {
        Point2Ds points = new Point2Ds();
        // Alternative routes exist only for a successful CH plan with the alternative flag on; a
        // file-based route always gives an empty list.
        if ((m_handle != 0 || m_CHhandle != 0) && m_bFind && m_bAlternative && m_bCHPath)
        {
            double[] coords = PathAnalystNative.jni_GetAltPathPointCH(m_CHhandle);
            int count = coords.length;
            for (int i = 0; i < count; i++)
            {
                Point2D temPoint = new Point2D();
                temPoint.setX(coords[i++]);
                temPoint.setY(coords[i]);
                points.add(temPoint);
            }
        }
        return points;
    }

    /**
     * 获取替代路线的路径长度
     * 
     * @return double 路径长度
     */
    public double getAltPathLength()
    {
        double length = 0;
        if ((m_handle != 0 || m_CHhandle != 0) && m_bFind && m_bAlternative && m_bCHPath)
        {
            length = PathAnalystNative.jni_GetAltPathLengthCH(m_CHhandle);
        }
        return length;
    }

    /**
     * 获取替代路线的路径信息数组
     * 
     * @return PathInfo [] 路径信息数组
     */
    public PathInfo[] getAltPathInfos()
    {
        PathInfo[] infos = null;
        if ((m_handle != 0 || m_CHhandle != 0) && m_bFind && m_bAlternative && m_bCHPath)
        {
            long[] handles = PathAnalystNative.jni_GetAltPathInfosCH(m_CHhandle);
            // Returns null when the native side gives no handles, whereas getPathInfos returns an
            // empty array in that case.
            if (handles.length > 0)
            {
                infos = new PathInfo[handles.length];
                for (int i = 0; i < handles.length; i++)
                {
                    infos[i] = new PathInfo(handles[i], m_bCHPath);
                }
            }
        }
        return infos;
    }

    /**
     * 获取替代路线的耗时信息
     * 
     * @return double
     */
    public double getAltPathTime()
    {
        double time = 0;
        // Unlike the other alternative getters, m_bCHPath is not checked here.
        if (m_CHhandle != 0 && m_bFind && m_bAlternative)
        {
            time = PathAnalystNative.jni_GetAltPathTimeCH(m_CHhandle);
        }
        return time;
    }

    /**
     * 设置比例值（Ratio1），默认值为0.15。
     * 
     * @param value
     */
    private void setRatio1(double value)
    {
        m_dRatio1 = value;
    }

    /**
     * 获取比例值（Ratio1）。
     * 
     * @return double
     */
    private double getRatio1()
    {
        return m_dRatio1;
    }

    /**
     * 设置比例值（Ratio2），默认值为0.8。
     * 
     * @param value
     */
    private void setRatio2(double value)
    {
        m_dRatio2 = value;
    }

    /**
     * 获取比例值（Ratio2）。
     * 
     * @return double
     */
    private double getRatio2()
    {
        return m_dRatio2;
    }

    /**
     * 设置比例值（Ratio3）。默认值为0.4。
     * 
     * @param value
     */
    private void setRatio3(double value)
    {
        m_dRatio3 = value;
    }

    /**
     * 获取比例值（Ratio3）。
     * 
     * @return double
     */
    private double getRatio3()
    {
        return m_dRatio3;
    }

    /**
     * 为车辆定位结果进行地图匹配。
     * 
     * @param datas
     *            匹配点的数据。匹配点的数据中包括点坐标、速度、角度，以及采集时间等信息。
     * @param candidateCount
     *            表示每个匹配点的侯选点个数，必须大于0。
     * @return MatchingResult
     */
    MatchingResult mapMatch(List<GPSData> datas, int candidateCount)
    {
        // Input is checked before the handle: an empty list or a non-positive candidate count
        // throws even without a CH handle.
        if (datas == null || datas.size() == 0)
        {
            String strMessage = InternalResource.loadString("datas", "Global_ArrayLengthShouldGreaterThanZero",
                    "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        if (candidateCount <= 0)
        {
            String strMessage = InternalResource.loadString("candidateCount", "Must_Larger_Than_Zero",
                    "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }

        // Null is returned when there is no CH planner or the native match fails.
        if (m_CHhandle != 0 && datas.size() > 0)
        {
            double[] dX = new double[datas.size()];
            double[] dY = new double[datas.size()];
            // The three arrays are index-aligned, one entry per GPS sample in list order.
            int[] iTimes = new int[datas.size()];
            int index = 0;
            for (GPSData data : datas)
            {
                dX[index] = data.getPoint().getX();
                dY[index] = data.getPoint().getY();
                iTimes[index] = data.getTimeValue();
                index++;
            }

            long matchResultHandle = PathAnalystNative.jni_MapMatch2(m_CHhandle, dX, dY, iTimes, candidateCount);
            if (matchResultHandle != 0)
            {
                // MatchingResult reads and then frees this handle, so it must not be used
                // afterwards.
                return new MatchingResult(matchResultHandle);
            }
        }
        return null;
    }

    /**
     * 为车辆定位结果进行地图匹配。
     * 
     * @param datas
     *            匹配点的数据。匹配点的数据中包括点坐标、速度、角度，以及采集时间等信息。
     * @param candidateCount
     *            表示每个匹配点的侯选点个数，必须大于0。
     * @return Point2Ds
     */
    @Deprecated
    public Point2Ds mapMatch(GPSData[] datas, int candidateCount)
    {
        // Same checks as the list overload, but returns corrected coordinates as a flat point
        // list, empty without a CH planner.
        if (datas == null || datas.length == 0)
        {
            String strMessage = InternalResource.loadString("datas", "Global_ArrayLengthShouldGreaterThanZero",
                    "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        if (candidateCount <= 0)
        {
            String strMessage = InternalResource.loadString("candidateCount", "Must_Larger_Than_Zero",
                    "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        Point2Ds result = new Point2Ds();
        if (m_CHhandle != 0 && datas.length > 0)
        {
            double[] dX = new double[datas.length];
            double[] dY = new double[datas.length];
            int[] iTimes = new int[datas.length];
            for (int i = 0; i < datas.length; i++)
            {
                dX[i] = datas[i].getPoint().getX();
                dY[i] = datas[i].getPoint().getY();
                iTimes[i] = datas[i].getTimeValue();
            }
            double[] rectityValue = PathAnalystNative.jni_MapMatch(m_CHhandle, dX, dY, iTimes, candidateCount);
            int nCount = rectityValue.length;
            // Pairs are read as in getPathPoints: 4 doubles give 2 points.
            for (int i = 0; i < nCount; i++)
            {
                Point2D pt = new Point2D();
                pt.setX(rectityValue[i++]);
                pt.setY(rectityValue[i]);
                result.add(pt);
            }
        }
        return result;
    }

    /**
     * 对采集到的GPS轨迹点集合进行轨迹矫正。
     * 
     * @param tracePoints
     *            存放矫正的候选点的数据。候选点的数据包括其点坐标、速度、角度，以及采集时间等信息
     * @param candidateCount
     *            表示每个候选点的侯选点个数，必须大于0。
     * @return Point2Ds，对传入的候选点串进行轨迹矫正后的轨迹点坐标集合
     */
    @Deprecated
    public Point2Ds traceRectify(GPSData[] tracePoints, int candidateCount)
    {
        // Same input shape and checks as mapMatch; only the native call differs.
        if (tracePoints == null || tracePoints.length == 0)
        {
            String strMessage = InternalResource.loadString("tracePoints", "Global_ArrayLengthShouldGreaterThanZero",
                    "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        if (candidateCount <= 0)
        {
            String strMessage = InternalResource.loadString("candidateCount", "Must_Larger_Than_Zero",
                    "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        Point2Ds result = new Point2Ds();
        if (m_CHhandle != 0 && tracePoints.length > 0)
        {
            double[] dX = new double[tracePoints.length];
            double[] dY = new double[tracePoints.length];
            int[] iTimes = new int[tracePoints.length];
            for (int i = 0; i < tracePoints.length; i++)
            {
                dX[i] = tracePoints[i].getPoint().getX();
                dY[i] = tracePoints[i].getPoint().getY();
                iTimes[i] = tracePoints[i].getTimeValue();
            }
            double[] rectityValue = PathAnalystNative.jni_TraceRectify(m_CHhandle, dX, dY, iTimes, candidateCount);
            int nCount = rectityValue.length;
            for (int i = 0; i < nCount; i++)
            {
                Point2D pt = new Point2D();
                pt.setX(rectityValue[i++]);
                pt.setY(rectityValue[i]);
                result.add(pt);
            }
        }
        return result;
    }

    /**
     * 数据预处理，生成结果数据集并加入参数中数据集所在的数据源。
     * 
     * @param param
     *            地图匹配需要传入的参数
     * @param name
     *            结果名称
     * @return 生成的结果数据集
     */
    @Deprecated
    public static DatasetVector[] prepareData(MapMatchParameter param, String name)
    {
        // Static: the result datasets are built from the dataset's own datasource, not from any
        // planner.
        DatasetVector dataset = param.getDatasetVector();
        if (dataset == null || InternalHandle.getHandle(dataset) == 0)
        {
            String strMessage = InternalResource.loadString("param.getDatasetVector()", "TransportationAnalyst_NetworkDatasetHasNotBeenSet",
                    "navigation_resources");
            throw new IllegalStateException(strMessage);
        }
        Datasource datasource = dataset.getDatasource();

        // Blank or whitespace-only names are rejected after the dataset check.
        if (name == null || name.trim().equals(""))
        {
            String strMessage = InternalResource.loadString("name", "Global_StringIsNullOrEmpty", "navigation_resources");
            throw new IllegalStateException(strMessage);
        }

        String sVelocity = param.getVelocity();
        String sAngle = param.getAngle();
        String sTime = param.getTime();
        // Velocity and angle fields are optional: a blank name skips the check. The time field is
        // always required.
        if (!sVelocity.trim().equals("") && (dataset.getFieldInfos().get(sVelocity) == null))
        {
            String strMessage = InternalResource.loadString(sVelocity, "FieldNotInDatasetVector", "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        if (!sAngle.trim().equals("") && (dataset.getFieldInfos().get(sAngle) == null))
        {
            String strMessage = InternalResource.loadString(sAngle, "FieldNotInDatasetVector", "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }
        if ((dataset.getFieldInfos().get(sTime) == null))
        {
            String strMessage = InternalResource.loadString(sTime, "FieldNotInDatasetVector", "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }

        // Takes the dataset's native handle, not a planner handle.
        long[] handles = PathAnalystNative.jni_PrepareData(InternalHandle.getHandle(dataset), sVelocity, sAngle, sTime, name,
                param.getRarefyTime());
        // Null, not an empty array, when the native step produces no datasets.
        if (handles.length < 1)
        {
            return null;
        }
        DatasetVector[] result = new DatasetVector[handles.length];
        for (int index = 0; index < handles.length; index++)
        {
            // Each handle is wrapped and added to the source datasource's dataset collection
            // before being returned.
            DatasetVector outPutDatasetVector = InternalDatasetVector.createInstance(handles[index], datasource);
            InternalDatasets.add(datasource.getDatasets(), outPutDatasetVector);
            result[index] = outPutDatasetVector;
        }
        // Called after the native work, keeping param referenced until this point.
        InternalHandleDisposable.makeSureNativeObjectLive(param);
        return result;
    }

    /**
     * 获取当前的路段信息和速度信息。
     * 
     * @param datas
     *            匹配点的数据。匹配点的数据中包括点坐标、速度、角度，以及采集时间等信息。
     * @return MapMatchLatestInfo 包含了当前的路段信息和速度信息
     */
    @Deprecated
    public MapMatchLatestInfo getLatestInfo(GPSData[] datas, int candidateCount)
    {
        // Only the candidate count is validated; with no CH planner or no samples the default info
        // object is returned.
        if (candidateCount <= 0)
        {
            String strMessage = InternalResource.loadString("candidateCount", "Must_Larger_Than_Zero", "navigation_resources");
            throw new IllegalArgumentException(strMessage);
        }

        MapMatchLatestInfo mapMatchLatestInfoValue = new MapMatchLatestInfo();
        if (this.m_CHhandle != 0 && datas.length > 0)
        {
            double[] dX = new double[datas.length];
            double[] dY = new double[datas.length];
            int[] iTimes = new int[datas.length];
            for (int i = 0; i < datas.length; i++)
            {
                dX[i] = datas[i].getPoint().getX();
                dY[i] = datas[i].getPoint().getY();
                iTimes[i] = datas[i].getTimeValue();
            }

            // 最后一个值是速度，之前的是弧段
            double[] latestInfoValue = PathAnalystNative.jni_GetLatestInfo(this.m_CHhandle, dX, dY, iTimes, candidateCount);
            int[] iArc = new int[latestInfoValue.length - 1];
            for (int i = 0; i < latestInfoValue.length - 1; i++)
            {
                iArc[i] = (int) latestInfoValue[i];
            }
            mapMatchLatestInfoValue.setArc(iArc);
            mapMatchLatestInfoValue.setSpeed(latestInfoValue[latestInfoValue.length - 1]);
        }
        return mapMatchLatestInfoValue;
    }
}
