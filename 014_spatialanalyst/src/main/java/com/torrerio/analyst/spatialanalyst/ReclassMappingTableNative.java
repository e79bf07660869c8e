/*
 * Static native bindings for a reclassification mapping table held outside the Java heap and
 * addressed by a long handle; jni_New yields the handle, every other method takes it as its first
 * argument, and jni_Dispose releases it, so the handle should not be used after disposal.
 */
package com.torrerio.analyst.spatialanalyst;

class ReclassMappingTableNative {
    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private ReclassMappingTableNative() {
    }

    public native static long jni_New();

    public native static long jni_Dispose(long handle);

    /**
     * Segments pass as four separate arrays of start values, end values, new values and segment
     * types rather than as objects.
     */
    public native static void jni_GetSegments(long handle, double[] startValues, double[] endValues, double[] newValues, int[] segmentTypes);

    public native static void jni_SetSegments(long handle, double[] startValues, double[] endValues, double[] newValues, int[] segmentTypes);

    public native static void jni_SetReclassType(long handle, int nType);

    public native static void jni_SetRetainMissingValue(long handle, boolean retainMissingValue);

    public native static void jni_SetChangeMissingValueTo(long handle, double changeMissingValueTo);

    public native static void jni_SetRetainNoValue(long handle, boolean retainNoValue);

    public native static void jni_SetChangeNoValueTo(long handle, double changeNoValueTo);

    public native static String jni_ToXML(long handle);

    /**
     * The file and string readers and the file writer report a boolean result, while jni_ToXML
     * returns the XML text itself.
     */
    public native static boolean jni_ToXmlFile(long handle, String fileName);

    public native static boolean jni_FromXmlFile(long handle, String fileName);

    public native static boolean jni_FromXml(long handle, String str);

	public native static int jni_GetReclassType(long handle);

	public native static int jni_GetSegmentCount(long handle);

	public native static boolean jni_GetRetainMissingValue(long handle);

	public native static double jni_GetChangeMissingValueTo(long handle);

	public native static boolean jni_GetRetainNoValue(long handle);

	public native static double jni_GetChangeNoValueTo(long handle);
}
