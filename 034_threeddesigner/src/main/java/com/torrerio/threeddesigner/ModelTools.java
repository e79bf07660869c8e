/*
 * Exports a list of 3D geo-models to a file through one native call. The native library is loaded
 * and the license is checked when the class initializes.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Environment;
import com.torrerio.data.GeoModel3D;
import com.torrerio.License;

import java.util.ArrayList;

public class ModelTools {
	/**
     * 为static初始化代码块。其中调用Environment.LoadWrapJ()
     * <p>保证了在使用本类之前会加载动态库文件。</p>
	 */
	static {
		//加载动态库文件
		Environment.LoadWrapJ();
		license = InternalToolkitThreeDDesigner.verifyLicense(InternalToolkitThreeDDesigner.managerProducts(InternalToolkitThreeDDesigner.getThreeDDesignerProducts()));
	}

	public static boolean geoMode3DsToKML(ArrayList<GeoModel3D> listGeo,String path,ModelFileType type) {
		if (null == listGeo){
			String message = InternalResource.loadString("listGeo", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new IllegalArgumentException(message);
		}
		// Handles are collected in list order, so element i of the array belongs to
		// listGeo.get(i). An empty list passes a zero-length array.
		long[] handle=new long[listGeo.size()];
		for(int i=0;i<listGeo.size();i++)
		{
			handle[i]=InternalHandle.getHandle(listGeo.get(i));
		}
		// The format is passed as type.value(), so a null type throws NullPointerException here.
		return ModelToolsNative.jni_GeoMode3DsToKML(handle, path, type.value());
	}
	private static License license;
}
