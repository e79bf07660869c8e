/*
 * Declares the native call taking a dataset handle and five field-name strings, returning a long.
 */
package com.torrerio.analyst.trafficanalyst;

class NaviInfoRelationSettingNative {
    
    public static native long jni_SetAllToUGC( long poNaviInfoRelationSetting,
    		String strRelationIDField,String strRouteIDField,String strRelationTypeField,
    		String strStopLinkIDField,String strSeqenceIDField);
      
    
}
