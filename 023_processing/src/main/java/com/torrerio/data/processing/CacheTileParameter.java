package com.torrerio.data.processing;

import com.torrerio.data.Rectangle2D;

/**
 * One tile of a map cache: its scale, row and column, geographic bounds and file path.
 */
public class CacheTileParameter {
	private double scale;
	private int row;
	private int column;
	private Rectangle2D bounds;
	private String path;

	public CacheTileParameter(double scale, int row, int column, Rectangle2D bounds, String path) {
		this.scale = scale;
		this.row = row;
		this.column = column;
		this.bounds = bounds;
		this.path = path;
	}

	public double getScale() {
		return scale;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	public Rectangle2D getBounds() {
		return bounds;
	}

	public String getPath() {
		return path;
	}
}
