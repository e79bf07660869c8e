/*
 * Holds the rendering settings of a raster image layer, such as opacity, contrast, brightness,
 * transparent colour, band indexes, colour space, display mode, colour table, stretching,
 * smoothing, special value and background, in one of two modes. Instances from the public
 * constructors are detached and keep every value in their own fields. Instances from the package
 * constructor are bound to a Layer and read and write most values on the native layer through
 * LayerNative, using the handle InternalHandle returns for that layer. In bound mode most
 * accessors first fetch that handle and throw IllegalStateException when it is 0, and setters
 * still update the local field afterwards. The band index, colour space and display mode setters
 * check the layer's DatasetImage band count, and setDisplayColorSpace reshapes the band index list
 * through setDisplayBandIndexes.
 */
package com.torrerio.mapping;

import com.torrerio.data.ColorSpaceType;
import com.torrerio.data.Colors;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetImage;

import java.awt.Color;

/**
 * @brief 栅格图层风格类，主要描述栅格图层的渲染风格信息。
 */
public class LayerSettingImage extends LayerSetting {
	/**
	 * The layer whose native settings a bound instance reads and writes; only the package
	 * constructor sets it and clearHandle resets it to null, after which setImageStretchOption
	 * refuses to run and getColorTable and getImageInterpolationMode report a disposed owner.
	 */
	private Layer layer = null;
	/**
	 * Passed together with layer to any ImageStretchOption this object builds, and required to be
	 * non-null by setImageStretchOption.
	 */
	private Layers layers = null;
	/**
	 * Chooses the branch every accessor takes; true only for instances from the package
	 * constructor, while both public constructors leave it false.
	 */
	private boolean isBoundToLayer = false;
	/**
	 * Detached opacity, kept within 0 to 100 by the clamping in setOpaqueRate.
	 */
	private int opaqueRate = 100;
	/**
	 * Detached contrast; setContrast rejects anything outside -100 to 100, and brightness below
	 * follows the same rule.
	 */
	private int contrast = 0;
	private int brightness = 0;
	private boolean transparent = false;
	private Color transparentColor = java.awt.Color.black;
	/**
	 * Detached band index list, null until set or copied; both the setter and the copy constructor
	 * store a clone rather than the caller's array.
	 */
	private int[] displayBandIndexes;

	private ColorSpaceType displayColorSpace = ColorSpaceType.RGB;
	private String visibleSubLayers[] = null; // 当前子图层
	
	/**
	 * Detached tolerance, 0 by default and limited to 0 to 255 by its setter.
	 */
	private int transparentColorTolerance;

	/**
	 * In bound mode built lazily by getImageStretchOption; in detached mode only the copy
	 * constructor can fill it.
	 */
	private ImageStretchOption imageStretchOption = null;

	private ImageDisplayMode displayMode = ImageDisplayMode.STRETCHED;
	/**
	 * Detached instances get a table from either public constructor; bound instances start with
	 * null and getColorTable fills it from the native layer on demand.
	 */
	private Colors colorTable = null;
	private ImageInterpolationMode imageInterpolationMode = ImageInterpolationMode.NEARESTNEIGHBOR;
	
	// 特殊值
	private java.awt.Color specialValueColor = java.awt.Color.white;
	/**
	 * This field and the ones below hold detached values only; bound getters ignore them and read
	 * the native layer, though bound setters still overwrite them.
	 */
	private double specialValue = -9999.0;
	private boolean specialValueTransparent = false;
	private boolean specialValueReplace = false;

	// 背景
	private boolean backgroundReplace = false;
	private double backgroundValue = 0.0;
	private java.awt.Color backgroundColor = java.awt.Color.white;
	private boolean backgroundTransparent = false;

	/**
	 * @brief 构造函数。
	 */
	public LayerSettingImage() {
		// A temporary table is created and flagged as not disposable, then its native handle is
		// wrapped in the Colors instance this object keeps, so the stored wrapper and the
		// temporary share one native table.
		Colors colorTable = new Colors();
		InternalHandleDisposable.setIsDisposable(colorTable, false);
		this.colorTable = InternalColors.createInstance(
				InternalHandle.getHandle(colorTable), false);

		isBoundToLayer = false;
	}

