/*
 * Route algorithm constants built on a custom enum base; the private constructor means only the
 * three constants here can exist.
 */
package com.torrerio.analyst.navigation;

/**
 * 枚举类，定义最佳路径的算法类型。
 *
 */
public final class RouteType extends com.torrerio.data.Enum {
	/**
	 *推荐路线。在最佳路径算法中，该算法类型会动态考虑当前路况、所有道路分级，推荐较佳路径。该路径并非一定是“最短”或者“最快”。当不考虑路况、或者没有路况信息时，走最快的路线；当考虑路况信息时，表明可以走较慢的路线。 
	 */
	public static final RouteType RECOMMEND = new RouteType(0,0);
	/**
	 *最短路径。寻找最短路径算法时，不考虑路况信息，算法只会根据路段的长度权值，从中寻找最短的路线经过。
	 */
	public static final RouteType MINLENGTH = new RouteType(2,2);
	/**
	 *较优路径，即不走高速路线。寻找较优路径时，会尽可能的不走高速路线。
	 */
	public static final RouteType NOHIGHWAY = new RouteType(3,3);
	/**
	 * 构造函数
	 * @param value 枚举常数的序数
	 * @param code	枚举中的枚举常数代号
	 */
	private RouteType(int value,int code){
		// Each constant passes the same number as value and code, and the numbering skips 1.
		super(value, code);
	}	
}
