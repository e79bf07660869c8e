/*
 * Holds the resource keys for the spatial statistics messages and turns a key into display text.
 * Each constant is a lookup key, not the message itself. Callers pass one of these keys with
 * BundleName to loadString, usually with a prefix naming the bad argument, and use the result as
 * an exception message. The class keeps no state, so only its static members are used.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ResourceBundle;

/**
 * 获得资源文件中的字符串
 */
class InternalResource {
    /**
     * 资源文件的名字
     */
    public final static String BundleName = "SpatialStatistics_resources";
    // 错误消息
    /**
     * 索引越界
     */
    public final static String GlobalIndexOutOfBounds = "Global_IndexOutOfBounds";
    /**
     * 枚举值错误
     */
    public final static String GlobalEnumValueIsError = "Global_EnumValueIsError";
    /**
     * 路径无效。
     */
    public final static String GlobalPathIsNotValid = "Global_PathIsNotValid";
    /**
     * 枚举类型的子类无效。
     */
    public final static String GlobalEnumInvalidDerivedClass = "Global_EnumInvalidDerivedClass";
    /**
     * 已被析构。
     */
    public final static String GlobalArgumentObjectHasBeenDisposed = "Global_ArgumentObjectHasBeenDisposed";
    /**
     * 类型无效。
     */
    public final static String GlobalArgumentTypeInvalid = "Global_ArgumentTypeInvalid";
    /**
     * 不能为空。
     */
    public final static String GlobalArgumentNull = "Global_ArgumentNull";
    /**
     * 插入位置无效。
     */
    public final static String GlobalInvalidInsertPosition = "Global_InvalidInsertPosition";
    /**
     * 拥有者已被析构。
     */
    public final static String GlobalOwnerHasBeenDisposed = "Global_OwnerHasBeenDisposed";
    /**
     * 不能基于一个可能存在的对象创建可析构对象。
     */
    public final static String HandleDisposableCantCreate = "Handle_DisposableCantCreate";
    /**
     * 原对象尚未被析构。
     */
    public final static String HandleOriginalObjectHasNotBeenDisposed = "Handle_OriginalObjectHasNotBeenDisposed";
    /**
     * 当前对象不可析构。
     */
    public final static String HandleUndisposableObject = "Handle_UndisposableObject";
    /**
     * 已被析构。
     */
    public final static String HandleObjectHasBeenDisposed = "Handle_ObjectHasBeenDisposed";
    /**
     * 不能设置是否可析构。
     */
    public final static String HandleCantSetIsDisposable = "Handle_CantSetIsDisposable";

    // BufferAnalyst
    /**
     * 缓冲距离应该为正数。
     */
    public final static String BufferAnalystBufferDistanceShouldBePositive = "BufferAnalyst_BufferDistanceShouldBePositive";
    /**
     * 缓冲距离不能为零。
     */
    public final static String BufferAnalystBufferDistanceShouldNotBeZero = "BufferAnalyst_BufferDistanceShouldNotBeZero";
    /**
     * 缓冲对象的几何类型无效。
     */
    public final static String BufferAnalystBufferGeometryTypeInvalid = "BufferAnalyst_BufferGeometryTypeInvalid";
    /**
     * 缓冲对象的几何类型应为线类型。
     */
    public final static String BufferAnalystBufferGeometryTypeShouldBeLine = "BufferAnalyst_BufferGeometryTypeShouldBeLine";
    /**
     * 缓冲数据集类型无效。
     */
    public final static String BufferAnalystBufferDatasetTypeInvalid = "BufferAnalyst_BufferDatasetTypeInvalid";
    /**
     * 缓冲数据集类型应为线类型。
     */
    public final static String BufferAnalystBufferDatasetTypeShouldBeLine = "BufferAnalyst_BufferDatasetTypeShouldBeLine";
    /**
     * 结果数据集类型无效。
     */
    public final static String BufferAnalystResultDatasetTypeInvalid = "BufferAnalyst_ResultDatasetTypeInvalid";
    /**
     * 叠加分析结果数据集类型无效。
     */
    public final static String OverlayAnalystResultDatasetTypeInvalid = "OverlayAnalyst_ResultDatasetTypeInvalid";
    /**
     * 半圆弧线段数应大于等于4。
     */
    public final static String BufferAnalystSemicircleLineSegmentShouldEqualsOrGreaterThanFour = "BufferAnalyst_SemicircleLineSegmentShouldEqualsOrGreaterThanFour";
    /**
     * 数据集或记录集类型无效，类型必须为面。
     */
    public final static String OverlayAnalystDatsetOrRecordsetTypeInvalidShouldBeRegion = "OverlayAnalyst_DatsetOrRecordsetTypeInvalidShouldBeRegion";
    /**
     * 圆头缓冲区域不支持不同的左右缓冲距离。
     */
    public final static String BufferAnalystRoundBufferNotSupportDifferBufferDistance = "BufferAnalyst_RoundBufferNotSupportDifferentLeftRightBufferDistance";
    /**
     * 缓冲距离表达式不能为空或null。
     */
    public final static String BufferAnalystBufferDistanceExpressionShouldNotBeNullOrEmpty = "BufferAnalyst_BufferDistanceExpressionShouldNotBeNullOrEmpty";
    /**
     * 字符串不能为空。
     */
    public final static String GlobalStringIsEmpty = "Global_StringIsEmpty";

