/*
 * Exercises AddressDictionary three ways: in memory, through conversions between files, and
 * through conversions to and from tables. The file tests use an empty text file in a temporary
 * directory. They expect false from conversions whose paths are valid, and
 * IllegalArgumentException for a missing input file, a blank path or an output whose parent
 * directory does not exist. After dispose, any further call is expected to throw
 * IllegalStateException.
 */
package com.torrerio.analyst.addressmatching;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Workspace;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddressDictionaryTest {
	@TempDir
	Path dir;

	// Job A5: maintain a dictionary (no licence check); the stand-in dictionary stays empty
	@Test
	void maintainADictionary() {
		AddressDictionary dictionary = new AddressDictionary();
		// add reports index 0, yet the count stays 0 afterwards.
		assertEquals(0, dictionary.add("River Road"));
		assertEquals(0, dictionary.getCount());
		assertFalse(dictionary.contains(" "));
		// A null word gives -1 rather than an exception.
		assertEquals(-1, dictionary.indexOf(null));
		assertFalse(dictionary.save());
		assertFalse(dictionary.saveAs(dir.resolve("roads.dct").toString()));
		dictionary.clear();
		dictionary.dispose();
		assertThrows(IllegalStateException.class, () -> dictionary.add("River Road"));
	}

	@Test
	void wordRulesAndIndexBounds() {
		AddressDictionary dictionary = new AddressDictionary();
		// On an empty dictionary, index 0 is already out of bounds for both get and delete.
		assertThrows(IllegalArgumentException.class, () -> dictionary.get(0));
		assertThrows(IllegalArgumentException.class, () -> dictionary.delete(0));
		// A frequency of 0 is rejected, while the blank word below with frequency 3 only returns
		// -1.
		assertThrows(IllegalArgumentException.class, () -> dictionary.add("River Road", 0));
		assertThrows(IllegalArgumentException.class, () -> dictionary.modifyFrequency("River Road", 3));
		assertEquals(-1, dictionary.add(" ", 3));
		dictionary.dispose();
	}

	// File paths: inputs must exist, outputs need an existing directory
	@Test
	void fileConversionsCheckPaths() throws Exception {
		String text = Files.createFile(dir.resolve("words.txt")).toString();
		String output = dir.resolve("words.dct").toString();
		// The "none" directory is never created, so this path stands for an output whose parent is
		// missing.
		String nowhere = dir.resolve("none").resolve("words.dct").toString();
		assertFalse(AddressDictionary.textToDictionary(text, output));
		assertFalse(AddressDictionary.textToDictionary(text, output, true, true));
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.textToDictionary(text, nowhere));
		// words.dct is not created in this test, so the input file is missing here.
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.textToDictionary(output, text));
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.textToDictionary(text, " "));
		assertFalse(AddressDictionary.dictionaryToText(text, output, true));
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.dictionaryToText(text, nowhere));
		assertFalse(AddressDictionary.mergeDictionary(text, text, output));
		// The second input, words.dct, does not exist.
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.mergeDictionary(text, output, output));
		assertThrows(IllegalArgumentException.class, () -> new AddressDictionary(output));
		AddressDictionary dictionary = new AddressDictionary();
		assertThrows(IllegalArgumentException.class, () -> dictionary.saveAs(nowhere));
		dictionary.dispose();
	}

	// Job: a dictionary to a table and back; the engine's new table is handed back
	@Test
	void tabularConversionsCheckTheirArguments() throws Exception {
		String file = Files.createFile(dir.resolve("words.dct")).toString();
		Workspace workspace = new Workspace();
		// Takes the first datasource of a new Workspace, so a default datasource must be open.
		Datasource datasource = workspace.getDatasources().get(0);
		DatasetVector words = AddressDictionary.dictionaryToTabular(file, datasource, "Words");
		assertNotNull(words);
		// An empty table name is an IllegalArgumentException, while a null datasource or null
		// table is a NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.dictionaryToTabular(file, datasource, ""));
		assertThrows(NullPointerException.class, () -> AddressDictionary.dictionaryToTabular(file, null, "Words"));
		assertThrows(NullPointerException.class, () -> AddressDictionary.tabularToDictionary(null, "Word", "Frequency", file));
		assertThrows(IllegalArgumentException.class, () -> AddressDictionary.tabularToDictionary(words, " ", "Frequency", file));
		workspace.dispose();
	}
}
