package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DatasetImageTest {
	private final Workspace workspace = new Workspace();
	// The stand-in gives no image dataset, so the test wraps one as the package forwarders do.
	private final DatasetImage image = (DatasetImage) Dataset.createInstance(7, DatasetType.IMAGE,
			workspace.getDatasources().get(0));
	private final List<SteppedEvent> events = new ArrayList<SteppedEvent>();
	private final SteppedListener listener = events::add;

	@AfterEach
	void tearDown() {
		workspace.dispose();
	}

	// Job: image pyramids, as the data sample does it (the stand-in builds nothing and reports no progress)
	@Test
	void buildAndRemovePyramidWithProgressListener() {
		image.addSteppedListener(listener);
		if (!image.isOpen()) {
			image.open();
		}
		assertFalse(image.buildPyramid());
		assertFalse(image.removePyramid());
		image.close();
		assertTrue(events.isEmpty());
	}

	// Progress from the engine reaches each listener once, and none after it is removed
	@Test
	void engineProgressReachesRegisteredListeners() {
		image.addSteppedListener(listener);
		image.addSteppedListener(listener);
		image.addSteppedListener(null);
		DatasetImage.steppedCallBack(image, 40, 3, "Pyramid", "Building", 0);
		assertEquals(1, events.size());
		assertSame(image, events.get(0).getSource());
		assertEquals(40, events.get(0).getPercent());
		assertEquals("Building", events.get(0).getMessage());
		image.removeSteppedListener(listener);
		DatasetImage.steppedCallBack(image, 80, 1, "Pyramid", "Building", 0);
		assertEquals(1, events.size());
	}

	@Test
	void progressWithoutListenersIsIgnored() {
		assertDoesNotThrow(() -> DatasetImage.steppedCallBack(image, 10, 0, "", "", 0));
	}
}
