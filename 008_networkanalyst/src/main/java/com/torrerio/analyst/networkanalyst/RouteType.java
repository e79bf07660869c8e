/*
 * Four route type constants, each passing one number, 0 to 3, as both value and code to the base
 * constructor.
 */
package com.torrerio.analyst.networkanalyst;

class RouteType extends com.torrerio.data.Enum
{
	public static final RouteType ROUNDROUTE = new RouteType(0,0);
	public static final RouteType STARTBYCENTER = new RouteType(1,1);	
	public static final RouteType ENDBYCENTER = new RouteType(2,2);
	public static final RouteType RECOMMEND = new RouteType(3,3);
	
	private RouteType(int _value,int _code)
    {
        super(_value, _code);
    }
}
