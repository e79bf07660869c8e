package com.torrerio.ui;

import com.torrerio.data.Enum;

/**
 * Gives this package the engine codes of the enums.
 */
class InternalEnum extends Enum {
	private InternalEnum(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static int getUGCValue(Enum entry) {
		return Enum.internalGetUGCValue(entry);
	}

	/**
	 * The constant of type with the engine code ugcValue. A code that no constant carries throws
	 * IllegalArgumentException; MapControl.getAction relies on that to wrap unknown action codes.
	 */
	public static Enum parseUGCValue(Class type, int ugcValue) {
		Enum entry = Enum.internalParseUGCValue(type, ugcValue);
		if (entry == null) {
			String msg = InternalMappingResource.loadString(type.getSimpleName() + " " + ugcValue, "Global_EnumValueIsError",
					"ui_mapping_resources");
			throw new IllegalArgumentException(msg);
		}
		return entry;
	}

	public static Enum parse(Class type, int value) {
		return Enum.parse(type, value);
	}

	public static boolean isDefined(Class type, int value) {
		return Enum.isDefined(type, value);
	}
}
