package com.torrerio.samplecode;

import java.lang.reflect.Field;

/**
 * Reads and sets a sample window's private fields, through which the sample tests drive it (shared by them).
 */
public final class SampleFields {
	private SampleFields() {
	}

	public static Object field(Object owner, String name) throws Exception {
		return declaredField(owner, name).get(owner);
	}

	public static void setField(Object owner, String name, Object value) throws Exception {
		declaredField(owner, name).set(owner, value);
	}

	private static Field declaredField(Object owner, String name) throws NoSuchFieldException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
