/*
 * Opens a thematic-map workspace, attaches it to a layout control, and builds a layout with one
 * map element plus a north arrow and a scale bar, both bound to that map by its ID. The
 * constructor runs the whole set-up. After that, the public methods only switch the control's
 * layout or map action, lock or release the map, or print. The map ID read during set-up is shared
 * state used by the lock method, and getText gives culture-dependent strings to both the layout
 * builder and printing.
 */
package com.torrerio.samplecode.layout;

import com.torrerio.data.Environment;
import com.torrerio.data.GeoMap;
import com.torrerio.data.GeoMapScale;
import com.torrerio.data.GeoNorthArrow;
import com.torrerio.data.GeoRectangle;
import com.torrerio.data.NorthArrowStyleType;
import com.torrerio.data.Point2D;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.Size2D;
import com.torrerio.data.Unit;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;
import com.torrerio.layout.LayoutElements;
import com.torrerio.layout.PaperOrientation;
import com.torrerio.layout.PaperSize;
import com.torrerio.layout.Printer;
import com.torrerio.ui.Action;
import com.torrerio.ui.MapLayoutControl;

import javax.swing.JOptionPane;

/**
 * Description : 专题地图演示
 *
 */
public class SampleRun  {

	public SampleRun(Workspace workspace, MapLayoutControl mapLayoutControl) {
		this.m_workspace = workspace;
		this.m_mapLayoutControl = mapLayoutControl;
		initialize();
	}

	private void initialize() {
		try {
			// The path is relative, so it resolves against the working directory. Any failure from
			// here on jumps to the catch and skips the later steps, such as the zoom and the point
			// action.
			WorkspaceConnectionInfo info = new WorkspaceConnectionInfo("../../SampleData/ThematicMaps/Thematicmaps.smwu");
			info.setType(WorkspaceType.SMWU);
			m_workspace.open(info);
			m_mapLayoutControl.getMapLayout().setWorkspace(m_workspace);
			m_mapLayoutControl.setVerticalScrollbarVisible(false);
			m_mapLayoutControl.setHorizontalScrollbarVisible(false);
			initMapLayout();
			m_mapLayoutControl.getMapLayout().zoom(4);
			// 点样式
			this.drawPoint();

		} catch (Exception ex) {
			// Errors are only printed, so a failed open leaves the control without the map, arrow
			// and scale, and no exception reaches the caller.
			System.out.println(ex.getMessage());
		}
	}

	private void initMapLayout() {
		LayoutElements layoutElements = m_mapLayoutControl.getMapLayout().getElements();

		GeoMap geoMap = new GeoMap();
		geoMap.setMapName(getText("geoMapName"));
		Rectangle2D rect2D = new Rectangle2D(new Point2D(850, 1300), new Size2D(1500, 1500));
		GeoRectangle georRect = new GeoRectangle(rect2D, 0);
		geoMap.setShape(georRect);
		layoutElements.addNew(geoMap);

		// The ID is read from the element collection right after the map is added. It is kept in
		// m_id for lockGeoMap and also used below to bind the arrow and the scale.
		int id = layoutElements.getID();
		m_id = id;

		// 添加指北针
		GeoNorthArrow northArrow = new GeoNorthArrow(NorthArrowStyleType.EIGHTDIRECTION,
				new Rectangle2D(new Point2D(1400, 2250), new Size2D(350, 350)), 0);
		northArrow.setBindingGeoMapID(id);

		// 添加比例尺
		GeoMapScale geoMapscale = new GeoMapScale(id, new Point2D(125, 400), 50, 50);
		geoMapscale.setLeftDivisionCount(2);
		geoMapscale.setScaleUnit(Unit.KILOMETER);
		geoMapscale.setSegmentCount(4);

		// The arrow and the scale are added only after the map, because both were built with its
		// ID.
		layoutElements.addNew(northArrow);
		layoutElements.addNew(geoMapscale);
	}

	public void drawPoint() {

		m_mapLayoutControl.setLayoutAction(Action.CREATEPOINT);

	}

	public void drawLine() {
		m_mapLayoutControl.setLayoutAction(Action.CREATELINE);
	}

	public void drawRegion() {
		m_mapLayoutControl.setLayoutAction(Action.CREATERECTANGLE);
	}

	public void setAction(Action action) {
		m_mapLayoutControl.setLayoutAction(action);

	}

	public void drawNorthArrow() {
		m_mapLayoutControl.setLayoutAction(Action.CREATE_NORTHARROW);

	}

	public void drawScale() {
		m_mapLayoutControl.setLayoutAction(Action.CREATE_MAPSCALE);

	}

	// 锁定与放开地图
	public void lockGeoMap() {
		// 锁定
		m_mapLayoutControl.setActiveGeoMapID(m_id);
	}

	/**
	 * Passing -1, the same value m_id starts with, clears the active map that lockGeoMap set.
	 */
	public void unLockGeoMap() {
		// 放开指定的元素
		m_mapLayoutControl.setActiveGeoMapID(-1);
	}

	// 地图操作
	public void setMapAction(Action action) {
		m_mapLayoutControl.setMapAction(action);
	}

	/**
	 * 使用指定的打印机以A4纵向矢量模式打印布局；打印机名为空时提示没有打印服务
	 */
	public void print(String printserver) {
		try {
			Printer printer = m_mapLayoutControl.getMapLayout().getPrinter();
			// 判断打印服务器是否为空
			if (printserver == null || printserver.equals("")) {
				JOptionPane.showMessageDialog(null, getText("JOptionPane"));
				return;
			}
			printer.setPrinterName(printserver);
			// Paper size and orientation are fixed, so the caller only chooses the printer.
			printer.setPaperSize(PaperSize.A4);
			printer.setOrientation(PaperOrientation.PORTRAIT);
			// 用矢量模式打印
			printer.setVectorPrint(true);
			printer.print();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}

	}

	/**
	 * Description : 根据语言不同设置文本值
	 * 
	 * @param key
	 *            文本名称
	 * @return string 文本值
	 */
	private String getText(String key) {
		// Any key other than the two known ones returns this empty string.
		String text = "";
		// Only a culture of exactly "zh-CN" selects Chinese text; every other culture gets
		// English.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			if (key == "geoMapName")
				text = "京津地区地图";
			if (key == "JOptionPane")
				text = "当前计算机没有打印服务";
		} else {
			if (key == "geoMapName")
				text = "Beijing-Tianjin Area Division Map";
			if (key == "JOptionPane")
				text = "No print service found in the current computer";
		}
		return text;

	}

	private Workspace m_workspace;

	private MapLayoutControl m_mapLayoutControl;

	// -1 (no map, as unLockGeoMap passes) until initMapLayout reads the map element's ID, so Lock
	// binds no map when the set-up failed before that.
	private int m_id = -1;
}
