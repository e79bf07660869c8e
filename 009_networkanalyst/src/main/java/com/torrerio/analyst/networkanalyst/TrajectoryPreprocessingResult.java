/*
 * Builds the result of a correction from the original points, per-index replacements and removed
 * indexes. It keeps a full-length array with null at each removed slot and a compact array of the
 * remaining positions. getTrackLine turns the compact array into a line.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLine;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

/**
 * <p>Title:TrajectoryPreprocessingResult </p>
 * <p>Description: 轨迹纠偏结果。 </p>
 */
public class TrajectoryPreprocessingResult {

	private TrackPoint[] m_changedPoints = null;
	private Point2D[] m_tracks = null;

	/**
	 * <p>Title:TrajectoryPreprocessingResult </p>
	 * <p>Description: 轨迹纠偏结果。 </p>
	 *
	 * @param changedPoints        纠偏后位置发生变化的点
	 * @param changedIndexs        变化的点在原始点中的索引值
	 * @param removedIndexs        删除点索引值
	 * @param originPointsWithTime 原始的所有点（包含了删除点）
	 */
	TrajectoryPreprocessingResult(Point2D[] changedPoints, int[] changedIndexs, int[] removedIndexs, TrackPoint[] originPointsWithTime) {

		// Indexes must be valid for the original array or this constructor throws
		// ArrayIndexOutOfBoundsException. Example: 5 points, changed [1], removed [3] gives 4
		// track points.
		m_changedPoints = new TrackPoint[originPointsWithTime.length];
		for (int i = 0; i < originPointsWithTime.length; i++) {
			m_changedPoints[i] = new TrackPoint(originPointsWithTime[i]);
		}

		//用纠偏后的位置替换对应索引处的点
		for (int i = 0; i < changedIndexs.length; i++) {
			int index = changedIndexs[i];
			//获取原来的点以保留其时间
			TrackPoint p = m_changedPoints[index];
			// 点位置由索引值决定，并且保持时间不变
			m_changedPoints[index] = new TrackPoint(changedPoints[i], p.getTime());
		}

		//获取删除点索引值,置为null
		for (int i = 0; i < removedIndexs.length; i++) {
			// Removal runs after replacement, so an index listed in both ends up null.
			m_changedPoints[removedIndexs[i]] = null;
		}

		//获取轨迹线，先统计未被删除的点数
		int removedIndexNum = 0;
		for (int i = 0; i < m_changedPoints.length; i++) {
			if (m_changedPoints[i] != null) {
				removedIndexNum++;
			}
		}

		m_tracks = new Point2D[removedIndexNum];
		int count = 0;
		for (int i = 0; i < m_changedPoints.length; i++) {
			if (m_changedPoints[i] != null) {
				m_tracks[count++] = m_changedPoints[i].getPoint();
			}
		}
	}

	/**
	 * 返回纠偏的结果，被删除的点为 null
	 *
	 * @return TrackPoint[]
	 */
	public TrackPoint[] getRectifiedPoints() {
		return this.m_changedPoints;
	}

	/**
	 * <p>Description: 返回纠偏后的轨迹点。 </p>
	 *
	 * @return Point2D[]
	 */
	public Point2D[] getTrackPoints() {
		return this.m_tracks;
	}

	/**
	 * <p>Description: 返回纠偏后的轨迹线，点数不足2个时返回 null。 </p>
	 */
	public GeoLine getTrackLine() {
		// At least two remaining points are needed for a line.
		if (m_tracks != null && m_tracks.length > 1) {
			return new GeoLine(new Point2Ds(m_tracks));
		} else {
			return null;
		}
	}
}
