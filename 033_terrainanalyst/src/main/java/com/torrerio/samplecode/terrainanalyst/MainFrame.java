/*
 * Builds a Swing window for running terrain analyses on a 3D scene. The left column picks a
 * dataset, picks one of five analysis modes with radio buttons, runs or clears the analysis, and
 * edits view shed parameters; the right side holds the SceneControl. The analysis work is handed
 * to SampleRun, which is created only when the window opens, so every handler that calls it
 * assumes windowOpened has already run. The chosen mode is kept in m_analystTypeFlag (0 to 4), and
 * clearResult reads it to decide which result layer to drop and which buttons to re-enable. The
 * m_isAnalyst flag stops the dataset combo box listener from reacting while the analyse button
 * removes and re-adds result names.
 */
package com.torrerio.samplecode.terrainanalyst;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.realspace.Camera;
import com.torrerio.ui.SceneControl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * <p> 组件展示：地形分析</p>
 */
public class MainFrame extends javax.swing.JFrame {
    /**
     * All five radio buttons join this one group, so Swing deselects the others when one is
     * chosen. The explicit setSelected(false) calls in each listener repeat what the group already
     * does.
     */
    private ButtonGroup buttongroup = new ButtonGroup();
    /**
     * Holds the dataset names from SampleRun.getDatasetList, plus the result names added after
     * each run ("ViewShedResult", "cutFillResult", "gridAspectResult", "gridSlopeResult"). The
     * string form of the selected item is the dataset name passed to every SampleRun analysis
     * call.
     */
    private JComboBox m_comboBoxDatasets;
    private static final long serialVersionUID = 1L;
    private JPanel panel_type;
    private JPanel panel_analyst;
    private JPanel panel_datasets;
    private JPanel panel_setting;
    /**
     * The three view shed fields start at 45 (start angle), 180 (view angle) and 10 (radius). They
     * are parsed only when the analyse button is pressed. Their key filter lets through only
     * digits and control characters, so a decimal point or minus sign cannot be typed.
     */
    private JTextField m_textFieldViewRadius;
    private JTextField m_textFieldViewAngle;
    private JTextField m_textFieldStartAngle;

    /**
     * Assigned in windowOpened, not in the constructor, so it is non-null only after the window
     * has opened.
     */
    private SampleRun m_sampleRun;
    private JRadioButton m_radioButtonVisibleViewShed;  // 可视域分析
    private JRadioButton m_radioButtonCutFill;  // 填挖方计算按钮
    private JRadioButton m_radioButtonCalculateAspect;  // 计算坡向按钮
    private JRadioButton m_radioButtonCalculateSlope;   // 计算坡度按钮
    private JRadioButton m_radioButtonVisible;      // 多点可视性分析按钮
    private JButton m_buttonSetFromPoint;  // 设定观察点按钮
    private JButton m_buttonSetToPoint;    // 设定被观察点
    private JButton m_buttonAnalyst;       // 开始分析按钮
    private JButton m_buttonClearResult;   // 清空分析结果按钮
    private JButton m_buttonSetFillCutRegion;  // 设定挖方区域按钮
    /**
     * Toggle button that attaches and detaches m_mouseMotion; m_labelGridValue shows the value
     * under the cursor while it is on.
     */
    private JButton m_buttonGridValue;
    private JLabel m_labelGridValue;
    private SceneControl m_sceneControl;
    /**
     * Counts presses of the grid-value button in a cycle of two: 1 means the motion listener is
     * attached, and 0 means it has been removed again.
     */
    private int m_clickCount;
    /**
     * Created in windowOpened and passed straight into the SampleRun constructor; this class does
     * not use it otherwise.
     */
    private Workspace m_workspace;  // 工作空间
    /**
     * True while the analyse handler runs. Removing the selected item from the combo box, or
     * adding the first item to an empty one, changes the selection and fires itemStateChanged, and
     * this flag makes that listener ignore those changes.
     */
    private boolean m_isAnalyst = false;
    /**
     * Mode code: 0 multi-point visibility, 1 view shed, 2 cut/fill, 3 aspect, 4 slope. It stays -1
     * until windowOpened sets it to 0, and at -1 clearResult falls to its default branch. The same
     * value is passed to SampleRun.setPoint.
     */
    private int m_analystTypeFlag = -1;


    // 鼠标移动事件
    private MouseMotionAdapter m_mouseMotion = new MouseMotionAdapter() {
        public void mouseMoved(MouseEvent e) {
            // Asks SampleRun for the value of the selected dataset at the cursor pixel. It runs on
            // every mouse move, so each motion event makes one call.
            double dValue = m_sampleRun.checkAnalysisResult(m_comboBoxDatasets.getSelectedItem().toString(), e.getX(), e.getY());
            // Appends the value to the localized prefix with nine decimals; for example, 123.5
            // prints as "123.500000000", with the decimal separator of the default locale.
            m_labelGridValue.setText(getText("m_labelGridValue") + String.format("%.9f", dValue));
        }
    };

