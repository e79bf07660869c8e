package com.torrerio.samplecode.mapping;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasets;
import com.torrerio.data.Environment;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.QueryParameter;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;
import com.torrerio.mapping.Layer;
import com.torrerio.mapping.LayerSetting;
import com.torrerio.mapping.Layers;
import com.torrerio.mapping.Map;
import com.torrerio.ui.MapControl;

//摘要说明:包含对Map、Layer和Layers等对象中各种属性、方法等的详细说明
public class SampleRun{

	private Workspace m_workspace; 
	private Map m_map; 
	private Layers m_layers; 
	
	/**
	 * 构造函数，创建各类对象并打开工作空间
	 * @param workspace
	 * @param mapControl
	 */
	public SampleRun(Workspace workspace, MapControl mapControl)
	{
		m_workspace = workspace;
		// Lets more than one layer be editable at the same time, which setEditable relies on.
		mapControl.setMultiLayerEditEnabled(true);
		
		m_map = mapControl.getMap();
		// The map is bound to the workspace before initialize() so that it can open maps from that
		// workspace.
		m_map.setWorkspace(m_workspace);
		
		initialize();
	}

	/**
	 * Sets up m_layers, which every layer method below reads, so those methods only work after the
	 * workspace and map have opened here.
	 */
	private void initialize() {
		try {
			// 打开 samplecode 工作空间
			WorkspaceConnectionInfo info = new WorkspaceConnectionInfo("../../SampleData/World/World.smwu");
	        info.setType(WorkspaceType.SMWU);
	        m_workspace.open(info);
			
	        // A zh-CN culture opens the first map in the workspace and any other culture opens the
	        // second, so the workspace must hold at least two maps.
	        if(Environment.getCurrentCulture().contentEquals("zh-CN")){
	        	// 显示地图
				m_map.open(m_workspace.getMaps().get(0));
	        }
	        else{
	        	m_map.open(m_workspace.getMaps().get(1));
	        }
			
			//获取地图中的图层集合
			m_layers = m_map.getLayers();
			
			// 打开 samplecode 工作空间后，缩放至全图
			 m_map.viewEntire();
			
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
			if (m_layers == null) {
				m_layers = m_map.getLayers();
			}
		}
	}
	
	/**
	 * 获取地图中所有图层的名称
	 * @return String[]
	 */
	public String[] getLayersName()
	{
		// The array is sized from the layer count at call time and filled in layer order, index 0
		// first.
		String[] layerNames = new String[m_layers.getCount()];
		// 获取地图中所有图层的名称，存储在数组 layerNames 中
		for (int i = 0; i < layerNames.length; i++) {
			layerNames[i] = m_layers.get(i).getName();
		}
		return layerNames;
	}

	/**
	 * 获取数据源中所有数据集的名称
	 * @return String[]
	 */
	public String[] getDatasetsName()
	{
		String[] datasetNames = null;
		// 获取工作空间中的第一个数据源中的所有数据集，存储在字符串数组 datasetNames 中
		Datasets datasets = m_workspace.getDatasources().get(0).getDatasets();
		datasetNames = new String[datasets.getCount()];
		for (int i = 0; i < datasetNames.length; i++) {
			datasetNames[i] = datasets.get(i).getName();
		}
		return datasetNames;
	}
	
	/**
	 * 添加新图层到地图中
	 * @param name, 数据集名称
	 */
	public void addLayer(String name)
	{
		// 根据数据集名称将对应数据集添加至地图图层集合中
		Dataset dataset = m_workspace.getDatasources().get(0).getDatasets().get(name);
        m_layers.add(dataset,true);
        // 刷新地图
        m_map.refresh();
	}
	
	/**
	 * 移除图层
	 * @param name, 图层名称
	 */
	public void removeLayer(String name)
	{
		m_layers.remove(name);
        m_map.refresh();
	}
	
	/**
	 * 向上移动图层
	 * @param name, 图层名称
	 */
	public void moveLayerUp(String name)
	{
        // The name is turned into an index before the move, and the same holds for the other move
        // methods.
        m_layers.moveUp(m_layers.indexOf(name));
        m_map.refresh();
	}
	
	/**
	 * 向下移动图层
	 * @param name, 图层名称
	 */
	public void moveLayerDown(String name)
	{
        m_layers.moveDown(m_layers.indexOf(name));
        m_map.refresh(); 
	}

	
	/**
	 * 移动图层到顶层
	 * @param name, 图层名称
	 */
	public void moveLayerTop(String name)
	{
		m_layers.moveToTop(m_layers.indexOf(name));
        m_map.refresh();
	}
	
	/**
	 * 移动图层到底层
	 * @param name, 图层名称
	 */
	public void moveLayerBottom(String name)
	{
		m_layers.moveToBottom(m_layers.indexOf(name));
        m_map.refresh();
	}

   /**
    * 判断图层是否可见
    * @param name  图层名
    * @return 是否可见
    */
   public boolean isVisible(String name)
   {
		return m_layers.get(name).isVisible();
   }

   /**
    * 设置图层是否可见
    * @param name  图层名
    * @param visible 是否可见
    */
   public void setVisible(String name, boolean visible)
   {
		m_layers.get(name).setVisible(visible);
        m_map.refresh();
    }

    /**
     * 判断图层是否可选
     * @param name 图层名称
     * @return 返回图层是否可选
     */
    public boolean isSelectable(String name)
    {
		return m_layers.get(name).isSelectable();
    }

