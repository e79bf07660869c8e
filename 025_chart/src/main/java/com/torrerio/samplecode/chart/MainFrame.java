/*
 * Builds a maximized Swing window that shows a chart in a MapControl and lets the user change its
 * display settings from menus. The constructor builds the content pane, which creates the
 * MapControl, and then the menu bar, whose labels come from getText in Chinese or English
 * depending on the current culture. Opening the window creates the Workspace and a SampleRun that
 * wraps the workspace and the map control. Every menu listener forwards its choice to that
 * SampleRun, so menu actions depend on the window having been opened first. Closing the window
 * disposes the map control and then the workspace.
 */
package com.torrerio.samplecode.chart;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.mapping.ColourModeChart;
import com.torrerio.mapping.DisplayModeChart;
import com.torrerio.ui.MapControl;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

public class MainFrame extends JFrame{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	/**
	 * Created only in windowOpened and disposed in windowClosing, so it is null while the menus
	 * are being built.
	 */
	private Workspace m_workspace = null;// 定义Workspace类对象
	/**
	 * Created lazily by getMapControl when the content pane is built, and later handed to
	 * SampleRun together with the workspace.
	 */
	private MapControl m_mapControl = null;// 定义MapControl类对象
	/**
	 * Receives every menu action; it stays null until windowOpened runs, so each listener in
	 * setAction relies on the window having been opened.
	 */
	private SampleRun m_sampleRun = null;
	
	private JMenuBar m_menuBar = null;
	
	private JMenu m_menuDisplaySetting = null;
	/**
	 * Enabled only while the Other display mode is active and the sounding check item is selected;
	 * the display and sounding listeners keep it in that state.
	 */
	private JMenu m_menuSafeDepthSetting = null;
	private JMenu m_menuSafeContourSetting = null;
	private JMenu m_menuColorModeSetting = null;
	
	private JRadioButtonMenuItem m_menuItemBasicDisplay = null;
	private JRadioButtonMenuItem m_menuItemStandardDisplay = null;
	private JRadioButtonMenuItem m_menuItemOtherDisplay = null;
	
	private JRadioButtonMenuItem m_menuItemSimpleMarker = null;
	private JRadioButtonMenuItem m_menuItemTraditionMarker = null;
	
	private JRadioButtonMenuItem m_menuItemSimpleAreaBoundary = null;
	private JRadioButtonMenuItem m_menuItemSymbolizedAreaBoundary = null;
	
	/**
	 * These check items forward their isSelected state, so the SampleRun setting follows the tick
	 * mark rather than a fixed value.
	 */
	private JCheckBoxMenuItem m_menuItemDisplayText = null;
	private JCheckBoxMenuItem m_menuItemDisplaySounding = null;
	private JCheckBoxMenuItem m_menuItemMinScaleable = null;
	private JCheckBoxMenuItem m_menuItemDisplayMeta = null;
	
	private JRadioButtonMenuItem m_menuItemDay = null;
	private JRadioButtonMenuItem m_menuItemNight = null;
	private JRadioButtonMenuItem m_menuItemDusk = null;
	
	
	/**
	 * The numbers in these names match the values passed to setSafeDepth in setAction: 5, 10, 30
	 * and 50.
	 */
	private JRadioButtonMenuItem m_menuItemDepth5 = null;
	private JRadioButtonMenuItem m_menuItemDepth10 = null;
	private JRadioButtonMenuItem m_menuItemDepth30 = null;
	private JRadioButtonMenuItem m_menuItemDepth50 = null;
	
	/**
	 * The numbers in these names match the values passed to setSafeCountour in setAction: 5, 10,
	 * 30 and 50.
	 */
	private JRadioButtonMenuItem m_menuItemContour5 = null;
	private JRadioButtonMenuItem m_menuItemContour10 = null;
	private JRadioButtonMenuItem m_menuItemContour30 = null;
	private JRadioButtonMenuItem m_menuItemContour50 = null;

