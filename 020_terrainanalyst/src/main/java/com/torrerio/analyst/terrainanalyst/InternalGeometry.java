/*
 * Wraps a geometry handle through Geometry.internalCreateInstance, returning the resulting
 * Geometry.
 */
package com.torrerio.analyst.terrainanalyst;

import com.torrerio.data.Geometry;

/**
 * Abstract with a private constructor, so it is never instantiated.
 */
abstract class InternalGeometry extends Geometry {

    private InternalGeometry() {

    }

    public static final Geometry createInstance(long geometryHandle) {

        return Geometry.internalCreateInstance(geometryHandle);
    }
}
