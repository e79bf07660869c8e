package com.torrerio.ui;

import com.torrerio.data.IDisposable;
import com.torrerio.layout.MapLayout;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A Swing component that shows a page layout (maps, north arrows, scale bars) held by the engine.
 * As in MapControl, the native control is created by the first accessor that needs it, and every
 * accessor throws IllegalStateException after dispose; the engine draws the page into a buffer of
 * the control's size, and the mouse is passed to it.
 */
public class MapLayoutControl extends JComponent implements IDisposable {

	static {
		InternalEnvironment.LoadWrapJ();
	}

	private long nativeHandle;
	private boolean nativeCreated = false;
	private MapLayout mapLayout;
	private InternalBufferImage bufferImage;

	public MapLayoutControl() {
		setBackground(Color.white);
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				sizeBuffer();
			}
		});
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0L) {
					MapLayoutControlNative.jni_mousePressed(nativeHandle, buffer, e.getButton(), MapControl.getMouseFlag(e), e.getX(), e.getY());
					repaint();
				}
			}

			public void mouseReleased(MouseEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0L) {
					MapLayoutControlNative.jni_mouseReleased(nativeHandle, buffer, e.getButton(), MapControl.getMouseFlag(e), e.getX(), e.getY());
					repaint();
				}
			}

			public void mouseMoved(MouseEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0L) {
					MapLayoutControlNative.jni_mouseMoved(nativeHandle, buffer, MapControl.getMouseFlag(e), e.getX(), e.getY());
					repaint();
				}
			}

			public void mouseDragged(MouseEvent e) {
				mouseMoved(e);
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	private long ensureNativeCreated(String method) {
		if (!this.nativeCreated) {
			this.nativeHandle = MapLayoutControlNative.jni_New(this);
			this.nativeCreated = true;
			this.bufferImage = new InternalBufferImage(getWidth(), getHeight());
			sizeBuffer();
		}
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString(method, "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.nativeHandle;
	}

	/**
	 * The handle of the drawing buffer; 0 before the native control is created and after dispose.
	 */
	private long bufferHandle() {
		return this.nativeHandle == 0L ? 0L : InternalHandle.getHandle(this.bufferImage);
	}

	/**
	 * Gives the buffer the control's size and tells the engine.
	 */
	private void sizeBuffer() {
		long buffer = bufferHandle();
		if (buffer != 0L) {
			this.bufferImage.resize(getWidth(), getHeight());
			MapLayoutControlNative.jni_OnSize(this.nativeHandle, buffer);
		}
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
	 * Releases the native control and its buffer; the layout handed out is cleared with it.
	 */
	public void dispose() {
		InternalLayoutMapLayout.clearHandle(this.mapLayout);
		if (this.nativeHandle != 0L) {
			MapLayoutControlNative.jni_Delete(this.nativeHandle);
			this.nativeHandle = 0L;
		}
		if (this.bufferImage != null) {
			this.bufferImage.dispose();
		}
		this.nativeCreated = true;
	}

	/**
	 * The engine draws the page into the buffer, which is shown over the background.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		long buffer = bufferHandle();
		if (buffer != 0L) {
			MapLayoutControlNative.jni_OnDraw(this.nativeHandle, buffer);
			g.drawImage(this.bufferImage.getMemoryImage(), 0, 0, null);
		}
	}

	private static void checkAction(Action value) {
		if (value == null) {
			String msg = InternalMappingResource.loadString("value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
	}
}
