package com.torrerio.analyst.spatialanalyst;

/**
 * 克里金插值参数设置类。该类将各种克里金插值类型进行统一封装。
 * <p>
 * 克里金插值主要包括以下种类:
 * </p>
 * <ul>
 * <li>Kriging(普通克里金)</li>
 * <li>SimpleKriging(简单克里金)</li>
 * <li>UniversalKriging(泛克里金)</li>
 * </ul>
 * <p>
 * 在实现具体的插值功能时，由一个接口类实现所有克里金插值方法的功能。
 * 对这一系列的插值方法，均使用{@link InterpolationKrigingParameter}进行插值操作。
 * 在进行相应的设置时，根据类型查看是否在此类型下支持指定的方法，如果不支持，在调用某个方法时会抛出异常。
 * </p>
 * <p>
 * 进行克里金插值时，需要设置克里金法的参数信息。主要包括以下几个：
 * </p>
 * <ul>
 * <li>搜索方式(SearchMode)，通过{@link InterpolationKrigingParameter#setSearchMode(SearchMode)}或
 * {@link InterpolationKrigingParameter#getSearchMode()} 设置或获取。
 * 在进行空间插值时需要选择预测点周围一定范围的样本点进行运算，搜索方式则主要用来控制如何选择这些样本点，以及选择多少作为子集数据，水平不同的样本子集，
 * 最后得出的 内插结果的质量也可能不同。</li>
 * <li>预期格网分辨率(Resolution)，通过{@link InterpolationKrigingParameter#setResolution(double)}或
 * {@link InterpolationKrigingParameter#getResolution()} 设置或获取。栅格数据集的一个像素或格网单元的分辨率就是像素的宽度。</li>
 * <li>期望搜索数量(ExpectedCount)，通过{@link InterpolationKrigingParameter#setExpectedCount(int)}或
 * {@link InterpolationKrigingParameter#getExpectedCount()} 设置或获取。该参数用于描述某预测点在进行插值时参与计算该预测点的样点个数。</li>
 * <li>搜索半径(SearchRadius)，表示搜索站点的范围，通过{@link InterpolationKrigingParameter#setSearchRadius(double)}或
 * {@link InterpolationKrigingParameter#getSearchRadius()} 设置或获取。
 * 只有站点较为密集的地方我们才进行内插，度量单位是点的单位；在某些未知点无论是采用讯邻域还是采用固定点数方式搜索其周围点时，若距离太远的点参与运算其实并无价值，
 * 因为它们 对内插结果的贡献非常小，甚至可以被忽略。因此规定了搜索半径。</li>
 * <li>搜索方位角(Angle),控制搜索邻域扇区朝向的罗盘方向角度。</li>
 * <li>变异函数模型(VariogramMode)。变异函数曲线的拟合，基于空间自协方差函数与估计的半方差之间的相关性。
 * 空间自协方差函数可直观地用来分析测量值在不同距离下的相似性，但是，为简化理论，整个空域只使用一个变异函数。
 * 但是事实上，变异函数在相互垂直的每个方向上可能不一样，即依赖于方向，大部分情况下，最大值与最小值不超过31%，通常为5%-10%，
 * 为了简化处理，我们选用各个方向的平均值作为真实的值。根据大量的经验，我们动态的给出一定的模型类型，用户可以选择其中一种变化的策略。</li>
 * <li>变程(Range),描述变异函数拟合模型的参数，表示变异函数随距离增加而增大的范围，当超过某个距离之后，变异函数不再持续增大(但也有例外，如呈现线性变化的情况)。
 * 只考虑相互之间存在相关性的样本点，越过该距离，意味着各采样点之间不存在相关性。距离大于变程的样本点在计算中忽略。
 * 地统计理论认为，在某种程度，任何的隐藏现象在空间域内是自相关的。变程与上述计算的h相联系，那么，变程以内的测量可以唯一确定一个新的空间域。</li>
 * <li>基台值(Sill),当变异函数增大到某个值时不再变化，此时的变异函数值称为基台值，表现了样本点之间的最大变异。
 * 多数情况下，基台值接近于数据的方差(反映空间域中所有采样点之间的变化)几乎等于数据集的方差。</li>
 * <li>块金值(Nugget, 亦叫块金常数)，当变异函数的曲线拟合时，h=0的情况下，理论上变异函数值应该等于0。 而实际计算结果，往往会出现一定大于0的常数，
 * 即块金值，表现随机因素对应的变差，一般由空间变异、测量误差和碎屑部分组成。</li>
 * <li>平均值(Mean)，空域中所有数据点的算术均值，仅在简单克里金中使用。</li>
 * <li>线性指数(Exponet)，为增加函数非线性趋势的拟合，通常用一阶，二阶或三阶多项式来表示变程与趋势。 当使用二阶，三阶多项式函数时，称作曲线趋势(Curve Trend)；
 * 当使用一阶非线性多项式函数时，称作线性趋势Linear Trend)，是普通克里金变程与趋势的一个函数特例（没有趋势的） 。</li>
 * <li>变程(Range)。</li>
 * <li>基台值(Sill)。</li>
 * <li>块金值(Nugget)。</li>
 * <li>平均值(Mean)。</li>
 * <li>线性指数(Exponet)。</li>
 * <li>搜索范围(Bounds)，表示空间插值的范围。通过{@link InterpolationKrigingParameter#setBounds(Rectangle2D)}
 * 或 {@link InterpolationKrigingParameter#getBounds()} 设置或获取。默认为插值数据集的范围。</li>
 * </ul>
 * 
 * @see Interpolator#kriging(com.torrerio.data.DatasetVector, String,
 *      VariogramMode, double, InterpolationKrigingParameter)
 * @see Interpolator#kriging(com.torrerio.data.DatasetVector, String,
 *      VariogramMode, boolean, double, InterpolationKrigingParameter)
 * @see Interpolator#simpleKriging(com.torrerio.data.DatasetVector, String,
 *      VariogramMode, double, InterpolationKrigingParameter)
 * @see Interpolator#simpleKriging(com.torrerio.data.DatasetVector, String,
 *      VariogramMode, boolean, double, InterpolationKrigingParameter)
 * @see Interpolator#universalKriging(com.torrerio.data.DatasetVector, String,
 *      VariogramMode, double, InterpolationKrigingParameter)
 * @see Interpolator#universalKriging(com.torrerio.data.DatasetVector, String,
 *      VariogramMode, boolean, double, InterpolationKrigingParameter)
 */
