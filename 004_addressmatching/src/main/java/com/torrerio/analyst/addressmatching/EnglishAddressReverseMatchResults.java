package com.torrerio.analyst.addressmatching;

/**
 * English反向地址匹配后的返回结果类
 */
class EnglishAddressReverseMatchResults {

	private long count = 0;// 要匹配的点的个数
	private EnglishAddressReverseMatchResult[] results = null;

	/**
	 * 初始化一个EnglishAddressReverseMatchResults对象
	 */
	public EnglishAddressReverseMatchResults() {
	}

	/**
	 * English获得反向地址匹配点的个数
	 * 
	 * @return 反向地址匹配点的个数
	 */
	public long getCount() {
		return this.count;
	}

	/**
	 * English获得反向匹配结果某一个点的数组集合
	 * 
	 * @param index
	 *            匹配的点的索引
	 * @return 点信息的返回结果数组集合
	 */
	public EnglishAddressReverseMatchResult get(int index) {
		// Out-of-range indexes return null instead of throwing. An in-range slot that was never
		// set is also null.
		if (index < 0 || index >= this.count) {
			return null;
		}
		return this.results[index];
	}

	/**
	 * English设置反向地址匹配的结果
	 * 
	 * @param index
	 *            匹配的点的索引
	 * @param addressIDs
	 *            地址ID的数组
	 * @param scores
	 *            分值的数组
	 * @param distances
	 *            与线段的距离的数组
	 */
	protected void set(int index, String[] addressIDs, long[] scores, double[] distances) {
		// Out-of-range indexes are ignored without error, so setCount must be called before set.
		if (index < 0 || index >= this.count) {
			return;
		}
		EnglishAddressReverseMatchResult result = new EnglishAddressReverseMatchResult();
		result.setAddressIDs(addressIDs);
		result.setScores(scores);
		result.setDistances(distances);
		this.results[index] = result;
	}

	/**
	 * English设置反向地址匹配点的个数
	 * 
	 * @param count
	 *            反向地址匹配点的个数
	 */
	protected void setCount(long count) {
		this.count = count;
		// A new array is allocated each time, which drops earlier entries. The count is narrowed
		// to int.
		this.results = new EnglishAddressReverseMatchResult[(int) count];
	}
}