    /**
     * 字符串不能为空或null。
     */
    public final static String GlobalStringIsNullOrEmpty = "Global_StringIsNullOrEmpty";

    /**
     * 字符串不能为空或null。
     */
    public final static String StringIsNullOrEmpty = "StringIsNullOrEmpty";

    /**
     * 容差值必须大于等于零。
     */
    public final static String OverlayAnalystParameterToleranceShouldEqualsOrGreaterThanZero = "OverlayAnalystParameter_ToleranceShouldEqualsOrGreaterThanZero";

    /**
     * 源数据和操作数据相同，请选用不同的数据集。
     */
    public final static String OverlayAnalystSourceDatasetAndOperationDatasetShouldBeDifferent = "OverlayAnalyst_SourceDatasetAndOperationDatasetShouldBeDifferent";
    /**
     * 文件找不到。
     */
    public final static String GlobalFileNotFound = "Global_FileNotFound";
    /**
     * 大于0。
     */
    public final static String GlobalShouldGreaterThanZero = "Global_ShouldGreaterThanZero";
    /**
     * 请先加载数据。
     */
    public final static String AddressMatchLoadNeeded = "AddressMatch_LoadNeeded";
    /**
     * 长度大于0。
     */
    public final static String GlobalArrayLengthShouldGreaterThanZero = "Global_ArrayLengthShouldGreaterThanZero";
    /**
     * 已经存在同名搜索通道。
     */
    public final static String AddressMatchSettingSearchDataAlreadyExist = "AddressMatchSetting_SearchDataAlreadyExist";
    /**
     * 目录不存在。
     */
    public final static String GlobalDirectoryNotFound = "GlobalDirectoryNotFound";
    /**
     * 字典中已存在相同单词。
     */
    public final static String AddressDictionaryWordAlreadyExist = "AddressDictionary_WordAlreadyExist";
    /**
     * 该数据集不是点数据集！
     */
    public final static String ProximityAnalystNotPointType = "ProximityAnalystNotPointType";
    /**
     * 数据集名称包含无效字符。
     */
    public final static String GlobalDatasetNameInvalid = "GlobalDatasetNameInvalid";
    /**
     * 缓冲区参数对象无效。
     */
    public final static String BufferAnalystParameterInvalidObject = "BufferAnalystParameter_InvalidObject";
    /**
     * 字符串类型的缓冲距离不能用于几何对象缓冲。
     */
    public final static String BufferAnalystDistenceOfStringTypeIsInvalidForGeometryBuffer = "BufferAnalyst_DistenceOfStringTypeIsInvalidForGeometryBuffer";
    /**
     * 左缓冲距离和右缓冲距离必须为同一类型（全为常量或字段表达式）。
     */
    public final static String BufferAnalystLeftDistenceAndRightDistanceMustBeTheSameType = "BufferAnalyst_LeftDistenceAndRightDistanceMustBeTheSameType";
    /**
     * 取值应在0到5之间。
     */
    public final static String SurfaceExtractParameter_BetweenZeroAndFive = "SurfaceExtractParameter_BetweenZeroAndFive";
    // 数据集名称无效。
    public final static String GlobalDatasetNameInvalide = "GlobalDatasetNameInvalide";
    // 指定名字不存在。
    public final static String GlobalSpecifiedNameNotExists = "GlobalSpecifiedNameNotExists";
    // 必须大于零。
    public final static String GlobalGreaterThanZero = "GlobalGreaterThanZero";
    // Handle对象已被析构。
    public final static String GlobalHandleObjectHasBeenDisposed = "GlobalHandleObjectHasBeenDisposed";
    // 不支持的类型。
    public final static String GlobalUnsportedType = "GlobalUnsportedType";

