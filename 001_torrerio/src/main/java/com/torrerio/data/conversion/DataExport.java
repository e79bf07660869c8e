package com.torrerio.data.conversion;

import com.torrerio.data.InternalHandleDisposable;

/**
 * Exports datasets to files with the settings added to it. Writing the files is the engine's.
 */
public class DataExport extends InternalHandleDisposable {
	private ExportSettings m_exportSettings = new ExportSettings();

	public DataExport() {
		setHandle(DataExportNative.jni_New(), true);
	}

	public ExportSettings getExportSettings() {
		return m_exportSettings;
	}

	/**
	 * Checks the values of every setting, then has the engine export them in order.
	 * 
	 * @return whether the engine exported every setting.
	 */
	public boolean run() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("run()", "Handle_ObjectHasBeenDisposed"));
		}
		for (ExportSetting setting : m_exportSettings.m_settings) {
			setting.checkValues();
		}
		long[] settingHandles = new long[m_exportSettings.m_settings.size()];
		try {
			for (int i = 0; i < settingHandles.length; i++) {
				settingHandles[i] = m_exportSettings.m_settings.get(i).createNativeSetting();
			}
			return DataExportNative.jni_Run(getHandle(), settingHandles);
		} finally {
			for (long settingHandle : settingHandles) {
				if (settingHandle != 0) {
					ExportSettingNative.jni_Delete(settingHandle);
				}
			}
			makeSureNativeObjectLive(m_exportSettings);
		}
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			DataExportNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
