package com.torrerio.layout;

import com.torrerio.data.InternalHandleDisposable;

/**
 * The printer settings of a layout, and its printing, held by the engine.
 */
public class Printer extends InternalHandleDisposable {
	Printer(long handle) {
		setHandle(handle, false);
	}

	/**
	 * The name of the print service to print with.
	 */
	public void setPrinterName(String value) {
		long handle = getLiveHandle("setPrinterName(String value)");
		checkArgument(value, "value");
		PrinterNative.jni_SetPrinterName(handle, value);
	}

	public void setPaperSize(PaperSize value) {
		long handle = getLiveHandle("setPaperSize(PaperSize value)");
		checkArgument(value, "value");
		PrinterNative.jni_SetPaperSize(handle, InternalEnum.getUGCValue(value));
	}

	public void setOrientation(PaperOrientation value) {
		long handle = getLiveHandle("setOrientation(PaperOrientation value)");
		checkArgument(value, "value");
		PrinterNative.jni_SetOrientation(handle, InternalEnum.getUGCValue(value));
	}

	/**
	 * Whether the layout is sent to the printer as vectors rather than as an image.
	 */
	public void setVectorPrint(boolean value) {
		PrinterNative.jni_SetVectorPrint(getLiveHandle("setVectorPrint(boolean value)"), value);
	}

	/**
	 * Prints the layout with the settings made.
	 * 
	 * @return whether the engine printed it.
	 */
	public boolean print() {
		return PrinterNative.jni_Print(getLiveHandle("print()"));
	}

	public void dispose() {
		clearHandle();
	}

	private long getLiveHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return getHandle();
	}

	private static void checkArgument(Object argument, String name) {
		if (argument == null) {
			throw new IllegalArgumentException(InternalResource.loadString(name, "Global_ArgumentNull", InternalResource.BundleName));
		}
	}
}
