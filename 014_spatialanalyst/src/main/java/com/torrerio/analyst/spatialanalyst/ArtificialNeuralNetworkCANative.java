/*
 * Declares the native entry points for the network-driven cellular-automata model; the private
 * constructor and static-only methods mean the class is never instantiated. A long handle returned
 * by jni_New is passed as annHandle to the other calls, and jni_Delete takes the same handle.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * 该类的功能主要是在神经网络元胞自动机算法的C模块中运算得到的结果重新赋值，
 * 包括模型训练时的中间值、训练结果、迭代次数、收敛误差
 */
class ArtificialNeuralNetworkCANative {
    private ArtificialNeuralNetworkCANative() {
    }

    // #region ANN
    public static native long jni_New();

    public static native void jni_Delete(long annHandle);

    /**
     * Takes the model handle, grid handles, class IDs and the same kinds of neighborhood,
     * learning-rate and sample settings that ANNParameter holds, and returns a success flag.
     */
    public static native boolean jni_initializationAnn(
            long annHandle, long handle,
            long resultGridHandle,
            int[] classIdentitys,
            long[] gridHandles,
            boolean customNeighborhood, boolean[][] customNeighborhoods,
            int neighborhoodNumber, double learningRate,
            int sampleCount,
            String[] spatialVariableNames
    );

    public static native double[] jni_annTrain(Object annTrained,//调用该方法的java类的实例，传给java类型的计数器参数
                                               long annHandle, double threshold, int maxIterations,
                                               String[] spatialVariableNames);

    /**
     * Takes the model and CA handles, a threshold, an int coefficient and a boolean rule matrix
     * along with class IDs and grid handles, and returns a double array.
     */
    public static native double[] jni_annCA(long annHandle, long caHandle,
                                            String fishnetStorageDirectory,
                                            boolean offline, long IntHandle,
                                            double threshold, int inertialCoef,
                                            boolean[][] translationRules, int[] classIdentitys,
                                            long[] gridHandles, String[] spatialVariableNames);

    // #endregion

    public static native long[] jni_getIterationResults(long annHandle);

    public static native boolean jni_saveAnnTrainModel(long annHandle, String fileName);

    public static native double[] jni_loadAnnTrainModel(long annHandle, String fileName);

    public static native int[] jni_getAnnTrainValues(long annHandle);

    public static native String[] jni_getAnnTrainSpatialVariableNames(long annHandle);
}
