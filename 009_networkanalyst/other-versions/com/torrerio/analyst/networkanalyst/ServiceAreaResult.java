/*
 * Exposes a service area analysis result held by a native object. Service regions and route counts
 * are fetched from the native side on the first request and then cached in fields. Both getters
 * throw IllegalStateException once the handle is zero.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoRegion;

/**
 * 服务区分析的结果信息类。
 */
public class ServiceAreaResult extends TransportationAnalystResult {
	private GeoRegion[] m_serviceRegions = null;
	private int[] m_serviceRouteCounts = null;

	ServiceAreaResult(long nativeHandle) {
		super(nativeHandle);
	}

	/**
	 * 获取服务区分析得到的服务区域。
	 * @return 服务区域。
	 */
	public GeoRegion[] getServiceRegions() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getServiceRegions()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		// The regions are cached after the first successful fetch. When the native count is zero
		// or negative, the field stays null and null is returned, so the next call asks the native
		// side again.
		if (m_serviceRegions == null)
		{
			int count = ServiceAreaResultNative.jni_GetServiceRegionCount(getHandle());
			if (count > 0)
			{
				long[] arrHandles = new long[count];
				ServiceAreaResultNative.jni_GetServiceRegionHandles(getHandle(), arrHandles);
				m_serviceRegions = new GeoRegion[count];
				for (int i = 0; i < count; i++)
				{
					// A zero native handle leaves a null slot in the array, so callers can see
					// null entries.
					if (arrHandles[i] != 0L)
					{
						m_serviceRegions[i] = (GeoRegion)InternalGeometry.createInstance(arrHandles[i]);
						InternalHandleDisposable.setIsDisposable(m_serviceRegions[i], false);
					}
				}
			}
		}
		return m_serviceRegions;
	}

	/**
	 * 获取可访问的路由数量。
	 * @return 路由数量。
	 */
	public int[] getServiceRouteCounts() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getServiceRouteCounts()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (m_serviceRouteCounts == null) {
			m_serviceRouteCounts = ServiceAreaResultNative.jni_GetServiceRouteCounts(getHandle());
		}
		return m_serviceRouteCounts;
	}
}
