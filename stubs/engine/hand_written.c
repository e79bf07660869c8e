/*
 * Engine stand-in (not the engine): the few functions whose neutral answer would stop the
 * project's Java code from running, and the licence service. generate.py writes all the others.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

/*
 * Handles: every engine object gets a fresh non-zero handle. What is kept per handle is only what
 * a caller handed the engine: the type (a dataset or geometry type code, a field's value type)
 * where the creating call gave one, a field's name, a dataset's fields, a network dataset's child
 * dataset and a recordset's dataset. A dataset's FieldInfos is its own handle. Other handles keep
 * nothing and read 0.
 */
struct object {
	jint type;
	char *name;
	jlong child;
	jlong dataset;
	jlong *fields;
	jint field_count;
};

static jlong last_handle = 0;
static struct object **objects = NULL;
static jlong objects_size = 0;
static pthread_mutex_t objects_lock = PTHREAD_MUTEX_INITIALIZER;

/* The object kept for the handle, made when create is set; call with objects_lock held. */
static struct object *object_of(jlong handle, int create) {
	if (handle <= 0 || (handle >= objects_size && !create)) {
		return NULL;
	}
	if (handle >= objects_size) {
		jlong size = objects_size * 2 > handle ? objects_size * 2 : handle + 1024;
		objects = realloc(objects, size * sizeof(struct object *));
		memset(objects + objects_size, 0, (size - objects_size) * sizeof(struct object *));
		objects_size = size;
	}
	if (objects[handle] == NULL && create) {
		objects[handle] = calloc(1, sizeof(struct object));
	}
	return objects[handle];
}

static jlong new_handle(jint type) {
	jlong handle = ++last_handle;
	if (type != 0) {
		object_of(handle, 1)->type = type;
	}
	return handle;
}

jlong stand_in_new_handle(jint type) {
	pthread_mutex_lock(&objects_lock);
	jlong handle = new_handle(type);
	pthread_mutex_unlock(&objects_lock);
	return handle;
}

jint stand_in_type(jlong handle) {
	pthread_mutex_lock(&objects_lock);
	struct object *object = object_of(handle, 0);
	jint type = object == NULL ? 0 : object->type;
	pthread_mutex_unlock(&objects_lock);
	return type;
}

/* The index of the dataset's field with the name, ignoring case, or -1; call with objects_lock held. */
static jint field_index(struct object *dataset, JNIEnv *env, jstring name) {
	jint index = -1;
	if (dataset == NULL || name == NULL) {
		return index;
	}
	const char *text = (*env)->GetStringUTFChars(env, name, NULL);
	for (jint i = 0; i < dataset->field_count && index < 0; i++) {
		struct object *field = object_of(dataset->fields[i], 0);
		if (field != NULL && field->name != NULL && strcasecmp(field->name, text) == 0) {
			index = i;
		}
	}
	(*env)->ReleaseStringUTFChars(env, name, text);
	return index;
}

/* Appends a copy of the field's name and type to the dataset; answers its index. Lock held. */
static jint add_field(jlong dataset, struct object *field) {
	jlong copy = new_handle(field == NULL ? 0 : field->type);
	struct object *target = object_of(dataset, 1);
	if (field != NULL && field->name != NULL) {
		object_of(copy, 1)->name = strdup(field->name);
	}
	target->fields = realloc(target->fields, (target->field_count + 1) * sizeof(jlong));
	target->fields[target->field_count] = copy;
	return target->field_count++;
}

/* FieldInfo: keeps the name and type set on it (FieldInfo.setName/setType, read by getName/getType). */
JNIEXPORT void JNICALL Java_com_torrerio_data_FieldInfoNative_jni_1SetName(JNIEnv *env, jclass cls, jlong field, jstring value) {
	const char *text = value == NULL ? NULL : (*env)->GetStringUTFChars(env, value, NULL);
	pthread_mutex_lock(&objects_lock);
	struct object *object = object_of(field, 1);
	free(object->name);
	object->name = text == NULL ? NULL : strdup(text);
	pthread_mutex_unlock(&objects_lock);
	if (text != NULL) {
		(*env)->ReleaseStringUTFChars(env, value, text);
	}
}

