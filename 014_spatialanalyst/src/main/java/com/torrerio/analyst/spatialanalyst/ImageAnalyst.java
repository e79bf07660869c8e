/*
 * Computes raster indices and band arithmetic on image datasets by validating arguments in Java
 * and passing dataset and datasource handles to the native methods in ImageAnalystNative. Each
 * operation has thin overloads that supply a null listener and, for the two-image forms, a
 * no-value of -9999; they all lead into one listener-taking method per operation and image layout.
 * That method registers listeners with SteppedHelper, checks inputs in a fixed order, opens closed
 * sources before reading band counts, calls native code, and wraps a non-zero returned handle as a
 * new dataset added to the output datasource's collection. Native progress reaches
 * steppedCallBack, which fires to the static listener list and writes a cancel flag back.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * 图像分析工具类
 */
public class ImageAnalyst {

    /**
     * The private constructor means the class is never instantiated; every operation is reached
     * through its static methods.
     */
    private ImageAnalyst() {

    }

    /**
     * 计算归一化差值植被指数。
     * 对于同一张影像上的不同波段进行计算。
     * 原理：NVDI = (float)(sourceDataSet(nir)-sourceDataSet(red))/(nir+red)。
     * 近红外波段有非常强的反射能力，而可见光中的红波段有较强的吸收作用，两个波段是有明显差异的。
     * 本函数用于计算同一张影像上不同波段的NDVI。
     *
     * @param sourceDataSet 表示进行计算的源影像数据集，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即nir波段的索引值，必须小于图像数据集的波段数，不能小于0
     * @param redIndex      表示RED(Visible Red)即red波段的索引值，必须小于图像数据集的波段数，不能小于0
     * @param name          输出数据集的名称
     * @param outDatasource 输出数据源
     * @return 计算结果栅格数据集
     */
    public static DatasetGrid NDVI(DatasetImage sourceDataSet, int nirIndex, int redIndex, String name, Datasource outDatasource) {
        // Casting null to SteppedListener makes the varargs call build a one-element array holding
        // null instead of passing a null array, and that array is what the listener overload hands
        // to SteppedHelper.addListeners and later to removeListeners.
        return NDVI(sourceDataSet, nirIndex, redIndex, name, outDatasource, (SteppedListener) null);
    }

