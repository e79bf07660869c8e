/*
 * Carries five independent on/off switches for steps run before topology processing: inserting
 * arcs, inserting vertices where arcs intersect, snapping, checking polygons and adjusting
 * vertices. Each switch has a plain getter and setter with no validation, and a copy constructor
 * duplicates another instance's state.
 */
package com.torrerio.data.topology;

public class TopologyPreprocessOptions {

	/**
	 * Every switch starts enabled, so a caller only has to turn off the steps it wants skipped.
	 */
	public TopologyPreprocessOptions() {
		this.arcsInserted = true;
		this.vertexArcInserted = true;
		this.vertexesSnapped = true;
		this.polygonsChecked = true;
		this.vertexAdjusted = true;
	}

	// 变量定义。。。。。。。。。。。。。。。。。。。。。。。。。。。
	/**
	 * 是否插入弧段
	 */
	private boolean arcsInserted;
	/**
	 * 是否插入顶点，即处理线中相交线段
	 */
	private boolean vertexArcInserted;

	/**
	 * 是否关闭捕捉，即自动捕捉矢量数据集实体
	 */
	private boolean vertexesSnapped;
	/**
	 * 是否处理面中的相交和重叠
	 */
	private boolean polygonsChecked;
	/**
	 * 是否调整内部顶点，即处理不能自相交面
	 */
	private boolean vertexAdjusted;

	/**
	 * 返回是否在拓扑处理前插入弧段.设置是否在拓扑处理前插入弧段。
	 * 
	 * @return
	 */
	public boolean areArcsInserted() {
		return this.arcsInserted;
	}

	/**
	 * 
	 * 设置是否在拓扑处理前插入弧段。
	 * 
	 */
	public void setArcsInserted(boolean value) {
		this.arcsInserted = value;
	}

	/**
	 * 返回是否在拓扑处理前插入内部顶点（弧段相交处）。设置是否在拓扑处理前插入内部顶点（弧段相交处）。
	 * 
	 * @return
	 */
	public boolean areVertexArcInserted() {
		return this.vertexArcInserted;
	}

	/**
	 * 设置是否在拓扑处理前插入内部顶点（弧段相交处）
	 * 
	 */
	public void setVertexArcInserted(boolean value) {
		this.vertexArcInserted = value;
	}

	/**
	 * 
	 * 返回是否在拓扑处理之前进行自动捕捉处理,设置是否在拓扑处理之前进行自动捕捉处理
	 * 
	 * @return
	 */
	public boolean areVertexesSnapped() {
		return this.vertexesSnapped;
	}

	/**
	 * 
	 * 设置是否在拓扑处理之前进行自动捕捉处理
	 * 
	 */
	public void setVertexesSnapped(boolean value) {
		this.vertexesSnapped = value;
	}

	/**
	 * 
	 * 返回是否在拓扑处理前检查重复面和面间接口，设置是否在拓扑处理前检查重复面和面间接口
	 * 
	 * @return
	 */
	public boolean arePolygonsChecked() {
		return this.polygonsChecked;
	}

	/**
	 * 
	 * 设置是否在拓扑处理前检查重复面和面间接口
	 * 
	 */
	public void setPolygonsChecked(boolean value) {
		this.polygonsChecked = value;
	}

	/**
	 * 
	 * 返回是否调整内部顶点,设置是否调整内部顶点
	 * 
	 * @return
	 */
	public boolean areVertexAdjusted() {
		return this.vertexAdjusted;
	}

	/**
	 * 
	 * 设置是否调整内部顶点
	 * 
	 */
	public void setVertexAdjusted(boolean value) {
		this.vertexAdjusted = value;
	}

	/**
	 * 拷贝构造函数
	 * 
	 * @param options
	 */
	public TopologyPreprocessOptions(TopologyPreprocessOptions options) {
		// Copies each flag through its getter; because all fields are primitives, the copy shares
		// nothing with the source afterwards. A null argument throws NullPointerException on the
		// first read.
		this.arcsInserted = options.areArcsInserted();
		this.vertexArcInserted = options.areVertexArcInserted();
		this.vertexesSnapped = options.areVertexesSnapped();
		this.polygonsChecked = options.arePolygonsChecked();
		this.vertexAdjusted = options.areVertexAdjusted();

	}

}
