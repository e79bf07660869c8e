/*
 * Exposes GeoRegion's static handle swap to this package unchanged.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.GeoRegion;

class InternalGeoRegion extends GeoRegion {
	public static final void changeHandle(GeoRegion region, long handle) {
		GeoRegion.changeHandle(region, handle);
	}
}
