package com.torrerio.realspace;

import com.torrerio.data.AltitudeMode;
import com.torrerio.data.Point3D;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.Workspace;

import java.awt.Point;
import java.util.Vector;

/**
 * The 3D scene shown in a scene control. The scene, its layers and its elements live in the engine,
 * which also draws them; the control hands out the wrapper, which does not own the native scene.
 */
public class Scene extends com.torrerio.data.InternalHandleDisposable {
	private Workspace m_workspace = null;
	private Layer3Ds m_layers = null;
	private TrackingLayer3D m_trackingLayer = null;
	private ScreenLayer3D m_screenLayer = null;
	private Sun m_sun = null;
	private Ocean m_ocean = null;
	private Atmosphere m_atmosphere = null;
	private LatLonGrid m_latLonGrid = null;
	private Underground m_underground = null;
	private GlobalImage m_globalImage = null;
	private Fog m_fog = null;
	private Vector<SceneOpenedListener> m_sceneOpenedListeners = null;

	protected Scene() {
	}

	/**
	 * Wraps the scene of a scene control (not disposable); 0 gives null.
	 */
	protected static Scene createInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		Scene scene = new Scene();
		scene.setHandle(handle, false);
		return scene;
	}

	/**
	 * Detaches the scene and its elements from the native scene; a null scene is left alone.
	 */
	protected static void clearHandle(Scene scene) {
		if (scene != null) {
			scene.dispose();
		}
	}

	private long getLiveHandle(String method) {
		return InternalResource.liveHandle(getHandle(), method);
	}

	/**
	 * The workspace whose datasets and saved scenes the scene uses.
	 */
	public void setWorkspace(Workspace workspace) {
		long handle = getLiveHandle("setWorkspace(Workspace workspace)");
		if (workspace == null) {
			throw InternalResource.argumentNull("workspace");
		}
		SceneNative.jni_SetWorkspace(handle, InternalHandle.getHandle(workspace));
		m_workspace = workspace;
	}

	/**
	 * Opens the scene of the workspace that has this name; tells the SceneOpened listeners when
	 * the engine opened it.
	 * 
	 * @return whether the engine opened it.
	 */
	public boolean open(String sceneName) {
		boolean opened = SceneNative.jni_Open(getLiveHandle("open(String sceneName)"), sceneName);
		if (opened) {
			fireSceneOpened(new SceneOpenedEvent(this));
		}
		return opened;
	}

	public void close() {
		SceneNative.jni_Close(getLiveHandle("close()"));
	}

	public String getName() {
		return SceneNative.jni_GetName(getLiveHandle("getName()"));
	}

	/**
	 * The scene as the XML text that a workspace stores.
	 */
	public String toXML() {
		return SceneNative.jni_ToXML(getLiveHandle("toXML()"));
	}

	public void refresh() {
		SceneNative.jni_Refresh(getLiveHandle("refresh()"));
	}

	/**
	 * Moves the camera so that the rectangle (longitudes and latitudes) fills the view.
	 */
	public void ensureVisible(Rectangle2D bounds) {
		long handle = getLiveHandle("ensureVisible(Rectangle2D bounds)");
		if (bounds == null) {
			throw InternalResource.argumentNull("bounds");
		}
		SceneNative.jni_EnsureVisible(handle, bounds.getLeft(), bounds.getBottom(), bounds.getRight(), bounds.getTop());
	}

	/**
	 * Flies the camera, taking the given time, until the rectangle fills the view.
	 */
	public void ensureVisible(Rectangle2D bounds, int time) {
		long handle = getLiveHandle("ensureVisible(Rectangle2D bounds, int time)");
		if (bounds == null) {
			throw InternalResource.argumentNull("bounds");
		}
		SceneNative.jni_EnsureVisibleTime(handle, bounds.getLeft(), bounds.getBottom(), bounds.getRight(), bounds.getTop(), time);
	}

	/**
	 * The current viewpoint, in a new camera.
	 */
	public Camera getCamera() {
		double[] values = new double[5];
		int altitudeMode = SceneNative.jni_GetCamera(getLiveHandle("getCamera()"), values);
		return new Camera(values[0], values[1], values[2], (AltitudeMode) InternalEnum.parseUGCValue(AltitudeMode.class, altitudeMode), values[3], values[4]);
	}

	/**
	 * Flies the camera to the viewpoint.
	 */
	public void fly(Camera camera) {
		long handle = getLiveHandle("fly(Camera camera)");
		if (camera == null) {
			throw InternalResource.argumentNull("camera");
		}
		SceneNative.jni_Fly(handle, camera.getLongitude(), camera.getLatitude(), camera.getAltitude(), altitudeMode(camera), camera.getHeading(), camera.getTilt());
	}

	/**
	 * Flies the camera to the viewpoint, taking the given time.
	 */
	public void fly(Camera camera, int time) {
		long handle = getLiveHandle("fly(Camera camera, int time)");
		if (camera == null) {
			throw InternalResource.argumentNull("camera");
		}
		SceneNative.jni_FlyTime(handle, camera.getLongitude(), camera.getLatitude(), camera.getAltitude(), altitudeMode(camera), camera.getHeading(), camera.getTilt(), time);
	}

	private static int altitudeMode(Camera camera) {
		if (camera.getAltitudeMode() == null) {
			throw InternalResource.argumentNull("camera.getAltitudeMode()");
		}
		return InternalEnum.getUGCValue(camera.getAltitudeMode());
	}

	/**
	 * The height of the terrain at the longitude and latitude.
	 */
	public double getAltitude(double longitude, double latitude) {
		return SceneNative.jni_GetAltitude(getLiveHandle("getAltitude(double longitude, double latitude)"), longitude, latitude);
	}

	/**
	 * Whether the cross at the centre of the view is shown.
	 */
	public void setCrossVisible(boolean value) {
		SceneNative.jni_SetCrossVisible(getLiveHandle("setCrossVisible(boolean value)"), value);
	}

	public boolean isScaleLegendVisible() {
		return SceneNative.jni_GetScaleLegendVisible(getLiveHandle("isScaleLegendVisible()"));
	}

	public void setScaleLegendVisible(boolean value) {
		SceneNative.jni_SetScaleLegendVisible(getLiveHandle("setScaleLegendVisible(boolean value)"), value);
	}

	/**
	 * The layers of the scene; null if the engine gives none.
	 */
	public Layer3Ds getLayers() {
		long handle = getLiveHandle("getLayers()");
		if (m_layers == null) {
			long layers = SceneNative.jni_GetLayers(handle);
			m_layers = layers == 0 ? null : new Layer3Ds(layers);
		}
		return m_layers;
	}

	public TrackingLayer3D getTrackingLayer() {
		long handle = getLiveHandle("getTrackingLayer()");
		if (m_trackingLayer == null) {
			long layer = SceneNative.jni_GetTrackingLayer(handle);
			m_trackingLayer = layer == 0 ? null : new TrackingLayer3D(layer);
		}
		return m_trackingLayer;
	}

	public ScreenLayer3D getScreenLayer() {
		long handle = getLiveHandle("getScreenLayer()");
		if (m_screenLayer == null) {
			long layer = SceneNative.jni_GetScreenLayer(handle);
			m_screenLayer = layer == 0 ? null : new ScreenLayer3D(layer);
		}
		return m_screenLayer;
	}

	/**
	 * The point of the surface (longitude, latitude, height) under the pixel of the control; null
	 * where the pixel shows no surface.
	 */
	public Point3D pixelToGlobe(Point point) {
		long handle = getLiveHandle("pixelToGlobe(Point point)");
		if (point == null) {
			throw InternalResource.argumentNull("point");
		}
		double[] values = new double[3];
		if (!SceneNative.jni_PixelToGlobe(handle, point.x, point.y, values)) {
			return null;
		}
		return new Point3D(values[0], values[1], values[2]);
	}

	public Sun getSun() {
		long handle = getLiveHandle("getSun()");
		if (m_sun == null) {
			long sun = SceneNative.jni_GetSun(handle);
			m_sun = sun == 0 ? null : new Sun(sun);
		}
		return m_sun;
	}

	public Ocean getOcean() {
		long handle = getLiveHandle("getOcean()");
		if (m_ocean == null) {
			long ocean = SceneNative.jni_GetOcean(handle);
			m_ocean = ocean == 0 ? null : new Ocean(ocean);
		}
		return m_ocean;
	}

	public Atmosphere getAtmosphere() {
		long handle = getLiveHandle("getAtmosphere()");
		if (m_atmosphere == null) {
			long atmosphere = SceneNative.jni_GetAtmosphere(handle);
			m_atmosphere = atmosphere == 0 ? null : new Atmosphere(atmosphere);
		}
		return m_atmosphere;
	}

	public LatLonGrid getLatLonGrid() {
		long handle = getLiveHandle("getLatLonGrid()");
		if (m_latLonGrid == null) {
			long grid = SceneNative.jni_GetLatLonGrid(handle);
			m_latLonGrid = grid == 0 ? null : new LatLonGrid(grid);
		}
		return m_latLonGrid;
	}

	public Underground getUnderground() {
		long handle = getLiveHandle("getUnderground()");
		if (m_underground == null) {
			long underground = SceneNative.jni_GetUnderground(handle);
			m_underground = underground == 0 ? null : new Underground(underground);
		}
		return m_underground;
	}

	public GlobalImage getGlobalImage() {
		long handle = getLiveHandle("getGlobalImage()");
		if (m_globalImage == null) {
			long image = SceneNative.jni_GetGlobalImage(handle);
			m_globalImage = image == 0 ? null : new GlobalImage(image);
		}
		return m_globalImage;
	}

	public Fog getFog() {
		long handle = getLiveHandle("getFog()");
		if (m_fog == null) {
			long fog = SceneNative.jni_GetFog(handle);
			m_fog = fog == 0 ? null : new Fog(fog);
		}
		return m_fog;
	}

	/**
	 * Gives the scene the settings of the fog.
	 */
	public void setFog(Fog fog) {
		long handle = getLiveHandle("setFog(Fog fog)");
		if (fog == null) {
			throw InternalResource.argumentNull("fog");
		}
		SceneNative.jni_SetFog(handle, InternalResource.liveHandle(InternalHandle.getHandle(fog), "fog"));
	}

	public synchronized void addSceneOpenedListener(SceneOpenedListener listener) {
		if (m_sceneOpenedListeners == null) {
			m_sceneOpenedListeners = new Vector<SceneOpenedListener>();
		}
		if (!m_sceneOpenedListeners.contains(listener)) {
			m_sceneOpenedListeners.add(listener);
		}
	}

	private void fireSceneOpened(SceneOpenedEvent event) {
		if (m_sceneOpenedListeners != null) {
			for (SceneOpenedListener listener : new Vector<SceneOpenedListener>(m_sceneOpenedListeners)) {
				listener.sceneOpened(event);
			}
		}
	}

	/**
	 * The native scene belongs to its control, so only the handles of the scene and of the
	 * elements handed out are dropped.
	 */
	public void dispose() {
		com.torrerio.data.InternalHandleDisposable[] elements = { m_layers, m_trackingLayer, m_screenLayer, m_sun, m_ocean, m_atmosphere, m_latLonGrid, m_underground,
				m_globalImage, m_fog };
		for (com.torrerio.data.InternalHandleDisposable element : elements) {
			if (element != null) {
				element.dispose();
			}
		}
		m_layers = null;
		m_trackingLayer = null;
		m_screenLayer = null;
		m_sun = null;
		m_ocean = null;
		m_atmosphere = null;
		m_latLonGrid = null;
		m_underground = null;
		m_globalImage = null;
		m_fog = null;
		m_workspace = null;
		clearHandle();
	}
}
