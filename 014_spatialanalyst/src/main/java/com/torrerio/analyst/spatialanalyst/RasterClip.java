/*
 * Wraps the RasterClipNative clip, erase and split calls as static methods. Each method checks the
 * license, validates its arguments and passes native handles down. Each returned handle is wrapped
 * as a DatasetImage or DatasetGrid and added to the target datasource. The dataset-producing
 * methods register the caller's listeners with SteppedHelper for the length of the call and remove
 * them in a finally block. The file-writing clip overload takes no listeners and returns only a
 * success flag. A separate class-wide listener list, filled through addSteppedListener, is what
 * fireStepped and steppedCallBack dispatch to, and steppedCallBack writes the combined cancel
 * state back through cancelHandle.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.io.File;
import java.util.Vector;

/**
 * 栅格裁剪类
 * <p>
 * 使用栅格数据集进行裁剪。栅格裁剪类提供了裁剪、擦除、切割功能。
 * 裁剪：是指按面状要素的外部形状从另一个要素类中抠出所需的部分。面状要素裁剪功能，把源数据集中处于多边形区域中的元素裁剪出来，以一个新的数据集的方式影射出来。
 * 擦除：裁剪区域内的数据将被擦除，并使用指定的擦除值将其填充。
 * 切割：栅格数据集的裁剪是指按几何要素的边界范围从另一个要素类中抠出所需的部分。但与矢量数据集切割操作不同的是，栅格数据集的切割是指利用指定直线切割栅格数据集。
 * </p>
 */
public class RasterClip 
{
	/**
	 * This class-wide listener list is shared by all callers and stays null until the first
	 * addSteppedListener call, so readers check for null first. It is separate from the per-call
	 * listeners given to SteppedHelper.
	 */
	private static transient Vector steppedListeners;
	/**
	 * The license is built once during class initialization and shared by every operation;
	 * checkLicense locks on this object while calling verify.
	 */
	private static License licence = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

	/**
	 * The constructor is private and all members are static, so the class only holds static
	 * operations.
	 */
	private RasterClip() 
	{
		//禁止实例化对象
	}

	/**
	 * 裁剪栅格数据集，等同于 clip 方法
	 *
	 * @param sourceDataset 待裁剪的栅格数据集
	 * @param userRegion 裁剪范围面状要素
	 * @param isClipInRegion 一个布尔值，表示裁剪的范围是在面状要素内部（True）或外部（False）。
	 * @param isExactClip 处理标志 False  最小外接矩形的裁剪，速度快;
	 * True	 单元格级的裁剪，速度慢
	 * @param targetDatasource 指定的用来保存新的栅格数据集的数据源
	 * @param targetDatasetName 裁剪之后所要创建的栅格数据集的名称
	 * @return 裁剪之后的栅格数据集
	 */
	@Deprecated
	public static Dataset clipDatasetRaster(Dataset sourceDataset, GeoRegion userRegion, boolean isClipInRegion, boolean isExactClip, Datasource targetDatasource, String targetDatasetName) {
		// Delegates unchanged to the six-argument clip, so it also runs with no per-call listener.
		return clip(sourceDataset, userRegion, isClipInRegion, isExactClip, targetDatasource, targetDatasetName);
	}

	/**
	 * 擦除栅格数据集
	 * 使用面要素将源栅格数据集对应的区域擦除，并使用指定的擦除值将其填充
	 *
	 * @param sourceDataset 待擦除的栅格数据集
	 * @param region 用来擦除栅格数据集的面要素
	 * @param targetDatasource 结果栅格数据集所在的数据源
	 * @param targetDatasetName 结果栅格数据集名称
	 * @param replaceValue 擦除值
	 *
	 * @return 返回擦除后的栅格数据集
	 */
	public static Dataset eraseAndReplace(Dataset sourceDataset, GeoRegion region, Datasource targetDatasource, String targetDatasetName, double replaceValue) {
		// The cast makes the varargs array hold a single null element rather than being a null
		// array, and that array is what reaches SteppedHelper.addListeners and removeListeners.
		return eraseAndReplace(sourceDataset, region, targetDatasource, targetDatasetName, replaceValue, (SteppedListener)null);
	}

