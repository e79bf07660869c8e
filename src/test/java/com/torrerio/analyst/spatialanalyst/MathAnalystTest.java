/*
 * Raster algebra. The gated plus call is expected to fail with the licence message. The ungated
 * execute call rejects a null expression argument and null datasource entries, and only then
 * returns a grid in the output datasource.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.Datasource;
import com.torrerio.data.PixelFormat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MathAnalystTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: raster algebra; the expression over datasources is not gated: its checks, then the engine's grid
	@Test
	void plusEndsAtTheLicenceAndExpressionsCheckTheirInputs() {
		// The null third argument does not stop the call before the licence check.
		assertRefused(() -> MathAnalyst.plus(inputs.grid(), inputs.grid(), null, inputs.datasource, "Sum"));
		Datasource[] sources = { inputs.datasource };
		// The empty expression with a null second argument fails with a NullPointerException. Its
		// message is not checked.
		assertThrows(NullPointerException.class, () -> MathAnalyst.execute("", null, PixelFormat.SINGLE, false, true, sources, inputs.datasource, "Sum"));
		// A null entry in the sources array is reported by its index, as sourceDatasources[0].
		Exception missing = assertThrows(IllegalArgumentException.class,
				() -> MathAnalyst.execute("[A.Grid] + 1", null, PixelFormat.SINGLE, false, true, new Datasource[] { null }, inputs.datasource, "Sum"));
		assertEquals(message("sourceDatasources[0]", "The argument must not be null."), missing.getMessage());
		// A valid expression with a non-null datasource array yields a grid in the output
		// datasource.
		DatasetGrid sum = MathAnalyst.execute("[A.Grid] + 1", null, PixelFormat.SINGLE, false, true, sources, inputs.datasource, "Sum");
		assertSame(inputs.datasource, sum.getDatasource());
	}
}