	/**
	 * @brief 拷贝构造函数
	 * @param setting 指定的栅格图层风格。
	 */
	public LayerSettingImage(LayerSettingImage setting) {
		// A null source is rejected before anything is read from it.
		if (setting == null) {
			String message = InternalResource.loadString("layerSettingImage",
					"Global_ArgumentNull",
					"mapping_resources");
			throw new IllegalArgumentException(message);
		}

		// A bound source must still have a live layer handle; checking here reports the problem as
		// an IllegalArgumentException about the argument instead of an IllegalStateException from
		// the getters below.
		if (setting.isBoundToLayer
				&& InternalHandle.getHandle(setting.layer) == 0) {
			String message = InternalResource.loadString(
					"layerSettingImage.Layer",
					"Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalArgumentException(message);
		}

		// Values are read through the getters, so a bound source contributes its current native
		// values and a detached source its fields. Only brightness, contrast, opacity, colour
		// space, band indexes, tolerance, stretch option, display mode and colour table are
		// copied; the transparency, special value, background, interpolation and sub-layer
		// settings keep their defaults.
		this.brightness = setting.getBrightness();
		this.contrast = setting.getContrast();
		this.opaqueRate = setting.getOpaqueRate();
		this.displayColorSpace = setting.getDisplayColorSpace();
		// The clone keeps later edits to either array from affecting the other. A source without
		// band indexes leaves the copy without them too.
		int[] sourceBandIndexes = setting.getDisplayBandIndexes();
		this.displayBandIndexes = sourceBandIndexes == null ? null : sourceBandIndexes.clone();
		this.transparentColorTolerance = setting.getTransparentColorTolerance();
		// A bound source goes through its getter, which may build the option lazily and hands back
		// the object the source itself holds; a detached source is read from the field directly
		// because its getter throws when the option is null.
		this.imageStretchOption = setting.isBoundToLayer ? setting.getImageStretchOption()
				: setting.imageStretchOption;
		this.displayMode = setting.getDisplayMode();

		// The source table is copied into a new native table and wrapped as in the default
		// constructor; the last call keeps the temporary's native object alive until the wrap has
		// taken its handle.
		Colors colorTable = new Colors(setting.getColorTable());
		InternalHandleDisposable.setIsDisposable(colorTable, false);
		this.colorTable = InternalColors.createInstance(
				InternalHandle.getHandle(colorTable), false);
		InternalHandleDisposable.makeSureNativeObjectLive(colorTable);

		isBoundToLayer = false;
	}

	/**
	 * Binding constructor: the instance keeps no values of its own at first, and later accessors
	 * reach the native layer through the handle of layer.
	 */
	LayerSettingImage(Layer layer, Layers layers) {
		this.layer = layer;
		this.layers = layers;
		isBoundToLayer = true;
	}

	/**
	 * @brief 获取颜色表。
	 * @return 颜色表。
	 */
	public Colors getColorTable() {
		// Bound instances check the owner twice, once for a layer already cleared to null and once
		// for a zero handle, and both are reported as a disposed owner.
		if (isBoundToLayer) {
			if (this.layer == null) {
				String message = InternalResource.loadString(
						"getColorTable()",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			long handle = InternalHandle.getHandle(this.layer);

			if (handle == 0) {
				String message = InternalResource.loadString(
						"getColorTable()",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// The native table is fetched once and cached; when the native call returns 0 nothing
			// is cached, null is returned, and the next call tries again.
			if (colorTable == null) {
				
				long colorTableHandle = LayerNative.jni_GetColorTable(handle);
				if (colorTableHandle != 0) {
					colorTable = InternalColors.createInstance(colorTableHandle,
							false);
				}
			}
		}

		return colorTable;
	}

	/**
	 * @brief 设置颜色表。
	 * @param colorTable 颜色表。
	 */
	public void setColorTable(Colors colorTable) {
		// Stays 0 for detached instances and is only used in the bound branch.
		long handle = 0;

		if (isBoundToLayer) {
			if (this.layer == null) {
				String message = InternalResource.loadString(
						"setColorTable(Colors colorTable)",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			handle = InternalHandle.getHandle(this.layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setColorTable(Colors colorTable)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}
		}

		// The argument must be a non-null table with a live handle; otherwise
		// IllegalArgumentException is thrown, after the owner checks have already run in bound
		// mode.
		if (colorTable == null || InternalHandle.getHandle(colorTable) == 0) {
			String message = InternalResource.loadString("colorTable",
					"LayerSettingGrid_InvalidColors",
					"mapping_resources");
			throw new IllegalArgumentException(message);
		} else {
			// The argument is always copied, so later edits to the caller's table do not reach
			// this setting.
			Colors clonedColorTable = new Colors(colorTable);
			long cloneHandle = InternalHandle.getHandle(clonedColorTable);

			// Bound mode hands the copy's handle to the native layer. Detached mode wraps the copy
			// on first use, and otherwise repoints the existing wrapper at the copy with
			// changeHandle, so a Colors object returned earlier by getColorTable reflects the new
			// table.
			if (isBoundToLayer) {
				LayerNative.jni_GetColorTable(handle);
				LayerNative.jni_SetColorTable(handle, cloneHandle);
			} else {
				if (this.colorTable == null) {
					this.colorTable = InternalColors.createInstance(cloneHandle,
							false);
				} else {
					InternalHandleDisposable.setIsDisposable(clonedColorTable,
							false);
					InternalColors.changeHandle(this.colorTable, cloneHandle);
				}
			}

			// 保证复制出的本地对象在此之前不被回收
			InternalHandleDisposable.makeSureNativeObjectLive(clonedColorTable);
		}
	}

	/**
	 * @brief 获取图层的透明度。
	 * @return 返回图层透明度。
	 */
	public int getOpaqueRate() {
		// Bound mode returns the native opacity and ignores the field.
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getRasterOpaqueRate()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetRasterOpaqueRate(handle);
		}

		return opaqueRate;
	}

	/**
	 * @brief 设置图层的透明度。
	 * @param value 透明度。
	 */
	public void setOpaqueRate(int value) {
		// Out-of-range values are clamped instead of rejected: -5 becomes 0 and 150 becomes 100,
		// and the clamped value is what reaches both the native layer and the field.
		if (value < 0) {
			value = 0;
		}

		if (value > 100) {
			value = 100;
		}

		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setRasterOpaqueRate(byte value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetRasterOpaqueRate(handle, value);
		}

		// Written in both modes, so the field holds the last value set even while bound.
		this.opaqueRate = value;
	}

	/**
	 * @brief 获取图层的对比度。
	 * @return 返回图层对比度。
	 */
	public int getContrast() {
		// As with the other bound getters, the native value is returned and the field is not
		// refreshed.
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getContrast()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetRasterContrast(handle);
		}

		return this.contrast;
	}

	/**
	 * @brief 设置图层的对比度。
	 * @param value 对比度。
	 */
	public void setContrast(int value) {
		// Unlike setOpaqueRate, values outside -100 to 100 are rejected with IllegalStateException
		// before any native call, so 101 leaves both the native value and the field unchanged.
		if (value < -100 || value > 100) {
			String message = InternalResource.loadString("value",
					"LayerSettingImage_ContrastMustBeIn(-100~100)", "mapping_resources");
			throw new IllegalStateException(message);
		}

		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);

			if (handle == 0) {
				String message = InternalResource.loadString(
						"setContrast(byte value))",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetRasterContrast(handle, value);
		}

		this.contrast = value;
	}

	/**
	 * @brief 获取图层的亮度。
	 * @return 返回图层亮度。
	 */
	public int getBrightness() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getBrightness()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetRasterBrightness(handle);
		}

		return this.brightness;
	}

	/**
	 * @brief 设置图层的亮度。
	 * @param value 亮度。
	 */
	public void setBrightness(int value) {
		// Same inclusive range as setContrast: -100 and 100 are accepted, -101 and 101 throw.
		if (value < -100 || value > 100) {
			String message = InternalResource.loadString("value",
					"LayerSettingImage_BrightnessMustBeIn(-100~100)", "mapping_resources");
			throw new IllegalStateException(message);
		}

		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);

			if (handle == 0) {
				String message = InternalResource.loadString(
						"setBrightness(byte value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetRasterBrightness(handle, value);
		}

		this.brightness = value;
	}

	/**
	 * @brief 返回栅格图层中的透明色是否透明。
	 * @return 如果透明返回true,否则返回false.
	 */
	public boolean isTransparent() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"isTransparent()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetRasterTransparentColorTransparent(handle);
		}

		return this.transparent;
	}

	/**
	 * @brief 设置栅格图层中的透明色是否透明。
	 * @param value false表示不透明。
	 */
	public void setTransparent(boolean value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setTransparent(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetRasterTransparentColorTransparent(handle, value);
		}

		this.transparent = value;
	}

	/**
	 * @brief 获取图层中设为透明色的颜色。
	 * @return 返回该图层中设置为透明色的颜色。
	 */
	public java.awt.Color getTransparentColor() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getTransparentColor()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// The native integer is turned into a Color with its alpha byte kept, so an int whose
			// top byte is 0x80 yields a colour with alpha 128.
			int rgb = LayerNative.jni_GetRasterBackTransparentColor(handle);
			return new java.awt.Color(rgb, true);
		}

