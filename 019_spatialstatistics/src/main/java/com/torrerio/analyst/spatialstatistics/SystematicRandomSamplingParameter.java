package com.torrerio.analyst.spatialstatistics;

/**
 * Parameter of systematic random sampling.
 */
public class SystematicRandomSamplingParameter extends SamplingParameter {
}