public class InterpolationKrigingParameter extends InterpolationParameter {
	/**
	 * Kriging variant fixed at construction and never changed afterwards. getType and the
	 * Mean/Exponent guards read this field, not the native object.
	 */
	private InterpolationAlgorithmType algorithmType;

	/**
	 * 创建一个克里金插值参数设置对象。
	 */
	public InterpolationKrigingParameter() {
		// The default variant is ordinary kriging. The variogram model stays at whatever the
		// native object starts with.
		super(InterpolationAlgorithmType.KRIGING);
		this.algorithmType = InterpolationAlgorithmType.KRIGING;
	}

	/**
	 * 创建指定类型的克里金插值参数对象
	 * 
	 * @param type
	 *            克里金插值类型
	 */
	public InterpolationKrigingParameter(InterpolationAlgorithmType type) {
		// The type is stored as given, with no check that it is one of the three kriging kinds.
		// Any other value makes toString throw later.
		super(type);
		this.algorithmType = type;
	}

	/**
	 * 使用指定的预期格网分辨率，搜索方式，搜索半径，期望搜索数量以及变异函数模型创建一个指定克里金插值参数对象。
	 * 
	 * @param resolution
	 *            预期格网分辨率。
	 * @param searchMode
	 *            搜索方式。
	 * @param searchRadius
	 *            搜索半径。
	 * @param expectedCount
	 *            期望搜索数量。
	 * @param variogramMode
	 *            变异函数模型。
	 */
	public InterpolationKrigingParameter(double resolution, SearchMode searchMode, double searchRadius,
			int expectedCount, VariogramMode variogramMode) {
		// The variogram model can only be set after the base constructor has created the handle,
		// which is why this call comes last.
		super(InterpolationAlgorithmType.KRIGING, resolution, searchMode, searchRadius, expectedCount);
		this.algorithmType = InterpolationAlgorithmType.KRIGING;
		this.setVariogramMode(variogramMode);
	}

	/**
	 * 使用指定的克里金插值类型，预期格网分辨率，搜索方式，搜索半径，期望搜索数量以及变异函数模型创建一个克里金插值参数对象。
	 * 
	 * @param type
	 *            克里金类型。
	 * @param resolution
	 *            预期格网分辨率。
	 * @param searchMode
	 *            搜索方式。
	 * @param searchRadius
	 *            搜索半径。
	 * @param expectedCount
	 *            期望搜索数量。
	 * @param variogramMode
	 *            变异函数模型。
	 */
	public InterpolationKrigingParameter(InterpolationAlgorithmType type, double resolution, SearchMode searchMode,
			double searchRadius, int expectedCount, VariogramMode variogramMode) {
		super(type, resolution, searchMode, searchRadius, expectedCount);
		this.algorithmType = type;
		this.setVariogramMode(variogramMode);
	}

