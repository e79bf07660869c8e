package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;

/**
 * The neighborhood analysis parameter setting class.
 * This class is the base class of the parameter of the neighborhood analysis, which realizes some common parameters,
 * such as source data, result data source, statistical mode and test unit type.
 */
public abstract class  NeighbourStatisticsParameter {
	private DatasetGrid m_SourceDataset = null;
	private Datasource m_TargetDatasource = null;
	/**
	 * The defaults are cell units, SUM statistics and ignoring no-value cells. The source dataset,
	 * target datasource and target name stay null until they are set.
	 */
	private NeighbourUnitType m_UnitType = NeighbourUnitType.CELL;
	private GridStatisticsMode m_StatisticsMode = GridStatisticsMode.SUM;
	private String m_TargetName = null;
	private boolean m_isIgnoreNoValue = true;
	
	protected NeighbourStatisticsParameter() {
	
	}

	/**
	 * Copy constructor.
	 * @param parameter NeighbourStatisticsParameter
	 */
	protected NeighbourStatisticsParameter(NeighbourStatisticsParameter parameter) {
		// These are reference copies, so the copy and the original share the same Datasource and
		// DatasetGrid objects.
		m_TargetDatasource = parameter.m_TargetDatasource;
		m_TargetName = parameter.m_TargetName;

		m_SourceDataset = parameter.m_SourceDataset;
		m_UnitType = parameter.m_UnitType;
		m_StatisticsMode = parameter.m_StatisticsMode;

		// Every base field is copied here. A field added to this class must also be added to this
		// constructor, or copies will get its default value instead.
		m_isIgnoreNoValue = parameter.m_isIgnoreNoValue;
	}

	/**
	 * Get the source data set of neighbourhood analysis(grid data set).
	 * @see DatasetGrid
	 * @return the source data set.
	 */
	public DatasetGrid getSourceDataset(){
		return m_SourceDataset;
	}

	/**
	 * Set the source data set of the neighbourhood analysis(grid data set).
	 * @see DatasetGrid
	 */
	public void setSourceDataset(DatasetGrid value){
		// None of the setters in this class validate input, so null and any enum value are stored
		// as given.
		m_SourceDataset = value;
	}

	/**
	 * Get the data source where the result grid data set is saved in the neighborhood analysis.
	 * @see Datasource
	 * @return result grid data source
	 */
	public Datasource getTargetDatasource(){
		return m_TargetDatasource;
	}

	/**
	 * Set the data source where the result grid data set of the neighborhood analysis is saved.
	 * @see Datasource
	 */
	public void setTargetDatasource( Datasource value){
		m_TargetDatasource = value;
	}

	/**
	 * Get the shape type of the neighborhood analysis(Abstract)
	 * @see NeighbourShapeType
	 * @return the shape type
	 */
	public abstract NeighbourShapeType getShapeType();

	/**
	 * Get the test unit type of the neighborhood analysis.
	 * Test unit types include: grid unit and map unit.
	 * @see NeighbourUnitType
	 * @return Test unit type
	 */
	public NeighbourUnitType getUnitType(){
		return m_UnitType;
	}

	/**
	 * Set the test unit type of the neighborhood analysis.
	 * Test unit types include: grid unit and map unit.
	 * @see NeighbourUnitType
	 */
	public void setUnitType(NeighbourUnitType value){
		m_UnitType = value;
	}

	/**
	 * Get the statistical method for neighbourhood analysis.
	 * @see GridStatisticsMode
	 * @return Statistical method
	 */
	public GridStatisticsMode getStatisticsMode(){
		return m_StatisticsMode;
	}

	/**
	 * Set the statistical method of neighbourhood analysis.
	 * @see GridStatisticsMode
	 */
	public void setStatisticsMode(GridStatisticsMode value){
		m_StatisticsMode = value;
	}

	/**
	 * Get the name of the result grid data set.
	 * @return Result grid dataset name
	 */
	public String getTargetDatasetName(){
		return m_TargetName;
	}

	/**
	 * Set the name of the result grid data set.
	 */
	public void setTargetDatasetName(String value) {
		m_TargetName = value;
	}

	/**
	 * Judge whether to ignore the missing value in the source grid data set.
	 *
	 * @return Boolean value
	 */
	public boolean isIgnoreNoValue() {
		return m_isIgnoreNoValue;
	}
	/**
	 * Set whether to ignore the missing value in the source grid data set.
	 */
	public void setIgnoreNoValue(boolean ignoreNoValue) {
		this.m_isIgnoreNoValue = ignoreNoValue;
	}
}
