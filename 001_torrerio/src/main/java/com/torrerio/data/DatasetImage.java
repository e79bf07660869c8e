package com.torrerio.data;

import java.util.Vector;

/**
 * A dataset of one image with one or more bands.
 */
public class DatasetImage extends Dataset {
	private transient Vector m_steppedListeners;

	protected DatasetImage() {
	}

	public int getBandCount() {
		checkHandle("getBandCount()");
		return DatasetImageNative.jni_GetBandCount(getHandle());
	}

	/**
	 * The smallest value of the band.
	 */
	public double getMinValue(int bandIndex) {
		checkHandle("getMinValue(int bandIndex)");
		return DatasetImageNative.jni_GetMinValue(getHandle(), bandIndex);
	}

	/**
	 * The largest value of the band.
	 */
	public double getMaxValue(int bandIndex) {
		checkHandle("getMaxValue(int bandIndex)");
		return DatasetImageNative.jni_GetMaxValue(getHandle(), bandIndex);
	}

	/**
	 * Builds the image pyramid (the reduced copies drawn at small scales), reporting progress to
	 * the stepped listeners.
	 * 
	 * @return whether the engine built it.
	 */
	public boolean buildPyramid() {
		checkHandle("buildPyramid()");
		long selfEventHandle = DatasetImageNative.jni_NewSelfEventHandle(this);
		try {
			return DatasetImageNative.jni_BuildPyramid(getHandle(), selfEventHandle);
		} finally {
			if (selfEventHandle != 0) {
				DatasetImageNative.jni_DeleteSelfEventHandle(selfEventHandle);
			}
		}
	}

	/**
	 * Removes the image pyramid, reporting progress to the stepped listeners.
	 * 
	 * @return whether the engine removed it.
	 */
	public boolean removePyramid() {
		checkHandle("removePyramid()");
		long selfEventHandle = DatasetImageNative.jni_NewSelfEventHandle(this);
		try {
			return DatasetImageNative.jni_RemovePyramid(getHandle(), selfEventHandle);
		} finally {
			if (selfEventHandle != 0) {
				DatasetImageNative.jni_DeleteSelfEventHandle(selfEventHandle);
			}
		}
	}

	/**
	 * Adds a listener of the progress of buildPyramid and removePyramid; null and a listener
	 * already added are ignored.
	 */
	public synchronized void addSteppedListener(SteppedListener listener) {
		if (m_steppedListeners == null) {
			m_steppedListeners = new Vector();
		}
		if (listener != null && !m_steppedListeners.contains(listener)) {
			m_steppedListeners.add(listener);
		}
	}

	public synchronized void removeSteppedListener(SteppedListener listener) {
		if (m_steppedListeners != null) {
			m_steppedListeners.remove(listener);
		}
	}

	protected void fireStepped(SteppedEvent event) {
		Vector listeners;
		synchronized (this) {
			if (m_steppedListeners == null) {
				return;
			}
			listeners = (Vector) m_steppedListeners.clone();
		}
		for (int i = 0; i < listeners.size(); i++) {
			((SteppedListener) listeners.elementAt(i)).stepped(event);
		}
	}

	/**
	 * Called by the engine while a pyramid is built or removed; the listeners' cancel decision is
	 * written back to the engine's cancel flag.
	 */
	static void steppedCallBack(DatasetImage source, int percent, long remainTime, String title, String message, long cancelHandle) {
		boolean cancel = Toolkit.getHandleBooleanValue(cancelHandle);
		SteppedEvent event = new SteppedEvent(source, percent, remainTime, title, message, "DatasetImage", cancel);
		source.fireStepped(event);
		Toolkit.setHandleBooleanValue(cancelHandle, event.getCancel());
	}
}
