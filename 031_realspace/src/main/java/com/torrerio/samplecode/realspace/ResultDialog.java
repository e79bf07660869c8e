/*
 * Builds a profile chart from a 3D line dataset and shows it in a map control inside a resizable
 * dialog. The constructor and refresh both call initialize, which reads every line record,
 * recreates an empty CAD dataset named ProfileResult in the given datasource, reads spheroid
 * parameters, and then runs calculateProfile followed by draw. calculateProfile finds the geodesic
 * start-to-end distance and the elevation extremes, then lays out axes, ticks, labels and one
 * converted shape per line in a drawing space about 1000 by 618 units. The elevation extremes and
 * the surface index are shared fields, so they must be reset before each pass.
 */
package com.torrerio.samplecode.realspace;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Datasource;
import com.torrerio.data.Environment;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoLine3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.GeoStyle;
import com.torrerio.data.GeoText;
import com.torrerio.data.Geometrist;
import com.torrerio.data.Geometry;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.Recordset;
import com.torrerio.data.TextAlignment;
import com.torrerio.data.TextPart;
import com.torrerio.data.TextStyle;
import com.torrerio.data.Workspace;
import com.torrerio.ui.MapControl;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

/**
 * Dialog that draws the profile graph of the profile lines into a CAD dataset and displays it.
 */
public class ResultDialog extends JDialog {
	
	
	private static final long serialVersionUID = 1L;
	private Workspace m_workspace;
	private MapControl m_mapControl;
	/**
	 * Holds the result CAD dataset, which is deleted and recreated on every initialize.
	 */
	private Datasource m_datasource;
	
	//记录源数据集
	private DatasetVector m_resultProfile3D;
	//记录剖面线的起点坐标
	private Point2D m_startPoint;
	//记录剖面线的终点坐标
	private Point2D m_endPoint;
	//存放剖面线几何对象
	private List<GeoLine3D> m_profileLine3Ds = new ArrayList<GeoLine3D>();
	//存放剖面中地表数据的几何对象的索引
	private int m_indexOfSurface = -1;
	
	/**
	 * Width and height of the plot area in drawing units; each axis line is drawn 50 units longer
	 * than these, and the ticks are spread over them.
	 */
	private static final double m_baseWidth = 1000;
	private static final double m_baseHeight = 618;
	
	//记录绘制剖面图的坐标原点
	private Point2D m_origin = new Point2D(0, 0);
	
	/**
	 * 地物最大高度,可计算获得
	 */
	private double m_maxElevation = -Double.MAX_VALUE;
	/**
	 * 地物最小高度,可计算获得
	 */
	private double m_minElevation = Double.MAX_VALUE;
		
	/**
	 * Distance of the major semi-axis of the earth ellipsoid.
	 */
	private Double m_majorAxis;
	/**
	 * Ellipsoid flatten, a major semi-major axis as 1.
	 */
	private Double m_flatten;

