/*
 * Builds a Swing form for opening or creating a datasource: the user picks an engine type, fills
 * in the rows that engine needs, and the confirm button passes the entered text to the matching
 * open or create method of the SampleRun it was given. The constructor's name sets the mode by
 * comparison with strings from getText, so it must equal the current culture's text for Open or
 * Create. Each row is a horizontal Box that its getter builds once and then reuses. The engine
 * combo's listener clears every text field, empties the root vertical box and re-adds only the
 * rows the selected engine needs. Every row is built before the first selection fires that
 * listener, because clearing touches every field.
 */
package com.torrerio.samplecode.data;

import com.torrerio.data.EngineType;
import com.torrerio.data.Environment;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Holds one vertical Box as its child. The labels, fields and boxes below are created on the first
 * call of their getters and kept for the panel's life, so re-adding a row after removeAll brings
 * back the same components and their listeners.
 */
class DatasourcePanel extends JPanel{
	private static final long serialVersionUID = 1L;
	private JLabel m_labelServer;
	private JLabel m_labelPath;
	private JTextField m_textFieldServer;
	private JTextField m_textFieldPath;
	private JButton m_buttonBrowse;
	private JLabel m_labelDatabase;
	private JTextField m_textFieldDatabase;
	private JLabel m_labelUserName;
	private JLabel m_labelURLPath;
	private JTextField m_textFieldUserName;
	private JTextField m_textFieldURLPath;
	private JLabel m_labelWebPath;
	private JTextField m_textFieldWebPath;
	private JLabel m_labelKey;
	private JTextField m_textFieldKey;
	private JLabel m_labelPassword;
	private JPasswordField m_textFieldPassword;
	private JButton m_buttonConfirm;
	private JLabel m_labelEngineType;
	private JComboBox m_comboBoxEngineType;
	private Box m_boxEngineType;
	private Box m_boxServer;
	private Box m_boxPath;
	private Box m_boxDatabase;
	private Box m_boxUserName;
	private Box m_boxURL;
	private Box m_boxWeb;
	private Box m_boxKey;
	private Box m_boxPassword;
	private Box m_boxConfirm;
	/**
	 * Root column whose children are replaced each time the engine selection changes.
	 */
	private Box m_boxDatasourceOpenInfo;
	/**
	 * Receives every open or create call made by the confirm button.
	 */
	private SampleRun m_sampleRun;
	/**
	 * Mode selector compared with getText("m_name1") and getText("m_name4"). It decides which
	 * engines the combo offers, whether Browse picks a file or a directory, and whether confirm
	 * opens or creates.
	 */
	private String m_name = "";
	
	/**
	 * The name is stored before the column is built because building reads it: the combo filters
	 * its engines by it and the server row picks its strut width from it.
	 */
	public DatasourcePanel(SampleRun sampleRun, String name){
		this.m_name = name;
		m_sampleRun = sampleRun;
		this.add(getVerticalBoxDatasourceInfoOpen());
	}
	
