package com.torrerio.analyst.spatialstatistics;

/**
 * Parameter of layered random sampling.
 */
public class LayeredRandomSamplingParameter extends SamplingParameter {
}
