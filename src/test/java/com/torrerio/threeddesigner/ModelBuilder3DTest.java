/*
 * Tests ModelBuilder3D's static builders for bodies, projections and mesh editing, its progress
 * listeners and its argument checks. Geometries are either made with public constructors or
 * created through fromEngine, and models come from InternalModel. Each builder call is expected to
 * return a non-null object, or the engine's false or zero. assertRefused compares an
 * IllegalArgumentException's message with the resource text for an argument name and key. Progress
 * is driven through the static steppedCallBack, which reaches listeners added on a ModelBuilder3D
 * instance.
 */
package com.torrerio.threeddesigner;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.GeoLine3D;
import com.torrerio.data.GeoModel3D;
import com.torrerio.data.GeoPoint3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Geometry;
import com.torrerio.data.Geometry3D;
import com.torrerio.data.Model;
import com.torrerio.data.Plane;
import com.torrerio.data.Point3D;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SkeletonID;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ModelBuilder3DTest {
	/**
	 * A geometry as the engine hands it out (read from a dataset); the 3D geometries have no public
	 * constructor.
	 */
	static <T> T fromEngine(Class<T> type) throws Exception {
		// Uses the declared constructor that takes a long handle and makes it accessible, since it
		// is not public.
		Constructor<T> constructor = type.getDeclaredConstructor(long.class);
		constructor.setAccessible(true);
		return constructor.newInstance(7L);
	}

	static void assertRefused(String argument, String key, Executable call) {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, call);
		// The message is the bundle text for the key, formatted with the argument name, so the
		// argument name has to match exactly.
		assertEquals(InternalResource.loadString(argument, key, InternalResource.BundleName), e.getMessage());
	}

	/**
	 * Two distinct models, so the builders get a separate source and result.
	 */
	private final Model source = InternalModel.createInstance(7);
	private final Model result = InternalModel.createInstance(8);

	// Job 20: build 3D bodies from a region, points or a path; each hands back the engine's geometry
	@Test
	void bodiesAreBuiltFromTheCallersGeometriesAndPoints() throws Exception {
		GeoRegion region = new GeoRegion();
		Point3Ds three = new Point3Ds(new Point3D[] { new Point3D(0, 0, 0), new Point3D(1, 0, 0), new Point3D(0, 1, 0) });
		List<Geometry> bodies = Arrays.asList(ModelBuilder3D.linearExtrude(region, false, 10, 0, 0, 1),
				ModelBuilder3D.loft(region, fromEngine(GeoLine3D.class), true, 0, ChamferStyle.SHARP, new TextureMapParameter()),
				ModelBuilder3D.rotateExtrude(region, 90), ModelBuilder3D.straightSkeleton(region, true, 45),
				ModelBuilder3D.regionOffsetting(region, false, 1, JoinType.ROUND), ModelBuilder3D.buildTIN(three, region),
				ModelBuilder3D.buildGeoBody(three, new double[3], new double[3]), ModelBuilder3D.convexHull(three, false),
				ModelBuilder3D.convexHull(new ArrayList<GeoPoint3D>(), true));
		// contains(null) checks every builder returned an object in one assertion.
		assertFalse(bodies.contains(null));
	}

	@Test
	void bodiesFromLevelsEmptyTheOutputListAndEnvelopeWrapsTheEngineList() throws Exception {
		GeoModel3D model = ModelBuilder3D.linearExtrude(new GeoRegion(), false, 10, 0, 0, 1);
		ArrayList<Geometry3D> blocks = new ArrayList<Geometry3D>();
		blocks.add(model);
		ArrayList<ArrayList<GeoPoint3D>> levels = new ArrayList<ArrayList<GeoPoint3D>>();
		levels.add(new ArrayList<GeoPoint3D>());
		assertTrue(ModelBuilder3D.buildGeoBody(blocks, levels, null));
		// After buildGeoBody returns true, the blocks list passed in is empty.
		assertTrue(blocks.isEmpty());
		// envelop returns an empty list for this model.
		assertEquals(0, ModelBuilder3D.envelop(model, 1.0).size());
		assertFalse(ModelBuilder3D.uvwMap(model, new TextureMapParameter()));
	}

	// Job 21: projections, sections, shadow volumes and borders of a model the caller built
	@Test
	void projectionsOfTheCallersModelComeBackAsRegionsAndBordersAsAList() {
		GeoModel3D model = ModelBuilder3D.linearExtrude(new GeoRegion(), false, 10, 0, 0, 1);
		List<Geometry> projections = Arrays.asList(ModelBuilder3D.planeProjection(model), ModelBuilder3D.planeProjection(model, new Plane()),
				ModelBuilder3D.planeProjection2D(model, new Plane()), ModelBuilder3D.planeProjection(source),
				ModelBuilder3D.sectionProjection(model), ModelBuilder3D.sectionProjection(model, new Plane()),
				ModelBuilder3D.sectionProjection2D(model, new Plane()), ModelBuilder3D.shadowVolume(model, new ShadowVolumeSetting()));
		assertFalse(projections.contains(null));
		assertEquals(0, ModelBuilder3D.extractBorder(model, BorderType.OUTER).size());
	}

	// Job 22: model mesh editing
	@Test
	void meshEditingHandsBothModelsToTheEngineAndWrapsNewModels() {
		assertFalse(ModelBuilder3D.reComputeNormal(source, result, NormalComputeMode.ANGLEWEIGHT, 30));
		assertFalse(ModelBuilder3D.simplify(source, result, 0.5, true));
		assertEquals(0, ModelBuilder3D.removeDuplicateVertex2(source, result));
		assertEquals(0, ModelBuilder3D.split(source, result));
		Model hull = ModelBuilder3D.convexHull(source, new SkeletonID(0, 1));
		assertNotNull(hull);
		// The hull is a new model with a handle of its own, so it is disposed here, apart from
		// source.
		assertNotEquals(InternalHandle.getHandle(source), InternalHandle.getHandle(hull));
		hull.dispose();
	}

	// Progress listeners: the engine reports through steppedCallBack
	@Test
	void progressReachesListenersUntilRemoved() {
		ArrayList<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		ModelBuilder3D builder = new ModelBuilder3D();
		builder.addSteppedListener(listener);
		ModelBuilder3D.steppedCallBack(40, 12, "Building", "loft", 0);
		builder.removeSteppedListener(listener);
		ModelBuilder3D.steppedCallBack(80, 6, "Building", "loft", 0);
		// Traced: the callback at 40 reaches the listener; after removal, the one at 80 does not,
		// so a single event with percent 40 is left.
		assertEquals(1, events.size());
		assertEquals(40, events.get(0).getPercent());
	}

	@Test
	void aListenerMayRemoveItselfDuringItsEvent() {
		ModelBuilder3D builder = new ModelBuilder3D();
		// One callback must yield exactly one event in the list the helper returns.
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(builder::addSteppedListener,
				builder::removeSteppedListener,
				() -> ModelBuilder3D.steppedCallBack(100, 12, "Building", "loft", 0)).size());
	}

	// Argument checks the jobs rest on
	@Test
	void nullAndDisposedArgumentsAreRefused() {
		GeoRegion disposed = new GeoRegion();
		// A disposed region is refused with the disposed key rather than the null key.
		disposed.dispose();
		assertRefused("geometry", "Global_ArgumentNull", () -> ModelBuilder3D.linearExtrude(null, false, 10, 0, 0, 1));
		assertRefused("geometry", "Global_ArgumentObjectHasBeenDisposed", () -> ModelBuilder3D.rotateExtrude(disposed, 90));
		assertRefused("line", "Global_ArgumentNull", () -> ModelBuilder3D.loft(new GeoRegion(), null, true, 0, ChamferStyle.SOFT));
		assertRefused("modelResult", "Global_ArgumentNull", () -> ModelBuilder3D.split(source, null));
	}

	@Test
	void pointListsNeedThreePointsAndMatchingHeights() {
		Point3Ds two = new Point3Ds(new Point3D[] { new Point3D(0, 0, 0), new Point3D(1, 0, 0) });
		Point3Ds three = new Point3Ds(new Point3D[] { new Point3D(0, 0, 0), new Point3D(1, 0, 0), new Point3D(0, 1, 0) });
		// Two points are refused with the same Global_ArgumentNull key that a null list gets.
		assertRefused("ptList", "Global_ArgumentNull", () -> ModelBuilder3D.buildTIN(two, null));
		// Three points with height arrays of lengths 3 and 2 are refused, naming all three lists.
		assertRefused("ptList or maxHighList or minHighList", "Global_ArgumentNull",
				() -> ModelBuilder3D.buildGeoBody(three, new double[3], new double[2]));
	}

	@Test
	void simplifyBySkeletonNeedsARatioPerSkeleton() {
		ArrayList<SkeletonID> ids = new ArrayList<SkeletonID>();
		ids.add(new SkeletonID(0, 0));
		ids.add(new SkeletonID(0, 1));
		// Two skeleton IDs with only one ratio are refused with ArgumentInvalid.
		assertRefused("listIDs and listRatio", "ArgumentInvalid", () -> ModelBuilder3D.simplify(source, result, ids, new double[1], true));
		// Two IDs with two entries in each array pass the check, and the engine then returns
		// false.
		assertFalse(ModelBuilder3D.simplify(source, result, ids, new double[2], new double[2]));
	}
}
