package com.torrerio.analyst.trafficanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Point2D;

import org.junit.jupiter.api.Test;

class TransferAnalystParameterTest {

	// Job: describe a search; the copy keeps the tactic and mode and holds its own ID lists
	@Test
	void copyKeepsTheSearch() {
		TransferAnalystParameter parameter = new TransferAnalystParameter();
		parameter.setSearchMode(TransferSearchMode.POINT);
		parameter.setStartPosition(new Point2D(10, 20));
		long[] evade = { 4, 5 };
		parameter.setEvadeLines(evade);
		TransferAnalystParameter copy = new TransferAnalystParameter(parameter);
		evade[0] = 99;
		assertSame(TransferTactic.LESS_TRANSFER, copy.getTactic());
		assertSame(TransferSearchMode.POINT, copy.getSearchMode());
		assertEquals(10, copy.getStartPosition().getX());
		assertArrayEquals(new long[] { 4, 5 }, copy.getEvadeLines());
		assertNull(copy.getPriorStops());
	}
}
