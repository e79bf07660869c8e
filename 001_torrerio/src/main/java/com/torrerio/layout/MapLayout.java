package com.torrerio.layout;

import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.Workspace;

/**
 * The page layout shown in a map layout control. The layout lives in the engine; the control
 * hands out the wrapper, which does not own the native layout.
 */
public class MapLayout extends InternalHandleDisposable {
	private LayoutElements elements = null;
	private Printer printer = null;

	protected MapLayout() {
	}

	/**
	 * Wraps the layout of a map layout control (not disposable); 0 gives null.
	 */
	protected static MapLayout createInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		MapLayout layout = new MapLayout();
		layout.setHandle(handle, false);
		return layout;
	}

	protected static void clearHandle(MapLayout layout) {
		if (layout != null) {
			layout.clearHandle();
		}
	}

	/**
	 * The workspace whose maps the map elements of the layout show.
	 */
	public void setWorkspace(Workspace workspace) {
		long handle = getLiveHandle("setWorkspace(Workspace workspace)");
		MapLayoutNative.jni_SetWorkspace(handle, InternalHandle.getHandle(workspace));
		InternalHandleDisposable.makeSureNativeObjectLive(workspace);
	}

	/**
	 * Zooms the view of the page by the ratio (greater than 1 zooms in).
	 */
	public void zoom(double ratio) {
		MapLayoutNative.jni_Zoom(getLiveHandle("zoom(double ratio)"), ratio);
	}

	/**
	 * The elements on the page; null if the engine gives none.
	 */
	public LayoutElements getElements() {
		long handle = getLiveHandle("getElements()");
		if (this.elements == null) {
			long elementsHandle = MapLayoutNative.jni_GetElements(handle);
			if (elementsHandle != 0) {
				this.elements = new LayoutElements(elementsHandle);
			}
		}
		return this.elements;
	}

	/**
	 * The printer the layout is printed with; null if the engine gives none.
	 */
	public Printer getPrinter() {
		long handle = getLiveHandle("getPrinter()");
		if (this.printer == null) {
			long printerHandle = MapLayoutNative.jni_GetPrinter(handle);
			if (printerHandle != 0) {
				this.printer = new Printer(printerHandle);
			}
		}
		return this.printer;
	}

	/**
	 * Forgets the native layout, and with it its elements and printer.
	 */
	protected void clearHandle() {
		if (this.elements != null) {
			this.elements.dispose();
		}
		if (this.printer != null) {
			this.printer.dispose();
		}
		super.clearHandle();
	}

	public void dispose() {
		clearHandle();
	}

	private long getLiveHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return getHandle();
	}
}
