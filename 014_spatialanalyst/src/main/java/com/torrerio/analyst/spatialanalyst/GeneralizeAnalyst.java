package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.DatasetImage;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Map;
import java.util.Vector;

/**
 * <p>
 * GeneralizeAnalyst是数据综合分析类，
 * 用以实现对数据集的聚合、重采样、分类、压盖、等分切片及数据集域值的计算等操作。<br>
 * <p>
 * <p>
 * <strong>聚合法：</strong>根据设定的分辨率 <code>scale</code>
 * 和聚合方法，对栅格数据集进行聚合处理。 聚合后图像的大小由原单元值的大小和聚合尺度决定。
 * <p>
 * <p>
 * <strong>重采样：</strong>根据给定的单元大小及重采样方法将 <code>sourceDataset</code>
 * 指定的栅格数据集转换成指定单元大小的栅格数据集 <code>targetDataset</code> 。
 * <p>
 */

public class GeneralizeAnalyst {

    /**
     * Obtained once, when the class is initialized. checkLicense verifies it again on every
     * guarded call and synchronizes on it, so this single object is shared by all threads that use
     * the class.
     */
    private static License license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));

    /**
     * Class-wide listener list, filled by addSteppedListener and read by fireStepped and
     * steppedCallBack. It stays null until the first listener is added, so every reader must
     * handle the null case.
     */
    private static transient Vector steppedListeners;

    /**
     * Shared by every operation and every thread. While it is null, the operations fall back to
     * the source dataset's datasource, use the requested dataset name unchanged, and configure
     * neither progress nor bounds on the native analyst. When set, it holds a private object
     * filled by setAnalystSetting, not the caller's instance.
     */
    private static GridAnalystSetting analystSetting = null;



    /**
     * Private, so nothing outside the class can create an instance and the class is used only
     * through its static methods. If it ever runs, it clears the shared setting.
     */
    private GeneralizeAnalyst() {
        analystSetting = null;
    }

    /**
     * 获取栅格可视化分析环境信息类。
     *
     * @return 该对象描述了栅格数据分析环境
     * @see #setAnalystSetting(GridAnalystSetting)
     * @see GridAnalystSetting
     */
    public static GridAnalystSetting getAnalystSetting() {
        // Returns the internal object itself. Changing properties on the returned object therefore
        // changes what later operations use, without a call to setAnalystSetting.
        return analystSetting;
    }

    /**
     * 设置栅格可视化分析环境信息类。
     *
     * @param analystSetting 待设置的可视化分析环境信息对象
     * @see #getAnalystSetting()
     * @see GridAnalystSetting
     */
    public static void setAnalystSetting(GridAnalystSetting analystSetting) {
        // Null discards the shared setting, which brings back the defaults described at the field:
        // the source datasource, the unprefixed name, and no progress or bounds configuration.
        if (null == analystSetting) {
            GeneralizeAnalyst.analystSetting = null;
        } else {
            // The internal object is created only once and then reused. Later calls overwrite its
            // properties instead of replacing it, so a reference obtained earlier from
            // getAnalystSetting sees the new values.
            if (GeneralizeAnalyst.analystSetting == null) {
                GeneralizeAnalyst.analystSetting = new GridAnalystSetting();
            }
            // Each property is copied through its setter and the caller's object is not kept.
            // Calling a setter on the caller's object afterwards has no effect here until this
            // method is called again.
            GeneralizeAnalyst.analystSetting.setBounds(analystSetting.getBounds());
            GeneralizeAnalyst.analystSetting.setBoundsType(analystSetting.getBoundsType());
            GeneralizeAnalyst.analystSetting.setCellSizeType(analystSetting.getCellSizeType());
            GeneralizeAnalyst.analystSetting.setCellSize(analystSetting.getCellSize());
            GeneralizeAnalyst.analystSetting.setOutputDatasource(analystSetting.getOutputDatasource());
            GeneralizeAnalyst.analystSetting.setGridOutputNamePrefix(analystSetting.getGridOutputNamePrefix());
            GeneralizeAnalyst.analystSetting.setVectorOutputNamePrefix(analystSetting.getVectorOutputNamePrefix());
            GeneralizeAnalyst.analystSetting.setValidRegion(analystSetting.getValidRegion());
            GeneralizeAnalyst.analystSetting.setShowProgress(analystSetting.isShowProgress());
        }
    }

    /**
     * 采用各种插值算法将较小分辨率的栅格数据集 <code>sourceDataset</code> 聚合到较大分辨率的栅格数据集。
     * <p>
     * 聚合处理的算法选择由参数 <code>aggregationType</code> 来确定。
     * 以 <strong>3 × 3</strong> 单元来聚合一个栅格数据集为例：
     * <center><img src="doc-files/AggregationMethod1.png" /></center>
     * 这里我们假设 <code>scale</code> 为3，<code>
     * isExpanded</code> 为true。原始栅格数据集是一个 <strong>9 × 9</strong> 的单元数据集。
     * 将栅格单元分组成 <code>scale × scale</code> 的顺序块，在每一个被定义的块中寻找聚合栅格单元的属性值。
     * <p>
     * 由于 <code>scale = 3</code>，以原始栅格数据的左下角为原点，从左依次选择 3 个单元，
     * 自底向上依次选择 3 个单元组成第一个块，而后以该块为中心，向其上、下、左、右四个方向选取相邻的块；
     * 块内部的栅格单元依然采用先左后右、先底向上的次序将单元数值写入数值序列中<br>
     * 以最邻近法 {@link AggregationType#RESAMPLE NEAREST} 为例， 第一个块内的栅格单元数值序列为：<strong>0 0 0 1
     * 1 0 1 1 1</strong>，最后，取该值序列的最小值 <strong>0</strong> 作为最终输出的栅格单元值<br>
     * 栅格单元值序列{1, 1, 4, 4, 4, 1, 1, 4, 5}的各种插值算法输出结果如下：
     * <ul>
     * <li>最邻近法 {@link AggregationType#RESAMPLE NEAREST} 是取最邻近点的灰度输出，插值算法计算速度最快，
     * 但重采样后 图像有明显的锯齿状，可能丢失一些细节。</li>
     * <li>最小值法 {@link AggregationType#MIN MIN} 是取难聚合的栅格数据中栅格块的属性最小值。</li>
     * <li>最大值法 {@link AggregationType#MAX MAX} 是取难聚合的栅格数据中栅格块的属性最大值。</li>
     * <li>均值法 {@link AggregationType#MEAN MEAN} 是取难聚合的栅格数据中栅格块的属性平均值。</li>
     * <li>中位数法 {@link AggregationType#MEDIAN MEDIAN}是取难聚合的栅格数据中栅格块的属性中位数。
     * 为了获得中位数值，对块内的值进行排序。当块内属性数值有偶数个时，排序结果中间两个值的平均值作为输出值；
     * 否则取中间数值作为输出数值。</li>
     * <li>主要值法 {@link AggregationType#MAJORITY MAJORITY} 取出现频率在 50% 以上的栅格值输出，否则使用最邻近法。</li>
     * <li>最小频率值法 {@link AggregationType#MINORITY MINORITY} 取“频率”最小的栅格值输出。</li>
     * <li>频率值排序法 {@link AggregationType#LINE LINE} 取“频率”次大的栅格值输出。</li>
     * <li>最大概率法 {@link AggregationType#MOST MOST} 取概率最大的栅格值输出。</li>
     * </ul>
     * 不同插值算法示意图：
     * <center><img src="doc-files/AggregationMethod2.png" /></center> <strong>说明：</strong> SourceDataset
     * 为图像聚合前的栅格数据集，也称原始栅格数据集；NEAREST： 最邻近法算法；MIN：最小值算法；MAX：最大值算法；
     * MEAN：平均值算法；MEDIAN：中位值算法；MAJORITY：主要值算法； MINORITY：最小频率值算法；LINE：频率值排序法；MOST：最大概率法。<br>
     * 与原始数据一样，聚合数据也有被聚合后的范围，也可以根据不同的分辨率来显示，但分辨率必须是原始数据的整数倍。部分聚合网格数据集示意图如下：
     *
     * <center><img src="doc-files/AggregationMethod3.png" /></center>
     * <p>
     * <strong>说明：</strong> SourceDataset 为图像聚合前的栅格数据集，也称原始栅格数据集；
     * Aggregate1：表示分辨率为源数据集 3 倍时的聚合数据集；Aggregate2：表示分辨率为源数据集 9
     * 倍时的聚合数据集;isExpanded 标识聚合时是否需要进行统一的范围扩展，如果需要进行扩展，则以聚合数据的分辨率为标准，进行统一范围的扩展。
     * </p>
     *
     * @param sourceDataset    源栅格数据集。
     * @param scale            目标数据集与源数据集的分辨率比值。 该值应大于或等于 1。
     * @param aggregationType  聚合插值类型。
     * @param isExpanded       标识聚合时是否需要进行统一的范围扩展。
     *                         如果需要进行范围扩展，则以聚合数据的分辨率为标准，也就是说，表示以 <code>scale * cellSize</code>
     *                         为大小的新格网来统一原始数据集的范围。
     * @param isIgnoreNoValue  是否忽略象元无值。当等于 true 时,则聚合后的输出数据的 noValue 为 sourceDataset 的
     *                         noValue。当等于 false 时, 则聚合后的输出数据的 noValue 为 0。
     *                         如果保证输出结果有正确的 noValue，那就设成 true。
     * @param targetDatasource 存放聚合后结果栅格数据集的数据源，该栅格数据集将继承原始栅格数据集的行列值，
     *                         新栅格数据集的最左下角平移到合适的 X 和 Y 坐标位置。
     * @param targetDatasetName 聚合后结果栅格数据集的名称。行数和列数的相关考虑，如上所示。
     * @return 如果计算成功，则返回包含最终输出结果的结果栅格数据集，否则返回 null。
     * @see AggregationType
     * @see Dataset
     * @see Datasource
     */
    public static DatasetGrid aggregate(DatasetGrid sourceDataset, int scale,
                                        AggregationType aggregationType, boolean isExpanded, boolean isIgnoreNoValue,
                                        Datasource targetDatasource, String targetDatasetName) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return aggregate(sourceDataset, scale, aggregationType, isExpanded, isIgnoreNoValue, targetDatasource, targetDatasetName, (SteppedListener) null);
    }

    public static DatasetGrid aggregate(DatasetGrid sourceDataset, int scale, AggregationType aggregationType, boolean isExpanded, boolean isIgnoreNoValue, Datasource targetDatasource, String targetDatasetName, SteppedListener... listeners) {
        // The try/finally pairs addListeners with removeListeners. Listeners given for this call
        // are therefore unregistered even when a check below throws or the native call fails.
        try {
            SteppedHelper.addListeners(listeners);
            // The license is checked before any argument. An unlicensed call fails with
            // IllegalStateException even when its arguments are also invalid.
            checkLicense();
            // A dataset whose native handle is 0 is treated the same as null and reported as a
            // NullPointerException with a localized message, not as an IllegalArgumentException.
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // The output datasource is chosen in this order: the argument if it has a live handle,
            // then the output datasource of analystSetting, then the source dataset's own
            // datasource. A disposed argument is replaced silently, not rejected.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            // The chosen datasource is checked again because the fallback from analystSetting may
            // itself have a zero handle. That case is reported as a disposed-object
            // IllegalArgumentException.
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // Null must be rejected before the prefix is applied, because Java string
            // concatenation would turn a null name into the prefix followed by the text "null".
            if (null == targetDatasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // The prefix is put in front of the caller's name, so prefix "agg_" with name "dem"
            // gives "agg_dem". The availability check and the native call both use this final
            // name.
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            // The check runs on the prefixed name, so it is the final name that must be available
            // in the target datasource's dataset collection.
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            // The Java enum is converted to the integer code the native call expects, using
            // InternalEnum.
            int aggregationTypeUgcValue = InternalEnum.getUGCValue(aggregationType);
            long analystHandle = 0L;
            // A native analyst object is created for this call only. It carries the progress and
            // bounds options into jni_Aggregate and is deleted right after that call.
            analystHandle = GeneralizeAnalystNative.jni_New();
            // Progress and target bounds are set on the analyst only when analystSetting exists.
            // The bounds are passed as the bounds type code followed by left, bottom, right and
            // top.
            if (null != analystSetting) {
                GeneralizeAnalystNative.jni_SetShowProgress(analystHandle, analystSetting.isShowProgress());
                Rectangle2D bounds = analystSetting.getBounds();
                GeneralizeAnalystNative.jni_SetTargetBounds(analystHandle, analystSetting.getBoundsType().value(), bounds.getLeft(),
                        bounds.getBottom(), bounds.getRight(), bounds.getTop());
            }
            long resultHandle = GeneralizeAnalystNative.jni_Aggregate(analystHandle, sourceDatasetHandle, scale, aggregationTypeUgcValue,
                    isExpanded, isIgnoreNoValue, targetDatasourceHandle,
                    targetDatasetName);
            // The result handle is used after the analyst is deleted, so the result must not
            // depend on the analyst object staying alive.
            GeneralizeAnalystNative.jni_Delete(analystHandle);

            // A zero handle from the native call means failure. In that case the method returns
            // null and does not throw.
            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                // The handle is wrapped as a DatasetGrid tied to the target datasource and added
                // to its dataset collection, so the new dataset is listed there at once.
                resultDataset = InternalDatasetGrid.createInstance(resultHandle,
                        targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }


    /**
     * 采用各种插值算法将栅格数据集 <code>sourceDataset</code> 重采样为指定分辨率的栅格数据集 <code>targetDataset</code> 。
     * 该方法返回的是存储在指定数据源 <code>targetDatasource</code> 下名为 <code>targetDatasetName</code> 结果栅格数据集。
     * <p>
     * 将输入的参数 <code>newCellSize</code>（即 <code>scale * sourceCellSize</code>）分别和 <code>sourceDataset
     * </code> 的 <code>scale</code>（即{@link GeneralizeAnalyst#aggregate(DatasetGrid, int,
     * AggregationType, boolean, boolean, Datasource, String)}方法中的 <code>scale</code> ）相比较，
     * 当 <code>scale &lt;=1</code> 时，该方法和栅格数据聚合方法是等效的。
     * <p>
     * 重采样的算法选择由参数 <code>resampleMode</code> 来确定，以 <strong>3 × 3</strong> 单元来聚合一个栅格数据集为例：
     * <center><img src="doc-files/ResampleMethod1.png" /></center><br>
     * 这里我们假设 <code>scale</code> 为3，<code>newCellSize</code> 和<code>scale</code>参数进行比较，
     * 当 <code>scale = 3 &lt;= newCellSize = 9</code>时，
     * 效果等同于栅格数据集聚合处理，聚合的算法选择由参数<code>mode</code>来确定。以最邻近法 {@link
     * com.torrerio.analyst.spatialanalyst.ResampleMode#NEAREST NEAREST} 为例，
     * 第一个块内的栅格单元数值序列为：<strong>0 0 0 1 1 0 1 1 1</strong>，最后，取该值序列的最小值0作为最终输出的栅格单元值。 After the
     * <code>targetDataset</code> is created, it's relative location to the reference point <code>
     * sourceDataset</code> is same as the <code>sourceDataset</code> itself.<br>
     * 当 <code>newCellSize * scale</code> 和 <code>scale</code> 的大小相同时，
     * 重采样分析效果等同于栅格数据集像素额分辨率精度转换。如下图所示，举例是一个 <code>3 &gt;= newCellSize*newCellSize =2</code> 的情况。
     * <p>
     * <center><img src="doc-files/ResampleMethod2.png" /></center><br>
     * <b>Case Illustration:</b> SourceDataset:为原始栅格数据集; ResampledNEAREST:是以最邻近法为插值算法的重采样生成栅格数据集;
     * ResampledLINEAR:是以线性插值来计算新的像素值; ResampleBICUBIC:是立方体插值的效果。
     *
     * @param sourceDataset    待重采样的栅格数据集。
     * @param newCellSize      待重采样的栅格数据的新的分辨率。
     * @param resampleMode     重采样插值法。
     * @param targetDatasource 存放重采样后的结果栅格数据集的数据源。
     * @param targetDatasetName 存放重采样后的结果栅格数据集的名称。
     * @return 重采样后得到的结果栅格数据集。
     * @see AggregationType
     * @see Dataset
     * @see Datasource
     */
    public static Dataset resample(Dataset sourceDataset, double newCellSize,
                                   ResampleMode resampleMode, Datasource targetDatasource,
                                   String targetDatasetName) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return resample(sourceDataset, newCellSize, resampleMode, targetDatasource, targetDatasetName, (SteppedListener) null);
    }

    /**
     * Resamples either an image or a grid source and runs the same checks and native analyst setup
     * as aggregate. newCellSize is passed to the native call without any check in Java.
     */
    public static Dataset resample(Dataset sourceDataset, double newCellSize, ResampleMode resampleMode, Datasource targetDatasource, String targetDatasetName, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            // The parameter type is Dataset, so any dataset with a live handle gets past this
            // check. Whether its type suits resampling is decided only by the native call.
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            int resampleModeUgcValue = InternalEnum.getUGCValue(resampleMode);
            long analystHandle = 0L;
            analystHandle = GeneralizeAnalystNative.jni_New();
            if (null != analystSetting) {
                GeneralizeAnalystNative.jni_SetShowProgress(analystHandle, analystSetting.isShowProgress());
                Rectangle2D bounds = analystSetting.getBounds();
                GeneralizeAnalystNative.jni_SetTargetBounds(analystHandle, analystSetting.getBoundsType().value(), bounds.getLeft(),
                        bounds.getBottom(), bounds.getRight(), bounds.getTop());
            }
            // The resample mode has already been converted to its native integer code, and the
            // analyst carries the progress flag and bounds from analystSetting if present.
            long resultHandle = GeneralizeAnalystNative.jni_Resample(analystHandle, sourceDatasetHandle, newCellSize, resampleModeUgcValue, targetDatasourceHandle, targetDatasetName);
            GeneralizeAnalystNative.jni_Delete(analystHandle);
            // Failure is handled here, before the wrapper type is chosen, so a zero handle always
            // gives null whatever the source type.
            if (resultHandle == 0L) {
                return null;
            }

            // The wrapper follows the source type: an IMAGE source gives a DatasetImage, and every
            // other type is wrapped as a DatasetGrid. Callers have to check the type or cast the
            // returned Dataset.
            if (sourceDataset.getType() == DatasetType.IMAGE) {
                DatasetImage resultDataset = InternalDatasetImage.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                return resultDataset;
            } else {
                DatasetGrid resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                return resultDataset;
            }
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 将一个栅格数据集按设定的栅格行列数和插值法重采样至新的栅格数据集，并将其存放于数据源 <code>targetDatasource</code> 中。该方法可用于解决目标数据与源数据重叠时，源数据被覆盖的情况。
     *
     * @param sourceDataset     源栅格数据集。
     * @param equantNumber      等分后的栅格行列数。行数和列数都以此系数进行等分。必须大于 1。
     * @param resampleMode      指定重采样的方法。
     * @param targetDatasource  指定存放结果数据集的数据源。
     * @param targetDatasetName 存放结果数据集的名称。
     * @param steppedListeners
     *            监听中断事件。重写 {@link com.torrerio.data.SteppedEvent#setCancel(boolean)}
     *            可以中断操作。
     * @return 如果操作成功，则返回结果栅格数据集，否则返回 null。
     */
    public static Dataset equantResample(Dataset sourceDataset,
                                         int equantNumber, ResampleMode resampleMode,
                                         Datasource targetDatasource, String targetDatasetName,
                                         SteppedListener... steppedListeners) {
        try {
            SteppedHelper.addListeners(steppedListeners);
            checkLicense();
            // The number of divisions is checked right after the license and before the source.
            // Values 0 and 1 are rejected, and 2 is the smallest value accepted.
            if (equantNumber <= 1) {
                String message = InternalResourceSpatialanalyst.loadString("equantNumber", "Must_Larger_Than_One", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // The output datasource and the final name are resolved exactly as in aggregate:
            // explicit argument, then analystSetting, then the source's datasource, with the
            // prefix added to the name.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            int resampleModeUgcValue = InternalEnum.getUGCValue(resampleMode);
            long analystHandle = 0L;
            analystHandle = GeneralizeAnalystNative.jni_New();
            if (null != analystSetting) {
                GeneralizeAnalystNative.jni_SetShowProgress(analystHandle, analystSetting.isShowProgress());
                Rectangle2D bounds = analystSetting.getBounds();
                GeneralizeAnalystNative.jni_SetTargetBounds(analystHandle, analystSetting.getBoundsType().value(), bounds.getLeft(),
                        bounds.getBottom(), bounds.getRight(), bounds.getTop());
            }
            // equantNumber goes to the native call as given, together with the resample mode code
            // and the analyst configured from analystSetting.
            long resultHandle = GeneralizeAnalystNative.jni_EquantResample(analystHandle, sourceDatasetHandle, equantNumber,
                    resampleModeUgcValue, targetDatasourceHandle, targetDatasetName);
            GeneralizeAnalystNative.jni_Delete(analystHandle);

            if (resultHandle == 0L) {
                return null;
            }
            // As in resample, an IMAGE source gives a DatasetImage and any other source type gives
            // a DatasetGrid. A zero handle has already returned null.
            if (sourceDataset.getType() == DatasetType.IMAGE) {
                DatasetImage resultDataset = InternalDatasetImage.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                return resultDataset;
            } else {
                DatasetGrid resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                return resultDataset;
            }
        } finally {
            SteppedHelper.removeListeners(steppedListeners);
        }
    }

    /**
     * 将一个栅格数据集根据指定的重分类映射表 <code>reclassMappingTable</code>，按设定的重分类模式
     * <code>reclassPixelFormat</code> 转换为另外一个栅格数据集，并将其存放于数据源 <code>targetDatasource</code> 中。
     *
     * @param sourceDataset        源栅格数据集。
     * @param reclassMappingTable  重分类映射表。
     * @param reclassPixelFormat   重分类的模式。
     * @param targetDatasource     存放结果栅格数据集的数据源。
     * @param targetDatasetName     存放重分类后的结果栅格数据集的名称。
     * @return 如果操作成功，则返回结果栅格数据集，否则返回 null。
     *
     * @see ReclassMappingTable
     * @see ReclassType
     */
    public static DatasetGrid reclass(DatasetGrid sourceDataset,
                                      ReclassMappingTable reclassMappingTable,
                                      ReclassPixelFormat reclassPixelFormat, Datasource targetDatasource,
                                      String targetDatasetName) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return reclass(sourceDataset, reclassMappingTable, reclassPixelFormat,
                targetDatasource, targetDatasetName, (SteppedListener) null);
    }

    public static DatasetGrid reclass(DatasetGrid sourceDataset, ReclassMappingTable reclassMappingTable, ReclassPixelFormat reclassPixelFormat, Datasource targetDatasource, String targetDatasetName, SteppedListener... steppedListeners) {
        try {
            SteppedHelper.addListeners(steppedListeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // A mapping table whose native handle is 0 is treated like a missing table and
            // reported as a NullPointerException.
            if (reclassMappingTable == null || InternalHandleSpatialanalyst.getHandle(reclassMappingTable) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("reclassMappingTable", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            // A table with no segments is rejected before any output resolution, because there
            // would be nothing to map.
            if (reclassMappingTable.getSegmentCount() == 0) {
                String message = InternalResourceSpatialanalyst.loadString("reclassMappingTable segments count", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            // Segment ranges are checked only for RANGE tables, and only after the name checks.
            // Each segment needs start at most end, so equal bounds pass. For example, start 10
            // and end 5 at index 2 throw IllegalStateException naming Segments[2].
            if (reclassMappingTable.getReclassType() == ReclassType.RANGE) {
                ReclassSegment[] reclassSegments = reclassMappingTable.getSegments();
                for (int i = 0; i < reclassSegments.length; i++) {
                    if (reclassSegments[i].getStartValue() > reclassSegments[i].getEndValue()) {
                        String message = InternalResourceSpatialanalyst.loadString("Segments[" + i + "]:EndValue < StartValue", "ArgumentInvalid", "spatialanalyst_resources");
                        throw new IllegalStateException(message);
                    }
                }
            }
            long reclassMappingTableHandle = InternalHandleSpatialanalyst.getHandle(reclassMappingTable);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            // The pixel format chosen for the output is converted to its native integer code.
            int reclassPixelFormatUgcValue = InternalEnum.getUGCValue(reclassPixelFormat);
            long analystHandle = 0L;
            analystHandle = GeneralizeAnalystNative.jni_New();
            if (null != analystSetting) {
                GeneralizeAnalystNative.jni_SetShowProgress(analystHandle,
                        analystSetting.isShowProgress());
                Rectangle2D bounds = analystSetting.getBounds();
                GeneralizeAnalystNative.jni_SetTargetBounds(analystHandle,
                        analystSetting.getBoundsType().value(), bounds.getLeft(),
                        bounds.getBottom(), bounds.getRight(), bounds.getTop());
            }
            // The source, table and target handles are passed together with the prefixed name. The
            // analyst carries the progress flag and bounds when analystSetting is set.
            long resultHandle = GeneralizeAnalystNative.jni_Reclass(analystHandle,
                    sourceDatasetHandle, reclassMappingTableHandle,
                    reclassPixelFormatUgcValue, targetDatasourceHandle, targetDatasetName);
            GeneralizeAnalystNative.jni_Delete(analystHandle);

            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            // Using the table after the native call keeps the Java object reachable until this
            // point, so it cannot be collected while its native handle is still in use.
            InternalHandleDisposable.makeSureNativeObjectLive(reclassMappingTable);
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListeners);
        }
    }


    /**
     * 将源数据集中的值进行替换，并生成新的数据集
     *
     * @param sourceDataset     源栅格数据集
     * @param replaceTable      替换表，键为原值，值为替换后的新值。
     * @param targetDatasource  存放结果栅格数据集的数据源。
     * @param targetDatasetName 存放结果栅格数据集的名称。
     * @return 如果操作成功，则返回结果栅格数据集，否则返回 null。
     */

    public static DatasetGrid replace(DatasetGrid sourceDataset, Map<Double, Double> replaceTable,
                                      Datasource targetDatasource, String targetDatasetName) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return replace(sourceDataset, replaceTable, targetDatasource, targetDatasetName, (SteppedListener) null);
    }

    public static DatasetGrid replace(DatasetGrid sourceDataset, Map<Double, Double> replaceTable, Datasource targetDatasource, String targetDatasetName, SteppedListener... steppedListeners) {
        try {
            SteppedHelper.addListeners(steppedListeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            // A null or empty map is rejected with IllegalArgumentException. Unlike the dataset
            // checks, a missing table here is not reported as a NullPointerException.
            if (replaceTable == null || replaceTable.size() == 0) {
                String message = InternalResourceSpatialanalyst.loadString("replaceTable", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            // The map is split into two parallel arrays in the map's own iteration order, with
            // old[i] paired with news[i]. For example, {1.0→10.0, 2.0→20.0} gives old [1.0, 2.0]
            // and news [10.0, 20.0] if iterated in that order. A null key or a null value throws
            // NullPointerException during unboxing.
            Object[] oldValues = replaceTable.keySet().toArray();
            int length = oldValues.length;
            double[] old = new double[length];
            double[] news = new double[length];
            for (int i = 0; i < length; i++) {
                old[i] = (Double) oldValues[i];
                news[i] = replaceTable.get(old[i]).doubleValue();
            }

            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            long analystHandle = 0L;
            analystHandle = GeneralizeAnalystNative.jni_New();
            // Only the progress flag is set for replace. Bounds from analystSetting are not passed
            // to this native call.
            if (null != analystSetting) {
                GeneralizeAnalystNative.jni_SetShowProgress(analystHandle,
                        analystSetting.isShowProgress());
            }
            // The native call receives both arrays; they have the same length because both are
            // built from the one key set.
            long resultHandle = GeneralizeAnalystNative.jni_Replace(analystHandle,
                    sourceDatasetHandle, old, news, targetDatasourceHandle, targetDatasetName);
            GeneralizeAnalystNative.jni_Delete(analystHandle);
            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(steppedListeners);
        }
    }

    /**
     * <p>
     * 将一个栅格数据集分割成指定数量的离散资源数据集，并将其存放于数据源 <code>targetDatasource</code> 中。
     * 该方法返回的是存储在指定数据源<code>targetDatasource</code>下名为<code>targetDatasetName</code>结果栅格数据集。
     * <p>
     * 将源栅格数据集的属性值分类到指定数量的区间 <code>numberZones</code> 里。
     * 每一个区间都有相同值的单元或值的范围。<code>numberZones</code> 定义了有多少输出区间。
     * <code>outputBase</code> 是指定输出的基值。每一个值标识了输出的相应数据值的区间。
     * 输出区间的值从基值向上递增。而区间的宽度是源数据值范围除以区间区域，并进行弹性划分区间，即分类是等距的。
     *
     * @param sourceDataset    源栅格数据集，用以生成 Slice 数据集。
     * @param targetDatasource 目标数据源，生成的 Slice 数据集将存放到目标数据源中。
     * @param datasetName      目标数据集名称。
     * @param numberZones      输出划分的区间数，即 Slice 后的值的个数，不能小于 2。
     * @param baseOutputZones  输出区间基数。
     * @return 如果计算成功，则返回生成的 Slice 数据集对象，否则返回 null。
     * @see com.torrerio.analyst.spatialanalyst.Interpolator
     * @see Dataset
     * @see com.torrerio.data.Datasource
     */
    public static DatasetGrid slice(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, int numberZones, int baseOutputZones) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return slice(sourceDataset, targetDatasource, datasetName, numberZones, baseOutputZones, (SteppedListener) null);
    }

    /**
     * Unlike most operations here, slice makes no license check. It also creates no native analyst
     * object, so the bounds and progress settings of analystSetting have no effect.
     */
    public static DatasetGrid slice(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, int numberZones, int baseOutputZones, SteppedListener... listeners) {
        DatasetGrid resultDataset;
        try {
            SteppedHelper.addListeners(listeners);
            // A missing or disposed source is reported here as IllegalArgumentException, not as
            // the NullPointerException the other grid operations throw.
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // The target datasource must be given and live. There is no fallback to analystSetting
            // or to the source's datasource.
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // At least two output zones are required, so 1 or less is rejected. baseOutputZones is
            // passed on without any check.
            if (numberZones < 2) {
                String message = InternalResourceSpatialanalyst.loadString("numberZones", "Must_Larger_Than_One", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // The name is used exactly as given: no prefix from analystSetting and no separate
            // null check before the availability test.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(datasetName)) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // The handles are passed straight to the native slice function together with the zone
            // count and base value.
            long resultHandle = GeneralizeAnalystNative.jni_Slice(InternalHandleSpatialanalyst.getHandle(sourceDataset),
                    InternalHandleSpatialanalyst.getHandle(targetDatasource),
                    datasetName, numberZones, baseOutputZones);

            // Declared before the try block so it can be returned after the finally block has
            // unregistered the listeners. A zero handle leaves it null.
            resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
        return resultDataset;
    }


    /**
     * 计算栅格数据集的值域，并根据此值域等分为指定数量的区间。
     *
     * @param sourceDataset 用于参与值域计算的栅格数据集。
     * @param count         值域的等分数量，不能小于 1。
     * @return 值域区间划分的点值。
     * @see com.torrerio.analyst.spatialanalyst.Interpolator
     * @see Dataset
     * @see com.torrerio.data.Datasource
     * @deprecated
     */
    @Deprecated
    public static double[] ComputeRange(DatasetGrid sourceDataset, int count) {
        // This deprecated variant uses no license check, no listeners and no analystSetting. It
        // validates only the source handle and count.
        double[] result = null;

        if (sourceDataset == null
                || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
            String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // count must be at least 1, so 0 and negative values are rejected. The message key refers
        // to one as the lower limit.
        if (count < 1) {
            String message = InternalResourceSpatialanalyst.loadString("count", "Must_Larger_Than_One", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // The array from the native call is returned unchanged, with no check or copy in Java.
        result = GeneralizeAnalystNative.jni_ComputeRange(
                InternalHandleSpatialanalyst.getHandle(sourceDataset), count);
        return result;
    }

    /**
     * 计算矢量数据集指定字段的值域，并根据此值域等分为指定数量的区间
     *
     * @param sourceDataset 用于参与值域计算的数据集。
     * @param fieldName     为计算做分类统计的字段名称。
     * @param count         值域的等分数量，不能小于 1。
     * @return 值域区间划分的点值。
     * @see com.torrerio.analyst.spatialanalyst.Interpolator
     * @see Dataset
     * @see com.torrerio.data.Datasource
     * @deprecated
     */
    @Deprecated
    public static double[] ComputeRange(DatasetVector sourceDataset,
                                        String fieldName, int count) {
        // This deprecated vector variant computes the value range of a field. Like the grid
        // version, it skips the license check and listeners.
        double[] result = null;

        if (sourceDataset == null
                || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
            String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        if (count < 1) {
            String message = InternalResourceSpatialanalyst.loadString("count", "Must_Larger_Than_One", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // fieldName is not checked in Java. A null or unknown field is left for the native call to
        // handle.
        result = GeneralizeAnalystNative.jni_ComputeRange1(
                InternalHandleSpatialanalyst.getHandle(sourceDataset), fieldName, count);
        return result;
    }



    /**
     * Shared guard for the licensed operations. It throws IllegalStateException carrying the
     * license's own error message whenever verification does not return 0.
     */
    private static void checkLicense() {
        // The initial -1 is always overwritten by verify(). It only gives the variable a value
        // outside the synchronized block.
        int code = -1;
        // License verification is serialized on the shared license object, so concurrent
        // operations never call verify at the same time.
        synchronized (license) {
            code = license.verify();
        }
        if (code != 0) {
            String message = License.getErrorMessage(code);
            throw new IllegalStateException(message);
        }
    }

    /**
     * <p>添加分步进度的监听器。
     *
     * @param listener 要添加的监听器。
     * </p>
     */
    public static synchronized void addSteppedListener(SteppedListener listener) {
        // The list is created lazily on the first registration. The method is synchronized on the
        // class, so two threads cannot both create it.
        if (steppedListeners == null) {
            steppedListeners = new Vector();
        }
        // Duplicates are ignored: adding the same listener twice leaves one entry, and that
        // listener gets one notification per event.
        if (!steppedListeners.contains(listener)) {
            steppedListeners.add(listener);
        }
    }

    /**
     * <p>删除分步进度的监听器。
     *
     * @param listener 要删除的监听器。
     * </p>
     */
    public static synchronized void removeSteppedListener(SteppedListener listener) {
        // Removing a listener that was never added, or removing one before any list exists, does
        // nothing.
        if (steppedListeners != null && steppedListeners.contains(listener)) {
            steppedListeners.remove(listener);
        }
    }

    /**
     * stepped 事件触发函数
     *
     * @see com.torrerio.data.SteppedEvent
     */
    protected static void fireStepped(SteppedEvent e) {
        // The field is read into a local variable and the size is taken once. Listeners are then
        // called in the order they were registered.
        if (steppedListeners != null) {
            Vector listeners = steppedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((SteppedListener) listeners.elementAt(i)).stepped(e);
            }
        }
    }


    /**
     * Reports native progress to the listeners and returns their cancel decision through
     * cancelHandle. The percent, remaining time, title and message come from the caller and are
     * placed unchanged into the event.
     */
    static void steppedCallBack(int percent, long remainingTime, String title, String message, long cancelHandle) {
        // Tags each event with this class name so listeners shared between analyst classes can
        // tell where the event came from.
        String sourceType = "GeneralizeAnalyst";
        // The cancel flag already stored behind the handle is read first, so that an earlier
        // cancellation can be kept.
        boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue(cancelHandle);
        // The event source is a new plain Object, not the class or a dataset, so listeners cannot
        // use the source to tell operations apart.
        SteppedEvent steppedEvent = new SteppedEvent(new Object(), percent, remainingTime, title, message, sourceType);
        // The event goes to the class-level list registered through addSteppedListener, by way of
        // SteppedHelper.
        SteppedHelper.fire(steppedListeners, steppedEvent);
        // The flag is combined with OR, so cancellation is sticky: a listener can set it but never
        // clear it. For example, stored false and event true writes true, while stored true and
        // event false still writes true.
        InternalToolkitSpatialAnalyst.setHandleBooleanValue(cancelHandle, cancelled || steppedEvent.getCancel());

    }

    /**
     * <p>将满足一定条件的记录的对象，合并为一个对象，去除对象之间的边界。<br>
     *
     * @param sourceDatasetVector 被融合的数据集的数据集矢量。
     *                            <p>
     *                            dissloveParameter：定义融合的记录在字段之间的条件。
     * @return 如果计算成功，则为融合后的数据集矢量，否则为null。
     * @see Datasource
     * @deprecated
     */
    @Deprecated
    public static DatasetVector dissolve(DatasetVector sourceDatasetVector,
                                         Datasource targetDatasource, String targetDatasetName, DissolveParameter dissolveParameter) {
        // This deprecated method requires an explicit, live target datasource. Unlike the grid
        // operations, it does not use analystSetting for a fallback datasource or a name prefix.
        DatasetVector resultDataset;

        // The license is checked before the arguments, so an unlicensed call fails first with
        // IllegalStateException.
        checkLicense();

        if (sourceDatasetVector == null
                || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0L) {
            String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        if (targetDatasource == null
                || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
            String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The name is used as given, with no null check and no prefix, and must be available in
        // the target's dataset collection.
        boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName);
        if (!flag) {
            String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (targetDatasource == null
                || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
            String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // A null dissolve parameter is rejected with IllegalArgumentException before any native
        // work starts.
        if (dissolveParameter == null) {
            String message = InternalResourceSpatialanalyst.loadString("dissolveParameter", "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // There is no analyst object here: the source, target and parameter handles go straight to
        // the native dissolve function.
        long resultHandle = GeneralizeAnalystNative.jni_Dissolve(
                InternalHandleSpatialanalyst.getHandle(sourceDatasetVector),
                InternalHandleSpatialanalyst.getHandle(targetDatasource), targetDatasetName,
                InternalHandleSpatialanalyst.getHandle(dissolveParameter));

        resultDataset = null;
        if (resultHandle != 0L) {
            // The result is a vector dataset, so it is wrapped with InternalDatasetVector and
            // added to the target's collection.
            resultDataset = InternalDatasetVector.createInstance(resultHandle,
                    targetDatasource);
            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
        }
        // Using the parameter after the native call keeps it reachable until then, so its native
        // handle stays valid for the whole call.
        InternalHandleDisposable.makeSureNativeObjectLive(dissolveParameter);
        return resultDataset;

    }

    /**
     * 对面数据集进行抽稀
     *
     * @param sourceDatasetVector 被抽稀的面数据集。
     * @param regionTolerance     面容限，不能小于 0
     * @param vertexTolerance     顶点容限，不能小于 0
     * @param eliminateMode       抽稀模式
     * @param isDeleteSingleRegion      是否删除只有一个子对象的面对象
     * @return 操作是否成功
     * @deprecated
     */
    @Deprecated
    public static boolean eliminate(DatasetVector sourceDatasetVector,
                                    double regionTolerance, double vertexTolerance,
                                    EliminateMode eliminateMode, boolean isDeleteSingleRegion) {
        // 参数检查
        if (sourceDatasetVector == null || InternalHandleSpatialanalyst.getHandle(sourceDatasetVector) == 0L) {
            String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // Only REGION datasets are accepted, and every other vector type is rejected before the
        // tolerances are checked.
        if (sourceDatasetVector.getType() != DatasetType.REGION) {
            String message = InternalResourceSpatialanalyst.loadString("sourceDatasetVector", "GlobalUnsportedType", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        // A tolerance of zero is allowed and only negative values are rejected, whatever the
        // message key suggests.
        if (regionTolerance < 0) {
            String message = InternalResourceSpatialanalyst.loadString("regionTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (vertexTolerance < 0) {
            String message = InternalResourceSpatialanalyst.loadString("vertexTolerance", "GlobalGreaterThanZero", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }
        if (eliminateMode == null) {
            String message = InternalResourceSpatialanalyst.loadString("eliminateMode", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new IllegalArgumentException(message);
        }

        // This deprecated method makes no license check and uses no listeners. The source is the
        // only dataset passed, nothing new is created or added, and the boolean from the native
        // call is returned directly. The mode is passed as its own value(), not through
        // InternalEnum.
        return GeneralizeAnalystNative.jni_Eliminate(InternalHandleSpatialanalyst.getHandle(sourceDatasetVector), regionTolerance, vertexTolerance, eliminateMode.value(), isDeleteSingleRegion);
    }

    /**
     * 对栅格数据集进行邻域主要值滤波分析，返回由计算后的每个栅格像元值组成的新栅格数据集。
     * <p>
     * 通过对每个栅格像元的邻域栅格像元的分类和统计，计算该栅格像元的主要值，并用这个“主要值”来替换每个栅格位置上的
     * 像元值。主要值定义由参数 <code>majorityDefinition</code> 来控制，
     * 邻域像元的值通过参数 <code>neighborNumber</code> 指定。
     * <p>
     * 邻域几何样式以目标像元为中心，如下图：
     * <center><img src="doc-files/majorityDefinition.png" /></center><br>
     *
     * @param sourceDataset     源栅格数据集。
     * @param targetDatasource  目标数据源。
     * @param datasetName       新的栅格数据集的名称。
     * @param neighborNumber    分析的邻域内包含的计算邻域的个数。
     * @param majorityDefinition
     *                       确定“主要”数的定义方式。
     *                       <ul>
     *                       <li>设置为 {@link MajorityDefinition#HALF
     * HALF}：则采用超过一半数量的标准，即当有超过半数的邻域栅格值相等时，才使用该值进行重新分配象元值。</li>
     *                       <li>采用最大数量的标准时，数量最多的栅格值可以替代当前的象元值，而不考虑是否超过一半。</li>
     *                       </ul>
     * @return 如果计算成功，则返回生成的"主要值滤波"数据集对象，否则返回 null。
     * @see Dataset
     * @see Datasource
     * @see DatasetGrid
     * @see MajorityDefinition
     */
    public static DatasetGrid majorityFilter(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber neighborNumber, MajorityDefinition majorityDefinition) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return majorityFilter(sourceDataset, targetDatasource, datasetName, neighborNumber, majorityDefinition, (SteppedListener) null);
    }

    /**
     * Replaces cell values with a neighborhood majority. There is no native analyst object, so
     * analystSetting provides only the fallback output datasource and the name prefix, never
     * bounds or the progress flag.
     */
    public static DatasetGrid majorityFilter(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber neighborNumber, MajorityDefinition majorityDefinition, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == datasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(datasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // Only the nine integer pixel formats listed are accepted, and any other format is
            // rejected. This check runs after the name checks, so an invalid name is reported
            // first.
            if (sourceDataset.getPixelFormat() != PixelFormat.BIT8 &&
                    sourceDataset.getPixelFormat() != PixelFormat.BIT16 &&
                    sourceDataset.getPixelFormat() != PixelFormat.BIT32 &&
                    sourceDataset.getPixelFormat() != PixelFormat.BIT64 &&
                    sourceDataset.getPixelFormat() != PixelFormat.UBIT1 &&
                    sourceDataset.getPixelFormat() != PixelFormat.UBIT4 &&
                    sourceDataset.getPixelFormat() != PixelFormat.UBIT8 &&
                    sourceDataset.getPixelFormat() != PixelFormat.UBIT16 &&
                    sourceDataset.getPixelFormat() != PixelFormat.UBIT32) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "ZonalDataset_UnsupportedPixelType", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            // Both enums are converted to native integer codes before the native filter is called
            // directly with the handles.
            int neighborNumberUgcValue = InternalEnum.getUGCValue(neighborNumber);
            int majorityDefinitionUgcValue = InternalEnum.getUGCValue(majorityDefinition);
            long resultHandle = GeneralizeAnalystNative.jni_MajorityFilter(sourceDatasetHandle, targetDatasourceHandle, datasetName, neighborNumberUgcValue, majorityDefinitionUgcValue);
            DatasetGrid resultDataset = null;
            // A zero handle gives null. Otherwise the new grid is added to the target datasource's
            // collection.
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 对指定的栅格扩张多个值对应的区域
     *
     * @param sourceDataset     源栅格数据集。
     * @param targetDatasource  目标栅格数据源。
     * @param datasetName       新的栅格数据集的名称。
     * @param method            扩张方式。
     * @param cellNumber        扩张象元数。
     * @param zoneValues        进行扩充的栅格区域的值数组。
     *
     * @return 如果计算成功，则返回生成的"扩张"数据集对象，否则返回 null。
     *
     * @see Dataset
     * @see Datasource
     * @see DatasetGrid
     */
    public static DatasetGrid expand(DatasetGrid sourceDataset,
                                     Datasource targetDatasource, String datasetName, NeighborNumber method,
                                     int cellNumber, int[] zoneValues) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return expand(sourceDataset, targetDatasource, datasetName, method,
                cellNumber, zoneValues, (SteppedListener) null);
    }

    /**
     * Grows the zones whose cell values appear in zoneValues. The checks are the same as for
     * majorityFilter, plus a required zone list, and there is no native analyst object.
     */
    public static DatasetGrid expand(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber method, int cellNumber, int[] zoneValues, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // A null or empty zone list is reported as a NullPointerException. This check comes
            // before the name checks, so a missing list is reported even when the name is also
            // bad.
            if (zoneValues == null || zoneValues.length < 1) {
                String message = InternalResourceSpatialanalyst.loadString("zoneValues", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (null == datasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(datasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (sourceDataset.getPixelFormat() != PixelFormat.BIT8 && sourceDataset.getPixelFormat() != PixelFormat.BIT16
                    && sourceDataset.getPixelFormat() != PixelFormat.BIT32
                    && sourceDataset.getPixelFormat() != PixelFormat.BIT64
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT1
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT4
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT8
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT16
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT32) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "ZonalDataset_UnsupportedPixelType", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            // The method enum becomes a native neighbor code. cellNumber is passed without any
            // check in Java, so zero or negative counts are left to the native call.
            int neighborNumber = InternalEnum.getUGCValue(method);
            long resultHandle = GeneralizeAnalystNative.jni_Expand(sourceDatasetHandle, targetDatasourceHandle, datasetName, neighborNumber, cellNumber, zoneValues);
            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

    /**
     * 对指定的栅格进行收缩多个值对应的区域
     *
     * @param sourceDataset     源栅格数据集。
     * @param targetDatasource  目标栅格数据源。
     * @param datasetName       新的栅格数据集的名称。
     * @param method            收缩方式。
     * @param cellNumber        收缩象元数。
     * @param zoneValues        进行收缩的栅格区域的值数组。
     *
     * @return 如果计算成功，则返回生成的"收缩"数据集对象，否则返回 null。
     * @see Dataset
     * @see Datasource
     * @see DatasetGrid
     */
    public static DatasetGrid shrink(DatasetGrid sourceDataset,
                                     Datasource targetDatasource, String datasetName, NeighborNumber method,
                                     int cellNumber, int[] zoneValues) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return shrink(sourceDataset, targetDatasource, datasetName, method,
                cellNumber, zoneValues, (SteppedListener) null);
    }

    /**
     * Reduces the zones listed in zoneValues. It mirrors expand except that the zone list is
     * checked after the name availability test, so a bad name is reported before a missing list.
     */
    public static DatasetGrid shrink(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber method, int cellNumber, int[] zoneValues, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == datasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(datasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // A null or empty zone list throws NullPointerException here, after the output name
            // has been accepted.
            if (zoneValues == null || zoneValues.length < 1) {
                String message = InternalResourceSpatialanalyst.loadString("zoneValues", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (sourceDataset.getPixelFormat() != PixelFormat.BIT8 && sourceDataset.getPixelFormat() != PixelFormat.BIT16
                    && sourceDataset.getPixelFormat() != PixelFormat.BIT32
                    && sourceDataset.getPixelFormat() != PixelFormat.BIT64
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT1
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT4
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT8
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT16
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT32) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "ZonalDataset_UnsupportedPixelType", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            int neighborNumber = InternalEnum.getUGCValue(method);
            // As in expand, cellNumber and the zone values go to the native call unchecked.
            long resultHandle = GeneralizeAnalystNative.jni_Shrink(sourceDatasetHandle, targetDatasourceHandle, datasetName, neighborNumber,
                    cellNumber, zoneValues);
            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }
            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }


    /**
     * 使用有效邻域内具相同值的像元，将原始数据集进行分区，相同值的像元会被包括在同一个分区中。
     *
     * @param sourceDataset     源栅格数据集。
     * @param targetDatasource  目标栅格数据源。
     * @param datasetName       分区后得到的栅格数据集名称。
     * @param neighborNumber    邻域设置。
     * @param isSaveLinkValue   是否保存像元有效领域内最小值。
     *                          <p>
     *                          true：将像元有效领域内最小值作为目标像元值。
     *                          <p>
     *                          false：目标像元值仅为此像元的分区号。 Group 代表的位置像元写入的是像元的分区号 。
     *
     *                          <p>
     *                          <p>
     *                          当 isLinkByNeighbor=true 时，该参数才有效。
     * @param isLinkByNeighbor  当像元有效领域内存在相同值时，是否进行相邻像元合并分组:true-进行,false-不进行
     * @param excludedValue     分区时排除的像元值。
     * @return 包含生成的"分区结果"数据集和“索引”数据集的 {@link RegionGroupResult}对象，计算失败的数据集为 null。
     * @see Dataset
     * @see Datasource
     * @see DatasetGrid
     * @see DatasetVector
     * @see RegionGroupResult
     */
    public static RegionGroupResult regionGroup(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber neighborNumber, boolean isSaveLinkValue, boolean isLinkByNeighbor, int excludedValue) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return regionGroup(sourceDataset, targetDatasource, datasetName, neighborNumber,
                isSaveLinkValue, isLinkByNeighbor, excludedValue, (SteppedListener) null);
    }

    /**
     * Groups connected cells with equal values. Its output datasource, name and pixel format
     * checks match majorityFilter.
     */
    public static RegionGroupResult regionGroup(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber neighborNumber, boolean isSaveLinkValue, boolean isLinkByNeighbor, int excludedValue, SteppedListener... listeners) {
        RegionGroupResult result;
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == datasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }

            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(datasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (sourceDataset.getPixelFormat() != PixelFormat.BIT8 && sourceDataset.getPixelFormat() != PixelFormat.BIT16
                    && sourceDataset.getPixelFormat() != PixelFormat.BIT32
                    && sourceDataset.getPixelFormat() != PixelFormat.BIT64
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT1
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT4
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT8
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT16
                    && sourceDataset.getPixelFormat() != PixelFormat.UBIT32) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "ZonalDataset_UnsupportedPixelType", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            int neighborNumberCode = InternalEnum.getUGCValue(neighborNumber);
            // The single excluded value is wrapped in a one-element array because the native call
            // takes an array of exclusions.
            int[] excludedValues = new int[1];
            excludedValues[0] = excludedValue;
            // Both link flags are passed exactly as given. isSaveLinkValue matters only when
            // isLinkByNeighbor is true.
            long[] resultHandles = GeneralizeAnalystNative.jni_RegionGroup(sourceDatasetHandle,
                    targetDatasourceHandle, datasetName, neighborNumberCode, isSaveLinkValue,
                    isLinkByNeighbor, excludedValues);
            DatasetGrid resultDataset = null;
            DatasetVector indexDataset = null;
            result = null;
            // Exactly two handles are expected: index 0 is the grouped grid and index 1 is the
            // vector index dataset. Any other shape, or null, leaves both results null. Each
            // handle is wrapped only when it is nonzero.
            if (resultHandles != null && resultHandles.length == 2) {
                if (resultHandles[0] != 0L) {
                    resultDataset = InternalDatasetGrid.createInstance(resultHandles[0], targetDatasource);
                    InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                }
                if (resultHandles[1] != 0L) {
                    indexDataset = InternalDatasetVector.createInstance(resultHandles[1], targetDatasource);
                    InternalDatasets.add(targetDatasource.getDatasets(), indexDataset);
                }
            }
            // A RegionGroupResult is always built when no exception occurs, even if both datasets
            // are null. Callers must check its members, not the returned object, to detect
            // failure.
            result = new RegionGroupResult(resultDataset, indexDataset);

        } finally {
            SteppedHelper.removeListeners(listeners);
        }
        return result;
    }

    /**
     * 使用有效邻域内具相同值的像元，将原始数据集进行分区，相同值的像元会被包括在同一个分区中。
     * 相邻像元总是进行合并分组。
     *
     * @param sourceDataset     源栅格数据集。
     * @param targetDatasource  目标栅格数据源。
     * @param datasetName       分区后得到的栅格数据集名称。
     * @param neighborNumber    邻域设置。
     * @param isSaveLinkValue   是否保存像元有效领域内最小值。
     * @return 包含生成的"分区结果"数据集和“索引”数据集的 {@link RegionGroupResult}对象，计算失败的数据集为 null。
     *
     * @see Dataset
     * @see Datasource
     * @see DatasetGrid
     * @see DatasetVector
     * @see RegionGroupResult
     */
    public static RegionGroupResult regionGroup(DatasetGrid sourceDataset,
                                                Datasource targetDatasource, String datasetName,
                                                NeighborNumber neighborNumber,
                                                boolean isSaveLinkValue) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return regionGroup(sourceDataset, targetDatasource, datasetName,
                neighborNumber, isSaveLinkValue, (SteppedListener) null);
    }

    /**
     * Same checks as the full regionGroup overload, but with no excluded values and with neighbor
     * linking always on.
     */
    public static RegionGroupResult regionGroup(DatasetGrid sourceDataset, Datasource targetDatasource, String datasetName, NeighborNumber neighborNumber, boolean isSaveLinkValue, SteppedListener... listeners) {
        RegionGroupResult result;
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == datasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(datasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (sourceDataset.getPixelFormat() != PixelFormat.BIT8 && sourceDataset.getPixelFormat() != PixelFormat.BIT16 && sourceDataset.getPixelFormat() != PixelFormat.BIT32 && sourceDataset.getPixelFormat() != PixelFormat.BIT64 && sourceDataset.getPixelFormat() != PixelFormat.UBIT1 && sourceDataset.getPixelFormat() != PixelFormat.UBIT4 && sourceDataset.getPixelFormat() != PixelFormat.UBIT8 && sourceDataset.getPixelFormat() != PixelFormat.UBIT16 && sourceDataset.getPixelFormat() != PixelFormat.UBIT32) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "ZonalDataset_UnsupportedPixelType", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            int neighborNumberCode = InternalEnum.getUGCValue(neighborNumber);
            // An empty exclusion array means no cell value is left out of grouping.
            int[] excludedValues = new int[0];
            // The literal true forces isLinkByNeighbor, so isSaveLinkValue always takes effect in
            // this overload.
            long[] resultHandles = GeneralizeAnalystNative.jni_RegionGroup(sourceDatasetHandle, targetDatasourceHandle, datasetName, neighborNumberCode, isSaveLinkValue, true, excludedValues);
            DatasetGrid resultDataset = null;
            DatasetVector indexDataset = null;
            result = null;
            // The handle array is handled exactly as in the full overload: two entries, grid first
            // and vector index second, each wrapped only if nonzero.
            if (resultHandles != null && resultHandles.length == 2) {
                if (resultHandles[0] != 0L) {
                    resultDataset = InternalDatasetGrid.createInstance(resultHandles[0], targetDatasource);
                    InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                }

                if (resultHandles[1] != 0L) {
                    indexDataset = InternalDatasetVector.createInstance(resultHandles[1], targetDatasource);
                    InternalDatasets.add(targetDatasource.getDatasets(), indexDataset);
                }
            }

            result = new RegionGroupResult(resultDataset, indexDataset);
        } finally {
            SteppedHelper.removeListeners(listeners);
        }

        return result;
    }



    /**
     * 对所指定的数据集建立遮罩数据集，并实现裁剪的功能。
     * <p>
     * 生成的目标栅格数据，其中，行列数同源栅格数据，位置处于源栅格数据集的最左下角。
     *
     * @param sourceDataset 用于计算的源栅格数据集。
     * @param maskDataset   用来标识参与运算栅格区域的掩膜栅格数据集(一般为0/1掩膜)。
     * @param zoneDataset   用于进行区域增长的区域栅格数据集，可以为 null。
     * @param targetDatasource 用于存放结果栅格数据集的数据源。
     * @param datasetName 生成的结果栅格数据集名称。noValue等属性继承自源栅格数据集。
     * @param isMaskNoValue     掩膜无值区域作无数据 NoValue。
     * @param isNibbleNoValue   是否使用象元 NoValue 进行镶嵌，<br>
     *                          若为 true 则 zoneDataset 的象元值为无效值处被 sourceDataset 所有象元值填充。
     * @return 如果计算成功，则返回生成的"区域增长"数据集对象，否则返回 null。
     *
     * @see  Dataset
     * @see  Datasource
     * @see  DatasetGrid
     */
    public static DatasetGrid nibble(DatasetGrid sourceDataset, DatasetGrid maskDataset, DatasetGrid zoneDataset, Datasource targetDatasource, String datasetName, boolean isMaskNoValue, boolean isNibbleNoValue) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return nibble(sourceDataset, maskDataset, zoneDataset, targetDatasource, datasetName, isMaskNoValue, isNibbleNoValue, (SteppedListener) null);
    }

    /**
     * Fills masked cells from neighboring source values. The source and the mask are required, the
     * zone dataset is optional, and there is no native analyst object.
     */
    public static DatasetGrid nibble(DatasetGrid sourceDataset, DatasetGrid maskDataset, DatasetGrid zoneDataset, Datasource targetDatasource, String datasetName, boolean isMaskNoValue, boolean isNibbleNoValue, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            // The mask is mandatory: a null or disposed mask is reported as a
            // NullPointerException, just like a missing source.
            if (maskDataset == null || InternalHandleSpatialanalyst.getHandle(maskDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("maskDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == datasetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(datasetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long sourceDatasetHandle = InternalHandleSpatialanalyst.getHandle(sourceDataset);
            long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
            long maskDatasetHandle = InternalHandleSpatialanalyst.getHandle(maskDataset);
            // The zone dataset is optional. Null or a disposed zone dataset is passed as handle 0
            // and gives no error, unlike a disposed mask.
            long zoneDatasetHandle = 0L;
            if (zoneDataset != null && InternalHandleSpatialanalyst.getHandle(zoneDataset) != 0L) {
                zoneDatasetHandle = InternalHandleSpatialanalyst.getHandle(zoneDataset);
            }
            // The two flags go to the native call unchanged, together with the three dataset
            // handles and the prefixed name.
            long resultHandle = GeneralizeAnalystNative.jni_Nibble(sourceDatasetHandle, maskDatasetHandle, zoneDatasetHandle, targetDatasourceHandle, datasetName, isMaskNoValue, isNibbleNoValue);
            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }

    }

    /**
     * <p>
     * 该方法通过对栅格像元的扫描，找出作为边界的像元，即边界线。 然后将边界上大量的毛刺剔除，随后消去桥状分支和像皮凸起。<br>
     *
     * @param sourceDataset    源栅格数据集。
     * @param targetDatasource 目标栅格数据源。
     * @param dataSetName      处理过的栅格数据集名称。
     *                         <p>
     *                         处理过的栅格数据集中，数值为 1 的单元构成对象边界线。
     * @param type             轮廓线清除排序方式（升序或降序）。
     * @param isRunTwoTimes    是否执行两次清除。
     */
    public static DatasetGrid boundaryClean(DatasetGrid sourceDataset, Datasource targetDatasource, String dataSetName, BoundaryCleanSortType type, boolean isRunTwoTimes) {
        // Delegates to the listener-taking overload, passing a single null listener.
        return boundaryClean(sourceDataset, targetDatasource, dataSetName, type, isRunTwoTimes, (SteppedListener) null);
    }

    /**
     * Cleans the boundaries of integer grid zones. It uses the same output resolution and pixel
     * format whitelist as majorityFilter.
     */
    public static DatasetGrid boundaryClean(DatasetGrid sourceDataset, Datasource targetDatasource, String dataSetName, BoundaryCleanSortType type, boolean isRunTwoTimes, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset == null || InternalHandleSpatialanalyst.getHandle(sourceDataset) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                    targetDatasource = analystSetting.getOutputDatasource();
                } else {
                    targetDatasource = sourceDataset.getDatasource();
                }
            }
            if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == dataSetName) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                dataSetName = analystSetting.getGridOutputNamePrefix() + dataSetName;
            }
            boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(dataSetName);
            if (!flag) {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalide", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // Any pixel format other than the nine integer ones listed is rejected before the
            // native call.
            if (sourceDataset.getPixelFormat() != PixelFormat.BIT8 && sourceDataset.getPixelFormat() != PixelFormat.BIT16 && sourceDataset.getPixelFormat() != PixelFormat.BIT32 && sourceDataset.getPixelFormat() != PixelFormat.BIT64 && sourceDataset.getPixelFormat() != PixelFormat.UBIT1 && sourceDataset.getPixelFormat() != PixelFormat.UBIT4 && sourceDataset.getPixelFormat() != PixelFormat.UBIT8 && sourceDataset.getPixelFormat() != PixelFormat.UBIT16 && sourceDataset.getPixelFormat() != PixelFormat.UBIT32) {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset", "ZonalDataset_UnsupportedPixelType", "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            // The sort type becomes a native code, and isRunTwoTimes is passed as is. No native
            // analyst object is created, so bounds and progress from analystSetting are not
            // applied.
            long resultHandle = GeneralizeAnalystNative.jni_BoundaryClean(InternalHandleSpatialanalyst.getHandle(sourceDataset), InternalHandleSpatialanalyst.getHandle(targetDatasource), dataSetName, InternalEnum.getUGCValue(type), isRunTwoTimes);
            DatasetGrid resultDataset = null;
            if (resultHandle != 0L) {
                resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
            }

            return resultDataset;
        } finally {
            SteppedHelper.removeListeners(listeners);
        }

    }

    /**
     * Delegates with a single null listener. lBackValue is passed through unchanged to the native
     * thinning call.
     */
    public static DatasetGrid thin(DatasetGrid sourceDataset, Datasource targetDatasource, String dataSetName, long lBackValue) {
        return thin(sourceDataset, targetDatasource, dataSetName, lBackValue, (SteppedListener) null);
    }

    /**
     * Reaches the same checks as the other grid operations through nested if/else branches. A
     * missing source is thrown from the final else branch, and every other check sits inside the
     * first branch.
     */
    public static DatasetGrid thin(DatasetGrid sourceDataset, Datasource targetDatasource, String dataSetName, long lBackValue, SteppedListener... listeners) {
        try {
            SteppedHelper.addListeners(listeners);
            checkLicense();
            if (sourceDataset != null && InternalHandleSpatialanalyst.getHandle(sourceDataset) != 0L) {
                // The output datasource is chosen as in the other grid operations: explicit live
                // argument, then analystSetting, then the source's datasource.
                if (targetDatasource == null || InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                    if (analystSetting != null && analystSetting.getOutputDatasource() != null) {
                        targetDatasource = analystSetting.getOutputDatasource();
                    } else {
                        targetDatasource = sourceDataset.getDatasource();
                    }
                }

                if (InternalHandleSpatialanalyst.getHandle(targetDatasource) == 0L) {
                    throw new IllegalArgumentException(InternalResourceSpatialanalyst.loadString("targetDatasource", "Global_ArgumentObjectHasBeenDisposed", "spatialanalyst_resources"));
                } else if (null == dataSetName) {
                    throw new IllegalArgumentException(InternalResourceSpatialanalyst.loadString("targetDatasetName", "Global_ArgumentNull", "spatialanalyst_resources"));
                } else {
                    // The prefix is applied only after the null check, so the availability test
                    // and the native call use the final name.
                    if (null != analystSetting && null != analystSetting.getGridOutputNamePrefix()) {
                        dataSetName = analystSetting.getGridOutputNamePrefix() + dataSetName;
                    }

                    boolean flag = targetDatasource.getDatasets().isAvailableDatasetName(dataSetName);
                    if (!flag) {
                        throw new IllegalArgumentException(InternalResourceSpatialanalyst.loadString("targetDatasetName", "GlobalDatasetNameInvalid", "spatialanalyst_resources"));
                    } else {
                        long targetDatasourceHandle = InternalHandleSpatialanalyst.getHandle(targetDatasource);
                        // The last argument is always true here, so callers of thin cannot change
                        // that option.
                        long resultHandle = GeneralizeAnalystNative.jni_ThinRasterBinary(InternalHandleSpatialanalyst.getHandle(sourceDataset), targetDatasourceHandle, dataSetName, lBackValue, true);
                        DatasetGrid resultDataset = null;
                        // A zero handle returns null. Otherwise the thinned grid is wrapped and
                        // added to the target datasource's collection before it is returned.
                        if (resultHandle != 0L) {
                            resultDataset = InternalDatasetGrid.createInstance(resultHandle, targetDatasource);
                            InternalDatasets.add(targetDatasource.getDatasets(), resultDataset);
                        }

                        return resultDataset;
                    }
                }
            } else {
                throw new NullPointerException(InternalResourceSpatialanalyst.loadString("sourceDataset", "Global_ArgumentNull", "spatialanalyst_resources"));
            }
        } finally {
            SteppedHelper.removeListeners(listeners);
        }
    }

}
