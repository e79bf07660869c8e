package com.torrerio.samplecode.terrainanalyst;

import com.torrerio.analyst.spatialanalyst.CalculationTerrain;
import com.torrerio.analyst.spatialanalyst.CutFillResult;
import com.torrerio.analyst.spatialanalyst.SlopeType;
import com.torrerio.analyst.spatialanalyst.VisibilityAnalyst;
import com.torrerio.analyst.spatialanalyst.VisibleResult;
import com.torrerio.data.Colors;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.EngineType;
import com.torrerio.data.Environment;
import com.torrerio.data.GeoRectangle;
import com.torrerio.data.GeoRegion3D;
import com.torrerio.data.GeoStyle;
import com.torrerio.data.GeoText;
import com.torrerio.data.GeoText3D;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point3D;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.TextPart;
import com.torrerio.data.TextPart3D;
import com.torrerio.data.Workspace;
import com.torrerio.realspace.Layer3DDataset;
import com.torrerio.realspace.Scene;
import com.torrerio.ui.Action3D;
import com.torrerio.ui.SceneControl;
import com.torrerio.ui.Tracked3DEvent;
import com.torrerio.ui.Tracked3DListener;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 本示例显示如何在三维场景中进行地形分析：多点可视性分析、可视域分析、填挖方计算、坡向和坡度计算，以及查看栅格值
 * 关键类和方法：VisibilityAnalyst类（isVisible、calculateViewShed方法），CalculationTerrain类（cutFill、calculateAspect、calculateSlope方法）
 * 示例数据：数据源 BeijingDEM（../../SampleData/BeijingDEM/BeijingDEM.udb）中的栅格数据集
 */
public class SampleRun {

	private static final String DATASOURCE_ALIAS = "BeijingDEM";
	private static final String VIEWSHED_RESULT = "ViewShedResult";
	private static final String CUTFILL_RESULT = "cutFillResult";
	private static final String ASPECT_RESULT = "gridAspectResult";
	private static final String SLOPE_RESULT = "gridSlopeResult";

	// 坡向图例：八个方向，每个45度
	private static final Color[] ASPECT_COLORS = { Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
			Color.MAGENTA, Color.PINK };
	private static final String[] ASPECT_LABELS = { "0°-45°", "45°-90°", "90°-135°", "135°-180°", "180°-225°", "225°-270°",
			"270°-315°", "315°-360°" };
	// 坡度图例：由平缓到陡峭
	private static final Color[] SLOPE_COLORS = { new Color(0, 128, 0), Color.GREEN, Color.YELLOW, Color.ORANGE, Color.RED };
	private static final String[] SLOPE_LABELS = { "0°-18°", "18°-36°", "36°-54°", "54°-72°", "72°-90°" };

	private Workspace m_workspace;
	private SceneControl m_sceneControl;
	private Datasource m_datasource;
	/**
	 * The grids of the datasource and the analysis results, by dataset name: the names MainFrame
	 * lists and passes back.
	 */
	private HashMap<String, DatasetGrid> m_datasetGrids = new HashMap<String, DatasetGrid>();
	private Point3Ds m_fromPoints = new Point3Ds();   // 多点可视性分析的观察点
	private Point3Ds m_toPoints = new Point3Ds();     // 多点可视性分析的被观察点
	private Point3D m_viewPoint;                      // 可视域分析的观察点
	private GeoRegion3D m_region;                     // 填挖方区域
	private boolean m_isObserver;
	private int m_mode;

