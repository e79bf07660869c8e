/*
 * Holds the inputs for a zonal statistics run: zone dataset, value dataset, statistics mode, zone
 * field, output names, output datasource and the no-value option. Only setZonalDataset validates
 * its argument; every other setter stores what it is given. The copy constructor copies field by
 * field, so both objects share the same dataset and datasource references.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;

public class ZonalStatisticsAnalystParameter
{
	private Dataset zonalDataset = null;
	private Dataset valueDataset = null;
	/**
	 * Defaults to true: cells without a value are ignored unless a caller turns this off.
	 */
	private boolean ignoreNoValue = true;
	private PixelFormat pixelFormat = PixelFormat.SINGLE;
	private GridStatisticsMode statisticsMode = GridStatisticsMode.SUM;
	/**
	 * Default zone field is "SmID" until setZonalFieldName changes it.
	 */
	private String zonalFieldName = "SmID";
	private String targetDatasetName = "";
	private String targetTableName = "";
	private Datasource targetDatasource = null;

	/**
	 * Reassigns the same defaults as the field initializers; the zone and value datasets start
	 * null and ignoreNoValue starts true.
	 */
	public ZonalStatisticsAnalystParameter()
	{
		pixelFormat = PixelFormat.SINGLE;
		statisticsMode = GridStatisticsMode.SUM;
		zonalFieldName = "SmID";
		targetDatasetName = "";
		targetTableName = "";
		targetDatasource = null;
	}

	/**
	 * A null argument throws NullPointerException on the first field read.
	 */
	public ZonalStatisticsAnalystParameter(ZonalStatisticsAnalystParameter zonalStatisticsAnalystParameter)
	{
		this.zonalDataset = zonalStatisticsAnalystParameter.zonalDataset;
		this.valueDataset = zonalStatisticsAnalystParameter.valueDataset;
		this.targetDatasource = zonalStatisticsAnalystParameter.targetDatasource;
		this.statisticsMode = zonalStatisticsAnalystParameter.statisticsMode;
		this.pixelFormat = zonalStatisticsAnalystParameter.pixelFormat;
		this.zonalFieldName = zonalStatisticsAnalystParameter.zonalFieldName;
		this.targetDatasetName = zonalStatisticsAnalystParameter.targetDatasetName;
		this.targetTableName = zonalStatisticsAnalystParameter.targetTableName;	
		this.ignoreNoValue = zonalStatisticsAnalystParameter.ignoreNoValue;
	}

	public Dataset getZonalDataset()
	{
		return zonalDataset;
	}

	/**
	 * Accepts a REGION dataset, or a GRID whose pixel format is UBIT1, UBIT4, UBIT8 or UBIT16; for
	 * example, a grid in PixelFormat.SINGLE is rejected. A rejected dataset throws
	 * IllegalArgumentException and leaves the previous value in place, and null throws
	 * NullPointerException from getType.
	 */
	public void setZonalDataset(Dataset zonalDataset)
	{
		if ( zonalDataset.getType() == DatasetType.REGION )
		{
			this.zonalDataset = zonalDataset;
		}
		else if ( zonalDataset.getType() == DatasetType.GRID )
		{
			DatasetGrid zonalGrid = null;
			zonalGrid = (DatasetGrid)zonalDataset;
			if ( zonalGrid.getPixelFormat() == PixelFormat.UBIT1 || zonalGrid.getPixelFormat() == PixelFormat.UBIT4 || zonalGrid.getPixelFormat() == PixelFormat.UBIT8 || zonalGrid.getPixelFormat() == PixelFormat.UBIT16 )
			{
				this.zonalDataset = zonalDataset;
			}
			else
			{
				String resource = "spatialanalyst_resources";
				String message = "ZonalDataset_UnsupportedPixelType";
				// This text becomes the first line of the exception message, ahead of the
				// localized text.
				String description = "Only support UBIT1 or UBIT4 or UBIT8 or UBIT16";
				message = ResourceMessages.getMessage(description, message, resource);
				throw new IllegalArgumentException(message);
			}
		}
		else
		{
			String resource = "spatialanalyst_resources";
			String message = "ZonalDataset_UnsupportedDatasetType";
			String description = "Only support REGION or GRID";
			message = ResourceMessages.getMessage(description, message, resource);
			throw new IllegalArgumentException(message);
		}
	}

	public Dataset getValueDataset()
	{
		return valueDataset;
	}

	/**
	 * Unlike setZonalDataset, no type or pixel-format check is made here.
	 */
	public void setValueDataset(Dataset valueDataset)
	{
		this.valueDataset = valueDataset;
	}

	public Datasource getTargetDatasource()
	{
		return targetDatasource;
	}

	public void setTargetDatasource(Datasource targetDatasource)
	{
		this.targetDatasource = targetDatasource;
	}

	public GridStatisticsMode getStatisticsMode()
	{
		return statisticsMode;
	}

	public void setStatisticsMode(GridStatisticsMode statisticsMode)
	{
		this.statisticsMode = statisticsMode;
	}

	/**
	 * Still stored and copied by the copy constructor, though deprecated.
	 */
	@Deprecated
	public PixelFormat getPixelFormat()
	{
		return pixelFormat;
	}

	@Deprecated
	public void setPixelFormat(PixelFormat pixelFormat)
	{
		this.pixelFormat = pixelFormat;
	}

	public String getZonalFieldName()
	{
		return zonalFieldName;
	}

	public void setZonalFieldName(String zonalFieldName)
	{
		this.zonalFieldName = zonalFieldName;
	}

	public String getTargetDatasetName()
	{
		return targetDatasetName;
	}

	public void setTargetDatasetName(String targetDatasetName)
	{
		this.targetDatasetName = targetDatasetName;
	}

	public String getTargetTableName()
	{
		return targetTableName;
	}

	public void setTargetTableName(String targetTableName)
	{
		this.targetTableName = targetTableName;
	}

	public boolean isIgnoreNoValue()
	{
		return ignoreNoValue;
	}

	public void setIgnoreNoValue(boolean ignoreNoValue)
	{
		this.ignoreNoValue = ignoreNoValue;
	}

}
