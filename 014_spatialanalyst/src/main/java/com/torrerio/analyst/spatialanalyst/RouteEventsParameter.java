/*
 * Describes an event dataset for route operations: the dataset, the route ID field, and either one
 * measure field for point events or a start and an end measure field for line events. Field names
 * are plain strings that default to empty. The event type cannot be set directly; getType derives
 * it from which measure fields are filled and stores the result.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetVector;

/**
 *
 *<p>
 * 事件矢量数据集属性信息类。
 *</p>
 */
public class RouteEventsParameter {

	private DatasetVector eventDataset;
	private String routeIDField;
	private String measureField;
	private String measureStartField;
	private String measureEndField;
	/**
	 * Last derived event type; getType overwrites it, and it starts as POINT_EVENT.
	 */
	private EventType type;

	/**
     * 构造方法
     */
    public RouteEventsParameter( )
    {
        this.eventDataset  = null;
        this.routeIDField = "";
        this.measureField = "";
        this.measureStartField = "";
        this.measureEndField = "";
        this.type = EventType.POINT_EVENT;
    }
    
    /**
     * 构造方法
     * 
     * @param value 事件矢量数据集属性信息。
     */
    public RouteEventsParameter( RouteEventsParameter value )
    {
        // A null argument gives the same defaults as the no-argument constructor instead of
        // throwing.
        if (value != null)
        {
            // The dataset reference is shared with the source object, while the field names are
            // strings.
            this.eventDataset = value.getEventDataset();
            this.routeIDField = value.getRouteIDField( );
            this.measureField = value.getMeasureField( );
            this.measureStartField = value.getMeasureStartField( );
            this.measureEndField = value.getMeasureEndField( );
            // Copying through getType may also rederive and store the source's type before it is
            // copied.
            this.type = value.getType( );
        }
        else
        {
            this.eventDataset = null;
            this.routeIDField = "";
            this.measureField = "";
            this.measureStartField = "";
            this.measureEndField = "";
            this.type = EventType.POINT_EVENT;
        }
    }

    /**
     * 返回一个包含RouteID字段或RouteID字段起始值的事件数据集。
     * 
     * @return  包含RouteID字段或RouteID字段起始值的事件数据集。
     */
    public DatasetVector getEventDataset( )
    {
        return eventDataset;
    }
    
    /**
     * 设置一个包含RouteID字段或RouteID字段起始值的事件数据集。
     * 
     * @param value   包含RouteID字段或RouteID字段起始值的事件数据集。
     */
    public void setEventDataset( DatasetVector value )
    {
        this.eventDataset = value;
    }

    /**
     * 返回RouteEventProperties类型的对象，
     * 包含要生成路由的RouteID字段名称（RouteIDField）。
     * 
     * @return RouteEventProperties类型的对象，包含要生成路由的RouteID字段名称。
     */
    public String getRouteIDField( )
    {
        return this.routeIDField;
    }
    
    /**
     * 设置RouteEventProperties类型的对象，
     * 包含要生成路由的RouteID字段名称（RouteIDField）。
     * 
     * @param value   包含要生成路由的RouteID字段名称。
     */
    public void setRouteIDField( String value )
    {
        this.routeIDField = value;
    }
    
    /**
     * RouteEventProperties类型的对象，
     * 包含要生成路由的Measure（Measure字段）。
     * 
     * @return RouteEventProperties类型的对象，包含要生成路由的Measure。
     */
    public String getMeasureField( )
    {
        return this.measureField;
    }
    
    /**
     * 设置包含要生成路由的Measure（Measure字段）。
     * 
     * @param value  包含要生成路由的Measure值。
     */
    public void setMeasureField( String value )
    {
        this.measureField = value;
    }
    
    /**
     * RouteEventProperties类型的对象，
     * 包含要生成路由的开始Measure（开始Measure字段）。
     * 
     * @return RouteEventProperties类型的对象，包含要生成路由的开始Measure。
     */
    public String getMeasureStartField(  )
    {
        return this.measureStartField;
    }
    
    /**
     * 设置包含要生成路由的开始Measure（开始Measure字段）。
     * 
     * @param value  包含要生成路由的开始Measure值。
     */
    public void setMeasureStartField( String value )
    {
        this.measureStartField = value;
    }
    
    /**
     * RouteEventProperties类型的对象，
     * 包含要生成路由的结束Measure（结束Measure字段）。
     * 
     * @return RouteEventProperties类型的对象，包含要生成路由的结束Measure。
     */
    public String getMeasureEndField(  )
    {
        return this.measureEndField;
    }
    
    /**
     * 设置包含要生成路由的结束Measure（结束Measure字段）。
     * 
     * @param value  包含要生成路由的结束Measure值。
     */
    public void setMeasureEndField( String value )
    {
        this.measureEndField = value;
    }
 
    /**
     * 返回将要被创建的事件类型。
     * 
     * @return  创建的事件类型。
     */
    public EventType getType( )
    {
        // Fields count as empty after trimming, so "  " equals "". Measure "M" with blank start
        // and end gives POINT_EVENT; start "S" and end "E" with a blank measure gives LINE_EVENT.
        // Any other mix, such as all three filled or only start filled, keeps the previously
        // stored type. A field set to null throws NullPointerException here.
        if (this.measureStartField.trim().equals("") && this.measureEndField.trim().equals("") && !this.measureField.trim().equals(""))
        {
            // The result is stored, so a later ambiguous combination returns the type last derived
            // here.
            this.type = EventType.POINT_EVENT;
        }
        else if (!this.measureStartField.trim().equals("") && !this.measureEndField.trim().equals("") && this.measureField.trim().equals(""))
        {
            this.type = EventType.LINE_EVENT;
        }

        return this.type;
    }
}