	/**
	 * While a point is being set, each left click puts the surface point under the mouse into the
	 * observer or target points and marks it on the tracking layer.
	 */
	private MouseAdapter m_mouseListener = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			if (e.getButton() != MouseEvent.BUTTON1) {
				return;
			}
			Point3D point = m_sceneControl.getScene().pixelToGlobe(e.getPoint());
			// 点在地球之外
			if (point == null) {
				return;
			}
			if (!m_isObserver) {
				m_toPoints.add(point);
			} else if (m_mode == 1) {
				// 可视域分析只有一个观察点，新的点替换旧的点
				m_viewPoint = point;
			} else {
				m_fromPoints.add(point);
			}
			String text = getText(m_isObserver ? "m_observer" : "m_target");
			m_sceneControl.getScene().getTrackingLayer().add(new GeoText3D(new TextPart3D(text, point)), "point");
		}
	};

	/**
	 * Keeps the region drawn for cut and fill, then lets the mouse move the view again.
	 */
	private Tracked3DListener m_trackedListener = new Tracked3DListener() {
		public void tracked(Tracked3DEvent e) {
			if (e.getGeometry() instanceof GeoRegion3D) {
				m_region = (GeoRegion3D) e.getGeometry();
			}
			m_sceneControl.setAction(Action3D.PAN2);
		}
	};

	/**
	 * Opens the datasource BeijingDEM. Exceptions are printed, not rethrown, so a failed open
	 * leaves a usable object with no datasets.
	 */
	public SampleRun(Workspace workspace, SceneControl sceneControl) {
		m_workspace = workspace;
		m_sceneControl = sceneControl;
		try {
			m_sceneControl.getScene().setWorkspace(m_workspace);
			m_sceneControl.addTrackedListener(m_trackedListener);
			// The path is relative to the process working directory.
			DatasourceConnectionInfo info = new DatasourceConnectionInfo("../../SampleData/BeijingDEM/BeijingDEM.udb",
					DATASOURCE_ALIAS, "");
			info.setEngineType(EngineType.UDB);
			m_datasource = m_workspace.getDatasources().open(info);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 返回数据源中所有栅格数据集的名称
	 */
	public ArrayList<String> getDatasetList() {
		ArrayList<String> names = new ArrayList<String>();
		if (m_datasource == null) {
			return names;
		}
		Datasets datasets = m_datasource.getDatasets();
		for (int i = 0; i < datasets.getCount(); i++) {
			Dataset dataset = datasets.get(i);
			if (dataset instanceof DatasetGrid) {
				m_datasetGrids.put(dataset.getName(), (DatasetGrid) dataset);
				names.add(dataset.getName());
			}
		}
		return names;
	}

	/**
	 * Shows only the named grid in the scene, under the layer name "dataset@datasource", and
	 * brings it into view.
	 */
	public void addDatasetToScene(String datasetName) {
		try {
			Scene scene = m_sceneControl.getScene();
			scene.getLayers().clear();
			DatasetGrid grid = m_datasetGrids.get(datasetName);
			if (grid != null) {
				scene.getLayers().add(grid, true, datasetName + "@" + DATASOURCE_ALIAS);
				scene.ensureVisible(grid.getBounds());
			}
			scene.refresh();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Clears the picked points and region, their marks and results on the tracking layer and the
	 * legend on the screen layer, and stops picking.
	 */
	public void clearLayers() {
		removeMouseListner();
		m_fromPoints = new Point3Ds();
		m_toPoints = new Point3Ds();
		m_viewPoint = null;
		m_region = null;
		m_sceneControl.getScene().getTrackingLayer().clear();
		m_sceneControl.getScene().getScreenLayer().clear();
	}

	/**
	 * 设置观察点（isObserver为true）或被观察点：之后在场景中单击即可选点
	 */
	public void setPoint(boolean isObserver, int mode) {
		m_isObserver = isObserver;
		m_mode = mode;
		m_sceneControl.setAction(Action3D.PAN2);
		m_sceneControl.removeMouseListener(m_mouseListener);
		m_sceneControl.addMouseListener(m_mouseListener);
	}

	/**
	 * 设置填挖方区域：在场景中绘制一个面，双击结束
	 */
	public void setRegion() {
		m_region = null;
		m_sceneControl.removeMouseListener(m_mouseListener);
		m_sceneControl.setAction(Action3D.MeasureArea);
	}

	/**
	 * Stops picking points and drawing the region.
	 */
	public void removeMouseListner() {
		m_sceneControl.removeMouseListener(m_mouseListener);
		m_sceneControl.setAction(Action3D.PAN2);
	}

	/**
	 * 多点可视性分析：每对观察点和被观察点是否可视，标注在被观察点上
	 */
	public void doVisibilityAnalyst(String datasetName) {
		try {
			VisibleResult[] results = VisibilityAnalyst.isVisible(m_datasetGrids.get(datasetName), m_fromPoints, m_toPoints);
			for (VisibleResult result : results) {
				String text = String.format("%d-%d %s", result.getFromPointIndex() + 1, result.getToPointIndex() + 1,
						getText(result.getVisible() ? "m_visible" : "m_invisible"));
				Point3D target = m_toPoints.getItem(result.getToPointIndex());
				m_sceneControl.getScene().getTrackingLayer().add(new GeoText3D(new TextPart3D(text, target)), "visibility");
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 可视域分析：结果栅格数据集ViewShedResult以同名图层显示
	 */
	public void doCalculateViewShed(String datasetName, double startAngle, double viewAngle, double viewRadius) {
		try {
			removeResult(VIEWSHED_RESULT, VIEWSHED_RESULT);
			DatasetGrid result = VisibilityAnalyst.calculateViewShed(m_datasetGrids.get(datasetName), m_viewPoint, startAngle,
					viewAngle, viewRadius, m_datasource, VIEWSHED_RESULT);
			showResult(result, VIEWSHED_RESULT);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 填挖方计算：结果栅格数据集cutFillResult以同名图层显示，挖方量和填方量显示在屏幕上
	 */
	public void doCalculateCutFillByRegion(String datasetName) {
		try {
			removeResult(CUTFILL_RESULT, CUTFILL_RESULT);
			CutFillResult result = CalculationTerrain.cutFill(m_datasetGrids.get(datasetName), m_region, m_datasource, CUTFILL_RESULT);
			if (result != null) {
				showResult(result.getCutFillGridResult(), CUTFILL_RESULT);
				GeoText text = new GeoText();
				text.addPart(new TextPart(String.format(getText("m_cutFill"), result.getCutVolume(), result.getFillVolume()),
						new Point2D(20, 20)));
				m_sceneControl.getScene().getScreenLayer().add(text, "cutFill");
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 计算坡向：结果栅格数据集gridAspectResult
	 */
	public void calculateAspect(String datasetName) {
		try {
			removeResult(ASPECT_RESULT, ASPECT_RESULT + "@" + DATASOURCE_ALIAS);
			DatasetGrid result = CalculationTerrain.calculateAspect(m_datasetGrids.get(datasetName), m_datasource, ASPECT_RESULT);
			showResult(result, ASPECT_RESULT + "@" + DATASOURCE_ALIAS);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 计算坡度（角度）：结果栅格数据集gridSlopeResult
	 */
	public void calculateSlope(String datasetName) {
		try {
			removeResult(SLOPE_RESULT, SLOPE_RESULT + "@" + DATASOURCE_ALIAS);
			DatasetGrid result = CalculationTerrain.calculateSlope(m_datasetGrids.get(datasetName), SlopeType.DEGREE, 1.0, m_datasource,
					SLOPE_RESULT);
			showResult(result, SLOPE_RESULT + "@" + DATASOURCE_ALIAS);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Draws the aspect result of the layer with the colours of the aspect legend.
	 */
	public void changeAspectResultColorTable(String layerName) {
		changeColorTable(layerName, ASPECT_COLORS);
	}

	/**
	 * Draws the slope result of the layer with the colours of the slope legend.
	 */
	public void changeSlopeResultColorTable(String layerName) {
		changeColorTable(layerName, SLOPE_COLORS);
	}

	public void makeAspectLegend() {
		makeLegend(ASPECT_COLORS, ASPECT_LABELS);
	}

	public void makeSlopeLegend() {
		makeLegend(SLOPE_COLORS, SLOPE_LABELS);
	}

	/**
	 * The value of the named grid in the cell under the pixel (x, y) of the scene control; 0 where
	 * the pixel shows no surface.
	 */
	public double checkAnalysisResult(String datasetName, int x, int y) {
		Point3D point = m_sceneControl.getScene().pixelToGlobe(new Point(x, y));
		DatasetGrid grid = m_datasetGrids.get(datasetName);
		if (point == null || grid == null) {
			return 0;
		}
		Point cell = grid.xyToGrid(new Point2D(point.getX(), point.getY()));
		if (cell.x < 0 || cell.y < 0 || cell.x >= grid.getWidth() || cell.y >= grid.getHeight()) {
			return 0;
		}
		return grid.getValue(cell.x, cell.y);
	}

	/**
	 * Removes the layers and deletes the result datasets, so that the next run can create them
	 * under the same names.
	 */
	public void removeDataset() {
		try {
			m_sceneControl.getScene().getLayers().clear();
			String[] results = { VIEWSHED_RESULT, CUTFILL_RESULT, ASPECT_RESULT, SLOPE_RESULT };
			for (String result : results) {
				removeResult(result, result);
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Removes the layer and deletes the result dataset of an earlier run.
	 */
	private void removeResult(String datasetName, String layerName) {
		m_sceneControl.getScene().getLayers().remove(layerName);
		m_datasetGrids.remove(datasetName);
		if (m_datasource.getDatasets().contains(datasetName)) {
			m_datasource.getDatasets().delete(datasetName);
		}
	}

	/**
	 * Keeps the result grid under its name and shows it on top of the scene; a null result (no
	 * dataset created) shows nothing.
	 */
	private void showResult(DatasetGrid result, String layerName) {
		if (result != null) {
			m_datasetGrids.put(result.getName(), result);
			m_sceneControl.getScene().getLayers().add(result, true, layerName);
			m_sceneControl.getScene().refresh();
		}
	}

	/**
	 * Gives the grid of the layer "dataset@datasource" the colours; the grid keeps them when it
	 * is shown again.
	 */
	private void changeColorTable(String layerName, Color[] colors) {
		DatasetGrid grid = m_datasetGrids.get(layerName.split("@")[0]);
		if (grid == null) {
			return;
		}
		Colors colorTable = new Colors();
		for (Color color : colors) {
			colorTable.add(color);
		}
		grid.setColorTable(colorTable);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * Draws the legend on the screen layer: a coloured box and its label per class, from the top
	 * left corner of the view down.
	 */
	private void makeLegend(Color[] colors, String[] labels) {
		for (int i = 0; i < colors.length; i++) {
			double top = 20 + i * 25;
			GeoRectangle box = new GeoRectangle(new Rectangle2D(20, top + 20, 50, top), 0);
			GeoStyle style = new GeoStyle();
			style.setFillForeColor(colors[i]);
			box.setStyle(style);
			m_sceneControl.getScene().getScreenLayer().add(box, "legend");
			GeoText text = new GeoText();
			text.addPart(new TextPart(labels[i], new Point2D(60, top + 15)));
			m_sceneControl.getScene().getScreenLayer().add(text, "legend");
		}
	}

	/**
	 * Maps a key to the label for the current culture. zh-CN uses Chinese, every other culture
	 * uses English, and an unknown key yields "".
	 */
	private String getText(String key) {
		boolean chinese = Environment.getCurrentCulture().contentEquals("zh-CN");
		if (key.equals("m_observer")) {
			return chinese ? "观察点" : "Observer";
		}
		if (key.equals("m_target")) {
			return chinese ? "被观察点" : "Target";
		}
		if (key.equals("m_visible")) {
			return chinese ? "可视" : "visible";
		}
		if (key.equals("m_invisible")) {
			return chinese ? "不可视" : "invisible";
		}
		if (key.equals("m_cutFill")) {
			return chinese ? "挖方量：%.2f，填方量：%.2f" : "Cut volume: %.2f, fill volume: %.2f";
		}
		return "";
	}
}
