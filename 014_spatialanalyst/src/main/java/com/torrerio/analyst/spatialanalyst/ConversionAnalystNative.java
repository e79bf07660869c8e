/*
 * Declares static native entry points for raster-to-vector and vector-to-raster conversion, raster
 * and binary raster thinning, region extraction, 3D raster boundary regions and lines, and
 * point-cloud-to-raster conversion. Source datasets, datasources and clip regions cross into
 * native code as long handles. Names, field names, smoothing choices, tolerances and no-data
 * values are passed as plain strings and numbers. Every method returns a long.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * Package-private, so only code in this package can call these native methods.
 */
class ConversionAnalystNative {

    /**
     * The private constructor keeps the class from being instantiated; it exposes only static
     * methods.
     */
    private ConversionAnalystNative(){
    }

    /**
     * 栅格转矢量。
     */
    public static native long jni_RasterToVector(long mHandleSourceDataset,int targetDatasetType, String outputDatasetName,
            long mHandleTargetDatasource,double noValue,long mHandleClipRegion,long mHandlePixelFormat, double backOrNoValue,
            boolean isThinRaster,int smoothMethod,int smoothDegree,long mHandleValueField,String valueFieldName,boolean isAllTouched);

    /**
     * 矢量转栅格。
     */
    public static native long jni_VectorToRaster(long mHandleDataset,String outputDatasetName , double cellSize,int mHandlePixelFormat,
                                                double backOrNoValue,long mHandleClipRegion,long mHandleDatasource,String valueFieldName,
                                                boolean isAllTouched,int smoothMethod,double backOrNoValueTolerance,double specifiedValue,
                                                double specifiedValueTolerance,double noValue,boolean isThinRaster);

    /**
     * 栅格抽稀。
     */
    public static native long jni_ThinRaster(long mHandleDataset,long mHandleDatasource,double noValue,long mHandleResultDataset,String outputDatasetName,boolean isAllTouched);

    /**
     * 二值栅格抽稀。
     */
    public static native long jni_ThinRasterBinary(long mHandleDataset,long mHandleDatasource,String outputDatasetName,long mHandleResultDataset,boolean isAllTouched);

    /**
     * 在栅格数据集中抽值
     *
     * @param inputRasterInfoID       栅格数据集的内部ID
     * @param pMahcineRgn             区域的指针
     * @param pTargetData              目标数据源指针
     * @param iRowOffset               相对行数
     * @param iColOffset               相对列数
     */
    public static native long jni_ExtractRegion(long inputRasterInfoID, long pMahcineRgn,long pTargetData, int iRowOffset, int iColOffset);

    /**
     * 生成栅格的三维边界区域
     */
    public static native long jni_RasterBoundaryRegion3D(long inputRasterInfoID);

    /**
     * 生成栅格的三维边界线
     */
    public static native long jni_RasterBoundaryLine3D(long inputRasterInfoID);

    /**
     * 点云转栅格。
     */
    public static native long jni_Point3DToRaster(long pSourceDataset, String pDstName, double dbCellsize, int enPixelFormat,
                                                  double dbNoValue, long hSrcTarget, String pstrField, int enSmoothMethod, double dbNoValueTolerance,
                                                  double dbSpecifiedValue);
}
