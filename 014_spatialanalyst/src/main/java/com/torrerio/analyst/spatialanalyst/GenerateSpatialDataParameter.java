package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

import java.util.ArrayList;

/**
 * <p>
 * 利用线文件、几何Measure字段生成线对象事件参数类。
 * </p>
 */
public class GenerateSpatialDataParameter {
    /**
     * The event and measure field names are left null by the constructors, and tolerance and the
     * flags start at the Java defaults of 0.0 and false.
     */
    private DatasetVector referenceLineM;
    private DatasetVector eventTable;
    private String routeIDField;
    private String measureOffsetField;
    private String measureField;
    private String measureStartField;
    private String measureEndField;
    private String errorInfoField;
    private double tolerance;
    private boolean isRetainFields;
    private boolean isRecordEvents;
    private boolean isSplitEvents;
    private Datasource outputDatasource;
    private String outputDatasetName;
    private String eventRouteIDField;
    /**
     * This is a raw list that holds only the Strings added by setRetainedFields. Every constructor
     * creates it, so it is never null.
     */
    private ArrayList retainedFields;

    /**
     * <p>
     * 构造函数。
     * </p>
     */
    public GenerateSpatialDataParameter() {
        // The explicit nulls match the field defaults. The list is the one field that must be
        // created here, or getRetainedFields would throw.
        referenceLineM = null;
        eventTable = null;
        routeIDField = null;
        measureOffsetField = null;
        measureField = null;
        measureStartField = null;
        measureEndField = null;
        errorInfoField = null;
        outputDatasource = null;
        outputDatasetName = null;
        retainedFields = new ArrayList();
    }

    /**
     * This variant is for single-measure events. Fields it does not take keep Java defaults,
     * including a null referenceLineM.
     */
    @Deprecated
    public GenerateSpatialDataParameter(DatasetVector eventTable,
                                        String routeIDField,
                                        String measureField,
                                        String outputDatasetName) {
        this.eventTable = eventTable;
        this.routeIDField = routeIDField;
        this.measureField = measureField;
        this.outputDatasetName = outputDatasetName;
        this.retainedFields = new ArrayList();
    }

    /**
     * This variant is for events spanning a start and an end measure. The single measureField
     * stays null.
     */
    @Deprecated
    public GenerateSpatialDataParameter(DatasetVector eventTable,
                                        String routeIDField,
                                        String measureStartField,
                                        String measureEndField,
                                        String outputDatasetName) {
        this.eventTable = eventTable;
        this.routeIDField = routeIDField;
        this.measureStartField = measureStartField;
        this.measureEndField = measureEndField;
        this.outputDatasetName = outputDatasetName;
        this.retainedFields = new ArrayList();
    }

    /**
     * <p>
     * 获取支持线对象事件生成的参考线数据集，默认为 null。
     * </p>
     * 
     * @return 返回参考线数据集。
     */
    public DatasetVector getReferenceLineM() {
        return referenceLineM;
    }

    /**
     * <p>
     * 设置支持线对象事件生成的参考线数据集。
     * </p>
     * 
     * @param value
     *            参考线数据集。
     */
    public void setReferenceLineM(DatasetVector value) {
        this.referenceLineM = value;
    }

    /**
     * <p>
     * 获取存储事件数据的属性表。
     * </p>
     * 
     * @return 返回存储事件数据的属性表。
     */
    public DatasetVector getEventTable() {
        return eventTable;
    }

    /**
     * <p>
     * 设置存储事件数据的属性表。
     * </p>
     * 
     * @param value 存储事件数据的属性表。
     */
    public void setEventTable(DatasetVector value) {
        this.eventTable = value;
    }

    /**
     * <p>
     * 获取线对象事件的唯一标识字段，路由字段名称。
     * </p>
     * 
     * @return 返回线对象事件的唯一标识字段，路由字段名称。
     */
    public String getRouteIDField() {
        return routeIDField;
    }

    /**
     * <p>
     * 设置线对象事件的唯一标识字段，路由字段名称。
     * </p>
     * 
     * @param value 线对象事件的唯一标识字段，路由字段名称。
     */
    public void setRouteIDField(String value) {
        this.routeIDField = value;
    }

    /**
     * <p>
     * 获取 M 值偏移字段名称。
     * </p>
     * 
     * @return 返回 M 值偏移字段名称。
     */
    public String getMeasureOffsetField() {
        return measureOffsetField;
    }

