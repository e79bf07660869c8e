/*
 * Builds a Swing form for opening, saving as, creating or deleting a workspace, and passes the
 * entered values to SampleRun. A three-entry list on the left picks the workspace kind. Changing
 * that selection clears every input and resets both combo boxes. For the first entry it also shows
 * the path label and Browse button and hides the database and user rows. Components are created
 * lazily by their getters, and the owner must name this panel with one of the localized action
 * words, because Confirm and Browse read that name to choose a SampleRun method.
 */
package com.torrerio.samplecode.data;

import com.torrerio.data.Environment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 工作空间连接信息面板类
 */

class WorkspaceConnectionInfoPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Receives every browse and workspace action. This panel only gathers the Swing components and
	 * passes them on, not their extracted values.
	 */
	private SampleRun m_sampleRun;
	/**
	 * Output area supplied by the owner; Confirm clears it before each action and hands it to the
	 * chosen SampleRun method.
	 */
	private JTextArea m_textAreaWorkspaceInfo;
	
	private JPanel m_panelWorkspaceConnectionInfo;
	private JScrollPane m_scrollPaneWorkspaceType;
	/**
	 * Single-selection list whose selected index is the workspace kind: index 0 takes the file
	 * methods and any other index takes the database methods, which receive the index itself.
	 */
	private JList m_listWorkspaceType;
	
	/**
	 * The order of the addElement calls fixes what each index means, so reordering them changes
	 * which SampleRun branch runs for an entry.
	 */
	private DefaultListModel m_listModelWorkspaceType;
	private JLabel m_labelWorkspaceInfoServer;
	private JLabel m_labelDatabase;
	private JLabel m_labelUserName;
	private JLabel m_labelPassword;
	private JLabel m_labelWorkspaceName;
	private JLabel m_labelWorkspaceVersion;
	private JLabel m_labelWorkspaceType;
	
	private JTextField m_textFieldServer;
	private JTextField m_textFieldDatabase;
	private JTextField m_textFieldUserName;
	private JPasswordField m_textFieldPassword;
	private JTextField m_textFieldWorkspaceName;
	private JComboBox m_comboBoxWorkspaceVersion;
	/**
	 * Extension choice is editable only while index 0 is selected; the list listener disables it
	 * for the other kinds.
	 */
	private JComboBox m_comboBoxWorkspaceType;
	private JButton m_buttonBrowse;

	private JButton m_buttonConfirm;
	
	private Box m_vBoxServer;
	private Box m_vBoxDatabase;
	private Box m_vBoxUserName;
	private Box m_vBoxPassword;
	private Box m_vBoxWorkspaceName;
	private Box m_vBoxWorkspaceVersion;
	private Box m_vBoxWorkspaceType;
	private Box m_vBoxWorkspaceInfo;
	
	private Box m_vBoxConfirm ;
	
	/**
	 * The server label is assigned here, before initialize, so the lazy branch of
	 * getLabelWorkspaceInfoServer never runs and the label starts empty until the list listener
	 * gives it text.
	 */
	public WorkspaceConnectionInfoPanel(SampleRun sampleRun, JTextArea textAreaWorkspaceInfo){
		m_sampleRun = sampleRun;
		m_textAreaWorkspaceInfo = textAreaWorkspaceInfo;
		m_labelWorkspaceInfoServer = new JLabel();
		initialize();
	}
	
	public void initialize() {
		this.setSize(300, 240);
		this.setLayout(new BorderLayout());
		// The list and its listener must exist before getPanelWorkspaceConnectionInfo runs,
		// because that getter selects index 0 and relies on the listener to lay out the rows.
		this.add(getScrollPaneWorkspaceType(), BorderLayout.WEST);
		this.add(getPanelWorkspaceConnectionInfo(), BorderLayout.CENTER);
	}
	
	public JScrollPane getScrollPaneWorkspaceType() {
		if (m_scrollPaneWorkspaceType == null) {
			m_scrollPaneWorkspaceType = new JScrollPane();
			m_scrollPaneWorkspaceType.setViewportView(getListWorkspaceType());
		}
		return m_scrollPaneWorkspaceType;
	}
	
	public JList getListWorkspaceType() {
		if (m_listWorkspaceType == null){
			m_listModelWorkspaceType = new DefaultListModel();
			m_listModelWorkspaceType.addElement(getText("m_listModelWorkspaceType1"));
			m_listModelWorkspaceType.addElement(getText("m_listModelWorkspaceType2"));
			m_listModelWorkspaceType.addElement(getText("m_listModelWorkspaceType3"));			
			m_listWorkspaceType = new JList(m_listModelWorkspaceType);
			// With one selection, getSelectedIndex names exactly one kind; if the selection were
			// cleared it would return -1 and both the listener and Confirm would take the database
			// branch.
			m_listWorkspaceType.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			m_listWorkspaceType.addListSelectionListener(new ListSelectionListener() {
				// Runs on every selection change, including the setSelectedIndex(0) made while the
				// form is built, and wipes all inputs first so values typed for one kind never
				// carry over to another.
				public void valueChanged(ListSelectionEvent e) {						
					getTextFieldServer().setText("");
					getTextFieldDatabase().setText("");
					getTextFieldUserName().setText("");
					getTextFieldPassword().setText("");
					getTextFieldWorkspaceName().setText("");
					// Index 0 exists in both combo boxes because their getters add the items when
					// they create them.
					getComboBoxWorkspaceVersion().setSelectedIndex(0);
					getComboBoxWorkspaceType().setSelectedIndex(0);
					// Example: picking the first entry hides the database and user rows, shows
					// Browse and enables the extension combo; picking the second or third shows
					// those rows, hides Browse and locks the combo.
					if (m_listWorkspaceType.getSelectedIndex() == 0){	
						m_labelWorkspaceInfoServer.setText(getText("m_labelWorkspaceInfoServer1"));
						getVBoxDatabase().setVisible(false);
						getVBoxUserName().setVisible(false);
						getButtonBrowse().setVisible(true);
						getComboBoxWorkspaceType().setEnabled(true);
					}
					else {	
						m_labelWorkspaceInfoServer.setText(getText("m_labelWorkspaceInfoServer2"));
						getVBoxDatabase().setVisible(true);
						getVBoxUserName().setVisible(true);
						getButtonBrowse().setVisible(false);
						getComboBoxWorkspaceType().setEnabled(false);
					}
				}
			});
		}
		return m_listWorkspaceType;
	}
	
	public JTextField getTextFieldServer(){
		if (m_textFieldServer == null) {
			m_textFieldServer = new JTextField(15);
			// Capping the maximum size at the preferred 15-column size keeps the row layout from
			// stretching this field; the other fields set no cap and can widen.
			m_textFieldServer.setMaximumSize(m_textFieldServer.getPreferredSize());
		}
		return m_textFieldServer;
	}
	
	public JTextField getTextFieldDatabase(){
		if (m_textFieldDatabase == null) {
			m_textFieldDatabase = new JTextField();
		}
		return m_textFieldDatabase;
	}

	public JTextField getTextFieldUserName(){
		if (m_textFieldUserName == null) {
			m_textFieldUserName = new JTextField();
		}
		return m_textFieldUserName;
	}
	
	public JPasswordField getTextFieldPassword(){
		if (m_textFieldPassword == null) {
			m_textFieldPassword = new JPasswordField();
		}
		return m_textFieldPassword;
	}
	
	public JTextField getTextFieldWorkspaceName(){
		if (m_textFieldWorkspaceName == null) {
			m_textFieldWorkspaceName = new JTextField();
		}
		return m_textFieldWorkspaceName;
	}
	
	public JButton getButtonBrowse() {
		if (m_buttonBrowse == null) {
			m_buttonBrowse = new JButton();
			m_buttonBrowse.setText(getText("m_buttonBrowse"));
			m_buttonBrowse.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					JButton button = (JButton) event.getSource();
					// Five getParent calls climb through hForServer, m_vBoxServer,
					// m_vBoxWorkspaceInfo and m_panelWorkspaceConnectionInfo to reach this panel
					// itself, so changing how the server row is nested changes which component is
					// reached and the cast may fail.
					JPanel tab = (JPanel) button.getParent().getParent().getParent().getParent().getParent();
					// The panel name must already be set. Delete and Open browse for an existing
					// file through browseWorkspaceSXW, and every other name goes to the save-as
					// browser with this panel as parent.
					if (tab.getName().equals(getText("m_delete")) || tab.getName().equals(getText("m_open"))){						
						m_sampleRun.browseWorkspaceSXW(tab, m_textFieldServer);
					}
					else{
						m_sampleRun.browseWorkspaceSXWSaveAs(WorkspaceConnectionInfoPanel.this, m_textFieldServer);
					}
				}
			});
		}
		return m_buttonBrowse;
	}

	public JComboBox getComboBoxWorkspaceType() {
		if (m_comboBoxWorkspaceType == null) {
			// The combo box object itself is passed to SampleRun, which reads the selection from
			// it.
			m_comboBoxWorkspaceType = new JComboBox();
			m_comboBoxWorkspaceType.addItem("*.sxw");
			m_comboBoxWorkspaceType.addItem("*.smw");
			m_comboBoxWorkspaceType.addItem("*.sxwu");
			m_comboBoxWorkspaceType.addItem("*.smwu");
		}
		return m_comboBoxWorkspaceType;
	}	

	public JPanel getPanelWorkspaceConnectionInfo(){
		if (m_panelWorkspaceConnectionInfo == null){
			m_panelWorkspaceConnectionInfo = new JPanel();
			m_panelWorkspaceConnectionInfo.add(getVBoxWorkspaceInfo());
			m_panelWorkspaceConnectionInfo.setSize(m_panelWorkspaceConnectionInfo.getPreferredSize());
			// Fires the list listener after every row has been placed, so the form opens in the
			// file layout with the path label and Browse visible.
			getListWorkspaceType().setSelectedIndex(0);
		}
		return m_panelWorkspaceConnectionInfo;
	}
	
	public  JButton getButtonConfirm(){
		if (m_buttonConfirm == null) {
			m_buttonConfirm = new JButton();
			m_buttonConfirm.setText(getText("m_buttonConfirm"));
			m_buttonConfirm.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {			
					// Cleared first so the area shows only this action's output, or stays empty
					// when the panel name matches no action.
					m_textAreaWorkspaceInfo.setText("");
					JButton button = (JButton) event.getSource();
					// Same five-level climb as Browse, here through hForButtonConfirm,
					// m_vBoxConfirm, m_vBoxWorkspaceInfo and m_panelWorkspaceConnectionInfo, again
					// ending at this panel.
					JPanel tab =(JPanel) button.getParent().getParent().getParent().getParent().getParent();
					// The four name checks are separate ifs. Since the localized words differ, at
					// most one matches and one SampleRun method runs.
					if (tab.getName().equals(getText("m_open"))){	
						if (m_listWorkspaceType.getSelectedIndex() == 0){
							m_sampleRun.openWorkspaceSXW(m_textFieldServer, m_textFieldPassword, m_textAreaWorkspaceInfo);
						}
						else {	
							// Database calls pass the list index so the callee can tell entry 1
							// from entry 2; the file calls need no index.
							m_sampleRun.openWorkspaceSQL(m_textFieldServer, m_textFieldDatabase, m_textFieldUserName, m_textFieldPassword, 
								                          m_textFieldWorkspaceName, m_textAreaWorkspaceInfo, m_listWorkspaceType.getSelectedIndex());
						}
					}								
					if (tab.getName().equals(getText("m_saveas"))){							
						if (m_listWorkspaceType.getSelectedIndex() == 0){
							// Save as and create for files pass both combo boxes, while their
							// database variants take only the version combo.
							m_sampleRun.workspaceSaveAsSXW(m_textFieldServer, m_textFieldWorkspaceName, m_textFieldPassword,
									                         m_comboBoxWorkspaceVersion, m_comboBoxWorkspaceType, m_textAreaWorkspaceInfo);
						}
						else {	
							m_sampleRun.workspaceSaveAsSQL(m_textFieldServer, m_textFieldDatabase, m_textFieldUserName, m_textFieldPassword, m_textFieldWorkspaceName, 
                                                            m_comboBoxWorkspaceVersion, m_textAreaWorkspaceInfo, m_listWorkspaceType.getSelectedIndex());
						}							
					}			
					if (tab.getName().equals(getText("m_create"))){
						if (m_listWorkspaceType.getSelectedIndex() == 0){
							m_sampleRun.createWorkspaceSXW(m_textFieldServer, m_textFieldWorkspaceName, m_textFieldPassword, 
									                         m_comboBoxWorkspaceVersion, m_comboBoxWorkspaceType, m_textAreaWorkspaceInfo);
						}
						else {	
							m_sampleRun.createWorkspaceSQL(m_textFieldServer, m_textFieldDatabase, m_textFieldUserName, m_textFieldPassword, 
					                                        m_textFieldWorkspaceName, m_comboBoxWorkspaceVersion, m_textAreaWorkspaceInfo, m_listWorkspaceType.getSelectedIndex());
						}
					}
					if (tab.getName().equals(getText("m_delete"))){
						if (m_listWorkspaceType.getSelectedIndex() == 0){
							// File deletion passes the extension combo but no workspace name.
							m_sampleRun.deleteWorkspaceSXW(m_textFieldServer, m_textFieldPassword, 
									                        m_comboBoxWorkspaceType, m_textAreaWorkspaceInfo);
						}
						else {	
							m_sampleRun.deleteWorkspaceSQL(m_textFieldServer, m_textFieldDatabase, m_textFieldUserName, m_textFieldPassword, 
		                                                   m_textFieldWorkspaceName, m_textAreaWorkspaceInfo, m_listWorkspaceType.getSelectedIndex());
						}
						
					}
				}
			});
		}
		return m_buttonConfirm;
	}
	
	public JComboBox getComboBoxWorkspaceVersion(){
		if (m_comboBoxWorkspaceVersion == null) {
			// The list listener resets this combo to its first item on every change of workspace
			// kind.
			m_comboBoxWorkspaceVersion = new JComboBox();
			m_comboBoxWorkspaceVersion.addItem("ugc60");
			m_comboBoxWorkspaceVersion.addItem("ugc20");
			m_comboBoxWorkspaceVersion.addItem("sfc60");
		}
		return m_comboBoxWorkspaceVersion;
	}
	
	/**
	 * Because the constructor already assigned the field, this branch does not run during normal
	 * construction and this default text is not applied.
	 */
	public JLabel getLabelWorkspaceInfoServer(){
		if (m_labelWorkspaceInfoServer == null) {
			m_labelWorkspaceInfoServer = new JLabel();
			m_labelWorkspaceInfoServer.setText(getText("m_labelWorkspaceInfoServer2"));
		}
		return m_labelWorkspaceInfoServer;
	}
	
	public JLabel getLabelDatabase(){
		if (m_labelDatabase == null) {
			m_labelDatabase = new JLabel();
			m_labelDatabase.setText(getText("m_labelDatabase"));
		}
		return m_labelDatabase;
	}
	
	public JLabel getLabelUserName(){
		if (m_labelUserName == null) {
			m_labelUserName = new JLabel();
			m_labelUserName.setText(getText("m_labelUserName"));
		}
		return m_labelUserName;
	}
	
	public JLabel getLabelPassword(){
		if (m_labelPassword == null) {
			m_labelPassword = new JLabel();
			m_labelPassword.setText(getText("m_labelPassword"));
		}
		return m_labelPassword;
	}

	public JLabel getLabelWorkspaceName(){
		if (m_labelWorkspaceName == null) {
			m_labelWorkspaceName = new JLabel();
			m_labelWorkspaceName.setText(getText("m_labelWorkspaceName"));
		}
		return m_labelWorkspaceName;
	}

	public JLabel getLabelWorkspaceVersion(){
		if (m_labelWorkspaceVersion == null) {
			m_labelWorkspaceVersion = new JLabel();
			m_labelWorkspaceVersion.setText(getText("m_labelWorkspaceVersion"));
		}
		return m_labelWorkspaceVersion;
	}
	
	public JLabel getLabelWorkspaceType(){
		if (m_labelWorkspaceType == null) {
			m_labelWorkspaceType = new JLabel();
			m_labelWorkspaceType.setText(getText("m_labelWorkspaceType"));
		}
		return m_labelWorkspaceType;
	}
	
	
	public Box getVBoxServer(){
		
		if (m_vBoxServer == null) {
			Box hForServer = Box.createHorizontalBox();
			// Browse shares the row with the path field, so the listener can hide it alone and
			// leave the label and field in place.
			addToHBox(hForServer, 38, getLabelWorkspaceInfoServer(), getTextFieldServer(), getButtonBrowse());
			m_vBoxServer = Box.createVerticalBox();
			m_vBoxServer.add(hForServer);
		}
		return m_vBoxServer;
	}
	
	/**
	 * This whole row box is what the list listener hides for the first entry, so the label and
	 * field disappear together.
	 */
	public Box getVBoxDatabase(){		
		if (m_vBoxDatabase == null) {
			Box hForDatabase = Box.createHorizontalBox();
			addToHBox(hForDatabase, 38, getLabelDatabase(), getTextFieldDatabase());
			m_vBoxDatabase = Box.createVerticalBox();
			m_vBoxDatabase.add(hForDatabase);
		}
		return m_vBoxDatabase;
	}
	
	/**
	 * Hidden and shown together with the database row by the list listener.
	 */
	public Box getVBoxUserName(){
		if (m_vBoxUserName == null) {
			Box hForUserName = Box.createHorizontalBox();
			addToHBox(hForUserName, 51, getLabelUserName(), getTextFieldUserName());
			m_vBoxUserName = Box.createVerticalBox();
			m_vBoxUserName.add(hForUserName);
		}
		return m_vBoxUserName;
	}
	
	/**
	 * The password row stays visible for every kind, and both the file and database methods
	 * receive the field.
	 */
	public Box getVBoxPassword(){
		if (m_vBoxPassword == null) {
			Box hForPassword = Box.createHorizontalBox();
			addToHBox(hForPassword, 64, getLabelPassword(), getTextFieldPassword());
			m_vBoxPassword = Box.createVerticalBox();
			m_vBoxPassword.add(hForPassword);
		}
		return m_vBoxPassword;
	}
	
	public Box getVBoxWorkspaceName(){
		if (m_vBoxWorkspaceName == null) {
			Box hForWorkspaceName = Box.createHorizontalBox();
			addToHBox(hForWorkspaceName, 25, getLabelWorkspaceName(), getTextFieldWorkspaceName());
			m_vBoxWorkspaceName = Box.createVerticalBox();
			m_vBoxWorkspaceName.add(hForWorkspaceName);
		}
		return m_vBoxWorkspaceName;
	}
	
	public Box getVBoxWorkspaceVersion(){
		if (m_vBoxWorkspaceVersion == null) {
			Box hForWorkspaceVersion = Box.createHorizontalBox();
			addToHBox(hForWorkspaceVersion, 12, getLabelWorkspaceVersion(), getComboBoxWorkspaceVersion());
			m_vBoxWorkspaceVersion = Box.createVerticalBox();
			m_vBoxWorkspaceVersion.add(hForWorkspaceVersion);
		}
		return m_vBoxWorkspaceVersion;
	}


	public Box getVBoxWorkspaceType(){
		if (m_vBoxWorkspaceType == null) {
			Box hForWorkspaceType = Box.createHorizontalBox();
			addToHBox(hForWorkspaceType, 12, getLabelWorkspaceType(), getComboBoxWorkspaceType());
			m_vBoxWorkspaceType = Box.createVerticalBox();
			m_vBoxWorkspaceType.add(hForWorkspaceType);
		}
		return m_vBoxWorkspaceType;
	}
		
	public Box getVBoxButtonConfirm(){
		if (m_vBoxConfirm == null) {
			Box hForButtonConfirm = Box.createHorizontalBox();
			// Glue takes the spare width on the left, which pushes Confirm to the right edge of
			// its row.
			hForButtonConfirm.add(Box.createGlue());
			hForButtonConfirm.add(getButtonConfirm());
			m_vBoxConfirm = Box.createVerticalBox();
			m_vBoxConfirm.add(hForButtonConfirm);
		}
		return m_vBoxConfirm;
	}
	
	
	// 工作空间基本信息
	public Box getVBoxWorkspaceInfo(){
		if (m_vBoxWorkspaceInfo == null) {
			m_vBoxWorkspaceInfo = Box.createVerticalBox();
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxServer());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxDatabase());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxUserName());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxPassword());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxWorkspaceName());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxWorkspaceVersion());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxWorkspaceType());
			m_vBoxWorkspaceInfo.add(Box.createVerticalStrut(8));
			m_vBoxWorkspaceInfo.add(getVBoxButtonConfirm());
		}
		return m_vBoxWorkspaceInfo;
	}
	
	/**
	 * Adds the label, then a fixed gap of the given width, then the components in argument order;
	 * each row passes its own gap width.
	 */
	private void addToHBox(Box box, int horizontalStrutSize, JLabel label, Component... components) {
		box.add(label);
		box.add(Box.createHorizontalStrut(horizontalStrutSize));
		for (Component component : components) {
			box.add(component);
		}
	}
	
	/**
	 * Returns Chinese or English text for an id, depending on whether Environment reports the
	 * culture as zh-CN. An id that matches none of the checks yields an empty string, and the
	 * remaining checks still run after a match.
	 */
	private String getText(String id) {
		String result = "";
		// Any culture string other than exactly zh-CN gets the English texts.
		if (Environment.getCurrentCulture().contentEquals("zh-CN")) {
			// Ids are compared with ==, which matches here because every caller passes a string
			// literal, and equal literals share one interned instance.
			if (id == "m_listModelWorkspaceType1")
				result = "文件型工作空间";
			if (id == "m_listModelWorkspaceType2")
				result = "Oracle工作空间";
			if (id == "m_listModelWorkspaceType3")
				result = "SQL工作空间";
			if (id == "m_labelWorkspaceInfoServer1")
				result = "文件路径";
			if (id == "m_labelWorkspaceInfoServer2")
				result = "服务器名";
			if (id == "m_buttonBrowse")
				result = "浏览";
			if (id == "m_delete")
				result = "删除";
			if (id == "m_open")
				result = "打开";
			if (id == "m_buttonConfirm")
				result = "确定";
			if (id == "m_saveas")
				result = "另存";
			if (id == "m_create")
				result = "创建";
			if (id == "m_labelDatabase")
				result = "数据库名";
			if (id == "m_labelUserName")
				result = "用户名";
			if (id == "m_labelPassword")
				result = "密码";
			if (id == "m_labelWorkspaceName")
				result = "工作空间名";
			if (id == "m_labelWorkspaceVersion")
				result = "工作空间版本";
			if (id == "m_labelWorkspaceType")
				result = "工作空间类型";

		} else {
			if (id == "m_listModelWorkspaceType1")
				result = "File type workspace.";
			if (id == "m_listModelWorkspaceType2")
				result = "Oracle workspace.";
			if (id == "m_listModelWorkspaceType3")
				result = "SQL workspace.";
			if (id == "m_labelWorkspaceInfoServer1")
				result = "Path";
			if (id == "m_labelWorkspaceInfoServer2")
				result = "Server name";
			if (id == "m_buttonBrowse")
				result = "Browse";
			if (id == "m_delete")
				result = "Delete";
			if (id == "m_open")
				result = "Open";
			if (id == "m_buttonConfirm")
				result = "Yes";
			if (id == "m_saveas")
				result = "SaveAs";
			if (id == "m_create")
				result = "Create";
			if (id == "m_labelDatabase")
				result = "Database name";
			if (id == "m_labelUserName")
				result = "User name";
			if (id == "m_labelPassword")
				result = "Password";
			if (id == "m_labelWorkspaceName")
				result = "Workspace name";
			if (id == "m_labelWorkspaceVersion")
				result = "Workspace version";
			if (id == "m_labelWorkspaceType")
				result = "Workspace Type";
		}
		return result;
	}
}
