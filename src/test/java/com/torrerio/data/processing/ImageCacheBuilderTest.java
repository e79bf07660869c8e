package com.torrerio.data.processing;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetImage;
import com.torrerio.data.SteppedEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ImageCacheBuilderTest {
	// The stand-in gives no image dataset, so the test wraps one (a handle the stand-in ignores).
	private final DatasetImage image = new DatasetImage() {
		{
			setHandle(1L);
		}
	};

	// Job: image cache building (the stand-in builds nothing and reports no progress)
	@Test
	void computeLevelAndBuild() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		ImageCacheBuilder builder = new ImageCacheBuilder(image, "out/", "image");
		assertFalse(builder.computeLevel());
		assertEquals(0, builder.getEndLevel());
		builder.addSteppedListener(events::add);
		assertFalse(builder.build());
		assertTrue(events.isEmpty());
		builder.dispose();
		assertThrows(IllegalStateException.class, builder::build);
	}
}
