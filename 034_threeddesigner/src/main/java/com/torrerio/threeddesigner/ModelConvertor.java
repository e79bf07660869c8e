/*
 * Reads a model from a file or writes it to one through native calls. Class initialization first
 * loads the native library and runs the license check once. Both methods check the model, its
 * handle and the setting, then pass the handle, path and IgnoreLOD flag to ModelConvertorNative.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Environment;
import com.torrerio.License;
import com.torrerio.data.Model;

import java.io.File;

public class ModelConvertor {
	static {
		//加载动态库文件
		Environment.LoadWrapJ();
		// The license result is kept in a static field. The field's declaration at the end of the
		// class has no initializer, so this assignment stays in place even though the declaration
		// comes later in the text.
		License license = InternalToolkitThreeDDesigner.verifyLicense(InternalToolkitThreeDDesigner.managerProducts(InternalToolkitThreeDDesigner.getThreeDDesignerProducts()));
		ModelConvertor.license = license;
 	}
	/** 
	 * <p>转换模型对象</p>
	 * 此函数功能是模型数据转换。
	 * @param model 将文件内容转换得到模型对象
	 * @param modelFileSetting 转模型文件字设置信息
	 * @return 返回模型对象转换是否成功
	 */
	public static boolean fromFile(Model model, ModelFileSetting modelFileSetting){
		if(null == model){
			String message = InternalResource.loadString("model", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// A zero handle is treated as a disposed model, so this check must come after the null
		// check.
		long hModel = InternalHandle.getHandle(model);
		if(0 == hModel){
			String message = InternalResource.loadString("model", InternalResource.Global_ArgumentObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		if(null == modelFileSetting){
			String message = InternalResource.loadString("setting", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// Only reading requires an existing file. A null FilePath makes the File constructor throw
		// NullPointerException before this check is reached.
		File file = new File(modelFileSetting.FilePath);
		if (!file.exists()) {
			String message = InternalResource.loadString("file", InternalResource.FileNotFound, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		return ModelConvertorNative.jni_FromFile(hModel, modelFileSetting.FilePath, modelFileSetting.IgnoreLOD);
	}
	public static boolean toFile(Model model, ModelFileSetting modelFileSetting){
		if(null == model){
			String message = InternalResource.loadString("model", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		long hModel = InternalHandle.getHandle(model);
		if(0 == hModel){
			String message = InternalResource.loadString("model", InternalResource.Global_ArgumentObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		if(null == modelFileSetting){
			String message = InternalResource.loadString("setting", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// Unlike fromFile, the path is not checked for existence before the native write.
		return ModelConvertorNative.jni_ToFile(hModel, modelFileSetting.FilePath, modelFileSetting.IgnoreLOD);
	}
	private static License license;
}
