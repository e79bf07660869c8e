package com.torrerio.ui;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * The off-screen image that MapControl, MapLayoutControl and SceneControl draw into: a Java image
 * of the control's size, and the engine's drawing target for it (the handle passed to the draw and
 * input calls).
 */
class InternalBufferImage extends com.torrerio.data.InternalHandleDisposable {
	private int width;
	private int height;
	private BufferedImage memoryImage;

	InternalBufferImage(int width, int height) {
		this.width = width;
		this.height = height;
		this.memoryImage = createImage(width, height);
		setHandle(InternalBufferImageNative.jni_New(width, height), true);
	}

	int getWidth() {
		return this.width;
	}

	int getHeight() {
		return this.height;
	}

	/**
	 * The Java image, which takes the pixels that the engine has drawn into the buffer so far.
	 */
	Image getMemoryImage() {
		if (this.memoryImage != null && getHandle() != 0) {
			InternalBufferImageNative.jni_GetPixels(getHandle(), ((DataBufferInt) this.memoryImage.getRaster().getDataBuffer()).getData());
		}
		return this.memoryImage;
	}

	/**
	 * Gives the image a new size; its old content is dropped.
	 */
	void resize(int width, int height) {
		this.width = width;
		this.height = height;
		this.memoryImage = createImage(width, height);
		if (getHandle() != 0) {
			InternalBufferImageNative.jni_Resize(getHandle(), width, height);
		}
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			InternalBufferImageNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	/**
	 * A Java image cannot be empty, so a size with a zero side has no image (null).
	 */
	private static BufferedImage createImage(int width, int height) {
		if (width <= 0 || height <= 0) {
			return null;
		}
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
}
