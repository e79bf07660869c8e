/*
 * Runs fixed sample conversions between files and a datasource named "DesDatasource" inside one
 * workspace file, and shows the results in a map control. The constructor opens the workspace,
 * empties the destination datasource and displays the vector dataset "China400". Each import
 * method configures one import setting, runs a DataImport into the destination datasource and then
 * shows the new dataset. Each export method writes "China400" or the image dataset "Day" to a TAB,
 * SHP or SIT file and then launches explorer on the result. All paths are relative to the working
 * directory, and each import and export method catches exceptions and prints them.
 */
package com.torrerio.samplecode.conversion;

import com.torrerio.data.ColorSpaceType;
import com.torrerio.data.Dataset;
import com.torrerio.data.Datasource;
import com.torrerio.data.Workspace;
import com.torrerio.data.WorkspaceConnectionInfo;
import com.torrerio.data.WorkspaceType;
import com.torrerio.data.conversion.DataExport;
import com.torrerio.data.conversion.DataImport;
import com.torrerio.data.conversion.ExportSetting;
import com.torrerio.data.conversion.FileType;
import com.torrerio.data.conversion.ImportMode;
import com.torrerio.data.conversion.ImportSettingDWG;
import com.torrerio.data.conversion.ImportSettingIMG;
import com.torrerio.data.conversion.ImportSettingWOR;
import com.torrerio.data.conversion.MultiBandImportMode;
import com.torrerio.mapping.LayerSettingImage;
import com.torrerio.ui.MapControl;

import java.io.File;
import java.io.IOException;

public class SampleRun
{
	private Workspace	 m_workspace				= null;
	private MapControl	 m_mapControl				= null;
	/**
	 * The target of every import, looked up by name in initialize.
	 */
	private Datasource	 m_desDatasource 			= null;
	/**
	 * The source for the TAB and SHP exports, and the layer shown at startup.
	 */
	private Dataset	 m_sourceDatasetVector 		= null;
	/**
	 * The source for the SIT export.
	 */
	private Dataset	 m_sourceDatasetImage 		= null;
	
	/**
	 * 构造函数，构造进行数据交换实例对象
	 * @param workspace 工作空间
	 * @param mapControl 地图控件
	 */
	public SampleRun(Workspace workspace,MapControl mapControl)
	{
		this.m_workspace = workspace;
		this.m_mapControl = mapControl;
		// The constructor opens the workspace itself, so the object is ready to use as soon as it
		// is built.
		this.initialize();
	}

