/*
 * Declares static native calls on address-match result collections held as long handles: one set
 * for general results and one for English results, each with count, per-index result handle and
 * delete, plus creation for English.
 */
package com.torrerio.analyst.addressmatching;

/**
 * Native methods of AddressMatchResults and EnglishAddressMatchResults.
 */
class AddressMatchResultsNative {
	/**
	 * Private, since the class only holds static native methods.
	 */
	private AddressMatchResultsNative() {
	}

	public native static int jni_GetResultCount(long addressMatchResults);

	public native static void jni_Delete(long addressMatchResults);

	public native static long jni_GetResultHandle(long addressMatchResults, int index);

	public native static long jni_NewEng();

	public native static void jni_DeleteEng(long englishAddressMatchResults);

	public native static int jni_GetEngResultCount(long englishAddressMatchResults);

	public native static long jni_GetEngResultHandle(long englishAddressMatchResults, int index);
}
