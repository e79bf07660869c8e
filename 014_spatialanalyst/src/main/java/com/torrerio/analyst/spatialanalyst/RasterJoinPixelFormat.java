package com.torrerio.analyst.spatialanalyst;

/**
 * Pixel formats of the result of a raster mosaic.
 *
 * @ingroup SpatialAnalyst
 */
public class RasterJoinPixelFormat extends com.torrerio.data.Enum
{

	/**
	 * Java and ugc values are equal for every constant, and mosaic passes the ugc value to native
	 * code.
	 */
	private RasterJoinPixelFormat(int value, int ugcValue)
	{
		super(value, ugcValue);
		
	}

	/**
	 * Values must stay distinct: Int32, 32-bit float and 64-bit double use 320, 3200 and 6400,
	 * apart from the 32 and 64 of the bit-width constants.
	 */
	public final static RasterJoinPixelFormat RJPMONO=new RasterJoinPixelFormat(1, 1);

	/// <summary>
	/// 4 bit.
	/// </summary>
	public final static RasterJoinPixelFormat RJPFBIT=new RasterJoinPixelFormat(4, 4);

	/// <summary>
	/// 8 bit.
	/// </summary>
	public final static RasterJoinPixelFormat RJPBYTE=new RasterJoinPixelFormat(8, 8);

	/// <summary>
	/// 16 bit.
	/// </summary>
	public final static RasterJoinPixelFormat RJPTBYTE=new RasterJoinPixelFormat(16, 16);

	/// <summary>
	/// 24 bit.
	/// </summary>
	public final static RasterJoinPixelFormat RJPRGB=new RasterJoinPixelFormat(24, 24);

	/// <summary>
	/// 32 bit.
	/// </summary>
	public final static RasterJoinPixelFormat RJPRJPRGBAFBit=new RasterJoinPixelFormat(32, 32);

	/// <summary>
	/// 64 bit.
	/// </summary>
	public final static RasterJoinPixelFormat RJPLONGLONG=new RasterJoinPixelFormat(64, 64);

	/// <summary>
	/// Int32.
	/// </summary>
	public final static RasterJoinPixelFormat RJPLONG=new RasterJoinPixelFormat(320, 320);

	/// <summary>
	/// 32 bit float.
	/// </summary>
	public final static RasterJoinPixelFormat RJPFLOAT=new RasterJoinPixelFormat(3200, 3200);

	/// <summary>
	/// 64 bit double.
	/// </summary>
	public final static RasterJoinPixelFormat RJPDOUBLE=new RasterJoinPixelFormat(6400, 6400);

	/**
	 * RJPFIRST through RJPMAJORITY use multiples of 10000, above every other constant in this
	 * class.
	 */
	public final static RasterJoinPixelFormat RJPFIRST=new RasterJoinPixelFormat(10000, 10000);

	public final static RasterJoinPixelFormat RJPLAST=new RasterJoinPixelFormat(20000, 20000);

	public final static RasterJoinPixelFormat RJPMAX=new RasterJoinPixelFormat(30000, 30000);

	public final static RasterJoinPixelFormat RJPMIN=new RasterJoinPixelFormat(40000, 40000);

	public final static RasterJoinPixelFormat RJPMAJORITY=new RasterJoinPixelFormat(50000, 50000);
	
	
}
