/*
 * Matches GPS track points to a road network through a native matcher whose handle is created in
 * the constructor. A path-analysis setting must be set first: setPathAnalystSetting loads it,
 * hands its handle to native code and records the network dataset's projection, which the two
 * point-based matches pass on to their results for later evaluation. Tuning values (measurement
 * error, maximum speed) go straight to native code, with speed converted between km/h here and m/s
 * there. Three entry points exist: match for one point at a time, batchMatch over a list of
 * points, and batchMatch over a dataset that writes a new dataset.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldType;
import com.torrerio.data.PrjCoordSys;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 地图匹配类，将输入的轨迹点匹配到路网上，得到纠正后的轨迹。
 * 通过 MapMatching 类的默认构造函数获取实例对象。匹配前需先执行 setPathAnalystSetting 函数，传入网络路径分析参数，
 * 参数类型可为 TransportationPathAnalystSetting 或 SSCPathAnalystSetting，然后调用 match 或 batchMatch 进行匹配。
 * </p>
 */
public class MapMatching extends InternalHandleDisposable {

	/**
	 * Setting last accepted; set to null when a later load fails.
	 */
	private PathAnalystSetting m_analystSetting;
	/**
	 * Projection of the accepted setting's network dataset; it is not cleared when a load fails,
	 * so it may still reflect an earlier setting.
	 */
	private PrjCoordSys m_prj;

	/**
	 * <p>
	 * MapMatching 类的默认构造函数。
	 * </p>
	 */
	public MapMatching() {
		setHandle(MapMatchingNative.jni_New(), true);
	}

