package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.PixelFormat;

/**
 * 类作用：用于矢栅转换提供参数。
 */
public class ConversionAnalystParameter {
    /**
     * None of the setters in this class checks its argument. Null, zero and negative values are
     * stored exactly as given.
     */
    private Dataset sourceDataset;             // 源数据集
    private Datasource targetDatasource;       // 保存结果的数据源
    private String targetDatasetName;          // 名称
    private String valueFieldName;             // 字段
    private GeoRegion clipRegion;              // 剪裁区域
    private DatasetType targetDatasetType;       // 结果的类型
    private PixelFormat pixelFormat;           // 栅格的像素类型
    private double cellSize;               // 栅格的分辨率
    /**
     * backOrNoValue and specifiedValue are long, so a value such as -9999.5 cannot be held; their
     * tolerances are double.
     */
    private long backOrNoValue;                // 背景值或无值 由用用户填写
    private double backOrNoValueTolerance ;               // 转为整型时背景值或无值误差
    private long specifiedValue;               // 属性字段按该值转换
    private double specifiedValueTolerance ;              // 属性字段值转换时的误差
    private SmoothMethod smoothMethod;            // 结果的表面拟合方式
    private int smoothDegree;                  // 表面拟合程度
    private boolean thinRaster;            // 是否抽稀
    /**
     * noValue is a separate double from backOrNoValue, and both default to -9999.
     */
    private double noValue;
    private boolean allTouched;


    /**
     * 默认参数构造函数。
     */
    public ConversionAnalystParameter() {
        // Defaults are a point target type, SINGLE pixels, cell size 0, thinning and allTouched
        // on, and no smoothing.
        this.sourceDataset = null;
        this.targetDatasource = null;
        this.targetDatasetName = null;
        this.valueFieldName = null;
        this.clipRegion = null;
        this.targetDatasetType = DatasetType.POINT;
        this.pixelFormat = PixelFormat.SINGLE;
        this.cellSize = 0;
        this.backOrNoValue = -9999;
        this.backOrNoValueTolerance= 0;
        this.specifiedValue = -999999;
        this.specifiedValueTolerance = 0;
        this.smoothMethod = SmoothMethod.NONE;
        this.smoothDegree = 0;
        this.thinRaster = true;
        this.noValue = -9999;
        this.allTouched = true;
    }

    /**
     * 带参数构造函数。
     *
     * @param parameter ConversionAnalystParameter 具体参数参数值.
     */

    public ConversionAnalystParameter(ConversionAnalystParameter parameter) {
        // A null parameter throws NullPointerException on the first getter call. Dataset,
        // datasource and clip region are shared by reference, not cloned.
        this.sourceDataset = parameter.getSourceDataset();
        this.targetDatasource = parameter.getTargetDatasource();
        this.targetDatasetName = parameter.getTargetDatasetName();
        this.valueFieldName = parameter.getValueFieldName();
        this.clipRegion = parameter.getClipRegion();
        this.targetDatasetType = parameter.getTargetDatasetType();
        this.pixelFormat = parameter.getPixelFormat();
        this.cellSize = parameter.getCellSize();
        this.backOrNoValue = parameter.getBackOrNoValue();
        this.backOrNoValueTolerance = parameter.getBackOrNoValueTolerance();
        this.specifiedValue = parameter.getSpecifiedValue();
        this.specifiedValueTolerance = parameter.getSpecifiedValueTolerance();
        this.smoothMethod = parameter.getSmoothMethod();
        this.smoothDegree = parameter.getSmoothDegree();
        this.thinRaster = parameter.isThinRaster();
        this.noValue = parameter.getNoValue();
        this.allTouched = parameter.isAllTouched();
    }
    public double getNoValue(){
        return noValue;
    }
    public void setNoValue(double value){
        this.noValue = value;
    }

    /**
     * 返回源数据集。
     *
     * @return Dataset。
     */
    public Dataset getSourceDataset() {
        return this.sourceDataset;
    }

    /**
     * 设置源待转换数据集。
     *
     * @param sourceDataset Dataset。
     */
    public void setSourceDataset(Dataset sourceDataset) {
        this.sourceDataset = sourceDataset;
    }

    /**
     * 返回结果数据源。
     *
     * @return Datasource。
     */
    public Datasource getTargetDatasource() {
        return this.targetDatasource;
    }

    /**
     * 设置结果数据源。
     *
     * @param targetDatasource Datasource。
     */
    public void setTargetDatasource(Datasource targetDatasource) {
        this.targetDatasource = targetDatasource;
    }

    /**
     * 返回结果数据集名称。
     *
     * @return String。
     */
    public String getTargetDatasetName() {
        return this.targetDatasetName;
    }

    /**
     * 设置结果数据集名称。
     *
     * @param targetDatasetName String。
     */
    public void setTargetDatasetName(String targetDatasetName) {
        this.targetDatasetName = targetDatasetName;
    }

    /**
     * 返回用于转换或抽值时的字段名称。
     *
     * @return String。
     */
    public String getValueFieldName() {
        return this.valueFieldName;
    }

    /**
     * 设置用于转换或抽值时的字段名称。
     *
     * @param valueFieldName String。
     */
    public void setValueFieldName(String valueFieldName) {
        this.valueFieldName = valueFieldName;
    }

    /**
     * 返回要在栅格数据集中进行抽值的区域结果，将数据集 A 裁剪到区域 R，最终结果是 ClipRegion 的内区域。
     * 在栅格转矢量、三维矢量转栅格中，如果为区域，
     * 将数据集在该区域中进行裁剪转换，最终结果是该区域的内区域，如果源数据为线或点数据集，本参数无效。
     *
     * @return GeoRegion。
     */
    public GeoRegion getClipRegion() {
        return this.clipRegion;
    }

