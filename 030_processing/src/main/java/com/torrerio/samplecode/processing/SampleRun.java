/*
 * Opens the sample workspace into the Workspace the frame passes in and keeps its "dem" grid. It
 * then writes that grid's properties into a text area and runs a directory chooser that puts the
 * chosen folder into a text field. Because the constructor opens the workspace, MainFrame can read
 * datasets from the same instance afterwards. Captions for the grid lines come from a
 * culture-keyed getText like the frame's.
 */
package com.torrerio.samplecode.processing;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Environment;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SampleRun
{

	private Workspace m_workspace;
	private DatasetGrid m_datasetGrid;
	private JFileChooser m_fileChooser;

	public SampleRun(Workspace workspace)
	{
		this.m_workspace = workspace;
		initialize();
	}

	private void initialize()
	{
		try
		{
			// The relative path is resolved against the process working directory. Any failure is
			// only printed, which leaves m_datasetGrid null.
			String filePath = "../../SampleData/Orthography/Orthography.smwu";
			WorkspaceConnectionInfo wsConnInfo = new WorkspaceConnectionInfo(filePath);
			wsConnInfo.setType(WorkspaceType.SMWU);
			m_workspace.open(wsConnInfo);
			m_datasetGrid = (DatasetGrid) m_workspace.getDatasources().get(0).getDatasets().get("dem");
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Returns the zh-CN caption when the culture is exactly "zh-CN", otherwise the English one; an
	 * unknown key gives an empty string.
	 */
	private String getText(String key)
	{
		String text = "";

		if (Environment.getCurrentCulture().contentEquals("zh-CN"))
		{
			if (key == "textArea.append1")
			{
				text = "所属数据源：";
			}
			if (key == "textArea.append2")
			{
				text = "数据集名：";
			}
			if (key == "textArea.append3")
			{
				text = "类型：";
			}
			if (key == "textArea.append4")
			{
				text = "像素分块存储的大小：";
			}
			if (key == "textArea.append5")
			{
				text = "栅格的高度：";
			}
			if (key == "textArea.append6")
			{
				text = "栅格的宽度：";
			}
			if (key == "textArea.append7")
			{
				text = "栅格值的最大值：";
			}
			if (key == "textArea.append8")
			{
				text = "栅格值的最小值：";
			}
		}
		else
		{
			if (key == "textArea.append1")
			{
				text = "Datasource:";
			}
			if (key == "textArea.append2")
			{
				text = "Dataset Name:";
			}
			if (key == "textArea.append3")
			{
				text = "Type:";
			}
			if (key == "textArea.append4")
			{
				text = "The size of the pixel:";
			}
			if (key == "textArea.append5")
			{
				text = "The Height of the Grid:";
			}
			if (key == "textArea.append6")
			{
				text = "The Width of the Grid:";
			}
			if (key == "textArea.append7")
			{
				text = "The Max value of the Grid:";
			}
			if (key == "textArea.append8")
			{
				text = "The Min value of the Grid:";
			}
		}

		return text;
	}

	/**
	 * Appends one labelled line per grid property. If the grid was never loaded, the first line
	 * throws before anything is appended, so the area stays empty and only the exception message
	 * is printed. A failure midway keeps the lines already written.
	 */
	public void addDatasetGridInfo(JTextArea textArea)
	{
		try
		{
			textArea.append(getText("textArea.append1") + m_datasetGrid.getDatasource().getAlias() + "\n");
			textArea.append(getText("textArea.append2") + m_datasetGrid.getName() + "\n");
			textArea.append(getText("textArea.append3") + m_datasetGrid.getType().toString() + "\n");
			textArea.append(getText("textArea.append4") + m_datasetGrid.getBlockSizeOption() + "\n");
			textArea.append(getText("textArea.append5") + m_datasetGrid.getHeight() + "\n");
			textArea.append(getText("textArea.append6") + m_datasetGrid.getWidth() + "\n");
			textArea.append(getText("textArea.append7") + m_datasetGrid.getMaxValue() + "\n");
			textArea.append(getText("textArea.append8") + m_datasetGrid.getMinValue() + "\n");
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
	}

	public void browseFolder(JFrame jFrame, JTextField jTextField)
	{
		// A cancelled dialog returns without touching the field; any other result goes on to the
		// null check on the selection.
		int result = initializeFileChooser(jFrame);
		if (result == JFileChooser.CANCEL_OPTION)
		{
			return;
		}
		File file = m_fileChooser.getSelectedFile();
		if (file == null)
		{
			return;
		}
		String path = file.getPath();
		// The platform's separator is appended so the folder text ends with a separator.
		jTextField.setText(path + File.separator);
	}

	/**
	 * A fresh chooser is built on every browse, starting in the sample data folder relative to the
	 * working directory, with selection limited to directories. The filter's accept passes every
	 * directory. Returns the showOpenDialog result, such as APPROVE_OPTION or CANCEL_OPTION, for
	 * browseFolder to check.
	 */
	private int initializeFileChooser(JFrame jFrame)
	{
		m_fileChooser = new JFileChooser();
		FileNameExtensionFilter filter = new FileNameExtensionFilter("", "sxw", "smw");
		m_fileChooser.addChoosableFileFilter(filter);
		m_fileChooser.setCurrentDirectory(new File("../../SampleData"));
		m_fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		return m_fileChooser.showOpenDialog(jFrame);
	}
}
