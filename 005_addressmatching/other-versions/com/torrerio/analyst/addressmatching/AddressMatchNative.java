/*
 * Declares the static native entry points that the address matching classes call; their bodies
 * live in native code. Native objects are passed around as long handles, with 0 standing for none.
 * AddressSearch frees the object from either jni_New or jni_New1 with jni_Delete1.
 */
package com.torrerio.analyst.addressmatching;

class AddressMatchNative {

	public static native long jni_New();

	/**
	 * The private constructor keeps the class from being instantiated; every member is static.
	 */
	private AddressMatchNative() {
	}

	public static native long jni_New1(String indexDirectory);

	
	public static native long jni_New(String searchDirectory);

	public static native void jni_Delete(long nHandle);

	public static native void jni_Delete1(long nHandle);

	public static native boolean jni_Load(long nObj, long[] dataArr,
			String[] fieldArr, String directory);

	public static native boolean jni_Load1(long nObj, long[] dataArr,
			String[] fieldArr, double[] weightArr, String directory);

	/**
	 * Used by AddressLoad.load(); dataArr holds one handle per dataset, taken in order from
	 * InternalHandle.getHandle.
	 */
	public static native boolean jni_Load2(long[] dataArr, String[] fieldArr,
			String dictionaryFile, String directory);

	/**
	 * AddressLoad.load(false) calls this with the three group fields, while load(true) calls
	 * jni_Load4, which takes the same arguments without them.
	 */
	public static native boolean jni_Load3(long[] dataArr,
			String[] indexFieldArr, String[] saveFieldArr,
			String dictionaryFile, String directory, String topGroupField,
			String secondaryGroupField, String lowestGroupField);

	
	public static native boolean jni_Load4(long[] dataArr,
			String[] indexFieldArr, String[] saveFieldArr,
			String dictionaryFile, String directory);

	public static native boolean jni_IsValidTopGroupName(long nHandle,
			String name);

	public static native boolean jni_IsValidSecondaryGroupName(long nHandle,
			String value);

	public static native boolean jni_IsValidLowestGroupName(long nHandle,
			String value);

	public static native long jni_Match(long nObj, String str, long[] nSetArr,
			int nCount, long handle, boolean bReturnLoc, boolean bAddrSegmetn);

	/**
	 * Returns a results handle, and the deprecated AddressSearch.match turns a 0 handle into null.
	 */
	public static native long jni_Match1(long nObj, String str, String cityName,
			int nCount);

	/**
	 * Returns a count rather than a handle; AddressSearch.get later fetches the results from the
	 * same object through jni_GetMatchResults.
	 */
	public static native int jni_Match2(long nObj, String str, int nCount,
			String topGroupName, String secondaryGroupName, String lowestGroupName,
			boolean bReturnLoc, boolean bAddrSegmetn);

	public static native long jni_GetMatchResults(long nObj, int count,
			int startPosition);

	public static native int jni_GetDatasetLayerID(long nObj, long handle);

	public static native int[] jni_GetDatasetLayerIDs(long nObj, long handle);


	public static native String jni_SegmentAddress(long nObj, String str);

	

	public static native long jni_EngNew();

	public static native void jni_EngDelete(long nObj);

	public static native boolean jni_BuildDicTree(long nObj, long addrHandle,
			long layerHandle, String[] pFiedlArr, String fileFullName,
			String directory, String topName, String secondaryName,
			int numofDetails, double maxLen, double percent, int matchMethods);

	public static native boolean jni_EngMatch(long nObj, long addrHanlde,
			String str, String topName);

	public static native long jni_EngMatchBatch(long nObj, long addrDTHandle,
			long layerHandle, String exsitedInMapField,String popId,
			String newClassField);

	public static native boolean jni_EngReCode(long nObj, long popDTSetHandle,
			double threshold);

	public static native long jni_EngPntCount(long nObj);

	public static native void jni_EngPntLoc(long nObj, int nIndex,
			String[] indexNames, long[] attrHandles, double[] coordinate);
}
