/*
 * Shows a map layout control under a two-row toolbar; every button, combo box and the print field
 * forwards the user's choice to a SampleRun. The workspace and SampleRun are made only when the
 * window opens, so an event that reaches a toolbar listener before windowOpened would find
 * m_sampleRun null. The layout control is created earlier, with the content pane, so it exists by
 * then. All visible text comes from getText, which picks Chinese or English by the current
 * culture.
 */
package com.torrerio.samplecode.layout;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.ui.Action;
import com.torrerio.ui.MapLayoutControl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Main window of the layout sample: the map layout control, and one control for each job of
 * SampleRun.
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Same order as the layout combo's entries. Index 0 is Select and index 2 is Zoom In, which
	 * maps to Action.ZOOMIN.
	 */
	private static final Action[] LAYOUT_ACTIONS = { Action.SELECT, Action.PAN, Action.ZOOMIN, Action.ZOOMOUT };
	/**
	 * The map combo has no Select entry, so here index 0 is PAN and index 2 is ZOOMOUT.
	 */
	private static final Action[] MAP_ACTIONS = { Action.PAN, Action.ZOOMIN, Action.ZOOMOUT };

	private Workspace m_workspace;
	private MapLayoutControl m_mapLayoutControl;
	private SampleRun m_sampleRun;
	private JPanel m_contentPane;
	private JPanel m_panelToolBar;
	private JButton m_buttonPoint;
	private JButton m_buttonLine;
	private JButton m_buttonRegion;
	private JButton m_buttonNorthArrow;
	private JButton m_buttonScale;
	private JButton m_buttonLock;
	private JButton m_buttonUnlock;
	private JComboBox<String> m_comboBoxLayoutAction;
	private JComboBox<String> m_comboBoxMapAction;
	private JTextField m_textFieldPrinter;
	private JButton m_buttonPrint;

	public static void main(String[] args) {
		// The frame is built and shown on the event dispatch thread. Swing runs the windowClosing
		// listeners before acting on EXIT_ON_CLOSE, so the disposal in initialize happens before
		// the JVM exits.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MainFrame frame = new MainFrame();
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setVisible(true);
			}
		});
	}

	public MainFrame() {
		initialize();
	}

	private void initialize() {
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setSize(900, 700);
		this.setTitle(getText("m_title"));
		// Building the content pane creates m_mapLayoutControl, which windowOpened later hands to
		// SampleRun.
		this.setContentPane(getJContentPane());

		this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				// Created here rather than in the constructor. Until this runs, m_workspace and
				// m_sampleRun are null.
				m_workspace = new Workspace();
				m_sampleRun = new SampleRun(m_workspace, m_mapLayoutControl);
			}

			public void windowClosing(WindowEvent e) {
				// The layout control is disposed first, then the workspace. Both were made by this
				// frame, so the frame releases them.
				m_mapLayoutControl.dispose();
				m_workspace.dispose();
			}
		});
	}

	private JPanel getJContentPane() {
		// Built once. Later calls return the same panel and do not make a second layout control.
		if (m_contentPane == null) {
			m_contentPane = new JPanel(new BorderLayout());
			m_contentPane.add(getPanelToolBar(), BorderLayout.NORTH);
			m_mapLayoutControl = new MapLayoutControl();
			m_contentPane.add(m_mapLayoutControl, BorderLayout.CENTER);
		}
		return m_contentPane;
	}

	private JPanel getPanelToolBar() {
		if (m_panelToolBar == null) {
			// Two rows: the drawing and lock buttons, then the actions and printing.
			m_panelToolBar = new JPanel(new GridLayout(2, 1));
			// The first row holds the drawing and lock buttons; the second holds the action combos
			// and the printer field.
			JPanel rowDraw = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JPanel rowAction = new JPanel(new FlowLayout(FlowLayout.LEFT));
			m_panelToolBar.add(rowDraw);
			m_panelToolBar.add(rowAction);
			m_buttonPoint = addButton(rowDraw, "m_point", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.drawPoint();
				}
			});
			m_buttonLine = addButton(rowDraw, "m_line", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.drawLine();
				}
			});
			m_buttonRegion = addButton(rowDraw, "m_region", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.drawRegion();
				}
			});
			m_buttonNorthArrow = addButton(rowDraw, "m_northArrow", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.drawNorthArrow();
				}
			});
			m_buttonScale = addButton(rowDraw, "m_scale", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.drawScale();
				}
			});
			m_buttonLock = addButton(rowDraw, "m_lock", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.lockGeoMap();
				}
			});
			m_buttonUnlock = addButton(rowDraw, "m_unlock", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.unLockGeoMap();
				}
			});

			rowAction.add(new JLabel(getText("m_layoutAction")));
			m_comboBoxLayoutAction = new JComboBox<String>(new String[] { getText("m_select"), getText("m_pan"), getText("m_zoomIn"), getText("m_zoomOut") });
			// Cleared before the listener is attached. Clearing fires an action event, and with
			// the listener already in place that event would index LAYOUT_ACTIONS with -1.
			m_comboBoxLayoutAction.setSelectedIndex(-1);
			m_comboBoxLayoutAction.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The selected position picks the action. For example, the user choosing Pan
					// gives index 1, which is Action.PAN.
					m_sampleRun.setAction(LAYOUT_ACTIONS[m_comboBoxLayoutAction.getSelectedIndex()]);
				}
			});
			rowAction.add(m_comboBoxLayoutAction);

			rowAction.add(new JLabel(getText("m_mapAction")));
			m_comboBoxMapAction = new JComboBox<String>(new String[] { getText("m_pan"), getText("m_zoomIn"), getText("m_zoomOut") });
			// Cleared before its listener for the same reason: an event with index -1 would fail
			// on MAP_ACTIONS.
			m_comboBoxMapAction.setSelectedIndex(-1);
			m_comboBoxMapAction.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.setMapAction(MAP_ACTIONS[m_comboBoxMapAction.getSelectedIndex()]);
				}
			});
			rowAction.add(m_comboBoxMapAction);

			// The printer name starts as the default print service's, empty when there is none.
			rowAction.add(new JLabel(getText("m_printer")));
			PrintService service = PrintServiceLookup.lookupDefaultPrintService();
			// Twelve columns wide. The user may overwrite the default name.
			m_textFieldPrinter = new JTextField(service == null ? "" : service.getName(), 12);
			rowAction.add(m_textFieldPrinter);
			m_buttonPrint = addButton(rowAction, "m_print", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reads the field at click time, so the name typed last is the one sent, not
					// the default.
					m_sampleRun.print(m_textFieldPrinter.getText());
				}
			});
		}
		return m_panelToolBar;
	}

	/**
	 * Labels, wires and places one button, and returns it so the caller can keep it in a field.
	 */
	private JButton addButton(JPanel row, String key, ActionListener listener) {
		JButton button = new JButton(getText(key));
		button.addActionListener(listener);
		row.add(button);
		return button;
	}

	private String getText(String key) {
		String text = "";
		// Only the exact culture "zh-CN" gets Chinese. Every other culture, including other
		// Chinese ones, gets English.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			// Keys are compared with ==, by reference. The literal keys used in this class are
			// interned and match, but an equal key built at run time would match none and give the
			// empty text.
			if (key == "m_title")
				text = "地图布局";
			if (key == "m_point")
				text = "画点";
			if (key == "m_line")
				text = "画线";
			if (key == "m_region")
				text = "画矩形";
			if (key == "m_northArrow")
				text = "指北针";
			if (key == "m_scale")
				text = "比例尺";
			if (key == "m_lock")
				text = "锁定地图";
			if (key == "m_unlock")
				text = "放开地图";
			if (key == "m_layoutAction")
				text = "布局操作";
			if (key == "m_mapAction")
				text = "地图操作";
			if (key == "m_select")
				text = "选择";
			if (key == "m_pan")
				text = "平移";
			if (key == "m_zoomIn")
				text = "放大";
			if (key == "m_zoomOut")
				text = "缩小";
			if (key == "m_printer")
				text = "打印机";
			if (key == "m_print")
				text = "打印";
		} else {
			if (key == "m_title")
				text = "Map Layout";
			if (key == "m_point")
				text = "Point";
			if (key == "m_line")
				text = "Line";
			if (key == "m_region")
				text = "Rectangle";
			if (key == "m_northArrow")
				text = "North Arrow";
			if (key == "m_scale")
				text = "Scale";
			if (key == "m_lock")
				text = "Lock Map";
			if (key == "m_unlock")
				text = "Unlock Map";
			if (key == "m_layoutAction")
				text = "Layout:";
			if (key == "m_mapAction")
				text = "Map:";
			if (key == "m_select")
				text = "Select";
			if (key == "m_pan")
				text = "Pan";
			if (key == "m_zoomIn")
				text = "Zoom In";
			if (key == "m_zoomOut")
				text = "Zoom Out";
			if (key == "m_printer")
				text = "Printer:";
			if (key == "m_print")
				text = "Print";
		}
		// A key with no match in either branch returns the initial empty text.
		return text;
	}
}
