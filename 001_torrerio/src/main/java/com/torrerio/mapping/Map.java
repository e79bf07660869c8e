package com.torrerio.mapping;

import com.torrerio.data.Point2D;
import com.torrerio.data.Workspace;
import com.torrerio.ui.MapControl;

import java.awt.Point;
import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The map shown in a map control. The map lives in the engine; the control hands out the wrapper,
 * which does not own the native map.
 */
public class Map extends com.torrerio.data.InternalHandleDisposable {
	private MapControl mapControl = null;
	private ReentrantLock lock = null;
	private Layers layers = null;
	private ChartSetting chartSetting = null;
	/**
	 * Whether refreshTrackingLayer may redraw the tracking layer; the map control turns it off
	 * while the mouse works on the map.
	 */
	private boolean canRefreshTrackingLayer = true;
	private Vector<MapDrawingListener> drawingListeners = null;
	private Vector<MapDrawnListener> drawnListeners = null;

	protected Map() {
	}

	/**
	 * Wraps the map of a map control (not disposable); 0 gives null.
	 */
	protected static Map createInstance(long handle, MapControl mapControl, ReentrantLock lock) {
		if (handle == 0) {
			return null;
		}
		Map map = new Map();
		map.setHandle(handle, false);
		map.mapControl = mapControl;
		map.lock = lock;
		return map;
	}

	protected static void clearHandle(Map map) {
		if (map != null) {
			map.clearHandle();
		}
	}

	protected static void setCanRefreshTrackingLayer(Map map, boolean value) {
		if (map != null) {
			map.canRefreshTrackingLayer = value;
		}
	}

	protected static boolean getCanRefreshTrackingLayer(Map map) {
		return map != null && map.canRefreshTrackingLayer;
	}

	/**
	 * Tells the engine the size in pixels of the image the map is drawn into.
	 */
	protected static void resetImageSize(Map map, int width, int height) {
		if (map != null && map.getHandle() != 0) {
			MapNative.jni_SetImageSize(map.getHandle(), width, height);
		}
	}

	/**
	 * After a zoom about a point, moves the map back by the offset that the point made, so that
	 * the point stays under the cursor.
	 */
	protected static void panOnZoom(Map map, double offsetX, double offsetY) {
		if (map != null && map.getHandle() != 0) {
			MapNative.jni_Pan(map.getHandle(), -offsetX, -offsetY);
		}
	}

