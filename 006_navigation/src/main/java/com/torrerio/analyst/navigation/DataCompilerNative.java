package com.torrerio.analyst.navigation;

/**
 * Static bindings into the native data compiler. Every member is a native call, and the class
 * keeps no state of its own.
 */
class DataCompilerNative {

    /**
     * Private so the class is never instantiated. All members are static.
     */
    private DataCompilerNative() {
        //私有构造函数，不允许生成实例
    }

    public static native boolean jni_compileBaseRoad(long handle, String pszLineGuidePath, String pszDestLineGuidePath, String pszRoadName, String pszRoadType, String pszSpeedInfoName, String pszDirectionName, long datasourcehandle, int nPackageType, long[] compileInfoptr, int[] packageInfoPtr);

    public static native boolean jni_compileGuideData(long handle, String pszLineGuidePath, String pszDestGuidePath, long datasourcehandle, long[] compileInfoptr, int[] packageInfoPtr);

    public static native boolean jni_compileTopologyData(long handle, String pszBaseLinePath, String pszRoadName, long datasourcehandle, int[] packageInfoPtr);

    public static native boolean jni_packageData(String strFilePath, int[] ptr, long rDataHandle, int[] packagePtr);

    public static native boolean jni_updatePathName(long handle, String pszSrcPath, String pszDestPath, String pszFolderName, long datasourcehandle, int language);

    public static native int[] jni_compileMapID(long handle, String pszLineGuidePath, String pszDestGuidePath, String pszRoadName, String pszRoadType, String pszSpeedInfoName, String pszDirectionName, String pszMapField, long datasourcehandle, long[] compileInfoptr);

    /**
     * Returns a native event handle bound to the given DataCompiler. That long is what
     * jni_DeleteSelfEventHandle takes back.
     */
    public static native long jni_NewSelfEventHandle(DataCompiler dataCompiler);

    public static native void jni_DeleteSelfEventHandle(long eventHandle);

    public static native long jni_ExtractAdminCode(long handle, long dsHandle, long dtHandle, String adminCodeField, int language);

    public static native long jni_ExtractRoadDirection(long handle, double difThreshold, double outWeightThreshold, String[] fiedlsInfo, long dsHandle, String rootFolderName, long compileInfoPtr);

    public static native boolean jni_CompileSSCData(long handle, long dsHandle, String[] pszImportDir, String rootDir, String[] fieldsName, String[] fieldsType, String[] fieldsDefaultValue, String[] unionFields, String outSSCDataset, String outSSCRoadNetwork, String strSystemCoordinate, long eventHandle);
}
