/*
 * Holds a reclassification table that is backed by a native object. Each setter writes to the
 * native table first and then mirrors the value in a Java field, and every getter except
 * getSegments answers from that field without calling native code. The fields stay in step with
 * the native table only through these setters and through fromXml and fromXmlFile, which re-read
 * every property after a successful load. Segments live natively and getSegments copies them out
 * as new ReclassSegment objects sized by the cached segmentCount. Every public method other than
 * the constructors and dispose throws IllegalStateException once dispose has set the handle to 0.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 *
 * <p>
 * 重分类转换表。
 * </p>
 */
public class ReclassMappingTable extends com.torrerio.data.InternalHandleDisposable {


	/**
	 * Cached segment count; getSegments sizes its arrays from this value, so it must match the
	 * number of segments held natively.
	 */
	private int segmentCount;
	private ReclassType reclassType;
	private boolean retainMissingValue;
	/**
	 * Cached missing-value replacement, defaulting to -9999 in the no-argument constructor.
	 */
	private double changeMissingValueTo;
	private boolean retainNoValue;
	private double changeNoValueTo;

	/**
	 * 构造方法
	 */
	public ReclassMappingTable() {
		// Defaults are written straight into the cached fields rather than through the setters, so
		// no native setter runs here; changeNoValueTo is not assigned and keeps Java's default of
		// 0.0.
		long handle = ReclassMappingTableNative.jni_New();
		setHandle(handle, false);
		this.segmentCount = 0;
		this.retainMissingValue = false;
		this.changeMissingValueTo = -9999;
		this.retainNoValue = true;
		this.reclassType = ReclassType.RANGE;
	}

	/**
	 * 重分类转换表拷贝构造函数。
	 * 
	 * @param reclassMappingTable
	 *            重分类转换表。
	 */
	public ReclassMappingTable(ReclassMappingTable reclassMappingTable) {
		// The copy gets its own native table, and each property is copied through the setters, so
		// the copy's native state is written here rather than shared with the source's handle.
		long handle = ReclassMappingTableNative.jni_New();
		setHandle(handle, false);
		this.segmentCount = reclassMappingTable.getSegmentCount();
		// getSegments reads the source's native segments; setSegments then resets segmentCount to
		// that array's length.
		setSegments(reclassMappingTable.getSegments());
		setRetainMissingValue(reclassMappingTable.isRetainMissingValue());
		setChangeMissingValueTo(reclassMappingTable.getChangeMissingValueTo());
		setRetainNoValue(reclassMappingTable.isRetainNoValue());
		setChangeNoValueTo(reclassMappingTable.getChangeNoValueTo());
		setReclassType(reclassMappingTable.getReclassType());
	}

