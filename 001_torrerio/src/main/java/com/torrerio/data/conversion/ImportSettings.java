package com.torrerio.data.conversion;

import java.util.ArrayList;

/**
 * The settings a DataImport runs, in the order they were added.
 */
public class ImportSettings {
	final ArrayList<ImportSetting> m_settings = new ArrayList<ImportSetting>();

	ImportSettings() {
	}

	public void add(ImportSetting setting) {
		if (setting == null) {
			throw new IllegalArgumentException(InternalResource.loadString("setting", "Global_ArgumentNull"));
		}
		m_settings.add(setting);
	}
}
