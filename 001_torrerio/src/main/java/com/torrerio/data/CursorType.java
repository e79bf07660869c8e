package com.torrerio.data;

/**
 * Cursor kinds of a recordset: a dynamic cursor can edit records, a static one only reads them.
 */
public final class CursorType extends Enum {
	private CursorType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final CursorType DYNAMIC = new CursorType(0, 0);
	public static final CursorType STATIC = new CursorType(1, 1);
}
