/*
 * Checks an image layer setting in two forms. The unbound form, built with no arguments, keeps its
 * values in its own fields. The bound form, built on the first layer of a map's layers, passes
 * writes to the engine and reads back what the engine answers, which in these tests is zero,
 * transparent or empty. Tests cover copying, colour tables, clamped and range-checked tone values,
 * band composition, stretch and interpolation options, and behaviour after the layer is disposed
 * or the handle cleared. The last group checks rules of Map, Layers and Layer themselves.
 */
package com.torrerio.mapping;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.ColorSpaceType;
import com.torrerio.data.Colors;
import com.torrerio.data.QueryParameter;
import com.torrerio.ui.MapControl;

import java.awt.Color;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LayerSettingImageTest {
	private MapControl control;
	private Map map;
	private Layers layers;
	private Layer layer;
	/**
	 * Holds its values in its own fields, with no layer behind it.
	 */
	private LayerSettingImage unbound;
	/**
	 * Tied to layer and layers, so its getters answer from the engine.
	 */
	private LayerSettingImage bound;

	@BeforeEach
	void setUp() {
		control = new MapControl();
		map = control.getMap();
		layers = map.getLayers();
		// layers.get(0) relies on the new control's map already holding a layer.
		layer = layers.get(0);
		unbound = new LayerSettingImage();
		bound = new LayerSettingImage(layer, layers);
	}

	@AfterEach
	void tearDown() {
		control.dispose();
	}

	// Create / copy

	@Test
	void copyOfBoundSettingTakesEngineValuesAndIsUnbound() {
		// The copy is made before the layer is disposed and still answers afterwards. It therefore
		// holds the values read at copy time: opacity 0, no bands, and a colour table with a live
		// handle.
		LayerSettingImage copy = new LayerSettingImage(bound);
		layer.dispose();
		assertEquals(0, copy.getOpaqueRate());
		assertArrayEquals(new int[0], copy.getDisplayBandIndexes());
		assertNotEquals(0, InternalHandle.getHandle(copy.getColorTable()));
	}

	@Test
	void copyRejectsNullAndDisposedSource() {
		// A null source and a bound source whose layer is disposed both fail as bad arguments, not
		// as bad state.
		assertThrows(IllegalArgumentException.class, () -> new LayerSettingImage(null));
		layer.dispose();
		assertThrows(IllegalArgumentException.class, () -> new LayerSettingImage(bound));
	}

	@Test
	void copyOfUnboundSettingTakesItsFieldsWithOrWithoutBands() {
		// An unbound setting with no bands set copies them as null, not as an empty array.
		assertNull(new LayerSettingImage(unbound).getDisplayBandIndexes());
		unbound.setDisplayBandIndexes(new int[] { 2, 1, 0 });
		unbound.setOpaqueRate(40);
		LayerSettingImage copy = new LayerSettingImage(unbound);
		assertArrayEquals(new int[] { 2, 1, 0 }, copy.getDisplayBandIndexes());
		assertEquals(40, copy.getOpaqueRate());
	}

	// Colour table

	@Test
	void unboundSetColorTableCopiesIntoTheTableAlreadyHandedOut() {
		// The Colors object handed out earlier stays the one returned, and its handle differs from
		// the passed table's. setColorTable therefore copies the contents into the existing object
		// instead of keeping the argument.
		Colors before = unbound.getColorTable();
		Colors other = new Colors();
		unbound.setColorTable(other);
		assertSame(before, unbound.getColorTable());
		assertNotEquals(InternalHandle.getHandle(other), InternalHandle.getHandle(before));
	}

	@Test
	void setColorTableRejectsNullAndDisposedTables() {
		Colors disposed = new Colors();
		disposed.dispose();
		assertThrows(IllegalArgumentException.class, () -> unbound.setColorTable(null));
		assertThrows(IllegalArgumentException.class, () -> bound.setColorTable(disposed));
	}

	@Test
	void boundColorTableIsFetchedOnceAndCached() {
		// The first get yields a table with a nonzero handle, and the second get returns that same
		// object. The final set only has to complete without throwing.
		Colors table = bound.getColorTable();
		assertNotEquals(0, InternalHandle.getHandle(table));
		assertSame(table, bound.getColorTable());
		bound.setColorTable(new Colors());
	}

	// Tone

	@Test
	void opaqueRateIsClampedTo0To100() {
		// Out-of-range opacity is clamped, not refused: 130 reads back as 100 and -5 as 0.
		// Contrast and brightness below throw instead.
		unbound.setOpaqueRate(130);
		assertEquals(100, unbound.getOpaqueRate());
		unbound.setOpaqueRate(-5);
		assertEquals(0, unbound.getOpaqueRate());
	}

	@Test
	void contrastAndBrightnessOutside100AreRejectedInBothForms() {
		// -100 and 100 are accepted as the ends of the range. 101 and -101 throw
		// IllegalStateException rather than IllegalArgumentException, on the unbound and the bound
		// form alike.
		unbound.setContrast(-100);
		unbound.setBrightness(100);
		assertThrows(IllegalStateException.class, () -> unbound.setContrast(101));
		assertThrows(IllegalStateException.class, () -> bound.setBrightness(-101));
	}

	@Test
	void boundSettingReadsTheEngineNotTheLastSetValue() {
		// Every value set here is nonzero, yet each getter answers 0, transparent black (ARGB 0)
		// or false. The bound form reads the engine, not what was last set.
		bound.setOpaqueRate(50);
		bound.setContrast(20);
		bound.setBrightness(-20);
		bound.setSpecialValue(5);
		bound.setSpecialValueColor(Color.blue);
		bound.setBackgroundValue(5);
		bound.setBackgroundColor(Color.blue);
		assertArrayEquals(new int[3], new int[] { bound.getOpaqueRate(), bound.getContrast(), bound.getBrightness() });
		assertArrayEquals(new double[2], new double[] { bound.getSpecialValue(), bound.getBackgroundValue() });
		assertEquals(new Color(0, true), bound.getSpecialValueColor());
		assertEquals(new Color(0, true), bound.getBackgroundColor());
		assertFalse(bound.isSpecialValueTransparent() || bound.isImageSpecialValueReplace());
		assertFalse(bound.isBackgroundTransparent() || bound.isImageBackgroundReplace());
	}

	// Transparent colour

	@Test
	void transparentColorKeepsAlphaInBothForms() {
		// Colour (1, 2, 3) with alpha 4 keeps alpha 4 on the unbound form. The bound form reads
		// ARGB 0 whatever was set and reports no transparency.
		unbound.setTransparentColor(new Color(1, 2, 3, 4));
		assertEquals(4, unbound.getTransparentColor().getAlpha());
		bound.setTransparentColor(Color.red);
		assertEquals(new Color(0, true), bound.getTransparentColor());
		assertFalse(bound.isTransparent());
	}

	@Test
	void transparentColorToleranceMustBe0To255() {
		// 255 is the top accepted tolerance; 256 and -1 both throw IllegalStateException.
		unbound.setTransparentColorTolerance(255);
		assertThrows(IllegalStateException.class, () -> unbound.setTransparentColorTolerance(256));
		assertThrows(IllegalStateException.class, () -> bound.setTransparentColorTolerance(-1));
	}

	// Band composition

	@Test
	void unboundBandIndexesAreStoredUncheckedAsACopy() {
		// The caller's array is changed after the call, and a CMYK colour space is set against a
		// single band, yet {7} reads back. The unbound setter copies the array and checks neither
		// its length nor the colour space.
		int[] indexes = { 7 };
		unbound.setDisplayBandIndexes(indexes);
		indexes[0] = 9;
		unbound.setDisplayColorSpace(ColorSpaceType.CMYK);
		assertArrayEquals(new int[] { 7 }, unbound.getDisplayBandIndexes());
	}

	@Test
	void boundBandCompositionNeedsAMultibandImageDataset() {
		// A null array is a bad argument. A real band list, a colour space or a display mode is a
		// bad state here, because the first layer's additional setting is a vector one (see
		// additionalSettingFollowsTheEngineType).
		assertThrows(IllegalArgumentException.class, () -> bound.setDisplayBandIndexes(null));
		assertThrows(IllegalStateException.class, () -> bound.setDisplayBandIndexes(new int[] { 0, 1, 2 }));
		assertThrows(IllegalStateException.class, () -> bound.setDisplayColorSpace(ColorSpaceType.RGB));
		assertThrows(IllegalStateException.class, () -> bound.setDisplayMode(ImageDisplayMode.STRETCHED));
	}

	@Test
	void boundColorSpaceAndDisplayModeAreReadAsUgcCodes() {
		// Engine code 0 maps to no colour space (null) but to a real display mode, the one
		// parseUGCValue gives for 0.
		assertNull(bound.getDisplayColorSpace());
		assertSame(InternalEnum.parseUGCValue(ImageDisplayMode.class, 0), bound.getDisplayMode());
		assertArrayEquals(new int[0], bound.getDisplayBandIndexes());
	}

	// Sub-layers

	@Test
	void subLayers() {
		// The unbound form has no sub-layer list. The bound form answers one empty name, and
		// setting two visible names leaves that answer unchanged.
		assertNull(unbound.getAllSubLayers());
		assertArrayEquals(new String[] { "" }, bound.getAllSubLayers());
		bound.setVisibleSubLayers(new String[] { "a", "b" });
		assertArrayEquals(new String[] { "" }, bound.getVisibleSubLayers());
	}

	// Stretch

	@Test
	void unboundStretchOptionCannotBeReadOrSet() {
		// The unbound form throws on both sides: IllegalArgumentException when reading and
		// IllegalStateException when writing, even for null.
		assertThrows(IllegalArgumentException.class, () -> unbound.getImageStretchOption());
		assertThrows(IllegalStateException.class, () -> unbound.setImageStretchOption(null));
	}

	@Test
	void boundStretchOptionNeedsAnImageDataset() {
		// The bound form reads null and refuses a new option with UnsupportedOperationException, a
		// third exception type, distinct from the unbound case.
		assertNull(bound.getImageStretchOption());
		assertThrows(UnsupportedOperationException.class,
				() -> bound.setImageStretchOption(new ImageStretchOption(layer, layers)));
	}

	// Interpolation mode

	@Test
	void interpolationModeReadsTheEngineCodeAndNeedsAnOwner() {
		// The unbound form answers NEARESTNEIGHBOR without any set. The bound form reads engine
		// code 0. After clearHandle, the getter throws instead of falling back to a default.
		assertEquals(ImageInterpolationMode.NEARESTNEIGHBOR, unbound.getImageInterpolationMode());
		bound.setImageInterpolationMode(ImageInterpolationMode.NEARESTNEIGHBOR);
		assertSame(InternalEnum.parseUGCValue(ImageInterpolationMode.class, 0), bound.getImageInterpolationMode());
		bound.clearHandle();
		assertThrows(IllegalStateException.class, () -> bound.getImageInterpolationMode());
	}

	// Type / detach

	@Test
	void detachedOrDisposedBoundSettingThrowsInsteadOfUsingItsFields() {
		// Once the layer is disposed, reads and writes throw IllegalStateException rather than
		// using the unbound fields. After clearHandle, even getType, getColorTable and a null
		// stretch option throw the same way.
		layer.dispose();
		assertThrows(IllegalStateException.class, () -> bound.getOpaqueRate());
		assertThrows(IllegalStateException.class, () -> bound.setSpecialValue(1));
		bound.clearHandle();
		assertThrows(IllegalStateException.class, () -> bound.getType());
		assertThrows(IllegalStateException.class, () -> bound.getColorTable());
		assertThrows(IllegalStateException.class, () -> bound.setImageStretchOption(null));
	}

	// Map / Layers / Layer rules

	@Test
	void layersAddRejectsNullDataset() {
		assertThrows(IllegalArgumentException.class, () -> layers.add(null, true));
	}

	@Test
	void mapStaticsTolerateNull() {
		// Each static helper accepts a null map without throwing. createInstance with handle 0
		// gives null, and getCanRefreshTrackingLayer gives false.
		assertNull(Map.createInstance(0, control, null));
		Map.setCanRefreshTrackingLayer(null, true);
		Map.resetImageSize(null, 10, 10);
		Map.panOnZoom(null, 1, 1);
		Map.clearHandle(null);
		assertFalse(Map.getCanRefreshTrackingLayer(null));
	}

	@Test
	void disposedMapDetachesItsLayers() {
		// Disposing the map also makes the Layers object taken in setUp throw, and the map stops
		// handing out layers.
		map.dispose();
		assertThrows(IllegalStateException.class, () -> layers.getCount());
		assertThrows(IllegalStateException.class, () -> map.getLayers());
	}

	@Test
	void additionalSettingFollowsTheEngineType() {
		// The concrete setting class follows the engine's type code, here 0, which yields a vector
		// setting.
		LayerSetting setting = layer.getAdditionalSetting();
		assertInstanceOf(LayerSettingVector.class, setting);
		assertEquals(InternalEnum.parseUGCValue(LayerSettingType.class, 0), setting.getType());
	}

	@Test
	void displayFilterIsCarriedAsItsAttributeFilter() {
		// Each getDisplayFilter call builds a new QueryParameter carrying the layer's attribute
		// filter, which is empty here.
		assertEquals("", layer.getDisplayFilter().getAttributeFilter());
		assertNotSame(layer.getDisplayFilter(), layer.getDisplayFilter());
		layer.setDisplayFilter(new QueryParameter());
		assertThrows(IllegalArgumentException.class, () -> layer.setDisplayFilter(null));
	}

	@Test
	void disposedLayerThrows() {
		// Both a plain property and the additional setting throw IllegalStateException after
		// dispose.
		layer.dispose();
		assertThrows(IllegalStateException.class, () -> layer.getName());
		assertThrows(IllegalStateException.class, () -> layer.getAdditionalSetting());
	}
}
