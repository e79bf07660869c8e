/*
 * Builds a window split into a left panel and a map control on the right. The left panel holds
 * three titled groups of two buttons above a four-column table. Every button hands its work to a
 * SampleRun, which is created when the window opens and shares the workspace, the map control and
 * the table's scroll pane. The two Add Data buttons first rename the table columns for their
 * workflow and then have SampleRun fill the table. All labels and column names come from getText,
 * in Chinese when the culture is zh-CN and in English otherwise.
 */
package com.torrerio.samplecode.spatialanalyst;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.ui.MapControl;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Main window of the linear referencing sample: the map control, the buttons of the two
 * workflows of SampleRun (routes, then line segments from the event table) and the table they
 * fill.
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Created in windowOpened rather than in the constructor, and disposed in windowClosing.
	 */
	private Workspace m_workspace;
	private MapControl m_mapControl;
	/**
	 * Null until the window opens, so every button handler depends on windowOpened having run.
	 */
	private SampleRun m_sampleRun;
	private JSplitPane m_splitPane;
	private JPanel m_panelLeft;
	private JScrollPane m_scrollPane;
	private JTable m_table;
	private JButton m_buttonAddRoads;
	private JButton m_buttonGenerateRoutes;
	private JButton m_buttonAddEventTable;
	private JButton m_buttonGenerateSpatialData;
	private JButton m_buttonConform;
	private JButton m_buttonReset;

	/**
	 * The frame is built and shown on the Swing event thread, as Swing components require.
	 */
	public static void main(String[] args) {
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
		// getSplitPane creates m_mapControl here, so it exists before windowOpened passes it to
		// SampleRun.
		this.setContentPane(getSplitPane());

		this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				m_workspace = new Workspace();
				// SampleRun gets the scroll pane rather than the table.
				m_sampleRun = new SampleRun(m_workspace, m_mapControl, m_scrollPane);
			}

			// The map control is disposed before the workspace.
			public void windowClosing(WindowEvent e) {
				m_mapControl.dispose();
				m_workspace.dispose();
			}
		});
	}

	/**
	 * Built once and reused on later calls. The left panel is 330 pixels wide at first.
	 */
	private JSplitPane getSplitPane() {
		if (m_splitPane == null) {
			m_splitPane = new JSplitPane();
			m_splitPane.setDividerLocation(330);
			m_splitPane.setLeftComponent(getPanelLeft());
			m_mapControl = new MapControl();
			m_splitPane.setRightComponent(m_mapControl);
		}
		return m_splitPane;
	}

	private JPanel getPanelLeft() {
		if (m_panelLeft == null) {
			m_panelLeft = new JPanel(new BorderLayout());
			// The three titled groups are stacked vertically, and each group shows its two buttons
			// side by side.
			JPanel buttons = new JPanel(new GridLayout(3, 1));
			JPanel routes = new JPanel(new GridLayout(1, 2));
			routes.setBorder(BorderFactory.createTitledBorder(getText("m_routes")));
			JPanel segments = new JPanel(new GridLayout(1, 2));
			segments.setBorder(BorderFactory.createTitledBorder(getText("m_segments")));
			JPanel table = new JPanel(new GridLayout(1, 2));
			table.setBorder(BorderFactory.createTitledBorder(getText("m_table")));
			buttons.add(routes);
			buttons.add(segments);
			buttons.add(table);
			m_panelLeft.add(buttons, BorderLayout.NORTH);

			// SampleRun fills four columns: vertex number, x, y, m of a route, or SMID, route ID,
			// start and end measure of an event. Each step 1 names the columns of its workflow,
			// which also gives them back to the empty model that Reset leaves.
			m_table = new JTable(new DefaultTableModel(getColumns("m_vertexColumns"), 0));
			m_scrollPane = new JScrollPane(m_table);
			m_panelLeft.add(m_scrollPane, BorderLayout.CENTER);

			// The column names are set before SampleRun fills the table, so the vertex rows appear
			// under vertex headings.
			m_buttonAddRoads = addButton(routes, "m_addRoads", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					((DefaultTableModel) m_table.getModel()).setColumnIdentifiers(getColumns("m_vertexColumns"));
					m_sampleRun.addDataForGenerateRoutes(m_table);
				}
			});
			// Uses whatever state the Add Data step of the same group left in SampleRun.
			m_buttonGenerateRoutes = addButton(routes, "m_generateRoutes", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.generateRoutes();
				}
			});
			// Switches the same table to the four event columns, replacing the vertex headings.
			m_buttonAddEventTable = addButton(segments, "m_addEventTable", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					((DefaultTableModel) m_table.getModel()).setColumnIdentifiers(getColumns("m_eventColumns"));
					m_sampleRun.addDataForGenerateSpatialData(m_table);
				}
			});
			m_buttonGenerateSpatialData = addButton(segments, "m_generateSpatialData", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.generateSpatialData();
				}
			});
			m_buttonConform = addButton(table, "m_conform", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A measure still being typed is committed first, so the row holds it.
					if (m_table.isEditing()) {
						m_table.getCellEditor().stopCellEditing();
					}
					// getSelectedRow returns -1 when no row is selected, and that value is passed
					// on unchanged.
					m_sampleRun.conform(m_table.getSelectedRow());
				}
			});
			m_buttonReset = addButton(table, "m_reset", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_sampleRun.reset();
				}
			});
		}
		return m_panelLeft;
	}

	/**
	 * Labels the button through getText, wires the listener and adds the button to the group. The
	 * button is also returned so the caller can keep it in a field.
	 */
	private JButton addButton(JPanel panel, String key, ActionListener listener) {
		JButton button = new JButton(getText(key));
		button.addActionListener(listener);
		panel.add(button);
		return button;
	}

	/**
	 * Splits a comma-separated label into column names, for example "No.,X,Y,M" into four columns.
	 * An unknown key yields "", which becomes a single empty column name.
	 */
	private Object[] getColumns(String key) {
		return getText(key).split(",");
	}

	private String getText(String key) {
		String text = "";
		// Any culture other than zh-CN falls to the English branch. A key matching no branch
		// leaves text as "".
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			if (key == "m_title")
				text = "线性参考";
			if (key == "m_routes")
				text = "生成路由";
			if (key == "m_segments")
				text = "生成动态分段";
			if (key == "m_table")
				text = "事件表";
			if (key == "m_addRoads")
				text = "添加数据";
			if (key == "m_generateRoutes")
				text = "生成路由";
			if (key == "m_addEventTable")
				text = "添加数据";
			if (key == "m_generateSpatialData")
				text = "生成动态分段";
			if (key == "m_conform")
				text = "应用";
			if (key == "m_reset")
				text = "重置";
			if (key == "m_vertexColumns")
				text = "序号,X,Y,M";
			if (key == "m_eventColumns")
				text = "SMID,路由标识,起始刻度,终止刻度";
		} else {
			if (key == "m_title")
				text = "Linear Referencing";
			if (key == "m_routes")
				text = "Routes";
			if (key == "m_segments")
				text = "Dynamic Segmentation";
			if (key == "m_table")
				text = "Event Table";
			if (key == "m_addRoads")
				text = "Add Data";
			if (key == "m_generateRoutes")
				text = "Generate Routes";
			if (key == "m_addEventTable")
				text = "Add Data";
			if (key == "m_generateSpatialData")
				text = "Generate";
			if (key == "m_conform")
				text = "Apply";
			if (key == "m_reset")
				text = "Reset";
			if (key == "m_vertexColumns")
				text = "No.,X,Y,M";
			if (key == "m_eventColumns")
				text = "SMID,Route ID,Start Measure,End Measure";
		}
		return text;
	}
}
