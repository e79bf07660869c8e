/*
 * Exercises MapControl as a Swing component over a native map control: lazy creation of the native
 * handle, the cached Map, actions and their change events, mouse and key handling, painting, edit
 * settings, the static callbacks the engine calls, and disposal. Each test gets a fresh control in
 * mc, and its listeners append fired events to one shared list through method references. Many
 * tests call getMap first so that the native control exists before they touch state that needs it.
 * The AfterEach hook disposes mc even when a test already did, which relies on dispose being
 * repeatable.
 */
package com.torrerio.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.ActionGraphicObject;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoStyle;
import com.torrerio.data.GeoText;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.Workspace;
import com.torrerio.mapping.Layer;
import com.torrerio.mapping.Map;
import com.torrerio.mapping.SnapSetting;
import com.torrerio.samplecode.SampleFields;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MapControlTest {

	/**
	 * JUnit creates a new test instance for each method, so every test starts with an undisposed
	 * control and an empty event list.
	 */
	private final MapControl mc = new MapControl();
	/**
	 * Every listener under test appends here, so both the order and the count of events can be
	 * checked.
	 */
	private final List<EventObject> events = new ArrayList<>();

	@AfterEach
	void dispose() {
		// This runs even after a test has disposed mc itself, which the dispose test shows is
		// allowed.
		mc.dispose();
	}

	private void mouse(int id, int button, int mask) {
		// Every mouse event lands at (10, 20) with click count 1 and no popup trigger. Callers
		// pass the button's down mask on presses and 0 on releases.
		mc.dispatchEvent(new MouseEvent(mc, id, 0L, mask, 10, 20, 1, false, button));
	}

	private static KeyEvent key(MapControl c, int code) {
		// The pressed key carries no character; keyPressed goes by the key code.
		return new KeyEvent(c, KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED);
	}

	// A.1 row 1
	@Test
	void createAndEmbedMakesNoNativeControlAndRefusesNullWorkspace() {
		JPanel panel = new JPanel();
		panel.add(mc);
		assertSame(panel, mc.getParent());
		// Before any layout a new control is 256 by 256, and its handle is 0 because no native
		// control exists yet.
		assertEquals(256, mc.getWidth());
		assertEquals(256, mc.getHeight());
		assertEquals(0L, mc.get_mHandle());
		assertThrows(IllegalArgumentException.class, () -> new MapControl(null));
	}

	// A.1 row 2
	@Test
	void firstAccessorCreatesNativeControlOnceAndGivesWorkspaceToMap() {
		// The first accessor creates the native control, and the second must reuse it, so the
		// handle stays the same.
		mc.getSelectionTolerance();
		long handle = mc.get_mHandle();
		assertNotEquals(0L, handle);
		mc.getMarginPanEnabled();
		assertEquals(handle, mc.get_mHandle());
		MapControl withWorkspace = new MapControl(new Workspace());
		assertNotNull(withWorkspace.getMap());
		withWorkspace.dispose();
	}

	// A.1 row 3
	@Test
	void getMapReturnsOneCachedMapOfTheControl() {
		Map map = mc.getMap();
		assertNotNull(map);
		assertSame(map, mc.getMap());
	}

	// A.1 row 4
	@Test
	void setActionKeepsActionAndFiresActionChangedOnlyOnChange() {
		mc.addActionChangedListener(events::add);
		// The second PAN matches the current action, so no second event fires.
		mc.setAction(Action.PAN);
		mc.setAction(Action.PAN);
		assertEquals(Action.PAN, mc.getAction());
		assertEquals(1, events.size());
		ActionChangedEvent e = (ActionChangedEvent) events.get(0);
		// The old action is NULL, which is the default of a new control.
		assertEquals(Action.NULL, e.getOldAction());
		assertEquals(Action.PAN, e.getNewAction());
		assertThrows(IllegalArgumentException.class, () -> mc.setAction(null));
	}

	// A.1 row 5: key shortcut, middle-button pan, interaction-mode filter
	@Test
	void keyShortcutsAndMiddleButtonPanFollowInteractionMode() {
		mc.getMap();
		mc.keyPressed(key(mc, KeyEvent.VK_Z));
		assertEquals(Action.ZOOMIN, mc.getAction());
		// With the default interaction mode, a middle press switches to PAN only while the button
		// is held, and the release restores the earlier ZOOMIN.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON2, InputEvent.BUTTON2_DOWN_MASK);
		assertEquals(Action.PAN, mc.getAction());
		assertTrue(MapControl.isPanButtonDown(mc));
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON2, 0);
		assertEquals(Action.ZOOMIN, mc.getAction());
		assertFalse(MapControl.isPanButtonDown(mc));
		// Under CUSTOMALL neither the A shortcut nor the middle button changes the action, so
		// ZOOMIN stays.
		mc.setInteractionMode(InteractionMode.CUSTOMALL);
		mc.keyPressed(key(mc, KeyEvent.VK_A));
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON2, InputEvent.BUTTON2_DOWN_MASK);
		assertEquals(Action.ZOOMIN, mc.getAction());
	}

	// A.1 row 5: a left press in PAN starts a drag that the release ends
	@Test
	void leftDragInPanBlocksUntilRelease() {
		mc.setAction(Action.PAN);
		// In PAN a left press also counts as the pan button being down until its release.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, InputEvent.BUTTON1_DOWN_MASK);
		assertTrue(MapControl.isPanButtonDown(mc));
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 0);
		assertFalse(MapControl.isPanButtonDown(mc));
	}

	// A.1 row 6
	@Test
	void marginPanPercentMustLieBetweenZeroAndOne() {
		mc.setMarginPanPercent(0.0);
		mc.setMarginPanPercent(1.0);
		// Both 0 and 1 are accepted, and values just outside that range throw.
		assertThrows(IllegalArgumentException.class, () -> mc.setMarginPanPercent(1.01));
		assertThrows(IllegalArgumentException.class, () -> mc.setMarginPanPercent(-0.1));
		assertEquals(0.0, mc.getMarginPanPercent());
		assertFalse(mc.getMarginPanEnabled());
	}

	// A.1 row 7 and A.2 mapControlInvalidate; the image shown takes the pixels of the engine's buffer
	@Test
	void paintFillsWhiteWithoutNativeControlThenDrawsMapAfterInvalidate() {
		mc.addPaintListener(events::add);
		BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
		// No native control exists yet, so paint fills white and still fires one paint event.
		mc.paint(image.getGraphics());
		assertEquals(Color.WHITE.getRGB(), image.getRGB(5, 5));
		assertEquals(1, events.size());
		mc.getMap();
		// Once the native control exists and has been invalidated, paint copies the engine's
		// buffer.
		MapControl.mapControlInvalidate(mc);
		BufferedImage drawn = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = drawn.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 256, 256);
		// With Src compositing the drawn image replaces the red fill, alpha included, so a blank
		// buffer reads as pixel value 0.
		g.setComposite(AlphaComposite.Src);
		mc.paint(g);
		// The image replaces the red with the buffer's pixels: blank, as the stand-in draws nothing.
		assertEquals(0, drawn.getRGB(5, 5));
		assertEquals(2, events.size());
		// The second paint event carries the Graphics that was used for that paint.
		assertNotNull(((PaintMapControlEvent) events.get(1)).getGraphics());
	}

	// A.1 row 8
	@Test
	void selectionSettingsGoThroughUgcCodes() {
		assertEquals(SelectionMode.CONTAIN_INNER_POINT, mc.getSelectionMode());
		assertThrows(IllegalArgumentException.class, () -> mc.setSelectionMode(null));
		mc.setSelectionTolerance(2.5);
		mc.setSelectionPixelTolerance(3);
		// After the setters run, both tolerances still read back 0.
		assertEquals(0.0, mc.getSelectionTolerance());
		assertEquals(0, mc.getSelectionPixelTolerance());
	}

	// A.1 row 9
	@Test
	void editCommandsReportTheEngineAnswerAndEditHistoryIsKept() {
		// On this empty map, every edit command and every can-query returns false.
		assertFalse(mc.copy() || mc.cut() || mc.paste() || mc.delete());
		assertFalse(mc.canCopy() || mc.canCut() || mc.canPaste() || mc.canDelete() || mc.canUndo() || mc.canRedo());
		assertFalse(mc.undo());
		assertFalse(mc.redo());
		assertNotNull(mc.getEditHistory());
		// The edit history is cached, so both calls return the same object.
		assertSame(mc.getEditHistory(), mc.getEditHistory());
	}

	// A.1 row 10
	@Test
	void editableLayersOfAnEmptyMap() {
		assertEquals(0, mc.getEditableLayers().length);
		assertNull(mc.getActiveEditableLayer());
		// A null active layer does not throw.
		mc.setActiveEditableLayer(null);
		mc.setMultiLayerEditEnabled(true);
		assertFalse(mc.isMultiLayerEditEnabled());
	}

	// A.1 row 11
	@Test
	void trackModeSwitchesTrackingLayerRefreshAndKeepsAction() {
		mc.setAction(Action.SELECT);
		// EDIT turns tracking-layer refresh off on the map, and TRACK turns it back on. Neither
		// mode changes the chosen action.
		mc.setTrackMode(TrackMode.EDIT);
		Map map = mc.getMap();
		assertFalse(InternalMappingMap.getCanRefreshTrackingLayer(map));
		mc.setTrackMode(TrackMode.TRACK);
		assertEquals(TrackMode.TRACK, mc.getTrackMode());
		assertTrue(InternalMappingMap.getCanRefreshTrackingLayer(map));
		assertEquals(Action.SELECT, mc.getAction());
		// A null track mode throws NullPointerException, unlike setAction, which throws
		// IllegalArgumentException.
		assertThrows(NullPointerException.class, () -> mc.setTrackMode(null));
	}

	// A.1 row 11: tracking feedback settings and style
	@Test
	void trackingStyleAndRefreshSettings() {
		mc.getMap();
		mc.setRefreshAtTracked(true);
		mc.setRefreshInInvalidArea(true);
		assertFalse(mc.refreshAtTracked() || mc.refreshInInvalidArea());
		// The tracking style getter returns one cached object. The setter accepts a new style and
		// refuses null.
		assertSame(mc.getTrackingStyle(), mc.getTrackingStyle());
		mc.setTrackingStyle(new GeoStyle());
		assertThrows(IllegalArgumentException.class, () -> mc.setTrackingStyle(null));
	}

	// A.1 row 12
	@Test
	void leftClickInCreateTextFiresTrackedWithATextToFill() {
		mc.addTrackedListener(events::add);
		mc.setAction(Action.CREATETEXT);
		// In CREATETEXT a single left press fires one Tracked event from the control, and its
		// geometry is a GeoText.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, InputEvent.BUTTON1_DOWN_MASK);
		assertEquals(1, events.size());
		TrackedEvent e = (TrackedEvent) events.get(0);
		assertSame(mc, e.getSource());
		assertTrue(e.getGeometry() instanceof GeoText);
	}

	// A.1 row 13
	@Test
	void doGeometryCreateChecksItsGeometry() {
		// Null and disposed geometries are refused. A live point is accepted but returns false
		// here.
		assertThrows(IllegalArgumentException.class, () -> mc.doGeometryCreate(null));
		GeoPoint disposed = new GeoPoint();
		disposed.dispose();
		assertThrows(IllegalArgumentException.class, () -> mc.doGeometryCreate(disposed));
		assertFalse(mc.doGeometryCreate(new GeoPoint()));
	}

	// A.1 row 14
	@Test
	void handleOptionsAreKeptAndPushed() {
		EditHandleOptions options = mc.getHandleOptions();
		assertSame(options, mc.getHandleOptions());
		mc.setHandleOptions(options);
		assertThrows(IllegalArgumentException.class, () -> mc.setHandleOptions(null));
	}

	// A.1 row 15 and A.2 geometry callbacks
	@Test
	void geometryEditCallbacksFireEventsWithIdAndCancel() {
		mc.addGeometryAddedListener(events::add);
		mc.addGeometryDeletingListener(e -> { events.add(e); e.setCancel(true); });
		mc.addGeometryDeletedListener(events::add);
		mc.addGeometryModifyingListener(e -> { events.add(e); e.setCancel(true); });
		mc.addGeometryModifiedListener(events::add);
		// Ids 1 to 5 are passed one per callback and come back through getID in firing order. No
		// layer resolves, so getLayer is null for each event.
		MapControl.geometryAddedCallBack(mc, 1, 9L);
		MapControl.geometryDeletingCallBack(mc, 5L, 2, 9L);
		MapControl.geometryDeletedCallBack(mc, 5L, 3, 9L);
		MapControl.geometryModifyingCallBack(mc, 5L, 4, 9L);
		MapControl.geometryModifiedCallBack(mc, 5, 9L);
		assertEquals(5, events.size());
		for (int i = 0; i < 5; i++) {
			GeometryEvent e = (GeometryEvent) events.get(i);
			assertEquals(i + 1, e.getID());
			assertNull(e.getLayer());
		}
		// The cancel flag set by the deleting listener is carried on its event. The deleted event
		// is a separate object whose cancel is false.
		assertTrue(((GeometryEvent) events.get(1)).getCancel());
		assertFalse(((GeometryEvent) events.get(2)).getCancel());
	}

	// A.1 row 15 and A.2 pointInputedCallBack
	@Test
	void pointInputedCallbackFiresEngineValues() {
		mc.addPointInputedListener(events::add);
		// The fired event's x, y and distance sum to 0.0, even though the arguments are 1, 2 and
		// 3.
		MapControl.pointInputedCallBack(mc, 1L, 2L, 3L);
		PointInputedEvent e = (PointInputedEvent) events.get(0);
		assertSame(mc, e.getSource());
		assertEquals(0.0, e.getX() + e.getY() + e.getDistance());
	}

	// A.1 row 16
	@Test
	void snapSettingIsKeptAndChecked() {
		SnapSetting setting = mc.getSnapSetting();
		assertSame(setting, mc.getSnapSetting());
		mc.setSnapSetting(setting);
		// A null setting throws NullPointerException. Once disposed, the same setting object is
		// refused with IllegalArgumentException.
		assertThrows(NullPointerException.class, () -> mc.setSnapSetting(null));
		assertNull(mc.getSnappedElements());
		setting.dispose();
		assertThrows(IllegalArgumentException.class, () -> mc.setSnapSetting(setting));
	}

	// A.1 row 17
	@Test
	void assistantStylesAreKeptAndChecked() {
		mc.getMap();
		// Each assistant style getter returns one cached object, and both setters refuse disposed
		// or null styles.
		assertSame(mc.getAssistantLineStyle(), mc.getAssistantLineStyle());
		assertSame(mc.getAssistantRegionStyle(), mc.getAssistantRegionStyle());
		mc.setAssistantLineStyle(new GeoStyle());
		mc.setAssistantRegionStyle(new GeoStyle());
		GeoStyle disposed = new GeoStyle();
		disposed.dispose();
		assertThrows(IllegalArgumentException.class, () -> mc.setAssistantLineStyle(disposed));
		assertThrows(IllegalArgumentException.class, () -> mc.setAssistantRegionStyle(null));
	}

	// A.1 row 18
	@Test
	void vectorizationSettingTakesARasterLayerOfTheMap() {
		// The map's first layer becomes the raster layer, and after setVectorizationSetting the
		// stored setting returns that same Layer object.
		Layer layer = mc.getMap().getLayers().get(0);
		VectorizationSetting setting = mc.getVectorizationSetting();
		setting.setRasterLayer(layer);
		mc.setVectorizationSetting(setting);
		assertSame(layer, mc.getVectorizationSetting().getRasterLayer());
		assertThrows(NullPointerException.class, () -> mc.setVectorizationSetting(null));
	}

	// A.1 row 19
	@Test
	void busyCursorChangeGoesThroughListenerUnlessWaitCursorDisabled() {
		// The busy cursor is set on the static Cursors holder before refreshEx is called. The
		// refresh then reports it through the cursor-changing listener as a WAIT cursor.
		MapControl.Cursors.setBusy(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		mc.addActionCursorChangingListener(events::add);
		mc.getMap();
		MapControl.refreshEx(mc, new Rectangle2D(0, 0, 1, 1));
		assertEquals(1, events.size());
		assertEquals(Cursor.WAIT_CURSOR, ((ActionCursorChangingEvent) events.get(0)).getFollowingCursor().getType());
		// With the wait cursor disabled, a second refresh fires no cursor event, so the count
		// stays at 1.
		mc.setWaitCursorEnabled(false);
		MapControl.refreshEx(mc, new Rectangle2D(0, 0, 1, 1));
		assertEquals(1, events.size());
	}

	// A.1 row 21
	@Test
	void disposeIsIdempotentAndDetachesTheMap() {
		Map map = mc.getMap();
		mc.dispose();
		// The second dispose does nothing more. Afterwards the handle is 0, and both the control
		// and the Map it handed out throw IllegalStateException.
		mc.dispose();
		assertEquals(0L, mc.get_mHandle());
		assertThrows(IllegalStateException.class, mc::getMap);
		assertThrows(IllegalStateException.class, map::refresh);
	}

	@Test
	void disposeStopsThePanAndZoomTimers() throws Exception {
		mc.getMap();
		// The pan timer is started directly, and a wheel rotation of -1 starts the zoom timer.
		// SampleFields then reads both private timers by reflection to show that dispose stopped
		// them.
		MapControl.mapControlStartTimer(mc, 30);
		mc.doMouseWheel(new MouseWheelEvent(mc, MouseEvent.MOUSE_WHEEL, 0L, 0, 10, 20, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -1));
		mc.dispose();
		assertFalse(((Timer) SampleFields.field(mc, "panTimer")).isRunning());
		assertFalse(((Timer) SampleFields.field(mc, "zoomTimer")).isRunning());
	}

	// A.1 row 22
	@Test
	void hooksForwardWithTheControlHandle() {
		mc.getMap();
		// getHandle and gethandle return the same non-zero handle once the map exists. The
		// remaining hooks only need to run without throwing.
		assertNotEquals(0L, MapControl.getHandle(mc));
		assertEquals(MapControl.getHandle(mc), mc.gethandle());
		MapControl.setEditEnvironment(mc);
		MapControl.clearEditToolPack(mc);
		mc.SetActionGraphicObject(new ActionGraphicObject());
		assertEquals(0, mc.getEditGeometries().length);
		MapControl.onDraw(mc);
	}

	// A.2 selection callbacks
	@Test
	void selectionCallbacksFireCounts() {
		mc.addGeometrySelectedListener(events::add);
		mc.addGeometrySelectChangedListener(events::add);
		MapControl.geometrySelectedCallBack(mc, 3);
		MapControl.geometrySelectChangedCallBack(mc, 5);
		// A null control is ignored, so only two events arrive.
		MapControl.geometrySelectedCallBack(null, 1);
		assertEquals(3, ((GeometrySelectedEvent) events.get(0)).getCount());
		assertEquals(5, ((GeometrySelectChangedEvent) events.get(1)).getCount());
		assertEquals(2, events.size());
	}

	// A.2 edit-handle callbacks
	@Test
	void editHandleCallbacksFireWholeObjectEvents() {
		mc.getMap();
		mc.addEditHandleBeginListener(events::add);
		mc.addEditHandleMoveListener(events::add);
		mc.addEditHandleFinishListener(events::add);
		MapControl.editHandleBeginCallBack(mc, 0, 5L, new int[0], 1.5, 2.5);
		// Finish takes no second handle, unlike begin and move. Even a vertex array of {-1} yields
		// no vertex indexes, and every event reports sub-part index -1.
		MapControl.editHandleMoveCallBack(mc, 0, 5L, new int[] { -1 }, 1.5, 2.5);
		MapControl.editHandleFinishCallBack(mc, 0, new int[0], 1.5, 2.5);
		assertEquals(3, events.size());
		for (EventObject o : events) {
			EditHandleEvent e = (EditHandleEvent) o;
			assertEquals(1.5, e.getX());
			assertEquals(2.5, e.getY());
			assertEquals(-1, e.getSubPartIndex());
			assertEquals(0, e.getVertexIndexes().length);
		}
	}

	// A.2 undo/redo callbacks
	@Test
	void undoneAndRedoneCallbacksFireFromTheControl() {
		mc.addUndoneListener(events::add);
		mc.addRedoneListener(events::add);
		MapControl.undoneCallBack(mc);
		MapControl.redoneCallBack(mc);
		assertEquals(2, events.size());
		// Both events come from the control that was passed to the callback.
		assertSame(mc, events.get(0).getSource());
		assertSame(mc, events.get(1).getSource());
	}

	// D.1
	@Test
	void failedResizeLeavesTheLockFree() throws Exception {
		mc.getMap();
		// The engine refuses a 50000 by 50000 size with a RuntimeException. getMap on another
		// thread must still return within five seconds, which shows the failed resize released its
		// lock.
		assertThrows(RuntimeException.class, () -> mc.setSize(50000, 50000));
		CompletableFuture<Map> other = CompletableFuture.supplyAsync(mc::getMap);
		assertNotNull(other.get(5, TimeUnit.SECONDS));
	}
}
