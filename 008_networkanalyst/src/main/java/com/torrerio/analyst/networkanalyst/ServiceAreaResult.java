/*
 * Exposes a native service area result through two lazily cached getters. The first call of each
 * reads data from ServiceAreaResultNative using the handle held by the TransportationAnalystResult
 * base, and later calls return the cached array. Both check getHandle() first and throw
 * IllegalStateException once it reads 0.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoRegion;

public class ServiceAreaResult extends TransportationAnalystResult
{
	/**
	 * null means not fetched yet; it stays null when the native count is 0, so such a result is
	 * queried again on each call.
	 */
	private GeoRegion[] serviceRegions = null;
    private int[] serviceRouteCounts = null;
    ServiceAreaResult(long handle)
    {
        super(handle);
    }

   /**
	 * 获取计算结果中各个服务中心在当前阻抗值约束下能覆盖的范围
	 *
	 * @return 数组，每个元素为一个 GeoRegion 对象
	*/
    public GeoRegion[] getServiceRegions()
    {
        // The check comes before the cache, so a cached array is not returned once the handle
        // reads 0.
        if (getHandle() == 0)
        {
            String errMsg = InternalResource.loadString("getServiceRegions()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
            throw new IllegalStateException(errMsg);
        }
        if (serviceRegions == null)
        {
            int regionCount = ServiceAreaResultNative.jni_GetServiceRegionCount(getHandle());
            if (regionCount > 0)
            {
            	// The count sizes the array that jni_GetServiceRegionHandles then fills in place.
            	long[] handles = new long[regionCount];
                ServiceAreaResultNative.jni_GetServiceRegionHandles(getHandle(), handles);
                serviceRegions = new GeoRegion[regionCount];  
                
                for(int i = 0; i < regionCount; i++)
                {
                    // A 0 handle leaves a null slot, so callers must expect null elements.
                    if (handles[i] != 0)
                    {
                        serviceRegions[i] = (GeoRegion)InternalGeometry.createInstance(handles[i]);                        
                        // Each wrapper is flagged with setIsDisposable false before it is cached
                        // and handed out.
                        InternalHandleDisposable.setIsDisposable(serviceRegions[i], false);
                    }
                }
            }
        }        
        return serviceRegions;
    }

   /**
	 * 获取每个服务中心相关的路由数目。
	 *
	 * @return 每个服务中心包含的服务路由数目
	*/
    public int[] getServiceRouteCounts()
    {
        if (getHandle() == 0)
        {
            String errMsg = InternalResource.loadString("getServiceRouteCounts()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
            throw new IllegalStateException(errMsg);
        }
        if (serviceRouteCounts == null)
        {
            // Fetched once and cached; later calls return the same array instance, so a caller's
            // changes to it are seen by all callers.
            serviceRouteCounts = ServiceAreaResultNative.jni_GetServiceRouteCounts(getHandle());
        }
        return serviceRouteCounts;
    }
}