    /**
     * 设置要在栅格数据集中进行抽值的区域结果，将数据集 A 裁剪到区域 R，最终结果是 ClipRegion 的内区域。
     * 在栅格转矢量、三维矢量转栅格中，如果为区域，
     * 将数据集在该区域中进行裁剪转换，最终结果是该区域的内区域，如果源数据为线或点数据集，本参数无效。
     *
     * @param clipRegion GeoRegion。
     */
    public void setClipRegion(GeoRegion clipRegion) {
        // The region is stored by reference, not copied.
        this.clipRegion = clipRegion;
    }

    /**
     * 返回结果数据集的类型。
     *
     * @return DatasetType。
     */
    public DatasetType getTargetDatasetType() {
        return this.targetDatasetType;
    }

    /**
     * 设置结果数据集的类型。
     *
     * @param targetDatasetType DatasetType。
     */
    public void setTargetDatasetType(DatasetType targetDatasetType) {
        this.targetDatasetType = targetDatasetType;
    }

    /**
     * 返回单元格存储的数据类型。
     *
     * @return 单元格存储的数据类型 。
     */
    public PixelFormat getPixelFormat() {
        return this.pixelFormat;
    }

    /**
     * 设置单元格存储的数据类型。
     *
     * @param value 单元格存储的数据类型。
     */
    public void setPixelFormat(PixelFormat value) {
        this.pixelFormat = value;
    }


    /**
     * 返回输出栅格数据集的分辨率。
     *
     * @return double。
     */
    public double getCellSize() {
        return this.cellSize;
    }

    /**
     * 设置输出栅格数据集的分辨率。
     *
     * @param cellSize double。
     */
    public void setCellSize(double cellSize) {
        // 0, the default, and negative sizes are both stored unchanged.
        this.cellSize = cellSize;
    }

    /**
     * 返回 Long 型数据标识背景值或无值的值。
     *
     * @return Long 型数据标识背景值或无值的值。
     */
    public long getBackOrNoValue(){
        return this.backOrNoValue;
    }

    /**
     * 设置 Long 型数据标识背景值或无值的值。
     *
     * @param backOrNoValue Long 型数据标识背景值或无值的值。
     */
    public void setBackOrNoValue(long backOrNoValue){
        this.backOrNoValue = backOrNoValue;
    }

    /**
     * 返回背景值或无值的值误差。
     *
     * @return double 型数据标识背景值或无值的值误差。
     */
    public double getBackOrNoValueTolerance(){
        return this.backOrNoValueTolerance;
    }

    /**
     * 设置背景值或无值的值误差。
     *
     * @param backOrNoValueTolerance double 型数据标识背景值或无值的值误差。
     */
    public void setBackOrNoValueTolerance(double backOrNoValueTolerance){
        this.backOrNoValueTolerance = backOrNoValueTolerance;
    }

    /**
     * 返回栅格转换为矢量时指定的值，默认为 -999999。
     *
     * @return Long 型数据标识指定的值。
     */
    public long getSpecifiedValue(){
        return this.specifiedValue;
    }

    /**
     * 设置栅格转换为矢量时指定的值，默认为 -999999。
     *
     * @param specifiedValue Long 型数据标识指定的值。
     */
    public void setSpecifiedValue(long specifiedValue){
        this.specifiedValue = specifiedValue;
    }

    /**
     * 返回当栅格转换为矢量时指定的值误差。
     *
     * @return double 型值误差。
     */
    public double getSpecifiedValueTolerance(){
        return this.specifiedValueTolerance;
    }

    /**
     * 设置栅格转换为矢量时指定的值误差。
     *
     * @param specifiedValueTolerance double值误差。
     */
    public void setSpecifiedValueTolerance(double specifiedValueTolerance){
        this.specifiedValueTolerance = specifiedValueTolerance;
    }

    /**
     * 返回结果的表面拟合方式。
     *
     * @return SmoothMethod。
     */
    public SmoothMethod getSmoothMethod(){
        return this.smoothMethod;
    }

    /**
     * 设置结果的表面拟合方式。
     *
     * @param smoothMethod SmoothMethod。
     */
    public void setSmoothMethod(SmoothMethod smoothMethod){
        this.smoothMethod = smoothMethod;
    }

    /**
     * 返回表面拟合程度。
     *
     * @return int 表面拟合程度。
     */
    public int getSmoothDegree(){
        return this.smoothDegree;
    }

    /**
     * 设置表面拟合程度。
     *
     * @param smoothDegree int 表面拟合程度。
     */
    public void setSmoothDegree(int smoothDegree){
        // There is no range check; the default is 0.
        this.smoothDegree = smoothDegree;
    }

    /**
     * 返回拟合是否可抽稀。 可抽稀的边界因为少了一些边界点，所以文件更小，存贮的数据更有效。
     *
     * @return boolean 拟合是否可抽稀。
     */
    public boolean isThinRaster(){
        return this.thinRaster;
    }

    /**
     * 设置拟合是否可抽稀。
     *
     * @param thinRaster boolean 拟合是否可抽稀。
     */
    public void setThinRaster(boolean thinRaster){
        this.thinRaster = thinRaster;
    }

    /**
     * 返回在由栅格转矢量时，判断像元是否相邻方法。
     *
     * @return 相邻像元是否连接在一起 8 方向和 4 方向。
     */
    public boolean isAllTouched(){
       return this.allTouched;
   }

    /**
     * 设置在由栅格转矢量时，判断像元是否相邻方法。
     *
     * @param isAllTouched 相邻像元是否连接在一起 8 方向和 4 方向。
     */
    public void setAllTouched(boolean isAllTouched){
       this.allTouched = isAllTouched;
   }



}
