/*
 * Mutable holder for the file path and LOD flag that ModelConvertor reads; it can also ask the
 * native side for the file's type.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Environment;

public class ModelFileSetting {
	static {
		//加载动态库文件
		Environment.LoadWrapJ();
	}

	/**
	 * <p>模型文件设置类构造函数</p>
	 * 此函数用于构造模型文件设置类。
	 */
	public ModelFileSetting(){
		// Defaults: LOD is not ignored and no path is set, so getFileType throws until FilePath is
		// assigned.
		this.IgnoreLOD = false;
		this.FilePath = null;
	}
	/**
	 * <p>文件路径属性</p>
	 * 此属性用于设置文件路径。
	 */
	public String FilePath;
	/**
	 * <p>是否忽略LOD</p>
	 * 此属性用于设置是否忽略LOD。
	 */
	public boolean IgnoreLOD;
	/**
	 * <p>文件类型获取函数</p>
	 * 此函数用于获取文件类型。
	 * 文件路径为空时，调用此方法会抛出 IllegalArgumentException 异常。
	 * @return ModelFileType 文件类型
	 */
	public ModelFileType getFileType(){
		if(null == this.FilePath){
			String message = InternalResource.loadString("FilePath", InternalResource.Global_ArgumentObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalArgumentException(message);	
		}
		// The native code is mapped to a ModelFileType constant. A code with no matching constant
		// raises RuntimeException from parseUGCValue.
		int intFileType = ModelFileSettingNative.jni_GetFileType(this.FilePath);
		return ModelFileType.parseUGCValue(intFileType);
	}
}
