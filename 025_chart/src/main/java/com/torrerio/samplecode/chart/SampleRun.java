/*
 * Opens a chart workspace from a fixed relative path, attaches it to the map control, and adds one
 * dataset group as a chart layer. The constructor does all this loading, so the setters below
 * assume the layer is already on the map. Each setter changes one chart display setting and
 * redraws the map. Every setter prints any exception instead of passing it on.
 */
package com.torrerio.samplecode.chart;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.Datasource;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;
import com.torrerio.mapping.ColourModeChart;
import com.torrerio.mapping.DisplayModeChart;
import com.torrerio.ui.MapControl;

public class SampleRun {
	private Workspace m_workspace = null;
	private MapControl m_mapControl = null;
	/**
	 * Looked up by name during initialize and read only there.
	 */
	private Datasource m_srcDatasource = null;

	public SampleRun(Workspace p_workspace, MapControl p_mapControl) {
		m_workspace = p_workspace;
		m_mapControl = p_mapControl;
		// Loading runs inside the constructor, so both arguments must be usable before this object
		// is built.
		initialize();
	}

	/**
	 * 初始化
	 */
	private void initialize() {
		// 打开工作空间
		try {
			WorkspaceConnectionInfo wsConInfo = new WorkspaceConnectionInfo();
			wsConInfo.setType(WorkspaceType.SMWU);
			// The relative path is resolved against the process working directory, not against
			// this class.
			wsConInfo.setServer("../../SampleData/Chart/Chart.smwu");
			m_workspace.open(wsConInfo);
		} catch (Exception e) {
			// An open failure is only printed, and the code still attaches the workspace to the
			// map.
			e.printStackTrace();
		}
		// The workspace is attached to the map before the datasource lookup and before the chart
		// layer is added below.
		m_mapControl.getMap().setWorkspace(m_workspace);
		// 获取数据源
		m_srcDatasource = m_workspace.getDatasources().get("SrcDatasource");

		// A failure here is printed and skips the remaining steps, leaving the map without the
		// chart view. This includes a null result from the lookup above.
		try {
			// 获取数据集组
			DatasetGroup datasetGroup = m_srcDatasource.getRootGroup().getChildGroups().get("GB4X0000_52000");
			// 添加海图图层
			m_mapControl.getMap().getLayers().addChart(datasetGroup, true);
			// 设置默认字体大小
			m_mapControl.getMap().getChartSetting().setFontSize(13);
			m_mapControl.getMap().setAntialias(true);
			// 设置范围全幅显示
			m_mapControl.getMap().viewEntire();
			// 刷新
			m_mapControl.getMap().refresh();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置海图显示模式
	 */
	public void setDisplayMode(DisplayModeChart value) {
		try {
			// Each setter follows this pattern: set one value on the map's chart settings, then
			// refresh so the change is drawn at once.
			m_mapControl.getMap().getChartSetting().setDisplayModeChart(value);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置简化标注
	 */
	public void setSimpleMarker(boolean isDrawSimpleMarker) {
		try {
			m_mapControl.getMap().getChartSetting().setSimplifiedMarker(isDrawSimpleMarker);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置是否符号化绘制面边界
	 */
	public void setSymbolizedAreaBoundary(boolean isDrawBoundary) {
		try {
			m_mapControl.getMap().getChartSetting().setSymbolizedAreaBoundary(isDrawBoundary);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置显示文本
	 */
	public void setDisplayText(boolean isDrawText) {
		try {
			m_mapControl.getMap().getChartSetting().setDisplayTextMessage(isDrawText);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置显示水深信息
	 */
	public void setDisplaySounding(boolean isDrawPoint) {
		try {
			m_mapControl.getMap().getChartSetting().setDisplaySounding(isDrawPoint);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置显示元物标
	 */
	public void setDisplayMetaObject(boolean isDrawMetaObject) {
		try {
			m_mapControl.getMap().getChartSetting().setDisplayMetaObject(isDrawMetaObject);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置颜色模式
	 */
	public void setDisplayColorMode(ColourModeChart value) {
		try {
			m_mapControl.getMap().getChartSetting().setColourModeChart(value);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置安全等深线
	 */
	public void setSafeCountour(double currentItem) {
		try {
			// The depth is passed through unchanged, with no range check in this class.
			m_mapControl.getMap().getChartSetting().setSafetyContour(currentItem);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置安全水深
	 */
	public void setSafeDepth(double currentItem) {
		try {
			m_mapControl.getMap().getChartSetting().setSafetyDepth(currentItem);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置是否启用最小显示比例尺
	 */
	public void setMinScaleable(boolean isMinScaleable) {
		try {
			// Only the enabled flag is set here; this class never sets the scale value itself.
			m_mapControl.getMap().getChartSetting().setMinVisibleScaleEnabled(isMinScaleable);
			// 刷新
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
