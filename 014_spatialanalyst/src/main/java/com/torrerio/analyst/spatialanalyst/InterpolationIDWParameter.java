package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * <p>
 * 反距离权重插值参数设置类。
 * </p>
 * <p>
 * 反距离权重插值(Inverse Distance Weighted)是一种加权平均插值方法，通常认为位置中的未知点的值更接近其邻近区域的样本点，而非远离该位置的样本点。
 * 此方法假定某一插值点（即未知点）的值来自对其指定搜索邻域内样本点值的加权平均值，且权重值反比于某一点至未知点的距离的幂值 ( 函数)。
 * 计算方法如下：<img src="doc-files/UGR_InterpolationIDW.png"/> 反距离权重的幂可以由用户指定的常数值控 制。该值越大，则位于插值点附近的样本点影响值就越大，插值就越精确。
 * 如果指定一个较小的值，则较远的点将被给予较多的权重，从而产生一个更为平滑的曲面。
 * </p>
 * <p>
 * 进行反距离权重插值时，需要设置反距离权重法的参数信息。主要包括以下几个：
 * </p>
 * <ul>
 * <li>反距离乘方值(Power),通过{@link InterpolationIDWParameter#setPower(int)}或
 * {@link InterpolationIDWParameter#getPower()}
 * 设置或获取，在实际计算中使用较高的乘方值，会增大邻域内靠近期望值点处的权重，并加强样点间的屏蔽效应，逐渐形成一个同心圆形的成图趋势。</li>
 * <li>搜索方式({@link SearchMode}),通过{@link InterpolationIDWParameter#setSearchMode(SearchMode)}或
 * {@link InterpolationIDWParameter#getSearchMode()} 设置或获取。
 * 在进行空间插值时需要选择预测点周围一定范围的样本点进行运算，搜索方式则主要用来控制如何选择这些样本点，以及选择多少作为子集数据，水平不同 的样本子集，最后得出的
 * 内插结果的质量也可能不同。</li>
 * <li>预期格网分辨率(Resolution),通过{@link InterpolationIDWParameter#setResolution(double)}或
 * {@link InterpolationIDWParameter#getResolution()} 设置或获取。栅格数据集的一个像素或格网单元的分辨率就是像素的宽度。</li>
 * <li>期望搜索数量(ExpectedCount),通过{@link InterpolationIDWParameter#setExpectedCount(int)}或
 * {@link InterpolationIDWParameter#getExpectedCount()} 设置或获取。
 * 该参数用于描述某预测点在进行插值时参与计算该预测点的样点个数。</li>
 * <li>搜索半径(SearchRadius),表示搜索站点的范围，通过{@link InterpolationIDWParameter#setSearchRadius(double)}或
 * {@link InterpolationIDWParameter#getSearchRadius()} 设置或获取。
 * 只有站点较为密集的地方我们才进行内插，度量单位是点的单位；在某些未知点无论是采用讯邻域还是采用固定点数方式搜索其周围点时，
 * 若距离太远的点参与运算其实并无价值， 因为它们对内插结果的贡献非常小，甚至可以被忽略。因此规定了搜索半径。</li>
 * <li>搜索范围(Bounds),表示空间插值的范围。通过{@link InterpolationIDWParameter#setBounds(Rectangle2D)} 或
 * {@link InterpolationIDWParameter#getBounds()} 设置或获取。默认为插值数据集的范围。</li>
 * </ul>
 *
 * @see Interpolator#idw(com.torrerio.data.DatasetVector, String, double,
 *      InterpolationIDWParameter)
 * @see Interpolator#idw(com.torrerio.data.DatasetVector, String, double,
 *      boolean, InterpolationIDWParameter)
 */
public class InterpolationIDWParameter extends InterpolationParameter {
	/**
	 * Java-side copy of the break-line dataset. The native object only receives the dataset's
	 * handle, so getBreakDataset reads this field rather than native state. dispose() never
	 * releases this dataset.
	 */
	private DatasetVector breakDataset;

	/** 创建一个反距离权重插值参数设置对象 */
	public InterpolationIDWParameter() {
		// The base constructor creates the native parameter object. Every later getter and setter
		// depends on that handle being non-zero.
		super(InterpolationAlgorithmType.IDW);
		breakDataset = null;
	}

	/**
	 * 使用指定的预期格网分辨率，搜索方式，搜索半径以及期望搜索数量创建一个反距离权重插值参数对象。
	 * 
	 * @param resolution
	 *            预期格网分辨率。
	 * @param searchMode
	 *            搜索方式。
	 * @param searchRadius
	 *            搜索半径。
	 * @param expectedCount
	 *            期望搜索数量。
	 */

	public InterpolationIDWParameter(double resolution, SearchMode searchMode, double searchRadius, int expectedCount) {
		super(InterpolationAlgorithmType.IDW, resolution, searchMode, searchRadius, expectedCount);
		breakDataset = null;
	}

	/**
	 * 使用指定的预期格网分辨率，搜索方式，搜索半径，期望搜索数量以及乘方值创建一个反距离权重插值算法参数对象。
	 * 
	 * @param resolution
	 *            预期格网分辨率。
	 * @param searchMode
	 *            搜索方式。
	 * @param searchRadius
	 *            搜索半径。
	 * @param expectedCount
	 *            期望搜索数量。
	 * @param power
	 *            乘方值。
	 */

	public InterpolationIDWParameter(double resolution, SearchMode searchMode, double searchRadius, int expectedCount,
			int power) {
		// Delegating first creates the native handle, which setPower needs. A power of 0 or less
		// is rejected there, after the native object already exists.
		this(resolution, searchMode, searchRadius, expectedCount);
		setPower(power);
	}

	/**
	 * 获取插值算法类型，返回IDW
	 * 
	 * @return 返回IDW。
	 */

	public InterpolationAlgorithmType getType() {
		// The result is constant, yet a disposed object still fails here, so every accessor
		// behaves the same after dispose().
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getType()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationAlgorithmType.IDW;
	}

	/**
	 * 获取反距离乘方值。
	 * 在对结果进行影响时，乘方值大，影响的主要是较近的点；乘方值小，影响的是范围内所有的点。由于IDW以加权平均值来插值，它是确定性插值，
	 * 其表面只能在预测范围之内，不能高出或低于样本数据的范围值。幂大，插值结果更接近于最近已知点的值，趋于平滑，对极值不敏感。幂小，距离影响平均化，
	 * 结果平滑，对极值敏感。所以提供乘方值的交互式编辑，以改变对结果的影响。 在实际插值中使用较高的乘方值，会增大邻域内靠近期望值点处的权重，并加强样点间的屏蔽效应，逐渐形成一个同心圆形的成图趋势。
	 * 
	 * @return 返回乘方值。
	 */

	public int getPower() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getPower()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetPower(getHandle());
	}

	/**
	 * 设置反距离乘方值。乘方值必须大于0。
	 * 在对结果进行影响时，乘方值大，影响的主要是较近的点；乘方值小，影响的是范围内所有的点。由于IDW以加权平均值来插值，它是确定性插值，
	 * 其表面只能在预测范围之内，不能高出或低于样本数据的范围值。幂大，插值结果更接近于最近已知点的值，趋于平滑，对极值不敏感。幂小，距离影响平均化，
	 * 结果平滑，对极值敏感。所以提供乘方值的交互式编辑，以改变对结果的影响。 在实际插值中使用较高的乘方值，会增大邻域内靠近期望值点处的权重，并加强样点间的屏蔽效应，逐渐形成一个同心圆形的成图趋势。
	 * 
	 * @param value
	 *            要设置的乘方值。
	 * @throws IllegalArgumentException
	 *             如果value小于等于0。
	 */

	public void setPower(int value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setPower(int value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		// Only strictly positive powers pass, such as 1 or 2. A power of 0 would give every sample
		// the weight 1/d^0 = 1.
		if (value <= 0) {
			String info = InternalResourceSpatialanalyst.loadString("value", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		InterpolationParameterNative.jni_SetPower(getHandle(), value);
	}

	/**
	 * 设置搜索方式。目前反距离权重不支持设置为四叉树搜索方式。如果设置为四叉树搜索方式，将会跑出非法操作异常。
	 * 
	 * @param searchMode
	 *            要设置的搜索方式。
	 * @throws IllegalStateException
	 *             指定了四叉树搜索方式。
	 */

	@Override
	public void setSearchMode(SearchMode searchMode) {
		// This check runs before the base setter, so QUADTREE never reaches the native object
		// through this path. A null mode throws NullPointerException here. The constructors pass
		// their mode straight to the native object and do not go through this check.
		if (searchMode.equals(SearchMode.QUADTREE)) {
			String info = InternalResourceSpatialanalyst.loadString("searchMode", "GlobalUnsportedType",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		super.setSearchMode(searchMode);
	}


	/**
	 * 获取折线断点数据集，只支持线数据集
	 * 
	 * @return 返回设置的断点数据集。
	 */

	public DatasetVector getBreakDataset() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getBreakDataset()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return breakDataset;
	}

	/**
	 * 设置折线断点数据集。折线断点数据集只支持线数据集。
	 * 
	 * @param breakDataset
	 *            要设置的断点数据集;
	 * @throws IllegalArgumentException
	 *             breakDataset为null。
	 * @throws IllegalArgumentException
	 *             breakDataset的类型不为Line。
	 */

	public void setBreakDataset(DatasetVector breakDataset) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setBreakDataset",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// A null dataset is refused before its type is read.
		if (breakDataset == null) {
			String info = InternalResourceSpatialanalyst.loadString("setBreakDataset",
					"RecordsetDatasetTypeIsNotSupported", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}
		// Only line datasets are accepted as break lines; point or region datasets throw.
		if (breakDataset.getType() != DatasetType.LINE) {
			String info = InternalResourceSpatialanalyst.loadString("setBreakDataset",
					"Interpolator_UnsupportedDatasetType", "spatialanalyst_resources");
			throw new IllegalArgumentException(info);
		}

		// The native side is updated before the field. If the native call throws, the cached
		// reference keeps its previous value.
		long dataHandle = InternalHandleSpatialanalyst.getHandle(breakDataset);
		InterpolationParameterNative.jni_SetBreakLine(getHandle(), dataHandle);
		this.breakDataset = breakDataset;
	}


	/**
	 * 获取该反距离插值参数类的描述字符串。
	 * 
	 * @return 该类的描述字符串。
	 */

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The base string leaves its outer brace open. This method appends its own fields and
		// closes it, e.g. "{Bounds={...},...,Type=IDW,Power=2,BreakDataset=null}".
		sb.append(super.toString());
		sb.append(",Power=");
		sb.append(getPower());
		sb.append(",BreakDataset=");
		sb.append(getBreakDataset());
		sb.append("}");
		return sb.toString();
	}
}
