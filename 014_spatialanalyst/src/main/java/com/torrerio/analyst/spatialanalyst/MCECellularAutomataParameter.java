package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;

import java.util.ArrayList;
import java.util.Map;

/**
 * <p/>
 * <p> MCECellularAutomataParameter 中用于设置MCECellularAutomata参数</p>
 * <p/>
 * <br/>
 * </br>
 */

public class MCECellularAutomataParameter {

	/**
	 * Matrix rows are stored as lists of boxed Double. getAHPComparisonMatrix builds a new
	 * double[][] on each call, so editing the returned array leaves this object unchanged.
	 */
	private ArrayList[] ahpRows;
	/**
	 * The default alpha of 2 lies within (0,10]. The default weights of 0.5 each sum to 1.0, which
	 * the run accepts.
	 */
	private int alpha = 2; // Alpha parameter
	private double globalValue = 0.5; // GlobalValue-weighting
	private double localValue = 0.5; // LocalValue-weighting

	private Map<Integer, Boolean> conversionRules = null; // 转换规则，key为栅格值，value为boolean
	/**
	 * This value is 0 until it is set.
	 */
	private int conversionTarget; // 转换目标值
	private boolean checkResult = false; // 是否验证结果
	private DatasetGrid endCellGrid = null; // 真实的结果

	/**
	 * It stays null after the no-argument constructor until setCellularAutomataParameter is
	 * called.
	 */
	CellularAutomataParameter cellularAutomataParameter = null;

	public MCECellularAutomataParameter() {
	}

	/**
	 * @param para
	 * @category 复制参数
	 * <p>
	 */

	public MCECellularAutomataParameter(MCECellularAutomataParameter para) {

		// The matrix rows are copied into lists of their own. The rules map and the end grid are
		// shared by reference with the source object.
		if (para.ahpRows != null) {
			setAHPComparisonMatrix(para.getAHPComparisonMatrix());
		}
		alpha = para.alpha; // Alpha parameter
		globalValue = para.globalValue; // GlobalValue-weighting
		localValue = para.localValue; // LocalValue-weighting

		conversionRules = para.conversionRules; // 转换规则，key为栅格值，value为boolean
		conversionTarget = para.conversionTarget; // 转换目标值
		checkResult = para.checkResult; // 是否验证结果
		endCellGrid = para.endCellGrid; // 真实的结果

		// This field is always null inside a constructor, so a new CA parameter is created every
		// time and then passed to Reset.
		if (cellularAutomataParameter == null) {
			cellularAutomataParameter = new CellularAutomataParameter();
		}
		cellularAutomataParameter.Reset(para.cellularAutomataParameter);
	}

	/**
	 * @return
	 * @category 获取元胞自动机参数
	 * <p>
	 * <p>
	 */

	public CellularAutomataParameter getCellularAutomataParameter() {
		return cellularAutomataParameter;
	}

	/**
	 * @param value
	 * @category 设置元胞自动机参数
	 * <p>
	 * <p>
	 */

