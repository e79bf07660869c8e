/*
 * Collects the inputs for placing mark points along lines: a dataset of type LINEM, a mark
 * interval, a route ID field name, and the datasource and dataset name for the result. Only
 * setLineMDataset validates its argument. The other setters store whatever they receive, including
 * null.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
 * 创建线上的标志点参数类
 *
 */
public class CreateMarkPointsParameter {
    /**
     * Once set through setLineMDataset, this holds only a LINEM dataset. The constructors may
     * leave it null or copy it from another object without a type check.
     */
    private DatasetVector lineMDataset;
    /**
      *
      * 点距离基点的距离（刻度）标记间隔。
      *
      */
    private int markScale;
    /**
      *
      * 路由标识字段名，区分哪些点属于同一条线。
      *
      */
    private String routeIDField;
    /**
      *
      * 数据结果保存的数据源。
      *
      */
    private Datasource outputDatasource;
    /**
      *
      * 数据结果保存的数据集名称。
      *
      */
    private String outputDatasetName;

   /**
     * 构造函数。
     *
     */
   public CreateMarkPointsParameter(){
       // The defaults use empty strings rather than null for the two names, and 0 for the mark
       // interval.
       this.outputDatasource = null;
       this.routeIDField = "";
       this.lineMDataset = null;
       this.outputDatasetName = "";
       this.markScale = 0;
   }

 /**
     * 构造函数。
     *
     */
   public CreateMarkPointsParameter(CreateMarkPointsParameter value){
       // A null source gives the same defaults as the no-argument constructor instead of throwing.
       // A non-null source is copied field by field, sharing its dataset and datasource
       // references.
       if (value != null ){
           this.lineMDataset = value.getLineMDataset();
           this.routeIDField = value.getRouteIDField();
           this.markScale = value.getMarkScale();
           this.outputDatasource = value.getOutputDatasource();
           this.outputDatasetName = value.getOutputDatasetName();
       }else{
           this.outputDatasource = null;
           this.routeIDField = "";
           this.lineMDataset = null;
           this.outputDatasetName = "";
           this.markScale = 0;
       }
   }


    public DatasetVector getLineMDataset(){
        return this.lineMDataset;
    }

    public void setLineMDataset(DatasetVector value){
        // A null value throws NullPointerException from getType. Any type other than LINEM also
        // throws NullPointerException, with a localized message, and the field keeps its previous
        // value.
        if(value.getType() == DatasetType.LINEM){
            this.lineMDataset = value;
        }else {
           String s = InternalResourceSpatialanalyst.loadString("LineMDataset",
                "RecordsetDatasetTypeIsNotSupported",
                "spatialanalyst_resources");
           throw new NullPointerException(s);
        }
    }

    public Datasource getOutputDatasource(){
        return this.outputDatasource;
    }

    public void setOutputDatasource(Datasource value){
        // No check is made, so null or any datasource is accepted and stored.
        this.outputDatasource = value;
    }
    public String getOutputDatasetName(){
        return this.outputDatasetName;
    }

    public void setOutputDatasetName(String value){
        this.outputDatasetName = value;
    }

    public String getRouteIDField(){
        return this.routeIDField;
    }

    public void setRouteIDField(String value){
        this.routeIDField = value;
    }
    public int getMarkScale(){
        return this.markScale;
    }

    public void setMarkScale(int value){
        this.markScale = value;
    }
}
