/*
 * Runs area solar radiation on an elevation grid through a native call and wraps the returned grid
 * handles into a SolarRadiationResult. areaSolarRadiation first validates every input and the
 * output names against the target datasource, then calls native code, then registers each produced
 * grid with the datasource. Progress listeners passed per call are registered with SteppedHelper
 * only while the call runs, while listeners added through addSteppedListener live in a static
 * Vector that steppedCallBack fires to. steppedCallBack also carries a cancel flag back to native
 * code through a handle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p>
 * 太阳辐射分析工具。<br>
 * 可基于太阳的高度角和（真）北方向角计算辐射量。结果数据能反映连续的太阳向量和特定的地形特征反照量。可在不同的斜坡和方向上模拟计算或测量太阳辐射，并在任何尺寸的对象（例如：山地、湖泊、建筑物或分水岭）上模拟。可以比较来自一天中某个时刻的强度。可获得整年或一年当中多个间隔的整体辐比较分析。计算的辐射类型包括，用于计算直接和散射辐射（一般包含影响直接辐射）的持续时间，以及经过一个位置的总辐射。
 * </p>
 * <b>关键字：</b><br />
 * BOM
 */
public class SolarRadiation
{
	/**
	 * Private with no instance members; everything here is static.
	 */
	private SolarRadiation()
	{
	}

