/*
 * Holds the settings for centre or distribution measurement tools in Java fields and mirrors them
 * into a native parameter object named by a handle. Setters change only the Java side. The native
 * object is updated when getHandle is called, which writes the weight, self-weight, group,
 * statistics and distance fields before returning the handle. Statistics names and types are kept
 * as lists that setters fill from checked arrays and getters copy back out. After dispose the
 * handle is 0 and getHandle writes nothing.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ArrayList;

/*
 * 
 * 空间分析--参数设置类
 * 描述了中心或分布测量工具需要的参数
 * 获得或设置权重字段，获得或设置分区字段，获得或设置统计字段。
 */
public class MeasureParameter extends InternalHandleDisposable{

	private double distance = 0.0;
	private String weightFieldName;
	private String selfWeightFieldName;
	private EllipseSize ellipseSize = EllipseSize.SINGLE;
	private String groupFieldName;
	/**
	 * A raw list holding the String names here, and StatisticsType values in the next field; null
	 * means unset, and getHandle sends it as an empty array.
	 */
	private ArrayList statisticsFieldNames;
	private ArrayList statisticsTypes;
	private DistanceMethod distanceMethod = DistanceMethod.EUCLIDEAN;
	private boolean orientation = false;
	
	/*
	 * 构造方法 
	 */
	public MeasureParameter(){
		// The native object is created first so that Reset has a non-zero handle to clear.
		setHandle(MeasureParameterNative.jni_New(),true);
		Reset();
	}
	
	/*
	 * 复位 
	 */
	void Reset(){
		// Reads the superclass handle directly, so resetting does not first run this class's
		// getHandle, which would push the Java fields into the native object.
		long handle = super.getHandle();
		if(handle != 0){
			MeasureParameterNative.jni_Reset(handle);
		}
	}
	
	/*
	 * 拷贝构造方法
	 * 
	 * 参数：MeasureParameter 参数类
	 */
	public MeasureParameter(MeasureParameter measureParameter){
		if(measureParameter == null){
			String info = InternalResource.loadString("measureParameter", "Global_ArgumentNull", "spatialstatistics_resources");
			throw new NullPointerException(info);
		}
		
		// The copy gets its own native object rather than the source's handle, so disposing one
		// instance leaves the other usable.
		setHandle(MeasureParameterNative.jni_New(),true);
		Reset();
		
		// Copying goes through the source's getters and this object's setters, so the statistics
		// arrays are checked again and land in new lists; later changes to the source do not reach
		// this copy.
		setWeightFieldName(measureParameter.getWeightFieldName());
		setSelfWeightFieldName(measureParameter.getSelfWeightFieldName());
		setEllipseSize(measureParameter.getEllipseSize());
		setGroupFieldName(measureParameter.getGroupFieldName());
		setStatisticsFieldNames(measureParameter.getStatisticsFieldNames());
		setStatisticsTypes(measureParameter.getStatisticsTypes());
		setDistanceMethod(measureParameter.getDistanceMethod());
		
		this.orientation = measureParameter.orientation;
	}
	
