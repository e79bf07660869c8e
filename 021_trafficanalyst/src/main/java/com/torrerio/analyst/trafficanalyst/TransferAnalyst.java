/*
 * Wraps a native transfer-analysis object, held by handle, for public transit routing. The
 * constructor obtains a license and creates the native object. One of the load overloads must then
 * succeed before most queries and before the preferential and escaped line and stop marks can be
 * added or cleared. The marks are kept per dataset through native calls. The shared state is the
 * native handle, the loaded flag, the license and the stored TransferAnalystSetting. dispose frees
 * the native object and the stored setting, resets loaded and releases the license.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.License;
import com.torrerio.data.Point2D;
import com.torrerio.data.Recordset;
import com.torrerio.data.Unit;

import java.util.ArrayList;

public class TransferAnalyst extends InternalHandleDisposable {
	
	/**
	 * Set only by the two load overloads and reset by dispose; many methods throw
	 * TransferAnalyst_LoadModelNeeded while it is false.
	 */
	private boolean loaded ;
	private DatasetVector cachedDataset;
	private long lastHandle;
	/**
	 * Obtained in the constructor, checked by checkLicense before most operations, and
	 * disconnected and released in dispose.
	 */
	private License  license;
	/**
	 * The setting passed to load(TransferAnalystSetting) or check; dispose calls dispose on it, so
	 * the analyst takes over its lifetime.
	 */
	private TransferAnalystSetting analystSetting;

	/**
	 * The license is acquired before the native object is created, so checkLicense has a license
	 * to verify from the first call on.
	 */
	public TransferAnalyst() {
		acquireLicense();
		loaded =false;
		setHandle(TransferAnalystNative.jni_New(), true);
	}
	

	/**
	 * 添加优先乘坐的线路。
	 * 在搜索交通换乘路径时，将优先通过选择的线路。此方法支持增量添加。
	 * 
	 * @param lineDataset 优先乘坐的线路所在的数据集
	 * @param lineIDs 优先乘坐线路的ID值构成的数组
	 */
	void addPreferentialLines(DatasetVector lineDataset,int[] lineIDs) {
		// Checks run in a fixed order: license, disposed analyst, model loaded, null dataset,
		// disposed dataset. Here a null or disposed dataset raises IllegalStateException, while
		// the getters and removers raise NullPointerException and IllegalArgumentException for the
		// same cases.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("addPreferentialLines(DatasetVector lineDataset, int[] lineIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("addPreferentialLines(DatasetVector lineDataset, int[] lineIDs)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (InternalHandle.getHandle(lineDataset) == 0) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		// lineIDs is passed to native code without a check, and the IDs are added to those already
		// marked on that dataset.
		TransferAnalystNative.jni_AddPreferentialLines(getHandle(),InternalHandle.getHandle(lineDataset),lineIDs);
	}

	 /**
	 *添加优先换乘的站点。
	 *在搜索交通换乘路径时，将优先在该站点进行换乘。此方法支持增量添加。
	 *  
	 * @param stopDataset优先换乘的站点所在的数据集
	 * @param stopIDs优先换乘线路的 ID 值构成的数组

	 */
	void addPreferentialStops(DatasetVector stopDataset,int[] stopIDs) {
		// Same checks and order as addPreferentialLines, with the same IllegalStateException for a
		// null or disposed stopDataset.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("addPreferentialStops (DatasetVector stopDataset,int[] stopIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("addPreferentialStops (DatasetVector stopDataset,int[] stopIDs)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (InternalHandle.getHandle(stopDataset) == 0) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		TransferAnalystNative.jni_AddPreferentialStops(getHandle(),InternalHandle.getHandle(stopDataset),stopIDs);
	}
	 /**
	 *添加禁止乘坐的线路。
	 *在搜索交通换乘路径时，将不会通过选择的线路。此方法支持增量添加 。
	 *  
	 * @param lineDataset禁止乘坐的线路所在的数据集
	 * @param lineIDs禁止乘坐的线路的ID 值构成的数组
	 */
	void addEscapedLines(DatasetVector lineDataset,int[] lineIDs) {
		// Same checks as addPreferentialLines, but the IDs go to the escaped-line set rather than
		// the preferential one.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("addEscapedLines(DatasetVector lineDataset, int[] lineIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("addEscapedLines(DatasetVector lineDataset,int[] lineIDs)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (InternalHandle.getHandle(lineDataset) == 0) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		TransferAnalystNative.jni_AddEscapedLines(getHandle(),InternalHandle.getHandle(lineDataset),lineIDs);
	}
	/**
	 *添加禁止换乘的站点。
	 *在搜索交通换乘路径时，将不会在站点换乘。此方法支持增量添加。  
	 *  
	 * @param stopDataset 禁止换乘的站点所在的数据集
	 * @param stopIDs 禁止换乘的站点的 ID 值构成的数组

	 */
	void addEscapedStops(DatasetVector stopDataset,int[] stopIDs) {
		// Same checks as addPreferentialStops, recording the IDs as escaped stops.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("addEscapedStops(DatasetVector stopDataset, int[] stopIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("addEscapedStops (DatasetVector stopDataset,int[] stopIDs)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (InternalHandle.getHandle(stopDataset) == 0) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		TransferAnalystNative.jni_AddEscapedStops(getHandle(),InternalHandle.getHandle(stopDataset),stopIDs);
	}

	/**
	 * 获取指定数据集上设置了优先乘坐标记的线路的ID值。
	 * 
	 * @param lineDataset 优先乘坐的线路所在的数据集
	 * @return 优先乘坐线路ID值构成的数组
	 */
	int[] getPreferentialLines(DatasetVector lineDataset) {
		// Requires a loaded model; the returned array comes straight from native code for the
		// given dataset handle.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getPreferentialLines(DatasetVector lineDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("getPreferentialLines(DatasetVector lineDataset)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		// The dataset handle is fetched once and reused for the native call; zero means the
		// dataset has already been disposed.
		long handle = InternalHandle.getHandle(lineDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("lineDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		return TransferAnalystNative.jni_getPreferentialLines(getHandle(), handle);
	}
	/**
	 * 删除指定数据集上设置为优先乘坐的线路的 ID 值。
	 * 
	 * @param lineDataset 优先乘坐的线路所在的数据集
	 * @param lineIDs 优先乘坐的线路 ID 值构成的数组
	 */
	void removePreferentialLines(DatasetVector lineDataset, int[] lineIDs) {
		// Requires a loaded model; only the given IDs are unmarked, and the other marks on the
		// dataset stay.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("removePreferentialLines(DatasetVector lineDataset, int[] lineIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("removePreferentialLines(DatasetVector lineDataset,int[] lineIDs)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		long handle = InternalHandle.getHandle(lineDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("lineDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		TransferAnalystNative.jni_removePreferentialLines(getHandle(), handle,lineIDs);
	}
	/**
	 * 清除指定数据集上已设置的所有优先乘坐的线路。
	 * 
	 * @param lineDataset 优先乘坐的线路所在的数据集
	 */
	void clearPreferentialLines(DatasetVector lineDataset) {
		// Clears by reading every record ID in the dataset and passing them all to
		// removePreferentialLines, whether or not each was marked.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("clearPreferentialLines(DatasetVector lineDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("clearPreferentialLines(DatasetVector lineDataset)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// A static, read-only recordset is walked from start to EOF. For records with IDs 3, 7 and
		// 9 the list becomes [3, 7, 9].
		Recordset recordeset=lineDataset.getRecordset(false,CursorType.STATIC);
    	ArrayList<Integer> list=new ArrayList<Integer>();
    	while(!recordeset.isEOF())
    	{
    		list.add(recordeset.getID());
    		recordeset.moveNext();
    	}
    	// The recordset is disposed before the removal call. The dataset's handle is not checked
    	// here; removePreferentialLines checks it after the walk.
    	recordeset.dispose();
    	// The boxed list is copied into the int[] that the remove method takes; an empty dataset
    	// gives a zero-length array.
    	int[] ids=new int[list.size()];
    	for (int i = 0; i < ids.length; i++) 
    	{
    		ids[i]=list.get(i);
			
		}

    	 removePreferentialLines(lineDataset,ids);

	}
	/**
	 * 获取指定数据集上设置了优先换乘标记的站点的 ID 值。
	 * 
	 * @param stopDataset 优先换乘的站点所在的数据集
	 * @return 优先换乘站点 ID 值构成的数组
	 */
	int[] getPreferentialStops(DatasetVector stopDataset) {
		// Unlike getPreferentialLines, this method does not require a loaded model, only a live
		// analyst and dataset.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("GetPreferentialStops(DatasetVector stopDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		long handle = InternalHandle.getHandle(stopDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("stopDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		return TransferAnalystNative.jni_GetPreferentialStops(getHandle(), handle);
	}
	/**
	 * 删除指定数据集上设置为优先换乘的线路的 ID 值。
	 * 
	 * @param stopDataset 优先换乘的站点所在的数据集
	 * @param stopIDs 优先换乘的站点 ID 值构成的数组
	 */
	void removePreferentialStops(DatasetVector stopDataset, int[] stopIDs) {
		// No loaded check here, although clearPreferentialStops, which calls this method, does
		// require a loaded model.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("removePreferentialStops(DatasetVector stopDataset, int[] stopIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		long handle = InternalHandle.getHandle(stopDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("stopDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		TransferAnalystNative.jni_removePreferentialStops(getHandle(), handle,stopIDs);
	}
	/**
	 * 清除指定数据集上已设置的所有优先换乘的站点。
	 * 
	 * @param stopDataset 优先换乘的站点所在的数据集
	 */
	void clearPreferentialStops(DatasetVector stopDataset) {
		// Works like clearPreferentialLines: the IDs of all records in stopDataset are collected
		// and passed to removePreferentialStops.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("clearPreferentialStops(DatasetVector stopDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("clearPreferentialStops(DatasetVector stopDataset)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// A static cursor reads the IDs in record order; the recordset is disposed before the
		// removal runs.
		Recordset recordeset=stopDataset.getRecordset(false,CursorType.STATIC);
    	ArrayList<Integer> list=new ArrayList<Integer>();
    	while(!recordeset.isEOF())
    	{
    		list.add(recordeset.getID());
    		recordeset.moveNext();
    	}
    	recordeset.dispose();
    	int[] ids=new int[list.size()];
    	for (int i = 0; i < ids.length; i++) 
    	{
    		ids[i]=list.get(i);
			
		}

    	removePreferentialStops(stopDataset,ids);


	}
	/**
	 * 获取指定数据集上设置了禁止乘坐的线路的ID值。
	 * 
	 * @param lineDataset 禁止乘坐的线路所在的数据集
	 * @return 禁止乘坐线路 ID 值构成的数组
	 */
	int[] getEscapedLines(DatasetVector lineDataset) {
		// Does not require a loaded model; a null dataset raises NullPointerException and a
		// disposed one IllegalArgumentException.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getEscapedLines(DatasetVector lineDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		long handle = InternalHandle.getHandle(lineDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("lineDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		return TransferAnalystNative.jni_getEscapedLines(getHandle(), handle);
	}
	/**
	 * 删除指定数据集上设置为禁止乘坐的线路的 ID 值。
	 * 
	 * @param lineDataset 禁止乘坐的线路所在的数据集
	 * @param lineIDs 禁止乘坐线路的 ID 值构成的集合
	 */
	void removeEscapedLines(DatasetVector lineDataset, int[] lineIDs) {
		// Removes only the listed IDs from the escaped-line set of this dataset; no loaded check
		// is made.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("removeEscapedLines(DatasetVector lineDataset, int[] lineIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		long handle = InternalHandle.getHandle(lineDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("lineDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		TransferAnalystNative.jni_removeEscapedLines(getHandle(), handle,lineIDs);
	}
	/**
	 * 清除指定数据集上已设置的所有禁止乘坐的线路。
	 * 
	 * @param lineDataset 禁止乘坐的线路所在的数据集
	 */
	void clearEscapedLines(DatasetVector lineDataset) {
		// Requires a loaded model, then unmarks every record ID in the dataset by way of
		// removeEscapedLines.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString(" clearEscapedLines(DatasetVector lineDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString(" clearEscapedLines(DatasetVector lineDataset)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (lineDataset == null) {
			String message = InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Collects all record IDs through a static cursor; the dataset handle is validated only
		// later, inside removeEscapedLines.
		Recordset recordeset=lineDataset.getRecordset(false,CursorType.STATIC);
    	ArrayList<Integer> list=new ArrayList<Integer>();
    	while(!recordeset.isEOF())
    	{
    		list.add(recordeset.getID());
    		recordeset.moveNext();
    	}
    	recordeset.dispose();
    	int[] ids=new int[list.size()];
    	for (int i = 0; i < ids.length; i++) 
    	{
    		ids[i]=list.get(i);
			
		}
		removeEscapedLines(lineDataset,ids);


	}

	/**
	 * 获取指定数据集上设置了禁止换乘标记的站点的 ID 值。
	 * 
	 * @param stopDataset 禁止换乘的站点所在的数据集
	 * @return 禁止换乘的站点的 ID 值构成的数组
	 */
	int[] getEscapedStops(DatasetVector stopDataset) {
		// No loaded check; the native call returns the escaped stop IDs recorded for this dataset
		// handle.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("GetEscapedStops(DatasetVector stopDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		long handle = InternalHandle.getHandle(stopDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("stopDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		return TransferAnalystNative.jni_GetEscapedStops(getHandle(), handle);
	}
	/**
	 * 删除指定数据集上设置为禁止换乘的站点的 ID 值。
	 * 
	 * @param stopDataset 禁止换乘的站点所在的数据集
	 * @param stopIDs 禁止换乘的站点的 ID 值构成的数组
	 */
	void removeEscapedStops(DatasetVector stopDataset, int[] stopIDs) {
		// Removes only the listed stop IDs from the escaped set; the other marks stay.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString("removeEscapedStops(DatasetVector stopDataset, int[] stopIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		long handle = InternalHandle.getHandle(stopDataset);
		if(handle ==0)
		{
			String message =InternalResource.loadString("stopDataset", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		TransferAnalystNative.jni_removeEscapedStops(getHandle(), handle,stopIDs);
	}

	/**
	 * 清除指定数据集上已设置的所有禁止换乘的站点。
	 * 
	 * @param stopDataset 禁止换乘的站点所在的数据集
	 */
	void clearEscapedStops(DatasetVector stopDataset) {
		// Requires a loaded model, then removes every record ID of stopDataset from the
		// escaped-stop set.
		checkLicense();
		if (getHandle() == 0) {
			String message = InternalResource.loadString(" clearEscapedStops(DatasetVector stopDataset)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString(" clearEscapedStops(DatasetVector stopDataset)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (stopDataset == null) {
			String message = InternalResource.loadString("stopDataset", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Each record's ID is read in cursor order and boxed into the list; the recordset is
		// disposed before removal.
		Recordset recordeset=stopDataset.getRecordset(false,CursorType.STATIC);
    	ArrayList<Integer> list=new ArrayList<Integer>();
    	while(!recordeset.isEOF())
    	{
    		list.add(recordeset.getID());
    		recordeset.moveNext();
    	}
    	recordeset.dispose();
    	int[] ids=new int[list.size()];
    	for (int i = 0; i < ids.length; i++) 
    	{
    		ids[i]=list.get(i);
			
		}
		removeEscapedStops(stopDataset,ids);


	}

	/**
	 * 根据用户指定的参数，创建一个带有拓扑信息的交通换乘模型数据集，能够进行交通换乘搜索。<br>
	 * 调用该方法后，交通换乘模型数据集即可作为网络数据集。<br>
	 * 使用时需要注意：
	 * 交通换乘模型数据集为面数据集，包含 NetWeight、StartWeight、EndWeight、NetID、StartID、EndID 共 6 个字段  <br>
	 * NetID 为换乘路径 ID。NetWeight 为网络权值，实际上是从换乘车站到换乘车站的步行距离。StartID 为起始点 ID，StartWeight 为起始点在其所在多边形的权值，
	 * 实际上是起始点到网络入口点的步行距离。EndID 为终止点ID，EndWeight 为终止点在其所在多边形上的权值，即终止点到网络出口点的步行距离。<br>
	 * 交通换乘模型数据集指定透明多边形

	 * 
	 * @param setting换乘网络分析设置信息
	 * @param outputDatasource 指定的用于存放结果数据集的数据源
	 * @param outputDatasetName 结果数据集名称
	 * @return 包含拓扑信息的交通换乘网络数据集。如果创建失败，则返回 Null。
	 */
	DatasetVector buildTransferModel(TransferAnalystSetting setting,Datasource outputDatasource , String outputDatasetName)
{
		// Needs neither a loaded model nor a live analyst handle, since the native build works
		// from the setting and the datasource alone.
		checkLicense();
		if (null==setting) {
            String message =InternalResource.loadString("lineDataset", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }

		// With no usable output datasource, the datasource of the first line setting's dataset is
		// used; this assumes the setting holds at least one line setting.
		if (null==outputDatasource|| InternalHandle.getHandle(outputDatasource) == 0) {
			outputDatasource = setting.getLineSettings().get(0).getDataset().getDatasource();
		}
		// An output name that already exists in the target datasource is rejected before any
		// native work is done.
		if (outputDatasource.getDatasets().contains(outputDatasetName)) {
			String message = InternalResource.loadString("outputDatasource", "Datasource_DatasetNameIsInvalid", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		 long dataSourceHande=InternalHandle.getHandle(outputDatasource);
	     // The setting is converted into its native form, and that handle is passed with the
	     // datasource handle and the name.
	     long setHande=setting.setToUGC();
	     long  result=TransferAnalystNative.jni_BuildTransferModel(setHande,dataSourceHande,outputDatasetName);
	     DatasetVector model=null;
	    // A zero native result means the build failed, and null is returned; otherwise the new
	    // dataset is wrapped and added to the datasource's dataset collection so it shows there.
	    if (result!=0) {
	    	 model=InternalDatasetVector.createInstance(result,outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(),model);
			
		}	    
	     return model;

}

	 /**
	 * 加载交通换乘网络分析的配置信息。
	 * 该方法通过基本的配置信息对交通换乘网络进行分析，涉及到的配置信息如下所示：
	 * 参数transferLineSetting 为换乘线路的配置信息。
	 * 参数transferStopSetting 为换乘站点的配置信息。
	 * 参数transferRelationSetting 为换乘站点与换乘线路的拓扑关联关系。
	 * 
	 * @param transferLineSetting  换乘线路的基本配置信息
	 * @param transferStopSetting  换乘车站的基本配置信息
	 * @param transferRelationSetting 换乘线路与换乘车站的拓扑关联关系
	 * @return 加载模型是否成功
	 */
	public boolean load(LineSetting transferLineSetting,
			StopSetting transferStopSetting,
			RelationSetting transferRelationSetting){
		// If a model is already loaded, this returns true at once and ignores the new settings; a
		// different model needs dispose and a new analyst. This overload does not call
		// checkLicense.
		if(loaded){
			return true;
		}
		if(transferLineSetting==null){
			String message = InternalResource.loadString("transferLineSetting", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		if(transferStopSetting==null){
			String message = InternalResource.loadString("transferStopSetting", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		if(transferRelationSetting==null){
			String message = InternalResource.loadString("transferRelationSetting", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		// Each single setting is wrapped in a one-element collection, because the native loader
		// takes collection handles.
		LineSettings lineSettings = new LineSettings();
		lineSettings.add(transferLineSetting);
		StopSettings stopSettings = new StopSettings();
		stopSettings.add(transferStopSetting);
		RelationSettings relationSettings = new RelationSettings();
		relationSettings.add(transferRelationSetting);
		long transferPathHandle = getHandle();
		long lineSettingHandle = lineSettings.setToUGC();
		long stopSettingHandle = stopSettings.setToUGC();
		long relationSettingHandle = relationSettings.setRelationToUGC();
		// 米到数据坐标单位的换算系数
		double coordUnitValue=lineSettings.get(0).getDataset().getPrjCoordSys().getCoordUnit().value();
		// meterToUnit is METER's unit value divided by the coordinate unit's value. If the two
		// values are equal, the factor is 1 and the tolerances below stay 10, 500 and 1500. If the
		// coordinate unit's value is 1000 times METER's, the factor is 0.001, giving 0.01, 0.5 and
		// 1.5.
		double meterToUnit=Unit.METER.value()*1.0/(coordUnitValue);
		double stopTolerance=10*meterToUnit;
		double lineTolerance=500*meterToUnit;
		double dONToWalkDistance=1500*meterToUnit;
		// loaded takes the native result, so a failed load leaves the analyst unloaded and load
		// may be called again.
		loaded =TransferAnalystNative.jni_LoadBasicModel(transferPathHandle,lineSettingHandle,stopSettingHandle,relationSettingHandle,stopTolerance,lineTolerance,dONToWalkDistance);
		return loaded;
	}
	
	/**
	 * 加载交通换乘网络分析的完整配置信息。
	 * 该方法通过完整的配置信息对交通换乘网络进行分析，不仅包括基本的网络分析配置信息，还包括：
	 * 时刻表、始发站/终点站、出租车费用、步行速度以及乘坐车型与费用信息等。
	 * 
	 * @param setting 交通换乘网络配置的完整描述
	 * @return  加载模型是否成功。
	 */
    public boolean load(TransferAnalystSetting setting){
    	// The license is checked first, then an already loaded model returns true without using
    	// the new setting.
    	checkLicense();
		if(loaded){
			return true;
		}
    	if(setting==null){
			String message = InternalResource.loadString("TransferAnalystSetting", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
    	// The setting is stored before the native load runs, so dispose will dispose it even if
    	// loading fails.
    	analystSetting=setting;
		long transferPathHandle = getHandle();
		long transferSettingHandle=setting.setToUGC();	
		loaded=TransferAnalystNative.jni_LoadAdvancedModel(transferPathHandle,transferSettingHandle);
		return loaded;
	}
    
    /**
     * 校验交通换乘配置的正确性。
     * 
     * @param setting 交通换乘网络配置的完整描述      
     * @return 设置信息存在返回true 否则 false
     */
    public boolean check(TransferAnalystSetting setting){
  	  // When a model is already loaded, this returns true without checking or storing the given
  	  // setting; the license is not verified in that case.
  	  if(loaded){
  		  return true;
  	  }
      checkLicense(); 
  	  if(setting==null){
  		String message = InternalResource.loadString("TransferAnalystSetting", "Global_ArgumentNull", "networkanalyst_resources");
		throw new NullPointerException(message);
  	  }
  	  // Stores the setting and replaces any earlier one, which is then no longer disposed by
  	  // dispose; the stored setting is disposed later by dispose.
  	  analystSetting=setting;
  	  long transferSettingHandle=setting.setToUGC();
    	
    	return  TransferAnalystNative.jni_CheckSetting(transferSettingHandle);
      }
      
    

    /**
     * 查找交通换乘路线。根据指定的起始站点和终止站点，从交通换乘网络中找到多个最优的交通换乘路线。
     * 
     * @param parameter 交通换乘路径分析参数
     * @return 交通换乘路径分析返回结果
     */
    public TransferAnalystResult findTransferLines(TransferAnalystParameter parameter)
	{
		// No license check here, unlike findTransferSolutions. A null parameter fails at
		// setSolutionCount with a NullPointerException.
		if (getHandle() == 0) {
			String message = InternalResource.loadString("findTransferPath(TransferAnalystParameter parameter)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("findTransferLines( TransferAnalystParameter parameter)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		// Overwrites the caller's solution count with 5 before the search, so any count set on the
		// parameter is replaced.
		parameter.setSolutionCount(5);
		TransferAnalystResult result=null;	
	    long handle=TransferAnalystNative.jni_FindTransferLines(getHandle(),parameter.setToUGC());
	    // A zero native handle means no result, and null is returned instead of an empty result.
	    if (handle!=0) {  
	    	result=new TransferAnalystResult(handle);
			
		}
	    return result;
	}

    /**
     *  查找交通换乘方案。根据起始站点和终点站点，从交通换乘网络中找到交通换乘方案。
     * 
     * @param parameter 交通换乘查询参数，如果为NULL指针则抛出异常
     * @return 交通换乘方案集合，查询失败时返回NULL指针
     */
    public TransferSolutions findTransferSolutions(TransferAnalystParameter parameter)
    {
    	 // Unlike findTransferLines, this keeps the solution count set on the parameter; a null
    	 // parameter fails at setToUGC.
    	 checkLicense();
    	if (getHandle() == 0) {
			String message = InternalResource.loadString("findTransferPath(TransferAnalystParameter parameter)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("findTransferLines( TransferAnalystParameter parameter)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}	
		TransferSolutions solutions=null;	
	    long handle=TransferAnalystNative.jni_FindTransferSolutions(getHandle(),parameter.setToUGC());
	    if (handle!=0) {  
	    	solutions=new TransferSolutions(handle);
			
		}  
	    
		return solutions;
    	
    }
    /**
     * 根据某一站点查询经过该站点的所有线路信息。
     * 
     * @param stopID 需要查询的站点ID
     * @return 经过该站点的所有线路信息 
     */
    public LineInfo[] findLinesByStop(long stopID) 
    {
    	// Requires a license, a live handle and a loaded model before querying the native network.
    	checkLicense();
    	if (getHandle() == 0) {
			String message = InternalResource.loadString("findLines(DatasetVector stopDataset,int stopID)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("findLinesByStop(long stopID)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		LineInfo[] lineInfo=null;
		// The native call returns one handle per line through the stop. Each handle is wrapped
		// with a back reference to this analyst, and an empty array gives an empty LineInfo array.
		long[] lineHandles=TransferAnalystNative.jni_FindLinesByStop(getHandle(), stopID);
		int length=lineHandles.length;
	    lineInfo=new LineInfo[length];
	    for (int i = 0; i < length; i++) {
			lineInfo[i]=new LineInfo(lineHandles[i], this);
			
		}
    return lineInfo;

    }
    
    /**
     * 根据某一线路查询经过该线路的所有站点信息。
     * 
     * @param lineID 需要查询的线路ID
     * @return 经过该线路的所有站点信息
     */
    public StopInfo[] findStopsByLine(long lineID) 
    {
      // Same checks as findLinesByStop, in the same order.
      checkLicense();
      if (getHandle() == 0) {
			String message = InternalResource.loadString("findStopsByLine(long lineID)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (!loaded) {
			String message = InternalResource.loadString("findStopsByLine(long lineID)", "TransferAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}	
		StopInfo[] stopInfo=null;
		// One StopInfo is built per returned native handle, in the order native code returns them,
		// each holding this analyst.
		long[] stopHandles=TransferAnalystNative.jni_FindStopsByLine(getHandle(), lineID);
		int length=stopHandles.length;
	    stopInfo=new StopInfo[length];
	    for (int i = 0; i < length; i++) {
	    	stopInfo[i]=new StopInfo(stopHandles[i], this);
			
		}
	    return stopInfo;
    	
    }
    
    /**
     * 将网络分析得到的方案合成为详细的交通换乘方案。
     * 
     * @param startID 起点站编号。
     * @param endID 终点站编号。
     * @param transfers 需要合成详细方案的换乘方案指针数组。
     * @return 合成并分段之后的换乘方案信息。合成失败返回 NULL
     */
	public TransferGuide getDetailInfo(long startID,long endID,TransferLine[] 	transfers)
	{
		// A null or empty transfers array returns null before any native call. This method checks
		// neither license, handle nor loaded state.
		if (transfers==null) {
			return null;
		}
		int length=transfers.length;
		if (length<1) {
			return null;
		}
		int[] lineIds=new int[length];
		int[] startIndexs=new int[length];
		int[] endIndexs=new int[length];
		for (int i = 0; i < length; i++) {
			TransferLine line=transfers[i];
			lineIds[i]=line.getLineID();
			startIndexs[i]=line.getStartIndex();
			endIndexs[i]=line.getEndIndex();
		}
		// Start and end are passed as IDs here; the other overload passes coordinates to a
		// different native call.
		long solutionHandle=TransferAnalystNative.jni_GetIDDetail(getHandle(), startID, endID, lineIds, startIndexs, endIndexs);
		if (solutionHandle==0) {
			return null;
		}
		TransferGuide detailResult=null;
		// The native solution may hold several guides, but only the first is wrapped and returned;
		// with none, null is returned.
		int transferGuideCount = TransferAnalystResultNative.jni_GetTransferGuideCount(solutionHandle);
		if (transferGuideCount > 0) {
			long[] handle = new long[transferGuideCount];
			TransferAnalystResultNative.jni_GetTransferGuideHandles(solutionHandle, handle);
			detailResult = new TransferGuide(handle[0]);
			// The solution handle is deleted once the first guide handle has been taken from it.
			TransferAnalystResultNative.jni_Delete(solutionHandle);
		}
		return detailResult;
		
	}
	
	/**
	 * 将网络分析得到的方案合成为详细的交通换乘方案。
	 * @param startPoint  起点。
	 * @param endPoint   终点。
	 * @param transfers  需要合成详细方案的换乘方案指针数组。
	 * @return 合成并分段之后的换乘方案信息。合成失败返回 NULL。
	 */
	public TransferGuide getDetailInfo(Point2D startPoint,Point2D endPoint,TransferLine[] 	transfers)
	{
		// Same flow as the ID overload, except that the start and end points go to native code as
		// x and y coordinates; a null point fails with a NullPointerException at getX.
		if (transfers==null) {
			return null;
		}
		int length=transfers.length;
		if (length<1) {
			return null;
		}
		int[] lineIds=new int[length];
		int[] startIndexs=new int[length];
		int[] endIndexs=new int[length];
		for (int i = 0; i < length; i++) {
			TransferLine line=transfers[i];
			lineIds[i]=line.getLineID();
			startIndexs[i]=line.getStartIndex();
			endIndexs[i]=line.getEndIndex();
		}
		// Coordinates are passed in the order start x, start y, end x, end y, followed by the same
		// three parallel leg arrays.
		long solutionHandle=TransferAnalystNative.jni_GetPointDetail(getHandle(), startPoint.getX(), startPoint.getY(),endPoint.getX(), endPoint.getY(), lineIds, startIndexs, endIndexs);
		if (solutionHandle==0) {
			return null;
		}
		TransferGuide detailResult=null;
		// As in the ID overload, only the first guide is returned, and the solution handle is
		// deleted only when a guide exists.
		int transferGuideCount = TransferAnalystResultNative.jni_GetTransferGuideCount(solutionHandle);
		if (transferGuideCount > 0) {
			long[] handle = new long[transferGuideCount];
			TransferAnalystResultNative.jni_GetTransferGuideHandles(solutionHandle, handle);
			detailResult = new TransferGuide(handle[0]);
			TransferAnalystResultNative.jni_Delete(solutionHandle);
		}
		return detailResult;
		
	}
   public void dispose(){
		// An analyst marked as not disposable raises UnsupportedOperationException and keeps its
		// native object and license.
		if (!this.getIsDisposable()) {
		String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "networkanalyst_resources");
		throw new UnsupportedOperationException(message);
	}
	// Native cleanup runs only while the handle is non-zero, so a repeated dispose skips it; the
	// stored setting is disposed before the native analyst is deleted.
	if (getHandle() != 0) {
		if (analystSetting != null) {
			analystSetting.dispose();
		}
		TransferAnalystNative.jni_Delete(getHandle());
		setHandle(0L);
		this.clearHandle();
	}
	
	// The loaded flag is cleared and the license released even when the handle was already zero;
	// releaseLicense checks for a null license, so a repeated call does not fail there.
	loaded =false;
	releaseLicense();	
	}

	/**
	 * 进行授权
	 */
	private void acquireLicense() {
		// The license is verified against the traffic-analysis product list and kept for later
		// checks and release.
		license = InternalToolkitTrafficAnalyst.verifyLicense(InternalToolkitTrafficAnalyst.managerProducts(InternalToolkitTrafficAnalyst.getTrafficAnalystProducts()));
	}

	/**
	 * 资源解锁
	 */
	private void releaseLicense() {
		// Disconnects before disposing, then clears the field so that a second release does
		// nothing.
		if (license != null) {
			license.disconnect();
			license.dispose();
			license = null;
		}
	}

	/**
	 * 校验授权，未通过时抛出异常
	 */
	private void checkLicense(){
		// verify returns 0 on success; any other code is turned into a message and thrown as
		// IllegalStateException, which stops the calling method before any native work.
		int verifyResult=license.verify();
		if(verifyResult!=0){
			String errorMessage=License.getErrorMessage(verifyResult);
			throw new IllegalStateException(errorMessage);
		}
	}
	

}
