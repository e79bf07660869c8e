package com.torrerio.data;

/**
 * A field of a vector dataset. A field made with new FieldInfo() is owned by the caller until it
 * is added to a dataset's FieldInfos; one got from FieldInfos belongs to the dataset.
 */
public class FieldInfo extends InternalHandleDisposable {
	public FieldInfo() {
		setHandle(FieldInfoNative.jni_New(), true);
	}

	FieldInfo(long handle) {
		setHandle(handle, false);
	}

	public String getName() {
		checkHandle("getName()");
		return FieldInfoNative.jni_GetName(getHandle());
	}

	public void setName(String value) {
		checkHandle("setName(String value)");
		FieldInfoNative.jni_SetName(getHandle(), value);
	}

	public void setCaption(String value) {
		checkHandle("setCaption(String value)");
		FieldInfoNative.jni_SetCaption(getHandle(), value);
	}

	/**
	 * The value type of the field; null if the engine gives a type code this package does not know.
	 */
	public FieldType getType() {
		checkHandle("getType()");
		return (FieldType) Enum.internalParseUGCValue(FieldType.class, FieldInfoNative.jni_GetType(getHandle()));
	}

	public void setType(FieldType value) {
		checkHandle("setType(FieldType value)");
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		FieldInfoNative.jni_SetType(getHandle(), Enum.internalGetUGCValue(value));
	}

	/**
	 * Whether the engine keeps the field for itself (such as the record ID field).
	 */
	public boolean isSystemField() {
		checkHandle("isSystemField()");
		return FieldInfoNative.jni_IsSystemField(getHandle());
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			FieldInfoNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