    /**
     * 计算归一化差值植被指数。
     * 对于同一张影像上的不同波段进行计算。
     * 原理：NVDI = (float)(sourceDataSet(nir)-sourceDataSet(red))/(nir+red)。
     * 近红外波段有非常强的反射能力，而可见光中的红波段有较强的吸收作用，两个波段是有明显差异的。
     * 本函数用于计算同一张影像上不同波段的NDVI。
     *
     * @param sourceDataSet 表示进行计算的源影像数据集，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即nir波段的索引值，必须小于图像数据集的波段数，不能小于0
     * @param redIndex      表示RED(Visible Red)即red波段的索引值，必须小于图像数据集的波段数，不能小于0
     * @param name          输出数据集的名称
     * @param outDatasource 输出数据源
     * @param listener      处理过程侦听器
     * @return 计算结果栅格数据集
     */
    public static DatasetGrid NDVI(DatasetImage sourceDataSet, int nirIndex, int redIndex, String name, Datasource outDatasource, SteppedListener... listener) {
        // result stays null when the native call returns handle 0, so that outcome reaches the
        // caller as a null return rather than as an exception.
        DatasetGrid result = null;
        try {
            // Listeners are registered before any argument check so that the removal in the
            // finally block pairs with this call on every path, including paths where validation
            // throws.
            SteppedHelper.addListeners(listener);
            String resourcePrefix = "spatialanalyst_resources";
            String message = null;
            // A dataset whose handle is 0 is reported exactly like a null reference, as a
            // NullPointerException carrying the Global_ArgumentNull resource message for
            // sourceDataset.
            if (sourceDataSet == null || InternalHandleSpatialanalyst.getHandle(sourceDataSet) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            }
            // The target datasource gets the same treatment: null and zero handle both raise
            // NullPointerException before the name is looked at.
            if (outDatasource == null || InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (null == name) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (!outDatasource.getDatasets().isAvailableDatasetName(name)) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (nirIndex < 0) {
                message = InternalResourceSpatialanalyst.loadString("nirIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else {
                // The source is opened on demand and is not closed again by this method, so a
                // caller that passed a closed dataset gets it back open.
                if (!sourceDataSet.isOpen()) {
                    sourceDataSet.open();
                }
                // Band indexes are zero-based against getBandCount: for a 4-band image, 0 to 3
                // pass and 4 raises IllegalArgumentException with Global_IndexOutOfBounds.
                if (nirIndex >= sourceDataSet.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (redIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("redIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (redIndex >= sourceDataSet.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("redIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else {
                    long targetHandle = InternalHandleSpatialanalyst.getHandle(outDatasource);
                    // Both band indexes refer to the same source handle, and the native side
                    // creates the result grid in the target datasource under name. Per the
                    // documented formula, a pixel with NIR 0.5 and red 0.1 gives (0.5 - 0.1) /
                    // (0.5 + 0.1) ≈ 0.67.
                    long handle = ImageAnalystNative.jni_NDVI(InternalHandleSpatialanalyst.getHandle(sourceDataSet), nirIndex, redIndex, name, targetHandle);
                    if (handle != 0L) {
                        // The native handle is wrapped as a grid owned by outDatasource and then
                        // added through InternalDatasets.add, so the datasource's dataset
                        // collection includes the new result when the method returns.
                        result = InternalDatasetGrid.createInstance(handle, outDatasource);
                        InternalDatasets.add(outDatasource.getDatasets(), result);
                    }
                    return result;
                }
            }
        } finally {
            // Runs on normal return and on every exception thrown above, undoing the listener
            // registration made at the start of this call.
            SteppedHelper.removeListeners(listener);
        }
    }

    /**
     * 计算归一化差值植被指数。
     * 计算方法：NVDI = (float)(values(nir)-values(red))/(values(nir)+values(red))。
     * 近红外波段有非常强的反射能力，而可见光中的红波段有较强的吸收作用，两个波段是有明显差异的。利用波段间的这种差异
     * 来获取植被指数。
     *
     * @param nirDataset    表示NIR(Near Infrared)即nir波段，亦称:近红外波段，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即nir波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param redDataset    表示RED(Visible Red)即red波段,亦称:可见光中的红波段，不能为空，未打开时将自动打开。
     * @param redIndex      表示RED(Visible Red)的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源，不能为空。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDVI(DatasetImage nirDataset, int nirIndex, DatasetImage redDataset, int redIndex, String name, Datasource outDatasource) {
        // Two-image NDVI without a listener; the int literal -9999 is widened to double and
        // becomes the noValue passed down to native code.
        return NDVI(nirDataset, nirIndex, redDataset, redIndex, name, outDatasource, -9999);
    }
   /**
     * 计算归一化差值植被指数。
     * 计算方法：NVDI = (float)(values(nir)-values(red))/(values(nir)+values(red))。
     * 近红外波段有非常强的反射能力，而可见光中的红波段有较强的吸收作用，两个波段是有明显差异的。利用波段间的这种差异
     * 来获取植被指数。
     *
     * @param nirDataset    表示NIR(Near Infrared)即nir波段，亦称:近红外波段，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即nir波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param redDataset    表示RED(Visible Red)即red波段,亦称:可见光中的红波段，不能为空，未打开时将自动打开。
     * @param redIndex      表示RED(Visible Red)的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源，不能为空。
     * @param listener      处理过程侦听器。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDVI(DatasetImage nirDataset, int nirIndex, DatasetImage redDataset, int redIndex, String name, Datasource outDatasource, SteppedListener... listener) {
        // Same -9999 default as the listener-less form, here with the caller's listeners passed
        // through unchanged.
        return NDVI(nirDataset, nirIndex, redDataset, redIndex, name, outDatasource, -9999, listener);
    }
   /**
     * 计算归一化差值植被指数。
     * 计算方法：NVDI = (float)(values(nir)-values(red))/(values(nir)+values(red))。
     * 近红外波段有非常强的反射能力，而可见光中的红波段有较强的吸收作用，两个波段是有明显差异的。利用波段间的这种差异
     * 来获取植被指数。
     *
     * @param nirDataset    表示NIR(Near Infrared)即nir波段，亦称:近红外波段，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即nir波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param redDataset    表示RED(Visible Red)即red波段,亦称:可见光中的红波段，不能为空，未打开时将自动打开。
     * @param redIndex      表示RED(Visible Red)的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源，不能为空。
     * @param noValue       返回无效值时填充的值
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDVI(DatasetImage nirDataset, int nirIndex, DatasetImage redDataset, int redIndex, String name, Datasource outDatasource, double noValue) {
        // The caller's noValue is kept and a one-element array holding a null listener is
        // supplied, as in the single-image overload.
        return NDVI(nirDataset, nirIndex, redDataset, redIndex, name, outDatasource, noValue, (SteppedListener) null);
    }
    /**
     * 计算归一化差值植被指数。
     * 计算方法：NVDI = (float)(values(nir)-values(red))/(values(nir)+values(red))。
     * 近红外波段有非常强的反射能力，而可见光中的红波段有较强的吸收作用，两个波段是有明显差异的。利用波段间的这种差异
     * 来获取植被指数。
     *
     * @param nirDataset    表示NIR(Near Infrared)即nir波段，亦称:近红外波段，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即nir波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param redDataset    表示RED(Visible Red)即red波段,亦称:可见光中的红波段，不能为空，未打开时将自动打开。
     * @param redIndex      表示RED(Visible Red)的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源，不能为空。
     * @param noValue       返回无效值时填充的值
     * @param listener      处理过程侦听器。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDVI(DatasetImage nirDataset, int nirIndex, DatasetImage redDataset, int redIndex, String name, Datasource outDatasource, double noValue, SteppedListener... listener) {
        // Stays null when the native call returns 0, which the caller then receives as the return
        // value.
        DatasetGrid result = null;
        try {
            SteppedHelper.addListeners(listener);
            String resourcePrefix = "spatialanalyst_resources";
            String message = null;
            // Null and zero-handle checks run for the NIR dataset, then the red dataset, then the
            // target datasource, so when several are missing the NIR message is the one thrown.
            if (nirDataset == null || InternalHandleSpatialanalyst.getHandle(nirDataset) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("nirDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (redDataset == null || InternalHandleSpatialanalyst.getHandle(redDataset) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("redDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (outDatasource == null || InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (null == name) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (!outDatasource.getDatasets().isAvailableDatasetName(name)) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else {
                // Both sources are opened before any index check because each upper bound is
                // compared with the band count of its own dataset.
                if (!nirDataset.isOpen()) {
                    nirDataset.open();
                }
                if (!redDataset.isOpen()) {
                    redDataset.open();
                }
                // Unlike the single-image NDVI, the sign of nirIndex is checked only after both
                // datasets are open.
                if (nirIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (nirIndex >= nirDataset.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (redIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("redIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (redIndex >= redDataset.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("redIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else {
                    long targetHandle = InternalHandleSpatialanalyst.getHandle(outDatasource);
                    // The two source handles and indexes go in NIR-then-red order, and noValue is
                    // handed to native code without any use on the Java side.
                    long handle = ImageAnalystNative.jni_NDVITwo(InternalHandleSpatialanalyst.getHandle(nirDataset), nirIndex, InternalHandleSpatialanalyst.getHandle(redDataset), redIndex, name, targetHandle, noValue);
                    if (handle != 0L) {
                        result = InternalDatasetGrid.createInstance(handle, outDatasource);
                        InternalDatasets.add(outDatasource.getDatasets(), result);
                    }
                    return result;
                }
            }
        } finally {
            SteppedHelper.removeListeners(listener);
        }
    }

    /**
     * 计算归一化水体指数 (Normalized Difference Water Index)。
     * 可用来提取水体信息。是利用绿波段和近红外波段（NIR）之间的反差来突出影像中的水体信息，抑制植被、土壤等背景信息，
     * 该指数通常将水体信息加强，因而在提取水体信息中效果更好，便于区分水体和陆地。本函数用于计算同一个影像中的NDWI。
     *
     * @param sourceDataSet 表示进行计算的源影像数据集，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即近红外波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param greenIndex    绿色波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDWI(DatasetImage sourceDataSet, int nirIndex, int greenIndex, String name, Datasource outDatasource) {
        return NDWI(sourceDataSet, nirIndex, greenIndex, name, outDatasource, (SteppedListener) null);
    }

    /**
     * 计算归一化水体指数 (Normalized Difference Water Index)。
     * 可用来提取水体信息。是利用绿波段和近红外波段（NIR）之间的反差来突出影像中的水体信息，抑制植被、土壤等背景信息，
     * 该指数通常将水体信息加强，因而在提取水体信息中效果更好，便于区分水体和陆地。本函数用于计算同一个影像中的NDWI。
     *
     * @param sourceDataSet 表示进行计算的源影像数据集，不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR(Near Infrared)即近红外波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param greenIndex    绿色波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源。
     * @param listener      处理过程侦听器。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDWI(DatasetImage sourceDataSet, int nirIndex, int greenIndex, String name, Datasource outDatasource, SteppedListener... listener) {
        // Stays null when native code returns handle 0.
        DatasetGrid result = null;
        try {
            SteppedHelper.addListeners(listener);
            String resourcePrefix = "spatialanalyst_resources";
            String message = null;
            // A null source or one with handle 0 raises NullPointerException before the target
            // datasource is examined.
            if (sourceDataSet == null || InternalHandleSpatialanalyst.getHandle(sourceDataSet) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            }
            if (outDatasource == null || InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (null == name) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (!outDatasource.getDatasets().isAvailableDatasetName(name)) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else {
                if (!sourceDataSet.isOpen()) {
                    sourceDataSet.open();
                }
                // Both index signs are checked before either upper bound, and all four checks run
                // after the source is open; for a 5-band image, nirIndex 3 with greenIndex 5 fails
                // on greenIndex.
                if (nirIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (greenIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("greenIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (nirIndex >= sourceDataSet.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (greenIndex >= sourceDataSet.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("greenIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else {
                    // NDWI = (green - nir) / (green + nir)，因此绿波段作为第一个波段传入
                    long targetHandle = InternalHandleSpatialanalyst.getHandle(outDatasource);
                    // Worked example: a pixel with green 0.3 and NIR 0.5 gives (0.3 - 0.5) / (0.3
                    // + 0.5) = -0.25, so vegetation-dominated pixels come out negative.
                    long handle = ImageAnalystNative.jni_NDVI(InternalHandleSpatialanalyst.getHandle(sourceDataSet), greenIndex, nirIndex, name, targetHandle);
                    if (handle != 0L) {
                        // The grid is wrapped with outDatasource as parent and registered in its
                        // dataset collection, as in the NDVI methods.
                        result = InternalDatasetGrid.createInstance(handle, outDatasource);
                        InternalDatasets.add(outDatasource.getDatasets(), result);
                    }
                    return result;
                }
            }
        } finally {
            SteppedHelper.removeListeners(listener);
        }
    }

    /**
     * 计算归一化水体指数 (Normalized Difference Water Index)。
     * 可用来提取水体信息。是利用绿波段和近红外波段（NIR）之间的反差来突出影像中的水体信息，抑制植被、土壤等背景信息，
     * 该指数通常将水体信息加强，因而在提取水体信息中效果更好，便于区分水体和陆地。
     *
     * @param nirDataSet    表示进行计算的源影像数据集（提供NIR波段），不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param greenDataSet  表示进行计算的源影像数据集（提供green波段），不能为空，未打开时将自动打开。
     * @param greenIndex    表示green波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDWI(DatasetImage nirDataSet, int nirIndex, DatasetImage greenDataSet, int greenIndex, String name, Datasource outDatasource) {
        return NDWI(nirDataSet, nirIndex, greenDataSet, greenIndex, name, outDatasource, -9999, (SteppedListener) null);
    }
    /**
     * 计算归一化水体指数 (Normalized Difference Water Index)。
     * 可用来提取水体信息。是利用绿波段和近红外波段（NIR）之间的反差来突出影像中的水体信息，抑制植被、土壤等背景信息，
     * 该指数通常将水体信息加强，因而在提取水体信息中效果更好，便于区分水体和陆地。
     *
     * @param nirDataSet    表示进行计算的源影像数据集（提供NIR波段），不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param greenDataSet  表示进行计算的源影像数据集（提供green波段），不能为空，未打开时将自动打开。
     * @param greenIndex    表示green波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源。
     * @param listener      处理过程侦听器。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDWI(DatasetImage nirDataSet, int nirIndex, DatasetImage greenDataSet, int greenIndex, String name, Datasource outDatasource,
                                   SteppedListener... listener) {
        return NDWI(nirDataSet, nirIndex, greenDataSet, greenIndex, name, outDatasource, -9999, listener);
    }
   /**
     * 计算归一化水体指数 (Normalized Difference Water Index)。
     * 可用来提取水体信息。是利用绿波段和近红外波段（NIR）之间的反差来突出影像中的水体信息，抑制植被、土壤等背景信息，
     * 该指数通常将水体信息加强，因而在提取水体信息中效果更好，便于区分水体和陆地。
     *
     * @param nirDataSet    表示进行计算的源影像数据集（提供NIR波段），不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param greenDataSet  表示进行计算的源影像数据集（提供green波段），不能为空，未打开时将自动打开。
     * @param greenIndex    表示green波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源。
     * @param noValue       NoValue 表示无值时填充的值。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDWI(DatasetImage nirDataSet, int nirIndex, DatasetImage greenDataSet, int greenIndex, String name, Datasource outDatasource, double noValue) {
        return NDWI(nirDataSet, nirIndex, greenDataSet, greenIndex, name, outDatasource, noValue, (SteppedListener) null);
    }
   /**
     * 计算归一化水体指数 (Normalized Difference Water Index)。
     * 可用来提取水体信息。是利用绿波段和近红外波段（NIR）之间的反差来突出影像中的水体信息，抑制植被、土壤等背景信息，
     * 该指数通常将水体信息加强，因而在提取水体信息中效果更好，便于区分水体和陆地。
     *
     * @param nirDataSet    表示进行计算的源影像数据集（提供NIR波段），不能为空，未打开时将自动打开。
     * @param nirIndex      表示NIR波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param greenDataSet  表示进行计算的源影像数据集（提供green波段），不能为空，未打开时将自动打开。
     * @param greenIndex    表示green波段的索引值，必须小于图像数据集的波段数，不能小于0。
     * @param name          输出数据集的名称。
     * @param outDatasource 输出数据源。
     * @param noValue       NoValue 表示无值时填充的值。
     * @param listener      处理过程侦听器。
     * @return 计算结果栅格数据集。
     */
    public static DatasetGrid NDWI(DatasetImage nirDataSet, int nirIndex, DatasetImage greenDataSet, int greenIndex, String name, Datasource outDatasource,
                                   double noValue, SteppedListener... listener) {
        // Stays null when the native call returns handle 0.
        DatasetGrid result = null;
        try {
            SteppedHelper.addListeners(listener);
            String resourcePrefix = "spatialanalyst_resources";
            String message = null;
            // Checks run for the NIR dataset, then the green dataset, then the target datasource;
            // the first failure decides which message is thrown.
            if (nirDataSet == null || InternalHandleSpatialanalyst.getHandle(nirDataSet) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("nirDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (greenDataSet == null || InternalHandleSpatialanalyst.getHandle(greenDataSet) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("greenDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (outDatasource == null || InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (null == name) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (!outDatasource.getDatasets().isAvailableDatasetName(name)) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else {
                // Both sources are opened first because the later bound checks read each dataset's
                // own band count.
                if (!nirDataSet.isOpen()) {
                    nirDataSet.open();
                }

                if (!greenDataSet.isOpen()) {
                    greenDataSet.open();
                }

                // Both signs are checked before either upper bound, so a negative greenIndex is
                // reported before an out-of-range nirIndex.
                if (nirIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (greenIndex < 0) {
                    message = InternalResourceSpatialanalyst.loadString("greenIndex", "MustEqualsOrGreaterThanZero", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (nirIndex >= nirDataSet.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("nirIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else if (greenIndex >= greenDataSet.getBandCount()) {
                    message = InternalResourceSpatialanalyst.loadString("greenIndex", "Global_IndexOutOfBounds", resourcePrefix);
                    throw new IllegalArgumentException(message);
                } else {
                    long targetHandle = InternalHandleSpatialanalyst.getHandle(outDatasource);
                    long sourceHandle = InternalHandleSpatialanalyst.getHandle(nirDataSet);
                    // The green handle and greenIndex fill the native call's first (NIR-named)
                    // pair and the NIR handle read into sourceHandle fills the second pair, so
                    // under the documented formula the result is (green - NIR) / (green + NIR).
                    long handle = ImageAnalystNative.jni_NDVITwo(InternalHandleSpatialanalyst.getHandle(greenDataSet), greenIndex, sourceHandle, nirIndex, name, targetHandle, noValue);
                    if (handle != 0L) {
                        result = InternalDatasetGrid.createInstance(handle, outDatasource);
                        InternalDatasets.add(outDatasource.getDatasets(), result);
                    }

                    return result;
                }
            }
        } finally {
            SteppedHelper.removeListeners(listener);
        }
    }
    /**
     * 对图像数据集波段进行加、减、乘、除运算。
     *
     * @param sourceDataSet 源数据集。
     * @param method        运算方法。
     * @param bandIndexs    波段索引。
     * @param name          目标数据集名。
     * @param outDatasource 输出数据源。
     * @return 输出数据集。
     */
    public static DatasetImage bandArithmetic(DatasetImage sourceDataSet, BandArithmeticMethod method, String bandIndexs, String name, Datasource outDatasource) {
        // A one-element array holding a null listener is supplied, and the method, band string,
        // name and datasource are passed through unchanged.
        return bandArithmetic(sourceDataSet, method, bandIndexs, name, outDatasource, (SteppedListener) null);
    }

    /**
     * 对图像数据集波段进行加、减、乘、除运算。
     *
     * @param sourceDataSet 源数据集。
     * @param method        运算方法。
     * @param bandIndexs    波段索引。
     * @param name          目标数据集名。
     * @param outDatasource 输出数据源。
     * @param listener      处理过程侦听器。
     * @return 输出数据集。
     */
    public static DatasetImage bandArithmetic(DatasetImage sourceDataSet, BandArithmeticMethod method, String bandIndexs,
                                              String name, Datasource outDatasource, SteppedListener... listener) {
        DatasetImage result = null;
        try {
            SteppedHelper.addListeners(listener);
            String resourcePrefix = "spatialanalyst_resources";
            String message = null;
            // The source is checked for null or zero handle but is never opened here, and no band
            // count is read, so band validity is left entirely to native code.
            if (sourceDataSet == null || InternalHandleSpatialanalyst.getHandle(sourceDataSet) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            }
            if (outDatasource == null || InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", resourcePrefix);
                throw new NullPointerException(message);
            } else if (InternalHandleSpatialanalyst.getHandle(outDatasource) == 0L) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (null == name) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (!outDatasource.getDatasets().isAvailableDatasetName(name)) {
                message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else if (null == bandIndexs) {
                message = InternalResourceSpatialanalyst.loadString("bandIndexs", "Global_ArgumentNull", resourcePrefix);
                throw new IllegalArgumentException(message);
            } else {
                long targetHandle = InternalHandleSpatialanalyst.getHandle(outDatasource);
                // method.value() supplies the int code native code expects; method itself has no
                // null check, so a null method throws NullPointerException at this call.
                // bandIndexs is forwarded as the raw string without parsing.
                long handle = ImageAnalystNative.jni_BandArithmetic(InternalHandleSpatialanalyst.getHandle(sourceDataSet)
                        , method.value(), bandIndexs, name, targetHandle);
                // A zero handle returns null at once; any other handle is wrapped as an image
                // dataset, not a grid, and added to the output datasource's collection.
                if (handle == 0L) {
                    return null;
                } else {
                    result = InternalDatasetImage.createInstance(handle, outDatasource);
                    InternalDatasets.add(outDatasource.getDatasets(), result);
                    return result;
                }
            }
        } finally {
            SteppedHelper.removeListeners(listener);
        }
    }

    /**
     * Listener list for the static events of this class; it stays null until the first
     * addSteppedListener call and is read by fireStepped and steppedCallBack.
     */
    private static transient Vector steppedListeners;

    /**
     * Creates the list lazily, then adds l only if contains (equality-based) does not already find
     * it, so adding the same listener twice leaves one entry.
     */
    public static synchronized void addSteppedListener(SteppedListener l) {
        if (steppedListeners == null) {
            steppedListeners = new Vector();
        }
        if (!steppedListeners.contains(l)) {
            steppedListeners.add(l);
        }
    }

    /**
     * Does nothing when no listener was ever added or when l is not present in the list.
     */
    public static synchronized void removeSteppedListener(SteppedListener l) {
        if (steppedListeners != null) {
            if (steppedListeners.contains(l)) {
                steppedListeners.remove(l);
            }
        }
    }

    /**
     * targets is a copy of the Vector taken before the loop, so removals during firing do not affect it.
     */
    protected static void fireStepped(SteppedEvent e) {
        // When no listener was ever added the field is still null and nothing fires.
        if (steppedListeners != null) {
            Vector targets = (Vector) steppedListeners.clone();
            int len = targets.size();
            for (int i = 0; i < len; i++) {
                SteppedListener target = (SteppedListener) targets.elementAt(i);
                // Listeners are called in the order they were added; an exception thrown by one
                // leaves the loop, and later listeners are not called for that event.
                target.stepped(e);
            }
        }
    }

    /**
     * Progress entry point taking percent, remaining time, title, message and a handle to a native
     * boolean cancel flag, which it reads before firing and writes after.
     */
    static void steppedCallBack(int percent, long remainingTime, String title, String message, long pBoolCancel) {
        // Every event built here carries this same fixed currentAction string, whichever operation
        // is running.
        String currentAction = "Generalization";
        // The current flag value is read first so that a cancel already set on the native side is
        // kept in the value written back below.
        boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(pBoolCancel);
        // The sender is a fresh Object on each callback, so a listener cannot tell events apart by
        // their source.
        Object sender = new Object();
        SteppedEvent event = new SteppedEvent(sender, percent, remainingTime, title, message, currentAction);
        // Fires to the static list filled by addSteppedListener; listener arrays passed to
        // individual operations go through SteppedHelper.addListeners instead.
        SteppedHelper.fire(steppedListeners, event);
        // The OR makes cancellation sticky: if the flag was already true it stays true even when
        // listeners leave getCancel false, and a false flag becomes true as soon as
        // event.getCancel() returns true.
        InternalToolkitSpatialAnalyst.setHandleBooleanValue(pBoolCancel, cancelled || event.getCancel());
    }
}
