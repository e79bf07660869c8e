package com.torrerio.data;

/**
 * A topology dataset: the vector datasets and the rules that their topology is checked against.
 */
public class DatasetTopology extends Dataset {
	protected DatasetTopology() {
	}
}