		return this.transparentColor;
	}

	/**
	 * @brief 设置该图层中设为透明色的颜色。
	 * @param value 指定的设为透明色的颜色。
	 */
	public void setTransparentColor(java.awt.Color value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setTransparentColor(Color value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// getRGB passes the packed ARGB value including alpha; a null value throws
			// NullPointerException here in bound mode and on the next assignment in detached mode.
			LayerNative.jni_SetRasterBackTransparentColor(handle, value.getRGB());
		}

		this.transparentColor = new java.awt.Color(value.getRGB(), true);
	}

	/**
	 * @brief 获取当前显示波段的索引值。
	 * @return 返回当前显示波段索引值组成的数组。
	 */
	public int[] getDisplayBandIndexes() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getDisplayBandIndexes()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Bound mode returns the array produced by the native layer, not the field.
			return LayerNative.jni_GetDisplayBandIndexes(handle);
		}

		return this.displayBandIndexes;
	}

	/**
	 * @brief 设置当前显示的波段的索引值。
	 * @param value 要设置的栅格波段索引值，其个数需与当前的显示类型相符。
	 */
	public void setDisplayBandIndexes(int[] value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setDisplayBandIndexes(int[] bandIndexes)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Bound-mode checks run in this order: null argument, a DatasetImage with more than
			// one band, an index count that matches the current colour space, then each index
			// inside the band range; only after all of them is the native layer updated.
			if (value == null) {
				String message = InternalResource.loadString("",
						"Global_ArgumentNull",
						"mapping_resources");
				throw new IllegalArgumentException(message);
			}

			int length = value.length;

			if (!(layer.getDataset() instanceof DatasetImage)
					|| ((DatasetImage) (layer.getDataset())).getBandCount() <= 1) {
				String message = InternalResource
						.loadString(
								"setDisplayBandIndexes(int[] bandIndexes)",
								"LayerSettingImage_ThisOperationIsAvailableForMultibandsDataOnly",
								"mapping_resources");
				throw new IllegalStateException(message);
			}

			int count = 0;

			// 按显示类型确定所需的波段个数
			switch (getDisplayColorSpace().value()) {
			case 1:
			case 3:
			case 5:
			case 6:
			case 7:
				count = 3;
				break;

			case 2:
			case 4:
				count = 4;
				break;
			}

			// For a colour space needing three indexes, {2,1,0} passes this check while {2,1,0,0}
			// throws.
			if (value.length != count) {
				String message = InternalResource.loadString("indexes",
						"GlobalArgument_OutOfBounds",
						"mapping_resources");
				throw new IllegalArgumentException(message);
			}

			int bandcount = ((DatasetImage) (layer.getDataset()))
					.getBandCount();
			// Each index must satisfy 0 <= index < band count: with 4 bands, {3,1,0} is accepted
			// while {3,1,4} and {-1,1,0} throw.
			for (int i = 0; i < length; i++) {
				if (0 <= value[i] && bandcount > value[i]) {
				} else {
					String message = InternalResource.loadString("indexes",
							"Global_IndexOutOfBounds",
							"mapping_resources");
					throw new IllegalArgumentException(message);
				}

			}

			LayerNative.jni_SetDisplayBandIndexes(handle, value);
		} else {
			// Detached mode skips every check and stores a clone; a null array throws
			// NullPointerException from clone.
			this.displayBandIndexes = value.clone();
		}
	}

	/**
	 * @brief 获取图层的显示类型。
	 * @return 返回该图层的显示类型。
	 */
	public ColorSpaceType getDisplayColorSpace() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);

			if (handle == 0) {
				String message = InternalResource.loadString(
						"getDisplayColorSpace()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// The native integer is mapped back to the enum with parseUGCValue, the reverse of the
			// getUGCValue conversion the setter uses.
			int ugcValue = LayerNative.jni_GetDispalayColorSpaceType(handle);
			return (ColorSpaceType) InternalEnum.parseUGCValue(
					ColorSpaceType.class, ugcValue);
		}

		return this.displayColorSpace;
	}

	/**
	 * @brief 设置图层的显示类型。当前显示波段索引个数与显示类型不符时，会剪切多余的索引，
	 *        或以原有最后一个索引值补足。
	 * @param value ColorSpaceType枚举类型，指定的图层的显示类型。
	 */
	public void setDisplayColorSpace(ColorSpaceType value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setDisplayColorSpace(ColorSpaceType colorSpace)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// As with band indexes, bound mode refuses a colour space change unless the dataset is
			// a DatasetImage with at least two bands.
			if (!(layer.getDataset() instanceof DatasetImage)
					|| ((DatasetImage) (layer.getDataset())).getBandCount() <= 1) {
				String message = InternalResource
						.loadString(
								"setDisplayColorSpace(ColorSpaceType colorSpace)",
								"LayerSettingImage_ThisOperationIsAvailableForMultibandsDataOnly",
								"mapping_resources");
				throw new IllegalStateException(message);
			}

			int count = 0;

			// 按显示类型确定所需的波段个数
			switch (value.value()) {
			case 1:
			case 3:
			case 5:
			case 6:
			case 7:
				count = 3;
				break;

			case 2:
			case 4:
				count = 4;
				break;
			}

			// The native colour space is written before the index list is reshaped, because
			// setDisplayBandIndexes validates the length against getDisplayColorSpace, which must
			// already report the new space for the reshaped list to pass.
			LayerNative.jni_SetDispalayColorSpaceType(handle, InternalEnum.getUGCValue(value));

			// The current index list is trimmed or padded to count. Extra indexes are dropped, for
			// example {0,1,2,3} with count 3 becomes {0,1,2}. Missing ones repeat the last index,
			// for example {2,1,0} with count 4 becomes {2,1,0,0} and {5} becomes {5,5,5}. An empty
			// list is padded with 0, so {} becomes {0,0,0}. A list that already has the right length
			// is left untouched.
			if (getDisplayBandIndexes() != null) {
				int[] indexes = getDisplayBandIndexes();
				if (indexes.length > count) {
					int[] nindexes = new int[count];
					for (int i = 0; i < count; i++) {
						nindexes[i] = indexes[i];
					}
					setDisplayBandIndexes(nindexes);

				} else if (indexes.length < count) {
					int[] nindexes = new int[count];
					for (int i = 0; i < count; i++) {

						if (i < indexes.length) {
							nindexes[i] = indexes[i];
						} else {
							if (indexes.length >= 1) {
								nindexes[i] = indexes[indexes.length - 1];
							} else {
								nindexes[i] = 0;
							}

						}
					}

					setDisplayBandIndexes(nindexes);
				}

			}
		}

		// In detached mode only this assignment runs, so the detached band index list keeps its
		// length.
		this.displayColorSpace = value;
	}

	/**
	 * @brief 获取图层的显示模式。
	 * @return 返回该图层的显示模式。
	 */
	public ImageDisplayMode getDisplayMode() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getDisplayColorSpace()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Bound mode returns the native display mode converted back to the enum.
			int value = LayerNative.jni_GetImageDisplayMode(handle);
			return (ImageDisplayMode) InternalEnum.parseUGCValue(
					ImageDisplayMode.class, value);
		}

		return this.displayMode;
	}

	/**
	 * @brief 设置图层的显示模式。
	 * @param value ImageDisplayMode枚举类型，指定的图层的显示模式。
	 */
	public void setDisplayMode(ImageDisplayMode value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setDisplayMode(ImageDisplayMode displayMode)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Bound mode needs a DatasetImage of any band count, and COMPOSITE additionally needs
			// at least two bands; other modes are accepted on a single band.
			if (!(layer.getDataset() instanceof DatasetImage)) {
				String message = InternalResource
						.loadString(
								"setDisplayMode(ImageDisplayMode displayMode)",
								"LayerSettingImage_ThisOperationIsAvailableForMultibandsDataOnly",
								"mapping_resources");
				throw new IllegalStateException(message);
			}

			if (((DatasetImage) (layer.getDataset())).getBandCount() < 2
					&& value == ImageDisplayMode.COMPOSITE) {
				String message = InternalResource
						.loadString("setDisplayMode(ImageDisplayMode displayMode)",
								"LayerSettingImage_ThisOperationIsAvailableForMultibandsDataOnly",
								"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageDisplayMode(handle, InternalEnum.getUGCValue(value));
		}

		this.displayMode = value;
	}

	/**
	 * @brief 获取栅格图层全部的子图层名称。
	 * @return 该图层的全部子图层名称。
	 */
	public String[] getAllSubLayers() {

		// Detached instances have no source for sub-layer names and return null.
		String[] info = null;
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setTransparent(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}
			String str = "";
			str = LayerNative.jni_getAllSubLayers(handle);

			// The native comma-separated string is split on commas, so "a,b" gives {"a","b"};
			// String.split drops trailing empty strings, and an empty string gives a one-element
			// array holding "".
			info = str.split(",");

		}

		return info;
	}

	public String[] getVisibleSubLayers() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setTransparent(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			String str = "";
			str = LayerNative.jni_getVisibleSubLayers(handle);

			// Bound mode replaces the cached field with the freshly split native list on every
			// call; detached mode returns whatever setVisibleSubLayers stored.
			visibleSubLayers = str.split(",");
		}

		return visibleSubLayers;
	}

	/**
	 * 设置当前显示的子图层
	 * 
	 * @param value 要显示的子图层名称
	 */
	public void setVisibleSubLayers(String[] value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setTransparent(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Each name is followed by a comma, so {"a","b"} is sent as "a,b,", and splitting that
			// in getVisibleSubLayers drops the trailing empty entry and gives {"a","b"} again. An
			// empty array sends "", and a null array throws NullPointerException here.
			String str = "";
			for (int i = 0; i < value.length; i++) {
				str = str + value[i];
				str = str + ",";
			}
			LayerNative.jni_setVisibleSubLayers(handle, str);

		}

		this.visibleSubLayers = value;
	}

	/**
	 * @brief 获取风格类型。
	 * @return 返回栅格风格。
	 */
	@Override
	public LayerSettingType getType() {
		// The type is fixed; the only failure is a bound instance whose layer handle is 0.
		if (isBoundToLayer && InternalHandle.getHandle(layer) == 0) {
			String message = InternalResource.loadString("getType()",
					"Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalStateException(message);
		}

		return LayerSettingType.IMAGE;
	}

	/**
	 * 返回图像中被设置为透明色的颜色的相似度。
	 * 
	 * @return 透明色的颜色容限。
	 */
	public int getTransparentColorTolerance() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getTransparentColor()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetTransparentColorTolerance(handle);
		}

		return transparentColorTolerance;
	}

	public void setTransparentColorTolerance(int value) {

		// The range 0 to 255 is inclusive: 255 is accepted, while 256 and -1 throw
		// IllegalStateException before any native call.
		if (value < 0 || value > 255) {
			String message = InternalResource
					.loadString(
							"setTransparentColorTolerance(int value)",
							"LayerSettingImage_TransparentColorToleranceShouldBetween0And255",
							"mapping_resources");
			throw new IllegalStateException(message);
		}

		if (isBoundToLayer) {

			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setRasterOpaqueRate(byte value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetTransparentColorTolerance(handle, value);
		}

		this.transparentColorTolerance = value;
	}

	/**
	 * @brief 获取影像图层拉伸方式的设置。
	 * @return 返回图影像图层拉伸方式的设置。
	 */
	public ImageStretchOption getImageStretchOption() {
		if (isBoundToLayer) {
			// The option is created once and cached, and only when both owner references are set
			// and the dataset is live with a class exactly equal to DatasetImage, so a subclass
			// fails the equals test. When those conditions fail, bound mode returns null instead
			// of throwing.
			if (imageStretchOption == null && layer != null && layers != null) {
				Dataset dataset = layer.getDataset();

				if (dataset != null && InternalHandle.getHandle(dataset) != 0
						&& dataset.getClass().equals(DatasetImage.class)) {
					imageStretchOption = new ImageStretchOption(layer, layers);
				}
			}

			return imageStretchOption;
		}

		// Detached instances get an option only from the copy constructor, so a
		// default-constructed detached instance always ends in this exception.
		if (imageStretchOption == null) {
			String message = InternalResource.loadString(
					"getImageStretchOption",
					"Global_ArgumentNull",
					"mapping_resources");
			throw new IllegalArgumentException(message);
		}

		return imageStretchOption;
	}

	/**
	 * @brief 设置影像图层拉伸方式。
	 * @param value ImageStretchOption 影像数据拉伸的方式。
	 */
	public void setImageStretchOption(ImageStretchOption value) {
		// Both owner references are set only by the binding constructor and cleared by
		// clearHandle, so detached or cleared instances always throw here.
		if (layer == null || layers == null) {
			String message = InternalResource.loadString(
					"setImageStretchOption(ImageStretchOption imageStretchOption)",
					"Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalStateException(message);
		}

		// This call also triggers the lazy creation in getImageStretchOption; a null result means
		// the dataset failed the checks there, and the request is refused.
		if (getImageStretchOption() == null) {
			String message = InternalResource.loadString(
					"setImageStretchOption(ImageStretchOption imageStretchOption)",
					"Layer_UnsupportedOperationOfSetAdditionalSetting",
					"mapping_resources");
			throw new UnsupportedOperationException(message);
		}

		if (value == null) {
			String message = InternalResource.loadString("imageStretchOption",
					"Global_ArgumentNull",
					"mapping_resources");
			throw new IllegalArgumentException(message);
		}

		// Properties are copied one by one into the option this object already holds instead of
		// replacing it, so references obtained earlier from getImageStretchOption keep showing the
		// current settings.
		imageStretchOption.setStretchType(value.getStretchType());
		imageStretchOption.setStandardDeviationStretchFactor(value
				.getStandardDeviationStretchFactor());
		imageStretchOption.setGaussianStretchRatioFactor(value
				.getGaussianStretchRatioFactor());
		imageStretchOption.setGaussianStretchMiddleFactor(value
				.isGaussianStretchMiddleFactor());
		imageStretchOption
				.setStandardHistograms(value.getStandardHistograms());
		imageStretchOption.setPercentClipStretchMaxPercent(value
				.getPercentClipStretchMaxPercent());
		imageStretchOption.setPercentClipStretchMinPercent(value
				.getPercentClipStretchMinPercent());
		imageStretchOption.setPercentClipRedBandMinValue(value
				.getPercentClipRedBandMinValue());
		imageStretchOption.setPercentClipRedBandMaxValue(value
				.getPercentClipRedBandMaxValue());
		imageStretchOption.setPercentClipGreenBandMinValue(value
				.getPercentClipGreenBandMinValue());
		imageStretchOption.setPercentClipGreenBandMaxValue(value
				.getPercentClipGreenBandMaxValue());
		imageStretchOption.setPercentClipBlueBandMinValue(value
				.getPercentClipBlueBandMinValue());
		imageStretchOption.setPercentClipBlueBandMaxValue(value
				.getPercentClipBlueBandMaxValue());
	}

	@Override
	void clearHandle() {
		layer = null;
		layers = null;
	}

	/**
	 * @brief 返回影像图层显示的栅格平滑方式。
	 * 
	 * @return 影像图层显示的栅格平滑方式。
	 */
	public ImageInterpolationMode getImageInterpolationMode() {
		if (isBoundToLayer) {
			if (this.layer == null) {
				String message = InternalResource.loadString(
						"getImageInterpolationMode()",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			long handle = InternalHandle.getHandle(this.layer);

			if (handle == 0) {
				String message = InternalResource.loadString(
						"getImageInterpolationMode()",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}
			// Bound mode refreshes the cached field from the native value on every call, so the
			// field matches the last native read.
			int value = LayerNative.jni_GetImageInterpolationMode(handle);
			imageInterpolationMode = (ImageInterpolationMode) InternalEnum
					.parseUGCValue(ImageInterpolationMode.class, value);

		}

		return imageInterpolationMode;
	}

	/**
	 * Bound mode writes the native layer and then the field, and it reports a null owner and a
	 * zero handle alike as a disposed owner.
	 */
	public void setImageInterpolationMode(ImageInterpolationMode value){
		if (isBoundToLayer) {
			if (this.layer == null) {
				String message = InternalResource.loadString(
						"setImageInterpolationMode()",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			long handle = InternalHandle.getHandle(this.layer);

			if (handle == 0) {
				String message = InternalResource.loadString(
						"setImageInterpolationMode()",
						"Global_OwnerHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageInterpolationMode(handle,
					InternalEnum.getUGCValue(value));
		}
	
		imageInterpolationMode = value;
	}
	
	/**
	 * 返回特殊值的颜色。
	 */
	public java.awt.Color getSpecialValueColor() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getSpecialValueColor()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// As with the transparent colour, the native ARGB integer keeps its alpha when turned
			// into a Color.
			int rgb = LayerNative.jni_GetImageNoDataColor(handle);
			return new java.awt.Color(rgb, true);
		}

		return specialValueColor;
	}

	/**
	 * 设置特殊值的颜色。
	 */
	public void setSpecialValueColor(java.awt.Color value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setSpecialValueColor(Color value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageNoDataColor(handle, value.getRGB());
		}

		this.specialValueColor = new java.awt.Color(value.getRGB(), true);
	}

	/**
	 * 返回特殊值。
	 */
	public double getSpecialValue() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getSpecialValue()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetImageNoDataValue(handle);
		}

		return this.specialValue;
	}

	/**
	 * 设置特殊值。
	 */
	public void setSpecialValue(double value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setSpecialValue(Color value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// The value is passed through without a range check, so any double, including NaN,
			// reaches the native layer and the field unchanged.
			LayerNative.jni_SetImageNoDataValue(handle, value);
		}

		this.specialValue = value;
	}

	/**
	 * 返回影像图层特殊值是否透明。
	 */
	public boolean isSpecialValueTransparent() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"isSpecialValueTransparent()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetImageNoDataTransparent(handle);
		}

		return this.specialValueTransparent;
	}

	/**
	 * 设置影像图层特殊值是否透明。
	 */
	public void setSpecialValueTransparent(boolean value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setSpecialValueTransparent(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageNoDataTransparent(handle, value);
		}

		this.specialValueTransparent = value;
	}

	// ///////////////////// 背景 ////////////////////////
	/**
	 * 返回背景色。
	 */
	public java.awt.Color getBackgroundColor() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getBackgroundColor()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Same conversion as the other colour getters: the alpha byte of the native value is
			// preserved.
			int rgb = LayerNative.jni_GetImageBackgroundColor(handle);
			return new java.awt.Color(rgb, true);
		}

		return this.backgroundColor;
	}

	/**
	 * 设置背景色。
	 */
	public void setBackgroundColor(java.awt.Color value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setBackgroundColor(Color value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageBackgroundColor(handle, value.getRGB());
		}

		this.backgroundColor = new java.awt.Color(value.getRGB(), true);
	}

	/**
	 * 返回背景值。
	 */
	public double getBackgroundValue() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"getBackgroundValue()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetImageBackground(handle);
		}

		return this.backgroundValue;
	}

	/**
	 * 设置背景值。
	 */
	public void setBackgroundValue(double value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setBackgroundValue(double value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Like the special value, the background value is passed through without any range
			// check.
			LayerNative.jni_SetImageBackground(handle, value);
		}

		this.backgroundValue = value;
	}

	/**
	 * 返回背景色是否透明。
	 */
	public boolean isBackgroundTransparent() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"isBackTransparent()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetImageBackgroundTransparent(handle);
		}

		return this.backgroundTransparent;
	}

	/**
	 * 设置背景色是否透明。
	 */
	public void setBackgroundTransparent(boolean value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setBackgroundTransparent(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageBackgroundTransparent(handle, value);
		}

		this.backgroundTransparent = value;
	}

	/**
	 * 获取背景色是否替换，默认为false。
	 */
	public boolean isImageBackgroundReplace() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"isImageBackgroundReplace()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			return LayerNative.jni_GetImageBackgroundReplace(handle);
		}

		return this.backgroundReplace;
	}

	/**
	 * 设置背景色是否替换。
	 */
	public void setImageBackgroundReplace(boolean value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setImageBKColorReplace(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageBackgroundReplace(handle, value);
		}

		this.backgroundReplace = value;
	}

	/**
	 * 获取影像图层特殊值替换是否显示。默认为false。
	 */
	public boolean isImageSpecialValueReplace() {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"isImageSpecialValueReplace()",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			// Bound mode reads the native replace flag; detached instances report the field, which
			// stays false until set.
			return LayerNative.jni_GetImageNoDataReplace(handle);
		}

		return this.specialValueReplace;
	}

	/**
	 * 设置影像图层特殊值替换是否显示。
	 */
	public void setImageSpecialValueReplace(boolean value) {
		if (isBoundToLayer) {
			long handle = InternalHandle.getHandle(layer);
			if (handle == 0) {
				String message = InternalResource.loadString(
						"setImageSpecialValueReplace(boolean value)",
						"Handle_ObjectHasBeenDisposed",
						"mapping_resources");
				throw new IllegalStateException(message);
			}

			LayerNative.jni_SetImageNoDataReplace(handle, value);
		}

		this.specialValueReplace = value;
	}
}
