/*
 * Checks that model import, model export and KML export of models all report false when the engine
 * produces nothing, and that bad input is refused with the expected resource message. Each test
 * builds its own ModelFileSetting and points FilePath into a JUnit temporary folder, so no file
 * outlives the run.
 */
package com.torrerio.threeddesigner;

import static com.torrerio.threeddesigner.ModelBuilder3DTest.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.GeoModel3D;
import com.torrerio.data.Model;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelConvertorTest {
	@TempDir
	Path folder;

	// Job 23: model file import and export (the stand-in reads and writes nothing)
	@Test
	void importAndExportGoToTheEngine() throws Exception {
		Model model = InternalModel.createInstance(7);
		ModelFileSetting setting = new ModelFileSetting();
		// An empty file is created so that fromFile passes its existence check. The assertion
		// after it shows the setting still reports UNKNOWN for this .s3m path.
		setting.FilePath = Files.createFile(folder.resolve("house.s3m")).toString();
		assertSame(ModelFileType.UNKNOWN, setting.getFileType());
		assertFalse(ModelConvertor.fromFile(model, setting));
		setting.FilePath = folder.resolve("out.obj").toString();
		assertFalse(ModelConvertor.toFile(model, setting));
		assertFalse(ModelTools.geoMode3DsToKML(new ArrayList<GeoModel3D>(), folder.resolve("models.kml").toString(), ModelFileType.S3M));
	}

	@Test
	void importNeedsAnExistingFileAndALiveModel() {
		ModelFileSetting setting = new ModelFileSetting();
		// This path is never created, so fromFile is refused for its file before the model is
		// used.
		setting.FilePath = new File(folder.toFile(), "absent.s3m").getPath();
		assertRefused("file", InternalResource.FileNotFound, () -> ModelConvertor.fromFile(InternalModel.createInstance(7), setting));
		Model disposed = InternalModel.createInstance(7);
		disposed.dispose();
		assertRefused("model", InternalResource.Global_ArgumentObjectHasBeenDisposed, () -> ModelConvertor.toFile(disposed, setting));
		// A fresh setting has no FilePath, and getFileType refuses it with the same
		// disposed-argument message used for the model.
		assertRefused("FilePath", InternalResource.Global_ArgumentObjectHasBeenDisposed, () -> new ModelFileSetting().getFileType());
	}

	@Test
	void fileTypeCodesOutsideTheListAreRefused() {
		// Engine code 7 maps to GLTF. Code 8 is outside the enum's codes, so parsing it throws.
		assertSame(ModelFileType.GLTF, ModelFileType.parseUGCValue(7));
		assertThrows(RuntimeException.class, () -> ModelFileType.parseUGCValue(8));
	}
}
