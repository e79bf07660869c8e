/*
 * Builds a maximized Swing window with a fixed toolbar of seven buttons above a map control, and
 * each button forwards to one import or export method of a SampleRun. main creates the frame on
 * the event dispatch thread. initialize builds the content pane through lazy getters, each of
 * which creates its component once and caches it in a field. The Workspace and SampleRun are only
 * created when the window-opened event arrives, so every button handler depends on that event
 * having happened first. Closing the window disposes the map control and then the workspace, and
 * every visible label comes from getText according to the current culture.
 */
package com.torrerio.samplecode.conversion;

import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.ui.MapControl;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class MainFrame extends JFrame
{
	private static final long	serialVersionUID	= 1L;
	private JPanel	jContentPane		= null;
	private JToolBar	m_toolBar			= null;
	private JButton	m_exportSITButton	= null;
	private JButton	m_exportSHPButton	= null;
	private JButton	m_exportTABButton	= null;
	private JButton	m_importWORButton	= null;
	private JButton	m_importDWGButton	= null;
	private JButton	m_importDWGButton2	= null;
	private JButton	m_importIMGButton	= null;
	/**
	 * Created in windowOpened rather than in the constructor, and disposed in windowClosing after
	 * the map control.
	 */
	private Workspace m_workspace		= null;
	/**
	 * Created by getMapControl while the content pane is built, so it already exists when
	 * windowOpened hands it to SampleRun.
	 */
	private MapControl m_mapControl		= null;
	/**
	 * Assigned only in windowOpened; every toolbar handler calls through this field.
	 */
	private SampleRun	 m_sampleRun			= null;

	/**
	 * This method initializes m_exportTABButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getExportTABButton() 
	{
		// Lazy getter: the button and its listener are created only on the first call and later
		// calls return the same instance, so the listener is attached once.
		if (m_exportTABButton == null) 
		{
			m_exportTABButton = new JButton();
			m_exportTABButton.setText(getText("m_exportTABButton"));
			m_exportTABButton.setVisible(true);
			m_exportTABButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e)
				{
					// Runs on the Swing event dispatch thread, so the window does not respond
					// until exportTAB returns.
					m_sampleRun.exportTAB();
				}
			});
		}
		return m_exportTABButton;
	}

	/**
	 * This method initializes m_importWORButton	
	 * 	
	 * @return JButton	
	 */
	private JButton getImportWORButton()
	{
		if (m_importWORButton == null) 
		{
			m_importWORButton = new JButton();
			m_importWORButton.setText(getText("m_importWORButton"));
			m_importWORButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e)
				{
					// importWOR closes the current map and then opens a map from the workspace
					// after the import.
					m_sampleRun.importWOR();
				}
			});
		}
		return m_importWORButton;
	}

	/**
	 * This method initializes m_importDWGButton	
	 * 	
	 * @return JButton
	 */
	private JButton getImportDWGButton()
	{
		if (m_importDWGButton == null) 
		{
			m_importDWGButton = new JButton();
			m_importDWGButton.setText(getText("m_importDWGButton"));
			m_importDWGButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					m_sampleRun.importDWG();
				}
			});
		}
		return m_importDWGButton;
	}
	/**
	 * This method initializes m_importDWGButton2	
	 * 	
	 * @return JButton
	 */
	private JButton getImportDWGButton2() 
	{
		if (m_importDWGButton2 == null) 
		{
			m_importDWGButton2 = new JButton();
			m_importDWGButton2.setText(getText("m_importDWGButton2"));
			m_importDWGButton2.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent arg0) 
				{
					// This button differs from the plain DWG button only in calling importDWG_K,
					// which keeps parametric objects during the import.
					m_sampleRun.importDWG_K();
				}
			});
		}
		return m_importDWGButton2;
	}
	/**
	 * This method initializes m_importIMGButton	
	 * 	
	 * @return JButton
	 */
	private JButton getImportIMGButton() 
	{
		if (m_importIMGButton == null) 
		{
			m_importIMGButton = new JButton();
			m_importIMGButton.setText(getText("m_importIMGButton"));
			m_importIMGButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent arg0) 
				{
					m_sampleRun.importIMG();
				}
			});
		}
		return m_importIMGButton;
	}

	/**
	 * Launches this application
	 */
	public static void main(String[] args) 
	{
		// The frame is constructed and shown on the Swing event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() 
		{
			public void run() 
			{
				// The instance is not kept in a variable; initialize makes it visible itself.
				new MainFrame();
			}
		});
	}

	/**
	 * This is the default constructor
	 */
	public MainFrame()
	{
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() 
	{
        // The 800x500 size is the restored size; the extended state set next starts the frame
        // maximized.
        this.setSize(800, 500);
        // JFrame runs the window listeners before it applies EXIT_ON_CLOSE, so the disposal in
        // windowClosing happens before the JVM exits.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH); 
        
		// Building the content pane creates the toolbar, all seven buttons and the map control
		// through their getters.
		this.setContentPane(getJContentPane());
		this.setTitle(getText("m_title"));
		this.setVisible(true);
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// The map control is released before the workspace whose data it displays.
				m_mapControl.dispose();
				m_workspace.dispose();
				
			}
			public void windowOpened(WindowEvent e)
			{
				// The workspace is created after the map control already exists, and the SampleRun
				// constructor immediately opens the sample workspace and fills the map.
				m_workspace = new Workspace();
				m_sampleRun = new SampleRun(m_workspace, m_mapControl);
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// BorderLayout gives the toolbar the top strip and gives the map control all of the
			// remaining center area.
			jContentPane.add(getToolBar(), BorderLayout.NORTH); 
			jContentPane.add(getMapControl(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes m_mapControl	
	 * 	
	 * @return com.torrerio.ui.MapControl	
	 */
	private MapControl getMapControl()
	{
		if (m_mapControl == null) 
		{
			m_mapControl = new MapControl();
		}
		return m_mapControl;
	}

	/**
	 * This method initializes m_toolBar	
	 * 	
	 * @return javax.swing.JToolBar 	
	 */
	private JToolBar getToolBar()
	{
		if (m_toolBar == null) 
		{
			m_toolBar = new JToolBar();
			// A non-floatable toolbar cannot be dragged out of the frame.
			m_toolBar.setFloatable(false);
			// The order of the add calls sets the button order from left to right: the three
			// exports, then WOR, DWG, IMG and the parametric DWG import.
			m_toolBar.add(getExportTABButton());
			m_toolBar.add(getExportSHPButton());
			m_toolBar.add(getExportSITButton());
			
			m_toolBar.add(getImportWORButton());
			m_toolBar.add(getImportDWGButton());
			m_toolBar.add(getImportIMGButton());
			m_toolBar.add(getImportDWGButton2());
		}
		return m_toolBar;
	}

	/**
	 * This method initializes m_exportSITButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getExportSITButton()
	{
		if (m_exportSITButton == null) 
		{
			m_exportSITButton = new JButton();
			m_exportSITButton.setText(getText("m_exportSITButton"));
			m_exportSITButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e)
				{
					m_sampleRun.exportSIT();
				}
			});
		}
		return m_exportSITButton;
	}

	/**
	 * This method initializes m_exportSHPButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getExportSHPButton()
	{
		if (m_exportSHPButton == null)
		{
			m_exportSHPButton = new JButton();
			m_exportSHPButton.setText(getText("m_exportSHPButton"));
			m_exportSHPButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_sampleRun.exportSHP();
				}
			});
		}
		return m_exportSHPButton;
	}
	/**
	 * Returns the UI text for the given key in the current culture
	 * 
	 * @param key the text key
	 * @return the localized text, or an empty string for an unknown key
	 */
	private String getText(String key) 
	{
		// A key that matches no branch returns this empty string.
		String text = "";
		
		// Only the exact culture string "zh-CN" selects the Chinese labels; every other culture
		// gets the English labels.
		if(Environment.getCurrentCulture().contentEquals("zh-CN"))
		{
		
	    // This branch holds the Chinese label for each of the eight keys this class passes in.
	    if (key == "m_exportTABButton") 
		{
			text = "导出TAB";
		}
		if (key == "m_importWORButton") 
		{
			text = "WOR导入";
		}
		if (key == "m_importDWGButton") 
		{
			text = "DWG导入";
		}
		if (key == "m_importDWGButton2") 
		{
			text = "保留参数化对象导入";
		}
		if (key == "m_importIMGButton") 
		{
			text = "IMG导入";
		}
		if (key == "m_title") 
		{
			text = "数据转换";
		}
		if (key == "m_exportSITButton") 
		{
			text = "导出SIT";
		}
		if (key == "m_exportSHPButton") 
		{
			text = "导出SHP";
		}
		}
		else
		{
		    // This branch holds the English labels for the same eight keys.
		    if (key == "m_exportTABButton") 
			{
				text = "Export TAB";
			}
			if (key == "m_importWORButton") 
			{
				text = "Import WOR";
			}
			if (key == "m_importDWGButton") 
			{
				text = "Import DWG";
			}
			if (key == "m_importDWGButton2") 
			{
				text = "Inport DWG retaining param";
			}
			if (key == "m_importIMGButton") 
			{
				text = "Import IMG";
			}
			if (key == "m_title") 
			{
				text = "Data Exchange";
			}
			if (key == "m_exportSITButton") 
			{
				text = "Export SIT";
			}
			if (key == "m_exportSHPButton") 
			{
				text = "Export SHP";
			}
		}
	
		return text;
	}
}
