package com.torrerio.data.processing;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Environment;
import com.torrerio.data.InternalHandleDisposable;

import java.io.File;

/**
 * OSGB数据转S3M数据预处理工具类
 */
public class CacheBuilderOSGBTool extends InternalHandleDisposable {

	/**
	 * Loads the native wrapper library when the class is first used, before any jni_ method here
	 * can run. Native calls cannot link without it.
	 */
	static
	{
		Environment.LoadWrapJ();
	}

	public CacheBuilderOSGBTool() {
		// The handle is marked disposable, so dispose() is allowed to release it.
		long handle = CacheBuilderOSGBToolNative.jni_New();
		setHandle(handle,true);
	}

	/**
	 * @exclude
	 * 释放对象内存
	 */
	public void dispose()
	{
		// An object whose handle was not marked disposable cannot be released here and throws
		// UnsupportedOperationException instead.
		if (!getIsDisposable())
		{
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "processing_resources");
			throw new UnsupportedOperationException(message);
		}

		// A handle of 0 means the object was already released, so calling dispose() again does
		// nothing.
		if (getHandle() != 0)
		{
			CacheBuilderOSGBToolNative.jni_Delete(getHandle());
			// The handle is cleared after the native delete, so later calls see 0 and never reuse
			// the freed handle.
			clearHandle();
		}
	}

	/**
	 * 离散化DSM数据，并叠加全色数据形成Betlas需要的DOM数据
	 * @param inputLasStr     输入的点云数据
	 * @param outImage        输出的tif影像数据文件
	 * @param pDataset        矢量数据集
	 * @param configFileName  配置文件名称
	 * @return 处理是否成功，成功返回true,失败返回false
	 */
	public static boolean discret(String inputLasStr, String outImage, DatasetVector pDataset, String configFileName)
	{
		// Only the input path is checked here. The output path, dataset and config name go to
		// native code unchanged.
		if (inputLasStr == null || inputLasStr.isEmpty())
		{
			String message = InternalResource.loadString("scpFileName", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}
		return CacheBuilderOSGBToolNative.jni_Discret(inputLasStr, outImage, InternalHandle.getHandle(pDataset), configFileName);
	}

	/**
	 * OSGB转s3m，不落盘，未组织
	 * @param folder    模型所在目录
	 * @param outPath   S3M输出目录
	 * @param compresstype 压缩格式
	 * @returns 返回结果，true 成功，false 失败
	 */
	public static boolean osgb2s3m(String folder, String outPath, TextureCompressType compresstype)
	{
		if (folder == null || folder.isEmpty())
		{
			String message = InternalResource.loadString("scpFileName", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}

		// value() is called on compresstype before the native call, so a null compresstype throws
		// NullPointerException.
		return CacheBuilderOSGBToolNative.jni_osgb2s3m(folder, outPath, compresstype.value());
	}

	/**
	 * 压缩OSGB纹理
	 * @param folder    模型所在文件
	 * @param outPath   S3M输出目录
	 * @param compresstype 压缩格式
	 * @returns 返回结果，true 成功，false 失败
	 */
	public static boolean compressTextures(String folder, String outPath, TextureCompressType compresstype)
	{
		if (folder == null || folder.isEmpty())
		{
			String message = InternalResource.loadString("scpFileName", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}

		return CacheBuilderOSGBToolNative.jni_CompressTextures(folder, outPath, compresstype.value());
	}

	/**
	 * 合并文件
	 * @param folder    模型所在文件夹
	 * @param outPath   S3M输出目录
	 * @param maxlevel  S3M最大采样级别
	 * @param compresstype 压缩格式
	 * @returns 返回结果，true 成功，false 失败
	 */
	public static boolean combineFile(String folder, String outPath, int maxlevel,TextureCompressType compresstype)
	{
		if (folder == null || folder.isEmpty())
		{
			String message = InternalResource.loadString("scpFileName", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}

		return CacheBuilderOSGBToolNative.jni_CombineFile(folder, outPath, maxlevel,compresstype.value());
	}

	/**
	 * I3S转换S3M
	 * @param folder    模型所在文件夹
	 * @param outPath   S3M输出目录
	 * @returns 返回结果，true 成功，false 失败
	 */
	public static boolean i3sTos3m(String folder, String outPath)
	{
		if (folder == null || folder.isEmpty())
		{
			String message = InternalResource.loadString("scpFileName", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}

		// Unlike the other static methods, this one also requires the folder to exist before it
		// calls native code.
		File folderFile = new File(folder);
		if (!folderFile.exists())
		{
			String message = InternalResource.loadString("scpFileName", "FileNotExists", "processing_resources");
			throw new IllegalArgumentException(message);
		}

		return CacheBuilderOSGBToolNative.jni_i3sTos3m(folder, outPath);
	}

	/**
	 * 初始化数据，此处路径中的I3S文件必须是.Scp的后缀名
	 * @param input .Scp文件的全路径名
	 * @return 返回结果，true 成功，false 失败
	 */
	public boolean Initialise(String input)
	{
		// After dispose() the handle is 0, so this throws IllegalStateException rather than
		// passing 0 on.
		if (getHandle() == 0)
		{
			String message = InternalResource.loadString("Open()", "Handle_ObjectHasBeenDisposed", "processing_resources");
			throw new IllegalStateException(message);
		}

		return CacheBuilderOSGBToolNative.jni_Initialise(getHandle(), input);
	}

	/**
	 * 设置压缩模式
	 * @param iCompressType 压缩类型，压缩类型取值
	 * @return 返回结果，true 成功，false 失败
	 * {@link com.torrerio.data.processing.TextureCompressType#DXTC}
	 * {@link com.torrerio.data.processing.TextureCompressType#SCI}
	 */
	public boolean setCompressType(int iCompressType)
	{
		return CacheBuilderOSGBToolNative.jni_setCompressType(getHandle(), iCompressType);
	}

	/**
	 * OSGB转s3m，不落盘，未组织
	 * @param strKey    键
	 * @param outPath   S3M输出目录
	 * @returns 返回结果，true 成功，false 失败
	 */
	public boolean osgb2s3m(String strKey, String outPath)
	{
		return CacheBuilderOSGBToolNative.jni_osgb2s3m(getHandle(), strKey, outPath);
	}
}
