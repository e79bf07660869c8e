package com.torrerio.data;

/**
 * A colour table held by the engine.
 */
public class Colors extends InternalHandleDisposable {
	/**
	 * A new, empty colour table.
	 */
	public Colors() {
		setHandle(ColorsNative.jni_New(), true);
	}

	/**
	 * A copy of the given colour table.
	 */
	public Colors(Colors colors) {
		if (colors == null) {
			throw new IllegalArgumentException(InternalResource.loadString("colors", "Global_ArgumentNull", InternalResource.BundleName));
		}
		long handle = colors.getHandle();
		if (handle == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("colors", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		setHandle(ColorsNative.jni_Clone(handle), true);
		makeSureNativeObjectLive(colors);
	}

	private Colors(long handle, boolean isDisposable) {
		setHandle(handle, isDisposable);
	}

	/**
	 * Wraps a colour table handle as it is (a handle of 0 gives a wrapper of a disposed table).
	 */
	protected static Colors createInstance(long handle, boolean isDisposable) {
		return new Colors(handle, isDisposable);
	}

	/**
	 * Points the wrapper at another native table; a null wrapper is left alone.
	 */
	protected static void changeHandle(Colors colors, long handle) {
		if (colors != null) {
			colors.setHandle(handle);
		}
	}

	/**
	 * Appends a colour to the table.
	 */
	public void add(java.awt.Color color) {
		ColorsNative.jni_Add(getHandle(), color.getRGB());
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			ColorsNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
