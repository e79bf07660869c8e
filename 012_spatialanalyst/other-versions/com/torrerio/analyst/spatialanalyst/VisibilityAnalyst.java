/*
 * Runs line-of-sight and viewshed analysis on an elevation grid by passing dataset handles and
 * flattened coordinates to native calls and wrapping what comes back. Every method is static and
 * shares two pieces of state: a stored GridAnalystSetting, which supplies a default output
 * datasource, output-name prefixes and the progress flag, and a lazily built list of progress
 * listeners. The dataset-producing methods follow one order: reject a null source grid or one
 * whose handle is 0, pick the output datasource, add the prefix to the name, check that the
 * datasource accepts that name, call native code, then wrap the returned handle and add it to the
 * datasource's datasets. steppedCallBack turns a progress report into a SteppedEvent for the
 * listeners and writes their cancel answer back through a flag handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.Point3D;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;



public class VisibilityAnalyst
{
	/**
	 * Stays null until the first listener is added; only addSteppedListener and
	 * removeSteppedListener change it, and both are synchronized on the class.
	 */
	private transient static Vector listeners = null;
	/**
	 * Shared by every analysis call in the process; while it is null, no name prefix is applied,
	 * the fallback output datasource is the source grid's own datasource, and progress is off.
	 */
	private static GridAnalystSetting analystSetting = null;

	/**
	 * Being private, this constructor can only run from inside the class; if it ran, it would
	 * clear the shared setting.
	 */
	private VisibilityAnalyst()
	{
		VisibilityAnalyst.analystSetting = null;
	}


	/**
	 * Returns the stored object itself, so changing it through this reference changes what later
	 * analyses use.
	 */
	public static GridAnalystSetting getAnalystSetting()
	{
		return VisibilityAnalyst.analystSetting;
	}



	/**
	 * Copies each value into an object owned by this class instead of keeping the caller's
	 * reference, so later calls to setters on the caller's object do not reach the stored setting;
	 * passing null clears it.
	 */
	public static void setAnalystSetting(GridAnalystSetting setting)
	{
		if(setting == null){
			VisibilityAnalyst.analystSetting = null;
		}
		else{
			// The existing object is reused, so a reference obtained earlier from
			// getAnalystSetting sees the new values.
			if(VisibilityAnalyst.analystSetting == null){
				VisibilityAnalyst.analystSetting = new GridAnalystSetting();
			}
			VisibilityAnalyst.analystSetting.setBounds(setting.getBounds());
			VisibilityAnalyst.analystSetting.setBoundsType(setting.getBoundsType());
			VisibilityAnalyst.analystSetting.setCellSizeType(setting.getCellSizeType());
			VisibilityAnalyst.analystSetting.setCellSize(setting.getCellSize());
			VisibilityAnalyst.analystSetting.setOutputDatasource(setting.getOutputDatasource());
			VisibilityAnalyst.analystSetting.setGridOutputNamePrefix(setting.getGridOutputNamePrefix());
			VisibilityAnalyst.analystSetting.setVectorOutputNamePrefix(setting.getVectorOutputNamePrefix());
			VisibilityAnalyst.analystSetting.setValidRegion(setting.getValidRegion());
			VisibilityAnalyst.analystSetting.setShowProgress(setting.isShowProgress());
		}
	}



	/**
	 * Tests one viewer against one target; the native call fills one-element, two-element and
	 * three-element output arrays, which are handed unchanged to VisibleResult.
	 */
	public static VisibleResult isVisible(DatasetGrid sourceDataset, Point3D viewerPoint, Point3D targetPoint)
	{
		// A null dataset and one whose handle is 0 both raise NullPointerException with the
		// localized argument-null text.
		if((sourceDataset == null)||(InternalHandleAccess.getHandle(sourceDataset) ==0)){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "sourceDataset";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new NullPointerException(message);
		}
		long demDataset = InternalHandleAccess.getHandle(sourceDataset);

		VisibleResult vsRet = null;
		double[] dobVP = new double[3];
		double[] dobMP = new double[3];
		// Points are flattened as x, y, z, the order the native call reads for each point.
		dobVP[0] = viewerPoint.getX();
		dobVP[1] = viewerPoint.getY();
		dobVP[2] = viewerPoint.getZ();

		dobMP[0] = targetPoint.getX();
		dobMP[1] = targetPoint.getY();
		dobMP[2] = targetPoint.getZ();

		boolean[] bVisible = new boolean[1];
		int[] pointIndexes = new int[2];
		double[] hPoint = new double[3];
		double[] barrierAlterHeights = new double[1];
		VisibilityAnalystNative.jni_IsVisible(demDataset, dobVP, dobMP, bVisible, pointIndexes, hPoint, barrierAlterHeights);
		// The blocker point is built whatever the visibility flag is; entries the native call
		// leaves untouched stay at Java's default 0, giving a point at 0, 0, 0.
		Point3D blocker = new Point3D();
		blocker.setX(hPoint[0]);
		blocker.setY(hPoint[1]);
		blocker.setZ(hPoint[2]);

		vsRet = new VisibleResult(bVisible[0], pointIndexes[0], pointIndexes[1], blocker, barrierAlterHeights[0]);

		return vsRet;
	}


	/**
	 * Writes the sight line between two points into a new vector dataset, following the shared
	 * validate, resolve, prefix, check and register order.
	 */
	private static DatasetVector lineOfSight(DatasetGrid sourceDataset, Point3D viewPoint, Point3D targetPoint, Datasource targetDatasource, String resultName)
	{
		DatasetVector lineOfSightDataset = null;
		if((sourceDataset == null) || (InternalHandleAccess.getHandle(sourceDataset) == 0)){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "sourceDataset";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new NullPointerException(message);
		}
		long demDataset = InternalHandleAccess.getHandle(sourceDataset);
		// Fallback order for the output: the given datasource, then the setting's output
		// datasource, then the datasource that holds the source grid.
		if((targetDatasource == null) || (InternalHandleAccess.getHandle(targetDatasource) == 0)){
			if(analystSetting != null && analystSetting.getOutputDatasource() != null){
				targetDatasource = analystSetting.getOutputDatasource();
			}
			else{
				targetDatasource = sourceDataset.getDatasource();
			}
		}
		// Checked after the fallback, so a fallback datasource with handle 0 is also rejected, and
		// reported as disposed rather than null.
		if((InternalHandleAccess.getHandle(targetDatasource) == 0)){
			String message = "Global_ArgumentObjectHasBeenDisposed";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasource";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		if(null == resultName){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasetName";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		// The prefix is applied before the availability check, so the checked name is the one
		// created; for example, prefix "vis_" and name "a" give "vis_a".
		if(null != analystSetting && null != analystSetting.getVectorOutputNamePrefix()){
			resultName = analystSetting.getVectorOutputNamePrefix() + resultName;
		}
		// If the datasource does not accept the name, nothing is computed and
		// IllegalArgumentException is thrown.
		if(!targetDatasource.getDatasets().isAvailableDatasetName(resultName)){
			String message = "GlobalDatasetNameInvalid";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasetName";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		long targetDatasourceHandle = InternalHandleAccess.getHandle(targetDatasource);

		double[] dobVP = new double[3];
		double[] dobMP = new double[3];
		dobVP[0] = viewPoint.getX();
		dobVP[1] = viewPoint.getY();
		dobVP[2] = viewPoint.getZ();

		dobMP[0] = targetPoint.getX();
		dobMP[1] = targetPoint.getY();
		dobMP[2] = targetPoint.getZ();

		long resultHandle = VisibilityAnalystNative.jni_LineOfSight(demDataset, dobVP, dobMP, targetDatasourceHandle, resultName);
		// A 0 handle means the native call produced nothing; null is returned and nothing is added
		// to the datasets.
		if(resultHandle != 0){
			lineOfSightDataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
			// Registers the wrapper in the datasource's datasets collection, so it can be found
			// there alongside the datasource's other datasets.
			InternalDatasets.add(targetDatasource.getDatasets(), lineOfSightDataset);
		}

		return lineOfSightDataset;
	}



	/**
	 * Returns the sight line as in-memory GeoLine objects instead of a dataset, one per handle the
	 * native call returns; an empty handle array gives an empty result.
	 */
	public static GeoLine[] lineOfSight(DatasetGrid sourceDataset, Point3D viewerPoint, Point3D targetPoint)
	{
		if(sourceDataset == null || InternalHandleAccess.getHandle(sourceDataset) == 0){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "sourceDataset";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new NullPointerException(message);
		}
		double[] dobVP = new double[3];
		double[] dobMP = new double[3];
		dobVP[0] = viewerPoint.getX();
		dobVP[1] = viewerPoint.getY();
		dobVP[2] = viewerPoint.getZ();

		dobMP[0] = targetPoint.getX();
		dobMP[1] = targetPoint.getY();
		dobMP[2] = targetPoint.getZ();
		long[] geoLineDatasetHandles = VisibilityAnalystNative.jni_LineOfSightGeoLine(InternalHandleAccess.getHandle(sourceDataset), dobVP, dobMP);
		int size = geoLineDatasetHandles.length;
		GeoLine[] geoLineDatasets = new GeoLine[size];
		for(int i = 0; i < size; i++){
			long handle = geoLineDatasetHandles[i];
			// The cast requires each returned handle to wrap a line geometry; any other geometry
			// type throws ClassCastException here.
			geoLineDatasets[i] = (GeoLine)InternalGeometrySpatialanalyst.createInstance(handle);
		}
		return geoLineDatasets;
	}



	/**
	 * Every viewer is paired with every target. Example: 2 viewers and 3 targets give 6 results,
	 * with pointIndexes holding 12 ints and hPoint 18 doubles. Result i reads pointIndexes[2i],
	 * pointIndexes[2i+1], hPoint[3i..3i+2] and barrierAlterHeights[i].
	 */
	public static VisibleResult[] isVisible(DatasetGrid sourceDataset, Point3Ds viewerPoint, Point3Ds targetPoint)
	{
		if((sourceDataset == null)||(InternalHandleAccess.getHandle(sourceDataset) ==0)){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "sourceDataset";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new NullPointerException(message);
		}
		long demDataset = InternalHandleAccess.getHandle(sourceDataset);
		VisibleResult[] vsRet = null;

		// Each point takes three slots, so 2 viewers give a 6-element array.
		double[] dobVP = new double[viewerPoint.getCount()*3];
		double[] dobMP = new double[targetPoint.getCount()*3];

		for(int i=0;i<viewerPoint.getCount();i++){
			dobVP[3*i]=viewerPoint.getItem(i).getX();
			dobVP[3*i+1]=viewerPoint.getItem(i).getY();
			dobVP[3*i+2]=viewerPoint.getItem(i).getZ();
		}
		for(int i=0;i<targetPoint.getCount();i++){
			dobMP[3*i]=targetPoint.getItem(i).getX();
			dobMP[3*i+1]=targetPoint.getItem(i).getY();
			dobMP[3*i+2]=targetPoint.getItem(i).getZ();
		}

		// If either collection is empty, iCount is 0 and an empty array is returned after the
		// native call.
		int iCount = viewerPoint.getCount() * targetPoint.getCount();

		boolean[] bVisible = new boolean[iCount];
		int[] pointIndexes = new int[2*iCount];
		double[] hPoint = new double[3*iCount];
		double[] barrierAlterHeights = new double[iCount];

		VisibilityAnalystNative.jni_IsVisible(demDataset, dobVP, dobMP, bVisible, pointIndexes, hPoint, barrierAlterHeights);

		vsRet = new VisibleResult[iCount];
		for(int i=0;i<iCount;i++){
			Point3D blocker = new Point3D();
			blocker.setX(hPoint[3*i]);
			blocker.setY(hPoint[3*i+1]);
			blocker.setZ(hPoint[3*i+2]);
			vsRet[i] = new VisibleResult(bVisible[i], pointIndexes[2*i], pointIndexes[2*i+1], blocker, barrierAlterHeights[i]);
		}

		return vsRet;
	}



	/**
	 * Computes a viewshed grid for one viewpoint; sightDistance, roll and pitch go to the native
	 * call unchanged.
	 */
	public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset, Point3D viewPoint, double sightDistance,
			double roll, double pitch, Datasource targetDatasource, String targetGridName)
	{
		if((sourceDataset == null) || (InternalHandleAccess.getHandle(sourceDataset) == 0)){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "sourceDataset";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new NullPointerException(message);
		}
		DatasetGrid calculateRenewDataset = null;
		if((targetDatasource == null) || (InternalHandleAccess.getHandle(targetDatasource) == 0)){
			if(analystSetting != null && analystSetting.getOutputDatasource() != null){
				targetDatasource = analystSetting.getOutputDatasource();
			}
			else{
				targetDatasource = sourceDataset.getDatasource();
			}
		}
		if((InternalHandleAccess.getHandle(targetDatasource) == 0)){
			String message = "Global_ArgumentObjectHasBeenDisposed";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasource";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		if(null == targetGridName){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasetName";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		// Viewshed output is a grid, so the grid prefix is used, not the vector prefix used by
		// lineOfSight.
		if(null != analystSetting && null != analystSetting.getGridOutputNamePrefix()){
			targetGridName = analystSetting.getGridOutputNamePrefix() + targetGridName;
		}
		if(!targetDatasource.getDatasets().isAvailableDatasetName(targetGridName)){
			String message = "GlobalDatasetNameInvalid";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasetName";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		// Progress is reported only when a setting exists and asks for it.
		boolean blnProgress = false;
		if(null != analystSetting){
			blnProgress = analystSetting.isShowProgress();
		}

		long demDataset = InternalHandleAccess.getHandle(sourceDataset);
		long proxyTargetDt = InternalHandleAccess.getHandle(targetDatasource);

		double[] dobVP = new double[3];
		dobVP[0] = viewPoint.getX();
		dobVP[1] = viewPoint.getY();
		dobVP[2] = viewPoint.getZ();
		long resultHandle = VisibilityAnalystNative.jni_CalculateViewShed(demDataset, dobVP, sightDistance, roll, pitch,
				proxyTargetDt, targetGridName, blnProgress);
		if(resultHandle != 0){
			calculateRenewDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
			InternalDatasets.add(targetDatasource.getDatasets(), calculateRenewDataset);
		}
		return calculateRenewDataset;
	}



	/**
	 * Multi-point viewshed: the per-point sightDistance, roll and pitch arrays go to the native
	 * call as given, and their lengths are not compared with the point count here.
	 */
	public static DatasetGrid calculateViewShed(DatasetGrid sourceDataset, Point3Ds point3ds, double[] sightDistance,
			double[] roll, double[] pitch, Datasource targetDatasource, String targetGridName, ViewShedType shedType)
	{
		if((sourceDataset == null) || (InternalHandleAccess.getHandle(sourceDataset) == 0)){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "sourceDataset";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new NullPointerException(message);
		}
		DatasetGrid calculateRenewDataset = null;
		if((targetDatasource == null) || (InternalHandleAccess.getHandle(targetDatasource) == 0)){
			if(analystSetting != null && analystSetting.getOutputDatasource() != null){
				targetDatasource = analystSetting.getOutputDatasource();
			}
			else{
				targetDatasource = sourceDataset.getDatasource();
			}
		}
		if((InternalHandleAccess.getHandle(targetDatasource) == 0)){
			String message = "Global_ArgumentObjectHasBeenDisposed";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasource";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		if(null == targetGridName){
			String message = "Global_ArgumentNull";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasetName";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		if(null != analystSetting && null != analystSetting.getGridOutputNamePrefix()){
			targetGridName = analystSetting.getGridOutputNamePrefix() + targetGridName;
		}
		if(!targetDatasource.getDatasets().isAvailableDatasetName(targetGridName)){
			String message = "GlobalDatasetNameInvalid";
			String resource = "spatialanalyst_resources";
			String description = "targetDatasetName";
			message = ResourceMessages.getMessage(description, message, resource);

			throw new IllegalArgumentException(message);
		}
		boolean blnProgress = false;
		if(null != analystSetting){
			blnProgress = analystSetting.isShowProgress();
		}

		long demDataset = InternalHandleAccess.getHandle(sourceDataset);
		long proxyTargetDt = InternalHandleAccess.getHandle(targetDatasource);

		// Flattened like the single-point version: point i fills slots 3i, 3i+1 and 3i+2.
		double[] sPoints = new double[point3ds.getCount() * 3];
		for(int i = 0; i < point3ds.getCount(); i++){
			sPoints[3 * i] = point3ds.getItem(i).getX();
			sPoints[3 * i + 1] = point3ds.getItem(i).getY();
			sPoints[3 * i + 2] = point3ds.getItem(i).getZ();
		}
		long resultHandle = VisibilityAnalystNative.jni_CalculateViewShed2(demDataset, sPoints, sightDistance, roll,
				pitch, proxyTargetDt, targetGridName, shedType.value(), blnProgress);
		if(resultHandle != 0){
			calculateRenewDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
			InternalDatasets.add(targetDatasource.getDatasets(), calculateRenewDataset);
		}
		return calculateRenewDataset;
	}



	/**
	 * A listener equal to one already registered is ignored, so each listener is notified at most
	 * once per event.
	 */
	public static synchronized void addSteppedListener(SteppedListener listener)
	{
		if(listeners == null){
			listeners = new Vector();
		}
		if(!listeners.contains(listener)){
			listeners.add(listener);
		}
	}



	/**
	 * Removing a listener that was never added, or calling this before any add, does nothing.
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener)
	{
		if(listeners != null && listeners.contains(listener)){
			listeners.remove(listener);
		}
	}



	/**
	 * Dispatches over a clone, so listeners added or removed during dispatch do not disturb this
	 * loop; a listener added mid-dispatch first hears the next event. An exception thrown by a
	 * listener stops the remaining ones.
	 */
	protected static void fireStepped(SteppedEvent e)
	{
		Vector copy = null;
		if(listeners != null){
			copy = (Vector)listeners.clone();
			int size = copy.size();
			for(int i = 0; i < size; i++){
				SteppedListener listener = (SteppedListener)copy.elementAt(i);
				listener.stepped(e);
			}
		}
	}


	static void steppedCallBack(int progress, long remainTime, String caption, String message, long cancelValue)
	{
		String sourceName = "VisibilityAnalyst";
		// A cancel flag that is already set stays set when it is written back below.
		boolean cancelled = ToolkitAccess.getBooleanValue(cancelValue);

		// The event source is a fresh placeholder object; the origin is carried by the name
		// "VisibilityAnalyst".
		SteppedEvent e = new SteppedEvent(new Object(), progress, remainTime, caption, message, sourceName);
		fireStepped(e);
		// Writing the flag back through cancelValue is how cancellation reaches the code that
		// supplied the handle.
		ToolkitAccess.setBooleanValue(cancelValue, cancelled || e.getCancel());

	}

}
