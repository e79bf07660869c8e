/*
 * Subclasses InternalHandle so other classes in this package can read and set any object's native
 * handle through its static methods.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.InternalHandle;

abstract class InternalHandleAccess extends InternalHandle
{
	protected InternalHandleAccess()
	{
	}
	
	public static long getHandle( InternalHandle internalHandle )
	{
		return InternalHandle.getHandle(internalHandle);
	}

	public static void setHandle( InternalHandle internalHandle, long handle )
	{
		InternalHandle.setHandle(internalHandle, handle);
	}
	
}
