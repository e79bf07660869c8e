/*
 * Tests CacheBuilderOSGBTool's static conversions and its instance lifecycle. Calls with an
 * existing input folder are expected to return false. Empty or null input paths and a missing I3S
 * folder raise IllegalArgumentException. A disposed tool raises IllegalStateException on
 * Initialise.
 */
package com.torrerio.data.processing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CacheBuilderOSGBToolTest {
	/**
	 * JUnit creates and deletes this folder for each test, and it serves as an input folder that
	 * exists.
	 */
	@TempDir
	Path dir;

	// Job: OSGB / I3S / LAS conversion; the stand-in converts nothing
	@Test
	void conversionsReachTheEngine() {
		// The output path sits under the temp folder but is not created beforehand.
		String out = dir.resolve("out").toString();
		assertFalse(CacheBuilderOSGBTool.osgb2s3m(dir.toString(), out, TextureCompressType.DXTC));
		assertFalse(CacheBuilderOSGBTool.i3sTos3m(dir.toString(), out));
		assertFalse(CacheBuilderOSGBTool.discret("points.las", out, null, "config"));
		CacheBuilderOSGBTool tool = new CacheBuilderOSGBTool();
		assertFalse(tool.Initialise("scene.scp"));
		assertFalse(tool.osgb2s3m("key", out));
		tool.dispose();
	}

	@Test
	void emptyInputPathIsRejected() {
		assertThrows(IllegalArgumentException.class, () -> CacheBuilderOSGBTool.compressTextures("", "out", TextureCompressType.SCI));
		assertThrows(IllegalArgumentException.class, () -> CacheBuilderOSGBTool.combineFile(null, "out", 3, TextureCompressType.SCI));
		assertThrows(IllegalArgumentException.class, () -> CacheBuilderOSGBTool.discret("", "out", null, "config"));
	}

	@Test
	void i3sFolderMustExist() {
		// This names a path inside the temp folder where nothing is created, so it does not exist.
		String missing = new File(dir.toFile(), "missing").getPath();
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> CacheBuilderOSGBTool.i3sTos3m(missing, "out"));
		// The message begins with the parameter name scpFileName.
		assertEquals("scpFileName: The file or folder does not exist.", e.getMessage());
	}

	@Test
	void disposedToolRefusesToInitialise() {
		CacheBuilderOSGBTool tool = new CacheBuilderOSGBTool();
		// A second dispose must not throw; only later use of the tool is refused.
		tool.dispose();
		tool.dispose();
		assertThrows(IllegalStateException.class, () -> tool.Initialise("scene.scp"));
	}
}