	// 主要用于打开工作空间，获取目标数据源和数据集
	private void initialize()
	{
		//打开工作空间，获取数据 
		try 
		{
			//构造一个WorkspaceConnectionInfo对象
			WorkspaceConnectionInfo info = new WorkspaceConnectionInfo();
			//设置数据源工作空间路径
			info.setServer("../../SampleData/DataExchange/DataExchange.smwu");
			//设置数据源工作空间类型
			info.setType(WorkspaceType.SMWU);
			//打开工作空间
			m_workspace.open(info);
		} 
		catch (Exception e) 
		{	  
			// A failed open is only printed, and the datasource lookups below are skipped.
			e.printStackTrace();
			return;
		}
		// Binds the map to the opened workspace, so the layers added below and the map opened by
		// importWOR come from it.
		m_mapControl.getMap().setWorkspace(m_workspace);
    	//目标数据源 
		m_desDatasource= m_workspace.getDatasources().get("DesDatasource");
		//清空目标数据源下所有数据集
		m_desDatasource.getDatasets().deleteAll();
		//工作空间下只有一幅地图时将其删除
		if(m_workspace.getMaps().getCount()==1)
		{
			// When the workspace holds exactly one map, that map is removed and the workspace is
			// saved; importWOR later opens the map at index 0.
			m_workspace.getMaps().remove(0);
			m_workspace.save();
		}
		//源数据源下中国地图
		m_sourceDatasetVector = m_workspace.getDatasources().get("SrcDatasource").getDatasets().get("China400");
		//源数据源下影像数据集
		m_sourceDatasetImage= m_workspace.getDatasources().get("SrcDatasource").getDatasets().get("Day");
		//地图中显示矢量数据集
		m_mapControl.getMap().getLayers().add(m_sourceDatasetVector, true);
		// viewEntire zooms to the full extent of the layers, and refresh redraws the map.
		m_mapControl.getMap().viewEntire();
		m_mapControl.getMap().refresh();
	}
	/**
	 * 导入DWG文件
	 */
    public void importDWG()
    {
	    // The try block covers setup, import and display, so a failure at any of these steps only
	    // prints its message.
	    try
	    {   
			//构造DWG导入参数对象
	    	// 1.导入模式
	    	// 2.目标数据源
	    	// 3.源文件路径
	    	ImportSettingDWG dwg = new ImportSettingDWG();
	        //设置导入模式：覆盖导入
	    	dwg.setImportMode(ImportMode.OVERWRITE);
	    	//设置目标数据源
	    	dwg.setTargetDatasource(m_desDatasource);
	    	//设置DWG文件路径
	    	dwg.setSourceFilePath("../../SampleData/DataExchange/DwgImport/Polyline.dwg");
	    	//构造数据导入类对象
	    	DataImport di = new DataImport();
	    	// This DataImport holds a single setting, so run performs one import.
	    	di.getImportSettings().add(dwg);
	    	//执行导入操作
	    	di.run();
			//显示导入的数据集
	    	m_mapControl.getMap().getLayers().clear();
	    	// The dataset is fetched by the name "Polyline", the base name of the imported file.
	    	m_mapControl.getMap().getLayers().add(m_desDatasource.getDatasets().get("Polyline"), true);
	    	m_mapControl.getMap().viewEntire();
	    	m_mapControl.getMap().refresh();
	    }
	    catch(Exception modeException)
		{
			System.out.println(modeException.getMessage());
		}
    }
	/**
	 * 导入DWG文件(保留参数化对象)
	 */
	public void importDWG_K()
	{
		try
		{   
			//构造DWG导入参数对象
			// 1.导入模式
	    	// 2.目标数据源
	    	// 3.是否保留参数化对象
	    	// 4.源文件路径
			ImportSettingDWG dwg = new ImportSettingDWG();
			//设置导入模式：覆盖导入
			dwg.setImportMode(ImportMode.OVERWRITE);
			//设置目标数据源
			dwg.setTargetDatasource(m_desDatasource);
			//设置保留参数化对象
			dwg.setKeepingParametricPart(true);
			//设置DWG文件路径
			dwg.setSourceFilePath("../../SampleData/DataExchange/DwgImport/ParametricPart.dwg");
			//构造数据导入类对象
			DataImport di = new DataImport();
			di.getImportSettings().add(dwg);
			//执行导入操作
			di.run();
			//显示导入的数据集
			m_mapControl.getMap().getLayers().clear();
			// Fetched by the name "ParametricPart", the base name of the imported file.
			m_mapControl.getMap().getLayers().add(m_desDatasource.getDatasets().get("ParametricPart"), true);
			m_mapControl.getMap().viewEntire();
			m_mapControl.getMap().refresh();
		}
		catch(Exception modeException)
		{
			System.out.println(modeException.getMessage());
		}
	}
	/**
	 * 导入IMG文件
	 */
    public void importIMG()
    {
		try
		{
			//构造IMG导入参数对象
	    	// 1.导入模式
			// 2.多波段导入类型
			// 3.不创建金字塔
    		// 4.源文件路径
			// 5.目标数据源
			ImportSettingIMG img = new  ImportSettingIMG();
			//设置导入模式：覆盖导入
			img.setImportMode(ImportMode.OVERWRITE);
			//设置多波段导入类型,多波段
			img.setMultiBandImportMode(MultiBandImportMode.MULTIBAND);
			//设置不创建金字塔
			img.setPyramidBuilt(false);
			//设置源文件路径
			img.setSourceFilePath("../../SampleData/DataExchange/ImgImport/Multibands.img");
			//设置目标数据源
			img.setTargetDatasource(m_desDatasource);
			//构造数据导入类对象
			DataImport di = new DataImport();
			di.getImportSettings().add(img);
			//执行导入操作
			di.run();
			//显示数据
			m_mapControl.getMap().getLayers().clear();
			m_mapControl.getMap().setDynamicProjection(false);
			LayerSettingImage setting=new LayerSettingImage();
			
			// The three indexes pair in order with the channels of the RGB color space set next:
			// band 3 drives red, band 2 green and band 1 blue.
			int [] index={3,2,1};
			setting.setDisplayBandIndexes(index);
			setting.setDisplayColorSpace(ColorSpaceType.RGB);
			// The image setting is passed together with the dataset "Multibands", the base name of
			// the imported file.
			m_mapControl.getMap().getLayers().add(m_desDatasource.getDatasets().get("Multibands"),setting, true);
			m_mapControl.getMap().viewEntire();
			m_mapControl.getMap().refresh();
		}
	    catch(Exception e)
		{
			System.out.println(e.getMessage());
		}
    }
    /**
     * 导入WOR文件
     */
    public void importWOR()
    {
        try
        {
			//关闭地图
        	m_mapControl.getMap().close();
	    	//构造WOR导入参数对象
	    	// 1.导入模式
			// 2.目标工作空间
    		// 3.目标数据源
			// 4.源文件路径
        	ImportSettingWOR wor = new ImportSettingWOR();
	    	//设置导入模式：覆盖导入
	    	wor.setImportMode(ImportMode.OVERWRITE);
			//设置目标工作空间
	    	wor.setTargetWorkspace(m_workspace);
			//设置目标数据源
	    	wor.setTargetDatasource(m_desDatasource);
	    	//设置源文件路径
	    	wor.setSourceFilePath("../../SampleData/DataExchange/WorImport/Jingjin.wor");
	    	//构造数据导入类对象
	    	DataImport di = new DataImport();
	    	di.getImportSettings().add(wor);
	    	//执行导入操作
	    	di.run();
			//显示数据
	    	m_mapControl.getMap().open(m_workspace.getMaps().get(0));
	    	m_mapControl.getMap().viewEntire();
	    	m_mapControl.getMap().refresh();
        }
        catch(Exception e)
		{
			System.out.println(e.getMessage());
		}
    }
    /**
     * 导出TAB文件
     */
    public void exportTAB()
    {
        try
        {   
        	//构造导出参数对象
	    	// 1.文件类型
			// 2.源数据集
    		// 3.目标路径
			ExportSetting tabExpSet =new ExportSetting();
        	// Overwrite lets a repeated click replace the file written by an earlier export.
        	tabExpSet.setOverwrite(true);
			try
        	{
        		//创建输出目录
	            File newFile= new File("../../SampleData/DataExchange/TabExport");//用需要的目录新建文件对象
	            // mkdir creates only this final directory level, so ../../SampleData/DataExchange
	            // must already exist.
	            if(!newFile.exists())//如果目录不存在则创建目录
	            {
	            	newFile .mkdir();
	            }            
        	}
            catch (Exception e) 
            {
            	// A failure while creating the directory is only printed, and the export is still
            	// attempted.
            	e.printStackTrace();
    		}
	    	//设置文件类型
        	tabExpSet .setTargetFileType(FileType.TAB);
	    	//设置TAB导出路径
        	tabExpSet .setTargetFilePath("../../SampleData/DataExchange/TabExport/ExportTab.tab");
        	//设置源数据集
        	tabExpSet .setSourceData(m_sourceDatasetVector);
        	//构造数据导出类对象
	    	DataExport de =new DataExport();
	    	// One setting per DataExport, so run writes a single file.
	    	de.getExportSettings().add(tabExpSet );
	    	//执行导出操作
			de.run(); 
			//运行资源管理器，打开目标文件
			Runtime rt = Runtime.getRuntime(); 
			try 
			{
				File newFile= new File("../../SampleData/DataExchange/TabExport/ExportTab.tab");//用需要的目录新建文件对象
				// Appends the absolute path of the exported file after /select, so the new
				// explorer window shows that file selected; exec starts the process and does not
				// wait for it.
				rt.exec("explorer /n,/select, "+newFile.getAbsolutePath());
			}
			catch (IOException e) 
			{
				// By this point the export has finished, so this failure only affects launching
				// explorer.
				e.printStackTrace();
			}
        }
		catch(Exception e)
		{
			// Any failure during setup or export prints only its message.
			System.out.println(e.getMessage());
		}
    }
    /**
     * 导出SHP文件
     */
    public void exportSHP()
    {
        try
        {
			ExportSetting shpExpSet =new ExportSetting();
			//设置是否覆盖
			shpExpSet .setOverwrite(true);
			try
        	{
        		//创建输出目录
	            File newFile= new File("../../SampleData/DataExchange/ShpExport");//用需要的目录新建文件对象
	            // mkdir creates only this final directory level; its parents must already exist.
	            if(!newFile.exists())//如果目录不存在则创建目录
	            {
	            	newFile .mkdir();
	            }            
        	}
            catch (Exception e) 
            {
            	// A failure while creating the directory is printed, and the export continues.
            	e.printStackTrace();
    		}
			//构造导出参数对象
	    	// 1.文件类型
			// 2.源数据集
    		// 3.目标路径
	    	//设置文件类型
			shpExpSet .setTargetFileType(FileType.SHP);
	    	//设置SHP导出路径
			shpExpSet .setTargetFilePath("../../SampleData/DataExchange/ShpExport/ExportShp.shp");
	    	//设置源数据集
			shpExpSet .setSourceData(m_sourceDatasetVector);
	        //构造数据导出类对象
	    	DataExport dt =new DataExport();
	    	// A single setting is queued, and it writes the vector dataset "China400" to the SHP
	    	// path.
	    	dt.getExportSettings().add(shpExpSet );
	    	//执行导出操作
			dt.run(); 
			//运行资源管理器，打开目标文件
			Runtime rt = Runtime.getRuntime(); 
			try 
			{
				File newFile= new File("../../SampleData/DataExchange/ShpExport/ExportShp.shp");//用需要的目录新建文件对象
				// Opens explorer with the exported SHP file selected; exec does not wait for it to
				// exit.
				rt.exec("explorer /n,/select, "+newFile.getAbsolutePath());
			}
			catch (IOException e) 
			{
				e.printStackTrace();
			}

        }
        catch(Exception e)
		{
			// Setup and export failures print only their message.
			System.out.println(e.getMessage());
		}
    }
    /**
     * 导出SIT文件
     */
    public void exportSIT()
    {
        try
        {
			// Unlike the other two exports, this one writes the image dataset "Day" rather than
			// the vector dataset.
			ExportSetting imageExportSet = new ExportSetting();
			//是否覆盖
			imageExportSet.setOverwrite(true);
			try
        	{
        		//创建输出目录
	            File newFile= new File("../../SampleData/DataExchange/SitExport");//用需要的目录新建文件对象
	            // mkdir creates only this final directory level; its parents must already exist.
	            if(!newFile.exists())//如果目录不存在则创建目录
	            {
	            	newFile .mkdir();
	            }            
        	}
          catch (Exception e) 
            {
            	// A failure while creating the directory is printed, and the export still
            	// proceeds.
            	e.printStackTrace();
    		}
			//设置文件类型
			imageExportSet.setTargetFileType(FileType.SIT);
	    	//设置SIT导出路径
			imageExportSet.setTargetFilePath("../../SampleData/DataExchange/SitExport/ExportSit.sit");
	    	//设置源数据
			imageExportSet.setSourceData(m_sourceDatasetImage);
	        //构造数据导出类对象
	    	DataExport dt =new DataExport();
	    	// A single setting is queued, and it writes the image dataset to the SIT path.
	    	dt.getExportSettings().add(imageExportSet);
	    	//执行导出操作
			dt.run(); 
			//运行资源管理器，打开目标文件
			Runtime rt = Runtime.getRuntime(); 
			try 
			{
				File newFile= new File("../../SampleData/DataExchange/SitExport/ExportSit.sit");//用需要的目录新建文件对象
				// Opens explorer with the exported SIT file selected; exec does not wait for it to
				// exit.
				rt.exec("explorer /n,/select, "+newFile.getAbsolutePath());
			}
			catch (IOException e) 
			{
				e.printStackTrace();
			}

        }
        catch(Exception e)
		{
			// Setup and export failures print only their message.
			System.out.println(e.getMessage());
		}
    }
   
}
