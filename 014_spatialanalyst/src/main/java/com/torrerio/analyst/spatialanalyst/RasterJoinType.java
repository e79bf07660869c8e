package com.torrerio.analyst.spatialanalyst;

/**
 * Methods of taking the cell value where rasters overlap in a mosaic.
 * 
 * @ingroup SpatialAnalyst
 */
public class RasterJoinType extends com.torrerio.data.Enum
{


	/**
	 * Values 0 to 4 equal the ugc values that mosaic sends to native code.
	 */
	private RasterJoinType(int value, int ugcValue)
	{
		super(value, ugcValue);
		
	}
	
	public final static RasterJoinType RJMFIRST=new RasterJoinType(0, 0);

	public final static RasterJoinType RJMLAST=new RasterJoinType(1, 1);

	public final static RasterJoinType RJMMAX=new RasterJoinType(2, 2);

	public final static RasterJoinType RJMMIN=new RasterJoinType(3, 3);

	public final static RasterJoinType RJMMean=new RasterJoinType(4, 4);
	
	
	
}
