package com.torrerio.data;

/**
 * Rules of a topology check. The tree names no rule, so no constant is defined yet.
 */
public final class TopologyRule extends Enum {
	private TopologyRule(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
