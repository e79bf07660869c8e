package com.torrerio.ui;

import com.torrerio.data.Geometry;
import com.torrerio.data.Geometry3D;
import com.torrerio.data.IDisposable;
import com.torrerio.realspace.Scene;

import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * A Swing component that shows a 3D scene. It holds a native scene control, which draws the scene
 * into a buffer of the component's size and runs its actions with the mouse passed to it; the
 * Tracking3D and Tracked3D events come from the engine through the call-backs below.
 */
public class SceneControl extends JComponent implements IDisposable {
	private static final long serialVersionUID = 1L;

	static {
		InternalEnvironment.LoadWrapJ();
	}

	private long nativeHandle;
	private InternalBufferImage bufferImage;
	private Scene scene = null;
	private NavigationControl navigationControl = null;
	private Action3D action = Action3D.PAN2;
	private transient Vector<Tracking3DListener> trackingListeners = new Vector<Tracking3DListener>();
	private transient Vector<Tracked3DListener> trackedListeners = new Vector<Tracked3DListener>();

	public SceneControl() {
		this.nativeHandle = SceneControlNative.jni_New(this);
		this.bufferImage = new InternalBufferImage(getWidth(), getHeight());
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0) {
					bufferImage.resize(getWidth(), getHeight());
					SceneControlNative.jni_OnSize(nativeHandle, buffer);
				}
			}
		});
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0) {
					SceneControlNative.jni_mousePressed(nativeHandle, buffer, e.getButton(), MapControl.getMouseFlag(e), e.getX(), e.getY());
					repaint();
				}
			}

			public void mouseReleased(MouseEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0) {
					SceneControlNative.jni_mouseReleased(nativeHandle, buffer, e.getButton(), MapControl.getMouseFlag(e), e.getX(), e.getY());
					repaint();
				}
			}

			public void mouseMoved(MouseEvent e) {
				long buffer = bufferHandle();
				if (buffer != 0) {
					SceneControlNative.jni_mouseMoved(nativeHandle, buffer, MapControl.getMouseFlag(e), e.getX(), e.getY());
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

	long getLiveHandle(String method) {
		if (this.nativeHandle == 0) {
			String msg = InternalMappingResource.loadString(method, "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.nativeHandle;
	}

	/**
	 * The handle of the drawing buffer; 0 after dispose.
	 */
	private long bufferHandle() {
		return this.nativeHandle == 0 ? 0 : InternalHandle.getHandle(this.bufferImage);
	}

	/**
	 * The engine draws the scene into the buffer, which is shown.
	 */
	protected void paintComponent(Graphics g) {
		long buffer = bufferHandle();
		if (buffer != 0) {
			SceneControlNative.jni_OnDraw(this.nativeHandle, buffer);
			g.drawImage(this.bufferImage.getMemoryImage(), 0, 0, null);
		}
	}

	/**
	 * The scene of the control; null if the engine gives none.
	 */
	public Scene getScene() {
		long handle = getLiveHandle("getScene()");
		if (this.scene == null) {
			this.scene = InternalRealspaceScene.createInstance(SceneControlNative.jni_GetScene(handle));
		}
		return this.scene;
	}

	/**
	 * What the mouse does in the control; PAN2 until it is set.
	 */
	public Action3D getAction() {
		getLiveHandle("getAction()");
		return this.action;
	}

	public void setAction(Action3D value) {
		long handle = getLiveHandle("setAction(Action3D value)");
		if (value == null) {
			String msg = InternalMappingResource.loadString("value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		SceneControlNative.jni_SetAction(handle, InternalEnum.getUGCValue(value));
		this.action = value;
	}

	public NavigationControl getNavigationControl() {
		getLiveHandle("getNavigationControl()");
		if (this.navigationControl == null) {
			this.navigationControl = new NavigationControl(this);
		}
		return this.navigationControl;
	}

	public boolean isStatusBarVisible() {
		return SceneControlNative.jni_GetStatusBarVisible(getLiveHandle("isStatusBarVisible()"));
	}

	public void setStatusBarVisible(boolean value) {
		SceneControlNative.jni_SetStatusBarVisible(getLiveHandle("setStatusBarVisible(boolean value)"), value);
	}

	public synchronized void addTrackingListener(Tracking3DListener listener) {
		if (!this.trackingListeners.contains(listener)) {
			this.trackingListeners.add(listener);
		}
	}

	public synchronized void removeTrackingListener(Tracking3DListener listener) {
		this.trackingListeners.remove(listener);
	}

	public synchronized void addTrackedListener(Tracked3DListener listener) {
		if (!this.trackedListeners.contains(listener)) {
			this.trackedListeners.add(listener);
		}
	}

	public synchronized void removeTrackedListener(Tracked3DListener listener) {
		this.trackedListeners.remove(listener);
	}

	/**
	 * Called by the engine while the user draws a geometry: the mouse position, the height there
	 * and the area measured so far.
	 */
	static void tracking3DCallBack(SceneControl control, double x, double y, double currentHeight, double totalArea) {
		if (control != null && control.nativeHandle != 0) {
			Geometry geometry = trackingGeometry(control);
			Tracking3DEvent event = new Tracking3DEvent(control, x, y, currentHeight, totalArea, geometry instanceof Geometry3D ? (Geometry3D) geometry : null);
			for (Tracking3DListener listener : new Vector<Tracking3DListener>(control.trackingListeners)) {
				listener.tracking(event);
			}
		}
	}

	/**
	 * Called by the engine when the user has finished drawing a geometry.
	 */
	static void tracked3DCallBack(SceneControl control) {
		if (control != null && control.nativeHandle != 0) {
			Tracked3DEvent event = new Tracked3DEvent(control, trackingGeometry(control));
			for (Tracked3DListener listener : new Vector<Tracked3DListener>(control.trackedListeners)) {
				listener.tracked(event);
			}
		}
	}

	/**
	 * The geometry being drawn, which stays the engine's; null if there is none.
	 */
	private static Geometry trackingGeometry(SceneControl control) {
		Geometry geometry = InternalMappingGeometry.createInstance2(SceneControlNative.jni_GetTrackingGeometry(control.nativeHandle));
		if (geometry != null) {
			InternalHandleDisposable.setIsDisposable(geometry, false);
		}
		return geometry;
	}

	/**
	 * Releases the native control and its buffer; the scene handed out before becomes unusable.
	 */
	public void dispose() {
		InternalRealspaceScene.clearHandle(this.scene);
		this.scene = null;
		if (this.nativeHandle != 0) {
			SceneControlNative.jni_Delete(this.nativeHandle);
			this.nativeHandle = 0;
		}
		this.bufferImage.dispose();
	}
}