	public void setCellularAutomataParameter(CellularAutomataParameter value) {
		if (value == null) {
			String info = InternalResourceSpatialanalyst.loadString("CellularAutomataParameter", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		if (cellularAutomataParameter == null) {
			cellularAutomataParameter = new CellularAutomataParameter();
		}
		cellularAutomataParameter.Reset(value);
	}

	/**
	 * @return true:表示验证,false表示不验证，默认为false
	 * @category 是否验证结果,
	 * <p>
	 * <p>
	 */
	public boolean isCheckResult() {
		return checkResult;
	}

	/**
	 * @param value 表示验证,false表示不验证，默认为false
	 * @category 是否验证
	 * <p>
	 * <p>
	 */
	public void setCheckResult(boolean value) {
		checkResult = value;
	}

	/**
	 * @return
	 * @category 获取实际的结果栅格数据集
	 * <p>
	 * <p>
	 */
	public DatasetGrid getEndCellGrid() {
		return endCellGrid;
	}

	/**
	 * @param value
	 * @category 设置实际的结果
	 * <p>
	 */
	public void setEndCellGrid(DatasetGrid value) {

		if (value == null) {
			String info = InternalResourceSpatialanalyst.loadString("EndCellGrid", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		endCellGrid = value;
	}

	/**
	 * @return
	 * @category AHP判断矩阵
	 * <p>
	 */

	public double[][] getAHPComparisonMatrix() {

		if (ahpRows == null)
			return (double[][]) null;

		int len = ahpRows.length;

		double[][] result = new double[len][];
		// Each row reads len entries, matching the square shape enforced by
		// setAHPComparisonMatrix.
		for (int i = 0; i < len; i++) {
			double[] result_row = new double[len];

			for (int j = 0; j < len; j++) {
				result_row[j] = (Double) ahpRows[i].get(j);
			}
			result[i] = result_row;
		}

		return result;
	}

	/**
	 * @param value AHP判断矩阵
	 * @category AHP判断矩阵
	 * <p>
	 * <p>
	 */
	public void setAHPComparisonMatrix(double[][] value) {
		if (value == null || value.length == 0) {
			String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		// 判断矩阵应为方阵
		for (int i = 0; i < value.length; i++) {

			if (value[i] == null) {
				String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix[" + i + "]", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
			if (value.length != value[i].length) {
				String info = InternalResourceSpatialanalyst.loadString("AHPComparisonMatrix[" + i + "].length and AHPComparisonMatrix.length must be the same length.",
						"ArgumentInvalid", "spatialanalyst_resources");
				throw new IllegalArgumentException(info);

			}
		}

		int size = value.length;
		// A same-size matrix reuses the existing row lists, while a different size allocates new
		// ones. For example, 3x3 then 3x3 clears three lists, and 3x3 then 4x4 allocates four.
		if (ahpRows != null && ahpRows.length == size) {
			for (int i = 0; i < ahpRows.length; i++) {
				ahpRows[i].clear();
			}
		} else {
			ahpRows = new ArrayList[size];
			for (int i = 0; i < size; i++) {
				ahpRows[i] = new ArrayList<Double>();
			}
		}

		// 把矩阵里所有的值给 ahpRows
		for (int i = 0; i < size; i++)
			for (int j = 0; j < size; j++) {
				ahpRows[i].add(value[i][j]);
			}
	}

	/**
	 * @return
	 * @category 获取全局权重
	 * <p>
	 * <p>
	 */

	public double getGlobalValue() {
		return globalValue;
	}

	/**
	 * @param value
	 * @category 设置全局权重
	 * <p>
	 */

	public void setGlobalValue(double value) {
		// Both bounds are exclusive, so 0 and 1 are rejected. The sum with the local weight is
		// checked only when the run starts.
		if (0.0 >= value || 1.0 <= value) {
			String info = InternalResourceSpatialanalyst.loadString("GlobalValue", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		globalValue = value;
	}

	/**
	 * @category 获取局部权重
	 * <p>
	 */

	public double getLocalValue() {
		return localValue;
	}

	/**
	 * @param value
	 * @category 设置局部权重
	 * <p>
	 */

	public void setLocalValue(double value) {
		if (0.0 >= value || 1.0 <= value) {
			String info = InternalResourceSpatialanalyst.loadString("LocalValue", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		localValue = value;
	}

	/**
	 * @return
	 * @category 获取Alpha参数
	 * <p>
	 */

	public int getAlpha() {
		return alpha;
	}

	/**
	 * @param value
	 * @category 设置Alpha参数
	 * <p>
	 */

	public void setAlpha(int value) {
		// Accepts only the integers 1 through 10.
		if (value <= 0 || value > 10) {
			String info = InternalResourceSpatialanalyst.loadString("Alpha", "ArgumentInvalid", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		// alpha的取值范围是(0,10]
		alpha = value;
	}

	/**
	 * @return
	 * @category 转换规则
	 * <p>
	 * <p>
	 */

	public Map<Integer, Boolean> getConversionRules() {
		return conversionRules;
	}

	/**
	 * @param value
	 * @category 转换规则，Key为分级栅格值，Value为boolean。
	 * <p>
	 * <p>
	 */
	public void setConversionRules(Map<Integer, Boolean> value) {
		// Every key and value must be non-null. The map itself is kept, not copied, so later
		// changes to it reach the run.
		if (value == null || value.size() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("ConversionRules", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		for (Integer key : value.keySet()) {
			if (key == null || value.get(key) == null) {
				String info = InternalResourceSpatialanalyst.loadString("ConversionRules key or value", "Global_StringIsNullOrEmpty",
						"spatialanalyst_resources");
				throw new IllegalArgumentException(info);
			}
		}
		conversionRules = value;
	}

	/**
	 * @return
	 * @category 转换目标值
	 * <p>
	 * <p>
	 */
	public int getConversionTarget() {
		return conversionTarget;
	}

	/**
	 * @param value
	 * @category 转换目标值
	 * <p>
	 * <p>
	 */
	public void setConversionTarget(int value) {
		conversionTarget = value;
	}

}
