/*
 * Holds and validates the settings for a cellular automata simulation over a grid dataset. These
 * settings are the cell grid, the spatial variable grids, the Monte Carlo run and iteration
 * counts, and optional saving of intermediate results to a datasource or to a local .tif file.
 * Callers fill it through setters, and each setter rejects a null, zero-handle, blank or
 * non-positive value for its own field. CheckParameter then checks the whole combination before
 * use. The copy constructor goes through Reset, which shares every dataset and datasource
 * reference but gives the copy its own grid list.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;

import java.util.ArrayList;

/**
* 元胞自动机空间模拟的参数类。
*/
public class CellularAutomataParameter {
	// 栅格数据集对象，每个像素为一个元胞。
	private DatasetGrid cellGrid;

	// 空间变量栅格网格。
	private ArrayList<DatasetGrid> spatialVariableGrids;

	// 输出结果数据源，如果 IsSave=false，这项可以为 null。
	private Datasource outputDataSource;

	// 输出结果数据集名称，如果 IsSave=false，这项可以为 null。
	private String outputDatasetName;

	// 是否保存过程结果。
	private boolean isSave;

	// 结果存储间隔，即模拟多少次后，保存一次结果到输出数据集中。
	private int saveFrequency;

	// 中间结果输出的频率，即模拟多少次后，输出文件到本地文件系统。
	private int flushFrequency;

	// 蒙特卡罗模拟次数。
	private int simulationCount;

	// 文件路径名称。
	private String flushFilePathName;

	// 迭代次数，每个变量的迭代次数。
	private int iterations;

	/**
	 * 根据元胞自动机空间模拟参数类以重新赋值。
	 *
	 *@param para 源元胞自动机空间模拟参数类。
	 */
	protected void Reset(CellularAutomataParameter para) {
		// Reset copies references only, except that the grid list gets its own copy, so a later
		// setSpatialVariableGrids on either object clears and refills only that object's list.
		this.cellGrid = para.cellGrid;
		this.spatialVariableGrids = para.spatialVariableGrids == null ? null
				: new ArrayList<DatasetGrid>(para.spatialVariableGrids);
		this.outputDataSource = para.outputDataSource;
		this.outputDatasetName = para.outputDatasetName;
		this.isSave = para.isSave;
		this.saveFrequency = para.saveFrequency;
		this.flushFrequency = para.flushFrequency;
		this.simulationCount = para.simulationCount;
		this.flushFilePathName = para.flushFilePathName;
		this.iterations = para.iterations;
	}

	/**
	 * 元胞自动机空间模拟参数类的构造函数。
	 */
	public CellularAutomataParameter() {
		cellGrid = null;
		spatialVariableGrids = null;
		outputDataSource = null;
		// With isSave left false, CheckParameter skips the save interval, output datasource and
		// output dataset name checks, so those fields may stay null.
		isSave = false;
		saveFrequency = 10;
		flushFrequency = 10;
		// simulationCount starts at 0, which CheckParameter rejects, so setSimulationCount must be
		// called before the object can pass validation. outputDatasetName and flushFilePathName
		// are left null, and a null flush path turns the flush checks off.
		simulationCount = 0;
		iterations = 10;
	}

	/**
	 * 根据指定的元胞自动机空间模拟参数对象，创建一个新的元胞自动机空间模拟参数。
	 *
	 *@param para 指定的元胞自动机空间模拟参数对象。
	 */
	public CellularAutomataParameter(CellularAutomataParameter para) {
		// Skips the defaults of the no-argument constructor and takes every field from para, so a
		// null para fails with a NullPointerException as soon as Reset reads its fields.
		Reset(para);
	}

