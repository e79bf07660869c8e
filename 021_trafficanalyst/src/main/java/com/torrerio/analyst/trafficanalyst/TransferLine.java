package com.torrerio.analyst.trafficanalyst;

/**
 * 公交换乘分析单方案从起始站到终点站之间的换乘线路类。
 * 
 */
public class TransferLine {
	private int startIndex;
	private int endIndex;
	private int lineID;
	private String onName;
	private String downName;
	private String lineName;

	/**
	 * Package default: the ID and both indexes are -1, and all names are empty strings.
	 */
	TransferLine() {
		lineID = -1;
		startIndex = -1;
		endIndex = -1;
		onName = "";
		downName = "";
		lineName = "";
	}

	/**
	 * 构造函数。
	 * 
	 * @param lineID
	 *            线路ID。
	 * @param startIndex
	 *            上车索引。
	 * @param endIndex
	 *            下车索引。
	 */
	public TransferLine(int lineID, int startIndex, int endIndex) {
		// Names are not set here and stay null. The package constructors give empty strings or
		// supplied names instead.
		this.lineID = lineID;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	TransferLine(int lineID, int startIndex, int endIndex, String lineName,
			String onName, String downName) {
		this.lineID = lineID;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.onName = onName;
		this.downName = downName;
		this.lineName = lineName;
	}

	/**
	 * 获取上车站名。
	 * 
	 * @return 上车站名。
	 */
	public String getOnName() {
		return this.onName;
	}

	/**
	 * 获取下车站名。
	 * 
	 * @return 下车站名。
	 */
	public String getDownName() {
		return this.downName;
	}

	/**
	 * 获取线路名。
	 * 
	 * @return 线路名。
	 */
	public String getLineName() {
		return this.lineName;
	}

	/**
	 * 获取ID。
	 * 
	 * @return ID。
	 */
	public int getLineID() {
		return lineID;
	}

	/**
	 * 获取上车编号。
	 * 
	 * @return 上车编号。
	 */
	public int getStartIndex() {
		return this.startIndex;
	}

	/**
	 * 获取下车编号。
	 * 
	 * @return 下车编号。
	 */
	public int getEndIndex() {
		return endIndex;
	}
}
