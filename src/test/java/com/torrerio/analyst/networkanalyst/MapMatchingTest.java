/*
 * Exercises MapMatching through single-point and batch matching, its argument checks, the loading
 * of a path setting, and the scoring of a result. Each test instance builds one matcher, and
 * tearDown disposes it after every test. Tests that dispose the matcher themselves are disposed
 * again by tearDown, so a second dispose must not throw for them to pass. Track points come from
 * point(), which keeps every point on the x axis, so only the position along the line and the time
 * vary.
 */
package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.GeoLine;
import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;
import com.torrerio.data.TestFields;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MapMatchingTest {
	private final MapMatching matching = new MapMatching();

	@AfterEach
	void tearDown() {
		matching.dispose();
	}

	/**
	 * Builds a point at (x, 0) whose time is x-independent milliseconds since the epoch; for
	 * example point(2, 2000) lies one unit further along than point(1, 1000) and one second later.
	 */
	private static TrackPoint point(double x, long time) {
		return new TrackPoint(new Point2D(x, 0), new Date(time));
	}

	// Job: map-match GPS tracks (not gated; the engine's empty answers give empty results, and
	// a dataset it reports unmatched gives null)
	@Test
	void matchTracks() {
		// The setters return the matcher, so they chain; 30 and 72 are accepted here, unlike the
		// zero and NaN refused in matchingRules.
		matching.setMeasurementError(30).setMaxLimitedSpeed(72);
		// A single match returns an array of length zero, not null.
		assertEquals(0, matching.match(point(1, 1000), true).length);
		MapMatchingResult result = matching.batchMatch(Arrays.asList(point(1, 1000), point(2, 2000)));
		assertEquals(0, result.getTrackPoints().length);
		// With no matched points the result also carries no track line.
		assertNull(result.getTrackLine());
		// The point dataset gets a DATETIME field named Time and then a TEXT field named Name, so
		// each branch of the time-field check has a field to use.
		DatasetVector tracks = TestFields.withFields(NetworkAnalystTestData.dataset("Tracks", DatasetType.POINT), FieldType.DATETIME, "Time");
		TestFields.withFields(tracks, FieldType.TEXT, "Name");
		// Passing the TEXT field as the time field is refused. The message puts the parameter name
		// and the reason on separate lines.
		IllegalArgumentException type = assertThrows(IllegalArgumentException.class,
				() -> matching.batchMatch(tracks, "ID", "Name", 60000, tracks.getDatasource(), "Matched", "TrackIndex"));
		assertEquals("timeField\nThe field type is not supported.", type.getMessage());
		// With the DATETIME field the checks pass and the call returns null.
		assertNull(matching.batchMatch(tracks, "ID", "Time", 60000, tracks.getDatasource(), "Matched", "TrackIndex"));
	}

	@Test
	void matchingRules() {
		// The measurement error must be a usable positive number; zero and NaN both fail with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> matching.setMeasurementError(0));
		assertThrows(IllegalArgumentException.class, () -> matching.setMeasurementError(Double.NaN));
		// A null list and an empty list are told apart: the first throws NullPointerException, the
		// second IllegalArgumentException.
		assertThrows(NullPointerException.class, () -> matching.batchMatch(null));
		assertThrows(IllegalArgumentException.class, () -> matching.batchMatch(Collections.emptyList()));
		assertThrows(NullPointerException.class, () -> matching.setPathAnalystSetting(null));
		// After dispose, matching throws IllegalStateException; tearDown then disposes the matcher
		// a second time.
		matching.dispose();
		assertThrows(IllegalStateException.class, () -> matching.match(point(1, 1000), true));
	}

	// Job: map-match on a transportation network (its setting loads through the gated analyst)
	@Test
	void transportationSettingEndsAtTheLicenceRefusal() {
		// The setting wraps a fresh TransportationAnalystSetting, and loading it goes through the
		// licence-gated analyst.
		TransportationPathAnalystSetting setting = new TransportationPathAnalystSetting(new TransportationAnalystSetting());
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> matching.setPathAnalystSetting(setting));
		// The message equals the one NetworkAnalystTestData.refusal builds, and the matcher keeps
		// no setting after the failed load.
		assertEquals(NetworkAnalystTestData.refusal(), e.getMessage());
		assertNull(matching.getPathAnalystSetting());
		// The test disposes the setting itself, since the matcher holds none after the failure.
		setting.dispose();
	}

	// Job: map-match on SSC data (the stand-in connects to none)
	@Test
	void sscSettingThatDoesNotLoadIsRefused() {
		SSCPathAnalystSetting setting = new SSCPathAnalystSetting().setSSCFilePath("roads.ssc");
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> matching.setPathAnalystSetting(setting));
		// Only the suffix is asserted, so any text placed before the reason does not affect the
		// test.
		assertTrue(e.getMessage().endsWith("The path analysis setting could not be loaded."));
		setting.dispose();
	}

	// Job: score a match against true edges (a match without track points cannot be scored)
	@Test
	void scoreAMatch() {
		// As in matchTracks, this batch result has no track points, which is what makes scoring
		// fail below.
		MapMatchingResult result = matching.batchMatch(Arrays.asList(point(1, 1000), point(2, 2000)));
		GeoLine truth = new GeoLine(new Point2Ds(new Point2D[] { new Point2D(0, 0), new Point2D(3, 0) }));
		// evaluateTruth refuses a null truth with NullPointerException.
		assertThrows(NullPointerException.class, () -> result.evaluateTruth(null));
		// A real truth line still fails, and the failure names TrackPoints because the result's
		// track point array is empty.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> result.evaluateError(new GeoLine[] { truth }));
		assertEquals("TrackPoints\nThe array must not be empty.", e.getMessage());
	}
}
