/*
 * Holds the layout settings of a topological tree thematic map in a native object whose handle
 * this class keeps. Every getter and setter first reads the handle and throws
 * IllegalStateException when it is 0, meaning the object has been disposed; setters then check the
 * value's range before passing it to the native side. Orientation travels as an int code and is
 * mapped back to the TopologicalSchemaOrientation constants on read.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 *	原拓扑树专题图类型的风格设置类。
 */
public class TopologicalTreeSchema extends TopologicalSchema {

	/**
	 * Creates the native object at once, so a new instance has a nonzero handle until it is
	 * disposed.
	 */
	public TopologicalTreeSchema() {
		setHandle(TopologicalTreeSchemaNative.jni_NewHandle(), true);
	}

	/**
	 *	返回层与层之间的间隔。
	 *
	 *	@return 返回层与层之间的间隔。
	 */
	public double getLevelSpacing() {
		long handle = getHandle();

		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getLevelSpacing()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		return TopologicalTreeSchemaNative.jni_GetLevelSpacing(handle);
	}

	/**
	 *	设置层与层之间的间隔。
	 *
	 *	@param value 设置层与层之间的间隔，必须大于 0。
	 */
	public void setLevelSpacing(double value) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("setLevelSpacing()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		// The disposed check comes first, so a disposed object reports IllegalStateException even
		// for a bad value; zero is rejected as well as negatives.
		if (value <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("value", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		TopologicalTreeSchemaNative.jni_SetLevelSpacing(handle, value);
	}

	/**
	 *	返回同一层内结点之间的间隔。
	 *
	 *	@return 返回同一层内结点之间的间隔。
	 */
	public double getNodeSpacing() {
		long handle = getHandle();

		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getNodeSpacing()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		return TopologicalTreeSchemaNative.jni_GetNodeSpacing(handle);
	}

	/**
	 *	设置同一层内结点之间的间隔。
	 *
	 *	@param value 要设置的间隔值，必须大于 0。
	 */
	public void setNodeSpacing(double value) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("setNodeSpacing()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		// Same rule as the level spacing: 0 or less, for example -1.5 or 0, throws
		// IllegalArgumentException before the native call.
		if (value <= 0) {
			String message = InternalResourceSpatialanalyst.loadString("value", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		TopologicalTreeSchemaNative.jni_SetNodeSpacing(handle, value);
	}

	/**
	 *	返回内部坐标分隔符。
	 *
	 *	@return 返回内部坐标分隔符。
	 */
	public double getBreakRadio() {
		long handle = getHandle();

		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getBreakRadio()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		return TopologicalTreeSchemaNative.jni_GetBreakRadio(handle);
	}

	/**
	 *	设置内部坐标分隔符。
	 *
	 *	@param value 要设置的内部坐标分隔符,其值域为[0，1]。
	 */
	public void setBreakRadio(double value) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("setBreakRadio()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		// Both ends of the range are accepted: 0 and 1 pass, while -0.1 or 1.5 throw
		// IllegalArgumentException.
		if (value < 0 || value > 1) {
			String message = InternalResourceSpatialanalyst.loadString("value", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		TopologicalTreeSchemaNative.jni_SetBreakRadio(handle, value);
	}

	/**
	 *	返回原拓扑树专题图的朝向。
	 * 	原拓扑树专题图子节点相对于根节点朝向有上下左右四个可选，
	 * 	具体说明参考 TopologicalSchemaOrientation 定义。
	 * 	无法识别的值按 LEFTTORIGHT 返回。
	 *
	 *	@return 返回原拓扑树专题图的朝向
	 */
	public TopologicalSchemaOrientation getOrientation() {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getOrientation()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		// Native codes 0 to 3 map to left-to-right, right-to-left, top-to-bottom and
		// bottom-to-top; any other code, such as 7, also yields LEFTTORIGHT, so callers cannot
		// tell it from code 0.
		int intOrientation = TopologicalTreeSchemaNative.jni_GetOrientation(handle);

		TopologicalSchemaOrientation orientation;
		switch (intOrientation) {
			case 0 :
				orientation = TopologicalSchemaOrientation.LEFTTORIGHT;
				break;
			case 1 :
				orientation = TopologicalSchemaOrientation.RIGHTTOLEFT;
				break;
			case 2 :
				orientation = TopologicalSchemaOrientation.TOPTOBOTTOM;
				break;
			case 3 :
				orientation = TopologicalSchemaOrientation.BOTTOMTOTOP;
				break;
			default:
				orientation = TopologicalSchemaOrientation.LEFTTORIGHT;
		}

		return orientation;
	}

	/**
	 *	设置原拓扑树专题图的朝向。
	 *
	 *	@param value 要设置的原拓扑树专题图的朝向
	 */
	public void setOrientation(TopologicalSchemaOrientation value) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResourceSpatialanalyst.loadString("setOrientation()", "Handle_ObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}

		// Sends the constant's own int value to the native side; a null argument fails with
		// NullPointerException when value() is called, after the handle check.
		TopologicalTreeSchemaNative.jni_SetOrientation(handle, value.value());
	}
}
