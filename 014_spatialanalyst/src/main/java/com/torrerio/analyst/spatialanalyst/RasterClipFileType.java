package com.torrerio.analyst.spatialanalyst;

/**
  * @brief File types of the result of clipping an image dataset to a file.
  * @ingroup SpatialAnalyst
  */
public class RasterClipFileType extends com.torrerio.data.Enum
{
	/**
	 * Java and ugc values are equal for every constant. The ugc value is what clip passes to
	 * native code.
	 */
	private RasterClipFileType(int value, int ugcValue)
	{
		super(value, ugcValue);
	}
	/**
	  * TIFF file.
	  */
	public final static RasterClipFileType TIF = new RasterClipFileType(103, 103);
	/**
	  * IMG file.
	  */
	public final static RasterClipFileType IMG = new RasterClipFileType(101, 101);
	/**
	  * SIT file.
	  */
	public final static RasterClipFileType SIT = new RasterClipFileType(204, 204);
	/**
	  * BMP file.
	  */
	public final static RasterClipFileType BMP = new RasterClipFileType(121, 121);
	/**
	  * JPG file.
	  */
	public final static RasterClipFileType JPG = new RasterClipFileType(122, 122);
	/**
	  * PNG file.
	  */
	public final static RasterClipFileType PNG = new RasterClipFileType(123, 123);
	/**
	  * GIF file.
	  */
	public final static RasterClipFileType GIF = new RasterClipFileType(124, 124);
}
