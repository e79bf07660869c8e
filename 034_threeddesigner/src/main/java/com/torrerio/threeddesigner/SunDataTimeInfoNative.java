/*
 * Declares the native call whose string SunDataTimeInfo's default constructor parses.
 */
package com.torrerio.threeddesigner;

public class SunDataTimeInfoNative {
	  public static native String jni_New();
}
