package com.torrerio.data.processing;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * Builds the terrain cache (SCT) of a grid dataset of elevations: computeLevel works out the
 * levels and sample size from the grid, build writes the cache into the output folder. Both are
 * the engine's work; progress reaches the stepped listeners.
 */
public class TerrainCacheBuilder extends InternalHandleDisposable {
	private DatasetGrid dataset;
	private String outputFolder;
	private String cacheName;
	private Vector<SteppedListener> steppedListeners = new Vector<SteppedListener>();

	public TerrainCacheBuilder(DatasetGrid dataset, String outputFolder, String cacheName) {
		if (dataset == null) {
			String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}
		setHandle(TerrainCacheBuilderNative.jni_New(), true);
		this.dataset = dataset;
		this.outputFolder = outputFolder;
		this.cacheName = cacheName;
		TerrainCacheBuilderNative.jni_SetDataset(getHandle(), InternalHandle.getHandle(dataset));
		TerrainCacheBuilderNative.jni_SetOutputFolder(getHandle(), outputFolder);
		TerrainCacheBuilderNative.jni_SetCacheName(getHandle(), cacheName);
	}

	public DatasetGrid getDataset() {
		return dataset;
	}

	public String getOutputFolder() {
		return outputFolder;
	}

	public String getCacheName() {
		return cacheName;
	}

	/**
	 * Works out the begin and end levels and the sample size from the grid.
	 * 
	 * @return whether the engine computed them.
	 */
	public boolean computeLevel() {
		return TerrainCacheBuilderNative.jni_ComputeLevel(getLiveHandle("computeLevel()"));
	}

	public int getBeginLevel() {
		return TerrainCacheBuilderNative.jni_GetBeginLevel(getLiveHandle("getBeginLevel()"));
	}

	public int getEndLevel() {
		return TerrainCacheBuilderNative.jni_GetEndLevel(getLiveHandle("getEndLevel()"));
	}

	public int getSampleSize() {
		return TerrainCacheBuilderNative.jni_GetSampleSize(getLiveHandle("getSampleSize()"));
	}

	/**
	 * Adds a listener of the build's progress; null and a listener already added are ignored.
	 */
	public void addSteppedListener(SteppedListener listener) {
		if (listener != null && !steppedListeners.contains(listener)) {
			steppedListeners.add(listener);
		}
	}

	/**
	 * Builds the cache, reporting progress to the stepped listeners.
	 * 
	 * @return whether the engine built it.
	 */
	public boolean build() {
		long handle = getLiveHandle("build()");
		long eventHandle = TerrainCacheBuilderNative.jni_NewSelfEventHandle(this);
		try {
			return TerrainCacheBuilderNative.jni_Build(handle, eventHandle);
		} finally {
			if (eventHandle != 0) {
				TerrainCacheBuilderNative.jni_DeleteSelfEventHandle(eventHandle);
			}
		}
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			TerrainCacheBuilderNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	/**
	 * Called by the engine during build; the listeners' cancel decision is written back to the
	 * engine's cancel flag.
	 */
	static void steppedCallBack(TerrainCacheBuilder source, int percent, long remainTime, String title, String message, long cancelHandle) {
		boolean cancel = InternalToolkitProcessing.getHandleBooleanValue(cancelHandle);
		SteppedEvent event = new SteppedEvent(source, percent, remainTime, title, message, "TerrainCacheBuilder", cancel);
		for (Object listener : source.steppedListeners.toArray()) {
			((SteppedListener) listener).stepped(event);
		}
		InternalToolkitProcessing.setHandleBooleanValue(cancelHandle, event.getCancel());
	}

	private long getLiveHandle(String method) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", "processing_resources");
			throw new IllegalStateException(message);
		}
		return getHandle();
	}
}
