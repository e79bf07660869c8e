/*
 * Binds a workspace to a 3D scene control so that a UI can drive the scene. The constructor
 * attaches the workspace, opens the sample workspace file and shows the scene named "Scene".
 * Public methods then toggle display options, open, save and remove scenes, load terrain and pipe
 * layers, and build a custom 3D theme. Excavation uses two listeners: addExcavationRegion switches
 * to area measuring and registers them, the tracking listener keeps one live area label while
 * drawing, and the tracked listener turns the finished polygon into a textured excavation region.
 * The theme expression setters use fields that makerTheme3DCustom assigns, so that method must run
 * first.
 */
package com.torrerio.samplecode.realspace;

import com.torrerio.data.AltitudeMode;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Environment;
import com.torrerio.data.GeoRegion3D;
import com.torrerio.data.GeoStyle3D;
import com.torrerio.data.GeoText3D;
import com.torrerio.data.Geometry3D;
import com.torrerio.data.Point3D;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.Scenes;
import com.torrerio.data.TextPart3D;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;
import com.torrerio.realspace.Camera;
import com.torrerio.realspace.Fog;
import com.torrerio.realspace.Layer3D;
import com.torrerio.realspace.Layer3DDataset;
import com.torrerio.realspace.Layer3DSettingVector;
import com.torrerio.realspace.Layer3DType;
import com.torrerio.realspace.Theme3DCustom;
import com.torrerio.ui.Action3D;
import com.torrerio.ui.SceneControl;
import com.torrerio.ui.Tracked3DEvent;
import com.torrerio.ui.Tracked3DListener;
import com.torrerio.ui.Tracking3DEvent;
import com.torrerio.ui.Tracking3DListener;

import java.awt.Color;
import java.awt.MouseInfo;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 本示例显示如何使用API完成对三维场景的控制，如加载地下场景，挖方操作，3D专题图，以及对其控制
 * 关键类和方法：Scene，Layers类，open方法，Layer3DDataset类，TrackingLayer属性
 * 示例数据：场景(OpenScene.smwu)，3D专题图(Pipe3D)
 */

public class SampleRun {

	private Workspace m_workspace;
	private SceneControl m_sceneControl;
	private GeoStyle3D m_style3D = null;
	/**
	 * Chinese unit and prefix labels that getText returns when the current culture is zh-CN; other
	 * cultures get English literals instead.
	 */
	private String m_squareMeter = "平方米";
	private String m_area = "挖方面积：";
	/**
	 * Starts at -1 because the tracked listener increments it before using it, so the first region
	 * is named "ExcavationRegion0", the next "ExcavationRegion1", and so on.
	 */
	private int m_index = -1;    // 挖掘区域名称的序号
	private TextureSettingDlg m_textureSettingDlg;
	/**
	 * Scene names offered to the UI: index 0 holds the placeholder added in initialize, and the
	 * workspace scenes follow in workspace order.
	 */
	private ArrayList<String> m_allSceneNames;
	/**
	 * Runs repeatedly while a polygon is being drawn and keeps exactly one text geometry tagged
	 * "area" on the tracking layer, showing the running total area. Any exception is printed and
	 * the event is otherwise ignored.
	 */
	private Tracking3DListener m_trackingListener = new Tracking3DListener() {
		public void tracking(Tracking3DEvent e) {
			try {
				Geometry3D geometry = e.getGeometry();

				Point3D endPoint = new Point3D(e.getX(), e.getY(),
						e.getCurrentHeight());
				// Replaces the event's height with the terrain altitude the scene reports at the
				// same x and y.
				endPoint.setZ(m_sceneControl.getScene().getAltitude(e.getX(),
						e.getY()));
				int indexOfTag = m_sceneControl.getScene().getTrackingLayer()
						.indexOf("area");
				String tag = "";
				// Other interactive actions also fire tracking events; only area measuring should
				// produce the label.
				if (m_sceneControl.getAction() != Action3D.MeasureArea) {
					return;
				}

				if (geometry == null) {
					return;
				}

				// The old label is removed before the new one is added, so the label is replaced
				// on each event instead of piling up on the tracking layer.
				if (indexOfTag != -1) {
					m_sceneControl.getScene().getTrackingLayer()
							.remove(indexOfTag);
				}

				// For example, a total area of 1200.5 outside zh-CN gives "Cut Area: 1200.5 square
				// meters", built from the prefix, the area value, a space and the unit.
				tag = String.format("%s%s %s", getText("m_area"),
						e.getTotalArea(), getText("m_squareMeter"));
				// The inner point of the drawn polygon is used as the anchor, so the label sits
				// inside the region being measured.
				Point3D innerPoint = geometry.getInnerPoint3D();
				GeoText3D geoText = new GeoText3D(new TextPart3D(tag, innerPoint));

				m_sceneControl.getScene().getTrackingLayer().add(geoText, "area");
			} catch (Exception exception) {
				System.out.println(exception.getMessage());
			}

		}
	};

