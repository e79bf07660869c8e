package com.torrerio.layout;

/**
 * How the page stands on the paper.
 */
public final class PaperOrientation extends com.torrerio.data.Enum {
	private PaperOrientation(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final PaperOrientation PORTRAIT = new PaperOrientation(1, 1);
}
