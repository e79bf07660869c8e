/*
 * A static passthrough to com.torrerio.data.Enum internals. getUGCValue gives the number
 * GWRParameter sends to native calls, and parseUGCValue forwards a class and a number to
 * internalParseUGCValue.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 访问非public API
 */
class InternalEnum extends com.torrerio.data.Enum{
	private InternalEnum(int ordinal, int ordinalUGC){
	     super(ordinal,ordinalUGC);
	 }
	
	public static int  getUGCValue(com.torrerio.data.Enum e) {
	   return com.torrerio.data.Enum.internalGetUGCValue(e);
	}
	   
    public static com.torrerio.data.Enum parseUGCValue(Class T, int valueUGC){
        return com.torrerio.data.Enum.internalParseUGCValue(T, valueUGC);
    }
 
}
