/*
 * Declares static native entry points that hand datasource and dataset handles, dataset names,
 * export paths and an event handle to native code as plain longs, strings and arrays. They return
 * a success flag, a new handle, or an int array. The private constructor leaves the static methods
 * as the only way in.
 */
package com.torrerio.analyst.navigation;

class DataCompilerNative {

    private DataCompilerNative() {
        //私有构造函数，不允许生成实例
    }

    public static native boolean jni_compileBaseRoad(long datasourceHandle, String nameRoadLine, String nameRoadPoint, String nameCondPoint, String nameAdminCode, String exportPath, String districtName, long eventHandle, int sourceDataVersion, long[] datasetHandles, int[] mapIDs);

    public static native boolean jni_compileGuideData(long datasourceHandle, String exportPath, String districtName, long eventHandle, long[] datasetHandles, int[] mapIDs);

    public static native boolean jni_compileTopologyData(long datasourceHandle, String exportPath, String districtName, long eventHandle, int[] mapIDs);

    /**
     * This is the only compile or package call without a datasource handle: it works from the
     * export path alone and takes package types as plain ints, not PackageType objects.
     */
    public static native boolean jni_packageData(String exportPath, int[] packageTypes, long eventHandle, int[] mapIDs);

    public static native boolean jni_updatePathName(long datasourceHandle, String nameRoadLine, String nameRoadNameLink, String nameRoadName, long eventHandle, int language);

    /**
     * This is the only method returning an int array, the same type as the mapIDs the other
     * compile and package calls accept.
     */
    public static native int[] jni_compileMapID(long datasourceHandle, String nameRoadLine, String nameRoadPoint, String nameCondPoint, String nameAdminCode, String exportPath, String districtName, String resultCoverageDatasetName, long eventHandle, long[] datasetHandles);

    /**
     * This is the only method given a Java object. It returns a long of the same type as every
     * eventHandle parameter here.
     */
    public static native long jni_NewSelfEventHandle(DataCompiler dataCompiler);

    public static native void jni_DeleteSelfEventHandle(long eventHandle);

    public static native long jni_ExtractAdminCode(long datasetAdminHandle, long datasetFNameHandle, long outputDatasourceHandle, String resultDatasetName, int language);

    /**
     * The segment and spacing lengths go to native code as given, with no range check on the Java
     * side.
     */
    public static native long jni_ExtractRoadDirection(long datasetRoadHandle, double segmentLength, double spacingLength, String[] roadKinds, long outputDatasourceHandle, String resultDatasetName, long eventHandle);

    public static native boolean jni_CompileSSCData(long networkDatasetHandle, long turnDatasetHandle, String[] fields, String weightField, String[] ftSingleWayRuleValues, String[] tfSingleWayRuleValues, String[] prohibitedWayRuleValues, String[] twoWayRuleValues, String filePath, String levelField, String speedField, long eventHandle);
}
