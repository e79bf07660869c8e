/*
 * Wraps a native interpolation-parameter object behind a handle and is the base that the IDW and
 * kriging parameter classes extend. Every constructor goes through the five-argument one, which
 * creates the native object with jni_New, keeps its handle and then resets the bounds. Each
 * accessor first checks that the handle is nonzero, then forwards to InterpolationParameterNative.
 * The search mode is the one value also kept in a Java field, and the four quadtree-only accessors
 * check that field. After dispose zeroes the handle, every accessor and toString throw
 * IllegalStateException.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Rectangle2D;

/**
 * 插值参数设置抽象类。
 * <p>
 * 该类是所有插值方法的参数设置抽象类。该类提供了各种插值方法中参数的一些默认或通用的获取和设置方法。
 * 该类提供了如下因子(各个插值参数类中均有)：
 * </p>
 * <ul>
 * <li>预期格网分辨率(Resolution)，通过{@link InterpolationParameter#setResolution(double)}或
 * {@link InterpolationParameter#getResolution()} 设置或获取。
 * 栅格数据集的一个像素或格网单元的分辨率就是像素的宽度。</li>
 * <li>搜索方式(SearchMode)，通过{@link InterpolationParameter#setSearchMode(SearchMode)} 或
 * {@link InterpolationParameter#getSearchMode()} 设置或获取。
 * 在进行空间插值时需要选择预测点周围一定范围的样本点进行运算，搜索方式则主要用来控制如何选择这些样本点，以及选择多少作为子集数据，水平不同 的样本子集，最后得出的
 * 内插结果的质量也可能不同。</li>
 * <li>搜索半径(SearchRadius)，表示搜索站点的范围，通过{@link InterpolationParameter#setSearchRadius(double)}
 * 或 {@link InterpolationParameter#getSearchRadius()} 设置或获取。
 * 只有站点较为密集的地方我们才进行内插，度量单位是点的单位；在某些未知点无论是采用讯邻域还是采用固定点数方式搜索其周围点时，
 * 若距离太远的点参与运算其实并无价值， 因为它们对内插结果的贡献非常小，甚至可以被忽略。因此规定了搜索半径。</li>
 * <li>期望搜索数量(ExpectedCount)，通过{@link InterpolationParameter#setExpectedCount(int)} 或
 * {@link InterpolationParameter#getExpectedCount()} 设置或获取。
 * 该参数用于描述某预测点在进行插值时参与计算该预测点的样点个数。</li>
 * <li>搜索范围(Bounds)，通过{@link InterpolationParameter#setBounds(Rectangle2D)}属性设置或
 * {@link InterpolationParameter#getBounds()} 获取。
 * 该属性设置插值的范围，默认为被插最的数据集范围。</li>
 * <li>节点中包含的点数(MaxPointCountInNode)，该因子仅存在于四叉树插值方法中，通过
 * {@link InterpolationParameter#setMaxPointCountInNode(int)} 或 {@link
 * InterpolationParameter#getMaxPointCountInNode()}
 * 设置或获取，此因子控制在四叉树搜索方法中后一层中包含的最大数据点个数；</li>
 * <li>插值点数(MaxPointCountForInterpolation),该因子同样仅存在于四叉树插值方法中，通过
 * {@link InterpolationParameter#setMaxPointCountForInterpolation(int)}或
 * {@link InterpolationParameter#getMaxPointCountForInterpolation()}
 * 设置或获取，此因子控制用于内插的最大点的数目。</li>
 * </ul>
 * <p>
 * 具体方法的参数可参见各个插值算法参数类的说明。
 * </p>
 * 
 * @see Interpolator
 * @see InterpolationIDWParameter
 * @see InterpolationKrigingParameter
 * @see InterpolationRBFParameter
 * 
 */
public abstract class InterpolationParameter extends com.torrerio.data.InternalHandleDisposable {
	/**
	 * Java-side copy of the search mode. getSearchMode returns it without asking the native
	 * object, and the quadtree gates read it, so it matches the native value only while mode
	 * changes go through setSearchMode or a constructor.
	 */
	private SearchMode searchMode;

	/**
	 * Defaults for the type-only constructor: resolution 0, KDTREE_FIXED_COUNT, search radius 0
	 * and an expected count of 12.
	 */
	protected InterpolationParameter(InterpolationAlgorithmType type) {
		this(type, 0, SearchMode.KDTREE_FIXED_COUNT, 0, 12);

	}

