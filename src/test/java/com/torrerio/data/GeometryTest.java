/*
 * Covers how geometry wrappers are made from engine handles, and how enums round-trip through
 * their Java and engine values. It also covers part lists, clone, conversion, handle repointing
 * and the coordinate system chain. A last group fixes the error contract: a null or disposed
 * argument raises IllegalArgumentException, while a call on a disposed object raises
 * IllegalStateException.
 */
package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class GeometryTest {
	// Wrapping engine handles: the class follows the engine's type code (a region's handle wraps as a region)
	@Test
	void internalCreateInstanceWrapsByEngineTypeCode() {
		// Handle 0 gives null rather than a wrapper, for Geometry and Model alike.
		assertNull(Geometry.internalCreateInstance(0));
		Geometry geometry = Geometry.internalCreateInstance(new GeoRegion().getHandle());
		// The wrapper class comes from the engine's type code for the handle: a region's handle
		// comes back as a GeoRegion.
		assertTrue(geometry instanceof GeoRegion);
		assertSame(GeometryType.GEOREGION, geometry.getType());
		assertNull(Model.internalCreateInstance(0));
	}

	@Test
	void compoundPartIsWrappedAndNotDisposable() {
		GeoCompound compound = new GeoCompound();
		Geometry part = compound.getPart(0);
		assertTrue(part instanceof GeoPoint);
		// A part taken from a compound is not disposable, so the caller must not free it on its
		// own.
		assertFalse(part.getIsDisposable());
	}

	// Enum parsing: each constant comes back from its value and its engine value; names parse ignoring case
	@Test
	void enumsParseByValueNameAndEngineValue() {
		for (Class<?> type : new Class<?>[] { GeometryType.class, DatasetType.class, EngineType.class, PixelFormat.class, FieldType.class }) {
			for (Enum entry : Enum.getEnums(type)) {
				assertSame(entry, Enum.parse(type, entry.value()));
				// Each constant of these five enum types must come back unchanged both from its
				// Java value and from its engine value.
				assertSame(entry, Enum.internalParseUGCValue(type, Enum.internalGetUGCValue(entry)));
			}
		}
		assertSame(CursorType.STATIC, Enum.internalParseUGCValue(CursorType.class, Enum.internalGetUGCValue(CursorType.STATIC)));
		// An engine value that matches no constant gives null instead of throwing.
		assertNull(Enum.internalParseUGCValue(GeometryType.class, -1));
		assertSame(TextAlignment.MIDDLECENTER, Enum.parse(TextAlignment.class, "middlecenter"));
		assertSame(AltitudeMode.RELATIVE_TO_UNDERGROUND, Enum.parse(AltitudeMode.class, "RELATIVE_TO_UNDERGROUND"));
		// An unknown name also gives null, while known names parse ignoring case.
		assertNull(Enum.parse(TextureRepeatMode.class, "TILED"));
	}

	// What the wrappers make of the engine's answers
	@Test
	void partsFromTheEngineBecomeValueLists() {
		assertEquals(0, new GeoLine().getPart(0).getCount());
		assertEquals(0, new GeoLineM(7).getPart(0).getCount());
		assertEquals(0, new GeoLine3D(7).getPart(0).getCount());
	}

	@Test
	void cloneAndConvertGiveNewDisposableGeometries() {
		GeoRegion region = new GeoRegion();
		GeoRegion clone = region.clone();
		// A clone gets its own handle and is disposable, so it must be freed separately from the
		// original.
		assertNotEquals(region.getHandle(), clone.getHandle());
		assertTrue(clone.getIsDisposable());
		GeoModel3D model = new GeoRegion3D(7).convertToGeoModel3D(true);
		assertNotNull(model);
		assertTrue(model.getIsDisposable());
	}

	@Test
	void changeHandleRepointsAndKeepsDisposability() {
		GeoRegion region = new GeoRegion();
		// changeHandle repoints the existing wrapper to handle 99 in place and keeps its
		// disposable flag set.
		GeoRegion.changeHandle(region, 99);
		assertEquals(99, region.getHandle());
		assertTrue(region.getIsDisposable());
	}

	@Test
	void prjCoordSysChainReachesTheSpheroid() {
		PrjCoordSys prj = new PrjCoordSys();
		assertSame(PrjCoordSysType.PCS_EARTH_LONGITUDE_LATITUDE, prj.getType());
		assertEquals(0.0, prj.getGeoCoordSys().getGeoDatum().getGeoSpheroid().getAxis());
		// Two separately built default instances compare equal, as does an instance with itself.
		assertTrue(prj.equals(new PrjCoordSys()));
		assertTrue(prj.equals(prj));
	}

	// Argument and handle checks
	@Test
	void nullArgumentsAreRefused() {
		assertThrows(IllegalArgumentException.class, () -> new GeoLine(null));
		assertThrows(IllegalArgumentException.class, () -> new GeoRegion().addPart(null));
		assertThrows(IllegalArgumentException.class, () -> new GeoText3D(null));
		assertThrows(IllegalArgumentException.class, () -> new TextPart3D("a", null));
		assertThrows(IllegalArgumentException.class, () -> Geometrist.computeGeodesicDistance(null, 1, 0));
		assertThrows(IllegalArgumentException.class, () -> new GeoStyle().setLineColor(null));
		assertThrows(IllegalArgumentException.class, () -> new TextStyle().setAlignment(null));
		assertThrows(IllegalArgumentException.class, () -> new GeoStyle3D().setTextureRepeatMode(null));
	}

	@Test
	void disposedObjectsAreRefused() {
		GeoStyle style = new GeoStyle();
		style.dispose();
		// Passing a disposed style as an argument is an IllegalArgumentException. Calling a method
		// on the disposed style itself is an IllegalStateException.
		assertThrows(IllegalArgumentException.class, () -> new GeoLine().setStyle(style));
		assertThrows(IllegalStateException.class, () -> style.setLineColor(Color.RED));
		GeoLine line = new GeoLine();
		line.dispose();
		assertThrows(IllegalStateException.class, () -> line.getType());
		assertThrows(IllegalStateException.class, () -> line.addPart(new Point2Ds()));
		PrjCoordSys prj = new PrjCoordSys();
		prj.dispose();
		// The disposed check also guards PrjCoordSys calls, such as toXML.
		assertThrows(IllegalStateException.class, () -> prj.toXML(0));
	}
}
