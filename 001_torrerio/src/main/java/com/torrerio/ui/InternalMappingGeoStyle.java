/*
 * Subclasses GeoStyle only to reach its protected static createInstance and clearHandle. The
 * private constructor means this helper is never instantiated.
 */
package com.torrerio.ui;

import com.torrerio.data.GeoStyle;

/**
 * Gives this package the internals of GeoStyle.
 */
abstract class InternalMappingGeoStyle extends GeoStyle {
	private InternalMappingGeoStyle() {
	}

	protected static GeoStyle createInstance(long handle) {
		return GeoStyle.createInstance(handle);
	}

	protected static void clearHandle(GeoStyle style) {
		GeoStyle.clearHandle(style);
	}
}
