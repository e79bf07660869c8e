/*
 * A fixed set of eight spatial-relationship models; the private constructor means no other
 * instances exist. Each constant passes the same number twice, from 1 for INVERSEDISTANCE to 8 for
 * SPATIALWEIGHTMATRIXFILE.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 表现空间模型类型
 *
 */
public class ConceptualizationModel extends com.torrerio.data.Enum {
    /**
     * 表示特征间的关系的强度（影响）就是一个简单的反距离。
     */
    public static final ConceptualizationModel INVERSEDISTANCE = new ConceptualizationModel(1,1);
    /**
     * 表示权重是与反距离平方成比例，使的邻居越近，影响越大。
     */
    public static final ConceptualizationModel INVERSEDISTANCESQUARED = new ConceptualizationModel(2,2);
    /**
     * 表示任何特征阈值的距离内的所有元素都收到一个权重值为1.0表示所有元素强烈的联系，其他元素都是收到权重值为0.0。
     */
    public static final ConceptualizationModel FIXEDDISTANCEBAND = new ConceptualizationModel(3,3);
    /**
     * 表示无差别区域的距离权重系数矩阵。
     */
    public static final ConceptualizationModel ZONEOFINDIFFERENCE = new ConceptualizationModel(4,4);
    /**
     * 是基于多边形共享的共同边界的空间权重系数矩阵。
     */
    public static final ConceptualizationModel CONTIGUITYEDGESONLY = new ConceptualizationModel(5,5);
    /**
     * 是基于多边形共享的共同点和边界的空间权重系数矩阵。
     */
    public static final ConceptualizationModel CONTIGUITYEDGESNODE = new ConceptualizationModel(6,6);
    /**
     * 定义基于空间关系特征之间的K最近对象。
     */
    public static final ConceptualizationModel KNEARESTNEIGHBORS = new ConceptualizationModel(7,7);
    /**
     * 基于权重生成的权重文件。
     */
    public static final ConceptualizationModel SPATIALWEIGHTMATRIXFILE = new ConceptualizationModel(8,8);


	/**
	 * Both arguments are handed unchanged to the base Enum; nothing else happens at construction.
	 */
	private ConceptualizationModel(int model,int ugcModel) {
		super(model, ugcModel);
	}

}