	/**
	 * Fires once the area polygon is finished. It asks the user for a texture, adds the polygon as
	 * an excavation region and then flies the camera over it.
	 */
	private Tracked3DListener m_trackedListener = new Tracked3DListener() {
		public void tracked(Tracked3DEvent e) {
			if (m_sceneControl.getAction() != Action3D.MeasureArea) {
				return;
			}
			// The counter is incremented before the dialog opens, so a polygon that ends without a
			// style still consumes a number and region names can skip values.
			m_index++;
			// Clears the live area label left by the tracking listener now that drawing is over.
			int indexOfTag = m_sceneControl.getScene().getTrackingLayer()
					.indexOf("area");
			if (indexOfTag != -1) {
				m_sceneControl.getScene().getTrackingLayer().remove(indexOfTag);
			}
			// The cast expects a region, which is what the MeasureArea action checked above
			// yields.
			GeoRegion3D geoRegion3d = (GeoRegion3D) e.getGeometry();
			Point location = MouseInfo.getPointerInfo().getLocation();
			m_textureSettingDlg = new TextureSettingDlg();
			// Being modal, setVisible blocks until the dialog closes, so the style read just below
			// is the user's final choice.
			m_textureSettingDlg.setModal(true);
			m_textureSettingDlg.setLocation(location);
			m_textureSettingDlg.setVisible(true);
			// The region is styled and added to the global image only when the dialog returns a
			// style; otherwise nothing is excavated.
			if (m_textureSettingDlg.getGeoStyle3D() != null) {
				geoRegion3d.setStyle3D(m_textureSettingDlg.getGeoStyle3D());
				m_sceneControl.getScene().getGlobalImage()
						.addExcavationRegion(geoRegion3d,
								"ExcavationRegion" + m_index);
			}
			// 挖完方以后播放飞行
			Camera camera = new Camera();
			// The camera targets the polygon's inner point at an absolute altitude of 25 with a
			// tilt of 72.5. The flight happens whether or not a region was added.
			camera.setLongitude(geoRegion3d.getInnerPoint3D().getX());
			camera.setLatitude(geoRegion3d.getInnerPoint3D().getY());
			camera.setAltitudeMode(AltitudeMode.ABSOLUTE);
			camera.setAltitude(25);
			camera.setTilt(72.5);
			m_sceneControl.getScene().fly(camera);
			// Leaving MeasureArea stops further polygons. The listeners stay registered, but both
			// return early for any other action.
			m_sceneControl.setAction(Action3D.PAN2);
		}
	};

