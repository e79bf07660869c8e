/*
 * Base class for the layout schemas: it holds the output datasource and dataset name, runs a
 * native build and exposes the result as a new vector dataset. Callers must set both outputs
 * before any build. Each build overload validates its inputs, flattens them into primitive arrays
 * or handles and creates a self-event handle bound to this object. It then calls the matching
 * native build and deletes the event handle afterwards. A positive result handle becomes a
 * DatasetVector, which is registered in the output datasource's dataset collection. The listener
 * list and steppedCallBack turn progress reports into SteppedEvent notifications. A listener can
 * set cancel on the event, and that value is written back through a pointer.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeometryType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * <p><b>拓扑成圈方式基类。</b></p>
 */
public abstract class TopologicalSchema extends com.torrerio.data.InternalHandleDisposable {
	/**
	 * This list is created lazily by the first addSteppedListener call, so it stays null until a
	 * listener is added.
	 */
	private transient Vector listeners;
	
	/**
	 * Java-side copies of the outputs passed to native code. The build overloads read them to
	 * check that both are set and that the name is free.
	 */
	private Datasource outputDatasource = null;
	private String outputDatasetName = null;
	/**
	 * Holds the native event handle only while a build call is running, and is reset to 0 after
	 * it.
	 */
	protected long m_selfEventHandle;
	
	protected TopologicalSchema()
	{    	
    }   

	/**
	 * Throws UnsupportedOperationException for handles registered as not disposable. A second call
	 * on a disposable object finds a zero handle and does nothing.
	 */
	public void dispose()
	{
		if(!this.getIsDisposable())
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("dispose()", "Handle_UndisposableObject",
																			"spatialanalyst_resources");
			throw new UnsupportedOperationException(strMessage);
		}	
		
