/*
 * Holds geographically weighted regression settings in Java fields and mirrors them into a native
 * object created in the constructor. Setters change only the fields. The overridden getHandle
 * copies every field into the native object each time the handle is requested, so native code sees
 * the values current at that moment. Reset and dispose use super.getHandle to reach the native
 * object without that copy. After dispose the handle is 0, so getHandle skips copying and returns
 * 0.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ArrayList;

/**
 * 地理加权回归分析参数设置。
 *
 */

public class GWRParameter extends InternalHandleDisposable {
	
	private String modelField;//模型拟合字段。
	/**
	 * A raw list of String. Null means no explanatory fields are set, and getHandle sends that to
	 * native as an empty array.
	 */
	private ArrayList explanatoryFields;//解释变量模型字段。
	
	private KernelType kernelType = KernelType.FIXED;//权重类型：固定类型与可变类型。
	private BandWidthType bandWidthType = BandWidthType.AICC;//带宽类型：AICC、CV和BandWidth。
	private KernelFunction kernelFunction = KernelFunction.GAUSSIAN;//权重模型。
	
	private double distanceTolerance = 0;//带宽。
	private int neighbors = 0;//邻居数。
	
	/**
	 * 构造一个默认的地理加权回归分析参数对象。
	 */
	
	public GWRParameter() {
		super();
		setHandle(GWRParameterNative.jni_New(), true);
		// The field defaults (FIXED, AICC, GAUSSIAN, 0, 0) are already set here; they reach the
		// native object only on the next getHandle.
		this.Reset();
	}
	
	void Reset() {
		// super.getHandle is used so a reset doesn't first push the Java fields into the native
		// object.
		long handle = super.getHandle();
        if (handle != 0) {        	
        	GWRParameterNative.jni_Reset(handle);
        }
	}
	
	/**
	 *通过克隆地理加权回归参数对象来构造一个新的地理加权回归参数对象。
	 * @param parameter 地理加权回归参数对象
	 */
	public GWRParameter(GWRParameter parameter) { 
		super();
		// Checked before a native object is allocated, so a null argument leaves no native object
		// behind.
		if (parameter == null) {
	        String message = InternalResource.loadString(
	                "gwrParameter", "Global_ArgumentNull", "SpatialStatistics_resources");
	        throw new NullPointerException(message);
	    }
		
		this.setHandle(GWRParameterNative.jni_New(), true);
		this.Reset();
		// Copies go through getters and setters, so explanatory fields are rebuilt into a new list
		// that isn't shared with the source.
		this.setModelFeild(parameter.getModelFeild());
		this.setExplanatoryFeilds(parameter.getExplanatoryFeilds());
		this.setKernelType(parameter.getKernelType());
		this.setBandWidthType(parameter.getBandWidthType());
		this.setKernelFunction(parameter.getKernelFunction());
		this.setDistanceTolerance(parameter.getDistanceTolerance());
		this.setNeighbors(parameter.getNeighbors());
	}
	
	@Override
	protected long getHandle() {
		// Gets the raw handle from the base class; calling this.getHandle here would recurse.
		long handle = super.getHandle();
		if (handle != 0) {
			 GWRParameterNative.jni_setModelFeild(handle,modelField);  
			 // Converts the list to a fresh array on every call; null becomes an empty array, so
			 // native always receives an array.
			 if (null != explanatoryFields) {
	             int size = explanatoryFields.size();
	             String[] explanatoryFeilds = new String[size];
	             for (int i = 0; i < size; i++) {
	            	 explanatoryFeilds[i] = (String) explanatoryFields.get(i);
	             }
	             GWRParameterNative.jni_setExplanatoryFeilds(handle,explanatoryFeilds);
	        } else {
	        	GWRParameterNative.jni_setExplanatoryFeilds(handle,new String[0]);
	        }
			 // Enum constants are converted to the numbers native expects through
			 // InternalEnum.getUGCValue.
			 GWRParameterNative.jni_setKernelType(handle,InternalEnum.getUGCValue(kernelType));
			 GWRParameterNative.jni_setBandWidthType(handle,InternalEnum.getUGCValue(bandWidthType));
			 GWRParameterNative.jni_setKernelFunction(handle,InternalEnum.getUGCValue(kernelFunction));
			 GWRParameterNative.jni_setDistanceTolerance(handle,distanceTolerance); 
			 GWRParameterNative.jni_setNeighbors(handle,neighbors);			 
		}
		return handle;
	}
	
