/*
 * Callback that receives a CAFlushedEvent holding the path of the written file.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.EventListener;

public interface CAFlushedListener extends EventListener {
    /**
     * 当CA模型结果落盘时触发此功能
     * @param event 落盘事件
     */
    public void CAFlushed(CAFlushedEvent event);
}
