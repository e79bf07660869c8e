package com.torrerio.analyst.trafficanalyst;

class NaviInfoPTLinkSettingNative {
    /**
     * The private constructor is there because this class only holds a static native method.
     */
    private NaviInfoPTLinkSettingNative() {
    }

    /**
     * 传递c++指针与公交导航换乘线属性字段
     *
     * @param datasetHandle
     * @param routeIDField
     * @return c++指针
     */
    public static native long jni_SetAllToUGC(long datasetHandle, String routeIDField);
}
