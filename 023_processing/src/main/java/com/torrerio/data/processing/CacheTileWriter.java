package com.torrerio.data.processing;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * The tile writer of a CacheWriter: writes each tile of original storage as an image file at the
 * tile's path, of the cache's tile size, in the format of the path's extension, filled with the
 * cache's default colour (clear when the cache is transparent and the format keeps alpha). A tile
 * of compact storage (a place in a block file) is left to the block file's writer.
 */
class CacheTileWriter implements CacheWriterListener {
	private CacheWriter writer;

	CacheTileWriter(CacheWriter writer) {
		this.writer = writer;
	}

	public void writTile(CacheTileParameter cacheTileParameter, CompactTileParameter compactTileParameter) {
		File file = new File(cacheTileParameter.getPath());
		int dot = file.getName().lastIndexOf('.');
		if (compactTileParameter != null || dot < 0) {
			return;
		}
		String format = file.getName().substring(dot + 1);
		boolean alpha = writer.getTransparent() && !format.equals("jpg");
		int size = writer.getTileSize().value();
		BufferedImage image = new BufferedImage(size, size, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		if (!alpha) {
			Graphics2D graphics = image.createGraphics();
			Color color = writer.getDefaultColor();
			graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue()));
			graphics.fillRect(0, 0, size, size);
			graphics.dispose();
		}
		file.getParentFile().mkdirs();
		try {
			ImageIO.write(image, format, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
