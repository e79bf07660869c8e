/*
 * Wraps a native orthogonal layout object whose only exposed setting is the minimum node spacing.
 * The constructor allocates and owns the native handle. Each accessor checks that the handle is
 * nonzero before calling native code.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p><b>拓扑成圈方式 - 正交布局方式</b></p>
 * <p> 支持自动定位拓扑网络中线条转角位置，并能较好地避免节点间线条交叉覆盖。</p>
 */

public class TopologicalOrthogonalSchema extends TopologicalSchema {

	/**
	 * <p>无参构造函数</p>
	 */
	public TopologicalOrthogonalSchema()
	{
		// The handle is registered as disposable, so the inherited dispose frees it.
		long lHandle = TopologicalOrthogonalSchemaNative.jni_NewHandle();
		this.setHandle(lHandle,true);
	}
	/**
	*<p> 获取拓扑圈的节点间的最小距离</p>
	*/
	public double getNodeSpacing()
	{
		double dNodeSpacing = 0;
		long lHandle = this.getHandle();
		
		if(lHandle ==0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("getNodeSpacing()", "Handle_ObjectHasBeenDisposed", 
																			"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}
		
		dNodeSpacing = TopologicalOrthogonalSchemaNative.jni_GetNodeSpacing(lHandle);
		
		return dNodeSpacing;
	}
	
	/**
	*<p> 设置拓扑圈的节点间的最小距离，必须大于0</p>
	*<p> 输入参数：
	* value 节点间的最小距离
	**/
	public void setNodeSpacing(double value)
	{
		long lHandle = this.getHandle();
		
    	if(lHandle ==0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("setNodeSpacing()", "Handle_ObjectHasBeenDisposed", 
																			"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}
		
		// Zero and negative spacings throw IllegalArgumentException before anything is forwarded
		// to native code.
		if(value<=0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("value", "Global_ShouldGreaterThanZero", 
																			"spatialanalyst_resources");
			throw new IllegalArgumentException(strMessage);
		}
		TopologicalOrthogonalSchemaNative.jni_SetNodeSpacing(lHandle,value);
	}
}
