/*
 * Holds one candidate from single-point matching: the point placed on the road, its distance to
 * the road, the matched edge IDs, its probability and the route points, plus the projection from
 * the matcher. Values are fixed at construction by MapMatchingLikelyResults.parse and read back
 * through getters. The two evaluate methods compare the route points against supplied true road
 * lines in native code, after identical validation and unpacking, differing only in the native
 * metric they call.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.GeoLine;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.PrjCoordSys;

/**
 * <p>单点匹配和分析结果数组的一项元素。</p>
 * 
 */
public class MapMatchingLikelyResult {
		
	private Point2D m_pntOnRoad;
    /**
     * Boxed, but filled from primitive doubles in the constructor, so the getters' unboxing never
     * meets null.
     */
    private Double m_dDistanceToRoad;
    private int[] m_edges;
    private Double m_dProbability;
    /**
     * Route points for this candidate; getTrackLine and both evaluate methods read them.
     */
    private Point2D[] m_trackPoints;
    /**
     * May be null; evaluation then passes coordinate system handle 0.
     */
    private PrjCoordSys m_prj;
	
    MapMatchingLikelyResult(Point2D pntOnRoad,
    		double distanceToRoad,
    		int[] edges,
    		double dProbability,
    		Point2D[] tracks,
    		PrjCoordSys prj) {
    	m_pntOnRoad = pntOnRoad;
    	m_dDistanceToRoad = distanceToRoad;
    	m_edges = edges;
    	m_dProbability = dProbability;
    	m_trackPoints = tracks;
    	m_prj = prj;
    }
    
	/**
	 * <p>返回经过纠正后的轨迹点。</p>
	 * @return 经过纠正后的轨迹点
	 */
    public Point2D getRectifiedPoint() {
    	return m_pntOnRoad;
    }
    
    /**
     * <p>返回轨迹点与所匹配的线之间的距离。</p>
     * @return 轨迹点与所匹配的线之间的距离
     */
    public double getDistanceToRoad() {
    	return m_dDistanceToRoad;
    }
    
    /**
     * <p>返回当前结果的概率。</p>
     * @return 当前结果的概率
     */
    public double getProbability() {
    	return m_dProbability;
    }
    
    /**
     * <p>返回纠正的轨迹点所在线的id索引。</p>
     * @return 纠正的轨迹点所在线的id索引
     */
    public int[] getEdges() {
    	// Returns the stored array itself, so changes made by a caller are seen by this object.
    	return m_edges;
    }
    
    /**
     * <p>返回轨迹点集合。</p>
     * @return {@link Point2D} 轨迹点集合
     */
    public Point2D[] getTrackPoints() {
    	return m_trackPoints;
    }
    
    /**
     * <p>返回轨迹线。</p>
     * @return 轨迹线
     * @see GeoLine
     */
    public GeoLine getTrackLine() {
    	// A line needs at least two points, so null is returned for a null array or one with 0 or
    	// 1 point.
    	if(m_trackPoints != null && m_trackPoints.length > 1) {
		    return new GeoLine(new Point2Ds(m_trackPoints));
    	} else {
    		return null;
    	}
    }
    