JNIEXPORT jstring JNICALL Java_com_torrerio_data_FieldInfoNative_jni_1GetName(JNIEnv *env, jclass cls, jlong field) {
	pthread_mutex_lock(&objects_lock);
	struct object *object = object_of(field, 0);
	jstring name = (*env)->NewStringUTF(env, object == NULL || object->name == NULL ? "" : object->name);
	pthread_mutex_unlock(&objects_lock);
	return name;
}

JNIEXPORT void JNICALL Java_com_torrerio_data_FieldInfoNative_jni_1SetType(JNIEnv *env, jclass cls, jlong field, jint value) {
	pthread_mutex_lock(&objects_lock);
	object_of(field, 1)->type = value;
	pthread_mutex_unlock(&objects_lock);
}

JNIEXPORT jint JNICALL Java_com_torrerio_data_FieldInfoNative_jni_1GetType(JNIEnv *env, jclass cls, jlong field) {
	return stand_in_type(field);
}

/* DatasetVector.getFieldInfos: the dataset's own handle, so the FieldInfos calls read its fields. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_DatasetVectorNative_jni_1GetFieldInfos(JNIEnv *env, jclass cls, jlong dataset) {
	return dataset;
}

/* DatasetVector.getRecordset and query: a new recordset that knows its dataset (it reads no records). */
static jlong new_recordset(jlong dataset) {
	pthread_mutex_lock(&objects_lock);
	jlong recordset = new_handle(0);
	object_of(recordset, 1)->dataset = dataset;
	pthread_mutex_unlock(&objects_lock);
	return recordset;
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_DatasetVectorNative_jni_1GetRecordset(JNIEnv *env, jclass cls, jlong dataset, jboolean isEmptyRecordset, jint cursorType) {
	return new_recordset(dataset);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_DatasetVectorNative_jni_1Query(JNIEnv *env, jclass cls, jlong dataset, jstring attributeFilter, jint cursorType) {
	return new_recordset(dataset);
}

/* Recordset.getFieldInfos: its dataset's fields (the dataset's handle); a recordset of no known dataset has none. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_RecordsetNative_jni_1GetFieldInfos(JNIEnv *env, jclass cls, jlong recordset) {
	pthread_mutex_lock(&objects_lock);
	struct object *object = object_of(recordset, 0);
	jlong fieldInfos = object != NULL && object->dataset != 0 ? object->dataset : new_handle(0);
	pthread_mutex_unlock(&objects_lock);
	return fieldInfos;
}

/* FieldInfos.add: copies the field's name and type into the dataset; answers its index. */
JNIEXPORT jint JNICALL Java_com_torrerio_data_FieldInfosNative_jni_1Add(JNIEnv *env, jclass cls, jlong fieldInfos, jlong field) {
	pthread_mutex_lock(&objects_lock);
	jint index = add_field(fieldInfos, object_of(field, 0));
	pthread_mutex_unlock(&objects_lock);
	return index;
}

/* FieldInfos.getCount, get(int), get(String) and indexOf answer from the fields held (none: 0, null, -1). */
JNIEXPORT jint JNICALL Java_com_torrerio_data_FieldInfosNative_jni_1GetCount(JNIEnv *env, jclass cls, jlong fieldInfos) {
	pthread_mutex_lock(&objects_lock);
	struct object *dataset = object_of(fieldInfos, 0);
	jint count = dataset == NULL ? 0 : dataset->field_count;
	pthread_mutex_unlock(&objects_lock);
	return count;
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_FieldInfosNative_jni_1GetByIndex(JNIEnv *env, jclass cls, jlong fieldInfos, jint index) {
	pthread_mutex_lock(&objects_lock);
	struct object *dataset = object_of(fieldInfos, 0);
	jlong field = dataset == NULL || index < 0 || index >= dataset->field_count ? 0 : dataset->fields[index];
	pthread_mutex_unlock(&objects_lock);
	return field;
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_FieldInfosNative_jni_1GetByName(JNIEnv *env, jclass cls, jlong fieldInfos, jstring name) {
	pthread_mutex_lock(&objects_lock);
	struct object *dataset = object_of(fieldInfos, 0);
	jint index = field_index(dataset, env, name);
	jlong field = index < 0 ? 0 : dataset->fields[index];
	pthread_mutex_unlock(&objects_lock);
	return field;
}

JNIEXPORT jint JNICALL Java_com_torrerio_data_FieldInfosNative_jni_1IndexOf(JNIEnv *env, jclass cls, jlong fieldInfos, jstring name) {
	pthread_mutex_lock(&objects_lock);
	jint index = field_index(object_of(fieldInfos, 0), env, name);
	pthread_mutex_unlock(&objects_lock);
	return index;
}

/* DatasetVector.isAvailableFieldName: a non-empty name that the dataset does not hold is free. */
JNIEXPORT jboolean JNICALL Java_com_torrerio_data_DatasetVectorNative_jni_1IsAvailableFieldName(JNIEnv *env, jclass cls, jlong dataset, jstring name) {
	if (name == NULL || (*env)->GetStringLength(env, name) == 0) {
		return JNI_FALSE;
	}
	pthread_mutex_lock(&objects_lock);
	jint index = field_index(object_of(dataset, 0), env, name);
	pthread_mutex_unlock(&objects_lock);
	return index < 0;
}

/* DatasetVector.getChildDataset: a network dataset's child (node) dataset is the same one each time. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_DatasetVectorNative_jni_1GetChildDataset(JNIEnv *env, jclass cls, jlong dataset) {
	pthread_mutex_lock(&objects_lock);
	struct object *object = object_of(dataset, 1);
	if (object->child == 0) {
		object->child = new_handle(0);
	}
	jlong child = object->child;
	pthread_mutex_unlock(&objects_lock);
	return child;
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

/*
 * Datasets: the stand-in holds none, so every non-empty name is free. Callers: Datasets.
 * isAvailableDatasetName and getAvailableDatasetName, which the analyses ask before they create
 * their result datasets.
 */
JNIEXPORT jboolean JNICALL Java_com_torrerio_data_DatasetsNative_jni_1IsAvailableDatasetName(JNIEnv *env, jclass cls, jlong datasets, jstring name) {
	return name != NULL && (*env)->GetStringLength(env, name) > 0;
}

JNIEXPORT jstring JNICALL Java_com_torrerio_data_DatasetsNative_jni_1GetAvailableDatasetName(JNIEnv *env, jclass cls, jlong datasets, jstring name) {
	return name;
}

/* Datasets.create: the new dataset keeps the type it was created with; Dataset.getType reads it. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_DatasetsNative_jni_1CreateVector(JNIEnv *env, jclass cls, jlong datasets, jstring name, jint type, jlong prjCoordSys) {
	return stand_in_new_handle(type);
}

/* Datasets.createFromTemplate: the new dataset takes its template's type and fields. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_DatasetsNative_jni_1CreateFromTemplate(JNIEnv *env, jclass cls, jlong datasets, jstring name, jlong template) {
	pthread_mutex_lock(&objects_lock);
	struct object *source = object_of(template, 0);
	jlong dataset = new_handle(source == NULL ? 0 : source->type);
	for (jint i = 0; source != NULL && i < source->field_count; i++) {
		add_field(dataset, object_of(source->fields[i], 0));
	}
	pthread_mutex_unlock(&objects_lock);
	return dataset;
}

/* Dataset.getType and Dataset.createInstance: the type the creating call gave (0, TABULAR, else). */
JNIEXPORT jint JNICALL Java_com_torrerio_data_DatasetNative_jni_1GetType(JNIEnv *env, jclass cls, jlong dataset) {
	return stand_in_type(dataset);
}

/*
 * Geometries made by a geometry class's own constructor keep that class's GeometryType code
 * (GeoPoint's is 0, every handle's default); Geometry.getType and internalCreateInstance read it.
 */
JNIEXPORT jint JNICALL Java_com_torrerio_data_GeometryNative_jni_1GetType(JNIEnv *env, jclass cls, jlong geometry) {
	return stand_in_type(geometry);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoLineNative_jni_1New(JNIEnv *env, jclass cls) {
	return stand_in_new_handle(1);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoRegionNative_jni_1New(JNIEnv *env, jclass cls) {
	return stand_in_new_handle(2);
}

/* GeoRegion.clone: a copy of a region is a region. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoRegionNative_jni_1Clone(JNIEnv *env, jclass cls, jlong region) {
	return stand_in_new_handle(2);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoTextNative_jni_1New(JNIEnv *env, jclass cls) {
	return stand_in_new_handle(3);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoCompoundNative_jni_1New(JNIEnv *env, jclass cls) {
	return stand_in_new_handle(4);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoText3DNative_jni_1New(JNIEnv *env, jclass cls) {
	return stand_in_new_handle(9);
}

/* GeoRegion3D.convertToGeoModel3D: its answer is a model. */
JNIEXPORT jlong JNICALL Java_com_torrerio_data_GeoRegion3DNative_jni_1ConvertToGeoModel3D(JNIEnv *env, jclass cls, jlong region, jboolean value) {
	return stand_in_new_handle(10);
}

/*
 * 3D design: the stand-in takes every geometry it is handed as supported. Callers: the
 * ModelBuilder3D operations and SpatialQuery3D.getRelativePosition and spatialQuery.
 */
JNIEXPORT jboolean JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1IsSupported(JNIEnv *env, jclass cls, jlong builder, jint type) {
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_torrerio_threeddesigner_SpatialQuery3DNative_jni_1IsSupport(JNIEnv *env, jclass cls, jlong geometry) {
	return JNI_TRUE;
}

/*
 * Coordinate systems: every one the stand-in has is its default, planar in metres, so two are
 * always equal. Callers: PrjCoordSys.getCoordUnit (CacheWriter, TransferAnalyst, LinearReferencing),
 * PrjCoordSys.equals and Generalization's coordinate system checks (SpatialGridCoding,
 * ProximityAnalyst, HydrologyAnalyst).
 */
JNIEXPORT jint JNICALL Java_com_torrerio_data_PrjCoordSysNative_jni_1GetCoordUnit(JNIEnv *env, jclass cls, jlong prjCoordSys) {
	return 10000; /* Unit.METER */
}

JNIEXPORT jboolean JNICALL Java_com_torrerio_data_PrjCoordSysNative_jni_1Equals(JNIEnv *env, jclass cls, jlong prjCoordSys, jlong other) {
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_torrerio_analyst_spatialanalyst_GeneralizationNative_jni_1isPrjCoordSysIdentical(JNIEnv *env, jclass cls, jlong dataset, jlong other) {
	return JNI_TRUE;
}

/* Spatial analyst */

/* ConversionAnalyst.rasterBoundaryRegion: its answer is read as a GeoRegion3D (GeometryType 8). */
JNIEXPORT jlong JNICALL Java_com_torrerio_analyst_spatialanalyst_ConversionAnalystNative_jni_1RasterBoundaryRegion3D(JNIEnv *env, jclass cls, jlong dataset) {
	return stand_in_new_handle(8);
}

/* ConversionAnalyst.rasterBoundaryLine: its answer is read as a GeoLine3D (GeometryType 7). */
JNIEXPORT jlong JNICALL Java_com_torrerio_analyst_spatialanalyst_ConversionAnalystNative_jni_1RasterBoundaryLine3D(JNIEnv *env, jclass cls, jlong dataset) {
	return stand_in_new_handle(7);
}

/*
 * SurfaceAnalyst.extractIsoregionGeometry, extractIsoregion(parameter, grid, clipRegion): null is
 * "no result" (an empty array would be read as regions followed by a value line: -1 regions).
 */
JNIEXPORT jlongArray JNICALL Java_com_torrerio_analyst_spatialanalyst_SurfaceAnalystNative_jni_1ExtractIsoRegionGeometry(JNIEnv *env, jclass cls, jlong grid, jlong clipRegion, jdouble interval, jdouble datum, jdouble resampleTolerance, jint smoothMethod, jint smoothness) {
	return NULL;
}

/* SurfaceAnalyst.extractIsolineGeometry and extractIsoline(parameter, grid, clipRegion): null is "no result", as above. */
JNIEXPORT jlongArray JNICALL Java_com_torrerio_analyst_spatialanalyst_SurfaceAnalystNative_jni_1ExtractIsoLineGeometry(JNIEnv *env, jclass cls, jlong grid, jlong clipRegion, jdouble interval, jdouble datum, jint smoothMethod, jint smoothness, jdouble resampleTolerance) {
	return NULL;
}

/* Network, traffic and address analysts */

/*
 * networkanalyst.TransportationAnalyst's constructor and createModel: the engine writes the
 * sub-handles of its path, multi-traveller and location analyses into the array it is given.
 */
JNIEXPORT jlong JNICALL Java_com_torrerio_analyst_networkanalyst_TransportationAnalystNative_jni_1New(JNIEnv *env, jclass cls, jlongArray handles) {
	jsize count = handles == NULL ? 0 : (*env)->GetArrayLength(env, handles);
	for (jsize i = 0; i < count; i++) {
		jlong handle = stand_in_new_handle(0);
		(*env)->SetLongArrayRegion(env, handles, i, 1, &handle);
	}
	return stand_in_new_handle(0);
}

/*
 * networkanalyst.TransportationAnalyst.check: the answer is three segments (circle lines, dead
 * ends, turn link errors), each a count followed by its pairs; a network with no errors gives the
 * three counts, 0.
 */
JNIEXPORT jintArray JNICALL Java_com_torrerio_analyst_networkanalyst_TransportationAnalystNative_jni_1CheckNew(JNIEnv *env, jclass cls, jlong analyst, jstring edgeID, jstring fNodeID, jstring tNodeID, jstring nodeID, jstring turnFEdgeID, jstring turnTEdgeID, jstring turnNodeID) {
	return (*env)->NewIntArray(env, 3);
}

/*
 * networkanalyst.TransportationAnalyst.check(ArrayList, ArrayList): the answer is two segments
 * (circle lines, dead ends), each a count followed by its IDs; a network with no errors gives the
 * two counts, 0.
 */
JNIEXPORT jintArray JNICALL Java_com_torrerio_analyst_networkanalyst_TransportationAnalystNative_jni_1Check(JNIEnv *env, jclass cls, jlong analyst, jstring edgeID, jstring fNodeID, jstring tNodeID, jstring nodeID, jstring turnFEdgeID, jstring turnTEdgeID, jstring turnNodeID) {
	return (*env)->NewIntArray(env, 2);
}

/* trafficanalyst.LineInfo.getTotalLine: the engine's line of a transit line, read as a GeoLine. */
JNIEXPORT jlong JNICALL Java_com_torrerio_analyst_trafficanalyst_LineInfoNative_jni_1GetLine(JNIEnv *env, jclass cls, jlong line) {
	return stand_in_new_handle(1); /* GeometryType.GEOLINE */
}

/* Statistics, terrain, processing, topology and 3D design */

/*
 * HydrologyAnalyst.flowDirection: the answer holds the direction grid and the drop grid, which it
 * reads at [0] and [1]; the drop is 0 where the caller asked for none.
 */
JNIEXPORT jlongArray JNICALL Java_com_torrerio_analyst_terrainanalyst_HydrologyAnalystNative_jni_1FlowDirection(JNIEnv *env, jclass cls, jlong grid, jboolean drop, jboolean forceFlowAtEdge, jlong datasource, jstring dropName, jstring name) {
	jlong handles[2] = { stand_in_new_handle(0), drop ? stand_in_new_handle(0) : 0 };
	jlongArray answer = (*env)->NewLongArray(env, 2);
	(*env)->SetLongArrayRegion(env, answer, 0, 2, handles);
	return answer;
}

/* new SunDataTimeInfo(): the default time, now, as "yyyy-MM-dd HH:mm:ss", which it parses. */
JNIEXPORT jstring JNICALL Java_com_torrerio_threeddesigner_SunDataTimeInfoNative_jni_1New(JNIEnv *env, jclass cls) {
	time_t now = time(NULL);
	struct tm local;
	char text[32];
	localtime_r(&now, &local);
	strftime(text, sizeof text, "%Y-%m-%d %H:%M:%S", &local);
	return (*env)->NewStringUTF(env, text);
}

/*
 * ModelBuilder3D: each result is a geometry of the type its Java caller reads it as (GeoModel3D
 * 10, GeoRegion 2, GeoRegion3D 8). Callers: buildGeoBody(Point3Ds, ...), buildTIN, the two
 * geometry forms of convexHull, shadowVolume, linearExtrude, loft, rotateExtrude and
 * straightSkeleton (models); planeProjection(GeoModel3D), planeProjection(Model),
 * planeProjection2D, sectionProjection(GeoModel3D) and sectionProjection2D (regions);
 * planeProjection(GeoModel3D, Plane) and sectionProjection(GeoModel3D, Plane) (3D regions).
 */
JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1BuildGeoBody___3D_3D_3D_3D_3D(JNIEnv *env, jclass cls, jdoubleArray x, jdoubleArray y, jdoubleArray z, jdoubleArray maxHigh, jdoubleArray minHigh) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_Jni_1BuildTIN(JNIEnv *env, jclass cls, jdoubleArray x, jdoubleArray y, jdoubleArray z, jlong region) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_Jni_1ConvexHull(JNIEnv *env, jclass cls, jlongArray points, jboolean extend) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1ConvexHull___3D_3D_3DZ(JNIEnv *env, jclass cls, jdoubleArray x, jdoubleArray y, jdoubleArray z, jboolean extend) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1ShadowVolume(JNIEnv *env, jclass cls, jlong model, jlong setting) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1LinearExtrude__JZDDDD(JNIEnv *env, jclass cls, jlong geometry, jboolean isOrigin, jdouble length, jdouble dx, jdouble dy, jdouble dz) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1LinearExtrude__JZDDDDJ(JNIEnv *env, jclass cls, jlong geometry, jboolean isOrigin, jdouble length, jdouble dx, jdouble dy, jdouble dz, jlong texture) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1Loft__JJZII(JNIEnv *env, jclass cls, jlong geometry, jlong line, jboolean isOrigin, jint twist, jint chamfer) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1Loft__JJZIIJ(JNIEnv *env, jclass cls, jlong geometry, jlong line, jboolean isOrigin, jint twist, jint chamfer, jlong texture) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1RotateExtrude(JNIEnv *env, jclass cls, jlong geometry, jdouble degree) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1StraightSkeleton(JNIEnv *env, jclass cls, jlong geometry, jboolean top, jdouble angle) {
	return stand_in_new_handle(10);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1PlaneProjection__J(JNIEnv *env, jclass cls, jlong model) {
	return stand_in_new_handle(2);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1PlaneProjection2(JNIEnv *env, jclass cls, jlong model) {
	return stand_in_new_handle(2);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1PlaneProjection2D(JNIEnv *env, jclass cls, jlong model, jlong plane) {
	return stand_in_new_handle(2);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1SectionProjection__J(JNIEnv *env, jclass cls, jlong model) {
	return stand_in_new_handle(2);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1SectionProjection2D(JNIEnv *env, jclass cls, jlong model, jlong plane) {
	return stand_in_new_handle(2);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1PlaneProjection__JJ(JNIEnv *env, jclass cls, jlong model, jlong plane) {
	return stand_in_new_handle(8);
}

JNIEXPORT jlong JNICALL Java_com_torrerio_threeddesigner_ModelBuilder3DNative_jni_1SectionProjection__JJ(JNIEnv *env, jclass cls, jlong model, jlong plane) {
	return stand_in_new_handle(8);
}
