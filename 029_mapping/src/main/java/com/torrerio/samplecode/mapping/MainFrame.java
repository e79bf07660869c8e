/*
 * Builds a Swing window for managing map layers: a tabbed layer and dataset list with a property
 * panel on the left, and a MapControl on the right. Each component is built lazily by its own
 * getter, starting from initialize through getSplitPane, so each is created once and cached in its
 * field. Every listener reads the selected layer name from m_ListLayers, calls the shared
 * SampleRun object to read or change that layer, and, for structural changes, refills the list
 * from getLayersName and reselects an entry. SampleRun and the Workspace are created only in
 * windowOpened and disposed in windowClosing, so the handlers that reach SampleRun depend on the
 * window having been opened first.
 */
package com.torrerio.samplecode.mapping;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.mapping.LayerSettingType;
import com.torrerio.mapping.ThemeType;
import com.torrerio.ui.MapControl;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 演示模块中只使用了地图图层管理中的基本功能，包括地图图层的添加、移除、 调整地图图层之间的上下关系,以及怎么获取以及怎样修改图层属性，还有修改图层的不透明度。
 *
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private Workspace m_workspace;
	/**
	 * Created during initialize by getMapControl, so it already exists when windowOpened passes it
	 * to SampleRun; disposed before the workspace when the window closes.
	 */
	private MapControl m_mapControl;
	/**
	 * Single gateway for all layer and dataset operations in this frame; it stays null until
	 * windowOpened assigns it.
	 */
	private SampleRun m_sampleRun;

	private JSplitPane m_SplitPane;
	private JSplitPane m_SplitPaneLeft;
	private JScrollPane m_ScrollPaneLayersList;
	private JScrollPane m_ScrollPaneLayerPropertys;
	private JList m_ListLayers;
	private JPanel m_PanelLayerManagerButtons;
	private JButton m_ButtonRemoveLayer;
	private JButton m_ButtonUp;
	private JButton m_ButtonDown;
	private JButton m_ButtonTop;
	private JButton m_ButtonBottom;
	private JPanel m_PanelLayerProperty;
	private JCheckBox m_CheckBoxVisible;
	private JCheckBox m_CheckBoxSelectable;
	private JCheckBox m_CheckBoxEditable;
	private JPanel m_PanelLayerProperty2;
	private JPanel m_PanelDisplayFilter;
	private JLabel jLabel;
	private JComboBox m_ComboBoxFilterSymbol;
	private JLabel jLabel1;
	private JPanel m_PanelLayerProperty4;
	private JPanel m_PanelLayerMinScale;
	private JPanel m_PanelLayerMaxScale;
	private JLabel jLabel2;
	private JTextField m_TextFieldMinScale;
	private JLabel jLabel3;
	private JTextField m_TextFieldMaxScale;
	private JPanel m_PanelLayerApply;
	private JButton m_ButtonCurrentScale1;
	private JButton m_ButtonLayerApply;
	private JPanel m_PanelLayerProperty1;
	private JPanel m_PanelAttributeFilter;
	private JButton m_ButtonCurrentScale2;
	private JLabel jLabel4;
	private JTextField m_TextFieldMinVisibleSize;
	private JLabel jLabel5;
	private JSpinner m_SliderOpaquRate;
	private JTabbedPane m_TabbedPaneLayerManger;
	private JPanel m_PanelLayers;
	private JPanel m_PanelDatasets;
	private JPanel m_PanelLayersList;
	private JPanel m_PanelDatasetsList;
	private JLabel jLabel6;
	private JList m_ListDatasets;
	private JCheckBox m_CheckBoxDisplayFilter;
	private JLabel jLabel7;
	private JComboBox m_ComboBoxFilterField;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JTextField m_TextFieldKeyWord;
	private JLabel m_LabelAttributeFilter;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JPanel jPanel;

	/**
	 * This method initializes m_ScrollPaneLayersList
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getScrollPaneLayersList() {
		// Lazy getter: the component is built on the first call and cached, and later calls return
		// the same instance, so any getter may be called from several places without creating
		// duplicates.
		if (m_ScrollPaneLayersList == null) {
			m_ScrollPaneLayersList = new JScrollPane();
			m_ScrollPaneLayersList.setBorder(null);
			// The layer list is the scrolled view, so a long layer list scrolls instead of
			// stretching the left pane.
			m_ScrollPaneLayersList.setViewportView(getListLayers());
		}
		return m_ScrollPaneLayersList;
	}

	/**
	 * This method initializes m_ScrollPaneLayerPropertys
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getScrollPaneLayerPropertys() {
		if (m_ScrollPaneLayerPropertys == null) {
			m_ScrollPaneLayerPropertys = new JScrollPane();
			// Gives the property area a preferred width that matches the left pane; the vertical
			// split divider decides its actual height.
			m_ScrollPaneLayerPropertys.setPreferredSize(new Dimension(291,100));
			m_ScrollPaneLayerPropertys.setViewportView(getPanelLayerProperty());
		}
		return m_ScrollPaneLayerPropertys;
	}

	/**
	 * This method initializes m_ListLayers
	 * 
	 * @return javax.swing.JList
	 */
	private JList getListLayers() {
		if (m_ListLayers == null) {
			m_ListLayers = new JList();
			m_ListLayers.setDragEnabled(false);
			// Single selection lets every handler treat getSelectedValue as the one layer being
			// edited.
			m_ListLayers.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// 设置监听器,响应选中事件
			m_ListLayers
					.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
						public void valueChanged(
								javax.swing.event.ListSelectionEvent e) {
							// The selection becomes empty, for example while setListData replaces
							// the list contents, so every button that needs a target layer is
							// disabled and the property panel is hidden.
							if (m_ListLayers.isSelectionEmpty()) {
								m_ButtonUp.setEnabled(false);
								m_ButtonTop.setEnabled(false);
								m_ButtonDown.setEnabled(false);
								m_ButtonBottom.setEnabled(false);
								m_ButtonRemoveLayer.setEnabled(false);
								m_PanelLayerProperty.setVisible(false);
							} else {
								// Index 0 is the first entry, so moving up or to the top is
								// disabled there; with four layers, index 0 disables Up/Top and
								// index 3 disables Down/Bottom, while indices 1 and 2 enable all
								// four.
								if (m_ListLayers.getSelectedIndex() == 0) {
									m_ButtonUp.setEnabled(false);
									m_ButtonTop.setEnabled(false);
								} else {
									m_ButtonUp.setEnabled(true);
									m_ButtonTop.setEnabled(true);
								}

								// A one-entry list hits both checks, so all four move buttons are
								// disabled while Remove stays enabled.
								if (m_ListLayers.getSelectedIndex() == m_ListLayers
										.getModel().getSize() - 1) {
									m_ButtonDown.setEnabled(false);
									m_ButtonBottom.setEnabled(false);
								} else {
									m_ButtonDown.setEnabled(true);
									m_ButtonBottom.setEnabled(true);
								}
								m_ButtonRemoveLayer.setEnabled(true);

								m_PanelLayerProperty.setVisible(true);
							}

							// Property widgets are refreshed only for a real selection, after the
							// button states have been set above.
							if (!m_ListLayers.isSelectionEmpty()) {
								// Entries are cast to String because the list is filled with the
								// layer names from getLayersName, and that name is the key for
								// every SampleRun call below.
								String layerName = (String) m_ListLayers
										.getSelectedValue();
								// 获得图层是否可见
								m_CheckBoxVisible.setSelected(m_sampleRun
										.isVisible(layerName));
								// 获得图层是否可选择
								m_CheckBoxSelectable.setSelected(m_sampleRun
										.isSelectable(layerName));
								// 获得图层是否可编辑
								m_CheckBoxEditable.setSelected(m_sampleRun
										.isEditable(layerName));
								// 获得图层的不透明度，不透明度的范围是0-100
								m_SliderOpaquRate.setValue(m_sampleRun
										.getOpaqueRate(layerName));
								// 获得最小可见比例尺和最下可见比例尺
								double minScale = m_sampleRun
										.getMinVisibleScale(layerName);
								// Both scales come back as fractions and are shown as the
								// denominator of 1:N in the text fields.
								double maxScale = m_sampleRun
										.getMaxVisibleScale(layerName);

								// A stored scale of 0 is shown as "0" instead of being inverted,
								// because 1/0 would give Infinity; any other value is inverted, so
								// 0.0001 appears as "10000.0" with the "0.0" pattern.
								if (minScale == 0) {
									m_TextFieldMinScale.setText("0");
								} else {
									DecimalFormat decimalFormat = new DecimalFormat(
											"0.0");
									m_TextFieldMinScale
											.setText(decimalFormat
													.format(1 / minScale));
								}
								// Same inversion for the maximum scale: 0.0005 appears as "2000.0"
								// and 0 stays "0".
								if (maxScale == 0) {
									m_TextFieldMaxScale.setText("0");
								} else {
									DecimalFormat decimalFormat = new DecimalFormat(
											"0.0");
									m_TextFieldMaxScale
											.setText(decimalFormat
													.format(1 / maxScale));
								}

								// 如果数据集类型为栅格或者图像控制某些属性的显示和隐藏
								if (m_sampleRun.getLayerType(layerName) instanceof ThemeType
										|| m_sampleRun.getLayerType(layerName)
												.equals(LayerSettingType.VECTOR)) {
									// Only theme layers or vector layers get the display filter
									// panel; for other layer types it is hidden, and the Apply
									// handler then skips the filter and minimum-size settings
									// because it checks this panel's visibility.
									m_PanelDisplayFilter.setVisible(true);
								} else {
									m_PanelDisplayFilter.setVisible(false);
								}
								// The panel's visibility, set just above, also serves as the flag
								// that decides whether this layer's filter data is loaded.
								if (m_PanelDisplayFilter.isVisible()) {
									// The label is written after the checkbox is toggled, because
									// toggling can refill the field combo, and its item listener
									// rebuilds the label; writing it last keeps the layer's stored
									// filter on display.
									String attributeFilter = m_sampleRun
											.getAttributeFilter(layerName);
									// An empty stored filter unchecks the box; that fires the
									// checkbox listener only if the box was checked, which
									// disables the filter inputs and clears the label.
									if (attributeFilter.equals("")) {
										m_CheckBoxDisplayFilter
												.setSelected(false);
									} else {
										// Clearing first makes checking fire the listener, which
										// loads the field list of this layer.
										m_CheckBoxDisplayFilter
												.setSelected(false);
										m_CheckBoxDisplayFilter
												.setSelected(true);
									}
									// 获得属性过滤字符串表达式
									m_LabelAttributeFilter
											.setText(attributeFilter);
									// 获得最小可见要素大小
									m_TextFieldMinVisibleSize.setText(m_sampleRun
											.getMinVisibleGeometrySize(layerName)
											+ "");
								}
							}
						}
					});
		}
		return m_ListLayers;
	}

	/**
	 * This method initializes m_PanelLayerManagerButtons
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerManagerButtons() {
		if (m_PanelLayerManagerButtons == null) {
			// Left-aligned flow keeps the six 24x24 icon buttons packed from the left edge in the
			// order they are added: add, remove, up, down, top, bottom.
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.LEFT);
			m_PanelLayerManagerButtons = new JPanel();
			m_PanelLayerManagerButtons.setLayout(flowLayout);
			m_PanelLayerManagerButtons.add(getButtonAddLayer(), null);
			m_PanelLayerManagerButtons.add(getButtonRemoveLayer(), null);
			m_PanelLayerManagerButtons.add(getButtonUp(), null);
			m_PanelLayerManagerButtons.add(getButtonDown(), null);
			m_PanelLayerManagerButtons.add(getButtonTop(), null);
			m_PanelLayerManagerButtons.add(getButtonBottom(), null);
		}
		return m_PanelLayerManagerButtons;
	}

	/**
	 * This method initializes m_ButtonRemoveLayer
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonRemoveLayer() {
		if (m_ButtonRemoveLayer == null) {
			m_ButtonRemoveLayer = new JButton();
			// Tooltips come from getText, because these buttons show only icons.
			m_ButtonRemoveLayer.setToolTipText(getText("m_ButtonRemoveLayer"));
			m_ButtonRemoveLayer.setIcon(new ImageIcon(getClass().getResource(
					"/picture/delete.PNG")));
			m_ButtonRemoveLayer.setPreferredSize(new Dimension(24, 24));
			m_ButtonRemoveLayer.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
			// 添加事件处理
			m_ButtonRemoveLayer.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The removed layer's position is captured before removal so the
							// selection can move to a neighbouring entry afterwards.
							String curLayerName = (String) m_ListLayers.getSelectedValue();
							int index = m_ListLayers.getSelectedIndex();
							// Removing index 3 reselects index 2, the entry above; removing index
							// 0 is bumped to 1 so that index - 1 reselects index 0, which becomes
							// the next entry, instead of -1.
							if (index == 0) {
								index++;
							}

							// 移除指定图层
							m_sampleRun.removeLayer(curLayerName);
							// The list is rebuilt from SampleRun rather than edited in place, so
							// it always shows the order that SampleRun reports.
							m_ListLayers.setListData(m_sampleRun.getLayersName());
							// Reselecting fires the selection listener, which reloads the property
							// panel for the newly selected layer.
							m_ListLayers.setSelectedIndex(index - 1);
						}
					});
		}
		return m_ButtonRemoveLayer;
	}

	/**
	 * This method initializes m_ButtonUp
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonUp() {
		if (m_ButtonUp == null) {
			m_ButtonUp = new JButton();
			m_ButtonUp.setToolTipText(getText("m_ButtonUp"));
			m_ButtonUp.setPreferredSize(new Dimension(24, 24));
			m_ButtonUp.setIcon(new ImageIcon(getClass().getResource("/picture/up.PNG")));
			// 添加事件处理
			m_ButtonUp.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// 向前移动一层
							String layerName = (String) m_ListLayers.getSelectedValue();
							// The layer is moved first, then the list is rebuilt in its new order,
							// then the same name is reselected so the user can keep pressing Up on
							// the same layer.
							m_sampleRun.moveLayerUp(layerName);
							m_ListLayers.setListData(m_sampleRun.getLayersName());
							// setSelectedValue selects the first entry equal to the name and
							// scrolls it into view, which also refreshes the button states for its
							// new position.
							m_ListLayers.setSelectedValue(layerName, true);
						}
					});
		}
		return m_ButtonUp;
	}

	/**
	 * This method initializes m_ButtonDown
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonDown() {
		if (m_ButtonDown == null) {
			m_ButtonDown = new JButton();
			m_ButtonDown.setToolTipText(getText("m_ButtonDown"));
			m_ButtonDown.setPreferredSize(new Dimension(24, 24));
			m_ButtonDown.setIcon(new javax.swing.ImageIcon(getClass()
					.getResource("/picture/down.PNG")));
			// 添加事件处理
			m_ButtonDown
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// 向后移动一层
							String layerName = (String) m_ListLayers
									.getSelectedValue();
							// Same move, rebuild and reselect sequence as the Up button, but one
							// step toward the end of the list.
							m_sampleRun.moveLayerDown(layerName);
							m_ListLayers.setListData(m_sampleRun.getLayersName());
							m_ListLayers.setSelectedValue(layerName, true);
						}
					});
		}
		return m_ButtonDown;
	}

	/**
	 * This method initializes m_ButtonTop
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonTop() {
		if (m_ButtonTop == null) {
			m_ButtonTop = new JButton();
			m_ButtonTop.setToolTipText(getText("m_ButtonTop"));
			m_ButtonTop.setPreferredSize(new Dimension(24, 24));
			m_ButtonTop.setIcon(new javax.swing.ImageIcon(getClass()
					.getResource("/picture/top.PNG")));
			// 添加事件处理
			m_ButtonTop.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 向顶部移动
					String layerName = (String) m_ListLayers
							.getSelectedValue();
					// Moves the layer to the top; after the reselect it sits at index 0, so the
					// selection listener disables Up and Top.
					m_sampleRun.moveLayerTop(layerName);
					m_ListLayers.setListData(m_sampleRun.getLayersName());
					m_ListLayers.setSelectedValue(layerName, true);
				}
			});
		}
		return m_ButtonTop;
	}

	/**
	 * This method initializes m_ButtonBottom
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonBottom() {
		if (m_ButtonBottom == null) {
			m_ButtonBottom = new JButton();
			m_ButtonBottom.setToolTipText(getText("m_ButtonBottom"));
			m_ButtonBottom.setPreferredSize(new Dimension(24, 24));
			m_ButtonBottom.setIcon(new javax.swing.ImageIcon(getClass()
					.getResource("/picture/buttom.PNG")));
			// 添加事件处理
			m_ButtonBottom
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// 向底部移动
							String layerName = (String) m_ListLayers
									.getSelectedValue();
							// Moves the layer to the bottom; after the reselect it sits at the
							// last index, so Down and Bottom are disabled.
							m_sampleRun.moveLayerBottom(layerName);
							m_ListLayers.setListData(m_sampleRun.getLayersName());
							m_ListLayers.setSelectedValue(layerName, true);
						}
					});
		}
		return m_ButtonBottom;
	}

	/**
	 * This method initializes m_PanelLayerProperty
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerProperty() {
		if (m_PanelLayerProperty == null) {
			m_PanelLayerProperty = new JPanel();
			// The nested getPanelLayerProperty call inside the BoxLayout constructor does not
			// recurse, because the field was assigned on the line above, so the getter returns the
			// same panel.
			m_PanelLayerProperty.setLayout(new javax.swing.BoxLayout(
					getPanelLayerProperty(), javax.swing.BoxLayout.Y_AXIS));
			m_PanelLayerProperty.add(getPanelLayerProperty1(), null);
			m_PanelLayerProperty.add(getPanelLayerProperty2(), null);
			m_PanelLayerProperty.add(getPanelLayerProperty4(), null);
			m_PanelLayerProperty.add(getPanelAttributeFilter(), null);
		}
		return m_PanelLayerProperty;
	}

	/**
	 * This method initializes m_CheckBoxVisible
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getCheckBoxVisible() {
		if (m_CheckBoxVisible == null) {
			m_CheckBoxVisible = new JCheckBox();
			m_CheckBoxVisible.setText(getText("m_CheckBoxVisible"));
			// An item listener fires on both user clicks and programmatic setSelected calls that
			// change the state, so loading a layer's values in the list listener also writes them
			// back to the same layer.
			m_CheckBoxVisible
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							// 设置图层是否可见
							String curLayerName = (String) m_ListLayers
									.getSelectedValue();
							// Writes the checkbox state to the currently selected layer, so the
							// name must be read at event time rather than cached.
							m_sampleRun.setVisible(curLayerName,
									m_CheckBoxVisible.isSelected());
						}
					});
		}
		return m_CheckBoxVisible;
	}

	/**
	 * This method initializes m_CheckBoxSelectable
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getCheckBoxSelectable() {
		if (m_CheckBoxSelectable == null) {
			m_CheckBoxSelectable = new JCheckBox();
			m_CheckBoxSelectable.setText(getText("m_CheckBoxSelectable"));
			m_CheckBoxSelectable
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							// 设置图层是否可选择
							String curLayerName = (String) m_ListLayers
									.getSelectedValue();
							// Same write-through as the visibility box, for the layer's selectable
							// flag.
							m_sampleRun.setSelectable(curLayerName,
									m_CheckBoxSelectable.isSelected());
						}
					});
		}
		return m_CheckBoxSelectable;
	}

	/**
	 * This method initializes m_CheckBoxEditable
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getCheckBoxEditable() {
		if (m_CheckBoxEditable == null) {
			m_CheckBoxEditable = new JCheckBox();
			m_CheckBoxEditable.setText(getText("m_CheckBoxEditable"));
			m_CheckBoxEditable
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							// 设置图层是否可编辑
							String curLayerName = (String) m_ListLayers
									.getSelectedValue();
							// Same write-through as the visibility box, for the layer's editable
							// flag.
							m_sampleRun.setEditable(curLayerName,
									m_CheckBoxEditable.isSelected());
						}
					});
		}
		return m_CheckBoxEditable;
	}

	/**
	 * This method initializes m_PanelLayerProperty2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerProperty2() {
		if (m_PanelLayerProperty2 == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			flowLayout1.setAlignment(FlowLayout.LEFT);
			// The label's text is looked up by its field name through getText, which returns the
			// Chinese or English text.
			jLabel = new JLabel();
			jLabel.setText(getText("jLabel"));
			m_PanelLayerProperty2 = new JPanel();
			m_PanelLayerProperty2.setLayout(flowLayout1);
			m_PanelLayerProperty2.add(jLabel, null);
			m_PanelLayerProperty2.add(getSliderOpaquRate(), null);
		}
		return m_PanelLayerProperty2;
	}

	/**
	 * This method initializes m_PanelDisplayFilter
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelDisplayFilter() {
		if (m_PanelDisplayFilter == null) {

			jLabel5 = new JLabel();
			jLabel5.setText(getText("jLabel5"));
			jLabel4 = new JLabel();
			jLabel4.setText(getText("jLabel4"));
			jLabel14 = new JLabel();
			jLabel14.setText("");
			jLabel13 = new JLabel();
			jLabel13.setText("");
			jLabel12 = new JLabel();
			jLabel12.setText("");
			jLabel11 = new JLabel();
			jLabel11.setText("");
			jLabel9 = new JLabel();
			jLabel9.setText(getText("jLabel9"));
			jLabel8 = new JLabel();
			jLabel8.setText(getText("jLabel8"));
			jLabel7 = new JLabel();
			jLabel7.setText(getText("jLabel7"));
			// With rows fixed at 5, GridLayout ignores the column count and uses ceil(15/5) = 3
			// columns for the 15 components added below, giving rows of checkbox/blank/blank,
			// field label/field combo/blank, operator label/operator combo/blank, keyword
			// label/keyword field/blank, and size label/size field/pixel label.
			GridLayout gridLayout7 = new GridLayout();
			gridLayout7.setRows(5);
			gridLayout7.setHgap(10);
			gridLayout7.setVgap(5);
			gridLayout7.setColumns(1);
			jLabel1 = new JLabel();
			// The empty labels act only as cell fillers, so each input lines up in the middle
			// column of the three-column grid.
			jLabel1.setText("");
			m_PanelDisplayFilter = new JPanel();
			// Fixed preferred size for the five-row filter grid inside the vertical box of scale
			// settings.
			m_PanelDisplayFilter.setPreferredSize(new java.awt.Dimension(170, 123));
			m_PanelDisplayFilter.setLayout(gridLayout7);
			m_PanelDisplayFilter.add(getCheckBoxDisplayFilter(), null);
			m_PanelDisplayFilter.add(jLabel11, null);
			m_PanelDisplayFilter.add(jLabel1, null);
			m_PanelDisplayFilter.add(jLabel7, null);
			m_PanelDisplayFilter.add(getComboBoxFilterField(), null);
			m_PanelDisplayFilter.add(jLabel12, null);
			m_PanelDisplayFilter.add(jLabel8, null);
			m_PanelDisplayFilter.add(getComboBoxFilterSymbol(), null);
			m_PanelDisplayFilter.add(jLabel13, null);
			m_PanelDisplayFilter.add(jLabel9, null);
			m_PanelDisplayFilter.add(getTextFieldKeyWord(), null);
			m_PanelDisplayFilter.add(jLabel14, null);
			m_PanelDisplayFilter.add(jLabel4, null);
			m_PanelDisplayFilter.add(getTextFieldMinVisibleSize(), null);
			m_PanelDisplayFilter.add(jLabel5, null);
		}
		return m_PanelDisplayFilter;
	}

	/**
	 * This method initializes m_ComboBoxFilterSymbol
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getComboBoxFilterSymbol() {
		if (m_ComboBoxFilterSymbol == null) {
			m_ComboBoxFilterSymbol = new JComboBox();
			// The first item, ">", becomes the initial selection, so the operator is never empty
			// when the expression is built.
			m_ComboBoxFilterSymbol.addItem(">");
			m_ComboBoxFilterSymbol.addItem("<");
			m_ComboBoxFilterSymbol.addItem("<>");
			m_ComboBoxFilterSymbol.addItem("=");
			m_ComboBoxFilterSymbol.addItem("Like");
			m_ComboBoxFilterSymbol.setPreferredSize(new java.awt.Dimension(90,27));
			m_ComboBoxFilterSymbol
					.addItemListener(new java.awt.event.ItemListener() {
						// Rebuilds the filter expression from the current field, operator and
						// keyword whenever the operator changes; it only updates the label, and
						// nothing reaches the layer until Apply.
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							String attributeFilterField = (String) m_ComboBoxFilterField
									.getSelectedItem();
							String opStr = (String) m_ComboBoxFilterSymbol
									.getSelectedItem();
							String filterValue = m_TextFieldKeyWord.getText();
							String filter = "";
							// For "Like" the keyword is wrapped in quotes and asterisks, so
							// keyword ab becomes "*ab*".
							if (opStr.equals("Like")) {
								filterValue = "\"*" + filterValue + "*\"";
							}
							// Field NAME with ">" and keyword 0 gives the expression NAME > 0;
							// with "Like" and keyword ab it gives NAME Like "*ab*".
							filter = attributeFilterField + " " + opStr + " "
									+ filterValue;
							m_LabelAttributeFilter.setText(filter);
						}
					});
		}
		return m_ComboBoxFilterSymbol;
	}

	/**
	 * This method initializes m_PanelLayerProperty4
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerProperty4() {
		if (m_PanelLayerProperty4 == null) {
			m_PanelLayerProperty4 = new JPanel();
			m_PanelLayerProperty4
					.setLayout(new javax.swing.BoxLayout(
							getPanelLayerProperty4(),
							javax.swing.BoxLayout.Y_AXIS));
			// Titled border with an empty title, so it draws a frame around the scale and filter
			// settings without a caption.
			m_PanelLayerProperty4.setBorder(javax.swing.BorderFactory
					.createTitledBorder(null, "",
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Dialog", java.awt.Font.BOLD, 12),
							new java.awt.Color(51, 51, 51)));
			// Stacked vertically: minimum-scale row, maximum-scale row, filter grid, then the
			// right-aligned Apply button.
			m_PanelLayerProperty4.add(getPanelLayerMinScale(), null);
			m_PanelLayerProperty4.add(getPanelLayerMaxScale(), null);
			m_PanelLayerProperty4.add(getPanelDisplayFilter(), null);
			m_PanelLayerProperty4.add(getPanelLayerApply(), null);
		}
		return m_PanelLayerProperty4;
	}

	/**
	 * This method initializes m_PanelLayerMinScale
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerMinScale() {
		if (m_PanelLayerMinScale == null) {
			FlowLayout flowLayout2 = new FlowLayout();
			flowLayout2.setAlignment(FlowLayout.LEFT);
			jLabel2 = new JLabel();
			jLabel2.setText(getText("jLabel2"));
			m_PanelLayerMinScale = new JPanel();
			m_PanelLayerMinScale.setLayout(flowLayout2);
			m_PanelLayerMinScale
					.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			m_PanelLayerMinScale.add(jLabel2, null);
			m_PanelLayerMinScale.add(getTextFieldMinScale(), null);
			m_PanelLayerMinScale.add(getButtonCurrentScale1(), null);
		}
		return m_PanelLayerMinScale;
	}

	/**
	 * This method initializes m_PanelLayerMaxScale
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerMaxScale() {
		if (m_PanelLayerMaxScale == null) {
			FlowLayout flowLayout3 = new FlowLayout();
			flowLayout3.setAlignment(FlowLayout.LEFT);
			jLabel3 = new JLabel();
			jLabel3.setText(getText("jLabel3"));
			m_PanelLayerMaxScale = new JPanel();
			m_PanelLayerMaxScale.setLayout(flowLayout3);
			m_PanelLayerMaxScale.add(jLabel3, null);
			m_PanelLayerMaxScale.add(getTextFieldMaxScale(), null);
			m_PanelLayerMaxScale.add(getButtonCurrentScale2(), null);
		}
		return m_PanelLayerMaxScale;
	}

	/**
	 * This method initializes m_TextFieldMinScale
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTextFieldMinScale() {
		if (m_TextFieldMinScale == null) {
			m_TextFieldMinScale = new JTextField();
			// The text field holds the scale denominator, the N in 1:N, not the stored fraction.
			m_TextFieldMinScale.setPreferredSize(new java.awt.Dimension(90,22));
		}
		return m_TextFieldMinScale;
	}

	/**
	 * This method initializes m_TextFieldMaxScale
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTextFieldMaxScale() {
		if (m_TextFieldMaxScale == null) {
			m_TextFieldMaxScale = new JTextField();
			m_TextFieldMaxScale.setPreferredSize(new java.awt.Dimension(90,22));
		}
		return m_TextFieldMaxScale;
	}

	/**
	 * This method initializes m_PanelLayerApply
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerApply() {
		if (m_PanelLayerApply == null) {
			FlowLayout flowLayout4 = new FlowLayout();
			// Right alignment puts Apply at the right edge below the settings it commits.
			flowLayout4.setAlignment(FlowLayout.RIGHT);
			m_PanelLayerApply = new JPanel();
			m_PanelLayerApply.setLayout(flowLayout4);
			m_PanelLayerApply.add(getButtonLayerApply(), null);
		}
		return m_PanelLayerApply;
	}

	/**
	 * This method initializes m_ButtonCurrentScale1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonCurrentScale1() {
		if (m_ButtonCurrentScale1 == null) {
			m_ButtonCurrentScale1 = new JButton();
			m_ButtonCurrentScale1.setText(getText("m_ButtonCurrentScale1"));
			m_ButtonCurrentScale1
					.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
			m_ButtonCurrentScale1
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// 获得当前比例尺
							DecimalFormat decimalFormat = new DecimalFormat(
									"0.0");
							// The map's current scale is a fraction, so a scale of 0.0002 is
							// inverted and shown as "5000.0" in the minimum field; nothing is
							// applied until Apply is pressed.
							double curScale = m_sampleRun.getMapScale();
							m_TextFieldMinScale.setText(decimalFormat
									.format(1 / curScale));
						}
					});
		}
		return m_ButtonCurrentScale1;
	}

	/**
	 * This method initializes m_ButtonLayerApply
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonLayerApply() {
		if (m_ButtonLayerApply == null) {
			m_ButtonLayerApply = new JButton();
			m_ButtonLayerApply.setText(getText("m_ButtonLayerApply"));
			m_ButtonLayerApply
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							String layerName = (String) m_ListLayers
									.getSelectedValue();
							// Each value starts at 0, so a blank field is applied as 0.
							double minScale = 0;
							double maxScale = 0;
							double rate = 0;
							String minScaleStr = m_TextFieldMinScale.getText();
							String maxScaleStr = m_TextFieldMaxScale.getText();
							String minVisibleGeometry = m_TextFieldMinVisibleSize
									.getText();

							// Blank or whitespace-only text keeps the 0 default; non-numeric text
							// makes Double.valueOf throw NumberFormatException before any setter
							// runs, so the layer is left unchanged.
							if (!minScaleStr.trim().equals("")) {
								minScale = Double.valueOf(minScaleStr);
							}
							if (!maxScaleStr.trim().equals("")) {
								maxScale = Double.valueOf(maxScaleStr);
							}
							if (!minVisibleGeometry.trim().equals("")) {
								rate = Double.valueOf(minVisibleGeometry);
							}

							// Validation runs before any write, so a negative entry shows the
							// message and leaves every property of the layer untouched.
							if (minScale < 0 || maxScale < 0) {
								JOptionPane.showMessageDialog(
										(java.awt.Component) e.getSource(),
										getText("JOptionPane"));
								return;
							}
							// The minimum geometry size and the attribute filter are written only
							// for layers whose filter panel is showing, meaning theme or vector
							// layers.
							if (m_PanelDisplayFilter.isVisible()) {
								// 设置最小可见几何对象尺寸
								m_sampleRun
										.setMinVisibleGeometrySize(layerName,
												rate);
								// 向图层追加几何对象过滤SQL字符串表达式
								m_sampleRun.setAttributeFilter(layerName,
										m_LabelAttributeFilter.getText());
							}

							// Converts the entered denominators back to fractions: 10000 becomes
							// 0.0001, while 0 stays 0 and is not divided, mirroring how the
							// selection listener displays the values.
							minScale = minScale != 0 ? 1 / minScale : 0;
							maxScale = maxScale != 0 ? 1 / maxScale : 0;

							// 设置最小可见比例尺和最大可见比例尺
							m_sampleRun.setMinVisibleScale(layerName,
									minScale);
							// The scales are written after the filter settings; both scale setters
							// receive the already-inverted fractions.
							m_sampleRun.setMaxVisibleScale(layerName,
									maxScale);
						}
					});
		}
		return m_ButtonLayerApply;
	}

	/**
	 * This method initializes m_PanelLayerProperty1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayerProperty1() {
		if (m_PanelLayerProperty1 == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.LEFT);
			m_PanelLayerProperty1 = new JPanel();
			m_PanelLayerProperty1.setLayout(flowLayout);
			m_PanelLayerProperty1.add(getCheckBoxVisible(), null);
			m_PanelLayerProperty1.add(getCheckBoxSelectable(), null);
			m_PanelLayerProperty1.add(getCheckBoxEditable(), null);
		}
		return m_PanelLayerProperty1;
	}

	/**
	 * This method initializes m_PanelAttributeFilter
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelAttributeFilter() {
		if (m_PanelAttributeFilter == null) {
			m_LabelAttributeFilter = new JLabel();
			m_LabelAttributeFilter.setText("");
			m_PanelAttributeFilter = new JPanel();
			// BorderLayout puts the expression label on top and gives the empty panel the
			// remaining space.
			m_PanelAttributeFilter.setLayout(new java.awt.BorderLayout());
			m_PanelAttributeFilter
					.setBorder(javax.swing.BorderFactory
							.createTitledBorder(
									null,
									"过滤表达式",
									javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
									javax.swing.border.TitledBorder.DEFAULT_POSITION,
									new java.awt.Font("Dialog",
											java.awt.Font.BOLD, 12),
									new java.awt.Color(51, 51, 51)));
			// This label is the only place the built filter expression is kept, and Apply reads
			// its text.
			m_PanelAttributeFilter.add(m_LabelAttributeFilter,
					java.awt.BorderLayout.NORTH);
			m_PanelAttributeFilter.add(getJPanel(), java.awt.BorderLayout.CENTER);
		}
		return m_PanelAttributeFilter;
	}

	/**
	 * This method initializes m_ButtonCurrentScale2
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonCurrentScale2() {
		if (m_ButtonCurrentScale2 == null) {
			m_ButtonCurrentScale2 = new JButton();
			m_ButtonCurrentScale2.setText(getText("m_ButtonCurrentScale2"));
			m_ButtonCurrentScale2
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// 获得当前比例尺
							DecimalFormat decimalFormat = new DecimalFormat(
									"0.0");
							// Same inversion as the minimum-scale button, but it fills the
							// maximum-scale field.
							double curScale = m_sampleRun.getMapScale();
							m_TextFieldMaxScale.setText(decimalFormat
									.format(1 / curScale));
						}
					});
		}
		return m_ButtonCurrentScale2;
	}

	/**
	 * This method initializes m_TextFieldMinVisibleSize
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTextFieldMinVisibleSize() {
		if (m_TextFieldMinVisibleSize == null) {
			m_TextFieldMinVisibleSize = new JTextField();
			m_TextFieldMinVisibleSize.setPreferredSize(new java.awt.Dimension(50,22));
		}
		return m_TextFieldMinVisibleSize;
	}

	/**
	 * This method initializes m_SliderOpaquRate
	 * 
	 * @return javax.swing.JSpinner
	 */
	private JSpinner getSliderOpaquRate() {
		if (m_SliderOpaquRate == null) {

			// The spinner model allows 0 to 100 in steps of 5, the opacity range read from and
			// written to SampleRun.
			SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel();
			spinnerNumberModel.setStepSize(5);
			spinnerNumberModel.setMaximum(100);
			spinnerNumberModel.setMinimum(0);
			m_SliderOpaquRate = new JSpinner(spinnerNumberModel);
			m_SliderOpaquRate.setPreferredSize(new java.awt.Dimension(40,20));

			m_SliderOpaquRate.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// 透明度
					String layerName = (String) m_ListLayers
							.getSelectedValue();// 当前图层的名称
					// The model holds Integer values, so the value is unboxed from the spinner
					// directly.
					int opaRate = (Integer) m_SliderOpaquRate
							.getValue();
					// Writes only when the value differs from the layer's current opacity, so
					// loading a layer's own value into the spinner, for example 60, finds 60
					// already set and skips the call.
					if (m_sampleRun.getOpaqueRate(layerName) != opaRate) {
						m_sampleRun.setOpaqueRate(layerName, opaRate);
					}
				}
			});

		}
		return m_SliderOpaquRate;
	}

	/**
	 * This method initializes m_TabbedPaneLayerManger
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getTabbedPaneLayerManger() {
		if (m_TabbedPaneLayerManger == null) {
			m_TabbedPaneLayerManger = new JTabbedPane();
			// Tab 0 holds the layer list and buttons; tab 1 holds the dataset list and carries the
			// double-click hint as its tooltip.
			m_TabbedPaneLayerManger.addTab(
					getText("m_TabbedPaneLayerManger - Layer List"), null,
					getPanelLayers(), null);
			m_TabbedPaneLayerManger.addTab(
					getText("m_TabbedPaneLayerManger - Dataset List"), null,
					getPanelDatasets(),
					getText("m_TabbedPaneLayerManger - Add layer by double click"));
		}
		return m_TabbedPaneLayerManger;
	}

	/**
	 * This method initializes m_PanelLayers
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayers() {
		if (m_PanelLayers == null) {
			m_PanelLayers = new JPanel();
			// The nested getter call returns the panel assigned on the line above, so the
			// BoxLayout targets the same panel.
			m_PanelLayers.setLayout(new javax.swing.BoxLayout(getPanelLayers(),
					javax.swing.BoxLayout.Y_AXIS));
			m_PanelLayers.add(getPanelLayersList(), null);
			m_PanelLayers.add(getPanelLayerManagerButtons(), null);
		}
		return m_PanelLayers;
	}

	/**
	 * This method initializes m_PanelDatasets
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelDatasets() {
		if (m_PanelDatasets == null) {
			jLabel6 = new JLabel();
			jLabel6.setText(getText("jLabel6"));
			m_PanelDatasets = new JPanel();
			m_PanelDatasets.setLayout(new javax.swing.BoxLayout(
					getPanelDatasets(), javax.swing.BoxLayout.Y_AXIS));
			m_PanelDatasets.add(getPanelDatasetsList(), null);
			m_PanelDatasets.add(jLabel6, null);
		}
		return m_PanelDatasets;
	}

	/**
	 * This method initializes m_PanelLayersList
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelLayersList() {
		if (m_PanelLayersList == null) {
			java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
			// Fill BOTH with weights of 1 lets the layer list's scroll pane take all the space in
			// this panel.
			gridBagConstraints11.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints11.weighty = 1.0;
			gridBagConstraints11.weightx = 1.0;
			m_PanelLayersList = new JPanel();
			m_PanelLayersList.setLayout(new java.awt.GridBagLayout());
			m_PanelLayersList.add(getScrollPaneLayersList(),
					gridBagConstraints11);
		}
		return m_PanelLayersList;
	}

	/**
	 * This method initializes m_PanelDatasetsList
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanelDatasetsList() {
		if (m_PanelDatasetsList == null) {
			// Same stretch-to-fill constraints as the layer list panel, applied to the dataset
			// list.
			java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
			gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.weightx = 1.0;
			m_PanelDatasetsList = new JPanel();
			m_PanelDatasetsList.setLayout(new java.awt.GridBagLayout());
			m_PanelDatasetsList
					.add(getListDatasets(), gridBagConstraints1);
		}
		return m_PanelDatasetsList;
	}

	/**
	 * This method initializes m_ListDatasets
	 * 
	 * @return javax.swing.JList
	 */
	private JList getListDatasets() {
		if (m_ListDatasets == null) {
			m_ListDatasets = new JList();
			m_ListDatasets
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// 数据集列表的鼠标双击事件处理
			m_ListDatasets
					.addMouseListener(new java.awt.event.MouseAdapter() {
						// Only a left-button double click adds a layer; the selection is already
						// updated by the first press, so getSelectedValue names the clicked
						// dataset.
						@Override
						public void mouseClicked(java.awt.event.MouseEvent e) {
							// 双击添加数据集到图层
							if ((e.getButton() == java.awt.event.MouseEvent.BUTTON1)
									&& (e.getClickCount() == 2)) {
								// 获得选中的数据集名称
								String datasetName = (String) m_ListDatasets
										.getSelectedValue();
								// 根据选中的数据集，添加图层
								m_sampleRun.addLayer(datasetName);
								// 更新图层列表
								m_ListLayers.setListData(m_sampleRun.getLayersName());
								// Selecting the first entry fires the selection listener, which
								// refreshes the buttons and property panel for that layer.
								m_ListLayers
										.setSelectedIndex(0);
							}
						}
					});
		}
		return m_ListDatasets;
	}

	/**
	 * This method initializes m_CheckBoxDisplayFilter
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getCheckBoxDisplayFilter() {
		if (m_CheckBoxDisplayFilter == null) {
			m_CheckBoxDisplayFilter = new JCheckBox();
			m_CheckBoxDisplayFilter.setText(getText("m_CheckBoxDisplayFilter"));
			// Starts checked, so the filter inputs start enabled; the list listener resets it for
			// each selected layer.
			m_CheckBoxDisplayFilter.setSelected(true);
			m_CheckBoxDisplayFilter
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							String layerName = (String) m_ListLayers
									.getSelectedValue();
							// Checking enables the three inputs and reloads the field combo from
							// the selected layer, so the offered fields always belong to the layer
							// being edited.
							if (m_CheckBoxDisplayFilter.isSelected()) {
								// 是否启用属性过滤字符串表达式
								m_ComboBoxFilterField.setEnabled(true);
								m_ComboBoxFilterSymbol.setEnabled(true);
								m_TextFieldKeyWord.setEnabled(true);
								String[] fields = m_sampleRun
										.getFieldNames(layerName);
								// Clearing and refilling the combo fires its item listener, which
								// can rebuild the expression label from the first field.
								m_ComboBoxFilterField.removeAllItems();
								for (int i = 0; i < fields.length; i++) {
									m_ComboBoxFilterField.addItem(fields[i]);
								}
							} else {
								m_ComboBoxFilterField.setEnabled(false);
								m_ComboBoxFilterSymbol.setEnabled(false);
								m_TextFieldKeyWord.setEnabled(false);
								// Unchecking clears the expression, so Apply then passes an empty
								// filter to the layer.
								m_LabelAttributeFilter.setText("");
							}
						}
					});
		}
		return m_CheckBoxDisplayFilter;
	}

	/**
	 * This method initializes m_ComboBoxFilterField
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getComboBoxFilterField() {

		if (m_ComboBoxFilterField == null) {
			m_ComboBoxFilterField = new JComboBox();

			m_ComboBoxFilterField
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {

							// Same expression builder as the operator combo, run when the selected
							// field changes.
							String attributeFilterField = (String) m_ComboBoxFilterField
									.getSelectedItem();
							String opStr = (String) m_ComboBoxFilterSymbol
									.getSelectedItem();
							String filterValue = m_TextFieldKeyWord.getText();
							String filter = "";
							if (opStr.equals("Like")) {
								filterValue = "\"*" + filterValue + "*\"";
							}
							filter = attributeFilterField + " " + opStr + " "
									+ filterValue;
							m_LabelAttributeFilter.setText(filter);
						}
					});

		}
		return m_ComboBoxFilterField;
	}

	/**
	 * This method initializes m_TextFieldKeyWord
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTextFieldKeyWord() {

		if (m_TextFieldKeyWord == null) {
			m_TextFieldKeyWord = new JTextField();
			// The default keyword "0" makes the first built expression a numeric comparison such
			// as FIELD > 0.
			m_TextFieldKeyWord.setText("0");
			m_TextFieldKeyWord.addKeyListener(new java.awt.event.KeyAdapter() {
				// keyTyped does nothing, because the typed character is not yet in the field's
				// text at that point.
				@Override
				public void keyTyped(java.awt.event.KeyEvent e) {
				}

				// keyReleased runs after the text has been updated, so the expression always
				// includes the last typed character.
				@Override
				public void keyReleased(java.awt.event.KeyEvent e) {
					String attributeFilterField = (String) m_ComboBoxFilterField
							.getSelectedItem();
					String opStr = (String) m_ComboBoxFilterSymbol
							.getSelectedItem();
					String filterValue = m_TextFieldKeyWord.getText();
					String filter = "";
					if (opStr.equals("Like")) {
						filterValue = "\"*" + filterValue + "*\"";
					}
					filter = attributeFilterField + " " + opStr + " "
							+ filterValue;
					m_LabelAttributeFilter.setText(filter);
				}
			});
		}
		return m_TextFieldKeyWord;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// Empty panel that only fills the centre of the filter border below the expression
			// label.
			jPanel.setLayout(new java.awt.GridBagLayout());
		}
		return jPanel;
	}

	private JButton m_ButtonAddLayer;

	/**
	 * This method initializes m_ButtonAddLayer
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonAddLayer() {
		if (m_ButtonAddLayer == null) {
			m_ButtonAddLayer = new JButton();
			m_ButtonAddLayer.setToolTipText(getText("m_ButtonAddLayer"));
			m_ButtonAddLayer.setPreferredSize(new Dimension(24, 24));
			m_ButtonAddLayer.setIcon(new ImageIcon(getClass().getResource(
					"/picture/add.PNG")));
			// 添加事件处理
			m_ButtonAddLayer
					.addActionListener(new java.awt.event.ActionListener() {
						// Adding is done from the dataset tab, so this button only switches to
						// that tab, where a double click adds the layer.
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// 切换到数据集列表
							m_TabbedPaneLayerManger
									.setSelectedComponent(m_PanelDatasets);
						}
					});
		}
		return m_ButtonAddLayer;
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		// The frame is built and shown on the Swing event thread through invokeLater.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MainFrame thisClass = new MainFrame();
				thisClass.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				thisClass.setVisible(true);
			}
		});
	}

	/**
	 * Creates new form MainFrame
	 */
	public MainFrame() {
		// Builds the whole component tree; SampleRun and the workspace are created only later, in
		// windowOpened.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The frame opens maximized; the 929x764 size applies when it is restored from the
		// maximized state.
		this.setExtendedState(this.MAXIMIZED_BOTH);
		this.setSize(929, 764);
		this.setTitle(getText("this"));
		// getSplitPane builds the whole tree through the lazy getters, including the MapControl
		// that windowOpened needs.
		this.setContentPane(getSplitPane());

		this.addWindowListener(new java.awt.event.WindowAdapter() {

			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				// The map control is disposed before the workspace it displays.
				m_mapControl.dispose();
				m_workspace.dispose();
			}

			@Override
			public void windowOpened(java.awt.event.WindowEvent e) {
				// The workspace and SampleRun are created here, after the components exist, so the
				// MapControl passed in is already built.
				m_workspace = new Workspace();
				m_sampleRun = new SampleRun(m_workspace, m_mapControl);
				// 设置图层列表内容
				m_ListLayers.setListData(m_sampleRun.getLayersName());
				// The list must be filled before selecting index 0; the selection then fires the
				// listener that loads the first layer's properties, now that m_sampleRun is set.
				m_ListLayers.setSelectedIndex(0);
				// 设置数据集
				m_ListDatasets.setListData(m_sampleRun
						.getDatasetsName());
			}
		});
	}

	/**
	 * This method initializes m_SplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getSplitPane() {
		if (m_SplitPane == null) {
			m_SplitPane = new JSplitPane();
			// 350 pixels for the left management pane, with the map taking the rest.
			m_SplitPane.setDividerLocation(350);
			m_SplitPane.setLeftComponent(getSplitPaneLeft());
			m_SplitPane.setRightComponent(getMapControl());
		}
		return m_SplitPane;
	}

	/**
	 * This method initializes m_SplitPaneLeft
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getSplitPaneLeft() {
		if (m_SplitPaneLeft == null) {
			m_SplitPaneLeft = new JSplitPane();
			m_SplitPaneLeft.setOrientation(JSplitPane.VERTICAL_SPLIT);
			m_SplitPaneLeft.setPreferredSize(new java.awt.Dimension(350, 308));
			m_SplitPaneLeft.setTopComponent(getTabbedPaneLayerManger());
			m_SplitPaneLeft.setBottomComponent(getScrollPaneLayerPropertys());
			// Divider at 350 pixels splits the left pane between the tabbed lists on top and the
			// property scroll pane below.
			m_SplitPaneLeft.setDividerLocation(350);
		}
		return m_SplitPaneLeft;
	}

	/**
	 * This method initializes m_mapControl
	 * 
	 * @return com.torrerio.ui.MapControl
	 */
	private MapControl getMapControl() {
		if (m_mapControl == null) {
			// Created once here, and the same instance is shown on the right and handed to
			// SampleRun.
			m_mapControl = new MapControl();
		}
		return m_mapControl;
	}

	/**
	 * Maps a component key to display text in Chinese or English; unknown keys return an empty
	 * string.
	 */
	private String getText(String str) {
		String text = "";
		// Culture "zh-CN" selects the Chinese texts; any other culture selects the English ones.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			// Keys are compared by reference with ==; this matches only because every caller
			// passes a string literal, which Java interns to the same object as the literal
			// written here.
			if (str == "m_ButtonRemoveLayer") {
				text = "移除";
			}

			if (str == "m_ButtonUp") {
				text = "上移";
			}

			if (str == "m_ButtonDown") {
				text = "下移";
			}

			if (str == "m_ButtonTop") {
				text = "置顶";
			}

			if (str == "m_ButtonBottom") {
				text = "置底";
			}

			if (str == "m_CheckBoxVisible") {
				text = "图层可见";
			}

			if (str == "m_CheckBoxSelectable") {
				text = "图层可选择";
			}

			if (str == "m_CheckBoxEditable") {
				text = "图层可编辑";
			}
			if (str == "jLabel") {
				text = "   不透明度：";
			}

			if (str == "jLabel5") {
				text = "像素";
			}
			if (str == "jLabel4") {
				text = " 过滤对象尺寸：";
			}
			if (str == "jLabel9") {
				text = "   过滤条件：";
			}
			if (str == "jLabel8") {
				text = "    操作符号：";
			}
			if (str == "jLabel7") {
				text = "   过滤字段：";
			}
			if (str == "jLabel2") {
				text = "最小可见比例尺： 1:";
			}
			if (str == "jLabel3") {
				text = "最大可见比例尺： 1:";
			}
			if (str == "m_ButtonCurrentScale1") {
				text = "当前比例尺";
			}
			if (str == "m_ButtonLayerApply") {
				text = "应用";
			}
			if (str == "JOptionPane") {
				text = "请输入正确的比例尺";
			}
			if (str == "m_ButtonCurrentScale2") {
				text = "当前比例尺";
			}
			if (str == "m_TabbedPaneLayerManger - Layer List") {
				text = "图层列表";
			}
			if (str == "m_TabbedPaneLayerManger - Dataset List") {
				text = "数据集列表";
			}
			if (str == "m_TabbedPaneLayerManger - Add layer by double click") {
				text = "双击添加图层";
			}
			if (str == "jLabel6") {
				text = "双击添加图层";
			}
			if (str == "m_CheckBoxDisplayFilter") {
				text = "过滤显示";
			}
			if (str == "m_ButtonAddLayer") {
				text = "添加";
			}
			if (str == "this") {
				text = "图层管理";
			}
		} else {
			if (str == "m_ButtonRemoveLayer") {
				text = "Remove";
			}
			if (str == "m_ButtonUp") {
				text = "Move Up";
			}
			if (str == "m_ButtonDown") {
				text = "Move Down";
			}
			if (str == "m_ButtonTop") {
				text = "Move to Top";
			}
			if (str == "m_ButtonBottom") {
				text = "Move to the Buttom";
			}
			if (str == "m_CheckBoxVisible") {
				text = "Layer visible";
			}
			if (str == "m_CheckBoxSelectable") {
				text = "Layer selectable";
			}
			if (str == "m_CheckBoxEditable") {
				text = "Layer editable ";
			}
			if (str == "jLabel") {
				text = "  Opquate Rate";
			}

			if (str == "jLabel5") {
				text = "Pixel";
			}
			if (str == "jLabel4") {
				text = " Filter size:";
			}
			if (str == "jLabel9") {
				text = "  Filter :";
			}
			if (str == "jLabel8") {
				text = "   Symbol:";
			}
			if (str == "jLabel7") {
				text = "   Filter field:";
			}
			if (str == "jLabel2") {
				text = "Minimum visible scale : 1:";
			}
			if (str == "jLabel3") {
				text = "Maximum visible scale: 1:";
			}
			if (str == "m_ButtonCurrentScale1") {
				text = "Current";
			}
			if (str == "m_ButtonLayerApply") {
				text = "Apply";
			}
			if (str == "JOptionPane") {
				text = "Please input right scale";
			}
			if (str == "m_ButtonCurrentScale2") {
				text = "Current";
			}
			if (str == "m_TabbedPaneLayerManger - Layer List") {
				text = "Layer List";
			}
			if (str == "m_TabbedPaneLayerManger - Dataset List") {
				text = "Dataset List";
			}
			if (str == "m_TabbedPaneLayerManger - Add layer by double click") {
				text = "Add layer by double click";
			}
			if (str == "jLabel6") {
				text = "Add layer by double click";
			}
			if (str == "m_CheckBoxDisplayFilter") {
				text = "Display with Filter";
			}
			if (str == "m_ButtonAddLayer") {
				text = "Add";
			}
			if (str == "this") {
				text = "Layer Manage";
			}

		}
		// The text stays empty when no key matched.
		return text;
	}
}
