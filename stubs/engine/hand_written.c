/*
 * Engine stand-in (not the engine): the few functions whose neutral answer would stop the
 * project's Java code from running, and the licence service. generate.py writes all the others.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

/*
 * Handles: every engine object gets a fresh non-zero handle. The one fact kept per handle is its
 * type (a dataset or geometry type code) where the creating call gave one; other handles read 0.
 */
static jlong last_handle = 0;
static jint *types = NULL;
static jlong types_size = 0;
static pthread_mutex_t types_lock = PTHREAD_MUTEX_INITIALIZER;

jlong stand_in_new_handle(jint type) {
	pthread_mutex_lock(&types_lock);
	jlong handle = ++last_handle;
	if (type != 0 && handle >= types_size) {
		jlong size = types_size * 2 > handle ? types_size * 2 : handle + 1024;
		types = realloc(types, size * sizeof(jint));
		memset(types + types_size, 0, (size - types_size) * sizeof(jint));
		types_size = size;
	}
	if (type != 0) {
		types[handle] = type;
	}
	pthread_mutex_unlock(&types_lock);
	return handle;
}

jint stand_in_type(jlong handle) {
	pthread_mutex_lock(&types_lock);
	jint type = handle > 0 && handle < types_size ? types[handle] : 0;
	pthread_mutex_unlock(&types_lock);
	return type;
}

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
