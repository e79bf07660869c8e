/*
 * Checks TrajectoryPreprocessing in two ways: rectifying a track given as points or as a point
 * dataset, and the static splitTrack, which cuts a track at time gaps. Inputs come from track():
 * three points one unit apart on the x axis. cleanTrajectory disposes its instance at the end and
 * then expects work to be refused.
 */
package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldType;
import com.torrerio.data.Point2D;
import com.torrerio.data.TestFields;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class TrajectoryPreprocessingTest {

	/**
	 * The times are 0, 1000 and 600000 ms, so the gaps are 1000 ms and 599000 ms; the second gap
	 * is well above the 60000 ms threshold used below.
	 */
	private static TrackPoint[] track() {
		return new TrackPoint[] { new TrackPoint(new Point2D(0, 0), new Date(0)), new TrackPoint(new Point2D(1, 0), new Date(1000)),
				new TrackPoint(new Point2D(2, 0), new Date(600000)) };
	}

	// Job: clean trajectories (not gated; the engine reports no rectify, which gives null)
	@Test
	void cleanTrajectory() {
		TrajectoryPreprocessing preprocessing = new TrajectoryPreprocessing();
		assertNull(preprocessing.rectify(track()));
		// The dataset has only a TIME field named Time, so a time field named Date is absent.
		DatasetVector tracks = TestFields.withFields(NetworkAnalystTestData.dataset("Tracks", DatasetType.POINT), FieldType.TIME, "Time");
		IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
				() -> preprocessing.rectify(tracks, "ID", "Date", 60000, tracks.getDatasource(), "Rectified", "TrackIndex"));
		// An absent field is reported under the parameter name timeField. An existing field passes
		// to the engine, and the call yields null.
		assertEquals("timeField\nThe field is not in the dataset.", missing.getMessage());
		assertNull(preprocessing.rectify(tracks, "ID", "Time", 60000, tracks.getDatasource(), "Rectified", "TrackIndex"));
		// An array of two null entries fails with IllegalArgumentException, while a null array
		// fails with NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> preprocessing.rectify(new TrackPoint[2]));
		assertThrows(NullPointerException.class, () -> preprocessing.rectify((TrackPoint[]) null));
		preprocessing.dispose();
		assertThrows(IllegalStateException.class, () -> preprocessing.rectify(track()));
	}

	// Job: split a track by time gap (no split from the engine gives the whole track back, as copies)
	@Test
	void splitTrack() {
		TrackPoint[] points = track();
		// With a 60000 ms threshold the result is a single track holding all three points.
		List<TrackPoint[]> tracks = TrajectoryPreprocessing.splitTrack(points, 60000);
		assertEquals(1, tracks.size());
		assertEquals(3, tracks.get(0).length);
		// The returned points are new objects that keep the input times.
		assertNotSame(points[2], tracks.get(0)[2]);
		assertEquals(points[2].getTime(), tracks.get(0)[2].getTime());
	}

	@Test
	void splitTrackRules() {
		// A zero threshold and an array of null points are argument errors; a null array is a
		// NullPointerException.
		assertThrows(IllegalArgumentException.class, () -> TrajectoryPreprocessing.splitTrack(track(), 0));
		assertThrows(IllegalArgumentException.class, () -> TrajectoryPreprocessing.splitTrack(new TrackPoint[2], 1000));
		assertThrows(NullPointerException.class, () -> TrajectoryPreprocessing.splitTrack(null, 1000));
	}
}
