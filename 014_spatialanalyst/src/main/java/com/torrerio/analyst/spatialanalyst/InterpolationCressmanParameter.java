/*
 * Cressman interpolation parameters stored on a native object reached through getHandle(). Every
 * accessor first checks that the handle is not 0 and throws IllegalStateException otherwise, then
 * reads or writes through InterpolationParameterNative. The full constructor passes resolution to
 * the superclass and then sets approximation, iteration count and search radius, so the native
 * object must exist before those setters run.
 */
package com.torrerio.analyst.spatialanalyst;

/** 
空间插值前的Cressman插值参数类。

*/

public class InterpolationCressmanParameter extends InterpolationParameter {
/** 
 构造函数。构造一个空的插值前的Cressman插值参数对象。
 

*/
	
	public InterpolationCressmanParameter() {
		super(InterpolationAlgorithmType.Cressman);
	}
/** 
 构造函数。根据给定的参数构造对应的插值参数对象。
 
 @param approximation 给定的逼近系数。
 @param maxIterationCount 给定的最大迭代次数。
 @param resolution 给定的分辨率。
 @param searchRadius 给定的搜索半径。
*/
	public InterpolationCressmanParameter(double approximation, int maxIterationCount, double resolution, double searchRadius) {
		// Any setter that rejects its value aborts construction; for example, approximation 0 or
		// maxIterationCount -1 throws IllegalArgumentException before the search radius is set.
		super(InterpolationAlgorithmType.Cressman, resolution);
		this.setApproximation(approximation);
		this.setMaxIterationCount(maxIterationCount);
		this.setSearchRadius(searchRadius);
	}
	/** 
	 获取逼近系数。
	 @return 返回逼近系数。
	*/

	public double getApproximation(){
		if(getHandle()==0){
				String message = InternalResourceSpatialanalyst.loadString("getApproximation()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
				throw new IllegalStateException(message);
	    	}
		return InterpolationParameterNative.jni_GetApproximation(getHandle());
	}

	/** 
	 设置逼近系数。
	 @param value 给定的逼近系数。
	*/

	public void setApproximation(double value){
		if(getHandle()==0){
			String message = InternalResourceSpatialanalyst.loadString("setApproximation(double value)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
    	}
        // Zero is rejected along with negatives, so any positive double is the accepted range.
        if(value<=0){
        	String message = InternalResourceSpatialanalyst.loadString("Approximation", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
        }
        InterpolationParameterNative.jni_SetApproximation(getHandle(), value);
	}
	/** 
	 获取最大迭代次数。
	 @return 返回最大迭代次数。
	*/

	public double getMaxIterationCount(){
		if(getHandle()==0){
			String message = InternalResourceSpatialanalyst.loadString("getMaxIterationCount()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
    	}
		return InterpolationParameterNative.jni_GetMaxIterationCount(getHandle());
	}

	/** 
	 设置最大迭代次数。
	 @param value 给定的最大迭代次数。
	*/
	
	public void setMaxIterationCount(int value){
		if(getHandle()==0){
			String message = InternalResourceSpatialanalyst.loadString("setMaxIterationCount(int value)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
    	}
        // The limit must be at least 1; 0 is refused.
        if(value<=0){
        	String message = InternalResourceSpatialanalyst.loadString("MaxIterationCount", "GlobalGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(message);
        }
        InterpolationParameterNative.jni_SetMaxIterationCount(getHandle(), value);
	}
	
	/** 
	 获取插值插值算法类型。
	 @return 返回插值插值算法类型。
	*/

	public InterpolationAlgorithmType getType(){
		if(getHandle()==0){
	    	String message = InternalResourceSpatialanalyst.loadString("getType()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(message);
	    }
		// The type is fixed for this class and is not read from native code, but a disposed handle
		// still throws.
		return InterpolationAlgorithmType.Cressman;
	}
	
	/**
	 * Each getter called here repeats the handle check, so printing a disposed object throws. The
	 * iteration count comes back as a double, so 5 iterations with approximation 2 append
	 * ",Approximation=2.0,MaxIterationCount=5.0}" after the superclass text.
	 */
	public String toString() {
		StringBuffer buffer= new StringBuffer();
		buffer.append(super.toString());
		buffer.append(",Approximation=");
		buffer.append(getApproximation());
		buffer.append(",MaxIterationCount=");
		buffer.append(getMaxIterationCount());
		buffer.append("}");
		return buffer.toString();
	}
}