	protected InterpolationParameter(InterpolationAlgorithmType type, double resolution) {
		this(type, resolution, SearchMode.KDTREE_FIXED_COUNT, 0, 12);
	}

	/**
	 * Values reach jni_New directly, so the range checks in setResolution, setSearchRadius and
	 * setExpectedCount do not run on this path.
	 */
	protected InterpolationParameter(InterpolationAlgorithmType type, double resolution, SearchMode searchMode,
			double searchRadius, int expectedCount) {
		// The handle has to be set before anything else, because setBounds below and every
		// accessor throw while getHandle() is 0.
		super.setHandle(InterpolationParameterNative.jni_New(InternalEnum.getUGCValue(type), resolution,
				InternalEnum.getUGCValue(searchMode), searchRadius, expectedCount), true);
		// jni_New received the mode directly rather than through setSearchMode, so the cached copy
		// has to be filled in here as well.
		this.searchMode = searchMode;
		// Starts every instance with EMPTY bounds. setBounds writes the left, bottom, right and
		// top of that rectangle into the native object.
		this.setBounds(Rectangle2D.getEMPTY());
	}

	/**
	 * 获取预期格网分辨率。
	 * <p>
	 * 栅格数据集的一个像素或格网单元的分辨率就是像素的宽度。在栅格数据集中，较大的孔径尺寸分辨率产生单元格尺寸较大的细节较少的肉眼看来较粗
	 * 的图像，而较小的孔径尺寸分辨率生 成单元格尺寸较小的细节较多的肉眼看来较精细的图像。
	 * 网格大小(格网分辨率)即格网的大小，表示格网点的密集程度，一般来说这个值越小则会获得更精细的插值结果，格网大小少于站点间距的一半是不切实际的。
	 * 因为在小于站点间距一半的情况下的网格插值结果没有意义，而且格网太小计算结果会很大，需要耗费大量的计算资源。
	 * </p>
	 * 
	 * @return 返回栅格单位大小。
	 */
	public double getResolution() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getResolution()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetResolution(getHandle());
	}

	/**
	 * 设置预期格网分辨率。
	 * <p>
	 * 栅格数据集的一个像素或格网单元的分辨率就是像素的宽度。在栅格数据集中，较大的孔径尺寸分辨率产生单元格尺寸较大的细节较少的肉眼看来较粗
	 * 的图像，而较小的孔径尺寸分辨率生 成单元格尺寸较小的细节较多的肉眼看来较精细的图像。
	 * 网格大小(格网分辨率)即格网的大小，表示格网点的密集程度，一般来说这个值越小则会获得更精细的插值结果，格网大小少于站点间距的一半是不切实际的。
	 * 因为在小于站点间距一半的情况下的网格插值结果没有意义，而且格网太小计算结果会很大，需要耗费大量的计算资源。
	 * </p>
	 * 
	 * @param value
	 *            要设置的栅格大小。
	 * @throws IllegalStateException
	 *             如果value小于0。
	 */
	public void setResolution(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setResolution(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Only negative values are rejected, so 0 passes; that is also the resolution the shorter
		// constructors supply. The failure is reported as IllegalStateException, not
		// IllegalArgumentException.
		if (value < 0) {
			String info = InternalResourceSpatialanalyst.loadString("value", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetResolution(getHandle(), value);
	}

	/**
	 * 获取当前插值算法参数设置的搜索方式。
	 * <p>
	 * 在进行空间插值时需要选择预测点周围一定范围的样本点进行运算，搜索方式则主要用来控制如何选择这些样本点，以及选择多少作为子集数据，水平不同
	 * 的样本子集， 最后得出的内插结果的质量也可能不同。SuperMap IWEB
	 * 提供了四种搜索方式进行搜索邻域点和样点，分别为：
	 * 固定数量邻域搜索，固定半径邻域搜索，扇行固定数量邻域搜索，扇形固定半径邻域搜索。
	 * </p>
	 * 
	 * @return 搜索方式。
	 */
	public SearchMode getSearchMode() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getSearchMode()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Returns the cached field with no native call. Subclasses, including the kriging angle
		// and toString code, rely on this to decide whether quadtree-only values may be read.
		return searchMode;
	}

	/**
	 * 指定当前插值算法参数设置的搜索方式。
	 * <p>
	 * 在进行空间插值时需要选择预测点周围一定范围的样本点进行运算，搜索方式则主要用来控制如何选择这些样本点，以及选择多少作为子集数据，水平不同
	 * 的样本子集， 最后得出的内插结果的质量也可能不同。SuperMap IWEB
	 * 提供了四种搜索方式进行搜索邻域点和样点，分别为：
	 * 固定数量邻域搜索，固定半径邻域搜索，扇行固定数量邻域搜索，扇形固定半径邻域搜索。
	 * </p>
	 * 
	 * @param searchMode
	 *            要设置的搜索方式。
	 */
	public void setSearchMode(SearchMode searchMode) {
		// The IDW subclass overrides this method and rejects QUADTREE before delegating here. This
		// base version accepts any mode.
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setSearchMode(SearchMode searchMode)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// The native value is written first and the field only afterwards, so an exception from
		// either call leaves the cached mode unchanged.
		int value = InternalEnum.getUGCValue(searchMode);
		InterpolationParameterNative.jni_SetSearchMode(getHandle(), value);
		this.searchMode = searchMode;
	}

	/**
	 * 获取搜索半径，单位为地图的地理单位。
	 * <p>
	 * 搜索半径(其中扇形固定半径时为r)表示搜索站点的范围，这样可以剔除一些不需要参与内插的点，只有站点较为密集的地方我们才进行内插，
	 * 度量单位是点的单位。 在某些未知点无论是采用讯邻域还是采用固定点数方式搜索其周围点时，若距离太远的点参与运算其实并无价值，
	 * 因为它们对内插结果的贡献非常小，甚至可以被忽略。因此规定了搜索半径。
	 * </p>
	 * 
	 * @return 返回搜索半径的大小。
	 */
	public double getSearchRadius() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getSearchRadius()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetSearchRadius(getHandle());
	}

	/**
	 * 设置搜索半径。
	 * <p>
	 * 搜索半径(其中扇形固定半径时为r)表示搜索站点的范围，这样可以剔除一些不需要参与内插的点，只有站点较为密集的地方我们才进行内插，
	 * 度量单位是点的单位。 在某些未知点无论是采用讯邻域还是采用固定点数方式搜索其周围点时，若距离太远的点参与运算其实并无价值，
	 * 因为它们对内插结果的贡献非常小，甚至可以被忽略。因此规定了搜索半径。
	 * </p>
	 * 
	 * @param value
	 *            设置的搜索半径。
	 * @throws IllegalStateException
	 *             如果value小于0。
	 */
	public void setSearchRadius(double value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setSearchRadius(double value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// As with resolution, 0 is accepted, and 0 is the default radius from the shorter
		// constructors; only negative values throw.
		if (value < 0) {
			String info = InternalResourceSpatialanalyst.loadString("value", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetSearchRadius(getHandle(), value);
	}

	/**
	 * 获取期望搜索数量。
	 * <p>
	 * 固定数量邻域搜索方式和扇形固定数量邻域搜索方式使用，ExpectedCount即期望搜索数量。设置该参数值，可以保证所提供的精度要有一个基本的保证，
	 * 因为只有通过不少于该值的样点的才会被记录 并用来计算新的栅格值。
	 * 从另一方面，通过多余该数量的样点的会被删去，因为这些样点过于分散，客观上降低了精度，没有提供额外有价值的参考因子。
	 * 而且对期望值点最近的样点用来求解，忽略远处的样点也能保证样本点对称地为未知点提供参考因子。
	 * </p>
	 * 
	 * @return 返回期望搜索数量。
	 */
	public int getExpectedCount() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getExpectedCount()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetExpectedCount(getHandle());
	}

	/**
	 * 设置期望搜索数量。
	 * <p>
	 * 固定数量邻域搜索方式和扇形固定数量邻域搜索方式使用，ExpectedCount即期望搜索数量。设置该参数值，可以保证所提供的精度要有一个基本的保证，
	 * 因为只有通过不少于该值的样点的才会被记录 并用来计算新的栅格值。
	 * 从另一方面，通过多余该数量的样点的会被删去，因为这些样点过于分散，客观上降低了精度，没有提供额外有价值的参考因子。
	 * 而且对期望值点最近的样点用来求解，忽略远处的样点也能保证样本点对称地为未知点提供参考因子。
	 * </p>
	 * 
	 * @param value
	 *            要设置的期望搜索数量。
	 * @throws IllegalStateException
	 *             如果value小于等于0。
	 */
	public void setExpectedCount(int value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setExpectedCount(int value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Unlike resolution and radius, 0 is rejected here, so the smallest allowed count is 1.
		// The default of 12 passes.
		if (value <= 0) {
			String info = InternalResourceSpatialanalyst.loadString("value", "GlobalGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		InterpolationParameterNative.jni_SetExpectedCount(getHandle(), value);
	}

	/**
	 * 获取该插值实例的插值算法使用的数据范围。
	 * 
	 * @return 当前插值实例的范围
	 */
	public Rectangle2D getBounds() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getBounds()", "GlobalHandleObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(info);
		}

		// The native call fills the array in place in the order left, bottom, right, top, the same
		// order setBounds writes.
		double[] bounds = new double[4];
		InterpolationParameterNative.jni_GetBounds(getHandle(), bounds);
		// A new Rectangle2D is built on each call from the four values the native call wrote into
		// the array.
		return new Rectangle2D(bounds[0], bounds[1], bounds[2], bounds[3]);
	}

	/**
	 * 设置该插值实例的插值算法使用的数据范围.
	 * <p>
	 * 若设置的范围为EMPTY时，则由Map对象或者用户在进行插值前自己确定数据范围。
	 * </p>
	 * 
	 * @param rectangle2D
	 *            插值算法使用的数据范围。
	 */
	public void setBounds(Rectangle2D rectangle2D) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setBounds(Rectangle2D rectangle2D)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// A null rectangle is treated the same as passing EMPTY, which matches the state the
		// constructor sets up.
		if (rectangle2D == null) {
			rectangle2D = Rectangle2D.getEMPTY();
		}
		// For example, a rectangle with left 0, bottom 0, right 100 and top 50 is sent as {0, 0,
		// 100, 50}.
		double[] bounds = new double[4];
		bounds[0] = rectangle2D.getLeft();
		bounds[1] = rectangle2D.getBottom();
		bounds[2] = rectangle2D.getRight();
		bounds[3] = rectangle2D.getTop();
		InterpolationParameterNative.jni_SetBounds(getHandle(), bounds);
	}

	/**
	 * 获取四叉树插值中参与插值的点数。
	 * <p>
	 * 该因子同样仅存在于四叉树插值方法中，此因子控制用于内插的最大点的数目。 四叉树的先进之处在于内存空间无论多大都可以利用引用来计算插值。
	 * 最后一层所包含的最大点数决定了最终插值计算时使用的最大点数。 当四叉树节点包含点的数目超过此点数时，就继续向下生长四叉树。
	 * </p>
	 * 
	 * @return 返回四叉树插值中参与插值的点数。
	 * @throws IllegalStateException
	 *             如果未采用四叉树搜索方式。
	 */
	public int getMaxPointCountForInterpolation() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getMaxPointCountForInterpolation()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Gated on the cached mode. With the default KDTREE_FIXED_COUNT this throws, so callers
		// must call setSearchMode(SearchMode.QUADTREE) before reading or writing either quadtree
		// count.
		if (this.searchMode != SearchMode.QUADTREE) {
			String info = InternalResourceSpatialanalyst.loadString("getMaxPointCountForInterpolation()",
					"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetMaxPointCountForInterpolation(getHandle());
	}

	/**
	 * 设置四叉树插值中参与插值的点数。
	 * <p>
	 * 该因子同样仅存在于四叉树插值方法中，此因子控制用于内插的最大点的数目。 四叉树的先进之处在于内存空间无论多大都可以利用引用来计算插值。
	 * 最后一层所包含的最大点数决定了最终插值计算时使用的最大点数。 当四叉树节点包含点的数目超过此点数时，就继续向下生长四叉树。
	 * </p>
	 * 
	 * @param value
	 *            要设置四叉树插值中参与插值的点数。
	 * @throws IllegalStateException
	 *             如果未采用四叉树搜索方式。
	 */
	public void setMaxPointCountForInterpolation(int value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setMaxPointCountForInterpolation(int value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		if (this.searchMode != SearchMode.QUADTREE) {
			String info = InternalResourceSpatialanalyst.loadString("setMaxPointCountForInterpolation()",
					"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// There is no range check on value here; whatever the caller passes goes straight to the
		// native object.
		InterpolationParameterNative.jni_SetMaxPointCountForInterpolation(getHandle(), value);
	}

	/**
	 * 获取在参与四叉树建立的最后一层中包含的最大数据点个数。
	 * <p>
	 * 该因子仅存在于四叉树插值方法中，此因子控制在四叉树搜索方法中后一层中包含的最大数据点个数。
	 * </p>
	 * 
	 * @return 返回在参与四叉树建立的最后一层中包含的最大数据点个数。
	 * @throws IllegalStateException
	 *             如果未采用四叉树搜索方式。
	 */
	public int getMaxPointCountInNode() {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("getMaxPointCountInNode()",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		if (this.searchMode != SearchMode.QUADTREE) {
			String info = InternalResourceSpatialanalyst.loadString("getMaxPointCountInNode()",
					"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		return InterpolationParameterNative.jni_GetMaxPointCountInNode(getHandle());
	}

	/**
	 * 设置在参与四叉树建立的最后一层中包含的最大数据点个数。
	 * <p>
	 * 该因子仅存在于四叉树插值方法中，此因子控制在四叉树搜索方法中后一层中包含的最大数据点个数。
	 * </p>
	 * 
	 * @param value
	 *            在参与四叉树建立的最后一层中包含的最大数据点个数。
	 * @throws IllegalStateException
	 *             如果未采用四叉树搜索方式。
	 */
	public void setMaxPointCountInNode(int value) {
		if (getHandle() == 0) {
			String info = InternalResourceSpatialanalyst.loadString("setMaxPointCountInNode(int value)",
					"GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		if (this.searchMode != SearchMode.QUADTREE) {
			String info = InternalResourceSpatialanalyst.loadString("setMaxPointCountInNode()",
					"InterpolationAlgorithmType_NotMatch", "spatialanalyst_resources");
			throw new IllegalStateException(info);
		}
		// Like setMaxPointCountForInterpolation, this writes the value unchecked once the quadtree
		// gate passes.
		InterpolationParameterNative.jni_SetMaxPointCountInNode(getHandle(), value);
	}


	/**
	 * 获取插值算法类型，由子类实现，具体的查看子类的描述。
	 */
	public abstract InterpolationAlgorithmType getType();

	/**
	 * 获取该插值参数类的描述字符串。
	 * 
	 * @return 该类的描述字符串。
	 */
	public String toString() {
		// Every value is read through its getter, so this throws after dispose. The opening "{" is
		// left unclosed because the IDW and kriging overrides append their own fields and then add
		// the closing "}".
		StringBuffer sb = new StringBuffer();
		sb.append("{Bounds={");
		sb.append(this.getBounds().toString());
		sb.append("},ExpectedCount=");
		sb.append(this.getExpectedCount());
		sb.append(",Resolution=");
		sb.append(this.getResolution());
		sb.append(",SearchMode=");
		sb.append(this.getSearchMode().name());
		sb.append(",SearchRadius=");
		sb.append(this.getSearchRadius());
		sb.append(",Type=");
		// getType is abstract and each subclass supplies it, so the name printed comes from the
		// concrete parameter class.
		sb.append(this.getType().name());

		// The two quadtree counts are appended only in quadtree mode, because their getters throw
		// in every other mode.
		if (this.getSearchMode() == SearchMode.QUADTREE) {
			sb.append(",MaxPointCountForInterpolation=");
			sb.append(this.getMaxPointCountForInterpolation());
			sb.append(",MaxPointCountInNode=");
			sb.append(this.getMaxPointCountInNode());
		}
		return sb.toString();
	}

	/**
	 * 释放插值参数类对象。
	 */

	public void dispose() {
		// Reads the handle once so that a repeated dispose finds 0 and does nothing.
		long handle = super.getHandle();
		if (handle != 0) {
			InterpolationParameterNative.jni_Dispose(getHandle());
			// Zeroing the handle after the native release makes every later accessor fail its
			// handle check instead of passing a released handle to native code.
			setHandle(0);
		}
	}

}
