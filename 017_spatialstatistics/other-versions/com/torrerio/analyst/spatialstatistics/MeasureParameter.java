/*
 * Keeps measure-calculation settings in Java fields and copies them into a native parameter object
 * each time its handle is read. Setters only change fields; the overriding getHandle writes every
 * pushed field through MeasureParameterNative on each call, so the native object holds the latest
 * values at the moment a caller takes the handle. Each constructor creates the native object and
 * resets it to native defaults. dispose deletes it and zeroes the handle.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ArrayList;

/**
 * 方向分布、中心要素、中值中心、平均中心、标准距离计算参数设置。
 *
 */
public class MeasureParameter extends InternalHandleDisposable {
    private double tolerance = 0;
    private String weightFieldName;
    private String selfWeightFieldName;
    /**
     * These initial values, not the native reset values, reach the native object, because
     * getHandle overwrites the native fields with them.
     */
    private EllipseSize ellipseSize = EllipseSize.SINGLE;
    private String groupFieldName;
    /**
     * Raw list of String entries; null means no names were set, and getHandle then sends an empty
     * array.
     */
    private ArrayList statisticsFieldNames;
    /**
     * Raw list whose entries are StatisticsType values, since setStatisticsTypes is its only
     * writer; null is sent as an empty array.
     */
    private ArrayList statisticsTypes;
    private DistanceMethod distanceMethod = DistanceMethod.EUCLIDEAN;

    /**
     * 构造一个新的 MeasureParameter 对象。
     */
    public MeasureParameter() {
        // The native object has to exist before Reset, which does nothing while the handle is 0.
        super.setHandle(MeasureParameterNative.jni_New(), true);
        Reset();
    }

    /**
     * Asks the native side to restore its own defaults; skipped when the handle is 0, for example
     * after dispose.
     */
    void Reset() {
        long handle = super.getHandle();
        if (handle != 0) {
            MeasureParameterNative.jni_Reset(handle);
        }
    }

    /**
     * 从已有对象进行复制的MeasureParameter类构造函数。
     *
     * @param measureParameter 其他 MeasureParameter 对象
     */
    public MeasureParameter(MeasureParameter measureParameter) {
        // Checked before any native object is allocated, so a null source creates nothing. The
        // message is "measureParameter", a newline, then the bundle text.
        if (measureParameter == null) {
            String ret = InternalResource.loadString("measureParameter",
                    InternalResource.GlobalArgumentNull, InternalResource.BundleName);
            throw new NullPointerException(ret);
        }
        super.setHandle(MeasureParameterNative.jni_New(), true);
        Reset();

        // Copies go through the getters and setters, so the statistics lists are rebuilt from
        // fresh arrays and never shared with the source. A source with no list gives this copy an
        // empty list instead of null, which getHandle sends the same way.
        setWeightFieldName(measureParameter.getWeightFieldName());
        setSelfWeightFieldName(measureParameter.getSelfWeightFieldName());
        setEllipseSize(measureParameter.getEllipseSize());
        setGroupFieldName(measureParameter.getGroupFieldName());
        setStatisticsFieldNames(measureParameter.getStatisticsFieldNames());
        setStatisticsTypes(measureParameter.getStatisticsTypes());
        setDistanceMethod(measureParameter.getDistanceMethod());
    }

    /**
     * Reading the handle is what synchronizes the two sides: all Java fields are written, in this
     * order, on every call. With a 0 handle nothing is written and 0 is returned.
     */
    @Override
    protected long getHandle() {
        long handle = super.getHandle();
        if (handle != 0) {
            MeasureParameterNative.jni_SetWeightField(handle, weightFieldName);
            MeasureParameterNative.jni_SetSelfWeightField(handle, selfWeightFieldName);
            // Enum fields are sent as their UGC codes through InternalEnum.getUGCValue.
            MeasureParameterNative.jni_SetEllipseSize(handle, InternalEnum.getUGCValue(ellipseSize));
            MeasureParameterNative.jni_SetGroupField(handle, groupFieldName);
            MeasureParameterNative.jni_SetDistanceMethod(handle, InternalEnum.getUGCValue(distanceMethod));
            // Names are copied in list order; for example, a list of "POP" and "AREA" gives a
            // two-element array. A null list is sent as an empty array, so the native side gets an
            // array in both cases.
            if (statisticsFieldNames != null) {
                int length = statisticsFieldNames.size();
                String[] arrayStatisticsFieldNames = new String[length];
                for (int i = 0; i < length; i++) {
                    arrayStatisticsFieldNames[i] = statisticsFieldNames.get(i).toString();
                }
                MeasureParameterNative.jni_SetStatisticsFieldNames(handle, arrayStatisticsFieldNames);
            } else {
                MeasureParameterNative.jni_SetStatisticsFieldNames(handle, new String[0]);
            }

            if (statisticsTypes != null) {
                int length = statisticsTypes.size();
                int[] arrayStatisticsTypes = new int[length];
                for (int i = 0; i < length; i++) {
                    arrayStatisticsTypes[i] = InternalEnum.getUGCValue((StatisticsType) statisticsTypes.get(i));
                }
                MeasureParameterNative.jni_SetStatisticsTypes(handle, arrayStatisticsTypes);
            } else {
                MeasureParameterNative.jni_SetStatisticsTypes(handle, new int[0]);
            }
        }
        return handle;
    }

