package com.torrerio.analyst.trafficanalyst;

/**
 * The tactic of a transfer search.
 */
public final class TransferTactic extends com.torrerio.data.Enum {
	private TransferTactic(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TransferTactic LESS_TRANSFER = new TransferTactic(0, 0);
}
