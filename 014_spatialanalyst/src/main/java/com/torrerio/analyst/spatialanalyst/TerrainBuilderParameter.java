/*
 * Holds every setting for the parameter-based buildTerrain as a plain mutable object, with one
 * getter and one setter per field and no validation of its own. Point and line datasets are paired
 * by index with their height field arrays. TerrainBuilder rejects counts that differ, empty field
 * names, and a lake dataset without a lake height field. The default constructor starts with empty
 * arrays, no clip, erase or lake dataset, and fixed model defaults, and the copy constructor
 * shares the source's array references.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.EncodeType;
import com.torrerio.data.PixelFormat;

/**
 * 表面构建参数管理。
 */
public class TerrainBuilderParameter {
	/**
	 * Each entry is paired with the same position in lineAltitudeFileds.
	 */
	private DatasetVector[] lineDatasets;
	/**
	 * Each entry is paired with the same position in pointAltitudeFileds.
	 */
	private DatasetVector[] pointDatasets;
	/**
	 * Optional; null is sent to the native build as handle 0.
	 */
	private DatasetVector clipDataset;
	/**
	 * Optional; null is sent to the native build as handle 0.
	 */
	private DatasetVector eraseDataset;
	/**
	 * When set, lakeAltitudeFiled must be non-empty or the build throws IllegalArgumentException.
	 */
	private DatasetVector lakeDataset;
	/**
	 * When lines are used, it must match lineDatasets in length and hold no null or empty entries.
	 */
	private String[] lineAltitudeFileds;
	private String[] pointAltitudeFileds;
	/**
	 * Null by default, and passed to the native build even when no lake dataset is set.
	 */
	private String lakeAltitudeFiled;
	private TerrainStatisticType statisticType;
	private TerrainInterpolateType interpolateType;
	private double cellSize;
	private double zFactor;
	/**
	 * Sent as the resample length argument of the native build; the deprecated overloads send 0.0
	 * in that slot.
	 */
	private double resampleLen;
	private PixelFormat pixelFormat;
	private EncodeType encodeType;
	private boolean processFlatArea;

	/**
	 * Arrays start empty, not null, so an unset side counts as empty in buildTerrain's checks,
	 * which still need at least one dataset with a matching field.
	 */
	public TerrainBuilderParameter() {
		lineDatasets = new DatasetVector[0];
		pointDatasets = new DatasetVector[0];
		clipDataset = null;
		eraseDataset = null;
		lakeDataset = null;
		lineAltitudeFileds = new String[0];
		pointAltitudeFileds = new String[0];
		lakeAltitudeFiled = null;
		// The defaults are statistic UNIQUE, interpolation IDW, z factor 1.0, PixelFormat.SINGLE
		// and EncodeType.NONE, with cell size and resample length at 0.0.
		statisticType = TerrainStatisticType.UNIQUE;
		interpolateType = TerrainInterpolateType.IDW;
		cellSize = 0.0;
		zFactor = 1.0;
		resampleLen = 0.0;
		pixelFormat = PixelFormat.SINGLE;
		encodeType = EncodeType.NONE;
		processFlatArea = false;
	}
	/**
	 * Copies through the getters, which return the stored references, so the four arrays and the
	 * dataset objects are shared with the source, and changing an array element shows in both.
	 */
	public TerrainBuilderParameter(TerrainBuilderParameter terrainBuilderParameter){
		lineDatasets = terrainBuilderParameter.getLineDatasets();
		pointDatasets = terrainBuilderParameter.getPointDatasets();
		clipDataset = terrainBuilderParameter.getClipDataset();
		eraseDataset = terrainBuilderParameter.getEraseDataset();
		lakeDataset = terrainBuilderParameter.getLakeDataset();
		lineAltitudeFileds = terrainBuilderParameter.getLineAltitudeFileds();
		pointAltitudeFileds = terrainBuilderParameter.getPointAltitudeFileds();
		lakeAltitudeFiled = terrainBuilderParameter.getLakeAltitudeFiled();
		statisticType = terrainBuilderParameter.getStatisticType();
		interpolateType = terrainBuilderParameter.getInterpolateType();
		cellSize = terrainBuilderParameter.getCellSize();
		zFactor = terrainBuilderParameter.getZFactor();
		resampleLen = terrainBuilderParameter.getResampleLen();
		pixelFormat = terrainBuilderParameter.getPixelFormat();
		encodeType = terrainBuilderParameter.getEncodeType();
		processFlatArea = terrainBuilderParameter.isProcessFlatArea();
	}
	