	/**
	 * 获取变异函数模型。
	 * <p>
	 * 变异函数曲线的拟合，基于空间自协方差函数与估计的半方差之间的相关性。 空间自协方差函数可直观地用来分析测量值在不同距离下的相似性，但是，为简化理论，
	 * 整个空域只使用一个变异函数， 但是事实上，变异函数在相互垂直的每个方向上可能不一样，即依赖于方向，
	 * 大部分情况下，最大值与最小值不超过31%，通常为5%-10%，为了简化处理，我们选用各个方向的算术平均值作为真实的值。
	 * </p>
	 * <p>
	 * 常用的变异函数模型有以下几种：
	 * </p>
	 * <ul>
	 * <li>VariogramMode.SPHERICAL</li>
	 * <li>VariogramMode.EXPONENTIAL</li>
	 * <li>VariogramMode.GAUSSIAN</li>
	 * <li>VariogramMode.LINEAR</li>
	 * <li>VariogramMode.POWER</li>
	 * </ul>
	 * 
	 * @return 返回变异函数模型。
	 */
	public VariogramMode getVariogramMode() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getVariogramMode()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		int value = InterpolationParameterNative.jni_GetVariogramMode(getHandle());
		// The native integer is mapped back to the enum through the same UGC value table that
		// setVariogramMode writes with.
		return (VariogramMode) InternalEnum.parseUGCValue(VariogramMode.class, value);
	}

	/**
	 * 设置变异函数模型。
	 * <p>
	 * 变异函数曲线的拟合，基于空间自协方差函数与估计的半方差之间的相关性。 空间自协方差函数可直观地用来分析测量值在不同距离下的相似性，但是，为简化理论，
	 * 整个空域只使用一个变异函数， 但是事实上，变异函数在相互垂直的每个方向上可能不一样，即依赖于方向，
	 * 大部分情况下，最大值与最小值不超过31%，通常为5%-10%，为了简化处理，我们选用各个方向的算术平均值作为真实的值。
	 * 根据大量的经验，我们动态的给出一定的模型类型，用户可以选择其中一种变化的策略。
	 * </p>
	 * <p>
	 * 常用的变异函数模型有以下几种：
	 * </p>
	 * <ul>
	 * <li>VariogramMode.SPHERICAL</li>
	 * <li>VariogramMode.EXPONENTIAL</li>
	 * <li>VariogramMode.GAUSSIAN</li>
	 * <li>VariogramMode.LINEAR</li>
	 * <li>VariogramMode.POWER</li>
	 * </ul>
	 * 
	 * @param variogramMode
	 *            变异函数模型。
	 */
	public void setVariogramMode(VariogramMode variogramMode) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setVariogramMode(VariogramMode variogramMode)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// The enum is converted to its native integer value. The model is held by the native
		// object, not by a field of this class.
		InterpolationParameterNative.jni_SetVariogramMode(getHandle(), InternalEnum.getUGCValue(variogramMode));
	}

	/**
	 * 获取变程。
	 * <p>
	 * 变程(Range), 必须参数,用变程来描述变异函数拟合模型的参数，表示变异函数随距离增加而增大的范围，
	 * 当超过某个距离之后，变异函数不再持续增大（但也有例外，如呈现线性变化的情况），这个距离就叫做变程。
	 * 只考虑相互之间存在相关性的样本点，越过该距离，意味着各采样点之间不存在相关性。距离大于变程的样本点在计算中忽略。
	 * 地统计理论认为，在某种程度，任何的隐藏现象在空间域内是自相关的。 变程与上述计算的h相联系，
	 * 那么，变程以内的测量可以唯一确定一个新的空间域。
	 * </p>
	 * 
	 * @return 返回设置的变程。
	 */
	public double getRange() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getRange()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetRange(getHandle());
	}

	/**
	 * 设置变程。
	 * <p>
	 * 变程(Range), 必须参数,用变程来描述变异函数拟合模型的参数，表示变异函数随距离增加而增大的范围，
	 * 当超过某个距离之后，变异函数不再持续增大（但也有例外，如呈现线性变化的情况），这个距离就叫做变程。
	 * 只考虑相互之间存在相关性的样本点，越过该距离，意味着各采样点之间不存在相关性。距离大于变程的样本点在计算中忽略。
	 * 地统计理论认为，在某种程度，任何的隐藏现象在空间域内是自相关的。 变程与上述计算的h相联系，
	 * 那么，变程以内的测量可以唯一确定一个新的空间域。
	 * </p>
	 * 
	 * @param value
	 *            设置的变程。
	 */
	public void setRange(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setRange(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetRange(getHandle(), value);
	}

	/**
	 * 获取基台值。
	 * <p>
	 * 基台值(Sill),当变异函数增大到某个值时不再变化，此时的变异函数值称为基台值，表现了样本点之间的最大变异。
	 * 多数情况下，基台值接近于数据的方差（反映空间域中所有采样点之间的变化）几乎等于数据集的方差。
	 * </p>
	 * 
	 * @return 返回设置的基台值。
	 */
	public double getSill() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getSill()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetSill(getHandle());
	}

	/**
	 * 设置基台值。
	 * <p>
	 * 基台值(Sill),当变异函数增大到某个值时不再变化，此时的变异函数值称为基台值，表现了样本点之间的最大变异。
	 * 多数情况下，基台值接近于数据的方差（反映空间域中所有采样点之间的变化）几乎等于数据集的方差。
	 * </p>
	 * 
	 * @param value
	 *            要设置的基台值。
	 */
	public void setSill(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setSill(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetSill(getHandle(), value);
	}

	/**
	 * 获取搜索方位角。
	 * <p>
	 * 方位角(Angle)，在搜索方式设置为固定数量或固定半径思路，需要指定搜索方位角。
	 * </p>
	 * 
	 * @return 返回设置的搜索方位角。
	 * @throws IllegalStateException
	 *             如果设置的搜索模式为四叉树搜索。
	 */
	public double getAngle() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getAngle()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// This uses the search mode cached in the base class, so it follows the last setSearchMode
		// call. Angle applies only to neighbourhood searches, so reading it under QUADTREE throws.
		if (this.getSearchMode() == SearchMode.QUADTREE) {
			String info = InternalResourceSpatialanalyst.loadString("getAngle()", "InterpolationAlgorithmType_NotMatch",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetAngle(getHandle());
	}

	/**
	 * 设置搜索方位角。
	 * <p>
	 * 方位角(Angle)，在搜索方式设置为固定数量或固定半径思路，需要指定搜索方位角。
	 * </p>
	 * 
	 * @param value
	 *            要设置的搜索方位角。
	 * @throws IllegalStateException
	 *             如果设置的搜索模式为四叉树搜索。
	 */
	public void setAngle(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setAngle(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Same rule as getAngle: switch away from QUADTREE before setting an angle. Otherwise this
		// throws and the value is not stored.
		if (this.getSearchMode() == SearchMode.QUADTREE) {
			String info = InternalResourceSpatialanalyst.loadString("setAngle()", "InterpolationAlgorithmType_NotMatch",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetAngle(getHandle(), value);
	}

	/**
	 * 获取块金值。
	 * <p>
	 * 块金值(Nugget, 亦叫块金常数)，当变异函数的曲线拟合时，h=0的情况下，理论上变异函数值应该等于0。
	 * 而实际计算结果，往往会出现一定大于0的常数，即块金值，表现随机因素对应的变差，一般由空间变异、测量误差和碎屑部分组成。
	 * </p>
	 * 
	 * @return 返回块金值。
	 */
	public double getNugget() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getNugget()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}

		return InterpolationParameterNative.jni_GetNugget(getHandle());
	}

	/**
	 * 设置块金值。
	 * <p>
	 * 块金值(Nugget, 亦叫块金常数)，当变异函数的曲线拟合时，h=0的情况下，理论上变异函数值应该等于0。
	 * 而实际计算结果，往往会出现一定大于0的常数，即块金值，表现随机因素对应的变差，一般由空间变异、测量误差和碎屑部分组成。
	 * </p>
	 * 
	 * @param value
	 *            要设置的块金值。
	 */
	public void setNugget(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setNugget(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetNugget(getHandle(), value);
	}

	/**
	 * 获取空域中所有数据点的算术平均值。
	 * 
	 * @return 返回数据点的算术平均值。
	 * @throws IllegalStateException
	 *             如果插值方式不是简单克里金。
	 */
	public double getMean() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getNugget()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Mean exists only for simple kriging. Ordinary and universal kriging objects throw here.
		if (algorithmType != InterpolationAlgorithmType.SimpleKRIGING) {
			String info = InternalResourceSpatialanalyst.loadString("getMean()", "InterpolationAlgorithmType_NotMatch",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetMean(getHandle());
	}

	/**
	 * 设置空域中所有数据点的算术平均值,仅对于简单的克里金插值有效。
	 * 
	 * @param value
	 *            要设置的数据点的算术平均值。
	 * @throws IllegalStateException
	 *             如果插值方式不是简单克里金。
	 */
	public void setMean(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setNugget(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// This is guarded by the stored variant, so on any other kriging kind it throws and leaves
		// the native value untouched.
		if (algorithmType != InterpolationAlgorithmType.SimpleKRIGING) {
			String info = InternalResourceSpatialanalyst.loadString("setMean()", "InterpolationAlgorithmType_NotMatch",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetMean(getHandle(), value);
	}

	/**
	 * 获取线性指数取值参数，该参数仅对泛克里金方法有效。
	 * 
	 * @return 线性指数取值。
	 * @throws IllegalStateException
	 *             如果插值方式不是泛克里金。
	 */
	public Exponent getExponent() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getNugget()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Exponent applies only to universal kriging; every other variant throws.
		if (algorithmType != InterpolationAlgorithmType.UniversalKRIGING) {
			String info = InternalResourceSpatialanalyst.loadString("getExponent()",
					"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		int exponent = InterpolationParameterNative.jni_GetExponent(getHandle());
		return (Exponent) InternalEnum.parseUGCValue(Exponent.class, exponent);
	}

	/**
	 * 设置线性指数值，仅对泛克里金方法有效。
	 * <p>
	 * 为增加函数非线性趋势的拟合，通常用一阶，二阶或三阶多项式来表示变程与趋势。 当使用二阶，三阶多项式函数时，称作曲线趋势(Curve Trend)；
	 * 当使用一阶非线性多项式函数时，称作线性趋势Linear Trend)，是普通克里金变程与趋势的一个函数特例（没有趋势的） 。
	 * </p>
	 * 
	 * @param exponent
	 *            线性指数取值。
	 * @throws IllegalStateException
	 *             如果插值方式不是泛克里金。
	 */
	public void setExponent(Exponent exponent) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setNugget(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Same variant rule as getExponent: only universal kriging may set an exponent.
		if (algorithmType != InterpolationAlgorithmType.UniversalKRIGING) {
			String info = InternalResourceSpatialanalyst.loadString("setExponent()",
					"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetExponent(getHandle(), InternalEnum.getUGCValue(exponent));
	}

	/**
	 * 获取插值算法类型，返回克里金的类型{@link InterpolationAlgorithmType#KRIGING}、简单克里金
	 * {@link InterpolationAlgorithmType#SimpleKRIGING}或泛克里金 {@link InterpolationAlgorithmType#UniversalKRIGING}。
	 */
	@Override
	public InterpolationAlgorithmType getType() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getType()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Returns the variant fixed at construction; no native lookup is made.
		return this.algorithmType;
	}

	/**
	 * 获取此克里金类的描述字符串。
	 * 
	 * @return 此克里金类的描述字符串。
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(",Range=");
		sb.append(this.getRange());
		sb.append(",Sill=");
		sb.append(this.getSill());
		// Angle is skipped under QUADTREE because getAngle would throw there.
		if (this.getSearchMode() != SearchMode.QUADTREE) {
			sb.append(",Angle=");
			sb.append(this.getAngle());
		}
		sb.append(",Nugget=");
		sb.append(this.getNugget());

		// Mean and Exponent are appended only for the variant they belong to, because their
		// getters throw otherwise. An algorithm type that is none of the three kriging kinds
		// reaches the else branch and throws. A simple kriging object yields output like
		// "...,Nugget=0.0,Mean=5.0,VariogramMode=SPHERICAL}".
		if (this.algorithmType != InterpolationAlgorithmType.KRIGING) {
			if (this.algorithmType == InterpolationAlgorithmType.SimpleKRIGING) {
				sb.append(",Mean=");
				sb.append(this.getMean());
			} else if (this.algorithmType == InterpolationAlgorithmType.UniversalKRIGING) {
				sb.append(",Exponent=");
				sb.append(this.getExponent());
			} else {
				String info = InternalResourceSpatialanalyst.loadString("toString()",
						"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
				throw new IllegalStateException(info);
			}
		}
		sb.append(",VariogramMode=");
		sb.append(this.getVariogramMode().name());

		// Closes the brace that the base toString leaves open.
		sb.append("}");
		return sb.toString();
	}
}
