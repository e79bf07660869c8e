/*
 * Typed constants for model file formats, with a lookup that turns an integer code, as
 * ModelFileSetting.getFileType receives it from the native side, into its constant.
 */
package com.torrerio.threeddesigner;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ModelFileType extends com.torrerio.data.Enum {
	ModelFileType(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}

	private static ArrayList<com.torrerio.data.Enum> entries = new ArrayList<com.torrerio.data.Enum>();
	private static ArrayList<ModelFileType> values = null;
	private static ArrayList<Integer> ugcValues = null;
	private static ReentrantLock lock = new ReentrantLock();

	/**
	 * The lists are filled on the first call rather than in a static initializer. Calling this
	 * method first initializes the class, so all eight constants below exist by then even though
	 * they are declared after it. The constant is then read at the code's position in ugcValues,
	 * and an unknown code throws RuntimeException.
	 */
	static ModelFileType parseUGCValue(int ugcValue) {
		lock.lock();
		if (ModelFileType.values == null) {
			ModelFileType.values = new ArrayList<ModelFileType>();
			ModelFileType.ugcValues = new ArrayList<Integer>();
			com.torrerio.data.Enum.getEnumNameValueAndEntry(
					ModelFileType.class, null, ModelFileType.ugcValues,
					ModelFileType.values);
		}
		lock.unlock();
		Integer key = new Integer(ugcValue);
		String message = null;
		if (!ModelFileType.ugcValues.contains(key)) {
			message = InternalResource.loadString("ugcValue:" + ugcValue,
					InternalResource.GlobalEnumValueIsError,
					InternalResource.BundleName);
			throw new RuntimeException(message);
		}
		int index = ModelFileType.ugcValues.indexOf(key);
		return ModelFileType.values.get(index);
	}

	/**
	 * Each constant uses the same number for value and code, from 0 for UNKNOWN through 7 for
	 * GLTF.
	 */
	public static final ModelFileType UNKNOWN = new ModelFileType(0, 0);
	public static final ModelFileType OSGB = new ModelFileType(1, 1);
	public static final ModelFileType SGM = new ModelFileType(2, 2);
	public static final ModelFileType S3M = new ModelFileType(3, 3);
	public static final ModelFileType OFF = new ModelFileType(4, 4);
	public static final ModelFileType STL = new ModelFileType(5, 5);
	public static final ModelFileType TINTILE = new ModelFileType(6, 6);
	public static final ModelFileType GLTF = new ModelFileType(7, 7);
}