	/**
	 * 获得线数据集。
	 * @return 线数据集。
	 */
	public DatasetVector[] getLineDatasets() {
		// Returns the stored array itself, so changing its elements changes this parameter.
		return this.lineDatasets;
	}

	/**
	 * 设置线数据集。
	 * @param lineDatasets 线数据集。
	 */
	public void setLineDatasets(DatasetVector[] lineDatasets) {
		// Stores the reference as given. When the other kind of source is present, buildTerrain
		// treats null here like an empty array.
		this.lineDatasets = lineDatasets;
	}

	/**
	 * 获得点数据集。
	 * @return 点数据集。
	 */
	public DatasetVector[] getPointDatasets() {
		return pointDatasets;
	}

	/**
	 * 设置点数据集。
	 * @param pointDatasets 点数据集。
	 */
	public void setPointDatasets(DatasetVector[] pointDatasets) {
		// Stores the reference as given; its length is checked against pointAltitudeFileds only at
		// build time.
		this.pointDatasets = pointDatasets;
	}

	/**
	 * 获得裁剪面数据集。
	 * @return 裁剪面数据集。
	 */
	public DatasetVector getClipDataset() {
		return clipDataset;
	}

	/**
	 * 设置裁剪面数据集。
	 * @param clipDataset 裁剪面数据集。
	 */
	public void setClipDataset(DatasetVector clipDataset) {
		this.clipDataset = clipDataset;
	}

	/**
	 * 获得擦除面数据集。
	 * @return 擦除面数据集。
	 */
	public DatasetVector getEraseDataset() {
		return eraseDataset;
	}

	/**
	 * 设置擦除面数据集。
	 * @param eraseDataset 擦除面数据集。
	 */
	public void setEraseDataset(DatasetVector eraseDataset) {
		this.eraseDataset = eraseDataset;
	}

	/**
	 * 获得湖面数据集合。
	 * @return 湖面数据集。
	 */
	public DatasetVector getLakeDataset() {
		return lakeDataset;
	}

	/**
	 * 设置湖面数据集合。
	 * @param lakeDataset 湖面数据集。
	 */
	public void setLakeDataset(DatasetVector lakeDataset) {
		this.lakeDataset = lakeDataset;
	}

	/**
	 * 获得线数据集对应的Z字段集合。
	 * @return 线数据集Z字段。
	 */
	public String[] getLineAltitudeFileds() {
		return lineAltitudeFileds;
	}

	/**
	 * 设置线数据集对应的Z字段集合。
	 * @param lineAltitudeFileds 线数据集Z字段。
	 */
	public void setLineAltitudeFileds(String[] lineAltitudeFileds) {
		this.lineAltitudeFileds = lineAltitudeFileds;
	}

	/**
	 * 获得点数据集对应的Z字段集合。
	 * @return 点数据集Z字段。
	 */
	public String[] getPointAltitudeFileds() {
		return pointAltitudeFileds;
	}

	/**
	 * 设置点数据集对应的Z字段集合。
	 * @param pointAltitudeFileds 点数据集Z字段。
	 */
	public void setPointAltitudeFileds(String[] pointAltitudeFileds) {
		// Its length must match pointDatasets when the build runs, and nothing here checks it.
		this.pointAltitudeFileds = pointAltitudeFileds;
	}

