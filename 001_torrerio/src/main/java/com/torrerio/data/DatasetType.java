/*
 * Dataset kinds numbered 0 to 21, each giving the same number as its value and its engine value.
 * Dataset.createInstance reads the engine's type code, parses it into one of these, and picks the
 * wrapper class from it.
 */
package com.torrerio.data;

/**
 * Kinds of dataset. GRID, IMAGE, VOLUME and VIDEO are raster kinds; TOPOLOGY is a topology
 * dataset (vector datasets and their rules); the others are vector kinds.
 */
public final class DatasetType extends Enum {
	/**
	 * Private, so these 22 constants are the only instances; the engine's type code is matched
	 * against the second number.
	 */
	private DatasetType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Kinds 0 to 16 have no case of their own in Dataset.createInstance, so all of them are
	 * wrapped as DatasetVector.
	 */
	public static final DatasetType TABULAR = new DatasetType(0, 0);
	public static final DatasetType POINT = new DatasetType(1, 1);
	public static final DatasetType LINE = new DatasetType(2, 2);
	public static final DatasetType REGION = new DatasetType(3, 3);
	public static final DatasetType TEXT = new DatasetType(4, 4);
	public static final DatasetType CAD = new DatasetType(5, 5);
	public static final DatasetType LINEM = new DatasetType(6, 6);
	public static final DatasetType POINT3D = new DatasetType(7, 7);
	public static final DatasetType LINE3D = new DatasetType(8, 8);
	public static final DatasetType REGION3D = new DatasetType(9, 9);
	public static final DatasetType NETWORK = new DatasetType(10, 10);
	public static final DatasetType NETWORK3D = new DatasetType(11, 11);
	public static final DatasetType POINTEPS = new DatasetType(12, 12);
	public static final DatasetType LINEEPS = new DatasetType(13, 13);
	public static final DatasetType REGIONEPS = new DatasetType(14, 14);
	public static final DatasetType TEXTEPS = new DatasetType(15, 15);
	public static final DatasetType MODEL = new DatasetType(16, 16);
	/**
	 * IMAGE, GRID, VOLUME and TOPOLOGY each get their own wrapper class in Dataset.createInstance.
	 */
	public static final DatasetType IMAGE = new DatasetType(17, 17);
	public static final DatasetType GRID = new DatasetType(18, 18);
	public static final DatasetType VOLUME = new DatasetType(19, 19);
	/**
	 * VIDEO has no wrapper: Dataset.createInstance gives null for it, so Datasets.get returns null
	 * for such a dataset.
	 */
	public static final DatasetType VIDEO = new DatasetType(20, 20);
	public static final DatasetType TOPOLOGY = new DatasetType(21, 21);
}
