/*
 * Wraps a native trajectory-correction object reached through a handle. Setters check the handle,
 * push their value to the native side at once and return this so calls can be chained. Getters
 * mostly read values back from the native side; the projection and valid region are also cached in
 * Java fields. Both rectify overloads check the handle and arguments first. The array overload
 * turns track points into parallel x, y and time arrays, runs the native correction, then reads
 * the changed points, changed indexes and removed indexes into a TrajectoryPreprocessingResult.
 * The dataset overload writes into a newly created output dataset. splitTrack is static and needs
 * no instance.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>Title:TrajectoryPreprocessing </p>
 * <p>Description:轨迹纠偏类。 </p>
 * <br>该类负责对轨迹点数据进行纠偏处理。
 */
public class TrajectoryPreprocessing extends InternalHandleDisposable {

	/**
	 * Cached on every path of setValidRegion, so getValidRegion returns the last accepted dataset,
	 * or null, straight from this field without a native call.
	 */
	private DatasetVector m_datasetValidRegion = null;
	/**
	 * Stays null until setPrjCoordSys succeeds; getPrjCoordSys returns this cached object rather
	 * than asking the native side.
	 */
	private PrjCoordSys m_prjCoordSys = null;

	/**
	 * <p>Title:TrajectoryPreprocessing </p>
	 * <p>Description:构造轨迹纠偏类的实例。 </p>
	 */
	public TrajectoryPreprocessing() {
		long handle = TrajectoryPreprocessingNative.jni_New();
		// When jni_New returns 0 no handle is set, so every later guarded method throws
		// IllegalStateException.
		if (handle != 0) {
			this.setHandle(handle, true);
		}
	}

	/**
	 * <p>Title:dispose </p>
	 * <p>Description:释放所占用的所有资源。 </p>
	 */
	@Override
	public void dispose() {
		if (this.getHandle() != 0) {
			TrajectoryPreprocessingNative.jni_Delete(this.getHandle());
		}
		// The handle is cleared even when it was already 0, so a second dispose call skips the
		// native delete.
		this.setHandle(0);
	}

