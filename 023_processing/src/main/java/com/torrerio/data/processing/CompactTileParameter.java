package com.torrerio.data.processing;

/**
 * The place of a tile inside its block file of 128 x 128 tiles (compact storage).
 */
public class CompactTileParameter {
	private int row;
	private int column;

	public CompactTileParameter(int row, int column) {
		this.row = row;
		this.column = column;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}
}
