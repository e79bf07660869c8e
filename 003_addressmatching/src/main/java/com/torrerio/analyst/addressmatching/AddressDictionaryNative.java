/*
 * Declares the native entry points behind AddressDictionary as static methods. Instance operations
 * take the dictionary handle returned by jni_New as their first argument, while conversions take
 * only file paths or dataset and datasource handles. AddressDictionary calls the handle-based
 * methods only while its handle is non-zero. The private constructor prevents instances.
 */
package com.torrerio.analyst.addressmatching;

class AddressDictionaryNative {
	private AddressDictionaryNative() {
	};

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native int jni_GetCount(long handle);

	public static native String jni_GetItem(long handle, int index);

	public static native boolean jni_Contains(long handle, String word);

	public static native int jni_IndexOf(long handle, String word);

	public static native int jni_Add(long handle, String word);

	public static native boolean jni_DeleteWorld(long handle, String word);

	public static native boolean jni_Load(long handle, String dictionaryFile);

	public static native boolean jni_SaveAs(long handle, String dictionaryFile);

	public static native boolean jni_TextToDictionary(String textFile, String dictionaryFile);

	public static native boolean jni_TextToDictionary2(String textFile, String dictionaryFile, boolean isBIG5);

	public static native boolean jni_DictionaryToText(String dictionaryFile, String textFile);

	public static native boolean jni_DictionaryToText2(String dictionaryFile, String textFile);

	public static native boolean jni_MergeDictionary(String dictionaryFile1, String dictionaryFile2,
			String dictionaryFileResult);

	/**
	 * Returns the handle of the created dataset, or zero on failure, which the caller treats as
	 * returning null.
	 */
	public static native long jni_dictionaryToTabular(String dictionaryFile, long datasourceHandle, String datasetName);

	public static native boolean jni_tabularToDictionary(long datasetHandle, String wordFieldName,
			String frequencyFieldName, String dictionaryFile);

	/**
	 * Frequency-taking counterpart of jni_Add; the caller has already checked that the frequency
	 * is positive and the word is new.
	 */
	public static native int jni_Add2(long handle, String word, int frequency);

	public static native boolean jni_modifyFrequency(long handle, String word, int frequency);

}
