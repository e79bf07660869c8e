/*
 * Opens the sample workspace, centres the shared map control and adds the WorldEarth image layer
 * when constructed, then serves the frame's remove-pyramid and refresh requests. The constructor
 * binds the workspace to the map before opening it. m_datasetImage is set only once addCustomLayer
 * succeeds, and deletePyramid depends on it.
 */
package com.torrerio.samplecode.data;

import com.torrerio.data.DatasetImage;
import com.torrerio.data.Environment;
import com.torrerio.data.Point2D;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;
import com.torrerio.ui.Action;
import com.torrerio.ui.MapControl;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 本类的功能是讲解如何使用API实现对影像删除金字塔操作
 * 
 * 调用了DatasetImage的removePyramid、isOpen、open和close方法
 */
public class SampleRun {

	private Workspace m_workspace;//工作空间,用以管理数据源和地图等相关信息
	private MapControl m_mapControl;//地图控件
	private DatasetImage m_datasetImage;//影像数据集
	private String m_successMessage="";
	private String m_failureMessage="";

	/**
	 *构造方法
	 */
	public SampleRun(Workspace workspace, MapControl mapControl) {
		
		m_workspace = workspace;//将窗体程序传递过来的工作空间对象赋给本工作空间对象
		m_mapControl = mapControl;//将窗体程序传递过来的地图控件对象赋给本地图控件对象
		// The binding happens before initialize opens the workspace file, so the map already uses
		// this workspace when the layer is added.
		m_mapControl.getMap().setWorkspace(this.m_workspace);//将本工作空间对象中的工作空间与地图控件中的工作空间进行绑定
		
		InitializeCurrentResources();
		initialize();
	}

	/** 
	 * 用于界面控件隐式多语言支持(中文和英文两种语言)
	 */
	private void InitializeCurrentResources() {

		//用于界面控件隐式多语言支持
		if(Environment.getCurrentCulture().contentEquals("zh-CN")){
			m_successMessage = "删除影像金字塔成功";
			m_failureMessage = "删除影像金字塔失败";
		}
		else{
			m_successMessage = "Successful";
			m_failureMessage = "Failed";           
		}
	}

	/**
	 *初始化方法，主要对地图进行初始化操作 
	 */
	private void initialize() {

		// Any failure while opening the workspace or adding the layer is only printed, which
		// leaves m_datasetImage unset.
		try {
			//打开一个本地workspace的文件
			
			WorkspaceConnectionInfo info = new WorkspaceConnectionInfo("../../SampleData/World/World.smwu");
			info.setType(WorkspaceType.SMWU);
			m_workspace.open(info);//打开工作空间管理器中的工作空间
			m_mapControl.setAction(Action.PAN); //设置地图状态为漫游状态
			m_mapControl.getMap().setCenter(new Point2D(117.28, 39.11)); //设置地图中心点
			m_mapControl.getMap().setScale(0.00455);//设置地图显示比例
            addCustomLayer();
		} catch (Exception pException) {
			//输出异常信息
			System.out.println(pException.getMessage());
		}
	}

	public void addCustomLayer() {

		m_datasetImage = ((DatasetImage) (m_workspace.getDatasources().get(0).getDatasets().get("WorldEarth")));
		m_mapControl.getMap().getLayers().add(m_datasetImage, true);
		m_mapControl.getMap().refresh();
	}

	/** 
	 * 删除影像金字塔实现方法
	 */
	public void deletePyramid(JFrame frame) {

		// Opens the dataset if needed so removePyramid works on an open dataset, then closes it
		// afterwards whether or not it was open before.
		if (!m_datasetImage.isOpen()) {
			m_datasetImage.open();
		}
		boolean result = m_datasetImage.removePyramid();
		m_datasetImage.close();
		if (result) {
			JOptionPane.showMessageDialog(frame, m_successMessage);
		} else {
			JOptionPane.showMessageDialog(frame, m_failureMessage);
		}
	}
	
	/** 
	 * 刷新地图方法
	 */
	public void refreshMap() {
		m_mapControl.getMap().refresh();
	}
}
