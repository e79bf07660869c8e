/*
 * Holds the model field and explanatory field names for an ordinary least squares analysis,
 * checking names as they are set and copying the explanatory list so that no two instances share
 * it.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ArrayList;

/*
 *普通最小二乘法分析参数类
 *
 */

public class OLSParameter {
	//模型字段
	private String modelField;
	//解释变量
	private ArrayList explanatoryFields;
	
	//构造方法
	public OLSParameter(){
		
	}
	
	//拷贝构造方法
	public OLSParameter(OLSParameter source){
		// Reads the source's fields directly, so a null source throws NullPointerException. The
		// explanatory list is copied because setExplanatoryFields clears its list in place, which
		// would also empty a shared list.
		this.modelField = source.modelField;
		this.explanatoryFields = source.explanatoryFields == null ? null : new ArrayList(source.explanatoryFields);
	}
	
	/*
	 * 获得模型字段
	 * 返回：模型字段名称
	 */
	public String getModelField(){
		return modelField;
	}
	
	/*
	 * 设置模型字段
	 * 
	 * 参数：ModelField 模型字段名称
	 */
	public void setModelField(String ModelField){		
		// Null and whitespace-only names are rejected, so once set the model field cannot return
		// to null.
		if(ModelField == null || ModelField.trim().equalsIgnoreCase("")){
			String info = InternalResource.loadString("ModelField", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
			throw new IllegalArgumentException(info);
		}
		this.modelField = ModelField;
	}
	
	/*
	 * 获得解释变量
	 * 返回：explanatoryFields 解释变量
	 */
	public String[] getExplanatoryFields(){
		if(this.explanatoryFields == null){
			return null;
		}
		
		int length = this.explanatoryFields.size();
		
		String[] fields = new String[length];
		for(int i = 0; i < length; i++){
			fields[i] = this.explanatoryFields.get(i).toString();
		}
		
		//返回
		return fields;
	}
	
	/*
	 * 设置解释变量
	 * 
	 * 参数：string[] ExplanatoryFields 解释变量
	 */
	public void setExplanatoryFields(String[] ExplanatoryFields){
		// The explanatory list starts as null but cannot be set back to null. Every element is
		// checked before the old list is cleared, so one bad element leaves the previous fields
		// intact.
		if(ExplanatoryFields==null){
			String info = InternalResource.loadString("ExplanatoryFields", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
			throw new IllegalArgumentException(info);
		}
		
		//检查元素
		int length = ExplanatoryFields.length;
		for(int i = 0; i < length; i++){
			if(ExplanatoryFields[i] == null || ExplanatoryFields[i].trim().equalsIgnoreCase("")){
				String info = InternalResource.loadString("value[" + i + "]", "Global_StringIsNullOrEmpty", "spatialstatistics_resources");
				throw new IllegalArgumentException(info);
			}
		}
		//初始化ExplanatoryFields
		if(this.explanatoryFields != null){
			this.explanatoryFields.clear();
		}else{
			this.explanatoryFields= new ArrayList();
		}
		
		//添加元素
		for(int i = 0; i < length; i++){
			this.explanatoryFields.add(ExplanatoryFields[i]);
		}
	}
}
