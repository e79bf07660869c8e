/*
 * Four engine constants whose Java value equals their UGC value, the code Datasources passes to
 * the engine.
 */
package com.torrerio.data;

/**
 * Engines that store a datasource.
 */
public final class EngineType extends Enum {
	private EngineType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final EngineType UDB = new EngineType(0, 0);
	public static final EngineType UDBX = new EngineType(1, 1);
	public static final EngineType PGGIS = new EngineType(2, 2);
	public static final EngineType YUKON = new EngineType(3, 3);
}
