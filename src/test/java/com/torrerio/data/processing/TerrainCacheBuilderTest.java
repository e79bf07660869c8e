package com.torrerio.data.processing;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TerrainCacheBuilderTest {
	// The stand-in gives no grid dataset, so the test wraps one (a handle the stand-in ignores).
	private final DatasetGrid grid = new DatasetGrid() {
		{
			setHandle(1L);
		}
	};
	private final List<SteppedEvent> events = new ArrayList<SteppedEvent>();
	private final SteppedListener listener = events::add;

	// Job: terrain cache building, as the processing sample does it (the stand-in builds nothing)
	@Test
	void computeLevelAndBuild() {
		TerrainCacheBuilder builder = new TerrainCacheBuilder(grid, "out/", "terrain");
		assertFalse(builder.computeLevel());
		builder.addSteppedListener(listener);
		assertFalse(builder.build());
		assertTrue(events.isEmpty());
		builder.dispose();
		assertThrows(IllegalStateException.class, builder::build);
		assertThrows(IllegalStateException.class, builder::computeLevel);
	}

	@Test
	void gridIsRequired() {
		assertThrows(IllegalArgumentException.class, () -> new TerrainCacheBuilder(null, "out/", "terrain"));
	}

	// Progress from the engine reaches each listener once
	@Test
	void engineProgressReachesListeners() {
		TerrainCacheBuilder builder = new TerrainCacheBuilder(grid, "out/", "terrain");
		builder.addSteppedListener(listener);
		builder.addSteppedListener(listener);
		builder.addSteppedListener(null);
		TerrainCacheBuilder.steppedCallBack(builder, 30, 2, "SCT", "Building", 0);
		assertEquals(1, events.size());
		assertSame(builder, events.get(0).getSource());
		assertEquals(30, events.get(0).getPercent());
		assertEquals("Building", events.get(0).getMessage());
		builder.dispose();
	}
}
