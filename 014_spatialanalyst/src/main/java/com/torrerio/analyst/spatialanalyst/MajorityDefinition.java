/*
 * Two constants that set how a neighborhood's majority value is decided. HALF requires the value
 * to fill more than half of the cells, while MAJORITY only requires it to occur more often than
 * any other value.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p> 指定确定临域存在众数的原则</p>
 * <p>众域分析时，单元格的临域（Neighborhood）中必须存在一个众数，指定确定是否存在众数的原则</p>
 * <p>
 * <p> 确定领域是否存在众数，这里的众数必须是大于一半出现的数，还是比其他数出现的更具有统治地位</p>
 * <p/>
 * <br/></br>
 */
public class MajorityDefinition extends com.torrerio.data.Enum {

	/**
	 * <p>
	 * <p>众数须出现在超过一半的单元格中</p>
	 * <p>
	 * <br></br><br></br>
	 */
	public static final MajorityDefinition HALF = new MajorityDefinition(1, 1);
	/**
	 * <p>
	 * <p>众数须比其他值出现得更多</p>
	 * <p>
	 * <br></br><br></br>
	 */
	public static final MajorityDefinition MAJORITY = new MajorityDefinition(2, 2);

	/**
	 * The private constructor limits instances to the two constants; both integers go unchanged to
	 * the base Enum.
	 */
	private MajorityDefinition(int value, int ugcValue) {
		super(value, ugcValue);
	}

	@Override
	public String toString() {
		String str = "";
		// Compares by identity and loads a localized title from the resource file.
		if (this == HALF) {
			str = InternalResourceSpatialanalyst.loadString("", "Half", "spatialanalyst_resources");
		} else if (this == MAJORITY) {
			str = InternalResourceSpatialanalyst.loadString("", "Majority", "spatialanalyst_resources");
		}
		return str;
	}

	/**
	 * Returns the same localized text as toString.
	 */
	public String getTitle() {
		return toString();
	}
}