	/**
	 * 获得湖面的高程字段。
	 * @return 湖面的高程字段。如果不存在则返回null值。
	 */
	public String getLakeAltitudeFiled() {
		return lakeAltitudeFiled;
	}

	/**
	 * 设置湖面的高程字段。
	 * @param lakeAltitudeFiled 湖面的高程字段。
	 */
	public void setLakeAltitudeFiled(String lakeAltitudeFiled) {
		this.lakeAltitudeFiled = lakeAltitudeFiled;
	}

	/**
	 * 获得统计模型。
	 * @return 统计模型。
	 */
	public TerrainStatisticType getStatisticType() {
		return statisticType;
	}

	/**
	 * 设置统计模型。
	 * @param statisticType 统计模型。
	 */
	public void setStatisticType(TerrainStatisticType statisticType) {
		this.statisticType = statisticType;
	}

	/**
	 * 获得插值方法。
	 * @return 插值方法。
	 */
	public TerrainInterpolateType getInterpolateType() {
		return interpolateType;
	}

	/**
	 * 设置插值方法。
	 * @param interpolateType 插值方法。
	 */
	public void setInterpolateType(TerrainInterpolateType interpolateType) {
		this.interpolateType = interpolateType;
	}

	/**
	 * 获得地表面模型单元格子大小。
	 * @return 地表面模型单元格子大小。
	 */
	public double getCellSize() {
		return cellSize;
	}

	/**
	 * 设置地表面模型单元格子大小。
	 * @param cellSize 地表面模型单元格子大小。
	 */
	public void setCellSize(double cellSize) {
		// Not checked here, and it is sent to the native build as it is.
		this.cellSize = cellSize;
	}

	/**
	 * 获得地表面模型Z因子值。
	 * @return 地表面模型Z因子值。
	 */
	public double getZFactor() {
		return zFactor;
	}

	/**
	 * 设置地表面模型Z因子值。
	 * @param zFactor 地表面模型Z因子值。
	 */
	public void setZFactor(double zFactor) {
		this.zFactor = zFactor;
	}

	/**
	 * 获得线去除共线相邻重复点的容限。
	 * @return 线去除共线相邻重复点的容限。
	 */
	public double getResampleLen() {
		return resampleLen;
	}

	/**
	 * 设置线去除共线相邻重复点的容限。
	 * @param resampleLen 线去除共线相邻重复点的容限。
	 */
	public void setResampleLen(double resampleLen) {
		this.resampleLen = resampleLen;
	}

	/**
	 * 获得存储表面数据网格的像素格式。
	 * @return 存储表面数据网格的像素格式。
	 */
	public PixelFormat getPixelFormat() {
		return pixelFormat;
	}

	/**
	 * 设置存储表面数据网格的像素格式。
	 * @param pixelFormat 存储表面数据网格的像素格式。
	 */
	public void setPixelFormat(PixelFormat pixelFormat) {
		this.pixelFormat = pixelFormat;
	}

	/**
	 * 获得指定压缩编码方式。
	 * @return 指定压缩编码方式。
	 */
	public EncodeType getEncodeType() {
		return encodeType;
	}

	/**
	 * 设置指定压缩编码方式。
	 * @param encodeType 指定压缩编码方式。
	 */
	public void setEncodeType(EncodeType encodeType) {
		this.encodeType = encodeType;
	}

	/**
	 * 获得是否处理平坦地区数据问题。
	 * @return 是否处理平坦地区数据问题。
	 */
	public boolean isProcessFlatArea() {
		return processFlatArea;
	}

	/**
	 * 设置是否处理平坦地区数据问题。
	 * @param processFlatArea 是否处理平坦地区数据问题。
	 */
	public void setProcessFlatArea(boolean processFlatArea) {
		this.processFlatArea = processFlatArea;
	}

}