	/**
	 * Both fields are null until makerTheme3DCustom assigns them; every expression setter below
	 * dereferences them.
	 */
	private Theme3DCustom m_theme3DCustom;
	private Layer3DDataset m_layer3DDataset;
	/**
	 * The workspace is attached to the scene before initialize opens it. An exception is only
	 * printed, so a failed open can leave m_allSceneNames null and getAllSceneNames returning
	 * null.
	 */
	public SampleRun(Workspace workspace, SceneControl sceneControl) {
		try {
			m_workspace = workspace;
			m_sceneControl = sceneControl;
			m_sceneControl.getScene().setWorkspace(m_workspace);
			m_sceneControl.getScene().setCrossVisible(false);
			initialize();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	private void initialize() {
		try {
			// The workspace file path is relative, so the sample data must sit two directories
			// above the working directory.
			WorkspaceConnectionInfo connectionInfo = new WorkspaceConnectionInfo();
			connectionInfo
					.setServer("../../SampleData/OpenScene/OpenScene.smwu");
			connectionInfo.setType(WorkspaceType.SMWU);
			m_workspace.open(connectionInfo);
			
			for (int i = 0; i < m_workspace.getDatasources().getCount(); i++) {
				String name = m_workspace.getDatasources().get(i).getAlias();        
			}
			// add scene names to List
			m_allSceneNames = new ArrayList<String>();
            // Add a cancel choice,then user can choose not open scene if they want to.
            String noChoice = ""; 
			Scenes scenes = m_workspace.getScenes();

            // The placeholder goes in first, so each workspace scene sits one position later in
            // the list: scenes "A" and "B" give ["", "A", "B"].
            m_allSceneNames.add(noChoice);
			for (int i = 0; i < scenes.getCount(); i++) {
				m_allSceneNames.add(scenes.get(i));
			}
			// Opens the scene named "Scene" regardless of what the list holds; the UI picks other
			// scenes through openScene.
			m_sceneControl.getScene().open("Scene");
			
			m_sceneControl.getScene().refresh();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 返回所有场景名称信息
	 * 
	 * @return 场景名称列表
	 */
	public ArrayList<String> getAllSceneNames() {
		// Returns the field itself, so names appended later by saveScene show up in a list the
		// caller already holds.
		return m_allSceneNames;
	}

	/**
	 * 设置当前交互操作功能
	 * 
	 * @param action
	 */
	public void setAction(Action3D action) {
		m_sceneControl.setAction(action);
		m_sceneControl.getScene().refresh();
	}

	public void refresh() {
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 显示全部图层
	 */
	public void viewEntire() {
		// Spans longitude -180 to 180 and latitude -90 to 90, which frames the whole globe.
		Rectangle2D rect2D = new Rectangle2D(-180, -90, 180, 90);
		m_sceneControl.getScene().ensureVisible(rect2D);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 打开场景
	 * 
	 * @param sceneName
	 */
	public void openScene(String sceneName) {
		try {
			m_sceneControl.getScene().open(sceneName);
			// 设置相机状态
			Layer3D layer = m_sceneControl.getScene().getLayers().get(0);
			m_sceneControl.getScene().ensureVisible(layer.getBounds());
			// 刷新
			m_sceneControl.getScene().refresh();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 保存场景
	 * 
	 * @param sceneName
	 */
	public void saveScene(String sceneName) {
		try {
			// The name is appended before the workspace is touched, so a later failure still
			// leaves it in the list, and saving the same name twice lists it twice.
			m_allSceneNames.add(sceneName);

			// 将当前sceneControl渲染窗口中的场景信息转换为Xml字符串
			String scene = m_sceneControl.getScene().toXML();
			// 将xml字符串添加到工作空间中的场景集合Scenes中
			m_workspace.getScenes().add(sceneName, scene);
			// 保存工作空间
			m_workspace.save();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 关闭场景
	 */
	public void closeScene() {
		try {
			m_sceneControl.getScene().close();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 移除场景
	 */
	public void removeScene() {
		try {
			// The name is read before the layers are cleared and the scene is closed, then used to
			// delete the workspace entry. m_allSceneNames is not updated here, so the removed name
			// stays in the list.
			String name = m_sceneControl.getScene().getName();
			m_sceneControl.getScene().getLayers().clear();
			m_sceneControl.getScene().close();
			// 移除工作空间中的场景
			m_workspace.getScenes().remove(name);
			// 保存工作空间
			m_workspace.save();
			m_sceneControl.getScene().refresh();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 检查当前场景集合中是否含有指定场景
	 * 
	 * @param sceneName
	 * @return 含有指定场景时返回true
	 */
	public boolean hasScene(String sceneName) {
		// indexOf returns -1 when no scene has that name.
		return m_workspace.getScenes().indexOf(sceneName) != -1 ? true : false;
	}

	/**
	 * 设置雾效显示与否
	 * 
	 * @param visible
	 */
	public void setFogVisible(boolean visible) {
		// Each call also resets the fog to red with density 0.5, even when hiding it, which
		// overrides any colour set earlier through setFogColor.
		m_sceneControl.getScene().getFog().setEnable(visible);
		Fog fog = m_sceneControl.getScene().getFog();
		fog.setColor(Color.red);
		fog.setDensity(0.5);
		m_sceneControl.getScene().setFog(fog);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置场景经纬度的文本是否可见
	 * 
	 * @param visible
	 */
	public void setLatLonTextVisible(boolean visible) {
		m_sceneControl.getScene().getLatLonGrid().setTextVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置场景经纬度网格是否可见
	 * 
	 * @param visible
	 */
	public void setLatLonGridVisible(boolean visible) {
		m_sceneControl.getScene().getLatLonGrid().setVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置场景导航控件是否可见
	 * 
	 * @param visible
	 */
	public void setNavigationVisible(boolean visible) {
		m_sceneControl.getNavigationControl().setVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置场景状态栏是否可见
	 * 
	 * @param visible
	 */
	public void setStatusBarVisible(boolean visible) {
		m_sceneControl.setStatusBarVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置场景比例尺是否可见
	 * 
	 * @param visible
	 */
	public void setScaleLengendVisible(boolean visible) {
		m_sceneControl.getScene().setScaleLegendVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置雾色
	 * 
	 * @param color
	 */
	public void setFogColor(Color color) {
		// Changes only the colour; a later setFogVisible call sets it back to red.
		m_sceneControl.getScene().getFog().setColor(color);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 设置海洋
	 * 
	 * @param visible
	 */
	public void setOceanVisible(boolean visible) {
		m_sceneControl.getScene().getOcean().setVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 显示大气层
	 * 
	 * @param visible
	 */
	public void setAtmosphereVisible(boolean visible) {
		m_sceneControl.getScene().getAtmosphere().setVisible(visible);
		m_sceneControl.getScene().refresh();
	}

	/**
	 * 显示太阳日照
	 */
	public void setSunVisible(boolean visible) {
		// Turning the sun on also sets a fixed sun time and flies to a fixed viewpoint where
		// shadow direction is easy to see; turning it off only hides the sun.
		if (visible) {
			// 显示太阳日照
			m_sceneControl.getScene().getSun().setVisible(visible);
			// 设置时间
			Calendar sunDate = m_sceneControl.getScene().getSun()
					.getSunDateTime();
			// 将日照时间设置为2011年12月28日9时
			sunDate.set(2011, 11, 28, 9, 0, 0);
			// 为Sun设置日照时间
			m_sceneControl.getScene().getSun().setSunDateTime(sunDate);
			// 设置相机飞行至该地区后，可很明显的看出日照阴影的方向
			Camera camera = new Camera(-2.6850422473078233,
					48.67141328487935, 11420970.098259084,
					AltitudeMode.RELATIVE_TO_GROUND, 0.0, 0.0);
			camera.setHeading(352.00385554452737);
			m_sceneControl.getScene().fly(camera, 1);
			m_sceneControl.getScene().refresh();
		} else {
			m_sceneControl.getScene().getSun().setVisible(false);
		}
	}

	/**
	 * 载入地下场景数据
	 */
	public void loadUnderGroundData() {
		try {
			// All current layers are dropped first, so the scene ends up with the terrain image
			// plus the two pipe layers added below.
			m_sceneControl.getScene().getLayers().clear();
			// 加载地表DEM
			m_sceneControl
					.getScene()
					.getLayers()
					.add("../../SampleData/BeijingDEM/BeijingTerrian.SIT",
							Layer3DType.IMAGEFILE, true);
			//加载Pipe3D数据中的PipeLine3D数据集
			DatasetVector dataset = (DatasetVector) m_workspace.getDatasources()
					.get("Pipe3D").getDatasets().get("PipeLine3D");
			Layer3DSettingVector pipeSetting = new Layer3DSettingVector();
			// Pipes are placed relative to the underground surface with a bottom altitude of -15,
			// so they are drawn below the terrain.
			pipeSetting.getStyle().setAltitudeMode(
					AltitudeMode.RELATIVE_TO_UNDERGROUND);
			pipeSetting.getStyle().setBottomAltitude(-15);
			pipeSetting.getStyle().setLineSymbolID(962048);
			pipeSetting.getStyle().setLineColor(Color.YELLOW);
			pipeSetting.getStyle().setLineWidth(0.3);
			// The returned line layer is kept so the camera can be fitted to its bounds at the
			// end.
			Layer3DDataset pipeDataset = m_sceneControl.getScene().getLayers()
					.add(dataset, pipeSetting, true, "pipeLine");
			//加载Pipe3D数据中的PipePoint3D数据集
			dataset = (DatasetVector) m_workspace.getDatasources().get("Pipe3D")
					.getDatasets().get("PipePoint3D");
			// A fresh settings object is used for points: the same underground altitude settings,
			// but none of the line styling.
			pipeSetting = new Layer3DSettingVector();
			pipeSetting.getStyle().setAltitudeMode(
					AltitudeMode.RELATIVE_TO_UNDERGROUND);
			pipeSetting.getStyle().setBottomAltitude(-15);
			// makerTheme3DCustom and removeTheme3DCustom look this layer up by the name
			// "pipePoint", so this method has to run before them.
			m_sceneControl.getScene().getLayers()
					.add(dataset, pipeSetting, true, "pipePoint");
			m_sceneControl.getScene().ensureVisible(pipeDataset.getBounds(), 2);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	public void fly() {
		// Edits the scene's current camera to longitude 116.200, latitude 39.993, altitude 100 and
		// tilt 72.5, then flies to it; makeUnderGroundVisible uses this view.
		Camera camera = m_sceneControl.getScene().getCamera();
		camera.setAltitude(100);
		camera.setLatitude(39.993);
		camera.setLongitude(116.200);
		camera.setTilt(72.5);
		m_sceneControl.getScene().fly(camera, 1);
	}

	/**
	 * 查看地下场景影响的地下的高程
	 * 
	 * @param visible
	 */
	public void makeUnderGroundVisible(boolean visible) {
		try {
			// 将太阳日照关闭
			m_sceneControl.getScene().getSun().setVisible(false);
			// 将场景飞至指定位置
			fly();
			m_style3D = new GeoStyle3D();
			// 设置体对象父高度模式为从地面以下
			m_style3D.setAltitudeMode(AltitudeMode.RELATIVE_TO_UNDERGROUND);
			// 显示地下
			m_sceneControl.getScene().getUnderground().setVisible(visible);
			// 设置地下深度
			m_sceneControl.getScene().getUnderground().setDepth(200);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 地表透明度设置 默认为50
	 * 
	 * @param transparent
	 */
	public void setTransparency(boolean transparent) {
		try {
			// 设置地表透明度
			if (transparent) {
				// 50 makes the terrain surface half transparent so the underground pipes show
				// through; 0 restores an opaque surface.
				m_sceneControl.getScene().getGlobalImage().setTransparency(50);
			} else {
				m_sceneControl.getScene().getGlobalImage().setTransparency(0);
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 为三维球添加挖掘区域
	 */
	public void addExcavationRegion() {
		try {
			m_sceneControl.setAction(Action3D.MeasureArea);     // 使用量算面积操作绘制挖掘区域
			// 用来显示挖方面积并添加挖掘区域
			m_sceneControl.removeTrackingListener(m_trackingListener);
			m_sceneControl.removeTrackedListener(m_trackedListener);
			m_sceneControl.addTrackingListener(m_trackingListener);
			m_sceneControl.addTrackedListener(m_trackedListener);  
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 清除三维球中的所有挖掘区域
	 */
	public void removeExcavationRegion() {
		try {
			// Clears the regions only when at least one exists.
			if (m_sceneControl.getScene().getGlobalImage()
					.getExcavationRegionCount() > 0) {
				m_sceneControl.getScene().getGlobalImage()
						.clearExcavationRegions();
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * 创建Theme3DCustom专题图
	 */
	public void makerTheme3DCustom() {
		try {
			// 为了统一显示专题图和点数据集
			// 所以这里先自动将另外一个图层管道点数据集隐藏
			if (m_sceneControl.getScene().getLayers().get("pipePoint")
					.isVisible()) {
				m_sceneControl.getScene().getLayers().get("pipePoint")
						.setVisible(false);
			}
			// 将自定义管道模型数据集加载到场景
			DatasetVector dataset = (DatasetVector) m_workspace
					.getDatasources().get("Pipe3D").getDatasets()
					.get("PipePoint3D");
			// The new theme is passed in when the layer is added. The theme is then read back from
			// the layer, and that layer-held theme is the one the expression setters modify.
			Theme3DCustom theme3D = new Theme3DCustom();
            
			m_layer3DDataset = m_sceneControl.getScene()
					.getLayers().add(dataset, theme3D, true, "theme3DCustom");
			m_theme3DCustom = (Theme3DCustom) m_layer3DDataset
					.getTheme();
			m_sceneControl.getScene().refresh();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}
	private String getText(String str) {
		String text = "";
		// Maps a key to a label for the current culture. Only "m_area" and "m_squareMeter" are
		// known; any other key yields an empty string.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			if(str == "m_squareMeter") {
				text =  m_squareMeter;
			}
			if (str  == "m_area") {
				text = m_area;
			}
		} else {
			if(str == "m_squareMeter") {
				text =  "square meters";
			}
			if (str  == "m_area") {
				text = "Cut Area: ";
			}
		}
		return text;
	}
	/**
	 * 移除专题图的时候，同时将pipePoint数据集显示，pipeLine数据集此时是可见的
	 */
	public void removeTheme3DCustom() {
		// 将pipePoint数据集显示
		if (!m_sceneControl.getScene().getLayers().get("pipePoint").isVisible()) {
			// The point layer hidden by makerTheme3DCustom is shown again before the theme layer
			// named "theme3DCustom" is removed.
			m_sceneControl.getScene().getLayers().get("pipePoint")
					.setVisible(true);
		}
		// 专题图移除，点数据集的外观也恢复
		m_sceneControl.getScene().getLayers().remove("theme3DCustom");
	}
	/**
	 * Each expression setter follows the same three steps: store the expression on the layer's
	 * theme, call updateData so the layer rebuilds its features with it, then refresh to redraw.
	 * All of them require makerTheme3DCustom to have run.
	 */
	public void setMarkerSymbolIDExpression(String exp) {
		m_theme3DCustom.setMarkerSymbolIDExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setMarker3DRotateXExpression(String exp) {
		m_theme3DCustom.setMarker3DRotateXExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setMarker3DRotateYExpression(String exp) {
		m_theme3DCustom.setMarker3DRotateYExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setMarker3DRotateZExpression(String exp) {
		m_theme3DCustom.setMarker3DRotateZExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setMarker3DScaleXExpression(String exp) {
		m_theme3DCustom.setMarker3DScaleXExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setMarker3DScaleYExpression(String exp) {
		m_theme3DCustom.setMarker3DScaleYExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setMarker3DScaleZExpression(String exp) {
		m_theme3DCustom.setMarker3DScaleZExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	/**
	 * Sets the expression that picks the altitude mode for each feature, using the same update and
	 * refresh pattern as the setters above.
	 */
	public void setAltitudeModeExpression(String exp) {
		m_theme3DCustom.setAltitudeModeExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
	
	public void setBottomAltitudeExpression(String exp) {
		m_theme3DCustom.setBottomAltitudeExpression(exp);
		m_layer3DDataset.updateData();
		m_sceneControl.getScene().refresh();
	}
}
