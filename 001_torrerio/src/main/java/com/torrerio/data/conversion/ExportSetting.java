package com.torrerio.data.conversion;

import com.torrerio.data.Dataset;

/**
 * Export of a dataset to a file: the source, the file to write and its kind, and whether an
 * existing file is replaced. The values live in Java; DataExport.run hands them to the engine.
 */
public class ExportSetting {
	private Dataset m_sourceData = null;
	private String m_targetFilePath = null;
	private FileType m_targetFileType = null;
	private boolean m_overwrite = false;

	public ExportSetting() {
	}

	public void setSourceData(Dataset value) {
		m_sourceData = value;
	}

	public void setTargetFilePath(String value) {
		m_targetFilePath = value;
	}

	public void setTargetFileType(FileType value) {
		m_targetFileType = value;
	}

	public void setOverwrite(boolean value) {
		m_overwrite = value;
	}

	/**
	 * Throws IllegalArgumentException when a value the export needs is not set.
	 */
	void checkValues() {
		if (InternalHandle.getHandle(m_sourceData) == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("sourceData", "Global_ArgumentNull"));
		}
		if (m_targetFilePath == null || m_targetFilePath.trim().equals("")) {
			throw new IllegalArgumentException(InternalResource.loadString("targetFilePath", "Global_ArgumentNull"));
		}
		if (m_targetFileType == null) {
			throw new IllegalArgumentException(InternalResource.loadString("targetFileType", "Global_ArgumentNull"));
		}
	}

	/**
	 * Creates the engine's setting from the values; the caller deletes it.
	 */
	long createNativeSetting() {
		return ExportSettingNative.jni_New(InternalHandle.getHandle(m_sourceData), m_targetFilePath,
				InternalEnum.getUGCValue(m_targetFileType), m_overwrite);
	}
}
