/*
 * Declares the native entry points behind CacheBuilderOSGBTool: jni_New returns the handle that
 * the instance calls pass back and jni_Delete frees, while the static conversions take only paths
 * and an int code from TextureCompressType.value().
 */
package com.torrerio.data.processing;

/**
 * @exclude
 * Native类
 */
class CacheBuilderOSGBToolNative {

    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private CacheBuilderOSGBToolNative()
    {
        //不提供构造方法
    }

    public static native long jni_New();

    public static native void jni_Delete(long handle);

    public static native boolean jni_Initialise(long handle, String jstrinput);

    public static native boolean jni_osgb2s3m(long handle,String strKey, String strValue);

    public static native boolean jni_setCompressType(long handle,int type);

    public static native boolean jni_i3sTos3m(String folder, String strValue);

    /**
     * Its long is the vector dataset's handle, not a builder handle, and it comes third, after the
     * two paths.
     */
    public static native boolean jni_Discret(String jstrinput, String jstroutImage, long handle, String jstrConfigFileName);

    public static native boolean jni_osgb2s3m(String folder, String strValue,int compresstype);

    public static native boolean jni_CompressTextures(String folder, String strValue,int compresstype);

    public static native boolean jni_CombineFile(String folder, String strValue,int maxlevel,int compresstype);

    public static native boolean jni_osgb2s3m(String strKey, String strValue);
}
