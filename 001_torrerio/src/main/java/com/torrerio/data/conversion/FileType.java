package com.torrerio.data.conversion;

import com.torrerio.data.Enum;

/**
 * Kinds of file that data is imported from or exported to.
 */
public final class FileType extends Enum {
	private FileType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final FileType TAB = new FileType(0, 0);
	public static final FileType SHP = new FileType(1, 1);
	public static final FileType SIT = new FileType(2, 2);
	public static final FileType DWG = new FileType(3, 3);
	public static final FileType IMG = new FileType(4, 4);
	public static final FileType WOR = new FileType(5, 5);
}
