/*
 * Builds a Swing window with a 3D scene view in the centre and a column of controls on the left,
 * and passes each control action to a SampleRun helper that does the scene work. Each component is
 * created lazily by its own getter the first time the layout asks for it, so the constructor
 * builds the whole component tree in one pass through getJContentPane. SampleRun and the Workspace
 * are created only when the window opens; at that point the window fills the scene list and sets
 * the check boxes to match the scene. Button and check box listeners enable and disable related
 * controls together. All visible text comes from a two-language lookup keyed on the current
 * culture.
 */
package com.torrerio.samplecode.realspace;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.realspace.Scene;
import com.torrerio.realspace.SceneOpenedEvent;
import com.torrerio.realspace.SceneOpenedListener;
import com.torrerio.ui.Action3D;
import com.torrerio.ui.SceneControl;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * 类MainFrame.java的实现描述：可视化界面，调用SampleRun.java中的公有方法
 */

public class MainFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Helper that every listener below delegates to. It stays null until windowOpened creates it,
	 * so the handlers work only once the window has opened.
	 */
	private SampleRun m_sampleRun;

	/**
	 * Created in windowOpened and handed to SampleRun. windowClosing disposes it after the scene
	 * control, and skips it if the window never opened.
	 */
	private Workspace m_workspace;

	private JPanel m_contentPane;

	private JPanel m_operPanel;

	/**
	 * Created by getSceneControl during layout, before the window opens. SampleRun is built around
	 * this same instance, and the listeners read its scene and layers at event time.
	 */
	private SceneControl m_sceneControl;

	private JPanel m_panelOperateScene;

	private JPanel m_panelViewScene;

	/**
	 * Pan, Select, Refresh and View Entire work as a group. The clicked button disables itself and
	 * enables the other three, so the disabled one marks the last choice.
	 */
	private JButton m_buttonSelect;

	private JButton m_buttonRefresh;

	private JButton m_buttonViewEntire;

	private JButton m_buttonPan;

	private JPanel m_panelOpenScene;

	/**
	 * AWT list of scene names. It is filled in windowOpened and updated by Save and Delete, and
	 * picking an entry opens that scene.
	 */
	private Choice m_scenesChoice;

	private JButton m_buttonClose;

	private JButton m_buttonDelete;

	private JPanel m_panelSaveScene;

	private JTextField m_textFieldName;

	private JButton m_buttonSave;

	private JPanel m_panelElements;

	/**
	 * Scene element check boxes. Each one forwards its state to SampleRun from an item listener,
	 * so setting them from the scene also calls the matching setter.
	 */
	private JCheckBox m_checkBoxNavigation;

	private JCheckBox m_checkBoxStatusBar;

	private JCheckBox m_checkBoxScaleLegend;

	private JCheckBox m_checkBoxSun;

	private JCheckBox m_checkBoxAtmosphere;

	private JCheckBox m_checkBoxOcean;

	private JCheckBox m_checkBoxLatLonGrid;

	private JCheckBox m_checkBoxLatLonGridText;

	private JPanel m_panelUnderground;

	/**
	 * Follows the underground box: it is checked when underground is turned on and cleared when it
	 * is turned off.
	 */
	private JCheckBox checkBoxTransparency;

	private JCheckBox checkBoxUnderground;

	/**
	 * The three underground buttons start disabled. The underground check box and the load button
	 * switch them on and off.
	 */
	private JButton m_buttonLoadUndergroundData;

	private JButton m_buttonAddExcavationRegion;

	private JButton m_buttonRemoveExcavationRegion;

	private JPanel m_panelTheme3DCustom;

	/**
	 * Stays disabled after the window opens and is enabled only once underground data has been
	 * loaded.
	 */
	private JCheckBox m_checkBoxMakeTheme3DCustom;

	private JPanel m_panelMarkerSymbol;

	/**
	 * Each of the nine theme combos holds an empty entry at index 0 and a field name at index 1,
	 * and sends the chosen text to SampleRun as an expression.
	 */
	private JComboBox m_comboBoxMarkerSymbolID;

	private JPanel m_panelRotation;

	private JComboBox m_comboBoxRotationZ;

	private JComboBox m_comboBoxRotationY;

	private JComboBox m_comboBoxRotationX;

	private JPanel m_panelScale;

	private JComboBox m_comboBoxScaleZ;

	private JComboBox m_comboBoxScaleY;

	private JComboBox m_comboBoxScaleX;

	private JPanel m_panelAdditionSettion;


	private JComboBox m_comboBoxBottomAltitude;

	private JComboBox m_comboBoxAltitudeMode;

	/**
	 * Builds the scene list once and attaches the handler that opens whichever entry the user
	 * picks.
	 */
	private Choice getScenesChoice() {
		if (m_scenesChoice == null) {
			m_scenesChoice = new Choice();
			m_scenesChoice.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Layers are cleared before the empty-name check, so even a rejected selection
					// leaves the view with no layers.
					m_sceneControl.getScene().getLayers().clear();

					// A null or empty selection shows a prompt, in Chinese under zh-CN and in
					// English otherwise, and returns before any scene is opened.
					if (m_scenesChoice.getSelectedItem() == null || m_scenesChoice.getSelectedItem().equals("")) {
						if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
							JOptionPane.showMessageDialog(null, "请选择场景名称");
						} else {
							JOptionPane.showMessageDialog(null, "Select Scene");
						}
						return;
					}

					m_sceneControl.getScene().getLayers().clear();
					// If underground was checked, clearing it runs the underground box's own
					// listener. That hides underground, clears transparency and disables the three
					// underground buttons before the new scene loads.
					checkBoxUnderground.setSelected(false);
					m_sampleRun.openScene(m_scenesChoice.getSelectedItem());
					// Reads sun, ocean, grid, grid text, atmosphere and scale legend from the
					// newly opened scene into the check boxes. Their listeners then send the same
					// values back to SampleRun.
					initSceneProperties();

				}
			});
		}
		return m_scenesChoice;
	}

	private JButton getButtonClose() {
		if (m_buttonClose == null) {
			m_buttonClose = new JButton();
			m_buttonClose.setText(getText("m_buttonClose"));
			m_buttonClose.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The scene is closed first, then the list highlight moves to its first entry.
					// The select call opens nothing.
					m_sampleRun.closeScene();
					m_scenesChoice.select(0);
				}
			});
		}
		return m_buttonClose;
	}

	private JButton getButtonDelete() {
		if (m_buttonDelete == null) {
			m_buttonDelete = new JButton();
			m_buttonDelete.setText(getText("m_buttonDelete"));
			m_buttonDelete.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The name is read before removeScene so that it still names the scene being
					// deleted. The list entry is removed only when SampleRun reports a scene by
					// that name.
					String sceneName = m_sceneControl.getScene().getName();
					if (m_sampleRun.hasScene(sceneName)) {
						m_scenesChoice.remove(sceneName);
					}
					// removeScene runs whether or not the name was found, so deletion does not
					// depend on the list entry.
					m_sampleRun.removeScene();

				}
			});
		}
		return m_buttonDelete;
	}

	private JTextField getTextFieldName() {
		if (m_textFieldName == null) {
			m_textFieldName = new JTextField();
			m_textFieldName.setText("");
		}
		return m_textFieldName;
	}

	private JButton getButtonSave() {
		if (m_buttonSave == null) {
			m_buttonSave = new JButton();
			m_buttonSave.setText(getText("m_buttonSave"));
			m_buttonSave.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A name is rejected when it is empty or already known to SampleRun. For
					// example, typing the name of a scene already in the list returns here without
					// saving. Under zh-CN a dialog explains the rejection; otherwise the message
					// goes only to standard output.
					String sceneName = m_textFieldName.getText();
					if (m_sampleRun.hasScene(sceneName) || sceneName.equals("")) {
						if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
							JOptionPane.showMessageDialog(null, "请输入合法的场景名称");
						} else {
							System.out.println("Please input valid scene name.");
						}
						return;
					}
					// The name goes into the list before saveScene runs. Afterwards the text field
					// is cleared and the highlight moves to index 0 without opening anything.
					m_scenesChoice.add(sceneName);
					m_sampleRun.saveScene(sceneName);
					m_textFieldName.setText("");
					m_scenesChoice.select(0);

				}
			});
		}
		return m_buttonSave;
	}

	private JButton getButtonLoadUndergroundData() {
		if (m_buttonLoadUndergroundData == null) {
			m_buttonLoadUndergroundData = new JButton();
			// The three underground buttons share these narrow vertical and wider horizontal
			// margins.
			m_buttonLoadUndergroundData.setMargin(new java.awt.Insets(2, 10, 2, 10));
			m_buttonLoadUndergroundData.setText(getText("m_buttonLoadUndergroundData"));
			m_buttonLoadUndergroundData.setEnabled(false);
			m_buttonLoadUndergroundData.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// After a load, this button disables itself so the data is not loaded twice.
					// The two excavation buttons, the nine theme combos and the theme check box
					// become usable, but the theme box itself stays unchecked.
					m_sampleRun.loadUnderGroundData();
					m_buttonLoadUndergroundData.setEnabled(false);
					m_buttonRemoveExcavationRegion.setEnabled(true);
					m_buttonAddExcavationRegion.setEnabled(true);
					setTheme3DCustomPanel(true);
					m_checkBoxMakeTheme3DCustom.setEnabled(true);
				}
			});
		}
		return m_buttonLoadUndergroundData;
	}

	private JButton getButtonAddExcavationRegion() {
		if (m_buttonAddExcavationRegion == null) {
			m_buttonAddExcavationRegion = new JButton();
			m_buttonAddExcavationRegion.setMargin(new java.awt.Insets(2, 10, 2, 10));
			// The action command carries the longer localized label, while the button shows the
			// shorter one.
			m_buttonAddExcavationRegion.setActionCommand(getText("AddExcavationRegion"));
			m_buttonAddExcavationRegion.setText(getText("m_buttonAdd"));
			m_buttonAddExcavationRegion.setEnabled(false);
			m_buttonAddExcavationRegion.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only reachable after underground data is present, because the button stays
					// disabled until then.
					m_sampleRun.addExcavationRegion();
				}
			});
		}
		return m_buttonAddExcavationRegion;
	}

	private JButton getButtonRemoveExcavationRegion() {
		if (m_buttonRemoveExcavationRegion == null) {
			m_buttonRemoveExcavationRegion = new JButton();
			m_buttonRemoveExcavationRegion.setMargin(new java.awt.Insets(2, 10, 2, 10));
			m_buttonRemoveExcavationRegion.setText(getText("m_buttonRemove"));
			m_buttonRemoveExcavationRegion.setEnabled(false);
			m_buttonRemoveExcavationRegion.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Enabled and disabled together with the add button by the underground box and
					// the load button.
					m_sampleRun.removeExcavationRegion();
				}
			});
		}
		return m_buttonRemoveExcavationRegion;
	}

	private JButton getButtonSelect() {
		if (m_buttonSelect == null) {
			m_buttonSelect = new JButton();
			m_buttonSelect.setText(getText("m_buttonSelect"));
			m_buttonSelect.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Entering select mode leaves Select disabled as the active mode, then sets
					// the action on the scene through SampleRun.
					m_buttonPan.setEnabled(true);
					m_buttonSelect.setEnabled(false);
					m_buttonRefresh.setEnabled(true);
					m_buttonViewEntire.setEnabled(true);
					m_sampleRun.setAction(Action3D.SELECT);
				}
			});

		}
		return m_buttonSelect;
	}

	private JButton getButtonRefresh() {
		if (m_buttonRefresh == null) {
			m_buttonRefresh = new JButton();
			m_buttonRefresh.setText(getText("m_buttonRefresh"));
			m_buttonRefresh.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Refresh disables itself like the mode buttons, although it does not change
					// the mouse action.
					m_buttonPan.setEnabled(true);
					m_buttonSelect.setEnabled(true);
					m_buttonRefresh.setEnabled(false);
					m_buttonViewEntire.setEnabled(true);

					m_sampleRun.refresh();
				}
			});
		}
		return m_buttonRefresh;
	}

	private JButton getButtonViewEntire() {
		if (m_buttonViewEntire == null) {
			m_buttonViewEntire = new JButton();
			m_buttonViewEntire.setText(getText("m_buttonViewEntire"));
			m_buttonViewEntire.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// View Entire also disables itself until another button in the group is
					// pressed.
					m_buttonPan.setEnabled(true);
					m_buttonSelect.setEnabled(true);
					m_buttonRefresh.setEnabled(true);
					m_buttonViewEntire.setEnabled(false);

					m_sampleRun.viewEntire();
				}
			});
		}
		return m_buttonViewEntire;
	}

	private JButton getButtonPan() {
		if (m_buttonPan == null) {
			m_buttonPan = new JButton();
			m_buttonPan.setText(getText("m_buttonPan"));
			m_buttonPan.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Pan mode uses the PAN2 action. This button is disabled while that mode is
					// active.
					m_buttonPan.setEnabled(false);
					m_buttonSelect.setEnabled(true);
					m_buttonRefresh.setEnabled(true);
					m_buttonViewEntire.setEnabled(true);

					m_sampleRun.setAction(Action3D.PAN2);
				}
			});
		}
		return m_buttonPan;
	}

	private JCheckBox getCheckBoxNavigation() {
		if (m_checkBoxNavigation == null) {
			m_checkBoxNavigation = new JCheckBox();
			m_checkBoxNavigation.setText(getText("m_checkBoxNavigation"));
			m_checkBoxNavigation.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// An item listener runs on user clicks and on any setSelected call that
					// changes the state, including the sync when a scene opens.
					m_sampleRun.setNavigationVisible(m_checkBoxNavigation.isSelected());
				}
			});
		}
		return m_checkBoxNavigation;
	}

	private JCheckBox getCheckBoxStatusBar() {
		if (m_checkBoxStatusBar == null) {
			m_checkBoxStatusBar = new JCheckBox();
			m_checkBoxStatusBar.setText(getText("m_checkBoxStatusBar"));
			m_checkBoxStatusBar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					m_sampleRun.setStatusBarVisible(m_checkBoxStatusBar.isSelected());

				}
			});
		}
		return m_checkBoxStatusBar;
	}

	private JCheckBox getCheckBoxScaleLegend() {
		if (m_checkBoxScaleLegend == null) {
			m_checkBoxScaleLegend = new JCheckBox();
			m_checkBoxScaleLegend.setText(getText("m_checkBoxScaleLegend"));
			m_checkBoxScaleLegend.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Passes the legend state through SampleRun's setScaleLengendVisible method.
					m_sampleRun.setScaleLengendVisible(m_checkBoxScaleLegend.isSelected());

				}
			});
		}
		return m_checkBoxScaleLegend;
	}

	private JCheckBox getCheckBoxSun() {
		if (m_checkBoxSun == null) {
			m_checkBoxSun = new JCheckBox();
			m_checkBoxSun.setText(getText("m_checkBoxSun"));
			m_checkBoxSun.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					m_sampleRun.setSunVisible(m_checkBoxSun.isSelected());
				}
			});
		}
		return m_checkBoxSun;
	}

	private JCheckBox getCheckBoxAtmosphere() {
		if (m_checkBoxAtmosphere == null) {
			m_checkBoxAtmosphere = new JCheckBox();
			m_checkBoxAtmosphere.setText(getText("m_checkBoxAtmosphere"));
			m_checkBoxAtmosphere.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					m_sampleRun.setAtmosphereVisible(m_checkBoxAtmosphere.isSelected());
				}
			});
		}
		return m_checkBoxAtmosphere;
	}

	private JCheckBox getCheckBoxOcean() {
		if (m_checkBoxOcean == null) {
			m_checkBoxOcean = new JCheckBox();
			m_checkBoxOcean.setText(getText("m_checkBoxOcean"));
			m_checkBoxOcean.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					m_sampleRun.setOceanVisible(m_checkBoxOcean.isSelected());

				}
			});
		}
		return m_checkBoxOcean;
	}

	private JCheckBox getCheckBoxLatLonGrid() {
		if (m_checkBoxLatLonGrid == null) {
			m_checkBoxLatLonGrid = new JCheckBox();
			m_checkBoxLatLonGrid.setText(getText("m_checkBoxLatLonGrid"));
			m_checkBoxLatLonGrid.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {

					// The grid text box is usable only while the grid is shown. Its checked state
					// is left unchanged when it is disabled.
					m_sampleRun.setLatLonGridVisible(m_checkBoxLatLonGrid.isSelected());
					m_checkBoxLatLonGridText.setEnabled(m_checkBoxLatLonGrid.isSelected());

				}
			});
		}
		return m_checkBoxLatLonGrid;
	}

	private JCheckBox getCheckBoxLatLonGridText() {
		if (m_checkBoxLatLonGridText == null) {
			m_checkBoxLatLonGridText = new JCheckBox();
			// Starts disabled because the grid box starts unchecked. The grid listener enables it.
			m_checkBoxLatLonGridText.setEnabled(false);
			m_checkBoxLatLonGridText.setText(getText("m_checkBoxLatLonGridText"));
			m_checkBoxLatLonGridText.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					m_sampleRun.setLatLonTextVisible(m_checkBoxLatLonGridText.isSelected());
				}
			});
		}
		return m_checkBoxLatLonGridText;
	}

	private JCheckBox getCheckBoxTransparency() {
		if (checkBoxTransparency == null) {
			checkBoxTransparency = new JCheckBox();
			checkBoxTransparency.setText(getText("checkBoxTransparency"));
			checkBoxTransparency.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Also runs when the underground box checks or clears this box in code, not
					// only on user clicks.
					m_sampleRun.setTransparency(checkBoxTransparency.isSelected());

				}
			});
		}
		return checkBoxTransparency;
	}

	private JCheckBox getCheckBoxUnderground() {
		if (checkBoxUnderground == null) {
			checkBoxUnderground = new JCheckBox();
			checkBoxUnderground.setText(getText("checkBoxUnderground"));
			checkBoxUnderground.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Underground visibility is set first, then the dependent controls are updated
					// to match.
					m_sampleRun.makeUnderGroundVisible(checkBoxUnderground.isSelected());
					if (checkBoxUnderground.isSelected()) {
						// Turning underground on also checks transparency, which runs that box's
						// listener and turns surface transparency on.
						checkBoxTransparency.setSelected(true);
						// By default, loading becomes possible and excavation stays off until data
						// exists.
						m_buttonLoadUndergroundData.setEnabled(true);
						m_buttonRemoveExcavationRegion.setEnabled(false);
						m_buttonAddExcavationRegion.setEnabled(false);

						// A layer named Underground means the data is already loaded in this
						// scene, so the defaults above are reversed. For example, turning
						// underground on again after a load leaves Load disabled and Add and Clear
						// enabled.
						if (m_sceneControl.getScene().getLayers().contains("Underground")) {

							m_buttonLoadUndergroundData.setEnabled(false);
							m_buttonRemoveExcavationRegion.setEnabled(true);
							m_buttonAddExcavationRegion.setEnabled(true);

						}
					} else {
						// Turning underground off clears transparency and disables all three
						// underground buttons, whatever was loaded.
						checkBoxTransparency.setSelected(false);
						m_buttonLoadUndergroundData.setEnabled(false);
						m_buttonRemoveExcavationRegion.setEnabled(false);
						m_buttonAddExcavationRegion.setEnabled(false);
					}

				}
			});
		}
		return checkBoxUnderground;

	}

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Creates and shows the window on the event dispatch thread. An exception during
		// construction is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					MainFrame frame = new MainFrame();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * This method initializes m_contentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The control column is added on the west side and the scene view fills the rest.
		if (m_contentPane == null) {
			m_contentPane = new JPanel();
			m_contentPane.setLayout(new BorderLayout());
			// The control column is built before the scene control exists. Its listeners read
			// m_sceneControl only when events fire, by which time it has been created.
			m_contentPane.add(getOperPanel(), BorderLayout.WEST);
			m_contentPane.add(getSceneControl(), BorderLayout.CENTER);

		}
		return m_contentPane;
	}

	/**
	 * This method initializes operPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOperPanel() {
		if (m_operPanel == null) {
			m_operPanel = new JPanel();
			// Stacks the scene operations, scene elements and underground panels in column 0, rows
			// 0 to 2.
			m_operPanel.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
			m_operPanel.add(getPanelOperateScene(), gridBagConstraints);

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.insets = new java.awt.Insets(0, 0, 0, 0);
			m_operPanel.add(getPanelElements(), gridBagConstraints11);

			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.NORTH;
			// Only the last row has vertical weight, so all spare height goes to it. Anchored
			// NORTH, the three panels stay packed at the top.
			gridBagConstraints12.weighty = 1.0;
			gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.insets = new java.awt.Insets(0, 0, 0, 0);
			m_operPanel.add(getPanelUnderground(), gridBagConstraints12);
		}
		return m_operPanel;
	}

	/**
	 * This method initializes sceneControl
	 * 
	 * @return com.torrerio.ui.SceneControl
	 */
	private SceneControl getSceneControl() {
		if (m_sceneControl == null) {
			m_sceneControl = new SceneControl();
		}
		return m_sceneControl;
	}

	/**
	 * This method initializes panelOperateScene
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelOperateScene() {
		if (m_panelOperateScene == null) {
			m_panelOperateScene = new JPanel();
			// Rows are set by gridy, not by the order of the add calls: view buttons in row 0,
			// open controls in row 1, save controls in row 2.
			m_panelOperateScene.setLayout(new GridBagLayout());
			m_panelOperateScene.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelOperateScene"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelOperateScene.add(getPanelViewScene(), gridBagConstraints);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelOperateScene.add(getPanelSaveScene(), gridBagConstraints2);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelOperateScene.add(getPanelOpenScene(), gridBagConstraints1);

		}
		return m_panelOperateScene;
	}

	/**
	 * This method initializes panelElements
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelElements() {
		if (m_panelElements == null) {
			m_panelElements = new JPanel();
			// Places the eight check boxes in a four-column, two-row grid. The top row holds
			// status bar, navigation, scale legend and sun; the bottom row holds grid, grid text,
			// atmosphere and ocean, with each box sitting under its partner.
			m_panelElements.setLayout(new GridBagLayout());
			m_panelElements.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelElements"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelElements.add(getCheckBoxNavigation(), gridBagConstraints);

			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints31.gridx = 3;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelElements.add(getCheckBoxOcean(), gridBagConstraints31);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelElements.add(getCheckBoxStatusBar(), gridBagConstraints3);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridx = 3;
			gridBagConstraints5.gridy = 0;
			m_panelElements.add(getCheckBoxSun(), gridBagConstraints5);

			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints61.gridx = 1;
			gridBagConstraints61.gridy = 1;
			gridBagConstraints61.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelElements.add(getCheckBoxLatLonGridText(), gridBagConstraints61);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 1;
			m_panelElements.add(getCheckBoxLatLonGrid(), gridBagConstraints6);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelElements.add(getCheckBoxScaleLegend(), gridBagConstraints4);

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints7.gridy = 1;
			m_panelElements.add(getCheckBoxAtmosphere(), gridBagConstraints7);
		}
		return m_panelElements;
	}

	/**
	 * This method initializes m_panelMarkerSymbol
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelMarkerSymbol() {
		if (m_panelMarkerSymbol == null) {
			m_panelMarkerSymbol = new JPanel();
			// The label and the symbol combo share row 0, with the combo spanning three columns.
			// Row 1 is split between the rotation panel in columns 0 to 1 and the scale panel in
			// columns 2 to 3.
			m_panelMarkerSymbol.setLayout(new GridBagLayout());
			m_panelMarkerSymbol.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelMarkerSymbol"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));

			javax.swing.JLabel label_2 = new javax.swing.JLabel();
			label_2.setText(getText("label_2"));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.insets = new java.awt.Insets(0, 5, 0, 0);
			m_panelMarkerSymbol.add(label_2, gridBagConstraints2);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			// The symbol combo takes 0.8 of the spare width in its row and is widened by 75 pixels
			// of internal padding.
			gridBagConstraints6.weightx = 0.8;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints6.insets = new java.awt.Insets(0, 20, 0, 5);
			gridBagConstraints6.ipadx = 75;
			gridBagConstraints6.gridwidth = 3;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 1;
			m_panelMarkerSymbol.add(getComboBoxMarkerSymbolID(), gridBagConstraints6);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			// Rotation and scale share row 1 with horizontal weights 0.4 and 0.6, so scale gets
			// the larger share of any extra width.
			gridBagConstraints4.weightx = 0.4;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridwidth = 2;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			m_panelMarkerSymbol.add(getPanelRotation(), gridBagConstraints4);

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.weightx = 0.6;
			gridBagConstraints7.gridwidth = 2;
			gridBagConstraints7.ipadx = 5;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 2;
			m_panelMarkerSymbol.add(getPanelScale(), gridBagConstraints7);
		}
		return m_panelMarkerSymbol;
	}

	/**
	 * This method initializes m_panelRotation
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelRotation() {
		if (m_panelRotation == null) {
			m_panelRotation = new JPanel();
			// Axis labels go in column 0 and the three rotation combos in column 1, rows 0 to 2.
			m_panelRotation.setLayout(new GridBagLayout());
			m_panelRotation.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelRotation"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));

			javax.swing.JLabel label1X = new javax.swing.JLabel();
			label1X.setText("X:");
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(0, 2, 0, 10);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 0;
			m_panelRotation.add(label1X, gridBagConstraints8);

			javax.swing.JLabel label1Y = new javax.swing.JLabel();
			label1Y.setText("Y:");
			GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
			gridBagConstraints82.insets = new java.awt.Insets(0, 2, 0, 10);
			gridBagConstraints82.gridy = 1;
			gridBagConstraints82.gridx = 0;
			m_panelRotation.add(label1Y, gridBagConstraints82);

			javax.swing.JLabel label = new javax.swing.JLabel();
			label.setText("Z:");
			GridBagConstraints gridBagConstraints83 = new GridBagConstraints();
			gridBagConstraints83.insets = new java.awt.Insets(0, 2, 0, 10);
			gridBagConstraints83.gridy = 2;
			gridBagConstraints83.gridx = 0;
			m_panelRotation.add(label, gridBagConstraints83);

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.weightx = 0.8;
			gridBagConstraints10.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
			// A negative ipadx makes each combo 5 pixels narrower than its natural width.
			gridBagConstraints10.ipadx = -5;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 1;
			m_panelRotation.add(getComboBoxMarkerRotateX(), gridBagConstraints10);

			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.insets = new java.awt.Insets(5, 0, 0, 0);
			gridBagConstraints9.ipadx = -5;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 1;
			m_panelRotation.add(getComboBoxMarkerRotateY(), gridBagConstraints9);

			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			gridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints81.insets = new java.awt.Insets(5, 0, 5, 0);
			gridBagConstraints81.ipadx = -5;
			gridBagConstraints81.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints81.gridy = 2;
			gridBagConstraints81.gridx = 1;
			m_panelRotation.add(getComboBoxMarkerRotateZ(), gridBagConstraints81);
		}
		return m_panelRotation;
	}

	/**
	 * This method initializes m_panelScale
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelScale() {
		if (m_panelScale == null) {
			m_panelScale = new JPanel();
			// Uses the same layout as the rotation panel: combos in column 1 and X, Y, Z labels in
			// column 0.
			m_panelScale.setLayout(new GridBagLayout());
			m_panelScale.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelScale"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));

			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
			gridBagConstraints111.weightx = 0.8;
			gridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints111.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints111.ipadx = -5;
			gridBagConstraints111.gridy = 0;
			gridBagConstraints111.gridx = 1;
			m_panelScale.add(getComboBoxMarkerScaleX(), gridBagConstraints111);

			GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
			gridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints91.insets = new java.awt.Insets(5, 0, 0, 0);
			gridBagConstraints91.ipadx = -5;
			gridBagConstraints91.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints91.gridy = 1;
			gridBagConstraints91.gridx = 1;
			m_panelScale.add(getComboBoxMarkerScaleY(), gridBagConstraints91);

			GridBagConstraints gridBagConstraints811 = new GridBagConstraints();
			gridBagConstraints811.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints811.insets = new java.awt.Insets(5, 0, 5, 0);
			gridBagConstraints811.ipadx = -5;
			gridBagConstraints811.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints811.gridy = 2;
			gridBagConstraints811.gridx = 1;
			m_panelScale.add(getComboBoxMarkerScaleZ(), gridBagConstraints811);

			javax.swing.JLabel label1X1 = new javax.swing.JLabel();
			label1X1.setText("X:");
			GridBagConstraints gridBagConstraints811X = new GridBagConstraints();
			gridBagConstraints811X.insets = new java.awt.Insets(0, 2, 0, 10);
			gridBagConstraints811X.gridy = 0;
			gridBagConstraints811X.gridx = 0;
			m_panelScale.add(label1X1, gridBagConstraints811X);

			javax.swing.JLabel label1Y1 = new javax.swing.JLabel();
			label1Y1.setText("Y:");
			GridBagConstraints gridBagConstraints811Y = new GridBagConstraints();
			gridBagConstraints811Y.insets = new java.awt.Insets(0, 2, 0, 10);
			gridBagConstraints811Y.gridy = 1;
			gridBagConstraints811Y.gridx = 0;
			m_panelScale.add(label1Y1, gridBagConstraints811Y);

			javax.swing.JLabel label1 = new javax.swing.JLabel();
			label1.setText("Z:");
			GridBagConstraints gridBagConstraints811Z = new GridBagConstraints();
			gridBagConstraints811Z.insets = new java.awt.Insets(0, 2, 0, 10);
			gridBagConstraints811Z.gridy = 2;
			gridBagConstraints811Z.gridx = 0;
			m_panelScale.add(label1, gridBagConstraints811Z);

		}
		return m_panelScale;
	}

	/**
	 * This method initializes m_panelAdditionSettion
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelAdditionSettion() {
		if (m_panelAdditionSettion == null) {
			m_panelAdditionSettion = new JPanel();
			// Two label and combo rows: altitude mode on row 0 and bottom altitude on row 1, each
			// combo padded by 80 pixels.
			m_panelAdditionSettion.setLayout(new GridBagLayout());
			m_panelAdditionSettion.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelAdditionSettion"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));

			javax.swing.JLabel label11 = new javax.swing.JLabel();
			label11.setText(getText("label"));
			GridBagConstraints gridBagConstraints811 = new GridBagConstraints();
			gridBagConstraints811.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints811.insets = new java.awt.Insets(0, 5, 0, 10);
			gridBagConstraints811.gridy = 0;
			gridBagConstraints811.gridx = 0;
			m_panelAdditionSettion.add(label11, gridBagConstraints811);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.weightx = 0.4;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.insets = new java.awt.Insets(0, 10, 0, 5);
			gridBagConstraints4.ipadx = 80;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 1;
			m_panelAdditionSettion.add(getComboBoxAltitudeMode(), gridBagConstraints4);

			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints41.insets = new java.awt.Insets(5, 10, 5, 5);
			gridBagConstraints41.ipadx = 80;
			gridBagConstraints41.gridy = 1;
			gridBagConstraints41.gridx = 1;
			m_panelAdditionSettion.add(getComboBoxBottomAltitude(), gridBagConstraints41);

			javax.swing.JLabel label_1 = new javax.swing.JLabel();
			label_1.setText(getText("label_1"));
			GridBagConstraints gridBagConstraints81_1 = new GridBagConstraints();
			gridBagConstraints81_1.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints81_1.insets = new java.awt.Insets(5, 5, 5, 10);
			gridBagConstraints81_1.gridy = 1;
			gridBagConstraints81_1.gridx = 0;
			m_panelAdditionSettion.add(label_1, gridBagConstraints81_1);

		}
		return m_panelAdditionSettion;
	}

	/**
	 * This method initializes m_panelTheme3DCustom
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelTheme3DCustom() {
		if (m_panelTheme3DCustom == null) {
			m_panelTheme3DCustom = new JPanel();

			// The border has an empty title. getPanelUnderground places the theme check box in the
			// same grid cell as this panel.
			m_panelTheme3DCustom.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			m_panelTheme3DCustom.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.insets = new java.awt.Insets(5, 0, 0, 0);
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridx = 0;
			// Building the marker symbol and additional settings panels here creates all nine
			// theme combos, which setTheme3DCustomPanel needs before it can run.
			m_panelTheme3DCustom.add(getPanelMarkerSymbol(), gridBagConstraints14);

			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 0;
			m_panelTheme3DCustom.add(getPanelAdditionSettion(), gridBagConstraints12);
		}
		return m_panelTheme3DCustom;
	}

	/**
	 * This method initializes m_panelUnderground
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelUnderground() {
		if (m_panelUnderground == null) {
			m_panelUnderground = new JPanel();
			// Row 0 holds the underground and transparency boxes, row 1 the load, add and clear
			// buttons, and row 2 the theme check box over the theme panel.
			m_panelUnderground.setLayout(new GridBagLayout());
			m_panelUnderground.setToolTipText("");
			m_panelUnderground.setBorder(BorderFactory.createTitledBorder(null, getText("m_panelUnderground"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.insets = new java.awt.Insets(0, 5, 0, 0);
			m_panelUnderground.add(getCheckBoxUnderground(), gridBagConstraints5);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridwidth = 2;
			gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelUnderground.add(getCheckBoxTransparency(), gridBagConstraints6);

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.insets = new java.awt.Insets(5, 10, 5, 0);

			m_panelUnderground.add(getButtonLoadUndergroundData(), gridBagConstraints11);

			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.ipadx = 5;
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.insets = new java.awt.Insets(5, 5, 5, 0);
			m_panelUnderground.add(getButtonAddExcavationRegion(), gridBagConstraints31);

			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints41.gridx = 2;
			gridBagConstraints41.gridy = 1;
			gridBagConstraints41.insets = new java.awt.Insets(5, 5, 5, 0);
			m_panelUnderground.add(getButtonRemoveExcavationRegion(), gridBagConstraints41);

			GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
			gridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints121.gridwidth = 3;
			gridBagConstraints121.insets = new java.awt.Insets(0, 5, 0, 83);
			gridBagConstraints121.anchor = java.awt.GridBagConstraints.NORTH;
			gridBagConstraints121.gridy = 2;
			gridBagConstraints121.gridx = 0;
			// The check box and the theme panel both occupy row 2, column 0, spanning three
			// columns. The check box is anchored NORTH.
			m_panelUnderground.add(getCheckBoxMakeTheme3DCustom(), gridBagConstraints121);

			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			// The 15-pixel top inset moves the panel's content below the check box that shares
			// this cell.
			gridBagConstraints13.insets = new java.awt.Insets(15, 0, 0, 0);
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.gridwidth = 3;
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.gridx = 0;
			m_panelUnderground.add(getPanelTheme3DCustom(), gridBagConstraints13);

		}
		return m_panelUnderground;
	}

	/**
	 * This method initializes m_panelViewScene
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelViewScene() {
		if (m_panelViewScene == null) {
			m_panelViewScene = new JPanel();
			// Places Pan, Select, Refresh and View Entire left to right in a single row.
			m_panelViewScene.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.insets = new java.awt.Insets(5, 5, 0, 5);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 0;
			m_panelViewScene.add(getButtonPan(), gridBagConstraints6);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(5, 0, 0, 0);
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 0;
			m_panelViewScene.add(getButtonSelect(), gridBagConstraints5);

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(10, 5, 5, 5);
			gridBagConstraints8.gridx = 2;
			gridBagConstraints8.gridy = 0;
			m_panelViewScene.add(getButtonRefresh(), gridBagConstraints8);

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new java.awt.Insets(5, 0, 0, 5);
			gridBagConstraints7.gridx = 3;
			gridBagConstraints7.gridy = 0;

			m_panelViewScene.add(getButtonViewEntire(), gridBagConstraints7);

		}
		return m_panelViewScene;
	}

	/**
	 * This method initializes m_panelOpenScene
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelOpenScene() {
		if (m_panelOpenScene == null) {
			m_panelOpenScene = new JPanel();
			m_panelOpenScene.setLayout(new GridBagLayout());
			javax.swing.JLabel labelscene = new javax.swing.JLabel();

			labelscene.setText(getText("labelscene"));

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 0);
			m_panelOpenScene.add(labelscene, gridBagConstraints);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// The scene list is widened by 100 pixels and spans columns 1 to 2. The Close and
			// Delete buttons sit under it.
			gridBagConstraints1.ipadx = 100;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 0);
			m_panelOpenScene.add(getScenesChoice(), gridBagConstraints1);

			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.insets = new java.awt.Insets(5, 5, 5, 0);
			m_panelOpenScene.add(getButtonClose(), gridBagConstraints31);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.insets = new java.awt.Insets(5, 5, 5, 6);
			m_panelOpenScene.add(getButtonDelete(), gridBagConstraints4);

		}
		return m_panelOpenScene;
	}

	/**
	 * This method initializes panelSaveScene
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelSaveScene() {
		if (m_panelSaveScene == null) {
			m_panelSaveScene = new JPanel();
			m_panelSaveScene.setLayout(new GridBagLayout());
			javax.swing.JLabel labelName = new javax.swing.JLabel();

			labelName.setText(getText("labelName"));

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
			m_panelSaveScene.add(labelName, gridBagConstraints);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// The name field is widened by 130 pixels, and the Save button sits directly below it
			// in column 1.
			gridBagConstraints1.ipadx = 130;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.insets = new java.awt.Insets(5, 0, 0, 0);
			m_panelSaveScene.add(getTextFieldName(), gridBagConstraints1);

			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.insets = new java.awt.Insets(5, 0, 5, 0);
			m_panelSaveScene.add(getButtonSave(), gridBagConstraints31);

		}
		return m_panelSaveScene;
	}

	/**
	 * This is the default constructor
	 */
	public MainFrame() {
		super();
		// Builds the whole component tree synchronously. SampleRun does not exist yet at this
		// point.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		// Gives the frame a 1024 by 768 size in addition to the maximized state requested just
		// above.
		this.setSize(1024, 768);

		this.setTitle(getText("title"));
		// Building the content pane creates every panel, button, check box and combo through the
		// lazy getters.
		this.setContentPane(getJContentPane());
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				// Creating the workspace and SampleRun here, after the window is shown, is what
				// makes the handlers above usable. Events raised before this point would find
				// m_sampleRun null.
				m_workspace = new Workspace();
				m_sampleRun = new SampleRun(m_workspace, m_sceneControl);

				// 加入所有场景名称
				ArrayList<String> sceneNames = m_sampleRun.getAllSceneNames();
				// Entries appear in the order getAllSceneNames returns them, and an empty result
				// leaves the list empty.
				for (int i = 0; i < sceneNames.size(); i++) {
					m_scenesChoice.add(sceneNames.get(i));
				}
				// Choice.select does not fire ItemEvents, so this only marks an entry and does not
				// open the scene. Index 1 is the second name returned by getAllSceneNames. With
				// fewer than two entries, no entry is selected here.
				if (m_scenesChoice.getItemCount() > 1) {
					m_scenesChoice.select(1);
				}
				// Registered after the list is filled, so later scene opens, including those
				// started from the list, update the element check boxes.
				m_sceneControl.getScene().addSceneOpenedListener(sceneOpenListener);

				// Sets six element check boxes from the scene the control holds now. Their
				// listeners can now reach a non-null SampleRun.
				initSceneProperties();

				// The theme box starts unchecked, so this setSelected raises no event. The nine
				// combos and the box are then disabled until underground data is loaded.
				m_checkBoxMakeTheme3DCustom.setSelected(false);
				setTheme3DCustomPanel(false);
				m_checkBoxMakeTheme3DCustom.setEnabled(false);
			}

			public void windowClosing(WindowEvent e) {
				// The scene control is disposed before the workspace. Either is skipped if it was
				// never created.
				if (m_sceneControl != null) {
					m_sceneControl.dispose();
				}
				if (m_workspace != null) {
					m_workspace.dispose();
				}
			}
		});

	}

	/**
	 * Syncs the scene element check boxes with the newly opened scene.
	 */
	private SceneOpenedListener sceneOpenListener = new SceneOpenedListener() {

		public void sceneOpened(SceneOpenedEvent e) {
			// Unlike initSceneProperties, this also reads navigation and status bar visibility
			// from the control. Because it is a field initializer, the listener exists before
			// initialize runs.
			Scene scene = m_sceneControl.getScene();
			m_checkBoxNavigation.setSelected(m_sceneControl.getNavigationControl().isVisible());
			m_checkBoxAtmosphere.setSelected(scene.getAtmosphere().isVisible());
			m_checkBoxLatLonGrid.setSelected(scene.getLatLonGrid().isVisible());
			m_checkBoxLatLonGridText.setSelected(scene.getLatLonGrid().isTextVisible());
			m_checkBoxOcean.setSelected(scene.getOcean().isVisible());
			m_checkBoxStatusBar.setSelected(m_sceneControl.isStatusBarVisible());
			m_checkBoxScaleLegend.setSelected(scene.isScaleLegendVisible());
			m_checkBoxSun.setSelected(scene.getSun().isVisible());
		}

	};

	/**
	 * Returns the label for a key in Chinese when the culture is zh-CN and in English otherwise;
	 * an unknown key gives the empty string. Keys are compared with ==, which matches because
	 * every caller passes a string literal and equal literals share one interned instance. For
	 * example, getText("m_buttonPan") gives Pan outside zh-CN.
	 */
	private String getText(String str) {
		String result = "";
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			if (str == "m_buttonClose") {
				result = "关闭";
			}
			if (str == "m_buttonDelete") {
				result = "删除";
			}
			if (str == "m_buttonSave") {
				result = "保存场景";
			}
			if (str == "m_buttonLoadUndergroundData") {
				result = "加载地下数据";
			}
			if (str == "AddExcavationRegion") {
				result = "添加地表开挖区域";
			}
			if (str == "m_buttonAdd") {
				result = "地表开挖";
			}
			if (str == "m_buttonRemove") {
				result = "清除";
			}
			if (str == "m_buttonSelect") {
				result = "选择";
			}
			if (str == "m_buttonRefresh") {
				result = "刷新";
			}
			if (str == "m_buttonViewEntire") {
				result = "全球";
			}
			if (str == "m_buttonPan") {
				result = "漫游";
			}
			if (str == "m_checkBoxNavigation") {
				result = "导航面板";
			}
			if (str == "m_checkBoxStatusBar") {
				result = "状态条";
			}
			if (str == "m_checkBoxScaleLegend") {
				result = "比例尺";
			}
			if (str == "m_checkBoxSun") {
				result = "太阳";
			}
			if (str == "m_checkBoxAtmosphere") {
				result = "大气";
			}
			if (str == "m_checkBoxOcean") {
				result = "海洋";
			}
			if (str == "m_checkBoxLatLonGrid") {
				result = "经纬网";
			}
			if (str == "m_checkBoxLatLonGridText") {
				result = "经纬网文本";
			}
			if (str == "checkBoxTransparency") {
				result = "地表半透明";
			}
			if (str == "checkBoxUnderground") {
				result = "开启地下";
			}
			if (str == "m_panelOperateScene") {
				result = "场景操作";
			}
			if (str == "m_panelElements") {
				result = "场景元素";
			}
			if (str == "m_panelMarkerSymbol") {
				result = "符号";
			}
			if (str == "label_2") {
				result = "符号风格:";
			}
			if (str == "m_panelRotation") {
				result = "旋转";
			}
			if (str == "m_panelScale") {
				result = "缩放";
			}
			if (str == "m_panelAdditionSettion") {
				result = "扩展属性";
			}
			if (str == "label") {
				result = "高度模式:";
			}
			if (str == "label_1") {
				result = "底部高程:";
			}
			if (str == "m_panelUnderground") {
				result = "地下显示";
			}
			if (str == "labelscene") {
				result = "请选择要打开的场景：";
			}
			if (str == "labelName") {
				result = "输入要保存的场景名称：";
			}
			if (str == "title") {
				result = "场景操作与地下模式";
			}
			if (str == "m_checkBoxMakeTheme3DCustom") {
				result = "地下管点数据制作自定义专题图";
			}
			// Every test runs even after a match. Keys are distinct, so at most one assignment
			// happens per call.
			return result;
		} else {
			if (str == "m_buttonClose") {
				result = "Close";
			}
			if (str == "m_buttonDelete") {
				result = "Delete";
			}
			if (str == "m_buttonSave") {
				result = "Save Scene";
			}
			if (str == "m_buttonLoadUndergroundData") {
				result = "Load underground data";
			}
			if (str == "AddExcavationRegion") {
				result = "Add surface excavation area";
			}
			if (str == "m_buttonAdd") {
				result = "Surface excavation";
			}
			if (str == "m_buttonRemove") {
				result = "Clear";
			}
			if (str == "m_buttonSelect") {
				result = "Select";
			}
			if (str == "m_buttonRefresh") {
				result = "Refresh";
			}
			if (str == "m_buttonViewEntire") {
				result = "ViewEntire";
			}
			if (str == "m_buttonPan") {
				result = "Pan";
			}
			if (str == "m_checkBoxNavigation") {
				result = "Navigation";
			}
			if (str == "m_checkBoxStatusBar") {
				result = "Status Bar";
			}
			if (str == "m_checkBoxScaleLegend") {
				result = "Scale";
			}
			if (str == "m_checkBoxSun") {
				result = "Sun";
			}
			if (str == "m_checkBoxAtmosphere") {
				result = "Atmosphere";
			}
			if (str == "m_checkBoxOcean") {
				result = "Ocean";
			}
			if (str == "m_checkBoxLatLonGrid") {
				result = "Lat/Lon Grid";
			}
			if (str == "m_checkBoxLatLonGridText") {
				result = "Lat/Lon Text";
			}
			if (str == "checkBoxTransparency") {
				result = "Surface translucent";
			}
			if (str == "checkBoxUnderground") {
				result = "Underground";
			}
			if (str == "m_panelOperateScene") {
				result = "Operate Scene";
			}
			if (str == "m_panelElements") {
				result = "Scene Elements";
			}
			if (str == "m_panelMarkerSymbol") {
				result = "MarkerSymbol";
			}
			if (str == "label_2") {
				result = "MarkerSymbol Style:";
			}
			if (str == "m_panelRotation") {
				result = "Rotation";
			}
			if (str == "m_panelScale") {
				result = "Zoom";
			}
			if (str == "m_panelAdditionSettion") {
				result = "Extended attribute";
			}
			if (str == "label") {
				result = "Altitude Mode:";
			}
			if (str == "label_1") {
				result = "Bottom elevation:";
			}
			if (str == "m_panelUnderground") {
				result = "Display underground";
			}
			if (str == "labelscene") {
				result = "Select the scene you want to open: ";
			}
			if (str == "labelName") {
				result = "Input the scene name you want to save: ";
			}
			if (str == "title") {
				result = "Scene Operation And Underground Mode";
			}
			if (str == "m_checkBoxMakeTheme3DCustom") {
				result = "To make custom thematic map of underground pipeline data";
			}
			// The English branch mirrors the key set of the Chinese branch, so a new key has to be
			// added to both branches.
			return result;
		}
	}

	/**
	 * Covers sun, ocean, grid, grid text, atmosphere and scale legend, but not navigation or
	 * status bar. Each setSelected that changes a box runs its listener, which passes the value
	 * straight back to SampleRun.
	 */
	private void initSceneProperties() {
		m_checkBoxSun.setSelected(m_sceneControl.getScene().getSun().isVisible());
		m_checkBoxOcean.setSelected(m_sceneControl.getScene().getOcean().isVisible());
		// The grid is set before the grid text, and the grid listener enables or disables the text
		// box to match.
		m_checkBoxLatLonGrid.setSelected(m_sceneControl.getScene().getLatLonGrid().isVisible());
		m_checkBoxLatLonGridText.setSelected(m_sceneControl.getScene().getLatLonGrid().isTextVisible());
		m_checkBoxAtmosphere.setSelected(m_sceneControl.getScene().getAtmosphere().isVisible());
		m_checkBoxScaleLegend.setSelected(m_sceneControl.getScene().isScaleLegendVisible());
	}

	/**
	 * This method initializes checkBoxMakeTheme3DCustom
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getCheckBoxMakeTheme3DCustom() {
		if (m_checkBoxMakeTheme3DCustom == null) {
			m_checkBoxMakeTheme3DCustom = new JCheckBox();

			m_checkBoxMakeTheme3DCustom.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// On checking, the theme is built first and then each combo is moved to index
					// 1, its field name, which sends that expression to SampleRun.
					if (m_checkBoxMakeTheme3DCustom.isSelected()) {
						m_sampleRun.makerTheme3DCustom();

						// The symbol combo's item listener fires only when the index actually
						// changes, so its expression is also sent directly. For example,
						// unchecking and checking again leaves it at index 1 and raises no item
						// event.
						m_comboBoxMarkerSymbolID.setSelectedIndex(1);
						m_sampleRun.setMarkerSymbolIDExpression(m_comboBoxMarkerSymbolID.getSelectedItem().toString());
						// These eight combos use action listeners, and setSelectedIndex raises an
						// action event even when the index is already 1. Their expressions are
						// therefore always resent.
						m_comboBoxRotationX.setSelectedIndex(1);
						m_comboBoxRotationY.setSelectedIndex(1);
						m_comboBoxRotationZ.setSelectedIndex(1);
						m_comboBoxScaleX.setSelectedIndex(1);
						m_comboBoxScaleY.setSelectedIndex(1);
						m_comboBoxScaleZ.setSelectedIndex(1);
						m_comboBoxAltitudeMode.setSelectedIndex(1);
						m_comboBoxBottomAltitude.setSelectedIndex(1);
					} else {
						// Unchecking removes the theme but leaves each combo on its current entry.
						m_sampleRun.removeTheme3DCustom();
					}
					// The combos are enabled exactly while the theme box is checked.
					setTheme3DCustomPanel(m_checkBoxMakeTheme3DCustom.isSelected());
				}
			});
			m_checkBoxMakeTheme3DCustom.setText(getText("m_checkBoxMakeTheme3DCustom"));
		}
		return m_checkBoxMakeTheme3DCustom;
	}

	/**
	 * This method initializes m_comboBoxMarkerSymbolID
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getComboBoxMarkerSymbolID() {
		if (m_comboBoxMarkerSymbolID == null) {
			m_comboBoxMarkerSymbolID = new JComboBox();
			// Adding the first item to an empty JComboBox selects it, so each combo starts on the
			// empty entry at index 0.
			m_comboBoxMarkerSymbolID.addItem("");
			m_comboBoxMarkerSymbolID.addItem("SymbolID");

			// Unlike the other eight combos, this one uses an item listener. It runs for both the
			// deselect and the select event of a change, and reads the current selection each
			// time.
			m_comboBoxMarkerSymbolID.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (m_comboBoxMarkerSymbolID.getSelectedItem() != null) {
						m_sampleRun.setMarkerSymbolIDExpression(m_comboBoxMarkerSymbolID.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxMarkerSymbolID;
	}

	/**
	 * This method initializes m_comboBoxRotationX
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getComboBoxMarkerRotateX() {
		if (m_comboBoxRotationX == null) {
			m_comboBoxRotationX = new JComboBox();

			m_comboBoxRotationX.addItem("");
			m_comboBoxRotationX.addItem("RotationX");

			// The action listener runs on every selection, including the same index again.
			// Choosing index 0 sends the empty string as the expression.
			m_comboBoxRotationX.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxRotationX.getSelectedItem() != null) {
						m_sampleRun.setMarker3DRotateXExpression(m_comboBoxRotationX.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxRotationX;
	}

	/**
	 * This method initializes m_comboBoxRotationY
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getComboBoxMarkerRotateY() {
		if (m_comboBoxRotationY == null) {
			m_comboBoxRotationY = new JComboBox();

			m_comboBoxRotationY.addItem("");
			m_comboBoxRotationY.addItem("RotationY");
			// Sends the Y rotation text on each action event. The null check covers a combo with
			// no selected item.
			m_comboBoxRotationY.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxRotationY.getSelectedItem() != null) {
						m_sampleRun.setMarker3DRotateYExpression(m_comboBoxRotationY.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxRotationY;
	}

	/**
	 * This method initializes m_comboBoxRotationZ
	 * 
	 * @return javax.swing.JComboBox
	 */

	private JComboBox getComboBoxMarkerRotateZ() {
		if (m_comboBoxRotationZ == null) {
			m_comboBoxRotationZ = new JComboBox();
			m_comboBoxRotationZ.addItem("");
			m_comboBoxRotationZ.addItem("RotationZ");
			// Sends the Z rotation text on each action event. It is set to index 1 together with
			// the other combos when the theme box is checked.
			m_comboBoxRotationZ.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxRotationZ.getSelectedItem() != null) {
						m_sampleRun.setMarker3DRotateZExpression(m_comboBoxRotationZ.getSelectedItem().toString());
					}

				}
			});
		}
		return m_comboBoxRotationZ;
	}

	private JComboBox getComboBoxMarkerScaleX() {
		if (m_comboBoxScaleX == null) {
			m_comboBoxScaleX = new JComboBox();
			m_comboBoxScaleX.addItem("");
			m_comboBoxScaleX.addItem("ScaleX");
			// Sends the X scale text on each action event, including the empty entry at index 0.
			m_comboBoxScaleX.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxScaleX.getSelectedItem() != null) {
						m_sampleRun.setMarker3DScaleXExpression(m_comboBoxScaleX.getSelectedItem().toString());
					}
				}
			});
		}

		return m_comboBoxScaleX;
	}

	private JComboBox getComboBoxMarkerScaleY() {
		if (m_comboBoxScaleY == null) {
			m_comboBoxScaleY = new JComboBox();
			m_comboBoxScaleY.addItem("");
			m_comboBoxScaleY.addItem("ScaleY");
			// Sends the Y scale text on each action event. It is disabled with the other combos
			// while the theme box is unchecked.
			m_comboBoxScaleY.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxScaleY.getSelectedItem() != null) {
						m_sampleRun.setMarker3DScaleYExpression(m_comboBoxScaleY.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxScaleY;
	}

	private JComboBox getComboBoxMarkerScaleZ() {
		if (m_comboBoxScaleZ == null) {
			m_comboBoxScaleZ = new JComboBox();
			m_comboBoxScaleZ.addItem("");
			m_comboBoxScaleZ.addItem("ScaleZ");
			// Sends the Z scale text on each action event, in the same way as the X and Y scale
			// combos.
			m_comboBoxScaleZ.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxScaleZ.getSelectedItem() != null) {
						m_sampleRun.setMarker3DScaleZExpression(m_comboBoxScaleZ.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxScaleZ;
	}

	private JComboBox getComboBoxAltitudeMode() {
		if (m_comboBoxAltitudeMode == null) {
			m_comboBoxAltitudeMode = new JComboBox();
			m_comboBoxAltitudeMode.addItem("");
			m_comboBoxAltitudeMode.addItem("AltitudeMode");
			// Sends the altitude mode text on each action event. The theme box sets it to
			// AltitudeMode at index 1.
			m_comboBoxAltitudeMode.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxAltitudeMode.getSelectedItem() != null) {
						m_sampleRun.setAltitudeModeExpression(m_comboBoxAltitudeMode.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxAltitudeMode;
	}

	private JComboBox getComboBoxBottomAltitude() {
		if (m_comboBoxBottomAltitude == null) {
			m_comboBoxBottomAltitude = new JComboBox();
			m_comboBoxBottomAltitude.addItem("");
			m_comboBoxBottomAltitude.addItem("BottomAltitude");
			// Sends the bottom altitude text on each action event. The theme box sets it to
			// BottomAltitude at index 1.
			m_comboBoxBottomAltitude.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (m_comboBoxBottomAltitude.getSelectedItem() != null) {
						m_sampleRun.setBottomAltitudeExpression(m_comboBoxBottomAltitude.getSelectedItem().toString());
					}
				}
			});
		}
		return m_comboBoxBottomAltitude;
	}

	/**
	 * Only the nine combos are toggled here; the theme check box is enabled and disabled by its
	 * callers. The combos must already exist, so this cannot run before getPanelTheme3DCustom has
	 * built them.
	 */
	private void setTheme3DCustomPanel(boolean flag) {
		// Called with false when the window opens, with true after underground data loads, and
		// with the theme box state whenever that box changes.
		m_comboBoxAltitudeMode.setEnabled(flag);
		m_comboBoxBottomAltitude.setEnabled(flag);
		m_comboBoxMarkerSymbolID.setEnabled(flag);
		m_comboBoxRotationX.setEnabled(flag);
		m_comboBoxRotationY.setEnabled(flag);
		m_comboBoxRotationZ.setEnabled(flag);
		m_comboBoxScaleX.setEnabled(flag);
		m_comboBoxScaleY.setEnabled(flag);
		m_comboBoxScaleZ.setEnabled(flag);
	}
}
