package com.torrerio.data;

import java.lang.ref.Reference;

/**
 * Base of the engine-backed classes that may own their native object. An owned object (disposable)
 * frees the native object in dispose; one that another object hands out (not disposable) only
 * forgets the handle.
 */
public abstract class InternalHandleDisposable extends InternalHandle implements IDisposable {
	private boolean m_isDisposable = true;

	protected InternalHandleDisposable() {
	}

	protected void setHandle(long handle, boolean isDisposable) {
		setHandle(handle);
		m_isDisposable = isDisposable;
	}

	protected boolean getIsDisposable() {
		return m_isDisposable;
	}

	protected void clearHandle() {
		setHandle(0);
	}

	protected static void setIsDisposable(InternalHandleDisposable obj, boolean isDisposable) {
		obj.m_isDisposable = isDisposable;
	}

	/**
	 * Keeps the object reachable until this call, so that the garbage collector cannot release a
	 * native object that a native call is still using.
	 */
	public static void makeSureNativeObjectLive(Object obj) {
		Reference.reachabilityFence(obj);
	}
}