	/**
	 * Built once at class load from the spatial analyst product set; checkLicense synchronizes on
	 * this object before verifying.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	public static SolarRadiationResult areaSolarRadiation(DatasetGrid sourceDatasetGrid, SolarRadiationParameter parameter, Datasource targetDatasource, String totalGridName, String directGridName, String diffuseGridName, String durationGridName)
	{
		// Delegates with a single null listener, which is handed on to SteppedHelper.addListeners
		// and removeListeners.
		return areaSolarRadiation(sourceDatasetGrid, parameter, targetDatasource, totalGridName, directGridName, diffuseGridName, durationGridName, (SteppedListener) null);
	}

	/**
	 * <p>
	 * 执行区域表面太阳辐射天数。<br>
	 * 执行区域太阳辐射计算。用于计算太阳累积辐射量。<br>
	 * 计算太阳的高度角和（真）北方向角得到邻近的太阳矢量。输入数据通常具有层、纬度、日/小时范围、间隔的日期/小时。结果数据可反映计算的连续和特定的地形特征反照量。
	 * </p>
	 * 
	 * @param sourceDatasetGrid 输入用于计算的高程栅格数据集。
	 * @param parameter 太阳辐射分析参数设置对象。
	 * @param targetDatasource 所有分析结果所在的数据源，分析中生成的中间数据也将存储在该数据源中。
	 * @param totalGridName 设置太阳辐射量的输出结果的栅格数据集的名称。
	 * @param directGridName 设置直接太阳辐射量的输出结果的栅格数据集的名称。
	 * @param diffuseGridName 设置散射辐射量的输出结果的栅格数据集的名称。
	 * @param durationGridName 设置持续时间的输出结果的栅格数据集的名称。 
	 * @return 太阳辐射结果对象。
	 */
	public static SolarRadiationResult areaSolarRadiation(DatasetGrid sourceDatasetGrid, SolarRadiationParameter parameter, Datasource targetDatasource, String totalGridName, String directGridName, String diffuseGridName, String durationGridName, SteppedListener... listeners)
	{
		try
		{
			// Registered before any validation, so the finally block below must always remove
			// them, even when an argument check throws.
			SteppedHelper.addListeners(listeners);
			// A non-null object whose native handle is 0 is rejected the same way as null, with a
			// NullPointerException carrying the localized message.
			if ((sourceDatasetGrid == null) || (InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid) == 0))
			{
				String argument = InternalResourceSpatialanalyst.loadString("sourceDatasetGrid", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(argument);
			}

			if ((parameter == null) || (InternalHandleSpatialanalyst.getHandle(parameter) == 0))
			{
				String argument = InternalResourceSpatialanalyst.loadString("parameter", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(argument);
			}
			if ((targetDatasource == null) || (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0))
			{
				String argument = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(argument);
			}
			// Only the total grid name is mandatory; the other three names are optional and are
			// skipped when null or empty.
			if (totalGridName == null)
			{
				String argument = InternalResourceSpatialanalyst.loadString("totalGridName", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(argument);
			}

			// The total name must be usable as a new dataset name in the target datasource,
			// otherwise IllegalArgumentException; an empty total name is not skipped here the way
			// the optional names are.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(totalGridName))
			{
				String argument = InternalResourceSpatialanalyst.loadString("totalGridName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(argument);
			}
			if (directGridName != null && !directGridName.isEmpty())
			{
				if (!targetDatasource.getDatasets().isAvailableDatasetName(directGridName))
				{
					String argument = InternalResourceSpatialanalyst.loadString("directGridName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
					throw new IllegalArgumentException(argument);
				}
			}
			if (diffuseGridName != null && !diffuseGridName.isEmpty())
			{
				if (!targetDatasource.getDatasets().isAvailableDatasetName(diffuseGridName))
				{
					String argument = InternalResourceSpatialanalyst.loadString("diffuseGridName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
					throw new IllegalArgumentException(argument);
				}
			}
			if (durationGridName != null && !durationGridName.isEmpty())
			{
				if (!targetDatasource.getDatasets().isAvailableDatasetName(durationGridName))
				{
					String argument = InternalResourceSpatialanalyst.loadString("durationGridName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
					throw new IllegalArgumentException(argument);
				}
			}
			// Equal start and end hours pass; for example start 12 with end 10 is rejected before
			// any native work starts.
			if (parameter.getHourStart() > parameter.getHourEnd())
			{
				String argument = InternalResourceSpatialanalyst.loadString("parameter", "StartHourCannotGreaterThanEndHour", "spatialanalyst_resources");
				throw new IllegalArgumentException(argument);
			}

			long parameterHandle = InternalHandleSpatialanalyst.getHandle(parameter);
			// Returns one handle per requested output in the order total, direct, diffuse,
			// duration, with 0 where a grid was not produced.
			long[] datasetHandles = SolarRadiationNative.jni_AreaSolarRadiation(InternalHandleSpatialanalyst.getHandle(sourceDatasetGrid), parameterHandle, InternalHandleSpatialanalyst.getHandle(targetDatasource), totalGridName, directGridName, diffuseGridName, durationGridName);
			// Placed after the native call so that parameter is still referenced until that call
			// has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(parameter);

			SolarRadiationResult result = null;
			// 总辐射结果数据集创建失败时不返回结果
			if (datasetHandles != null && datasetHandles.length == 4 && datasetHandles[0] != 0)
			{
				DatasetGrid total = null;
				DatasetGrid direct = null;
				DatasetGrid diffuse = null;
				DatasetGrid duration = null;
				if (datasetHandles[0] != 0)
				{
					// Each produced grid is wrapped and also added to the datasource's dataset
					// collection so it shows up there alongside existing datasets.
					total = InternalDatasetGrid.createInstance(datasetHandles[0], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), total);
				}
				if (datasetHandles[1] != 0)
				{
					direct = InternalDatasetGrid.createInstance(datasetHandles[1], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), direct);
				}
				if (datasetHandles[2] != 0)
				{
					diffuse = InternalDatasetGrid.createInstance(datasetHandles[2], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), diffuse);
				}
				if (datasetHandles[3] != 0)
				{
					duration = InternalDatasetGrid.createInstance(datasetHandles[3], targetDatasource);
					InternalDatasets.add(targetDatasource.getDatasets(), duration);
				}
				result = new SolarRadiationResult(total, direct, diffuse, duration);
			}

			return result;
		}
		finally
		{
			// Runs on both normal return and exception, undoing the registration made at the start
			// of the call.
			SteppedHelper.removeListeners(listeners);
		}
	}

	/**
	 * Verifies the shared license under its lock and turns any nonzero error code into an
	 * IllegalStateException with the license's message.
	 */
	private static void checkLicense()
	{
		int errorCode = -1;
		synchronized (license)
		{
			errorCode = license.verify();
		}
		if (errorCode != 0)
		{
			String errorMessge = License.getErrorMessage(errorCode);
			throw new IllegalStateException(errorMessge);
		}
	}

	/**
	 * Created lazily on first add and shared by all callers; add and remove are synchronized on
	 * the class, but fireStepped and steppedCallBack read it without that lock.
	 */
	private static transient Vector steppedListeners;

	/**
	 * Ignores a listener that is already registered, so each one is notified at most once per
	 * event.
	 */
	public synchronized static void addSteppedListener(SteppedListener l)
	{
		if (steppedListeners == null)
		{
			steppedListeners = new Vector();
		}
		if (!steppedListeners.contains(l))
		{
			steppedListeners.add(l);
		}
	}

	/**
	 * Does nothing when no listener was ever added or the given one is not registered.
	 */
	public synchronized static void removeSteppedListener(SteppedListener l)
	{
		if (steppedListeners != null && steppedListeners.contains(l))
		{
			steppedListeners.remove(l);
		}
	}

	/**
	 * Reads the size once and then notifies each registered listener in the order it was added, on
	 * the calling thread.
	 */
	protected static void fireStepped(SteppedEvent e)
	{
		if (steppedListeners != null)
		{
			Vector list;
			list = steppedListeners;
			int count = list.size();
			for (int i = 0; i < count; i++)
				((SteppedListener) list.elementAt(i)).stepped(e);
		}
	}

	/**
	 * Called with progress from the native computation; builds a SteppedEvent tagged
	 * "SolarRadiation" with a fresh Object as sender and passes it to SteppedHelper.fire with the
	 * static listener list.
	 */
	static void steppedCallBack(int percent, long remainTime, String title, String message, long pIsCancel)
	{
		String sourceName = "SolarRadiation";
		// The cancel state already set on the native side is read before the listeners run, so it
		// can be combined with their answer afterwards.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(pIsCancel);
		Object sender = new Object();
		SteppedEvent event = new SteppedEvent(sender, percent, remainTime, title, message, sourceName);
		SteppedHelper.fire(steppedListeners, event);
		// Whatever cancel flag the listeners set on the event is written back through pIsCancel; a
		// flag already set stays set.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(pIsCancel, cancelled || event.getCancel());

	}

}
