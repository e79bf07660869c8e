package com.torrerio.data;

/**
 * Rules of a topology check: the rules that TopologyValidator.fixTopoError names as the ones it
 * can fix.
 */
public final class TopologyRule extends Enum {
	private TopologyRule(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TopologyRule MUSTNOTOVERLAP = new TopologyRule(0, 0);
	public static final TopologyRule MUSTNOTINTERSECT = new TopologyRule(1, 1);
	public static final TopologyRule MUSTNOTHAVEDANGLES = new TopologyRule(2, 2);
	public static final TopologyRule ONELEMENTPERAREAOVERLAP = new TopologyRule(3, 3);
	public static final TopologyRule MUSTNOTHAVEPSEUDONODES = new TopologyRule(4, 4);
	public static final TopologyRule MUSTBESINGLEPART = new TopologyRule(5, 5);
}
