/*
 * Holds the four grids produced by one area solar radiation run: total, direct, diffuse and
 * duration. It is filled only through its package-private constructor, which areaSolarRadiation
 * calls after wrapping the native handles, and it has no setters, so callers can only read the
 * references. Any grid other than total can be null when that output was not produced.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;

/**
 * <p>
 * 可基于太阳的高度角和（真）北方向角计算辐射量。结果数据能反映连续的太阳向量和特定的地形特征反照量。<br>
 * 可在不同的斜坡和方向上模拟计算或测量太阳辐射，并在任何尺寸的对象（例如：山地、湖泊、建筑物或分水岭）上模拟。<br>
 * 可以比较来自一天中某个时刻的强度。可获得整年或一年当中多个间隔的整体辐比较分析。<br>
 * 包括太阳光线所穿过的大气量和气象变量。能够计划日间或整个分析期间的散射、透射和反照系数。<br>
 * 计算的辐射类型包括，用于计算直接和散射辐射（一般包含影响直接辐射）的持续时间，以及经过一个位置的总辐射。<br>
 * </p>
 * <p>
 * 太阳辐射结果对象。
 * </p>
 * <b>关键字：</b><br />
 * BOM
 */
public class SolarRadiationResult
{
	/**
	 * Always non-null when built by areaSolarRadiation, because it returns null instead of a
	 * result when the total handle is 0.
	 */
	private DatasetGrid totalDatasetGrid;
	/**
	 * These three are null whenever the matching native handle came back as 0, for example when no
	 * name was given for that output.
	 */
	private DatasetGrid directDatasetGrid;
	private DatasetGrid diffuseDatasetGrid;
	private DatasetGrid durationDatasetGrid;

	/**
	 * Package-private, so code outside this package cannot create a result; it stores the given
	 * references as they are.
	 */
	SolarRadiationResult(DatasetGrid totalDatasetGrid,
			DatasetGrid directDatasetGrid, DatasetGrid diffuseDatasetGrid,
			DatasetGrid durationDatasetGrid)
	{
		this.totalDatasetGrid = totalDatasetGrid;
		this.directDatasetGrid = directDatasetGrid;
		this.diffuseDatasetGrid = diffuseDatasetGrid;
		this.durationDatasetGrid = durationDatasetGrid;
	}

	/**
	 * <p>
	 * 返回太阳辐射量结果数据集对象，作为输出结果图层集合中的一幅栅格图层，栅格值表示太阳辐射累计量，用于计算的像元大小和参考的计算分析环境的像元大小一致。
	 * </p>
	 * @return 太阳辐射量结果数据集对象。
	 */
	public DatasetGrid getTotalDatasetGrid()
	{
		return this.totalDatasetGrid;
	}

	/**
	 * <p>
	 * 返回直接太阳辐射量结果数据集对象，作为输出结果图层集合中的一幅栅格图层，栅格值表示直接太阳辐射累计量，用于计算的像元大小和参考的计算分析环境的像元大小一致。
	 * </p>
	 * @return 直接太阳辐射量结果数据集对象。
	 */
	public DatasetGrid getDirectDatasetGrid()
	{
		return this.directDatasetGrid;
	}

	/**
	 * <p>
	 * 返回散射辐射量结果数据集对象，作为输出结果图层集合中的一幅栅格图层，栅格值表示散射辐射累计量，用于计算的像元大小和参考的计算分析环境的像元大小一致。
	 * </p>
	 * @return 散射辐射量结果数据集对象。
	 */
	public DatasetGrid getDiffuseDatasetGrid()
	{
		return this.diffuseDatasetGrid;
	}

	/**
	 * <p>
	 * 直接阳光持续时间（小时）的结果数据集栅格图层，栅格值表示持久时间，用于计算的像元大小和参考的计算分析环境的像元大小一致。
	 * </p>
	 * @return 直接阳光持续时间的结果数据集对象。
	 */
	public DatasetGrid getDurationDatasetGrid()
	{
		return this.durationDatasetGrid;
	}

}
