package com.torrerio.data;

class FieldInfoNative {
	private FieldInfoNative() {
	}

	public native static String jni_GetName(long handle);
}
