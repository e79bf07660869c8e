/*
 * Checks that Toolkit.managerProducts reorders the product codes to core first, then spatial
 * analyst. It also checks that verifying a licence for those products gives a nonzero code whose
 * error message contains that code.
 */
package com.torrerio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerio.data.Toolkit;

import org.junit.jupiter.api.Test;

class LicenseTest {

	@Test
	void licenceServiceRefusesAndTheCodeHasAMessage() {
		int[] products = Toolkit.managerProducts(new int[] { ProductType.SPATIAL_ANALYST.value(), ProductType.CORE.value() });
		assertArrayEquals(new int[] { ProductType.CORE.value(), ProductType.SPATIAL_ANALYST.value() }, products);
		License license = Toolkit.verifyLicense(products);
		int code = license.verify();
		assertNotEquals(0, code);
		assertTrue(License.getErrorMessage(code).contains(String.valueOf(code)));
		license.disconnect();
		license.dispose();
	}
}
