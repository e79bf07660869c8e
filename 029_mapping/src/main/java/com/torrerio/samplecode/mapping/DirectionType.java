/*
 * Eight compass directions in order around the compass from SOUTH, then NONE.
 */
package com.torrerio.samplecode.mapping;

public enum DirectionType {
	SOUTH,
	SOUTHEAST,
	EAST,
	NORTHEAST,
	NORTH,
	NORTHWEST,
	WEST,
	SOUTHWEST,
	NONE
}
