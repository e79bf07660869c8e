package com.torrerio.data.conversion;

import com.torrerio.data.InternalHandleDisposable;

/**
 * Imports files into datasources (and workspaces) with the settings added to it. Reading the
 * files is the engine's.
 */
public class DataImport extends InternalHandleDisposable {
	private ImportSettings m_importSettings = new ImportSettings();

	public DataImport() {
		setHandle(DataImportNative.jni_New(), true);
	}

	public ImportSettings getImportSettings() {
		return m_importSettings;
	}

	/**
	 * Checks the values of every setting, then has the engine import them in order.
	 * 
	 * @return whether the engine imported every setting.
	 */
	public boolean run() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("run()", "Handle_ObjectHasBeenDisposed"));
		}
		for (ImportSetting setting : m_importSettings.m_settings) {
			setting.checkValues();
		}
		long[] settingHandles = new long[m_importSettings.m_settings.size()];
		try {
			for (int i = 0; i < settingHandles.length; i++) {
				settingHandles[i] = m_importSettings.m_settings.get(i).createNativeSetting();
			}
			return DataImportNative.jni_Run(getHandle(), settingHandles);
		} finally {
			for (long settingHandle : settingHandles) {
				if (settingHandle != 0) {
					ImportSettingNative.jni_Delete(settingHandle);
				}
			}
			makeSureNativeObjectLive(m_importSettings);
		}
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			DataImportNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
