package com.torrerio.analyst.spatialstatistics;

/**
 * Parameter of spatial layered random sampling.
 */
public class SpatialLayeredRandomSamplingParameter extends SamplingParameter {
}