    // SurfaceAnalyst
    /**
     * 该数据集不是点数据集！
     */
    public final static String SurfaceAnalystNotPointType = "SurfaceAnalystNotPointType";
    /**
     * 几何对象类型无效，必须为面。
     */
    public final static String OverlayAnalystGeometryTypeInvalidShouldBeRegion = "OverlayAnalyst_GeometryTypeInvalidShouldBeRegion";
    /**
     * 插值对象的数据集类型不支持。
     */
    public final static String InterpolatorUnSupportedDatasetType = "Interpolator_UnsupportedDatasetType";
    /**
     * 插值对象的数据集的像素格式不支持。
     */
    public final static String InterpolatorUnsupportedPixelFormat = "InterPolator_UnsupportedPixelFormat";
    /**
     * 插值计算的分辨率过小，请适当的调大。
     */
    public final static String InterpolatorResolutionTooSmall = "InterPolator_Resolution_TooSmall";
    /**
     * 插值算法类型不匹配。
     */
    public final static String InterpolationAlgorithmTypeNotMatch = "InterpolationAlgorithmType_NotMatch";
    /**
     * 地理坐标系必须相同。
     */
    public final static String GeoCoordSysMustNotBeDifferent = "GeoCoordSys_MustNotBe_Different";

    /**
     * 参数错误信息
     */
    public final static String OuterRadiusLessThanInnerRadius = "OuterRadius_LessThan_InnerRadius";
    /**
     * Key for a count of vectors that differs from the count of fields. The string on the right,
     * not the constant name, is what the bundle must contain.
     */
    public final static String CountIsNotSame = "Count_of_Vector_Not_Equal_Count_of_Field";
    /**
     * Key for a value outside 0 to 90. loadString looks it up exactly as written, spaces and
     * underscores included.
     */
    public final static String Value_BetweenZeroAndNinty = "Value Should_Between_0_And_90";

    /**
     * 字段信息不支持
     */
    public final static String FieldInfosUnsupported = "FieldInfos_Unsupported";

    /**
     * 插值对象的字段类型不支持。
     */
    public final static String InterpolatorUnsupportedFieldType = "InterPolator_UnsupportedFieldType";

    /**
     * 分区统计错误信息
     */
    public final static String ZonalDatasetUnsupportedDatasetType = "ZonalDataset_UnsupportedDatasetType";
    /**
     * Zonal statistics key for a pixel type the zonal dataset does not accept. Like every constant
     * here, it is only a lookup key, and its message text comes from the bundle.
     */
    public final static String ZonalDatasetUnsupportedPixelType = "ZonalDataset_UnsupportedPixelType";
    /**
     * Key for inputs that must come from one datasource.
     */
    public final static String DatasourceMustBeSame = "Datasource_MustBe_Same";
    /**
     * Keys for adding a relation that already exists and for using one that does not.
     */
    public final static String RelationHasExist = "Relation_Has_Exist";
    public final static String RelationHasNotExist = "Relation_Has_Not_Exist";
    /**
     * Key for inputs whose projections are not the same.
     */
    public final static String ProjectionNotSame = "Projection_Not_Same";

