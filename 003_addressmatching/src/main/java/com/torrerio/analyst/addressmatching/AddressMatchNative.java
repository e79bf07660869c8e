/*
 * Declares static native entry points into the address-matching engine, passing native objects as
 * long handles and datasets, field names and outputs as Java arrays. AddressMatch creates an
 * engine with jni_New, builds it with jni_Load, queries it with jni_GetDatasetLayerIDs, jni_Match
 * and jni_SegmentAddress, and frees it with jni_Delete. The private constructor means the class is
 * used only through its static methods.
 */
package com.torrerio.analyst.addressmatching;

class AddressMatchNative {

	private AddressMatchNative() {
	}

	/**
	 * Returns the handle that AddressMatch stores, passes as the first argument of later calls and
	 * finally hands to jni_Delete.
	 */
	public native static long jni_New();
	
	/**
	 * Overload taking a directory; AddressMatch itself uses the no-argument form.
	 */
	public native static long jni_New(String searchDirectory);

	public native static void jni_Delete(long handle);

	public native static long jni_New1(String indexDirectory);
	
	public native static void jni_Delete1(long handle);

	public native static void jni_Delete2(long handle);

	/**
	 * datasets holds dataset handles in the setting's order and indexFields the field names;
	 * AddressMatch keeps the boolean result as its loaded flag.
	 */
	public native static boolean jni_Load(long handle, long[] datasets, String[] indexFields, String dictionaryFile);

	public native static boolean jni_Load1(long handle, long[] datasets, String[] indexFields, double[] tolerance,
			String dictionaryFile);

	/**
	 * Unlike jni_Load and jni_Load1 it takes no engine handle, and it adds an output directory
	 * argument.
	 */
	public native static boolean jni_Load2(long[] datasets, String[] indexFields, String dictionaryFile, String directory);
	
	/**
	 * The parameters follow the AddressLoadSetting properties: index and save fields, dictionary,
	 * directory, the three group fields, BIN distance, and the point and traditional flags.
	 */
	public native static boolean jni_Load3(long[] datasets, String[] indexFields, String[] saveFields, String dictionaryFile, 
			String directory, String topGroupField, String secondaryGroupField, String lowestGroupField, double BINDistance, 
			boolean loadPoint, boolean isTraditional);
	
	/**
	 * Same leading arguments as jni_Load3, but after the directory only the traditional flag
	 * follows.
	 */
	public native static boolean jni_Load4(long[] datasets, String[] indexFields, String[] saveFields, String dictionaryFile, 
			String directory, boolean isTraditional);

	public native static boolean jni_IsValidTopGroupName(long handle, String name);
	
	public native static boolean jni_IsValidSecondaryGroupName(long handle, String name);
	
	public native static boolean jni_IsValidLowestGroupName(long handle, String name);

	/**
	 * region is 0 when no search region is given; a returned 0 makes AddressMatch.match return
	 * null, and any other value is wrapped in AddressMatchResults.
	 */
	public native static long jni_Match(long handle, String address, long[] datasets, int resultCount, long region,
			boolean locationMatch, boolean segmentFlag);

	public native static long jni_Match1(long handle, String address, String cityName, int resultCount);

	public native static int jni_Match2(long handle, String address, int resultCount, String topGroupName,
			String secondaryGroupName, String lowestGroupName, boolean locationMatch, boolean segmentFlag);

	public native static int jni_Match3(long handle, int resultCount, long region, double distance);

	public native static long jni_Match4(long handle, String address, int resultCount, String topGroupName,
			String secondaryGroupName, String lowestGroupName, boolean locationMatch, boolean segmentFlag);

	public native static long jni_Match5(long handle, int resultCount, long region, double distance);

	public native static long jni_GetMatchResults(long handle, int count, int index);

	public native static long jni_GetMatchResults1(long handle, int count, int index);

	public native static int jni_GetDatasetLayerID(long handle, long handleDataset);

	/**
	 * May return null; AddressMatch then leaves that dataset out of its layer-ID map.
	 */
	public native static int[] jni_GetDatasetLayerIDs(long handle, long handleDataset);

	/**
	 * AddressMatch calls this without checking that a load has happened.
	 */
	public native static String jni_SegmentAddress(long handle, String address);

	public native static long jni_EngNew();

	public native static void jni_EngDelete(long handle);

	public native static boolean jni_BuildDicTree(long engineHandle, long keyDataset, long refDataset, String[] refNames,
			String clsAbField, String clsWordField, String clsTypeField, String indexDatasetName,
			int minScore, double sideOffset, double endOffset, int sideFlag);

	public native static boolean jni_EngMatch(long engineHandle, long results, String addressFieldName,
			String secondaryField);

	public native static long jni_EngMatchBatch(long engineHandle, long sourceDataset, long results,
			String addressFieldName, String secondaryField, String outputName);
	
	public native static boolean jni_EngReCode(long engineHandle, long pointDataset, double maxSearchRadius);

	public native static long jni_EngPntCount(long engineHandle);

	/**
	 * Returns nothing, so any results for the given index can only come back through the array
	 * arguments.
	 */
	public native static void jni_EngPntLoc(long engineHandle, int index, String[] addressIDs,
			long[] scores, double[] distances);

	public native static boolean jni_GetPrjCoordSys(long engineHandle, long pGeoref);

	/**
	 * Takes a handle and returns a plain int count.
	 */
	public native static int jni_GetResultCount(long handle);

}
