package com.torrerio.ui;

import com.torrerio.data.AboutBox;
import com.torrerio.data.ActionGraphicObject;
import com.torrerio.data.EditHistory;
import com.torrerio.data.GeoCompound;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoStyle;
import com.torrerio.data.GeoText;
import com.torrerio.data.Geometry;
import com.torrerio.data.IDisposable;
import com.torrerio.License;
import com.torrerio.data.Point2D;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.TextPart;
import com.torrerio.data.Workspace;
import com.torrerio.mapping.Layer;
import com.torrerio.mapping.LayerGroup;
import com.torrerio.mapping.Layers;
import com.torrerio.mapping.Map;
import com.torrerio.mapping.SnapMode;
import com.torrerio.mapping.SnapSetting;
import com.torrerio.mapping.SnappedElement;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.JComponent;
import javax.swing.Timer;

public class MapControl extends JComponent implements Serializable, IDisposable {

	static {
		// Runs once when the class is initialised, before any instance exists, so it has completed
		// before any MapControlNative call an instance makes.
		InternalEnvironment.LoadWrapJ();
	}

	/**
	 * 此控件的句柄
	 */
	public long get_mHandle() {
		// Returns the raw field without forcing creation. The value is therefore 0 before the
		// first property access that runs ensureNativeCreated, and 0 again after dispose.
		return this.nativeHandle;
	}

	/**
	 * Cached map wrapper, built lazily by getMap under the lock and dropped by clearHandle. The
	 * mouse handlers and the pan timer read this field directly rather than through getMap.
	 */
	private Map map;
	/**
	 * 此控件的句柄
	 */
	private long nativeHandle;

	/**
	 * 用于绘制地图的上下文
	 */
	private InternalBufferImage bufferImage = null;

	/**
	 * 标志地图图片是否已经绘制过
	 */
	private boolean imageReady = false;

	/**
	 * 标志控件是否正在绘制
	 */
	private boolean drawing;

	/**
	 * 标志控件是否仍处于默认的初始大小，需要再次重绘
	 */
	private boolean sizePending;
	/**
	 * Installed by jbInit, so child components added to the control are laid out by it.
	 */
	private BorderLayout borderLayout = new BorderLayout();

	/**
	 * ActionChangedListener 监听器的集合
	 */
	transient Vector m_actionChangedListeners;

	/**
	 * 标志控件是否需要重新绘制地图
	 */
	private boolean needsRedraw = false;

	/**
	 * 控件的操作类型
	 */
	private Action action = Action.NULL;

	/**
	 * 控件的对象编辑模式
	 */
	private TrackMode trackMode = null;

	/**
	 * 跟踪层的显示样式
	 */
	private GeoStyle trackingStyle = null;

	/**
	 * 辅助线的样式
	 */
	private GeoStyle assistantLineStyle = null;

	/**
	 * 辅助面的样式
	 */
	private GeoStyle assistantRegionStyle = null;

	/**
	 * 矢量化设置
	 */
	private VectorizationSetting vectorizationSetting = null;

	/**
	 * 捕捉设置
	 */
	private SnapSetting snapSetting = null;

	/**
	 * 许可对象
	 */
	private License license;

	/**
	 * 控件使用的工作空间
	 */
	private Workspace workspace;

