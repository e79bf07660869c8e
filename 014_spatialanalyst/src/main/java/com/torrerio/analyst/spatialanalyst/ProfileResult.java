/*
 * Holds a profile GeoLine and an XY-coordinate GeoLine, set once by a package-private constructor
 * and read only through getters.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.GeoLine;

public class ProfileResult {

	private GeoLine profile;
	private GeoLine xyCoordinate;

	ProfileResult(GeoLine LineProfile,GeoLine LineXY){
		profile = LineProfile;
		xyCoordinate=LineXY;
	}

	public GeoLine getXYCoordinate() {
		return xyCoordinate;
	}

	public GeoLine getProfile() {
		return profile;
	}


}
