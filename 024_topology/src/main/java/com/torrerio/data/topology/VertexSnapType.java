/*
 * Defines three vertex snap modes as fixed instances of the shared Enum base, each with equal
 * value and native constant (0, 1 and 2). The private constructor stops any further instances from
 * being made.
 */
package com.torrerio.data.topology;

/**
 * VertexSnapType 是拓扑顶点自动捕捉类型枚举类。
 * 用于生成拓扑关系时，判断顶点是否需要自动捕捉到其他对象的节点或者弧段的顶点上去。<br>
 * 分别为弧段顶点吸附至任一弧段的顶点<br>
 * 节点吸附至任一弧段或任一弧段顶点吸附至节点。
 */
public class VertexSnapType extends com.torrerio.data.Enum {

	private VertexSnapType(int value, int nativeConstVlue) {
		super(value, nativeConstVlue);
	}
	
	/**
     * 弧段顶点吸附至任一弧段的顶点
     */
    public static final VertexSnapType VERTEX_SNAP_VERTEXS = new VertexSnapType(0, 0);

    /**
     * 节点吸附至任一弧段
     */
    public static final VertexSnapType NODE_SNAP_NODES = new VertexSnapType(1, 1);

    /**
     * 任一弧段顶点吸附至节点
     */
    public static final VertexSnapType NODE_SNAP_VERTEXS = new VertexSnapType(2, 2);

}
