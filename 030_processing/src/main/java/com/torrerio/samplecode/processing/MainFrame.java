/*
 * Swing window that builds a terrain cache from the grid dataset named "dem" in the first
 * datasource of a workspace that SampleRun opens when it is constructed. Widgets are created
 * lazily by getter methods, starting from getJContentPane, and SampleRun both fills the info area
 * with grid details and runs the folder chooser. Pressing Confirm creates a TerrainCacheBuilder,
 * lists its settings and starts a SimulatedActivity worker. The worker's background build reports
 * progress to the bar and message field, then shows the outcome and re-enables Confirm. Captions
 * come from getText, keyed by the current culture.
 */
package com.torrerio.samplecode.processing;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Environment;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Workspace;
import com.torrerio.data.processing.TerrainCacheBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class MainFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	private JPanel m_contentPane;
	private JPanel m_panelTool;
	private Workspace m_workspace;
	private SampleRun m_sampleRun;
	private JLabel m_labelProgress;
	private JTextField m_textFieldProgress;
	private JProgressBar m_progressBar;
	private JScrollPane m_scrollPaneInfo;
	private JTextArea m_textAreaInfo;

	/**
	 * Looked up again on each Confirm; it is the grid handed to that run's builder.
	 */
	private DatasetGrid m_datasetGrid;

	/**
	 * A new worker is created for every Confirm because a SwingWorker can be executed only once.
	 */
	private SimulatedActivity m_activity;

	/**
	 * Builder of the current run, replaced on each Confirm and read by the worker, so it must be
	 * assigned before the worker is executed.
	 */
	private TerrainCacheBuilder m_cacheBuilderSCT;

	private JTabbedPane m_tabbedPaneBuild;
	private JPanel m_panelBuild;
	private JLabel m_labelFolder;
	private JTextField m_textFieldFolder;
	private JButton m_buttonBrowse;
	private JLabel m_labelFileName;
	private JTextField m_textFieldFileName;
	private JButton m_buttonConfirm;

	private Box m_boxFolder;
	private Box m_boxFileName;
	private Box m_boxConfirm;
	private Box m_boxFile;

	/**
	 * Builds and shows the frame on the event thread, where Swing components belong; closing the
	 * window exits the JVM.
	 */
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				MainFrame frame = new MainFrame();
				frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
				frame.setVisible(true);
			}
		});
	}

	public MainFrame()
	{
		initialize();
	}

	private void initialize()
	{
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setSize(800, 500);
		// The workspace and SampleRun must exist before the content pane is built, because
		// creating the info text area asks m_sampleRun to append the grid details; building the
		// pane first would dereference a null m_sampleRun.
		m_workspace = new Workspace();
		m_sampleRun = new SampleRun(m_workspace);
		this.setContentPane(getJContentPane());
		this.setTitle(getText("this"));
	}

	/**
	 * Picks the zh-CN captions when the current culture string is exactly "zh-CN", otherwise the
	 * English ones. A key with no match yields an empty string, so an unknown key shows a blank
	 * caption instead of failing.
	 */
	private String getText(String key)
	{
		String text = "";

		if (Environment.getCurrentCulture().contentEquals("zh-CN"))
		{
			if (key == "this")
			{
				text = "生成地形缓存";
			}
			if (key == "m_tabbedPaneBuild")
			{
				text = "创建地形缓存";
			}
			if (key == "m_labelFolder")
			{
				text = "文件夹";
			}
			if (key == "m_buttonBrowse")
			{
				text = "浏览";
			}
			if (key == "m_labelFileName")
			{
				text = "文件名";
			}
			if (key == "m_buttonConfirm")
			{
				text = "确定";
			}
			if (key == "JOptionPane - Select folder")
			{
				text = "请选择文件夹：";
			}
			if (key == "m_textAreaInfo.append1")
			{
				text = "创建缓存的影像数据集：";
			}
			if (key == "m_textAreaInfo.append2")
			{
				text = "文件所在目录的全路径：";
			}
			if (key == "m_textAreaInfo.append3")
			{
				text = "缓存文件的名称：";
			}
			if (key == "m_textAreaInfo.append4")
			{
				text = "开始生成缓存的层数：";
			}
			if (key == "m_textAreaInfo.append5")
			{
				text = "结束生成缓存的层数：";
			}
			if (key == "m_textAreaInfo.append6")
			{
				text = "缓存预处理后生成的每个缓存分块文件的采样尺寸：";
			}
			if (key == "m_labelProgress")
			{
				text = "进度条";
			}
			if (key == "JOptionPane - Build Cache SCT successfully")
			{
				text = "地形缓存创建成功";
			}
			if (key == "Build Cache SCT failed")
			{
				text = "地形缓存创建失败：";
			}
			if (key == "MainFrame")
			{
				text = "创建地形缓存";
			}
		}
		else
		{
			if (key == "this")
			{
				text = "Build Cache SCT";
			}
			if (key == "m_tabbedPaneBuild")
			{
				text = "Build Cache SCT";
			}
			if (key == "m_labelFolder")
			{
				text = "The folder";
			}
			if (key == "m_buttonBrowse")
			{
				text = "Browse";
			}
			if (key == "m_labelFileName")
			{
				text = "File Name";
			}
			if (key == "m_buttonConfirm")
			{
				text = "Confirm";
			}
			if (key == "Select folder")
			{
				text = "Select folder";
			}
			if (key == "JOptionPane - Select folder")
			{
				text = "Select folder";
			}
			if (key == "JOptionPane - Select folder")
			{
				text = "Select folder";
			}
			if (key == "m_textAreaInfo.append1")
			{
				text = "The image dataset to create cache:";
			}
			if (key == "m_textAreaInfo.append2")
			{
				text = "The full path of the output folder:";
			}
			if (key == "m_textAreaInfo.append3")
			{
				text = "The name of the folder:";
			}
			if (key == "m_textAreaInfo.append4")
			{
				text = "The begin level of the cache:";
			}
			if (key == "m_textAreaInfo.append5")
			{
				text = "The end level of the cache:";
			}
			if (key == "m_textAreaInfo.append6")
			{
				text = "The sample size of each cache file :";
			}
			if (key == "m_labelProgress")
			{
				text = "The progress bar";
			}
			if (key == "JOptionPane - Build Cache SCT successfully")
			{
				text = "Build Cache SCT successfully";
			}
			if (key == "Build Cache SCT failed")
			{
				text = "Build Cache SCT failed:";
			}
			if (key == "MainFrame")
			{
				text = "Build Cache SCT";
			}
		}

		return text;
	}

	/**
	 * Lays out the progress row at the top, the build tab on the left and the scrolling info area
	 * in the centre. This getter and every one below create their component once and return the
	 * same instance afterwards.
	 */
	private JPanel getJContentPane()
	{
		if (m_contentPane == null)
		{
			m_contentPane = new JPanel();
			m_contentPane.setLayout(new BorderLayout());
			m_contentPane.add(getPanelTool(), BorderLayout.NORTH);
			m_contentPane.add(getTabbedPaneBuild(), BorderLayout.WEST);
			m_contentPane.add(getScrollPaneInfo(), BorderLayout.CENTER);
		}
		return m_contentPane;
	}

	private JScrollPane getScrollPaneInfo()
	{
		if (m_scrollPaneInfo == null)
		{
			m_scrollPaneInfo = new JScrollPane();
			m_scrollPaneInfo.setViewportView(getTextAreaInfo());
		}
		return m_scrollPaneInfo;
	}

	private JTextArea getTextAreaInfo()
	{
		if (m_textAreaInfo == null)
		{
			// Read-only, and filled with the grid details once at creation; Confirm later replaces
			// this text with the builder's settings.
			Font font = new Font("Serif", Font.BOLD, 18);
			m_textAreaInfo = new JTextArea();
			m_textAreaInfo.setFont(font);
			m_textAreaInfo.setEditable(false);
			m_sampleRun.addDatasetGridInfo(m_textAreaInfo);
		}
		return m_textAreaInfo;
	}

	private JTabbedPane getTabbedPaneBuild()
	{
		if (m_tabbedPaneBuild == null)
		{
			m_tabbedPaneBuild = new JTabbedPane();

			m_tabbedPaneBuild.addTab(getText("m_tabbedPaneBuild"), null, getPanelBuild(), null);
			m_tabbedPaneBuild.setSize(new Dimension(400, 200));
		}
		return m_tabbedPaneBuild;
	}

	private JPanel getPanelBuild()
	{
		if (m_panelBuild == null)
		{
			m_panelBuild = new JPanel();
			m_panelBuild.setSize(new Dimension(400, 200));
			m_panelBuild.add(getBoxFile());
		}
		return m_panelBuild;
	}

	private JLabel getLabelFolder()
	{
		if (m_labelFolder == null)
		{
			m_labelFolder = new JLabel();
			m_labelFolder.setText(getText("m_labelFolder"));
		}
		return m_labelFolder;
	}

	private JTextField getTextFieldFolder()
	{
		if (m_textFieldFolder == null)
		{
			m_textFieldFolder = new JTextField(15);
		}
		return m_textFieldFolder;
	}

	private JButton getButtonBrowse()
	{
		if (m_buttonBrowse == null)
		{
			m_buttonBrowse = new JButton();
			m_buttonBrowse.setText(getText("m_buttonBrowse"));
			m_buttonBrowse.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					// The chooser writes the chosen directory, ending in a separator, straight
					// into the folder field.
					m_sampleRun.browseFolder(MainFrame.this, m_textFieldFolder);
				}
			});
		}
		return m_buttonBrowse;
	}

	private Box getBoxFolder()
	{
		if (m_boxFolder == null)
		{
			m_boxFolder = Box.createHorizontalBox();
			m_boxFolder.add(getLabelFolder());
			m_boxFolder.add(getTextFieldFolder());
			m_boxFolder.add(getButtonBrowse());
		}
		return m_boxFolder;
	}

	private JLabel getLabelFileName()
	{
		if (m_labelFileName == null)
		{
			m_labelFileName = new JLabel();
			m_labelFileName.setText(getText("m_labelFileName"));
		}
		return m_labelFileName;
	}

	private JTextField getTextFieldFileName()
	{
		if (m_textFieldFileName == null)
		{
			m_textFieldFileName = new JTextField();
		}
		return m_textFieldFileName;
	}

	private Box getBoxFileName()
	{
		if (m_boxFileName == null)
		{
			m_boxFileName = Box.createHorizontalBox();
			m_boxFileName.add(getLabelFileName());
			m_boxFileName.add(getTextFieldFileName());
		}
		return m_boxFileName;
	}

	private JButton getButtonConfirm()
	{
		if (m_buttonConfirm == null)
		{
			m_buttonConfirm = new JButton();
			m_buttonConfirm.setText(getText("m_buttonConfirm"));
			m_buttonConfirm.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					// Only the folder is checked here; an empty file name is passed on to the
					// builder unchanged.
					if (m_textFieldFolder.getText().equals(""))
					{
						JOptionPane.showMessageDialog(null, getText("JOptionPane - Select folder"));
						return;
					}

					// Same lookup as SampleRun: the dataset named "dem" in the first datasource of
					// the shared workspace.
					m_datasetGrid = (DatasetGrid) m_workspace.getDatasources().get(0).getDatasets().get("dem");
					m_cacheBuilderSCT = new TerrainCacheBuilder(m_datasetGrid, m_textFieldFolder.getText(), m_textFieldFileName.getText());

					// Called before the summary below reads the begin level, end level and sample
					// size, so those lines show the builder's values after this call.
					m_cacheBuilderSCT.computeLevel();
					// Clears the start-up grid details before listing this run's settings.
					m_textAreaInfo.setText("");
					m_textAreaInfo.append(getText("m_textAreaInfo.append1") + m_cacheBuilderSCT.getDataset().getName() + "\n");
					m_textAreaInfo.append(getText("m_textAreaInfo.append2") + m_cacheBuilderSCT.getOutputFolder() + "\n");
					m_textAreaInfo.append(getText("m_textAreaInfo.append3") + m_cacheBuilderSCT.getCacheName() + "\n");
					m_textAreaInfo.append(getText("m_textAreaInfo.append4") + m_cacheBuilderSCT.getBeginLevel() + "\n");
					m_textAreaInfo.append(getText("m_textAreaInfo.append5") + m_cacheBuilderSCT.getEndLevel() + "\n");
					m_textAreaInfo.append(getText("m_textAreaInfo.append6") + m_cacheBuilderSCT.getSampleSize() + "\n");

					// Disabled so that a second build cannot start while the worker runs; the worker
					// enables it again when the build has ended.
					m_buttonConfirm.setEnabled(false);

					// execute returns at once; the build runs on a worker thread so the event
					// thread stays responsive.
					m_activity = new SimulatedActivity();
					m_activity.execute();
				}
			});
		}
		return m_buttonConfirm;
	}

	private Box getBoxConfirm()
	{
		if (m_boxConfirm == null)
		{
			m_boxConfirm = Box.createHorizontalBox();
			m_boxConfirm.add(Box.createGlue());
			m_boxConfirm.add(getButtonConfirm());
		}
		return m_boxConfirm;
	}

	private Box getBoxFile()
	{
		if (m_boxFile == null)
		{
			m_boxFile = Box.createVerticalBox();
			m_boxFile.add(Box.createVerticalStrut(20));
			m_boxFile.add(getBoxFolder());
			m_boxFile.add(Box.createVerticalStrut(15));
			m_boxFile.add(getBoxFileName());
			m_boxFile.add(Box.createVerticalStrut(15));
			m_boxFile.add(getBoxConfirm());
		}
		return m_boxFile;
	}

	private JPanel getPanelTool()
	{
		if (m_panelTool == null)
		{
			m_panelTool = new JPanel();
			// The getPanelTool() call here returns the panel just stored in the field, so the
			// layout is bound to that same panel and the method does not recurse.
			m_panelTool.setLayout(new BoxLayout(getPanelTool(), BoxLayout.X_AXIS));
			m_panelTool.add(getTextFieldProgress(), null);
			m_panelTool.add(getLabelProgress(), null);
			m_panelTool.add(getProgressBar(), null);
		}
		return m_panelTool;
	}

	private JLabel getLabelProgress()
	{
		if (m_labelProgress == null)
		{
			m_labelProgress = new JLabel(getText("m_labelProgress"));
			Font font = new Font("Serif", Font.BOLD, 18);
			m_labelProgress.setFont(font);
		}
		return m_labelProgress;
	}

	private JTextField getTextFieldProgress()
	{
		if (m_textFieldProgress == null)
		{
			m_textFieldProgress = new JTextField(20);
			Font font = new Font("Serif", Font.PLAIN, 18);
			m_textFieldProgress.setFont(font);
			// Capping the width stops the horizontal BoxLayout from stretching the message field
			// over the whole row, leaving room for the label and bar.
			m_textFieldProgress.setMaximumSize(new Dimension(300, 200));
			m_textFieldProgress.setEditable(false);
		}
		return m_textFieldProgress;
	}

	private JProgressBar getProgressBar()
	{
		if (m_progressBar == null)
		{
			// The 0 to 100 range matches the percentages published from stepped events, and the
			// painted string shows that percentage on the bar.
			m_progressBar = new JProgressBar(0, 100);
			m_progressBar.setSize(new Dimension(600, 100));
			m_progressBar.setStringPainted(true);
		}
		return m_progressBar;
	}

	/**
	 * Single-use worker for one build; its Integer chunks are progress percentages that process
	 * applies on the event thread.
	 */
	class SimulatedActivity extends SwingWorker<Void, Integer>
	{
		/**
		 * Last percentage received, written from the stepped listener.
		 */
		private int current = 0;

		public SimulatedActivity()
		{
		}

		@Override
		protected Void doInBackground() throws Exception
		{
			boolean built = false;
			String message = "";
			try
			{
				// The listener is attached to this Confirm's builder. publish queues each
				// percentage for process, while the step message reaches the text field through
				// its own invokeLater so the field is only changed on the event thread.
				m_cacheBuilderSCT.addSteppedListener(new SteppedListener()
				{
					public void stepped(SteppedEvent event)
					{
						current = event.getPercent();
						SimulatedActivity.this.publish(current);
						final String stepMessage = event.getMessage();
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								m_textFieldProgress.setText(stepMessage);
							}
						});
					}
				});
				// The boolean from build decides success. An exception leaves built false and
				// keeps its message for the failure dialog, and a null message is appended as the
				// text "null". A false return without an exception shows the failure caption with
				// an empty message.
				built = m_cacheBuilderSCT.build();
			}
			catch (Exception e)
			{
				message = e.getMessage();
				System.out.println(message);
			}

			final boolean finished = built;
			final String failMessage = message;
			// Dialogs, title and the re-enabled Confirm button are posted to the event thread
			// because this code runs on the worker thread. The bar is forced to 100 only on
			// success, so a failed run leaves it at the last published value.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					if (finished)
					{
						JOptionPane.showMessageDialog(null, getText("JOptionPane - Build Cache SCT successfully"));
						m_progressBar.setValue(100);
					}
					else
					{
						JOptionPane.showMessageDialog(null, getText("Build Cache SCT failed") + failMessage);
					}
					MainFrame.this.setTitle(getText("MainFrame"));
					m_buttonConfirm.setEnabled(true);
				}
			});

			return null;
		}

		@Override
		protected void process(List<Integer> publishedVals)
		{
			// Values published close together arrive in one list; setting each in turn leaves the
			// bar at the newest, e.g. [40, 55, 70] ends at 70.
			for (Integer v : publishedVals)
			{
				m_progressBar.setValue(v);
			}
		}
	}
}
