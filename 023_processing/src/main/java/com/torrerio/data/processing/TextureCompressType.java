package com.torrerio.data.processing;

import com.torrerio.data.Enum;

/**
 * Compression of the textures of a model cache.
 */
public final class TextureCompressType extends Enum {
	private TextureCompressType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TextureCompressType DXTC = new TextureCompressType(0, 0);
	public static final TextureCompressType SCI = new TextureCompressType(1, 1);
}
