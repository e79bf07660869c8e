/*
 * Wraps a native SSC data environment behind a long handle: the constructor checks the navigation
 * license and creates the native object, connectData validates its arguments and asks the native
 * side to connect, and dispose frees the handle. A successful connect sets isConnectData, which
 * makes setTolerance reject later changes, so the tolerance must be set before connecting. Native
 * progress reports arrive through the static steppedCallBack and go to one static listener list
 * shared by every instance, and a listener's cancel choice is written back to the native flag.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.License;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * SSCDataEnvironment类的作用是将所有的SSC数据连接在一起。也就是说，通过SSCDataEnvironment，可以连接到引擎SSC数据的所有信息。
 * </p>
 */
@Deprecated
public class SSCDataEnvironment extends InternalHandleDisposable {
	/**
	 * Static, so every instance shares it; each constructor call reassigns it, and verifyLicense
	 * locks on it.
	 */
	private static License m_license;

	/**
	 * <p>
	 * 默认构造函数，构造SSC导航数据环境
	 * </p>
	 */
	public SSCDataEnvironment() {
		// Clearing the handle first means that if license verification throws, no native object
		// has been created yet.
		this.setHandle(0);
		m_license = InternalToolkitNavigation.verifyLicense(InternalToolkitNavigation.managerProducts(InternalToolkitNavigation.getNavigationProducts()));
		this.setHandle(SSCDataEnvironmentNative.jni_New(), true);
		this.isConnectData = false;
	}

	@Override
	public void dispose() {
		// The guard makes repeated dispose calls harmless: after the first call the handle is 0,
		// so jni_Delete is skipped.
		if (getHandle() != 0) {
			SSCDataEnvironmentNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * <p>
	 * 连接数据
	 * </p>
	 *
	 * @param sscFilePath    指定连接的文件路径
	 * @param networkDataset 要连接数据的路网
	 * @return 连接成功返回true，否则返回false
	 */
	public boolean connectData(String sscFilePath, DatasetVector networkDataset) {
		// The license is checked before the disposed-state and argument checks.
		verifyLicense();
		if (getHandle() == 0) {
			String s = InternalResource.loadString("SSCDataEnvironment", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalStateException(s);
		}
		if (networkDataset == null) {
			String s = InternalResource.loadString("networkDataset", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalStateException(s);
		}
		long handle = InternalHandle.getHandle(networkDataset);
		if (handle == 0) {
			String s = InternalResource.loadString("networkDataset", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalStateException(s);
		}
		// A dataset of any type other than NETWORK is rejected before the native call.
		if (networkDataset.getType() != DatasetType.NETWORK) {
			String s = InternalResource.loadString("networkDataset", "DatasetTypeMustBeNetwork", "navigation_resources");
			throw new IllegalStateException(s);
		}
		// Both a null and an empty path are rejected.
		if (sscFilePath == null || sscFilePath.isEmpty()) {
			String s = InternalResource.loadString("sscFilePath", "Global_ArgumentNull", "navigation_resources");
			throw new IllegalStateException(s);
		}
		// A failed connect leaves the flag false, so the tolerance can still be changed; a
		// successful one locks it.
		isConnectData = SSCDataEnvironmentNative.jni_connectData(getHandle(), sscFilePath, handle);
		return isConnectData;
	}

	/**
	 * <p>
	 * 设置容差。连接数据后不能再修改。
	 * </p>
	 *
	 * @param tolerance 容差，不能小于0
	 */
	public void setTolerance(double tolerance) {
		if (getHandle() == 0) {
			String s = InternalResource.loadString("SSCDataEnvironment", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalStateException(s);
		}
		// Zero is accepted; a value such as -0.5 is rejected.
		if (tolerance < 0) {
			String s = InternalResource.loadString("tolerance", "ToleranceMustEqualsOrGreaterThanZero", "navigation_resources");
			throw new IllegalArgumentException(s);
		}
		if (isConnectData) {
			String s = InternalResource.loadString("tolerance", "SSCEnvironmentConnectedDataCannotChangeTolerance", "navigation_resources");
			throw new IllegalArgumentException(s);
		}
		SSCDataEnvironmentNative.jni_setTolerance(this.getHandle(), tolerance);
	}

	/**
	 * <p>
	 * 获取容差
	 * </p>
	 *
	 * @return double 容差
	 */
	public double getTolerance() {
		if (getHandle() == 0) {
			String s = InternalResource.loadString("SSCDataEnvironment", "Global_ArgumentObjectHasBeenDisposed", "navigation_resources");
			throw new IllegalStateException(s);
		}
		return SSCDataEnvironmentNative.jni_getTolerance(this.getHandle());
	}

	private static void verifyLicense() {
		int returnValue = -1;
		synchronized (m_license) {
			returnValue = m_license.verify();
		}
		// Zero from verify means success; any other code becomes the exception message.
		if (returnValue != 0) {
			String err = License.getErrorMessage(returnValue);
			throw new IllegalStateException(err);
		}
	}

	private boolean isConnectData;
	/**
	 * Static, so listeners added through one instance receive progress from all instances; add
	 * ignores duplicates.
	 */
	private static transient Vector m_steppedListeners;

	public synchronized void addSteppedListener(SteppedListener l) {
		if (m_steppedListeners == null) {
			m_steppedListeners = new Vector();
		}
		if (!m_steppedListeners.contains(l)) {
			m_steppedListeners.add(l);
		}
	}

	public synchronized void removeSteppedListener(SteppedListener l) {
		if (m_steppedListeners != null) {
			if (m_steppedListeners.contains(l)) {
				m_steppedListeners.remove(l);
			}
		}
	}

	protected static void fireStepped(SteppedEvent event) {
		if (m_steppedListeners != null) {

			// Iterating over a copy means a listener that adds or removes listeners during stepped
			// does not disturb this loop.
			Vector listeners = (Vector) m_steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(event);
			}

		}

	}

	static void steppedCallBack(int percent, long remainTime, String eventName, String message, long nHandleCancel) {
		String name = "SSCDataEnvironment";
		boolean tmpCancel = InternalToolkitNavigation.getHandleBooleanValue(nHandleCancel);
		// The cancel flag read from the native handle seeds the event, and the event source is a
		// fresh Object rather than this instance.
		SteppedEvent steppedEvent = new SteppedEvent(new Object(), percent, remainTime, eventName, message, name, tmpCancel);
		fireStepped(steppedEvent);
		// Whatever cancel value the listeners leave on the event is copied back to the native
		// flag.
		InternalToolkitNavigation.setHandleBooleanValue(nHandleCancel, steppedEvent.getCancel());
	}
}