    /**
     * <p>返回真实准确率。</p>
     * @param truthEdges GeoLine[]，真实数据。
     * @return 真实准确率。
     */
    public double evaluateTruth(GeoLine[] truthEdges) {
    	
    	// Checks run in a fixed order: null truth array, null route points, empty truth array,
    	// empty route points, then each element for null or a disposed (zero) handle; the first
    	// failure throws.
    	if(truthEdges == null) {
    		throw new NullPointerException(InternalResource.loadString(
					"truthEdges", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
    	}

    	if(m_trackPoints == null) {
    		throw new NullPointerException(InternalResource.loadString(
					"TrackPoints", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
    	}
    	
        if(truthEdges.length == 0) {
    		throw new IllegalArgumentException(InternalResource.loadString(
					"truthEdges", //$NON-NLS-1$
					"Global_ArrayLengthShouldGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
    	}
        
        if(m_trackPoints.length == 0) {
    		throw new IllegalArgumentException(InternalResource.loadString(
					"TrackPoints", //$NON-NLS-1$
					"Global_ArrayLengthShouldGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
    	} 
        
        // Handles of every truth line are gathered in order before any native call, so a bad
        // element at index i aborts the whole evaluation.
        long[] hTruthEdges = new long[truthEdges.length];
        for(int i=0; i<truthEdges.length; i++) {
        	if(truthEdges[i] == null) {
        		throw new NullPointerException(InternalResource.loadString(
        				String.format("truthEdges[%d]", i), //$NON-NLS-1$
						"Global_ArgumentNull", //$NON-NLS-1$
						"networkanalyst_resources"));
        	}
        	
        	if(InternalHandle.getHandle(truthEdges[i]) == 0) {
        		throw new IllegalStateException(InternalResource.loadString(
        				String.format("truthEdges[%d]", i), //$NON-NLS-1$
						"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
						"networkanalyst_resources"));
        	}
        	
        	hTruthEdges[i] = InternalHandle.getHandle(truthEdges[i]);
        }
    	
        // Without a projection the native call receives 0 as the coordinate system handle.
        long hCoordSys = 0;
        if(m_prj != null) {
        	hCoordSys = InternalHandle.getHandle(m_prj);
        }	
        
        // Route points are split into parallel x and y arrays of equal length for the native call.
        double[] xs = new double[m_trackPoints.length];
        double[] ys = new double[m_trackPoints.length];
        for(int i=0; i<m_trackPoints.length; i++) {
        	xs[i] = m_trackPoints[i].x;
        	ys[i] = m_trackPoints[i].y;
        }
    	
    	// The native value is returned as is; no range is checked here.
    	return MapMatchingResultNative.jni_EvaluationTruth(hTruthEdges, xs, ys, hCoordSys);
    }
    
    /**
     * <p>返回误匹配率。</p>
     * @param truthEdges GeoLine[]，真实数据。
     * @return 误匹配率。
     */
    public double evaluateError(GeoLine[] truthEdges) {
    	// Same validation and unpacking as evaluateTruth; only the native metric differs.
    	if(truthEdges == null) {
    		throw new NullPointerException(InternalResource.loadString(
					"truthEdges", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
    	}
    	
    	if(m_trackPoints == null) {
    		throw new NullPointerException(InternalResource.loadString(
					"TrackPoints", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
    	}
    	
        if(truthEdges.length == 0) {
    		throw new IllegalArgumentException(InternalResource.loadString(
					"truthEdges", //$NON-NLS-1$
					"Global_ArrayLengthShouldGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
    	}
        
        if(m_trackPoints.length == 0) {
    		throw new IllegalArgumentException(InternalResource.loadString(
					"TrackPoints", //$NON-NLS-1$
					"Global_ArrayLengthShouldGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
    	} 
        
        long[] hTruthEdges = new long[truthEdges.length];
        for(int i=0; i<truthEdges.length; i++) {
        	if(truthEdges[i] == null) {
        		throw new NullPointerException(InternalResource.loadString(
        				String.format("truthEdges[%d]", i), //$NON-NLS-1$
						"Global_ArgumentNull", //$NON-NLS-1$
						"networkanalyst_resources"));
        	}
        	
        	if(InternalHandle.getHandle(truthEdges[i]) == 0) {
        		throw new IllegalStateException(InternalResource.loadString(
        				String.format("truthEdges[%d]", i), //$NON-NLS-1$
						"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
						"networkanalyst_resources"));
        	}
        	
        	hTruthEdges[i] = InternalHandle.getHandle(truthEdges[i]);
        }
    	
        long hCoordSys = 0;
        if(m_prj != null) {
        	hCoordSys = InternalHandle.getHandle(m_prj);
        }	
               
        double[] xs = new double[m_trackPoints.length];
        double[] ys = new double[m_trackPoints.length];
        for(int i=0; i<m_trackPoints.length; i++) {
        	xs[i] = m_trackPoints[i].x;
        	ys[i] = m_trackPoints[i].y;
        }
        
    	return MapMatchingResultNative.jni_EvaluationError(hTruthEdges, xs, ys, hCoordSys);
    }
}
