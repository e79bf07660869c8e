/*
 * Declares the native call that takes a dataset handle and five fare field names, returning a
 * long.
 */
package com.torrerio.analyst.trafficanalyst;

class NaviInfoTicketSettingNative {
   
    public static native long jni_SetAllToUGC( long poNaviInfoTicketSetting, String strTicketRelationIDField, String strRouteIDField, 
    		String strStopID1Field, String strStopID2Field,String strTollField);
                                  
}