	/**
	 * 擦除栅格数据集
	 * 使用面要素将源栅格数据集对应的区域擦除，并使用指定的擦除值将其填充
	 *
	 * @param sourceDataset 待擦除的栅格数据集
	 * @param region 用来擦除栅格数据集的面对象
	 * @param targetDatasource 结果栅格数据集所在的数据源
	 * @param targetDatasetName 结果栅格所在名称
	 * @param replaceValue 擦除值
	 * @param listener 事件监听器
	 *
	 * @return 擦除后的栅格数据集
	 */
	public static Dataset eraseAndReplace(Dataset sourceDataset, GeoRegion region, Datasource targetDatasource, String targetDatasetName, double replaceValue, SteppedListener... listener) {
		// Listeners are registered before any check, so the finally block always undoes the
		// registration, including when a check or the license test throws.
		try {
			SteppedHelper.addListeners(listener);
			// Throws IllegalStateException when the license status is not 0, before any argument
			// is inspected.
			checkLicense();
			// A dataset whose handle is 0 is rejected the same way as a null reference, with a
			// NullPointerException carrying a localized message.
			if (null == sourceDataset || 0 == InternalHandleSpatialanalyst.getHandle(sourceDataset)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMessage);
			}
			if (null == targetDatasource || 0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMessage);
			}
			// The target name must be accepted as available by the target datasource; otherwise
			// IllegalArgumentException is thrown before any native work starts.
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMessage);
			}
			long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			long tempTargetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			// The region is optional here: when it is null, handle 0 goes to the native call
			// instead of throwing.
			long tempRegionHandle = 0;
			if (region != null) {
				tempRegionHandle = InternalHandleSpatialanalyst.getHandle(region);
			}
			long resultHandle = RasterClipNative.jni_Erase(sourceDatasetHandle, tempRegionHandle, tempTargetDatasourceHandle, targetDatasetName, replaceValue);
			// Referencing region after the native call keeps the Java object reachable until the
			// call has returned.
			InternalHandleDisposable.makeSureNativeObjectLive(region);
			// The code treats a 0 handle as no result and returns null instead of throwing.
			if (resultHandle == 0) {
				return null;
			}
			// The wrapper type follows the source: IMAGE yields a DatasetImage, and every other
			// type, with no further check, yields a DatasetGrid.
			if (sourceDataset.getType() == DatasetType.IMAGE) {
				DatasetImage result = InternalDatasetImage.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
				return result;
			} else {
				DatasetGrid result = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
				return result;
			}
		} finally {
			SteppedHelper.removeListeners(listener);
		}
	}

	/**
	 * 裁剪栅格数据集
	 * 按照用户自定义的裁剪区域从指定的栅格数据集裁剪出需要的部分
	 *
	 * @param sourceDataset 待裁剪的栅格数据集，目前只支持Grid数据集和Image数据集
	 * @param userRegion 用Region类指定的自定义裁剪区域,目前暂不支持复杂面的裁剪
	 * @param isClipInRegion 一个布尔值，表示裁剪的范围是在面状要素内部（True）或外部（False）。
	 * @param isExactClip 处理标志 False  最小外接矩形的裁剪，速度快;
	 * True	 单元格级的裁剪，速度慢
	 * @param targetDatasource 指定的用来保存新的栅格数据集的数据源
	 * @param targetDatasetName 裁剪之后所要创建的栅格数据集的名称
	 *
	 * @return Dataset 裁剪之后的栅格数据集
	 */
	public static Dataset clip(Dataset sourceDataset, GeoRegion userRegion, boolean isClipInRegion, boolean isExactClip, Datasource targetDatasource, String targetDatasetName) {
		// Passes the same single-null-element listener array as the eraseAndReplace convenience
		// overload.
		return clip(sourceDataset, userRegion, isClipInRegion, isExactClip, targetDatasource, targetDatasetName, (SteppedListener)null);
	}

	/**
	 * 裁剪栅格数据集
	 * <p>栅格裁剪，顾名思义就是将源数据参与裁剪的部分剪裁出来，该类提供了栅格裁剪功能，并将裁剪结果保存在目标数据源中。</p>
	 * <p>
	 * 栅格数据支持的数据集类型有Grid数据集和Image数据集，分别创建分为DatasetGrid和DatasetImage类型，本类是对这两个数据类型进行区域裁剪的功能封装。在裁剪时，根据所提供的参与裁剪的数据集类型进行类型的判断，根据不同的数据集进行不同的操作。
	 * </p>
	 * <p>此外，同时需要将裁剪的结果保存到目标数据源targetDataSource中，同时并入该目标数据源中的数据集中。</p>
	 * 
	 * @param sourceDataset 待裁剪的栅格数据集
	 * @param userRegion 用Region类指定的自定义裁剪区域,目前暂不支持复杂面的裁剪
	 * @param isClipInRegion 一个布尔值，表示裁剪的范围是在面状要素内部（True）或外部（False）。
	 * @param isExactClip 处理标志 False  最小外接矩形的裁剪，速度快;
	 *						    True	 单元格级的裁剪，速度慢
	 * @param targetDatasource 指定的用来保存新的栅格数据集的数据源
	 * @param targetDatasetName 裁剪之后所要创建的栅格数据集的名称
	 * @param listener 事件监听器
	 * @return Dataset 裁剪之后的栅格数据集
	 */
	public static Dataset clip(Dataset sourceDataset, GeoRegion userRegion, boolean isClipInRegion, boolean isExactClip, Datasource targetDatasource, String targetDatasetName, SteppedListener... listener) {
		// Follows the same order as eraseAndReplace: register listeners, check the license,
		// validate source, target and name, call native, wrap by source type, and unregister in
		// finally.
		try {
			SteppedHelper.addListeners(listener);
			checkLicense();
			if (sourceDataset == null || 0 == InternalHandleSpatialanalyst.getHandle(sourceDataset)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMessage);
			}

			if (targetDatasource == null || 0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMessage);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMessage);
			}
			long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			long tempTargetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long tempRegionHandle = 0;
			if(userRegion != null) {
				tempRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
			}
			// The two flags go to native unchanged; apart from the native method called, this path
			// differs from eraseAndReplace only in passing flags instead of a fill value.
			long resultHandle = RasterClipNative.jni_ClipDatasetRaster(sourceDatasetHandle, tempRegionHandle, tempTargetDatasourceHandle, targetDatasetName, isClipInRegion, isExactClip);
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			if (resultHandle == 0) {
				return null;
			}
			if (sourceDataset.getType() == DatasetType.IMAGE) {
				DatasetImage result = InternalDatasetImage.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
				return result;
			} else {
				DatasetGrid result = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
				InternalDatasets.add(targetDatasource.getDatasets(), result);
				return result;
			}
		} finally {
			SteppedHelper.removeListeners(listener);
		}
	}

	/**
	 * 裁剪栅格数据集
	 * <p>
	 * 按照用户自定义的裁剪区域从指定的栅格数据集裁剪出需要的部分，并将结果数据集以文件方式保存到指定的路径。
	 * </p>
	 *
	 * @param sourceDataset 待裁剪的Image数据集
	 * @param userRegion 用Region类指定的自定义裁剪区域,目前暂不支持复杂面的裁剪
	 * @param isClipInRegion 一个布尔值，表示裁剪的范围是在面状要素内部（True）或外部（False）。
	 * @param targetFileName 要保存的文件名。
	 * @param targetFileType 裁剪数据集后所保成的文件类型。
	 *
	 * @return 是否裁剪成功，成功返回true，失败返回false
	 */
	public static boolean clip(DatasetImage sourceDataset, GeoRegion userRegion, boolean isClipInRegion, String targetFileName, RasterClipFileType targetFileType) {
		// Unlike the dataset-producing overloads, this one takes no listeners and has no
		// try/finally; it checks the license, then validates every argument before touching native
		// code.
		checkLicense();
		if (sourceDataset == null || 0 == InternalHandleSpatialanalyst.getHandle(sourceDataset)) {
			String errorMessage = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMessage);
		}
		// A region is required here, while the dataset-producing clip overload accepts a null
		// region.
		if (userRegion == null || 0 == InternalHandleSpatialanalyst.getHandle(userRegion)) {
			String errorMessage = InternalResourceSpatialanalyst.loadString("userRegion", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new NullPointerException(errorMessage);
		}
		// A blank name such as "   " fails after trim(), and a null name also throws
		// IllegalArgumentException here, not NullPointerException.
		if (targetFileName == null || targetFileName.trim().length() == 0) {
			String errorMessage = InternalResourceSpatialanalyst.loadString("targetFileName", "Global_ArgumentNull", "spatialanalyst_resources");
			throw new IllegalArgumentException(errorMessage);
		}
		// Only the parent directory must exist; the file itself may be new.
		if (!isPathValid(targetFileName)) {
			String errorMessage = InternalResourceSpatialanalyst.loadString("targetFileName:" + targetFileName, "Global_PathIsNotValid", "spatialanalyst_resources");
			throw new IllegalArgumentException(errorMessage);
		}

		String extension = "";

		// Each supported file type maps to one lowercase extension. targetFileType must not be
		// null, since equals is called on it, and any other value throws IllegalArgumentException.
		if (targetFileType.equals(RasterClipFileType.TIF)) {
			extension = ".tif";
		} else if (targetFileType.equals(RasterClipFileType.IMG)) {
			extension = ".img";
		} else if (targetFileType.equals(RasterClipFileType.SIT)) {
			extension = ".sit";
		} else if (targetFileType.equals(RasterClipFileType.BMP)) {
			extension = ".bmp";
		} else if (targetFileType.equals(RasterClipFileType.JPG)) {
			extension = ".jpg";
		} else if (targetFileType.equals(RasterClipFileType.PNG)) {
			extension = ".png";
		} else if (targetFileType.equals(RasterClipFileType.GIF)) {
			extension = ".gif";

		} else {
			String errorMessage = InternalResourceSpatialanalyst.loadString("targetFileType:", "Global_EnumInvalidDerivedClass", "spatialanalyst_resources");
			throw new IllegalArgumentException(errorMessage);
		}

		// Worked cases with TIF: "out.TIF" ends in ".tif" once lowercased, so it becomes
		// "out.tif"; "out" becomes "out.tif"; and "out.png" becomes "out.png.tif".
		targetFileName = ensureExtension(targetFileName, extension);
		long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
		long tempRegionHandle = 0;
		if(userRegion != null) {
			tempRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
		}
		// The file type goes to native as the integer from InternalEnum.getUGCValue, not as the
		// Java enum.
		int iIsOK = RasterClipNative.jni_ClipDatasetRasterImage(sourceDatasetHandle, tempRegionHandle, targetFileName, InternalEnum.getUGCValue(targetFileType), isClipInRegion);
		InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
		// Any positive result counts as success; 0 and negative values return false.
		if (iIsOK > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 使用直线分割栅格数据集
	 *
	 * @param sourceDataset 待分割的栅格数据集,只支持Grid数据集和Image数据集
	 * @param splitLine 用来分割的直线
	 * @param targetDatasource 结果数据集所在数据源
	 * @param targetLeftRasterName 左侧结果数据集名称
	 * @param targetRightDatasetName 右侧结果数据集名称
	 * @return 是否分割成功，如果成功返回true，失败返回false
	 */
	public static boolean split(Dataset sourceDataset, GeoLine splitLine, Datasource targetDatasource, String targetLeftRasterName, String targetRightDatasetName) {
		return split(sourceDataset, splitLine, targetDatasource, targetLeftRasterName, targetRightDatasetName, (SteppedListener)null);
	}
	/**
	 * 使用直线分割栅格数据集
	 * <p>
	 * 利用指定使用直线切割裁剪栅格数据集，分割结果为两个没有交叉部分的数据集，没有直线穿过的区域被切割为0。
	 * </p>
	 *
	 * @param sourceDataset 待分割的栅格数据集,只支持Grid数据集和Image数据集
	 * @param splitLine 用来分割的直线
	 * @param targetDatasource 结果数据集所在数据源
	 * @param targetLeftRasterName 左侧结果数据集名称
	 * @param targetRightDatasetName 右侧结果数据集名称
	 * @return 是否分割成功，如果成功返回true，失败返回false
	 */
	public static boolean split(Dataset sourceDataset, GeoLine splitLine, Datasource targetDatasource, String targetLeftRasterName, String targetRightDatasetName, SteppedListener... listener) {
		try {
			SteppedHelper.addListeners(listener);
			checkLicense();
			if (sourceDataset == null || 0 == InternalHandleSpatialanalyst.getHandle(sourceDataset)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMessage);
			}
			// Unlike clip and eraseAndReplace, split checks the source type up front and accepts
			// only IMAGE and GRID.
			if (sourceDataset.getType() != DatasetType.IMAGE && sourceDataset.getType() != DatasetType.GRID) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("sourceDataset", "GlobalUnsportedType", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMessage);
			}

			if (null == targetDatasource || 0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
				throw new NullPointerException(errorMessage);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetLeftRasterName)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetLeftRasterName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMessage);
			}
			if (!targetDatasource.getDatasets().isAvailableDatasetName(targetRightDatasetName)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetRightDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMessage);
			}
			// Each name passed its own availability check above, but two separately available
			// names can still be equal, so equal names are rejected here.
			if (targetRightDatasetName.equals(targetLeftRasterName)) {
				String errorMessage = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
				throw new IllegalArgumentException(errorMessage);
			}
			long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
			long tempTargetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
			long[] resultHandle = RasterClipNative.jni_Split(sourceDatasetHandle, InternalHandleSpatialanalyst.getHandle(splitLine), tempTargetDatasourceHandle, targetLeftRasterName, targetRightDatasetName);
			InternalHandleDisposable.makeSureNativeObjectLive(splitLine);
			// Anything other than exactly two handles, including null, returns false without
			// adding a dataset.
			if (resultHandle == null || resultHandle.length != 2) {
				return false;
			} else {
				if (sourceDataset.getType() == DatasetType.IMAGE) {
					DatasetImage resultDataset1 = InternalDatasetImage.createInstance(resultHandle[0], targetDatasource);
					DatasetImage resultDataset2 = InternalDatasetImage.createInstance(resultHandle[1], targetDatasource);
					// Both wrappers are checked before either is added, so this method adds both
					// datasets to the collection or neither.
					if (resultDataset1 == null || resultDataset2 == null) {
						return false;
					}
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset1);
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset2);
					return true;
				} else if (sourceDataset.getType() == DatasetType.GRID) {
					DatasetGrid resultDataset1 = InternalDatasetGrid.createInstance(resultHandle[0], targetDatasource);
					DatasetGrid resultDataset2 = InternalDatasetGrid.createInstance(resultHandle[1], targetDatasource);
					if (resultDataset1 == null || resultDataset2 == null) {
						return false;
					}
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset1);
					InternalDatasets.add(targetDatasource.getDatasets(), resultDataset2);
					return true;
				} else {
					return false;
				}
			}
		} finally {
			SteppedHelper.removeListeners(listener);
		}
	}

	/**
	 * 确保文件路径包括了指定扩展名。
	 *
	 * @param path 要检查的文件路径。
	 * @param extension 文件扩展名。
	 * @return 确保存在指定扩展的文件路径（如原始文件路径没有指定的扩展的文件路径，将会在文件路径后面添加该扩展）。
	 */
	private static String ensureExtension(String path, String extension) {
		// Matching ignores case, but the result takes the case of the argument: "MAP.Tif" with
		// ".tif" finds index 3 and yields "MAP.tif". The extension must be lowercase to match, and
		// every caller here passes a lowercase one.
		String pathWithExtension = null;
		/*如果path中最后含有extension*/
		if (path.toLowerCase().endsWith(extension)) {
			int index = path.toLowerCase().lastIndexOf(extension);
			pathWithExtension = path.substring(0, index) + extension;

		} else/*如果不含有扩展extension*/ {
			pathWithExtension = path + extension;
		}
		return pathWithExtension;
	}

	/**
	 * 指定文件路径是否有效
	 *
	 * @param path 要检查的文件路径
	 * @return 文件路径有效，返回true；否则返回false
	 */
	private static boolean isPathValid(String path) {
		// Only the parent directory is tested. "a.tif" has no parent, so it is accepted and
		// resolves against the working directory; for "data/out/a.tif" the result is whether
		// "data/out" exists.
		File f = new File(path);
		boolean bExists = false;
		if (f.getParent() == null) {
			bExists = true;
		} else {
			File parentDir = new File(f.getParent());
			bExists = parentDir.exists();
		}
		return bExists;

	}

	/**
	 * The License object is shared across threads, so verify runs under its lock. A status other
	 * than 0 becomes an IllegalStateException with the message License.getErrorMessage gives for
	 * that status.
	 */
	private static void checkLicense() {
		int licenseStatus = -1;

		synchronized (licence) {
			licenseStatus = licence.verify();
		}
		if (licenseStatus != 0) {
			String errorMessaege = License.getErrorMessage(licenseStatus);
			throw new IllegalStateException(errorMessaege);
		}
	}

	/**
	 * 添加事件监听器
	 *
	 * @param listener 要添加的事件监听器
	 */
	public static synchronized void addSteppedListener(SteppedListener listener) {

		// The list is created on the first add; this method and removeSteppedListener both lock on
		// the class.
		if (steppedListeners == null) {
			steppedListeners = new Vector();
		}

		// contains uses equals, so adding the same listener twice leaves one entry.
		if (!steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}

	}

	/**
	 * 移除事件监听器
	 *
	 * @param listener 要移除的事件监听器
	 */
	public static synchronized void removeSteppedListener(SteppedListener listener) {
		// Calling with a listener that was never added, or before any add, does nothing.
		if (steppedListeners != null && steppedListeners.contains(listener)) {
			steppedListeners.remove(listener);
		}
	}

	/**
	 * 触发SteppedEvent事件
	 * @param evt SteppedEvent事件对象
	 */
	protected static void fireStepped(SteppedEvent evt) {
		// This method is not synchronized. It iterates over a clone, so listeners added or removed
		// during dispatch do not disturb the loop, and Vector's clone locks the vector while
		// copying.
		if (steppedListeners != null) {
			Vector listeners = (Vector) steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener)listeners.elementAt(i)).stepped(evt);
			}
		}
	}

	/**
	 * 进度回调，将进度事件分发给已注册的监听器，并回写取消标志
	 */
	static void steppedCallBack(int percent, long remainingTime, String title, String message, long cancelHandle) {
		// cancelHandle links to a native cancel flag. After the listeners run, the cancel state is
		// written back to it so native code can see a cancel request.
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
		// A new Object serves as the event source on every callback, so listeners cannot tell
		// calls apart by source; the "RasterClip" argument names the class instead.
		Object source = new Object();
		SteppedEvent evt = new SteppedEvent(source,percent,remainingTime,title,message,"RasterClip");
		// Dispatches to the class-wide list from addSteppedListener, which may still be null if no
		// listener was added.
		SteppedHelper.fire(steppedListeners,evt);
		// The cancel state never returns to false here: a flag already true stays true even if no
		// listener sets it, and any listener's cancel turns a false flag true.
		boolean cancel = cancelled || evt.getCancel();
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancel);
	}

}
