/*
 * Callback that receives an AnnTrainedEvent carrying the current iteration count and error during
 * training.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.EventListener;

public interface AnnTrainedListener extends EventListener {
    /**
     * 当进入训练循环时触发此功能
     * @param event 训练状态事件
     */
    public void annTrained(AnnTrainedEvent event);

}
