/*
 * JNI entry points for 3D model building: extrusion, projection, skeletons, lofting,
 * simplification, convex hulls and vertex cleanup. Every method is static and native; it takes
 * native object handles as long values and returns handles, flags or counts from the native side.
 * No library is loaded in this class, so the native library must already be loaded before the
 * first call, or the JVM throws UnsatisfiedLinkError.
 */
package com.torrerio.threeddesigner;

class ModelBuilder3DNative {

	/**
	 * Does nothing; all members are static.
	 */
	public ModelBuilder3DNative() {
	}

	/**
	 * Native symbol names follow JNI naming from package, class and method. Renaming any method
	 * here breaks linking, including the differently prefixed ones such as jin_ExtractBorder and
	 * Jni_BuildTIN.
	 */
	public static native long[] jin_ExtractBorder(long hModelBuilder, int pTypes);
	
	public static native boolean jni_Flatten(long hModelBuilder, long hGeometry, double pHeight);

	/**
	 * Three overloads share this name. One returns an array of handles, one takes five double
	 * arrays and returns a single handle, and one takes a handle array with the parameters and
	 * returns a flag.
	 */
	public static native long[] jni_BuildGeoBody(Object[] params,long Numofface);

	public static native long jni_BuildGeoBody(double[] handles1,double[] handles2,
			double[] handles3, double[] handles4, double[] handles5);

	public static native boolean jni_BuildGeoBody(long[] handles, Object[] params,
			long Numofface);

	public static native long Jni_BuildTIN(double[] handles1,double[] handle2,
			double[] handles3, long Numofpoint);

	/**
	 * The next overload differs only by an extra geometry handle as its last argument.
	 */
	public static native long jni_LinearExtrude(long hModelBuilder, boolean pEndCaped,
			double a, double b, double c, double pDepth);

	public static native long jni_LinearExtrude(long hModelBuilder, boolean pEndCaped,
			double a, double b, double c, double pDepth, long hGeometry);

	public static native long jni_RotateExtrude(long hModelBuilder, double pAngle);

	/**
	 * PlaneProjection, PlaneProjection2 and PlaneProjection2D are separate native symbols. The
	 * overload with hPlane3D adds a plane handle.
	 */
	public static native long jni_PlaneProjection(long hModelBuilder);

	public static native long jni_PlaneProjection(long hModelBuilder, long hPlane3D);

	public static native boolean jni_SplitSkeleton(long hModelBuilder, long hGeometry,
			boolean pSameMaterial);

	public static native int jni_Split(long hModelBuilder, long hGeometry);

	public static native long jni_SectionProjection(long hModelBuilder);

	public static native long jni_PlaneProjection2(long hModelBuilder);

	public static native long jni_PlaneProjection2D(long hModelBuilder, long hPlane3D);

	public static native long jni_StraightSkeleton(long hModelBuilder,boolean pSameType,
			double pHeight);

	public static native long jni_RegionOffsetting(long hModelBuilder,
			boolean pSameType, double pDistance, int pJoinType);

	public static native long jni_Loft(long hModelBuilder, long hGeometry,
			boolean pSlant, int pTypes, int pAlign);

	public static native long jni_Loft(long hModelBuilder, long hGeometry,
			boolean pSlant, int pTypes, int pAlign, long hGeometry1);

	/**
	 * The three vertex-cleanup calls each take the builder handle and a second handle named for an
	 * int-to-int dictionary, and return an int.
	 */
	public static native int jni_RemoveUnreferencedVertex(long hModelBuilder,
			long hIDictionary_Int_Int);

	public static native int jni_RemoveDuplicateVertex2(long hModelBuilder,
			long hIDictionary_Int_Int);

	public static native int jni_RemoveDuplicateVertex(long hModelBuilder,
			long hIDictionary_Int_Int);

	/**
	 * The two ConvexHull names differ in the case of their prefix. Jni_ConvexHull takes an array
	 * of geometry handles. The jni_ConvexHull overloads take a builder handle, three coordinate
	 * arrays, or a handle with two ints.
	 */
	public static native long Jni_ConvexHull(long[] hGeometrys, boolean pRelative);

	public static native long jni_ConvexHull(long hModelBuilder);

	public static native boolean jni_ReComputeNormal(long hModelBuilder,
			long hIListVec3, int pTypes, double pSmoothAngle);

	public static native boolean jni_UVWMap(long hModelBuilder, long hIListVertex);

	/**
	 * Four Simplify overloads exist. They take a level with a topology flag, index and parameter
	 * arrays with that flag, a parameter with a maximum error, or index and parameter arrays with
	 * one more double array.
	 */
	public static native boolean jni_Simplify(long hModelBuilder, long hGeometry,
			double pLevel, boolean pMaintainTopology);

	public static native boolean jni_Simplify(long hModelBuilder, long hGeometry,
			int[] vertexIndices, int[] faceIndices, double[] params,
			boolean pMaintainTopology);

	public static native boolean jni_Simplify(long hModelBuilder, long hGeometry,
			double pParam, double pMaxError);

	public static native boolean jni_Simplify(long hModelBuilder, long hGeometry,
			int[] vertexIndices, int[] faceIndices, double[] params,
			double[] valuearray);

	public static native boolean jni_CombineSkeletonByMaterial(long hGeoModelBuilder,
			long hGeoModelResult);

	public static native long jni_ConvexHullPerSkeleton(long hGeoModel);

	public static native long jni_ConvexHull(double[] px, double[] py, double[] pz,
			boolean pRelative);
	
	public static native long jni_ConvexHull(long ph,int pset,int pendset);

	/**
	 * Returns an array of handles, like jin_ExtractBorder.
	 */
	public static native long[] jin_Envelop(long hGeoModel, double threshold);

	public static native long jni_SectionProjection(long hModelBuilder, long hGeometry);

	public static native long jni_SectionProjection2D(long hModelBuilder, long hGeometry);

	public static native long jni_ShadowVolume(long hModelBuilder, long hGeometry);
	
	public static native boolean jni_IsSupported(long hModelBuilder,int type);
}
