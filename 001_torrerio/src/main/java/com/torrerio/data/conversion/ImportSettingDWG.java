package com.torrerio.data.conversion;

/**
 * Import of a DWG drawing.
 */
public class ImportSettingDWG extends ImportSetting {
	private boolean m_keepingParametricPart = false;

	public ImportSettingDWG() {
	}

	/**
	 * Whether parametric parts of the drawing are kept as such instead of being broken down.
	 */
	public void setKeepingParametricPart(boolean value) {
		m_keepingParametricPart = value;
	}

	FileType getSourceFileType() {
		return FileType.DWG;
	}

	void setNativeValues(long handle) {
		ImportSettingNative.jni_SetKeepingParametricPart(handle, m_keepingParametricPart);
	}
}