	/**
	 * <p>
	 * 设置网络路径分析参数。
	 * </p>
	 * 
	 * @param setting
	 *            网络路径分析参数类。
	 * @return 设置网络路径分析参数是否成功。
	 */
	public boolean setPathAnalystSetting(PathAnalystSetting setting) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("setPathAnalystSetting", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		if (setting == null) {
			throw new NullPointerException(InternalResource.loadString("setting", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		// Only the two concrete setting types are accepted; each is loaded before its handle is
		// passed, and the final flag tells native code whether the network is SSC (true) or
		// transportation (false).
		if (setting instanceof TransportationPathAnalystSetting) {
			TransportationPathAnalystSetting tmpSetting = (TransportationPathAnalystSetting) setting;
			if (tmpSetting.load()) {
				m_analystSetting = tmpSetting;
				MapMatchingNative.jni_SetPathAnalystSetting(getHandle(),
						InternalHandle.getHandle(tmpSetting), false);
				m_prj = tmpSetting.getNetworkDataset().getPrjCoordSys();
				return true;
			} else {
				// A failed load leaves getPathAnalystSetting returning null and throws instead of
				// returning false, so this method never returns false.
				m_analystSetting = null;
				throw new IllegalStateException(InternalResource.loadString("setPathAnalystSetting", //$NON-NLS-1$
						"PathAnalystSettingLoadFailed", //$NON-NLS-1$
						"networkanalyst_resources"));
			}
		} else if (setting instanceof SSCPathAnalystSetting) {
			SSCPathAnalystSetting sscSetting = (SSCPathAnalystSetting) setting;
			if (sscSetting.load()) {
				m_analystSetting = setting;
				MapMatchingNative.jni_SetPathAnalystSetting(getHandle(),
						InternalHandle.getHandle(sscSetting), true);
				m_prj = sscSetting.getNetworkDataset().getPrjCoordSys();
				return true;
			} else {
				m_analystSetting = null;
				throw new IllegalStateException(InternalResource.loadString("setPathAnalystSetting", //$NON-NLS-1$
						"PathAnalystSettingLoadFailed", //$NON-NLS-1$
						"networkanalyst_resources"));
			}
		} else {
			// Any other PathAnalystSetting subtype is rejected.
			throw new IllegalArgumentException(InternalResource.loadString("setPathAnalystSetting", //$NON-NLS-1$
					"Global_ArgumentTypeInvalid", //$NON-NLS-1$
					"networkanalyst_resources"));

		}
	}

	/**
	 * <p>
	 * 获取网络路径分析参数。
	 * </p>
	 * 
	 * @return 返回经过路径分析设置的参数。
	 */
	public PathAnalystSetting getPathAnalystSetting() {
		return m_analystSetting;
	}
	
	/**
	 * <p>设置测量误差，范围为大于0的实数。</p>
	 * @param error 测量误差
	 * @return MapMatching
	 */
	public MapMatching setMeasurementError(double error) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("setMeasurementError", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		// Written as a negation so NaN, which fails every comparison, is rejected along with zero
		// and negatives.
		if(!(error > 0)) {
			throw new IllegalArgumentException(InternalResource.loadString(
					"setMeasurementError", //$NON-NLS-1$
					"MustBeGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		MapMatchingNative.jni_SetMeasurementError(getHandle(), error);
		return this;
	}
	
	/**
	 * <p>返回测量误差。</p>
	 * @return 测量误差。
	 */
	public double getMeasurementError() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("setMeasurementError", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		return MapMatchingNative.jni_GetMeasurementError(getHandle());
	}
	
	/**
	 * <p>返回最大车速，单位为千米每小时。</p>
	 * @return 最大车速
	 */
	public double getMaxLimitedSpeed() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("setMaxLimitedSpeed", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		// Native code stores metres per second; multiplying by 3600/1000 gives km/h, e.g. 25 m/s
		// becomes 90 km/h.
		double speed = MapMatchingNative.jni_GetMaxSpeed(getHandle());
		return (speed * 3600) / 1000;
	}
	
	/**
	 * <p>设置最大车速，单位为千米每小时。</p>
	 * @param speed 最大车速
	 * @return MapMatching
	 */
	public MapMatching setMaxLimitedSpeed(double speed) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("setMaxLimitedSpeed", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		// Only positive speeds are converted (90 km/h becomes 25 m/s); zero or negative values
		// reach native code unchanged.
		if(speed > 0) {
			speed = (speed * 1000) / 3600;
		}
		MapMatchingNative.jni_SetMaxSpeed(getHandle(), speed);		
		return this;
	}

	@Override
	public void dispose() {
		// No disposable check is made here; once the handle is zeroed, later dispose calls do
		// nothing and the matching and tuning methods throw.
		if (getHandle() != 0) {
			MapMatchingNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * <p>
	 * 批量匹配和分析，轨迹经地图匹配处理后得到的带属性信息的轨迹线。
	 * </p>
	 * 
	 * @param coordinates
	 *            待匹配和分析的轨迹点
	 * @return 轨迹的分析结果
	 */
	public MapMatchingResult batchMatch(List<TrackPoint> coordinates) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("match", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		if (coordinates == null) {
			throw new NullPointerException(InternalResource.loadString("coordinates", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		// An empty list is rejected before any array is sized, so native code always gets at least
		// one point.
		if (coordinates.size() == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("coordinates", //$NON-NLS-1$
					"Global_ArrayLengthShouldGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		// Points are unpacked into three parallel arrays indexed by list position; a point without
		// a time is sent as 0, while Date.getTime gives milliseconds since the epoch.
		double[] dXs = new double[coordinates.size()];
		double[] dYs = new double[coordinates.size()];
		long[] lTimes = new long[coordinates.size()];
		int n = 0;
		for (TrackPoint pnt : coordinates) {
			dXs[n] = pnt.getPoint().getX();
			dYs[n] = pnt.getPoint().getY();
			Date d = pnt.getTime();
			if (d != null) {
				lTimes[n] = d.getTime();
			} else {
				lTimes[n] = 0;
			}
			n++;
		}
		// A zero native handle means no result and is returned as null; otherwise the handle and
		// the stored projection are handed to MapMatchingResult.parse.
		long hResult = MapMatchingNative.jni_Match1(getHandle(), dXs, dYs,
				lTimes);
		if (hResult != 0) {
			return MapMatchingResult.parse(hResult, true, m_prj);
		} else {
			return null;
		}
	}
	
	/**
	 * <p>批量分析，轨迹经批量地图匹配处理后得到的带属性信息的轨迹线。</p>
	 * @param sourceDataset 原始轨迹线数据
	 * @param idField 原始轨迹线的 ID 字段名
	 * @param timeField 时间的字段名，字段类型须为时间型或日期时间型
	 * @param splitTimeMilliseconds 拆分轨迹点的时间间隔毫秒值
	 * @param outputDatasource 结果数据源
	 * @param outputDatasetName 结果数据集的名称
	 * @param resultTrackIndexField 匹配结果的轨迹序号所存储的字段
	 * @return 批量分析结果
	 */
	public DatasetVector batchMatch(DatasetVector sourceDataset, String idField, String timeField, double splitTimeMilliseconds, 
			Datasource outputDatasource, String outputDatasetName, String resultTrackIndexField) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("rectifyDataset", //$NON-NLS-1$
					"Handle_ObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		if (sourceDataset == null) {
			throw new NullPointerException(InternalResource.loadString("sourceDataset", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		
		// The time field must exist and be of TIME or DATETIME type; idField and
		// resultTrackIndexField are passed on without checks here.
		if(sourceDataset.getFieldInfos().indexOf(timeField) == -1) {
			throw new IllegalArgumentException(InternalResource.loadString("timeField", //$NON-NLS-1$
					"FieldNotInDatasetVector", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		
		FieldType timeFieldType =sourceDataset.getFieldInfos().get(timeField).getType();
		if(timeFieldType != FieldType.TIME  && timeFieldType != FieldType.DATETIME) {
			throw new IllegalArgumentException(InternalResource.loadString("timeField", //$NON-NLS-1$
					"FieldType_UnSupport", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		
		if(splitTimeMilliseconds <= 0) {
			throw new IllegalArgumentException(InternalResource.loadString(
					"splitTimeMilliseconds", //$NON-NLS-1$
					"MustBeGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		
		if (outputDatasource == null) {
			throw new NullPointerException(InternalResource.loadString(
					"outputDatasource", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		if (outputDatasetName == null) {
			throw new NullPointerException(InternalResource.loadString(
					"outputDatasetName", //$NON-NLS-1$
					"Global_ArgumentNull", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		// The name must be free in the output datasource before a dataset is created from the
		// source dataset's template.
		if (!outputDatasource.getDatasets().isAvailableDatasetName(
				outputDatasetName)) {
			throw new IllegalArgumentException(InternalResource.loadString(
					"outputDatasetName", //$NON-NLS-1$
					"Datasource_DatasetNameIsInvalid", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		
		DatasetVector resultDataset = (DatasetVector)outputDatasource.getDatasets().createFromTemplate(outputDatasetName, sourceDataset);
		// If creation fails nothing has been written, so null is returned without calling native
		// code.
		if(resultDataset == null) {
			return null;
		}
		boolean flag = MapMatchingNative.jni_Match3(getHandle(), InternalHandle.getHandle(sourceDataset), idField, timeField, splitTimeMilliseconds, InternalHandle.getHandle(resultDataset), resultTrackIndexField);
		if(flag) {
			return resultDataset;
		} else {
			// When native matching fails the dataset created above is deleted, so a failed call
			// leaves no partial dataset behind and returns null.
			outputDatasource.getDatasets().delete(resultDataset.getName());
			return null;
		}
	}

	/**
	 * <p>
	 * 单点匹配和分析结果。
	 * </p>
	 * 
	 * @param coordinate
	 *            待匹配的轨迹点
	 * @param newTrack
	 *            当前轨迹点开始是否为新的轨迹
	 * @return MapMatchingLikelyResult[]，单点匹配和分析的结果数组
	 */
	public MapMatchingLikelyResult[] match(TrackPoint coordinate,
			boolean newTrack) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("match", //$NON-NLS-1$
					"Global_ArgumentObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		if (coordinate == null) {
			throw new NullPointerException(InternalResource.loadString(
					"coordinate", //$NON-NLS-1$
					"Global_ArrayLengthShouldGreaterThanZero", //$NON-NLS-1$
					"networkanalyst_resources"));
		}

		// Time is milliseconds since the epoch, or 0 when the point has none, as in the list-based
		// batchMatch.
		long time = 0;
		if (coordinate.getTime() != null) {
			time = coordinate.getTime().getTime();
		}

		// newTrack is passed as is; per the Javadoc, true marks this point as the start of a new
		// track.
		long hResult = MapMatchingNative.jni_Match2(getHandle(),
				coordinate.getPoint().x, coordinate.getPoint().y, time,
				newTrack);
		// The candidate handle is read into an array and then deleted by
		// MapMatchingLikelyResults.parse because true is passed.
		if(hResult != 0) {
		    return MapMatchingLikelyResults.parse(hResult, true, m_prj);
		}
		else {
			return null;
		}
	}
}
