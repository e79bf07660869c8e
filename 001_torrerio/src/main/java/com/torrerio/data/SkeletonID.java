package com.torrerio.data;

/**
 * Locates one skeleton of a model: the index of its level of detail and its index there.
 */
public class SkeletonID {
	private int m_lodIndex;
	private int m_skeletonIndex;

	public SkeletonID(int lodIndex, int skeletonIndex) {
		m_lodIndex = lodIndex;
		m_skeletonIndex = skeletonIndex;
	}

	public int getLODIndex() {
		return m_lodIndex;
	}

	public int getSkeletonIndex() {
		return m_skeletonIndex;
	}
}
