package com.torrerio.data;

/**
 * How a texture is laid over a 3D face: at its real size or a number of times.
 */
public final class TextureRepeatMode extends Enum {
	private TextureRepeatMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final TextureRepeatMode REAL_SIZE = new TextureRepeatMode(0, 0);
	public static final TextureRepeatMode REPEAT_TIMES = new TextureRepeatMode(1, 1);
}
