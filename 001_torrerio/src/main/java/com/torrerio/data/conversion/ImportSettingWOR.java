package com.torrerio.data.conversion;

import com.torrerio.data.Workspace;

/**
 * Import of a WOR workspace file: its maps go into the target workspace, its data into the target
 * datasource.
 */
public class ImportSettingWOR extends ImportSetting {
	private Workspace m_targetWorkspace = null;

	public ImportSettingWOR() {
	}

	public void setTargetWorkspace(Workspace value) {
		m_targetWorkspace = value;
	}

	FileType getSourceFileType() {
		return FileType.WOR;
	}

	void checkValues() {
		super.checkValues();
		if (InternalHandle.getHandle(m_targetWorkspace) == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("targetWorkspace", "Global_ArgumentNull"));
		}
	}

	void setNativeValues(long handle) {
		ImportSettingNative.jni_SetTargetWorkspace(handle, InternalHandle.getHandle(m_targetWorkspace));
	}
}