	/**
	 * The frame is constructed on the Swing event dispatch thread, and the constructor makes it
	 * visible itself, so no reference needs to be kept here.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new MainFrame();
			}
		});
	}

	public MainFrame() {
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// This size is used when the window is restored from the maximized state that the next
		// call sets.
		this.setSize(795, 480);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		// getJContentPane creates the MapControl here, so m_mapControl is non-null by the time
		// windowOpened passes it to SampleRun.
		this.setContentPane(getJContentPane());
		this.setTitle(getText("thisTitle"));//Set Nautical Chart Displaying
		this.setVisible(true);
		
		this.addWindowListener(new WindowAdapter() {

			/**
			 * 窗口正在关闭
			 * @param e
			 */
			public  void windowClosing(WindowEvent e){
				// The map control is disposed before the workspace it was given through SampleRun.
				m_mapControl.dispose(); // 释放MapControl所占用的资源
				m_workspace.dispose();
			}
			
			/**
			 * 窗口已经打开
			 * @param e
			 */
			public void windowOpened(WindowEvent e) {
				
				// The workspace and SampleRun are built only once the window has opened, after the
				// MapControl already sits in the content pane.
				m_workspace = new Workspace();
				m_sampleRun = new SampleRun(m_workspace, m_mapControl);
				
			}
		});
		
		// addJMenuItem must run before setAction, because setAction registers listeners on the
		// menu items that addJMenuItem creates.
		addJMenuItem();
		setAction();
		this.setJMenuBar(m_menuBar);
	}

	/**
	 * This method initializes jContentPane
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy creation: repeated calls return the same panel, so the MapControl is added to it
		// only once.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getMapControl(), BorderLayout.CENTER);
		}
		return jContentPane;
	}
	
	/**
	 * This method initializes m_mapControl
	 * @return MapControl
	 */
	private MapControl getMapControl() {
		// Lazy creation keeps a single MapControl shared by the content pane and SampleRun.
		if (m_mapControl == null) {
			m_mapControl = new MapControl();
		}
		return m_mapControl;
	}
	
	/**
	 * This method builds the menu bar and its menu items
	 */
	private void addJMenuItem() {
		
		m_menuBar = new JMenuBar();
		m_menuBar.setVisible(true);
		
		m_menuDisplaySetting = new JMenu(getText("m_menuDisplaySetting"));//显示设置
		m_menuItemBasicDisplay = new JRadioButtonMenuItem(getText("m_menuItemBasicDisplay"));//基本显示
		m_menuItemStandardDisplay = new JRadioButtonMenuItem(getText("m_menuItemStandardDisplay"));//标准显示
		m_menuItemOtherDisplay = new JRadioButtonMenuItem(getText("m_menuItemOtherDisplay"));//其他显示
		
		// setSelected only marks the default item; it does not fire an ActionEvent, so SampleRun
		// is never told these initial selections by this class.
		m_menuItemStandardDisplay.setSelected(true);
		
		// Putting the three display modes into one ButtonGroup makes selecting one clear the
		// others, so only one mode is ever shown as active.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_menuItemBasicDisplay);
		buttonGroup.add(m_menuItemStandardDisplay);
		buttonGroup.add(m_menuItemOtherDisplay);
		
		m_menuItemSimpleMarker = new JRadioButtonMenuItem(getText("m_menuItemSimpleMarker"));//简单符号
		m_menuItemSimpleMarker.setSelected(true);
		m_menuItemTraditionMarker = new JRadioButtonMenuItem(getText("m_menuItemTraditionMarker"));//传统符号
		ButtonGroup buttonGroupMarker = new ButtonGroup();
		buttonGroupMarker.add(m_menuItemSimpleMarker);
		buttonGroupMarker.add(m_menuItemTraditionMarker);
		
		m_menuItemSimpleAreaBoundary = new JRadioButtonMenuItem(getText("m_menuItemSimpleAreaBoundary"));//简单边界
		m_menuItemSimpleAreaBoundary.setSelected(true);
		m_menuItemSymbolizedAreaBoundary = new JRadioButtonMenuItem(getText("m_menuItemSymbolizedAreaBoundary"));//符号化边界
		ButtonGroup buttonGroupAreaBoundary = new ButtonGroup();
		buttonGroupAreaBoundary.add(m_menuItemSimpleAreaBoundary);
		buttonGroupAreaBoundary.add(m_menuItemSymbolizedAreaBoundary);
		
		m_menuItemDisplayText = new JCheckBoxMenuItem(getText("m_menuItemDisplayText"));//显示文本
		m_menuItemDisplayText.setState(false);
		m_menuItemDisplayMeta = new JCheckBoxMenuItem(getText("m_menuItemDisplayMeta"));//显示元物标
		m_menuItemDisplayMeta.setState(false);
		// Meta and sounding start disabled because Standard is the default mode, and the mode
		// listeners enable them only for Other.
		m_menuItemDisplayMeta.setEnabled(false);
		m_menuItemMinScaleable = new JCheckBoxMenuItem(getText("m_menuItemMinScaleable"));//最小显示比例尺
		// Minimum scale starts ticked while the other check items start unticked.
		m_menuItemMinScaleable.setState(true);
		m_menuItemDisplaySounding = new JCheckBoxMenuItem(getText("m_menuItemDisplaySounding"));//显示水深
		m_menuItemDisplaySounding.setState(false);
		m_menuItemDisplaySounding.setEnabled(false);
		
		m_menuDisplaySetting.add(m_menuItemBasicDisplay);
		m_menuDisplaySetting.add(m_menuItemStandardDisplay);
		m_menuDisplaySetting.add(m_menuItemOtherDisplay);
		m_menuDisplaySetting.addSeparator();
		m_menuDisplaySetting.add(m_menuItemSimpleMarker);
		m_menuDisplaySetting.add(m_menuItemTraditionMarker);
		m_menuDisplaySetting.addSeparator();
		m_menuDisplaySetting.add(m_menuItemSimpleAreaBoundary);
		m_menuDisplaySetting.add(m_menuItemSymbolizedAreaBoundary);
		m_menuDisplaySetting.addSeparator();
		m_menuDisplaySetting.add(m_menuItemDisplayText);
		m_menuDisplaySetting.add(m_menuItemDisplayMeta);
		m_menuDisplaySetting.add(m_menuItemDisplaySounding);
		m_menuDisplaySetting.add(m_menuItemMinScaleable);
		
		m_menuBar.add(m_menuDisplaySetting);
		
		m_menuColorModeSetting = new JMenu(getText("m_menuColorModeSetting"));//颜色模式
		m_menuItemDay = new JRadioButtonMenuItem(getText("m_menuItemDay"));//白天模式
		m_menuItemDay.setSelected(true);
		m_menuItemNight = new JRadioButtonMenuItem(getText("m_menuItemNight"));//夜晚模式
		m_menuItemDusk = new JRadioButtonMenuItem(getText("m_menuItemDusk"));//晨昏模式
		// The group is filled in Day, Dusk, Night order, the same order as the menu, although the
		// items are created as Day, Night, Dusk.
		ButtonGroup buttonGroupColorMode = new ButtonGroup();
		buttonGroupColorMode.add(m_menuItemDay);
		buttonGroupColorMode.add(m_menuItemDusk);
		buttonGroupColorMode.add(m_menuItemNight);
		
		m_menuColorModeSetting.add(m_menuItemDay);
		m_menuColorModeSetting.add(m_menuItemDusk);
		m_menuColorModeSetting.add(m_menuItemNight);
		
		m_menuBar.add(m_menuColorModeSetting);

		m_menuSafeContourSetting = new JMenu(getText("m_menuSafeContourSetting"));//安全等深线
		
		m_menuItemContour5 = new JRadioButtonMenuItem(getText("m_menuItemContour5"));//5米
		m_menuItemContour10 = new JRadioButtonMenuItem(getText("m_menuItemContour10"));//10米
		m_menuItemContour30 = new JRadioButtonMenuItem(getText("m_menuItemContour30"));//30米
		// 30 is the initial safety contour choice; as with the other defaults, nothing is sent to
		// SampleRun until the user picks an item.
		m_menuItemContour30.setSelected(true);
		m_menuItemContour50 = new JRadioButtonMenuItem(getText("m_menuItemContour50"));//50米
		
		ButtonGroup buttonGroupSafeContour = new ButtonGroup();
		buttonGroupSafeContour.add(m_menuItemContour5);
		buttonGroupSafeContour.add(m_menuItemContour10);
		buttonGroupSafeContour.add(m_menuItemContour30);
		buttonGroupSafeContour.add(m_menuItemContour50);
		
		m_menuSafeContourSetting.add(m_menuItemContour5);
		m_menuSafeContourSetting.add(m_menuItemContour10);
		m_menuSafeContourSetting.add(m_menuItemContour30);
		m_menuSafeContourSetting.add(m_menuItemContour50);
		
		m_menuBar.add(m_menuSafeContourSetting);
		
		m_menuSafeDepthSetting = new JMenu(getText("m_menuSafeDepthSetting"));//安全水深
		m_menuItemDepth5 = new JRadioButtonMenuItem(getText("m_menuItemDepth5"));//5米
		m_menuItemDepth10 = new JRadioButtonMenuItem(getText("m_menuItemDepth10"));//10米
		m_menuItemDepth30 = new JRadioButtonMenuItem(getText("m_menuItemDepth30"));//30米
		// 30 is the initial safety depth choice, matching the contour menu.
		m_menuItemDepth30.setSelected(true);
		m_menuItemDepth50 = new JRadioButtonMenuItem(getText("m_menuItemDepth50"));//50米
		
		// The whole safety depth menu starts disabled because the sounding item it depends on
		// starts disabled and unticked.
		m_menuSafeDepthSetting.setEnabled(false);
		
		ButtonGroup buttonGroupSafeDepth = new ButtonGroup();
		buttonGroupSafeDepth.add(m_menuItemDepth5);
		buttonGroupSafeDepth.add(m_menuItemDepth10);
		buttonGroupSafeDepth.add(m_menuItemDepth30);
		buttonGroupSafeDepth.add(m_menuItemDepth50);
		
		m_menuSafeDepthSetting.add(m_menuItemDepth5);
		m_menuSafeDepthSetting.add(m_menuItemDepth10);
		m_menuSafeDepthSetting.add(m_menuItemDepth30);
		m_menuSafeDepthSetting.add(m_menuItemDepth50);
		
		m_menuBar.add(m_menuSafeDepthSetting);
	}
	
	
	/**
	 * 根据区域选择不同的语言
	 * @param name
	 * @return
	 */
	private String getText(String name) {

		// When the culture string equals zh-CN each key maps to a Chinese label, and any other
		// culture takes the English branch; a key that matches no branch leaves text at its
		// starting value.
		String text = "";

		// 获取当前的本地地区，是中国大陆还是欧美，还是日韩
		// 如果是中国大陆就显示中文
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {

			if (name == "thisTitle") {
				text = "海图显示设置";
			}
			if (name == "m_menuDisplaySetting") {
				text = "显示设置";// m_menuDisplaySetting
			}
			if (name == "m_menuItemBasicDisplay") {
				text = "基本显示";// m_menuItemBasicDisplay
			}
			if (name == "m_menuItemStandardDisplay") {
				text = "标准显示";// m_menuItemStandardDisplay
			}
			if (name == "m_menuItemOtherDisplay") {
				text = "其他显示";// m_menuItemOtherDisplay
			}
			if (name == "m_menuItemSimpleMarker") {
				text = "简单符号";// m_menuItemSimpleMarker
			}
			if (name == "m_menuItemTraditionMarker") {
				text = "传统符号";// m_menuItemTraditionMarker
			}
			if (name == "m_menuItemSimpleAreaBoundary") {
				text = "简单边界";// m_menuItemSimpleAreaBoundary
			}
			if (name == "m_menuItemSymbolizedAreaBoundary") {
				text = "符号化边界";// m_menuItemSymbolizedAreaBoundary
			}
			if (name == "m_menuItemDisplayText") {
				text = "显示文本";// m_menuItemDisplayText
			}
			if (name == "m_menuItemDisplayMeta") {
				text = "显示元物标";// m_menuItemDisplayMeta
			}
			if (name == "m_menuItemMinScaleable") {
				text = "最小显示比例尺";// m_menuItemMinScaleable
			}
			if (name == "m_menuItemDisplaySounding") {
				text = "显示水深";// m_menuItemDisplaySounding
			}
			if (name == "m_menuColorModeSetting") {
				text = "颜色模式";// m_menuColorModeSetting
			}
			if (name == "m_menuItemDay") {
				text = "白天模式";// m_menuItemDay
			}
			if (name == "m_menuItemNight") {
				text = "夜晚模式";// m_menuItemNight
			}
			if (name == "m_menuItemDusk") {
				text = "晨昏模式";// m_menuItemDusk
			}
			if (name == "m_menuSafeContourSetting") {
				text = "安全等深线";// m_menuSafeContourSetting
			}
			if (name == "m_menuItemContour5") {
				text = "5米";// m_menuItemContour5
			}
			if (name == "m_menuItemContour10") {
				text = "10米";// m_menuItemContour10
			}
			if (name == "m_menuItemContour30") {
				text = "30米";// m_menuItemContour30
			}
			if (name == "m_menuItemContour50") {
				text = "50米";// m_menuItemContour50
			}
			if (name == "m_menuSafeDepthSetting") {
				text = "安全水深";// m_menuSafeDepthSetting
			}
			if (name == "m_menuItemDepth5") {
				text = "5米";// m_menuItemDepth5
			}
			if (name == "m_menuItemDepth10") {
				text = "10米";// m_menuItemDepth10
			}
			if (name == "m_menuItemDepth30") {
				text = "30米";// m_menuItemDepth30
			}
			if (name == "m_menuItemDepth50") {
				text = "50米";// m_menuItemDepth50
			}
			
		}
		else {

			// The English labels use the same keys as the Chinese branch, so every menu item gets
			// a label in either culture.
			if (name == "thisTitle") {
				text = "Set Nautical Chart Displaying";
			}
			if (name == "m_menuDisplaySetting") {
				text = "Display Settings";// m_menuDisplaySetting
			}
			if (name == "m_menuItemBasicDisplay") {
				text = "Display Basics";// m_menuItemBasicDisplay
			}
			if (name == "m_menuItemStandardDisplay") {
				text = "Display Standard";// m_menuItemStandardDisplay
			}
			if (name == "m_menuItemOtherDisplay") {
				text = "Display Others";// m_menuItemOtherDisplay
			}
			if (name == "m_menuItemSimpleMarker") {
				text = "Simple Symbols";// m_menuItemSimpleMarker
			}
			if (name == "m_menuItemTraditionMarker") {
				text = "Traditional Symbols";// m_menuItemTraditionMarker
			}
			if (name == "m_menuItemSimpleAreaBoundary") {
				text = "Simple Boundary";// m_menuItemSimpleAreaBoundary
			}
			if (name == "m_menuItemSymbolizedAreaBoundary") {
				text = "Symbolize Boundary";// m_menuItemSymbolizedAreaBoundary
			}
			if (name == "m_menuItemDisplayText") {
				text = "Display Text";// m_menuItemDisplayText
			}
			if (name == "m_menuItemDisplayMeta") {
				text = "Meta Feature";// m_menuItemDisplayMeta
			}
			if (name == "m_menuItemMinScaleable") {
				text = "Minimum Scale";// m_menuItemMinScaleable
			}
			if (name == "m_menuItemDisplaySounding") {
				text = "Water Depth";// m_menuItemDisplaySounding
			}
			if (name == "m_menuColorModeSetting") {
				text = "Color Mode";// m_menuColorModeSetting
			}
			if (name == "m_menuItemDay") {
				text = "Day";// m_menuItemDay
			}
			if (name == "m_menuItemNight") {
				text = "Night";// m_menuItemNight
			}
			if (name == "m_menuItemDusk") {
				text = "Dusk";// m_menuItemDusk
			}
			if (name == "m_menuSafeContourSetting") {
				text = "Safety Depth Contour";// m_menuSafeContourSetting
			}
			if (name == "m_menuItemContour5") {
				text = "5 meters";// m_menuItemContour5
			}
			if (name == "m_menuItemContour10") {
				text = "10 meters";// m_menuItemContour10
			}
			if (name == "m_menuItemContour30") {
				text = "30 meters";// m_menuItemContour30
			}
			if (name == "m_menuItemContour50") {
				text = "50 meters";// m_menuItemContour50
			}
			if (name == "m_menuSafeDepthSetting") {
				text = "Safety Water Depth";// m_menuSafeDepthSetting
			}
			if (name == "m_menuItemDepth5") {
				text = "5 meters";// m_menuItemDepth5
			}
			if (name == "m_menuItemDepth10") {
				text = "10 meters";// m_menuItemDepth10
			}
			if (name == "m_menuItemDepth30") {
				text = "30 meters";// m_menuItemDepth30
			}
			if (name == "m_menuItemDepth50") {
				text = "50 meters";// m_menuItemDepth50
			}
			
		}

		// Keys are checked one after another without an early return, so text holds whatever the
		// last matching branch assigned.
		return text;
	}
	
	
	/**
	 * Each listener reads its item state at click time and calls SampleRun, and the display-mode
	 * listeners also enable or disable the items that only apply to the Other mode.
	 */
	private void setAction() {
		m_menuItemBasicDisplay.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Basic hides the meta and sounding options and the safety depth menu, but the
				// items keep their tick state; for example, ticking sounding under Other and then
				// choosing Basic leaves sounding ticked but disabled.
				m_menuItemDisplayMeta.setEnabled(false);
				m_menuItemDisplaySounding.setEnabled(false);
				
				m_menuSafeDepthSetting.setEnabled(false);
				m_sampleRun.setDisplayMode(DisplayModeChart.BASIC);
			}
		});
		
		m_menuItemStandardDisplay.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				m_menuItemDisplayMeta.setEnabled(false);
				m_menuItemDisplaySounding.setEnabled(false);
				
				m_menuSafeDepthSetting.setEnabled(false);
				m_sampleRun.setDisplayMode(DisplayModeChart.STANDARD);
			}
		});
		
		m_menuItemOtherDisplay.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Other is the only mode that unlocks the meta and sounding items.
				m_menuItemDisplayMeta.setEnabled(true);
				m_menuItemDisplaySounding.setEnabled(true);
				// The safety depth menu is re-enabled only if sounding was already ticked, so
				// returning to Other restores the state left before switching away; with sounding
				// unticked the menu stays disabled.
				if(m_menuItemDisplaySounding.isSelected() == true)
				{
					m_menuSafeDepthSetting.setEnabled(true);
				}
				else
				{
					m_menuSafeDepthSetting.setEnabled(false);
				}
				// The enabling steps run before SampleRun is told the new mode, so the menus are
				// updated even if that call fails.
				m_sampleRun.setDisplayMode(DisplayModeChart.OTHER);
			}
		});
		
		m_menuItemSimpleMarker.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The two marker items form one group, so true here and false in the next listener
				// are the only values ever sent.
				m_sampleRun.setSimpleMarker(true);
			}
		});
		
		m_menuItemTraditionMarker.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSimpleMarker(false);
			}
		});
		
		m_menuItemSimpleAreaBoundary.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Simple boundary sends false and the symbolized item sends true, the reverse of
				// the marker pair's true for simple.
				m_sampleRun.setSymbolizedAreaBoundary(false);
			}
		});
		
		m_menuItemSymbolizedAreaBoundary.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSymbolizedAreaBoundary(true);
			}
		});
		
		m_menuItemDisplayText.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// A JCheckBoxMenuItem has already toggled its state when the action fires, so
				// isSelected gives the new value.
				m_sampleRun.setDisplayText(m_menuItemDisplayText.isSelected());
			}
		});
		
		m_menuItemDisplayMeta.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setDisplayMetaObject(m_menuItemDisplayMeta.isSelected());
			}
		});
		
		m_menuItemDisplaySounding.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Ticking sounding enables the safety depth menu and unticking disables it,
				// keeping that menu tied to the sounding state within the Other mode.
				m_menuSafeDepthSetting.setEnabled(m_menuItemDisplaySounding.isSelected());
				m_sampleRun.setDisplaySounding(m_menuItemDisplaySounding.isSelected());
			}
		});
		
		m_menuItemMinScaleable.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Because the item starts ticked, the first click sends false.
				m_sampleRun.setMinScaleable(m_menuItemMinScaleable.isSelected());
			}
		});
		
		//颜色模式
		m_menuItemDay.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The Day item sends DAY_BRIGHT; each of the three color items sends one fixed
				// ColourModeChart constant.
				m_sampleRun.setDisplayColorMode(ColourModeChart.DAY_BRIGHT);
			}
		});
		
		m_menuItemDusk.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setDisplayColorMode(ColourModeChart.DUSK);
			}
		});
		
		m_menuItemNight.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setDisplayColorMode(ColourModeChart.NIGHT);
			}
		});
		
		//等深线
		m_menuItemContour5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The contour value is the number in the item name, so choosing the 5 meter item
				// sends 5.
				m_sampleRun.setSafeCountour(5);
			}
		});
		
		m_menuItemContour10.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSafeCountour(10);
			}
		});
		
		m_menuItemContour30.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSafeCountour(30);
			}
		});
		
		m_menuItemContour50.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSafeCountour(50);
			}
		});
		
		//安全水深
		m_menuItemDepth5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Depth items send the same fixed numbers as the contour items, but only when the
				// safety depth menu is enabled.
				m_sampleRun.setSafeDepth(5);
			}
		});
		
		m_menuItemDepth10.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSafeDepth(10);
			}
		});
		
		m_menuItemDepth30.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSafeDepth(30);
			}
		});
		
		m_menuItemDepth50.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_sampleRun.setSafeDepth(50);
			}
		});
	}
}