    /**
     * 设置图层是否可选
     * @param name 图层名称
     * @param selectable 图层是否可选
     */
    public void setSelectable(String name, boolean selectable)
    {
		// No refresh follows, so the change shows on the next redraw; the same holds for
		// setEditable, setMinVisibleScale, setMinVisibleGeometrySize and setAttributeFilter.
		m_layers.get(name).setSelectable(selectable);
    }

     /**
     * 判断图层是否可编辑
     * @param name 图层名称
     * @return 返回图层是否可编辑
     */
    public boolean isEditable(String name)
    {
         return m_layers.get(name).isEditable();
    }

    /**
     * 设置图层是否可编辑
     * @param name 图层名称
     * @param edibable 图层是否可编辑
     */
    public void setEditable(String name, boolean edibable)
    {
         m_layers.get(name).setEditable(edibable);
     }

    /**
     * 获取图层不透明度 
     * @param name 图层名称
     * @return 图层不透明度
     */
    public int getOpaqueRate(String name)
    {
       return m_layers.get(name).getOpaqueRate();
    }

    /**
     * 设置图层不透明度
     * @param name 图层名称
     * @param opaqueRate 图层不透明度
     */
    public void setOpaqueRate(String name,int opaqueRate)
    {
         m_layers.get(name).setOpaqueRate(opaqueRate);
         m_map.refresh();
    }

    /**
     * 获取图层显示的最小比例尺
     * @param name 图层名称
     * @return 得到图层显示的最小比例尺
     */
    public double getMinVisibleScale(String name)
    {
        return m_layers.get(name).getMinVisibleScale();

    }

    /**
     * 设置图层显示的最小比例尺
     * @param name 图层名称
     * @param minVisibleScale 图层显示的最小比例尺
     */
    public void setMinVisibleScale(String name,double minVisibleScale)
    {
        m_layers.get(name).setMinVisibleScale(minVisibleScale);
    }

    /**
     * 获取图层显示的最大比例尺
     * @param name 图层名称
     * @return 得到图层显示的最大比例尺
     */
    public double getMaxVisibleScale(String name)
    {
        return m_layers.get(name).getMaxVisibleScale();
    }

    /**
     * 设置图层显示的最大比例尺
     * @param name 图层名称
     * @param maxVisibleScale 设置图层显示的最大比例尺
     */
    public void setMaxVisibleScale(String name,double maxVisibleScale)
    {
        m_layers.get(name).setMaxVisibleScale(maxVisibleScale);
        m_map.refresh();
    }

    /**
     * 获取图层中最小可见对象大小
     * @param name 图层名称
     * @return 得到图层中最小可见对象大小
     */
    public double getMinVisibleGeometrySize(String name)
    {
        return m_layers.get(name).getMinVisibleGeometrySize();
    }

    /**
     * 设置图层中最小可见对象大小
     * @param name 图层名称
     * @param minVisibleGeometrySize 设置图层中最小可见对象大小
     */
    public void setMinVisibleGeometrySize(String name,double minVisibleGeometrySize)
    {
        m_layers.get(name).setMinVisibleGeometrySize(minVisibleGeometrySize);
     }

    /**
     * 获取图层过滤条件
     * @param name 图层名称
     * @return 得到图层过滤条件
     */
    public String getAttributeFilter(String name)
    {
        return m_layers.get(name).getDisplayFilter().getAttributeFilter();
    }

    /**
     * 设置图层过滤条件
     * @param name 图层名称
     * @param filter 图层过滤条件
     */
    public void setAttributeFilter(String name,String filter)
    {
        Layer layer = m_layers.get(name);
        // A new QueryParameter replaces the layer's whole display filter, so only the attribute
        // filter is carried over and any other settings on the old filter are dropped.
        QueryParameter queryParameter = new QueryParameter();
        queryParameter.setAttributeFilter(filter);   
        layer.setDisplayFilter(queryParameter);
    }

    /**
     * 获取地图显示字段 
     * @param name 图层名称
     * @return 获取地图显示字段
     */
    public String[] getFieldNames(String name)
    {
        String[] fieldNames;
    	Layer layer = m_layers.get(name);
        Dataset dataset = layer.getDataset();
        if(dataset instanceof DatasetVector){
        	DatasetVector datasetVector = (DatasetVector) dataset;
        	FieldInfos fieldInfos = datasetVector.getFieldInfos();
        	fieldNames = new String[fieldInfos.getCount()];
        	for(int i = 0; i < fieldInfos.getCount();i++){
        		// Each name is prefixed with the table name and a dot, for example table
        		// "Countries" and field "Name" give "Countries.Name".
        		fieldNames[i] = datasetVector.getTableName() + "." + fieldInfos.get(i).getName();
        	}
        	return fieldNames;
        }else{
        	// Datasets that are not vector datasets have no field list here, so callers must
        	// handle null.
        	return null;
        }
    }	

    /**
     * 获取当前地图比例尺
     */
    public double getMapScale()
    {
    	return  m_map.getScale();
    }

    
     /**
     * 通过图层名称获取图层类型
     * @param name 图层名称
     * @return 图层类型
     */
    public Object getLayerType(String name)
    {
        Layer layer = m_layers.get(name);
        // An additional setting's type wins over the theme's type, and null comes back when the
        // layer has neither.
        LayerSetting item = layer.getAdditionalSetting();
        if (item != null) 
        {
            return item.getType();
        }
        else
        {
            return layer.getTheme() == null ? null : layer.getTheme().getType();
        }
     }


}
