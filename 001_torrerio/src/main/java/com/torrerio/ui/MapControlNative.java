/*
 * Static native calls that MapControl drives, grouped as lifecycle and drawing, input, action and
 * modes, editing, tracking, and snapping. Objects cross as long handles, for the map, layers,
 * geometries, styles and settings. The calls that also take buf are the ones that can draw into
 * the buffer image: resize, draw, refresh, mouse and key input, undo, redo and adding text.
 */
package com.torrerio.ui;

/**
 * The engine calls of MapControl. h is the control's handle, buf the handle of its buffer image.
 */
class MapControlNative {
	private MapControlNative() {
	}

	// Lifecycle and drawing
	public native static long jni_New(MapControl mapControl);

	/**
	 * jni_New, which is given the control itself, returns the h that every later call takes.
	 * jni_Delete frees it.
	 */
	public native static void jni_Reset(long h);

	public native static void jni_Delete(long h);

	public native static long jni_GetMap(long h);

	public native static void jni_OnSize(long h, long buf);

	public native static boolean jni_OnDraw(long h, long buf);

	/**
	 * The rectangle is passed as left, bottom, right, top, so the two y bounds are not next to
	 * each other.
	 */
	public native static void jni_RefreshEx(long h, long buf, double left, double bottom, double right, double top);

	public native static void jni_MapSetRefreshFlag(long h, boolean value);

	public native static boolean jni_GetZoomRefreshFlag(long h);

	public native static void jni_SetZoomRefreshFlag(long h, boolean value);

	public native static int jni_GetCursorShape(long h);

	public native static void jni_SetEditEnvironment(long h);

	public native static void jni_ClearEditToolPack(long h);

	public native static void jni_SetActionGraphicObject(long h, int action, double param1, double param2, double param3, double param4);

	// Input
	public native static void jni_mousePressed(long h, long buf, int button, int flag, int x, int y);

	/**
	 * The press and release calls carry a button; jni_mouseMoved carries only the flag and the
	 * position.
	 */
	public native static void jni_mouseReleased(long h, long buf, int button, int flag, int x, int y);

	public native static void jni_mouseMoved(long h, long buf, int flag, int x, int y);

	public native static void jni_keyPressed(long h, long buf, int key, int repeat, int flag);

	// Action and modes
	public native static int jni_GetUserAction(long h);

	/**
	 * Action's constants share their value and engine code. A code read back through
	 * jni_GetUserAction that no constant carries is wrapped by Action.newInstance.
	 */
	public native static void jni_SetAction(long h, int action, int trackMode);

	public native static int jni_GetSelectMode(long h);

	/**
	 * Setter paired with jni_GetSelectMode; the name is kept exactly as the native side exports
	 * it.
	 */
	public native static void jni_SetSlectMode(long h, int mode);

	public native static double jni_GetSelectionTolerance(long h);

	/**
	 * The selection tolerance has two forms, a double one and an integer pixel one, each with its
	 * own getter and setter.
	 */
	public native static void jni_SetSelectionTolerance(long h, double value);

	public native static int jni_getSelectionPixelTolerance(long h);

	public native static void jni_setSelectionPixelTolerance(long h, int value);

	public native static boolean jni_GetMarginPanEnable(long h);

	public native static void jni_SetMarginPanEnable(long h, boolean value);

	public native static double jni_GetMarginPanPercent(long h);

	public native static void jni_SetMarginPanPercent(long h, double value);

	// Editing
	public native static boolean jni_Copy(long h);

	public native static boolean jni_Cut(long h);

	public native static boolean jni_Paste(long h);

	public native static boolean jni_OnDelete(long h);

	public native static boolean jni_CanDelete(long h);

	public native static boolean jni_GetIsCanRedo(long h);

	public native static boolean jni_GetIsCanUndo(long h);

	public native static boolean jni_GetIsCanCut(long h);

	public native static boolean jni_GetIsCanCopy(long h);

	public native static boolean jni_GetIsCanPaste(long h);

	public native static boolean jni_Undo(long h, long buf);

	public native static boolean jni_Redo(long h, long buf);

	public native static long jni_GetEditHistory(long h);

	public native static long jni_GetActiveEditableLayerHandle(long h);

	/**
	 * Takes a layer handle; jni_GetActiveEditableLayerHandle returns the same kind of handle.
	 */
	public native static void jni_SetActiveEditableLayer(long h, long layer);

	public native static boolean jni_GetMultiLayerEditEnable(long h);

	public native static void jni_SetMultiLayerEditEnable(long h, boolean value);

	public native static boolean jni_DoGeometryCreate(long h, long geometry);

	public native static void jni_AddText(long h, long buf, long geoText);

	/**
	 * Returns raw geometry handles, one per geometry being edited. Each one can be wrapped by
	 * InternalMappingGeometry.createInstance2.
	 */
	public native static long[] jni_GetEditGeometries(long h);

	/**
	 * Takes one handle type and whether it is shown. MapControl.setHandleOptions pushes each
	 * EditHandleType through calls like this.
	 */
	public native static void jni_SetEditHandleType(long h, int type, boolean value);

	// Tracking
	public native static long jni_getTrackGeometry(long h);

	public native static long jni_getTrackingGeometry(long h);

	public native static void jni_SetRefreshAtTracked(long h, boolean value);

	public native static boolean jni_RefreshAtTracked(long h);

	public native static boolean jni_RefreshInInvalidArea(long h);

	public native static void jni_SetRefreshInInvalidArea(long h, boolean value);

	public native static long jni_GetTrackingStyle(long h);

	/**
	 * The style setters take GeoStyle handles, and the getters return handles that
	 * InternalMappingGeoStyle.createInstance can wrap.
	 */
	public native static void jni_SetTrackingStyle(long h, long style);

	public native static long jni_GetAssistantLineStyle(long h);

	public native static void jni_SetAssistantLineStyle(long h, long style);

	public native static long jni_GetAssistantRegionStyle(long h);

	public native static void jni_SetAssistantRegionStyle(long h, long style);

	// Snapping and vectorization
	public native static long jni_GetSnapSetting(long h);

	public native static void jni_SetSnapSetting(long h, long setting);

	/**
	 * The count sizes the arrays for jni_GetSnappedElements. Names, ids and modes need count
	 * entries, while x and y need three times count. For example, a count of 2 needs x and y of
	 * length 6, and the second element's slots are x[3] to x[5].
	 */
	public native static int jni_GetSnappedElementCount(long h);

	/**
	 * Fills the arrays: per element its layer name, geometry id and snap mode, and three x and y
	 * slots (x[i * 3] to x[i * 3 + 2]).
	 */
	public native static void jni_GetSnappedElements(long h, String[] layerNames, int[] geoIds, int[] snapModes, double[] x, double[] y);

	public native static long jni_GetVectorlizationSetting(long h);

	public native static void jni_SetVectorlizationSetting(long h, long setting);
}
