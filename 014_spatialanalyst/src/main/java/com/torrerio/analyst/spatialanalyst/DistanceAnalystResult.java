/*
 * Carries the distance, direction and allocation grids produced by a distance analysis. The
 * constructor is package-private, so only code in this package builds this object. Each grid is
 * stored as given, null included. The fields are never reassigned, so the getters return the
 * references passed in.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;

/**
 * 距离分析的结果。
 * 距离分析结果包括距离数据集<br>
 * 方向数据集和分配数据集。<br>
 * 
 */
public class DistanceAnalystResult {
	
    /** 
     * 结果距离数据集。
     */
 private DatasetGrid distanceDatasetGrid;
    
    /**
     * 结果方向数据集。
     */
	private DatasetGrid directionDatasetGrid;
    
	/**
     * 结果分配数据集。
     */
	private DatasetGrid allocationDatasetGrid;

	DistanceAnalystResult(DatasetGrid manageDistanceDatasetGrid,
			DatasetGrid manageDirectionDatasetGrid,
			DatasetGrid manageAllocationDatasetGrid) {
		this.distanceDatasetGrid = manageDistanceDatasetGrid;
		this.directionDatasetGrid = manageDirectionDatasetGrid;
		this.allocationDatasetGrid = manageAllocationDatasetGrid;
	}

	/**
	 * 返回结果距离数据集。
	 * 
	 * @return 结果距离数据集。
	 */
	public DatasetGrid getDistanceDatasetGrid() {
		return this.distanceDatasetGrid;
	}

	/**
	 * 返回结果方向数据集。
	 * 
	 * @return 结果方向数据集
	 */
	public DatasetGrid getDirectionDatasetGrid() {
		return this.directionDatasetGrid;
	}

	/**
	 * 返回结果分配数据集。
	 * 
	 * @return 结果分配数据集
	 */
	public DatasetGrid getAllocationDatasetGrid() {
		return this.allocationDatasetGrid;
	}
}
