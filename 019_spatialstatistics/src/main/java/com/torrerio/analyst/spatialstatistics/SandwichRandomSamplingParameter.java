package com.torrerio.analyst.spatialstatistics;

/**
 * Parameter of sandwich sampling.
 */
public class SandwichRandomSamplingParameter extends SamplingParameter {
}
