/*
 * Carries the chart drawing options of one map. Every setter first resolves the owning map's
 * handle, then sends the value to the engine through ChartSettingNative, and only after that
 * stores it in a field. Getters return those fields and never call the engine, so values changed
 * in the engine by other means do not show here. Before any set, the getters give null, 0 or
 * false.
 */
package com.torrerio.mapping;

/**
 * How a map draws its chart layers. Map.getChartSetting() hands out the one setting of the map;
 * each value is passed on to the map in the engine when it is set, and kept here to be read back.
 */
public class ChartSetting {
	/**
	 * The owning map. Its handle is read again on every setter call, so once the map is disposed
	 * each setter throws.
	 */
	private Map map = null;
	/**
	 * Null until setDisplayModeChart succeeds, so the getter can return null; colourModeChart
	 * works the same way.
	 */
	private DisplayModeChart displayModeChart = null;
	private ColourModeChart colourModeChart = null;
	private double safetyContour = 0;
	private double safetyDepth = 0;
	private int fontSize = 0;
	private boolean simplifiedMarker = false;
	private boolean symbolizedAreaBoundary = false;
	private boolean displayTextMessage = false;
	private boolean displayMetaObject = false;
	private boolean displaySounding = false;
	private boolean minVisibleScaleEnabled = false;

	ChartSetting(Map map) {
		this.map = map;
	}

	/**
	 * Resolves the owner map's handle, where 0 means the map is gone. The message is the method
	 * name, a colon, then the bundle text for Global_OwnerHasBeenDisposed.
	 */
	private long getMapHandle(String method) {
		long handle = InternalHandle.getHandle(map);
		if (handle == 0) {
			String message = InternalResource.loadString(method, "Global_OwnerHasBeenDisposed", "mapping_resources");
			throw new IllegalStateException(message);
		}
		return handle;
	}

	public DisplayModeChart getDisplayModeChart() {
		return displayModeChart;
	}

	public void setDisplayModeChart(DisplayModeChart value) {
		// The owner check runs before the null check, so a disposed map is reported even when
		// value is null.
		long handle = getMapHandle("setDisplayModeChart(DisplayModeChart value)");
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		ChartSettingNative.jni_SetDisplayModeChart(handle, InternalEnum.getUGCValue(value));
		// Cached only after the native call returns; if that call throws, the old value stays.
		displayModeChart = value;
	}

	public ColourModeChart getColourModeChart() {
		return colourModeChart;
	}

	public void setColourModeChart(ColourModeChart value) {
		long handle = getMapHandle("setColourModeChart(ColourModeChart value)");
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		ChartSettingNative.jni_SetColourModeChart(handle, InternalEnum.getUGCValue(value));
		colourModeChart = value;
	}

	/**
	 * The depth (in metres) of the safety contour.
	 */
	public double getSafetyContour() {
		// Returns the cached copy, which is 0 until set here; the engine is not asked.
		return safetyContour;
	}

	public void setSafetyContour(double value) {
		// There is no range check: any double, negative values included, goes to the engine and
		// into the cache.
		ChartSettingNative.jni_SetSafetyContour(getMapHandle("setSafetyContour(double value)"), value);
		safetyContour = value;
	}

	/**
	 * The safety water depth (in metres).
	 */
	public double getSafetyDepth() {
		return safetyDepth;
	}

	public void setSafetyDepth(double value) {
		ChartSettingNative.jni_SetSafetyDepth(getMapHandle("setSafetyDepth(double value)"), value);
		safetyDepth = value;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int value) {
		// The font size is passed on unchecked, zero and negative values included.
		ChartSettingNative.jni_SetFontSize(getMapHandle("setFontSize(int value)"), value);
		fontSize = value;
	}

	public boolean isSimplifiedMarker() {
		return simplifiedMarker;
	}

	public void setSimplifiedMarker(boolean value) {
		ChartSettingNative.jni_SetSimplifiedMarker(getMapHandle("setSimplifiedMarker(boolean value)"), value);
		simplifiedMarker = value;
	}

	public boolean isSymbolizedAreaBoundary() {
		return symbolizedAreaBoundary;
	}

	public void setSymbolizedAreaBoundary(boolean value) {
		ChartSettingNative.jni_SetSymbolizedAreaBoundary(getMapHandle("setSymbolizedAreaBoundary(boolean value)"), value);
		symbolizedAreaBoundary = value;
	}

	public boolean isDisplayTextMessage() {
		return displayTextMessage;
	}

	public void setDisplayTextMessage(boolean value) {
		ChartSettingNative.jni_SetDisplayTextMessage(getMapHandle("setDisplayTextMessage(boolean value)"), value);
		displayTextMessage = value;
	}

	public boolean isDisplayMetaObject() {
		return displayMetaObject;
	}

	public void setDisplayMetaObject(boolean value) {
		ChartSettingNative.jni_SetDisplayMetaObject(getMapHandle("setDisplayMetaObject(boolean value)"), value);
		displayMetaObject = value;
	}

	public boolean isDisplaySounding() {
		return displaySounding;
	}

	public void setDisplaySounding(boolean value) {
		ChartSettingNative.jni_SetDisplaySounding(getMapHandle("setDisplaySounding(boolean value)"), value);
		displaySounding = value;
	}

	public boolean isMinVisibleScaleEnabled() {
		return minVisibleScaleEnabled;
	}

	public void setMinVisibleScaleEnabled(boolean value) {
		ChartSettingNative.jni_SetMinVisibleScaleEnabled(getMapHandle("setMinVisibleScaleEnabled(boolean value)"), value);
		minVisibleScaleEnabled = value;
	}
}
