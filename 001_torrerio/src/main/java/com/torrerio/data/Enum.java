package com.torrerio.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Base of the enum-like classes. Each constant is a public static final field of its class and
 * carries two codes: value() for Java, and the UGC value that the engine uses.
 */
public abstract class Enum {
	private int m_value;
	private int m_ugcValue;
	private boolean m_custom = false;

	protected Enum() {
	}

	protected Enum(int value, int ugcValue) {
		m_value = value;
		m_ugcValue = ugcValue;
	}

	public final int value() {
		return m_value;
	}

	/**
	 * The name of the constant field that holds this object, or "" for an instance made at run
	 * time.
	 */
	public String name() {
		for (Field field : constantFields(getClass())) {
			if (fieldValue(field) == this) {
				return field.getName();
			}
		}
		return "";
	}

	protected void setCustom(boolean custom) {
		m_custom = custom;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj != null && obj.getClass() == getClass() && ((Enum) obj).m_value == m_value;
	}

	public int hashCode() {
		return m_value;
	}

	public String toString() {
		return name();
	}

	public static Enum[] getEnums(Class type) {
		ArrayList<Enum> entries = new ArrayList<Enum>();
		for (Field field : constantFields(type)) {
			entries.add(fieldValue(field));
		}
		return entries.toArray(new Enum[0]);
	}

	public static Enum parse(Class type, int value) {
		for (Enum entry : getEnums(type)) {
			if (entry.m_value == value) {
				return entry;
			}
		}
		return null;
	}

	public static Enum parse(Class type, String name) {
		for (Field field : constantFields(type)) {
			if (field.getName().equalsIgnoreCase(name)) {
				return fieldValue(field);
			}
		}
		return null;
	}

	public static boolean isDefined(Class type, int value) {
		return parse(type, value) != null;
	}

	protected static int internalGetUGCValue(Enum entry) {
		return entry.m_ugcValue;
	}

	protected static Enum internalParseUGCValue(Class type, int ugcValue) {
		for (Enum entry : getEnums(type)) {
			if (entry.m_ugcValue == ugcValue) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Fills the given lists (each may be null) with the names, UGC values and constants of a
	 * class, in declaration order.
	 */
	protected static <T> void getEnumNameValueAndEntry(Class<T> type, ArrayList<String> names, ArrayList<Integer> ugcValues,
			ArrayList<T> entries) {
		for (Field field : constantFields(type)) {
			Enum entry = fieldValue(field);
			if (names != null) {
				names.add(field.getName());
			}
			if (ugcValues != null) {
				ugcValues.add(entry.m_ugcValue);
			}
			if (entries != null) {
				entries.add(type.cast(entry));
			}
		}
	}

	private static ArrayList<Field> constantFields(Class type) {
		ArrayList<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && type.isAssignableFrom(field.getType())) {
				fields.add(field);
			}
		}
		return fields;
	}

	private static Enum fieldValue(Field field) {
		try {
			field.setAccessible(true);
			return (Enum) field.get(null);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
