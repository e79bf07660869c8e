/*
 * Presets an interpolation parameter for the DENSITY algorithm starting in KDTREE_FIXED_RADIUS
 * search. It narrows the parent's behaviour: setSearchMode rejects three other modes, and getType
 * reports DENSITY while the handle is non-zero.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 密度插值参数类。
 */
public class InterpolationDensityParameter extends InterpolationParameter {

	/**密度插值参数类的默认构造函数。该构造函数用默认参数构造密度插值参数对象。
	 * 
	 */
	public InterpolationDensityParameter() {
			// Width and radius both start at zero; the last argument, 12, is the same in both
			// constructors.
			super(InterpolationAlgorithmType.DENSITY,0, SearchMode.KDTREE_FIXED_RADIUS,0,12);	
	}

	/**密度插值参数类的构造函数。该构造函数用给定参数构造密度插值参数对象。
	 * @param width 插值结果栅格值的列尺寸。
	 * @param radius 填充范围(即搜索半径)。
	 */
	public InterpolationDensityParameter(double width,double radius) {                      
			super(InterpolationAlgorithmType.DENSITY,width, SearchMode.KDTREE_FIXED_RADIUS,radius,12);	
		
	}

	
	/* (non-Javadoc)
	 * @see com.torrerio.analyst.spatialanalyst.InterpolationParameter#getType()
	 */
	@Override
	public InterpolationAlgorithmType getType(){
		// A zero handle makes this throw with the message prefixed by getType(). Otherwise the
		// result is the fixed constant, not read back from the parent.
		if(this.getHandle()==0){
			String message = InternalResourceSpatialanalyst.loadString("getType()",InternalResourceSpatialanalyst.GlobalHandleObjectHasBeenDisposed,InternalResourceSpatialanalyst.BundleName);
			throw new IllegalStateException(message);	
		}else{
			return InterpolationAlgorithmType.DENSITY;	
		}
		
	}
	/* (non-Javadoc)
	 * @see com.torrerio.analyst.spatialanalyst.InterpolationParameter#setSearchMode(SearchMode)
	 */
	@Override
	public void  setSearchMode(SearchMode searchMode){
		// QUADTREE, KDTREE_FIXED_COUNT and NONE are refused with IllegalStateException, and every
		// other mode goes to the parent. A null argument throws NullPointerException from equals.
		if(searchMode.equals(SearchMode.QUADTREE)||searchMode.equals(SearchMode.KDTREE_FIXED_COUNT)||searchMode.equals(SearchMode.NONE)){
			String message = InternalResourceSpatialanalyst.loadString("searchMode",InternalResourceSpatialanalyst.GlobalUnsportedType,InternalResourceSpatialanalyst.BundleName);
			throw new IllegalStateException(message);	
		}else{
			super.setSearchMode(searchMode);
		}
	}
	
	 
	@Override
	public String toString()
	{
		StringBuffer result = new StringBuffer();

		// 追加父类的信息
		result.append(super.toString());


		return result.toString();
	}
}
