/*
 * Holds one weight entry as a pair: a label that identifies it, and the name of the dataset field
 * that stores distance or cost. Both setters reject null or blank strings with
 * IllegalArgumentException. As a result, only the no-argument constructor can leave weightField
 * empty. The copy constructor goes through those same setters, so it enforces the same rules on
 * the source's values.
 */
package com.torrerio.analyst.trafficanalyst;

/**
 * <p>TransferWeightFieldInfo 表示公交换乘网络数据集描述信息中每个权重字段的信息。</p>
 * <p> 该类主要描述公交换乘网络数据集中权重字段的必备字段名称和权重字段名称成员变量。 </p>
 * <p>其中,Name： 权重字段名称，作为权重信息的标识存在。</p>
 * <p>WeightField： 权重字段:存储的公交换乘网络数据集中表示距离或者费用的字段的名字。</p>
 */
class TransferWeightFieldInfo {

	// ///////////////////////////////////////////////////////////////////////////
	// 变量
	// ///////////////////////////////////////////////////////////////////////////
	private String name;
	private String weightField;

	// ///////////////////////////////////////////////////////////////////////////
	// 构造函数
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * <p>构造一个新的 TransferWeightFieldInfo 对象，权重字段名称为“UntitledTransferWeightFieldInfo”，权重字段为空字符串。</p>
	 */
	public TransferWeightFieldInfo() {
		// Assigned directly, bypassing the setter, so a default instance reports "" from
		// getWeightField until setWeightField is called.
		this.weightField = "";
		this.name = "UntitledTransferWeightFieldInfo";
	}

	/**
	 * <p>构造一个新的 TransferWeightFieldInfo 对象。</p>
	 * 
	 * @param transferWeightFieldInfo
	 *            构造权重字段属性的权重字段信息对象。
	 */
	public TransferWeightFieldInfo(TransferWeightFieldInfo transferWeightFieldInfo) {
		// Copying through the setters means a source still holding the default empty weightField
		// makes the next line throw IllegalArgumentException; a null source throws
		// NullPointerException here.
		this.setName(transferWeightFieldInfo.getName());
		this.setWeightField(transferWeightFieldInfo.getWeightField());
	}

	/**
	 * 获取权重字段名称字段信息。
	 * <p>关于“权重字段名称”请参见： @see TransferWeightFieldInfo#setName(String)。</p>
	 *
	 * @return 权重字段名称字段信息。
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * <p>设置字段名称字段信息。</p>
	 * <p>此属性为必要属性。</p>
	 *
	 * @param name
	 *            字段名称字段信息
	 */
	public void setName(String name) {
		// The blank test trims, so "  " is rejected, but the value is stored untrimmed, so " a "
		// keeps its spaces.
		if (name == null || name.trim().length() == 0) {
			String info = InternalResource.loadString(	"value",
														"Global_StringIsNullOrEmpty",
														"networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		this.name = name;
	}

	/**
	 * <p>获取权重字段信息。</p>
	 * <p>关于权重字段信息的详细说明请参见 @see TransferWeightFieldInfo#setWeightField(String)。 </p>
	 *
	 * @return 权重字段信息。
	 */
	public String getWeightField() {
		return this.weightField;
	}

	/**
	 * <p>设置权重字段信息。</p>
	 *
	 * @param weightField
	 *            权重字段信息
	 */
	public void setWeightField(String weightField) {
		// Same check as setName: null, "" and whitespace-only are rejected, and other values are
		// stored as given.
		if (weightField == null || weightField.trim().length() == 0) {
			String info = InternalResource.loadString(	"value",
														"Global_StringIsNullOrEmpty",
														"networkanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		this.weightField = weightField;
	}
}
