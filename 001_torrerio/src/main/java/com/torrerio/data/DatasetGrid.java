package com.torrerio.data;

/**
 * A dataset of one raster band of cell values (e.g. elevations).
 */
public class DatasetGrid extends Dataset {
	protected DatasetGrid() {
	}

	/**
	 * Wraps a grid dataset handle of the datasource; a handle of 0 gives null.
	 */
	protected static DatasetGrid createInstance(long handle, Datasource datasource) {
		if (handle == 0) {
			return null;
		}
		DatasetGrid dataset = new DatasetGrid();
		dataset.setHandle(handle);
		Dataset.setDatasource(dataset, datasource);
		return dataset;
	}

	/**
	 * The number of columns.
	 */
	public int getWidth() {
		checkHandle("getWidth()");
		return DatasetGridNative.jni_GetWidth(getHandle());
	}

	/**
	 * The number of rows.
	 */
	public int getHeight() {
		checkHandle("getHeight()");
		return DatasetGridNative.jni_GetHeight(getHandle());
	}

	public double getMinValue() {
		checkHandle("getMinValue()");
		return DatasetGridNative.jni_GetMinValue(getHandle());
	}

	public double getMaxValue() {
		checkHandle("getMaxValue()");
		return DatasetGridNative.jni_GetMaxValue(getHandle());
	}

	/**
	 * Gives the grid the colour table with which it is drawn.
	 */
	public void setColorTable(Colors colors) {
		checkHandle("setColorTable(Colors colors)");
		if (colors == null) {
			throw new IllegalArgumentException(InternalResource.loadString("colors", "Global_ArgumentNull", InternalResource.BundleName));
		}
		DatasetGridNative.jni_SetColorTable(getHandle(), colors.getHandle());
		InternalHandleDisposable.makeSureNativeObjectLive(colors);
	}

	/**
	 * The column (x) and row (y) of the cell that holds the point.
	 */
	public java.awt.Point xyToGrid(Point2D point) {
		checkHandle("xyToGrid(Point2D point)");
		if (point == null) {
			throw new IllegalArgumentException(InternalResource.loadString("point", "Global_ArgumentNull", InternalResource.BundleName));
		}
		int[] cell = new int[2];
		DatasetGridNative.jni_XYToGrid(getHandle(), point.getX(), point.getY(), cell);
		return new java.awt.Point(cell[0], cell[1]);
	}

	/**
	 * The value of the cell at the column and row.
	 */
	public double getValue(int column, int row) {
		checkHandle("getValue(int column, int row)");
		return DatasetGridNative.jni_GetValue(getHandle(), column, row);
	}

	/**
	 * The storage type of the cell values; null for a format this package does not know.
	 */
	public PixelFormat getPixelFormat() {
		checkHandle("getPixelFormat()");
		return (PixelFormat) Enum.internalParseUGCValue(PixelFormat.class, DatasetGridNative.jni_GetPixelFormat(getHandle()));
	}

	/**
	 * The engine's code of the block size in which the cells are stored.
	 */
	public int getBlockSizeOption() {
		checkHandle("getBlockSizeOption()");
		return DatasetGridNative.jni_GetBlockSizeOption(getHandle());
	}
}