	// 检查元胞自动机空间模拟参数的合法性。
	protected static void CheckParameter(CellularAutomataParameter para) {
		// Checks run in a fixed order and the first failure throws. A default-constructed object
		// is therefore rejected at the cell grid check before its zero simulation count is
		// reached. Only a null para throws NullPointerException; every later failure is an
		// IllegalArgumentException carrying a localized message.
		if (para == null) {
			String s = InternalResourceSpatialanalyst.loadString(
                   "CellularAutomataParameter", "Global_ArgumentNull",
                   "spatialanalyst_resources");
			throw new NullPointerException(s);
		}
		// A grid object with a zero native handle fails the same way as a null one.
		if (null == para.getCellGrid() ||
            InternalHandleSpatialanalyst.getHandle(para.getCellGrid()) == 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                   "CellularAutomataParameter.getCellGrid()",
                   "Global_ArgumentNull",
                   "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		DatasetGrid cellGrid = para.getCellGrid();
		// Only the nine integer pixel formats listed here pass; any other format, for example
		// PixelFormat.SINGLE, is rejected as unsupported.
		if (cellGrid.getPixelFormat() != PixelFormat.BIT8 &&
            cellGrid.getPixelFormat() != PixelFormat.BIT16 &&
            cellGrid.getPixelFormat() != PixelFormat.BIT32 &&
            cellGrid.getPixelFormat() != PixelFormat.BIT64 &&
            cellGrid.getPixelFormat() != PixelFormat.UBIT1 &&
            cellGrid.getPixelFormat() != PixelFormat.UBIT4 &&
            cellGrid.getPixelFormat() != PixelFormat.UBIT8 &&
            cellGrid.getPixelFormat() != PixelFormat.UBIT16 &&
            cellGrid.getPixelFormat() != PixelFormat.UBIT32) {
			String s = InternalResourceSpatialanalyst.loadString(
                   "CellularAutomataParameter.getCellGrid()",
                   "ZonalDataset_UnsupportedDatasetType",
                   "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		// setSpatialVariableGrids accepts an empty array, so an empty list is caught only here.
		// The getter returns null if no list was ever set or copied in.
		if (null == para.getSpatialVariableGrids() ||
            para.getSpatialVariableGrids().length == 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                   "CellularAutomataParameter.getSpatialVariableGrids()",
                   "Global_ArgumentNull",
                   "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		// When saving is on, the checks run in this order: save interval, datasource, dataset
		// name, then whether the datasource reports that name as available.
		if (para.IsSave()) {
			if (para.getSaveFrequency() <= 0) {
				String s = InternalResourceSpatialanalyst.loadString(
                       "CellularAutomataParameter.getSaveFrequency()",
                       "GlobalGreaterThanZero",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
			if (null == para.getOutputDataSource() ||
                0 == InternalHandleSpatialanalyst.getHandle(para.getOutputDataSource())) {
				String s = InternalResourceSpatialanalyst.loadString(
                       "CellularAutomataParameter.getOutputDataSource()",
                       "Global_ArgumentNull",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
			if (para.getOutputDatasetName() == null ||
                "".equalsIgnoreCase(para.getOutputDatasetName().trim())) {
				String s = InternalResourceSpatialanalyst.loadString(
                       "CellularAutomataParameter.getOutputDatasetName()",
                       "Global_StringIsNullOrEmpty",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
			// A name that passes the null and blank checks can still fail here if the target
			// datasource's dataset collection does not report it as available.
			if (para.getOutputDataSource().getDatasets().isAvailableDatasetName(
                     para.getOutputDatasetName()) == false) {
				String s = InternalResourceSpatialanalyst.loadString(
                       "CellularAutomataParameter.getOutputDatasetName()",
                       "GlobalDatasetNameInvalide",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
		}
		// The flush checks apply only to a non-blank path. A null or whitespace-only path skips
		// them, and flushFrequency is then never examined.
		if (para.getFlushFilePathName() != null && !("".equalsIgnoreCase(
                     para.getFlushFilePathName().trim()))) {
			if (para.getFlushFrequency() <= 0) {
				String s = InternalResourceSpatialanalyst.loadString(
                       "CellularAutomataParameter.getFlushFrequency()",
                       "GlobalGreaterThanZero",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
			// endsWith is case-sensitive, so "result.tif" passes while "result.TIF" and
			// "result.tiff" are rejected.
			if (!(para.getFlushFilePathName().endsWith(".tif"))) {
				String s = InternalResourceSpatialanalyst.loadString(
                       "CellularAutomataParameter.getFlushFilePathName()",
                       "ArgumentInvalid",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
		}
		// The setter rejects non-positive values, but simulationCount defaults to 0, so this check
		// fails unless setSimulationCount was called on this object or on the one it was copied
		// from.
		if (para.getSimulationCount() <= 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                   "CellularAutomataParameter.getSimulationCount()",
                   "GlobalGreaterThanZero",
                   "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		if (para.getIterations() <= 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                   "CellularAutomataParameter.getIterations()",
                   "GlobalGreaterThanZero",
                   "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
 }

	/**
	 * 返回栅格数据集。
	 *
	 * @return com.torrerio.data.DatasetGrid。
	 */
	public DatasetGrid getCellGrid() {
		return cellGrid;
	}

	/**
	 * 设置栅格数据集。
	 *
	 * @param value com.torrerio.data.DatasetGrid。
	 */
	public void setCellGrid(DatasetGrid value) {
		if (value == null ||
            InternalHandleSpatialanalyst.getHandle(value) == 0) {
			String s = InternalResourceSpatialanalyst.loadString("CellGrid",
                   "Global_ArgumentNull",
                   "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.cellGrid = value;
	}

	/**
	 * 返回空间变量栅格网格，经过主成分旋转后栅格集合对象。
	 *
	 * @return com.torrerio.data.DatasetGrid[]。
	 */
	public DatasetGrid[] getSpatialVariableGrids() {
		// Builds a new array on each call, so writing into the returned array does not change the
		// stored list.
		if (spatialVariableGrids == null) {
			return null;
		}

		int size = spatialVariableGrids.size();
		DatasetGrid[] grids = new DatasetGrid[size];
		for (int i = 0; i < size; i++) {
			grids[i] = spatialVariableGrids.get(i);
		}
		return grids;
	}

	/**
	 * 设置空间变量栅格网格，经过主成分旋转后栅格集合对象。
	 *
	 * @param value com.torrerio.data.DatasetGrid[]。
	 */
	public void setSpatialVariableGrids(DatasetGrid[] value) {
		if (value == null) {
			String s = InternalResourceSpatialanalyst.loadString(
                "SpatialVariableGrids",
                "Global_ArgumentNull",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}

		int length = value.length;
		for (int i = 0; i < length; i++) {
			// Every element is validated before the stored list is touched. A bad entry at index 2
			// throws with "value[2]" in the message and leaves the previously stored grids in
			// place.
			if (value[i] == null ||
                InternalHandleSpatialanalyst.getHandle(value[i]) == 0) {
				String s = InternalResourceSpatialanalyst.loadString("value[" +
                       i + "]",
                       "Global_ArgumentNull",
                       "spatialanalyst_resources");
				throw new IllegalArgumentException(s);
			}
		}

		if (spatialVariableGrids != null) {
			spatialVariableGrids.clear();
		} else {
			spatialVariableGrids = new ArrayList<DatasetGrid>();
		}

		// The elements are copied one by one into the list, so later changes to the caller's array
		// do not affect the stored grids.
		for (int i = 0; i < length; i++) {
			spatialVariableGrids.add(value[i]);
		}
	}

	/**
	 * 返回输出结果数据源，如果是否保存过程结果为 true ，则不能够为 null。
	 *
	 * @return com.torrerio.data.Datasource。
	 */
	public Datasource getOutputDataSource() {
		return outputDataSource;
	}

	/**
	 * 设置输出结果数据源，如果是否保存过程结果为 true ，则不能够为 null。
	 *
	 * @param value com.torrerio.data.Datasource。
	 */
	public void setOutputDataSource(Datasource value) {
		if (value == null ||
            InternalHandleSpatialanalyst.getHandle(value) == 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                "OutputDataSource",
                "Global_ArgumentNull",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.outputDataSource = value;
	}

	/**
	 * 返回输出结果数据集名称，如果是否保存过程结果为 true ，则不能够为 null。
	 *
	 * @return String。
	 */
	public String getOutputDatasetName() {
		return outputDatasetName;
	}

	/**
	 * 设置输出结果数据集名称，如果是否保存过程结果为 true ，则不能够为 null。
	 *
	 * @param value String。
	 */
	public void setOutputDatasetName(String value) {
		// The value is trimmed only for the emptiness test, so "  " is rejected, but a valid name
		// is stored untrimmed, surrounding spaces included.
		if (value == null || "".equalsIgnoreCase(value.trim())) {
			String s = InternalResourceSpatialanalyst.loadString(
                "OutputDatasetName",
                "Global_StringIsNullOrEmpty",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.outputDatasetName = value;
	}

	/**
	 * 返回是否保存过程结果，默认为 false 。
	 *
	 * @return boolean。
	 */
	public boolean IsSave() {
		return isSave;
	}

	/**
	 * 设置是否保存过程结果，默认为 false 。
	 *
	 * @param value boolean。
	 */
	public void setSave(boolean value) {
		// No validation happens here; the output datasource and name are checked together only
		// later, in CheckParameter.
		this.isSave = value;
	}

	/**
	 * 返回结果存储间隔，默认值为 10，代表模拟 10 次后，保存一次结果到输出数据集中。
	 *
	 * @return int。
	 */
	public int getSaveFrequency() {
		return saveFrequency;
	}

	/**
	 * 设置结果存储间隔，默认值为 10，代表模拟 10 次后，保存一次结果到输出数据集中。
	 *
	 * @param value int。
	 */
	public void setSaveFrequency(int value) {
		// Zero and negative values throw, and a rejected call leaves the previous interval
		// unchanged. The same rule holds in setFlushFrequency, setSimulationCount and
		// setIterations.
		if (value <= 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                "SaveFrequency",
                "Global_ShouldGreaterThanZero",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.saveFrequency = value;
	}

	/**
	 * 返回中间结果输出的频率，默认为 10，即模拟多少次后，输出文件到本地文件系统。
	 *
	 * @return int。
	 */
	public int getFlushFrequency() {
		return flushFrequency;
	}

	/**
	 * 设置中间结果输出的频率，默认为 10，即模拟多少次后，输出文件到本地文件系统。
	 *
	 * @param value int。
	 */
	public void setFlushFrequency(int value) {
		if (value <= 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                "FlushFrequency",
                "Global_ShouldGreaterThanZero",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.flushFrequency = value;
	}

	/**
	 * 返回蒙特卡罗模拟次数。
	 *
	 * @return int。
	 */
	public int getSimulationCount() {
		return simulationCount;
	}

	/**
	 * 设置蒙特卡罗模拟次数。
	 *
	 * @param value int。
	 */
	public void setSimulationCount(int value) {
		if (value <= 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                "SimulationCount",
                "Global_ShouldGreaterThanZero",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.simulationCount = value;
	}

	/**
	 * 返回中间结果输出文件路径名称。
	 *
	 * @return String。
	 */
	public String getFlushFilePathName() {
		return flushFilePathName;
	}

	/**
	 * 设置中间结果输出文件路径名称。
	 *
	 * @param value String。
	 */
	public void setFlushFilePathName(String value) {
		// As with the dataset name, whitespace-only paths are rejected, while a valid path is
		// stored untrimmed. Its ".tif" ending is checked only later, in CheckParameter.
		if (value == null || "".equalsIgnoreCase(value.trim())) {
			String s = InternalResourceSpatialanalyst.loadString(
                "FlushFilePathName",
                "Global_StringIsNullOrEmpty",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.flushFilePathName = value;
	}

	/**
	 * 返回迭代次数，每个变量的迭代次数。
	 *
	 * @return int。
	 */
	public int getIterations() {
		return iterations;
	}

	/**
	 * 设置迭代次数，每个变量的迭代次数。
	 *
	 * @param value int。
	 */
	public void setIterations(int value) {
		if (value <= 0) {
			String s = InternalResourceSpatialanalyst.loadString(
                "Iterations",
                "Global_ShouldGreaterThanZero",
                "spatialanalyst_resources");
			throw new IllegalArgumentException(s);
		}
		this.iterations = value;
	}
}
