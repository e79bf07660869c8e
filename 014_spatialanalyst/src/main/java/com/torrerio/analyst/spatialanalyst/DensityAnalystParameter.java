/*
 * Holds the settings for a density analysis in a native object: bounds, resolution, search radius
 * and a search neighbourhood. Each accessor first checks that the handle is non-zero, throwing
 * IllegalStateException once the object is disposed, and then reads or writes the native value.
 * The neighbourhood is kept both as a Java object and as a native copy built through a temporary
 * neighbour-statistics handle. Both constructors start with empty bounds, which DensityAnalyst
 * replaces with the source extent for the duration of one call.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Rectangle2D;

public class DensityAnalystParameter extends com.torrerio.data.InternalHandleDisposable
{
	/**
	 * Returned by getSearchNeighbourhood as set; the native side holds its own copy built in
	 * setSearchNeighbourhood. It is null until a neighbourhood is set, which point density then
	 * rejects.
	 */
	private NeighbourShape searchNeighbourhood = null;
	public DensityAnalystParameter()
	{
		super.setHandle( DensityAnalystParameterNative.jni_New(), true );
		// Empty bounds are the default that tells DensityAnalyst to use the source dataset's
		// extent.
		this.setBounds( Rectangle2D.getEMPTY() );
	}

	/**
	 * The setters below check their values, so a negative resolution or radius throws
	 * IllegalStateException from this constructor.
	 */
	public DensityAnalystParameter(double resolution, double searchRadius){
		super.setHandle(DensityAnalystParameterNative.jni_New(), true);
		this.setResolution(resolution);
		this.setSearchRadius(searchRadius);
		this.setBounds(Rectangle2D.getEMPTY());
	}

	public double getResolution()
	{
		if ( getHandle() == 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "getResolution()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		return DensityAnalystParameterNative.jni_GetResolution( getHandle() );
	}

	public void setResolution( double value )
	{
		if ( getHandle() == 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "setResolution(double value)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		// Only negatives are refused; zero is accepted, and DensityAnalyst then derives a
		// resolution from the bounds.
		if ( value < 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "value", "GlobalGreaterThanZero", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		DensityAnalystParameterNative.jni_SetResolution( getHandle(), value );
	}

	public double getSearchRadius()
	{
		if ( getHandle() == 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "getSearchRadius()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		return DensityAnalystParameterNative.jni_GetSearchRadius( getHandle() );
	}

	public void setSearchRadius( double value )
	{
		if ( getHandle() == 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "setSearchRadius(double value)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		if ( value < 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "value", "GlobalGreaterThanZero", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		DensityAnalystParameterNative.jni_SetSearchRadius( getHandle(), value );
	}

	public NeighbourShape getSearchNeighbourhood()	{
		if (getHandle() == 0) {
			String errorMessage = InternalResourceSpatialanalyst.loadString("getSearchNeighbourhood()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(errorMessage);
		}
		return searchNeighbourhood;
	}

	/**
	 * The value must be non-null, since its unit type is read at once. Its unit, shape and size
	 * fields are copied into a temporary native neighbourhood, handed to the parameter, and the
	 * temporary handle is disposed.
	 */
	public void setSearchNeighbourhood(NeighbourShape value){
		if (getHandle() == 0) {
			String errorMessage = InternalResourceSpatialanalyst.loadString("getSearchNeighbourhood()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(errorMessage);
		}
		long handle = NeighbourStatisticsParameterNative.jni_New();
		NeighbourStatisticsParameterNative.jni_SetUnitType(handle, InternalEnum.getUGCValue(value.getUnitType()));
		int shape = InternalEnum.getUGCValue(value.getShapeType());
		NeighbourStatisticsParameterNative.jni_SetShapeType(handle, shape);
		// native shape codes: 1 rectangle, 2 circle, 3 annulus, 4 wedge
		switch (shape) {
			case 3:
				NeighbourShapeAnnulus nbAnnulus = (NeighbourShapeAnnulus)value;
				NeighbourStatisticsParameterNative.jni_SetAnnulusRadius(handle, nbAnnulus.getInnerRadius(), nbAnnulus.getOuterRadius());
				break;
			case 2:
				NeighbourShapeCircle nbCircle = (NeighbourShapeCircle)value;
				NeighbourStatisticsParameterNative.jni_SetRadius(handle, nbCircle.getRadius());
				break;
			case 1:
				NeighbourShapeRectangle nbRect = (NeighbourShapeRectangle)value;
				NeighbourStatisticsParameterNative.jni_SetWidthHeight(handle, nbRect.getWidth(), nbRect.getHeight());
				break;
			case 4:
				NeighbourShapeWedge nbWedge = (NeighbourShapeWedge)value;
				NeighbourStatisticsParameterNative.jni_SetRadius(handle, nbWedge.getRadius());
				NeighbourStatisticsParameterNative.jni_SetWedgeAngle(handle, nbWedge.getStartAngle(), nbWedge.getEndAngle());
				break;
			default:
				break;
		}
		DensityAnalystParameterNative.jni_SetSearchNeighbourhood(getHandle(), handle);
		// The temporary handle is released right after hand-over; the Java object is stored
		// afterwards so the getter returns it.
		NeighbourStatisticsParameterNative.jni_Dispose(handle);
		searchNeighbourhood = value;
	}

	public Rectangle2D getBounds()
	{
		if ( getHandle() == 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "getBounds()", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		// Filled by native code in the order left, bottom, right, top, matching the array
		// setBounds sends.
		double[] bounds = new double[4];
		DensityAnalystParameterNative.jni_GetBounds( getHandle(), bounds );
		return new Rectangle2D( bounds[0], bounds[1], bounds[2], bounds[3] );
	}

	public void setBounds( Rectangle2D rectangle2D )
	{
		if ( getHandle() == 0 )
		{
			String message = InternalResourceSpatialanalyst.loadString( "setBounds(Rectangle2D rectangle2D)", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources" );
			throw new IllegalStateException( message );
		}
		// Null is treated as empty bounds rather than rejected.
		if ( rectangle2D == null )
		{
			rectangle2D = Rectangle2D.getEMPTY();
		}
		double[] bounds = new double[]{ rectangle2D.getLeft(), rectangle2D.getBottom(), rectangle2D.getRight(), rectangle2D.getTop() };
		DensityAnalystParameterNative.jni_SetBounds( getHandle(), bounds );
	}

	/**
	 * Includes bounds, resolution and search radius but not the neighbourhood, e.g.
	 * "{Bounds={...},Resolution=2.0,SearchRadius=0.0}".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append( "{Bounds={" );
		sb.append( getBounds().toString() );
		sb.append( "},Resolution=" );
		sb.append( getResolution() );
		sb.append( ",SearchRadius=" );
		sb.append( getSearchRadius() );
		sb.append( "}" );
		return sb.toString();
	}

	/**
	 * Zeroing the handle makes a second dispose do nothing and makes every accessor throw
	 * IllegalStateException afterwards.
	 */
	public void dispose()
	{
		if ( super.getHandle() != 0 )
		{
			DensityAnalystParameterNative.jni_Dispose( getHandle() );
			setHandle( 0 );
		}
	}
}
