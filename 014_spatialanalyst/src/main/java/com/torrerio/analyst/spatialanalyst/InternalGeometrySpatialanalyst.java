/*
 * Lets this package turn a native handle into a Geometry through the inherited
 * internalCreateInstance.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Geometry;

abstract class InternalGeometrySpatialanalyst extends Geometry
{
	private InternalGeometrySpatialanalyst ()
	{
		
	}
	
	public final static Geometry createInstance(long handle)
	{
		return internalCreateInstance(handle);
	}	
}
