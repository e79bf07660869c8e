/*
 * Shows a Swing dialog where the user enters an underground depth and, for both the side and the
 * bottom, a texture file, a repeat mode and two tiling values, then turns them into a GeoStyle3D
 * when OK is pressed. The lazy get* methods each build their control once. initialize calls
 * getPanel, which pulls in every other getter, and a windowOpened listener then fills in the file
 * paths and the repeat-mode lists. Keys typed into the five numeric fields pass through
 * validating, which drops characters other than digits and space and keeps OK enabled only while
 * all five fields parse as doubles. OK runs settingTexture and disposes the dialog, while Cancel
 * or a failed parse leaves m_geoStyle3D null for callers of getGeoStyle3D.
 */
package com.torrerio.samplecode.realspace;

import com.torrerio.data.Environment;
import com.torrerio.data.GeoStyle3D;
import com.torrerio.data.TextureRepeatMode;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Every control field is created by its getter on first call, so the fields stay null until
 * getPanel has run during construction.
 */
public class TextureSettingDlg extends JDialog {

	private static final long serialVersionUID = 1L;
	private JButton m_buttonBottomTextureFile;
	private JButton m_buttonSideTextureFile;
	private JButton m_buttonConfirm;
	private JButton m_buttonCancel;
	private JPanel m_panelSideTexture;
	private JPanel m_panelBottomTexture;
	/**
	 * The depth field and the four tiling fields take only digits and spaces from the keyboard,
	 * and settingTexture and fieldsAreNumbers read their text with Double.parseDouble.
	 */
	private JTextField m_textFieldBottomTillingV;
	private JTextField m_textFieldBottomTillingU;
	/**
	 * Both repeat-mode combo boxes are empty until initializeControls adds their two items.
	 */
	private JComboBox  m_comboBoxBottomRepeatMode;
	private JTextField m_textFieldSideTillingV;
	private JTextField m_textFieldSideTillingU;
	private JComboBox m_comboBoxSideRepeatMode;
	private JTextField m_textFieldDepth;
	private JTextField m_textFieldBottomTextureFile;
	private JTextField m_textFieldSideTextureFile;

	/**
	 * Root content pane, holding the depth row, both texture panels and the button row in one
	 * grid.
	 */
	private JPanel m_panel;
	
	/**
	 * Null until OK completes settingTexture, and set back to null by Cancel or by a parse
	 * failure. Because settingTexture is called only from the OK handler, a non-null value always
	 * comes from a run that finished.
	 */
	private GeoStyle3D m_geoStyle3D;

