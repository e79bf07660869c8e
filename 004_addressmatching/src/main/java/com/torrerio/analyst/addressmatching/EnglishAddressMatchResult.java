/*
 * Snapshots one match result from a native handle. The constructor reads the ID, score,
 * percentage, side, resId and location once, and every getter returns that cached copy without
 * further native calls.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.Point2D;

/**
 * English匹配结果的描述类
 */

class EnglishAddressMatchResult extends InternalHandle {
	private int id;// ID
	private double score;// 得分
	private double persent;// 百分比
	private int side;// 左右
	private int resId;// 恢复地址的ID
	private Point2D location;// 坐标信息

	protected EnglishAddressMatchResult(long handle) {
		setHandle(handle);
		this.id = AddressMatchResultNative.jni_GetEngID(getHandle());
		this.score = AddressMatchResultNative.jni_GetEngScore(getHandle());
		this.persent = AddressMatchResultNative.jni_GetEngPersent(getHandle());
		this.side = AddressMatchResultNative.jni_GetEngSide(getHandle());
		this.resId = AddressMatchResultNative.jni_GetEngResID(getHandle());

		// The native call writes x then y into the two-element array, which becomes the Point2D.
		double[] pntLoc = new double[2];
		AddressMatchResultNative.jni_GetEngLocation(getHandle(), pntLoc);
		this.location = new Point2D(pntLoc[0], pntLoc[1]);
	}

	/**
	 * @return 返回匹配结果的地址字段ID
	 */
	public int getID() {
		return this.id;
	}

	/**
	 * @return 返回匹配结果的得分
	 */
	public double getScore() {
		return this.score;
	}

	/**
	 * @return 返回匹配结果的百分比
	 */
	public double getPersent() {
		return this.persent;
	}

	/**
	 * @return 返回匹配结果的左右
	 */
	public int getSide() {
		return this.side;
	}

	/**
	 * @return 返回恢复地址的ID
	 */
	public int getResID() {
		return this.resId;
	}

	/**
	 * @return 返回匹配结果的二维点坐标
	 */
	public Point2D getLocation() {
		return this.location;
	}

}
