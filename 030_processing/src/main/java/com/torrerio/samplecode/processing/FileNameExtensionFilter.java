/*
 * Swing file-chooser filter that accepts directories and files whose lower-cased name ends with
 * one of its stored extensions; the constructor passes each given extension through addExtension,
 * where they are normalised.
 */
package com.torrerio.samplecode.processing;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

class FileNameExtensionFilter extends FileFilter
{
	private String description = "";
	private ArrayList<String> m_extensions = new ArrayList<String>();

	public FileNameExtensionFilter(String description, String... extensions)
	{
		this.setDescription(description);
		for (String extension : extensions)
		{
			this.addExtension(extension);
		}
	}

	public void addExtension(String extension)
	{
		// A leading dot is added and the text lower-cased, so "SXW" and ".sxw" both store ".sxw"
		// and matching ignores case.
		if (!extension.startsWith("."))
		{
			extension = "." + extension;
		}
		m_extensions.add(extension.toLowerCase());
	}

	public String[] getExtensions()
	{
		String[] array = new String[m_extensions.size()];
		return m_extensions.toArray(array);
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return this.description;
	}

	public boolean accept(File file)
	{
		// Directories always pass so the user can navigate into them.
		if (file.isDirectory())
		{
			return true;
		}

		String name = file.getName().toLowerCase();
		for (String extension : m_extensions)
		{
			if (name.endsWith(extension))
			{
				return true;
			}
		}
		return false;
	}
}
