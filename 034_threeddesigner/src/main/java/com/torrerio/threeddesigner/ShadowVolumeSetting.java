/*
 * Wraps a native shadow-volume settings object. The constructor creates it through
 * ShadowVolumeSettingNative, each setter caches its value in a Java field and passes it on, and
 * each getter returns only the cached field without asking the native side. Every native setter
 * returns a handle that replaces the stored one. Each accessor throws while the handle reads 0,
 * and dispose releases the native object together with the owned sun-time holder.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.Point3D;

public class ShadowVolumeSetting extends InternalHandleDisposable {

	/**
	 * The cached fields stay null until their setter runs, so on a fresh object the getters return
	 * null.
	 */
	private ShadowVolumeType shadowLightType;

	private Point3D viewerPosition;
	private SunDataTimeInfo sunTime;

	public ShadowVolumeSetting() {
		long handle = ShadowVolumeSettingNative.jni_New();
		this.setHandle(handle, true);

	}

	public void setShadowLightType(ShadowVolumeType type) {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("ShadowVolumeSetting",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		this.shadowLightType = type;

		// The native call returns a handle, which replaces the current one, so later calls act on
		// the returned object.
		long handle = ShadowVolumeSettingNative.jni_SetShadowLightType(getHandle(), type.value());
		this.setHandle(handle, true);
	}

	public ShadowVolumeType getShadowLightType() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("ShadowVolumeSetting",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		return this.shadowLightType;
	}

	public void setViewerPosition(Point3D position) {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("ShadowVolumeSetting",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		
		// Keeps the caller's Point3D reference itself, and the getter hands back that same object.
		this.viewerPosition = position;

		long handle = ShadowVolumeSettingNative.jni_SetViewerPosition(getHandle(), position.getX(), position.getY(),
				position.getZ());
		this.setHandle(handle, true);

	}

	public Point3D getViewerPosition() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("ShadowVolumeSetting",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		return this.viewerPosition;
	}

	public void setSunTime(SunDataTimeInfo info) {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("ShadowVolumeSetting",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		
		// The first call builds an owned SunDataTimeInfo that shares the argument's Calendar and
		// TimeZone objects. Later calls overwrite its two fields. The overwrite is skipped when
		// the caller passes back the very object returned by getSunTime.
		if (sunTime == null) {
			sunTime = new SunDataTimeInfo(info.getSunDateTime(), info.getBaseUtcOffset());
		} else {
			
			if (sunTime != info) {
				sunTime.setSunDateTime(info.getSunDateTime());
				sunTime.setBaseUtcOffset(info.getBaseUtcOffset());
			}
		}
		
		// Builds yyyy-MM-dd HH:mm:ss from the Calendar, and the string itself carries no zone.
		String str = String.format("%1$tY-%1$tm-%1$td %1$tT", info.getSunDateTime());
		// UTC offset in minutes, sign inverted for the native side
		int offset;
		// getRawOffset ignores daylight saving. For a zone eight hours ahead, 28,800,000 ms /
		// 60,000 = 480.0, the cast gives 480, and -480 is sent. The cast truncates any fractional
		// minute toward zero.
		double oset = info.getBaseUtcOffset().getRawOffset() / (1000.0 * 60);
		offset = (int) oset;
		offset = -offset;

		long handle = ShadowVolumeSettingNative.jni_SetSunTime(getHandle(), str, offset);
		this.setHandle(handle, true);
	}

	public SunDataTimeInfo getSunTime() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("ShadowVolumeSetting",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		return this.sunTime;
	}

	@Override
	public void dispose() {
		
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()",
					"Handle_UndisposableObject", "ThreeDDesigner_resources");
			throw new UnsupportedOperationException(message);
		}
		
		// The native delete and the sunTime release both sit behind this test, so a dispose after
		// the handle is cleared skips them.
		if (this.getHandle() != 0) {
			ShadowVolumeSettingNative.jni_Delete(getHandle());
			this.clearHandle();
			
			if (sunTime != null) {
				sunTime.dispose();
				sunTime = null;
			}
		}

	}

}
