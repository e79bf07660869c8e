/*
 * Checks OverlayAnalystParameter on two points. The copy constructor carries over retained fields,
 * tolerance, output type and the preprocess flag. Setters validate their input and leave the old
 * value in place when they refuse.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OverlayAnalystParameterTest {

	@Test
	void copyKeepsEverySetting() {
		OverlayAnalystParameter parameter = new OverlayAnalystParameter();
		parameter.setSourceRetainedFields(new String[] { "Name" });
		parameter.setTolerance(0.5);
		parameter.setOutputType(OverlayAnalystOutputType.POINT);
		parameter.setPreprocess(false);
		OverlayAnalystParameter copy = new OverlayAnalystParameter(parameter);
		// The arrays are compared by content, not by identity.
		assertArrayEquals(new String[] { "Name" }, copy.getSourceRetainedFields());
		assertEquals(0.5, copy.getTolerance());
		assertSame(OverlayAnalystOutputType.POINT, copy.getOutputType());
		assertFalse(copy.isPreprocess());
	}

	@Test
	void settersRejectBlankFieldsAndNegativeTolerance() {
		OverlayAnalystParameter parameter = new OverlayAnalystParameter();
		parameter.setOperationRetainedFields(new String[] { "Kind" });
		// A whitespace-only entry counts as blank. The message names its index, giving value[1].
		Exception blank = assertThrows(IllegalArgumentException.class, () -> parameter.setOperationRetainedFields(new String[] { "Kind", " " }));
		assertEquals(message("value[1]", "The text must not be null or empty."), blank.getMessage());
		// The refused array does not replace the one set earlier.
		assertArrayEquals(new String[] { "Kind" }, parameter.getOperationRetainedFields());
		assertThrows(IllegalArgumentException.class, () -> parameter.setTolerance(-1));
		// Copying from null is refused with a NullPointerException rather than an argument error.
		assertThrows(NullPointerException.class, () -> new OverlayAnalystParameter(null));
	}
}
