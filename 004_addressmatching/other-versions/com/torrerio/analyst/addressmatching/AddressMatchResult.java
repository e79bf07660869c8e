/*
 * Reads one address-match result through a native result handle. Every getter except getDataset is
 * a direct AddressMatchResultNative call on that handle. Instances are built only inside this
 * package, from the handle and an optional map from dataset index to DatasetVector. getDataset
 * uses that map to turn the native index back into a dataset object.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Point2D;

import java.util.HashMap;

/**
 * 地址匹配结果类，该类用于描述一条中文地址匹配的结果。
 * 
 */
public class AddressMatchResult extends InternalHandle {

    /**
     * Raw map keyed by dataset index. getDataset looks up with an autoboxed Integer, so the keys
     * must be Integer values.
     */
    private HashMap datasetMap;

    AddressMatchResult(long addressMatchResultHandle, HashMap addressMatchDatasetMap) {
        setHandle(addressMatchResultHandle);
        datasetMap = addressMatchDatasetMap;
    }

    /**
     * 获取匹配所得到的属于哪个数据集。
     *
     * @return 匹配所得到的数据集。
     */
    public DatasetVector getDataset() {
        // The native index is fetched even when no map is present. A null map gives null, and an
        // index missing from the map also gives null.
        int datasetIndex = AddressMatchResultNative.jni_GetDatasetIndex(getHandle());
        if (datasetMap == null) {
            return null;
        }
        return (DatasetVector) datasetMap.get(datasetIndex);
    }

    /**
     * 返回结果索引。
     *
     * @return 结果索引
     */
    public int getDatasetIndex() {
        return AddressMatchResultNative.jni_GetDatasetIndex(getHandle());
    }

    /**
     * 获取结果记录的ID。
     *
     * @return 记录的ID
     */
    public int getID() {
        return AddressMatchResultNative.jni_GetID(getHandle());
    }

    /**
     * 获取对应记录地址匹配得分。
     *
     * @return 地址匹配得分
     */
    public double getScore() {
        return AddressMatchResultNative.jni_GetScore(getHandle());
    }

    /**
     * 获取对应记录地址字段匹配值。
     *
     * @return 地址字段匹配值
     */
    public String getAddress() {
        return AddressMatchResultNative.jni_GetAddress(getHandle());
    }

    /**
     * 获取对应记录的省份信息。
     *
     * @return 省份信息
     */
    public String getProvince() {
        return AddressMatchResultNative.jni_GetProvince(getHandle());
    }

    /**
     * 获取对应记录的城市信息。
     *
     * @return 城市信息
     */
    public String getCity() {
        return AddressMatchResultNative.jni_GetCity(getHandle());
    }

    /**
     * 获取对应记录的县信息。
     *
     * @return 县信息
     */
    public String getCounty() {
        return AddressMatchResultNative.jni_GetCounty(getHandle());
    }

    /**
     * 获取对应记录的几何空间位置。
     *
     * @return 几何空间位置
     */
    public Point2D getLocation() {
        // The native call fills a two-element buffer; element 0 becomes the point's x and element
        // 1 its y.
        double[] arrayValue = new double[2];

        AddressMatchResultNative.jni_GetLocation(getHandle(), arrayValue);

        return new Point2D(arrayValue[0], arrayValue[1]);
    }
}
