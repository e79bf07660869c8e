package com.torrerio.analyst.trafficanalyst;

/**
 * The preference of a transfer search.
 */
public final class TransferPreference extends com.torrerio.data.Enum {
	private TransferPreference(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TransferPreference NONE = new TransferPreference(0, 0);
}
