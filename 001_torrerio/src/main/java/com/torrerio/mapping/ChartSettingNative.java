/*
 * Native setters used by ChartSetting, each keyed by the map handle rather than a settings handle.
 * There are no getters, so ChartSetting keeps its own copies of the values.
 */
package com.torrerio.mapping;

class ChartSettingNative {
	private ChartSettingNative() {
	}

	/**
	 * value is the UGC code of a DisplayModeChart, as InternalEnum.getUGCValue produces it, e.g. 1
	 * for STANDARD.
	 */
	public native static void jni_SetDisplayModeChart(long map, int value);

	public native static void jni_SetColourModeChart(long map, int value);

	public native static void jni_SetSafetyContour(long map, double value);

	public native static void jni_SetSafetyDepth(long map, double value);

	public native static void jni_SetFontSize(long map, int value);

	public native static void jni_SetSimplifiedMarker(long map, boolean value);

	public native static void jni_SetSymbolizedAreaBoundary(long map, boolean value);

	public native static void jni_SetDisplayTextMessage(long map, boolean value);

	public native static void jni_SetDisplayMetaObject(long map, boolean value);

	public native static void jni_SetDisplaySounding(long map, boolean value);

	public native static void jni_SetMinVisibleScaleEnabled(long map, boolean value);
}
