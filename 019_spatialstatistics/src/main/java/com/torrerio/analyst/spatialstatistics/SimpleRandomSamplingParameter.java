package com.torrerio.analyst.spatialstatistics;

/**
 * Parameter of simple random sampling.
 */
public class SimpleRandomSamplingParameter extends SamplingParameter {
}