	/*
	 * 获得句柄
	 * 返回： long 句柄
	 */
	protected long getHandle(){
		//进行参数拷贝前先进行内部数据被销毁的判断
		long handle = super.getHandle();
		// Runs only while the native object exists. Each call overwrites the native values with
		// the current Java fields, so the native side sees a setter's value only after the next
		// getHandle call.
		if(handle != 0){
			
			/*
			 * 进行字段赋值
			 * 权重字段
			 * 自权重字段
			 * 椭圆标准差的个数
			 * 分组字段
			 * 距离计算方式
			 * 统计字段名称
			 * 统计类型
			 */
			MeasureParameterNative.jni_SetWeightField(handle, weightFieldName);	
			MeasureParameterNative.jni_SetSelfWeightField(handle, selfWeightFieldName);	
			MeasureParameterNative.jni_SetEllipseSize(handle, InternalEnum.getUGCValue(ellipseSize));
			MeasureParameterNative.jni_SetGroupField(handle, groupFieldName);
			MeasureParameterNative.jni_SetDistanceMethod(handle, InternalEnum.getUGCValue(distanceMethod));
			
			//赋值统计字段
			if(statisticsFieldNames != null){
				// Each stored element is turned back into a String with toString, keeping list
				// order. Example: a list holding POP and AREA becomes the array {POP, AREA}.
				int length = statisticsFieldNames.size();
				
				String[] fieldNames = new String[length];
				
				for(int i = 0; i < length; i++){
					fieldNames[i] = statisticsFieldNames.get(i).toString();
				}		
				
				MeasureParameterNative.jni_SetStatisticsFieldNames(handle, fieldNames);
			}
			//置空
			else{
				// Null and an empty list both reach native code as a zero-length array.
				MeasureParameterNative.jni_SetStatisticsFieldNames(handle, new String[0]);
			}
			
			//赋值统计类型
			if(statisticsTypes != null){
				int length = statisticsTypes.size();
				
				int[] values = new int[length];
				
				for(int i = 0; i < length; i++){
					// Each type crosses to native code as its integer code from
					// InternalEnum.getUGCValue, in list order.
					values[i] = InternalEnum.getUGCValue((StatisticsType)statisticsTypes.get(i));
				}		
				
				MeasureParameterNative.jni_SetStatisticsTypes(handle, values);
			}
			//置空
			else {
				MeasureParameterNative.jni_SetStatisticsTypes(handle,new int[0]);
			}
		}
		return handle;
	}
	
