/*
 * Builds kernel-density and point-density grids from a vector dataset by checking arguments in
 * Java and handing native handles to the native library. Each public entry point registers its
 * per-call progress listeners, opens a static recordset on the source, and delegates to a private
 * builder. The builder checks the license and arguments, fills in missing bounds and resolution on
 * the shared parameter object, calls the native routine, then restores the parameter and registers
 * the new grid in the target datasource. Progress from the native run comes back through
 * steppedCallBack, which also lets listeners request cancellation.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.Recordset;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Toolkit;

import java.util.Vector;

public class DensityAnalyst
{
	/**
	 * Resolved once when the class loads and shared by every call; checkLicense re-verifies it on
	 * each analysis.
	 */
	private static License license = InternalToolkitSpatialAnalyst.verifyLicense( InternalToolkitSpatialAnalyst.managerProducts( InternalToolkitSpatialAnalyst.getSpatialAnalystProducts() ) );
	/**
	 * Stays null until the first addSteppedListener call creates it.
	 */
	private static transient Vector<SteppedListener> listeners;

	private DensityAnalyst()
	{
	}

	public static DatasetGrid kernelDensity( DensityAnalystParameter parameter, DatasetVector sourceDataset, String valueFieldName, Datasource targetDatasource, String targetDatasetName )
	{
		return kernelDensity( parameter, sourceDataset, valueFieldName, targetDatasource, targetDatasetName, (SteppedListener)null );
	}

	public static DatasetGrid kernelDensity( DensityAnalystParameter parameter, DatasetVector sourceDataset, String valueFieldName, Datasource targetDatasource, String targetDatasetName, SteppedListener... listeners )
	{
		try
		{
			// Per-call listeners are registered before any check, so the finally block must remove
			// them even when validation throws.
			SteppedHelper.addListeners( listeners );

			if ( sourceDataset == null || InternalHandleSpatialanalyst.getHandle( sourceDataset ) == 0 )
			{
				String message = InternalResourceSpatialanalyst.loadString( "sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources" );

				throw new NullPointerException( message );
			}

			// A static cursor over the dataset supplies the handle the native call reads. It is
			// disposed when the call ends.
			Recordset sourceRecordset = sourceDataset.getRecordset( false, CursorType.STATIC );
			try
			{
				return createKernelDensityGrid( parameter, sourceRecordset, valueFieldName, targetDatasource, targetDatasetName );
			}
			finally
			{
				sourceRecordset.dispose();
			}
		}
		finally
		{
			// Runs after the recordset is disposed and whether the call returned or threw, so
			// listeners never outlive the call.
			SteppedHelper.removeListeners( listeners );
		}

	}

	private static DatasetGrid createKernelDensityGrid( DensityAnalystParameter parameter, Recordset sourceRecordset, String fieldName, Datasource targetDatasource, String targetDatasetName )
	{
		// The license is checked before any argument, so an unlicensed call fails with
		// IllegalStateException whatever it was given.
		checkLicense();

		String message;

		if ( sourceRecordset == null || InternalHandleSpatialanalyst.getHandle( sourceRecordset ) == 0 )
		{
			message = InternalResourceSpatialanalyst.loadString( "sourceRecordset", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}

		DatasetVector sourceDataset = sourceRecordset.getDataset();

		// A null or empty field name skips field validation and is passed unchanged to the native
		// call.
		if ( fieldName != null && !fieldName.isEmpty() )
		{
			if ( sourceRecordset.getFieldInfos().indexOf( fieldName ) == -1 )
			{
				message = InternalResourceSpatialanalyst.loadString( "valueFieldName", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources" );
				throw new IllegalArgumentException( message );
			}

			FieldInfo fieldInfo = sourceRecordset.getFieldInfos().get( fieldName );

			// Only numeric fields (double, single, 16/32/64-bit integers) are accepted as weights;
			// any other type raises IllegalArgumentException.
			if ( fieldInfo == null || fieldInfo.getType() != FieldType.DOUBLE
					&& fieldInfo.getType() != FieldType.INT16
					&& fieldInfo.getType() != FieldType.INT32
					&& fieldInfo.getType() != FieldType.INT64
					&& fieldInfo.getType() != FieldType.SINGLE )
			{
				message = InternalResourceSpatialanalyst.loadString( "valueFieldName", "InterPolator_UnsupportedFieldType", "spatialanalyst_resources" );
				throw new IllegalArgumentException( message );
			}
		}

		if ( targetDatasource == null || InternalHandleSpatialanalyst.getHandle( targetDatasource ) == 0 )
		{
			message = InternalResourceSpatialanalyst.loadString( "targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}
		if ( targetDatasetName == null )
		{
			message = InternalResourceSpatialanalyst.loadString( "targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}
		// The name must be free in the target datasource; an existing or rejected name fails here
		// rather than in native code.
		if ( !targetDatasource.getDatasets().isAvailableDatasetName( targetDatasetName ) )
		{
			message = InternalResourceSpatialanalyst.loadString( "targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources" );
			throw new IllegalArgumentException( message );
		}

		// Empty bounds mean "use the source extent": the dataset bounds are written into the
		// caller's parameter only for the native call and cleared again afterwards.
		boolean isBoundsEmpty = parameter.getBounds().isEmpty();

		if ( isBoundsEmpty )
		{
			parameter.setBounds( sourceDataset.getBounds() );
		}

		boolean isSetResolution = false;
		// Kept so a resolution derived below can be replaced by the caller's value once the native
		// call returns.
		double resolutionTemp = parameter.getResolution();

		// A zero (by Toolkit.isZero) or negative resolution is replaced by the shorter bounds side
		// divided by 500; bounds 1000 wide and 2000 high give 1000 / 500 = 2.
		if ( Toolkit.isZero( parameter.getResolution() ) || parameter.getResolution() < 0 )
		{
			isSetResolution = true;
			parameter.setResolution( Math.min( parameter.getBounds().getHeight(), parameter.getBounds().getWidth() ) / 500 );
		}


		// Returns the handle of the new grid, or 0 when the native side produced none.
		long resultGridHandle = DensityAnalystNative.jni_KernelDensity( InternalHandleSpatialanalyst.getHandle( parameter ), InternalHandleSpatialanalyst.getHandle( sourceRecordset ), fieldName, InternalHandleSpatialanalyst.getHandle( targetDatasource ), targetDatasetName );

		// Restoring here keeps the caller's parameter as it was passed in, so a reused parameter
		// picks up the next source's extent again.
		if ( isBoundsEmpty )
		{
			parameter.setBounds( Rectangle2D.getEMPTY() );
		}

		if ( isSetResolution )
		{
			parameter.setResolution( resolutionTemp );
		}


		DatasetGrid result = null;

		// On a zero handle the method returns null and registers nothing.
		if ( resultGridHandle != 0 )
		{
			// The grid is wrapped and added to the datasource's dataset collection so it is
			// visible there like any other dataset.
			result = InternalDatasetGrid.createInstance( resultGridHandle, targetDatasource );
			InternalDatasets.add( targetDatasource.getDatasets(), result );
		}

		// Holds the parameter and recordset in use until after the native call has consumed their
		// handles.
		InternalHandleDisposable.makeSureNativeObjectLive( parameter );
		InternalHandleDisposable.makeSureNativeObjectLive( sourceRecordset );
		return result;
	}

	public static DatasetGrid pointDensity( DensityAnalystParameter parameter, DatasetVector sourceDataset, String valueFieldName, Datasource targetDatasource, String targetDatasetName )
	{
		return pointDensity( parameter, sourceDataset, valueFieldName, targetDatasource, targetDatasetName, (SteppedListener)null );
	}

	/**
	 * Same flow as kernelDensity; only the builder differs.
	 */
	public static DatasetGrid pointDensity( DensityAnalystParameter parameter, DatasetVector sourceDataset, String valueFieldName, Datasource targetDatasource, String targetDatasetName, SteppedListener... listeners )
	{

		try
		{
			SteppedHelper.addListeners( listeners );

			if ( sourceDataset == null || InternalHandleSpatialanalyst.getHandle( sourceDataset ) == 0 )
			{
				String message = InternalResourceSpatialanalyst.loadString( "sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources" );
				throw new NullPointerException( message );
			}

			Recordset sourceRecordset = sourceDataset.getRecordset( false, CursorType.STATIC );
			try
			{
				return createPointDensityGrid( parameter, sourceRecordset, valueFieldName, targetDatasource, targetDatasetName );
			}
			finally
			{
				sourceRecordset.dispose();
			}
		}
		finally
		{
			SteppedHelper.removeListeners( listeners );
		}
	}

	private static DatasetGrid createPointDensityGrid( DensityAnalystParameter parameter, Recordset sourceRecordset, String sourceFieldName, Datasource targetDatasource, String targetDatasetName )
	{
		checkLicense();

		String message;

		// Unlike the kernel path, a null or disposed parameter is rejected here, and a search
		// neighbourhood is required.
		if ( parameter == null || InternalHandleSpatialanalyst.getHandle( parameter ) == 0 )
		{
			message = InternalResourceSpatialanalyst.loadString( "parameter", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}
		if ( parameter.getSearchNeighbourhood() == null )
		{
			message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}

		if ( sourceRecordset == null || InternalHandleSpatialanalyst.getHandle( sourceRecordset ) == 0 )
		{
			message = InternalResourceSpatialanalyst.loadString( "sourceRecordset", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}

		DatasetVector sourceDataset = sourceRecordset.getDataset();

		if ( sourceFieldName != null && !sourceFieldName.isEmpty() )
		{
			if ( sourceRecordset.getFieldInfos().indexOf( sourceFieldName ) == -1 )
			{
				message = InternalResourceSpatialanalyst.loadString( "valueFieldName", "GlobalSpecifiedNameNotExists", "spatialanalyst_resources" );
				throw new IllegalArgumentException( message );
			}

			FieldInfo fieldInfo = sourceRecordset.getFieldInfos().get( sourceFieldName );

			if ( fieldInfo == null || fieldInfo.getType() != FieldType.DOUBLE
					&& fieldInfo.getType() != FieldType.INT16
					&& fieldInfo.getType() != FieldType.INT32
					&& fieldInfo.getType() != FieldType.INT64
					&& fieldInfo.getType() != FieldType.SINGLE )
			{
				message = InternalResourceSpatialanalyst.loadString( "valueFieldName", "InterPolator_UnsupportedFieldType", "spatialanalyst_resources" );
				throw new IllegalArgumentException( message );
			}
		}

		if ( targetDatasource == null || InternalHandleSpatialanalyst.getHandle( targetDatasource ) == 0 )
		{
			message = InternalResourceSpatialanalyst.loadString( "targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}
		if ( targetDatasetName == null )
		{
			message = InternalResourceSpatialanalyst.loadString( "targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources" );
			throw new NullPointerException( message );
		}
		if ( !targetDatasource.getDatasets().isAvailableDatasetName( targetDatasetName ) )
		{
			message = InternalResourceSpatialanalyst.loadString( "targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources" );
			throw new IllegalArgumentException( message );
		}

		// Bounds and resolution are defaulted and restored exactly as in createKernelDensityGrid.
		boolean isBoundsEmpty = parameter.getBounds().isEmpty();

		if ( isBoundsEmpty )
		{
			parameter.setBounds( sourceDataset.getBounds() );
		}

		boolean isSetResolution = false;
		double resolutionTemp = parameter.getResolution();

		// The shorter side of the analysis bounds, in map units; it drives both the default
		// resolution and the neighbourhood size limits.
		double resultWidth = Math.min( parameter.getBounds().getHeight(), parameter.getBounds().getWidth() );

		if ( Toolkit.isZero( parameter.getResolution() ) || parameter.getResolution() < 0 )
		{
			isSetResolution = true;
			parameter.setResolution( resultWidth / 500 );
		}

		// Number of cells along the shorter side, truncated; a 1000-unit side at resolution 2
		// gives 500 cells.
		int cellWidth = (int)( resultWidth / parameter.getResolution() );

		NeighbourShape nb = parameter.getSearchNeighbourhood();
		// Each neighbourhood must fit within half the shorter side: in cells when its unit is
		// CELL, otherwise in map units. With 500 cells the CELL limit is 250, and with 501 it is
		// still 250 because of integer division.
		switch ( InternalEnum.getUGCValue( nb.getShapeType() ) )
		{
			case 2:
				NeighbourShapeCircle nbc = (NeighbourShapeCircle)nb;
				if ( nbc.getUnitType() == NeighbourUnitType.CELL )
				{
					if ( nbc.getRadius() > ( cellWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				else
				{
					if ( nbc.getRadius() > ( resultWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				break;
			case 1:
				NeighbourShapeRectangle nbr = (NeighbourShapeRectangle)nb;
				if ( nbr.getUnitType() == NeighbourUnitType.CELL )
				{
					if ( nbr.getHeight() > ( cellWidth / 2 ) || nbr.getWidth() > ( cellWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				else
				{
					if ( nbr.getHeight() > ( resultWidth / 2 ) || nbr.getWidth() > ( resultWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				break;
			case 3:
				NeighbourShapeAnnulus nba = (NeighbourShapeAnnulus)nb;
				if ( nba.getUnitType() == NeighbourUnitType.CELL )
				{
					// Both annulus radii are checked, though the outer one normally decides.
					if ( nba.getInnerRadius() > ( cellWidth / 2 ) || nba.getOuterRadius() > ( cellWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				else
				{
					if ( nba.getInnerRadius() > ( resultWidth / 2 ) || nba.getOuterRadius() > ( resultWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				break;
			case 4:
				NeighbourShapeWedge nbw = (NeighbourShapeWedge)nb;
				if ( nbw.getUnitType() == NeighbourUnitType.CELL )
				{
					// Only the wedge radius is checked; its angles are not limited here.
					if ( nbw.getRadius() > ( cellWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				else
				{
					if ( nbw.getRadius() > ( resultWidth / 2 ) )
					{
						message = InternalResourceSpatialanalyst.loadString( "parameter.SearchNeighbourhood", "NeighbourhoodIsTooLarge", "spatialanalyst_resources" );
						throw new IllegalArgumentException( message );
					}
				}
				break;
			// Shape codes other than the four handled pass without a size check.
			default:
				break;
		}

		// At this point bounds, resolution and neighbourhood have all been checked or filled in on
		// the parameter handle.
		long resultGridHandle = DensityAnalystNative.jni_PointDensity( InternalHandleSpatialanalyst.getHandle( parameter ), InternalHandleSpatialanalyst.getHandle( sourceRecordset ), sourceFieldName, InternalHandleSpatialanalyst.getHandle( targetDatasource ), targetDatasetName );

		if ( isBoundsEmpty )
		{
			parameter.setBounds( Rectangle2D.getEMPTY() );
		}

		if ( isSetResolution )
		{
			parameter.setResolution( resolutionTemp );
		}

		DatasetGrid result = null;

		if ( resultGridHandle != 0 )
		{
			result = InternalDatasetGrid.createInstance( resultGridHandle, targetDatasource );
			InternalDatasets.add( targetDatasource.getDatasets(), result );
		}
		InternalHandleDisposable.makeSureNativeObjectLive( parameter );
		InternalHandleDisposable.makeSureNativeObjectLive( sourceRecordset );
		return result;
	}

	/**
	 * Synchronized with removeSteppedListener; a listener already present (by equals) is not added
	 * twice.
	 */
	public synchronized static void addSteppedListener( com.torrerio.data.SteppedListener listener )
	{
		if ( listeners == null )
		{
			listeners = new Vector<com.torrerio.data.SteppedListener>();
		}

		if ( !listeners.contains( listener ) )
		{
			listeners.add( listener );
		}
	}

	/**
	 * Removing an absent listener, or removing before any was added, does nothing.
	 */
	public synchronized static void removeSteppedListener( com.torrerio.data.SteppedListener listener )
	{
		if ( listeners != null )
		{
			if ( listeners.contains( listener ) )
			{
				listeners.remove( listener );
			}
		}
	}

	protected static void fireStepped( SteppedEvent event )
	{
		if ( listeners != null )
		{
			Vector<SteppedListener> lstrs;
			int size;
			// Iterating over a copy lets a listener add or remove listeners during the event
			// without disturbing this loop.
			lstrs = new Vector<SteppedListener>( listeners );
			size = lstrs.size();
			for ( int i = 0; i < size; i++ )
			{
				lstrs.elementAt( i ).stepped( event );
			}
		}
	}

	/**
	 * Invoked with native progress. After the listeners run, the event's cancel flag is written
	 * back through cancelHandle, so a listener can stop the native run. A flag already set in the
	 * handle stays set.
	 */
	static void steppedCallBack( int percent, long remainTime, String title, String message, long cancelHandle )
	{
		String type = "Interpolate";
		boolean cancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue( cancelHandle );
		// A fresh Object is the event source, so listeners cannot tell which analysis raised the
		// event from the source alone.
		Object source = new Object();
		SteppedEvent steppedEvent = new SteppedEvent( source, percent, remainTime, title, message, type );
		// Only listeners added through addSteppedListener are passed here; per-call listeners are
		// managed by SteppedHelper.
		SteppedHelper.fire( listeners, steppedEvent );
		cancel = cancel || steppedEvent.getCancel();
		InternalToolkitSpatialAnalyst.setHandleBooleanValue( cancelHandle, cancel );
	}

	private static void checkLicense()
	{
		int result = -1;
		// verify runs under the shared license's lock, so concurrent analyses check it one at a
		// time.
		synchronized ( DensityAnalyst.license )
		{
			result = license.verify();
		}

		// Any non-zero result is a failure and becomes an IllegalStateException carrying the
		// license's error message.
		if ( result != 0 )
		{
			String message = License.getErrorMessage( result );
			throw new IllegalStateException( message );
		}
	}

}
