package com.torrerio.data.conversion;

import java.util.ArrayList;

/**
 * The settings a DataExport runs, in the order they were added.
 */
public class ExportSettings {
	final ArrayList<ExportSetting> m_settings = new ArrayList<ExportSetting>();

	ExportSettings() {
	}

	public void add(ExportSetting setting) {
		if (setting == null) {
			throw new IllegalArgumentException(InternalResource.loadString("setting", "Global_ArgumentNull"));
		}
		m_settings.add(setting);
	}
}
