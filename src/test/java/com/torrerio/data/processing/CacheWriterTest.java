/*
 * Tests CacheWriter, which writes a map-tile cache: a .sci config, an .inf file and tile images
 * under the output folder. writer() prepares a 1000 x 1000 m cache at scale 0.0001, and each test
 * changes only what it checks. Build reports each tile to the registered listeners, and
 * FromConfigFile reads a config back into a new writer. Tile paths group tiles into blocks of 128
 * columns and 128 rows by floor division. In Compact storage a block becomes one .cf file instead
 * of one image per tile.
 */
package com.torrerio.data.processing;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.Rectangle2D;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CacheWriterTest {
	@TempDir
	Path dir;

	// The stand-in's coordinate system (in metres) writes no XML, so the read-back test gives one that writes and reads its XML.
	private static PrjCoordSys readable() {
		// fromXML accepts only text holding ">m<", so a successful read shows that the element
		// written by toXML survived the round trip.
		return new PrjCoordSys() {
			public String toXML(int version) {
				return "<sml:CoordinateReferenceSystem>m</sml:CoordinateReferenceSystem>";
			}

			public boolean fromXML(String xml, int version) {
				return xml.contains(">m<");
			}
		};
	}

	private CacheWriter writer(StorageType storage) {
		CacheWriter writer = new CacheWriter();
		writer.setOutputFolder(dir.toString());
		writer.setCacheName("world");
		writer.setPrjCoordSys(new PrjCoordSys());
		writer.setStorageType(storage);
		writer.setCacheBounds(new Rectangle2D(0, 0, 1000, 1000));
		// Only scales are given here, and the caption for 0.0001 comes back as "10000", as read
		// back below.
		writer.setCacheScaleCaptions(new Double[] { 0.0001 });
		return writer;
	}

	// Job: the map-tile cache config written and read back, and a tile file per tile
	@Test
	void buildWritesConfigAndTilesThatReadBack() throws Exception {
		CacheWriter writer = writer(StorageType.Original);
		writer.setPrjCoordSys(readable());
		List<CacheTileParameter> tiles = new ArrayList<CacheTileParameter>();
		// The listener receives each built tile and its compact placement in build order.
		writer.addCacheWriterListener((tile, compact) -> tiles.add(tile));
		assertTrue(writer.Build());
		// One tile spans 256 pixels of 2.6458 m at 1:10000 and 96 dpi: the bounds take 2 x 2 tiles.
		assertEquals(4, tiles.size());
		File tile = new File(dir.toFile(), "world/J_256_/10000/0/0/1x1.jpg");
		// The fourth tile reported is column 1, row 1.
		assertEquals(tile.getPath(), new File(tiles.get(3).getPath()).getPath());
		assertEquals(256, ImageIO.read(tile).getWidth());
		CacheWriter read = new CacheWriter();
		read.setPrjCoordSys(readable());
		// This reader is a new writer, so every value asserted below comes from the file and not
		// from leftover state.
		assertTrue(read.FromConfigFile(dir.resolve("world/world.sci").toString()));
		assertTrue(new File(dir.toFile(), "world/J_256_/world.inf").isFile());
		assertEquals("world", read.getCacheName());
		assertEquals(TileFormat.JPG, read.getTileFormat());
		assertEquals(StorageType.Original, read.getStorageType());
		assertEquals(1000, read.getCacheBounds().getTop());
		// No index bounds were set, and the index left comes back as the cache left, 0.
		assertEquals(0, read.getIndexBounds().getLeft());
		assertEquals("10000", read.getCacheScaleCaptions().get(0.0001));
		assertEquals(96, read.getDPI(), 1e-9);
	}

	@Test
	void captionWithBracketsReadsBack() throws Exception {
		// The caption holds brackets and a colon, which the config must keep intact.
		CacheWriter writer = writer(StorageType.Original);
		writer.setPrjCoordSys(readable());
		HashMap<Double, String> captions = new HashMap<Double, String>();
		captions.put(0.0001, "City (1:10000)");
		writer.setCacheScaleCaptions(captions);
		String file = dir.resolve("city.sci").toString();
		assertTrue(writer.ToConfigFile(file));
		CacheWriter read = new CacheWriter();
		read.setPrjCoordSys(readable());
		// The preemptive timeout fails the test instead of letting a read that loops on the
		// caption hang the run.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertTrue(read.FromConfigFile(file)));
		assertEquals("City (1:10000)", read.getCacheScaleCaptions().get(0.0001));
	}

	@Test
	void compactTilesGetTheirPlaceInTheBlock() throws Exception {
		CacheWriter writer = writer(StorageType.Compact);
		// The index origin is at x = 600, right of the cache's left edge at 0.
		writer.setIndexBounds(new Rectangle2D(600, 0, 2000, 1000));
		List<CompactTileParameter> places = new ArrayList<CompactTileParameter>();
		writer.addCacheWriterListener((tile, compact) -> places.add(compact));
		assertTrue(writer.Build());
		// Columns left of the index origin are negative: -1 is place 127 of block -1.
		assertEquals(127, places.get(0).getColumn());
		assertEquals(0, places.get(0).getRow());
		// A Compact build leaves no per-scale tile folder for 10000.
		assertFalse(new File(dir.toFile(), "world/J_256_/10000").exists());
	}

	@Test
	void tilePathsFollowTheBlocksOf128() {
		CacheWriter writer = writer(StorageType.Original);
		// The scale folder name is 1 / scale, so 0.0001 gives 10000 and 0.00005 gives 20000.
		String folder = dir + "/world/J_256_/10000/";
		// Column 5 is in block 5 / 128 = 0 and row 130 is in block 1; the file name keeps the full
		// column and row.
		assertEquals(folder + "0/1/5x130.jpg", writer.getTilePath(0.0001, 5, 130));
		// The division floors: floor(-1 / 128) = -1 and floor(-129 / 128) = -2.
		assertEquals(folder + "-1/-2/-1x-129.jpg", writer.getTilePath(0.0001, -1, -129));
		// floor(-128 / 128) = -1, so -128 is the first index of block -1.
		assertEquals(folder + "-1/-1/-128x-128.jpg", writer.getTilePath(0.0001, -128, -128));
		assertEquals(dir + "/world/J_256_/20000/0/0/0x0.jpg", writer.getTilePath(0.00005, 0, 0));
		// A scale of zero has no 1 / scale folder, and the path is empty.
		assertEquals("", writer.getTilePath(0.0, 0, 0));
		writer.setStorageType(StorageType.Compact);
		// Compact storage drops the tile file name and uses the row block as a .cf file in the
		// column-block folder.
		assertEquals(folder + "0/1.cf", writer.getTilePath(0.0001, 5, 130));
	}

	@Test
	void configNeedsCoordinateSystemAndBounds() throws Exception {
		CacheWriter writer = writer(StorageType.Original);
		writer.setPrjCoordSys(null);
		// Without a coordinate system, Build returns false rather than throwing.
		assertFalse(writer.Build());
		CacheWriter unbounded = writer(StorageType.Original);
		// A default Rectangle2D gives empty bounds, and the config writer refuses them.
		unbounded.setCacheBounds(new Rectangle2D());
		assertFalse(unbounded.ToConfigFile(dir.resolve("a.sci").toString()));
		// The refusal comes before any file is created, so no partial config is left behind.
		assertFalse(new File(dir.toFile(), "a.sci").exists());
	}

	@Test
	void readingRejectsMissingOrForeignFiles() throws Exception {
		CacheWriter writer = new CacheWriter();
		// A file that does not exist gives false, not an exception.
		assertFalse(writer.FromConfigFile(dir.resolve("none.sci").toString()));
		File other = dir.resolve("other.sci").toFile();
		java.nio.file.Files.writeString(other.toPath(), "<Cache/>");
		// A well-formed XML file without the expected cache content is refused as well.
		assertFalse(writer.FromConfigFile(other.getPath()));
	}
}
