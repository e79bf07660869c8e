/*
 * Static entry points run grid algebra on raster datasets through a native analyzer: arithmetic on
 * two grids, integer or float conversion of one grid, expression evaluation, XML-driven runs, and
 * writing an expression to an XML file. The operations that produce a dataset share one path:
 * register the per-call listeners, check arguments, fill gaps from the shared GridAnalystSetting,
 * create a native analyzer, apply output bounds, make one native call, delete the analyzer, and
 * wrap a non-zero result handle as a DatasetGrid added to the target datasource. The setting and
 * the class-level listener list are static, so every caller in the process sees the same values.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.PixelFormat;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * MathAnalyst是提供网格代数运算的类，可对栅格数据集进行各种数学运算。
 * <p>
 *     Supermap Objects Java中提供了以下几种数学运算： 
 *     <p>
 *     1、 加法运算（plus）：将两个栅格数据集的数值相加，产生一个新的栅格数据集。 
 *     <p>
 *     2、 减法运算（minus）：将两个栅格数据集的数值相减，产生一个新的栅格数据集。 
 *     <p>
 *     3、 乘法运算（multiply）：将两个栅格数据集的数值相乘，产生一个新的栅格数据集。 
 *     <p>
 *     4、 除法运算（divide）：将两个栅格数据集的数值相除，产生一个新的栅格数据集。 
 * </p>
 * <p>
 *     在使用网格栅格数据数学运算之前，首先需要注意一些设置。首先我们需要通过设置{@link MathAnalyst#setAnalystSetting  setAnalystSetting}方法设置属性{@link GridAnalystSetting#setValidRegion setValidRegion}，
 *     该属性用以设置将进行的运算的区域范围，用户可以通过{@link GridAnalystSetting#setValidRegion setValidRegion}属性来设置数学运算的限制区域范围，如果未设置，则系统自动获取参加运算的栅格数据集交集区域范围；其次，如果输入的两个栅格数据集的分辨率不一样，
 *     我们需要通过设置{@link GridAnalystSetting#setCellSize setCellSize}属性和{@link GridAnalystSetting#setCellSizeType setCellSizeType}属性来确定结果栅格数据集的分辨率，设置分辨率之前，我们需要把
 *     {@link GridAnalystSetting#setCellSizeType setCellSizeType}属性设置为{@link com.torrerio.data.CellType com.torrerio.data.CellType}中除了{原始最小分辨率}和{原始最大分辨率}外的值；通过
 *     {@link GridAnalystSetting#setBounds setBounds}属性设置结果栅格数据集的范围；通过{@link GridAnalystSetting#setGridOutputNamePrefix  setGridOutputNamePrefix}设置结果栅格数据集名称的前缀。
 * </p>
 * <p>
 *     例如：运算中，若输入的两个栅格数据分辨率不一样，分辨率值为0.1和0.5，则在进行运算时，系统会做如下处理：
 * </p>
 * <p>
 *     若是设置了{@link GridAnalystSetting#setCellSizeType setCellSizeType}属性为{@link com.torrerio.data.CellType#MINIMUM  MINIMUM}时，最小分辨率0.1当作主数据，扩大10倍把新的栅格树脂集写出去。
 * </p>
 * <p>
 *     若是设置了{@link GridAnalystSetting#setCellSizeType setCellSizeType}属性为{@link com.torrerio.data.CellType#MAXIMUM  MAXIMUM}时，最大分辨率0.5当作主数据，缩小5倍把新的栅格数据集写出去。
 * </p>
 * <p>
 *     若是设置了{@link GridAnalystSetting#setCellSizeType setCellSizeType}属性为{@link com.torrerio.data.CellType#FIXED  FIXED}时，该值0.3给定后，无论是进行扩大10/3倍还是缩小10/5倍系统都会把计算出来的结果栅格数据集保存，其余三个公用方法使用方法一样，此处不赘述。
 * </p>
 * <p>
 *     在这里需要说明一点：若是设置了{@link GridAnalystSetting#setCellSizeType setCellSizeType}属性为{@link com.torrerio.data.CellType#FIXED  FIXED}而系统未给定{@link GridAnalystSetting#getCellSize getCellSize}属性时，系统会取两者之间的较小值来作为结果栅格数据集的分辨率；同样的如果两个栅格数据集分辨率一样，则取该分辨率值作为结果栅格数据集的分辨率。
 * </p>
 */
public class MathAnalyst
{
	/**
	 * Class-level progress listeners that steppedCallBack and fireStepped notify. The list is null
	 * until the first addSteppedListener call creates it, and no code in this class sets it back
	 * to null. Because it is static, one registration receives progress from every operation
	 * started by any caller.
	 */
	private static transient Vector steppedListeners;

    /**
     * Private, so no instance can be created from outside the class. The body clears the static
     * setting that every operation reads.
     */
    private MathAnalyst()
    {
        analystSetting = null;
    }

	static
	{
        // Runs once, when the class loads. The license that checkLicense verifies is built here
        // from the spatial-analysis product list, so every later verification uses this single
        // instance.
        license = InternalToolkitSpatialAnalyst.verifyLicense(InternalToolkitSpatialAnalyst.managerProducts(InternalToolkitSpatialAnalyst.getSpatialAnalystProducts()));
	}

    /**
     * 获取网格分析环境设置类GridAnalystSetting。栅格数学运算中所需的参数均可通过该类设置
     * @return 返回网格分析环境设置对象
     */
    public static GridAnalystSetting getAnalystSetting()
    {
        // Returns the stored instance itself, not a copy. Setters called on the returned object
        // therefore change the parameters of every later operation. The value is null before the
        // first non-null setAnalystSetting call and after any call with null.
        return analystSetting;
    }
    
    /**
     * 设置网格分析环境设置类GridAnalystSetting。栅格数学运算中所需的参数均可通过该类设置
     * @param setting GridAnalystSetting 网格分析环境设置对象
     */
    public static void setAnalystSetting(GridAnalystSetting setting)
    {
        // A null argument drops the stored setting. Afterwards plus, minus, multiply, divide,
        // toInt and toFloat store their result in the input grid's datasource. The expression and
        // XML methods then require an explicit target. No name prefix is added, no bounds are sent
        // to the native analyzer, and progress starts off.
        if (setting == null)
        {
            analystSetting = null;
            return;
        }
        // The stored setting is a separate instance that is created once and then reused. The
        // fields of setting are copied into it one by one, so calling setters on setting
        // afterwards does not change later analyses. A field added to GridAnalystSetting that is
        // not copied here will be ignored by every operation.
        if (null == analystSetting)
        {
            // Because the same object is refilled in place, a reference handed out earlier by
            // getAnalystSetting sees each later copy. This lasts until a null argument replaces
            // the field.
            analystSetting = new GridAnalystSetting();
        }

        analystSetting.setBounds(setting.getBounds());
        analystSetting.setBoundsType(setting.getBoundsType());
        analystSetting.setCellSizeType(setting.getCellSizeType());
        analystSetting.setCellSize(setting.getCellSize());
        analystSetting.setOutputDatasource(setting.getOutputDatasource());
        analystSetting.setGridOutputNamePrefix(setting.getGridOutputNamePrefix());
        analystSetting.setVectorOutputNamePrefix(setting.getVectorOutputNamePrefix());
        analystSetting.setValidRegion(setting.getValidRegion());
        analystSetting.setShowProgress(setting.isShowProgress());
    }

