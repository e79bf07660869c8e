package com.torrerio.ui;

import com.torrerio.data.IDisposable;
import com.torrerio.layout.MapLayout;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A Swing component that shows a page layout (maps, north arrows, scale bars) held by the engine.
 * As in MapControl, the native control is created by the first accessor that needs it, and every
 * accessor throws IllegalStateException after dispose.
 */
public class MapLayoutControl extends JComponent implements IDisposable {

	static {
		InternalEnvironment.LoadWrapJ();
	}

	private long nativeHandle;
	private boolean nativeCreated = false;
	private MapLayout mapLayout;

	public MapLayoutControl() {
		setBackground(Color.white);
	}

	private long ensureNativeCreated(String method) {
		if (!this.nativeCreated) {
			this.nativeHandle = MapLayoutControlNative.jni_New(this);
			this.nativeCreated = true;
		}
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString(method, "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.nativeHandle;
	}

	/**
	 * The layout shown in the control; null if the engine gives none.
	 */
	public MapLayout getMapLayout() {
		long handle = ensureNativeCreated("getMapLayout()");
		if (this.mapLayout == null) {
			// A zero handle leaves the cache empty, so a later call asks the engine again.
			this.mapLayout = InternalLayoutMapLayout.createInstance(MapLayoutControlNative.jni_GetMapLayout(handle));
		}
		return this.mapLayout;
	}

	/**
	 * What the mouse does on the page: select and move elements, or draw new ones (points, lines,
	 * rectangles, north arrows, scale bars).
	 */
	public void setLayoutAction(Action value) {
		long handle = ensureNativeCreated("setLayoutAction(Action value)");
		checkAction(value);
		MapLayoutControlNative.jni_SetLayoutAction(handle, InternalEnum.getUGCValue(value));
	}

	/**
	 * What the mouse does on the map inside the active map element (see setActiveGeoMapID).
	 */
	public void setMapAction(Action value) {
		long handle = ensureNativeCreated("setMapAction(Action value)");
		checkAction(value);
		MapLayoutControlNative.jni_SetMapAction(handle, InternalEnum.getUGCValue(value));
	}

	/**
	 * Makes the map element with the layout ID active, so that the mouse works on its map; -1
	 * makes none active, and the mouse works on the page again.
	 */
	public void setActiveGeoMapID(int id) {
		MapLayoutControlNative.jni_SetActiveGeoMapID(ensureNativeCreated("setActiveGeoMapID(int id)"), id);
	}

	public void setHorizontalScrollbarVisible(boolean value) {
		MapLayoutControlNative.jni_SetHorizontalScrollbarVisible(ensureNativeCreated("setHorizontalScrollbarVisible(boolean value)"), value);
	}

	public void setVerticalScrollbarVisible(boolean value) {
		MapLayoutControlNative.jni_SetVerticalScrollbarVisible(ensureNativeCreated("setVerticalScrollbarVisible(boolean value)"), value);
	}

	/**
	 * Releases the native control; the layout handed out is cleared with it.
	 */
	public void dispose() {
		InternalLayoutMapLayout.clearHandle(this.mapLayout);
		if (this.nativeHandle != 0L) {
			MapLayoutControlNative.jni_Delete(this.nativeHandle);
			this.nativeHandle = 0L;
		}
		this.nativeCreated = true;
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
	}

	private static void checkAction(Action value) {
		if (value == null) {
			String msg = InternalMappingResource.loadString("value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
	}
}