    /**
     * dispose 对象
     */
    public void dispose() {
        // Uses super.getHandle so disposing does not first push fields. Zeroing the handle makes a
        // second dispose a no-op and stops getHandle from writing.
        if (super.getHandle() != 0) {
            MeasureParameterNative.jni_Delete(super.getHandle());
            super.setHandle(0);
        }
    }

    /**
     * 获取或设置计算的容限。
     *
     * @return 计算容限
     */
    private double getTolerance() {
        return this.tolerance;
    }

    private void setTolerance(double value) {
        this.tolerance = value;
    }

    /**
     * 获取或设置权重字段。
     *
     * @return 权重字段
     */
    public String getWeightFieldName() {
        return this.weightFieldName;
    }

    public void setWeightFieldName(String value) {
        this.weightFieldName = value;
    }

    /**
     * 获取或设置自身权重字段。
     *
     * @return 权重字段名
     */
    public String getSelfWeightFieldName() {
        return this.selfWeightFieldName;
    }

    public void setSelfWeightFieldName(String value) {
        this.selfWeightFieldName = value;
    }

    /**
     * 获取或设置方向分布椭圆大小。
     *
     * @return 椭圆大小
     */
    public EllipseSize getEllipseSize() {
        return this.ellipseSize;
    }

    public void setEllipseSize(EllipseSize value) {
        this.ellipseSize = value;
    }

    /**
     * 获取或设置分组字段名。
     *
     * @return 分组字段名
     */
    public String getGroupFieldName() {
        return this.groupFieldName;
    }

    public void setGroupFieldName(String value) {
        this.groupFieldName = value;
    }

    /**
     * 获取或设置统计字段名。
     *
     * @return 统计字段名
     */
    public String[] getStatisticsFieldNames() {
        // Builds a new array on each call, so changing it leaves this object unchanged. A null
        // list reads as an empty array, so callers cannot tell unset from empty.
        if (statisticsFieldNames == null) {
            return new String[0];
        }
        int length = statisticsFieldNames.size();
        String[] statisticsFields = new String[length];
        for (int i = 0; i < length; i++) {
            statisticsFields[i] = statisticsFieldNames.get(i).toString();
        }
        return statisticsFields;
    }

    /**
     * Passing null clears the setting.
     */
    public void setStatisticsFieldNames(String[] values) {
        if (values == null) {
            statisticsFieldNames = null;
            return;
        }
        int length = values.length;
        // Every entry is checked before the list is touched, so a bad entry keeps the previous
        // names. For example, {"POP", "  "} fails at index 1 with a message prefixed "value[1]".
        for (int i = 0; i < length; i++) {
            if (values[i] == null || values[i].trim().equalsIgnoreCase("")) {
                String ret = InternalResource.loadString("value[" + i + "]",
                        InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
                throw new IllegalArgumentException(ret);
            }
        }
        // The old list is emptied, then replaced; because the getters hand out copies, no caller
        // holds the old list.
        if (statisticsFieldNames != null) {
            statisticsFieldNames.clear();
        }
        statisticsFieldNames = new ArrayList();
        for (int i = 0; i < length; i++) {
            statisticsFieldNames.add(values[i]);
        }
    }

    /**
     * 获取或设置统计类型。
     *
     * @return 统计类型
     */
    public StatisticsType[] getStatisticsTypes() {
        if (this.statisticsTypes == null) {
            return new StatisticsType[0];
        }
        int length = statisticsTypes.size();
        StatisticsType[] types = new StatisticsType[length];
        for (int i = 0; i < length; i++) {
            types[i] = (StatisticsType) this.statisticsTypes.get(i);
        }
        return types;
    }

    public void setStatisticsTypes(StatisticsType[] values) {
        if (values == null) {
            statisticsTypes = null;
            return;
        }
        int length = values.length;
        // A null entry is rejected before any change, with its index in the message prefix, as for
        // the field names.
        for (int i = 0; i < length; i++) {
            if (values[i] == null) {
                String ret = InternalResource.loadString("value[" + i + "]",
                        InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
                throw new IllegalArgumentException(ret);
            }
        }
        if (statisticsTypes != null) {
            statisticsTypes.clear();
        }
        statisticsTypes = new ArrayList();
        for (int i = 0; i < length; i++) {
            statisticsTypes.add(values[i]);
        }
    }

    /**
     * 获取或设置计算距离的方式。默认为欧氏距离。
     *
     * @return 计算距离方式
     */
    public DistanceMethod getDistanceMethod() {
        return this.distanceMethod;
    }

    public void setDistanceMethod(DistanceMethod value) {
        this.distanceMethod = value;
    }
}