	/*
	 * 销毁对象
	 */
	public void dispose(){
		// Deletes the native object and zeroes the handle, so a second dispose does nothing and
		// later getHandle calls return 0 with no native calls.
		if(super.getHandle() != 0){
			MeasureParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}
	
	/*
	 * 获取距离
	 */
	private double getDistance(){
		return distance;
	}
	
	/*
	 * 设置距离
	 */
	private void setDistance(double value){
		this.distance = value;
	}
	
	/*
	 * 获取权重字段名称
	 * 返回：权重字段名称
	 */
	public String getWeightFieldName(){
		return weightFieldName;
	}
	
	/*
	 * 设置权重字段
	 * 
	 * 用于说明每个要素的重要性
	 * 
	 * 参数：weightFieldName 权重字段
	 */
	public void setWeightFieldName(String weightFieldName){
		this.weightFieldName = weightFieldName;
	}
	
	/*
	 * 获取自权重字段名称
	 * 返回：自权重字段名称
	 */
	public String getSelfWeightFieldName(){
		return selfWeightFieldName;
	}
	
	/*
	 * 设置自权重字段
	 * 
	 * 用于说明统计字段的权重计算
	 * 
	 * 参数：selfWeightFieldName 自权重字段
	 */
	public void setSelfWeightFieldName(String selfWeightFieldName){
		this.selfWeightFieldName = selfWeightFieldName;
	}
	
	/*
	 * 获取椭圆标准差个数
	 * 返回：标准差个数
	 */
	public EllipseSize getEllipseSize(){
		return ellipseSize;
	}
	
	/*
	 * 设置椭圆标准差个数
	 * 
	 * 用于创建多个半径向量为一个，两个或三个椭圆
	 * 
	 * 参数：ellipseSize 椭圆标准差个数
	 */
	public void setEllipseSize(EllipseSize ellipseSize){
		this.ellipseSize = ellipseSize;
	}
	
	/*
	 * 获取分组字段名称
	 * 返回：分组字段名称
	 */
	public String getGroupFieldName(){
		return groupFieldName;
	}
	
	/*
	 * 设置分组字段名称
	 * 
	 * 用于创建不同组的中心或判别分析
	 * 
	 * 参数：groupFieldName 分组字段名称
	 */
	public void setGroupFieldName(String groupFieldName){
		this.groupFieldName = groupFieldName;
	}
	
	/*
	 * 获取统计字段名称
	 * 返回：统计字段名称
	 */
	public String[] getStatisticsFieldNames(){
		// Builds a new array on every call, so editing the result never changes the stored list.
		// Returns null when unset, but an empty array after an empty array was set.
		if(statisticsFieldNames == null){
			return null;
		}
		
		int length = statisticsFieldNames.size();
		
		String[] fieldNames = new String[length];
		for(int i = 0; i < length; i++){
			fieldNames[i] = statisticsFieldNames.get(i).toString();
		}		
		//返回统计字段名称
		return fieldNames;	
	}
	
	/*
	 * 设置统计字段名称
	 * 
	 * 用于创建不同统计字段名称的中心或判别分析
	 * 
	 * 参数：StatisticsFieldNames 统计字段名称
	 */
	public void setStatisticsFieldNames(String[] StatisticsFieldNames){
		//统计字段名称
		if(StatisticsFieldNames == null){
			this.statisticsFieldNames = null;
		}
		//添加元素
		else{
			//首先检查元素
			int length = StatisticsFieldNames.length;
			// Every element is checked before the stored list is touched, so a failure keeps the
			// previous names. Example: {POP, "  "} fails at index 1 with a message built for
			// value[1], since trimming empties the second name.
			for(int i = 0; i < length; i++){
				//检验数组元素
				if(StatisticsFieldNames[i] == null || StatisticsFieldNames[i].trim().equalsIgnoreCase("")){
					String info = InternalResource.loadString("value[" + i + "]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw new IllegalArgumentException(info);
				}
			}
			//初始化statisticsFieldNames
			if(this.statisticsFieldNames != null){
				this.statisticsFieldNames.clear();
			}else{
				this.statisticsFieldNames = new ArrayList();
			}
			
			//添加元素
			for(int i = 0; i < length; i++){
				this.statisticsFieldNames.add(StatisticsFieldNames[i]);
			}
		}	
	}
	
	/*
	 * 获取统计类型
	 * 返回：统计类型
	 */
	public StatisticsType[] getStatisticsTypes(){
		if(statisticsTypes == null){
			return null;
		}
		
		int length = statisticsTypes.size();
		
		StatisticsType[] types = new StatisticsType[length];
		for(int i = 0; i < length; i++){
			types[i] = (StatisticsType)statisticsTypes.get(i);
		}		
		//返回统计类型
		return types;	
	}
	
	/*
	 * 设置统计类型
	 * 
	 * 参数：Statisticstypes 统计类型
	 */
	public void setStatisticsTypes(StatisticsType[] Statisticstypes){
		//统计类型
		if(Statisticstypes == null){
			this.statisticsTypes = null;
		}
		//添加元素
		else{
			//首先检查元素
			int length = Statisticstypes.length;
			// Only null entries are rejected; duplicates are kept in order. A failure leaves the
			// previous types unchanged.
			for(int i = 0; i < length; i++){
				//检验数组元素
				if(Statisticstypes[i] == null){
					String info = InternalResource.loadString("value[" + i + "]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw new IllegalArgumentException(info);
				}
			}
			//初始化statisticstypes
			if(this.statisticsTypes != null){
				this.statisticsTypes.clear();
			}else{
				this.statisticsTypes = new ArrayList();
			}
			
			//添加元素
			for(int i = 0; i < length; i++){
				this.statisticsTypes.add(Statisticstypes[i]);
			}
		}	
	}
	
	/*
	 * 获取距离计算方式
	 * 返回：距离计算方式
	 */
	public DistanceMethod getDistanceMethod(){
		return distanceMethod;
	}
	
	/*
	 * 设置距离计算方式
	 * 
	 * 参数：distanceMethod 距离计算方式
	 */
	public void setDistanceMethod(DistanceMethod distanceMethod){
		this.distanceMethod = distanceMethod;
	}
	
	/*
	 * 是否考虑方向
	 * 返回：是否考虑方向
	 */
	public boolean isOrientation(){
		return orientation;
	}
	
	/*
	 * 设置是否考虑方向
	 * 
	 * 参数：Orientation 是否考虑方向
	 */
	public void setOrientation(boolean Orientation){
		this.orientation = Orientation;
	}
}
