/*
 * Turns scattered sample points into a new grid dataset in a target datasource through a single
 * native interpolation call. Samples come in one of two ways: as a point dataset or recordset read
 * through a numeric z field, or as coordinate arrays with matching values. The overloads without
 * listeners forward a null listener, and the dataset overload opens a recordset, delegates to the
 * recordset overload and disposes the recordset afterwards. A static GridAnalystSetting supplies
 * defaults such as the output datasource, name prefix, bounds, cell size and progress flag.
 * Listeners are registered with SteppedHelper only for the length of a call, and progress events
 * arrive through steppedCallBack.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Toolkit;

import java.util.Vector;

public class Interpolator {
	/**
	 * Private, so the class is used only through its static members; it also resets the shared
	 * setting, but no instance is created anywhere in this class.
	 */
	private Interpolator() {
		analystSetting = null;
	}

	/**
	 * Shared by every call in the JVM; null means there are no defaults, and each read below
	 * checks for null first.
	 */
	private static GridAnalystSetting analystSetting = null;

	public static GridAnalystSetting getAnalystSetting() {
		return analystSetting;
	}

	/**
	 * Copies nine properties one at a time into its own instance, created on first use, so the
	 * shared field never holds the caller's object; passing null clears all defaults.
	 */
	public static void setAnalystSetting(GridAnalystSetting gridAnalystSetting) {
		if (gridAnalystSetting == null) {
			analystSetting = null;
			return;
		}
		if (analystSetting == null) {
			analystSetting = new GridAnalystSetting();
		}
		analystSetting.setBounds(gridAnalystSetting.getBounds());
		analystSetting.setBoundsType(gridAnalystSetting.getBoundsType());
		analystSetting.setCellSizeType(gridAnalystSetting.getCellSizeType());
		analystSetting.setCellSize(gridAnalystSetting.getCellSize());
		analystSetting.setOutputDatasource(gridAnalystSetting.getOutputDatasource());
		analystSetting.setGridOutputNamePrefix(gridAnalystSetting.getGridOutputNamePrefix());
		analystSetting.setVectorOutputNamePrefix(gridAnalystSetting.getVectorOutputNamePrefix());
		analystSetting.setValidRegion(gridAnalystSetting.getValidRegion());
		analystSetting.setShowProgress(gridAnalystSetting.isShowProgress());
	}

	public static DatasetGrid interpolate(InterpolationParameter parameter, DatasetVector interpolatedPoint,
			String zValueFieldName, double zValueScale, Datasource targetDatasource, String targetDatasetName,
			PixelFormat pixelFormat) {
		// The cast passes a one-element array holding null rather than a null array, so the length
		// check further down does not turn progress off by itself.
		return interpolate(parameter, interpolatedPoint, zValueFieldName, zValueScale, targetDatasource,
				targetDatasetName, pixelFormat, (SteppedListener) null);
	}

	public static DatasetGrid interpolate(InterpolationParameter parameter, DatasetVector interpolatedPoint,
			String zValueFieldName, double zValueScale, Datasource targetDatasource, String targetDatasetName,
			PixelFormat pixelFormat, SteppedListener... listeners) {
		// Only point datasets are accepted, and any other type is rejected before a recordset is
		// opened. The static recordset is disposed in finally whether interpolation returns or
		// throws.
		if (interpolatedPoint.getType().equals(DatasetType.POINT)) {
			Recordset recordset = interpolatedPoint.getRecordset(false, CursorType.STATIC);
			try {
				return interpolate(parameter, recordset, zValueFieldName, zValueScale, targetDatasource,
						targetDatasetName, pixelFormat, listeners);
			} finally {
				recordset.dispose();
			}
		} else {
			String messgae = InternalResourceSpatialanalyst.loadString("interpolatedPoint", "Interpolator_UnsupportedDatasetType", "spatialanalyst_resources");
			throw new IllegalArgumentException(messgae);
		}
	}

	public static DatasetGrid interpolate(InterpolationParameter parameter, Recordset interpolatedPointRecordset,
			String zValueFieldName, double zValueScale, Datasource targetDatasource, String targetDatasetName,
			PixelFormat pixelFormat) {
		return interpolate(parameter, interpolatedPointRecordset, zValueFieldName, zValueScale, targetDatasource,
				targetDatasetName, pixelFormat, (SteppedListener) null);
	}
	

	public static DatasetGrid interpolate(InterpolationParameter parameter, Recordset interpolatedPointRecordset,
			String zValueFieldName, double zValueScale, Datasource targetDatasource, String targetDatasetName,
			PixelFormat pixelFormat, SteppedListener... listeners) {
		
		try {
			// The listeners are registered for this call only and removed in finally, even when a
			// check below throws.
			SteppedHelper.addListeners(listeners);
			// The license is verified before any argument is examined.
			checkLicense();
			if (interpolatedPointRecordset == null
					|| InternalHandleSpatialanalyst.getHandle(interpolatedPointRecordset) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("interpolatedPoint", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			if (!interpolatedPointRecordset.getDataset().getType().equals(DatasetType.POINT)) {
				String message = InternalResourceSpatialanalyst.loadString("interpolatedPoint", "Interpolator_UnsupportedDatasetType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (pixelFormat.equals(PixelFormat.BIT64)) {
				String message = InternalResourceSpatialanalyst.loadString("pixelFormat", "InterPolator_UnsupportedPixelFormat", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (interpolatedPointRecordset.getFieldInfos().indexOf(zValueFieldName) == -1) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			FieldInfo zValueField = interpolatedPointRecordset.getFieldInfos().get(zValueFieldName);
			// Accepts DOUBLE, SINGLE, INT16, INT32 and INT64 fields; any other type, or a null
			// FieldInfo, raises IllegalArgumentException.
			if (zValueField == null || zValueField.getType() != FieldType.DOUBLE && zValueField.getType() != FieldType.INT16 && zValueField.getType() != FieldType.INT32
					&& zValueField.getType() != FieldType.INT64 && zValueField.getType() != FieldType.SINGLE) {
				String message = InternalResourceSpatialanalyst.loadString("zValueFieldName", "InterPolator_UnsupportedFieldType", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// A missing or disposed target falls back to the shared setting's output datasource,
			// and NullPointerException is thrown only when neither exists.
			if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0) {
				if (analystSetting == null || analystSetting.getOutputDatasource() == null) {
					String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
					throw new NullPointerException(message);
				}
				targetDatasource = analystSetting.getOutputDatasource();
			}
			
			if (targetDatasetName == null) {
			String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}
			
			// The prefix is prepended before the name check, so with prefix "A_" and name "dem"
			// the grid is created as "A_dem", and that name must be free.
			if(analystSetting !=null && analystSetting.getGridOutputNamePrefix() != null)// 关于分析环境中的名称前缀
			{
				targetDatasetName = analystSetting.getGridOutputNamePrefix()+targetDatasetName ;
			}
			
			
			if (! targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Empty parameter bounds are replaced by the shared bounds, and this change stays on
			// the parameter after the call, unlike the resolution below.
			if (parameter.getBounds().isEmpty() && analystSetting != null && !analystSetting.getBounds().isEmpty()) {
				parameter.setBounds(analystSetting.getBounds());
			}
			// A zero or negative resolution is replaced for the native call only. The shared cell
			// size is used if it is non-zero; otherwise the shorter bounds side is divided by 500,
			// so bounds of 1000 by 600 give 600 / 500 = 1.2.
			boolean isResolutionChanged = false;
			double dResolution = parameter.getResolution();
			if (Toolkit.isZero(parameter.getResolution()) || parameter.getResolution() < 0) {
				isResolutionChanged = true;
				if (analystSetting != null && !Toolkit.isZero(analystSetting.getCellSize())) {
					parameter.setResolution(analystSetting.getCellSize());
				} else {
					parameter.setResolution(Math.min(parameter.getBounds().getHeight(), parameter.getBounds()
							.getWidth()) / 500);
				}
			}

			// Progress starts as true, takes the shared setting's flag when one exists, and is
			// forced off when the listener array is null or empty.
			boolean showProgress = true;
			if (analystSetting != null) {
				showProgress = analystSetting.isShowProgress();
			}

			if (listeners == null || listeners.length == 0) {
				showProgress = false;
			}
			
			long result = InterpolationAnalystNative.jni_Interpolate(InternalHandleSpatialanalyst
					.getHandle(parameter), InternalHandleSpatialanalyst.getHandle(interpolatedPointRecordset),
					zValueFieldName, zValueScale, InternalHandleSpatialanalyst.getHandle(targetDatasource),
					targetDatasetName, InternalEnum.getUGCValue(pixelFormat), showProgress);
			// Restores the caller's original resolution once the native call has returned.
			if (isResolutionChanged) {
				parameter.setResolution(dResolution);
			}
			DatasetGrid datasetGrid = null;
			// A result of 0 means no grid was produced, and null is returned. Otherwise the handle
			// is wrapped and added to the target's dataset collection.
			if (result != 0) {
				datasetGrid = InternalDatasetGrid.createInstance(result, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), datasetGrid);
			}
			// Keeps the parameter and the recordset referenced until the native call and the
			// wrapping have finished.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(parameter);
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(interpolatedPointRecordset);
			return datasetGrid;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	public static DatasetGrid interpolate(InterpolationParameter paramerter, Point2D[] points, double[] values,
			PrjCoordSys prjCoordSys, double zValueScale, Datasource targetDatasource, String targetDatasetName,
			PixelFormat pixelFormat) {
		return interpolate(paramerter, points, values, prjCoordSys, zValueScale, targetDatasource, targetDatasetName,
				pixelFormat, (SteppedListener) null);
	}

	/**
	 * Unlike the recordset path, this overload takes no default datasource, name prefix, bounds or
	 * resolution from the shared setting; only the progress flag comes from it.
	 */
	public static DatasetGrid interpolate(InterpolationParameter paramerter, Point2D[] points, double[] values,
			PrjCoordSys prjCoordSys, double zValueScale, Datasource targetDatasource, String targetDatasetName,
			PixelFormat pixelFormat, SteppedListener... listeners) {
		try {
			SteppedHelper.addListeners(listeners);
			if (pixelFormat.equals(PixelFormat.BIT64)) {
				String message = InternalResourceSpatialanalyst.loadString("pixelFormat", "InterPolator_UnsupportedPixelFormat", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			// Both arrays need at least one element and must have equal lengths, so values.length
			// in the loop below also bounds points.
			if (points.length < 1) {
				String message = InternalResourceSpatialanalyst.loadString("points", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (values.length < 1) {
				String message = InternalResourceSpatialanalyst.loadString("values", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			if (points.length != values.length) {
				String message = InternalResourceSpatialanalyst.loadString("points values", "PointsCount_MustEqual_ValuesCount", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}
			
			if (targetDatasetName == null) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (! targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			if (zValueScale == 0) {
				String message = InternalResourceSpatialanalyst.loadString("zValueScale", "CanNotBeZero", "spatialanalyst_resources");
				throw new NullPointerException(message);
			}

			if (prjCoordSys == null || InternalHandleSpatialanalyst.getHandle(prjCoordSys) == 0) {
				String message = InternalResourceSpatialanalyst.loadString("prjCoordSys", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new IllegalArgumentException(message);
			}

			// The points are split into parallel X and Y arrays because the native call takes
			// primitive arrays; index i in both arrays and in values refers to the same sample.
			double[] dblPointX = new double[points.length];
			double[] dblPointY = new double[points.length];

			for (int i = 0; i < values.length; i++) {
				dblPointX[i] = points[i].x;
				dblPointY[i] = points[i].y;
			}

			boolean showProgress = true;
			if (analystSetting != null) {
				showProgress = analystSetting.isShowProgress();
			}

			if (listeners == null || listeners.length == 0) {
				showProgress = false;
			}
			
			long handle = InternalHandleSpatialanalyst.getHandle(paramerter);
			long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long prjCoordSysHandle = InternalHandleSpatialanalyst.getHandle(prjCoordSys);
			
            // The coordinate arrays, the values and the coordinate system handle are passed
            // directly instead of a recordset.
            long result = InterpolationAnalystNative.jni_Interpolate2(handle, dblPointX, dblPointY, values, 
			  		 prjCoordSysHandle, zValueScale, targetDatasourceHandle, targetDatasetName, 
			  		 InternalEnum.getUGCValue(pixelFormat),showProgress);
			DatasetGrid datasetGrid = null;
			if (result != 0) {
				datasetGrid = InternalDatasetGrid.createInstance(result, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), datasetGrid);
			}
			// Keeps the parameter and the coordinate system referenced until after the native
			// call.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(paramerter);
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(prjCoordSys);
			return datasetGrid;
		} finally {
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * Filled by addSteppedListener; the list is created lazily and holds each listener at most
	 * once.
	 */
	private static transient Vector steppedListeners;

	public static synchronized void addSteppedListener(SteppedListener steppedListener) {
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}

		if (!steppedListeners.contains(steppedListener)) {
			steppedListeners.add(steppedListener);
		}
	}

	public static synchronized void removeSteppedListener(SteppedListener steppedListener) {
		if (steppedListeners != null && steppedListeners.contains(steppedListener)) {
			steppedListeners.remove(steppedListener);
		}
	}

	protected static void fireStepped(SteppedEvent steppedEvent) {
		if (steppedListeners != null) {
			// Iterates over a clone, so a listener that adds or removes listeners while handling
			// an event does not disturb this loop.
			Vector listeners = (Vector) Interpolator.steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
			}
		}
	}

    /**
     * Builds a SteppedEvent named "Interpolate" from the reported percent, time, title and
     * message, and fires it to the static listener list through SteppedHelper.
     */
    static void steppedCallBack(int percent, long remainTime ,String title,String message,long cancelHandle){
		final String MethodPublicName = "Interpolate";
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		Object sender = new Object();
		SteppedEvent steppedEvent = new SteppedEvent(sender, percent,remainTime,title,message,MethodPublicName);
		SteppedHelper.fire(steppedListeners, steppedEvent);
		// Cancellation is ORed with the flag already in the handle, so once set it stays set even
		// if a later report leaves the event uncancelled.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());
    }
    
	/**
	 * Built once when the class loads and shared by all calls; checkLicense locks on it around
	 * verify.
	 */
	private static License license = InternalToolkitSpatialAnalyst
	.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
	
	private static void checkLicense() {
		int licenseValue = -1;
		synchronized (license) {
			licenseValue = license.verify();
		}
	
		// Any non-zero verify result stops the call with IllegalStateException carrying the
		// matching license message.
		if (licenseValue != 0) {
			String message = License.getErrorMessage(licenseValue);
			throw new IllegalStateException(message);
		}
	}


}
