/*
 * Wraps an existing native demand result handle and reads its ID, supply center ID, actual
 * resource value and edge flag through DemandResultNative on each call. Every getter throws
 * IllegalStateException once the handle is 0.
 */
package com.torrerio.analyst.networkanalyst;

public class DemandResult extends InternalHandleDisposable {

	/**
	 * Package-private, so only code in this package builds results, always with the setHandle flag
	 * set to false.
	 */
	DemandResult(long handle) {
		super();
		this.setHandle(handle, false);
	}

	public int getID() {

		// A handle of 0 means clearHandle ran or no handle was given.
		if (this.getHandle() == 0) {
			String message = InternalResource
					.loadString("getID()", "Handle_ObjectHasBeenDisposed",
							"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		return DemandResultNative.jni_GetID(this.getHandle());
	}

	public int getSupplyCenterID() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"getSupplyCenterID()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		return DemandResultNative.jni_GetSupplyCenterID(this.getHandle());
	}

	public double getActualResourceValue() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getActualResourceValue()",
					"Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		return DemandResultNative.jni_GetActualResourceValue(this.getHandle());
	}

	public boolean isEdge() {

		if (this.getHandle() == 0) {
			String message = InternalResource
					.loadString("isEdge()", "Handle_ObjectHasBeenDisposed",
							"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		return DemandResultNative.jni_IsEdge(this.getHandle());
	}

	@Override
	protected void clearHandle() {
		// Only the Java-side handle is zeroed here; no native call is made.
		this.setHandle(0);
	}

	public void dispose() {

		// Objects not marked disposable throw on dispose instead of being released.
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()",
					"Handle_UndisposableObject", "networkanalyst_resources");
			throw new UnsupportedOperationException(message);
		}
		long handle = this.getHandle();
		if (handle != 0) {

		}
	}

}
