package com.torrerio.data.conversion;

import com.torrerio.data.Datasource;

/**
 * Base of the import settings: the file to read, the datasource that receives its data and the
 * import mode. The values live in Java; DataImport.run hands them to the engine.
 */
public abstract class ImportSetting {
	String m_sourceFilePath = null;
	Datasource m_targetDatasource = null;
	ImportMode m_importMode = null;

	ImportSetting() {
	}

	public void setSourceFilePath(String value) {
		m_sourceFilePath = value;
	}

	public void setTargetDatasource(Datasource value) {
		m_targetDatasource = value;
	}

	public void setImportMode(ImportMode value) {
		m_importMode = value;
	}

	/**
	 * The kind of file this setting reads.
	 */
	abstract FileType getSourceFileType();

	/**
	 * Throws IllegalArgumentException when a value the import needs is not set.
	 */
	void checkValues() {
		if (m_sourceFilePath == null || m_sourceFilePath.trim().equals("")) {
			throw new IllegalArgumentException(InternalResource.loadString("sourceFilePath", "Global_ArgumentNull"));
		}
		if (InternalHandle.getHandle(m_targetDatasource) == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("targetDatasource", "Global_ArgumentNull"));
		}
		if (m_importMode == null) {
			throw new IllegalArgumentException(InternalResource.loadString("importMode", "Global_ArgumentNull"));
		}
	}

	/**
	 * Creates the engine's setting from the values; the caller deletes it.
	 */
	long createNativeSetting() {
		long handle = ImportSettingNative.jni_New(InternalEnum.getUGCValue(getSourceFileType()), m_sourceFilePath,
				InternalHandle.getHandle(m_targetDatasource), InternalEnum.getUGCValue(m_importMode));
		setNativeValues(handle);
		return handle;
	}

	/**
	 * Hands the values of a kind of setting to the engine's setting.
	 */
	void setNativeValues(long handle) {
	}
}
