/*
 * Holds the settings for radial-basis-function interpolation on top of the shared interpolation
 * parameters. Tension and smooth live only in the native object, which is reached through the base
 * class's handle. The barrier dataset is passed to native code and also kept in a Java field that
 * the getter reads back. Every public member requires a live handle, so calls made after disposal
 * fail with IllegalStateException.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

public class InterpolationRBFParameter extends InterpolationParameter {
	/**
	 * The getter returns this field without reading the native object, so it stays null until
	 * setBarrierDataset succeeds.
	 */
	private DatasetVector barrierDataset = null;

	/**
	 * Tension and smooth are not set here, so they keep the native object's initial values.
	 */
	public InterpolationRBFParameter() {
		super(InterpolationAlgorithmType.RBF);
	}

	/**
	 * The base class creates the native object first, so the setters below find a non-zero handle.
	 */
	public InterpolationRBFParameter(double tension, double smooth, double resolution) {
		super(InterpolationAlgorithmType.RBF, resolution);
		this.setTension(tension);
		this.setSmooth(smooth);
	}

	/**
	 * Search mode, radius and expected point count go to the base class, and tension and smooth
	 * are then written to the native object as in the three-argument form.
	 */
	public InterpolationRBFParameter(double tension, double smooth, double resolution, SearchMode searchMode,
			double searchRadius, int expectedCount) {
		super(InterpolationAlgorithmType.RBF, resolution, searchMode, searchRadius, expectedCount);
		this.setTension(tension);
		this.setSmooth(smooth);
	}

	public double getTension() {
		// A handle of 0 means the native object is gone, so each accessor here checks it first and
		// throws IllegalStateException instead of passing 0 to native code.
		if (this.getHandle() == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getTension()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}
		return InterpolationParameterNative.jni_GetTension(this.getHandle());
	}

	public void setTension(double value) {
		if (this.getHandle() == 0) {
			String message = InternalResourceSpatialanalyst.loadString("setTension(double value)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}
		InterpolationParameterNative.jni_SetTension(this.getHandle(), value);
	}

	public double getSmooth() {
		if (this.getHandle() == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getSmooth()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}
		return InterpolationParameterNative.jni_GetSmooth(this.getHandle());
	}

	public void setSmooth(double value) {
		if (this.getHandle() == 0) {
			String message = InternalResourceSpatialanalyst.loadString("setSmooth(double value)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}
		InterpolationParameterNative.jni_SetSmooth(this.getHandle(), value);
	}

	/**
	 * \brief    获取插值的障碍边数据集 。<br>
	 * @return   障碍边数据集DatasetVector对象。
	 */
	public DatasetVector getBarrierDataset() {
		if(this.getHandle() == 0)
		{
			String message = InternalResourceSpatialanalyst.loadString("getBarrierDataset()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources"); 
			throw new IllegalStateException(message);
		}
		return barrierDataset;
	}
	
	/**
	 * \brief	设置插值的障碍边数据集，默认为null。<br>
	 * 			用此数据集设置插值的障碍边,即障碍边把插值区域分隔成独立的区域,从而避免插值跨域障碍边影响插值结果。
	 * @param barrierDataset 插值的障碍边数据集。
	 */
	public void setBarrierDataset(DatasetVector barrierDataset) {
		if(this.getHandle() == 0)
		{
			String message = InternalResourceSpatialanalyst.loadString("setBarrierDataset(DatasetVector barrierDataset)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources"); 

			throw new IllegalStateException(message);
		}
		// A null dataset and a dataset whose handle is 0 both raise NullPointerException, so this
		// setter cannot reset the barrier to null.
		if(barrierDataset == null || InternalHandleSpatialanalyst.getHandle(barrierDataset) == 0){
			String message = InternalResourceSpatialanalyst.loadString("barrierDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(message);
		}
		// Only line datasets can serve as barriers; a point or region dataset raises
		// IllegalArgumentException.
		if(barrierDataset.getType() != DatasetType.LINE ) {
			String message =  InternalResourceSpatialanalyst.loadString("barrierDataset", "Interpolator_UnsupportedDatasetType", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
		}	
		// The native side receives the dataset as a break line, and the Java field is assigned
		// only afterwards, so a dataset rejected by the checks above leaves the earlier barrier in
		// place.
		InterpolationParameterNative.jni_SetBreakLine(this.getHandle(), InternalHandleSpatialanalyst.getHandle(barrierDataset));
		this.barrierDataset=barrierDataset;
	}

	/**
	 * 获取插值方法类型。
	 */
	@Override
	public InterpolationAlgorithmType getType() {
		if (this.getHandle() == 0) {
			String message = InternalResourceSpatialanalyst.loadString("getType()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
		}
		// Returns RBF without asking the native object, but still only while the handle is live.
		return InterpolationAlgorithmType.RBF;
	}

	/**
	 * 返回此参数对象的字符串表示，在父类的基础上追加 Smooth 与 Tension。
	 */
	@Override
	public String toString() {
		// Calls getSmooth and getTension, so it throws once disposed; with smooth 0.1 and tension
		// 40 it appends ",Smooth=0.1,Tension=40}" to the base string.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		buffer.append(",Smooth=");
		buffer.append(this.getSmooth());
		buffer.append(",Tension=");
		buffer.append(this.getTension());
		buffer.append("}");
		return buffer.toString();
	}
}
