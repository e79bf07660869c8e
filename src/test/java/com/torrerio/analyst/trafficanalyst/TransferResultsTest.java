package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job: read the results (guides, solutions, lines, stops) as the wrappers make them of the engine's answer.
 */
class TransferResultsTest {
	private final TransferAnalyst analyst = new TransferAnalyst();
	private final long engineResult = TransferAnalystNative.jni_New();

	@AfterEach
	void tearDown() {
		analyst.dispose();
	}

	// An answer without guides, items or solutions reads as no guides and an empty guide
	@Test
	void guidesAndSolutions() {
		assertNull(new TransferAnalystResult(engineResult).getTransferGuides());
		TransferGuide guide = new TransferGuide(engineResult);
		assertEquals(0, guide.getCount());
		assertEquals(0, guide.getTransferCount());
		assertThrows(IndexOutOfBoundsException.class, () -> guide.get(0));
		assertEquals(0, new TransferSolutions(engineResult).getCount());
	}

	// Lines and stops read through the engine until they are disposed; the fare and the line are read once
	@Test
	void linesAndStopsUntilDisposed() {
		LineInfo line = new LineInfo(engineResult, analyst);
		assertEquals("", line.getName());
		assertSame(line.getFareInfo(), line.getFareInfo());
		assertSame(line.getTotalLine(), line.getTotalLine());
		line.dispose();
		assertThrows(IllegalStateException.class, line::getName);
		StopInfo stop = new StopInfo(engineResult, analyst);
		assertEquals(0, stop.getPosition().getY());
		stop.dispose();
		assertThrows(IllegalStateException.class, stop::getPosition);
		LineInfo kept = new LineInfo(engineResult, analyst);
		InternalHandleDisposable.setIsDisposable(kept, false);
		assertThrows(UnsupportedOperationException.class, kept::dispose);
	}
}