		if(this.getHandle() != 0)
		{
			TopologicalSchemaNative.jni_DeleteHandle(this.getHandle());
			// Zeroing the handle makes every later accessor and build call fail with
			// IllegalStateException rather than use freed native memory.
			this.clearHandle();
		}
	}
	
	/**
	*<p> 返回指定输出目标数据源。</p>
	*/
	public Datasource getOutputDatasource()
	{
		return outputDatasource;
	}

	/**
	*<p> 设置输出目标数据源。</p>
	*<p> 指定的输出结果数据集存放的目标数据源。<br>
	*   必须提前设置该参数，参数值不能为Null。</p>
	*<p> 输入参数：<br>
    * value 输出目标数据源<br></p>
	*/
	public void setOutputDatasource(Datasource value)
	{
		// The argument is checked for null before the handle, so a null argument on a disposed
		// object throws NullPointerException rather than IllegalStateException.
		if(value == null)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("setOutputDatasource", "Global_ArgumentNull", 
																			"spatialanalyst_resources");
			throw new NullPointerException(strMessage);
		}
		
		long lHandle = this.getHandle();
		
    	if(lHandle ==0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("setOutputDatasource()", "Handle_ObjectHasBeenDisposed", 
																			"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}
		
		// The Java copy is updated before the native call, so the getter returns it even if the
		// native layer does not keep a reference of its own.
		outputDatasource = value; 		
		TopologicalSchemaNative.jni_SetOuptputDatasource(lHandle,  InternalHandleSpatialanalyst.getHandle(value));
	}
	
	/**
	*<p> 返回输出数据集的名称。</p>
	*/	
	public String getOutputDatasetName()
	{
		return outputDatasetName;
	}
	
	/**
	*<p> 设置输出数据集的名称。</p>
	*<p> 用于存储指定输出结果数据的目标数据集名称。<br>
	*   必须提前设置该参数，参数值不能为Null。</p>
	*<p> 输入参数：<br>
    * value 输出数据集名称<br></p>
	*/
	public void setOutputDatasetName(String value)
	{
		if(value == null)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("setOutputDatasetName", "Global_ArgumentNull", 
																			"spatialanalyst_resources");
			throw new NullPointerException(strMessage);
		}
		
		long lHandle = this.getHandle();
		
    	if(lHandle ==0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("setOutputDatasetName()", "Handle_ObjectHasBeenDisposed", 
																			"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}
		
		// The name is cached for the availability check in build, which runs against the output
		// datasource's datasets.
		outputDatasetName = value; 
		TopologicalSchemaNative.jni_SetOutputDatasetName(lHandle, value);
	}

    /**
	*<p> 重新生成拓扑网络数据集。</p>
    *<p> 根据指定的网络边重新组织节点和边的分布，节点的布局由各个子类中定义的规则决定。拓扑成圈工具可分为正交布局方式与层次布局方式：<br>
    *       1) TopologicalOrthogonalSchema 正交布局方式。<br>
    *       2) TopologicalHierarchicalSchema 层次布局方式。<br></p>
    *<p> 输入参数：<br>
	* networkEdgeIDs 选择集合中的网络拓扑边的ID<br>
    *<p> 返回值：<br>
	* 返回生成网络数据集对象<br>
    *<p> 异常抛出：<br>
    * 如果Build过程中发生错误，将抛出带有错误信息的RuntimeException。<br>
	*/
   public DatasetVector build(NetworkEdgeID[] networkEdgeIDs)
   {
	   // An empty array is treated the same as null and throws NullPointerException.
	   if(networkEdgeIDs == null || networkEdgeIDs.length < 1)
	   {
		   String strMessage = InternalResourceSpatialanalyst.loadString("networkEdgeIDs", "Global_ArgumentNull", 
                                                                         "spatialanalyst_resources");
           throw new NullPointerException(strMessage); 
	   }
	   
	   // Each null element is reported with its index in the message, for example
	   // "networkEdgeIDs[2]".
	   for(int i = 0; i < networkEdgeIDs.length; i++)
	   {
		   if(networkEdgeIDs[i] == null)
		   {
			   String strMessage = InternalResourceSpatialanalyst.loadString(String.format("networkEdgeIDs[%d]", i), "Global_ArgumentNull", 
                                                                                           "spatialanalyst_resources");
               throw new NullPointerException(strMessage); 
		   }
	   }
	   
	   if (outputDatasource == null)
        {
            String strMessage =InternalResourceSpatialanalyst.loadString("m_outputDatasource", "Global_ArgumentNull", 
                                                                         "spatialanalyst_resources");
            throw new NullPointerException(strMessage); 
        }

        if (outputDatasetName == null)
        {
            String strMessage =InternalResourceSpatialanalyst.loadString("m_strOupputDatasetName", "Global_ArgumentNull", 
                                                                         "spatialanalyst_resources");
            throw new NullPointerException(strMessage); 
        }

        // The name must be unused in the target datasource. An existing dataset name throws
        // IllegalArgumentException before any native work starts.
        if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
        {
            String strMessage = InternalResourceSpatialanalyst.loadString("m_strOupputDatasetName", "GlobalDatasetNameInvalid", 
                                                                           "spatialanalyst_resources");
            throw new IllegalArgumentException(strMessage);
        }
	   
        long lHandle = this.getHandle();
		
    	if(lHandle ==0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("build()", "Handle_ObjectHasBeenDisposed", 
																			"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}
    	
    	// Splits the edge identifiers into three parallel arrays indexed alike. With three edges,
    	// index 1 of each array holds the second edge's edge, from-node and to-node IDs.
    	int[] arrEdgeIDs = new int[networkEdgeIDs.length];
    	int[] arrFromNodeIDs = new int[networkEdgeIDs.length];
    	int[] arrToNodeIDs = new int[networkEdgeIDs.length];
        
        for(int i = 0;i < networkEdgeIDs.length; i++)
        {
        	arrEdgeIDs[i] = networkEdgeIDs[i].getEdgeID();
        	arrFromNodeIDs[i] = networkEdgeIDs[i].getFromNodeID();
        	arrToNodeIDs[i] = networkEdgeIDs[i].getToNodeID();
        }
		
		// A one-element array acts as an out parameter, so the native build can return an error
		// message.
		String[] messages = new String[1]; 
        // Binds this object to a native event handle for the duration of the build. It is kept in
        // m_selfEventHandle while the call runs.
        long lPtrSchemaEvent = TopologicalSchemaNative.jni_NewSelfEventHandle(this);
		m_selfEventHandle = lPtrSchemaEvent;
		
		long recordsetHandle = TopologicalSchemaNative.jni_Build1(lHandle, arrEdgeIDs, arrFromNodeIDs, arrToNodeIDs, messages, lPtrSchemaEvent);
		
		// The event handle is deleted only if one was created. It is deleted right after the build
		// returns, so it does not outlive the call.
		if(lPtrSchemaEvent != 0)
		{
		   TopologicalSchemaNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
		   m_selfEventHandle = 0;
		}
		
		DatasetVector returnDatasetVector =null;
		
		// Only a positive handle is wrapped and added to the output datasource's dataset
		// collection. Zero or negative counts as failure.
		if(recordsetHandle > 0)
		{
			returnDatasetVector = InternalDatasetVector.createInstance(recordsetHandle, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), returnDatasetVector);
		}
		else
		{
			// On failure, a non-empty native message becomes a RuntimeException. If there is no
			// message, the method returns null instead of throwing.
			if(messages[0] != null && !messages[0].isEmpty())
			{
				throw new RuntimeException(messages[0]);
			}
		}
        
		return returnDatasetVector;
   }
   
   /**
	*<p> 重新生成拓扑网络数据集。</p>
    *<p> 根据指定的网络数据集重新组织节点和边的分布，节点的布局由各个子类中定义的规则决定。拓扑成圈工具可分为正交布局方式与层次布局方式：<br>
    *       1) TopologicalOrthogonalSchema 正交布局方式。<br>
    *       2) TopologicalHierarchicalSchema 层次布局方式。<br></p>
    *<p> 输入参数：<br>
	* networkDataset 选择网络数据集<br>
    *<p> 返回值：<br>
	* 返回生成网络数据集对象<br>
    *<p> 异常抛出：<br>
        * 如果Build过程中发生错误，将抛出带有错误信息的RuntimeException。<br>
	*/
   public DatasetVector build(DatasetVector networkDataset)
   {
	   // This overload checks the outputs and the handle before its argument. A null dataset on a
	   // disposed object therefore reports IllegalStateException first.
	   if(outputDatasource == null)
       {
           String strMessage = InternalResourceSpatialanalyst.loadString("m_outputDatasource", "Global_ArgumentNull", 
                                                                        "spatialanalyst_resources");
           throw new NullPointerException(strMessage); 
       }

       if(outputDatasetName == null)
       {
           String strMessage = InternalResourceSpatialanalyst.loadString("m_strOupputDatasetName", "Global_ArgumentNull", 
                                                                        "spatialanalyst_resources");
           throw new NullPointerException(strMessage); 
       }

       if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
       {
           String strMessage = InternalResourceSpatialanalyst.loadString("m_strOupputDatasetName", "GlobalDatasetNameInvalid", 
                                                                          "spatialanalyst_resources");
           throw new IllegalArgumentException(strMessage); 
       }
       
       long lHandle = this.getHandle();
       
       if(lHandle ==0)
       {
           String strMessage = InternalResourceSpatialanalyst.loadString("build()", "Handle_ObjectHasBeenDisposed",
                                                                            "spatialanalyst_resources");
           throw new IllegalStateException(strMessage); 
       }
	   
	   if(networkDataset == null)
       {
           String strMessage = InternalResourceSpatialanalyst.loadString("networkDataset", "Global_ArgumentNull", 
                                                                        "spatialanalyst_resources");
           throw new NullPointerException(strMessage); 
       }
	   
	   // Only datasets of type NETWORK are accepted. Any other type throws
	   // IllegalArgumentException.
	   if(networkDataset.getType() != DatasetType.NETWORK)
       {
           String strMessage = InternalResourceSpatialanalyst.loadString("networkDataset", "DatasetTypeMustBeNetwork", 
                                                                        "spatialanalyst_resources");
           throw new IllegalArgumentException(strMessage); 
       }
	   // Only the dataset's native handle is passed on. The native build reads the network from it
	   // directly.
	   long lDatasetHandle = com.torrerio.data.InternalHandleDisposable.getHandle(networkDataset);
	   
	   String[] messages = new String[1];
		
       long lPtrSchemaEvent = TopologicalSchemaNative.jni_NewSelfEventHandle(this);
		
	   m_selfEventHandle = lPtrSchemaEvent;
	   // Follows the same event-handle lifecycle and result handling as the edge-ID overload.
	   long recordsetHandle = TopologicalSchemaNative.jni_Build2(lHandle, lDatasetHandle, messages, lPtrSchemaEvent);
	   
	   if(lPtrSchemaEvent != 0)
  	   {
	        TopologicalSchemaNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
	        m_selfEventHandle = 0;
	   }
	   DatasetVector returnDatasetVector =null;

	   if(recordsetHandle > 0)
	   {
			returnDatasetVector = InternalDatasetVector.createInstance(recordsetHandle, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), returnDatasetVector);
	   }
	   else
	   {
			if(messages[0] != null && !messages[0].isEmpty())
			{
				throw new RuntimeException(messages[0]);
			}
	   }

	   return returnDatasetVector;
		
   };
   
   /**
	*<p> 重新生成拓扑网络数据集。</p>
    *<p> 根据指定的网络边和节点重新组织节点和边的分布，节点的布局由各个子类中定义的规则决定。拓扑成圈工具可分为正交布局方式与层次布局方式：<br>
    *       1) TopologicalOrthogonalSchema 正交布局方式。<br>
    *       2) TopologicalHierarchicalSchema 层次布局方式。<br></p>
    *<p> 输入参数：<br>
	* networkEdges 选择集合中的网络拓扑边<br>
	* networkNodes 选择集合中的网络拓扑节点<br>
	* isMerge 合并网络参数<br>
	* tolerance 合并网络容限<br>	
    *<p> 返回值：<br>
	* 返回生成网络数据集对象<br>
    *<p> 异常抛出：<br>
       * 如果Build过程中发生错误，将抛出带有错误信息的RuntimeException。<br>
	*/
   public DatasetVector build(NetworkEdge[] networkEdges,NetworkNode[] networkNodes,boolean isMerge,double tolerance)
   {
	   // At least one edge is required, and so, further down, is at least one node.
	   if(networkEdges == null || networkEdges.length < 1)
	   {
		   String strMessage = InternalResourceSpatialanalyst.loadString("networkEdges", "Global_ArgumentNull", 
                   "spatialanalyst_resources");
           throw new NullPointerException(strMessage);
	   }
	   
	   // Zero tolerance is allowed and negatives are rejected. For example, 0.0 passes and -0.5
	   // throws IllegalArgumentException.
	   if(tolerance < 0)
	   {
		   String strMessage = InternalResourceSpatialanalyst.loadString("tolerance", "MustEqualsOrGreaterThanZero", 
				   "spatialanalyst_resources");
           throw new IllegalArgumentException(strMessage);
	   }
	   
	   for(int i = 0; i < networkEdges.length; i++)
	   {
		   if(networkEdges[i] == null)
		   {
			   String strMessage = InternalResourceSpatialanalyst.loadString(String.format("networkEdges[%d]", i), "Global_ArgumentNull", 
                                                                                           "spatialanalyst_resources");
               throw new NullPointerException(strMessage);
		   }
		   
		   if(networkEdges[i].getEdge() == null)
		   {
			   String strMessage = InternalResourceSpatialanalyst.loadString(String.format("networkEdges[%d].getEdge",i), "Global_ArgumentNull", 
                                                                                           "spatialanalyst_resources");
               throw new NullPointerException(strMessage);
		   }
		   
		   // Every edge geometry must be a line. Any other geometry type stops the build with
		   // NullPointerException.
		   if(networkEdges[i].getEdge().getType() != GeometryType.GEOLINE)
		   {
			   String strMessage = InternalResourceSpatialanalyst.loadString(String.format("networkEdges[%d].getEdge",i), "Global_ArgumentNull", 
                                                                                           "spatialanalyst_resources");
               throw new NullPointerException(strMessage);
		   }
	   }
	   
	   if(networkNodes == null || networkNodes.length < 1)
	   {
		   String strMessage = InternalResourceSpatialanalyst.loadString("networkNodes", "Global_ArgumentNull", 
                   "spatialanalyst_resources");
           throw new NullPointerException(strMessage);
	   }
	   
	   for(int i = 0; i < networkNodes.length; i++)
	   {
		   if(networkNodes[i] == null)
		   {
			   String strMessage = InternalResourceSpatialanalyst.loadString(String.format("networkNodes[%d]", i), "Global_ArgumentNull", 
                                                                                           "spatialanalyst_resources");
               throw new NullPointerException(strMessage);
		   }
	   }
	   
	   if (outputDatasource == null)
        {
            String strMessage =InternalResourceSpatialanalyst.loadString("m_outputDatasource", "Global_ArgumentNull", 
                                                                         "spatialanalyst_resources");
            throw new NullPointerException(strMessage); 
        }

        if (outputDatasetName == null)
        {
            String strMessage =InternalResourceSpatialanalyst.loadString("m_strOupputDatasetName", "Global_ArgumentNull", 
                                                                         "spatialanalyst_resources");
            throw new NullPointerException(strMessage); 
        }

        if (!outputDatasource.getDatasets().isAvailableDatasetName(outputDatasetName))
        {
            String strMessage = InternalResourceSpatialanalyst.loadString("m_strOupputDatasetName", "GlobalDatasetNameInvalid", 
                                                                           "spatialanalyst_resources");
            throw new IllegalArgumentException(strMessage);
        }
	   
        long lHandle = this.getHandle();
		
    	if(lHandle ==0)
		{
			String strMessage = InternalResourceSpatialanalyst.loadString("build()", "Handle_ObjectHasBeenDisposed", 
																			"spatialanalyst_resources");
			throw new IllegalStateException(strMessage);
		}
    	
    	// Edge IDs and line handles go into parallel arrays of the same length, so native code can
    	// pair entry i of each.
    	int[] arrEdgeIDs = new int[networkEdges.length];
    	int[] arrFromNodeIDs = new int[networkEdges.length];
    	int[] arrToNodeIDs = new int[networkEdges.length];
    	
    	//线
    	long[] arrEdgeHandles = new long[networkEdges.length];
        
        for(int i = 0;i < networkEdges.length; i++)
        {
        	arrEdgeIDs[i] = networkEdges[i].getNetworkEdgeID().getEdgeID();
        	arrFromNodeIDs[i] = networkEdges[i].getNetworkEdgeID().getFromNodeID();
        	arrToNodeIDs[i] = networkEdges[i].getNetworkEdgeID().getToNodeID();
        	arrEdgeHandles[i] = com.torrerio.data.InternalHandleDisposable.getHandle(networkEdges[i].getEdge());
        }
        
        // Node IDs and point handles are paired by index in the same way.
        int[] arrNodeIDs = new int[networkNodes.length];
        long[] arrNodeHandles = new long[networkNodes.length];
        for(int i = 0;i < networkNodes.length; i++)
        {
        	arrNodeIDs[i] = networkNodes[i].getNodeID();
        	arrNodeHandles[i] = com.torrerio.data.InternalHandleDisposable.getHandle(networkNodes[i].getNode());
        }
		
		String[] messages = new String[1]; 
        long lPtrSchemaEvent = TopologicalSchemaNative.jni_NewSelfEventHandle(this);
		m_selfEventHandle = lPtrSchemaEvent;
		
		// Passes the merge flag and tolerance through unchanged, together with the edge and node
		// arrays and the event handle.
		long recordsetHandle = TopologicalSchemaNative.jni_Build3(lHandle, arrEdgeIDs, arrFromNodeIDs, arrToNodeIDs,arrEdgeHandles,
				arrNodeIDs,arrNodeHandles,isMerge,tolerance, messages, lPtrSchemaEvent);
		
		// Deletes the event handle created for this build and clears the field, as in the other
		// overloads.
		if(lPtrSchemaEvent != 0)
		{
		   TopologicalSchemaNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
		   m_selfEventHandle = 0;
		}
		
		DatasetVector returnDatasetVector =null;
		
		if(recordsetHandle > 0)
		{
			returnDatasetVector = InternalDatasetVector.createInstance(recordsetHandle, outputDatasource);
			InternalDatasets.add(outputDatasource.getDatasets(), returnDatasetVector);
		}
		else
		{
			if(messages[0] != null && !messages[0].isEmpty())
			{
				throw new RuntimeException(messages[0]);
			}
		}
        
		return returnDatasetVector;
   	}
	
	
	/**
	 * Synchronized, and creates the list on first use.
	 */
	public synchronized void addSteppedListener(SteppedListener l)
	{
		if(this.listeners == null)
		{
			this.listeners = new Vector();
		}

		// A listener that is already registered is not added again, so it is notified once per
		// event.
		if(!this.listeners.contains(l))
		{
			this.listeners.add(l);
		}
	}

	/**
	 * Ignores listeners that were never added, and does nothing if the list was never created.
	 */
	public synchronized void removeSteppedListener(SteppedListener l)
	{
		if(this.listeners != null && this.listeners.contains(l))
		{
			this.listeners.remove(l);
		}
	}

	/**
	 * Iterates over a clone, so listeners that add or remove listeners while being notified do not
	 * disturb the loop. They take effect from the next event on.
	 */
	protected void fireStepped(SteppedEvent event)
	{
		if(this.listeners != null)
		{
			Vector targets = (Vector) this.listeners.clone();

			int cnt = targets.size();
			for(int i = 0; i < cnt; i++)
			{			
				((SteppedListener)targets.elementAt(i)).stepped(event);				
			}    
		}
	}
		
	/**
	 * Reads the current cancel flag from the pointer and wraps the progress values in a
	 * SteppedEvent naming "TopologicalSchema" as the source class. It notifies the sender's
	 * listeners.
	 */
	static void steppedCallBack(TopologicalSchema sender, int percent, long remainingTime, String title, String message, long pCancel)
	{
		String strClassName = "TopologicalSchema";
		boolean cancel = InternalToolkitSpatialAnalyst.getHandleBooleanValue(pCancel);
		SteppedEvent event = new SteppedEvent(sender, percent, remainingTime, title, message, strClassName, cancel);
		sender.fireStepped(event);
		// Writes back whatever cancel value the listeners left on the event, so a listener setting
		// cancel is visible through the same pointer.
		InternalToolkitSpatialAnalyst.setHandleBooleanValue(pCancel, event.getCancel());
	}
}
