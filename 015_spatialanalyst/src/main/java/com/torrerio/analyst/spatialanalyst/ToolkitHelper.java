/*
 * Subclasses Toolkit to expose its handle boolean getter and setter, which steppedCallBack uses to
 * read and write the native cancel flag.
 */
package com.torrerio.analyst.spatialanalyst;

class ToolkitHelper extends com.torrerio.data.Toolkit {
	protected static void setBooleanValue(long valuePtr, boolean value) {
		com.torrerio.data.Toolkit.setHandleBooleanValue(valuePtr, value);
	}
	protected static boolean getBooleanValue(long valuePtr) {
		return com.torrerio.data.Toolkit.getHandleBooleanValue(valuePtr);
	}
}
