/*
 * Builds the main window around a map control, with a toolbar for building and removing an image
 * pyramid and refreshing the map, plus a progress row. The window-open event creates the workspace
 * and a SampleRun, which opens the data and adds the image layer, so the button handlers assume
 * that has already happened. Building runs in a SimulatedActivity worker whose progress events
 * reach the bar and text field through the event thread; when it ends it swaps which pyramid
 * button is enabled. Map drawing listeners record start and end times, which the drawn event and
 * the refresh button turn into an elapsed-time label.
 */
package com.torrerio.samplecode.data;

import com.torrerio.data.DatasetImage;
import com.torrerio.data.Environment;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Workspace;
import com.torrerio.mapping.MapDrawingEvent;
import com.torrerio.mapping.MapDrawingListener;
import com.torrerio.mapping.MapDrawnEvent;
import com.torrerio.mapping.MapDrawnListener;
import com.torrerio.ui.InteractionMode;
import com.torrerio.ui.MapControl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class MainFrame extends JFrame {
	
	private static final long serialVersionUID = 1L;
	private JPanel m_contentPane;
	private JPanel m_panelToolBar;
	private Workspace m_workspace;
	private MapControl m_mapControl;
	private SampleRun m_sampleRun;
	private JButton m_buttonBuildPyramid;
	private JButton m_buttonRemovePyramid;
	private JButton m_buttonRefeshMap;
	private JTextField m_textFieldTime;
	/**
	 * Read only when the two pyramid buttons are created; at its default of false the build button
	 * starts enabled and the remove button disabled.
	 */
	private boolean m_hasBuildPyramid;
	private JProgressBar m_progressBar;
	/**
	 * Worker for the current build; each build click makes a new one because a SwingWorker can be
	 * executed only once.
	 */
	private SimulatedActivity m_activity;
	private DatasetImage m_datasetImage;
	private JPanel m_panelProgress;
	private JLabel m_labelProgress;
	private JTextField m_textFieldProgress;
	/**
	 * Set by the drawing and drawn listeners; their difference in milliseconds is the refresh time
	 * shown in the toolbar.
	 */
	private Date m_startTime;
	private Date m_endTime;

	/**
	 * 主方法入口.
	 */
	public static void main(String[] args) {
		
		// The frame is created and shown on the Swing event thread, as Swing components require.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MainFrame frame = new MainFrame();
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * Create the frame
	 */
	public MainFrame() {
		initialize();
	}

	/** 
	 * 初始化主窗口
	 * 
	 */
	private void initialize() {
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setSize(800, 500);
		// Building the content pane creates m_mapControl, so this call must come before the
		// listeners below call m_mapControl.getMap().
		this.setContentPane(getJContentPane());
		this.setTitle(getText("m_title"));

		//添加地图绘制开始事件
		this.m_mapControl.getMap().addDrawingListener(new MapDrawingListener(){
			public void mapDrawing(MapDrawingEvent event) {
				//获取地图刷新开始时间
				m_startTime = new Date();
			}
		});

		//添加地图绘制完成事件
		this.m_mapControl.getMap().addDrawnListener(new MapDrawnListener(){
			public void mapDrawn(MapDrawnEvent event) {
				//获取地图刷新完成时间
				m_endTime = new Date();
				//计算地图刷新总用时
				long time = m_endTime.getTime() - m_startTime.getTime();
				//显示地图刷新用时
				m_textFieldTime.setText(getText("m_refreshtime") + time + "ms");        	
			}
		});

		//添加窗口关闭和打开事件
		this.addWindowListener(new WindowAdapter() {
			// The workspace and SampleRun exist only from this point on, so the handlers that use
			// m_workspace or m_sampleRun rely on the window having opened first.
			public void windowOpened(WindowEvent e) {
				//创建一个新的工作空间Workspace
				m_workspace = new Workspace();
				//创建业务类对象
				m_sampleRun = new SampleRun(m_workspace, m_mapControl);					
			}

			// The map control is disposed before the workspace whose data it shows.
			public void windowClosing(WindowEvent e) {
				// 关闭/销毁地图控件和工作空间对象
				m_mapControl.dispose();
				m_workspace.dispose();
			}
		});
	}

	/**
	 * This method initializes contentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (m_contentPane == null) {
			m_contentPane = new JPanel();
			m_contentPane.setLayout(new BorderLayout());
			// Toolbar on top, map filling the centre, progress row at the bottom.
			m_contentPane.add(this.getPanelToolBar(), BorderLayout.NORTH);
			m_contentPane.add(this.getMapControl(), BorderLayout.CENTER);
			m_contentPane.add(this.getPanelProgress(), BorderLayout.SOUTH);
		}
		return m_contentPane;
	}

	/**
	 * This method initializes panel toolPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelToolBar() {
		if (m_panelToolBar == null) {
			m_panelToolBar = new JPanel();
			// The nested getPanelToolBar call returns the panel just stored in the field, so the
			// BoxLayout is bound to this same panel rather than to a new one.
			m_panelToolBar.setLayout(new BoxLayout(getPanelToolBar(),BoxLayout.X_AXIS));
			m_panelToolBar.add(this.getButtonBuildPyramid(), null);
			m_panelToolBar.add(this.getButtonRemovePyramid(), null);
			m_panelToolBar.add(getButtonRefeshMap(), null);
			m_panelToolBar.add(getTextFieldTime(), null);
		}
		return m_panelToolBar;
	}
	
	/**
	 * 初始化进度条，显示百分比
	 *
	 * @return javax.swing.JProgressBar
	 */
	private JProgressBar getProgressBar() {
		if (m_progressBar == null) {
			// The range 0 to 100 matches the percent values the worker publishes.
			m_progressBar = new JProgressBar(0, 100);
			m_progressBar.setSize(new Dimension(600,100));
		}
		return m_progressBar;
	}
	

	/**
	 * 初始化进度面板
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelProgress() {
		if (m_panelProgress == null) {
			m_panelProgress = new JPanel();
			// As with the toolbar, the nested call returns the panel already stored, so the layout
			// targets this same panel.
			m_panelProgress.setLayout(new BoxLayout(getPanelProgress(),BoxLayout.X_AXIS));
			m_panelProgress.add(getTextFieldProgress(), null);
			m_panelProgress.add(getLabelProgress(), null);
			m_panelProgress.add(getProgressBar(), null);
		}
		return m_panelProgress;
	}

	/**
	 * 初始化文本标签控件
	 */
	private JLabel getLabelProgress() {
		if (m_labelProgress == null) {
			m_labelProgress = new JLabel(getText("m_progressbar"));
			Font font = new Font("Serif",Font.BOLD,18);
			m_labelProgress.setFont(font);
		}
		return m_labelProgress;
	}
	
	/**
	 * 初始化文本框控件，用于显示建金字塔的进度和完成信息
	 */
	private JTextField getTextFieldProgress() {
		if (m_textFieldProgress == null) {
			m_textFieldProgress = new JTextField(20);
			Font font = new Font("Serif",Font.PLAIN,18);
			m_textFieldProgress.setFont(font);
			// The maximum size stops the BoxLayout row from stretching the field across the full
			// width.
			m_textFieldProgress.setMaximumSize(new Dimension(300,200));
			m_textFieldProgress.setEditable(false);
		}
		return m_textFieldProgress;
	}

	/**
	 * This method initializes MapControl
	 */
	private MapControl getMapControl() {
		if (m_mapControl == null) {
			// 初始化MapControl控件
			m_mapControl = new MapControl();
		}
		return m_mapControl;
	}

	/**
	 * 初始化“建立金字塔”按钮
	 */
	private JButton getButtonBuildPyramid() {
		if (m_buttonBuildPyramid == null) {
			m_buttonBuildPyramid = new JButton();
			m_buttonBuildPyramid.setText(getText("m_title"));
			m_buttonBuildPyramid.setEnabled(!m_hasBuildPyramid);
			m_buttonBuildPyramid.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 禁用地图操作
					m_mapControl.setInteractionMode(InteractionMode.CUSTOMALL);
					// 修改Title
					MainFrame.this.setTitle(getText("m_building"));
					// 得到影像图层对应的DatasetImage					
					m_datasetImage = (DatasetImage) m_workspace.getDatasources().get(0).getDatasets().get("WorldEarth");
					m_activity = new SimulatedActivity(100); 
					
					// 在后台开始建立影像金字塔
					m_activity.execute();
				}
			});
		}

		return m_buttonBuildPyramid;
	}

	/**
	 * 初始化“删除金字塔”按钮
	 */
	private JButton getButtonRemovePyramid() {
		if (m_buttonRemovePyramid == null) {
			m_buttonRemovePyramid = new JButton();
			m_buttonRemovePyramid.setText(getText("m_remove"));
			m_buttonRemovePyramid.setEnabled(m_hasBuildPyramid);
			m_buttonRemovePyramid.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 调用业务类删除金字塔方法
					m_sampleRun.deletePyramid(MainFrame.this);
					// The buttons are switched back whatever deletePyramid reports, and the
					// progress text is then cleared.
					m_buttonRemovePyramid.setEnabled(false);
					m_buttonBuildPyramid.setEnabled(true);
					m_textFieldProgress.setText("");
				}
			});
		}
		return m_buttonRemovePyramid;
	}

	/**
	 * 初始化“刷新地图”按钮
	 */
	private JButton getButtonRefeshMap() {
		if (m_buttonRefeshMap == null) {
			m_buttonRefeshMap = new JButton();
			m_buttonRefeshMap.setText(getText("m_refreshmap"));
			m_buttonRefeshMap.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The elapsed time below is computed from m_startTime and m_endTime as the
					// drawing listeners last set them.
					m_sampleRun.refreshMap();
					//刷新地图，计算地图刷新用时
					long time = m_endTime.getTime() - m_startTime.getTime();
					//地图刷新用时显示在文本框内
					MainFrame.this.m_textFieldTime.setText(getText("m_refreshtime") + time + "ms");
				}
			});
		}

		return m_buttonRefeshMap;
	}

	/**
	 * 初始化工具栏“地图绘制时间值”文本框
	 */
	private JTextField getTextFieldTime() {
		if (m_textFieldTime == null) {
			m_textFieldTime = new JTextField();
			// Shows zero milliseconds until the first draw completes.
			m_textFieldTime.setText(getText("m_refreshtime")+"0ms");
			m_textFieldTime.setEditable(false);
		}

		return m_textFieldTime;
	}

	/**
	 * 用于界面控件隐式多语言支持，本实例代码支持简体中文和英文两种语言
	 */
	private String getText(String key) {
		// Any culture other than zh-CN gets the English strings; a key that neither branch matches
		// returns the empty string.
		String text = "";
		if(Environment.getCurrentCulture().contentEquals("zh-CN")){
			if(key == "m_title"){
				text = "创建影像金字塔";
			}
			if(key == "m_refreshtime"){
				text = "刷新用时：";
			}			
			if(key == "m_progressbar"){
				text = "进度条";
			}
			if(key == "m_building"){
				text = "创建中...";
			}			
			if(key == "m_remove"){
				text = "删除影像金字塔";
			}
			if(key == "m_refreshmap"){
				text ="刷新地图"; 
			}
			if(key == "m_finish"){
				text = "完成";
			}
			if(key == "m_buildsuccessfully"){
				text = "创建金字塔成功";
			}
			if(key == "m_buildfal"){
				text = "创建金字塔失败";
			}
		}
		else{
			if(key == "m_title"){
				text = "Build Image Pyramid";
			}
			if(key == "m_refreshtime"){
				text = "Time:";
			}			
			if(key == "m_progressbar"){
				text = "Progress bar";
			}
			if(key == "m_building"){
				text = "Building...";
			}			
			if(key == "m_remove"){
				text = "Remove Pyramid";
			}
			if(key == "m_refreshmap"){
				text ="Refresh"; 
			}
			if(key == "m_finish"){
				text = "Finish";
			}
			if(key == "m_buildsuccessfully"){
				text = "Success";
			}
			if(key == "m_buildfal"){
				text = "Failing";
			}
		}
		return text;
	}


	/**
	 * 在后台线程中执行建影像金字塔的耗时操作
	 * doInBackground() 在后台线程中建金字塔并发布进度信息
	 * process(List<Integer> ch) 和 setText() 用于显示进度信息
	 *
	 */
	class SimulatedActivity extends SwingWorker<Void, Integer> {
		/**
		 * Last percent reported by the build, written from the stepped callback.
		 */
		private int current = 0;

		/**
		 * 构造器
		 */
		public SimulatedActivity(int n) {
		}

		/**
		 * 在后台完成建立金字塔操作
		 */
		@Override
		protected Void doInBackground() throws Exception {
			// Stays false if buildPyramid throws, so the failure branch below also covers
			// exceptions.
			boolean result = false;
			try {
				// 注册SteppedListener，获取建影像金字塔的进度
				m_datasetImage.addSteppedListener(new SteppedListener() {
					public void stepped(SteppedEvent event) {
						current = event.getPercent();
						// publish may merge several percents into a single process call.
						publish(current);
						//在界面上显示进度信息
						final String stepMessage = event.getMessage();
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								m_textFieldProgress.setText(stepMessage);
							}
						});
					}
				});
				// 开始建影像金字塔操作
				result = m_datasetImage.buildPyramid(); 
			} catch (Exception e) {
				System.out.println(e.getMessage()); 
			}
			final boolean built = result;
			// Widget updates are posted to the event thread because doInBackground runs on a
			// worker thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (built) {
						//在界面上显示完成信息
						m_textFieldProgress.setText(getText("m_finish"));
						JOptionPane.showMessageDialog(null, getText("m_buildsuccessfully")); 
						m_buttonRemovePyramid.setEnabled(true);
						m_buttonBuildPyramid.setEnabled(false);
						//百分比显示为100%
						m_progressBar.setValue(100);
					} else {
						JOptionPane.showMessageDialog(null, getText("m_buildfal")); 
					}
					// Map interaction is restored after both success and failure, undoing the
					// CUSTOMALL mode set by the build click.
					m_mapControl.setInteractionMode(InteractionMode.DEFAULT);
					//修改标题Title
					MainFrame.this.setTitle(getText("m_title"));
				}
			});

			return null;
		}

		/**
		 * 处理实时进度
		 */
		@Override
		protected void process(List<Integer> ch) {
			// Values arrive in publish order, so the bar ends on the latest percent in the chunk.
			for (Integer p : ch) {
				//显示进度
				m_progressBar.setValue(p);
			}

		}
	}
}