    /**
     * <p>
     * 设置 M 值偏移字段名称。
     * </p>
     * 
     * @param value M 值偏移字段名称。
     */
    public void setMeasureOffsetField(String value) {
        this.measureOffsetField = value;
    }

    /**
     * <p>
     * 获取用于事件锚点定位的 M 值字段名称。
     * </p>
     * 
     * @return 返回用于事件锚点定位的 M 值字段名称。
     */
    public String getMeasureField() {
        return measureField;
    }

    /**
     * <p>
     * 设置用于事件锚点定位的 M 值字段名称。
     * </p>
     * 
     * @param value 用于事件锚点定位的 M 值字段名称。
     */
    public void setMeasureField(String value) {
        this.measureField = value;
    }

    /**
     * <p>
     * 获取线对象事件起始 M 值的字段名称。
     * </p>
     * 
     * @return 返回线对象事件起始 M 值的字段名称。
     */
    public String getMeasureStartField() {
        return measureStartField;
    }

    /**
     * <p>
     * 设置线对象事件起始 M 值的字段名称。
     * </p>
     * 
     * @param value 线对象事件起始 M 值的字段名称。
     */
    public void setMeasureStartField(String value) {
        this.measureStartField = value;
    }

    /**
     * <p>
     * 获取线对象事件终止 M 值的字段名称。
     * </p>
     * 
     * @return 返回线对象事件终止 M 值的字段名称。
     */
    public String getMeasureEndField() {
        return measureEndField;
    }

    /**
     * <p>
     * 设置线对象事件终止 M 值的字段名称。
     * </p>
     * 
     * @param value 线对象事件终止 M 值的字段名称。
     */
    public void setMeasureEndField(String value) {
        this.measureEndField = value;
    }

    /**
     * <p>
     * 获取线对象事件出错信息字段。
     * </p>
     * 
     * @return 返回线对象事件出错信息字段。
     */
    public String getErrorInfoField() {
        return errorInfoField;
    }

    /**
     * <p>
     * 设置线对象事件出错信息字段。
     * </p>
     * 
     * @param value 线对象事件出错信息字段。
     */
    public void setErrorInfoField(String value) {
        this.errorInfoField = value;
    }

    /**
     * <p>
     * 获取生成的线对象事件数据集名称。
     * </p>
     * 
     * @return 返回生成的线对象事件数据集名称。
     */
    public String getOutputDatasetName() {
        return outputDatasetName;
    }

    /**
     * <p>
     * 设置生成的线对象事件数据集的名称。
     * </p>
     * 
     * @param value 生成的线对象事件数据集名称。
     */
    public void setOutputDatasetName(String value) {
        this.outputDatasetName = value;
    }

    /**
     * This is separate from routeIDField and starts as null in every constructor.
     */
    public String getEventRouteIDField() {
        return eventRouteIDField;
    }

    public void setEventRouteIDField(String value) {
        this.eventRouteIDField = value;
    }

    /**
     * <p>
     * 获取生成的线对象事件数据集中要保留的字段。
     * </p>
     * 
     * @return 返回生成的线对象事件数据集中要保留的字段。
     */
    public String[] getRetainedFields() {
        // Each call returns a new array. Editing it does not change the stored list, and an empty
        // list gives a zero-length array.
        String[] array;
        int size = this.retainedFields.size();
        array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = this.retainedFields.get(i).toString();
        }

        return array;
    }

    /**
     * <p>
     * 设置生成的线对象事件数据集中要保留的字段。
     * </p>
     * 
     * @param value 生成的线对象事件数据集中要保留的字段。
     */
    public void setRetainedFields(String[] value) {
        // A null array throws NullPointerException. Every element is checked before anything
        // changes, so a rejected call leaves the old fields in place. An empty array clears the
        // list, and duplicates are kept as given.
        String strMsg;
        if (value == null) {
            strMsg = InternalResourceSpatialanalyst.loadString("value", "Global_ArgumentNull", "spatialanalyst_resources");
            throw new java.lang.NullPointerException(strMsg);
        }
        int length = value.length;
        for (int i = 0; i < length; i++) {
            // A null or whitespace-only name fails, and the message carries its index, e.g.
            // "value[2]".
            if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
                strMsg = InternalResourceSpatialanalyst.loadString("value[" + i + "]", "Global_StringIsNullOrEmpty", "spatialanalyst_resources");
                throw new IllegalArgumentException(strMsg);
            }
        }
        // The list is cleared only after validation, then refilled in the caller's order.
        this.retainedFields.clear();
        for (int j = 0; j < length; j++) {
            this.retainedFields.add(value[j]);
        }
    }
}
