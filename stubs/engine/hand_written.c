/*
 * Engine stand-in (not the engine): the few functions whose neutral answer would stop the
 * project's Java code from running, and the licence service. generate.py writes all the others.
 */
#include <jni.h>

/* ui.MapControl.drawMap: a false answer is reported as OutOfMemoryError, so drawing succeeds. */
JNIEXPORT jboolean JNICALL Java_com_torrerio_ui_MapControlNative_jni_1OnDraw(JNIEnv *env, jclass cls, jlong control, jlong buffer) {
	return JNI_TRUE;
}

/* ui.MapControl.getAction: -1 means "no action of the engine's own", so Java keeps the action it set. */
JNIEXPORT jint JNICALL Java_com_torrerio_ui_MapControlNative_jni_1GetUserAction(JNIEnv *env, jclass cls, jlong control) {
	return -1;
}

/* License.verify: the licence service always refuses; 1 is its error code for "no licence". */
JNIEXPORT jint JNICALL Java_com_torrerio_LicenseNative_jni_1Verify(JNIEnv *env, jclass cls, jlong license, jintArray products) {
	return 1;
}

/* analyst.navigation.PathAnalyst.getLatestInfo: the answer ends with the speed, so it holds at least that one value (no arcs, speed 0). */
JNIEXPORT jdoubleArray JNICALL Java_com_torrerio_analyst_navigation_PathAnalystNative_jni_1GetLatestInfo(JNIEnv *env, jclass cls, jlong handle, jdoubleArray x, jdoubleArray y, jintArray times, jint candidates) {
	return (*env)->NewDoubleArray(env, 1);
}
