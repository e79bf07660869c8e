package com.torrerio.data.processing;

import com.torrerio.data.Dataset;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * Builds the image cache (SCI3D) of an image or grid dataset, as TerrainCacheBuilder builds a
 * terrain cache: computeLevel works out the levels and sample size from the dataset, build writes
 * the cache into the output folder. Both are the engine's work; progress reaches the stepped
 * listeners.
 */
public class ImageCacheBuilder extends InternalHandleDisposable {
	private Dataset dataset;
	private String outputFolder;
	private String cacheName;
	private Vector<SteppedListener> steppedListeners = new Vector<SteppedListener>();

	public ImageCacheBuilder(Dataset dataset, String outputFolder, String cacheName) {
		if (dataset == null) {
			String message = InternalResource.loadString("dataset", "Global_ArgumentNull", "processing_resources");
			throw new IllegalArgumentException(message);
		}
		setHandle(CacheBuilderSCI3DNative.jni_New(), true);
		this.dataset = dataset;
		this.outputFolder = outputFolder;
		this.cacheName = cacheName;
		CacheBuilderSCI3DNative.jni_SetDataset(getHandle(), InternalHandle.getHandle(dataset));
		CacheBuilderSCI3DNative.jni_SetOutputFolder(getHandle(), outputFolder);
		CacheBuilderSCI3DNative.jni_SetCacheName(getHandle(), cacheName);
	}

	public Dataset getDataset() {
		return dataset;
	}

	public String getOutputFolder() {
		return outputFolder;
	}

	public String getCacheName() {
		return cacheName;
	}

	/**
	 * Works out the begin and end levels and the sample size from the dataset.
	 * 
	 * @return whether the engine computed them.
	 */
	public boolean computeLevel() {
		return CacheBuilderSCI3DNative.jni_ComputeLevel(getLiveHandle("computeLevel()"));
	}

	public int getBeginLevel() {
		return CacheBuilderSCI3DNative.jni_GetBeginLevel(getLiveHandle("getBeginLevel()"));
	}

	public int getEndLevel() {
		return CacheBuilderSCI3DNative.jni_GetEndLevel(getLiveHandle("getEndLevel()"));
	}

	public int getSampleSize() {
		return CacheBuilderSCI3DNative.jni_GetSampleSize(getLiveHandle("getSampleSize()"));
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
		long eventHandle = CacheBuilderSCI3DNative.jni_NewSelfEventHandle(this);
		try {
			return CacheBuilderSCI3DNative.jni_Build(handle, eventHandle);
		} finally {
			if (eventHandle != 0) {
				CacheBuilderSCI3DNative.jni_DeleteSelfEventHandle(eventHandle);
			}
		}
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			CacheBuilderSCI3DNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	/**
	 * Called by the engine during build; the listeners' cancel decision is written back to the
	 * engine's cancel flag.
	 */
	static void steppedCallBack(ImageCacheBuilder source, int percent, long remainTime, String title, String message, long cancelHandle) {
		boolean cancel = InternalToolkitProcessing.getHandleBooleanValue(cancelHandle);
		SteppedEvent event = new SteppedEvent(source, percent, remainTime, title, message, "ImageCacheBuilder", cancel);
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
