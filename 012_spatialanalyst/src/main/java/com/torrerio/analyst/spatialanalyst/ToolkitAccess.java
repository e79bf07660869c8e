/*
 * Lets classes in this package read and write a boolean held behind a native handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Toolkit;


class ToolkitAccess extends Toolkit
{

	protected static void setBooleanValue(long handle,boolean value)
	{
		setHandleBooleanValue(handle, value);
	}
	
	protected static boolean getBooleanValue(long handle)
	{
		return getHandleBooleanValue(handle);
	}

}
