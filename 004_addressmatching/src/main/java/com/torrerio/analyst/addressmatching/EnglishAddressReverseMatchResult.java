package com.torrerio.analyst.addressmatching;

/**
 * English反向地址匹配点的结果
 */
class EnglishAddressReverseMatchResult {

	/**
	 * The setters store the given arrays and the getters return the same arrays, so a caller's
	 * changes show up in this object.
	 */
	private String[] addressIDs;// 地址ID的数组
	private long[] scores;// 分值的数组
	private double[] distances;// 距离的数组

	/**
	 * 初始化一个EnglishAddressReverseMatchResult对象
	 */
	protected EnglishAddressReverseMatchResult() {
	}

	/**
	 * English设置地址ID的数组
	 * 
	 * @param addressIDs
	 *            地址ID的数组
	 */
	protected void setAddressIDs(String[] addressIDs) {
		this.addressIDs = addressIDs;
	}

	/**
	 * English设置分值的数组
	 * 
	 * @param scores
	 *            分值的数组
	 * 
	 */
	protected void setScores(long[] scores) {
		this.scores = scores;
	}

	/**
	 * English设置与线段的距离的数组
	 * 
	 * @param distances
	 *            与线段的距离的数组
	 */
	protected void setDistances(double[] distances) {
		this.distances = distances;
	}

	/**
	 * English获得被匹配点的地址ID的数组
	 * 
	 * @return 地址ID的数组
	 */
	public String[] getAddressIDs() {
		return this.addressIDs;
	}

	/**
	 * English获得被匹配点与道路关系的分值的数组
	 * 
	 * @return 关系分值的数组
	 */
	public long[] getScores() {
		return this.scores;
	}

	/**
	 * English获得被匹配点与被匹配点的距离的数组
	 * 
	 * @return 距离的数组
	 */
	public double[] getDistances() {
		return this.distances;
	}
}
