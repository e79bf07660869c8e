package com.torrerio.analyst.trafficanalyst;

/**
 * How the start and end of a transfer search are given: by stop IDs, or by the start and end
 * positions.
 */
public final class TransferSearchMode extends com.torrerio.data.Enum {
	private TransferSearchMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TransferSearchMode ID = new TransferSearchMode(0, 0);
	public static final TransferSearchMode POINT = new TransferSearchMode(1, 1);
}