	/**
	 * On the first call, builds the root column with every row present, then selects the first
	 * engine so the combo listener trims it to that engine's rows. Later calls just return the
	 * cached box.
	 */
	private Box getVerticalBoxDatasourceInfoOpen() {
		if(m_boxDatasourceOpenInfo == null){
			// The field is set before any rows are added so that the getter calls below return
			// this box instead of building it again.
			m_boxDatasourceOpenInfo = Box.createVerticalBox();
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(20));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxEngineType());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxPath());
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxServer());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxDatabase());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxPassword());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.m_boxDatasourceOpenInfo.add(getBoxUserName());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxURL());
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxConfirm());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxWeb());
			this.getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
			this.getVerticalBoxDatasourceInfoOpen().add(getBoxKey());
			// Selecting an index notifies the combo's action listeners, which clear all fields and
			// rebuild the column for the first engine, so every row and text field must be created
			// above first. Example: in Create mode the first item is UDB, so the column ends with
			// the engine, path, datasource name and confirm rows.
			if(getComboxEngineType().getItemCount() > 0){
				this.getComboxEngineType().setSelectedIndex(0);
			}
		}
		return m_boxDatasourceOpenInfo;
	}
	
	/**
	 * Creates the engine combo, its items and the listener that swaps rows. The listener is
	 * registered only after the items are added, so filling the list triggers no rebuild.
	 */
	private JComboBox getComboxEngineType() {
		if(m_comboBoxEngineType == null){
			m_comboBoxEngineType = new JComboBox();
			m_comboBoxEngineType.setMaximumRowCount(10);
			// Candidate engines in display order. This order decides which engine the initial
			// selection shows.
			EngineType[] engineType = {EngineType.IMAGEPLUGINS, EngineType.UDB, EngineType.ORACLEPLUS, EngineType.SQLPLUS,
					EngineType.POSTGRESQL, EngineType.DB2, EngineType.OGC, EngineType.GOOGLEMAPS, EngineType.SUPERMAPCLOUD, 
					EngineType.ISERVERREST};
			for(int i = 0; i < engineType.length; i++){
				EngineType et = engineType[i];
				ComboxData com = new ComboxData(et.toString(),et); 
				// Create mode keeps only UDB, ORACLEPLUS, SQLPLUS, POSTGRESQL and DB2, five items.
				// Any other name keeps all ten. Each item pairs the engine's toString text with
				// the engine.
				if(this.m_name.equals(getText("m_name1")) && !(et.equals(EngineType.OGC) || et.equals(EngineType.IMAGEPLUGINS)
						|| et.equals(EngineType.GOOGLEMAPS) ||  et.equals(EngineType.SUPERMAPCLOUD) || et.equals(EngineType.ISERVERREST))
						|| !this.m_name.equals(getText("m_name1"))){
					m_comboBoxEngineType.addItem(com);
				} 
			}
			m_comboBoxEngineType.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Fields are emptied before the branch below runs, so the fixed web addresses
					// set for GOOGLEMAPS and SUPERMAPCLOUD are written after clearing and survive.
					clearTextField();
					ComboxData currentItem = (ComboxData) m_comboBoxEngineType.getSelectedItem();
					EngineType engineType = currentItem.getEngineType();
					// Each branch removes all rows and re-adds the engine row, spacing struts, the
					// rows its engine needs and the confirm row. It then calls validate so the new
					// set of rows is laid out.
					if(engineType.equals(EngineType.IMAGEPLUGINS) || engineType.equals(EngineType.UDB)){
						getVerticalBoxDatasourceInfoOpen().removeAll();
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(20));
						getVerticalBoxDatasourceInfoOpen().add(getBoxEngineType());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxPath());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						// Only Create mode shows the database row here, relabelled as the
						// datasource name. Its text becomes the second argument to
						// createDatasourceUdbPlus.
						if (m_name.equals(getText("m_name1"))) {
							m_labelDatabase.setText(getText("m_name2"));
							getVerticalBoxDatasourceInfoOpen().add(getBoxDatabase());
							getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						}
						getVerticalBoxDatasourceInfoOpen().add(getBoxConfirm());
						validate();
					}else if(engineType.equals(EngineType.OGC) || engineType.equals(EngineType.ISERVERREST)){
						getVerticalBoxDatasourceInfoOpen().removeAll();
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(20));
						getVerticalBoxDatasourceInfoOpen().add(getBoxEngineType());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxURL());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxConfirm());
						validate();
					}else if(engineType.equals(EngineType.GOOGLEMAPS)){
						// The web field is disabled in getBoxWeb, so this preset address is the
						// value confirm sends along with the key.
						m_textFieldWebPath.setText("http://maps.google.com");
						getVerticalBoxDatasourceInfoOpen().removeAll();
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(20));
						getVerticalBoxDatasourceInfoOpen().add(getBoxEngineType());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxWeb());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxKey());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxConfirm());
						validate();
					}else if(engineType.equals(EngineType.ORACLEPLUS) || engineType.equals(EngineType.SQLPLUS) || engineType.equals(EngineType.POSTGRESQL)){
						getVerticalBoxDatasourceInfoOpen().removeAll();
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(20));
						m_boxDatasourceOpenInfo.add(getBoxEngineType());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxServer());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_labelDatabase.setText(getText("m_name3"));
						m_boxDatasourceOpenInfo.add(getBoxDatabase());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxUserName());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxPassword());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxConfirm());
						validate();
					}else if(engineType.equals(EngineType.DB2)){
						getVerticalBoxDatasourceInfoOpen().removeAll();
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(20));
						m_boxDatasourceOpenInfo.add(getBoxEngineType());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_labelDatabase.setText(getText("m_name3"));
						m_boxDatasourceOpenInfo.add(getBoxDatabase());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxUserName());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxPassword());
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(Box.createVerticalStrut(10));
						m_boxDatasourceOpenInfo.add(getBoxConfirm());
						validate();
					}else if(engineType.equals(EngineType.SUPERMAPCLOUD)){
						// Only the preset, non-editable web address is shown; no key row is added
						// for this engine.
						m_textFieldWebPath.setText("http://supermapcloud.com");
						getVerticalBoxDatasourceInfoOpen().removeAll();
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(20));
						getVerticalBoxDatasourceInfoOpen().add(getBoxEngineType());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxWeb());
						getVerticalBoxDatasourceInfoOpen().add(Box.createVerticalStrut(10));
						getVerticalBoxDatasourceInfoOpen().add(getBoxConfirm());
						validate();
					}
				}
			});
		}
		return  m_comboBoxEngineType;
	}

	/**
	 * Label and combo side by side; this is the one row that every branch re-adds.
	 */
	private Box getBoxEngineType() {
		if (m_boxEngineType == null) {
			m_boxEngineType = Box.createHorizontalBox();
			m_labelEngineType = new JLabel();
			m_labelEngineType.setText(getText("m_labelEngineType"));
			m_boxEngineType.add(m_labelEngineType);
			m_boxEngineType.add(Box.createHorizontalStrut(30));
			m_boxEngineType.add(getComboxEngineType());
		}
		return m_boxEngineType;
	}

	/**
	 * Path field plus Browse button, used by IMAGEPLUGINS and UDB.
	 */
	private Box getBoxPath() {
		if (m_boxPath == null) {
			m_boxPath = Box.createHorizontalBox();
			m_labelPath = new JLabel();
			m_labelPath.setText(getText("m_labelPath"));
			m_boxPath.add(m_labelPath);
			m_boxPath.add(Box.createHorizontalStrut(54));
			m_textFieldPath = new JTextField(14);
			m_textFieldPath.setText("");
			// Capping the maximum size at the preferred size stops the horizontal box from
			// stretching the field across spare width. The other rows do the same.
			m_textFieldPath.setMaximumSize(m_textFieldPath.getPreferredSize());
			m_boxPath.add(m_textFieldPath);

			m_boxPath.add(Box.createHorizontalStrut(5));

			m_buttonBrowse = new JButton();
			m_buttonBrowse.setText(getText("m_buttonBrowse"));
			m_buttonBrowse.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					JFileChooser  m_fileChooser = new JFileChooser ();
					// A relative path, so it resolves against the process's working directory.
					m_fileChooser.setCurrentDirectory(new File("../../SampleData"));
					// Reads the extension text from the combo item selected at click time, so the
					// filter follows the engine currently chosen.
					String fileExtensionName = ((ComboxData)m_comboBoxEngineType.getSelectedItem()).getFileExtensionName();
					// In Open mode the user picks an existing file, filtered by the
					// semicolon-separated extensions. In any other mode the user picks a directory
					// through a save dialog, and its path goes to the create call.
					if(m_name.equals(getText("m_name4"))){
						FileNameExtensionFilter filter = new FileNameExtensionFilter(fileExtensionName);
						// For example, an extension text of "a;b" splits into two entries, and
						// each is added to the filter in turn.
						String[] fileExtension = fileExtensionName.split(";");
						for(int i = 0; i < fileExtension.length; i++){
							filter.addExtension(fileExtension[i]);
						}
						m_fileChooser.addChoosableFileFilter(filter);
						int returnVal = m_fileChooser.showOpenDialog(null);
						if (returnVal == JFileChooser.APPROVE_OPTION) {
							File chooserSelectedFile = m_fileChooser.getSelectedFile();
							// A cancelled dialog leaves the path field unchanged, and a null
							// selection after approval also returns early.
							if(chooserSelectedFile == null){
								return;
							}
							String path = chooserSelectedFile.getPath();
							m_textFieldPath.setText(path);
						}
					}else{ 
						m_fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
						int returnVal = m_fileChooser.showSaveDialog(null);
						if (returnVal == JFileChooser.APPROVE_OPTION) {
							File chooserSelectedDirectory = m_fileChooser.getSelectedFile();
							if(chooserSelectedDirectory == null){
								return;
							}
							String path = chooserSelectedDirectory.getPath();
							m_textFieldPath.setText(path);
						}
					}					
				}
			});
			m_boxPath.add(m_buttonBrowse);
		}
		return m_boxPath;
	}

	/**
	 * Server row for the Oracle, SQL Server and PostgreSQL engines.
	 */
	private Box getBoxServer() {
		if (m_boxServer == null) {
			m_boxServer = Box.createHorizontalBox();
			m_labelServer = new JLabel();
			m_labelServer.setText(getText("m_labelServer"));
			m_boxServer.add(m_labelServer);
			// The gap after the label depends on the mode: 30 in Create mode, 20 otherwise.
			if(this.m_name.equals(getText("m_name1"))){
				m_boxServer.add(Box.createHorizontalStrut(30));
			}else{
				m_boxServer.add(Box.createHorizontalStrut(20));
			}
			// Glue takes the leftover width, so the capped field sits at the right end of the row.
			m_boxServer.add(Box.createGlue());
			m_textFieldServer = new JTextField(20);
			m_textFieldServer.setText("");
			m_textFieldServer.setMaximumSize(m_textFieldServer.getPreferredSize());
			m_boxServer.add(m_textFieldServer);
		}
		return m_boxServer;
	}

	/**
	 * Shared by the database engines and by UDB in Create mode. The combo listener switches its
	 * label text, so m_labelDatabase must exist before any branch sets it, which the initial full
	 * build ensures.
	 */
	private Box getBoxDatabase() {
		if(m_boxDatabase == null){
			m_boxDatabase = Box.createHorizontalBox();
			m_labelDatabase = new JLabel();
			m_labelDatabase.setText(getText("m_name3"));
			m_boxDatabase.add(m_labelDatabase);
			m_boxDatabase.add(Box.createHorizontalStrut(18));
			m_boxDatabase.add(Box.createGlue());
			m_textFieldDatabase = new JTextField(20);
			m_textFieldDatabase.setMaximumSize(m_textFieldDatabase.getPreferredSize());
			m_textFieldDatabase.setText("");
			m_boxDatabase.add(m_textFieldDatabase);
		}
		return m_boxDatabase;
	}

	private Box getBoxUserName() {
		if(m_boxUserName == null){
			m_boxUserName = Box.createHorizontalBox();
			m_labelUserName = new JLabel();
			m_labelUserName.setText(getText("m_labelUserName"));
			m_boxUserName.add(m_labelUserName);
			m_boxUserName.add(Box.createHorizontalStrut(31));
			m_boxUserName.add(Box.createGlue());
			m_textFieldUserName = new JTextField(20);
			m_textFieldUserName.setMaximumSize(m_textFieldUserName.getPreferredSize());
			m_textFieldUserName.setText("");
			m_boxUserName.add(m_textFieldUserName);
		}
		return m_boxUserName;
	}

	private Box getBoxURL() {
		if(m_boxURL == null){
			m_boxURL = Box.createHorizontalBox();
			m_labelURLPath = new JLabel();
			m_labelURLPath.setText(getText("m_labelURLPath"));
			m_boxURL.add(m_labelURLPath);
			m_boxURL.add(Box.createHorizontalStrut(56));
			m_boxURL.add(Box.createGlue());
			m_textFieldURLPath = new JTextField(20);
			m_textFieldURLPath.setMaximumSize(m_textFieldURLPath.getPreferredSize());
			m_textFieldURLPath.setText("");
			m_boxURL.add(m_textFieldURLPath);
		}
		return m_boxURL;
	}
	
	/**
	 * Address row for GOOGLEMAPS and SUPERMAPCLOUD.
	 */
	private Box getBoxWeb() {
		if(m_boxWeb == null){
			m_boxWeb = Box.createHorizontalBox();
			m_labelWebPath = new JLabel();
			m_labelWebPath.setText(getText("m_labelWebPath"));
			m_boxWeb.add(m_labelWebPath);
			m_boxWeb.add(Box.createHorizontalStrut(30));
			m_boxWeb.add(Box.createGlue());
			m_textFieldWebPath = new JTextField(20);
			m_textFieldWebPath.setMaximumSize(m_textFieldWebPath.getPreferredSize());
			m_boxWeb.add(m_textFieldWebPath);
			// Disabled so the user cannot edit it. Only the combo listener fills it, with a fixed
			// address for each engine.
			m_textFieldWebPath.setEnabled(false);
		}
		return m_boxWeb;
	}

	/**
	 * Key row, shown only for GOOGLEMAPS.
	 */
	private Box getBoxKey() {
		if(m_boxKey == null){
			m_boxKey = Box.createHorizontalBox();
			m_labelKey = new JLabel();
			m_labelKey.setText(getText("m_labelKey"));
			m_boxKey.add(m_labelKey);
			m_boxKey.add(Box.createHorizontalStrut(56));
			m_boxKey.add(Box.createGlue());
			m_textFieldKey = new JTextField(20);
			m_textFieldKey.setMaximumSize(m_textFieldKey.getPreferredSize());
			m_textFieldKey.setText("");
			m_boxKey.add(m_textFieldKey);
		}
		return m_boxKey;
	}
	
	/**
	 * Password row. JPasswordField masks what is typed, and the confirm handler reads it with
	 * getText.
	 */
	private Box getBoxPassword() {
		if(m_boxPassword == null){
			m_boxPassword = Box.createHorizontalBox();
			m_labelPassword = new JLabel();
			m_labelPassword.setText(getText("m_labelPassword"));
			m_boxPassword.add(m_labelPassword);
			m_boxPassword.add(Box.createHorizontalStrut(18));
			m_boxPassword.add(Box.createGlue());
			m_textFieldPassword = new JPasswordField(20);
			m_textFieldPassword.setMaximumSize(m_textFieldPassword.getPreferredSize());
			m_textFieldPassword.setText("");
			m_boxPassword.add(m_textFieldPassword);
		}
		return m_boxPassword;
	}
	
	/**
	 * Confirm button row; the glue before the button pushes it to the right edge.
	 */
	private Box getBoxConfirm() {
		if(m_boxConfirm == null){
			m_boxConfirm = Box.createHorizontalBox();
			m_boxConfirm.add(Box.createGlue());
			m_buttonConfirm = new JButton();
			m_buttonConfirm.setText(getText("m_buttonConfirm"));
			m_buttonConfirm.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// The selection is read at click time, so the call made depends on the
						// engine shown, not on which fields hold text.
						ComboxData currentItem = (ComboxData) m_comboBoxEngineType.getSelectedItem();
						EngineType engineType = currentItem.getEngineType();
						// Open mode maps each of the ten engines to its own open method.
						// Server-based engines pass server, database, user and password in that
						// order, file engines pass the path, and web engines pass the URL or the
						// address.
						if(m_name.equals(getText("m_name4"))){
							if (engineType.equals(EngineType.IMAGEPLUGINS)) {
								m_sampleRun.openDatasourceImagePlugins(m_textFieldPath.getText());
							}else if(engineType.equals(EngineType.UDB)){
								m_sampleRun.openDatasourceUdbPlus(m_textFieldPath.getText());
							}
							else if (engineType.equals(EngineType.ORACLEPLUS)) {
								m_sampleRun.openDatasourceOracle(m_textFieldServer.getText(), m_textFieldDatabase.getText(), m_textFieldUserName.getText(),
										m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.SQLPLUS)){
								m_sampleRun.openDatasourceSqlServer(m_textFieldServer.getText(), m_textFieldDatabase.getText(), m_textFieldUserName.getText(),
										m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.POSTGRESQL)) {
								m_sampleRun.openDatasourcePostgreSQL(m_textFieldServer.getText(), m_textFieldDatabase.getText(), m_textFieldUserName.getText(),
										m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.DB2)){
								// DB2 passes no server, since its rows have none.
								m_sampleRun.openDatasourceDB2(m_textFieldDatabase.getText(), m_textFieldUserName.getText(),m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.OGC)){
								m_sampleRun.openDatasourceOGCPlus(m_textFieldURLPath.getText());
							}else if(engineType.equals(EngineType.GOOGLEMAPS)){
								m_sampleRun.openDatasourceGoogleMaps(m_textFieldWebPath.getText(), m_textFieldKey.getText());
							}else if(engineType.equals(EngineType.SUPERMAPCLOUD)){
								m_sampleRun.openDatasourceSuperMapCloud(m_textFieldWebPath.getText());
							}else if(engineType.equals(EngineType.ISERVERREST)){
								m_sampleRun.openDatasourceISERVERREST(m_textFieldURLPath.getText());
							}
						}else{
							// Create mode covers only the five engines its combo offers. UDB
							// passes the path and the datasource name typed in the database field.
							if(engineType.equals(EngineType.UDB)){
								m_sampleRun.createDatasourceUdbPlus(m_textFieldPath.getText(), m_textFieldDatabase.getText());
							}
							else if (engineType.equals(EngineType.ORACLEPLUS)) {
								m_sampleRun.createDatasourceOracle(m_textFieldServer.getText(), m_textFieldDatabase.getText(), m_textFieldUserName.getText(),
										m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.SQLPLUS)){
								m_sampleRun.createDatasourceSqlServer(m_textFieldServer.getText(), m_textFieldDatabase.getText(), m_textFieldUserName.getText(),
										m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.POSTGRESQL)) {
								m_sampleRun.createDatasourcePostgreSQL(m_textFieldServer.getText(), m_textFieldDatabase.getText(), m_textFieldUserName.getText(),
										m_textFieldPassword.getText());
							}else if(engineType.equals(EngineType.DB2)){
								m_sampleRun.createDatasourceDB2(m_textFieldDatabase.getText(), m_textFieldUserName.getText(),m_textFieldPassword.getText());
							}
						}
					} catch (Exception e1) {
						// Any exception is only printed to standard output. The form keeps its
						// values, so the user can correct them and confirm again.
						System.out.println(e1.getMessage());
					}
				}
			});
			m_boxConfirm.add(m_buttonConfirm);
		}
		return m_boxConfirm;
	}
	
	/**
	 * Empties every text field. It dereferences all eight, so it must not run until every row
	 * getter has been called once.
	 */
	private void clearTextField(){
		this.m_textFieldServer.setText("");
		this.m_textFieldPath.setText("");
		this.m_textFieldDatabase.setText("");
		this.m_textFieldUserName.setText("");
		this.m_textFieldPassword.setText("");
		this.m_textFieldURLPath.setText("");
		this.m_textFieldWebPath.setText("");
		this.m_textFieldKey.setText("");
	}
	
	/**
	 * Returns the UI text for a key: Chinese when the current culture is exactly zh-CN, English
	 * otherwise. A key with no match yields an empty string. Keys are compared with ==, so callers
	 * pass the same string literals used here.
	 */
	private String getText(String key) {
		String text = "";
		// contentEquals compares the whole culture string, so a culture such as zh-TW falls to the
		// English branch.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			if(key == "m_name1"){
				text = "新建";
			}
			if(key == "m_name2"){
				text = "数据源名称";
			}
			if(key == "m_name3"){
				text = "数据库名称";
			}
			if(key == "m_name4"){
				text = "打开";
			}
			if(key == "m_labelEngineType"){
				text = "引擎类型";
			}
			if(key == "m_labelPath"){
				text = "路径";
			}
			if(key == "m_buttonBrowse"){
				text = "浏览";
			}
			if(key == "m_labelServer"){
				text="服务名称";
			}
			if(key == "m_labelUserName"){
				text = "用户名称";
			}
			if(key == "m_labelURLPath"){
				text = "网址";
			}
			if(key == "m_labelWebPath"){
				text = "服务地址";
			}
			if(key == "m_labelKey"){
				text = "密钥";
			}
			if(key == "m_labelPassword"){
				text = "数据库密码";
			}
			if(key == "m_buttonConfirm"){
				text = "确定";
			}
		}else {
			// Here m_name1 and m_name4 give the mode strings, so a constructor name of "Create" or
			// "Open" selects a mode only while this English branch is in use.
			if(key == "m_name1"){
				text = "Create";
			}
			if(key == "m_name2"){
				text = "Datasource Name";
			}
			if(key == "m_name3"){
				text = "Database Name";
			}
			if(key == "m_name4"){
				text = "Open";
			}
			if(key == "m_labelEngineType"){
				text = "Engine Type";
			}
			if(key == "m_labelPath"){
				text = "Path";
			}
			if(key == "m_buttonBrowse"){
				text = "Browse";
			}
			if(key == "m_labelServer"){
				text="Server Name";
			}
			if(key == "m_labelUserName"){
				text = "User Name";
			}
			if(key == "m_labelURLPath"){
				text = "URL";
			}
			if(key == "m_labelWebPath"){
				text = "Web Addreess";
			}
			if(key == "m_labelKey"){
				text = "Encrypted Key";
			}
			if(key == "m_labelPassword"){
				text = "Database Password";
			}
			if(key == "m_buttonConfirm"){
				text = "Yes";
			}
		}
		return text;
	}
}
