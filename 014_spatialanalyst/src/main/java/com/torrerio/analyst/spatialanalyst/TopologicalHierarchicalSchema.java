/*
 * Wraps a native hierarchical layout object and exposes four of its settings: same-rank node
 * spacing, cross-rank node spacing, the smoothing count and the layout orientation. Every accessor
 * first reads the inherited handle and throws IllegalStateException once it is zero, which is the
 * state after dispose. Only then does it call into the native layer. Setters validate their
 * argument in Java before forwarding it, so out-of-range values never reach native code. Building
 * the output network is inherited from TopologicalSchema.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * <b>拓扑成圈方式 - 层次布局方式</b>
 * </p>
 * <p>
 * 判断节点的父子关系，确定每个节点的位置，以及确定节点之间连线的方向。
 * </p>
 */
public class TopologicalHierarchicalSchema extends TopologicalSchema {

	/**
	 * <p>
	 * 无参构造函数
	 * </p>
	 */
	public TopologicalHierarchicalSchema() {
		// Allocates the native layout object and registers its handle as disposable. This lets the
		// inherited dispose release it through TopologicalSchemaNative.jni_DeleteHandle.
		long lHandle = TopologicalHierarchicalSchemaNative.jni_NewHandle();
		this.setHandle(lHandle, true);
	}

	/**
	 * <p>
	 * 获取记录同层两节点间的最小间隔距离
	 * </p>
	 */
	public double getNodeSpacing() {
		double dNodeSpacing = 0;
		long lHandle = this.getHandle();

		// A zero handle means the native object has been released. The getter refuses to read
		// through it and reports the method name in the message.
		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("getNodeSpacing()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		dNodeSpacing = TopologicalHierarchicalSchemaNative.jni_GetNodeSpacing(lHandle);

		return dNodeSpacing;
	}

	/**
	 * <p>
	 * 设置记录同层两节点间的最小间隔距离
	 * </p>
	 * 
	 * @param value
	 *            double类型，记录同层两节点间的最小间隔距离
	 **/
	public void setNodeSpacing(double value) {
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("setNodeSpacing()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		// Zero and negative spacings are rejected. For example, 0.0 throws
		// IllegalArgumentException, while 0.001 is passed on to the native setter.
		if (value <= 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("value",
					"Global_ShouldGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strMessage);
		}

		TopologicalHierarchicalSchemaNative.jni_SetNodeSpacing(lHandle, value);
	}

	/**
	 * <p>
	 * 获取记录不同层次两节点间的最小间隔距离。
	 * </p>
	 */
	public double getRankNodeSpacing() {
		double dMTSplitSpacing = 0;
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("getRankNodeSpacing()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		dMTSplitSpacing = TopologicalHierarchicalSchemaNative.jni_GetRankNodeSpacing(lHandle);

		return dMTSplitSpacing;
	}

	/**
	 * <p>
	 * 设置记录不同层次两节点间的最小间隔距离。
	 * </p>
	 * 
	 * @param value
	 *            double类型，记录不同层次两节点间的最小间隔距离。
	 */
	public void setRankNodeSpacing(double value) {
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("setRankNodeSpacing()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		// Uses the same strictly positive rule as setNodeSpacing, applied to the spacing between
		// ranks.
		if (value <= 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("value",
					"Global_ShouldGreaterThanZero",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strMessage);
		}

		TopologicalHierarchicalSchemaNative.jni_SetRankNodeSpacing(lHandle, value);
	}

	/**
	 * <p>
	 * 获取用于层次布局求解的平滑次数
	 * </p>
	 */
	public int getSmooth() {
		int iSmooth = 0;
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("getSmooth()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		iSmooth = TopologicalHierarchicalSchemaNative.jni_GetSmooth(lHandle);

		return iSmooth;
	}

	/**
	 * <p>
	 * 设置用于层次布局求解的平滑次数
	 * </p>
	 * 
	 * @param value
	 *            int类型，用于层次布局规划求解的平滑次数，大于0。
	 */
	public void setSmooth(int value) {
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("setSmooth()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		// The smoothing count must be at least 1. A value of 0 throws IllegalArgumentException and
		// 1 is accepted.
		if (value < 1) {
			String strMessage = InternalResourceSpatialanalyst.loadString("value",
					"Must_Larger_Than_One",
					"spatialanalyst_resources");
			throw new IllegalArgumentException(strMessage);
		}

		TopologicalHierarchicalSchemaNative.jni_SetSmooth(lHandle, value);
	}

	/**
	 * <p>
	 * 获取对拓扑网络进行布局时的方向。
	 * </p>
	 */
	public TopologicalSchemaOrientation getOrientation() {
		TopologicalSchemaOrientation orientation = null;
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("getOrientation()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		int nValue = TopologicalHierarchicalSchemaNative.jni_GetOrientation(lHandle);

		// Translates the native integer code into an orientation constant. For example, a code of
		// 2 gives TOPTOBOTTOM.
		switch (nValue) {
		case 0:
			orientation = TopologicalSchemaOrientation.LEFTTORIGHT;
			break;
		case 1:
			orientation = TopologicalSchemaOrientation.RIGHTTOLEFT;
			break;
		case 2:
			orientation = TopologicalSchemaOrientation.TOPTOBOTTOM;
			break;
		case 3:
			orientation = TopologicalSchemaOrientation.BOTTOMTOTOP;
			break;
		// Any code outside 0 to 3 falls back to LEFTTORIGHT instead of returning null. A native
		// value of 7, for example, reads back as LEFTTORIGHT.
		default:
			orientation = TopologicalSchemaOrientation.LEFTTORIGHT;
			break;
		}

		return orientation;
	}

	/**
	 * <p>
	 * 设置对拓扑网络进行布局时的方向。
	 * </p>
	 * 
	 * @param value
	 *            TopologicalSchemaOrientation类型，指定编排顺序。
	 */
	public void setOrientation(TopologicalSchemaOrientation value) {
		long lHandle = this.getHandle();

		if (lHandle == 0) {
			String strMessage = InternalResourceSpatialanalyst.loadString("setOrientation()",
					"Handle_ObjectHasBeenDisposed",
					"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}

		// The orientation's numeric value is dereferenced here, so passing null raises
		// NullPointerException after the handle check.
		TopologicalHierarchicalSchemaNative.jni_SetOrientation(lHandle, value.value());
	}

}
