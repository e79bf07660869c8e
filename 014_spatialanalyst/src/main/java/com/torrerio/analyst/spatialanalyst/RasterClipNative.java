package com.torrerio.analyst.spatialanalyst;

/**
 * Static JNI bindings only. RasterClip treats a 0 handle, or a split result without exactly two
 * handles, as failure.
 */
class  RasterClipNative {

	private RasterClipNative() {}

	/**
	 * 栅格与矢量的裁剪
	  * 
	 */
	public static native long jni_ClipDatasetRaster(long sourceRasterDatasetHandle, long regionHandle,
			long targetDatasourceHandle, String targetName,
			boolean isClipInRegion,boolean isExactClip);

	/**
	 * 栅格与矢量的裁剪，并将结果保存到文件。
	  * 
	 */
	public static native int jni_ClipDatasetRasterImage(long sourceRasterDatasetHandle,
			long regionHandle, String targetName,
			int targetFileType,  boolean isClipInRegion);
	
	/**
	 * 栅格分割，按指定直行分割数据
	 */
	public static native long[] jni_Split(long sourceRasterDatasetHandle,long lineHandle,long targetDatasourceHandle,String targetLeftRaster,String targetRightRaster);

	/**
	 * 擦除栅格数据集
	 * 使用面要素将源栅格数据集对应的区域擦除，并使用指定的擦除值将其填充
	 *
	 * @param sourceRasterDatasetHandle 待擦除的栅格数据集
	 * @param regionHandle 用来擦除栅格数据集的面对象
	 * @param targetDatasourceHandle  结果栅格数据集所在的数据源
	 * @param targetName 结果栅格所在名称
	 * @param replaceValue 擦除值
	 * @return 擦除后的结果栅格数据集
	 */
	public static native long jni_Erase(long sourceRasterDatasetHandle,long regionHandle,long targetDatasourceHandle,String targetName,double replaceValue);
	

}
