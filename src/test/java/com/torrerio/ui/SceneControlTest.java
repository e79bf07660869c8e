/*
 * Checks three things about SceneControl: setAction refuses null and keeps the previous action,
 * the static engine callbacks reach registered tracking listeners, and dispose shuts down the
 * control, its Scene and objects taken from that scene. Each test makes its own control.
 */
package com.torrerio.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SceneControlTest {
	@Test
	void nullActionIsRejectedAndKeepsTheAction() {
		SceneControl control = new SceneControl();
		control.setAction(Action3D.MeasureArea);
		// The rejected call leaves MeasureArea in place.
		assertThrows(IllegalArgumentException.class, () -> control.setAction(null));
		assertEquals(Action3D.MeasureArea, control.getAction());
	}

	@Test
	void engineTrackingCallBacksReachRegisteredListenersOnce() {
		SceneControl control = new SceneControl();
		List<Object> events = new ArrayList<Object>();
		Tracking3DListener tracking = events::add;
		Tracked3DListener tracked = events::add;
		control.addTrackingListener(tracking);
		// The same listener is added twice, yet each callback adds only one entry, so the list
		// ends with two: one tracking event and one tracked event.
		control.addTrackingListener(tracking);
		control.addTrackedListener(tracked);
		// The first argument comes back through getX and the last through getTotalArea.
		SceneControl.tracking3DCallBack(control, 116.2, 39.9, 12.5, 300.0);
		SceneControl.tracked3DCallBack(control);
		assertEquals(2, events.size());
		Tracking3DEvent event = (Tracking3DEvent) events.get(0);
		assertEquals(116.2, event.getX());
		assertEquals(300.0, event.getTotalArea());
		// The stand-in's geometry has no known type, so the events carry none.
		assertNull(event.getGeometry());
		// After both listeners are removed, neither callback adds to the list, so its size stays
		// 2.
		control.removeTrackingListener(tracking);
		control.removeTrackedListener(tracked);
		SceneControl.tracking3DCallBack(control, 0, 0, 0, 0);
		SceneControl.tracked3DCallBack(control);
		assertEquals(2, events.size());
	}

	@Test
	void disposedControlAndItsSceneRefuseCalls() {
		SceneControl control = new SceneControl();
		com.torrerio.realspace.Scene scene = control.getScene();
		com.torrerio.realspace.Sun sun = scene.getSun();
		com.torrerio.realspace.Layer3Ds layers = scene.getLayers();
		// The sun, the layers and the scene were taken before dispose, and all of them throw
		// IllegalStateException afterwards, as do getScene and setAction.
		control.dispose();
		assertThrows(IllegalStateException.class, () -> sun.setVisible(true));
		assertThrows(IllegalStateException.class, layers::clear);
		assertThrows(IllegalStateException.class, control::getScene);
		assertThrows(IllegalStateException.class, () -> control.setAction(Action3D.SELECT));
		assertThrows(IllegalStateException.class, scene::refresh);
	}
}
