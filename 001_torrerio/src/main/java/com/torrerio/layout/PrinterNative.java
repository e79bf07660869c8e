/*
 * Native calls behind Printer, keyed by the printer handle; enum settings arrive as int UGC codes.
 */
package com.torrerio.layout;

class PrinterNative {
	private PrinterNative() {
	}

	public native static void jni_SetPrinterName(long handle, String value);

	/**
	 * For example, PaperSize.A4 arrives as 9.
	 */
	public native static void jni_SetPaperSize(long handle, int value);

	public native static void jni_SetOrientation(long handle, int value);

	public native static void jni_SetVectorPrint(long handle, boolean value);

	public native static boolean jni_Print(long handle);
}
