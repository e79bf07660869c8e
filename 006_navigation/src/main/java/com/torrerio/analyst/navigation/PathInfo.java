/*
 * Reads one route segment's length, turn direction, route name and junction point from a native
 * segment handle. Each getter picks the CH or non-CH native accessor from a flag that PathAnalyst
 * sets according to the engine that produced the route. With a zero handle the getters return
 * fallbacks: -1, -1, an empty string or a default point.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.Point2D;

/**
 * 路径分段信息类。 描述的是路径分段的信息，如分段长度、转向、路名、拐点等。仅支持获取。
 */
public final class PathInfo
{
	protected long	m_handle;
	protected boolean m_bUseCH = false;

	/**
	 * Package-private; handles come from PathAnalyst's path-info getters, and bUse must match the
	 * engine that produced the handle.
	 */
	PathInfo(long handle, boolean bUse)
	{
		this.m_handle = handle;
		this.m_bUseCH = bUse;
	}
	

    /**
     * 获取路径分段的路段长度。
     * @return double
     */
	public double getLength()
	{
        // -1 is returned when there is no handle.
        double dResult = -1;
        if(m_handle != 0){
            if (m_bUseCH){
                dResult = PathInfoNative.jni_GetLengthCH(m_handle);
            }else{
                dResult = PathInfoNative.jni_GetLength(m_handle);
            }
        }
		return dResult;
	}

    /**
     * 获取路径分段转向点相对于前一路径分段的转向信息。
     * @return int
     */
	public int getDirToSwerve()
	{
		int iResult = -1;
        if(m_handle != 0){
            if (m_bUseCH){
                iResult = PathInfoNative.jni_GetDirToSwerveCH(m_handle);
            }else{
                iResult = PathInfoNative.jni_GetDirToSwerve(m_handle);
            }
        }
		return iResult;
	}

    /**
     * 获取路径的名字。
     * @return String
     */
	public String getRouteName()
	{
		// Empty string when there is no handle.
		String strResult = "";
        if(m_handle != 0){
            if (m_bUseCH){
                strResult = PathInfoNative.jni_GetRouteNameCH(m_handle);
            }else{
                strResult = PathInfoNative.jni_GetRouteName(m_handle);
            }
        }
		return strResult;
	}
	
	/**
     * 获取拐点位置坐标。
     * @return Point2D
     */
    public Point2D getJunction()
    {
        // A default-constructed point is returned when there is no handle.
        Point2D pntResult = new Point2D();
        if(m_handle != 0){
            if (m_bUseCH){
                // The native array holds x at index 0 and y at index 1.
                double[] dArrValue = PathInfoNative.jni_GetJunctionCH(m_handle);
                pntResult.setX(dArrValue[0]);
                pntResult.setY(dArrValue[1]);
            }else{
                double[] dArrValue = PathInfoNative.jni_GetJunction(m_handle);
                pntResult.setX(dArrValue[0]);
                pntResult.setY(dArrValue[1]);
            }
        }
        return pntResult;
    }
}
