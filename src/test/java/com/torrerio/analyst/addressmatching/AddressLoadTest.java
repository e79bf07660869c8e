/*
 * Tests AddressLoad and AddressLoadSetting against the Addresses dataset of the first datasource
 * of a Workspace. JUnit builds a new instance for each test, so each test gets its own workspace,
 * which is disposed afterwards. Loading is expected to fail with the licence refusal message. The
 * setting is expected to reject duplicates, nulls, blanks, negative distances and missing files.
 */
package com.torrerio.analyst.addressmatching;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddressLoadTest {
	private final Workspace workspace = new Workspace();
	private final DatasetVector addresses = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get("Addresses");

	@TempDir
	Path dir;

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	/**
	 * Builds the expected message by verifying a licence for address matching alone and looking up
	 * the text for that code.
	 */
	static String refusal() {
		return License.getErrorMessage(Toolkit.verifyLicense(new int[] { ProductType.ADDRESS_MATCHING.value() }).verify());
	}

	// Job A1: build address indexes; each load ends at the licence refusal
	@Test
	void loadEndsAtLicenceRefusal() throws Exception {
		AddressLoad load = new AddressLoad();
		AddressLoadSetting setting = new AddressLoadSetting();
		setting.addDataset(addresses);
		setting.addIndexField("Address");
		setting.setDictionaryFile(Files.createFile(dir.resolve("addresses.dct")).toString());
		setting.setLoadDirectory(dir.toString());
		load.setSetting(setting);
		// Both the flag values and the no-argument load fail with the same refusal message.
		assertEquals(refusal(), assertThrows(IllegalStateException.class, () -> load.load(false)).getMessage());
		assertEquals(refusal(), assertThrows(IllegalStateException.class, () -> load.load(true)).getMessage());
		assertEquals(refusal(), assertThrows(IllegalStateException.class, load::load).getMessage());
		// The failed loads leave the setting's datasets as they were.
		assertArrayEquals(new DatasetVector[] { addresses }, load.getSetting().getDatasets());
	}

	@Test
	void setSettingRejectsNullNamingItself() {
		NullPointerException e = assertThrows(NullPointerException.class, () -> new AddressLoad().setSetting(null));
		assertTrue(e.getMessage().startsWith("setSetting(AddressLoadSetting value)"));
	}

	@Test
	void settingRejectsDuplicatesNullsAndMissingFiles() {
		AddressLoadSetting setting = new AddressLoadSetting();
		assertEquals(0, setting.addDataset(addresses));
		// Adding the same dataset a second time is rejected.
		assertThrows(IllegalArgumentException.class, () -> setting.addDataset(addresses));
		assertThrows(NullPointerException.class, () -> setting.addDataset(null));
		assertEquals(0, setting.addIndexField("Name"));
		// "NAME" clashes with the index field "Name", so field names are compared without regard
		// to case across these lists.
		assertThrows(IllegalArgumentException.class, () -> setting.addField("NAME"));
		assertEquals(0, setting.addSaveField("Name"));
		assertThrows(IllegalArgumentException.class, () -> setting.addSaveField(" "));
		assertThrows(IllegalArgumentException.class, () -> setting.setBINDistance(-1.0));
		// The dictionary file must already exist.
		assertThrows(FileNotFoundException.class, () -> setting.setDictionaryFile(new File(dir.toFile(), "none.dct").getPath()));
		setting.clearData();
		// clearData empties the datasets, the index fields and the save fields, so their lengths
		// sum to 0.
		assertEquals(0, setting.getDatasets().length + setting.getIndexFields().length + setting.getSaveFields().length);
	}

	@Test
	void groupFieldsFillFromTheTopDown() {
		AddressLoadSetting setting = new AddressLoadSetting();
		// Group fields must be set in order: the secondary field needs the top field, and the
		// lowest field needs the secondary one.
		assertThrows(NullPointerException.class, () -> setting.setSecondaryGroupField("City"));
		setting.setTopGroupField("Province");
		assertThrows(NullPointerException.class, () -> setting.setLowestGroupField("County"));
		setting.setSecondaryGroupField("City");
		setting.setLowestGroupField("County");
		// The copy constructor carries the lowest group field over.
		AddressLoadSetting copy = new AddressLoadSetting(setting);
		assertEquals("County", copy.getLowestGroupField());
	}
}
