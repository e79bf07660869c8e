package com.torrerio.analyst.networkanalyst;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.DatasetVectorInfo;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

/**
 * Inputs that the tests of this package share.
 */
final class NetworkAnalystTestData {
	private NetworkAnalystTestData() {
	}

	/**
	 * The message that a network analyst licence refusal carries.
	 */
	static String refusal() {
		License license = Toolkit.verifyLicense(Toolkit.managerProducts(new int[] { ProductType.NETWORK_ANALYST.value() }));
		String message = License.getErrorMessage(license.verify());
		license.dispose();
		return message;
	}

	/**
	 * A dataset of the type, made in a new workspace's datasource.
	 */
	static DatasetVector dataset(String name, DatasetType type) {
		return new Workspace().getDatasources().get(0).getDatasets().create(new DatasetVectorInfo(name, type));
	}
}
