package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UnitTest {
	// Callers convert a length by the ratio of two units' values
	@Test
	void lengthUnitsConvertByRatio() {
		assertEquals(1000.0, Unit.KILOMETER.value() * 1.0 / Unit.METER.value());
		assertEquals(0.3048, Unit.FOOT.value() * 1.0 / Unit.METER.value(), 1e-12);
		assertEquals(1609.344, Unit.MILE.value() * 1.0 / Unit.METER.value(), 1e-12);
	}

	// Angle units: value minus 1000000000 is the size in radians times 100000000
	@Test
	void angleUnitsCarryTheirSizeInRadians() {
		assertEquals(Math.PI / 180, (Unit.DEGREE.value() - 1000000000) / 1e8, 1e-8);
		assertEquals(60.0, (Unit.DEGREE.value() - 1000000000) * 1.0 / (Unit.MINUTE.value() - 1000000000), 1e-3);
		assertEquals(1.0, (Unit.RADIAN.value() - 1000000000) / 1e8);
	}
}