	/**
     * 释放地理加权回归参数对象所占用的资源。
     */
	 public void dispose() {
	    // super.getHandle avoids pushing fields into an object about to be deleted. Setting the
	    // handle to 0 makes a second dispose do nothing.
	    if (super.getHandle() != 0) {
	    	GWRParameterNative.jni_Delete(super.getHandle());
	    	super.setHandle(0);
	    }
	 }
	  /**
	     * 获取因变量字段信息。详细信息参阅ModelField
	     * @return 因变量字段信息
	     */
     public String getModelFeild(){
    	 return modelField;
     }
	  /**
	     * 设置因变量字段信息。详细信息参阅ModelField
	     * @param str 因变量字段信息
	     */
	 public void setModelFeild(String str) {
		modelField=str;
	    }
	    
	   /**
	     * 获取解释变量字段信息。详细信息参阅ExplanatoryFeilds
	     * @return 有解释变量组成的String数组，未设置时为 null
	     */
	 public String[] getExplanatoryFeilds(){
		 // Returns a new array on each call, so changing it doesn't affect the stored list.
		 if (null == explanatoryFields) {
			 return null;
		 }
		 int size = explanatoryFields.size();            
		 String[] explanatoryFeilds = new String[size];
		 for (int i=0; i<size; i++) {
			 explanatoryFeilds[i] = explanatoryFields.get(i).toString();
		 }           
		 return explanatoryFeilds;
	 }
	 /**
	     * 设置解释变量字段信息。详细信息参阅ExplanatoryFeilds
	     * @param args 解释变量字段信息组成的数组
	     */
     public void setExplanatoryFeilds(String[] args){
    	 // Null clears the list; getHandle then sends an empty array.
    	 if (null == args) {
             explanatoryFields = null;
             return;
         }
    	 int length = args.length;
         // Every element is checked before the list is touched. A single null or blank entry (for
         // example "  ") throws IllegalArgumentException and leaves the previous fields unchanged.
         for (int index = 0; index < length; index++) {
             if (args[index] == null || args[index].trim().equalsIgnoreCase("")) {
                 String errorMsg = InternalResource.loadString("value[" +
                         index + "]", "Global_StringIsNullOrEmpty", "SpatialStatistics_resources");
                 throw new IllegalArgumentException(errorMsg);
             }
         }
         if (null != explanatoryFields) {
        	 explanatoryFields.clear();
         }
         // A new list is always built from the array's elements, so later changes to the caller's
         // array aren't seen here.
         explanatoryFields = new ArrayList();
         for (int index = 0; index < length; index++) {
        	 explanatoryFields.add(args[index]);
         }
     }
     /**
      * 获取权重类型
      * @return 权重类型
      */
     public KernelType getKernelType(){
    	 return kernelType;
     }
     /**
      * 设置权重类型
      * @param type 权重类型。详细信息参阅KernelType
      */
     public void setKernelType(KernelType type){
    	 kernelType=type;
     }
     
     public BandWidthType getBandWidthType(){
    	 return bandWidthType;
     }
     public void setBandWidthType(BandWidthType type){
    	 bandWidthType=type;
     }
     public KernelFunction getKernelFunction(){
    	 return kernelFunction;
     }
     public void setKernelFunction(KernelFunction type){
    	 kernelFunction=type;
     }
     public double getDistanceTolerance(){
    	 return distanceTolerance;
     }
     public void setDistanceTolerance(double num){
    	 distanceTolerance=num;
     }
     public int getNeighbors(){
    	 return neighbors;
     }
     public void setNeighbors(int neighbor){
    	 neighbors=neighbor;
     }
}