	/**
	 * Returns the style from the last successful OK, or null if OK never succeeded or Cancel was
	 * pressed, so callers must check for null.
	 */
	public GeoStyle3D getGeoStyle3D(){
		return this.m_geoStyle3D;
	}
	/**
	 * Runs the dialog on its own on the event dispatch thread. Only closing the window exits the
	 * JVM, because OK and Cancel call dispose, which does not fire windowClosing.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					TextureSettingDlg frame = new TextureSettingDlg();
					frame.addWindowListener(new WindowAdapter() {
						@Override
						public void windowClosing(WindowEvent e) {
							System.exit(0);
						}
					});
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public TextureSettingDlg() {
		
		// All controls exist once this returns, but their contents are filled only when the window
		// first opens.
		initialize();
	}

	/**
	 * Sizes the dialog, installs the content pane and sets the localized title, then defers
	 * control contents to the first display.
	 */
	private void initialize() {
		this.setSize(340, 403);
		// getPanel builds the outer panel held in m_panel. That panel contains depth,
		// both texture panels and the OK and Cancel buttons, and building it creates every field
		// in the dialog.
		this.setContentPane(getPanel());
		this.setTitle(getText("title"));
		// windowOpened is delivered only the first time the window becomes visible, so
		// initializeControls runs once. Until then the file fields are blank and the combo boxes
		// have no items.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				TextureSettingDlg.this.initializeControls();
			}
		});
	}

	/**
	 * Items go in as count then size, so index 0 maps to REPEAT_TIMES and index 1 to REAL_SIZE in
	 * settingTexture. Reordering the items here swaps that mapping.
	 */
	private void initializeControls() {

		// Default paths are relative strings, and settingTexture passes them to the style
		// unchanged.
		this.m_textFieldBottomTextureFile
				.setText("../../SampleData/OpenScene/Resources/Top.JPG");
		this.m_textFieldSideTextureFile
				.setText("../../SampleData/OpenScene/Resources/Side.JPG");

		this.m_comboBoxSideRepeatMode.addItem(getText("count"));
		this.m_comboBoxSideRepeatMode.addItem(getText("size"));
		this.m_comboBoxSideRepeatMode.setSelectedIndex(0);

		this.m_comboBoxBottomRepeatMode.addItem(getText("count"));
		this.m_comboBoxBottomRepeatMode.addItem(getText("size"));
		this.m_comboBoxBottomRepeatMode.setSelectedIndex(0);
	}

	/**
	 * Created empty; its items and initial selection come from initializeControls.
	 */
	private JComboBox getComboBoxSideRepeatMode() {
		if (this.m_comboBoxSideRepeatMode == null) {

			this.m_comboBoxSideRepeatMode = new JComboBox();

		}

		return this.m_comboBoxSideRepeatMode;
	}

	/**
	 * Same as the side combo box: created empty and filled when the window opens.
	 */
	private JComboBox getComboBoxBottomRepeatMode() {
		if (this.m_comboBoxBottomRepeatMode == null) {
         
			this.m_comboBoxBottomRepeatMode = new JComboBox();
		}

		return this.m_comboBoxBottomRepeatMode;
	}

	/**
	 * The default of 100 becomes an extended height of -100.0 in settingTexture.
	 */
	private JTextField getTextFieldDepth() {
		if (this.m_textFieldDepth == null) {
			this.m_textFieldDepth = new JTextField();
			this.m_textFieldDepth.setText("100");
			// keyTyped fires once per typed character, before the field inserts it, so changing
			// the key character here decides what gets inserted.
			this.m_textFieldDepth.addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					// validating returns true only for a digit. Space is allowed on its own, so "1
					// 2" can be typed even though it will not parse.
					if (TextureSettingDlg.this.validating(String.valueOf(c))
							|| c == KeyEvent.VK_SPACE) {
					} else {
						// Replacing the character with '\0' suppresses the keystroke: '.' and '-'
						// are dropped this way, so a decimal or negative value cannot be typed.
						e.setKeyChar('\0');
					}
				}
			});

		}
		return this.m_textFieldDepth;
	}

	/**
	 * Same key filter as the depth field, with a default tiling of 1.
	 */
	private JTextField getTextFieldSideTillingV() {
		if (this.m_textFieldSideTillingV == null) {

			this.m_textFieldSideTillingV = new JTextField();
			this.m_textFieldSideTillingV.addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					if (TextureSettingDlg.this.validating(String.valueOf(c))
							|| c == KeyEvent.VK_SPACE) {
					} else {
						e.setKeyChar('\0');
					}

				}
			});
			// setText fires no key events, so this default never goes through validating.
			this.m_textFieldSideTillingV.setText("1");

		}

		return this.m_textFieldSideTillingV;
	}

	/**
	 * Same key filter and default of 1 as the other tiling fields.
	 */
	private JTextField getTextFieldSideTillingU() {
		if (this.m_textFieldSideTillingU == null) {
			this.m_textFieldSideTillingU = new JTextField();
			this.m_textFieldSideTillingU.addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					if (TextureSettingDlg.this.validating(String.valueOf(c))
							|| c == KeyEvent.VK_SPACE) {
					} else {
						e.setKeyChar('\0');
					}

				}
			});
			this.m_textFieldSideTillingU.setText("1");
		}
		return this.m_textFieldSideTillingU;
	}

	/**
	 * Same key filter and default of 1 as the other tiling fields.
	 */
	private JTextField getTextFieldBottomTillingV() {
		if (this.m_textFieldBottomTillingV == null) {
			this.m_textFieldBottomTillingV = new JTextField();
			this.m_textFieldBottomTillingV.addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					if (TextureSettingDlg.this.validating(String.valueOf(c))
							|| c == KeyEvent.VK_SPACE) {
					} else {
						e.setKeyChar('\0');
					}

				}
			});
			this.m_textFieldBottomTillingV.setText("1");
		}

		return this.m_textFieldBottomTillingV;
	}

	/**
	 * Same key filter and default of 1 as the other tiling fields.
	 */
	private JTextField getTextFieldBottomTillingU() {
		if (this.m_textFieldBottomTillingU == null) {
			this.m_textFieldBottomTillingU = new JTextField();
			this.m_textFieldBottomTillingU.addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					if (TextureSettingDlg.this.validating(String.valueOf(c))
							|| c == KeyEvent.VK_SPACE) {
					} else {
						e.setKeyChar('\0');
					}

				}
			});
			this.m_textFieldBottomTillingU.setText("1");
		}
		return this.m_textFieldBottomTillingU;
	}

	/**
	 * Created empty; initializeControls sets the default side path and the browse button replaces
	 * it.
	 */
	private JTextField getTextFieldSideTextureFile() {
		if (this.m_textFieldSideTextureFile == null) {

		
			this.m_textFieldSideTextureFile = new JTextField();

		}
		return this.m_textFieldSideTextureFile;
	}
	

	/**
	 * Created empty; initializeControls sets the default bottom path and the browse button
	 * replaces it.
	 */
	private JTextField getTextFieldBottomTextureFile() {
		if (this.m_textFieldBottomTextureFile == null) {

			this.m_textFieldBottomTextureFile = new JTextField();
		
		}
		return this.m_textFieldBottomTextureFile;
	}

	/**
	 * Each click opens a new file chooser that accepts files only.
	 */
	private JButton getButtonSideTextureFile() {
		if (this.m_buttonSideTextureFile == null) {

			this.m_buttonSideTextureFile = new JButton();
			this.m_buttonSideTextureFile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JFileChooser jfc = new JFileChooser();
					jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// A null parent centres the chooser on the screen rather than over this
					// dialog.
					int option = jfc.showOpenDialog(null);
					File file = jfc.getSelectedFile();
					// Only an approved choice with a file replaces the path, so cancelling the
					// chooser keeps the previous text.
					if (option == JFileChooser.APPROVE_OPTION && file != null) {
						TextureSettingDlg.this.m_textFieldSideTextureFile
								.setText(file.getPath());
					}

				}
			});
			this.m_buttonSideTextureFile.setText(getText("m_buttonSideTextureFile"));
		
		}
		return this.m_buttonSideTextureFile;
	}

	/**
	 * Same browse behaviour as the side button, but it writes into the bottom path field, which
	 * settingTexture passes to setTopTextureFile.
	 */
	private JButton getButtonBottomTextureFile() {
		if (this.m_buttonBottomTextureFile == null) {
			this.m_buttonBottomTextureFile = new JButton();
			this.m_buttonBottomTextureFile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JFileChooser jfc = new JFileChooser();
					jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int option = jfc.showOpenDialog(null);
					File file = jfc.getSelectedFile();
					if (option == JFileChooser.APPROVE_OPTION && file != null) {
						TextureSettingDlg.this.m_textFieldBottomTextureFile
								.setText(file.getPath());
					}
				}
			});
			this.m_buttonBottomTextureFile.setText(getText("m_buttonSideTextureFile"));
		}

		return this.m_buttonBottomTextureFile;
	}

	/**
	 * OK stays enabled unless validating has found a field that does not parse, so pressing it
	 * without typing uses the defaults.
	 */
	private JButton getButtonConfirm() {
		if (this.m_buttonConfirm == null) {
			this.m_buttonConfirm = new JButton();
			this.m_buttonConfirm.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						TextureSettingDlg.this.settingTexture();
					} catch (NumberFormatException ex) {
						// Double.parseDouble throws NumberFormatException for text such as an
						// empty field or "1 2". The return skips dispose so the user can correct
						// the entry.
						TextureSettingDlg.this.m_geoStyle3D = null;
						return;
					}
					TextureSettingDlg.this.dispose();
				}
			});
			this.m_buttonConfirm.setText(getText("m_buttonConfirm"));

		}
		return this.m_buttonConfirm;
	}

	/**
	 * Cancel always discards any earlier style, even one built by an earlier OK on this same
	 * instance.
	 */
	private JButton getButtonCancel() {
		if (this.m_buttonCancel == null) {
			this.m_buttonCancel = new JButton();
			this.m_buttonCancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					TextureSettingDlg.this.m_geoStyle3D = null;
					TextureSettingDlg.this.dispose();

				}
			});
			this.m_buttonCancel.setText(getText("m_buttonCancel"));
		}

		return this.m_buttonCancel;
	}

	/**
	 * Builds a grid of three columns. Row 0 holds the label, the path field and the browse button.
	 * Rows 1 to 3 each hold a label in column 0 and a control spanning columns 1 and 2.
	 */
	private JPanel getPanelSideTexture() {
		if (this.m_panelSideTexture == null) {
			this.m_panelSideTexture = new JPanel();
			this.m_panelSideTexture.setBorder(new TitledBorder(null,getText("m_panelSideTexture"),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			this.m_panelSideTexture.setLayout(new GridBagLayout());

			JLabel label1 = new JLabel();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(0, 2, 0, 0);
			gridBagConstraints9.anchor = GridBagConstraints.WEST; // 靠左对齐
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 0;
			this.m_panelSideTexture.add(label1, gridBagConstraints9);

			label1.setText(getText("m_labelSideTextureFile"));

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			// ipadx makes the path field at least 140 pixels wider than its minimum width, since
			// an empty text field would otherwise be very narrow.
			gridBagConstraints10.ipadx = 140;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 1;
			this.m_panelSideTexture.add(getTextFieldSideTextureFile(),
					gridBagConstraints10);

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 2;
			this.m_panelSideTexture.add(getButtonSideTextureFile(),
					gridBagConstraints11);

			JLabel label = new JLabel();
			label.setText(getText("m_labelSideRepeatMode"));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 2, 0, 0);
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			this.m_panelSideTexture.add(label, gridBagConstraints);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 1;
			this.m_panelSideTexture.add(getComboBoxSideRepeatMode(),
					gridBagConstraints1);

			JLabel label2 = new JLabel();
			label2.setText(getText("m_labelSideTillingU"));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(5, 2, 0, 0);
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			this.m_panelSideTexture.add(label2, gridBagConstraints2);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridwidth = 2;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 1;
			this.m_panelSideTexture.add(getTextFieldSideTillingU(),
					gridBagConstraints3);

			JLabel label3 = new JLabel();
			label3.setText(getText("m_labelSideTillingV"));
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			// The extra bottom inset on the last row keeps the fields off the titled border.
			gridBagConstraints4.insets = new Insets(5, 2, 2, 0);
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			this.m_panelSideTexture.add(label3, gridBagConstraints4);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(5, 0, 2, 0);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridwidth = 2;
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.gridx = 1;
			this.m_panelSideTexture.add(getTextFieldSideTillingV(),
					gridBagConstraints5);
		}
		return this.m_panelSideTexture;
	}

	/**
	 * Mirrors the side panel's layout and uses the same label keys for its labels, with its own
	 * title, fields, combo box and browse button.
	 */
	private JPanel getPanelBottomTexture() {
		if (this.m_panelBottomTexture == null) {
			this.m_panelBottomTexture = new JPanel();
			this.m_panelBottomTexture.setBorder(new TitledBorder(null,getText("m_panelBottomTexture"),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			this.m_panelBottomTexture.setLayout(new GridBagLayout());
			JLabel label4 = new JLabel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.insets = new Insets(0, 2, 0, 0);
			gridBagConstraints17.anchor = GridBagConstraints.WEST; // 靠左对齐
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 0;
			this.m_panelBottomTexture.add(label4, gridBagConstraints17);
			label4.setText(getText("m_labelSideTextureFile"));
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			// Gives the bottom path field the same extra width as the side one, so the two panels
			// line up.
			gridBagConstraints18.ipadx = 140;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 1;
			this.m_panelBottomTexture.add(getTextFieldBottomTextureFile(),
					gridBagConstraints18);

			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.gridx = 2;
			this.m_panelBottomTexture.add(getButtonBottomTextureFile(),
					gridBagConstraints19);

			JLabel label6 = new JLabel();
			label6.setText(getText("m_labelSideRepeatMode"));
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.insets = new Insets(5, 2, 0, 0);
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 0;
			this.m_panelBottomTexture.add(label6, gridBagConstraints12);

			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints13.gridwidth = 2;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 1;
			this.m_panelBottomTexture.add(getComboBoxBottomRepeatMode(),
					gridBagConstraints13);

			JLabel label8 = new JLabel();
			label8.setText(getText("m_labelSideTillingU"));
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridy = 2;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.insets = new Insets(5, 2, 0, 0);
			this.m_panelBottomTexture.add(label8, gridBagConstraints14);

			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints15.gridwidth = 2;
			gridBagConstraints15.gridy = 2;
			gridBagConstraints15.gridx = 1;
			this.m_panelBottomTexture.add(getTextFieldBottomTillingU(),
					gridBagConstraints15);

			JLabel label10 = new JLabel();
			
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridy = 3;
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.insets = new Insets(5, 2, 2, 0);
			this.m_panelBottomTexture.add(label10, gridBagConstraints16);
			label10.setText(getText("m_labelSideTillingV"));
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.insets = new Insets(5, 0, 2, 0);
			gridBagConstraints20.gridwidth = 2;
			gridBagConstraints20.gridy = 3;
			gridBagConstraints20.gridx = 1;
			this.m_panelBottomTexture.add(getTextFieldBottomTillingV(),
					gridBagConstraints20);
		}
		return this.m_panelBottomTexture;
	}

	/**
	 * Row 0 holds the depth label and field, rows 1 and 2 hold the two texture panels across all
	 * three columns, and row 3 holds OK in column 1 and Cancel in column 2.
	 */
	private JPanel getPanel() {
		if (this.m_panel == null) {
			this.m_panel = new JPanel();
			this.m_panel.setLayout(new GridBagLayout());

			JLabel label3 = new JLabel();
			label3.setText(getText("m_labelDepth"));
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.insets = new Insets(5, 7, 0, 0);
			gridBagConstraints20.anchor = GridBagConstraints.WEST; // 靠左对齐
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.gridx = 0;
			this.m_panel.add(label3, gridBagConstraints20);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.anchor = GridBagConstraints.WEST; // 靠左对齐
			// Widens the depth field so that it lines up with the texture panels below it.
			gridBagConstraints2.ipadx = 190;
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			this.m_panel.add(getTextFieldDepth(), gridBagConstraints2);

			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.gridwidth = 3;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 0;
			this.m_panel.add(getPanelSideTexture(), gridBagConstraints21);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.insets = new Insets(3, 0, 0, 0);
			gridBagConstraints4.gridwidth = 3;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 0;
			this.m_panel.add(getPanelBottomTexture(), gridBagConstraints4);

			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			// A negative ipady makes both buttons 5 pixels shorter than their preferred height.
			gridBagConstraints15.ipady = -5;
			gridBagConstraints15.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints15.gridy = 3;
			gridBagConstraints15.gridx = 2;
			this.m_panel.add(getButtonCancel(), gridBagConstraints15);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.ipady = -5;
			gridBagConstraints6.anchor = GridBagConstraints.EAST;
			// The 70-pixel left inset pushes OK to the right of its column, next to Cancel.
			gridBagConstraints6.insets = new Insets(10, 70, 0, 0);
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.gridx = 1;
			this.m_panel.add(getButtonConfirm(), gridBagConstraints6);
		}

		return this.m_panel;
	}

	
	private void settingTexture() {
		// The new style is assigned before any field is parsed. If a parse below throws, the OK
		// handler clears the style and the dialog stays open, because dispose is never reached.
		this.m_geoStyle3D = new GeoStyle3D();
		// A bottom altitude of 0 with a negative extended height places the volume below ground
		// level. For example, a depth of 100 gives an extended height of -100.0.
		this.m_geoStyle3D.setBottomAltitude(0);
		this.m_geoStyle3D.setExtendedHeight(-1.0 * Double.parseDouble(this.m_textFieldDepth.getText()));

		// The side texture is passed as a one-element array holding the path text exactly as
		// typed.
		this.m_geoStyle3D
				.setSideTextureFiles(new String[] { this.m_textFieldSideTextureFile.getText() });
		this.m_geoStyle3D
				.setTilingU(Double.parseDouble(this.m_textFieldSideTillingU.getText()));
		this.m_geoStyle3D
				.setTilingV(Double.parseDouble(this.m_textFieldSideTillingV.getText()));
		// The bottom panel's path and tiling values go to GeoStyle3D's top-texture setters.
		this.m_geoStyle3D.setTopTextureFile(this.m_textFieldBottomTextureFile
				.getText());
		this.m_geoStyle3D.setTopTilingU(Double
				.parseDouble(this.m_textFieldBottomTillingU.getText()));
		this.m_geoStyle3D.setTopTilingV(Double
				.parseDouble(this.m_textFieldBottomTillingV.getText()));

		// An index of -1, which occurs only if no items were added, matches neither branch, so the
		// repeat mode is left as the new GeoStyle3D had it.
		if (this.m_comboBoxSideRepeatMode.getSelectedIndex() == 0) {
			this.m_geoStyle3D
					.setTextureRepeatMode(TextureRepeatMode.REPEAT_TIMES);
		} else if (this.m_comboBoxSideRepeatMode.getSelectedIndex() == 1) {
			this.m_geoStyle3D.setTextureRepeatMode(TextureRepeatMode.REAL_SIZE);
		}

		// Same index mapping as the side mode, applied to the top repeat mode.
		if (this.m_comboBoxBottomRepeatMode.getSelectedIndex() == 0) {
			this.m_geoStyle3D
					.setTopTextureRepeatMode(TextureRepeatMode.REPEAT_TIMES);
		} else if (this.m_comboBoxBottomRepeatMode.getSelectedIndex() == 1) {
			this.m_geoStyle3D
					.setTopTextureRepeatMode(TextureRepeatMode.REAL_SIZE);
		}

	}

	/**
	 * Returns whether c consists only of digits. Callers pass one typed character, so "7" gives
	 * true, and ".", "-" or a backspace character give false.
	 */
	private boolean validating(String c) {
		String regex = "^[0-9]*$";
		// OK follows the contents of the numeric fields once the typed key has been applied.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// m_buttonConfirm already exists here, because getPanel builds it during
				// construction, before any key can be typed.
				TextureSettingDlg.this.m_buttonConfirm
						.setEnabled(TextureSettingDlg.this.fieldsAreNumbers());
			}
		});
		// The regex check comes after the re-check is queued, so rejected keys such as backspace
		// also refresh the OK state.
		if (!Pattern.matches(regex, c)) {
			return false;
		}
		return true;
	}

	/**
	 * Checks only the depth and tiling fields; the texture paths are not validated.
	 */
	private boolean fieldsAreNumbers() {
		JTextField[] fields = { this.m_textFieldDepth, this.m_textFieldSideTillingU,
				this.m_textFieldSideTillingV, this.m_textFieldBottomTillingU,
				this.m_textFieldBottomTillingV };
		// Stops at the first field that does not parse. For example "" or "1 2" gives false, while
		// "12" and " 12 " pass because parseDouble ignores surrounding whitespace.
		for (JTextField field : fields) {
			try {
				Double.parseDouble(field.getText());
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the Chinese text when Environment reports exactly zh-CN and the English text
	 * otherwise. A key with no entry in the chosen table returns the initial empty result.
	 */
	private String getText(String key) {
		String result = "";
		// contentEquals is exact and case-sensitive, so any other culture string, including other
		// Chinese variants, gets the English table.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {

			if (key=="title") {
				result = "开挖区域填充设置";
			}
			if (key=="count") {
				result = "重复次数";
			}
			if (key=="size") {
				result = "实际大小";
			}
			if (key=="m_buttonSideTextureFile") {
				result = "浏览";
			}
			if (key=="m_buttonConfirm") {
				result = "确认";
			}
			if (key=="m_buttonCancel") {
				result = "取消";
			}
			if (key=="m_panelSideTexture") {
				result = "侧面贴图设置";
			}
			if (key=="m_labelSideTextureFile") {
				result = "贴图来源：";
			}
			if (key=="m_labelSideRepeatMode") {
				result = "重复模式：";
			}
			if (key=="m_labelSideTillingU") {
				result = "横向重复：";
			}
			if (key=="m_labelSideTillingV") {
				result = "纵向重复：";
			}
			if (key=="m_panelBottomTexture") {
				result = "底面贴图设置";
			}
			if (key=="m_labelDepth") {
				result = "地下深度：";
			}

		} else {
			// Each English entry uses the same key as its Chinese counterpart, so a new key needs
			// an entry in both tables.
			if (key=="title") {
				result = "Set Texture";
			}
			if (key=="count") {
				result = "Repeat count";
			}
			if (key=="size") {
				result = "Practical size";
			}
			if (key=="m_buttonSideTextureFile") {
				result = "View";
			}
			if (key=="m_buttonConfirm") {
				result = "OK";
			}
			if (key=="m_buttonCancel") {
				result = "Cancel";
			}
			if (key=="m_panelSideTexture") {
				result = "Side chartlet setting";
			}
			if (key=="m_labelSideTextureFile") {
				result = "Mapping source: ";
			}
			if (key=="m_labelSideRepeatMode") {
				result = "Repeat mode: ";
			}
			if (key=="m_labelSideTillingU") {
				result = "horizontal repeat: ";
			}
			if (key=="m_labelSideTillingV") {
				result = "Vertical reapeat: ";
			}
			if (key=="m_panelBottomTexture") {
				result = "Bottom chartlet setting";
			}
			if (key=="m_labelDepth") {
				result = "Underground depth: ";
			}

		}
		// Callers use the result directly as a label, title or item, so a missing key produces
		// blank text rather than an error.
		return result;
	}

}