	private long getLiveHandle(String method) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", "mapping_resources");
			throw new IllegalStateException(message);
		}
		return handle;
	}

	public void setWorkspace(Workspace workspace) {
		long handle = getLiveHandle("setWorkspace(Workspace workspace)");
		MapNative.jni_SetWorkspace(handle, InternalHandle.getHandle(workspace));
		InternalHandleDisposable.makeSureNativeObjectLive(workspace);
	}

	/**
	 * Opens the named map of the workspace.
	 * 
	 * @return true if the engine opened it.
	 */
	public boolean open(String mapName) {
		return MapNative.jni_Open(getLiveHandle("open(String mapName)"), mapName);
	}

	/**
	 * Closes the map shown: the layers go, the workspace binding stays.
	 */
	public void close() {
		MapNative.jni_Close(getLiveHandle("close()"));
	}

	/**
	 * @return the layers of the map; the wrapper is kept while the engine gives the same handle.
	 */
	public Layers getLayers() {
		long layersHandle = MapNative.jni_GetLayers(getLiveHandle("getLayers()"));
		if (layersHandle == 0) {
			return null;
		}
		if (layers == null || InternalHandle.getHandle(layers) != layersHandle) {
			layers = new Layers(layersHandle);
		}
		return layers;
	}

	/**
	 * @return the chart display setting of the map; the same object on every call.
	 */
	public ChartSetting getChartSetting() {
		getLiveHandle("getChartSetting()");
		if (chartSetting == null) {
			chartSetting = new ChartSetting(this);
		}
		return chartSetting;
	}

	public void refresh() {
		MapNative.jni_Refresh(getLiveHandle("refresh()"));
	}

	/**
	 * Redraws the tracking layer, unless the map control has turned that off.
	 */
	public void refreshTrackingLayer() {
		long handle = getLiveHandle("refreshTrackingLayer()");
		if (canRefreshTrackingLayer) {
			MapNative.jni_RefreshTrackingLayer(handle);
		}
	}

	public void viewEntire() {
		MapNative.jni_ViewEntire(getLiveHandle("viewEntire()"));
	}

	public void zoom(double ratio) {
		MapNative.jni_Zoom(getLiveHandle("zoom(double ratio)"), ratio);
	}

	public double getScale() {
		return MapNative.jni_GetScale(getLiveHandle("getScale()"));
	}

	public void setScale(double scale) {
		MapNative.jni_SetScale(getLiveHandle("setScale(double scale)"), scale);
	}

	/**
	 * Moves the map so that the point (in map coordinates) is at the centre of the view.
	 */
	public void setCenter(Point2D center) {
		long handle = getLiveHandle("setCenter(Point2D center)");
		if (center == null) {
			String message = InternalResource.loadString("center", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		MapNative.jni_SetCenter(handle, center.getX(), center.getY());
	}

	public void setAntialias(boolean value) {
		MapNative.jni_SetAntialias(getLiveHandle("setAntialias(boolean value)"), value);
	}

	/**
	 * Whether labels and symbols that overlap are all drawn.
	 */
	public void setOverlapDisplayed(boolean value) {
		MapNative.jni_SetOverlapDisplayed(getLiveHandle("setOverlapDisplayed(boolean value)"), value);
	}

	public boolean isDynamicProjection() {
		return MapNative.jni_GetDynamicProjection(getLiveHandle("isDynamicProjection()"));
	}

	public void setDynamicProjection(boolean value) {
		MapNative.jni_SetDynamicProjection(getLiveHandle("setDynamicProjection(boolean value)"), value);
	}

	/**
	 * @return the map coordinates of a pixel of the control.
	 */
	public Point2D pixelToMap(Point point) {
		long handle = getLiveHandle("pixelToMap(Point point)");
		if (point == null) {
			String message = InternalResource.loadString("point", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		double[] result = new double[2];
		MapNative.jni_PixelToMap(handle, point.x, point.y, result);
		Point2D mapPoint = new Point2D();
		mapPoint.setX(result[0]);
		mapPoint.setY(result[1]);
		return mapPoint;
	}

	/**
	 * Adds a listener of the starts of drawing; one already added is not added again.
	 */
	public synchronized void addDrawingListener(MapDrawingListener listener) {
		if (drawingListeners == null) {
			drawingListeners = new Vector<MapDrawingListener>();
		}
		if (!drawingListeners.contains(listener)) {
			drawingListeners.add(listener);
		}
	}

	/**
	 * Adds a listener of the ends of drawing; one already added is not added again.
	 */
	public synchronized void addDrawnListener(MapDrawnListener listener) {
		if (drawnListeners == null) {
			drawnListeners = new Vector<MapDrawnListener>();
		}
		if (!drawnListeners.contains(listener)) {
			drawnListeners.add(listener);
		}
	}

	/**
	 * Called by the engine when it starts drawing the map; calls the listeners in the order they
	 * were added. A null map does nothing.
	 */
	static void drawingCallBack(Map map) {
		if (map != null && map.drawingListeners != null) {
			MapDrawingEvent event = new MapDrawingEvent(map);
			for (Object listener : map.drawingListeners.toArray()) {
				((MapDrawingListener) listener).mapDrawing(event);
			}
		}
	}

	/**
	 * Called by the engine when it has finished drawing the map; calls the listeners in the order
	 * they were added. A null map does nothing.
	 */
	static void drawnCallBack(Map map) {
		if (map != null && map.drawnListeners != null) {
			MapDrawnEvent event = new MapDrawnEvent(map);
			for (Object listener : map.drawnListeners.toArray()) {
				((MapDrawnListener) listener).mapDrawn(event);
			}
		}
	}

	@Override
	protected void clearHandle() {
		if (layers != null) {
			layers.clearHandle();
			layers = null;
		}
		super.clearHandle();
		mapControl = null;
		lock = null;
	}

	/**
	 * The native map belongs to its map control, so only the handle is dropped.
	 */
	public void dispose() {
		clearHandle();
	}
}