	/**
	* <p>Title: main</p>
	* <p>canshu: String[] args</p>
	* <p>fanhuizhi: 无</p>
	* <p>miaoshu: 主函数入口中主要界面</p>
	*
	*/
    public static void main(String[] args) {

        // Builds and shows the frame on the event dispatch thread, where Swing components are
        // meant to be created.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    MainFrame frame = new MainFrame();
                    frame.setVisible(true);
                } catch (Exception e) {
                    // An exception thrown while the frame is built is only printed, and no window
                    // appears.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Create the frame.
     */
    public MainFrame() {
        // When the user closes the window, the window listeners, including windowClosing in
        // initialize, are notified first, and then the JVM exits.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JSplitPane splitPane = new JSplitPane();
        // The divider sits at 185 pixels to fit the control column, and disabling the split pane
        // stops the user from dragging it.
        splitPane.setDividerLocation(185);
        getContentPane().add(splitPane, BorderLayout.CENTER);

        splitPane.setEnabled(false);
        // Single-column GridBagLayout holding, from top to bottom, the dataset panel (row 0), type
        // panel (row 1), analyst panel (row 2) and settings panel (row 3).
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.setName("");
        // The same "title" text is also used as the frame title in initialize.
        panel.setBorder(new TitledBorder(null, getText("title"), TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null, null));
        splitPane.setLeftComponent(panel);

        panel_datasets = new JPanel();
        panel_datasets.setLayout(new GridBagLayout());
        panel_datasets.setBorder(new TitledBorder(null, getText("panel_datasets"), TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null, null));

        // The 5-pixel top inset separates the dataset box from the outer titled border.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        panel.add(panel_datasets, gridBagConstraints1);

        m_comboBoxDatasets = new JComboBox();
        // Switches the scene to the chosen dataset and sets which controls may be used: analyses
        // are offered only for source datasets, not for the result datasets listed after a run.
        m_comboBoxDatasets.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Skipped while the analyse handler is adding or removing result names, so those
                // list edits do not clear the new result or reload the scene.
                if (!m_isAnalyst) {
                    // Clears the current mode's result layer and resets the action buttons before
                    // the newly chosen dataset is added to the scene.
                    clearResult();
                    m_sampleRun.addDatasetToScene(m_comboBoxDatasets.getSelectedItem().toString());
                    // The aspect and slope results get their legend again whenever they are
                    // reselected, because clearResult drops the previous display.
                    if (m_comboBoxDatasets.getSelectedItem().toString().equals("gridAspectResult")) {
                        m_sampleRun.makeAspectLegend();
                    } else if (m_comboBoxDatasets.getSelectedItem().toString().equals("gridSlopeResult")) {
                        m_sampleRun.makeSlopeLegend();
                    }

                    // Choosing any of the four result names disables every mode and action
                    // control. Choosing a source dataset re-enables the five radios and the clear
                    // button, while the point, region and analyse buttons keep the states
                    // clearResult just gave them.
                    if (m_comboBoxDatasets.getSelectedItem().toString().equals("cutFillResult")
                            || m_comboBoxDatasets.getSelectedItem().toString().equals("ViewShedResult")
                            || m_comboBoxDatasets.getSelectedItem().toString().equals("gridSlopeResult")
                            || m_comboBoxDatasets.getSelectedItem().toString().equals("gridAspectResult")) {
                        m_radioButtonVisible.setEnabled(false);
                        m_radioButtonVisibleViewShed.setEnabled(false);
                        m_radioButtonCutFill.setEnabled(false);
                        m_radioButtonCalculateAspect.setEnabled(false);
                        m_radioButtonCalculateSlope.setEnabled(false);
                        m_buttonSetToPoint.setEnabled(false);
                        m_buttonSetFromPoint.setEnabled(false);
                        m_buttonSetFillCutRegion.setEnabled(false);
                        m_buttonAnalyst.setEnabled(false);
                        m_buttonClearResult.setEnabled(false);
                    } else {
                        m_radioButtonVisible.setEnabled(true);
                        m_radioButtonVisibleViewShed.setEnabled(true);
                        m_radioButtonCutFill.setEnabled(true);
                        m_radioButtonCalculateAspect.setEnabled(true);
                        m_radioButtonCalculateSlope.setEnabled(true);
                        m_buttonClearResult.setEnabled(true);
                    }
                }
            }
        });
        // ipadx 45 widens the combo box, and the negative ipady makes it 5 pixels shorter than its
        // preferred height.
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.ipadx = 45;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.ipady = -5;
        gridBagConstraints2.insets = new Insets(3, 0, 5, 0);
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.gridx = 0;
        panel_datasets.add(m_comboBoxDatasets, gridBagConstraints2);

        panel_type = new JPanel();
        panel_type.setLayout(new GridBagLayout());
        panel_type.setBorder(new TitledBorder(null, getText("panel_type"), TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null, null));

        // The type panel sits in row 1 with no insets, directly under the dataset panel.
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
        gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.gridy = 1;
        gridBagConstraints0.insets = new Insets(0, 0, 0, 0);
        panel.add(panel_type, gridBagConstraints0);

        // The five radios stack in rows 0 to 4 of the type panel and share the button group.
        m_radioButtonVisible = new JRadioButton();
        buttongroup.add(m_radioButtonVisible);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.ipadx = 42;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
        panel_type.add(m_radioButtonVisible, gridBagConstraints3);
        m_radioButtonVisible.setText(getText("m_radioButtonVisible"));
        m_radioButtonVisible.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Multi-point mode needs both an observing point and an observed point, so both
                // point buttons are enabled. Analyse stays disabled until the from-point button is
                // pressed, which enables it.
                if (m_radioButtonVisible.isSelected()) {
                    m_sampleRun.clearLayers();
                    m_buttonSetToPoint.setEnabled(true);
                    m_buttonSetFromPoint.setEnabled(true);
                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(true);
                    m_buttonSetFillCutRegion.setEnabled(false);
                    m_radioButtonVisibleViewShed.setSelected(false);
                    m_radioButtonCutFill.setSelected(false);
                    m_radioButtonCalculateAspect.setSelected(false);
                    m_radioButtonCalculateSlope.setSelected(false);
                    // Clears the tracking and screen layers so that markers and legends from the
                    // previous mode do not stay on screen.
                    m_sceneControl.getScene().getTrackingLayer().clear();
                    m_sceneControl.getScene().getScreenLayer().clear();
                    // Flies to a fixed camera pose for this mode, passing 2 as the second argument
                    // of fly. The view shed mode uses the same pose.
                    Camera camera = new Camera();
                    camera.setAltitude(777.7980910055339);
                    camera.setLatitude(40.80818268913308);
                    camera.setLongitude(116.45999693723758);
                    camera.setHeading(324.0659134644262);
                    camera.setTilt(81.27280917504113);
                    m_sceneControl.getScene().fly(camera, 2);

                } else {
                    m_buttonSetToPoint.setEnabled(false);
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(false);
                }
                // Multi-point mode does not use the view shed parameters, so their fields are
                // disabled.
                viewShedPanelEnableSetting(false);
                // The flag is written whichever branch ran, so clearResult and setPoint see this
                // mode from now on.
                m_analystTypeFlag = 0;
            }
        });

        m_radioButtonVisibleViewShed = new JRadioButton();
        buttongroup.add(m_radioButtonVisibleViewShed);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
        panel_type.add(m_radioButtonVisibleViewShed, gridBagConstraints4);
        m_radioButtonVisibleViewShed.setText(getText("m_radioButtonVisibleViewShed"));
        m_radioButtonVisibleViewShed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // View shed needs only an observing point, so the to-point button stays disabled,
                // and the parameter fields are enabled for editing.
                if (m_radioButtonVisibleViewShed.isSelected()) {
                    m_sampleRun.clearLayers();
                    m_buttonSetToPoint.setEnabled(false);
                    m_buttonSetFromPoint.setEnabled(true);
                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(true);
                    m_buttonSetFillCutRegion.setEnabled(false);
                    m_radioButtonVisible.setSelected(false);
                    m_radioButtonCutFill.setSelected(false);
                    m_radioButtonCalculateAspect.setSelected(false);
                    m_radioButtonCalculateSlope.setSelected(false);
                    viewShedPanelEnableSetting(true);
                    m_sceneControl.getScene().getTrackingLayer().clear();
                    m_sceneControl.getScene().getScreenLayer().clear();
                    Camera camera = new Camera();
                    camera.setAltitude(777.7980910055339);
                    camera.setLatitude(40.80818268913308);
                    camera.setLongitude(116.45999693723758);
                    camera.setHeading(324.0659134644262);
                    camera.setTilt(81.27280917504113);
                    m_sceneControl.getScene().fly(camera, 2);
                } else {
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(false);
                    // These setEditable calls are repeated by viewShedPanelEnableSetting(false)
                    // just below, which also disables the fields.
                    m_textFieldStartAngle.setEditable(false);
                    m_textFieldViewAngle.setEditable(false);
                    m_textFieldViewRadius.setEditable(false);
                    viewShedPanelEnableSetting(false);
                }
                m_analystTypeFlag = 1;
            }
        });

        m_radioButtonCutFill = new JRadioButton();
        buttongroup.add(m_radioButtonCutFill);
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 2;
        gridBagConstraints20.insets = new Insets(0, 0, 0, 0);
        panel_type.add(m_radioButtonCutFill, gridBagConstraints20);
        m_radioButtonCutFill.setText(getText("m_radioButtonCutFill"));
        m_radioButtonCutFill.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cut/fill uses a region instead of points. Only the region button starts enabled,
                // and analyse is turned on after the region button is pressed.
                if (m_radioButtonCutFill.isSelected()) {
                    m_sampleRun.clearLayers();
                    m_buttonSetToPoint.setEnabled(false);
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(true);
                    m_buttonSetFillCutRegion.setEnabled(true);
                    m_radioButtonVisible.setSelected(false);
                    m_radioButtonVisibleViewShed.setSelected(false);
                    m_radioButtonCalculateAspect.setSelected(false);
                    m_radioButtonCalculateSlope.setSelected(false);
                    m_sceneControl.getScene().getTrackingLayer().clear();
                    m_sceneControl.getScene().getScreenLayer().clear();
                    // Cut/fill flies to its own fixed pose, different from the visibility modes.
                    Camera camera = new Camera();
                    camera.setAltitude(2978.792310730554);
                    camera.setHeading(346.7982681611169);
                    camera.setLatitude(40.50486606557408);
                    camera.setLongitude(116.72080685043863);
                    camera.setTilt(75.62052148935814);
                    m_sceneControl.getScene().fly(camera, 2);
                } else {
                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(false);
                    m_buttonSetFillCutRegion.setEnabled(false);
                }
                // Set even in the deselected branch, and followed by disabling the view shed
                // fields, as the other non-view-shed modes do.
                m_analystTypeFlag = 2;
                viewShedPanelEnableSetting(false);
            }
        });

        m_radioButtonCalculateAspect = new JRadioButton();
        buttongroup.add(m_radioButtonCalculateAspect);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 3;
        gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
        panel_type.add(m_radioButtonCalculateAspect, gridBagConstraints5);
        m_radioButtonCalculateAspect.setText(getText("m_radioButtonCalculateAspect"));
        m_radioButtonCalculateAspect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Aspect needs no point or region, so analyse is enabled at once.
                if (m_radioButtonCalculateAspect.isSelected()) {
                    m_sampleRun.clearLayers();
                    m_buttonSetToPoint.setEnabled(false);
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonAnalyst.setEnabled(true);
                    m_buttonClearResult.setEnabled(true);
                    m_buttonSetFillCutRegion.setEnabled(false);

                    m_radioButtonVisible.setSelected(false);
                    m_radioButtonVisibleViewShed.setSelected(false);
                    m_radioButtonCutFill.setSelected(false);
                    m_radioButtonCalculateSlope.setSelected(false);
                    m_sceneControl.getScene().getTrackingLayer().clear();
                    m_sceneControl.getScene().getScreenLayer().clear();

                    // Aspect and slope share this same fixed camera pose.
                    Camera camera = new Camera();

                    camera.setAltitude(1519.165273762308);
                    camera.setHeading(308.1090983000879);
                    camera.setLatitude(40.56168138401964);
                    camera.setLongitude(116.78543164022058);
                    camera.setTilt(79.91188163609938);
                    m_sceneControl.getScene().fly(camera, 2);
                } else {

                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(false);

                }
                viewShedPanelEnableSetting(false);
                m_analystTypeFlag = 3;
            }
        });

        m_radioButtonCalculateSlope = new JRadioButton();
        buttongroup.add(m_radioButtonCalculateSlope);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
        panel_type.add(m_radioButtonCalculateSlope, gridBagConstraints6);
        m_radioButtonCalculateSlope.setText(getText("m_radioButtonCalculateSlope"));
        m_radioButtonCalculateSlope.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Mirrors the aspect branch: no inputs are needed beforehand, so analyse is
                // enabled immediately.
                if (m_radioButtonCalculateSlope.isSelected()) {
                    m_sampleRun.clearLayers();
                    m_buttonSetToPoint.setEnabled(false);
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonAnalyst.setEnabled(true);
                    m_buttonClearResult.setEnabled(true);
                    m_buttonSetFillCutRegion.setEnabled(false);

                    m_radioButtonVisible.setSelected(false);
                    m_radioButtonVisibleViewShed.setSelected(false);
                    m_radioButtonCutFill.setSelected(false);
                    m_radioButtonCalculateAspect.setSelected(false);

                    m_sceneControl.getScene().getTrackingLayer().clear();
                    m_sceneControl.getScene().getScreenLayer().clear();

                    Camera camera = new Camera();

                    camera.setAltitude(1519.165273762308);
                    camera.setHeading(308.1090983000879);
                    camera.setLatitude(40.56168138401964);
                    camera.setLongitude(116.78543164022058);
                    camera.setTilt(79.91188163609938);
                    m_sceneControl.getScene().fly(camera, 2);

                } else {

                    m_buttonAnalyst.setEnabled(false);
                    m_buttonClearResult.setEnabled(false);
                }
                viewShedPanelEnableSetting(false);
                // Mode 4 makes clearResult remove the slope result layer.
                m_analystTypeFlag = 4;
            }
        });
        panel_analyst = new JPanel();
        panel_analyst.setLayout(new GridBagLayout());
        // The analyst panel is held near 160 to 170 by 200 to 210 pixels so its column of buttons
        // does not stretch; the ipady of 40 on its constraints adds extra height.
        panel_analyst.setMinimumSize(new Dimension(160, 200));
        panel_analyst.setPreferredSize(new Dimension(170, 210));
        panel_analyst.setMaximumSize(new Dimension(160, 200));

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.ipady = 40;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.insets = new Insets(0, 0, 0, 0);
        panel.add(panel_analyst, gridBagConstraints7);
        panel_analyst.setBorder(new TitledBorder(null, getText("panel_analyst"), TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null, null));

        // Each action button gets a preferred size of 125 by 30 and takes its own row in the
        // analyst panel: rows 0 to 5 for the buttons and row 6 for the value label.
        m_buttonSetFromPoint = new JButton();
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.ipady = -5;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 0;
        gridBagConstraints8.insets = new Insets(0, 0, 0, 0);
        panel_analyst.add(m_buttonSetFromPoint, gridBagConstraints8);
        m_buttonSetFromPoint.setPreferredSize(new Dimension(125, 30));
        m_buttonSetFromPoint.setText(getText("m_buttonSetFromPoint"));
        m_buttonSetFromPoint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Passes true together with the current mode flag. Analyse is then enabled as soon
                // as the call returns, since multi-point and view shed runs both start from an
                // observing point.
                m_sampleRun.setPoint(true, m_analystTypeFlag);
                m_buttonAnalyst.setEnabled(true);
            }
        });

        m_buttonSetToPoint = new JButton();
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.ipady = -5;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.insets = new Insets(5, 0, 0, 0);
        panel_analyst.add(m_buttonSetToPoint, gridBagConstraints9);
        m_buttonSetToPoint.setPreferredSize(new Dimension(125, 30));
        m_buttonSetToPoint.setText(getText("m_buttonSetToPoint"));
        m_buttonSetToPoint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Passes false and the current mode flag, as opposed to true from the from-point
                // button. Unlike the from-point button, it does not enable analyse.
                if (m_buttonSetToPoint.isEnabled()) {
                    m_sampleRun.setPoint(false, m_analystTypeFlag);
                }
            }
        });

        m_buttonSetFillCutRegion = new JButton();
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.ipady = -5;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.insets = new Insets(5, 0, 0, 0);
        panel_analyst.add(m_buttonSetFillCutRegion, gridBagConstraints10);
        m_buttonSetFillCutRegion.setPreferredSize(new Dimension(125, 30));
        m_buttonSetFillCutRegion.setText(getText("m_buttonSetFillCutRegion"));
        m_buttonSetFillCutRegion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Disabled before setRegion, so one region is set per run. The cut/fill branch of
                // the analyse handler and clearResult case 2 turn it back on.
                m_buttonSetFillCutRegion.setEnabled(false);
                m_sampleRun.setRegion();
                m_buttonAnalyst.setEnabled(true);
            }
        });

        m_buttonAnalyst = new JButton();
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.ipady = -5;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 3;
        gridBagConstraints11.insets = new Insets(5, 0, 0, 0);
        panel_analyst.add(m_buttonAnalyst, gridBagConstraints11);
        m_buttonAnalyst.setPreferredSize(new Dimension(125, 30));
        m_buttonAnalyst.setText(getText("m_buttonAnalyst"));
        m_buttonAnalyst.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before any combo box edits below, and reset both at the end and on the early
                // return, so the dataset listener is never left switched off.
                m_isAnalyst = true;
                m_buttonAnalyst.setEnabled(false);
                // Called before the mode is checked, so it runs for every mode.
                m_sampleRun.removeMouseListner();
                // Multi-point visibility passes the selected dataset name directly; its result is
                // not added to the combo box.
                if (m_radioButtonVisible.isSelected()) {
                    m_sceneControl.getScene().getScreenLayer().clear();
                    // 多点通视分析
                    m_sampleRun.doVisibilityAnalyst(m_comboBoxDatasets.getSelectedItem().toString());
                }

                // Read once, before the branches below remove and re-add result names, which can
                // move the combo box selection.
                String strSelectedItem = m_comboBoxDatasets.getSelectedItem().toString();
                // The three fields are parsed on every run, whatever the mode. Text that
                // Double.parseDouble rejects stops only a view shed run; other modes do not use
                // the values.
                double dStartAngular = 0;
                double dViewAngular = 0;
                double dViewRadius = 0;
                try {
                    dStartAngular = Double.parseDouble(m_textFieldStartAngle.getText());
                    dViewAngular = Double.parseDouble(m_textFieldViewAngle.getText());
                    dViewRadius = Double.parseDouble(m_textFieldViewRadius.getText());
                } catch (NumberFormatException ex) {
                    if (m_radioButtonVisibleViewShed.isSelected()) {
                        JOptionPane.showMessageDialog(m_sceneControl, getText("showMessage"));
                        // Restores the state from before the press, so the user can correct the
                        // fields and press analyse again; an emptied field, for example, ends up
                        // here.
                        m_isAnalyst = false;
                        m_buttonAnalyst.setEnabled(true);
                        return;
                    }
                }

                // The button group allows only one selected radio, so at most one of these mode
                // branches runs on a press.
                if (m_radioButtonVisibleViewShed.isSelected()) {
                    m_sceneControl.getScene().getScreenLayer().clear();
                    // The from-point button is re-enabled so another observer can be placed for
                    // the next run.
                    m_buttonSetFromPoint.setEnabled(true);
                    m_buttonSetToPoint.setEnabled(false);
                    // removeItem does nothing if the name is absent, so the first run only adds
                    // it. For example, [A, ViewShedResult] becomes [A] and then [A,
                    // ViewShedResult] again, so repeated runs never list the name twice.
                    m_comboBoxDatasets.removeItem("ViewShedResult");
                    m_sampleRun.doCalculateViewShed(strSelectedItem, dStartAngular, dViewAngular, dViewRadius);
                    m_comboBoxDatasets.addItem("ViewShedResult");
                }

                // After cut/fill, the region button is re-enabled and analyse stays disabled until
                // a new region is set.
                if (m_radioButtonCutFill.isSelected()) {
                    m_sceneControl.getScene().getScreenLayer().clear();
                    m_buttonSetFillCutRegion.setEnabled(true);
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonSetToPoint.setEnabled(false);
                    m_buttonAnalyst.setEnabled(false);
                    m_comboBoxDatasets.removeItem("cutFillResult");
                    m_sampleRun.doCalculateCutFillByRegion(strSelectedItem);
                    m_comboBoxDatasets.addItem("cutFillResult");
                }

                // The aspect result is recolored and given a legend using the layer name
                // "gridAspectResult@BeijingDEM", which is the same name clearResult case 3
                // removes.
                if (m_radioButtonCalculateAspect.isSelected()) {
                    m_sceneControl.getScene().getScreenLayer().clear();
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonSetToPoint.setEnabled(false);
                    m_comboBoxDatasets.removeItem("gridAspectResult");
                    m_sampleRun.calculateAspect(strSelectedItem);
                    m_sampleRun.changeAspectResultColorTable("gridAspectResult@BeijingDEM");
                    m_sampleRun.makeAspectLegend();
                    m_comboBoxDatasets.addItem("gridAspectResult");
                }
                // Same sequence as aspect, with the slope result layer
                // "gridSlopeResult@BeijingDEM", which clearResult case 4 removes.
                if (m_radioButtonCalculateSlope.isSelected()) {
                    m_sceneControl.getScene().getScreenLayer().clear();
                    m_buttonSetFromPoint.setEnabled(false);
                    m_buttonSetToPoint.setEnabled(false);
                    m_comboBoxDatasets.removeItem("gridSlopeResult");
                    m_sampleRun.calculateSlope(strSelectedItem);
                    m_sampleRun.changeSlopeResultColorTable("gridSlopeResult@BeijingDEM");
                    m_sampleRun.makeSlopeLegend();
                    m_comboBoxDatasets.addItem("gridSlopeResult");
                }
                m_isAnalyst = false;
                // Analyse itself stays disabled after a run. Aspect and slope get it back through
                // clearResult or by reselecting the mode, and the point modes get it back through
                // the from-point button.
                m_buttonClearResult.setEnabled(true);
            }
        });

        m_buttonClearResult = new JButton();
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.ipady = -5;
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 4;
        gridBagConstraints12.insets = new Insets(5, 0, 0, 0);
        panel_analyst.add(m_buttonClearResult, gridBagConstraints12);
        m_buttonClearResult.setPreferredSize(new Dimension(125, 30));
        m_buttonClearResult.setText(getText("m_buttonClearResult"));
        m_buttonClearResult.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The same reset the dataset listener performs, driven by the current
                // m_analystTypeFlag.
                clearResult();
            }
        });
        m_buttonGridValue = new JButton();
        m_buttonGridValue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The counter goes 0 to 1 on the first press, attaching the listener and greying
                // the button. It goes 1 to 2 on the next press, where it is reset to 0, the
                // listener is removed and the button turns white. The first test comes before the
                // reset, so one press never does both.
                m_clickCount++;
                if (m_clickCount == 1) {
                    m_buttonGridValue.setBackground(Color.gray);
                    m_sceneControl.addMouseMotionListener(m_mouseMotion);
                }
                if (m_clickCount == 2) {
                    m_clickCount = 0;
                    m_buttonGridValue.setBackground(Color.WHITE);
                    m_sceneControl.removeMouseMotionListener(m_mouseMotion);
                }
            }
        });
        m_buttonGridValue.setText(getText("m_buttonGridValue"));
        GridBagConstraints gridBagConstraints86 = new GridBagConstraints();
        gridBagConstraints86.ipadx = 25;
        gridBagConstraints86.anchor = GridBagConstraints.WEST;
        gridBagConstraints86.insets = new Insets(5, 0, 0, 0);
        gridBagConstraints86.ipady = -5;
        gridBagConstraints86.gridy = 5;
        gridBagConstraints86.gridx = 0;
        panel_analyst.add(m_buttonGridValue, gridBagConstraints86);
        // Row 6 shows the grid value in bold red, empty until the motion listener writes to it.
        m_labelGridValue = new JLabel();
        m_labelGridValue.setForeground(new Color(255, 0, 0));
        m_labelGridValue.setFont(new Font("", Font.BOLD, 11));
        m_labelGridValue.setText("");
        GridBagConstraints gridBagConstraints87 = new GridBagConstraints();
        gridBagConstraints87.anchor = GridBagConstraints.WEST;
        gridBagConstraints87.insets = new Insets(10, 0, 10, 0);
        gridBagConstraints87.gridy = 6;
        gridBagConstraints87.gridx = 0;
        panel_analyst.add(m_labelGridValue, gridBagConstraints87);
        // Bottom panel for the view shed start angle, view angle and radius. The weighty of 1.0 on
        // its constraints makes this row take the column's spare height, and the NORTH anchor
        // keeps the fields at the top.
        panel_setting = new JPanel();
        panel_setting.setLayout(new GridBagLayout());
        panel_setting.setToolTipText("");
        panel_setting.setBorder(new TitledBorder(new TitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null, null), getText("panel_setting"),
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.anchor = GridBagConstraints.NORTH;
        gridBagConstraints13.weighty = 1.0;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 3;
        gridBagConstraints13.insets = new Insets(0, 0, 0, 0);
        panel.add(panel_setting, gridBagConstraints13);
        JLabel label1 = new JLabel();
        label1.setText(getText("m_labelStartAngle"));
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 0;
        gridBagConstraints14.insets = new Insets(5, 0, 0, 0);
        panel_setting.add(label1, gridBagConstraints14);
        // Default start angle 45. The text stays as typed until analyse parses it with
        // Double.parseDouble.
        m_textFieldStartAngle = new JTextField("45");
        m_textFieldStartAngle.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent keyevent) {
                char vchar = keyevent.getKeyChar();
                // validating shows its dialog for any rejected character, including a space.
                if (!validating(String.valueOf(vchar))) {
                    // The rejected key is replaced with char 0, which the text field's typing
                    // action does not insert, so the key is dropped after the message has been
                    // shown.
                    keyevent.setKeyChar((char) 0);
                }
            }
        });
        // Pressing Enter checks the whole text. The return value is ignored, so this only shows
        // the message when the text holds something other than digits and control characters.
        m_textFieldStartAngle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                validating(m_textFieldStartAngle.getText());
            }
        });
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.insets = new Insets(3, 0, 0, 0);
        panel_setting.add(m_textFieldStartAngle, gridBagConstraints15);

        JLabel label = new JLabel();
        label.setText(getText("m_labelViewAngle"));
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 2;
        gridBagConstraints16.insets = new Insets(5, 0, 0, 0);
        panel_setting.add(label, gridBagConstraints16);
        // Default view angle 180, filtered keystroke by keystroke like the start angle field.
        m_textFieldViewAngle = new JTextField("180");
        m_textFieldViewAngle.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent keyevent) {
                char vchar = keyevent.getKeyChar();
                if (!validating(String.valueOf(vchar))) {
                    keyevent.setKeyChar((char) 0);
                }
            }
        });
        m_textFieldViewAngle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                validating(m_textFieldViewAngle.getText());
            }
        });
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 3;
        gridBagConstraints17.insets = new Insets(3, 0, 0, 0);
        panel_setting.add(m_textFieldViewAngle, gridBagConstraints17);

        JLabel label11 = new JLabel();
        label11.setText(getText("m_labelViewRadius"));
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 4;
        gridBagConstraints18.insets = new Insets(5, 0, 0, 0);
        panel_setting.add(label11, gridBagConstraints18);
        // Default radius 10. Unlike the other two fields, this one has no Enter handler and relies
        // only on the key filter.
        m_textFieldViewRadius = new JTextField("10");
        m_textFieldViewRadius.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent keyevent) {
                char vchar = keyevent.getKeyChar();
                if (!validating(String.valueOf(vchar))) {
                    keyevent.setKeyChar((char) 0);
                }
            }
        });
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        // ipadx 140 sets the width of the settings column, since every field in it fills
        // horizontally.
        gridBagConstraints19.ipadx = 140;
        gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 5;
        gridBagConstraints19.insets = new Insets(3, 0, 5, 0);
        panel_setting.add(m_textFieldViewRadius, gridBagConstraints19);

        // The scene control fills the right side of the split pane. The handlers reach the scene
        // through it, and SampleRun receives it in windowOpened.
        m_sceneControl = new SceneControl();
        splitPane.setRightComponent(m_sceneControl);

        // Called last because its window listener touches components that must already exist.
        initialize();
    }

    private void initialize() {

        // The frame opens maximized, and the fixed 1042 by 838 size is also set.
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        setSize(1042, 838);
        setTitle(getText("title"));
        this.addWindowListener(new WindowAdapter() {

            // On first open this connects SampleRun, fills the dataset list and sets the start
            // state to multi-point visibility. Adding the first item to the empty combo box
            // selects it and runs the item listener, while mode -1 sends clearResult to its
            // default branch.
            public void windowOpened(WindowEvent e) {
                m_workspace = new Workspace();
                m_sampleRun = new SampleRun(m_workspace, m_sceneControl);
                ArrayList datasetList = m_sampleRun.getDatasetList();
                for (int i = 0; i < datasetList.size(); i++) {
                    m_comboBoxDatasets.addItem(datasetList.get(i));
                }
                // setSelectedIndex(0) needs at least one dataset in the list; with an empty list
                // it throws.
                m_comboBoxDatasets.setSelectedIndex(0);
                // setSelected does not fire action listeners, so the state the multi-point radio
                // handler would set is applied by hand here, without its clearLayers call or
                // camera flight.
                m_radioButtonVisible.setSelected(true);
                m_buttonSetToPoint.setEnabled(true);
                m_buttonSetFromPoint.setEnabled(true);
                m_buttonAnalyst.setEnabled(false);
                m_buttonClearResult.setEnabled(true);
                m_buttonSetFillCutRegion.setEnabled(false);
                m_radioButtonVisibleViewShed.setSelected(false);
                m_radioButtonCutFill.setSelected(false);
                m_radioButtonCalculateAspect.setSelected(false);
                m_radioButtonCalculateSlope.setSelected(false);
                m_sceneControl.getScene().getTrackingLayer().clear();
                m_sceneControl.getScene().getScreenLayer().clear();
                viewShedPanelEnableSetting(false);
                // From here on, clearResult and setPoint treat the session as multi-point
                // visibility until another radio is chosen.
                m_analystTypeFlag = 0;
            }

            public void windowClosing(WindowEvent e) {
                // SampleRun's datasets are removed before the scene control is disposed, and all
                // of this runs before the JVM exit from EXIT_ON_CLOSE.
                m_sampleRun.removeDataset();
                m_sceneControl.dispose();
            }

        });
    }

    /**
     * Returns true only if the value is all digits (or control keys such as Backspace and Delete,
     * which a keyTyped event also carries). On any other value it shows the localized
     * message over the scene control and returns false.
     */
    private boolean validating(String value) {
        boolean mark = true;
        // The pattern accepts any run of digits and control characters. For example, "180" and a
        // typed Backspace pass, while "4.5" and "-3" fail.
        if (!Pattern.matches("^[0-9\\p{Cntrl}]*$", value)) {
            mark = false;
            // 非数字的话给出提示
            JOptionPane.showMessageDialog(m_sceneControl, getText("showMessage"));
        }
        return mark;
    }

    /**
     * 可视域分析面板组件的可用性设置
     */
    private void viewShedPanelEnableSetting(boolean mark) {
        // Both editable and enabled are switched. A disabled field is also greyed out and cannot
        // take focus, so it does not receive typed keys.
        m_textFieldStartAngle.setEditable(mark);
        m_textFieldViewAngle.setEditable(mark);
        m_textFieldViewRadius.setEditable(mark);
        m_textFieldStartAngle.setEnabled(mark);
        m_textFieldViewAngle.setEnabled(mark);
        m_textFieldViewRadius.setEnabled(mark);
    }

    /**
     * Resets the scene and the action buttons for the current mode. Analyse is first enabled, then
     * each case overrides it; the default case, reached at mode -1 during startup, leaves it
     * enabled.
     */
    private void clearResult() {

        m_buttonAnalyst.setEnabled(true);
        // Clears SampleRun's layers before any case runs, so the result layer is removed by name
        // afterwards.
        m_sampleRun.clearLayers();
        switch (m_analystTypeFlag) {
            case 0:
                m_buttonSetFromPoint.setEnabled(true);
                m_buttonSetToPoint.setEnabled(true);
                m_buttonAnalyst.setEnabled(false);
                break;    // 多点通视
            case 1:
                // Each result layer is removed only if the scene lists it, so clearing twice, or
                // clearing before any run, changes nothing in the scene.
                if (m_sceneControl.getScene().getLayers().contains("ViewShedResult")) {
                    m_sceneControl.getScene().getLayers().remove("ViewShedResult");
                }
                m_buttonSetFromPoint.setEnabled(true);
                m_buttonAnalyst.setEnabled(false);
                break;    // 可视域
            case 2:
                if (m_sceneControl.getScene().getLayers().contains("cutFillResult")) {
                    m_sceneControl.getScene().getLayers().remove("cutFillResult");
                }
                // Cut/fill returns to waiting for a new region, with analyse off until the region
                // button is pressed.
                m_buttonSetFillCutRegion.setEnabled(true);
                m_buttonAnalyst.setEnabled(false);
                break;    // 填挖方
            case 3:
                // Aspect and slope need no inputs, so analyse stays on right after a clear.
                m_buttonAnalyst.setEnabled(true);
                if (m_sceneControl.getScene().getLayers().contains("gridAspectResult@BeijingDEM")) {
                    m_sceneControl.getScene().getLayers().remove("gridAspectResult@BeijingDEM");
                }
                break;    // 坡向
            case 4:
                m_buttonAnalyst.setEnabled(true);
                if (m_sceneControl.getScene().getLayers().contains("gridSlopeResult@BeijingDEM")) {
                    m_sceneControl.getScene().getLayers().remove("gridSlopeResult@BeijingDEM");
                }
                break;    // 坡度
            default:
                break;
        }
    }

	/**
	* <p>Title: getText</p>
	* <p>canshu: String key</p>
	* <p>fanhuizhi: String(控件内容)</p>
	* <p>miaoshu: 中文版和英文版控件内容选择</p>
	*
	*/
    private String getText(String key) {
        // An unknown key returns this empty text. Each if is tested on its own, and at most one
        // matches because the keys are distinct.
        String text = "";
        // Only the exact culture "zh-CN" selects Chinese; every other culture falls to the English
        // branch.
        if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
            // Keys are compared by reference. This matches because every caller in this class
            // passes a string literal, and equal literals are one interned object, so a key built
            // at runtime would fall through to the empty text.
            if (key == "title") {
                text = "地形分析";
            }
            if (key == "m_labelGridValue") {
                text = "栅格值：";
            }
            if (key == "panel_datasets") {
                text = "请选择要分析的数据集：";
            }
            if (key == "panel_type") {
                text = "请选择地形分析的类型：";
            }
            if (key == "m_radioButtonVisible") {
                text = "多点可视性分析";
            }
            if (key == "m_radioButtonVisibleViewShed") {
                text = "可视域分析  ";
            }
            if (key == "m_radioButtonCutFill") {
                text = "填挖方计算  ";
            }
            if (key == "m_radioButtonCalculateAspect") {
                text = "计算坡向    ";
            }
            if (key == "m_radioButtonCalculateSlope") {
                text = "计算坡度 ";
            }
            if (key == "panel_analyst") {
                text = "分析";
            }
            if (key == "m_buttonSetFromPoint") {
                text = "设置观测点";
            }
            if (key == "m_buttonSetToPoint") {
                text = "设置被观测点";
            }
            if (key == "m_buttonSetFillCutRegion") {
                text = "设置挖方区域";
            }
            if (key == "m_buttonAnalyst") {
                text = "开始分析";
            }
            if (key == "m_buttonClearResult") {
                text = "清空析结果";
            }
            if (key == "m_buttonGridValue") {
                text = "查看栅格值";
            }
            if (key == "m_labelStartAngle") {
                text = "观测点起始方位角：";
            }
            if (key == "m_labelViewAngle") {
                text = "观测角度：";
            }
            if (key == "m_labelViewRadius") {
                text = "观测半径：";
            }
            // Shown both by validating and by the analyse handler when a view shed field fails to
            // parse.
            if (key == "showMessage") {
                text = "请输入数字！";
            }
            if (key == "panel_setting") {
                text = "可视域分析配置";
            }
        } else {
            // The English branch offers the same keys as the Chinese one, so a key missing from
            // either branch returns an empty label in that language.
            if (key == "title") {
                text = "Terrainanalyst";
            }
            if (key == "m_labelGridValue") {
                text = "Grid values :";
            }
            if (key == "panel_datasets") {
                text = "Select the dataset you want to analyze：";
            }
            if (key == "panel_type") {
                text = "Please select the type of terrainanalysis：";
            }
            if (key == "m_radioButtonVisible") {
                text = "Multi-point visibility analysis";
            }
            if (key == "m_radioButtonVisibleViewShed") {
                text = "Visual field analysis";
            }
            if (key == "m_radioButtonCutFill") {
                text = "Fill & excavation calculation ";
            }
            if (key == "m_radioButtonCalculateAspect") {
                text = "Aspect calculation  ";
            }
            if (key == "m_radioButtonCalculateSlope") {
                text = "Calculate slope ";
            }
            if (key == "panel_analyst") {
                text = "Analysis";
            }
            if (key == "m_buttonSetFromPoint") {
                text = "Set observing points";
            }
            if (key == "m_buttonSetToPoint") {
                text = "Set observation points";
            }
            if (key == "m_buttonSetFillCutRegion") {
                text = "Set excavation area";
            }
            if (key == "m_buttonAnalyst") {
                text = "Start analysis";
            }
            if (key == "m_buttonClearResult") {
                text = "Empty analysis results";
            }
            if (key == "m_buttonGridValue") {
                text = "View grid values";
            }
            if (key == "m_labelStartAngle") {
                text = "Initial azimuth of observation point :";
            }
            if (key == "m_labelViewAngle") {
                text = "Observation angle :";
            }
            if (key == "m_labelViewRadius") {
                text = "Observation radius :";
            }
            // The same message key as in the Chinese branch, used by validating and by the analyse
            // handler.
            if (key == "showMessage") {
                text = "Please input number!";
            }
            if (key == "panel_setting") {
                text = "ViewShed analysis configuration";
            }
        }
        return text;
    }
}
