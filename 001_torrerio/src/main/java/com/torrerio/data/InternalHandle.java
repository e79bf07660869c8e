package com.torrerio.data;

/**
 * Base of every engine-backed class: holds the handle of the native object. A handle of 0 means
 * that there is no native object (not created yet, or disposed).
 */
public abstract class InternalHandle {
	static {
		// Every engine-backed class loads the engine library before its first native call.
		Environment.LoadWrapJ();
	}

	private long m_handle = 0;

	protected InternalHandle() {
	}

	protected long getHandle() {
		return m_handle;
	}

	protected void setHandle(long handle) {
		m_handle = handle;
	}

	protected static long getHandle(InternalHandle obj) {
		return obj == null ? 0 : obj.getHandle();
	}

	protected static void setHandle(InternalHandle obj, long handle) {
		obj.setHandle(handle);
	}
}