	/**
	 * Initialize the result dialog.
	 */
	public ResultDialog(Workspace p_workspace, DatasetVector p_resultProfile3D, Point2D p_startPoint, Point2D p_endPoint,Datasource p_datasource) {
		try {
			setTitle(getText("title"));
			setSize(600, 400);
			setResizable(true);

			this.m_resultProfile3D = p_resultProfile3D;
			this.m_startPoint = p_startPoint;
			this.m_endPoint = p_endPoint;
			this.m_workspace = p_workspace;
			this.m_datasource = p_datasource;

			// initialize runs before setVisible. Any exception is only printed, so the dialog can
			// still open with a partly built map.
			initialize();
			setVisible(true);
			// Repeats the zoom-to-extent from initialize, now that the dialog is shown.
			m_mapControl.getMap().viewEntire();
			m_mapControl.getMap().refresh();
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
	}
	
	/**
	 * 更新源数据集
	 */
	public void refresh(DatasetVector p_resultProfile3D, Point2D p_startPoint, Point2D p_endPoint){
		this.m_resultProfile3D = p_resultProfile3D;
		this.m_startPoint = p_startPoint;
		this.m_endPoint = p_endPoint;
		// Resets the extremes to the sentinels that computeElevation compares against; without
		// this, a previous dataset's peaks would carry over. The surface index returns to -1, so
		// no line is filled unless an IsModel=false record is found again.
		this.m_maxElevation = -Double.MAX_VALUE;
		this.m_minElevation = Double.MAX_VALUE;
		this.m_indexOfSurface = -1;

		initialize();
		m_mapControl.getMap().viewEntire();
		m_mapControl.getMap().refresh();
	}

	/**
	 * Display all elements of the profile results.
	 * 
	 */
	private void initialize() {
		try {
			// The MapControl is created and added only on the first pass; later passes reuse it.
			if (m_mapControl == null) {
				m_mapControl = new MapControl();
				this.add(m_mapControl);
			}
			m_mapControl.getMap().setWorkspace(m_workspace);

			// 获取剖面线矢量三维数据集中的点对象集合,即多条剖面线对应的点对象信息
			m_profileLine3Ds = getProfileLine3D();
			
			//创建用来存储各剖面线几何对象的CAD结果数据集
			DatasetVector datasetVector = createProfileCAD("ProfileResult");
			
			//获取创建的CAD结果数据集的记录子集，用于向其中添加剖面图信息
			Recordset recordset = datasetVector.getRecordset(false, CursorType.DYNAMIC);

			//获取椭球体的长半轴
			m_majorAxis = m_resultProfile3D.getPrjCoordSys().getGeoCoordSys().getGeoDatum().getGeoSpheroid().getAxis();
			//获取椭球体的扁率
			m_flatten = m_resultProfile3D.getPrjCoordSys().getGeoCoordSys().getGeoDatum().getGeoSpheroid().getFlatten();

			//计算各剖面线的剖面图元素，计算完成后绘制到CAD结果数据集中
			draw(calculateProfile(), recordset);
			
			//可根据需要设置控件显示参数
			m_mapControl.getMap().getLayers().clear();
			m_mapControl.getMap().getLayers().add(datasetVector, true);
			m_mapControl.getMap().setOverlapDisplayed(true);
			m_mapControl.getMap().viewEntire();
			m_mapControl.getMap().refresh();
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
	}
	   
	/**
	 * 获取剖面线矢量三维数据集中的点对象集合,即多条剖面线对应的点对象信息
	 */
	private List<GeoLine3D> getProfileLine3D() {
		try {
			Recordset recordset = m_resultProfile3D.getRecordset(false, CursorType.STATIC);
			
			List<GeoLine3D> profileLine3Ds = new ArrayList<GeoLine3D>();
			int currIndex = -1;
			while (!recordset.isEOF()) {
				++currIndex;
				// Each record's geometry is cast to GeoLine3D, so every record must hold a 3D
				// line.
				profileLine3Ds.add((GeoLine3D) recordset.getGeometry());
				
				// isModel=false时为查询的地表数据，此时记录数据的索引
				if (!recordset.getBoolean("IsModel")) {
					// If several records have IsModel false, the last one read becomes the
					// surface.
					m_indexOfSurface = currIndex;
				}
				recordset.moveNext();
			}
			
			recordset.dispose();
			return profileLine3Ds;
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		return null;
	}
	
	/**
	 * 返回用于存储剖面图元素几何对象的CAD结果数据集
	 */
	private DatasetVector createProfileCAD(String name) {
		try {
			if(m_datasource.getDatasets().contains(name)){
				m_datasource.getDatasets().delete(name);
			}
			DatasetVectorInfo datasetVectorInfo = new DatasetVectorInfo();
			datasetVectorInfo.setType(DatasetType.CAD);
			datasetVectorInfo.setName(name);
			return m_datasource.getDatasets().create(datasetVectorInfo);
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		return null;
	}
	
	/**
	 * 计算剖面结果
	 * @return 以几何对象的形式返回所有的剖面图元素
	 */
	private List<Geometry> calculateProfile() {
		try {
			// The steps run in a fixed order: distance first, then the elevation extremes, then
			// the elements, which use both.
			Double maxDistance = computeMaxDistance(m_startPoint, m_endPoint);
			computeElevation();
			return computeAllElements(maxDistance, m_maxElevation, m_minElevation);
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		return null;
	}
	
	/**
	 * 计算最大距离值
	 * @param p_startPoint 起点坐标
	 * @param p_endPoint 终点坐标
	 * @return 以[起点->终点]的测地距离作为最大距离
	 */
	private double computeMaxDistance(Point2D p_startPoint, Point2D p_endPoint) {
		try{
			Point2Ds point2Ds = new Point2Ds();
			point2Ds.add(p_startPoint);
			point2Ds.add(p_endPoint);
			return Geometrist.computeGeodesicDistance(point2Ds, m_majorAxis,
					m_flatten);
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		// A failed distance calculation yields -1.
		return -1d;
	}
	
	/**
	 * 计算所有可获取的高程点中最大、最小高程值
	 */
	private void computeElevation() {
		try{
			//获取所有可获取的高程点中最大、最小高程值
			for (int i = 0; i < m_profileLine3Ds.size(); i++) {
				GeoLine3D geoLine3D = m_profileLine3Ds.get(i);
				// Only the first part of each line is scanned. If every line is empty, max stays
				// -Double.MAX_VALUE and min stays Double.MAX_VALUE.
				int count = geoLine3D.getPart(0).getCount();
				for (int j = 0; j < count; j++) {
					//点对象的Z值代表该点的高程
					double z = geoLine3D.getPart(0).getItem(j).getZ();
					if (z > m_maxElevation) { m_maxElevation = z; }
					if (z < m_minElevation) { m_minElevation = z; }
				}
			}
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
	}
	
	/**
	 * 计算剖面图中的所有元素：包括坐标系、地表剖面图以及高空城市模型剖面图
	 * @return 以几何对象的形式返回所有的剖面图元素
	 */
	private List<Geometry> computeAllElements(double maxDistance, double maxElevation, double minElevation) {
		try {
			List<Geometry> geometrys = new ArrayList<Geometry>();
			//用于格式化数值标注标签
			NumberFormat nf = DecimalFormat.getInstance();
			nf.setMaximumFractionDigits(2);
			nf.setMinimumFractionDigits(2);

			//设置剖面坐标轴的Style
			GeoStyle geoStyle = new GeoStyle();
			geoStyle.setLineSymbolID(963862);
			geoStyle.setLineColor(Color.BLACK);
			geoStyle.setLineWidth(0.1);
			//添加剖面X轴
			GeoLine xAxis = new GeoLine();
			Point2D xAxisEnd = new Point2D(m_origin.getX() + m_baseWidth + 50, m_origin.getY());
			xAxis.addPart(new Point2Ds(new Point2D[] { m_origin, xAxisEnd }));
			xAxis.setStyle(geoStyle);
			geometrys.add(xAxis);
			// 添加X轴说明文字
			geometrys.add(createText(getText("textX"), 35, xAxisEnd, TextAlignment.TOPLEFT, 15, -15));
			//调整记录集的刻度,即横向的刻度
			double[] xTicks = regulate(maxDistance, 0, 10);
			
			String xScale = "";
			for (int i = 1; i <= xTicks[0]; i++) {
				//向记录集中添加一个横向的刻度线段
				GeoLine xTick = new GeoLine();
				//单位距离对应的横向绘制长度
				double spacing = m_baseWidth / maxDistance;
				
				Point2D point = new Point2D();
				// A tick past the real distance, such as 2500 in the example above, is drawn at x
				// = m_baseWidth. It is labelled with the true distance rounded to two decimals,
				// 2345.6.
				if (xTicks[i] > maxDistance) {
					//最后一个坐标点
					point.setX(m_baseWidth);
					point.setY(m_origin.getY());
					xTicks[i] = Math.round(maxDistance * 100) / 100.0;
					xScale = Double.toString(xTicks[i]);
				}
				else {
					point.setX(m_origin.getX() + xTicks[i] * spacing);
					point.setY(m_origin.getY());
					// Labels for inner ticks are truncated to whole metres.
					xScale = Integer.toString((int) xTicks[i]);
				}
				//刻度标注文字位置
				Point2D textPoint = new Point2D(point.getX(), point.getY() - 20);
				//向刻度线段中添加坐标即构成了管理刻度的线段
				xTick.addPart(new Point2Ds(new Point2D[] { point, textPoint }));
				geometrys.add(xTick);
				//添加刻度标注文字
				geometrys.add(createText(xScale, 35, textPoint, TextAlignment.TOPCENTER, 0, -5));
			}
			//添加剖面Y轴
			GeoLine yAxis = new GeoLine();
			Point2D yAxisEnd = new Point2D(m_origin.getX(), m_origin.getY() + m_baseHeight + 50);
			yAxis.addPart(new Point2Ds(new Point2D[] { m_origin, yAxisEnd }));
			yAxis.setStyle(geoStyle);
			geometrys.add(yAxis);
			// 添加Y轴说明文字
			geometrys.add(createText(getText("textY"), 35, yAxisEnd, TextAlignment.MIDDLECENTER, 0, 30));
			// 添加最大最小高程值说明文字
			String eleStr = "Max(Z)=" + nf.format(maxElevation) + " " + "Min(Z)=" + nf.format(minElevation);
			geometrys.add(createText(eleStr, 30, yAxisEnd, TextAlignment.MIDDLELEFT, 30, -15));
			//调整记录集的刻度,即纵向的刻度
			double[] yTicks = regulate(maxElevation, minElevation - 2 * (maxElevation - minElevation), 10);
			//纵轴最低值
			double minValue = yTicks[1];
			//纵轴最高值
			double maxValue = yTicks[(int)yTicks[0]];
			
			for (int i = 1; i <= yTicks[0]; i++) {
				//向记录集中添加一个纵向的刻度线段
				GeoLine yTick = new GeoLine();
				//纵向刻度间的间隔
				double spacing = m_baseHeight / (yTicks[0] - 1);
				Point2D point = new Point2D(m_origin.getX(), m_origin.getY() + (spacing) * (i-1));
				//刻度标注文字位置
				Point2D textPoint = new Point2D(point.getX() - 20, point.getY());
				//向刻度线段中添加坐标即构成了管理刻度的线段
				yTick.addPart(new Point2Ds(new Point2D[] { point, textPoint}));
				geometrys.add(yTick);
				//添加刻度标注文字
				geometrys.add(createText(Integer.toString(((int)yTicks[i])), 35, textPoint, TextAlignment.MIDDLERIGHT, -5, 0));
			}
			
			//横纵坐标轴调整比例尺
			double hScale = maxDistance / m_baseWidth;
			// This is added to both scale divisors and is zero here, so it leaves them unchanged.
			double scaleCorrection = 0.0;
			double vScale = (maxValue - minValue) / m_baseHeight;
			//将坐标点转换为绘制剖面图中的坐标点
			for (int n = 0; n < m_profileLine3Ds.size(); n++) {
				Point3Ds point3Ds = m_profileLine3Ds.get(n).getPart(0);
				Point2Ds point2Ds = new Point2Ds();
				for (int i = 0; i < point3Ds.getCount(); i++) {
					Point2D point2D = new Point2D(point3Ds.getItem(i).getX() , point3Ds.getItem(i).getY());
					Point2Ds startAndVertex = new Point2Ds();
					startAndVertex.add(m_startPoint);
					startAndVertex.add(point2D);
					// The x position is the geodesic distance from the start point to the vertex,
					// not the length along the line.
					double distance = Geometrist.computeGeodesicDistance(startAndVertex, m_majorAxis, m_flatten);

					Point2D profilePoint = new Point2D();
					// 将地物到起点的实际距离转化为绘制剖面图中的横向距离
					distance = distance / (hScale + scaleCorrection);
					profilePoint.setX(distance);

					// 点对象的Z值代表该点的高程
					double proValue = (point3Ds.getItem(i).getZ() - minValue) / (vScale + scaleCorrection);
					profilePoint.setY(proValue);
					point2Ds.add(profilePoint);
				}
				
				//m_indexOfSurface在查询时已经确定,此处根据IsModel属性区分地表和模型高程数据
				if (n == m_indexOfSurface) {
					Point2Ds startAndEnd = new Point2Ds();
					startAndEnd.add(m_startPoint);
					startAndEnd.add(m_endPoint);
					
					double distance = Geometrist.computeGeodesicDistance(startAndEnd, m_majorAxis, m_flatten);
					Point2D endPoint = new Point2D(m_origin.getX() + distance / hScale, m_origin.getY());
					point2Ds.add(endPoint);
					point2Ds.add(m_origin);
					
					GeoRegion geoRegion = new GeoRegion();
					geoRegion.addPart(point2Ds);
					GeoStyle style = new GeoStyle();
					style.setFillForeColor(Color.BLUE);
					style.setFillSymbolID(2);
					style.setLineWidth(0.1);
					geoRegion.setStyle(style);
					geometrys.add(geoRegion);
					// The surface is drawn only as the region, not as a line as well.
					continue;
				}
				// Lines other than the surface are added as plain lines with the default style.
				GeoLine geoLine = new GeoLine();
				geoLine.addPart(point2Ds);
				geometrys.add(geoLine);
			}
			
			return geometrys;
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		return null;
	}
	
	/**
	 * 创建一个文本几何对象
	 */
	private GeoText createText(String text, int fontHeight, Point2D anchorPoint, TextAlignment textAlignment, int xIncrement, int yIncrement){
		try{
			GeoText geoText = new GeoText();
			TextPart textPart = new TextPart();
			textPart.setText(text);
			// The offsets are added to the anchor in drawing units, so labels sit beside their
			// tick or axis end.
			textPart.setX(anchorPoint.getX() + xIncrement);
			textPart.setY(anchorPoint.getY() + yIncrement);
			geoText.addPart(textPart);
	
			TextStyle textStyle = new TextStyle();
			textStyle.setFontHeight(fontHeight);
			textStyle.setSizeFixed(false);
			textStyle.setAlignment(textAlignment);
			geoText.setTextStyle(textStyle);
			
			return geoText;
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		return null;
	}
	
	/**
	 * 根据最大和最小值大致求解各轴的比例尺
	 * @return 第0项为刻度个数，其后依次为各刻度值
	 */
	private double[] regulate(double max, double min, int count) {
		try {
			// Slot 0 holds the tick count and slots 1..count+1 hold the tick values, so there is
			// room for one tick past count.
			double[] scales = new double[count+2];
			// If max is below min or count is below 1, the method returns null.
			if (max < min || count < 1) { return null; }
			
			double d = max - min;
			// 调整数值相差太小的正确显示
			if (d < 1) {
				max = max + (1 - d) / 2;
				min = min - (1 - d) / 2;
				d = max - min;
			}
			
			// level is the integer part of log10(d), and the first step is two decades lower. For
			// example, d = 2345.6 gives level 3 and step 10.
			int level = (int) (Math.log(d) / (Math.log(10)));
			double step = Math.pow(10, level - 2);
			
			double[] steps = new double[] { 1, 2, 2.5, 5, 10, 20, 25, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500 };
			int i;
			for (i = 0; i < steps.length; i++) {
				// The loop picks the first multiplier for which the range covers at most count
				// steps, counted as int(d/step) + 1.
				if ((int) (d / (step * steps[i])) + 1 <= count) {
					break;
				}
			}
			//使用阶梯创建标记
			step = step * steps[i];
			
			// A zero lower bound is kept, so the distance axis starts at 0. Any other bound is
			// moved down to one step below its ceiling multiple, for example 60 becomes 50.
			if (min != 0.0) {
				min = (Math.ceil(min / step) - 1) * step;
			}
			for (i = 1; i <= count+1; i++) {
				scales[i] = min + step * (i-1);
				// The loop stops after storing the first tick above max, so the last tick always
				// reaches past the data when it breaks.
				if (min + step * (i-1) > max) {
					break;
				}
			}
			
			// When the loop finishes without a break, i is count + 2, so the count is capped at
			// count + 1.
			scales[0] = Math.min(i, count + 1);
			return scales;
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
		return null;
	}

	/**
	 * 绘制
	 */
	private void draw(List<Geometry> geometrys, Recordset resultRecordset) {
		try {
			Recordset.BatchEditor batch = resultRecordset.getBatch();
			batch.setMaxRecordCount(5);
			// All geometries are added inside one batch, which begins here and is committed by
			// update. The recordset is then closed and disposed, so it cannot be used after draw.
			batch.begin();
			// A null list from a failed calculation leaves the new dataset empty, but the batch is
			// still committed.
			if (geometrys != null) {
				for (Geometry geometry : geometrys) {
					resultRecordset.addNew(geometry);
				}
			}
			batch.update();
			resultRecordset.close();
			resultRecordset.dispose();
		} catch (Exception err) {
			System.out.print(err.getMessage());
		}
	}

	/**
	 * Read string according to Chinese and English cultures.
	 * 
	 * @param key
	 *            Input the string id.
	 * @return Returns the corresponding string by the current culture.
	 */
	private String getText(String key) {
		String result = "";
		// zh-CN gets Chinese labels and every other culture gets English ones. An unknown key
		// returns an empty string.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			// The keys are compared by reference. This matches here only because the callers pass
			// string literals, which Java interns.
			if (key == "title") {
				result = "剖面图";
			}
			if (key == "textX") {
				result = "D(距离,米)";
			}
			if (key == "textY") {
				result = "Z(高程,米)";
			}
		} else {
			if (key == "title") {
				result = "Profile graph";
			}
			if (key == "textX") {
				result = "D(Distance, meter)";
			}
			if (key == "textY") {
				result = "Z(Height, meter)";
			}
		}
		return result;
	}
}
