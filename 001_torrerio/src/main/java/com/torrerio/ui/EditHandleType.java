package com.torrerio.ui;

/**
 * The kind of an edit handle. Nothing in the tree names a handle kind, so no constant is declared
 * yet.
 */
public final class EditHandleType extends com.torrerio.data.Enum {
	private EditHandleType(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
