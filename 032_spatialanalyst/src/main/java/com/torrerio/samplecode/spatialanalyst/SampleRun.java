/*
 * Runs a two-stage linear-referencing demo against a UDB datasource shown in a map control and a
 * Swing table. The intended order is addDataForGenerateRoutes, then generateRoutes (Roads to
 * measured Route lines), then addDataForGenerateSpatialData (event rows into the table), then
 * generateSpatialData (events placed on the routes as LineSpatialData). conform writes edited
 * table measures back to the event table, and reset clears the table and map. The datasource, the
 * table and the flag field are shared by these steps. The flag decides whether a map selection
 * lists route vertices or highlights the matching event row.
 */
package com.torrerio.samplecode.spatialanalyst;

import com.torrerio.analyst.spatialanalyst.GenerateRoutesParameter;
import com.torrerio.analyst.spatialanalyst.GenerateSpatialDataParameter;
import com.torrerio.analyst.spatialanalyst.GenerateType;
import com.torrerio.analyst.spatialanalyst.LinearReferencing;
import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.DynamicSegmentManager;
import com.torrerio.data.EngineType;
import com.torrerio.data.GeoLineM;
import com.torrerio.data.GeoStyle;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Recordset;
import com.torrerio.data.Workspace;
import com.torrerio.mapping.Layer;
import com.torrerio.mapping.LayerSettingVector;
import com.torrerio.mapping.MapDrawnEvent;
import com.torrerio.mapping.MapDrawnListener;
import com.torrerio.mapping.ThemeUnique;
import com.torrerio.ui.Action;
import com.torrerio.ui.GeometrySelectedEvent;
import com.torrerio.ui.GeometrySelectedListener;
import com.torrerio.ui.MapControl;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.BufferedReader;
import java.io.FileReader;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class SampleRun implements GeometrySelectedListener, MouseMotionListener,
		MapDrawnListener {

	private final String LINE_NAME = "Roads";// 线数据集名称

	private final String ROUTE_NAME = "Route";// 路由集名称

	private final String LINE_TABLE_NAME = "LineEventTab";// 线事件表名称

	private final String SPATIAL_DATA_NAME = "LineSpatialData";// 生成的空间数据名称

	private MapControl m_mapControl;// 地图控件

	private Workspace m_workspace; // 工作空间（工程）

	private Datasource m_datasource;// 数据源

	private JScrollPane m_scrollPane;// 面板

	private JTable m_table;// 表格

	/**
	 * False while routes are shown, so a selection fills the table with the line's vertices. True
	 * once spatial data exists, so a selection highlights the event row with the same SMID
	 * instead.
	 */
	private boolean flag = false;// 是否进入生成动态分段的标志

	/**
	 * 构造函数
	 * 
	 * @param workspace
	 *            工作空间
	 * @param mapControl
	 *            地图控件
	 * @param jscrollPane
	 *            面板
	 */
	public SampleRun(Workspace workspace, MapControl mapControl,
			JScrollPane jscrollPane) {
		this.m_workspace = workspace;
		this.m_mapControl = mapControl;
		this.m_scrollPane = jscrollPane;
		this.m_mapControl.getMap().setWorkspace(workspace);
		this.m_mapControl.getMap().setAntialias(true);// 打开抗锯齿
		initialize();
	}

	/**
	 * 初始化数据源和地图控件方法
	 */
	private void initialize() {

		// The selection listener is registered only when the open succeeds. If it fails,
		// m_datasource stays null and every later step fails inside its own try and only prints
		// the message.
		try {
			// 获取示例数据样本相对路径
			DatasourceConnectionInfo info = new DatasourceConnectionInfo(
					"../../SampleData/LinearReferencing/LinearReferencing.udb",
					"LinearReferencing", "");
			info.setEngineType(EngineType.UDB);
			// 设置连接信息
			m_datasource = m_workspace.getDatasources().open(info);
			// 得到数据源
			DynamicSegmentManager.removeAllDynamicSegmentInfos(m_datasource);
			// 删除所有的线事件表中动态分段字段信息
			m_mapControl.addGeometrySelectedListener(this);
			// 图层选中事件的监听
		} catch (Exception e) {
			System.out.println(e.getMessage());
			// 错误信息
		}

	}

	/**
	 * 生成路由步骤1:添加数据并设置选择状态
	 */
	public void addDataForGenerateRoutes(JTable table) {

		try {
			// 生成前数据初始化
			m_table = table;
			// Replaces every map layer with the Roads layer (isClear is true) and switches the
			// control to SELECT. Clicking a road then passes through geometrySelected, but only
			// GEOLINEM geometries are acted on.
			DatasetVector inputLine = (DatasetVector) m_datasource
					.getDatasets().get(LINE_NAME);// 得到指定名的数据集
			addToMap(inputLine, true);// 将数据集加到地图上
			m_mapControl.setAction(Action.SELECT);// 设置控件的环境为选中
			m_mapControl.getMap().refresh();// 刷新地图
		
		} catch (Exception e) {
			System.out.println(e.getMessage());// 错误信息
		}
	}
	/**
	 * 生成路由2:生成路由并改变背景色
	 */
	public void generateRoutes() {

		try {
			GenerateRoutesParameter generateRoutesParameter = new GenerateRoutesParameter();// 生成路由参数类
			generateRoutesParameter.setType(GenerateType.BY_SINGLE_FIELD);// 设置生成路由的方式为单字段
			generateRoutesParameter.setMeasureEndField("SHAPE_LENG");// 设置生成动态分段的终止量测字段
			generateRoutesParameter.setIgnoringGaps(true);// 设置忽略间隙
			generateRoutesParameter.setOutputDatasource(m_datasource);// 设置输出数据源
			
			generateRoutesParameter.setOutputDatasetName(ROUTE_NAME);// 设置路由名
			
			// A dataset named Route from an earlier run is deleted, with its dynamic-segment info,
			// so the output name is free for generateRoutes.
			if(m_datasource.getDatasets().contains(ROUTE_NAME)){
				DynamicSegmentManager.removeDynamicSegmentInfos((DatasetVector)(m_datasource.getDatasets().get(ROUTE_NAME)));
				m_datasource.getDatasets().delete(ROUTE_NAME);
			}
			
			DatasetVector route = LinearReferencing
					.generateRoutes(
							(DatasetVector) m_datasource.getDatasets().get(
									LINE_NAME), generateRoutesParameter);// 生成的路由数据集
			// 添加路由图层并设置显示
			if (null != route) {
				flag = false;// 生成动态分段标志，否则不能正确选中生成路由时添加的图层，导致fillTable()方法的执行。
				// isClear is false here, so the Roads layer stays under the new Route layer.
				Layer layer = addToMap(route, false);
				LayerSettingVector setting = (LayerSettingVector) layer
						.getAdditionalSetting();
				GeoStyle geoStyle = new GeoStyle();
				geoStyle.setLineColor(new Color(128, 128, 255));// 设置颜色
				geoStyle.setLineWidth(0.4);// 设置宽度
				setting.setStyle(geoStyle);
				m_mapControl.getMap().refresh();

			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * 生成动态分段步骤1:添加数据
	 * 
	 * @param jtable
	 *            表格
	 */
	public void addDataForGenerateSpatialData(JTable jtable) {

		try {

			// 初始化数据
			m_table = jtable;
			DatasetVector eventTable = (DatasetVector) m_datasource.getDatasets().get(LINE_TABLE_NAME);
			// 根据名称得到相应的数据集
			DefaultTableModel tableMode = (DefaultTableModel) m_table.getModel();
			// 清空表格内容
			int rowCount = tableMode.getRowCount();
			// Rows are removed from the last index down, so each removal leaves the indices still
			// to visit unchanged.
			for (int i = rowCount - 1; i >= 0; i--) {
				tableMode.removeRow(i);
			}

			// 将事件表数据添加到表格中
			Recordset eventRecord = eventTable.getRecordset(false,
					CursorType.STATIC);// 设置记录集游标只读
			// Sizing the model first lets setValueAt address every row. The loop then copies one
			// record per row in recordset order. conform relies on that order, because table row i
			// must match record i.
			tableMode.setRowCount(eventRecord.getRecordCount());
			eventRecord.moveFirst();
			Object[] obj = new Object[4];
			for (int i = 0; i < tableMode.getRowCount(); i++) {
				obj[0] = eventRecord.getFieldValue("SMID");
				obj[1] = eventRecord.getFieldValue("ROUTEID");
				obj[2] = eventRecord.getFieldValue("STARTMEASURE");
				obj[3] = eventRecord.getFieldValue("ENDMEASURE");

				m_table.setValueAt(obj[0], i, 0);
				m_table.setValueAt(obj[1], i, 1);
				m_table.setValueAt(obj[2], i, 2);
				m_table.setValueAt(obj[3], i, 3);

				// 将事件表字段内容显示到表格中
				eventRecord.moveNext();

			}

			// 资源的释放
			eventRecord.close();
			eventRecord.dispose();
			eventTable.close();

			// Turning selection off on all layers keeps clicks from replacing the event rows with
			// vertex rows until generateSpatialData re-enables selection.
			int layerCount = m_mapControl.getMap().getLayers().getCount();
			for (int i = 0; i < layerCount; i++) {
				m_mapControl.getMap().getLayers().get(i).setSelectable(false);
			}
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * 生成动态分段步骤2:生成动态分段
	 */
	public void generateSpatialData() {

		try {

			// 获取路由和事件表
			DatasetVector route = (DatasetVector) m_datasource.getDatasets()
					.get(ROUTE_NAME);
			DatasetVector eventTable = (DatasetVector) m_datasource
					.getDatasets().get(LINE_TABLE_NAME);
			GenerateSpatialDataParameter parameter = new GenerateSpatialDataParameter();// 生成动态分段参数
			parameter.setReferenceLineM(route);// 设置路由数据集
			parameter.setRouteIDField("ROUTEID");// 设置路由标识字段
			parameter.setEventTable(eventTable);// 设置事件表数据集
			parameter.setEventRouteIDField("ROUTEID");// 设置事件表路由标识字段
			parameter.setMeasureStartField("STARTMEASURE");// 设置事件起始量测字段
			parameter.setMeasureEndField("ENDMEASURE");// 设置事件结束量测字段
			parameter.setErrorInfoField("ErrorInfo");// 设置错误信息存储字段
			parameter.setOutputDatasetName(SPATIAL_DATA_NAME);// 设置生成的动态分段数据集名

			// An earlier LineSpatialData dataset is removed the same way as Route, so regeneration
			// does not clash with the existing name.
			if (m_datasource.getDatasets().contains(SPATIAL_DATA_NAME)) {
				DynamicSegmentManager
						.removeDynamicSegmentInfos((DatasetVector) (m_datasource
								.getDatasets().get(SPATIAL_DATA_NAME)));
				m_datasource.getDatasets().delete(SPATIAL_DATA_NAME);
			}
			
			DatasetVector spatialData = LinearReferencing
					.generateSpatialData(parameter);// 生成的动态分段数据集

			// 加载动态分段图层
			if (null != spatialData) {
				flag = true;// 生成动态分段标志
				// 读取预定义风格
				FileReader fileReader = new FileReader(
						"../../SampleData/LinearReferencing/LinearReferencing.xml");
				BufferedReader bufReader = new BufferedReader(fileReader);
				// The whole XML file is joined into one string, with a newline after each line,
				// before ThemeUnique parses it.
				String line = "";
				String styleXML = "";
				while ((line = bufReader.readLine()) != null) {
					styleXML += line + "\n";
				}
				bufReader.close();
				ThemeUnique theme = new ThemeUnique();
				theme.fromXML(styleXML);
				m_mapControl.getMap().getLayers().add(spatialData, theme, true);

				m_mapControl.getMap().getLayers().add(spatialData, true);
				m_mapControl.setAction(Action.SELECT);
				m_mapControl.getMap().refresh();
				
				// Only the layer or layers built on LineSpatialData stay selectable, so
				// geometrySelected receives segment geometries that carry an EVENT_SMID field.
				for (int i = 0 ; i < m_mapControl.getMap().getLayers().getCount();i++){
					if (m_mapControl.getMap().getLayers().get(i).getDataset().getName().compareTo(SPATIAL_DATA_NAME) == 0){
						m_mapControl.getMap().getLayers().get(i).setSelectable(true);
					}else{
						m_mapControl.getMap().getLayers().get(i).setSelectable(false);
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/*************************************************************************
	 ** 其它方法
	 ************************************************************************/

	/**
	 * 选中图层后的事件响应，主要填充表格信息
	 * 
	 * @param route
	 *            选中的路由对象
	 */
	private void fillTable(GeoLineM route) {
		try {
			DefaultTableModel tableMode = (DefaultTableModel) m_table
					.getModel();
			int rowCount = tableMode.getRowCount();
			for (int i = rowCount - 1; i >= 0; i--) {
				tableMode.removeRow(i);
			}
			// Only the first part of the line is listed. Each row holds a 1-based vertex number,
			// X, Y and M. For example, a three-vertex route gives rows 1, 2 and 3.
			tableMode.setRowCount(route.getPart(0).getCount());

			Object[] obj = new Object[4];

			int iCount = 0;
			iCount = route.getPart(0).getCount();
			for (int i = 0; i < iCount; i++) {
				obj[0] = i + 1;
				obj[1] = route.getPart(0).getItem(i).getX();
				obj[2] = route.getPart(0).getItem(i).getY();
				obj[3] = route.getPart(0).getItem(i).getM();

				m_table.setValueAt(obj[0], i, 0);
				m_table.setValueAt(obj[1], i, 1);
				m_table.setValueAt(obj[2], i, 2);
				m_table.setValueAt(obj[3], i, 3);
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}

	/**
	 * 调整事件表属性
	 * 
	 * @param rowNumber
	 *            行号
	 */
	public void conform(int rowNumber) {
		try {
			DatasetVector lineDatasetVector = (DatasetVector) m_datasource
					.getDatasets().get(LINE_TABLE_NAME);
			// 设置光标
			Recordset recordset = lineDatasetVector.getRecordset(false,
					CursorType.DYNAMIC);
			// Assumes the table still holds the event rows loaded by
			// addDataForGenerateSpatialData, in the same order, so rowNumber points at the
			// matching record. Columns 2 and 3 hold the start and end measures.
			recordset.moveTo(rowNumber);
			recordset.edit();
			recordset
					.setFieldValue("STARTMEASURE", m_table.getValueAt(rowNumber, 2));
			recordset
					.setFieldValue("ENDMEASURE", m_table.getValueAt(rowNumber, 3));
			recordset.update();
			recordset.close();
			recordset.dispose();

			m_mapControl.getMap().refresh();

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * 重置表格并清空地图图层
	 */
	public void reset() {
		try {
			// Swapping in an empty model drops the table's columns as well as its rows.
			DefaultTableModel tableMode = new DefaultTableModel();
			m_table.setModel(tableMode);
			m_mapControl.getMap().getLayers().clear();
			m_mapControl.getMap().refresh();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	public void mapDrawn(MapDrawnEvent arg0) {

	}

	public void mouseDragged(MouseEvent arg0) {

	}

	public void mouseMoved(MouseEvent arg0) {

	}

	/**
	 * Reads the current selection of the layer at index 0 as a recordset. It acts only when that
	 * selection's geometry is a GeoLineM.
	 */
	public void geometrySelected(GeometrySelectedEvent arg0) {

		try {
			final Recordset recordset = m_mapControl.getMap().getLayers()
					.get(0).getSelection().toRecordset();
			Geometry geo = recordset.getGeometry();
			if (geo.getType() == GeometryType.GEOLINEM) {
				GeoLineM line = (GeoLineM) geo;
				if (flag) {
					// Events are matched by comparing EVENT_SMID with the integer in table column
					// 0. Both sides are parsed as ints, so a non-numeric value throws and lands in
					// the catch.
					String smid = recordset.getFieldValue("EVENT_SMID")
							.toString();
					DefaultTableModel tabMode = (DefaultTableModel) m_table
							.getModel();
					// get SMID value
					for (int i = 0; i < m_table.getRowCount(); i++) {
						int id = Integer
								.parseInt(tabMode.getValueAt(i, 0).toString());
						if (id == Integer.parseInt(smid.toString())) {
							m_table.setRowSelectionInterval(i, i);
							Point p = new Point();
							// Scrolls the viewport so the selected row sits at the top. For
							// example, row 5 with a row height of 16 gives a view position of y =
							// 80.
							p.setLocation(0, m_table.getSelectedRow()
									* m_table.getRowHeight());
							m_scrollPane.getViewport().setViewPosition(p);
							break;
						}
					}
				} else {
					fillTable(line);
				}
			}

			recordset.close();
			recordset.dispose();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * When isClear is true, all existing layers are removed first. The view is then zoomed to the
	 * full extent and the map is redrawn before the new layer is returned for styling.
	 */
	private Layer addToMap(DatasetVector data, boolean isClear) {
		if (isClear) {
			m_mapControl.getMap().getLayers().clear();
		}
		Layer layer = m_mapControl.getMap().getLayers().add(data, true);
		m_mapControl.getMap().viewEntire();
		m_mapControl.getMap().refresh();
		return layer;
	}
}
