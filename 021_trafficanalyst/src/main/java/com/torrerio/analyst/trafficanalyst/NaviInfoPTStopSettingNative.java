/*
 * Declares the static native entry that takes a dataset handle and six field-name strings; the
 * private constructor keeps the class static-only.
 */
package com.torrerio.analyst.trafficanalyst;

class NaviInfoPTStopSettingNative {
  
    private NaviInfoPTStopSettingNative() {
    }
        
    public static native long jni_SetAllToUGC( long poNaviInfoPTStopSetting,String strStopIDField,String strCNameField,String strKindField,
    		String strRouteNumberField,String strRouteNameField,String strLinkIDField);
      
    
}