	/**
	 * <p>Title:setMeasurementError </p>
	 * <p>Description:设置设备测量误差。</p>
	 *
	 * @param interval(double)设备测量误差，必须大于0。
	 * @return TrajectoryPreprocessing
	 */
	public TrajectoryPreprocessing setMeasurementError(double interval) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setInterval()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);

		}
		// Zero and negative values are rejected; NaN also fails this test and ends in the same
		// exception.
		if (interval > 0) {
			TrajectoryPreprocessingNative.jni_SetMeasurementError(this.getHandle(), interval);
		} else {
			String message = InternalResource.loadString("interval", "MustBeGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		return this;
	}

	/**
	 * <p>Title:getMeasurementError </p>
	 * <p>Description:返回设置的设备测量误差。</p>
	 *
	 * @return double 设备测量误差。
	 */
	public double getMeasurementError() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getMeasurementError()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);

		}
		return TrajectoryPreprocessingNative.jni_GetMeasurementError(this.getHandle());
	}

	/**
	 * <p>Title:setPrjCoordSys </p>
	 * <p>Description:设置轨迹纠偏对象的投影坐标系统。</p>
	 *
	 * @param prjCoordSys(PrjCoordSys)纠偏对象的投影坐标系统。
	 * @return TrajectoryPreprocessing
	 */
	public TrajectoryPreprocessing setPrjCoordSys(PrjCoordSys prjCoordSys) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setPrjCoordSys()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (prjCoordSys == null) {
			String message = InternalResource.loadString("prjCoordSys", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// A disposed projection is rejected before any state changes, so the cached field and the
		// native setting both keep their previous values.
		if (InternalHandle.getHandle(prjCoordSys) == 0) {
			String message = InternalResource.loadString("prjCoordSys", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		this.m_prjCoordSys = prjCoordSys;
		TrajectoryPreprocessingNative.jni_SetPrjCoordSys(this.getHandle(), InternalHandle.getHandle(prjCoordSys));

		return this;
	}

	/**
	 * <p>Title:getPrjCoordSys </p>
	 * <p>Description: 获取轨迹纠偏对象的投影坐标系统。</p>
	 *
	 * @return PrjCoordSys 纠偏对象的投影坐标系统。
	 */
	public PrjCoordSys getPrjCoordSys() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setPrjCoordSys()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		return this.m_prjCoordSys;
	}

	/**
	 * <p>Title:setValidRegion </p>
	 * <p>Description:设置有效轨迹范围。 </p>
	 *
	 * @param datasetValidRegion(DatasetVector)有效轨迹点记录范围数据集，为 null 时清除该设置。
	 * @return TrajectoryPreprocessing
	 */
	public TrajectoryPreprocessing setValidRegion(DatasetVector datasetValidRegion) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setValidRegion()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		// Passing null clears the setting: the native side receives handle 0 and the cached field
		// becomes null.
		if (datasetValidRegion != null) {
			if (InternalHandle.getHandle(datasetValidRegion) == 0) {
				String message = InternalResource.loadString("datasetValidRegion", "Handle_ObjectHasBeenDisposed",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// This check runs only after the handle check, so a disposed dataset reports as
			// disposed even if it is not a region dataset.
			if (datasetValidRegion.getType() != DatasetType.REGION) {
				String message = InternalResource.loadString("datasetValidRegion", "DatasetTypeMustBeRegion",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			TrajectoryPreprocessingNative.jni_SetValidRegion(this.getHandle(), InternalHandle.getHandle(datasetValidRegion));
		} else {
			TrajectoryPreprocessingNative.jni_SetValidRegion(this.getHandle(), 0);
		}
		this.m_datasetValidRegion = datasetValidRegion;
		return this;
	}

	/**
	 * <p>Title:getValidRegion </p>
	 * <p>Description: 返回设置的有效轨迹记录范围数据集。</p>
	 *
	 * @return DatasetVector
	 */
	public DatasetVector getValidRegion() {
		return this.m_datasetValidRegion;
	}

	/**
	 * <p>Title:setSharpAngle </p>
	 * <p>Description:设置轨迹线的转折敏感角度。在处理轨迹纠偏时使用。</p>
	 *
	 * @param angle(double)轨迹线的转折敏感角度。
	 * @return TrajectoryPreprocessing
	 */
	public TrajectoryPreprocessing setSharpAngle(double angle) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setSharpAngle()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		// Unlike the measurement error, the angle gets no range check on the Java side and goes to
		// the native object as given.
		TrajectoryPreprocessingNative.jni_SetSharpAngle(this.getHandle(), angle);
		return this;
	}

	/**
	 * <p>Title:getSharpAngle </p>
	 * <p>Description: 返回设置的轨迹线的转折敏感角度。</p>
	 *
	 * @return double 轨迹线的转折敏感角度。
	 */
	public double getSharpAngle() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getSharpAngle()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		return TrajectoryPreprocessingNative.jni_GetSharpAngle(this.getHandle());
	}

	/**
	 * <p>Title:setRemoveRedundantPoints </p>
	 * <p>Description: 设置是否去除冗余轨迹点。</p>
	 *
	 * @param isRemoveRedundantPoints(boolean)是否去除冗余轨迹点。
	 * @return TrajectoryPreprocessing
	 */
	public TrajectoryPreprocessing setRemoveRedundantPoints(boolean isRemoveRedundantPoints) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setRemoveRedundantPoints()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		TrajectoryPreprocessingNative.jni_SetRemoveRedundantPoints(this.getHandle(), isRemoveRedundantPoints);
		return this;
	}

	/**
	 * <p>Title:isRemoveRedundantPoints </p>
	 * <p>Description:返回一个值表示是否去除冗余轨迹点。</p>
	 *
	 * @return boolean 是否去除冗余轨迹点。
	 */
	public boolean isRemoveRedundantPoints() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("isRemoveRedundantPoints()", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		return TrajectoryPreprocessingNative.jni_IsRemoveRedundantPoints(this.getHandle());
	}

	/**
	 * <p>Title:rectify </p>
	 * <p>Description:轨迹纠偏。 </p>
	 *
	 * @param trackPoints 要进行纠偏处理的轨迹点信息，至少3个点
	 * @return TrajectoryPreprocessingResult    轨迹纠偏结果，失败时返回 null
	 */
	public TrajectoryPreprocessingResult rectify(TrackPoint[] trackPoints) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("rectity", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (trackPoints == null) {
			String message = InternalResource.loadString("points", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// At least three points are required; fewer are rejected before any arrays are built.
		if (trackPoints.length < 3) {
			String message = InternalResource.loadString("points", "PointsCountMustBeGreaterThanTwo",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		double xs[] = new double[trackPoints.length];
		double ys[] = new double[trackPoints.length];
		// Times are epoch milliseconds from Date.getTime. A point whose time is null keeps the
		// default 0 in this array.
		long times[] = new long[trackPoints.length];
		for (int i = 0; i < trackPoints.length; i++) {
			// Each element and the point it returns must be non-null, or this loop throws
			// NullPointerException.
			xs[i] = trackPoints[i].getPoint().x;
			ys[i] = trackPoints[i].getPoint().y;
			Date time = trackPoints[i].getTime();
			if (time != null) {
				times[i] = time.getTime();
			}
		}

		// On a false return no results are read and the method returns null.
		if (TrajectoryPreprocessingNative.jni_Rectify(this.getHandle(), xs, ys, times)) {
			//获取纠偏结果：变化的点及其位置，删除的点索引
			double[] changedPoints = TrajectoryPreprocessingNative.jni_GetResultChangedPoints(this.getHandle());
			int[] changedIndexes = TrajectoryPreprocessingNative.jni_GetResultChangedIndexes(this.getHandle());
			int[] removedIndexes = TrajectoryPreprocessingNative.jni_GetResultRemovedIndexes(this.getHandle());

			// The native call returns coordinates flattened as x0, y0, x1, y1 and so on, so a
			// length of 4 gives two points. They pair by position with changedIndexes.
			Point2D temp[] = new Point2D[changedPoints.length / 2];
			for (int i = 0; i < temp.length; i++) {
				temp[i] = new Point2D(changedPoints[2 * i], changedPoints[2 * i + 1]);
			}

			// The original input is passed so the result keeps each point's time and every point
			// the correction did not touch.
			return new TrajectoryPreprocessingResult(temp, changedIndexes, removedIndexes, trackPoints);
		}
		return null;
	}

	/**
	 * <p>Title:rectify </p>
	 * <p>Description:对轨迹数据进行纠偏处理，并返回纠偏处理结果。 </p>
	 *
	 * @param sourceDataset         源数据集。
	 * @param idField               表示移动对象ID的字段名称。
	 * @param timeField             表示时间的字段名称，字段类型须为时间或日期时间类型。
	 * @param timeMilliseconds      折线分段后各个折线中相邻两点的时间间隔（单位为毫秒）。
	 * @param outputDatasource      存放结果数据集的数据源。
	 * @param outputDatasetName     结果数据集的名称，应指定一个在该数据源中不重名的字符串。
	 * @param resultTrackIndexField 结果数据集中包含轨迹类别信息的字段名称。
	 * @return DatasetVector
	 */
	public DatasetVector rectify(DatasetVector sourceDataset, String idField, String timeField, double timeMilliseconds, Datasource outputDatasource, String outputDatasetName, String resultTrackIndexField) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("rectifyDataset", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (sourceDataset == null) {
			String message = InternalResource.loadString("sourceDataset", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		//判断时间字段是否存在
		if (sourceDataset.getFieldInfos().indexOf(timeField) == -1) {
			String message = InternalResource.loadString("timeField", "FieldNotInDatasetVector",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		//判断时间字段的类型是否为TIME或者DATETIME
		FieldType fieldType = sourceDataset.getFieldInfos().get(timeField).getType();
		// Only TIME and DATETIME fields pass; any other type of an existing field is rejected
		// here.
		if ((fieldType != FieldType.TIME) && fieldType != FieldType.DATETIME) {
			String message = InternalResource.loadString("timeField", "FieldType_UnSupport",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (timeMilliseconds <= 0) {
			String message = InternalResource.loadString("splitTimeMilliseconds", "MustBeGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		if (outputDatasource == null) {
			String message = InternalResource.loadString("outputDatasource", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}
		if (outputDatasetName == null) {
			String message = InternalResource.loadString("outputDatasetName", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}

		// The name must be free in the output datasource. It is checked before anything is
		// created, so a bad name leaves the datasource unchanged.
		if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName)) {
			String message = InternalResource.loadString("outputDatasetName", "Datasource_DatasetNameIsInvalid",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The result dataset is created using the source dataset as its template. A null return
		// ends the method before the native call runs.
		DatasetVector resultDataset = (DatasetVector) outputDatasource.getDatasets().createFromTemplate(outputDatasetName, sourceDataset);
		if (resultDataset == null) {
			return null;
		}

		// idField and resultTrackIndexField go to the native side without any Java-side check. On
		// success the native call has filled resultDataset.
		if (TrajectoryPreprocessingNative.jni_Rectify2(this.getHandle(), InternalHandle.getHandle(sourceDataset), idField, timeField, timeMilliseconds, InternalHandle.getHandle(resultDataset), resultTrackIndexField)) {
			return resultDataset;
		} else {
			// On failure the new dataset is deleted by name. This leaves no partial dataset and
			// frees the name for another attempt.
			outputDatasource.getDatasets().delete(resultDataset.getName());
			return null;
		}
	}

	/**
	 * <p>Title:splitTrack </p>
	 * <p>Description: 将轨迹点按照相邻点的时间差按照一定的间隔进行分割。</p>
	 *
	 * @param points                轨迹点集合
	 * @param splitTimeMilliseconds 分割轨迹的时间间隔（单位为毫秒）
	 * @return List<TrackPoint [ ]>
	 */
	public static List<TrackPoint[]> splitTrack(TrackPoint[] points, double splitTimeMilliseconds) {
		// Static, so no handle or instance settings are involved. Only the points and the interval
		// are checked.
		if (points == null) {
			String message = InternalResource.loadString("points", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}

		if (points.length < 3) {
			String message = InternalResource.loadString("points", "PointsCountMustBeGreaterThanTwo",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (splitTimeMilliseconds <= 0) {
			String message = InternalResource.loadString("splitTimeMilliseconds", "MustBeGreaterThanZero",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		double xs[] = new double[points.length];
		double ys[] = new double[points.length];
		long times[] = new long[points.length];
		for (int i = 0; i < points.length; i++) {
			xs[i] = points[i].getPoint().x;
			ys[i] = points[i].getPoint().y;
			Date date = points[i].getTime();
			if (date != null) {
				times[i] = date.getTime();
			}
		}
		// Returns segments flattened as a point count followed by that many indexes into points.
		int[] trackIndexes = TrajectoryPreprocessingNative.jni_SplitTrack(xs, ys, times, splitTimeMilliseconds);

		List<TrackPoint[]> trackList = new ArrayList<>();
		// 成功分段：每段为点数后接该段各点的索引
		if (trackIndexes != null && trackIndexes.length != 0) {

			// Example: [3,0,1,2,2,3,4] yields a segment of points 0,1,2, then a segment of points
			// 3,4. i moves 0, then 4, then 7 and the loop ends.
			for (int i = 0; i < trackIndexes.length; ) {
				int count = trackIndexes[i];
				TrackPoint[] trackPoint = new TrackPoint[count];
				//轨迹点的存储位置
				for (int j = 0; j < count; j++) {
					// Each segment gets new TrackPoint objects built from the originals at the
					// given indexes.
					trackPoint[j] = new TrackPoint(points[trackIndexes[j + i + 1]]);
				}

				trackList.add(trackPoint);
				i = i + count + 1;
			}
		} else {
			//返回原来的轨迹点信息
			TrackPoint trackPoint[] = new TrackPoint[points.length];
			// A null or empty native result returns the whole input as one segment, built the same
			// way.
			for (int i = 0; i < points.length; i++) {
				trackPoint[i] = new TrackPoint(points[i]);
			}
			trackList.add(trackPoint);
		}

		return trackList;
	}
}
