/*
 * Declares the two native entry points for 3D topology preprocessing: jni_preprocess3D1 takes
 * handles, precision orders and tolerance; jni_preprocess3D2 also takes four boolean option flags.
 */
package com.torrerio.data.topology;

class TopologyValidatorNative3D {

	private TopologyValidatorNative3D() {
		
	}
	
	 public static native boolean jni_preprocess3D1(long []handleDataset,int[] precisionOrderArr,double tolerance);
	 public static native boolean jni_preprocess3D2(long []handleDataset,int[] precisionOrderArr,boolean arcsInserted,boolean nodeSnapTop,boolean NodesSnappedToArcs,boolean IsCheckPolygon,double tolerance);
}
