package com.torrerio.layout;

/**
 * Paper sizes of a printer.
 */
public final class PaperSize extends com.torrerio.data.Enum {
	private PaperSize(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final PaperSize A4 = new PaperSize(9, 9);
}
