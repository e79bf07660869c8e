package com.torrerio.realspace;

import java.util.Calendar;

/**
 * The sun of a scene: whether its light and shadows are shown, and the date and time it is set to.
 */
public class Sun extends com.torrerio.data.InternalHandleDisposable {
	Sun(long handle) {
		setHandle(handle, false);
	}

	public boolean isVisible() {
		return SunNative.jni_GetVisible(InternalResource.liveHandle(getHandle(), "isVisible()"));
	}

	public void setVisible(boolean value) {
		SunNative.jni_SetVisible(InternalResource.liveHandle(getHandle(), "setVisible(boolean value)"), value);
	}

	/**
	 * The date and time of the sun, in a new calendar.
	 */
	public Calendar getSunDateTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(SunNative.jni_GetSunDateTime(InternalResource.liveHandle(getHandle(), "getSunDateTime()")));
		return calendar;
	}

	public void setSunDateTime(Calendar value) {
		long handle = InternalResource.liveHandle(getHandle(), "setSunDateTime(Calendar value)");
		if (value == null) {
			throw InternalResource.argumentNull("value");
		}
		SunNative.jni_SetSunDateTime(handle, value.getTimeInMillis());
	}

	/**
	 * The native object belongs to its scene, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