    /**
     * 错误信息
     */
    public final static String RecordsetDatasetTypeIsNotSupported = "RecordsetDatasetTypeIsNotSupported";
    /**
     * Key for a three-dimensional vector dataset that is not supported.
     */
    public final static String Unsupport3DDatasetVector = "Unsupport_3D_DatasetVector";

    /**
     * 错误信息
     */
    public final static String GeometryTypeMustBePoint = "GeometryTypeMustBePoint";
    /*
     * 错误信息
     */
    public final static String MaxDistance_CannotBeLess_MinDistance = "MaxDistance_CannotBeLess_MinDistance";
    /**
     * Keys for a value below zero and, on the next constant, for a value of zero.
     */
    public final static String MustEqualsOrGreaterThanZero = "MustEqualsOrGreaterThanZero";

    public final static String CanNotBeZero = "CanNotBeZero";

    /**
     * Keys for latitude, day and hour inputs outside their allowed values.
     */
    public final static  String IllegalLatitudeValue = "IllegalLatitudeValue";
    public final static  String IllegalDayValue = "IllegalDayValue";
    public final static  String IllegalHourValue = "IllegalHourValue";

    /**
     * Keys for a value outside zero to one, a start hour later than the end hour, and a value not
     * larger than one. The key text for MustLargerThan1 spells the number as One.
     */
    public final static  String ShouldBetweenZeroAndOne = "ShouldBetweenZeroAndOne";
    public final static  String StartHourCannotGreaterThanEndHour = "StartHourCannotGreaterThanEndHour";
    public final static  String MustLargerThan1 = "Must_Larger_Than_One";

    /**
     * Key for the rule that the result class field and result region dataset are not null.
     */
    public final static  String ResultClassFieldAndResultRegionDatasetNotNull = "ResultClassFieldAndResultRegionDatasetNotNull";

    /**
     * Key for the rule that the counts of statistics fields and statistics types are equal.
     */
    public final static  String StatisticsFieldAndStaticsTypeCountMustEqual = "StatisticsFieldAndStaticsTypeCountMustEqual";

    /**
     * Key for a neighbourhood that is too large.
     */
    public final static  String NeighbourhoodIsTooLarge = "NeighbourhoodIsTooLarge";

    /**
     * Key for a dataset whose type must be network.
     */
    public final static  String DatasetTypeMustBeNetwork = "DatasetTypeMustBeNetwork";

    /**
     * Key for a function type that is not valid.
     */
    public final static  String InvalidFunctionType = "InvalidFunctionType";

    /**
     * Key for a unit that may not be an angle unit.
     */
    public final static  String CannotBeAngleUnit = "CannotBeAngleUnit";

    /**
     * Key named for a field that is not a system field.
     */
    public final static  String FieldNotSystemField = "FieldNotSystemField";

    /**
     * Private so no instance is created; the keys and loadString are used statically.
     */
    private InternalResource() {
    }

    /**
     * 从资源文件中获得指定字符串
     *
     * @param prefix     前缀字符串
     * @param key        资源键
     * @param bundleName 资源文件名
     * @return 前缀加资源字符串；资源读取失败时只返回前缀
     */
    static String loadString(String prefix, String key, String bundleName) {
        // Starts empty, so a null or blank prefix and a failed lookup each add no text.
        String ret = "";
        // A prefix that is null or only whitespace is dropped. Otherwise it is trimmed and ended
        // with a newline so the bundle message starts on its own line; for example, prefix "
        // measureParameter " gives "measureParameter\n" before the message.
        if (prefix != null && !prefix.trim().equals("")) {
            ret = prefix.trim() + "\n";
        }
        // Every exception from finding the bundle or the key is caught, so the method does not
        // throw. A missing bundle or key, or a null bundleName or key, leaves only the prefix
        // part, or an empty string if there was no prefix.
        try {
            // getBundle resolves the base name for the default locale, so the text comes from that
            // locale's file when one exists.
            ResourceBundle resBundle = ResourceBundle.getBundle(bundleName);
            // Text is appended only after both the bundle and the key are found, so a failed
            // lookup adds nothing partial.
            ret += resBundle.getString(key);
        } catch (Exception exception) {
        }
        return ret;
    }
}
