/*
 * Event object carrying the file path reported when a cellular-automata result is written to disk,
 * read back through getFlushFilePathName.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.EventObject;

/**
 * ANN CA 模型落盘事件状态数据
 */
public class CAFlushedEvent extends EventObject {

    public CAFlushedEvent(Object source, String FlushFilePathName) {
        super(source);
        flushFilePathName = FlushFilePathName;
    }

    public String getFlushFilePathName() {
        return flushFilePathName;
    }

    private String flushFilePathName;

}