	/**
	 * 将此重分类转换表保存为 Xml 格式字符串。
	 * 
	 * @return ReclassMappingTableXml 字符串。
	 */
	public String toXml() {
		// Serializes the native table, so the result reflects whatever state the native side
		// holds.
		if (getHandle() == 0) {
			String resourceName = "getCount()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}

		return ReclassMappingTableNative.jni_ToXML(getHandle());
	}

	/**
	 * 将此重分类转换表保存为 Xml 文件格式。
	 * 
	 * @param reclassMappingTableXmlFileName
	 *            重分类转换表对应的 Xml 文件绝对路径。
	 * @return 如果此重分类转换保存为 Xml 文件成功，则为 true；否则为 false。
	 */
	public boolean toXmlFile(String reclassMappingTableXmlFileName) {
		if (getHandle() == 0) {
			String resourceName = "getCount()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}

		return ReclassMappingTableNative.jni_ToXmlFile(getHandle(), reclassMappingTableXmlFileName);
	}

	/**
	 * 用指定的 Xml 字符串初始化此重分类转换表。
	 * 
	 * @param reclassMappingTableXml
	 *            由重分类转换表生成的 Xml 格式的字符串。
	 * @return 用指定的 Xml 信息初始化重分类转换表成功，则为 true；否则为 false。
	 */
	public boolean fromXml(String reclassMappingTableXml) {
		if (getHandle() == 0) {
			String resourceName = "getCount()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}

		// Only on success are the cached fields refreshed from native, so the getters then
		// describe the loaded table; on failure the Java fields keep their previous values.
		boolean ret = ReclassMappingTableNative.jni_FromXml(getHandle(), reclassMappingTableXml);
		if (ret) {
			// The native integer code is mapped back to one of the ReclassType constants.
			this.reclassType = (ReclassType) InternalEnum.parseUGCValue(ReclassType.class,
					ReclassMappingTableNative.jni_GetReclassType(getHandle()));
			this.segmentCount = ReclassMappingTableNative.jni_GetSegmentCount(getHandle());
			this.retainMissingValue = ReclassMappingTableNative.jni_GetRetainMissingValue(getHandle());
			this.changeMissingValueTo = ReclassMappingTableNative.jni_GetChangeMissingValueTo(getHandle());
			this.retainNoValue = ReclassMappingTableNative.jni_GetRetainNoValue(getHandle());
			this.changeNoValueTo = ReclassMappingTableNative.jni_GetChangeNoValueTo(getHandle());
		}
		return ret;
	}

	/**
	 * 用指定的 XML 文件初始化此重分类转换表。
	 * 
	 * @param reclassMappingTableXmlFileName
	 *            转换表对应的 Xml 文件名。
	 * @return 用指定的 XML 文件初始化此重分类转换表成功，则为 true；否则为 false。
	 */
	public boolean fromXmlFile(String reclassMappingTableXmlFileName) {
		if (getHandle() == 0) {
			String resourceName = "getCount()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}

		// Same refresh as fromXml, but the native side reads the table from a file path.
		boolean ret = ReclassMappingTableNative.jni_FromXmlFile(getHandle(), reclassMappingTableXmlFileName);
		if (ret) {
			this.reclassType = (ReclassType) InternalEnum.parseUGCValue(ReclassType.class,
					ReclassMappingTableNative.jni_GetReclassType(getHandle()));
			this.segmentCount = ReclassMappingTableNative.jni_GetSegmentCount(getHandle());
			this.retainMissingValue = ReclassMappingTableNative.jni_GetRetainMissingValue(getHandle());
			this.changeMissingValueTo = ReclassMappingTableNative.jni_GetChangeMissingValueTo(getHandle());
			this.retainNoValue = ReclassMappingTableNative.jni_GetRetainNoValue(getHandle());
			this.changeNoValueTo = ReclassMappingTableNative.jni_GetChangeNoValueTo(getHandle());
		}
		return ret;
	}

	/**
	 * 获取重分类转换表的重分类段数。
	 * 
	 * @return 重分类转换表的重分类段数。
	 */
	public int getSegmentCount() {
		if (getHandle() == 0) {
			String resourceName = "getCount()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		// Returns the cached count without querying native code.
		return this.segmentCount;
	}

	/**
	 * 获取重分类转换表的的重分类段。
	 * 
	 * @return 重分类转换表的的重分类段。
	 */
	public ReclassSegment[] getSegments() {
		if (getHandle() == 0) {
			String resourceName = "getCount()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}

		// Four parallel arrays of the cached length are filled by the native call, index i
		// describing segment i.
		ReclassSegment[] reclassSegment = new ReclassSegment[this.segmentCount];
		double[] startValue = new double[this.segmentCount];
		double[] endValue = new double[this.segmentCount];
		double[] newValue = new double[this.segmentCount];
		int[] segmentType = new int[this.segmentCount];
		ReclassMappingTableNative.jni_GetSegments(getHandle(), startValue, endValue, newValue, segmentType);

		for (int i = 0; i < startValue.length; i++) {
			reclassSegment[i] = new ReclassSegment();
			reclassSegment[i].setStartValue(startValue[i]);
			reclassSegment[i].setEndValue(endValue[i]);
			reclassSegment[i].setNewValue(newValue[i]);
			// Native type code 0 maps to OPENCLOSE and any other code to CLOSEOPEN; for example
			// codes {0, 5} become OPENCLOSE then CLOSEOPEN.
			if (0 == segmentType[i]) {
				reclassSegment[i].setSegmentType(ReclassSegmentType.OPENCLOSE);
			} else {
				reclassSegment[i].setSegmentType(ReclassSegmentType.CLOSEOPEN);
			}
		}
		return reclassSegment;
	}

	/**
	 * 设置重分类转换表的重分类段。
	 * 
	 * @param segments
	 *            重分类转换表的重分类段。
	 */
	public void setSegments(ReclassSegment[] segments) {
		if (getHandle() == 0) {
			String resourceName = "setSegments()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		// A null array throws NullPointerException; an empty array sets the count to 0 and passes
		// zero-length arrays to native code.
		this.segmentCount = segments.length;
		double[] startValue = new double[this.segmentCount];
		double[] endValue = new double[this.segmentCount];
		double[] newValue = new double[this.segmentCount];
		int[] segmentType = new int[this.segmentCount];
		// Segments are flattened into parallel arrays by index; a null element throws
		// NullPointerException before any native call, leaving segmentCount already changed.
		for (int i = 0; i < this.segmentCount; i++) {
			startValue[i] = segments[i].getStartValue();
			endValue[i] = segments[i].getEndValue();
			newValue[i] = segments[i].getNewValue();
			segmentType[i] = InternalEnum.getUGCValue(segments[i].getSegmentType());
		}
		ReclassMappingTableNative.jni_SetSegments(getHandle(), startValue, endValue, newValue, segmentType);
	}

	/**
	 * 获取重分类转换表的重分类类型。
	 * 
	 * @return 重分类转换表的重分类类型。
	 */
	public ReclassType getReclassType() {
		if (getHandle() == 0) {
			String resourceName = "getReclassType()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		return this.reclassType;
	}

	/**
	 * 设置重分类转换表的重分类类型。
	 * 
	 * @param reclassType
	 *            重分类转换表的重分类类型。
	 */
	public void setReclassType(ReclassType reclassType) {
		if (getHandle() == 0) {
			String resourceName = "setReclassType()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		// The native table is updated before the field, so the field changes only after the native
		// call returns.
		int reclassTypeInt = InternalEnum.getUGCValue(reclassType);
		ReclassMappingTableNative.jni_SetReclassType(getHandle(), reclassTypeInt);
		this.reclassType = reclassType;
	}

	/**
	 * 判断转换表是否保留默认值。
	 * 
	 * @return true 转换表保留默认值；否则为 false。
	 */
	public boolean isRetainMissingValue() {
		if (getHandle() == 0) {
			String resourceName = "isRetainMissingValue()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		return this.retainMissingValue;
	}

	/**
	 * 设置转换表是否保留默认值。
	 * 
	 * @param retainMissingValue
	 *            重分类转换表保持默认值。
	 */
	public void setRetainMissingValue(boolean retainMissingValue) {
		if (getHandle() == 0) {
			String resourceName = "setRetainMissingValue()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		ReclassMappingTableNative.jni_SetRetainMissingValue(getHandle(), retainMissingValue);
		this.retainMissingValue = retainMissingValue;
	}

	/**
	 * 获取默认值的转换值。
	 * 
	 * @return 默认值的转换值。
	 */
	public double getChangeMissingValueTo() {
		if (getHandle() == 0) {
			String resourceName = "getChangeMissingValueTo()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		return this.changeMissingValueTo;
	}

	/**
	 * 设置将默认将转换为指定值。
	 * 
	 * @param changeMissingValueTo
	 *            默认值的转换值。
	 */
	public void setChangeMissingValueTo(double changeMissingValueTo) {
		if (getHandle() == 0) {
			String resourceName = "getChangeMissingValueTo()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		ReclassMappingTableNative.jni_SetChangeMissingValueTo(getHandle(), changeMissingValueTo);
		this.changeMissingValueTo = changeMissingValueTo;
	}

	/**
	 * 判断转换表是否保持空值。
	 * 
	 * @return 重分类转换表保持空值。
	 */
	public boolean isRetainNoValue() {
		if (getHandle() == 0) {
			String resourceName = "isRetainNoValue()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		return this.retainNoValue;
	}

	/**
	 * 设置转换表是否保持空值。
	 * 
	 * @param retainNoValue
	 *            重分类转换表保持空值。
	 */
	public void setRetainNoValue(boolean retainNoValue) {
		if (getHandle() == 0) {
			String resourceName = "setRetainNoValue()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		ReclassMappingTableNative.jni_SetRetainNoValue(getHandle(), retainNoValue);
		this.retainNoValue = retainNoValue;
	}

	/**
	 * 获取空值的转换值。
	 * 
	 * @return 空值的转换值。
	 */
	public double getChangeNoValueTo() {
		if (getHandle() == 0) {
			String resourceName = "getChangeNoValueTo()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		return this.changeNoValueTo;
	}

	/**
	 * 设置空值的转换值。
	 * 
	 * @param changeNoValueTo
	 *            空值的转换值。
	 */
	public void setChangeNoValueTo(double changeNoValueTo) {
		if (getHandle() == 0) {
			String resourceName = "setChangeNoValueTo()";
			String propertyName = "GlobalHandleObjectHasBeenDisposed";
			String resourceFile = "spatialanalyst_resources";
			String message = InternalResourceSpatialanalyst.loadString(resourceName, propertyName, resourceFile);
			throw new IllegalStateException(message);
		}
		ReclassMappingTableNative.jni_SetChangeNoValueTo(getHandle(), changeNoValueTo);
		this.changeNoValueTo = changeNoValueTo;
	}

	/**
	 * 释放此重分类转换表所占用的非托管资源。
	 * 
	 */
	public void dispose() {
		// Releasing sets the handle to 0, so a second dispose does nothing and every other public
		// method then throws IllegalStateException.
		if (super.getHandle() != 0) {
			ReclassMappingTableNative.jni_Dispose(getHandle());
			setHandle(0);
		}
	}
}
