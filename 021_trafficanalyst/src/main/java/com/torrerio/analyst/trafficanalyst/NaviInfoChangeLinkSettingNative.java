package com.torrerio.analyst.trafficanalyst;

/**
 * Arguments are positional and must match the native parameter order exactly.
 */
class NaviInfoChangeLinkSettingNative {
    /**
     * 传递c++指针与导航换乘线模型属性字段
     *
     * @param datasetHandle
     * @param changeLinkIDField
     * @param fromStopIDField
     * @param toStopIDField
     * @param kindField
     * @return c++指针
     */
    public static native long jni_SetAllToUGC(long datasetHandle, String changeLinkIDField, String fromStopIDField, String toStopIDField, String kindField);
}