	/**
	 * 创建MapControl对象
	 */
	public MapControl() {
		// Errors from jbInit are printed rather than thrown, so construction completes anyway. The
		// native control is not created here but on the first property access.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建MapControl对象
	 * 
	 * @param workspace
	 */
	public MapControl(Workspace workspace) {
		// A null workspace is rejected before jbInit registers any listener or timer, so no
		// half-initialised component is left behind.
		if (workspace == null) {
			String msg = InternalMappingResource.loadString("workspace", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only stored here. ensureNativeCreated hands it to the map after the native control
		// exists and nativeCreated has been set.
		this.workspace = workspace;

		// 工作空间对象进行垃圾收集以后，需要更新JNI端的工作空间对象
		InternalHandleDisposable.makeSureNativeObjectLive(workspace);
	}

	/**
	 * 释放许可
	 */
	private void releaseLicense() {
		// Disconnects and disposes the license only when one is held, then clears the field so a
		// second dispose skips this step.
		if (this.license != null) {
			this.license.disconnect();
			this.license.dispose();
			this.license = null;
		}
	}

	/**
	 * 标志控制控件是否已经创建
	 */
	private boolean nativeCreated = false;

	/**
	 * 真正创建控件的方法，在首次访问控件属性时被调用
	 */
	private void ensureNativeCreated() {
		// The nativeCreated guard makes the native object, its reset and the buffer image get
		// built only once. After dispose the flag stays true, so no new native control is made and
		// callers see handle 0 and throw.
		if (!this.nativeCreated) {
			// The component itself is handed to jni_New. The returned handle is the key for every
			// later native call on this control.
			this.nativeHandle = MapControlNative.jni_New(this);
			// Needs the handle just assigned, and throws when jni_New returned 0.
			resetNative();
			// Sized from the current component size, which jbInit set to 256 by 256 unless a
			// resize has happened since.
			this.bufferImage = new InternalBufferImage(getWidth(), getHeight());
			// A buffer reporting both dimensions as 0 is taken as a failed allocation and raised
			// as OutOfMemoryError with a localized message. nativeCreated is still false on that
			// path, so the next access runs this block again.
			if ((this.bufferImage.getHeight() == 0) && (this.bufferImage.getWidth() == 0)) {
				String exception = InternalMappingResource.loadString("", "NotEnoughMemory", "ui_mapping_resources");
				throw new OutOfMemoryError(exception);
			}
			// Set before setSelectionMode and getMap run below. Both of them call
			// ensureNativeCreated themselves and would re-enter this block if the flag were still
			// false.
			this.nativeCreated = true;
			// 背景颜色
			setBackground(Color.white);

			// 选择模式
			setSelectionMode(SelectionMode.CONTAIN_INNER_POINT);

			// 如果指定了工作空间，则将其设置给地图
			if (this.workspace != null) {
				// getMap builds the map wrapper here, so the first property access also creates
				// the map whenever a workspace was given to the constructor.
				getMap().setWorkspace(this.workspace);
			}
		}
	}

	/**
	 * 重置控件，使控件恢复到最初的状态
	 */
	private void resetNative() {
		// Refuses to reset through a 0 handle and reports it with the disposed-object message.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("reset()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		MapControlNative.jni_Reset(this.nativeHandle);
	}

	/**
	 * 清空编辑工具包
	 */
	protected static void clearEditToolPack(MapControl mapControl) {
		// Unlike the instance accessors, it neither creates the native side nor checks the handle.
		// Callers must use it only on a control whose native side already exists.
		MapControlNative.jni_ClearEditToolPack(mapControl.nativeHandle);
	}

	public void SetActionGraphicObject(ActionGraphicObject graphicObject) {
		// Forwards the action code and the four parameters of the graphic object straight to
		// native code. It skips ensureNativeCreated and the handle check, and a null argument
		// fails with NullPointerException on the first field read.
		MapControlNative.jni_SetActionGraphicObject(this.nativeHandle, graphicObject.action, graphicObject.param1, graphicObject.param2, graphicObject.param3,
				graphicObject.param4);
	}

	/**
	 * 初始化界面
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		// Created first because the setSize call below reaches resize and then
		// this_componentResized, which locks it.
		this.lock = new ReentrantLock();
		setLayout(borderLayout);
		// 控件宽和高的默认值为256
		this.setSize(256, 256);
		// Added before any other component listener in this class. resize later detaches the first
		// registered component listener while the size changes.
		addComponentListener(new MapControl_this_componentAdapter(this));
		addMouseListener(new MapControl_this_mouseAdapter(this));
		addMouseMotionListener(new MapControl_this_mouseMotionAdapter(this));
		addMouseWheelListener(new MapControl_this_mouseWheelAdapter(this));
		addKeyListener(new MapControl_this_keyAdapter(this));
		// 使用户可以通过键盘操作控件
		setFocusable(true);
		// Initial edit mode. setTrackMode later enables tracking-layer refresh only for TRACK.
		this.trackMode = TrackMode.EDIT;
		// DEFAULT passes both the mouse filters and the key filter in the entry points below.
		this.interactionMode = InteractionMode.DEFAULT;
		// Makes the first paintComponent skip once while the buffer still has its 256 by 256 start
		// size, giving layout a chance to set the real size.
		this.sizePending = true;

		// 初始化定时器相关参数
		this.zoomTimer = new Timer(400, new MapControl_this_ZoomRefreshTimer(this));
		// The zoom timer fires 400 ms after its last start, and its handler stops it after one
		// refresh. The pan timer repeats every 30 ms while running and redraws the buffer during
		// panning.
		this.panTimer = new Timer(30, new MapControl_this_PanMapTimer(this));
	}

	/**
	 * 是控制滚动鼠标滚轮时是否进行中间状态地图过程的动态显示
	 */
	private boolean rollingWheelWithoutDelay = false;

	/**
	 * 设置或获取控件中间状态显示控制参数
	 */
	public boolean getRollingWheelWithoutDelay() {
		// The value lives only in this Java field, yet the getter still forces native creation and
		// throws after dispose, like the native-backed properties.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.rollingWheelWithoutDelay;
	}

	/**
	 * When true, doMouseWheel sets the native zoom-refresh flag on every wheel step and never
	 * starts the zoom timer. When false, each step starts or restarts the 400 ms timer instead.
	 */
	public void setRollingWheelWithoutDelay(boolean value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setMarginPanPercent(double value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		this.rollingWheelWithoutDelay = value;
	}

	/**
	 * 是否自定义光标
	 */
	private boolean cursorCustomized = false;

	/**
	 * 获取是否自定义光标的属性值 当此属性的属性值为true时，控件不会更改光标图片；
	 * 当此属性的属性值为false时，控件会根据当前的交互类型以及环境对光标图片进行及时的更换。
	 */
	public boolean isCursorCustomized() {
		// Read by updateCursor, which returns at once while this is true and leaves whatever
		// cursor the caller set.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.cursorCustomized;
	}

	/**
	 * 设置是否自定义光标的属性值
	 */
	public void setCursorCustomized(boolean value) {
		// Takes effect at the next updateCursor call. The cursor shown right now is not changed
		// here.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		this.cursorCustomized = value;
	}

	/**
	 * 是否启用等待光标
	 */
	private boolean waitCursorEnabled = true;

	/**
	 * 获取是否启用等待光标的属性值
	 * 
	 * @return boolean 当此属性的属性值true时，在更新显示内容的方法调用时会将光标的图片更改为等待光标的图片
	 *         当此属性的属性值为false时时，在更新显示内容的方法调用时光标的图片不变。
	 */

	public boolean isWaitCursorEnabled() {
		// updateCursor consults this only for wait-cursor requests, that is calls with argument
		// true. Ordinary cursor updates ignore it.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.waitCursorEnabled;
	}

	/**
	 * @param value
	 *            要设置的是否启用等待光标的属性值
	 *            当value为true时，在更新显示内容的方法调用时会将光标的图片
	 *            更改为等待光标的图片 当value为false时时，在更新显示内容的方法调用时光标的图片不变。
	 */

	public void setWaitCursorEnabled(boolean value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		this.waitCursorEnabled = value;
	}

	/**
	 * 此控件的编辑历史列表信息
	 */
	private EditHistory editHistory;

	/**
	 * 获取此控件的编辑历史列表信息
	 * 
	 * @return EditHistory 此控件的编辑历史列表信息
	 */

	public EditHistory getEditHistory() {
		// The wrapper is created from the native edit-history handle on first call and returned on
		// every later call. clearHandle does not reset this field.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (this.editHistory == null) {
			this.editHistory = InternalEditHistory.createInstance(MapControlNative.jni_GetEditHistory(this.nativeHandle));
		}
		return this.editHistory;
	}

	/**
	 * 当鼠标按钮点下是否滚动地图
	 */
	private boolean panButtonDown = false;

	/**
	 * 控件大小是否为0
	 */
	private boolean sizeZero = false;

	/**
	 * 缩放刷新定时器
	 */
	private Timer zoomTimer;
	/**
	 * 平移刷新定时器
	 */
	private Timer panTimer;

	/**
	 * 获取捕捉设置
	 * 
	 * @return SnapSetting 捕捉设置
	 */
	public SnapSetting getSnapSetting() {
		// Wraps the native snap-setting handle once and caches the wrapper. setSnapSetting passes
		// a new setting to native code without touching this cached field.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getSnapSetting()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (this.snapSetting == null) {
			this.snapSetting = InternalSnapSetting.createInstance(MapControlNative.jni_GetSnapSetting(this.nativeHandle));
		}
		return this.snapSetting;
	}

	/**
	 * 设置捕捉设置
	 * 
	 * @param value
	 *            捕捉设置
	 */
	public void setSnapSetting(SnapSetting value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setSnapSetting(SnapSetting  value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Null is reported as NullPointerException here, whereas setAction and the style setters
		// report null as IllegalArgumentException.
		if (value == null) {
			String msg = InternalMappingResource.loadString("setSnapSetting(SnapSetting  value)", "Global_ArgumentNull",
					"ui_mapping_resources");
			throw new NullPointerException(msg);
		}
		// A wrapper whose native object has already been disposed reports handle 0 and is
		// rejected.
		long handle = InternalHandle.getHandle(value);
		if (handle == 0L) {
			String msg = InternalMappingResource.loadString("SnapSetting value", "Global_ArgumentObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		MapControlNative.jni_SetSnapSetting(this.nativeHandle, handle);
		// Keeps the argument's native object alive across the native call just made.
		InternalHandleDisposable.makeSureNativeObjectLive(value);
	}

	/**
	 * 获取或设置此控件中对象的编辑模式
	 * 
	 * @return TrackMode 当前控件的对象编辑模式
	 */

	public TrackMode getTrackMode() {
		// Returns the Java field set by jbInit and setTrackMode. The value is not read back from
		// native code.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getTrackMode()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.trackMode;
	}

	/**
	 * 获取或设置此控件中对象的编辑模式
	 * 
	 * @param value
	 *            当前控件的对象编辑模式
	 */

	public void setTrackMode(TrackMode value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getTrackMode()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// value.value() is read before validation, so a null mode fails with NullPointerException
		// rather than with the enum message.
		if (!InternalEnum.isDefined(TrackMode.class, value.value())) {
			String msg = InternalMappingResource.loadString("TrackMode value", "Global_EnumValueIsError", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Only TRACK lets the map refresh its tracking layer; every other mode turns that refresh
		// off.
		if (value == TrackMode.TRACK) {
			InternalMappingMap.setCanRefreshTrackingLayer(getMap(), true);
		} else {
			InternalMappingMap.setCanRefreshTrackingLayer(getMap(), false);
		}
		// Must be stored before the setAction call below, because setAction sends this.trackMode
		// together with the action.
		this.trackMode = value;
		// 以新的编辑模式重新设置当前操作
		setAction(this.getAction());
	}

	/**
	 * 捕捉捕获到的目标集合
	 */
	private SnappedElement[] snappedElements = null;
	/**
	 * 获取捕获到的目标集合，即获取Map被捕捉到的几何对象的信息
	 * 
	 * @return SnappedElement[] 捕捉到的目标集合，没有捕捉到目标时返回null
	 * 
	 */

	public SnappedElement[] getSnappedElements() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getSnappedElements()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// The count is fetched first so the parallel arrays can be sized. Each element gets three
		// x slots and three y slots, and the snap mode decides how many of them are read.
		int count = MapControlNative.jni_GetSnappedElementCount(this.nativeHandle);
		// The previous result is discarded on every call, so null comes back whenever native code
		// reports no snapped element.
		this.snappedElements = null;
		if (count > 0) {
			ArrayList<SnappedElement> snapped = new ArrayList<SnappedElement>();
			String[] LayerName = new String[count];
			int[] GeoID = new int[count];
			int[] type = new int[count];
			double[] x = new double[count * 3];
			double[] y = new double[count * 3];
			// Native code fills the five arrays in parallel. Index i holds the layer name,
			// geometry ID and snap type, and slots i*3 to i*3+2 of x and y hold its points.
			MapControlNative.jni_GetSnappedElements(this.nativeHandle, LayerName, GeoID, type, x, y);
			Layer layer;
			Layers layers = getMap().getLayers();
			SnapMode snapMode;
			Point2D[] points = null;
			for (int i = 0; i < LayerName.length; i++) {
				// An element whose layer name findLayer cannot resolve is skipped, so the result
				// can hold fewer elements than count.
				layer = layers.findLayer(LayerName[i]);
				if (layer != null) {
					points = null;
					// The native type number is converted to a SnapMode. The switch below then
					// branches on that mode's Java value().
					snapMode = (SnapMode) InternalEnum.parseUGCValue(SnapMode.class, type[i]);
					// 按捕捉模式取出对应个数的点
					switch (snapMode.value()) {
					// Modes in this group carry one point, read from slot i*3. Example: for the
					// second element (i = 1) the point is x[3], y[3].
					case 1:
					case 2:
					case 32:
					case 256:
					case 512:
					case 4096:
					case 8192:
						points = new Point2D[1];
						points[0] = new Point2D();
						points[0].setX(x[i * 3]);
						points[0].setY(y[i * 3]);
						break;
					// These modes carry three points, read from slots i*3, i*3+1 and i*3+2.
					// Example: for i = 2 that is slots 6, 7 and 8.
					case 4:
					case 8:
					case 16:
						points = new Point2D[3];
						points[0] = new Point2D();
						points[1] = new Point2D();
						points[2] = new Point2D();
						points[0].setX(x[i * 3]);
						points[0].setY(y[i * 3]);
						points[1].setX(x[i * 3 + 1]);
						points[1].setY(y[i * 3 + 1]);
						points[2].setX(x[i * 3 + 2]);
						points[2].setY(y[i * 3 + 2]);
						break;
					// These modes carry two points, read from slots i*3 and i*3+1.
					case 64:
					case 128:
					case 1024:
					case 2048:
						points = new Point2D[2];
						points[0] = new Point2D();
						points[1] = new Point2D();
						points[0].setX(x[i * 3]);
						points[0].setY(y[i * 3]);
						points[1].setX(x[i * 3 + 1]);
						points[1].setY(y[i * 3 + 1]);
						break;
					// Any other mode leaves points null, but the element is still added.
					default:
						break;
					}

					SnappedElement element = new SnappedElement(layer, GeoID[i], snapMode, points);
					snapped.add(element);
				}

			}
			// Converted only when count was positive. If every layer lookup failed, the result is
			// an empty array rather than null.
			this.snappedElements = snapped.toArray(new SnappedElement[0]);
		}

		return this.snappedElements;
	}

	/**
	 * 当前能够被编辑的图层的集合
	 */
	private ArrayList<Layer> editableLayers = new ArrayList<Layer>();

	/**
	 * 获得Map中可以编辑的图层的集合
	 * 
	 * @return Layer[] Map中可以编辑的图层；如果Map中无可编辑的图层，返回空数组。
	 */

	public Layer[] getEditableLayers() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("GetEditableLayers()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// The shared list is cleared and refilled on every call, and a copy is returned. The array
		// is therefore a snapshot, and the list itself never leaves the control.
		this.editableLayers.clear();
		Map map = getMap();
		Layers layers = null;
		// getMap returns null when native code has no map. In that case the result is an empty
		// array.
		if (map != null) {
			layers = map.getLayers();

			for (int i = 0; i < layers.getCount(); i++) {
				addEditableLayers(layers.get(i));
			}
		}
		Layer[] layerArr = new Layer[this.editableLayers.size()];
		return this.editableLayers.toArray(layerArr);
	}

	/**
	 * 将可编辑图层添加到集合中
	 * 
	 * @param layer
	 *            图层
	 */
	private void addEditableLayers(Layer layer) {
		// Recurses into layer groups, so only leaf layers are collected, in depth-first order. A
		// group's own editable flag is never consulted.
		if (layer instanceof LayerGroup) {
			LayerGroup layerGroup = (LayerGroup) layer;
			for (int i = 0; i < layerGroup.getCount(); i++) {
				addEditableLayers(layerGroup.get(i));
			}
		} else {
			if (layer.isEditable()) {
				this.editableLayers.add(layer);
			}
		}
	}

	/**
	 * 获取辅助面的样式。
	 * 
	 * @return GeoStyle 辅助面的样式
	 */

	public GeoStyle getAssistantRegionStyle() {
		// Unlike most accessors, this does not call ensureNativeCreated. Before the native side
		// exists the handle is 0, and the call throws the disposed-object exception.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getAssistantRegionStyle()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Cached only when native code returns a nonzero handle. Otherwise null is returned, and
		// the next call asks native code again.
		if (this.assistantRegionStyle == null) {
			long handle = MapControlNative.jni_GetAssistantRegionStyle(this.nativeHandle);
			if (handle != 0L) {
				this.assistantRegionStyle = InternalMappingGeoStyle.createInstance(handle);
			}
		}
		return this.assistantRegionStyle;
	}

	/**
	 * 设置辅助面的样式。
	 * 
	 * @param value
	 *            辅助面的样式
	 */

	public void setAssistantRegionStyle(GeoStyle value) {
		// Same precondition as the getter: the native side must already have been created by some
		// other accessor.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setAssistantRegionStyle(GeoStyle value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (value == null) {
			String msg = InternalMappingResource.loadString("GeoStyle value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new java.lang.IllegalArgumentException(msg);
		}
		long handle = InternalHandle.getHandle(value);
		if (handle == 0L) {
			String msg = InternalMappingResource.loadString("GeoStyle value", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new java.lang.IllegalArgumentException(msg);
		}
		MapControlNative.jni_SetAssistantRegionStyle(this.nativeHandle, handle);

		// 地理风格对象进行垃圾收集以后，需要更新JNI端的对应的地理风格对象
		InternalHandleDisposable.makeSureNativeObjectLive(value);
	}

	/**
	 * 当前是否可以执行重做操作
	 * 
	 * @return boolean true表示当前控件可以执行重做操作，false表示不可执行。
	 * 
	 */

	public boolean canRedo() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("isCanRedo()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Read live from native code on every call, so it reflects edits made since the previous
		// query.
		return MapControlNative.jni_GetIsCanRedo(this.nativeHandle);
	}

	/**
	 * 当前是否可以执行撤销操作。
	 * 
	 * @return boolean true 表示可以 false 表示不可以
	 */

	public boolean canUndo() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("isCanUndo()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Like canRedo, nothing is cached; the answer comes from native state each time.
		return MapControlNative.jni_GetIsCanUndo(this.nativeHandle);
	}

	/**
	 * 当前环境是否可剪切
	 * 
	 * @return boolean
	 */

	public boolean canCut() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("isCanCut()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Queried from native code each time; no Java state is involved.
		return MapControlNative.jni_GetIsCanCut(this.nativeHandle);
	}

	/**
	 * 当前环境是否可复制
	 * 
	 * @return boolean
	 */

	public boolean canCopy() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("isCanCopy()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Queried from native code each time; no Java state is involved.
		return MapControlNative.jni_GetIsCanCopy(this.nativeHandle);
	}

	/**
	 * 当前环境是否可粘贴
	 * 
	 * @return boolean
	 */

	public boolean canPaste() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("isCanPaste()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Queried live, like the other clipboard checks.
		return MapControlNative.jni_GetIsCanPaste(this.nativeHandle);
	}

	/**
	 * 当前的可编辑的图层，在可编辑图层中制定出的需要编辑的图层。
	 * 
	 * @return Layer 指定的可编辑图层
	 */

	public Layer getActiveEditableLayer() {

		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getActiveEditableLayer()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		Layer layer = null;
		Layer layCurrent = null;
		// Native code returns the active layer's handle. 0 means there is no active layer, and the
		// result is then null.
		long lRet = MapControlNative.jni_GetActiveEditableLayerHandle(this.nativeHandle);
		if (lRet != 0) {
			// The handle is matched against the editable leaf layers from getEditableLayers. An
			// active layer that is not currently editable, or not reachable through the map's
			// layer tree, therefore yields null.
			Layer[] layArray = getEditableLayers();
			for (int i = 0; i < layArray.length; i++) {
				layCurrent = layArray[i];
				long lCurrentHandle = InternalHandle.getHandle(layCurrent);
				if (lCurrentHandle == lRet) {
					layer = layCurrent;
					break;
				}
			}
		}

		return layer;
	}

	/**
	 * @param value
	 *            当前的可编辑的图层，在可编辑图层中制定出的需要编辑的图层。
	 */

	public void setActiveEditableLayer(Layer value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setActiveEditableLayer(Layer  value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		getMap().getLayers();
		// A null value is ignored silently, and the active layer stays as it was.
		if (value != null) {
			long lHandle = InternalHandle.getHandle(value);
			MapControlNative.jni_SetActiveEditableLayer(this.nativeHandle, lHandle);
		}
	}

	/**
	 * 获取或设置此控件是否支持多图层编辑
	 * 
	 * @return boolean True表示支持多图层编辑false表示单图层编辑
	 */

	public boolean isMultiLayerEditEnabled() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("isMultiLayerEditEnabled()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_GetMultiLayerEditEnable(this.nativeHandle);
	}

	/**
	 * @param value
	 *            此控件是否支持多图层编辑 true表示支持多图层编辑false表示单图层编辑
	 */
	public void setMultiLayerEditEnabled(boolean value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setMultiLayerEditEnabled(boolean value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}

		// Pushed straight to native code. No Java copy is kept, so the getter always asks native
		// code.
		MapControlNative.jni_SetMultiLayerEditEnable(this.nativeHandle, value);
	}

	/**
	 * 设置跟踪结束时是否刷新
	 * 
	 * @param value
	 */
	public void setRefreshAtTracked(boolean value) {
		// Like the other refresh settings below, this skips ensureNativeCreated. The control must
		// already have created its native side.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setRefreshAtTracked(boolean value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		MapControlNative.jni_SetRefreshAtTracked(this.nativeHandle, value);
	}

	/**
	 * 跟踪结束时是否刷新
	 * 
	 * @return
	 */
	public boolean refreshAtTracked() {
		// Same precondition as setRefreshAtTracked; the value comes from native code.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("refreshAtTracked()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_RefreshAtTracked(this.nativeHandle);
	}

	/**
	 * 跟踪时是否只刷新无效区域
	 * 
	 * @return 是否只刷新无效区域
	 */
	public boolean refreshInInvalidArea() {
		// Read from native code and needs a native side created earlier.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("refreshInInvalidArea()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_RefreshInInvalidArea(this.nativeHandle);
	}

	/**
	 * 设置跟踪时是否只刷新无效区域
	 * 
	 * @param value
	 *            跟踪时是否只刷新无效区域
	 */
	public void setRefreshInInvalidArea(boolean value) {
		// Forwarded unchanged and needs a native side created earlier.
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setRefreshInInvalidArea(boolean value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		MapControlNative.jni_SetRefreshInInvalidArea(this.nativeHandle, value);
	}

	/**
	 * 获取矢量化设置
	 * 
	 * @return VectorizationSetting
	 */

	public VectorizationSetting getVectorizationSetting() {

		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getVectorlizationSetting()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Created once from the native handle. setVectorizationSetting later repoints this same
		// wrapper with changeHandle instead of replacing it, so a caller holding it sees the
		// update.
		if (this.vectorizationSetting == null) {
			long handle = MapControlNative.jni_GetVectorlizationSetting(this.nativeHandle);
			if (handle != 0L) {
				this.vectorizationSetting = new VectorizationSetting(handle);
			}
		}
		return this.vectorizationSetting;
	}

	/**
	 * 设置矢量化设置
	 * 
	 * @param value
	 *            矢量化设置
	 */

	public void setVectorizationSetting(VectorizationSetting value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setVectorlizationSetting(VectorlizationSetting  value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// A null argument, a disposed argument, and a raster layer missing from the map are all
		// reported as NullPointerException.
		if (value == null) {
			String msg = InternalMappingResource.loadString("VectorlizationSetting  value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new NullPointerException(msg);
		}
		long handle = InternalHandle.getHandle(value);
		if (handle == 0L) {
			String msg = InternalMappingResource.loadString("VectorlizationSetting  value", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new NullPointerException(msg);
		}
		// 设置的矢量化设置参数的栅格图层需要属于 Map 中的图层，否则抛出异常
		if (!getMap().getLayers().contains(value.getRasterLayer().getName())) {
			String msg = InternalMappingResource.loadString("value.getRasterLayer()", "MapControl_NotContainLayer", "ui_mapping_resources");
			throw new NullPointerException(msg);
		}
		// Native code takes the setting first. The cached Java wrapper is then brought in line
		// with the control's native setting rather than with value.
		MapControlNative.jni_SetVectorlizationSetting(this.nativeHandle, handle);
		// 将 value 的相关信息更新到控件中
		if (this.vectorizationSetting == null) {
			// First call: wraps the native setting that the control now holds.
			long tempHandle = MapControlNative.jni_GetVectorlizationSetting(this.nativeHandle);
			if (tempHandle != 0L) {
				this.vectorizationSetting = new VectorizationSetting(tempHandle);
			}
		} else {
			// Later calls: keeps the same wrapper object and points it at the current native
			// handle.
			long tempHandle = MapControlNative.jni_GetVectorlizationSetting(this.nativeHandle);
			this.vectorizationSetting.changeHandle(tempHandle);
		}
		// The raster layer object from value is also set on the cached wrapper.
		this.vectorizationSetting.setRasterLayer(value.getRasterLayer());

		// 确保传入对象的Native端对象在调用期间有效
		InternalHandleDisposable.makeSureNativeObjectLive(value);
	}

	/**
	 * 获取地图控件的全局操作类型，默认为NULL
	 * 
	 * @return Action 控件的操作类型
	 */
	public Action getAction() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getAction()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// -1 from native code keeps the last Java-side action, which starts as Action.NULL.
		int intAction = MapControlNative.jni_GetUserAction(this.nativeHandle);
		if (intAction != -1) {
			// A native number that is not a known enum constant is wrapped with Action.newInstance
			// instead of failing. setAction sends such an action back by its value(), so the
			// number survives both directions.
			try {
				action = (Action) InternalEnum.parseUGCValue(Action.class, intAction);
			} catch (Exception e) {
				action = Action.newInstance(intAction);
			}
		}
		return action;
	}

	/**
	 * 设置地图控件的全局操作类型
	 * 
	 * @param value
	 *            控件的操作类型
	 */

	public void setAction(Action value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setAction(Action action)", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (value == null) {
			String msg = InternalMappingResource.loadString("action", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		// The old action is read from native code before the change, so the event below can carry
		// it.
		Action oldAction = getAction();
		int typeInt;
		// Known actions are sent by their native number. An action without one is sent by its own
		// value().
		try {
			typeInt = InternalEnum.getUGCValue(value);
		} catch (Exception e) {
			typeInt = value.value();
		}
		this.action = value;
		// The current track mode travels with every action, which is why setTrackMode re-sends the
		// current action.
		int trackModeInt = InternalEnum.getUGCValue(this.trackMode);
		MapControlNative.jni_SetAction(this.nativeHandle, typeInt, trackModeInt);
		// Fires only when native code reports a different action afterwards. Re-setting the same
		// action, as setTrackMode does, is silent. The event carries value as the new action.
		if (!getAction().equals(oldAction)) {
			ActionChangedEvent e = new ActionChangedEvent(this, oldAction, value);
			fireActionChanged(e);
		}
		// Refreshes the cursor for the new action without showing the wait cursor.
		updateCursor(false);
	}

	/**
	 * 获取是否启用边缘自动平移
	 */

	public boolean getMarginPanEnabled() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getMarginPanEnabled()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_GetMarginPanEnable(this.nativeHandle);
	}

	/**
	 * 设置是否启用边缘自动平移
	 */

	public void setMarginPanEnabled(boolean value) {

		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setMarginPanEnabled(boolean value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		MapControlNative.jni_SetMarginPanEnable(this.nativeHandle, value);
	}

	/**
	 * 获取边缘自动平移的百分比，其值介于0和1之间
	 */

	public double getMarginPanPercent() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getMarginPanPercent()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_GetMarginPanPercent(this.nativeHandle);
	}

	/**
	 * 设置边缘自动平移的百分比，其值介于0和1之间
	 */

	public void setMarginPanPercent(double value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setMarginPanPercent(double value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// The percentage must lie in the closed range 0 to 1. Example: 0.05 and 1.0 pass, while
		// 1.5 or -0.1 throws IllegalArgumentException.
		if (value < 0.0 || value > 1.0) {
			String msg = InternalMappingResource.loadString("value", "MapControl_TheArgumentOfMarginPanPercentValueIsInvalid",
					"ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		MapControlNative.jni_SetMarginPanPercent(this.nativeHandle, value);
	}

	/**
	 * 鼠标选中地图过程中的容限值
	 * 
	 * @return double
	 */

	public double getSelectionTolerance() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getSelectionTolerance()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_GetSelectionTolerance(this.nativeHandle);
	}

	/**
	 * 设置选中时的容限
	 */

	public void setSelectionTolerance(double value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setSelectionTolerance(int value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// No range check is made here; the value reaches native code as given.
		MapControlNative.jni_SetSelectionTolerance(this.nativeHandle, value);
	}

	/**
	 * 地图的选择模式
	 */

	public SelectionMode getSelectionMode() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getSelectionMode()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		int mode = MapControlNative.jni_GetSelectMode(this.nativeHandle);
		// Converted from the native number. ensureNativeCreated sets CONTAIN_INNER_POINT as the
		// starting mode.
		return (SelectionMode) InternalEnum.parseUGCValue(SelectionMode.class, mode);
	}

	/**
	 * 地图的选择模式
	 */

	public void setSelectionMode(SelectionMode value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setSelectionMode(SelectionMode value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (value == null) {
			String msg = InternalMappingResource.loadString("selectionMode", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		// Sent by its native number, not by value().
		int ugcMode = InternalEnum.getUGCValue(value);
		MapControlNative.jni_SetSlectMode(this.nativeHandle, ugcMode);
	}

	/**
	 * 选择操作的容限
	 */
	private int selectionPixelTolerance = 1;

	/**
	 * 获取选择操作的容限
	 */
	public int getSelectionPixelTolerance() {
		ensureNativeCreated();
		if (this.nativeHandle == 0) {
			String msg = InternalMappingResource.loadString("getSelectionPixelTolerance()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// The field is overwritten from native code on every read, so it mirrors native state
		// rather than the last value set here.
		this.selectionPixelTolerance = MapControlNative.jni_getSelectionPixelTolerance(this.nativeHandle);
		return selectionPixelTolerance;
	}

	/**
	 * 设置选择操作的容限。
	 */
	public void setSelectionPixelTolerance(int pixel) {
		ensureNativeCreated();
		if (this.nativeHandle == 0) {
			String msg = InternalMappingResource.loadString("setSelectionPixelTolerance(int value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		this.selectionPixelTolerance = pixel;
		// The pixel count is not checked; any int, including a negative one, is passed through.
		MapControlNative.jni_setSelectionPixelTolerance(this.nativeHandle, this.selectionPixelTolerance);
	}

	/**
	 * 获取控件中的地图
	 */

	public Map getMap() {
		try {
			// The lock taken here is also handed to the map wrapper below, so both share one lock.
			// Because it is reentrant, this_componentResized can call getMap while already holding
			// it.
			this.lock.lock();
			ensureNativeCreated();
			if (this.nativeHandle == 0L) {
				String msg = InternalMappingResource.loadString("getMap()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
				throw new IllegalStateException(msg);
			}

			if (this.map == null) {
				long handle = MapControlNative.jni_GetMap(this.nativeHandle);
				// Returning inside the try still runs the finally block, so the lock is released
				// on this path too. The null is not cached, and the next call asks native code
				// again.
				if (handle == 0L) {
					return null;
				}
				this.map = InternalMappingMap.createInstance(handle, this, this.lock);
			}
		} finally {
			this.lock.unlock();
		}
		// Read after the lock is released.
		return this.map;
	}

	/**
	 * 地图控件的交互模式
	 */
	private InteractionMode interactionMode = null;

	/**
	 * 设置地图控件的交互模式
	 */
	public void setInteractionMode(InteractionMode value) {
		// Mouse input is handled in DEFAULT and CUSTOMKEYBOARD, and key input in DEFAULT and
		// CUSTOMMOUSE. Any other value, null included, blocks the matching input in the entry
		// points below.
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setInteractionMode(InteractionMode value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		this.interactionMode = value;
	}

	/**
	 * 获取地图控件的交互模式
	 */
	public InteractionMode getInteractionMode() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getInteractionMode()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return this.interactionMode;
	}

	/**
	 * 编辑Handle的参数设置
	 */
	private EditHandleOptions handleOptions = null;

	/**
	 * 获取编辑Handle的参数设置
	 * 
	 * @return EditHandleOptions 编辑Handle的参数设置
	 */
	public EditHandleOptions getHandleOptions() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getHandleOptions()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Built lazily around this control and cached for later calls.
		if (this.handleOptions == null) {
			this.handleOptions = new EditHandleOptions(this);
		}
		return this.handleOptions;
	}

	/**
	 * 设置编辑Handle的参数设置
	 */
	public void setHandleOptions(EditHandleOptions value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getHandleOptions()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (value == null) {
			String msg = InternalMappingResource.loadString("EditHandleOptions value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		// Walks every EditHandleType constant and sends value's setting for each one to native
		// code. value itself is not stored, so getHandleOptions keeps returning its own cached
		// object.
		com.torrerio.data.Enum[] s = com.torrerio.data.Enum.getEnums(EditHandleType.class);
		for (int i = 0; i < s.length; i++) {
			EditHandleType ehandle = (EditHandleType) s[i];
			// Each type is sent by its native number.
			int type = InternalEnum.getUGCValue(ehandle);
			MapControlNative.jni_SetEditHandleType(this.nativeHandle, type, value.get(ehandle));
		}
	}

	/**
	 * 获取跟踪层的显示样式。
	 * 
	 * @return GeoStyle 跟踪层的显示样式
	 */

	public GeoStyle getTrackingStyle() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getTrackingStyle()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Cached only after native code returns a nonzero handle, as with the assistant styles.
		if (this.trackingStyle == null) {
			long handle = MapControlNative.jni_GetTrackingStyle(this.nativeHandle);
			if (handle != 0L) {
				this.trackingStyle = InternalMappingGeoStyle.createInstance(handle);
			}
		}
		return this.trackingStyle;
	}

	/**
	 * 设置跟踪层的显示样式。
	 * 
	 * @param value
	 *            跟踪层的显示样式
	 */

	public void setTrackingStyle(GeoStyle value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getTrackingStyle(GeoStyle  value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (value == null) {
			String msg = InternalMappingResource.loadString("GeoStyle value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new java.lang.IllegalArgumentException(msg);
		}

		long handle = InternalHandle.getHandle(value);
		// A style whose native object was disposed reports handle 0 and is refused.
		if (handle == 0) {
			String msg = InternalMappingResource.loadString("style", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		MapControlNative.jni_SetTrackingStyle(this.nativeHandle, handle);

		// 地理风格对象进行垃圾收集以后，需要更新JNI端的对应的地理风格对象
		InternalHandleDisposable.makeSureNativeObjectLive(value);
	}

	/**
	 * 获取辅助线的样式。
	 * 
	 * @return GeoStyle 辅助线的样式
	 */
	public GeoStyle getAssistantLineStyle() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("getAssistantLineStyle()", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Wrapped and cached once a nonzero handle comes back; clearHandle drops the cache at
		// dispose.
		if (this.assistantLineStyle == null) {
			long lHandle = MapControlNative.jni_GetAssistantLineStyle(this.nativeHandle);
			if (lHandle != 0L) {
				this.assistantLineStyle = InternalMappingGeoStyle.createInstance(lHandle);
			}
		}
		return this.assistantLineStyle;
	}

	/**
	 * 设置辅助线的样式。
	 * 
	 * @param value
	 *            辅助线的样式
	 */
	public void setAssistantLineStyle(GeoStyle value) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("setAssistantLineStyle(GeoStyle  value)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		if (value == null) {
			String msg = InternalMappingResource.loadString("GeoStyle value", "Global_ArgumentNull", "ui_mapping_resources");
			throw new java.lang.IllegalArgumentException(msg);
		}

		// A style whose native object was disposed reports handle 0 and is refused.
		long handle = InternalHandle.getHandle(value);
		if (handle == 0) {
			String msg = InternalMappingResource.loadString("style", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		MapControlNative.jni_SetAssistantLineStyle(this.nativeHandle, handle);

		// 地理风格对象进行垃圾收集以后，需要更新JNI端的对应的地理风格对象
		InternalHandleDisposable.makeSureNativeObjectLive(value);
	}

	/**
	 * 用于释放地理数据控件动态链接库所占用的资源
	 */
	public void dispose() {
		// Both timers are stopped first, so no pending zoom or pan refresh runs while the native
		// control is torn down.
		if (this.zoomTimer != null) {
			this.zoomTimer.stop();
		}
		if (this.panTimer != null) {
			this.panTimer.stop();
		}
		// The Java wrappers are detached and dropped before the native control is deleted.
		clearHandle();
		// Zeroing the handle makes later accessors throw IllegalStateException. It also lets a
		// second dispose, such as the one from finalize, skip jni_Delete.
		if (this.nativeHandle != 0L) {
			MapControlNative.jni_Delete(this.nativeHandle);
			this.nativeHandle = 0L;
		}
		if (this.bufferImage != null) {
			this.bufferImage.dispose();
		}
		// Runs last and does nothing when no license is held.
		releaseLicense();
	}

	@Override
	public void setSize(int width, int height) {
		// Both setSize forms route through resize, so every programmatic size change reaches
		// this_componentResized.
		resize(width, height);
	}

	@Override
	public void setSize(Dimension size) {
		// Trace: setSize(Dimension) calls resize(Dimension), which calls setSize(int, int), which
		// ends in resize(int, int).
		resize(size);
	}

	@Override
	public void resize(int width, int height) {
		// 调整大小期间暂时移除第一个组件监听器，之后直接处理大小改变
		ComponentListener listener = null;
		// Only the first component listener is detached while super.resize runs. The size change
		// is then handled by the direct call at the end instead of through that listener.
		if (getComponentListeners().length > 0) {
			listener = getComponentListeners()[0];
			removeComponentListener(listener);
		}
		// Updates the bounds that getWidth and getHeight report to this_componentResized.
		super.resize(width, height);
		if (listener != null) {
			addComponentListener(listener);
		}
		// During construction this returns early, because the native side and the buffer do not
		// exist yet.
		this_componentResized();
	}

	@Override
	public void resize(Dimension size) {
		setSize(size.width, size.height);
	}

	@Override
	protected void finalize() throws Throwable {
		// Releases native resources when the component is collected without an explicit dispose.
		// dispose checks the handle, so a second call does not delete twice.
		dispose();
	}

	/**
	 * 显示关于对话框
	 */

	public void aboutBox() {
		// Opens a new dialog on every call; nothing here waits for it or keeps it.
		AboutBox a = new AboutBox();
		a.setVisible(true);
	}

	/**
	 * 对选中的对象进行复制
	 * 
	 * @return boolean 操作是否成功
	 */

	public boolean copy() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("copy()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Native code performs the copy and reports success. No repaint is requested here.
		return MapControlNative.jni_Copy(this.nativeHandle);
	}

	/**
	 * 对选中的对象进行剪切
	 * 
	 * @return boolean 是否执行剪切
	 */

	public boolean cut() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("cut()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Native code reports whether anything was cut. The caller decides about redrawing.
		return MapControlNative.jni_Cut(this.nativeHandle);
	}

	/**
	 * 删除选中的对象
	 * 
	 * @return boolean 是否执行删除
	 */

	public boolean delete() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("delete()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Delegates to native code. The GeometryDeleting and GeometryDeleted callbacks below may
		// run during this call.
		return MapControlNative.jni_OnDelete(this.nativeHandle);
	}

	/**
	 * 当前地图控件是否可删除选中的对象
	 * 
	 * @return boolean 是否可以执行删除
	 */

	public boolean canDelete() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("canDelete()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Asked live from native code, with no Java state involved.
		return MapControlNative.jni_CanDelete(this.nativeHandle);
	}

	/**
	 * 将剪切板或复制缓存中的几何对象粘贴到当前可编辑图层中
	 * 
	 * @return boolean 是否执行了粘贴操作
	 */

	public boolean paste() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("paste()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Native code pastes and reports the result. No repaint is requested here.
		return MapControlNative.jni_Paste(this.nativeHandle);
	}

	/**
	 * 恢复上一次撤销操作所取消的对象编辑操作
	 * 
	 * @return boolean 是否执行重做操作
	 */

	public boolean redo() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("redo()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Redo and undo pass the buffer image's handle to native code, so a 0 buffer handle is
		// refused first.
		long handle = InternalHandle.getHandle(this.bufferImage);
		if (handle == 0L) {
			String msg = InternalMappingResource.loadString("undo()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_Redo(this.nativeHandle, handle);
	}

	/**
	 * 取消上一次的编辑操作
	 * 
	 * @return boolean 是否执行取消操作
	 */

	public boolean undo() {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("undo()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Same buffer-handle requirement as redo.
		long handle = InternalHandle.getHandle(this.bufferImage);
		if (handle == 0L) {
			String msg = InternalMappingResource.loadString("undo()", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		return MapControlNative.jni_Undo(this.nativeHandle, handle);
	}

	/**
	 * Action current at the last mouse press. doMouseUp compares against it to fire ActionChanged,
	 * and restores it after a middle-button pan.
	 */
	Action m_beforeAction;

	/**
	 * 处理鼠标按下事件
	 * 
	 * @param e
	 *            鼠标事件
	 */
	public void doMouseDown(MouseEvent e) {
		// Takes keyboard focus on every press, so key shortcuts reach doKeyDown afterwards.
		requestFocusInWindow();

		this.m_beforeAction = getAction();

		// A left click while creating text is handled wholly in Java. A text geometry at the click
		// point is offered to Tracked listeners, and only if one of them fills in text is it added
		// through native code.
		if (e.getButton() == MouseEvent.BUTTON1 && getAction().equals(Action.CREATETEXT)) {
			// 文本编辑
			if (this.nativeHandle != 0L && this.bufferImage != null) {
				long handle = InternalHandle.getHandle(this.bufferImage);
				if (handle != 0L) {
					GeoText geoText = new GeoText();
					// The text style starts with a non-fixed size and an empty font name.
					geoText.getTextStyle().setSizeFixed(false);
					geoText.getTextStyle().setFontName("");
					// Converts the click from pixel to map coordinates. The same point anchors the
					// text part that is finally added.
					Point2D p = getMap().pixelToMap(e.getPoint());
					TextPart part = new TextPart("", p);
					geoText.addPart(part);
					// The tracking values passed here are the same fields that fireTracked writes
					// onto the event before listeners run.
					TrackedEvent tracked = new TrackedEvent(this, geoText, this.totalLength, this.angle, this.azimuth, this.area);
					fireTracked(tracked);
					String type = "";
					// Text that is still empty means no listener supplied any, and nothing is
					// added.
					if (!geoText.getText().equals(type)) {
						// Only part 0's text is used, so any further parts a listener added are
						// not carried over.
						String text = geoText.getPart(0).getText();
						// A fresh GeoText holding just that part and the listener's style is sent
						// to native code and then disposed.
						GeoText g = new GeoText();
						g.setTextStyle(geoText.getTextStyle());
						g.addPart(new TextPart(text, p));
						MapControlNative.jni_AddText(this.nativeHandle, handle, InternalHandle.getHandle(g));

						// 释放矢量文字对象及其句柄
						g.dispose();
					}
				}
			}
		} else if (e.getButton() == MouseEvent.BUTTON2) {
			// 实现按下中键滚动地图的功能
			setAction(Action.PAN);
			// The action was switched to PAN just above. The press is then sent to native code as
			// a left-button press, so native code sees a left press in PAN mode.
			int key = getMouseFlag(e);
			if (this.nativeHandle != 0L && this.bufferImage != null) {
				long handle = InternalHandle.getHandle(this.bufferImage);
				if (handle != 0L) {
					MapControlNative.jni_mousePressed(this.nativeHandle, handle, MouseEvent.BUTTON1, key, e.getX(), e.getY());
					// The action is read back from native code. When it is PAN, the drag is marked
					// so moves keep tracking-layer refresh off and wheel events are ignored until
					// release.
					if (getAction().equals(Action.PAN) && e.getButton() == MouseEvent.BUTTON2) {
						this.panButtonDown = true;
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, false);
					} else {
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, true);
					}
				}
			}

		} else {
			int key = getMouseFlag(e);
			if (this.nativeHandle != 0L && this.bufferImage != null) {
				long handle = InternalHandle.getHandle(this.bufferImage);
				if (handle != 0L) {
					Map map = getMap();
					// For along-line text, dynamic projection is switched off only around the
					// native press and turned back on right after.
					if (getAction().equals(Action.CREATE_ALONG_LINE_TEXT) && null != map && map.isDynamicProjection()) {
						map.setDynamicProjection(false);
						MapControlNative.jni_mousePressed(this.nativeHandle, handle, e.getButton(), key, e.getX(), e.getY());
						map.setDynamicProjection(true);
					} else {
						MapControlNative.jni_mousePressed(this.nativeHandle, handle, e.getButton(), key, e.getX(), e.getY());
					}
					// Only a left-button press in PAN starts a drag. Any other press re-enables
					// tracking-layer refresh.
					if (getAction().equals(Action.PAN) && e.getButton() == MouseEvent.BUTTON1) {
						this.panButtonDown = true;
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, false);
					} else {
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, true);
					}
				}
			}
		}
	}

	/**
	 * 处理鼠标移动事件
	 * 
	 * @param e
	 *            鼠标事件
	 */
	public void doMouseMove(MouseEvent e) {
		// The cursor is updated both before and after the native move, so it reflects any state
		// change native code makes in between.
		updateCursor(false);
		int key = getMouseFlag(e);
		if (this.nativeHandle != 0L && this.bufferImage != null) {
			long handle = InternalHandle.getHandle(this.bufferImage);
			if (handle != 0L) {
				MapControlNative.jni_mouseMoved(this.nativeHandle, handle, key, e.getX(), e.getY());
				// 在拖动地图时，禁止使用跟踪层进行刷新
				if (this.panButtonDown) {
					// Repeated on every move while dragging, so nothing that turned the refresh
					// back on can take effect mid-drag.
					InternalMappingMap.setCanRefreshTrackingLayer(this.map, false);
				}
			}
		}
		updateCursor(false);
		// A repaint is requested on every move so the latest buffer content is shown.
		this.repaint();
	}

	/**
	 * Clears the drag flag, treats right and middle buttons specially, forwards other releases,
	 * then fires ActionChanged if the action differs from the one recorded at press time.
	 */
	public void doMouseUp(MouseEvent e) {
		if (this.nativeHandle != 0L && this.bufferImage != null) {
			long handle = InternalHandle.getHandle(this.bufferImage);
			if (handle != 0L) {
				// Cleared before any button branch, so wheel zooming works again after any
				// release.
				this.panButtonDown = false;
				if (e.getButton() == MouseEvent.BUTTON3) {
					// A right click while creating along-line text ends the text. The tracked line
					// and an empty text are combined in a GeoCompound and offered to Tracked
					// listeners.
					if (getAction().equals(Action.CREATE_ALONG_LINE_TEXT)) {
						long tHandle = MapControlNative.jni_getTrackGeometry(this.nativeHandle);
						if (tHandle != 0L) {
							Geometry g = InternalMappingGeometry.createInstance2(tHandle);

							// 不需要进行垃圾收集本地对象
							InternalHandleDisposable.setIsDisposable(g, false);

							GeoText geoText = new GeoText();
							geoText.getTextStyle().setSizeFixed(false);
							geoText.getTextStyle().setFontName("");
							Point2D p = getMap().pixelToMap(e.getPoint());
							TextPart part = new TextPart("", p);
							geoText.addPart(part);
							GeoCompound geoCompound = new GeoCompound();
							geoCompound.addPart(geoText);
							// Part 0 is the text and part 1 the tracked line; the code below reads
							// the text back from part 0.
							geoCompound.addPart(g);

							// 释放几何对象及其句柄
							geoText.dispose();

							TrackedEvent tracked = new TrackedEvent(this, geoCompound, this.totalLength, this.angle, this.azimuth, this.area);
							fireTracked(tracked);
							String type = "";
							// Text is added only when a listener set non-empty text on part 0. It
							// is anchored at the release point p.
							if (!((GeoText) geoCompound.getPart(0)).getText().equals(type)) {
								GeoText g2 = new GeoText();
								g2.setTextStyle(((GeoText) geoCompound.getPart(0)).getTextStyle());
								g2.addPart(new TextPart(((GeoText) geoCompound.getPart(0)).getText(), p));
								MapControlNative.jni_AddText(this.nativeHandle, handle, InternalHandle.getHandle(g2));

								// 释放矢量空间对象及其句柄
								g2.dispose();
							}
						}
					}
					// 添加或编辑节点时，右键结束当前操作
					if (getAction().equals(Action.VERTEXADD) || getAction().equals(Action.VERTEXEDIT)) {
						// A right click during vertex add or vertex edit sends action number 100
						// with the current track mode straight to native code, bypassing
						// setAction. Any resulting change is still reported by the ActionChanged
						// check further down.
						int type = InternalEnum.getUGCValue(this.trackMode);
						MapControlNative.jni_SetAction(this.nativeHandle, 100, type);
					}
				} else if (e.getButton() == MouseEvent.BUTTON2) {
					// 实现按下中键滚动地图的功能
					int key = getMouseFlag(e);
					if (handle != 0L) {
						// The middle-button release is sent as a left-button release, matching
						// what doMouseDown sent for the press.
						MapControlNative.jni_mouseReleased(this.nativeHandle, handle, MouseEvent.BUTTON1, key, e.getX(), e.getY());
					}

					if (getAction().equals(Action.PAN)) {
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, false);
					} else {
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, true);
					}
					// Restores the action that was in force before the middle press. setAction
					// fires ActionChanged itself if that differs from PAN.
					this.setAction(this.m_beforeAction);
				} else {
					int key = getMouseFlag(e);
					// Other buttons are passed through with their own button number.
					MapControlNative.jni_mouseReleased(this.nativeHandle, handle, e.getButton(), key, e.getX(), e.getY());
					if (getAction().equals(Action.PAN)) {
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, false);
					} else {
						InternalMappingMap.setCanRefreshTrackingLayer(this.map, true);
					}
				}
			}
			// 当编辑变更操作类型时通知可能的外部观察者
			if (!getAction().equals(this.m_beforeAction)) {
				// m_beforeAction was recorded at press time. After a middle-button pan it has just
				// been restored, so this usually finds no difference.
				ActionChangedEvent e2 = new ActionChangedEvent(this, this.m_beforeAction, getAction());
				fireActionChanged(e2);
			}
			// Runs for every release once the native side and buffer exist.
			repaint();

		}
	}

	/**
	 * 利用鼠标轮来进行放大与缩小，按上卷时放大，按下卷时缩小
	 * 
	 * @param wheel
	 *            鼠标滚轮事件
	 */
	public void doMouseWheel(MouseWheelEvent wheel) {
		// Nothing happens before the native side and the buffer exist.
		if (this.nativeHandle == 0L || this.bufferImage == null) {
			return;
		}
		// 进行按下平移键时禁止鼠标滚轮操作
		if (this.panButtonDown) {
			// Wheel zooming is ignored while a pan drag is in progress.
			return;
		}
		// With rollingWheelWithoutDelay the flag is set at once and no timer runs. Otherwise the
		// branch below manages the 400 ms delay.
		if (this.rollingWheelWithoutDelay) {
			setZoomRefreshFlag(true);
		} else {
			// A set flag means no step is pending, so it is cleared and a fresh delay starts. A
			// cleared flag means a step is already pending, so the timer is stopped and started
			// again, which extends the wait by another 400 ms.
			if (getZoomRefreshFlag()) {
				setZoomRefreshFlag(false);
			} else {
				// 如果在刷新延迟时间里面有多次滚动激发，则重置定时器
				stopZoomTimer();
			}
			// 起动定时器，在延迟时间后如果没有其它鼠标滚轮事件发生则刷新地图
			startZoomTimer();
		}
		// 得到当前鼠标的位置
		Point2D mapPoint = getMap().pixelToMap(wheel.getPoint());
		double scale = 0;
		// getUnitsToScroll is negative when the wheel turns up. Example: -3 gives 3 > 0 and factor
		// 1.25, while +3 gives 0.8, the reciprocal, so one step up then one down restores the
		// scale. Zero also takes the 0.8 branch.
		if (-wheel.getUnitsToScroll() > 0) {
			// 向上滚动时放大
			scale = 1.25;
		} else {
			// 向下滚动时缩小
			scale = 0.8;
		}
		// Tracking-layer refresh is turned off for the zoom.
		InternalMappingMap.setCanRefreshTrackingLayer(this.map, false);
		getMap().zoom(scale);
		// 平移地图，使鼠标所在位置的地图坐标在缩放前后保持不变
		Point2D newPoint = getMap().pixelToMap(wheel.getPoint());
		// The shift of the cursor's map point is fed to panOnZoom. Example: if the point under the
		// cursor was (100, 50) before zooming and is (102, 49) after, panOnZoom receives (2, -1).
		InternalMappingMap.panOnZoom(getMap(), newPoint.getX() - mapPoint.getX(), newPoint.getY() - mapPoint.getY());
		// The map is refreshed on every wheel step. The timer only clears the pending state later
		// and adds one more refresh.
		getMap().refresh();
	}

	/**
	 * 处理键盘按下事件：Z、X、C、A、S切换操作类型，F5刷新地图，F6全幅显示，其他按键交给控件处理
	 * 
	 * @param e
	 *            键盘事件
	 */
	public void doKeyDown(KeyEvent e) {
		// 修饰键标志：Shift为4，Ctrl为8
		int flag = 0;
		if (e.isShiftDown()) {
			flag |= 4;
		}
		if (e.isControlDown()) {
			flag |= 8;
		}
		// Escape, paging, Home, End, arrow and Delete keys are translated by getKey. All other
		// keys keep their Java key code.
		int key = getKey(e);

		if (this.nativeHandle != 0L && this.bufferImage != null) {
			long handle = InternalHandle.getHandle(this.bufferImage);
			// A 0 buffer handle ends key handling silently.
			if (handle == 0L) {
				return;
			}
			// Tracking-layer refresh is turned off before any key is processed. The Ctrl+Z/Ctrl+Y
			// branch turns it on only temporarily.
			InternalMappingMap.setCanRefreshTrackingLayer(getMap(), false);

			// 未按下修饰键时根据按键切换操作类型
			if (!e.isShiftDown() && !e.isControlDown() && !e.isAltDown()) {
				// These are separate ifs rather than else-ifs, but a key code matches at most one
				// of them.
				if (e.getKeyCode() == KeyEvent.VK_Z) {
					setAction(Action.ZOOMIN);
				}

				if (e.getKeyCode() == KeyEvent.VK_X) {
					setAction(Action.ZOOMOUT);
				}

				if (e.getKeyCode() == KeyEvent.VK_C) {
					setAction(Action.ZOOMFREE2);
				}

				if (e.getKeyCode() == KeyEvent.VK_A) {
					setAction(Action.PAN);
				}

				if (e.getKeyCode() == KeyEvent.VK_S) {
					setAction(Action.SELECT2);
				}
			}

			// F5 and F6 are handled here and never reach native code. Every other key, the
			// shortcut letters included, is passed on below.
			if (e.getKeyCode() == KeyEvent.VK_F5) {
				getMap().refresh();
			} else if (e.getKeyCode() == KeyEvent.VK_F6) {
				getMap().viewEntire();
			} else {
				updateCursor(false);
				MapControlNative.jni_keyPressed(this.nativeHandle, handle, key, 1, flag);
				updateCursor(false);
				// ctrl+Z, ctrl+Y 后刷新
				if (e.isControlDown() && (e.getKeyCode()==KeyEvent.VK_Z||e.getKeyCode()==KeyEvent.VK_Y)) {
					// After Ctrl+Z or Ctrl+Y in TRACK mode, only the tracking layer is redrawn:
					// refresh is forced on and then restored to its previous value. In other modes
					// the whole map is refreshed.
					if (getTrackMode() == TrackMode.TRACK) {
						boolean refreshTemp = InternalMappingMap.getCanRefreshTrackingLayer(getMap());
						InternalMappingMap.setCanRefreshTrackingLayer(getMap(),true);
						getMap().refreshTrackingLayer();
						InternalMappingMap.setCanRefreshTrackingLayer(getMap(),refreshTemp);
					}
					else{
						getMap().refresh();
					}
				}
			}
		}
	}

	/**
	 * 由指定的几何对象执行创建操作
	 * 
	 * @param geometry
	 * @return boolean
	 * 
	 */

	public boolean doGeometryCreate(Geometry geometry) {
		ensureNativeCreated();
		if (this.nativeHandle == 0L) {
			String msg = InternalMappingResource.loadString("ensureVisible(Geometry geometry)", "Handle_ObjectHasBeenDisposed",
					"ui_mapping_resources");
			throw new IllegalStateException(msg);
		}
		// Null geometries and disposed geometries are both rejected with IllegalArgumentException.
		if (geometry == null) {
			String msg = InternalMappingResource.loadString("geometry", "Global_ArgumentNull", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		long handle = InternalHandle.getHandle(geometry);
		if (handle == 0L) {
			String msg = InternalMappingResource.loadString("geometry", "Handle_ObjectHasBeenDisposed", "ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		// Native code reports whether it created the geometry.
		boolean b = MapControlNative.jni_DoGeometryCreate(this.nativeHandle, handle);

		// 几何对象对象进行垃圾收集以后，需要更新JNI端的对应的几何对象
		InternalHandleDisposable.makeSureNativeObjectLive(geometry);
		return b;
	}

	/**
	 * 清空控件相关的对象
	 */
	void clearHandle() {
		// Each cached wrapper is detached from its native object and dropped. editHistory and
		// handleOptions are left untouched. dispose calls this before deleting the native control.
		if (this.map != null) {
			InternalMappingMap.clearHandle(this.map);
			this.map = null;
		}

		// The workspace is only dereferenced, not disposed.
		this.workspace = null;

		if (this.trackingStyle != null) {
			InternalMappingGeoStyle.clearHandle(this.trackingStyle);
			this.trackingStyle = null;
		}
		if (this.assistantLineStyle != null) {
			InternalMappingGeoStyle.clearHandle(this.assistantLineStyle);
			this.assistantLineStyle = null;
		}
		if (this.assistantRegionStyle != null) {
			InternalMappingGeoStyle.clearHandle(this.assistantRegionStyle);
			this.assistantRegionStyle = null;
		}
		if (this.snapSetting != null) {
			InternalSnapSetting.clearHandle(this.snapSetting);
			this.snapSetting = null;
		}
		if (this.vectorizationSetting != null) {
			// Unlike the styles, which are only detached, the vectorization wrapper is marked
			// disposable, then disposed, then has its handle cleared.
			InternalHandleDisposable.setIsDisposable(this.vectorizationSetting, true);
			this.vectorizationSetting.dispose();
			this.vectorizationSetting.clearHandle();
			this.vectorizationSetting = null;
		}
	}

	/**
	 * Mouse entry point: events pass only in DEFAULT and CUSTOMKEYBOARD interaction modes.
	 */
	void mouseMoved(MouseEvent e) {
		// 默认或自定义键盘的交互模式下处理鼠标事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMKEYBOARD) {
			doMouseMove(e);
		}
	}

	/**
	 * mouseWheel and mouseWheelMoved both reach doMouseWheel under the same mode test.
	 */
	void mouseWheel(MouseWheelEvent e) {
		// 默认或自定义键盘的交互模式下处理鼠标事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMKEYBOARD) {
			doMouseWheel(e);
		}
	}

	/**
	 * Drags go through the same doMouseMove path as plain moves.
	 */
	void mouseDragged(MouseEvent e) {
		// 默认或自定义键盘的交互模式下处理鼠标事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMKEYBOARD) {
			doMouseMove(e);
		}
	}

	/**
	 * Presses pass under the mouse mode test and reach doMouseDown.
	 */
	void mousePressed(MouseEvent e) {
		// 默认或自定义键盘的交互模式下处理鼠标事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMKEYBOARD) {
			doMouseDown(e);
		}
	}

	/**
	 * Releases pass under the mouse mode test and reach doMouseUp.
	 */
	void mouseReleased(MouseEvent e) {
		// 默认或自定义键盘的交互模式下处理鼠标事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMKEYBOARD) {
			doMouseUp(e);
		}
	}

	void mouseWheelMoved(MouseWheelEvent e) {
		// 默认或自定义键盘的交互模式下处理鼠标事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMKEYBOARD) {
			doMouseWheel(e);
		}
	}

	/**
	 * Keys use a different filter from the mouse: they pass in DEFAULT and CUSTOMMOUSE.
	 */
	void keyPressed(KeyEvent e) {
		// 默认或自定义鼠标的交互模式下处理键盘事件
		if (this.interactionMode == InteractionMode.DEFAULT || this.interactionMode == InteractionMode.CUSTOMMOUSE) {
			doKeyDown(e);
		}
	}

	/**
	 * The event is not used. Resizing reads the current size from the component itself.
	 */
	void this_componentResized(ComponentEvent e) {
		this_componentResized();
	}

	/**
	 * 获取缩放后的刷新标志
	 * 
	 * @return
	 */
	private boolean getZoomRefreshFlag() {
		// Reads the flag straight from native code without a handle check. Its callers run only
		// once the native side exists.
		return MapControlNative.jni_GetZoomRefreshFlag(this.nativeHandle);
	}

	/**
	 * 设置缩放后的刷新标志
	 */
	private void setZoomRefreshFlag(boolean refreshFlag) {
		// Written straight to native code. doMouseWheel and the zoom timer are its only users.
		MapControlNative.jni_SetZoomRefreshFlag(this.nativeHandle, refreshFlag);
	}

	/**
	 * 启动缩放计时器 计时器时间到后会进行地图的刷新
	 */
	private void startZoomTimer() {
		// Calling start on a running Swing timer does not reset its delay, so doMouseWheel stops
		// the timer first when it wants the wait restarted.
		this.zoomTimer.start();
	}

	/**
	 * 停止缩放计时器
	 */
	private void stopZoomTimer() {
		this.zoomTimer.stop();
	}

	/**
	 * 启动平移计时器 计时器时间到后会进行地图的刷新
	 */
	private void startPanTimer() {
		// Reached only through mapControlStartTimer; the timer then repeats every 30 ms until
		// stopped.
		this.panTimer.start();
	}

	/**
	 * 停止平移计时器
	 */
	private void stopPanTimer() {
		// Reached through mapControlStopTimer; dispose stops the timer directly instead.
		this.panTimer.stop();
	}

	/**
	 * 控件改变大小时的处理
	 */

	synchronized void this_componentResized() {
		// Holds both the object monitor and the shared lock. The try/finally releases the lock
		// even on the early return below.
		this.lock.lock();
		try {
		// During construction this returns here, because the buffer is still null.
		if (this.nativeHandle == 0L || this.bufferImage == null) {
			return;
		}
		long handle = InternalHandle.getHandle(this.bufferImage);
		// 当前大小为零
		this.sizeZero = ((getWidth() == 0) && (getHeight() == 0));
		// The buffer and the native control are resized unless both dimensions are 0. Example: 0
		// by 300 still resizes; only 0 by 0 skips the resize.
		if ((handle != 0L) && !this.sizeZero) {
			this.bufferImage.resize(getWidth(), getHeight());
			MapControlNative.jni_OnSize(this.nativeHandle, handle);
		}
		// Fetches the map through getMap when it is not cached yet. The lock is reentrant, so this
		// nested acquisition succeeds.
		Map tempMap = null;
		if (this.map == null) {
			tempMap = getMap();
		} else {
			tempMap = this.map;
		}
		// The map's image size is updated even for a 0 by 0 control, unlike the buffer.
		InternalMappingMap.resetImageSize(tempMap, getWidth(), getHeight());
		// Tracking-layer refresh is turned off after every resize.
		InternalMappingMap.setCanRefreshTrackingLayer(getMap(), false);
		} finally { this.lock.unlock(); }
	}

	/**
	 * 获取鼠标事件的修饰键标志
	 * 
	 * @param e
	 *            鼠标事件
	 * @return int Ctrl按下时为8，Shift按下时为4（同时按下时取4）
	 */
	static int getMouseFlag(MouseEvent e) {
		// Unlike doKeyDown, which ORs the bits so Ctrl+Shift gives 12, this assigns. The later
		// Shift test therefore overwrites Ctrl.
		int key = 0;
		// Ctrl是否被按下
		if ((e.getModifiersEx() & MouseEvent.CTRL_DOWN_MASK) == MouseEvent.CTRL_DOWN_MASK) {
			key = 8;
		}
		// Shift是否被按下
		if ((e.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) == MouseEvent.SHIFT_DOWN_MASK) {
			key = 4;
		}
		return key;
	}

	/**
	 * 获取按下键盘的键值
	 * 
	 * @param e
	 * @return int
	 */
	int getKey(KeyEvent e) {
		// Maps a fixed set of navigation and editing keys to the numbers native code receives.
		// Every other key passes its Java key code unchanged. Example: VK_LEFT becomes 37, and
		// VK_A stays VK_A.
		int keyCode = 0;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			keyCode = 27;
			break;
		case KeyEvent.VK_PAGE_UP:
			keyCode = 33;
			break;
		case KeyEvent.VK_PAGE_DOWN:
			keyCode = 34;
			break;
		case KeyEvent.VK_END:
			keyCode = 35;
			break;
		case KeyEvent.VK_HOME:
			keyCode = 36;
			break;
		case KeyEvent.VK_LEFT:
			keyCode = 37;
			break;
		case KeyEvent.VK_UP:
			keyCode = 38;
			break;
		case KeyEvent.VK_RIGHT:
			keyCode = 39;
			break;
		case KeyEvent.VK_DOWN:
			keyCode = 40;
			break;
		case KeyEvent.VK_DELETE:
			keyCode = 46;
			break;
		default:
			keyCode = e.getKeyCode();
			break;
		}
		return keyCode;
	}

	/**
	 * 地图控件光标图片设置类型，包括： 1.获取各项光标图片 2.各项鼠标光标图片的作用 <br/>
	 * 3.各项光标图片对应的类型
	 * 
	 */
	public static class Cursors {
		/**
		 * Only static members; the private constructor prevents instances.
		 */
		private Cursors() {

		}

		/**
		 * Prefix for every image name. It is empty and never reassigned in this class, so names
		 * are used as given.
		 */
		private static String resourceDir = "";

		/**
		 * 加载鼠标图片，热点固定为(7,7)
		 * 
		 * @param fileName
		 *            鼠标的图片名称
		 * @return 鼠标
		 */
		private static Cursor loadCursor(String fileName) {
			// Looks for the image first in a Mapping/Resources folder beside the class-file root,
			// then as a classpath resource. It returns null if neither is found, and the calling
			// getter then tries again on its next request because the cache is still null.
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			java.awt.Cursor c = null;

			// com.torrerio.ui.MapControl.class 的位置
			String classFile = Cursors.class
					.getResource("/com/torrerio/ui/MapControl.class").getFile();

			// 首先找未发布的目录
			String strFile = classFile.substring(0, classFile
					.indexOf("com/torrerio/ui/MapControl.class"));

			Image image = null;
			// Example: a class file at /app/classes/com/torrerio/ui/MapControl.class gives
			// /app/classes/Mapping/Resources/pan.gif.
			String mapfile = strFile + "Mapping/Resources/" + fileName;

			// When the computed path is not an existing file, the image is taken from the
			// classpath location instead.
			File file = new File(mapfile);
			if (file.exists()) {
				image = toolkit.createImage(mapfile);
			} else {
				URL url = Cursors.class.getResource("/com/torrerio/ui/image/mappingImage/" + fileName);
				if (url != null) {
					image = toolkit.createImage(url);
				}
			}

			// A custom cursor is built only when an image was found; otherwise null is returned.
			if (image != null) {
				Point p = new Point(7, 7);
				c = toolkit.createCustomCursor(image, p, "");
			}
			return c;
		}

		/**
		 * Same lookup as the one-argument overload, but with a caller-chosen hotspot. For example,
		 * getMarginPanRight passes (30, 10).
		 */
		private static Cursor loadCursor(String fileName, int iX, int iY) {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			java.awt.Cursor c = null;

			// com.torrerio.ui.MapControl.class 的位置
			String classFile = Cursors.class
					.getResource("/com/torrerio/ui/MapControl.class").getFile();

			// 首先找未发布的目录
			String strFile = classFile.substring(0, classFile
					.indexOf("com/torrerio/ui/MapControl.class"));

			Image image = null;
			String mapfile = strFile + "Mapping/Resources/" + fileName;

			File file = new File(mapfile);
			if (file.exists()) {
				image = toolkit.createImage(mapfile);
			} else {
				URL url = Cursors.class.getResource("/com/torrerio/ui/image/mappingImage/" + fileName);
				if (url != null) {
					image = toolkit.createImage(url);
				}
			}

			if (image != null) {
				Point p = new Point(iX, iY);
				c = toolkit.createCustomCursor(image, p, "");
			}
			return c;
		}

		private static Cursor busyCursor = null;

		/**
		 * 当长时间执行操作时或数据读取，控件显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getBusy() {
			// Loaded on first request into a static field, so one cursor object is shared by every
			// MapControl. setBusy replaces it for all of them.
			if (busyCursor == null) {
				busyCursor = loadCursor(resourceDir + "busy.gif");
			}
			return busyCursor;
		}

		/**
		 * 当长时间执行操作时或数据读取，控件显示的光标图片
		 * 
		 * @param value
		 *            等待光标
		 */

		public static void setBusy(Cursor value) {
			// Setters refuse null. A cursor set here stays in place, because the getter reloads
			// only while the field is null.
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			busyCursor = value;
		}

		private static Cursor arrowCursor = null;

		/**
		 * 控件的默认光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getArrow() {
			if (arrowCursor == null) {
				// The arrow cursor uses hotspot (0, 0) rather than the (7, 7) of the one-argument
				// overload.
				arrowCursor = loadCursor(resourceDir + "null.gif", 0, 0);
			}
			return arrowCursor;
		}

		/**
		 * 控件的默认光标图片
		 * 
		 * @param value
		 *            箭头光标
		 */

		public static void setArrow(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			arrowCursor = value;
		}

		private static Cursor marginPanLeftCursor = null;

		/**
		 * 边距拖动时地图向左滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanLeft() {
			if (marginPanLeftCursor == null) {
				// Each margin-pan cursor sets its own hotspot; left uses (0, 15).
				marginPanLeftCursor = loadCursor(resourceDir + "marginPanLeft.gif", 0, 15);
			}
			return marginPanLeftCursor;
		}

		/**
		 * 边距拖动时地图向左滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向左滚动期间显示的光标
		 */

		public static void setMarginPanLeft(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanLeftCursor = value;
		}

		private static Cursor marginPanRightCursor = null;

		/**
		 * 边距拖动时地图向右滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanRight() {
			if (marginPanRightCursor == null) {
				// Hotspot (30, 10) for the right-hand margin cursor.
				marginPanRightCursor = loadCursor(resourceDir + "marginPanRight.gif", 30, 10);
			}
			return marginPanRightCursor;
		}

		/**
		 * 边距拖动时地图向右滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向右滚动期间显示的光标
		 */

		public static void setMarginPanRight(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanRightCursor = value;
		}

		private static Cursor marginPanTopCursor = null;

		/**
		 * 边距拖动时地图向上滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanTop() {
			if (marginPanTopCursor == null) {
				marginPanTopCursor = loadCursor(resourceDir + "marginPanTop.gif", 10, 0);
			}
			return marginPanTopCursor;
		}

		/**
		 * 边距拖动时地图向上滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向上滚动期间显示的光标
		 */

		public static void setMarginPanTop(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanTopCursor = value;
		}

		private static Cursor marginPanBottomCursor = null;

		/**
		 * 边距拖动时地图向下滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanBottom() {
			if (marginPanBottomCursor == null) {
				marginPanBottomCursor = loadCursor(resourceDir + "marginPanBottom.gif", 10, 30);
			}
			return marginPanBottomCursor;
		}

		/**
		 * 边距拖动时地图向下滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向下滚动期间显示的光标
		 */

		public static void setMarginPanBottom(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanBottomCursor = value;
		}

		private static Cursor marginPanTopLeftCursor = null;

		/**
		 * 边距拖动时地图向左上角滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanTopLeft() {
			if (marginPanTopLeftCursor == null) {
				// Top-left is the only margin cursor that uses the default-hotspot overload; the
				// others pass explicit points.
				marginPanTopLeftCursor = loadCursor(resourceDir + "marginPanTopLeft.gif");
			}
			return marginPanTopLeftCursor;
		}

		/**
		 * 边距拖动时地图向左上角滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向左上角滚动期间显示的光标
		 */

		public static void setMarginPanTopLeft(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanTopLeftCursor = value;
		}

		private static Cursor marginPanTopRightCursor = null;

		/**
		 * 边距拖动时地图向右上角滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanTopRight() {
			if (marginPanTopRightCursor == null) {
				// Hotspot (30, 0) for the top-right margin cursor.
				marginPanTopRightCursor = loadCursor(resourceDir + "marginPanTopRight.gif", 30, 0);
			}
			return marginPanTopRightCursor;
		}

		/**
		 * 边距拖动时地图向右上角滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向右上角滚动期间显示的光标
		 */

		public static void setMarginPanTopRight(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanTopRightCursor = value;
		}

		private static Cursor marginPanBottomRightCursor = null;

		/**
		 * 边距拖动时地图向右下角滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanBottomRight() {
			if (marginPanBottomRightCursor == null) {
				marginPanBottomRightCursor = loadCursor(resourceDir + "marginPanBottomRight.gif", 30, 30);
			}
			return marginPanBottomRightCursor;
		}

		private static Cursor marginPanBottomLeftCursor = null;

		/**
		 * 边距拖动时地图向左下角滚动期间显示的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getMarginPanBottomLeft() {
			if (marginPanBottomLeftCursor == null) {
				marginPanBottomLeftCursor = loadCursor(resourceDir + "marginPanBottomLeft.gif", 0, 30);
			}
			return marginPanBottomLeftCursor;
		}

		/**
		 * 边距拖动时地图向左下角滚动期间显示的光标
		 * 
		 * @param value
		 *            边距拖动时地图向左下角滚动期间显示的光标
		 */

		public static void setMarginPanBottomLeft(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			marginPanBottomLeftCursor = value;
		}

		private static Cursor zoomFreeCursor = null;

		/**
		 * 执行鼠标拖动放大地图操作时显示的光图图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getZoomFree() {
			if (zoomFreeCursor == null) {
				zoomFreeCursor = loadCursor(resourceDir + "zoomfree.gif");
			}
			return zoomFreeCursor;
		}

		/**
		 * 执行鼠标拖动放大地图操作时显示的光图图片
		 * 
		 * @param value
		 *            执行鼠标拖动放大地图操作时显示的光图图片
		 */

		public static void setZoomFree(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			zoomFreeCursor = value;
		}

		private static Cursor zoomFree2Cursor = null;

		/**
		 * 在执行鼠标拖动放大地图时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getZoomFree2() {
			if (zoomFree2Cursor == null) {
				// Loads the same image as ZoomFree but is cached in its own field, so setting one
				// cursor leaves the other unchanged.
				zoomFree2Cursor = loadCursor(resourceDir + "zoomfree.gif");
			}
			return zoomFree2Cursor;
		}

		/**
		 * 在执行鼠标拖动放大地图时显示的光标图片
		 * 
		 * @param value
		 *            在执行鼠标拖动放大地图时显示的光标图片
		 */

		public static void setZoomFree2(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			zoomFree2Cursor = value;
		}

		private static Cursor panCursor = null;

		/**
		 * 执行鼠标拖动地图位置的操作显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getPan() {
			if (panCursor == null) {
				panCursor = loadCursor(resourceDir + "pan.gif");
			}
			return panCursor;
		}

		/**
		 * 执行鼠标拖动地图位置的操作显示的光标图片
		 * 
		 * @param value
		 *            Cursor Pan
		 */

		public static void setPan(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			panCursor = value;
		}

		private static Cursor pan2Cursor = null;

		/**
		 * 执行鼠标拖动地图位置操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getPan2() {
			if (pan2Cursor == null) {
				// Same image as Pan, held in a separate cache field.
				pan2Cursor = loadCursor(resourceDir + "pan.gif");
			}
			return pan2Cursor;
		}

		/**
		 * 执行鼠标拖动地图位置操作时显示的光标图片
		 * 
		 * @param value
		 *            执行鼠标拖动地图位置操作时显示的光标图片
		 */

		public static void setPan2(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			pan2Cursor = value;
		}

		private static Cursor zoomInCursor = null;

		/**
		 * 执行放大地图操作时显示的光标图片
		 * 
		 * @return Cursor ZoomIn
		 */

		public static Cursor getZoomIn() {
			if (zoomInCursor == null) {
				zoomInCursor = loadCursor(resourceDir + "zoomin.gif");
			}
			return zoomInCursor;
		}

		/**
		 * 执行放大地图操作时显示的光标图片
		 * 
		 * @param value
		 *            执行放大地图操作时显示的光标图片
		 */

		public static void setZoomIn(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			zoomInCursor = value;
		}

		private static Cursor zoomOutCursor = null;

		/**
		 * 执行按比例缩小地图操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getZoomOut() {
			if (zoomOutCursor == null) {
				zoomOutCursor = loadCursor(resourceDir + "zoomout.gif");
			}
			return zoomOutCursor;
		}

		/**
		 * 执行按比例缩小地图操作时显示的光标图片
		 * 
		 * @param value
		 *            执行按比例缩小地图操作时显示的光标图片
		 */

		public static void setZoomOut(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			zoomOutCursor = value;
		}

		private static Cursor selectCursor = null;

		/**
		 * 执行鼠标拖动选择对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getSelect() {
			if (selectCursor == null) {
				selectCursor = loadCursor(resourceDir + "select.gif", 4, 5);
			}
			return selectCursor;
		}

		/**
		 * 执行鼠标拖动选择对象操作时显示的光标图片
		 * 
		 * @param value
		 *            select
		 */

		public static void setSelect(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			selectCursor = value;
		}

		private static Cursor select2Cursor = null;

		/**
		 * 执行鼠标拖动选择对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */
		public static Cursor getSelect2() {
			if (select2Cursor == null) {
				// Same image and hotspot as Select, held in a separate cache field.
				select2Cursor = loadCursor(resourceDir + "select.gif", 4, 5);
			}
			return select2Cursor;
		}

		/**
		 * 执行鼠标拖动选择对象操作时显示的光标图片
		 * 
		 * @param value
		 *            Select2
		 */

		public static void setSelect2(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			select2Cursor = value;
		}

		private static Cursor selectCircleCursor = null;

		/**
		 * 执行鼠标拖动绘制圆选择对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getSelectCircle() {
			if (selectCircleCursor == null) {
				selectCircleCursor = loadCursor(resourceDir + "selectCircle.gif", 0, 0);
			}
			return selectCircleCursor;
		}

		/**
		 * 执行鼠标拖动绘制圆选择对象操作时显示的光标图片
		 * 
		 * @param value
		 *            SelectCircle
		 */

		public static void setSelectCircle(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			selectCircleCursor = value;
		}

		private static Cursor selectRegionCursor = null;

		/**
		 * 执行鼠标拖动绘制多边形选择对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getSelectRegion() {
			if (selectRegionCursor == null) {
				selectRegionCursor = loadCursor(resourceDir + "selectregion.gif", 0, 0);
			}
			return selectRegionCursor;
		}

		/**
		 * 执行鼠标拖动绘制多边形选择对象操作时显示的光标图片
		 * 
		 * @param value
		 *            SelectRegion
		 */

		public static void setSelectRegion(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			selectRegionCursor = value;
		}

		private static Cursor selectLineCursor = null;

		/**
		 * 执行鼠标拖动绘制线对象选择对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getSelectLine() {
			if (selectLineCursor == null) {
				selectLineCursor = loadCursor(resourceDir + "selectLine.gif", 0, 0);
			}
			return selectLineCursor;
		}

		/**
		 * 执行鼠标拖动绘制线对象选择对象操作时显示的光标图片
		 * 
		 * @param value
		 *            SelectLine
		 */

		public static void setSelectLine(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			selectLineCursor = value;
		}

		private static Cursor createPointCursor = null;

		/**
		 * 执行鼠标拖动绘制点对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreatePoint() {
			if (createPointCursor == null) {
				createPointCursor = loadCursor(resourceDir + "createPoint.gif");
			}
			return createPointCursor;
		}

		/**
		 * 执行鼠标拖动绘制点对象操作时显示的光标图片
		 * 
		 * @param value
		 *            createPoint
		 */

		public static void setCreatePoint(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createPointCursor = value;
		}

		private static Cursor createLineCursor = null;

		/**
		 * 执行鼠标拖动绘制线操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateLine() {
			if (createLineCursor == null) {
				createLineCursor = loadCursor(resourceDir + "createline.gif");
			}
			return createLineCursor;
		}

		/**
		 * 执行鼠标拖动绘制线操作时显示的光标图片
		 * 
		 * @param value
		 *            CreateLine
		 */

		public static void setCreateLine(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createLineCursor = value;
		}

		private static Cursor createPolylineCursor = null;

		/**
		 * 执行鼠标拖动绘制折线操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreatePolyline() {
			if (createPolylineCursor == null) {
				createPolylineCursor = loadCursor(resourceDir + "createPolyLine.gif");
			}
			return createPolylineCursor;
		}

		/**
		 * 执行鼠标拖动绘制折线操作时显示的光标图片
		 * 
		 * @param value
		 *            CreatePolyLine
		 */

		public static void setCreatePolyline(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createPolylineCursor = value;
		}

		private static Cursor createEllipseArcCursor = null;

		/**
		 * 执行鼠标拖动绘制椭圆弧操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateEllipseArc() {
			if (createEllipseArcCursor == null) {
				createEllipseArcCursor = loadCursor(resourceDir + "createEllipseArc.gif");
			}
			return createEllipseArcCursor;
		}

		/**
		 * 执行鼠标拖动绘制椭圆弧操作时显示的光标图片
		 * 
		 * @param value
		 *            createEllipseArc
		 */

		public static void setCreateEllipseArc(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createEllipseArcCursor = value;
		}

		private static Cursor createArc3PCursor = null;

		/**
		 * 执行鼠标拖动绘制三点曲线弧操作时显示的光标图片
		 * 
		 * @return Cursor createArc3p
		 */
		public static Cursor getCreateArc3P() {
			if (createArc3PCursor == null) {
				createArc3PCursor = loadCursor(resourceDir + "createArc3p.gif");
			}
			return createArc3PCursor;
		}

		/**
		 * 执行鼠标拖动绘制三点曲线弧操作时显示的光标图片
		 * 
		 * @param value
		 *            createArc3p
		 */

		public static void setCreateArc3P(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createArc3PCursor = value;
		}

		private static Cursor createCurveCursor = null;

		/**
		 * 执行鼠标拖动绘制曲线操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateCurve() {
			if (createCurveCursor == null) {
				createCurveCursor = loadCursor(resourceDir + "createCurve.gif");
			}
			return createCurveCursor;
		}

		/**
		 * 执行鼠标拖动绘制曲线操作时显示的光标图片
		 * 
		 * @param value
		 *            createCurve
		 */

		public static void setCreateCurve(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createCurveCursor = value;
		}

		private static Cursor createRectangleCursor = null;

		/**
		 * 执行鼠标拖动绘制矩形操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateRectangle() {
			if (createRectangleCursor == null) {
				createRectangleCursor = loadCursor(resourceDir + "createRectangle.gif");
			}
			return createRectangleCursor;
		}

		/**
		 * 执行鼠标拖动绘制矩形操作时显示的光标图片
		 * 
		 * @param value
		 *            CreateRectangle
		 */

		public static void setCreateRectangle(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createRectangleCursor = value;
		}

		private static Cursor createRoundRectangleCursor = null;

		/**
		 * 执行鼠标拖动绘制圆角矩形操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateRoundRectangle() {
			if (createRoundRectangleCursor == null) {
				createRoundRectangleCursor = loadCursor(resourceDir + "createRoundRectangle.gif");
			}
			return createRoundRectangleCursor;
		}

		/**
		 * 执行鼠标拖动绘制圆角矩形操作时显示的光标图片
		 * 
		 * @param value
		 *            CreateRoundRectangle
		 */

		public static void setCreateRoundRectangle(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createRoundRectangleCursor = value;
		}

		private static Cursor createCircleCursor = null;

		/**
		 * 执行鼠标拖动绘制圆操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateCircle() {
			if (createCircleCursor == null) {
				createCircleCursor = loadCursor(resourceDir + "createCircle.gif");
			}
			return createCircleCursor;
		}

		/**
		 * 执行鼠标拖动绘制圆操作时显示的光标图片
		 * 
		 * @param value
		 *            CreateCircle
		 */

		public static void setCreateCircle(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createCircleCursor = value;
		}

		private static Cursor createCircle2PCursor = null;

		/**
		 * 执行鼠标拖动两点绘制圆操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateCircle2P() {
			if (createCircle2PCursor == null) {
				createCircle2PCursor = loadCursor(resourceDir + "createCircle2p.gif");
			}
			return createCircle2PCursor;
		}

		/**
		 * 执行鼠标拖动两点绘制圆操作时显示的光标图片
		 * 
		 * @param value
		 *            CreateCircle2P
		 */

		public static void setCreateCircle2P(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createCircle2PCursor = value;
		}

		private static Cursor createCircle3PCursor = null;

		/**
		 * 执行鼠标拖动三点绘制圆操作时显示的光标图片
		 * 
		 * @return Cursor createCircle3p
		 */

		public static Cursor getCreateCircle3P() {
			if (createCircle3PCursor == null) {
				createCircle3PCursor = loadCursor(resourceDir + "createCircle3p.gif");
			}
			return createCircle3PCursor;
		}

		/**
		 * 执行鼠标拖动三点绘制圆操作时显示的光标图片
		 * 
		 * @param value
		 *            createCircle3p
		 */

		public static void setCreateCircle3P(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createCircle3PCursor = value;
		}

		private static Cursor createEllipseCursor = null;

		/**
		 * 执行鼠标拖动绘制椭圆操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateEllipse() {
			if (createEllipseCursor == null) {
				createEllipseCursor = loadCursor(resourceDir + "createEllipse.gif");
			}
			return createEllipseCursor;
		}

		/**
		 * 执行鼠标拖动绘制椭圆操作时显示的光标图片
		 * 
		 * @param value
		 *            createEllipse
		 */

		public static void setCreateEllipse(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createEllipseCursor = value;
		}

		private static Cursor createObliqueEllipseCursor = null;

		/**
		 * 执行鼠标拖动绘制斜椭圆操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateObliqueEllipse() {
			if (createObliqueEllipseCursor == null) {
				createObliqueEllipseCursor = loadCursor(resourceDir + "createObliqueEllipse.gif");
			}
			return createObliqueEllipseCursor;
		}

		/**
		 * 执行鼠标拖动绘制斜椭圆操作时显示的光标图片
		 * 
		 * @param value
		 *            CreateObliqueEllipse
		 */

		public static void setCreateObliqueEllipse(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createObliqueEllipseCursor = value;
		}

		private static Cursor createPolygonCursor = null;

		/**
		 * 执行鼠标拖动绘制多边形操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreatePolygon() {
			if (createPolygonCursor == null) {
				createPolygonCursor = loadCursor(resourceDir + "createPolygon.gif");
			}
			return createPolygonCursor;
		}

		/**
		 * 执行鼠标拖动绘制多边形操作时显示的光标图片
		 * 
		 * @param value
		 *            createPolygon
		 */

		public static void setCreatePolygon(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createPolygonCursor = value;
		}

		private static Cursor createTextCursor = null;

		/**
		 * 执行鼠标拖动绘制文本操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateText() {
			if (createTextCursor == null) {
				createTextCursor = loadCursor(resourceDir + "createText.gif");
			}
			return createTextCursor;
		}

		/**
		 * 执行鼠标拖动绘制文本操作时显示的光标图片
		 * 
		 * @param value
		 *            createText
		 */

		public static void setCreateText(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createTextCursor = value;
		}

		private static Cursor createAlongLineTextCursor = null;

		/**
		 * 执行鼠标拖动绘制沿线文本操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateAlongLineText() {
			if (createAlongLineTextCursor == null) {
				createAlongLineTextCursor = loadCursor(resourceDir + "createAlongLineText.gif");
			}
			return createAlongLineTextCursor;
		}

		/**
		 * 执行鼠标拖动绘制沿线文本操作时显示的光标图片
		 * 
		 * @param value
		 *            createAlongLineText
		 */

		public static void setCreateAlongLineText(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createAlongLineTextCursor = value;
		}

		private static Cursor createParallelCursor = null;

		/**
		 * 执行鼠标拖动绘制等距平行线操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateParallel() {
			if (createParallelCursor == null) {
				createParallelCursor = loadCursor(resourceDir + "createparallel.gif");
			}
			return createParallelCursor;
		}

		/**
		 * 执行鼠标拖动绘制等距平行线操作时显示的光标图片
		 * 
		 * @param value
		 *            createParallel
		 */

		public static void setCreateParallel(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createParallelCursor = value;
		}

		private static Cursor createPieCursor = null;

		/**
		 * 执行鼠标拖动绘制扇形操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreatePie() {
			if (createPieCursor == null) {
				createPieCursor = loadCursor(resourceDir + "createPie.gif");
			}
			return createPieCursor;
		}

		/**
		 * 执行鼠标拖动绘制扇形操作时显示的光标图片
		 * 
		 * @param value
		 *            createPie
		 */

		public static void setCreatePie(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createPieCursor = value;
		}

		private static Cursor createParallelogramCursor = null;

		/**
		 * 执行鼠标拖动绘制平行四边形操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateParallelogram() {
			if (createParallelogramCursor == null) {
				createParallelogramCursor = loadCursor(resourceDir + "createParallelogram.gif");
			}
			return createParallelogramCursor;
		}

		/**
		 * 执行鼠标拖动绘制平行四边形操作时显示的光标图片
		 * 
		 * @param value
		 *            createParallelogram
		 */

		public static void setCreateParallelogram(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createParallelogramCursor = value;
		}

		private static Cursor crossCursor = null;

		/**
		 * 执行局部编辑操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getCross() {
			if (crossCursor == null) {
				crossCursor = loadCursor(resourceDir + "cross.gif");
			}
			return crossCursor;
		}

		/**
		 * 执行局部编辑操作时显示的光标图片
		 * 
		 * @param value
		 *            Cross
		 */

		public static void setCross(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			crossCursor = value;
		}

		private static Cursor rotationCursor = null;

		/**
		 * 执行旋转对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getRotation() {
			if (rotationCursor == null) {
				rotationCursor = loadCursor(resourceDir + "rotation.gif");
			}
			return rotationCursor;
		}

		/**
		 * 执行旋转对象操作时显示的光标图片
		 * 
		 * @param value
		 *            Rotation
		 */

		public static void setRotation(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			rotationCursor = value;
		}

		private static Cursor beamCursor = null;

		/**
		 * 执行局部删除操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getBeam() {
			if (beamCursor == null) {
				beamCursor = loadCursor(resourceDir + "beam.gif");
			}
			return beamCursor;
		}

		/**
		 * 执行局部删除操作时显示的光标图片
		 * 
		 * @param value
		 *            Beam
		 */

		public static void setBeam(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			beamCursor = value;
		}

		private static Cursor moveCursor = null;

		/**
		 * 执行移动对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getMove() {
			if (moveCursor == null) {
				moveCursor = loadCursor(resourceDir + "move.gif", 0, 0);
			}
			return moveCursor;
		}

		/**
		 * 执行移动对象操作时显示的光标图片
		 * 
		 * @param value
		 *            Move
		 */

		public static void setMove(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			moveCursor = value;
		}

		private static Cursor northSouthCursor = null;

		/**
		 * 执行编辑区域或编辑直线，保持下方固定移动上方节点操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getNorthSouth() {
			if (northSouthCursor == null) {
				northSouthCursor = loadCursor(resourceDir + "northSouth.gif");
			}
			return northSouthCursor;
		}

		/**
		 * 执行编辑区域或编辑直线，保持下方固定移动上方节点操作时显示的光标图片
		 * 
		 * @param value
		 *            NorthSouth
		 */

		public static void setNorthSouth(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			northSouthCursor = value;
		}

		private static Cursor westEastCursor = null;

		/**
		 * 执行编辑区域或编辑直线，保持右边固定移动左方节点操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getWestEast() {
			if (westEastCursor == null) {
				westEastCursor = loadCursor(resourceDir + "weateast.gif");
			}
			return westEastCursor;
		}

		/**
		 * 执行编辑区域或编辑直线，保持右边固定移动左方节点时显示的光标图片
		 * 
		 * @param value
		 *            WestEast
		 */

		public static void setWestEast(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			westEastCursor = value;
		}

		private static Cursor northeastSouthwestCursor = null;

		/**
		 * 执行编辑矩形或编辑斜椭圆操作时，斜边为左下到右上时移动左下和右上节点的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getNortheastSouthwest() {
			if (northeastSouthwestCursor == null) {
				northeastSouthwestCursor = loadCursor(resourceDir + "northeastSouthwest.gif");
			}
			return northeastSouthwestCursor;
		}

		/**
		 * 执行编辑矩形或编辑斜椭圆操作时，斜边为左下到右上时移动左下和右上节点的光标图片
		 * 
		 * @param value
		 *            NortheastSouthwest
		 */
		public static void setNortheastSouthwest(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			northeastSouthwestCursor = value;
		}

		private static Cursor northwestSoutheastCursor = null;

		/**
		 * 执行编辑矩形或编辑斜椭圆操作时，斜边为左上到右下时移动左上和右下节点的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getNorthwestSoutheast() {
			if (northwestSoutheastCursor == null) {
				northwestSoutheastCursor = loadCursor(resourceDir + "northwestSoutheast.gif");
			}
			return northwestSoutheastCursor;
		}

		/**
		 * 执行编辑矩形或编辑斜椭圆操作时，斜边为左上到右下时移动左上和右下节点的光标图片
		 * 
		 * @param value
		 *            NorthwestSoutheast
		 */

		public static void setNorthwestSoutheast(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			northwestSoutheastCursor = value;
		}

		private static Cursor snapPointCursor = null;

		/**
		 * 捕捉到点时显示的光标图片。
		 * 
		 * @return Cursor
		 */

		public static Cursor getSnapPoint() {
			if (snapPointCursor == null) {
				snapPointCursor = loadCursor(resourceDir + "snapPoint.gif");
			}
			return snapPointCursor;
		}

		/**
		 * 捕捉到点时显示的光标图片。
		 * 
		 * @param value
		 */

		public static void setSnapPoint(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			snapPointCursor = value;
		}

		private static Cursor snapVertexCursor = null;

		/**
		 * 捕捉到节点时显示的光标图片。
		 * 
		 * @return Cursor
		 */

		public static Cursor getSnapVertex() {
			if (snapVertexCursor == null) {
				snapVertexCursor = loadCursor(resourceDir + "snapVertex.gif");
			}
			return snapVertexCursor;
		}

		/**
		 * 捕捉到节点时显示的光标图片。
		 * 
		 * @param value
		 */

		public static void setSnapVertex(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			snapVertexCursor = value;
		}

		private static Cursor snapMidpointCursor = null;

		/**
		 * 捕捉到中点时显示的光标图片。
		 * 
		 * @return Cursor
		 */

		public static Cursor getSnapMidpoint() {
			if (snapMidpointCursor == null) {
				snapMidpointCursor = loadCursor(resourceDir + "snapMidpoint.gif");
			}
			return snapMidpointCursor;
		}

		/**
		 * 捕捉到中点时显示的光标图片。
		 * 
		 * @param value
		 */
		public static void setSnapMidpoint(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			snapMidpointCursor = value;
		}

		private static Cursor snapLineCursor = null;

		/**
		 * 捕捉到线时显示的光标图片。
		 * 
		 * @return Cursor
		 */

		public static Cursor getSnapLine() {
			if (snapLineCursor == null) {
				snapLineCursor = loadCursor(resourceDir + "snapLine.gif");
			}
			return snapLineCursor;
		}

		/**
		 * 捕捉到线时显示的光标图片。
		 * 
		 * @param value
		 */

		public static void setSnapLine(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			snapLineCursor = value;
		}

		private static Cursor snapVerticalCursor = null;

		/**
		 * 捕捉到垂直线时显示的光标图片。
		 * 
		 * @return Cursor
		 */

		public static Cursor getSnapVertical() {
			if (snapVerticalCursor == null) {
				snapVerticalCursor = loadCursor(resourceDir + "snapVertical.gif");
			}
			return snapVerticalCursor;
		}

		/**
		 * 捕捉到垂直线时显示的光标图片。
		 * 
		 * @param value
		 */

		public static void setSnapVertical(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			snapVerticalCursor = value;
		}

		private static Cursor snapParallelCursor = null;

		/**
		 * 捕捉到平行线时显示的光标图片。
		 * 
		 * @return Cursor
		 */

		public static Cursor getSnapParallel() {
			if (snapParallelCursor == null) {
				snapParallelCursor = loadCursor(resourceDir + "snapParallel.gif");
			}
			return snapParallelCursor;
		}

		/**
		 * 捕捉到平行线时显示的光标图片。
		 * 
		 * @param value
		 */

		public static void setSnapParallel(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			snapParallelCursor = value;
		}

		/**
		 * 执行移动旋转基点操作时显示的光标图片。
		 */
		private static Cursor moveRotationBaseCursor = null;

		public static Cursor getMoveRotationBase() {
			if (moveRotationBaseCursor == null) {
				moveRotationBaseCursor = loadCursor(resourceDir + "moveRotationBase.gif");
			}
			return moveRotationBaseCursor;
		}

		public static void setMoveRotationBase(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			moveRotationBaseCursor = value;
		}

		/**
		 * 执行鼠标动态划出矩形选择对象操作时显示的光标图片
		 * 
		 * @param value
		 */

		public static void setSelectRectangle(Cursor value) {
			// Writes the field declared further down beside getSelectRectangle. Static field order
			// does not affect a method body.
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			selectRectangleCursor = value;
		}

		private static Cursor createNorthArrowCursor;

		/**
		 * 指北针的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateNorthArrow() {
			if (createNorthArrowCursor == null) {
				createNorthArrowCursor = loadCursor(resourceDir + "createNorthArrow.gif");
			}
			return createNorthArrowCursor;
		}

		private static Cursor createMapScaleCursor;

		/**
		 * 指北针的光标
		 * 
		 * @param value
		 */

		public static void setCreateNorthArrow(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createNorthArrowCursor = value;
		}

		/**
		 * 比例尺的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateMapScale() {
			if (createMapScaleCursor == null) {
				createMapScaleCursor = loadCursor(resourceDir + "createMapScale.gif");
			}
			return createMapScaleCursor;
		}

		private static Cursor createGeoLegendCursor;

		/**
		 * 图例的光标
		 * 
		 * @return Cursor
		 */

		public static Cursor getCreateGeoLegend() {
			if (createGeoLegendCursor == null) {
				// The legend cursor reuses createRectangle.gif but is cached apart from the
				// rectangle cursor.
				createGeoLegendCursor = loadCursor(resourceDir + "createRectangle.gif");
			}
			return createGeoLegendCursor;
		}

		/**
		 * 图例的光标
		 * 
		 * @param value
		 */

		public static void setCreateGeoLegend(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createGeoLegendCursor = value;
		}

		/**
		 * 比例尺的光标
		 * 
		 * @param value
		 */

		public static void setCreateMapScale(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createMapScaleCursor = value;
		}

		private static Cursor createBSplineCursor;

		/**
		 * B样条曲线的光标
		 * 
		 * @return Cursor
		 */
		public static Cursor getCreateBSpline() {
			if (createBSplineCursor == null) {
				createBSplineCursor = loadCursor(resourceDir + "createBSpline.gif");
			}
			return createBSplineCursor;
		}

		/**
		 * B样条曲线的光标
		 * 
		 * @param value
		 */

		public static void setCreateBSpline(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createBSplineCursor = value;
		}

		private static Cursor createFreePolylineCursor;

		/**
		 * 绘制手绘线的光标
		 * 
		 * @return Cursor
		 */
		public static Cursor getCreateFreePolyline() {
			if (createFreePolylineCursor == null) {
				createFreePolylineCursor = loadCursor(resourceDir + "createFreePolyline.gif");
			}
			return createFreePolylineCursor;
		}

		/**
		 * 绘制手绘线的光标
		 * 
		 * @param value
		 */

		public static void setCreateFreePolyline(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createFreePolylineCursor = value;
		}

		private static Cursor createCardinalCursor;

		/**
		 * 绘制Cardinal曲线的光标
		 * 
		 * @return Cursor
		 */
		public static Cursor getCreateCardinal() {
			if (createCardinalCursor == null) {
				createCardinalCursor = loadCursor(resourceDir + "createCardinal.gif");
			}
			return createCardinalCursor;
		}

		/**
		 * 绘制Cardinal曲线的光标
		 * 
		 * @param value
		 */

		public static void setCreateCardinal(Cursor value) {
			if (value == null) {
				String msg = InternalMappingResource.loadString("cursor", "Global_ArgumentNull", "ui_mapping_resources");
				throw new IllegalArgumentException(msg);
			}
			createCardinalCursor = value;
		}

		private static Cursor createMapCursor;

		/**
		 * 执行创建地图操作时显示的光标图片
		 * 
		 * @return Cursor 创建地图时光标图片
		 */
		public static Cursor getCreateMap() {
			if (createMapCursor == null) {
				// cursorForShape picks this for rectangle shape 29 when the track mode is
				// EDITGEOMAP.
				createMapCursor = loadCursor(resourceDir + "createMap.gif");
			}
			return createMapCursor;
		}

		private static Cursor selectRectangleCursor = null;

		/**
		 * 执行鼠标动态划出矩形选择对象操作时显示的光标图片
		 * 
		 * @return Cursor
		 */

		public static Cursor getSelectRectangle() {
			if (selectRectangleCursor == null) {
				// Hotspot (0, 0), like the other selection cursors loaded with explicit points.
				selectRectangleCursor = loadCursor(resourceDir + "selectRect.gif", 0, 0);
			}
			return selectRectangleCursor;
		}
	}

	/**
	 * 跟踪点坐标
	 */
	private GeoPoint trackingPoint = new GeoPoint();
	/**
	 * 跟踪信息：总长度
	 * 
	 */
	private double totalLength;
	/**
	 * 跟踪信息：角度
	 */
	private double angle;
	/**
	 * 跟踪信息：方位角
	 */
	private double azimuth;
	/**
	 * 跟踪信息：面积
	 */
	private double area;

	/**
	 * 刷新地图某一范围
	 * 
	 * @param mapControl
	 *            地图控件
	 * @param mapBounds
	 *            要刷新的地图范围
	 */
	protected static void refreshEx(MapControl mapControl, Rectangle2D mapBounds) {
		// Shows the wait cursor around a native refresh of the given bounds, passed as left,
		// bottom, right and top, then requests a repaint. Nothing happens unless both the buffer
		// handle and the control handle are nonzero.
		long handle = InternalHandle.getHandle(mapControl.bufferImage);
		if (handle != 0L && mapControl.nativeHandle != 0L) {
			mapControl.updateCursor(true);
			MapControlNative.jni_RefreshEx(mapControl.nativeHandle, handle, mapBounds.getLeft(), mapBounds.getBottom(), mapBounds.getRight(), mapBounds.getTop());
			mapControl.repaint();
			mapControl.updateCursor(false);
		}

	}

	/**
	 * 重绘地图时的操作
	 */
	protected static void onDraw(MapControl mapControl) {
		// Static hook into the private drawMap.
		mapControl.drawMap();
	}

	/**
	 * 绘制地图
	 */
	private synchronized void drawMap() {

		try {
			// Takes the lock shared with the map wrapper, in addition to the object monitor from
			// synchronized.
			this.lock.lock();
			long handle = InternalHandle.getHandle(this.bufferImage);
			if (handle != 0L && this.nativeHandle != 0L) {
				// Set only while native code renders. mapControlDrawPaint copies the buffer to
				// screen only during this window.
				this.drawing = true;
				boolean b = MapControlNative.jni_OnDraw(this.nativeHandle, handle);
				this.drawing = false;
				// A false result is treated as out of memory. drawing has already been reset, and
				// the finally block still releases the lock.
				if (!b) {
					String exception = InternalMappingResource.loadString("", "NotEnoughMemory", "ui_mapping_resources");
					throw new OutOfMemoryError(exception);
				}
			}
		} finally {
			this.lock.unlock();
		}
	}

	/**
	 * 按照控件当前的光标形状编号得到对应的光标图片
	 * 
	 * @return Cursor 对应的光标图片，没有对应图片时为null
	 */
	private Cursor cursorForShape() {
		// Maps the native cursor-shape number to a cached cursor. Numbers without a case, such as
		// 0, 57 and 58 here, give null, which updateCursor passes to setCursor, so the component
		// falls back to its parent's cursor.
		int shape = MapControlNative.jni_GetCursorShape(this.nativeHandle);
		Cursor cursor = null;
		switch (shape) {
		case 1:
			cursor = Cursors.getBusy();
			break;
		case 2:
			cursor = Cursors.getArrow();
			break;
		case 3:
			cursor = Cursors.getMarginPanLeft();
			break;
		case 4:
			cursor = Cursors.getMarginPanRight();
			break;
		case 5:
			cursor = Cursors.getMarginPanTop();
			break;
		case 6:
			cursor = Cursors.getMarginPanBottom();
			break;
		case 7:
			cursor = Cursors.getMarginPanTopLeft();
			break;
		case 8:
			cursor = Cursors.getMarginPanTopRight();
			break;
		case 9:
			cursor = Cursors.getMarginPanBottomRight();
			break;
		case 10:
			cursor = Cursors.getMarginPanBottomLeft();
			break;
		case 11:
			cursor = Cursors.getZoomFree();
			break;
		case 12:
			cursor = Cursors.getZoomFree2();
			break;
		case 13:
			cursor = Cursors.getPan();
			break;
		case 14:
			cursor = Cursors.getPan2();
			break;
		case 15:
			cursor = Cursors.getZoomIn();
			break;
		case 16:
			cursor = Cursors.getZoomOut();
			break;
		case 17:
			cursor = Cursors.getSelect();
			break;
		case 18:
			cursor = Cursors.getSelect2();
			break;
		case 19:
			cursor = Cursors.getSelectRectangle();
			break;
		case 20:
			cursor = Cursors.getSelectCircle();
			break;
		case 21:
			cursor = Cursors.getSelectRegion();
			break;
		case 22:
			cursor = Cursors.getSelectLine();
			break;
		case 23:
			cursor = Cursors.getCreatePoint();
			break;
		case 24:
			cursor = Cursors.getCreateLine();
			break;
		case 25:
			cursor = Cursors.getCreatePolyline();
			break;
		case 26:
			cursor = Cursors.getCreateEllipseArc();
			break;
		case 27:
			cursor = Cursors.getCreateArc3P();
			break;
		case 28:
			cursor = Cursors.getCreateCurve();
			break;
		// Shape 29 is shared. The current action or track mode chooses among the north-arrow,
		// map-scale, legend, map and plain rectangle cursors, tested in that order.
		case 29:
			// 矩形绘制形状根据当前操作区分指北针、比例尺、图例和地图
			if (getAction().equals(Action.CREATE_NORTHARROW)) {
				cursor = Cursors.getCreateNorthArrow();
				break;
			} else if (getAction().equals(Action.CREATE_MAPSCALE)) {
				cursor = Cursors.getCreateMapScale();
				break;
			} else if (getAction().equals(Action.CREATE_GEOLEGEND)) {
				cursor = Cursors.getCreateGeoLegend();
				break;
			} else if (getTrackMode().equals(TrackMode.EDITGEOMAP)) {
				cursor = Cursors.getCreateMap();
				break;
			} else {
				cursor = Cursors.getCreateRectangle();
				break;
			}
		case 30:
			cursor = Cursors.getCreateRoundRectangle();
			break;
		case 31:
			cursor = Cursors.getCreateCircle();
			break;
		case 32:
			cursor = Cursors.getCreateCircle3P();
			break;
		case 33:
			cursor = Cursors.getCreateCircle2P();
			break;
		case 34:
			cursor = Cursors.getCreateEllipse();
			break;
		case 35:
			cursor = Cursors.getCreateObliqueEllipse();
			break;
		case 36:
			cursor = Cursors.getCreatePolygon();
			break;
		case 37:
			cursor = Cursors.getCreateText();
			break;
		case 38:
			cursor = Cursors.getCreateAlongLineText();
			break;
		case 39:
			cursor = Cursors.getCreateParallel();
			break;
		case 40:
			cursor = Cursors.getCross();
			break;
		case 41:
			cursor = Cursors.getRotation();
			break;
		case 42:
			cursor = Cursors.getBeam();
			break;
		case 43:
			cursor = Cursors.getMove();
			break;
		case 44:
			cursor = Cursors.getNorthSouth();
			break;
		case 45:
			cursor = Cursors.getWestEast();
			break;
		case 46:
			cursor = Cursors.getNorthwestSoutheast();
			break;
		case 47:
			cursor = Cursors.getNortheastSouthwest();
			break;
		case 48:
			cursor = Cursors.getSnapPoint();
			break;
		case 49:
			cursor = Cursors.getSnapVertex();
			break;
		case 50:
			cursor = Cursors.getSnapMidpoint();
			break;
		case 51:
			cursor = Cursors.getSnapLine();
			break;
		case 52:
			cursor = Cursors.getSnapVertical();
			break;
		case 53:
			cursor = Cursors.getSnapParallel();
			break;
		case 54:
			cursor = Cursors.getMoveRotationBase();
			break;
		case 55:
			cursor = Cursors.getCreatePie();
			break;
		case 56:
			cursor = Cursors.getCreateParallelogram();
			break;
		case 59:
			cursor = Cursors.getCreateBSpline();
			break;
		// Shape 60 reuses the curve cursor of shape 28.
		case 60:
			cursor = Cursors.getCreateCurve();
			break;
		case 61:
			cursor = Cursors.getCreateFreePolyline();
			break;
		case 62:
			cursor = Cursors.getCreateCardinal();
			break;
		default:
			break;
		}
		return cursor;
	}
	
	/**
	 * Uses a different shape table from the no-argument form: 18 and 19 give Select and Select2,
	 * 22 gives CreatePolyline, 29 is always the plain rectangle, 57 and 58 give the
	 * rectangle-selection cursor, and 59 to 62 give null.
	 */
	private Cursor cursorForShape(int cursorType) {
		int shape = MapControlNative.jni_GetCursorShape(this.nativeHandle);
		Cursor cursor = null;
		switch (shape) {
		case 1:
			cursor = Cursors.getBusy();
			break;
		case 2:
			cursor = Cursors.getArrow();
			break;
		case 3:
			cursor = Cursors.getMarginPanLeft();
			break;
		case 4:
			cursor = Cursors.getMarginPanRight();
			break;
		case 5:
			cursor = Cursors.getMarginPanTop();
			break;
		case 6:
			cursor = Cursors.getMarginPanBottom();
			break;
		case 7:
			cursor = Cursors.getMarginPanTopLeft();
			break;
		case 8:
			cursor = Cursors.getMarginPanTopRight();
			break;
		case 9:
			cursor = Cursors.getMarginPanBottomRight();
			break;
		case 10:
			cursor = Cursors.getMarginPanBottomLeft();
			break;
		case 11:
			cursor = Cursors.getZoomFree();
			break;
		case 12:
			cursor = Cursors.getZoomFree2();
			break;
		case 13:
			cursor = Cursors.getPan();
			break;
		case 14:
			cursor = Cursors.getPan2();
			break;
		case 15:
			cursor = Cursors.getZoomIn();
			break;
		case 16:
			cursor = Cursors.getZoomOut();
			break;
		case 17:
			cursor = Cursors.getSelect();
			break;
		case 18:
			cursor = Cursors.getSelect();
			break;
		case 19:
			cursor = Cursors.getSelect2();
			break;
		case 20:
			cursor = Cursors.getSelectCircle();
			break;
		case 21:
			cursor = Cursors.getSelectRegion();
			break;
		case 22:
			cursor = Cursors.getCreatePolyline();
			break;
		case 23:
			cursor = Cursors.getCreatePoint();
			break;
		case 24:
			cursor = Cursors.getCreateLine();
			break;
		case 25:
			cursor = Cursors.getCreatePolyline();
			break;
		case 26:
			cursor = Cursors.getCreateEllipseArc();
			break;
		case 27:
			cursor = Cursors.getCreateArc3P();
			break;
		case 28:
			cursor = Cursors.getCreateCurve();
			break;
		case 29:
			cursor = Cursors.getCreateRectangle();
			break;
		case 30:
			cursor = Cursors.getCreateRoundRectangle();
			break;
		case 31:
			cursor = Cursors.getCreateCircle();
			break;
		case 32:
			cursor = Cursors.getCreateCircle3P();
			break;
		case 33:
			cursor = Cursors.getCreateCircle2P();
			break;
		case 34:
			cursor = Cursors.getCreateEllipse();
			break;
		case 35:
			cursor = Cursors.getCreateObliqueEllipse();
			break;
		case 36:
			cursor = Cursors.getCreatePolygon();
			break;
		case 37:
			cursor = Cursors.getCreateText();
			break;
		case 38:
			cursor = Cursors.getCreateAlongLineText();
			break;
		case 39:
			cursor = Cursors.getCreateParallel();
			break;
		case 40:
			cursor = Cursors.getCross();
			break;
		case 41:
			cursor = Cursors.getRotation();
			break;
		case 42:
			cursor = Cursors.getBeam();
			break;
		case 43:
			cursor = Cursors.getMove();
			break;
		case 44:
			cursor = Cursors.getNorthSouth();
			break;
		case 45:
			cursor = Cursors.getWestEast();
			break;
		case 46:
			cursor = Cursors.getNorthwestSoutheast();
			break;
		case 47:
			cursor = Cursors.getNortheastSouthwest();
			break;
		case 48:
			cursor = Cursors.getSnapPoint();
			break;
		case 49:
			cursor = Cursors.getSnapVertex();
			break;
		case 50:
			cursor = Cursors.getSnapMidpoint();
			break;
		case 51:
			cursor = Cursors.getSnapLine();
			break;
		case 52:
			cursor = Cursors.getSnapVertical();
			break;
		case 53:
			cursor = Cursors.getSnapParallel();
			break;
		case 54:
			cursor = Cursors.getMoveRotationBase();
			break;
		case 55:
			cursor = Cursors.getCreatePie();
			break;
		case 56:
			cursor = Cursors.getCreateParallelogram();
			break;
		case 57:
			cursor = Cursors.getSelectRectangle();
			break;
		case 58:
			cursor = Cursors.getSelectRectangle();
			break;
		default:
			break;
		}
		return cursor;
	}

	/**
	 * 更新控件的光标图片
	 * 
	 * @param DoNotSetActionCursorChanging
	 *            为true时显示等待光标
	 */
	private void updateCursor(boolean DoNotSetActionCursorChanging) {
		// Returns early after dispose, while the cursor is customized, or for a wait-cursor
		// request when wait cursors are disabled. Example: with waitCursorEnabled false,
		// refreshEx's true call returns here but its false call afterwards still updates the
		// cursor.
		if (this.nativeHandle == 0L || this.cursorCustomized || (DoNotSetActionCursorChanging && !this.waitCursorEnabled)) {
			return;
		}
		// 取得当前的光标图片，等待光标不作为上一个光标记录
		Cursor cursor = getCursor();
		// The busy cursor is never remembered as lastCursor, so after a wait the change event
		// compares against the cursor shown before it.
		if (!cursor.equals(Cursors.getBusy())) {
			this.lastCursor = cursor;
		}
		// lastCursor stays null only if every cursor seen so far was the busy one.
		if (this.lastCursor != null) {

			if (DoNotSetActionCursorChanging) {
				this.currentCursor = Cursors.getBusy();
			} else {
				this.currentCursor = cursorForShape();
			}
			// 光标图片有改变时，激发ActionCursorChanging事件，并采用事件指定的光标
			if (this.currentCursor != null && !this.lastCursor.equals(this.currentCursor)) {
				ActionCursorChangingEvent e = new ActionCursorChangingEvent(this, this.lastCursor, this.currentCursor);
				fireActionCursorChanging(e);
				this.currentCursor = e.getFollowingCursor();
			}

			// Exceptions from setCursor are printed, not thrown, so the input handler that called
			// this carries on.
			try {
				setCursor(this.currentCursor);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 添加控件操作类型改变的监听器
	 */
	public synchronized void addActionChangedListener(ActionChangedListener listener) {
		// Listeners are inserted at index 0 and fired from the last index down, so they run in the
		// order they were added. Adding the same listener twice has no effect.
		if (this.m_actionChangedListeners == null) {
			this.m_actionChangedListeners = new Vector<Object>();
		}
		if (!this.m_actionChangedListeners.contains(listener))
			this.m_actionChangedListeners.insertElementAt(listener, 0);
	}

	/**
	 * 移除控件操作类型改变的监听器
	 */
	public synchronized void removeActionChangedListener(ActionChangedListener listener) {
		// Removing a listener that was never added, or before any was added, does nothing.
		if (this.m_actionChangedListeners != null && this.m_actionChangedListeners.contains(listener))
			this.m_actionChangedListeners.remove(listener);
	}

	/**
	 * 控件操作类型改变时激发此事件
	 */
	protected void fireActionChanged(ActionChangedEvent e) {
		// Walks from the highest index to 0, which is registration order because add inserts at
		// the front. Example: add A, then B, gives [B, A], and firing calls A first.
		if (this.m_actionChangedListeners != null) {
			Vector<?> listeners = this.m_actionChangedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((ActionChangedListener) listeners.elementAt(i)).actionChanged(e);
			}
		}
	}

	/**
	 * 几何对象被选中时激发的事件的监听器集合
	 */
	transient Vector m_geometrySelectedListeners;

	/**
	 * Same rules as the other registrations: duplicates are ignored and the newest goes to the
	 * front.
	 */
	public synchronized void addGeometrySelectedListener(GeometrySelectedListener listener) {
		if (this.m_geometrySelectedListeners == null) {
			this.m_geometrySelectedListeners = new Vector<Object>();
		}
		if (!this.m_geometrySelectedListeners.contains(listener))
			this.m_geometrySelectedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometrySelectedListener(GeometrySelectedListener listener) {
		if (this.m_geometrySelectedListeners != null && this.m_geometrySelectedListeners.contains(listener))
			this.m_geometrySelectedListeners.remove(listener);
	}

	/**
	 * Called only from geometrySelectedCallBack in this class.
	 */
	protected void fireGeometrySelected(GeometrySelectedEvent e) {
		if (this.m_geometrySelectedListeners != null) {
			Vector<?> listeners = this.m_geometrySelectedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometrySelectedListener) listeners.elementAt(i)).geometrySelected(e);
			}
		}
	}

	/**
	 * geometrySelectedCallBack回调函数
	 */
	static void geometrySelectedCallBack(MapControl mapControl, int geoType) {
		// Null controls are ignored, and geoType reaches the event unchanged.
		if (mapControl != null) {
			mapControl.fireGeometrySelected(new GeometrySelectedEvent(mapControl, geoType));
		}
	}

	/**
	 * 几何对象的选中状态发生改变时激发的事件的监听器集合
	 */
	transient Vector m_geometrySelectChangedListeners;

	/**
	 * Registration rules match addActionChangedListener.
	 */
	public synchronized void addGeometrySelectChangedListener(GeometrySelectChangedListener listener) {
		if (this.m_geometrySelectChangedListeners == null) {
			this.m_geometrySelectChangedListeners = new Vector<Object>();
		}
		if (!this.m_geometrySelectChangedListeners.contains(listener))
			this.m_geometrySelectChangedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometrySelectChangedListener(GeometrySelectChangedListener listener) {
		if (this.m_geometrySelectChangedListeners != null && this.m_geometrySelectChangedListeners.contains(listener))
			this.m_geometrySelectChangedListeners.remove(listener);
	}

	protected void fireGeometrySelectChanged(GeometrySelectChangedEvent e) {
		if (this.m_geometrySelectChangedListeners != null) {
			Vector<?> listeners = this.m_geometrySelectChangedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometrySelectChangedListener) listeners.elementAt(i)).geometrySelectChanged(e);
			}
		}
	}

	/**
	 * geometrySelectChangedCallBack回调函数
	 */
	static void geometrySelectChangedCallBack(MapControl mapControl, int count) {
		// Passes the count from native code through unchanged.
		if (mapControl != null) {
			mapControl.fireGeometrySelectChanged(new GeometrySelectChangedEvent(mapControl, count));
		}
	}

	/**
	 * 当该图层包含的Geometry正在被删除的时候触发该事件 并且可以通过e.Cancel取消对该几何对象的删除操作
	 */
	transient Vector m_geometryDeletingListeners;

	/**
	 * Listeners registered here can cancel a pending deletion.
	 */
	public synchronized void addGeometryDeletingListener(GeometryDeletingListener listener) {
		if (this.m_geometryDeletingListeners == null) {
			this.m_geometryDeletingListeners = new Vector<Object>();
		}
		if (!this.m_geometryDeletingListeners.contains(listener))
			this.m_geometryDeletingListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometryDeletingListener(GeometryDeletingListener listener) {
		if (this.m_geometryDeletingListeners != null && this.m_geometryDeletingListeners.contains(listener))
			this.m_geometryDeletingListeners.remove(listener);
	}

	protected void fireGeometryDeleting(GeometryEvent e) {
		if (this.m_geometryDeletingListeners != null) {
			Vector<?> listeners = this.m_geometryDeletingListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometryDeletingListener) listeners.elementAt(i)).geometryDeleting(e);
			}
		}
	}

	/**
	 * geometryDeletingCallBack回调函数
	 */
	static void geometryDeletingCallBack(MapControl mapControl, long cancelHandle, int geoId, long layerHandle) {
		// The layer is found by comparing native handles of top-level layers only. A layer inside
		// a group is not matched, and the event then carries a null layer.
		if (mapControl != null) {
			Layer layer = null;
			long handle;
			int totalCount = mapControl.getMap().getLayers().getCount();
			for (int i = 0; i < totalCount; i++) {
				Layer tempLayer = mapControl.getMap().getLayers().get(i);
				handle = InternalHandle.getHandle(tempLayer);
				if (handle == layerHandle) {
					layer = tempLayer;
					break;
				}
			}

			// cancelHandle is a native handle to a boolean. Its current value seeds the event, and the
			// listener's choice is written back through it.
			boolean cancels = InternalToolkitMappingUI.getHandleBooleanValue(cancelHandle);
			GeometryEvent e2 = new GeometryEvent(mapControl, geoId, cancels, layer);

			// Listeners run in registration order and may change the cancel flag. The value left
			// after the last one is what native code reads back.
			mapControl.fireGeometryDeleting(e2);

			// 将事件的Cancel属性值回写，为true时系统取消对几何对象的删除
			InternalToolkitMappingUI.setHandleBooleanValue(cancelHandle, e2.getCancel());
		}
	}

	/**
	 * 在该图层中Geometry被删除之后触发该事件
	 */
	transient Vector m_geometryDeletedListeners;

	/**
	 * Same registration rules; these listeners run after deletion.
	 */
	public synchronized void addGeometryDeletedListener(GeometryDeletedListener listener) {
		if (this.m_geometryDeletedListeners == null) {
			this.m_geometryDeletedListeners = new Vector<Object>();
		}
		if (!this.m_geometryDeletedListeners.contains(listener))
			this.m_geometryDeletedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometryDeletedListener(GeometryDeletedListener listener) {
		if (this.m_geometryDeletedListeners != null && this.m_geometryDeletedListeners.contains(listener))
			this.m_geometryDeletedListeners.remove(listener);
	}

	protected void fireGeometryDeleted(GeometryEvent e) {
		if (this.m_geometryDeletedListeners != null) {
			Vector<?> listeners = this.m_geometryDeletedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometryDeletedListener) listeners.elementAt(i)).geometryDeleted(e);
			}
		}
	}

	/**
	 * geometryDeletedCallBack回调函数
	 */
	static void geometryDeletedCallBack(MapControl mapControl, long cancelHandle, int geoId, long layerHandle) {
		// Uses the same top-level layer lookup and cancel write-back as geometryDeletingCallBack.
		if (mapControl != null) {
			Layer layer = null;
			long handle;
			int totalCount = mapControl.getMap().getLayers().getCount();
			for (int i = 0; i < totalCount; i++) {
				Layer tempLayer = mapControl.getMap().getLayers().get(i);
				handle = InternalHandle.getHandle(tempLayer);
				if (handle == layerHandle) {
					layer = tempLayer;
					break;
				}
			}

			boolean cancels = InternalToolkitMappingUI.getHandleBooleanValue(cancelHandle);
			GeometryEvent e2 = new GeometryEvent(mapControl, geoId, cancels, layer);

			mapControl.fireGeometryDeleted(e2);

			// 将事件的Cancel属性值回写
			InternalToolkitMappingUI.setHandleBooleanValue(cancelHandle, e2.getCancel());
		}
	}

	/**
	 * 将Geometry添加到图层之后触发该事件
	 */
	transient Vector m_geometryAddedListeners;

	/**
	 * Same registration rules; these listeners run after a geometry is added.
	 */
	public synchronized void addGeometryAddedListener(GeometryAddedListener listener) {
		if (this.m_geometryAddedListeners == null) {
			this.m_geometryAddedListeners = new Vector<Object>();
		}
		if (!this.m_geometryAddedListeners.contains(listener))
			this.m_geometryAddedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometryAddedListener(GeometryAddedListener listener) {
		if (this.m_geometryAddedListeners != null && this.m_geometryAddedListeners.contains(listener))
			this.m_geometryAddedListeners.remove(listener);
	}

	protected void fireGeometryAdded(GeometryEvent e) {
		if (this.m_geometryAddedListeners != null) {
			Vector<?> listeners = this.m_geometryAddedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometryAddedListener) listeners.elementAt(i)).geometryAdded(e);
			}
		}
	}

	/**
	 * geometryAddedCallBack回调函数
	 */
	static void geometryAddedCallBack(MapControl mapControl, int geoId, long layerHandle) {
		// There is no cancel handle here, so the event's cancel is always false and nothing is
		// written back.
		if (mapControl != null) {
			Layer layer = null;
			long handle;
			int totalCount = mapControl.getMap().getLayers().getCount();
			for (int i = 0; i < totalCount; i++) {
				Layer tempLayer = mapControl.getMap().getLayers().get(i);
				handle = InternalHandle.getHandle(tempLayer);
				if (handle == layerHandle) {
					layer = tempLayer;
					break;
				}
			}
			mapControl.fireGeometryAdded(new GeometryEvent(mapControl, geoId, false, layer));
		}
	}

	/**
	 * 当该图层包含的Geometry正在被修改的时候触发该事件 并且可以通过e.Cancel取消对该几何对象的修改操作
	 */
	transient Vector m_geometryModifyingListeners;

	/**
	 * Listeners registered here can cancel a pending modification.
	 */
	public synchronized void addGeometryModifyingListener(GeometryModifyingListener listener) {
		if (this.m_geometryModifyingListeners == null) {
			this.m_geometryModifyingListeners = new Vector<Object>();
		}
		if (!this.m_geometryModifyingListeners.contains(listener))
			this.m_geometryModifyingListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometryModifyingListener(GeometryModifyingListener listener) {
		if (this.m_geometryModifyingListeners != null && this.m_geometryModifyingListeners.contains(listener))
			this.m_geometryModifyingListeners.remove(listener);
	}

	protected void fireGeometryModifying(GeometryEvent e) {
		if (this.m_geometryModifyingListeners != null) {
			Vector<?> listeners = this.m_geometryModifyingListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometryModifyingListener) listeners.elementAt(i)).geometryModifying(e);
			}
		}
	}

	/**
	 * geometryModifyingCallBack回调函数
	 */
	static void geometryModifyingCallBack(MapControl mapControl, long cancelHandle, int geoId, long layerHandle) {
		// Unlike the deleting and added callbacks, this returns without firing when no top-level
		// layer matches. Example: with three layers and no match, the check at i = 2 returns. With
		// no layers at all, the loop never runs and the event fires with a null layer.
		if (mapControl != null) {
			Layer layer = null;
			long handle;
			int totalCount = mapControl.getMap().getLayers().getCount();
			for (int i = 0; i < totalCount; i++) {
				Layer tempLayer = mapControl.getMap().getLayers().get(i);
				handle = InternalHandle.getHandle(tempLayer);
				if (handle == layerHandle) {
					layer = tempLayer;
					break;
				} else {
					if (i == (totalCount - 1)) {
						return;
					}
				}
			}

			boolean cancels = InternalToolkitMappingUI.getHandleBooleanValue(cancelHandle);
			GeometryEvent e2 = new GeometryEvent(mapControl, geoId, cancels, layer);

			mapControl.fireGeometryModifying(e2);

			// 将事件的Cancel属性值回写，为true时系统取消对几何对象的修改
			InternalToolkitMappingUI.setHandleBooleanValue(cancelHandle, e2.getCancel());
		}
	}

	/**
	 * 几何对象修改完成后触发该事件
	 */
	transient Vector m_geometryModifiedListeners;

	/**
	 * Same registration rules; these listeners run after a modification.
	 */
	public synchronized void addGeometryModifiedListener(GeometryModifiedListener listener) {
		if (this.m_geometryModifiedListeners == null) {
			this.m_geometryModifiedListeners = new Vector<Object>();
		}
		if (!this.m_geometryModifiedListeners.contains(listener))
			this.m_geometryModifiedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeGeometryModifiedListener(GeometryModifiedListener listener) {
		if (this.m_geometryModifiedListeners != null && this.m_geometryModifiedListeners.contains(listener))
			this.m_geometryModifiedListeners.remove(listener);
	}

	protected void fireGeometryModified(GeometryEvent e) {
		if (this.m_geometryModifiedListeners != null) {
			Vector<?> listeners = this.m_geometryModifiedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((GeometryModifiedListener) listeners.elementAt(i)).geometryModified(e);
			}
		}
	}

	/**
	 * geometryModifiedCallBack回调函数
	 */
	static void geometryModifiedCallBack(MapControl mapControl, int geoId, long layerHandle) {
		// Same early return as geometryModifyingCallBack when the handle matches no top-level
		// layer.
		if (mapControl != null) {
			Layer layer = null;
			long handle;
			int totalCount = mapControl.getMap().getLayers().getCount();
			for (int i = 0; i < totalCount; i++) {
				Layer tempLayer = mapControl.getMap().getLayers().get(i);
				handle = InternalHandle.getHandle(tempLayer);
				if (handle == layerHandle) {
					layer = tempLayer;
					break;
				} else {
					if (i == (totalCount - 1)) {
						return;
					}
				}
			}
			mapControl.fireGeometryModified(new GeometryEvent(mapControl, geoId, false, layer));
		}
	}

	/**
	 * 交互式绘制时输入新点后激发此事件
	 */
	transient Vector m_pointInputedListeners;

	/**
	 * Same registration rules for point-input listeners.
	 */
	public synchronized void addPointInputedListener(PointInputedListener listener) {
		if (this.m_pointInputedListeners == null) {
			this.m_pointInputedListeners = new Vector<Object>();
		}
		if (!this.m_pointInputedListeners.contains(listener))
			this.m_pointInputedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removePointInputedListener(PointInputedListener listener) {
		if (this.m_pointInputedListeners != null && this.m_pointInputedListeners.contains(listener))
			this.m_pointInputedListeners.remove(listener);
	}

	protected void firePointInputed(PointInputedEvent e) {
		if (this.m_pointInputedListeners != null) {
			Vector<?> listeners = this.m_pointInputedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((PointInputedListener) listeners.elementAt(i)).pointInputed(e);
			}
		}
	}

	/**
	 * pointInputedCallBack回调函数
	 */
	static void pointInputedCallBack(MapControl mapControl, long returnValueX, long returnValueY, long returnValueDistance) {
		// The three arguments are native handles to doubles. They are read by value before the
		// event is built, and nothing is written back.
		if (mapControl != null) {
			double pointIdX = InternalToolkitMappingUI.getHandleDoubleValue(returnValueX);
			double pointIdY = InternalToolkitMappingUI.getHandleDoubleValue(returnValueY);
			double pointIdDistance = InternalToolkitMappingUI.getHandleDoubleValue(returnValueDistance);

			mapControl.firePointInputed(new PointInputedEvent(mapControl, pointIdX, pointIdY, pointIdDistance));
		}
	}

	/**
	 * 当开始对地图上的某一edithandle进行修改时，会触发该事件
	 */
	transient Vector m_editHandleBeginListeners;

	/**
	 * Same registration rules for edit-handle start listeners.
	 */
	public synchronized void addEditHandleBeginListener(EditHandleBeginListener listener) {
		if (this.m_editHandleBeginListeners == null) {
			this.m_editHandleBeginListeners = new Vector<Object>();
		}
		if (!this.m_editHandleBeginListeners.contains(listener))
			this.m_editHandleBeginListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeEditHandleBeginListener(EditHandleBeginListener listener) {
		if (this.m_editHandleBeginListeners != null && this.m_editHandleBeginListeners.contains(listener))
			this.m_editHandleBeginListeners.remove(listener);
	}

	protected void fireEditHandleBegin(EditHandleEvent e) {
		if (this.m_editHandleBeginListeners != null) {
			Vector<?> listeners = this.m_editHandleBeginListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((EditHandleBeginListener) listeners.elementAt(i)).editHandleBegin(e);
			}
		}
	}

	/**
	 * Wraps every native edit-geometry handle without taking ownership: each wrapper is marked not
	 * disposable. The array is empty when native code reports none.
	 */
	Geometry[] getEditGeometries() {
		long[] geometryHandles = MapControlNative.jni_GetEditGeometries(this.nativeHandle);
		Geometry[] geometries = new Geometry[geometryHandles.length];
		for (int i = 0; i < geometryHandles.length; i++) {
			geometries[i] = InternalMappingGeometry.createInstance2(geometryHandles[i]);
			InternalHandleDisposable.setIsDisposable(geometries[i], false);
		}
		return geometries;
	}

	/**
	 * editHandleBeginCallBack回调函数
	 */
	static void editHandleBeginCallBack(MapControl mapControl, int editHandleType, long cancelHandle, int[] subParts, double x, double y) {
		if (mapControl != null) {

			EditHandleType eventType = null;
			EditHandleEvent e2 = null;
			try {
				// An unknown handle type leaves eventType null instead of failing the callback.
				eventType = (EditHandleType) InternalEnum.parse(EditHandleType.class, editHandleType);
			} catch (Exception e) {
				eventType = null;
			}
			// 将C++端给的handle number转换为Cancel值
			boolean cancels = InternalToolkitMappingUI.getHandleBooleanValue(cancelHandle);
			// The first geometry's part vertex counts drive the index conversion below.
			Geometry[] geometries = mapControl.getEditGeometries();

			// An empty subParts or a first value of -1 means no sub-part was hit. Otherwise the
			// flat indices are turned into a part index and per-part vertex indices.
			if (subParts.length > 0 && -1 != subParts[0]) {
				long geoHandle = InternalHandle.getHandle(geometries[0]);
				int[] subPartCount = InternalMappingGeometry.getSpatialData2(geoHandle);
				int subPartIndex = -1;
				int[] vertexIndex = new int[subParts.length];
				if (subParts[0] - 10 >= 0) { // 选中了顶点（编号从10开始），则生成选中顶点的子节点索引值和子对象索引值，不然为对象本身
					// preCount adds part vertex counts until the first flat index falls inside a
					// part. Example: with counts {4, 5}, subParts {12, 13} gives flat 2 < 4, so
					// part 0 and vertices 2, 3. With subParts {16}, flat 6 fails 6 < 4 but passes
					// 6 < 9, so part 1 and vertex 16-10-4 = 2.
					int preCount = 0;
					for (int j = 0; j < subPartCount.length; j++) {
						preCount += subPartCount[j];
						if ((subParts[0] - 10) < preCount) {
							subPartIndex = j;
							for (int i = 0; i < vertexIndex.length; i++) {
								// Every selected index is shifted by the same part offset, so they
								// are all treated as lying in the part of the first one.
								vertexIndex[i] = subParts[i] - 10 - (preCount - subPartCount[j]);
							}
							break;
						}
					}
					// If the first index is beyond the total vertex count, no part matches.
					// subPartIndex stays -1 and the vertex indices stay 0.
					e2 = new EditHandleEvent(mapControl, x, y, eventType, cancels, vertexIndex, subPartIndex, geometries);
				} else {
					vertexIndex = new int[0];
					// A first value from 0 to 9, or any negative value other than -1, lands here:
					// no vertices and part -1.
					e2 = new EditHandleEvent(mapControl, x, y, eventType, cancels, vertexIndex, -1, geometries);
				}
			} else {
				e2 = new EditHandleEvent(mapControl, x, y, eventType, cancels, new int[0], -1, geometries);
			}
			// Listeners see the cancel value native code supplied and may change it before it is
			// written back.
			mapControl.fireEditHandleBegin(e2);

			// 将事件的Cancel属性值回写
			InternalToolkitMappingUI.setHandleBooleanValue(cancelHandle, e2.getCancel());
		}
	}

	/**
	 * 当对地图上的某一edithandle进行修改时，同时触发此事件
	 */
	transient Vector m_editHandleMoveListeners;

	/**
	 * Same registration rules for edit-handle move listeners.
	 */
	public synchronized void addEditHandleMoveListener(EditHandleMoveListener listener) {
		if (this.m_editHandleMoveListeners == null) {
			this.m_editHandleMoveListeners = new Vector<Object>();
		}
		if (!this.m_editHandleMoveListeners.contains(listener))
			this.m_editHandleMoveListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeEditHandleMoveListener(EditHandleMoveListener listener) {
		if (this.m_editHandleMoveListeners != null && this.m_editHandleMoveListeners.contains(listener))
			this.m_editHandleMoveListeners.remove(listener);
	}

	protected void fireEditHandleMove(EditHandleEvent e) {
		if (this.m_editHandleMoveListeners != null) {
			Vector<?> listeners = this.m_editHandleMoveListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((EditHandleMoveListener) listeners.elementAt(i)).editHandleMove(e);
			}
		}
	}

	/**
	 * editHandleMoveCallBack回调函数
	 */
	static void editHandleMoveCallBack(MapControl mapControl, int editHandleType, long cancelHandle, int[] subParts, double x, double y) {
		// Same type parsing and index conversion as editHandleBeginCallBack; only the listener set
		// differs.
		if (mapControl != null) {

			// 将C++端给的handle int转换回EditHandleType
			EditHandleType eventType = null;
			try {
				eventType = (EditHandleType) InternalEnum.parse(EditHandleType.class, editHandleType);
			} catch (Exception e) {
				eventType = null;
			}
			EditHandleEvent e2 = null;
			// 将C++端给的handle number转换为Cancel值
			boolean cancels = InternalToolkitMappingUI.getHandleBooleanValue(cancelHandle);
			Geometry[] geometries = mapControl.getEditGeometries();

			if (subParts.length > 0 && -1 != subParts[0]) {
				long geoHandle = InternalHandle.getHandle(geometries[0]);
				int[] subPartCount = InternalMappingGeometry.getSpatialData2(geoHandle);
				int subPartIndex = -1;
				int[] vertexIndex = new int[subParts.length];
				if (subParts[0] - 10 >= 0) { // 选中了顶点（编号从10开始），则生成选中顶点的子节点索引值和子对象索引值，不然为对象本身
					int preCount = 0;
					for (int j = 0; j < subPartCount.length; j++) {
						preCount += subPartCount[j];
						if ((subParts[0] - 10) < preCount) {
							subPartIndex = j;
							for (int i = 0; i < vertexIndex.length; i++) {
								vertexIndex[i] = subParts[i] - 10 - (preCount - subPartCount[j]);
							}
							break;
						}
					}
					e2 = new EditHandleEvent(mapControl, x, y, eventType, cancels, vertexIndex, subPartIndex, geometries);
				} else {
					vertexIndex = new int[0];
					e2 = new EditHandleEvent(mapControl, x, y, eventType, cancels, vertexIndex, -1, geometries);
				}
			} else {
				e2 = new EditHandleEvent(mapControl, x, y, eventType, cancels, new int[0], -1, geometries);
			}

			mapControl.fireEditHandleMove(e2);
			// 将事件的Cancel属性值回写
			InternalToolkitMappingUI.setHandleBooleanValue(cancelHandle, e2.getCancel());

		}
	}

	/**
	 * 当结束对地图上的某一edithandle进行修改时，将触发此事件
	 */
	transient Vector m_editHandleFinishListeners;

	/**
	 * Same registration rules for edit-handle finish listeners.
	 */
	public synchronized void addEditHandleFinishListener(EditHandleFinishListener listener) {
		if (this.m_editHandleFinishListeners == null) {
			this.m_editHandleFinishListeners = new Vector<Object>();
		}
		if (!this.m_editHandleFinishListeners.contains(listener))
			this.m_editHandleFinishListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeEditHandleFinishListener(EditHandleFinishListener listener) {
		if (this.m_editHandleFinishListeners != null && this.m_editHandleFinishListeners.contains(listener))
			this.m_editHandleFinishListeners.remove(listener);
	}

	protected void fireEditHandleFinish(EditHandleEvent e) {
		if (this.m_editHandleFinishListeners != null) {
			Vector<?> listeners = this.m_editHandleFinishListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((EditHandleFinishListener) listeners.elementAt(i)).editHandleFinish(e);
			}
		}
	}

	/**
	 * editHandleFinishCallBack回调函数
	 */
	static void editHandleFinishCallBack(MapControl mapControl, int editHandleType, int[] subParts, double x, double y) {
		// Same conversion once more, but there is no cancel handle. The event is built with cancel
		// false, and nothing is written back.
		if (mapControl != null) {

			// 将C++端给的handle int转换回EditHandleType
			EditHandleType eventType = null;
			try {
				eventType = (EditHandleType) InternalEnum.parse(EditHandleType.class, editHandleType);
			} catch (Exception e) {
				eventType = null;
			}
			EditHandleEvent e2 = null;

			Geometry[] geometries = mapControl.getEditGeometries();

			if (subParts.length > 0 && -1 != subParts[0]) {
				long geoHandle = InternalHandle.getHandle(geometries[0]);
				int[] subPartCount = InternalMappingGeometry.getSpatialData2(geoHandle);
				int subPartIndex = -1;
				int[] vertexIndex = new int[subParts.length];
				if (subParts[0] - 10 >= 0) { // 选中了顶点（编号从10开始），则生成选中顶点的子节点索引值和子对象索引值，不然为对象本身
					int preCount = 0;
					for (int j = 0; j < subPartCount.length; j++) {
						preCount += subPartCount[j];
						if ((subParts[0] - 10) < preCount) {
							subPartIndex = j;
							for (int i = 0; i < vertexIndex.length; i++) {
								vertexIndex[i] = subParts[i] - 10 - (preCount - subPartCount[j]);
							}
							break;
						}
					}
					e2 = new EditHandleEvent(mapControl, x, y, eventType, false, vertexIndex, subPartIndex, geometries);
				} else {
					vertexIndex = new int[0];
					e2 = new EditHandleEvent(mapControl, x, y, eventType, false, vertexIndex, -1, geometries);
				}
			} else {
				e2 = new EditHandleEvent(mapControl, x, y, eventType, false, new int[0], -1, geometries);
			}
			mapControl.fireEditHandleFinish(e2);
		}
	}

	/**
	 * 当控件的光标图片更改时发生。
	 */
	transient Vector m_actionCursorChangingListeners;

	/**
	 * Same registration rules for cursor-change listeners.
	 */
	public synchronized void addActionCursorChangingListener(ActionCursorChangingListener listener) {
		if (this.m_actionCursorChangingListeners == null) {
			this.m_actionCursorChangingListeners = new Vector<Object>();
		}
		if (!this.m_actionCursorChangingListeners.contains(listener))
			this.m_actionCursorChangingListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeActionCursorChangingListener(ActionCursorChangingListener listener) {
		if (this.m_actionCursorChangingListeners != null && this.m_actionCursorChangingListeners.contains(listener))
			this.m_actionCursorChangingListeners.remove(listener);
	}

	/**
	 * Listeners may replace the following cursor. updateCursor reads it back after all of them
	 * have run.
	 */
	protected void fireActionCursorChanging(ActionCursorChangingEvent e) {
		if (this.m_actionCursorChangingListeners != null) {
			Vector<?> listeners = this.m_actionCursorChangingListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((ActionCursorChangingListener) listeners.elementAt(i)).actionCursorChanging(e);
			}
		}
	}

	/**
	 * 跟踪过程中激发的事件的监听器集合
	 */
	transient Vector m_trackingListeners;

	/**
	 * Same registration rules for tracking listeners.
	 */
	public synchronized void addTrackingListener(TrackingListener listener) {
		if (this.m_trackingListeners == null) {
			this.m_trackingListeners = new Vector<Object>();
		}
		if (!this.m_trackingListeners.contains(listener))
			this.m_trackingListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeTrackingListener(TrackingListener listener) {
		if (this.m_trackingListeners != null && this.m_trackingListeners.contains(listener))
			this.m_trackingListeners.remove(listener);
	}

	/**
	 * 记录跟踪信息并激发跟踪事件
	 */
	protected void fireTracking(TrackingEvent e) {
		// Stores the latest position and measurements before notifying listeners, so a later
		// fireTracked can report them.
		this.trackingPoint.setX(e.getX());
		this.trackingPoint.setY(e.getY());
		this.angle = e.getAngle();
		this.area = e.getArea();
		this.azimuth = e.getCurrentAzimuth();
		this.totalLength = e.getTotalLength();

		if (this.m_trackingListeners != null) {
			Vector<?> listeners = this.m_trackingListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((TrackingListener) listeners.elementAt(i)).tracking(e);
			}
		}
	}

	/***
	 * 根据跟踪点计算相对于起始点的角度
	 * 
	 * @param startPointX
	 *            起始点的X位置
	 * @param startPointY
	 *            起始点的Y位置
	 * @return 角度（单位为度）
	 */
	private double computeAngle(double startPointX, double startPointY) {
		double currentAngle = 0;
		if (this.trackingPoint.getX() == -Double.MAX_VALUE && this.trackingPoint.getY() == -Double.MAX_VALUE) {
			if (this.trackingPoint.getY() >= startPointY) {
				currentAngle = (Math.asin((this.trackingPoint.getX() - startPointX)
						/ Math.sqrt(((this.trackingPoint.getX() - startPointX) * (this.trackingPoint.getX() - startPointX)) - ((this.trackingPoint.getY() - startPointY) * (this.trackingPoint
								.getY() - startPointY))))
						/ Math.PI * 180 - 90);
			} else if (this.trackingPoint.getX() > startPointX) {
				currentAngle = 360 - (Math.asin((this.trackingPoint.getX() - startPointX)
						/ Math.sqrt(((this.trackingPoint.getX() - startPointX) * (this.trackingPoint.getX() - startPointX)) - ((this.trackingPoint.getY() - startPointY) * (this.trackingPoint
								.getY() - startPointY))))
						/ Math.PI * 180 - 90);
			} else {
				currentAngle = 270 - Math.asin((this.trackingPoint.getX() - startPointX)
						/ Math.sqrt(((this.trackingPoint.getX() - startPointX) * (this.trackingPoint.getX() - startPointX)) - ((this.trackingPoint.getY() - startPointY) * (this.trackingPoint
								.getY() - startPointY))))
						/ Math.PI * 180;
			}

		}
		return currentAngle;
	}

	/**
	 * TrackingCallBack回调函数
	 */
	static void trackingCallBack(MapControl mapControl, double currentX, double currentY, double oppositeX, double oppositeY, double length, double totallength, double azimuth) {
		// Wraps the current native tracking geometry when one exists, otherwise passes null. The
		// event arguments are current x, current y, opposite x, length, azimuth, total length,
		// opposite y and geometry, in that order.
		if (mapControl != null) {
			// 跟踪事件中添加当前的几何对象
			Geometry curGeometry = null;
			long handle = MapControlNative.jni_getTrackingGeometry(mapControl.nativeHandle);
			if (handle != 0L) {
				curGeometry = InternalMappingGeometry.createInstance2(handle);
				// 不需要进行垃圾收集本地对象
				InternalHandleDisposable.setIsDisposable(curGeometry, false);
			}
			// fireTracking also copies this event's measurements into the control's fields.
			mapControl.fireTracking(new TrackingEvent(mapControl, currentX, currentY, oppositeX, length, azimuth, totallength, oppositeY, curGeometry));
		}
	}

	/**
	 * 跟踪结束时激发的事件的监听器集合
	 */
	transient Vector m_trackedListeners;

	/**
	 * Same registration rules for tracked listeners.
	 */
	public synchronized void addTrackedListener(TrackedListener listener) {
		if (this.m_trackedListeners == null) {
			this.m_trackedListeners = new Vector<Object>();
		}
		if (!this.m_trackedListeners.contains(listener))
			this.m_trackedListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeTrackedListener(TrackedListener listener) {
		if (this.m_trackedListeners != null && this.m_trackedListeners.contains(listener))
			this.m_trackedListeners.remove(listener);
	}

	/**
	 * 以最近的跟踪信息激发跟踪结束事件
	 */
	protected void fireTracked(TrackedEvent e) {

		// Overwrites the event's angle, area, azimuth and length with the values stored by the
		// last fireTracking, whatever the caller passed. Example: trackedCallBack passes zeros,
		// but listeners see the last tracking values.
		e.setAngle(this.angle);
		e.setArea(this.area);
		e.setAzimuth(this.azimuth);
		e.setLength(this.totalLength);

		if (this.m_trackedListeners != null) {
			Vector<?> listeners = this.m_trackedListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((TrackedListener) listeners.elementAt(i)).tracked(e);
			}
		}
	}

	/**
	 * TrackedCallBack回调函数
	 */
	static void trackedCallBack(MapControl mapControl) {
		if (mapControl != null) {
			Geometry curGeometry = null;

			// The finished geometry is wrapped without ownership. It stays null when native code
			// returns no handle.
			long handle = MapControlNative.jni_getTrackGeometry(mapControl.nativeHandle);
			if (handle != 0L) {
				curGeometry = InternalMappingGeometry.createInstance2(handle);
				// 不需要进行垃圾收集本地对象
				InternalHandleDisposable.setIsDisposable(curGeometry, false);

			}
			// The zeros are replaced inside fireTracked.
			TrackedEvent e2 = new TrackedEvent(mapControl, curGeometry, 0, 0, 0, 0);

			// 文本的跟踪事件在鼠标处理中单独激发
			if (!mapControl.getAction().equals(Action.CREATE_ALONG_LINE_TEXT) && !mapControl.getAction().equals(Action.CREATETEXT)) {
				// While CREATETEXT or CREATE_ALONG_LINE_TEXT is active, listeners receive only the
				// event built by the mouse handlers, which carries a GeoText or a GeoCompound.
				mapControl.fireTracked(e2);
			}
		}
	}

	/**
	 * 重做操作之后，激发此事件
	 */
	transient Vector m_redoneListeners;

	/**
	 * Same registration rules for redo listeners.
	 */
	public synchronized void addRedoneListener(RedoneListener listener) {
		if (this.m_redoneListeners == null) {
			this.m_redoneListeners = new Vector<Object>();
		}
		if (!this.m_redoneListeners.contains(listener))
			this.m_redoneListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeRedoneListener(RedoneListener listener) {
		if (this.m_redoneListeners != null && this.m_redoneListeners.contains(listener))
			this.m_redoneListeners.remove(listener);
	}

	protected void fireRedone(EventObject e) {
		if (this.m_redoneListeners != null) {
			Vector<?> listeners = this.m_redoneListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((RedoneListener) listeners.elementAt(i)).redone(e);
			}
		}
	}

	/**
	 * RedoneCallBack回调函数
	 */
	static void redoneCallBack(MapControl mapControl) {
		// The event carries only the control as its source.
		if (mapControl != null) {
			mapControl.fireRedone(new EventObject(mapControl));
		}
	}

	/**
	 * 撤销操作之后激发此事件
	 */
	transient Vector m_undoneListeners;

	/**
	 * Same registration rules for undo listeners.
	 */
	public synchronized void addUndoneListener(UndoneListener listener) {
		if (this.m_undoneListeners == null) {
			this.m_undoneListeners = new Vector<Object>();
		}
		if (!this.m_undoneListeners.contains(listener))
			this.m_undoneListeners.insertElementAt(listener, 0);
	}

	public synchronized void removeUndoneListener(UndoneListener listener) {
		if (this.m_undoneListeners != null && this.m_undoneListeners.contains(listener))
			this.m_undoneListeners.remove(listener);
	}

	protected void fireUndone(EventObject e) {
		if (this.m_undoneListeners != null) {
			Vector<?> listeners = this.m_undoneListeners;
			for (int i = listeners.size() - 1; i >= 0; i--) {
				((UndoneListener) listeners.elementAt(i)).undone(e);
			}
		}
	}

	/**
	 * undoneCallBack回调函数
	 */
	static void undoneCallBack(MapControl mapControl) {
		// The event carries only the control as its source.
		if (mapControl != null) {
			mapControl.fireUndone(new EventObject(mapControl));
		}
	}

	/**
	 * 控件绘制时激发此事件，可以在此事件中进行自定义绘制。
	 */
	transient Vector m_paintListeners;

	/**
	 * Same registration rules for paint listeners.
	 */
	public synchronized void addPaintListener(PaintListener listener) {
		if (this.m_paintListeners == null) {
			this.m_paintListeners = new Vector<Object>();
		}
		if (!this.m_paintListeners.contains(listener))
			this.m_paintListeners.insertElementAt(listener, 0);
	}

	public synchronized void removePaintListener(PaintListener listener) {
		if (this.m_paintListeners != null && this.m_paintListeners.contains(listener))
			this.m_paintListeners.remove(listener);
	}

	/**
	 * One event object wrapping the Graphics is shared by all paint listeners. paintComponent
	 * calls this last, after the map image has been drawn.
	 */
	protected void firePaint(Graphics g) {
		if (this.m_paintListeners != null) {
			Vector<?> listeners = this.m_paintListeners;
			int count = listeners.size();
			PaintMapControlEvent e = new PaintMapControlEvent(this, g);
			for (int i = count - 1; i >= 0; i--) {
				((PaintListener) listeners.elementAt(i)).paint(e);
			}
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		// 控件仍为默认的256大小时，跳过本次绘制并重新请求绘制
		if (getParent() != null && this.sizePending && this.bufferImage != null && this.bufferImage.getHeight() == 256 && this.bufferImage.getWidth() == 256) {
			// Runs at most once. sizePending is cleared and a new repaint is requested, so if
			// layout resizes the control meanwhile the next paint uses the real size. A control
			// that really is 256 by 256 simply draws on the next pass.
			this.sizePending = false;
			repaint();
			return;
		}

		// Without a native control, only a white fill is painted; firePaint still runs below.
		if (this.nativeHandle != 0L) {
			// needsRedraw is set by mapControlInvalidate. Other repaints only copy the existing
			// buffer.
			if (this.needsRedraw) {
				updateCursor(true);
				this.needsRedraw = false;
				// 控件大小为零后首次绘制时重置地图的刷新标志
				if (this.sizeZero) {
					MapControlNative.jni_MapSetRefreshFlag(this.nativeHandle, false);
					this.sizeZero = false;
				}
				// Rendering happens inside painting, on the Swing event thread, between the wait
				// cursor and the normal cursor.
				drawMap();
				updateCursor(false);
				// Stays false until the first draw completes, so nothing from the buffer is shown
				// before then.
				this.imageReady = true;
			}
			if (this.imageReady) {
				// The whole buffer is drawn at the origin without scaling.
				g.drawImage(this.bufferImage.getMemoryImage(), 0, 0, null);
			}
		} else {

			g.setColor(Color.WHITE);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		// Runs on both branches, after the map or the white fill.
		firePaint(g);
	}

	/**
	 * Last non-busy cursor seen by updateCursor. It is compared with the new cursor to decide
	 * whether ActionCursorChanging fires.
	 */
	private Cursor lastCursor;
	/**
	 * Cursor most recently chosen by updateCursor and passed to setCursor.
	 */
	private Cursor currentCursor;

	/**
	 * Static access to the raw handle. Like get_mHandle, it does not create the native side.
	 */
	protected static long getHandle(MapControl mapControl) {
		return mapControl.nativeHandle;
	}

	/**
	 * Another raw-handle reader that does not create the native side.
	 */
	public long gethandle() {
		return this.nativeHandle;
	}

	/**
	 * 返回拖动的标志
	 */
	protected static boolean isPanButtonDown(MapControl mapControl) {
		// True from a press that leaves the action at PAN (a left press in PAN, or any middle
		// press) until the next release.
		return mapControl.panButtonDown;
	}

	/**
	 * 设置编辑环境
	 */
	void setEditEnviroment() {
		// Calls native code directly without a handle check; the static wrapper below exposes it
		// to subclasses and package code.
		MapControlNative.jni_SetEditEnvironment(this.nativeHandle);
	}

	/**
	 * Static entry for package code and subclasses.
	 */
	protected static void setEditEnvironment(MapControl mapControl) {
		mapControl.setEditEnviroment();
	}

	/**
	 * Action for the 400 ms zoom timer. It acts only while the zoom-refresh flag is false, meaning
	 * a wheel step is pending. It then stops the timer, sets the flag and refreshes the map once.
	 */
	class MapControl_this_ZoomRefreshTimer implements ActionListener {
		private MapControl adaptee;

		MapControl_this_ZoomRefreshTimer(MapControl adaptee) {
			this.adaptee = adaptee;
		}

		public void actionPerformed(ActionEvent e) {
			// A set flag means the step was already handled, so the tick does nothing.
			if (!this.adaptee.getZoomRefreshFlag()) {
				this.adaptee.stopZoomTimer();
				this.adaptee.setZoomRefreshFlag(true);
				adaptee.getMap().refresh();
			}
		}
	}

	/**
	 * Every 30 ms while running, refreshes the map and paints the buffer straight onto the
	 * component's Graphics, bypassing the repaint queue.
	 */
	class MapControl_this_PanMapTimer implements ActionListener {
		private MapControl adaptee;

		MapControl_this_PanMapTimer(MapControl adaptee) {
			this.adaptee = adaptee;
		}

		public void actionPerformed(ActionEvent e) {
			// Reads the map field directly, so nothing is drawn until getMap has created the map.
			if (adaptee != null && adaptee.map != null) {
				adaptee.map.refresh();
				Graphics g = adaptee.getGraphics();
				// getGraphics returns null while the component is not displayable, and that frame
				// is skipped.
				if (g != null) {
					g.drawImage(adaptee.bufferImage.getMemoryImage(), 0, 0, null);
					g.dispose();
				}
			}
		}
	}

	/**
	 * Marks the buffer stale and schedules a paint. The actual render then happens in
	 * paintComponent.
	 */
	protected static void mapControlInvalidate(MapControl mapControl) {
		mapControl.needsRedraw = true;
		mapControl.repaint();
	}

	static void mapControlDrawPaint(MapControl mapControl) {
		// Copies the buffer to the screen immediately only while drawMap is rendering, so progress
		// can appear before the draw finishes.
		if (mapControl.drawing) {
			Graphics g = mapControl.getGraphics();

			if (g != null) {
				g.drawImage(mapControl.bufferImage.getMemoryImage(), 0, 0, null);
				g.dispose();
			}
		}
	}

	/**
	 * Starts the repeating 30 ms pan refresh.
	 */
	static void mapControlStartTimer(MapControl mapControl, int delay) {
		mapControl.startPanTimer();
	}

	/**
	 * Stops the pan refresh started above.
	 */
	static void mapControlStopTimer(MapControl mapControl, int delay) {
		mapControl.stopPanTimer();
	}

	/**
	 * Created in jbInit and shared with the map wrapper through getMap; getMap, drawMap and
	 * this_componentResized hold it. The field has no initializer, so object construction does not
	 * overwrite the lock jbInit made.
	 */
	private ReentrantLock lock;
}
