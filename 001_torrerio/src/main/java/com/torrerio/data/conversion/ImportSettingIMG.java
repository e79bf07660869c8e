package com.torrerio.data.conversion;

/**
 * Import of an IMG image.
 */
public class ImportSettingIMG extends ImportSetting {
	private MultiBandImportMode m_multiBandImportMode = MultiBandImportMode.MULTIBAND;
	private boolean m_pyramidBuilt = true;

	public ImportSettingIMG() {
	}

	public void setMultiBandImportMode(MultiBandImportMode value) {
		m_multiBandImportMode = value;
	}

	/**
	 * Whether an image pyramid is built for the imported dataset.
	 */
	public void setPyramidBuilt(boolean value) {
		m_pyramidBuilt = value;
	}

	FileType getSourceFileType() {
		return FileType.IMG;
	}

	void setNativeValues(long handle) {
		ImportSettingNative.jni_SetMultiBandImportMode(handle, InternalEnum.getUGCValue(m_multiBandImportMode));
		ImportSettingNative.jni_SetPyramidBuilt(handle, m_pyramidBuilt);
	}
}
