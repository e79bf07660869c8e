/*
 * Declares the static native entry points called by the address-matching classes. Every native
 * object crosses the boundary as a long handle, and datasets and geometry are passed by their
 * handles rather than as Java objects. The private constructor prevents instances, and
 * package-private visibility limits use to this package. The section comments split the entries
 * into an AddressMatch group and an AddressMatchEng group. In the first group, AddressSearch uses
 * jni_New1, jni_Match1 and jni_Delete1, and AddressLoad uses jni_Load2. The second group works on
 * a handle returned by jni_EngNew.
 */
package com.torrerio.analyst.addressmatching;

/**
 * 这里是本地方法的集合，供本模块内部使用。
 *
 */
class AddressMatchNative {

    private AddressMatchNative() {
    }

    // -----------------------------------AddressMatch-----------------------------------------------

    public static native long jni_New();

    /**
     * AddressSearch passes an index directory here and treats a returned 0 as failure, throwing
     * IllegalArgumentException.
     */
    public static native long jni_New1(String indexPath);

    public static native void jni_Delete(long addressMatch);

    /**
     * Releases a handle from jni_New1; AddressSearch.dispose calls it and then zeroes its stored
     * handle.
     */
    public static native void jni_Delete1(long addressMatch);

    public static native boolean jni_Load(long addressMatch, long[] pDatasets, String[] pcszFields,
                                          String pcszDictFilePath);

    public static native boolean jni_Load1(long addressMatch, long[] pDatasets, String[] pcszFields,
                                           double[] pDicTfidf, String pcszDictFilePath);

    /**
     * Takes no match handle. AddressLoad.load passes dataset handles, field names, the dictionary
     * path and the output directory, and returns the boolean unchanged.
     */
    public static native boolean jni_Load2(long[] pDatasets, String[] pcszFields, String
            dicFilePath, String directory);

    public static native long jni_Match(long addressMatch,
                                        String city, long[] pDatasets, int nDatasetCount, long pGeoRegion,
                                        boolean bReturnLocation, boolean bIsSegWord);

    /**
     * AddressSearch.match wraps a nonzero returned handle in AddressMatchResults; a 0 handle gives
     * a null result.
     */
    public static native long jni_Match1(long addressMatch,
                                         String city, String address, int returnCount);

    public static native int jni_GetDatasetLayerID(long addressMatch, long pDataset);

    public static native int[] jni_GetDatasetLayerIDs(long addressMatch, long pDatasets);

    public static native String jni_SegmentAddress(long addressMatch, String cszAddress);

    // -----------------------------------AddressMatchEng-----------------------------------------------

    public static native long jni_EngNew();

    public static native void jni_EngDelete(long addressMatchEng);

    public static native boolean jni_BuildDicTree(long handleAddressMatchEng, long handleDtSet,
                                                  long handleDatasetVector, String[] cszFlds, String cszTJaFile,
                                                  String cszTIaFile, String cszTPCFile, String cszStatFile, int nMinCount, double dbStoreRate,
                                                  double dbBelong, int nThreadNum);

    public static native boolean jni_EngMatch(long handleAddressMatchEng, long hDBoxNode,
                                              String cszTreePathName, String cszTJaFile);

    public static native long jni_EngMatchBatch(long handleAddressMatchEng, long handleDtSet,
                                                long nLayeridOfDtSet, String cszSrDtTabName, String cszTJaFile,
                                                String cszOutTabName);

    public static native boolean jni_EngReCode(long handleAddressMatchEng, long nLayeridOfDtSet,
                                               double dbStoreRate);

    public static native long jni_EngPntCount(long handleAddressMatchEng);

    /**
     * Returns nothing; values can come back only through the passed arrays.
     */
    public static native void jni_EngPntLoc(long handleAddressMatchEng, int iIndex,
                                            String[] pData, long[] lData, double[] dDoubleData);

}