    /**
     * 加法运算，即将两个栅格数据集的数值相加，产生一个新的栅格数据集。 新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。
     * @param firstData DatasetGrid 第一个栅格数据。
     * @param secondData DatasetGrid 第二个栅格数据。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
     * @param targetDatasetName String 结果数据集名称。
     * @return DatasetGrid 通过加法运算构造出的新的栅格数据集。
     */
    public static DatasetGrid plus(DatasetGrid firstData,
                                   DatasetGrid secondData,
                                   GeoRegion userRegion,
                                   Datasource targetDatasource,
                                   String targetDatasetName)
    {
    	// Casting null to SteppedListener turns the varargs parameter into a one-element array
    	// that holds null, not a null array. The full overload receives that array.
    	return plus( firstData, secondData,userRegion, targetDatasource, targetDatasetName, (SteppedListener)null );
    }


    /**
     * 加法运算，即将两个栅格数据集的数值相加，产生一个新的栅格数据集。 新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。
     * @param firstData DatasetGrid 第一个栅格数据。
     * @param secondData DatasetGrid 第二个栅格数据。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
     * @param targetDatasetName String 结果数据集名称。
     * @param listeners SteppedListener[] 整个分析过程的进度变化信息监听器。
     * @return DatasetGrid 通过加法运算构造出的新的栅格数据集。
     */
    public static DatasetGrid plus(DatasetGrid firstData, 
    		DatasetGrid secondData, 
    		GeoRegion userRegion, 
    		Datasource targetDatasource, 
    		String targetDatasetName,
    		SteppedListener... listeners )
    {
        // Listener registration sits inside the try, so the finally removes the same listeners on
        // every exit. That covers a normal return, the early null return, and any exception from
        // the license check or validation.
        try
        {
        	// Listeners passed to this call are handed to SteppedHelper only for this call. They
        	// are separate from the class-level list that addSteppedListener maintains.
        	SteppedHelper.addListeners( listeners );
        	// The license is verified before any argument is inspected. An unlicensed call
        	// therefore fails with IllegalStateException even when its arguments are also invalid.
        	checkLicense();
            // A zero native handle is treated exactly like null. Both produce a
            // NullPointerException whose localized message is looked up with the parameter name
            // "firstOperand" under the null-argument key.
            if ((null == firstData) || (0 == InternalHandleSpatialanalyst.getHandle(firstData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("firstOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if ((null == secondData) || (0 == InternalHandleSpatialanalyst.getHandle(secondData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("secondOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // The target is chosen in this order: an explicit datasource with a live handle, then
            // the setting's output datasource, then the datasource of firstData. An explicit
            // datasource whose handle is zero is replaced, not rejected.
            if ((null == targetDatasource) || (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if((analystSetting != null) && (analystSetting.getOutputDatasource() != null))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    targetDatasource = firstData.getDatasource();
                }
            }
            // The handle is checked again because the replacement taken from the setting or from
            // firstData was not tested when it was picked. A zero handle here raises
            // IllegalArgumentException with the "object has been disposed" message.
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            
            // A null name raises IllegalArgumentException, while the null operands above raise
            // NullPointerException. Callers that catch by type must handle both.
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The prefix is prepended before the availability check, so the check and the native
            // call both use the full name. For example, prefix "tmp_" with name "sum" is checked
            // and created as "tmp_sum".
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            // If the target's dataset collection reports the name as unavailable, the call stops
            // here, before any native analyzer exists, so nothing needs releasing.
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName ))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // An explicit region always takes precedence over the setting's valid region. When
            // neither exists, 0 is passed to the native call.
            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            // Each call creates its own native analyzer and deletes it right after the operation,
            // so no analyzer state carries over from one call to the next.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            // A zero pointer means no native analyzer was created. The method then returns null
            // without throwing, and the finally still removes the listeners.
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            // Progress stays off when there is no shared setting; otherwise the setting's flag
            // decides.
            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                // Bounds and their type are sent only when a setting exists; without one the
                // native analyzer gets no bounds call. The edges go in the order left, bottom,
                // right, top, and the bounds type is passed as its value().
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // Only native handles and the prefixed name reach native code. The returned long is a
            // handle to the new grid, or zero when nothing was produced.
            long result = MathAnalystNative.jni_Plus(mathAnalystPointer,
            		InternalHandleSpatialanalyst.getHandle(firstData),
            		InternalHandleSpatialanalyst.getHandle(secondData),
            		userRegionHandle,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
					showProcess );
            // The analyzer is deleted before the result is wrapped, so the code relies on the
            // result handle staying valid without it.
            MathAnalystNative.jni_Delete(mathAnalystPointer);
            DatasetGrid targetDataset = null;
            // A zero result makes the method return null without an exception, so callers must
            // test the returned grid for null.
            if (0 != result)
            {
				// The new handle is wrapped against the resolved target and then added to that
				// datasource's dataset collection, so the collection includes the grid created on
				// the native side.
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add( targetDatasource.getDatasets(), targetDataset);
            }
			// Only the region's long handle went to native code, so this keeps the Java region
			// referenced until after the call. A valid region taken from the setting needs no such
			// step because the static field still holds it.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	// Runs on every exit path, so listeners passed to this call never receive events from
        	// later operations.
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 减法运算，即将两个栅格数据集的数值相减，产生一个新的栅格数据集。 新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。
     * @param firstData DatasetGrid 第一个栅格数据。
     * @param secondData DatasetGrid 第二个栅格数据。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
     * @param targetDatasetName 结果数据集名称。
     * @return DatasetGrid 通过减法运算构造出的新的栅格数据集。
     */
    public static DatasetGrid minus(DatasetGrid firstData, 
    		DatasetGrid secondData, 
    		GeoRegion userRegion,
    		Datasource targetDatasource,
    		String targetDatasetName)
    {
    	// Passes a one-element array holding null to the varargs overload, the same way plus does.
    	return minus(firstData, secondData, userRegion, targetDatasource, targetDatasetName,(SteppedListener)null);
    }

	/**
	 * 减法运算，即将两个栅格数据集的数值相减，产生一个新的栅格数据集。 新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。
	 * @param firstData DatasetGrid 第一个栅格数据。
	 * @param secondData DatasetGrid 第二个栅格数据。
	 * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。
	 *                   如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
	 * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
	 * @param targetDatasetName 结果数据集名称。
     * @param listeners SteppedListener[] 监听器集合
	 * @return DatasetGrid 通过减法运算构造出的新的栅格数据集。
	 */
    public static DatasetGrid minus(DatasetGrid firstData,
                                    DatasetGrid secondData,
                                    GeoRegion userRegion,
                                    Datasource targetDatasource,
                                    String targetDatasetName,
    		                        SteppedListener... listeners)
    {
        // Follows the same sequence as plus: register listeners, verify the license, validate,
        // resolve the target, create the analyzer, run, delete it, wrap the result, and remove
        // listeners in finally. Only the native operation differs.
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();
            // Null and zero-handle operands fail identically. firstData is checked before
            // secondData, so when both are missing the message names "firstOperand".
            if ((null == firstData) || (0 == InternalHandleSpatialanalyst.getHandle(firstData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("firstOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if ((null == secondData) || (0 == InternalHandleSpatialanalyst.getHandle(secondData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("secondOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // If the caller gives no live datasource and the setting has no output datasource, the
            // result goes to the datasource of firstData, never to that of secondData.
            if ((null == targetDatasource) || (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if((analystSetting != null) && (analystSetting.getOutputDatasource() != null))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    targetDatasource = firstData.getDatasource();
                }
            }
            // This catches a disposed datasource chosen by the fallback above, because the
            // fallback takes the setting's or the grid's datasource without testing it.
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The prefix from the shared setting is applied to every grid-producing call, so
            // changing it between calls changes where a later result is stored.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // The same region rule as plus applies: an explicit region is used first, then the
            // setting's valid region, else 0.
            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            // A fresh analyzer is needed on each call because bounds are set on the analyzer, not
            // passed to the operation.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // The operand order matters for subtraction: secondData's handle is passed after
            // firstData's, in the same positions plus uses.
            long result = MathAnalystNative.jni_Mius(mathAnalystPointer,
            		InternalHandleSpatialanalyst.getHandle(firstData),
            		InternalHandleSpatialanalyst.getHandle(secondData),
            		userRegionHandle,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
            		showProcess );
            MathAnalystNative.jni_Delete( mathAnalystPointer );
            DatasetGrid targetDataset = null;
            // A failed subtraction returns null rather than throwing, so the caller cannot tell it
            // apart from the null returned when no analyzer could be created.
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), targetDataset);
            }
			// Keeps the caller's region object alive until the native subtraction, which only
			// received its handle, has finished.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	// Removes exactly the listeners added at the start of this call, including the
        	// one-element array holding null that the short overload passes.
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 乘法运算，即将两个栅格数据集的数值相乘，产生新的栅格数据集。 新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。
     * @param firstData DatasetGrid 第一个栅格数据。
     * @param secondData DatasetGrid 第二个栅格数据。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
     * @param targetDatasetName 结果数据集名称。
     * @return DatasetGrid 通过乘法运算构造出的新的栅格数据集。
     */
    public static DatasetGrid multiply(DatasetGrid firstData,
                                       DatasetGrid secondData,
                                       GeoRegion userRegion,
                                       Datasource targetDatasource,
                                       String targetDatasetName)
    {
    	// Delegates with a one-element array holding null, so every multiplication goes through
    	// the full overload and its finally.
    	return multiply(firstData, secondData, userRegion, targetDatasource, targetDatasetName, (SteppedListener)null);
    }

	/**
	 * 乘法运算，即将两个栅格数据集的数值相乘，产生新的栅格数据集。 新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。
	 * @param firstData DatasetGrid 第一个栅格数据。
	 * @param secondData DatasetGrid 第二个栅格数据。
	 * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
	 * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
	 * @param targetDatasetName 结果数据集名称。
     * @param listeners SteppedListener[] 监听器集合
	 * @return DatasetGrid 通过乘法运算构造出的新的栅格数据集。
	 */
    public static DatasetGrid multiply(DatasetGrid firstData,
                                       DatasetGrid secondData,
                                       GeoRegion userRegion,
                                       Datasource targetDatasource,
                                       String targetDatasetName,
    		                           SteppedListener... listeners)
    {
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();
            // Both operands must be live grids. Unlike the expression methods, no workspace handle
            // is passed here: the operands travel as their own handles.
            if ((null == firstData) || (0 == InternalHandleSpatialanalyst.getHandle(firstData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("firstOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if ((null == secondData) || (0 == InternalHandleSpatialanalyst.getHandle(secondData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("secondOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // A datasource passed with a zero handle is silently replaced by the setting's output
            // datasource or by firstData's datasource before the disposed check below runs.
            if ((null == targetDatasource) || (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if((analystSetting != null) && (analystSetting.getOutputDatasource() != null))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    targetDatasource = firstData.getDatasource();
                }
            }
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The concatenation has no separator, so prefix "run1" with name "prod" becomes
            // "run1prod".
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            // Everything above runs before native allocation, so an argument error never leaves a
            // native analyzer behind.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // Progress reporting follows showProcess, which is true only when a setting exists and
            // its show-progress flag is on.
            long result = MathAnalystNative.jni_Multiply(mathAnalystPointer,
            		InternalHandleSpatialanalyst.getHandle(firstData),
            		InternalHandleSpatialanalyst.getHandle(secondData),
            		userRegionHandle,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
            		showProcess );
            MathAnalystNative.jni_Delete( mathAnalystPointer );
            DatasetGrid targetDataset = null;
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add( targetDatasource.getDatasets(), targetDataset);
            }
			// Called only after the native call has returned, so the region cannot be released
			// while the multiplication still uses its handle.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 除法运算，即将两个栅格数据集的数值相除，产生新的栅格数据集，新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，
     * 则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。也就是a、b两个数据集做除法，如果有一个是0或者null，那么除法结果是错误值，
     * 功能上就是输出结果和a对应位置相同，结果数据集分辨率和范围由GridAnalystSetting确定。
     * @param firstData DatasetGrid 第一个栅格数据。
     * @param secondData DatasetGrid 第二个栅格数据。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
     * @param targetDatasetName 结果数据集名称。
     * @return DatasetGrid 通过除法运算构造出的新的栅格数据集。
     */
    public static DatasetGrid divide(DatasetGrid firstData,
                                     DatasetGrid secondData,
                                     GeoRegion userRegion,
                                     Datasource targetDatasource,
                                     String targetDatasetName)
    {
    	// Supplies a one-element array holding null as the listener argument, the same as the
    	// other two-grid wrappers.
    	return divide( firstData, secondData, userRegion, targetDatasource, targetDatasetName, (SteppedListener)null );
    }

    /**
     * 除法运算，即将两个栅格数据集的数值相除，产生新的栅格数据集，新数据集的分辨率由分析环境中的网格大小类型来决定，如果网格大小类型是以最大或者最小类型，
     * 则新数据集的分辨率由输入数据集的分辨率中决定，否则由网格大小中决定。也就是a、b两个数据集做除法，如果有一个是0或者null，那么除法结果是错误值，
     * 功能上就是输出结果和a对应位置相同，结果数据集分辨率和范围由GridAnalystSetting确定。
     * @param firstData DatasetGrid 第一个栅格数据。
     * @param secondData DatasetGrid 第二个栅格数据。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。如果未设定数据源则系统默认存储到第一个栅格数据集所在的数据源。默认是空。
     * @param targetDatasetName 结果数据集名称。
     * @param listeners SteppedListener[] 整个分析过程的进度变化信息监听器。 
     * @return DatasetGrid 通过除法运算构造出的新的栅格数据集。
     */
    public static DatasetGrid divide(DatasetGrid firstData, 
    		DatasetGrid secondData, 
    		GeoRegion userRegion, 
    		Datasource targetDatasource, 
    		String targetDatasetName,
    		SteppedListener... listeners )
    {
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();
            // firstData is the dividend and secondData the divisor, in the order passed to
            // jni_Divide below.
            if ((null == firstData) || (0 == InternalHandleSpatialanalyst.getHandle(firstData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("firstOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            if ((null == secondData) || (0 == InternalHandleSpatialanalyst.getHandle(secondData)))
            {
                String message = InternalResourceSpatialanalyst.loadString("secondOperand",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // When no live target is given, the result lands in the setting's output datasource if
            // one is set, otherwise beside the dividend grid.
            if ((null == targetDatasource) || (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if((analystSetting != null) && (analystSetting.getOutputDatasource() != null))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    targetDatasource = firstData.getDatasource();
                }
            }
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // As in the other operations, the prefix is added before the availability check, so an
            // unprefixed name that is free can still be refused when its prefixed form is taken.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName  ;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName ))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            // Returns null with no exception when the analyzer cannot be created. Listeners are
            // still removed in finally.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // Per-cell treatment of zero or empty divisors happens on the native side; this Java
            // code passes only the handles, the region handle, the name and the progress flag.
            long result = MathAnalystNative.jni_Divide(mathAnalystPointer,
            		InternalHandleSpatialanalyst.getHandle(firstData),
            		InternalHandleSpatialanalyst.getHandle(secondData),
            		userRegionHandle,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
            		showProcess );
            MathAnalystNative.jni_Delete( mathAnalystPointer );
            DatasetGrid targetDataset = null;
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add( targetDatasource.getDatasets(), targetDataset);
            }
			// The explicit region is kept reachable until the native division is done. When
			// userRegion is null, nothing needs keeping alive here.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 用于对栅格数据集进行数学运算，支持alegbra表达式以及Miax表达式。
     * 支持的运算符：加（+）、减（-）、乘（*）、除（/）、And逻辑运算（and）、Or逻辑运算（or）、Xor逻辑运算（xor）、Not逻辑运算（not）、条件运算（?:）、空值运算（$）。
     * 支持的函数（注意：参数必须是常数或者是数字类型的栅格数据集）：
     * sqrt（AlgebraExpression）：返回开方操作；
     * pow（AlgebraExpression，AlgebraExpression）：返回乘方操作表达式1 ^ 表达式2；
     * log（AlgebraExpression）：返回自然对数；
     * log10（AlgebraExpression）：返回以10为底的对数；
     * exp（AlgebraExpression）：返回自然指数e为底；
     * abs（AlgebraExpression）：返回绝对值；
     * max（AlgebraExpression，AlgebraExpression）：返回最大值；
     * min（AlgebraExpression，AlgebraExpression）：返回最小值；
     * tan（AlgebraExpression）：返回正切值；
     * tanh（AlgebraExpression）：返回双曲正切值；
     * ceil（AlgebraExpression）：返回最小整数；
     * floor（AlgebraExpression）：返回最大整数；
     * atan（AlgebraExpression）：返回正切角度；
     * cos（AlgebraExpression）：返回余弦值；
     * cosh（AlgebraExpression）：返回双曲余弦值；
     * sin（AlgebraExpression）：返回正弦值；
     * asin（AlgebraExpression）：返回正弦角度；
     * sinh（AlgebraExpression）：返回双曲正弦值。
     * @param expression String 传入的表达式。
     * @param userRegion GeoRegion 限制区域范围。
     * @param pixelFormat PixelFormat 计算结果栅格的存储类型。
     * @param isZip boolean 若为特殊表达式，是否考虑其中NoValue的存在。为true时，NoValue用附近邻域值代替，否则保留NoValue。
     * @param isIgnoreNoValue boolean 若为特殊表达式，是否保留UGC栅格中NoValue的值。为true时，NoValue置为0，否则与表达式式中的NoValue一致。
     * @param targetDatasource Datasource 结果数据所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @return DatasetGrid 通过数学运算构造出的新的栅格数据集。
     */
    public static DatasetGrid execute(String expression,
                                      GeoRegion userRegion, 
                                      PixelFormat pixelFormat, 
                                      boolean isZip, 
                                      boolean isIgnoreNoValue, 
                                      Datasource targetDatasource, 
                                      String targetDatasetName)
    {
    	// The listener argument becomes a one-element array holding null, which the full overload
    	// registers and later removes.
    	return execute( expression, userRegion, pixelFormat, isZip, isIgnoreNoValue, targetDatasource, targetDatasetName, (SteppedListener)null );
    }

    /**
     * 用于对栅格数据集进行数学运算，支持alegbra表达式以及Miax表达式。
     * 支持的运算符：加（+）、减（-）、乘（*）、除（/）、And逻辑运算（and）、Or逻辑运算（or）、Xor逻辑运算（xor）、Not逻辑运算（not）、条件运算（?:）、空值运算（$）。
     * 支持的函数（注意：参数必须是常数或者是数字类型的栅格数据集）：
     * sqrt（AlgebraExpression）：返回开方操作；
     * pow（AlgebraExpression，AlgebraExpression）：返回乘方操作表达式1 ^ 表达式2；
     * log（AlgebraExpression）：返回自然对数；
     * log10（AlgebraExpression）：返回以10为底的对数；
     * exp（AlgebraExpression）：返回自然指数e为底；
     * abs（AlgebraExpression）：返回绝对值；
     * max（AlgebraExpression，AlgebraExpression）：返回最大值；
     * min（AlgebraExpression，AlgebraExpression）：返回最小值；
     * tan（AlgebraExpression）：返回正切值；
     * tanh（AlgebraExpression）：返回双曲正切值；
     * ceil（AlgebraExpression）：返回最小整数；
     * floor（AlgebraExpression）：返回最大整数；
     * atan（AlgebraExpression）：返回正切角度；
     * cos（AlgebraExpression）：返回余弦值；
     * cosh（AlgebraExpression）：返回双曲余弦值；
     * sin（AlgebraExpression）：返回正弦值；
     * asin（AlgebraExpression）：返回正弦角度；
     * sinh（AlgebraExpression）：返回双曲正弦值。
     * @param expression String 传入的表达式。
     * @param userRegion GeoRegion 限制区域范围。
     * @param pixelFormat PixelFormat 计算结果栅格的存储类型。
     * @param isZip boolean 若为特殊表达式，是否考虑其中NoValue的存在。为true时，NoValue用附近邻域值代替，否则保留NoValue。
     * @param isIgnoreNoValue boolean 若为特殊表达式，是否保留UGC栅格中NoValue的值。为true时，NoValue置为0，否则与表达式式中的NoValue一致。
     * @param targetDatasource Datasource 结果数据所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @param listeners SteppedListener 监听器集合
     * @return DatasetGrid 通过数学运算构造出的新的栅格数据集。
     */
    public static DatasetGrid execute( String expression,
    		GeoRegion userRegion, 
    		PixelFormat pixelFormat, 
    		boolean isZip, 
    		boolean isIgnoreNoValue, 
    		Datasource targetDatasource, 
    		String targetDatasetName, 
    		SteppedListener... listeners )
    {
        // Grid operands are named inside the expression string instead of being passed as
        // datasets, so the only dataset arguments this overload validates are the target and the
        // optional region.
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();
            // A null string and an empty string are both rejected with NullPointerException under
            // the "expression" key. A string of spaces passes this check.
            if (null == expression || 0 == expression.length())
            {
                String message = InternalResourceSpatialanalyst.loadString("expression",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // There is no input grid to fall back on, so without a live explicit datasource the
            // setting's output datasource is required. If neither exists, IllegalArgumentException
            // is thrown under the null-argument key.
            if ((null == targetDatasource) ||
                (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if ((null != analystSetting) && (null != analystSetting.getOutputDatasource()))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                    		"Global_ArgumentNull",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(message);
                }
            }
            // The setting's output datasource can still have a zero handle, and this check rejects
            // it as disposed.
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The prefix from the setting applies here just as in the arithmetic methods, before
            // the availability test.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName ))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // The region chosen here limits the whole expression: an explicit argument takes
            // precedence, otherwise the setting's valid region is used, otherwise 0 is passed.
            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            // Native allocation happens only after every argument passed validation.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            // Progress is on only when a setting exists and its flag is set; passing listeners
            // alone does not switch it on in this overload.
            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // The target datasource's workspace handle is the only context given to the native
            // side besides the expression string. pixelFormat is converted by
            // InternalEnum.getUGCValue to the value the native call expects.
            long result = MathAnalystNative.jni_Execute(mathAnalystPointer,
            		expression,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource.getWorkspace()),
            		userRegionHandle,
            		InternalEnum.getUGCValue(pixelFormat),
            		isZip,
            		isIgnoreNoValue,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
					showProcess );
            // The analyzer is released before the result is inspected, as in the arithmetic
            // operations.
            MathAnalystNative.jni_Delete( mathAnalystPointer );
            DatasetGrid targetDataset = null;
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add( targetDatasource.getDatasets(), targetDataset);
            }
			// Keeps the caller's region referenced until after the native evaluation.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	// Listeners registered at the top of this call are removed whatever happened in
        	// between.
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 用于对栅格数据集进行数学运算，支持alegbra表达式以及Miax表达式。
     * 支持的运算符：加（+）、减（-）、乘（*）、除（/）、And逻辑运算（and）、Or逻辑运算（or）、Xor逻辑运算（xor）、Not逻辑运算（not）、条件运算（?:）、空值运算（$）。
     * 支持的函数（注意：参数必须是常数或者是数字类型的栅格数据集）：
     * sqrt（AlgebraExpression）：返回开方操作；
     * pow（AlgebraExpression，AlgebraExpression）：返回乘方操作表达式1 ^ 表达式2；
     * log（AlgebraExpression）：返回自然对数；
     * log10（AlgebraExpression）：返回以10为底的对数；
     * exp（AlgebraExpression）：返回自然指数e为底；
     * abs（AlgebraExpression）：返回绝对值；
     * max（AlgebraExpression，AlgebraExpression）：返回最大值；
     * min（AlgebraExpression，
     * AlgebraExpression）：返回最小值；
     * tan（AlgebraExpression）：返回正切值；
     * tanh（AlgebraExpression）：返回双曲正切值；
     * ceil（AlgebraExpression）：返回最小整数；
     * floor（AlgebraExpression）：返回最大整数；
     * atan（AlgebraExpression）：返回正切角度；
     * cos（AlgebraExpression）：返回余弦值；
     * cosh（AlgebraExpression）：返回双曲余弦值；
     * sin（AlgebraExpression）：返回正弦值；
     * asin（AlgebraExpression）：返回正弦角度；
     * sinh（AlgebraExpression）：返回双曲正弦值。
     * @param expression String 传入的表达式。
     * @param userRegion GeoRegion 限制区域范围。
     * @param pixelFormat PixelFormat 计算结果栅格的存储类型。
     * @param isZip boolean 若为特殊表达式，是否考虑其中NoValue的存在。为true时，NoValue用附近邻域值代替，否则保留NoValue。
     * @param isIgnoreNoValue boolean 若为特殊表达式，是否保留UGC栅格中NoValue的值。为true时，NoValue置为0，否则与表达式式中的NoValue一致。
     * @param sourceDatasources Datasource[] 传入的所有参与数学运算的数据源集合。
     * @param targetDatasource Datasource 结果数据所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @return DatasetGrid 通过数学运算构造出的新的栅格数据集。
     */
    public static DatasetGrid execute(String expression,
                                      GeoRegion userRegion, 
                                      PixelFormat pixelFormat, 
                                      boolean isZip, 
                                      boolean isIgnoreNoValue, 
                                      Datasource sourceDatasources[], 
                                      Datasource targetDatasource, 
                                      String targetDatasetName )
    {
    	// Delegates to the source-datasource overload and passes a one-element array holding null
    	// as the listener argument; that array matters for the progress decision there.
    	return execute( expression, userRegion, pixelFormat, isZip, isIgnoreNoValue, sourceDatasources, targetDatasource, targetDatasetName, (SteppedListener)null );
    }

    /**
     * 用于对栅格数据集进行数学运算，支持alegbra表达式以及Miax表达式。
     * 支持的运算符：加（+）、减（-）、乘（*）、除（/）、And逻辑运算（and）、Or逻辑运算（or）、Xor逻辑运算（xor）、Not逻辑运算（not）、条件运算（?:）、空值运算（$）。
     * 支持的函数（注意：参数必须是常数或者是数字类型的栅格数据集）：
     * sqrt（AlgebraExpression）：返回开方操作；
     * pow（AlgebraExpression，AlgebraExpression）：返回乘方操作表达式1 ^ 表达式2；
     * log（AlgebraExpression）：返回自然对数；
     * log10（AlgebraExpression）：返回以10为底的对数；
     * exp（AlgebraExpression）：返回自然指数e为底；
     * abs（AlgebraExpression）：返回绝对值；
     * max（AlgebraExpression，AlgebraExpression）：返回最大值；
     * min（AlgebraExpression，AlgebraExpression）：返回最小值；
     * tan（AlgebraExpression）：返回正切值；
     * tanh（AlgebraExpression）：返回双曲正切值；
     * ceil（AlgebraExpression）：返回最小整数；
     * floor（AlgebraExpression）：返回最大整数；
     * atan（AlgebraExpression）：返回正切角度；
     * cos（AlgebraExpression）：返回余弦值；
     * cosh（AlgebraExpression）：返回双曲余弦值；
     * sin（AlgebraExpression）：返回正弦值；
     * asin（AlgebraExpression）：返回正弦角度；
     * sinh（AlgebraExpression）：返回双曲正弦值。
     * @param expression String 传入的表达式。
     * @param userRegion GeoRegion 限制区域范围。
     * @param pixelFormat PixelFormat 计算结果栅格的存储类型。
     * @param is_zip boolean 若为特殊表达式，是否考虑其中NoValue的存在。为true时，NoValue用附近邻域值代替，否则保留NoValue。
     * @param is_ignoreNoValue boolean 若为特殊表达式，是否保留UGC栅格中NoValue的值。为true时，NoValue置为0，否则与表达式式中的NoValue一致。
     * @param sourceDatasources Datasource[] 传入的所有参与数学运算的数据源集合。
     * @param targetDatasource Datasource 结果数据所存放的数据源。
     * @param datasetName String 结果数据集名称名称。
     * @param listeners SteppedListener 监听器集合
     * @return DatasetGrid 通过数学运算构造出的新的栅格数据集。
     */
    public static DatasetGrid execute(String expression,
    		GeoRegion userRegion, 
    		PixelFormat pixelFormat, 
    		boolean is_zip, 
    		boolean is_ignoreNoValue, 
    		Datasource sourceDatasources[], 
    		Datasource targetDatasource, 
    		String datasetName, 
    		SteppedListener... listeners)
    {
        // Instead of a workspace handle, the native call receives an array of handles to every
        // source datasource that the expression may read from.
        try
        {
        	SteppedHelper.addListeners( listeners );
            // Empty and null expressions are rejected the same way as in the workspace-based
            // execute.
            if (null == expression || 0 == expression.length())
            {
                String message = InternalResourceSpatialanalyst.loadString("expression",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // The target must come from the argument or from the setting's output datasource; none
            // of the source datasources is used as a fallback.
            if ((null == targetDatasource) ||
                (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if ((null != analystSetting) && (null != analystSetting.getOutputDatasource()))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                    		"Global_ArgumentNull",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(message);
                }
            }
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // Each source must be non-null with a live handle. The message key carries the index,
            // so a bad third entry is reported as "sourceDatasources[2]". An empty array passes
            // this loop.
            int length = sourceDatasources.length;
            for (int index = 0; index < length; index++)
            {
                if ( null == sourceDatasources[index] || 0 == InternalHandleSpatialanalyst.getHandle(sourceDatasources[index]) )
                {
                    String message = InternalResourceSpatialanalyst.loadString("sourceDatasources[" + index + "]",
                    		"Global_ArgumentNull",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(message);
                }
            }

            // Handles are gathered only after all sources have passed, so the array sent to native
            // code never contains a zero handle from a null or disposed entry.
            long[] sourceHandles = new long[length];
            for (int index = 0; index < length; index++)
            {
                sourceHandles[index] = InternalHandleSpatialanalyst.getHandle(sourceDatasources[index]);
            }
            // The name parameter is checked with the "targetDatasetName" key to match the other
            // overloads.
            if (null == datasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The prefix joins the name before the availability check in the target datasource;
            // the sources are not checked.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	datasetName = analystSetting.getGridOutputNamePrefix() + datasetName;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName(datasetName))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // An explicit region takes precedence, then the setting's valid region; otherwise 0 is
            // passed.
            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            // Starts true, unlike the other operations, and only the setting or the listener test
            // below can turn it off. The short overload passes a one-element array holding null,
            // whose length is 1, so that test does not clear the flag. With no setting, progress
            // then stays on for that overload.
            boolean showProcess = true;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }
			// progress is only reported when listeners are passed in
			if (listeners == null || listeners.length == 0) {
				// Also applies when the setting asked for progress, so an empty or null listener
				// array always disables reporting here.
				showProcess = false;
			}

            // The source handles array is passed in the same order as sourceDatasources.
            // pixelFormat is converted by InternalEnum.getUGCValue, as in the workspace-based
            // execute.
            long result = MathAnalystNative.jni_GPExecute(mathAnalystPointer,
					expression,
					userRegionHandle,
					InternalEnum.getUGCValue(pixelFormat),
					is_zip,
					is_ignoreNoValue,
					sourceHandles,
					InternalHandleSpatialanalyst.getHandle(targetDatasource),
					datasetName,
					showProcess);
            MathAnalystNative.jni_Delete( mathAnalystPointer );
            DatasetGrid targetDataset = null;
            // A zero result gives null back to the caller. A non-zero one is wrapped and added to
            // the target's dataset collection.
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add( targetDatasource.getDatasets(), targetDataset);
            }
			// The caller's region stays reachable until after the native call, which only received
			// its handle.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	SteppedHelper.removeListeners( listeners );
        }
    }


    /**
     * 数学函数运算，返回值为整型的栅格数据集。
     * @param data DatasetGrid 需要进行数学函数运算的栅格数据集。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @return DatasetGrid 经数学函数运算构造实现的返回值为整型的栅格数据集。
     */
    public static DatasetGrid toInt(DatasetGrid data, 
    		GeoRegion userRegion, 
    		Datasource targetDatasource,
    		String targetDatasetName)
    {
    	// Forwards with a one-element array holding null so that the integer conversion always
    	// runs through the overload that handles listeners.
    	return toInt( data, userRegion, targetDatasource, targetDatasetName, (SteppedListener)null );
    }

    /**
     * 数学函数运算，返回值为整型的栅格数据集。
     * @param data DatasetGrid 需要进行数学函数运算的栅格数据集。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @param listeners SteppedListener[] 整个分析过程的进度变化信息监听器。
     * @return DatasetGrid 经数学函数运算构造实现的返回值为整型的栅格数据集。
     */
    public static DatasetGrid toInt(DatasetGrid data, 
    		GeoRegion userRegion, 
    		Datasource targetDatasource,
    		String targetDatasetName, 
    		SteppedListener... listeners)
    {
        // Same single-grid path as toFloat. Only the native call, jni_Int, differs between the
        // two.
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();
            // A single source grid is validated under the "sourceDataset" key. Null and a zero
            // handle both raise NullPointerException.
            if ((null == data) || (0 == InternalHandleSpatialanalyst.getHandle(data)))
            {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // Without a live explicit target, the setting's output datasource is used, and failing
            // that the source grid's own datasource.
            if ((null == targetDatasource) || (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if((analystSetting != null) && (analystSetting.getOutputDatasource() != null))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    targetDatasource = data.getDatasource();
                }
            }

            // A zero handle on the resolved target raises IllegalArgumentException, even when it
            // came from the fallback.
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The setting's prefix is applied here as well, so the stored name can differ from the
            // name the caller passed.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName ;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName( targetDatasetName ) )
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // Region precedence matches the two-grid operations: an explicit region, then the
            // setting's valid region, then 0.
            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            // An allocation failure returns null quietly, with no exception.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // Only the one source grid's handle is passed. Bounds, when a setting exists, were
            // already applied to the analyzer above.
            long result = MathAnalystNative.jni_Int(mathAnalystPointer,
            		InternalHandleSpatialanalyst.getHandle(data),
            		userRegionHandle,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
            		showProcess );
            MathAnalystNative.jni_Delete(mathAnalystPointer);
            DatasetGrid targetDataset = null;
            // A zero handle from the native call means no grid was created, and the method returns
            // null.
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), targetDataset);
            }
			// Keeps the region referenced until the native conversion has used its handle.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 数学函数运算，返回值为浮点型的栅格数据集。
     * @param data DatasetGrid 需要进行数学函数运算的栅格数据集。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @return DatasetGrid 经数学函数运算构造实现的返回值为浮点型的栅格数据集。
     */
    public static DatasetGrid toFloat(DatasetGrid data, 
    		GeoRegion userRegion, 
    		Datasource targetDatasource,
    		String targetDatasetName)
    {
    	// Passes a one-element array holding null as listeners, the same as toInt's short
    	// overload.
    	return toFloat( data, userRegion, targetDatasource, targetDatasetName,  (SteppedListener)null );
    }

    /**
     * 数学函数运算，返回值为浮点型的栅格数据集。
     * @param data DatasetGrid 需要进行数学函数运算的栅格数据集。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @param listeners SteppedListener[] 整个分析过程的进度变化信息监听器。 
     * @return DatasetGrid 经数学函数运算构造实现的返回值为浮点型的栅格数据集。
     */
    public static DatasetGrid toFloat(DatasetGrid data,
                                      GeoRegion userRegion,
                                      Datasource targetDatasource,
                                      String targetDatasetName, 
                                      SteppedListener... listeners )
    {
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();
            // Validation matches toInt: one grid, with null and a zero handle treated the same.
            if ((null == data) || (0 == InternalHandleSpatialanalyst.getHandle(data)))
            {
                String message = InternalResourceSpatialanalyst.loadString("sourceDataset",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }
            // When no live datasource is given and the setting names none, the float result is
            // written next to the source grid.
            if ((null == targetDatasource) || (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if((analystSetting != null) && (analystSetting.getOutputDatasource() != null))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    targetDatasource = data.getDatasource();
                }
            }
            // Rejects a disposed target, including one picked by the fallback above.
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The prefix is taken from the shared setting at call time, so a change made through
            // getAnalystSetting takes effect here at once.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName ;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName( targetDatasetName ))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // The region is resolved with the same precedence as the other operations.
            long userRegionHandle = 0;
            if (userRegion != null)
            {
            	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
            }
            else if ((analystSetting != null) && (analystSetting.getValidRegion() != null))
            {
                userRegionHandle = InternalHandleSpatialanalyst.getHandle(analystSetting.getValidRegion());
            }
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // The only difference from toInt is this native call, jni_Float.
            long result = MathAnalystNative.jni_Float(mathAnalystPointer,
            		InternalHandleSpatialanalyst.getHandle(data),
            		userRegionHandle,
            		InternalHandleSpatialanalyst.getHandle(targetDatasource),
            		targetDatasetName,
					showProcess );
            MathAnalystNative.jni_Delete(mathAnalystPointer);
            DatasetGrid targetDataset = null;
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), targetDataset);
            }
			// The region object stays referenced until the native call is done.
			InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
			return targetDataset;
        }
        finally
        {
        	// Per-call listeners are dropped on every exit path.
        	SteppedHelper.removeListeners(listeners);
        }
    }


    /**
     * 通过XML配置文件实现栅格数据集的数学运算和构造。
     * @param xmlPath String Xml配置文件路径。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @return DatasetGrid 通过XML型的配置文件构造出的栅格数据集。
     */
    public static DatasetGrid executeFromXML(String xmlPath, 
    		Datasource targetDatasource, 
    		String targetDatasetName)
    {
    	// Forwards with a one-element array holding null as listeners.
    	return executeFromXML( xmlPath, targetDatasource, targetDatasetName, (SteppedListener)null );
    }

    /**
     * 通过XML配置文件实现栅格数据集的数学运算和构造。
     * @param xmlPath String Xml配置文件路径。
     * @param targetDatasource Datasource 结果数据集所存放的数据源。
     * @param targetDatasetName String 结果数据集名称名称。
     * @param listeners SteppedListener[] 整个分析过程的进度变化信息监听器。 
     * @return DatasetGrid 通过XML型的配置文件构造出的栅格数据集。
     */
    public static DatasetGrid executeFromXML(String xmlPath,
                                             Datasource targetDatasource,
                                             String targetDatasetName,
                                             SteppedListener... listeners )
    {
        // Grid operands and region come from the XML file, so this method validates only the path,
        // the target and the name.
        try
        {
        	SteppedHelper.addListeners( listeners );
        	checkLicense();

            // A null or empty path is rejected with NullPointerException under the "xmlFileName"
            // key; whether the file exists is left to the native call.
            if (null == xmlPath || 0 == xmlPath.length())
            {
                String message = InternalResourceSpatialanalyst.loadString("xmlFileName",
                		"Global_ArgumentNull",
                        "spatialanalyst_resources");
                throw new NullPointerException(message);
            }

            // As in the expression methods, there is no source grid to fall back on: an explicit
            // live target or the setting's output datasource is required.
            if ((null == targetDatasource) ||
                (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource)))
            {
                if (null != analystSetting && (null != analystSetting.getOutputDatasource()))
                {
                    targetDatasource = analystSetting.getOutputDatasource();
                }
                else
                {
                    String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                    		"Global_ArgumentNull",
                            "spatialanalyst_resources");
                    throw new IllegalArgumentException(message);
                }
            }
            // A disposed target, whether passed or taken from the setting, is rejected here.
            if (0 == InternalHandleSpatialanalyst.getHandle(targetDatasource))
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasource",
                		"Global_ArgumentObjectHasBeenDisposed",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }
            if (null == targetDatasetName)
            {
            	String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
            			"Global_ArgumentNull",
            			"spatialanalyst_resources");
            	throw new IllegalArgumentException(message);
            }

            // The setting's prefix is prepended to the name before its availability is checked.
            if ((null != analystSetting) && (null != analystSetting.getGridOutputNamePrefix()))
            {
            	targetDatasetName = analystSetting.getGridOutputNamePrefix() + targetDatasetName ;
            }
            if (!targetDatasource.getDatasets().isAvailableDatasetName( targetDatasetName) )
            {
                String message = InternalResourceSpatialanalyst.loadString("targetDatasetName",
                		"GlobalDatasetNameInvalid",
                        "spatialanalyst_resources");
                throw new IllegalArgumentException(message);
            }

            // No region handle is resolved for this operation, so the setting's valid region is
            // not used, and nothing needs keeping alive after the native call.
            long mathAnalystPointer = MathAnalystNative.jni_New();
            if (0 == mathAnalystPointer)
            {
            	return null;
            }

            // Bounds from the setting are still applied to the analyzer, even though everything
            // else comes from the file.
            boolean showProcess = false;
            if (null != analystSetting)
            {
                showProcess = analystSetting.isShowProgress();
                Rectangle2D bounds = analystSetting.getBounds();
                MathAnalystNative.jni_SetTargetBounds(mathAnalystPointer,
                		analystSetting.getBoundsType().value(),
                		bounds.getLeft(),
                		bounds.getBottom(),
                		bounds.getRight(),
                		bounds.getTop());
            }

            // The workspace handle is passed alongside the target, as in the workspace-based
            // execute, together with the XML path as given.
            long result = MathAnalystNative.jni_ExecuteFromXML(mathAnalystPointer,
                                                               xmlPath,
                                                               InternalHandleSpatialanalyst.getHandle(targetDatasource.getWorkspace()),
                                                               InternalHandleSpatialanalyst.getHandle(targetDatasource),
                                                               targetDatasetName,
															   showProcess );
            MathAnalystNative.jni_Delete(mathAnalystPointer);
            DatasetGrid targetDataset = null;
            // A zero result returns null; otherwise the grid is wrapped and added to the target's
            // dataset collection.
            if (0 != result)
            {
				targetDataset = InternalDatasetGrid.createInstance(result,
						targetDatasource);
                InternalDatasets.add(targetDatasource.getDatasets(), targetDataset);
            }
			// No region object was handed to native code, so no reachability step is needed before
			// returning.
			return targetDataset;
        }
        finally
        {
        	SteppedHelper.removeListeners( listeners );
        }
    }

    /**
     * 将数学运算表达式及其参数写入XML文件。
     * @param xmlPath String 存放xml文件的路径。
     * @param expression String 需要进行数学运算的表达式。
     * @param userRegion GeoRegion 限制区域范围，未设置则系统自动获取输入栅格数据集交集区域范围。如果多边形的部分边界超出了两个栅格数据集的交集范围，则超出的部分无效。
     * @param pixelFormat PixelFormat 存储类型。
     * @param isZip boolean 若为特殊表达式，是否考虑其中NoValue的存在。为true时，NoValue用附近邻域值代替，否则保留NoValue。
     * @param isIgnoreNoValue boolean 若为特殊表达式，是否保留UGC栅格中NoValue的值。为true时，NoValue置为0，否则与表达式式中的NoValue一致。
     * @return boolean 是否成功写入XML文件。
     */
    public static boolean toXMLFile(String xmlPath, 
    		String expression, 
    		GeoRegion userRegion,
            PixelFormat pixelFormat, 
            boolean isZip, 
            boolean isIgnoreNoValue)
    {
        // No license check, listener registration or shared setting is involved here: this method
        // only validates two strings and passes them to native code.
        if (null == xmlPath || 0 == xmlPath.length())
        {
            String message = InternalResourceSpatialanalyst.loadString("xmlFileName", "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new NullPointerException(message);
        }
        // The expression must be non-null and non-empty; its syntax is not checked in Java.
        if (null == expression || 0 == expression.length())
        {
            String message = InternalResourceSpatialanalyst.loadString("expression",
                    "Global_ArgumentNull",
                    "spatialanalyst_resources");
            throw new NullPointerException(message);
        }

        // Only an explicit region is written to the file; the setting's valid region is ignored,
        // and a null region passes 0.
        long userRegionHandle = 0;
        if (userRegion != null)
        {
        	userRegionHandle = InternalHandleSpatialanalyst.getHandle(userRegion);
        }
        // Returns the native call's success flag. A failed write gives false, not an exception.
        boolean boResult = MathAnalystNative.jni_ToXMLFile( xmlPath,
        		expression,
        		userRegionHandle,
        		InternalEnum.getUGCValue(pixelFormat),
        		isZip,
        		isIgnoreNoValue );
		// Keeps the caller's region reachable until the native write has used its handle.
		InternalHandleDisposable.makeSureNativeObjectLive(userRegion);
		return boResult;
    }
    
    /**
     * Progress callback that takes a percentage, the remaining time, a title and a message. It
     * builds a SteppedEvent tagged "MathAnalyst", with a fresh Object as its source, and fires it
     * to the class-level listeners registered through addSteppedListener. Listeners passed to a
     * single call are handled by SteppedHelper, not by this list. After all listeners have run,
     * the event's cancel flag is written back through handle, so any listener setting cancel is
     * enough to request cancellation. A cancel already set there stays set.
     */
    static void steppedCallBack(int percent, long remainTime, String title, String message, long handle)
	{
		boolean cancelled = InternalToolkitSpatialAnalyst.getHandleBooleanValue( handle );
		Object object = new Object();
		SteppedEvent e = new SteppedEvent( object, percent, remainTime, title, message, "MathAnalyst" );
		SteppedHelper.fire( MathAnalyst.steppedListeners, e );
		InternalToolkitSpatialAnalyst.setHandleBooleanValue( handle, cancelled || e.getCancel() );
	}
    
    /**
	 * 添加进度事件监听器。
	 * @param listener SteppedListener 进度事件监听器。
	 */
	public synchronized static void addSteppedListener(SteppedListener listener)
	{
		// The list is created on first registration. Because of the contains check, adding the
		// same listener twice registers it once, so it is fired once per event. The static
		// synchronized modifier locks on the class.
		if (MathAnalyst.steppedListeners == null)
			MathAnalyst.steppedListeners = new Vector();
		if (!MathAnalyst.steppedListeners.contains(listener))
		{
			MathAnalyst.steppedListeners.add(listener);
		}
	}

	/**
	 * 移除进度事件监听器。
	 * @param listener SteppedListener 进度事件监听器。
	 */
	public synchronized static void removeSteppedListener(SteppedListener listener)
	{
		// Removing a listener that was never added, or calling before any registration, does
		// nothing. The list stays allocated even when it becomes empty.
		if (MathAnalyst.steppedListeners != null
				&& MathAnalyst.steppedListeners.contains(listener))
		{
			MathAnalyst.steppedListeners.remove(listener);
		}
	}

	/**
	 * 触发进度事件。
	 * @param evt SteppedEvent 进度事件对象。
	 */
	protected static void fireStepped(SteppedEvent evt)
	{
		// Listeners run in registration order on the calling thread. A listener that throws stops
		// the remaining ones from being called.
		if(MathAnalyst.steppedListeners != null)
		{
			Vector listeners = MathAnalyst.steppedListeners;
			SteppedListener listener;
			int size = listeners.size();
			for (int i = 0; i < size; i++)
			{
				listener = (SteppedListener) listeners.elementAt(i);
				listener.stepped(evt);
			}
		}
	}

    private static void checkLicense()
    {
        int temp = -1;
        // verify runs while holding the license object's monitor, so concurrent operations perform
        // the check one at a time.
        synchronized(license)
        {
            temp = license.verify();
        }

        // Any non-zero code counts as a failure. Its text comes from License.getErrorMessage and
        // is thrown as IllegalStateException, leaving the caller's finally block to remove
        // listeners.
        if (temp != 0)
        {
            String errorMessage = License.getErrorMessage(temp);
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Shared by every operation and every thread. Each operation reads it directly at several
     * points instead of copying it once, and setAnalystSetting refills it in place rather than
     * replacing it, except when given null.
     */
    private static GridAnalystSetting analystSetting;

    /*product license*/
    private static License license;
}
