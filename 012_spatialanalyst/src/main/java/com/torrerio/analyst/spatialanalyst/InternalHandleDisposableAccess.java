/*
 * Subclasses InternalHandleDisposable so classes in this package can set the disposable flag of
 * any such object through its static method.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.InternalHandleDisposable;

abstract class InternalHandleDisposableAccess extends InternalHandleDisposable
{
	protected InternalHandleDisposableAccess()
	{

	}

	
	public static void setIsDisposable(InternalHandleDisposable internalHandleDisposable,boolean isDisposable )
	{
		InternalHandleDisposable.setIsDisposable(internalHandleDisposable, isDisposable);
	}
	

}
